/*
 * Holds nullable fields for one call, each behind a getter and setter that store and return the
 * reference unchanged. Its inputs are all Strings besides parametro_1, and its outputs pair a
 * BigDecimal with a String, so no date or numeric parsing happens in this class.
 */
package it.eng.auriga.database.store.dmpk_registrazionedoc.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_REGISTRAZIONEDOC.GETPROTPRATICASPORTELLO, by the names its call class binds.
 */
public class DmpkRegistrazionedocGetprotpraticasportelloBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * This bean has no iduserlavoroin field; codpraticain and ideventoin are both plain Strings.
	 */
	private String codpraticain;
	/**
	 * ideventoin is a String here, whereas DmpkProcessesLoadprocobjtreeBean holds ideventoio as
	 * BigDecimal, so moving a value between them needs an explicit conversion.
	 */
	private String ideventoin;
	private BigDecimal nroprotocolloout;
	/**
	 * dataoraprotocolloout is a String rather than a date type, so its format is whatever was
	 * stored, and nothing here parses it.
	 */
	private String dataoraprotocolloout;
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

	public String getCodpraticain() {
		return this.codpraticain;
	}

	public void setCodpraticain(String codpraticain) {
		this.codpraticain = codpraticain;
	}

	public String getIdeventoin() {
		return this.ideventoin;
	}

	public void setIdeventoin(String ideventoin) {
		this.ideventoin = ideventoin;
	}

	public BigDecimal getNroprotocolloout() {
		return this.nroprotocolloout;
	}

	public void setNroprotocolloout(BigDecimal nroprotocolloout) {
		this.nroprotocolloout = nroprotocolloout;
	}

	public String getDataoraprotocolloout() {
		return this.dataoraprotocolloout;
	}

	public void setDataoraprotocolloout(String dataoraprotocolloout) {
		this.dataoraprotocolloout = dataoraprotocolloout;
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
