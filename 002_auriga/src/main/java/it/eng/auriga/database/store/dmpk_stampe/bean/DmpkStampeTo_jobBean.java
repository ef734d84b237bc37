/*
 * Gathers the many values one DMPK_STAMPE.TO_JOB call binds into a single mutable object. A caller
 * can set them one by one before the call and read the three error fields afterwards. The fields
 * are independent: no setter reads or changes another field, and each field starts as null.
 */
package it.eng.auriga.database.store.dmpk_stampe.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_STAMPE.TO_JOB, by the names its call class binds.
 */
public class DmpkStampeTo_jobBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * Integer caps at 2147483647, so a larger count cannot be held here, while the user field
	 * beside it is a BigDecimal with no such bound.
	 */
	private Integer numeroin;
	private String parametriin;
	private String formatoin;
	/**
	 * Stored as a String, not a date type, so this class neither parses nor checks its format.
	 */
	private String tsschedulein;
	private String filenamein;
	private String aliasfilenamein;
	private String jasperfilenamein;
	/**
	 * Kept as text, although the other flag fields in these beans are Integer, so a caller must
	 * pass it as a String value rather than a number.
	 */
	private String ctrlflgin;
	private String messagein;
	private String statistichein;
	private String cntin;
	private String errcontextout;
	/**
	 * While this is still null, unboxing it to int throws NullPointerException, so check it before
	 * comparing it with a code.
	 */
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

	public Integer getNumeroin() {
		return this.numeroin;
	}

	public void setNumeroin(Integer numeroin) {
		this.numeroin = numeroin;
	}

	public String getParametriin() {
		return this.parametriin;
	}

	public void setParametriin(String parametriin) {
		this.parametriin = parametriin;
	}

	public String getFormatoin() {
		return this.formatoin;
	}

	public void setFormatoin(String formatoin) {
		this.formatoin = formatoin;
	}

	public String getTsschedulein() {
		return this.tsschedulein;
	}

	public void setTsschedulein(String tsschedulein) {
		this.tsschedulein = tsschedulein;
	}

	public String getFilenamein() {
		return this.filenamein;
	}

	public void setFilenamein(String filenamein) {
		this.filenamein = filenamein;
	}

	public String getAliasfilenamein() {
		return this.aliasfilenamein;
	}

	public void setAliasfilenamein(String aliasfilenamein) {
		this.aliasfilenamein = aliasfilenamein;
	}

	public String getJasperfilenamein() {
		return this.jasperfilenamein;
	}

	public void setJasperfilenamein(String jasperfilenamein) {
		this.jasperfilenamein = jasperfilenamein;
	}

	public String getCtrlflgin() {
		return this.ctrlflgin;
	}

	public void setCtrlflgin(String ctrlflgin) {
		this.ctrlflgin = ctrlflgin;
	}

	public String getMessagein() {
		return this.messagein;
	}

	public void setMessagein(String messagein) {
		this.messagein = messagein;
	}

	public String getStatistichein() {
		return this.statistichein;
	}

	public void setStatistichein(String statistichein) {
		this.statistichein = statistichein;
	}

	public String getCntin() {
		return this.cntin;
	}

	public void setCntin(String cntin) {
		this.cntin = cntin;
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
