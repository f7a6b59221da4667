/*
 * Collects the load data for paper rolls in one step of a securing procedure: the load weight, the
 * loading arrangement and an optional tipping check based on roll width and diameter. Every input
 * takes its start value from the shared SicherungDTO and writes back into it, either from focus
 * and selection listeners or all at once through save, which verify runs before its range checks.
 * The tipping check passes diameter, width and the chosen arrangement index to Kippsicherheit and
 * shows one lengthwise and one crosswise result label. Focus changes swap the help text and the
 * picture in the lazily built documentation and image components.
 */
package de.milavik.dolores2.gui.content.verfahren.vdi.papierrollen_vdi;

import de.milavik.dolores2.Berechnungsmethoden.Kippsicherheit;
import de.milavik.dolores2.Berechnungsmethoden.Vdi.Papierrollen;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.gui.components.DocumentationComponent;
import de.milavik.dolores2.gui.components.ImageComponent;
import de.milavik.dolores2.gui.components.MessagePanel;
import de.milavik.dolores2.gui.components.XButton;
import de.milavik.dolores2.gui.content.verfahren.VerfahrensStep;
import de.milavik.dolores2.gui.util.ExceptionDialog;
import de.milavik.dolores2.lang.LanguageManager;
import de.milavik.dolores2.util.Utilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Each widget is built lazily by its getter on first call, so the order of the getter calls
 * decides what already exists when a listener fires. initialize builds the arrangement combo
 * before the tipping section; preselecting the check box then runs doKippsicher, which relies on
 * the combo index and the result labels being set up by that point.
 */
public class PapierrollenVdi_2_Ladung extends VerfahrensStep {

  private static final long serialVersionUID = 1L;

  private JPanel jInputPanel = null;

  private JPanel jPanelMasse = null;

  private JLabel jLabelMasse = null;

  private JFormattedTextField jTextFieldMasse = null;

  private JLabel jLabelKg = null;

  private JPanel jPanelVerladung = null;

  private JPanel jPanelKippsicherheit = null;

  private JPanel jPanelKippBottom = null;

  private JCheckBox jCheckBoxKippsicherheit = null;

  private JLabel jLabelRollenbreite = null;

  private JLabel jLabelRollendurchmesser = null;

  private JFormattedTextField jTextFieldRollenbreite = null;

  private JFormattedTextField jTextFieldRollendurchmesser = null;

  private ImageComponent jPicturePanel = null;

  private DocumentationComponent jDocPanel = null;

  /**
   * Shared record for the whole procedure. It is read when the widgets are built and written by
   * save, by the field and check box listeners, and by doKippsicher.
   */
  private SicherungDTO Data = null;

  private JLabel jLabelRollenbreiteMm = null;

  private JLabel jLabelRollendurchmesserMm = null;

  private JLabel jLabelKippsicherLaengs = null;

  private JLabel jLabelKippsicherQuer = null;

  private XButton XButtonDoKippsicher = null;

  /**
   * Created in the constructor and cleared at the start of every verify, so it only ever holds the
   * errors from the latest check.
   */
  private MessagePanel messagePanel = null;

  private JComboBox jComboBoxVerladung = null;

  /**
   * Mirror of the combo's selected index, read by doKippsicher to pick the arrangement; values 0
   * to 4 each map to one pair of Kippsicherheit methods.
   */
  private int Verladung;

  /**
   * Last lengthwise result. It is kept between calls, so an arrangement index outside 0 to 4
   * leaves the earlier result on display.
   */
  private boolean KippsicherLaengs;

  /**
   * Last crosswise result, kept between calls on the same terms as KippsicherLaengs.
   */
  private boolean KippsicherQuer;

  /**
   * Data is stored before initialize because nearly every getter that initialize reaches reads
   * from it.
   */
  public PapierrollenVdi_2_Ladung(SicherungDTO data) {
    Data = data;
    messagePanel = new MessagePanel();
    initialize();
  }

  /**
   * The step starts hidden at 320 by 450 pixels, and its name is the localized label. Its only
   * child is the input panel, laid out in a FlowLayout with 10 pixel gaps.
   */
  private void initialize() {
    FlowLayout flowLayout2 = new FlowLayout();
    flowLayout2.setHgap(10);
    flowLayout2.setVgap(10);
    this.setLayout(flowLayout2);
    this.setName(LanguageManager.getLabelText("Ladung"));
    this.setSize(new Dimension(320, 450));
    this.setVisible(false);
    this.add(getJInputPanel(), null);
  }

