/*
 * Plain bean holding the window settings (language, frame size and location, maximized flag,
 * look-and-feel number, splitter position) that ConfigManager keeps as a single shared instance
 * and writes to and reads from XML. XMLEncoder and XMLDecoder reach the fields only through the
 * getter and setter pairs. Unset object fields stay null, and unset numbers stay 0 or false.
 */
package de.milavik.dolores2.config;

import java.awt.Dimension;
import java.awt.Point;

public class ConfigDTO {
	/**
	 * Sprache
	 */
	private String language = null;
	/**
	 * Abmessungen des Frames
	 */
	private Dimension frameSize = null;
	/**
	 * Position des Frames
	 */
	private Point frameLocation = null;
	/**
	 * Ist das Fenster maximiert?
	 */
	private boolean frameMaximized;
	/**
	 * Gewaehltes Look and Feel
	 */
	private int lookAndFeel;

	/**
	 * Ort des Splitters zwischen Verfahrensliste und Verfahrensmodulpanel
	 */
	private int dividerLocation;

	/**
	 * 
	 * @return Trennerposition
	 */
	public int getDividerLocation() {
		return dividerLocation;
	}

	/**
	 * Dolores2Frame.saveLayout stores the split pane's current divider position here when the
	 * window closes, and getJMenuSplitPane applies it when the split pane is first built.
	 */
	public void setDividerLocation(int dividerLocation) {
		this.dividerLocation = dividerLocation;
	}

	public Point getFrameLocation() {
		return frameLocation;
	}

	public void setFrameLocation(Point frameLocation) {
		this.frameLocation = frameLocation;
	}

	public boolean isFrameMaximized() {
		return frameMaximized;
	}

	public void setFrameMaximized(boolean frameMaximized) {
		this.frameMaximized = frameMaximized;
	}

	public Dimension getFrameSize() {
		return frameSize;
	}

	public void setFrameSize(Dimension frameSize) {
		this.frameSize = frameSize;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public int getLookAndFeel() {
		return lookAndFeel;
	}

	public void setLookAndFeel(int lookAndFeel) {
		this.lookAndFeel = lookAndFeel;
	}
}
