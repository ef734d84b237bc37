/*
 * Maps one row of T_NOTIFICHE_SDI to a JPA entity keyed by the numeric ID_MSG_NOTIFICA, holding a
 * notification type, file name and message, optional references to a transmitted message and to an
 * invoice file, and a document id with a flag, two timestamps and an error message in the
 * CAR_AURIGA columns. Hibernate's dynamicUpdate and dynamicInsert make the generated SQL list only
 * changed columns on update and only non-null columns on insert. toString renders every property
 * on one line.
 */
package it.eng.auriga.module.business.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Classe Entity-Bean associata alla tabella T_NOTIFICHE_SDI nel DB
 * 
 */

@Entity
@Table(name = "T_NOTIFICHE_SDI")
@org.hibernate.annotations.Entity(dynamicUpdate = true, dynamicInsert = true)
public class TNotificheSdI implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across recompiles as long as
	 * the field set stays compatible.
	 */
	private static final long serialVersionUID = 8521228592097825146L;
	
	/**
	 * Field types follow the columns: BigDecimal for precision-22 numbers, Short for the year,
	 * Date for the timestamps.
	 */
	private BigDecimal 	idMsgNotifica;
	private String 		tipoNotifica;
	private String 		nomeFileNotifica;
	private String 		messaggio;
	private BigDecimal 	idMsgTrasmesso;
	private String 		nomeFileTrasmesso;
	private BigDecimal 	idFileFattura;
	private String 		nomeFileFattura;
	private String 		nroFattura;
	private Short 		annoFattura;
	private BigDecimal 	posFattura;
	private Date		tsIns;
	private Date 		tsUltimoAgg;
	private BigDecimal 	idDoc;
	/**
	 * A primitive boolean is never null, so with dynamicInsert this column is always part of the
	 * INSERT and holds false when never set.
	 */
	private boolean 	flgCarVerAuriga;
	private Date 		tsCarAuriga;
	private Date 		tsErrCarAuriga;
	private String 		errMsgCarAuriga;


	// Constructors

	/** default constructor */
	public TNotificheSdI() {
	}

	/** minimal constructor */
	public TNotificheSdI(BigDecimal idMsgNotifica, String tipoNotifica, String nomeFileNotifica, String messaggio,
			Date tsIns, Date tsUltimoAgg, 
			BigDecimal idDoc, boolean flgCarVerAuriga, Date tsCarAuriga, Date tsErrCarAuriga,
			String errMsgCarAuriga) {
		// Sets the not-null columns plus ID_DOC and the CAR_AURIGA columns; the
		// transmitted-message and invoice columns are left null.
		this.idMsgNotifica = idMsgNotifica;
		this.tipoNotifica = tipoNotifica;
		this.nomeFileNotifica = nomeFileNotifica;
		this.messaggio = messaggio;
		this.tsIns = tsIns;
		this.tsUltimoAgg = tsUltimoAgg;		
		this.idDoc = idDoc;
		this.flgCarVerAuriga = flgCarVerAuriga;
		this.tsCarAuriga = tsCarAuriga;
		this.tsErrCarAuriga = tsErrCarAuriga;
		this.errMsgCarAuriga = errMsgCarAuriga;
		
	}

	/** full constructor */
	public TNotificheSdI(BigDecimal idMsgNotifica, String tipoNotifica, String nomeFileNotifica, String messaggio,
			BigDecimal idMsgTrasmesso, String nomeFileTrasmesso, 
			BigDecimal idFileFattura, String nomeFileFattura, String nroFattura, Short annoFattura, BigDecimal posFattura,
			Date tsIns, Date tsUltimoAgg, 
			BigDecimal idDoc, boolean flgCarVerAuriga, Date tsCarAuriga, Date tsErrCarAuriga,
			String errMsgCarAuriga) {
		
		// Fills every column; with dynamicInsert, any argument passed as null is left out of the
		// INSERT, so a database default, if one exists, applies instead.
		this.idMsgNotifica = idMsgNotifica;
		this.tipoNotifica = tipoNotifica;
		this.nomeFileNotifica = nomeFileNotifica;
		this.messaggio = messaggio;
		this.idMsgTrasmesso = idMsgTrasmesso;
		this.nomeFileTrasmesso = nomeFileTrasmesso;
		this.idFileFattura = idFileFattura;
		this.nomeFileFattura = nomeFileFattura;
		this.nroFattura = nroFattura;
		this.annoFattura = annoFattura;
		this.posFattura = posFattura;
		this.tsIns = tsIns;
		this.tsUltimoAgg = tsUltimoAgg;		
		this.idDoc = idDoc;
		this.flgCarVerAuriga = flgCarVerAuriga;
		this.tsCarAuriga = tsCarAuriga;
		this.tsErrCarAuriga = tsErrCarAuriga;
		this.errMsgCarAuriga = errMsgCarAuriga;

	}

	// Property accessors
	@Id
	@Column(name = "ID_MSG_NOTIFICA", unique = true, nullable = false, precision = 22, scale = 0)
	public BigDecimal getIdMsgNotifica() {
		// No generator is mapped, so the caller assigns this key before persisting; precision 22
		// and scale 0 hold whole numbers of up to 22 digits.
		return this.idMsgNotifica;
	}

	public void setIdMsgNotifica(BigDecimal idMsgNotifica) {
		this.idMsgNotifica = idMsgNotifica;
	}

	@Column(name = "TIPO_NOTIFICA", nullable = false, length = 30)
	public String getTipoNotifica() {
		return this.tipoNotifica;
	}

	public void setTipoNotifica(String tipoNotifica) {
		this.tipoNotifica = tipoNotifica;
	}

	/**
	 * NOME_FILE_NOTIFICA and the other two file-name columns accept at most 50 characters.
	 */
	@Column(name = "NOME_FILE_NOTIFICA", nullable = false, length = 50)
	public String getNomeFileNotifica() {
		return this.nomeFileNotifica;
	}

	public void setNomeFileNotifica(String nomeFileNotifica) {
		this.nomeFileNotifica = nomeFileNotifica;
	}

	@Column(name = "MESSAGGIO", nullable = false)
	public String getMessaggio() {
		return this.messaggio;
	}

	public void setMessaggio(String messaggio) {
		this.messaggio = messaggio;
	}
	
	/**
	 * ID_MSG_TRASMESSO and the invoice columns that follow are nullable and are set only by the
	 * full constructor or by their setters.
	 */
	@Column(name = "ID_MSG_TRASMESSO", precision = 22, scale = 0)
	public BigDecimal getIdMsgTrasmesso() {
		return idMsgTrasmesso;
	}

	public void setIdMsgTrasmesso(BigDecimal idMsgTrasmesso) {
		this.idMsgTrasmesso = idMsgTrasmesso;
	}


	@Column(name = "NOME_FILE_TRASMESSO", length = 50)
	public String getNomeFileTrasmesso() {
		return this.nomeFileTrasmesso;
	}

	public void setNomeFileTrasmesso(String nomeFileTrasmesso) {
		this.nomeFileTrasmesso = nomeFileTrasmesso;
	}

	@Column(name = "ID_FILE_FATTURA", precision = 22, scale = 0)
	public BigDecimal getIdFileFattura() {
		return idFileFattura;
	}

	public void setIdFileFattura(BigDecimal idFileFattura) {
		this.idFileFattura = idFileFattura;
	}

	@Column(name = "NOME_FILE_FATTURA", length = 50)
	public String getNomeFileFattura() {
		return this.nomeFileFattura;
	}

	public void setNomeFileFattura(String nomeFileFattura) {
		this.nomeFileFattura = nomeFileFattura;
	}

	@Column(name = "NRO_FATTURA", length = 20)
	public String getNroFattura() {
		return this.nroFattura;
	}

	public void setNroFattura(String nroFattura) {
		this.nroFattura = nroFattura;
	}

	/**
	 * Precision 4 allows years up to 9999, which fit in a Short, whose maximum is 32767.
	 */
	@Column(name = "ANNO_FATTURA", precision = 4, scale = 0)
	public Short getAnnoFattura() {
		return this.annoFattura;
	}

	public void setAnnoFattura(Short annoFattura) {
		this.annoFattura = annoFattura;
	}

	
	@Column(name = "POS_FATTURA", precision = 22, scale = 0)
	public BigDecimal getPosFattura() {
		return posFattura;
	}

	public void setPosFattura(BigDecimal posFattura) {
		this.posFattura = posFattura;
	}

	@Column(name = "TS_INS", nullable = false)
	public Date getTsIns() {
		return this.tsIns;
	}

	public void setTsIns(Date tsIns) {
		this.tsIns = tsIns;
	}

	/**
	 * Nothing here updates TS_ULTIMO_AGG on its own; with dynamicUpdate the column enters an
	 * UPDATE only when its value actually changed, so setting it to the same Date adds nothing.
	 */
	@Column(name = "TS_ULTIMO_AGG", nullable = false)
	public Date getTsUltimoAgg() {
		return this.tsUltimoAgg;
	}

	public void setTsUltimoAgg(Date tsUltimoAgg) {
		this.tsUltimoAgg = tsUltimoAgg;
	}

	@Column(name = "ID_DOC", precision = 22, scale = 0)
	public BigDecimal getIdDoc() {
		return idDoc;
	}

	public void setIdDoc(BigDecimal idDoc) {
		this.idDoc = idDoc;
	}

	/**
	 * The boolean is stored in a not-null numeric column of precision 1, and unlike the other
	 * flags here it cannot be absent.
	 */
	@Column(name = "FLG_CAR_VER_AURIGA", nullable = false, precision = 1, scale = 0)
	public boolean isFlgCarVerAuriga() {
		return flgCarVerAuriga;
	}

	public void setFlgCarVerAuriga(boolean flgCarVerAuriga) {
		this.flgCarVerAuriga = flgCarVerAuriga;
	}

	/**
	 * TS_CAR_AURIGA, TS_ERR_CAR_AURIGA and ERR_MSG_CAR_AURIGA are nullable and independent in the
	 * mapping; nothing in this class keeps them consistent with FLG_CAR_VER_AURIGA.
	 */
	@Column(name = "TS_CAR_AURIGA")
	public Date getTsCarAuriga() {
		return tsCarAuriga;
	}

	public void setTsCarAuriga(Date tsCarAuriga) {
		this.tsCarAuriga = tsCarAuriga;
	}


	@Column(name = "TS_ERR_CAR_AURIGA")
	public Date getTsErrCarAuriga() {
		return tsErrCarAuriga;
	}


	public void setTsErrCarAuriga(Date tsErrCarAuriga) {
		this.tsErrCarAuriga = tsErrCarAuriga;
	}


	@Column(name = "ERR_MSG_CAR_AURIGA")
	public String getErrMsgCarAuriga() {
		return errMsgCarAuriga;
	}

	public void setErrMsgCarAuriga(String errMsgCarAuriga) {
		this.errMsgCarAuriga = errMsgCarAuriga;
	}

	@Override
	public String toString() {
		// Appends in field order with one StringBuilder; null properties appear as the text null,
		// and MESSAGGIO is included in full, so the result can be long.
		StringBuilder builder = new StringBuilder();
		builder.append("TNotificheSdi [idMsgNotifica=").append(idMsgNotifica);
		builder.append(", tipoNotifica=").append(tipoNotifica);
		builder.append(", nomeFileNotifica=").append(nomeFileNotifica);
		builder.append(", messaggio=").append(messaggio);
		builder.append(", idMsgTrasmesso=").append(idMsgTrasmesso);
		builder.append(", nomeFileTrasmesso=").append(nomeFileTrasmesso);
		builder.append(", idFileFattura=").append(idFileFattura);
		builder.append(", nomeFileFattura=").append(nomeFileFattura);
		builder.append(", nroFattura=").append(nroFattura);
		builder.append(", annoFattura=").append(annoFattura);
		builder.append(", posFattura=").append(posFattura);
		builder.append(", tsIns=").append(tsIns);
		builder.append(", tsUltimoAgg=").append(tsUltimoAgg);
		builder.append(", idDoc=").append(idDoc);
		builder.append(", flgCarVerAuriga=").append(flgCarVerAuriga);
		builder.append(", tsCarAuriga=").append(tsCarAuriga);
		builder.append(", tsErrCarAuriga=").append(tsErrCarAuriga);
		builder.append(", errMsgCarAuriga=").append(errMsgCarAuriga);
		builder.append("]");
		return builder.toString();
	}

}
