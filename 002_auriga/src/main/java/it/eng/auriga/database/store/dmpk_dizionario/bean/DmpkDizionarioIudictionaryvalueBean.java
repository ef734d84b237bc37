/*
 * Holds a larger set of dictionary-value fields than the sibling beans, each kept as given behind
 * a getter and a setter that add no logic. Callers can set fields in any order and may leave any
 * of them null, which is also their start value. Nothing ties one field to another, so any
 * consistency between them has to be kept by the caller.
 */
package it.eng.auriga.database.store.dmpk_dizionario.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_DIZIONARIO.IUDICTIONARYVALUE, by the names its call class binds.
 */
public class DmpkDizionarioIudictionaryvalueBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * BigDecimal, so the identifier keeps its exact digits and scale; a value set as 12 and one
	 * set as 12.0 stay distinct under equals.
	 */
	private BigDecimal iduserlavoroin;
	private String dictionaryentryin;
	/**
	 * Kept separate from valuein; the bean never compares or copies between the two, so setting
	 * one leaves the other untouched.
	 */
	private String oldvaluein;
	private String valuein;
	private String codvaluein;
	private String meaningin;
	private String valuegenvincoloin;
	/**
	 * Typed as String with no parsing or format check, so any text, including an empty string or
	 * null, is stored and returned exactly as set.
	 */
	private String dtiniziovldin;
	private String dtfinevldin;
	/**
	 * Like the other Integer flags in this class, it accepts any number or null; nothing limits it
	 * to 0 or 1.
	 */
	private Integer flglockedin;
	private Integer flgignorewarningin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * A second BigDecimal key alongside iduserlavoroin; the two are independent fields and neither
	 * is derived from the other.
	 */
	private BigDecimal iduoin;
	private Integer flgvisibsottouoin;
	private Integer flggestsottouoin;
	/**
	 * Output-named fields sit after all the input-named ones; they start null and stay so until a
	 * setter fills them in.
	 */
	private String warningmsgout;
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

	public String getDictionaryentryin() {
		return this.dictionaryentryin;
	}

	public void setDictionaryentryin(String dictionaryentryin) {
		this.dictionaryentryin = dictionaryentryin;
	}

	public String getOldvaluein() {
		return this.oldvaluein;
	}

	public void setOldvaluein(String oldvaluein) {
		this.oldvaluein = oldvaluein;
	}

	public String getValuein() {
		return this.valuein;
	}

	public void setValuein(String valuein) {
		this.valuein = valuein;
	}

	public String getCodvaluein() {
		return this.codvaluein;
	}

	public void setCodvaluein(String codvaluein) {
		this.codvaluein = codvaluein;
	}

	public String getMeaningin() {
		return this.meaningin;
	}

	public void setMeaningin(String meaningin) {
		this.meaningin = meaningin;
	}

	public String getValuegenvincoloin() {
		return this.valuegenvincoloin;
	}

	public void setValuegenvincoloin(String valuegenvincoloin) {
		this.valuegenvincoloin = valuegenvincoloin;
	}

	public String getDtiniziovldin() {
		return this.dtiniziovldin;
	}

	public void setDtiniziovldin(String dtiniziovldin) {
		this.dtiniziovldin = dtiniziovldin;
	}

	public String getDtfinevldin() {
		return this.dtfinevldin;
	}

	public void setDtfinevldin(String dtfinevldin) {
		this.dtfinevldin = dtfinevldin;
	}

	public Integer getFlglockedin() {
		return this.flglockedin;
	}

	public void setFlglockedin(Integer flglockedin) {
		this.flglockedin = flglockedin;
	}

	public Integer getFlgignorewarningin() {
		return this.flgignorewarningin;
	}

	public void setFlgignorewarningin(Integer flgignorewarningin) {
		this.flgignorewarningin = flgignorewarningin;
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

	public BigDecimal getIduoin() {
		return this.iduoin;
	}

	public void setIduoin(BigDecimal iduoin) {
		this.iduoin = iduoin;
	}

	public Integer getFlgvisibsottouoin() {
		return this.flgvisibsottouoin;
	}

	public void setFlgvisibsottouoin(Integer flgvisibsottouoin) {
		this.flgvisibsottouoin = flgvisibsottouoin;
	}

	public Integer getFlggestsottouoin() {
		return this.flggestsottouoin;
	}

	public void setFlggestsottouoin(Integer flggestsottouoin) {
		this.flggestsottouoin = flggestsottouoin;
	}

	public String getWarningmsgout() {
		return this.warningmsgout;
	}

	public void setWarningmsgout(String warningmsgout) {
		this.warningmsgout = warningmsgout;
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

	/**
	 * Returns the stored reference. Strings are immutable, so a caller cannot change the held
	 * message through it, only replace it with the setter.
	 */
	public String getErrmsgout() {
		return this.errmsgout;
	}

	public void setErrmsgout(String errmsgout) {
		this.errmsgout = errmsgout;
	}
}
