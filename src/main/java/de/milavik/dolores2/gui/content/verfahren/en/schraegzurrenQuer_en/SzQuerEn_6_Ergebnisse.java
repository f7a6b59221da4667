/*
 * Builds the Swing result step where the user chooses between two modes: enter an LC value in daN
 * and derive the number of lashing pairs, or enter the pair count and derive the LC. The page
 * shares one SicherungDTO with the rest of the procedure. save() writes the mode and both field
 * values into it. calculate() then runs SchraegzurrenQuerEn.berechne on it, writes the derived
 * value back into the other field, and fills a summary and three detail rows. Showing the page or
 * switching modes calls reset(), which zeroes both inputs, commits them to the DTO and clears the
 * results.
 */
package de.milavik.dolores2.gui.content.verfahren.en.schraegzurrenQuer_en;

import de.milavik.dolores2.Berechnungsmethoden.En.SchraegzurrenQuerEn;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.gui.components.DocumentationComponent;
import de.milavik.dolores2.gui.components.ImageComponent;
import de.milavik.dolores2.gui.components.MessagePanel;
import de.milavik.dolores2.gui.components.XButton;
import de.milavik.dolores2.gui.content.verfahren.VerfahrensStep;
import de.milavik.dolores2.gui.util.ExceptionDialog;
import de.milavik.dolores2.lang.LanguageManager;
import de.milavik.dolores2.util.RegUtil;
import de.milavik.dolores2.util.Utilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.text.ParseException;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.NumberFormatter;

/**
 * Ergebnisseite zum Verfahren Schraegzurren quer
 *
 */
public class SzQuerEn_6_Ergebnisse extends VerfahrensStep {

	private static final long serialVersionUID = 1L;
	private JPanel jInputPanel = null;
	private ImageComponent jPicturePanel = null;
	private DocumentationComponent jDocPanel = null;
	/**
	 * Shared DTO from the constructor; it must be set before initialize(), because building the
	 * fields and radio buttons reads isCalcBySTF() and getVorspannkraft() from it.
	 */
	private SicherungDTO Data = null;
	private JPanel jResultPanel = null;
	private JPanel jContentPanel = null;
	private JLabel jLCLabel = null;
	/**
	 * Editable only in LC mode; its committed value is the divisor of r in LC mode, and in Anzahl
	 * mode it receives ceil(r/Anzahl).
	 */
	private JFormattedTextField jLCTextField = null;
	private JLabel jLCUnitLabel = null;
	private JLabel jLabelBerechneMit = null;
	private JRadioButton jLCRadioButton = null;
	private JRadioButton jAnzahlRadioButton = null;
	private JPanel jPanelBerechneMit = null;
	private JLabel jAnzahlLabel = null;
	/**
	 * Holds the pair count; the summary prints twice this count next to the Zurrmittel label, e.g.
	 * 3 pairs appear as 6.
	 */
	private JFormattedTextField jAnzahlTextField = null;
	private XButton jCalculateButton = null;
	private MessagePanel messagePanel = null;
	/**
	 * calculate() reads elements 0 to 3 as Double, doubling element 0 into r and elements 1 to 3
	 * into the detail rows, so a shorter list or non-Double entries end in an exception.
	 */
	private ArrayList Ergebnis = null; //Ergebnis aus der Methode berechne()
	private JLabel jLabelErgebnis = null;
	private JPanel jPanelDetails = null;
	private JLabel jLabelDetailsGesamt1 = null;
	private JLabel jLabelDetails1Label = null;
	private JLabel jLabelDetails1Result = null;
	private JLabel jLabelDetails2Label = null;
	private JLabel jLabelDetails2Result = null;
	private JLabel jLabelDetails3Label = null;
	private JLabel jLabelDetails3Result = null;
	/**
	 * calculate() writes only indexes 1 to 3, each with the exact text of a detail label such as
	 * "2401 daN".
	 */
	private String[] result = new String[4]; //Fuer Protokoll.
	
	
	/**
	 * Konstruktor
	 *
	 */
	public SzQuerEn_6_Ergebnisse(SicherungDTO data) {
		super();
		Data = data;
		// Created here, before initialize(), so getMessagePanel() returns this instance instead of
		// building one lazily.
		messagePanel = new MessagePanel();
		
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setHgap(10);
		flowLayout.setVgap(10);
		this.setLayout(flowLayout);
		this.setName(LanguageManager.getLabelText("Ergebnisse"));
		this.setSize(new Dimension(320, 450));
		// Starts hidden, so a later setVisible(true) fires the componentShown handler registered
		// below.
		this.setVisible(false);
		// Building the content panel creates every field and label that reset() touches, so it
		// must happen before the listener below can call reset().
		this.add(getJContentPanel(), null);
		//Nach Aufruf dieser Seite werden die Berechnungsergebnisse geloescht und der Berechnungstext wird angezeigt.
		this.addComponentListener(new ComponentAdapter() {
			public void componentShown(ComponentEvent e) {
				// Each showing zeroes both inputs in the fields and in Data and blanks the
				// results, so a result is never carried over from an earlier visit.
				reset();
			}
		});
	}
	
