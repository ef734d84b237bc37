/*
 * Holds the nullable values of one call, each behind a getter and setter that store and return the
 * reference untouched, with no validation and no link between fields. Inputs mix BigDecimal ids,
 * String codes and Integer numbers, and the two text results are set independently of each other
 * and of the error fields.
 */
package it.eng.auriga.database.store.dmpk_registrazionedoc.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_REGISTRAZIONEDOC.GETTIMBRODIGREG, by the names its call class binds.
 */
public class DmpkRegistrazionedocGettimbrodigregBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * idudio is a BigDecimal whose setter replaces the held reference; nothing ties it to iddocin
	 * or to the register fields below.
	 */
	private BigDecimal idudio;
	/**
	 * codcategoriaregin and siglaregin are Strings while annoregin and numregin are Integer, so
	 * those two are limited to the int range and read as null, not 0, when unset.
	 */
	private String codcategoriaregin;
	private String siglaregin;
	private Integer annoregin;
	private Integer numregin;
	/**
	 * nroallegatoin has no range check; zero or negative values are stored unchanged.
	 */
	private Integer nroallegatoin;
	/**
	 * finalitain is free text; no set of allowed values is enforced here.
	 */
	private String finalitain;
	private BigDecimal iddocin;
	/**
	 * contenutobarcodeout and testoinchiaroout are separate Strings; setting one leaves the other
	 * untouched.
	 */
	private String contenutobarcodeout;
	private String testoinchiaroout;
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

	public BigDecimal getIdudio() {
		return this.idudio;
	}

	public void setIdudio(BigDecimal idudio) {
		this.idudio = idudio;
	}

	public String getCodcategoriaregin() {
		return this.codcategoriaregin;
	}

	public void setCodcategoriaregin(String codcategoriaregin) {
		this.codcategoriaregin = codcategoriaregin;
	}

	public String getSiglaregin() {
		return this.siglaregin;
	}

	public void setSiglaregin(String siglaregin) {
		this.siglaregin = siglaregin;
	}

	public Integer getAnnoregin() {
		return this.annoregin;
	}

	public void setAnnoregin(Integer annoregin) {
		this.annoregin = annoregin;
	}

	public Integer getNumregin() {
		return this.numregin;
	}

	public void setNumregin(Integer numregin) {
		this.numregin = numregin;
	}

	public Integer getNroallegatoin() {
		return this.nroallegatoin;
	}

	public void setNroallegatoin(Integer nroallegatoin) {
		this.nroallegatoin = nroallegatoin;
	}

	public String getFinalitain() {
		return this.finalitain;
	}

	public void setFinalitain(String finalitain) {
		this.finalitain = finalitain;
	}

	public BigDecimal getIddocin() {
		return this.iddocin;
	}

	public void setIddocin(BigDecimal iddocin) {
		this.iddocin = iddocin;
	}

	public String getContenutobarcodeout() {
		return this.contenutobarcodeout;
	}

	public void setContenutobarcodeout(String contenutobarcodeout) {
		this.contenutobarcodeout = contenutobarcodeout;
	}

	public String getTestoinchiaroout() {
		return this.testoinchiaroout;
	}

	public void setTestoinchiaroout(String testoinchiaroout) {
		this.testoinchiaroout = testoinchiaroout;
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
