/*
 * Unmarshals a mimetypes document through the JAXB context of the package's ObjectFactory and
 * checks that both category elements, self-closed or empty, are read.
 */
package it.eng.auriga.module.util.mimetypes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class MimetypesTest {

	@Test
	void readsADocumentWithItsCategories() throws Exception {
		JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
		Object read = context.createUnmarshaller()
				.unmarshal(new StringReader("<mimetypes><category/><category></category></mimetypes>"));
		assertEquals(2, ((Mimetypes) read).getCategory().size());
	}
}
