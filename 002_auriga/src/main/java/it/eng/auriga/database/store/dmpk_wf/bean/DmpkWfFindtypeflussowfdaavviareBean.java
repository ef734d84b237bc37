/*
 * Holds seven values of one call as private fields with a getter and setter each, with no logic
 * beyond storing references.
 */
package it.eng.auriga.database.store.dmpk_wf.bean;

/**
 * Inputs and outputs of DMPK_WF.FINDTYPEFLUSSOWFDAAVVIARE, by the names its call class binds.
 */
public class DmpkWfFindtypeflussowfdaavviareBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * Its name ends in io, and the single field is overwritten by every setter call, so after a
	 * later set the earlier value is gone.
	 */
	private String citypeflussowfio;
	private String nometypeflussowfin;
	private String errcontextout;
	/**
	 * Integer, so an unset code is null; check for null before unboxing it or comparing it with a
	 * number.
	 */
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getCodidconnectiontokenin() {
		return this.codidconnectiontokenin;
	}

	public void setCodidconnectiontokenin(String codidconnectiontokenin) {
		this.codidconnectiontokenin = codidconnectiontokenin;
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
	 * Stores the reference as passed. String is immutable, so the caller cannot alter the stored
	 * text afterwards.
	 */
	public void setErrmsgout(String errmsgout) {
		this.errmsgout = errmsgout;
	}
}
