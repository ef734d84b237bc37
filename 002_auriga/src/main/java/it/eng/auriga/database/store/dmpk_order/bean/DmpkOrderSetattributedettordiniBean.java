/*
 * Holds nine values for one procedure call behind plain getter and setter pairs, and none of its
 * field names ends in out. Numbers are boxed, BigDecimal for the two identifiers and Integer for
 * the counters, so every field, numeric or not, is null until set.
 */
package it.eng.auriga.database.store.dmpk_order.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_ORDER.SETATTRIBUTEDETTORDINI, by the names its call class binds.
 */
public class DmpkOrderSetattributedettordiniBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * BigDecimal equals treats 10 and 10.00 as different, compareTo as equal; keep this in mind
	 * when comparing values held here.
	 */
	private BigDecimal iddoc;
	private String nomeattrio;
	/**
	 * Stored as a String whatever the attribute's kind, with no conversion in either direction.
	 */
	private String valoreattributo;
	private String tipoattrio;
	/**
	 * Boxed Integer, range -2147483648 to 2147483647; a null here unboxed into an int throws
	 * NullPointerException.
	 */
	private Integer numlinea;
	/**
	 * Same boxed Integer handling as numlinea: null is distinct from 0.
	 */
	private Integer numoccvalue;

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

	public BigDecimal getIddoc() {
		return this.iddoc;
	}

	public void setIddoc(BigDecimal iddoc) {
		this.iddoc = iddoc;
	}

	public String getNomeattrio() {
		return this.nomeattrio;
	}

	public void setNomeattrio(String nomeattrio) {
		this.nomeattrio = nomeattrio;
	}

	public String getValoreattributo() {
		return this.valoreattributo;
	}

	public void setValoreattributo(String valoreattributo) {
		this.valoreattributo = valoreattributo;
	}

	public String getTipoattrio() {
		return this.tipoattrio;
	}

	public void setTipoattrio(String tipoattrio) {
		this.tipoattrio = tipoattrio;
	}

	public Integer getNumlinea() {
		return this.numlinea;
	}

	public void setNumlinea(Integer numlinea) {
		this.numlinea = numlinea;
	}

	public Integer getNumoccvalue() {
		return this.numoccvalue;
	}

	public void setNumoccvalue(Integer numoccvalue) {
		this.numoccvalue = numoccvalue;
	}
}
