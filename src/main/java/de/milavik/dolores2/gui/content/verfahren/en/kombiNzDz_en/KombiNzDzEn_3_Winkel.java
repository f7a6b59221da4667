/*
 * Builds one step of a Swing input sequence in which the user enters either angles or lengths,
 * chosen by two radio buttons, for two groups of inputs headed Diagonalzurren and Niederzurren.
 * All start values come from the SicherungDTO passed to the constructor and are loaded into
 * formatted text fields when each lazy getter first builds its field; verify checks them and save
 * is the only place that writes them back. A checkbox decides whether the Hinten and Rechts inputs
 * are edited on their own or are disabled and mirror the Vorn and Links inputs through caret
 * listeners. Focus on an input swaps the picture and help text shown by the image and
 * documentation components, and focus loss re-colours the input and, for lengths, recomputes the
 * matching derived Li field.
 */
package de.milavik.dolores2.gui.content.verfahren.en.kombiNzDz_en;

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
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.NumberFormatter;

/**
 * Step panel that is its own input panel, since getInputPanel returns this. The constructor must
 * receive the DTO before any component exists, because every field getter reads its start value
 * from it, and the components must all exist before initComponents commits their text.
 */
public class KombiNzDzEn_3_Winkel extends VerfahrensStep {

	private static final long serialVersionUID = 1L;

	/**
	 * Outer GridBagLayout panel whose only child is jInputTopLeftContentPanel; it is created once
	 * by getJInputPanel and added to this step in initialize.
	 */
	private JPanel jInputPanel = null;

	private JPanel jInputTopLeftContentPanel = null;

	/**
	 * Picture area created lazily by getImageComponent; the focus listeners of most inputs and of
	 * both radio buttons replace its image with a drawing for that input.
	 */
	private ImageComponent jPicturePanel = null;

	/**
	 * Help text area created lazily by getDocumentationPanel; focus listeners replace its text
	 * with the documentation entry for the focused input.
	 */
	private DocumentationComponent jDocPanel = null;

	/**
	 * DTO this step reads from when each field is first built and writes back to in save. It is
	 * assigned once in the constructor and never replaced, so every getter, initComponents and
	 * save work on the same object.
	 */
	private SicherungDTO Data = null;

	/**
	 * Sub-panel holding the two radio buttons, stacked in one column, that switch the whole step
	 * between angle input and length input.
	 */
	private JPanel jPanelAngleLength = null;

	/**
	 * Selected when angles are entered; its item listener shows or hides the six angle rows, and
	 * verify and save both branch on its state.
	 */
	private JRadioButton jRadioButtonAngle = null;

	/**
	 * Selected when lengths are entered; its item listener shows or hides the fourteen length
	 * rows, which are all built hidden.
	 */
	private JRadioButton jRadioButtonLength = null;

	private JLabel jLabelAngleLength = null;

	/**
	 * When selected, the Hinten and Rechts inputs are edited on their own and validated by verify;
	 * when cleared, they are disabled, skipped by verify and kept equal to the Vorn and Links
	 * inputs by the caret listeners and by the copies made in its own item listener.
	 */
	private JCheckBox jAsyncCheckBox = null;

	/**
	 * Collects the error messages added by verify. It is created in the constructor, so the null
	 * check in getMessagePanel finds it already present and both hand out the same instance.
	 */
	private MessagePanel messagePanel = null;

	private JLabel jLabelDiagonalzurren = null;

	private JLabel jLabelAlphaVorn = null;

	/**
	 * Angle input with a default NumberFormatter; the range it must meet, greater than 0 and at
	 * most 90, is checked both on focus loss and in verify.
	 */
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
	 * Computed, not typed: built disabled with the control colour and filled only by
	 * jTextFieldLiVornUpdate from the Liv, Liq and Lil Vorn inputs.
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
	 * Filled by jTextFieldLiHintenUpdate from the three Hinten inputs, or, while the sides are
	 * symmetric, from jTextFieldLiVorn through that field's caret listener and the checkbox's
	 * deselect handler.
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
	 * Computed like jTextFieldLiVorn but from only two inputs, Liv and Liq Links, in
	 * jTextFieldLiLinksUpdate.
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
	 * Filled by jTextFieldLiRechtsUpdate from the Rechts inputs, or copied from jTextFieldLiLinks
	 * while the sides are symmetric.
	 */
	private JFormattedTextField jTextFieldLiRechts = null;

	private JFormattedTextField jTextFieldLivRechts = null;

	private JFormattedTextField jTextFieldLiqRechts = null;

	private JLabel jLabelmmRechts1 = null;

	private JLabel jLabelmmRechts2 = null;

	private JLabel jLabelmmRechts3 = null;

	/**
	 * This method initializes
	 * 
	 */
	public KombiNzDzEn_3_Winkel(SicherungDTO data) {
		super();
		// Data has to be set before initialize runs: every field getter reached from there reads
		// its start value from it, and with Data still null the first such getter would throw a
		// NullPointerException.
		Data = data;
		// Created before initialize so that verify always has a panel to clear; getMessagePanel
		// returns this same instance.
		this.messagePanel = new MessagePanel();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// Ten-pixel gaps around the single content panel this step holds.
		FlowLayout flowLayout2 = new FlowLayout();
		flowLayout2.setHgap(10);
		flowLayout2.setVgap(10);
		this.setLayout(flowLayout2);
		this.setName(LanguageManager.getLabelText("WinkelOderLaengen"));
		this.setSize(new Dimension(320, 450));
		this.setVisible(false);
		// Building the input panel creates every label, text field, radio button and the checkbox
		// through their getters, so all component fields are non-null once this call returns.
		this.add(getJInputPanel(), null);
		// Has to follow getJInputPanel, because initComponents calls commitEdit on fields that
		// only exist once the panel has been built.
		initComponents();
	}

	/**
	 * Turns the text loaded into each field into its committed value and selects the radio button
	 * that matches the mode stored in Data. It runs from initialize after all components exist; a
	 * parse failure is reported by a dialog rather than thrown.
	 */
	public void initComponents() {
		try {
			// The length fields were filled with setText only, so until commitEdit their value is
			// still the Integer 0 given to their constructor. Committing here makes getValue,
			// which verify, the caret listeners and the update methods read, return the values
			// loaded from Data. The angle fields already received setValue, so for them this only
			// re-parses the same text.
			jTextFieldAlphaVorn.commitEdit();
			jTextFieldAlphaHinten.commitEdit();
			jTextFieldBetaVorn.commitEdit();
			jTextFieldBetaHinten.commitEdit();
			jTextFieldLiVorn.commitEdit();
			jTextFieldLivVorn.commitEdit();
			jTextFieldLiqVorn.commitEdit();
			jTextFieldLilVorn.commitEdit();
			jTextFieldLiHinten.commitEdit();
			jTextFieldLivHinten.commitEdit();
			jTextFieldLiqHinten.commitEdit();
			jTextFieldLilHinten.commitEdit();
			jTextFieldLiLinks.commitEdit();
			jTextFieldLivLinks.commitEdit();
			jTextFieldLiqLinks.commitEdit();
			jTextFieldLiRechts.commitEdit();
			jTextFieldLivRechts.commitEdit();
			jTextFieldLiqRechts.commitEdit();
			// Order matters inside the ButtonGroup: setSelected(false) on the angle button, which
			// its getter left selected, does not by itself change the group, and it is the
			// following call selecting the length button that moves the selection and fires both
			// item listeners. When Data asks for angles, neither call changes anything, since the
			// angle button is already selected.
			jRadioButtonAngle.setSelected(Data.isMitWinkel());
			jRadioButtonLength.setSelected(!Data.isMitWinkel());
		} catch (ParseException e) {
			// A parse failure stops at the failing field: the remaining fields stay uncommitted
			// and the radio buttons keep the angle default chosen by their getter.
			new ExceptionDialog(e);
		}

	}

