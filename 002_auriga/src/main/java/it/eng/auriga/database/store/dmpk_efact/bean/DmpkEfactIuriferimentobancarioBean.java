/*
 * Stores eighteen values as private fields, each exposed by one getter and one setter that pass
 * the reference in or out unchanged. The fields codiceibanin, codiceabiin and codicecabin are
 * plain Strings: the class checks no length, check digit or character set and strips no spaces, so
 * whatever text is set is what a reader gets back. Nothing ties one field to another, and any
 * field not set stays null.
 */
package it.eng.auriga.database.store.dmpk_efact.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_EFACT.IURIFERIMENTOBANCARIO, by the names its call class binds.
 */
public class DmpkEfactIuriferimentobancarioBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * This identifier is a String while the user id above is BigDecimal, so the two are not
	 * interchangeable without conversion.
	 */
	private String idriferimentoio;
	private String descrizioneriferimentoin;
	private String ragionesocialeistitutofinanzin;
	private String codiceibanin;
	private String codiceabiin;
	private String codicecabin;
	/**
	 * Integer flag, not boolean: it may be null, so a test such as getFlgannullatoin() == 1
	 * unboxes and throws NullPointerException when the flag was never set.
	 */
	private Integer flgannullatoin;
	private Integer flglockedin;
	private Integer flgignorewarningin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	private String warningmsgout;
	private String errcontextout;
	private Integer errcodeout;
	/**
	 * The class fills none of the message and code fields itself; each holds only what a caller
	 * last stored.
	 */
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

	public String getIdriferimentoio() {
		return this.idriferimentoio;
	}

	public void setIdriferimentoio(String idriferimentoio) {
		this.idriferimentoio = idriferimentoio;
	}

	public String getDescrizioneriferimentoin() {
		return this.descrizioneriferimentoin;
	}

	public void setDescrizioneriferimentoin(String descrizioneriferimentoin) {
		this.descrizioneriferimentoin = descrizioneriferimentoin;
	}

	public String getRagionesocialeistitutofinanzin() {
		return this.ragionesocialeistitutofinanzin;
	}

	public void setRagionesocialeistitutofinanzin(String ragionesocialeistitutofinanzin) {
		this.ragionesocialeistitutofinanzin = ragionesocialeistitutofinanzin;
	}

	public String getCodiceibanin() {
		return this.codiceibanin;
	}

	/**
	 * Keeps spaces, case and separators as given, so a value set with grouping spaces is returned
	 * with those spaces.
	 */
	public void setCodiceibanin(String codiceibanin) {
		this.codiceibanin = codiceibanin;
	}

	public String getCodiceabiin() {
		return this.codiceabiin;
	}

	public void setCodiceabiin(String codiceabiin) {
		this.codiceabiin = codiceabiin;
	}

	public String getCodicecabin() {
		return this.codicecabin;
	}

	public void setCodicecabin(String codicecabin) {
		this.codicecabin = codicecabin;
	}

	public Integer getFlgannullatoin() {
		return this.flgannullatoin;
	}

	public void setFlgannullatoin(Integer flgannullatoin) {
		this.flgannullatoin = flgannullatoin;
	}

	public Integer getFlglockedin() {
		return this.flglockedin;
	}

	public void setFlglockedin(Integer flglockedin) {
		this.flglockedin = flglockedin;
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
