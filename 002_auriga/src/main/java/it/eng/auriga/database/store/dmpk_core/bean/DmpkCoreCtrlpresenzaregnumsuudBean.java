/*
 * Holds one call's values in private fields behind getter and setter pairs that store and return
 * references unchanged. Unlike most of the beans beside it, it has no codidconnectiontokenin or
 * iduserlavoroin field, so idudin follows parametro_1 directly. No method checks or converts a
 * value, and each field is null until set.
 */
package it.eng.auriga.database.store.dmpk_core.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_CORE.CTRLPRESENZAREGNUMSUUD, by the names its call class binds.
 */
public class DmpkCoreCtrlpresenzaregnumsuudBean {

	private Integer parametro_1;
	private BigDecimal idudin;
	private String codcategoriaregin;
	/**
	 * Its name ends in neither in nor out, and like every field here it can be set and read in any
	 * order.
	 */
	private String siglaregio;
	private String desregin;
	/**
	 * Boxed Integer, so test for null before comparing with a number, because auto-unboxing null
	 * throws NullPointerException.
	 */
	private Integer flgregnumassegnabileout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIdudin() {
		return this.idudin;
	}

	public void setIdudin(BigDecimal idudin) {
		this.idudin = idudin;
	}

	public String getCodcategoriaregin() {
		return this.codcategoriaregin;
	}

	public void setCodcategoriaregin(String codcategoriaregin) {
		this.codcategoriaregin = codcategoriaregin;
	}

	public String getSiglaregio() {
		return this.siglaregio;
	}

	public void setSiglaregio(String siglaregio) {
		this.siglaregio = siglaregio;
	}

	public String getDesregin() {
		return this.desregin;
	}

	public void setDesregin(String desregin) {
		this.desregin = desregin;
	}

	public Integer getFlgregnumassegnabileout() {
		return this.flgregnumassegnabileout;
	}

	public void setFlgregnumassegnabileout(Integer flgregnumassegnabileout) {
		this.flgregnumassegnabileout = flgregnumassegnabileout;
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
