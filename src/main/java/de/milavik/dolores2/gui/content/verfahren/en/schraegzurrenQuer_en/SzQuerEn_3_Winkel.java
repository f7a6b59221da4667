/*
 * Builds one VerfahrensStep input panel that collects either two angles or two sets of lengths,
 * one set for a Links side and one for a Rechts side, and writes them into the SicherungDTO passed
 * to the constructor. The constructor first builds every widget through lazy getters. It then
 * calls initComponents, which commits the fields and restores the angle-or-length choice from the
 * DTO; the radio listeners that fire then show one group of rows and hide the other. Focus
 * handlers turn blank input into zero, colour values outside their range light red and recompute
 * the derived Li fields. Caret listeners and the asymmetry checkbox copy Links values into the
 * Rechts fields while both sides are meant to match. verify and save check and store only the
 * values of the selected mode, and the picture and documentation panels follow the focused
 * control.
 */
package de.milavik.dolores2.gui.content.verfahren.en.schraegzurrenQuer_en;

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
 * The step is its own input panel, since getInputPanel returns this. Each widget is created once
 * by its getter and kept in a field, so the listeners of other widgets can reach it.
 */
public class SzQuerEn_3_Winkel extends VerfahrensStep {

  private static final long serialVersionUID = 1L;
  private JPanel jInputPanel = null;
  private JPanel jInputTopLeftContentPanel = null;
  private JLabel jLabelAlphaLinks = null;
  private JFormattedTextField jTextFieldAlphaLinks = null;
  private JLabel jDegreeLabel = null;
  private ImageComponent jPicturePanel = null;
  private DocumentationComponent jDocPanel = null;
  /**
   * Supplies the initial values read by the field getters and receives the results in save. It is
   * set in the constructor before initialize runs, because every getter reads from it.
   */
  private SicherungDTO Data = null;
  private JLabel jLabelLivLinks = null;
  private JLabel jLabelLiLinks = null;
  private JLabel jLabelLiqLinks = null;
  private JFormattedTextField jTextFieldLivLinks = null;
  private JFormattedTextField jTextFieldLiLinks = null;
  private JFormattedTextField jTextFieldLiqLinks = null;
  private JLabel jLabelcmLeft1 = null;
  private JLabel jLabelcmLeft2 = null;
  private JLabel jLabelcmLeft3 = null;
  private JPanel jPanelAngleLength = null;
  private JRadioButton jRadioButtonAngle = null;
  private JRadioButton jRadioButtonLength = null;
  private JLabel jLabelAngleLength = null;
  private JLabel jLabelAlphaRechts = null;
  private JFormattedTextField jTextFieldAlphaRechts = null;
  private JLabel jDegreeRightLabel = null;
  private JLabel jLabelLiRechts = null;
  private JLabel jLabelLivRechts = null;
  private JLabel jLabelLiqRechts = null;
  private JFormattedTextField jTextFieldLiRechts = null;
  private JFormattedTextField jTextFieldLivRechts = null;
  private JFormattedTextField jTextFieldLiqRechts = null;
  private JLabel jLabelcmRight1 = null;
  private JLabel jLabelcmRight2 = null;
  private JLabel jLabelcmRight3 = null;
  /**
   * When ticked, the Rechts values are typed in separately; when cleared, they follow the Links
   * values. The caret listeners, verify and save all read its state.
   */
  private JCheckBox jAsyncCheckBox = null;
  /**
   * Created in the constructor, so verify can call clear on it without going through
   * getMessagePanel.
   */
  private MessagePanel messagePanel = null;

  /**
   * Creates the step for the given data
   */
  public SzQuerEn_3_Winkel(SicherungDTO data) {
    super();
    Data = data;
    // Created before initialize, so the panel exists before any field or listener can be used; the
    // null check in getMessagePanel is only a fallback.
    messagePanel = new MessagePanel();
    // initialize must run before initComponents: initComponents commits fields and selects radio
    // buttons that exist only after the getters have run, and a NullPointerException would follow
    // otherwise.
    initialize();
    initComponents();
  }
  
  /**
   * Committing parses each field's current text into its value. This matters most for the length
   * fields: they were filled with setText and still hold the Integer 0 from their constructor
   * until committed, so verify and the caret listeners would otherwise read 0. In a ButtonGroup a
   * request to deselect is ignored, so only the setSelected call that selects a button takes
   * effect. The group then deselects the other button and fires the item listeners that swap the
   * visible rows.
   */
  public void initComponents() {
    try{
      jTextFieldAlphaLinks.commitEdit();
      jTextFieldAlphaRechts.commitEdit();
      jTextFieldLiLinks.commitEdit();
      jTextFieldLivLinks.commitEdit();
      jTextFieldLiqLinks.commitEdit();
      jTextFieldLiRechts.commitEdit();
      jTextFieldLivRechts.commitEdit();
      jTextFieldLiqRechts.commitEdit();
      jRadioButtonAngle.setSelected(Data.isMitWinkel());
      jRadioButtonLength.setSelected(!Data.isMitWinkel());
    }
    catch(ParseException e){
      // A text that cannot be parsed skips the remaining commits and the mode restore; the error
      // is only shown in an ExceptionDialog.
      new ExceptionDialog(e);
    }
  }

