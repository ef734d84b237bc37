/*
 * Holds eight values of one call as private fields with plain accessors. Like
 * DmpkWfDecodeesitoattivitaBean, it types parametro_1 as String and declares no err fields.
 */
package it.eng.auriga.database.store.dmpk_wf.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_WF.FINDATTIVITA, by the names its call class binds.
 */
public class DmpkWfFindattivitaBean {

	private String parametro_1;
	private BigDecimal iddominioin;
	/**
	 * The only name here ending in io. One field holds both the value first set and anything a
	 * later setter call writes over it.
	 */
	private String citypeflussowfio;
	private String nometypeflussowfin;
	private BigDecimal idprocessin;
	/**
	 * A String flag, so any text, including an empty string, is stored without a check.
	 */
	private String flgtipoattivitain;
	/**
	 * activitynamein and displaynameattin are separate Strings, and the bean neither requires one
	 * of them nor keeps them consistent.
	 */
	private String activitynamein;
	private String displaynameattin;

	public String getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(String parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIddominioin() {
		return this.iddominioin;
	}

	public void setIddominioin(BigDecimal iddominioin) {
		this.iddominioin = iddominioin;
	}

	public String getCitypeflussowfio() {
		return this.citypeflussowfio;
	}

	public void setCitypeflussowfio(String citypeflussowfio) {
		this.citypeflussowfio = citypeflussowfio;
	}

	public String getNometypeflussowfin() {
		return this.nometypeflussowfin;
	}

	public void setNometypeflussowfin(String nometypeflussowfin) {
		this.nometypeflussowfin = nometypeflussowfin;
	}

	public BigDecimal getIdprocessin() {
		return this.idprocessin;
	}

	public void setIdprocessin(BigDecimal idprocessin) {
		this.idprocessin = idprocessin;
	}

	public String getFlgtipoattivitain() {
		return this.flgtipoattivitain;
	}

	public void setFlgtipoattivitain(String flgtipoattivitain) {
		this.flgtipoattivitain = flgtipoattivitain;
	}

	public String getActivitynamein() {
		return this.activitynamein;
	}

	public void setActivitynamein(String activitynamein) {
		this.activitynamein = activitynamein;
	}

	public String getDisplaynameattin() {
		return this.displaynameattin;
	}

	public void setDisplaynameattin(String displaynameattin) {
		this.displaynameattin = displaynameattin;
	}
}
