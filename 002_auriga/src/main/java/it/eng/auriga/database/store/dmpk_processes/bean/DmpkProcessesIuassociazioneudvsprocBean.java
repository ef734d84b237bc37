/*
 * Carries the values of one stored-routine call as a mutable bean. Each field has a getter that
 * returns it unchanged and a setter that replaces it, with no checks. Every field starts null, so
 * a caller sets only the fields it needs and leaves the rest null. The fields are independent, and
 * setters may run in any order.
 */
package it.eng.auriga.database.store.dmpk_processes.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_PROCESSES.IUASSOCIAZIONEUDVSPROC, by the names its call class binds.
 */
public class DmpkProcessesIuassociazioneudvsprocBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * BigDecimal, so identifiers longer than the int range fit; the setter keeps the immutable
	 * object it receives.
	 */
	private BigDecimal idprocessin;
	private BigDecimal idudin;
	/**
	 * An Integer with no range check, so zero, negative and duplicate values are all stored as
	 * given.
	 */
	private Integer nroordinevsprocin;
	private String flgacqprodin;
	private String codruolodocinprocin;
	private String codstatoudinprocin;
	/**
	 * Stored as given, with no length limit or trimming, and an empty string stays distinct from
	 * null.
	 */
	private String noteassociazionein;
	/**
	 * Accepts any Integer, including null; nothing here limits it to particular values.
	 */
	private Integer flglockedin;
	/**
	 * Free text the bean does not parse, so any structure it carries is left to whoever reads it.
	 */
	private String attributiaddin;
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

	public BigDecimal getIdprocessin() {
		return this.idprocessin;
	}

	public void setIdprocessin(BigDecimal idprocessin) {
		this.idprocessin = idprocessin;
	}

	public BigDecimal getIdudin() {
		return this.idudin;
	}

	public void setIdudin(BigDecimal idudin) {
		this.idudin = idudin;
	}

	public Integer getNroordinevsprocin() {
		return this.nroordinevsprocin;
	}

	public void setNroordinevsprocin(Integer nroordinevsprocin) {
		this.nroordinevsprocin = nroordinevsprocin;
	}

	public String getFlgacqprodin() {
		return this.flgacqprodin;
	}

	public void setFlgacqprodin(String flgacqprodin) {
		this.flgacqprodin = flgacqprodin;
	}

	public String getCodruolodocinprocin() {
		return this.codruolodocinprocin;
	}

	public void setCodruolodocinprocin(String codruolodocinprocin) {
		this.codruolodocinprocin = codruolodocinprocin;
	}

	public String getCodstatoudinprocin() {
		return this.codstatoudinprocin;
	}

	public void setCodstatoudinprocin(String codstatoudinprocin) {
		this.codstatoudinprocin = codstatoudinprocin;
	}

	public String getNoteassociazionein() {
		return this.noteassociazionein;
	}

	public void setNoteassociazionein(String noteassociazionein) {
		this.noteassociazionein = noteassociazionein;
	}

	public Integer getFlglockedin() {
		return this.flglockedin;
	}

	public void setFlglockedin(Integer flglockedin) {
		this.flglockedin = flglockedin;
	}

	public String getAttributiaddin() {
		return this.attributiaddin;
	}

	public void setAttributiaddin(String attributiaddin) {
		this.attributiaddin = attributiaddin;
	}

	/**
	 * Returns the stored Integer, or null if it was never set.
	 */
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

	public String getErrcontextout() {
		return this.errcontextout;
	}

	public void setErrcontextout(String errcontextout) {
		this.errcontextout = errcontextout;
	}

	/**
	 * Null until written; unboxing it to an int without a null test throws NullPointerException.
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
