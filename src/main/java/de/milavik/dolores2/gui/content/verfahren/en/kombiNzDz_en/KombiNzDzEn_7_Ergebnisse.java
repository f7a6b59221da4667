/*
 * Builds the last step of a combined lashing procedure that mixes two methods, labelled
 * Niederzurren and Diagonalzurren in the UI, and shows the results of both. The user enters the
 * STF force, the number of Niederzurren lashings and the number of Diagonalzurren pairs, then
 * presses the calculate button. save copies those inputs into the shared SicherungDTO. calculate
 * passes that DTO to KombiNzDzEn.berechne, writes the returned values into the summary and detail
 * labels, and stores them back in the DTO. Each time the panel becomes visible, reset clears the
 * inputs, saves the zeros and blanks the result labels, so a previous run is not shown again.
 */
package de.milavik.dolores2.gui.content.verfahren.en.kombiNzDz_en;

import de.milavik.dolores2.Berechnungsmethoden.En.KombiNzDzEn;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.gui.components.DocumentationComponent;
import de.milavik.dolores2.gui.components.ImageComponent;
import de.milavik.dolores2.gui.components.MessagePanel;
import de.milavik.dolores2.gui.content.verfahren.VerfahrensStep;
import de.milavik.dolores2.gui.util.ExceptionDialog;
import de.milavik.dolores2.lang.LanguageManager;
import de.milavik.dolores2.util.RegUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.ParseException;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Wizard step that owns every input field, result label and layout panel of the results page. All
 * of them are built lazily by the getJ... methods, starting from initialize.
 */
public class KombiNzDzEn_7_Ergebnisse extends VerfahrensStep
{
  private static final long serialVersionUID = 1L;
  private JPanel jPanelEingabeDiagonalzurren = null;
  private ImageComponent jPicturePanel = null;
  private DocumentationComponent jDocPanel = null;
  /**
   * DTO shared with the rest of the wizard. save writes into it, berechne reads from it, and
   * calculate stores the computed R value and the result array back into it.
   */
  private SicherungDTO Data = null;
  private JPanel jPanelErgebnisseDiagonalzurren = null;
  private JPanel jContentPanel = null;
  private JLabel jAnzahlDzLabel = null;
  private JFormattedTextField jTextFieldAnzahlDz = null;
  private MessagePanel messagePanel = null;
  /**
   * Array returned by berechne. calculate reads index 0 as the Niederzurren value list and index 1
   * as the Diagonalzurren value list.
   */
  private ArrayList[] Ergebnisse = null;
  /**
   * Niederzurren values from berechne. calculate casts entries 0 to 4 to Double, so the list must
   * hold at least five Double objects.
   */
  private ArrayList ErgebnisNz = null;
  /**
   * Diagonalzurren values from berechne. Entry 0 is read as r, and entries 1 to 5 fill the detail
   * labels, so the list needs at least six Double objects.
   */
  private ArrayList ErgebnisDz = null;
  private JPanel jPanelEingabeNiederzurren = null;
  private JPanel jPanelErgebnisseNiederzurren = null;
  private JLabel jLabelSTF = null;
  private JFormattedTextField jTextFieldSTF = null;
  private JLabel jLabel_daN = null;
  private JLabel jLabelAnzahlNz = null;
  private JFormattedTextField jTextFieldAnzahlNz = null;
  private JButton jButtonCalculate = null;
  private JLabel jLabelErgebnisNz = null;

  private JPanel jPanelDetailsNz = null;
  private JLabel jLabelDetails1NzLabel = null;
  private JLabel jLabelDetails1NzResult = null;
  private JLabel jLabelDetails2NzLabel = null;
  private JLabel jLabelDetails2NzResult = null;
  private JLabel jLabelDetails3NzLabel = null;
  private JLabel jLabelDetails3NzResult = null;
  private JLabel jLabelDetails4NzLabel = null;
  private JLabel jLabelDetails4NzResult = null;
  private JLabel jLabelDetails5NzLabel = null;
  private JLabel jLabelDetails5NzResult = null;

  private JLabel jLabelErgebnisDz = null;

  private JPanel jPanelDetailsDz = null;
  /**
   * Heading label for a detail panel. Both getJPanelDetailsDz and getJPanelDetailsNz assign a new
   * label to this one field. Because the Niederzurren panel is built last, the field finally
   * refers to its hidden label, and the Diagonalzurren heading stays reachable only through its
   * panel.
   */
  private JLabel jLabelDetailsGesamt1 = null;
  private JLabel jLabelDetails1DzLabel = null;
  private JLabel jLabelDetails1DzResult = null;
  private JLabel jLabelDetails2DzLabel = null;
  private JLabel jLabelDetails2DzResult = null;
  private JLabel jLabelDetails3DzLabel = null;
  private JLabel jLabelDetails3DzResult = null;
  private JLabel jLabelDetails4DzLabel = null;
  private JLabel jLabelDetails4DzResult = null;
  private JLabel jLabelDetails5DzLabel = null;
  private JLabel jLabelDetails5DzResult = null;
  /**
   * Formatted detail results handed to the DTO. calculate writes odd slots 1, 3, 5, 7 and 9 with
   * Niederzurren values and even slots 2 to 10 with Diagonalzurren values. Slots 0 and 11 are not
   * written here. The same array object is passed to setResult on every run.
   */
  private String[] result = new String[12];
  /**
   * Creates the result step for the given data
   */
  public KombiNzDzEn_7_Ergebnisse(SicherungDTO data)
  {
    super();
    this.Data = data;
    // The message panel is created here, so getMessagePanel's lazy branch only runs if this field
    // is later set to null.
    messagePanel = new MessagePanel();
    // initialize needs Data to be set before it runs, because the text field getters read their
    // starting values from it.
    initialize();
  }

