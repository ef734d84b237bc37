/*
 * Holds twelve call values in private fields reached only through plain getter and setter pairs
 * that validate nothing. No field name ends in out, unlike most sibling beans, and a new instance
 * has every field null until its setter runs. Numbers use boxed BigDecimal or Integer, and the
 * remaining values are kept as Strings exactly as passed in.
 */
package it.eng.auriga.database.store.dmpk_modelli_doc.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_MODELLI_DOC.FINDMODELLI, by the names its call class binds.
 */
public class DmpkModelliDocFindmodelliBean {

	/**
	 * Declared as a String here, while several sibling beans declare a field of the same name as
	 * an Integer; code filling beans generically must use the type each class declares.
	 */
	private String parametro_1;
	private BigDecimal iddominioin;
	private String codapplownerin;
	private String codistapplownerin;
	/**
	 * A BigDecimal, although flgsolovldin below is an Integer; the two need different unboxing,
	 * intValue or intValueExact for this one and plain unboxing for the other.
	 */
	private BigDecimal flgrestrapplownerin;
	private BigDecimal idmodelloin;
	private String nomemodelloin;
	private BigDecimal idformatoelin;
	private String nomeformatoelin;
	private String estensioneformatoelin;
	private Integer flgsolovldin;
	/**
	 * Kept as raw text with no parsing, so an empty or malformed string is stored as it is.
	 */
	private String tsrifin;

	/**
	 * Returns the stored reference directly, or null if the setter never ran; nothing here
	 * substitutes a default.
	 */
	public String getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(String parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIddominioin() {
		return this.iddominioin;
	}

	public void setIddominioin(BigDecimal iddominioin) {
		this.iddominioin = iddominioin;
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

	public BigDecimal getFlgrestrapplownerin() {
		return this.flgrestrapplownerin;
	}

	public void setFlgrestrapplownerin(BigDecimal flgrestrapplownerin) {
		this.flgrestrapplownerin = flgrestrapplownerin;
	}

	public BigDecimal getIdmodelloin() {
		return this.idmodelloin;
	}

	public void setIdmodelloin(BigDecimal idmodelloin) {
		this.idmodelloin = idmodelloin;
	}

	public String getNomemodelloin() {
		return this.nomemodelloin;
	}

	public void setNomemodelloin(String nomemodelloin) {
		this.nomemodelloin = nomemodelloin;
	}

	public BigDecimal getIdformatoelin() {
		return this.idformatoelin;
	}

	public void setIdformatoelin(BigDecimal idformatoelin) {
		this.idformatoelin = idformatoelin;
	}

	public String getNomeformatoelin() {
		return this.nomeformatoelin;
	}

	public void setNomeformatoelin(String nomeformatoelin) {
		this.nomeformatoelin = nomeformatoelin;
	}

	public String getEstensioneformatoelin() {
		return this.estensioneformatoelin;
	}

	public void setEstensioneformatoelin(String estensioneformatoelin) {
		this.estensioneformatoelin = estensioneformatoelin;
	}

	public Integer getFlgsolovldin() {
		return this.flgsolovldin;
	}

	public void setFlgsolovldin(Integer flgsolovldin) {
		this.flgsolovldin = flgsolovldin;
	}

	public String getTsrifin() {
		return this.tsrifin;
	}

	public void setTsrifin(String tsrifin) {
		this.tsrifin = tsrifin;
	}
}
