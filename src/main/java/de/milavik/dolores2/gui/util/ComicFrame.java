/*
 * Shows a welcome picture in a closable, maximizable internal frame with a localized title. The
 * image is loaded from the classpath when the field is initialized, before the constructor body
 * runs. getJContentPane places it in a centred label on a white panel.
 */
package de.milavik.dolores2.gui.util;

import de.milavik.dolores2.lang.LanguageManager;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ComicFrame extends JInternalFrame {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jLabelBild = null;
	private ImageIcon comic = new ImageIcon(
			getClass()
					.getResource(
							"/de/milavik/dolores2/images/pictures/dolorescomic.jpg"));

	/**
	 * This is the default constructor
	 */
	public ComicFrame() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// 750 by 625 is only the starting size; maximizing enlarges the white area around the
		// image, because a label does not scale its icon.
		this.setSize(750, 625);
		this.setMaximizable(true);
		this.setClosable(true);
		this.setIconifiable(true);
		this.setTitle(LanguageManager.getLabelText("Willkommen"));
		this.setVisible(true);
		this.setContentPane(getJContentPane());
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabelBild = new JLabel(comic);
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.setBackground(Color.white);
			jContentPane.add(jLabelBild, BorderLayout.CENTER);
		}
		return jContentPane;
	}

}
