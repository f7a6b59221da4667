/*
 * Builds one Swing input step of a guided procedure in which the user picks a transport mode and
 * then reviews or overrides ten numeric coefficients tied to that mode. Construction builds every
 * control eagerly, writes the method and standard names into the shared SicherungDTO, and restores
 * the direct-entry checkbox from it. Picking a mode loads a coefficient row from
 * Beschleunigungsfaktoren.getFaktorenEn into the fields and switches which pair of x-direction
 * fields is shown. Checking direct entry unlocks the fields for editing, and unchecking it reloads
 * the table row. verify flags non-positive entries only while direct entry is on, and save copies
 * the mode index, all ten values and the checkbox state back into the DTO.
 */
package de.milavik.dolores2.gui.content.verfahren.en.kombiNzDz_en;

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
import javax.swing.text.NumberFormatter;

/**
 * A VerfahrensStep whose controls are created by lazy getters, yet all of them are built during
 * construction. Listeners can therefore refer to one another's fields directly, provided the build
 * order in getJInputPanel and initialize is kept: value fields first, then the combo box, then the
 * checkbox state.
 */
public class KombiNzDzEn_1_Transport extends VerfahrensStep {
	private static final long serialVersionUID = 1L;
	private JPanel jCenterPanel = null;
	private JPanel jInputPanel = null;
	/**
	 * Unlike the input controls, the picture and the documentation panel are built only when
	 * getImageComponent or getDocumentationPanel is first called.
	 */
	private ImageComponent jPicturePanel = null;
	private DocumentationComponent jDocPanel = null;
	
	private JPanel jInputValuePanel = null;
	
	private JLabel jcxvorLabel = null;
	private JFormattedTextField jcxvorTextField = null;
	private JLabel jcxrueckLabel = null;
	private JFormattedTextField jcxrueckTextField = null;
	/**
	 * Labels are kept as fields so that the combo box logic can hide or show them together with
	 * their text fields.
	 */
	private JLabel jcxKippenLabel = null;
	private JFormattedTextField jcxKippenTextField = null;
	private JLabel jcxRutschenLabel = null;
	private JFormattedTextField jcxRutschenTextField = null;
	private JPanel jInputLeftPanel = null;
	/**
	 * Shared DTO from the caller. The field getters read their start values from it, initialize
	 * overwrites the method and standard names, the combo listener writes the transport index at
	 * once, and save writes back everything else.
	 */
	private SicherungDTO Data = null;
	private JLabel jTransportLabel = null;
	/**
	 * Its selected index serves both as the row passed to getFaktorenEn and as the transport index
	 * stored in the DTO. Index 0 shows the vor/rueck pair of x fields, and any other index shows
	 * the Kippen/Rutschen pair.
	 */
	private JComboBox jTransportComboBox = null;
	/**
	 * Collects the error texts from verify. getJCenterPanel assigns a new instance after the
	 * constructor's one, so the instance from that later call is the one that verify clears and
	 * getMessagePanel returns.
	 */
	private MessagePanel messagePanel = null;
	private JLabel jcyRutschenLabel = null;
	private JFormattedTextField jcyRutschenTextField = null;
	private JLabel jcyKippenLabel = null;
	private JFormattedTextField jcyKippenTextField = null;
	private JLabel jczLaengsKippenLabel = null;
	private JFormattedTextField jczLaengsKippenTextField = null;
	private JLabel jczLaengsRutschenLabel = null;
	private JFormattedTextField jczLaengsRutschenTextField = null;
	private JLabel jczQuerKippenLabel = null;
	private JFormattedTextField jczQuerKippenTextField = null;
	private JLabel jczQuerRutschenLabel = null;
	private JFormattedTextField jczQuerRutschenTextField = null;
	/**
	 * Direct-entry switch. While it is selected, the ten fields are editable and verify checks
	 * them. While it is clear, the fields are disabled and hold either table values or the values
	 * restored from the DTO at construction.
	 */
	private JCheckBox jCheckBoxDirekt = null;

	/**
	 * Konstruktur...setzt die Daten in die Felder ein.
	 * @param data
	 */
	public KombiNzDzEn_1_Transport(SicherungDTO data) {
		super();
		this.Data = data;
		messagePanel = new MessagePanel();
		// Data must be assigned before this call, because initialize writes into it and every
		// field getter reads its start value from it.
		initialize();
	}

	/**
	 * Initierung des ensprechenden Panels
	 */
	private void initialize() {
		this.setName(LanguageManager.getLabelText("TransportbeanspruchungEN"));
		this.setSize(350, 200);
		this.setLayout(new BorderLayout());
		this.add(getJCenterPanel(), BorderLayout.CENTER);
		this.setVisible(false);
		// Building this step changes the DTO: the method name and the standard string are
		// overwritten every time an instance is constructed, before the user touches anything.
		Data.setVerfahren(LanguageManager.getLabelText("KombinierteVerfahren"));
		Data.setRegelwerk("DIN EN 12195-1:2003(4/2004)");
		// Must run after getJCenterPanel has created the checkbox. If the stored flag is true,
		// setSelected fires the SELECTED branch and enables all fields. If it is false, no event
		// fires, so the fields stay disabled and keep the DTO values rather than table values.
		initComponents();
	}
	
	private void initComponents(){
		jCheckBoxDirekt.setSelected(Data.isTransportwegDirekt());
	}

	/**
	 * jCenterPanel: Das Zentrale Panel
	 */
	private JPanel getJCenterPanel() {
		if (jCenterPanel == null) {
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setAlignment(FlowLayout.CENTER);
			flowLayout.setVgap(10);
			flowLayout.setHgap(10);
			jCenterPanel = new JPanel();
			jCenterPanel.setLayout(flowLayout);
			// Building the input panel creates every field, label, the combo box and the checkbox,
			// so all later code can use them without null checks.
			jCenterPanel.add(getJInputPanel(), null);
			messagePanel = new MessagePanel();
		}
		return jCenterPanel;
	}

	/**
	 * The step acts as its own input panel; the controls sit in the center panel added by
	 * initialize.
	 */
	public JPanel getInputPanel() {
		return this;
	}

	public ImageComponent getImageComponent() {
		return getJPicturePanel();
	}

	public DocumentationComponent getDocumentationPanel() {
		return getJDocPanel();
	}

