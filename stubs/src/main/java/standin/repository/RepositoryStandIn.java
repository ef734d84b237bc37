/*
 * STAND-IN of the document repository server, which can't be had here and whose work would
 * outgrow all its callers. For every service that a client calls it serves over HTTPS (key and
 * self-signed certificate for localhost in standin/localhost.p12), at
 * /aurigarepository/jaxwsservices/WS<Name> on localhost, a WSDL on GET (service WS<Name>Service,
 * WSApiAuriga without the suffix, port type WSI<Name>) and, on a POST, answers the SOAP request,
 * plain or with attachments, with a serviceReturn that names the service and echoes the request's
 * fields, and returns the request's attachments as its own. Anything else gets 404.
 */
package standin.repository;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import standin.soap.SoapServer;
import standin.soap.Wsdl;

public class RepositoryStandIn extends SoapServer {

	public static final String PATH = "/aurigarepository/jaxwsservices/";

	/** The services, by name, with their namespaces. */
	private static final Map<String, String> SERVICES = new TreeMap<String, String>();

	static {
		String[][] services = {
			{ "WSAddFolderToFavourite", "http://addfoldertofavourite.webservices.repository2.auriga.eng.it" },
			{ "WSAddModPrivilegi", "http://addmodprivilegi.webservices.repository2.auriga.eng.it" },
			{ "WSAddTipoDoc", "http://addtipodoc.webservices.repository2.auriga.eng.it" },
			{ "WSAddTipoFolder", "http://addtipofolder.webservices.repository2.auriga.eng.it" },
			{ "WSAddUd", "http://addunitadoc.webservices.repository2.auriga.eng.it" },
			{ "WSAddUdMime", "http://addunitadocmime.webservices.repository2.auriga.eng.it" },
			{ "WSAddUdToFavourite", "http://addudtofavourite.webservices.repository2.auriga.eng.it" },
			{ "WSAddUdWithFolderMime", "http://addunitadocwithfoldermime.webservices.repository2.auriga.eng.it" },
			{ "WSAddUser", "http://adduser.webservices.repository2.auriga.eng.it" },
			{ "WSApiAuriga", "http://apiauriga.webservices.repository2.auriga.eng.it" },
			{ "WSCheckIn", "http://checkin.webservices.repository2.auriga.eng.it" },
			{ "WSCheckOut", "http://checkout.webservices.repository2.auriga.eng.it" },
			{ "WSConvertToPdf", "http://converttopdf.webservices.repository2.auriga.eng.it" },
			{ "WSDelPrivilegi", "http://delprivilegi.webservices.repository2.auriga.eng.it" },
			{ "WSDelUd", "http://delunitadoc.webservices.repository2.auriga.eng.it" },
			{ "WSDeleteAttrCustom", "http://deleteattrcustom.webservices.repository2.auriga.eng.it" },
			{ "WSDeleteDoc", "http://deletedoc.webservices.repository2.auriga.eng.it" },
			{ "WSDeleteFolder", "http://deletefolder.webservices.repository2.auriga.eng.it" },
			{ "WSDeleteIstanzaApplEsterna", "http://deleteistanzaapplesterna.webservices.repository2.auriga.eng.it" },
			{ "WSDeleteTipoDoc", "http://deletetipodoc.webservices.repository2.auriga.eng.it" },
			{ "WSDeleteTipoFolder", "http://deletetipofolder.webservices.repository2.auriga.eng.it" },
			{ "WSDeleteVersion", "http://deleteversion.webservices.repository2.auriga.eng.it" },
			{ "WSEstremiIstanzaApplEsterna", "http://estremiistanzaapplesterna.webservices.repository2.auriga.eng.it" },
			{ "WSExtractFilesInFolder", "http://extractfilesinfolder.webservices.repository2.auriga.eng.it" },
			{ "WSExtractFilesInFolderAsync", "http://extractfilesinfolderasync.webservices.repository2.auriga.eng.it" },
			{ "WSExtractModello", "http://extractmodello.webservices.repository2.auriga.eng.it" },
			{ "WSExtractMulti", "http://extractmulti.webservices.repository2.auriga.eng.it" },
			{ "WSExtractOne", "http://extractone.webservices.jaxws.repository2.auriga.eng.it" },
			{ "WSGetConfigurazione", "http://getconfigurazione.webservices.repository2.auriga.eng.it" },
			{ "WSGetListaNotificheUd", "http://getlistanotificheud.webservices.repository2.auriga.eng.it" },
			{ "WSGetListaVersioniDatiUd", "http://getlistaversionidatiud.webservices.repository2.auriga.eng.it" },
			{ "WSGetListaVersioniDoc", "http://getlistaversionidoc.webservices.repository2.auriga.eng.it" },
			{ "WSGetMetadataFolder", "http://getmetadatafolder.webservices.repository2.auriga.eng.it" },
			{ "WSGetMetadataUd", "http://getmetadataud.webservices.repository2.auriga.eng.it" },
			{ "WSGetOutputOfExtractFilesInFolder", "http://getoutputofextractfilesinfolder.webservices.repository2.auriga.eng.it" },
			{ "WSIstanzaApplicazioneEsterna", "http://istanzaapplicazioneesterna.webservices.repository2.auriga.eng.it" },
			{ "WSLock", "http://lock.webservices.repository2.auriga.eng.it" },
			{ "WSLockFolder", "http://lockfolder.webservices.repository2.auriga.eng.it" },
			{ "WSLockUd", "http://lockud.webservices.repository2.auriga.eng.it" },
			{ "WSLogin", "http://login.webservices.repository2.auriga.eng.it" },
			{ "WSLoginMime", "http://loginmime.webservices.repository2.auriga.eng.it" },
			{ "WSMergeDocument", "http://mergedocument.webservices.repository2.auriga.eng.it" },
			{ "WSModUser", "http://moduser.webservices.repository2.auriga.eng.it" },
			{ "WSModifyAttrCustom", "http://modifyattrcustom.webservices.repository2.auriga.eng.it" },
			{ "WSNewAttrCustom", "http://newattrcustom.webservices.repository2.auriga.eng.it" },
			{ "WSNewForumThread", "http://newforumthread.webservices.repository2.auriga.eng.it" },
			{ "WSNotificaDocFolder", "http://notificadocfolder.webservices.repository2.auriga.eng.it" },
			{ "WSRegistrazioneNellaCommunity", "http://registrazionecommunity.webservices.repository2.auriga.eng.it" },
			{ "WSRemoveFolderFromFavourite", "http://removefolderfromfavourite.webservices.repository2.auriga.eng.it" },
			{ "WSRemoveUdFromFavourite", "http://removeudfromfavourite.webservices.repository2.auriga.eng.it" },
			{ "WSSceltaDestinatariOsservazioniSuUD", "http://sceltadestinatariosservazionisuud.webservices.repository2.auriga.eng.it" },
			{ "WSSendByFax", "http://sendbyfax.webservices.repository2.auriga.eng.it" },
			{ "WSSendRepositoryDocsByFax", "http://sendrepositorydocsbyfax.webservices.repository2.auriga.eng.it" },
			{ "WSSincronizzaEvento", "http://sincronizzaevento.webservices.repository2.auriga.eng.it" },
			{ "WSSincronizzaEventoEgr", "http://sincronizzaeventoegr.webservices.repository2.auriga.eng.it" },
			{ "WSTrovaDocFolder", "http://trovadocfolder.webservices.repository2.auriga.eng.it" },
			{ "WSTrovaGruppi", "http://trovagruppi.webservices.repository2.auriga.eng.it" },
			{ "WSTrovaIstanzeApplEsterne", "http://trovaistanzeapplesterne.webservices.repository2.auriga.eng.it" },
			{ "WSTrovaRichTrasmissioneFax", "http://trovarichtrasmissionefax.webservices.repository2.auriga.eng.it" },
			{ "WSTrovaTipiDocumento", "http://trovatipidocumento.webservices.repository2.auriga.eng.it" },
			{ "WSTrovaTipiFolder", "http://trovatipifolder.webservices.repository2.auriga.eng.it" },
			{ "WSTrovaUtenti", "http://trovautenti.webservices.repository2.auriga.eng.it" },
			{ "WSUnlock", "http://unlock.webservices.repository2.auriga.eng.it" },
			{ "WSUnlockFolder", "http://unlockfolder.webservices.repository2.auriga.eng.it" },
			{ "WSUnlockUd", "http://unlockud.webservices.repository2.auriga.eng.it" },
			{ "WSUpdFolder", "http://updfolder.webservices.repository2.auriga.eng.it" },
			{ "WSUpdTipoDoc", "http://updtipodoc.webservices.repository2.auriga.eng.it" },
			{ "WSUpdTipoFolder", "http://updtipofolder.webservices.repository2.auriga.eng.it" },
			{ "WSUpdUd", "http://updunitadoc.webservices.repository2.auriga.eng.it" },
		};
		for (String[] service : services) {
			SERVICES.put(service[0], service[1]);
		}
	}

