/*
 * Holds every value exchanged with one call of a stored routine as a single mutable object. Each
 * private field has a getter that returns it unchanged and a setter that overwrites it, with no
 * checks, conversions or links between fields. A caller fills the fields it needs, passes the bean
 * to the code that makes the call, then reads back the fields that call has written. Every field
 * is a boxed number or a String, so a field that was never set reads as null, not 0 or empty.
 * Setters can run in any order and any number of times, and the last value stored wins.
 */
package it.eng.auriga.database.store.dmpk_process_types.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_PROCESS_TYPES.TROVAEVENTTYPES, by the names its call class binds.
 */
public class DmpkProcessTypesTrovaeventtypesBean {

	/**
	 * Boxed Integer, like the other whole-number fields here, so it stays null until set, and its
	 * values are limited to the int range, -2147483648 to 2147483647.
	 */
	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * BigDecimal has no fixed size, so a value such as 12345678901, which would overflow an
	 * Integer, fits here unchanged.
	 */
	private BigDecimal iduserlavoroin;
	private Integer flgpreimpostafiltroin;
	/**
	 * The bean keeps one slot per name for both the value sent and any value written back, so a
	 * later set, by the caller or by the code that makes the call, replaces whatever was stored
	 * before.
	 */
	private BigDecimal ideventtypeio;
	private String deseventio;
	private String categoriaio;
	private Integer flgdurativoio;
	private Integer flgvldxtuttiprocammio;
	private BigDecimal idprocesstypeio;
	private String nomeprocesstypeio;
	private BigDecimal idprocessio;
	private String flgmodterminiprocio;
	private Integer flgassociatotipodocio;
	private BigDecimal iddoctypeio;
	private String nomedoctypeio;
	private String ciproveventtypeio;
	private String codapplicazioneio;
	private String codistapplicazioneio;
	/**
	 * Unlike the Integer fields declared around it, this field is a BigDecimal, so callers must
	 * pass a BigDecimal such as BigDecimal.ONE; Java autoboxing will not turn an int literal into
	 * a BigDecimal.
	 */
	private BigDecimal flginclannullatiio;
	private String altricriteriio;
	private String colorderbyio;
	private String flgdescorderbyio;
	private Integer flgsenzapaginazionein;
	private Integer nropaginaio;
	private Integer bachsizeio;
	private Integer overflowlimitin;
	private Integer flgsenzatotin;
	private Integer flgesclevtattprocin;
	private Integer nrototrecout;
	private Integer nrorecinpaginaout;
	/**
	 * Stored as a plain String of any length that the bean neither parses nor checks, so null and
	 * an empty string remain two distinct states.
	 */
	private String listaxmlout;
	private Integer flgabilinsout;
	private Integer flgabilupdout;
	private Integer flgabildelout;
	private Integer flgmostraaltriattrout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	/**
	 * Returns the field exactly as last stored, or null if no setter has run on this instance.
	 */
	public Integer getParametro_1() {
		return this.parametro_1;
	}

	/**
	 * Stores the argument as given, null included, with no range check, so zero or negative values
	 * pass through unchanged.
	 */
	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getCodidconnectiontokenin() {
		return this.codidconnectiontokenin;
	}

	/**
	 * Keeps the reference it receives, with no trimming, case change or length limit applied.
	 */
	public void setCodidconnectiontokenin(String codidconnectiontokenin) {
		this.codidconnectiontokenin = codidconnectiontokenin;
	}

	public BigDecimal getIduserlavoroin() {
		return this.iduserlavoroin;
	}

	public void setIduserlavoroin(BigDecimal iduserlavoroin) {
		this.iduserlavoroin = iduserlavoroin;
	}

	public Integer getFlgpreimpostafiltroin() {
		return this.flgpreimpostafiltroin;
	}

	public void setFlgpreimpostafiltroin(Integer flgpreimpostafiltroin) {
		this.flgpreimpostafiltroin = flgpreimpostafiltroin;
	}

	public BigDecimal getIdeventtypeio() {
		return this.ideventtypeio;
	}

