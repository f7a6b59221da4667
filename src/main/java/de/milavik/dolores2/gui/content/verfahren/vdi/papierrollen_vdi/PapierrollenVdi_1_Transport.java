/*
 * Builds a VerfahrensStep input panel where the user picks a transport route from a combo box and
 * sees four factors fl, fq, fw and f. The factors are filled from the table
 * Beschleunigungsfaktoren returns for that route, or typed by hand once the direct-entry check box
 * is ticked. The constructor builds the whole component tree through lazy getters, writes the
 * procedure name and rulebook into the shared SicherungDTO, and then copies the stored
 * direct-entry flag onto the check box. Listeners on the combo box and the check box keep the four
 * fields in step with the route, and focus listeners commit and colour each field as it is edited.
 * verify rejects non-positive hand-entered factors, and save copies the route index, the factors
 * and the flag back into the DTO.
 */
package de.milavik.dolores2.gui.content.verfahren.vdi.papierrollen_vdi;

import de.milavik.dolores2.Berechnungsmethoden.Beschleunigungsfaktoren;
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
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.NumberFormatter;

public class PapierrollenVdi_1_Transport extends VerfahrensStep {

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
	 * Shared DTO that seeds the combo box, the check box and the four fields, and receives the
	 * results of initialize and save; the caller sees those writes through its own reference.
	 */
	private SicherungDTO Data = null;
	private JLabel jTransportLabel = null;
	private JComboBox jTransportComboBox = null;
	/**
	 * Panel that verify writes errors to and getMessagePanel returns; it is assigned twice during
	 * construction, and the instance from getJCenterPanel is the one that remains.
	 */
	private MessagePanel messagePanel = null;
	/**
	 * When selected, the four factor fields are editable and verify checks them; when cleared, the
	 * fields are disabled and show table values.
	 */
	private JCheckBox jCheckBoxDirekt = null;

	/**
	 * The data reference must be set before initialize runs, because the field getters read their
	 * start values from it.
	 */
	public PapierrollenVdi_1_Transport(final SicherungDTO data) {
		this.Data = data;
		this.messagePanel = new MessagePanel();
		this.initialize();
	}

	private void initialize() {
		this.setName(LanguageManager.getLabelText("TransportbeanspruchungVDI"));
		this.setSize(350, 200);
		this.setLayout(new BorderLayout());
		// Building the center panel creates every child through the lazy getters, including the
		// combo box, the check box and all four text fields, so later code may dereference them
		// directly.
		this.add(this.getJCenterPanel(), BorderLayout.CENTER);
		this.setVisible(false);
		// These two values are written to the DTO on every construction, whatever they held
		// before.
		this.Data.setVerfahren(LanguageManager.getLabelText("Papierrollen"));
		this.Data.setRegelwerk("VDI 2700 Blatt 9 (4/2006)");
		// Must run after getJCenterPanel, since the check box it touches only exists once the
		// input panels have been built.
		this.initComponents();
	}

	private void initComponents() {
		// Selecting the box here fires its SELECTED event, which enables the four fields; if the
		// stored flag is false, nothing fires and the fields stay disabled as created.
		this.jCheckBoxDirekt.setSelected(this.Data.isTransportwegDirekt());
	}

	private JPanel getJCenterPanel() {
		if (this.jCenterPanel == null) {
			final FlowLayout flowLayout = new FlowLayout();
			flowLayout.setAlignment(FlowLayout.CENTER);
			flowLayout.setVgap(10);
			flowLayout.setHgap(10);
			this.jCenterPanel = new JPanel();
			this.jCenterPanel.setLayout(flowLayout);
			this.jCenterPanel.add(this.getJInputPanel(), null);
			// Replaces the panel the constructor assigned, so the constructor's instance is no
			// longer referenced by this step.
			this.messagePanel = new MessagePanel();
		}
		return this.jCenterPanel;
	}

	@Override
	public JPanel getInputPanel() {
		// The step is a JPanel itself, so it serves directly as its own input panel.
		return this;
	}

	@Override
	public ImageComponent getImageComponent() {
		return this.getJPicturePanel();
	}

	@Override
	public DocumentationComponent getDocumentationPanel() {
		return this.getJDocPanel();
	}

