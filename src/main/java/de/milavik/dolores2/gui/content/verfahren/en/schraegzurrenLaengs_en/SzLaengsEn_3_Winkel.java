/*
 * Builds a Swing input step where the user enters either front and rear angles or front and rear
 * length triples, seeded from a SicherungDTO and written back by save(). Grouped radio buttons
 * pick the mode and show or hide its rows, and a check box decides whether rear values are typed
 * separately or mirrored from the front fields. Focus listeners turn empty input into zero, commit
 * it, tint it red or white, recompute the derived Li fields through Utilities.hyp and swap the
 * shared picture and help text. verify() rechecks only the active mode and collects messages in
 * the shared MessagePanel.
 */
package de.milavik.dolores2.gui.content.verfahren.en.schraegzurrenLaengs_en;

import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.gui.components.DocumentationComponent;
import de.milavik.dolores2.gui.components.ImageComponent;
import de.milavik.dolores2.gui.components.MessagePanel;
import de.milavik.dolores2.gui.content.verfahren.VerfahrensStep;
import de.milavik.dolores2.gui.util.ExceptionDialog;
import de.milavik.dolores2.lang.LanguageManager;
import de.milavik.dolores2.util.Utilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ItemEvent;
import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Each widget is built lazily by its getter and cached in its field. All getters first run during
 * initialize(), when getJInputPanel() builds the widget tree, so the listeners can refer to the
 * fields directly.
 */
public class SzLaengsEn_3_Winkel extends VerfahrensStep {
    private static final long serialVersionUID = 1L;
    /**
     * Outer wrapper panel; its only child is the titled content panel.
     */
    private javax.swing.JPanel jInputPanel = null;
    private javax.swing.JPanel jInputTopLeftContentPanel = null;
    private javax.swing.JLabel jLabelAlphaVorn = null;
    private javax.swing.JFormattedTextField jTextFieldAlphaVorn = null;
    private javax.swing.JLabel jDegreeLabel = null;
    /**
     * Picture and help panels are shared by every focus listener in the step, which swap their
     * image and text as the user moves between fields.
     */
    private ImageComponent jPicturePanel = null;
    private DocumentationComponent jDocPanel = null;
    /**
     * The DTO that seeds every field when its getter first runs and that save() writes back into;
     * initComponents() reads the mode from it and the check box getter reads the asymmetry flag
     * from it.
     */
    private SicherungDTO Data = null;
    private javax.swing.JLabel jLabelLivVorn = null;
    private javax.swing.JLabel jLabelLiVorn = null;
    private javax.swing.JLabel jLabelLilVorn = null;
    /**
     * The Li fields hold a value derived from Lil and Liv and are never enabled in this class; Liv
     * and Lil are the editable inputs.
     */
    private javax.swing.JFormattedTextField jTextFieldLivVorn = null;
    private javax.swing.JFormattedTextField jTextFieldLiVorn = null;
    private javax.swing.JFormattedTextField jTextFieldLilVorn = null;
    private javax.swing.JLabel jLabelcmLeft1 = null;
    private javax.swing.JLabel jLabelcmLeft2 = null;
    private javax.swing.JLabel jLabelcmLeft3 = null;
    private javax.swing.JPanel jPanelAngleLength = null;
    /**
     * The two mode buttons share one ButtonGroup, so selecting one deselects the other and fires
     * both item listeners.
     */
    private javax.swing.JRadioButton jRadioButtonAngle = null;
    private javax.swing.JRadioButton jRadioButtonLength = null;
    private javax.swing.JLabel jLabelAngleLength = null;
    private javax.swing.JLabel jLabelAlphaHinten = null;
    private javax.swing.JFormattedTextField jTextFieldAlphaHinten = null;
    private javax.swing.JLabel jDegreeRightLabel = null;
    private javax.swing.JLabel jLabelLiHinten = null;
    private javax.swing.JLabel jLabelLivHinten = null;
    private javax.swing.JLabel jLabelLilHinten = null;
    private javax.swing.JFormattedTextField jTextFieldLiHinten = null;
    private javax.swing.JFormattedTextField jTextFieldLivHinten = null;
    private javax.swing.JFormattedTextField jTextFieldLilHinten = null;
    private javax.swing.JLabel jLabelcmRight1 = null;
    private javax.swing.JLabel jLabelcmRight2 = null;
    private javax.swing.JLabel jLabelcmRight3 = null;
    /**
     * Checked means asymmetric: the rear fields are editable. Cleared means the rear fields are
     * disabled and take their values from the front fields.
     */
    private javax.swing.JCheckBox jAsyncCheckBox = null;
    /**
     * Created by the constructor; verify() clears and refills it, and getMessagePanel() hands it
     * out.
     */
    private MessagePanel messagePanel = null;

    /**
     * This method initializes
     * 
     */
    public SzLaengsEn_3_Winkel(SicherungDTO data) {
        super();
        // Data must be stored before initialize(), because each field getter reads its start value
        // from it.
        this.Data = data;
        // Created before initialize(), so getMessagePanel() finds it already set and returns this
        // same instance that verify() fills.
        this.messagePanel = new MessagePanel();
        this.initialize();
    }

    /**
     * This method initializes this
     * 
     */
    private void initialize() {
        // The step uses a FlowLayout with 10-pixel gaps and holds only the input panel.
        FlowLayout flowLayout2 = new FlowLayout();
        flowLayout2.setHgap(10);
        flowLayout2.setVgap(10);
        this.setLayout(flowLayout2);
        // The component name carries the localized step title.
        this.setName(LanguageManager.getLabelText("WinkelOderLaengen"));
        this.setSize(new Dimension(320, 450));
        // Starts hidden; nothing in this class makes it visible again.
        this.setVisible(false);
        // Building the input panel runs every widget getter, so all fields exist before
        // initComponents() touches them.
        this.add(this.getJInputPanel(), null);
        initComponents();
    }

    public void initComponents() {
        try {
            // The Li, Liv and Lil fields get their start text through setText, which leaves their
            // value at the Integer 0 passed to their constructor. commitEdit parses that text into
            // the value, so getValue() in verify(), save() and the Li updates sees the DTO
            // numbers. A text that fails to parse skips the remaining commits and the radio
            // selection and opens an ExceptionDialog.
            this.jTextFieldAlphaVorn.commitEdit();
            this.jTextFieldAlphaHinten.commitEdit();
            this.jTextFieldLiVorn.commitEdit();
            this.jTextFieldLivVorn.commitEdit();
            this.jTextFieldLilVorn.commitEdit();
            this.jTextFieldLiHinten.commitEdit();
            this.jTextFieldLivHinten.commitEdit();
            this.jTextFieldLilHinten.commitEdit();
            // Within a ButtonGroup, setSelected(false) on the selected button changes nothing.
            // When the DTO stores length mode, the next line does the switch: selecting the length
            // button makes the group deselect the angle button, and both item listeners swap the
            // visible rows. In angle mode both calls keep the defaults and no item event fires.
            this.jRadioButtonAngle.setSelected(this.Data.isMitWinkel());
            this.jRadioButtonLength.setSelected(!this.Data.isMitWinkel());
        } catch (ParseException e) {
            new ExceptionDialog(e);
        }
    }