	public void setIdeventtypeio(BigDecimal ideventtypeio) {
		this.ideventtypeio = ideventtypeio;
	}

	public String getDeseventio() {
		return this.deseventio;
	}

	public void setDeseventio(String deseventio) {
		this.deseventio = deseventio;
	}

	public String getCategoriaio() {
		return this.categoriaio;
	}

	public void setCategoriaio(String categoriaio) {
		this.categoriaio = categoriaio;
	}

	public Integer getFlgdurativoio() {
		return this.flgdurativoio;
	}

	public void setFlgdurativoio(Integer flgdurativoio) {
		this.flgdurativoio = flgdurativoio;
	}

	public Integer getFlgvldxtuttiprocammio() {
		return this.flgvldxtuttiprocammio;
	}

	public void setFlgvldxtuttiprocammio(Integer flgvldxtuttiprocammio) {
		this.flgvldxtuttiprocammio = flgvldxtuttiprocammio;
	}

	public BigDecimal getIdprocesstypeio() {
		return this.idprocesstypeio;
	}

	public void setIdprocesstypeio(BigDecimal idprocesstypeio) {
		this.idprocesstypeio = idprocesstypeio;
	}

	public String getNomeprocesstypeio() {
		return this.nomeprocesstypeio;
	}

	public void setNomeprocesstypeio(String nomeprocesstypeio) {
		this.nomeprocesstypeio = nomeprocesstypeio;
	}

	public BigDecimal getIdprocessio() {
		return this.idprocessio;
	}

	public void setIdprocessio(BigDecimal idprocessio) {
		this.idprocessio = idprocessio;
	}

	public String getFlgmodterminiprocio() {
		return this.flgmodterminiprocio;
	}

	public void setFlgmodterminiprocio(String flgmodterminiprocio) {
		this.flgmodterminiprocio = flgmodterminiprocio;
	}

	public Integer getFlgassociatotipodocio() {
		return this.flgassociatotipodocio;
	}

	public void setFlgassociatotipodocio(Integer flgassociatotipodocio) {
		this.flgassociatotipodocio = flgassociatotipodocio;
	}

	public BigDecimal getIddoctypeio() {
		return this.iddoctypeio;
	}

	public void setIddoctypeio(BigDecimal iddoctypeio) {
		this.iddoctypeio = iddoctypeio;
	}

	public String getNomedoctypeio() {
		return this.nomedoctypeio;
	}

	public void setNomedoctypeio(String nomedoctypeio) {
		this.nomedoctypeio = nomedoctypeio;
	}

	public String getCiproveventtypeio() {
		return this.ciproveventtypeio;
	}

	public void setCiproveventtypeio(String ciproveventtypeio) {
		this.ciproveventtypeio = ciproveventtypeio;
	}

	public String getCodapplicazioneio() {
		return this.codapplicazioneio;
	}

	public void setCodapplicazioneio(String codapplicazioneio) {
		this.codapplicazioneio = codapplicazioneio;
	}

	public String getCodistapplicazioneio() {
		return this.codistapplicazioneio;
	}

	public void setCodistapplicazioneio(String codistapplicazioneio) {
		this.codistapplicazioneio = codistapplicazioneio;
	}

	/**
	 * Returns the same BigDecimal object the setter received; BigDecimal is immutable, so sharing
	 * it cannot change this bean's state.
	 */
	public BigDecimal getFlginclannullatiio() {
		return this.flginclannullatiio;
	}

	/**
	 * Accepts any BigDecimal, including one with a fractional part such as 1.5, because nothing
	 * here restricts scale or sign.
	 */
	public void setFlginclannullatiio(BigDecimal flginclannullatiio) {
		this.flginclannullatiio = flginclannullatiio;
	}

	public String getAltricriteriio() {
		return this.altricriteriio;
	}

	public void setAltricriteriio(String altricriteriio) {
		this.altricriteriio = altricriteriio;
	}

	public String getColorderbyio() {
		return this.colorderbyio;
	}

	public void setColorderbyio(String colorderbyio) {
		this.colorderbyio = colorderbyio;
	}

