/*
 * Implements the final wizard step of a calculation procedure: the user picks whether to enter an
 * LC value or a count, presses calculate, and sees a summary message plus four detail values in
 * daN. The step and SchraegzurrenQuerVdi.berechne share state through the SicherungDTO held in
 * Data; save() copies the two input fields and the chosen mode into it before each calculation.
 * Every time the panel becomes visible, and on every mode toggle, reset() zeroes both fields,
 * writes them through to Data and blanks the results. Calculating derives whichever field is not
 * being entered, so the two fields stay consistent.
 */
package de.milavik.dolores2.gui.content.verfahren.vdi.schraegzurrenQuer_vdi;

import de.milavik.dolores2.Berechnungsmethoden.Vdi.SchraegzurrenQuerVdi;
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
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.ParseException;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.NumberFormatter;

/**
 * The Swing parts are built lazily by the getJ... getters, each creating its component on the
 * first call and returning the same instance afterwards; initialize() triggers the whole tree
 * through getJContentPanel().
 */
public class SzQVdi_6_Ergebnisse extends VerfahrensStep {

  private static final long serialVersionUID = 1L;

  private JPanel jInputPanel = null;

  private ImageComponent jPicturePanel = null;

  private DocumentationComponent jDocPanel = null;

  /**
   * Holds the DTO passed to the constructor; this step reads it to set the initial mode, writes
   * the inputs into it in save(), and stores R and the result strings on it after calculating.
   */
  private SicherungDTO Data = null;

  private JPanel jResultPanel = null;

  private JPanel jContentPanel = null;

  private JLabel jLCLabel = null;

  private JFormattedTextField jLCTextField = null;

  private JLabel jLCUnitLabel = null;

  private JLabel jLabelBerechneMit = null;

  private JRadioButton jLCRadioButton = null;

  private JRadioButton jAnzahlRadioButton = null;

  private JPanel jPanelBerechneMit = null;

  private JLabel jAnzahlLabel = null;

  private JFormattedTextField jAnzahlTextField = null;

  private XButton jCalculateButton = null;

  private MessagePanel messagePanel = null;

  /**
   * Holds the list returned by the latest berechne call; entries 0 to 4 are read and cast to
   * Double, so the list must hold at least five Double values.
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
   * Slots 1 to 4 receive the formatted detail strings; the same array instance is handed to
   * Data.setResult on every calculation.
   */
  private String[] result = new String[5];

  /**
   * Creates the result step for the given data
   */
  public SzQVdi_6_Ergebnisse(SicherungDTO data) {
    Data = data;
    // Created here, so getMessagePanel() only builds a new one if this field has since become
    // null.
    messagePanel = new MessagePanel();
    initialize();
  }

