/*
 * Holds eight values of one call as private fields with a getter and setter each; nothing links
 * the fields or checks them.
 */
package it.eng.auriga.database.store.dmpk_wf.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_WF.CALCOLADIMPAGINAATT, by the names its call class binds.
 */
public class DmpkWfCalcoladimpaginaattBean {

	private Integer parametro_1;
	/**
	 * An Integer flag paired by name with iddominioautin below. The bean does not require both to
	 * be set together, so either may be null alone.
	 */
	private Integer flgtpdominioautin;
	private BigDecimal iddominioautin;
	private BigDecimal iduserlavoroin;
	/**
	 * Integer, so an unset size is null. A caller computing with it, such as total /
	 * getDimpaginaout(), throws NullPointerException on unboxing, and a stored 0 would throw
	 * ArithmeticException there.
	 */
	private Integer dimpaginaout;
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

	public BigDecimal getIduserlavoroin() {
		return this.iduserlavoroin;
	}

	public void setIduserlavoroin(BigDecimal iduserlavoroin) {
		this.iduserlavoroin = iduserlavoroin;
	}

	public Integer getDimpaginaout() {
		return this.dimpaginaout;
	}

	public void setDimpaginaout(Integer dimpaginaout) {
		this.dimpaginaout = dimpaginaout;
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
