/*
 * Builds the wizard step in which the user picks whether the paper roll is described by angles or
 * by lengths, enters left and right values, and writes them back to a SicherungDTO. The
 * constructor stores the DTO, then initialize adds the wrapper panel, whose lazy getters build
 * every field from DTO values. initComponents then commits that text and selects a radio button,
 * whose item listeners show either the angle rows or the length rows. Focus listeners check each
 * entry as the user leaves it, and caret listeners copy left values to the right side while the
 * asymmetry box is unchecked. verify reports errors through the message panel, and save writes
 * only the values of the chosen mode.
 */
package de.milavik.dolores2.gui.content.verfahren.vdi.papierrollen_vdi;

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

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.NumberFormatter;

/**
 * <p>
 * Paper roll procedure details step 'Angles or Lengths'.
 * </p>
 */
public class PapierrollenVdi_3_Winkel extends VerfahrensStep {
    private static final long serialVersionUID = 1L;

    /**
     * Outer GridBag wrapper holding the titled angle/length panel in its only cell; built once by
     * getJInputPanel.
     */
    private JPanel jInputPanel = null;
    private JPanel jInputTopLeftContentPanel = null;
    private JLabel jLabelAngleLeft = null;
    private JFormattedTextField jTextFieldAngleLeft = null;
    private JLabel jDegreeLabel = null;
    private ImageComponent jPicturePanel = null;
    private DocumentationComponent jDocPanel = null;
    /**
     * Source and target of all values: the field getters read it while building, and save writes
     * to it. It must be assigned before initialize runs.
     */
    private SicherungDTO Data = null;
    private JLabel jLabelLivLeft = null;
    private JLabel jLabelLiLeft = null;
    private JLabel jLabelLiqLeft = null;
    private JFormattedTextField jTextFieldLivLeft = null;
    /**
     * Shows the derived length Li on the left; it is disabled and is filled by
     * jTextFieldLiLeftUpdate from Liv and Liq, never typed by the user.
     */
    private JFormattedTextField jTextFieldLiLeft = null;
    private JFormattedTextField jTextFieldLiqLeft = null;
    private JLabel jLabelcmLeft1 = null;
    private JLabel jLabelcmLeft2 = null;
    private JLabel jLabelcmLeft3 = null;
    /**
     * Holds the two mutually exclusive radio buttons that switch between angle and length input.
     */
    private JPanel jPanelAngleLength = null;
    private JRadioButton jRadioButtonAngle = null;
    private JRadioButton jRadioButtonLength = null;
    private JLabel jLabelAngleLength = null;
    private JLabel jLabelAngleRight = null;
    private JFormattedTextField jTextFieldAngleRight = null;
    private JLabel jDegreeRightLabel = null;
    private JLabel jLabelLiRight = null;
    private JLabel jLabelLivRight = null;
    private JLabel jLabelLiqRight = null;
    private JFormattedTextField jTextFieldLiRight = null;
    private JFormattedTextField jTextFieldLivRight = null;
    private JFormattedTextField jTextFieldLiqRight = null;
    private JLabel jLabelcmRight1 = null;
    private JLabel jLabelcmRight2 = null;
    private JLabel jLabelcmRight3 = null;
    /**
     * When unchecked, the right-side values follow the left ones through the caret listeners and
     * are disabled. The caret listeners of the left fields read this box, so it must exist before
     * they fire.
     */
    private JCheckBox jAsyncCheckBox = null;
    /**
     * Collects the error messages produced by verify; created in the constructor so it exists
     * before any verify call.
     */
    private MessagePanel messagePanel = null;

    /**
     * Component constructor.
     *
     * @param data - Details data
     */
    public PapierrollenVdi_3_Winkel(SicherungDTO data) {
        super();
        // Must come before initialize, because every field getter reads initial values from Data.
        Data = data;
        messagePanel = new MessagePanel();
        // Builds the whole component tree and then loads the values into the fields.
        initialize();
    }

    /**
     * Initialisation
     */
    private void initialize() {
        // Ten-pixel gaps around the single wrapper panel this step contains.
        FlowLayout flowLayout2 = new FlowLayout();
        flowLayout2.setHgap(10);
        flowLayout2.setVgap(10);
        setLayout(flowLayout2);
        // The step's name is the localized label text, not a fixed string.
        setName(LanguageManager.getLabelText("WinkelOderLaengen"));
        setSize(new Dimension(320, 450));
        // Starts hidden; some other code must make the step visible.
        setVisible(false);
        // getJInputPanel triggers the lazy build chain down to every field, radio button and the
        // check box, so all of them exist before initComponents runs.
        add(getJInputPanel(), null);

        // Must run after the build above, because it calls commitEdit on fields that only exist
        // once their getters have run.
        initComponents();
    }

    /**
     * Parse actual data and fill input fields.
     */
    public void initComponents() {
        // The length fields were filled with setText, which does not change their value. Each one
        // keeps the Integer 0 it was created with until commitEdit parses the text. For example, a
        // Data length of 300 shows "300" but reads as 0 until this commit.
        try {
            // Winkel oder Laengen
            jTextFieldAngleLeft.commitEdit();
            jTextFieldAngleRight.commitEdit();
            jTextFieldLiLeft.commitEdit();
            jTextFieldLivLeft.commitEdit();
            jTextFieldLiqLeft.commitEdit();
            jTextFieldLiRight.commitEdit();
            jTextFieldLivRight.commitEdit();
            jTextFieldLiqRight.commitEdit();

            // Neither button is selected yet, so only the call that selects one fires an event. If
            // mitWinkel is true, the angle listener re-shows the angle rows and the length call
            // changes nothing. If it is false, the angle call changes nothing and the length
            // listener shows the length rows and hides the angle rows.
            jRadioButtonAngle.setSelected(Data.isMitWinkel());
            jRadioButtonLength.setSelected(!Data.isMitWinkel());
        } catch (ParseException e) {
            // A parse failure here skips the remaining commits and the radio selection. Neither
            // button is then selected and the angle rows stay visible, as built.
            new ExceptionDialog(e);
        }
    }

    /**********************************************************************************************
     * Methods for components
     **********************************************************************************************/

    /**
     * Wrapper panel which can contain multiple panels.
     *
     * @return Wrapper panel.
     */
    private JPanel getJInputPanel() {
        // Built once; later calls return the same panel.
        if (jInputPanel == null) {
            GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
            gridBagConstraints12.gridx = 0;
            gridBagConstraints12.anchor = GridBagConstraints.WEST;
            gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints12.gridy = 0;
            jInputPanel = new JPanel();
            jInputPanel.setLayout(new GridBagLayout());
            // The titled content panel sits in cell (0,0) and is stretched horizontally to the
            // wrapper's width.
            jInputPanel.add(getJInputTopLeftContentPanel(), gridBagConstraints12);
        }
        return jInputPanel;
    }

    /**
     * Return the panel containing the user input fields.
     *
     * @return The input panel.
     */
    @Override
    public JPanel getInputPanel() {
        // The step itself is the panel the wizard embeds, so it returns this rather than
        // jInputPanel.
        return this;
    }

