/*
 * Provides a Swing step panel where the user gives the vertical angle alpha either directly in
 * degrees or through the lengths Liv and Liq, from which the read-only length Li is derived.
 * Values are entered for a left side and, optionally, a separate right side. The constructor
 * stores the SicherungDTO, the lazy getters build each field from its values, and initComponents
 * commits those values and picks the radio button. Item listeners on the radio buttons and the
 * asymmetry check box show, hide, enable and mirror fields, while focus listeners colour fields
 * and swap the help image and text. verify checks the active mode and save writes it back to the
 * bean.
 */
package de.milavik.dolores2.gui.content.verfahren.vdi.niederzurren_vdi;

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
 * This step of the VDI NZ procedure lets the user specify either the vertical
 * angle alpha or the lengths from which it is calculated.
 * 
 */
public class NzVdi_3_Winkel extends VerfahrensStep {
	
	private static final long serialVersionUID = 1L;
	
	/** The main panel of this step */
	private JPanel jInputPanel = null;
	
	/**
	 * The panel on the top, containing the left part of the user input of this
	 * step
	 */
	private JPanel jInputTopLeftContentPanel = null;
	
	/** The text field where the left vertical angle can be entered */
	private JFormattedTextField jTextFieldAngleLeft = null;
	
	/** The label displayed left of the input field for the vertical angle alpha */
	private JLabel jLabelAngleLeft = null;
	
	/**
	 * The label displaying the degree to the right of the input field for the
	 * vertical angle alpha
	 */
	private JLabel jDegreeLabel = null;
	
	/** The image shown for the currently focused input */
	private ImageComponent jPicturePanel = null;
	
	/** The documentation shown for the currently focused input */
	private DocumentationComponent jDocPanel = null;
	
	/** The data bean edited by this step */
	private SicherungDTO Data = null;
	
	/** The text field where the length Liv can be entered */
	private JFormattedTextField jTextFieldLivLeft = null;
	
	/** The text field showing the length Li, calculated from Liv and Liq */
	private JFormattedTextField jTextFieldLiLeft = null;
	
	/** The text field where the length Liq can be entered */
	private JFormattedTextField jTextFieldLiqLeft = null;
	
	/** The label displayed left of the field for the length Li */
	private JLabel jLabelLiLeft = null;
	
	/** The label displayed left of the input field for the length Liv */
	private JLabel jLabelLivLeft = null;
	
	/** The label displayed left of the input field for the length Liq */
	private JLabel jLabelLiqLeft = null;
	
	/**
	 * The label displayed left of the input field for the vertical angle alpha
	 */
	private JLabel jLabelAngleRight = null;
	
	/**
	 * The label displaying the degree to the right of the input field for the
	 * vertical angle alpha
	 */
	private JLabel jDegreeRightLabel = null;
	/**
	 * The label displayed left of the input field for the length Liv
	 */
	private JLabel jLabelLivRight = null;
	
	/** The label displayed left of the field for the length Li */
	private JLabel jLabelLiRight = null;
	
	/** The label displayed left of the input field for the length Liq */
	private JLabel jLabelLiqRight = null;
	
	/** The label displayed after the field for the length Li */
	private JLabel jLabelcmLeft1 = null;
	
	/**
	 * The label displayed after the input field for the length Liv
	 */
	private JLabel jLabelcmLeft2 = null;
	
	/**
	 * The label displayed after the input field for the length Liq
	 */
	private JLabel jLabelcmLeft3 = null;
	
	/** The panel that displays the options of calculation of the vertical angle */
	private JPanel jPanelAngleLength = null;
	
	/** Radio button to select a calculation using the vertical angle alpha */
	private JRadioButton jRadioButtonAngle = null;
	
	/**
	 * Radio button to select a calculation using the lengths and not the
	 * vertical angle alpha
	 */
	private JRadioButton jRadioButtonLength = null;
	
	/**
	 * The label displayed besides the calculation options.
	 */
	private JLabel jLabelAngleLength = null;
	
	/** The text field showing the length Li, calculated from Liv and Liq */
	private JFormattedTextField jTextFieldLiRight = null;
	
	/** The text field where the length Liv can be entered */
	private JFormattedTextField jTextFieldLivRight = null;
	
	/** The text field where the length Liq can be entered */
	private JFormattedTextField jTextFieldLiqRight = null;
	
	/** The text field where the right vertical angle can be entered */
	private JFormattedTextField jTextFieldAngleRight = null;
	
	/**
	 * The label displayed after the field for the length Li
	 */
	private JLabel jLabelcmRight1 = null;
	
	/**
	 * The label displayed after the input field for the length Liv
	 */
	private JLabel jLabelcmRight2 = null;
	
	/**
	 * The label displayed after the input field for the length Liq
	 */
	private JLabel jLabelcmRight3 = null;
	
	/** Check box to enter separate values for the right side */
	private JCheckBox jAsyncCheckBox = null;
	
	/** the message panel of this step. */
	private MessagePanel messagePanel = null;
	
	/**
	 * Creates this step with the data of the given SicherungDTO.
	 */
	public NzVdi_3_Winkel(SicherungDTO data) {
		super();
		// The bean must be stored before initialize runs, because the lazy getters called from
		// there read their start values from Data.
		this.Data = data;
		// Created here and again lazily in getMessagePanel, so verify always has a panel to write
		// its messages to.
		this.messagePanel = new MessagePanel();
		initialize();
	}
	
	/**
	 * Initializes the layout and the gui components of this panel.
	 */
	private void initialize() {
		FlowLayout flowLayout;
		flowLayout = new FlowLayout();
		// The 10 pixel gaps of this FlowLayout surround the single input panel added below.
		flowLayout.setHgap(10);
		flowLayout.setVgap(10);
		this.setLayout(flowLayout);
		// The component name is taken from the language resources under the key WinkelOderLaengen,
		// so it follows the chosen language.
		setName(LanguageManager.getLabelText("WinkelOderLaengen"));
		this.setSize(new Dimension(320, 450));
		// Starts hidden; nothing in this class makes it visible again.
		this.setVisible(false);
		// Building the input panel creates every label, field, radio button and the check box
		// through the lazy getters, so it has to run before initComponents, which works on them.
		this.add(getJInputPanel(), null);
		initComponents();
	}
	