	/**
	 * This method initializes jInputPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJInputPanel() {
		// Built once; later calls return the same panel.
		if (jInputPanel == null) {
			// The content panel sits in grid cell 0,0 and stretches horizontally across its cell.
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.gridx = 0;
			gridBagConstraints12.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints12.gridy = 0;
			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			jInputPanel.add(getJInputTopLeftContentPanel(), gridBagConstraints12);
		}
		return jInputPanel;
	}

	@Override
	public JPanel getInputPanel() {
		// The step itself serves as its input panel; it already contains jInputPanel, added in
		// initialize.
		return this;

	}

	@Override
	public boolean verify() {
		boolean returnValue = true;
		// Removes the messages of the previous call so they do not pile up across repeated checks.
		messagePanel.clear();
		if (jRadioButtonAngle.isSelected()) {
			// Angles must lie in the range greater than 0 and at most 90: 90 passes, while 0, -5
			// and 90.5 fail. getValue returns the last committed value, so text typed but not yet
			// committed is not what gets checked.
			if (((Number) jTextFieldAlphaVorn.getValue()).doubleValue() <= 0 || ((Number) jTextFieldAlphaVorn.getValue()).doubleValue() > 90) {
				jTextFieldAlphaVorn.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelAlphaVorn"));
				returnValue = false;
			} else {
				jTextFieldAlphaVorn.setBackground(Color.WHITE);
			}
			if (((Number) jTextFieldBetaVorn.getValue()).doubleValue() <= 0 || ((Number) jTextFieldBetaVorn.getValue()).doubleValue() > 90) {
				jTextFieldBetaVorn.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelBetaVorn"));
				returnValue = false;
			} else {
				jTextFieldBetaVorn.setBackground(Color.WHITE);
			}
			// The Niederzurren group has only one angle per side, so on the Links side only
			// AlphaLinks is checked.
			if (((Number) jTextFieldAlphaLinks.getValue()).doubleValue() <= 0 || ((Number) jTextFieldAlphaLinks.getValue()).doubleValue() > 90) {
				jTextFieldAlphaLinks.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelAlphaLinks"));
				returnValue = false;
			} else {
				jTextFieldAlphaLinks.setBackground(Color.WHITE);
			}
			// The Hinten and Rechts angles are validated only when edited independently; otherwise
			// they hold copies of the Vorn and Links values that were already checked above.
			if (jAsyncCheckBox.isSelected()) {
				if (((Number) jTextFieldAlphaHinten.getValue()).doubleValue() <= 0 || ((Number) jTextFieldAlphaHinten.getValue()).doubleValue() > 90) {
					jTextFieldAlphaHinten.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelAlphaHinten"));
					returnValue = false;
				} else {
					jTextFieldAlphaHinten.setBackground(Color.WHITE);
				}
				if (((Number) jTextFieldBetaHinten.getValue()).doubleValue() <= 0 || ((Number) jTextFieldBetaHinten.getValue()).doubleValue() > 90) {
					jTextFieldBetaHinten.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelBetaHinten"));
					returnValue = false;
				} else {
					jTextFieldBetaHinten.setBackground(Color.WHITE);
				}
				if (((Number) jTextFieldAlphaRechts.getValue()).doubleValue() <= 0 || ((Number) jTextFieldAlphaRechts.getValue()).doubleValue() > 90) {
					jTextFieldAlphaRechts.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelAlphaRechts"));
					returnValue = false;
				} else {
					jTextFieldAlphaRechts.setBackground(Color.WHITE);
				}
			} else {
				// In the symmetric case the two dependent alpha inputs get the control colour,
				// which also replaces any red left from an earlier check.
				jTextFieldAlphaHinten.setBackground(SystemColor.control);
				jTextFieldAlphaRechts.setBackground(SystemColor.control);
			}
		} else {
			// Length mode checks only the typed lengths, which must be strictly positive, with no
			// upper limit. The derived Li fields are not checked here, since they are computed
			// from these inputs; a value of 0.5 passes this doubleValue test.
			if (((Number) jTextFieldLivVorn.getValue()).doubleValue() <= 0) {
				jTextFieldLivVorn.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLivVorn"));
				returnValue = false;
			} else {
				jTextFieldLivVorn.setBackground(Color.WHITE);
			}
			if (((Number) jTextFieldLiqVorn.getValue()).doubleValue() <= 0) {
				jTextFieldLiqVorn.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLiqVorn"));
				returnValue = false;
			} else {
				jTextFieldLiqVorn.setBackground(Color.WHITE);
			}
			if (((Number) jTextFieldLilVorn.getValue()).doubleValue() <= 0) {
				jTextFieldLilVorn.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLilVorn"));
				returnValue = false;
			} else {
				jTextFieldLilVorn.setBackground(Color.WHITE);
			}
			// The Links side has no Lil input, so only Liv and Liq are checked there, and likewise
			// on the Rechts side below.
			if (((Number) jTextFieldLivLinks.getValue()).doubleValue() <= 0) {
				jTextFieldLivLinks.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLivLinks"));
				returnValue = false;
			} else {
				jTextFieldLivLinks.setBackground(Color.WHITE);
			}
			if (((Number) jTextFieldLiqLinks.getValue()).doubleValue() <= 0) {
				jTextFieldLiqLinks.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLiqLinks"));
				returnValue = false;
			} else {
				jTextFieldLiqLinks.setBackground(Color.WHITE);
			}
			// As in angle mode, the Hinten and Rechts lengths are checked only when they are
			// edited on their own.
			if (jAsyncCheckBox.isSelected()) {
				if (((Number) jTextFieldLivHinten.getValue()).doubleValue() <= 0) {
					jTextFieldLivHinten.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLivHinten"));
					returnValue = false;
				} else {
					jTextFieldLivHinten.setBackground(Color.WHITE);
				}
				if (((Number) jTextFieldLiqHinten.getValue()).doubleValue() <= 0) {
					jTextFieldLiqHinten.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLiqHinten"));
					returnValue = false;
				} else {
					jTextFieldLiqHinten.setBackground(Color.WHITE);
				}
				if (((Number) jTextFieldLilHinten.getValue()).doubleValue() <= 0) {
					jTextFieldLilHinten.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLilHinten"));
					returnValue = false;
				} else {
					jTextFieldLilHinten.setBackground(Color.WHITE);
				}
				if (((Number) jTextFieldLivRechts.getValue()).doubleValue() <= 0) {
					jTextFieldLivRechts.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLivRechts"));
					returnValue = false;
				} else {
					jTextFieldLivRechts.setBackground(Color.WHITE);
				}
				if (((Number) jTextFieldLiqRechts.getValue()).doubleValue() <= 0) {
					jTextFieldLiqRechts.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLiqRechts"));
					returnValue = false;
				} else {
					jTextFieldLiqRechts.setBackground(Color.WHITE);
				}
			} else {
				// Symmetric length mode greys all seven Hinten and Rechts fields, including the
				// two derived Li ones.
				jTextFieldLiHinten.setBackground(SystemColor.control);
				jTextFieldLivHinten.setBackground(SystemColor.control);
				jTextFieldLiqHinten.setBackground(SystemColor.control);
				jTextFieldLilHinten.setBackground(SystemColor.control);
				jTextFieldLiRechts.setBackground(SystemColor.control);
				jTextFieldLivRechts.setBackground(SystemColor.control);
				jTextFieldLiqRechts.setBackground(SystemColor.control);
			}
		}
		// True only if no check above failed.
		return returnValue;
	}

	/**
	 * This method initializes jInputTopLeftContentPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJInputTopLeftContentPanel() {
		// Built once. All labels and constraints are prepared first, then the panel is created and
		// everything is added; the text fields, radio buttons and the checkbox come from their own
		// lazy getters, called during the add sequence at the end.
		if (jInputTopLeftContentPanel == null) {
			// Column 0 holds labels, column 1 inputs and column 2 unit signs. Row 0 is the mode
			// chooser, row 1 the checkbox, rows 2 and 16 the two blue headings, rows 4 to 7 and 17
			// to 18 the angle inputs, and rows 8 to 15 and 19 to 24 the length inputs; row 3 holds
			// no component.
			GridBagConstraints gridBagConstraints141 = new GridBagConstraints();
			gridBagConstraints141.gridx = 0;
			gridBagConstraints141.gridy = 0;
			gridBagConstraints141.anchor = GridBagConstraints.WEST;
			gridBagConstraints141.insets = new Insets(5, 10, 5, 20);
			jLabelAngleLength = new JLabel();
			jLabelAngleLength.setText(LanguageManager.getLabelText("BerechnungMit"));
			// The radio button panel sits beside the mode label in row 0.
			GridBagConstraints gridBagConstraints1000 = new GridBagConstraints();
			gridBagConstraints1000.gridx = 1;
			gridBagConstraints1000.gridy = 0;
			gridBagConstraints1000.anchor = GridBagConstraints.WEST;
			gridBagConstraints1000.insets = new Insets(5, 10, 5, 10);
			// The checkbox spans columns 1 and 2 and is anchored to the east edge. Its weights of
			// 1.0 let its row and columns take extra space when the panel grows, while fill NONE
			// keeps the checkbox itself at its preferred size.
			GridBagConstraints gridBagConstraints1010 = new GridBagConstraints();
			gridBagConstraints1010.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints1010.gridx = 1;
			gridBagConstraints1010.gridy = 1;
			gridBagConstraints1010.anchor = GridBagConstraints.EAST;
			gridBagConstraints1010.fill = GridBagConstraints.NONE;
			gridBagConstraints1010.weightx = 1.0;
			gridBagConstraints1010.weighty = 1.0;
			gridBagConstraints1010.gridwidth = 2;
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.gridx = 0;
			gridBagConstraints13.gridy = 2;
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			gridBagConstraints13.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints13.weightx = 0.0;
			// Headings are blue 14-point Dialog labels and stay visible in both modes.
			jLabelDiagonalzurren = new JLabel();
			jLabelDiagonalzurren.setText(LanguageManager.getLabelText("Diagonalzurren"));
			jLabelDiagonalzurren.setForeground(Color.blue);
			jLabelDiagonalzurren.setFont(new Font("Dialog", Font.PLAIN, 14));
			// Angle rows use the same three-column pattern: label in column 0, field in column 1,
			// degree sign in column 2.
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints11.weightx = 0.0;
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.gridy = 4;
			gridBagConstraints11.fill = GridBagConstraints.NONE;
			jLabelAlphaVorn = new JLabel();
			jLabelAlphaVorn.setText(LanguageManager.getLabelText("AlphaVorn"));
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.weightx = 0.0;
			// Unit labels have no left inset so they sit right beside their field, and keep 16
			// pixels clear on their right.
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 2;
			gridBagConstraints4.gridy = 4;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.insets = new Insets(5, 0, 5, 16);
			gridBagConstraints4.fill = GridBagConstraints.NONE;
			gridBagConstraints4.weightx = 0.0;
			jLabelDegreeAlphaVorn = new JLabel();
			jLabelDegreeAlphaVorn.setText("°");
			GridBagConstraints gridBagConstraints060 = new GridBagConstraints();
			gridBagConstraints060.anchor = GridBagConstraints.WEST;
			gridBagConstraints060.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints060.weightx = 0.0;
			gridBagConstraints060.gridx = 0;
			gridBagConstraints060.gridy = 5;
			gridBagConstraints060.fill = GridBagConstraints.NONE;
			jLabelBetaVorn = new JLabel();
			jLabelBetaVorn.setText(LanguageManager.getLabelText("BetaVorn"));
			GridBagConstraints gridBagConstraints061 = new GridBagConstraints();
			gridBagConstraints061.fill = GridBagConstraints.NONE;
			gridBagConstraints061.anchor = GridBagConstraints.WEST;
			gridBagConstraints061.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints061.gridx = 1;
			gridBagConstraints061.gridy = 5;
			gridBagConstraints061.weightx = 0.0;
			GridBagConstraints gridBagConstraints062 = new GridBagConstraints();
			gridBagConstraints062.gridx = 2;
			gridBagConstraints062.gridy = 5;
			gridBagConstraints062.anchor = GridBagConstraints.WEST;
			gridBagConstraints062.insets = new Insets(5, 0, 5, 16);
			gridBagConstraints062.fill = GridBagConstraints.NONE;
			gridBagConstraints062.weightx = 0.0;
			jLabelDegreeBetaVorn = new JLabel();
			jLabelDegreeBetaVorn.setText("°");
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 6;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 10, 5, 10);
			jLabelAlphaHinten = new JLabel();
			jLabelAlphaHinten.setText(LanguageManager.getLabelText("AlphaHinten"));
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.NONE;
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.gridy = 6;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints2.weightx = 0.0;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 2;
			gridBagConstraints3.gridy = 6;
			gridBagConstraints3.insets = new Insets(5, 0, 5, 16);
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			jLabelDegreeAlphaHinten = new JLabel();
			jLabelDegreeAlphaHinten.setText("°");
			GridBagConstraints gridBagConstraints070 = new GridBagConstraints();
			gridBagConstraints070.anchor = GridBagConstraints.WEST;
			gridBagConstraints070.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints070.weightx = 0.0;
			gridBagConstraints070.gridx = 0;
			gridBagConstraints070.gridy = 7;
			gridBagConstraints070.fill = GridBagConstraints.NONE;
			jLabelBetaHinten = new JLabel();
			jLabelBetaHinten.setText(LanguageManager.getLabelText("BetaHinten"));
			GridBagConstraints gridBagConstraints071 = new GridBagConstraints();
			gridBagConstraints071.fill = GridBagConstraints.NONE;
			gridBagConstraints071.anchor = GridBagConstraints.WEST;
			gridBagConstraints071.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints071.gridx = 1;
			gridBagConstraints071.gridy = 7;
			gridBagConstraints071.weightx = 0.0;
			GridBagConstraints gridBagConstraints072 = new GridBagConstraints();
			gridBagConstraints072.gridx = 2;
			gridBagConstraints072.gridy = 7;
			gridBagConstraints072.anchor = GridBagConstraints.WEST;
			gridBagConstraints072.insets = new Insets(5, 0, 5, 16);
			gridBagConstraints072.fill = GridBagConstraints.NONE;
			gridBagConstraints072.weightx = 0.0;
			jLabelDegreeBetaHinten = new JLabel();
			jLabelDegreeBetaHinten.setText("°");
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.gridx = 0;
			gridBagConstraints31.gridy = 8;
			gridBagConstraints31.anchor = GridBagConstraints.WEST;
			gridBagConstraints31.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints31.fill = GridBagConstraints.NONE;
			jLabelLiVorn = new JLabel();
			jLabelLiVorn.setText(LanguageManager.getLabelText("LiVorn"));
			// Length labels, fields and unit signs start hidden because the angle radio button
			// starts selected; the length radio button's listener shows them. GridBagLayout leaves
			// hidden components out of its layout, so the rows of whichever mode is hidden take no
			// space.
			jLabelLiVorn.setVisible(false);
			GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
			gridBagConstraints51.fill = GridBagConstraints.NONE;
			gridBagConstraints51.gridx = 1;
			gridBagConstraints51.gridy = 8;
			gridBagConstraints51.weightx = 0.0;
			gridBagConstraints51.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints51.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
			gridBagConstraints71.gridx = 2;
			gridBagConstraints71.gridy = 8;
			gridBagConstraints71.anchor = GridBagConstraints.WEST;
			gridBagConstraints71.insets = new Insets(5, 0, 5, 16);
			jLabelmmVorn1 = new JLabel();
			jLabelmmVorn1.setText("mm");
			jLabelmmVorn1.setVisible(false);
			GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
			gridBagConstraints41.gridx = 0;
			gridBagConstraints41.gridy = 9;
			gridBagConstraints41.anchor = GridBagConstraints.WEST;
			gridBagConstraints41.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints41.fill = GridBagConstraints.NONE;
			jLabelLivVorn = new JLabel();
			jLabelLivVorn.setText(LanguageManager.getLabelText("LivVorn"));
			jLabelLivVorn.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLivVorn.setVisible(false);
			GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
			gridBagConstraints61.fill = GridBagConstraints.NONE;
			gridBagConstraints61.gridx = 1;
			gridBagConstraints61.gridy = 9;
			gridBagConstraints61.weightx = 0.0;
			gridBagConstraints61.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints61.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
			gridBagConstraints81.gridx = 2;
			gridBagConstraints81.gridy = 9;
			gridBagConstraints81.anchor = GridBagConstraints.WEST;
			gridBagConstraints81.insets = new Insets(5, 0, 5, 16);
			jLabelmmVorn2 = new JLabel();
			jLabelmmVorn2.setText("mm");
			jLabelmmVorn2.setVisible(false);
			GridBagConstraints gridBagConstraints98 = new GridBagConstraints();
			gridBagConstraints98.gridx = 0;
			gridBagConstraints98.gridy = 10;
			gridBagConstraints98.anchor = GridBagConstraints.WEST;
			gridBagConstraints98.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints98.fill = GridBagConstraints.NONE;
			jLabelLiqVorn = new JLabel();
			jLabelLiqVorn.setText(LanguageManager.getLabelText("LiqVorn"));
			jLabelLiqVorn.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLiqVorn.setVisible(false);
			GridBagConstraints gridBagConstraints108 = new GridBagConstraints();
			gridBagConstraints108.fill = GridBagConstraints.NONE;
			gridBagConstraints108.gridx = 1;
			gridBagConstraints108.gridy = 10;
			gridBagConstraints108.weightx = 0.0;
			gridBagConstraints108.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints108.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints208 = new GridBagConstraints();
			gridBagConstraints208.gridx = 2;
			gridBagConstraints208.gridy = 10;
			gridBagConstraints208.anchor = GridBagConstraints.WEST;
			gridBagConstraints208.insets = new Insets(5, 0, 5, 16);
			jLabelmmVorn3 = new JLabel();
			jLabelmmVorn3.setText("mm");
			jLabelmmVorn3.setVisible(false);
			GridBagConstraints gridBagConstraints1100 = new GridBagConstraints();
			gridBagConstraints1100.gridx = 0;
			gridBagConstraints1100.gridy = 11;
			gridBagConstraints1100.anchor = GridBagConstraints.WEST;
			gridBagConstraints1100.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints1100.fill = GridBagConstraints.NONE;
			jLabelLilVorn = new JLabel();
			jLabelLilVorn.setText(LanguageManager.getLabelText("LilVorn"));
			jLabelLilVorn.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLilVorn.setVisible(false);
			GridBagConstraints gridBagConstraints1101 = new GridBagConstraints();
			gridBagConstraints1101.fill = GridBagConstraints.NONE;
			gridBagConstraints1101.gridx = 1;
			gridBagConstraints1101.gridy = 11;
			gridBagConstraints1101.weightx = 0.0;
			gridBagConstraints1101.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints1101.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints1102 = new GridBagConstraints();
			gridBagConstraints1102.gridx = 2;
			gridBagConstraints1102.gridy = 11;
			gridBagConstraints1102.anchor = GridBagConstraints.WEST;
			gridBagConstraints1102.insets = new Insets(5, 0, 5, 16);
			jLabelmmVorn4 = new JLabel();
			jLabelmmVorn4.setText("mm");
			jLabelmmVorn4.setVisible(false);
			// The Hinten length rows, 12 to 15, follow the same pattern as the Vorn rows above
			// them.
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 12;
			gridBagConstraints6.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			jLabelLiHinten = new JLabel();
			jLabelLiHinten.setText(LanguageManager.getLabelText("LiHinten"));
			jLabelLiHinten.setVisible(false);
			GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
			gridBagConstraints42.fill = GridBagConstraints.NONE;
			gridBagConstraints42.gridx = 1;
			gridBagConstraints42.gridy = 12;
			gridBagConstraints42.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints42.anchor = GridBagConstraints.WEST;
			gridBagConstraints42.weightx = 0.0;
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.insets = new Insets(5, 0, 5, 16);
			gridBagConstraints9.gridx = 2;
			gridBagConstraints9.gridy = 12;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			jLabelmmHinten1 = new JLabel();
			jLabelmmHinten1.setText("mm");
			jLabelmmHinten1.setVisible(false);
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 13;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			jLabelLivHinten = new JLabel();
			jLabelLivHinten.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLivHinten.setText(LanguageManager.getLabelText("LivHinten"));
			jLabelLivHinten.setVisible(false);
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.fill = GridBagConstraints.NONE;
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.gridy = 13;
			gridBagConstraints5.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.weightx = 0.0;
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.insets = new Insets(5, 0, 5, 16);
			gridBagConstraints8.gridx = 2;
			gridBagConstraints8.gridy = 13;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			jLabelmmHinten2 = new JLabel();
			jLabelmmHinten2.setText("mm");
			jLabelmmHinten2.setVisible(false);
			GridBagConstraints gridBagConstraints110 = new GridBagConstraints();
			gridBagConstraints110.gridx = 0;
			gridBagConstraints110.gridy = 14;
			gridBagConstraints110.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints110.anchor = GridBagConstraints.WEST;
			jLabelLiqHinten = new JLabel();
			jLabelLiqHinten.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLiqHinten.setText(LanguageManager.getLabelText("LiqHinten"));
			jLabelLiqHinten.setVisible(false);
			GridBagConstraints gridBagConstraints111 = new GridBagConstraints();
			gridBagConstraints111.fill = GridBagConstraints.NONE;
			gridBagConstraints111.gridx = 1;
			gridBagConstraints111.gridy = 14;
			gridBagConstraints111.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints111.anchor = GridBagConstraints.WEST;
			gridBagConstraints111.weightx = 0.0;
			GridBagConstraints gridBagConstraints311 = new GridBagConstraints();
			gridBagConstraints311.insets = new Insets(5, 0, 5, 16);
			gridBagConstraints311.gridx = 2;
			gridBagConstraints311.gridy = 14;
			gridBagConstraints311.anchor = GridBagConstraints.WEST;
			jLabelmmHinten3 = new JLabel();
			jLabelmmHinten3.setText("mm");
			jLabelmmHinten3.setVisible(false);
			GridBagConstraints gridBagConstraints1200 = new GridBagConstraints();
			gridBagConstraints1200.gridx = 0;
			gridBagConstraints1200.gridy = 15;
			gridBagConstraints1200.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints1200.anchor = GridBagConstraints.WEST;
			jLabelLilHinten = new JLabel();
			jLabelLilHinten.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLilHinten.setText(LanguageManager.getLabelText("LilHinten"));
			jLabelLilHinten.setVisible(false);
			GridBagConstraints gridBagConstraints1201 = new GridBagConstraints();
			gridBagConstraints1201.fill = GridBagConstraints.NONE;
			gridBagConstraints1201.gridx = 1;
			gridBagConstraints1201.gridy = 15;
			gridBagConstraints1201.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints1201.anchor = GridBagConstraints.WEST;
			gridBagConstraints1201.weightx = 0.0;
			GridBagConstraints gridBagConstraints1202 = new GridBagConstraints();
			gridBagConstraints1202.insets = new Insets(5, 0, 5, 16);
			gridBagConstraints1202.gridx = 2;
			gridBagConstraints1202.gridy = 15;
			gridBagConstraints1202.anchor = GridBagConstraints.WEST;
			jLabelmmHinten4 = new JLabel();
			jLabelmmHinten4.setText("mm");
			jLabelmmHinten4.setVisible(false);
			// Second heading, in row 16, above the Niederzurren angle and length rows.
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.gridx = 0;
			gridBagConstraints14.gridy = 16;
			gridBagConstraints14.anchor = GridBagConstraints.WEST;
			gridBagConstraints14.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints14.weightx = 0.0;
			jLabelNiederzurren = new JLabel();
			jLabelNiederzurren.setText(LanguageManager.getLabelText("Niederzurren"));
			jLabelNiederzurren.setForeground(Color.blue);
			jLabelNiederzurren.setFont(new Font("Dialog", Font.PLAIN, 14));
			GridBagConstraints gridBagConstraints170 = new GridBagConstraints();
			gridBagConstraints170.anchor = GridBagConstraints.WEST;
			gridBagConstraints170.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints170.weightx = 0.0;
			gridBagConstraints170.gridx = 0;
			gridBagConstraints170.gridy = 17;
			gridBagConstraints170.fill = GridBagConstraints.NONE;
			jLabelAlphaLinks = new JLabel();
			jLabelAlphaLinks.setText(LanguageManager.getLabelText("AlphaLinks"));
			GridBagConstraints gridBagConstraints171 = new GridBagConstraints();
			gridBagConstraints171.fill = GridBagConstraints.NONE;
			gridBagConstraints171.anchor = GridBagConstraints.WEST;
			gridBagConstraints171.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints171.gridx = 1;
			gridBagConstraints171.gridy = 17;
			gridBagConstraints171.weightx = 0.0;
			GridBagConstraints gridBagConstraints172 = new GridBagConstraints();
			gridBagConstraints172.gridx = 2;
			gridBagConstraints172.gridy = 17;
			gridBagConstraints172.anchor = GridBagConstraints.WEST;
			gridBagConstraints172.insets = new Insets(5, 0, 5, 16);
			gridBagConstraints172.fill = GridBagConstraints.NONE;
			gridBagConstraints172.weightx = 0.0;
			jLabelDegreeAlphaLinks = new JLabel();
			jLabelDegreeAlphaLinks.setText("°");
			GridBagConstraints gridBagConstraints180 = new GridBagConstraints();
			gridBagConstraints180.gridx = 0;
			gridBagConstraints180.gridy = 18;
			gridBagConstraints180.anchor = GridBagConstraints.WEST;
			gridBagConstraints180.insets = new Insets(5, 10, 5, 10);
			jLabelAlphaRechts = new JLabel();
			jLabelAlphaRechts.setText(LanguageManager.getLabelText("AlphaRechts"));
			GridBagConstraints gridBagConstraints181 = new GridBagConstraints();
			gridBagConstraints181.fill = GridBagConstraints.NONE;
			gridBagConstraints181.gridx = 1;
			gridBagConstraints181.gridy = 18;
			gridBagConstraints181.anchor = GridBagConstraints.WEST;
			gridBagConstraints181.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints181.weightx = 0.0;
			GridBagConstraints gridBagConstraints182 = new GridBagConstraints();
			gridBagConstraints182.gridx = 2;
			gridBagConstraints182.gridy = 18;
			gridBagConstraints182.insets = new Insets(5, 0, 5, 16);
			gridBagConstraints182.anchor = GridBagConstraints.WEST;
			jLabelDegreeAlphaRechts = new JLabel();
			jLabelDegreeAlphaRechts.setText("°");
			GridBagConstraints gridBagConstraints190 = new GridBagConstraints();
			gridBagConstraints190.gridx = 0;
			gridBagConstraints190.gridy = 19;
			// The Links and Rechts length rows, 19 to 24, have three inputs each, without a Lil
			// row.
			gridBagConstraints190.anchor = GridBagConstraints.WEST;
			gridBagConstraints190.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints190.fill = GridBagConstraints.NONE;
			jLabelLiLinks = new JLabel();
			jLabelLiLinks.setText(LanguageManager.getLabelText("LiLinks"));
			jLabelLiLinks.setVisible(false);
			GridBagConstraints gridBagConstraints191 = new GridBagConstraints();
			gridBagConstraints191.fill = GridBagConstraints.NONE;
			gridBagConstraints191.gridx = 1;
			gridBagConstraints191.gridy = 19;
			gridBagConstraints191.weightx = 0.0;
			gridBagConstraints191.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints191.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints192 = new GridBagConstraints();
			gridBagConstraints192.gridx = 2;
			gridBagConstraints192.gridy = 19;
			gridBagConstraints192.anchor = GridBagConstraints.WEST;
			gridBagConstraints192.insets = new Insets(5, 0, 5, 16);
			jLabelmmLinks1 = new JLabel();
			jLabelmmLinks1.setText("mm");
			jLabelmmLinks1.setVisible(false);
			GridBagConstraints gridBagConstraints200 = new GridBagConstraints();
			gridBagConstraints200.gridx = 0;
			gridBagConstraints200.gridy = 20;
			gridBagConstraints200.anchor = GridBagConstraints.WEST;
			gridBagConstraints200.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints200.fill = GridBagConstraints.NONE;
			jLabelLivLinks = new JLabel();
			jLabelLivLinks.setText(LanguageManager.getLabelText("LivLinks"));
			jLabelLivLinks.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLivLinks.setVisible(false);
			GridBagConstraints gridBagConstraints201 = new GridBagConstraints();
			gridBagConstraints201.fill = GridBagConstraints.NONE;
			gridBagConstraints201.gridx = 1;
			gridBagConstraints201.gridy = 20;
			gridBagConstraints201.weightx = 0.0;
			gridBagConstraints201.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints201.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints202 = new GridBagConstraints();
			gridBagConstraints202.gridx = 2;
			gridBagConstraints202.gridy = 20;
			gridBagConstraints202.anchor = GridBagConstraints.WEST;
			gridBagConstraints202.insets = new Insets(5, 0, 5, 16);
			jLabelmmLinks2 = new JLabel();
			jLabelmmLinks2.setText("mm");
			jLabelmmLinks2.setVisible(false);
			GridBagConstraints gridBagConstraints210 = new GridBagConstraints();
			gridBagConstraints210.gridx = 0;
			gridBagConstraints210.gridy = 21;
			gridBagConstraints210.anchor = GridBagConstraints.WEST;
			gridBagConstraints210.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints210.fill = GridBagConstraints.NONE;
			jLabelLiqLinks = new JLabel();
			jLabelLiqLinks.setText(LanguageManager.getLabelText("LiqLinks"));
			jLabelLiqLinks.setVisible(false);
			GridBagConstraints gridBagConstraints211 = new GridBagConstraints();
			gridBagConstraints211.fill = GridBagConstraints.NONE;
			gridBagConstraints211.gridx = 1;
			gridBagConstraints211.gridy = 21;
			gridBagConstraints211.weightx = 0.0;
			gridBagConstraints211.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints211.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints212 = new GridBagConstraints();
			gridBagConstraints212.gridx = 2;
			gridBagConstraints212.gridy = 21;
			gridBagConstraints212.anchor = GridBagConstraints.WEST;
			gridBagConstraints212.insets = new Insets(5, 0, 5, 16);
			jLabelmmLinks3 = new JLabel();
			jLabelmmLinks3.setText("mm");
			jLabelmmLinks3.setVisible(false);
			GridBagConstraints gridBagConstraints220 = new GridBagConstraints();
			gridBagConstraints220.gridx = 0;
			gridBagConstraints220.gridy = 22;
			gridBagConstraints220.anchor = GridBagConstraints.WEST;
			gridBagConstraints220.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints220.fill = GridBagConstraints.NONE;
			jLabelLiRechts = new JLabel();
			jLabelLiRechts.setText(LanguageManager.getLabelText("LiRechts"));
			jLabelLiRechts.setVisible(false);
			GridBagConstraints gridBagConstraints221 = new GridBagConstraints();
			gridBagConstraints221.fill = GridBagConstraints.NONE;
			gridBagConstraints221.gridx = 1;
			gridBagConstraints221.gridy = 22;
			gridBagConstraints221.weightx = 0.0;
			gridBagConstraints221.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints221.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints222 = new GridBagConstraints();
			gridBagConstraints222.gridx = 2;
			gridBagConstraints222.gridy = 22;
			gridBagConstraints222.anchor = GridBagConstraints.WEST;
			gridBagConstraints222.insets = new Insets(5, 0, 5, 16);
			jLabelmmRechts1 = new JLabel();
			jLabelmmRechts1.setText("mm");
			jLabelmmRechts1.setVisible(false);
			GridBagConstraints gridBagConstraints230 = new GridBagConstraints();
			gridBagConstraints230.gridx = 0;
			gridBagConstraints230.gridy = 23;
			gridBagConstraints230.anchor = GridBagConstraints.WEST;
			gridBagConstraints230.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints230.fill = GridBagConstraints.NONE;
			jLabelLivRechts = new JLabel();
			jLabelLivRechts.setText(LanguageManager.getLabelText("LivRechts"));
			jLabelLivRechts.setVisible(false);
			GridBagConstraints gridBagConstraints231 = new GridBagConstraints();
			gridBagConstraints231.fill = GridBagConstraints.NONE;
			gridBagConstraints231.gridx = 1;
			gridBagConstraints231.gridy = 23;
			gridBagConstraints231.weightx = 0.0;
			gridBagConstraints231.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints231.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints232 = new GridBagConstraints();
			gridBagConstraints232.gridx = 2;
			gridBagConstraints232.gridy = 23;
			gridBagConstraints232.anchor = GridBagConstraints.WEST;
			gridBagConstraints232.insets = new Insets(5, 0, 5, 16);
			jLabelmmRechts2 = new JLabel();
			jLabelmmRechts2.setText("mm");
			jLabelmmRechts2.setVisible(false);
			GridBagConstraints gridBagConstraints240 = new GridBagConstraints();
			gridBagConstraints240.gridx = 0;
			gridBagConstraints240.gridy = 24;
			gridBagConstraints240.anchor = GridBagConstraints.WEST;
			gridBagConstraints240.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints240.fill = GridBagConstraints.NONE;
			jLabelLiqRechts = new JLabel();
			jLabelLiqRechts.setText(LanguageManager.getLabelText("LiqRechts"));
			jLabelLiqRechts.setVisible(false);
			GridBagConstraints gridBagConstraints241 = new GridBagConstraints();
			gridBagConstraints241.fill = GridBagConstraints.NONE;
			gridBagConstraints241.gridx = 1;
			gridBagConstraints241.gridy = 24;
			gridBagConstraints241.weightx = 0.0;
			gridBagConstraints241.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints241.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints242 = new GridBagConstraints();
			gridBagConstraints242.gridx = 2;
			gridBagConstraints242.gridy = 24;
			gridBagConstraints242.anchor = GridBagConstraints.WEST;
			gridBagConstraints242.insets = new Insets(5, 0, 5, 16);
			jLabelmmRechts3 = new JLabel();
			jLabelmmRechts3.setText("mm");
			jLabelmmRechts3.setVisible(false);
			jInputTopLeftContentPanel = new JPanel();
			jInputTopLeftContentPanel.setLayout(new GridBagLayout());
			// Titled border with a localized title in bold 12-point Dialog and a dark grey colour.
			jInputTopLeftContentPanel.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("WinkelUndLaengen"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.BOLD, 12), new java.awt.Color(51, 51, 51)));
			// The order of the add calls does not decide placement; each component's gridx and
			// gridy do, so the Links and Rechts rows added interleaved further down still land in
			// their own rows.
			jInputTopLeftContentPanel.add(jLabelAngleLength, gridBagConstraints141);
			jInputTopLeftContentPanel.add(getJPanelAngleLength(), gridBagConstraints1000);
			jInputTopLeftContentPanel.add(jLabelAlphaVorn, gridBagConstraints11);
			jInputTopLeftContentPanel.add(getJTextFieldAlphaVorn(), gridBagConstraints);
			jInputTopLeftContentPanel.add(jLabelDegreeAlphaVorn, gridBagConstraints4);
			jInputTopLeftContentPanel.add(jLabelAlphaHinten, gridBagConstraints1);
			jInputTopLeftContentPanel.add(getJTextFieldAlphaHinten(), gridBagConstraints2);
			jInputTopLeftContentPanel.add(jLabelDegreeAlphaHinten, gridBagConstraints3);
			jInputTopLeftContentPanel.add(jLabelBetaVorn, gridBagConstraints060);
			jInputTopLeftContentPanel.add(getJTextFieldBetaVorn(), gridBagConstraints061);
			jInputTopLeftContentPanel.add(jLabelDegreeBetaVorn, gridBagConstraints062);
			jInputTopLeftContentPanel.add(jLabelBetaHinten, gridBagConstraints070);
			jInputTopLeftContentPanel.add(getJTextFieldBetaHinten(), gridBagConstraints071);
			jInputTopLeftContentPanel.add(jLabelDegreeBetaHinten, gridBagConstraints072);
			jInputTopLeftContentPanel.add(jLabelLiVorn, gridBagConstraints31);
			jInputTopLeftContentPanel.add(getJTextFieldLiVorn(), gridBagConstraints51);
			jInputTopLeftContentPanel.add(jLabelmmVorn1, gridBagConstraints71);
			jInputTopLeftContentPanel.add(jLabelLivVorn, gridBagConstraints41);
			jInputTopLeftContentPanel.add(getJTextFieldLivVorn(), gridBagConstraints61);
			jInputTopLeftContentPanel.add(jLabelmmVorn2, gridBagConstraints81);
			jInputTopLeftContentPanel.add(jLabelLiqVorn, gridBagConstraints98);
			jInputTopLeftContentPanel.add(getJTextFieldLiqVorn(), gridBagConstraints108);
			jInputTopLeftContentPanel.add(jLabelmmVorn3, gridBagConstraints208);
			jInputTopLeftContentPanel.add(jLabelLilVorn, gridBagConstraints1100);
			jInputTopLeftContentPanel.add(getJTextFieldLilVorn(), gridBagConstraints1101);
			jInputTopLeftContentPanel.add(jLabelmmVorn4, gridBagConstraints1102);
			jInputTopLeftContentPanel.add(jLabelLiHinten, gridBagConstraints6);
			jInputTopLeftContentPanel.add(getJTextFieldLiHinten(), gridBagConstraints42);
			jInputTopLeftContentPanel.add(jLabelmmHinten1, gridBagConstraints9);
			jInputTopLeftContentPanel.add(jLabelLivHinten, gridBagConstraints7);
			jInputTopLeftContentPanel.add(getJTextFieldLivHinten(), gridBagConstraints5);
			jInputTopLeftContentPanel.add(jLabelmmHinten2, gridBagConstraints8);
			jInputTopLeftContentPanel.add(jLabelLiqHinten, gridBagConstraints110);
			jInputTopLeftContentPanel.add(getJTextFieldLiqHinten(), gridBagConstraints111);
			jInputTopLeftContentPanel.add(jLabelmmHinten3, gridBagConstraints311);
			jInputTopLeftContentPanel.add(jLabelLilHinten, gridBagConstraints1200);
			jInputTopLeftContentPanel.add(getJTextFieldLilHinten(), gridBagConstraints1201);
			jInputTopLeftContentPanel.add(jLabelmmHinten4, gridBagConstraints1202);
			jInputTopLeftContentPanel.add(jLabelAlphaLinks, gridBagConstraints170);
			jInputTopLeftContentPanel.add(getJTextFieldAlphaLinks(), gridBagConstraints171);
			jInputTopLeftContentPanel.add(jLabelDegreeAlphaLinks, gridBagConstraints172);
			jInputTopLeftContentPanel.add(jLabelAlphaRechts, gridBagConstraints180);
			jInputTopLeftContentPanel.add(getJTextFieldAlphaRechts(), gridBagConstraints181);
			jInputTopLeftContentPanel.add(jLabelDegreeAlphaRechts, gridBagConstraints182);
			jInputTopLeftContentPanel.add(jLabelLiLinks, gridBagConstraints190);
			jInputTopLeftContentPanel.add(getJTextFieldLiLinks(), gridBagConstraints191);
			jInputTopLeftContentPanel.add(jLabelmmLinks1, gridBagConstraints192);
			jInputTopLeftContentPanel.add(jLabelLiRechts, gridBagConstraints220);
			jInputTopLeftContentPanel.add(getJTextFieldLiRechts(), gridBagConstraints221);
			jInputTopLeftContentPanel.add(jLabelmmRechts1, gridBagConstraints222);
			jInputTopLeftContentPanel.add(jLabelLivLinks, gridBagConstraints200);
			jInputTopLeftContentPanel.add(getJTextFieldLivLinks(), gridBagConstraints201);
			jInputTopLeftContentPanel.add(jLabelmmLinks2, gridBagConstraints202);
			jInputTopLeftContentPanel.add(jLabelLivRechts, gridBagConstraints230);
			jInputTopLeftContentPanel.add(getJTextFieldLivRechts(), gridBagConstraints231);
			jInputTopLeftContentPanel.add(jLabelmmRechts2, gridBagConstraints232);
			jInputTopLeftContentPanel.add(jLabelLiqLinks, gridBagConstraints210);
			jInputTopLeftContentPanel.add(getJTextFieldLiqLinks(), gridBagConstraints211);
			jInputTopLeftContentPanel.add(jLabelmmLinks3, gridBagConstraints212);
			jInputTopLeftContentPanel.add(jLabelLiqRechts, gridBagConstraints240);
			jInputTopLeftContentPanel.add(getJTextFieldLiqRechts(), gridBagConstraints241);
			jInputTopLeftContentPanel.add(jLabelmmRechts3, gridBagConstraints242);
			// The checkbox has to be built after all text fields: its getter restores the stored
			// asymmetry setting, and the deselect handler that may fire then reads and writes
			// those fields, which would still be null if the checkbox came first.
			jInputTopLeftContentPanel.add(getJAsyncCheckBox(), gridBagConstraints1010);
			jInputTopLeftContentPanel.add(jLabelDiagonalzurren, gridBagConstraints13);
			jInputTopLeftContentPanel.add(jLabelNiederzurren, gridBagConstraints14);
		}
		return jInputTopLeftContentPanel;
	}

	/**
	 * This method initializes jTextFieldAlphaVorn
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldAlphaVorn() {
		// Built once; the first call loads the start value from Data and attaches the listeners.
		if (jTextFieldAlphaVorn == null) {
			// A default NumberFormatter accepts any number the formatter parses; the angle range
			// is left to the focus listener and verify.
			jTextFieldAlphaVorn = new JFormattedTextField(new NumberFormatter());
			jTextFieldAlphaVorn.setColumns(10);
			jTextFieldAlphaVorn.setHorizontalAlignment(SwingConstants.RIGHT);
			// setValue, unlike the setText used for the length fields, gives the field a committed
			// value at once.
			jTextFieldAlphaVorn.setValue(new Double(Data.getAlphaVorn()));
			jTextFieldAlphaVorn.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					// On focus loss an empty field becomes 0, the text is committed and the
					// background shows whether the value lies in the allowed range; an emptied
					// field therefore ends up red.
					try {
						if (jTextFieldAlphaVorn.getText().equals("")) {
							jTextFieldAlphaVorn.setValue(0);
						}
						jTextFieldAlphaVorn.commitEdit();
						if (((Number) jTextFieldAlphaVorn.getValue()).doubleValue() <= 0 || ((Number) jTextFieldAlphaVorn.getValue()).doubleValue() > 90) {
							jTextFieldAlphaVorn.setBackground(Utilities.LIGHT_RED);
						} else {
							jTextFieldAlphaVorn.setBackground(Color.WHITE);
						}
					} catch (ParseException e1) {
						// Text the formatter cannot parse opens an exception dialog and leaves the
						// background as it was, since the colour step is never reached.
						new ExceptionDialog(e1);
					}
				}

				@Override
				public void focusGained(java.awt.event.FocusEvent e) {
					// A stored 0 is cleared on entry so the user can type a value without first
					// deleting it.
					if (jTextFieldAlphaVorn.getText().equals("0")) {
						jTextFieldAlphaVorn.setText("");
					}
					// Entering this field shows the picture and help text for this angle.
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_alpha1.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelAlpha"));
				}
			});
			// While the sides are symmetric, each caret event copies this field's committed value
			// into jTextFieldAlphaHinten, keeping the disabled Hinten field equal to Vorn. The
			// copy uses getValue, the last committed value, not the text being typed.
			jTextFieldAlphaVorn.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					if (!jAsyncCheckBox.isSelected()) {
						getJTextFieldAlphaHinten().setValue(jTextFieldAlphaVorn.getValue());
					}
				}
			});
		}
		return jTextFieldAlphaVorn;
	}

	/**
	 * This method initializes jTextFieldAlphaLinks
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldAlphaLinks() {
		if (jTextFieldAlphaLinks == null) {
			jTextFieldAlphaLinks = new JFormattedTextField(new NumberFormatter());
			jTextFieldAlphaLinks.setColumns(10);
			jTextFieldAlphaLinks.setHorizontalAlignment(SwingConstants.RIGHT);
			// Loaded from Data with setValue, like every angle input.
			jTextFieldAlphaLinks.setValue(new Double(Data.getAlphaLinks()));
			jTextFieldAlphaLinks.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					try {
						if (jTextFieldAlphaLinks.getText().equals("")) {
							jTextFieldAlphaLinks.setValue(0);
						}
						jTextFieldAlphaLinks.commitEdit();
						if (((Number) jTextFieldAlphaLinks.getValue()).doubleValue() <= 0 || ((Number) jTextFieldAlphaLinks.getValue()).doubleValue() > 90) {
							jTextFieldAlphaLinks.setBackground(Utilities.LIGHT_RED);
						} else {
							jTextFieldAlphaLinks.setBackground(Color.WHITE);
						}
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
				}

				@Override
				public void focusGained(java.awt.event.FocusEvent e) {
					if (jTextFieldAlphaLinks.getText().equals("0")) {
						jTextFieldAlphaLinks.setText("");
					}
					// Shows a different picture from AlphaVorn but the same help entry.
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-alpha.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelAlpha"));
				}
			});
			// While symmetric, mirrors the committed value into jTextFieldAlphaRechts, as
			// AlphaVorn does into AlphaHinten.
			jTextFieldAlphaLinks.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					if (!jAsyncCheckBox.isSelected()) {
						getJTextFieldAlphaRechts().setValue(jTextFieldAlphaLinks.getValue());
					}
				}
			});
		}
		return jTextFieldAlphaLinks;
	}

	/**
	 * This method initializes jTextFieldBetaVorn
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldBetaVorn() {
		if (jTextFieldBetaVorn == null) {
			jTextFieldBetaVorn = new JFormattedTextField(new NumberFormatter());
			jTextFieldBetaVorn.setColumns(10);
			jTextFieldBetaVorn.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldBetaVorn.setValue(new Double(Data.getBetaVorn()));
			jTextFieldBetaVorn.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					try {
						if (jTextFieldBetaVorn.getText().equals("")) {
							jTextFieldBetaVorn.setValue(0);
						}
						// Commit and range check match those of the other angle inputs: 0, empty
						// or above 90 turns red.
						jTextFieldBetaVorn.commitEdit();
						if (((Number) jTextFieldBetaVorn.getValue()).doubleValue() <= 0 || ((Number) jTextFieldBetaVorn.getValue()).doubleValue() > 90) {
							jTextFieldBetaVorn.setBackground(Utilities.LIGHT_RED);
						} else {
							jTextFieldBetaVorn.setBackground(Color.WHITE);
						}
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
				}

				@Override
				public void focusGained(java.awt.event.FocusEvent e) {
					if (jTextFieldBetaVorn.getText().equals("0")) {
						jTextFieldBetaVorn.setText("");
					}
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_beta1.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelBeta"));
				}
			});
			// While symmetric, mirrors the committed value into jTextFieldBetaHinten.
			jTextFieldBetaVorn.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					if (!jAsyncCheckBox.isSelected()) {
						getJTextFieldBetaHinten().setValue(jTextFieldBetaVorn.getValue());
					}
				}
			});
		}
		return jTextFieldBetaVorn;
	}

	/**
	 * This method initializes jTextFieldBetaHinten
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldBetaHinten() {
		if (jTextFieldBetaHinten == null) {
			jTextFieldBetaHinten = new JFormattedTextField(new NumberFormatter());
			jTextFieldBetaHinten.setColumns(10);
			jTextFieldBetaHinten.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldBetaHinten.setValue(new Double(Data.getBetaHinten()));
			// The Hinten field only reacts to focus; it has no caret listener, as it feeds no
			// other field.
			jTextFieldBetaHinten.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusGained(java.awt.event.FocusEvent e) {
					if (jTextFieldBetaHinten.getText().equals("0")) {
						jTextFieldBetaHinten.setText("");
					}
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_beta2.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelBeta"));
				}

				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					try {
						if (jTextFieldBetaHinten.getText().equals("")) {
							jTextFieldBetaHinten.setValue(0);
						}
						// Same commit and range check as the other angle inputs, so an invalid
						// value shows red even before verify runs.
						jTextFieldBetaHinten.commitEdit();
						if (((Number) jTextFieldBetaHinten.getValue()).doubleValue() <= 0 || ((Number) jTextFieldBetaHinten.getValue()).doubleValue() > 90) {
							jTextFieldBetaHinten.setBackground(Utilities.LIGHT_RED);
						} else {
							jTextFieldBetaHinten.setBackground(Color.WHITE);
						}
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
				}
			});
		}
		return jTextFieldBetaHinten;
	}

	@Override
	public ImageComponent getImageComponent() {
		// Created lazily with the overview picture, which stays until a focus listener swaps it.
		if (jPicturePanel == null) {
			jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/kombi.jpg");
		}
		return jPicturePanel;
	}

	@Override
	public DocumentationComponent getDocumentationPanel() {
		if (jDocPanel == null) {
			// Created lazily with the general help text for this step.
			jDocPanel = new DocumentationComponent();
			// The nested getDocumentationPanel call is reached only after jDocPanel has been
			// assigned, so it returns at once instead of recursing; swapping these two lines would
			// recurse without end.
			getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCKombizurren"));
		}
		return jDocPanel;
	}

	@Override
	public void save() {
		Data.setMitWinkel(jRadioButtonAngle.isSelected());
		Data.setWinkelAsymmetrisch(getJAsyncCheckBox().isSelected());
		// Each field is committed just before it is read, so text not yet committed, including
		// text the checkbox handler copied with setText, is what gets stored.
		try {
			if (jRadioButtonAngle.isSelected()) {
				jTextFieldAlphaVorn.commitEdit();
				// Angles are stored as double, with any fraction kept.
				Data.setAlphaVorn(((Number) jTextFieldAlphaVorn.getValue()).doubleValue());
				jTextFieldAlphaHinten.commitEdit();
				Data.setAlphaHinten(((Number) jTextFieldAlphaHinten.getValue()).doubleValue());
				jTextFieldBetaVorn.commitEdit();
				Data.setBetaVorn(((Number) jTextFieldBetaVorn.getValue()).doubleValue());
				jTextFieldBetaHinten.commitEdit();
				Data.setBetaHinten(((Number) jTextFieldBetaHinten.getValue()).doubleValue());
				jTextFieldAlphaLinks.commitEdit();
				Data.setAlphaLinks(((Number) jTextFieldAlphaLinks.getValue()).doubleValue());
				jTextFieldAlphaRechts.commitEdit();
				Data.setAlphaRechts(((Number) jTextFieldAlphaRechts.getValue()).doubleValue());
			}
			// Lengths are stored as int through intValue, which drops any fraction: a value of
			// 583.9 becomes 583.
			if (jRadioButtonLength.isSelected()) {
				// In length mode the Hinten and Rechts values are saved even when symmetric; they
				// then hold copies of the Vorn and Links values.
				jTextFieldLiVorn.commitEdit();
				Data.setLiVorn(((Number) jTextFieldLiVorn.getValue()).intValue());
				jTextFieldLivVorn.commitEdit();
				Data.setLivVorn(((Number) jTextFieldLivVorn.getValue()).intValue());
				jTextFieldLiqVorn.commitEdit();
				Data.setLiqVorn(((Number) jTextFieldLiqVorn.getValue()).intValue());
				jTextFieldLilVorn.commitEdit();
				Data.setLilVorn(((Number) jTextFieldLilVorn.getValue()).intValue());
				jTextFieldLiHinten.commitEdit();
				Data.setLiHinten(((Number) jTextFieldLiHinten.getValue()).intValue());
				jTextFieldLivHinten.commitEdit();
				Data.setLivHinten(((Number) jTextFieldLivHinten.getValue()).intValue());
				jTextFieldLiqHinten.commitEdit();
				Data.setLiqHinten(((Number) jTextFieldLiqHinten.getValue()).intValue());
				jTextFieldLilHinten.commitEdit();
				Data.setLilHinten(((Number) jTextFieldLilHinten.getValue()).intValue());
				jTextFieldLiLinks.commitEdit();
				Data.setLiLinks(((Number) jTextFieldLiLinks.getValue()).intValue());
				jTextFieldLivLinks.commitEdit();
				Data.setLivLinks(((Number) jTextFieldLivLinks.getValue()).intValue());
				jTextFieldLiqLinks.commitEdit();
				Data.setLiqLinks(((Number) jTextFieldLiqLinks.getValue()).intValue());
				jTextFieldLiRechts.commitEdit();
				Data.setLiRechts(((Number) jTextFieldLiRechts.getValue()).intValue());
				jTextFieldLivRechts.commitEdit();
				Data.setLivRechts(((Number) jTextFieldLivRechts.getValue()).intValue());
				jTextFieldLiqRechts.commitEdit();
				Data.setLiqRechts(((Number) jTextFieldLiqRechts.getValue()).intValue());
			}
		} catch (ParseException e) {
			// A parse error stops the sequence: setters already run keep their new values, the
			// remaining ones keep the old ones, and the mode flags are already written.
			new ExceptionDialog(e);
		}
	}

	/**
	 * This method initializes jTextFieldLiVorn
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLiVorn() {
		if (jTextFieldLiVorn == null) {
			// Constructed with Integer 0 as its value; the text loaded below only becomes the
			// value when initComponents commits it.
			jTextFieldLiVorn = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldLiVorn.setColumns(10);
			jTextFieldLiVorn.setHorizontalAlignment(SwingConstants.RIGHT);
			// Hidden until length mode is chosen, and disabled with the control colour since its
			// content is only computed.
			jTextFieldLiVorn.setVisible(false);
			jTextFieldLiVorn.setEnabled(false);
			jTextFieldLiVorn.setBackground(SystemColor.control);
			jTextFieldLiVorn.setText(String.valueOf(Data.getLiVorn()));
			// While symmetric, copies the computed Vorn value into jTextFieldLiHinten, so the
			// Hinten side mirrors the derived result as well.
			jTextFieldLiVorn.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					if (!jAsyncCheckBox.isSelected()) {
						getJTextFieldLiHinten().setValue(jTextFieldLiVorn.getValue());
					}
				}
			});
		}
		return jTextFieldLiVorn;
	}

	/**
	 * Recomputes jTextFieldLiVorn; called at the end of the focus-loss handler of each of its
	 * three inputs, so it sees the values those handlers just committed.
	 */
	private void jTextFieldLiVornUpdate() {
		// If any input is zero or negative, the result is forced to 0 and marked red: Liv 500, Liq
		// 0 and Lil 300 give 0.
		if (((Number) jTextFieldLiqVorn.getValue()).doubleValue() <= 0 || ((Number) jTextFieldLivVorn.getValue()).doubleValue() <= 0 || ((Number) jTextFieldLilVorn.getValue()).doubleValue() <= 0) {
			jTextFieldLiVorn.setValue(0);
			jTextFieldLiVorn.setBackground(Utilities.LIGHT_RED);
			return;
		}
		// Otherwise the result is Utilities.hyp of Liv and of Utilities.hyp(Liq, Lil), nesting the
		// two-argument call to combine all three inputs.
		jTextFieldLiVorn.setValue(Utilities.hyp(((Number) jTextFieldLivVorn.getValue()).doubleValue(), Utilities.hyp(((Number) jTextFieldLiqVorn.getValue()).doubleValue(), ((Number) jTextFieldLilVorn.getValue()).doubleValue())));
		// The control colour replaces any red left from an earlier failed update.
		jTextFieldLiVorn.setBackground(SystemColor.control);
	}

