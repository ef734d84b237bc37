/*
 * Holds the inputs and outputs of one DMPK_CORRISPETTIVI.TROVADETTAGLIOPUNTOVENDITA call in nine
 * private fields behind getter and setter pairs. Every field starts null, and each setter stores
 * the given reference unchanged. Because String and BigDecimal are immutable, whoever else holds
 * the same reference cannot change the content of a stored value.
 */
package it.eng.auriga.database.store.dmpk_corrispettivi.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_CORRISPETTIVI.TROVADETTAGLIOPUNTOVENDITA, by the names its call class binds.
 */
public class DmpkCorrispettiviTrovadettagliopuntovenditaBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * Both point-of-sale identifiers are Strings, unlike the BigDecimal user id above; the bean
	 * does not require either one, so both, one or neither may be set.
	 */
	private String idsoggrubricapuntovenditain;
	private String idordersourcepuntovenditain;
	/**
	 * Returned by its getter exactly as stored, so an empty or malformed text passes through
	 * unchanged.
	 */
	private String puntovenditaxmlout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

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

	public String getIdsoggrubricapuntovenditain() {
		return this.idsoggrubricapuntovenditain;
	}

	public void setIdsoggrubricapuntovenditain(String idsoggrubricapuntovenditain) {
		this.idsoggrubricapuntovenditain = idsoggrubricapuntovenditain;
	}

	public String getIdordersourcepuntovenditain() {
		return this.idordersourcepuntovenditain;
	}

	public void setIdordersourcepuntovenditain(String idordersourcepuntovenditain) {
		this.idordersourcepuntovenditain = idordersourcepuntovenditain;
	}

	public String getPuntovenditaxmlout() {
		return this.puntovenditaxmlout;
	}

	public void setPuntovenditaxmlout(String puntovenditaxmlout) {
		this.puntovenditaxmlout = puntovenditaxmlout;
	}

	public String getErrcontextout() {
		return this.errcontextout;
	}

	public void setErrcontextout(String errcontextout) {
		this.errcontextout = errcontextout;
	}

	public Integer getErrcodeout() {
		return this.errcodeout;
	}

	public void setErrcodeout(Integer errcodeout) {
		this.errcodeout = errcodeout;
	}

	public String getErrmsgout() {
		return this.errmsgout;
	}

	public void setErrmsgout(String errmsgout) {
		this.errmsgout = errmsgout;
	}
}
