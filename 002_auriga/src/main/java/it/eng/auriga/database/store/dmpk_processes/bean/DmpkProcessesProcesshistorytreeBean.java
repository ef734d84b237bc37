/*
 * Carries the largest set of inputs among the DMPK_PROCESSES beans here, as independent nullable
 * fields that a caller fills through setters and reads back through getters. Setters store
 * references as given, with no validation or defaulting. The field types are not uniform: ids,
 * flags and descriptions mix BigDecimal, Integer and String.
 */
package it.eng.auriga.database.store.dmpk_processes.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_PROCESSES.PROCESSHISTORYTREE, by the names its call class binds.
 */
public class DmpkProcessesProcesshistorytreeBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	private BigDecimal idprocessin;
	/**
	 * codtipoeventoin through dettaglieventoin are all Strings, so an empty string and null stay
	 * distinct values that the setters pass through unchanged.
	 */
	private String codtipoeventoin;
	private String deseventoin;
	private String desuserin;
	private String desesitoin;
	private String dettaglieventoin;
	/**
	 * idselectednodeio is a String, unlike the BigDecimal ids in this bean, so a numeric value
	 * must be converted by the caller before setIdselectednodeio.
	 */
	private String idselectednodeio;
	/**
	 * flgexplselnodein is an Integer flag while flgnextprevnodein is a String flag;
	 * getFlgexplselnodein returns null, not 0, when unset, so unboxing it to int then throws
	 * NullPointerException.
	 */
	private Integer flgexplselnodein;
	private String flgnextprevnodein;
	private String treexmlout;
	/**
	 * errcontextout, errcodeout and errmsgout appear with the same names, order and types in every
	 * bean of this document; because errcodeout is an Integer, a caller must test for null before
	 * comparing it as an int.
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

	public BigDecimal getIdprocessin() {
		return this.idprocessin;
	}

	public void setIdprocessin(BigDecimal idprocessin) {
		this.idprocessin = idprocessin;
	}

	public String getCodtipoeventoin() {
		return this.codtipoeventoin;
	}

	public void setCodtipoeventoin(String codtipoeventoin) {
		this.codtipoeventoin = codtipoeventoin;
	}

	public String getDeseventoin() {
		return this.deseventoin;
	}

	public void setDeseventoin(String deseventoin) {
		this.deseventoin = deseventoin;
	}

	public String getDesuserin() {
		return this.desuserin;
	}

	public void setDesuserin(String desuserin) {
		this.desuserin = desuserin;
	}

	public String getDesesitoin() {
		return this.desesitoin;
	}

	public void setDesesitoin(String desesitoin) {
		this.desesitoin = desesitoin;
	}

	public String getDettaglieventoin() {
		return this.dettaglieventoin;
	}

	public void setDettaglieventoin(String dettaglieventoin) {
		this.dettaglieventoin = dettaglieventoin;
	}

	public String getIdselectednodeio() {
		return this.idselectednodeio;
	}

	public void setIdselectednodeio(String idselectednodeio) {
		this.idselectednodeio = idselectednodeio;
	}

	public Integer getFlgexplselnodein() {
		return this.flgexplselnodein;
	}

	public void setFlgexplselnodein(Integer flgexplselnodein) {
		this.flgexplselnodein = flgexplselnodein;
	}

	public String getFlgnextprevnodein() {
		return this.flgnextprevnodein;
	}

	public void setFlgnextprevnodein(String flgnextprevnodein) {
		this.flgnextprevnodein = flgnextprevnodein;
	}

	public String getTreexmlout() {
		return this.treexmlout;
	}

	public void setTreexmlout(String treexmlout) {
		this.treexmlout = treexmlout;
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
