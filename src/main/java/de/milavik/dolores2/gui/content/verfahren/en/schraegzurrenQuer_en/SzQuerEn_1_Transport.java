/*
 * Builds a Swing input page where the user picks a transport route from a combo box and sees four
 * acceleration coefficients for it. By default the coefficients come from
 * Beschleunigungsfaktoren.getFaktorenEn and stay read-only. Ticking the direct-entry checkbox
 * unlocks the four number fields for manual values; unticking it, or choosing another route,
 * reloads the table values and locks the fields again. The fields start from the SicherungDTO
 * passed to the constructor. verify() rejects non-positive coefficients only in direct mode, and
 * save() writes the route index, the four coefficients and the direct flag back into that same
 * DTO.
 */
package de.milavik.dolores2.gui.content.verfahren.en.schraegzurrenQuer_en;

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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.text.NumberFormatter;

/**
 * Klasse SzQuerEn_1_Transport. Diese Klasse stellt die erste Dateneingabeseite beim Schrägzurren quer nach
 * EN 12195-1 dar.
 * In dieser Seite wird der Transportweg gewählt und es werden die Beschleunigungsbeiwerte für das Rutschen
 * bzw. für das Kippen angegeben.
 * 
 */
public class SzQuerEn_1_Transport extends VerfahrensStep {

	private static final long serialVersionUID = 1L;

	private JPanel jCenterPanel = null; // @jve:decl-index=0:

	private JPanel jInputPanel = null; // @jve:decl-index=0:

	private ImageComponent jPicturePanel = null; // @jve:decl-index=0:

	private DocumentationComponent jDocPanel = null; // @jve:decl-index=0:

	private JPanel jInputValuePanel = null; // @jve:decl-index=0:

	private JLabel jcyKippenLabel = null;

	private JFormattedTextField jcyKippenTextField = null;

	private JLabel jcyRutschenLabel = null;

	private JFormattedTextField jcyRutschenTextField = null;

	private JPanel jInputLeftPanel = null; // @jve:decl-index=0:

	/**
	 * Shared data container: its getters seed the combo box, checkbox and text fields during
	 * construction, initialize stamps the method and rule set on it, and save() writes the edited
	 * values back into it.
	 */
	private SicherungDTO Data = null; // @jve:decl-index=0:

	private JLabel jTransportLabel = null;

	/**
	 * Items come from Beschleunigungsfaktoren.getTransportmittelEn(). The selected index is the
	 * row passed to getFaktorenEn and is also the value stored through setTransportwegEn.
	 */
	private JComboBox jTransportComboBox = null;

	/**
	 * Collects the error messages written by verify(); getJCenterPanel assigns a new instance, and
	 * getMessagePanel returns whichever instance is current.
	 */
	private MessagePanel messagePanel = null; // @jve:decl-index=0:visual-constraint="11,338"

	private JLabel jczQuerKippenLabel = null;

	private JFormattedTextField jczQuerKippenTextField = null;

	private JLabel jczQuerRutschenLabel = null;

	private JFormattedTextField jczQuerRutschenTextField = null;

	/**
	 * When ticked, the four coefficient fields are editable and checked by verify(); when cleared,
	 * they are disabled and hold the table values for the current route.
	 */
	private JCheckBox jCheckBoxDirekt = null;

