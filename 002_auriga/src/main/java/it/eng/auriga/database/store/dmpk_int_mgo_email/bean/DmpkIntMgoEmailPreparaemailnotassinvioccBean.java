/*
 * Keeps one call's values in nullable fields, each with a getter and setter that store and return
 * the reference unchanged, so the class itself neither builds an email nor checks that the values
 * set agree with each other.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_INT_MGO_EMAIL.PREPARAEMAILNOTASSINVIOCC, by the names its call class binds.
 */
public class DmpkIntMgoEmailPreparaemailnotassinvioccBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * Plain String kept as given; the class never splits, trims or checks it.
	 */
	private String assinvioccin;
	/**
	 * This and destassinvioccxmlin are separate XML texts held as Strings; neither is parsed here,
	 * and setting one leaves the other unchanged.
	 */
	private String udfolderxmlin;
	private String destassinvioccxmlin;
	/**
	 * This, motivoinvioin and messaggioinvioin are three independent Strings; nothing requires
	 * them to match or all be set.
	 */
	private String codmotivoinvioin;
	private String motivoinvioin;
	private String messaggioinvioin;
	/**
	 * BigDecimal, so any size and scale is kept; the class sets no range, so 0, negative or
	 * fractional values are stored like any other.
	 */
	private BigDecimal livelloprioritain;
	/**
	 * Held as a String, not a date or time type, so no format is parsed or checked in this class.
	 */
	private String tsdecorrassinvioccin;
	/**
	 * Integer, so null, 0 and 1 are distinct possible states; unboxing a null into int throws
	 * NullPointerException.
	 */
	private Integer flgemailtosendout;
	/**
	 * This and indirizzidestemailout are single Strings; the class does not split the second into
	 * separate addresses or check either format.
	 */
	private String indirizzomittemailout;
	private String indirizzidestemailout;
	/**
	 * This and bodyemailout are plain text held whole, with no length limit or encoding applied
	 * here.
	 */
	private String oggemailout;
	private String bodyemailout;
	private String errcontextout;
	private Integer errcodeout;
	/**
	 * Stays null until setErrmsgout runs, whatever errcodeout holds.
	 */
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

	public String getAssinvioccin() {
		return this.assinvioccin;
	}

	public void setAssinvioccin(String assinvioccin) {
		this.assinvioccin = assinvioccin;
	}

	public String getUdfolderxmlin() {
		return this.udfolderxmlin;
	}

	public void setUdfolderxmlin(String udfolderxmlin) {
		this.udfolderxmlin = udfolderxmlin;
	}

	public String getDestassinvioccxmlin() {
		return this.destassinvioccxmlin;
	}

	public void setDestassinvioccxmlin(String destassinvioccxmlin) {
		this.destassinvioccxmlin = destassinvioccxmlin;
	}

	public String getCodmotivoinvioin() {
		return this.codmotivoinvioin;
	}

	public void setCodmotivoinvioin(String codmotivoinvioin) {
		this.codmotivoinvioin = codmotivoinvioin;
	}

	public String getMotivoinvioin() {
		return this.motivoinvioin;
	}

	public void setMotivoinvioin(String motivoinvioin) {
		this.motivoinvioin = motivoinvioin;
	}

	public String getMessaggioinvioin() {
		return this.messaggioinvioin;
	}

	public void setMessaggioinvioin(String messaggioinvioin) {
		this.messaggioinvioin = messaggioinvioin;
	}

	public BigDecimal getLivelloprioritain() {
		return this.livelloprioritain;
	}

	public void setLivelloprioritain(BigDecimal livelloprioritain) {
		this.livelloprioritain = livelloprioritain;
	}

	public String getTsdecorrassinvioccin() {
		return this.tsdecorrassinvioccin;
	}

	public void setTsdecorrassinvioccin(String tsdecorrassinvioccin) {
		this.tsdecorrassinvioccin = tsdecorrassinvioccin;
	}

	public Integer getFlgemailtosendout() {
		return this.flgemailtosendout;
	}

	public void setFlgemailtosendout(Integer flgemailtosendout) {
		this.flgemailtosendout = flgemailtosendout;
	}

	public String getIndirizzomittemailout() {
		return this.indirizzomittemailout;
	}

	public void setIndirizzomittemailout(String indirizzomittemailout) {
		this.indirizzomittemailout = indirizzomittemailout;
	}

	public String getIndirizzidestemailout() {
		return this.indirizzidestemailout;
	}

	public void setIndirizzidestemailout(String indirizzidestemailout) {
		this.indirizzidestemailout = indirizzidestemailout;
	}

	public String getOggemailout() {
		return this.oggemailout;
	}

	public void setOggemailout(String oggemailout) {
		this.oggemailout = oggemailout;
	}

	public String getBodyemailout() {
		return this.bodyemailout;
	}

	public void setBodyemailout(String bodyemailout) {
		this.bodyemailout = bodyemailout;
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
