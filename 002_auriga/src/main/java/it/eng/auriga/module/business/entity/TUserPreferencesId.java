/*
 * Composite key of the user-preferences entity, made of the user id, the preference key and the
 * preference name, all three mapped to non-null columns. Two ids are equal, and hash alike, when
 * all three fields are equal, so a key built anew finds the same row through Session.get.
 */
package it.eng.auriga.module.business.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of TUserPreferences: the user, the preference's key and its name.
 */
@Embeddable
public class TUserPreferencesId implements Serializable {

	private String userid;
	private String prefKey;
	private String prefName;

	/**
	 * JPA needs a no-arg constructor to create the embeddable when it reads a row.
	 */
	public TUserPreferencesId() {
	}

	public TUserPreferencesId(String userid, String prefKey, String prefName) {
		this.userid = userid;
		this.prefKey = prefKey;
		this.prefName = prefName;
	}

	@Column(name = "USERID", nullable = false, length = 64)
	public String getUserid() {
		return this.userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	@Column(name = "PREF_KEY", nullable = false, length = 150)
	public String getPrefKey() {
		return this.prefKey;
	}

	public void setPrefKey(String prefKey) {
		this.prefKey = prefKey;
	}

	@Column(name = "PREF_NAME", nullable = false, length = 150)
	public String getPrefName() {
		return this.prefName;
	}

	public void setPrefName(String prefName) {
		this.prefName = prefName;
	}

	/**
	 * Nulls are compared with Objects.equals, so an id whose fields are still unset equals another
	 * unset id.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TUserPreferencesId)) {
			return false;
		}
		TUserPreferencesId that = (TUserPreferencesId) other;
		return Objects.equals(userid, that.userid) && Objects.equals(prefKey, that.prefKey)
				&& Objects.equals(prefName, that.prefName);
	}

	@Override
	public int hashCode() {
		// This hash uses the same three fields as equals, so ids that are equal always hash alike.
		return Objects.hash(userid, prefKey, prefName);
	}

}