	/**
	 * This method initializes jTextFieldLivVorn
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLivVorn() {
		if (jTextFieldLivVorn == null) {
			jTextFieldLivVorn = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldLivVorn.setColumns(10);
			jTextFieldLivVorn.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLivVorn.setVisible(false);
			// Loaded as text only; initComponents later commits it into the value.
			jTextFieldLivVorn.setText(String.valueOf(Data.getLivVorn()));
			jTextFieldLivVorn.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					try {
						if (jTextFieldLivVorn.getText().equals("")) {
							jTextFieldLivVorn.setValue(0);
						}
						jTextFieldLivVorn.commitEdit();
						// The check uses intValue, so any value below 1 counts as not positive and
						// turns red.
						if (((Number) jTextFieldLivVorn.getValue()).intValue() <= 0) {
							jTextFieldLivVorn.setBackground(Utilities.LIGHT_RED);
						} else {
							jTextFieldLivVorn.setBackground(Color.WHITE);
						}
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					// Runs outside the try block, so the derived field is recomputed even after a
					// parse failure, using the values committed before.
					jTextFieldLiVornUpdate();
				}

				@Override
				public void focusGained(FocusEvent e) {
					if (jTextFieldLivVorn.getText().equals("0")) {
						jTextFieldLivVorn.setText("");
					}
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liv.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiv"));
				}
			});
			// While symmetric, copies the committed Liv Vorn value into jTextFieldLivHinten.
			jTextFieldLivVorn.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					if (!jAsyncCheckBox.isSelected()) {
						getJTextFieldLivHinten().setValue(jTextFieldLivVorn.getValue());
					}
				}
			});
		}
		return jTextFieldLivVorn;
	}

	/**
	 * This method initializes jTextFieldLiqVorn
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLiqVorn() {
		if (jTextFieldLiqVorn == null) {
			jTextFieldLiqVorn = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldLiqVorn.setColumns(10);
			jTextFieldLiqVorn.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLiqVorn.setVisible(false);
			jTextFieldLiqVorn.setText(String.valueOf(Data.getLiqVorn()));
			jTextFieldLiqVorn.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					try {
						if (jTextFieldLiqVorn.getText().equals("")) {
							jTextFieldLiqVorn.setValue(0);
						}
						jTextFieldLiqVorn.commitEdit();
						if (((Number) jTextFieldLiqVorn.getValue()).intValue() <= 0) {
							jTextFieldLiqVorn.setBackground(Utilities.LIGHT_RED);
						} else {
							jTextFieldLiqVorn.setBackground(Color.WHITE);
						}
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					// Any change to Liq Vorn also refreshes the derived Vorn result.
					jTextFieldLiVornUpdate();
				}

				@Override
				public void focusGained(FocusEvent e) {
					if (jTextFieldLiqVorn.getText().equals("0")) {
						jTextFieldLiqVorn.setText("");
					}
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liq.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiq"));
				}
			});
			// While symmetric, copies the committed Liq Vorn value into jTextFieldLiqHinten.
			jTextFieldLiqVorn.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					if (!jAsyncCheckBox.isSelected()) {
						getJTextFieldLiqHinten().setValue(jTextFieldLiqVorn.getValue());
					}
				}
			});
		}
		return jTextFieldLiqVorn;
	}

	/**
	 * This method initializes jTextFieldLilVorn
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLilVorn() {
		if (jTextFieldLilVorn == null) {
			jTextFieldLilVorn = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldLilVorn.setColumns(10);
			jTextFieldLilVorn.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLilVorn.setVisible(false);
			jTextFieldLilVorn.setText(String.valueOf(Data.getLilVorn()));
			jTextFieldLilVorn.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					try {
						if (jTextFieldLilVorn.getText().equals("")) {
							jTextFieldLilVorn.setValue(0);
						}
						jTextFieldLilVorn.commitEdit();
						if (((Number) jTextFieldLilVorn.getValue()).intValue() <= 0) {
							jTextFieldLilVorn.setBackground(Utilities.LIGHT_RED);
						} else {
							jTextFieldLilVorn.setBackground(Color.WHITE);
						}
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					// Any change to Lil Vorn also refreshes the derived Vorn result.
					jTextFieldLiVornUpdate();
				}

				@Override
				public void focusGained(FocusEvent e) {
					if (jTextFieldLilVorn.getText().equals("0")) {
						jTextFieldLilVorn.setText("");
					}
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liq.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLil"));
				}
			});
			// While symmetric, copies the committed Lil Vorn value into jTextFieldLilHinten.
			jTextFieldLilVorn.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					if (!jAsyncCheckBox.isSelected()) {
						getJTextFieldLilHinten().setValue(jTextFieldLilVorn.getValue());
					}
				}
			});
		}
		return jTextFieldLilVorn;
	}

	/**
	 * This method initializes jTextFieldLiLinks
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLiLinks() {
		if (jTextFieldLiLinks == null) {
			jTextFieldLiLinks = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldLiLinks.setColumns(10);
			jTextFieldLiLinks.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLiLinks.setVisible(false);
			// Disabled and greyed like jTextFieldLiVorn, since it is only computed.
			jTextFieldLiLinks.setEnabled(false);
			jTextFieldLiLinks.setBackground(SystemColor.control);
			jTextFieldLiLinks.setText(String.valueOf(Data.getLiLinks()));
			// While symmetric, copies the computed Links value into jTextFieldLiRechts.
			jTextFieldLiLinks.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					if (!jAsyncCheckBox.isSelected()) {
						getJTextFieldLiRechts().setValue(jTextFieldLiLinks.getValue());
					}
				}
			});
		}
		return jTextFieldLiLinks;
	}

	/**
	 * Works like jTextFieldLiVornUpdate with two inputs: a zero or negative Liv or Liq gives 0 in
	 * red, otherwise the result is Utilities.hyp(Liv, Liq) in the control colour.
	 */
	private void jTextFieldLiLinksUpdate() {
		if (((Number) jTextFieldLiqLinks.getValue()).doubleValue() <= 0 || ((Number) jTextFieldLivLinks.getValue()).doubleValue() <= 0) {
			jTextFieldLiLinks.setValue(0);
			jTextFieldLiLinks.setBackground(Utilities.LIGHT_RED);
			return;
		}
		jTextFieldLiLinks.setValue(Utilities.hyp(((Number) jTextFieldLivLinks.getValue()).doubleValue(), ((Number) jTextFieldLiqLinks.getValue()).doubleValue()));
		jTextFieldLiLinks.setBackground(SystemColor.control);
	}

