/*
 * Acts as a mutable holder of named values in private fields, each with a getter that returns it
 * and a setter that replaces it; since no accessor touches another field, they can be filled and
 * read in any order. Every field is a String, Integer or BigDecimal reference, so whatever is not
 * set reads back as null. Nothing is validated, converted or synchronized.
 */
package it.eng.auriga.database.store.dmpk_gestore.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_GESTORE.TROVASOGGESTERNIPROC, by the names its call class binds.
 */
public class DmpkGestoreTrovasoggesterniprocBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * BigDecimal rather than Integer, so a value above 2147483647, such as 4000000000, is held
	 * exactly instead of being out of range.
	 */
	private BigDecimal idprocessin;
	/**
	 * Kept as a String, not a date type, so no parsing or format check happens here; any text,
	 * empty or null, is stored.
	 */
	private String tsvldin;
	private String colorderbyio;
	private String flgdescorderbyio;
	private Integer flgsenzapaginazionein;
	/**
	 * Any int is accepted, including 0 or a negative number; nothing in the bean bounds it.
	 */
	private Integer nropaginaio;
	private Integer bachsizeio;
	private Integer overflowlimitin;
	private Integer flgsenzatotin;
	private Integer nrototrecout;
	private Integer nrorecinpaginaout;
	private String listaxmlout;
	private String noteout;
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

	public BigDecimal getIdprocessin() {
		return this.idprocessin;
	}

	public void setIdprocessin(BigDecimal idprocessin) {
		this.idprocessin = idprocessin;
	}

	public String getTsvldin() {
		return this.tsvldin;
	}

	public void setTsvldin(String tsvldin) {
		this.tsvldin = tsvldin;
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

	public Integer getNrototrecout() {
		return this.nrototrecout;
	}

	public void setNrototrecout(Integer nrototrecout) {
		this.nrototrecout = nrototrecout;
	}

	public Integer getNrorecinpaginaout() {
		return this.nrorecinpaginaout;
	}

	public void setNrorecinpaginaout(Integer nrorecinpaginaout) {
		this.nrorecinpaginaout = nrorecinpaginaout;
	}

	/**
	 * Returns the String as stored, possibly null or empty; the bean does not parse it.
	 */
	public String getListaxmlout() {
		return this.listaxmlout;
	}

	public void setListaxmlout(String listaxmlout) {
		this.listaxmlout = listaxmlout;
	}

	public String getNoteout() {
		return this.noteout;
	}

	public void setNoteout(String noteout) {
		this.noteout = noteout;
	}

	public String getErrcontextout() {
		return this.errcontextout;
	}

	public void setErrcontextout(String errcontextout) {
		this.errcontextout = errcontextout;
	}

	/**
	 * Unboxing a null result to int throws NullPointerException, so check for null before
	 * comparing it with a number.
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

	/**
	 * Replaces any previous message; after two calls only the second remains.
	 */
	public void setErrmsgout(String errmsgout) {
		this.errmsgout = errmsgout;
	}
}
