/*
 * Holds the inputs and outputs of one DMPK_DEF_SECURITY.ASSEGNAAGRUPPOSOGGINT call in fourteen
 * private fields, each with a getter and a setter and no logic beyond the assignment. Values are
 * kept as given, and every field starts null.
 */
package it.eng.auriga.database.store.dmpk_def_security.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_DEF_SECURITY.ASSEGNAAGRUPPOSOGGINT, by the names its call class binds.
 */
public class DmpkDefSecurityAssegnaagrupposoggintBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * The group is held both as a BigDecimal id and as a String name; either, both or neither may
	 * be set, and this class does not check one against the other.
	 */
	private BigDecimal idgruppoio;
	private String nomegruppoin;
	/**
	 * A String, unlike the Integer flg fields below, so no numeric conversion applies; its value
	 * is stored as given and is not checked against the member XML.
	 */
	private String flgtipomembridaaggiungerein;
	/**
	 * Raw XML text that this class neither parses nor validates, so an empty string and null
	 * remain distinct values for its reader.
	 */
	private String membridaaggiungerexmlin;
	/**
	 * Both inclusion flags are Integer and null until set; a caller unboxing them to int must
	 * check for null first.
	 */
	private Integer flginclsottouoin;
	private Integer flginclscrivaniein;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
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

	public BigDecimal getIdgruppoio() {
		return this.idgruppoio;
	}

	public void setIdgruppoio(BigDecimal idgruppoio) {
		this.idgruppoio = idgruppoio;
	}

	public String getNomegruppoin() {
		return this.nomegruppoin;
	}

	public void setNomegruppoin(String nomegruppoin) {
		this.nomegruppoin = nomegruppoin;
	}

	public String getFlgtipomembridaaggiungerein() {
		return this.flgtipomembridaaggiungerein;
	}

	public void setFlgtipomembridaaggiungerein(String flgtipomembridaaggiungerein) {
		this.flgtipomembridaaggiungerein = flgtipomembridaaggiungerein;
	}

	public String getMembridaaggiungerexmlin() {
		return this.membridaaggiungerexmlin;
	}

	public void setMembridaaggiungerexmlin(String membridaaggiungerexmlin) {
		this.membridaaggiungerexmlin = membridaaggiungerexmlin;
	}

	public Integer getFlginclsottouoin() {
		return this.flginclsottouoin;
	}

	public void setFlginclsottouoin(Integer flginclsottouoin) {
		this.flginclsottouoin = flginclsottouoin;
	}

	public Integer getFlginclscrivaniein() {
		return this.flginclscrivaniein;
	}

	public void setFlginclscrivaniein(Integer flginclscrivaniein) {
		this.flginclscrivaniein = flginclscrivaniein;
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
