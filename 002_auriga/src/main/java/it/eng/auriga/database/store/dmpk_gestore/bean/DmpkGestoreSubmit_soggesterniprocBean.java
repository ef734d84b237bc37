/*
 * Keeps a fixed set of named values in private String and Integer fields, each exposed through a
 * getter and setter that read or write only that one field, so no call order is required. A field
 * not yet set returns null, and setters accept any value, null included, without validation or
 * conversion.
 */
package it.eng.auriga.database.store.dmpk_gestore.bean;

/**
 * Inputs and outputs of DMPK_GESTORE.SUBMIT_SOGGESTERNIPROC, by the names its call class binds.
 */
public class DmpkGestoreSubmit_soggesterniprocBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * This and the other Integer fields accept any int, so values other than 0 and 1 are stored
	 * without error.
	 */
	private Integer flgvldsoggvsrubricain;
	private Integer flgalimentarubricain;
	private Integer flgcfopivaobblin;
	/**
	 * Held as a plain String; the class neither parses nor checks it, so malformed or empty text
	 * is kept as given.
	 */
	private String listaxmlin;
	private String notein;
	private String msgattin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	private String urltoredirecttoout;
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

	public Integer getFlgvldsoggvsrubricain() {
		return this.flgvldsoggvsrubricain;
	}

	public void setFlgvldsoggvsrubricain(Integer flgvldsoggvsrubricain) {
		this.flgvldsoggvsrubricain = flgvldsoggvsrubricain;
	}

	public Integer getFlgalimentarubricain() {
		return this.flgalimentarubricain;
	}

	public void setFlgalimentarubricain(Integer flgalimentarubricain) {
		this.flgalimentarubricain = flgalimentarubricain;
	}

	public Integer getFlgcfopivaobblin() {
		return this.flgcfopivaobblin;
	}

	public void setFlgcfopivaobblin(Integer flgcfopivaobblin) {
		this.flgcfopivaobblin = flgcfopivaobblin;
	}

	public String getListaxmlin() {
		return this.listaxmlin;
	}

	/**
	 * Stores the reference directly; since String is immutable, later changes elsewhere cannot
	 * alter the stored text.
	 */
	public void setListaxmlin(String listaxmlin) {
		this.listaxmlin = listaxmlin;
	}

	public String getNotein() {
		return this.notein;
	}

	public void setNotein(String notein) {
		this.notein = notein;
	}

	public String getMsgattin() {
		return this.msgattin;
	}

	public void setMsgattin(String msgattin) {
		this.msgattin = msgattin;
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

	public String getUrltoredirecttoout() {
		return this.urltoredirecttoout;
	}

	public void setUrltoredirecttoout(String urltoredirecttoout) {
		this.urltoredirecttoout = urltoredirecttoout;
	}

	public String getErrcontextout() {
		return this.errcontextout;
	}

	public void setErrcontextout(String errcontextout) {
		this.errcontextout = errcontextout;
	}

	/**
	 * May return null; unboxing that to int throws NullPointerException.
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

	/**
	 * A second call overwrites the first message rather than adding to it.
	 */
	public void setErrmsgout(String errmsgout) {
		this.errmsgout = errmsgout;
	}
}
