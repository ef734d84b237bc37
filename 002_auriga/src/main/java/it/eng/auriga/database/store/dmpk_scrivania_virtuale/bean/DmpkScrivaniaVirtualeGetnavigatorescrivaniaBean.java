/*
 * Holds eight nullable fields, each read and written only through its own getter and setter, with
 * nothing validated, converted or defaulted.
 */
package it.eng.auriga.database.store.dmpk_scrivania_virtuale.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_SCRIVANIA_VIRTUALE.GETNAVIGATORESCRIVANIA, by the names its call class binds.
 */
public class DmpkScrivaniaVirtualeGetnavigatorescrivaniaBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * idutentemgoout is a String and matches idutentemgoin in
	 * DmpkScrivaniaVirtualeGetcontenutinodofuncBean, so it can be passed there without conversion.
	 */
	private String idutentemgoout;
	/**
	 * treexmlout is stored as a plain String; the bean does not parse it, so any structure in the
	 * text is the reader's to check.
	 */
	private String treexmlout;
	private String errcontextout;
	/**
	 * Unboxing errcodeout to int while it is null throws NullPointerException.
	 */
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

	public String getIdutentemgoout() {
		return this.idutentemgoout;
	}

	public void setIdutentemgoout(String idutentemgoout) {
		this.idutentemgoout = idutentemgoout;
	}

	public String getTreexmlout() {
		return this.treexmlout;
	}

	public void setTreexmlout(String treexmlout) {
		this.treexmlout = treexmlout;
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
