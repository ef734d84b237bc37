/*
 * JAXB-bound answer carrying a single string back to callers; since access is by field,
 * unmarshalling fills serviceReturn directly even though no setter exists.
 */
package it.eng.auriga.repository2.jaxws.jaxbBean.service.apiauriga.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The answer of WSApiAuriga.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "serviceReturn" })
public class ApiAurigaResponse {

	protected String serviceReturn;

	public String getServiceReturn() {
		return this.serviceReturn;
	}

}
