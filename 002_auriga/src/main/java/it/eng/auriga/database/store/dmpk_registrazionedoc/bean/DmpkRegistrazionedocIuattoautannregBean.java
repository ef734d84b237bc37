/*
 * Holds the nullable values of one call, each behind a getter and setter that store and return the
 * reference untouched. Flags mix Integer and String types, and no setter checks the others, so
 * values that belong together must be kept consistent by the caller. The one io-suffixed id shares
 * a single field for whatever is set before or after.
 */
package it.eng.auriga.database.store.dmpk_registrazionedoc.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_REGISTRAZIONEDOC.IUATTOAUTANNREG, by the names its call class binds.
 */
public class DmpkRegistrazionedocIuattoautannregBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * idudattoio has a single field and accessor pair, so a later setIdudattoio replaces the
	 * earlier value and keeps no record of it.
	 */
	private BigDecimal idudattoio;
	private String oggettoin;
	/**
	 * flgattochiusoin is an Integer flag while flgregdaannullarein is a String flag, so each must
	 * be set with its own type.
	 */
	private Integer flgattochiusoin;
	private String flgregdaannullarein;
	/**
	 * xmlregdaannullarein is one String, stored unparsed; nothing checks that it agrees with
	 * flgregdaannullarein.
	 */
	private String xmlregdaannullarein;
	/**
	 * flgrollbckfullin and flgautocommitin read as null until set, like every wrapper field here.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * segnaturaattoout is the only out-suffixed field besides the error fields, and is a plain
	 * String.
	 */
	private String segnaturaattoout;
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

	public BigDecimal getIdudattoio() {
		return this.idudattoio;
	}

	public void setIdudattoio(BigDecimal idudattoio) {
		this.idudattoio = idudattoio;
	}

	public String getOggettoin() {
		return this.oggettoin;
	}

	public void setOggettoin(String oggettoin) {
		this.oggettoin = oggettoin;
	}

	public Integer getFlgattochiusoin() {
		return this.flgattochiusoin;
	}

	public void setFlgattochiusoin(Integer flgattochiusoin) {
		this.flgattochiusoin = flgattochiusoin;
	}

	public String getFlgregdaannullarein() {
		return this.flgregdaannullarein;
	}

	public void setFlgregdaannullarein(String flgregdaannullarein) {
		this.flgregdaannullarein = flgregdaannullarein;
	}

	public String getXmlregdaannullarein() {
		return this.xmlregdaannullarein;
	}

	public void setXmlregdaannullarein(String xmlregdaannullarein) {
		this.xmlregdaannullarein = xmlregdaannullarein;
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

	public String getSegnaturaattoout() {
		return this.segnaturaattoout;
	}

	public void setSegnaturaattoout(String segnaturaattoout) {
		this.segnaturaattoout = segnaturaattoout;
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