  /**
   * This method initializes jInputPanel
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJInputPanel() {
    // Stacks the three sections in column 0, rows 0 to 2, each filling the width, with 15 pixels
    // above the second and third. Building row 1 (the combo) before row 2 sets Verladung before
    // the check box's preselection can trigger doKippsicher.
    if ((jInputPanel == null)) {
      GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
      gridBagConstraints11.gridx = 0;
      gridBagConstraints11.gridy = 0;
      gridBagConstraints11.anchor = GridBagConstraints.WEST;
      gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
      GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
      gridBagConstraints12.gridx = 0;
      gridBagConstraints12.gridy = 1;
      gridBagConstraints12.anchor = GridBagConstraints.WEST;
      gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints12.insets = new Insets(15, 0, 0, 0);
      GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
      gridBagConstraints13.gridx = 0;
      gridBagConstraints13.gridy = 2;
      gridBagConstraints13.anchor = GridBagConstraints.WEST;
      gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints13.insets = new Insets(15, 0, 0, 0);
      jInputPanel = new JPanel();
      jInputPanel.setLayout(new GridBagLayout());
      jInputPanel.add(getJPanelMasse(), gridBagConstraints11);
      jInputPanel.add(getJPanelVerladung(), gridBagConstraints12);
      jInputPanel.add(getJPanelKippsicherheit(), gridBagConstraints13);
    }

    return jInputPanel;
  }

  /**
   * Returns the step itself, not jInputPanel, so callers embed the whole step, including its
   * layout and hidden state.
   */
  public JPanel getInputPanel() {
    return this;
  }

  /**
   * save runs first so the DTO and the committed field values match the text on screen before
   * anything is tested. Each failing field turns light red and adds its own message. The result is
   * false if any check fails; for example, weight 0 with tipping off gives one message and false,
   * while the width and diameter are left unchecked.
   */
  public boolean verify() {
    messagePanel.clear();
    save();
    boolean returnValue = true;
    // Empty text fails at once without reading the value. Otherwise the committed value must be
    // above 0, so a typed 0 or a negative weight is rejected.
    if (!jTextFieldMasse.getText().equals("")
        && ((Number) jTextFieldMasse.getValue()).intValue() > 0) {
      jTextFieldMasse.setBackground(Color.WHITE);
    } else {
      jTextFieldMasse.setBackground(Utilities.LIGHT_RED);
      messagePanel.addErrorMessage(LanguageManager.getText("NzEnLadungMasse"));
      returnValue = false;
    }

    // Width and diameter are only checked while tipping is switched on. Disabled fields keep
    // whatever background they had.
    if (jCheckBoxKippsicherheit.isSelected()) {
      if(((Number)jTextFieldRollenbreite.getValue()).intValue() <= 0){
        jTextFieldRollenbreite.setBackground(Utilities.LIGHT_RED);
        messagePanel.addErrorMessage(LanguageManager.getText("NzEnLadungBreite"));
        returnValue = false;
      }
      else{
        jTextFieldRollenbreite.setBackground(Color.WHITE);
      }
      if (((Number)jTextFieldRollendurchmesser.getValue()).intValue() <= 0){
        jTextFieldRollendurchmesser.setBackground(Utilities.LIGHT_RED);
        messagePanel.addErrorMessage(LanguageManager.getText("NzEnLadungHoehe"));
        returnValue = false;
      }
      else{
        jTextFieldRollendurchmesser.setBackground(Color.WHITE);
      }
    }
    return returnValue;

  }

