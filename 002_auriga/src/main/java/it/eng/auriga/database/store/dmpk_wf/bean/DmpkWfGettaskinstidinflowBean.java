/*
 * Carries seven values behind get/set pairs that only store and return references, with no
 * validation or derived state. Unset fields read back as null.
 */
package it.eng.auriga.database.store.dmpk_wf.bean;

/**
 * Inputs and outputs of DMPK_WF.GETTASKINSTIDINFLOW, by the names its call class binds.
 */
public class DmpkWfGettaskinstidinflowBean {

	private Integer parametro_1;
	/**
	 * Here the flow is keyed by ciflussowfin, a String, whereas DmpkWfGettaskinstidinprocessBean
	 * keys on a BigDecimal idprocessin; the other six fields match in name and type.
	 */
	private String ciflussowfin;
	private String activitynamein;
	/**
	 * taskinstidout is a String, not a number, so any numeric use needs explicit parsing by the
	 * caller.
	 */
	private String taskinstidout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getCiflussowfin() {
		return this.ciflussowfin;
	}

	public void setCiflussowfin(String ciflussowfin) {
		this.ciflussowfin = ciflussowfin;
	}

	public String getActivitynamein() {
		return this.activitynamein;
	}

	public void setActivitynamein(String activitynamein) {
		this.activitynamein = activitynamein;
	}

	public String getTaskinstidout() {
		return this.taskinstidout;
	}

	public void setTaskinstidout(String taskinstidout) {
		this.taskinstidout = taskinstidout;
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