	/**
	 * Returns true without checking anything when direct entry is off, since the values then come
	 * from the table. Otherwise each checked field that is not positive turns light red and adds a
	 * message, and all failures are collected instead of stopping at the first. Fields that pass
	 * are not reset to white here; the focus-lost handlers and the checkbox listener do that.
	 */
	public boolean verify() {
		// Clearing first means a repeated call lists only the failures that are current.
		messagePanel.clear();
		boolean ret = true;
		if (jCheckBoxDirekt.isSelected()) {
			// direkt Eingabe
			if (Data.getTransportwegEn() == 0) {
				// The test is <= 0.0, so zero fails as well as negatives: 0.0 fails, while 0.01
				// passes.
				if (((Number) jcxvorTextField.getValue()).doubleValue() <= 0.0) {
					jcxvorTextField.setBackground(Utilities.LIGHT_RED);
					messagePanel
							.addErrorMessage(LanguageManager.getText("NzEnTransportCxVor"));
					ret = false;
				}
				if (((Number) jcxrueckTextField.getValue()).doubleValue() <= 0.0) {
					jcxrueckTextField.setBackground(Utilities.LIGHT_RED);
					messagePanel
							.addErrorMessage(LanguageManager.getText("NzEnTransportCxRueck"));
					ret = false;
				}
			} else {
				if (((Number) jcxKippenTextField.getValue()).doubleValue() <= 0.0) {
					jcxKippenTextField.setBackground(Utilities.LIGHT_RED);
					messagePanel
							.addErrorMessage(LanguageManager.getText("NzEnTransportCxKippen"));
					ret = false;
				}
				if (((Number) jcxRutschenTextField.getValue()).doubleValue() <= 0.0) {
					jcxRutschenTextField.setBackground(Utilities.LIGHT_RED);
					messagePanel
							.addErrorMessage(LanguageManager.getText("NzEnTransportCxRutschen"));
					ret = false;
				}
			}
			// The six cy and cz fields are checked in every mode because they are visible whatever
			// transport is chosen.
			if (((Number) jcyRutschenTextField.getValue()).doubleValue() <= 0.0) {
				jcyRutschenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel
						.addErrorMessage(LanguageManager.getText("NzEnTransportCyRutschen"));
				ret = false;
			}
			if (((Number) jcyKippenTextField.getValue()).doubleValue() <= 0.0) {
				jcyKippenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel
						.addErrorMessage(LanguageManager.getText("NzEnTransportCyKippen"));
				ret = false;
			}
			if (((Number) jczLaengsKippenTextField.getValue()).doubleValue() <= 0.0) {
				jczLaengsKippenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel
						.addErrorMessage(LanguageManager.getText("NzEnTransportCzLaengsKippen"));
				ret = false;
			}
			if (((Number) jczLaengsRutschenTextField.getValue()).doubleValue() <= 0.0) {
				jczLaengsRutschenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel
						.addErrorMessage(LanguageManager.getText("NzEnTransportCzLaengsRutschen"));
				ret = false;
			}
			if (((Number) jczQuerKippenTextField.getValue()).doubleValue() <= 0.0) {
				jczQuerKippenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel
						.addErrorMessage(LanguageManager.getText("NzEnTransportCzQuerKippen"));
				ret = false;
			}
			if (((Number) jczQuerRutschenTextField.getValue()).doubleValue() <= 0.0) {
				jczQuerRutschenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel
						.addErrorMessage(LanguageManager.getText("NzEnTransportCzQuerRutschen"));
				ret = false;
			}
		}
		return ret;
	}


	/**
	 * This method initializes jInputPanel
	 * 
	 */
	private JPanel getJInputPanel() {
		if (jInputPanel == null) {
			
			
			// The left panel sits at row 0 with the mode selection, and the value panel sits at
			// row 2 with a 15-pixel top gap. fill BOTH lets both panels stretch to the column
			// width.
			GridBagConstraints valuePanelConstraints = new GridBagConstraints();
			valuePanelConstraints.insets = new Insets(15, 0, 0, 0);
			valuePanelConstraints.gridy = 2;
			valuePanelConstraints.anchor = GridBagConstraints.WEST;
			valuePanelConstraints.fill = GridBagConstraints.BOTH;
			valuePanelConstraints.gridx = 0;
			GridBagConstraints leftPanelConstraints = new GridBagConstraints();
			leftPanelConstraints.insets = new Insets(0, 0, 0, 0);
			leftPanelConstraints.gridy = 0;
			leftPanelConstraints.ipadx = 0;
			leftPanelConstraints.ipady = 0;
			leftPanelConstraints.fill = GridBagConstraints.BOTH;
			leftPanelConstraints.anchor = GridBagConstraints.WEST;
			leftPanelConstraints.gridx = 0;
			GridBagConstraints spareConstraints = new GridBagConstraints();
			spareConstraints.gridx = 1;
			spareConstraints.anchor = GridBagConstraints.WEST;
			spareConstraints.insets = new Insets(10, 0, 0, 0);
			spareConstraints.gridy = 1;
			
			
			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			// The value panel must be added before the left panel. Building the combo box sets
			// visibility on the x fields and labels, which are created only by getJInputValuePanel
			// and would otherwise still be null.
			jInputPanel.add(getJInputValuePanel(), valuePanelConstraints);
			jInputPanel.add(getJInputLeftPanel(), leftPanelConstraints);

		}
		return jInputPanel;
	}

	private ImageComponent getJPicturePanel() {
		if (jPicturePanel == null) {
			jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/en-massenkraft.gif");
		}
		return jPicturePanel;
	}

	private DocumentationComponent getJDocPanel() {
		if (jDocPanel == null) {
			jDocPanel = new DocumentationComponent();
			// getDocumentationPanel calls back into this method, but jDocPanel is already assigned
			// at that point, so the call returns it instead of recursing.
			getDocumentationPanel().setText(
					LanguageManager
							.getDocumentationText("DCNEnTransportbeanspruchung"));
		}
		return jDocPanel;
	}

