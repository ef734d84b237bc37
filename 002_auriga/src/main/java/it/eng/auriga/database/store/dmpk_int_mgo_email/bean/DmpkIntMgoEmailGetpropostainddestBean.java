/*
 * Stores one call's values as nullable fields, each with a getter and setter that pass the
 * reference through without checks, so any combination of fields may be set or left null.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_INT_MGO_EMAIL.GETPROPOSTAINDDEST, by the names its call class binds.
 */
public class DmpkIntMgoEmailGetpropostainddestBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * Its name ends in io rather than in or out, yet it has the same plain getter and setter as
	 * the others, so the class itself places no limit on when it is written or read.
	 */
	private String destinatariio;
	private String restringipecpeoin;
	/**
	 * A String, unlike the Integer flags elsewhere in this package, so the value is held as text
	 * and no numeric conversion takes place.
	 */
	private String flgdestinterniesterniin;
	/**
	 * BigDecimal like iduserlavoroin, while destinatariio and restringipecpeoin are text; the
	 * class does not relate these values to each other.
	 */
	private BigDecimal idsoggrubricain;
	/**
	 * Null until set; this class never builds or checks the XML it holds.
	 */
	private String propostaxmlout;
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

	public String getDestinatariio() {
		return this.destinatariio;
	}

	public void setDestinatariio(String destinatariio) {
		this.destinatariio = destinatariio;
	}

	public String getRestringipecpeoin() {
		return this.restringipecpeoin;
	}

	public void setRestringipecpeoin(String restringipecpeoin) {
		this.restringipecpeoin = restringipecpeoin;
	}

	public String getFlgdestinterniesterniin() {
		return this.flgdestinterniesterniin;
	}

	public void setFlgdestinterniesterniin(String flgdestinterniesterniin) {
		this.flgdestinterniesterniin = flgdestinterniesterniin;
	}

	public BigDecimal getIdsoggrubricain() {
		return this.idsoggrubricain;
	}

	public void setIdsoggrubricain(BigDecimal idsoggrubricain) {
		this.idsoggrubricain = idsoggrubricain;
	}

	public String getPropostaxmlout() {
		return this.propostaxmlout;
	}

	public void setPropostaxmlout(String propostaxmlout) {
		this.propostaxmlout = propostaxmlout;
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
