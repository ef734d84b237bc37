/*
 * Groups twenty-two values for one database call into a mutable JavaBean of private fields, each
 * with a getter that returns it and a setter that overwrites it, and nothing more. The class
 * performs no validation or type conversion, and no accessor reads another field. The order of
 * calls therefore does not matter, and a new instance has every field null.
 */
package it.eng.auriga.database.store.dmpk_process_types.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_PROCESS_TYPES.LOADDETTDOCTYPEPROCTY, by the names its call class binds.
 */
public class DmpkProcessTypesLoaddettdoctypeproctyBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * Identifiers use BigDecimal, which is immutable, so storing the caller's reference is enough
	 * to keep the value stable.
	 */
	private BigDecimal iddoctypein;
	private BigDecimal idprocesstypein;
	private String nomeprocesstypeout;
	private String nomedoctypeout;
	/**
	 * This field is an Integer, whereas the actor bean in this package holds a field of the same
	 * name as BigDecimal, so a value outside the int range cannot be stored here.
	 */
	private Integer nroposizioneout;
	/**
	 * A String rather than an Integer like the other flag fields, so reading it needs no unboxing
	 * and it can hold any text.
	 */
	private String flgaqcprodout;
	private String codruolodocout;
	/**
	 * BigDecimal allows any magnitude; converting it with intValue would silently drop digits
	 * beyond the int range.
	 */
	private BigDecimal maxnumdocsout;
	/**
	 * Date values are plain Strings: this class neither parses them nor checks their format or
	 * their order relative to each other.
	 */
	private String dtiniziovldout;
	private String dtfinevldout;
	private Integer flglockedout;
	/**
	 * The three XML fields hold raw text only, and nothing here parses or validates them.
	 */
	private String xmlcontrolliout;
	private String xmlmodelliout;
	private String xmlspecforaccessout;
	/**
	 * Opaque String stored as given; empty and null stay distinct.
	 */
	private String rowidout;
	/**
	 * Boxed Integer that is null until set, so unboxing it before its setter has run throws
	 * NullPointerException.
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

	public BigDecimal getIddoctypein() {
		return this.iddoctypein;
	}

	public void setIddoctypein(BigDecimal iddoctypein) {
		this.iddoctypein = iddoctypein;
	}

	public BigDecimal getIdprocesstypein() {
		return this.idprocesstypein;
	}

	public void setIdprocesstypein(BigDecimal idprocesstypein) {
		this.idprocesstypein = idprocesstypein;
	}

	public String getNomeprocesstypeout() {
		return this.nomeprocesstypeout;
	}

	public void setNomeprocesstypeout(String nomeprocesstypeout) {
		this.nomeprocesstypeout = nomeprocesstypeout;
	}

	public String getNomedoctypeout() {
		return this.nomedoctypeout;
	}

	public void setNomedoctypeout(String nomedoctypeout) {
		this.nomedoctypeout = nomedoctypeout;
	}

	public Integer getNroposizioneout() {
		return this.nroposizioneout;
	}

	public void setNroposizioneout(Integer nroposizioneout) {
		this.nroposizioneout = nroposizioneout;
	}

	public String getFlgaqcprodout() {
		return this.flgaqcprodout;
	}

	public void setFlgaqcprodout(String flgaqcprodout) {
		this.flgaqcprodout = flgaqcprodout;
	}

	public String getCodruolodocout() {
		return this.codruolodocout;
	}

	public void setCodruolodocout(String codruolodocout) {
		this.codruolodocout = codruolodocout;
	}

	public BigDecimal getMaxnumdocsout() {
		return this.maxnumdocsout;
	}

	public void setMaxnumdocsout(BigDecimal maxnumdocsout) {
		this.maxnumdocsout = maxnumdocsout;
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

	public String getXmlmodelliout() {
		return this.xmlmodelliout;
	}

	public void setXmlmodelliout(String xmlmodelliout) {
		this.xmlmodelliout = xmlmodelliout;
	}

	public String getXmlspecforaccessout() {
		return this.xmlspecforaccessout;
	}

	public void setXmlspecforaccessout(String xmlspecforaccessout) {
		this.xmlspecforaccessout = xmlspecforaccessout;
	}

	public String getRowidout() {
		return this.rowidout;
	}

	public void setRowidout(String rowidout) {
		this.rowidout = rowidout;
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
	 * Overwrites the previous message, so only the last value set is kept.
	 */
	public void setErrmsgout(String errmsgout) {
		this.errmsgout = errmsgout;
	}
}
