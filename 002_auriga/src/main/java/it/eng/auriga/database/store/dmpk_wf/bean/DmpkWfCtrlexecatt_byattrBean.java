/*
 * Holds nine values of one call as private fields with a getter and setter each. The bydoc and
 * bysogg classes have the same fields and types but no shared supertype, so none can stand in for
 * another.
 */
package it.eng.auriga.database.store.dmpk_wf.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_WF.CTRLEXECATT_BYATTR, by the names its call class binds.
 */
public class DmpkWfCtrlexecatt_byattrBean {

	private Integer parametro_1;
	/**
	 * A String flag, not Integer, so any text is stored and no numeric range applies.
	 */
	private String flgwhenctrlin;
	private BigDecimal idprocessin;
	private String activitynamein;
	private String codesitoattin;
	/**
	 * Held apart from errmsgout, so both may be set at once, and the bean does not treat a warning
	 * as an error.
	 */
	private String warningmsgout;
	private String errcontextout;
	/**
	 * Null until set, and unboxing an unset code to int throws NullPointerException.
	 */
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getFlgwhenctrlin() {
		return this.flgwhenctrlin;
	}

	public void setFlgwhenctrlin(String flgwhenctrlin) {
		this.flgwhenctrlin = flgwhenctrlin;
	}

	public BigDecimal getIdprocessin() {
		return this.idprocessin;
	}

	public void setIdprocessin(BigDecimal idprocessin) {
		this.idprocessin = idprocessin;
	}

	public String getActivitynamein() {
		return this.activitynamein;
	}

	public void setActivitynamein(String activitynamein) {
		this.activitynamein = activitynamein;
	}

	public String getCodesitoattin() {
		return this.codesitoattin;
	}

	public void setCodesitoattin(String codesitoattin) {
		this.codesitoattin = codesitoattin;
	}

	public String getWarningmsgout() {
		return this.warningmsgout;
	}

	public void setWarningmsgout(String warningmsgout) {
		this.warningmsgout = warningmsgout;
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
