/*
 * Carries twelve values for one call in private fields with pass-through getters and setters, no
 * validation and no initial values. Its fields are those of DmpkGaeIupdvtipoBean minus
 * xmldatipdvtipoin, with idpdvtipoin in place of idpdvtipoio. The two classes are otherwise
 * unrelated types.
 */
package it.eng.auriga.database.store.dmpk_gae.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_GAE.DDRPDVTIPO, by the names its call class binds.
 */
public class DmpkGaeDdrpdvtipoBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * BigDecimal, while idpdvtipoin below is a String. The two id-named values take different
	 * types and are never converted here.
	 */
	private BigDecimal iduserlavoroin;
	private String idpdvtipoin;
	private String tipooperazionein;
	/**
	 * flgignorewarningin, flgrollbckfullin and flgautocommitin are Integers whose setters store
	 * any value, null included, with no range check.
	 */
	private Integer flgignorewarningin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * warningmsgout and errmsgout are separate fields. No accessor copies or merges one into the
	 * other, so each must be read on its own.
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

	public String getIdpdvtipoin() {
		return this.idpdvtipoin;
	}

	public void setIdpdvtipoin(String idpdvtipoin) {
		this.idpdvtipoin = idpdvtipoin;
	}

	public String getTipooperazionein() {
		return this.tipooperazionein;
	}

	public void setTipooperazionein(String tipooperazionein) {
		this.tipooperazionein = tipooperazionein;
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
		// May return null when unset, so guard before unboxing to int.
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
