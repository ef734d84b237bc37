/*
 * Holds one call's values in private fields, with one getter and one setter each, storing and
 * returning references unchanged. The bean places no rule across fields: idfolderin, idlibraryin,
 * nomelibraryin and folderpathin may be set together, singly or not at all. Every field starts
 * null.
 */
package it.eng.auriga.database.store.dmpk_core.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_CORE.DELFOLDER, by the names its call class binds.
 */
public class DmpkCoreDelfolderBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * A BigDecimal id. Convert it with longValueExact() to get an ArithmeticException, rather than
	 * silent truncation, when it has a fraction or exceeds the long range.
	 */
	private BigDecimal idfolderin;
	/**
	 * Set independently of nomelibraryin, and no code here keeps the two consistent with each
	 * other.
	 */
	private BigDecimal idlibraryin;
	private String nomelibraryin;
	/**
	 * Stored as given, with no trimming, separator handling or length check.
	 */
	private String folderpathin;
	/**
	 * Integer allows null as well as any int value, and nothing limits it to a fixed set of
	 * values.
	 */
	private Integer flgcancfisicain;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * Null until its setter runs, so callers reading it must handle that case.
	 */
	private String uriout;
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

	public BigDecimal getIdfolderin() {
		return this.idfolderin;
	}

	public void setIdfolderin(BigDecimal idfolderin) {
		this.idfolderin = idfolderin;
	}

	public BigDecimal getIdlibraryin() {
		return this.idlibraryin;
	}

	public void setIdlibraryin(BigDecimal idlibraryin) {
		this.idlibraryin = idlibraryin;
	}

	public String getNomelibraryin() {
		return this.nomelibraryin;
	}

	public void setNomelibraryin(String nomelibraryin) {
		this.nomelibraryin = nomelibraryin;
	}

	public String getFolderpathin() {
		return this.folderpathin;
	}

	public void setFolderpathin(String folderpathin) {
		this.folderpathin = folderpathin;
	}

	public Integer getFlgcancfisicain() {
		return this.flgcancfisicain;
	}

	public void setFlgcancfisicain(Integer flgcancfisicain) {
		this.flgcancfisicain = flgcancfisicain;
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

	public void setFlgautocommitin(Integer flgautocommitin) {
		this.flgautocommitin = flgautocommitin;
	}

	public String getUriout() {
		return this.uriout;
	}

	public void setUriout(String uriout) {
		this.uriout = uriout;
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
