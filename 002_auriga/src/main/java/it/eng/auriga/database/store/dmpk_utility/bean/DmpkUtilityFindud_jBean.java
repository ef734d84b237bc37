/*
 * Holds the same nine fields by name as DmpkUtilityFindudBean, plus idudout, all behind plain
 * accessors with null defaults and no checks. parametro_1 is an Integer here but a BigDecimal in
 * that bean, so the two cannot be filled interchangeably for that field.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_UTILITY.FINDUD_J, by the names its call class binds.
 */
public class DmpkUtilityFindud_jBean {

	private Integer parametro_1;
	private BigDecimal idspaooin;
	private BigDecimal idudin;
	private String codcategoriaregin;
	private String siglaregin;
	private Integer annoregin;
	/**
	 * BigDecimal, so a number of any size fits without overflow, unlike annoregin, which is
	 * limited to the int range.
	 */
	private BigDecimal numregin;
	private String codapplownerin;
	private String codistapplownerin;
	/**
	 * Written through its setter like any other field and null until then. Calling BigDecimal
	 * methods on it while it is null throws NullPointerException, so a caller must test for null
	 * first.
	 */
	private BigDecimal idudout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIdspaooin() {
		return this.idspaooin;
	}

	public void setIdspaooin(BigDecimal idspaooin) {
		this.idspaooin = idspaooin;
	}

	public BigDecimal getIdudin() {
		return this.idudin;
	}

	public void setIdudin(BigDecimal idudin) {
		this.idudin = idudin;
	}

	public String getCodcategoriaregin() {
		return this.codcategoriaregin;
	}

	public void setCodcategoriaregin(String codcategoriaregin) {
		this.codcategoriaregin = codcategoriaregin;
	}

	public String getSiglaregin() {
		return this.siglaregin;
	}

	public void setSiglaregin(String siglaregin) {
		this.siglaregin = siglaregin;
	}

	public Integer getAnnoregin() {
		return this.annoregin;
	}

	public void setAnnoregin(Integer annoregin) {
		this.annoregin = annoregin;
	}

	public BigDecimal getNumregin() {
		return this.numregin;
	}

	public void setNumregin(BigDecimal numregin) {
		this.numregin = numregin;
	}

	public String getCodapplownerin() {
		return this.codapplownerin;
	}

	public void setCodapplownerin(String codapplownerin) {
		this.codapplownerin = codapplownerin;
	}

	public String getCodistapplownerin() {
		return this.codistapplownerin;
	}

	public void setCodistapplownerin(String codistapplownerin) {
		this.codistapplownerin = codistapplownerin;
	}

	public BigDecimal getIdudout() {
		return this.idudout;
	}

	public void setIdudout(BigDecimal idudout) {
		this.idudout = idudout;
	}
}
