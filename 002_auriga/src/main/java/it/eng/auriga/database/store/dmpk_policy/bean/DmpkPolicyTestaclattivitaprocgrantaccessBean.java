/*
 * Holds eight values for one procedure call in private fields, each with a getter and setter that
 * store and return the reference unchanged. A new instance has every field null, and exactly one
 * field name ends in out.
 */
package it.eng.auriga.database.store.dmpk_policy.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_POLICY.TESTACLATTIVITAPROCGRANTACCESS, by the names its call class binds.
 */
public class DmpkPolicyTestaclattivitaprocgrantaccessBean {

	/**
	 * Boxed Integer; null and 0 are distinct states, and unboxing null throws
	 * NullPointerException.
	 */
	private Integer parametro_1;
	/**
	 * BigDecimal equals compares scale, so 3 and 3.00 are unequal under equals but equal under
	 * compareTo.
	 */
	private BigDecimal iduserin;
	private BigDecimal idprocessin;
	private String faseprocessnamein;
	private String activitynamein;
	/**
	 * Any String, including empty, is stored without checks.
	 */
	private String aclin;
	private String accesstypein;
	/**
	 * Null until its setter runs, so readers must handle null.
	 */
	private String motivononeseguibileout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIduserin() {
		return this.iduserin;
	}

	public void setIduserin(BigDecimal iduserin) {
		this.iduserin = iduserin;
	}

	public BigDecimal getIdprocessin() {
		return this.idprocessin;
	}

	public void setIdprocessin(BigDecimal idprocessin) {
		this.idprocessin = idprocessin;
	}

	public String getFaseprocessnamein() {
		return this.faseprocessnamein;
	}

	public void setFaseprocessnamein(String faseprocessnamein) {
		this.faseprocessnamein = faseprocessnamein;
	}

	public String getActivitynamein() {
		return this.activitynamein;
	}

	public void setActivitynamein(String activitynamein) {
		this.activitynamein = activitynamein;
	}

	public String getAclin() {
		return this.aclin;
	}

	public void setAclin(String aclin) {
		this.aclin = aclin;
	}

	public String getAccesstypein() {
		return this.accesstypein;
	}

	public void setAccesstypein(String accesstypein) {
		this.accesstypein = accesstypein;
	}

	public String getMotivononeseguibileout() {
		return this.motivononeseguibileout;
	}

	public void setMotivononeseguibileout(String motivononeseguibileout) {
		this.motivononeseguibileout = motivononeseguibileout;
	}
}