  /**
   * This method initializes jPanelMasse
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanelMasse() {
    // Label in column 0, the field in column 1 taking all extra width (weightx 1) but pushed to
    // the east edge, and the unit in column 2. All three sit in row 1.
    if (jPanelMasse == null) {
      GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
      gridBagConstraints5.gridx = 2;
      gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
      gridBagConstraints5.insets = new java.awt.Insets(5, 0, 5, 9);
      gridBagConstraints5.fill = GridBagConstraints.NONE;
      gridBagConstraints5.weightx = 0.0;
      gridBagConstraints5.gridy = 1;
      jLabelKg = new JLabel();
      // The unit shown is daN, whatever the field names say.
      jLabelKg.setText("daN");
      GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      gridBagConstraints3.fill = GridBagConstraints.NONE;
      gridBagConstraints3.gridy = 1;
      gridBagConstraints3.weightx = 1.0;
      gridBagConstraints3.anchor = java.awt.GridBagConstraints.EAST;
      gridBagConstraints3.insets = new java.awt.Insets(5, 10, 5, 10);
      gridBagConstraints3.gridx = 1;
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      gridBagConstraints2.gridx = 0;
      gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
      gridBagConstraints2.fill = GridBagConstraints.NONE;
      gridBagConstraints2.insets = new java.awt.Insets(5, 10, 5, 10);
      gridBagConstraints2.weightx = 0.0;
      gridBagConstraints2.gridy = 1;
      jLabelMasse = new JLabel();
      jLabelMasse.setText(LanguageManager.getLabelText("Ladungsgewicht"));
      jPanelMasse = new JPanel();
      jPanelMasse.setLayout(new GridBagLayout());
      jPanelMasse.setBorder(BorderFactory
          .createTitledBorder(null, LanguageManager.getLabelText("Grunddaten"),
              javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
              javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog",
                  java.awt.Font.BOLD, 12), new java.awt.Color(51, 51, 51)));
      jPanelMasse.add(jLabelMasse, gridBagConstraints2);
      jPanelMasse.add(getJTextFieldMasse(), gridBagConstraints3);
      jPanelMasse.add(jLabelKg, gridBagConstraints5);
    }

    return jPanelMasse;
  }

  /**
   * This method initializes jPanelVerladung
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanelVerladung() {
    if (jPanelVerladung == null) {
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.fill = GridBagConstraints.VERTICAL;
      gridBagConstraints.insets = new Insets(0, 0, 10, 0);
      gridBagConstraints.weightx = 1.0;
      jPanelVerladung = new JPanel();
      jPanelVerladung.setLayout(new GridBagLayout());
      jPanelVerladung.setBorder(BorderFactory.createTitledBorder(null, LanguageManager
          .getLabelText("Verladung"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
          javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog",
              java.awt.Font.BOLD, 12), new java.awt.Color(51, 51, 51)));
      jPanelVerladung.add(getJComboBoxVerladung(), gridBagConstraints);
    }

    return jPanelVerladung;
  }

  /**
   * This method initializes jTextFieldMasse
   * 
   * @return javax.swing.JFormattedTextField
   */
  private JFormattedTextField getJTextFieldMasse() {
    // Created with the Integer 0, so the default formatter parses and returns whole numbers. The
    // DTO value is only placed as text; getValue stays 0 until commitEdit runs, on focus loss or
    // in save.
    if (jTextFieldMasse == null) {
      jTextFieldMasse = new JFormattedTextField(0);
      jTextFieldMasse.setColumns(10);
      jTextFieldMasse.setHorizontalAlignment(JTextField.RIGHT);
      jTextFieldMasse.setText(String.valueOf(Data.getGewicht()));
      jTextFieldMasse.addFocusListener(new java.awt.event.FocusAdapter() {
        public void focusLost(java.awt.event.FocusEvent e) {
          try {
            // An empty field is turned into 0 before committing, so clearing the field counts as
            // zero instead of failing to parse.
            if (jTextFieldMasse.getText().equals("")) {
              jTextFieldMasse.setValue(0);
            }
            jTextFieldMasse.commitEdit();
          } catch (ParseException p1) {
            new ExceptionDialog(p1);
          }
          // The colour follows the committed value, so leaving the field at 0 or below marks it at
          // once, without waiting for verify. The weight itself reaches the DTO only in save.
          if (((Number) jTextFieldMasse.getValue()).intValue() > 0) {
            jTextFieldMasse.setBackground(Color.WHITE);
          } else {
            jTextFieldMasse.setBackground(Utilities.LIGHT_RED);
          }
        }

        public void focusGained(java.awt.event.FocusEvent e) {
          // A lone 0 is cleared on entry so typing does not append to it. Leaving the field empty
          // puts the 0 back through focusLost.
          if (jTextFieldMasse.getText().equals("0")) {
            jTextFieldMasse.setText("");
          }
          getDocumentationPanel().setText(
              LanguageManager.getDocumentationText("DCNGewichtskraft"));
          getImageComponent().setImage("/de/milavik/dolores2/images/pictures/mRolle.gif");

        }
      });
    }
    return jTextFieldMasse;
  }

