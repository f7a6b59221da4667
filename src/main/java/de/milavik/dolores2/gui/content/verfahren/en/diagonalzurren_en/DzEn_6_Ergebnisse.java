/*
 * Serves the result step of the diagonal lashing procedure: the user chooses to compute either
 * from a given LC force or from a number of lashing pairs, enters that value and presses
 * Calculate. The click checks the active field, then calculate() copies both fields into the
 * shared SicherungDTO via save() and passes it to DiagonalzurrenEn.berechne. It then writes the
 * derived value into the opposite field and fills the result text and five detail rows. Each time
 * the panel is shown, and on every switch of the radio buttons, reset() zeroes both fields, stores
 * those zeros in the DTO and blanks the results. All widgets are built lazily by getters called
 * from initialize(), which must run before any listener or reset() touches them.
 */
package de.milavik.dolores2.gui.content.verfahren.en.diagonalzurren_en;

import de.milavik.dolores2.Berechnungsmethoden.En.DiagonalzurrenEn;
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
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.text.NumberFormatter;

/**
 * Panel mit allen Eingabefeldern für das Diagonalzurren im Hauptfenster.
 * Enthält alle Eingaben, die für Berechnungen benötigt werden.
 */
public class DzEn_6_Ergebnisse extends VerfahrensStep {

