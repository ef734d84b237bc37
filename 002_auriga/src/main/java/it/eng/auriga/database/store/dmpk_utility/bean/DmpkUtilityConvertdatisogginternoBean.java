/*
 * Carries a set of values in a plain mutable bean: setters store what they get and getters hand
 * back the stored reference, with no validation or copying. Besides the usual Integer and String
 * fields, it keeps a String array, the only array field in these beans.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

/**
 * Inputs and outputs of DMPK_UTILITY.CONVERTDATISOGGINTERNO, by the names its call class binds.
 */
public class DmpkUtilityConvertdatisogginternoBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * datisoggintin is a single String while datisoggintout is a String array, so the two sides of
	 * this value differ in shape.
	 */
	private String datisoggintin;
	private String tsrifin;
	private Integer flgnodecodificasoggin;
	/**
	 * The array is kept as the very reference passed in, and the getter returns that same
	 * reference. A caller that edits its elements therefore changes what this bean holds, and a
	 * null is stored as is.
	 */
	private String[] datisoggintout;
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

	public String getDatisoggintin() {
		return this.datisoggintin;
	}

	public void setDatisoggintin(String datisoggintin) {
		this.datisoggintin = datisoggintin;
	}

	public String getTsrifin() {
		return this.tsrifin;
	}

	public void setTsrifin(String tsrifin) {
		this.tsrifin = tsrifin;
	}

	public Integer getFlgnodecodificasoggin() {
		return this.flgnodecodificasoggin;
	}

	public void setFlgnodecodificasoggin(Integer flgnodecodificasoggin) {
		this.flgnodecodificasoggin = flgnodecodificasoggin;
	}

	public String[] getDatisoggintout() {
		return this.datisoggintout;
	}

	public void setDatisoggintout(String[] datisoggintout) {
		this.datisoggintout = datisoggintout;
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
