/*
 * Carries the parameters of one stored-procedure call as a bean in which each getter returns a
 * single private field and each setter overwrites it. The class performs no validation and keeps
 * no state outside the fields, so they can be filled in any order and read back unchanged. Every
 * field is a reference type and starts as null. BigDecimal holds the two identifier fields, and
 * Integer the flag fields except flgmodbookmarkin.
 */
package it.eng.auriga.database.store.dmpk_modelli_doc.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_MODELLI_DOC.AGGIORNABOOKMARKINMODELLO, by the names its call class binds.
 */
public class DmpkModelliDocAggiornabookmarkinmodelloBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * Exact BigDecimal, free of floating-point rounding; together with nomemodelloin it is stored
	 * independently, and nothing here requires either one or checks that they agree.
	 */
	private BigDecimal idmodelloin;
	private String nomemodelloin;
	/**
	 * Unlike the other flags, this one is a String, so it takes text rather than a number; setting
	 * it from an Integer requires an explicit conversion.
	 */
	private String flgmodbookmarkin;
	/**
	 * Stored as an opaque String with no parsing, so malformed content is kept as given.
	 */
	private String xmlbookmarkin;
	/**
	 * Integer, so an unset flag reads null rather than 0.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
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

	public BigDecimal getIdmodelloin() {
		return this.idmodelloin;
	}

	public void setIdmodelloin(BigDecimal idmodelloin) {
		this.idmodelloin = idmodelloin;
	}

	public String getNomemodelloin() {
		return this.nomemodelloin;
	}

	public void setNomemodelloin(String nomemodelloin) {
		this.nomemodelloin = nomemodelloin;
	}

	public String getFlgmodbookmarkin() {
		return this.flgmodbookmarkin;
	}

	public void setFlgmodbookmarkin(String flgmodbookmarkin) {
		this.flgmodbookmarkin = flgmodbookmarkin;
	}

	public String getXmlbookmarkin() {
		return this.xmlbookmarkin;
	}

	public void setXmlbookmarkin(String xmlbookmarkin) {
		this.xmlbookmarkin = xmlbookmarkin;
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
