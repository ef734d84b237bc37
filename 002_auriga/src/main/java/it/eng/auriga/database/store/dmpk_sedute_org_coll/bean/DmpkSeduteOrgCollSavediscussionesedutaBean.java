/*
 * Holds thirteen nullable fields, each set and read only through its own setter and getter, with
 * no defaults or checks; fields not set read back as null.
 */
package it.eng.auriga.database.store.dmpk_sedute_org_coll.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_SEDUTE_ORG_COLL.SAVEDISCUSSIONESEDUTA, by the names its call class binds.
 */
public class DmpkSeduteOrgCollSavediscussionesedutaBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * idsedutain is a String while iduserlavoroin is a BigDecimal, so a numeric value for
	 * idsedutain is set as text; for example, String.valueOf(42) gives "42".
	 */
	private String idsedutain;
	/**
	 * statosedutaio, argomentiodgio and the two info fields each keep only the last value set, so
	 * setting one before a call and again afterwards replaces the earlier text.
	 */
	private String statosedutaio;
	private String argomentiodgio;
	/**
	 * info1aconvocazioneio and info2aconvocazioneio are independent Strings; filling one leaves
	 * the other null.
	 */
	private String info1aconvocazioneio;
	private String info2aconvocazioneio;
	/**
	 * flgrollbckfullin and flgautocommitin accept any Integer or null; the bean does not limit
	 * them to 0 or 1.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * A null errcodeout unboxed to int throws NullPointerException, so check it for null before
	 * comparing it with a number.
	 */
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

	public String getIdsedutain() {
		return this.idsedutain;
	}

	public void setIdsedutain(String idsedutain) {
		this.idsedutain = idsedutain;
	}

	public String getStatosedutaio() {
		return this.statosedutaio;
	}

	public void setStatosedutaio(String statosedutaio) {
		this.statosedutaio = statosedutaio;
	}

	public String getArgomentiodgio() {
		return this.argomentiodgio;
	}

	public void setArgomentiodgio(String argomentiodgio) {
		this.argomentiodgio = argomentiodgio;
	}

	public String getInfo1aconvocazioneio() {
		return this.info1aconvocazioneio;
	}

	public void setInfo1aconvocazioneio(String info1aconvocazioneio) {
		this.info1aconvocazioneio = info1aconvocazioneio;
	}

	public String getInfo2aconvocazioneio() {
		return this.info2aconvocazioneio;
	}

	public void setInfo2aconvocazioneio(String info2aconvocazioneio) {
		this.info2aconvocazioneio = info2aconvocazioneio;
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
