/*
 * Carries one dictionary-entry lookup as plain fields that callers set and read through direct
 * accessors, with no checks and null as the start value of each field.
 */
package it.eng.auriga.database.store.dmpk_dizionario.bean;

/**
 * Inputs and outputs of DMPK_DIZIONARIO.GETINFODICTIONARYENTRY, by the names its call class binds.
 */
public class DmpkDizionarioGetinfodictionaryentryBean {

	private Integer parametro_1;
	private String dictionaryentryin;
	/**
	 * Stored as a raw Integer, not converted to boolean, so null, 0, 1 or any other number all
	 * reach the caller unchanged.
	 */
	private Integer flgcodobbligatorioout;
	private String dictentryvincoloout;
	private String errcontextout;
	/**
	 * Null until set; reading it into an int before it has been filled in throws
	 * NullPointerException.
	 */
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getDictionaryentryin() {
		return this.dictionaryentryin;
	}

	public void setDictionaryentryin(String dictionaryentryin) {
		this.dictionaryentryin = dictionaryentryin;
	}

	public Integer getFlgcodobbligatorioout() {
		return this.flgcodobbligatorioout;
	}

	public void setFlgcodobbligatorioout(Integer flgcodobbligatorioout) {
		this.flgcodobbligatorioout = flgcodobbligatorioout;
	}

	public String getDictentryvincoloout() {
		return this.dictentryvincoloout;
	}

	public void setDictentryvincoloout(String dictentryvincoloout) {
		this.dictentryvincoloout = dictentryvincoloout;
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
