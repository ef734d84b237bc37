/*
 * Maps one row of DOC_DA_RIFIRMARE to a JPA entity keyed by an embedded DocDaRifirmareId over
 * ID_DOC and FIRMATARIO, so there is one row per pair of these values. Beyond the key it carries
 * two numeric columns and one timestamp, all nullable, exposed as bean properties whose getters
 * hold the mapping.
 */
package it.eng.auriga.module.business.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * DocDaRifirmare entity.
 */
@Entity
@Table(name = "DOC_DA_RIFIRMARE")
public class DocDaRifirmare implements Serializable {

	private DocDaRifirmareId id;
	private BigDecimal nroOrdineInverso;
	private BigDecimal nroVerLast;
	private Date tsFirmaApposta;

	// Constructors

	/** default constructor */
	public DocDaRifirmare() {
	}

	/** minimal constructor */
	public DocDaRifirmare(DocDaRifirmareId id) {
		// Only the key is required; the three other columns are nullable and stay null until set.
		this.id = id;
	}

	/** full constructor */
	public DocDaRifirmare(DocDaRifirmareId id, BigDecimal nroOrdineInverso, BigDecimal nroVerLast, Date tsFirmaApposta) {
		this.id = id;
		this.nroOrdineInverso = nroOrdineInverso;
		this.nroVerLast = nroVerLast;
		this.tsFirmaApposta = tsFirmaApposta;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides({
			// No generator is mapped, so the caller must fill both ID_DOC and FIRMATARIO in the id
			// before persisting; FIRMATARIO takes up to 4000 characters.
			@AttributeOverride(name = "idDoc", column = @Column(name = "ID_DOC", nullable = false, precision = 22, scale = 0)),
			@AttributeOverride(name = "firmatario", column = @Column(name = "FIRMATARIO", nullable = false, length = 4000)) })
	public DocDaRifirmareId getId() {
		return this.id;
	}

	public void setId(DocDaRifirmareId id) {
		this.id = id;
	}

	/**
	 * Precision 22 and scale 0 map whole numbers of up to 22 digits onto BigDecimal, the same as
	 * for NRO_VER_LAST.
	 */
	@Column(name = "NRO_ORDINE_INVERSO", precision = 22, scale = 0)
	public BigDecimal getNroOrdineInverso() {
		return this.nroOrdineInverso;
	}

	public void setNroOrdineInverso(BigDecimal nroOrdineInverso) {
		this.nroOrdineInverso = nroOrdineInverso;
	}

	@Column(name = "NRO_VER_LAST", precision = 22, scale = 0)
	public BigDecimal getNroVerLast() {
		return this.nroVerLast;
	}

	public void setNroVerLast(BigDecimal nroVerLast) {
		this.nroVerLast = nroVerLast;
	}

	@Column(name = "TS_FIRMA_APPOSTA", length = 7)
	public Date getTsFirmaApposta() {
		return this.tsFirmaApposta;
	}

	public void setTsFirmaApposta(Date tsFirmaApposta) {
		this.tsFirmaApposta = tsFirmaApposta;
	}

}