  /**
   * This method initializes this
   * 
   * @return void
   */
  private void initialize()
  {
    // Lays the page out as a flow with 10 pixel gaps and a single child, the content panel that
    // holds all four sub-panels.
    FlowLayout flowLayout2 = new FlowLayout();
    flowLayout2.setHgap(10);
    flowLayout2.setVgap(10);
    this.setLayout(flowLayout2);
    this.setName(LanguageManager.getLabelText("Ergebnisse")); //$NON-NLS-1$
    this.setSize(new Dimension(320, 450));
    // The step starts hidden. Showing it fires componentShown, and the listener below reacts to
    // that.
    this.setVisible(false);
    this.add(getJContentPanel(), null);

    // Each time the step is shown, reset clears the old inputs and results. It also saves zeros
    // into Data, so values left in the DTO from earlier are overwritten as soon as the page
    // appears.
    this.addComponentListener(new ComponentAdapter()
    {
      public void componentShown(ComponentEvent e)
      {
        reset();
      }

    });
  }

  /**
   * This method initializes jPanelEingabeDiagonalzurren
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanelEingabeDiagonalzurren()
  {
    // Builds the Diagonalzurren input box: one label and the pair count field in row 0, both
    // anchored west with 5/10 pixel insets.
    if (jPanelEingabeDiagonalzurren == null)
    {
      GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
      gridBagConstraints12.gridx = 0;
      gridBagConstraints12.gridy = 0;
      gridBagConstraints12.anchor =
        java.awt.GridBagConstraints.WEST;
      gridBagConstraints12.insets = new java.awt.Insets(5, 10, 5, 10);
      GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
      gridBagConstraints13.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints13.gridx = 1;
      gridBagConstraints13.gridy = 0;
      gridBagConstraints13.anchor =
        java.awt.GridBagConstraints.WEST;
      gridBagConstraints13.insets = new java.awt.Insets(5, 10, 5, 10);
      gridBagConstraints13.weightx = 0.0;
      jAnzahlDzLabel = new JLabel();
      jAnzahlDzLabel.setText(LanguageManager.getLabelText("AnzahlZurrmittelpaare")); //$NON-NLS-1$
      jPanelEingabeDiagonalzurren = new JPanel();
      jPanelEingabeDiagonalzurren.setLayout(new GridBagLayout());
      // Titled border in bold 12 point Dialog with a dark grey title. The same style is used for
      // all four section panels.
      jPanelEingabeDiagonalzurren
        .setBorder(BorderFactory.createTitledBorder(null, LanguageManager
          .getLabelText("EingabeDiagonalzurren"),
          TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
          new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51))); //$NON-NLS-1$
      jPanelEingabeDiagonalzurren.add(jAnzahlDzLabel, gridBagConstraints12);
      jPanelEingabeDiagonalzurren
        .add(getJTextFieldAnzahlDz(), gridBagConstraints13);

    }
    return jPanelEingabeDiagonalzurren;
  }

  /**
   * This method initializes jPanelEingabeNiederzurren
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanelEingabeNiederzurren()
  {
    // Builds the Niederzurren input box. Row 0 holds the STF label, the STF field and the daN unit
    // label. Row 1 holds the lashing count label in column 0, its field in column 1 and the
    // calculate button in column 2, anchored east.
    if (jPanelEingabeNiederzurren == null)
    {
      GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
      // Constraints for the calculate button at column 2, row 1, which puts it on the same row as
      // the lashing count field.
      gridBagConstraints14.gridx = 2;
      gridBagConstraints14.insets = new java.awt.Insets(5, 10, 5, 10);
      gridBagConstraints14.anchor =
        java.awt.GridBagConstraints.EAST;
      gridBagConstraints14.gridy = 1;
      GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
      gridBagConstraints11.fill = java.awt.GridBagConstraints.VERTICAL;
      gridBagConstraints11.gridx = 1;
      gridBagConstraints11.gridy = 1;
      gridBagConstraints11.insets = new java.awt.Insets(5, 10, 5, 10);
      gridBagConstraints11.weightx = 1.0D;
      GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
      gridBagConstraints10.insets = new java.awt.Insets(5, 10, 5, 10);
      gridBagConstraints10.gridx = 0;
      gridBagConstraints10.anchor =
        java.awt.GridBagConstraints.WEST;
      gridBagConstraints10.gridy = 1;
      jLabelAnzahlNz = new JLabel();
      jLabelAnzahlNz.setText(LanguageManager.getLabelText("AnzahlZurrmittel")); //$NON-NLS-1$
      // The STF label and the daN label both use relative placement, so where they land depends on
      // the order of the add calls below. Changing that order moves them.
      GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
      gridBagConstraints9.insets = new java.awt.Insets(5, 10, 5, 10);
      gridBagConstraints9.anchor =
        java.awt.GridBagConstraints.WEST;
      GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
      gridBagConstraints8.insets = new java.awt.Insets(5, 10, 5, 10);
      gridBagConstraints8.anchor =
        java.awt.GridBagConstraints.WEST;
      jLabel_daN = new JLabel();
      jLabel_daN.setText("daN"); //$NON-NLS-1$
      jLabel_daN.setHorizontalAlignment(SwingConstants.LEFT);
      // Constraints for the STF field: explicit column 1, row 0, centred, with weightx 1.0 so the
      // column takes the spare width.
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints2.gridy = 0;
      gridBagConstraints2.weightx = 1.0D;
      gridBagConstraints2.anchor =
        java.awt.GridBagConstraints.CENTER;
      gridBagConstraints2.insets = new java.awt.Insets(5, 10, 5, 10);
      gridBagConstraints2.gridx = 1;
      jLabelSTF = new JLabel();
      jLabelSTF.setText(LanguageManager.getLabelText("STFVorspannkraft")); //$NON-NLS-1$
      jPanelEingabeNiederzurren = new JPanel();
      jPanelEingabeNiederzurren.setLayout(new GridBagLayout());
      jPanelEingabeNiederzurren
        .setBorder(BorderFactory.createTitledBorder(null, LanguageManager
          .getLabelText("EingabeNiederzurren"),
          TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
          new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51))); //$NON-NLS-1$
      jPanelEingabeNiederzurren.add(jLabelSTF, gridBagConstraints8);
      jPanelEingabeNiederzurren.add(getJTextFieldSTF(), gridBagConstraints2);
      jPanelEingabeNiederzurren.add(jLabel_daN, gridBagConstraints9);
      jPanelEingabeNiederzurren.add(jLabelAnzahlNz, gridBagConstraints10);
      jPanelEingabeNiederzurren
        .add(getJTextFieldAnzahlNz(), gridBagConstraints11);
      jPanelEingabeNiederzurren.add(getJButtonCalculate(), gridBagConstraints14);
    }
    return jPanelEingabeNiederzurren;
  }

  /**
   * The step is its own input panel, so the wizard shows this component directly.
   */
  public JPanel getInputPanel()
  {
    return this;
  }

