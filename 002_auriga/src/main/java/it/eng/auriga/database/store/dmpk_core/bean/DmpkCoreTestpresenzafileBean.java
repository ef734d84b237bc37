/*
 * Holds the values for one database call as plain fields with trivial accessors. Unlike most
 * sibling classes, it has no connection-token or working-user field. Every field is null until
 * set, and nothing here validates or relates the fields.
 */
package it.eng.auriga.database.store.dmpk_core.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_CORE.TESTPRESENZAFILE, by the names its call class binds.
 */
public class DmpkCoreTestpresenzafileBean {

	private Integer parametro_1;
	/**
	 * BigDecimal keeps the id exactly, whatever its size.
	 */
	private BigDecimal idspaooin;
	/**
	 * These three Strings are stored separately and never combined or compared here. A mismatch
	 * between them is not detected in this class.
	 */
	private String improntafilein;
	private String algoritmoimprontain;
	private String encodingimprontain;
	/**
	 * Integer flag, so null is possible. No range is enforced.
	 */
	private Integer flgincludeverannin;
	/**
	 * A result flag that reads null until assigned. Code that unboxes it to int before it is set
	 * gets a NullPointerException.
	 */
	private Integer flgfileesistenteout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIdspaooin() {
		return this.idspaooin;
	}

	public void setIdspaooin(BigDecimal idspaooin) {
		this.idspaooin = idspaooin;
	}

	public String getImprontafilein() {
		return this.improntafilein;
	}

	public void setImprontafilein(String improntafilein) {
		this.improntafilein = improntafilein;
	}

	public String getAlgoritmoimprontain() {
		return this.algoritmoimprontain;
	}

	public void setAlgoritmoimprontain(String algoritmoimprontain) {
		this.algoritmoimprontain = algoritmoimprontain;
	}

	public String getEncodingimprontain() {
		return this.encodingimprontain;
	}

	public void setEncodingimprontain(String encodingimprontain) {
		this.encodingimprontain = encodingimprontain;
	}

	public Integer getFlgincludeverannin() {
		return this.flgincludeverannin;
	}

	public void setFlgincludeverannin(Integer flgincludeverannin) {
		this.flgincludeverannin = flgincludeverannin;
	}

	public Integer getFlgfileesistenteout() {
		return this.flgfileesistenteout;
	}

	public void setFlgfileesistenteout(Integer flgfileesistenteout) {
		this.flgfileesistenteout = flgfileesistenteout;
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

	/**
	 * Overwrites the message with no check. Null is accepted.
	 */
	public void setErrmsgout(String errmsgout) {
		this.errmsgout = errmsgout;
	}
}
