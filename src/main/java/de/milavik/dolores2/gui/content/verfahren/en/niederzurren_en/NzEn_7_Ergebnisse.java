/*
 * Builds the result step of a tie-down calculation. The user chooses between computing from a
 * given pretension force (STF, in daN) or from a given number of lashings, and a result box shows
 * the outcome and five detail values. The shared SicherungDTO is read when the widgets are built
 * and is written by save(), which stores the chosen mode and commits both text fields. The
 * calculate button checks that the active field is positive and, with a valid license, runs
 * calculate(). calculate() calls NiederzurrenEn.berechne, derives the missing quantity from the
 * first result value and writes texts and values back to the DTO. Each time the panel is shown,
 * and on each mode change, reset() zeroes both fields, saves those zeros and clears the result
 * texts.
 */
package de.milavik.dolores2.gui.content.verfahren.en.niederzurren_en;

import de.milavik.dolores2.Berechnungsmethoden.En.NiederzurrenEn;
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
import java.awt.event.ItemListener;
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
 * Procedure step that is its own input panel. Its public methods return the step itself, a
 * picture, documentation text and a message panel, and save the inputs into the DTO.
 */
public class NzEn_7_Ergebnisse extends VerfahrensStep {

	private static final long serialVersionUID = 1L;
	
	private JPanel jInputPanel = null;
	private ImageComponent jPicturePanel = null;
	private DocumentationComponent jDocPanel = null;
	/**
	 * Procedure data shared with the rest of the program; widget builders read the mode and start
	 * values from it, and save() and calculate() write into it.
	 */
	private SicherungDTO Data = null;
	private JPanel jResultPanel = null;
	private JPanel jContentPanel = null;
	private JLabel jSTFLabel = null;
	private JFormattedTextField jSTFTextField = null;
	private JLabel jSTFUnitLabel = null;
	private JLabel jSTFAnzahlLabel = null;
	private JRadioButton jSTFRadioButton = null;
	private JRadioButton jAnzahlRadioButton = null;
	private JPanel jSTFAnzahlPanel = null;
	private JLabel jAnzahlLabel = null;
	private JFormattedTextField jAnzahlTextField = null;
	private XButton jCalculateButton = null;
	private MessagePanel messagePanel = null;
	/**
	 * Raw list returned by NiederzurrenEn.berechne: index 0 holds the total value used to derive
	 * the count or the STF, and indexes 1 to 5 feed the five detail labels as Double values.
	 */
	private ArrayList Ergebnis = null;
	private JLabel jLabelErgebnis = null;
	private JPanel jPanelDetails = null;
	private JLabel jLabelDetailsGesamt1 = null;
	private JLabel jLabelDetails1Label = null;
	private JLabel jLabelDetails1Result = null;
	private JLabel jLabelDetails2Label = null;
	private JLabel jLabelDetails2Result = null;
	private JLabel jLabelDetails3Label = null;
	private JLabel jLabelDetails3Result = null;
	private JLabel jLabelDetails4Label = null;
	private JLabel jLabelDetails4Result = null;
	private JLabel jLabelDetails5Label = null;
	private JLabel jLabelDetails5Result = null;
	
	
	//Berechnungsergebnisse die im DTO Objekt abgespeichert werden sollen:
	private String[] result = new String[6];
	
	/**
	 * This is the constructor
	 * @param data Verfahrensdaten
	 */
	public NzEn_7_Ergebnisse(SicherungDTO data)
	{
		super();
		
		// Must be assigned before initialize(), because the lazy widget builders call
		// Data.isCalcBySTF() and the getters for start values.
		Data = data;
		
		//P: Panel für Meldungen instanzieren
		messagePanel = new MessagePanel();
		
		// Builds the whole widget tree at once, so every field that reset() and the listeners
		// touch exists before the panel can first be shown.
		initialize();
	}
	
	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		
		FlowLayout fl = new FlowLayout();
		fl.setHgap(10);
		fl.setVgap(10);
		// A flow layout with 10 px gaps keeps the content panel at its preferred size instead of
		// stretching it.
		this.setLayout(fl);
		