  /**
   * No input check happens at this step: verify accepts whatever has been entered.
   */
  public boolean verify()
  {
    return true;
  }

  /**
   * Lazily loads the picture shown beside this step from a classpath resource and reuses it on
   * later calls.
   */
  public ImageComponent getImageComponent()
  {
    if (jPicturePanel == null)
    {
      jPicturePanel =
        new ImageComponent(
          "/de/milavik/dolores2/images/pictures/kombi.jpg"); //$NON-NLS-1$
    }
    return jPicturePanel;
  }

  /**
   * Lazily creates the documentation component and fills it with the localized text for the
   * combined results page.
   */
  public DocumentationComponent getDocumentationPanel()
  {
    if (jDocPanel == null)
    {
      jDocPanel = new DocumentationComponent();
      // This nested call does not recurse again, because jDocPanel was assigned on the line above,
      // so it returns the new component to set the text on.
      this.getDocumentationPanel().setText(
        LanguageManager.getDocumentationText("DCKombiErgebnisse")); //$NON-NLS-1$
    }
    return jDocPanel;
  }

  /**
   * This metod save all input on the input panel
   */
  public void save()
  {
    // Commits and copies the three inputs into Data in a fixed order: pair count, STF force, then
    // lashing count. Every value is truncated to int with intValue.
    try
    {
      // get information from jTextFieldAnzahlDz
      jTextFieldAnzahlDz.commitEdit();
      // The pair count goes into setAnzahlZurrmittel. The STF field's value is also read back as
      // an int, so a fractional value would lose its fraction here.
      this.Data.setAnzahlZurrmittel(((Number) jTextFieldAnzahlDz.getValue())
        .intValue());

      // get information from jTextFieldSTF
      jTextFieldSTF.commitEdit();
      this.Data.setVorspannkraft(((Number) jTextFieldSTF.getValue()).intValue());

      // get information from jTextFieldAnzahlNz
      jTextFieldAnzahlNz.commitEdit();
      this.Data.setAnzahlZurrmittelNz(((Number) jTextFieldAnzahlNz.getValue())
        .intValue());
    }

    catch (ParseException e)
    {
      new ExceptionDialog(e);
    }

  }

