/*
 * A mutable holder with no logic: each private field is a wrapper or String reference, starts as
 * null, and is reached only through its own getter and setter pair. No setter checks, copies or
 * converts its argument, so a getter returns exactly the last reference stored, or null if its
 * setter was never called. Nothing is static or synchronized, so each instance carries the values
 * of one call, and sharing one instance across threads needs outside coordination.
 */
package it.eng.auriga.database.store.dmpk_processes.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_PROCESSES.LOADPROCOBJTREE, by the names its call class binds.
 */
public class DmpkProcessesLoadprocobjtreeBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	private BigDecimal idprocessin;
	/**
	 * idtipoeventoin and ideventoio are BigDecimal, so whatever precision and scale the caller
	 * supplies are kept as given; nothing here rounds or narrows them.
	 */
	private BigDecimal idtipoeventoin;
	private BigDecimal ideventoio;
	/**
	 * treexmlout holds plain text that this class never parses or checks.
	 */
	private String treexmlout;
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

	public BigDecimal getIdprocessin() {
		return this.idprocessin;
	}

	public void setIdprocessin(BigDecimal idprocessin) {
		this.idprocessin = idprocessin;
	}

	public BigDecimal getIdtipoeventoin() {
		return this.idtipoeventoin;
	}

	public void setIdtipoeventoin(BigDecimal idtipoeventoin) {
		this.idtipoeventoin = idtipoeventoin;
	}

	public BigDecimal getIdeventoio() {
		return this.ideventoio;
	}

	public void setIdeventoio(BigDecimal ideventoio) {
		this.ideventoio = ideventoio;
	}

	public String getTreexmlout() {
		return this.treexmlout;
	}

	public void setTreexmlout(String treexmlout) {
		this.treexmlout = treexmlout;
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
