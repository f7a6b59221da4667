/*
 * Holds classpath-relative paths to small icon files, all computed once when the class is
 * initialized.
 */
package de.milavik.dolores2.gui.util;

import de.milavik.dolores2.beans.Dolores2System;

public class Constants {

	public static final String pdfIconPath = getPath("pdf.png");

	public static final String nzIconPath = getPath("nz.png");

	public static final String dzIconPath = getPath("dz.png");

	public static final String szlIconPath = getPath("szl.png");

	public static final String szqIconPath = getPath("szq.png");

	public static final String koIconPath = getPath("ko.png");

	public static final String prIconPath = getPath("Papierrolle.png");

	public static final String tpIconPath = getPath("Transporter.png");

	/**
	 * Prefixes the file name by build type. getPath("nz.png") gives
	 * de/milavik/dolores2/images/16/nz.png in a release build and
	 * bin/de/milavik/dolores2/images/16/nz.png otherwise; neither path starts with a slash.
	 */
	private static String getPath(String filename) {
		if (Dolores2System.isReleaseVersion()) {
			return "de/milavik/dolores2/images/16/" + filename;
		} else {
			return "bin/de/milavik/dolores2/images/16/" + filename;
		}
	}

}
