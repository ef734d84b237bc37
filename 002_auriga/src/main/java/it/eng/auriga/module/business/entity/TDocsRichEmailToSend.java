/*
 * Maps one row of T_DOCS_RICH_EMAIL_TO_SEND to a JPA entity identified by a string key and linked
 * many-to-one to a TRichEmailToSend row through ID_RICHIESTA. The table's unique constraint over
 * ID_RICHIESTA, ID_DOC, TITLE and DT_DOC allows a given combination of ID_DOC, TITLE and DT_DOC at
 * most once under the same TRichEmailToSend. The mapping is on the getters, so access goes through
 * the bean properties.
 */
package it.eng.auriga.module.business.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * TDocsRichEmailToSend entity.
 */
@Entity
@Table(name = "T_DOCS_RICH_EMAIL_TO_SEND", uniqueConstraints = @UniqueConstraint(columnNames = {
		"ID_RICHIESTA", "ID_DOC", "TITLE", "DT_DOC" }))
public class TDocsRichEmailToSend implements Serializable {

	private String idDocRichEmailToSend;
	private TRichEmailToSend TRichEmailToSend;
	private String idDoc;
	private String title;
	private Date dtDoc;
	private Date tsIns;
	private Date tsUltimoAgg;

	// Constructors

	/** default constructor */
	public TDocsRichEmailToSend() {
	}

	/** minimal constructor */
	public TDocsRichEmailToSend(String idDocRichEmailToSend, it.eng.auriga.module.business.entity.TRichEmailToSend TRichEmailToSend, Date tsIns,
			Date tsUltimoAgg) {
		// Sets just the columns declared nullable = false, including the required parent link;
		// ID_DOC, TITLE and DT_DOC stay null.
		this.idDocRichEmailToSend = idDocRichEmailToSend;
		this.TRichEmailToSend = TRichEmailToSend;
		this.tsIns = tsIns;
		this.tsUltimoAgg = tsUltimoAgg;
	}

	/** full constructor */
	public TDocsRichEmailToSend(String idDocRichEmailToSend, it.eng.auriga.module.business.entity.TRichEmailToSend TRichEmailToSend,
			String idDoc, String title, Date dtDoc,
			Date tsIns, Date tsUltimoAgg) {
		this.idDocRichEmailToSend = idDocRichEmailToSend;
		this.TRichEmailToSend = TRichEmailToSend;
		this.idDoc = idDoc;
		this.title = title;
		this.dtDoc = dtDoc;
		this.tsIns = tsIns;
		this.tsUltimoAgg = tsUltimoAgg;
	}

	// Property accessors
	@Id
	@Column(name = "ID_DOC_RICH_EMAIL_TO_SEND", unique = true, nullable = false, length = 64)
	public String getIdDocRichEmailToSend() {
		// No generator is mapped, so the caller must assign this key, at most 64 characters,
		// before the entity is persisted.
		return this.idDocRichEmailToSend;
	}

	public void setIdDocRichEmailToSend(String idDocRichEmailToSend) {
		this.idDocRichEmailToSend = idDocRichEmailToSend;
	}

	// ID_RICHIESTA is written from this association and is not nullable, so the parent must be set
	// before insert; lazy fetch loads it only on first access, inside an open session.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_RICHIESTA", nullable = false)
	public TRichEmailToSend getTRichEmailToSend() {
		return this.TRichEmailToSend;
	}

	public void setTRichEmailToSend(TRichEmailToSend TRichEmailToSend) {
		this.TRichEmailToSend = TRichEmailToSend;
	}

	@Column(name = "ID_DOC", length = 250)
	public String getIdDoc() {
		return this.idDoc;
	}

	public void setIdDoc(String idDoc) {
		this.idDoc = idDoc;
	}

	@Column(name = "TITLE", length = 500)
	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Column(name = "DT_DOC", length = 7)
	public Date getDtDoc() {
		return this.dtDoc;
	}

	public void setDtDoc(Date dtDoc) {
		this.dtDoc = dtDoc;
	}

	// Both timestamps are required by the mapping and nothing in this class fills them, so callers
	// supply them.
	@Column(name = "TS_INS", nullable = false)
	public Date getTsIns() {
		return this.tsIns;
	}

	public void setTsIns(Date tsIns) {
		this.tsIns = tsIns;
	}

	@Column(name = "TS_ULTIMO_AGG", nullable = false)
	public Date getTsUltimoAgg() {
		return this.tsUltimoAgg;
	}

	public void setTsUltimoAgg(Date tsUltimoAgg) {
		this.tsUltimoAgg = tsUltimoAgg;
	}

}
