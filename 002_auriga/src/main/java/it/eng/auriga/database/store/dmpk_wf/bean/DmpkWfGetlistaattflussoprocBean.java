/*
 * Carries fourteen values in private fields, each behind a get/set pair that only stores or
 * returns the reference. No field is computed from another, and no call order is needed. Because
 * String, BigDecimal and Integer are immutable, a caller cannot later alter a stored value through
 * the reference it passed in. Fields left unset read back as null.
 */
package it.eng.auriga.database.store.dmpk_wf.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_WF.GETLISTAATTFLUSSOPROC, by the names its call class binds.
 */
public class DmpkWfGetlistaattflussoprocBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * iduserlavoroin, idprocessin, idtipoeventoappin and idprocesstypein are BigDecimal, so
	 * converting them with intValue silently wraps large values: 2147483648 becomes -2147483648,
	 * while intValueExact throws ArithmeticException instead.
	 */
	private BigDecimal iduserlavoroin;
	private BigDecimal idprocessin;
	private String cidgruppoattin;
	private BigDecimal idtipoeventoappin;
	/**
	 * flgnodatiprocin is a boxed Integer, so null (never set) and 0 are distinct states a caller
	 * can tell apart.
	 */
	private Integer flgnodatiprocin;
	private BigDecimal idprocesstypein;
	/**
	 * listaxmlout, datiprocxattout and desfasecorrenteout are three separate Strings; the bean
	 * stores whatever text is set, with no size limit or content check.
	 */
	private String listaxmlout;
	private String datiprocxattout;
	private String desfasecorrenteout;
	private String errcontextout;
	/**
	 * errcodeout is an Integer, so unboxing it to int before any value has been set throws
	 * NullPointerException.
	 */
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getCodidconnectiontokenin() {
		return this.codidconnectiontokenin;
	}

	public void setCodidconnectiontokenin(String codidconnectiontokenin) {
		this.codidconnectiontokenin = codidconnectiontokenin;
	}

	public BigDecimal getIduserlavoroin() {
		return this.iduserlavoroin;
	}

	public void setIduserlavoroin(BigDecimal iduserlavoroin) {
		this.iduserlavoroin = iduserlavoroin;
	}

	public BigDecimal getIdprocessin() {
		return this.idprocessin;
	}

	public void setIdprocessin(BigDecimal idprocessin) {
		this.idprocessin = idprocessin;
	}

	public String getCidgruppoattin() {
		return this.cidgruppoattin;
	}

	public void setCidgruppoattin(String cidgruppoattin) {
		this.cidgruppoattin = cidgruppoattin;
	}

	public BigDecimal getIdtipoeventoappin() {
		return this.idtipoeventoappin;
	}

	public void setIdtipoeventoappin(BigDecimal idtipoeventoappin) {
		this.idtipoeventoappin = idtipoeventoappin;
	}

	public Integer getFlgnodatiprocin() {
		return this.flgnodatiprocin;
	}

	public void setFlgnodatiprocin(Integer flgnodatiprocin) {
		this.flgnodatiprocin = flgnodatiprocin;
	}

	public BigDecimal getIdprocesstypein() {
		return this.idprocesstypein;
	}

	public void setIdprocesstypein(BigDecimal idprocesstypein) {
		this.idprocesstypein = idprocesstypein;
	}

	public String getListaxmlout() {
		return this.listaxmlout;
	}

	public void setListaxmlout(String listaxmlout) {
		this.listaxmlout = listaxmlout;
	}

	public String getDatiprocxattout() {
		return this.datiprocxattout;
	}

	public void setDatiprocxattout(String datiprocxattout) {
		this.datiprocxattout = datiprocxattout;
	}

	public String getDesfasecorrenteout() {
		return this.desfasecorrenteout;
	}

	public void setDesfasecorrenteout(String desfasecorrenteout) {
		this.desfasecorrenteout = desfasecorrenteout;
	}

	public String getErrcontextout() {
		return this.errcontextout;
	}

	public void setErrcontextout(String errcontextout) {
		this.errcontextout = errcontextout;
	}

	public Integer getErrcodeout() {
		return this.errcodeout;
	}

	public void setErrcodeout(Integer errcodeout) {
		this.errcodeout = errcodeout;
	}

	public String getErrmsgout() {
		return this.errmsgout;
	}

	public void setErrmsgout(String errmsgout) {
		this.errmsgout = errmsgout;
	}
}
