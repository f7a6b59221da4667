/*
 * Builds the results step of the paper-roll lashing wizard. The user picks one of two modes: enter
 * a pretension force (STF) and get the number of lashing devices, or enter a number of devices and
 * get the force each needs. Pressing the calculate button first checks the license. It then writes
 * both inputs into the shared SicherungDTO, runs NiederzurrenVdi.berechne on it, shows the total
 * and five detail values, and stores them back into the DTO. Each time the step is shown, and on
 * every radio-button change, reset zeroes both inputs and saves them, so stale results never
 * survive a mode switch.
 */
package de.milavik.dolores2.gui.content.verfahren.vdi.papierrollen_vdi;

import de.milavik.dolores2.Berechnungsmethoden.Vdi.NiederzurrenVdi;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.gui.components.DocumentationComponent;
import de.milavik.dolores2.gui.components.ImageComponent;
import de.milavik.dolores2.gui.components.MessagePanel;
import de.milavik.dolores2.gui.components.XButton;
import de.milavik.dolores2.gui.content.verfahren.VerfahrensStep;
import de.milavik.dolores2.gui.util.ExceptionDialog;
import de.milavik.dolores2.lang.LanguageManager;
import de.milavik.dolores2.util.RegUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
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

import javax.swing.ButtonGroup;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.text.NumberFormatter;

public class PapierrollenVdi_6_Ergebnisse extends VerfahrensStep
{
    private static final long serialVersionUID = 1L;
    private JPanel jInputPanel = null;
    private ImageComponent jPicturePanel = null;
    private DocumentationComponent jDocPanel = null;
    /**
     * Shared state for the whole wizard. Its load case decides the picture, and its mode, force
     * and count fill the inputs. The calculation results are written back into it.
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
    private MessagePanel messagePanel;
    /**
     * List returned by NiederzurrenVdi.berechne. Index 0 holds the total value R, and indices 1 to
     * 5 hold the five detail values, all read as Double.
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
     * One array for the whole life of the step, filled again and passed to Data.setResult on every
     * calculation. Slots 1 to 5 hold the formatted detail texts.
     */
    private String[] result = new String[6];
    
