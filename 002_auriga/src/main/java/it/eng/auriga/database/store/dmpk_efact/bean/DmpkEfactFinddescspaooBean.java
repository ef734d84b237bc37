/*
 * Holds the few values of a description lookup in plain fields, set and read directly with no
 * checks. Every field starts as null.
 */
package it.eng.auriga.database.store.dmpk_efact.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_EFACT.FINDDESCSPAOO, by the names its call class binds.
 */
public class DmpkEfactFinddescspaooBean {

	private Integer parametro_1;
	/**
	 * BigDecimal identifier stored unchanged, with its scale preserved.
	 */
	private BigDecimal idspaooin;
	/**
	 * These two String inputs are independent fields and neither is derived from the other.
	 */
	private String idciapplicazionein;
	private String idciistapplicazionein;
	/**
	 * The single result-named field is null until set, so a missing description and an unset field
	 * cannot be told apart from the value alone.
	 */
	private String descspaooout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIdspaooin() {
		return this.idspaooin;
	}

	public void setIdspaooin(BigDecimal idspaooin) {
		this.idspaooin = idspaooin;
	}

	public String getIdciapplicazionein() {
		return this.idciapplicazionein;
	}

	public void setIdciapplicazionein(String idciapplicazionein) {
		this.idciapplicazionein = idciapplicazionein;
	}

	public String getIdciistapplicazionein() {
		return this.idciistapplicazionein;
	}

	public void setIdciistapplicazionein(String idciistapplicazionein) {
		this.idciistapplicazionein = idciistapplicazionein;
	}

	public String getDescspaooout() {
		return this.descspaooout;
	}

	public void setDescspaooout(String descspaooout) {
		this.descspaooout = descspaooout;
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
