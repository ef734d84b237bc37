/*
 * Carries the values of one stored-routine call as a mutable bean. Each field starts null and is
 * read or replaced through a plain getter and setter, with no parsing or checks. Numeric
 * identifiers use BigDecimal, and the remaining numbers use Integer.
 */
package it.eng.auriga.database.store.dmpk_processes.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_PROCESSES.CTRLESTREMIPROT, by the names its call class binds.
 */
public class DmpkProcessesCtrlestremiprotBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * An Integer with no range check, so a value such as 0 or -1 is stored as given.
	 */
	private Integer annoregin;
	/**
	 * Held as a String rather than a date type, so its format is whatever the caller supplies, and
	 * the bean does no parsing or validation.
	 */
	private String dataregin;
	private Integer numregin;
	/**
	 * BigDecimal, unlike the Integer fields above it, so values beyond the int range fit without
	 * loss.
	 */
	private BigDecimal idudout;
	private BigDecimal iddocprimarioout;
	private Integer nrolastverprimarioout;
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

	public Integer getAnnoregin() {
		return this.annoregin;
	}

	public void setAnnoregin(Integer annoregin) {
		this.annoregin = annoregin;
	}

	public String getDataregin() {
		return this.dataregin;
	}

	public void setDataregin(String dataregin) {
		this.dataregin = dataregin;
	}

	public Integer getNumregin() {
		return this.numregin;
	}

	public void setNumregin(Integer numregin) {
		this.numregin = numregin;
	}

	public BigDecimal getIdudout() {
		return this.idudout;
	}

	public void setIdudout(BigDecimal idudout) {
		this.idudout = idudout;
	}

	public BigDecimal getIddocprimarioout() {
		return this.iddocprimarioout;
	}

	public void setIddocprimarioout(BigDecimal iddocprimarioout) {
		this.iddocprimarioout = iddocprimarioout;
	}

	/**
	 * Returns the stored Integer as is, or null if nothing has written it.
	 */
	public Integer getNrolastverprimarioout() {
		return this.nrolastverprimarioout;
	}

	public void setNrolastverprimarioout(Integer nrolastverprimarioout) {
		this.nrolastverprimarioout = nrolastverprimarioout;
	}

	public String getErrcontextout() {
		return this.errcontextout;
	}

	public void setErrcontextout(String errcontextout) {
		this.errcontextout = errcontextout;
	}

	/**
	 * Null until written; test for null before unboxing to an int.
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
