/*
 * Holds eleven nullable fields with plain getters and setters and no other code; values are stored
 * as given and returned as stored, with null for any field not set.
 */
package it.eng.auriga.database.store.dmpk_scrivania_virtuale.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_SCRIVANIA_VIRTUALE.GETCONTENUTINODOFUNC, by the names its call class binds.
 */
public class DmpkScrivaniaVirtualeGetcontenutinodofuncBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * iddominioin and iduserin are BigDecimal. Build them with BigDecimal.valueOf for long ids,
	 * since new BigDecimal(double) can carry binary rounding into the stored value.
	 */
	private BigDecimal iddominioin;
	private BigDecimal iduserin;
	/**
	 * idutentemgoin is a String, the same type as idutentemgoout in
	 * DmpkScrivaniaVirtualeGetnavigatorescrivaniaBean, so a value read there can be set here
	 * unchanged.
	 */
	private String idutentemgoin;
	private String cinodoin;
	/**
	 * flgpresenticontenutiout is an Integer while nrocontenutiout is a String, so the two are read
	 * differently, and nothing in the bean keeps them consistent.
	 */
	private Integer flgpresenticontenutiout;
	/**
	 * nrocontenutiout holds text, so a caller wanting a number parses it: Integer.parseInt("12")
	 * gives 12, while null or "12a" throws NumberFormatException.
	 */
	private String nrocontenutiout;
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

	public BigDecimal getIddominioin() {
		return this.iddominioin;
	}

	public void setIddominioin(BigDecimal iddominioin) {
		this.iddominioin = iddominioin;
	}

	public BigDecimal getIduserin() {
		return this.iduserin;
	}

	public void setIduserin(BigDecimal iduserin) {
		this.iduserin = iduserin;
	}

	public String getIdutentemgoin() {
		return this.idutentemgoin;
	}

	public void setIdutentemgoin(String idutentemgoin) {
		this.idutentemgoin = idutentemgoin;
	}

	public String getCinodoin() {
		return this.cinodoin;
	}

	public void setCinodoin(String cinodoin) {
		this.cinodoin = cinodoin;
	}

	public Integer getFlgpresenticontenutiout() {
		return this.flgpresenticontenutiout;
	}

	public void setFlgpresenticontenutiout(Integer flgpresenticontenutiout) {
		this.flgpresenticontenutiout = flgpresenticontenutiout;
	}

	public String getNrocontenutiout() {
		return this.nrocontenutiout;
	}

	public void setNrocontenutiout(String nrocontenutiout) {
		this.nrocontenutiout = nrocontenutiout;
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
