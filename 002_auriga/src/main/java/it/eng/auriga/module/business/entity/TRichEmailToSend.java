/*
 * Maps a table whose only mapped column is a string primary key, so each instance is nothing but
 * its id.
 */
package it.eng.auriga.module.business.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A request of e-mails to send, which the documents of TDocsRichEmailToSend belong to.
 */
@Entity
@Table(name = "T_RICH_EMAIL_TO_SEND")
public class TRichEmailToSend implements Serializable {

	private String idRichiesta;

	public TRichEmailToSend() {
	}

	public TRichEmailToSend(String idRichiesta) {
		this.idRichiesta = idRichiesta;
	}

	/**
	 * The key is limited to 64 characters and marked unique and non-null; the setter itself checks
	 * none of this.
	 */
	@Id
	@Column(name = "ID_RICHIESTA", unique = true, nullable = false, length = 64)
	public String getIdRichiesta() {
		return this.idRichiesta;
	}

	public void setIdRichiesta(String idRichiesta) {
		this.idRichiesta = idRichiesta;
	}

}
