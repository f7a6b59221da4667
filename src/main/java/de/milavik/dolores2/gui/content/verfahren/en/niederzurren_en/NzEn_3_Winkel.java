/*
 * Builds one Swing input step that collects either a left and right angle or, instead, left and
 * right Liv and Liq lengths with a derived Li, and writes them into a shared SicherungDTO. The
 * constructor builds every widget through lazy getters and seeds them from the DTO. initComponents
 * then commits their text and selects the angle or length radio button, whose item listeners show
 * one group of rows and hide the other. While the asymmetry checkbox is off, caret listeners copy
 * each left value into its disabled right twin. Focus handlers colour fields as they are left,
 * recompute Li and switch the help picture and text; verify() rechecks the selected mode and
 * save() writes it back.
 */
package de.milavik.dolores2.gui.content.verfahren.en.niederzurren_en;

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
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.NumberFormatter;

/**
 * Step of the NzEn process - enter the fields for angle or length
 */
public class NzEn_3_Winkel extends VerfahrensStep {

    private static final long serialVersionUID = 1L;
    /**
     * Outer GridBag wrapper that is added to this step in initialize(); its only child is the
     * titled content panel.
     */
    private JPanel jInputPanel = null;
	private JPanel jInputTopLeftContentPanel = null;
	private JLabel jLabelAngleLeft = null;
	private JFormattedTextField jTextFieldAngleLeft = null;
	private JLabel jDegreeLabel = null;
	private ImageComponent jPicturePanel = null;
	private DocumentationComponent jDocPanel = null;
	/**
	 * DTO shared with the rest of the process: read while the widgets are built and in
	 * initComponents, and written only by save().
	 */
	private SicherungDTO Data = null;
	private JLabel jLabelLivLeft = null;
	private JLabel jLabelLiLeft = null;
	private JLabel jLabelLiqLeft = null;
	private JFormattedTextField jTextFieldLivLeft = null;
	/**
	 * Li fields on both sides are hidden, disabled and greyed from creation; they show a value
	 * derived from Liv and Liq by the update methods rather than typed input.
	 */
	private JFormattedTextField jTextFieldLiLeft = null;
	private JFormattedTextField jTextFieldLiqLeft = null;
	private JLabel jLabelcmLeft1 = null;
	private JLabel jLabelcmLeft2 = null;
	private JLabel jLabelcmLeft3 = null;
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
	 * While unselected, the right-side angle and lengths are disabled and follow the left ones;
	 * verify() and save() both read its state.
	 */
	private JCheckBox jAsyncCheckBox = null;
	/**
	 * Collects the error texts produced by verify(); assigned in the constructor before any widget
	 * exists, so it is never null once construction finishes.
	 */
	private MessagePanel messagePanel = null;

	/**
	 * Creates the step for the given data
	 */
	public NzEn_3_Winkel(SicherungDTO pData) {
		super();
		// Data has to be assigned before initialize(), because the field getters read their
		// starting values from it while the panel is built.
		this.Data = pData;
		this.messagePanel = new MessagePanel();
		initialize();
	}

	/*
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// FlowLayout with 10-pixel gaps holds the single input panel inside the step.
		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setHgap(10);
		flowLayout.setVgap(10);
		this.setLayout(flowLayout);
		// The step's component name is a localized label text rather than a fixed identifier.
		this.setName(LanguageManager.getLabelText("WinkelOderLaengen"));
		this.setSize(new Dimension(320, 450));
		this.setVisible(false);
		// Adding the input panel triggers the construction of every label, field, button and the
		// checkbox through the lazy getters.
		this.add(getJInputPanel(), null);
		// Must run after the panel is built: initComponents dereferences the field members
		// directly and the radio listeners it fires toggle labels that exist only from that point
		// on.
		this.initComponents();
	}
	
	/**
	 * Moves the text placed into each field at construction into the field's committed value, then
	 * selects the radio button matching Data.isMitWinkel(). The length fields were filled with
	 * setText, so until this commit their getValue still returns the 0 they were created with, and
	 * verify, save and the caret listeners all read getValue. A ParseException from any field
	 * stops the sequence there: later fields stay uncommitted and neither radio button gets
	 * selected; the error is only shown in an ExceptionDialog.
	 */
	public void initComponents() {
		try {
            this.jTextFieldAngleLeft.commitEdit();
            this.jTextFieldAngleRight.commitEdit();
            this.jTextFieldLiLeft.commitEdit();
            this.jTextFieldLivLeft.commitEdit();
            this.jTextFieldLiqLeft.commitEdit();
            this.jTextFieldLiRight.commitEdit();
            this.jTextFieldLivRight.commitEdit();
            this.jTextFieldLiqRight.commitEdit();
            // With the flag true, selecting the angle button fires SELECTED, showing the angle
            // rows and hiding the length rows, and the following setSelected(false) on the already
            // unselected length button fires nothing. With the flag false, the angle button is
            // already unselected and the length button's SELECTED event swaps the rows instead.
            this.jRadioButtonAngle.setSelected(this.Data.isMitWinkel());
            this.jRadioButtonLength.setSelected(!Data.isMitWinkel());
        } catch (ParseException e) {
            new ExceptionDialog(e);
        }
	}

	/**
	 * This method initializes jInputPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJInputPanel() {
		// Built once; the single content panel sits in cell (0,0), anchored west and stretched
		// horizontally.
		if (jInputPanel == null) {
			GridBagConstraints inputPanelConstraints = new GridBagConstraints();
			inputPanelConstraints.gridx = 0;
			inputPanelConstraints.anchor = GridBagConstraints.WEST;
			inputPanelConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			inputPanelConstraints.gridy = 0;
			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			jInputPanel.add(getJInputTopLeftContentPanel(),
					inputPanelConstraints);
		}
		return jInputPanel;
	}
	
	/**
	 * @see de.milavik.dolores2.gui.content.verfahren.VerfahrensStep#getInputPanel()
	 */
	@Override
	public JPanel getInputPanel() {
		// The step itself is the input panel: jInputPanel was added to it in initialize(), so
		// callers receive the whole step including its FlowLayout.
		return this;
	}
	
