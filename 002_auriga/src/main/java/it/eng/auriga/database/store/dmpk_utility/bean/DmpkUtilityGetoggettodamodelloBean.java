/*
 * Holds thirteen values for one stored-procedure call behind plain getters and setters, with no
 * validation, no default other than null and no computed state. Only parametro_1 and errcodeout
 * are Integers, and only iduserlavoroin and idmodelloin are BigDecimals. The other nine fields are
 * Strings, flgversoregistrazionein among them.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_UTILITY.GETOGGETTODAMODELLO, by the names its call class binds.
 */
public class DmpkUtilityGetoggettodamodelloBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * cinomemodelloin, provcimodelloin and idmodelloin are independent fields; setting one neither
	 * fills nor clears the others, so a reused instance keeps whichever was set before.
	 */
	private String cinomemodelloin;
	private String provcimodelloin;
	private BigDecimal idmodelloin;
	private String flgversoregistrazionein;
	/**
	 * Named categoriaregin and siglaregistrazionein here, not codcategoriaregin and siglaregin as
	 * in DmpkUtilityFindudBean, so code that copies between the two beans must map the names by
	 * hand.
	 */
	private String categoriaregin;
	private String siglaregistrazionein;
	/**
	 * A String of any length, held as given and null until its setter runs.
	 */
	private String oggettoout;
	private String errcontextout;
	/**
	 * Integer, so test for null before unboxing it or comparing it with ==; unboxing a null throws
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

	public String getCinomemodelloin() {
		return this.cinomemodelloin;
	}

	public void setCinomemodelloin(String cinomemodelloin) {
		this.cinomemodelloin = cinomemodelloin;
	}

	public String getProvcimodelloin() {
		return this.provcimodelloin;
	}

	public void setProvcimodelloin(String provcimodelloin) {
		this.provcimodelloin = provcimodelloin;
	}

	public BigDecimal getIdmodelloin() {
		return this.idmodelloin;
	}

	public void setIdmodelloin(BigDecimal idmodelloin) {
		this.idmodelloin = idmodelloin;
	}

	public String getFlgversoregistrazionein() {
		return this.flgversoregistrazionein;
	}

	public void setFlgversoregistrazionein(String flgversoregistrazionein) {
		this.flgversoregistrazionein = flgversoregistrazionein;
	}

	public String getCategoriaregin() {
		return this.categoriaregin;
	}

	public void setCategoriaregin(String categoriaregin) {
		this.categoriaregin = categoriaregin;
	}

	public String getSiglaregistrazionein() {
		return this.siglaregistrazionein;
	}

	public void setSiglaregistrazionein(String siglaregistrazionein) {
		this.siglaregistrazionein = siglaregistrazionein;
	}

	public String getOggettoout() {
		return this.oggettoout;
	}

	public void setOggettoout(String oggettoout) {
		this.oggettoout = oggettoout;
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
