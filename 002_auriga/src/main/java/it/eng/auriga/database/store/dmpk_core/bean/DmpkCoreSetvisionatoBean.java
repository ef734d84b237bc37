/*
 * Collects the values for one database call in plain fields, each with a getter that returns it
 * and a setter that replaces it. This class carries no rollback or autocommit fields. All fields
 * read null until set.
 */
package it.eng.auriga.database.store.dmpk_core.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_CORE.SETVISIONATO, by the names its call class binds.
 */
public class DmpkCoreSetvisionatoBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * This flag is a String, not an Integer like the flags in the sibling classes. Any non-null
	 * text, including empty, is stored as given.
	 */
	private String flgtpobjin;
	/**
	 * A list of ids kept as a single String. Nothing here splits or validates it.
	 */
	private String idobjlistin;
	private String notein;
	/**
	 * A result field that stays null until its setter is called.
	 */
	private String esitiout;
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

	public String getFlgtpobjin() {
		return this.flgtpobjin;
	}

	public void setFlgtpobjin(String flgtpobjin) {
		this.flgtpobjin = flgtpobjin;
	}

	public String getIdobjlistin() {
		return this.idobjlistin;
	}

	public void setIdobjlistin(String idobjlistin) {
		this.idobjlistin = idobjlistin;
	}

	public String getNotein() {
		return this.notein;
	}

	public void setNotein(String notein) {
		this.notein = notein;
	}

	public String getEsitiout() {
		return this.esitiout;
	}

	public void setEsitiout(String esitiout) {
		this.esitiout = esitiout;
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
	 * The final setter. It stores the value with no check, leaving other fields untouched.
	 */
	public void setErrmsgout(String errmsgout) {
		this.errmsgout = errmsgout;
	}
}
