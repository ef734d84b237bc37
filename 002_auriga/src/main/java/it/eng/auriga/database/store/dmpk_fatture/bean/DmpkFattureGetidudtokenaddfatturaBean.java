/*
 * Keeps thirteen call values in private boxed fields, each with a getter that returns it and a
 * setter that assigns it, and no other logic. Its field list has codidconnectiontokenout and no
 * iduserlavoroin, and it mixes BigDecimal and Integer for its numeric ids. The implicit
 * constructor leaves all fields null, and setters accept null and any value of their type.
 */
package it.eng.auriga.database.store.dmpk_fatture.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_FATTURE.GETIDUDTOKENADDFATTURA, by the names its call class binds.
 */
public class DmpkFattureGetidudtokenaddfatturaBean {

	private Integer parametro_1;
	private String progrtrasmsdiin;
	private String idtrasmittentein;
	/**
	 * Held as a BigDecimal, so values equal in number but different in scale, such as 12 and 12.0,
	 * fail equals and give 0 from compareTo.
	 */
	private BigDecimal annofatturain;
	private String nrofatturain;
	/**
	 * Typed Integer, unlike the BigDecimal id fields here, so it holds only whole values from
	 * -2147483648 to 2147483647, and unboxing it while null throws NullPointerException.
	 */
	private Integer idsdiin;
	private BigDecimal idudfatturaout;
	private String codidconnectiontokenout;
	private BigDecimal iddominioout;
	private String nomefileorigout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getProgrtrasmsdiin() {
		return this.progrtrasmsdiin;
	}

	public void setProgrtrasmsdiin(String progrtrasmsdiin) {
		this.progrtrasmsdiin = progrtrasmsdiin;
	}

	public String getIdtrasmittentein() {
		return this.idtrasmittentein;
	}

	public void setIdtrasmittentein(String idtrasmittentein) {
		this.idtrasmittentein = idtrasmittentein;
	}

	public BigDecimal getAnnofatturain() {
		return this.annofatturain;
	}

	public void setAnnofatturain(BigDecimal annofatturain) {
		this.annofatturain = annofatturain;
	}

	public String getNrofatturain() {
		return this.nrofatturain;
	}

	public void setNrofatturain(String nrofatturain) {
		this.nrofatturain = nrofatturain;
	}

	public Integer getIdsdiin() {
		return this.idsdiin;
	}

	public void setIdsdiin(Integer idsdiin) {
		this.idsdiin = idsdiin;
	}

	public BigDecimal getIdudfatturaout() {
		return this.idudfatturaout;
	}

	public void setIdudfatturaout(BigDecimal idudfatturaout) {
		this.idudfatturaout = idudfatturaout;
	}

	public String getCodidconnectiontokenout() {
		return this.codidconnectiontokenout;
	}

	public void setCodidconnectiontokenout(String codidconnectiontokenout) {
		this.codidconnectiontokenout = codidconnectiontokenout;
	}

	public BigDecimal getIddominioout() {
		return this.iddominioout;
	}

	public void setIddominioout(BigDecimal iddominioout) {
		this.iddominioout = iddominioout;
	}

	public String getNomefileorigout() {
		return this.nomefileorigout;
	}

	public void setNomefileorigout(String nomefileorigout) {
		this.nomefileorigout = nomefileorigout;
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