  /**
   * This method initializes this
   */
  private void initialize() {
    // The step starts hidden at a fixed 320 by 450 size, and its content panel is added before the
    // listener, so every getter the listener depends on has already run.
    FlowLayout flowLayout2 = new FlowLayout();
    flowLayout2.setHgap(10);
    flowLayout2.setVgap(10);
    setLayout(flowLayout2);
    setName(LanguageManager.getLabelText("Ergebnisse"));
    setSize(new Dimension(320, 450));
    setVisible(false);
    add(getJContentPanel(), null);
    // reset() runs each time the step is shown, so stale inputs and results from an earlier visit
    // are cleared and Data receives zeroed values on every show.
    addComponentListener(new ComponentAdapter() {
      public void componentShown(ComponentEvent e) {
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
    // The input grid has the mode label spanning rows 0 and 1, the radio panel in column 1 of row
    // 0, LC with its unit label on row 2, the count on row 3 and the calculate button on row 4.
    if (jInputPanel == null) {
      GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
      gridBagConstraints5.gridx = 1;
      gridBagConstraints5.insets = new Insets(5, 10, 5, 10);
      gridBagConstraints5.anchor = GridBagConstraints.WEST;
      gridBagConstraints5.gridy = 4;
      GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
      gridBagConstraints15.fill = GridBagConstraints.NONE;
      gridBagConstraints15.gridy = 2;
      gridBagConstraints15.weightx = 0.0;
      gridBagConstraints15.anchor = GridBagConstraints.WEST;
      gridBagConstraints15.insets = new Insets(5, 10, 5, 10);
      gridBagConstraints15.gridx = 1;
      GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
      gridBagConstraints13.fill = GridBagConstraints.NONE;
      gridBagConstraints13.gridx = 1;
      gridBagConstraints13.gridy = 3;
      gridBagConstraints13.anchor = GridBagConstraints.WEST;
      gridBagConstraints13.insets = new Insets(5, 10, 5, 10);
      gridBagConstraints13.weightx = 0.0;
      GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
      gridBagConstraints12.gridx = 0;
      gridBagConstraints12.anchor = GridBagConstraints.WEST;
      gridBagConstraints12.insets = new Insets(5, 10, 5, 10);
      gridBagConstraints12.gridy = 3;
      jAnzahlLabel = new JLabel();
      jAnzahlLabel.setText(LanguageManager
          .getLabelText("AnzahlZurrmittelpaare"));
      GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
      gridBagConstraints7.gridx = 2;
      gridBagConstraints7.anchor = GridBagConstraints.WEST;
      gridBagConstraints7.insets = new Insets(5, 0, 5, 0);
      gridBagConstraints7.weightx = 1.0D;
      gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints7.gridy = 2;
      GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
      gridBagConstraints6.anchor = GridBagConstraints.WEST;
      gridBagConstraints6.gridx = 0;
      gridBagConstraints6.gridy = 2;
      gridBagConstraints6.insets = new Insets(5, 10, 5, 10);
      GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
      gridBagConstraints11.insets = new Insets(5, 10, 5, 10);
      gridBagConstraints11.gridx = 1;
      gridBagConstraints11.gridy = 0;
      gridBagConstraints11.anchor = GridBagConstraints.WEST;
      GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
      gridBagConstraints9.weighty = 0.0D;
      gridBagConstraints9.anchor = GridBagConstraints.WEST;
      gridBagConstraints9.insets = new Insets(5, 10, 5, 20);
      gridBagConstraints9.gridheight = 2;
      jLabelBerechneMit = new JLabel();
      jLabelBerechneMit.setText(LanguageManager.getLabelText("BerechnungMit"));
      jLCUnitLabel = new JLabel();
      jLCUnitLabel.setText("daN");
      jLCLabel = new JLabel();
      jLCLabel.setText("LC");
      jInputPanel = new JPanel();
      jInputPanel.setLayout(new GridBagLayout());
      jInputPanel.setBorder(BorderFactory.createTitledBorder(null,
          LanguageManager.getLabelText("Eingabe"), TitledBorder.DEFAULT_JUSTIFICATION,
          TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12),
          new Color(51, 51, 51)));
      // Each radio button is preselected from Data.isCalcBySTF() with opposite values, so exactly
      // one is selected when they join the group and the group does not have to pick one.
      ButtonGroup bg = new ButtonGroup();
      jInputPanel.add(jLabelBerechneMit, gridBagConstraints9);
      jInputPanel.add(getJPanelBerechneMit(), gridBagConstraints11);
      jInputPanel.add(jLCLabel, gridBagConstraints6);
      jInputPanel.add(getJLCTextField(), gridBagConstraints15);
      jInputPanel.add(jLCUnitLabel, gridBagConstraints7);
      jInputPanel.add(jAnzahlLabel, gridBagConstraints12);
      jInputPanel.add(getJAnzahlTextField(), gridBagConstraints13);
      jInputPanel.add(getJCalculateButton(), gridBagConstraints5);
      bg.add(getJLCRadioButton());
      bg.add(getJAnzahlRadioButton());

    }
    return jInputPanel;
  }

  /**
   * @return this step itself
   */
  public JPanel getInputPanel() {
    // The step itself serves as its input panel, since its content is added directly to it.
    return this;
  }

  public boolean verify() {
    // No validation happens at the step level; input checks live in the calculate button's
    // listener.
    return true;
  }

  public ImageComponent getImageComponent() {
    if (jPicturePanel == null) {
      jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/szq.jpg");
    }
    return jPicturePanel;
  }

  public DocumentationComponent getDocumentationPanel() {
    if (jDocPanel == null) {
      jDocPanel = new DocumentationComponent();
      // The nested getter call returns the field just assigned, so it sets the text on the new
      // component and does not recurse.
      getDocumentationPanel().setText(
          LanguageManager.getDocumentationText("DCDzEnErgebnisse"));
    }
    return jDocPanel;
  }

  public void save() {
    // The mode is taken from the LC radio button, so Data always matches the visible selection
    // after a save.
    Data.setCalcBySTF(getJLCRadioButton().isSelected());
    try {
      // commitEdit parses the field's current text into its value, so text set directly (for
      // example "0" by reset) only reaches Data once it is committed here.
      jLCTextField.commitEdit();
      Data.setVorspannkraft(((Number) jLCTextField.getValue()).doubleValue());
      // If the LC field fails to parse, the exception skips this line, so the count is neither
      // committed nor stored in that case.
      jAnzahlTextField.commitEdit();
      Data.setAnzahlZurrmittel(((Number) jAnzahlTextField.getValue()).intValue());
    }
    catch (ParseException e) {
      // A parse failure is reported in a dialog and swallowed; callers such as calculate()
      // continue with whatever values the fields already held.
      new ExceptionDialog(e);
    }
  }

  /**
   * This method initializes jResultPanel
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJResultPanel() {
    // The result area stacks the message label on row 0 above the detail table on row 1; the
    // label's start text is replaced by reset() when the step is first shown.
    if (jResultPanel == null) {
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 1;
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 0;
      jLabelErgebnis = new JLabel();
      jLabelErgebnis.setText(LanguageManager.getLabelText("NichtRegistriert"));
      jLabelErgebnis.setFont(new Font("Dialog", Font.PLAIN, 14));
      jLabelErgebnis.setForeground(new Color(153, 0, 0));
      jResultPanel = new JPanel();
      jResultPanel.setLayout(new GridBagLayout());
      jResultPanel.setBorder(BorderFactory.createTitledBorder(null,
          LanguageManager.getLabelText("Ergebnisse"), TitledBorder.DEFAULT_JUSTIFICATION,
          TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12),
          new Color(51, 51, 51)));
      jResultPanel.setBackground(new Color(204, 255, 204));
      jResultPanel.add(jLabelErgebnis, gridBagConstraints);
      jResultPanel.add(getJPanelDetails(), gridBagConstraints1);
    }
    return jResultPanel;
  }

  /**
   * This method initializes jContentPanel
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPanel() {
    if (jContentPanel == null) {
      GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
      gridBagConstraints4.gridx = 0;
      gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints4.anchor = GridBagConstraints.WEST;
      gridBagConstraints4.gridy = 0;
      GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      gridBagConstraints3.insets = new Insets(15, 0, 15, 0);
      gridBagConstraints3.gridy = 1;
      gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints3.anchor = GridBagConstraints.WEST;
      gridBagConstraints3.gridx = 0;
      jContentPanel = new JPanel();
      jContentPanel.setLayout(new GridBagLayout());
      jContentPanel.add(getJInputPanel(), gridBagConstraints4);
      jContentPanel.add(getJResultPanel(), gridBagConstraints3);
    }
    return jContentPanel;
  }

  /**
   * This method initializes jLCTextField
   * 
   * @return javax.swing.JFormattedTextField
   */
  private JFormattedTextField getJLCTextField() {
    if (jLCTextField == null) {
      // A plain NumberFormatter accepts any number, so the LC value can be fractional; the value
      // read back is used through Number.doubleValue().
      jLCTextField = new JFormattedTextField(new NumberFormatter());
      jLCTextField.setColumns(10);
      // The LC field is editable only in LC mode; the radio listeners toggle this afterwards.
      jLCTextField.setEnabled(Data.isCalcBySTF());
      jLCTextField.setHorizontalAlignment(SwingConstants.RIGHT);
      jLCTextField.setValue(Data.getVorspannkraft());
      // A field showing exactly "0" is emptied on focus so the user can type without deleting the
      // placeholder; other text is left alone.
      jLCTextField.addFocusListener(new FocusAdapter() {
        public void focusGained(FocusEvent e) {
          if (jLCTextField.getText().equals("0")) {
            jLCTextField.setText("");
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
    if (jLCRadioButton == null) {
      jLCRadioButton = new JRadioButton();
      jLCRadioButton.setText("LC");
      // The selection is set before the listener is attached, so building the button fires no item
      // event while the text fields it touches may still be null.
      jLCRadioButton.setSelected(Data.isCalcBySTF());
      jLCRadioButton.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          switch (e.getStateChange()) {
            case ItemEvent.SELECTED:
              // Selecting LC mode records the mode at once, blanks the count to "0" and greys its
              // background; the enabled state of the count field is changed by the other button's
              // DESELECTED branch.
              Data.setCalcBySTF(true);
              jLCTextField.setEnabled(true);
              jLCTextField.setBackground(Color.WHITE);
              jAnzahlTextField.setText("0");
              if (jAnzahlTextField.getBackground() != SystemColor.control) {
                jAnzahlTextField.setBackground(SystemColor.control);
              }
              // Both the SELECTED and the DESELECTED branch call reset(), so switching mode
              // through the group runs reset() once for each button.
              reset();
              break;
            case ItemEvent.DESELECTED:
              jLCTextField.setEnabled(false);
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
    if (jAnzahlRadioButton == null) {
      jAnzahlRadioButton = new JRadioButton();
      jAnzahlRadioButton.setText(LanguageManager
          .getLabelText("AnzahlZurrmittelpaare"));
      // Starts as the complement of the LC button, which keeps the two buttons opposite when they
      // join the group.
      jAnzahlRadioButton.setSelected(!Data.isCalcBySTF());
      jAnzahlRadioButton.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          switch (e.getStateChange()) {
            case ItemEvent.SELECTED:
              Data.setCalcBySTF(false);
              jAnzahlTextField.setEnabled(true);
              jAnzahlTextField.setBackground(Color.WHITE);
              if (jLCTextField.getBackground() != SystemColor.control) {
                jLCTextField.setBackground(SystemColor.control);
              }
              // Count mode zeroes the LC value and greys its field, mirroring the LC button's
              // handling of the count field.
              jLCTextField.setValue(0.0);
              reset();
              break;
            case ItemEvent.DESELECTED:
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
    if (jPanelBerechneMit == null) {
      // A 2 by 1 grid stacks the LC button over the count button; the GridBagConstraints built
      // below are never passed to add, which uses null constraints.
      GridLayout gridLayout = new GridLayout();
      gridLayout.setRows(2);
      gridLayout.setHgap(10);
      gridLayout.setVgap(5);
      gridLayout.setColumns(1);
      GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
      gridBagConstraints8.anchor = GridBagConstraints.WEST;
      gridBagConstraints8.gridy = 1;
      gridBagConstraints8.gridx = 0;
      GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
      gridBagConstraints10.anchor = GridBagConstraints.WEST;
      gridBagConstraints10.gridy = 0;
      gridBagConstraints10.gridx = 0;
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
    if (jAnzahlTextField == null) {
      // The Integer passed in sets up integer formatting for the field, and the initial value 2 is
      // replaced by "0" whenever reset() runs.
      jAnzahlTextField = new JFormattedTextField(new Integer(0));
      jAnzahlTextField.setColumns(10);
      jAnzahlTextField.setEnabled(!Data.isCalcBySTF());
      jAnzahlTextField.setHorizontalAlignment(SwingConstants.RIGHT);
      jAnzahlTextField.setValue(new Integer(2));
      jAnzahlTextField.addFocusListener(new FocusAdapter() {
        // Leaving the field with the text "1" shows a warning dialog but keeps the value; the
        // calculation still accepts 1.
        public void focusLost(FocusEvent e) {
          if (jAnzahlTextField.getText().equals("1")) {
            JOptionPane.showMessageDialog(null, LanguageManager
                .getLabelText("NurEinZurrmittelpaar"), "Dolores 2 " + LanguageManager.getLabelText("Warnung"),
                JOptionPane.WARNING_MESSAGE);
          }
        }

        // As with the LC field, a "0" placeholder is cleared on focus so typing starts in an empty
        // field.
        public void focusGained(FocusEvent e) {
          if (jAnzahlTextField.getText().equals("0")) {
            jAnzahlTextField.setText("");
          }
        }
      });
    }
    return jAnzahlTextField;
  }

  /**
   * This method initializes jCalculateButton
   * 
   * @return de.milavik.dolores2.gui.components.XButton
   */
  private XButton getJCalculateButton() {
    if (jCalculateButton == null) {
      jCalculateButton = new XButton();
      jCalculateButton.setText(LanguageManager.getLabelText("Berechnen"));

      jCalculateButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          boolean ok = true;
          // Only the field of the active mode is checked; a value of zero or less marks it light
          // red, greys the other field and blocks the calculation, while a passing field gets a
          // white background.
          if (jLCRadioButton.isSelected()
              && ((Number) jLCTextField.getValue()).doubleValue() <= 0) {
            jLCTextField.setBackground(Utilities.LIGHT_RED);
            jAnzahlTextField.setBackground(SystemColor.control);
            ok = false;
          }
          else {
            jLCTextField.setBackground(Color.WHITE);
          }
          // Both checks always run, so after a failed check the second one still sets the count
          // field's background, white if its own check passed.
          if (jAnzahlRadioButton.isSelected()
              && ((Number) jAnzahlTextField.getValue()).intValue() <= 0) {
            jAnzahlTextField.setBackground(Utilities.LIGHT_RED);
            jLCTextField.setBackground(SystemColor.control);
            ok = false;
          }
          else {
            jAnzahlTextField.setBackground(Color.WHITE);
          }
          if (ok) {
            // Calculation requires a valid license; without one only an information dialog appears
            // and no values change.
            if (RegUtil.isValidLicense()) {
                // the second pass uses the values filled in by the first one
                calculate();
                calculate();
            }
            else {
              JOptionPane.showMessageDialog(null, LanguageManager
                  .getLabelText("NurMitLizenz"), "Dolores 2 " + LanguageManager.getLabelText("Information"),
                  JOptionPane.INFORMATION_MESSAGE);
            }
          }
        }
      });
    }
    return jCalculateButton;
  }

  /**
   * Runs the calculation and shows the results
   */
  private void calculate() {
    // Saving first ensures berechne sees the current mode and inputs; the local lc and anzahl
    // below are read from the fields before any derived value is written back.
    save();
    double lc = ((Number) jLCTextField.getValue()).doubleValue();
    int anzahl = ((Number) jAnzahlTextField.getValue()).intValue();
    Ergebnis = SchraegzurrenQuerVdi.berechne(Data);
    // The first returned value is doubled to give r; for example 1250.0 becomes r = 2500.
    double r = ((Double) Ergebnis.get(0)).doubleValue() * 2;
    // In LC mode the count is derived by rounding up r / lc, for example ceil(2500 / 1000) = 3;
    // this is skipped when the stored LC value is 0.
    if (Data.isCalcBySTF()) {
      if (Data.getVorspannkraft() != 0) {
        jAnzahlTextField.setValue(Math.ceil(r / lc));
      }
    }
    else {
      // In count mode a zero count ends the pass before any label is updated, so the previous
      // results stay visible; otherwise LC becomes ceil(r / anzahl), for example ceil(2500 / 2) =
      // 1250.
      if (anzahl == 0) return;
      jLCTextField.setValue(Math.ceil(r / anzahl));
    }
    // The HTML message uses the anzahl read at the start of this pass, shows it doubled in the
    // bracket, and shows ceil(r / anzahl), so with r = 2500 and anzahl 3 it states 834.
    jLabelErgebnis
        .setText("<html><p>"
            + LanguageManager.getLabelText("NzErgebnis1")
            + " " + anzahl + " " + LanguageManager.getLabelText("DzErgebnis1") + anzahl
            * 2 + " " + LanguageManager.getLabelText("Zurrmittel") + ")<p>"
            + LanguageManager.getLabelText("DzErgebnis2") + " "
            + ((int) Math.ceil(r / anzahl)) + " " + LanguageManager.getLabelText("DzErgebnis3") + "<p>"
            + LanguageManager.getLabelText("erforderlich") + ".<p><p></html>");
    // Each detail value is the matching list entry doubled, rounded up, truncated to int and
    // suffixed with " daN"; for example 417.2 becomes ceil(834.4) = 835 daN.
    jLabelDetails1Result.setText(Integer.toString((int) Math
        .ceil(((Double) Ergebnis.get(1)).doubleValue() * 2))
        + " daN");
    jLabelDetails2Result.setText(Integer.toString((int) Math
        .ceil(((Double) Ergebnis.get(2)).doubleValue() * 2))
        + " daN");
    jLabelDetails3Result.setText(Integer.toString((int) Math
        .ceil(((Double) Ergebnis.get(3)).doubleValue() * 2))
        + " daN");
    jLabelDetails4Result.setText(Integer.toString((int) Math
        .ceil(((Double) Ergebnis.get(4)).doubleValue() * 2))
        + " daN");
    // R and the four detail strings are stored on Data so later code that reads the DTO can use
    // them.
    Data.setR(r);
    result[1] = jLabelDetails1Result.getText();
    result[2] = jLabelDetails2Result.getText();
    result[3] = jLabelDetails3Result.getText();
    result[4] = jLabelDetails4Result.getText();
    Data.setResult(result);
    // The second save commits the derived field value written above, so Data holds both the
    // entered and the computed input.
    save();
  }

  /**
   * This method initializes messagePanel
   * 
   * @return de.milavik.dolores2.gui.components.MessagePanel
   */
  public MessagePanel getMessagePanel() {
    // Unlike the other getters this one is public and the field is already set in the constructor,
    // so normally it just returns that instance.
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
    // The detail table has a bold heading in row 0 and four rows of a right-aligned caption in
    // column 0 beside a padded value label in column 1.
    if (jPanelDetails == null) {
      jLabelDetailsGesamt1 = new JLabel();
      jLabelDetailsGesamt1.setText(LanguageManager.getLabelText("DetailsGesamt"));
      jLabelDetailsGesamt1.setFont(new Font("Dialog", Font.BOLD, 12));
      jLabelDetails1Label = new JLabel();
      jLabelDetails1Label.setText(LanguageManager.getLabelText("LCRutschenLinks"));
      jLabelDetails1Result = new JLabel();
      jLabelDetails1Result.setHorizontalAlignment(SwingConstants.RIGHT);
      jLabelDetails2Label = new JLabel();
      jLabelDetails2Label.setText(LanguageManager.getLabelText("LCRutschenRechts"));
      jLabelDetails2Result = new JLabel();
      jLabelDetails2Result.setHorizontalAlignment(SwingConstants.RIGHT);
      jLabelDetails3Label = new JLabel();
      jLabelDetails3Label.setText(LanguageManager.getLabelText("LCKippenLinks"));
      jLabelDetails3Result = new JLabel();
      jLabelDetails3Result.setHorizontalAlignment(SwingConstants.RIGHT);
      jLabelDetails4Label = new JLabel();
      jLabelDetails4Label.setText(LanguageManager.getLabelText("LCKippenRechts"));
      jLabelDetails4Result = new JLabel();
      jLabelDetails4Result.setHorizontalAlignment(SwingConstants.RIGHT);
      GridBagLayout gridLayout1 = new GridBagLayout();
      GridBagConstraints gridBagConstraints_00 = new GridBagConstraints();
      gridBagConstraints_00.gridy = 0;
      gridBagConstraints_00.gridx = 0;
      GridBagConstraints gridBagConstraints_10 = new GridBagConstraints();
      gridBagConstraints_10.gridy = 1;
      gridBagConstraints_10.gridx = 0;
      gridBagConstraints_10.anchor = GridBagConstraints.LINE_END;
      GridBagConstraints gridBagConstraints_11 = new GridBagConstraints();
      gridBagConstraints_11.gridy = 1;
      gridBagConstraints_11.gridx = 1;
      // The internal padding gives each value cell a minimum width, so the table does not shrink
      // while the value labels hold only " daN".
      gridBagConstraints_11.ipadx = 50;
      gridBagConstraints_11.ipady = 5;
      GridBagConstraints gridBagConstraints_20 = new GridBagConstraints();
      gridBagConstraints_20.gridy = 2;
      gridBagConstraints_20.gridx = 0;
      gridBagConstraints_20.anchor = GridBagConstraints.LINE_END;
      GridBagConstraints gridBagConstraints_21 = new GridBagConstraints();
      gridBagConstraints_21.gridy = 2;
      gridBagConstraints_21.gridx = 1;
      gridBagConstraints_21.ipadx = 50;
      gridBagConstraints_21.ipady = 5;
      GridBagConstraints gridBagConstraints_30 = new GridBagConstraints();
      gridBagConstraints_30.gridy = 3;
      gridBagConstraints_30.gridx = 0;
      gridBagConstraints_30.anchor = GridBagConstraints.LINE_END;
      GridBagConstraints gridBagConstraints_31 = new GridBagConstraints();
      gridBagConstraints_31.gridy = 3;
      gridBagConstraints_31.gridx = 1;
      gridBagConstraints_31.ipadx = 50;
      gridBagConstraints_31.ipady = 5;
      GridBagConstraints gridBagConstraints_40 = new GridBagConstraints();
      gridBagConstraints_40.gridy = 4;
      gridBagConstraints_40.gridx = 0;
      gridBagConstraints_40.anchor = GridBagConstraints.LINE_END;
      GridBagConstraints gridBagConstraints_41 = new GridBagConstraints();
      gridBagConstraints_41.gridy = 4;
      gridBagConstraints_41.gridx = 1;
      gridBagConstraints_41.ipadx = 50;
      gridBagConstraints_41.ipady = 5;
      jPanelDetails = new JPanel();
      jPanelDetails.setBackground(new Color(153, 204, 255));
      jPanelDetails.setLayout(gridLayout1);
      jPanelDetails.add(jLabelDetailsGesamt1, gridBagConstraints_00);
      jPanelDetails.add(jLabelDetails1Label, gridBagConstraints_10);
      jPanelDetails.add(jLabelDetails1Result, gridBagConstraints_11);
      jPanelDetails.add(jLabelDetails2Label, gridBagConstraints_20);
      jPanelDetails.add(jLabelDetails2Result, gridBagConstraints_21);
      jPanelDetails.add(jLabelDetails3Label, gridBagConstraints_30);
      jPanelDetails.add(jLabelDetails3Result, gridBagConstraints_31);
      jPanelDetails.add(jLabelDetails4Label, gridBagConstraints_40);
      jPanelDetails.add(jLabelDetails4Result, gridBagConstraints_41);
    }
    return jPanelDetails;
  }

  /**
   * Clears the inputs and the shown results
   */
  private void reset() {
    // The prompt depends on the license: licensed users are told to press calculate, others see
    // the not-registered notice.
    if (RegUtil.isValidLicense()) {
      jLabelErgebnis.setText("<html><br>"
              + LanguageManager.getLabelText("DrueckeBerechnen") + "<br><br></html>");
    }
    else {
      jLabelErgebnis.setText("<html><br>"
              + LanguageManager.getLabelText("NichtRegistriert") + "<br><br></html>");
    }
    // Both fields are set to "0" as text, which clears any derived value and shows the placeholder
    // that the focus listeners empty.
    jLCTextField.setText("0");
    jAnzahlTextField.setText("0");
    // save() commits the zeroed text, so after a reset Data holds 0 for both the LC value and the
    // count, along with the current mode.
    save();
    // Each detail label keeps only its unit, clearing the number while leaving the row in place.
    jLabelDetails1Result.setText(" daN");
    jLabelDetails2Result.setText(" daN");
    jLabelDetails3Result.setText(" daN");
    jLabelDetails4Result.setText(" daN");
  }

}