    /**
     * Verify the user input of this step.
     *
     * @return {@code true} if input was valid, else {@code false}
     */
    @Override
    public boolean verify() {
        boolean returnValue = true;

        // remove old messages
        messagePanel.clear();

        // Only the inputs of the selected mode are checked; the hidden mode's fields are ignored,
        // whatever they hold.
        if (jRadioButtonAngle.isSelected()) {
            // alpha1
            if (((Number) jTextFieldAngleLeft.getValue()).doubleValue() <= 0 || ((Number) jTextFieldAngleLeft.getValue()).doubleValue() > 90) {
                jTextFieldAngleLeft.setBackground(Utilities.LIGHT_RED);
                messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelAlphaLinks"));
                returnValue = false;
            } else
                jTextFieldAngleLeft.setBackground(Color.WHITE);

            // alpha2
            if (jAsyncCheckBox.isSelected()) {
                if (((Number) jTextFieldAngleRight.getValue()).doubleValue() <= 0 || ((Number) jTextFieldAngleRight.getValue()).doubleValue() > 90) {
                    jTextFieldAngleRight.setBackground(Utilities.LIGHT_RED);
                    messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelAlphaRechts"));
                    returnValue = false;
                } else
                    jTextFieldAngleRight.setBackground(Color.WHITE);
            } else {
                jTextFieldAngleRight.setBackground(SystemColor.control);
            }

        } else {
            // Liv left
            if (((Number) jTextFieldLivLeft.getValue()).doubleValue() <= 0) {
                jTextFieldLivLeft.setBackground(Utilities.LIGHT_RED);
                messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLivLinks"));
                returnValue = false;
            } else
                jTextFieldLivLeft.setBackground(Color.WHITE);

            // Liq left
            if (((Number) jTextFieldLiqLeft.getValue()).doubleValue() <= 0) {
                jTextFieldLiqLeft.setBackground(Utilities.LIGHT_RED);
                messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLiqLinks"));
                returnValue = false;
            } else
                jTextFieldLiqLeft.setBackground(Color.WHITE);


            // right lengths
            if (jAsyncCheckBox.isSelected()) {
                // Liv right
                if (((Number) jTextFieldLivRight.getValue()).doubleValue() <= 0) {
                    jTextFieldLivRight.setBackground(Utilities.LIGHT_RED);
                    messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLivRechts"));
                    returnValue = false;
                } else
                    jTextFieldLivRight.setBackground(Color.WHITE);

                // Liq right
                if (((Number) jTextFieldLiqRight.getValue()).doubleValue() <= 0) {
                    jTextFieldLiqRight.setBackground(Utilities.LIGHT_RED);
                    messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLiqRechts"));
                    returnValue = false;
                } else
                    jTextFieldLiqRight.setBackground(Color.WHITE);
            } else {
                // The derived right Li field gets the disabled background too, although it is not
                // otherwise checked.
                jTextFieldLiRight.setBackground(SystemColor.control);
                jTextFieldLivRight.setBackground(SystemColor.control);
                jTextFieldLiqRight.setBackground(SystemColor.control);
            }

        }

        // False if any checked field failed. Each failure adds its own message, so a left Liv and
        // left Liq of 0 together produce two messages and two red fields.
        return returnValue;
    }