	/**
     * Verify the entered values
     * @return True if entered values are accepted
     */
    @Override
    public boolean verify() {
    	// Checks only committed values from getValue, so text typed but not yet committed by a
    	// focus-lost handler is not seen. Every check runs even after one fails, so all errors are
    	// collected in messagePanel at once, each bad field turns red and each good one white.
    	// Only the selected mode is checked, and the derived Li fields never are; their inputs Liv
    	// and Liq are.
    	boolean returnValue = true;
    	
    	// Cleared before any check so that only the errors of this call remain listed.
    	messagePanel.clear();
    	
    	//Verify Alpha
        if (jRadioButtonAngle.isSelected()) {
            if (((Number) jTextFieldAngleLeft.getValue()).doubleValue() <= 0
			    	|| ((Number) jTextFieldAngleLeft.getValue()).doubleValue() > 90) {
			    jTextFieldAngleLeft.setBackground(Utilities.LIGHT_RED);
			    messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelAlphaLinks"));
			    returnValue = false;
			} else {
			    jTextFieldAngleLeft.setBackground(Color.WHITE);
			}
            
            // The right angle is validated only when asymmetric; otherwise it is disabled and
            // mirrors the left value, so it is just greyed with SystemColor.control.
            if (jAsyncCheckBox.isSelected()) {
            	if (((Number) jTextFieldAngleRight.getValue()).doubleValue() <= 0
    			    	|| ((Number) jTextFieldAngleRight.getValue()).doubleValue() > 90) {
    			    jTextFieldAngleRight.setBackground(Utilities.LIGHT_RED);
    			    messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelAlphaRechts"));
    			    returnValue = false;
    			} else {
    			    jTextFieldAngleRight.setBackground(Color.WHITE);
    			}
            } else {
            	jTextFieldAngleRight.setBackground(SystemColor.control);
            }
        
    	//Verify liv, liq
        } else {
        	// Length mode: Liv and Liq must both be strictly positive, so 0 fails and 1 passes;
        	// there is no upper bound.
        	if (((Number) jTextFieldLivLeft.getValue()).doubleValue() <= 0) {
			    jTextFieldLivLeft.setBackground(Utilities.LIGHT_RED);
			    messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLivLinks"));
			    returnValue = false;
			} else {
			    jTextFieldLivLeft.setBackground(Color.WHITE);
			}
        	
        	if (((Number) jTextFieldLiqLeft.getValue()).doubleValue() <= 0) {
			    jTextFieldLiqLeft.setBackground(Utilities.LIGHT_RED);
			    messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLiqLinks"));
			    returnValue = false;
			} else {
			    jTextFieldLiqLeft.setBackground(Color.WHITE);
			}
        	
        	// Right lengths are checked only when asymmetric, with the same positivity rule as the
        	// left ones.
        	if (jAsyncCheckBox.isSelected()) {
        		if (((Number) jTextFieldLivRight.getValue()).doubleValue() <= 0) {
				    jTextFieldLivRight.setBackground(Utilities.LIGHT_RED);
				    messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLivRechts"));
				    returnValue = false;
				} else {
				    jTextFieldLivRight.setBackground(Color.WHITE);
				}
        	
        		if (((Number) jTextFieldLiqRight.getValue()).doubleValue() <= 0) {
				    jTextFieldLiqRight.setBackground(Utilities.LIGHT_RED);
				    messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLiqRechts"));
				    returnValue = false;
				} else {
				    jTextFieldLiqRight.setBackground(Color.WHITE);
				}
        	} else {
        		// The right Li is greyed here as well although it is never validated, so all three
        		// disabled right fields look alike.
        		jTextFieldLiRight.setBackground(SystemColor.control);
        		jTextFieldLivRight.setBackground(SystemColor.control);
        		jTextFieldLiqRight.setBackground(SystemColor.control);
        	}
        }
    	// True only if every check that ran for the selected mode passed.
    	return returnValue;
    }

