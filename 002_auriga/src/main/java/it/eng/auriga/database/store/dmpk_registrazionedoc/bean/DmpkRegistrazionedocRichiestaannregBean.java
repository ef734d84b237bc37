/*
 * Groups thirteen nullable values, and each getter returns exactly what its setter last stored. No
 * field is computed from another and none is checked. Any rule among them, such as which must be
 * set together, is left to whatever code fills the bean. All field types here (String, Integer,
 * BigDecimal) are immutable, so returning a stored value through a getter never lets a caller
 * change the bean's state.
 */
package it.eng.auriga.database.store.dmpk_registrazionedoc.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_REGISTRAZIONEDOC.RICHIESTAANNREG, by the names its call class binds.
 */
public class DmpkRegistrazionedocRichiestaannregBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	private String codcategoriaregin;
	private String siglaregin;
	/**
	 * annoregin and numregin are Integer here, while DmpkRepositoryGuiGetprotdapgwebBean keeps
	 * annoprotin and numprotin as BigDecimal. Moving a value between them needs an explicit
	 * conversion: BigDecimal.intValue silently truncates, and intValueExact throws if the value
	 * has a fraction or does not fit.
	 */
	private Integer annoregin;
	private Integer numregin;
	private String motiviannin;
	/**
	 * flgrollbckfullin and flgautocommitin are Integer flags with no range check. Any int or null
	 * is accepted and returned unchanged.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * errcontextout, errcodeout and errmsgout are set independently. The bean does not tie them
	 * together, so a non-null errcodeout can sit beside a null errmsgout.
	 */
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

	public String getCodcategoriaregin() {
		return this.codcategoriaregin;
	}

	public void setCodcategoriaregin(String codcategoriaregin) {
		this.codcategoriaregin = codcategoriaregin;
	}

	public String getSiglaregin() {
		return this.siglaregin;
	}

	public void setSiglaregin(String siglaregin) {
		this.siglaregin = siglaregin;
	}

	public Integer getAnnoregin() {
		return this.annoregin;
	}

	public void setAnnoregin(Integer annoregin) {
		this.annoregin = annoregin;
	}

	public Integer getNumregin() {
		return this.numregin;
	}

	public void setNumregin(Integer numregin) {
		this.numregin = numregin;
	}

	public String getMotiviannin() {
		return this.motiviannin;
	}

	public void setMotiviannin(String motiviannin) {
		this.motiviannin = motiviannin;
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
