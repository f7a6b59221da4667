/*
 * Builds one Swing step of a form that edits a SicherungDTO, where the user gives either four
 * angles in degrees (front and rear alpha and beta) or lengths in millimetres for each end, with
 * each end's Li length derived from its Liv, Liq and Lil inputs. The constructor stores the bean,
 * builds a titled grid of label, field and unit rows through lazy getters, then commits the stored
 * lengths into their fields and picks angle or length mode from the bean. Two grouped radio
 * buttons swap which row set is visible. A checkbox switches between separate rear inputs and rear
 * values mirrored from the front fields. Focus handlers recolour fields and swap the shared
 * picture and help text; verify() checks only the visible mode and save() writes only that mode
 * back to the bean.
 */
package de.milavik.dolores2.gui.content.verfahren.vdi.diagonalzurren_vdi;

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
 * The step is its own input panel and overrides the VerfahrensStep hooks getInputPanel, verify,
 * save, getImageComponent, getDocumentationPanel and getMessagePanel; every component field below
 * starts null and is filled once by its getter or by the content panel builder.
 */
public class DzVdi_3_Winkel extends VerfahrensStep {

	private static final long serialVersionUID = 1L;


  /**
   * Outer GridBagLayout wrapper whose single cell holds the titled content panel; initialize()
   * adds it to this step.
   */
  private JPanel jInputPanel = null;

  /**
   * Titled grid that holds every label, value field, unit label, the mode radio panel and the
   * checkbox; built once by getJInputTopLeftContentPanel.
   */
  private JPanel jInputTopLeftContentPanel = null;

  private JLabel jLabelAlphaVorn = null;

  /**
   * Front alpha in degrees, using a NumberFormatter; while the checkbox is cleared its caret
   * listener copies its value into the rear alpha field.
   */
  private JFormattedTextField jTextFieldAlphaVorn = null;

  private JLabel jLabelDegreeAlphaVorn = null;

  /**
   * Picture shared by all focus handlers, created on first use by getImageComponent.
   */
  private ImageComponent jPicturePanel = null;

  /**
   * Help text panel shared by the focus handlers, created on first use by getDocumentationPanel
   * with a default text.
   */
  private DocumentationComponent jDocPanel = null;

  /**
   * Bean given to the constructor; the field getters read their start values from it and save()
   * writes back into it, so it must be assigned before initialize() runs.
   */
  private SicherungDTO Data = null;

  private JLabel jLabelLivVorn = null;

  private JLabel jLabelLiVorn = null;

  private JLabel jLabelLiqVorn = null;

  private JLabel jLabelLilVorn = null;

  /**
   * Front Liv, Liq and Lil are user inputs in whole millimetres; each commits and recolours on
   * focus loss, then triggers a recompute of front Li.
   */
  private JFormattedTextField jTextFieldLivVorn = null;

  /**
   * Front Li is disabled and display only; its value comes from jTextFieldLiVornUpdate, never from
   * typing.
   */
  private JFormattedTextField jTextFieldLiVorn = null;

  private JFormattedTextField jTextFieldLiqVorn = null;

  private JFormattedTextField jTextFieldLilVorn = null;

  private JLabel jLabelmmVorn1 = null;

  private JLabel jLabelmmVorn2 = null;

  private JLabel jLabelmmVorn3 = null;

  private JLabel jLabelmmVorn4 = null;

  private JPanel jPanelAngleLength = null;

  /**
   * The two mode buttons share one ButtonGroup; angle starts selected, and their item listeners
   * show one row set and hide the other.
   */
  private JRadioButton jRadioButtonAngle = null;

  private JRadioButton jRadioButtonLength = null;

  private JLabel jLabelAngleLength = null;

  private JLabel jLabelAlphaHinten = null;

  private JFormattedTextField jTextFieldAlphaHinten = null;

  private JLabel jLabelDegreeAlphaHinten = null;

  private JLabel jLabelLiHinten = null;

  private JLabel jLabelLivHinten = null;

  private JLabel jLabelLiqHinten = null;

  private JLabel jLabelLilHinten = null;

  /**
   * Rear Li is disabled and display only, filled by jTextFieldLiHintenUpdate, by the front Li
   * caret mirror or by the checkbox.
   */
  private JFormattedTextField jTextFieldLiHinten = null;

  private JFormattedTextField jTextFieldLivHinten = null;

  private JFormattedTextField jTextFieldLiqHinten = null;

  private JFormattedTextField jTextFieldLilHinten = null;

  private JLabel jLabelmmHinten1 = null;

  private JLabel jLabelmmHinten2 = null;

  private JLabel jLabelmmHinten3 = null;

  private JLabel jLabelmmHinten4 = null;

  private JLabel jLabelBetaVorn = null;

  private JFormattedTextField jTextFieldBetaVorn = null;

  private JLabel jLabelDegreeBetaVorn = null;

  private JLabel jLabelBetaHinten = null;

  private JFormattedTextField jTextFieldBetaHinten = null;

  private JLabel jLabelDegreeBetaHinten = null;

  /**
   * When selected, the rear angle and length inputs are enabled and edited on their own; when
   * cleared, they are disabled and take their values from the front fields.
   */
  private JCheckBox jAsyncCheckBox = null;
  
  /**
   * Created in the constructor; verify() clears it and adds one localized error line per failed
   * check.
   */
  private MessagePanel messagePanel = null;


	/**
	 * The bean is stored before initialize() because every lazy field getter reads its start value
	 * from Data during the build. The message panel is also made here, so verify() can use the
	 * field directly without going through getMessagePanel.
	 */
	public DzVdi_3_Winkel(SicherungDTO data) {
		super();
		Data = data;
		messagePanel = new MessagePanel();
		initialize();
	}

  /**
   * Puts the single content panel into a flow layout with 10-pixel gaps, names the step with its
   * localized label and starts it hidden at 320 by 450 pixels. initComponents runs last because it
   * reaches the fields directly rather than through their getters.
   */
  private void initialize() {
    FlowLayout flowLayout2 = new FlowLayout();
    flowLayout2.setHgap(10);
    flowLayout2.setVgap(10);
    this.setLayout(flowLayout2);
    this.setName(LanguageManager.getLabelText("WinkelOderLaengen"));
    this.setSize(new Dimension(320,450));
    this.setVisible(false);
    // Building the input panel creates every field, both radio buttons and the checkbox, so this
    // call must come before initComponents, which dereferences those fields.
    this.add(getJInputPanel(), null);
    initComponents();
  }