  /**
   * This method initializes jPanelKippsicherheit
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanelKippsicherheit() {
    // Row 0 holds the check box, rows 1 and 2 the lengthwise and crosswise result labels, and row
    // 3 the input subpanel. The results therefore appear above the width and diameter inputs,
    // whatever order they are added in.
    if (jPanelKippsicherheit == null) {
      GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
      gridBagConstraints20.gridx = 0;
      gridBagConstraints20.gridy = 2;
      // The result labels are created here, before the check box, because the check box's
      // preselection can call doKippsicher, which writes to both labels.
      jLabelKippsicherQuer = new JLabel();
      jLabelKippsicherQuer.setText("");
      jLabelKippsicherQuer.setHorizontalTextPosition(SwingConstants.RIGHT);
      GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
      gridBagConstraints19.gridx = 0;
      gridBagConstraints19.gridy = 1;
      jLabelKippsicherLaengs = new JLabel();
      jLabelKippsicherLaengs.setText("");
      jLabelKippsicherLaengs.setHorizontalTextPosition(SwingConstants.RIGHT);
      GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
      gridBagConstraints15.gridx = 0;
      gridBagConstraints15.gridy = 3;
      gridBagConstraints15.anchor = java.awt.GridBagConstraints.WEST;
      gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
      GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
      gridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
      gridBagConstraints14.gridx = 0;
      gridBagConstraints14.gridy = 0;
      gridBagConstraints14.insets = new java.awt.Insets(5, 10, 5, 10);
      gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
      jPanelKippsicherheit = new JPanel();
      jPanelKippsicherheit.setBorder(BorderFactory.createTitledBorder(null, LanguageManager
          .getLabelText("Kippsicherheit"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
          javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog",
              java.awt.Font.BOLD, 12), new java.awt.Color(51, 51, 51)));
      jPanelKippsicherheit.setLayout(new GridBagLayout());
      jPanelKippsicherheit.add(getJCheckBoxKippsicherheit(), gridBagConstraints14);
      jPanelKippsicherheit.add(getJPanelKippBottom(), gridBagConstraints15);
      jPanelKippsicherheit.add(jLabelKippsicherLaengs, gridBagConstraints19);
      jPanelKippsicherheit.add(jLabelKippsicherQuer, gridBagConstraints20);
    }
    return jPanelKippsicherheit;
  }

  /**
   * This method initializes jPanelKippBottom
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanelKippBottom() {
    // Width is in row 1 and diameter in row 2: label in column 0, field spanning columns 1 and 2,
    // "mm" unit in column 3. The button sits in row 6, column 1; GridBagLayout collapses the empty
    // rows 3 to 5, so it appears right under the diameter row.
    if (jPanelKippBottom == null) {
      GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
      gridBagConstraints21.anchor = java.awt.GridBagConstraints.EAST;
      gridBagConstraints21.gridx = 1;
      gridBagConstraints21.gridy = 6;
      gridBagConstraints21.weightx = 1.0;
      gridBagConstraints21.gridwidth = 1;
      gridBagConstraints21.insets = new java.awt.Insets(5, 10, 5, 10);
      GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
      gridBagConstraints18.gridx = 3;
      gridBagConstraints18.gridy = 2;
      gridBagConstraints18.insets = new java.awt.Insets(5, 0, 5, 10);
      gridBagConstraints18.fill = GridBagConstraints.NONE;
      gridBagConstraints18.anchor = java.awt.GridBagConstraints.WEST;
      gridBagConstraints18.weightx = 0.0;
      jLabelRollendurchmesserMm = new JLabel();
      jLabelRollendurchmesserMm.setText("mm");
      GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
      gridBagConstraints17.gridx = 3;
      gridBagConstraints17.gridy = 1;
      gridBagConstraints17.insets = new java.awt.Insets(5, 0, 5, 10);
      gridBagConstraints17.fill = GridBagConstraints.NONE;
      gridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
      gridBagConstraints17.weightx = 0.0;
      jLabelRollenbreiteMm = new JLabel();
      jLabelRollenbreiteMm.setText("mm");
      GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
      gridBagConstraints10.fill = GridBagConstraints.NONE;
      gridBagConstraints10.gridx = 1;
      gridBagConstraints10.gridy = 2;
      gridBagConstraints10.weightx = 1.0;
      gridBagConstraints10.anchor = java.awt.GridBagConstraints.EAST;
      gridBagConstraints10.insets = new java.awt.Insets(5, 10, 5, 10);
      gridBagConstraints10.gridwidth = 2;
      GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
      gridBagConstraints9.fill = GridBagConstraints.NONE;
      gridBagConstraints9.gridx = 1;
      gridBagConstraints9.gridy = 1;
      gridBagConstraints9.weightx = 1.0;
      gridBagConstraints9.anchor = java.awt.GridBagConstraints.EAST;
      gridBagConstraints9.insets = new java.awt.Insets(5, 10, 5, 10);
      gridBagConstraints9.gridwidth = 2;
      GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
      gridBagConstraints7.gridx = 0;
      gridBagConstraints7.gridy = 2;
      gridBagConstraints7.fill = GridBagConstraints.NONE;
      gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
      gridBagConstraints7.insets = new java.awt.Insets(5, 10, 5, 10);
      gridBagConstraints7.weightx = 0.0;
      jLabelRollendurchmesser = new JLabel();
      jLabelRollendurchmesser.setText(LanguageManager.getLabelText("Rollendurchmesser"));
      GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
      gridBagConstraints6.gridx = 0;
      gridBagConstraints6.gridy = 1;
      gridBagConstraints6.fill = GridBagConstraints.NONE;
      gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
      gridBagConstraints6.insets = new java.awt.Insets(5, 10, 5, 10);
      gridBagConstraints6.weightx = 0.0;
      jLabelRollenbreite = new JLabel();
      jLabelRollenbreite.setText(LanguageManager.getLabelText("Rollenbreite"));
      jPanelKippBottom = new JPanel();
      jPanelKippBottom.setLayout(new GridBagLayout());
      jPanelKippBottom.add(jLabelRollenbreite, gridBagConstraints6);
      jPanelKippBottom.add(jLabelRollendurchmesser, gridBagConstraints7);
      jPanelKippBottom.add(getJTextFieldRollenbreite(), gridBagConstraints9);
      jPanelKippBottom.add(getJTextFieldRollendurchmesser(), gridBagConstraints10);
      jPanelKippBottom.add(jLabelRollenbreiteMm, gridBagConstraints17);
      jPanelKippBottom.add(jLabelRollendurchmesserMm, gridBagConstraints18);
      jPanelKippBottom.add(getXButtonDoKippsicher(), gridBagConstraints21);
    }
    return jPanelKippBottom;
  }

  /**
   * This method initializes jCheckBoxKippsicherheit
   * 
   * @return javax.swing.JCheckBox
   */
  private JCheckBox getJCheckBoxKippsicherheit() {
    if (jCheckBoxKippsicherheit == null) {
      jCheckBoxKippsicherheit = new JCheckBox();
      jCheckBoxKippsicherheit.setText(LanguageManager.getLabelText("KippsicherheitBeruecksichtigen"));
      jCheckBoxKippsicherheit.addItemListener(new java.awt.event.ItemListener() {
        public void itemStateChanged(java.awt.event.ItemEvent e) {
          // Selecting enables both inputs and the button, records the flag in the DTO and computes
          // at once with the current values. Deselecting greys the inputs out, hides and empties
          // both result labels and clears the flag. The stored width and diameter are left as they
          // were.
          if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
            getJTextFieldRollenbreite().setEnabled(true);
            getJTextFieldRollenbreite().setBackground(Color.WHITE);
            getJTextFieldRollendurchmesser().setEnabled(true);
            getJTextFieldRollendurchmesser().setBackground(Color.WHITE);
            getXButtonDoKippsicher().setEnabled(true);
            Data.setKippsicherheit(true);
            doKippsicher();
          } else if (e.getStateChange() == java.awt.event.ItemEvent.DESELECTED) {
            getJTextFieldRollenbreite().setEnabled(false);
            getJTextFieldRollenbreite().setBackground(SystemColor.control);
            getJTextFieldRollendurchmesser().setEnabled(false);
            getJTextFieldRollendurchmesser().setBackground(SystemColor.control);
            getXButtonDoKippsicher().setEnabled(false);
            jLabelKippsicherLaengs.setText("");
            jLabelKippsicherLaengs.setVisible(false);
            jLabelKippsicherQuer.setText("");
            jLabelKippsicherQuer.setVisible(false);
            Data.setKippsicherheit(false);
          }
          // After either change, the picture returns to the one for the procedure named in the
          // DTO, compared against the localized labels. If no name matches, the current picture
          // stays.
          if (LanguageManager.getLabelText("Niederzurren").equals(Data.getVerfahren())) {
            getImageComponent().setImage("/de/milavik/dolores2/images/pictures/nz.jpg");
          }
          if (LanguageManager.getLabelText("Diagonalzurren").equals(Data.getVerfahren())) {
            getImageComponent().setImage("/de/milavik/dolores2/images/pictures/dz.jpg");
          }
          if (LanguageManager.getLabelText("SchraegzurrenLaengs").equals(Data.getVerfahren())) {
            getImageComponent().setImage("/de/milavik/dolores2/images/pictures/szl.jpg");
          }
          if (LanguageManager.getLabelText("SchraegzurrenQuer").equals(Data.getVerfahren())) {
            getImageComponent().setImage("/de/milavik/dolores2/images/pictures/szq.jpg");
          }
          if (LanguageManager.getLabelText("KombinierteVerfahren").equals(Data.getVerfahren())) {
            getImageComponent().setImage("/de/milavik/dolores2/images/pictures/kombi.jpg");
          }
        }
      });
      // Focus only swaps the help text; the picture is left to the state listener.
      jCheckBoxKippsicherheit.addFocusListener(new java.awt.event.FocusAdapter() {
        public void focusGained(java.awt.event.FocusEvent e) {
          getDocumentationPanel()
              .setText(LanguageManager.getDocumentationText("DCVdiKipp"));

        }
      });
      // Set last, after both listeners are attached, so a stored true fires SELECTED and runs the
      // full enable-and-compute path during construction. A stored false fires nothing, and the
      // widgets keep their creation state.
      jCheckBoxKippsicherheit.setSelected(Data.isKippsicherheit());
    }
    return jCheckBoxKippsicherheit;
  }

  /**
   * This method initializes jTextFieldRollenbreite
   * 
   * @return javax.swing.JFormattedTextField
   */
  private JFormattedTextField getJTextFieldRollenbreite() {
    if (jTextFieldRollenbreite == null) {
      // Integer-valued like the weight field, and enabled from the stored flag. The DTO width is
      // placed as text; its value is committed on focus loss or in save.
      jTextFieldRollenbreite = new JFormattedTextField(0);
      jTextFieldRollenbreite.setColumns(10);
      jTextFieldRollenbreite.setText(String.valueOf(Data.getRollenbreite()));
      jTextFieldRollenbreite.setHorizontalAlignment(JTextField.RIGHT);
      jTextFieldRollenbreite.setEnabled(Data.isKippsicherheit());
      jTextFieldRollenbreite.addFocusListener(new java.awt.event.FocusAdapter() {
        public void focusLost(java.awt.event.FocusEvent e) {
          try {
            // Empty text becomes 0. After committing, the width is written to the DTO even when
            // tipping is off, so the value survives switching the check back on.
            if (jTextFieldRollenbreite.getText().equals("")) {
              jTextFieldRollenbreite.setValue(0);
            }
            jTextFieldRollenbreite.commitEdit();
            Data.setRollenbreite(((Number) jTextFieldRollenbreite.getValue()).intValue());
            // Only with tipping on: a width of 0 or less turns the field red and skips the
            // calculation. A positive width recomputes both results straight away.
            if (jCheckBoxKippsicherheit.isSelected()) {
              if (((Number) jTextFieldRollenbreite.getValue()).intValue() <= 0) {
                jTextFieldRollenbreite.setBackground(Utilities.LIGHT_RED);
              } else {
                jTextFieldRollenbreite.setBackground(Color.WHITE);
                doKippsicher();
              }
            }
          } catch (NumberFormatException e1) {
            new ExceptionDialog(e1);
          } catch (ParseException p1) {
            new ExceptionDialog(p1);
          }
        }

        // The help text and picture both explain the roll width while this field has focus.
        public void focusGained(java.awt.event.FocusEvent e) {
          if (jTextFieldRollenbreite.getText().equals("0")) {
            jTextFieldRollenbreite.setText("");
          }
          getDocumentationPanel().setText(
              LanguageManager.getDocumentationText("PapierBreiteKipp"));
          getImageComponent().setImage("/de/milavik/dolores2/images/pictures/RolleBreite.gif");
        }
      });

    }
    return jTextFieldRollenbreite;
  }

  /**
   * This method initializes jTextFieldRollendurchmesser
   * 
   * @return javax.swing.JFormattedTextField
   */
  private JFormattedTextField getJTextFieldRollendurchmesser() {
    if (jTextFieldRollendurchmesser == null) {
      // Mirrors the width field for the diameter: integers, enabled from the stored flag, and the
      // DTO value placed as text until committed.
      jTextFieldRollendurchmesser = new JFormattedTextField(0);
      jTextFieldRollendurchmesser.setColumns(10);
      jTextFieldRollendurchmesser.setText(String.valueOf(Data.getRollendurchmesser()));
      jTextFieldRollendurchmesser.setHorizontalAlignment(JTextField.RIGHT);
      jTextFieldRollendurchmesser.setEnabled(Data.isKippsicherheit());
      jTextFieldRollendurchmesser.addFocusListener(new java.awt.event.FocusAdapter() {
        public void focusLost(java.awt.event.FocusEvent e) {
          try {
            // Same sequence as for the width. Empty text becomes 0, the committed diameter goes to
            // the DTO whatever the check box says, and a positive value recomputes while tipping
            // is on.
            if (jTextFieldRollendurchmesser.getText().equals("")) {
              jTextFieldRollendurchmesser.setValue(0);
            }
            jTextFieldRollendurchmesser.commitEdit();
            Data.setRollendurchmesser(((Number) jTextFieldRollendurchmesser.getValue()).intValue());
            if (jCheckBoxKippsicherheit.isSelected()) {
              if (((Number) jTextFieldRollendurchmesser.getValue()).intValue() <= 0) {
                jTextFieldRollendurchmesser.setBackground(Utilities.LIGHT_RED);
              } else {
                jTextFieldRollendurchmesser.setBackground(Color.WHITE);
                doKippsicher();
              }
            }
          } catch (NumberFormatException e1) {
            new ExceptionDialog(e1);
          } catch (ParseException p1) {
            new ExceptionDialog(p1);
          }
        }

        // Clears a lone 0 and switches the help text and picture to the roll diameter.
        public void focusGained(java.awt.event.FocusEvent e) {
          if (jTextFieldRollendurchmesser.getText().equals("0")) {
            jTextFieldRollendurchmesser.setText("");
          }
          getImageComponent().setImage("/de/milavik/dolores2/images/pictures/RolleDurchmesser.gif");
          getDocumentationPanel().setText(
              LanguageManager.getDocumentationText("PapierHoeheKipp"));
        }
      });

    }
    return jTextFieldRollendurchmesser;
  }

  /**
   * On first call, picks the starting picture by matching the DTO's procedure name against the
   * localized labels; a later match would replace an earlier one. If nothing matches, null is
   * returned, and the next call tries again.
   */
  public ImageComponent getImageComponent() {
    if (jPicturePanel == null) {
      if (LanguageManager.getLabelText("Niederzurren").equals(Data.getVerfahren())) {
        jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/nz.jpg");
      }
      if (LanguageManager.getLabelText("Diagonalzurren").equals(Data.getVerfahren())) {
        jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/dz.jpg");
      }
      if (LanguageManager.getLabelText("SchraegzurrenLaengs").equals(Data.getVerfahren())) {
        jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/szl.jpg");
      }
      if (LanguageManager.getLabelText("SchraegzurrenQuer").equals(Data.getVerfahren())) {
        jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/szq.jpg");
      }
      if (LanguageManager.getLabelText("KombinierteVerfahren").equals(Data.getVerfahren())) {
        jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/kombi.jpg");
      }
      if (LanguageManager.getLabelText("Papierrollen").equals(Data.getVerfahren())) {
        jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/mRolle.gif");
      }
    }
    return jPicturePanel;
  }

  /**
   * Built on first use, with the general paper-roll help text. The listeners later overwrite it as
   * focus moves.
   */
  public DocumentationComponent getDocumentationPanel() {
    if (jDocPanel == null) {
      jDocPanel = new DocumentationComponent();
      getDocumentationPanel().setText(
          LanguageManager.getDocumentationText("DCPapierrollen"));
    }
    return jDocPanel;
  }

  /**
   * Copies all visible inputs into the DTO. A parse failure on the weight shows a dialog but still
   * stores the arrangement and the flag. Width and diameter are committed only while tipping is
   * on. If the width fails to parse, the diameter is not stored either, because both sit in one
   * try block.
   */
  public void save() {
    try {
      jTextFieldMasse.commitEdit();
      Data.setGewicht(((Number) jTextFieldMasse.getValue()).intValue());
    } catch (ParseException e1) {
      new ExceptionDialog(e1);
    }
    // The arrangement is stored as the combo index (0 to 4), the same number doKippsicher uses
    // through Verladung.
    Data.setVerladung(jComboBoxVerladung.getSelectedIndex());
    Data.setKippsicherheit(jCheckBoxKippsicherheit.isSelected());
    if (jCheckBoxKippsicherheit.isSelected()) {
      try {
        jTextFieldRollenbreite.commitEdit();
        Data.setRollenbreite(((Number) jTextFieldRollenbreite.getValue()).intValue());
        jTextFieldRollendurchmesser.commitEdit();
        Data.setRollendurchmesser(((Number) jTextFieldRollendurchmesser.getValue()).intValue());
      } catch (ParseException e) {
        new ExceptionDialog(e);
      }
    }
  }

  /**
   * This method initializes XButtonDoKippsicher
   * 
   * @return de.milavik.dolores2.gui.components.XButton
   */
  private XButton getXButtonDoKippsicher() {
    // The first setEnabled is overridden straight away, so the button always starts disabled. It
    // is enabled only by the check box's SELECTED branch, which also runs during construction when
    // the stored flag is true.
    if (XButtonDoKippsicher == null) {
      XButtonDoKippsicher = new XButton();
      XButtonDoKippsicher.setEnabled(Data.isKippsicherheit());
      XButtonDoKippsicher.setText(LanguageManager.getLabelText("KippsicherheitBerechnen"));
      XButtonDoKippsicher.setEnabled(false);
      XButtonDoKippsicher.addActionListener(new ActionListener() {
        // Lets the user recompute by hand after changing the arrangement or values, without having
        // to move focus out of a field.
        public void actionPerformed(ActionEvent e) {
          doKippsicher();
        }
      });
    }
    return XButtonDoKippsicher;
  }

  /**
   * Width and diameter come from the DTO when they are above 0; otherwise the field text is parsed
   * and written back to the DTO. Labels are updated only while tipping is on and both values are
   * positive. For example, with D = 1200, B = 800 and Verladung 1, the lying-roll methods are
   * called with (1200, 800).
   */
  private void doKippsicher() {
    int B;
    // The DTO value wins over the field text. This works because the focus listeners and save
    // store committed values before calling in.
    if (Data.getRollenbreite() > 0) {
      B = Data.getRollenbreite();
    } else {
      B = Utilities.localString2int(jTextFieldRollenbreite.getText());
      Data.setRollenbreite(B);
    }
    int D;
    if (Data.getRollendurchmesser() > 0) {
      D = Data.getRollendurchmesser();
    } else {
      D = Utilities.localString2int(jTextFieldRollendurchmesser.getText());
      Data.setRollendurchmesser(D);
    }
    if (jCheckBoxKippsicherheit.isSelected()) {
      if (D > 0 && B > 0) {
        Kippsicherheit k = new Kippsicherheit();
        // Index 0 is standing, 1 lying, 2 a group of three, 3 a group of four and 4 the saddle
        // position, matching the order of Papierrollen.getVerladung() in the combo.
        if (Verladung == 0) {
          KippsicherLaengs = k.laengsVdiPapierStehend(D, B);
          KippsicherQuer = k.querVdiPapierStehend(D, B);
        } else if (Verladung == 1) {
          KippsicherLaengs = k.laengsVdiPapierLiegend(D, B);
          KippsicherQuer = k.querVdiPapierLiegend(D, B);
        } else if (Verladung == 2) {
          KippsicherLaengs = k.laengsVdiPapierDreierverbund(D, B);
          KippsicherQuer = k.querVdiPapierDreierverbund(D, B);
        } else if (Verladung == 3) {
          KippsicherLaengs = k.laengsVdiPapierViererverbund(D, B);
          KippsicherQuer = k.querVdiPapierViererverbund(D, B);
        } else if (Verladung == 4) {
          KippsicherLaengs = k.laengsVdiPapierSattellage(D, B);
          KippsicherQuer = k.querVdiPapierSattellage(D, B);
        }

        // A pass shows black text with a check icon. A fail shows red text with a warning icon.
        // Either way the label is made visible again, since deselecting hides it.
        if (KippsicherLaengs) {
          jLabelKippsicherLaengs.setText(LanguageManager.getLabelText("KippsicherLaengsTrue"));
          jLabelKippsicherLaengs.setForeground(Color.BLACK);
          jLabelKippsicherLaengs.setIcon(new ImageIcon(getClass().getResource(
              "/de/milavik/dolores2/images/16/Check.png")));
          jLabelKippsicherLaengs.setVisible(true);

        } else {
          jLabelKippsicherLaengs.setText(LanguageManager.getLabelText("KippsicherLaengsFalse"));
          jLabelKippsicherLaengs.setForeground(Color.RED);
          jLabelKippsicherLaengs.setIcon(new ImageIcon(getClass().getResource(
              "/de/milavik/dolores2/images/16/Warning.png")));
          jLabelKippsicherLaengs.setVisible(true);
        }
      }
      // The crosswise label uses the same guard as the lengthwise one, so both are refreshed
      // together or not at all.
      if (D > 0 && B > 0) {
        if (KippsicherQuer) {
          jLabelKippsicherQuer.setText(LanguageManager.getLabelText("KippsicherQuerTrue"));
          jLabelKippsicherQuer.setForeground(Color.BLACK);
          jLabelKippsicherQuer.setIcon(new ImageIcon(getClass().getResource(
              "/de/milavik/dolores2/images/16/Check.png")));
          jLabelKippsicherQuer.setVisible(true);
        } else {
          jLabelKippsicherQuer.setText(LanguageManager.getLabelText("KippsicherQuerFalse"));
          jLabelKippsicherQuer.setForeground(Color.RED);
          jLabelKippsicherQuer.setIcon(new ImageIcon(getClass().getResource(
              "/de/milavik/dolores2/images/16/Warning.png")));
          jLabelKippsicherQuer.setVisible(true);
        }
      }
    }
  }

  /**
   * Normally returns the instance made in the constructor; the null branch only matters if the
   * field has been cleared.
   */
  public MessagePanel getMessagePanel() {
    if (messagePanel == null) {
      messagePanel = new MessagePanel();
    }
    return messagePanel;
  }

  /**
   * This method initializes jComboBoxVerladung
   * 
   * @return javax.swing.JComboBox
   */
  private JComboBox getJComboBoxVerladung() {
    if (jComboBoxVerladung == null) {
      // The entries come from Papierrollen.getVerladung(), and the stored index is preselected.
      // The DTO index must be within the list's range for setSelectedIndex.
      jComboBoxVerladung = new JComboBox(Papierrollen.getVerladung());
      jComboBoxVerladung.setSelectedIndex(Data.getVerladung());
      // keep the field in step with the preselected entry, the listener is not yet attached
      Verladung = jComboBoxVerladung.getSelectedIndex();
      // Reacts to every item event without filtering on the state change, updating the mirrored
      // index, the picture and the tipping result. doKippsicher itself does nothing while tipping
      // is off.
      jComboBoxVerladung.addItemListener(new java.awt.event.ItemListener() {
        public void itemStateChanged(java.awt.event.ItemEvent e) {
          Verladung = jComboBoxVerladung.getSelectedIndex();
          setImageCombo();
          doKippsicher();

        }
      });
      // Shows the picture for the current arrangement whenever the combo gets focus, because other
      // fields replace the picture when they take focus.
      jComboBoxVerladung.addFocusListener(new FocusAdapter() {
        public void focusGained(FocusEvent e) {
          setImageCombo();

        }
      });
    }
    return jComboBoxVerladung;
  }

  /**
   * Maps indexes 0 to 4 to one picture each, in the same order as the arrangement branches in
   * doKippsicher. Any other index leaves the picture unchanged.
   */
  private void setImageCombo() {
    if (jComboBoxVerladung.getSelectedIndex() == 0) {
      getImageComponent().setImage("/de/milavik/dolores2/images/pictures/RolleStehend.gif");
    }
    if (jComboBoxVerladung.getSelectedIndex() == 1) {
      getImageComponent().setImage("/de/milavik/dolores2/images/pictures/RolleLiegend.gif");
    }
    if (jComboBoxVerladung.getSelectedIndex() == 2) {
      getImageComponent().setImage(
          "/de/milavik/dolores2/images/pictures/RolleDreierverbund.gif");
    }
    if (jComboBoxVerladung.getSelectedIndex() == 3) {
      getImageComponent().setImage(
          "/de/milavik/dolores2/images/pictures/RolleViererverbund.gif");
    }
    if (jComboBoxVerladung.getSelectedIndex() == 4) {
      getImageComponent().setImage("/de/milavik/dolores2/images/pictures/RolleSattellage.gif");
    }

  }

}