	/**
	 * messagePanel is built before initialize, so getMessagePanel normally returns this instance
	 * instead of making its own.
	 */
	public PapierrollenVdi_6_Ergebnisse(SicherungDTO data){
		super();
		Data = data;
		messagePanel = new MessagePanel();
		initialize();
	}
	/**
	 * Only the content panel is added here. Building it creates the input panel first and then the
	 * result panel, and the listeners need both sets of components.
	 */
	private void initialize() {
		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setHgap(10);
		flowLayout.setVgap(10);
		this.setLayout(flowLayout);
		this.setName(LanguageManager.getLabelText("Ergebnisse"));
		this.setSize(new Dimension(320, 450));
		// Starts hidden. The surrounding wizard is expected to show it, which fires componentShown
		// below.
		this.setVisible(false);
		this.add(getJContentPanel(), null);
		// Each time the step becomes visible, the result text and both inputs are reset, so
		// results from a previous visit are never shown with changed data.
		this.addComponentListener(new ComponentAdapter() {
			public void componentShown(ComponentEvent e) {
				reset();
			}
		});
	}
	/**
	 * Grid layout of the input form. Row 0 holds the mode label, which spans two rows, next to the
	 * radio panel. Row 2 holds the STF label, field and daN unit. Row 3 holds the count label and
	 * field, and row 4 the calculate button. Labels sit in column 0 and inputs in column 1.
	 */
	private JPanel getJInputPanel() {
		if (jInputPanel == null) {
			GridBagConstraints jButton1constraint = new GridBagConstraints();
			jButton1constraint.gridx = 1;
			jButton1constraint.insets = new Insets(5, 10, 5, 10);
			jButton1constraint.anchor = java.awt.GridBagConstraints.WEST;
			jButton1constraint.gridy = 4;
			
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints10.gridy = 2;
			gridBagConstraints10.weightx = 0.0D;
			gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints10.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints10.gridx = 1;
			
			GridBagConstraints jAnzahlstextFieldConstraint = new GridBagConstraints();
			jAnzahlstextFieldConstraint.fill = java.awt.GridBagConstraints.NONE;
			jAnzahlstextFieldConstraint.gridx = 1;
			jAnzahlstextFieldConstraint.gridy = 3;
			jAnzahlstextFieldConstraint.anchor = java.awt.GridBagConstraints.WEST;
			jAnzahlstextFieldConstraint.insets = new Insets(5, 10, 5, 10);
			jAnzahlstextFieldConstraint.weightx = 0.0D;
			
			GridBagConstraints jAnzahlLabelConstraint = new GridBagConstraints();
			jAnzahlLabelConstraint.gridx = 0;
			jAnzahlLabelConstraint.anchor = java.awt.GridBagConstraints.WEST;
			jAnzahlLabelConstraint.insets = new Insets(5, 10, 5, 10);
			jAnzahlLabelConstraint.gridy = 3;
			jAnzahlLabel = new JLabel();
			jAnzahlLabel.setText(LanguageManager.getLabelText("AnzahlZurrmittel"));
			// Only one input row is enabled at a time. Enabled states start from the DTO's mode
			// and later follow the radio listeners.
			jAnzahlLabel.setEnabled(!Data.isCalcBySTF());
			
			GridBagConstraints jSTFUnitLabelConstraint = new GridBagConstraints();
			jSTFUnitLabelConstraint.gridx = 2;
			jSTFUnitLabelConstraint.anchor = java.awt.GridBagConstraints.WEST;
			jSTFUnitLabelConstraint.insets = new Insets(5, 0, 5, 0);
			// Only the unit column has a nonzero weight, so it takes any extra width and the
			// labels and fields keep their preferred size.
			jSTFUnitLabelConstraint.weightx = 1.0;
			jSTFUnitLabelConstraint.fill = java.awt.GridBagConstraints.HORIZONTAL;
			jSTFUnitLabelConstraint.gridy = 2;
			
			GridBagConstraints jSTFLabelConstraint = new GridBagConstraints();
			jSTFLabelConstraint.anchor = java.awt.GridBagConstraints.WEST;
			jSTFLabelConstraint.gridx = 0;
			jSTFLabelConstraint.gridy = 2;
			jSTFLabelConstraint.insets = new Insets(5, 10, 5, 10);
			
			GridBagConstraints jSTFAnzahlConstraint = new GridBagConstraints();
			jSTFAnzahlConstraint.insets = new Insets(5, 10, 5, 10);
			jSTFAnzahlConstraint.gridx = 1;
			jSTFAnzahlConstraint.gridy = 0;
			jSTFAnzahlConstraint.anchor = java.awt.GridBagConstraints.WEST;
			
			GridBagConstraints jSTFAnzahlLabelConstraint = new GridBagConstraints();
			jSTFAnzahlLabelConstraint.weighty = 0.0;
			jSTFAnzahlLabelConstraint.anchor = java.awt.GridBagConstraints.WEST;
			jSTFAnzahlLabelConstraint.insets = new Insets(5, 10, 5, 20);
			// Spans rows 0 and 1 so the mode label lines up with both stacked radio buttons in the
			// panel beside it.
			jSTFAnzahlLabelConstraint.gridheight = 2;
			jSTFAnzahlLabel = new JLabel();
			jSTFAnzahlLabel.setText(LanguageManager.getLabelText("BerechnungMit"));
			jSTFUnitLabel = new JLabel();
			jSTFUnitLabel.setText("daN");
			jSTFLabel = new JLabel();
			jSTFLabel.setText(LanguageManager.getLabelText("STFVorspannkraft"));
			jSTFLabel.setEnabled(Data.isCalcBySTF());
			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			jInputPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("Eingabe"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog",
					java.awt.Font.BOLD, 12), new java.awt.Color(51, 51, 51)));			
			// Puts both radio buttons in one group, so selecting one deselects the other. That
			// pair of events is what drives the enable and reset listeners.
			ButtonGroup bg = new ButtonGroup();
			
