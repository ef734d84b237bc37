/*
 * Holds eight private fields with one plain getter and setter each and no other behaviour; every
 * field is null until set, and no value is checked or converted.
 */
package it.eng.auriga.database.store.dmpk_bmanager.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_BMANAGER.FSUPLAOD_ELABATTRFILE, by the names its call class binds.
 */
public class DmpkBmanagerFsuplaod_elabattrfileBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * idjobin is a BigDecimal, so a value larger than 2147483647, the Integer maximum, is held
	 * without loss.
	 */
	private BigDecimal idjobin;
	/**
	 * xmlmetadatispecin and xmlattrtosetout are both plain Strings; the bean parses neither, so
	 * any XML structure they carry is handled outside this class.
	 */
	private String xmlmetadatispecin;
	private String xmlattrtosetout;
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

	public BigDecimal getIdjobin() {
		return this.idjobin;
	}

	public void setIdjobin(BigDecimal idjobin) {
		this.idjobin = idjobin;
	}

	public String getXmlmetadatispecin() {
		return this.xmlmetadatispecin;
	}

	public void setXmlmetadatispecin(String xmlmetadatispecin) {
		this.xmlmetadatispecin = xmlmetadatispecin;
	}

	public String getXmlattrtosetout() {
		return this.xmlattrtosetout;
	}

	public void setXmlattrtosetout(String xmlattrtosetout) {
		this.xmlattrtosetout = xmlattrtosetout;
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
