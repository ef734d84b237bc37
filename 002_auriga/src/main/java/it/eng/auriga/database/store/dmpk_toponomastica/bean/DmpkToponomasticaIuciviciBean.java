/*
 * Holds twelve values in private fields, each behind a getter and setter that neither check nor
 * transform what they hold. Every field starts null. Because each field can be both set and read,
 * the class does not restrict the direction of any value.
 */
package it.eng.auriga.database.store.dmpk_toponomastica.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_TOPONOMASTICA.IUCIVICI, by the names its call class binds.
 */
public class DmpkToponomasticaIuciviciBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private String citoponomasticoin;
	/**
	 * A String beside two numeric fields, each stored on its own. Nothing here keeps it consistent
	 * with them.
	 */
	private String civiciin;
	/**
	 * BigDecimal values compare by scale under equals, so 12 and 12.00 differ there while
	 * compareTo treats them as equal.
	 */
	private BigDecimal civdain;
	/**
	 * Nothing relates this value to the one above. Any pair, in any order, is stored as given.
	 */
	private BigDecimal civain;
	/**
	 * The underscore stays in the accessor names, so introspection reports the property as
	 * pari_dispariin.
	 */
	private String pari_dispariin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	private String errcontextout;
	/**
	 * Null until set. Unboxing it directly into an int throws NullPointerException.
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

	public String getCitoponomasticoin() {
		return this.citoponomasticoin;
	}

	public void setCitoponomasticoin(String citoponomasticoin) {
		this.citoponomasticoin = citoponomasticoin;
	}

	public String getCiviciin() {
		return this.civiciin;
	}

	public void setCiviciin(String civiciin) {
		this.civiciin = civiciin;
	}

	public BigDecimal getCivdain() {
		return this.civdain;
	}

	public void setCivdain(BigDecimal civdain) {
		this.civdain = civdain;
	}

	public BigDecimal getCivain() {
		return this.civain;
	}

	public void setCivain(BigDecimal civain) {
		this.civain = civain;
	}

	public String getPari_dispariin() {
		return this.pari_dispariin;
	}

	public void setPari_dispariin(String pari_dispariin) {
		this.pari_dispariin = pari_dispariin;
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
