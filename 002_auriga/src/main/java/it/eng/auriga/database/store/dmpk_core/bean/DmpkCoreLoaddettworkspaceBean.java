/*
 * Holds the eighteen values named for DMPK_CORE.LOADDETTWORKSPACE as plain mutable properties, and
 * nothing here calls the database or checks a value. Each private field has one getter that
 * returns the stored reference and one setter that replaces it, so the last value set is the one
 * read back. A field never set reads as null. Numbers are kept in boxed Integer or in BigDecimal,
 * so null stays distinct from zero and ids stay exact.
 */
package it.eng.auriga.database.store.dmpk_core.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_CORE.LOADDETTWORKSPACE, by the names its call class binds.
 */
public class DmpkCoreLoaddettworkspaceBean {

	/**
	 * Boxed Integer with no initializer, so it reads null until setParametro_1 is called; unboxing
	 * that null into an int throws NullPointerException.
	 */
	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * BigDecimal keeps whole numbers of any size exactly. BigDecimal.equals also compares scale,
	 * so 5 and 5.0 are unequal, while compareTo returns 0 for them.
	 */
	private BigDecimal iduserlavoroin;
	/**
	 * idworkspaceio and nomeworkspaceio are ordinary fields like the rest: each holds one value,
	 * and every set call replaces it.
	 */
	private BigDecimal idworkspaceio;
	private String nomeworkspaceio;
	private String desworkspaceout;
	private String annotazioniout;
	/**
	 * Flag fields such as this one are Integer, not boolean, so any int fits, 2 or -1 included;
	 * nothing here limits the range.
	 */
	private Integer flgconspropagazpermessiout;
	private String estremilockout;
	private Integer flgannout;
	private String ciprovworkspaceout;
	private String rowidout;
	private String attributiaddout;
	private Integer flgmostraaltriattrout;
	private String dettaglioperazioniout;
	/**
	 * The three err fields are plain values too. The bean does not act on them, so a caller has to
	 * read them itself.
	 */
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

	public BigDecimal getIdworkspaceio() {
		return this.idworkspaceio;
	}

	public void setIdworkspaceio(BigDecimal idworkspaceio) {
		this.idworkspaceio = idworkspaceio;
	}

	public String getNomeworkspaceio() {
		return this.nomeworkspaceio;
	}

	public void setNomeworkspaceio(String nomeworkspaceio) {
		this.nomeworkspaceio = nomeworkspaceio;
	}

	public String getDesworkspaceout() {
		return this.desworkspaceout;
	}

	public void setDesworkspaceout(String desworkspaceout) {
		this.desworkspaceout = desworkspaceout;
	}

	public String getAnnotazioniout() {
		return this.annotazioniout;
	}

	public void setAnnotazioniout(String annotazioniout) {
		this.annotazioniout = annotazioniout;
	}

	public Integer getFlgconspropagazpermessiout() {
		return this.flgconspropagazpermessiout;
	}

	public void setFlgconspropagazpermessiout(Integer flgconspropagazpermessiout) {
		this.flgconspropagazpermessiout = flgconspropagazpermessiout;
	}

	public String getEstremilockout() {
		return this.estremilockout;
	}

	public void setEstremilockout(String estremilockout) {
		this.estremilockout = estremilockout;
	}

	public Integer getFlgannout() {
		return this.flgannout;
	}

	public void setFlgannout(Integer flgannout) {
		this.flgannout = flgannout;
	}

	public String getCiprovworkspaceout() {
		return this.ciprovworkspaceout;
	}

	public void setCiprovworkspaceout(String ciprovworkspaceout) {
		this.ciprovworkspaceout = ciprovworkspaceout;
	}

	public String getRowidout() {
		return this.rowidout;
	}

	public void setRowidout(String rowidout) {
		this.rowidout = rowidout;
	}

	public String getAttributiaddout() {
		return this.attributiaddout;
	}

	public void setAttributiaddout(String attributiaddout) {
		this.attributiaddout = attributiaddout;
	}

	public Integer getFlgmostraaltriattrout() {
		return this.flgmostraaltriattrout;
	}

	public void setFlgmostraaltriattrout(Integer flgmostraaltriattrout) {
		this.flgmostraaltriattrout = flgmostraaltriattrout;
	}

	public String getDettaglioperazioniout() {
		return this.dettaglioperazioniout;
	}

	public void setDettaglioperazioniout(String dettaglioperazioniout) {
		this.dettaglioperazioniout = dettaglioperazioniout;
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

	/**
	 * Like every setter here, it stores the argument as given, null included, with no check or
	 * copy.
	 */
	public void setErrmsgout(String errmsgout) {
		this.errmsgout = errmsgout;
	}
}
