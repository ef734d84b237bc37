/*
 * Holds nine values for one procedure call behind getter and setter pairs with no logic, and
 * unlike most sibling beans it has neither parametro_1 nor the err fields. Six field names end in
 * out, covering both String and numeric types, and three end in in. A new instance has every field
 * null.
 */
package it.eng.auriga.database.store.dmpk_policy.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_POLICY.GETUSERPROFILEDATA, by the names its call class binds.
 */
public class DmpkPolicyGetuserprofiledataBean {

	/**
	 * A boxed Integer, while iddominioin next to it is a BigDecimal; the two must be read with
	 * different numeric accessors.
	 */
	private Integer flgtpdominioin;
	private BigDecimal iddominioin;
	private BigDecimal iduserin;
	/**
	 * BigDecimal: compareTo, not equals, matches values that differ only in scale, such as 7 and
	 * 7.0.
	 */
	private BigDecimal idprofiloout;
	/**
	 * Kept as a String rather than a Boolean or number, so any text, including empty, passes
	 * through the setter unchanged.
	 */
	private String flgvisibindipaclout;
	private String flgvisibindipuserabilout;
	/**
	 * Boxed Integer: check for null before unboxing, since an unset field yields
	 * NullPointerException.
	 */
	private Integer maxlivriservatezzaout;
	private String flggestindipaclout;
	private String flggestindipuserabilout;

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

	public BigDecimal getIduserin() {
		return this.iduserin;
	}

	public void setIduserin(BigDecimal iduserin) {
		this.iduserin = iduserin;
	}

	public BigDecimal getIdprofiloout() {
		return this.idprofiloout;
	}

	public void setIdprofiloout(BigDecimal idprofiloout) {
		this.idprofiloout = idprofiloout;
	}

	public String getFlgvisibindipaclout() {
		return this.flgvisibindipaclout;
	}

	public void setFlgvisibindipaclout(String flgvisibindipaclout) {
		this.flgvisibindipaclout = flgvisibindipaclout;
	}

	public String getFlgvisibindipuserabilout() {
		return this.flgvisibindipuserabilout;
	}

	public void setFlgvisibindipuserabilout(String flgvisibindipuserabilout) {
		this.flgvisibindipuserabilout = flgvisibindipuserabilout;
	}

	public Integer getMaxlivriservatezzaout() {
		return this.maxlivriservatezzaout;
	}

	public void setMaxlivriservatezzaout(Integer maxlivriservatezzaout) {
		this.maxlivriservatezzaout = maxlivriservatezzaout;
	}

	public String getFlggestindipaclout() {
		return this.flggestindipaclout;
	}

	public void setFlggestindipaclout(String flggestindipaclout) {
		this.flggestindipaclout = flggestindipaclout;
	}

	public String getFlggestindipuserabilout() {
		return this.flggestindipuserabilout;
	}

	public void setFlggestindipuserabilout(String flggestindipuserabilout) {
		this.flggestindipuserabilout = flggestindipuserabilout;
	}
}