	/**
	 * Lays out ten label/field rows, with labels in column 0 and fields in column 1. Rows 0 to 9
	 * run cx vor, cx rueck, cx Kippen, cx Rutschen, cy Rutschen, cy Kippen, cz Laengs Kippen, cz
	 * Laengs Rutschen, cz Quer Kippen, cz Quer Rutschen. The constraints are declared bottom-up,
	 * but only their gridy values decide placement.
	 */
	private JPanel getJInputValuePanel() {
		if (jInputValuePanel == null) {
			GridBagConstraints czQuerRutschenFieldConstraints = new GridBagConstraints();
			czQuerRutschenFieldConstraints.fill = GridBagConstraints.NONE;
			czQuerRutschenFieldConstraints.gridy = 9;
			// weightx 1.0 gives column 1 the extra width. Together with anchor EAST and fill NONE,
			// each field keeps its ten-column preferred size and is pushed to the right edge.
			czQuerRutschenFieldConstraints.weightx = 1.0;
			czQuerRutschenFieldConstraints.anchor = GridBagConstraints.EAST;
			czQuerRutschenFieldConstraints.insets = new Insets(5, 10, 5, 10);
			czQuerRutschenFieldConstraints.gridx = 1;
			GridBagConstraints czQuerRutschenLabelConstraints = new GridBagConstraints();
			czQuerRutschenLabelConstraints.gridx = 0;
			czQuerRutschenLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			czQuerRutschenLabelConstraints.anchor = GridBagConstraints.WEST;
			czQuerRutschenLabelConstraints.insets = new Insets(5, 10, 5, 10);
			czQuerRutschenLabelConstraints.gridy = 9;
			jczQuerRutschenLabel = new JLabel();
			jczQuerRutschenLabel.setText(LanguageManager
					.getLabelText("czQuerRutschen"));
			GridBagConstraints czQuerKippenFieldConstraints = new GridBagConstraints();
			czQuerKippenFieldConstraints.fill = GridBagConstraints.NONE;
			czQuerKippenFieldConstraints.gridy = 8;
			czQuerKippenFieldConstraints.weightx = 1.0;
			czQuerKippenFieldConstraints.anchor = GridBagConstraints.EAST;
			czQuerKippenFieldConstraints.insets = new Insets(5, 10, 5, 10);
			czQuerKippenFieldConstraints.gridx = 1;
			GridBagConstraints czQuerKippenLabelConstraints = new GridBagConstraints();
			czQuerKippenLabelConstraints.gridx = 0;
			czQuerKippenLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			czQuerKippenLabelConstraints.anchor = GridBagConstraints.WEST;
			czQuerKippenLabelConstraints.insets = new Insets(5, 10, 5, 10);
			czQuerKippenLabelConstraints.gridy = 8;
			jczQuerKippenLabel = new JLabel();
			jczQuerKippenLabel.setText(LanguageManager
					.getLabelText("czQuerKippen"));
			GridBagConstraints czLaengsRutschenFieldConstraints = new GridBagConstraints();
			czLaengsRutschenFieldConstraints.fill = GridBagConstraints.NONE;
			czLaengsRutschenFieldConstraints.gridy = 7;
			czLaengsRutschenFieldConstraints.weightx = 1.0;
			czLaengsRutschenFieldConstraints.anchor = GridBagConstraints.EAST;
			czLaengsRutschenFieldConstraints.insets = new Insets(5, 10, 5, 10);
			czLaengsRutschenFieldConstraints.gridx = 1;
			GridBagConstraints czLaengsRutschenLabelConstraints = new GridBagConstraints();
			czLaengsRutschenLabelConstraints.gridx = 0;
			czLaengsRutschenLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			czLaengsRutschenLabelConstraints.anchor = GridBagConstraints.WEST;
			czLaengsRutschenLabelConstraints.insets = new Insets(5, 10, 5, 10);
			czLaengsRutschenLabelConstraints.gridy = 7;
			jczLaengsRutschenLabel = new JLabel();
			jczLaengsRutschenLabel.setText(LanguageManager
					.getLabelText("czLaengsRutschen"));
			GridBagConstraints czLaengsKippenFieldConstraints = new GridBagConstraints();
			czLaengsKippenFieldConstraints.fill = GridBagConstraints.NONE;
			czLaengsKippenFieldConstraints.gridy = 6;
			czLaengsKippenFieldConstraints.weightx = 1.0;
			czLaengsKippenFieldConstraints.anchor = GridBagConstraints.EAST;
			czLaengsKippenFieldConstraints.insets = new Insets(5, 10, 5, 10);
			czLaengsKippenFieldConstraints.gridx = 1;
			GridBagConstraints czLaengsKippenLabelConstraints = new GridBagConstraints();
			czLaengsKippenLabelConstraints.gridx = 0;
			czLaengsKippenLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			czLaengsKippenLabelConstraints.anchor = GridBagConstraints.WEST;
			czLaengsKippenLabelConstraints.insets = new Insets(5, 10, 5, 10);
			czLaengsKippenLabelConstraints.gridy = 6;
			jczLaengsKippenLabel = new JLabel();
			jczLaengsKippenLabel.setText(LanguageManager
					.getLabelText("czLaengsKippen"));
			GridBagConstraints cyKippenFieldConstraints = new GridBagConstraints();
			cyKippenFieldConstraints.fill = GridBagConstraints.NONE;
			cyKippenFieldConstraints.gridy = 5;
			cyKippenFieldConstraints.weightx = 1.0;
			cyKippenFieldConstraints.insets = new Insets(5, 10, 5, 10);
			cyKippenFieldConstraints.anchor = GridBagConstraints.EAST;
			cyKippenFieldConstraints.gridx = 1;
			GridBagConstraints cyKippenLabelConstraints = new GridBagConstraints();
			cyKippenLabelConstraints.gridx = 0;
			cyKippenLabelConstraints.anchor = GridBagConstraints.WEST;
			cyKippenLabelConstraints.insets = new Insets(5, 10, 5, 10);
			cyKippenLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			cyKippenLabelConstraints.gridy = 5;
			jcyKippenLabel = new JLabel();
			jcyKippenLabel.setText(LanguageManager.getLabelText("cyKippen"));
			GridBagConstraints cyRutschenFieldConstraints = new GridBagConstraints();
			cyRutschenFieldConstraints.fill = GridBagConstraints.NONE;
			cyRutschenFieldConstraints.gridy = 4;
			cyRutschenFieldConstraints.weightx = 1.0;
			cyRutschenFieldConstraints.anchor = GridBagConstraints.EAST;
			cyRutschenFieldConstraints.insets = new Insets(5, 10, 5, 10);
			cyRutschenFieldConstraints.gridx = 1;
			GridBagConstraints cyRutschenLabelConstraints = new GridBagConstraints();
			cyRutschenLabelConstraints.gridx = 0;
			cyRutschenLabelConstraints.anchor = GridBagConstraints.WEST;
			cyRutschenLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			cyRutschenLabelConstraints.insets = new Insets(5, 10, 5, 10);
			cyRutschenLabelConstraints.gridy = 4;
			jcyRutschenLabel = new JLabel();
			jcyRutschenLabel.setText(LanguageManager.getLabelText("cyRutschen"));
			// No gridx or gridy is set, so both stay RELATIVE. This places the label at cell 0,0
			// only because it is the first component added to the panel.
			GridBagConstraints cxvorLabelConstraints = new GridBagConstraints();
			cxvorLabelConstraints.anchor = GridBagConstraints.WEST;
			cxvorLabelConstraints.insets = new Insets(5, 10, 5, 10);
			cxvorLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints cxRutschenFieldConstraints = new GridBagConstraints();
			cxRutschenFieldConstraints.fill = GridBagConstraints.NONE;
			cxRutschenFieldConstraints.gridy = 3;
			cxRutschenFieldConstraints.weightx = 1.0;
			cxRutschenFieldConstraints.anchor = GridBagConstraints.EAST;
			cxRutschenFieldConstraints.insets = new Insets(5, 10, 5, 10);
			cxRutschenFieldConstraints.gridx = 1;

			GridBagConstraints cxRutschenLabelConstraints = new GridBagConstraints();
			cxRutschenLabelConstraints.gridx = 0;
			cxRutschenLabelConstraints.anchor = GridBagConstraints.WEST;
			cxRutschenLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			cxRutschenLabelConstraints.insets = new Insets(5, 10, 5, 10);
			cxRutschenLabelConstraints.gridy = 3;
			jcxRutschenLabel = new JLabel();
			jcxRutschenLabel.setText(LanguageManager.getLabelText("cxRutschen"));
			// Hidden until getJTransportComboBox decides which x pair applies. GridBagLayout gives
			// invisible components no space, so either rows 0-1 or rows 2-3 collapse depending on
			// the mode.
			jcxRutschenLabel.setVisible(false);
			GridBagConstraints cxKippenFieldConstraints = new GridBagConstraints();
			cxKippenFieldConstraints.fill = GridBagConstraints.NONE;
			cxKippenFieldConstraints.gridy = 2;
			cxKippenFieldConstraints.weightx = 1.0;
			cxKippenFieldConstraints.anchor = GridBagConstraints.EAST;
			cxKippenFieldConstraints.insets = new Insets(5, 10, 5, 10);
			cxKippenFieldConstraints.gridx = 1;
			GridBagConstraints cxKippenLabelConstraints = new GridBagConstraints();
			cxKippenLabelConstraints.gridx = 0;
			cxKippenLabelConstraints.anchor = GridBagConstraints.WEST;
			cxKippenLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			cxKippenLabelConstraints.insets = new Insets(5, 10, 5, 10);
			cxKippenLabelConstraints.gridy = 2;
			jcxKippenLabel = new JLabel();
			jcxKippenLabel.setText(LanguageManager.getLabelText("cxKippen"));
			jcxKippenLabel.setVisible(false);
			GridBagConstraints cxrueckLabelConstraints = new GridBagConstraints();
			cxrueckLabelConstraints.gridx = 0;
			cxrueckLabelConstraints.anchor = GridBagConstraints.WEST;
			cxrueckLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			cxrueckLabelConstraints.insets = new Insets(5, 10, 5, 10);
			cxrueckLabelConstraints.gridy = 1;
			GridBagConstraints cxrueckFieldConstraints = new GridBagConstraints();
			cxrueckFieldConstraints.fill = GridBagConstraints.NONE;
			cxrueckFieldConstraints.gridx = 1;
			cxrueckFieldConstraints.gridy = 1;
			cxrueckFieldConstraints.anchor = GridBagConstraints.EAST;
			cxrueckFieldConstraints.insets = new Insets(5, 10, 5, 10);
			cxrueckFieldConstraints.weightx = 1.0;
			jcxrueckLabel = new JLabel();
			jcxrueckLabel.setText(LanguageManager.getLabelText("cxrueck"));
			GridBagConstraints cxvorFieldConstraints = new GridBagConstraints();
			cxvorFieldConstraints.fill = GridBagConstraints.NONE;
			cxvorFieldConstraints.gridy = 0;
			cxvorFieldConstraints.weightx = 1.0;
			cxvorFieldConstraints.anchor = GridBagConstraints.EAST;
			cxvorFieldConstraints.insets = new Insets(5, 10, 5, 10);
			cxvorFieldConstraints.gridx = 1;
			jcxvorLabel = new JLabel();
			jcxvorLabel.setText(LanguageManager.getLabelText("cxvor"));
			jInputValuePanel = new JPanel();
			jInputValuePanel.setLayout(new GridBagLayout());
			jInputValuePanel.setBorder(javax.swing.BorderFactory
					.createTitledBorder(
							null,
							LanguageManager
									.getLabelText("Beschleunigungsbeiwerte"),
							javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
							javax.swing.border.TitledBorder.DEFAULT_POSITION,
							new Font("Dialog", Font.BOLD, 12), new Color(51,
									51, 51)));
			// Each field getter is first called here, so this is where each field gets its start
			// value from Data and its focus listener.
			jInputValuePanel.add(jcxvorLabel, cxvorLabelConstraints);
			jInputValuePanel.add(getJcxvorTextField(), cxvorFieldConstraints);
			jInputValuePanel.add(jcxrueckLabel, cxrueckLabelConstraints);
			jInputValuePanel.add(getJcxrueckTextField(), cxrueckFieldConstraints);
			jInputValuePanel.add(jcxKippenLabel, cxKippenLabelConstraints);
			jInputValuePanel.add(getJcxKippenTextField(),
					cxKippenFieldConstraints);
			jInputValuePanel.add(jcxRutschenLabel, cxRutschenLabelConstraints);
			jInputValuePanel.add(getJcxRutschenTextField(),
					cxRutschenFieldConstraints);
			jInputValuePanel.add(jcyRutschenLabel, cyRutschenLabelConstraints);
			jInputValuePanel.add(getJcyRutschenTextField(),
					cyRutschenFieldConstraints);
			jInputValuePanel.add(jcyKippenLabel, cyKippenLabelConstraints);
			jInputValuePanel.add(getJcyKippenTextField(),
					cyKippenFieldConstraints);
			jInputValuePanel.add(jczLaengsKippenLabel,
					czLaengsKippenLabelConstraints);
			jInputValuePanel.add(getJczLaengsKippenTextField(),
					czLaengsKippenFieldConstraints);
			jInputValuePanel.add(jczLaengsRutschenLabel,
					czLaengsRutschenLabelConstraints);
			jInputValuePanel.add(getJczLaengsRutschenTextField(),
					czLaengsRutschenFieldConstraints);
			jInputValuePanel.add(jczQuerKippenLabel,
					czQuerKippenLabelConstraints);
			jInputValuePanel.add(getJczQuerKippenTextField(),
					czQuerKippenFieldConstraints);
			jInputValuePanel.add(jczQuerRutschenLabel,
					czQuerRutschenLabelConstraints);
			jInputValuePanel.add(getJczQuerRutschenTextField(),
					czQuerRutschenFieldConstraints);
		}
		return jInputValuePanel;
	}

