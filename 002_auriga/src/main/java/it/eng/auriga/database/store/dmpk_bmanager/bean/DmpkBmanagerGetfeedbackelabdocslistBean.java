/*
 * Holds eleven private fields, all String or Integer, with one plain getter and setter each.
 * Instead of codidconnectiontokenin it carries useridapplin and passwordappin, and no value is
 * validated or converted.
 */
package it.eng.auriga.database.store.dmpk_bmanager.bean;

/**
 * Inputs and outputs of DMPK_BMANAGER.GETFEEDBACKELABDOCSLIST, by the names its call class binds.
 */
public class DmpkBmanagerGetfeedbackelabdocslistBean {

	private Integer parametro_1;
	private String useridapplin;
	/**
	 * passwordappin is stored as an ordinary String like the other fields; the bean never clears
	 * it, so it stays in the object until set to null.
	 */
	private String passwordappin;
	private String tiporichiestain;
	/**
	 * idlottoin is a String, so a value with leading zeros such as 00042 keeps them.
	 */
	private String idlottoin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * xmlagglottiout is a single unparsed String holding whatever text is set.
	 */
	private String xmlagglottiout;
	private String errcontextout;
	/**
	 * Integer; check for null before comparing with an int, since unboxing a never-set value
	 * throws NullPointerException.
	 */
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getUseridapplin() {
		return this.useridapplin;
	}

	public void setUseridapplin(String useridapplin) {
		this.useridapplin = useridapplin;
	}

	public String getPasswordappin() {
		return this.passwordappin;
	}

	public void setPasswordappin(String passwordappin) {
		this.passwordappin = passwordappin;
	}

	public String getTiporichiestain() {
		return this.tiporichiestain;
	}

	public void setTiporichiestain(String tiporichiestain) {
		this.tiporichiestain = tiporichiestain;
	}

	public String getIdlottoin() {
		return this.idlottoin;
	}

	public void setIdlottoin(String idlottoin) {
		this.idlottoin = idlottoin;
	}

	public Integer getFlgrollbckfullin() {
		return this.flgrollbckfullin;
	}

	public void setFlgrollbckfullin(Integer flgrollbckfullin) {
		this.flgrollbckfullin = flgrollbckfullin;
	}

	public Integer getFlgautocommitin() {
		return this.flgautocommitin;
	}

	public void setFlgautocommitin(Integer flgautocommitin) {
		this.flgautocommitin = flgautocommitin;
	}

	public String getXmlagglottiout() {
		return this.xmlagglottiout;
	}

	public void setXmlagglottiout(String xmlagglottiout) {
		this.xmlagglottiout = xmlagglottiout;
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
