/*
 * Maps one row of DMT_OPER_DOC_LOTTI_ELAB_MASS to a JPA entity whose key is an embedded
 * DmtOperDocLottiElabMassId built from ID_JOB, NRO_POSIZ_DOC and TIPO_OPERAZIONE. The first two
 * key columns also form the foreign key to DmtDocLottiElabMassive, so one parent row can have one
 * row here per TIPO_OPERAZIONE value. The mapping annotations sit on the getters, so the
 * persistence provider reads and writes state through the accessors rather than the fields.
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
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * DmtOperDocLottiElabMass entity.
 */
@Entity
@Table(name = "DMT_OPER_DOC_LOTTI_ELAB_MASS")
public class DmtOperDocLottiElabMass implements Serializable {

	private DmtOperDocLottiElabMassId id;
	private DmtDocLottiElabMassive dmtDocLottiElabMassive;
	private String stato;
	private Date tsOperazione;
	private String operationInfo;
	private BigDecimal nroTentativi;

	// Constructors

	/** default constructor */
	public DmtOperDocLottiElabMass() {
	}

	/** minimal constructor */
	public DmtOperDocLottiElabMass(DmtOperDocLottiElabMassId id, DmtDocLottiElabMassive dmtDocLottiElabMassive,
			String stato, Date tsOperazione, BigDecimal nroTentativi) {
		// Takes exactly the columns declared nullable = false; OPERATION_INFO, the only nullable
		// column, stays null.
		this.id = id;
		this.dmtDocLottiElabMassive = dmtDocLottiElabMassive;
		this.stato = stato;
		this.tsOperazione = tsOperazione;
		this.nroTentativi = nroTentativi;
	}

	/** full constructor */
	public DmtOperDocLottiElabMass(DmtOperDocLottiElabMassId id, DmtDocLottiElabMassive dmtDocLottiElabMassive,
			String stato, Date tsOperazione, String operationInfo, BigDecimal nroTentativi) {
		this.id = id;
		this.dmtDocLottiElabMassive = dmtDocLottiElabMassive;
		this.stato = stato;
		this.tsOperazione = tsOperazione;
		this.operationInfo = operationInfo;
		this.nroTentativi = nroTentativi;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides({
			// Each override is matched to the id class by property name, so renaming idJob,
			// nroPosizDoc or tipoOperazione there without changing these names breaks the mapping.
			@AttributeOverride(name = "idJob", column = @Column(name = "ID_JOB", nullable = false, precision = 22, scale = 0)),
			@AttributeOverride(name = "nroPosizDoc", column = @Column(name = "NRO_POSIZ_DOC", nullable = false, precision = 22, scale = 0)),
			@AttributeOverride(name = "tipoOperazione", column = @Column(name = "TIPO_OPERAZIONE", nullable = false, length = 100)) })
	public DmtOperDocLottiElabMassId getId() {
		return this.id;
	}

	public void setId(DmtOperDocLottiElabMassId id) {
		this.id = id;
	}

	/**
	 * Loaded lazily, so the parent is fetched only on first access, which needs an open
	 * persistence session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
			// These join columns are read-only, so the stored foreign key comes from the embedded
			// id; for example, an id with ID_JOB 10 and NRO_POSIZ_DOC 4 links the row to parent
			// (10, 4) even if a parent keyed (10, 3) was passed to the setter, and after a reload
			// the association resolves to (10, 4).
			@JoinColumn(name = "ID_JOB", referencedColumnName = "ID_JOB", nullable = false, insertable = false, updatable = false),
			@JoinColumn(name = "NRO_POSIZ_DOC", referencedColumnName = "NRO_POSIZ_DOC", nullable = false, insertable = false, updatable = false) })
	public DmtDocLottiElabMassive getDmtDocLottiElabMassive() {
		return this.dmtDocLottiElabMassive;
	}

	public void setDmtDocLottiElabMassive(DmtDocLottiElabMassive dmtDocLottiElabMassive) {
		this.dmtDocLottiElabMassive = dmtDocLottiElabMassive;
	}

	@Column(name = "STATO", nullable = false, length = 50)
	public String getStato() {
		return this.stato;
	}

	public void setStato(String stato) {
		this.stato = stato;
	}

	@Column(name = "TS_OPERAZIONE", nullable = false)
	public Date getTsOperazione() {
		return this.tsOperazione;
	}

	public void setTsOperazione(Date tsOperazione) {
		this.tsOperazione = tsOperazione;
	}

	@Column(name = "OPERATION_INFO")
	public String getOperationInfo() {
		return this.operationInfo;
	}

	public void setOperationInfo(String operationInfo) {
		this.operationInfo = operationInfo;
	}

	@Column(name = "NRO_TENTATIVI", nullable = false, precision = 22, scale = 0)
	public BigDecimal getNroTentativi() {
		return this.nroTentativi;
	}

	public void setNroTentativi(BigDecimal nroTentativi) {
		this.nroTentativi = nroTentativi;
	}

}
