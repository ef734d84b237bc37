/*
 * Carries seventeen values for one database call in a mutable bean, where each private field has
 * exactly one getter that returns it and one setter that replaces it. Three fields end in io and
 * are handled like every other. The class adds no checks, conversions or links between fields, so
 * calls may come in any order, and every field is null until set.
 */
package it.eng.auriga.database.store.dmpk_process_types.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_PROCESS_TYPES.LOADDETTEVENTODERIVATO, by the names its call class binds.
 */
public class DmpkProcessTypesLoaddetteventoderivatoBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * Stored as an opaque String, with no check on its format or on whether it is empty.
	 */
	private String rowideventoderivio;
	/**
	 * The two BigDecimal identifiers are independent, so setting one leaves the other untouched.
	 */
	private BigDecimal ideventtypemasterio;
	private BigDecimal idprocesstypeio;
	private String deseventtypemasterout;
	/**
	 * Boxed Integer, so null is possible and must be handled before unboxing to int.
	 */
	private Integer flgdurativoevtmasterout;
	private String nomeprocesstypeout;
	/**
	 * Typed as String, although its name starts like the Integer flag above, so the two fields
	 * cannot be read the same way.
	 */
	private String flgtipoevtderivout;
	/**
	 * The text fields from here down to the BigDecimal below are held verbatim; the bean does not
	 * parse or split any of them.
	 */
	private String tipodataderivout;
	private String dettdataderivout;
	private String listaesitiderivout;
	/**
	 * BigDecimal keeps any scale, so a fractional value survives; intValue on it would drop the
	 * fraction without warning.
	 */
	private BigDecimal duratamaxevtderivout;
	private String errcontextout;
	private Integer errcodeout;
	/**
	 * Overwritten on each setter call, and reading it before any call returns null.
	 */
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

	public String getRowideventoderivio() {
		return this.rowideventoderivio;
	}

	/**
	 * Keeps the caller's reference. String is immutable, so later changes elsewhere cannot alter
	 * the stored value.
	 */
	public void setRowideventoderivio(String rowideventoderivio) {
		this.rowideventoderivio = rowideventoderivio;
	}

	public BigDecimal getIdeventtypemasterio() {
		return this.ideventtypemasterio;
	}

	public void setIdeventtypemasterio(BigDecimal ideventtypemasterio) {
		this.ideventtypemasterio = ideventtypemasterio;
	}

	public BigDecimal getIdprocesstypeio() {
		return this.idprocesstypeio;
	}

	public void setIdprocesstypeio(BigDecimal idprocesstypeio) {
		this.idprocesstypeio = idprocesstypeio;
	}

	public String getDeseventtypemasterout() {
		return this.deseventtypemasterout;
	}

	public void setDeseventtypemasterout(String deseventtypemasterout) {
		this.deseventtypemasterout = deseventtypemasterout;
	}

	public Integer getFlgdurativoevtmasterout() {
		return this.flgdurativoevtmasterout;
	}

	public void setFlgdurativoevtmasterout(Integer flgdurativoevtmasterout) {
		this.flgdurativoevtmasterout = flgdurativoevtmasterout;
	}

	public String getNomeprocesstypeout() {
		return this.nomeprocesstypeout;
	}

	public void setNomeprocesstypeout(String nomeprocesstypeout) {
		this.nomeprocesstypeout = nomeprocesstypeout;
	}

	public String getFlgtipoevtderivout() {
		return this.flgtipoevtderivout;
	}

	public void setFlgtipoevtderivout(String flgtipoevtderivout) {
		this.flgtipoevtderivout = flgtipoevtderivout;
	}

	public String getTipodataderivout() {
		return this.tipodataderivout;
	}

	public void setTipodataderivout(String tipodataderivout) {
		this.tipodataderivout = tipodataderivout;
	}

	public String getDettdataderivout() {
		return this.dettdataderivout;
	}

	public void setDettdataderivout(String dettdataderivout) {
		this.dettdataderivout = dettdataderivout;
	}

	public String getListaesitiderivout() {
		return this.listaesitiderivout;
	}

	public void setListaesitiderivout(String listaesitiderivout) {
		this.listaesitiderivout = listaesitiderivout;
	}

	public BigDecimal getDuratamaxevtderivout() {
		return this.duratamaxevtderivout;
	}

	public void setDuratamaxevtderivout(BigDecimal duratamaxevtderivout) {
		this.duratamaxevtderivout = duratamaxevtderivout;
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
