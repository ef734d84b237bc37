/*
 * Holds the values for one database call as private properties with JavaBeans get/set pairs and no
 * other behaviour; a fresh instance has every field null. Setters store the reference they are
 * given. That is harmless for the String, Integer and BigDecimal values used here, since all three
 * types are immutable.
 */
package it.eng.auriga.database.store.dmpk_def_security.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_DEF_SECURITY.GETTIPONUOVARELUOUSER, by the names its call class binds.
 */
public class DmpkDefSecurityGettiponuovareluouserBean {

	/**
	 * No equals or hashCode is overridden, so two beans holding identical values are still unequal
	 * and hash by identity.
	 */
	private Integer parametro_1;
	private BigDecimal iduoin;
	private BigDecimal iduserin;
	/**
	 * Kept as a String: nothing in this class parses it or checks its format, so any text,
	 * including an empty string, is stored and returned unchanged.
	 */
	private String dtiniziovldin;
	private String cireluseruotosubstin;
	private String flgtiporelout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIduoin() {
		return this.iduoin;
	}

	public void setIduoin(BigDecimal iduoin) {
		this.iduoin = iduoin;
	}

	public BigDecimal getIduserin() {
		return this.iduserin;
	}

	public void setIduserin(BigDecimal iduserin) {
		this.iduserin = iduserin;
	}

	public String getDtiniziovldin() {
		return this.dtiniziovldin;
	}

	public void setDtiniziovldin(String dtiniziovldin) {
		this.dtiniziovldin = dtiniziovldin;
	}

	public String getCireluseruotosubstin() {
		return this.cireluseruotosubstin;
	}

	public void setCireluseruotosubstin(String cireluseruotosubstin) {
		this.cireluseruotosubstin = cireluseruotosubstin;
	}

	public String getFlgtiporelout() {
		return this.flgtiporelout;
	}

	public void setFlgtiporelout(String flgtiporelout) {
		this.flgtiporelout = flgtiporelout;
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