	/**
	 * This method initializes jcxvorTextField
	 * 
	 */
	private JFormattedTextField getJcxvorTextField() {
		if (jcxvorTextField == null) {
			// The formatter parses typed text as a number, which is why verify, save and the focus
			// handler read every value back through a Number cast.
			jcxvorTextField = new JFormattedTextField(new NumberFormatter());
			jcxvorTextField.setColumns(10);
			jcxvorTextField.setValue(new Double(Data.getCxVor()));
			jcxvorTextField.setHorizontalAlignment(JFormattedTextField.RIGHT);
			// Disabled until the direct-entry checkbox is selected.
			jcxvorTextField.setEnabled(false);
			jcxvorTextField.addFocusListener(new FocusAdapter() {
				// Emptying the text on focus lets the user type a new value without first deleting
				// the old one.
				public void focusGained(FocusEvent e) {
					jcxvorTextField.setText("");
				}

				public void focusLost(FocusEvent e) {
					try {
						// If the user leaves without typing, setValue with the last committed
						// value puts its text back, so commitEdit then parses that same text. For
						// example, a field holding 0.5 shows empty while focused and 0.5 again
						// after leaving.
						if (jcxvorTextField.getText().equals(""))
							jcxvorTextField.setValue(jcxvorTextField.getValue());
						// Text that cannot be parsed makes commitEdit throw. The dialog is shown,
						// and the field's value stays the previous one, which the check below then
						// tests.
						jcxvorTextField.commitEdit();
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					// The live red marking applies only in direct-entry mode, matching the rule in
					// verify; a positive value turns the field white again.
					if (jCheckBoxDirekt.isSelected()){
						if (((Number) jcxvorTextField.getValue()).doubleValue() <= 0.0) {
							jcxvorTextField.setBackground(Utilities.LIGHT_RED);
						} else {
							jcxvorTextField.setBackground(Color.WHITE);
						}
					}
					
				}
			});
		}
		return jcxvorTextField;
	}

	/**
	 * This method initializes jcxrueckTextField
	 * 
	 */
	private JFormattedTextField getJcxrueckTextField() {
		if (jcxrueckTextField == null) {
			jcxrueckTextField = new JFormattedTextField(new NumberFormatter());
			jcxrueckTextField.setColumns(10);
			jcxrueckTextField.setValue(new Double(Data.getCxRueck()));
			jcxrueckTextField.setHorizontalAlignment(JFormattedTextField.RIGHT);
			jcxrueckTextField.setEnabled(false);
			jcxrueckTextField.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					jcxrueckTextField.setText("");
				}

				public void focusLost(FocusEvent e) {
					try {
						if (jcxrueckTextField.getText().equals(""))
							jcxrueckTextField.setValue(jcxrueckTextField.getValue());
						jcxrueckTextField.commitEdit();
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					if (jCheckBoxDirekt.isSelected()){
						if (((Number) jcxrueckTextField.getValue()).doubleValue() <= 0.0) {
							jcxrueckTextField.setBackground(Utilities.LIGHT_RED);
						} else {
							jcxrueckTextField.setBackground(Color.WHITE);
						}
					}
				}
			});
		}
		return jcxrueckTextField;
	}

	/**
	 * This method initializes jcxKippenTextField
	 * 
	 */
	private JFormattedTextField getJcxKippenTextField() {
		// Starts hidden as well as disabled; the combo box logic shows it for any transport index
		// other than 0.
		if (jcxKippenTextField == null) {
			jcxKippenTextField = new JFormattedTextField(new NumberFormatter());
			jcxKippenTextField.setColumns(10);
			jcxKippenTextField.setValue(new Double(Data.getCxKippen()));
			jcxKippenTextField.setEnabled(false);
			jcxKippenTextField
					.setHorizontalAlignment(JFormattedTextField.RIGHT);
			jcxKippenTextField.setVisible(false);
			jcxKippenTextField.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					jcxKippenTextField.setText("");
				}

				public void focusLost(FocusEvent e) {
					try {
						if (jcxKippenTextField.getText().equals(""))
							jcxKippenTextField.setValue(jcxKippenTextField.getValue());
						jcxKippenTextField.commitEdit();
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					if (jCheckBoxDirekt.isSelected()){
						if (((Number) jcxKippenTextField.getValue()).doubleValue() <= 0.0) {
							jcxKippenTextField.setBackground(Utilities.LIGHT_RED);
						} else {
							jcxKippenTextField.setBackground(Color.WHITE);
						}
					}
				}
			});
		}
		return jcxKippenTextField;
	}

	/**
	 * This method initializes jcxRutschenTextField
	 * 
	 */
	private JFormattedTextField getJcxRutschenTextField() {
		// Like the Kippen field, it is visible only for non-zero transport indices and shares
		// their row-collapse behaviour in the layout.
		if (jcxRutschenTextField == null) {
			jcxRutschenTextField = new JFormattedTextField(
					new NumberFormatter());
			jcxRutschenTextField.setColumns(10);
			jcxRutschenTextField.setValue(new Double(Data.getCxRutschen()));
			jcxRutschenTextField.setEnabled(false);
			jcxRutschenTextField
					.setHorizontalAlignment(JFormattedTextField.RIGHT);
			jcxRutschenTextField.setVisible(false);
			jcxRutschenTextField.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					jcxRutschenTextField.setText("");
				}

				public void focusLost(FocusEvent e) {
					try {
						if (jcxRutschenTextField.getText().equals(""))
							jcxRutschenTextField.setValue(jcxRutschenTextField.getValue());
						jcxRutschenTextField.commitEdit();
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					if (jCheckBoxDirekt.isSelected()){
						if (((Number) jcxRutschenTextField.getValue()).doubleValue() <= 0.0) {
							jcxRutschenTextField.setBackground(Utilities.LIGHT_RED);
						} else {
							jcxRutschenTextField.setBackground(Color.WHITE);
						}
					}
				}
			});
		}
		return jcxRutschenTextField;
	}

	/**
	 * This method initializes jInputLeftPanel
	 * 
	 */
	private JPanel getJInputLeftPanel() {
		if (jInputLeftPanel == null) {
			GridBagConstraints checkBoxConstraints = new GridBagConstraints();
			checkBoxConstraints.gridx = 1;
			checkBoxConstraints.anchor = GridBagConstraints.EAST;
			checkBoxConstraints.gridy = 1;
			GridBagConstraints transportLabelConstraints = new GridBagConstraints();
			// The label and combo have no grid position, so they fall into row 0 in the order they
			// are added, label first. The checkbox is placed explicitly at column 1, row 1, under
			// the combo box.
			transportLabelConstraints.anchor = GridBagConstraints.WEST;
			transportLabelConstraints.insets = new Insets(5, 10, 5, 16);
			transportLabelConstraints.fill = GridBagConstraints.NONE;
			GridBagConstraints transportComboConstraints = new GridBagConstraints();
			transportComboConstraints.fill = GridBagConstraints.HORIZONTAL;
			transportComboConstraints.anchor = GridBagConstraints.WEST;
			transportComboConstraints.insets = new Insets(5, 10, 5, 10);
			transportComboConstraints.weightx = 0.0;
			jTransportLabel = new JLabel();
			jTransportLabel.setText(LanguageManager.getLabelText("Transportweg"));
			jInputLeftPanel = new JPanel();
			jInputLeftPanel.setLayout(new GridBagLayout());
			jInputLeftPanel.add(jTransportLabel, transportLabelConstraints);
			jInputLeftPanel.add(getJTransportComboBox(),
					transportComboConstraints);
			// The checkbox is created here, after the value fields, so every field its listener
			// touches already exists.
			jInputLeftPanel.add(getJCheckBoxDirekt(), checkBoxConstraints);
		}
		return jInputLeftPanel;
	}

	/**
	 * @see de.milavik.dolores2.gui.content.verfahren.VerfahrensStep#save()
	 */
	public void save() {
		// Stores the mode index first, then commits and copies each field in order. A
		// ParseException from any commitEdit shows a dialog and skips the remaining fields and the
		// direct flag, leaving the earlier ones already written. All ten values are stored in
		// every mode, including the hidden x pair.
		Data.setTransportwegEn(jTransportComboBox.getSelectedIndex());
		try {
			// commitEdit parses text still being edited, so the stored value matches what the
			// field displays.
			jcxvorTextField.commitEdit();
			Data.setCxVor(((Number) jcxvorTextField.getValue()).doubleValue());
			jcxrueckTextField.commitEdit();
			Data.setCxRueck(((Number) jcxrueckTextField.getValue())
					.doubleValue());
			jcxKippenTextField.commitEdit();
			Data.setCxKippen(((Number) jcxKippenTextField.getValue())
					.doubleValue());
			jcxRutschenTextField.commitEdit();
			Data.setCxRutschen(((Number) jcxRutschenTextField.getValue())
					.doubleValue());
			jcyRutschenTextField.commitEdit();
			Data.setCyRutschen(((Number) jcyRutschenTextField.getValue())
					.doubleValue());
			jcyKippenTextField.commitEdit();
			Data.setCyKippen(((Number) jcyKippenTextField.getValue())
					.doubleValue());
			jczLaengsKippenTextField.commitEdit();
			Data.setCzLaengsKippen(((Number) jczLaengsKippenTextField.getValue())
					.doubleValue());
			jczLaengsRutschenTextField.commitEdit();
			Data.setCzLaengsRutschen(((Number) jczLaengsRutschenTextField.getValue())
					.doubleValue());
			jczQuerKippenTextField.commitEdit();
			Data.setCzQuerKippen(((Number) jczQuerKippenTextField.getValue())
					.doubleValue());
			jczQuerRutschenTextField.commitEdit();
			Data.setCzQuerRutschen(((Number) jczQuerRutschenTextField.getValue())
					.doubleValue());
			Data.setTransportwegDirekt(this.jCheckBoxDirekt.isSelected());
		} catch (ParseException e) {
			new ExceptionDialog(e);
		}

	}

	/**
	 * This method initializes jTransportComboBox
	 * 
	 */
	private JComboBox getJTransportComboBox() {
		if (jTransportComboBox == null) {
			// The mode list comes from getTransportmittelEn. Its order has to line up with the
			// rows of getFaktorenEn, since one selected index addresses both.
			jTransportComboBox = new JComboBox<>(Beschleunigungsfaktoren.getTransportmittelEn());
			// Restores the stored mode before the item listener is attached. No table row is
			// loaded here, so the fields keep the values read from the DTO.
			jTransportComboBox.setSelectedIndex(Data.getTransportwegEn());
			// Relies on the x fields and labels already existing. Index 0 shows the vor/rueck
			// pair; any other index shows the Kippen/Rutschen pair.
			if (jTransportComboBox.getSelectedIndex() == 0) {
				jcxvorTextField.setVisible(true);
				jcxrueckTextField.setVisible(true);
				jcxKippenTextField.setVisible(false);
				jcxRutschenTextField.setVisible(false);
				jcxvorLabel.setVisible(true);
				jcxrueckLabel.setVisible(true);
				jcxKippenLabel.setVisible(false);
				jcxRutschenLabel.setVisible(false);
			} else {
				jcxvorTextField.setVisible(false);
				jcxrueckTextField.setVisible(false);
				jcxKippenTextField.setVisible(true);
				jcxRutschenTextField.setVisible(true);
				jcxvorLabel.setVisible(false);
				jcxrueckLabel.setVisible(false);
				jcxKippenLabel.setVisible(true);
				jcxRutschenLabel.setVisible(true);
			}
			jTransportComboBox.addItemListener(new ItemListener() {
				// The handler does not look at the event's state change and always reads the
				// currently selected index. Every run for one selection therefore loads the same
				// row.
				public void itemStateChanged(ItemEvent e) {
					// Picking a mode ends direct entry. If the box was checked, this fires its
					// DESELECTED branch, which disables the fields and loads the same row that is
					// written again below.
					jCheckBoxDirekt.setSelected(false);
					// Each row from getFaktorenEn is addressed by position: 0 to 3 feed the four
					// cx fields, 4 and 5 the cy fields, and 6 to 9 the cz fields, in layout order.
					jcxvorTextField.setValue(new Double(Beschleunigungsfaktoren
							.getFaktorenEn(jTransportComboBox
									.getSelectedIndex())[0]));
					jcxrueckTextField.setValue(new Double(Beschleunigungsfaktoren
							.getFaktorenEn(jTransportComboBox
									.getSelectedIndex())[1]));
					jcxKippenTextField.setValue(new Double(Beschleunigungsfaktoren
							.getFaktorenEn(jTransportComboBox
									.getSelectedIndex())[2]));
					jcxRutschenTextField.setValue(new Double(Beschleunigungsfaktoren
							.getFaktorenEn(jTransportComboBox
									.getSelectedIndex())[3]));
					jcyRutschenTextField.setValue(new Double(Beschleunigungsfaktoren
							.getFaktorenEn(jTransportComboBox
									.getSelectedIndex())[4]));
					jcyKippenTextField.setValue(new Double(Beschleunigungsfaktoren
							.getFaktorenEn(jTransportComboBox
									.getSelectedIndex())[5]));
					jczLaengsKippenTextField.setValue(new Double(Beschleunigungsfaktoren
							.getFaktorenEn(jTransportComboBox
									.getSelectedIndex())[6]));
					jczLaengsRutschenTextField.setValue(new Double(Beschleunigungsfaktoren
							.getFaktorenEn(jTransportComboBox
									.getSelectedIndex())[7]));
					jczQuerKippenTextField.setValue(new Double(Beschleunigungsfaktoren
							.getFaktorenEn(jTransportComboBox
									.getSelectedIndex())[8]));
					jczQuerRutschenTextField.setValue(new Double(Beschleunigungsfaktoren
							.getFaktorenEn(jTransportComboBox
									.getSelectedIndex())[9]));
					// Writes the index into the DTO right away rather than waiting for save, so
					// verify, which reads the mode from the DTO, checks the pair that is now
					// visible.
					Data.setTransportwegEn(jTransportComboBox
							.getSelectedIndex());
					// Same visibility switch as during construction, so the shown x pair always
					// follows the current index.
					if (jTransportComboBox.getSelectedIndex() == 0) {
						jcxvorTextField.setVisible(true);
						jcxrueckTextField.setVisible(true);
						jcxKippenTextField.setVisible(false);
						jcxRutschenTextField.setVisible(false);
						jcxvorLabel.setVisible(true);
						jcxrueckLabel.setVisible(true);
						jcxKippenLabel.setVisible(false);
						jcxRutschenLabel.setVisible(false);
					} else {
						jcxvorTextField.setVisible(false);
						jcxrueckTextField.setVisible(false);
						jcxKippenTextField.setVisible(true);
						jcxRutschenTextField.setVisible(true);
						jcxvorLabel.setVisible(false);
						jcxrueckLabel.setVisible(false);
						jcxKippenLabel.setVisible(true);
						jcxRutschenLabel.setVisible(true);
					}
				}
			});
		}
		return jTransportComboBox;
	}

	/**
	 * This method initializes messagePanel
	 * 
	 */
	public MessagePanel getMessagePanel() {
		// A fallback only; after construction the panel already exists, so this returns the
		// instance created in getJCenterPanel.
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * This method initializes jcyRutschenTextField
	 * 
	 */
	private JFormattedTextField getJcyRutschenTextField() {
		// Same edit pattern as the cx fields, but never hidden, because the cy Rutschen value
		// applies in every mode.
		if (jcyRutschenTextField == null) {
			jcyRutschenTextField = new JFormattedTextField(new NumberFormatter());
			jcyRutschenTextField.setColumns(10);
			jcyRutschenTextField.setValue(new Double(Data.getCyRutschen()));
			jcyRutschenTextField.setHorizontalAlignment(JFormattedTextField.RIGHT);
			jcyRutschenTextField.setEnabled(false);
			jcyRutschenTextField.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					jcyRutschenTextField.setText("");
				}

				public void focusLost(FocusEvent e) {
					try {
						if (jcyRutschenTextField.getText().equals(""))
							jcyRutschenTextField.setValue(jcyRutschenTextField.getValue());
						jcyRutschenTextField.commitEdit();
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					if (jCheckBoxDirekt.isSelected()){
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
	 * This method initializes jcyKippenTextField
	 * 
	 */
	private JFormattedTextField getJcyKippenTextField() {
		// Always visible and always checked by verify in direct-entry mode; it uses table position
		// 5 when the mode changes.
		if (jcyKippenTextField == null) {
			jcyKippenTextField = new JFormattedTextField(new NumberFormatter());
			jcyKippenTextField.setColumns(10);
			jcyKippenTextField.setValue(new Double(Data.getCyKippen()));
			jcyKippenTextField.setHorizontalAlignment(JFormattedTextField.RIGHT);
			jcyKippenTextField.setEnabled(false);
			jcyKippenTextField.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					jcyKippenTextField.setText("");
				}

				public void focusLost(FocusEvent e) {
					try {
						if (jcyKippenTextField.getText().equals(""))
							jcyKippenTextField.setValue(jcyKippenTextField.getValue());
						jcyKippenTextField.commitEdit();
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					if (jCheckBoxDirekt.isSelected()){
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
	 * This method initializes jczLaengsKippenTextField
	 * 
	 */
	private JFormattedTextField getJczLaengsKippenTextField() {
		// Always visible; it takes table position 6 and is validated by verify in every mode.
		if (jczLaengsKippenTextField == null) {
			jczLaengsKippenTextField = new JFormattedTextField(new NumberFormatter());
			jczLaengsKippenTextField.setColumns(10);
			jczLaengsKippenTextField.setValue(new Double(Data.getCzLaengsKippen()));
			jczLaengsKippenTextField.setHorizontalAlignment(JFormattedTextField.RIGHT);
			jczLaengsKippenTextField.setEnabled(false);
			jczLaengsKippenTextField.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					jczLaengsKippenTextField.setText("");
				}

				public void focusLost(FocusEvent e) {
					try {
						if (jczLaengsKippenTextField.getText().equals(""))
							jczLaengsKippenTextField.setValue(jczLaengsKippenTextField.getValue());
						jczLaengsKippenTextField.commitEdit();
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					if (jCheckBoxDirekt.isSelected()){
						if (((Number) jczLaengsKippenTextField.getValue()).doubleValue() <= 0.0) {
							jczLaengsKippenTextField.setBackground(Utilities.LIGHT_RED);
						} else {
							jczLaengsKippenTextField.setBackground(Color.WHITE);
						}
					}
				}
			});
		}
		return jczLaengsKippenTextField;
	}

	/**
	 * This method initializes jczLaengsRutschenTextField
	 * 
	 */
	private JFormattedTextField getJczLaengsRutschenTextField() {
		// Always visible; it takes table position 7 and is validated by verify in every mode.
		if (jczLaengsRutschenTextField == null) {
			jczLaengsRutschenTextField = new JFormattedTextField(new NumberFormatter());
			jczLaengsRutschenTextField.setColumns(10);
			jczLaengsRutschenTextField.setValue(new Double(Data.getCzLaengsRutschen()));
			jczLaengsRutschenTextField.setHorizontalAlignment(JFormattedTextField.RIGHT);
			jczLaengsRutschenTextField.setEnabled(false);
			jczLaengsRutschenTextField.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					jczLaengsRutschenTextField.setText("");
				}

				public void focusLost(FocusEvent e) {
					try {
						if (jczLaengsRutschenTextField.getText().equals(""))
							jczLaengsRutschenTextField.setValue(jczLaengsRutschenTextField.getValue());
						jczLaengsRutschenTextField.commitEdit();
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					if (jCheckBoxDirekt.isSelected()){
						if (((Number) jczLaengsRutschenTextField.getValue()).doubleValue() <= 0.0) {
							jczLaengsRutschenTextField.setBackground(Utilities.LIGHT_RED);
						} else {
							jczLaengsRutschenTextField.setBackground(Color.WHITE);
						}
					}
				}
			});
		}
		return jczLaengsRutschenTextField;
	}

	/**
	 * This method initializes jczQuerKippenTextField
	 * 
	 */
	private JFormattedTextField getJczQuerKippenTextField() {
		// Always visible; it takes table position 8 and is validated by verify in every mode.
		if (jczQuerKippenTextField == null) {
			jczQuerKippenTextField = new JFormattedTextField(new NumberFormatter());
			jczQuerKippenTextField.setColumns(10);
			jczQuerKippenTextField.setValue(new Double(Data.getCzQuerKippen()));
			jczQuerKippenTextField.setHorizontalAlignment(JFormattedTextField.RIGHT);
			jczQuerKippenTextField.setEnabled(false);
			jczQuerKippenTextField.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					jczQuerKippenTextField.setText("");
				}

				public void focusLost(FocusEvent e) {
					try {
						if (jczQuerKippenTextField.getText().equals(""))
							jczQuerKippenTextField.setValue(jczQuerKippenTextField.getValue());
						jczQuerKippenTextField.commitEdit();
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					if (jCheckBoxDirekt.isSelected()){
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
	 */
	private JFormattedTextField getJczQuerRutschenTextField() {
		// The last row of the value panel; it takes table position 9 and is validated by verify in
		// every mode.
		if (jczQuerRutschenTextField == null) {
			jczQuerRutschenTextField = new JFormattedTextField(new NumberFormatter());
			jczQuerRutschenTextField.setColumns(10);
			jczQuerRutschenTextField.setValue(new Double(Data.getCzQuerRutschen()));
			jczQuerRutschenTextField.setHorizontalAlignment(JFormattedTextField.RIGHT);
			jczQuerRutschenTextField.setEnabled(false);
			jczQuerRutschenTextField.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					jczQuerRutschenTextField.setText("");
				}

				public void focusLost(FocusEvent e) {
					try {
						if (jczQuerRutschenTextField.getText().equals(""))
							jczQuerRutschenTextField.setValue(jczQuerRutschenTextField.getValue());
						jczQuerRutschenTextField.commitEdit();
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					if (jCheckBoxDirekt.isSelected()){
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
	 */
	private JCheckBox getJCheckBoxDirekt() {
		if (jCheckBoxDirekt == null) {
			jCheckBoxDirekt = new JCheckBox();
			jCheckBoxDirekt.setText(LanguageManager.getLabelText("Direkteingabe"));
			jCheckBoxDirekt.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// SELECTED enables all ten fields, including the hidden pair, and clears any
					// red marks. DESELECTED disables the fields and discards typed values by
					// reloading the current mode's row from getFaktorenEn.
					switch (e.getStateChange()) {
					case ItemEvent.SELECTED:
						jcxvorTextField.setEnabled(true);
						jcxrueckTextField.setEnabled(true);
						jcxKippenTextField.setEnabled(true);
						jcxRutschenTextField.setEnabled(true);
						jcyRutschenTextField.setEnabled(true);
						jcyKippenTextField.setEnabled(true);
						jczLaengsKippenTextField.setEnabled(true);
						jczLaengsRutschenTextField.setEnabled(true);
						jczQuerKippenTextField.setEnabled(true);
						jczQuerRutschenTextField.setEnabled(true);
						// Backgrounds are reset because marks left over from an earlier verify
						// would otherwise stay until each field loses focus.
						jcxvorTextField.setBackground(Color.WHITE);
						jcxrueckTextField.setBackground(Color.WHITE);
						jcxKippenTextField.setBackground(Color.WHITE);
						jcxRutschenTextField.setBackground(Color.WHITE);
						jcyRutschenTextField.setBackground(Color.WHITE);
						jcyKippenTextField.setBackground(Color.WHITE);
						jczLaengsKippenTextField.setBackground(Color.WHITE);
						jczLaengsRutschenTextField.setBackground(Color.WHITE);
						jczQuerKippenTextField.setBackground(Color.WHITE);
						jczQuerRutschenTextField.setBackground(Color.WHITE);
						break;

					case ItemEvent.DESELECTED:
						jcxvorTextField.setEnabled(false);
						jcxrueckTextField.setEnabled(false);
						jcxKippenTextField.setEnabled(false);
						jcxRutschenTextField.setEnabled(false);
						jcyRutschenTextField.setEnabled(false);
						jcyKippenTextField.setEnabled(false);
						jczLaengsKippenTextField.setEnabled(false);
						jczLaengsRutschenTextField.setEnabled(false);
						jczQuerKippenTextField.setEnabled(false);
						jczQuerRutschenTextField.setEnabled(false);
						// The same position mapping as in the combo listener is used, so
						// unchecking always returns every field to the table value of the selected
						// mode.
						jcxvorTextField.setValue(new Double(Beschleunigungsfaktoren
										.getFaktorenEn(jTransportComboBox
												.getSelectedIndex())[0]));
						jcxrueckTextField.setValue(new Double(Beschleunigungsfaktoren
										.getFaktorenEn(jTransportComboBox
												.getSelectedIndex())[1]));
						jcxKippenTextField.setValue(new Double(Beschleunigungsfaktoren
										.getFaktorenEn(jTransportComboBox
												.getSelectedIndex())[2]));
						jcxRutschenTextField.setValue(new Double(Beschleunigungsfaktoren
										.getFaktorenEn(jTransportComboBox
												.getSelectedIndex())[3]));
						jcyRutschenTextField.setValue(new Double(Beschleunigungsfaktoren
								.getFaktorenEn(jTransportComboBox
										.getSelectedIndex())[4]));
						jcyKippenTextField.setValue(new Double(Beschleunigungsfaktoren
								.getFaktorenEn(jTransportComboBox
										.getSelectedIndex())[5]));
						jczLaengsKippenTextField.setValue(new Double(Beschleunigungsfaktoren
								.getFaktorenEn(jTransportComboBox
										.getSelectedIndex())[6]));
						jczLaengsRutschenTextField.setValue(new Double(Beschleunigungsfaktoren
								.getFaktorenEn(jTransportComboBox
										.getSelectedIndex())[7]));
						jczQuerKippenTextField.setValue(new Double(Beschleunigungsfaktoren
								.getFaktorenEn(jTransportComboBox
										.getSelectedIndex())[8]));
						jczQuerRutschenTextField.setValue(new Double(Beschleunigungsfaktoren
								.getFaktorenEn(jTransportComboBox
										.getSelectedIndex())[9]));
						// Table values are not checked, so any red marks are cleared together with
						// the typed values.
						jcxvorTextField.setBackground(Color.WHITE);
						jcxrueckTextField.setBackground(Color.WHITE);
						jcxKippenTextField.setBackground(Color.WHITE);
						jcxRutschenTextField.setBackground(Color.WHITE);
						jcyRutschenTextField.setBackground(Color.WHITE);
						jcyKippenTextField.setBackground(Color.WHITE);
						jczLaengsKippenTextField.setBackground(Color.WHITE);
						jczLaengsRutschenTextField.setBackground(Color.WHITE);
						jczQuerKippenTextField.setBackground(Color.WHITE);
						jczQuerRutschenTextField.setBackground(Color.WHITE);
						break;
					}
				}
			});
		}
		return jCheckBoxDirekt;
	}

}
