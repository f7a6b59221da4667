/*
 * Builds one VDI step panel in which the user picks a transport route, can mark a transporter with
 * a permissible total mass class, and sees or directly enters the four acceleration factors fl,
 * fq, fw and f. The panel reads and writes the SicherungDTO passed to its constructor. The lazy
 * getters load stored values into the widgets, and item listeners refill the factor fields from
 * the Beschleunigungsfaktoren tables when the route, the transporter box or the mass class
 * changes. save() copies the widget state back, and verify() checks the factors only while direct
 * entry is on. The procedure code from Dolores2System decides the procedure name written to the
 * data and which factor rows are hidden.
 */
package de.milavik.dolores2.gui.content.verfahren.vdi;

import de.milavik.dolores2.Berechnungsmethoden.Beschleunigungsfaktoren;
import de.milavik.dolores2.beans.Dolores2System;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.gui.components.DocumentationComponent;
import de.milavik.dolores2.gui.components.ImageComponent;
import de.milavik.dolores2.gui.components.MessagePanel;
import de.milavik.dolores2.gui.content.verfahren.VerfahrensStep;
import de.milavik.dolores2.gui.util.ExceptionDialog;
import de.milavik.dolores2.lang.LanguageManager;
import de.milavik.dolores2.util.Utilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.text.NumberFormatter;

/**
 * Quelldatei des Konfigurationspanels des VDI-Verfahrens.
 * Das Panel bietet die Moeglichkeit der Auswahl eines Transportmittels,
 * des zulaessigen Gesamtgewichtes des Transporters und der direkten Eingabe der Beschleunigungsfaktoren.
 * 
 * 
 */
public class Vdi_1_Transport extends VerfahrensStep {
	private static final long serialVersionUID = 1L;
	private JPanel jCenterPanel = null;
	private JPanel jInputPanel = null;
	private ImageComponent jPicturePanel = null;
	private DocumentationComponent jDocPanel = null;
	private JPanel jInputValuePanel = null;
	private JLabel jflLabel = null;
	private JFormattedTextField jflTextField = null;
	private JLabel jfqLabel = null;
	private JFormattedTextField jfqTextField = null;
	private JLabel jfwLabel = null;
	private JFormattedTextField jfwTextField = null;
	private JLabel jfLabel = null;
	private JFormattedTextField jfTextField = null;
	private JPanel jInputLeftPanel = null;
	/**
	 * Data given to the constructor. It is read when the widgets are built and written by save();
	 * the transporter flag and the mass class are also written at once by their listeners.
	 */
	private SicherungDTO Data = null;
	private JLabel jTransportLabel = null;
	/**
	 * Its selected index picks a row of Beschleunigungsfaktoren.getFaktorenVdi. Index 0 is the
	 * only route that offers the transporter check box.
	 */
	private JComboBox jTransportComboBox = null;
	private MessagePanel messagePanel = null;
	/**
	 * While selected, the four factor fields are editable and verify() checks them; while cleared,
	 * they show table values.
	 */
	private JCheckBox jCheckBoxDirekt = null;
	private JCheckBox jCheckBoxTransporter = null;
	private JLabel jLabelZGM = null;
	/**
	 * Index into Beschleunigungsfaktoren.getFaktorenTr, used for the factors only while the
	 * transporter box is selected.
	 */
	private JComboBox jComboBoxZGM = null;

	/**
	 * @param data die zu bearbeitenden Sicherungsdaten
	 */
	public Vdi_1_Transport (SicherungDTO data) {
		super();
		Data = data;
		messagePanel = new MessagePanel();
		// Data must be assigned before this call, because the lazy getters read stored values from
		// it while building the widgets.
		initialize();
	}

