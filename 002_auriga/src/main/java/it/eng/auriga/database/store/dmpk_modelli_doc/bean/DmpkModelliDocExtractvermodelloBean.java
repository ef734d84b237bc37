/*
 * Carries seventeen values for one stored-procedure call in private fields, each read and written
 * only through its own getter and setter pair with no checks, conversion or defaults. No
 * constructor is declared, so Java supplies a public no-argument one, and every field starts null
 * until its setter runs. Numbers are held as boxed Integer or BigDecimal rather than primitives,
 * so a caller can tell a value that was never set from zero. The class keeps no other state and
 * imposes no call order; any setter may run before or after any getter.
 */
package it.eng.auriga.database.store.dmpk_modelli_doc.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_MODELLI_DOC.EXTRACTVERMODELLO, by the names its call class binds.
 */
public class DmpkModelliDocExtractvermodelloBean {

	/**
	 * A boxed Integer, so getParametro_1 returns null until set, and assigning that null to an int
	 * unboxes it and throws NullPointerException.
	 */
	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * BigDecimal equals compares scale as well as value, so 5 and 5.0 are not equal, while
	 * compareTo returns 0 for them; code comparing these numbers should use compareTo when scale
	 * may differ.
	 */
	private BigDecimal iduserlavoroin;
	private BigDecimal idmodelloin;
	private String nomemodelloin;
	/**
	 * The setter stores the reference it receives, and BigDecimal is immutable, so the held value
	 * changes only through another setter call.
	 */
	private BigDecimal nroprogrverio;
	private BigDecimal iddocout;
	private String displayfilenameverout;
	private String uriverout;
	private String improntaverout;
	private String algoritmoimprontaverout;
	private String encodingimprontaverout;
	/**
	 * A BigDecimal, so any magnitude fits without overflow; intValue on a value above 2147483647
	 * silently keeps only the low 32 bits, while intValueExact throws ArithmeticException instead.
	 */
	private BigDecimal dimensioneverout;
	private String mimetypeverout;
	private String errcontextout;
	/**
	 * The only numeric one of the three err fields; null here means the setter never ran, which is
	 * not the same as a stored 0.
	 */
	private Integer errcodeout;
	private String errmsgout;

	/**
	 * The accessor names follow the JavaBeans pattern, so introspection derives the property name
	 * by lowercasing the first letter after get or set, giving parametro_1 here; renaming a method
	 * changes the property name that reflection-based code sees.
	 */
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

	public BigDecimal getIdmodelloin() {
		return this.idmodelloin;
	}

	public void setIdmodelloin(BigDecimal idmodelloin) {
		this.idmodelloin = idmodelloin;
	}

	public String getNomemodelloin() {
		return this.nomemodelloin;
	}

	public void setNomemodelloin(String nomemodelloin) {
		this.nomemodelloin = nomemodelloin;
	}

	public BigDecimal getNroprogrverio() {
		return this.nroprogrverio;
	}

	public void setNroprogrverio(BigDecimal nroprogrverio) {
		this.nroprogrverio = nroprogrverio;
	}

	public BigDecimal getIddocout() {
		return this.iddocout;
	}

	public void setIddocout(BigDecimal iddocout) {
		this.iddocout = iddocout;
	}

	public String getDisplayfilenameverout() {
		return this.displayfilenameverout;
	}

	public void setDisplayfilenameverout(String displayfilenameverout) {
		this.displayfilenameverout = displayfilenameverout;
	}

	public String getUriverout() {
		return this.uriverout;
	}

	public void setUriverout(String uriverout) {
		this.uriverout = uriverout;
	}

	public String getImprontaverout() {
		return this.improntaverout;
	}

	public void setImprontaverout(String improntaverout) {
		this.improntaverout = improntaverout;
	}

	public String getAlgoritmoimprontaverout() {
		return this.algoritmoimprontaverout;
	}

	public void setAlgoritmoimprontaverout(String algoritmoimprontaverout) {
		this.algoritmoimprontaverout = algoritmoimprontaverout;
	}

	public String getEncodingimprontaverout() {
		return this.encodingimprontaverout;
	}

	public void setEncodingimprontaverout(String encodingimprontaverout) {
		this.encodingimprontaverout = encodingimprontaverout;
	}

	public BigDecimal getDimensioneverout() {
		return this.dimensioneverout;
	}

	public void setDimensioneverout(BigDecimal dimensioneverout) {
		this.dimensioneverout = dimensioneverout;
	}

	public String getMimetypeverout() {
		return this.mimetypeverout;
	}

	public void setMimetypeverout(String mimetypeverout) {
		this.mimetypeverout = mimetypeverout;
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
