/*
 * Composite key made of a job id, a document position and an operation type, embedded in an owning
 * entity. Column mappings sit on the getters. equals compares all three fields with null-safe
 * checks, and hashCode hashes the same three, so equal keys always share a hash.
 */
package it.eng.auriga.module.business.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of DmtOperDocLottiElabMass: the job, the document's position in it and the operation.
 */
@Embeddable
public class DmtOperDocLottiElabMassId implements Serializable {

	private BigDecimal idJob;
	private BigDecimal nroPosizDoc;
	private String tipoOperazione;

	public DmtOperDocLottiElabMassId() {
	}

	/**
	 * Sets all three parts; the no-argument constructor leaves them null.
	 */
	public DmtOperDocLottiElabMassId(BigDecimal idJob, BigDecimal nroPosizDoc, String tipoOperazione) {
		this.idJob = idJob;
		this.nroPosizDoc = nroPosizDoc;
		this.tipoOperazione = tipoOperazione;
	}

	@Column(name = "ID_JOB", nullable = false, precision = 22, scale = 0)
	public BigDecimal getIdJob() {
		return this.idJob;
	}

	public void setIdJob(BigDecimal idJob) {
		this.idJob = idJob;
	}

	@Column(name = "NRO_POSIZ_DOC", nullable = false, precision = 22, scale = 0)
	public BigDecimal getNroPosizDoc() {
		return this.nroPosizDoc;
	}

	public void setNroPosizDoc(BigDecimal nroPosizDoc) {
		this.nroPosizDoc = nroPosizDoc;
	}

	/**
	 * The mapped column allows up to 100 characters; the setter does not check length.
	 */
	@Column(name = "TIPO_OPERAZIONE", nullable = false, length = 100)
	public String getTipoOperazione() {
		return this.tipoOperazione;
	}

	public void setTipoOperazione(String tipoOperazione) {
		this.tipoOperazione = tipoOperazione;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// instanceof is false for null, so comparing with null returns false.
		if (!(other instanceof DmtOperDocLottiElabMassId)) {
			return false;
		}
		DmtOperDocLottiElabMassId that = (DmtOperDocLottiElabMassId) other;
		// All three fields must match. For example, (1, 2, "A") and (1, 2, "B") differ only in the
		// operation type, so they are not equal.
		return Objects.equals(idJob, that.idJob) && Objects.equals(nroPosizDoc, that.nroPosizDoc)
				&& Objects.equals(tipoOperazione, that.tipoOperazione);
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares.
		return Objects.hash(idJob, nroPosizDoc, tipoOperazione);
	}

}