	/**
	 * Inserts all data from the data bean in the gui components.
	 */
	public void initComponents() {
		// The length fields got their bean values through setText only, which leaves their value
		// at the Integer 0 they were created with; commitEdit parses each text so that getValue,
		// used by verify, save and the Li updates, returns the bean value. If one text fails to
		// parse, the remaining commits and the radio selection are skipped and an ExceptionDialog
		// is shown.
		try {
			// Init values.
			getJTextFieldAngleLeft().commitEdit();
			getJTextFieldAngleRight().commitEdit();
			getJTextFieldLiLeft().commitEdit();
			getJTextFieldLivLeft().commitEdit();
			getJTextFieldLiqLeft().commitEdit();
			getJTextFieldLiRight().commitEdit();
			getJTextFieldLivRight().commitEdit();
			getJTextFieldLiqRight().commitEdit();
			// Init fields.
			getJRadioButtonAngle().setSelected(Data.isMitWinkel());
			getJRadioButtonLength().setSelected(!Data.isMitWinkel());
		} catch (ParseException e) {
			// The dialog reports the parse failure; values committed before the failing field keep
			// their new state.
			new ExceptionDialog(e);
		}
	}
	
	/**
	 * Lazily wraps the titled content panel in a GridBagLayout panel at cell 0,0, stretched
	 * horizontally and aligned west; later calls return the same instance.
	 */
	private JPanel getJInputPanel() {
		if (jInputPanel == null) {
			GridBagConstraints inputPanelConstraints;
			inputPanelConstraints = new GridBagConstraints();
			inputPanelConstraints.gridx = 0;
			inputPanelConstraints.anchor = GridBagConstraints.WEST;
			inputPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			inputPanelConstraints.gridy = 0;
			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			jInputPanel.add(getJInputTopLeftContentPanel(), inputPanelConstraints);
		}
		return jInputPanel;
	}
	
	/**
	 * Returns the step itself rather than jInputPanel, so callers get the whole panel including
	 * its FlowLayout gaps.
	 */
	public JPanel getInputPanel() {
		return this;
	}
	
	/**
	 * Checks only the fields of the selected mode. Each checked field is coloured light red or
	 * white, and one localized error message is added per failing field; the result is false if
	 * any check fails. An angle passes only above 0 and up to 90, so 0 and 90.5 fail while 90
	 * passes. Liv and Liq pass when above 0, and Li itself is not checked. Right-side fields are
	 * checked only while the asymmetry box is selected; otherwise they get the grey control
	 * colour.
	 */
	public boolean verify() {
		boolean returnValue = true;
		// Clearing first keeps messages from an earlier call from piling up with the new ones.
		getMessagePanel().clear();
		// Reads the field directly, so verify relies on the radio button already being built by
		// initialize.
		if (jRadioButtonAngle.isSelected()) {
			// getValue is cast to Number; the focus and init handlers keep it numeric by
			// committing the text and by writing 0 into an empty field.
			if (((Number) getJTextFieldAngleLeft().getValue()).doubleValue() <= 0
					|| ((Number) getJTextFieldAngleLeft().getValue()).doubleValue() > 90) {
				getJTextFieldAngleLeft().setBackground(Utilities.LIGHT_RED);
				getMessagePanel().addErrorMessage(LanguageManager.getText("NzEnWinkelAlphaLinks"));
				returnValue = false;
			} else {
				getJTextFieldAngleLeft().setBackground(Color.WHITE);
			}
			// In symmetric mode the right angle is not validated, because it is a copy of the left
			// one made by the caret listener and the check box handler.
			if (getJAsyncCheckBox().isSelected()) {
				if (((Number) getJTextFieldAngleRight().getValue()).doubleValue() <= 0
						|| ((Number) getJTextFieldAngleRight().getValue()).doubleValue() > 90) {
					getJTextFieldAngleRight().setBackground(Utilities.LIGHT_RED);
					getMessagePanel().addErrorMessage(LanguageManager.getText("NzEnWinkelAlphaRechts"));
					returnValue = false;
				} else {
					getJTextFieldAngleRight().setBackground(Color.WHITE);
				}
			} else {
				getJTextFieldAngleRight().setBackground(SystemColor.control);
			}
		} else {
			// Liv and Liq are checked independently, so both can be reported in the same pass.
			if (((Number) getJTextFieldLivLeft().getValue()).doubleValue() <= 0) {
				getJTextFieldLivLeft().setBackground(Utilities.LIGHT_RED);
				getMessagePanel().addErrorMessage(LanguageManager.getText("NzEnWinkelLivLinks"));
				returnValue = false;
			} else {
				getJTextFieldLivLeft().setBackground(Color.WHITE);
			}
			if (((Number) getJTextFieldLiqLeft().getValue()).doubleValue() <= 0) {
				getJTextFieldLiqLeft().setBackground(Utilities.LIGHT_RED);
				getMessagePanel().addErrorMessage(LanguageManager.getText("NzEnWinkelLiqLinks"));
				returnValue = false;
			} else {
				getJTextFieldLiqLeft().setBackground(Color.WHITE);
			}
			if (getJAsyncCheckBox().isSelected()) {
				if (((Number) getJTextFieldLivRight().getValue()).doubleValue() <= 0) {
					getJTextFieldLivRight().setBackground(Utilities.LIGHT_RED);
					getMessagePanel().addErrorMessage(LanguageManager.getText("NzEnWinkelLivRechts"));
					returnValue = false;
				} else {
					getJTextFieldLivRight().setBackground(Color.WHITE);
				}
				if (((Number) getJTextFieldLiqRight().getValue()).doubleValue() <= 0) {
					getJTextFieldLiqRight().setBackground(Utilities.LIGHT_RED);
					getMessagePanel().addErrorMessage(LanguageManager.getText("NzEnWinkelLiqRechts"));
					returnValue = false;
				} else {
					getJTextFieldLiqRight().setBackground(Color.WHITE);
				}
			} else {
				// Li right is greyed together with Liv and Liq right, since in symmetric mode all
				// three are copies of the left side.
				getJTextFieldLiRight().setBackground(SystemColor.control);
				getJTextFieldLivRight().setBackground(SystemColor.control);
				getJTextFieldLiqRight().setBackground(SystemColor.control);
			}
		}
		return returnValue;
	}
	
