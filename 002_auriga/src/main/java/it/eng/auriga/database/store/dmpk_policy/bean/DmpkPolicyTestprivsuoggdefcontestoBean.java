/*
 * Holds eight values for one procedure call through getter and setter pairs with no logic, and
 * none of its field names ends in out. Two numeric types appear, boxed Integer and BigDecimal, and
 * every field is null on a new instance.
 */
package it.eng.auriga.database.store.dmpk_policy.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_POLICY.TESTPRIVSUOGGDEFCONTESTO, by the names its call class binds.
 */
public class DmpkPolicyTestprivsuoggdefcontestoBean {

	/**
	 * Boxed Integer: unboxing a null here into an int throws NullPointerException.
	 */
	private Integer parametro_1;
	private String flgtpobjprivonin;
	/**
	 * Kept as a String, while idobjprivtoin below is a BigDecimal; the two are converted
	 * differently by callers.
	 */
	private String ciobjprivonin;
	private String flgtpobjprivtoin;
	/**
	 * BigDecimal holds any magnitude; compareTo ignores scale, equals does not.
	 */
	private BigDecimal idobjprivtoin;
	/**
	 * An Integer here but a BigDecimal in the next field, so the two must be read with different
	 * accessors.
	 */
	private Integer flgtpdominioin;
	private BigDecimal iddominioin;
	private String opzprivilegioin;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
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

	public Integer getFlgtpdominioin() {
		return this.flgtpdominioin;
	}

	public void setFlgtpdominioin(Integer flgtpdominioin) {
		this.flgtpdominioin = flgtpdominioin;
	}

	public BigDecimal getIddominioin() {
		return this.iddominioin;
	}

	public void setIddominioin(BigDecimal iddominioin) {
		this.iddominioin = iddominioin;
	}

	public String getOpzprivilegioin() {
		return this.opzprivilegioin;
	}

	public void setOpzprivilegioin(String opzprivilegioin) {
		this.opzprivilegioin = opzprivilegioin;
	}
}
