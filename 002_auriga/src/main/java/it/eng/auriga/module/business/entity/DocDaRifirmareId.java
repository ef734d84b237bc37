/*
 * Composite key pairing a document id with a signer string, embedded in an owning entity. equals
 * and hashCode use both fields, so equal keys always share a hash.
 */
package it.eng.auriga.module.business.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of DocDaRifirmare: the document and who has to sign it again.
 */
@Embeddable
public class DocDaRifirmareId implements Serializable {

	private BigDecimal idDoc;
	private String firmatario;

	public DocDaRifirmareId() {
	}

	public DocDaRifirmareId(BigDecimal idDoc, String firmatario) {
		this.idDoc = idDoc;
		this.firmatario = firmatario;
	}

	@Column(name = "ID_DOC", nullable = false, precision = 22, scale = 0)
	public BigDecimal getIdDoc() {
		return this.idDoc;
	}

	public void setIdDoc(BigDecimal idDoc) {
		this.idDoc = idDoc;
	}

	/**
	 * The mapped column allows up to 4000 characters; the setter does not check length.
	 */
	@Column(name = "FIRMATARIO", nullable = false, length = 4000)
	public String getFirmatario() {
		return this.firmatario;
	}

	public void setFirmatario(String firmatario) {
		this.firmatario = firmatario;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Also false for null, so equals(null) returns false.
		if (!(other instanceof DocDaRifirmareId)) {
			return false;
		}
		DocDaRifirmareId that = (DocDaRifirmareId) other;
		// Both fields must match, and each comparison is null-safe. For example, (7, "x") and (7,
		// "y") are not equal.
		return Objects.equals(idDoc, that.idDoc) && Objects.equals(firmatario, that.firmatario);
	}

	@Override
	public int hashCode() {
		return Objects.hash(idDoc, firmatario);
	}

}
