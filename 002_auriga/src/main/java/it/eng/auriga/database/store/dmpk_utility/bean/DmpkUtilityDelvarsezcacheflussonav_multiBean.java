/*
 * Holds a set of values in private fields, each read by a getter and replaced by a setter, with no
 * validation, copying or defaults. Its field set matches the Delvarsezcacheflussonav bean's, apart
 * from nomivariabiliin, which stands in place of nomevariabilein.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

/**
 * Inputs and outputs of DMPK_UTILITY.DELVARSEZCACHEFLUSSONAV_MULTI, by the names its call class binds.
 */
public class DmpkUtilityDelvarsezcacheflussonav_multiBean {

	private Integer parametro_1;
	private String ciflussonavin;
	private String sezioneflussoin;
	/**
	 * nomivariabiliin is one String, not an array or collection, so whatever it holds travels as a
	 * single text value.
	 */
	private String nomivariabiliin;
	/**
	 * flgrollbckfullin and flgautocommitin are Integer, so any integer or null is accepted.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * errcontextout, errcodeout and errmsgout are set and read like every other field, and nothing
	 * in the bean ties their values together.
	 */
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getCiflussonavin() {
		return this.ciflussonavin;
	}

	public void setCiflussonavin(String ciflussonavin) {
		this.ciflussonavin = ciflussonavin;
	}

	public String getSezioneflussoin() {
		return this.sezioneflussoin;
	}

	public void setSezioneflussoin(String sezioneflussoin) {
		this.sezioneflussoin = sezioneflussoin;
	}

	public String getNomivariabiliin() {
		return this.nomivariabiliin;
	}

	public void setNomivariabiliin(String nomivariabiliin) {
		this.nomivariabiliin = nomivariabiliin;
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