	/**
	 * Diese Methode initialisiert das Panel
	 * 
	 */
	private void initialize() {
		setName(LanguageManager.getLabelText("TransportbeanspruchungVDI"));
		setSize(350,200);
  setLayout(new BorderLayout());
  // Building the center panel runs every lazy getter, so all widget fields are non-null before the
  // visibility checks below use them.
  add(getJCenterPanel(), BorderLayout.CENTER);
  // The panel starts hidden and is shown from outside when the step becomes active.
  setVisible(false);
  // Maps the procedure code to a translated procedure name. A code outside these five leaves the
  // stored name unchanged, while the rule set is always set to VDI.
  if (Dolores2System.getVerfahren().equals("NZ_VDI")){
   Data.setVerfahren(LanguageManager.getLabelText("Niederzurren"));
  }else if (Dolores2System.getVerfahren().equals("DZ_VDI")){
   Data.setVerfahren(LanguageManager.getLabelText("Diagonalzurren"));
  }else if (Dolores2System.getVerfahren().equals("SZL_VDI")){
   Data.setVerfahren(LanguageManager.getLabelText("SchraegzurrenLaengs"));
  }else if (Dolores2System.getVerfahren().equals("SZQ_VDI")){
   Data.setVerfahren(LanguageManager.getLabelText("SchraegzurrenQuer"));
  }else if (Dolores2System.getVerfahren().equals("KO_VDI")){
   Data.setVerfahren(LanguageManager.getLabelText("KombinierteVerfahren"));
  }
  Data.setRegelwerk(LanguageManager.getLabelText("VDI"));
  // Only route 0 offers the transporter check box. For any other route the box and the mass class
  // row are hidden.
  if (jTransportComboBox.getSelectedIndex() == 0) {
			jCheckBoxTransporter.setVisible(true);
		} else {
			jCheckBoxTransporter.setVisible(false);
			jLabelZGM.setVisible(false);
			jComboBoxZGM.setVisible(false);
		}
  // The mass class row then follows the transporter box as it was loaded from Data.
  if (jCheckBoxTransporter.isSelected()) {
			jLabelZGM.setVisible(true);
			jComboBoxZGM.setVisible(true);
		} else {
			jLabelZGM.setVisible(false);
			jComboBoxZGM.setVisible(false);
		}
  // Runs last because setting the direct entry box fires its listener when the stored flag is
  // true, which enables the four factor fields. When the flag is false no event fires, and the
  // fields stay disabled as built.
  initComponents();
	}

	/**
	 * initialisiert die Komponenten des Panels mit den gespeicherten Inhalten Data
	 * 
	 */
	private void initComponents() {
		jCheckBoxDirekt.setSelected(Data.isTransportwegDirekt());
	}

	/**
	 * @return jCenterPanel
	 */
	private JPanel getJCenterPanel() {
		if (jCenterPanel == null) {
			FlowLayout f = new FlowLayout();
			f.setAlignment(FlowLayout.CENTER);
			f.setVgap(10);
			f.setHgap(10);
			jCenterPanel = new JPanel();
			jCenterPanel.setLayout(f);
			// Only the input panel is placed here; the picture and documentation components are
			// handed out through the VerfahrensStep getters instead.
			jCenterPanel.add(getJInputPanel(), null);
			messagePanel = new MessagePanel();
		}
		return jCenterPanel;
	}

	/**
	 * @see de.milavik.dolores2.gui.content.verfahren.VerfahrensStep#getInputPanel()
	 */
	@Override
	public JPanel getInputPanel() {
		// The step itself serves as its input panel, since initialize() has laid it out.
		return this;
	}

	/**
	 * @see de.milavik.dolores2.gui.content.verfahren.VerfahrensStep#getImageComponent()
	 */
	@Override
	public ImageComponent getImageComponent() {
		return getJPicturePanel();
	}

	/**
	 * @see de.milavik.dolores2.gui.content.verfahren.VerfahrensStep#getDocumentationPanel()
	 */
	@Override
	public DocumentationComponent getDocumentationPanel() {
		return getJDocPanel();
	}

