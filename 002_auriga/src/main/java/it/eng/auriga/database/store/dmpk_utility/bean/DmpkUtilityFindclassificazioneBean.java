/*
 * Keeps a set of values as plain mutable state: private fields, each with a getter returning it
 * and a setter overwriting it, with no checks or defaults. Like the Decoderuolocontestualizzato
 * bean, it has no errcontextout, errcodeout or errmsgout fields. Here parametro_1 is a BigDecimal.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_UTILITY.FINDCLASSIFICAZIONE, by the names its call class binds.
 */
public class DmpkUtilityFindclassificazioneBean {

	/**
	 * parametro_1 is a BigDecimal, unlike the Integer or String parametro_1 of the other beans, so
	 * code that copies it between beans needs a conversion.
	 */
	private BigDecimal parametro_1;
	private BigDecimal idspaooin;
	private BigDecimal idclassificazionein;
	/**
	 * livellistrin is a String while livellogerarchicoin is a BigDecimal, so the two are not
	 * interchangeable without conversion.
	 */
	private String livellistrin;
	private String desclassificazionein;
	private Integer flgsolovldin;
	/**
	 * tsrifin is held as a String, with any format left to whoever sets it.
	 */
	private String tsrifin;
	private BigDecimal livellogerarchicoin;
	private Integer flglivelliparzin;
	private BigDecimal idpianoclassifin;

	public BigDecimal getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(BigDecimal parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIdspaooin() {
		return this.idspaooin;
	}

	public void setIdspaooin(BigDecimal idspaooin) {
		this.idspaooin = idspaooin;
	}

	public BigDecimal getIdclassificazionein() {
		return this.idclassificazionein;
	}

	public void setIdclassificazionein(BigDecimal idclassificazionein) {
		this.idclassificazionein = idclassificazionein;
	}

	public String getLivellistrin() {
		return this.livellistrin;
	}

	public void setLivellistrin(String livellistrin) {
		this.livellistrin = livellistrin;
	}

	public String getDesclassificazionein() {
		return this.desclassificazionein;
	}

	public void setDesclassificazionein(String desclassificazionein) {
		this.desclassificazionein = desclassificazionein;
	}

	public Integer getFlgsolovldin() {
		return this.flgsolovldin;
	}

	public void setFlgsolovldin(Integer flgsolovldin) {
		this.flgsolovldin = flgsolovldin;
	}

	public String getTsrifin() {
		return this.tsrifin;
	}

	public void setTsrifin(String tsrifin) {
		this.tsrifin = tsrifin;
	}

	public BigDecimal getLivellogerarchicoin() {
		return this.livellogerarchicoin;
	}

	public void setLivellogerarchicoin(BigDecimal livellogerarchicoin) {
		this.livellogerarchicoin = livellogerarchicoin;
	}

	public Integer getFlglivelliparzin() {
		return this.flglivelliparzin;
	}

	public void setFlglivelliparzin(Integer flglivelliparzin) {
		this.flglivelliparzin = flglivelliparzin;
	}

	public BigDecimal getIdpianoclassifin() {
		return this.idpianoclassifin;
	}

	public void setIdpianoclassifin(BigDecimal idpianoclassifin) {
		this.idpianoclassifin = idpianoclassifin;
	}
}
