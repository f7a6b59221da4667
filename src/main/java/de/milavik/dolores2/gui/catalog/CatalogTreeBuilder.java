/*
 * Reads the bundled catalog.xml with JDOM and turns it into a Swing tree. getTree creates an
 * instance, whose constructor parses the file and keeps the root element, then buildTree walks the
 * XML from that root. Each "categorie" element becomes a category node, and each "article" element
 * becomes a leaf holding a CatalogArticle. Parse and I/O errors are only shown in an
 * ExceptionDialog, which leaves xmlRoot null; getTree dereferences the root, so it relies on a
 * successful parse.
 */
package de.milavik.dolores2.gui.catalog;

import de.milavik.dolores2.gui.catalog.beans.CatalogArticle;
import de.milavik.dolores2.gui.catalog.beans.CatalogCategorie;
import de.milavik.dolores2.gui.util.ExceptionDialog;
import de.milavik.dolores2.lang.LanguageManager;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class CatalogTreeBuilder {

	private static final long serialVersionUID = 1L;

	private Document doc = null;
	private Element xmlRoot = null;
	
	private CatalogTreeBuilder() {
		super();
		initialize();
	}
	
	private void initialize() {
		try {
			doc = new SAXBuilder().build(getClass().getResourceAsStream("/de/milavik/dolores2/data/catalog/catalog.xml"));
			xmlRoot = doc.getRootElement();
		} catch (JDOMException ex) {
			new ExceptionDialog(ex);
		} catch (IOException ex) {
			new ExceptionDialog(ex);
		}
	}
	
	/**
	 * All categories of an element are added before its articles, whatever the XML order:
	 * categorie, article, categorie yields two category nodes, then the article.
	 */
	private DefaultMutableTreeNode buildTree(DefaultMutableTreeNode node, Element elem) {
		Iterator iter = null;
		Element e = null;
		List childs = null;
		
		if ((childs = elem.getChildren("categorie")).size() > 0) {
			iter = childs.iterator();
			while (iter.hasNext()) {
				e = (Element)iter.next();
				node.add(buildTree(new DefaultMutableTreeNode(new CatalogCategorie(e.getAttributeValue("designation"))), e));
			}
		}
		if ((childs = elem.getChildren("article")).size() > 0) {
			iter = childs.iterator();
			while (iter.hasNext()) {
				e = (Element)iter.next();
				
				CatalogArticle art = new CatalogArticle(e.getAttributeValue("ean"));
				art.setName(e.getChildText("description"));
				// The picture name is resolved against the catalog resource folder; a name that
				// finds no resource leaves a null URL.
				art.setPicture(getClass().getResource("/de/milavik/dolores2/data/catalog/" + e.getChildText("picture")));
				// A missing or non-numeric force element throws during parsing and is recorded as
				// -1.0.
				try {
					art.setForce(Double.parseDouble(e.getChildText("force")));
				} catch (Exception ex) {
					art.setForce(-1.0);
				}
				art.setText(e.getChildText("text"));
				node.add(new DefaultMutableTreeNode(art));
			}
		}
		return node;
	}

	public Element getXmlRoot() {
		return xmlRoot;
	}
	
	public static JTree getTree() {
		CatalogTreeBuilder cb = new CatalogTreeBuilder();
		// The root label is the "Katalog" text followed by the root's date attribute in
		// parentheses.
		JTree result = new JTree(cb.buildTree(
			new DefaultMutableTreeNode(LanguageManager.getLabelText("Katalog") + " (" + cb.getXmlRoot().getAttributeValue("date") + ")")
			, cb.getXmlRoot())); 
		return result;
	}
}
