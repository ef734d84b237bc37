/*
 * Holds the arguments and results of one DMPK_STAMPE.LOADCOLSTAMPE call. Fields start as null, and
 * each setter overwrites its field with the given reference without validating or copying it. The
 * numeric fields use wrapper types, so an unset value stays null rather than zero.
 */
package it.eng.auriga.database.store.dmpk_stampe.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_STAMPE.LOADCOLSTAMPE, by the names its call class binds.
 */
public class DmpkStampeLoadcolstampeBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	private String nomelistain;
	/**
	 * Kept as a plain String; nothing here parses or checks it as XML, so a malformed value is
	 * stored unchanged.
	 */
	private String listaxmlout;
	private String errcontextout;
	/**
	 * Reading this through getErrcodeout into an int unboxes it, which throws NullPointerException
	 * while the field is still null, so test for null first.
	 */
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

	public String getNomelistain() {
		return this.nomelistain;
	}

	public void setNomelistain(String nomelistain) {
		this.nomelistain = nomelistain;
	}

	public String getListaxmlout() {
		return this.listaxmlout;
	}

	public void setListaxmlout(String listaxmlout) {
		this.listaxmlout = listaxmlout;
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
