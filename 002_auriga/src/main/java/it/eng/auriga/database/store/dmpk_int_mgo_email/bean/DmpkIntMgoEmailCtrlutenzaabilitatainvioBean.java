/*
 * Stores eleven values for one call as private fields, each exposed by a getter and setter that
 * pass the reference straight through. iduserlavoroin and iduserout are BigDecimal, while
 * idutentepecout and idaccountout are String. Comparing values across those types needs an
 * explicit conversion, such as new BigDecimal(text), which throws NumberFormatException on
 * non-numeric text.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_INT_MGO_EMAIL.CTRLUTENZAABILITATAINVIO, by the names its call class binds.
 */
public class DmpkIntMgoEmailCtrlutenzaabilitatainvioBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	private String accountmittentein;
	private Integer flgabilinvioout;
	/**
	 * Use compareTo, not equals, for matching: new BigDecimal("42").equals(new BigDecimal("42.0"))
	 * is false.
	 */
	private BigDecimal iduserout;
	private String idutentepecout;
	private String idaccountout;
	private String errcontextout;
	/**
	 * Compare with equals rather than ==, since Integer instances above 127 need not be shared.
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

	public String getAccountmittentein() {
		return this.accountmittentein;
	}

	public void setAccountmittentein(String accountmittentein) {
		this.accountmittentein = accountmittentein;
	}

	public Integer getFlgabilinvioout() {
		return this.flgabilinvioout;
	}

	public void setFlgabilinvioout(Integer flgabilinvioout) {
		this.flgabilinvioout = flgabilinvioout;
	}

	public BigDecimal getIduserout() {
		return this.iduserout;
	}

	public void setIduserout(BigDecimal iduserout) {
		this.iduserout = iduserout;
	}

	public String getIdutentepecout() {
		return this.idutentepecout;
	}

	public void setIdutentepecout(String idutentepecout) {
		this.idutentepecout = idutentepecout;
	}

	public String getIdaccountout() {
		return this.idaccountout;
	}

	public void setIdaccountout(String idaccountout) {
		this.idaccountout = idaccountout;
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