	/**
	 * This method initializes jInputTopLeftContentPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJInputTopLeftContentPanel() {
		// Builds the titled GridBag panel once. Column 0 holds labels, column 1 fields and column
		// 2 the unit labels. Row 2 is the angle-or-length choice, row 3 the asymmetry checkbox,
		// rows 4 and 5 the left and right angles, rows 6 to 8 the left Li, Liv and Liq, and rows 9
		// to 11 the right ones. Angle rows and length rows share the panel but are shown
		// alternately by the radio button listeners.
		if (jInputTopLeftContentPanel == null) {
		    // Weights of 1.0 let the checkbox cell take the panel's spare space, while fill NONE
		    // and anchor EAST keep the checkbox at its preferred size on the right of columns 1
		    // and 2.
		    GridBagConstraints asyncCheckBoxConstraints = new GridBagConstraints();
		    asyncCheckBoxConstraints.gridx = 1;
		    asyncCheckBoxConstraints.anchor = GridBagConstraints.EAST;
		    asyncCheckBoxConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
		    asyncCheckBoxConstraints.fill = java.awt.GridBagConstraints.NONE;
		    asyncCheckBoxConstraints.weightx = 1.0D;
		    asyncCheckBoxConstraints.weighty = 1.0D;
		    asyncCheckBoxConstraints.gridwidth = 2;
		    asyncCheckBoxConstraints.gridy = 3;
		    GridBagConstraints rightCm1Constraints = new GridBagConstraints();
		    rightCm1Constraints.insets = new java.awt.Insets(5, 0, 5, 16);
		    rightCm1Constraints.gridx = 2;
		    rightCm1Constraints.gridy = 9;
		    rightCm1Constraints.anchor = GridBagConstraints.WEST;
		    GridBagConstraints rightCm2Constraints = new GridBagConstraints();
		    rightCm2Constraints.insets = new java.awt.Insets(5, 0, 5, 16);
		    rightCm2Constraints.gridx = 2;
		    rightCm2Constraints.gridy = 10;
		    rightCm2Constraints.anchor = GridBagConstraints.WEST;
		    GridBagConstraints rightCm3Constraints = new GridBagConstraints();
		    rightCm3Constraints.insets = new java.awt.Insets(5, 0, 5, 16);
		    rightCm3Constraints.gridx = 2;
		    rightCm3Constraints.gridy = 11;
		    rightCm3Constraints.anchor = GridBagConstraints.WEST;
		    // All six unit labels start hidden, like the length fields, and become visible only
		    // when the length radio button is selected.
		    jLabelcmRight3 = new JLabel();
		    jLabelcmRight3.setText("mm");
		    jLabelcmRight3.setVisible(false);
		    jLabelcmRight2 = new JLabel();
		    jLabelcmRight2.setText("mm");
		    jLabelcmRight2.setVisible(false);
		    jLabelcmRight1 = new JLabel();
		    jLabelcmRight1.setText("mm");
		    // The Li unit labels on both sides are also disabled, so they are greyed like the Li
		    // fields they belong to.
		    jLabelcmRight1.setEnabled(false);
		    jLabelcmRight1.setVisible(false);
		    GridBagConstraints rightLivLabelConstraints = new GridBagConstraints();
		    rightLivLabelConstraints.gridx = 0;
		    rightLivLabelConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
		    rightLivLabelConstraints.anchor = GridBagConstraints.WEST;
		    rightLivLabelConstraints.gridy = 10;
		    GridBagConstraints rightLiLabelConstraints = new GridBagConstraints();
		    rightLiLabelConstraints.gridx = 0;
		    rightLiLabelConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
		    rightLiLabelConstraints.anchor = GridBagConstraints.WEST;
		    rightLiLabelConstraints.gridy = 9;
		    GridBagConstraints rightLivFieldConstraints = new GridBagConstraints();
		    rightLivFieldConstraints.fill = java.awt.GridBagConstraints.NONE;
		    rightLivFieldConstraints.gridx = 1;
		    rightLivFieldConstraints.gridy = 10;
		    rightLivFieldConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
		    rightLivFieldConstraints.anchor = GridBagConstraints.WEST;
		    rightLivFieldConstraints.weightx = 0.0D;
		    GridBagConstraints rightLiFieldConstraints = new GridBagConstraints();
		    rightLiFieldConstraints.fill = java.awt.GridBagConstraints.NONE;
		    rightLiFieldConstraints.gridx = 1;
		    rightLiFieldConstraints.gridy = 9;
		    rightLiFieldConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
		    rightLiFieldConstraints.anchor = GridBagConstraints.WEST;
		    rightLiFieldConstraints.weightx = 0.0D;
		    // The right length labels start hidden; the length radio button's listener shows them
		    // together with their fields.
		    jLabelLivRight = new JLabel();
		    jLabelLivRight.setHorizontalAlignment(10);
		    jLabelLivRight.setText(LanguageManager.getLabelText("LivRechts"));
		    jLabelLivRight.setVisible(false);
		    jLabelLiRight = new JLabel();
		    jLabelLiRight.setText(LanguageManager.getLabelText("LiRechts"));
		    jLabelLiRight.setVisible(false);
		    jLabelLiqRight = new JLabel();
		    jLabelLiqRight.setHorizontalAlignment(10);
		    jLabelLiqRight.setText(LanguageManager.getLabelText("LiqRechts"));
		    jLabelLiqRight.setVisible(false);
		    GridBagConstraints rightLiqFieldConstraints = new GridBagConstraints();
		    rightLiqFieldConstraints.fill = java.awt.GridBagConstraints.NONE;
		    rightLiqFieldConstraints.gridx = 1;
		    rightLiqFieldConstraints.gridy = 11;
		    rightLiqFieldConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
		    rightLiqFieldConstraints.anchor = GridBagConstraints.WEST;
		    rightLiqFieldConstraints.weightx = 0.0D;
		    GridBagConstraints rightLiqLabelConstraints = new GridBagConstraints();
		    rightLiqLabelConstraints.gridx = 0;
		    rightLiqLabelConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
		    rightLiqLabelConstraints.anchor = GridBagConstraints.WEST;
		    rightLiqLabelConstraints.gridy = 11;
		    GridBagConstraints degreeRightConstraints = new GridBagConstraints();
		    degreeRightConstraints.gridx = 2;
		    degreeRightConstraints.insets = new java.awt.Insets(5, 0, 5, 16);
		    degreeRightConstraints.anchor = GridBagConstraints.WEST;
		    degreeRightConstraints.gridy = 5;
		    // The angle labels and fields keep the default visibility, so before any radio
		    // selection the angle rows show and the length rows do not.
		    this.jDegreeRightLabel = new JLabel();
		    this.jDegreeRightLabel.setText("°");
		    GridBagConstraints angleRightFieldConstraints = new GridBagConstraints();
		    angleRightFieldConstraints.fill = java.awt.GridBagConstraints.NONE;
		    angleRightFieldConstraints.gridx = 1;
		    angleRightFieldConstraints.gridy = 5;
		    angleRightFieldConstraints.anchor = GridBagConstraints.WEST;
		    angleRightFieldConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
		    angleRightFieldConstraints.weightx = 0.0D;
		    GridBagConstraints angleRightLabelConstraints = new GridBagConstraints();
		    angleRightLabelConstraints.gridx = 0;
		    angleRightLabelConstraints.anchor = GridBagConstraints.WEST;
		    angleRightLabelConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
		    angleRightLabelConstraints.gridy = 5;
		    this.jLabelAngleRight = new JLabel();
		    this.jLabelAngleRight.setText(LanguageManager.getLabelText("WinkelRechts"));
		    GridBagConstraints angleLengthLabelConstraints = new GridBagConstraints();
		    angleLengthLabelConstraints.gridx = 0;
		    angleLengthLabelConstraints.anchor = GridBagConstraints.WEST;
		    angleLengthLabelConstraints.insets = new java.awt.Insets(5, 10, 5, 20);
		    angleLengthLabelConstraints.gridy = 2;
		    jLabelAngleLength = new JLabel();
		    jLabelAngleLength.setText(LanguageManager.getLabelText("BerechnungMit"));
		    GridBagConstraints angleLengthPanelConstraints = new GridBagConstraints();
		    angleLengthPanelConstraints.gridx = 1;
		    angleLengthPanelConstraints.anchor = GridBagConstraints.WEST;
		    angleLengthPanelConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
		    angleLengthPanelConstraints.gridy = 2;
		    GridBagConstraints leftCm3Constraints = new GridBagConstraints();
		    leftCm3Constraints.gridx = 2;
		    leftCm3Constraints.anchor = GridBagConstraints.WEST;
		    leftCm3Constraints.insets = new java.awt.Insets(5, 0, 5, 16);
		    leftCm3Constraints.gridy = 8;
		    jLabelcmLeft3 = new JLabel();
		    jLabelcmLeft3.setText("mm");
		    jLabelcmLeft3.setVisible(false);
		    GridBagConstraints leftCm2Constraints = new GridBagConstraints();
		    leftCm2Constraints.gridx = 2;
		    leftCm2Constraints.anchor = GridBagConstraints.WEST;
		    leftCm2Constraints.insets = new java.awt.Insets(5, 0, 5, 16);
		    leftCm2Constraints.gridy = 7;
		    jLabelcmLeft2 = new JLabel();
		    jLabelcmLeft2.setText("mm");
		    jLabelcmLeft2.setVisible(false);
		    GridBagConstraints leftCm1Constraints = new GridBagConstraints();
		    leftCm1Constraints.gridx = 2;
		    leftCm1Constraints.anchor = GridBagConstraints.WEST;
		    leftCm1Constraints.insets = new java.awt.Insets(5, 0, 5, 16);
		    leftCm1Constraints.gridy = 6;
		    jLabelcmLeft1 = new JLabel();
		    jLabelcmLeft1.setText("mm");
		    jLabelcmLeft1.setEnabled(false);
		    jLabelcmLeft1.setVisible(false);
		    GridBagConstraints leftLivFieldConstraints = new GridBagConstraints();
		    leftLivFieldConstraints.fill = java.awt.GridBagConstraints.NONE;
		    leftLivFieldConstraints.gridy = 7;
		    leftLivFieldConstraints.weightx = 0.0D;
		    leftLivFieldConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
		    leftLivFieldConstraints.anchor = GridBagConstraints.WEST;
		    leftLivFieldConstraints.gridx = 1;
		    GridBagConstraints leftLiFieldConstraints = new GridBagConstraints();
		    leftLiFieldConstraints.fill = java.awt.GridBagConstraints.NONE;
		    leftLiFieldConstraints.gridy = 6;
		    leftLiFieldConstraints.weightx = 0.0D;
		    leftLiFieldConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
		    leftLiFieldConstraints.anchor = GridBagConstraints.WEST;
		    leftLiFieldConstraints.gridx = 1;
		    GridBagConstraints leftLiqFieldConstraints = new GridBagConstraints();
		    leftLiqFieldConstraints.fill = java.awt.GridBagConstraints.NONE;
		    leftLiqFieldConstraints.gridy = 8;
		    leftLiqFieldConstraints.weightx = 0.0D;
		    leftLiqFieldConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
		    leftLiqFieldConstraints.anchor = GridBagConstraints.WEST;
		    leftLiqFieldConstraints.gridx = 1;
		    GridBagConstraints leftLivLabelConstraints = new GridBagConstraints();
		    leftLivLabelConstraints.gridx = 0;
		    leftLivLabelConstraints.anchor = GridBagConstraints.WEST;
		    leftLivLabelConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
		    leftLivLabelConstraints.fill = java.awt.GridBagConstraints.NONE;
		    leftLivLabelConstraints.gridy = 7;
		    jLabelLiLeft = new JLabel();
		    jLabelLiLeft.setText(LanguageManager.getLabelText("LiLinks"));
		    // The left Li label is disabled as well as hidden, matching its read-only field.
		    jLabelLiLeft.setEnabled(false);
		    jLabelLiLeft.setVisible(false);
		    GridBagConstraints leftLiLabelConstraints = new GridBagConstraints();
		    leftLiLabelConstraints.gridx = 0;
		    leftLiLabelConstraints.anchor = GridBagConstraints.WEST;
		    leftLiLabelConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
		    leftLiLabelConstraints.fill = java.awt.GridBagConstraints.NONE;
		    leftLiLabelConstraints.gridy = 6;
		    jLabelLivLeft = new JLabel();
		    jLabelLivLeft.setText(LanguageManager.getLabelText("LivLinks"));
		    jLabelLivLeft.setHorizontalAlignment(10);
		    jLabelLivLeft.setVisible(false);
		    GridBagConstraints leftLiqLabelConstraints = new GridBagConstraints();
		    leftLiqLabelConstraints.gridx = 0;
		    leftLiqLabelConstraints.anchor = GridBagConstraints.WEST;
		    leftLiqLabelConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
		    leftLiqLabelConstraints.fill = java.awt.GridBagConstraints.NONE;
		    leftLiqLabelConstraints.gridy = 8;
		    jLabelLiqLeft = new JLabel();
		    jLabelLiqLeft.setText(LanguageManager.getLabelText("LiqLinks"));
		    jLabelLiqLeft.setHorizontalAlignment(10);
		    jLabelLiqLeft.setVisible(false);
		    GridBagConstraints angleLeftLabelConstraints = new GridBagConstraints();
		    angleLeftLabelConstraints.anchor = GridBagConstraints.WEST;
		    angleLeftLabelConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
		    angleLeftLabelConstraints.weightx = 0.0D;
		    angleLeftLabelConstraints.gridx = 0;
		    angleLeftLabelConstraints.gridy = 4;
		    angleLeftLabelConstraints.fill = GridBagConstraints.NONE;
		    GridBagConstraints degreeLeftConstraints = new GridBagConstraints();
		    degreeLeftConstraints.gridx = 2;
		    degreeLeftConstraints.anchor = GridBagConstraints.WEST;
		    degreeLeftConstraints.insets = new java.awt.Insets(5, 0, 5, 16);
		    degreeLeftConstraints.fill = GridBagConstraints.NONE;
		    degreeLeftConstraints.weightx = 0.0D;
		    degreeLeftConstraints.gridy = 4;
		    jDegreeLabel = new JLabel();
		    jDegreeLabel.setText("°");
		    GridBagConstraints angleLeftFieldConstraints = new GridBagConstraints();
		    angleLeftFieldConstraints.fill = GridBagConstraints.NONE;
		    angleLeftFieldConstraints.anchor = GridBagConstraints.WEST;
		    angleLeftFieldConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
		    angleLeftFieldConstraints.gridx = 1;
		    angleLeftFieldConstraints.gridy = 4;
		    angleLeftFieldConstraints.weightx = 0.0D;
		    jLabelAngleLeft = new JLabel();
		    jLabelAngleLeft.setText(LanguageManager.getLabelText("WinkelLinks"));
		    this.jInputTopLeftContentPanel = new JPanel();
		    this.jInputTopLeftContentPanel.setLayout(new GridBagLayout());
		    // The titled border gives the whole block a bold 12-point heading from the label
		    // texts.
		    jInputTopLeftContentPanel.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("WinkelUndLaengen"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
		    // GridBag places each component by its constraints, so the order of these add calls
		    // does not decide the layout; the field getters called here create each field on first
		    // use.
		    jInputTopLeftContentPanel.add(jLabelAngleLeft, angleLeftLabelConstraints);
		    jInputTopLeftContentPanel.add(getJTextFieldAngleLeft(), angleLeftFieldConstraints);
		    jInputTopLeftContentPanel.add(jDegreeLabel, degreeLeftConstraints);
		    jInputTopLeftContentPanel.add(jLabelAngleRight, angleRightLabelConstraints);
		    jInputTopLeftContentPanel.add(getJTextFieldAngleRight(), angleRightFieldConstraints);
		    jInputTopLeftContentPanel.add(jDegreeRightLabel, degreeRightConstraints);
		    jInputTopLeftContentPanel.add(jLabelLiLeft, leftLiLabelConstraints);
		    jInputTopLeftContentPanel.add(getJTextFieldLiLeft(), leftLiFieldConstraints);
		    jInputTopLeftContentPanel.add(jLabelcmLeft1, leftCm1Constraints);
		    jInputTopLeftContentPanel.add(jLabelLivLeft, leftLivLabelConstraints);
		    jInputTopLeftContentPanel.add(getJTextFieldLivLeft(), leftLivFieldConstraints);
		    jInputTopLeftContentPanel.add(jLabelcmLeft2, leftCm2Constraints);
		    jInputTopLeftContentPanel.add(jLabelLiqLeft, leftLiqLabelConstraints);
		    jInputTopLeftContentPanel.add(getJTextFieldLiqLeft(), leftLiqFieldConstraints);
		    jInputTopLeftContentPanel.add(jLabelcmLeft3, leftCm3Constraints);
		    jInputTopLeftContentPanel.add(jLabelAngleLength, angleLengthLabelConstraints);
		    jInputTopLeftContentPanel.add(jLabelLiRight, rightLiLabelConstraints);
		    jInputTopLeftContentPanel.add(getJTextFieldLiRight(), rightLiFieldConstraints);
		    jInputTopLeftContentPanel.add(jLabelcmRight1, rightCm1Constraints);
		    jInputTopLeftContentPanel.add(jLabelLivRight, rightLivLabelConstraints);
		    jInputTopLeftContentPanel.add(getJTextFieldLivRight(), rightLivFieldConstraints);
		    jInputTopLeftContentPanel.add(jLabelcmRight2, rightCm2Constraints);
		    jInputTopLeftContentPanel.add(jLabelLiqRight, rightLiqLabelConstraints);
		    jInputTopLeftContentPanel.add(getJTextFieldLiqRight(), rightLiqFieldConstraints);
		    jInputTopLeftContentPanel.add(jLabelcmRight3, rightCm3Constraints);
		    // The radio button panel goes into row 2, column 1, next to the label for the choice.
		    jInputTopLeftContentPanel.add(getJPanelAngleLength(), angleLengthPanelConstraints);
		    // The checkbox is built last: its getter may fire a DESELECTED event from
		    // Data.isWinkelAsymmetrisch(), and that handler touches every angle and length field
		    // and label, which all exist only from this point on.
		    jInputTopLeftContentPanel.add(getJAsyncCheckBox(), asyncCheckBoxConstraints);
		}
		return jInputTopLeftContentPanel;
	}

	/**
	 * This method initializes jTextFieldAngleLeft
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldAngleLeft() {
		if (jTextFieldAngleLeft == null) {
			// A default NumberFormatter accepts any number; the field starts from
			// Data.getAlphaVorn() boxed as a Double.
			jTextFieldAngleLeft = new JFormattedTextField(new NumberFormatter());
			jTextFieldAngleLeft.setColumns(10);
			jTextFieldAngleLeft.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldAngleLeft.setValue(new Double(Data.getAlphaVorn()));
			jTextFieldAngleLeft.addFocusListener(new java.awt.event.FocusAdapter() {
			    @Override
                public void focusLost(java.awt.event.FocusEvent e) {
			        try {
                        // Empty text cannot be parsed as a number, so commitEdit would throw;
                        // setting 0 first turns an emptied field into a value that is then marked
                        // red as out of range.
                        if (jTextFieldAngleLeft.getText().equals("")) {
                            jTextFieldAngleLeft.setValue(0);
                        }
                        // commitEdit moves the typed text into the value that verify, save and the
                        // caret listener read.
                        jTextFieldAngleLeft.commitEdit();
                        
                        // Same range as verify, so the colour shown on leaving the field matches
                        // the later check; for example 45 turns white and 120 turns red.
                        if (((Number) jTextFieldAngleLeft.getValue()).doubleValue() <= 0
                                || ((Number) jTextFieldAngleLeft.getValue()).doubleValue() > 90) {
                            jTextFieldAngleLeft.setBackground(Utilities.LIGHT_RED);
						} else {
						    jTextFieldAngleLeft.setBackground(Color.WHITE);
						}
                    } catch (ParseException e1) {
                        // Unparsable text is reported in a dialog; the field then keeps its
                        // previous committed value and its colour.
                        new ExceptionDialog(e1);
                    }
                }
			    
			    public void focusGained(java.awt.event.FocusEvent e) {
					// A lone 0 is cleared on entry so a value can be typed without deleting it
					// first; leaving the field empty turns it back into 0 in focusLost.
					if (jTextFieldAngleLeft.getText().equals("0")) {
					    jTextFieldAngleLeft.setText("");
					}
					// Entering the field switches the shared image and documentation components to
					// the angle picture and its help text.
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-alpha.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelAlpha"));
				}
				
			});
			
			// While the asymmetry checkbox is off, each caret update copies the left angle's
			// committed value into the right field, so both angles stay equal. The listener reads
			// jAsyncCheckBox, which exists only once the content panel is complete, so no caret
			// update may reach it before then.
			jTextFieldAngleLeft.addCaretListener(new javax.swing.event.CaretListener() {
                public void caretUpdate(javax.swing.event.CaretEvent e) {
                    if (!jAsyncCheckBox.isSelected()) {
                        // The getter is used instead of the member so the right field is created
                        // if needed and the copy never targets a null field.
                        getJTextFieldAngleRight().setValue(jTextFieldAngleLeft.getValue());
                    }
                }
			});
		}
		return jTextFieldAngleLeft;
	}

	/**
	 * @see de.milavik.dolores2.gui.content.verfahren.VerfahrensStep#getImageComponent()
	 */
	@Override
	public ImageComponent getImageComponent() {
		// Created on first request with the angle picture, the same one the angle field and radio
		// button switch back to on focus.
		if (jPicturePanel == null) {
			jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/nz-alpha.jpg");
		}
		return jPicturePanel;
	}

