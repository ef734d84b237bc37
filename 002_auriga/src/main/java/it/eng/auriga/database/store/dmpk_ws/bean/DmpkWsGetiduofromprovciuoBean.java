/*
 * Carries seven values, three String, two BigDecimal and two Integer, through getter and setter
 * pairs. It holds no codidconnectiontokenin or xmlin field.
 */
package it.eng.auriga.database.store.dmpk_ws.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_WS.GETIDUOFROMPROVCIUO, by the names its call class binds.
 */
public class DmpkWsGetiduofromprovciuoBean {

	private Integer parametro_1;
	/**
	 * BigDecimal, so an equals check against another value also compares scale: 3 and 3.0 are not
	 * equal.
	 */
	private BigDecimal idspaooin;
	/**
	 * Stored unchanged, with no format or length checked here.
	 */
	private String provciuoin;
	private BigDecimal iduoout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIdspaooin() {
		return this.idspaooin;
	}

	public void setIdspaooin(BigDecimal idspaooin) {
		this.idspaooin = idspaooin;
	}

	public String getProvciuoin() {
		return this.provciuoin;
	}

	public void setProvciuoin(String provciuoin) {
		this.provciuoin = provciuoin;
	}

	public BigDecimal getIduoout() {
		return this.iduoout;
	}

	public void setIduoout(BigDecimal iduoout) {
		this.iduoout = iduoout;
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
