/*
 * Carries eighteen values in independent private fields, each with a getter that returns the
 * stored reference and a setter that replaces it. The three BigDecimal inputs annosezionalein,
 * rangesezionaledain and rangesezionaleain sit side by side, but the class checks neither that the
 * first bound is below the second nor that any of them is whole, so a pair of 100 and 50 is kept
 * exactly as set. Unset fields read as null.
 */
package it.eng.auriga.database.store.dmpk_efact.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_EFACT.IUSEZIONALE, by the names its call class binds.
 */
public class DmpkEfactIusezionaleBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * Two equal ids with different scale, such as 12 and 12.0, differ under equals and hashCode,
	 * so they would be separate keys in a HashMap.
	 */
	private BigDecimal idsezionaleio;
	private String codicesezionalein;
	private String descrizionesezionalein;
	/**
	 * Being BigDecimal, this value can carry a fraction such as 12.5; intValueExact() throws
	 * ArithmeticException on it, while intValue() silently drops the fraction.
	 */
	private BigDecimal annosezionalein;
	/**
	 * The two bounds are separate fields; compareTo on 100 and 50 returns a positive number, and
	 * nothing here reorders them.
	 */
	private BigDecimal rangesezionaledain;
	private BigDecimal rangesezionaleain;
	private Integer flgannullatoin;
	/**
	 * Null when unset, so unbox only after a null check.
	 */
	private Integer flglockedin;
	private Integer flgignorewarningin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	private String warningmsgout;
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

	public BigDecimal getIdsezionaleio() {
		return this.idsezionaleio;
	}

	public void setIdsezionaleio(BigDecimal idsezionaleio) {
		this.idsezionaleio = idsezionaleio;
	}

	public String getCodicesezionalein() {
		return this.codicesezionalein;
	}

	public void setCodicesezionalein(String codicesezionalein) {
		this.codicesezionalein = codicesezionalein;
	}

	public String getDescrizionesezionalein() {
		return this.descrizionesezionalein;
	}

	public void setDescrizionesezionalein(String descrizionesezionalein) {
		this.descrizionesezionalein = descrizionesezionalein;
	}

	public BigDecimal getAnnosezionalein() {
		return this.annosezionalein;
	}

	public void setAnnosezionalein(BigDecimal annosezionalein) {
		this.annosezionalein = annosezionalein;
	}

	public BigDecimal getRangesezionaledain() {
		return this.rangesezionaledain;
	}

	public void setRangesezionaledain(BigDecimal rangesezionaledain) {
		this.rangesezionaledain = rangesezionaledain;
	}

	public BigDecimal getRangesezionaleain() {
		return this.rangesezionaleain;
	}

	public void setRangesezionaleain(BigDecimal rangesezionaleain) {
		this.rangesezionaleain = rangesezionaleain;
	}

	public Integer getFlgannullatoin() {
		return this.flgannullatoin;
	}

	public void setFlgannullatoin(Integer flgannullatoin) {
		this.flgannullatoin = flgannullatoin;
	}

	public Integer getFlglockedin() {
		return this.flglockedin;
	}

	public void setFlglockedin(Integer flglockedin) {
		this.flglockedin = flglockedin;
	}

	public Integer getFlgignorewarningin() {
		return this.flgignorewarningin;
	}

	public void setFlgignorewarningin(Integer flgignorewarningin) {
		this.flgignorewarningin = flgignorewarningin;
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

	public String getWarningmsgout() {
		return this.warningmsgout;
	}

	public void setWarningmsgout(String warningmsgout) {
		this.warningmsgout = warningmsgout;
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