	/**
	 * Konstruktor
	 * 
	 * @param data
	 *            Überträgt die eingegebenen Daten auf das Datencontainerobjekt. Positioniert die Komponenten und lässt
	 *            die vorher eingegebenen Daten mit dem Datencontainerobjekt übereinstimmen.
	 */
	public SzQuerEn_1_Transport(SicherungDTO data) {
		super();
		// Data must be assigned before initialize(), because building the text fields and the
		// combo box reads their start values from it.
		this.Data = data;
		messagePanel = new MessagePanel();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setName(LanguageManager.getLabelText("TransportbeanspruchungEN"));
		this.setSize(350, 200);
		this.setLayout(new BorderLayout());
		// Adding the center panel builds the whole component tree, so every text field, the combo
		// box and the checkbox exist from here on.
		this.add(getJCenterPanel(), BorderLayout.CENTER);
		this.setVisible(false);
		// Stamps the method name and rule set into the shared container each time this page is
		// constructed, before any value is saved.
		this.Data.setVerfahren(LanguageManager.getLabelText("SchraegzurrenQuer"));
		this.Data.setRegelwerk("DIN EN 12195-1:2003(4/2004)");
		// Must run last: it touches jCheckBoxDirekt, which stays null until getJCenterPanel has
		// built the left panel.
		initComponents();
	}

	/***
	 * Initialisiert die Komponente mit den Daten aus dem Datencontainerobjekt.
	 */
	private void initComponents() {
		// Ticking the box fires its SELECTED listener, which enables and whitens the four fields.
		// If the stored flag is false, the box is already unticked, no event fires, and the fields
		// stay disabled with the values read from Data.
		jCheckBoxDirekt.setSelected(Data.isTransportwegDirekt());
	}

	/**
	 * This method initializes jCenterPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJCenterPanel() {
		if (jCenterPanel == null) {
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setAlignment(java.awt.FlowLayout.CENTER);
			flowLayout.setVgap(10);
			flowLayout.setHgap(10);
			jCenterPanel = new JPanel();
			jCenterPanel.setLayout(flowLayout);
			jCenterPanel.add(getJInputPanel(), null);
			messagePanel = new MessagePanel();
		}
		return jCenterPanel;
	}

	@Override
	public JPanel getInputPanel() {
		// The page itself serves as the input panel, so the host shows this whole component.
		return this;
	}

	@Override
	public ImageComponent getImageComponent() {
		return getJPicturePanel();
	}

	@Override
	public DocumentationComponent getDocumentationPanel() {
		return getJDocPanel();
	}

	@Override
	public boolean verify() {
		// Clearing first makes the message panel show only the problems found in this run.
		messagePanel.clear();
		boolean returnValue = true;
		// In table mode the values came from getFaktorenEn and are not checked; only manual
		// entries must be above zero.
		if (jCheckBoxDirekt.isSelected()) {
			// The four checks run independently, so every failing field turns red and adds its own
			// message. For example, cyRutschen 0.0 and czQuerKippen -0.2 give two messages and
			// return false. Fields that pass keep their current background.
			if (((Number) jcyRutschenTextField.getValue()).doubleValue() <= 0.0) {
				jcyRutschenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCyRutschen"));
				returnValue = false;
			}
			if (((Number) jcyKippenTextField.getValue()).doubleValue() <= 0.0) {
				jcyKippenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCyKippen"));
				returnValue = false;
			}
			if (((Number) jczQuerKippenTextField.getValue()).doubleValue() <= 0.0) {
				jczQuerKippenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCzQuerKippen"));
				returnValue = false;
			}
			if (((Number) jczQuerRutschenTextField.getValue()).doubleValue() <= 0.0) {
				jczQuerRutschenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCzQuerRutschen"));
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
		// The left panel with the route choice sits in row 0, and the coefficient box sits in row
		// 1, 15 px below it; both fill their cells.
		if (jInputPanel == null) {
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.insets = new java.awt.Insets(15, 0, 0, 0);
			gridBagConstraints11.gridy = 1;
			gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints11.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints11.gridx = 0;
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.insets = new java.awt.Insets(0, 0, 0, 0);
			gridBagConstraints10.gridy = 0;
			gridBagConstraints10.ipadx = 0;
			gridBagConstraints10.ipady = 0;
			gridBagConstraints10.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints10.gridx = 0;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints1.insets = new java.awt.Insets(10, 0, 0, 0);
			gridBagConstraints1.gridy = 1;
			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			// Building the value panel here creates the four text fields that the combo box and
			// checkbox listeners later write into.
			jInputPanel.add(getJInputValuePanel(), gridBagConstraints11);
			jInputPanel.add(getJInputLeftPanel(), gridBagConstraints10);
		}
		return jInputPanel;
	}

	/**
	 * This method initializes jPicturePanel
	 * 
	 * @return ImageComponent
	 */
	private ImageComponent getJPicturePanel() {
		if (jPicturePanel == null) {
			// Loaded from the classpath on first request and reused afterwards.
			jPicturePanel = new ImageComponent(
					"/de/milavik/dolores2/images/pictures/en-massenkraft.gif"); //$NON-NLS-$
		}
		return jPicturePanel;
	}