	public String getFlgdescorderbyio() {
		return this.flgdescorderbyio;
	}

	public void setFlgdescorderbyio(String flgdescorderbyio) {
		this.flgdescorderbyio = flgdescorderbyio;
	}

	public Integer getFlgsenzapaginazionein() {
		return this.flgsenzapaginazionein;
	}

	public void setFlgsenzapaginazionein(Integer flgsenzapaginazionein) {
		this.flgsenzapaginazionein = flgsenzapaginazionein;
	}

	public Integer getNropaginaio() {
		return this.nropaginaio;
	}

	public void setNropaginaio(Integer nropaginaio) {
		this.nropaginaio = nropaginaio;
	}

	public Integer getBachsizeio() {
		return this.bachsizeio;
	}

	public void setBachsizeio(Integer bachsizeio) {
		this.bachsizeio = bachsizeio;
	}

	public Integer getOverflowlimitin() {
		return this.overflowlimitin;
	}

	public void setOverflowlimitin(Integer overflowlimitin) {
		this.overflowlimitin = overflowlimitin;
	}

	public Integer getFlgsenzatotin() {
		return this.flgsenzatotin;
	}

	public void setFlgsenzatotin(Integer flgsenzatotin) {
		this.flgsenzatotin = flgsenzatotin;
	}

	public Integer getFlgesclevtattprocin() {
		return this.flgesclevtattprocin;
	}

	public void setFlgesclevtattprocin(Integer flgesclevtattprocin) {
		this.flgesclevtattprocin = flgesclevtattprocin;
	}

	public Integer getNrototrecout() {
		return this.nrototrecout;
	}

	public void setNrototrecout(Integer nrototrecout) {
		this.nrototrecout = nrototrecout;
	}

	public Integer getNrorecinpaginaout() {
		return this.nrorecinpaginaout;
	}

	public void setNrorecinpaginaout(Integer nrorecinpaginaout) {
		this.nrorecinpaginaout = nrorecinpaginaout;
	}

	/**
	 * Returns the stored String itself; Strings are immutable, so a caller cannot alter the bean
	 * through the returned value.
	 */
	public String getListaxmlout() {
		return this.listaxmlout;
	}

	public void setListaxmlout(String listaxmlout) {
		this.listaxmlout = listaxmlout;
	}

	public Integer getFlgabilinsout() {
		return this.flgabilinsout;
	}

	public void setFlgabilinsout(Integer flgabilinsout) {
		this.flgabilinsout = flgabilinsout;
	}

	public Integer getFlgabilupdout() {
		return this.flgabilupdout;
	}

	public void setFlgabilupdout(Integer flgabilupdout) {
		this.flgabilupdout = flgabilupdout;
	}

	public Integer getFlgabildelout() {
		return this.flgabildelout;
	}

	public void setFlgabildelout(Integer flgabildelout) {
		this.flgabildelout = flgabildelout;
	}

	public Integer getFlgmostraaltriattrout() {
		return this.flgmostraaltriattrout;
	}

	public void setFlgmostraaltriattrout(Integer flgmostraaltriattrout) {
		this.flgmostraaltriattrout = flgmostraaltriattrout;
	}

	public String getErrcontextout() {
		return this.errcontextout;
	}

	public void setErrcontextout(String errcontextout) {
		this.errcontextout = errcontextout;
	}

	/**
	 * Returns null when nothing has written this field, so an unboxing comparison such as
	 * getErrcodeout() == 0 throws NullPointerException in that case; test for null first.
	 */
	public Integer getErrcodeout() {
		return this.errcodeout;
	}

	public void setErrcodeout(Integer errcodeout) {
		this.errcodeout = errcodeout;
	}

	/**
	 * Returns whatever text was last stored, which may be null even when the Integer from
	 * getErrcodeout is set, since the two fields are independent.
	 */
	public String getErrmsgout() {
		return this.errmsgout;
	}

	public void setErrmsgout(String errmsgout) {
		this.errmsgout = errmsgout;
	}
}