    private javax.swing.JPanel getJInputPanel() {
        if (jInputPanel == null) {
            // Places the titled content panel at cell 0,0, anchored west and stretched
            // horizontally, so it keeps its left edge when the wrapper is wider.
            GridBagConstraints panelConstraints = new GridBagConstraints();
            panelConstraints.gridx = 0;
            panelConstraints.anchor = GridBagConstraints.WEST;
            panelConstraints.fill = GridBagConstraints.HORIZONTAL;
            panelConstraints.gridy = 0;
            jInputPanel = new javax.swing.JPanel();
            jInputPanel.setLayout(new GridBagLayout());
            // The content panel getter runs here and builds every field, label and listener in one
            // pass.
            jInputPanel.add(getJInputTopLeftContentPanel(), panelConstraints);

        }
        return jInputPanel;
    }

    @Override
    public JPanel getInputPanel() {
        // The step is its own input panel; jInputPanel is only its single child.
        return this;
    }

    /**
     * Overwrites in VerfahrensStep declared method!
     */
    @Override
    public boolean verify() {
        // Every check runs even after a failure, so each bad field is tinted and gets its own
        // message in one pass. The result is true only if none failed.
        boolean returnValue = true;
        // Clearing first keeps messages from an earlier call from piling up.
        this.messagePanel.clear();
        // Only the active mode is checked; the hidden mode's fields keep whatever colour they last
        // had.
        if (this.jRadioButtonAngle.isSelected()) {
            // Angles must be above 0 and at most 90: 90 passes, while 0 and 90.5 fail. The
            // focus-lost handler applies the same range.
            if (((Number) this.jTextFieldAlphaVorn.getValue()).doubleValue() <= 0
                    || ((Number) this.jTextFieldAlphaVorn.getValue()).doubleValue() > 90) {
                this.jTextFieldAlphaVorn.setBackground(Utilities.LIGHT_RED);
                this.messagePanel.addErrorMessage(LanguageManager
                        .getText("NzEnWinkelAlphaVorn"));
                returnValue = false;
            } else {
                this.jTextFieldAlphaVorn.setBackground(Color.WHITE);
            }
            // The rear angle is checked only when entered separately; in symmetric mode it holds
            // the front angle and is shown greyed.
            if (this.jAsyncCheckBox.isSelected()) {
                if (((Number) this.jTextFieldAlphaHinten.getValue())
                        .doubleValue() <= 0
                        || ((Number) this.jTextFieldAlphaHinten.getValue())
                                .doubleValue() > 90) {
                    this.jTextFieldAlphaHinten.setBackground(Utilities.LIGHT_RED);
                    this.messagePanel.addErrorMessage(LanguageManager
                            .getText("NzEnWinkelAlphaHinten"));
                    returnValue = false;
                } else {
                    this.jTextFieldAlphaHinten.setBackground(Color.WHITE);
                }
            } else {
                // Greyed to match the disabled state the check box listener gave it.
                this.jTextFieldAlphaHinten.setBackground(SystemColor.control);
            }
        } else {
            // Only Liv and Lil are checked, and each must be strictly positive; Li is derived from
            // them and is not checked.
            if (((Number) this.jTextFieldLivVorn.getValue()).doubleValue() <= 0) {
                this.jTextFieldLivVorn.setBackground(Utilities.LIGHT_RED);
                this.messagePanel.addErrorMessage(LanguageManager
                        .getText("NzEnWinkelLivVorn"));
                returnValue = false;
            } else {
                this.jTextFieldLivVorn.setBackground(Color.WHITE);
            }
            if (((Number) this.jTextFieldLilVorn.getValue()).doubleValue() <= 0) {
                this.jTextFieldLilVorn.setBackground(Utilities.LIGHT_RED);
                this.messagePanel.addErrorMessage(LanguageManager
                        .getText("NzEnWinkelLilVorn"));
                returnValue = false;
            } else {
                this.jTextFieldLilVorn.setBackground(Color.WHITE);
            }
            // The rear Liv and Lil are checked only in asymmetric mode, with the same rule as the
            // front ones.
            if (this.jAsyncCheckBox.isSelected()) {
                if (((Number) this.jTextFieldLivHinten.getValue())
                        .doubleValue() <= 0) {
                    this.jTextFieldLivHinten.setBackground(Utilities.LIGHT_RED);
                    this.messagePanel.addErrorMessage(LanguageManager
                            .getText("NzEnWinkelLivHinten"));
                    returnValue = false;
                } else {
                    this.jTextFieldLivHinten.setBackground(Color.WHITE);
                }
                if (((Number) this.jTextFieldLilHinten.getValue())
                        .doubleValue() <= 0) {
                    this.jTextFieldLilHinten.setBackground(Utilities.LIGHT_RED);
                    this.messagePanel.addErrorMessage(LanguageManager
                            .getText("NzEnWinkelLilHinten"));
                    returnValue = false;
                } else {
                    this.jTextFieldLilHinten.setBackground(Color.WHITE);
                }
            } else {
                // In symmetric mode all three rear length fields are greyed, matching their
                // disabled state.
                this.jTextFieldLiHinten.setBackground(SystemColor.control);
                this.jTextFieldLivHinten.setBackground(SystemColor.control);
                this.jTextFieldLilHinten.setBackground(SystemColor.control);
            }
        }
        return returnValue;
    }

