package de.milavik.dolores2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.milavik.dolores2.TestSupport;
import de.milavik.dolores2.beans.Dolores2System;
import de.milavik.dolores2.config.ConfigManager;
import de.milavik.dolores2.lang.LanguageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Versionspruefung gegen den Ersatzserver stubs/UpdateServer.java, erreicht
 * wie im Programm ueber http.proxyHost/http.proxyPort
 */
public class CheckVersionTest {

	private static Process neu, gleich;
	private static BufferedReader ausgabeGleich;
	private static int portNeu, portGleich;

	@BeforeClass
	public static void starteServer() throws Exception {
		ConfigManager.init();
		LanguageManager.init();
		// Ordner mit der eigenen Version fuer den zweiten Server
		Path ordner = Files.createTempDirectory("version");
		Files.createDirectory(ordner.resolve("download"));
		Files.write(ordner.resolve("download/version.txt"), (Dolores2System.getVersion() + "\n").getBytes());
		portNeu = freierPort();
		portGleich = freierPort();
		neu = starte(String.valueOf(portNeu));
		gleich = starte(String.valueOf(portGleich), ordner.toString());
		bereit(new BufferedReader(new InputStreamReader(neu.getInputStream())));
		ausgabeGleich = new BufferedReader(new InputStreamReader(gleich.getInputStream()));
		bereit(ausgabeGleich);
	}

	@AfterClass
	public static void stoppeServer() {
		neu.destroy();
		gleich.destroy();
	}

	@After
	public void ohneProxy() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	@Test
	public void neuereVersionWirdGemeldet() throws Exception {
		List<String> texte = pruefe(portNeu);
		assertEquals(texte.toString(), 1, texte.size());
		assertTrue(texte.get(0), texte.get(0).contains(LanguageManager.getLabelText("NeueVersion") + " 2.0.900"));
		assertTrue(texte.get(0), texte.get(0).contains(Dolores2System.getDownloadURL()));
	}

	@Test(timeout = 10000)
	public void gleicheVersionUndKeinServerBleibenStill() throws Exception {
		assertEquals(0, pruefe(portGleich).size());
		// die Anfrage kam ueber den Proxy beim Server an
		assertEquals("GET " + Dolores2System.getVersionsURL() + " -> 200", ausgabeGleich.readLine());
		long start = System.currentTimeMillis();
		assertEquals(0, pruefe(freierPort()).size());
		assertTrue(System.currentTimeMillis() - start < 3000);
	}

	private static List<String> pruefe(int port) throws Exception {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		return TestSupport.closingDialogs(Utilities::CheckVersion);
	}

	private static int freierPort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	private static Process starte(String... args) throws Exception {
		String[] cmd = new String[args.length + 2];
		cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		cmd[1] = "../../stubs/UpdateServer.java";
		System.arraycopy(args, 0, cmd, 2, args.length);
		return new ProcessBuilder(cmd).redirectErrorStream(true).start();
	}

	/** Wartet auf die erste Ausgabezeile des Servers (er lauscht dann) */
	private static void bereit(BufferedReader ausgabe) throws Exception {
		String zeile = ausgabe.readLine();
		assertTrue(String.valueOf(zeile), zeile != null && zeile.startsWith("UpdateServer on port"));
	}
}
