/*
 * Holds sixteen nullable fields, each written and read only through its own setter and getter.
 * Numbers, ids and text are stored exactly as given, and nothing relates one field to another.
 */
package it.eng.auriga.database.store.dmpk_sedute_org_coll.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_SEDUTE_ORG_COLL.SAVEPRESENZEVOTISUCONTODG, by the names its call class binds.
 */
public class DmpkSeduteOrgCollSavepresenzevotisucontodgBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * idsedutain is a String but idudargomentoinodgin is a BigDecimal, so their setters take
	 * different argument types, for example "42" for the first and BigDecimal.valueOf(42) for the
	 * second.
	 */
	private String idsedutain;
	/**
	 * Compare idudargomentoinodgin with compareTo rather than equals, since new
	 * BigDecimal("42.0").equals(new BigDecimal("42")) is false.
	 */
	private BigDecimal idudargomentoinodgin;
	/**
	 * presenzevotiin and altripresentiin are plain Strings; the bean stores their text unchanged
	 * and checks no format.
	 */
	private String presenzevotiin;
	/**
	 * The four totale fields are independent Integers, and the bean does not check that they add
	 * up, so setting 3, 10, 5 and 2 stores exactly those values. Unboxing any of them while null
	 * throws NullPointerException.
	 */
	private Integer totaleastenutivotoin;
	private Integer totalevotiespressiin;
	private Integer totalevotifavorevoliin;
	private Integer totalevoticontrariout;
	private String altripresentiin;
	/**
	 * flgrollbckfullin and flgautocommitin hold any Integer or null, with no range enforced.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	private String errcontextout;
	/**
	 * errcodeout, errcontextout and errmsgout are set independently, so a code may be present
	 * while the message is null, or the other way round.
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

	public String getIdsedutain() {
		return this.idsedutain;
	}

	public void setIdsedutain(String idsedutain) {
		this.idsedutain = idsedutain;
	}

	public BigDecimal getIdudargomentoinodgin() {
		return this.idudargomentoinodgin;
	}

	public void setIdudargomentoinodgin(BigDecimal idudargomentoinodgin) {
		this.idudargomentoinodgin = idudargomentoinodgin;
	}

	public String getPresenzevotiin() {
		return this.presenzevotiin;
	}

	public void setPresenzevotiin(String presenzevotiin) {
		this.presenzevotiin = presenzevotiin;
	}

	public Integer getTotaleastenutivotoin() {
		return this.totaleastenutivotoin;
	}

	public void setTotaleastenutivotoin(Integer totaleastenutivotoin) {
		this.totaleastenutivotoin = totaleastenutivotoin;
	}

	public Integer getTotalevotiespressiin() {
		return this.totalevotiespressiin;
	}

	public void setTotalevotiespressiin(Integer totalevotiespressiin) {
		this.totalevotiespressiin = totalevotiespressiin;
	}

	public Integer getTotalevotifavorevoliin() {
		return this.totalevotifavorevoliin;
	}

	public void setTotalevotifavorevoliin(Integer totalevotifavorevoliin) {
		this.totalevotifavorevoliin = totalevotifavorevoliin;
	}

	public Integer getTotalevoticontrariout() {
		return this.totalevoticontrariout;
	}

	public void setTotalevoticontrariout(Integer totalevoticontrariout) {
		this.totalevoticontrariout = totalevoticontrariout;
	}

	public String getAltripresentiin() {
		return this.altripresentiin;
	}

	public void setAltripresentiin(String altripresentiin) {
		this.altripresentiin = altripresentiin;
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
