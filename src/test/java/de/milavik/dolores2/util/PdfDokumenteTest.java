package de.milavik.dolores2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.milavik.dolores2.TestSupport;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Die Dokumente, die Baum und Menue mit Utilities.openPDF oeffnen */
public class PdfDokumenteTest {

	private static final String PDF = "de/milavik/dolores2/data/pdf/";

	@Test
	public void jedesDokumentVonBaumUndMenueIstVorhanden() throws Exception {
		Pattern aufruf = Pattern.compile("Utilities\\.openPDF\\(\\s*((?:\"[^\"]*\"\\s*\\+?\\s*)+)\\)");
		Pattern teil = Pattern.compile("\"([^\"]*)\"");
		Set<String> namen = new TreeSet<String>();
		for (String quelle : new String[] { "gui/tree/MainMenuTree.java", "gui/menu/Dolores2Menu.java" }) {
			String text = new String(Files.readAllBytes(Paths.get("../../src/main/java/de/milavik/dolores2/" + quelle)),
					StandardCharsets.UTF_8);
			Matcher m = aufruf.matcher(text);
			while (m.find()) {
				StringBuilder name = new StringBuilder();
				for (Matcher t = teil.matcher(m.group(1)); t.find();) {
					name.append(t.group(1));
				}
				namen.add(Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(name)
						.replaceAll(u -> String.valueOf((char) Integer.parseInt(u.group(1), 16))));
			}
		}
		assertEquals(69, namen.size());
		for (String name : namen) {
			assertTrue(name, new File(PDF + name).isFile());
		}
	}

	@Test
	public void fehlendesDokumentWirdGemeldet() throws Exception {
		List<String> dialoge = TestSupport.closingDialogs(() -> Utilities.openPDF("fehlt.pdf"));
		assertEquals(1, dialoge.size());
		assertTrue(dialoge.get(0), dialoge.get(0).contains(PDF + "fehlt.pdf"));
	}
}