	/**
	 * @see de.milavik.dolores2.gui.content.verfahren.VerfahrensStep#verify()
	 */
	@Override
	public boolean verify() {
		// Old messages are dropped so that each call reports only the current problems.
		messagePanel.clear();
		boolean returnValue = true;
		// Factors are checked only in direct entry mode, because otherwise they come from the
		// tables. Each field is checked on its own, including rows hidden for the procedure, so
		// one call can add several messages. Example: fl = 0 and f = 1.2 adds one message for fl
		// and returns false.
		if (jCheckBoxDirekt.isSelected()) {
			if ( ((Number) jflTextField.getValue()).doubleValue() <= 0) {
				// The light red marking stays until the field's focus-lost handler sees a positive
				// value or direct entry is toggled.
				jflTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager
						.getText("NzVdiTransportFl"));
				returnValue = false;
			}
			if ( ((Number) jfqTextField.getValue()).doubleValue() <= 0) {
				jfqTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager
						.getText("NzVdiTransportFq"));
				returnValue = false;
			}
			if ( ((Number) jfwTextField.getValue()).doubleValue() <= 0) {
				jfwTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager
						.getText("NzVdiTransportFw"));
				returnValue = false;
			}
			if ( ((Number) jfTextField.getValue()).doubleValue() <= 0) {
				jfTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager
						.getText("NzVdiTransportF"));
				returnValue = false;
			}
		}
		return returnValue;
	}

	/**
	 * Diese Methode initialisiert das Panel \"Input\"
	 * 
	 * @return jInputPanel
	 */
	private JPanel getJInputPanel() {
		// Two rows in one column: the route selection above, and the factor box below with a 15
		// pixel top inset.
		if (jInputPanel == null) {
			GridBagConstraints constraintsInputLeft = new GridBagConstraints();
			constraintsInputLeft.gridx = 0;
			constraintsInputLeft.gridy = 0;
			constraintsInputLeft.ipadx = 0;
			constraintsInputLeft.ipady = 0;
			constraintsInputLeft.fill = GridBagConstraints.BOTH;
			constraintsInputLeft.anchor= GridBagConstraints.WEST;
			constraintsInputLeft.insets = new Insets(0,0,0,0);
			GridBagConstraints constraintsInputRight = new GridBagConstraints();
			constraintsInputRight.insets = new Insets(15,0,0,0);
			constraintsInputRight.gridx = 0;
			constraintsInputRight.gridy = 1;
			constraintsInputRight.anchor = GridBagConstraints.WEST;
			constraintsInputRight.fill = GridBagConstraints.BOTH;
			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			jInputPanel.add(getJInputLeftPanel(), constraintsInputLeft);
			jInputPanel.add(getJInputValuePanel(), constraintsInputRight);
		}
		return jInputPanel;
	}

	/**
	 * Diese Methode initialisiert das Panel \"PicturePanel\"
	 * 
	 * @return jPicturePanel
	 */
	private ImageComponent getJPicturePanel() {
		if (jPicturePanel == null) {
			// Built on first request and reused afterwards.
			jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/vdi-massenkraft.gif");
		}
		return jPicturePanel;
	}

	private DocumentationComponent getJDocPanel() {
		if (jDocPanel == null) {
			jDocPanel = new DocumentationComponent();
			// getDocumentationPanel() returns jDocPanel, which is already assigned at this point,
			// so this call does not create a second component.
			getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNBeschleunigungsfaktoren"));
		}
		return jDocPanel;
	}

	/**
	 * @return jInputValuePanel
	 */
	private JPanel getJInputValuePanel() {
		// Lays out four label and field rows, with fl in row 0, fq in row 1, fw in row 2 and f in
		// row 3. Labels sit in column 0 and the fields are right-anchored in column 1.
		if (jInputValuePanel == null) {
			GridBagConstraints constraintsInputLabelFl = new GridBagConstraints();
			constraintsInputLabelFl.anchor = GridBagConstraints.WEST;
			constraintsInputLabelFl.insets = new Insets(5, 10, 5, 10);
			constraintsInputLabelFl.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints constraintsInputTextFieldF = new GridBagConstraints();
			constraintsInputTextFieldF.fill = GridBagConstraints.NONE;
			constraintsInputTextFieldF.gridy = 3;
			constraintsInputTextFieldF.weightx = 1.0;
			constraintsInputTextFieldF.anchor = GridBagConstraints.EAST;
			constraintsInputTextFieldF.insets = new Insets(5, 10, 5, 10);
			constraintsInputTextFieldF.gridx = 1;
			GridBagConstraints constraintsInputLabelF = new GridBagConstraints();
			constraintsInputLabelF.gridx = 0;
			constraintsInputLabelF.anchor = GridBagConstraints.WEST;
			constraintsInputLabelF.fill = GridBagConstraints.HORIZONTAL;
			constraintsInputLabelF.insets = new Insets(5, 10, 5, 10);
			constraintsInputLabelF.gridy = 3;
			jfLabel = new JLabel();
			jfLabel.setText("f");
			GridBagConstraints constraintsInputTextFieldFw = new GridBagConstraints();
			constraintsInputTextFieldFw.fill = GridBagConstraints.NONE;
			constraintsInputTextFieldFw.gridy = 2;
			constraintsInputTextFieldFw.weightx = 1.0;
			constraintsInputTextFieldFw.anchor = GridBagConstraints.EAST;
			constraintsInputTextFieldFw.insets = new Insets(5, 10, 5, 10);
			constraintsInputTextFieldFw.gridx = 1;
			GridBagConstraints constraintsInputLabelFw = new GridBagConstraints();
			constraintsInputLabelFw.gridx = 0;
			constraintsInputLabelFw.anchor = GridBagConstraints.WEST;
			constraintsInputLabelFw.fill = GridBagConstraints.HORIZONTAL;
			constraintsInputLabelFw.insets = new Insets(5, 10, 5, 10);
			constraintsInputLabelFw.gridy = 2;
			jfwLabel = new JLabel();
			jfwLabel.setText("fw");
			GridBagConstraints constraintsInputLabelFq = new GridBagConstraints();
			constraintsInputLabelFq.gridx = 0;
			constraintsInputLabelFq.anchor = GridBagConstraints.WEST;
			constraintsInputLabelFq.fill = GridBagConstraints.HORIZONTAL;
			constraintsInputLabelFq.insets = new Insets(5, 10, 5, 10);
			constraintsInputLabelFq.gridy = 1;
			GridBagConstraints constraintsInputTextFieldFq = new GridBagConstraints();
			constraintsInputTextFieldFq.fill = GridBagConstraints.NONE;
			constraintsInputTextFieldFq.gridx = 1;
			constraintsInputTextFieldFq.gridy = 1;
			constraintsInputTextFieldFq.anchor = GridBagConstraints.EAST;
			constraintsInputTextFieldFq.insets = new Insets(5, 10, 5, 10);
			constraintsInputTextFieldFq.weightx = 1.0;
			jfqLabel = new JLabel();
			jfqLabel.setText("fq");
			GridBagConstraints constraintsInputTextFieldFl = new GridBagConstraints();
			constraintsInputTextFieldFl.fill = GridBagConstraints.NONE;
			constraintsInputTextFieldFl.gridy = 0;
			constraintsInputTextFieldFl.weightx = 1.0;
			constraintsInputTextFieldFl.anchor = GridBagConstraints.EAST;
			constraintsInputTextFieldFl.insets = new Insets(5, 10, 5, 10);
			constraintsInputTextFieldFl.gridx = 1;
			jflLabel = new JLabel();
			jflLabel.setText("fl");
			jInputValuePanel = new JPanel();
			jInputValuePanel.setLayout(new GridBagLayout());
			jInputValuePanel.setBorder(BorderFactory.createTitledBorder(null,LanguageManager.getLabelText("Beschleunigungsfaktoren"),TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new Font("Dialog",Font.BOLD,12),new Color(51,51,51)));
			jInputValuePanel.add(jflLabel, constraintsInputLabelFl);
			jInputValuePanel.add(getJflTextField(), constraintsInputTextFieldFl);
			jInputValuePanel.add(jfqLabel, constraintsInputLabelFq);
			jInputValuePanel.add(getJfqTextField(), constraintsInputTextFieldFq);
			jInputValuePanel.add(jfwLabel, constraintsInputLabelFw);
			jInputValuePanel.add(getJfwTextField(), constraintsInputTextFieldFw);
			jInputValuePanel.add(jfLabel, constraintsInputLabelF);
			jInputValuePanel.add(getJfTextField(), constraintsInputTextFieldF);
			// For SZQ_VDI the fl and f rows are hidden; for SZL_VDI the fq and fw rows are hidden.
			// The hidden fields still exist and are still read by verify() and save().
			if (Dolores2System.getVerfahren().equals("SZQ_VDI")){
				// Faktor fl wird ausgeblendet
				jflLabel.setVisible(false);
				jflTextField.setVisible(false);
			}
			if (Dolores2System.getVerfahren().equals("SZQ_VDI")){
				// Faktor f wird ausgeblendet
				jfLabel.setVisible(false);
				jfTextField.setVisible(false);
			}
			if (Dolores2System.getVerfahren().equals("SZL_VDI")){
				// Faktor fq wird ausgeblendet
				jfqLabel.setVisible(false);
				jfqTextField.setVisible(false);
			}
			if (Dolores2System.getVerfahren().equals("SZL_VDI")){
				// Faktor fw wird ausgeblendet
				jfwLabel.setVisible(false);
				jfwTextField.setVisible(false);
			}
		}
		return jInputValuePanel;
	}

	/**
	 * @return jflTextField
	 */
	private JFormattedTextField getJflTextField() {
		if (jflTextField == null) {
			// The default NumberFormatter parses with the default locale's number format, so the
			// decimal separator depends on that locale. The field starts with the stored fl and
			// disabled; only direct entry enables it.
			jflTextField = new JFormattedTextField(new NumberFormatter());
			jflTextField.setColumns(10);
			jflTextField.setValue(Data.getFl());
			jflTextField.setHorizontalAlignment(JFormattedTextField.RIGHT);
			jflTextField.setEnabled(false);
			jflTextField.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					// Clearing the text on focus lets the user type a new value without deleting
					// the old one first.
					jflTextField.setText("");
				}
				public void focusLost(FocusEvent e) {
					try {
						// If the field was left empty, the last committed value is written back so
						// that commitEdit parses it instead of failing on empty text. Text that
						// still fails to parse opens an ExceptionDialog, and the field keeps its
						// previous value.
						if (jflTextField.getText().equals("")) {jflTextField.setValue(jflTextField.getValue());}
						jflTextField.commitEdit();
					} catch (ParseException ex) {
						new ExceptionDialog(ex);
					}
					// Colour feedback is given only in direct entry mode, using the same
					// non-positive rule as verify().
					if (jCheckBoxDirekt.isSelected()) {
						if ( ((Number)jflTextField.getValue()).doubleValue() <= 0)  {
							jflTextField.setBackground(Utilities.LIGHT_RED);
						} else {
							jflTextField.setBackground(Color.WHITE);
						}
					}
				}
			});
		}
		return jflTextField;
	}

	/**
	 * @return jfqTextField
	 */
	private JFormattedTextField getJfqTextField() {
		if (jfqTextField == null) {
			// Same construction and focus behaviour as the fl field, for fq, which is element 1 of
			// the factor table rows.
			jfqTextField = new JFormattedTextField(new NumberFormatter());
			jfqTextField.setColumns(10);
			jfqTextField.setValue(Data.getFq());
			jfqTextField.setHorizontalAlignment(JFormattedTextField.RIGHT);
			jfqTextField.setEnabled(false);
			jfqTextField.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					jfqTextField.setText("");
				}
				public void focusLost(FocusEvent e) {
					try {
						// Restores the previous fq text when the field was left empty, so that
						// commitEdit does not fail on empty input.
						if (jfqTextField.getText().equals("")) {jfqTextField.setValue(jfqTextField.getValue());}
						jfqTextField.commitEdit();
					} catch (ParseException ex) {
						new ExceptionDialog(ex);
					}
					if (jCheckBoxDirekt.isSelected()) {
						if ( ((Number)jfqTextField.getValue()).doubleValue() <= 0)  {
							jfqTextField.setBackground(Utilities.LIGHT_RED);
						} else {
							jfqTextField.setBackground(Color.WHITE);
						}
					}
				}
			});
		}
		return jfqTextField;
	}

	/**
	 * @return jfwTextField
	 */
	private JFormattedTextField getJfwTextField() {
		if (jfwTextField == null) {
			// Same pattern for fw, element 2 of the factor table rows, starting from the stored
			// value.
			jfwTextField = new JFormattedTextField(new NumberFormatter());
			jfwTextField.setColumns(10);
			jfwTextField.setValue(Data.getFw());
			jfwTextField.setHorizontalAlignment(JFormattedTextField.RIGHT);
			jfwTextField.setEnabled(false);
			jfwTextField.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					jfwTextField.setText("");
				}
				public void focusLost(FocusEvent e) {
					try {
						if (jfwTextField.getText().equals("")) {jfwTextField.setValue(jfwTextField.getValue());}
						jfwTextField.commitEdit();
					} catch (ParseException ex) {
						new ExceptionDialog(ex);
					}
					// As with fl, fw is marked only while direct entry is on; a value of zero or
					// below turns it light red.
					if (jCheckBoxDirekt.isSelected()) {
						if ( ((Number)jfwTextField.getValue()).doubleValue() <= 0)  {
							jfwTextField.setBackground(Utilities.LIGHT_RED);
						} else {
							jfwTextField.setBackground(Color.WHITE);
						}
					}
				}
			});
		}
		return jfwTextField;
	}

	/**
	 * @return jfTextField
	 */
	private JFormattedTextField getJfTextField() {
		if (jfTextField == null) {
			// Same pattern for f, element 3 of the factor table rows, starting from the stored
			// value.
			jfTextField = new JFormattedTextField(new NumberFormatter());
			jfTextField.setColumns(10);
			jfTextField.setValue(Data.getF());
			jfTextField.setHorizontalAlignment(JFormattedTextField.RIGHT);
			jfTextField.setEnabled(false);
			jfTextField.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					jfTextField.setText("");
				}
				public void focusLost(FocusEvent e) {
					try {
						// An empty f field falls back to its last committed value before the
						// commit.
						if (jfTextField.getText().equals("")) {jfTextField.setValue(jfTextField.getValue());}
						jfTextField.commitEdit();
					} catch (ParseException ex) {
						new ExceptionDialog(ex);
					}
					if (jCheckBoxDirekt.isSelected()) {
						if ( ((Number)jfTextField.getValue()).doubleValue() <= 0)  {
							jfTextField.setBackground(Utilities.LIGHT_RED);
						} else {
							jfTextField.setBackground(Color.WHITE);
						}
					}
				}
			});
		}
		return jfTextField;
	}

	/**
	 * @return jInputLeftPanel
	 */
	private JPanel getJInputLeftPanel() {
		if (jInputLeftPanel == null) {
			// Grid with the route label and combo in row 0, the direct entry and transporter boxes
			// in row 1, and the mass class label and combo in row 2.
			GridBagConstraints constraintsInputTransportLabel = new GridBagConstraints();
			constraintsInputTransportLabel.anchor = GridBagConstraints.WEST;
			constraintsInputTransportLabel.insets = new Insets(5, 10, 5, 16);
			constraintsInputTransportLabel.fill = GridBagConstraints.NONE;
			constraintsInputTransportLabel.gridx = 0;
			constraintsInputTransportLabel.gridy = 0;
			GridBagConstraints constraintsInputTransportCombo = new GridBagConstraints();
			constraintsInputTransportCombo.fill = GridBagConstraints.HORIZONTAL;
			constraintsInputTransportCombo.anchor = GridBagConstraints.WEST;
			constraintsInputTransportCombo.insets = new Insets(5, 10, 5, 10);
			constraintsInputTransportCombo.weightx = 0.0D;
			constraintsInputTransportCombo.gridx = 1;
			constraintsInputTransportCombo.gridy = 0;
			GridBagConstraints constraintsCheckBoxDirekt = new GridBagConstraints();
			constraintsCheckBoxDirekt.gridx = 0;
			constraintsCheckBoxDirekt.gridy = 1;
			constraintsCheckBoxDirekt.anchor = GridBagConstraints.WEST;
			constraintsCheckBoxDirekt.insets = new Insets(5, 10, 5, 10);
			GridBagConstraints constraintsCheckBoxTransporter = new GridBagConstraints();
			constraintsCheckBoxTransporter.gridx = 1;
			constraintsCheckBoxTransporter.gridy = 1;
			constraintsCheckBoxTransporter.anchor = GridBagConstraints.EAST;
			constraintsCheckBoxTransporter.insets = new Insets(5, 10, 5, 10);
			GridBagConstraints constraintsInputLabelZGM = new GridBagConstraints();
			constraintsInputLabelZGM.gridx = 0;
			constraintsInputLabelZGM.gridy = 2;
			constraintsInputLabelZGM.insets = new Insets(5, 10, 5, 10);
			GridBagConstraints constraintsInputComboZGM = new GridBagConstraints();
			constraintsInputComboZGM.fill = GridBagConstraints.HORIZONTAL;
			constraintsInputComboZGM.gridy = 2;
			constraintsInputComboZGM.weightx = 1.0;
			constraintsInputComboZGM.gridx = 1;
			constraintsInputComboZGM.insets = new Insets(5, 10, 5, 10);
			jTransportLabel = new JLabel();
			jTransportLabel.setText(LanguageManager.getLabelText("Transportweg"));
			jLabelZGM = new JLabel();
			jLabelZGM.setText(LanguageManager.getLabelText("zGM"));
			jInputLeftPanel = new JPanel();
			jInputLeftPanel.setLayout(new GridBagLayout());
			jInputLeftPanel.add(jTransportLabel, constraintsInputTransportLabel);
			// The route combo is created before the check boxes and the mass class combo. Its
			// listener refers to them only when an event fires, and by then all of them have been
			// built.
			jInputLeftPanel.add(getJTransportComboBox(), constraintsInputTransportCombo);
			jInputLeftPanel.add(getJCheckBoxDirekt(), constraintsCheckBoxDirekt);
			jInputLeftPanel.add(getJCheckBoxTransporter(), constraintsCheckBoxTransporter);
			jInputLeftPanel.add(jLabelZGM, constraintsInputLabelZGM);
			jInputLeftPanel.add(getJComboBoxZGM(), constraintsInputComboZGM);
		}
		return jInputLeftPanel;
	}

	/**
	 * @see de.milavik.dolores2.gui.content.verfahren.VerfahrensStep#save()
	 */
	@Override
	public void save() {
		// Route, flags and mass class are stored as indices and booleans before the factor fields
		// are committed.
		Data.setTransportwegVdi(jTransportComboBox.getSelectedIndex());
		Data.setTransportwegDirekt(jCheckBoxDirekt.isSelected());
		Data.setTransporter(jCheckBoxTransporter.isSelected());
		Data.setZGM(jComboBoxZGM.getSelectedIndex());
		// Each field is committed before its value is read, so that pending typed text is
		// included. A ParseException skips that field and every later one and opens an
		// ExceptionDialog; values stored before it remain.
		try {
			jflTextField.commitEdit();
			Data.setFl(((Number) jflTextField.getValue()).doubleValue());
			jfqTextField.commitEdit();
			Data.setFq(((Number) jfqTextField.getValue()).doubleValue());
			jfwTextField.commitEdit();
			Data.setFw(((Number) jfwTextField.getValue()).doubleValue());
			jfTextField.commitEdit();
			Data.setF(((Number) jfTextField.getValue()).doubleValue());
		} catch (ParseException ex) {
			new ExceptionDialog(ex);
		}
	}

	/**
	 * @return jTransportComboBox
	 */
	private JComboBox getJTransportComboBox() {
		if (jTransportComboBox == null) {
			jTransportComboBox = new JComboBox(Beschleunigungsfaktoren.getTransportmittelVdi());
			// The stored index is applied before the listener is added, so building the combo does
			// not overwrite the stored factors with table values.
			jTransportComboBox.setSelectedIndex(Data.getTransportwegVdi());
			jTransportComboBox.addItemListener(new ItemListener() {
				// The handler does not look at the event's state change. It therefore runs for
				// both the deselect and the select event of one change and repeats the same work.
				public void itemStateChanged(ItemEvent e) {
					// Changing the route ends direct entry first. If direct entry was on, its
					// deselect handler loads table values, which the four lines below then
					// overwrite with the new route's row (element 0 is fl, 1 fq, 2 fw, 3 f).
					jCheckBoxDirekt.setSelected(false);
					jflTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenVdi(jTransportComboBox.getSelectedIndex())[0]));
					jfqTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenVdi(jTransportComboBox.getSelectedIndex())[1]));
					jfwTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenVdi(jTransportComboBox.getSelectedIndex())[2]));
					jfTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenVdi(jTransportComboBox.getSelectedIndex())[3]));
					// Clearing the transporter box fires its deselect handler when it was
					// selected; that handler hides the mass class row and loads the same route
					// factors again.
					if (jTransportComboBox.getSelectedIndex() == 0) {
						jCheckBoxTransporter.setVisible(true);
						jCheckBoxTransporter.setSelected(false);
					} else {
						jCheckBoxTransporter.setSelected(false);
						jCheckBoxTransporter.setVisible(false);
						jLabelZGM.setVisible(false);
						jComboBoxZGM.setVisible(false);
					}
				}
			});
		}
		return jTransportComboBox;
	}

	/**
	 * @see de.milavik.dolores2.gui.content.verfahren.VerfahrensStep#getMessagePanel()
	 */
	@Override
	public MessagePanel getMessagePanel() {
		// Created on demand if no panel exists yet.
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * @return jCheckBoxDirekt
	 */
	private JCheckBox getJCheckBoxDirekt() {
		if (jCheckBoxDirekt == null) {
			jCheckBoxDirekt = new JCheckBox();
			jCheckBoxDirekt.setText(LanguageManager.getLabelText("Direkteingabe"));
			jCheckBoxDirekt.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					switch (e.getStateChange()) {
						// Switching direct entry on only unlocks the fields and clears any red
						// marking. The values already shown remain as the starting point for
						// editing.
						case ItemEvent.SELECTED: {
							jfTextField.setEnabled(true);
							jflTextField.setEnabled(true);
							jfqTextField.setEnabled(true);
							jfwTextField.setEnabled(true);
							jfTextField.setBackground(Color.WHITE);
							jflTextField.setBackground(Color.WHITE);
							jfqTextField.setBackground(Color.WHITE);
							jfwTextField.setBackground(Color.WHITE);
							break;
						}
						// Switching direct entry off locks the fields and replaces any typed
						// values with table values: the mass class table when the transporter box
						// is selected, otherwise the route table. Example: with the transporter
						// box selected and mass class 2, the values come from getFaktorenTr(2).
						case ItemEvent.DESELECTED: {
							jfTextField.setEnabled(false);
							jflTextField.setEnabled(false);
							jfqTextField.setEnabled(false);
							jfwTextField.setEnabled(false);
							if (jCheckBoxTransporter.isSelected()) {
								jflTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenTr(jComboBoxZGM.getSelectedIndex())[0]));
								jfqTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenTr(jComboBoxZGM.getSelectedIndex())[1]));
								jfwTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenTr(jComboBoxZGM.getSelectedIndex())[2]));
								jfTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenTr(jComboBoxZGM.getSelectedIndex())[3]));
							} else {
								jflTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenVdi(jTransportComboBox.getSelectedIndex())[0]));
								jfqTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenVdi(jTransportComboBox.getSelectedIndex())[1]));
								jfwTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenVdi(jTransportComboBox.getSelectedIndex())[2]));
								jfTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenVdi(jTransportComboBox.getSelectedIndex())[3]));
							}
								jfTextField.setBackground(Color.WHITE);
								jflTextField.setBackground(Color.WHITE);
								jfqTextField.setBackground(Color.WHITE);
								jfwTextField.setBackground(Color.WHITE);
							break;
						}
					}
				}
			});
		}
		return jCheckBoxDirekt;
	}

	/**
	 * @return jCheckBoxTransporter
	 */
	private JCheckBox getJCheckBoxTransporter() {
		if (jCheckBoxTransporter == null) {
			jCheckBoxTransporter = new JCheckBox();
			jCheckBoxTransporter.setText(LanguageManager.getLabelText("Transporter"));
			// The stored flag is applied before the listener is added, so construction neither
			// writes Data nor reloads the factors.
			jCheckBoxTransporter.setSelected(Data.isTransporter());
			jCheckBoxTransporter.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					switch (e.getStateChange()) {
						case ItemEvent.SELECTED: {
							// Unlike most inputs, the transporter flag is written to Data at once,
							// not only in save().
							Data.setTransporter(true);
							jLabelZGM.setVisible(true);
							jComboBoxZGM.setVisible(true);
							// Resetting to mass class 0 fires the mass class listener when the
							// index actually changes. The explicit loads below also cover the case
							// where it was already 0 and no event fires.
							jComboBoxZGM.setSelectedIndex(0);
							jflTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenTr(jComboBoxZGM.getSelectedIndex())[0]));
							jfqTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenTr(jComboBoxZGM.getSelectedIndex())[1]));
							jfwTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenTr(jComboBoxZGM.getSelectedIndex())[2]));
							jfTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenTr(jComboBoxZGM.getSelectedIndex())[3]));
							break;
						}
						case ItemEvent.DESELECTED: {
							// Clearing the box falls back to the route table row for the current
							// route.
							Data.setTransporter(false);
							jLabelZGM.setVisible(false);
							jComboBoxZGM.setVisible(false);
							jflTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenVdi(jTransportComboBox.getSelectedIndex())[0]));
							jfqTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenVdi(jTransportComboBox.getSelectedIndex())[1]));
							jfwTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenVdi(jTransportComboBox.getSelectedIndex())[2]));
							jfTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenVdi(jTransportComboBox.getSelectedIndex())[3]));
							break;
						}
					}
				}
			});
		}
		return jCheckBoxTransporter;
	}

	/**
	 * @return jComboBoxZGM
	 */
	private JComboBox getJComboBoxZGM() {
		if (jComboBoxZGM == null) {
			jComboBoxZGM = new JComboBox(Beschleunigungsfaktoren.getTransporterVdi());
			// The stored mass class is applied before the listener is added, so building the combo
			// leaves the stored factors untouched.
			jComboBoxZGM.setSelectedIndex(Data.getZGM());
			jComboBoxZGM.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// The mass class is written to Data immediately, and the factor fields take
					// that class's row from getFaktorenTr. This also replaces values typed in
					// direct entry mode, while the fields stay enabled.
					Data.setZGM(jComboBoxZGM.getSelectedIndex());
					jflTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenTr(jComboBoxZGM.getSelectedIndex())[0]));
					jfqTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenTr(jComboBoxZGM.getSelectedIndex())[1]));
					jfwTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenTr(jComboBoxZGM.getSelectedIndex())[2]));
					jfTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenTr(jComboBoxZGM.getSelectedIndex())[3]));
				}
			});
		}
		return jComboBoxZGM;
	}

}
