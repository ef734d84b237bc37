/*
 * Holds ten values for one stored-procedure call, all set and read through plain accessors with no
 * checks or computation, and every field starts null. String is immutable, so handing the stored
 * references out through the getters lets no caller change the bean's state behind it.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

/**
 * Inputs and outputs of DMPK_UTILITY.FINDDICTIONARYVALUE, by the names its call class binds.
 */
public class DmpkUtilityFinddictionaryvalueBean {

	/**
	 * parametro_1 is an Integer here, while some sibling beans type it as BigDecimal or String.
	 */
	private Integer parametro_1;
	private String codidconnectiontokenin;
	private String targettablenamein;
	private String targetcolnamein;
	private String codvalueio;
	private String valueio;
	private String tsrifin;
	private String errcontextout;
	/**
	 * errcodeout is an Integer, so a caller that compares it to an int or unboxes it while it is
	 * still null gets a NullPointerException; test for null first.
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

	public String getTargettablenamein() {
		return this.targettablenamein;
	}

	public void setTargettablenamein(String targettablenamein) {
		this.targettablenamein = targettablenamein;
	}

	public String getTargetcolnamein() {
		return this.targetcolnamein;
	}

	public void setTargetcolnamein(String targetcolnamein) {
		this.targetcolnamein = targetcolnamein;
	}

	public String getCodvalueio() {
		return this.codvalueio;
	}

	public void setCodvalueio(String codvalueio) {
		this.codvalueio = codvalueio;
	}

	public String getValueio() {
		return this.valueio;
	}

	public void setValueio(String valueio) {
		this.valueio = valueio;
	}

	public String getTsrifin() {
		return this.tsrifin;
	}

	public void setTsrifin(String tsrifin) {
		this.tsrifin = tsrifin;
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
