/*
 * Groups nineteen values, each with one getter and one setter and no other logic: no constructor,
 * validation or derived data. Setters store inputs as given and getters return them as stored. The
 * class neither enforces a call sequence nor marks which fields were filled. Every field is
 * initially null.
 */
package it.eng.auriga.database.store.dmpk_efact.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_EFACT.TROVAREPORTFATTURAZUTENTI, by the names its call class binds.
 */
public class DmpkEfactTrovareportfatturazutentiBean {

	/**
	 * With wrapper types, null is a valid state for every field and differs from zero. Unboxing a
	 * null value throws NullPointerException.
	 */
	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * BigDecimal does not round. Its equals compares scale as well as value (8 versus 8.0 are
	 * unequal), while compareTo gives 0 for them.
	 */
	private BigDecimal iduserlavoroin;
	private String filtriio;
	private String colorderbyio;
	private String flgdescorderbyio;
	private Integer flgsenzapaginazionein;
	private Integer nropaginaio;
	private Integer bachsizeio;
	private Integer overflowlimitin;
	private Integer flgsenzatotin;
	private Integer flgbatchsearchin;
	private String coltoreturnin;
	private Integer nrototrecout;
	private Integer nrorecinpaginaout;
	private String resultout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	/**
	 * The getter returns the same object that was stored. Because it is immutable, a caller cannot
	 * modify the bean through it.
	 */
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

	public String getFiltriio() {
		return this.filtriio;
	}

	public void setFiltriio(String filtriio) {
		this.filtriio = filtriio;
	}

	public String getColorderbyio() {
		return this.colorderbyio;
	}

	public void setColorderbyio(String colorderbyio) {
		this.colorderbyio = colorderbyio;
	}

	public String getFlgdescorderbyio() {
		return this.flgdescorderbyio;
	}

	public void setFlgdescorderbyio(String flgdescorderbyio) {
		this.flgdescorderbyio = flgdescorderbyio;
	}

	public Integer getFlgsenzapaginazionein() {
		return this.flgsenzapaginazionein;
	}

	public void setFlgsenzapaginazionein(Integer flgsenzapaginazionein) {
		this.flgsenzapaginazionein = flgsenzapaginazionein;
	}

	public Integer getNropaginaio() {
		return this.nropaginaio;
	}

	public void setNropaginaio(Integer nropaginaio) {
		this.nropaginaio = nropaginaio;
	}

	public Integer getBachsizeio() {
		return this.bachsizeio;
	}

	/**
	 * The size is stored unchecked, so 0 or -1 comes back from the getter as given.
	 */
	public void setBachsizeio(Integer bachsizeio) {
		this.bachsizeio = bachsizeio;
	}

	public Integer getOverflowlimitin() {
		return this.overflowlimitin;
	}

	public void setOverflowlimitin(Integer overflowlimitin) {
		this.overflowlimitin = overflowlimitin;
	}

	public Integer getFlgsenzatotin() {
		return this.flgsenzatotin;
	}

	public void setFlgsenzatotin(Integer flgsenzatotin) {
		this.flgsenzatotin = flgsenzatotin;
	}

	public Integer getFlgbatchsearchin() {
		return this.flgbatchsearchin;
	}

	public void setFlgbatchsearchin(Integer flgbatchsearchin) {
		this.flgbatchsearchin = flgbatchsearchin;
	}

	public String getColtoreturnin() {
		return this.coltoreturnin;
	}

	/**
	 * No normalisation is applied, so null and the empty string remain distinct values.
	 */
	public void setColtoreturnin(String coltoreturnin) {
		this.coltoreturnin = coltoreturnin;
	}

	public Integer getNrototrecout() {
		return this.nrototrecout;
	}

	/**
	 * The two record counts are not cross-checked. A total of 1 alongside 30 in the page is stored
	 * as set.
	 */
	public void setNrototrecout(Integer nrototrecout) {
		this.nrototrecout = nrototrecout;
	}

	public Integer getNrorecinpaginaout() {
		return this.nrorecinpaginaout;
	}

	public void setNrorecinpaginaout(Integer nrorecinpaginaout) {
		this.nrorecinpaginaout = nrorecinpaginaout;
	}

	public String getResultout() {
		return this.resultout;
	}

	public void setResultout(String resultout) {
		this.resultout = resultout;
	}

	public String getErrcontextout() {
		return this.errcontextout;
	}

	public void setErrcontextout(String errcontextout) {
		this.errcontextout = errcontextout;
	}

	/**
	 * A null result is possible when no code was set; unboxing it throws NullPointerException.
	 */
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
