/*
 * Carries eleven nullable values with plain accessors, and no numeric identifier among them. The
 * only numbers are two Integer fields. The other inputs are Strings, including two whose names
 * begin with flg, unlike the Integer flags of neighbouring beans. Setters assign references
 * directly, getters return them unchanged, and no ordering between the calls is enforced.
 */
package it.eng.auriga.database.store.dmpk_repository_gui.bean;

/**
 * Inputs and outputs of DMPK_REPOSITORY_GUI.GETOBJRECENTLYACCESSED, by the names its call class binds.
 */
public class DmpkRepositoryGuiGetobjrecentlyaccessedBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * cookiein and usernamein are plain Strings. The bean applies no format check, trimming or
	 * masking, and returns them exactly as stored.
	 */
	private String cookiein;
	private String usernamein;
	/**
	 * flgtyobjin and flgaccessoinlavorazionein are Strings rather than Integer, so any text,
	 * including the empty string, is accepted as is.
	 */
	private String flgtyobjin;
	private String flgaccessoinlavorazionein;
	/**
	 * An Integer, so null stays distinct from 0. The bean sets no bound, and a negative value is
	 * stored unchanged.
	 */
	private Integer nromaxoggettiin;
	private String listaxmlout;
	private String errcontextout;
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

	public String getCookiein() {
		return this.cookiein;
	}

	public void setCookiein(String cookiein) {
		this.cookiein = cookiein;
	}

	public String getUsernamein() {
		return this.usernamein;
	}

	public void setUsernamein(String usernamein) {
		this.usernamein = usernamein;
	}

	public String getFlgtyobjin() {
		return this.flgtyobjin;
	}

	public void setFlgtyobjin(String flgtyobjin) {
		this.flgtyobjin = flgtyobjin;
	}

	public String getFlgaccessoinlavorazionein() {
		return this.flgaccessoinlavorazionein;
	}

	public void setFlgaccessoinlavorazionein(String flgaccessoinlavorazionein) {
		this.flgaccessoinlavorazionein = flgaccessoinlavorazionein;
	}

	public Integer getNromaxoggettiin() {
		return this.nromaxoggettiin;
	}

	public void setNromaxoggettiin(Integer nromaxoggettiin) {
		this.nromaxoggettiin = nromaxoggettiin;
	}

	public String getListaxmlout() {
		return this.listaxmlout;
	}

	public void setListaxmlout(String listaxmlout) {
		this.listaxmlout = listaxmlout;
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
