/*
 * Holds the many nullable values of one call as independent fields, each reached only through a
 * getter and setter that store and return the reference untouched. Most flags are Integer and stay
 * null until set, since this class supplies no defaults. listaxmlin is the only String input
 * besides the connection token, and no field is validated, copied or cross-checked.
 */
package it.eng.auriga.database.store.dmpk_processes.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_PROCESSES.SETSOGGESTERNI, by the names its call class binds.
 */
public class DmpkProcessesSetsoggesterniBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	private BigDecimal idprocessin;
	/**
	 * flgappendrecin and nroposfirstrecin are Integer; nroposfirstrecin accepts any int, including
	 * zero or a negative value, because the setter does no range check.
	 */
	private Integer flgappendrecin;
	private Integer nroposfirstrecin;
	/**
	 * flgvldsoggvsrubricain, flgalimentarubricain, flgcfopivaobblin and, further down,
	 * flgescludictrlsucfin each read as null, not 0, until their setter runs.
	 */
	private Integer flgvldsoggvsrubricain;
	private Integer flgalimentarubricain;
	private Integer flgcfopivaobblin;
	/**
	 * listaxmlin is one String; this class neither parses it nor bounds its length.
	 */
	private String listaxmlin;
	/**
	 * flgrollbckfullin and flgautocommitin repeat the Integer pair found in other beans of this
	 * document, with the same null-until-set behaviour.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * flgescludictrlsucfin sits after the commit flags rather than with the other flags; field
	 * order has no effect here, because each getter and setter reaches its field by name.
	 */
	private Integer flgescludictrlsucfin;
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

	public Integer getFlgappendrecin() {
		return this.flgappendrecin;
	}

	public void setFlgappendrecin(Integer flgappendrecin) {
		this.flgappendrecin = flgappendrecin;
	}

	public Integer getNroposfirstrecin() {
		return this.nroposfirstrecin;
	}

	public void setNroposfirstrecin(Integer nroposfirstrecin) {
		this.nroposfirstrecin = nroposfirstrecin;
	}

	public Integer getFlgvldsoggvsrubricain() {
		return this.flgvldsoggvsrubricain;
	}

	public void setFlgvldsoggvsrubricain(Integer flgvldsoggvsrubricain) {
		this.flgvldsoggvsrubricain = flgvldsoggvsrubricain;
	}

	public Integer getFlgalimentarubricain() {
		return this.flgalimentarubricain;
	}

	public void setFlgalimentarubricain(Integer flgalimentarubricain) {
		this.flgalimentarubricain = flgalimentarubricain;
	}

	public Integer getFlgcfopivaobblin() {
		return this.flgcfopivaobblin;
	}

	public void setFlgcfopivaobblin(Integer flgcfopivaobblin) {
		this.flgcfopivaobblin = flgcfopivaobblin;
	}

	public String getListaxmlin() {
		return this.listaxmlin;
	}

	public void setListaxmlin(String listaxmlin) {
		this.listaxmlin = listaxmlin;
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

	public void setFlgautocommitin(Integer flgautocommitin) {
		this.flgautocommitin = flgautocommitin;
	}

	public Integer getFlgescludictrlsucfin() {
		return this.flgescludictrlsucfin;
	}

	public void setFlgescludictrlsucfin(Integer flgescludictrlsucfin) {
		this.flgescludictrlsucfin = flgescludictrlsucfin;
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