		setName(LanguageManager.getLabelText("Ergebnisse"));
        setSize(new Dimension(320,450));
        // Starts hidden, so the first time the panel is made visible the componentShown listener
        // below fires and runs reset().
        setVisible(false);
        
        //Inhalts-Panel hizufügen
    	this.add(getJContentPanel(), null);
    	
    	//Wiederholtes Anzeigen des Panels löst das standardmäßige Zurücksetzen der Daten aus 
    	this.addComponentListener(new ComponentAdapter()
    	{

			public void componentShown(ComponentEvent e)
			{
				// Every display of the step zeroes both inputs, saves those zeros into Data and
				// clears the results, so values from an earlier visit are discarded.
				reset();
			}
    		
    	});
    	
	}

	/**
	 * This method initializes jInputPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJInputPanel() {
		// Grid of the input box: the mode label and radio panel span rows 0 and 1, the STF label,
		// field and unit take row 2, the count label and field take row 3, and the calculate
		// button sits in row 4 of column 1.
		if (jInputPanel == null) {
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.gridx = 1;
			gridBagConstraints13.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			gridBagConstraints13.gridy = 4;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.fill = GridBagConstraints.NONE;
			gridBagConstraints11.gridy = 2;
			gridBagConstraints11.weightx = 0.0;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints11.gridx = 1;
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.fill = GridBagConstraints.NONE;
			gridBagConstraints21.gridx = 1;
			gridBagConstraints21.gridy = 3;
			gridBagConstraints21.anchor = GridBagConstraints.WEST;
			gridBagConstraints21.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints21.weightx = 0.0;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints5.gridy = 3;
			jAnzahlLabel = new JLabel();
			jAnzahlLabel.setText(LanguageManager.getLabelText("AnzahlZurrmittel"));
			//Je nachdem ob auf STF oder Zurrmittelanzahl ausgelegt wird sind die jeweiligen Textfelder aktiviert oder nicht.
			jAnzahlLabel.setEnabled(!Data.isCalcBySTF());
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 2;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.insets = new Insets(5, 0, 5, 0);
			gridBagConstraints4.weightx = 1.0D;
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.gridy = 2;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.insets = new Insets(5, 10, 5, 10);
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			// No gridx or gridy is set, so the mode label is placed relatively, in the first free
			// cell, spanning two rows beside the two radio buttons.
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.weighty = 0.0D;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 10, 5, 20);
			gridBagConstraints.gridheight = 2;
			jSTFAnzahlLabel = new JLabel();
			jSTFAnzahlLabel.setText(LanguageManager.getLabelText("BerechnungMit"));
			jSTFUnitLabel = new JLabel();
			jSTFUnitLabel.setText("daN");
			jSTFLabel = new JLabel();
			//Die entsprechenden Felderbeschriftungen und Felder inaktiv darstellen, d.h. ausgrauen wenn die Berechnung nach Anzahl Zurrmittel erfolgen soll:
			jSTFLabel.setText(LanguageManager.getLabelText("STFVorspannkraft"));
			jSTFLabel.setEnabled(Data.isCalcBySTF());

			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			jInputPanel.setBorder(BorderFactory.createTitledBorder(null, de.milavik.dolores2.lang.LanguageManager.getLabelText("Eingabe"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			ButtonGroup groupRadio = new ButtonGroup();
			jInputPanel.add(jSTFAnzahlLabel, gridBagConstraints);
			// The radio buttons are built here, before the text fields at the lines below; this is
			// only possible because their listeners are added after setSelected, so no item event
			// reaches the not yet created fields.
			jInputPanel.add(getJSTFAnzahlPanel(), gridBagConstraints2);
			jInputPanel.add(jSTFLabel, gridBagConstraints3);
			jInputPanel.add(getJSTFTextField(), gridBagConstraints11);
			jInputPanel.add(jSTFUnitLabel, gridBagConstraints4);
			jInputPanel.add(jAnzahlLabel, gridBagConstraints5);
			jInputPanel.add(getJAnzahlTextField(), gridBagConstraints21);
			jInputPanel.add(getJCalculateButton(), gridBagConstraints13);
			// In the group exactly one button is selected at any time; the start values from
			// Data.isCalcBySTF() already select exactly one of them.
			groupRadio.add(getJSTFRadioButton());
			groupRadio.add(getJAnzahlRadioButton());
			
		}
		return jInputPanel;
	}

	
	public JPanel getInputPanel()
	{
		// The step itself serves as its input panel.
		return this;
	}
	
	public boolean verify() {
		
		boolean result = true;
		
		// Reports valid in every case; the input checks this step performs run in the calculate
		// button listener.
		return result;
	}
	

	public ImageComponent getImageComponent() {
		
		//Zugriff auf das Bild eines Komponenten-Objektes
		if(jPicturePanel == null)
		{
			// Loads the picture from the classpath once and reuses it on later calls.
			jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/nz.jpg");
		}
		
		return jPicturePanel;
	}

	public DocumentationComponent getDocumentationPanel() {
		
		//Zugriff auf die Dokumentation eines Komponenten-Objektes
		if(jDocPanel == null)
		{
			jDocPanel = new DocumentationComponent();
			// jDocPanel is assigned on the line before, so this nested getter call returns the new
			// component at once instead of recursing further.
			this.getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNEnErgebnisse"));
	}
		return jDocPanel;
	}

	public void save() {
		
		//Je nach Auswahl in den Hauptdaten festhalten...
		Data.setCalcBySTF(getJSTFRadioButton().isSelected());
		
		//...sowie alle Textfelder abspeichern
		
		try {
			// Both fields share one try block: if the STF text fails to parse, the count field is
			// neither committed nor stored.
			jSTFTextField.commitEdit();
			// Read as Number because the default NumberFormatter can produce Long or Double values
			// depending on the typed text.
			Data.setVorspannkraft(((Number) jSTFTextField.getValue()).doubleValue());
			jAnzahlTextField.commitEdit();
			// intValue truncates; after calculate() has stored, for example, 4.0 here, the DTO
			// receives 4.
			Data.setAnzahlZurrmittel(((Number) jAnzahlTextField.getValue()).intValue());
		} catch (ParseException ex) {
			// A parse failure is shown in a dialog, and Data keeps its previous values for the
			// fields not yet stored.
			new ExceptionDialog(ex);
		}
		
	}

	
	/**
	 * This method initializes jResultPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJResultPanel() {
		if (jResultPanel == null) {
			GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
			gridBagConstraints61.gridx = 0;
			gridBagConstraints61.gridy = 1;
			GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
			gridBagConstraints51.gridx = 0;
			gridBagConstraints51.gridy = 0;
			jLabelErgebnis = new JLabel();
			jLabelErgebnis.setFont(new Font("Dialog", Font.PLAIN, 14));
			// This text shows only until reset() runs on the first display and replaces it
			// according to the license state.
			jLabelErgebnis.setText(LanguageManager.getLabelText("NichtRegistriert"));
			jLabelErgebnis.setForeground(new Color(153, 0, 0));
			jResultPanel = new JPanel();
			jResultPanel.setLayout(new GridBagLayout());
			jResultPanel.setBorder(BorderFactory.createTitledBorder(null, de.milavik.dolores2.lang.LanguageManager.getLabelText("Ergebnisse"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			jResultPanel.setBackground(new Color(204, 255, 204));
			jResultPanel.add(jLabelErgebnis, gridBagConstraints51);
			jResultPanel.add(getJPanelDetails(), gridBagConstraints61);
		}
		return jResultPanel;
	}

	/**
	 * This method initializes jContentPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPanel() {
		if (jContentPanel == null) {
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.gridy = 0;
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.insets = new Insets(15, 0, 0, 0);
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.gridx = 0;
			jContentPanel = new JPanel();
			jContentPanel.setLayout(new GridBagLayout());
			// Input box in row 0 and result box in row 1, with a 15 px gap above the results; both
			// stretch horizontally to the same width.
			jContentPanel.add(getJInputPanel(), gridBagConstraints8);
			jContentPanel.add(getJResultPanel(), gridBagConstraints7);
		}
		return jContentPanel;
	}

	/**
	 * This method initializes jSTFTextField
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJSTFTextField() {
		if (jSTFTextField == null) {
			// A default NumberFormatter parses with the platform number format, so the accepted
			// decimal separator depends on the locale.
			jSTFTextField = new JFormattedTextField(new NumberFormatter());
			jSTFTextField.setColumns(10);
			jSTFTextField.setEnabled(Data.isCalcBySTF());
			jSTFTextField.setHorizontalAlignment(SwingConstants.RIGHT);
			jSTFTextField.setValue(Data.getVorspannkraft());
			jSTFTextField.addFocusListener(new FocusAdapter()
			{
				public void focusLost(FocusEvent e)
				{
					try
					{
						// If the text can't be parsed, the field keeps its last valid value; the
						// error is only printed.
						jSTFTextField.commitEdit();
					}
					catch(ParseException ex)
					{
						ex.printStackTrace();
					}
				}
				
				public void focusGained(FocusEvent e)
				{
					// Empties a field that shows exactly "0", so typed digits do not follow a
					// leading zero.
					if(jSTFTextField.getText().equals("0"))
					{
						jSTFTextField.setText("");
					}
				}
				
			});
		}
		return jSTFTextField;
	}
	
	/**
	 * This method initializes jSTFRadioButton
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJSTFRadioButton() {
		if (jSTFRadioButton == null) {
			jSTFRadioButton = new JRadioButton();
			jSTFRadioButton.setText("STF");
			//Je nach Angabe zu Details und Auslegung der Zurrmittel Textfelder in voreingestellter Farbe und Texteingabe aktivieren oder nicht
			jSTFRadioButton.setSelected(Data.isCalcBySTF());
			jSTFRadioButton.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
					// Within the button group, choosing one mode fires SELECTED on one button and
					// DESELECTED on the other, so reset() runs once for each event.
					switch(e.getStateChange())
					{
						case ItemEvent.SELECTED:
							jSTFLabel.setEnabled(true);
							jSTFTextField.setEnabled(true);
							jSTFUnitLabel.setEnabled(true);
							jSTFTextField.setBackground(Color.WHITE);
							// Zeroing the count text here is repeated by reset() below, which also
							// saves the zero into Data.
							jAnzahlTextField.setText("0");
							if(jAnzahlTextField.getBackground() != SystemColor.control)
							{
								jAnzahlTextField.setBackground(SystemColor.control);
							}
							// Clears the results and saves the new mode, because Data.setCalcBySTF
							// reads the radio state inside save().
							reset();
							break;
						case ItemEvent.DESELECTED:
							jSTFLabel.setEnabled(false);
							jSTFTextField.setEnabled(false);
							jSTFUnitLabel.setEnabled(false);
							reset();
							break;
						default:
							break;
					}
				}
				
			});
		}
		return jSTFRadioButton;
	}

	/**
	 * This method initializes jAnzahlRadioButton
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJAnzahlRadioButton() {
		if (jAnzahlRadioButton == null) {
			jAnzahlRadioButton = new JRadioButton();
			jAnzahlRadioButton.setText(LanguageManager.getLabelText("AnzahlZurrmittel"));
			//Je nach Angabe zu Details und Auslegung der Zurrmittel Textfelder in voreingestellter Farbe und Texteingabe aktivieren oder nicht
			jAnzahlRadioButton.setSelected(!Data.isCalcBySTF());
			//Eigenschaften ändern entsprechend
			jAnzahlRadioButton.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
					
					switch(e.getStateChange())
					{
						case ItemEvent.SELECTED:
							jAnzahlLabel.setEnabled(true);
							jAnzahlTextField.setEnabled(true);
							jAnzahlTextField.setBackground(Color.WHITE);
							if(jSTFTextField.getBackground() != SystemColor.control)
							{
								jSTFTextField.setBackground(SystemColor.control);
							}
							// Sets a zero value, not just zero text, so the STF field's value no
							// longer holds the earlier force.
							jSTFTextField.setValue(0.0);
							reset();
							break;
						case ItemEvent.DESELECTED:
							jAnzahlLabel.setEnabled(false);
							jAnzahlTextField.setEnabled(false);
							reset();
							break;
						default:
							break;
					}
					
				}
				
			});
		}
		return jAnzahlRadioButton;
	}

	/**
	 * This method initializes jSTFAnzahlPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJSTFAnzahlPanel() {
		
		if(jSTFAnzahlPanel == null)
		{
			// Two rows in one column stack the STF button above the count button.
			GridLayout gridLayout = new GridLayout();
			gridLayout.setRows(2);
			gridLayout.setHgap(10);
			gridLayout.setVgap(5);
			gridLayout.setColumns(1);
			GridBagConstraints gridBagConstraintsCheck = new GridBagConstraints();
			gridBagConstraintsCheck.anchor = GridBagConstraints.WEST;
			gridBagConstraintsCheck.gridy = 1;
			gridBagConstraintsCheck.gridx = 0;
			GridBagConstraints gridBagConstraintsRadio = new GridBagConstraints();
			gridBagConstraintsRadio.anchor = GridBagConstraints.WEST;
			gridBagConstraintsRadio.gridy = 0;
			gridBagConstraintsRadio.gridx = 0;
			jSTFAnzahlPanel = new JPanel();
			jSTFAnzahlPanel.setLayout(gridLayout);
			jSTFAnzahlPanel.add(getJSTFRadioButton(), null); //Radiobutton hizu
			jSTFAnzahlPanel.add(getJAnzahlRadioButton(), null); //Button hizufügen
		}
		return jSTFAnzahlPanel;
	}

	/**
	 * This method initializes jAnzahlTextField
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	
	private JFormattedTextField getJAnzahlTextField() {
		
		if (jAnzahlTextField == null) {
			// Starting from an Integer value gives the field a number formatter, so commitEdit
			// yields Number values for the count.
			jAnzahlTextField = new JFormattedTextField(0);
			jAnzahlTextField.setColumns(10);
			jAnzahlTextField.setEnabled(!Data.isCalcBySTF());
			jAnzahlTextField.setHorizontalAlignment(SwingConstants.RIGHT);
			// Only the text is set here; getValue() still returns 0 until commitEdit, which
			// focusLost and save() perform.
			jAnzahlTextField.setText(String.valueOf(Data.getAnzahlZurrmittel()));
			jAnzahlTextField.addFocusListener(new FocusAdapter()
			{
				public void focusLost(FocusEvent e)
				{
					
					try
					{
						jAnzahlTextField.commitEdit();
					}
					catch(ParseException ex)
					{
						ex.printStackTrace();
					}
					
					// A count of exactly one lashing triggers a warning; text such as "01" does
					// not match this check.
					if(jAnzahlTextField.getText().equals("1"))
					{
						JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("NurEinZurrmittel"), "Dolores 2 "+ LanguageManager.getLabelText("Warnung"), JOptionPane.WARNING_MESSAGE);
					}
					
				}
				
				public void focusGained(FocusEvent e)
				{
					if(jAnzahlTextField.getText().equals("0"))
					{
						jAnzahlTextField.setText("");
					}
				}
				
			});
		}
		return jAnzahlTextField;
	}

	/**
	 * This method initializes jCalculateButton   
	 * 	
	 * @return de.milavik.dolores2.gui.components.XButton	
	 */
	private XButton getJCalculateButton() {
		if (jCalculateButton == null) {
			jCalculateButton = new XButton();
			jCalculateButton.setText(LanguageManager.getLabelText("Berechnen"));
			//Bei Klick werden die zum Berechnen nötigen Daten aus den Textfeldern ausgelesen, daraufhin wird die Berechnung gestartet:
			jCalculateButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					//Daten auf Vollständigkeit prüfen (Textfelder etc.):
					boolean ok = true;
					
					// Only the active field is checked. Example: count mode with a count of 0
					// leaves this check false and paints the STF field white, then the next check
					// paints the count field red and the STF field grey.
					if (jSTFRadioButton.isSelected() && ((Number) jSTFTextField.getValue()).doubleValue() <= 0)
						{	jSTFTextField.setBackground(Utilities.LIGHT_RED);
							jAnzahlTextField.setBackground(SystemColor.control);
							ok = false;}
						else {jSTFTextField.setBackground(Color.WHITE); }
					if (jAnzahlRadioButton.isSelected() && ((Number) jAnzahlTextField.getValue()).intValue() <= 0)
						{	jAnzahlTextField.setBackground(Utilities.LIGHT_RED);
							jSTFTextField.setBackground(SystemColor.control);
							ok = false;}
						else {jAnzahlTextField.setBackground(Color.WHITE); }
					
						
					if(ok)
					{
						// The calculation runs only with a valid license; otherwise only an
						// information dialog appears and nothing is computed or stored.
						if(RegUtil.isValidLicense())
						{
							// calculate runs twice. In STF mode the first pass writes the derived
							// count into the count field, and the second pass reads that count for
							// the result text.
							calculate();
				            calculate();
						}
							
						else
						{
						 	JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("NurMitLizenz"), "Dolores 2 "+ LanguageManager.getLabelText("Information"), JOptionPane.INFORMATION_MESSAGE);
						}
					}
					
				}
				
			});
		}
		return jCalculateButton;
	}

	/**
	 * Startet die Berechnung 
	 */
	private void calculate()
	{
		
		//P: Zur Sicherheit nochmal Daten abspeichern. Kann aber eigentlich nicht schaden.
		save();
		
		//P: Berechnung starten
		Ergebnis = NiederzurrenEn.berechne(Data);
		
		//P: Ergebnisse holen
		double r = ((Double) Ergebnis.get(0)).doubleValue();
		// Read after save() has committed the field, so this equals the value just stored in Data.
		double stf = ((Number) jSTFTextField.getValue()).doubleValue();
		// Read before the field may be overwritten below, so in STF mode the result text uses the
		// count the field held when this pass began.
		int anzahl = ((Number) jAnzahlTextField.getValue()).intValue();
		
		// The mode stored by save() decides which quantity is derived from the total r.
		if(Data.isCalcBySTF())
		{
			//P: Wenn ein Wert für die maximale Vorspannkraft angegeben wurde
			if((Data.getVorspannkraft() != 0))
			{
				// Rounds up so the count always covers r. Example: r = 2500 and stf = 800 give
				// 3.125, stored as 4.0.
				jAnzahlTextField.setValue(Math.ceil(r/stf)); //Erforderliche Anzahl an Zurrmitteln, wird aufgerundet!
			}
		}
		else
		{
			// Without lashings no STF can be derived; the method leaves the labels and Data as
			// they are.
			if (anzahl == 0) return;
			// Required force per lashing, rounded up. Example: r = 2500 and anzahl = 3 give
			// 833.33, stored as 834.0.
			jSTFTextField.setValue(Math.ceil(r/anzahl));
			
		}
 
		// Composes a two-line HTML message from the localized text parts, the count and
		// ceil(r/anzahl) as an integer; with r = 2500 and anzahl = 3 it shows 3 and 834.
		jLabelErgebnis.setText("<html><p>"+ LanguageManager.getLabelText("NzErgebnis1") + " " + anzahl + " " + LanguageManager.getLabelText("NzErgebnis2") + "<p>" + LanguageManager.getLabelText("NzErgebnis3") + " "  + ((int) Math.ceil(r/anzahl)) + " " + LanguageManager.getLabelText("NzErgebnis4") +"<p><p></html>");
		// Each detail value is rounded up to a whole daN. Example: 812.3 becomes "813 daN".
		jLabelDetails1Result.setText(Integer.toString((int) Math.ceil(((Double) Ergebnis.get(1)).doubleValue())) + " daN");
		jLabelDetails2Result.setText(Integer.toString((int) Math.ceil(((Double) Ergebnis.get(2)).doubleValue())) + " daN");
		jLabelDetails3Result.setText(Integer.toString((int) Math.ceil(((Double) Ergebnis.get(3)).doubleValue())) + " daN");
		jLabelDetails4Result.setText(Integer.toString((int) Math.ceil(((Double) Ergebnis.get(4)).doubleValue())) + " daN");
		jLabelDetails5Result.setText(Integer.toString((int) Math.ceil(((Double) Ergebnis.get(5)).doubleValue())) + " daN");
		
		//Werte in Datenobjekt ablegen
		Data.setR(r);
		// Stores the formatted detail texts in slots 1 to 5 of the array kept in Data.
		result[1] = jLabelDetails1Result.getText();
		result[2] = jLabelDetails2Result.getText();
		result[3] = jLabelDetails3Result.getText();
		result[4] = jLabelDetails4Result.getText();
		result[5] = jLabelDetails5Result.getText();
		Data.setResult(result);
		// Saves again so the derived count or STF value written into the fields above also reaches
		// Data.
		save();
		}
	
	
	/**
	 * Zugriff auf das im Untermenü anzuzeigende MessagePanel
	 */
	public MessagePanel getMessagePanel()
	{
		// The constructor already creates the panel, so this normally returns that instance.
		if(messagePanel == null)
		{
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	
	/**
	 * This method initializes jPanelDetails
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelDetails() {
		if (jPanelDetails == null) {
			// Each detail row pairs a localized caption with a right-aligned result label that
			// calculate() fills and reset() clears.
			jLabelDetailsGesamt1 = new JLabel();
			jLabelDetailsGesamt1.setText(LanguageManager.getLabelText("DetailsNzGesamt"));
			jLabelDetailsGesamt1.setFont(new Font("Dialog", Font.BOLD, 12));
			jLabelDetails1Result = new JLabel();
			jLabelDetails1Result.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails1Label = new JLabel();
			jLabelDetails1Label.setText(LanguageManager.getLabelText("LCRutschenVorn"));
			jLabelDetails2Result = new JLabel();
			jLabelDetails2Result.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails2Label = new JLabel();
			jLabelDetails2Label.setText(LanguageManager.getLabelText("LCRutschenQuer"));
			jLabelDetails3Result = new JLabel();
			jLabelDetails3Result.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails3Label = new JLabel();
			jLabelDetails3Label.setText(LanguageManager.getLabelText("LCRutschenHinten"));
			jLabelDetails4Result = new JLabel();
			jLabelDetails4Result.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails4Label = new JLabel();
			jLabelDetails4Label.setText(LanguageManager.getLabelText("LCKippenLaengs"));
			jLabelDetails5Result = new JLabel();
			jLabelDetails5Result.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails5Label = new JLabel();
			jLabelDetails5Label.setText(LanguageManager.getLabelText("LCKippenQuer"));

			// Captions go in column 0, aligned to the line start, and results in column 1 with
			// extra inner padding; row 0 holds the bold heading.
			GridBagLayout gridBagLayoutDetails = new GridBagLayout();
			GridBagConstraints gridBagConstraintsDetails0 = new GridBagConstraints();
			gridBagConstraintsDetails0.gridy = 0;
			gridBagConstraintsDetails0.gridx = 0;
			GridBagConstraints gridBagConstraintsDetails11 = new GridBagConstraints();
			gridBagConstraintsDetails11.gridy = 1;
			gridBagConstraintsDetails11.gridx = 0;
			gridBagConstraintsDetails11.anchor = GridBagConstraints.LINE_START;
			GridBagConstraints gridBagConstraintsDetails12 = new GridBagConstraints();
			gridBagConstraintsDetails12.gridy = 1;
			gridBagConstraintsDetails12.gridx = 1;
			gridBagConstraintsDetails12.ipadx = 50;
			gridBagConstraintsDetails12.ipady = 5;
			
			GridBagConstraints gridBagConstraintsDetails13 = new GridBagConstraints();
			gridBagConstraintsDetails13.gridy = 2;
			gridBagConstraintsDetails13.gridx = 0;
			gridBagConstraintsDetails13.anchor = GridBagConstraints.LINE_START;
			GridBagConstraints gridBagConstraintsDetails14 = new GridBagConstraints();
			gridBagConstraintsDetails14.gridy = 2;
			gridBagConstraintsDetails14.gridx = 1;
			gridBagConstraintsDetails14.ipadx = 50;
			gridBagConstraintsDetails14.ipady = 5;
			
			GridBagConstraints gridBagConstraintsDetails15 = new GridBagConstraints();
			gridBagConstraintsDetails15.gridy = 3;
			gridBagConstraintsDetails15.gridx = 0;
			gridBagConstraintsDetails15.anchor = GridBagConstraints.LINE_START;
			
			GridBagConstraints gridBagConstraintsDetails16 = new GridBagConstraints();
			gridBagConstraintsDetails16.gridy = 3;
			gridBagConstraintsDetails16.gridx = 1;
			gridBagConstraintsDetails16.ipadx = 50;
			gridBagConstraintsDetails16.ipady = 5;
			
			GridBagConstraints gridBagConstraintsDetails17 = new GridBagConstraints();
			gridBagConstraintsDetails17.gridy = 4;
			gridBagConstraintsDetails17.gridx = 0;
			gridBagConstraintsDetails17.anchor = GridBagConstraints.LINE_START;
			
			GridBagConstraints gridBagConstraintsDetails18 = new GridBagConstraints();
			gridBagConstraintsDetails18.gridy = 4;
			gridBagConstraintsDetails18.gridx = 1;
			gridBagConstraintsDetails18.ipadx = 50;
			gridBagConstraintsDetails18.ipady = 5;
			
			GridBagConstraints gridBagConstraintsDetails19 = new GridBagConstraints();
			gridBagConstraintsDetails19.gridy = 5;
			gridBagConstraintsDetails19.gridx = 0;
			gridBagConstraintsDetails19.anchor = GridBagConstraints.LINE_START;
			
			GridBagConstraints gridBagConstraintsDetails20 = new GridBagConstraints();
			gridBagConstraintsDetails20.gridy = 5;
			gridBagConstraintsDetails20.gridx = 1;
			gridBagConstraintsDetails20.ipadx = 50;
			gridBagConstraintsDetails20.ipady = 5;
			
			jPanelDetails = new JPanel();
			jPanelDetails.setLayout(gridBagLayoutDetails);
			jPanelDetails.setBackground(new Color(153, 204, 255));
			jPanelDetails.add(jLabelDetailsGesamt1, gridBagConstraintsDetails0);
			jPanelDetails.add(jLabelDetails1Label, gridBagConstraintsDetails11);
			jPanelDetails.add(jLabelDetails1Result, gridBagConstraintsDetails12);
			// Detail 2 is placed in row 3 and detail 3 in row 2, so the third detail appears above
			// the second on screen.
			jPanelDetails.add(jLabelDetails2Label, gridBagConstraintsDetails15);
			jPanelDetails.add(jLabelDetails2Result, gridBagConstraintsDetails16);
			jPanelDetails.add(jLabelDetails3Label, gridBagConstraintsDetails13);
			jPanelDetails.add(jLabelDetails3Result, gridBagConstraintsDetails14);
			jPanelDetails.add(jLabelDetails4Label, gridBagConstraintsDetails17);
			jPanelDetails.add(jLabelDetails4Result, gridBagConstraintsDetails18);
			jPanelDetails.add(jLabelDetails5Label, gridBagConstraintsDetails19);
			jPanelDetails.add(jLabelDetails5Result, gridBagConstraintsDetails20);
		}
		return jPanelDetails;
	}
	
	/**
	 * setzt alle Daten des Panels zurück. Insbesondere die Ergebnisanzeige!
	 */
	private void reset()
	{
		// The prompt depends on the license because the calculate button refuses to compute
		// without one.
		if(RegUtil.isValidLicense())
		{
			jLabelErgebnis.setText("<html><br>" + LanguageManager.getLabelText("DrueckeBerechnen") +"<br><br></html>");
		}
		else
			jLabelErgebnis.setText("<html><br>" + LanguageManager.getLabelText("NichtRegistriert") +"<br><br></html>");
		// Sets text, not values; the zeros become values only through the commitEdit calls inside
		// save().
		jSTFTextField.setText("0");
		jAnzahlTextField.setText("0");
		// Stores the zeros and the current radio selection into Data, so any earlier inputs in
		// Data are replaced.
		save();
		// The unit stays visible as a placeholder until calculate() fills in numbers.
		jLabelDetails1Result.setText(" daN");
		jLabelDetails2Result.setText(" daN");
		jLabelDetails3Result.setText(" daN");
		jLabelDetails4Result.setText(" daN");
		jLabelDetails5Result.setText(" daN");
		
	}
}
