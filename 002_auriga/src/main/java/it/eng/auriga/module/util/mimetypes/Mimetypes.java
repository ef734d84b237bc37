package it.eng.auriga.module.util.mimetypes;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root of a mimetypes document: the categories it holds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "category" })
@XmlRootElement(name = "mimetypes")
public class Mimetypes {

	// JAXB binds this field directly. With no setter, callers change categories through the list
	// that getCategory returns.
	protected List<Mimetypes.Category> category;

	/**
	 * The live list of categories, created on first use.
	 */
	public List<Mimetypes.Category> getCategory() {
		if (category == null) {
			category = new ArrayList<Mimetypes.Category>();
		}
		return this.category;
	}

	/**
	 * One category of the document.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Category {
	}

}