    /**
     * This method initializes jInputTopLeftContentPanel
     * 
     */
    private javax.swing.JPanel getJInputTopLeftContentPanel() {
        // Lays out a three-column grid: labels in column 0, fields in column 1, unit or degree
        // labels in column 2. Rows: 2 calculation mode, 3 asymmetry check box, 4 and 5 front and
        // rear angle, 6 to 8 front Li, Liv and Lil, 9 to 11 rear Li, Liv and Lil. Rows 0 and 1
        // stay empty. The numbers in the constraint names do not follow the rows, so check each
        // gridy before moving a widget.
        if (jInputTopLeftContentPanel == null) {
            // The check box spans columns 1 and 2, aligned right, and its weights give it the
            // grid's spare width and height.
            GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
            gridBagConstraints31.gridx = 1;
            gridBagConstraints31.anchor = GridBagConstraints.EAST;
            gridBagConstraints31.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints31.fill = GridBagConstraints.NONE;
            gridBagConstraints31.weightx = 1.0D;
            gridBagConstraints31.weighty = 1.0;
            gridBagConstraints31.gridwidth = 2;
            gridBagConstraints31.gridy = 3;
            GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
            // Unit labels have no left inset and a 16-pixel right inset, so they sit right next to
            // their field.
            gridBagConstraints26.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints26.gridx = 2;
            gridBagConstraints26.gridy = 9;
            gridBagConstraints26.anchor = GridBagConstraints.WEST;
            GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
            gridBagConstraints28.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints28.gridx = 2;
            gridBagConstraints28.gridy = 10;
            gridBagConstraints28.anchor = GridBagConstraints.WEST;
            GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
            gridBagConstraints29.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints29.gridx = 2;
            gridBagConstraints29.gridy = 11;
            gridBagConstraints29.anchor = GridBagConstraints.WEST;
            // All six mm labels start hidden, like the length rows they belong to.
            jLabelcmRight3 = new javax.swing.JLabel();
            jLabelcmRight3.setText("mm");
            jLabelcmRight3.setVisible(false);
            jLabelcmRight2 = new javax.swing.JLabel();
            jLabelcmRight2.setText("mm");
            jLabelcmRight2.setVisible(false);
            jLabelcmRight1 = new javax.swing.JLabel();
            jLabelcmRight1.setText("mm");
            // The mm labels beside the Li fields are also disabled, because Li is derived and
            // never typed.
            jLabelcmRight1.setEnabled(false);
            jLabelcmRight1.setVisible(false);
            GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
            gridBagConstraints22.gridx = 0;
            gridBagConstraints22.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints22.anchor = GridBagConstraints.WEST;
            gridBagConstraints22.gridy = 10;
            GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
            gridBagConstraints23.gridx = 0;
            gridBagConstraints23.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints23.anchor = GridBagConstraints.WEST;
            gridBagConstraints23.gridy = 9;
            GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
            gridBagConstraints24.fill = GridBagConstraints.NONE;
            gridBagConstraints24.gridx = 1;
            gridBagConstraints24.gridy = 10;
            gridBagConstraints24.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints24.anchor = GridBagConstraints.WEST;
            gridBagConstraints24.weightx = 0.0D;
            GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
            gridBagConstraints25.fill = GridBagConstraints.NONE;
            gridBagConstraints25.gridx = 1;
            gridBagConstraints25.gridy = 9;
            gridBagConstraints25.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints25.anchor = GridBagConstraints.WEST;
            gridBagConstraints25.weightx = 0.0D;
            // Rear length labels start hidden and appear only when the length button is selected.
            jLabelLivHinten = new javax.swing.JLabel();
            jLabelLivHinten.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelLivHinten.setText(LanguageManager.getLabelText("LivHinten"));
            jLabelLivHinten.setVisible(false);
            jLabelLiHinten = new javax.swing.JLabel();
            jLabelLiHinten.setText(LanguageManager.getLabelText("LiHinten"));
            // The rear Li label is disabled from the start, and the check box listener never
            // enables it.
            jLabelLiHinten.setEnabled(false);
            jLabelLiHinten.setVisible(false);
            jLabelLilHinten = new javax.swing.JLabel();
            jLabelLilHinten
                    .setHorizontalAlignment(SwingConstants.LEADING); 
            jLabelLilHinten.setText(LanguageManager.getLabelText("LilHinten"));
            jLabelLilHinten.setVisible(false);
            GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
            gridBagConstraints30.fill = GridBagConstraints.NONE;
            gridBagConstraints30.gridx = 1;
            gridBagConstraints30.gridy = 11;
            gridBagConstraints30.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints30.anchor = GridBagConstraints.WEST;
            gridBagConstraints30.weightx = 0.0D;
            GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
            gridBagConstraints21.gridx = 0;
            gridBagConstraints21.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints21.anchor = GridBagConstraints.WEST;
            gridBagConstraints21.gridy = 11;
            GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
            gridBagConstraints20.gridx = 2;
            gridBagConstraints20.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints20.anchor = GridBagConstraints.WEST;
            gridBagConstraints20.gridy = 5;
            jDegreeRightLabel = new javax.swing.JLabel();
            // Degree sign beside the rear angle field, in column 2 of row 5.
            jDegreeRightLabel.setText("\u00b0");
            GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
            gridBagConstraints19.fill = GridBagConstraints.NONE;
            gridBagConstraints19.gridx = 1;
            gridBagConstraints19.gridy = 5;
            gridBagConstraints19.anchor = GridBagConstraints.WEST;
            gridBagConstraints19.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints19.weightx = 0.0D;
            GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
            gridBagConstraints18.gridx = 0;
            gridBagConstraints18.anchor = GridBagConstraints.WEST;
            gridBagConstraints18.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints18.gridy = 5;
            jLabelAlphaHinten = new javax.swing.JLabel();
            // The angle labels are visible from construction because angle mode is the default
            // selection.
            jLabelAlphaHinten.setText(LanguageManager
                    .getLabelText("WinkelHinten"));
            GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
            gridBagConstraints17.gridx = 0;
            gridBagConstraints17.anchor = GridBagConstraints.WEST;
            gridBagConstraints17.insets = new Insets(5, 10, 5, 20);
            gridBagConstraints17.gridy = 2;
            // Caption for the mode radio buttons, placed at row 2 column 0 with a wider 20-pixel
            // right inset.
            jLabelAngleLength = new javax.swing.JLabel();
            jLabelAngleLength.setText(LanguageManager
                    .getLabelText("BerechnungMit"));
            GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
            gridBagConstraints16.gridx = 1;
            gridBagConstraints16.anchor = GridBagConstraints.WEST;
            gridBagConstraints16.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints16.gridy = 2;
            GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
            gridBagConstraints15.gridx = 2;
            gridBagConstraints15.anchor = GridBagConstraints.WEST;
            gridBagConstraints15.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints15.gridy = 8;
            jLabelcmLeft3 = new javax.swing.JLabel();
            jLabelcmLeft3.setText("mm");
            jLabelcmLeft3.setVisible(false);
            GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
            gridBagConstraints14.gridx = 2;
            gridBagConstraints14.anchor = GridBagConstraints.WEST;
            gridBagConstraints14.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints14.gridy = 7;
            jLabelcmLeft2 = new javax.swing.JLabel();
            jLabelcmLeft2.setText("mm");
            jLabelcmLeft2.setVisible(false);
            GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
            gridBagConstraints13.gridx = 2;
            gridBagConstraints13.anchor = GridBagConstraints.WEST;
            gridBagConstraints13.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints13.gridy = 6;
            jLabelcmLeft1 = new javax.swing.JLabel();
            jLabelcmLeft1.setText("mm");
            jLabelcmLeft1.setEnabled(false);
            jLabelcmLeft1.setVisible(false);
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            gridBagConstraints7.fill = GridBagConstraints.NONE;
            gridBagConstraints7.gridy = 7;
            gridBagConstraints7.weightx = 0.0D;
            gridBagConstraints7.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints7.anchor = GridBagConstraints.WEST;
            gridBagConstraints7.gridx = 1;
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            gridBagConstraints6.fill = GridBagConstraints.NONE;
            gridBagConstraints6.gridy = 6;
            gridBagConstraints6.weightx = 0.0D;
            gridBagConstraints6.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints6.anchor = GridBagConstraints.WEST;
            gridBagConstraints6.gridx = 1;
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            gridBagConstraints5.fill = GridBagConstraints.NONE;
            gridBagConstraints5.gridy = 8;
            gridBagConstraints5.weightx = 0.0D;
            gridBagConstraints5.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints5.anchor = GridBagConstraints.WEST;
            gridBagConstraints5.gridx = 1;
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.anchor = GridBagConstraints.WEST;
            gridBagConstraints4.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints4.fill = GridBagConstraints.NONE;
            gridBagConstraints4.gridy = 7;
            jLabelLiVorn = new javax.swing.JLabel();
            jLabelLiVorn.setText(LanguageManager.getLabelText("LiVorn"));
            // The front Li label is disabled and hidden, matching its disabled derived field.
            jLabelLiVorn.setEnabled(false);
            jLabelLiVorn.setVisible(false);
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.anchor = GridBagConstraints.WEST;
            gridBagConstraints3.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints3.fill = GridBagConstraints.NONE;
            gridBagConstraints3.gridy = 6;
            jLabelLivVorn = new javax.swing.JLabel();
            jLabelLivVorn.setText(LanguageManager.getLabelText("LivVorn"));
            jLabelLivVorn.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelLivVorn.setVisible(false);
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.anchor = GridBagConstraints.WEST;
            gridBagConstraints2.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints2.fill = GridBagConstraints.NONE;
            gridBagConstraints2.gridy = 8;
            jLabelLilVorn = new javax.swing.JLabel();
            jLabelLilVorn.setText(LanguageManager.getLabelText("LilVorn"));
            jLabelLilVorn
                    .setHorizontalAlignment(SwingConstants.LEADING); 
            jLabelLilVorn.setVisible(false);
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.anchor = GridBagConstraints.WEST;
            gridBagConstraints1.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints1.weightx = 0.0D;
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 4;
            gridBagConstraints1.fill = GridBagConstraints.NONE;
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 2;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.weightx = 0.0D;
            gridBagConstraints.gridy = 4;
            jDegreeLabel = new javax.swing.JLabel();
            jDegreeLabel.setText("\u00b0");
            GridBagConstraints gridBagConstraints2111 = new GridBagConstraints();
            gridBagConstraints2111.fill = GridBagConstraints.NONE;
            gridBagConstraints2111.anchor = GridBagConstraints.WEST;
            gridBagConstraints2111.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints2111.gridx = 1;
            gridBagConstraints2111.gridy = 4;
            gridBagConstraints2111.weightx = 0.0D;
            jLabelAlphaVorn = new javax.swing.JLabel();
            jLabelAlphaVorn.setText(LanguageManager.getLabelText("WinkelVorn"));
            // The content panel gets a titled border with a bold 12-point Dialog caption in dark
            // grey.
            jInputTopLeftContentPanel = new javax.swing.JPanel();
            jInputTopLeftContentPanel.setLayout(new GridBagLayout());
            jInputTopLeftContentPanel.setBorder(javax.swing.BorderFactory
                    .createTitledBorder(
                            null,
                            LanguageManager
                                    .getLabelText("WinkelUndLaengen"),
                            javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                            javax.swing.border.TitledBorder.DEFAULT_POSITION,
                            new Font("Dialog", Font.BOLD, 12), new Color(51,
                                    51, 51)));
            // The field getters called in these adds create the text fields and register their
            // listeners.
            jInputTopLeftContentPanel.add(getJPanelAngleLength(),
                    gridBagConstraints16);
            // Front angle row, row 4: label, field, degree sign.
            jInputTopLeftContentPanel.add(jLabelAlphaVorn, gridBagConstraints1);
            jInputTopLeftContentPanel.add(getJTextFieldAlphaVorn(),
                    gridBagConstraints2111);
            jInputTopLeftContentPanel.add(jDegreeLabel, gridBagConstraints);
            jInputTopLeftContentPanel.add(jLabelAlphaHinten, gridBagConstraints18);
            jInputTopLeftContentPanel.add(getJTextFieldAlphaHinten(), gridBagConstraints19);
            jInputTopLeftContentPanel.add(jDegreeRightLabel, gridBagConstraints20);
            // Front length rows 6 to 8, each with label, field and mm label.
            jInputTopLeftContentPanel.add(jLabelLiVorn, gridBagConstraints3);
            jInputTopLeftContentPanel.add(getJTextFieldLiVorn(),
                    gridBagConstraints6);
            jInputTopLeftContentPanel.add(jLabelcmLeft1, gridBagConstraints13);
            jInputTopLeftContentPanel.add(jLabelLivVorn, gridBagConstraints4);
            jInputTopLeftContentPanel.add(getJTextFieldLivVorn(),
                    gridBagConstraints7);
            jInputTopLeftContentPanel.add(jLabelcmLeft2, gridBagConstraints14);
            jInputTopLeftContentPanel.add(jLabelLilVorn, gridBagConstraints2);
            jInputTopLeftContentPanel.add(getJTextFieldLilVorn(),
                    gridBagConstraints5);
            jInputTopLeftContentPanel.add(jLabelcmLeft3, gridBagConstraints15);
            // The mode caption sits on row 2, left of the radio button panel.
            jInputTopLeftContentPanel.add(jLabelAngleLength, gridBagConstraints17);
            // Rear length rows 9 to 11, laid out like the front ones.
            jInputTopLeftContentPanel.add(jLabelLiHinten, gridBagConstraints23);
            jInputTopLeftContentPanel.add(getJTextFieldLiHinten(), gridBagConstraints25);
            jInputTopLeftContentPanel.add(jLabelcmRight1, gridBagConstraints26);
            jInputTopLeftContentPanel.add(jLabelLivHinten, gridBagConstraints22);
            jInputTopLeftContentPanel.add(getJTextFieldLivHinten(), gridBagConstraints24);
            jInputTopLeftContentPanel.add(jLabelcmRight2, gridBagConstraints28);
            jInputTopLeftContentPanel.add(jLabelLilHinten, gridBagConstraints21);
            jInputTopLeftContentPanel.add(getJTextFieldLilHinten(), gridBagConstraints30);
            jInputTopLeftContentPanel.add(jLabelcmRight3, gridBagConstraints29);
            // The check box getter must run last. It applies the stored asymmetry with setSelected
            // after adding its listener, and a cleared box makes that listener disable and
            // overwrite the rear fields and read the front ones, so all of them must already
            // exist.
            jInputTopLeftContentPanel.add(getJAsyncCheckBox(), gridBagConstraints31);
        }
        return jInputTopLeftContentPanel;
    }

