/*
 * Builds one input step in which the user enters either two angles (alpha, beta) or three length
 * components (Liv, Liq, Lil) for each of a Vorn and a Hinten side, and stores them in a
 * SicherungDTO. The constructor builds every control at once through lazy getters.
 * initComponents() then commits the preloaded text and applies the DTO's angle-or-length mode, and
 * the two radio buttons' item listeners show one group of rows and hide the other. A checkbox
 * decides whether Hinten values are typed separately or mirrored from the Vorn fields by caret
 * listeners. Focus listeners mark out-of-range fields red, switch the shared picture and help
 * text, and recompute the derived Li value; verify() calls save() to write the active mode's
 * values and then collects error messages.
 */
package de.milavik.dolores2.gui.content.verfahren.en.diagonalzurren_en;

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
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.NumberFormatter;

/**
 * The working values live in the Swing fields. Data is read only when a field is first built, and
 * written only in save() (which verify() also calls), so anything typed after the last save is not
 * yet in the DTO.
 */
public class DzEn_3_Winkel extends VerfahrensStep
{
	private static final long serialVersionUID = 1l;
	/**
	 * Outer GridBag wrapper whose only child is the titled content panel; initialize() adds it to
	 * this step.
	 */
	private JPanel jInputPanel = null;
	/**
	 * Titled GridBag panel using three columns: label in column 0, field in column 1, unit in
	 * column 2. Every angle and length row sits here in rows 2 to 15.
	 */
	private JPanel jInputTopLeftContentPanel = null;
	/**
	 * Angle rows: each of the four angle values has a label, a field and a degree-sign label. The
	 * angle radio button's listener shows or hides all twelve of these together.
	 */
	private JLabel jLabelAlphaVorn = null;
	private JFormattedTextField jTextFieldAlphaVorn = null;
	private JLabel jLabelDegreeAlphaVorn = null;
	/**
	 * Shared picture that each field or radio button replaces when it gains focus.
	 * getImageComponent() creates it on first use.
	 */
	private ImageComponent jPicturePanel = null;
	/**
	 * Shared help text that each focus gain rewrites. getDocumentationPanel() creates it on first
	 * use.
	 */
	private DocumentationComponent jDocPanel = null;
	/**
	 * DTO passed in by the constructor. Every field getter seeds its start value from it, and
	 * save() writes back to it; despite the capital letter it is an ordinary instance field.
	 */
	private SicherungDTO Data = null;
	/**
	 * Labels of the Vorn length rows. They start hidden and are shown only while the length radio
	 * button is selected.
	 */
	private JLabel jLabelLivVorn = null;
	private JLabel jLabelLiVorn = null;
	private JLabel jLabelLiqVorn = null;
	private JLabel jLabelLilVorn = null;
	/**
	 * Vorn length fields are built with an Integer 0 as their value and receive the DTO's numbers
	 * through setText. jTextFieldLiVorn is disabled and gets its value from
	 * jTextFieldLiVornUpdate() rather than from typing.
	 */
	private JFormattedTextField jTextFieldLivVorn = null;
	private JFormattedTextField jTextFieldLiVorn = null;
	private JFormattedTextField jTextFieldLiqVorn = null;
	private JFormattedTextField jTextFieldLilVorn = null;
	/**
	 * mm unit labels for the four Vorn length rows. jLabelmmVorn1 belongs to the derived Li row
	 * and starts disabled as well as hidden.
	 */
	private JLabel jLabelmmVorn1 = null;
	private JLabel jLabelmmVorn2 = null;
	private JLabel jLabelmmVorn3 = null;
	private JLabel jLabelmmVorn4 = null;
	/**
	 * Holds the two radio buttons in one ButtonGroup, so selecting one mode always deselects the
	 * other.
	 */
	private JPanel jPanelAngleLength = null;
	/**
	 * Selected means angle mode: verify() and save() then read only the four angle fields.
	 */
	private JRadioButton jRadioButtonAngle = null;
	/**
	 * Selected means length mode. save() stores the mode as setMitWinkel(angle button selected),
	 * so this button's state is never stored on its own.
	 */
	private JRadioButton jRadioButtonLength = null;
	private JLabel jLabelAngleLength = null;
	/**
	 * Hinten angle controls. When jAsyncCheckBox is cleared they are disabled and hold copies of
	 * the Vorn angles.
	 */
	private JLabel jLabelAlphaHinten = null;
	private JFormattedTextField jTextFieldAlphaHinten = null;
	private JLabel jLabelDegreeAlphaHinten = null;
	/**
	 * Hinten length controls. They follow the same show and hide rules as the Vorn length rows,
	 * plus the enable and copy rules of the checkbox.
	 */
	private JLabel jLabelLiHinten = null;
	private JLabel jLabelLivHinten = null;
	private JLabel jLabelLiqHinten = null;
	private JLabel jLabelLilHinten = null;
	/**
	 * Like its Vorn counterpart, jTextFieldLiHinten is disabled. It is filled by
	 * jTextFieldLiHintenUpdate(), by the Vorn Li caret listener, or by the checkbox copy.
	 */
	private JFormattedTextField jTextFieldLiHinten = null;
	private JFormattedTextField jTextFieldLivHinten = null;
	private JFormattedTextField jTextFieldLiqHinten = null;
	private JFormattedTextField jTextFieldLilHinten = null;
	private JLabel jLabelmmHinten1 = null;
	private JLabel jLabelmmHinten2 = null;
	private JLabel jLabelmmHinten3 = null;
	private JLabel jLabelmmHinten4 = null;
	/**
	 * Beta rows: Vorn beta sits in row 5 between the two alpha rows (4 and 6), and Hinten beta
	 * sits in row 7.
	 */
	private JLabel jLabelBetaVorn = null;
	private JFormattedTextField jTextFieldBetaVorn = null;
	private JLabel jLabelDegreeBetaVorn = null;
	private JLabel jLabelBetaHinten = null;
	private JFormattedTextField jTextFieldBetaHinten = null;
	private JLabel jLabelDegreeBetaHinten = null;
	/**
	 * Checked means the Hinten values are entered on their own. Unchecked means they follow the
	 * Vorn values, and verify() skips them.
	 */
	private JCheckBox jAsyncCheckBox = null;
	/**
	 * Collects the error texts that verify() adds. It is cleared at the start of every verify()
	 * call, so messages never pile up across calls.
	 */
	private MessagePanel messagePanel = null;

	/**
	 * Stores the DTO before initialize() runs, because every lazy field getter reads its start
	 * value from Data and would fail on a null reference. The message panel is also created here,
	 * so getMessagePanel() normally returns it directly.
	 */
	public DzEn_3_Winkel(SicherungDTO data)
	{
		super();
		this.Data = data;
		messagePanel = new MessagePanel();
		initialize();
	}

	/**
	 * Sets up this step as a flow-laid container, 320 by 450 pixels, that starts invisible. It
	 * builds the whole control tree through getJInputPanel(). initComponents() must run after
	 * that, because it dereferences the fields the getters create.
	 */
	private void initialize()
	{
		FlowLayout flowLayout2 = new FlowLayout();
		flowLayout2.setHgap(10);
		flowLayout2.setVgap(10);
		this.setLayout(flowLayout2);
		// The component name is the label text LanguageManager returns for this key, not a fixed
		// string.
		this.setName(LanguageManager.getLabelText("WinkelOderLaengen"));
		this.setSize(new Dimension(320, 450));
		this.setVisible(false);
		this.add(getJInputPanel(), null);
		initComponents();
	}

	/**
	 * Commits the text each field holds into its value, then applies the DTO's mode. The length
	 * fields were seeded with setText, which leaves their values at the Integer 0 they were built
	 * with until commitEdit parses the text. Without these commits, verify(), save() and the caret
	 * listeners would read 0. A parse failure skips the remaining commits and the mode selection,
	 * and is reported through ExceptionDialog.
	 */
	public void initComponents()
	{
		try
		{
			this.jTextFieldAlphaVorn.commitEdit();
			this.jTextFieldAlphaHinten.commitEdit();
			this.jTextFieldBetaVorn.commitEdit();
			this.jTextFieldBetaHinten.commitEdit();
			this.jTextFieldLiVorn.commitEdit();
			this.jTextFieldLivVorn.commitEdit();
			this.jTextFieldLiqVorn.commitEdit();
			this.jTextFieldLilVorn.commitEdit();
			this.jTextFieldLiHinten.commitEdit();
			this.jTextFieldLivHinten.commitEdit();
			this.jTextFieldLiqHinten.commitEdit();
			this.jTextFieldLilHinten.commitEdit();
			// Within the ButtonGroup, setSelected(false) is ignored. When isMitWinkel() is false,
			// the second call is what moves the selection to the length button; the angle listener
			// then hides its rows and the length listener shows its rows. When it is true, nothing
			// changes, because the angle button was selected at creation.
			this.jRadioButtonAngle.setSelected(this.Data.isMitWinkel());
			this.jRadioButtonLength.setSelected(!this.Data.isMitWinkel());
		}
		catch (ParseException e)
		{
			// The dialog only reports the error. Construction still finishes, keeping whatever
			// values committed before the failure.
			new ExceptionDialog(e);
		}
	}

