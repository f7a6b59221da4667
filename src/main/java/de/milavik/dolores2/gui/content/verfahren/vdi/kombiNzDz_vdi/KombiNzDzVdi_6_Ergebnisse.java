/*
 * Builds one wizard step that collects a pretension force and two lashing counts, runs a combined
 * calculation and shows its results. The formatted fields feed `save()`, which writes the values
 * into the shared `SicherungDTO`. `calculate()` passes that object to `KombiNzDzVdi.berechne` and
 * turns the two returned lists into HTML summary labels and per-case daN values. It also stores
 * those strings and the value `r` back in the DTO. Each time the step is shown, `reset()` zeroes
 * the inputs and clears the results, and the calculate button runs only when
 * `RegUtil.isValidLicense()` is true.
 */
package de.milavik.dolores2.gui.content.verfahren.vdi.kombiNzDz_vdi;

import de.milavik.dolores2.Berechnungsmethoden.Vdi.KombiNzDzVdi;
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
 * The step is its own input panel, and every component in it is built once through lazy getters
 * that run from `initialize()`.
 */
public class KombiNzDzVdi_6_Ergebnisse extends VerfahrensStep 
{
	private static final long serialVersionUID = 1L;
	
	private JPanel jPanelEingabeDiagonalzurren = null;

	private ImageComponent jPicturePanel = null;
	private DocumentationComponent jDocPanel = null;
	
	/**
	 * Shared input/output object: the fields read their start values from it, `save()` writes the
	 * inputs back, and `calculate()` adds the results.
	 */
	private SicherungDTO Data = null;
	
	private JPanel jPanelErgebnisseDiagonalzurren = null;
	private JPanel jContentPanel = null;
	private JLabel jAnzahlDzLabel = null;
	private JFormattedTextField jTextFieldAnzahlDz = null;
	private MessagePanel messagePanel = null;
	
	/**
	 * Holds the two lists returned by `KombiNzDzVdi.berechne`: index 0 is read as the Nz list and
	 * index 1 as the Dz list.
	 */
	private ArrayList[] Ergebnisse = null;
	private ArrayList ErgebnisNz = null;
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

	/**
	 * Assigned in both detail-panel getters; each panel keeps its own label instance, while the
	 * field keeps only the one created last.
	 */
	private JLabel jLabelDetailsGesamt1 = null;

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

	private JLabel jLabelDetails6DzLabel = null;

	private JLabel jLabelDetails6DzResult = null;
	
	/**
	 * Result strings handed to `Data.setResult`: Nz detail texts go into odd slots 1 to 9 and Dz
	 * detail texts into even slots 2 to 12, each following the label numbering, not the on-screen
	 * row order.
	 */
	private String[] result= new String[13];

	/**
	 * `Data` must be assigned before `initialize()`, because the field getters it reaches call
	 * `Data.getAnzahlZurrmittel()` and similar methods to set their start values.
	 */
	public KombiNzDzVdi_6_Ergebnisse(SicherungDTO data) 
	{
		super();
		Data = data;
		messagePanel = new MessagePanel();
		initialize();
	}

