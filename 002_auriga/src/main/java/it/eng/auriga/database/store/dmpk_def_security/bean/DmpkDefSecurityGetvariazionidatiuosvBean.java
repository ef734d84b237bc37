/*
 * Bundles the values for one database call as nine private properties with matching get/set pairs.
 * The bean has no constructor, no validation and no logic. A new instance has every field null,
 * and each setter simply replaces the stored reference.
 */
package it.eng.auriga.database.store.dmpk_def_security.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_DEF_SECURITY.GETVARIAZIONIDATIUOSV, by the names its call class binds.
 */
public class DmpkDefSecurityGetvariazionidatiuosvBean {

	private Integer parametro_1;
	private String flguosvin;
	/**
	 * BigDecimal keeps exact decimal values of any size, so a large numeric id passes through
	 * without the rounding a double would introduce.
	 */
	private BigDecimal iduosvin;
	/**
	 * variazionidalin and variazionialin are separate Strings; nothing here relates the two
	 * values, checks either one, or fills in a default when one is null.
	 */
	private String variazionidalin;
	private String variazionialin;
	private String variazionimlout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getFlguosvin() {
		return this.flguosvin;
	}

	public void setFlguosvin(String flguosvin) {
		this.flguosvin = flguosvin;
	}

	public BigDecimal getIduosvin() {
		return this.iduosvin;
	}

	public void setIduosvin(BigDecimal iduosvin) {
		this.iduosvin = iduosvin;
	}

	public String getVariazionidalin() {
		return this.variazionidalin;
	}

	public void setVariazionidalin(String variazionidalin) {
		this.variazionidalin = variazionidalin;
	}

	public String getVariazionialin() {
		return this.variazionialin;
	}

	public void setVariazionialin(String variazionialin) {
		this.variazionialin = variazionialin;
	}

	public String getVariazionimlout() {
		return this.variazionimlout;
	}

	public void setVariazionimlout(String variazionimlout) {
		this.variazionimlout = variazionimlout;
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
