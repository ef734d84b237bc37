/*
 * Carries the values of one stored-routine call as a mutable bean of Integer and String fields
 * only. Each field starts null and is read or replaced through its own getter and setter, with no
 * checks or links between fields.
 */
package it.eng.auriga.database.store.dmpk_processes.bean;

/**
 * Inputs and outputs of DMPK_PROCESSES.AGGSCADDOPOOPERSUEVENTO, by the names its call class binds.
 */
public class DmpkProcessesAggscaddopoopersueventoBean {

	private Integer parametro_1;
	private String flgoperazionesuevtin;
	/**
	 * Independent of the field that follows: setting either one leaves the other as it was, and
	 * both may hold the same text.
	 */
	private String eventorecoldin;
	private String eventorecin;
	private Integer flgrollbckfullin;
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

	public String getFlgoperazionesuevtin() {
		return this.flgoperazionesuevtin;
	}

	/**
	 * Stores the text unchanged, including an empty string, which stays distinct from null.
	 */
	public void setFlgoperazionesuevtin(String flgoperazionesuevtin) {
		this.flgoperazionesuevtin = flgoperazionesuevtin;
	}

	public String getEventorecoldin() {
		return this.eventorecoldin;
	}

	public void setEventorecoldin(String eventorecoldin) {
		this.eventorecoldin = eventorecoldin;
	}

	public String getEventorecin() {
		return this.eventorecin;
	}

	public void setEventorecin(String eventorecin) {
		this.eventorecin = eventorecin;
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

	/**
	 * Returns null if no value was written, so unbox it only after a null test.
	 */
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