  /**
   * This method initializes jPanelErgebnisseDiagonalzurren
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanelErgebnisseDiagonalzurren()
  {
    // Builds the Diagonalzurren result box on a light green background: the summary label in row 0
    // and the detail table in row 1. Until reset or calculate replaces it, the summary shows the
    // not-registered text in dark red.
    if (jPanelErgebnisseDiagonalzurren == null)
    {
      GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
      gridBagConstraints15.gridx = 0;
      gridBagConstraints15.gridy = 1;
      GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
      gridBagConstraints5.gridx = 0;
      gridBagConstraints5.gridy = 0;
      jLabelErgebnisDz = new JLabel();
      jLabelErgebnisDz.setFont(new Font("Dialog", Font.PLAIN, 14));
      jLabelErgebnisDz.setText("JLabel"); //$NON-NLS-1$
      jLabelErgebnisDz.setText(LanguageManager.getLabelText("NichtRegistriert")); //$NON-NLS-1$
      jLabelErgebnisDz.setForeground(new Color(153, 0, 0));
      jPanelErgebnisseDiagonalzurren = new JPanel();
      jPanelErgebnisseDiagonalzurren.setLayout(new GridBagLayout());
      jPanelErgebnisseDiagonalzurren.setBorder(BorderFactory.createTitledBorder(
        null, LanguageManager.getLabelText("ErgebnisseDiagonalzurren"),
        TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
        new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51))); //$NON-NLS-1$
      // Both result boxes use this green, while the detail tables inside them use light blue.
      jPanelErgebnisseDiagonalzurren.setBackground(new Color(204, 255, 204));
      jPanelErgebnisseDiagonalzurren.add(jLabelErgebnisDz, gridBagConstraints5);
      jPanelErgebnisseDiagonalzurren.add(
        getJPanelDetailsDz(),
        gridBagConstraints15);
    }
    return jPanelErgebnisseDiagonalzurren;
  }

  /**
   * This method initializes jPanelErgebnisseNiederzurren
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanelErgebnisseNiederzurren()
  {
    // Same structure as the Diagonalzurren result box, but holding the Niederzurren summary label
    // and detail table.
    if (jPanelErgebnisseNiederzurren == null)
    {
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 1;
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 0;
      jLabelErgebnisNz = new JLabel();
      jLabelErgebnisNz.setFont(new Font("Dialog", Font.PLAIN, 14));
      jLabelErgebnisNz.setText("JLabel"); //$NON-NLS-1$
      jLabelErgebnisNz.setText(LanguageManager.getLabelText("NichtRegistriert")); //$NON-NLS-1$
      jLabelErgebnisNz.setForeground(new Color(153, 0, 0));
      jPanelErgebnisseNiederzurren = new JPanel();
      jPanelErgebnisseNiederzurren.setLayout(new GridBagLayout());
      jPanelErgebnisseNiederzurren.setBorder(BorderFactory.createTitledBorder(
        null, LanguageManager.getLabelText("ErgebnisseNiederzurren"),
        TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
        new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51))); //$NON-NLS-1$
      jPanelErgebnisseNiederzurren.setBackground(new Color(204, 255, 204));
      jPanelErgebnisseNiederzurren.add(jLabelErgebnisNz, gridBagConstraints);
      jPanelErgebnisseNiederzurren.add(
        getJPanelDetailsNz(),
        gridBagConstraints1);
    }
    return jPanelErgebnisseNiederzurren;
  }

  /**
   * This method initializes jContentPanel
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPanel()
  {
    // Stacks the four section panels in one column, each filling the width with a 15 pixel top
    // inset. Display order comes from gridy, not from add order: Niederzurren input (row 0),
    // Niederzurren results (row 1), Diagonalzurren input (row 2), Diagonalzurren results (row 4).
    if (jContentPanel == null)
    {
      GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
      gridBagConstraints6.gridx = 0;
      gridBagConstraints6.gridy = 0;
      gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints6.insets = new java.awt.Insets(15, 0, 0, 0);
      gridBagConstraints6.anchor =
        java.awt.GridBagConstraints.WEST;
      GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
      gridBagConstraints7.insets = new java.awt.Insets(15, 0, 0, 0);
      gridBagConstraints7.gridx = 0;
      gridBagConstraints7.gridy = 1;
      gridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints7.anchor =
        java.awt.GridBagConstraints.WEST;
      GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
      gridBagConstraints4.gridx = 0;
      gridBagConstraints4.gridy = 2;
      gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints4.insets = new java.awt.Insets(15, 0, 0, 0);
      gridBagConstraints4.anchor =
        java.awt.GridBagConstraints.WEST;
      GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      gridBagConstraints3.insets = new java.awt.Insets(15, 0, 0, 0);
      gridBagConstraints3.gridx = 0;
      gridBagConstraints3.gridy = 4;
      gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints3.anchor =
        java.awt.GridBagConstraints.WEST;
      jContentPanel = new JPanel();
      jContentPanel.setLayout(new GridBagLayout());
      // The Diagonalzurren panels are added first, so their detail panel is built before the
      // Niederzurren one, which decides the final target of jLabelDetailsGesamt1.
      jContentPanel.add(getJPanelEingabeDiagonalzurren(), gridBagConstraints4);
      jContentPanel.add(
        getJPanelErgebnisseDiagonalzurren(),
        gridBagConstraints3);
      jContentPanel.add(getJPanelEingabeNiederzurren(), gridBagConstraints6);
      jContentPanel.add(getJPanelErgebnisseNiederzurren(), gridBagConstraints7);
    }
    return jContentPanel;
  }

  /**
   * This method initializes jTextFieldAnzahlDz
   * 
   * @return javax.swing.JFormattedTextField
   */
  private JFormattedTextField getJTextFieldAnzahlDz()
  {
    // Creates the pair count field. The Integer.valueOf(0) start value gives it an integer
    // formatter, and its text is then set from the count already stored in Data.
    if (jTextFieldAnzahlDz == null)
    {
      jTextFieldAnzahlDz = new JFormattedTextField(Integer.valueOf(0));
      jTextFieldAnzahlDz.setColumns(10);
      jTextFieldAnzahlDz.setHorizontalAlignment(SwingConstants.RIGHT);
      jTextFieldAnzahlDz.setValue(this.Data.getAnzahlZurrmittel());
      jTextFieldAnzahlDz.addFocusListener(new FocusAdapter()
      {
        public void focusLost(FocusEvent e)
        {
          // When focus leaves the field, a warning dialog appears if the text is exactly "1". Any
          // other text, such as "01" or " 1", shows no warning.
          if (jTextFieldAnzahlDz.getText().equals("1")) //$NON-NLS-1$
          {
            JOptionPane.showMessageDialog(
              null,
              LanguageManager.getLabelText("NurEinZurrmittelpaar"), //$NON-NLS-1$
              "Dolores 2 " + LanguageManager.getLabelText("Warnung"), //$NON-NLS-1$ //$NON-NLS-2$
              JOptionPane.WARNING_MESSAGE);
          }
        }
      });
    }
    return jTextFieldAnzahlDz;
  }

