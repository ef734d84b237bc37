/*
 * Holder that pairs a file name with a session name, with no checks on either value.
 */
package it.eng.auriga.module.config;

public class SessionFile {

	private String fileName;
	private String sessionName;
	
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public String getFileName() {
		return fileName;
	}
	public void setSessionName(String sessionName) {
		this.sessionName = sessionName;
	}
	public String getSessionName() {
		return sessionName;
	}
	
}
