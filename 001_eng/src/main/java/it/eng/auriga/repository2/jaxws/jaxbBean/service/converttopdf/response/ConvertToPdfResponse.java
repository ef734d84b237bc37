/*
 * JAXB answer holding one string, serviceReturn. Field access maps the XML to the field itself,
 * and the public setter lets Java code fill it before marshalling.
 */
package it.eng.auriga.repository2.jaxws.jaxbBean.service.converttopdf.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The answer of WSConvertToPdf.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "serviceReturn" })
public class ConvertToPdfResponse {

	protected String serviceReturn;

	public String getServiceReturn() {
		return this.serviceReturn;
	}

	public void setServiceReturn(String serviceReturn) {
		this.serviceReturn = serviceReturn;
	}

}
