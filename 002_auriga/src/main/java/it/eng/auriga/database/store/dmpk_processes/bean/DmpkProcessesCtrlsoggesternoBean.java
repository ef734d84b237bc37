/*
 * Carries the values of one stored-routine call as a mutable bean. Its plain fields start null and
 * are read or replaced through getters and setters that store exactly what they receive.
 */
package it.eng.auriga.database.store.dmpk_processes.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_PROCESSES.CTRLSOGGESTERNO, by the names its call class binds.
 */
public class DmpkProcessesCtrlsoggesternoBean {

	private Integer parametro_1;
	private BigDecimal iddominioin;
	private BigDecimal idprocessin;
	private Integer flgvldsoggvsrubricain;
	/**
	 * A String of any length and content; the bean does not parse or check it, and a later set
	 * replaces it completely.
	 */
	private String datisoggxmlio;
	private Integer flgescludictrlsucfin;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIddominioin() {
		return this.iddominioin;
	}

	public void setIddominioin(BigDecimal iddominioin) {
		this.iddominioin = iddominioin;
	}

	public BigDecimal getIdprocessin() {
		return this.idprocessin;
	}

	public void setIdprocessin(BigDecimal idprocessin) {
		this.idprocessin = idprocessin;
	}

	public Integer getFlgvldsoggvsrubricain() {
		return this.flgvldsoggvsrubricain;
	}

	/**
	 * Accepts any Integer, including null, with no restriction to particular values.
	 */
	public void setFlgvldsoggvsrubricain(Integer flgvldsoggvsrubricain) {
		this.flgvldsoggvsrubricain = flgvldsoggvsrubricain;
	}

	public String getDatisoggxmlio() {
		return this.datisoggxmlio;
	}

	public void setDatisoggxmlio(String datisoggxmlio) {
		this.datisoggxmlio = datisoggxmlio;
	}

	public Integer getFlgescludictrlsucfin() {
		return this.flgescludictrlsucfin;
	}

	public void setFlgescludictrlsucfin(Integer flgescludictrlsucfin) {
		this.flgescludictrlsucfin = flgescludictrlsucfin;
	}

	public String getErrcontextout() {
		return this.errcontextout;
	}

	public void setErrcontextout(String errcontextout) {
		this.errcontextout = errcontextout;
	}

	/**
	 * Null until written, so unboxing it without a null test throws NullPointerException.
	 */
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
