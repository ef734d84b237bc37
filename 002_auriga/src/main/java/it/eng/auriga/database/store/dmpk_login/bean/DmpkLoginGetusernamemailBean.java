/*
 * Holds the values of one stored-procedure call in six fields, each with a plain getter and
 * setter. No field is validated or derived from another, and all start as null.
 */
package it.eng.auriga.database.store.dmpk_login.bean;

/**
 * Inputs and outputs of DMPK_LOGIN.GETUSERNAMEMAIL, by the names its call class binds.
 */
public class DmpkLoginGetusernamemailBean {

	private Integer parametro_1;
	/**
	 * Both io fields have a getter and a setter, so the same instance can carry a value in and
	 * have another read back; nothing here restricts which is set first.
	 */
	private String emailio;
	private String usernameio;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getEmailio() {
		return this.emailio;
	}

	public void setEmailio(String emailio) {
		this.emailio = emailio;
	}

	public String getUsernameio() {
		return this.usernameio;
	}

	public void setUsernameio(String usernameio) {
		this.usernameio = usernameio;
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
