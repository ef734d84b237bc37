/*
 * Holds seventeen values in private fields, each reached through a plain getter and setter that
 * store and return the given reference with no check, default or derived value. Every field has
 * both accessors, so the class does not mark which values a caller fills before the call and which
 * it reads afterwards. All fields are reference types, so a new instance, made with the implicit
 * no-argument constructor, starts with every field null.
 */
package it.eng.auriga.database.store.dmpk_titolario.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_TITOLARIO.NAVIGATITOLARIOTREE, by the names its call class binds.
 */
public class DmpkTitolarioNavigatitolariotreeBean {

	/**
	 * Integer rather than int, so an unset value stays null, and unboxing it, as in int p =
	 * getParametro_1(), throws NullPointerException.
	 */
	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * BigDecimal keeps the scale it was built with: new BigDecimal("5") and new BigDecimal("5.0")
	 * differ under equals while compareTo returns 0, so code that must treat them alike needs
	 * compareTo.
	 */
	private BigDecimal iduserlavoroin;
	/**
	 * Kept as a String with no parsing or format check here, so whatever text is set is what the
	 * getter returns.
	 */
	private String tsrifin;
	private Integer flgsoloattivein;
	private String idrootnodeio;
	/**
	 * A second BigDecimal id sits beside the first. Both setters take the same type, so passing
	 * the two values in swapped order still compiles.
	 */
	private BigDecimal idpianoclassifin;
	private String idnodetoexplimplin;
	private Integer flgexplodenodein;
	private String finalitain;
	private Integer flgnodatirootnodein;
	/**
	 * A whole result is held as one String in memory. Nothing in this class trims, parses or
	 * splits it.
	 */
	private String treexmlout;
	private String percorsorootnodexmlout;
	private String dettaglirootnodeout;
	private String errcontextout;
	/**
	 * Null until set, so a test such as getErrcodeout() != 0 unboxes a null and throws
	 * NullPointerException. Check for null first.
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

	public String getTsrifin() {
		return this.tsrifin;
	}

	public void setTsrifin(String tsrifin) {
		this.tsrifin = tsrifin;
	}

	public Integer getFlgsoloattivein() {
		return this.flgsoloattivein;
	}

	public void setFlgsoloattivein(Integer flgsoloattivein) {
		this.flgsoloattivein = flgsoloattivein;
	}

	public String getIdrootnodeio() {
		return this.idrootnodeio;
	}

	public void setIdrootnodeio(String idrootnodeio) {
		this.idrootnodeio = idrootnodeio;
	}

	public BigDecimal getIdpianoclassifin() {
		return this.idpianoclassifin;
	}

	public void setIdpianoclassifin(BigDecimal idpianoclassifin) {
		this.idpianoclassifin = idpianoclassifin;
	}

	public String getIdnodetoexplimplin() {
		return this.idnodetoexplimplin;
	}

	public void setIdnodetoexplimplin(String idnodetoexplimplin) {
		this.idnodetoexplimplin = idnodetoexplimplin;
	}

	public Integer getFlgexplodenodein() {
		return this.flgexplodenodein;
	}

	public void setFlgexplodenodein(Integer flgexplodenodein) {
		this.flgexplodenodein = flgexplodenodein;
	}

	public String getFinalitain() {
		return this.finalitain;
	}

	public void setFinalitain(String finalitain) {
		this.finalitain = finalitain;
	}

	public Integer getFlgnodatirootnodein() {
		return this.flgnodatirootnodein;
	}

	public void setFlgnodatirootnodein(Integer flgnodatirootnodein) {
		this.flgnodatirootnodein = flgnodatirootnodein;
	}

	public String getTreexmlout() {
		return this.treexmlout;
	}

	public void setTreexmlout(String treexmlout) {
		this.treexmlout = treexmlout;
	}

	public String getPercorsorootnodexmlout() {
		return this.percorsorootnodexmlout;
	}

	public void setPercorsorootnodexmlout(String percorsorootnodexmlout) {
		this.percorsorootnodexmlout = percorsorootnodexmlout;
	}

	public String getDettaglirootnodeout() {
		return this.dettaglirootnodeout;
	}

	public void setDettaglirootnodeout(String dettaglirootnodeout) {
		this.dettaglirootnodeout = dettaglirootnodeout;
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
