/*
 * Builds one input step in which the user enters either angles or lengths for two groups of
 * inputs, headed Diagonalzurren (the Vorn and Hinten fields) and Niederzurren (the Links and
 * Rechts fields), and writes them into a shared SicherungDTO. The constructor lays out every row
 * at once. Two radio buttons decide which rows are visible, and an asymmetry checkbox decides
 * whether the Hinten and Rechts inputs are typed by hand or copied from Vorn and Links. Focus
 * handlers on the input fields commit each edit, colour it, swap the help picture and text, and
 * recompute the derived Li totals. verify checks only the active mode, and save copies that mode
 * into the DTO.
 */
package de.milavik.dolores2.gui.content.verfahren.vdi.kombiNzDz_vdi;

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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.NumberFormatter;

/**
 * Overrides VerfahrensStep's getInputPanel, verify, save, getImageComponent, getDocumentationPanel
 * and getMessagePanel. The step panel itself is what getInputPanel hands out, so this object is
 * both the container and the controller for its fields.
 */
public class KombiNzDzVdi_3_Winkel extends VerfahrensStep {

    private static final long serialVersionUID = 1L;

    /**
     * Outer GridBag wrapper around the titled form. getJInputPanel builds it once, and initialize
     * adds it as the only child of this step.
     */
    private JPanel jInputPanel = null;

    private JPanel jInputTopLeftContentPanel = null;

    /**
     * Built on first use by getImageComponent with the overview picture. Every focusGained handler
     * below calls setImage on this same instance rather than creating a new component.
     */
    private ImageComponent jPicturePanel = null;

    /**
     * Built on first use by getDocumentationPanel with the default help text. Focus handlers
     * replace the text on this one instance each time another input gains focus.
     */
    private DocumentationComponent jDocPanel = null;

    /**
     * The DTO passed to the constructor, held by reference. Field getters read their start values
     * from it during the build, initComponents reads the stored mode, and save writes the mode,
     * the asymmetry flag and the active mode's numbers back into this same object.
     */
    private SicherungDTO Data = null;

    /**
     * Holds the two mode radio buttons stacked in one column; placed at row 0, column 1 of the
     * form.
     */
    private JPanel jPanelAngleLength = null;

    /**
     * Selects angle input. It starts selected, so the angle rows are shown and the length rows
     * hidden when the form first appears.
     */
    private JRadioButton jRadioButtonAngle = null;

    /**
     * Selects length input; shares a ButtonGroup with the angle button, so selecting one deselects
     * the other.
     */
    private JRadioButton jRadioButtonLength = null;

    private JLabel jLabelAngleLength = null;

    /**
     * When selected, the Hinten and Rechts inputs are edited independently. When clear, the caret
     * listeners on the Vorn and Links fields copy their values across, and the Hinten and Rechts
     * fields are disabled and greyed. save stores its state as the asymmetry flag, and verify uses
     * it to decide which fields to check.
     */
    private JCheckBox jAsyncCheckBox = null;

/**
 * Warning Panel
 */
    private MessagePanel messagePanel = null;

    private JLabel jLabelDiagonalzurren = null;

    private JLabel jLabelAlphaVorn = null;

    private JFormattedTextField jTextFieldAlphaVorn = null;

    private JLabel jLabelDegreeAlphaVorn = null;

    private JLabel jLabelAlphaHinten = null;

    private JFormattedTextField jTextFieldAlphaHinten = null;

    private JLabel jLabelDegreeAlphaHinten = null;

    private JLabel jLabelBetaVorn = null;

    private JFormattedTextField jTextFieldBetaVorn = null;

    private JLabel jLabelDegreeBetaVorn = null;

    private JLabel jLabelBetaHinten = null;

    private JFormattedTextField jTextFieldBetaHinten = null;

    private JLabel jLabelDegreeBetaHinten = null;

    private JLabel jLabelLivVorn = null;

    private JLabel jLabelLiVorn = null;

    private JLabel jLabelLiqVorn = null;

    private JLabel jLabelLilVorn = null;

    private JFormattedTextField jTextFieldLivVorn = null;

    /**
     * Output field for the Vorn total. It is disabled and grey, and jTextFieldLiVornUpdate fills
     * it from the Liv, Liq and Lil Vorn parts whenever one of them loses focus.
     */
    private JFormattedTextField jTextFieldLiVorn = null;

    private JFormattedTextField jTextFieldLiqVorn = null;

    private JFormattedTextField jTextFieldLilVorn = null;

    private JLabel jLabelmmVorn1 = null;

    private JLabel jLabelmmVorn2 = null;

    private JLabel jLabelmmVorn3 = null;

    private JLabel jLabelmmVorn4 = null;

    private JLabel jLabelLiHinten = null;

    private JLabel jLabelLivHinten = null;

    private JLabel jLabelLiqHinten = null;

    private JLabel jLabelLilHinten = null;

    /**
     * Output field for the Hinten total. jTextFieldLiHintenUpdate fills it, and while input is
     * symmetric it also receives LiVorn's value through the caret mirror.
     */
    private JFormattedTextField jTextFieldLiHinten = null;

    private JFormattedTextField jTextFieldLivHinten = null;

    private JFormattedTextField jTextFieldLiqHinten = null;

    private JFormattedTextField jTextFieldLilHinten = null;

    private JLabel jLabelmmHinten1 = null;

    private JLabel jLabelmmHinten2 = null;

    private JLabel jLabelmmHinten3 = null;

    private JLabel jLabelmmHinten4 = null;

    private JLabel jLabelNiederzurren = null;

    private JLabel jLabelAlphaLinks = null;

    private JFormattedTextField jTextFieldAlphaLinks = null;

    private JLabel jLabelDegreeAlphaLinks = null;

    private JLabel jLabelAlphaRechts = null;

    private JFormattedTextField jTextFieldAlphaRechts = null;

    private JLabel jLabelDegreeAlphaRechts = null;

    private JLabel jLabelLiLinks = null;

    private JLabel jLabelLivLinks = null;

    private JLabel jLabelLiqLinks = null;

    /**
     * Output field for the Links total, disabled and grey. jTextFieldLiLinksUpdate fills it from
     * only two parts, Liv and Liq Links, since the Links group has no Lil field.
     */
    private JFormattedTextField jTextFieldLiLinks = null;

    private JFormattedTextField jTextFieldLivLinks = null;

    private JFormattedTextField jTextFieldLiqLinks = null;

    private JLabel jLabelmmLinks1 = null;

    private JLabel jLabelmmLinks2 = null;

    private JLabel jLabelmmLinks3 = null;

    private JLabel jLabelLiRechts = null;

    private JLabel jLabelLivRechts = null;

    private JLabel jLabelLiqRechts = null;

    /**
     * Output field for the Rechts total. jTextFieldLiRechtsUpdate fills it, and it receives
     * LiLinks' value through the caret mirror while input is symmetric.
     */
    private JFormattedTextField jTextFieldLiRechts = null;

    private JFormattedTextField jTextFieldLivRechts = null;

    private JFormattedTextField jTextFieldLiqRechts = null;

    private JLabel jLabelmmRechts1 = null;

    private JLabel jLabelmmRechts2 = null;

    private JLabel jLabelmmRechts3 = null;

