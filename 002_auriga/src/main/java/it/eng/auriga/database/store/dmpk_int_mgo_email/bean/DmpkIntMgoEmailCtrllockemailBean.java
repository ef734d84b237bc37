/*
 * Holds ten values of one call in a plain accessor bean with no logic linking fields. Its four
 * Integer fields stay null until set, so a reader should test for null before treating them as
 * numbers.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_INT_MGO_EMAIL.CTRLLOCKEMAIL, by the names its call class binds.
 */
public class DmpkIntMgoEmailCtrllockemailBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	private String idemailin;
	/**
	 * This flag and flglockforzabileout are kept independently; nothing here requires one to be
	 * set when the other is.
	 */
	private Integer flgpresenzalockaltriout;
	/**
	 * A single String with no structure imposed by this class.
	 */
	private String datilockaltriout;
	private Integer flglockforzabileout;
	private String errcontextout;
	/**
	 * Use equals rather than == to compare codes, because Integer instances outside -128 to 127
	 * need not be shared.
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

	public String getIdemailin() {
		return this.idemailin;
	}

	public void setIdemailin(String idemailin) {
		this.idemailin = idemailin;
	}

	public Integer getFlgpresenzalockaltriout() {
		return this.flgpresenzalockaltriout;
	}

	public void setFlgpresenzalockaltriout(Integer flgpresenzalockaltriout) {
		this.flgpresenzalockaltriout = flgpresenzalockaltriout;
	}

	public String getDatilockaltriout() {
		return this.datilockaltriout;
	}

	public void setDatilockaltriout(String datilockaltriout) {
		this.datilockaltriout = datilockaltriout;
	}

	public Integer getFlglockforzabileout() {
		return this.flglockforzabileout;
	}

	public void setFlglockforzabileout(Integer flglockforzabileout) {
		this.flglockforzabileout = flglockforzabileout;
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
