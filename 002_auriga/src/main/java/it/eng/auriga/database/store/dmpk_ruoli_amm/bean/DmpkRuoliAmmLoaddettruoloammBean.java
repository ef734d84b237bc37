/*
 * Holds fourteen nullable fields that start as null and change only through their setters. The
 * getters return the stored references unchanged, so a reader sees exactly what the last setter
 * call put in.
 */
package it.eng.auriga.database.store.dmpk_ruoli_amm.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_RUOLI_AMM.LOADDETTRUOLOAMM, by the names its call class binds.
 */
public class DmpkRuoliAmmLoaddettruoloammBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	private BigDecimal idruoloio;
	private String desruoloout;
	/**
	 * flglimuoout is BigDecimal, unlike the Integer flg fields around it and unlike flglimuoin in
	 * DmpkRuoliAmmIuruoloammBean. Compare it with compareTo, since BigDecimal.equals treats 1 and
	 * 1.00 as different.
	 */
	private BigDecimal flglimuoout;
	private String ciprovruoloout;
	/**
	 * flglockedout and ciprovruoloout have the same types as flglockedin and ciprovruoloin in
	 * DmpkRuoliAmmIuruoloammBean, so those values can be copied across directly.
	 */
	private Integer flglockedout;
	private String rowidout;
	/**
	 * xmlruoliinclusiout is a String like xmlruoliinclusiin in DmpkRuoliAmmIuruoloammBean, so the
	 * text can be handed over without conversion; the bean does not parse it.
	 */
	private String xmlruoliinclusiout;
	/**
	 * bachsizeout is an Integer, so using it as an int loop bound throws NullPointerException
	 * while it is still null.
	 */
	private Integer bachsizeout;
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

	public String getDesruoloout() {
		return this.desruoloout;
	}

	public void setDesruoloout(String desruoloout) {
		this.desruoloout = desruoloout;
	}

	public BigDecimal getFlglimuoout() {
		return this.flglimuoout;
	}

	public void setFlglimuoout(BigDecimal flglimuoout) {
		this.flglimuoout = flglimuoout;
	}

	public String getCiprovruoloout() {
		return this.ciprovruoloout;
	}

	public void setCiprovruoloout(String ciprovruoloout) {
		this.ciprovruoloout = ciprovruoloout;
	}

	public Integer getFlglockedout() {
		return this.flglockedout;
	}

	public void setFlglockedout(Integer flglockedout) {
		this.flglockedout = flglockedout;
	}

	public String getRowidout() {
		return this.rowidout;
	}

	public void setRowidout(String rowidout) {
		this.rowidout = rowidout;
	}

	public String getXmlruoliinclusiout() {
		return this.xmlruoliinclusiout;
	}

	public void setXmlruoliinclusiout(String xmlruoliinclusiout) {
		this.xmlruoliinclusiout = xmlruoliinclusiout;
	}

	public Integer getBachsizeout() {
		return this.bachsizeout;
	}

	public void setBachsizeout(Integer bachsizeout) {
		this.bachsizeout = bachsizeout;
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
