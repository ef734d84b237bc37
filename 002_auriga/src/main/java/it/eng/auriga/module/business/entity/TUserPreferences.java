/*
 * JPA entity for one row of T_USER_PREFERENCES: a stored preference value, identified by a
 * composite key of user id, preference key and preference name, with a required setting time, an
 * optional IdUo and two optional flags. The mapping annotations sit on the getters, so the
 * persistence provider reads and writes the columns through the accessors. With Hibernate's
 * dynamicInsert and dynamicUpdate, an INSERT lists only the non-null properties and an UPDATE
 * lists only the changed ones.
 */
package it.eng.auriga.module.business.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "T_USER_PREFERENCES")
@org.hibernate.annotations.Entity(dynamicInsert=true, dynamicUpdate=true) 
public class TUserPreferences implements Serializable {

	private TUserPreferencesId id;
	private String value;
	private Date settingTime;
	private BigDecimal idUo;
	private Boolean flgVisibSottoUo;
	private Boolean flgGestSottoUo;

	public TUserPreferences() {
	}

	/**
	 * Fills only what the table requires: the id columns and SETTING_TIME are all non-null. The
	 * other properties stay null, so dynamicInsert leaves their columns out of the INSERT.
	 */
	public TUserPreferences(TUserPreferencesId id, Date settingTime) {
		this.id = id;
		this.settingTime = settingTime;
	}

	public TUserPreferences(TUserPreferencesId id, String value,
			Date settingTime, BigDecimal idUo, Boolean flgVisibSottoUo, Boolean flgGestSottoUo) {
		this.id = id;
		this.value = value;
		this.settingTime = settingTime;
		this.idUo = idUo;
		this.flgVisibSottoUo = flgVisibSottoUo;
		this.flgGestSottoUo = flgGestSottoUo;
	}

	/**
	 * Maps the three embedded id properties to columns that must be non-null, with lengths 64 for
	 * USERID and 150 each for PREF_KEY and PREF_NAME; longer strings may be rejected by the
	 * database.
	 */
	@EmbeddedId
	@AttributeOverrides({ 
			@AttributeOverride(name = "userid", column = @Column(name = "USERID", nullable = false, length = 64)),
			@AttributeOverride(name = "prefKey", column = @Column(name = "PREF_KEY", nullable = false, length = 150)),
			@AttributeOverride(name = "prefName", column = @Column(name = "PREF_NAME", nullable = false, length = 150)) 
	 })
	public TUserPreferencesId getId() {
		return this.id;
	}

	public void setId(TUserPreferencesId id) {
		this.id = id;
	}

	@Column(name = "VALUE")
	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Column(name = "SETTING_TIME", nullable = false)
	public Date getSettingTime() {
		return this.settingTime;
	}

	public void setSettingTime(Date settingTime) {
		this.settingTime = settingTime;
	}

	/**
	 * Scale 0 means the column holds whole numbers only, with up to 22 digits.
	 */
	@Column(name = "ID_UO", precision = 22, scale = 0)
	public BigDecimal getIdUo() {
		return this.idUo;
	}

	public void setIdUo(BigDecimal idUo) {
		this.idUo = idUo;
	}

	/**
	 * Stored in a one-digit numeric column; a null Boolean leaves the column null.
	 */
	@Column(name = "FLG_VISIB_SOTTOUO", precision = 1, scale = 0)
	public Boolean getFlgVisibSottoUo() {
		return this.flgVisibSottoUo;
	}

	public void setFlgVisibSottoUo(Boolean flgVisibSottoUo) {
		this.flgVisibSottoUo = flgVisibSottoUo;
	}

	@Column(name = "FLG_GEST_SOTTOUO", precision = 1, scale = 0)
	public Boolean getFlgGestSottoUo() {
		return flgGestSottoUo;
	}

	public void setFlgGestSottoUo(Boolean flgGestSottoUo) {
		this.flgGestSottoUo = flgGestSottoUo;
	}
	
}
