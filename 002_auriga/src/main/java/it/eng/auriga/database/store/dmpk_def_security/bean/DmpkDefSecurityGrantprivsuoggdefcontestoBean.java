/*
 * Gathers the values of one database call into nineteen private properties, each with a JavaBeans
 * get/set pair and nothing else: no constructor, no validation, and no equals, hashCode or
 * toString. A new instance starts with every field null. Each setter replaces the stored
 * reference, so the bean reflects exactly the last values set. Access is not synchronised, so an
 * instance shared across threads needs coordination outside this class.
 */
package it.eng.auriga.database.store.dmpk_def_security.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_DEF_SECURITY.GRANTPRIVSUOGGDEFCONTESTO, by the names its call class binds.
 */
public class DmpkDefSecurityGrantprivsuoggdefcontestoBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * These flg fields are Strings, while flgrollbckfullin and flgautocommitin are Integers, so
	 * their getters return different types and callers must handle each one accordingly.
	 */
	private String flgtpobjprivonin;
	private String ciobjprivonin;
	private String desobjprivonin;
	/**
	 * Held as a single String; any internal structure in the text is neither parsed nor checked
	 * here.
	 */
	private String livelliclassifprivonin;
	private String flgtpobjprivtoin;
	private BigDecimal idobjprivtoin;
	private String desobjprivtoin;
	private String livelliuoprivtoin;
	private String desuoappscrivaniatoin;
	private String desuserscrivaniatoin;
	/**
	 * Stored unchanged: to this bean an empty string and null are different values, and neither
	 * one is replaced by a default.
	 */
	private String listaprivilegiin;
	/**
	 * Integer flags accept any int or null; nothing here restricts them to a fixed set of values
	 * such as 0 and 1.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * errcontextout, errcodeout and errmsgout recur with the same names and types in every bean
	 * shown in this package.
	 */
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	/**
	 * Under JavaBeans introspection this getter/setter pair gives the property name parametro_1,
	 * because the text after get or set is decapitalised (Parametro_1 becomes parametro_1);
	 * renaming either method changes that name.
	 */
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

	public String getFlgtpobjprivonin() {
		return this.flgtpobjprivonin;
	}

	public void setFlgtpobjprivonin(String flgtpobjprivonin) {
		this.flgtpobjprivonin = flgtpobjprivonin;
	}

	public String getCiobjprivonin() {
		return this.ciobjprivonin;
	}

	public void setCiobjprivonin(String ciobjprivonin) {
		this.ciobjprivonin = ciobjprivonin;
	}

	public String getDesobjprivonin() {
		return this.desobjprivonin;
	}

	public void setDesobjprivonin(String desobjprivonin) {
		this.desobjprivonin = desobjprivonin;
	}

	public String getLivelliclassifprivonin() {
		return this.livelliclassifprivonin;
	}

	public void setLivelliclassifprivonin(String livelliclassifprivonin) {
		this.livelliclassifprivonin = livelliclassifprivonin;
	}

	public String getFlgtpobjprivtoin() {
		return this.flgtpobjprivtoin;
	}

	public void setFlgtpobjprivtoin(String flgtpobjprivtoin) {
		this.flgtpobjprivtoin = flgtpobjprivtoin;
	}

	public BigDecimal getIdobjprivtoin() {
		return this.idobjprivtoin;
	}

	public void setIdobjprivtoin(BigDecimal idobjprivtoin) {
		this.idobjprivtoin = idobjprivtoin;
	}

	public String getDesobjprivtoin() {
		return this.desobjprivtoin;
	}

	public void setDesobjprivtoin(String desobjprivtoin) {
		this.desobjprivtoin = desobjprivtoin;
	}

	public String getLivelliuoprivtoin() {
		return this.livelliuoprivtoin;
	}

	public void setLivelliuoprivtoin(String livelliuoprivtoin) {
		this.livelliuoprivtoin = livelliuoprivtoin;
	}

	public String getDesuoappscrivaniatoin() {
		return this.desuoappscrivaniatoin;
	}

	public void setDesuoappscrivaniatoin(String desuoappscrivaniatoin) {
		this.desuoappscrivaniatoin = desuoappscrivaniatoin;
	}

	public String getDesuserscrivaniatoin() {
		return this.desuserscrivaniatoin;
	}

	public void setDesuserscrivaniatoin(String desuserscrivaniatoin) {
		this.desuserscrivaniatoin = desuserscrivaniatoin;
	}

	public String getListaprivilegiin() {
		return this.listaprivilegiin;
	}

	public void setListaprivilegiin(String listaprivilegiin) {
		this.listaprivilegiin = listaprivilegiin;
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