    /**
     * Panel which contains the interface for selecting the angles or lengths.
     *
     * @return Input panel.
     */
    private JPanel getJInputTopLeftContentPanel() {
        // Grid layout: column 0 holds the labels, column 1 the fields and column 2 the unit signs.
        // Row 2 holds the mode choice, row 3 the asymmetry box, rows 4 and 5 the left and right
        // angles, rows 6 to 8 the left Li, Liv and Liq, and rows 9 to 11 the right ones.
        if (jInputTopLeftContentPanel == null) {
            GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
            // The asymmetry check box spans columns 1 and 2 and is anchored east. Its weights of
            // 1.0 make its cell take the panel's spare space.
            gridBagConstraints10.gridx = 1;
            gridBagConstraints10.anchor = GridBagConstraints.EAST;
            gridBagConstraints10.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints10.fill = GridBagConstraints.NONE;
            gridBagConstraints10.weightx = 1.0D;
            gridBagConstraints10.weighty = 1.0D;
            gridBagConstraints10.gridwidth = 2;
            gridBagConstraints10.gridy = 3;
            GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
            gridBagConstraints9.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints9.gridx = 2;
            gridBagConstraints9.gridy = 9;
            gridBagConstraints9.anchor = GridBagConstraints.WEST;
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            gridBagConstraints8.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints8.gridx = 2;
            gridBagConstraints8.gridy = 10;
            gridBagConstraints8.anchor = GridBagConstraints.WEST;
            GridBagConstraints gridBagConstraints211 = new GridBagConstraints();
            gridBagConstraints211.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints211.gridx = 2;
            gridBagConstraints211.gridy = 11;
            gridBagConstraints211.anchor = GridBagConstraints.WEST;
            // The right-side "mm" labels start hidden, because angle rows are shown until a radio
            // selection switches to lengths.
            jLabelcmRight3 = new JLabel();
            jLabelcmRight3.setText("mm");
            jLabelcmRight3.setVisible(false);
            jLabelcmRight2 = new JLabel();
            jLabelcmRight2.setText("mm");
            jLabelcmRight2.setVisible(false);
            jLabelcmRight1 = new JLabel();
            jLabelcmRight1.setText("mm");
            // The unit label of the derived right Li also starts disabled, matching its disabled
            // field.
            jLabelcmRight1.setEnabled(false);
            jLabelcmRight1.setVisible(false);
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints7.anchor = GridBagConstraints.WEST;
            gridBagConstraints7.gridy = 10;
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints6.anchor = GridBagConstraints.WEST;
            gridBagConstraints6.gridy = 9;
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            gridBagConstraints5.fill = GridBagConstraints.NONE;
            gridBagConstraints5.gridx = 1;
            gridBagConstraints5.gridy = 10;
            gridBagConstraints5.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints5.anchor = GridBagConstraints.WEST;
            gridBagConstraints5.weightx = 0.0D;
            GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
            gridBagConstraints42.fill = GridBagConstraints.NONE;
            gridBagConstraints42.gridx = 1;
            gridBagConstraints42.gridy = 9;
            gridBagConstraints42.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints42.anchor = GridBagConstraints.WEST;
            gridBagConstraints42.weightx = 0.0D;
            // The right length labels start hidden with the rest of the length rows; GridBagLayout
            // leaves no space for hidden components.
            jLabelLivRight = new JLabel();
            jLabelLivRight.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelLivRight.setText(LanguageManager.getLabelText("LivRechts"));
            jLabelLivRight.setVisible(false);
            jLabelLiRight = new JLabel();
            jLabelLiRight.setText(LanguageManager.getLabelText("LiRechts"));
            jLabelLiRight.setVisible(false);
            jLabelLiqRight = new JLabel();
            jLabelLiqRight.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelLiqRight.setText(LanguageManager.getLabelText("LiqRechts"));
            jLabelLiqRight.setVisible(false);
            GridBagConstraints gridBagConstraints111 = new GridBagConstraints();
            gridBagConstraints111.fill = GridBagConstraints.NONE;
            gridBagConstraints111.gridx = 1;
            gridBagConstraints111.gridy = 11;
            gridBagConstraints111.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints111.anchor = GridBagConstraints.WEST;
            gridBagConstraints111.weightx = 0.0D;
            GridBagConstraints gridBagConstraints110 = new GridBagConstraints();
            gridBagConstraints110.gridx = 0;
            gridBagConstraints110.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints110.anchor = GridBagConstraints.WEST;
            gridBagConstraints110.gridy = 11;
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.gridx = 2;
            gridBagConstraints3.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints3.anchor = GridBagConstraints.WEST;
            gridBagConstraints3.gridy = 5;
            // Degree sign shown after the right angle field in column 2.
            jDegreeRightLabel = new JLabel();
            jDegreeRightLabel.setText("°");
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.fill = GridBagConstraints.NONE;
            gridBagConstraints2.gridx = 1;
            gridBagConstraints2.gridy = 5;
            gridBagConstraints2.anchor = GridBagConstraints.WEST;
            gridBagConstraints2.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints2.weightx = 0.0D;
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.anchor = GridBagConstraints.WEST;
            gridBagConstraints1.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints1.gridy = 5;
            // The right angle row has no setVisible call, so it is visible from the start along
            // with the left angle row.
            jLabelAngleRight = new JLabel();
            jLabelAngleRight.setText(LanguageManager.getLabelText("WinkelRechts"));
            GridBagConstraints gridBagConstraints141 = new GridBagConstraints();
            gridBagConstraints141.gridx = 0;
            gridBagConstraints141.anchor = GridBagConstraints.WEST;
            gridBagConstraints141.insets = new Insets(5, 10, 5, 20);
            gridBagConstraints141.gridy = 2;
            // Caption in row 2, column 0, beside the radio button panel.
            jLabelAngleLength = new JLabel();
            jLabelAngleLength.setText(LanguageManager.getLabelText("BerechnungMit"));
            GridBagConstraints gridBagConstraints121 = new GridBagConstraints();
            gridBagConstraints121.gridx = 1;
            gridBagConstraints121.anchor = GridBagConstraints.WEST;
            gridBagConstraints121.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints121.gridy = 2;
            GridBagConstraints gridBagConstraints208 = new GridBagConstraints();
            gridBagConstraints208.gridx = 2;
            gridBagConstraints208.anchor = GridBagConstraints.WEST;
            gridBagConstraints208.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints208.gridy = 8;
            jLabelcmLeft3 = new JLabel();
            jLabelcmLeft3.setText("mm");
            jLabelcmLeft3.setVisible(false);
            GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
            gridBagConstraints81.gridx = 2;
            gridBagConstraints81.anchor = GridBagConstraints.WEST;
            gridBagConstraints81.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints81.gridy = 7;
            jLabelcmLeft2 = new JLabel();
            jLabelcmLeft2.setText("mm");
            jLabelcmLeft2.setVisible(false);
            GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
            gridBagConstraints71.gridx = 2;
            gridBagConstraints71.anchor = GridBagConstraints.WEST;
            gridBagConstraints71.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints71.gridy = 6;
            jLabelcmLeft1 = new JLabel();
            jLabelcmLeft1.setText("mm");
            // Disabled like the left Li field it labels, since that value is computed, not
            // entered.
            jLabelcmLeft1.setEnabled(false);
            jLabelcmLeft1.setVisible(false);
            GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
            gridBagConstraints61.fill = GridBagConstraints.NONE;
            gridBagConstraints61.gridy = 7;
            gridBagConstraints61.weightx = 0.0D;
            gridBagConstraints61.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints61.anchor = GridBagConstraints.WEST;
            gridBagConstraints61.gridx = 1;
            GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
            gridBagConstraints51.fill = GridBagConstraints.NONE;
            gridBagConstraints51.gridy = 6;
            gridBagConstraints51.weightx = 0.0D;
            gridBagConstraints51.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints51.anchor = GridBagConstraints.WEST;
            gridBagConstraints51.gridx = 1;
            GridBagConstraints gridBagConstraints108 = new GridBagConstraints();
            gridBagConstraints108.fill = GridBagConstraints.NONE;
            gridBagConstraints108.gridy = 8;
            gridBagConstraints108.weightx = 0.0D;
            gridBagConstraints108.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints108.anchor = GridBagConstraints.WEST;
            gridBagConstraints108.gridx = 1;
            GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
            gridBagConstraints41.gridx = 0;
            gridBagConstraints41.anchor = GridBagConstraints.WEST;
            gridBagConstraints41.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints41.fill = GridBagConstraints.NONE;
            gridBagConstraints41.gridy = 7;
            // The label of the derived left Li is disabled as well as hidden, marking the value as
            // read-only.
            jLabelLiLeft = new JLabel();
            jLabelLiLeft.setText(LanguageManager.getLabelText("LiLinks"));
            jLabelLiLeft.setEnabled(false);
            jLabelLiLeft.setVisible(false);
            GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
            gridBagConstraints31.gridx = 0;
            gridBagConstraints31.anchor = GridBagConstraints.WEST;
            gridBagConstraints31.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints31.fill = GridBagConstraints.NONE;
            gridBagConstraints31.gridy = 6;
            // Left Liv label, row 7; starts hidden until length mode is selected.
            jLabelLivLeft = new JLabel();
            jLabelLivLeft.setText(LanguageManager.getLabelText("LivLinks"));
            jLabelLivLeft.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelLivLeft.setVisible(false);
            GridBagConstraints gridBagConstraints98 = new GridBagConstraints();
            gridBagConstraints98.gridx = 0;
            gridBagConstraints98.anchor = GridBagConstraints.WEST;
            gridBagConstraints98.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints98.fill = GridBagConstraints.NONE;
            gridBagConstraints98.gridy = 8;
            // Left Liq label, row 8; starts hidden until length mode is selected.
            jLabelLiqLeft = new JLabel();
            jLabelLiqLeft.setText(LanguageManager.getLabelText("LiqLinks"));
            jLabelLiqLeft.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelLiqLeft.setVisible(false);
            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            gridBagConstraints11.anchor = GridBagConstraints.WEST;
            gridBagConstraints11.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints11.weightx = 0.0D;
            gridBagConstraints11.gridx = 0;
            gridBagConstraints11.gridy = 4;
            gridBagConstraints11.fill = GridBagConstraints.NONE;
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            gridBagConstraints4.gridx = 2;
            gridBagConstraints4.anchor = GridBagConstraints.WEST;
            gridBagConstraints4.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints4.fill = GridBagConstraints.NONE;
            gridBagConstraints4.weightx = 0.0D;
            gridBagConstraints4.gridy = 4;
            // Degree sign after the left angle field in column 2, row 4.
            jDegreeLabel = new JLabel();
            jDegreeLabel.setText("°");
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 4;
            gridBagConstraints.weightx = 0.0D;
            // The left angle label is visible by default, so angle input is what shows before any
            // radio button is selected.
            jLabelAngleLeft = new JLabel();
            jLabelAngleLeft.setText(LanguageManager.getLabelText("WinkelLinks"));
            jInputTopLeftContentPanel = new JPanel();
            jInputTopLeftContentPanel.setLayout(new GridBagLayout());
            // Bold 12-point titled border around all the angle and length inputs.
            jInputTopLeftContentPanel.setBorder(
                    BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("WinkelUndLaengen"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
            // Positions come from the constraints, not the add order, but the field getters called
            // here build the fields. This is why the calls must precede getJAsyncCheckBox.
            jInputTopLeftContentPanel.add(jLabelAngleLeft, gridBagConstraints11);
            jInputTopLeftContentPanel.add(getJTextFieldAngleLeft(), gridBagConstraints);
            jInputTopLeftContentPanel.add(jDegreeLabel, gridBagConstraints4);
            jInputTopLeftContentPanel.add(jLabelAngleRight, gridBagConstraints1);
            jInputTopLeftContentPanel.add(getJTextFieldAngleRight(), gridBagConstraints2);
            jInputTopLeftContentPanel.add(jDegreeRightLabel, gridBagConstraints3);
            jInputTopLeftContentPanel.add(jLabelLiLeft, gridBagConstraints31);
            jInputTopLeftContentPanel.add(getJTextFieldLiLeft(), gridBagConstraints51);
            jInputTopLeftContentPanel.add(jLabelcmLeft1, gridBagConstraints71);
            jInputTopLeftContentPanel.add(jLabelLivLeft, gridBagConstraints41);
            jInputTopLeftContentPanel.add(getJTextFieldLivLeft(), gridBagConstraints61);
            jInputTopLeftContentPanel.add(jLabelcmLeft2, gridBagConstraints81);
            jInputTopLeftContentPanel.add(jLabelLiqLeft, gridBagConstraints98);
            jInputTopLeftContentPanel.add(getJTextFieldLiqLeft(), gridBagConstraints108);
            jInputTopLeftContentPanel.add(jLabelcmLeft3, gridBagConstraints208);
            jInputTopLeftContentPanel.add(jLabelAngleLength, gridBagConstraints141);
            jInputTopLeftContentPanel.add(jLabelLiRight, gridBagConstraints6);
            jInputTopLeftContentPanel.add(getJTextFieldLiRight(), gridBagConstraints42);
            jInputTopLeftContentPanel.add(jLabelcmRight1, gridBagConstraints9);
            jInputTopLeftContentPanel.add(jLabelLivRight, gridBagConstraints7);
            jInputTopLeftContentPanel.add(getJTextFieldLivRight(), gridBagConstraints5);
            jInputTopLeftContentPanel.add(jLabelcmRight2, gridBagConstraints8);
            jInputTopLeftContentPanel.add(jLabelLiqRight, gridBagConstraints110);
            jInputTopLeftContentPanel.add(getJTextFieldLiqRight(), gridBagConstraints111);
            jInputTopLeftContentPanel.add(jLabelcmRight3, gridBagConstraints211);
            jInputTopLeftContentPanel.add(getJPanelAngleLength(), gridBagConstraints121);
            // Must stay last: building the check box may fire its DESELECTED branch, which reads
            // the angle and length fields and labels created above.
            jInputTopLeftContentPanel.add(getJAsyncCheckBox(), gridBagConstraints10);
        }
        return jInputTopLeftContentPanel;
    }

    /**
     * Input field for the angle alpha1.
     *
     * @return Input field for the angle alpha1.
     */
    private JFormattedTextField getJTextFieldAngleLeft() {
        // A NumberFormatter with the default format parses decimal angles; the field is created
        // once.
        if (jTextFieldAngleLeft == null) {
            jTextFieldAngleLeft = new JFormattedTextField(new NumberFormatter());
            jTextFieldAngleLeft.setColumns(10);
            jTextFieldAngleLeft.setHorizontalAlignment(JTextField.RIGHT);
            // The initial value is set before the listeners are attached. The initial fill
            // therefore does not reach the caret listener, which reads jAsyncCheckBox, a box that
            // is only created later in the build.
            jTextFieldAngleLeft.setValue(new Double(Data.getAlphaVorn()));
            jTextFieldAngleLeft.addFocusListener(new java.awt.event.FocusAdapter() {
                @Override
                public void focusLost(java.awt.event.FocusEvent e) {
                    try {
                        // A blank field is turned into 0 before commitEdit, so leaving it empty
                        // yields the value 0, which the range check then marks red.
                        if (jTextFieldAngleLeft.getText().equals("")) {
                            jTextFieldAngleLeft.setValue(0);
                        }
                        jTextFieldAngleLeft.commitEdit();

                        // The same (0, 90] range as verify, applied as soon as focus leaves. For
                        // example, 30 turns white and 120 turns red.
                        if (((Number) jTextFieldAngleLeft.getValue()).doubleValue() <= 0 || ((Number) jTextFieldAngleLeft.getValue()).doubleValue() > 90) {
                            jTextFieldAngleLeft.setBackground(Utilities.LIGHT_RED);
                        } else
                            jTextFieldAngleLeft.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        // The parse error is shown in a dialog; the field keeps its last committed
                        // value and its background colour.
                        new ExceptionDialog(e1);
                    }
                }

                @Override
                public void focusGained(java.awt.event.FocusEvent e) {
                    // Clearing a lone "0" on entry lets the user type at once; if they leave it
                    // empty, focusLost puts 0 back.
                    if (jTextFieldAngleLeft.getText().equals("0")) {
                        jTextFieldAngleLeft.setText("");
                    }

                    // Entering the field switches the shared picture and documentation to the
                    // angle alpha content.
                    getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-alpha.jpg");
                    getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelAlpha"));
                }

            });
            jTextFieldAngleLeft.addCaretListener(new javax.swing.event.CaretListener() {
                public void caretUpdate(javax.swing.event.CaretEvent e) {
                    // While symmetric, every caret change copies the left angle into the right
                    // field. getValue returns the last committed value, so it is the committed
                    // number that is copied.
                    if (!jAsyncCheckBox.isSelected())
                        getJTextFieldAngleRight().setValue(jTextFieldAngleLeft.getValue());
                }
            });
        }
        return jTextFieldAngleLeft;
    }

    /**
     * Return the configured image component containing the picture related to the inputs made here.
     *
     * @return The configured image component.
     */
    @Override
    public ImageComponent getImageComponent() {
        // Created lazily with the angle picture as its default; the focus listeners later replace
        // the image.
        if (jPicturePanel == null)
            jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/nz-alpha.jpg");

        return jPicturePanel;
    }

    /**
     * Return the configured documentation panel containing the documentation related to the inputs made here.
     *
     * @return The configured documentation panel.
     */
    @Override
    public DocumentationComponent getDocumentationPanel() {
        // Created lazily with the general documentation text.
        if (jDocPanel == null) {
            jDocPanel = new DocumentationComponent();
            // init the text
            getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNiederzurren"));
        }
        return jDocPanel;
    }

    @Override
    public void save() {
        // The mode and the asymmetry flag are stored on every save, whichever mode is active.
        Data.setMitWinkel(jRadioButtonAngle.isSelected());
        Data.setWinkelAsymmetrisch(getJAsyncCheckBox().isSelected());
        try {
            // In angle mode both alphas are stored. When symmetric, the right field holds the
            // copied left value, so both are equal.
            if (jRadioButtonAngle.isSelected()) {
                jTextFieldAngleLeft.commitEdit();
                Data.setAlphaVorn(((Number) jTextFieldAngleLeft.getValue()).doubleValue());

                jTextFieldAngleRight.commitEdit();
                Data.setAlphaHinten(((Number) jTextFieldAngleRight.getValue()).doubleValue());
            }

            // In length mode all six lengths are stored, including the derived Li values. intValue
            // drops any fraction, so a computed Li of 412.7 is saved as 412. Data keeps its old
            // values for the mode that is not selected.
            if (jRadioButtonLength.isSelected()) {
                jTextFieldLiLeft.commitEdit();
                Data.setLiLinks(((Number) jTextFieldLiLeft.getValue()).intValue());

                jTextFieldLivLeft.commitEdit();
                Data.setLivLinks(((Number) jTextFieldLivLeft.getValue()).intValue());

                jTextFieldLiqLeft.commitEdit();
                Data.setLiqLinks(((Number) jTextFieldLiqLeft.getValue()).intValue());

                jTextFieldLiRight.commitEdit();
                Data.setLiRechts(((Number) jTextFieldLiRight.getValue()).intValue());

                jTextFieldLivRight.commitEdit();
                Data.setLivRechts(((Number) jTextFieldLivRight.getValue()).intValue());

                jTextFieldLiqRight.commitEdit();
                Data.setLiqRechts(((Number) jTextFieldLiqRight.getValue()).intValue());
            }
        } catch (ParseException e) {
            new ExceptionDialog(e);
        }
    }

    /**
     * Input field for the length Li left.
     *
     * @return Input field for the length Li left.
     */
    private JFormattedTextField getJTextFieldLiLeft() {
        if (jTextFieldLiLeft == null) {
            // An initial Integer value gives the field an integer-based formatter.
            jTextFieldLiLeft = new JFormattedTextField(Integer.valueOf(0));
            jTextFieldLiLeft.setColumns(10);
            jTextFieldLiLeft.setHorizontalAlignment(JTextField.RIGHT);
            jTextFieldLiLeft.setVisible(false);
            // Disabled with the control background, because Li is computed from Liv and Liq rather
            // than entered.
            jTextFieldLiLeft.setEnabled(false);
            jTextFieldLiLeft.setBackground(SystemColor.control);
            // setText only sets the text; the value stays 0 until initComponents commits it.
            jTextFieldLiLeft.setText(String.valueOf(Data.getLiLinks()));
            jTextFieldLiLeft.addCaretListener(new javax.swing.event.CaretListener() {
                public void caretUpdate(javax.swing.event.CaretEvent e) {
                    // While symmetric, the left Li value is copied to the right Li field on each
                    // caret change, including changes made by jTextFieldLiLeftUpdate.
                    if (!jAsyncCheckBox.isSelected())
                        getJTextFieldLiRight().setValue(jTextFieldLiLeft.getValue());
                }
            });
        }
        return jTextFieldLiLeft;
    }

    /**
     * Rerun the calculation of the length of Li left after an update of the length Liv or Liq.
     */
    private void jTextFieldLiLeftUpdate() {
        // Both Liv and Liq must be strictly positive. For example, Liq 0 sets Li to 0 with a red
        // background, while Liq 300 and Liv 400 store Utilities.hyp(300.0, 400.0) with the control
        // background. Liq is the first argument and Liv the second.
        if (((Number) jTextFieldLiqLeft.getValue()).doubleValue() <= 0 || ((Number) jTextFieldLivLeft.getValue()).doubleValue() <= 0) {
            jTextFieldLiLeft.setValue(0);
            jTextFieldLiLeft.setBackground(Utilities.LIGHT_RED);
        } else {
            jTextFieldLiLeft.setValue(Utilities.hyp(((Number) jTextFieldLiqLeft.getValue()).doubleValue(), ((Number) jTextFieldLivLeft.getValue()).doubleValue()));
            jTextFieldLiLeft.setBackground(SystemColor.control);
        }
    }

    /**
     * Input field for the length Liv left.
     *
     * @return Input field for the length Liv left.
     */
    private JFormattedTextField getJTextFieldLivLeft() {
        if (jTextFieldLivLeft == null) {
            // Integer-formatted like the other length fields; starts hidden because angle mode
            // shows first.
            jTextFieldLivLeft = new JFormattedTextField(Integer.valueOf(0));
            jTextFieldLivLeft.setColumns(10);
            jTextFieldLivLeft.setHorizontalAlignment(JTextField.RIGHT);
            jTextFieldLivLeft.setVisible(false);
            jTextFieldLivLeft.setText(String.valueOf(Data.getLivLinks()));
            jTextFieldLivLeft.addFocusListener(new java.awt.event.FocusAdapter() {
                @Override
                public void focusLost(java.awt.event.FocusEvent e) {
                    try {
                        // Blank input becomes 0 so commitEdit does not have to parse empty text;
                        // the check below then marks it red.
                        if (jTextFieldLivLeft.getText().equals("")) {
                            jTextFieldLivLeft.setValue(0);
                        }
                        jTextFieldLivLeft.commitEdit();

                        // Any value of 0 or less is marked red; positive values turn white.
                        if (((Number) jTextFieldLivLeft.getValue()).intValue() <= 0) {
                            jTextFieldLivLeft.setBackground(Utilities.LIGHT_RED);
                        } else
                            jTextFieldLivLeft.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                    // Outside the try block, so Li is recomputed even after a parse error, using
                    // the last committed Liv and Liq values.
                    jTextFieldLiLeftUpdate();
                }

                @Override
                public void focusGained(java.awt.event.FocusEvent e) {
                    // Clearing a lone "0" lets the user type at once; focusLost restores 0 if the
                    // field is left empty.
                    if (jTextFieldLivLeft.getText().equals("0")) {
                        jTextFieldLivLeft.setText("");
                    }
                    // Shows the Liv picture and documentation while this field has focus.
                    getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liv.jpg");
                    getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiv"));
                }

            });
            jTextFieldLivLeft.addCaretListener(new javax.swing.event.CaretListener() {
                public void caretUpdate(javax.swing.event.CaretEvent e) {
                    // While symmetric, the committed left Liv is copied into the right Liv field
                    // on each caret change.
                    if (!jAsyncCheckBox.isSelected())
                        getJTextFieldLivRight().setValue(jTextFieldLivLeft.getValue());
                }
            });
        }
        return jTextFieldLivLeft;
    }

    /**
     * Input field for the length Liq left.
     *
     * @return Input field for the length Liq left.
     */
    private JFormattedTextField getJTextFieldLiqLeft() {
        if (jTextFieldLiqLeft == null) {
            // Integer-formatted Liq input; starts hidden until length mode is selected.
            jTextFieldLiqLeft = new JFormattedTextField(Integer.valueOf(0));
            jTextFieldLiqLeft.setColumns(10);
            jTextFieldLiqLeft.setHorizontalAlignment(JTextField.RIGHT);
            jTextFieldLiqLeft.setVisible(false);
            jTextFieldLiqLeft.setText(String.valueOf(Data.getLiqLinks()));
            jTextFieldLiqLeft.addFocusListener(new java.awt.event.FocusAdapter() {
                @Override
                public void focusLost(java.awt.event.FocusEvent e) {
                    try {
                        if (jTextFieldLiqLeft.getText().equals("")) {
                            jTextFieldLiqLeft.setValue(0);
                        }
                        jTextFieldLiqLeft.commitEdit();

                        // A Liq of 0 or less zeroes Li and marks it red directly. Otherwise Li is
                        // recomputed, and jTextFieldLiLeftUpdate still checks Liv.
                        if (((Number) jTextFieldLiqLeft.getValue()).intValue() <= 0) {
                            jTextFieldLiqLeft.setBackground(Utilities.LIGHT_RED);
                            jTextFieldLiLeft.setValue(0);
                            jTextFieldLiLeft.setBackground(Utilities.LIGHT_RED);
                        } else {
                            jTextFieldLiqLeft.setBackground(Color.WHITE);
                            jTextFieldLiLeftUpdate();
                        }
                    } catch (ParseException e1) {
                        // Inside the try block, unlike the Liv field, so a parse error here leaves
                        // Li as it was.
                        new ExceptionDialog(e1);
                    }
                }

                @Override
                public void focusGained(java.awt.event.FocusEvent e) {
                    // Clearing a lone "0" on entry; focusLost restores 0 if the field is left
                    // empty.
                    if (jTextFieldLiqLeft.getText().equals("0")) {
                        jTextFieldLiqLeft.setText("");
                    }
                    // Shows the Liq picture and documentation while this field has focus.
                    getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liq.jpg");
                    getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiq"));
                }

            });
            jTextFieldLiqLeft.addCaretListener(new javax.swing.event.CaretListener() {
                public void caretUpdate(javax.swing.event.CaretEvent e) {
                    // While symmetric, the committed left Liq is copied into the right Liq field.
                    if (!jAsyncCheckBox.isSelected())
                        getJTextFieldLiqRight().setValue(jTextFieldLiqLeft.getValue());
                }
            });
        }
        return jTextFieldLiqLeft;
    }

    /**
     * Selection for the angle or the length based calculation.
     *
     * @return Radio button container.
     */
    private JPanel getJPanelAngleLength() {
        if (jPanelAngleLength == null) {
            // Constraints for the angle button: default grid position in the first row, stretched
            // horizontally.
            GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
            gridBagConstraints23.anchor = GridBagConstraints.WEST;
            gridBagConstraints23.weightx = 1.0D;
            gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
            // The length button goes in row 1 of this small panel, below the angle button.
            GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
            gridBagConstraints22.gridx = 0;
            gridBagConstraints22.anchor = GridBagConstraints.WEST;
            gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints22.weightx = 1.0D;
            gridBagConstraints22.gridy = 1;
            jPanelAngleLength = new JPanel();
            jPanelAngleLength.setLayout(new GridBagLayout());
            // The ButtonGroup makes the two buttons exclusive. Selecting one deselects the other,
            // so both item listeners fire on each switch.
            ButtonGroup bg = new ButtonGroup();
            jPanelAngleLength.add(getJRadioButtonAngle(), gridBagConstraints23);
            jPanelAngleLength.add(getJRadioButtonLength(), gridBagConstraints22);
            bg.add(getJRadioButtonAngle());
            bg.add(getJRadioButtonLength());
        }
        return jPanelAngleLength;
    }

    /**
     * Angle radio button.
     *
     * @return Angle radio button.
     */
    private JRadioButton getJRadioButtonAngle() {
        if (jRadioButtonAngle == null) {
            jRadioButtonAngle = new JRadioButton();
            jRadioButtonAngle.setText(LanguageManager.getLabelText("Winkel"));
            jRadioButtonAngle.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {

                    // SELECTED shows the angle rows and hides all length rows and units.
                    // DESELECTED only hides the angle rows, leaving the length button's own
                    // SELECTED event to show the length rows.
                    switch (e.getStateChange()) {
                        case ItemEvent.SELECTED:
                            jLabelAngleLeft.setVisible(true);
                            jTextFieldAngleLeft.setVisible(true);
                            jDegreeLabel.setVisible(true);
                            jLabelAngleRight.setVisible(true);
                            jTextFieldAngleRight.setVisible(true);
                            jDegreeRightLabel.setVisible(true);

                            jLabelLivLeft.setVisible(false);
                            jLabelLiLeft.setVisible(false);
                            jLabelLiqLeft.setVisible(false);
                            jTextFieldLivLeft.setVisible(false);
                            jTextFieldLiLeft.setVisible(false);
                            jTextFieldLiqLeft.setVisible(false);
                            jLabelcmLeft1.setVisible(false);
                            jLabelcmLeft2.setVisible(false);
                            jLabelcmLeft3.setVisible(false);

                            jLabelLivRight.setVisible(false);
                            jLabelLiRight.setVisible(false);
                            jLabelLiqRight.setVisible(false);

                            jTextFieldLivRight.setVisible(false);
                            jTextFieldLiRight.setVisible(false);
                            jTextFieldLiqRight.setVisible(false);
                            jLabelcmRight1.setVisible(false);
                            jLabelcmRight2.setVisible(false);
                            jLabelcmRight3.setVisible(false);
                            break;
                        case ItemEvent.DESELECTED:
                            jLabelAngleLeft.setVisible(false);
                            jTextFieldAngleLeft.setVisible(false);
                            jDegreeLabel.setVisible(false);
                            jLabelAngleRight.setVisible(false);
                            jTextFieldAngleRight.setVisible(false);
                            jDegreeRightLabel.setVisible(false);
                            break;
                        default:
                            break;
                    }
                }
            });
            // Focus on the angle button shows the angle picture and the general angle
            // documentation.
            jRadioButtonAngle.addFocusListener(new java.awt.event.FocusAdapter() {
                @Override
                public void focusGained(java.awt.event.FocusEvent e) {
                    getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-alpha.jpg");
                    getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkel"));
                }
            });
        }
        return jRadioButtonAngle;
    }

    /**
     * Length radio button.
     *
     * @return Length radio button.
     */
    private JRadioButton getJRadioButtonLength() {
        if (jRadioButtonLength == null) {
            jRadioButtonLength = new JRadioButton();
            jRadioButtonLength.setText(LanguageManager.getLabelText("Laenge"));
            jRadioButtonLength.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {

                    // SELECTED shows all left and right length rows with their "mm" units and
                    // hides the angle rows. This covers the case in initComponents where only this
                    // button's event fires.
                    switch (e.getStateChange()) {
                        case ItemEvent.SELECTED:
                            jLabelLivLeft.setVisible(true);
                            jLabelLiLeft.setVisible(true);
                            jLabelLiqLeft.setVisible(true);
                            jTextFieldLivLeft.setVisible(true);
                            jTextFieldLiLeft.setVisible(true);
                            jTextFieldLiqLeft.setVisible(true);
                            jLabelcmLeft1.setVisible(true);
                            jLabelcmLeft2.setVisible(true);
                            jLabelcmLeft3.setVisible(true);
                            jLabelLivRight.setVisible(true);
                            jLabelLiRight.setVisible(true);
                            jLabelLiqRight.setVisible(true);
                            jTextFieldLivRight.setVisible(true);
                            jTextFieldLiRight.setVisible(true);
                            jTextFieldLiqRight.setVisible(true);
                            jLabelcmRight1.setVisible(true);
                            jLabelcmRight2.setVisible(true);
                            jLabelcmRight3.setVisible(true);

                            jLabelAngleLeft.setVisible(false);
                            jTextFieldAngleLeft.setVisible(false);
                            jDegreeLabel.setVisible(false);
                            jLabelAngleRight.setVisible(false);
                            jTextFieldAngleRight.setVisible(false);
                            jDegreeRightLabel.setVisible(false);
                            break;
                        // DESELECTED hides every length row. When switching back, the angle
                        // button's SELECTED event shows the angle rows.
                        case ItemEvent.DESELECTED:
                            jLabelLivLeft.setVisible(false);
                            jLabelLiLeft.setVisible(false);
                            jLabelLiqLeft.setVisible(false);
                            jTextFieldLivLeft.setVisible(false);
                            jTextFieldLiLeft.setVisible(false);
                            jTextFieldLiqLeft.setVisible(false);
                            jLabelcmLeft1.setVisible(false);
                            jLabelcmLeft2.setVisible(false);
                            jLabelcmLeft3.setVisible(false);
                            jLabelLivRight.setVisible(false);
                            jLabelLiRight.setVisible(false);
                            jLabelLiqRight.setVisible(false);

                            jTextFieldLivRight.setVisible(false);
                            jTextFieldLiRight.setVisible(false);
                            jTextFieldLiqRight.setVisible(false);
                            jLabelcmRight1.setVisible(false);
                            jLabelcmRight2.setVisible(false);
                            jLabelcmRight3.setVisible(false);
                            break;
                        default:
                            break;
                    }

                }
            });
            // Focus on the length button shows the Li picture and the length documentation.
            jRadioButtonLength.addFocusListener(new java.awt.event.FocusAdapter() {
                @Override
                public void focusGained(java.awt.event.FocusEvent e) {
                    getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-li.jpg");
                    getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLaenge"));
                }
            });
        }
        return jRadioButtonLength;
    }

    /**
     * Input field for the angle alpha2.
     *
     * @return Input field for the angle alpha2.
     */
    private JFormattedTextField getJTextFieldAngleRight() {
        if (jTextFieldAngleRight == null) {
            // Same formatter type as the left angle. It has no caret listener because it is the
            // target of the copying from the left angle.
            jTextFieldAngleRight = new JFormattedTextField(new NumberFormatter());
            jTextFieldAngleRight.setColumns(10);
            jTextFieldAngleRight.setHorizontalAlignment(JTextField.RIGHT);
            // Set before the focus listener is attached. In symmetric mode the value may later be
            // overwritten from the left angle.
            jTextFieldAngleRight.setValue(new Double(Data.getAlphaHinten()));
            jTextFieldAngleRight.addFocusListener(new java.awt.event.FocusAdapter() {
                @Override
                public void focusGained(java.awt.event.FocusEvent e) {
                    // Clears a lone "0" on entry. Unlike the left angle field, entering this one
                    // does not change the picture or documentation.
                    if (jTextFieldAngleRight.getText().equals("0")) {
                        jTextFieldAngleRight.setText("");
                    }
                }

                @Override
                public void focusLost(java.awt.event.FocusEvent e) {
                    try {
                        // Blank input becomes 0 before commitEdit, and the range check then marks
                        // it red.
                        if (jTextFieldAngleRight.getText().equals("")) {
                            jTextFieldAngleRight.setValue(0);
                        }
                        jTextFieldAngleRight.commitEdit();

                        // Same (0, 90] range as the left angle and as verify.
                        if (((Number) jTextFieldAngleRight.getValue()).doubleValue() <= 0 || ((Number) jTextFieldAngleRight.getValue()).doubleValue() > 90) {
                            jTextFieldAngleRight.setBackground(Utilities.LIGHT_RED);
                        } else
                            jTextFieldAngleRight.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                }
            });
        }
        return jTextFieldAngleRight;
    }

    /**
     * Input field for the length Li right.
     *
     * @return Input field for the length Li right.
     */
    private JFormattedTextField getJTextFieldLiRight() {
        if (jTextFieldLiRight == null) {
            // The derived right Li has no listeners. It is set by copying from the left Li and by
            // jTextFieldLiRightUpdate.
            jTextFieldLiRight = new JFormattedTextField(Integer.valueOf(0));
            jTextFieldLiRight.setColumns(10);
            jTextFieldLiRight.setHorizontalAlignment(JTextField.RIGHT);
            jTextFieldLiRight.setVisible(false);
            jTextFieldLiRight.setEnabled(false);
            // Disabled with the control background, like the left Li.
            jTextFieldLiRight.setBackground(SystemColor.control);

            // Text only; the value stays 0 until initComponents commits it.
            jTextFieldLiRight.setText(String.valueOf(Data.getLiRechts()));
        }
        return jTextFieldLiRight;
    }

    /**
     * Rerun the calculation of the length of Li right after an update of the length Liv or Liq.
     */
    private void jTextFieldLiRightUpdate() {
        // Mirrors the left-side rule. Right Liv and Liq must both be above 0, otherwise Li becomes
        // 0 and red.
        if (((Number) jTextFieldLiqRight.getValue()).doubleValue() <= 0 || ((Number) jTextFieldLivRight.getValue()).doubleValue() <= 0) {
            jTextFieldLiRight.setValue(0);
            jTextFieldLiRight.setBackground(Utilities.LIGHT_RED);
        } else {
            jTextFieldLiRight.setValue(Utilities.hyp(((Number) jTextFieldLiqRight.getValue()).doubleValue(), ((Number) jTextFieldLivRight.getValue()).doubleValue()));
            jTextFieldLiRight.setBackground(SystemColor.control);
        }
    }

    /**
     * Input field for the length Liv right.
     *
     * @return Input field for the length Liv right.
     */
    private JFormattedTextField getJTextFieldLivRight() {
        if (jTextFieldLivRight == null) {
            jTextFieldLivRight = new JFormattedTextField(Integer.valueOf(0));
            jTextFieldLivRight.setColumns(10);
            jTextFieldLivRight.setHorizontalAlignment(JTextField.RIGHT);
            // Hidden until length mode is selected; it is editable only while the asymmetry box is
            // checked.
            jTextFieldLivRight.setVisible(false);

            jTextFieldLivRight.setText(String.valueOf(Data.getLivRechts()));
            jTextFieldLivRight.addFocusListener(new java.awt.event.FocusAdapter() {
                @Override
                public void focusLost(java.awt.event.FocusEvent e) {
                    try {
                        // Blank input becomes 0 before commitEdit, and the check below then marks
                        // it red.
                        if (jTextFieldLivRight.getText().equals("")) {
                            jTextFieldLivRight.setValue(0);
                        }
                        jTextFieldLivRight.commitEdit();

                        if (((Number) jTextFieldLivRight.getValue()).intValue() <= 0) {
                            jTextFieldLivRight.setBackground(Utilities.LIGHT_RED);
                        } else
                            jTextFieldLivRight.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                    // Runs after the try block, so the right Li is recomputed even when parsing
                    // failed.
                    jTextFieldLiRightUpdate();
                }

                @Override
                public void focusGained(java.awt.event.FocusEvent e) {
                    // Clearing a lone "0" on entry; focusLost restores 0 if the field is left
                    // empty.
                    if (jTextFieldLivRight.getText().equals("0")) {
                        jTextFieldLivRight.setText("");
                    }
                    getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liv.jpg");
                    getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiv"));
                }

            });
        }
        return jTextFieldLivRight;
    }

    /**
     * Input field for the length Liq right.
     *
     * @return Input field for the length Liq right.
     */
    private JFormattedTextField getJTextFieldLiqRight() {
        if (jTextFieldLiqRight == null) {
            // Integer-formatted right Liq; hidden until length mode is selected and editable only
            // when asymmetric.
            jTextFieldLiqRight = new JFormattedTextField(Integer.valueOf(0));
            jTextFieldLiqRight.setColumns(10);
            jTextFieldLiqRight.setHorizontalAlignment(JTextField.RIGHT);
            jTextFieldLiqRight.setVisible(false);
            jTextFieldLiqRight.setText(String.valueOf(Data.getLiqRechts()));
            jTextFieldLiqRight.addFocusListener(new java.awt.event.FocusAdapter() {
                @Override
                public void focusLost(java.awt.event.FocusEvent e) {
                    try {
                        if (jTextFieldLiqRight.getText().equals("")) {
                            jTextFieldLiqRight.setValue(0);
                        }
                        jTextFieldLiqRight.commitEdit();

                        if (((Number) jTextFieldLiqRight.getValue()).intValue() <= 0) {
                            jTextFieldLiqRight.setBackground(Utilities.LIGHT_RED);
                        } else
                            jTextFieldLiqRight.setBackground(Color.WHITE);
                        // Recomputes right Li for both valid and invalid Liq;
                        // jTextFieldLiRightUpdate sets 0 and red itself when Liq is 0 or less.
                        jTextFieldLiRightUpdate();
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                }

                @Override
                public void focusGained(java.awt.event.FocusEvent e) {
                    // Clears a lone "0" on entry and shows the Liq picture and documentation.
                    if (jTextFieldLiqRight.getText().equals("0")) {
                        jTextFieldLiqRight.setText("");
                    }
                    getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liq.jpg");
                    getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiq"));
                }
            });
        }
        return jTextFieldLiqRight;
    }

    /**
     * Configure check box for the asymmetrical angles or lengths.
     *
     * @return Check box for the asymmetrical angles or lengths.
     */
    private JCheckBox getJAsyncCheckBox() {
        if (jAsyncCheckBox == null) {
            jAsyncCheckBox = new JCheckBox();
            jAsyncCheckBox.setText(LanguageManager.getLabelText("AsymmetrischeWinkel"));
            jAsyncCheckBox.setHorizontalTextPosition(SwingConstants.TRAILING);
            // Selected before the listener is attached, so this call fires no event. The call at
            // the end then fires only if Data says symmetric.
            jAsyncCheckBox.setSelected(true);
            jAsyncCheckBox.addItemListener(new java.awt.event.ItemListener() {

                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    switch (e.getStateChange()) {
                        // Enables the right angle and the right Liv/Liq inputs with a white
                        // background. The right Li field, its label and its first unit label are
                        // left as they are.
                        case ItemEvent.SELECTED:
                            jLabelAngleRight.setEnabled(true);
                            jTextFieldAngleRight.setEnabled(true);
                            jTextFieldAngleRight.setBackground(Color.WHITE);
                            jDegreeRightLabel.setEnabled(true);
                            jLabelLivRight.setEnabled(true);
                            jLabelLiqRight.setEnabled(true);
                            jTextFieldLivRight.setEnabled(true);
                            jTextFieldLivRight.setBackground(Color.WHITE);
                            jTextFieldLiqRight.setEnabled(true);
                            jTextFieldLiqRight.setBackground(Color.WHITE);
                            jLabelcmRight2.setEnabled(true);
                            jLabelcmRight3.setEnabled(true);
                            break;
                        // Disables the right inputs and copies the left side into them: the angle
                        // by value, the lengths by text. The copied length text is only committed
                        // when save calls commitEdit. For example, a left Liv showing "300" makes
                        // the right Liv show "300".
                        case ItemEvent.DESELECTED:
                            jLabelAngleRight.setEnabled(false);
                            jTextFieldAngleRight.setEnabled(false);
                            jTextFieldAngleRight.setValue(jTextFieldAngleLeft.getValue());
                            jTextFieldAngleRight.setBackground(SystemColor.control);
                            jDegreeRightLabel.setEnabled(false);
                            jLabelLivRight.setEnabled(false);
                            jLabelLiRight.setEnabled(false);
                            jLabelLiqRight.setEnabled(false);
                            jTextFieldLivRight.setEnabled(false);
                            jTextFieldLivRight.setText(jTextFieldLivLeft.getText());
                            jTextFieldLivRight.setBackground(SystemColor.control);
                            jTextFieldLiRight.setEnabled(false);
                            jTextFieldLiRight.setText(jTextFieldLiLeft.getText());
                            jTextFieldLiRight.setBackground(SystemColor.control);
                            jTextFieldLiqRight.setEnabled(false);
                            jTextFieldLiqRight.setText(jTextFieldLiqLeft.getText());
                            jTextFieldLiqRight.setBackground(SystemColor.control);
                            jLabelcmRight1.setEnabled(false);
                            jLabelcmRight2.setEnabled(false);
                            jLabelcmRight3.setEnabled(false);
                            break;
                        default:
                            break;
                    }

                }
            });
            // Loads the stored flag. If it is false, this fires the DESELECTED branch, which
            // copies the left values over the right ones read from Data.
            jAsyncCheckBox.setSelected(Data.isWinkelAsymmetrisch());
        }
        return jAsyncCheckBox;
    }

    @Override
    public MessagePanel getMessagePanel() {
        // Lazy fallback; the constructor normally creates the panel first, so this returns that
        // same instance.
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }
}