	/**
	 * This method initializes jInputTopLeftContentPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJInputTopLeftContentPanel() {
		// Builds the titled grid of the step once. Column 0 holds labels, column 1 fields or the
		// radio panel, and column 2 the unit labels. Row 2 holds the calculation choice, row 3 the
		// asymmetry check box, rows 4 and 5 the left and right angle, rows 6 to 8 the left Li, Liv
		// and Liq, and rows 9 to 11 the right ones. GridBagLayout ignores invisible components, so
		// the rows of the hidden mode take no space.
		if (jInputTopLeftContentPanel == null) {
			// The check box spans columns 1 and 2 and sits at the east edge; its weights of 1.0
			// give its column and row the spare space of the grid.
			GridBagConstraints asyncCheckBoxConstraints = new GridBagConstraints();
			asyncCheckBoxConstraints.gridx = 1;
			asyncCheckBoxConstraints.anchor = GridBagConstraints.EAST;
			asyncCheckBoxConstraints.insets = new Insets(5, 10, 5, 10);
			asyncCheckBoxConstraints.fill = GridBagConstraints.NONE;
			asyncCheckBoxConstraints.weightx = 1.0D;
			asyncCheckBoxConstraints.weighty = 1.0D;
			asyncCheckBoxConstraints.gridwidth = 2;
			asyncCheckBoxConstraints.gridy = 3;
			GridBagConstraints cmRight1Constraints = new GridBagConstraints();
			// Unit labels have no left inset so they sit right after their field, with 16 pixels
			// to their right.
			cmRight1Constraints.insets = new Insets(5, 0, 5, 16);
			cmRight1Constraints.gridx = 2;
			cmRight1Constraints.gridy = 9;
			cmRight1Constraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints cmRight2Constraints = new GridBagConstraints();
			cmRight2Constraints.insets = new Insets(5, 0, 5, 16);
			cmRight2Constraints.gridx = 2;
			cmRight2Constraints.gridy = 10;
			cmRight2Constraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints cmRight3Constraints = new GridBagConstraints();
			cmRight3Constraints.insets = new Insets(5, 0, 5, 16);
			cmRight3Constraints.gridx = 2;
			cmRight3Constraints.gridy = 11;
			cmRight3Constraints.anchor = GridBagConstraints.WEST;
			// All six unit labels read mm and start hidden, because the length rows are shown only
			// by the length radio button.
			jLabelcmRight3 = new JLabel();
			jLabelcmRight3.setText("mm");
			jLabelcmRight3.setVisible(false);
			jLabelcmRight2 = new JLabel();
			jLabelcmRight2.setText("mm");
			jLabelcmRight2.setVisible(false);
			jLabelcmRight1 = new JLabel();
			jLabelcmRight1.setText("mm");
			// The Li unit label is disabled like its field, since Li is computed and not typed.
			jLabelcmRight1.setEnabled(false);
			jLabelcmRight1.setVisible(false);
			GridBagConstraints livRightLabelConstraints = new GridBagConstraints();
			livRightLabelConstraints.gridx = 0;
			livRightLabelConstraints.insets = new Insets(5, 10, 5, 10);
			livRightLabelConstraints.anchor = GridBagConstraints.WEST;
			livRightLabelConstraints.gridy = 10;
			GridBagConstraints liRightLabelConstraints = new GridBagConstraints();
			liRightLabelConstraints.gridx = 0;
			liRightLabelConstraints.insets = new Insets(5, 10, 5, 10);
			liRightLabelConstraints.anchor = GridBagConstraints.WEST;
			liRightLabelConstraints.gridy = 9;
			GridBagConstraints livRightFieldConstraints = new GridBagConstraints();
			livRightFieldConstraints.fill = GridBagConstraints.NONE;
			livRightFieldConstraints.gridx = 1;
			livRightFieldConstraints.gridy = 10;
			livRightFieldConstraints.insets = new Insets(5, 10, 5, 10);
			livRightFieldConstraints.anchor = GridBagConstraints.WEST;
			livRightFieldConstraints.weightx = 0.0D;
			GridBagConstraints liRightFieldConstraints = new GridBagConstraints();
			liRightFieldConstraints.fill = GridBagConstraints.NONE;
			liRightFieldConstraints.gridx = 1;
			liRightFieldConstraints.gridy = 9;
			liRightFieldConstraints.insets = new Insets(5, 10, 5, 10);
			liRightFieldConstraints.anchor = GridBagConstraints.WEST;
			liRightFieldConstraints.weightx = 0.0D;
			// The right length labels start hidden along with their fields.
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
			GridBagConstraints liqRightFieldConstraints = new GridBagConstraints();
			liqRightFieldConstraints.fill = GridBagConstraints.NONE;
			liqRightFieldConstraints.gridx = 1;
			liqRightFieldConstraints.gridy = 11;
			liqRightFieldConstraints.insets = new Insets(5, 10, 5, 10);
			liqRightFieldConstraints.anchor = GridBagConstraints.WEST;
			liqRightFieldConstraints.weightx = 0.0D;
			GridBagConstraints liqRightLabelConstraints = new GridBagConstraints();
			liqRightLabelConstraints.gridx = 0;
			liqRightLabelConstraints.insets = new Insets(5, 10, 5, 10);
			liqRightLabelConstraints.anchor = GridBagConstraints.WEST;
			liqRightLabelConstraints.gridy = 11;
			GridBagConstraints degreeRightLabelConstraints = new GridBagConstraints();
			degreeRightLabelConstraints.gridx = 2;
			degreeRightLabelConstraints.insets = new Insets(5, 0, 5, 16);
			degreeRightLabelConstraints.anchor = GridBagConstraints.WEST;
			degreeRightLabelConstraints.gridy = 5;
			// The angle components are not hidden here: until a radio button is selected, they are
			// the rows that show.
			jDegreeRightLabel = new JLabel();
			jDegreeRightLabel.setText("°");
			GridBagConstraints angleRightFieldConstraints = new GridBagConstraints();
			angleRightFieldConstraints.fill = GridBagConstraints.NONE;
			angleRightFieldConstraints.gridx = 1;
			angleRightFieldConstraints.gridy = 5;
			angleRightFieldConstraints.anchor = GridBagConstraints.WEST;
			angleRightFieldConstraints.insets = new Insets(5, 10, 5, 10);
			angleRightFieldConstraints.weightx = 0.0D;
			GridBagConstraints angleRightLabelConstraints = new GridBagConstraints();
			angleRightLabelConstraints.gridx = 0;
			angleRightLabelConstraints.anchor = GridBagConstraints.WEST;
			angleRightLabelConstraints.insets = new Insets(5, 10, 5, 10);
			angleRightLabelConstraints.gridy = 5;
			jLabelAngleRight = new JLabel();
			jLabelAngleRight.setText(LanguageManager.getLabelText("WinkelRechts"));
			GridBagConstraints angleLengthLabelConstraints = new GridBagConstraints();
			angleLengthLabelConstraints.gridx = 0;
			angleLengthLabelConstraints.anchor = GridBagConstraints.WEST;
			// A larger right inset of 20 separates the BerechnungMit label from the radio buttons.
			angleLengthLabelConstraints.insets = new Insets(5, 10, 5, 20);
			angleLengthLabelConstraints.gridy = 2;
			jLabelAngleLength = new JLabel();
			jLabelAngleLength.setText(LanguageManager.getLabelText("BerechnungMit"));
			GridBagConstraints panelAngleLengthConstraints = new GridBagConstraints();
			panelAngleLengthConstraints.gridx = 1;
			panelAngleLengthConstraints.anchor = GridBagConstraints.WEST;
			panelAngleLengthConstraints.insets = new Insets(5, 10, 5, 10);
			panelAngleLengthConstraints.gridy = 2;
			GridBagConstraints cmLeft3Constraints = new GridBagConstraints();
			cmLeft3Constraints.gridx = 2;
			cmLeft3Constraints.anchor = GridBagConstraints.WEST;
			cmLeft3Constraints.insets = new Insets(5, 0, 5, 16);
			cmLeft3Constraints.gridy = 8;
			jLabelcmLeft3 = new JLabel();
			jLabelcmLeft3.setText("mm");
			jLabelcmLeft3.setVisible(false);
			GridBagConstraints cmLeft2Constraints = new GridBagConstraints();
			cmLeft2Constraints.gridx = 2;
			cmLeft2Constraints.anchor = GridBagConstraints.WEST;
			cmLeft2Constraints.insets = new Insets(5, 0, 5, 16);
			cmLeft2Constraints.gridy = 7;
			jLabelcmLeft2 = new JLabel();
			jLabelcmLeft2.setText("mm");
			jLabelcmLeft2.setVisible(false);
			GridBagConstraints cmLeft1Constraints = new GridBagConstraints();
			cmLeft1Constraints.gridx = 2;
			cmLeft1Constraints.anchor = GridBagConstraints.WEST;
			cmLeft1Constraints.insets = new Insets(5, 0, 5, 16);
			cmLeft1Constraints.gridy = 6;
			jLabelcmLeft1 = new JLabel();
			jLabelcmLeft1.setText("mm");
			jLabelcmLeft1.setEnabled(false);
			jLabelcmLeft1.setVisible(false);
			GridBagConstraints livLeftFieldConstraints = new GridBagConstraints();
			livLeftFieldConstraints.fill = GridBagConstraints.NONE;
			livLeftFieldConstraints.gridy = 7;
			livLeftFieldConstraints.weightx = 0.0D;
			livLeftFieldConstraints.insets = new Insets(5, 10, 5, 10);
			livLeftFieldConstraints.anchor = GridBagConstraints.WEST;
			livLeftFieldConstraints.gridx = 1;
			GridBagConstraints liLeftFieldConstraints = new GridBagConstraints();
			liLeftFieldConstraints.fill = GridBagConstraints.NONE;
			liLeftFieldConstraints.gridy = 6;
			liLeftFieldConstraints.weightx = 0.0D;
			liLeftFieldConstraints.insets = new Insets(5, 10, 5, 10);
			liLeftFieldConstraints.anchor = GridBagConstraints.WEST;
			liLeftFieldConstraints.gridx = 1;
			GridBagConstraints liqLeftFieldConstraints = new GridBagConstraints();
			liqLeftFieldConstraints.fill = GridBagConstraints.NONE;
			liqLeftFieldConstraints.gridy = 8;
			liqLeftFieldConstraints.weightx = 0.0D;
			liqLeftFieldConstraints.insets = new Insets(5, 10, 5, 10);
			liqLeftFieldConstraints.anchor = GridBagConstraints.WEST;
			liqLeftFieldConstraints.gridx = 1;
			GridBagConstraints livLeftLabelConstraints = new GridBagConstraints();
			livLeftLabelConstraints.gridx = 0;
			livLeftLabelConstraints.anchor = GridBagConstraints.WEST;
			livLeftLabelConstraints.insets = new Insets(5, 10, 5, 10);
			livLeftLabelConstraints.fill = GridBagConstraints.NONE;
			livLeftLabelConstraints.gridy = 7;
			GridBagConstraints liLeftLabelConstraints = new GridBagConstraints();
			liLeftLabelConstraints.gridx = 0;
			liLeftLabelConstraints.anchor = GridBagConstraints.WEST;
			liLeftLabelConstraints.insets = new Insets(5, 10, 5, 10);
			liLeftLabelConstraints.fill = GridBagConstraints.NONE;
			liLeftLabelConstraints.gridy = 6;
			jLabelLiLeft = new JLabel();
			jLabelLiLeft.setText(LanguageManager.getLabelText("LiLinks"));
			// The Li left label is disabled and hidden, matching its computed, read-only field.
			jLabelLiLeft.setEnabled(false);
			jLabelLiLeft.setVisible(false);
			jLabelLivLeft = new JLabel();
			jLabelLivLeft.setText(LanguageManager.getLabelText("LivLinks"));
			jLabelLivLeft.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLivLeft.setVisible(false);
			GridBagConstraints liqLeftLabelConstraints = new GridBagConstraints();
			liqLeftLabelConstraints.gridx = 0;
			liqLeftLabelConstraints.anchor = GridBagConstraints.WEST;
			liqLeftLabelConstraints.insets = new Insets(5, 10, 5, 10);
			liqLeftLabelConstraints.fill = GridBagConstraints.NONE;
			liqLeftLabelConstraints.gridy = 8;
			jLabelLiqLeft = new JLabel();
			jLabelLiqLeft.setText(LanguageManager.getLabelText("LiqLinks"));
			jLabelLiqLeft.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLiqLeft.setVisible(false);
			GridBagConstraints angleLeftLabelConstraints = new GridBagConstraints();
			GridBagConstraints textFieldAngleLeftConstraints = new GridBagConstraints();
			angleLeftLabelConstraints.anchor = GridBagConstraints.WEST;
			angleLeftLabelConstraints.insets = new Insets(5, 10, 5, 10);
			angleLeftLabelConstraints.weightx = 0.0D;
			angleLeftLabelConstraints.gridx = 0;
			angleLeftLabelConstraints.gridy = 4;
			angleLeftLabelConstraints.fill = GridBagConstraints.NONE;
			GridBagConstraints degreeLabelConstraints = new GridBagConstraints();
			degreeLabelConstraints.gridx = 2;
			degreeLabelConstraints.anchor = GridBagConstraints.WEST;
			degreeLabelConstraints.insets = new Insets(5, 0, 5, 16);
			degreeLabelConstraints.fill = GridBagConstraints.NONE;
			degreeLabelConstraints.weightx = 0.0D;
			degreeLabelConstraints.gridy = 4;
			jDegreeLabel = new JLabel();
			jDegreeLabel.setText("°");
			textFieldAngleLeftConstraints.fill = GridBagConstraints.NONE;
			textFieldAngleLeftConstraints.anchor = GridBagConstraints.WEST;
			textFieldAngleLeftConstraints.insets = new Insets(5, 10, 5, 10);
			textFieldAngleLeftConstraints.gridx = 1;
			textFieldAngleLeftConstraints.gridy = 4;
			textFieldAngleLeftConstraints.weightx = 0.0D;
			jLabelAngleLeft = new JLabel();
			jLabelAngleLeft.setText(LanguageManager.getLabelText("WinkelLinks"));
			jInputTopLeftContentPanel = new JPanel();
			jInputTopLeftContentPanel.setLayout(new GridBagLayout());
			// The titled border uses a bold 12 point Dialog font in dark grey, with its title from
			// the WinkelUndLaengen key.
			jInputTopLeftContentPanel.setBorder(BorderFactory
					.createTitledBorder(null, LanguageManager.getLabelText("WinkelUndLaengen"),
							javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
							javax.swing.border.TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(
									51, 51, 51)));
			// The getters called in these add calls create the fields on first use, while the
			// labels were already built above; the radio and check box listeners refer to both
			// through their fields.
			jInputTopLeftContentPanel.add(jLabelAngleLeft, angleLeftLabelConstraints);
			jInputTopLeftContentPanel.add(getJTextFieldAngleLeft(), textFieldAngleLeftConstraints);
			jInputTopLeftContentPanel.add(jDegreeLabel, degreeLabelConstraints);
			jInputTopLeftContentPanel.add(jLabelAngleRight, angleRightLabelConstraints);
			jInputTopLeftContentPanel.add(getJTextFieldAngleRight(), angleRightFieldConstraints);
			jInputTopLeftContentPanel.add(jDegreeRightLabel, degreeRightLabelConstraints);
			jInputTopLeftContentPanel.add(jLabelLiLeft, liLeftLabelConstraints);
			jInputTopLeftContentPanel.add(getJTextFieldLiLeft(), liLeftFieldConstraints);
			jInputTopLeftContentPanel.add(jLabelcmLeft1, cmLeft1Constraints);
			jInputTopLeftContentPanel.add(jLabelLivLeft, livLeftLabelConstraints);
			jInputTopLeftContentPanel.add(getJTextFieldLivLeft(), livLeftFieldConstraints);
			jInputTopLeftContentPanel.add(jLabelcmLeft2, cmLeft2Constraints);
			jInputTopLeftContentPanel.add(jLabelLiqLeft, liqLeftLabelConstraints);
			jInputTopLeftContentPanel.add(getJTextFieldLiqLeft(), liqLeftFieldConstraints);
			jInputTopLeftContentPanel.add(jLabelcmLeft3, cmLeft3Constraints);
			jInputTopLeftContentPanel.add(jLabelAngleLength, angleLengthLabelConstraints);
			jInputTopLeftContentPanel.add(jLabelLiRight, liRightLabelConstraints);
			jInputTopLeftContentPanel.add(getJTextFieldLiRight(), liRightFieldConstraints);
			jInputTopLeftContentPanel.add(jLabelcmRight1, cmRight1Constraints);
			jInputTopLeftContentPanel.add(jLabelLivRight, livRightLabelConstraints);
			jInputTopLeftContentPanel.add(getJTextFieldLivRight(), livRightFieldConstraints);
			jInputTopLeftContentPanel.add(jLabelcmRight2, cmRight2Constraints);
			jInputTopLeftContentPanel.add(jLabelLiqRight, liqRightLabelConstraints);
			jInputTopLeftContentPanel.add(getJTextFieldLiqRight(), liqRightFieldConstraints);
			jInputTopLeftContentPanel.add(jLabelcmRight3, cmRight3Constraints);
			// The radio panel and check box are added last, so every label and field their
			// listeners switch already exists when those listeners first run.
			jInputTopLeftContentPanel.add(getJPanelAngleLength(), panelAngleLengthConstraints);
			// getJAsyncCheckBox applies the bean's asymmetry flag on creation, and its DESELECTED
			// handler copies left values to the right, so it must come after all left and right
			// fields.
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
		// Creates the left angle field once, with a default NumberFormatter and the value of
		// Data.getAlphaVorn. Entering the field clears a lone 0 and switches the help image and
		// documentation to alpha. Leaving it turns empty text back into 0, commits, and colours
		// the field red outside 0 < alpha <= 90 or white otherwise. Its caret listener copies the
		// value into the right angle field while the angles are symmetric.
		if (jTextFieldAngleLeft == null) {
			jTextFieldAngleLeft = new JFormattedTextField(new NumberFormatter());
			jTextFieldAngleLeft.setColumns(10);
			jTextFieldAngleLeft.setHorizontalAlignment(SwingConstants.RIGHT);
			// The value is set before the caret listener is attached, so this initial value is not
			// mirrored to the right field by it.
			jTextFieldAngleLeft.setValue(new Double(Data.getAlphaVorn()));
			jTextFieldAngleLeft.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					try {
						// Empty text is replaced with 0 so that the value read below is a number;
						// 0 then fails the range check and turns the field red.
						if (getJTextFieldAngleLeft().getText().equals("")) getJTextFieldAngleLeft().setValue(0);
						getJTextFieldAngleLeft().commitEdit();
						if (((Number) getJTextFieldAngleLeft().getValue()).doubleValue() <= 0
								|| ((Number) getJTextFieldAngleLeft().getValue()).doubleValue() > 90) {
							jTextFieldAngleLeft.setBackground(Utilities.LIGHT_RED);
						} else {
							jTextFieldAngleLeft.setBackground(Color.WHITE);
						}
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
				}
				
				public void focusGained(FocusEvent e) {
					// A shown 0 is cleared so the user can type a new angle without deleting it
					// first; focusLost restores 0 if nothing is entered.
					if (getJTextFieldAngleLeft().getText().equals("0")) getJTextFieldAngleLeft().setText("");
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-alpha.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelAlpha"));
				}
			});
			// On each caret update, unless the asymmetry box is ticked, this copies the last
			// committed value, not the text being typed, into the right field; the right side
			// therefore catches up once the left field commits.
			jTextFieldAngleLeft.addCaretListener(new CaretListener() {
				public void caretUpdate(CaretEvent e) {
					if (!getJAsyncCheckBox().isSelected()) getJTextFieldAngleRight().setValue(
							jTextFieldAngleLeft.getValue());
				}
			});
		}
		return jTextFieldAngleLeft;
	}
	
	/**
	 * Creates the shared help image lazily, starting with the alpha picture; the focus handlers of
	 * the fields and buttons replace it through setImage.
	 */
	public ImageComponent getImageComponent() {
		if (jPicturePanel == null) {
			jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/nz-alpha.jpg");
		}
		return jPicturePanel;
	}
	
