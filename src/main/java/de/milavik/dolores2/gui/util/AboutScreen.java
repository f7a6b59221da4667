/*
 * Shows a closable internal frame with product, version and contact details as white HTML text on
 * a blue panel. initialize sizes the frame and sets its localized title. The content pane getter
 * builds the panel and label once, reading the version and release date from Dolores2System at
 * that moment.
 */
package de.milavik.dolores2.gui.util;

import de.milavik.dolores2.beans.Dolores2System;
import de.milavik.dolores2.lang.LanguageManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class AboutScreen extends JInternalFrame {

	private JPanel jContentPane = null;
	private JPanel jPanelAbout = null;
	private JLabel jLabelITL = null;
	private static final long serialVersionUID = 1L;

	public AboutScreen() {
		super();
		initialize();
	}

	private void initialize() {
		this.setSize(400, 243);
		this.setClosable(true);
		// The title is the localized text for the key Ueber followed by the product name.
		this.setTitle(LanguageManager.getLabelText("Ueber") + " Dolores 2");
		this.setVisible(true);
		this.setContentPane(getJContentPane());
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJPanelAbout(), java.awt.BorderLayout.CENTER);
		}
		return jContentPane;
	}

	private JPanel getJPanelAbout() {
		if (jPanelAbout == null) {
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			// ipadx and ipady add 490 and 267 pixels to the label's requested width and height,
			// well beyond the panel's preferred 400 by 220.
			gridBagConstraints.ipadx = 490;
			gridBagConstraints.ipady = 267;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridy = 0;
			jLabelITL = new JLabel();
			// Left and top alignment keep the HTML text starting at the label's upper left corner.
			jLabelITL.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelITL.setHorizontalTextPosition(SwingConstants.LEFT);
			jLabelITL.setFont(new Font("Dialog", Font.PLAIN, 14));
			jLabelITL.setVerticalAlignment(SwingConstants.TOP);
			jLabelITL.setVerticalTextPosition(SwingConstants.TOP);
			jLabelITL.setForeground(Color.white);
			jLabelITL.setText(buildText());
			jPanelAbout = new JPanel();
			jPanelAbout.setBackground(new Color(0, 102, 255));
			jPanelAbout.setPreferredSize(new Dimension(400, 220));
			jPanelAbout.setLayout(new GridBagLayout());
			jPanelAbout.add(jLabelITL, gridBagConstraints);
		}
		return jPanelAbout;
	}

	/**
	 * Builds the label text as HTML, which JLabel renders because the text starts with <html>. The
	 * only runtime values are the version and release date from Dolores2System; every other part
	 * is fixed text.
	 */
	private String buildText() {
		StringBuilder ret = new StringBuilder();
		ret.append("<html><body>Copyright 2008-2010 <b>Fa. Musterfirma AG</b>");
		ret.append("<br>Version ");
		ret.append(Dolores2System.getVersion());
		ret.append(" vom ");
		ret.append(Dolores2System.getReleasedatum());
		ret.append("<br><br>");
		ret.append("<b>Musterlabor</b> (Labor f\ufffdr Beispielforschung)");
		ret.append("<br>");
		ret.append("www.musterlabor.example E-Mail:info@musterlabor.example");
		ret.append("<br><br>");
		ret.append("<b>Entwicklungsteam:</b>");
		ret.append("<br>");
		ret.append("Dipl.-Ing. Max Mustermann");
		ret.append("<br>");
		ret.append("Dipl.-Ing. Erika Musterfrau");
		ret.append("<br>");
		ret.append("Dipl.-Inf. Hans Beispiel");
		ret.append("<br>");
		ret.append("Fachinformatiker Peter Probe");
		ret.append("<br>");
		ret.append("</body></html>");
		return ret.toString();
	}

}
