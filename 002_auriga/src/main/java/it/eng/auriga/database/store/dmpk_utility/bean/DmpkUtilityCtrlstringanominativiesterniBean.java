/*
 * Holds related values as plain bean state. Each private field has a getter returning it and a
 * setter storing what it is given, with nothing checked or defaulted, so every field is null until
 * set.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_UTILITY.CTRLSTRINGANOMINATIVIESTERNI, by the names its call class binds.
 */
public class DmpkUtilityCtrlstringanominativiesterniBean {

	private Integer parametro_1;
	/**
	 * listanominativistrin and listanominativixmlout are both single Strings, not collections, so
	 * each holds one text value.
	 */
	private String listanominativistrin;
	/**
	 * idprocessin is an immutable BigDecimal kept by reference, and it may be null.
	 */
	private BigDecimal idprocessin;
	private String listanominativixmlout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getListanominativistrin() {
		return this.listanominativistrin;
	}

	public void setListanominativistrin(String listanominativistrin) {
		this.listanominativistrin = listanominativistrin;
	}

	public BigDecimal getIdprocessin() {
		return this.idprocessin;
	}

	public void setIdprocessin(BigDecimal idprocessin) {
		this.idprocessin = idprocessin;
	}

	public String getListanominativixmlout() {
		return this.listanominativixmlout;
	}

	public void setListanominativixmlout(String listanominativixmlout) {
		this.listanominativixmlout = listanominativixmlout;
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