	public RepositoryStandIn(int port) throws IOException {
		super(port, tls());
	}

	/** The TLS context of the key and certificate in standin/localhost.p12 (password changeit). */
	private static SSLContext tls() throws IOException {
		char[] password = "changeit".toCharArray();
		try (InputStream in = RepositoryStandIn.class.getResourceAsStream("/standin/localhost.p12")) {
			KeyStore keys = KeyStore.getInstance("PKCS12");
			keys.load(in, password);
			KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			factory.init(keys, password);
			SSLContext tls = SSLContext.getInstance("TLS");
			tls.init(factory.getKeyManagers(), null, null);
			return tls;
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
	}

	private static String name(String path) {
		return path.startsWith(PATH) ? path.substring(PATH.length()) : "";
	}

	@Override
	protected Wsdl describe(String path) {
		String name = name(path);
		String namespace = SERVICES.get(name);
		if (namespace == null) {
			return null;
		}
		String service = name.equals("WSApiAuriga") ? name : name + "Service";
		return new Wsdl(namespace, service, name + "Port", "WSI" + name.substring(2), "serviceOperation", "service",
				"serviceResponse");
	}

	@Override
	protected SOAPMessage answer(String path, SOAPMessage request) throws SOAPException {
		String name = name(path);
		String namespace = SERVICES.get(name);
		Element service = (Element) request.getSOAPBody().getElementsByTagNameNS(namespace, "service").item(0);
		if (service == null) {
			throw new SOAPException("no {" + namespace + "}service in the request to " + name);
		}
		StringBuilder text = new StringBuilder(name).append(" answered");
		NodeList fields = service.getChildNodes();
		for (int i = 0; i < fields.getLength(); i++) {
			Node field = fields.item(i);
			if (field instanceof Element) {
				text.append(' ').append(field.getLocalName()).append('=').append(field.getTextContent());
			}
		}
		SOAPMessage response = MessageFactory.newInstance().createMessage();
		if (request.countAttachments() > 0) {
			text.append(" attachments=").append(request.countAttachments());
			Iterator<?> attachments = request.getAttachments();
			while (attachments.hasNext()) {
				AttachmentPart in = (AttachmentPart) attachments.next();
				AttachmentPart out = response.createAttachmentPart();
				out.setRawContentBytes(in.getRawContentBytes(), 0, in.getSize(), in.getContentType());
				response.addAttachmentPart(out);
			}
		}
		SOAPElement answer = response.getSOAPBody().addChildElement("serviceResponse", "ns", namespace);
		answer.addChildElement("serviceReturn").addTextNode(text.toString());
		return response;
	}

	/** Starts the stand-in on the port given (8088, the clients' service.port, by default) and leaves it running. */
	public static void main(String[] args) throws IOException {
		RepositoryStandIn server = new RepositoryStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
		System.out.println("Repository stand-in at https://localhost:" + server.port() + PATH + "WS<Name>, " + SERVICES.size() + " services");
	}
}