	/**
	 * This method initializes this component
	 * 
	 * @return void
	 */
	private void initialize() 
	{
 		
		// `FlowLayout` keeps the content panel at its preferred size, centred, with 10-pixel gaps.
		FlowLayout layout = new FlowLayout();
		layout.setHgap(10);
		layout.setVgap(10);
		this.setLayout(layout);
		this.setName(LanguageManager.getLabelText("Ergebnisse"));
		this.setSize(new Dimension(320, 450));
		this.setVisible(false);
		// `getJContentPanel()` builds every sub-panel, field and label, so all component fields
		// are non-null once this line has run.
		this.add(getJContentPanel(), null);
		
		// Reset runs on every `componentShown`, so revisiting the step always starts from zeroed
		// inputs and empty result texts, whatever `Data` held before.
		addComponentListener(new ComponentAdapter() 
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
		// Built once and then reused; the label and the pair-count field sit side by side in row 0
		// with 10-pixel side insets.
		if (jPanelEingabeDiagonalzurren == null) 
		{
			GridBagConstraints constraintsAnzahlDzLabel = new GridBagConstraints();
			constraintsAnzahlDzLabel.gridx = 0;
			constraintsAnzahlDzLabel.gridy = 0;
			constraintsAnzahlDzLabel.anchor = GridBagConstraints.WEST;
			constraintsAnzahlDzLabel.insets = new Insets(5, 10, 5, 10);
			GridBagConstraints constraintsAnzahlDzField = new GridBagConstraints();
			constraintsAnzahlDzField.fill = GridBagConstraints.NONE;
			constraintsAnzahlDzField.gridx = 1;
			constraintsAnzahlDzField.gridy = 0;
			constraintsAnzahlDzField.anchor = GridBagConstraints.WEST;
			constraintsAnzahlDzField.insets = new Insets(5, 10, 5, 10);
			constraintsAnzahlDzField.weightx = 0.0;
			jAnzahlDzLabel = new JLabel();
			jAnzahlDzLabel.setText(LanguageManager.getLabelText("AnzahlZurrmittelpaare"));
			jPanelEingabeDiagonalzurren = new JPanel();
			jPanelEingabeDiagonalzurren.setLayout(new GridBagLayout());
			jPanelEingabeDiagonalzurren.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("EingabeDiagonalzurren"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			jPanelEingabeDiagonalzurren.add(jAnzahlDzLabel, constraintsAnzahlDzLabel);
			jPanelEingabeDiagonalzurren.add(getJTextFieldAnzahlDz(), constraintsAnzahlDzField);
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
		if (jPanelEingabeNiederzurren == null) 
		{
			// The count label, field and button are placed explicitly in row 1 (columns 0 to 2),
			// and the STF field in row 0, column 1. The STF label and the daN label set no
			// `gridx`/`gridy`, so `GridBagLayout` places them relative to the components added
			// before them; the `add` order below therefore affects where they appear.
			GridBagConstraints constraintsButton = new GridBagConstraints();
			constraintsButton.gridx = 2;
			constraintsButton.insets = new Insets(5, 10, 5, 10);
			constraintsButton.anchor = GridBagConstraints.EAST;
			constraintsButton.gridy = 1;
			GridBagConstraints constraintsAnzahlNzField = new GridBagConstraints();
			constraintsAnzahlNzField.fill = GridBagConstraints.VERTICAL;
			constraintsAnzahlNzField.gridx = 1;
			constraintsAnzahlNzField.gridy = 1;
			constraintsAnzahlNzField.insets = new Insets(5, 10, 5, 10);
			constraintsAnzahlNzField.weightx = 1.0;
			GridBagConstraints constraintsAnzahlNzLabel = new GridBagConstraints();
			constraintsAnzahlNzLabel.insets = new Insets(5, 10, 5, 10);
			constraintsAnzahlNzLabel.gridx = 0;
			constraintsAnzahlNzLabel.anchor = GridBagConstraints.WEST;
			constraintsAnzahlNzLabel.gridy = 1;
			jLabelAnzahlNz = new JLabel();
			jLabelAnzahlNz.setText(LanguageManager.getLabelText("AnzahlZurrmittel"));
			GridBagConstraints constraintsDaNLabel = new GridBagConstraints();
			constraintsDaNLabel.insets = new Insets(5, 10, 5, 10);
			constraintsDaNLabel.anchor = GridBagConstraints.WEST;
			GridBagConstraints constraintsSTFLabel = new GridBagConstraints();
			constraintsSTFLabel.insets = new Insets(5, 10, 5, 10);
			constraintsSTFLabel.anchor = GridBagConstraints.WEST;
			jLabel_daN = new JLabel();
			jLabel_daN.setText("daN");
			jLabel_daN.setHorizontalAlignment(SwingConstants.LEFT);
			GridBagConstraints constraintsSTFField = new GridBagConstraints();
			constraintsSTFField.fill = GridBagConstraints.NONE;
			constraintsSTFField.gridy = 0;
			constraintsSTFField.weightx = 1.0;
			constraintsSTFField.anchor = GridBagConstraints.CENTER;
			constraintsSTFField.insets = new Insets(5, 10, 5, 10);
			constraintsSTFField.gridx = 1;
			jLabelSTF = new JLabel();
			jLabelSTF.setText(LanguageManager.getLabelText("STFVorspannkraft"));
			jPanelEingabeNiederzurren = new JPanel();
			jPanelEingabeNiederzurren.setLayout(new GridBagLayout());
			jPanelEingabeNiederzurren.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("EingabeNiederzurren"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			jPanelEingabeNiederzurren.add(jLabelSTF, constraintsSTFLabel);
			jPanelEingabeNiederzurren.add(getJTextFieldSTF(), constraintsSTFField);
			jPanelEingabeNiederzurren.add(jLabel_daN, constraintsDaNLabel);
			jPanelEingabeNiederzurren.add(jLabelAnzahlNz, constraintsAnzahlNzLabel);
			jPanelEingabeNiederzurren.add(getJTextFieldAnzahlNz(), constraintsAnzahlNzField);
			jPanelEingabeNiederzurren.add(getJButtonCalculate(), constraintsButton);
		}
		return jPanelEingabeNiederzurren;
	}

	/**
	 * The step object itself serves as the input panel for the surrounding wizard.
	 */
	public JPanel getInputPanel() {
		return this;
	}

	/**
	 * Accepts every state; bad numeric input surfaces instead as a `ParseException` in `save()`.
	 */
	public boolean verify() 
	{
		return true;
	}

	public ImageComponent getImageComponent() 
	{
		// Loaded once from the classpath image path and cached for later calls.
		if (jPicturePanel == null) {
			jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/kombi.jpg");
		}
		return jPicturePanel;
	}

	public DocumentationComponent getDocumentationPanel() 
	{
		if (jDocPanel == null) 
		{
			jDocPanel = new DocumentationComponent();
			// The nested call to `getDocumentationPanel()` returns at once, because `jDocPanel`
			// has already been assigned, so the text is set on the new instance without recursing
			// further.
			getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCKombiErgebnisse"));
		}
		return jDocPanel;
	}

	/**
	 * Commits each field's edited text to its value and copies the value into `Data` as an int.
	 * The order is fixed: pair count, then pretension force, then the Nz count. If one commit
	 * fails, the later fields are not written.
	 */
	public void save() 
	{
		try 
		{
			// `commitEdit` parses the typed text; text the formatter cannot parse throws
			// `ParseException` instead of silently keeping the old value.
			jTextFieldAnzahlDz.commitEdit();
			Data.setAnzahlZurrmittel(((Number)jTextFieldAnzahlDz.getValue()).intValue());
			
			jTextFieldSTF.commitEdit();
			Data.setVorspannkraft(((Number)jTextFieldSTF.getValue()).intValue());
			
			jTextFieldAnzahlNz.commitEdit();
			Data.setAnzahlZurrmittelNz(((Number) jTextFieldAnzahlNz.getValue()).intValue());
			
		} catch (ParseException e)
		{
			// A parse failure is reported in a dialog and `save()` returns normally, so callers
			// such as `calculate()` continue with whatever `Data` already held.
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
		// Built once: the HTML summary label sits in row 0, and the detail grid from
		// `getJPanelDetailsDz()` sits in row 1.
		if (jPanelErgebnisseDiagonalzurren == null) 
		{
			GridBagConstraints constraintsDetailsDz = new GridBagConstraints();
			constraintsDetailsDz.gridx = 0;
			constraintsDetailsDz.gridy = 1;
			GridBagConstraints constraintsErgebnisDz = new GridBagConstraints();
			constraintsErgebnisDz.gridx = 0;
			constraintsErgebnisDz.gridy = 0;
			jLabelErgebnisDz = new JLabel();
			jLabelErgebnisDz.setFont(new Font("Dialog", Font.PLAIN, 14));
			jLabelErgebnisDz.setText("JLabel");
			// The dark-red "not registered" text is only the initial state; `reset()` replaces it
			// whenever the step is shown.
			jLabelErgebnisDz.setText(LanguageManager.getLabelText("NichtRegistriert"));
			jLabelErgebnisDz.setForeground(new Color(153, 0, 0));
			jPanelErgebnisseDiagonalzurren = new JPanel();
			jPanelErgebnisseDiagonalzurren.setLayout(new GridBagLayout());
			jPanelErgebnisseDiagonalzurren.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("ErgebnisseDiagonalzurren"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			// The light-green background marks both result panels; the detail grids inside use a
			// blue background.
			jPanelErgebnisseDiagonalzurren.setBackground(new Color(204, 255, 204));
			jPanelErgebnisseDiagonalzurren.add(jLabelErgebnisDz, constraintsErgebnisDz);
			jPanelErgebnisseDiagonalzurren.add(getJPanelDetailsDz(), constraintsDetailsDz);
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
		if (jPanelErgebnisseNiederzurren == null) 
		{
			GridBagConstraints constraintsDetailsNz = new GridBagConstraints();
			constraintsDetailsNz.gridx = 0;
			constraintsDetailsNz.gridy = 1;
			GridBagConstraints constraintsErgebnisNz = new GridBagConstraints();
			constraintsErgebnisNz.gridx = 0;
			constraintsErgebnisNz.fill = GridBagConstraints.HORIZONTAL;
			constraintsErgebnisNz.gridy = 0;
			jLabelErgebnisNz = new JLabel();
			jLabelErgebnisNz.setFont(new Font("Dialog", Font.PLAIN, 14));
			jLabelErgebnisNz.setText("JLabel");
			jLabelErgebnisNz.setText(LanguageManager.getLabelText("NichtRegistriert"));
			jLabelErgebnisNz.setForeground(new Color(153, 0, 0));
			jPanelErgebnisseNiederzurren = new JPanel();
			jPanelErgebnisseNiederzurren.setLayout(new GridBagLayout());
			jPanelErgebnisseNiederzurren.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("ErgebnisseNiederzurren"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			jPanelErgebnisseNiederzurren.setBackground(new Color(204, 255, 204));
			jPanelErgebnisseNiederzurren.add(jLabelErgebnisNz, constraintsErgebnisNz);
			jPanelErgebnisseNiederzurren.add(getJPanelDetailsNz(), constraintsDetailsNz);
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
		if (jContentPanel == null) 
		{
			// Visual order comes from `gridy`, not from the order of the `add` calls: Nz input in
			// row 0, Nz results in row 1, Dz input in row 2, Dz results in row 4. Row 3 holds no
			// component and takes no height.
			GridBagConstraints constraintsEingabeNz = new GridBagConstraints();
			constraintsEingabeNz.gridx = 0;
			constraintsEingabeNz.gridy = 0;
			constraintsEingabeNz.fill = GridBagConstraints.HORIZONTAL;
			constraintsEingabeNz.insets = new Insets(15, 0, 0, 0);
			constraintsEingabeNz.anchor = GridBagConstraints.WEST;
			GridBagConstraints constraintsErgebnisseNz = new GridBagConstraints();
			constraintsErgebnisseNz.insets = new Insets(15, 0, 0, 0);
			constraintsErgebnisseNz.gridx = 0;
			constraintsErgebnisseNz.gridy = 1;
			constraintsErgebnisseNz.fill = GridBagConstraints.HORIZONTAL;
			constraintsErgebnisseNz.anchor = GridBagConstraints.WEST;
			GridBagConstraints constraintsEingabeDz = new GridBagConstraints();
			constraintsEingabeDz.gridx = 0;
			constraintsEingabeDz.gridy = 2;
			constraintsEingabeDz.fill = GridBagConstraints.HORIZONTAL;
			constraintsEingabeDz.insets = new Insets(15, 0, 0, 0);
			constraintsEingabeDz.anchor = GridBagConstraints.WEST;
			GridBagConstraints constraintsErgebnisseDz = new GridBagConstraints();
			constraintsErgebnisseDz.insets = new Insets(15, 0, 0, 0);
			constraintsErgebnisseDz.gridx = 0;
			constraintsErgebnisseDz.gridy = 4;
			constraintsErgebnisseDz.fill = GridBagConstraints.HORIZONTAL;
			constraintsErgebnisseDz.anchor = GridBagConstraints.WEST;
			jContentPanel = new JPanel();
			jContentPanel.setLayout(new GridBagLayout());
			// These calls trigger the lazy builders, so `getJPanelDetailsDz()` runs before
			// `getJPanelDetailsNz()`.
			jContentPanel.add(getJPanelEingabeDiagonalzurren(), constraintsEingabeDz);
			jContentPanel.add(getJPanelErgebnisseDiagonalzurren(), constraintsErgebnisseDz);
			jContentPanel.add(getJPanelEingabeNiederzurren(), constraintsEingabeNz);
			jContentPanel.add(getJPanelErgebnisseNiederzurren(), constraintsErgebnisseNz);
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
		if (jTextFieldAnzahlDz == null) 
		{
			// Seeding with `Integer.valueOf(0)` gives the field a number formatter, so
			// `getValue()` returns a `Number` that `save()` and `calculate()` cast.
			jTextFieldAnzahlDz = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldAnzahlDz.setColumns(10);
			jTextFieldAnzahlDz.setHorizontalAlignment(SwingConstants.RIGHT);
			// Shows the pair count stored in `Data` until `reset()` overwrites it with 0 when the
			// step is shown.
			jTextFieldAnzahlDz.setValue(Data.getAnzahlZurrmittel());
			jTextFieldAnzahlDz.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {

					// The check compares the raw text, so only exactly "1" triggers the warning;
					// it warns but does not block or change the value.
					if (jTextFieldAnzahlDz.getText().equals("1")) {
						JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("NurEinZurrmittelpaar"),
								"Dolores 2 " + LanguageManager.getLabelText("Warnung"), JOptionPane.WARNING_MESSAGE);
					}
				}
			});	
		}
		return jTextFieldAnzahlDz;
	}
	
	/**
	 * Saves inputs, runs the calculation on `Data` and fills both result areas. It relies on
	 * `berechne` returning at least 5 `Double`s in list 0 and at least 7 in list 1. Values are
	 * rounded up to whole daN, and Dz detail values are multiplied by the pair count first.
	 */
	private void calculate()
	{
		// Saving first makes `berechne` see the values currently typed, not those from the last
		// save.
		save();
		Ergebnisse = KombiNzDzVdi.berechne(Data);
		// Read after `save()` has committed the fields, so these are the parsed values, not stale
		// ones.
		double stf = ((Number)jTextFieldSTF.getValue()).doubleValue();
		int anzahlNz = (((Number)jTextFieldAnzahlNz.getValue()).intValue());
		
		// Each Nz entry is read as a `Double`, rounded up with `Math.ceil` and shown with a " daN"
		// suffix.
		ErgebnisNz = Ergebnisse[0];
		// `<p>` tags split the summary into separate lines inside the `JLabel`. It contains the Nz
		// count and the force rounded up; e.g. a force of 2500 shows as 2500, and 2500.4 would
		// show as 2501.
		jLabelErgebnisNz.setText("<html><p>" + LanguageManager.getLabelText("KombiErgebnis1") + " " + anzahlNz + " " + 
				LanguageManager.getLabelText("KombiErgebnis2") + "<p>" + LanguageManager.getLabelText("NzErgebnis3") + " " +
				(int)Math.ceil(stf) + " " + LanguageManager.getLabelText("KombiErgebnis3") + "<p>" + 
				LanguageManager.getLabelText("KombiErgebnis4") + "<p><p></html>");
		// Each Nz value is rounded up before display, e.g. 1234.2 becomes "1235 daN"; ceiling
		// means the shown requirement is never below the computed one.
		jLabelDetails1NzResult.setText(Integer.toString((int)Math.ceil(((Double)ErgebnisNz.get(0)).doubleValue())) + " daN");
		jLabelDetails2NzResult.setText(Integer.toString((int)Math.ceil(((Double)ErgebnisNz.get(1)).doubleValue())) + " daN");
		jLabelDetails3NzResult.setText(Integer.toString((int)Math.ceil(((Double)ErgebnisNz.get(2)).doubleValue())) + " daN");
		jLabelDetails4NzResult.setText(Integer.toString((int)Math.ceil(((Double)ErgebnisNz.get(3)).doubleValue())) + " daN");
		jLabelDetails5NzResult.setText(Integer.toString((int)Math.ceil(((Double)ErgebnisNz.get(4)).doubleValue())) + " daN");
		
		// The displayed strings, not the raw doubles, are what later reach `Data.setResult`.
		result[1] = jLabelDetails1NzResult.getText();
		result[3] = jLabelDetails2NzResult.getText();
		result[5] = jLabelDetails3NzResult.getText();
		result[7] = jLabelDetails4NzResult.getText();
		result[9] = jLabelDetails5NzResult.getText();	
		
		// In the Dz list, index 0 is the value `r` used in the summary; indices 1 to 6 are
		// per-case values scaled by the pair count below.
		ErgebnisDz = Ergebnisse[1];
		// The pair count also appears in the summary as `anzahlDz*2`, e.g. 3 pairs print as 6.
		int anzahlDz = (((Number)jTextFieldAnzahlDz.getValue()).intValue());
		// `r` is kept unrounded here; only the text shows `Math.ceil(r)`, while `Data.setR`
		// receives the exact value.
		double r = ((Double)ErgebnisDz.get(0)).doubleValue();
		jLabelErgebnisDz.setText("<html><p>" + LanguageManager.getLabelText("NzErgebnis1") + " " + anzahlDz + " " + 
				LanguageManager.getLabelText("DzErgebnis1") + anzahlDz*2 + " " + LanguageManager.getLabelText("Zurrmittel") + ")<p>" + 
				LanguageManager.getLabelText("DzErgebnis2") + " " + (int)Math.ceil(r) + " " + 
				LanguageManager.getLabelText("DzErgebnis3") + "<p>" + LanguageManager.getLabelText("erforderlich") + ".<p><p></html>");
		// The multiplication by the pair count comes before rounding up, e.g. 410.3 × 2 = 820.6
		// becomes "821 daN"; rounding first would give 411 × 2 = 822.
		jLabelDetails1DzResult.setText(Integer.toString((int)Math.ceil(((Double)ErgebnisDz.get(1)).doubleValue()*anzahlDz)) + " daN");
		jLabelDetails2DzResult.setText(Integer.toString((int)Math.ceil(((Double)ErgebnisDz.get(2)).doubleValue()*anzahlDz)) + " daN");
		jLabelDetails3DzResult.setText(Integer.toString((int)Math.ceil(((Double)ErgebnisDz.get(3)).doubleValue()*anzahlDz)) + " daN");
		jLabelDetails4DzResult.setText(Integer.toString((int)Math.ceil(((Double)ErgebnisDz.get(4)).doubleValue()*anzahlDz)) + " daN");
		jLabelDetails5DzResult.setText(Integer.toString((int)Math.ceil(((Double)ErgebnisDz.get(5)).doubleValue()*anzahlDz)) + " daN");
		jLabelDetails6DzResult.setText(Integer.toString((int)Math.ceil(((Double)ErgebnisDz.get(6)).doubleValue()*anzahlDz)) + " daN");
		
		// Stores the unrounded `r` in the shared DTO next to the display strings.
		Data.setR(r);
		// The array index follows the label number, not the grid row; detail 3 is displayed above
		// detail 2, yet it goes into slot 6, after slot 4.
		result[2] = jLabelDetails1DzResult.getText();
		result[4] = jLabelDetails2DzResult.getText();
		result[6] = jLabelDetails3DzResult.getText();
		result[8] = jLabelDetails4DzResult.getText();
		result[10] = jLabelDetails5DzResult.getText();
		result[12] = jLabelDetails6DzResult.getText();
		// The same array instance is passed on each run, so every calculation overwrites the slots
		// 1 to 12 it fills.
		Data.setResult(result);
		// Writes the field values into `Data` again after the results have been added.
		save();
	}
	
	/**
	 * The constructor already creates the panel; this null check only matters if the field is
	 * cleared later.
	 */
	public MessagePanel getMessagePanel() 
	{
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * This method initializes jTextFieldSTF	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	private JFormattedTextField getJTextFieldSTF() {
		// Same number-formatter setup as the pair-count field, with a fixed preferred size so the
		// columns line up.
		if (jTextFieldSTF == null) {
			jTextFieldSTF = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldSTF.setColumns(10);
			jTextFieldSTF.setPreferredSize(new Dimension(114, 20));
			jTextFieldSTF.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldSTF.setValue(Data.getVorspannkraft());
			jTextFieldSTF.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {

					// Clearing a lone "0" on focus lets the user type without deleting it first;
					// if the field is left empty, the next `commitEdit` sees blank text.
					if (jTextFieldSTF.getText().equals("0")) {
						jTextFieldSTF.setText("");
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
	private JFormattedTextField getJTextFieldAnzahlNz() {
		if (jTextFieldAnzahlNz == null) {
			jTextFieldAnzahlNz = new JFormattedTextField(Integer.valueOf(0));
			jTextFieldAnzahlNz.setColumns(10);
			jTextFieldAnzahlNz.setPreferredSize(new Dimension(114, 20));
			jTextFieldAnzahlNz.setHorizontalAlignment(SwingConstants.RIGHT);
			jTextFieldAnzahlNz.setValue(Data.getAnzahlZurrmittelNz());
			jTextFieldAnzahlNz.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {

					// Warns only on the exact text "1", mirroring the pair-count field; the value
					// is accepted either way.
					if (jTextFieldAnzahlNz.getText().equals("1")) {
						JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("NurEinZurrmittel"),
								"Dolores 2 " + LanguageManager.getLabelText("Warnung"), JOptionPane.WARNING_MESSAGE);
					}
				}

				public void focusGained(FocusEvent e) {

					// Same clear-on-focus behaviour as the STF field.
					if (jTextFieldAnzahlNz.getText().equals("0")) {
						jTextFieldAnzahlNz.setText("");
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
	private JButton getJButtonCalculate() {
		if (jButtonCalculate == null) {
			jButtonCalculate = new JButton();
			jButtonCalculate.setText(LanguageManager.getLabelText("Berechnen"));
			// Each click first saves, then checks the license; the calculation runs only with a
			// valid license.
			jButtonCalculate.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The inputs are written into `Data` whether or not the license check then
					// passes.
					save();
					// The license is checked at click time, so a license state that changes while
					// the step is open applies to the next click.
					if (RegUtil.isValidLicense()) {
						calculate();
						calculate();									
					} else {
						// Without a valid license, the result labels keep whatever `reset()` last
						// set.
						JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("NurMitLizenz"),
								"Dolores 2 " + LanguageManager.getLabelText("Information"),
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
	private JPanel getJPanelDetailsNz() {
		if (jPanelDetailsNz == null) 
		{
			// This summary label is created hidden, so the Nz grid shows only its five label/value
			// rows.
			jLabelDetailsGesamt1 = new JLabel();
			jLabelDetailsGesamt1.setText(LanguageManager.getLabelText("DetailsNzGesamt"));
			jLabelDetailsGesamt1.setFont(new Font("Dialog", Font.BOLD, 12));
			// It stays hidden; `reset()` and `calculate()` never change its visibility.
			jLabelDetailsGesamt1.setVisible(false);
			jLabelDetails1NzResult = new JLabel();
			jLabelDetails1NzResult.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails1NzLabel = new JLabel();
			jLabelDetails1NzLabel.setText(LanguageManager.getLabelText("LCRutschenVorn"));
			jLabelDetails2NzResult = new JLabel();
			jLabelDetails2NzResult.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails2NzLabel = new JLabel();
			jLabelDetails2NzLabel.setText(LanguageManager.getLabelText("LCRutschenQuer"));
			jLabelDetails3NzResult = new JLabel();
			jLabelDetails3NzResult.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails3NzLabel = new JLabel();
			jLabelDetails3NzLabel.setText(LanguageManager.getLabelText("LCRutschenHinten"));
			jLabelDetails4NzResult = new JLabel();
			jLabelDetails4NzResult.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails4NzLabel = new JLabel();
			jLabelDetails4NzLabel.setText(LanguageManager.getLabelText("LCKippenLaengs"));
			jLabelDetails5NzResult = new JLabel();
			jLabelDetails5NzResult.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails5NzLabel = new JLabel();
			jLabelDetails5NzLabel.setText(LanguageManager.getLabelText("LCKippenQuer"));
			
			// Rows by `gridy`: 1 slide forward, 2 detail 3 (slide backward), 3 detail 2 (slide
			// sideways), 4 tip lengthwise, 5 tip sideways. The constraint names follow the label
			// numbers, not the rows.
			GridBagLayout gridLayoutNz = new GridBagLayout();
			GridBagConstraints constraintsGesamt = new GridBagConstraints();
			constraintsGesamt.gridy = 0;
			constraintsGesamt.gridx = 0;
			GridBagConstraints constraints1NzLabel = new GridBagConstraints();
			constraints1NzLabel.gridy = 1;
			constraints1NzLabel.gridx = 0;
			constraints1NzLabel.anchor = (GridBagConstraints.LINE_START);
			GridBagConstraints constraints1NzResult = new GridBagConstraints();
			constraints1NzResult.gridy = 1;
			constraints1NzResult.gridx = 1;
			// `ipadx` 50 widens each value cell, so right-aligned daN strings of different lengths
			// line up with room to spare.
			constraints1NzResult.ipadx = 50;
			constraints1NzResult.ipady = 5;
			GridBagConstraints constraints3NzLabel = new GridBagConstraints();
			constraints3NzLabel.gridy = 2;
			constraints3NzLabel.gridx = 0;
			constraints3NzLabel.anchor = (GridBagConstraints.LINE_START);
			GridBagConstraints constraints3NzResult = new GridBagConstraints();
			constraints3NzResult.gridy = 2;
			constraints3NzResult.gridx = 1;
			constraints3NzResult.ipadx = 50;
			constraints3NzResult.ipady = 5;
			GridBagConstraints constraints2NzLabel = new GridBagConstraints();
			constraints2NzLabel.gridy = 3;
			constraints2NzLabel.gridx = 0;
			constraints2NzLabel.anchor = (GridBagConstraints.LINE_START);
			GridBagConstraints constraints2NzResult = new GridBagConstraints();
			constraints2NzResult.gridy = 3;
			constraints2NzResult.gridx = 1;
			constraints2NzResult.ipadx = 50;
			constraints2NzResult.ipady = 5;
			GridBagConstraints constraints4NzLabel = new GridBagConstraints();
			constraints4NzLabel.gridy = 4;
			constraints4NzLabel.gridx = 0;
			constraints4NzLabel.anchor = (GridBagConstraints.LINE_START);
			GridBagConstraints constraints4NzResult = new GridBagConstraints();
			constraints4NzResult.gridy = 4;
			constraints4NzResult.gridx = 1;
			constraints4NzResult.ipadx = 50;
			constraints4NzResult.ipady = 5;
			GridBagConstraints constraints5NzLabel = new GridBagConstraints();
			constraints5NzLabel.gridy = 5;
			constraints5NzLabel.gridx = 0;
			constraints5NzLabel.anchor = (GridBagConstraints.LINE_START);
			GridBagConstraints constraints5NzResult = new GridBagConstraints();
			constraints5NzResult.gridy = 5;
			constraints5NzResult.gridx = 1;
			constraints5NzResult.ipadx = 50;
			constraints5NzResult.ipady = 5;	
		
			jPanelDetailsNz = new JPanel();
			jPanelDetailsNz.setLayout(gridLayoutNz);
			jPanelDetailsNz.setBackground(new Color(153, 204, 255));
		
			jPanelDetailsNz.add(jLabelDetailsGesamt1, constraintsGesamt);
			jPanelDetailsNz.add(jLabelDetails1NzLabel, constraints1NzLabel);
			jPanelDetailsNz.add(jLabelDetails1NzResult, constraints1NzResult);
			jPanelDetailsNz.add(jLabelDetails2NzLabel, constraints2NzLabel);
			jPanelDetailsNz.add(jLabelDetails2NzResult, constraints2NzResult);
			jPanelDetailsNz.add(jLabelDetails3NzLabel, constraints3NzLabel);
			jPanelDetailsNz.add(jLabelDetails3NzResult, constraints3NzResult);
			jPanelDetailsNz.add(jLabelDetails4NzLabel, constraints4NzLabel);
			jPanelDetailsNz.add(jLabelDetails4NzResult, constraints4NzResult);
			jPanelDetailsNz.add(jLabelDetails5NzLabel, constraints5NzLabel);
			jPanelDetailsNz.add(jLabelDetails5NzResult, constraints5NzResult);		}
		return jPanelDetailsNz;
	}
	
	/**
	 * This method initializes jPanelDetailsDz	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelDetailsDz() {
		if (jPanelDetailsDz == null) 
		{
			// Replaces the shared field's label with a new, visible "total" heading for the Dz
			// grid; the Nz grid, built later, reassigns the field again.
			jLabelDetailsGesamt1 = new JLabel();
			jLabelDetailsGesamt1.setText(LanguageManager.getLabelText("DetailsGesamt"));
			jLabelDetailsGesamt1.setFont(new Font("Dialog", Font.BOLD, 12));
			jLabelDetails1DzResult = new JLabel();
			jLabelDetails1DzResult.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails1DzLabel = new JLabel();
			jLabelDetails1DzLabel.setText(LanguageManager.getLabelText("LCRutschenVorn"));
			jLabelDetails2DzResult = new JLabel();
			jLabelDetails2DzResult.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails2DzLabel = new JLabel();
			jLabelDetails2DzLabel.setText(LanguageManager.getLabelText("LCRutschenQuer"));
			jLabelDetails3DzResult = new JLabel();
			jLabelDetails3DzResult.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails3DzLabel = new JLabel();
			jLabelDetails3DzLabel.setText(LanguageManager.getLabelText("LCRutschenHinten"));
			jLabelDetails4DzResult = new JLabel();
			jLabelDetails4DzResult.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails4DzLabel = new JLabel();
			jLabelDetails4DzLabel.setText(LanguageManager.getLabelText("LCKippenVorn"));
			jLabelDetails5DzResult = new JLabel();
			jLabelDetails5DzResult.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails5DzLabel = new JLabel();
			jLabelDetails5DzLabel.setText(LanguageManager.getLabelText("LCKippenQuer"));
			jLabelDetails6DzResult = new JLabel();
			jLabelDetails6DzResult.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails6DzLabel = new JLabel();
			jLabelDetails6DzLabel.setText(LanguageManager.getLabelText("LCKippenHinten"));
			
			// Rows by `gridy`: 1 detail 1, 2 detail 3, 3 detail 2, 4 detail 4 (tip forward), 5
			// detail 6 (tip backward), 6 detail 5 (tip sideways).
			GridBagLayout gridLayoutDz= new GridBagLayout();
			GridBagConstraints constraintsGesamt = new GridBagConstraints();
			constraintsGesamt.gridy = 0;
			constraintsGesamt.gridx = 0;
			GridBagConstraints constraints1DzLabel = new GridBagConstraints();
			constraints1DzLabel.gridy = 1;
			constraints1DzLabel.gridx = 0;
			constraints1DzLabel.anchor = (GridBagConstraints.LINE_START);
			GridBagConstraints constraints1DzResult = new GridBagConstraints();
			constraints1DzResult.gridy = 1;
			constraints1DzResult.gridx = 1;
			constraints1DzResult.ipadx = 50;
			constraints1DzResult.ipady = 5;
			GridBagConstraints constraints3DzLabel = new GridBagConstraints();
			constraints3DzLabel.gridy = 2;
			constraints3DzLabel.gridx = 0;
			constraints3DzLabel.anchor = (GridBagConstraints.LINE_START);
			GridBagConstraints constraints3DzResult = new GridBagConstraints();
			constraints3DzResult.gridy = 2;
			constraints3DzResult.gridx = 1;
			constraints3DzResult.ipadx = 50;
			constraints3DzResult.ipady = 5;
			GridBagConstraints constraints2DzLabel = new GridBagConstraints();
			constraints2DzLabel.gridy = 3;
			constraints2DzLabel.gridx = 0;
			constraints2DzLabel.anchor = (GridBagConstraints.LINE_START);
			GridBagConstraints constraints2DzResult = new GridBagConstraints();
			constraints2DzResult.gridy = 3;
			constraints2DzResult.gridx = 1;
			constraints2DzResult.ipadx = 50;
			constraints2DzResult.ipady = 5;
			GridBagConstraints constraints4DzLabel = new GridBagConstraints();
			constraints4DzLabel.gridy = 4;
			constraints4DzLabel.gridx = 0;
			constraints4DzLabel.anchor = (GridBagConstraints.LINE_START);
			GridBagConstraints constraints4DzResult = new GridBagConstraints();
			constraints4DzResult.gridy = 4;
			constraints4DzResult.gridx = 1;
			constraints4DzResult.ipadx = 50;
			constraints4DzResult.ipady = 5;
			GridBagConstraints constraints6DzLabel = new GridBagConstraints();
			constraints6DzLabel.gridy = 5;
			constraints6DzLabel.gridx = 0;
			constraints6DzLabel.anchor = (GridBagConstraints.LINE_START);
			GridBagConstraints constraints6DzResult = new GridBagConstraints();
			constraints6DzResult.gridy = 5;
			constraints6DzResult.gridx = 1;
			constraints6DzResult.ipadx = 50;
			constraints6DzResult.ipady = 5;
			GridBagConstraints constraints5DzLabel = new GridBagConstraints();
			constraints5DzLabel.gridy = 6;
			constraints5DzLabel.gridx = 0;
			constraints5DzLabel.anchor = (GridBagConstraints.LINE_START);
			GridBagConstraints constraints5DzResult = new GridBagConstraints();
			constraints5DzResult.gridy = 6;
			constraints5DzResult.gridx = 1;
			constraints5DzResult.ipadx = 50;
			constraints5DzResult.ipady = 5;	
		
			jPanelDetailsDz = new JPanel();
			jPanelDetailsDz.setLayout(gridLayoutDz);
			jPanelDetailsDz.setBackground(new Color(153, 204, 255));
		
			jPanelDetailsDz.add(jLabelDetailsGesamt1, constraintsGesamt);
			jPanelDetailsDz.add(jLabelDetails1DzLabel, constraints1DzLabel);
			jPanelDetailsDz.add(jLabelDetails1DzResult, constraints1DzResult);
			jPanelDetailsDz.add(jLabelDetails2DzLabel, constraints2DzLabel);
			jPanelDetailsDz.add(jLabelDetails2DzResult, constraints2DzResult);
			jPanelDetailsDz.add(jLabelDetails3DzLabel, constraints3DzLabel);
			jPanelDetailsDz.add(jLabelDetails3DzResult, constraints3DzResult);
			jPanelDetailsDz.add(jLabelDetails4DzLabel, constraints4DzLabel);
			jPanelDetailsDz.add(jLabelDetails4DzResult, constraints4DzResult);
			jPanelDetailsDz.add(jLabelDetails5DzLabel, constraints5DzLabel);
			jPanelDetailsDz.add(jLabelDetails5DzResult, constraints5DzResult);
			jPanelDetailsDz.add(jLabelDetails6DzLabel, constraints6DzLabel);
			jPanelDetailsDz.add(jLabelDetails6DzResult, constraints6DzResult);
			
		}
		return jPanelDetailsDz;
	}	
	
	/**
	 * Puts the step back into its initial state each time it is shown: sets the prompt text,
	 * zeroes all three inputs, saves those zeros into `Data` and blanks every value label.
	 */
	private void reset()
	{
		// With a valid license, the Dz label prompts the user to press calculate; otherwise it
		// shows the "not registered" text. The Nz label is only padded with blank lines in both
		// cases.
		if(RegUtil.isValidLicense())
		{
			jLabelErgebnisDz.setText("<html><br>" + LanguageManager.getLabelText("DrueckeBerechnen") + "<br><br></html>");
			jLabelErgebnisNz.setText("<html><br><br><br></html>");
		}				
		else
		{
			jLabelErgebnisDz.setText("<html><br>" + LanguageManager.getLabelText("NichtRegistriert") + "<br><br></html>");
			jLabelErgebnisNz.setText("<html><br><br><br></html>");	
		}				

		// Setting the text, not the value, leaves the change pending until the following `save()`
		// commits it through the formatter.
		jTextFieldSTF.setText("0");
		jTextFieldAnzahlNz.setText("0");
		jTextFieldAnzahlDz.setText("0");
		// Commits the "0" texts, so `Data` holds zero counts and zero force until the next save.
		save();
		
		// A bare " daN" keeps each value cell occupied with its unit before any calculation has
		// run.
		jLabelDetails1NzResult.setText(" daN");
		jLabelDetails2NzResult.setText(" daN");
		jLabelDetails3NzResult.setText(" daN");
		jLabelDetails4NzResult.setText(" daN");
		jLabelDetails5NzResult.setText(" daN");
		jLabelDetails1DzResult.setText(" daN");
		jLabelDetails2DzResult.setText(" daN");
		jLabelDetails3DzResult.setText(" daN");
		jLabelDetails4DzResult.setText(" daN");
		jLabelDetails5DzResult.setText(" daN");
		jLabelDetails6DzResult.setText(" daN");

	}
	
}