  /**
   * This method initializes this
   * 
   * @return void
   */
  private void initialize() {
    // Lays the step out as a FlowLayout with 10 pixel gaps holding the single input panel. The
    // step starts hidden, at 320 by 450, and takes its name from the language table.
    FlowLayout flowLayout = new FlowLayout();
    flowLayout.setHgap(10);
    flowLayout.setVgap(10);
    this.setLayout(flowLayout);
    this.setName(LanguageManager.getLabelText("WinkelOderLaengen"));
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
    // Wraps the titled content panel in one GridBagLayout cell at 0,0 that fills horizontally and
    // is anchored to the west.
    if (jInputPanel == null) {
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
  
  @Override
  public JPanel getInputPanel(){
    return this;
  }
  
  @Override
  public boolean verify(){
    boolean returnValue=true;
    messagePanel.clear();
    if(jRadioButtonAngle.isSelected()){
      // An angle must lie in (0, 90]. For example, 0 and 95 fail and turn the field light red,
      // while 45 and 90 pass and turn it white.
      if(((Number)jTextFieldAlphaLinks.getValue()).doubleValue()<=0
          || ((Number)jTextFieldAlphaLinks.getValue()).doubleValue()>90){
        jTextFieldAlphaLinks.setBackground(Utilities.LIGHT_RED);
        messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelAlphaLinks"));
        returnValue=false;
      }
      else{
        jTextFieldAlphaLinks.setBackground(Color.WHITE);
      }
      if(jAsyncCheckBox.isSelected()){
        if(((Number)jTextFieldAlphaRechts.getValue()).doubleValue()<=0
            || ((Number)jTextFieldAlphaRechts.getValue()).doubleValue()>90){
          jTextFieldAlphaRechts.setBackground(Utilities.LIGHT_RED);
          messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelAlphaRechts"));
          returnValue=false;
        }
        else{
          jTextFieldAlphaRechts.setBackground(Color.WHITE);
        }
      }
      else{
        // In symmetric mode the Rechts angle is a copy of the Links angle, so it is given the
        // greyed control background instead of being checked.
        jTextFieldAlphaRechts.setBackground(SystemColor.control);
      }
    }
    else{
      // Length mode checks only the typed Liv and Liq values for being above zero; the derived Li
      // fields are not checked here. The test uses doubleValue, so a value of 0.5 would pass here.
      if(((Number)jTextFieldLivLinks.getValue()).doubleValue()<=0){
        jTextFieldLivLinks.setBackground(Utilities.LIGHT_RED);
        messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLivLinks"));
        returnValue=false;
      }
      else{
        jTextFieldLivLinks.setBackground(Color.WHITE);
      }
      if(((Number)jTextFieldLiqLinks.getValue()).doubleValue()<=0){
        jTextFieldLiqLinks.setBackground(Utilities.LIGHT_RED);
        messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLiqLinks"));
        returnValue=false;
      }
      else{
        jTextFieldLiqLinks.setBackground(Color.WHITE);
      }
      if(jAsyncCheckBox.isSelected()){
        if(((Number)jTextFieldLivRechts.getValue()).doubleValue()<=0){
          jTextFieldLivRechts.setBackground(Utilities.LIGHT_RED);
          messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLivRechts"));
          returnValue=false;
        }
        else{
          jTextFieldLivRechts.setBackground(Color.WHITE);
        }
        if(((Number)jTextFieldLiqRechts.getValue()).doubleValue()<=0){
          jTextFieldLiqRechts.setBackground(Utilities.LIGHT_RED);
          messagePanel.addErrorMessage(LanguageManager.getText("NzEnWinkelLiqRechts"));
          returnValue=false;
        }
        else{
          jTextFieldLiqRechts.setBackground(Color.WHITE);
        }
      }
      else{
        // In symmetric mode the Rechts length rows hold copies, so they are greyed instead of
        // checked.
        jTextFieldLiRechts.setBackground(SystemColor.control);
        jTextFieldLivRechts.setBackground(SystemColor.control);
        jTextFieldLiqRechts.setBackground(SystemColor.control);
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
    if (jInputTopLeftContentPanel == null) {
      // Lays out all rows in one GridBagLayout grid: labels in column 0, fields in column 1, and
      // degree or mm unit labels in column 2. Row 2 holds the mode selector, row 3 the asymmetry
      // checkbox across columns 1 and 2, and rows 4 and 5 the Links and Rechts angles. Rows 6 to 8
      // hold the Links Li, Liv and Liq, and rows 9 to 11 the same for Rechts.
      GridBagConstraints asyncCheckBoxConstraints = new GridBagConstraints();
      asyncCheckBoxConstraints.gridx = 1;
      asyncCheckBoxConstraints.anchor = GridBagConstraints.EAST;
      asyncCheckBoxConstraints.insets = new Insets(5, 10, 5, 10);
      asyncCheckBoxConstraints.fill = GridBagConstraints.NONE;
      asyncCheckBoxConstraints.weightx = 1.0;
      asyncCheckBoxConstraints.weighty = 1.0;
      asyncCheckBoxConstraints.gridwidth = 2;
      asyncCheckBoxConstraints.gridy = 3;
      GridBagConstraints cmRight1Constraints = new GridBagConstraints();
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
      // The unit labels of the length rows start hidden, because the angle mode is selected at
      // creation. The first unit label on each side belongs to the Li row and also starts
      // disabled, like its computed field.
      jLabelcmRight3 = new JLabel();
      jLabelcmRight3.setText("mm");
      jLabelcmRight3.setVisible(false);
      jLabelcmRight2 = new JLabel();
      jLabelcmRight2.setText("mm");
      jLabelcmRight2.setVisible(false);
      jLabelcmRight1 = new JLabel();
      jLabelcmRight1.setText("mm");
      jLabelcmRight1.setEnabled(false);
      jLabelcmRight1.setVisible(false);
      GridBagConstraints livRechtsLabelConstraints = new GridBagConstraints();
      livRechtsLabelConstraints.gridx = 0;
      livRechtsLabelConstraints.insets = new Insets(5, 10, 5, 10);
      livRechtsLabelConstraints.anchor = GridBagConstraints.WEST;
      livRechtsLabelConstraints.gridy = 10;
      GridBagConstraints liRechtsLabelConstraints = new GridBagConstraints();
      liRechtsLabelConstraints.gridx = 0;
      liRechtsLabelConstraints.insets = new Insets(5, 10, 5, 10);
      liRechtsLabelConstraints.anchor = GridBagConstraints.WEST;
      liRechtsLabelConstraints.gridy = 9;
      GridBagConstraints livRechtsFieldConstraints = new GridBagConstraints();
      livRechtsFieldConstraints.fill = GridBagConstraints.NONE;
      livRechtsFieldConstraints.gridx = 1;
      livRechtsFieldConstraints.gridy = 10;
      livRechtsFieldConstraints.insets = new Insets(5, 10, 5, 10);
      livRechtsFieldConstraints.anchor = GridBagConstraints.WEST;
      livRechtsFieldConstraints.weightx = 0.0;
      GridBagConstraints liRechtsFieldConstraints = new GridBagConstraints();
      liRechtsFieldConstraints.fill = GridBagConstraints.NONE;
      liRechtsFieldConstraints.gridx = 1;
      liRechtsFieldConstraints.gridy = 9;
      liRechtsFieldConstraints.insets = new Insets(5, 10, 5, 10);
      liRechtsFieldConstraints.anchor = GridBagConstraints.WEST;
      liRechtsFieldConstraints.weightx = 0.0;
      // The Rechts length labels start hidden like their rows; the Li label is also disabled
      // because its field only shows a computed value.
      jLabelLivRechts = new JLabel();
      jLabelLivRechts.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelLivRechts.setText(LanguageManager.getLabelText("LivRechts"));
      jLabelLivRechts.setVisible(false);
      jLabelLiRechts = new JLabel();
      jLabelLiRechts.setText(LanguageManager.getLabelText("LiRechts"));
      jLabelLiRechts.setEnabled(false);
      jLabelLiRechts.setVisible(false);
      jLabelLiqRechts = new JLabel();
      jLabelLiqRechts.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelLiqRechts.setText(LanguageManager.getLabelText("LiqRechts"));
      jLabelLiqRechts.setVisible(false);
      GridBagConstraints liqRechtsFieldConstraints = new GridBagConstraints();
      liqRechtsFieldConstraints.fill = GridBagConstraints.NONE;
      liqRechtsFieldConstraints.gridx = 1;
      liqRechtsFieldConstraints.gridy = 11;
      liqRechtsFieldConstraints.insets = new Insets(5, 10, 5, 10);
      liqRechtsFieldConstraints.anchor = GridBagConstraints.WEST;
      liqRechtsFieldConstraints.weightx = 0.0;
      GridBagConstraints liqRechtsLabelConstraints = new GridBagConstraints();
      liqRechtsLabelConstraints.gridx = 0;
      liqRechtsLabelConstraints.insets = new Insets(5, 10, 5, 10);
      liqRechtsLabelConstraints.anchor = GridBagConstraints.WEST;
      liqRechtsLabelConstraints.gridy = 11;
      GridBagConstraints degreeRightConstraints = new GridBagConstraints();
      degreeRightConstraints.gridx = 2;
      degreeRightConstraints.insets = new Insets(5, 0, 5, 16);
      degreeRightConstraints.anchor = GridBagConstraints.WEST;
      degreeRightConstraints.gridy = 5;
      // The degree sign for the Rechts angle row, in column 2 next to its field.
      jDegreeRightLabel = new JLabel();
      jDegreeRightLabel.setText("\u00b0");
      GridBagConstraints alphaRechtsFieldConstraints = new GridBagConstraints();
      alphaRechtsFieldConstraints.fill = GridBagConstraints.NONE;
      alphaRechtsFieldConstraints.gridx = 1;
      alphaRechtsFieldConstraints.gridy = 5;
      alphaRechtsFieldConstraints.anchor = GridBagConstraints.WEST;
      alphaRechtsFieldConstraints.insets = new Insets(5, 10, 5, 10);
      alphaRechtsFieldConstraints.weightx = 0.0;
      GridBagConstraints alphaRechtsLabelConstraints = new GridBagConstraints();
      alphaRechtsLabelConstraints.gridx = 0;
      alphaRechtsLabelConstraints.anchor = GridBagConstraints.WEST;
      alphaRechtsLabelConstraints.insets = new Insets(5, 10, 5, 10);
      alphaRechtsLabelConstraints.gridy = 5;
      jLabelAlphaRechts = new JLabel();
      jLabelAlphaRechts.setText(LanguageManager.getLabelText("WinkelRechts"));
      GridBagConstraints angleLengthLabelConstraints = new GridBagConstraints();
      angleLengthLabelConstraints.gridx = 0;
      angleLengthLabelConstraints.anchor = GridBagConstraints.WEST;
      angleLengthLabelConstraints.insets = new Insets(5, 10, 5, 20);
      angleLengthLabelConstraints.gridy = 2;
      jLabelAngleLength = new JLabel();
      jLabelAngleLength.setText(LanguageManager.getLabelText("BerechnungMit"));
      GridBagConstraints angleLengthPanelConstraints = new GridBagConstraints();
      angleLengthPanelConstraints.gridx = 1;
      angleLengthPanelConstraints.anchor = GridBagConstraints.WEST;
      angleLengthPanelConstraints.insets = new Insets(5, 10, 5, 10);
      angleLengthPanelConstraints.gridy = 2;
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
      GridBagConstraints livLinksFieldConstraints = new GridBagConstraints();
      livLinksFieldConstraints.fill = GridBagConstraints.NONE;
      livLinksFieldConstraints.gridy = 7;
      livLinksFieldConstraints.weightx = 0.0;
      livLinksFieldConstraints.insets = new Insets(5, 10, 5, 10);
      livLinksFieldConstraints.anchor = GridBagConstraints.WEST;
      livLinksFieldConstraints.gridx = 1;
      GridBagConstraints liLinksFieldConstraints = new GridBagConstraints();
      liLinksFieldConstraints.fill = GridBagConstraints.NONE;
      liLinksFieldConstraints.gridy = 6;
      liLinksFieldConstraints.weightx = 0.0;
      liLinksFieldConstraints.insets = new Insets(5, 10, 5, 10);
      liLinksFieldConstraints.anchor = GridBagConstraints.WEST;
      liLinksFieldConstraints.gridx = 1;
      GridBagConstraints liqLinksFieldConstraints = new GridBagConstraints();
      liqLinksFieldConstraints.fill = GridBagConstraints.NONE;
      liqLinksFieldConstraints.gridy = 8;
      liqLinksFieldConstraints.weightx = 0.0;
      liqLinksFieldConstraints.insets = new Insets(5, 10, 5, 10);
      liqLinksFieldConstraints.anchor = GridBagConstraints.WEST;
      liqLinksFieldConstraints.gridx = 1;
      GridBagConstraints livLinksLabelConstraints = new GridBagConstraints();
      livLinksLabelConstraints.gridx = 0;
      livLinksLabelConstraints.anchor = GridBagConstraints.WEST;
      livLinksLabelConstraints.insets = new Insets(5, 10, 5, 10);
      livLinksLabelConstraints.fill = GridBagConstraints.NONE;
      livLinksLabelConstraints.gridy = 7;
      // The Links Li label starts disabled and hidden, matching the computed, read-only Li field
      // beside it.
      jLabelLiLinks = new JLabel();
      jLabelLiLinks.setText(LanguageManager.getLabelText("LiLinks"));
      jLabelLiLinks.setEnabled(false);
      jLabelLiLinks.setVisible(false);
      GridBagConstraints liLinksLabelConstraints = new GridBagConstraints();
      liLinksLabelConstraints.gridx = 0;
      liLinksLabelConstraints.anchor = GridBagConstraints.WEST;
      liLinksLabelConstraints.insets = new Insets(5, 10, 5, 10);
      liLinksLabelConstraints.fill = GridBagConstraints.NONE;
      liLinksLabelConstraints.gridy = 6;
      jLabelLivLinks = new JLabel();
      jLabelLivLinks.setText(LanguageManager.getLabelText("LivLinks"));
      jLabelLivLinks.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelLivLinks.setVisible(false);
      GridBagConstraints liqLinksLabelConstraints = new GridBagConstraints();
      liqLinksLabelConstraints.gridx = 0;
      liqLinksLabelConstraints.anchor = GridBagConstraints.WEST;
      liqLinksLabelConstraints.insets = new Insets(5, 10, 5, 10);
      liqLinksLabelConstraints.fill = GridBagConstraints.NONE;
      liqLinksLabelConstraints.gridy = 8;
      jLabelLiqLinks = new JLabel();
      jLabelLiqLinks.setText(LanguageManager.getLabelText("LiqLinks"));
      jLabelLiqLinks.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelLiqLinks.setVisible(false);
      GridBagConstraints alphaLinksLabelConstraints = new GridBagConstraints();
      alphaLinksLabelConstraints.anchor = GridBagConstraints.WEST;
      alphaLinksLabelConstraints.insets = new Insets(5, 10, 5, 10);
      alphaLinksLabelConstraints.weightx = 0.0;
      alphaLinksLabelConstraints.gridx = 0;
      alphaLinksLabelConstraints.gridy = 4;
      alphaLinksLabelConstraints.fill = GridBagConstraints.NONE;
      GridBagConstraints degreeLabelConstraints = new GridBagConstraints();
      degreeLabelConstraints.gridx = 2;
      degreeLabelConstraints.anchor = GridBagConstraints.WEST;
      degreeLabelConstraints.insets = new Insets(5, 0, 5, 16);
      degreeLabelConstraints.fill = GridBagConstraints.NONE;
      degreeLabelConstraints.weightx = 0.0;
      degreeLabelConstraints.gridy = 4;
      jDegreeLabel = new JLabel();
      jDegreeLabel.setText("\u00b0");
      GridBagConstraints alphaLinksFieldConstraints = new GridBagConstraints();
      alphaLinksFieldConstraints.fill = GridBagConstraints.NONE;
      alphaLinksFieldConstraints.anchor = GridBagConstraints.WEST;
      alphaLinksFieldConstraints.insets = new Insets(5, 10, 5, 10);
      alphaLinksFieldConstraints.gridx = 1;
      alphaLinksFieldConstraints.gridy = 4;
      alphaLinksFieldConstraints.weightx = 0.0;
      jLabelAlphaLinks = new JLabel();
      jLabelAlphaLinks.setText(LanguageManager.getLabelText("WinkelLinks"));
      jInputTopLeftContentPanel = new JPanel();
      jInputTopLeftContentPanel.setLayout(new GridBagLayout());
      // The titled border groups every row of the step under one bold heading taken from the
      // language table.
      jInputTopLeftContentPanel.setBorder(
          BorderFactory.createTitledBorder(
              null, 
              LanguageManager.getLabelText("WinkelUndLaengen"), 
              TitledBorder.DEFAULT_JUSTIFICATION, 
              TitledBorder.DEFAULT_POSITION, 
              new Font("Dialog", Font.BOLD, 12), 
              new Color(51, 51, 51)));
      // The mode selector is added first. Its radio listeners only fire later in initComponents,
      // by which time every row they show or hide has been created.
      jInputTopLeftContentPanel.add(getJPanelAngleLength(), angleLengthPanelConstraints);
      jInputTopLeftContentPanel.add(jLabelAlphaLinks, alphaLinksLabelConstraints);
      jInputTopLeftContentPanel.add(getJTextFieldAlphaLinks(), alphaLinksFieldConstraints);
      jInputTopLeftContentPanel.add(jDegreeLabel, degreeLabelConstraints);
      jInputTopLeftContentPanel.add(jLabelAlphaRechts, alphaRechtsLabelConstraints);
      jInputTopLeftContentPanel.add(getJTextFieldAlphaRechts(), alphaRechtsFieldConstraints);
      jInputTopLeftContentPanel.add(jDegreeRightLabel, degreeRightConstraints);
      jInputTopLeftContentPanel.add(jLabelLiLinks, liLinksLabelConstraints);
      jInputTopLeftContentPanel.add(getJTextFieldLiLinks(), liLinksFieldConstraints);
      jInputTopLeftContentPanel.add(jLabelcmLeft1, cmLeft1Constraints);
      jInputTopLeftContentPanel.add(jLabelLivLinks, livLinksLabelConstraints);
      jInputTopLeftContentPanel.add(getJTextFieldLivLinks(), livLinksFieldConstraints);
      jInputTopLeftContentPanel.add(jLabelcmLeft2, cmLeft2Constraints);
      jInputTopLeftContentPanel.add(jLabelLiqLinks, liqLinksLabelConstraints);
      jInputTopLeftContentPanel.add(getJTextFieldLiqLinks(), liqLinksFieldConstraints);
      jInputTopLeftContentPanel.add(jLabelcmLeft3, cmLeft3Constraints);
      jInputTopLeftContentPanel.add(jLabelAngleLength, angleLengthLabelConstraints);
      jInputTopLeftContentPanel.add(jLabelLiRechts, liRechtsLabelConstraints);
      jInputTopLeftContentPanel.add(getJTextFieldLiRechts(), liRechtsFieldConstraints);
      jInputTopLeftContentPanel.add(jLabelcmRight1, cmRight1Constraints);
      jInputTopLeftContentPanel.add(jLabelLivRechts, livRechtsLabelConstraints);
      jInputTopLeftContentPanel.add(getJTextFieldLivRechts(), livRechtsFieldConstraints);
      jInputTopLeftContentPanel.add(jLabelcmRight2, cmRight2Constraints);
      jInputTopLeftContentPanel.add(jLabelLiqRechts, liqRechtsLabelConstraints);
      jInputTopLeftContentPanel.add(getJTextFieldLiqRechts(), liqRechtsFieldConstraints);
      jInputTopLeftContentPanel.add(jLabelcmRight3, cmRight3Constraints);     
      // The checkbox is built last on purpose. When Data holds symmetric angles, its final
      // setSelected fires the DESELECTED handler, which reads and writes the Links and Rechts
      // fields, so all of them must already exist.
      jInputTopLeftContentPanel.add(getJAsyncCheckBox(), asyncCheckBoxConstraints);
    }
    return jInputTopLeftContentPanel;
  }

  /**
   * This method initializes jTextFieldAlphaLinks
   *  
   * @return javax.swing.JFormattedTextField  
   */
  private JFormattedTextField getJTextFieldAlphaLinks() {
    if (jTextFieldAlphaLinks == null) {
      // A plain NumberFormatter gives this field a Number value that may carry decimals. It starts
      // from Data.getAlphaLinks().
      jTextFieldAlphaLinks = new JFormattedTextField(new NumberFormatter());
      jTextFieldAlphaLinks.setColumns(10);
      jTextFieldAlphaLinks.setHorizontalAlignment(SwingConstants.RIGHT);
      jTextFieldAlphaLinks.setValue(new Double(Data.getAlphaLinks()));
      jTextFieldAlphaLinks.addFocusListener(
          new FocusAdapter() {
            // Empty text is first turned into 0, so commitEdit has something to parse. The
            // committed value is then coloured by the same (0, 90] rule as verify, so a cleared
            // field shows light red at once.
            public void focusLost(FocusEvent e) {
              try{
                if(jTextFieldAlphaLinks.getText().equals("")){
                  jTextFieldAlphaLinks.setValue(0);
                }
                jTextFieldAlphaLinks.commitEdit();
                if(((Number)jTextFieldAlphaLinks.getValue()).doubleValue()<=0
                    || ((Number)jTextFieldAlphaLinks.getValue()).doubleValue()>90){
                  jTextFieldAlphaLinks.setBackground(Utilities.LIGHT_RED);
                }
                else{
                  jTextFieldAlphaLinks.setBackground(Color.WHITE);
                }
              }
              catch(ParseException ex){
                new ExceptionDialog(ex);
              }
            }
            
            // Clearing a lone "0" lets the user type a new value without deleting it first. The
            // picture and help text then switch to the angle.
            public void focusGained(FocusEvent e) { 
              if(jTextFieldAlphaLinks.getText().equals("0")){ 
                jTextFieldAlphaLinks.setText("");
              }
              getImageComponent().setImage("/de/milavik/dolores2/images/pictures/szq-alpha.jpg");
              getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNWinkelAlpha"));
            }            
          });
      jTextFieldAlphaLinks.addCaretListener(
          new CaretListener() {
            // While the angles are symmetric, every caret move copies this field's current value,
            // the last committed one, into the Rechts angle. This keeps both angles equal although
            // the Rechts field is disabled.
            public void caretUpdate(CaretEvent e) {
              if(!jAsyncCheckBox.isSelected()){
                getJTextFieldAlphaRechts().setValue(jTextFieldAlphaLinks.getValue());
              }               
            }
          });
    }
    return jTextFieldAlphaLinks;
  }

  /**
   * This method initializes jPicturePanel
   *  
   * @return ImageComponent  
   */
  @Override
  public ImageComponent getImageComponent() {
    // Created on first use with the angle picture as the default. The focus handlers call this
    // getter to swap the picture.
    if (jPicturePanel == null) {
      jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/szq-alpha.jpg");
    }
    return jPicturePanel;
  }
  
  /**
   * This method initializes jDocPanel
   *  
   * @return DocumentationComponent  
   */
  @Override
  public DocumentationComponent getDocumentationPanel() {
    // The field is assigned before the inner getDocumentationPanel call, so that call returns the
    // new panel instead of recursing. The panel starts with the DCDirektzurren text.
    if (jDocPanel == null) {
      jDocPanel = new DocumentationComponent();
      getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCDirektzurren"));
    }
    return jDocPanel;
  }
  @Override
  public void save() {
    Data.setMitWinkel(jRadioButtonAngle.isSelected());
    Data.setWinkelAsymmetrisch(getJAsyncCheckBox().isSelected());
    try{
      // The Rechts angle is stored even in symmetric mode. There it holds the copy made by the
      // Links caret listener or the checkbox handler.
      if (jRadioButtonAngle.isSelected()) {
        jTextFieldAlphaLinks.commitEdit();
        Data.setAlphaLinks(((Number)jTextFieldAlphaLinks.getValue()).doubleValue());
        jTextFieldAlphaRechts.commitEdit();
        Data.setAlphaRechts(((Number)jTextFieldAlphaRechts.getValue()).doubleValue());
      }
      if (jRadioButtonLength.isSelected()) {
        // Lengths pass through intValue, which drops any fraction: a value of 1234.7 is stored as
        // 1234. Committing first makes sure text copied by the checkbox handler, or typed but not
        // yet committed, is parsed before it is read.
        jTextFieldLiLinks.commitEdit();
        Data.setLiLinks(((Number)jTextFieldLiLinks.getValue()).intValue());
        jTextFieldLivLinks.commitEdit();
        Data.setLivLinks(((Number)jTextFieldLivLinks.getValue()).intValue());
        jTextFieldLiqLinks.commitEdit();
        Data.setLiqLinks(((Number)jTextFieldLiqLinks.getValue()).intValue());
        jTextFieldLiRechts.commitEdit();
        Data.setLiRechts(((Number)jTextFieldLiRechts.getValue()).intValue());
        jTextFieldLivRechts.commitEdit();
        Data.setLivRechts(((Number)jTextFieldLivRechts.getValue()).intValue());
        jTextFieldLiqRechts.commitEdit();
        Data.setLiqRechts(((Number)jTextFieldLiqRechts.getValue()).intValue());
      }
    }
    catch(ParseException e){
      // A parse failure stops at that field. Setters already called keep their new values, the
      // later DTO values stay as they were, and the error only appears in an ExceptionDialog.
      new ExceptionDialog(e);
    }
  }  
  /**
   * This method initializes jTextFieldLiLinks
   *  
   * @return javax.swing.JFormattedTextField  
   */
  private JFormattedTextField getJTextFieldLiLinks() {
    // Li is a derived, read-only field: disabled, greyed and hidden at first, filled with Data's
    // text, which initComponents later commits. Its caret listener passes each value on to the
    // Rechts Li field while the sides are symmetric.
    if (jTextFieldLiLinks == null) {
      jTextFieldLiLinks = new JFormattedTextField(Integer.valueOf(0));
      jTextFieldLiLinks.setColumns(10);
      jTextFieldLiLinks.setHorizontalAlignment(SwingConstants.RIGHT);
      jTextFieldLiLinks.setVisible(false);
      jTextFieldLiLinks.setEnabled(false);
      jTextFieldLiLinks.setBackground(SystemColor.control);
      jTextFieldLiLinks.setText(String.valueOf(Data.getLiLinks()));
      jTextFieldLiLinks.addCaretListener(
          new CaretListener() {
            public void caretUpdate(CaretEvent e) {
              if(!jAsyncCheckBox.isSelected()){
                getJTextFieldLiRechts().setValue(jTextFieldLiLinks.getValue());
              }               
            }
          });
    }
    return jTextFieldLiLinks;
  }
  
  /**
   * Recomputes the Links Li from Liq and Liv with Utilities.hyp; it is called when either of those
   * fields loses focus. If either value is zero or below, for example Liq 0 with Liv 400, Li is
   * set to 0 and marked light red without calling Utilities.hyp. Otherwise the result is set and
   * the background goes back to the control colour.
   */
  private void jTextFieldLiLinksUpdate(){
    if(((Number)jTextFieldLiqLinks.getValue()).doubleValue()<=0
        || ((Number)jTextFieldLivLinks.getValue()).doubleValue()<=0){
      jTextFieldLiLinks.setValue(0);
      jTextFieldLiLinks.setBackground(Utilities.LIGHT_RED);
    }
    else{
      jTextFieldLiLinks.setValue(Utilities.hyp(((Number)jTextFieldLiqLinks.getValue()).doubleValue(), ((Number)jTextFieldLivLinks.getValue()).doubleValue()));
      jTextFieldLiLinks.setBackground(SystemColor.control);
    }
  }

  /**
   * This method initializes jTextFieldLivLinks
   *  
   * @return javax.swing.JFormattedTextField  
   */
  private JFormattedTextField getJTextFieldLivLinks() {
    // An Integer-valued field that starts hidden. Its text comes from Data and becomes its value
    // only once committed.
    if (jTextFieldLivLinks == null) {
      jTextFieldLivLinks = new JFormattedTextField(Integer.valueOf(0));
      jTextFieldLivLinks.setColumns(10);
      jTextFieldLivLinks.setHorizontalAlignment(SwingConstants.RIGHT);
      jTextFieldLivLinks.setVisible(false);
      jTextFieldLivLinks.setText(String.valueOf(Data.getLivLinks()));
      jTextFieldLivLinks.addFocusListener(
          new FocusAdapter() {
            // A blank field becomes 0, and the committed value must be above zero to turn white.
            // Li is recomputed after the try block, so it updates even when the commit failed,
            // using the value the field last held.
            public void focusLost(FocusEvent e) {
              try{
                if(jTextFieldLivLinks.getText().equals("")){
                  jTextFieldLivLinks.setValue(0);
                }
                jTextFieldLivLinks.commitEdit();
                if(((Number)jTextFieldLivLinks.getValue()).intValue()<=0){
                  jTextFieldLivLinks.setBackground(Utilities.LIGHT_RED);
                }
                else{
                  jTextFieldLivLinks.setBackground(Color.WHITE);
                }
              }
              catch(ParseException ex){
                new ExceptionDialog(ex);
              }
              jTextFieldLiLinksUpdate();
            }
            
            // Clears a lone "0" for easier typing and shows the Liv picture and help text.
            public void focusGained(FocusEvent e) { 
              if(jTextFieldLivLinks.getText().equals("0")){ 
                jTextFieldLivLinks.setText("");
              }
              getImageComponent().setImage("/de/milavik/dolores2/images/pictures/szq-liv.jpg");
              getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiv"));
            }            
          });
      jTextFieldLivLinks.addCaretListener(
          new CaretListener() {
            // While the sides are symmetric, copies the current Liv value into the Rechts Liv
            // field.
            public void caretUpdate(CaretEvent e) {
              if(!jAsyncCheckBox.isSelected()){
                getJTextFieldLivRechts().setValue(jTextFieldLivLinks.getValue());
              }               
            }
          });
    }
    return jTextFieldLivLinks;
  }

  /**
   * This method initializes jTextFieldLiqLinks
   *  
   * @return javax.swing.JFormattedTextField  
   */
  private JFormattedTextField getJTextFieldLiqLinks() {
    // Works like the Liv field: an Integer value taken from Data's text, hidden until length mode
    // is chosen.
    if (jTextFieldLiqLinks == null) {
      jTextFieldLiqLinks = new JFormattedTextField(Integer.valueOf(0));
      jTextFieldLiqLinks.setColumns(10);
      jTextFieldLiqLinks.setHorizontalAlignment(SwingConstants.RIGHT);
      jTextFieldLiqLinks.setVisible(false);
      jTextFieldLiqLinks.setText(String.valueOf(Data.getLiqLinks()));
      jTextFieldLiqLinks.addFocusListener(
          new FocusAdapter() {
            // Same blank-to-zero, commit and above-zero colouring as Liv; afterwards the Links Li
            // is recomputed from the new Liq.
            public void focusLost(FocusEvent e) {
              try{
                if(jTextFieldLiqLinks.getText().equals("")){
                  jTextFieldLiqLinks.setValue(0);
                }
                jTextFieldLiqLinks.commitEdit();
                if(((Number)jTextFieldLiqLinks.getValue()).intValue()<=0){
                  jTextFieldLiqLinks.setBackground(Utilities.LIGHT_RED);
                }
                else{
                  jTextFieldLiqLinks.setBackground(Color.WHITE);
                }
              }
              catch(ParseException ex){
                new ExceptionDialog(ex);
              }
              jTextFieldLiLinksUpdate();
            }
            
            public void focusGained(FocusEvent e) { 
              if(jTextFieldLiqLinks.getText().equals("0")){ 
                jTextFieldLiqLinks.setText("");
              }
              getImageComponent().setImage("/de/milavik/dolores2/images/pictures/szq-liq.jpg");
              getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiq"));
            }            
          });
      jTextFieldLiqLinks.addCaretListener(
          new CaretListener() {
            // While the sides are symmetric, copies the current Liq value into the Rechts Liq
            // field.
            public void caretUpdate(CaretEvent e) {
              if(!jAsyncCheckBox.isSelected()){
                getJTextFieldLiqRechts().setValue(jTextFieldLiqLinks.getValue());
              }               
            }
          });
    }
    return jTextFieldLiqLinks;
  }

  /**
   * This method initializes jPanelAngleLength
   *  
   * @return javax.swing.JPanel  
   */
  private JPanel getJPanelAngleLength() {
    // Stacks the two radio buttons in one column and puts them in a ButtonGroup. Selecting one
    // button deselects the other, and each switch fires the item listeners of both buttons.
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
      // The group needs no field of its own, because ButtonGroup.add stores the group in each
      // button's model.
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
    // Selected before its listener is added, so no event fires here. The angle rows, which are
    // created visible, already match this state.
    if (jRadioButtonAngle == null) {
      jRadioButtonAngle = new JRadioButton();
      jRadioButtonAngle.setText(LanguageManager.getLabelText("Winkel"));
      jRadioButtonAngle.setSelected(true);
      jRadioButtonAngle.addItemListener(
          new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
              // Shows or hides both angle rows, including their labels and degree signs. The
              // length button's listener does the opposite for the length rows, and the group
              // fires both in the same switch.
              switch(e.getStateChange()){
                case ItemEvent.SELECTED:      
                  jLabelAlphaLinks.setVisible(true);
                  jTextFieldAlphaLinks.setVisible(true);
                  jDegreeLabel.setVisible(true);
                  jLabelAlphaRechts.setVisible(true);
                  jTextFieldAlphaRechts.setVisible(true);
                  jDegreeRightLabel.setVisible(true);
                  break;
                case ItemEvent.DESELECTED:      
                  jLabelAlphaLinks.setVisible(false);
                  jTextFieldAlphaLinks.setVisible(false);
                  jDegreeLabel.setVisible(false);
                  jLabelAlphaRechts.setVisible(false);
                  jTextFieldAlphaRechts.setVisible(false);
                  jDegreeRightLabel.setVisible(false);
                  break;
              }            
            }
          });
      jRadioButtonAngle.addFocusListener(
          new FocusAdapter(){
            // Focusing the mode button shows the angle picture and the general angle help.
            public void focusGained(FocusEvent e) { 
              getImageComponent().setImage("/de/milavik/dolores2/images/pictures/szq-alpha.jpg");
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
    // Not selected at creation. It becomes selected only through initComponents, when Data is in
    // length mode, or by the user.
    if (jRadioButtonLength == null) {
      jRadioButtonLength = new JRadioButton();
      jRadioButtonLength.setText(LanguageManager.getLabelText("Laenge"));
      jRadioButtonLength.addItemListener(
          new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
              // Toggles all eighteen components of the six length rows on both sides, whatever the
              // asymmetry state. Disabled Rechts rows therefore become visible but stay greyed.
              switch(e.getStateChange()){
                case ItemEvent.SELECTED:      
                  jLabelLivLinks.setVisible(true);
                  jLabelLiLinks.setVisible(true);
                  jLabelLiqLinks.setVisible(true);
                  jTextFieldLivLinks.setVisible(true);
                  jTextFieldLiLinks.setVisible(true);
                  jTextFieldLiqLinks.setVisible(true);
                  jLabelcmLeft1.setVisible(true);
                  jLabelcmLeft2.setVisible(true);
                  jLabelcmLeft3.setVisible(true);
                  jLabelLivRechts.setVisible(true);
                  jLabelLiRechts.setVisible(true);
                  jLabelLiqRechts.setVisible(true);
                  jTextFieldLivRechts.setVisible(true);
                  jTextFieldLiRechts.setVisible(true);
                  jTextFieldLiqRechts.setVisible(true);
                  jLabelcmRight1.setVisible(true);
                  jLabelcmRight2.setVisible(true);
                  jLabelcmRight3.setVisible(true);
                  break;
                case ItemEvent.DESELECTED:      
                  jLabelLivLinks.setVisible(false);
                  jLabelLiLinks.setVisible(false);
                  jLabelLiqLinks.setVisible(false);
                  jTextFieldLivLinks.setVisible(false);
                  jTextFieldLiLinks.setVisible(false);
                  jTextFieldLiqLinks.setVisible(false);
                  jLabelcmLeft1.setVisible(false);
                  jLabelcmLeft2.setVisible(false);
                  jLabelcmLeft3.setVisible(false);
                  jLabelLivRechts.setVisible(false);
                  jLabelLiRechts.setVisible(false);
                  jLabelLiqRechts.setVisible(false);
                  jTextFieldLivRechts.setVisible(false);
                  jTextFieldLiRechts.setVisible(false);
                  jTextFieldLiqRechts.setVisible(false);
                  jLabelcmRight1.setVisible(false);
                  jLabelcmRight2.setVisible(false);
                  jLabelcmRight3.setVisible(false);
                  break;
              }              
            }
          });
      jRadioButtonLength.addFocusListener(
          new FocusAdapter(){
            // Focusing the length button shows the Liv picture and the general length help.
            public void focusGained(FocusEvent e) { 
              getImageComponent().setImage("/de/milavik/dolores2/images/pictures/szq-liv.jpg");
              getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLaenge"));
            }            
          });
    }
    return jRadioButtonLength;
  }

  /**
   * This method initializes jTextFieldAlphaRechts
   *  
   * @return javax.swing.JFormattedTextField  
   */
  private JFormattedTextField getJTextFieldAlphaRechts() {
    if (jTextFieldAlphaRechts == null) {
      // Uses the same NumberFormatter and (0, 90] colouring as the Links angle. It has no caret
      // listener and no picture change, because in symmetric mode it is disabled and only receives
      // copies.
      jTextFieldAlphaRechts = new JFormattedTextField(new NumberFormatter());
      jTextFieldAlphaRechts.setColumns(10);
      jTextFieldAlphaRechts.setHorizontalAlignment(SwingConstants.RIGHT);
      jTextFieldAlphaRechts.setValue(new Double(Data.getAlphaRechts()));
      jTextFieldAlphaRechts.addFocusListener(
          new FocusAdapter() {
            public void focusGained(FocusEvent e) { 
              if(jTextFieldAlphaRechts.getText().equals("0")){ 
                jTextFieldAlphaRechts.setText("");
              }
            }
            // Empty text is committed as 0 and shown light red. This matches the range check
            // verify applies while the box is ticked.
            public void focusLost(FocusEvent e) {
              try{
                if(jTextFieldAlphaRechts.getText().equals("")){
                  jTextFieldAlphaRechts.setValue(0);
                }
                jTextFieldAlphaRechts.commitEdit();
                if(((Number)jTextFieldAlphaRechts.getValue()).doubleValue()<=0
                    || ((Number)jTextFieldAlphaRechts.getValue()).doubleValue()>90){
                  jTextFieldAlphaRechts.setBackground(Utilities.LIGHT_RED);
                }
                else{
                  jTextFieldAlphaRechts.setBackground(Color.WHITE);
                }
              }
              catch(ParseException ex){
                new ExceptionDialog(ex);
              }
            }     
          });
    }
    return jTextFieldAlphaRechts;
  }

  /**
   * This method initializes jTextFieldLiRechts
   *  
   * @return javax.swing.JFormattedTextField  
   */
  private JFormattedTextField getJTextFieldLiRechts() {
    if (jTextFieldLiRechts == null) {
      // Has no listeners. Its value comes from jTextFieldLiRechtsUpdate or, in symmetric mode,
      // from the Links Li caret listener and the checkbox handler.
      jTextFieldLiRechts = new JFormattedTextField(Integer.valueOf(0));
      jTextFieldLiRechts.setColumns(10);
      jTextFieldLiRechts.setHorizontalAlignment(SwingConstants.RIGHT);
      jTextFieldLiRechts.setVisible(false);
      jTextFieldLiRechts.setEnabled(false);
      jTextFieldLiRechts.setBackground(SystemColor.control);
      jTextFieldLiRechts.setText(String.valueOf(Data.getLiRechts()));
    }
    return jTextFieldLiRechts;
  }
  
  /**
   * Mirrors jTextFieldLiLinksUpdate for the Rechts side. It is called when Rechts Liv or Liq loses
   * focus: Li is set to 0 and marked light red if either value is zero or below, and otherwise set
   * from Utilities.hyp.
   */
  private void jTextFieldLiRechtsUpdate(){
    if(((Number)jTextFieldLiqRechts.getValue()).doubleValue()<=0
        || ((Number)jTextFieldLivRechts.getValue()).doubleValue()<=0){
      jTextFieldLiRechts.setValue(0);
      jTextFieldLiRechts.setBackground(Utilities.LIGHT_RED);
    }
    else{
      jTextFieldLiRechts.setValue(Utilities.hyp(((Number)jTextFieldLiqRechts.getValue()).doubleValue(), ((Number)jTextFieldLivRechts.getValue()).doubleValue()));
      jTextFieldLiRechts.setBackground(SystemColor.control);
    }
  }

  /**
   * This method initializes jTextFieldLivRechts
   *  
   * @return javax.swing.JFormattedTextField  
   */
  private JFormattedTextField getJTextFieldLivRechts() {
    if (jTextFieldLivRechts == null) {
      // Has no caret listener, so Rechts values never flow back into the Links fields.
      jTextFieldLivRechts = new JFormattedTextField(Integer.valueOf(0));
      jTextFieldLivRechts.setColumns(10);
      jTextFieldLivRechts.setHorizontalAlignment(SwingConstants.RIGHT);
      jTextFieldLivRechts.setVisible(false);
      jTextFieldLivRechts.setText(String.valueOf(Data.getLivRechts()));
      jTextFieldLivRechts.addFocusListener(
          new FocusAdapter() {
            // Blank text becomes 0, then the committed value is coloured by the above-zero rule.
            // The Rechts Li is recomputed afterwards, even if the commit failed.
            public void focusLost(FocusEvent e) {
              try{
                if(jTextFieldLivRechts.getText().equals("")){
                  jTextFieldLivRechts.setValue(0);
                }
                jTextFieldLivRechts.commitEdit();
                if(((Number)jTextFieldLivRechts.getValue()).intValue()<=0){
                  jTextFieldLivRechts.setBackground(Utilities.LIGHT_RED);
                }
                else{
                  jTextFieldLivRechts.setBackground(Color.WHITE);
                }
              }
              catch(ParseException ex){
                new ExceptionDialog(ex);
              }
              jTextFieldLiRechtsUpdate();
            }
            
            public void focusGained(FocusEvent e) { 
              if(jTextFieldLivRechts.getText().equals("0")){ 
                jTextFieldLivRechts.setText("");
              }
              getImageComponent().setImage("/de/milavik/dolores2/images/pictures/szq-liv.jpg");
              getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiv"));
            }            
          });
    }
    return jTextFieldLivRechts;
  }

  /**
   * This method initializes jTextFieldLiqRechts
   *  
   * @return javax.swing.JFormattedTextField  
   */
  private JFormattedTextField getJTextFieldLiqRechts() {
    if (jTextFieldLiqRechts == null) {
      // Built like the Rechts Liv field, with the value taken from Data's text and the field
      // hidden until length mode is chosen.
      jTextFieldLiqRechts = new JFormattedTextField(Integer.valueOf(0));
      jTextFieldLiqRechts.setColumns(10);
      jTextFieldLiqRechts.setHorizontalAlignment(SwingConstants.RIGHT);
      jTextFieldLiqRechts.setVisible(false);
      jTextFieldLiqRechts.setText(String.valueOf(Data.getLiqRechts()));
      jTextFieldLiqRechts.addFocusListener(
          new FocusAdapter() {
            // Same blank-to-zero handling and colouring as Rechts Liv, followed by recomputing the
            // Rechts Li.
            public void focusLost(FocusEvent e) {
              try{
                if(jTextFieldLiqRechts.getText().equals("")){
                  jTextFieldLiqRechts.setValue(0);
                }
                jTextFieldLiqRechts.commitEdit();
                if(((Number)jTextFieldLiqRechts.getValue()).intValue()<=0){
                  jTextFieldLiqRechts.setBackground(Utilities.LIGHT_RED);
                }
                else{
                  jTextFieldLiqRechts.setBackground(Color.WHITE);
                }
              }
              catch(ParseException ex){
                new ExceptionDialog(ex);
              }
              jTextFieldLiRechtsUpdate();
            }
            
            public void focusGained(FocusEvent e) { 
              if(jTextFieldLiqRechts.getText().equals("0")){ 
                jTextFieldLiqRechts.setText("");
              }
              getImageComponent().setImage("/de/milavik/dolores2/images/pictures/szq-liq.jpg");
              getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNLiq"));
            }            
          });
    }
    return jTextFieldLiqRechts;
  }

  /**
   * This method initializes jAsyncCheckBox
   *  
   * @return javax.swing.JCheckBox  
   */
  private JCheckBox getJAsyncCheckBox() {
    if (jAsyncCheckBox == null) {
      // Ticked before the listener is added, so no event fires then and the Rechts fields start
      // enabled. The final setSelected from Data fires DESELECTED when the DTO holds symmetric
      // angles, which applies the copying and greying at once.
      jAsyncCheckBox = new JCheckBox();
      jAsyncCheckBox.setText(LanguageManager.getLabelText("AsymmetrischeWinkel"));
      jAsyncCheckBox.setHorizontalTextPosition(SwingConstants.TRAILING);
      jAsyncCheckBox.setSelected(true);
      jAsyncCheckBox.addItemListener(
          new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
              switch(e.getStateChange()){
                case ItemEvent.SELECTED:      
                  // Re-enables the typed Rechts fields with a white background. The Rechts Li
                  // field, its label and its first unit label stay disabled, since Li is computed.
                  jLabelAlphaRechts.setEnabled(true);
                  jTextFieldAlphaRechts.setEnabled(true);
                  jTextFieldAlphaRechts.setBackground(Color.WHITE);
                  jDegreeRightLabel.setEnabled(true);
                  jLabelLivRechts.setEnabled(true);
                  jLabelLiqRechts.setEnabled(true);
                  jTextFieldLivRechts.setEnabled(true);
                  jTextFieldLivRechts.setBackground(Color.WHITE);
                  jTextFieldLiqRechts.setEnabled(true);
                  jTextFieldLiqRechts.setBackground(Color.WHITE);
                  jLabelcmRight2.setEnabled(true);
                  jLabelcmRight3.setEnabled(true);
                  break;
                case ItemEvent.DESELECTED:  
                  // Disables the Rechts inputs and copies the Links side over: the angle by value,
                  // the three lengths by text. The copied length texts become values only at a
                  // later commit, for example in save.
                  jLabelAlphaRechts.setEnabled(false);
                  jTextFieldAlphaRechts.setEnabled(false);
                  jTextFieldAlphaRechts.setValue(jTextFieldAlphaLinks.getValue());
                  jTextFieldAlphaRechts.setBackground(SystemColor.control);                  
                  jDegreeRightLabel.setEnabled(false);
                  jLabelLivRechts.setEnabled(false);
                  jLabelLiRechts.setEnabled(false);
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
                  jLabelcmRight1.setEnabled(false);
                  jLabelcmRight2.setEnabled(false);
                  jLabelcmRight3.setEnabled(false);
                  break;
              }            
            }
          });
      jAsyncCheckBox.setSelected(Data.isWinkelAsymmetrisch());
    }
    return jAsyncCheckBox;
  }

  @Override
  public MessagePanel getMessagePanel() {
    // Lazy fallback. The constructor already creates the panel, so this normally returns the
    // instance that verify fills.
    if(messagePanel == null){
      messagePanel = new MessagePanel();
    }
    return messagePanel;
  }
}