	/**
	 * @see de.milavik.dolores2.gui.content.verfahren.VerfahrensStep#getDocumentationPanel()
	 */
	@Override
	public DocumentationComponent getDocumentationPanel() {
		if (jDocPanel == null) {
			jDocPanel = new DocumentationComponent();
			// The nested getDocumentationPanel() call already sees the non-null jDocPanel and
			// returns it, so this sets the default text once, at creation.
			getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNiederzurren"));
		}
		return jDocPanel;
	}
	
	/**
     * Save the values
     */
    @Override
    public void save() {
        // Stores the mode and asymmetry flags first, then only the values of the selected mode;
        // values of the other mode keep whatever the DTO already held. Both radio buttons share
        // one ButtonGroup, so at most one branch runs. Each field is committed before it is read,
        // so a value typed but not yet committed is still saved; a ParseException stops at that
        // field and leaves the setters already called in effect.
        Data.setMitWinkel(jRadioButtonAngle.isSelected());
        // Read through the getter, which returns the instance built with the panel.
        Data.setWinkelAsymmetrisch(getJAsyncCheckBox().isSelected());
    	
    	try {
		    if (jRadioButtonAngle.isSelected()) {
            jTextFieldAngleLeft.commitEdit();
	            // Angles are stored as double, so a value such as 37.5 keeps its fraction.
	            Data.setAlphaVorn(((Number) jTextFieldAngleLeft.getValue()).doubleValue());
	            jTextFieldAngleRight.commitEdit();
	            Data.setAlphaHinten(((Number) jTextFieldAngleRight.getValue()).doubleValue());
		    }
		    if (jRadioButtonLength.isSelected()) {
		    // Lengths are stored as int through intValue(), which truncates; a value such as
		    // 141.42 in a field would be saved as 141.
		    jTextFieldLiLeft.commitEdit();
		        Data.setLiLinks(((Number) jTextFieldLiLeft.getValue()).intValue());
		        jTextFieldLivLeft.commitEdit();
		        Data.setLivLinks(((Number) jTextFieldLivLeft.getValue()).intValue());
		        jTextFieldLiqLeft.commitEdit();
		        Data.setLiqLinks(((Number) jTextFieldLiqLeft.getValue()).intValue());
		        // When symmetric, the right length fields hold text copied from the left ones, and
		        // committing them here turns that copied text into the values that get saved.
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
	 * This method initializes jTextFieldLiLeft
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLiLeft() {
		if (jTextFieldLiLeft == null) {
			// Created with an Integer 0 as its initial value; the field is hidden, disabled and
			// greyed because it shows the Li derived from Liv and Liq.
			jTextFieldLiLeft = new JFormattedTextField(0);
			jTextFieldLiLeft.setColumns(10);
			jTextFieldLiLeft.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLiLeft.setVisible(false);
			jTextFieldLiLeft.setEnabled(false);
			jTextFieldLiLeft.setBackground(SystemColor.control);
		    // Filled through setText, so the DTO value becomes the field's committed value only
		    // when initComponents commits it.
		    jTextFieldLiLeft.setText(String.valueOf(this.Data.getLiLinks()));
		    // While symmetric, caret updates on this field copy its value into the right Li field,
		    // which is how the right Li follows the left one without its own recomputation.
		    jTextFieldLiLeft.addCaretListener(new javax.swing.event.CaretListener() {
                public void caretUpdate(javax.swing.event.CaretEvent e) {
                    if (!jAsyncCheckBox.isSelected()) {
                        getJTextFieldLiRight().setValue(jTextFieldLiLeft.getValue());
                    }
                }
			});
		}
		return jTextFieldLiLeft;
	}
	
	/**
	 * Recomputes the left Li from the committed Liq and Liv values. If either is 0 or negative, Li
	 * is set to 0 and marked red; for example Liq 0 with Liv 500 gives 0. Otherwise Li becomes the
	 * result of Utilities.hyp for Liq and Liv and returns to the grey read-only colour. It reads
	 * getValue, so it must run after the calling handler's commitEdit.
	 */
	private void jTextFieldLiLeftUpdate() {
	    if (((Number) jTextFieldLiqLeft.getValue()).doubleValue() <= 0
		    	|| ((Number) jTextFieldLivLeft.getValue()).doubleValue() <= 0) {
	    	jTextFieldLiLeft.setValue(0);
	    	jTextFieldLiLeft.setBackground(Utilities.LIGHT_RED);
		} else {
		    jTextFieldLiLeft.setValue(Utilities.hyp(((Number) jTextFieldLiqLeft.getValue()).doubleValue(), ((Number) jTextFieldLivLeft.getValue()).doubleValue()));
		    jTextFieldLiLeft.setBackground(SystemColor.control);
		}
	}

	/**
	 * This method initializes jTextFieldLivLeft
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLivLeft() {
		if (jTextFieldLivLeft == null) {
			// Liv input field, hidden until length mode is selected and seeded from
			// Data.getLivLinks() as text.
			jTextFieldLivLeft = new JFormattedTextField(0);
			jTextFieldLivLeft.setColumns(10);
			jTextFieldLivLeft.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLivLeft.setVisible(false);
		    jTextFieldLivLeft.setText(String.valueOf(this.Data.getLivLinks()));
			jTextFieldLivLeft.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusLost(java.awt.event.FocusEvent e) {
                    try {
                        // As with the angle fields, an emptied field becomes 0 so commitEdit has a
                        // parsable value and the field then shows red.
                        if (jTextFieldLivLeft.getText().equals("")) {
                            jTextFieldLivLeft.setValue(0);
                        }
                        jTextFieldLivLeft.commitEdit();
                        
                        // Only positivity is checked here; red marks 0 or a negative value, white
                        // anything above.
                        if (((Number) jTextFieldLivLeft.getValue()).intValue() <= 0) {
		                    jTextFieldLivLeft.setBackground(Utilities.LIGHT_RED);
						} else {
						    jTextFieldLivLeft.setBackground(Color.WHITE);
						}
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
					// Runs outside the try, so Li is recomputed even when the text did not parse,
					// using the last committed Liv.
					jTextFieldLiLeftUpdate();
				}
			    
			    public void focusGained(java.awt.event.FocusEvent e) {
                    if (jTextFieldLivLeft.getText().equals("0")) {
                        jTextFieldLivLeft.setText("");
                    }
                    // Entering Liv switches the shared picture and help text to the Liv ones.
                    getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liv.jpg");
                    getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiv"));
                }
			});
			
			// While symmetric, each caret update copies the committed left Liv into the right Liv
			// field.
			jTextFieldLivLeft.addCaretListener(new javax.swing.event.CaretListener() {
                public void caretUpdate(javax.swing.event.CaretEvent e) {
                    if (!jAsyncCheckBox.isSelected()) {
                        getJTextFieldLivRight().setValue(jTextFieldLivLeft.getValue());
                    }
                }
			});
		}
		return jTextFieldLivLeft;
	}

	/**
	 * This method initializes jTextFieldLiqLeft
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLiqLeft() {
		if (jTextFieldLiqLeft == null) {
			// Liq input field, hidden until length mode is selected and seeded from
			// Data.getLiqLinks() as text.
			jTextFieldLiqLeft = new JFormattedTextField(0);
			jTextFieldLiqLeft.setColumns(10);
			jTextFieldLiqLeft.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLiqLeft.setVisible(false);
		    jTextFieldLiqLeft.setText(String.valueOf(this.Data.getLiqLinks()));
			jTextFieldLiqLeft.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusLost(java.awt.event.FocusEvent e) {
                    try {
                        if (jTextFieldLiqLeft.getText().equals("")) {
                            jTextFieldLiqLeft.setValue(0);
                        }
                        jTextFieldLiqLeft.commitEdit();
                        
                        // A non-positive Liq sets Li to 0 in red directly, the same result
                        // jTextFieldLiLeftUpdate gives for a zero Liq; only a positive Liq
                        // triggers the full recomputation.
                        if (((Number) jTextFieldLiqLeft.getValue()).intValue() <= 0) {
		                    jTextFieldLiqLeft.setBackground(Utilities.LIGHT_RED);
		                    jTextFieldLiLeft.setValue(0);
		                    jTextFieldLiLeft.setBackground(Utilities.LIGHT_RED);
						} else {
						    jTextFieldLiqLeft.setBackground(Color.WHITE);
						    // Recomputed inside the try, so an unparsable Liq leaves Li unchanged,
						    // unlike the Liv handler.
						    jTextFieldLiLeftUpdate();
						}
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                }
			    
			    public void focusGained(java.awt.event.FocusEvent e) {
				    if (jTextFieldLiqLeft.getText().equals("0")) {
					    jTextFieldLiqLeft.setText("");
					}
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liq.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiq"));
				}
			});
			
			// While symmetric, each caret update copies the committed left Liq into the right Liq
			// field.
			jTextFieldLiqLeft.addCaretListener(new javax.swing.event.CaretListener() {
                public void caretUpdate(javax.swing.event.CaretEvent e) {
                    if (!jAsyncCheckBox.isSelected()) {
                        getJTextFieldLiqRight().setValue(jTextFieldLiqLeft.getValue());
                    }
                }
			});
		}
		return jTextFieldLiqLeft;
	}

	/**
	 * This method initializes jPanelAngleLength
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelAngleLength() {
		if (jPanelAngleLength == null) {
			// The angle button has no explicit cell and, being added first, takes the top cell;
			// the length button sits below it in row 1.
			GridBagConstraints angleButtonConstraints = new GridBagConstraints();
			angleButtonConstraints.anchor = GridBagConstraints.WEST;
			angleButtonConstraints.weightx = 1.0D;
			angleButtonConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			GridBagConstraints lengthButtonConstraints = new GridBagConstraints();
			lengthButtonConstraints.gridx = 0;
			lengthButtonConstraints.anchor = GridBagConstraints.WEST;
			lengthButtonConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			lengthButtonConstraints.weightx = 1.0D;
			lengthButtonConstraints.gridy = 1;
			jPanelAngleLength = new JPanel();
			jPanelAngleLength.setLayout(new GridBagLayout());
			// The ButtonGroup makes the two radio buttons exclusive, so selecting one deselects
			// the other and fires DESELECTED on it.
			ButtonGroup bg = new ButtonGroup();
			jPanelAngleLength.add(getJRadioButtonAngle(), angleButtonConstraints);
			jPanelAngleLength.add(getJRadioButtonLength(), lengthButtonConstraints);
			bg.add(getJRadioButtonAngle());
			bg.add(getJRadioButtonLength());
		}
		return jPanelAngleLength;
	}

	/**
	 * This method initializes jRadioButtonAngle
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJRadioButtonAngle() {
		if (jRadioButtonAngle == null) {
			jRadioButtonAngle = new JRadioButton();
			jRadioButtonAngle.setText(LanguageManager.getLabelText("Winkel"));
			jRadioButtonAngle.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// SELECTED shows the two angle rows and hides every length component;
					// DESELECTED hides only the angle rows. Because each button's SELECTED branch
					// hides the other group itself, a switch ends in the same state whichever
					// event is delivered first.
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
					}
				}
			});
			// Focusing the angle button switches the shared picture and help text to the angle
			// ones.
			jRadioButtonAngle.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusGained(java.awt.event.FocusEvent e) {
                    getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-alpha.jpg");
                    getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkel"));
                }
			});
		}
		return jRadioButtonAngle;
	}

	/**
	 * This method initializes jRadioButtonLength
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getJRadioButtonLength() {
		if (jRadioButtonLength == null) {
			jRadioButtonLength = new JRadioButton();
			jRadioButtonLength.setText(LanguageManager.getLabelText("Laenge"));
			jRadioButtonLength.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// SELECTED shows the length rows on both sides and hides the angle rows;
					// DESELECTED hides all length rows again.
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
					}
				}
			});
			// Focusing the length button shows the Li picture and the length help text.
			jRadioButtonLength.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusGained(java.awt.event.FocusEvent e) {
                    getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-li.jpg");
                    getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLaenge"));
                }
			});
		}
		return jRadioButtonLength;
	}

	/**
	 * This method initializes jTextFieldAngleRight	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	private JFormattedTextField getJTextFieldAngleRight() {
		if (jTextFieldAngleRight == null) {
			// Same formatter and range handling as the left angle, starting from
			// Data.getAlphaHinten(); entering it does not change the picture or help text, and it
			// has no caret listener of its own.
			jTextFieldAngleRight = new JFormattedTextField(new NumberFormatter());
			jTextFieldAngleRight.setColumns(10);
			jTextFieldAngleRight.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldAngleRight.setValue(new Double(Data.getAlphaHinten()));
			jTextFieldAngleRight.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusGained(java.awt.event.FocusEvent e) {
                    if (jTextFieldAngleRight.getText().equals("0")) {
                        jTextFieldAngleRight.setText("");
                    }
                }
	            
	            public void focusLost(java.awt.event.FocusEvent e) {
	                try {
                        // An emptied field becomes 0 before commitEdit, so it ends up red instead
                        // of throwing.
                        if (jTextFieldAngleRight.getText().equals("")) {
                            jTextFieldAngleRight.setValue(0);
                        }
                        jTextFieldAngleRight.commitEdit();
                        
	                    // Same range as verify uses for the right angle when asymmetric.
	                    if (((Number) jTextFieldAngleRight.getValue()).doubleValue() <= 0
	                            || ((Number) jTextFieldAngleRight.getValue()).doubleValue() > 90) {
	                        jTextFieldAngleRight.setBackground(Utilities.LIGHT_RED);
						} else {
						    jTextFieldAngleRight.setBackground(Color.WHITE);
						}
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
                }
            });
		}
		return jTextFieldAngleRight;
	}

	/**
	 * This method initializes jTextFieldLiRight	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	private JFormattedTextField getJTextFieldLiRight() {
		if (jTextFieldLiRight == null) {
			// Hidden, disabled and greyed like the left Li; it is filled by
			// jTextFieldLiRightUpdate from the right inputs and, while symmetric, by the left Li's
			// caret listener.
			jTextFieldLiRight = new JFormattedTextField(0);
			jTextFieldLiRight.setColumns(10);
			jTextFieldLiRight.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLiRight.setVisible(false);
			jTextFieldLiRight.setEnabled(false);
			jTextFieldLiRight.setBackground(SystemColor.control);
		    // Seeded as text from Data.getLiRechts(); it becomes the committed value in
		    // initComponents.
		    jTextFieldLiRight.setText(String.valueOf(this.Data.getLiRechts()));
		}
		return jTextFieldLiRight;
	}
	
	/**
	 * Right-side counterpart of jTextFieldLiLeftUpdate: a non-positive Liq or Liv gives Li 0 in
	 * red, otherwise Utilities.hyp of Liq and Liv in grey. It reads committed values, so callers
	 * commit first.
	 */
	private void jTextFieldLiRightUpdate() {
	    if (((Number) jTextFieldLiqRight.getValue()).doubleValue() <= 0
		    	|| ((Number) jTextFieldLivRight.getValue()).doubleValue() <= 0) {
	    	jTextFieldLiRight.setValue(0);
	    	jTextFieldLiRight.setBackground(Utilities.LIGHT_RED);
		} else {
		    jTextFieldLiRight.setValue(Utilities.hyp(((Number) jTextFieldLiqRight.getValue()).doubleValue(), ((Number) jTextFieldLivRight.getValue()).doubleValue()));
		    jTextFieldLiRight.setBackground(SystemColor.control);
		}
	}

	/**
	 * This method initializes jTextFieldLivRight	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	private JFormattedTextField getJTextFieldLivRight() {
		if (jTextFieldLivRight == null) {
			// Right Liv field, hidden until length mode and seeded from Data.getLivRechts() as
			// text.
			jTextFieldLivRight = new JFormattedTextField(0);
			jTextFieldLivRight.setColumns(10);
			jTextFieldLivRight.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLivRight.setVisible(false);
		    jTextFieldLivRight.setText(String.valueOf(this.Data.getLivRechts()));
			jTextFieldLivRight.addFocusListener(new java.awt.event.FocusAdapter() {
				
				public void focusLost(java.awt.event.FocusEvent e) {
				    try {
                        // An emptied field becomes 0 so the following commitEdit succeeds and the
                        // field turns red.
                        if (jTextFieldLivRight.getText().equals("")) {
                            jTextFieldLivRight.setValue(0);
                        }
                        jTextFieldLivRight.commitEdit();
                        
                        if (((Number) jTextFieldLivRight.getValue()).intValue() <= 0) {
		                    jTextFieldLivRight.setBackground(Utilities.LIGHT_RED);
						} else {
						    jTextFieldLivRight.setBackground(Color.WHITE);
						}
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
					// Outside the try, like on the left side, so the right Li is recomputed even
					// after a parse error.
					jTextFieldLiRightUpdate();
				}
			    
			    public void focusGained(java.awt.event.FocusEvent e) {
                    if (jTextFieldLivRight.getText().equals("0")) {
                        jTextFieldLivRight.setText("");
                    }
                    // Entering the right Liv shows the same picture and help text as the left Liv.
                    getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liv.jpg");
                    getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiv"));
                }
			});
		}
		return jTextFieldLivRight;
	}

	/**
	 * This method initializes jTextFieldLiqRight	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	private JFormattedTextField getJTextFieldLiqRight() {
		if (jTextFieldLiqRight == null) {
			// Right Liq field, hidden until length mode and seeded from Data.getLiqRechts() as
			// text.
			jTextFieldLiqRight = new JFormattedTextField(0);
			jTextFieldLiqRight.setColumns(10);
			jTextFieldLiqRight.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLiqRight.setVisible(false);
		    jTextFieldLiqRight.setText(String.valueOf(this.Data.getLiqRechts()));
			jTextFieldLiqRight.addFocusListener(new java.awt.event.FocusAdapter() {
				
				public void focusLost(java.awt.event.FocusEvent e) {
				    try {
                        if (jTextFieldLiqRight.getText().equals("")) {
                            jTextFieldLiqRight.setValue(0);
                        }
                        jTextFieldLiqRight.commitEdit();
                        
                        // Unlike the left Liq handler, this one always calls
                        // jTextFieldLiRightUpdate after colouring, which itself zeroes Li for a
                        // non-positive Liq; the call sits inside the try, so a parse error skips
                        // it.
                        if (((Number) jTextFieldLiqRight.getValue()).intValue() <= 0) {
		                    jTextFieldLiqRight.setBackground(Utilities.LIGHT_RED);
						} else {
						    jTextFieldLiqRight.setBackground(Color.WHITE);
						}
			    	    jTextFieldLiRightUpdate();
                    } catch (ParseException e1) {
                        new ExceptionDialog(e1);
                    }
				}
			    
			    public void focusGained(java.awt.event.FocusEvent e) {
                    if (jTextFieldLiqRight.getText().equals("0")) {
                        jTextFieldLiqRight.setText("");
                    }
                    // Entering the right Liq shows the same picture and help text as the left Liq.
                    getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liq.jpg");
                    getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiq"));
                }
			});
		}
		return jTextFieldLiqRight;
	}

	/**
	 * This method initializes jAsyncCheckBox	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJAsyncCheckBox() {
		if (jAsyncCheckBox == null) {
			jAsyncCheckBox = new JCheckBox();
			jAsyncCheckBox.setText(LanguageManager.getLabelText("AsymmetrischeWinkel"));
			jAsyncCheckBox.setHorizontalTextPosition(SwingConstants.TRAILING);
			// Selected before the listener is attached, so this first setSelected fires nothing
			// and the right fields start enabled.
			jAsyncCheckBox.setSelected(true);
			jAsyncCheckBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// SELECTED re-enables the right angle, Liv and Liq with white backgrounds; the
					// right Li field, its label and its first unit label stay disabled because Li
					// is derived.
					switch (e.getStateChange()) {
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
					case ItemEvent.DESELECTED:
						jLabelAngleRight.setEnabled(false);
						jTextFieldAngleRight.setEnabled(false);
						// The angle is copied as a value, so the right angle is equal to the left
						// one at once.
						jTextFieldAngleRight.setValue(jTextFieldAngleLeft.getValue());
						jTextFieldAngleRight.setBackground(SystemColor.control);
						jDegreeRightLabel.setEnabled(false);
			
						jLabelLivRight.setEnabled(false);
						jLabelLiRight.setEnabled(false);
						jLabelLiqRight.setEnabled(false);
						jTextFieldLivRight.setEnabled(false);
						// The lengths are copied as text with setText, so their committed values
						// only catch up at the next commitEdit, for example in save() or
						// initComponents.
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
					}
				}
			});
			// With the listener now attached, a false flag from the DTO fires DESELECTED, which
			// disables the right side and copies the left values; a true flag changes nothing.
			jAsyncCheckBox.setSelected(Data.isWinkelAsymmetrisch());
		}
		return jAsyncCheckBox;
	}

	/**
	 * @see de.milavik.dolores2.gui.content.verfahren.VerfahrensStep#getMessagePanel()
	 */
	@Override
	public MessagePanel getMessagePanel() {
	    // The constructor assigns messagePanel before anything else runs, so this returns the same
	    // instance that verify() fills.
	    if (messagePanel == null) {
	        messagePanel = new MessagePanel();
	    }
		return messagePanel;
	}
 }
