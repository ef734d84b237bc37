/*
 * Carries the values of one call in twelve private fields. Each field is read and written only
 * through its own getter and setter, with no validation, defaults or shared state between them, so
 * every field stays null until its setter runs.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

/**
 * Inputs and outputs of DMPK_UTILITY.GETRECVARCACHEFLUSSONAV, by the names its call class binds.
 */
public class DmpkUtilityGetrecvarcacheflussonavBean {

	/**
	 * Integer rather than int, so an unset value reads as null. Code that unboxes it, as in int r
	 * = bean.getParametro_1(), throws NullPointerException.
	 */
	private Integer parametro_1;
	private String ciflussonavin;
	private String sezioneflussoin;
	private String nomevariabilein;
	/**
	 * The paging integers are stored as given and never checked against each other, so a page size
	 * of 0 or a position past the page size is kept unchanged.
	 */
	private Integer nropaginain;
	private Integer dimpaginain;
	private Integer posrecinpaginain;
	/**
	 * Its name ends in io, unlike its neighbours. The one field holds the value set before a call
	 * and is simply overwritten by any later setter call, with no separate copy kept.
	 */
	private Integer nrorecordio;
	private String valorerecordout;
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

	public String getNomevariabilein() {
		return this.nomevariabilein;
	}

	public void setNomevariabilein(String nomevariabilein) {
		this.nomevariabilein = nomevariabilein;
	}

	public Integer getNropaginain() {
		return this.nropaginain;
	}

	public void setNropaginain(Integer nropaginain) {
		this.nropaginain = nropaginain;
	}

	public Integer getDimpaginain() {
		return this.dimpaginain;
	}

	public void setDimpaginain(Integer dimpaginain) {
		this.dimpaginain = dimpaginain;
	}

	public Integer getPosrecinpaginain() {
		return this.posrecinpaginain;
	}

	public void setPosrecinpaginain(Integer posrecinpaginain) {
		this.posrecinpaginain = posrecinpaginain;
	}

	public Integer getNrorecordio() {
		return this.nrorecordio;
	}

	public void setNrorecordio(Integer nrorecordio) {
		this.nrorecordio = nrorecordio;
	}

	public String getValorerecordout() {
		return this.valorerecordout;
	}

	public void setValorerecordout(String valorerecordout) {
		this.valorerecordout = valorerecordout;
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