  /**
   * Laengen der Sicherung uebernehmen und Winkel- oder Laengeneingabe waehlen
   */
  public void initComponents() {
    // The length getters put the stored numbers in with setText, while each field's value is still
    // the Integer 0 it was constructed with. commitEdit parses that text into the value, so
    // getValue, verify(), the Li recompute and the caret mirrors all see the bean's lengths.
    // Example: a stored Liv of 1200 shows the text 1200 but reads as 0 until it is committed here.
    try {
      jTextFieldLiVorn.commitEdit();
      jTextFieldLivVorn.commitEdit();
      jTextFieldLiqVorn.commitEdit();
      jTextFieldLilVorn.commitEdit();
      jTextFieldLiHinten.commitEdit();
      jTextFieldLivHinten.commitEdit();
      jTextFieldLiqHinten.commitEdit();
      jTextFieldLilHinten.commitEdit();
      // Inside a ButtonGroup, setSelected(false) on the angle button changes nothing. When the
      // bean says lengths, the next line selects the length button instead; this deselects angle
      // and fires both item listeners, so the length rows appear and the angle rows hide. When the
      // bean says angles, both calls leave the default state unchanged.
      jRadioButtonAngle.setSelected(Data.isMitWinkel());
      jRadioButtonLength.setSelected(!Data.isMitWinkel());
    } catch (ParseException e) {
      // A parse failure leaves the later fields uncommitted and skips the radio lines, so the form
      // stays in the default angle mode and the error is shown in a dialog.
      new ExceptionDialog(e);
    }
  }

  /**
   * Lazily wraps the titled content panel in a GridBagLayout panel, with the content anchored west
   * and stretched horizontally in cell 0,0.
   */
  private JPanel getJInputPanel() {
    if (jInputPanel == null) {
      GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
      gridBagConstraints12.gridx = 0;
      gridBagConstraints12.anchor = GridBagConstraints.WEST;
      gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints12.gridy = 0;
      jInputPanel = new JPanel();
      jInputPanel.setLayout(new GridBagLayout());
      // Calling the content getter here builds the whole grid, including all fields and the
      // checkbox, on the first call.
      jInputPanel.add(getJInputTopLeftContentPanel(), gridBagConstraints12);
    }
    return jInputPanel;
  }

  /**
   * Returns the step itself, which already contains the wrapper panel added by initialize().
   */
  @Override
  public JPanel getInputPanel() {
    return this;
  }

  /**
   * Form verifizieren
   */
  @Override
  public boolean verify() {
	  // Starts true and is only ever set to false, with no early return, so a single pass marks
	  // every invalid visible field red and adds a message for each. Fields of the hidden mode are
	  // not checked.
	  boolean returnValue = true;
	  
	  // Fehlermeldungen löschen und anschließende erneuerung (zumindest die angezeigten)
	  messagePanel.clear();
	  
	  /*
		 * Ab hier wird geprüft, ob Winkel oder Längen verwendet werden.
		 */
		if (jRadioButtonAngle.isSelected()) {
			// Vorn
			if ((((Number) jTextFieldAlphaVorn.getValue()).doubleValue() <= 0)
					|| (((Number) jTextFieldAlphaVorn.getValue()).doubleValue() > 90)) {
				// An angle must lie in (0, 90] degrees: 45 and 90 pass, while 0, -5 and 90.5 turn
				// the field red, add its localized message and make the result false.
				jTextFieldAlphaVorn.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelAlphaVorn"));
				returnValue = false;
			}
			else {
				// A passing value resets the colour to white, clearing a red mark left by an
				// earlier run or by the focus handler.
				jTextFieldAlphaVorn.setBackground(Color.WHITE);
			}
			if ((((Number) jTextFieldBetaVorn.getValue()).doubleValue() <= 0)
					|| (((Number) jTextFieldBetaVorn.getValue()).doubleValue() > 90)) {
				jTextFieldBetaVorn.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelBetaVorn"));
				returnValue = false;
			}
			else {
				jTextFieldBetaVorn.setBackground(Color.WHITE);
			}
			// Hinten
			if (jAsyncCheckBox.isSelected()) {
				// Rear angles are checked only when the checkbox allows separate rear input.
				// Otherwise they copy the front angles, which were already checked above.
				if ((((Number) jTextFieldAlphaHinten.getValue()).doubleValue() <= 0)
						|| (((Number) jTextFieldAlphaHinten.getValue()).doubleValue() > 90)) {
					jTextFieldAlphaHinten.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelAlphaHinten"));
					returnValue = false;
				}
				else {
					jTextFieldAlphaHinten.setBackground(Color.WHITE);
				}
				if ((((Number) jTextFieldBetaHinten.getValue()).doubleValue() <= 0)
						|| (((Number) jTextFieldBetaHinten.getValue()).doubleValue() > 90)) {
					jTextFieldBetaHinten.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelBetaHinten"));
					returnValue = false;
				} else {
					jTextFieldBetaHinten.setBackground(Color.WHITE);
				}
			} else {
				// In symmetric angle mode the rear alpha field is disabled, so it gets the
				// disabled-control colour instead of a check.
				jTextFieldAlphaHinten.setBackground(SystemColor.control);
			}
		} else {
			// Vorn
			if (((Number) jTextFieldLivVorn.getValue()).doubleValue() <= 0) {
				// In length mode only the three entered lengths are checked, and each must be
				// above zero: 1 mm passes and 0 fails. Li is derived, so it gets no check or
				// message here.
				jTextFieldLivVorn.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLivVorn"));
				returnValue = false;
			}
			else {
				jTextFieldLivVorn.setBackground(Color.WHITE);
			}
			if (((Number) jTextFieldLiqVorn.getValue()).doubleValue() <= 0) {
				jTextFieldLiqVorn.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLiqVorn"));
				returnValue = false;
			}
			else {
				jTextFieldLiqVorn.setBackground(Color.WHITE);
			}
			if (((Number) jTextFieldLilVorn.getValue()).doubleValue() <= 0) {
				jTextFieldLilVorn.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLilVorn"));
				returnValue = false;
			}
			else {
				jTextFieldLilVorn.setBackground(Color.WHITE);
			}
			// Hinten
			if (jAsyncCheckBox.isSelected()) {
				// Rear lengths are checked only when the rear ends are edited separately, with the
				// same above-zero rule and their own messages.
				if (((Number) jTextFieldLivHinten.getValue()).doubleValue() <= 0) {
					jTextFieldLivHinten.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLivHinten"));
					returnValue = false;
				}
				else {
					jTextFieldLivHinten.setBackground(Color.WHITE);
				}
				if (((Number) jTextFieldLiqHinten.getValue()).doubleValue() <= 0) {
					jTextFieldLiqHinten.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLiqHinten"));
					returnValue = false;
				}
				else {
					jTextFieldLiqHinten.setBackground(Color.WHITE);
				}
				if (((Number) jTextFieldLilHinten.getValue()).doubleValue() <= 0) {
					jTextFieldLilHinten.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLilHinten"));
					returnValue = false;
				}
				else {
					jTextFieldLilHinten.setBackground(Color.WHITE);
				}
			} else {
				// In symmetric length mode all four rear length fields, including the derived Li,
				// are painted in the disabled-control colour instead of being checked.
				jTextFieldLiHinten.setBackground(SystemColor.control);
				jTextFieldLivHinten.setBackground(SystemColor.control);
				jTextFieldLiqHinten.setBackground(SystemColor.control);
				jTextFieldLilHinten.setBackground(SystemColor.control);
			}
		}
	  
	  // Returns the combined result; the messages stay on the message panel until the next
	  // verify() clears them.
	  return returnValue;
  }

