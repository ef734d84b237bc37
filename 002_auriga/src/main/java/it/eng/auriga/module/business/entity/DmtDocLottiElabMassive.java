/*
 * Maps one row of the table named in its annotation. Two @Id getters together form the key, and no
 * other column is mapped. The annotations sit on the getters, so JPA reads and writes the state
 * through property access. equals and hashCode both use the same two key fields, so objects that
 * are equal always have equal hashes.
 */
package it.eng.auriga.module.business.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A document of a mass-processing job, keyed by the job and the document's position in it; the
 * entity is its own composite key.
 */
@Entity
@Table(name = "DMT_DOC_LOTTI_ELAB_MASSIVE")
public class DmtDocLottiElabMassive implements Serializable {

	private BigDecimal idJob;
	private BigDecimal nroPosizDoc;

	public DmtDocLottiElabMassive() {
	}

	/**
	 * Fills both parts of the key at once; the no-argument constructor leaves both null.
	 */
	public DmtDocLottiElabMassive(BigDecimal idJob, BigDecimal nroPosizDoc) {
		this.idJob = idJob;
		this.nroPosizDoc = nroPosizDoc;
	}

	@Id
	@Column(name = "ID_JOB", nullable = false, precision = 22, scale = 0)
	public BigDecimal getIdJob() {
		return this.idJob;
	}

	public void setIdJob(BigDecimal idJob) {
		this.idJob = idJob;
	}

	@Id
	@Column(name = "NRO_POSIZ_DOC", nullable = false, precision = 22, scale = 0)
	public BigDecimal getNroPosizDoc() {
		return this.nroPosizDoc;
	}

	public void setNroPosizDoc(BigDecimal nroPosizDoc) {
		this.nroPosizDoc = nroPosizDoc;
	}

	@Override
	public boolean equals(Object other) {
		// Same reference: equal, with no field comparison needed.
		if (this == other) {
			return true;
		}
		// instanceof is also false for null, so equals(null) returns false.
		if (!(other instanceof DmtDocLottiElabMassive)) {
			return false;
		}
		DmtDocLottiElabMassive that = (DmtDocLottiElabMassive) other;
		// The other side is read through its getters, and Objects.equals is null-safe. For
		// example, two instances with idJob 5 and nroPosizDoc null compare equal.
		return Objects.equals(idJob, that.getIdJob()) && Objects.equals(nroPosizDoc, that.getNroPosizDoc());
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, in the same pairing.
		return Objects.hash(idJob, nroPosizDoc);
	}

}
