/*
 * Part of the STAND-INS of SOAP hosts: the WSDL of a document/literal service with one operation,
 * whose input and output are single elements of the service's namespace.
 */
package standin.soap;

public class Wsdl {

	private final String namespace;
	private final String service;
	private final String port;
	private final String portType;
	private final String operation;
	private final String input;
	private final String output;

	public Wsdl(String namespace, String service, String port, String portType, String operation, String input, String output) {
		this.namespace = namespace;
		this.service = service;
		this.port = port;
		this.portType = portType;
		this.operation = operation;
		this.input = input;
		this.output = output;
	}

	public String toXml(String address) {
		return """
				<?xml version="1.0" encoding="UTF-8"?>
				<definitions xmlns="http://schemas.xmlsoap.org/wsdl/" xmlns:soap="http://schemas.xmlsoap.org/wsdl/soap/"
				    xmlns:xs="http://www.w3.org/2001/XMLSchema" xmlns:tns="%1$s" targetNamespace="%1$s" name="%2$s">
				  <types>
				    <xs:schema targetNamespace="%1$s">
				      <xs:element name="%6$s" type="xs:anyType"/>
				      <xs:element name="%7$s" type="xs:anyType"/>
				    </xs:schema>
				  </types>
				  <message name="%5$s"><part name="%6$s" element="tns:%6$s"/></message>
				  <message name="%5$sResponse"><part name="%7$s" element="tns:%7$s"/></message>
				  <portType name="%4$s">
				    <operation name="%5$s"><input message="tns:%5$s"/><output message="tns:%5$sResponse"/></operation>
				  </portType>
				  <binding name="%3$sBinding" type="tns:%4$s">
				    <soap:binding style="document" transport="http://schemas.xmlsoap.org/soap/http"/>
				    <operation name="%5$s">
				      <soap:operation soapAction=""/>
				      <input><soap:body use="literal"/></input>
				      <output><soap:body use="literal"/></output>
				    </operation>
				  </binding>
				  <service name="%2$s">
				    <port name="%3$s" binding="tns:%3$sBinding"><soap:address location="%8$s"/></port>
				  </service>
				</definitions>
				""".formatted(namespace, service, port, portType, operation, input, output, address);
	}
}
