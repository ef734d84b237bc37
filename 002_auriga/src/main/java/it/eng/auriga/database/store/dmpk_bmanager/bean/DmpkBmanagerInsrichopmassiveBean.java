/*
 * Holds fifteen private fields, each with a getter and setter and no other logic. The implicit
 * no-argument constructor leaves every field null. A caller sets the fields it needs and reads the
 * rest back through the getters. No setter checks its argument, so null, empty or out-of-range
 * values are stored as given, and any checking belongs to the caller.
 */
package it.eng.auriga.database.store.dmpk_bmanager.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_BMANAGER.INSRICHOPMASSIVE, by the names its call class binds.
 */
public class DmpkBmanagerInsrichopmassiveBean {

	/**
	 * parametro_1 is a nullable Integer like the flags below; this class gives it no further
	 * meaning.
	 */
	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * BigDecimal keeps the value without rounding, but its equals also compares scale: 5 and 5.0
	 * are unequal under equals, while compareTo returns 0 for them.
	 */
	private BigDecimal iduserlavoroin;
	private String tipooperazionein;
	private String tipoobjoperonin;
	/**
	 * tsdecorrenzain is a String, not a date type, so no parsing or format check happens here; the
	 * getter returns exactly the text that was set.
	 */
	private String tsdecorrenzain;
	private String xmldatidettrichiestain;
	/**
	 * An empty string and null are separate states here, because no setter turns one into the
	 * other.
	 */
	private String motivazionein;
	private String notein;
	/**
	 * Both flags are Integer rather than boolean, so null and any int value, not only 0 and 1,
	 * pass through unchanged.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * idrichiestaopmassivaout is a String, although the user id above is a BigDecimal. It has the
	 * same type as idrichiestaopmassivain in DmpkBmanagerTrovaoggrichopbatchmassivaBean, so a
	 * value can be copied across with no conversion.
	 */
	private String idrichiestaopmassivaout;
	private String errcontextout;
	/**
	 * errcodeout stays null until its setter runs, and unboxing a null Integer to int throws
	 * NullPointerException, so test for null first.
	 */
	private Integer errcodeout;
	private String errmsgout;

	/**
	 * Each getter returns the stored reference. Integer, String and BigDecimal are immutable, so
	 * only the matching setter can change what the next call returns.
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

	public String getTipooperazionein() {
		return this.tipooperazionein;
	}

	public void setTipooperazionein(String tipooperazionein) {
		this.tipooperazionein = tipooperazionein;
	}

	public String getTipoobjoperonin() {
		return this.tipoobjoperonin;
	}

	public void setTipoobjoperonin(String tipoobjoperonin) {
		this.tipoobjoperonin = tipoobjoperonin;
	}

	public String getTsdecorrenzain() {
		return this.tsdecorrenzain;
	}

	public void setTsdecorrenzain(String tsdecorrenzain) {
		this.tsdecorrenzain = tsdecorrenzain;
	}

	public String getXmldatidettrichiestain() {
		return this.xmldatidettrichiestain;
	}

	public void setXmldatidettrichiestain(String xmldatidettrichiestain) {
		this.xmldatidettrichiestain = xmldatidettrichiestain;
	}

	public String getMotivazionein() {
		return this.motivazionein;
	}

	public void setMotivazionein(String motivazionein) {
		this.motivazionein = motivazionein;
	}

	public String getNotein() {
		return this.notein;
	}

	public void setNotein(String notein) {
		this.notein = notein;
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

	public String getIdrichiestaopmassivaout() {
		return this.idrichiestaopmassivaout;
	}

	public void setIdrichiestaopmassivaout(String idrichiestaopmassivaout) {
		this.idrichiestaopmassivaout = idrichiestaopmassivaout;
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