	/**
	 * This method initializes jTextFieldLiRechts
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLiRechts() {
		// Unlike jTextFieldLiLinks it is neither disabled nor greyed when built and has no
		// listeners; its value comes from jTextFieldLiRechtsUpdate or from the Links side.
		if (jTextFieldLiRechts == null) {
			jTextFieldLiRechts = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldLiRechts.setColumns(10);
			jTextFieldLiRechts.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLiRechts.setVisible(false);
			jTextFieldLiRechts.setText(String.valueOf(Data.getLiRechts()));
		}
		return jTextFieldLiRechts;
	}

	/**
	 * Recomputes jTextFieldLiRechts from Liv and Liq Rechts, with the same zero guard and the same
	 * Utilities.hyp call as the Links side.
	 */
	private void jTextFieldLiRechtsUpdate() {
		if (((Number) jTextFieldLiqRechts.getValue()).doubleValue() <= 0 || ((Number) jTextFieldLivRechts.getValue()).doubleValue() <= 0) {
			jTextFieldLiRechts.setValue(0);
			jTextFieldLiRechts.setBackground(Utilities.LIGHT_RED);
			return;
		}
		jTextFieldLiRechts.setValue(Utilities.hyp(((Number) jTextFieldLivRechts.getValue()).doubleValue(), ((Number) jTextFieldLiqRechts.getValue()).doubleValue()));
		jTextFieldLiRechts.setBackground(SystemColor.control);
	}

