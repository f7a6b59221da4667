/*
 * Shows a resizable, closable internal frame that lists the program's change log as HTML inside a
 * scroll pane. initialize sets up the frame, then the lazy getters nest the scroll pane, a white
 * panel and a label. The label text comes from getChangeLog and is built once, when the panel is
 * first created. The frame starts at 300 by 200, so the scroll pane supplies scroll bars for the
 * longer log text.
 */
package de.milavik.dolores2.gui.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ChangeLogFrame extends JInternalFrame {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JScrollPane jScrollPane = null;
	private JPanel jPanelChangeLog = null;
	private JLabel jLabelChangeLog = null;

	/**
	 * This is the default constructor
	 */
	public ChangeLogFrame() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(300, 200);
		this.setIconifiable(true);
		this.setResizable(true);
		this.setMaximizable(true);
		this.setClosable(true);
		// The title is fixed text, not looked up through LanguageManager.
		this.setTitle("Dolores 2 Change Log");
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
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJScrollPane(), java.awt.BorderLayout.CENTER);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// The panel is the viewport view, so its preferred size, taken from the label, decides
			// when scroll bars appear.
			jScrollPane.setViewportView(getJPanelChangeLog());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanelChangeLog
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelChangeLog() {
		if (jPanelChangeLog == null) {
			// JLabel renders the text as HTML and breaks lines only at the <br> tags, so each
			// appended text line shows as one unwrapped line.
			jLabelChangeLog = new JLabel();
			jLabelChangeLog.setText(getChangeLog());
			jPanelChangeLog = new JPanel();
			jPanelChangeLog.setLayout(new GridBagLayout());
			jPanelChangeLog.setBackground(Color.white);
			// Default constraints give no fill and no weight, so GridBagLayout keeps the label at
			// its preferred size and centres it when the viewport is larger than the text.
			jPanelChangeLog.add(jLabelChangeLog, new GridBagConstraints());
		}
		return jPanelChangeLog;
	}

	/**
	 * Appends a bilingual note that the log is in German only, then one entry per revision in
	 * ascending order. Each entry is a bold heading line, one or more text lines joined by <br>,
	 * and a blank line from <br><br>.
	 */
	private String getChangeLog() {
		StringBuilder ret = new StringBuilder();
		ret.append("<html>Das Change Log (Korrekturenlogbuch) ist leider nur in Deutsch verf\u00fcgbar.");
		ret.append("<br>The Change Log is available in German only.<br><br>");

		ret.append("<b>Revision 2.0.646 - 14.08.2008</b><br>");
		ret.append("Kippsicherheit wird direkt angezeigt<br>");
		ret.append("k ist im Ausdruck erg\u00e4nzt<br>");
		ret.append("Die Transportbeanspruchung wurde um den Rangierbetrieb erg\u00e4nzt");
		ret.append("<br><br>");
		ret.append("<b>Revision 2.0.651 - 15.08.2008</b><br>");
		ret.append("ChangeLog eingebaut");
		ret.append("<br><br>");
		ret.append("<b>Revision 2.0.653 - 18.08.2008</b><br>");
		ret.append("Gleitreibung (VDI): Zus\u00e4tzliche Fehlermeldung bei ung\u00fcltiger Materialkombination");
		ret.append("<br><br>");
		ret.append("<b>Revision 2.0.654 - 19.08.2008</b><br>");
		ret.append("Bei einer Eingabe von L\u00e4ngen wird der errechnete Wert f\u00fcr Li nun aufgerundet");
		ret.append("<br><br>");
		ret.append("<b>Revision 2.0.659 - 21.08.2008</b><br>");
		ret.append("Code XL bei Formschluss (Blockieren) erg\u00e4nzt");
		ret.append("<br><br>");
		ret.append("<b>Revision 2.0.660 - 25.08.2008</b><br>");
		// A sentence split across two appends with a <br> between them shows as two lines in the
		// label.
		ret.append("Das \u00dcberschreiten der Maxiamlwerte nach 12642 Code L wird nicht mehr als Fehler");
		ret.append("<br>");
		ret.append("behandelt. Es wird nun nur noch eine Warnung ausgegeben.");
		ret.append("<br><br>");
		ret.append("<b>Revision 2.0.672 - 28.08.2008</b><br>");
		ret.append("Wenn nur 1 Zurrmittel(paar) gew\u00e4hlt wird, gibt das System eine Warnung aus.");
		ret.append("<br><br>");
		ret.append("<b>Revision 2.0.680 - 14.09.2008</b><br>");
		ret.append("Klammerungsfehler in den EN-Formeln beseitigt.");
		ret.append("<br><br>");
		ret.append("<b>Revision 2.0.689 - 01.12.2008</b><br>");
		ret.append("Mailfunktion f\u00fcr die \u00dcbersendung des Kundenschl\u00fcssels eingebaut.");
		ret.append("<br><br>");
		ret.append("<b>Revision 2.0.695 - 10.03.2009</b><br>");
		ret.append("Dolores 2 Testversion: auch ohne Registrierung k\u00f6nnen alles Verfahrensschritte angesehen werden.");
		ret.append("<br><br>");
		ret.append("<b>Revision 2.0.736 - 30.04.2009</b><br>");
		ret.append("Im Ergebnisfenster werden vor dem Dr\u00fccken des Berechnen-Buttons alle Werte gel\u00f6scht.");
		ret.append("<br>");
		ret.append("Formschlu\u00df (Blockieren) wird ab jetzt mit Faktor 0,981 nach unten gerundet gerechnet.");
		ret.append("<br><br>");
		ret.append("<b>Revision 2.0.737 - 04.05.2009</b><br>");
		ret.append("Vorl\u00e4ufige (nicht vollst\u00e4ndige) Implementierung einer Ladungssicherung f\u00fcr harte Papierrollen.");
		ret.append("<br><br>");
		ret.append("<b>Revision 2.0.781 - 06.07.2010</b><br>");
		ret.append("Korrektur eines Fehlers im Druckbericht f\u00fcr Diagonalzurren.");
		ret.append("<br><br>");
		ret.append("<b>Revision 2.0.826 - 19.09.2010</b><br>");
		ret.append("Erg\u00e4nzung VDI 2700 um Blatt 16 - Transporter");
		ret.append("<br>");
		ret.append("Spracherweiterung: Lettisch, Polnisch, Russisch, Spanisch");
		ret.append("<br><br>");
		ret.append("<b>Revision 2.0.839 - 22.06.2011</b><br>");
		ret.append("Korrektur eines Fehlers in den Druckberichten");
		ret.append("<br><br>");
		ret.append("<b>Revision 2.0.858 - 16.08.2011</b><br>");
		ret.append("Chinesisch hinzugef\u00fcgt");
		ret.append("<br><br>");

		// New entries go just above this closing tag, in the same heading, text and <br><br>
		// pattern, to keep the list in ascending order.
		ret.append("</html>");
		return ret.toString();
	}

}
