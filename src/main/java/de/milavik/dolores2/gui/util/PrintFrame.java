/*
 * Hosts a PrintContent panel for one SicherungDTO in a fixed 600x900 frame with a printer icon and
 * a localized title. The constructor builds the content first and then the window, and does not
 * make the frame visible.
 */
package de.milavik.dolores2.gui.util;

import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.lang.LanguageManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class PrintFrame extends JFrame
{

	private static final long serialVersionUID = 1L;

	private SicherungDTO sdto = null;

	/**
	 * Referenz auf Inhaltsobjekt des Druckdialogs.
	 */
	private PrintContent PContent = null;

	/**
	 * Inhaltspanel-Komponente.
	 */
	private JPanel jContentPane = null;

	/**
	 * Konstruktor.
	 * 
	 * @param data
	 *            SicherungDTO.
	 */
	public PrintFrame(SicherungDTO data)
	{
		this.sdto = data;
		// PrintContent must exist before initialize, because getJContentPane adds it to the centre
		// of the content pane; this frame is handed to it as the second argument.
		PContent = new PrintContent(sdto, this);
		this.initialize();
	}

	/**
	 * Fenster initialisieren.
	 */
	private void initialize()
	{
		// Groesse setzen.
		this.setSize(600, 900);

		// The icon is loaded from the classpath by an absolute resource path, so the image must be
		// packaged under that path.
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(
				this.getClass().getResource("/de/milavik/dolores2/"
						+ "images/16/Printer.png")));
		this.setResizable(false);
		this.setContentPane(this.getJContentPane());
		this.setTitle(LanguageManager.getLabelText("Drucken"));
	}

	/**
	 * Inhaltspanel mit jeweiligen Informationen zu. Sicherungsdatei einbinden.
	 */
	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(this.PContent, BorderLayout.CENTER);
			jContentPane.setBackground(Color.gray);
		}
		return jContentPane;
	}

}
