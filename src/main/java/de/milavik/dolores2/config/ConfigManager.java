/*
 * Keeps one ConfigDTO and one LayoutDTO in static fields for the whole application and persists
 * them as a single XML file. save writes the ConfigDTO first and the LayoutDTO second, and init
 * reads them back in that same order, so the two methods must stay in step. Until init succeeds,
 * getConfig and getLayout return freshly constructed default objects.
 */
package de.milavik.dolores2.config;

import de.milavik.dolores2.beans.Dolores2System;
import de.milavik.dolores2.gui.beans.LayoutDTO;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class ConfigManager {
	private static ConfigDTO config = new ConfigDTO();
	private static LayoutDTO layout = new LayoutDTO();
	/**
	 * Computed once, when the class is loaded, from Dolores2System's release flag.
	 */
	private static String configFile = getConfigFilename();

	public static boolean init() {
		try {
			XMLDecoder d = new XMLDecoder(new BufferedInputStream(
					new FileInputStream(new File(configFile))));
			// The read order must match the write order in save; otherwise the casts here receive
			// the wrong object type.
			config = (ConfigDTO) d.readObject();
			layout = (LayoutDTO) d.readObject();
			d.close();
		} catch (FileNotFoundException exc) {
			return false;
		}

		return true;
	}

	public static boolean save() {
		try {
			XMLEncoder e = new XMLEncoder(new BufferedOutputStream(
					new FileOutputStream(new File(configFile))));
			e.writeObject(config);
			e.writeObject(layout);
			e.close();
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	public static ConfigDTO getConfig() {
		return config;
	}

	public static LayoutDTO getLayout() {
		return layout;
	}
	
	/**
	 * The path is relative, so java.io.File resolves it against the process working directory;
	 * only non-release builds add the bin prefix.
	 */
	private static String getConfigFilename() {
		if (!Dolores2System.isReleaseVersion()) {
			return "bin/de/milavik/dolores2/data/config/config.xml";
		} 
		return "de/milavik/dolores2/data/config/config.xml";
	}
}