  /**
   * Runs the combined calculation and displays it. Data is saved first so berechne sees the
   * current inputs. The result texts are built and copied into result and Data, and the inputs are
   * saved once more at the end.
   */
  private void calculate()
  {
    this.save();
    // Only berechne computes the values. The rest of this method formats what it returns.
    Ergebnisse = KombiNzDzEn.berechne(this.Data);

    // These values are read again from the fields instead of from Data, so they must already have
    // been committed by the save call above.
    double stf = ((Number) jTextFieldSTF.getValue()).doubleValue();
    int anzahlNz = ((Number) jTextFieldAnzahlNz.getValue()).intValue();

    ErgebnisNz = (ArrayList) Ergebnisse[0];
    // Builds a three-line HTML summary from localized fragments, the lashing count and the STF
    // force rounded up. For example, an STF value of 2500.0 shows 2500, and 2500.2 would show
    // 2501.
    jLabelErgebnisNz.setText("<html><p>" + LanguageManager.getLabelText("KombiErgebnis1") + " " + anzahlNz + " " + LanguageManager.getLabelText("KombiErgebnis2") + "<p>" + LanguageManager.getLabelText("NzErgebnis3") + " " + (int) Math.ceil(stf) + " " + LanguageManager.getLabelText("KombiErgebnis3") + "<p>" + LanguageManager.getLabelText("KombiErgebnis4") + "<p><p>" + "</html>"); //$NON-NLS-1$

    // Each detail value is rounded up to a whole number with Math.ceil and followed by the daN
    // unit. For example, 123.2 becomes "124 daN" and 123.0 stays "123 daN". Rows 1 to 5 map to
    // list entries 0 to 4.
    jLabelDetails1NzResult.setText(Integer.toString((int) Math.ceil(((Double) ErgebnisNz.get(0)).doubleValue())) + " daN"); //$NON-NLS-1$
    jLabelDetails2NzResult.setText(Integer.toString((int) Math.ceil(((Double) ErgebnisNz.get(1)).doubleValue())) + " daN"); //$NON-NLS-1$
    jLabelDetails3NzResult.setText(Integer.toString((int) Math.ceil(((Double) ErgebnisNz.get(2)).doubleValue())) + " daN"); //$NON-NLS-1$
    jLabelDetails4NzResult.setText(Integer.toString((int) Math.ceil(((Double) ErgebnisNz.get(3)).doubleValue())) + " daN"); //$NON-NLS-1$
    jLabelDetails5NzResult.setText(Integer.toString((int) Math.ceil(((Double) ErgebnisNz.get(4)).doubleValue())) + " daN"); //$NON-NLS-1$
    // The displayed texts themselves, unit included, are what get stored in the odd slots of
    // result.
    result[1] = this.jLabelDetails1NzResult.getText();
    result[3] = this.jLabelDetails2NzResult.getText();
    result[5] = this.jLabelDetails3NzResult.getText();
    result[7] = this.jLabelDetails4NzResult.getText();
    result[9] = this.jLabelDetails5NzResult.getText();
    
    // Entry 0 of the Diagonalzurren list is r. It is divided across the pairs for the summary and
    // later stored in Data.
    ErgebnisDz = (ArrayList) Ergebnisse[1];
    int anzahlDz = ((Number) jTextFieldAnzahlDz.getValue()).intValue();
    final double r = ((Double) ErgebnisDz.get(0)).doubleValue();
    // The summary shows the pair count, twice that count as the number of lashings, and r per pair
    // rounded up. For example, anzahlDz 3 and r 1000.0 give 6 lashings and ceil(333.33) = 334. A
    // count of 0 or less prints "-" instead, which avoids dividing by zero.
    jLabelErgebnisDz.setText("<html><p>" + LanguageManager.getLabelText("NzErgebnis1") + " " + anzahlDz + " " + LanguageManager.getLabelText("DzErgebnis1") + (anzahlDz * 2) + " " + LanguageManager.getLabelText("Zurrmittel") + ")<p>" + LanguageManager.getLabelText("DzErgebnis2") + " " + (anzahlDz > 0 ? Integer.toString((int)Math.ceil((r/anzahlDz))) : "-") + " " + LanguageManager.getLabelText("DzErgebnis3") + "<p>" + LanguageManager.getLabelText("erforderlich") + ".<p><p>" + "</html>"); //$NON-NLS-1$


    // The Diagonalzurren detail rows take list entries 1 to 5, one index higher than the
    // Niederzurren rows, because entry 0 holds r.
    jLabelDetails1DzResult.setText(Integer.toString((int) Math.ceil(((Double) ErgebnisDz.get(1)).doubleValue())) + " daN"); //$NON-NLS-1$
    jLabelDetails2DzResult.setText(Integer.toString((int) Math.ceil(((Double) ErgebnisDz.get(2)).doubleValue())) + " daN"); //$NON-NLS-1$
    jLabelDetails3DzResult.setText(Integer.toString((int) Math.ceil(((Double) ErgebnisDz.get(3)).doubleValue())) + " daN"); //$NON-NLS-1$
    jLabelDetails4DzResult.setText(Integer.toString((int) Math.ceil(((Double) ErgebnisDz.get(4)).doubleValue())) + " daN"); //$NON-NLS-1$
    jLabelDetails5DzResult.setText(Integer.toString((int) Math.ceil(((Double) ErgebnisDz.get(5)).doubleValue())) + " daN"); //$NON-NLS-1$
    
    // R is stored in Data. The button handler calls calculate twice, so the second berechne call
    // sees the R and result values written by the first.
    this.Data.setR(r);
    result[2] = this.jLabelDetails1DzResult.getText();
    result[4] = this.jLabelDetails2DzResult.getText();
    result[6] = this.jLabelDetails3DzResult.getText();
    result[8] = this.jLabelDetails4DzResult.getText();
    result[10] = this.jLabelDetails5DzResult.getText();
    
    // Hands the shared result array to Data once both halves are filled.
    this.Data.setResult(result);
    // A second save re-commits the three fields, so Data matches what is on screen after the
    // labels change.
    this.save();
  }

  /*
   * (non-Javadoc)
   * 
   * @see de.milavik.dolores2.gui.content.verfahren.VerfahrensStep#getMessagePanel()
   */
  public MessagePanel getMessagePanel()
  {
    // Returns the message panel built in the constructor. The fallback only creates a new one if
    // the field is null.
    if (messagePanel == null)
    {
      messagePanel = new MessagePanel();
    }
    return messagePanel;
  }

  /**
   * This method initializes jTextFieldSTF
   * 
   * @return javax.swing.JFormattedTextField
   */
  private JFormattedTextField getJTextFieldSTF()
  {
    // Creates the STF field with an integer formatter and a fixed 114x20 preferred size, then
    // fills it from the stored force in Data.
    if (jTextFieldSTF == null)
    {
      jTextFieldSTF = new JFormattedTextField(Integer.valueOf(0));
      jTextFieldSTF.setColumns(10);
      jTextFieldSTF.setPreferredSize(new java.awt.Dimension(114, 20));
      jTextFieldSTF.setHorizontalAlignment(SwingConstants.RIGHT);
      jTextFieldSTF.setValue(this.Data.getVorspannkraft());
      jTextFieldSTF.addFocusListener(new FocusAdapter()
      {
        public void focusGained(FocusEvent e)
        {
          // Clears a lone "0" when focus arrives, so typing replaces it instead of adding to it.
          // If the field is left empty, JFormattedTextField's default commit-or-revert behaviour
          // restores the last valid value when focus leaves.
          if (jTextFieldSTF.getText().equals("0")) //$NON-NLS-1$
          {
            jTextFieldSTF.setText(""); //$NON-NLS-1$
          }
        }
      });
    }
    return jTextFieldSTF;
  }

