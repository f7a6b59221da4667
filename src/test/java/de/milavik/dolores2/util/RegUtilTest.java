package de.milavik.dolores2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RegUtilTest {

	private final File license = new File("license.key");
	private byte[] saved;

	@Before
	public void keepLicense() throws IOException {
		saved = license.exists() ? Files.readAllBytes(license.toPath()) : null;
		license.delete();
	}

	@After
	public void restoreLicense() throws IOException {
		license.delete();
		if (saved != null) {
			Files.write(license.toPath(), saved);
		}
	}

	@Test
	public void ohneLizenzdateiKeineLizenz() {
		assertFalse(RegUtil.isValidLicense());
	}

	@Test(expected = IOException.class)
	public void ohneLizenzdateiLesefehler() throws IOException {
		RegUtil.readLicenseFile();
	}

	@Test
	public void falscherSchluesselKeineLizenz() throws IOException {
		FileWriter fw = new FileWriter(license);
		fw.write("MEUCIQDfalsch");
		fw.close();
		assertEquals("MEUCIQDfalsch", RegUtil.readLicenseFile());
		assertFalse(RegUtil.isValidLicense());
	}

	@Test
	public void kundenschluesselBleibtGleich() {
		String key = RegUtil.getCustomerKey();
		assertTrue(key, key.matches("[0-9A-F]{4}(-[0-9A-F]{4}){3}"));
		assertEquals(key, RegUtil.getCustomerKey());
	}
}
