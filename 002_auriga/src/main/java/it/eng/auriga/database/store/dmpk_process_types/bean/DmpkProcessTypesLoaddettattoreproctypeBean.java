/*
 * Holds twenty-five values for one database call in a flat mutable bean, each private field paired
 * with a getter that returns it and a setter that replaces it. The three fields whose names end in
 * io get no special handling. No field does: there is no validation, conversion or cross-field
 * logic, so setters may run in any order, and every field starts null.
 */
package it.eng.auriga.database.store.dmpk_process_types.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_PROCESS_TYPES.LOADDETTATTOREPROCTYPE, by the names its call class binds.
 */
public class DmpkProcessTypesLoaddettattoreproctypeBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * Plain String with no interpretation; an empty string is stored as is and is not turned into
	 * null.
	 */
	private String rowidio;
	private BigDecimal idprocesstypeio;
	/**
	 * Stored verbatim: the bean does not split or parse this string.
	 */
	private String attoreio;
	private String nomeprocesstypeout;
	/**
	 * Typed as String, unlike the Integer flags that follow, so callers must read it as text and
	 * cannot unbox it.
	 */
	private String flgintestout;
	/**
	 * The flag fields from here on are boxed Integers: any int or null is accepted, and no range
	 * is enforced.
	 */
	private Integer flguserout;
	private Integer flguoout;
	private Integer flgscrivvirtout;
	private Integer flggruppoout;
	private Integer flgruoloout;
	/**
	 * This field is a BigDecimal, while the document-type bean in this package types its field of
	 * the same name as Integer, so code that moves values between the two beans must convert.
	 */
	private BigDecimal nroposizioneout;
	private Integer flgobbligatorioout;
	private Integer flgprincipaleout;
	/**
	 * Kept as BigDecimal, so a large or fractional value passes through unchanged; calling
	 * intValue on it would truncate without warning.
	 */
	private BigDecimal maxnrooccorrenzeout;
	/**
	 * Dates are held as Strings, so this class does no parsing, time-zone handling or format
	 * check.
	 */
	private String dtiniziovldout;
	private String dtfinevldout;
	private Integer flglockedout;
	/**
	 * XML is kept as raw text. The bean never parses it, so malformed content is carried through
	 * unchanged.
	 */
	private String xmlcontrolliout;
	/**
	 * Boxed and unchecked: zero, negative values and null are all stored as given.
	 */
	private Integer bachsizeout;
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

	public BigDecimal getIduserlavoroin() {
		return this.iduserlavoroin;
	}

	public void setIduserlavoroin(BigDecimal iduserlavoroin) {
		this.iduserlavoroin = iduserlavoroin;
	}

	public String getRowidio() {
		return this.rowidio;
	}

	public void setRowidio(String rowidio) {
		this.rowidio = rowidio;
	}

	public BigDecimal getIdprocesstypeio() {
		return this.idprocesstypeio;
	}

	public void setIdprocesstypeio(BigDecimal idprocesstypeio) {
		this.idprocesstypeio = idprocesstypeio;
	}

	public String getAttoreio() {
		return this.attoreio;
	}

	public void setAttoreio(String attoreio) {
		this.attoreio = attoreio;
	}

	public String getNomeprocesstypeout() {
		return this.nomeprocesstypeout;
	}

	public void setNomeprocesstypeout(String nomeprocesstypeout) {
		this.nomeprocesstypeout = nomeprocesstypeout;
	}

	public String getFlgintestout() {
		return this.flgintestout;
	}

	public void setFlgintestout(String flgintestout) {
		this.flgintestout = flgintestout;
	}

	public Integer getFlguserout() {
		return this.flguserout;
	}

	public void setFlguserout(Integer flguserout) {
		this.flguserout = flguserout;
	}

	public Integer getFlguoout() {
		return this.flguoout;
	}

	public void setFlguoout(Integer flguoout) {
		this.flguoout = flguoout;
	}

	public Integer getFlgscrivvirtout() {
		return this.flgscrivvirtout;
	}

	public void setFlgscrivvirtout(Integer flgscrivvirtout) {
		this.flgscrivvirtout = flgscrivvirtout;
	}

	public Integer getFlggruppoout() {
		return this.flggruppoout;
	}

	public void setFlggruppoout(Integer flggruppoout) {
		this.flggruppoout = flggruppoout;
	}

	public Integer getFlgruoloout() {
		return this.flgruoloout;
	}

	public void setFlgruoloout(Integer flgruoloout) {
		this.flgruoloout = flgruoloout;
	}

	public BigDecimal getNroposizioneout() {
		return this.nroposizioneout;
	}

	public void setNroposizioneout(BigDecimal nroposizioneout) {
		this.nroposizioneout = nroposizioneout;
	}

	public Integer getFlgobbligatorioout() {
		return this.flgobbligatorioout;
	}

	public void setFlgobbligatorioout(Integer flgobbligatorioout) {
		this.flgobbligatorioout = flgobbligatorioout;
	}

	public Integer getFlgprincipaleout() {
		return this.flgprincipaleout;
	}

	public void setFlgprincipaleout(Integer flgprincipaleout) {
		this.flgprincipaleout = flgprincipaleout;
	}

	public BigDecimal getMaxnrooccorrenzeout() {
		return this.maxnrooccorrenzeout;
	}

	public void setMaxnrooccorrenzeout(BigDecimal maxnrooccorrenzeout) {
		this.maxnrooccorrenzeout = maxnrooccorrenzeout;
	}

	public String getDtiniziovldout() {
		return this.dtiniziovldout;
	}

	public void setDtiniziovldout(String dtiniziovldout) {
		this.dtiniziovldout = dtiniziovldout;
	}

	public String getDtfinevldout() {
		return this.dtfinevldout;
	}

	public void setDtfinevldout(String dtfinevldout) {
		this.dtfinevldout = dtfinevldout;
	}

	public Integer getFlglockedout() {
		return this.flglockedout;
	}

	public void setFlglockedout(Integer flglockedout) {
		this.flglockedout = flglockedout;
	}

	public String getXmlcontrolliout() {
		return this.xmlcontrolliout;
	}

	public void setXmlcontrolliout(String xmlcontrolliout) {
		this.xmlcontrolliout = xmlcontrolliout;
	}

	public Integer getBachsizeout() {
		return this.bachsizeout;
	}

	public void setBachsizeout(Integer bachsizeout) {
		this.bachsizeout = bachsizeout;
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
	 * Replaces the message wholesale, and passing null clears it.
	 */
	public void setErrmsgout(String errmsgout) {
		this.errmsgout = errmsgout;
	}
}
