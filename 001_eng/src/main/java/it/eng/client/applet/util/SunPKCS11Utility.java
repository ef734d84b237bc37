/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package it.eng.client.applet.util;

public class SunPKCS11Utility {

}
