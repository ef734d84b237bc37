/*
 * Carries the values of one database call in sixteen private properties, each exposed through a
 * get/set pair with no checks. No constructor is declared, so every field begins as null. The
 * getters return the stored references directly. A bean can be filled, read and refilled any
 * number of times, and each setter simply replaces the value it held.
 */
package it.eng.auriga.database.store.dmpk_def_security.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_DEF_SECURITY.IUAPPLICAZIONEESTERNA, by the names its call class binds.
 */
public class DmpkDefSecurityIuapplicazioneesternaBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * codapplicazioneio and codistanzaapplicazioneio end in io rather than in or out. Like every
	 * field here, each has both a getter and a setter, and neither one changes the other.
	 */
	private String codapplicazioneio;
	private String codistanzaapplicazioneio;
	private String descrizioneapplistanzain;
	/**
	 * BigDecimal compares by scale under equals, so an id set as 12 and one set as 12.00 differ
	 * under equals, although compareTo returns 0.
	 */
	private BigDecimal idspaooin;
	/**
	 * Integer rather than boolean: any int value, or null, is kept as given, so a value such as 2
	 * is stored rather than rejected.
	 */
	private Integer flgusacredenzialipropriein;
	/**
	 * Held as one String; whatever attribute text is set is neither parsed nor checked here.
	 */
	private String attributiaddin;
	private Integer flgignorewarningin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * warningmsgout is a separate String from the three err fields. The bean can hold a warning
	 * and an error message at the same time, because nothing here clears one when the other is
	 * set.
	 */
	private String warningmsgout;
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

	public BigDecimal getIduserlavoroin() {
		return this.iduserlavoroin;
	}

	public void setIduserlavoroin(BigDecimal iduserlavoroin) {
		this.iduserlavoroin = iduserlavoroin;
	}

	public String getCodapplicazioneio() {
		return this.codapplicazioneio;
	}

	public void setCodapplicazioneio(String codapplicazioneio) {
		this.codapplicazioneio = codapplicazioneio;
	}

	public String getCodistanzaapplicazioneio() {
		return this.codistanzaapplicazioneio;
	}

	public void setCodistanzaapplicazioneio(String codistanzaapplicazioneio) {
		this.codistanzaapplicazioneio = codistanzaapplicazioneio;
	}

	public String getDescrizioneapplistanzain() {
		return this.descrizioneapplistanzain;
	}

	public void setDescrizioneapplistanzain(String descrizioneapplistanzain) {
		this.descrizioneapplistanzain = descrizioneapplistanzain;
	}

	public BigDecimal getIdspaooin() {
		return this.idspaooin;
	}

	public void setIdspaooin(BigDecimal idspaooin) {
		this.idspaooin = idspaooin;
	}

	public Integer getFlgusacredenzialipropriein() {
		return this.flgusacredenzialipropriein;
	}

	public void setFlgusacredenzialipropriein(Integer flgusacredenzialipropriein) {
		this.flgusacredenzialipropriein = flgusacredenzialipropriein;
	}

	public String getAttributiaddin() {
		return this.attributiaddin;
	}

	public void setAttributiaddin(String attributiaddin) {
		this.attributiaddin = attributiaddin;
	}

	public Integer getFlgignorewarningin() {
		return this.flgignorewarningin;
	}

	public void setFlgignorewarningin(Integer flgignorewarningin) {
		this.flgignorewarningin = flgignorewarningin;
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

	public String getWarningmsgout() {
		return this.warningmsgout;
	}

	public void setWarningmsgout(String warningmsgout) {
		this.warningmsgout = warningmsgout;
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