  /**
   * This method initializes jTextFieldAnzahlNz
   * 
   * @return javax.swing.JFormattedTextField
   */
  private JFormattedTextField getJTextFieldAnzahlNz()
  {
    if (jTextFieldAnzahlNz == null)
    {
      // Creates the lashing count field with the same integer formatter and size as the STF field,
      // filled from the stored Niederzurren count in Data.
      jTextFieldAnzahlNz = new javax.swing.JFormattedTextField(Integer.valueOf(0));
      jTextFieldAnzahlNz.setColumns(10);
      jTextFieldAnzahlNz.setPreferredSize(new java.awt.Dimension(114, 20));
      jTextFieldAnzahlNz.setHorizontalAlignment(SwingConstants.RIGHT);
      jTextFieldAnzahlNz.setValue(this.Data.getAnzahlZurrmittelNz());
      jTextFieldAnzahlNz.addFocusListener(new FocusAdapter()
      {
        public void focusLost(FocusEvent e)
        {
          // When focus leaves, a warning that only one lashing is set appears if the text is
          // exactly "1".
          if (jTextFieldAnzahlNz.getText().equals("1")) //$NON-NLS-1$
          {
            JOptionPane.showMessageDialog(
              null,
              LanguageManager.getLabelText("NurEinZurrmittel"), //$NON-NLS-1$
              "Dolores 2 " + LanguageManager.getLabelText("Warnung"), //$NON-NLS-1$ //$NON-NLS-2$
              JOptionPane.WARNING_MESSAGE);
          }
        }

        public void focusGained(FocusEvent e)
        {
          // Like the STF field, a lone "0" is cleared when focus arrives, so a new count can be
          // typed directly.
          if (jTextFieldAnzahlNz.getText().equals("0")) //$NON-NLS-1$
          {
            jTextFieldAnzahlNz.setText(""); //$NON-NLS-1$
          }
        }

      });
    }
    return jTextFieldAnzahlNz;
  }

  /**
   * This method initializes jButtonCalculate
   * 
   * @return javax.swing.JButton
   */
  private JButton getJButtonCalculate()
  {
    if (jButtonCalculate == null)
    {
      jButtonCalculate = new JButton();
      jButtonCalculate.setText(LanguageManager.getLabelText("Berechnen")); //$NON-NLS-1$
      // The button is the only place here that starts calculate. The inputs are saved before the
      // license check, so Data gets the entered values even when no result is computed.
      jButtonCalculate.addActionListener(new java.awt.event.ActionListener()
      {
        public void actionPerformed(java.awt.event.ActionEvent e)
        {
          save();
          // Without a valid license, an information dialog appears and no result labels change.
          if (RegUtil.isValidLicense())
          {
            // Two consecutive runs: the second runs berechne again on Data that already holds the
            // R value and result array stored by the first.
            calculate();
            calculate();
          }
          else
          {
            JOptionPane.showMessageDialog(
              null,
              LanguageManager.getLabelText("NurMitLizenz"), //$NON-NLS-1$
              "Dolores 2 " + LanguageManager.getLabelText("Information"), //$NON-NLS-1$ //$NON-NLS-2$
              JOptionPane.INFORMATION_MESSAGE);
          }
        }
      });
    }
    return jButtonCalculate;
  }