	/**
	 * Diese Methode initialisiert das JInputPanel
	 * 
	 * @return JPanel
	 */
	private JPanel getJInputPanel() {
		if (jInputPanel == null) {
			GridBagConstraints g15 = new GridBagConstraints();
			g15.gridx = 1;
			g15.insets = new Insets(5, 10, 5, 10);
			g15.anchor = GridBagConstraints.WEST;
			g15.gridy = 4;
			GridBagConstraints g9 = new GridBagConstraints();
			g9.fill = GridBagConstraints.NONE;
			g9.gridy = 2;
			g9.weightx = 0.0;
			g9.anchor = GridBagConstraints.WEST;
			g9.insets = new Insets(5, 10, 5, 10);
			g9.gridx = 1;
			GridBagConstraints g7 = new GridBagConstraints();
			g7.fill = GridBagConstraints.NONE;
			g7.gridx = 1;
			g7.gridy = 3;
			g7.anchor = GridBagConstraints.WEST;
			g7.insets = new Insets(5, 10, 5, 10);
			g7.weightx = 0.0;
			GridBagConstraints g6 = new GridBagConstraints();
			g6.gridx = 0;
			g6.anchor = GridBagConstraints.WEST;
			g6.insets = new Insets(5, 10, 5, 10);
			g6.gridy = 3;
			jAnzahlLabel = new JLabel();
			jAnzahlLabel.setText(LanguageManager.getLabelText("AnzahlZurrmittelpaare"));
			GridBagConstraints g5 = new GridBagConstraints();
			g5.gridx = 2;
			g5.anchor = GridBagConstraints.WEST;
			g5.insets = new Insets(5, 0, 5, 0);
			// Only the unit column carries weight, so extra width goes to the right of the daN
			// label rather than stretching the text fields.
			g5.weightx = 1.0;
			g5.fill = GridBagConstraints.HORIZONTAL;
			g5.gridy = 2;
			GridBagConstraints g4 = new GridBagConstraints();
			g4.anchor = GridBagConstraints.WEST;
			g4.gridx = 0;
			g4.gridy = 2;
			g4.insets = new Insets(5, 10, 5, 10);
			GridBagConstraints g = new GridBagConstraints();
			g.insets = new Insets(5, 10, 5, 10);
			g.gridx = 1;
			g.gridy = 0;
			g.anchor = GridBagConstraints.WEST;
			GridBagConstraints g3 = new GridBagConstraints();
			g3.weighty = 0.0;
			g3.anchor = GridBagConstraints.WEST;
			g3.insets = new Insets(5, 10, 5, 20);
			// The mode label spans rows 0 and 1 beside the radio panel; the LC row is 2, the
			// Anzahl row is 3 and the button sits in row 4 under the fields.
			g3.gridheight = 2;
			jLabelBerechneMit = new JLabel();
			jLabelBerechneMit.setText(LanguageManager.getLabelText("BerechnungMit"));
			jLCUnitLabel = new JLabel();
			jLCUnitLabel.setText("daN");
			jLCLabel = new JLabel();
			jLCLabel.setText("LC");
			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			jInputPanel.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("Eingabe"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			ButtonGroup bg = new ButtonGroup();
			jInputPanel.add(jLabelBerechneMit, g3);
			jInputPanel.add(getJPanelBerechneMit(), g);
			jInputPanel.add(jLCLabel, g4);
			jInputPanel.add(getJLCTextField(), g9);
			jInputPanel.add(jLCUnitLabel, g5);
			jInputPanel.add(jAnzahlLabel, g6);
			jInputPanel.add(getJAnzahlTextField(), g7);
			jInputPanel.add(getJCalculateButton(), g15);
			// The two buttons start with opposite selections taken from isCalcBySTF(), so adding
			// them to the group changes neither state, and no item event reaches the listeners
			// before the result labels exist.
			bg.add(getJLCRadioButton());
			bg.add(getJAnzahlRadioButton());
		}
		return jInputPanel;
	}
	
	/**
	 * Diese Methode gibt das Eingabefeld zurueck
	 * 
	 * @return JPanel
	 */
	public JPanel getInputPanel() {
		// The whole page, with its input and result sections, acts as the input panel.
		return this;
	}
	
	/**
	 * Diese Methode prueft den Inhalt der eingegebenen Daten
	 */
	public boolean verify() {
		// Always reports valid input; the actual checks run only when the calculate button is
		// pressed.
		return true;
	}

	/**
	 * Diese Methode erzeugt das zur Seite gehoerige Bildfenster
	 * 
	 * @return ImageComponent
	 */
	public ImageComponent getImageComponent() {
		if (jPicturePanel == null) {
			jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/szq.jpg");
		}
		return jPicturePanel;
	}
	
	/**
	 * Diese Methode erzeugt das zur Seite gehoerige Dokumentationsfenster
	 * 
	 * @return DocumentationComponent
	 */
	public DocumentationComponent getDocumentationPanel() {
		if (jDocPanel == null) {
			jDocPanel = new DocumentationComponent();
			// jDocPanel is assigned just above, so this nested call returns the new component
			// instead of recursing again.
			getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCDzEnErgebnisse"));
		}
		return jDocPanel;
	}

	/**
	 * Diese Methode sichert die in der Maske veraenderten Werte in das entsprechende Datenobjekt
	 * 
	 */
	public void save() {
		// The mode is stored before parsing, so it reaches Data even if a commitEdit below throws.
		Data.setCalcBySTF(getJLCRadioButton().isSelected());
		try {
		    // commitEdit parses the visible text into the field's value; if it throws, the dialog
		    // is shown and the remaining setters are skipped, so a bad LC text also leaves Anzahl
		    // unsaved.
		    jLCTextField.commitEdit();
            Data.setVorspannkraft(((Number) jLCTextField.getValue()).doubleValue());
		    jAnzahlTextField.commitEdit();
            // intValue truncates, so a Double such as 4.0 written by calculate() is stored as 4.
            Data.setAnzahlZurrmittel(((Number) jAnzahlTextField.getValue()).intValue());
		} catch (ParseException e) {
            new ExceptionDialog(e);
		}
	}

	/**
	 * Diese Methode initialisiert das JResultPanel
	 * 
	 * @return JPanel
	 */
	private JPanel getJResultPanel() {
		if (jResultPanel == null) {
			GridBagConstraints g17 = new GridBagConstraints();
			g17.gridx = 0;
			g17.gridy = 1;
			GridBagConstraints g11 = new GridBagConstraints();
			g11.gridx = 0;
			g11.gridy = 0;
			jLabelErgebnis = new JLabel();
			// This text only shows until the first reset(), which replaces it with the prompt or
			// the unregistered notice depending on the license.
			jLabelErgebnis.setText(LanguageManager.getLabelText("NichtRegistriert"));
			jLabelErgebnis.setFont(new Font("Dialog", Font.PLAIN, 14));
			jLabelErgebnis.setForeground(new Color(153, 0, 0));
			jResultPanel = new JPanel();
			jResultPanel.setLayout(new GridBagLayout());
			jResultPanel.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("Ergebnisse"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			jResultPanel.setBackground(new Color(204, 255, 204));
			jResultPanel.add(jLabelErgebnis, g11);
			jResultPanel.add(getJPanelDetails(), g17);
		}
		return jResultPanel;
	}

	/**
	 * Diese Methode initialisiert das JContentPanel
	 * 
	 * @return JPanel
	 */
	private JPanel getJContentPanel() {
		if (jContentPanel == null) {
			GridBagConstraints g14 = new GridBagConstraints();
			g14.gridx = 0;
			g14.fill = GridBagConstraints.HORIZONTAL;
			g14.anchor = GridBagConstraints.WEST;
			g14.gridy = 0;
			GridBagConstraints g13 = new GridBagConstraints();
			g13.insets = new Insets(15, 0, 15, 0);
			g13.gridy = 1;
			g13.fill = GridBagConstraints.HORIZONTAL;
			g13.anchor = GridBagConstraints.WEST;
			g13.gridx = 0;
			jContentPanel = new JPanel();
			jContentPanel.setLayout(new GridBagLayout());
			jContentPanel.add(getJInputPanel(), g14);
			jContentPanel.add(getJResultPanel(), g13);
		}
		return jContentPanel;
	}
	
	/**
	 * Diese Methode initialisiert das JLCTextField
	 * 
	 * @return JFormattedTextField
	 */
	private JFormattedTextField getJLCTextField() {
		if (jLCTextField == null) {
			// A default NumberFormatter accepts decimals and negative numbers; non-positive LC
			// values are rejected only by the calculate button.
			jLCTextField = new JFormattedTextField(new NumberFormatter());
			jLCTextField.setColumns(10);
			jLCTextField.setEnabled(Data.isCalcBySTF());
			jLCTextField.setHorizontalAlignment(SwingConstants.RIGHT);
			jLCTextField.setValue(Data.getVorspannkraft());
			jLCTextField.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					// Only text that is exactly "0" is cleared on focus, so the user can type over
					// it directly.
					if (jLCTextField.getText().equals("0")) {
						jLCTextField.setText("");
					}
				}
			});
		}
		return jLCTextField;
	}
	
	/**
	 * Diese Methode initialisiert das JLCRadioButton
	 * 
	 * @return JRadioButton
	 */
	private JRadioButton getJLCRadioButton() {
		if (jLCRadioButton == null) {
			jLCRadioButton = new JRadioButton();
			jLCRadioButton.setText("LC");
			jLCRadioButton.setSelected(Data.isCalcBySTF());
			jLCRadioButton.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					switch (e.getStateChange()) {
						case ItemEvent.SELECTED :
							// Stores LC mode at once and puts "0" into the Anzahl field; the next
							// calculate() replaces that with ceil(r/LC).
							Data.setCalcBySTF(true);
							jLCTextField.setEnabled(true);
							jLCTextField.setBackground(Color.WHITE);
							jAnzahlTextField.setText("0");
							if (jAnzahlTextField.getBackground() != SystemColor.control) {
								jAnzahlTextField.setBackground(SystemColor.control);
							}
							// Both branches call reset(), so one mode switch runs it twice: once
							// through this button's event and once through the other button's.
							reset();
							break;
						case ItemEvent.DESELECTED :
							jLCTextField.setEnabled(false);
							reset();
							break;
					}//Ende Switch
				}
			});
		}
		return jLCRadioButton;
	}

	/**
	 * Diese Methode initialisiert das JAnzahlRadioButton
	 * 
	 * @return JRadioButton
	 */
	private JRadioButton getJAnzahlRadioButton() {
		if (jAnzahlRadioButton == null) {
			jAnzahlRadioButton = new JRadioButton();
			jAnzahlRadioButton.setText(LanguageManager.getLabelText("AnzahlZurrmittelpaare"));
			jAnzahlRadioButton.setSelected(!Data.isCalcBySTF());
			jAnzahlRadioButton.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					switch (e.getStateChange()) {
						case ItemEvent.SELECTED :
							// Mirror of the LC listener: stores Anzahl mode, enables the Anzahl
							// field and greys the LC field.
							Data.setCalcBySTF(false);
							jAnzahlTextField.setEnabled(true);
							jAnzahlTextField.setBackground(Color.WHITE);
							if (jLCTextField.getBackground() != SystemColor.control) {
								jLCTextField.setBackground(SystemColor.control);
							}
							// setValue changes the committed value directly, unlike setText in the
							// LC branch, which only becomes the value on commitEdit.
							jLCTextField.setValue(0.0);
							reset();
							break;
						case ItemEvent.DESELECTED :
							jAnzahlTextField.setEnabled(false);
							reset();
							break;
					}//Ende Switch
				}
			});
		}
		return jAnzahlRadioButton;
	}
	
	/**
	 * Diese Methode initialisiert das JPanelBerechneMit 
	 * and adds JRadioButtons LC and Anzahl Zurrmittel
	 * 
	 * @return JPanel
	 */
	private JPanel getJPanelBerechneMit() {
		if (jPanelBerechneMit == null) {
			GridLayout gridLayout = new GridLayout();
			// Two rows in one column stack the LC button above the Anzahl button.
			gridLayout.setRows(2);
			gridLayout.setHgap(10);
			gridLayout.setVgap(5);
			gridLayout.setColumns(1);
			GridBagConstraints g18 = new GridBagConstraints();
			g18.anchor = GridBagConstraints.WEST;
			g18.gridy = 1;
			g18.gridx = 0;
			GridBagConstraints g16 = new GridBagConstraints();
			g16.anchor = GridBagConstraints.WEST;
			g16.gridy = 0;
			g16.gridx = 0;
			jPanelBerechneMit = new JPanel();
			jPanelBerechneMit.setLayout(gridLayout);
			jPanelBerechneMit.add(getJLCRadioButton(), null);
			jPanelBerechneMit.add(getJAnzahlRadioButton(), null);
		}
		return jPanelBerechneMit;
	}

	/**
	 * Diese Methode initialisiert das JAnzahlTextField
	 * 
	 * @return JFormattedTextField
	 */
	private JFormattedTextField getJAnzahlTextField() {
		if (jAnzahlTextField == null) {
			// Created from an Integer, which selects a number formatter for this field; the start
			// value 2 ignores Data until reset() writes "0".
			jAnzahlTextField = new JFormattedTextField(0);
			jAnzahlTextField.setColumns(10);
			jAnzahlTextField.setEnabled(!Data.isCalcBySTF());
			jAnzahlTextField.setHorizontalAlignment(SwingConstants.RIGHT);
			jAnzahlTextField.setValue(2);
			jAnzahlTextField.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					// Warns on leaving the field when the text is exactly "1", but keeps the
					// value, so calculation still runs with one pair.
					if (jAnzahlTextField.getText().equals("1")) {
						JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("NurEinZurrmittelpaar"), "Dolores 2 " + LanguageManager.getLabelText("Warnung"), JOptionPane.WARNING_MESSAGE);
					}
				}
				public void focusGained(FocusEvent e) {
					// Same clearing of a plain "0" as in the LC field.
					if (jAnzahlTextField.getText().equals("0")) {
						jAnzahlTextField.setText("");
					}
				}
			});
		}
		return jAnzahlTextField;
	}
	
	/**
	 * Diese Methode initialisiert den JCalculateButton
	 * 
	 * @return XButton
	 */
	private XButton getJCalculateButton() {
		if (jCalculateButton == null) {
			jCalculateButton = new XButton();
			jCalculateButton.setText(LanguageManager.getLabelText("Berechnen"));
			jCalculateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					boolean ok = true;
					
					// getValue() returns the last committed value, not unsaved typing; in LC mode
					// a value of zero or below marks the LC field red and greys the Anzahl field.
					if (jLCRadioButton.isSelected() && ((Number) jLCTextField.getValue()).doubleValue() <= 0) {
						jLCTextField.setBackground(Utilities.LIGHT_RED);
						jAnzahlTextField.setBackground(SystemColor.control);
						ok = false;
					} else {
						jLCTextField.setBackground(Color.WHITE);
					} //Pruefung LC
					// Same rule for Anzahl mode; the field of whichever check passes, including
					// the inactive mode's, is set to white.
					if (jAnzahlRadioButton.isSelected() && ((Number) jAnzahlTextField.getValue()).intValue() <= 0) {
						jAnzahlTextField.setBackground(Utilities.LIGHT_RED);
						jLCTextField.setBackground(SystemColor.control);
						ok = false;
					} else {
						jAnzahlTextField.setBackground(Color.WHITE);
					} //Pruefung Anzahl
					
					if (ok) {
						// The license is checked here and again inside calculate(); without it
						// only the information dialog appears and nothing is saved.
						if (RegUtil.isValidLicense()) {
							// zweiter Aufruf, damit die im ersten Durchlauf eingetragenen Werte in die Ergebnisanzeige eingehen
							calculate();
							// Trace in LC mode after reset(): the Anzahl field holds 0, the first
							// pass builds its summary from that 0 and writes ceil(r/LC); the
							// second pass reads the new count, e.g. r = 2500 and LC = 800 give 4
							// pairs.
							calculate();
						} else {
							JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("NurMitLizenz"), "Dolores 2 " + LanguageManager.getLabelText("Information"), JOptionPane.INFORMATION_MESSAGE);
						}
					}
				}
			});
		}
		return jCalculateButton;
	}
	
	/**
	 * Diese Methode ruft die Berechnung fuer die Sicherung auf
	 * LC wird neu eigetragen; evtl. veraenderte Anzahl der Zurrmittelpaare wird neu eingetragen
	 */
	private void calculate() {
		if (RegUtil.isValidLicense()) {
			// Saving first lets berechne() see the current mode, LC and count from the fields.
			save();
			Ergebnis = SchraegzurrenQuerEn.berechne(Data);
			//"Originale" Werte:
			double r = 2 * ((Double) Ergebnis.get(0)).doubleValue();
			// lc and anzahl are read before the fields are updated below, so the summary of this
			// pass uses the old values, e.g. r = 2500 and anzahl = 3 print 3 pairs, 6 lashings and
			// ceil(2500/3) = 834.
			double lc = ((Number) jLCTextField.getValue()).doubleValue();
			int anzahl = ((Number) jAnzahlTextField.getValue()).intValue(); //Anzahl Zurrmittelpaare
			//Eintragung neuer Werte:
			//Bei Berechnung der LC:
			if (Data.isCalcBySTF()) {
				//Berechnung:
		        if (Data.getVorspannkraft() != 0) {
		            // LC mode: pairs = ceil(r/LC), e.g. 2500/800 = 3.125 gives 4.0; skipped when
		            // the saved LC is 0, where the quotient would be infinite.
		            jAnzahlTextField.setValue(Math.ceil(r/lc));
		        }    
			} else {
		        // With zero pairs it returns before any label, r or result is written.
		        if (anzahl == 0) return;
		        // Anzahl mode: LC = ceil(r/pairs), e.g. 2500/3 = 833.33 gives 834.0.
		        jLCTextField.setValue(Math.ceil(r/anzahl));
		    }
			//Zusammenfassung (Text):
			jLabelErgebnis.setText("<html><p>" 
					+ LanguageManager.getLabelText("NzErgebnis1") + " " + anzahl + " "
					+ LanguageManager.getLabelText("DzErgebnis1")
					+ (anzahl * 2) + " "
					+ LanguageManager.getLabelText("Zurrmittel")
					+ ")" 
					+ "<p>" + LanguageManager.getLabelText("DzErgebnis2") + " " + (int)Math.ceil(r /anzahl) + " "
					+ LanguageManager.getLabelText("DzErgebnis3") 
					+ "<p>" + LanguageManager.getLabelText("erforderlich") 
					+ "." + "<p><p></html>");
			//Detailergebnisse:
			jLabelDetails1Result.setText((Integer.toString((int) Math.ceil(((Double) Ergebnis.get(1)).doubleValue() * 2)) + " daN"));
			// Each detail is the ceiling of twice its entry, in daN, e.g. 1200.4 gives 2401.
			jLabelDetails2Result.setText((Integer.toString((int) Math.ceil(((Double) Ergebnis.get(2)).doubleValue() * 2)) + " daN"));
			jLabelDetails3Result.setText((Integer.toString((int) Math.ceil(((Double) Ergebnis.get(3)).doubleValue() * 2)) + " daN"));
			
			// r goes into Data after the derived field value has been written but before the
			// closing save().
			Data.setR(r);
			//Werte fuer Protokoll uebergeben:
			result[1] = jLabelDetails1Result.getText();
			result[2] = jLabelDetails2Result.getText();
			result[3] = jLabelDetails3Result.getText();
			// Indexes 1 to 3 carry the label texts exactly as shown, unit included.
			Data.setResult(result);
			// This second save() commits the LC or Anzahl value just written by setValue, so Data
			// holds the pair that matches the shown result.
			save();
		
		} else {
			JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("NurMitLizenz"), "Dolores 2 " + LanguageManager.getLabelText("Information"), JOptionPane.INFORMATION_MESSAGE);
		}
	} //Ende von calculate
	
	/**
	 * Diese Methode gibt das NachrichtenPanel zurueck
	 * 
	 * @return MessagePanel
	 */
	public MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * Diese Methode initialisiert das JPanelDetails
	 * 
	 * @return JPanel
	 */
	private JPanel getJPanelDetails() {
		// Holds a bold heading and three label/result rows; each result cell is padded by 50
		// pixels in width and 5 in height.
		if (jPanelDetails == null) {
			jLabelDetailsGesamt1 = new JLabel();
			jLabelDetailsGesamt1.setText(LanguageManager.getLabelText("DetailsGesamt"));
			jLabelDetailsGesamt1.setFont(new Font("Dialog", Font.BOLD, 12));
			jLabelDetails1Label = new JLabel();
			// Top to bottom, the rows show list elements 1, 2 and 3 of the calculation.
			jLabelDetails1Label.setText(LanguageManager.getLabelText("LCRutschenLinks"));
			jLabelDetails1Result = new JLabel();
			jLabelDetails1Result.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails2Label = new JLabel();
			jLabelDetails2Label.setText(LanguageManager.getLabelText("LCRutschenRechts"));
			jLabelDetails2Result = new JLabel();
			jLabelDetails2Result.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails3Label = new JLabel();
			jLabelDetails3Label.setText(LanguageManager.getLabelText("LCKippenQuer"));
			jLabelDetails3Result = new JLabel();
			jLabelDetails3Result.setHorizontalAlignment(SwingConstants.RIGHT);
			GridBagLayout gridBagLayout = new GridBagLayout();
			GridBagConstraints g1 = new GridBagConstraints();
			g1.gridy = 0;
			g1.gridx = 0;
			GridBagConstraints g2 = new GridBagConstraints();
			g2.gridy = 1;
			g2.gridx = 0;
			g2.anchor = GridBagConstraints.LINE_START;
			GridBagConstraints g8 = new GridBagConstraints();
			g8.gridy = 1;
			g8.gridx = 1;
			g8.ipadx = 50;
			g8.ipady = 5;
			GridBagConstraints g10 = new GridBagConstraints();
			g10.gridy = 2;
			g10.gridx = 0;
			g10.anchor = GridBagConstraints.LINE_START;
			GridBagConstraints g12 = new GridBagConstraints();
			g12.gridy = 2;
			g12.gridx = 1;
			g12.ipadx = 50;
			g12.ipady = 5;
			GridBagConstraints g19 = new GridBagConstraints();
			g19.gridy = 3;
			g19.gridx = 0;
			g19.anchor = GridBagConstraints.LINE_START;
			GridBagConstraints g20 = new GridBagConstraints();
			g20.gridy = 3;
			g20.gridx = 1;
			g20.ipadx = 50;
			g20.ipady = 5;
			jPanelDetails = new JPanel();
			jPanelDetails.setBackground(new Color(153, 204, 255));
			jPanelDetails.setLayout(gridBagLayout);
			jPanelDetails.add(jLabelDetailsGesamt1, g1);
			jPanelDetails.add(jLabelDetails1Label, g2);
			jPanelDetails.add(jLabelDetails1Result, g8);
			jPanelDetails.add(jLabelDetails2Label, g10);
			jPanelDetails.add(jLabelDetails2Result, g12);
			jPanelDetails.add(jLabelDetails3Label, g19);
			jPanelDetails.add(jLabelDetails3Result, g20);
		}
		return jPanelDetails;
	}
	
	/**
	 * Diese Methode loescht die Berechnungsergebnisse.
	 * Wird verwendet beim Wechsel der Berechnungsart
	 * und bei Ansicht dieser Seite (implementiert ueber componentListener)
	 */
	private void reset() {
		// The license decides which prompt replaces the summary.
		if (RegUtil.isValidLicense()) {
			jLabelErgebnis.setText("<html><br>"
					+ LanguageManager.getLabelText("DrueckeBerechnen")
					+ "<br><br></html>");
		} else {
			jLabelErgebnis.setText("<html><br>"
					+ LanguageManager.getLabelText("NichtRegistriert")
					+ "<br><br></html>");
		}
		// setText changes only the display; the save() below commits "0" into both Data values, so
		// the button rejects the active field until a positive number is entered.
		jLCTextField.setText("0");
		jAnzahlTextField.setText("0");
		save();
		// Only the unit stays, marking the detail values as not yet calculated.
		jLabelDetails1Result.setText(" daN");
		jLabelDetails2Result.setText(" daN");
		jLabelDetails3Result.setText(" daN");
	}
}
