/*
 * Keeps eight nullable values as private fields with one getter and one setter each, and no other
 * behavior. Setters store the reference unchanged and getters return it. Every field starts null.
 * An instance has no shared state with any other, so reusing one for a second round keeps the
 * earlier values until each setter overwrites them.
 */
package it.eng.auriga.database.store.dmpk_repository_gui.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_REPOSITORY_GUI.GETLISTAVARIAZIONIDATIREG, by the names its call class binds.
 */
public class DmpkRepositoryGuiGetlistavariazionidatiregBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * A BigDecimal stored without rounding or scale change. For example, 7 and 7.00 stay distinct
	 * under equals but compare equal with compareTo.
	 */
	private BigDecimal idudin;
	/**
	 * Returned as the exact String last stored. The bean performs no parsing, trimming or
	 * null-to-empty mapping.
	 */
	private String listavariazioniout;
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

	public BigDecimal getIdudin() {
		return this.idudin;
	}

	public void setIdudin(BigDecimal idudin) {
		this.idudin = idudin;
	}

	public String getListavariazioniout() {
		return this.listavariazioniout;
	}

	public void setListavariazioniout(String listavariazioniout) {
		this.listavariazioniout = listavariazioniout;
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