	/**
	 * This method initializes jTextFieldLivLinks
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLivLinks() {
		if (jTextFieldLivLinks == null) {
			jTextFieldLivLinks = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldLivLinks.setColumns(10);
			jTextFieldLivLinks.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLivLinks.setVisible(false);
			jTextFieldLivLinks.setText(String.valueOf(Data.getLivLinks()));
			jTextFieldLivLinks.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					try {
						if (jTextFieldLivLinks.getText().equals("")) {
							jTextFieldLivLinks.setValue(0);
						}
						jTextFieldLivLinks.commitEdit();
						if (((Number) jTextFieldLivLinks.getValue()).intValue() <= 0) {
							jTextFieldLivLinks.setBackground(Utilities.LIGHT_RED);
						} else {
							jTextFieldLivLinks.setBackground(Color.WHITE);
						}
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					// Any change to Liv Links also refreshes the derived Links result.
					jTextFieldLiLinksUpdate();
				}

				@Override
				public void focusGained(FocusEvent e) {
					if (jTextFieldLivLinks.getText().equals("0")) {
						jTextFieldLivLinks.setText("");
					}
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liv.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiv"));
				}
			});
			// While symmetric, copies the committed Liv Links value into jTextFieldLivRechts.
			jTextFieldLivLinks.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					if (!jAsyncCheckBox.isSelected()) {
						getJTextFieldLivRechts().setValue(jTextFieldLivLinks.getValue());
					}
				}
			});
		}
		return jTextFieldLivLinks;
	}

	/**
	 * This method initializes jTextFieldLivRechts
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLivRechts() {
		if (jTextFieldLivRechts == null) {
			jTextFieldLivRechts = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldLivRechts.setColumns(10);
			jTextFieldLivRechts.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLivRechts.setVisible(false);
			jTextFieldLivRechts.setText(String.valueOf(Data.getLivRechts()));
			jTextFieldLivRechts.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					try {
						if (jTextFieldLivRechts.getText().equals("")) {
							jTextFieldLivRechts.setValue(0);
						}
						jTextFieldLivRechts.commitEdit();
						if (((Number) jTextFieldLivRechts.getValue()).intValue() <= 0) {
							jTextFieldLivRechts.setBackground(Utilities.LIGHT_RED);
						} else {
							jTextFieldLivRechts.setBackground(Color.WHITE);
						}
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					// Any change to Liv Rechts refreshes the derived Rechts result.
					jTextFieldLiRechtsUpdate();
				}

				@Override
				public void focusGained(FocusEvent e) {
					if (jTextFieldLivRechts.getText().equals("0")) {
						jTextFieldLivRechts.setText("");
					}
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-li.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLi"));
				}
			});
		}
		return jTextFieldLivRechts;
	}

	/**
	 * This method initializes jTextFieldLiqLinks
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLiqLinks() {
		if (jTextFieldLiqLinks == null) {
			jTextFieldLiqLinks = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldLiqLinks.setColumns(10);
			jTextFieldLiqLinks.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLiqLinks.setVisible(false);
			jTextFieldLiqLinks.setText(String.valueOf(Data.getLiqLinks()));
			jTextFieldLiqLinks.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					try {
						if (jTextFieldLiqLinks.getText().equals("")) {
							jTextFieldLiqLinks.setValue(0);
						}
						jTextFieldLiqLinks.commitEdit();
						if (((Number) jTextFieldLiqLinks.getValue()).intValue() <= 0) {
							jTextFieldLiqLinks.setBackground(Utilities.LIGHT_RED);
						} else {
							jTextFieldLiqLinks.setBackground(Color.WHITE);
						}
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					// Any change to Liq Links also refreshes the derived Links result.
					jTextFieldLiLinksUpdate();
				}

				@Override
				public void focusGained(FocusEvent e) {
					if (jTextFieldLiqLinks.getText().equals("0")) {
						jTextFieldLiqLinks.setText("");
					}
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-li.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLi"));
				}
			});
			// While symmetric, copies the committed Liq Links value into jTextFieldLiqRechts.
			jTextFieldLiqLinks.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					if (!jAsyncCheckBox.isSelected()) {
						getJTextFieldLiqRechts().setValue(jTextFieldLiqLinks.getValue());
					}
				}
			});

		}
		return jTextFieldLiqLinks;
	}

	/**
	 * This method initializes jTextFieldLiqRechts
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLiqRechts() {
		if (jTextFieldLiqRechts == null) {
			jTextFieldLiqRechts = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldLiqRechts.setColumns(10);
			jTextFieldLiqRechts.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLiqRechts.setVisible(false);
			jTextFieldLiqRechts.setText(String.valueOf(Data.getLiqRechts()));
			jTextFieldLiqRechts.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					try {
						if (jTextFieldLiqRechts.getText().equals("")) {
							jTextFieldLiqRechts.setValue(0);
						}
						jTextFieldLiqRechts.commitEdit();
						if (((Number) jTextFieldLiqRechts.getValue()).intValue() <= 0) {
							jTextFieldLiqRechts.setBackground(Utilities.LIGHT_RED);
						} else {
							jTextFieldLiqRechts.setBackground(Color.WHITE);
						}
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					// Any change to Liq Rechts refreshes the derived Rechts result.
					jTextFieldLiRechtsUpdate();
				}

				@Override
				public void focusGained(FocusEvent e) {
					if (jTextFieldLiqRechts.getText().equals("0")) {
						jTextFieldLiqRechts.setText("");
					}
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-li.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLi"));
				}
			});
		}
		return jTextFieldLiqRechts;
	}

	/**
	 * This method initializes jPanelAngleLength
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelAngleLength() {
		if (jPanelAngleLength == null) {

			// Default gridx and gridy are RELATIVE, so the angle button takes the first cell and
			// the length button, placed at row 1, sits below it.
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.anchor = GridBagConstraints.WEST;
			gridBagConstraints23.weightx = 1.0;
			gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			gridBagConstraints22.gridx = 0;
			gridBagConstraints22.anchor = GridBagConstraints.WEST;
			gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints22.weightx = 1.0;
			gridBagConstraints22.gridy = 1;
			jPanelAngleLength = new JPanel();
			jPanelAngleLength.setLayout(new GridBagLayout());
			// Once the buttons are added, their models refer to this group, which keeps the two
			// buttons mutually exclusive although no field holds it.
			ButtonGroup bg = new ButtonGroup();
			jPanelAngleLength.add(getJRadioButtonAngle(), gridBagConstraints23);
			jPanelAngleLength.add(getJRadioButtonLength(), gridBagConstraints22);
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
			// Selected before the listener is attached, so this first selection fires nothing; the
			// angle components are visible by default, which matches it.
			jRadioButtonAngle.setSelected(true);
			jRadioButtonAngle.addItemListener(new java.awt.event.ItemListener() {
				// Switching modes only changes visibility; values in the hidden fields are kept,
				// and save later ignores them.
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					switch (e.getStateChange()) {
					case ItemEvent.SELECTED:
						// The six angle rows, each with label, field and degree sign, eighteen
						// components in all.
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
						break;
					}
				}
			});
			// Focus on the mode button shows the general angle picture and help text.
			jRadioButtonAngle.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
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
		if (jRadioButtonLength == null) {
			jRadioButtonLength = new JRadioButton();
			jRadioButtonLength.setText(LanguageManager.getLabelText("Laenge"));
			// Starts unselected; the length components are built hidden, so they match until this
			// listener shows them.
			jRadioButtonLength.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					switch (e.getStateChange()) {
					case ItemEvent.SELECTED:
						// Fourteen length rows of label, field and unit sign, forty-two
						// components; the headings and the checkbox stay visible in both modes.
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
						break;
					}
				}
			});
			// Focus on this button shows the length picture and help text.
			jRadioButtonLength.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusGained(FocusEvent e) {
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liv.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLaenge"));
				}
			});
		}
		return jRadioButtonLength;
	}

	/**
	 * This method initializes jTextFieldAlphaHinten
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldAlphaHinten() {
		if (jTextFieldAlphaHinten == null) {
			jTextFieldAlphaHinten = new JFormattedTextField(new NumberFormatter());
			jTextFieldAlphaHinten.setColumns(10);
			jTextFieldAlphaHinten.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldAlphaHinten.setValue(new Double(Data.getAlphaHinten()));
			// Starts enabled; the checkbox's deselect handler disables it and overwrites its value
			// with AlphaVorn's.
			jTextFieldAlphaHinten.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusGained(java.awt.event.FocusEvent e) {
					if (jTextFieldAlphaHinten.getText().equals("0")) {
						jTextFieldAlphaHinten.setText("");
					}
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_alpha2.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelAlpha"));
				}

				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					try {
						if (jTextFieldAlphaHinten.getText().equals("")) {
							jTextFieldAlphaHinten.setValue(0);
						}
						jTextFieldAlphaHinten.commitEdit();
						if (((Number) jTextFieldAlphaHinten.getValue()).doubleValue() <= 0 || ((Number) jTextFieldAlphaHinten.getValue()).doubleValue() > 90) {
							jTextFieldAlphaHinten.setBackground(Utilities.LIGHT_RED);
						} else {
							jTextFieldAlphaHinten.setBackground(Color.WHITE);
						}
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
				}
			});
		}
		return jTextFieldAlphaHinten;
	}

	/**
	 * This method initializes jTextFieldAlphaRechts
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldAlphaRechts() {
		if (jTextFieldAlphaRechts == null) {
			jTextFieldAlphaRechts = new JFormattedTextField(new NumberFormatter());
			jTextFieldAlphaRechts.setColumns(10);
			jTextFieldAlphaRechts.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldAlphaRechts.setValue(new Double(Data.getAlphaRechts()));
			jTextFieldAlphaRechts.addFocusListener(new java.awt.event.FocusAdapter() {
				// Focus here only clears a stored 0; the picture and help text stay as they were.
				@Override
				public void focusGained(java.awt.event.FocusEvent e) {
					if (jTextFieldAlphaRechts.getText().equals("0")) {
						jTextFieldAlphaRechts.setText("");
					}
				}

				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					try {
						if (jTextFieldAlphaRechts.getText().equals("")) {
							jTextFieldAlphaRechts.setValue(0);
						}
						// Same commit and range check as the other angle inputs.
						jTextFieldAlphaRechts.commitEdit();
						if (((Number) jTextFieldAlphaRechts.getValue()).doubleValue() <= 0 || ((Number) jTextFieldAlphaRechts.getValue()).doubleValue() > 90) {
							jTextFieldAlphaRechts.setBackground(Utilities.LIGHT_RED);
						} else {
							jTextFieldAlphaRechts.setBackground(Color.WHITE);
						}
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
				}
			});
		}
		return jTextFieldAlphaRechts;
	}

	/**
	 * This method initializes jTextFieldLiHinten
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLiHinten() {
		if (jTextFieldLiHinten == null) {
			// Built without listeners; its value comes from jTextFieldLiHintenUpdate or from the
			// Vorn side.
			jTextFieldLiHinten = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldLiHinten.setColumns(10);
			jTextFieldLiHinten.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLiHinten.setVisible(false);
			jTextFieldLiHinten.setText(String.valueOf(Data.getLiHinten()));
		}
		return jTextFieldLiHinten;
	}

	/**
	 * Same rule as jTextFieldLiVornUpdate for the Hinten side: any zero or negative input gives 0
	 * in red, otherwise the nested Utilities.hyp result in the control colour.
	 */
	private void jTextFieldLiHintenUpdate() {
		if (((Number) jTextFieldLiqHinten.getValue()).doubleValue() <= 0 || ((Number) jTextFieldLivHinten.getValue()).doubleValue() <= 0 || ((Number) jTextFieldLilHinten.getValue()).doubleValue() <= 0) {
			jTextFieldLiHinten.setValue(0);
			jTextFieldLiHinten.setBackground(Utilities.LIGHT_RED);
			return;
		}
		jTextFieldLiHinten.setValue(Utilities.hyp(((Number) jTextFieldLivHinten.getValue()).doubleValue(), Utilities.hyp(((Number) jTextFieldLiqHinten.getValue()).doubleValue(), ((Number) jTextFieldLilHinten.getValue()).doubleValue())));
		jTextFieldLiHinten.setBackground(SystemColor.control);
	}

