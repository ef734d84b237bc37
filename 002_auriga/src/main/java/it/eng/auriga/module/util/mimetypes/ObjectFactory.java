/*
 * JAXB registry that builds empty Mimetypes and nested Mimetypes.Category objects for the XML
 * binding to fill.
 */
package it.eng.auriga.module.util.mimetypes;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    /**
     * Create a new Category
     */
    public Mimetypes.Category createMimetypesCategory() {
        return new Mimetypes.Category();
    }

    /**
     * Create a new Mimetypes.
     */
    public Mimetypes createMimetypes() {
        return new Mimetypes();
    }

}
