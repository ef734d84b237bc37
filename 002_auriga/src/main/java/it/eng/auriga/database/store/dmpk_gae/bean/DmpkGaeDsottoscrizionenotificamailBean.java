/*
 * Carries eleven values for one call in private fields, each with a getter and setter that pass
 * the value through unchanged, and every field starts null. Its fields are those of
 * DmpkGaeIusottoscrizionenotificamailBean minus xmlsottoscrizionein, with idsottoscrizionein in
 * place of idsottoscrizioneio. The classes share no type, so values move between them only field
 * by field.
 */
package it.eng.auriga.database.store.dmpk_gae.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_GAE.DSOTTOSCRIZIONENOTIFICAMAIL, by the names its call class binds.
 */
public class DmpkGaeDsottoscrizionenotificamailBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * BigDecimal, compared numerically with compareTo, since equals also checks scale (2 versus
	 * 2.0).
	 */
	private BigDecimal iduserlavoroin;
	/**
	 * A String, not a number. The setter stores any text as given.
	 */
	private String idsottoscrizionein;
	/**
	 * Integer, so it may be null. The setter does no range check.
	 */
	private Integer flgignorewarningin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * warningmsgout is kept apart from errmsgout, and no method here combines them.
	 */
	private String warningmsgout;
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

	public String getIdsottoscrizionein() {
		return this.idsottoscrizionein;
	}

	public void setIdsottoscrizionein(String idsottoscrizionein) {
		this.idsottoscrizionein = idsottoscrizionein;
	}

	public Integer getFlgignorewarningin() {
		return this.flgignorewarningin;
	}

	public void setFlgignorewarningin(Integer flgignorewarningin) {
		this.flgignorewarningin = flgignorewarningin;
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

	public String getWarningmsgout() {
		return this.warningmsgout;
	}

	public void setWarningmsgout(String warningmsgout) {
		this.warningmsgout = warningmsgout;
	}

	public String getErrcontextout() {
		return this.errcontextout;
	}

	public void setErrcontextout(String errcontextout) {
		this.errcontextout = errcontextout;
	}

	public Integer getErrcodeout() {
		// Returns a nullable Integer. Unboxing it while null throws NullPointerException.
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