	/**
	 * Creates the documentation component lazily with the general DCNiederzurren text. The inner
	 * getDocumentationPanel call returns the jDocPanel just assigned, so it does not recurse
	 * further.
	 */
	public DocumentationComponent getDocumentationPanel() {
		if (jDocPanel == null) {
			jDocPanel = new DocumentationComponent();
			getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNiederzurren"));
		}
		return jDocPanel;
	}
	
	/**
	 * Stores the mode flag and the asymmetry flag, then commits and stores only the values of the
	 * selected mode; bean values of the other mode are left as they were. Angles are stored as
	 * doubles and lengths through intValue, so a Li held as the Double 12.9 is stored as 12. A
	 * ParseException shows an ExceptionDialog and skips the later setters, while the earlier ones
	 * have already changed the bean.
	 */
	public void save() {
		Data.setMitWinkel(jRadioButtonAngle.isSelected());
		Data.setWinkelAsymmetrisch(getJAsyncCheckBox().isSelected());
		try {
			if (jRadioButtonAngle.isSelected()) {
				getJTextFieldAngleLeft().commitEdit();
				Data.setAlphaVorn(((Number) getJTextFieldAngleLeft().getValue()).doubleValue());
				getJTextFieldAngleRight().commitEdit();
				// In symmetric mode this stores the right field's copy of the left angle.
				Data.setAlphaHinten(((Number) getJTextFieldAngleRight().getValue()).doubleValue());
			}
			if (jRadioButtonLength.isSelected()) {
				getJTextFieldLiLeft().commitEdit();
				Data.setLiLinks(((Number) getJTextFieldLiLeft().getValue()).intValue());
				getJTextFieldLivLeft().commitEdit();
				Data.setLivLinks(((Number) getJTextFieldLivLeft().getValue()).intValue());
				getJTextFieldLiqLeft().commitEdit();
				Data.setLiqLinks(((Number) getJTextFieldLiqLeft().getValue()).intValue());
				getJTextFieldLiRight().commitEdit();
				Data.setLiRechts(((Number) getJTextFieldLiRight().getValue()).intValue());
				getJTextFieldLivRight().commitEdit();
				Data.setLivRechts(((Number) getJTextFieldLivRight().getValue()).intValue());
				getJTextFieldLiqRight().commitEdit();
				Data.setLiqRechts(((Number) getJTextFieldLiqRight().getValue()).intValue());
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
			// The Integer 0 given to the constructor sets the field's first value; setText below
			// changes only the text, which becomes the value at the next commitEdit.
			jTextFieldLiLeft = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldLiLeft.setColumns(10);
			jTextFieldLiLeft.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLiLeft.setVisible(false);
			jTextFieldLiLeft.setEnabled(false);
			jTextFieldLiLeft.setBackground(SystemColor.control);
			jTextFieldLiLeft.setText(String.valueOf(Data.getLiLinks()));
			// While the sides are symmetric, each caret update copies Li left's value to Li right,
			// so a recomputed left Li is mirrored without recomputing the right one.
			jTextFieldLiLeft.addCaretListener(new CaretListener() {
				public void caretUpdate(CaretEvent e) {
					if (!getJAsyncCheckBox().isSelected()) getJTextFieldLiRight().setValue(
							jTextFieldLiLeft.getValue());
				}
			});
		}
		return jTextFieldLiLeft;
	}
	
	/**
	 * Recomputes Li left from the committed Liq and Liv values. If either is 0 or less, Li becomes
	 * 0 and turns red; otherwise it is set to Utilities.hyp(Liq, Liv) with the grey read-only
	 * background. It reads values, not text, so callers commit the length fields first.
	 */
	private void jTextFieldLiLeftUpdate() {
		if (((Number) getJTextFieldLiqLeft().getValue()).doubleValue() <= 0
				|| ((Number) getJTextFieldLivLeft().getValue()).doubleValue() <= 0) {
			jTextFieldLiLeft.setValue(0);
			jTextFieldLiLeft.setBackground(Utilities.LIGHT_RED);
		} else {
			jTextFieldLiLeft.setValue(Utilities.hyp(((Number) getJTextFieldLiqLeft().getValue()).doubleValue(),
					((Number) getJTextFieldLivLeft().getValue()).doubleValue()));
			jTextFieldLiLeft.setBackground(SystemColor.control);
		}
	}
	
	/**
	 * This method initializes jTextFieldLivLeft
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLivLeft() {
		// Liv left starts hidden, holding the bean's value as text until initComponents commits
		// it. Entering the field clears a lone 0 and shows the Liv picture and text. Leaving it
		// restores 0 for empty text, commits, colours the field red for 0 or less and white
		// otherwise, and then recomputes Li.
		if (jTextFieldLivLeft == null) {
			jTextFieldLivLeft = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldLivLeft.setColumns(10);
			jTextFieldLivLeft.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLivLeft.setVisible(false);
			jTextFieldLivLeft.setText(String.valueOf(Data.getLivLinks()));
			jTextFieldLivLeft.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					try {
						if (getJTextFieldLivLeft().getText().equals("")) getJTextFieldLivLeft().setValue(0);
						getJTextFieldLivLeft().commitEdit();
						if (((Number) getJTextFieldLivLeft().getValue()).intValue() <= 0)
							jTextFieldLivLeft.setBackground(Utilities.LIGHT_RED);
						else
							jTextFieldLivLeft.setBackground(Color.WHITE);
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					// Placed after the try so Li is refreshed even when the commit failed, using
					// the last valid values.
					jTextFieldLiLeftUpdate();
				}
				
				public void focusGained(FocusEvent e) {
					if (getJTextFieldLivLeft().getText().equals("0")) getJTextFieldLivLeft().setText("");
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liv.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiv"));
				}
			});
			// Mirrors the committed Liv to the right field while the sides are symmetric; this
			// does not recompute Li right, which instead gets its value from Li left's own caret
			// listener.
			jTextFieldLivLeft.addCaretListener(new CaretListener() {
				
				public void caretUpdate(CaretEvent e) {
					if (!getJAsyncCheckBox().isSelected()) getJTextFieldLivRight().setValue(
							jTextFieldLivLeft.getValue());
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
		// Follows the same pattern as Liv left. On exit, however, a Liq of 0 or less sets Li to 0
		// and red directly, jTextFieldLiLeftUpdate runs only for a positive Liq, and a parse error
		// skips the Li update.
		if (jTextFieldLiqLeft == null) {
			jTextFieldLiqLeft = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldLiqLeft.setColumns(10);
			jTextFieldLiqLeft.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLiqLeft.setVisible(false);
			jTextFieldLiqLeft.setText(String.valueOf(Data.getLiqLinks()));
			jTextFieldLiqLeft.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					try {
						if (getJTextFieldLiqLeft().getText().equals("")) getJTextFieldLiqLeft().setValue(0);
						getJTextFieldLiqLeft().commitEdit();
						if (((Number) getJTextFieldLiqLeft().getValue()).intValue() <= 0) {
							jTextFieldLiqLeft.setBackground(Utilities.LIGHT_RED);
							getJTextFieldLiLeft().setValue(0);
							getJTextFieldLiLeft().setBackground(Utilities.LIGHT_RED);
						} else {
							jTextFieldLiqLeft.setBackground(Color.WHITE);
							jTextFieldLiLeftUpdate();
						}
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
				}
				
				public void focusGained(FocusEvent e) {
					if (getJTextFieldLiqLeft().getText().equals("0")) getJTextFieldLiqLeft().setText("");
					
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liq.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiq"));
				}
			});
			jTextFieldLiqLeft.addCaretListener(new CaretListener() {
				public void caretUpdate(CaretEvent e) {
					if (!getJAsyncCheckBox().isSelected()) getJTextFieldLiqRight().setValue(
							jTextFieldLiqLeft.getValue());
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
		// Stacks the two radio buttons in rows 0 and 1 and joins them in one ButtonGroup, so
		// selecting one deselects the other and both item listeners run.
		if (jPanelAngleLength == null) {
			GridBagConstraints radioAngleConstraints = new GridBagConstraints();
			radioAngleConstraints.anchor = GridBagConstraints.WEST;
			radioAngleConstraints.weightx = 1.0D;
			radioAngleConstraints.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints radioLengthConstraints = new GridBagConstraints();
			radioLengthConstraints.gridx = 0;
			radioLengthConstraints.anchor = GridBagConstraints.WEST;
			radioLengthConstraints.fill = GridBagConstraints.HORIZONTAL;
			radioLengthConstraints.weightx = 1.0D;
			radioLengthConstraints.gridy = 1;
			jPanelAngleLength = new JPanel();
			jPanelAngleLength.setLayout(new GridBagLayout());
			ButtonGroup bg = new ButtonGroup();
			jPanelAngleLength.add(getJRadioButtonAngle(), radioAngleConstraints);
			jPanelAngleLength.add(getJRadioButtonLength(), radioLengthConstraints);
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
		// On selection, shows the six angle components and hides all eighteen length components.
		// On deselection, hides the six angle components; that case then continues into default,
		// which only breaks. The length button's listener does the matching work for the other
		// mode.
		if (jRadioButtonAngle == null) {
			jRadioButtonAngle = new JRadioButton();
			jRadioButtonAngle.setText(LanguageManager.getLabelText("Winkel"));
			jRadioButtonAngle.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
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
					default:
						break;
					}
				}
			});
			// Focusing the button swaps in the alpha picture and the DCNWinkel text.
			jRadioButtonAngle.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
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
		// When selected, shows all eighteen length components (labels, fields and mm units for Li,
		// Liv and Liq on both sides) and hides the six angle components; when deselected, hides
		// the length components again.
		if (jRadioButtonLength == null) {
			jRadioButtonLength = new JRadioButton();
			
			jRadioButtonLength.setText(LanguageManager.getLabelText("Laenge"));
			jRadioButtonLength.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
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
					default:
						break;
					}
				}
			});
			// Focusing the button swaps in the Li picture and the DCNLaenge text.
			jRadioButtonLength.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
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
		// Built like the left angle field, from Data.getAlphaHinten, with the same 0 < alpha <= 90
		// colouring on exit. Entering it leaves the help image and text unchanged, and it has no
		// caret listener, so nothing flows from right to left.
		if (jTextFieldAngleRight == null) {
			jTextFieldAngleRight = new JFormattedTextField(new NumberFormatter());
			jTextFieldAngleRight.setColumns(10);
			jTextFieldAngleRight.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldAngleRight.setValue(new Double(Data.getAlphaHinten()));
			jTextFieldAngleRight.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					if (getJTextFieldAngleRight().getText().equals("0")) getJTextFieldAngleRight().setText("");
				}
				
				public void focusLost(FocusEvent e) {
					try {
						if (getJTextFieldAngleRight().getText().equals("")) getJTextFieldAngleRight().setValue(0);
						getJTextFieldAngleRight().commitEdit();
						if (((Number) getJTextFieldAngleRight().getValue()).doubleValue() <= 0
								|| ((Number) getJTextFieldAngleRight().getValue()).doubleValue() > 90) {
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
		// Display-only counterpart of Li left, filled from the bean's text; its value then changes
		// through jTextFieldLiRightUpdate, Li left's caret listener or the check box handler.
		if (jTextFieldLiRight == null) {
			jTextFieldLiRight = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldLiRight.setColumns(10);
			jTextFieldLiRight.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLiRight.setVisible(false);
			jTextFieldLiRight.setEnabled(false);
			jTextFieldLiRight.setBackground(SystemColor.control);
			jTextFieldLiRight.setText(String.valueOf(Data.getLiRechts()));
		}
		return jTextFieldLiRight;
	}
	
	/**
	 * Applies the same rule as the left side: Li right is 0 and red unless both committed Liq and
	 * Liv right are above 0, in which case it becomes Utilities.hyp(Liq, Liv) in grey.
	 */
	private void jTextFieldLiRightUpdate() {
		if (((Number) getJTextFieldLiqRight().getValue()).doubleValue() <= 0
				|| ((Number) getJTextFieldLivRight().getValue()).doubleValue() <= 0) {
			jTextFieldLiRight.setValue(0);
			jTextFieldLiRight.setBackground(Utilities.LIGHT_RED);
		} else {
			jTextFieldLiRight.setValue(Utilities.hyp(((Number) getJTextFieldLiqRight().getValue()).doubleValue(),
					((Number) getJTextFieldLivRight().getValue()).doubleValue()));
			jTextFieldLiRight.setBackground(SystemColor.control);
		}
	}
	
	/**
	 * This method initializes jTextFieldLivRight
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLivRight() {
		// Right-side Liv field, hidden at start and filled from the bean's text. It has no caret
		// listener. Leaving it colours it and recomputes Li right, also after a parse error, since
		// the update follows the try.
		if (jTextFieldLivRight == null) {
			jTextFieldLivRight = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldLivRight.setColumns(10);
			jTextFieldLivRight.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLivRight.setVisible(false);
			jTextFieldLivRight.setText(String.valueOf(Data.getLivRechts()));
			jTextFieldLivRight.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					try {
						if (getJTextFieldLivRight().getText().equals("")) getJTextFieldLivRight().setValue(0);
						getJTextFieldLivRight().commitEdit();
						if (((Number) getJTextFieldLivRight().getValue()).intValue() <= 0) {
							jTextFieldLivRight.setBackground(Utilities.LIGHT_RED);
						} else {
							jTextFieldLivRight.setBackground(Color.WHITE);
						}
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					jTextFieldLiRightUpdate();
				}
				
				public void focusGained(FocusEvent e) {
					if (getJTextFieldLivRight().getText().equals("0")) getJTextFieldLivRight().setText("");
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
		// Unlike Liq left, a value of 0 or less only colours this field red and still runs
		// jTextFieldLiRightUpdate, which then sets Li right to 0 and red itself; a parse error
		// skips the update.
		if (jTextFieldLiqRight == null) {
			jTextFieldLiqRight = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldLiqRight.setColumns(10);
			jTextFieldLiqRight.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLiqRight.setVisible(false);
			jTextFieldLiqRight.setText(String.valueOf(Data.getLiqRechts()));
			jTextFieldLiqRight.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					try {
						if (getJTextFieldLiqRight().getText().equals("")) getJTextFieldLiqRight().setValue(0);
						getJTextFieldLiqRight().commitEdit();
						if (((Number) getJTextFieldLiqRight().getValue()).intValue() <= 0)
							jTextFieldLiqRight.setBackground(Utilities.LIGHT_RED);
						else
							jTextFieldLiqRight.setBackground(Color.WHITE);
						jTextFieldLiRightUpdate();
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
				}
				
				public void focusGained(FocusEvent e) {
					if (getJTextFieldLiqRight().getText().equals("0")) getJTextFieldLiqRight().setText("");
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
		// Creates the asymmetry box once. On deselection it disables and greys the right-side
		// components and copies the left angle value and the left Li, Liv and Liq texts to the
		// right. On selection it enables the right angle, Liv and Liq fields, their labels and
		// units, and turns the fields white.
		if (jAsyncCheckBox == null) {
			jAsyncCheckBox = new JCheckBox();
			jAsyncCheckBox.setText(LanguageManager.getLabelText("AsymmetrischeWinkel"));
			jAsyncCheckBox.setHorizontalTextPosition(SwingConstants.TRAILING);
			// Selected before the listener is attached, so a true bean flag below fires no event
			// and the right fields keep their default enabled state.
			jAsyncCheckBox.setSelected(true);
			jAsyncCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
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
						// The right angle takes the left field's committed value directly, so a
						// symmetric save stores equal angles.
						jTextFieldAngleRight.setValue(jTextFieldAngleLeft.getValue());
						jTextFieldAngleRight.setBackground(SystemColor.control);
						jDegreeRightLabel.setEnabled(false);
						jLabelLivRight.setEnabled(false);
						jLabelLiRight.setEnabled(false);
						jLabelLiqRight.setEnabled(false);
						jTextFieldLivRight.setEnabled(false);
						// Text is copied here, not the value; the right fields take it as their
						// value at their next commitEdit, as in initComponents and save.
						jTextFieldLivRight.setText(getJTextFieldLivLeft().getText());
						jTextFieldLivRight.setBackground(SystemColor.control);
						jTextFieldLiRight.setEnabled(false);
						jTextFieldLiRight.setText(getJTextFieldLiLeft().getText());
						jTextFieldLiRight.setBackground(SystemColor.control);
						jTextFieldLiqRight.setEnabled(false);
						jTextFieldLiqRight.setText(getJTextFieldLiqLeft().getText());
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
			// Applied after the listener is attached, so a false flag runs the DESELECTED branch;
			// that branch needs every left and right field to exist already, which holds because
			// the content panel adds this box last.
			jAsyncCheckBox.setSelected(Data.isWinkelAsymmetrisch());
		}
		return jAsyncCheckBox;
	}
	
	/**
	 * Returns the panel that verify clears and fills with its error messages, creating it if the
	 * constructor's one is absent.
	 */
	public MessagePanel getMessagePanel() {
		if (messagePanel == null) messagePanel = new MessagePanel();
		return messagePanel;
	}
	
}
