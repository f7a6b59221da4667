/*
 * Opens the catalog through the Extras menu of the started program and checks that its tree
 * matches the bundled catalog.xml, category by category and article by article. It then selects
 * the first article with synthetic mouse events and checks that the presentation panel shows that
 * article's description, force, text and picture. The recursive compare walks an XML element and a
 * tree node side by side and returns the number of articles it checked. Swing access goes through
 * TestSupport.onEdt, and the internal frame is closed at the end.
 */
package de.milavik.dolores2.gui.catalog;

import static de.milavik.dolores2.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import de.milavik.dolores2.TestSupport;
import de.milavik.dolores2.gui.Dolores2Frame;
import de.milavik.dolores2.gui.catalog.beans.CatalogArticle;
import de.milavik.dolores2.lang.LanguageManager;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.Test;

public class CatalogTest {

	@Test
	public void katalogAusDemMenueZeigtBaumUndArtikel() throws Exception {
		Dolores2Frame frame = TestSupport.startProgram();
		// Menu texts are compared with LanguageManager labels, so the search works in the
		// configured language. The inner loop condition skips every menu whose text is not the
		// Extras label. If nothing matches, the result is null, which assertNotNull then rejects.
		JMenuItem item = TestSupport.onEdt(() -> {
			for (int i = 0; i < frame.getDolores2Menu().getMenuCount(); i++) {
				JMenu menu = frame.getDolores2Menu().getMenu(i);
				for (int j = 0; menu.getText().equals(LanguageManager.getLabelText("Extras")) && j < menu.getItemCount(); j++) {
					if (menu.getItem(j) != null && menu.getItem(j).getText().equals(LanguageManager.getLabelText("Katalog"))) {
						return menu.getItem(j);
					}
				}
			}
			return null;
		});
		assertNotNull(item);
		// Opening the catalog must raise no dialog, so the list from closingDialogs has to be
		// empty.
		assertEquals(new ArrayList<String>(), TestSupport.closingDialogs(() -> item.doClick()));

		Catalog catalog = TestSupport.onEdt(() -> {
			// The catalog is found by type among the desktop's internal frames, and the first
			// match is used.
			for (JInternalFrame f : Dolores2Frame.getTaskManager().getDesktopPane().getAllFrames()) {
				if (f instanceof Catalog) {
					return (Catalog) f;
				}
			}
			return null;
		});
		assertNotNull(catalog);
		JTree tree = find(catalog, JTree.class).get(0);
		// The expected data is read with JDOM from the same resource path, so the test follows
		// whatever catalog file is shipped.
		Element root = new SAXBuilder().build(getClass().getResourceAsStream("/de/milavik/dolores2/data/catalog/catalog.xml")).getRootElement();
		DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) tree.getModel().getRoot();
		// The root label is the localized "Katalog" followed by the file's date attribute in
		// parentheses.
		assertEquals(LanguageManager.getLabelText("Katalog") + " (" + root.getAttributeValue("date") + ")", rootNode.getUserObject());
		// Six is the number of article elements at all depths, as summed by compare.
		assertEquals(6, compare(root, rootNode));

		// Artikel waehlen wie mit der Maus: Knoten sichtbar machen und anklicken
		DefaultMutableTreeNode articleNode = rootNode.getFirstLeaf();
		// The cast assumes the first leaf carries a CatalogArticle rather than a category.
		CatalogArticle article = (CatalogArticle) articleNode.getUserObject();
		TestSupport.onEdt(() -> {
			// makeVisible expands the ancestors first, so getPathBounds returns the row's bounds.
			// Press, release and click with BUTTON1 are then sent 5 px inside the row's left edge
			// at its vertical middle.
			TreePath path = new TreePath(articleNode.getPath());
			tree.makeVisible(path);
			Rectangle r = tree.getPathBounds(path);
			for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED }) {
				tree.dispatchEvent(new MouseEvent(tree, id, System.currentTimeMillis(), 0, r.x + 5, r.y + r.height / 2, 1, false, MouseEvent.BUTTON1));
			}
			// The selection is checked inside the same EDT block as the dispatched events.
			assertEquals(path, tree.getSelectionPath());
			return null;
		});
		CatalogArticlePresentationPanel panel = find(catalog, CatalogArticlePresentationPanel.class).get(0);
		List<String> texts = new ArrayList<String>();
		boolean picture = false;
		for (JLabel l : find(panel, JLabel.class)) {
			texts.add(l.getText());
			// The picture counts as shown if any label's ImageIcon description equals the external
			// form of the article's picture URL.
			picture |= l.getIcon() instanceof ImageIcon && article.getPicture().toExternalForm().equals(((ImageIcon) l.getIcon()).getDescription());
		}
		// The expected article is the first article of the first category, which the test takes to
		// be the same entry as the first leaf.
		Element first = root.getChild("categorie").getChild("article");
		assertTrue(texts.contains(first.getChildText("description")));
		// The force is expected in Java's double string form, so a file value of 2 must appear as
		// "2.0".
		assertTrue(texts.contains(String.valueOf(Double.parseDouble(first.getChildText("force")))));
		// Tabs in the XML text are removed before it is compared with the panel's first text
		// component.
		assertEquals(first.getChildText("text").replaceAll("\t", ""), find(panel, JTextComponent.class).get(0).getText());
		assertTrue(picture);
		TestSupport.onEdt(() -> {
			catalog.setClosed(true);
			return null;
		});
	}

	/** Vergleicht Kategorien und Artikel der Datei mit dem Baum; liefert die Zahl der Artikel */
	private int compare(Element elem, DefaultMutableTreeNode node) {
		// Categories come first among a node's children and articles after them. For example, 2
		// categories and 3 articles need 5 children, with the articles at indices 2 to 4.
		List<?> categories = elem.getChildren("categorie");
		List<?> articles = elem.getChildren("article");
		assertEquals(categories.size() + articles.size(), node.getChildCount());
		int count = articles.size();
		for (int i = 0; i < categories.size(); i++) {
			Element e = (Element) categories.get(i);
			DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(i);
			assertEquals(e.getAttributeValue("designation"), child.getUserObject().toString());
			count += compare(e, child);
		}
		for (int i = 0; i < articles.size(); i++) {
			Element e = (Element) articles.get(i);
			CatalogArticle art = (CatalogArticle) ((DefaultMutableTreeNode) node.getChildAt(categories.size() + i)).getUserObject();
			assertEquals(e.getAttributeValue("ean"), art.getId());
			assertEquals(e.getChildText("description"), art.getName());
			// The XML picture text is only the failure message here; the assertion requires the
			// article's picture to be non-null.
			assertNotNull(e.getChildText("picture"), art.getPicture());
		}
		// The count is the direct articles plus the recursive totals of all subcategories.
		return count;
	}
}
