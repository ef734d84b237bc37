/*
 * Carries the values for one DMPK_STAMPE.GENERAMODELLO call in a single mutable holder. A caller
 * fills the fields through setters and reads them back from the same instance through getters.
 * Every field starts as null. Setters store the reference as given and apply no checks, so this
 * class enforces no range or presence rule.
 */
package it.eng.auriga.database.store.dmpk_stampe.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_STAMPE.GENERAMODELLO, by the names its call class binds.
 */
public class DmpkStampeGeneramodelloBean {

	/**
	 * Unlike the Integer field of the same name in the other beans shown here, this one is a
	 * BigDecimal, so copying it between beans needs a conversion. For example,
	 * BigDecimal.valueOf(7) turns an Integer 7 into this type, and intValueExact() goes the other
	 * way but throws for 7.5.
	 */
	private BigDecimal parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	private String strin;
	private BigDecimal idmodelloin;
	private String nomemodelloout;
	private String fileout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public BigDecimal getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(BigDecimal parametro_1) {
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

	public String getStrin() {
		return this.strin;
	}

	public void setStrin(String strin) {
		this.strin = strin;
	}

	public BigDecimal getIdmodelloin() {
		return this.idmodelloin;
	}

	public void setIdmodelloin(BigDecimal idmodelloin) {
		this.idmodelloin = idmodelloin;
	}

	public String getNomemodelloout() {
		return this.nomemodelloout;
	}

	public void setNomemodelloout(String nomemodelloout) {
		this.nomemodelloout = nomemodelloout;
	}

	public String getFileout() {
		return this.fileout;
	}

	public void setFileout(String fileout) {
		this.fileout = fileout;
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
