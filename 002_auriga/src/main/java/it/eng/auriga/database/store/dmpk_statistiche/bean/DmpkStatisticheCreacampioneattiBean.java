/*
 * Holds the inputs and outputs of one DMPK_STATISTICHE.CREACAMPIONEATTI call. Callers set the
 * fields one at a time and read them back by getter. The object keeps no state beyond these
 * fields, and each field is null until set.
 */
package it.eng.auriga.database.store.dmpk_statistiche.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_STATISTICHE.CREACAMPIONEATTI, by the names its call class binds.
 */
public class DmpkStatisticheCreacampioneattiBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	private String filtroin;
	/**
	 * A String, while the count beside it is a BigDecimal, so the two results are read with
	 * different getters and types.
	 */
	private String idcampioneout;
	/**
	 * A BigDecimal count can carry a fraction or exceed int range. intValueExact() throws
	 * ArithmeticException in either case, for example for 3.5 or 3000000000, while intValue()
	 * silently truncates or wraps.
	 */
	private BigDecimal nroatticampioneout;
	private String errcontextout;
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

	public String getFiltroin() {
		return this.filtroin;
	}

	public void setFiltroin(String filtroin) {
		this.filtroin = filtroin;
	}

	public String getIdcampioneout() {
		return this.idcampioneout;
	}

	public void setIdcampioneout(String idcampioneout) {
		this.idcampioneout = idcampioneout;
	}

	public BigDecimal getNroatticampioneout() {
		return this.nroatticampioneout;
	}

	public void setNroatticampioneout(BigDecimal nroatticampioneout) {
		this.nroatticampioneout = nroatticampioneout;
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