	/**
	 * This method initializes jInputPanel
	 *
	 * @return JPanel
	 */
	private JPanel getJInputPanel()
	{
		if (jInputPanel == null)
		{
			// A single cell at (0,0), stretched horizontally and anchored west, holds the titled
			// content panel.
			GridBagConstraints inputPanelConstraints = new GridBagConstraints();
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
	 * Returns the step itself, not jInputPanel, so callers receive the whole flow-laid container.
	 */
	public JPanel getInputPanel()
	{
		return this;
	}
	/**
	 * Returns true only when every field checked for the active mode passes. It first clears old
	 * messages and calls save(), so the DTO is updated even when validation fails. Every check
	 * runs, so the user gets one message per bad field rather than only the first. Each passing
	 * field is reset to white and each failing one turned light red.
	 */
	public boolean verify()
	{
		boolean returnValue = true;
		this.messagePanel.clear();
		save();
		// Angle mode: each angle must lie in (0, 90]. For example, 90 passes, while 0, -5 and 90.5
		// each add a message and make the result false.
		if (this.jRadioButtonAngle.isSelected())
		{
			if (((Number) jTextFieldAlphaVorn.getValue()).doubleValue() <= 0 || ((Number) jTextFieldAlphaVorn.getValue()).doubleValue() > 90)
			{
				jTextFieldAlphaVorn.setBackground(Utilities.LIGHT_RED);
				this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelAlphaVorn"));
				returnValue = false;
			}
			else
			{
				jTextFieldAlphaVorn.setBackground(Color.WHITE);
			}
			if (((Number) jTextFieldBetaVorn.getValue()).doubleValue() <= 0 || ((Number) jTextFieldBetaVorn.getValue()).doubleValue() > 90)
			{
				jTextFieldBetaVorn.setBackground(Utilities.LIGHT_RED);
				this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelBetaVorn"));
				returnValue = false;
			}
			else
			{
				jTextFieldBetaVorn.setBackground(Color.WHITE);
			}
			// Hinten angles are checked only when they are entered separately; otherwise they are
			// copies of the Vorn angles just checked.
			if (this.jAsyncCheckBox.isSelected())
			{
				if (((Number) jTextFieldAlphaHinten.getValue()).doubleValue() <= 0 || ((Number) jTextFieldAlphaHinten.getValue()).doubleValue() > 90)
				{
					jTextFieldAlphaHinten.setBackground(Utilities.LIGHT_RED);
					this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelAlphaHinten"));
					returnValue = false;
				}
				else
				{
					jTextFieldAlphaHinten.setBackground(Color.WHITE);
				}
				if (((Number) jTextFieldBetaHinten.getValue()).doubleValue() <= 0 || ((Number) jTextFieldBetaHinten.getValue()).doubleValue() > 90)
				{
					jTextFieldBetaHinten.setBackground(Utilities.LIGHT_RED);
					this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelBetaHinten"));
					returnValue = false;
				}
				else
				{
					jTextFieldBetaHinten.setBackground(Color.WHITE);
				}
			}
			else
			{
				// In symmetric mode the Hinten alpha field is returned to the disabled grey of
				// SystemColor.control.
				jTextFieldAlphaHinten.setBackground(SystemColor.control);
			}
		}
		else
		{
			// Length mode: only Liv, Liq and Lil must be above zero. Li is derived from them and
			// is not checked here. For example, a Liv of 1 passes and 0 fails.
			if (((Number) jTextFieldLivVorn.getValue()).doubleValue() <= 0)
			{
				jTextFieldLivVorn.setBackground(Utilities.LIGHT_RED);
				this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLivVorn"));
				returnValue = false;
			}
			else
			{
				jTextFieldLivVorn.setBackground(Color.WHITE);
			}
			if (((Number) jTextFieldLiqVorn.getValue()).doubleValue() <= 0)
			{
				jTextFieldLiqVorn.setBackground(Utilities.LIGHT_RED);
				this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLiqVorn"));
				returnValue = false;
			}
			else
			{
				jTextFieldLiqVorn.setBackground(Color.WHITE);
			}
			if (((Number) jTextFieldLilVorn.getValue()).doubleValue() <= 0)
			{
				jTextFieldLilVorn.setBackground(Utilities.LIGHT_RED);
				this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLilVorn"));
				returnValue = false;
			}
			else
			{
				jTextFieldLilVorn.setBackground(Color.WHITE);
			}
			// Hinten lengths are checked only when entered separately, with the same rule of above
			// zero.
			if (this.jAsyncCheckBox.isSelected())
			{
				if (((Number) jTextFieldLivHinten.getValue()).doubleValue() <= 0)
				{
					jTextFieldLivHinten.setBackground(Utilities.LIGHT_RED);
					this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLivHinten"));
					returnValue = false;
				}
				else
				{
					jTextFieldLivHinten.setBackground(Color.WHITE);
				}
				if (((Number) jTextFieldLiqHinten.getValue()).doubleValue() <= 0)
				{
					jTextFieldLiqHinten.setBackground(Utilities.LIGHT_RED);
					this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLiqHinten"));
					returnValue = false;
				}
				else
				{
					jTextFieldLiqHinten.setBackground(Color.WHITE);
				}
				if (((Number) jTextFieldLilHinten.getValue()).doubleValue() <= 0)
				{
					jTextFieldLilHinten.setBackground(Utilities.LIGHT_RED);
					this.messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLilHinten"));
					returnValue = false;
				}
				else
				{
					jTextFieldLilHinten.setBackground(Color.WHITE);
				}
			}
			else
			{
				// In symmetric mode all four Hinten length fields, including the derived Li, are
				// returned to the disabled grey.
				jTextFieldLiHinten.setBackground(SystemColor.control);
				jTextFieldLivHinten.setBackground(SystemColor.control);
				jTextFieldLiqHinten.setBackground(SystemColor.control);
				jTextFieldLilHinten.setBackground(SystemColor.control);
			}
		}
		// false if at least one check above failed; the messages explaining why are already in
		// messagePanel.
		return returnValue;
	}

	/**
	 * This method initializes jInputTopLeftContentPanel
	 *
	 * @return JPanel
	 */
	private JPanel getJInputTopLeftContentPanel()
	{
		// Creates every label and constraint object first, then adds them all in one block at the
		// end. Labels use column 0 with a 10-pixel left inset, fields use column 1, and unit
		// labels use column 2 with a zero left inset so each unit sits close to its field. Length
		// labels and units start hidden, matching the angle button being selected at creation.
		if (jInputTopLeftContentPanel == null)
		{
			// The "calculate with" label sits in row 2, column 0, beside the radio button panel in
			// column 1.
			GridBagConstraints angleLengthLabelConstraints = new GridBagConstraints();
			angleLengthLabelConstraints.gridx = 0;
			angleLengthLabelConstraints.gridy = 2;
			angleLengthLabelConstraints.anchor = GridBagConstraints.WEST;
			angleLengthLabelConstraints.insets = new Insets(5,10,5,20);
			jLabelAngleLength = new JLabel();
			jLabelAngleLength.setText(LanguageManager.getLabelText("BerechnungMit"));
			GridBagConstraints angleLengthPanelConstraints = new GridBagConstraints();
			angleLengthPanelConstraints.gridx = 1;
			angleLengthPanelConstraints.gridy = 2;
			angleLengthPanelConstraints.anchor = GridBagConstraints.WEST;
			angleLengthPanelConstraints.insets = new Insets(5,10,5,10);
			// The asymmetry checkbox sits in row 3 under the radio buttons, spans columns 1 and 2
			// and is anchored east. Its weights of 1.0 let the grid hand surplus space to its
			// cells.
			GridBagConstraints asyncCheckBoxConstraints = new GridBagConstraints();
			asyncCheckBoxConstraints.insets = new Insets(5, 10, 5, 10);
			asyncCheckBoxConstraints.gridx = 1;
			asyncCheckBoxConstraints.gridy = 3;
			asyncCheckBoxConstraints.anchor = GridBagConstraints.EAST;
			asyncCheckBoxConstraints.fill = GridBagConstraints.NONE;
			asyncCheckBoxConstraints.weightx = 1.0D;
			asyncCheckBoxConstraints.weighty = 1.0D;
			asyncCheckBoxConstraints.gridwidth = 2;
			GridBagConstraints alphaVornLabelConstraints = new GridBagConstraints();
			alphaVornLabelConstraints.anchor = GridBagConstraints.WEST;
			alphaVornLabelConstraints.insets = new Insets(5, 10, 5, 10);
			alphaVornLabelConstraints.weightx = 0.0;
			alphaVornLabelConstraints.gridx = 0;
			alphaVornLabelConstraints.gridy = 4;
			alphaVornLabelConstraints.fill = GridBagConstraints.NONE;
			jLabelAlphaVorn = new JLabel();
			jLabelAlphaVorn.setText(LanguageManager.getLabelText("AlphaVorn"));
			GridBagConstraints alphaVornFieldConstraints = new GridBagConstraints();
			alphaVornFieldConstraints.fill = GridBagConstraints.NONE;
			alphaVornFieldConstraints.anchor = GridBagConstraints.WEST;
			alphaVornFieldConstraints.insets = new Insets(5, 10, 5, 10);
			alphaVornFieldConstraints.gridx = 1;
			alphaVornFieldConstraints.gridy = 4;
			alphaVornFieldConstraints.weightx = 0.0D;
			GridBagConstraints alphaVornDegreeConstraints = new GridBagConstraints();
			alphaVornDegreeConstraints.gridx = 2;
			alphaVornDegreeConstraints.gridy = 4;
			alphaVornDegreeConstraints.anchor = GridBagConstraints.WEST;
			// Unit labels use insets (5, 0, 5, 16): no gap toward the field on the left and 16
			// pixels toward the panel edge on the right.
			alphaVornDegreeConstraints.insets = new Insets(5, 0, 5, 16);
			alphaVornDegreeConstraints.fill = GridBagConstraints.NONE;
			alphaVornDegreeConstraints.weightx = 0.0D;
			jLabelDegreeAlphaVorn = new JLabel();
			jLabelDegreeAlphaVorn.setText("°");
			GridBagConstraints betaVornLabelConstraints = new GridBagConstraints();
			betaVornLabelConstraints.anchor = GridBagConstraints.WEST;
			betaVornLabelConstraints.insets = new Insets(5, 10, 5, 10);
			betaVornLabelConstraints.weightx = 0.0;
			betaVornLabelConstraints.gridx = 0;
			betaVornLabelConstraints.gridy = 5;
			betaVornLabelConstraints.fill = GridBagConstraints.NONE;
			jLabelBetaVorn = new JLabel();
			jLabelBetaVorn.setText(LanguageManager.getLabelText("BetaVorn"));
			GridBagConstraints betaVornFieldConstraints = new GridBagConstraints();
			betaVornFieldConstraints.fill = GridBagConstraints.NONE;
			betaVornFieldConstraints.anchor = GridBagConstraints.WEST;
			betaVornFieldConstraints.insets = new Insets(5, 10, 5, 10);
			betaVornFieldConstraints.gridx = 1;
			betaVornFieldConstraints.gridy = 5;
			betaVornFieldConstraints.weightx = 0.0D;
			GridBagConstraints betaVornDegreeConstraints = new GridBagConstraints();
			betaVornDegreeConstraints.gridx = 2;
			betaVornDegreeConstraints.gridy = 5;
			betaVornDegreeConstraints.anchor = GridBagConstraints.WEST;
			betaVornDegreeConstraints.insets = new Insets(5, 0, 5, 16);
			betaVornDegreeConstraints.fill = GridBagConstraints.NONE;
			betaVornDegreeConstraints.weightx = 0.0D;
			jLabelDegreeBetaVorn = new JLabel();
			jLabelDegreeBetaVorn.setText("°");
			GridBagConstraints alphaHintenLabelConstraints = new GridBagConstraints();
			alphaHintenLabelConstraints.gridx = 0;
			alphaHintenLabelConstraints.gridy = 6;
			alphaHintenLabelConstraints.anchor = GridBagConstraints.WEST;
			alphaHintenLabelConstraints.insets = new Insets(5, 10, 5, 10);
			jLabelAlphaHinten = new JLabel();
			jLabelAlphaHinten.setText(LanguageManager.getLabelText("AlphaHinten"));
			GridBagConstraints alphaHintenFieldConstraints = new GridBagConstraints();
			alphaHintenFieldConstraints.fill = GridBagConstraints.NONE;
			alphaHintenFieldConstraints.gridx = 1;
			alphaHintenFieldConstraints.gridy = 6;
			alphaHintenFieldConstraints.anchor = GridBagConstraints.WEST;
			alphaHintenFieldConstraints.insets = new Insets(5, 10, 5, 10);
			alphaHintenFieldConstraints.weightx = 0.0D;
			GridBagConstraints alphaHintenDegreeConstraints = new GridBagConstraints();
			alphaHintenDegreeConstraints.gridx = 2;
			alphaHintenDegreeConstraints.gridy = 6;
			alphaHintenDegreeConstraints.insets = new Insets(5, 0, 5, 16);
			alphaHintenDegreeConstraints.anchor = GridBagConstraints.WEST;
			jLabelDegreeAlphaHinten = new JLabel();
			jLabelDegreeAlphaHinten.setText("°");
			GridBagConstraints betaHintenLabelConstraints = new GridBagConstraints();
			betaHintenLabelConstraints.anchor = GridBagConstraints.WEST;
			betaHintenLabelConstraints.insets = new Insets(5, 10, 5, 10);
			betaHintenLabelConstraints.weightx = 0.0;
			betaHintenLabelConstraints.gridx = 0;
			betaHintenLabelConstraints.gridy = 7;
			betaHintenLabelConstraints.fill = GridBagConstraints.NONE;
			jLabelBetaHinten = new JLabel();
			jLabelBetaHinten.setText(LanguageManager.getLabelText("BetaHinten"));
			GridBagConstraints betaHintenFieldConstraints = new GridBagConstraints();
			betaHintenFieldConstraints.fill = GridBagConstraints.NONE;
			betaHintenFieldConstraints.anchor = GridBagConstraints.WEST;
			betaHintenFieldConstraints.insets = new Insets(5, 10, 5, 10);
			betaHintenFieldConstraints.gridx = 1;
			betaHintenFieldConstraints.gridy = 7;
			betaHintenFieldConstraints.weightx = 0.0D;
			GridBagConstraints betaHintenDegreeConstraints = new GridBagConstraints();
			betaHintenDegreeConstraints.gridx = 2;
			betaHintenDegreeConstraints.gridy = 7;
			betaHintenDegreeConstraints.anchor = GridBagConstraints.WEST;
			betaHintenDegreeConstraints.insets = new Insets(5, 0, 5, 16);
			betaHintenDegreeConstraints.fill = GridBagConstraints.NONE;
			betaHintenDegreeConstraints.weightx = 0.0D;
			jLabelDegreeBetaHinten = new JLabel();
			jLabelDegreeBetaHinten.setText("°");
			// The Li rows (8 for Vorn, 12 for Hinten) show the derived value above their three
			// component rows.
			GridBagConstraints liVornLabelConstraints = new GridBagConstraints();
			liVornLabelConstraints.gridx = 0;
			liVornLabelConstraints.gridy = 8;
			liVornLabelConstraints.anchor = GridBagConstraints.WEST;
			liVornLabelConstraints.insets = new Insets(5, 10, 5, 10);
			liVornLabelConstraints.fill = GridBagConstraints.NONE;
			jLabelLiVorn = new JLabel();
			jLabelLiVorn.setText(LanguageManager.getLabelText("LiVorn"));
			// The Vorn Li label starts disabled as well as hidden, matching its disabled, derived
			// field.
			jLabelLiVorn.setEnabled(false);
			jLabelLiVorn.setVisible(false);
			GridBagConstraints liVornFieldConstraints = new GridBagConstraints();
			liVornFieldConstraints.fill = GridBagConstraints.NONE;
			liVornFieldConstraints.gridx = 1;
			liVornFieldConstraints.gridy = 8;
			liVornFieldConstraints.weightx = 0.0D;
			liVornFieldConstraints.insets = new Insets(5, 10, 5, 10);
			liVornFieldConstraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints mmVornConstraints1 = new GridBagConstraints();
			mmVornConstraints1.gridx = 2;
			mmVornConstraints1.gridy = 8;
			mmVornConstraints1.anchor = GridBagConstraints.WEST;
			mmVornConstraints1.insets = new Insets(5,0,5,16);
			jLabelmmVorn1 = new JLabel();
			jLabelmmVorn1.setText("mm");
			jLabelmmVorn1.setEnabled(false);
			jLabelmmVorn1.setVisible(false);
			GridBagConstraints livVornLabelConstraints = new GridBagConstraints();
			livVornLabelConstraints.gridx = 0;
			livVornLabelConstraints.gridy = 9;
			livVornLabelConstraints.anchor = GridBagConstraints.WEST;
			livVornLabelConstraints.insets = new Insets(5, 10, 5, 10);
			livVornLabelConstraints.fill = GridBagConstraints.NONE;
			jLabelLivVorn = new JLabel();
			jLabelLivVorn.setText(LanguageManager.getLabelText("LivVorn"));
			jLabelLivVorn.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLivVorn.setVisible(false);
			GridBagConstraints livVornFieldConstraints = new GridBagConstraints();
			livVornFieldConstraints.fill = GridBagConstraints.NONE;
			livVornFieldConstraints.gridx = 1;
			livVornFieldConstraints.gridy = 9;
			livVornFieldConstraints.weightx = 0.0D;
			livVornFieldConstraints.insets = new Insets(5, 10, 5, 10);
			livVornFieldConstraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints mmVornConstraints2 = new GridBagConstraints();
			mmVornConstraints2.gridx = 2;
			mmVornConstraints2.gridy = 9;
			mmVornConstraints2.anchor = GridBagConstraints.WEST;
			mmVornConstraints2.insets = new Insets(5,0,5,16);
			jLabelmmVorn2 = new JLabel();
			jLabelmmVorn2.setText("mm");
			jLabelmmVorn2.setVisible(false);
			GridBagConstraints liqVornLabelConstraints = new GridBagConstraints();
			liqVornLabelConstraints.gridx = 0;
			liqVornLabelConstraints.gridy = 10;
			liqVornLabelConstraints.anchor = GridBagConstraints.WEST;
			liqVornLabelConstraints.insets = new Insets(5, 10, 5, 10);
			liqVornLabelConstraints.fill = GridBagConstraints.NONE;
			jLabelLiqVorn = new JLabel();
			jLabelLiqVorn.setText(LanguageManager.getLabelText("LiqVorn"));
			jLabelLiqVorn.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLiqVorn.setVisible(false);
			GridBagConstraints liqVornFieldConstraints = new GridBagConstraints();
			liqVornFieldConstraints.fill = GridBagConstraints.NONE;
			liqVornFieldConstraints.gridx = 1;
			liqVornFieldConstraints.gridy = 10;
			liqVornFieldConstraints.weightx = 0.0D;
			liqVornFieldConstraints.insets = new Insets(5, 10, 5, 10);
			liqVornFieldConstraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints mmVornConstraints3 = new GridBagConstraints();
			mmVornConstraints3.gridx = 2;
			mmVornConstraints3.gridy = 10;
			mmVornConstraints3.anchor = GridBagConstraints.WEST;
			mmVornConstraints3.insets = new Insets(5,0,5,16);
			jLabelmmVorn3 = new JLabel();
			jLabelmmVorn3.setText("mm");
			jLabelmmVorn3.setVisible(false);
			GridBagConstraints lilVornLabelConstraints = new GridBagConstraints();
			lilVornLabelConstraints.gridx = 0;
			lilVornLabelConstraints.gridy = 11;
			lilVornLabelConstraints.anchor = GridBagConstraints.WEST;
			lilVornLabelConstraints.insets = new Insets(5, 10, 5, 10);
			lilVornLabelConstraints.fill = GridBagConstraints.NONE;
			jLabelLilVorn = new JLabel();
			jLabelLilVorn.setText(LanguageManager.getLabelText("LilVorn"));
			jLabelLilVorn.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLilVorn.setVisible(false);
			GridBagConstraints lilVornFieldConstraints = new GridBagConstraints();
			lilVornFieldConstraints.fill = GridBagConstraints.NONE;
			lilVornFieldConstraints.gridx = 1;
			lilVornFieldConstraints.gridy = 11;
			lilVornFieldConstraints.weightx = 0.0D;
			lilVornFieldConstraints.insets = new Insets(5, 10, 5, 10);
			lilVornFieldConstraints.anchor = GridBagConstraints.WEST;
			GridBagConstraints mmVornConstraints4 = new GridBagConstraints();
			mmVornConstraints4.gridx = 2;
			mmVornConstraints4.gridy = 11;
			mmVornConstraints4.anchor = GridBagConstraints.WEST;
			mmVornConstraints4.insets = new Insets(5,0,5,16);
			jLabelmmVorn4 = new JLabel();
			jLabelmmVorn4.setText("mm");
			jLabelmmVorn4.setVisible(false);
			// Hinten length rows occupy rows 12 to 15 in the same order as the Vorn rows: Li, Liv,
			// Liq, Lil.
			GridBagConstraints liHintenLabelConstraints = new GridBagConstraints();
			liHintenLabelConstraints.gridx = 0;
			liHintenLabelConstraints.gridy = 12;
			liHintenLabelConstraints.insets = new Insets(5, 10, 5, 10);
			liHintenLabelConstraints.anchor = GridBagConstraints.WEST;
			jLabelLiHinten = new JLabel();
			jLabelLiHinten.setText(LanguageManager.getLabelText("LiHinten"));
			jLabelLiHinten.setVisible(false);
			GridBagConstraints liHintenFieldConstraints = new GridBagConstraints();
			liHintenFieldConstraints.fill = GridBagConstraints.NONE;
			liHintenFieldConstraints.gridx = 1;
			liHintenFieldConstraints.gridy = 12;
			liHintenFieldConstraints.insets = new Insets(5, 10, 5, 10);
			liHintenFieldConstraints.anchor = GridBagConstraints.WEST;
			liHintenFieldConstraints.weightx = 0.0D;
			GridBagConstraints mmHintenConstraints1 = new GridBagConstraints();
			mmHintenConstraints1.insets = new Insets(5,0,5,16);
			mmHintenConstraints1.gridx = 2;
			mmHintenConstraints1.gridy = 12;
			mmHintenConstraints1.anchor = GridBagConstraints.WEST;
			jLabelmmHinten1 = new JLabel();
			jLabelmmHinten1.setText("mm");
			jLabelmmHinten1.setEnabled(false);
			jLabelmmHinten1.setVisible(false);
			GridBagConstraints livHintenLabelConstraints = new GridBagConstraints();
			livHintenLabelConstraints.insets = new Insets(5, 10, 5, 10);
			livHintenLabelConstraints.gridx = 0;
			livHintenLabelConstraints.gridy = 13;
			livHintenLabelConstraints.anchor = GridBagConstraints.WEST;
			jLabelLivHinten = new JLabel();
			jLabelLivHinten.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLivHinten.setText(LanguageManager.getLabelText("LivHinten"));
			jLabelLivHinten.setVisible(false);
			GridBagConstraints livHintenFieldConstraints = new GridBagConstraints();
			livHintenFieldConstraints.fill = GridBagConstraints.NONE;
			livHintenFieldConstraints.gridx = 1;
			livHintenFieldConstraints.gridy = 13;
			livHintenFieldConstraints.insets = new Insets(5, 10, 5, 10);
			livHintenFieldConstraints.anchor = GridBagConstraints.WEST;
			livHintenFieldConstraints.weightx = 0.0D;
			GridBagConstraints mmHintenConstraints2 = new GridBagConstraints();
			mmHintenConstraints2.insets = new Insets(5,0,5,16);
			mmHintenConstraints2.gridx = 2;
			mmHintenConstraints2.gridy = 13;
			mmHintenConstraints2.anchor = GridBagConstraints.WEST;
			jLabelmmHinten2 = new JLabel();
			jLabelmmHinten2.setText("mm");
			jLabelmmHinten2.setVisible(false);
			GridBagConstraints liqHintenLabelConstraints = new GridBagConstraints();
			liqHintenLabelConstraints.gridx = 0;
			liqHintenLabelConstraints.gridy = 14;
			liqHintenLabelConstraints.insets = new Insets(5, 10, 5, 10);
			liqHintenLabelConstraints.anchor = GridBagConstraints.WEST;
			jLabelLiqHinten = new JLabel();
			jLabelLiqHinten.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLiqHinten.setText(LanguageManager.getLabelText("LiqHinten"));
			jLabelLiqHinten.setVisible(false);
			GridBagConstraints liqHintenFieldConstraints = new GridBagConstraints();
			liqHintenFieldConstraints.fill = GridBagConstraints.NONE;
			liqHintenFieldConstraints.gridx = 1;
			liqHintenFieldConstraints.gridy = 14;
			liqHintenFieldConstraints.insets = new Insets(5, 10, 5, 10);
			liqHintenFieldConstraints.anchor = GridBagConstraints.WEST;
			liqHintenFieldConstraints.weightx = 0.0D;
			GridBagConstraints mmHintenConstraints3 = new GridBagConstraints();
			mmHintenConstraints3.insets = new Insets(5,0,5,16);
			mmHintenConstraints3.gridx = 2;
			mmHintenConstraints3.gridy = 14;
			mmHintenConstraints3.anchor = GridBagConstraints.WEST;
			jLabelmmHinten3 = new JLabel();
			jLabelmmHinten3.setText("mm");
			jLabelmmHinten3.setVisible(false);
			GridBagConstraints lilHintenLabelConstraints = new GridBagConstraints();
			lilHintenLabelConstraints.gridx = 0;
			lilHintenLabelConstraints.gridy = 15;
			lilHintenLabelConstraints.insets = new Insets(5, 10, 5, 10);
			lilHintenLabelConstraints.anchor = GridBagConstraints.WEST;
			jLabelLilHinten = new JLabel();
			jLabelLilHinten.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLilHinten.setText(LanguageManager.getLabelText("LilHinten"));
			jLabelLilHinten.setVisible(false);
			GridBagConstraints lilHintenFieldConstraints = new GridBagConstraints();
			lilHintenFieldConstraints.fill = GridBagConstraints.NONE;
			lilHintenFieldConstraints.gridx = 1;
			lilHintenFieldConstraints.gridy = 15;
			lilHintenFieldConstraints.insets = new Insets(5, 10, 5, 10);
			lilHintenFieldConstraints.anchor = GridBagConstraints.WEST;
			lilHintenFieldConstraints.weightx = 0.0D;
			GridBagConstraints mmHintenConstraints4 = new GridBagConstraints();
			mmHintenConstraints4.insets = new Insets(5,0,5,16);
			mmHintenConstraints4.gridx = 2;
			mmHintenConstraints4.gridy = 15;
			mmHintenConstraints4.anchor = GridBagConstraints.WEST;
			jLabelmmHinten4 = new JLabel();
			jLabelmmHinten4.setText("mm");
			jLabelmmHinten4.setVisible(false);
			jInputTopLeftContentPanel = new JPanel();
			jInputTopLeftContentPanel.setLayout(new GridBagLayout());
			// Titled border with a bold 12-point Dialog font in dark grey (51, 51, 51).
			jInputTopLeftContentPanel.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("WinkelUndLaengen"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			// Adding the radio panel first builds both radio buttons and attaches their listeners.
			// The listeners do not run yet, because the angle button was selected before its
			// listener was added; they run only later, once all the fields they touch exist.
			jInputTopLeftContentPanel.add(getJPanelAngleLength(), angleLengthPanelConstraints);
			jInputTopLeftContentPanel.add(jLabelAlphaVorn, alphaVornLabelConstraints);
			jInputTopLeftContentPanel.add(getJTextFieldAlphaVorn(), alphaVornFieldConstraints);
			jInputTopLeftContentPanel.add(jLabelDegreeAlphaVorn, alphaVornDegreeConstraints);
			jInputTopLeftContentPanel.add(jLabelAlphaHinten, alphaHintenLabelConstraints);
			jInputTopLeftContentPanel.add(getJTextFieldAlphaHinten(), alphaHintenFieldConstraints);
			jInputTopLeftContentPanel.add(jLabelDegreeAlphaHinten, alphaHintenDegreeConstraints);
			jInputTopLeftContentPanel.add(jLabelBetaVorn, betaVornLabelConstraints);
			jInputTopLeftContentPanel.add(getJTextFieldBetaVorn(), betaVornFieldConstraints);
			jInputTopLeftContentPanel.add(jLabelDegreeBetaVorn, betaVornDegreeConstraints);
			jInputTopLeftContentPanel.add(jLabelBetaHinten, betaHintenLabelConstraints);
			jInputTopLeftContentPanel.add(getJTextFieldBetaHinten(), betaHintenFieldConstraints);
			jInputTopLeftContentPanel.add(jLabelDegreeBetaHinten, betaHintenDegreeConstraints);
			jInputTopLeftContentPanel.add(jLabelLiVorn, liVornLabelConstraints);
			jInputTopLeftContentPanel.add(getJTextFieldLiVorn(), liVornFieldConstraints);
			jInputTopLeftContentPanel.add(jLabelmmVorn1, mmVornConstraints1);
			jInputTopLeftContentPanel.add(jLabelLivVorn, livVornLabelConstraints);
			jInputTopLeftContentPanel.add(getJTextFieldLivVorn(), livVornFieldConstraints);
			jInputTopLeftContentPanel.add(jLabelmmVorn2, mmVornConstraints2);
			jInputTopLeftContentPanel.add(jLabelLiqVorn, liqVornLabelConstraints);
			jInputTopLeftContentPanel.add(getJTextFieldLiqVorn(), liqVornFieldConstraints);
			jInputTopLeftContentPanel.add(jLabelmmVorn3, mmVornConstraints3);
			jInputTopLeftContentPanel.add(jLabelLilVorn, lilVornLabelConstraints);
			jInputTopLeftContentPanel.add(getJTextFieldLilVorn(), lilVornFieldConstraints);
			jInputTopLeftContentPanel.add(jLabelmmVorn4, mmVornConstraints4);
			// The order of add() calls does not affect placement; each constraint's gridx and
			// gridy decide where the component goes.
			jInputTopLeftContentPanel.add(jLabelAngleLength, angleLengthLabelConstraints);
			jInputTopLeftContentPanel.add(jLabelLiHinten, liHintenLabelConstraints);
			jInputTopLeftContentPanel.add(getJTextFieldLiHinten(), liHintenFieldConstraints);
			jInputTopLeftContentPanel.add(jLabelmmHinten1, mmHintenConstraints1);
			jInputTopLeftContentPanel.add(jLabelLivHinten, livHintenLabelConstraints);
			jInputTopLeftContentPanel.add(getJTextFieldLivHinten(), livHintenFieldConstraints);
			jInputTopLeftContentPanel.add(jLabelmmHinten2, mmHintenConstraints2);
			jInputTopLeftContentPanel.add(jLabelLiqHinten, liqHintenLabelConstraints);
			jInputTopLeftContentPanel.add(getJTextFieldLiqHinten(), liqHintenFieldConstraints);
			jInputTopLeftContentPanel.add(jLabelmmHinten3, mmHintenConstraints3);
			jInputTopLeftContentPanel.add(jLabelLilHinten, lilHintenLabelConstraints);
			jInputTopLeftContentPanel.add(getJTextFieldLilHinten(), lilHintenFieldConstraints);
			jInputTopLeftContentPanel.add(jLabelmmHinten4, mmHintenConstraints4);
			// The checkbox is created last. getJAsyncCheckBox() applies the DTO's asymmetry flag
			// after attaching its listener, and that listener touches Vorn and Hinten fields that
			// would still be null if the checkbox were built earlier.
			jInputTopLeftContentPanel.add(getJAsyncCheckBox(), asyncCheckBoxConstraints);
		}
		return jInputTopLeftContentPanel;
	}
	/**
	 * This method initializes jTextFieldAlphaVorn
	 *
	 * @return JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldAlphaVorn()
	{
		// Builds the Vorn alpha field once, seeded with Data's value as a Double, and wires its
		// focus and caret listeners.
		if (jTextFieldAlphaVorn == null)
		{
			jTextFieldAlphaVorn = new JFormattedTextField(new NumberFormatter());
			jTextFieldAlphaVorn.setColumns(10);
			jTextFieldAlphaVorn.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldAlphaVorn.setValue(new Double(this.Data.getAlphaVorn()));
			jTextFieldAlphaVorn.addFocusListener(new FocusAdapter()
			{
				public void focusLost(FocusEvent e)
				{
					try
					{
						// An emptied field is set to 0 first. setValue(0) also rewrites the text
						// to 0, so commitEdit has something to parse and the range check then
						// marks the field red.
						if (jTextFieldAlphaVorn.getText().equals(""))
							jTextFieldAlphaVorn.setValue(0);
						jTextFieldAlphaVorn.commitEdit();
						// The same (0, 90] rule as verify(), applied as soon as focus leaves, so
						// the user sees the problem before pressing on.
						if (((Number) jTextFieldAlphaVorn.getValue()).doubleValue() <= 0|| ((Number) jTextFieldAlphaVorn.getValue()).doubleValue() > 90)
							jTextFieldAlphaVorn.setBackground(Utilities.LIGHT_RED);
						else
							jTextFieldAlphaVorn.setBackground(Color.WHITE);
					}
					catch (java.text.ParseException e1)
					{
						new ExceptionDialog(e1);
					}
				}
				public void focusGained(FocusEvent e)
				{
					// A lone 0 is cleared on focus, so typing replaces it instead of being
					// appended to it (typing 45 would otherwise give 045).
					if (jTextFieldAlphaVorn.getText().equals("0"))
						jTextFieldAlphaVorn.setText("");
					// Gaining focus also switches the shared picture and help text to the Vorn
					// alpha value.
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_alpha1.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelAlpha"));
				}
			});
			jTextFieldAlphaVorn.addCaretListener(new CaretListener()
			{
				public void caretUpdate(CaretEvent e)
				{
					// While the checkbox is cleared, every caret move copies this field's value
					// into the Hinten alpha field. getValue() returns the last committed value, so
					// it is the committed number that gets copied.
					if (!jAsyncCheckBox.isSelected())
						getJTextFieldAlphaHinten().setValue(jTextFieldAlphaVorn.getValue());
				}
			});
		}
		return jTextFieldAlphaVorn;
	}

	/**
	 * This method initializes jTextFieldBetaVorn
	 *
	 * @return JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldBetaVorn()
	{
		// Builds the Vorn beta field in the same way as Vorn alpha, with its own picture and help
		// text, and mirrors it into Hinten beta.
		if (jTextFieldBetaVorn == null)
		{
			jTextFieldBetaVorn = new JFormattedTextField(new NumberFormatter());
			jTextFieldBetaVorn.setColumns(10);
			jTextFieldBetaVorn.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldBetaVorn.setValue(new Double(this.Data.getBetaVorn()));
			jTextFieldBetaVorn.addFocusListener(new FocusAdapter()
			{
				public void focusLost(FocusEvent e)
				{
					try
					{
						// As for alpha: empty becomes 0 so the commit and range check can run.
						if (jTextFieldBetaVorn.getText().equals(""))
							jTextFieldBetaVorn.setValue(0);
						jTextFieldBetaVorn.commitEdit();
						if (((Number) jTextFieldBetaVorn.getValue()).doubleValue() <= 0|| ((Number) jTextFieldBetaVorn.getValue()).doubleValue() > 90)
							jTextFieldBetaVorn.setBackground(Utilities.LIGHT_RED);
						else
							jTextFieldBetaVorn.setBackground(Color.WHITE);
					}
					catch (java.text.ParseException e1)
					{
						new ExceptionDialog(e1);
					}
				}
				public void focusGained(FocusEvent e)
				{
					// A lone 0 is cleared so typing replaces it.
					if (jTextFieldBetaVorn.getText().equals("0"))
						jTextFieldBetaVorn.setText("");
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_beta1.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelBeta"));
				}
			});
			jTextFieldBetaVorn.addCaretListener(new CaretListener()
			{
				public void caretUpdate(CaretEvent e)
				{
					// Copies this value into the Hinten beta field only in symmetric mode.
					if (!jAsyncCheckBox.isSelected())
						getJTextFieldBetaHinten().setValue(jTextFieldBetaVorn.getValue());
				}
			});
		}
		return jTextFieldBetaVorn;
	}

	/**
	 * This method initializes jTextFieldBetaHinten
	 *
	 * @return JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldBetaHinten()
	{
		// Hinten beta field. It has no caret listener: values flow only from the Vorn side to the
		// Hinten side, never back.
		if (jTextFieldBetaHinten == null)
		{
			jTextFieldBetaHinten = new JFormattedTextField(new NumberFormatter());
			jTextFieldBetaHinten.setColumns(10);
			jTextFieldBetaHinten.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldBetaHinten.setValue(new Double(this.Data.getBetaHinten()));
			jTextFieldBetaHinten.addFocusListener(new FocusAdapter()
			{
				public void focusGained(FocusEvent e)
				{
					// A lone 0 is cleared on focus, and the second beta picture is shown.
					if (jTextFieldBetaHinten.getText().equals("0"))
						jTextFieldBetaHinten.setText("");
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_beta2.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelBeta"));
				}

				public void focusLost(FocusEvent e)
				{
					try
					{
						// Empty becomes 0, then the field is committed and range-checked in (0,
						// 90].
						if (jTextFieldBetaHinten.getText().equals(""))
							jTextFieldBetaHinten.setValue(0);
						jTextFieldBetaHinten.commitEdit();
						if (((Number) jTextFieldBetaHinten.getValue()).doubleValue() <= 0|| ((Number) jTextFieldBetaHinten.getValue()).doubleValue() > 90)
							jTextFieldBetaHinten.setBackground(Utilities.LIGHT_RED);
						else
							jTextFieldBetaHinten.setBackground(Color.WHITE);
					}
					catch (java.text.ParseException e1)
					{
						new ExceptionDialog(e1);
					}
				}
			});
		}
		return jTextFieldBetaHinten;
	}
	/**
	 * This method initializes jPicturePanel
	 *
	 * @return ImageComponent
	 */
	public ImageComponent getImageComponent()
	{
		// Created on first request with the Vorn alpha picture, which is also the picture the
		// angle button shows on focus.
		if (jPicturePanel == null)
		{
			jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/dz_alpha1.jpg");
		}
		return jPicturePanel;
	}
	/**
	 * This method initializes jDocPanel
	 *
	 * @return DocumentationComponent
	 */
	public DocumentationComponent getDocumentationPanel()
	{
		// Created on first request with the general help text.
		if (jDocPanel == null)
		{
			jDocPanel = new DocumentationComponent();
			// The inner getDocumentationPanel() call returns the panel just assigned, so setting
			// the default text does not recurse further.
			getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCWinkel"));
		}
		return jDocPanel;
	}
	public void save()
	{
		// Stores the mode and asymmetry flags first, then commits and copies only the active
		// mode's fields. Angles are stored as doubles. Lengths go through intValue(), which drops
		// any fraction: a length field holding 1234.7 is stored as 1234. A ParseException on any
		// commit skips the remaining assignments, so the DTO can end up with a mix of new and old
		// values.
		Data.setMitWinkel(jRadioButtonAngle.isSelected());
		Data.setWinkelAsymmetrisch(getJAsyncCheckBox().isSelected());
		try
		{
			// Hinten angles are saved even in symmetric mode; they then hold the copies made by
			// the checkbox and caret listeners.
			if (this.jRadioButtonAngle.isSelected())
			{
				jTextFieldAlphaVorn.commitEdit();
				this.Data.setAlphaVorn(((Number) jTextFieldAlphaVorn.getValue()).doubleValue());
				jTextFieldAlphaHinten.commitEdit();
				this.Data.setAlphaHinten(((Number) jTextFieldAlphaHinten.getValue()).doubleValue());
				jTextFieldBetaVorn.commitEdit();
				this.Data.setBetaVorn(((Number) jTextFieldBetaVorn.getValue()).doubleValue());
				jTextFieldBetaHinten.commitEdit();
				this.Data.setBetaHinten(((Number) jTextFieldBetaHinten.getValue()).doubleValue());
			}
			// The derived Li values are saved alongside their components. In symmetric mode the
			// Hinten values are whatever was last copied from the Vorn side.
			if (this.jRadioButtonLength.isSelected())
			{
				jTextFieldLiVorn.commitEdit();
				this.Data.setLiVorn(((Number) jTextFieldLiVorn.getValue()).intValue());
				jTextFieldLivVorn.commitEdit();
				this.Data.setLivVorn(((Number) jTextFieldLivVorn.getValue()).intValue());
				jTextFieldLiqVorn.commitEdit();
				this.Data.setLiqVorn(((Number) jTextFieldLiqVorn.getValue()).intValue());
				jTextFieldLilVorn.commitEdit();
				this.Data.setLilVorn(((Number) jTextFieldLilVorn.getValue()).intValue());
				jTextFieldLiHinten.commitEdit();
				this.Data.setLiHinten(((Number) jTextFieldLiHinten.getValue()).intValue());
				jTextFieldLivHinten.commitEdit();
				this.Data.setLivHinten(((Number) jTextFieldLivHinten.getValue()).intValue());
				jTextFieldLiqHinten.commitEdit();
				this.Data.setLiqHinten(((Number) jTextFieldLiqHinten.getValue()).intValue());
				jTextFieldLilHinten.commitEdit();
				this.Data.setLilHinten(((Number) jTextFieldLilHinten.getValue()).intValue());
			}
		}
		catch (java.text.ParseException e)
		{
			new ExceptionDialog(e);
		}
	}
	/**
	 * This method initializes jTextFieldLiVorn
	 *
	 * @return JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLiVorn()
	{
		// Derived Vorn Li field: disabled, grey, and hidden until length mode. Its start text
		// comes from Data through setText and is committed later by initComponents().
		if (jTextFieldLiVorn == null)
		{
			jTextFieldLiVorn = new JFormattedTextField(new Integer(0));
			jTextFieldLiVorn.setColumns(10);
			jTextFieldLiVorn.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLiVorn.setVisible(false);
			jTextFieldLiVorn.setEnabled(false);
			jTextFieldLiVorn.setBackground(SystemColor.control);
			jTextFieldLiVorn.setText(String.valueOf(Data.getLiVorn()));
			jTextFieldLiVorn.addCaretListener(new javax.swing.event.CaretListener()
			{
				public void caretUpdate(javax.swing.event.CaretEvent e)
				{
					// In symmetric mode the derived Vorn Li is copied to the Hinten Li field as
					// well.
					if (!jAsyncCheckBox.isSelected())
						getJTextFieldLiHinten().setValue(jTextFieldLiVorn.getValue());
				}
			});
		}
		return jTextFieldLiVorn;
	}
	// Li is computed from its three components Liv, Liq and Lil
	private void jTextFieldLiVornUpdate()
	{
		// Runs after each focus loss on Liv, Liq or Lil Vorn. If any component is zero or
		// negative, Li is reset to 0 and shown red. Otherwise Li is set to Utilities.hyp(Liv,
		// hyp(Liq, Lil)), which nests the two-argument call to combine three values, and the
		// background goes back to grey.
		if (((Number) jTextFieldLiqVorn.getValue()).doubleValue() <= 0 || ((Number) (jTextFieldLivVorn).getValue()).doubleValue() <= 0 || ((Number) (jTextFieldLilVorn).getValue()).doubleValue() <= 0)
		{
			jTextFieldLiVorn.setValue(0);
			jTextFieldLiVorn.setBackground(Utilities.LIGHT_RED);
		}
		else
		{
			jTextFieldLiVorn.setValue(Utilities.hyp(
				((Number) (jTextFieldLivVorn).getValue()).doubleValue(),
				Utilities.hyp(((Number) jTextFieldLiqVorn.getValue()).doubleValue(),
					((Number) (jTextFieldLilVorn).getValue()).doubleValue())));
			jTextFieldLiVorn.setBackground(SystemColor.control);
		}
	}
	/**
	 * This method initializes jTextFieldLivVorn
	 *
	 * @return JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLivVorn()
	{
		// Builds the Vorn Liv field, seeded from Data through setText and hidden until length
		// mode.
		if (jTextFieldLivVorn == null)
		{
			jTextFieldLivVorn = new JFormattedTextField(new Integer(0));
			jTextFieldLivVorn.setColumns(10);
			jTextFieldLivVorn.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLivVorn.setVisible(false);
			jTextFieldLivVorn.setText(String.valueOf(Data.getLivVorn()));
			jTextFieldLivVorn.addFocusListener(new FocusAdapter()
			{
				public void focusLost(FocusEvent e)
				{
					try
					{
						// Empty becomes 0 so the commit and check can run. Lengths have only a
						// lower bound: above zero.
						if (jTextFieldLivVorn.getText().equals(""))
							jTextFieldLivVorn.setValue(0);
						jTextFieldLivVorn.commitEdit();
						if (((Number) jTextFieldLivVorn.getValue()).intValue() <= 0)
							jTextFieldLivVorn.setBackground(Utilities.LIGHT_RED);
						else
							jTextFieldLivVorn.setBackground(Color.WHITE);
					}
					catch (java.text.ParseException e1)
					{
						new ExceptionDialog(e1);
					}
					// Runs outside the try, so Li is recomputed even when the commit failed; it
					// then uses the field's previous committed value.
					jTextFieldLiVornUpdate();
				}

				public void focusGained(FocusEvent e)
				{
					// A lone 0 is cleared so typing replaces it. The Liv picture and help text are
					// then shown.
					if (jTextFieldLivVorn.getText().equals("0"))
						jTextFieldLivVorn.setText("");
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_Liv.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiv"));
				}
			});
			jTextFieldLivVorn.addCaretListener(new javax.swing.event.CaretListener()
			{
				public void caretUpdate(javax.swing.event.CaretEvent e)
				{
					// In symmetric mode the Vorn Liv value is copied to the Hinten Liv field.
					if (!jAsyncCheckBox.isSelected())
						getJTextFieldLivHinten().setValue(jTextFieldLivVorn.getValue());
				}
			});
		}
		return jTextFieldLivVorn;
	}
	/**
	 * This method initializes jTextFieldLiqVorn
	 *
	 * @return JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLiqVorn()
	{
		// Builds the Vorn Liq field in the same way as Liv, with its own picture and help text.
		if (jTextFieldLiqVorn == null)
		{
			jTextFieldLiqVorn = new JFormattedTextField(new Integer(0));
			jTextFieldLiqVorn.setColumns(10);
			jTextFieldLiqVorn.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLiqVorn.setVisible(false);
			jTextFieldLiqVorn.setText(String.valueOf(Data.getLiqVorn()));
			jTextFieldLiqVorn.addFocusListener(new FocusAdapter()
			{
				public void focusLost(FocusEvent e)
				{
					try
					{
						if (jTextFieldLiqVorn.getText().equals(""))
							jTextFieldLiqVorn.setValue(0);
						jTextFieldLiqVorn.commitEdit();
						if (((Number) jTextFieldLiqVorn.getValue()).intValue() <= 0)
							jTextFieldLiqVorn.setBackground(Utilities.LIGHT_RED);
						else
							jTextFieldLiqVorn.setBackground(Color.WHITE);
					}
					catch (java.text.ParseException e1)
					{
						new ExceptionDialog(e1);
					}
					// Recomputes Vorn Li from the three components after every focus loss.
					jTextFieldLiVornUpdate();
				}

				public void focusGained(FocusEvent e)
				{
					if (jTextFieldLiqVorn.getText().equals("0"))
						jTextFieldLiqVorn.setText("");
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_Liq.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiq"));
				}
			});
			jTextFieldLiqVorn.addCaretListener(new javax.swing.event.CaretListener()
			{
				public void caretUpdate(javax.swing.event.CaretEvent e)
				{
					// In symmetric mode Vorn Liq is copied to Hinten Liq.
					if (!jAsyncCheckBox.isSelected())
						getJTextFieldLiqHinten().setValue(jTextFieldLiqVorn.getValue());
				}
			});
		}
		return jTextFieldLiqVorn;
	}
	/**
	 * This method initializes jTextFieldLilVorn
	 *
	 * @return JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLilVorn()
	{
		// Builds the Vorn Lil field in the same way as Liv and Liq.
		if (jTextFieldLilVorn == null)
		{
			jTextFieldLilVorn = new JFormattedTextField(new Integer(0));
			jTextFieldLilVorn.setColumns(10);
			jTextFieldLilVorn.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLilVorn.setVisible(false);
			jTextFieldLilVorn.setText(String.valueOf(Data.getLilVorn()));
			jTextFieldLilVorn.addFocusListener(new FocusAdapter()
			{
				public void focusLost(FocusEvent e)
				{
					try
					{
						if (jTextFieldLilVorn.getText().equals(""))
							jTextFieldLilVorn.setValue(0);
						jTextFieldLilVorn.commitEdit();
						if (((Number) jTextFieldLilVorn.getValue()).intValue() <= 0)
							jTextFieldLilVorn.setBackground(Utilities.LIGHT_RED);
						else
							jTextFieldLilVorn.setBackground(Color.WHITE);
					}
					catch (java.text.ParseException e1)
					{
						new ExceptionDialog(e1);
					}
					// Recomputes Vorn Li after every focus loss, whether or not the commit
					// succeeded.
					jTextFieldLiVornUpdate();
				}

				public void focusGained(FocusEvent e)
				{
					if (jTextFieldLilVorn.getText().equals("0"))
						jTextFieldLilVorn.setText("");
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_Lil.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLil"));
				}
			});
			jTextFieldLilVorn.addCaretListener(new javax.swing.event.CaretListener()
			{
				public void caretUpdate(javax.swing.event.CaretEvent e)
				{
					// In symmetric mode Vorn Lil is copied to Hinten Lil.
					if (!jAsyncCheckBox.isSelected())
						getJTextFieldLilHinten().setValue(jTextFieldLilVorn.getValue());
				}
			});
		}
		return jTextFieldLilVorn;
	}
	/**
	 * This method initializes jPanelAngleLength
	 *
	 * @return JPanel
	 */
	private JPanel getJPanelAngleLength()
	{
		if (jPanelAngleLength == null)
		{
			// The angle button takes the default first cell, and the length button sits below it
			// at row 1; both stretch horizontally.
			GridBagConstraints angleRadioConstraints = new GridBagConstraints();
			angleRadioConstraints.anchor = GridBagConstraints.WEST;
			angleRadioConstraints.weightx = 1.0D;
			angleRadioConstraints.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints lengthRadioConstraints = new GridBagConstraints();
			lengthRadioConstraints.gridx = 0;
			lengthRadioConstraints.anchor = GridBagConstraints.WEST;
			lengthRadioConstraints.fill = GridBagConstraints.HORIZONTAL;
			lengthRadioConstraints.weightx = 1.0D;
			lengthRadioConstraints.gridy = 1;
			jPanelAngleLength = new JPanel();
			jPanelAngleLength.setLayout(new GridBagLayout());
			// Each radio getter is called twice here but builds its button only once, so the same
			// two buttons are placed and grouped.
			ButtonGroup bg = new ButtonGroup();
			jPanelAngleLength.add(getJRadioButtonAngle(), angleRadioConstraints);
			jPanelAngleLength.add(getJRadioButtonLength(), lengthRadioConstraints);
			bg.add(getJRadioButtonAngle());
			bg.add(getJRadioButtonLength());
		}
		return jPanelAngleLength;
	}
	/**
	 * This method initializes jRadioButtonAngle
	 *
	 * @return JRadioButton
	 */
	private JRadioButton getJRadioButtonAngle()
	{
		if (jRadioButtonAngle == null)
		{
			jRadioButtonAngle = new JRadioButton();
			jRadioButtonAngle.setText(LanguageManager.getLabelText("Winkel"));
			// Selected before the listener is added, so no event fires at construction and the
			// angle rows keep their default visible state.
			jRadioButtonAngle.setSelected(true);
			jRadioButtonAngle.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
					// Shows the twelve angle controls on selection and hides them on deselection.
					// Because of the ButtonGroup, the length button's listener fires the opposite
					// way in the same change.
					switch (e.getStateChange())
					{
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
							break;
					}
				}
			});
			jRadioButtonAngle.addFocusListener(new FocusAdapter()
			{
				public void focusGained(FocusEvent e)
				{
					// Focus on the angle button shows the Vorn alpha picture and the angle-mode
					// help text.
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_alpha1.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkel"));
				}
			});
		}
		return jRadioButtonAngle;
	}
	/**
	 * This method initializes jRadioButtonLength
	 *
	 * @return JRadioButton
	 */
	private JRadioButton getJRadioButtonLength()
	{
		if (jRadioButtonLength == null)
		{
			// Not selected at creation. initComponents() selects it when the DTO is in length
			// mode.
			jRadioButtonLength = new JRadioButton();
			jRadioButtonLength.setText(LanguageManager.getLabelText("Laenge"));
			jRadioButtonLength.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
					// Shows or hides all 24 length controls: labels, fields and mm units of both
					// sides.
					switch (e.getStateChange())
					{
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
							break;
					}
				}
			});
			jRadioButtonLength.addFocusListener(new FocusAdapter()
			{
				public void focusGained(FocusEvent e)
				{
					// Focus on the length button shows the Li picture and the length-mode help
					// text.
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_Li.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLaenge"));
				}
			});
		}
		return jRadioButtonLength;
	}
	/**
	 * This method initializes jTextFieldAlphaHinten
	 *
	 * @return JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldAlphaHinten()
	{
		if (jTextFieldAlphaHinten == null)
		{
			// Hinten alpha field, seeded from Data as a Double and without a caret listener, like
			// Hinten beta.
			jTextFieldAlphaHinten = new JFormattedTextField(new NumberFormatter());
			jTextFieldAlphaHinten.setColumns(10);
			jTextFieldAlphaHinten.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldAlphaHinten.setValue(new Double(this.Data.getAlphaHinten()));
			jTextFieldAlphaHinten.addFocusListener(new FocusAdapter()
			{
				public void focusGained(FocusEvent e)
				{
					// A lone 0 is cleared on focus, and the second alpha picture is shown.
					if (jTextFieldAlphaHinten.getText().equals("0"))
						jTextFieldAlphaHinten.setText("");
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_alpha2.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelAlpha"));
				}

				public void focusLost(FocusEvent e)
				{
					try
					{
						// Both statements sit on one source line, but the if guards only
						// setValue(0); commitEdit runs every time, as in the other fields.
						if (jTextFieldAlphaHinten.getText().equals(""))
							jTextFieldAlphaHinten.setValue(0);					jTextFieldAlphaHinten.commitEdit();
						if (((Number) jTextFieldAlphaHinten.getValue()).doubleValue() <= 0|| ((Number) jTextFieldAlphaHinten.getValue()).doubleValue() > 90)
							jTextFieldAlphaHinten.setBackground(Utilities.LIGHT_RED);
						else
							jTextFieldAlphaHinten.setBackground(Color.WHITE);
					}
					catch (java.text.ParseException e1)
					{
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
	 * @return JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLiHinten()
	{
		if (jTextFieldLiHinten == null)
		{
			// Derived Hinten Li field: disabled, grey and hidden, with no listeners of its own.
			jTextFieldLiHinten = new JFormattedTextField(new Integer(0));
			jTextFieldLiHinten.setColumns(10);
			jTextFieldLiHinten.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLiHinten.setVisible(false);
			jTextFieldLiHinten.setEnabled(false);
			jTextFieldLiHinten.setBackground(SystemColor.control);
			jTextFieldLiHinten.setText(String.valueOf(Data.getLiHinten()));
		}
		return jTextFieldLiHinten;
	}
	// Li is computed from its three components Liv, Liq and Lil
	private void jTextFieldLiHintenUpdate()
	{
		// Same rule as jTextFieldLiVornUpdate(), applied to the Hinten components. Any value of
		// zero or below gives 0 and red; otherwise the nested hyp value is shown with a grey
		// background.
		if (((Number) jTextFieldLiqHinten.getValue()).doubleValue() <= 0|| ((Number) (jTextFieldLivHinten).getValue()).doubleValue() <= 0|| ((Number) (jTextFieldLilHinten).getValue()).doubleValue() <= 0)
		{
			jTextFieldLiHinten.setValue(0);
			jTextFieldLiHinten.setBackground(Utilities.LIGHT_RED);
		}
		else
		{
			jTextFieldLiHinten.setValue(Utilities.hyp(
				((Number) (jTextFieldLivHinten).getValue()).doubleValue(), Utilities.hyp(((Number) jTextFieldLiqHinten.getValue()).doubleValue(),
					((Number) (jTextFieldLilHinten).getValue()).doubleValue())));
			jTextFieldLiHinten.setBackground(SystemColor.control);
		}
	}
	/**
	 * This method initializes jTextFieldLivHinten
	 *
	 * @return JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLivHinten()
	{
		if (jTextFieldLivHinten == null)
		{
			// Hinten Liv field, seeded from Data through setText. It has no caret listener because
			// nothing mirrors from the Hinten side.
			jTextFieldLivHinten = new JFormattedTextField(new Integer(0));
			jTextFieldLivHinten.setColumns(10);
			jTextFieldLivHinten.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLivHinten.setVisible(false);
			jTextFieldLivHinten.setText(String.valueOf(Data.getLivHinten()));
			jTextFieldLivHinten.addFocusListener(new FocusAdapter()
			{
				public void focusLost(FocusEvent e)
				{
					try
					{
						if (jTextFieldLivHinten.getText().equals(""))
							jTextFieldLivHinten.setValue(0);
						jTextFieldLivHinten.commitEdit();
						if (((Number) jTextFieldLivHinten.getValue()).intValue() <= 0)
							jTextFieldLivHinten.setBackground(Utilities.LIGHT_RED);
						else
							jTextFieldLivHinten.setBackground(Color.WHITE);
					}
					catch (java.text.ParseException e1)
					{
						new ExceptionDialog(e1);
					}
					// Recomputes Hinten Li after every focus loss, outside the try like the Vorn
					// fields.
					jTextFieldLiHintenUpdate();
				}

				public void focusGained(FocusEvent e)
				{
					// A lone 0 is cleared so typing replaces it. The shared Liv picture and help
					// text are shown.
					if (jTextFieldLivHinten.getText().equals("0"))
						jTextFieldLivHinten.setText("");
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_Liv.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiv"));
				}
			});
		}
		return jTextFieldLivHinten;
	}
	/**
	 * This method initializes jTextFieldLiqHinten
	 *
	 * @return JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLiqHinten()
	{
		if (jTextFieldLiqHinten == null)
		{
			// Hinten Liq field, built and checked like Hinten Liv.
			jTextFieldLiqHinten = new JFormattedTextField(new Integer(0));
			jTextFieldLiqHinten.setColumns(10);
			jTextFieldLiqHinten.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLiqHinten.setVisible(false);
			jTextFieldLiqHinten.setText(String.valueOf(Data.getLiqHinten()));
			jTextFieldLiqHinten.addFocusListener(new FocusAdapter()
			{
				public void focusLost(FocusEvent e)
				{
					try
					{
						if (jTextFieldLiqHinten.getText().equals(""))
							jTextFieldLiqHinten.setValue(0);
						jTextFieldLiqHinten.commitEdit();
						if (((Number) jTextFieldLiqHinten.getValue()).intValue() <= 0)
							jTextFieldLiqHinten.setBackground(Utilities.LIGHT_RED);
						else
							jTextFieldLiqHinten.setBackground(Color.WHITE);
					}
					catch (java.text.ParseException e1)
					{
						new ExceptionDialog(e1);
					}
					// Recomputes Hinten Li after every focus loss.
					jTextFieldLiHintenUpdate();
				}

				public void focusGained(FocusEvent e)
				{
					if (jTextFieldLiqHinten.getText().equals("0"))
						jTextFieldLiqHinten.setText("");
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_Liq.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiq"));
				}
			});
		}
		return jTextFieldLiqHinten;
	}
	/**
	 * This method initializes jTextFieldLilHinten
	 *
	 * @return JFormattedTextField
	 */
	private JFormattedTextField getJTextFieldLilHinten()
	{
		if (jTextFieldLilHinten == null)
		{
			// Hinten Lil field, built and checked like Hinten Liv.
			jTextFieldLilHinten = new JFormattedTextField(new Integer(0));
			jTextFieldLilHinten.setColumns(10);
			jTextFieldLilHinten.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLilHinten.setVisible(false);
			jTextFieldLilHinten.setText(String.valueOf(Data.getLilHinten()));
			jTextFieldLilHinten.addFocusListener(new FocusAdapter()
			{
				public void focusLost(FocusEvent e)
				{
					try
					{
						if (jTextFieldLilHinten.getText().equals(""))
							jTextFieldLilHinten.setValue(0);
						jTextFieldLilHinten.commitEdit();
						if (((Number) jTextFieldLilHinten.getValue()).intValue() <= 0)
							jTextFieldLilHinten.setBackground(Utilities.LIGHT_RED);
						else
							jTextFieldLilHinten.setBackground(Color.WHITE);
					}
					catch (java.text.ParseException e1)
					{
						new ExceptionDialog(e1);
					}
					// Recomputes Hinten Li after every focus loss.
					jTextFieldLiHintenUpdate();
				}

				public void focusGained(FocusEvent e)
				{
					if (jTextFieldLilHinten.getText().equals("0"))
						jTextFieldLilHinten.setText("");
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_Lil.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLil"));
				}
			});
		}
		return jTextFieldLilHinten;
	}
	/**
	 * This method initializes jAsyncCheckBox
	 *
	 * @return JCheckBox
	 */
	private JCheckBox getJAsyncCheckBox()
	{
		if (jAsyncCheckBox == null)
		{
			// Built selected and with its listener attached, then set from Data at the end. A
			// false flag fires DESELECTED during construction, which disables the Hinten controls
			// and fills them from the Vorn fields.
			jAsyncCheckBox = new JCheckBox();
			jAsyncCheckBox.setText(LanguageManager.getLabelText("AsymmetrischeWinkel"));
			jAsyncCheckBox.setHorizontalTextPosition(SwingConstants.TRAILING);
			jAsyncCheckBox.setSelected(true);
			jAsyncCheckBox.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
					switch (e.getStateChange())
					{
						// Re-enables the typed Hinten controls with white backgrounds. The Hinten
						// Li field, its label and its first mm label are not enabled here, as they
						// belong to the derived Li row.
						case ItemEvent.SELECTED:
							jLabelAlphaHinten.setEnabled(true);
							jTextFieldAlphaHinten.setEnabled(true);
							jTextFieldAlphaHinten.setBackground(Color.WHITE);
							jLabelDegreeAlphaHinten.setEnabled(true);
							jLabelBetaHinten.setEnabled(true);
							jTextFieldBetaHinten.setEnabled(true);
							jTextFieldBetaHinten.setBackground(Color.WHITE);
							jLabelDegreeBetaHinten.setEnabled(true);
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
							break;
						// Angles are copied with setValue, and lengths with setText. The copied
						// length text becomes the field's value only when a later commitEdit, in
						// save() or initComponents(), parses it.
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
							break;
					}
				}
			});
			// Applying the DTO flag after addItemListener is what lets a stored symmetric mode
			// disable and fill the Hinten fields at startup.
			jAsyncCheckBox.setSelected(Data.isWinkelAsymmetrisch());
		}
		return jAsyncCheckBox;
	}
	public MessagePanel getMessagePanel()
	{
		// Fallback only: the constructor already creates the panel, so this normally returns the
		// existing one.
		if (messagePanel == null)
			messagePanel = new MessagePanel();
		return messagePanel;
	}
}