	@Override
	public boolean verify() {
		// Old messages are cleared first so that only errors from this run are shown.
		this.messagePanel.clear();
		boolean returnValue = true;

		// In table mode the factors come from Beschleunigungsfaktoren and are not checked; verify
		// then returns true.
		if (this.jCheckBoxDirekt.isSelected()) {

			// The value is cast to Number rather than a concrete class, so the check works
			// whatever numeric type the formatter committed.
			if (((Number) this.jflTextField.getValue()).doubleValue() <= 0) {
				this.jflTextField.setBackground(Utilities.LIGHT_RED);
				this.messagePanel.addErrorMessage(LanguageManager.getText("NzVdiTransportFl"));
				returnValue = false;
			}
			if (((Number) this.jfqTextField.getValue()).doubleValue() <= 0) {
				this.jfqTextField.setBackground(Utilities.LIGHT_RED);
				this.messagePanel.addErrorMessage(LanguageManager.getText("NzVdiTransportFq"));
				returnValue = false;
			}
			if (((Number) this.jfwTextField.getValue()).doubleValue() <= 0) {
				this.jfwTextField.setBackground(Utilities.LIGHT_RED);
				this.messagePanel.addErrorMessage(LanguageManager.getText("NzVdiTransportFw"));
				returnValue = false;
			}
			// All four checks run independently, so every bad field is marked. Example: fl = 0 and
			// the others 1.0 gives one red field, one message and a result of false.
			if (((Number) this.jfTextField.getValue()).doubleValue() <= 0) {
				this.jfTextField.setBackground(Utilities.LIGHT_RED);
				this.messagePanel.addErrorMessage(LanguageManager.getText("NzVdiTransportF"));
				returnValue = false;
			}
		}

		return returnValue;
	}

	/**
	 * This method initializes jInputPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJInputPanel() {
		// Two rows in one column: the route selector panel at row 0, and the factor panel at row 1
		// with a 15-pixel gap above it.
		if (this.jInputPanel == null) {
			final GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.insets = new java.awt.Insets(15, 0, 0, 0);
			gridBagConstraints11.gridy = 1;
			gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints11.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints11.gridx = 0;
			final GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.insets = new java.awt.Insets(0, 0, 0, 0);
			gridBagConstraints10.gridy = 0;
			gridBagConstraints10.ipadx = 0;
			gridBagConstraints10.ipady = 0;
			gridBagConstraints10.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints10.gridx = 0;
			final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints1.insets = new java.awt.Insets(10, 0, 0, 0);
			gridBagConstraints1.gridy = 1;
			this.jInputPanel = new JPanel();
			this.jInputPanel.setLayout(new GridBagLayout());
			this.jInputPanel.add(this.getJInputLeftPanel(), gridBagConstraints10);
			this.jInputPanel.add(this.getJInputValuePanel(), gridBagConstraints11);
		}
		return this.jInputPanel;
	}

	/**
	 * This method initializes jPicturePanel
	 * 
	 * @return ImageComponent
	 */
	private ImageComponent getJPicturePanel() {
		if (this.jPicturePanel == null) {
			// The image is loaded from a classpath resource path on first request and then reused.
			this.jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/vdi-massenkraft.gif");
		}
		return this.jPicturePanel;
	}

	/**
	 * This method initializes jDocPanel
	 * 
	 * @return DocumentationComponent
	 */
	private DocumentationComponent getJDocPanel() {
		if (this.jDocPanel == null) {
			this.jDocPanel = new DocumentationComponent();
			// getDocumentationPanel calls back into this getter, but jDocPanel is already assigned
			// by then, so the call returns it without recursing further.
			this.getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNBeschleunigungsfaktoren"));
		}
		return this.jDocPanel;
	}