    /**
     * Creates this step for the given data
     */
    public KombiNzDzVdi_3_Winkel(final SicherungDTO data) {
        super();
        // Data must be assigned before initialize, because every field getter called during the
        // build reads its start value from it. A null argument fails at the first of those reads.
        this.Data = data;
        // The message panel is created here, so verify can clear it and add to it without going
        // through getMessagePanel.
        this.messagePanel = new MessagePanel();
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    private void initialize() {
        // A FlowLayout with 10-pixel gaps in both directions surrounds the single wrapper panel.
        FlowLayout flowLayout2 = new FlowLayout();
        flowLayout2.setHgap(10);
        flowLayout2.setVgap(10);
        this.setLayout(flowLayout2);
        this.setName(LanguageManager.getLabelText("WinkelOderLaengen")); //$NON-NLS-1$
        this.setSize(new Dimension(320, 450));
        // The step starts hidden, and nothing in this class makes it visible again; showing it is
        // up to the code that hosts the step.
        this.setVisible(false);
        // getJInputPanel triggers the whole build. It creates the titled form, which in turn
        // creates every label, text field, radio button and the asymmetry checkbox, in that order.
        this.add(getJInputPanel(), null);
        // Must run after the build, because initComponents commits and reads fields that exist
        // only once getJInputTopLeftContentPanel has finished.
        initComponents();
    }

    /**
     * Laengen der Sicherung uebernehmen und Winkel- oder Laengeneingabe waehlen
     */
    public void initComponents() {
        // Each length field was created around a placeholder Integer 0 and then given its stored
        // text with setText. setText does not change the value, so getValue still returns 0 until
        // a commit. commitEdit parses each text into the value that verify, save and the Li
        // updates read. For example, a stored LivVorn of 1200 shows the text 1200, but its value
        // stays 0 until this line runs. The angle fields are not listed, because their getters
        // already use setValue.
        try {
            this.jTextFieldLiVorn.commitEdit();
            this.jTextFieldLivVorn.commitEdit();
            this.jTextFieldLiqVorn.commitEdit();
            this.jTextFieldLilVorn.commitEdit();
            this.jTextFieldLiHinten.commitEdit();
            this.jTextFieldLivHinten.commitEdit();
            this.jTextFieldLiqHinten.commitEdit();
            this.jTextFieldLilHinten.commitEdit();
            this.jTextFieldLiLinks.commitEdit();
            this.jTextFieldLivLinks.commitEdit();
            this.jTextFieldLiqLinks.commitEdit();
            this.jTextFieldLiRechts.commitEdit();
            this.jTextFieldLivRechts.commitEdit();
            this.jTextFieldLiqRechts.commitEdit();
            // The mode is restored only after all fourteen commits succeed. Within a ButtonGroup,
            // setSelected(false) does not switch the pair; only the call that passes true does.
            // For a DTO in length mode, selecting the length button deselects the angle button,
            // and the two item listeners hide the angle rows and show the length rows. For a DTO
            // in angle mode, nothing changes, since angle is already the default.
            this.jRadioButtonAngle.setSelected(this.Data.isMitWinkel());
            this.jRadioButtonLength.setSelected(!this.Data.isMitWinkel());
        } catch (ParseException e) {
            // If any stored length text fails to parse, a dialog reports it. The remaining commits
            // are then skipped, and the form stays in the default angle mode, because the radio
            // selection never runs.
            new ExceptionDialog(e);
        }
    }

    /**
     * This method initializes jInputPanel
     *
     * @return JPanel
     */
    private JPanel getJInputPanel() {
        // Built once; any later call returns the same panel.
        if (this.jInputPanel == null) {
            GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
            gridBagConstraints12.gridx = 0;
            gridBagConstraints12.anchor = GridBagConstraints.WEST;
            gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints12.gridy = 0;
            this.jInputPanel = new JPanel();
            this.jInputPanel.setLayout(new GridBagLayout());
            // The titled form is the wrapper's only child. It sits in cell 0,0, anchored west and
            // stretched horizontally.
            this.jInputPanel.add(getJInputTopLeftContentPanel(), gridBagConstraints12);
        }
        return this.jInputPanel;
    }

    @Override
    public JPanel getInputPanel() {
        // The step itself serves as the input panel. Its content is the wrapper added in
        // initialize.
        return this;
    }

    @Override
    public boolean verify() {
        // Failures are collected rather than stopping at the first. Each check colours its own
        // field red or white and adds its own message, and this flag alone carries the overall
        // result, so all problems are listed together.
        boolean returnValue = true;
        // Messages from an earlier call are removed, so the panel lists only the problems found in
        // this run.
        this.messagePanel.clear();
        // Only the active mode is checked. Fields of the hidden mode keep whatever colour they
        // last had, and their values are neither checked nor reported.
        if (this.jRadioButtonAngle.isSelected())
        {
            // Winkeleingabe
            // Alpha Vorn
            if (((Number) jTextFieldAlphaVorn.getValue()).doubleValue() <= 0.0
                    || ((Number) jTextFieldAlphaVorn.getValue()).doubleValue() > 90.0)
            {
                // Angles must lie in the range (0, 90]. A value of 0 or any negative value fails,
                // 90 itself passes, and 90.5 fails. The value comes from getValue, so the number
                // checked is the last committed one, not any text still being typed.
                this.jTextFieldAlphaVorn.setBackground(Utilities.LIGHT_RED);
                this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelAlphaVorn")); //$NON-NLS-1$
                returnValue = false;
            }
            else
            {
                // Setting the field back to white also clears a red mark left by an earlier failed
                // check or by the field's focusLost handler.
                this.jTextFieldAlphaVorn.setBackground(Color.WHITE);
            }
            // Beta Vorn
            if (((Number) jTextFieldBetaVorn.getValue()).doubleValue() <= 0.0
                    || ((Number) jTextFieldBetaVorn.getValue()).doubleValue() > 90.0)
            {
                // Beta Vorn follows the same (0, 90] rule with its own message key, so the user
                // can tell which input failed.
                this.jTextFieldBetaVorn.setBackground(Utilities.LIGHT_RED);
                this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelBetaVorn")); //$NON-NLS-1$
                returnValue = false;
            }
            else
            {
                this.jTextFieldBetaVorn.setBackground(Color.WHITE);
            }
            // Alpha Links
            if (((Number) jTextFieldAlphaLinks.getValue()).doubleValue() <= 0.0
                    || ((Number) jTextFieldAlphaLinks.getValue()).doubleValue() > 90.0)
            {
                // AlphaLinks is checked in both symmetric and asymmetric input, because it is
                // always typed by the user. In symmetric input, AlphaRechts only copies it.
                this.jTextFieldAlphaLinks.setBackground(Utilities.LIGHT_RED);
                this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelAlphaLinks")); //$NON-NLS-1$
                returnValue = false;
            }
            else
            {
                this.jTextFieldAlphaLinks.setBackground(Color.WHITE);
            }
            // Wenn asymmetrische Winkel eingegeben wurden
            if (this.jAsyncCheckBox.isSelected())
            {
                // Alpha Hinten
                if (((Number) jTextFieldAlphaHinten.getValue()).doubleValue() <= 0.0
                        || ((Number) jTextFieldAlphaHinten.getValue()).doubleValue() > 90.0)
                {
                    // The Hinten and Rechts angles are checked only when asymmetric input is on.
                    // Otherwise they hold copies of the Vorn and Links values already checked
                    // above.
                    this.jTextFieldAlphaHinten.setBackground(Utilities.LIGHT_RED);
                    this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelAlphaHinten")); //$NON-NLS-1$
                    returnValue = false;
                }
                else
                {
                    this.jTextFieldAlphaHinten.setBackground(Color.WHITE);
                }
                // Beta Hinten
                if (((Number) jTextFieldBetaHinten.getValue()).doubleValue() <= 0.0
                        || ((Number) jTextFieldBetaHinten.getValue()).doubleValue() > 90.0)
                {
                    this.jTextFieldBetaHinten.setBackground(Utilities.LIGHT_RED);
                    this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelBetaHinten")); //$NON-NLS-1$
                    returnValue = false;
                }
                else
                {
                    this.jTextFieldBetaHinten.setBackground(Color.WHITE);
                }
                // Alpha Rechts
                if (((Number) jTextFieldAlphaRechts.getValue()).doubleValue() <= 0.0
                        || ((Number) jTextFieldAlphaRechts.getValue()).doubleValue() > 90.0)
                {
                    this.jTextFieldAlphaRechts.setBackground(Utilities.LIGHT_RED);
                    this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelAlphaRechts")); //$NON-NLS-1$
                    returnValue = false;
                }
                else
                {
                    this.jTextFieldAlphaRechts.setBackground(Color.WHITE);
                }
            }
            else
            {
                // With symmetric input, these fields go back to the control colour, matching their
                // disabled look, and any red mark from an earlier asymmetric check is removed.
                this.jTextFieldAlphaHinten.setBackground(SystemColor.control);
                this.jTextFieldAlphaRechts.setBackground(SystemColor.control);
            }
        }
        else
        {
            // Eingabe über Seitenlängen
            // Liv Vorn
            if (((Number) this.jTextFieldLivVorn.getValue()).doubleValue() <= 0)
            {
                // Lengths only need to be positive; there is no upper bound. The test uses
                // doubleValue on the committed value, so 1 passes, while 0 and -5 fail.
                this.jTextFieldLivVorn.setBackground(Utilities.LIGHT_RED);
                this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLivVorn")); //$NON-NLS-1$
                returnValue = false;
            }
            else
            {
                this.jTextFieldLivVorn.setBackground(Color.WHITE);
            }
            // Liq Vorn
            if (((Number) this.jTextFieldLiqVorn.getValue()).doubleValue() <= 0)
            {
                this.jTextFieldLiqVorn.setBackground(Utilities.LIGHT_RED);
                this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLiqVorn")); //$NON-NLS-1$
                returnValue = false;
            }
            else
            {
                this.jTextFieldLiqVorn.setBackground(Color.WHITE);
            }
            // Lil Vorn
            if (((Number) this.jTextFieldLilVorn.getValue()).doubleValue() <= 0)
            {
                // Lil exists only in the Vorn and Hinten groups. The Links and Rechts groups below
                // have just Liv and Liq.
                this.jTextFieldLilVorn.setBackground(Utilities.LIGHT_RED);
                this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLilVorn")); //$NON-NLS-1$
                returnValue = false;
            }
            else
            {
                this.jTextFieldLilVorn.setBackground(Color.WHITE);
            }
            // Liv Links
            if (((Number) this.jTextFieldLivLinks.getValue()).doubleValue() <= 0)
            {
                // The computed Li totals are never checked themselves. A total is 0 only when one
                // of its parts is not positive, and the part checks here already flag that.
                this.jTextFieldLivLinks.setBackground(Utilities.LIGHT_RED);
                this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLivLinks")); //$NON-NLS-1$
                returnValue = false;
            }
            else
            {
                this.jTextFieldLivLinks.setBackground(Color.WHITE);
            }
            // Liq Links
            if (((Number) this.jTextFieldLiqLinks.getValue()).doubleValue() <= 0)
            {
                this.jTextFieldLiqLinks.setBackground(Utilities.LIGHT_RED);
                this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLiqLinks")); //$NON-NLS-1$
                returnValue = false;
            }
            else
            {
                this.jTextFieldLiqLinks.setBackground(Color.WHITE);
            }
            // Wenn asymmetrische Winkel eingegeben wurden
            if (this.jAsyncCheckBox.isSelected())
            {
                // Liv Hinten
                if (((Number) this.jTextFieldLivHinten.getValue()).doubleValue() <= 0)
                {
                    // The Hinten and Rechts lengths are checked only under asymmetric input, the
                    // same split used for the angles.
                    this.jTextFieldLivHinten.setBackground(Utilities.LIGHT_RED);
                    this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLivHinten")); //$NON-NLS-1$
                    returnValue = false;
                }
                else
                {
                    this.jTextFieldLivHinten.setBackground(Color.WHITE);
                }
                // Liq Hinten
                if (((Number) this.jTextFieldLiqHinten.getValue()).doubleValue() <= 0)
                {
                    this.jTextFieldLiqHinten.setBackground(Utilities.LIGHT_RED);
                    this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLiqHinten")); //$NON-NLS-1$
                    returnValue = false;
                }
                else
                {
                    this.jTextFieldLiqHinten.setBackground(Color.WHITE);
                }
                // Lil Hinten
                if (((Number) this.jTextFieldLilHinten.getValue()).doubleValue() <= 0)
                {
                    this.jTextFieldLilHinten.setBackground(Utilities.LIGHT_RED);
                    this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLilHinten")); //$NON-NLS-1$
                    returnValue = false;
                }
                else
                {
                    this.jTextFieldLilHinten.setBackground(Color.WHITE);
                }
                // Liv Rechts
                if (((Number) this.jTextFieldLivRechts.getValue()).doubleValue() <= 0)
                {
                    this.jTextFieldLivRechts.setBackground(Utilities.LIGHT_RED);
                    this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLivRechts")); //$NON-NLS-1$
                    returnValue = false;
                }
                else
                {
                    this.jTextFieldLivRechts.setBackground(Color.WHITE);
                }
                // Liq Rechts
                if (((Number) this.jTextFieldLiqRechts.getValue()).doubleValue() <= 0)
                {
                    this.jTextFieldLiqRechts.setBackground(Utilities.LIGHT_RED);
                    this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLiqRechts")); //$NON-NLS-1$
                    returnValue = false;
                }
                else
                {
                    this.jTextFieldLiqRechts.setBackground(Color.WHITE);
                }
            }
            else
            {
                // In symmetric input, all seven Hinten and Rechts length fields, including the
                // computed LiHinten and LiRechts, are set back to the control colour.
                this.jTextFieldLiHinten.setBackground(SystemColor.control);
                this.jTextFieldLivHinten.setBackground(SystemColor.control);
                this.jTextFieldLiqHinten.setBackground(SystemColor.control);
                this.jTextFieldLilHinten.setBackground(SystemColor.control);
                this.jTextFieldLiRechts.setBackground(SystemColor.control);
                this.jTextFieldLivRechts.setBackground(SystemColor.control);
                this.jTextFieldLiqRechts.setBackground(SystemColor.control);

            }
        }
        // True only if every check in the active mode passed.
        return returnValue;
    }

    /**
     * This method initializes jInputTopLeftContentPanel
     *
     * @return JPanel
     */
    private JPanel getJInputTopLeftContentPanel() {
        // Builds the whole form once. Each row uses three cells: the label in column 0, the input
        // in column 1 and the unit in column 2. Row 0 holds the mode choice and row 1 the
        // asymmetry checkbox. Row 2 is the Diagonalzurren heading, rows 4 to 7 the Vorn and Hinten
        // angles, and rows 8 to 15 the Vorn and Hinten lengths. Row 16 is the Niederzurren
        // heading, rows 17 and 18 the Links and Rechts angles, and rows 19 to 24 the Links and
        // Rechts lengths. Nothing is placed in row 3.
        if (this.jInputTopLeftContentPanel == null) {
            GridBagConstraints gridBagConstraints141 = new GridBagConstraints();
            gridBagConstraints141.gridx = 0;
            gridBagConstraints141.gridy = 0;
            gridBagConstraints141.anchor = GridBagConstraints.WEST;
            gridBagConstraints141.insets = new Insets(5, 10, 5, 20);
            // The label for the mode choice sits in row 0, column 0; the radio panel fills the
            // cell to its right.
            this.jLabelAngleLength = new JLabel();
            this.jLabelAngleLength.setText(LanguageManager.getLabelText("BerechnungMit")); //$NON-NLS-1$
            GridBagConstraints gridBagConstraints1000 = new GridBagConstraints();
            gridBagConstraints1000.gridx = 1;
            gridBagConstraints1000.gridy = 0;
            gridBagConstraints1000.anchor = GridBagConstraints.WEST;
            gridBagConstraints1000.insets = new Insets(5, 10, 5, 10);
            // The checkbox cell spans two columns and takes all the spare horizontal and vertical
            // weight. Its east anchor pushes the checkbox to the right edge of that area.
            GridBagConstraints gridBagConstraints1010 = new GridBagConstraints();
            gridBagConstraints1010.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints1010.gridx = 1;
            gridBagConstraints1010.gridy = 1;
            gridBagConstraints1010.anchor = GridBagConstraints.EAST;
            gridBagConstraints1010.fill = GridBagConstraints.NONE;
            gridBagConstraints1010.weightx = 1.0D;
            gridBagConstraints1010.weighty = 1.0D;
            gridBagConstraints1010.gridwidth = 2;
            GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
            gridBagConstraints13.gridx = 0;
            gridBagConstraints13.gridy = 2;
            gridBagConstraints13.anchor = GridBagConstraints.WEST;
            gridBagConstraints13.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints13.weightx = 0.0D;
            // A group heading, set apart by blue 14-point text. It has a row of its own with no
            // field or unit beside it.
            this.jLabelDiagonalzurren = new JLabel();
            this.jLabelDiagonalzurren.setText(LanguageManager.getLabelText("Diagonalzurren")); //$NON-NLS-1$
            this.jLabelDiagonalzurren.setForeground(Color.blue);
            this.jLabelDiagonalzurren.setFont(new Font("Dialog", Font.PLAIN, 14)); //$NON-NLS-1$
            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            gridBagConstraints11.anchor = GridBagConstraints.WEST;
            gridBagConstraints11.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints11.weightx = 0.0D;
            gridBagConstraints11.gridx = 0;
            gridBagConstraints11.gridy = 4;
            gridBagConstraints11.fill = GridBagConstraints.NONE;
            this.jLabelAlphaVorn = new JLabel();
            this.jLabelAlphaVorn.setText(LanguageManager.getLabelText("AlphaVorn")); //$NON-NLS-1$
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 4;
            gridBagConstraints.weightx = 0.0D;
            // Unit cells have no left inset and a 16-pixel right inset, so the degree or mm sign
            // sits directly beside its field.
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            gridBagConstraints4.gridx = 2;
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.anchor = GridBagConstraints.WEST;
            gridBagConstraints4.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints4.fill = GridBagConstraints.NONE;
            gridBagConstraints4.weightx = 0.0D;
            this.jLabelDegreeAlphaVorn = new JLabel();
            this.jLabelDegreeAlphaVorn.setText("°"); //$NON-NLS-1$
            GridBagConstraints gridBagConstraints060 = new GridBagConstraints();
            gridBagConstraints060.anchor = GridBagConstraints.WEST;
            gridBagConstraints060.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints060.weightx = 0.0D;
            gridBagConstraints060.gridx = 0;
            gridBagConstraints060.gridy = 5;
            gridBagConstraints060.fill = GridBagConstraints.NONE;
            this.jLabelBetaVorn = new JLabel();
            this.jLabelBetaVorn.setText(LanguageManager.getLabelText("BetaVorn")); //$NON-NLS-1$
            GridBagConstraints gridBagConstraints061 = new GridBagConstraints();
            gridBagConstraints061.fill = GridBagConstraints.NONE;
            gridBagConstraints061.anchor = GridBagConstraints.WEST;
            gridBagConstraints061.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints061.gridx = 1;
            gridBagConstraints061.gridy = 5;
            gridBagConstraints061.weightx = 0.0D;
            GridBagConstraints gridBagConstraints062 = new GridBagConstraints();
            gridBagConstraints062.gridx = 2;
            gridBagConstraints062.gridy = 5;
            gridBagConstraints062.anchor = GridBagConstraints.WEST;
            gridBagConstraints062.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints062.fill = GridBagConstraints.NONE;
            gridBagConstraints062.weightx = 0.0D;
            this.jLabelDegreeBetaVorn = new JLabel();
            this.jLabelDegreeBetaVorn.setText("°"); //$NON-NLS-1$
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 6;
            gridBagConstraints1.anchor = GridBagConstraints.WEST;
            gridBagConstraints1.insets = new Insets(5, 10, 5, 10);
            // AlphaHinten is placed at row 6, below BetaVorn at row 5. The rows therefore read
            // AlphaVorn, BetaVorn, AlphaHinten, BetaHinten from top to bottom.
            this.jLabelAlphaHinten = new JLabel();
            this.jLabelAlphaHinten.setText(LanguageManager.getLabelText("AlphaHinten")); //$NON-NLS-1$
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.fill = GridBagConstraints.NONE;
            gridBagConstraints2.gridx = 1;
            gridBagConstraints2.gridy = 6;
            gridBagConstraints2.anchor = GridBagConstraints.WEST;
            gridBagConstraints2.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints2.weightx = 0.0D;
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.gridx = 2;
            gridBagConstraints3.gridy = 6;
            gridBagConstraints3.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints3.anchor = GridBagConstraints.WEST;
            this.jLabelDegreeAlphaHinten = new JLabel();
            this.jLabelDegreeAlphaHinten.setText("°"); //$NON-NLS-1$
            GridBagConstraints gridBagConstraints070 = new GridBagConstraints();
            gridBagConstraints070.anchor = GridBagConstraints.WEST;
            gridBagConstraints070.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints070.weightx = 0.0D;
            gridBagConstraints070.gridx = 0;
            gridBagConstraints070.gridy = 7;
            gridBagConstraints070.fill = GridBagConstraints.NONE;
            this.jLabelBetaHinten = new JLabel();
            this.jLabelBetaHinten.setText(LanguageManager.getLabelText("BetaHinten")); //$NON-NLS-1$
            GridBagConstraints gridBagConstraints071 = new GridBagConstraints();
            gridBagConstraints071.fill = GridBagConstraints.NONE;
            gridBagConstraints071.anchor = GridBagConstraints.WEST;
            gridBagConstraints071.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints071.gridx = 1;
            gridBagConstraints071.gridy = 7;
            gridBagConstraints071.weightx = 0.0D;
            GridBagConstraints gridBagConstraints072 = new GridBagConstraints();
            gridBagConstraints072.gridx = 2;
            gridBagConstraints072.gridy = 7;
            gridBagConstraints072.anchor = GridBagConstraints.WEST;
            gridBagConstraints072.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints072.fill = GridBagConstraints.NONE;
            gridBagConstraints072.weightx = 0.0D;
            this.jLabelDegreeBetaHinten = new JLabel();
            this.jLabelDegreeBetaHinten.setText("°"); //$NON-NLS-1$
            GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
            gridBagConstraints31.gridx = 0;
            gridBagConstraints31.gridy = 8;
            gridBagConstraints31.anchor = GridBagConstraints.WEST;
            gridBagConstraints31.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints31.fill = GridBagConstraints.NONE;
            // The length labels, fields and units start hidden, because the form opens in angle
            // mode; the length radio button's listener shows them. This label is also disabled,
            // matching its read-only output field.
            this.jLabelLiVorn = new JLabel();
            this.jLabelLiVorn.setText(LanguageManager.getLabelText("LiVorn")); //$NON-NLS-1$
            this.jLabelLiVorn.setEnabled(false);
            this.jLabelLiVorn.setVisible(false);
            GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
            gridBagConstraints51.fill = GridBagConstraints.NONE;
            gridBagConstraints51.gridx = 1;
            gridBagConstraints51.gridy = 8;
            gridBagConstraints51.weightx = 0.0D;
            gridBagConstraints51.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints51.anchor = GridBagConstraints.WEST;
            GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
            gridBagConstraints71.gridx = 2;
            gridBagConstraints71.gridy = 8;
            gridBagConstraints71.anchor = GridBagConstraints.WEST;
            gridBagConstraints71.insets = new Insets(5, 0, 5, 16);
            this.jLabelmmVorn1 = new JLabel();
            this.jLabelmmVorn1.setText("mm"); //$NON-NLS-1$
            this.jLabelmmVorn1.setEnabled(false);
            this.jLabelmmVorn1.setVisible(false);
            GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
            gridBagConstraints41.gridx = 0;
            gridBagConstraints41.gridy = 9;
            gridBagConstraints41.anchor = GridBagConstraints.WEST;
            gridBagConstraints41.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints41.fill = GridBagConstraints.NONE;
            // Input labels for the length parts are only hidden, not disabled. The asymmetry
            // checkbox later disables the Hinten and Rechts ones when input is symmetric.
            this.jLabelLivVorn = new JLabel();
            this.jLabelLivVorn.setText(LanguageManager.getLabelText("LivVorn")); //$NON-NLS-1$
            this.jLabelLivVorn.setHorizontalAlignment(SwingConstants.LEADING);
            this.jLabelLivVorn.setVisible(false);
            GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
            gridBagConstraints61.fill = GridBagConstraints.NONE;
            gridBagConstraints61.gridx = 1;
            gridBagConstraints61.gridy = 9;
            gridBagConstraints61.weightx = 0.0D;
            gridBagConstraints61.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints61.anchor = GridBagConstraints.WEST;
            GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
            gridBagConstraints81.gridx = 2;
            gridBagConstraints81.gridy = 9;
            gridBagConstraints81.anchor = GridBagConstraints.WEST;
            gridBagConstraints81.insets = new Insets(5, 0, 5, 16);
            this.jLabelmmVorn2 = new JLabel();
            this.jLabelmmVorn2.setText("mm"); //$NON-NLS-1$
            this.jLabelmmVorn2.setVisible(false);
            GridBagConstraints gridBagConstraints98 = new GridBagConstraints();
            gridBagConstraints98.gridx = 0;
            gridBagConstraints98.gridy = 10;
            gridBagConstraints98.anchor = GridBagConstraints.WEST;
            gridBagConstraints98.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints98.fill = GridBagConstraints.NONE;
            this.jLabelLiqVorn = new JLabel();
            this.jLabelLiqVorn.setText(LanguageManager.getLabelText("LiqVorn")); //$NON-NLS-1$
            this.jLabelLiqVorn.setHorizontalAlignment(SwingConstants.LEADING);
            this.jLabelLiqVorn.setVisible(false);
            GridBagConstraints gridBagConstraints108 = new GridBagConstraints();
            gridBagConstraints108.fill = GridBagConstraints.NONE;
            gridBagConstraints108.gridx = 1;
            gridBagConstraints108.gridy = 10;
            gridBagConstraints108.weightx = 0.0D;
            gridBagConstraints108.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints108.anchor = GridBagConstraints.WEST;
            GridBagConstraints gridBagConstraints208 = new GridBagConstraints();
            gridBagConstraints208.gridx = 2;
            gridBagConstraints208.gridy = 10;
            gridBagConstraints208.anchor = GridBagConstraints.WEST;
            gridBagConstraints208.insets = new Insets(5, 0, 5, 16);
            this.jLabelmmVorn3 = new JLabel();
            this.jLabelmmVorn3.setText("mm"); //$NON-NLS-1$
            this.jLabelmmVorn3.setVisible(false);
            GridBagConstraints gridBagConstraints1100 = new GridBagConstraints();
            gridBagConstraints1100.gridx = 0;
            gridBagConstraints1100.gridy = 11;
            gridBagConstraints1100.anchor = GridBagConstraints.WEST;
            gridBagConstraints1100.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints1100.fill = GridBagConstraints.NONE;
            this.jLabelLilVorn = new JLabel();
            this.jLabelLilVorn.setText(LanguageManager.getLabelText("LilVorn")); //$NON-NLS-1$
            this.jLabelLilVorn.setHorizontalAlignment(SwingConstants.LEADING);
            this.jLabelLilVorn.setVisible(false);
            GridBagConstraints gridBagConstraints1101 = new GridBagConstraints();
            gridBagConstraints1101.fill = GridBagConstraints.NONE;
            gridBagConstraints1101.gridx = 1;
            gridBagConstraints1101.gridy = 11;
            gridBagConstraints1101.weightx = 0.0D;
            gridBagConstraints1101.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints1101.anchor = GridBagConstraints.WEST;
            GridBagConstraints gridBagConstraints1102 = new GridBagConstraints();
            gridBagConstraints1102.gridx = 2;
            gridBagConstraints1102.gridy = 11;
            gridBagConstraints1102.anchor = GridBagConstraints.WEST;
            gridBagConstraints1102.insets = new Insets(5, 0, 5, 16);
            this.jLabelmmVorn4 = new JLabel();
            this.jLabelmmVorn4.setText("mm"); //$NON-NLS-1$
            this.jLabelmmVorn4.setVisible(false);
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 12;
            gridBagConstraints6.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints6.anchor = GridBagConstraints.WEST;
            this.jLabelLiHinten = new JLabel();
            this.jLabelLiHinten.setText(LanguageManager.getLabelText("LiHinten")); //$NON-NLS-1$
            this.jLabelLiHinten.setVisible(false);
            GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
            gridBagConstraints42.fill = GridBagConstraints.NONE;
            gridBagConstraints42.gridx = 1;
            gridBagConstraints42.gridy = 12;
            gridBagConstraints42.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints42.anchor = GridBagConstraints.WEST;
            gridBagConstraints42.weightx = 0.0D;
            GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
            gridBagConstraints9.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints9.gridx = 2;
            gridBagConstraints9.gridy = 12;
            gridBagConstraints9.anchor = GridBagConstraints.WEST;
            this.jLabelmmHinten1 = new JLabel();
            this.jLabelmmHinten1.setText("mm"); //$NON-NLS-1$
            this.jLabelmmHinten1.setVisible(false);
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            gridBagConstraints7.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 13;
            gridBagConstraints7.anchor = GridBagConstraints.WEST;
            this.jLabelLivHinten = new JLabel();
            this.jLabelLivHinten.setHorizontalAlignment(SwingConstants.LEADING);
            this.jLabelLivHinten.setText(LanguageManager.getLabelText("LivHinten")); //$NON-NLS-1$
            this.jLabelLivHinten.setVisible(false);
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            gridBagConstraints5.fill = GridBagConstraints.NONE;
            gridBagConstraints5.gridx = 1;
            gridBagConstraints5.gridy = 13;
            gridBagConstraints5.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints5.anchor = GridBagConstraints.WEST;
            gridBagConstraints5.weightx = 0.0D;
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            gridBagConstraints8.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints8.gridx = 2;
            gridBagConstraints8.gridy = 13;
            gridBagConstraints8.anchor = GridBagConstraints.WEST;
            this.jLabelmmHinten2 = new JLabel();
            this.jLabelmmHinten2.setText("mm"); //$NON-NLS-1$
            this.jLabelmmHinten2.setVisible(false);
            GridBagConstraints gridBagConstraints110 = new GridBagConstraints();
            gridBagConstraints110.gridx = 0;
            gridBagConstraints110.gridy = 14;
            gridBagConstraints110.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints110.anchor = GridBagConstraints.WEST;
            this.jLabelLiqHinten = new JLabel();
            this.jLabelLiqHinten.setHorizontalAlignment(SwingConstants.LEADING);
            this.jLabelLiqHinten.setText(LanguageManager.getLabelText("LiqHinten")); //$NON-NLS-1$
            this.jLabelLiqHinten.setVisible(false);
            GridBagConstraints gridBagConstraints111 = new GridBagConstraints();
            gridBagConstraints111.fill = GridBagConstraints.NONE;
            gridBagConstraints111.gridx = 1;
            gridBagConstraints111.gridy = 14;
            gridBagConstraints111.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints111.anchor = GridBagConstraints.WEST;
            gridBagConstraints111.weightx = 0.0D;
            GridBagConstraints gridBagConstraints311 = new GridBagConstraints();
            gridBagConstraints311.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints311.gridx = 2;
            gridBagConstraints311.gridy = 14;
            gridBagConstraints311.anchor = GridBagConstraints.WEST;
            this.jLabelmmHinten3 = new JLabel();
            this.jLabelmmHinten3.setText("mm"); //$NON-NLS-1$
            this.jLabelmmHinten3.setVisible(false);
            GridBagConstraints gridBagConstraints1200 = new GridBagConstraints();
            gridBagConstraints1200.gridx = 0;
            gridBagConstraints1200.gridy = 15;
            gridBagConstraints1200.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints1200.anchor = GridBagConstraints.WEST;
            this.jLabelLilHinten = new JLabel();
            this.jLabelLilHinten.setHorizontalAlignment(SwingConstants.LEADING);
            this.jLabelLilHinten.setText(LanguageManager.getLabelText("LilHinten")); //$NON-NLS-1$
            this.jLabelLilHinten.setVisible(false);
            GridBagConstraints gridBagConstraints1201 = new GridBagConstraints();
            gridBagConstraints1201.fill = GridBagConstraints.NONE;
            gridBagConstraints1201.gridx = 1;
            gridBagConstraints1201.gridy = 15;
            gridBagConstraints1201.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints1201.anchor = GridBagConstraints.WEST;
            gridBagConstraints1201.weightx = 0.0D;
            GridBagConstraints gridBagConstraints1202 = new GridBagConstraints();
            gridBagConstraints1202.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints1202.gridx = 2;
            gridBagConstraints1202.gridy = 15;
            gridBagConstraints1202.anchor = GridBagConstraints.WEST;
            this.jLabelmmHinten4 = new JLabel();
            this.jLabelmmHinten4.setText("mm"); //$NON-NLS-1$
            this.jLabelmmHinten4.setVisible(false);
            GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
            gridBagConstraints14.gridx = 0;
            gridBagConstraints14.gridy = 16;
            gridBagConstraints14.anchor = GridBagConstraints.WEST;
            gridBagConstraints14.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints14.weightx = 0.0D;
            // The second group heading, styled like Diagonalzurren, opens the Links and Rechts
            // rows at row 16.
            this.jLabelNiederzurren = new JLabel();
            this.jLabelNiederzurren.setText(LanguageManager.getLabelText("Niederzurren")); //$NON-NLS-1$
            this.jLabelNiederzurren.setForeground(Color.blue);
            this.jLabelNiederzurren.setFont(new Font("Dialog", Font.PLAIN, 14)); //$NON-NLS-1$
            GridBagConstraints gridBagConstraints170 = new GridBagConstraints();
            gridBagConstraints170.anchor = GridBagConstraints.WEST;
            gridBagConstraints170.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints170.weightx = 0.0D;
            gridBagConstraints170.gridx = 0;
            gridBagConstraints170.gridy = 17;
            gridBagConstraints170.fill = GridBagConstraints.NONE;
            this.jLabelAlphaLinks = new JLabel();
            this.jLabelAlphaLinks.setText(LanguageManager.getLabelText("AlphaLinks")); //$NON-NLS-1$
            GridBagConstraints gridBagConstraints171 = new GridBagConstraints();
            gridBagConstraints171.fill = GridBagConstraints.NONE;
            gridBagConstraints171.anchor = GridBagConstraints.WEST;
            gridBagConstraints171.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints171.gridx = 1;
            gridBagConstraints171.gridy = 17;
            gridBagConstraints171.weightx = 0.0D;
            GridBagConstraints gridBagConstraints172 = new GridBagConstraints();
            gridBagConstraints172.gridx = 2;
            gridBagConstraints172.gridy = 17;
            gridBagConstraints172.anchor = GridBagConstraints.WEST;
            gridBagConstraints172.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints172.fill = GridBagConstraints.NONE;
            gridBagConstraints172.weightx = 0.0D;
            this.jLabelDegreeAlphaLinks = new JLabel();
            this.jLabelDegreeAlphaLinks.setText("°"); //$NON-NLS-1$
            GridBagConstraints gridBagConstraints180 = new GridBagConstraints();
            gridBagConstraints180.gridx = 0;
            gridBagConstraints180.gridy = 18;
            gridBagConstraints180.anchor = GridBagConstraints.WEST;
            gridBagConstraints180.insets = new Insets(5, 10, 5, 10);
            this.jLabelAlphaRechts = new JLabel();
            this.jLabelAlphaRechts.setText(LanguageManager.getLabelText("AlphaRechts")); //$NON-NLS-1$
            GridBagConstraints gridBagConstraints181 = new GridBagConstraints();
            gridBagConstraints181.fill = GridBagConstraints.NONE;
            gridBagConstraints181.gridx = 1;
            gridBagConstraints181.gridy = 18;
            gridBagConstraints181.anchor = GridBagConstraints.WEST;
            gridBagConstraints181.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints181.weightx = 0.0D;
            GridBagConstraints gridBagConstraints182 = new GridBagConstraints();
            gridBagConstraints182.gridx = 2;
            gridBagConstraints182.gridy = 18;
            gridBagConstraints182.insets = new Insets(5, 0, 5, 16);
            gridBagConstraints182.anchor = GridBagConstraints.WEST;
            this.jLabelDegreeAlphaRechts = new JLabel();
            this.jLabelDegreeAlphaRechts.setText("°"); //$NON-NLS-1$
            GridBagConstraints gridBagConstraints190 = new GridBagConstraints();
            gridBagConstraints190.gridx = 0;
            gridBagConstraints190.gridy = 19;
            gridBagConstraints190.anchor = GridBagConstraints.WEST;
            gridBagConstraints190.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints190.fill = GridBagConstraints.NONE;
            // Disabled like the LiVorn label, since LiLinks is a computed field and not an input.
            this.jLabelLiLinks = new JLabel();
            this.jLabelLiLinks.setText(LanguageManager.getLabelText("LiLinks")); //$NON-NLS-1$
            this.jLabelLiLinks.setEnabled(false);
            this.jLabelLiLinks.setVisible(false);
            GridBagConstraints gridBagConstraints191 = new GridBagConstraints();
            gridBagConstraints191.fill = GridBagConstraints.NONE;
            gridBagConstraints191.gridx = 1;
            gridBagConstraints191.gridy = 19;
            gridBagConstraints191.weightx = 0.0D;
            gridBagConstraints191.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints191.anchor = GridBagConstraints.WEST;
            GridBagConstraints gridBagConstraints192 = new GridBagConstraints();
            gridBagConstraints192.gridx = 2;
            gridBagConstraints192.gridy = 19;
            gridBagConstraints192.anchor = GridBagConstraints.WEST;
            gridBagConstraints192.insets = new Insets(5, 0, 5, 16);
            this.jLabelmmLinks1 = new JLabel();
            this.jLabelmmLinks1.setText("mm"); //$NON-NLS-1$
            this.jLabelmmLinks1.setEnabled(false);
            this.jLabelmmLinks1.setVisible(false);
            GridBagConstraints gridBagConstraints200 = new GridBagConstraints();
            gridBagConstraints200.gridx = 0;
            gridBagConstraints200.gridy = 20;
            gridBagConstraints200.anchor = GridBagConstraints.WEST;
            gridBagConstraints200.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints200.fill = GridBagConstraints.NONE;
            this.jLabelLivLinks = new JLabel();
            this.jLabelLivLinks.setText(LanguageManager.getLabelText("LivLinks")); //$NON-NLS-1$
            this.jLabelLivLinks.setHorizontalAlignment(SwingConstants.LEADING);
            this.jLabelLivLinks.setVisible(false);
            GridBagConstraints gridBagConstraints201 = new GridBagConstraints();
            gridBagConstraints201.fill = GridBagConstraints.NONE;
            gridBagConstraints201.gridx = 1;
            gridBagConstraints201.gridy = 20;
            gridBagConstraints201.weightx = 0.0D;
            gridBagConstraints201.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints201.anchor = GridBagConstraints.WEST;
            GridBagConstraints gridBagConstraints202 = new GridBagConstraints();
            gridBagConstraints202.gridx = 2;
            gridBagConstraints202.gridy = 20;
            gridBagConstraints202.anchor = GridBagConstraints.WEST;
            gridBagConstraints202.insets = new Insets(5, 0, 5, 16);
            this.jLabelmmLinks2 = new JLabel();
            this.jLabelmmLinks2.setText("mm"); //$NON-NLS-1$
            this.jLabelmmLinks2.setVisible(false);
            GridBagConstraints gridBagConstraints210 = new GridBagConstraints();
            gridBagConstraints210.gridx = 0;
            gridBagConstraints210.gridy = 21;
            gridBagConstraints210.anchor = GridBagConstraints.WEST;
            gridBagConstraints210.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints210.fill = GridBagConstraints.NONE;
            this.jLabelLiqLinks = new JLabel();
            this.jLabelLiqLinks.setText(LanguageManager.getLabelText("LiqLinks")); //$NON-NLS-1$
            this.jLabelLiqLinks.setVisible(false);
            GridBagConstraints gridBagConstraints211 = new GridBagConstraints();
            gridBagConstraints211.fill = GridBagConstraints.NONE;
            gridBagConstraints211.gridx = 1;
            gridBagConstraints211.gridy = 21;
            gridBagConstraints211.weightx = 0.0D;
            gridBagConstraints211.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints211.anchor = GridBagConstraints.WEST;
            GridBagConstraints gridBagConstraints212 = new GridBagConstraints();
            gridBagConstraints212.gridx = 2;
            gridBagConstraints212.gridy = 21;
            gridBagConstraints212.anchor = GridBagConstraints.WEST;
            gridBagConstraints212.insets = new Insets(5, 0, 5, 16);
            this.jLabelmmLinks3 = new JLabel();
            this.jLabelmmLinks3.setText("mm"); //$NON-NLS-1$
            this.jLabelmmLinks3.setVisible(false);
            GridBagConstraints gridBagConstraints220 = new GridBagConstraints();
            gridBagConstraints220.gridx = 0;
            gridBagConstraints220.gridy = 22;
            gridBagConstraints220.anchor = GridBagConstraints.WEST;
            gridBagConstraints220.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints220.fill = GridBagConstraints.NONE;
            this.jLabelLiRechts = new JLabel();
            this.jLabelLiRechts.setText(LanguageManager.getLabelText("LiRechts")); //$NON-NLS-1$
            this.jLabelLiRechts.setVisible(false);
            GridBagConstraints gridBagConstraints221 = new GridBagConstraints();
            gridBagConstraints221.fill = GridBagConstraints.NONE;
            gridBagConstraints221.gridx = 1;
            gridBagConstraints221.gridy = 22;
            gridBagConstraints221.weightx = 0.0D;
            gridBagConstraints221.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints221.anchor = GridBagConstraints.WEST;
            GridBagConstraints gridBagConstraints222 = new GridBagConstraints();
            gridBagConstraints222.gridx = 2;
            gridBagConstraints222.gridy = 22;
            gridBagConstraints222.anchor = GridBagConstraints.WEST;
            gridBagConstraints222.insets = new Insets(5, 0, 5, 16);
            this.jLabelmmRechts1 = new JLabel();
            this.jLabelmmRechts1.setText("mm"); //$NON-NLS-1$
            this.jLabelmmRechts1.setVisible(false);
            GridBagConstraints gridBagConstraints230 = new GridBagConstraints();
            gridBagConstraints230.gridx = 0;
            gridBagConstraints230.gridy = 23;
            gridBagConstraints230.anchor = GridBagConstraints.WEST;
            gridBagConstraints230.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints230.fill = GridBagConstraints.NONE;
            this.jLabelLivRechts = new JLabel();
            this.jLabelLivRechts.setText(LanguageManager.getLabelText("LivRechts")); //$NON-NLS-1$
            this.jLabelLivRechts.setVisible(false);
            GridBagConstraints gridBagConstraints231 = new GridBagConstraints();
            gridBagConstraints231.fill = GridBagConstraints.NONE;
            gridBagConstraints231.gridx = 1;
            gridBagConstraints231.gridy = 23;
            gridBagConstraints231.weightx = 0.0D;
            gridBagConstraints231.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints231.anchor = GridBagConstraints.WEST;
            GridBagConstraints gridBagConstraints232 = new GridBagConstraints();
            gridBagConstraints232.gridx = 2;
            gridBagConstraints232.gridy = 23;
            gridBagConstraints232.anchor = GridBagConstraints.WEST;
            gridBagConstraints232.insets = new Insets(5, 0, 5, 16);
            this.jLabelmmRechts2 = new JLabel();
            this.jLabelmmRechts2.setText("mm"); //$NON-NLS-1$
            this.jLabelmmRechts2.setVisible(false);
            GridBagConstraints gridBagConstraints240 = new GridBagConstraints();
            gridBagConstraints240.gridx = 0;
            gridBagConstraints240.gridy = 24;
            gridBagConstraints240.anchor = GridBagConstraints.WEST;
            gridBagConstraints240.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints240.fill = GridBagConstraints.NONE;
            this.jLabelLiqRechts = new JLabel();
            this.jLabelLiqRechts.setText(LanguageManager.getLabelText("LiqRechts")); //$NON-NLS-1$
            this.jLabelLiqRechts.setVisible(false);
            GridBagConstraints gridBagConstraints241 = new GridBagConstraints();
            gridBagConstraints241.fill = GridBagConstraints.NONE;
            gridBagConstraints241.gridx = 1;
            gridBagConstraints241.gridy = 24;
            gridBagConstraints241.weightx = 0.0D;
            gridBagConstraints241.insets = new Insets(5, 10, 5, 10);
            gridBagConstraints241.anchor = GridBagConstraints.WEST;
            GridBagConstraints gridBagConstraints242 = new GridBagConstraints();
            gridBagConstraints242.gridx = 2;
            gridBagConstraints242.gridy = 24;
            gridBagConstraints242.anchor = GridBagConstraints.WEST;
            gridBagConstraints242.insets = new Insets(5, 0, 5, 16);
            this.jLabelmmRechts3 = new JLabel();
            this.jLabelmmRechts3.setText("mm"); //$NON-NLS-1$
            this.jLabelmmRechts3.setVisible(false);
            // The container is created only after all labels and constraints exist, so everything
            // below can be added in one pass.
            this.jInputTopLeftContentPanel = new JPanel();
            this.jInputTopLeftContentPanel.setLayout(new GridBagLayout());
            // A null base border makes BorderFactory use the look-and-feel's default titled
            // border. The title is the WinkelUndLaengen label, in bold 12-point dark grey.
            this.jInputTopLeftContentPanel.setBorder(BorderFactory
                    .createTitledBorder(null,
                            LanguageManager.getLabelText("WinkelUndLaengen"), //$NON-NLS-1$
                            TitledBorder.DEFAULT_JUSTIFICATION,
                            TitledBorder.DEFAULT_POSITION, new Font("Dialog", //$NON-NLS-1$
                                    Font.BOLD, 12), new Color(51, 51, 51)));
            // The order in which components are added does not decide their placement. Every
            // component carries an explicit gridx and gridy, which is why the Links and Rechts
            // rows below can be added interleaved.
            this.jInputTopLeftContentPanel.add(this.jLabelAngleLength,
                    gridBagConstraints141);
            this.jInputTopLeftContentPanel.add(getJPanelAngleLength(),
                           gridBagConstraints1000);
            this.jInputTopLeftContentPanel.add(this.jLabelAlphaVorn,
                    gridBagConstraints11);
            // Each field getter runs here for the first time. It creates the field, reads the
            // start value from Data and attaches the field's listeners.
            this.jInputTopLeftContentPanel.add(getJTextFieldAlphaVorn(),
                            gridBagConstraints);
            this.jInputTopLeftContentPanel.add(this.jLabelDegreeAlphaVorn,
                           gridBagConstraints4);
            this.jInputTopLeftContentPanel
                    .add(this.jLabelAlphaHinten, gridBagConstraints1);
            this.jInputTopLeftContentPanel.add(getJTextFieldAlphaHinten(),
                            gridBagConstraints2);
            this.jInputTopLeftContentPanel.add(this.jLabelDegreeAlphaHinten,
                           gridBagConstraints3);
            this.jInputTopLeftContentPanel.add(this.jLabelBetaVorn,
                    gridBagConstraints060);
            this.jInputTopLeftContentPanel.add(getJTextFieldBetaVorn(),
                            gridBagConstraints061);
            this.jInputTopLeftContentPanel.add(this.jLabelDegreeBetaVorn,
                           gridBagConstraints062);
            this.jInputTopLeftContentPanel
                    .add(this.jLabelBetaHinten, gridBagConstraints070);
            this.jInputTopLeftContentPanel.add(getJTextFieldBetaHinten(),
                            gridBagConstraints071);
            this.jInputTopLeftContentPanel.add(this.jLabelDegreeBetaHinten,
                           gridBagConstraints072);
            this.jInputTopLeftContentPanel.add(this.jLabelLiVorn,
                    gridBagConstraints31);
            this.jInputTopLeftContentPanel.add(getJTextFieldLiVorn(),
                            gridBagConstraints51);
            this.jInputTopLeftContentPanel.add(this.jLabelmmVorn1,
                            gridBagConstraints71);
            this.jInputTopLeftContentPanel.add(this.jLabelLivVorn,
                    gridBagConstraints41);
            this.jInputTopLeftContentPanel.add(getJTextFieldLivVorn(),
                            gridBagConstraints61);
            this.jInputTopLeftContentPanel.add(this.jLabelmmVorn2,
                            gridBagConstraints81);
            this.jInputTopLeftContentPanel.add(this.jLabelLiqVorn,
                    gridBagConstraints98);
            this.jInputTopLeftContentPanel.add(getJTextFieldLiqVorn(),
                            gridBagConstraints108);
            this.jInputTopLeftContentPanel.add(this.jLabelmmVorn3,
                            gridBagConstraints208);
            this.jInputTopLeftContentPanel.add(this.jLabelLilVorn,
                    gridBagConstraints1100);
            this.jInputTopLeftContentPanel.add(getJTextFieldLilVorn(),
                            gridBagConstraints1101);
            this.jInputTopLeftContentPanel.add(this.jLabelmmVorn4,
                            gridBagConstraints1102);
            this.jInputTopLeftContentPanel.add(this.jLabelLiHinten,
                    gridBagConstraints6);
            this.jInputTopLeftContentPanel.add(getJTextFieldLiHinten(),
                            gridBagConstraints42);
            this.jInputTopLeftContentPanel.add(this.jLabelmmHinten1,
                            gridBagConstraints9);
            this.jInputTopLeftContentPanel.add(this.jLabelLivHinten,
                    gridBagConstraints7);
            this.jInputTopLeftContentPanel.add(getJTextFieldLivHinten(),
                            gridBagConstraints5);
            this.jInputTopLeftContentPanel.add(this.jLabelmmHinten2,
                            gridBagConstraints8);
            this.jInputTopLeftContentPanel.add(this.jLabelLiqHinten,
                    gridBagConstraints110);
            this.jInputTopLeftContentPanel.add(getJTextFieldLiqHinten(),
                            gridBagConstraints111);
            this.jInputTopLeftContentPanel.add(this.jLabelmmHinten3,
                            gridBagConstraints311);
            this.jInputTopLeftContentPanel.add(this.jLabelLilHinten,
                    gridBagConstraints1200);
            this.jInputTopLeftContentPanel.add(getJTextFieldLilHinten(),
                            gridBagConstraints1201);
            this.jInputTopLeftContentPanel.add(this.jLabelmmHinten4,
                            gridBagConstraints1202);
            this.jInputTopLeftContentPanel.add(this.jLabelAlphaLinks,
                    gridBagConstraints170);
            this.jInputTopLeftContentPanel.add(getJTextFieldAlphaLinks(),
                            gridBagConstraints171);
            this.jInputTopLeftContentPanel.add(this.jLabelDegreeAlphaLinks,
                           gridBagConstraints172);
            this.jInputTopLeftContentPanel.add(this.jLabelAlphaRechts,
                    gridBagConstraints180);
            this.jInputTopLeftContentPanel.add(getJTextFieldAlphaRechts(),
                            gridBagConstraints181);
            this.jInputTopLeftContentPanel.add(this.jLabelDegreeAlphaRechts,
                           gridBagConstraints182);
            this.jInputTopLeftContentPanel.add(this.jLabelLiLinks,
                    gridBagConstraints190);
            this.jInputTopLeftContentPanel.add(getJTextFieldLiLinks(),
                            gridBagConstraints191);
            this.jInputTopLeftContentPanel.add(this.jLabelmmLinks1,
                            gridBagConstraints192);
            this.jInputTopLeftContentPanel.add(this.jLabelLiRechts,
                    gridBagConstraints220);
            this.jInputTopLeftContentPanel.add(getJTextFieldLiRechts(),
                           gridBagConstraints221);
            this.jInputTopLeftContentPanel.add(this.jLabelmmRechts1,
                           gridBagConstraints222);
            this.jInputTopLeftContentPanel.add(this.jLabelLivLinks,
                    gridBagConstraints200);
            this.jInputTopLeftContentPanel.add(getJTextFieldLivLinks(),
                            gridBagConstraints201);
            this.jInputTopLeftContentPanel.add(this.jLabelmmLinks2,
                            gridBagConstraints202);
            this.jInputTopLeftContentPanel.add(this.jLabelLivRechts,
                    gridBagConstraints230);
            this.jInputTopLeftContentPanel.add(getJTextFieldLivRechts(),
                           gridBagConstraints231);
            this.jInputTopLeftContentPanel.add(this.jLabelmmRechts2,
                           gridBagConstraints232);
            this.jInputTopLeftContentPanel.add(this.jLabelLiqLinks,
                    gridBagConstraints210);
            this.jInputTopLeftContentPanel.add(getJTextFieldLiqLinks(),
                            gridBagConstraints211);
            this.jInputTopLeftContentPanel.add(this.jLabelmmLinks3,
                            gridBagConstraints212);
            this.jInputTopLeftContentPanel.add(this.jLabelLiqRechts,
                    gridBagConstraints240);
            this.jInputTopLeftContentPanel.add(getJTextFieldLiqRechts(),
                           gridBagConstraints241);
            this.jInputTopLeftContentPanel.add(this.jLabelmmRechts3,
                           gridBagConstraints242);
            // The checkbox is created after every field and label. Its getter applies the stored
            // asymmetry flag, and a false flag fires the DESELECTED branch, which writes into the
            // Vorn, Hinten, Links and Rechts fields, so all of them must already exist.
            this.jInputTopLeftContentPanel.add(getJAsyncCheckBox(),
                            gridBagConstraints1010);
            // Each heading is added here but placed by its constraints: Diagonalzurren at row 2
            // and Niederzurren at row 16.
            this.jInputTopLeftContentPanel.add(this.jLabelDiagonalzurren,
                    gridBagConstraints13);
            this.jInputTopLeftContentPanel.add(this.jLabelNiederzurren,
                            gridBagConstraints14);

        }
        return this.jInputTopLeftContentPanel;
    }

    /**
     * This method initializes jTextFieldAlphaVorn
     *
     * @return JFormattedTextField
     */
    private JFormattedTextField getJTextFieldAlphaVorn() {
        if (this.jTextFieldAlphaVorn == null) {
            // A default NumberFormatter accepts decimal angles. The start value is boxed as a
            // Double from Data, so getValue returns a Number from the start.
            this.jTextFieldAlphaVorn = new JFormattedTextField(new NumberFormatter());
            this.jTextFieldAlphaVorn.setColumns(10);
            this.jTextFieldAlphaVorn.setHorizontalAlignment(JTextField.RIGHT);
            this.jTextFieldAlphaVorn.setValue(new Double(this.Data.getAlphaVorn()));
            this.jTextFieldAlphaVorn.addFocusListener(new FocusAdapter(){
                public void focusLost(FocusEvent e) {
                    try {
                        // If the field was left empty, it is first set to 0, so that commitEdit
                        // has text it can parse instead of failing.
                        if(jTextFieldAlphaVorn.getText().equals(""))
                            jTextFieldAlphaVorn.setValue(0);
                        jTextFieldAlphaVorn.commitEdit();
                        // The focusLost handler gives live feedback with the same (0, 90] rule
                        // verify uses. For example, 45 turns white, while 0 or 95 turns red.
                        if(((Number)jTextFieldAlphaVorn.getValue()).doubleValue() <= 0 || ((Number)jTextFieldAlphaVorn.getValue()).doubleValue() > 90)
                            jTextFieldAlphaVorn.setBackground(Utilities.LIGHT_RED);
                        else
                            jTextFieldAlphaVorn.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        // Unparsable text, such as 4x, raises a dialog. The field keeps its
                        // previous value and colour, because the colouring lines run only after a
                        // successful commit.
                        new ExceptionDialog(e1);
                    }
                }
                public void focusGained(FocusEvent e){
                // A bare 0 is cleared so that typing replaces it; if the user leaves without
                // typing, focusLost puts 0 back. Then this field's picture and the Alpha help text
                // are shown.
                if(jTextFieldAlphaVorn.getText().equals("0"))
                    jTextFieldAlphaVorn.setText("");
                getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_alpha1.jpg"); //$NON-NLS-1$
                getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelAlpha"));
                }
            });
            // While input is symmetric, every caret update copies AlphaVorn's committed value into
            // AlphaHinten. The mirror therefore shows the last committed number, not half-typed
            // text. The listener reads jAsyncCheckBox, which is built after all fields; this
            // field's value was set before the listener was attached.
            this.jTextFieldAlphaVorn.addCaretListener(new CaretListener(){
               public void caretUpdate(CaretEvent e) {
                   if(!jAsyncCheckBox.isSelected()){
                       // The getter is used instead of the field, so the call would create
                       // AlphaHinten if it did not exist yet. During the build, AlphaHinten is
                       // created just after this field.
                       getJTextFieldAlphaHinten().setValue(jTextFieldAlphaVorn.getValue());
                   }
               }

            });
        }
        return this.jTextFieldAlphaVorn;
    }

    /**
     * This method initializes jTextFieldAlphaLinks
     *
     * @return JFormattedTextField
     */
    private JFormattedTextField getJTextFieldAlphaLinks() {
        if (this.jTextFieldAlphaLinks == null) {
            // Same setup as AlphaVorn, but for the first angle of the Niederzurren group.
            this.jTextFieldAlphaLinks = new JFormattedTextField(new NumberFormatter());
            this.jTextFieldAlphaLinks.setColumns(10);
            this.jTextFieldAlphaLinks.setHorizontalAlignment(JTextField.RIGHT);
            this.jTextFieldAlphaLinks.setValue(new Double(this.Data.getAlphaLinks()));
            this.jTextFieldAlphaLinks.addFocusListener(new FocusAdapter(){
                public void focusLost(FocusEvent e) {
                    try {
                        // Same empty-to-0 fallback and (0, 90] colouring as the other angle
                        // fields.
                        if(jTextFieldAlphaLinks.getText().equals(""))
                            jTextFieldAlphaLinks.setValue(0);
                        jTextFieldAlphaLinks.commitEdit();
                        if(((Number)jTextFieldAlphaLinks.getValue()).doubleValue() <= 0 || ((Number)jTextFieldAlphaLinks.getValue()).doubleValue() > 90)
                            jTextFieldAlphaLinks.setBackground(Utilities.LIGHT_RED);
                        else
                            jTextFieldAlphaLinks.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                }
                public void focusGained(FocusEvent e){
                if(jTextFieldAlphaLinks.getText().equals("0"))
                    jTextFieldAlphaLinks.setText("");
                // Niederzurren angles use the nz-alpha picture, while the Diagonalzurren angles
                // use the dz pictures.
                getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-alpha.jpg"); //$NON-NLS-1$
                getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelAlpha"));
                }
            });
            // Copies AlphaLinks' committed value into AlphaRechts while input is symmetric,
            // matching the Vorn-to-Hinten mirror.
            this.jTextFieldAlphaLinks.addCaretListener(new CaretListener(){
                public void caretUpdate(CaretEvent e) {
                    if(!jAsyncCheckBox.isSelected()){
                        getJTextFieldAlphaRechts().setValue(jTextFieldAlphaLinks.getValue());
                    }
                }

             });
        }
        return this.jTextFieldAlphaLinks;
    }

    /**
     * This method initializes jTextFieldBetaVorn
     *
     * @return JFormattedTextField
     */
    private JFormattedTextField getJTextFieldBetaVorn() {
        if (this.jTextFieldBetaVorn == null) {
            // Second angle of the Vorn row. Its Beta help text and picture differ from those of
            // the Alpha fields.
            this.jTextFieldBetaVorn = new JFormattedTextField(new NumberFormatter());
            this.jTextFieldBetaVorn.setColumns(10);
            this.jTextFieldBetaVorn.setHorizontalAlignment(JTextField.RIGHT);
            this.jTextFieldBetaVorn.setValue(new Double(this.Data.getBetaVorn()));
            this.jTextFieldBetaVorn.addFocusListener(new FocusAdapter(){
                public void focusLost(FocusEvent e) {
                    try {
                        if(jTextFieldBetaVorn.getText().equals(""))
                            jTextFieldBetaVorn.setValue(0);
                        jTextFieldBetaVorn.commitEdit();
                        if(((Number)jTextFieldBetaVorn.getValue()).doubleValue() <= 0 || ((Number)jTextFieldBetaVorn.getValue()).doubleValue() > 90)
                            jTextFieldBetaVorn.setBackground(Utilities.LIGHT_RED);
                        else
                            jTextFieldBetaVorn.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                }
                public void focusGained(FocusEvent e){
                    if(jTextFieldBetaVorn.getText().equals("0"))
                        jTextFieldBetaVorn.setText("");
                    getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_beta1.jpg");
                    getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelBeta"));
                }
            });
            // Keeps BetaHinten equal to BetaVorn while input is symmetric.
            this.jTextFieldBetaVorn.addCaretListener(new CaretListener(){
               public void caretUpdate(CaretEvent e) {
                   if(!jAsyncCheckBox.isSelected()){
                       getJTextFieldBetaHinten().setValue(jTextFieldBetaVorn.getValue());
                   }
               }

            });
        }
        return this.jTextFieldBetaVorn;
    }

    /**
     * This method initializes jTextFieldBetaHinten
     *
     * @return JFormattedTextField
     */
    private JFormattedTextField getJTextFieldBetaHinten() {
        // Has no caret listener: values flow only from Vorn to Hinten, never back.
        if (this.jTextFieldBetaHinten == null) {
            this.jTextFieldBetaHinten = new JFormattedTextField(new NumberFormatter());
            this.jTextFieldBetaHinten.setColumns(10);
            this.jTextFieldBetaHinten.setHorizontalAlignment(JTextField.RIGHT);
            this.jTextFieldBetaHinten.setValue(new Double(this.Data.getBetaHinten()));
            this.jTextFieldBetaHinten.addFocusListener(new FocusAdapter(){
                // Same clear-on-0 behaviour as the other fields, with the Hinten Beta picture.
                public void focusGained(FocusEvent e){
                    if(jTextFieldBetaHinten.getText().equals("0"))
                        jTextFieldBetaHinten.setText("");
                    getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_beta2.jpg");
                    getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelBeta"));
                }
                public void focusLost(FocusEvent e) {
                    try {
                        if(jTextFieldBetaHinten.getText().equals(""))
                            jTextFieldBetaHinten.setValue(0);
                        jTextFieldBetaHinten.commitEdit();
                        if(((Number)jTextFieldBetaHinten.getValue()).doubleValue() <= 0 || ((Number)jTextFieldBetaHinten.getValue()).doubleValue() > 90)
                            jTextFieldBetaHinten.setBackground(Utilities.LIGHT_RED);
                        else
                            jTextFieldBetaHinten.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                }
            });
        }

        return this.jTextFieldBetaHinten;
    }

/**
     * <p>
     * Setzt das Bild des KombiNzDzVdiVerfahrens
     * </p>
     *
     * @return den zum Verfahren gehörenden ImageComponent
     */
    @Override
    public ImageComponent getImageComponent() {
        // Created on first use with the overview picture. Each later focus handler replaces the
        // image on this instance, so the picture always belongs to the last focused input.
        if (this.jPicturePanel == null) {
            this.jPicturePanel = new ImageComponent(
                    "/de/milavik/dolores2/images/pictures/kombi.jpg");
        }
        return this.jPicturePanel;
    }

    /**
     * <p>
     * Setzt den Dokumentations-Text des KombiNzDzVdi_3_Winkel
     * </p>
     *
     * @return den zum Verfahren gehörenden DocumentationComponent
     */
    @Override
    public DocumentationComponent getDocumentationPanel() {
        // The field is assigned before the inner getDocumentationPanel call. That call therefore
        // returns the new panel instead of recursing again, and sets the default Kombizurren help
        // text once.
        if (this.jDocPanel == null) {
            this.jDocPanel = new DocumentationComponent();
            getDocumentationPanel().setText(
                    LanguageManager.getDocumentationText("DCKombizurren"));
        }
        return this.jDocPanel;
    }

    @Override
    public void save(){
        // The mode and asymmetry flag are stored first, outside the try, so they are written even
        // if a later commit fails.
        this.Data.setMitWinkel(jRadioButtonAngle.isSelected());
        this.Data.setWinkelAsymmetrisch(this.getJAsyncCheckBox().isSelected());
        try{
            // Only the selected mode's values are written. Values of the other mode stay in Data
            // as they were before this call.
            if(jRadioButtonAngle.isSelected()){
               // Each field is committed right before it is read, so text typed but not yet
               // committed is stored too. Under symmetric input, the Hinten and Rechts fields
               // normally hold the values copied from Vorn and Links, and those copies are what
               // gets stored.
               this.jTextFieldAlphaVorn.commitEdit();
               this.Data.setAlphaVorn(((Number)this.jTextFieldAlphaVorn.getValue()).doubleValue());
               this.jTextFieldAlphaHinten.commitEdit();
               this.Data.setAlphaHinten(((Number)this.jTextFieldAlphaHinten.getValue()).doubleValue());
               this.jTextFieldBetaVorn.commitEdit();
               this.Data.setBetaVorn(((Number)this.jTextFieldBetaVorn.getValue()).doubleValue());
               this.jTextFieldBetaHinten.commitEdit();
               this.Data.setBetaHinten(((Number)this.jTextFieldBetaHinten.getValue()).doubleValue());
               this.jTextFieldAlphaLinks.commitEdit();
               this.Data.setAlphaLinks(((Number)this.jTextFieldAlphaLinks.getValue()).doubleValue());
               this.jTextFieldAlphaRechts.commitEdit();
               this.Data.setAlphaRechts(((Number)this.jTextFieldAlphaRechts.getValue()).doubleValue());
            }
            // This is a second if rather than an else. With the ButtonGroup, only one of the two
            // buttons can be selected.
            if(this.jRadioButtonLength.isSelected()){
                this.jTextFieldLiVorn.commitEdit();
                // Lengths are stored as whole numbers: intValue drops any fraction the committed
                // value carries, so 1200.7 would be stored as 1200.
                this.Data.setLiVorn(((Number)this.jTextFieldLiVorn.getValue()).intValue());
                this.jTextFieldLivVorn.commitEdit();
                this.Data.setLivVorn(((Number)this.jTextFieldLivVorn.getValue()).intValue());
                this.jTextFieldLiqVorn.commitEdit();
                this.Data.setLiqVorn(((Number)this.jTextFieldLiqVorn.getValue()).intValue());
                this.jTextFieldLilVorn.commitEdit();
                this.Data.setLilVorn(((Number)this.jTextFieldLilVorn.getValue()).intValue());
                this.jTextFieldLiHinten.commitEdit();
                this.Data.setLiHinten(((Number)this.jTextFieldLiHinten.getValue()).intValue());
                this.jTextFieldLivHinten.commitEdit();
                this.Data.setLivHinten(((Number)this.jTextFieldLivHinten.getValue()).intValue());
                this.jTextFieldLiqHinten.commitEdit();
                this.Data.setLiqHinten(((Number)this.jTextFieldLiqHinten.getValue()).intValue());
                this.jTextFieldLilHinten.commitEdit();
                this.Data.setLilHinten(((Number)this.jTextFieldLilHinten.getValue()).intValue());
                this.jTextFieldLiLinks.commitEdit();
                this.Data.setLiLinks(((Number)this.jTextFieldLiLinks.getValue()).intValue());
                this.jTextFieldLivLinks.commitEdit();
                this.Data.setLivLinks(((Number)this.jTextFieldLivLinks.getValue()).intValue());
                this.jTextFieldLiqLinks.commitEdit();
                this.Data.setLiqLinks(((Number)this.jTextFieldLiqLinks.getValue()).intValue());
                this.jTextFieldLiRechts.commitEdit();
                this.Data.setLiRechts(((Number)this.jTextFieldLiRechts.getValue()).intValue());
                this.jTextFieldLivRechts.commitEdit();
                this.Data.setLivRechts(((Number)this.jTextFieldLivRechts.getValue()).intValue());
                this.jTextFieldLiqRechts.commitEdit();
                this.Data.setLiqRechts(((Number)this.jTextFieldLiqRechts.getValue()).intValue());
           }
        }catch(ParseException e){
            // A parse failure shows a dialog and stops the save. Values stored before the failing
            // field stay in Data; later values are not written.
            new ExceptionDialog(e);
        }
    }

    /**
     * This method initializes jTextFieldLiVorn
     *
     * @return JFormattedTextField
     */
    private JFormattedTextField getJTextFieldLiVorn() {
        if (this.jTextFieldLiVorn == null) {
            // Created around an Integer 0, so getValue returns a Number before anything is
            // committed. The stored length goes in only as text and becomes the value when
            // initComponents commits it.
            this.jTextFieldLiVorn = new JFormattedTextField(Integer.valueOf(0));
            this.jTextFieldLiVorn.setColumns(10);
            this.jTextFieldLiVorn.setHorizontalAlignment(JTextField.RIGHT);
            // Hidden because the form opens in angle mode. It is also disabled and grey, because
            // jTextFieldLiVornUpdate fills it and the user never types here.
            this.jTextFieldLiVorn.setVisible(false);
            this.jTextFieldLiVorn.setEnabled(false);
            this.jTextFieldLiVorn.setBackground(SystemColor.control);
            this.jTextFieldLiVorn.setText(String.valueOf(this.Data.getLiVorn()));
            // While input is symmetric, this copies the LiVorn total into LiHinten, so the Hinten
            // total follows without its parts being edited.
            this.jTextFieldLiVorn.addCaretListener(new CaretListener(){
                public void caretUpdate(CaretEvent e) {
                    if(!jAsyncCheckBox.isSelected()){
                        getJTextFieldLiHinten().setValue(jTextFieldLiVorn.getValue());
                    }
                }
             });
        }
        return this.jTextFieldLiVorn;
    }

    /**
     * Recomputes LiVorn each time Liv, Liq or Lil Vorn loses focus, using their committed values.
     */
    private void jTextFieldLiVornUpdate(){
        if(((Number)jTextFieldLiqVorn.getValue()).doubleValue() <= 0
                    || ((Number)jTextFieldLivVorn.getValue()).doubleValue() <= 0
                    || ((Number)jTextFieldLilVorn.getValue()).doubleValue() <= 0){

                // If any of the three parts is 0 or negative, the total is forced to 0 and shown
                // red. For example, while Lil is still 0, the total stays 0 in red even if Liv and
                // Liq are set.
                jTextFieldLiVorn.setValue(0);
                jTextFieldLiVorn.setBackground(Utilities.LIGHT_RED);
            }else{
                // Utilities.hyp is applied twice: first to Liq and Lil, then to Liv and that inner
                // result.
                jTextFieldLiVorn.setValue(Utilities.hyp(((Number)jTextFieldLivVorn.getValue()).doubleValue()
                        , Utilities.hyp(((Number)jTextFieldLiqVorn.getValue()).doubleValue()
                        , ((Number)jTextFieldLilVorn.getValue()).doubleValue())));
                // A valid total returns to the control colour, which clears any red from an
                // earlier incomplete state.
                jTextFieldLiVorn.setBackground(SystemColor.control);
        }
    }
    /**
     * This method initializes getJTextFieldLivVorn
     *
     * @return JFormattedTextField
     */
    private JFormattedTextField getJTextFieldLivVorn(){
        if (this.jTextFieldLivVorn == null) {
            // A user input for one of LiVorn's parts. It starts hidden and, unlike LiVorn, stays
            // enabled.
            this.jTextFieldLivVorn = new JFormattedTextField(Integer.valueOf(0));
            this.jTextFieldLivVorn.setColumns(10);
            this.jTextFieldLivVorn.setHorizontalAlignment(JTextField.RIGHT);
            this.jTextFieldLivVorn.setVisible(false);
            this.jTextFieldLivVorn.setText(String.valueOf(this.Data.getLivVorn()));
            this.jTextFieldLivVorn.addFocusListener(new FocusAdapter(){
                public void focusLost(FocusEvent e) {
                    try {
                        // An emptied field falls back to 0 so commitEdit has text to parse.
                        // Lengths are then checked only for being positive, via intValue, so any
                        // committed value below 1 is truncated to 0 and turns red.
                        if(jTextFieldLivVorn.getText().equals(""))
                            jTextFieldLivVorn.setValue(0);
                        jTextFieldLivVorn.commitEdit();
                        if(((Number)jTextFieldLivVorn.getValue()).intValue() <= 0)
                            jTextFieldLivVorn.setBackground(Utilities.LIGHT_RED);
                        else
                            jTextFieldLivVorn.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        // A parse failure reports the error but does not stop the total from being
                        // recomputed below.
                        new ExceptionDialog(e1);
                    }
                    // Runs after the try, so LiVorn is recomputed even when this field's text
                    // failed to parse; in that case the update uses this field's previous value.
                    jTextFieldLiVornUpdate();
                }
                public void focusGained(FocusEvent e){
                // Clears a bare 0 for fresh typing, then shows the Liv picture and help text.
                if(jTextFieldLivVorn.getText().equals("0"))
                    jTextFieldLivVorn.setText("");
                getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_Liv.jpg");
                getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiv"));
                }
            });
            // Mirrors LivVorn into LivHinten while input is symmetric.
            this.jTextFieldLivVorn.addCaretListener(new CaretListener(){
               public void caretUpdate(CaretEvent e) {
                   if(!jAsyncCheckBox.isSelected()){
                       getJTextFieldLivHinten().setValue(jTextFieldLivVorn.getValue());
                   }
               }
            });
        }
        return this.jTextFieldLivVorn;
    }

    /**
     * This method initializes getJTextFieldLiqVorn
     *
     * @return JFormattedTextField
     */
    private JFormattedTextField getJTextFieldLiqVorn(){
        if (this.jTextFieldLiqVorn == null) {
            // Second LiVorn part, with the same fallback, colouring and recompute as LivVorn.
            this.jTextFieldLiqVorn = new JFormattedTextField(Integer.valueOf(0));
            this.jTextFieldLiqVorn.setColumns(10);
            this.jTextFieldLiqVorn.setHorizontalAlignment(JTextField.RIGHT);
            this.jTextFieldLiqVorn.setVisible(false);
            this.jTextFieldLiqVorn.setText(String.valueOf(this.Data.getLiqVorn()));
            this.jTextFieldLiqVorn.addFocusListener(new FocusAdapter(){
                public void focusLost(FocusEvent e) {
                    try {
                        if(jTextFieldLiqVorn.getText().equals(""))
                            jTextFieldLiqVorn.setValue(0);
                        jTextFieldLiqVorn.commitEdit();
                        if(((Number)jTextFieldLiqVorn.getValue()).intValue() <= 0)
                            jTextFieldLiqVorn.setBackground(Utilities.LIGHT_RED);
                        else
                            jTextFieldLiqVorn.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                    // Leaving Liq also refreshes the Vorn total, so the total follows whichever
                    // part changed last.
                    jTextFieldLiVornUpdate();
                }
                public void focusGained(FocusEvent e){
                if(jTextFieldLiqVorn.getText().equals("0"))
                    jTextFieldLiqVorn.setText("");
                getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_Liq.jpg");
                getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiq"));
                }
            });
            // Mirrors LiqVorn into LiqHinten while input is symmetric.
            this.jTextFieldLiqVorn.addCaretListener(new CaretListener(){
               public void caretUpdate(CaretEvent e) {
                   if(!jAsyncCheckBox.isSelected()){
                       getJTextFieldLiqHinten().setValue(jTextFieldLiqVorn.getValue());
                   }
               }
            });
        }
        return this.jTextFieldLiqVorn;
    }

    /**
     * This method initializes getJTextFieldLilVorn
     *
     * @return JFormattedTextField
     */
    private JFormattedTextField getJTextFieldLilVorn(){
        if (this.jTextFieldLilVorn == null) {
            // Third LiVorn part, found only in the Vorn and Hinten groups.
            this.jTextFieldLilVorn = new JFormattedTextField(Integer.valueOf(0));
            this.jTextFieldLilVorn.setColumns(10);
            this.jTextFieldLilVorn.setHorizontalAlignment(JTextField.RIGHT);
            this.jTextFieldLilVorn.setVisible(false);
            this.jTextFieldLilVorn.setText(String.valueOf(this.Data.getLilVorn()));
            this.jTextFieldLilVorn.addFocusListener(new FocusAdapter(){
                public void focusLost(FocusEvent e) {
                    try {
                        if(jTextFieldLilVorn.getText().equals(""))
                            jTextFieldLilVorn.setValue(0);
                        jTextFieldLilVorn.commitEdit();
                        if(((Number)jTextFieldLilVorn.getValue()).intValue() <= 0)
                            jTextFieldLilVorn.setBackground(Utilities.LIGHT_RED);
                        else
                            jTextFieldLilVorn.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                    // Leaving Lil refreshes the Vorn total like the other two parts do.
                    jTextFieldLiVornUpdate();
                }
                public void focusGained(FocusEvent e){
                    if(jTextFieldLilVorn.getText().equals("0"))
                        jTextFieldLilVorn.setText("");
                    getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_Lil.jpg");
                    getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLil"));
                }
            });
            this.jTextFieldLilVorn.addCaretListener(new CaretListener(){
               public void caretUpdate(CaretEvent e) {
                   if(!jAsyncCheckBox.isSelected()){
                       // Mirrors LilVorn into LilHinten while input is symmetric.
                       getJTextFieldLilHinten().setValue(jTextFieldLilVorn.getValue());
                   }
               }
            });
        }
        return this.jTextFieldLilVorn;
    }

    /**
     * This method initializes jTextFieldLiLinks
     *
     * @return JFormattedTextField
     */
    private JFormattedTextField getJTextFieldLiLinks() {
        if (this.jTextFieldLiLinks == null) {
            // Output field for the Links total, hidden and disabled like LiVorn.
            this.jTextFieldLiLinks = new JFormattedTextField(Integer.valueOf(0));
            this.jTextFieldLiLinks.setColumns(10);
            this.jTextFieldLiLinks.setHorizontalAlignment(JTextField.RIGHT);
            this.jTextFieldLiLinks.setVisible(false);
            this.jTextFieldLiLinks.setEnabled(false);
            this.jTextFieldLiLinks.setBackground(SystemColor.control);
            this.jTextFieldLiLinks.setText(String.valueOf(this.Data.getLiLinks()));
            // Copies the Links total into LiRechts while input is symmetric.
            this.jTextFieldLiLinks.addCaretListener(new CaretListener(){
                public void caretUpdate(CaretEvent e) {
                    if(!jAsyncCheckBox.isSelected()){
                        getJTextFieldLiRechts().setValue(jTextFieldLiLinks.getValue());
                    }
                }
             });
        }
        return this.jTextFieldLiLinks;
    }

    /**
     * A two-part version of the Vorn update. The Links group has no Lil, so LiLinks is
     * Utilities.hyp of Liv and Liq Links, or 0 in red if either part is not positive.
     */
    private void jTextFieldLiLinksUpdate(){
        if(((Number)jTextFieldLiqLinks.getValue()).doubleValue() <= 0
                    || ((Number)jTextFieldLivLinks.getValue()).doubleValue() <= 0){

                jTextFieldLiLinks.setValue(0);
                jTextFieldLiLinks.setBackground(Utilities.LIGHT_RED);
            }else{
                // A single hyp call is enough here, unlike the nested call for Vorn and Hinten.
                jTextFieldLiLinks.setValue(Utilities.hyp(((Number)jTextFieldLivLinks.getValue()).doubleValue()
                        , ((Number)jTextFieldLiqLinks.getValue()).doubleValue()));
                jTextFieldLiLinks.setBackground(SystemColor.control);
        }
    }

    /**
     * This method initializes jTextFieldLiRechts
     *
     * @return JFormattedTextField
     */
    private JFormattedTextField getJTextFieldLiRechts() {
        if (this.jTextFieldLiRechts == null) {
            // Has no listeners and is not disabled in this getter. jTextFieldLiRechtsUpdate and
            // the LiLinks mirror write to it, and the asymmetry checkbox disables it when input is
            // symmetric.
            this.jTextFieldLiRechts = new JFormattedTextField(Integer.valueOf(0));
            this.jTextFieldLiRechts.setColumns(10);
            this.jTextFieldLiRechts.setHorizontalAlignment(JTextField.RIGHT);
            this.jTextFieldLiRechts.setVisible(false);
            this.jTextFieldLiRechts.setText(String.valueOf(this.Data.getLiRechts()));
        }
        return this.jTextFieldLiRechts;
    }

    /**
     * Same rule as jTextFieldLiLinksUpdate, applied to the Rechts parts. LivRechts and LiqRechts
     * call it when they lose focus.
     */
    private void jTextFieldLiRechtsUpdate(){
        if(((Number)jTextFieldLiqRechts.getValue()).doubleValue() <= 0
                    || ((Number)jTextFieldLivRechts.getValue()).doubleValue() <= 0){

                jTextFieldLiRechts.setValue(0);
                jTextFieldLiRechts.setBackground(Utilities.LIGHT_RED);
            }else{
                jTextFieldLiRechts.setValue(Utilities.hyp(((Number)jTextFieldLivRechts.getValue()).doubleValue()
                        , ((Number)jTextFieldLiqRechts.getValue()).doubleValue()));
                jTextFieldLiRechts.setBackground(SystemColor.control);
        }
    }

    /**
     * This method initializes jTextFieldLivLinks
     *
     * @return JFormattedTextField
     */
    private JFormattedTextField getJTextFieldLivLinks() {
        if (this.jTextFieldLivLinks == null) {
            // First Links part. Leaving it refreshes LiLinks, and its caret listener copies it to
            // LivRechts.
            this.jTextFieldLivLinks = new JFormattedTextField(Integer.valueOf(0));
            this.jTextFieldLivLinks.setColumns(10);
            this.jTextFieldLivLinks.setHorizontalAlignment(JTextField.RIGHT);
            this.jTextFieldLivLinks.setVisible(false);
            this.jTextFieldLivLinks.setText(String.valueOf(this.Data.getLivLinks()));
            this.jTextFieldLivLinks.addFocusListener(new FocusAdapter(){
                public void focusLost(FocusEvent e) {
                    try {
                        if(jTextFieldLivLinks.getText().equals(""))
                            jTextFieldLivLinks.setValue(0);
                        jTextFieldLivLinks.commitEdit();
                        if(((Number)jTextFieldLivLinks.getValue()).intValue() <= 0)
                            jTextFieldLivLinks.setBackground(Utilities.LIGHT_RED);
                        else
                            jTextFieldLivLinks.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                    // Keeps LiLinks in step with the part just edited.
                    jTextFieldLiLinksUpdate();
                }
                public void focusGained(FocusEvent e){
                if(jTextFieldLivLinks.getText().equals("0"))
                    jTextFieldLivLinks.setText("");
                getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liv.jpg"); //$NON-NLS-1$
                getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiv"));
                }
            });
            // Mirrors LivLinks into LivRechts while input is symmetric.
            this.jTextFieldLivLinks.addCaretListener(new CaretListener(){
                public void caretUpdate(CaretEvent e) {
                    if(!jAsyncCheckBox.isSelected()){
                        getJTextFieldLivRechts().setValue(jTextFieldLivLinks.getValue());
                    }
                }
             });
        }
        return this.jTextFieldLivLinks;
    }

    /**
     * This method initializes jTextFieldLivRechts
     *
     * @return JFormattedTextField
     */
    private JFormattedTextField getJTextFieldLivRechts() {
        if (this.jTextFieldLivRechts == null) {
            // Has no caret listener: Rechts fields only receive copies from Links and never pass
            // values on.
            this.jTextFieldLivRechts = new JFormattedTextField(Integer.valueOf(0));
            this.jTextFieldLivRechts.setColumns(10);
            this.jTextFieldLivRechts.setHorizontalAlignment(JTextField.RIGHT);
            this.jTextFieldLivRechts.setVisible(false);
            this.jTextFieldLivRechts.setText(String.valueOf(this.Data.getLivRechts()));
            this.jTextFieldLivRechts.addFocusListener(new FocusAdapter(){
                public void focusLost(FocusEvent e) {
                    try {
                        if(jTextFieldLivRechts.getText().equals(""))
                            jTextFieldLivRechts.setValue(0);
                        jTextFieldLivRechts.commitEdit();
                        if(((Number)jTextFieldLivRechts.getValue()).intValue() <= 0)
                            jTextFieldLivRechts.setBackground(Utilities.LIGHT_RED);
                        else
                            jTextFieldLivRechts.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                    // Refreshes the Rechts total after this part is edited under asymmetric input.
                    jTextFieldLiRechtsUpdate();
                }
                public void focusGained(FocusEvent e){
                if(jTextFieldLivRechts.getText().equals("0"))
                    jTextFieldLivRechts.setText("");
                getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liv.jpg"); //$NON-NLS-1$
                getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiv"));
                }
            });

        }
        return this.jTextFieldLivRechts;
    }

    /**
     * This method initializes jTextFieldLiqLinks
     *
     * @return JFormattedTextField
     */
    private JFormattedTextField getJTextFieldLiqLinks() {
        if (this.jTextFieldLiqLinks == null) {
            // Second Links part, with the same fallback, colouring and total refresh as LivLinks.
            this.jTextFieldLiqLinks = new JFormattedTextField(Integer.valueOf(0));
            this.jTextFieldLiqLinks.setColumns(10);
            this.jTextFieldLiqLinks.setHorizontalAlignment(JTextField.RIGHT);
            this.jTextFieldLiqLinks.setVisible(false);
            this.jTextFieldLiqLinks.setText(String.valueOf(this.Data.getLiqLinks()));
            this.jTextFieldLiqLinks.addFocusListener(new FocusAdapter(){
                public void focusLost(FocusEvent e) {
                    try {
                        if(jTextFieldLiqLinks.getText().equals(""))
                            jTextFieldLiqLinks.setValue(0);
                        jTextFieldLiqLinks.commitEdit();
                        if(((Number)jTextFieldLiqLinks.getValue()).intValue() <= 0)
                            jTextFieldLiqLinks.setBackground(Utilities.LIGHT_RED);
                        else
                            jTextFieldLiqLinks.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                    jTextFieldLiLinksUpdate();
                }
                public void focusGained(FocusEvent e){
                if(jTextFieldLiqLinks.getText().equals("0"))
                    jTextFieldLiqLinks.setText("");
                getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liq.jpg"); //$NON-NLS-1$
                getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiq"));
                }
            });
            // Mirrors LiqLinks into LiqRechts while input is symmetric.
            this.jTextFieldLiqLinks.addCaretListener(new CaretListener(){
                public void caretUpdate(CaretEvent e) {
                    if(!jAsyncCheckBox.isSelected()){
                        getJTextFieldLiqRechts().setValue(jTextFieldLiqLinks.getValue());
                    }
                }
             });
        }
        return this.jTextFieldLiqLinks;
    }

    /**
     * This method initializes jTextFieldLiqRechts
     *
     * @return JFormattedTextField
     */
    private JFormattedTextField getJTextFieldLiqRechts() {
        if (this.jTextFieldLiqRechts == null) {
            // Second Rechts part; like LivRechts, it only receives mirrored values and has no
            // caret listener.
            this.jTextFieldLiqRechts = new JFormattedTextField(Integer.valueOf(0));
            this.jTextFieldLiqRechts.setColumns(10);
            this.jTextFieldLiqRechts.setHorizontalAlignment(JTextField.RIGHT);
            this.jTextFieldLiqRechts.setVisible(false);
            this.jTextFieldLiqRechts.setText(String.valueOf(this.Data.getLiqRechts()));
            this.jTextFieldLiqRechts.addFocusListener(new FocusAdapter(){
                public void focusLost(FocusEvent e) {
                    try {
                        if(jTextFieldLiqRechts.getText().equals(""))
                            jTextFieldLiqRechts.setValue(0);
                        jTextFieldLiqRechts.commitEdit();
                        if(((Number)jTextFieldLiqRechts.getValue()).intValue() <= 0)
                            jTextFieldLiqRechts.setBackground(Utilities.LIGHT_RED);
                        else
                            jTextFieldLiqRechts.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                    // Refreshes the Rechts total after the Liq part changes.
                    jTextFieldLiRechtsUpdate();
                }
                public void focusGained(FocusEvent e){
                if(jTextFieldLiqRechts.getText().equals("0"))
                    jTextFieldLiqRechts.setText("");
                getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liq.jpg"); //$NON-NLS-1$
                getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiq"));
                }
            });

        }
        return this.jTextFieldLiqRechts;
    }

    /**
     * This method initializes getJPanelAngleLength
     *
     * @return JPanel
     */
    private JPanel getJPanelAngleLength(){
        // Stacks the two radio buttons in one column, with the angle button at the default cell
        // and the length button at row 1.
        if(this.jPanelAngleLength == null){
            GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
            gridBagConstraints23.anchor = GridBagConstraints.WEST;
            gridBagConstraints23.weightx = 1.0D;
            gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
            GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
            gridBagConstraints22.gridx = 0;
            gridBagConstraints22.anchor = GridBagConstraints.WEST;
            gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints22.weightx = 1.0D;
            gridBagConstraints22.gridy = 1;
            this.jPanelAngleLength = new JPanel();
            this.jPanelAngleLength.setLayout(new GridBagLayout());
            // The group is held only in a local variable, but ButtonGroup.add registers it with
            // each button's model, so mutual exclusion stays in force.
            ButtonGroup bg = new ButtonGroup();
            this.jPanelAngleLength.add(getJRadioButtonAngle(), gridBagConstraints23);
            this.jPanelAngleLength.add(getJRadioButtonLength(), gridBagConstraints22);
            // The getters return the same buttons that were added a line earlier; they are not
            // rebuilt.
            bg.add(getJRadioButtonAngle());
            bg.add(getJRadioButtonLength());
        }
        return this.jPanelAngleLength;
    }

    /**
     * This method initializes getJRadioButtonAngle
     *
     * @return JRadioButton
     */
    private JRadioButton getJRadioButtonAngle(){
        if(this.jRadioButtonAngle == null){
            this.jRadioButtonAngle = new JRadioButton();
            this.jRadioButtonAngle.setText(LanguageManager.getLabelText("Winkel"));
            // Angle mode is the default. The angle rows are visible from the start and the length
            // rows hidden, which matches this choice.
            this.jRadioButtonAngle.setSelected(true);
            // Shows or hides all eighteen angle-row components, three for each of six rows. Hidden
            // components take no space in a GridBagLayout, so the visible mode's rows close up.
            this.jRadioButtonAngle.addItemListener(new ItemListener(){
              public void itemStateChanged(ItemEvent e) {
                  switch(e.getStateChange()){
                // Item events carry only SELECTED or DESELECTED, so these two cases cover every
                // change.
                case ItemEvent.SELECTED:
                    jLabelAlphaVorn.setVisible(true);
                    jTextFieldAlphaVorn.setVisible(true);
                    jLabelDegreeAlphaVorn.setVisible(true);
                    jLabelBetaVorn.setVisible(true);
                    jTextFieldBetaVorn.setVisible(true);
                    jLabelDegreeBetaVorn.setVisible(true);
                    jLabelAlphaHinten.setVisible(true);
                    jTextFieldAlphaHinten.setVisible(true);
                    jLabelDegreeAlphaHinten.setVisible(true);
                    jLabelBetaHinten.setVisible(true);
                    jTextFieldBetaHinten.setVisible(true);
                    jLabelDegreeBetaHinten.setVisible(true);
                    jLabelAlphaLinks.setVisible(true);
                    jTextFieldAlphaLinks.setVisible(true);
                    jLabelDegreeAlphaLinks.setVisible(true);
                    jLabelAlphaRechts.setVisible(true);
                    jTextFieldAlphaRechts.setVisible(true);
                    jLabelDegreeAlphaRechts.setVisible(true);
                    break;
                case ItemEvent.DESELECTED:
                    jLabelAlphaVorn.setVisible(false);
                    jTextFieldAlphaVorn.setVisible(false);
                    jLabelDegreeAlphaVorn.setVisible(false);
                    jLabelBetaVorn.setVisible(false);
                    jTextFieldBetaVorn.setVisible(false);
                    jLabelDegreeBetaVorn.setVisible(false);
                    jLabelAlphaHinten.setVisible(false);
                    jTextFieldAlphaHinten.setVisible(false);
                    jLabelDegreeAlphaHinten.setVisible(false);
                    jLabelBetaHinten.setVisible(false);
                    jTextFieldBetaHinten.setVisible(false);
                    jLabelDegreeBetaHinten.setVisible(false);
                    jLabelAlphaLinks.setVisible(false);
                    jTextFieldAlphaLinks.setVisible(false);
                    jLabelDegreeAlphaLinks.setVisible(false);
                    jLabelAlphaRechts.setVisible(false);
                    jTextFieldAlphaRechts.setVisible(false);
                    jLabelDegreeAlphaRechts.setVisible(false);
                }
              }
            });
            // Focusing the button shows the alpha picture and the general angle help text.
            this.jRadioButtonAngle.addFocusListener(new FocusAdapter(){
              public void focusGained(FocusEvent e){
                  getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_alpha1.jpg");
                  getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkel"));
              }
            });
        }
        return this.jRadioButtonAngle;
    }

    /**
     * This method initializes getJRadioButtonLength
     *
     * @return JRadioButton
     */
    private JRadioButton getJRadioButtonLength(){
        if(this.jRadioButtonLength == null){
            this.jRadioButtonLength = new JRadioButton();
            this.jRadioButtonLength.setText(LanguageManager.getLabelText("Laenge"));
            // Shows or hides the forty-two length-row components: four rows each for Vorn and
            // Hinten, three rows each for Links and Rechts, and three components per row.
            this.jRadioButtonLength.addItemListener(new ItemListener(){
              public void itemStateChanged(ItemEvent e) {
              switch(e.getStateChange()){
                case ItemEvent.SELECTED:
                    jLabelLivVorn.setVisible(true);
                    jLabelLiVorn.setVisible(true);
                    jLabelLiqVorn.setVisible(true);
                    jLabelLilVorn.setVisible(true);
                    jTextFieldLivVorn.setVisible(true);
                    jTextFieldLiVorn.setVisible(true);
                    jTextFieldLiqVorn.setVisible(true);
                    jTextFieldLilVorn.setVisible(true);
                    jLabelmmVorn1.setVisible(true);
                    jLabelmmVorn2.setVisible(true);
                    jLabelmmVorn3.setVisible(true);
                    jLabelmmVorn4.setVisible(true);
                    jLabelLivHinten.setVisible(true);
                    jLabelLiHinten.setVisible(true);
                    jLabelLiqHinten.setVisible(true);
                    jLabelLilHinten.setVisible(true);
                    jTextFieldLivHinten.setVisible(true);
                    jTextFieldLiHinten.setVisible(true);
                    jTextFieldLiqHinten.setVisible(true);
                    jTextFieldLilHinten.setVisible(true);
                    jLabelmmHinten1.setVisible(true);
                    jLabelmmHinten2.setVisible(true);
                    jLabelmmHinten3.setVisible(true);
                    jLabelmmHinten4.setVisible(true);
                    jLabelLivLinks.setVisible(true);
                    jLabelLiLinks.setVisible(true);
                    jLabelLiqLinks.setVisible(true);
                    jTextFieldLivLinks.setVisible(true);
                    jTextFieldLiLinks.setVisible(true);
                    jTextFieldLiqLinks.setVisible(true);
                    jLabelmmLinks1.setVisible(true);
                    jLabelmmLinks2.setVisible(true);
                    jLabelmmLinks3.setVisible(true);
                    jLabelLivRechts.setVisible(true);
                    jLabelLiRechts.setVisible(true);
                    jLabelLiqRechts.setVisible(true);
                    jTextFieldLivRechts.setVisible(true);
                    jTextFieldLiRechts.setVisible(true);
                    jTextFieldLiqRechts.setVisible(true);
                    jLabelmmRechts1.setVisible(true);
                    jLabelmmRechts2.setVisible(true);
                    jLabelmmRechts3.setVisible(true);
                    break;
                // Hiding the length rows does not reset their values; save ignores them while
                // angle mode is selected.
                case ItemEvent.DESELECTED:
                    jLabelLivVorn.setVisible(false);
                    jLabelLiVorn.setVisible(false);
                    jLabelLiqVorn.setVisible(false);
                    jLabelLilVorn.setVisible(false);
                    jTextFieldLivVorn.setVisible(false);
                    jTextFieldLiVorn.setVisible(false);
                    jTextFieldLiqVorn.setVisible(false);
                    jTextFieldLilVorn.setVisible(false);
                    jLabelmmVorn1.setVisible(false);
                    jLabelmmVorn2.setVisible(false);
                    jLabelmmVorn3.setVisible(false);
                    jLabelmmVorn4.setVisible(false);
                    jLabelLivHinten.setVisible(false);
                    jLabelLiHinten.setVisible(false);
                    jLabelLiqHinten.setVisible(false);
                    jLabelLilHinten.setVisible(false);
                    jTextFieldLivHinten.setVisible(false);
                    jTextFieldLiHinten.setVisible(false);
                    jTextFieldLiqHinten.setVisible(false);
                    jTextFieldLilHinten.setVisible(false);
                    jLabelmmHinten1.setVisible(false);
                    jLabelmmHinten2.setVisible(false);
                    jLabelmmHinten3.setVisible(false);
                    jLabelmmHinten4.setVisible(false);
                    jLabelLivLinks.setVisible(false);
                    jLabelLiLinks.setVisible(false);
                    jLabelLiqLinks.setVisible(false);
                    jTextFieldLivLinks.setVisible(false);
                    jTextFieldLiLinks.setVisible(false);
                    jTextFieldLiqLinks.setVisible(false);
                    jLabelmmLinks1.setVisible(false);
                    jLabelmmLinks2.setVisible(false);
                    jLabelmmLinks3.setVisible(false);
                    jLabelLivRechts.setVisible(false);
                    jLabelLiRechts.setVisible(false);
                    jLabelLiqRechts.setVisible(false);
                    jTextFieldLivRechts.setVisible(false);
                    jTextFieldLiRechts.setVisible(false);
                    jTextFieldLiqRechts.setVisible(false);
                    jLabelmmRechts1.setVisible(false);
                    jLabelmmRechts2.setVisible(false);
                    jLabelmmRechts3.setVisible(false);
                }
              }
            });
            // Focusing the length button shows the Li picture and the length help text.
            this.jRadioButtonLength.addFocusListener(new FocusAdapter(){
              public void focusGained(FocusEvent e){
                  getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_Li.jpg");
                  getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLaenge"));
              }
            });
        }
        return this.jRadioButtonLength;

    }

    /**
     * This method initializes jTextFieldAlphaHinten
     *
     * @return JFormattedTextField
     */
    private JFormattedTextField getJTextFieldAlphaHinten() {
        if (this.jTextFieldAlphaHinten == null) {
            // Typed by the user under asymmetric input, with the same (0, 90] colouring as the
            // Vorn angles. Under symmetric input, it receives AlphaVorn's value.
            this.jTextFieldAlphaHinten = new JFormattedTextField(new NumberFormatter());
            this.jTextFieldAlphaHinten.setColumns(10);
            this.jTextFieldAlphaHinten.setHorizontalAlignment(JTextField.RIGHT);
            this.jTextFieldAlphaHinten.setValue(new Double(this.Data.getAlphaHinten()));
            // Has only focus handling, no caret listener, so edits here never flow back to
            // AlphaVorn.
            this.jTextFieldAlphaHinten.addFocusListener(new FocusAdapter(){
                public void focusGained(FocusEvent e){
                    if(jTextFieldAlphaHinten.getText().equals("0"))
                        jTextFieldAlphaHinten.setText("");
                    getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_alpha2.jpg"); //$NON-NLS-1$
                    getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelAlpha"));
                }
                public void focusLost(FocusEvent e) {
                    try {
                        // Same empty-to-0 fallback and range colouring as AlphaVorn.
                        if(jTextFieldAlphaHinten.getText().equals(""))
                            jTextFieldAlphaHinten.setValue(0);
                        jTextFieldAlphaHinten.commitEdit();
                        if(((Number)jTextFieldAlphaHinten.getValue()).doubleValue() <= 0 || ((Number)jTextFieldAlphaHinten.getValue()).doubleValue() > 90)
                            jTextFieldAlphaHinten.setBackground(Utilities.LIGHT_RED);
                        else
                            jTextFieldAlphaHinten.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                }
            });
        }
        return this.jTextFieldAlphaHinten;
    }

    /**
     * This method initializes jTextFieldAlphaRechts
     *
     * @return JFormattedTextField
     */
    private JFormattedTextField getJTextFieldAlphaRechts() {
        if (this.jTextFieldAlphaRechts == null) {
            // The Rechts counterpart of AlphaLinks, built the same way as AlphaHinten.
            this.jTextFieldAlphaRechts = new JFormattedTextField(new NumberFormatter());
            this.jTextFieldAlphaRechts.setColumns(10);
            this.jTextFieldAlphaRechts.setHorizontalAlignment(JTextField.RIGHT);
            this.jTextFieldAlphaRechts.setValue(new Double(this.Data.getAlphaRechts()));
            // Uses the same Niederzurren angle picture as AlphaLinks.
            this.jTextFieldAlphaRechts.addFocusListener(new FocusAdapter(){
                public void focusGained(FocusEvent e){
                    if(jTextFieldAlphaRechts.getText().equals("0"))
                        jTextFieldAlphaRechts.setText("");
                    getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-alpha.jpg"); //$NON-NLS-1$
                    getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelAlpha"));
                }
                public void focusLost(FocusEvent e) {
                    try {
                        if(jTextFieldAlphaRechts.getText().equals(""))
                            jTextFieldAlphaRechts.setValue(0);
                        jTextFieldAlphaRechts.commitEdit();
                        if(((Number)jTextFieldAlphaRechts.getValue()).doubleValue() <= 0 || ((Number)jTextFieldAlphaRechts.getValue()).doubleValue() > 90)
                            jTextFieldAlphaRechts.setBackground(Utilities.LIGHT_RED);
                        else
                            jTextFieldAlphaRechts.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                }
            });
        }
        return this.jTextFieldAlphaRechts;
    }

    /**
     * This method initializes jTextFieldLiHinten
     *
     * @return JFormattedTextField
     */
    private JFormattedTextField getJTextFieldLiHinten() {
        if (this.jTextFieldLiHinten == null) {
            // A plain output holder with no listeners. jTextFieldLiHintenUpdate and the LiVorn
            // mirror write to it, and the asymmetry checkbox disables it when input is symmetric.
            this.jTextFieldLiHinten = new JFormattedTextField(Integer.valueOf(0));
            this.jTextFieldLiHinten.setColumns(10);
            this.jTextFieldLiHinten.setHorizontalAlignment(JTextField.RIGHT);
            this.jTextFieldLiHinten.setVisible(false);
            this.jTextFieldLiHinten.setText(String.valueOf(this.Data.getLiHinten()));
        }
        return this.jTextFieldLiHinten;
    }

    /**
     * Same three-part rule as jTextFieldLiVornUpdate, applied to the Hinten parts. LivHinten,
     * LiqHinten and LilHinten call it when they lose focus.
     */
    private void jTextFieldLiHintenUpdate(){
        if(((Number)jTextFieldLiqHinten.getValue()).doubleValue() <= 0
                    || ((Number)jTextFieldLivHinten.getValue()).doubleValue() <= 0
                    || ((Number)jTextFieldLilHinten.getValue()).doubleValue() <= 0){

                jTextFieldLiHinten.setValue(0);
                jTextFieldLiHinten.setBackground(Utilities.LIGHT_RED);
            }else{
                jTextFieldLiHinten.setValue(Utilities.hyp(((Number)jTextFieldLivHinten.getValue()).doubleValue()
                        , Utilities.hyp(((Number)jTextFieldLiqHinten.getValue()).doubleValue()
                        , ((Number)jTextFieldLilHinten.getValue()).doubleValue())));
                jTextFieldLiHinten.setBackground(SystemColor.control);
        }
    }

    /**
     * This method initializes getJTextFieldLivHinten
     *
     * @return JFormattedTextField
     */
    private JFormattedTextField getJTextFieldLivHinten(){
        if (this.jTextFieldLivHinten == null) {
            // First Hinten part. It is typed only under asymmetric input and has no caret
            // listener.
            this.jTextFieldLivHinten = new JFormattedTextField(Integer.valueOf(0));
            this.jTextFieldLivHinten.setColumns(10);
            this.jTextFieldLivHinten.setHorizontalAlignment(JTextField.RIGHT);
            this.jTextFieldLivHinten.setVisible(false);
            this.jTextFieldLivHinten.setText(String.valueOf(this.Data.getLivHinten()));
            this.jTextFieldLivHinten.addFocusListener(new FocusAdapter(){
                public void focusLost(FocusEvent e) {
                    try {
                        if(jTextFieldLivHinten.getText().equals(""))
                            jTextFieldLivHinten.setValue(0);
                        jTextFieldLivHinten.commitEdit();
                        if(((Number)jTextFieldLivHinten.getValue()).intValue() <= 0)
                            jTextFieldLivHinten.setBackground(Utilities.LIGHT_RED);
                        else
                            jTextFieldLivHinten.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                    // Refreshes the Hinten total after this part is edited.
                    jTextFieldLiHintenUpdate();
                }
                public void focusGained(FocusEvent e){
                if(jTextFieldLivHinten.getText().equals("0"))
                    jTextFieldLivHinten.setText("");
                getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_Liv.jpg");
                getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiv"));
                }
            });
        }
        return this.jTextFieldLivHinten;
    }

    /**
     * This method initializes getJTextFieldLiqHinten
     *
     * @return JFormattedTextField
     */
    private JFormattedTextField getJTextFieldLiqHinten(){
        if (this.jTextFieldLiqHinten == null) {
            // Second Hinten part, with the same handling as LivHinten.
            this.jTextFieldLiqHinten = new JFormattedTextField(Integer.valueOf(0));
            this.jTextFieldLiqHinten.setColumns(10);
            this.jTextFieldLiqHinten.setHorizontalAlignment(JTextField.RIGHT);
            this.jTextFieldLiqHinten.setVisible(false);
            this.jTextFieldLiqHinten.setText(String.valueOf(this.Data.getLiqHinten()));
            this.jTextFieldLiqHinten.addFocusListener(new FocusAdapter(){
                public void focusLost(FocusEvent e) {
                    try {
                        if(jTextFieldLiqHinten.getText().equals(""))
                            jTextFieldLiqHinten.setValue(0);
                        jTextFieldLiqHinten.commitEdit();
                        if(((Number)jTextFieldLiqHinten.getValue()).intValue() <= 0)
                            jTextFieldLiqHinten.setBackground(Utilities.LIGHT_RED);
                        else
                            jTextFieldLiqHinten.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                    jTextFieldLiHintenUpdate();
                }
                public void focusGained(FocusEvent e){
                if(jTextFieldLiqHinten.getText().equals("0"))
                    jTextFieldLiqHinten.setText("");
                getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_Liq.jpg");
                getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiq"));
                }
            });
        }
        return this.jTextFieldLiqHinten;
    }

    /**
     * This method initializes getJTextFieldLilHinten
     *
     * @return JFormattedTextField
     */
    private JFormattedTextField getJTextFieldLilHinten(){
        if (this.jTextFieldLilHinten == null) {
            // Third Hinten part. Together with Liv and Liq Hinten, it feeds
            // jTextFieldLiHintenUpdate.
            this.jTextFieldLilHinten = new JFormattedTextField(Integer.valueOf(0));
            this.jTextFieldLilHinten.setColumns(10);
            this.jTextFieldLilHinten.setHorizontalAlignment(JTextField.RIGHT);
            this.jTextFieldLilHinten.setVisible(false);
            this.jTextFieldLilHinten.setText(String.valueOf(this.Data.getLilHinten()));
            this.jTextFieldLilHinten.addFocusListener(new FocusAdapter(){
                public void focusLost(FocusEvent e) {
                    try {
                        if(jTextFieldLilHinten.getText().equals(""))
                            jTextFieldLilHinten.setValue(0);
                        jTextFieldLilHinten.commitEdit();
                        if(((Number)jTextFieldLilHinten.getValue()).intValue() <= 0)
                            jTextFieldLilHinten.setBackground(Utilities.LIGHT_RED);
                        else
                            jTextFieldLilHinten.setBackground(Color.WHITE);
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                    // Refreshes the Hinten total after the Lil part changes.
                    jTextFieldLiHintenUpdate();
                }
                public void focusGained(FocusEvent e){
                if(jTextFieldLilHinten.getText().equals("0"))
                    jTextFieldLilHinten.setText("");
                getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_Lil.jpg");
                getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLil"));
                }
            });
        }
        return this.jTextFieldLilHinten;
    }

    /**
     * This method initializes jAsyncCheckBox
     *
     * @return JCheckBox
     */
    private JCheckBox getJAsyncCheckBox() {
        if (this.jAsyncCheckBox == null) {
            // The text sits after the box (TRAILING), and the label comes from the
            // AsymmetrischeWinkel text.
            this.jAsyncCheckBox = new JCheckBox();
            this.jAsyncCheckBox.setText(LanguageManager.getLabelText("AsymmetrischeWinkel"));
            this.jAsyncCheckBox.setHorizontalTextPosition(SwingConstants.TRAILING);
            // Starts selected, with all Hinten and Rechts inputs enabled, before the listener is
            // attached. The later setSelected call therefore fires DESELECTED only when the stored
            // flag is false.
            this.jAsyncCheckBox.setSelected(true);
            this.jAsyncCheckBox.addItemListener(new ItemListener(){
               public void itemStateChanged(ItemEvent e) {
                   switch(e.getStateChange()){
                // Re-enables the hand-typed Hinten and Rechts angle and length inputs and sets
                // their backgrounds to white, so the user can edit them independently.
                case ItemEvent.SELECTED:
                    jLabelAlphaHinten.setEnabled(true);
                    jTextFieldAlphaHinten.setEnabled(true);
                    jTextFieldAlphaHinten.setBackground(Color.WHITE);
                    jLabelDegreeAlphaHinten.setEnabled(true);
                    jLabelBetaHinten.setEnabled(true);
                    jTextFieldBetaHinten.setEnabled(true);
                    jTextFieldBetaHinten.setBackground(Color.WHITE);
                    jLabelDegreeBetaHinten.setEnabled(true);
                    jLabelAlphaRechts.setEnabled(true);
                    jTextFieldAlphaRechts.setEnabled(true);
                    jTextFieldAlphaRechts.setBackground(Color.WHITE);
                    jLabelDegreeAlphaRechts.setEnabled(true);
                    jLabelLivHinten.setEnabled(true);
                    jLabelLiqHinten.setEnabled(true);
                    jLabelLilHinten.setEnabled(true);
                    jTextFieldLivHinten.setEnabled(true);
                    jTextFieldLivHinten.setBackground(Color.WHITE);
                    jTextFieldLiqHinten.setEnabled(true);
                    jTextFieldLiqHinten.setBackground(Color.WHITE);
                    jTextFieldLilHinten.setEnabled(true);
                    jTextFieldLilHinten.setBackground(Color.WHITE);
                    jLabelmmHinten2.setEnabled(true);
                    jLabelmmHinten3.setEnabled(true);
                    jLabelmmHinten4.setEnabled(true);
                    jLabelLivRechts.setEnabled(true);
                    jLabelLiqRechts.setEnabled(true);
                    jTextFieldLivRechts.setEnabled(true);
                    jTextFieldLivRechts.setBackground(Color.WHITE);
                    jTextFieldLiqRechts.setEnabled(true);
                    jTextFieldLiqRechts.setBackground(Color.WHITE);
                    jLabelmmRechts2.setEnabled(true);
                    jLabelmmRechts3.setEnabled(true);
                    break;
                // Disables and greys each Hinten and Rechts input, then copies the matching Vorn
                // or Links content, so both sides start equal before the caret mirrors take over.
                case ItemEvent.DESELECTED:
                    jLabelAlphaHinten.setEnabled(false);
                    jTextFieldAlphaHinten.setEnabled(false);
                    // Angles are copied as values, so the committed Hinten and Rechts numbers
                    // equal the Vorn and Links numbers at once.
                    jTextFieldAlphaHinten.setValue(jTextFieldAlphaVorn.getValue());
                    jTextFieldAlphaHinten.setBackground(SystemColor.control);
                    jLabelDegreeAlphaHinten.setEnabled(false);
                    jLabelBetaHinten.setEnabled(false);
                    jTextFieldBetaHinten.setEnabled(false);
                    jTextFieldBetaHinten.setValue(jTextFieldBetaVorn.getValue());
                    jTextFieldBetaHinten.setBackground(SystemColor.control);
                    jLabelDegreeBetaHinten.setEnabled(false);
                    jLabelAlphaRechts.setEnabled(false);
                    jTextFieldAlphaRechts.setEnabled(false);
                    jTextFieldAlphaRechts.setValue(jTextFieldAlphaLinks.getValue());
                    jTextFieldAlphaRechts.setBackground(SystemColor.control);
                    jLabelDegreeAlphaRechts.setEnabled(false);
                    jLabelLivHinten.setEnabled(false);
                    jLabelLiHinten.setEnabled(false);
                    jLabelLiqHinten.setEnabled(false);
                    jLabelLilHinten.setEnabled(false);
                    jTextFieldLivHinten.setEnabled(false);
                    // Lengths are copied as text: the display matches at once, but getValue keeps
                    // the old number until a commit. save commits each field before reading it, so
                    // the copied text is what gets stored.
                    jTextFieldLivHinten.setText(jTextFieldLivVorn.getText());
                    jTextFieldLivHinten.setBackground(SystemColor.control);
                    jTextFieldLiHinten.setEnabled(false);
                    jTextFieldLiHinten.setText(jTextFieldLiVorn.getText());
                    jTextFieldLiHinten.setBackground(SystemColor.control);
                    jTextFieldLiqHinten.setEnabled(false);
                    jTextFieldLiqHinten.setText(jTextFieldLiqVorn.getText());
                    jTextFieldLiqHinten.setBackground(SystemColor.control);
                    jTextFieldLilHinten.setEnabled(false);
                    jTextFieldLilHinten.setText(jTextFieldLilVorn.getText());
                    jTextFieldLilHinten.setBackground(SystemColor.control);
                    jLabelmmHinten1.setEnabled(false);
                    jLabelmmHinten2.setEnabled(false);
                    jLabelmmHinten3.setEnabled(false);
                    jLabelmmHinten4.setEnabled(false);
                    jLabelLiRechts.setEnabled(false);
                    jLabelLivRechts.setEnabled(false);
                    jLabelLiqRechts.setEnabled(false);
                    jTextFieldLivRechts.setEnabled(false);
                    jTextFieldLivRechts.setText(jTextFieldLivLinks.getText());
                    jTextFieldLivRechts.setBackground(SystemColor.control);
                    jTextFieldLiRechts.setEnabled(false);
                    jTextFieldLiRechts.setText(jTextFieldLiLinks.getText());
                    jTextFieldLiRechts.setBackground(SystemColor.control);
                    jTextFieldLiqRechts.setEnabled(false);
                    jTextFieldLiqRechts.setText(jTextFieldLiqLinks.getText());
                    jTextFieldLiqRechts.setBackground(SystemColor.control);
                    jLabelmmRechts1.setEnabled(false);
                    jLabelmmRechts2.setEnabled(false);
                    jLabelmmRechts3.setEnabled(false);
                    break;
                }
               }
            });
            // Applies the stored flag. A false flag fires DESELECTED right away, so the form opens
            // in symmetric input with the copies already in place.
            this.jAsyncCheckBox.setSelected(this.Data.isWinkelAsymmetrisch());
        }
        return this.jAsyncCheckBox;
    }

    @Override
    public MessagePanel getMessagePanel() {
        // The constructor already creates this panel, so the null check only matters if the field
        // is ever cleared.
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
        }
        return this.messagePanel;
    }

}
