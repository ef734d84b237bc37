/*
 * JAXB answer returned by each endpoint interface here that takes ServiceRequest. Its one string
 * field, serviceReturn, is bound by field access, not through the accessors.
 */
package it.eng.auriga.repository2.jaxws.jaxbBean.service.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The answer of a repository service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "serviceReturn" })
public class ServiceResponse {

	protected String serviceReturn;

	public String getServiceReturn() {
		return this.serviceReturn;
	}

	public void setServiceReturn(String serviceReturn) {
		this.serviceReturn = serviceReturn;
	}

}
