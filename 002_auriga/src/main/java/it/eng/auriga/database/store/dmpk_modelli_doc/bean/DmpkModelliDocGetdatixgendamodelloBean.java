/*
 * Holds eleven values for one procedure call in private fields with a getter and setter for each
 * and no logic in between. Every field is null on a new instance, and setters accept null or empty
 * values without checks. Identifiers appear in mixed types: the user one is a BigDecimal, the
 * object one a String.
 */
package it.eng.auriga.database.store.dmpk_modelli_doc.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_MODELLI_DOC.GETDATIXGENDAMODELLO, by the names its call class binds.
 */
public class DmpkModelliDocGetdatixgendamodelloBean {

	/**
	 * Boxed Integer: null means never set, and unboxing that null into an int throws
	 * NullPointerException.
	 */
	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	private String nomemodelloin;
	private String flgtpobjrifin;
	/**
	 * A String, unlike the BigDecimal id fields in this bean and its siblings, so numeric
	 * formatting of the value is up to whoever sets it.
	 */
	private String idobjrifin;
	private String attributiaddin;
	/**
	 * Stored as a plain String with no parsing or size limit beyond the JVM string limit.
	 */
	private String datixmodelloxmlout;
	private String errcontextout;
	/**
	 * The one numeric err field; callers testing it must check for null before comparing with an
	 * int.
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

	public String getNomemodelloin() {
		return this.nomemodelloin;
	}

	public void setNomemodelloin(String nomemodelloin) {
		this.nomemodelloin = nomemodelloin;
	}

	public String getFlgtpobjrifin() {
		return this.flgtpobjrifin;
	}

	public void setFlgtpobjrifin(String flgtpobjrifin) {
		this.flgtpobjrifin = flgtpobjrifin;
	}

	public String getIdobjrifin() {
		return this.idobjrifin;
	}

	public void setIdobjrifin(String idobjrifin) {
		this.idobjrifin = idobjrifin;
	}

	public String getAttributiaddin() {
		return this.attributiaddin;
	}

	public void setAttributiaddin(String attributiaddin) {
		this.attributiaddin = attributiaddin;
	}

	public String getDatixmodelloxmlout() {
		return this.datixmodelloxmlout;
	}

	public void setDatixmodelloxmlout(String datixmodelloxmlout) {
		this.datixmodelloxmlout = datixmodelloxmlout;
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
