/*
 * Stores ten values for one stored-procedure call; each getter returns what its setter last
 * stored, and a new instance has every field null. Its fields largely match
 * DmpkUtilityFindclassificazioniBean, with iduoin, desuoin and codtipoin in place of
 * idclassificazionein, desclassificazionein and idpianoclassifin. parametro_1 is a BigDecimal here
 * instead of a String.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_UTILITY.FINDUO, by the names its call class binds.
 */
public class DmpkUtilityFinduoBean {

	private BigDecimal parametro_1;
	private BigDecimal idspaooin;
	private BigDecimal iduoin;
	private String livellistrin;
	private String desuoin;
	private Integer flgsolovldin;
	/**
	 * A plain String, with no parsing or format check in this class.
	 */
	private String tsrifin;
	private String codtipoin;
	/**
	 * BigDecimal, so any number fits, while the neighbouring flags are Integers that hold null
	 * until set and are limited to the int range.
	 */
	private BigDecimal livellogerarchicoin;
	private Integer flglivelliparzin;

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

	public BigDecimal getIduoin() {
		return this.iduoin;
	}

	public void setIduoin(BigDecimal iduoin) {
		this.iduoin = iduoin;
	}

	public String getLivellistrin() {
		return this.livellistrin;
	}

	public void setLivellistrin(String livellistrin) {
		this.livellistrin = livellistrin;
	}

	public String getDesuoin() {
		return this.desuoin;
	}

	public void setDesuoin(String desuoin) {
		this.desuoin = desuoin;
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

	public String getCodtipoin() {
		return this.codtipoin;
	}

	public void setCodtipoin(String codtipoin) {
		this.codtipoin = codtipoin;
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
}
