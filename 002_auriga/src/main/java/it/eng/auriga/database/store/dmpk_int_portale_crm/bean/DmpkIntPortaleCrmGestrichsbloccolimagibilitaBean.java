/*
 * Groups the in and out values of one stored-procedure call as a simple bean in which every getter
 * returns its field unchanged and every setter overwrites it. There is no derived state, ordering
 * rule or validation: fields can be set in any order, and an unset field reads as null. BigDecimal
 * is used for the numeric fields whose names start with id or nuovo, Integer for the flags and
 * code, and String for the rest. The same instance can be read after setting without any copying
 * or reset step.
 */
package it.eng.auriga.database.store.dmpk_int_portale_crm.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_INT_PORTALE_CRM.GESTRICHSBLOCCOLIMAGIBILITA, by the names its call class binds.
 */
public class DmpkIntPortaleCrmGestrichsbloccolimagibilitaBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * BigDecimal holds the exact decimal it was given; being immutable, the stored value cannot be
	 * altered through another reference.
	 */
	private BigDecimal iduserlavoroin;
	/**
	 * Typed String, not a number, so it takes text as given; a numeric identifier has to be
	 * converted before it can be set here.
	 */
	private String idrichiestain;
	private String esitogestionein;
	private String motivorespingimentoin;
	/**
	 * A BigDecimal keeps both value and scale, so 10 and 10.00 are stored as given and are not
	 * equal under equals, only under compareTo.
	 */
	private BigDecimal nuovolimitein;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * Plain String with no parsing; an empty string and null remain distinct values.
	 */
	private String datiemailrispostaout;
	private String errcontextout;
	/**
	 * Integer, so null and 0 can be told apart when read back.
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

	public String getIdrichiestain() {
		return this.idrichiestain;
	}

	public void setIdrichiestain(String idrichiestain) {
		this.idrichiestain = idrichiestain;
	}

	public String getEsitogestionein() {
		return this.esitogestionein;
	}

	public void setEsitogestionein(String esitogestionein) {
		this.esitogestionein = esitogestionein;
	}

	public String getMotivorespingimentoin() {
		return this.motivorespingimentoin;
	}

	public void setMotivorespingimentoin(String motivorespingimentoin) {
		this.motivorespingimentoin = motivorespingimentoin;
	}

	public BigDecimal getNuovolimitein() {
		return this.nuovolimitein;
	}

	public void setNuovolimitein(BigDecimal nuovolimitein) {
		this.nuovolimitein = nuovolimitein;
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

	public String getDatiemailrispostaout() {
		return this.datiemailrispostaout;
	}

	public void setDatiemailrispostaout(String datiemailrispostaout) {
		this.datiemailrispostaout = datiemailrispostaout;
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