    /**
     * This method initializes jTextFieldAlphaVorn
     * 
     */
    private javax.swing.JFormattedTextField getJTextFieldAlphaVorn() {
        if (jTextFieldAlphaVorn == null) {
            // A plain NumberFormatter parses decimal input, so an angle keeps fractions such as
            // 12.5.
            jTextFieldAlphaVorn = new javax.swing.JFormattedTextField(
                    new javax.swing.text.NumberFormatter());
            jTextFieldAlphaVorn.setColumns(10);
            jTextFieldAlphaVorn.setHorizontalAlignment(JTextField.RIGHT);
            // The start angle comes from the DTO through setValue, so it is readable as a value
            // without a commit.
            jTextFieldAlphaVorn.setValue(new Double(this.Data.getAlphaVorn()));
            jTextFieldAlphaVorn.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusLost(java.awt.event.FocusEvent e) {
                    try {
                        // An emptied field is set to 0 so commitEdit has text to parse; 0 is out
                        // of range, so the field then turns red.
                        if (jTextFieldAlphaVorn.getText().equals(""))
                            jTextFieldAlphaVorn.setValue(0);
                        // commitEdit moves the text into the value before the range check reads
                        // it.
                        jTextFieldAlphaVorn.commitEdit();
                        // Same range as verify(): above 0 and at most 90 gives white, anything
                        // else red.
                        if (((Number) jTextFieldAlphaVorn.getValue())
                                .doubleValue() <= 0
                                || ((Number) jTextFieldAlphaVorn.getValue())
                                        .doubleValue() > 90)
                            jTextFieldAlphaVorn
                                    .setBackground(Utilities.LIGHT_RED);
                        else
                            jTextFieldAlphaVorn.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        // A text that fails to parse opens an ExceptionDialog and leaves the
                        // colour unchanged.
                        new ExceptionDialog(e1);
                    }
                }

                public void focusGained(java.awt.event.FocusEvent e) {
                    // A lone 0 is cleared on entry so typing starts in an empty field; an empty
                    // field goes back to 0 when focus leaves.
                    if(jTextFieldAlphaVorn.getText().equals("0")){
                        jTextFieldAlphaVorn.setText("");
                    }
                    // Shows the angle picture and help text in the shared image and documentation
                    // components.
                    getImageComponent().setImage(
                            "/de/milavik/dolores2/images/pictures/szl-alpha.jpg");
                    getDocumentationPanel().setText(
                            LanguageManager
                                    .getDocumentationText("DCNWinkelAlpha"));
                }
            });
            // While the box is cleared, each caret event on the front angle copies its value into
            // the rear angle field.
            jTextFieldAlphaVorn
                    .addCaretListener(new javax.swing.event.CaretListener() {
                        public void caretUpdate(javax.swing.event.CaretEvent e) {
                            // getValue() returns the last committed value, so text still being
                            // typed is not what gets copied.
                            if (!jAsyncCheckBox.isSelected())
                                getJTextFieldAlphaHinten().setValue(
                                        jTextFieldAlphaVorn.getValue());
                        }
                    });
        }
        return jTextFieldAlphaVorn;
    }

    @Override
    public ImageComponent getImageComponent() {
        if (jPicturePanel == null) {
            // Starts with the angle picture, since angle mode is selected by default.
            jPicturePanel = new ImageComponent(
                    "/de/milavik/dolores2/images/pictures/szl-alpha.jpg");
        }
        return jPicturePanel;
    }

    @Override
    public DocumentationComponent getDocumentationPanel() {
        // The inner getDocumentationPanel() call returns at once because jDocPanel is assigned
        // just before it; moving the assignment after the call would recurse without end.
        if (jDocPanel == null) {
            jDocPanel = new DocumentationComponent();
            // Shows the general help text until a field or button gains focus.
            this.getDocumentationPanel().setText(
                    LanguageManager.getDocumentationText("DCDirektzurren"));
        }
        return jDocPanel;
    }

    /**
     * Overwrites in VerfahrensStep declared method!
     */
    @Override
    public void save() {
        // Both flags are stored before any commit, so they are written even if a later field fails
        // to parse.
        this.Data.setMitWinkel(this.jRadioButtonAngle.isSelected());
        this.Data.setWinkelAsymmetrisch(this.getJAsyncCheckBox().isSelected());
        try {
            // Only the fields of the selected mode are written; the other mode's DTO values stay
            // as they were.
            if (this.jRadioButtonAngle.isSelected()) {
                jTextFieldAlphaVorn.commitEdit();
                // Both angles are stored, even in symmetric mode, where the rear field holds the
                // front value copied by the caret listener or the check box listener.
                this.Data.setAlphaVorn(((Number) jTextFieldAlphaVorn.getValue())
                        .doubleValue());
                jTextFieldAlphaHinten.commitEdit();
                this.Data
                        .setAlphaHinten(((Number) jTextFieldAlphaHinten
                                .getValue()).doubleValue());
            }
            // Each length is committed and stored as an int.
            if (this.jRadioButtonLength.isSelected()) {
                jTextFieldLiVorn.commitEdit();
                // intValue() drops any fraction, so a derived Li of 141.9 would be stored as 141.
                this.Data.setLiVorn(((Number) jTextFieldLiVorn.getValue())
                        .intValue());
                jTextFieldLivVorn.commitEdit();
                this.Data.setLivVorn(((Number) jTextFieldLivVorn.getValue())
                        .intValue());
                jTextFieldLilVorn.commitEdit();
                this.Data.setLilVorn(((Number) jTextFieldLilVorn.getValue())
                        .intValue());
                jTextFieldLiHinten.commitEdit();
                this.Data
                        .setLiHinten(((Number) jTextFieldLiHinten.getValue())
                                .intValue());
                jTextFieldLivHinten.commitEdit();
                this.Data
                        .setLivHinten(((Number) jTextFieldLivHinten.getValue())
                                .intValue());
                jTextFieldLilHinten.commitEdit();
                this.Data
                        .setLilHinten(((Number) jTextFieldLilHinten.getValue())
                                .intValue());
            }
        } catch (ParseException e) {
            // A parse failure skips the remaining commits; DTO values set before the failing field
            // stay written.
            new ExceptionDialog(e);
        }
    }

    /**
     * This method initializes jTextFieldLiVorn
     * 
     */
    private javax.swing.JFormattedTextField getJTextFieldLiVorn() {
        if (jTextFieldLiVorn == null) {
            // Built with an Integer 0, so the field gets a number formatter with Integer as its
            // value class.
            jTextFieldLiVorn = new javax.swing.JFormattedTextField(
                    new Integer(0));
            jTextFieldLiVorn.setColumns(10);
            jTextFieldLiVorn.setHorizontalAlignment(JTextField.RIGHT);
            jTextFieldLiVorn.setVisible(false);
            // Li is derived: it is hidden, disabled, greyed and only set by
            // jTextFieldLiVornUpdate().
            jTextFieldLiVorn.setEnabled(false);
            jTextFieldLiVorn.setBackground(SystemColor.control);
            // setText does not change the value; initComponents() commits this text so getValue()
            // returns the DTO number.
            jTextFieldLiVorn.setText(String.valueOf(this.Data.getLiVorn()));
            // While symmetric, caret events here copy the front Li into the rear Li field, which
            // has no listeners of its own.
            jTextFieldLiVorn.addCaretListener(new javax.swing.event.CaretListener() {
                public void caretUpdate(javax.swing.event.CaretEvent e) {
                    if (!jAsyncCheckBox.isSelected())
                        getJTextFieldLiHinten().setValue(
                                jTextFieldLiVorn.getValue());
                }
            });
        }
        return jTextFieldLiVorn;
    }

    /**
     * This method updates jTextFieldLiVorn
     * 
     */
    private void jTextFieldLiVornUpdate() {
        // Runs after Liv or Lil loses focus. If either is zero or negative, Li is reset to 0 and
        // tinted red; Lil 0 with Liv 800 gives Li 0 in red. Otherwise Li takes the result of
        // Utilities.hyp(Lil, Liv) and turns grey again.
        if (((Number) this.jTextFieldLilVorn.getValue()).doubleValue() <= 0
                || ((Number) this.jTextFieldLivVorn.getValue()).doubleValue() <= 0) {
            this.jTextFieldLiVorn.setValue(new Integer(0));
            this.jTextFieldLiVorn.setBackground(Utilities.LIGHT_RED);
        } else {
            // setValue also refreshes the displayed text, so no commit is needed for getValue() to
            // return the new Li.
            this.jTextFieldLiVorn.setValue(Utilities.hyp(
                    ((Number) this.jTextFieldLilVorn.getValue()).doubleValue(),
                    ((Number) this.jTextFieldLivVorn.getValue()).doubleValue()));
            this.jTextFieldLiVorn.setBackground(SystemColor.control);
        }
    }

    /**
     * This method initializes jTextFieldLivVorn
     * 
     */
    private javax.swing.JFormattedTextField getJTextFieldLivVorn() {
        if (jTextFieldLivVorn == null) {
            // Editable front Liv input, in millimetres by its unit label, with the same Integer
            // formatter as Li.
            jTextFieldLivVorn = new javax.swing.JFormattedTextField(
                    new Integer(0));
            jTextFieldLivVorn.setColumns(10);
            jTextFieldLivVorn.setHorizontalAlignment(JTextField.RIGHT);
            jTextFieldLivVorn.setVisible(false);
            // Seeded through setText; initComponents() commits it.
            jTextFieldLivVorn.setText(String.valueOf(this.Data.getLivVorn()));
            jTextFieldLivVorn.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusLost(java.awt.event.FocusEvent e) {
                    try {
                        // Empty text becomes 0 before the commit, so the check below then flags it
                        // red.
                        if (jTextFieldLivVorn.getText().equals(""))
                            jTextFieldLivVorn.setValue(new Integer(0));
                        // Commits so the positivity check and the Li recompute read the typed
                        // number.
                        jTextFieldLivVorn.commitEdit();
                        // Any value of 0 or below turns red, a positive one white; for example
                        // 1200 is white.
                        if (((Number) jTextFieldLivVorn.getValue()).intValue() <= 0)
                            jTextFieldLivVorn
                                    .setBackground(Utilities.LIGHT_RED);
                        else
                            jTextFieldLivVorn.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                    // Runs after the try block, so Li is recomputed even when the commit failed,
                    // using the last committed Liv and Lil.
                    jTextFieldLiVornUpdate();
                }
                public void focusGained(java.awt.event.FocusEvent e) {
                    // A lone 0 is cleared on entry to ease typing.
                    if(jTextFieldLivVorn.getText().equals("0"))
                        jTextFieldLivVorn.setText("");
                    getImageComponent().setImage(
                            "/de/milavik/dolores2/images/pictures/szl-liv.jpg");
                    getDocumentationPanel().setText(
                            LanguageManager.getDocumentationText("DCNLiv"));
                }
            });
            // While symmetric, caret events copy the front Liv into the rear Liv field.
            jTextFieldLivVorn
                    .addCaretListener(new javax.swing.event.CaretListener() {
                        public void caretUpdate(javax.swing.event.CaretEvent e) {
                            if (!jAsyncCheckBox.isSelected())
                                getJTextFieldLivHinten().setValue(
                                        jTextFieldLivVorn.getValue());
                        }
                    });
        }
        return jTextFieldLivVorn;
    }

    /**
     * This method initializes jTextFieldLilVorn
     * 
     */
    private javax.swing.JFormattedTextField getJTextFieldLilVorn() {
        if (jTextFieldLilVorn == null) {
            // Works like the front Liv field: same start, empty-to-zero, positivity tint and Li
            // recompute, but with the Lil picture and help text.
            jTextFieldLilVorn = new javax.swing.JFormattedTextField(
                    new Integer(0));
            jTextFieldLilVorn.setColumns(10);
            jTextFieldLilVorn.setHorizontalAlignment(JTextField.RIGHT);
            jTextFieldLilVorn.setVisible(false);
            jTextFieldLilVorn.setText(String.valueOf(this.Data.getLilVorn()));
            jTextFieldLilVorn.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusLost(java.awt.event.FocusEvent e) {
                    try {
                        if (jTextFieldLilVorn.getText().equals(""))
                            jTextFieldLilVorn.setValue(new Integer(0));
                        // Commits before the check and the Li recompute read the value.
                        jTextFieldLilVorn.commitEdit();
                        if (((Number) jTextFieldLilVorn.getValue()).intValue() <= 0)
                            jTextFieldLilVorn
                                    .setBackground(Utilities.LIGHT_RED);
                        else
                            jTextFieldLilVorn.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                    // Li depends on both Lil and Liv, so it is recomputed when either loses focus.
                    jTextFieldLiVornUpdate();
                }
                public void focusGained(java.awt.event.FocusEvent e) {
                    if(jTextFieldLilVorn.getText().equals("0"))
                        jTextFieldLilVorn.setText("");
                    getImageComponent().setImage(
                            "/de/milavik/dolores2/images/pictures/szl-lil.jpg");
                    getDocumentationPanel().setText(
                            LanguageManager.getDocumentationText("DCNLil"));
                }
            });
            jTextFieldLilVorn
                    .addCaretListener(new javax.swing.event.CaretListener() {
                        public void caretUpdate(javax.swing.event.CaretEvent e) {
                            // While symmetric, the front Lil value is copied into the rear Lil
                            // field.
                            if (!jAsyncCheckBox.isSelected())
                                getJTextFieldLilHinten().setValue(
                                        jTextFieldLilVorn.getValue());
                        }
                    });
        }
        return jTextFieldLilVorn;
    }

    /**
     * This method initializes jPanelAngleLength
     * 
     */
    private javax.swing.JPanel getJPanelAngleLength() {
        if (jPanelAngleLength == null) {
            // The angle button takes the first cell, above the length button in row 1; both
            // stretch to the panel width.
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            gridBagConstraints8.anchor = GridBagConstraints.WEST;
            gridBagConstraints8.weightx = 1.0D;
            gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
            GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
            gridBagConstraints9.gridx = 0;
            gridBagConstraints9.anchor = GridBagConstraints.WEST;
            gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints9.weightx = 1.0D;
            gridBagConstraints9.gridy = 1;
            jPanelAngleLength = new javax.swing.JPanel();
            jPanelAngleLength.setLayout(new GridBagLayout());
            // bg need not be kept in a field: adding a button stores the group in that button's
            // model.
            javax.swing.ButtonGroup bg = new javax.swing.ButtonGroup();
            jPanelAngleLength.add(this.getJRadioButtonAngle(),
                    gridBagConstraints8);
            jPanelAngleLength.add(this.getJRadioButtonLength(),
                    gridBagConstraints9);
            // Joining the group makes the two buttons exclusive; with the angle button selected by
            // default, one mode is active from the start.
            bg.add(this.getJRadioButtonAngle());
            bg.add(this.getJRadioButtonLength());
        }
        return jPanelAngleLength;
    }

    /**
     * This method initializes jRadioButtonAngle
     * 
     */
    private javax.swing.JRadioButton getJRadioButtonAngle() {
        if (jRadioButtonAngle == null) {
            jRadioButtonAngle = new javax.swing.JRadioButton();
            jRadioButtonAngle.setText(LanguageManager.getLabelText("Winkel"));
            // Selected before the item listener is added, so this default fires no event; the
            // angle rows are visible from construction to match.
            jRadioButtonAngle.setSelected(true);
            // Shows or hides the six angle widgets together: both labels, both fields and both
            // degree signs.
            jRadioButtonAngle.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    switch (e.getStateChange()) {
                    case ItemEvent.SELECTED:
                        jLabelAlphaVorn.setVisible(true);
                        jTextFieldAlphaVorn.setVisible(true);
                        jDegreeLabel.setVisible(true);
                        jLabelAlphaHinten.setVisible(true);
                        jTextFieldAlphaHinten.setVisible(true);
                        jDegreeRightLabel.setVisible(true);
                        break;
                    case ItemEvent.DESELECTED:
                        jLabelAlphaVorn.setVisible(false);
                        jTextFieldAlphaVorn.setVisible(false);
                        jDegreeLabel.setVisible(false);
                        jLabelAlphaHinten.setVisible(false);
                        jTextFieldAlphaHinten.setVisible(false);
                        jDegreeRightLabel.setVisible(false);
                        break;
                    }

                }
            });
            // Focusing the button shows the angle picture and the help for angle mode.
            jRadioButtonAngle.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusGained(java.awt.event.FocusEvent e) {
                    getImageComponent().setImage(
                            "/de/milavik/dolores2/images/pictures/szl-alpha.jpg"); 
                    getDocumentationPanel().setText(
                            LanguageManager.getDocumentationText("DCNWinkel"));
                }
            });
        }
        return jRadioButtonAngle;
    }

    /**
     * This method initializes jRadioButtonLength
     * 
     */
    private javax.swing.JRadioButton getJRadioButtonLength() {
        if (jRadioButtonLength == null) {
            jRadioButtonLength = new javax.swing.JRadioButton();
            // Starts unselected; its rows were created hidden.
            jRadioButtonLength.setText(LanguageManager.getLabelText("Laenge"));
            // Toggles all eighteen length widgets, front and rear, together. The rear rows appear
            // even in symmetric mode, where the check box only keeps them disabled.
            jRadioButtonLength.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    switch (e.getStateChange()) {
                    case ItemEvent.SELECTED:
                        jLabelLivVorn.setVisible(true);
                        jLabelLiVorn.setVisible(true);
                        jLabelLilVorn.setVisible(true);
                        jTextFieldLivVorn.setVisible(true);
                        jTextFieldLiVorn.setVisible(true);
                        jTextFieldLilVorn.setVisible(true);
                        jLabelcmLeft1.setVisible(true);
                        jLabelcmLeft2.setVisible(true);
                        jLabelcmLeft3.setVisible(true);
                        jLabelLivHinten.setVisible(true);
                        jLabelLiHinten.setVisible(true);
                        jLabelLilHinten.setVisible(true);
                        jTextFieldLivHinten.setVisible(true);
                        jTextFieldLiHinten.setVisible(true);
                        jTextFieldLilHinten.setVisible(true);
                        jLabelcmRight1.setVisible(true);
                        jLabelcmRight2.setVisible(true);
                        jLabelcmRight3.setVisible(true);
                        break;
                    case ItemEvent.DESELECTED:
                        jLabelLivVorn.setVisible(false);
                        jLabelLiVorn.setVisible(false);
                        jLabelLilVorn.setVisible(false);
                        jTextFieldLivVorn.setVisible(false);
                        jTextFieldLiVorn.setVisible(false);
                        jTextFieldLilVorn.setVisible(false);
                        jLabelcmLeft1.setVisible(false);
                        jLabelcmLeft2.setVisible(false);
                        jLabelcmLeft3.setVisible(false);
                        jLabelLivHinten.setVisible(false);
                        jLabelLiHinten.setVisible(false);
                        jLabelLilHinten.setVisible(false);
                        jTextFieldLivHinten.setVisible(false);
                        jTextFieldLiHinten.setVisible(false);
                        jTextFieldLilHinten.setVisible(false);
                        jLabelcmRight1.setVisible(false);
                        jLabelcmRight2.setVisible(false);
                        jLabelcmRight3.setVisible(false);
                        break;
                    }

                }
            });
            // Focusing the button shows the Liv picture and the help for length mode.
            jRadioButtonLength.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusGained(java.awt.event.FocusEvent e) {
                    getImageComponent().setImage(
                            "/de/milavik/dolores2/images/pictures/szl-liv.jpg");
                    getDocumentationPanel().setText(
                            LanguageManager.getDocumentationText("DCNLaenge"));
                }
            });
        }
        return jRadioButtonLength;
    }

    /**
     * This method initializes jTextFieldAlphaHinten
     * 
     */
    private JFormattedTextField getJTextFieldAlphaHinten() {
        if (jTextFieldAlphaHinten == null) {
            // Same decimal formatter as the front angle.
            jTextFieldAlphaHinten = new javax.swing.JFormattedTextField(
                    new javax.swing.text.NumberFormatter());
            jTextFieldAlphaHinten.setColumns(10);
            jTextFieldAlphaHinten.setHorizontalAlignment(JTextField.RIGHT);
            // Seeded from the DTO through setValue, so no commit is needed to read it.
            jTextFieldAlphaHinten.setValue(new Double(this.Data
                    .getAlphaHinten()));
            // Unlike the front angle, gaining focus here leaves the picture and help text
            // unchanged, and no caret listener copies this field anywhere.
            jTextFieldAlphaHinten.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusGained(java.awt.event.FocusEvent e) {
                    if(jTextFieldAlphaHinten.getText().equals("0"))
                        jTextFieldAlphaHinten.setText("");
                }
                // Same rules as the front angle: empty becomes 0, then commit, then red outside
                // the range above 0 up to 90.
                public void focusLost(java.awt.event.FocusEvent e) {
                    try {
                        if (jTextFieldAlphaHinten.getText().equals(""))
                            jTextFieldAlphaHinten.setValue(0);
                        jTextFieldAlphaHinten.commitEdit();
                        if (((Number) jTextFieldAlphaHinten.getValue())
                                .doubleValue() <= 0
                                || ((Number) jTextFieldAlphaHinten.getValue())
                                        .doubleValue() > 90)
                            jTextFieldAlphaHinten
                                    .setBackground(Utilities.LIGHT_RED);
                        else
                            jTextFieldAlphaHinten.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                }
            });
        }
        return jTextFieldAlphaHinten;
    }

    /**
     * This method initializes jTextFieldLiHinten
     * 
     */
    private javax.swing.JFormattedTextField getJTextFieldLiHinten() {
        if (jTextFieldLiHinten == null) {
            jTextFieldLiHinten = new javax.swing.JFormattedTextField(
                    new Integer(0));
            jTextFieldLiHinten.setColumns(10);
            jTextFieldLiHinten.setHorizontalAlignment(JTextField.RIGHT);
            jTextFieldLiHinten.setVisible(false);
            // Rear Li is disabled from the start and the check box never enables it. Its value
            // comes from jTextFieldLiHintenUpdate() or, in symmetric mode, from the front Li
            // field.
            jTextFieldLiHinten.setEnabled(false);
            // setText leaves the value at 0 until initComponents() commits this text.
            jTextFieldLiHinten
                    .setText(String.valueOf(this.Data.getLiHinten()));
        }
        return jTextFieldLiHinten;
    }

    /**
     * This method updates jTextFieldLiHinten
     * 
     */
    private void jTextFieldLiHintenUpdate() {
        // Rear counterpart of jTextFieldLiVornUpdate(): Liv 0 leaves rear Li at 0 in red, and any
        // pair of positive values replaces it with Utilities.hyp(Lil, Liv).
        if (((Number) this.jTextFieldLilHinten.getValue()).doubleValue() <= 0
                || ((Number) this.jTextFieldLivHinten.getValue())
                        .doubleValue() <= 0) {
            this.jTextFieldLiHinten.setValue(new Integer(0));
            this.jTextFieldLiHinten.setBackground(Utilities.LIGHT_RED);
        } else {
            this.jTextFieldLiHinten
                    .setValue(Utilities
                            .hyp(
                                    ((Number) this.jTextFieldLilHinten
                                            .getValue()).doubleValue(),
                                    ((Number) this.jTextFieldLivHinten
                                            .getValue()).doubleValue()));
            // Grey marks Li as a computed field.
            this.jTextFieldLiHinten.setBackground(SystemColor.control);
        }
    }

    /**
     * This method initializes jTextFieldLivHinten
     * 
     */
    private javax.swing.JFormattedTextField getJTextFieldLivHinten() {
        if (jTextFieldLivHinten == null) {
            // Editable only while the box is checked. It has no caret listener, so rear values
            // never flow back to the front.
            jTextFieldLivHinten = new javax.swing.JFormattedTextField(
                    new Integer(0));
            jTextFieldLivHinten.setColumns(10);
            jTextFieldLivHinten.setHorizontalAlignment(JTextField.RIGHT);
            jTextFieldLivHinten.setVisible(false);
            jTextFieldLivHinten.setText(String.valueOf(this.Data
                    .getLivHinten()));
            // Focus handling matches the front Liv field but recomputes the rear Li instead.
            jTextFieldLivHinten
                    .addFocusListener(new java.awt.event.FocusAdapter() {
                        public void focusLost(java.awt.event.FocusEvent e) {
                            try {
                                if (jTextFieldLivHinten.getText().equals(""))
                                    jTextFieldLivHinten
                                            .setValue(new Integer(0));
                                // Commits so the positivity tint and the rear Li recompute read
                                // the typed number.
                                jTextFieldLivHinten.commitEdit();
                                if (((Number) jTextFieldLivHinten.getValue())
                                        .intValue() <= 0)
                                    jTextFieldLivHinten
                                            .setBackground(Utilities.LIGHT_RED);
                                else
                                    jTextFieldLivHinten
                                            .setBackground(Color.WHITE);
                            } catch (ParseException e1) {
                                new ExceptionDialog(e1);
                            }
                            // Called outside the try block, so the rear Li is recomputed even
                            // after a parse failure.
                            jTextFieldLiHintenUpdate();
                        }
                        public void focusGained(java.awt.event.FocusEvent e) {
                            if(jTextFieldLivHinten.getText().equals("0"))
                                jTextFieldLivHinten.setText("");
                            getImageComponent()
                                    .setImage(
                                            "/de/milavik/dolores2/images/pictures/szl-liv.jpg");
                            getDocumentationPanel()
                                    .setText(
                                            LanguageManager
                                                    .getDocumentationText("DCNLiv"));
                        }
                    });
        }
        return jTextFieldLivHinten;
    }

    /**
     * This method initializes jTextFieldLilHinten
     * 
     */
    private javax.swing.JFormattedTextField getJTextFieldLilHinten() {
        if (jTextFieldLilHinten == null) {
            // Rear Lil input, built like the rear Liv field.
            jTextFieldLilHinten = new javax.swing.JFormattedTextField(
                    new Integer(0));
            jTextFieldLilHinten.setColumns(10);
            jTextFieldLilHinten.setHorizontalAlignment(JTextField.RIGHT);
            jTextFieldLilHinten.setVisible(false);
            jTextFieldLilHinten
                    .setText(String.valueOf(this.Data.getLilHinten()));
            jTextFieldLilHinten
                    .addFocusListener(new java.awt.event.FocusAdapter() {
                        public void focusLost(java.awt.event.FocusEvent e) {
                            try {
                                if (jTextFieldLilHinten.getText().equals(""))
                                    jTextFieldLilHinten
                                            .setValue(new Integer(0));
                                jTextFieldLilHinten.commitEdit();
                                if (((Number) jTextFieldLilHinten.getValue())
                                        .intValue() <= 0)
                                    jTextFieldLilHinten
                                            .setBackground(Utilities.LIGHT_RED);
                                else
                                    jTextFieldLilHinten
                                            .setBackground(Color.WHITE);
                            } catch (ParseException e1) {
                                new ExceptionDialog(e1);
                            }
                            // Rear Li depends on both rear inputs, so losing focus here also
                            // recomputes it.
                            jTextFieldLiHintenUpdate();

                        }
                        public void focusGained(java.awt.event.FocusEvent e) {
                            if(jTextFieldLilHinten.getText().equals("0"))
                                jTextFieldLilHinten.setText("");
                            getImageComponent()
                                    .setImage(
                                            "/de/milavik/dolores2/images/pictures/szl-lil.jpg");
                            getDocumentationPanel()
                                    .setText(
                                            LanguageManager
                                                    .getDocumentationText("DCNLil"));
                        }
                    });
        }
        return jTextFieldLilHinten;
    }

    /**
     * This method initializes jAsyncCheckBox
     * 
     */
    private javax.swing.JCheckBox getJAsyncCheckBox() {
        if (jAsyncCheckBox == null) {
            // Its text is a localized label; it controls whether rear values are entered
            // separately.
            jAsyncCheckBox = new javax.swing.JCheckBox();
            jAsyncCheckBox.setText(LanguageManager
                    .getLabelText("AsymmetrischeWinkel"));
            jAsyncCheckBox.setHorizontalTextPosition(SwingConstants.TRAILING); 
            // Checked before its listener exists, so this default fires nothing; the stored flag
            // is applied at the end of the getter.
            jAsyncCheckBox.setSelected(true);
            jAsyncCheckBox.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    switch (e.getStateChange()) {
                    case ItemEvent.SELECTED:
                        // Enables the rear angle and rear Liv and Lil with white backgrounds. The
                        // rear Li field, its label and its mm label stay disabled because Li is
                        // derived.
                        jLabelAlphaHinten.setEnabled(true);
                        jTextFieldAlphaHinten.setEnabled(true);
                        jTextFieldAlphaHinten.setBackground(Color.WHITE);
                        jDegreeRightLabel.setEnabled(true);
                        jLabelLivHinten.setEnabled(true);
                        jLabelLilHinten.setEnabled(true);
                        jTextFieldLivHinten.setEnabled(true);
                        jTextFieldLivHinten.setBackground(Color.WHITE);
                        jTextFieldLilHinten.setEnabled(true);
                        jTextFieldLilHinten.setBackground(Color.WHITE);
                        jLabelcmRight2.setEnabled(true);
                        jLabelcmRight3.setEnabled(true);
                        break;
                    case ItemEvent.DESELECTED:
                        // Disables the rear widgets and copies the front values over, so both
                        // sides match as soon as the box is cleared; the front caret listeners
                        // keep them in step afterwards.
                        jLabelAlphaHinten.setEnabled(false);
                        jTextFieldAlphaHinten.setEnabled(false);
                        // The angle copies the front field's committed value.
                        jTextFieldAlphaHinten.setValue(jTextFieldAlphaVorn
                                .getValue());
                        jTextFieldAlphaHinten
                                .setBackground(SystemColor.control);
                        jDegreeRightLabel.setEnabled(false);
                        jLabelLivHinten.setEnabled(false);
                        jLabelLiHinten.setEnabled(false);
                        jLabelLilHinten.setEnabled(false);
                        jTextFieldLivHinten.setEnabled(false);
                        // Lengths copy the displayed text, which save() and initComponents()
                        // commit before reading it.
                        jTextFieldLivHinten.setText(jTextFieldLivVorn
                                .getText());
                        jTextFieldLivHinten
                                .setBackground(SystemColor.control);
                        jTextFieldLiHinten.setEnabled(false);
                        jTextFieldLiHinten.setText(jTextFieldLiVorn.getText());
                        jTextFieldLiHinten.setBackground(SystemColor.control);
                        jTextFieldLilHinten.setEnabled(false);
                        jTextFieldLilHinten.setText(jTextFieldLilVorn
                                .getText());
                        jTextFieldLilHinten
                                .setBackground(SystemColor.control);
                        // All three rear mm labels are disabled, while the check box only
                        // re-enables two of them.
                        jLabelcmRight1.setEnabled(false);
                        jLabelcmRight2.setEnabled(false);
                        jLabelcmRight3.setEnabled(false);
                        break;
                    }
                }
            });
            // Applying the DTO flag after the listener is attached means a stored symmetric
            // setting fires DESELECTED and disables and fills the rear fields during construction.
            jAsyncCheckBox.setSelected(this.Data.isWinkelAsymmetrisch());
        }
        return jAsyncCheckBox;
    }

    @Override
    public MessagePanel getMessagePanel() {
        // The constructor already created the panel, so this returns the instance that verify()
        // fills.
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

}
