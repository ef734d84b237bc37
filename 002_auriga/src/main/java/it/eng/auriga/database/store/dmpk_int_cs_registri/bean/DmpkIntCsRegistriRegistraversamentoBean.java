/*
 * Carries eight values for a single call as independent private fields, each with its own getter
 * and setter; nothing here validates, copies or links them. The setters may be called in any order
 * and repeatedly, and the last value set is the one the getter returns.
 */
package it.eng.auriga.database.store.dmpk_int_cs_registri.bean;

/**
 * Inputs and outputs of DMPK_INT_CS_REGISTRI.REGISTRAVERSAMENTO, by the names its call class binds.
 */
public class DmpkIntCsRegistriRegistraversamentoBean {

	private Integer parametro_1;
	/**
	 * Kept as a String, so no numeric parsing happens here and any format passes through exactly
	 * as given.
	 */
	private String idregistroin;
	private String idsipin;
	private Integer flgrollbckfullin;
	/**
	 * Null, 0, 1 or any other int can be stored; no range is enforced, so the reader gets the
	 * value unchanged.
	 */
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

	public String getIdregistroin() {
		return this.idregistroin;
	}

	public void setIdregistroin(String idregistroin) {
		this.idregistroin = idregistroin;
	}

	public String getIdsipin() {
		return this.idsipin;
	}

	public void setIdsipin(String idsipin) {
		this.idsipin = idsipin;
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
