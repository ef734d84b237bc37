/*
 * Carries seventeen nullable fields, each written by its own setter and read by its own getter,
 * with no defaults, checks or links between them; every field reads back exactly as last set, or
 * null.
 */
package it.eng.auriga.database.store.dmpk_ruoli_amm.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_RUOLI_AMM.IURUOLOAMM, by the names its call class binds.
 */
public class DmpkRuoliAmmIuruoloammBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * idruoloio has both a setter and a getter, so the same field can be set before the call and
	 * read afterwards. Its BigDecimal type matches idruoloio in DmpkRuoliAmmLoaddettruoloammBean,
	 * so the value passes between the two beans without conversion.
	 */
	private BigDecimal idruoloio;
	private String desruoloin;
	/**
	 * flglimuoin is Integer here, but flglimuoout in DmpkRuoliAmmLoaddettruoloammBean is
	 * BigDecimal, so copying across needs a conversion. intValue() turns 1 into 1 but truncates
	 * 1.5 to 1, while intValueExact() throws ArithmeticException on 1.5.
	 */
	private Integer flglimuoin;
	private String ciprovruoloin;
	private Integer flglockedin;
	/**
	 * flgmodruoliinclusiin is a String, not an Integer like the other flg fields, so its value is
	 * set and compared as text.
	 */
	private String flgmodruoliinclusiin;
	/**
	 * xmlruoliinclusiin is held as a plain String; the bean neither parses nor checks it, so
	 * malformed text is stored as given.
	 */
	private String xmlruoliinclusiin;
	private Integer flgignorewarningin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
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

	public BigDecimal getIdruoloio() {
		return this.idruoloio;
	}

	public void setIdruoloio(BigDecimal idruoloio) {
		this.idruoloio = idruoloio;
	}

	public String getDesruoloin() {
		return this.desruoloin;
	}

	public void setDesruoloin(String desruoloin) {
		this.desruoloin = desruoloin;
	}

	public Integer getFlglimuoin() {
		return this.flglimuoin;
	}

	public void setFlglimuoin(Integer flglimuoin) {
		this.flglimuoin = flglimuoin;
	}

	public String getCiprovruoloin() {
		return this.ciprovruoloin;
	}

	public void setCiprovruoloin(String ciprovruoloin) {
		this.ciprovruoloin = ciprovruoloin;
	}

	public Integer getFlglockedin() {
		return this.flglockedin;
	}

	public void setFlglockedin(Integer flglockedin) {
		this.flglockedin = flglockedin;
	}

	public String getFlgmodruoliinclusiin() {
		return this.flgmodruoliinclusiin;
	}

	public void setFlgmodruoliinclusiin(String flgmodruoliinclusiin) {
		this.flgmodruoliinclusiin = flgmodruoliinclusiin;
	}

	public String getXmlruoliinclusiin() {
		return this.xmlruoliinclusiin;
	}

	public void setXmlruoliinclusiin(String xmlruoliinclusiin) {
		this.xmlruoliinclusiin = xmlruoliinclusiin;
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
