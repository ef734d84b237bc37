/*
 * Holds one call's values in private fields behind getters and setters that only store and return
 * references. Unlike most of the beans beside it, it carries no codidconnectiontokenin or
 * iduserlavoroin. No method checks or links the fields.
 */
package it.eng.auriga.database.store.dmpk_core.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_CORE.GETPARAMFORSTOREINSHAREPOINT, by the names its call class binds.
 */
public class DmpkCoreGetparamforstoreinsharepointBean {

	private Integer parametro_1;
	/**
	 * BigDecimal, so use compareTo to match ids, because equals treats 4 and 4.0 as different.
	 */
	private BigDecimal iddocin;
	/**
	 * Stored exactly as given, and nothing here checks extension, characters or length.
	 */
	private String displayfilenamein;
	/**
	 * Not matched against any list of types in this class.
	 */
	private String mimetypein;
	/**
	 * Null until set, because the bean never fills it itself.
	 */
	private String parametrixmlout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIddocin() {
		return this.iddocin;
	}

	public void setIddocin(BigDecimal iddocin) {
		this.iddocin = iddocin;
	}

	public String getDisplayfilenamein() {
		return this.displayfilenamein;
	}

	public void setDisplayfilenamein(String displayfilenamein) {
		this.displayfilenamein = displayfilenamein;
	}

	public String getMimetypein() {
		return this.mimetypein;
	}

	public void setMimetypein(String mimetypein) {
		this.mimetypein = mimetypein;
	}

	public String getParametrixmlout() {
		return this.parametrixmlout;
	}

	public void setParametrixmlout(String parametrixmlout) {
		this.parametrixmlout = parametrixmlout;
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