	private JPanel getJInputValuePanel() {
		// Four rows, one per factor, with the label in column 0 and the right-aligned field in
		// column 1 anchored east.
		if (this.jInputValuePanel == null) {
			final GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints9.insets = new java.awt.Insets(5, 10, 5, 10);
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			final GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.fill = GridBagConstraints.NONE;
			gridBagConstraints8.gridy = 3;
			gridBagConstraints8.weightx = 1.0;
			gridBagConstraints8.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints8.insets = new java.awt.Insets(5, 10, 5, 10);
			gridBagConstraints8.gridx = 1;
			final GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.insets = new java.awt.Insets(5, 10, 5, 10);
			gridBagConstraints7.gridy = 3;
			this.jfLabel = new JLabel();
			this.jfLabel.setText("f");
			final GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.fill = GridBagConstraints.NONE;
			gridBagConstraints6.gridy = 2;
			gridBagConstraints6.weightx = 1.0;
			gridBagConstraints6.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints6.insets = new java.awt.Insets(5, 10, 5, 10);
			gridBagConstraints6.gridx = 1;
			final GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.insets = new java.awt.Insets(5, 10, 5, 10);
			gridBagConstraints5.gridy = 2;
			this.jfwLabel = new JLabel();
			this.jfwLabel.setText("fw");
			final GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.insets = new java.awt.Insets(5, 10, 5, 10);
			gridBagConstraints4.gridy = 1;
			final GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.fill = GridBagConstraints.NONE;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints3.insets = new java.awt.Insets(5, 10, 5, 10);
			gridBagConstraints3.weightx = 1.0;
			this.jfqLabel = new JLabel();
			this.jfqLabel.setText("fq");
			final GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.NONE;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints2.insets = new java.awt.Insets(5, 10, 5, 10);
			gridBagConstraints2.gridx = 1;
			this.jflLabel = new JLabel();
			this.jflLabel.setText("fl");
			this.jInputValuePanel = new JPanel();
			this.jInputValuePanel.setLayout(new GridBagLayout());
			// A titled border groups the four factor fields under a localized heading.
			this.jInputValuePanel.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("Beschleunigungsfaktoren"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, new java.awt.Font("Dialog", java.awt.Font.BOLD, 12), new java.awt.Color(51, 51, 51)));
			// Each label is added just before its field, pairing rows 0 to 3 as fl, fq, fw, f.
			this.jInputValuePanel.add(this.jflLabel, gridBagConstraints9);
			this.jInputValuePanel.add(this.getJflTextField(), gridBagConstraints2);
			this.jInputValuePanel.add(this.jfqLabel, gridBagConstraints4);
			this.jInputValuePanel.add(this.getJfqTextField(), gridBagConstraints3);
			this.jInputValuePanel.add(this.jfwLabel, gridBagConstraints5);
			this.jInputValuePanel.add(this.getJfwTextField(), gridBagConstraints6);
			this.jInputValuePanel.add(this.jfLabel, gridBagConstraints7);
			this.jInputValuePanel.add(this.getJfTextField(), gridBagConstraints8);
		}
		return this.jInputValuePanel;
	}

	/**
	 * This method initializes jflTextField
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJflTextField() {
		if (this.jflTextField == null) {
			// A NumberFormatter field keeps a parsed numeric value apart from its text; getValue
			// changes only after commitEdit or setValue.
			this.jflTextField = new JFormattedTextField(new NumberFormatter());
			this.jflTextField.setColumns(10);
			// The start value comes from the DTO, so a reopened step shows the last saved factor.
			this.jflTextField.setValue(new Double(this.Data.getFl()));
			this.jflTextField.setHorizontalAlignment(JTextField.RIGHT);
			// Fields start disabled; only selecting the direct-entry check box enables them.
			this.jflTextField.setEnabled(false);
			this.jflTextField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(final FocusEvent e) {
					// The text is emptied on focus so the user types a fresh number instead of
					// editing the old one.
					PapierrollenVdi_1_Transport.this.jflTextField.setText("");
				}

				@Override
				public void focusLost(final FocusEvent e) {
					try {
						// If the user leaves without typing, setValue with the still-committed
						// value brings its text back, so commitEdit below recommits the old
						// number. Example: 0.8 shown, focus in, focus out with no input, 0.8 is
						// kept.
						if (PapierrollenVdi_1_Transport.this.jflTextField.getText().equals("")) {
							PapierrollenVdi_1_Transport.this.jflTextField.setValue(PapierrollenVdi_1_Transport.this.jflTextField.getValue());
						}
						PapierrollenVdi_1_Transport.this.jflTextField.commitEdit();
					} catch (final ParseException e1) {
						// On a parse failure the committed value stays unchanged and the error is
						// shown in a dialog.
						new ExceptionDialog(e1);
					}
					// Colouring applies only in direct mode; in table mode the field is disabled
					// and its colour is left alone.
					if (PapierrollenVdi_1_Transport.this.jCheckBoxDirekt.isSelected()) {
						if (((Number) PapierrollenVdi_1_Transport.this.jflTextField.getValue()).doubleValue() <= 0) {
							PapierrollenVdi_1_Transport.this.jflTextField.setBackground(Utilities.LIGHT_RED);
						} else {
							PapierrollenVdi_1_Transport.this.jflTextField.setBackground(Color.WHITE);
						}
					}
				}
			});
		}
		return this.jflTextField;
	}

	/**
	 * This method initializes jfqTextField
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJfqTextField() {
		if (this.jfqTextField == null) {
			// Same lifecycle as the fl field, for fq, seeded from getFq.
			this.jfqTextField = new JFormattedTextField(new NumberFormatter());
			this.jfqTextField.setColumns(10);
			this.jfqTextField.setValue(new Double(this.Data.getFq()));
			this.jfqTextField.setHorizontalAlignment(JTextField.RIGHT);
			this.jfqTextField.setEnabled(false);
			this.jfqTextField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(final FocusEvent e) {
					PapierrollenVdi_1_Transport.this.jfqTextField.setText("");
				}

				@Override
				public void focusLost(final FocusEvent e) {
					try {
						if (PapierrollenVdi_1_Transport.this.jfqTextField.getText().equals("")) {
							PapierrollenVdi_1_Transport.this.jfqTextField.setValue(PapierrollenVdi_1_Transport.this.jfqTextField.getValue());
						}
						PapierrollenVdi_1_Transport.this.jfqTextField.commitEdit();
					} catch (final ParseException e1) {
						// A failed parse of fq leaves its previous value committed.
						new ExceptionDialog(e1);
					}
					if (PapierrollenVdi_1_Transport.this.jCheckBoxDirekt.isSelected()) {
						if (((Number) PapierrollenVdi_1_Transport.this.jfqTextField.getValue()).doubleValue() <= 0) {
							PapierrollenVdi_1_Transport.this.jfqTextField.setBackground(Utilities.LIGHT_RED);
						} else {
							PapierrollenVdi_1_Transport.this.jfqTextField.setBackground(Color.WHITE);
						}
					}
				}
			});
		}
		return this.jfqTextField;
	}

	/**
	 * This method initializes jfwTextField
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJfwTextField() {
		if (this.jfwTextField == null) {
			// Same lifecycle as the fl field, for fw, seeded from getFw.
			this.jfwTextField = new JFormattedTextField(new NumberFormatter());
			this.jfwTextField.setColumns(10);
			this.jfwTextField.setValue(new Double(this.Data.getFw()));
			this.jfwTextField.setHorizontalAlignment(JTextField.RIGHT);
			this.jfwTextField.setEnabled(false);
			this.jfwTextField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(final FocusEvent e) {
					PapierrollenVdi_1_Transport.this.jfwTextField.setText("");
				}

				@Override
				public void focusLost(final FocusEvent e) {
					try {
						if (PapierrollenVdi_1_Transport.this.jfwTextField.getText().equals("")) {
							PapierrollenVdi_1_Transport.this.jfwTextField.setValue(PapierrollenVdi_1_Transport.this.jfwTextField.getValue());
						}
						PapierrollenVdi_1_Transport.this.jfwTextField.commitEdit();
					} catch (final ParseException e1) {
						new ExceptionDialog(e1);
					}
					if (PapierrollenVdi_1_Transport.this.jCheckBoxDirekt.isSelected()) {
						// A value of zero or less marks fw red, matching the rule verify applies
						// to it.
						if (((Number) PapierrollenVdi_1_Transport.this.jfwTextField.getValue()).doubleValue() <= 0) {
							PapierrollenVdi_1_Transport.this.jfwTextField.setBackground(Utilities.LIGHT_RED);
						} else {
							PapierrollenVdi_1_Transport.this.jfwTextField.setBackground(Color.WHITE);
						}
					}
				}
			});
		}
		return this.jfwTextField;
	}

	/**
	 * This method initializes jfTextField
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJfTextField() {
		if (this.jfTextField == null) {
			// Same lifecycle as the fl field, for f, seeded from getF.
			this.jfTextField = new JFormattedTextField(new NumberFormatter());
			this.jfTextField.setColumns(10);
			this.jfTextField.setValue(new Double(this.Data.getF()));
			this.jfTextField.setHorizontalAlignment(JTextField.RIGHT);
			this.jfTextField.setEnabled(false);
			this.jfTextField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(final FocusEvent e) {
					PapierrollenVdi_1_Transport.this.jfTextField.setText("");
				}

				@Override
				public void focusLost(final FocusEvent e) {
					try {
						if (PapierrollenVdi_1_Transport.this.jfTextField.getText().equals("")) {
							PapierrollenVdi_1_Transport.this.jfTextField.setValue(PapierrollenVdi_1_Transport.this.jfTextField.getValue());
						}
						PapierrollenVdi_1_Transport.this.jfTextField.commitEdit();
					} catch (final ParseException e1) {
						new ExceptionDialog(e1);
					}
					if (PapierrollenVdi_1_Transport.this.jCheckBoxDirekt.isSelected()) {
						// A value of zero or less marks f red; any positive value turns the field
						// back to white.
						if (((Number) PapierrollenVdi_1_Transport.this.jfTextField.getValue()).doubleValue() <= 0) {
							PapierrollenVdi_1_Transport.this.jfTextField.setBackground(Utilities.LIGHT_RED);
						} else {
							PapierrollenVdi_1_Transport.this.jfTextField.setBackground(Color.WHITE);
						}
					}
				}
			});
		}
		return this.jfTextField;
	}

	/**
	 * This method initializes jInputLeftPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJInputLeftPanel() {
		if (this.jInputLeftPanel == null) {
			// Label and combo box are placed relatively, and the check box is pinned to column 1,
			// row 1, anchored east under the combo box.
			final GridBagConstraints gridBagConstraints110 = new GridBagConstraints();
			gridBagConstraints110.gridx = 1;
			gridBagConstraints110.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints110.gridy = 1;
			final GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints12.insets = new java.awt.Insets(5, 10, 5, 16);
			gridBagConstraints12.fill = java.awt.GridBagConstraints.NONE;
			final GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
			gridBagConstraints.weightx = 0;
			this.jTransportLabel = new JLabel();
			this.jTransportLabel.setText(LanguageManager.getLabelText("Transportweg"));
			this.jInputLeftPanel = new JPanel();
			this.jInputLeftPanel.setLayout(new GridBagLayout());
			this.jInputLeftPanel.add(this.jTransportLabel, gridBagConstraints12);
			this.jInputLeftPanel.add(this.getJTransportComboBox(), gridBagConstraints);
			this.jInputLeftPanel.add(this.getJCheckBoxDirekt(), gridBagConstraints110);
		}
		return this.jInputLeftPanel;
	}

	@Override
	public void save() {
		// The route index is stored before the try block, so it is saved even when a later field
		// fails to parse.
		this.Data.setTransportwegVdi(this.jTransportComboBox.getSelectedIndex());
		try {
			// Each field is committed before it is read, so text still being typed reaches the
			// DTO.
			this.jflTextField.commitEdit();
			this.Data.setFl(((Number) this.jflTextField.getValue()).doubleValue());
			this.jfqTextField.commitEdit();
			this.Data.setFq(((Number) this.jfqTextField.getValue()).doubleValue());
			this.jfwTextField.commitEdit();
			this.Data.setFw(((Number) this.jfwTextField.getValue()).doubleValue());
			this.jfTextField.commitEdit();
			this.Data.setF(((Number) this.jfTextField.getValue()).doubleValue());
			// The flag is written last; a ParseException in any field skips it and every factor
			// after that field. Example: if fq fails, fl is saved, while fq, fw, f and the flag
			// keep their old DTO values.
			this.Data.setTransportwegDirekt(this.jCheckBoxDirekt.isSelected());
		} catch (final ParseException e) {
			new ExceptionDialog(e);
		}
	}

	/**
	 * This method initializes jTransportComboBox
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getJTransportComboBox() {
		if (this.jTransportComboBox == null) {
			// The combo items come from getTransportmittelVdi, and the selected index is used
			// directly as the argument to getFaktorenVdi.
			this.jTransportComboBox = new JComboBox(Beschleunigungsfaktoren.getTransportmittelVdi());
			// The stored index is applied before the listener is attached, so this start selection
			// does not overwrite the fields loaded from the DTO.
			this.jTransportComboBox.setSelectedIndex(this.Data.getTransportwegVdi());
			this.jTransportComboBox.addItemListener(new java.awt.event.ItemListener() {
				@Override
				public void itemStateChanged(final java.awt.event.ItemEvent e) {
					// Clearing direct mode first disables the fields; if the box was ticked, its
					// DESELECTED handler also loads the table values.
					PapierrollenVdi_1_Transport.this.jCheckBoxDirekt.setSelected(false);
					// Array positions 0 to 3 of the factor row map to fl, fq, fw and f in that
					// order.
					PapierrollenVdi_1_Transport.this.jflTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenVdi(PapierrollenVdi_1_Transport.this.jTransportComboBox.getSelectedIndex())[0]));
					PapierrollenVdi_1_Transport.this.jfqTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenVdi(PapierrollenVdi_1_Transport.this.jTransportComboBox.getSelectedIndex())[1]));
					PapierrollenVdi_1_Transport.this.jfwTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenVdi(PapierrollenVdi_1_Transport.this.jTransportComboBox.getSelectedIndex())[2]));
					PapierrollenVdi_1_Transport.this.jfTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenVdi(PapierrollenVdi_1_Transport.this.jTransportComboBox.getSelectedIndex())[3]));
				}
			});
		}
		return this.jTransportComboBox;
	}

	@Override
	public MessagePanel getMessagePanel() {
		// This creates a panel only if none was assigned; after construction one always exists.
		if (this.messagePanel == null) {
			this.messagePanel = new MessagePanel();
		}
		return this.messagePanel;
	}

	/**
	 * This method initializes jCheckBoxDirekt
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJCheckBoxDirekt() {
		if (this.jCheckBoxDirekt == null) {
			this.jCheckBoxDirekt = new JCheckBox();
			this.jCheckBoxDirekt.setText(LanguageManager.getLabelText("Direkteingabe"));
			this.jCheckBoxDirekt.addItemListener(new java.awt.event.ItemListener() {
				@Override
				public void itemStateChanged(final java.awt.event.ItemEvent e) {
					// Only SELECTED and DESELECTED are handled, so each click takes exactly one
					// branch.
					switch (e.getStateChange()) {
					case ItemEvent.SELECTED:
						// Entering direct mode keeps the current values as the starting point for
						// editing, and clears any red marking.
						PapierrollenVdi_1_Transport.this.jfTextField.setEnabled(true);
						PapierrollenVdi_1_Transport.this.jflTextField.setEnabled(true);
						PapierrollenVdi_1_Transport.this.jfqTextField.setEnabled(true);
						PapierrollenVdi_1_Transport.this.jfwTextField.setEnabled(true);
						PapierrollenVdi_1_Transport.this.jfTextField.setBackground(Color.WHITE);
						PapierrollenVdi_1_Transport.this.jflTextField.setBackground(Color.WHITE);
						PapierrollenVdi_1_Transport.this.jfqTextField.setBackground(Color.WHITE);
						PapierrollenVdi_1_Transport.this.jfwTextField.setBackground(Color.WHITE);
						break;
					case ItemEvent.DESELECTED:
						PapierrollenVdi_1_Transport.this.jfTextField.setEnabled(false);
						PapierrollenVdi_1_Transport.this.jflTextField.setEnabled(false);
						PapierrollenVdi_1_Transport.this.jfqTextField.setEnabled(false);
						PapierrollenVdi_1_Transport.this.jfwTextField.setEnabled(false);
						// Leaving direct mode drops hand-entered values and reloads the table row
						// for the selected route, the same way the combo box listener does.
						PapierrollenVdi_1_Transport.this.jflTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenVdi(PapierrollenVdi_1_Transport.this.jTransportComboBox.getSelectedIndex())[0]));
						PapierrollenVdi_1_Transport.this.jfqTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenVdi(PapierrollenVdi_1_Transport.this.jTransportComboBox.getSelectedIndex())[1]));
						PapierrollenVdi_1_Transport.this.jfwTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenVdi(PapierrollenVdi_1_Transport.this.jTransportComboBox.getSelectedIndex())[2]));
						PapierrollenVdi_1_Transport.this.jfTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenVdi(PapierrollenVdi_1_Transport.this.jTransportComboBox.getSelectedIndex())[3]));
						// The fields are reset to white because verify and the focus check no
						// longer apply to table values.
						PapierrollenVdi_1_Transport.this.jfTextField.setBackground(Color.WHITE);
						PapierrollenVdi_1_Transport.this.jflTextField.setBackground(Color.WHITE);
						PapierrollenVdi_1_Transport.this.jfqTextField.setBackground(Color.WHITE);
						PapierrollenVdi_1_Transport.this.jfwTextField.setBackground(Color.WHITE);
						break;
					}
				}
			});
		}
		return this.jCheckBoxDirekt;
	}

}
