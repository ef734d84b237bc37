/*
 * Maps one row of T_PARAMETERS to a JPA entity keyed by the string PAR_KEY, with separate nullable
 * columns for a string, a date and a numeric value, plus SETTING_TIME, a required TS_INS and a
 * required MEANING text. Nothing in the class ties which of STR_VALUE, DATE_VALUE or NUM_VALUE is
 * filled to a given key, so callers must know which one to read. The mapping is on the getters.
 */
package it.eng.auriga.module.business.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Classe Entity-Bean associata alla tabella T_PARAMETERS nel DB
 * 
 */
@Entity
@Table(name = "T_PARAMETERS")
public class TParameters implements Serializable {

	private static final long serialVersionUID = 6832809211460819171L;
	
	private String 		parKey;
	private String 		strValue;
	private Date 		dateValue;
	private BigDecimal 	numValue;
	private Date 		settingTime;
	private Date 		tsIns;
	private String 		meaning;

	// Constructors

	/** default constructor */
	public TParameters() {
	}

	/** minimal constructor */
	public TParameters(String parKey, Date tsIns, String meaning) {
		// Takes only the three not-null columns; the three value columns and SETTING_TIME stay
		// null.
		this.parKey = parKey;
		this.tsIns = tsIns;
		this.meaning = meaning;
	}

	/** full constructor */
	public TParameters(String parKey, String strValue, Date dateValue, BigDecimal numValue, Date settingTime,
			Date tsIns, String meaning) {
		this.parKey = parKey;
		this.strValue = strValue;
		this.dateValue = dateValue;
		this.numValue = numValue;
		this.settingTime = settingTime;
		this.tsIns = tsIns;
		this.meaning = meaning;
	}

	// Property accessors
	@Id	
	@Column(name = "PAR_KEY", unique = true, nullable = false, length = 50)
	public String getParKey() {
		// No generator is mapped, so the caller chooses this unique key of up to 50 characters;
		// persisting a second entity with a key already stored fails on the primary key.
		return this.parKey;
	}

	public void setParKey(String parKey) {
		this.parKey = parKey;
	}

	@Column(name = "STR_VALUE", length = 1000)
	public String getStrValue() {
		return this.strValue;
	}

	public void setStrValue(String strValue) {
		this.strValue = strValue;
	}

	@Column(name = "DATE_VALUE", length = 7)
	public Date getDateValue() {
		return this.dateValue;
	}

	public void setDateValue(Date dateValue) {
		this.dateValue = dateValue;
	}

	/**
	 * NUM_VALUE is mapped with scale 0, so it is meant for whole numbers of up to 22 digits;
	 * fractional values belong elsewhere, such as STR_VALUE.
	 */
	@Column(name = "NUM_VALUE", precision = 22, scale = 0)
	public BigDecimal getNumValue() {
		return this.numValue;
	}

	public void setNumValue(BigDecimal numValue) {
		this.numValue = numValue;
	}

	@Column(name = "SETTING_TIME")
	public Date getSettingTime() {
		return this.settingTime;
	}

	public void setSettingTime(Date settingTime) {
		this.settingTime = settingTime;
	}

	@Column(name = "TS_INS", nullable = false)
	public Date getTsIns() {
		return this.tsIns;
	}

	public void setTsIns(Date tsIns) {
		this.tsIns = tsIns;
	}

	@Column(name = "MEANING", nullable = false, length = 4000)
	public String getMeaning() {
		return this.meaning;
	}

	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}

}
