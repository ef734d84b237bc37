/*
 * Holds twenty-two nullable fields, most of them plain Strings, each read and written only through
 * its own getter and setter. The bean converts, parses and checks nothing, so every format rule
 * for these strings rests with whoever fills them.
 */
package it.eng.auriga.database.store.dmpk_sedute_org_coll.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_SEDUTE_ORG_COLL.SAVECONVOCAZIONESEDUTA, by the names its call class binds.
 */
public class DmpkSeduteOrgCollSaveconvocazionesedutaBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	private String organocollegialein;
	private String listacommissioniin;
	/**
	 * idsedutaio is a String, while iduserlavoroin stays BigDecimal; the text is stored as given,
	 * with no numeric check.
	 */
	private String idsedutaio;
	/**
	 * dataora1aconvocazionein and dataora2aconvocazionein are Strings, so no parsing happens in
	 * the bean, and any text, including an empty string, is stored unchanged.
	 */
	private String dataora1aconvocazionein;
	/**
	 * luogo1aconvocazionein and luogo2aconvocazionein are separate fields, so setting the first
	 * leaves the second null until its own setter runs.
	 */
	private String luogo1aconvocazionein;
	private String dataora2aconvocazionein;
	private String luogo2aconvocazionein;
	private String tiposessionein;
	private String statosedutain;
	/**
	 * odginfoio keeps only the last value set; a second setter call replaces the first with no
	 * record of it.
	 */
	private String odginfoio;
	private String convocazioneinfoin;
	private String argomentiodgin;
	private String presenzein;
	/**
	 * flgrollbckfullin and flgautocommitin are Integers, so any integer or null can be stored; the
	 * bean enforces no 0-or-1 range.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * nrosedutaout is an Integer, so reading it into an int throws NullPointerException while it
	 * is still null. It cannot hold values above Integer.MAX_VALUE, which is 2147483647.
	 */
	private Integer nrosedutaout;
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

	public String getOrganocollegialein() {
		return this.organocollegialein;
	}

	public void setOrganocollegialein(String organocollegialein) {
		this.organocollegialein = organocollegialein;
	}

	public String getListacommissioniin() {
		return this.listacommissioniin;
	}

	public void setListacommissioniin(String listacommissioniin) {
		this.listacommissioniin = listacommissioniin;
	}

	public String getIdsedutaio() {
		return this.idsedutaio;
	}

	public void setIdsedutaio(String idsedutaio) {
		this.idsedutaio = idsedutaio;
	}

	public String getDataora1aconvocazionein() {
		return this.dataora1aconvocazionein;
	}

	public void setDataora1aconvocazionein(String dataora1aconvocazionein) {
		this.dataora1aconvocazionein = dataora1aconvocazionein;
	}

	public String getLuogo1aconvocazionein() {
		return this.luogo1aconvocazionein;
	}

	public void setLuogo1aconvocazionein(String luogo1aconvocazionein) {
		this.luogo1aconvocazionein = luogo1aconvocazionein;
	}

	public String getDataora2aconvocazionein() {
		return this.dataora2aconvocazionein;
	}

	public void setDataora2aconvocazionein(String dataora2aconvocazionein) {
		this.dataora2aconvocazionein = dataora2aconvocazionein;
	}

	public String getLuogo2aconvocazionein() {
		return this.luogo2aconvocazionein;
	}

	public void setLuogo2aconvocazionein(String luogo2aconvocazionein) {
		this.luogo2aconvocazionein = luogo2aconvocazionein;
	}

	public String getTiposessionein() {
		return this.tiposessionein;
	}

	public void setTiposessionein(String tiposessionein) {
		this.tiposessionein = tiposessionein;
	}

	public String getStatosedutain() {
		return this.statosedutain;
	}

	public void setStatosedutain(String statosedutain) {
		this.statosedutain = statosedutain;
	}

	public String getOdginfoio() {
		return this.odginfoio;
	}

	public void setOdginfoio(String odginfoio) {
		this.odginfoio = odginfoio;
	}

	public String getConvocazioneinfoin() {
		return this.convocazioneinfoin;
	}

	public void setConvocazioneinfoin(String convocazioneinfoin) {
		this.convocazioneinfoin = convocazioneinfoin;
	}

	public String getArgomentiodgin() {
		return this.argomentiodgin;
	}

	public void setArgomentiodgin(String argomentiodgin) {
		this.argomentiodgin = argomentiodgin;
	}

	public String getPresenzein() {
		return this.presenzein;
	}

	public void setPresenzein(String presenzein) {
		this.presenzein = presenzein;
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

	public Integer getNrosedutaout() {
		return this.nrosedutaout;
	}

	public void setNrosedutaout(Integer nrosedutaout) {
		this.nrosedutaout = nrosedutaout;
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
