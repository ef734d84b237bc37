/*
 * Holds thirty private fields with one plain getter and setter each and no logic; every value is
 * stored and returned exactly as given. The types are mixed. flginclannullatiio and
 * flgescludisottoattrio are BigDecimal while the other flg fields are Integer, and
 * flgdescorderbyio is a String. A caller must therefore match each field's type exactly, for
 * example passing BigDecimal.valueOf(n) for the first two and an Integer for the rest.
 */
package it.eng.auriga.database.store.dmpk_attributi_dinamici.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_ATTRIBUTI_DINAMICI.TROVAATTRIBUTIDEFINITI, by the names its call class binds.
 */
public class DmpkAttributiDinamiciTrovaattributidefinitiBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * Integer flag; any int value or null is accepted, since the class enforces no range.
	 */
	private Integer flgpreimpostafiltroin;
	private String nomeattrio;
	private String labelattrio;
	private String tipoattrio;
	private String desattrio;
	/**
	 * BigDecimal although named like the Integer flags; compare it with compareTo rather than
	 * equals, because BigDecimal.equals also compares scale and treats 1 and 1.0 as different.
	 */
	private BigDecimal flginclannullatiio;
	private BigDecimal flgescludisottoattrio;
	private String colorderbyio;
	/**
	 * A String, unlike the Integer flags, so it can hold any text; compare it with equals, not ==.
	 */
	private String flgdescorderbyio;
	private Integer flgsenzapaginazionein;
	/**
	 * nropaginaio and bachsizeio are separate Integers; the class neither relates them nor
	 * computes anything from them, so the caller keeps them consistent.
	 */
	private Integer nropaginaio;
	private Integer bachsizeio;
	/**
	 * Integer, so the largest value it can carry is 2147483647; a larger value needs a different
	 * type.
	 */
	private Integer overflowlimitin;
	private Integer flgsenzatotin;
	private String nomeattrsupin;
	/**
	 * BigDecimal, so the value is held exactly whatever its number of digits.
	 */
	private BigDecimal idmodellonotin;
	private String nomeattrtoforcein;
	/**
	 * nrototrecout and nrorecinpaginaout are independent Integers, stored without being related to
	 * each other or to nropaginaio and bachsizeio.
	 */
	private Integer nrototrecout;
	private Integer nrorecinpaginaout;
	/**
	 * A single String holding XML text; the bean does not parse it, so any structure in it is
	 * handled outside this class.
	 */
	private String listaxmlout;
	/**
	 * Four Integer fields in a row from here; each is null until set, so unboxing one that was
	 * never set throws NullPointerException.
	 */
	private Integer flgabilinsout;
	private Integer flgabilupdout;
	private Integer flgabildelout;
	private Integer flgmostraaclout;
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

	public Integer getFlgpreimpostafiltroin() {
		return this.flgpreimpostafiltroin;
	}

	public void setFlgpreimpostafiltroin(Integer flgpreimpostafiltroin) {
		this.flgpreimpostafiltroin = flgpreimpostafiltroin;
	}

	public String getNomeattrio() {
		return this.nomeattrio;
	}

	public void setNomeattrio(String nomeattrio) {
		this.nomeattrio = nomeattrio;
	}

	public String getLabelattrio() {
		return this.labelattrio;
	}

	public void setLabelattrio(String labelattrio) {
		this.labelattrio = labelattrio;
	}

	public String getTipoattrio() {
		return this.tipoattrio;
	}

	public void setTipoattrio(String tipoattrio) {
		this.tipoattrio = tipoattrio;
	}

	public String getDesattrio() {
		return this.desattrio;
	}

	public void setDesattrio(String desattrio) {
		this.desattrio = desattrio;
	}

	public BigDecimal getFlginclannullatiio() {
		return this.flginclannullatiio;
	}

	/**
	 * Stores the BigDecimal as passed, scale included, so a value set as 1.00 comes back from the
	 * getter as 1.00, not 1.
	 */
	public void setFlginclannullatiio(BigDecimal flginclannullatiio) {
		this.flginclannullatiio = flginclannullatiio;
	}

	public BigDecimal getFlgescludisottoattrio() {
		return this.flgescludisottoattrio;
	}

	public void setFlgescludisottoattrio(BigDecimal flgescludisottoattrio) {
		this.flgescludisottoattrio = flgescludisottoattrio;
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

	public String getNomeattrsupin() {
		return this.nomeattrsupin;
	}

	public void setNomeattrsupin(String nomeattrsupin) {
		this.nomeattrsupin = nomeattrsupin;
	}

	public BigDecimal getIdmodellonotin() {
		return this.idmodellonotin;
	}

	public void setIdmodellonotin(BigDecimal idmodellonotin) {
		this.idmodellonotin = idmodellonotin;
	}

	public String getNomeattrtoforcein() {
		return this.nomeattrtoforcein;
	}

	public void setNomeattrtoforcein(String nomeattrtoforcein) {
		this.nomeattrtoforcein = nomeattrtoforcein;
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

	public Integer getFlgmostraaclout() {
		return this.flgmostraaclout;
	}

	public void setFlgmostraaclout(Integer flgmostraaclout) {
		this.flgmostraaclout = flgmostraaclout;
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
