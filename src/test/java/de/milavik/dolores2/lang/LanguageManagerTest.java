/*
 * For every language code, sets the language in the config, re-initialises LanguageManager and
 * checks its lookups. Each language must give its own "NichtRegistriert" label and real texts for
 * keys that exist, and "n/a" for an unknown key. The main menu tree must have distinct leaf
 * labels, none of them "n/a". In finally, German is restored and the texts are reloaded.
 */
package de.milavik.dolores2.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import de.milavik.dolores2.config.ConfigManager;
import de.milavik.dolores2.gui.tree.MainMenuTree;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

/**
 * Sprachdatei lang.xml ueber den LanguageManager, wie das Programm ihn startet
 */
public class LanguageManagerTest {

	private static final String[] SPRACHEN = {"de", "en", "ru", "lv", "es", "pl", "cn"};

	@Test
	public void alleSprachenLiefernTexte() {
		ConfigManager.init();
		Set<String> titel = new HashSet<String>();
		try {
			for (String sprache : SPRACHEN) {
				ConfigManager.getConfig().setLanguage(sprache);
				assertTrue(LanguageManager.init());
				String label = LanguageManager.getLabelText("NichtRegistriert");
				// add returns false if an earlier language gave the same label, which would show
				// that a language fell back to another one's text.
				assertTrue(sprache, titel.add(label));
				assertNotEquals("n/a", LanguageManager.getText("NzEnLadungMasse"));
				assertNotEquals("n/a", LanguageManager.getDocumentationText("DCNGewichtskraft"));
				// Missing keys come back as "n/a", which is why the tree leaves are also checked
				// against that value.
				assertEquals("n/a", LanguageManager.getLabelText("GibtEsNicht"));
				// der Baum oeffnet den ersten Eintrag mit gleichem Text: alle Blaetter verschieden
				Set<String> blaetter = new HashSet<String>();
				// The tree is built with a null argument only to read its labels in the current
				// language.
				Enumeration<?> e = ((DefaultMutableTreeNode) MainMenuTree.getMainMenuTree(null).getModel().getRoot())
						.depthFirstEnumeration();
				while (e.hasMoreElements()) {
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
					if (node.isLeaf()) {
						assertTrue(sprache + ": " + node, blaetter.add(node.toString()));
					}
				}
				assertFalse(blaetter.contains("n/a"));
			}
		} finally {
			ConfigManager.getConfig().setLanguage("de");
			LanguageManager.init();
		}
	}
}
