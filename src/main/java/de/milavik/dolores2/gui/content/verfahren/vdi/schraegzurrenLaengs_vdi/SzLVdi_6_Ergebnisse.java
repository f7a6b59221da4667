/*
 * Collects one of two inputs, an LC value in daN or a count of Zurrmittelpaare, and derives the
 * other from the force list that SchraegzurrenLaengsVdi.berechne returns for the shared
 * SicherungDTO. A pair of radio buttons picks the input. Every path writes back to that DTO
 * through save(), which copies the radio state and both field values into it, so the DTO is what
 * the calculator reads. Showing the step, or switching the radio pair, runs reset(), which zeroes
 * both fields, saves those zeros and blanks the result labels. The calculate button checks the
 * active field and the license through RegUtil. Only then does it run calculate(), which doubles
 * each returned force, fills the fields and labels, and stores the doubled total and the detail
 * strings in the DTO.
 */
package de.milavik.dolores2.gui.content.verfahren.vdi.schraegzurrenLaengs_vdi;

import de.milavik.dolores2.Berechnungsmethoden.Vdi.SchraegzurrenLaengsVdi;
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
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.SystemColor;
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
import javax.swing.border.TitledBorder;
import javax.swing.text.NumberFormatter;

/**
 * The step is itself the Swing panel that is shown; every child widget is built lazily by its
 * getter the first time initialize() or another getter asks for it.
 */
public class SzLVdi_6_Ergebnisse extends VerfahrensStep{

    private static final long serialVersionUID = 1L;

    private JPanel jInputPanel = null;

    /**
     * Picture for this step, created on the first call to getImageComponent() and reused
     * afterwards.
     */
    private ImageComponent jPicturePanel = null;

    private DocumentationComponent jDocPanel = null;

    /**
     * Shared calculation DTO passed to the constructor; the radio listeners, save(), reset() and
     * calculate() all read or write it.
     */
    private SicherungDTO Data = null;

    private JPanel jResultPanel = null;

    private JPanel jContentPanel = null;

    private JLabel jLCLabel = null;

    /**
     * LC input in daN; editable only in LC mode, and overwritten by calculate() with the derived
     * LC when the count is the input.
     */
    private JFormattedTextField jLCTextField = null;

    private JLabel jLCUnitLabel = null;

    private JLabel jLabelBerechneMit = null;

    /**
     * Selects LC mode; grouped with jAnzahlRadioButton so that exactly one of the two is selected.
     */
    private JRadioButton jLCRadioButton = null;

    private JRadioButton jAnzahlRadioButton = null;

    private JPanel jPanelBerechneMit = null;

    private JLabel jAnzahlLabel = null;

    /**
     * Count of lashing pairs; editable only in count mode, and overwritten by calculate() with the
     * derived count in LC mode.
     */
    private JFormattedTextField jAnzahlTextField = null;

    private XButton jCalculateButton = null;

    private MessagePanel messagePanel = null;

    /**
     * Raw list returned by SchraegzurrenLaengsVdi.berechne; calculate() casts entries 0 to 4 to
     * Double, using entry 0 for r and entries 1 to 4 for the four detail rows.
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

    /**
     * Detail strings passed to the DTO via setResult; calculate() fills slots 1 to 4 with the
     * texts of the four detail labels.
     */
    private String[] result = new String[5];

    /**
     * Creates the result step for the given data
     */
    public SzLVdi_6_Ergebnisse(SicherungDTO data) {
        super();
        // Data must be assigned before initialize(), because the radio and field getters read
        // isCalcBySTF() and getVorspannkraft() from it while they build the widgets.
        this.Data = data;
        messagePanel = new MessagePanel();
        initialize();
    }


