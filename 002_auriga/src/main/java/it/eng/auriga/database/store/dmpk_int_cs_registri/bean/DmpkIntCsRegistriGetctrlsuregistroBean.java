/*
 * Holds one call's values as eight private fields. Each field has a getter that returns the stored
 * reference and a setter that replaces it, with no checks, defaults or derived state. A fresh
 * instance reads null everywhere, so a caller can tell a value never set apart from one set to
 * zero or to an empty string.
 */
package it.eng.auriga.database.store.dmpk_int_cs_registri.bean;

/**
 * Inputs and outputs of DMPK_INT_CS_REGISTRI.GETCTRLSUREGISTRO, by the names its call class binds.
 */
public class DmpkIntCsRegistriGetctrlsuregistroBean {

	private Integer parametro_1;
	private String nomecartellaftpin;
	private String nomefileregistroin;
	private String mimetypeout;
	/**
	 * This is a boxed Integer, so reading it straight into an int throws NullPointerException
	 * while it is still unset.
	 */
	private Integer flgrichfirmaout;
	private String errcontextout;
	/**
	 * Compare with equals, not ==. Integer identity is guaranteed only for cached values from -128
	 * to 127, so two separately boxed codes of 1000 may differ under ==.
	 */
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getNomecartellaftpin() {
		return this.nomecartellaftpin;
	}

	public void setNomecartellaftpin(String nomecartellaftpin) {
		this.nomecartellaftpin = nomecartellaftpin;
	}

	public String getNomefileregistroin() {
		return this.nomefileregistroin;
	}

	public void setNomefileregistroin(String nomefileregistroin) {
		this.nomefileregistroin = nomefileregistroin;
	}

	public String getMimetypeout() {
		return this.mimetypeout;
	}

	public void setMimetypeout(String mimetypeout) {
		this.mimetypeout = mimetypeout;
	}

	public Integer getFlgrichfirmaout() {
		return this.flgrichfirmaout;
	}

	public void setFlgrichfirmaout(Integer flgrichfirmaout) {
		this.flgrichfirmaout = flgrichfirmaout;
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