	private static final long serialVersionUID = 1L;
	private JPanel jInputPanel = null;
	private ImageComponent jPicturePanel = null;
	private DocumentationComponent jDocPanel = null;
	/**
	 * The DTO passed to the constructor. save() and the radio handlers write into it and berechne
	 * reads from it, so it carries the state between the inputs and the calculation.
	 */
	private SicherungDTO Data = null; 
	private JPanel jResultPanel = null;
	private JPanel jContentPanel = null;
	private JLabel jLCLabel = null;
	private JFormattedTextField jLCTextField = null;
	private JLabel jLCUnitLabel = null;
	private JLabel jLabelBerechneMit = null;
	private JRadioButton jLCRadioButton = null;
	private JRadioButton jAnzahlRadioButton = null;
	private JPanel jPanelBerechneMit = null;
	private JLabel jAnzahlLabel = null;
	private JFormattedTextField jAnzahlTextField = null;
	private XButton jCalculateButton = null;
	private MessagePanel messagePanel = null;
	/**
	 * Raw list returned by berechne: index 0 is read as the required total r, and indices 1 to 5
	 * as the five detail values, each cast to Double.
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
	/**
	 * Reused for every calculation and handed to Data.setResult each time; slots 1 to 5 receive
	 * the detail label texts, and slot 0 is not written in this class.
	 */
	private String[] result = new String[6];
	/**
	 * @param pData die zu übernehmenden Daten
	 */
	public DzEn_6_Ergebnisse(SicherungDTO pData){
		super();
		// Data must be assigned before initialize(), because the field and radio getters read
		// isCalcBySTF and getVorspannkraft while building.
		Data = pData;
		messagePanel = new MessagePanel();
		initialize();
	}
	/**
	 * Initialisiert das Panel.
	 */
	private void initialize() {
		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setHgap(10);
		flowLayout.setVgap(10);
		setLayout(flowLayout);
		setName(LanguageManager.getLabelText("Ergebnisse"));
		setSize(new Dimension(320, 450));
		setVisible(false);
		// Building the content panel creates every field and label that reset() and the listeners
		// access, so this has to happen before the panel can be shown.
		this.add(getJContentPanel(), null);
		// Each time the step becomes visible, the inputs are zeroed and the results cleared, so
		// values from an earlier visit are not shown against changed data.
		this.addComponentListener(new java.awt.event.ComponentAdapter(){
			public void componentShown(ComponentEvent e) {
				reset();
			}
		});
	}
	/**
	 * Erzeugt das jInputPanel.
	 * @return Die Komponente
	 */
	private JPanel getJInputPanel() {
		// Lays out a grid: row 0 holds the "calculate with" label and the radio pair, and row 2
		// the LC label, field and daN unit, where the unit column takes all extra width through
		// weightx 1. Row 3 holds the count label and field, and row 4 the Calculate button under
		// the fields.
		if (jInputPanel == null) {
			GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
			gridBagConstraints35.gridx = 1;
			gridBagConstraints35.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints35.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints35.gridy = 4;
			GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
			gridBagConstraints43.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints43.gridy = 2;
			gridBagConstraints43.weightx = 0.0;
			gridBagConstraints43.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints43.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints43.gridx = 1;
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			gridBagConstraints30.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints30.gridx = 1;
			gridBagConstraints30.gridy = 3;
			gridBagConstraints30.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints30.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints30.weightx = 0.0;
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			gridBagConstraints26.gridx = 0;
			gridBagConstraints26.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints26.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints26.gridy = 3;
			jAnzahlLabel = new JLabel();
			jAnzahlLabel.setText(LanguageManager.getLabelText("AnzahlZurrmittelpaare"));
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.gridx = 2;
			gridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints9.insets = new Insets(5, 0, 5, 0);
			gridBagConstraints9.weightx = 1.0D;
			gridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.gridy = 2;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 2;
			gridBagConstraints4.insets = new Insets(5, 10, 5, 10);
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.weighty = 0.0D;
			gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints6.insets = new Insets(5, 10, 5, 20);
			gridBagConstraints6.gridheight = 2;
			jLabelBerechneMit = new JLabel();
			jLabelBerechneMit.setText(LanguageManager.getLabelText("BerechnungMit"));
			jLCUnitLabel = new JLabel();
			jLCUnitLabel.setText("daN");
			jLCLabel = new JLabel();
			jLCLabel.setText("LC");
			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			jInputPanel.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("Eingabe"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			// The group makes the two radio buttons exclusive. Both already carry their initial
			// selection from Data (one gets isCalcBySTF, the other its negation), so exactly one
			// starts selected.
			ButtonGroup bg = new ButtonGroup();
			jInputPanel.add(jLabelBerechneMit, gridBagConstraints6);
			jInputPanel.add(getJPanelBerechneMit(), gridBagConstraints5);
			jInputPanel.add(jLCLabel, gridBagConstraints4);
			jInputPanel.add(getJLCTextField(), gridBagConstraints43);
			jInputPanel.add(jLCUnitLabel, gridBagConstraints9);
			jInputPanel.add(jAnzahlLabel, gridBagConstraints26);
			jInputPanel.add(getJAnzahlTextField(), gridBagConstraints30);
			jInputPanel.add(getJCalculateButton(), gridBagConstraints35);
			bg.add(this.getJLCRadioButton());
			bg.add(this.getJAnzahlRadioButton());
		}
		return jInputPanel;
	}
	/**
	 * @return JPanel
	 * @see de.milavik.dolores2.gui.content.verfahren.VerfahrensStep#getInputPanel()
	 */
	public JPanel getInputPanel() {
		// The step itself is the input panel that gets displayed.
		return this;
	}
	/**
	 * Stellt sicher, dass alle notwendigen Daten korrekt übernommen wurden.
	 * @return true, wenn dies der Fall ist, ansonsten false
	 * @see de.milavik.dolores2.gui.content.verfahren.VerfahrensStep#verify()
	 */
	public boolean verify() {
		// No check happens here; input validation is done by the Calculate button's handler
		// instead.
		return true;
	}
	/**
	 * @return ImageComponent
	 * @see de.milavik.dolores2.gui.content.verfahren.VerfahrensStep#getImageComponent()
	 */
	public ImageComponent getImageComponent() {
		if(jPicturePanel == null){
			// Created once on first request and reused afterwards.
			jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/dz.jpg");
		}
		return jPicturePanel;
	}
	/**
	 * @return DocumentationComponent
	 */
	public DocumentationComponent getDocumentationPanel() {
		if(jDocPanel == null){
			// jDocPanel is assigned before the getter is called again on the next line, so that
			// inner call returns the new component instead of recursing.
			jDocPanel = new DocumentationComponent();
			this.getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCDzEnErgebnisse"));
		}
		return jDocPanel;
	}
	/**
	 * Übernimmt die vom User getroffenen Einstellungen.
	 */
	public void save(){
		// The mode flag is stored first, so it reaches Data even if parsing a field fails below.
		Data.setCalcBySTF(this.getJLCRadioButton().isSelected());
		try {
			// commitEdit parses the current text into the field's value. An empty or unparsable
			// text, such as after focusGained cleared "0" and nothing was typed, throws
			// ParseException and the dialog is shown. If the LC field fails, neither number
			// reaches Data; if only the count fails, the force is already stored.
			this.jLCTextField.commitEdit();
			Data.setVorspannkraft(((Number)this.jLCTextField.getValue()).doubleValue());
			this.jAnzahlTextField.commitEdit();
			Data.setAnzahlZurrmittel(((Number)this.jAnzahlTextField.getValue()).intValue());
		} catch (ParseException e) {
			new ExceptionDialog(e);
		}
	}
	/**
	 * Erzeugt das jResultPanel.
	 * @return Die Komponente
	 */
	private JPanel getJResultPanel() {
		if (jResultPanel == null) {
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.gridx = 0;
			gridBagConstraints17.gridy = 1;
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.gridx = 0;
			gridBagConstraints16.gridy = 0;
			jLabelErgebnis = new JLabel();
			// Placeholder text until reset() runs on first display and replaces it according to
			// the license state.
			jLabelErgebnis.setText(LanguageManager.getLabelText("NichtRegistriert"));
			jLabelErgebnis.setFont(new Font("Dialog", Font.PLAIN, 14));
			jLabelErgebnis.setForeground(new Color(153, 0, 0));
			jResultPanel = new JPanel();
			jResultPanel.setLayout(new GridBagLayout());
			jResultPanel.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("Ergebnisse"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			jResultPanel.setBackground(new Color(204, 255, 204));
			jResultPanel.add(jLabelErgebnis, gridBagConstraints16);
			// Row 0 holds the summary text and row 1 the detail table beneath it.
			jResultPanel.add(getJPanelDetails(), gridBagConstraints17);
		}
		return jResultPanel;
	}
	/**
	 * Erzeugt das jContentPanel.
	 * @return Die Komponente
	 */
	private JPanel getJContentPanel() {
		if (jContentPanel == null) {
			GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
			gridBagConstraints33.gridx = 0;
			gridBagConstraints33.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints33.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints33.gridy = 0;
			GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
			gridBagConstraints34.insets = new Insets(15, 0, 15, 0);
			gridBagConstraints34.gridy = 1;
			gridBagConstraints34.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints34.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints34.gridx = 0;
			jContentPanel = new JPanel();
			jContentPanel.setLayout(new GridBagLayout());
			jContentPanel.add(getJInputPanel(), gridBagConstraints33);
			jContentPanel.add(getJResultPanel(), gridBagConstraints34);
		}
		return jContentPanel;
	}
	/**
	 * Erzeugt das jLCTextField zur Eingabe der LC-Kraft. Die Komponente ist nur aktiviert, wenn Data.isCalcBySTF() true ist.
	 * @return Die Komponente
	 */
	private JFormattedTextField getJLCTextField() {
		if (jLCTextField == null) {
			// A plain NumberFormatter. The initial value comes from Data, so a force already
			// stored there reappears when the field is created.
			jLCTextField = new JFormattedTextField(new NumberFormatter());
			jLCTextField.setColumns(10);
			// Editable only in LC mode; the radio handlers toggle this afterwards.
			jLCTextField.setEnabled(Data.isCalcBySTF());
			jLCTextField.setHorizontalAlignment(JTextField.RIGHT);
			jLCTextField.setValue(Data.getVorspannkraft());
			jLCTextField.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					// Clearing a lone "0" on focus lets the user type a value directly. If the
					// field is left empty, the next commitEdit in save() throws.
					if (jLCTextField.getText().equals("0")){
						jLCTextField.setText("");
					}
				}
			});
		}
		return jLCTextField;
	}
	/**
	 * Erzeugt das jLCRadioButton.
	 * @return Die Komponente
	 */
	private JRadioButton getJLCRadioButton() {
		if (jLCRadioButton == null) {
			jLCRadioButton = new JRadioButton();
			jLCRadioButton.setText("LC");
			// The initial selection is set before the listener is attached, so building the button
			// fires no handler.
			jLCRadioButton.setSelected(Data.isCalcBySTF());
			jLCRadioButton.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// Selecting one button deselects the other through the group. One switch
					// therefore runs a handler on each button, and reset() is called by both.
					switch(e.getStateChange()){
						case ItemEvent.SELECTED:
							Data.setCalcBySTF(true);
							jLCTextField.setEnabled(true);
							jLCTextField.setBackground(Color.WHITE);
							// Switching to LC mode zeroes and greys the count field. reset() then
							// zeroes both fields and saves the zeros together with the new mode
							// flag into Data.
							jAnzahlTextField.setText("0");
							if(jAnzahlTextField.getBackground() != SystemColor.control){
								jAnzahlTextField.setBackground(SystemColor.control);
							}
							reset();
							break;
						case ItemEvent.DESELECTED:
							jLCTextField.setEnabled(false);
							reset();
							break;
					}
				}
			});
		}
		return jLCRadioButton;
	}
	/**
	 * Erzeugt das jAnzahlRadioButton.
	 * @return Die Komponente
	 */
	private JRadioButton getJAnzahlRadioButton() {
		if (jAnzahlRadioButton == null) {
			jAnzahlRadioButton = new JRadioButton();
			jAnzahlRadioButton.setText(LanguageManager.getLabelText("AnzahlZurrmittelpaare"));
			jAnzahlRadioButton.setSelected(! Data.isCalcBySTF());
			jAnzahlRadioButton.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					switch(e.getStateChange()){
						case ItemEvent.SELECTED:
							// Switching to count mode stores the flag, enables the count field,
							// and greys and zeroes the LC field before reset() clears the results.
							Data.setCalcBySTF(false);
							jAnzahlTextField.setEnabled(true);
							jAnzahlTextField.setBackground(Color.WHITE);
							if(jLCTextField.getBackground() != SystemColor.control){
								jLCTextField.setBackground(SystemColor.control);
							}
							jLCTextField.setValue(0d);
							reset();
							break;
						case ItemEvent.DESELECTED:
							jAnzahlTextField.setEnabled(false);
							reset();
							break;
					}
				}
			});
		}
		return jAnzahlRadioButton;
	}
	/**
	 * Erzeugt das jPanelBerechneMit.
	 * @return Die Komponente 
	 */
	private JPanel getJPanelBerechneMit() {
		if (jPanelBerechneMit == null) {
			GridLayout gridLayout = new GridLayout();
			// Two rows and one column: the LC option sits above the count option.
			gridLayout.setRows(2);
			gridLayout.setHgap(10);
			gridLayout.setVgap(5);
			gridLayout.setColumns(1);
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints14.gridy = 1;
			gridBagConstraints14.gridx = 0;
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints12.gridy = 0;
			gridBagConstraints12.gridx = 0;
			jPanelBerechneMit = new JPanel();
			jPanelBerechneMit.setLayout(gridLayout);
			jPanelBerechneMit.add(getJLCRadioButton(), null);
			jPanelBerechneMit.add(getJAnzahlRadioButton(), null);
		}
		return jPanelBerechneMit;
	}
	/**
	 * Erzeugt das jAnzahlTextField zur Eingabe der Anzahl der Zurrpaare. 
	 * Die Komponente ist nur aktiviert, wenn Data.isCalcBySTF() false ist.
	 * @return Die Komponente
	 */
	private JFormattedTextField getJAnzahlTextField() {
		if (jAnzahlTextField == null) {
			// The Integer initial value makes the field handle whole numbers; the value is then
			// set to 2 as the starting count.
			jAnzahlTextField = new JFormattedTextField(new Integer(0));
			jAnzahlTextField.setColumns(10);
			jAnzahlTextField.setEnabled(! Data.isCalcBySTF());
			jAnzahlTextField.setHorizontalAlignment(JTextField.RIGHT);
			jAnzahlTextField.setValue(2);
			jAnzahlTextField.addFocusListener(new FocusAdapter() {
				// Leaving the field with exactly "1" only shows a warning dialog; the value is
				// kept and can still be calculated.
				public void focusLost(FocusEvent e) {
					if (jAnzahlTextField.getText().equals("1")){
						JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("NurEinZurrmittelpaar"), "Dolores 2 "+LanguageManager.getLabelText("Warnung"), JOptionPane.WARNING_MESSAGE);
					}
				}
				public void focusGained(FocusEvent e) {
					// Same as the LC field: a lone "0" is cleared so typing can start at once.
					if (jAnzahlTextField.getText().equals("0")){
						jAnzahlTextField.setText("");
					}
				}
			});
		}
		return jAnzahlTextField;
	}
	/**
	 * @return XButton
	 */
	private XButton getJCalculateButton() {
		if(jCalculateButton == null){
			jCalculateButton = new XButton();
			jCalculateButton.setText(LanguageManager.getLabelText("Berechnen"));
			jCalculateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Validation reads getValue(), the last committed value of each field, and
					// only the field of the selected mode must be greater than 0. A failing field
					// turns light red and the other one is greyed; a passing field is set back to
					// white.
					boolean ok = true;
					if (jLCRadioButton.isSelected() && (((Number)jLCTextField.getValue()).doubleValue() <= 0)){
						jLCTextField.setBackground(Utilities.LIGHT_RED);
						jAnzahlTextField.setBackground(SystemColor.control);
						ok = false;
					} else {
						jLCTextField.setBackground(Color.WHITE);
					}
					if (jAnzahlRadioButton.isSelected() && (((Number)jAnzahlTextField.getValue()).intValue() <= 0)){
						jAnzahlTextField.setBackground(Utilities.LIGHT_RED);
						jLCTextField.setBackground(SystemColor.control);
						ok = false;
					} else {
						jAnzahlTextField.setBackground(Color.WHITE);
					}		
					if (ok){	
						// Two passes are used because the first pass writes the derived value into
						// the other field, and the second saves and reads it back. Example in LC
						// mode after reset, with LC 400 and berechne returning r = 1000 both
						// times: pass one reads count 0, so r/0 is infinite and the text gets
						// Integer.MAX_VALUE, then writes ceil(2.5) = 3 into the count field. Pass
						// two reads 3 and shows 3 pairs, 6 lashings and ceil(1000/3) = 334.
						calculate();
						calculate();
					}
				}	
			});
		}
		return jCalculateButton;
	}
	/**
	 * Berechnungsmethode. Liest alle Einstellungen aus bzw. schreibt diese in die Komponenten.
	 */
	private void calculate(){
		// Without a valid license nothing is saved or computed; only an information dialog
		// appears.
		if (RegUtil.isValidLicense()){
			// Copies the current field values and the mode into Data, so berechne works on what is
			// on screen.
			save();
			Ergebnis = DiagonalzurrenEn.berechne(Data);
			double r = ((Double)Ergebnis.get(0)).doubleValue();
			int anzahl;
			// lc and anzahl are read before either field is rewritten below, so this pass's result
			// text uses the values it started with.
			double lc = ((Number)jLCTextField.getValue()).doubleValue();
			anzahl = ((Number)jAnzahlTextField.getValue()).intValue();
			if (Data.isCalcBySTF()){
				// In LC mode the count is the number of pairs needed to cover r: r 1000 with LC
				// 400 gives ceil(2.5) = 3. A stored force of 0 leaves the count field untouched.
				if (Data.getVorspannkraft() != 0) {
					jAnzahlTextField.setValue(Math.ceil(r / lc));
				}
			} else {
					// In count mode a count of 0 returns before dividing and leaves the result
					// labels as they were. Otherwise the needed LC per pair is r divided by the
					// count and rounded up; for example, 1000 over 2 pairs gives 500.
					if (anzahl == 0) return;
					jLCTextField.setValue(Math.ceil(r / anzahl));
			}
			// The text names the pair count, the lashing count as twice the pairs, and the LC per
			// pair as ceil(r / anzahl) cast to int. The html wrapper makes the JLabel render the
			// paragraph breaks.
			jLabelErgebnis.setText("<html><p>" + LanguageManager.getLabelText("NzErgebnis1")+" "+anzahl+" "+ LanguageManager.getLabelText("DzErgebnis1")+ (anzahl*2) + " " +LanguageManager.getLabelText("Zurrmittel")+")<p>"+LanguageManager.getLabelText("DzErgebnis2")+" "+ (int)Math.ceil(r/anzahl) +" "+ LanguageManager.getLabelText("DzErgebnis3")+"<p>"+LanguageManager.getLabelText("erforderlich")+".<p><p></html>");
			
			// Each detail value is rounded up to whole daN, so 412.3 becomes "413 daN". The values
			// must be Double at indices 1 to 5; a shorter list or another type throws at runtime.
			jLabelDetails1Result.setText(Integer.toString((int)Math.ceil(((Double)Ergebnis.get(1)).doubleValue())) + " daN");
			jLabelDetails2Result.setText(Integer.toString((int)Math.ceil(((Double)Ergebnis.get(2)).doubleValue())) + " daN");
			jLabelDetails3Result.setText(Integer.toString((int)Math.ceil(((Double)Ergebnis.get(3)).doubleValue())) + " daN");
			jLabelDetails4Result.setText(Integer.toString((int)Math.ceil(((Double)Ergebnis.get(4)).doubleValue())) + " daN");
			jLabelDetails5Result.setText(Integer.toString((int)Math.ceil(((Double)Ergebnis.get(5)).doubleValue())) + " daN");
			// r and the detail texts are stored in Data alongside the inputs.
			Data.setR(r);
			result[1] = jLabelDetails1Result.getText();
			result[2] = jLabelDetails2Result.getText();
			result[3] = jLabelDetails3Result.getText();
			result[4] = jLabelDetails4Result.getText();
			result[5] = jLabelDetails5Result.getText();
			Data.setResult(result);
			// Saves again because the lines above rewrote one of the two fields, so Data also
			// holds the derived value.
			save();
		} else {
			JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("NurMitLizenz"), "Dolores 2 "+LanguageManager.getLabelText("Information"), JOptionPane.INFORMATION_MESSAGE);
		}
	}
	/**
	 * Gibt das Warnungen&Fehler-Komponente zurück.
	 * @return MessagePanel
	 */
	public MessagePanel getMessagePanel(){
		// Normally already created by the constructor; this check only matters if the field is
		// null.
		if(messagePanel == null){
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}
	/**
	 * Erstellt das Panel, in dem die Ergebnisdetails ausgegeben werden
	 * @return JPanel
	 */
	private JPanel getJPanelDetails(){
		if(jPanelDetails == null){
			// Builds a two-column table: the label text on the left, and on the right the result
			// padded by ipadx 50 and ipady 5, so the rows stay readable while the result labels
			// hold only " daN".
			jLabelDetailsGesamt1 = new JLabel();
			jLabelDetailsGesamt1.setText(LanguageManager.getLabelText("DetailsGesamt"));
			jLabelDetailsGesamt1.setFont(new Font("Dialog", Font.BOLD, 12));
			jLabelDetails1Label = new JLabel();
			jLabelDetails1Label.setText(LanguageManager.getLabelText("LCRutschenVorn"));
			jLabelDetails1Result = new JLabel();
			jLabelDetails1Result.setHorizontalAlignment(JTextField.RIGHT);
			jLabelDetails2Label = new JLabel();
			jLabelDetails2Label.setText(LanguageManager.getLabelText("LCRutschenQuer"));
			jLabelDetails2Result = new JLabel();
			jLabelDetails2Result.setHorizontalAlignment(JTextField.RIGHT);
			jLabelDetails3Label = new JLabel();
			jLabelDetails3Label.setText(LanguageManager.getLabelText("LCRutschenHinten"));
			jLabelDetails3Result = new JLabel();
			jLabelDetails3Result.setHorizontalAlignment(JTextField.RIGHT);
			jLabelDetails4Label = new JLabel();
			jLabelDetails4Label.setText(LanguageManager.getLabelText("LCKippenLaengs"));
			jLabelDetails4Result = new JLabel();
			jLabelDetails4Result.setHorizontalAlignment(JTextField.RIGHT);
			jLabelDetails5Label = new JLabel();
			jLabelDetails5Label.setText(LanguageManager.getLabelText("LCKippenQuer"));
			jLabelDetails5Result = new JLabel();
			jLabelDetails5Result.setHorizontalAlignment(JTextField.RIGHT);
			GridBagLayout gLayout= new GridBagLayout();
			GridBagConstraints gridBagConstraints10= new GridBagConstraints();
			gridBagConstraints10.gridy = 0;
			gridBagConstraints10.gridx = 0;
			GridBagConstraints gridBagConstraints11= new GridBagConstraints();
			gridBagConstraints11.gridy = 1;
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.anchor = java.awt.GridBagConstraints.LINE_START;
			GridBagConstraints gridBagConstraints12= new GridBagConstraints();
			gridBagConstraints12.gridy = 1;
			gridBagConstraints12.gridx = 1;
			gridBagConstraints12.ipadx = 50;
			gridBagConstraints12.ipady = 5;
			GridBagConstraints gridBagConstraints13= new GridBagConstraints();
			gridBagConstraints13.gridy = 2;
			gridBagConstraints13.gridx = 0;
			gridBagConstraints13.anchor = java.awt.GridBagConstraints.LINE_START;
			GridBagConstraints gridBagConstraints14= new GridBagConstraints();
			gridBagConstraints14.gridy = 2;
			gridBagConstraints14.gridx = 1;
			gridBagConstraints14.ipadx = 50;
			gridBagConstraints14.ipady = 5;
			GridBagConstraints gridBagConstraints15= new GridBagConstraints();
			gridBagConstraints15.gridy = 3;
			gridBagConstraints15.gridx = 0;
			gridBagConstraints15.anchor = java.awt.GridBagConstraints.LINE_START;
			GridBagConstraints gridBagConstraints16= new GridBagConstraints();
			gridBagConstraints16.gridy = 3;
			gridBagConstraints16.gridx = 1;
			gridBagConstraints16.ipadx = 50;
			gridBagConstraints16.ipady = 5;
			GridBagConstraints gridBagConstraints17= new GridBagConstraints();
			gridBagConstraints17.gridy = 4;
			gridBagConstraints17.gridx = 0;
			gridBagConstraints17.anchor = java.awt.GridBagConstraints.LINE_START;
			GridBagConstraints gridBagConstraints18= new GridBagConstraints();
			gridBagConstraints18.gridy = 4;
			gridBagConstraints18.gridx = 1;
			gridBagConstraints18.ipadx = 50;
			gridBagConstraints18.ipady = 5;
			GridBagConstraints gridBagConstraints19= new GridBagConstraints();
			gridBagConstraints19.gridy = 5;
			gridBagConstraints19.gridx = 0;
			gridBagConstraints19.anchor = java.awt.GridBagConstraints.LINE_START;
			GridBagConstraints gridBagConstraints20= new GridBagConstraints();
			gridBagConstraints20.gridy = 5;
			gridBagConstraints20.gridx = 1;
			gridBagConstraints20.ipadx = 50;
			gridBagConstraints20.ipady = 5;
			jPanelDetails = new JPanel();
			jPanelDetails.setBackground(new Color(153,204,255));
			jPanelDetails.setLayout(gLayout);
			jPanelDetails.add(jLabelDetailsGesamt1, gridBagConstraints10);
			jPanelDetails.add(jLabelDetails1Label, gridBagConstraints11);
			jPanelDetails.add(jLabelDetails1Result, gridBagConstraints12);
			// Row placement differs from the numbering: detail 1 is on row 1, detail 3 on row 2
			// and detail 2 on row 3, followed by details 4 and 5 on rows 4 and 5. Each Ergebnis
			// index still fills the result label with the same number.
			jPanelDetails.add(jLabelDetails2Label, gridBagConstraints15);
			jPanelDetails.add(jLabelDetails2Result, gridBagConstraints16);
			jPanelDetails.add(jLabelDetails3Label, gridBagConstraints13);
			jPanelDetails.add(jLabelDetails3Result, gridBagConstraints14);
			jPanelDetails.add(jLabelDetails4Label, gridBagConstraints17);
			jPanelDetails.add(jLabelDetails4Result, gridBagConstraints18);
			jPanelDetails.add(jLabelDetails5Label, gridBagConstraints19);
			jPanelDetails.add(jLabelDetails5Result, gridBagConstraints20);
		}
		return jPanelDetails;
	}
	
	/**
	 * Setzt Eingabefelder und Ergebnisanzeige auf den Ausgangszustand zurück.
	 */
	private void reset(){
		// The prompt depends on the license, so unlicensed users see the registration notice
		// instead of the calculate hint.
		if (RegUtil.isValidLicense()) {
			jLabelErgebnis.setText("<html><br>"+LanguageManager.getLabelText("DrueckeBerechnen")+"<br><br></html>");
		} else {
			jLabelErgebnis.setText("<html><br>"+LanguageManager.getLabelText("NichtRegistriert")+"<br><br></html>");
		}
		// Setting the text to "0" and then calling save() commits those zeros into Data, so an old
		// force or count cannot feed the next calculation. Both fields must already exist, which
		// initialize() guarantees.
		this.jLCTextField.setText("0");
		this.jAnzahlTextField.setText("0");
		this.save();
		// Blanked to just the unit until the next calculation fills in numbers.
		jLabelDetails1Result.setText(" daN");
		jLabelDetails2Result.setText(" daN");
		jLabelDetails3Result.setText(" daN");
		jLabelDetails4Result.setText(" daN");
		jLabelDetails5Result.setText(" daN");
	}
}