    /**
     * This method initializes this
     *
     */
    private void initialize() {
        // A flow layout with 10 px gaps holds only the content panel, which stacks the input form
        // over the results.
        FlowLayout flowLayout = new FlowLayout();
        flowLayout.setHgap(10);
        flowLayout.setVgap(10);
        this.setLayout(flowLayout);
        this.setName(LanguageManager.getLabelText("Ergebnisse"));//$NON-NLS-1$
        this.setSize(new java.awt.Dimension(320,450));
        // The step starts hidden; making it visible later fires the componentShown handler
        // registered below.
        this.setVisible(false);
        this.add(getJContentPanel(), null);
        // Each time the step becomes visible, reset() zeroes both inputs and clears the results,
        // so values from an earlier visit do not carry over.
        this.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent e) {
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
        // Builds the input form as a GridBag. The BerechnungMit label spans two rows beside the
        // radio panel. Below it come the LC row with its daN unit, then the count row, then the
        // calculate button in column 1 under the fields.
        if(jInputPanel == null) {
            GridBagConstraints jCalculateButtonConstraints = new GridBagConstraints();
            jCalculateButtonConstraints.gridx = 1;
            jCalculateButtonConstraints.insets = new Insets(5, 10, 5, 10);
            jCalculateButtonConstraints.anchor = GridBagConstraints.WEST;
            jCalculateButtonConstraints.gridy = 4;
            GridBagConstraints jLCTextFieldConstraints = new GridBagConstraints();
            jLCTextFieldConstraints.fill = GridBagConstraints.NONE;
            jLCTextFieldConstraints.gridy = 2;
            jLCTextFieldConstraints.weightx = 0.0;
            jLCTextFieldConstraints.anchor = GridBagConstraints.WEST;
            jLCTextFieldConstraints.insets = new Insets(5, 10, 5, 10);
            jLCTextFieldConstraints.gridx = 1;
            GridBagConstraints jAnzahlTextFieldConstraints = new GridBagConstraints();
            jAnzahlTextFieldConstraints.fill = GridBagConstraints.NONE;
            jAnzahlTextFieldConstraints.gridx = 1;
            jAnzahlTextFieldConstraints.gridy = 3;
            jAnzahlTextFieldConstraints.anchor = GridBagConstraints.WEST;
            jAnzahlTextFieldConstraints.insets = new Insets(5, 10, 5, 10);
            jAnzahlTextFieldConstraints.weightx = 0.0;
            GridBagConstraints jAnzahlLabelConstraints = new GridBagConstraints();
            jAnzahlLabelConstraints.gridx = 0;
            jAnzahlLabelConstraints.anchor = GridBagConstraints.WEST;
            jAnzahlLabelConstraints.insets = new Insets(5, 10, 5, 10);
            jAnzahlLabelConstraints.gridy = 3;
            jAnzahlLabel = new JLabel();
            jAnzahlLabel.setText(LanguageManager.getLabelText("AnzahlZurrmittelpaare"));//$NON-NLS-1$
            GridBagConstraints jLCUnitLabelConstraints = new GridBagConstraints();
            jLCUnitLabelConstraints.gridx = 2;
            jLCUnitLabelConstraints.anchor = GridBagConstraints.WEST;
            jLCUnitLabelConstraints.insets = new Insets(5, 0, 5, 0);
            // Only the unit label takes extra width (weightx 1), so the text fields stay at their
            // preferred size on the left.
            jLCUnitLabelConstraints.weightx = 1.0;
            jLCUnitLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
            jLCUnitLabelConstraints.gridy = 2;
            GridBagConstraints jLCLabelConstraints = new GridBagConstraints();
            jLCLabelConstraints.anchor = GridBagConstraints.WEST;
            jLCLabelConstraints.gridx = 0;
            jLCLabelConstraints.gridy = 2;
            jLCLabelConstraints.insets = new Insets(5, 10, 5, 10);
            GridBagConstraints jPanelBerechneMitConstraints = new GridBagConstraints();
            jPanelBerechneMitConstraints.insets = new Insets(5, 10, 5, 10);
            jPanelBerechneMitConstraints.gridx = 1;
            jPanelBerechneMitConstraints.gridy = 0;
            jPanelBerechneMitConstraints.anchor = GridBagConstraints.WEST;
            GridBagConstraints jLabelBerechneMitConstraints = new GridBagConstraints();
            jLabelBerechneMitConstraints.weighty = 0.0D;
            jLabelBerechneMitConstraints.anchor = GridBagConstraints.WEST;
            jLabelBerechneMitConstraints.insets = new Insets(5, 10, 5, 20);
            jLabelBerechneMitConstraints.gridheight = 2;
            jLabelBerechneMit = new JLabel();
            jLabelBerechneMit.setText(LanguageManager.getLabelText("BerechnungMit"));//$NON-NLS-1$
            jLCUnitLabel = new JLabel();
            jLCUnitLabel.setText("daN"); //$NON-NLS-1$
            jLCLabel = new JLabel();
            jLCLabel.setText("LC"); //$NON-NLS-1$
            jInputPanel = new JPanel();
            jInputPanel.setLayout(new GridBagLayout());
            jInputPanel.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("Eingabe"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));//$NON-NLS-1$
            // Grouping the two radio buttons makes them exclusive; their item listeners then carry
            // out the mode switch.
            ButtonGroup buttonGroup = new ButtonGroup();
            jInputPanel.add(jLabelBerechneMit, jLabelBerechneMitConstraints);
            // The radio buttons are built here, before the text fields their listeners touch. This
            // works because setSelected runs before each listener is attached, and the listeners
            // fire only on later user changes.
            jInputPanel.add(getJPanelBerechneMit(), jPanelBerechneMitConstraints);
            jInputPanel.add(jLCLabel, jLCLabelConstraints);
            jInputPanel.add(getJLCTextField(), jLCTextFieldConstraints);
            jInputPanel.add(jLCUnitLabel, jLCUnitLabelConstraints);
            jInputPanel.add(jAnzahlLabel, jAnzahlLabelConstraints);
            jInputPanel.add(getJAnzahlTextField(), jAnzahlTextFieldConstraints);
            jInputPanel.add(getJCalculateButton(), jCalculateButtonConstraints);
            buttonGroup.add(getJLCRadioButton());
            buttonGroup.add(getJAnzahlRadioButton());
        }
        return jInputPanel;
    }

    /**
     * The step itself serves as its input panel.
     */
    public JPanel getInputPanel() {
        return this;
    }

    /**
     * Nothing blocks leaving this step; the input is checked by the calculate button instead.
     */
    public boolean verify() {
        return true;
    }

    public ImageComponent getImageComponent() {
        if (jPicturePanel == null) {
            jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/szl.jpg"); //$NON-NLS-1$
        }
        return jPicturePanel;
    }

    /**
     * Created lazily. The nested getDocumentationPanel() call returns the instance just assigned,
     * because jDocPanel is already non-null, so it does not recurse further.
     */
    public DocumentationComponent getDocumentationPanel() {
        if (jDocPanel == null) {
            jDocPanel = new DocumentationComponent();
            getDocumentationPanel().setText(LanguageManager
                    .getDocumentationText("DCDzEnErgebnisse")); //$NON-NLS-1$
        }
        return jDocPanel;
    }

    /**
     * Copies the mode and both field values into the DTO. commitEdit() first turns each field's
     * current text into its value, so text that was typed but not yet committed is stored. If the
     * LC text cannot be parsed, the ParseException skips the count as well and an ExceptionDialog
     * appears, leaving the new mode with the old numbers.
     */
    public void save() {
        Data.setCalcBySTF(getJLCRadioButton().isSelected());
        try {
            jLCTextField.commitEdit();
            Data.setVorspannkraft(((Number)jLCTextField.getValue()).doubleValue());
            jAnzahlTextField.commitEdit();
            // intValue() truncates, so a count that calculate() set as a Double, such as 3.0, is
            // stored as 3.
            Data.setAnzahlZurrmittel(((Number)jAnzahlTextField.getValue()).intValue());
        }
        catch (ParseException e) {
            new ExceptionDialog(e);
        }
    }


    /**
     * This method initializes jResultPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJResultPanel() {
        // The headline label starts with the NichtRegistriert text; reset() replaces it on every
        // show, choosing the text by license state.
        if(jResultPanel == null) {
            GridBagConstraints jPanelDetailsConstraints = new GridBagConstraints();
            jPanelDetailsConstraints.gridx = 0;
            jPanelDetailsConstraints.gridy = 1;
            GridBagConstraints jLabelErgebnisConstraints = new GridBagConstraints();
            jLabelErgebnisConstraints.gridx = 0;
            jLabelErgebnisConstraints.gridy = 0;
            jLabelErgebnis = new JLabel();
            // The red 14 pt headline carries both the prompt and, after a calculation, the
            // multi-line HTML result text.
            jLabelErgebnis.setText(LanguageManager.getLabelText("NichtRegistriert")); //$NON-NLS-1$
            jLabelErgebnis.setFont(new java.awt.Font("Dialog", Font.PLAIN, 14)); //$NON-NLS-1$
            jLabelErgebnis.setForeground(new java.awt.Color(153,0,0));
            jResultPanel = new JPanel();
            jResultPanel.setLayout(new GridBagLayout());
            jResultPanel.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("Ergebnisse"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));//$NON-NLS-1$
            jResultPanel.setBackground(new Color(204,255,204));
            jResultPanel.add(jLabelErgebnis, jLabelErgebnisConstraints);
            jResultPanel.add(getJPanelDetails(), jPanelDetailsConstraints);
        }
        return jResultPanel;
    }

    /**
     * This method initializes jContentPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPanel() {
        // Stacks the input form above the result panel, both stretched horizontally to a common
        // width, with 15 px above and below the results.
        if(jContentPanel == null) {
            GridBagConstraints jInputPanelConstraints = new GridBagConstraints();
            jInputPanelConstraints.gridx = 0;
            jInputPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
            jInputPanelConstraints.anchor = GridBagConstraints.WEST;
            jInputPanelConstraints.gridy = 0;
            GridBagConstraints jResultPanelConstraints = new GridBagConstraints();
            jResultPanelConstraints.insets = new Insets(15, 0, 15, 0);
            jResultPanelConstraints.gridy = 1;
            jResultPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
            jResultPanelConstraints.anchor = GridBagConstraints.WEST;
            jResultPanelConstraints.gridx = 0;
            jContentPanel = new JPanel();
            jContentPanel.setLayout(new GridBagLayout());
            jContentPanel.add(getJInputPanel(), jInputPanelConstraints);
            jContentPanel.add(getJResultPanel(), jResultPanelConstraints);
        }
        return jContentPanel;
    }

    /**
     * This method initializes jLCTextField
     *
     * @return javax.swing.JFormattedTextField
     */
    private JFormattedTextField getJLCTextField() {
        // A default NumberFormatter accepts any Number, so every reader casts the value to Number
        // and calls doubleValue().
        if(jLCTextField == null) {
            jLCTextField = new JFormattedTextField(new NumberFormatter());
            jLCTextField.setColumns(10);
            jLCTextField.setEnabled(Data.isCalcBySTF());
            jLCTextField.setHorizontalAlignment(JFormattedTextField.RIGHT);
            // Starts from the DTO's stored pretension; reset() replaces it with 0 each time the
            // step is shown.
            jLCTextField.setValue(new Double(Data.getVorspannkraft()));
            jLCTextField.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    // Clears a lone 0 on focus, such as the one reset() leaves, so the user can
                    // type a value without deleting it first.
                    if (jLCTextField.getText().equals("0")) { //$NON-NLS-1$
                        jLCTextField.setText(""); //$NON-NLS-1$
                    }
                }
            });
        }
        return jLCTextField;
    }

    /**
     * This method initializes jLCRadioButton
     *
     * @return javax.swing.JRadioButton
     */
    private JRadioButton getJLCRadioButton() {
        if(jLCRadioButton == null) {
            jLCRadioButton = new JRadioButton();
            jLCRadioButton.setText("LC"); //$NON-NLS-1$
            // The initial state comes from the DTO and is set before the listener is added, so no
            // event fires while the text fields are still null.
            jLCRadioButton.setSelected(Data.isCalcBySTF());
            jLCRadioButton.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    switch (e.getStateChange()) {
                        //selected
                        case ItemEvent.SELECTED:
                            // LC mode: enable and whiten the LC field, zero and grey the count
                            // field, then reset() zeroes both fields and saves the new mode to the
                            // DTO.
                            Data.setCalcBySTF(true);
                            jLCTextField.setEnabled(true);
                            jLCTextField.setBackground(Color.WHITE);
                            jAnzahlTextField.setText("0"); //$NON-NLS-1$
                            if(jAnzahlTextField.getBackground() != SystemColor.control) {
                                jAnzahlTextField.setBackground(SystemColor.control);
                            }
                            reset();
                            break;

                        //deselected
                        case ItemEvent.DESELECTED:
                            // Deselection, fired when the count button is chosen, only disables
                            // this field; the count button's listener does the rest.
                            jLCTextField.setEnabled(false);
                            // reset() runs here and again in the newly selected button's listener,
                            // so a mode switch resets twice; both runs write the same zeros.
                            reset();
                            break;
                    }
                }
            });
        }
        return jLCRadioButton;
    }

    /**
     * This method initializes jAnzahlRadioButton
     *
     * @return javax.swing.JRadioButton
     */
    private JRadioButton getJAnzahlRadioButton() {
        if(jAnzahlRadioButton == null) {
            jAnzahlRadioButton = new JRadioButton();
            jAnzahlRadioButton.setText(LanguageManager.getLabelText("AnzahlZurrmittelpaare"));//$NON-NLS-1$
            // The opposite of the LC button's state, so exactly one button starts selected.
            jAnzahlRadioButton.setSelected(!Data.isCalcBySTF());
            jAnzahlRadioButton.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    switch (e.getStateChange()) {
                        //selected
                        case ItemEvent.SELECTED:
                            // Count mode, mirroring the LC branch: enable and whiten the count
                            // field, grey the LC field and set its value to 0.0 before reset()
                            // saves.
                            Data.setCalcBySTF(false);
                            jAnzahlTextField.setEnabled(true);
                            jAnzahlTextField.setBackground(Color.WHITE);
                            if(jLCTextField.getBackground() != SystemColor.control) {
                                jLCTextField.setBackground(SystemColor.control);
                            }
                            jLCTextField.setValue(new Double(0.0D));
                            reset();
                            break;

                        //deselected
                        case ItemEvent.DESELECTED:
                            // Deselection, fired when LC mode is chosen, only disables the count
                            // field.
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
     * This method initializes jPanelBerechneMit
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelBerechneMit() {
        if(jPanelBerechneMit == null) {
            // Two rows and one column: the LC choice above the count choice.
            GridLayout gridLayout = new GridLayout();
            gridLayout.setRows(2);
            gridLayout.setHgap(10);
            gridLayout.setVgap(5);
            gridLayout.setColumns(1);
            GridBagConstraints jAnzahlRadioButtonConstraints = new GridBagConstraints();
            jAnzahlRadioButtonConstraints.anchor = GridBagConstraints.WEST;
            jAnzahlRadioButtonConstraints.gridy = 1;
            jAnzahlRadioButtonConstraints.gridx = 0;
            GridBagConstraints jLCRadioButtonConstraints = new GridBagConstraints();
            jLCRadioButtonConstraints.anchor = GridBagConstraints.WEST;
            jLCRadioButtonConstraints.gridy = 0;
            jLCRadioButtonConstraints.gridx = 0;
            jPanelBerechneMit = new JPanel();
            jPanelBerechneMit.setLayout(gridLayout);
            jPanelBerechneMit.add(getJLCRadioButton(), null);
            jPanelBerechneMit.add(getJAnzahlRadioButton(), null);
        }
        return jPanelBerechneMit;
    }

    /**
     * This method initializes jAnzahlTextField
     *
     * @return javax.swing.JFormattedTextField
     */
    private JFormattedTextField getJAnzahlTextField() {
        if(jAnzahlTextField == null) {
            // Constructing with an Integer installs an integer formatter. The value is then set to
            // 2 as the starting count, though reset() writes 0 over it whenever the step is shown.
            jAnzahlTextField = new JFormattedTextField(new Integer(0));
            jAnzahlTextField.setColumns(10);
            jAnzahlTextField.setEnabled(!Data.isCalcBySTF());
            jAnzahlTextField.setHorizontalAlignment(JFormattedTextField.RIGHT);
            jAnzahlTextField.setValue(new Integer(2));
            jAnzahlTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    // Only warns when the field is left holding exactly 1. The value is kept, and
                    // the calculate button accepts it, since it rejects only counts of 0 or less.
                    if (jAnzahlTextField.getText().equals("1")) { //$NON-NLS-1$
                        JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("NurEinZurrmittelpaar"),"Dolores 2 " + LanguageManager.getLabelText("Warnung"), JOptionPane.WARNING_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }
                }

                public void focusGained(FocusEvent e) {
                    // Same as the LC field: a lone 0 is cleared on focus so a new count can be
                    // typed directly.
                    if (jAnzahlTextField.getText().equals("0")) { //$NON-NLS-1$
                        jAnzahlTextField.setText(""); //$NON-NLS-1$
                    }
                }
            });
        }
        return jAnzahlTextField;
    }

    /**
     * This method initializes jCalculateButton
     *
     * @return XButton
     */
    private XButton getJCalculateButton() {
        if(jCalculateButton == null) {
            jCalculateButton = new XButton();
            jCalculateButton.setText(LanguageManager.getLabelText("Berechnen"));//$NON-NLS-1$
            jCalculateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {

                    boolean ok = true;

                    // In LC mode, an LC of 0 or less marks the LC field light red, greys the count
                    // field and blocks the calculation. For example, the 0 left by reset() is
                    // rejected until the user enters a value.
                    if (jLCRadioButton.isSelected() && (((Number)jLCTextField.getValue()).doubleValue() <= 0.0)) {
                        jLCTextField.setBackground(Utilities.LIGHT_RED);
                        jAnzahlTextField.setBackground(SystemColor.control);
                        ok = false;
                    }
                    else { jLCTextField.setBackground(Color.WHITE); }

                    // In count mode, a count of 0 or less is rejected the same way, with the count
                    // field marked light red instead.
                    if (jAnzahlRadioButton.isSelected() && (((Number)jAnzahlTextField.getValue()).intValue() <= 0)) {
                        jAnzahlTextField.setBackground(Utilities.LIGHT_RED);
                        jLCTextField.setBackground(SystemColor.control);
                        ok = false;
                    }
                    else { jAnzahlTextField.setBackground(Color.WHITE); }

                    if (ok) {
                        // The calculation runs only with a valid license; otherwise an information
                        // dialog appears and nothing is saved or computed.
                        if(RegUtil.isValidLicense()) {
                            // calculate() reads both field values before it writes the derived
                            // one, so it runs twice. In LC mode the first pass reads count 0 and
                            // writes ceil(r / LC) into the count field; the second pass saves and
                            // reads that count for the result text. For example, with r = 2469 and
                            // LC = 1000, the first pass sets count 3. The second pass then shows 3
                            // pairs, 6 lashings and ceil(2469 / 3) = 823.
                            calculate();
                            calculate();
                        }
                        else
                            JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("NurMitLizenz"),"Dolores 2 " + LanguageManager.getLabelText("Information"), JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }
                }
            });
        }
        return jCalculateButton;
    }


    /**
     * Saves the inputs, gets the force list from SchraegzurrenLaengsVdi.berechne(Data), and
     * derives the missing input from r. It then fills the headline and detail labels, and stores r
     * and the detail strings back in the DTO.
     */
    private void calculate(){
        // speichern
        save();

        // paramter auslesen
        double lc = ((Number)jLCTextField.getValue()).doubleValue();
        // lc and anzahl are read before either field is updated below, so the headline text built
        // later uses the values present on entry, not the one derived in this pass.
        int anzahl = ((Number)jAnzahlTextField.getValue()).intValue();

        // formel aufrufen
        Ergebnis = SchraegzurrenLaengsVdi.berechne(Data);

        // Mindestsicherungskraft auf Anzahl aufgeschlagen
        double r = (Double)Ergebnis.get(0) * 2D;

        // falsche anzeige anpassen
        if(Data.isCalcBySTF()) {
            // det STF based
            // nur errechnen wenn Vorspannkraft != 0
            if(Data.getVorspannkraft() != 0.0) {
                // LC mode: count = ceil(r / lc); for example, r = 2469 and lc = 1000 give
                // ceil(2.469) = 3. When the stored pretension is 0 the count field keeps its
                // value.
                jAnzahlTextField.setValue(new Double(Math.ceil(r/lc)));
            }
        }
        else {
            // vp based
            if (anzahl == 0) return;
            // Count mode: LC = ceil(r / anzahl); for example, r = 2469 and anzahl = 2 give
            // ceil(1234.5) = 1235. The return just above applies only at count 0, where it leaves
            // the labels and the stored result untouched after the first save().
            jLCTextField.setValue(new Double(Math.ceil(r/anzahl)));
        }

        // ergebnis anzeigen
        jLabelErgebnis.setText("<html><p>" + LanguageManager.getLabelText("NzErgebnis1") + " " + anzahl + " " +LanguageManager.getLabelText("DzErgebnis1") + (anzahl*2) + " " + LanguageManager.getLabelText("Zurrmittel") + ")<p>" + LanguageManager.getLabelText("DzErgebnis2")+ " " + (int)Math.ceil(r/anzahl) + " " + LanguageManager.getLabelText("DzErgebnis3")+ "<p>" + LanguageManager.getLabelText("erforderlich")+ ".<p><p></html>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        // The headline set just above shows anzahl pairs, anzahl * 2 lashings and ceil(r /
        // anzahl). Each detail entry is likewise doubled and rounded up: 456.2 becomes ceil(912.4)
        // = 913, shown as "913 daN".
        jLabelDetails1Result.setText(Integer.toString(((int)Math.ceil(((Double)Ergebnis.get(1)).doubleValue() * 2D))) + " daN"); //$NON-NLS-1$
        jLabelDetails2Result.setText(Integer.toString(((int)Math.ceil(((Double)Ergebnis.get(2)).doubleValue() * 2D))) + " daN"); //$NON-NLS-1$
        jLabelDetails3Result.setText(Integer.toString(((int)Math.ceil(((Double)Ergebnis.get(3)).doubleValue() * 2D))) + " daN"); //$NON-NLS-1$
        jLabelDetails4Result.setText(Integer.toString(((int)Math.ceil(((Double)Ergebnis.get(4)).doubleValue() * 2D))) + " daN"); //$NON-NLS-1$

        // Ergebnis speichern
        Data.setR(r);
        // The DTO gets the displayed strings, unit included, not the numbers; slots 1 to 4 match
        // detail rows 1 to 4 (LCRutschenVorn, LCRutschenHinten, LCKippenVorn, LCKippenHinten).
        result[1] = jLabelDetails1Result.getText();
        result[2] = jLabelDetails2Result.getText();
        result[3] = jLabelDetails3Result.getText();
        result[4] = jLabelDetails4Result.getText();
        // The save() that follows copies the value derived in this pass from its field into the
        // DTO, so the DTO then holds both inputs as displayed.
        Data.setResult(result);

        // speichern
        save();
    }


    /**
     * Lazy fallback; the constructor already creates the panel, so this normally just returns that
     * instance.
     */
    public MessagePanel getMessagePanel() {
        if (messagePanel == null) {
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
        // A five-row grid: a bold heading, then four label and value rows. The value labels start
        // without text; calculate() fills them and reset() cuts them back to the unit.
        if(jPanelDetails == null) {
            jLabelDetailsGesamt1 = new JLabel();
            jLabelDetailsGesamt1.setText(LanguageManager.getLabelText("DetailsGesamt")); //$NON-NLS-1$
            jLabelDetailsGesamt1.setFont(new java.awt.Font("Dialog", Font.BOLD, 12)); //$NON-NLS-1$
            jLabelDetails1Label = new JLabel();
            jLabelDetails1Label.setText(LanguageManager.getLabelText("LCRutschenVorn"));//$NON-NLS-1$
            jLabelDetails1Result = new JLabel();
            jLabelDetails1Result.setHorizontalAlignment(JLabel.RIGHT);
            jLabelDetails2Label = new JLabel();
            jLabelDetails2Label.setText(LanguageManager.getLabelText("LCRutschenHinten"));//$NON-NLS-1$
            jLabelDetails2Result = new JLabel();
            jLabelDetails2Result.setHorizontalAlignment(JLabel.RIGHT);
            jLabelDetails3Label = new JLabel();
            jLabelDetails3Label.setText(LanguageManager.getLabelText("LCKippenVorn"));//$NON-NLS-1$
            jLabelDetails3Result = new JLabel();
            jLabelDetails3Result.setHorizontalAlignment(JLabel.RIGHT);
            jLabelDetails4Label = new JLabel();
            jLabelDetails4Label.setText(LanguageManager.getLabelText("LCKippenHinten"));//$NON-NLS-1$
            jLabelDetails4Result = new JLabel();
            jLabelDetails4Result.setHorizontalAlignment(JLabel.RIGHT);
            GridBagLayout gridBagLayout = new GridBagLayout();
            GridBagConstraints jLabelDetailsGesamtConstraints = new GridBagConstraints();
            jLabelDetailsGesamtConstraints.gridy = 0;
            jLabelDetailsGesamtConstraints.gridx = 0;
            GridBagConstraints jLabelDetails1LabelConstraints = new GridBagConstraints();
            jLabelDetails1LabelConstraints.gridy = 1;
            jLabelDetails1LabelConstraints.gridx = 0;
            jLabelDetails1LabelConstraints.anchor = GridBagConstraints.LINE_START;
            GridBagConstraints jLabelDetails1ResultConstraints = new GridBagConstraints();
            jLabelDetails1ResultConstraints.gridy = 1;
            jLabelDetails1ResultConstraints.gridx = 1;
            // ipadx 50 and ipady 5 add internal padding to each value cell, keeping the
            // right-aligned values clear of their labels.
            jLabelDetails1ResultConstraints.ipadx = 50;
            jLabelDetails1ResultConstraints.ipady = 5;
            GridBagConstraints jLabelDetails2LabelConstraints = new GridBagConstraints();
            jLabelDetails2LabelConstraints.gridy = 2;
            jLabelDetails2LabelConstraints.gridx = 0;
            jLabelDetails2LabelConstraints.anchor = GridBagConstraints.LINE_START;
            GridBagConstraints jLabelDetails2ResultConstraints = new GridBagConstraints();
            jLabelDetails2ResultConstraints.gridy = 2;
            jLabelDetails2ResultConstraints.gridx = 1;
            jLabelDetails2ResultConstraints.ipadx = 50;
            jLabelDetails2ResultConstraints.ipady = 5;
            GridBagConstraints jLabelDetails3LabelConstraints = new GridBagConstraints();
            jLabelDetails3LabelConstraints.gridy = 3;
            jLabelDetails3LabelConstraints.gridx = 0;
            jLabelDetails3LabelConstraints.anchor = GridBagConstraints.LINE_START;
            GridBagConstraints jLabelDetails3ResultConstraints = new GridBagConstraints();
            jLabelDetails3ResultConstraints.gridy = 3;
            jLabelDetails3ResultConstraints.gridx = 1;
            jLabelDetails3ResultConstraints.ipadx = 50;
            jLabelDetails3ResultConstraints.ipady = 5;
            GridBagConstraints jLabelDetails4LabelConstraints = new GridBagConstraints();
            jLabelDetails4LabelConstraints.gridy = 4;
            jLabelDetails4LabelConstraints.gridx = 0;
            jLabelDetails4LabelConstraints.anchor = GridBagConstraints.LINE_START;
            GridBagConstraints jLabelDetails4ResultConstraints = new GridBagConstraints();
            jLabelDetails4ResultConstraints.gridy = 4;
            jLabelDetails4ResultConstraints.gridx = 1;
            jLabelDetails4ResultConstraints.ipadx = 50;
            jLabelDetails4ResultConstraints.ipady = 5;
            jPanelDetails = new JPanel();
            // The light blue detail block sits inside the light green result panel.
            jPanelDetails.setBackground(new Color(153,204,255));
            jPanelDetails.setLayout(gridBagLayout);
            jPanelDetails.add(jLabelDetailsGesamt1, jLabelDetailsGesamtConstraints);
            jPanelDetails.add(jLabelDetails1Label, jLabelDetails1LabelConstraints);
            jPanelDetails.add(jLabelDetails1Result, jLabelDetails1ResultConstraints);
            jPanelDetails.add(jLabelDetails2Label, jLabelDetails2LabelConstraints);
            jPanelDetails.add(jLabelDetails2Result, jLabelDetails2ResultConstraints);
            jPanelDetails.add(jLabelDetails3Label, jLabelDetails3LabelConstraints);
            jPanelDetails.add(jLabelDetails3Result, jLabelDetails3ResultConstraints);
            jPanelDetails.add(jLabelDetails4Label, jLabelDetails4LabelConstraints);
            jPanelDetails.add(jLabelDetails4Result, jLabelDetails4ResultConstraints);
        }
        return jPanelDetails;
    }

    /**
     * Restores the empty state. The headline prompts the user to press calculate, or shows the
     * not-registered text if the license check fails. Both fields go to 0, save() writes those
     * zeros and the current mode into the DTO, and the detail labels keep only their unit.
     */
    private void reset() {
        if(RegUtil.isValidLicense())
            jLabelErgebnis.setText("<html><br>" + LanguageManager.getLabelText("DrueckeBerechnen")+ "<br><br></html>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        else
            jLabelErgebnis.setText("<html><br>" + LanguageManager.getLabelText("NichtRegistriert")+ "<br><br></html>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // This sets the text, not the value; the save() below commits it, so both field values
        // become the parsed 0 as well.
        jLCTextField.setText("0"); //$NON-NLS-1$
        jAnzahlTextField.setText("0"); //$NON-NLS-1$
        // The DTO therefore holds pretension 0 and count 0 until the next calculation, even if the
        // step is left without calculating.
        save();
        jLabelDetails1Result.setText(" daN"); //$NON-NLS-1$
        jLabelDetails2Result.setText(" daN"); //$NON-NLS-1$
        jLabelDetails3Result.setText(" daN"); //$NON-NLS-1$
        jLabelDetails4Result.setText(" daN"); //$NON-NLS-1$
    }

}
