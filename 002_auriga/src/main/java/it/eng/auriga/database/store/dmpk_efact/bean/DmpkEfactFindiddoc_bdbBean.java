/*
 * Groups the lookup inputs and the two BigDecimal result identifiers as plain fields behind direct
 * accessors. Callers set the inputs in any order and read the results afterwards. Every field
 * begins as null and nothing is validated.
 */
package it.eng.auriga.database.store.dmpk_efact.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_EFACT.FINDIDDOC_BDB, by the names its call class binds.
 */
public class DmpkEfactFindiddoc_bdbBean {

	private Integer parametro_1;
	private BigDecimal idspaooin;
	/**
	 * A String, not a date type, so no parsing or format check happens here and any text,
	 * including an empty string, is kept.
	 */
	private String dtdocumentoin;
	/**
	 * These String inputs are independent and are stored exactly as set, without trimming or case
	 * change.
	 */
	private String codclientein;
	private String accountnumin;
	private String codaccountclassin;
	private String provcidoctypein;
	/**
	 * The two result identifiers are separate BigDecimals; either can be null while the other is
	 * set, because nothing links them.
	 */
	private BigDecimal iddocout;
	private BigDecimal idudout;
	private String errcontextout;
	private Integer errcodeout;
	/**
	 * Null until set, like every other field in this class.
	 */
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIdspaooin() {
		return this.idspaooin;
	}

	public void setIdspaooin(BigDecimal idspaooin) {
		this.idspaooin = idspaooin;
	}

	public String getDtdocumentoin() {
		return this.dtdocumentoin;
	}

	public void setDtdocumentoin(String dtdocumentoin) {
		this.dtdocumentoin = dtdocumentoin;
	}

	public String getCodclientein() {
		return this.codclientein;
	}

	public void setCodclientein(String codclientein) {
		this.codclientein = codclientein;
	}

	public String getAccountnumin() {
		return this.accountnumin;
	}

	public void setAccountnumin(String accountnumin) {
		this.accountnumin = accountnumin;
	}

	public String getCodaccountclassin() {
		return this.codaccountclassin;
	}

	public void setCodaccountclassin(String codaccountclassin) {
		this.codaccountclassin = codaccountclassin;
	}

	public String getProvcidoctypein() {
		return this.provcidoctypein;
	}

	public void setProvcidoctypein(String provcidoctypein) {
		this.provcidoctypein = provcidoctypein;
	}

	public BigDecimal getIddocout() {
		return this.iddocout;
	}

	public void setIddocout(BigDecimal iddocout) {
		this.iddocout = iddocout;
	}

	public BigDecimal getIdudout() {
		return this.idudout;
	}

	public void setIdudout(BigDecimal idudout) {
		this.idudout = idudout;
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