  /**
   * Lays out three columns, label, value field and unit label, with row 2 for the mode label and
   * radio panel, row 3 for the checkbox, rows 4 to 7 for the angles, rows 8 to 11 for the front
   * lengths and rows 12 to 15 for the rear lengths. Rows 0 and 1 are unused. GridBagLayout gives
   * no space to invisible components, so the panel shrinks to whichever mode is visible.
   */
  private JPanel getJInputTopLeftContentPanel() {
    if (jInputTopLeftContentPanel == null) {
        GridBagConstraints gridBagConstraints141 = new GridBagConstraints();
        gridBagConstraints141.gridx = 0;
        gridBagConstraints141.gridy = 2;
        gridBagConstraints141.anchor = GridBagConstraints.WEST;
        gridBagConstraints141.insets = new Insets(5, 10, 5, 20);
        jLabelAngleLength = new JLabel();
        jLabelAngleLength.setText(LanguageManager.getLabelText("BerechnungMit"));
        GridBagConstraints gridBagConstraints1000 = new GridBagConstraints();
        gridBagConstraints1000.gridx = 1;
        gridBagConstraints1000.gridy = 2;
        gridBagConstraints1000.anchor = GridBagConstraints.WEST;
        gridBagConstraints1000.insets = new Insets(5, 10, 5, 10);
        GridBagConstraints gridBagConstraints1010 = new GridBagConstraints();
        gridBagConstraints1010.insets = new Insets(5, 10, 5, 10);
        gridBagConstraints1010.gridx = 1;
        gridBagConstraints1010.gridy = 3;
        // Weights of 1 let this cell absorb spare space, while anchor EAST with no fill keeps the
        // checkbox at its preferred size against the right edge of columns 1 and 2.
        gridBagConstraints1010.anchor = GridBagConstraints.EAST;
        gridBagConstraints1010.fill = GridBagConstraints.NONE;
        gridBagConstraints1010.weightx = 1.0D;
        gridBagConstraints1010.weighty = 1.0D;
        gridBagConstraints1010.gridwidth = 2;
        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.anchor = GridBagConstraints.WEST;
        gridBagConstraints11.insets = new Insets(5, 10, 5, 10);
        gridBagConstraints11.weightx = 0.0D;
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
      gridBagConstraints.weightx = 0.0D;
      GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
      gridBagConstraints4.gridx = 2;
      gridBagConstraints4.gridy = 4;
      gridBagConstraints4.anchor = GridBagConstraints.WEST;
      // Unit labels use a zero left inset so they sit next to their field, plus 16 pixels on the
      // right before the panel border.
      gridBagConstraints4.insets = new Insets(5, 0, 5, 16);
        gridBagConstraints4.fill = GridBagConstraints.NONE;
        gridBagConstraints4.weightx = 0.0D;
      jLabelDegreeAlphaVorn = new JLabel();
      jLabelDegreeAlphaVorn.setText("°");
      GridBagConstraints gridBagConstraints060 = new GridBagConstraints();
      gridBagConstraints060.anchor = GridBagConstraints.WEST;
      gridBagConstraints060.insets = new Insets(5, 10, 5, 10);
      gridBagConstraints060.weightx = 0.0D;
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
        gridBagConstraints061.weightx = 0.0D;
        GridBagConstraints gridBagConstraints062 = new GridBagConstraints();
        gridBagConstraints062.gridx = 2;
        gridBagConstraints062.gridy = 5;
        gridBagConstraints062.anchor = GridBagConstraints.WEST;
        gridBagConstraints062.insets = new Insets(5, 0, 5, 16);
        gridBagConstraints062.fill = GridBagConstraints.NONE;
        gridBagConstraints062.weightx = 0.0D;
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
        gridBagConstraints2.weightx = 0.0D;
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
        gridBagConstraints070.weightx = 0.0D;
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
        gridBagConstraints071.weightx = 0.0D;
        GridBagConstraints gridBagConstraints072 = new GridBagConstraints();
        gridBagConstraints072.gridx = 2;
        gridBagConstraints072.gridy = 7;
        gridBagConstraints072.anchor = GridBagConstraints.WEST;
        gridBagConstraints072.insets = new Insets(5, 0, 5, 16);
        gridBagConstraints072.fill = GridBagConstraints.NONE;
        gridBagConstraints072.weightx = 0.0D;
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
      // The Li label and its mm label start disabled as well as hidden, to match the disabled,
      // computed Li field in the same row.
      jLabelLiVorn.setEnabled(false);
      jLabelLiVorn.setVisible(false);
      GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
      gridBagConstraints51.fill = GridBagConstraints.NONE;
      gridBagConstraints51.gridx = 1;
      gridBagConstraints51.gridy = 8;
      gridBagConstraints51.weightx = 0.0D;
      gridBagConstraints51.insets = new Insets(5, 10, 5, 10);
      gridBagConstraints51.anchor = GridBagConstraints.WEST;
      jLabelmmVorn1 = new JLabel();
      jLabelmmVorn1.setText("mm");
      GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
      gridBagConstraints71.gridx = 2;
      gridBagConstraints71.gridy = 8;
      gridBagConstraints71.anchor = GridBagConstraints.WEST;
      gridBagConstraints71.insets = new Insets(5, 0, 5, 16);
      jLabelmmVorn1.setEnabled(false);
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
      // Every length row starts hidden because angle mode is the default; the length button's
      // SELECTED listener makes them visible.
      jLabelLivVorn.setVisible(false);
      GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
      gridBagConstraints61.fill = GridBagConstraints.NONE;
      gridBagConstraints61.gridx = 1;
      gridBagConstraints61.gridy = 9;
      gridBagConstraints61.weightx = 0.0D;
      gridBagConstraints61.insets = new Insets(5, 10, 5, 10);
      gridBagConstraints61.anchor = GridBagConstraints.WEST;
      jLabelmmVorn2 = new JLabel();
      jLabelmmVorn2.setText("mm");
      GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
      gridBagConstraints81.gridx = 2;
      gridBagConstraints81.gridy = 9;
      gridBagConstraints81.anchor = GridBagConstraints.WEST;
      gridBagConstraints81.insets = new Insets(5, 0, 5, 16);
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
      gridBagConstraints108.weightx = 0.0D;
      gridBagConstraints108.insets = new Insets(5, 10, 5, 10);
      gridBagConstraints108.anchor = GridBagConstraints.WEST;
      jLabelmmVorn3 = new JLabel();
      jLabelmmVorn3.setText("mm");
      GridBagConstraints gridBagConstraints208 = new GridBagConstraints();
      gridBagConstraints208.gridx = 2;
      gridBagConstraints208.gridy = 10;
      gridBagConstraints208.anchor = GridBagConstraints.WEST;
      gridBagConstraints208.insets = new Insets(5, 0, 5, 16);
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
      gridBagConstraints1101.weightx = 0.0D;
      gridBagConstraints1101.insets = new Insets(5, 10, 5, 10);
      gridBagConstraints1101.anchor = GridBagConstraints.WEST;
      jLabelmmVorn4 = new JLabel();
      jLabelmmVorn4.setText("mm");
      GridBagConstraints gridBagConstraints1102 = new GridBagConstraints();
      gridBagConstraints1102.gridx = 2;
      gridBagConstraints1102.gridy = 11;
      gridBagConstraints1102.anchor = GridBagConstraints.WEST;
      gridBagConstraints1102.insets = new Insets(5, 0, 5, 16);
      jLabelmmVorn4.setVisible(false);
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
      gridBagConstraints42.weightx = 0.0D;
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
      gridBagConstraints5.weightx = 0.0D;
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
      gridBagConstraints111.weightx = 0.0D;
      GridBagConstraints gridBagConstraints211 = new GridBagConstraints();
      gridBagConstraints211.insets = new Insets(5, 0, 5, 16);
      gridBagConstraints211.gridx = 2;
      gridBagConstraints211.gridy = 14;
      gridBagConstraints211.anchor = GridBagConstraints.WEST;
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
      gridBagConstraints1201.weightx = 0.0D;
      GridBagConstraints gridBagConstraints1202 = new GridBagConstraints();
      gridBagConstraints1202.insets = new Insets(5, 0, 5, 16);
      gridBagConstraints1202.gridx = 2;
      gridBagConstraints1202.gridy = 15;
      gridBagConstraints1202.anchor = GridBagConstraints.WEST;
      jLabelmmHinten4 = new JLabel();
      jLabelmmHinten4.setText("mm");
      jLabelmmHinten4.setVisible(false);
      // The panel is created after all constraints and labels exist, so the add calls below can
      // use them.
      jInputTopLeftContentPanel = new JPanel();
      jInputTopLeftContentPanel.setLayout(new GridBagLayout());
      jInputTopLeftContentPanel.setBorder(BorderFactory.createTitledBorder(null,
          LanguageManager.getLabelText("WinkelUndLaengen"), TitledBorder.DEFAULT_JUSTIFICATION,
          TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12),
          new Color(51, 51, 51)));
      // Each field getter called in these adds creates its field on first use; the front fields'
      // caret listeners call the rear getters, so the rear fields would be built either way.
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
      jInputTopLeftContentPanel.add(jLabelAngleLength, gridBagConstraints141);
      jInputTopLeftContentPanel.add(jLabelLiHinten, gridBagConstraints6);
      jInputTopLeftContentPanel.add(getJTextFieldLiHinten(), gridBagConstraints42);
      jInputTopLeftContentPanel.add(jLabelmmHinten1, gridBagConstraints9);
      jInputTopLeftContentPanel.add(jLabelLivHinten, gridBagConstraints7);
      jInputTopLeftContentPanel.add(getJTextFieldLivHinten(), gridBagConstraints5);
      jInputTopLeftContentPanel.add(jLabelmmHinten2, gridBagConstraints8);
      jInputTopLeftContentPanel.add(jLabelLiqHinten, gridBagConstraints110);
      jInputTopLeftContentPanel.add(getJTextFieldLiqHinten(), gridBagConstraints111);
      jInputTopLeftContentPanel.add(jLabelmmHinten3, gridBagConstraints211);
      jInputTopLeftContentPanel.add(jLabelLilHinten, gridBagConstraints1200);
      jInputTopLeftContentPanel.add(getJTextFieldLilHinten(), gridBagConstraints1201);
      jInputTopLeftContentPanel.add(jLabelmmHinten4, gridBagConstraints1202);
      // The checkbox is added last because its getter ends by applying the bean's asymmetry flag.
      // A cleared flag fires the listener that reads the front fields and writes the rear ones,
      // and all of these must already exist at that point.
      jInputTopLeftContentPanel.add(getJAsyncCheckBox(), gridBagConstraints1010);
    }
    return jInputTopLeftContentPanel;
  }

  /**
   * Creates the front alpha field with a default NumberFormatter, so its value is a Number that
   * the checks read through doubleValue.
   */
  private JFormattedTextField getJTextFieldAlphaVorn() {
    if (jTextFieldAlphaVorn == null) {
      jTextFieldAlphaVorn = new JFormattedTextField(new NumberFormatter());
      jTextFieldAlphaVorn.setColumns(10);
      jTextFieldAlphaVorn.setHorizontalAlignment(SwingConstants.RIGHT);
      // The start value is set before any listener is attached, so loading it does not trigger the
      // rear mirroring.
      jTextFieldAlphaVorn.setValue(new Double(Data.getAlphaVorn()));
      jTextFieldAlphaVorn.addFocusListener(new java.awt.event.FocusAdapter() {
        @Override
        public void focusLost(java.awt.event.FocusEvent e) {
          try {
            // An emptied field is set to 0 before committing, so its value stays a Number that the
            // range check can read. commitEdit then parses the current text, and unparsable text
            // raises a ParseException, which is shown in a dialog.
            if (jTextFieldAlphaVorn.getText().equals("")) {
              jTextFieldAlphaVorn.setValue(0);
            }
            jTextFieldAlphaVorn.commitEdit();
            // Uses the same (0, 90] range as verify() but only recolours the field and adds no
            // message; for example, 95 turns red as soon as focus leaves.
            if ((((Number) jTextFieldAlphaVorn.getValue()).doubleValue() <= 0) || (((Number) jTextFieldAlphaVorn.getValue()).doubleValue() > 90)) {
              jTextFieldAlphaVorn.setBackground(Utilities.LIGHT_RED);
            }
            else {
              jTextFieldAlphaVorn.setBackground(Color.WHITE);
            }
          } catch (ParseException e1) {
            new ExceptionDialog(e1);
          }
        }
        @Override
        public void focusGained(java.awt.event.FocusEvent e) {
          // A lone 0 is cleared on entry so the user can type over it; if the field is left empty,
          // focusLost restores 0.
          if (jTextFieldAlphaVorn.getText().equals("0")) {
            jTextFieldAlphaVorn.setText("");
          }
          // Swaps in the front alpha picture and the angle help text for the field now in focus.
          getImageComponent().setImage(
              "/de/milavik/dolores2/images/pictures/dz_alpha1.jpg");
          getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelAlpha"));
        }
      });
      jTextFieldAlphaVorn.addCaretListener(new javax.swing.event.CaretListener() {
        public void caretUpdate(javax.swing.event.CaretEvent e) {
          // While the checkbox is cleared, every caret event copies the committed front value into
          // the rear alpha field. getValue holds the last committed value, so typed but
          // uncommitted text is not copied.
          if (!jAsyncCheckBox.isSelected())
            getJTextFieldAlphaHinten().setValue(jTextFieldAlphaVorn.getValue());
        }
      });
    }
    return jTextFieldAlphaVorn;
  }
  
  /**
   * Builds the front beta field like the front alpha field: the same empty-to-zero commit, (0, 90]
   * colouring and rear mirroring, but with the beta picture.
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
            jTextFieldBetaVorn.commitEdit();
            if ((((Number) jTextFieldBetaVorn.getValue()).doubleValue() <= 0) || (((Number) jTextFieldBetaVorn.getValue()).doubleValue() > 90)) {
              jTextFieldBetaVorn.setBackground(Utilities.LIGHT_RED);
            }
            else {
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
          getImageComponent().setImage(
              "/de/milavik/dolores2/images/pictures/dz_beta1.jpg");
          getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelAlpha"));
        }
      });
      jTextFieldBetaVorn.addCaretListener(new javax.swing.event.CaretListener() {
        public void caretUpdate(javax.swing.event.CaretEvent e) {
          // Mirrors the committed front beta into the rear beta field only while the rear ends are
          // not edited separately.
          if (!jAsyncCheckBox.isSelected())
            getJTextFieldBetaHinten().setValue(jTextFieldBetaVorn.getValue());
        }
      });
    }
    return jTextFieldBetaVorn;
  }
  
  /**
   * Builds the rear beta field with the same commit and colouring as the front fields but no caret
   * listener, so nothing flows from rear to front. Focus changes only the picture, not the help
   * text.
   */
  private JFormattedTextField getJTextFieldBetaHinten() {
    if (jTextFieldBetaHinten == null) {
      jTextFieldBetaHinten = new JFormattedTextField(new NumberFormatter());
      jTextFieldBetaHinten.setColumns(10);
      jTextFieldBetaHinten.setHorizontalAlignment(SwingConstants.RIGHT);
      // Starts from the bean's rear beta, which the checkbox may overwrite with the front value
      // when the bean is symmetric.
      jTextFieldBetaHinten.setValue(new Double(Data.getBetaHinten()));
      jTextFieldBetaHinten.addFocusListener(new java.awt.event.FocusAdapter() {
        @Override
        public void focusGained(java.awt.event.FocusEvent e) {
          if (jTextFieldBetaHinten.getText().equals("0")) {
            jTextFieldBetaHinten.setText("");
          }
          getImageComponent().setImage(
              "/de/milavik/dolores2/images/pictures/dz_beta2.jpg");
        }
        @Override
        public void focusLost(java.awt.event.FocusEvent e) {
          try {
            if (jTextFieldBetaHinten.getText().equals("")) {
              jTextFieldBetaHinten.setValue(0);
            }
            jTextFieldBetaHinten.commitEdit();
            if ((((Number) jTextFieldBetaHinten.getValue()).doubleValue() <= 0) || (((Number) jTextFieldBetaHinten.getValue()).doubleValue() > 90)) {
              jTextFieldBetaHinten.setBackground(Utilities.LIGHT_RED);
            }
            else {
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

  /**
   * Das Bild der Form wird erst bei Bedarf erzeugt
   */
  @Override
  public ImageComponent getImageComponent() {
    // Every focus handler goes through this getter, so the picture exists on first use, starting
    // with the front alpha image.
    if (jPicturePanel == null) {
      jPicturePanel = new ImageComponent(
          "/de/milavik/dolores2/images/pictures/dz_alpha1.jpg");
    }
    return jPicturePanel;
  }

  /**
   * Die Doku-Komponente wird erst bei Bedarf erzeugt und mit einem
   * Standardtext gefuellt.
   */
  @Override
  public DocumentationComponent getDocumentationPanel() {
	// The field is assigned before the text is set, so the inner getDocumentationPanel call
	// returns the new component instead of recursing again.
	if (jDocPanel == null) {
	  jDocPanel = new DocumentationComponent();
	  getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNiederzurren"));
	}
    return jDocPanel;
  }

  /**
   * Anwendungsdaten werden abgespeichert
   */
  @Override
  public void save() {
    // The mode and asymmetry flags are stored before the try, so they are kept even if a later
    // commit fails.
    Data.setMitWinkel(jRadioButtonAngle.isSelected());
    Data.setWinkelAsymmetrisch(getJAsyncCheckBox().isSelected());
    
    try {
	  // Only the selected mode's values are written, and the other mode's bean values stay as they
	  // were. Each field is committed first, so text that was typed but not yet committed is what
	  // gets saved.
	  if (jRadioButtonAngle.isSelected()) {
		jTextFieldAlphaVorn.commitEdit();
		Data.setAlphaVorn(((Number) jTextFieldAlphaVorn.getValue()).doubleValue());
		// In symmetric mode the rear angle fields hold the mirrored front values, so the rear bean
		// angles come out equal to the front ones.
		jTextFieldAlphaHinten.commitEdit();
		Data.setAlphaHinten(((Number) jTextFieldAlphaHinten.getValue()).doubleValue());
		jTextFieldBetaVorn.commitEdit();
		Data.setBetaVorn(((Number) jTextFieldBetaVorn.getValue()).doubleValue());
		jTextFieldBetaHinten.commitEdit();
		Data.setBetaHinten(((Number) jTextFieldBetaHinten.getValue()).doubleValue());
	  }
	  if (jRadioButtonLength.isSelected()) {
		// Lengths are stored through intValue, so a fractional value is truncated toward zero: a
		// derived Li of 1414.2 would be saved as 1414.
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
	  }
    } catch (ParseException e) {
    	// A ParseException stops at the failing field. That field and every later one are not
    	// saved, while the ones before it are already written to the bean.
    	new ExceptionDialog(e);
    }
  }

  /**
   * Creates the front Li field hidden, disabled and grey, with an Integer formatter. Its text
   * comes from the bean, but its value stays 0 until initComponents commits it.
   */
  private JFormattedTextField getJTextFieldLiVorn() {
	if (jTextFieldLiVorn == null) {
      jTextFieldLiVorn = new JFormattedTextField(new Integer(0));
	  jTextFieldLiVorn.setColumns(10);
	  jTextFieldLiVorn.setHorizontalAlignment(SwingConstants.RIGHT);
	  jTextFieldLiVorn.setVisible(false);
      jTextFieldLiVorn.setEnabled(false);
      jTextFieldLiVorn.setBackground(SystemColor.control);
	  jTextFieldLiVorn.setText(String.valueOf(Data.getLiVorn()));
	  jTextFieldLiVorn.addCaretListener(new javax.swing.event.CaretListener() {
        public void caretUpdate(javax.swing.event.CaretEvent e) {
          // While the rear ends are not edited separately, each caret event of this field copies
          // the front Li value into the rear Li field, which keeps both computed lengths equal.
          if (!jAsyncCheckBox.isSelected())
        	getJTextFieldLiHinten().setValue(jTextFieldLiVorn.getValue());
        }
      });
	}
    return jTextFieldLiVorn;
  }
  
  /**
   * Recomputes front Li from the committed Liv, Liq and Lil values: Utilities.hyp is applied first
   * to Liq and Lil, and then to Liv and that result. If any of the three is 0 or less, Li is set
   * to 0 and marked red instead; for example, Liv 1000, Liq 0 and Lil 500 give 0.
   */
  private void jTextFieldLiVornUpdate() {
    if ((((Number) jTextFieldLiqVorn.getValue()).doubleValue() <= 0)
        || (((Number) jTextFieldLivVorn.getValue()).doubleValue() <= 0)
        || (((Number) jTextFieldLilVorn.getValue()).doubleValue() <= 0)) {
      jTextFieldLiVorn.setValue(0);
      jTextFieldLiVorn.setBackground(Utilities.LIGHT_RED);
    } else {
      jTextFieldLiVorn.setValue(Utilities.hyp(
          ((Number) jTextFieldLivVorn.getValue()).doubleValue(), Utilities.hyp(
              ((Number) jTextFieldLiqVorn.getValue()).doubleValue(),
              ((Number) jTextFieldLilVorn.getValue()).doubleValue())));
      // A valid result gets the disabled-control colour back, because the field is never edited
      // directly and a red mark from an earlier failure must be cleared.
      jTextFieldLiVorn.setBackground(SystemColor.control);
    }
  }

	/**
	 * Creates the front Liv field, Integer-formatted and hidden until length mode. Its focus loss
	 * commits, recolours and recomputes Li, and its caret mirrors the value into rear Liv while
	 * the ends are symmetric.
	 */
	private JFormattedTextField getJTextFieldLivVorn() {
		if (jTextFieldLivVorn == null) {
			jTextFieldLivVorn = new JFormattedTextField(new Integer(0));
			jTextFieldLivVorn.setColumns(10);
			jTextFieldLivVorn.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldLivVorn.setVisible(false);
			jTextFieldLivVorn.setText(String.valueOf(Data.getLivVorn()));
			jTextFieldLivVorn.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					try {
						// The same empty-to-zero fallback as the angle fields, so a cleared field
						// commits as 0 and is marked red.
						if (jTextFieldLivVorn.getText().equals("")) {
							jTextFieldLivVorn.setValue(0);
						}
						jTextFieldLivVorn.commitEdit();
						// Zero or below is red; unlike the angles, lengths have no upper limit, so
						// 5000 passes.
						if (((Number) jTextFieldLivVorn.getValue()).intValue() <= 0)
							jTextFieldLivVorn.setBackground(Utilities.LIGHT_RED);
						else
							jTextFieldLivVorn.setBackground(Color.WHITE);
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					// Runs after the try, so Li is recomputed from the last committed values even
					// when this field's commit failed.
					jTextFieldLiVornUpdate();
				}

				@Override
				public void focusGained(java.awt.event.FocusEvent e) {
					// Clears a lone 0 on entry and shows the Liv picture and help text.
					if (jTextFieldLivVorn.getText().equals("0")) {
						jTextFieldLivVorn.setText("");
					}
					getImageComponent().setImage(
							"/de/milavik/dolores2/images/pictures/dz_Liv.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiv"));
				}
			});
			jTextFieldLivVorn.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					// Copies the committed front Liv into rear Liv while the checkbox is cleared;
					// the rear Li is not recomputed here but follows through the front Li mirror.
					if (!jAsyncCheckBox.isSelected())
						getJTextFieldLivHinten().setValue(jTextFieldLivVorn.getValue());
				}
			});
		}
		return jTextFieldLivVorn;
	}

	/**
	 * Builds the front Liq field exactly like front Liv, with its own picture, help text and rear
	 * mirror; its focus loss also triggers the front Li recompute.
	 */
	private JFormattedTextField getJTextFieldLiqVorn() {
		if (jTextFieldLiqVorn == null) {
			jTextFieldLiqVorn = new JFormattedTextField(new Integer(0));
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
						if (((Number) jTextFieldLiqVorn.getValue()).intValue() <= 0)
							jTextFieldLiqVorn.setBackground(Utilities.LIGHT_RED);
						else
							jTextFieldLiqVorn.setBackground(Color.WHITE);
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					// Recomputes front Li after every Liq focus loss, whether or not the commit
					// succeeded.
					jTextFieldLiVornUpdate();
				}

				@Override
				public void focusGained(java.awt.event.FocusEvent e) {
					if (jTextFieldLiqVorn.getText().equals("0")) {
						jTextFieldLiqVorn.setText("");
					}
					getImageComponent().setImage(
							"/de/milavik/dolores2/images/pictures/dz_Liq.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiq"));
				}
			});
			jTextFieldLiqVorn.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					if (!jAsyncCheckBox.isSelected())
						getJTextFieldLiqHinten().setValue(jTextFieldLiqVorn.getValue());
				}
			});
		}
		return jTextFieldLiqVorn;
	}

	/**
	 * Builds the front Lil field like front Liv and Liq; it is the third input of the front Li
	 * recompute.
	 */
	private JFormattedTextField getJTextFieldLilVorn() {
		if (jTextFieldLilVorn == null) {
			jTextFieldLilVorn = new JFormattedTextField(new Integer(0));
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
						if (((Number) jTextFieldLilVorn.getValue()).intValue() <= 0)
							jTextFieldLilVorn.setBackground(Utilities.LIGHT_RED);
						else
							jTextFieldLilVorn.setBackground(Color.WHITE);
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					// Recomputes front Li after every Lil focus loss, whether or not the commit
					// succeeded.
					jTextFieldLiVornUpdate();
				}

				@Override
				public void focusGained(java.awt.event.FocusEvent e) {
					if (jTextFieldLilVorn.getText().equals("0")) {
						jTextFieldLilVorn.setText("");
					}
					getImageComponent().setImage(
							"/de/milavik/dolores2/images/pictures/dz_Lil.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLil"));
				}
			});
			jTextFieldLilVorn.addCaretListener(new javax.swing.event.CaretListener() {
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					if (!jAsyncCheckBox.isSelected())
						getJTextFieldLilHinten().setValue(jTextFieldLilVorn.getValue());
				}
			});
		}
		return jTextFieldLilVorn;
	}

	/**
	 * Stacks the angle button above the length button and puts both in one ButtonGroup, so
	 * selecting one clears the other. The group needs no field of its own because the button
	 * models keep the reference.
	 */
	private JPanel getJPanelAngleLength() {
		if (jPanelAngleLength == null) {
			// No gridx or gridy is set here, so the angle button takes the first relative cell,
			// row 0, above the length button in row 1.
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
			jPanelAngleLength = new JPanel();
			jPanelAngleLength.setLayout(new GridBagLayout());
			ButtonGroup bg = new ButtonGroup();

			jPanelAngleLength.add(getJRadioButtonAngle(), gridBagConstraints23);
			jPanelAngleLength.add(getJRadioButtonLength(), gridBagConstraints22);
			bg.add(getJRadioButtonAngle());
			bg.add(getJRadioButtonLength());
		}
		return jPanelAngleLength;
	}

	/**
	 * The angle button is selected before its listener is attached, so no event fires at creation
	 * and the angle rows keep their default visible state.
	 */
	private JRadioButton getJRadioButtonAngle() {
		if (jRadioButtonAngle == null) {
			jRadioButtonAngle = new JRadioButton();
			jRadioButtonAngle.setText(LanguageManager.getLabelText("Winkel"));
			jRadioButtonAngle.setSelected(true);
			jRadioButtonAngle.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// SELECTED shows and DESELECTED hides the label, field and degree label of all
					// four angles. Whether the rear ones are enabled is left to the checkbox.
					switch (e.getStateChange()) {
					case java.awt.event.ItemEvent.SELECTED:
						// Alpha Vorn
						jLabelAlphaVorn.setVisible(true);
						jTextFieldAlphaVorn.setVisible(true);
						jLabelDegreeAlphaVorn.setVisible(true);
						// Beta Vorn
						jLabelBetaVorn.setVisible(true);
						jTextFieldBetaVorn.setVisible(true);
						jLabelDegreeBetaVorn.setVisible(true);
						// Alpha Hinten
						jLabelAlphaHinten.setVisible(true);
						jTextFieldAlphaHinten.setVisible(true);
						jLabelDegreeAlphaHinten.setVisible(true);
						// Beta Hinten
						jLabelBetaHinten.setVisible(true);
						jTextFieldBetaHinten.setVisible(true);
						jLabelDegreeBetaHinten.setVisible(true);
						break;
					case java.awt.event.ItemEvent.DESELECTED:
						// Alpha Vorn
						jLabelAlphaVorn.setVisible(false);
						jTextFieldAlphaVorn.setVisible(false);
						jLabelDegreeAlphaVorn.setVisible(false);
						// Beta Vorn
						jLabelBetaVorn.setVisible(false);
						jTextFieldBetaVorn.setVisible(false);
						jLabelDegreeBetaVorn.setVisible(false);
						// Alpha Hinten
						jLabelAlphaHinten.setVisible(false);
						jTextFieldAlphaHinten.setVisible(false);
						jLabelDegreeAlphaHinten.setVisible(false);
						// Beta Hinten
						jLabelBetaHinten.setVisible(false);
						jTextFieldBetaHinten.setVisible(false);
						jLabelDegreeBetaHinten.setVisible(false);
						break;
					}
				}
			});
			jRadioButtonAngle.addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(FocusEvent e) {
					// Focus on the angle button shows the front alpha picture and the general
					// angle help text.
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_alpha1.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkel"));
				}
			});
		}
		return jRadioButtonAngle;
	}

	private JRadioButton getJRadioButtonLength() {
		if (jRadioButtonLength == null) {
			jRadioButtonLength = new JRadioButton();
			jRadioButtonLength.setText(LanguageManager.getLabelText("Laenge"));
			jRadioButtonLength.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// SELECTED shows and DESELECTED hides all 24 length components, 12 front and
					// 12 rear. The ButtonGroup fires this together with the angle button's
					// listener, so a switch shows one set and hides the other.
					switch (e.getStateChange()) {
					case java.awt.event.ItemEvent.SELECTED:
						// Vorn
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
						// Hinten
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
					case java.awt.event.ItemEvent.DESELECTED:
						// Vorn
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
						// Hinten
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
			jRadioButtonLength.addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(FocusEvent e) {
					// Focus on the length button shows the Li picture and the length help text.
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz_Li.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLaenge"));
				}
			});
		}
		return jRadioButtonLength;
	}

  /**
   * Builds the rear alpha field like the front one but without a caret listener, and its focus
   * changes only the picture. In symmetric mode it is disabled and written by the front alpha
   * caret listener and by the checkbox.
   */
  private JFormattedTextField getJTextFieldAlphaHinten() {
    if (jTextFieldAlphaHinten == null) {
      jTextFieldAlphaHinten = new JFormattedTextField(new NumberFormatter());
      jTextFieldAlphaHinten.setColumns(10);
      jTextFieldAlphaHinten.setHorizontalAlignment(SwingConstants.RIGHT);
      // Starts from the bean's rear alpha, which may be replaced by the front value when the
      // checkbox applies a symmetric bean.
      jTextFieldAlphaHinten.setValue(new Double(Data.getAlphaHinten()));
      jTextFieldAlphaHinten.addFocusListener(new java.awt.event.FocusAdapter() {
        @Override
        public void focusGained(java.awt.event.FocusEvent e) {
          if (jTextFieldAlphaHinten.getText().equals("0")) {
            jTextFieldAlphaHinten.setText("");
          }
          getImageComponent().setImage(
              "/de/milavik/dolores2/images/pictures/dz_alpha2.jpg");
        }
        @Override
        public void focusLost(java.awt.event.FocusEvent e) {
          try {
            if (jTextFieldAlphaHinten.getText().equals("")) {
              jTextFieldAlphaHinten.setValue(0);
            }
            jTextFieldAlphaHinten.commitEdit();
            if ((((Number) jTextFieldAlphaHinten.getValue()).doubleValue() <= 0) || (((Number) jTextFieldAlphaHinten.getValue()).doubleValue() > 90)) {
              jTextFieldAlphaHinten.setBackground(Utilities.LIGHT_RED);
            }
            else {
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
   * Creates the rear Li field hidden, disabled and grey like front Li, with no listeners. It is
   * set by jTextFieldLiHintenUpdate, by the front Li caret mirror, or from front Li text when the
   * checkbox is cleared.
   */
  private JFormattedTextField getJTextFieldLiHinten() {
	if (jTextFieldLiHinten == null) {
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

  /**
   * Applies the same rule as jTextFieldLiVornUpdate to the rear Liv, Liq and Lil values: it yields
   * 0 and red if any of them is 0 or less, and otherwise the nested Utilities.hyp result. Only the
   * rear length focus handlers call it.
   */
  private void jTextFieldLiHintenUpdate() {
    if ((((Number) jTextFieldLiqHinten.getValue()).doubleValue() <= 0)
        || (((Number) jTextFieldLivHinten.getValue()).doubleValue() <= 0)
        || (((Number) jTextFieldLilHinten.getValue()).doubleValue() <= 0)) {
      jTextFieldLiHinten.setValue(0);
      jTextFieldLiHinten.setBackground(Utilities.LIGHT_RED);
    } else {
      jTextFieldLiHinten.setValue(Utilities.hyp(
          ((Number) jTextFieldLivHinten.getValue()).doubleValue(), Utilities
              .hyp(
                  ((Number) jTextFieldLiqHinten.getValue()).doubleValue(),
                  ((Number) jTextFieldLilHinten.getValue()).doubleValue())));
      jTextFieldLiHinten.setBackground(SystemColor.control);
    }
  }

	/**
	 * Builds the rear Liv field with the same empty-to-zero commit, positive check and Li
	 * recompute as the front one, but no caret listener, so a rear edit never reaches the front.
	 */
	private JFormattedTextField getJTextFieldLivHinten() {
		if (jTextFieldLivHinten == null) {
			jTextFieldLivHinten = new JFormattedTextField(new Integer(0));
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
						if (((Number) jTextFieldLivHinten.getValue()).intValue() <= 0)
							jTextFieldLivHinten.setBackground(Utilities.LIGHT_RED);
						else
							jTextFieldLivHinten.setBackground(Color.WHITE);
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					// Recomputes rear Li from the committed rear lengths after each focus loss,
					// whether or not the commit succeeded.
					jTextFieldLiHintenUpdate();
				}

				@Override
				public void focusGained(java.awt.event.FocusEvent e) {
					if (jTextFieldLivHinten.getText().equals("0")) {
						jTextFieldLivHinten.setText("");
					}
					getImageComponent().setImage(
							"/de/milavik/dolores2/images/pictures/dz_Liv.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiv"));
				}
			});
		}
		return jTextFieldLivHinten;
	}

	/**
	 * Builds the rear Liq field like rear Liv; its focus loss also feeds the rear Li recompute.
	 */
	private JFormattedTextField getJTextFieldLiqHinten() {
		if (jTextFieldLiqHinten == null) {
			jTextFieldLiqHinten = new JFormattedTextField(new Integer(0));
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
						if (((Number) jTextFieldLiqHinten.getValue()).intValue() <= 0)
							jTextFieldLiqHinten.setBackground(Utilities.LIGHT_RED);
						else
							jTextFieldLiqHinten.setBackground(Color.WHITE);
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					jTextFieldLiHintenUpdate();
				}

				@Override
				public void focusGained(java.awt.event.FocusEvent e) {
					if (jTextFieldLiqHinten.getText().equals("0")) {
						jTextFieldLiqHinten.setText("");
					}
					getImageComponent().setImage(
							"/de/milavik/dolores2/images/pictures/dz_Liq.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiq"));
				}
			});
		}
		return jTextFieldLiqHinten;
	}

	/**
	 * Builds the rear Lil field like rear Liv and Liq; it is the third input of the rear Li
	 * recompute.
	 */
	private JFormattedTextField getJTextFieldLilHinten() {
		if (jTextFieldLilHinten == null) {
			jTextFieldLilHinten = new JFormattedTextField(new Integer(0));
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
						if (((Number) jTextFieldLilHinten.getValue()).intValue() <= 0)
							jTextFieldLilHinten.setBackground(Utilities.LIGHT_RED);
						else
							jTextFieldLilHinten.setBackground(Color.WHITE);
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					jTextFieldLiHintenUpdate();
				}

				@Override
				public void focusGained(java.awt.event.FocusEvent e) {
					if (jTextFieldLilHinten.getText().equals("0")) {
						jTextFieldLilHinten.setText("");
					}
					getImageComponent().setImage(
							"/de/milavik/dolores2/images/pictures/dz_Lil.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLil"));
				}
			});
		}
		return jTextFieldLilHinten;
	}

  /**
   * The checkbox is selected before its listener is attached, so the rear fields start enabled
   * without any event. The bean flag applied at the end then fires DESELECTED only when the bean
   * says symmetric.
   */
  private JCheckBox getJAsyncCheckBox() {
    if (jAsyncCheckBox == null) {
      jAsyncCheckBox = new JCheckBox();
      jAsyncCheckBox.setText(LanguageManager.getLabelText("AsymmetrischeWinkel"));
      jAsyncCheckBox.setHorizontalTextPosition(SwingConstants.TRAILING);
      jAsyncCheckBox.setSelected(true);
      jAsyncCheckBox.addItemListener(new java.awt.event.ItemListener() {
        public void itemStateChanged(java.awt.event.ItemEvent e) {
          switch (e.getStateChange()) {
          case java.awt.event.ItemEvent.SELECTED:
        	  // Alpha
			  jLabelAlphaHinten.setEnabled(true);
              jTextFieldAlphaHinten.setEnabled(true);
              jTextFieldAlphaHinten.setBackground(Color.WHITE);
			  jLabelDegreeAlphaHinten.setEnabled(true);
			  // Beta
			  jLabelBetaHinten.setEnabled(true);
			  jTextFieldBetaHinten.setEnabled(true);
			  jTextFieldBetaHinten.setBackground(Color.WHITE);
			  jLabelDegreeBetaHinten.setEnabled(true);
			  // Laengen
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
		  case java.awt.event.ItemEvent.DESELECTED:
            	// Alpha
            	jLabelAlphaHinten.setEnabled(false);
                jTextFieldAlphaHinten.setEnabled(false);
                // Angles are copied as committed values, so the rear angle value changes
                // immediately.
                jTextFieldAlphaHinten.setValue(jTextFieldAlphaVorn.getValue());
                jTextFieldAlphaHinten.setBackground(SystemColor.control);
    			jLabelDegreeAlphaHinten.setEnabled(false);
				// Beta
				jLabelBetaHinten.setEnabled(false);
				jTextFieldBetaHinten.setEnabled(false);
				jTextFieldBetaHinten.setValue(jTextFieldBetaVorn.getValue());
				jTextFieldBetaHinten.setBackground(SystemColor.control);
				jLabelDegreeBetaHinten.setEnabled(false);
    		  // Laengen
    		  jLabelLivHinten.setEnabled(false);
    		  jLabelLiHinten.setEnabled(false);
    		  jLabelLiqHinten.setEnabled(false);
    		  jLabelLilHinten.setEnabled(false);
    		  jTextFieldLivHinten.setEnabled(false);
    		  // Lengths, including Li, are copied as text; the rear value follows only when that
    		  // text is committed, which save() does before storing.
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
      // The bean flag is applied after the listener so a symmetric bean disables and fills the
      // rear fields. This needs the front fields, which the panel builder creates before calling
      // this getter.
      jAsyncCheckBox.setSelected(Data.isWinkelAsymmetrisch());
    }
    return jAsyncCheckBox;
  }

  @Override
  public MessagePanel getMessagePanel() {
	// The constructor creates the panel before initialize(), so this getter returns that same
	// instance, the one verify() fills.
	if (messagePanel == null) {
	  messagePanel = new MessagePanel();
	}
    return messagePanel;
  }

}
