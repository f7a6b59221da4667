/*
 * Lets a Swing file chooser list folders and files ending in .dol.
 */
package de.milavik.dolores2.gui.components;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Dateifilter fuer Dolores2-Dateien (*.dol) und Verzeichnisse
 */
public class DoloresFilter extends FileFilter {

	public boolean accept(File f) {
		// Lowercasing first makes "PLAN.DOL" match too.
		return f.isDirectory() || f.getName().toLowerCase().endsWith(".dol");
	}

	public String getDescription() {
		return "Dolores 2 (*.dol)";
	}
}
