package it.eng.core.business.subject;

/**
 * What the current thread works for: the id of the transaction its store calls run under, if any.
 */
public class SubjectBean {

	/**
	 * Null until set, so a thread without a transaction has none.
	 */
	private String uuidtransaction;

	public String getUuidtransaction() {
		return uuidtransaction;
	}

	public void setUuidtransaction(String uuidtransaction) {
		this.uuidtransaction = uuidtransaction;
	}

}