	/**
	 * This method initializes jDocPanel
	 * 
	 * @return DocumentationComponent
	 */
	private DocumentationComponent getJDocPanel() {
		if (jDocPanel == null) {
			jDocPanel = new DocumentationComponent();
			// Calls back into getDocumentationPanel, which re-enters getJDocPanel. Because
			// jDocPanel is already assigned, the inner call returns it at once instead of
			// recursing.
			this.getDocumentationPanel().setText(
					LanguageManager.getDocumentationText("DCNEnTransportbeanspruchung")); //$NON-NLS-$
		}
		return jDocPanel;
	}

	/**
	 * This method initializes jInputValuePanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJInputValuePanel() {
		if (jInputValuePanel == null) {
			// Each label sits in column 0 and its field in column 1, anchored east. Rows 2, 3, 6
			// and 7 hold cyKippen, cyRutschen, czQuerKippen and czQuerRutschen; the empty rows 4
			// and 5 take no height.
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.fill = GridBagConstraints.NONE;
			gridBagConstraints20.gridy = 7;
			gridBagConstraints20.weightx = 1.0;
			gridBagConstraints20.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints20.insets = new java.awt.Insets(5, 10, 5, 10);
			gridBagConstraints20.gridx = 1;
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			gridBagConstraints19.gridx = 0;
			gridBagConstraints19.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints19.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints19.insets = new java.awt.Insets(5, 10, 5, 10);
			gridBagConstraints19.gridy = 7;
			jczQuerRutschenLabel = new JLabel();
			jczQuerRutschenLabel.setText(LanguageManager.getLabelText("czQuerRutschen")); //$NON-NLS-$
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.fill = GridBagConstraints.NONE;
			gridBagConstraints18.gridy = 6;
			gridBagConstraints18.weightx = 1.0;
			gridBagConstraints18.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints18.insets = new java.awt.Insets(5, 10, 5, 10);
			gridBagConstraints18.gridx = 1;
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.gridx = 0;
			gridBagConstraints17.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints17.insets = new java.awt.Insets(5, 10, 5, 10);
			gridBagConstraints17.gridy = 6;
			jczQuerKippenLabel = new JLabel();
			jczQuerKippenLabel.setText(LanguageManager.getLabelText("czQuerKippen")); //$NON-NLS-$
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.fill = GridBagConstraints.NONE;
			gridBagConstraints8.gridy = 3;
			gridBagConstraints8.weightx = 1.0;
			gridBagConstraints8.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints8.insets = new java.awt.Insets(5, 10, 5, 10);
			gridBagConstraints8.gridx = 1;
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.insets = new java.awt.Insets(5, 10, 5, 10);
			gridBagConstraints7.gridy = 3;
			jcyRutschenLabel = new JLabel();
			jcyRutschenLabel.setText(LanguageManager.getLabelText("cyRutschen")); //$NON-NLS-$
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.fill = GridBagConstraints.NONE;
			gridBagConstraints6.gridy = 2;
			gridBagConstraints6.weightx = 1.0;
			gridBagConstraints6.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints6.insets = new java.awt.Insets(5, 10, 5, 10);
			gridBagConstraints6.gridx = 1;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.insets = new java.awt.Insets(5, 10, 5, 10);
			gridBagConstraints5.gridy = 2;
			jcyKippenLabel = new JLabel();
			jcyKippenLabel.setText(LanguageManager.getLabelText("cyKippen")); //$NON-NLS-$
			jInputValuePanel = new JPanel();
			jInputValuePanel.setLayout(new GridBagLayout());
			jInputValuePanel
					.setBorder(BorderFactory.createTitledBorder(null, LanguageManager
							.getLabelText("Beschleunigungsbeiwerte"), TitledBorder.DEFAULT_POSITION, //$NON-NLS-$
							TitledBorder.DEFAULT_JUSTIFICATION,
							new java.awt.Font("Dialog", java.awt.Font.BOLD, 12), new java.awt.Color(51, 51, //$NON-NLS-$
									51)));
			// Adding a field through its getter creates it here; the field must exist before any
			// listener or verify() reads it.
			jInputValuePanel.add(jcyKippenLabel, gridBagConstraints5);
			jInputValuePanel.add(getJcyKippenTextField(), gridBagConstraints6);
			jInputValuePanel.add(jcyRutschenLabel, gridBagConstraints7);
			jInputValuePanel.add(getJcyRutschenTextField(), gridBagConstraints8);
			jInputValuePanel.add(jczQuerKippenLabel, gridBagConstraints17);
			jInputValuePanel.add(getJczQuerKippenTextField(), gridBagConstraints18);
			jInputValuePanel.add(jczQuerRutschenLabel, gridBagConstraints19);
			jInputValuePanel.add(getJczQuerRutschenTextField(), gridBagConstraints20);
		}
		return jInputValuePanel;
	}

	/**
	 * This method initializes jcyKippenTextField
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJcyKippenTextField() {
		if (jcyKippenTextField == null) {
			jcyKippenTextField = new JFormattedTextField(new NumberFormatter());
			jcyKippenTextField.setColumns(10);
			// Starts from the stored coefficient and disabled; only the checkbox's SELECTED branch
			// enables it.
			jcyKippenTextField.setValue(new Double(Data.getCyKippen()));
			jcyKippenTextField.setEnabled(false);
			jcyKippenTextField
					.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
			jcyKippenTextField.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusGained(java.awt.event.FocusEvent e) {
					// Clearing the text on focus lets the user type a fresh number without first
					// deleting the old one.
					jcyKippenTextField.setText(""); //$NON-NLS-$
				}

				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					try {
						// If the user left the field empty, setValue with the last committed value
						// rewrites its text, so for example 0.5 reappears and commitEdit below
						// parses a number instead of empty text.
						if (jcyKippenTextField.getText().equals("")) { //$NON-NLS-$
							jcyKippenTextField.setValue(jcyKippenTextField.getValue());
						}
						// Text that does not parse raises ParseException, which is shown in an
						// ExceptionDialog; the field's value then keeps its last committed number.
						jcyKippenTextField.commitEdit();
					} catch (java.text.ParseException e1) {
						new ExceptionDialog(e1);
					}
					// Gives background feedback only in direct mode, using the same rule as
					// verify(): 0.0 or below turns light red, and anything above turns white
					// again.
					if (jCheckBoxDirekt.isSelected()) {
						// The value is read as Number and converted with doubleValue, so the exact
						// numeric type the formatter produced does not matter.
						if (((Number) jcyKippenTextField.getValue()).doubleValue() <= 0.0) {
							jcyKippenTextField.setBackground(Utilities.LIGHT_RED);
						} else {
							jcyKippenTextField.setBackground(Color.WHITE);
						}
					}
				}
			});
		}
		return jcyKippenTextField;
	}

	/**
	 * This method initializes jcyRutschenTextField
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJcyRutschenTextField() {
		if (jcyRutschenTextField == null) {
			jcyRutschenTextField = new JFormattedTextField(new NumberFormatter());
			jcyRutschenTextField.setColumns(10);
			// Seeded from Data.getCyRutschen(); the combo box listener and the checkbox DESELECTED
			// branch overwrite it with entry 4 of the getFaktorenEn row.
			jcyRutschenTextField.setValue(new Double(Data.getCyRutschen()));
			jcyRutschenTextField.setEnabled(false);
			jcyRutschenTextField
					.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
			jcyRutschenTextField.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusGained(java.awt.event.FocusEvent e) {
					jcyRutschenTextField.setText(""); //$NON-NLS-$
				}

				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					try {
						// Same empty-text rule as the cyKippen field: a field that showed 1.0, was
						// cleared and then left untouched reads 1.0 again.
						if (jcyRutschenTextField.getText().equals("")) { //$NON-NLS-$
							jcyRutschenTextField.setValue(jcyRutschenTextField.getValue());
						}
						jcyRutschenTextField.commitEdit();
					} catch (java.text.ParseException e1) {
						new ExceptionDialog(e1);
					}
					// Red or white only while direct mode is on; in table mode the background is
					// left as the checkbox last set it.
					if (jCheckBoxDirekt.isSelected()) {
						if (((Number) jcyRutschenTextField.getValue()).doubleValue() <= 0.0) {
							jcyRutschenTextField.setBackground(Utilities.LIGHT_RED);
						} else {
							jcyRutschenTextField.setBackground(Color.WHITE);
						}
					}
				}
			});
		}
		return jcyRutschenTextField;
	}

	/**
	 * This method initializes jInputLeftPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJInputLeftPanel() {
		if (jInputLeftPanel == null) {
			// The label and the combo box keep relative grid positions and so share row 0. The
			// checkbox sits at column 1, row 1, directly under the combo box and anchored east.
			GridBagConstraints gridBagConstraints110 = new GridBagConstraints();
			gridBagConstraints110.gridx = 1;
			gridBagConstraints110.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints110.gridy = 1;
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints12.insets = new java.awt.Insets(5, 10, 5, 16);
			gridBagConstraints12.fill = java.awt.GridBagConstraints.NONE;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
			gridBagConstraints.weightx = 0.0D;
			jTransportLabel = new JLabel();
			jTransportLabel.setText(LanguageManager.getLabelText("Transportweg")); //$NON-NLS-$
			jInputLeftPanel = new JPanel();
			jInputLeftPanel.setLayout(new GridBagLayout());
			jInputLeftPanel.add(jTransportLabel, gridBagConstraints12);
			jInputLeftPanel.add(getJTransportComboBox(), gridBagConstraints);
			jInputLeftPanel.add(getJCheckBoxDirekt(), gridBagConstraints110);
		}
		return jInputLeftPanel;
	}

	@Override
	public void save() {
		// The route index is saved before the try, so it is stored even if a later field fails to
		// parse.
		Data.setTransportwegEn(jTransportComboBox.getSelectedIndex());
		try {
			// Each field is committed before it is read, so text that was typed but not yet
			// committed is taken. If one commitEdit throws, the setters after it, including the
			// direct flag, are skipped and only an ExceptionDialog appears.
			jcyKippenTextField.commitEdit();
			Data.setCyKippen(((Number) jcyKippenTextField.getValue()).doubleValue());
			jcyRutschenTextField.commitEdit();
			Data.setCyRutschen(((Number) jcyRutschenTextField.getValue()).doubleValue());
			jczQuerKippenTextField.commitEdit();
			Data.setCzQuerKippen(((Number) jczQuerKippenTextField.getValue()).doubleValue());
			jczQuerRutschenTextField.commitEdit();
			Data.setCzQuerRutschen(((Number) jczQuerRutschenTextField.getValue())
					.doubleValue());
			// The direct flag is stored last; initComponents reads it on the next construction to
			// decide whether the fields start editable.
			Data.setTransportwegDirekt(jCheckBoxDirekt.isSelected());
		} catch (java.text.ParseException pe) {
			new ExceptionDialog(pe);
		}
	}

	/**
	 * This method initializes jTransportComboBox
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getJTransportComboBox() {
		if (jTransportComboBox == null) {
			// The combo box holds the route names; its index order must match the rows of
			// getFaktorenEn.
			jTransportComboBox = new JComboBox<>(Beschleunigungsfaktoren.getTransportmittelEn());
			// The stored route is selected before the listener is added, so this initial selection
			// neither reloads the table values nor clears the direct flag.
			jTransportComboBox.setSelectedIndex(Data.getTransportwegEn());
			jTransportComboBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					// Changing the route leaves direct mode first. If the box was ticked, its
					// DESELECTED branch already disables and reloads the fields, and the lines
					// below then write the same values again.
					jCheckBoxDirekt.setSelected(false);
					// Entries 5, 4, 8 and 9 of the getFaktorenEn row for the selected route go to
					// cyKippen, cyRutschen, czQuerKippen and czQuerRutschen. A route change also
					// fires for the item being deselected; since getSelectedIndex already reports
					// the new route, both events write identical values.
					jcyKippenTextField.setValue(new Double(Beschleunigungsfaktoren
							.getFaktorenEn(jTransportComboBox.getSelectedIndex())[5]));
					jcyRutschenTextField.setValue(new Double(Beschleunigungsfaktoren
							.getFaktorenEn(jTransportComboBox.getSelectedIndex())[4]));
					jczQuerKippenTextField.setValue(new Double(Beschleunigungsfaktoren
							.getFaktorenEn(jTransportComboBox.getSelectedIndex())[8]));
					jczQuerRutschenTextField.setValue(new Double(
							Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox
									.getSelectedIndex())[9]));
				}
			});
		}
		return jTransportComboBox;
	}

	@Override
	public MessagePanel getMessagePanel() {
		// Falls back to a new panel only if none was assigned, so callers never receive null.
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * This method initializes jczQuerKippenTextField
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJczQuerKippenTextField() {
		if (jczQuerKippenTextField == null) {
			jczQuerKippenTextField = new JFormattedTextField(new NumberFormatter());
			jczQuerKippenTextField.setColumns(10);
			// Seeded from Data.getCzQuerKippen() and refilled from entry 8 of the getFaktorenEn
			// row on a route change or when direct mode is left.
			jczQuerKippenTextField.setValue(new Double(Data.getCzQuerKippen()));
			jczQuerKippenTextField.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
			jczQuerKippenTextField.setEnabled(false);
			jczQuerKippenTextField.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusGained(java.awt.event.FocusEvent e) {
					jczQuerKippenTextField.setText(""); //$NON-NLS-$
				}

				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					try {
						// Leaving the field empty puts back the last committed czQuerKippen value
						// before commitEdit runs.
						if (jczQuerKippenTextField.getText().equals("")) { //$NON-NLS-$
							jczQuerKippenTextField.setValue(jczQuerKippenTextField.getValue());
						}
						jczQuerKippenTextField.commitEdit();
					} catch (java.text.ParseException e1) {
						new ExceptionDialog(e1);
					}
					// A typed value of 0 turns the background light red here; verify() would then
					// also report it.
					if (jCheckBoxDirekt.isSelected()) {
						if (((Number) jczQuerKippenTextField.getValue()).doubleValue() <= 0.0) {
							jczQuerKippenTextField.setBackground(Utilities.LIGHT_RED);
						} else {
							jczQuerKippenTextField.setBackground(Color.WHITE);
						}
					}
				}
			});
		}
		return jczQuerKippenTextField;
	}

	/**
	 * This method initializes jczQuerRutschenTextField
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJczQuerRutschenTextField() {
		if (jczQuerRutschenTextField == null) {
			jczQuerRutschenTextField = new JFormattedTextField(new NumberFormatter());
			jczQuerRutschenTextField.setColumns(10);
			// Seeded from Data.getCzQuerRutschen() and refilled from entry 9 of the getFaktorenEn
			// row on a route change or when direct mode is left.
			jczQuerRutschenTextField.setValue(new Double(Data.getCzQuerRutschen()));
			jczQuerRutschenTextField.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
			jczQuerRutschenTextField.setEnabled(false);
			jczQuerRutschenTextField.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusGained(java.awt.event.FocusEvent e) {
					jczQuerRutschenTextField.setText(""); //$NON-NLS-$
				}

				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					try {
						// Leaving the field empty puts back the last committed czQuerRutschen
						// value before commitEdit runs.
						if (jczQuerRutschenTextField.getText().equals("")) { //$NON-NLS-$
							jczQuerRutschenTextField.setValue(jczQuerRutschenTextField.getValue());
						}
						jczQuerRutschenTextField.commitEdit();
					} catch (java.text.ParseException e1) {
						new ExceptionDialog(e1);
					}
					// For example, -0.1 turns the background light red and 0.3 turns it white,
					// while direct mode is on.
					if (jCheckBoxDirekt.isSelected()) {
						if (((Number) jczQuerRutschenTextField.getValue()).doubleValue() <= 0.0) {
							jczQuerRutschenTextField.setBackground(Utilities.LIGHT_RED);
						} else {
							jczQuerRutschenTextField.setBackground(Color.WHITE);
						}
					}
				}
			});
		}
		return jczQuerRutschenTextField;
	}

	/**
	 * This method initializes jCheckBoxDirekt
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJCheckBoxDirekt() {
		if (jCheckBoxDirekt == null) {
			jCheckBoxDirekt = new JCheckBox();
			jCheckBoxDirekt.setText(LanguageManager.getLabelText("Direkteingabe")); //$NON-NLS-$
			jCheckBoxDirekt.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					// Only SELECTED and DESELECTED are handled, and both whiten all four fields,
					// so red marks from verify() or the focus checks disappear on every toggle.
					switch (e.getStateChange()) {
					case ItemEvent.SELECTED:
						// Entering direct mode unlocks the four fields but keeps the values they
						// show, so the table values become the starting point for editing.
						jcyRutschenTextField.setEnabled(true);
						jcyKippenTextField.setEnabled(true);
						jczQuerKippenTextField.setEnabled(true);
						jczQuerRutschenTextField.setEnabled(true);
						jcyRutschenTextField.setBackground(Color.WHITE);
						jcyKippenTextField.setBackground(Color.WHITE);
						jczQuerKippenTextField.setBackground(Color.WHITE);
						jczQuerRutschenTextField.setBackground(Color.WHITE);
						break;
					case ItemEvent.DESELECTED:
						// Leaving direct mode discards manual entries: the fields are locked and
						// reloaded from getFaktorenEn for the current route, so a typed cyRutschen
						// of 0.8 is replaced by entry 4 of that row.
						jcyRutschenTextField.setEnabled(false);
						jcyKippenTextField.setEnabled(false);
						jczQuerKippenTextField.setEnabled(false);
						jczQuerRutschenTextField.setEnabled(false);
						jcyRutschenTextField.setValue(new Double(
								Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox
										.getSelectedIndex())[4]));
						jcyKippenTextField.setValue(new Double(Beschleunigungsfaktoren
								.getFaktorenEn(jTransportComboBox.getSelectedIndex())[5]));
						jczQuerKippenTextField.setValue(new Double(
								Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox
										.getSelectedIndex())[8]));
						jczQuerRutschenTextField.setValue(new Double(
								Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox
										.getSelectedIndex())[9]));
						jcyRutschenTextField.setBackground(Color.WHITE);
						jcyKippenTextField.setBackground(Color.WHITE);
						jczQuerKippenTextField.setBackground(Color.WHITE);
						jczQuerRutschenTextField.setBackground(Color.WHITE);
						break;
					}
				}
			});
		}
		return jCheckBoxDirekt;
	}
} // @jve:decl-index=0:visual-constraint="10,10"
