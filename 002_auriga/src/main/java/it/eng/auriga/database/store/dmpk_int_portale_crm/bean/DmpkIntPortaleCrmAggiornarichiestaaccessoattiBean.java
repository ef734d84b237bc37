/*
 * Holds the values for one stored-procedure call as a bean of private fields, each with a matching
 * getter and setter that only store and return the value. The class keeps no state beyond these
 * fields and calls no other method. A field is null until its setter runs, because every type used
 * is a reference type. Setting a field again overwrites the previous value without any check.
 */
package it.eng.auriga.database.store.dmpk_int_portale_crm.bean;

/**
 * Inputs and outputs of DMPK_INT_PORTALE_CRM.AGGIORNARICHIESTAACCESSOATTI, by the names its call class binds.
 */
public class DmpkIntPortaleCrmAggiornarichiestaaccessoattiBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * The two Integer fields are kept separately and never combined or range-checked here, so any
	 * pairing of values, or null for either, is stored as given.
	 */
	private Integer annoprotgenin;
	private Integer nroprotgenin;
	/**
	 * Stored as an opaque String: nothing in this class parses or checks its content, so malformed
	 * text passes through unchanged.
	 */
	private String datiappuntamentoxmlin;
	/**
	 * Both flags are Integer rather than int, so an unset flag stays null and is not turned into 0
	 * by default.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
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

	public Integer getAnnoprotgenin() {
		return this.annoprotgenin;
	}

	public void setAnnoprotgenin(Integer annoprotgenin) {
		this.annoprotgenin = annoprotgenin;
	}

	public Integer getNroprotgenin() {
		return this.nroprotgenin;
	}

	public void setNroprotgenin(Integer nroprotgenin) {
		this.nroprotgenin = nroprotgenin;
	}

	public String getDatiappuntamentoxmlin() {
		return this.datiappuntamentoxmlin;
	}

	public void setDatiappuntamentoxmlin(String datiappuntamentoxmlin) {
		this.datiappuntamentoxmlin = datiappuntamentoxmlin;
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
