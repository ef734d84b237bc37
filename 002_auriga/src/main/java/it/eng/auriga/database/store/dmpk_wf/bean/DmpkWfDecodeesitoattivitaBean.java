/*
 * Holds six values of one call as private fields with a getter and setter each. It declares no err
 * fields, so no error code or message can be held in it.
 */
package it.eng.auriga.database.store.dmpk_wf.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_WF.DECODEESITOATTIVITA, by the names its call class binds.
 */
public class DmpkWfDecodeesitoattivitaBean {

	/**
	 * A String here, whereas the beans that carry err fields type parametro_1 as Integer, so what
	 * it holds is text.
	 */
	private String parametro_1;
	/**
	 * Its name ends in io. The single field is overwritten by any later setter call, so the bean
	 * keeps only the last value.
	 */
	private String citypeflussowfio;
	private BigDecimal idprocessin;
	private String activitynamein;
	private String codesitoin;
	private BigDecimal iddominioin;

	public String getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(String parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getCitypeflussowfio() {
		return this.citypeflussowfio;
	}

	public void setCitypeflussowfio(String citypeflussowfio) {
		this.citypeflussowfio = citypeflussowfio;
	}

	public BigDecimal getIdprocessin() {
		return this.idprocessin;
	}

	public void setIdprocessin(BigDecimal idprocessin) {
		this.idprocessin = idprocessin;
	}

	public String getActivitynamein() {
		return this.activitynamein;
	}

	public void setActivitynamein(String activitynamein) {
		this.activitynamein = activitynamein;
	}

	public String getCodesitoin() {
		return this.codesitoin;
	}

	public void setCodesitoin(String codesitoin) {
		this.codesitoin = codesitoin;
	}

	public BigDecimal getIddominioin() {
		return this.iddominioin;
	}

	public void setIddominioin(BigDecimal iddominioin) {
		this.iddominioin = iddominioin;
	}
}
