package it.eng.common.type;

/**
 * Tipologia di firme supportate.
 */
public enum SignerType {
	/**
	 * Constant names are the values stored and compared, so renaming one changes every persisted
	 * or transmitted value.
	 */
	CAdES_BES,
	CAdES_T,
	CAdES_C,
	CAdES_X_Long,
	PDF,
	P7M
}
