/*
 * Holds eight values for one stored-procedure call through plain accessors; each field is null
 * until its setter runs, and nothing checks what is stored. Besides parametro_1, idspaooin,
 * livellistrin and flgsolovldin, it has iduoout and the same three err fields, typed String,
 * Integer and String, that appear in several sibling beans.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_UTILITY.FINDUOBYLIV_J, by the names its call class binds.
 */
public class DmpkUtilityFinduobyliv_jBean {

	private Integer parametro_1;
	private BigDecimal idspaooin;
	private String livellistrin;
	private Integer flgsolovldin;
	/**
	 * Null until something calls its setter; reading it right after construction gives null, never
	 * a default id.
	 */
	private BigDecimal iduoout;
	private String errcontextout;
	/**
	 * Integer, so unboxing it while it is null throws NullPointerException.
	 */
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

	public String getLivellistrin() {
		return this.livellistrin;
	}

	public void setLivellistrin(String livellistrin) {
		this.livellistrin = livellistrin;
	}

	public Integer getFlgsolovldin() {
		return this.flgsolovldin;
	}

	public void setFlgsolovldin(Integer flgsolovldin) {
		this.flgsolovldin = flgsolovldin;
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
