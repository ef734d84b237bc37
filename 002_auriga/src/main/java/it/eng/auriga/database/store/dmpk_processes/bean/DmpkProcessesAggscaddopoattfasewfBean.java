/*
 * Carries the values of one stored-routine call in a mutable bean whose plain fields are read and
 * replaced only through their getters and setters. Any field that is never set reads as null.
 */
package it.eng.auriga.database.store.dmpk_processes.bean;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Inputs and outputs of DMPK_PROCESSES.AGGSCADDOPOATTFASEWF, by the names its call class binds.
 */
public class DmpkProcessesAggscaddopoattfasewfBean {

	private Integer parametro_1;
	private BigDecimal idprocessin;
	private String flgattfasein;
	private String ciattfasein;
	private String flginiziofinefasein;
	/**
	 * java.util.Date is mutable and the setter stores the caller's object without copying it, so a
	 * later change to that Date, or to the one the getter returns, changes what this bean holds.
	 */
	private Date tscomplatt_iffasein;
	private String desesitoattfasein;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIdprocessin() {
		return this.idprocessin;
	}

	public void setIdprocessin(BigDecimal idprocessin) {
		this.idprocessin = idprocessin;
	}

	public String getFlgattfasein() {
		return this.flgattfasein;
	}

	public void setFlgattfasein(String flgattfasein) {
		this.flgattfasein = flgattfasein;
	}

	public String getCiattfasein() {
		return this.ciattfasein;
	}

	public void setCiattfasein(String ciattfasein) {
		this.ciattfasein = ciattfasein;
	}

	public String getFlginiziofinefasein() {
		return this.flginiziofinefasein;
	}

	public void setFlginiziofinefasein(String flginiziofinefasein) {
		this.flginiziofinefasein = flginiziofinefasein;
	}

	public Date getTscomplatt_iffasein() {
		return this.tscomplatt_iffasein;
	}

	/**
	 * Stores the reference as given, null included, and applies no time zone or truncation.
	 */
	public void setTscomplatt_iffasein(Date tscomplatt_iffasein) {
		this.tscomplatt_iffasein = tscomplatt_iffasein;
	}

	public String getDesesitoattfasein() {
		return this.desesitoattfasein;
	}

	public void setDesesitoattfasein(String desesitoattfasein) {
		this.desesitoattfasein = desesitoattfasein;
	}

	public Integer getFlgrollbckfullin() {
		return this.flgrollbckfullin;
	}

	public void setFlgrollbckfullin(Integer flgrollbckfullin) {
		this.flgrollbckfullin = flgrollbckfullin;
	}

	public Integer getFlgautocommitin() {
		return this.flgautocommitin;
	}

	/**
	 * Accepts any Integer, including null; the bean attaches no meaning to the value itself.
	 */
	public void setFlgautocommitin(Integer flgautocommitin) {
		this.flgautocommitin = flgautocommitin;
	}

	public String getErrcontextout() {
		return this.errcontextout;
	}

	public void setErrcontextout(String errcontextout) {
		this.errcontextout = errcontextout;
	}

	/**
	 * Null until written, so unboxing it to an int without a null test throws
	 * NullPointerException.
	 */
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