  /**
   * This method initializes jPanelDetailsNz
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanelDetailsNz()
  {
    // Builds the Niederzurren detail table: a heading in row 0, then five rows with a name label
    // on the left and a right-aligned result label on the right.
    if (jPanelDetailsNz == null)
    {
      // This Niederzurren heading is hidden, so only the five value rows show. It also replaces
      // the label this field pointed to after the Diagonalzurren panel was built.
      jLabelDetailsGesamt1 = new JLabel();
      jLabelDetailsGesamt1.setText(LanguageManager.getLabelText("DetailsNzGesamt")); //$NON-NLS-1$
      jLabelDetailsGesamt1.setFont(new Font("Dialog", Font.BOLD, 12));
      jLabelDetailsGesamt1.setVisible(false);

      jLabelDetails1NzResult = new JLabel();
      jLabelDetails1NzResult.setHorizontalAlignment(SwingConstants.RIGHT);
      jLabelDetails1NzLabel = new JLabel();
      jLabelDetails1NzLabel.setText(LanguageManager.getLabelText("LCRutschenVorn") //$NON-NLS-1$
      );
      jLabelDetails2NzResult = new JLabel();
      jLabelDetails2NzResult.setHorizontalAlignment(SwingConstants.RIGHT);
      jLabelDetails2NzLabel = new JLabel();
      jLabelDetails2NzLabel.setText(LanguageManager.getLabelText("LCRutschenQuer") //$NON-NLS-1$
      );
      jLabelDetails3NzResult = new JLabel();
      jLabelDetails3NzResult.setHorizontalAlignment(SwingConstants.RIGHT);
      jLabelDetails3NzLabel = new JLabel();
      jLabelDetails3NzLabel.setText(LanguageManager.getLabelText("LCRutschenHinten") //$NON-NLS-1$
      );
      jLabelDetails4NzResult = new JLabel();
      jLabelDetails4NzResult.setHorizontalAlignment(SwingConstants.RIGHT);
      jLabelDetails4NzLabel = new JLabel();
      jLabelDetails4NzLabel.setText(LanguageManager.getLabelText("LCKippenLaengs") //$NON-NLS-1$
      );
      jLabelDetails5NzResult = new JLabel();
      jLabelDetails5NzResult.setHorizontalAlignment(SwingConstants.RIGHT);
      jLabelDetails5NzLabel = new JLabel();
      jLabelDetails5NzLabel.setText(LanguageManager.getLabelText("LCKippenQuer") //$NON-NLS-1$
      );

      // Name cells start at the line start of column 0. Value cells in column 1 get 50 pixels of
      // extra width and 5 of extra height, so the values form a padded right column.
      java.awt.GridBagLayout gridLayout1 = new java.awt.GridBagLayout();
      java.awt.GridBagConstraints gridBagConstraints_00 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_00.gridy = 0;
      gridBagConstraints_00.gridx = 0;

      java.awt.GridBagConstraints gridBagConstraints_10 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_10.gridy = 1;
      gridBagConstraints_10.gridx = 0;
      gridBagConstraints_10.anchor =
        java.awt.GridBagConstraints.LINE_START;
      java.awt.GridBagConstraints gridBagConstraints_11 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_11.gridy = 1;
      gridBagConstraints_11.gridx = 1;
      gridBagConstraints_11.ipadx = 50;
      gridBagConstraints_11.ipady = 5;

      java.awt.GridBagConstraints gridBagConstraints_20 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_20.gridy = 2;
      gridBagConstraints_20.gridx = 0;
      gridBagConstraints_20.anchor =
        java.awt.GridBagConstraints.LINE_START;
      java.awt.GridBagConstraints gridBagConstraints_21 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_21.gridy = 2;
      gridBagConstraints_21.gridx = 1;
      gridBagConstraints_21.ipadx = 50;
      gridBagConstraints_21.ipady = 5;

      java.awt.GridBagConstraints gridBagConstraints_30 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_30.gridy = 3;
      gridBagConstraints_30.gridx = 0;
      gridBagConstraints_30.anchor =
        java.awt.GridBagConstraints.LINE_START;
      java.awt.GridBagConstraints gridBagConstraints_31 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_31.gridy = 3;
      gridBagConstraints_31.gridx = 1;
      gridBagConstraints_31.ipadx = 50;
      gridBagConstraints_31.ipady = 5;

      java.awt.GridBagConstraints gridBagConstraints_40 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_40.gridy = 4;
      gridBagConstraints_40.gridx = 0;
      gridBagConstraints_40.anchor =
        java.awt.GridBagConstraints.LINE_START;
      java.awt.GridBagConstraints gridBagConstraints_41 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_41.gridy = 4;
      gridBagConstraints_41.gridx = 1;
      gridBagConstraints_41.ipadx = 50;
      gridBagConstraints_41.ipady = 5;

      java.awt.GridBagConstraints gridBagConstraints_50 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_50.gridy = 5;
      gridBagConstraints_50.gridx = 0;
      gridBagConstraints_50.anchor =
        java.awt.GridBagConstraints.LINE_START;
      java.awt.GridBagConstraints gridBagConstraints_51 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_51.gridy = 5;
      gridBagConstraints_51.gridx = 1;
      gridBagConstraints_51.ipadx = 50;
      gridBagConstraints_51.ipady = 5;
      jPanelDetailsNz = new JPanel();
      jPanelDetailsNz.setLayout(gridLayout1);
      jPanelDetailsNz.setBackground(new java.awt.Color(153, 204, 255));
      jPanelDetailsNz.add(jLabelDetailsGesamt1, gridBagConstraints_00);
      jPanelDetailsNz.add(jLabelDetails1NzLabel, gridBagConstraints_10);
      jPanelDetailsNz.add(jLabelDetails1NzResult, gridBagConstraints_11);
      // The second detail row goes into grid row 3 and the third into grid row 2. On screen the
      // order is therefore front sliding, rear sliding, sideways sliding, then the two tipping
      // rows, while the list indices stay 0 to 4.
      jPanelDetailsNz.add(jLabelDetails2NzLabel, gridBagConstraints_30);
      jPanelDetailsNz.add(jLabelDetails2NzResult, gridBagConstraints_31);
      jPanelDetailsNz.add(jLabelDetails3NzLabel, gridBagConstraints_20);
      jPanelDetailsNz.add(jLabelDetails3NzResult, gridBagConstraints_21);
      jPanelDetailsNz.add(jLabelDetails4NzLabel, gridBagConstraints_40);
      jPanelDetailsNz.add(jLabelDetails4NzResult, gridBagConstraints_41);
      jPanelDetailsNz.add(jLabelDetails5NzLabel, gridBagConstraints_50);
      jPanelDetailsNz.add(jLabelDetails5NzResult, gridBagConstraints_51);
    }
    return jPanelDetailsNz;
  }

  /**
   * This method initializes jPanelDetailsDz
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanelDetailsDz()
  {
    // Builds the Diagonalzurren detail table with the same grid as the Niederzurren one. Here the
    // heading label stays visible.
    if (jPanelDetailsDz == null)
    {
      // Assigns the shared heading field. Because the Niederzurren table is built afterwards, that
      // later call reassigns this field.
      jLabelDetailsGesamt1 = new JLabel();
      jLabelDetailsGesamt1.setText(LanguageManager.getLabelText("DetailsGesamt")); //$NON-NLS-1$
      jLabelDetailsGesamt1.setFont(new Font("Dialog", Font.BOLD, 12));

      jLabelDetails1DzResult = new JLabel();
      jLabelDetails1DzResult.setHorizontalAlignment(SwingConstants.RIGHT);
      jLabelDetails1DzLabel = new JLabel();
      jLabelDetails1DzLabel.setText(LanguageManager.getLabelText("LCRutschenVorn") //$NON-NLS-1$
      );
      jLabelDetails2DzResult = new JLabel();
      jLabelDetails2DzResult.setHorizontalAlignment(SwingConstants.RIGHT);
      jLabelDetails2DzLabel = new JLabel();
      jLabelDetails2DzLabel.setText(LanguageManager.getLabelText("LCRutschenQuer") //$NON-NLS-1$
      );
      jLabelDetails3DzResult = new JLabel();
      jLabelDetails3DzResult.setHorizontalAlignment(SwingConstants.RIGHT);
      jLabelDetails3DzLabel = new JLabel();
      jLabelDetails3DzLabel.setText(LanguageManager.getLabelText("LCRutschenHinten") //$NON-NLS-1$
      );
      jLabelDetails4DzResult = new JLabel();
      jLabelDetails4DzResult.setHorizontalAlignment(SwingConstants.RIGHT);
      jLabelDetails4DzLabel = new JLabel();
      jLabelDetails4DzLabel.setText(LanguageManager.getLabelText("LCKippenLaengs") //$NON-NLS-1$
      );
      jLabelDetails5DzResult = new JLabel();
      jLabelDetails5DzResult.setHorizontalAlignment(SwingConstants.RIGHT);
      jLabelDetails5DzLabel = new JLabel();
      jLabelDetails5DzLabel.setText(LanguageManager.getLabelText("LCKippenQuer") //$NON-NLS-1$
      );

      java.awt.GridBagLayout gridLayout11 = new java.awt.GridBagLayout();
      java.awt.GridBagConstraints gridBagConstraints_00 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_00.gridy = 0;
      gridBagConstraints_00.gridx = 0;

      java.awt.GridBagConstraints gridBagConstraints_10 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_10.gridy = 1;
      gridBagConstraints_10.gridx = 0;
      gridBagConstraints_10.anchor =
        java.awt.GridBagConstraints.LINE_START;
      java.awt.GridBagConstraints gridBagConstraints_11 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_11.gridy = 1;
      gridBagConstraints_11.gridx = 1;
      gridBagConstraints_11.ipadx = 50;
      gridBagConstraints_11.ipady = 5;

      java.awt.GridBagConstraints gridBagConstraints_20 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_20.gridy = 2;
      gridBagConstraints_20.gridx = 0;
      gridBagConstraints_20.anchor =
        java.awt.GridBagConstraints.LINE_START;
      java.awt.GridBagConstraints gridBagConstraints_21 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_21.gridy = 2;
      gridBagConstraints_21.gridx = 1;
      gridBagConstraints_21.ipadx = 50;
      gridBagConstraints_21.ipady = 5;

      java.awt.GridBagConstraints gridBagConstraints_30 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_30.gridy = 3;
      gridBagConstraints_30.gridx = 0;
      gridBagConstraints_30.anchor =
        java.awt.GridBagConstraints.LINE_START;
      java.awt.GridBagConstraints gridBagConstraints_31 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_31.gridy = 3;
      gridBagConstraints_31.gridx = 1;
      gridBagConstraints_31.ipadx = 50;
      gridBagConstraints_31.ipady = 5;

      java.awt.GridBagConstraints gridBagConstraints_40 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_40.gridy = 4;
      gridBagConstraints_40.gridx = 0;
      gridBagConstraints_40.anchor =
        java.awt.GridBagConstraints.LINE_START;
      java.awt.GridBagConstraints gridBagConstraints_41 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_41.gridy = 4;
      gridBagConstraints_41.gridx = 1;
      gridBagConstraints_41.ipadx = 50;
      gridBagConstraints_41.ipady = 5;

      java.awt.GridBagConstraints gridBagConstraints_50 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_50.gridy = 5;
      gridBagConstraints_50.gridx = 0;
      gridBagConstraints_50.anchor =
        java.awt.GridBagConstraints.LINE_START;
      java.awt.GridBagConstraints gridBagConstraints_51 =
        new java.awt.GridBagConstraints();
      gridBagConstraints_51.gridy = 5;
      gridBagConstraints_51.gridx = 1;
      gridBagConstraints_51.ipadx = 50;
      gridBagConstraints_51.ipady = 5;
      jPanelDetailsDz = new JPanel();
      jPanelDetailsDz.setLayout(gridLayout11);
      jPanelDetailsDz.setBackground(new java.awt.Color(153, 204, 255));
      jPanelDetailsDz.add(jLabelDetailsGesamt1, gridBagConstraints_00);
      jPanelDetailsDz.add(jLabelDetails1DzLabel, gridBagConstraints_10);
      jPanelDetailsDz.add(jLabelDetails1DzResult, gridBagConstraints_11);
      // The same row swap as in the Niederzurren table: detail 2 is placed in grid row 3 and
      // detail 3 in row 2.
      jPanelDetailsDz.add(jLabelDetails2DzLabel, gridBagConstraints_30);
      jPanelDetailsDz.add(jLabelDetails2DzResult, gridBagConstraints_31);
      jPanelDetailsDz.add(jLabelDetails3DzLabel, gridBagConstraints_20);
      jPanelDetailsDz.add(jLabelDetails3DzResult, gridBagConstraints_21);
      jPanelDetailsDz.add(jLabelDetails4DzLabel, gridBagConstraints_40);
      jPanelDetailsDz.add(jLabelDetails4DzResult, gridBagConstraints_41);
      jPanelDetailsDz.add(jLabelDetails5DzLabel, gridBagConstraints_50);
      jPanelDetailsDz.add(jLabelDetails5DzResult, gridBagConstraints_51);
    }
    return jPanelDetailsDz;
  }

  /**
   * Called each time the step is shown. It puts a prompt or the not-registered notice into the
   * Diagonalzurren summary and blanks the Niederzurren summary. It relies on initialize having
   * already created every field and label used here.
   */
  private void reset()
  {
    // The license check picks the prompt text. Licensed users are asked to press calculate, and
    // others see the not-registered notice, matching the check in the button handler.
    if (RegUtil.isValidLicense())
    {
      jLabelErgebnisDz.setText("<html><br>" + LanguageManager.getLabelText("DrueckeBerechnen") + "<br><br></html>"); //$NON-NLS-1$
      jLabelErgebnisNz.setText("<html><br><br><br></html>"); //$NON-NLS-1$
    }
    else
    {
      jLabelErgebnisDz.setText("<html><br>" + LanguageManager.getLabelText("NichtRegistriert") + "<br><br></html>"); //$NON-NLS-1$
      jLabelErgebnisNz.setText("<html><br><br><br></html>"); //$NON-NLS-1$
    }
    // The visible texts are set to "0" and then committed by save, so Data's stored force and
    // counts become zero whenever this page is shown.
    jTextFieldSTF.setText("0");
    jTextFieldAnzahlDz.setText("0");
    jTextFieldAnzahlNz.setText("0");
    // Because the fields were just set to "0", this save parses without error and leaves all three
    // values at zero in Data.
    this.save();
    // Value cells keep only the unit until the next calculation, so the table keeps its shape with
    // no numbers. The result array and Data's stored result are not cleared here.
    jLabelDetails1DzResult.setText(" daN"); //$NON-NLS-1$
    jLabelDetails2DzResult.setText(" daN"); //$NON-NLS-1$
    jLabelDetails3DzResult.setText(" daN"); //$NON-NLS-1$
    jLabelDetails4DzResult.setText(" daN"); //$NON-NLS-1$
    jLabelDetails5DzResult.setText(" daN"); //$NON-NLS-1$
    jLabelDetails1NzResult.setText(" daN"); //$NON-NLS-1$
    jLabelDetails2NzResult.setText(" daN"); //$NON-NLS-1$
    jLabelDetails3NzResult.setText(" daN"); //$NON-NLS-1$
    jLabelDetails4NzResult.setText(" daN"); //$NON-NLS-1$
    jLabelDetails5NzResult.setText(" daN"); //$NON-NLS-1$
  }
}