			jInputPanel.add(jSTFAnzahlLabel, jSTFAnzahlLabelConstraint);
			jInputPanel.add(getJSTFAnzahlPanel(), jSTFAnzahlConstraint);
			jInputPanel.add(jSTFLabel, jSTFLabelConstraint);
			jInputPanel.add(getJSTFTextField(), gridBagConstraints10);
			jInputPanel.add(jSTFUnitLabel, jSTFUnitLabelConstraint);
			jInputPanel.add(jAnzahlLabel, jAnzahlLabelConstraint);
			jInputPanel.add(getJAnzahlTextField(), jAnzahlstextFieldConstraint);
			jInputPanel.add(getJCalculateButton(), jButton1constraint);
			
			bg.add(getJSTFRadioButton());
			bg.add(getJAnzahlRadioButton());
		}
		return jInputPanel;
	}
	/**
	 * Returns the whole step, not just the inner input panel, so the wizard gets inputs and
	 * results together.
	 */
	public JPanel getInputPanel() {
		return this;
	}
	/**
	 * Accepts any state; wrong input surfaces as a parse error in save instead of blocking
	 * navigation.
	 */
	public boolean verify() {
		return true;
	}
	/**
	 * Chooses the picture from the DTO's load-case code 0 to 4. For any other code, no image is
	 * made, null is returned, and the next call tries again.
	 */
	public ImageComponent getImageComponent() {
		if (jPicturePanel == null) {
			if (Data.getVerladung() == 0) jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/RolleStehend.gif");
			if (Data.getVerladung() == 1) jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/RolleLiegend.gif");
			if (Data.getVerladung() == 2) jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/RolleDreierverbund.gif");
			if (Data.getVerladung() == 3) jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/RolleViererverbund.gif");
			if (Data.getVerladung() == 4) jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/RolleSattellage.gif");
		}
		return jPicturePanel;
	}
	public DocumentationComponent getDocumentationPanel() {
		if (jDocPanel == null) {
			jDocPanel = new DocumentationComponent();
			// The nested getter call returns the panel just assigned, because the field is no
			// longer null.
			getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNErgebnisse"));
		}
		return jDocPanel;
	}
	/**
	 * Copies the mode and both inputs into the DTO. commitEdit turns the typed text into the field
	 * value first, so getValue sees what the user typed. If the force text fails to parse, the
	 * dialog shows and the count is not saved either.
	 */
	public void save() {				
		Data.setCalcBySTF(getJSTFRadioButton().isSelected());
		try {
			jSTFTextField.commitEdit();
			Data.setVorspannkraft(((Number)(jSTFTextField.getValue())).doubleValue());
			jAnzahlTextField.commitEdit();
			Data.setAnzahlZurrmittel(((Number)(jAnzahlTextField.getValue())).intValue());			
		} catch (ParseException e) {
			new ExceptionDialog(e);
		}
	}
	
	
	/* ------------------------------------ Getter for components -------------------------------------------------*/
	
	private JPanel getJResultPanel() {
		// Result area: a summary label on top and the detail table below it.
		if (jResultPanel == null) {
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			gridBagConstraints26.gridx = 0;
			gridBagConstraints26.gridy = 1;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 0;
			jLabelErgebnis = new JLabel();
			jLabelErgebnis.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
			jLabelErgebnis.setText("JLabel");
			// The not-registered text is only the starting value. reset swaps it for the
			// press-calculate or not-registered text whenever the step is shown.
			jLabelErgebnis.setText(LanguageManager.getLabelText("NichtRegistriert"));
			jLabelErgebnis.setForeground(new java.awt.Color(153, 0, 0));
			jResultPanel = new JPanel();
			jResultPanel.setLayout(new GridBagLayout());
			jResultPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("Ergebnisse"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog",
					java.awt.Font.BOLD, 12), new java.awt.Color(51, 51, 51)));
			jResultPanel.setBackground(new java.awt.Color(204, 255, 204));
			jResultPanel.add(jLabelErgebnis, gridBagConstraints3);
			jResultPanel.add(getJPanelDetails(), gridBagConstraints26);
		}
		return jResultPanel;
	}
	/**
	 * Stacks the input panel above the result panel in one column, with a 15-pixel gap and both
	 * stretched to the same width.
	 */
	private JPanel getJContentPanel() {
		if (jContentPanel == null) {			
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints6.gridy = 0;
			GridBagConstraints gridBagConstraints;
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new Insets(15, 0, 0, 0);
			gridBagConstraints.gridy = 1;
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.gridx = 0;			
			jContentPanel = new JPanel();
			jContentPanel.setLayout(new GridBagLayout());
			jContentPanel.add(getJInputPanel(), gridBagConstraints6);
			jContentPanel.add(getJResultPanel(), gridBagConstraints);
		}
		return jContentPanel;
	}
	private JFormattedTextField getJSTFTextField() {
		if (jSTFTextField == null) {
			// A default NumberFormatter, so the value comes back as some Number. Callers therefore
			// read it through Number.doubleValue instead of casting to a fixed type.
			jSTFTextField = new JFormattedTextField(new NumberFormatter());
			jSTFTextField.setColumns(10);
			jSTFTextField.setHorizontalAlignment(4);
			jSTFTextField.setEnabled(Data.isCalcBySTF());
			// Shows the force stored in the DTO. reset sets the text to 0 again as soon as the
			// step is shown.
			jSTFTextField.setValue(Data.getVorspannkraft());			
			jSTFTextField.addFocusListener(new FocusAdapter() {

				// Clears a plain 0 when the field gets focus, so the user can type a new force
				// without deleting it first.
				public void focusGained(FocusEvent e) {
					if(jSTFTextField.getText().equals("0")){
						jSTFTextField.setText("");
					}
				}
			});
		}	
		return jSTFTextField;
	}
	/**
	 * Mode switch for force input. Its initial selection is set before the listener is added, so
	 * building it fires no reset.
	 */
	private JRadioButton getJSTFRadioButton() {
		if (jSTFRadioButton == null) {
			jSTFRadioButton = new JRadioButton();
			jSTFRadioButton.setText("STF");
			jSTFRadioButton.setSelected(Data.isCalcBySTF());
			jSTFRadioButton.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					switch (e.getStateChange()) {
					// Switching to force mode enables the force row and sets the count to 0. The
					// count is then derived from the force on calculation.
					case ItemEvent.SELECTED:
						jSTFLabel.setEnabled(true);
						jSTFTextField.setEnabled(true);
						jAnzahlTextField.setText("0");
						jSTFUnitLabel.setEnabled(true);
						reset();
						break;
					// Leaving force mode greys out the force row. The reset then sets both fields
					// to 0 and saves that into the DTO.
					case ItemEvent.DESELECTED:
						jSTFLabel.setEnabled(false);
						jSTFTextField.setEnabled(false);
						jSTFUnitLabel.setEnabled(false);
						reset();
						break;
					}
				}
			});
			jSTFRadioButton.addFocusListener(new FocusAdapter() {

				@Override
				public void focusGained(FocusEvent e) {
				}
				
			});
		}
		return jSTFRadioButton;
	}
	/**
	 * Mode switch for count input, the mirror of the STF radio button. Since both share one group,
	 * a single mode change runs reset twice, once per button.
	 */
	private JRadioButton getJAnzahlRadioButton() {
		if (jAnzahlRadioButton == null) {
			jAnzahlRadioButton = new JRadioButton();
			jAnzahlRadioButton.setText(LanguageManager.getLabelText("AnzahlZurrmittel"));
			jAnzahlRadioButton.setSelected(!Data.isCalcBySTF());
			jAnzahlRadioButton.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					switch (e.getStateChange()) {
					case ItemEvent.SELECTED:
						jAnzahlLabel.setEnabled(true);
						jAnzahlTextField.setEnabled(true); 
						// Clears the force, because in this mode it is derived as R divided by the
						// count.
						jSTFTextField.setValue(0.0);
						reset();
						break;
					case ItemEvent.DESELECTED:
						jAnzahlLabel.setEnabled(false);
						jAnzahlTextField.setEnabled(false);
						reset();
						break;
					}
				}
			});
			jAnzahlRadioButton.addFocusListener(new FocusAdapter() {

				@Override
				public void focusGained(FocusEvent e) {
				}
				
			});		
		}
		return jAnzahlRadioButton;
	}
	/**
	 * Stacks the two radio buttons in a 2-by-1 grid so they sit one above the other beside the
	 * mode label.
	 */
	private JPanel getJSTFAnzahlPanel() {
		if (jSTFAnzahlPanel == null) {
			GridLayout gridLayout = new GridLayout();
			gridLayout.setRows(2);
			gridLayout.setHgap(10);
			gridLayout.setVgap(5);
			gridLayout.setColumns(1);
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints17.gridy = 1;
			gridBagConstraints17.gridx = 0;
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints16.gridy = 0;
			gridBagConstraints16.gridx = 0;
			jSTFAnzahlPanel = new JPanel();
			jSTFAnzahlPanel.setLayout(gridLayout);
			jSTFAnzahlPanel.add(getJSTFRadioButton(), null);
			jSTFAnzahlPanel.add(getJAnzahlRadioButton(), null);
		}
		return jSTFAnzahlPanel;
	}
	private JFormattedTextField getJAnzahlTextField() {
		if (jAnzahlTextField == null) {
			// Passing an Integer makes the field expect whole numbers, so commitEdit yields an
			// integer count.
			jAnzahlTextField = new JFormattedTextField(Integer.valueOf(0));
			jAnzahlTextField.setColumns(10);
			jAnzahlTextField.setEnabled(!Data.isCalcBySTF());
			jAnzahlTextField.setHorizontalAlignment(4);
			// Sets only the text; the value is updated from it by the commitEdit in save.
			jAnzahlTextField.setText(String.valueOf(Data.getAnzahlZurrmittel()));			
			jAnzahlTextField.addFocusListener(new FocusAdapter() {

				@Override
				public void focusLost(FocusEvent e) {
					// Warns when the user leaves the field with a count of exactly one device, but
					// the input is kept.
					if(jAnzahlTextField.getText().equals("1")){
						JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("NurEinZurrmittel"), "Dolores 2 " + LanguageManager.getLabelText("Warnung"), JOptionPane.WARNING_MESSAGE);
					}
				}

				@Override
				public void focusGained(FocusEvent e) {
					// Clears a plain 0 when the field gets focus, so the user can type a new count
					// directly.
					if(jAnzahlTextField.getText().equals("0")){
						jAnzahlTextField.setText("");
					}
				}
				
			});
		}
		return jAnzahlTextField;
	}

	private XButton getJCalculateButton() {
		if (jCalculateButton == null) {
			jCalculateButton = new XButton();
			jCalculateButton.setText(LanguageManager.getLabelText("Berechnen"));
			jCalculateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Without a valid license, only an information dialog appears and nothing is
					// calculated or saved. calculate runs twice because the summary label uses the
					// count read at the start of the pass. In force mode, only the second pass
					// shows the count that the first pass derived.
					if(RegUtil.isValidLicense()) {
						calculate();
						calculate();
					} else {
						JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("NurMitLizenz"), "Dolores 2 " + LanguageManager.getLabelText("Information"), JOptionPane.INFORMATION_MESSAGE);
					}
				}
			});
		}
		return jCalculateButton;
	}
	private void calculate() {
		// save must come first: it commits the typed text, so berechne and the getValue reads
		// below see the current inputs.
		save();		
		Ergebnis = NiederzurrenVdi.berechne(Data);
		// Ergebnis index 0 is the total value R, and each derived quantity is based on it.
		double rValue = ((Double) Ergebnis.get(0)).doubleValue();
		double stf = ((Number)(jSTFTextField.getValue())).doubleValue();
		int anzahl = ((Number)(jAnzahlTextField.getValue())).intValue();
		// In force mode with a nonzero force, the count becomes ceil(R / force), e.g. R = 1000 and
		// STF = 300 give 4. In count mode, the force becomes ceil(R / count), e.g. R = 1000 and 3
		// devices give 334 daN. In count mode with a count of 0, the method returns before any
		// label or DTO change.
		if(Data.isCalcBySTF()){
			if(Data.getVorspannkraft() != 0)
				jAnzahlTextField.setValue(Math.ceil(rValue / stf));
		} else if (anzahl != 0)
			jSTFTextField.setValue(Math.ceil(rValue / anzahl));
		else
			return;
		
		// The summary always shows ceil(R / count). In force mode the second pass uses the derived
		// count, so R = 1000 and STF 300 show 4 devices at 250, not the 300 typed in.
		jLabelErgebnis.setText("<html><p>" + LanguageManager.getLabelText("NzErgebnis1") + " " + anzahl + " " +
				LanguageManager.getLabelText("NzErgebnis2") + "<p>" +
				LanguageManager.getLabelText("NzErgebnis3") + " " + (int)Math.ceil(rValue / anzahl) + " " +
				LanguageManager.getLabelText("NzErgebnis4") + "<p><p></html>");
		// Each detail value is rounded up to a whole number before the daN unit is added, e.g.
		// 412.1 becomes 413 daN.
		jLabelDetails1Result.setText(Integer.toString((int) Math.ceil(((Double) Ergebnis.get(1)).doubleValue())) + " daN");
		jLabelDetails2Result.setText(Integer.toString((int) Math.ceil(((Double) Ergebnis.get(2)).doubleValue())) + " daN");
		jLabelDetails3Result.setText(Integer.toString((int) Math.ceil(((Double) Ergebnis.get(3)).doubleValue())) + " daN");
		jLabelDetails4Result.setText(Integer.toString((int) Math.ceil(((Double) Ergebnis.get(4)).doubleValue())) + " daN");
		jLabelDetails5Result.setText(Integer.toString((int) Math.ceil(((Double) Ergebnis.get(5)).doubleValue())) + " daN");
		// Stores the unrounded R in the DTO, while only the displayed texts are rounded.
		Data.setR(((Double) Ergebnis.get(0)).doubleValue());
		
		// The texts are copied out of the labels just set, so the DTO gets exactly what is shown,
		// unit included.
		result[1] = jLabelDetails1Result.getText();
		result[2] = jLabelDetails2Result.getText();
		result[3] = jLabelDetails3Result.getText();
		result[4] = jLabelDetails4Result.getText();
		result[5] = jLabelDetails5Result.getText();
		Data.setResult(result);
		// Saving again writes any value derived above into the DTO, e.g. the computed count in
		// force mode.
		this.save();
		
		
	}
	/**
	 * Fallback creation only; the constructor already fills this field.
	 */
	public MessagePanel getMessagePanel() {
		if(messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}
	/**
	 * Detail table: a bold heading in row 0, then one row per detail value, with the label in
	 * column 0 and the right-aligned result in column 1.
	 */
	private JPanel getJPanelDetails() {
		if (jPanelDetails == null) {
			jLabelDetailsGesamt1 = new JLabel();
			jLabelDetailsGesamt1.setText(LanguageManager.getLabelText("DetailsNzGesamt"));
			jLabelDetailsGesamt1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
			jLabelDetails1Result = new JLabel();
			jLabelDetails1Result.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			jLabelDetails1Label = new JLabel();
			jLabelDetails1Label.setText(LanguageManager.getLabelText("LCRutschenVorn"));
			jLabelDetails2Result = new JLabel();
			jLabelDetails2Result.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			jLabelDetails2Label = new JLabel();
			jLabelDetails2Label.setText(LanguageManager.getLabelText("LCRutschenQuer"));
			jLabelDetails3Result = new JLabel();
			jLabelDetails3Result.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			jLabelDetails3Label = new JLabel();
			jLabelDetails3Label.setText(LanguageManager.getLabelText("LCRutschenHinten"));
			jLabelDetails4Result = new JLabel();
			jLabelDetails4Result.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			jLabelDetails4Label = new JLabel();
			jLabelDetails4Label.setText(LanguageManager.getLabelText("LCKippenLaengs"));
			jLabelDetails5Result = new JLabel();
			jLabelDetails5Result.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			jLabelDetails5Label = new JLabel();
			jLabelDetails5Label.setText(LanguageManager.getLabelText("LCKippenQuer"));
			
			//PanelLayout für Bereich "Details"
			GridBagLayout gridBagLayoutDetails = new GridBagLayout();
			
			//Gesamt
			GridBagConstraints gridBagConstraintsDetailsGesamt1 = new GridBagConstraints();
			gridBagConstraintsDetailsGesamt1.gridy = 0;
			gridBagConstraintsDetailsGesamt1.gridx = 0;
			
			
			
			//Layout der Details1
			GridBagConstraints gridBagConstraintsDetails1Label = new GridBagConstraints();
			gridBagConstraintsDetails1Label.gridy = 1;
			gridBagConstraintsDetails1Label.gridx = 0;
			gridBagConstraintsDetails1Label.anchor = GridBagConstraints.LINE_START;
			
			GridBagConstraints gridBagConstraintsDetails1Result = new GridBagConstraints();
			gridBagConstraintsDetails1Result.gridy = 1;
			gridBagConstraintsDetails1Result.gridx = 1;
			// The inner padding keeps the result column at least 50 pixels wider than its text, so
			// changing numbers don't shift the layout much.
			gridBagConstraintsDetails1Result.ipadx = 50;
			gridBagConstraintsDetails1Result.ipady = 5;
			
			//Layout der Details2
			GridBagConstraints gridBagConstraintsDetails2Label = new GridBagConstraints();
			gridBagConstraintsDetails2Label.gridy = 2;
			gridBagConstraintsDetails2Label.gridx = 0;
			gridBagConstraintsDetails2Label.anchor = GridBagConstraints.LINE_START;
			
			GridBagConstraints gridBagConstraintsDetails2Result = new GridBagConstraints();
			gridBagConstraintsDetails2Result.gridy = 2;
			gridBagConstraintsDetails2Result.gridx = 1;
			gridBagConstraintsDetails2Result.ipadx = 50;
			gridBagConstraintsDetails2Result.ipady = 5; 
			
			//Layout der Details3
			GridBagConstraints gridBagConstraintsDetails3Label = new GridBagConstraints();
			gridBagConstraintsDetails3Label.gridy = 3;
			gridBagConstraintsDetails3Label.gridx = 0;
			gridBagConstraintsDetails3Label.anchor = GridBagConstraints.LINE_START;
			
			GridBagConstraints gridBagConstraintsDetails3Result = new GridBagConstraints();
			gridBagConstraintsDetails3Result.gridy = 3;
			gridBagConstraintsDetails3Result.gridx = 1;
			gridBagConstraintsDetails3Result.ipadx = 50;
			gridBagConstraintsDetails3Result.ipady = 5; 
			
			//Layout der Details4
			GridBagConstraints gridBagConstraintsDetails4Label = new GridBagConstraints();
			gridBagConstraintsDetails4Label.gridy = 4;
			gridBagConstraintsDetails4Label.gridx = 0;
			gridBagConstraintsDetails4Label.anchor = GridBagConstraints.LINE_START;
			
			GridBagConstraints gridBagConstraintsDetails4Result = new GridBagConstraints();
			gridBagConstraintsDetails4Result.gridy = 4;
			gridBagConstraintsDetails4Result.gridx = 1;
			gridBagConstraintsDetails4Result.ipadx = 50;
			gridBagConstraintsDetails4Result.ipady = 5;

			//Layout der Details5
			GridBagConstraints gridBagConstraintsDetails5Label = new GridBagConstraints();
			gridBagConstraintsDetails5Label.gridy = 5;
			gridBagConstraintsDetails5Label.gridx = 0;
			gridBagConstraintsDetails5Label.anchor = GridBagConstraints.LINE_START;
			
			GridBagConstraints gridBagConstraintsDetails5Result = new GridBagConstraints();
			gridBagConstraintsDetails5Result.gridy = 5;
			gridBagConstraintsDetails5Result.gridx = 1;
			gridBagConstraintsDetails5Result.ipadx = 50;
			gridBagConstraintsDetails5Result.ipady = 5;
						
			jPanelDetails = new JPanel();
			jPanelDetails.setLayout(gridBagLayoutDetails);
			jPanelDetails.setBackground(new java.awt.Color(153, 204, 255));
			jPanelDetails.add(jLabelDetailsGesamt1, gridBagConstraintsDetailsGesamt1);
			jPanelDetails.add(jLabelDetails1Label, gridBagConstraintsDetails1Label);
			jPanelDetails.add(jLabelDetails1Result, gridBagConstraintsDetails1Result);
			//TAUSCH
			jPanelDetails.add(jLabelDetails2Label, gridBagConstraintsDetails3Label);
			// Details 2 and 3 trade rows. Ergebnis index 2, labelled LCRutschenQuer, appears in
			// row 3, and index 3, labelled LCRutschenHinten, appears in row 2.
			jPanelDetails.add(jLabelDetails2Result, gridBagConstraintsDetails3Result);
			//TAUSCH
			jPanelDetails.add(jLabelDetails3Label, gridBagConstraintsDetails2Label);
			// Row 2 gets the third detail because of the swap above. The Ergebnis indices used in
			// calculate stay the same.
			jPanelDetails.add(jLabelDetails3Result, gridBagConstraintsDetails2Result);
			
			jPanelDetails.add(jLabelDetails4Label, gridBagConstraintsDetails4Label);
			jPanelDetails.add(jLabelDetails4Result, gridBagConstraintsDetails4Result);

			jPanelDetails.add(jLabelDetails5Label, gridBagConstraintsDetails5Label);
			jPanelDetails.add(jLabelDetails5Result, gridBagConstraintsDetails5Result);
			
			
		}
		return jPanelDetails;
	}
	/**
	 * Shared by showing the step and by both radio listeners. It rebuilds the prompt from the
	 * current license state, zeroes both inputs and writes that into the DTO.
	 */
	private void reset() {
		if(RegUtil.isValidLicense()) {
			jLabelErgebnis.setText("<html><br>" + LanguageManager.getLabelText("DrueckeBerechnen") + "<br><br></html>");
		} else {
			jLabelErgebnis.setText("<html><br>" + LanguageManager.getLabelText("NichtRegistriert") + "<br><br></html>");
		}
		// Both fields go to 0 before save, so the commitEdit calls store 0 as force and count. The
		// next calculate then starts only from values entered after this reset.
		jSTFTextField.setText("0");
		jAnzahlTextField.setText("0");
		this.save();		
		// Keeps only the unit in each detail cell, so the table shows empty results until the next
		// calculation.
		jLabelDetails1Result.setText(" daN");
		jLabelDetails2Result.setText(" daN");
		jLabelDetails3Result.setText(" daN");
		jLabelDetails4Result.setText(" daN");
		jLabelDetails5Result.setText(" daN");
		
	}

}
