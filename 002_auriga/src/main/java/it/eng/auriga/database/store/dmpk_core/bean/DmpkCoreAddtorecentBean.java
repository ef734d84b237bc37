/*
 * Carries fifteen values in private fields with a getter and setter each and no other logic. It
 * shares flgtipoobjin, idobjin and motiviin, with the same types, with
 * DmpkCoreAddtofavouritesBean. Unlike that class it has no codidconnectiontokenin or
 * iduserlavoroin. Instead it holds flgtpdominioautin, iddominioautin and iduserin, plus
 * iddocdownloadedin and nroverdownloadedin. All fields start null, and setters store their
 * arguments unchanged.
 */
package it.eng.auriga.database.store.dmpk_core.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_CORE.ADDTORECENT, by the names its call class binds.
 */
public class DmpkCoreAddtorecentBean {

	private Integer parametro_1;
	/**
	 * flgtpdominioautin is an Integer while iddominioautin is a BigDecimal. They are separate
	 * fields, and nothing checks that one is set whenever the other is.
	 */
	private Integer flgtpdominioautin;
	private BigDecimal iddominioautin;
	/**
	 * iduserin is a BigDecimal, the same type as iduserlavoroin in DmpkCoreAddtofavouritesBean, so
	 * a value can be passed across without conversion.
	 */
	private BigDecimal iduserin;
	private String flgtipoobjin;
	private BigDecimal idobjin;
	/**
	 * flgvlin is a String, not an Integer flag, so its value is whatever text the caller sets.
	 */
	private String flgvlin;
	private String motiviin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * iddocdownloadedin and nroverdownloadedin are independent: one is a BigDecimal and the other
	 * an Integer, and either may be null while the other is set.
	 */
	private BigDecimal iddocdownloadedin;
	/**
	 * nroverdownloadedin is an Integer, so a number outside the int range must be handled before
	 * it reaches the setter.
	 */
	private Integer nroverdownloadedin;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public Integer getFlgtpdominioautin() {
		return this.flgtpdominioautin;
	}

	public void setFlgtpdominioautin(Integer flgtpdominioautin) {
		this.flgtpdominioautin = flgtpdominioautin;
	}

	public BigDecimal getIddominioautin() {
		return this.iddominioautin;
	}

	public void setIddominioautin(BigDecimal iddominioautin) {
		this.iddominioautin = iddominioautin;
	}

	public BigDecimal getIduserin() {
		return this.iduserin;
	}

	public void setIduserin(BigDecimal iduserin) {
		this.iduserin = iduserin;
	}

	public String getFlgtipoobjin() {
		return this.flgtipoobjin;
	}

	public void setFlgtipoobjin(String flgtipoobjin) {
		this.flgtipoobjin = flgtipoobjin;
	}

	public BigDecimal getIdobjin() {
		return this.idobjin;
	}

	public void setIdobjin(BigDecimal idobjin) {
		this.idobjin = idobjin;
	}

	public String getFlgvlin() {
		return this.flgvlin;
	}

	public void setFlgvlin(String flgvlin) {
		this.flgvlin = flgvlin;
	}

	public String getMotiviin() {
		return this.motiviin;
	}

	public void setMotiviin(String motiviin) {
		this.motiviin = motiviin;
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

	public BigDecimal getIddocdownloadedin() {
		return this.iddocdownloadedin;
	}

	public void setIddocdownloadedin(BigDecimal iddocdownloadedin) {
		this.iddocdownloadedin = iddocdownloadedin;
	}

	public Integer getNroverdownloadedin() {
		return this.nroverdownloadedin;
	}

	public void setNroverdownloadedin(Integer nroverdownloadedin) {
		this.nroverdownloadedin = nroverdownloadedin;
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

	/**
	 * Like every setter here, it assigns without checks, and passing null clears the field.
	 */
	public void setErrmsgout(String errmsgout) {
		this.errmsgout = errmsgout;
	}
}
