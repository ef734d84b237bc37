/*
 * Four constants with no fields or methods; their declaration order fixes each ordinal value.
 */
package it.eng.common.type;

public enum TabType {
	FIRMA,
	CONFIGURAZIONE,
	DRIVER,
	LOG
}
