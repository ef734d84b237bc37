/*
 * Stores the parameters of one stored-procedure call in private fields, with a getter and setter
 * for each that do nothing but return or assign. No numeric identifier field appears here: apart
 * from the Integer flags, code and parametro_1, each value is a String. A field reads null until
 * set. Nothing enforces which fields must be filled, or in what order.
 */
package it.eng.auriga.database.store.dmpk_int_portale_crm.bean;

/**
 * Inputs and outputs of DMPK_INT_PORTALE_CRM.RICHIESTAAGIBILITA, by the names its call class binds.
 */
public class DmpkIntPortaleCrmRichiestaagibilitaBean {

	private Integer parametro_1;
	/**
	 * The text fields are stored by reference; since String is immutable, a caller cannot change a
	 * value after setting it.
	 */
	private String datirichiestaxmlin;
	private String fileallegatirichiestain;
	/**
	 * Integer rather than int, so leaving the flag unset gives null, not 0.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * Null until its setter is called; nothing in this class fills it.
	 */
	private String datirispostaxmlout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getDatirichiestaxmlin() {
		return this.datirichiestaxmlin;
	}

	public void setDatirichiestaxmlin(String datirichiestaxmlin) {
		this.datirichiestaxmlin = datirichiestaxmlin;
	}

	public String getFileallegatirichiestain() {
		return this.fileallegatirichiestain;
	}

	public void setFileallegatirichiestain(String fileallegatirichiestain) {
		this.fileallegatirichiestain = fileallegatirichiestain;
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

	public String getDatirispostaxmlout() {
		return this.datirispostaxmlout;
	}

	public void setDatirispostaxmlout(String datirispostaxmlout) {
		this.datirispostaxmlout = datirispostaxmlout;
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
