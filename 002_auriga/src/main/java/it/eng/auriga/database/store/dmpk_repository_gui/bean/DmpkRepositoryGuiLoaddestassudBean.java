/*
 * Bundles nine nullable values in private fields, with a getter and a setter per field and no
 * further logic. This bean has no iduserlavoroin field, so only the identifiers and flags declared
 * here can be passed through it. Each getter returns the last value set, or null. Nothing enforces
 * an order of calls.
 */
package it.eng.auriga.database.store.dmpk_repository_gui.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_REPOSITORY_GUI.LOADDESTASSUD, by the names its call class binds.
 */
public class DmpkRepositoryGuiLoaddestassudBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * A BigDecimal stored without rounding, range check or scale change.
	 */
	private BigDecimal idudin;
	/**
	 * tipidestintariin is a free String. The bean does not check it against any set of allowed
	 * values.
	 */
	private String tipidestintariin;
	/**
	 * An Integer flag, so null, 0 and other ints are all stored as given.
	 */
	private Integer flgescludiasssenzainvioin;
	private String destinatariassegnatariout;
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

	public BigDecimal getIdudin() {
		return this.idudin;
	}

	public void setIdudin(BigDecimal idudin) {
		this.idudin = idudin;
	}

	public String getTipidestintariin() {
		return this.tipidestintariin;
	}

	public void setTipidestintariin(String tipidestintariin) {
		this.tipidestintariin = tipidestintariin;
	}

	public Integer getFlgescludiasssenzainvioin() {
		return this.flgescludiasssenzainvioin;
	}

	public void setFlgescludiasssenzainvioin(Integer flgescludiasssenzainvioin) {
		this.flgescludiasssenzainvioin = flgescludiasssenzainvioin;
	}

	public String getDestinatariassegnatariout() {
		return this.destinatariassegnatariout;
	}

	public void setDestinatariassegnatariout(String destinatariassegnatariout) {
		this.destinatariassegnatariout = destinatariassegnatariout;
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
