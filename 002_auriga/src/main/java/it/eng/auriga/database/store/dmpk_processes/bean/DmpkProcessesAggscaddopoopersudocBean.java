/*
 * Carries the values of one stored-routine call as a mutable bean. Each field is reached only
 * through a getter that returns it unchanged and a setter that replaces it, and each field starts
 * as null. The fields are independent: setting one never alters another, and nothing checks that
 * related values agree.
 */
package it.eng.auriga.database.store.dmpk_processes.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_PROCESSES.AGGSCADDOPOOPERSUDOC, by the names its call class binds.
 */
public class DmpkProcessesAggscaddopoopersudocBean {

	private Integer parametro_1;
	/**
	 * A free String with no allowed values enforced here, so any text, empty or null, is stored as
	 * given.
	 */
	private String flgoperazionesudocin;
	private BigDecimal idprocessin;
	private String codtipoeventoin;
	private String udrecoldin;
	private String docrecoldin;
	/**
	 * This field and the one declared before it are separate slots, so setting one does not copy
	 * to, clear or compare with the other.
	 */
	private String udrecin;
	private String docrecin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getFlgoperazionesudocin() {
		return this.flgoperazionesudocin;
	}

	public void setFlgoperazionesudocin(String flgoperazionesudocin) {
		this.flgoperazionesudocin = flgoperazionesudocin;
	}

	/**
	 * Returns the same immutable BigDecimal passed to the setter, or null if it was never set.
	 */
	public BigDecimal getIdprocessin() {
		return this.idprocessin;
	}

	public void setIdprocessin(BigDecimal idprocessin) {
		this.idprocessin = idprocessin;
	}

	public String getCodtipoeventoin() {
		return this.codtipoeventoin;
	}

	public void setCodtipoeventoin(String codtipoeventoin) {
		this.codtipoeventoin = codtipoeventoin;
	}

	public String getUdrecoldin() {
		return this.udrecoldin;
	}

	public void setUdrecoldin(String udrecoldin) {
		this.udrecoldin = udrecoldin;
	}

	public String getDocrecoldin() {
		return this.docrecoldin;
	}

	public void setDocrecoldin(String docrecoldin) {
		this.docrecoldin = docrecoldin;
	}

	public String getUdrecin() {
		return this.udrecin;
	}

	public void setUdrecin(String udrecin) {
		this.udrecin = udrecin;
	}

	public String getDocrecin() {
		return this.docrecin;
	}

	public void setDocrecin(String docrecin) {
		this.docrecin = docrecin;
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

	/**
	 * Stores any Integer without a range check, so values other than 0 or 1 are kept as given.
	 */
	public void setFlgautocommitin(Integer flgautocommitin) {
		this.flgautocommitin = flgautocommitin;
	}

	public String getErrcontextout() {
		return this.errcontextout;
	}

	public void setErrcontextout(String errcontextout) {
		this.errcontextout = errcontextout;
	}

	/**
	 * Null until written; read it as an Integer and test for null before unboxing, or the unboxing
	 * throws NullPointerException.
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