	/**
	 * This method initializes jTextFieldLivHinten
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLivHinten() {
		if (jTextFieldLivHinten == null) {
			jTextFieldLivHinten = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldLivHinten.setColumns(10);
			jTextFieldLivHinten.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLivHinten.setVisible(false);
			jTextFieldLivHinten.setText(String.valueOf(Data.getLivHinten()));
			jTextFieldLivHinten.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					try {
						if (jTextFieldLivHinten.getText().equals("")) {
							jTextFieldLivHinten.setValue(0);
						}
						jTextFieldLivHinten.commitEdit();
						if (((Number) jTextFieldLivHinten.getValue()).intValue() <= 0) {
							jTextFieldLivHinten.setBackground(Utilities.LIGHT_RED);
						} else {
							jTextFieldLivHinten.setBackground(Color.WHITE);
						}
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					// Any change to Liv Hinten refreshes the derived Hinten result.
					jTextFieldLiHintenUpdate();
				}

				@Override
				public void focusGained(FocusEvent e) {
					if (jTextFieldLivHinten.getText().equals("0")) {
						jTextFieldLivHinten.setText("");
					}
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liv.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiv"));
				}
			});
		}
		return jTextFieldLivHinten;
	}

	/**
	 * This method initializes jTextFieldLiqHinten
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLiqHinten() {
		if (jTextFieldLiqHinten == null) {
			jTextFieldLiqHinten = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldLiqHinten.setColumns(10);
			jTextFieldLiqHinten.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLiqHinten.setVisible(false);
			jTextFieldLiqHinten.setText(String.valueOf(Data.getLiqHinten()));
			jTextFieldLiqHinten.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					try {
						if (jTextFieldLiqHinten.getText().equals("")) {
							jTextFieldLiqHinten.setValue(0);
						}
						jTextFieldLiqHinten.commitEdit();
						if (((Number) jTextFieldLiqHinten.getValue()).intValue() <= 0) {
							jTextFieldLiqHinten.setBackground(Utilities.LIGHT_RED);
						} else {
							jTextFieldLiqHinten.setBackground(Color.WHITE);
						}
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					// Any change to Liq Hinten refreshes the derived Hinten result.
					jTextFieldLiHintenUpdate();
				}

				@Override
				public void focusGained(FocusEvent e) {
					if (jTextFieldLiqHinten.getText().equals("0")) {
						jTextFieldLiqHinten.setText("");
					}
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liv.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiv"));
				}
			});
		}
		return jTextFieldLiqHinten;
	}

	/**
	 * This method initializes jTextFieldLilHinten
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLilHinten() {
		if (jTextFieldLilHinten == null) {
			jTextFieldLilHinten = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldLilHinten.setColumns(10);
			jTextFieldLilHinten.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLilHinten.setVisible(false);
			jTextFieldLilHinten.setText(String.valueOf(Data.getLilHinten()));
			jTextFieldLilHinten.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					try {
						if (jTextFieldLilHinten.getText().equals("")) {
							jTextFieldLilHinten.setValue(0);
						}
						jTextFieldLilHinten.commitEdit();
						if (((Number) jTextFieldLilHinten.getValue()).intValue() <= 0) {
							jTextFieldLilHinten.setBackground(Utilities.LIGHT_RED);
						} else {
							jTextFieldLilHinten.setBackground(Color.WHITE);
						}
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					// Any change to Lil Hinten refreshes the derived Hinten result.
					jTextFieldLiHintenUpdate();
				}

				@Override
				public void focusGained(FocusEvent e) {
					if (jTextFieldLilHinten.getText().equals("0")) {
						jTextFieldLilHinten.setText("");
					}
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz-liv.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLil"));
				}
			});
		}
		return jTextFieldLilHinten;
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
			// Selected before the listener exists, so this default fires nothing and the Hinten
			// and Rechts inputs stay enabled as built.
			jAsyncCheckBox.setSelected(true);
			jAsyncCheckBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					switch (e.getStateChange()) {
					// Enabling re-whitens the independent inputs but keeps their current values,
					// which are the copies made while symmetric.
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
					// Disabling copies every Vorn and Links value across: angles by setValue,
					// lengths by setText. The copied length text becomes the value only after
					// commitEdit, which save performs before reading.
					case ItemEvent.DESELECTED:
						jLabelAlphaHinten.setEnabled(false);
						jTextFieldAlphaHinten.setEnabled(false);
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
			// Restores the stored setting after the listener is attached: if Data says symmetric,
			// DESELECTED fires here and copies and disables as above; if asymmetric, the state
			// does not change and no event fires.
			jAsyncCheckBox.setSelected(Data.isWinkelAsymmetrisch());
		}
		return jAsyncCheckBox;
	}

	@Override
	public MessagePanel getMessagePanel() {
		// The constructor already created the panel, so this branch only creates one if the field
		// is null.
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

}
