/*
 * Holds the inputs and outputs of one DMPK_STATISTICHE.REPORTDOCAVANZATI call, with the same field
 * names and types as DmpkStatisticheReportemailBean. The two classes share no supertype, so a
 * value in one must be copied field by field to reach the other. Every field starts as null, and
 * setters store what they receive without checks.
 */
package it.eng.auriga.database.store.dmpk_statistiche.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_STATISTICHE.REPORTDOCAVANZATI, by the names its call class binds.
 */
public class DmpkStatisticheReportdocavanzatiBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * Integer rather than boolean, so any int fits here, not just two states; this class does not
	 * restrict it.
	 */
	private Integer flgbatchin;
	private String tiporeportin;
	private String filtriin;
	private String raggruppamentiin;
	/**
	 * The only field here whose name ends in io. Its getter and setter are ordinary, so the field
	 * holds whatever was set last.
	 */
	private Integer idjobio;
	private String reporttitleout;
	private String reportcontentsxmlout;
	/**
	 * Null until set, so an unboxing comparison such as getNrorecordout() > 0 throws
	 * NullPointerException until a value has been stored.
	 */
	private Integer nrorecordout;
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

	public Integer getFlgbatchin() {
		return this.flgbatchin;
	}

	public void setFlgbatchin(Integer flgbatchin) {
		this.flgbatchin = flgbatchin;
	}

	public String getTiporeportin() {
		return this.tiporeportin;
	}

	public void setTiporeportin(String tiporeportin) {
		this.tiporeportin = tiporeportin;
	}

	public String getFiltriin() {
		return this.filtriin;
	}

	public void setFiltriin(String filtriin) {
		this.filtriin = filtriin;
	}

	public String getRaggruppamentiin() {
		return this.raggruppamentiin;
	}

	public void setRaggruppamentiin(String raggruppamentiin) {
		this.raggruppamentiin = raggruppamentiin;
	}

	public Integer getIdjobio() {
		return this.idjobio;
	}

	public void setIdjobio(Integer idjobio) {
		this.idjobio = idjobio;
	}

	public String getReporttitleout() {
		return this.reporttitleout;
	}

	public void setReporttitleout(String reporttitleout) {
		this.reporttitleout = reporttitleout;
	}

	public String getReportcontentsxmlout() {
		return this.reportcontentsxmlout;
	}

	public void setReportcontentsxmlout(String reportcontentsxmlout) {
		this.reportcontentsxmlout = reportcontentsxmlout;
	}

	public Integer getNrorecordout() {
		return this.nrorecordout;
	}

	public void setNrorecordout(Integer nrorecordout) {
		this.nrorecordout = nrorecordout;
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
