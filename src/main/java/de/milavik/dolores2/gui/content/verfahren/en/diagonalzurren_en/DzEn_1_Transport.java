/*
 * Builds the Swing input step that collects ten acceleration coefficients for diagonal lashing
 * under DIN EN 12195-1 and moves them between the form and a shared SicherungDTO. The constructor
 * reads the DTO to seed a transport combo box, a direct-entry check box and ten number fields.
 * Each getter builds its component once and caches it in a field. Choosing a transport loads that
 * index's row from Beschleunigungsfaktoren into every field and shows either the cxvor/cxrueck
 * pair or the cxKippen/cxRutschen pair. The check box unlocks the fields for manual values and
 * restores the table row when cleared, while verify checks entries only in direct-entry mode and
 * save commits every field back to the DTO.
 */
package de.milavik.dolores2.gui.content.verfahren.en.diagonalzurren_en;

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
 * Eingabeschritt fuer die Transportbeanspruchung (Beschleunigungsbeiwerte)
 * beim Diagonalzurren nach DIN EN 12195-1.
 */

public class DzEn_1_Transport extends VerfahrensStep {

	private static final long serialVersionUID = 1L;

	/**
	 * Outer panel placed in the CENTER of this step; getJCenterPanel builds it once and it holds
	 * only jInputPanel.
	 */
	private JPanel jCenterPanel = null;
	private JPanel jInputPanel = null;
	/**
	 * The picture and documentation components are never added to this panel; they are handed out
	 * through getImageComponent and getDocumentationPanel and are created on first request.
	 */
	private ImageComponent jPicturePanel = null;
	private DocumentationComponent jDocPanel = null;
	private JPanel jInputValuePanel = null;
	/**
	 * Label/field pairs for the ten coefficients; each field is created disabled with its DTO
	 * value and becomes editable only while jCheckBoxDirekt is selected.
	 */
	private JLabel jcxvorLabel = null;
	private JFormattedTextField jcxvorTextField = null;
	private JLabel jcxrueckLabel = null;
	private JFormattedTextField jcxrueckTextField = null;
	private JLabel jcxKippenLabel = null;
	private JFormattedTextField jcxKippenTextField = null;
	private JLabel jcxRutschenLabel = null;
	private JFormattedTextField jcxRutschenTextField = null;	
	/**
	 * Holds the transport label, the transport combo box and the direct-entry check box, shown
	 * above the coefficient grid.
	 */
	private JPanel jInputLeftPanel = null;
	/**
	 * Shared data object passed in by the caller: read once to seed the form and written by save.
	 * Its transport index is also updated at once by the combo box listener, so verify sees the
	 * current choice before any save.
	 */
	private SicherungDTO Data = null;
	private JLabel jTransportLabel = null;
	/**
	 * Raw JComboBox filled from Beschleunigungsfaktoren.getTransportmittelEn(); its selected index
	 * also selects the row passed to getFaktorenEn.
	 */
	private JComboBox jTransportComboBox = null;		
	/**
	 * Collects validation errors from verify and is cleared at the start of every verify call.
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
	 * When selected, all ten fields become editable and are validated; when cleared, they are
	 * locked and reset to the table values for the current transport.
	 */
	private JCheckBox jCheckBoxDirekt = null; 

	/**
	 * The DTO is assigned before initialize because building the fields reads their starting
	 * values from it.
	 */
	public DzEn_1_Transport(SicherungDTO data) {
		super();
		this.Data = data;
		// Created before initialize so verify and getMessagePanel have a panel from the start;
		// getJCenterPanel assigns a new instance during layout.
		messagePanel = new MessagePanel();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		setName(LanguageManager.getLabelText("TransportbeanspruchungEN"));		
		this.setSize(350, 200);
		this.setLayout(new BorderLayout());
		this.add(getJCenterPanel(), BorderLayout.CENTER);
		// The step starts hidden; nothing in this class makes it visible again.
		this.setVisible(false);
		// The method name and standard are written into the DTO at construction, before any save
		// call.
		Data.setVerfahren(LanguageManager.getLabelText("Diagonalzurren"));
		Data.setRegelwerk("DIN EN 12195-1:2003(4/2004)");	
		// Must run after getJCenterPanel, because the check box exists only once the left input
		// panel has been built.
		initComponents();
	}
	
	/**
	 * Initialisiert die Komponenten
	 */
	private void initComponents(){			
		// Restores the saved direct-entry state. Setting true fires the check box listener's
		// SELECTED branch, which enables and whitens all ten fields. Setting false on the fresh,
		// unchecked box fires no event, so the fields stay disabled as created.
		jCheckBoxDirekt.setSelected(Data.isTransportwegDirekt());
	}

	/**
	 * This method initializes jCenterPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJCenterPanel() {
		// The first call assembles the whole input tree; later calls return the cached panel.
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
		// The step is itself the input panel, so the caller embeds this object directly.
		return this;
	}
	
	/**
	 * The picture component is created on the first call, and the same instance is returned
	 * afterwards.
	 */
	@Override
	public ImageComponent getImageComponent() {
		return getJPicturePanel();
	}
	
	/**
	 * The documentation text is loaded from the language manager when the component is first
	 * built.
	 */
	@Override
	public DocumentationComponent getDocumentationPanel() {
		return getJDocPanel();
	}
	
	@Override
	public boolean verify() {
		// Clearing first keeps messages from an earlier failed check from piling up across calls.
		messagePanel.clear();
		boolean ret = true;
		// Only manual entries are checked. With direct entry off, the fields hold table values and
		// verify returns true without reading them.
		if (jCheckBoxDirekt.isSelected()) {
			// Checks only the x pair that is visible for the stored transport index: index 0 shows
			// cxvor/cxrueck, and any other index shows cxKippen/cxRutschen. This relies on
			// Data.getTransportwegEn matching the combo box, which its listener keeps current.
			if (Data.getTransportwegEn() == 0) {
				// Zero and negative values both fail. Each failing field is marked light red and
				// gets its own message, and checking continues so all errors are listed at once.
				// Example: cxvor 0.0 and cyKippen -0.2 give two messages and a false result.
				if(((Number) jcxvorTextField.getValue()).doubleValue() <= 0){
					jcxvorTextField.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCxVor"));
					ret = false;				
				}
				if(((Number) jcxrueckTextField.getValue()).doubleValue() <= 0){
					jcxrueckTextField.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCxRueck"));
					ret = false;				
				}		
			} else {
				if(((Number) jcxKippenTextField.getValue()).doubleValue() <= 0){
					jcxKippenTextField.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCxKippen"));
					ret = false;				
				}
				if(((Number) jcxRutschenTextField.getValue()).doubleValue() <= 0){
					jcxRutschenTextField.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCxRutschen"));
					ret = false;				
				}		
			}
			// The y and z coefficients are checked for every transport index, whichever x pair is
			// shown.
			if(((Number) jcyRutschenTextField.getValue()).doubleValue() <= 0){
				jcyRutschenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCyRutschen"));
				ret = false;				
			}
			if(((Number) jcyKippenTextField.getValue()).doubleValue() <= 0){
				jcyKippenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCyKippen"));
				ret = false;				
			}
			if(((Number) jczLaengsKippenTextField.getValue()).doubleValue() <= 0){
				jczLaengsKippenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCzLaengsKippen"));
				ret = false;				
			}
			if(((Number) jczLaengsRutschenTextField.getValue()).doubleValue() <= 0){
				jczLaengsRutschenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCzLaengsRutschen"));
				ret = false;				
			}
			if(((Number) jczQuerKippenTextField.getValue()).doubleValue() <= 0){
				jczQuerKippenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCzQuerKippen"));
				ret = false;				
			}
			if(((Number) jczQuerRutschenTextField.getValue()).doubleValue() <= 0){
				jczQuerRutschenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCzQuerRutschen"));
				ret = false;				
			}
		}
		// True if direct entry is off or every checked value is above zero.
		return ret;
	}	
	/**
	 * This method initializes jInputPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJInputPanel() {
		if (jInputPanel == null) {
			// The coefficient grid sits in row 2 with 15 px above it; the transport selection
			// panel sits in row 0.
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.insets = new Insets(15, 0, 0, 0);
			gridBagConstraints7.gridy = 2;
			gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints7.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints7.gridx = 0;
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.ipadx = 0;
			gridBagConstraints6.ipady = 0;
			gridBagConstraints6.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints6.gridx = 0;
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridx = 1;
			gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints8.insets = new Insets(10, 0, 0, 0);
			gridBagConstraints8.gridy = 1;
			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			// The value panel must be built before the left panel. Building the combo box in
			// getJInputLeftPanel sets visibility on the cx labels created here, and those labels
			// would still be null in the other order.
			jInputPanel.add(getJInputValuePanel(), gridBagConstraints7);
			jInputPanel.add(getJInputLeftPanel(), gridBagConstraints6);
		}
		return jInputPanel;
	}

	private ImageComponent getJPicturePanel(){
		if (jPicturePanel == null){			
			// Loaded from the classpath resource path on first request.
			jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/en-massenkraft.gif");
		}
		return jPicturePanel;
	}
	
	private DocumentationComponent getJDocPanel(){
		if (jDocPanel == null){
			jDocPanel = new DocumentationComponent();
			// Calling getDocumentationPanel here does not build a second component, because
			// jDocPanel is already assigned, so the nested getJDocPanel call returns it.
			getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNEnTransportbeanspruchung"));			
		}
		return jDocPanel;
	}
	

	private JPanel getJInputValuePanel() {
		if (jInputValuePanel == null) {
			// Labels go in column 0 and stretch horizontally; fields go in column 1, anchored
			// right, with weightx 1.0. cxvor and cxrueck use rows 0-1, cxKippen and cxRutschen
			// rows 2-3, and the six y/z coefficients rows 4-9. Only one x pair is visible at a
			// time, and GridBagLayout ignores hidden components, so the hidden pair's rows take no
			// space.
			GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
			gridBagConstraints36.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints36.gridy = 9;
			gridBagConstraints36.weightx = 1.0D;
			gridBagConstraints36.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints36.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints36.gridx = 1;
			GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
			gridBagConstraints35.gridx = 0;
			gridBagConstraints35.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints35.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints35.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints35.gridy = 9;
			jczQuerRutschenLabel = new JLabel();
			jczQuerRutschenLabel.setText(LanguageManager.getLabelText("czQuerRutschen"));
			GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
			gridBagConstraints34.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints34.gridy = 8;
			gridBagConstraints34.weightx = 1.0D;
			gridBagConstraints34.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints34.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints34.gridx = 1;
			GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
			gridBagConstraints33.gridx = 0;
			gridBagConstraints33.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints33.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints33.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints33.gridy = 8;
			jczQuerKippenLabel = new JLabel();
			jczQuerKippenLabel.setText(LanguageManager.getLabelText("czQuerKippen"));
			GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
			gridBagConstraints32.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints32.gridy = 7;
			gridBagConstraints32.weightx = 1.0D;
			gridBagConstraints32.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints32.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints32.gridx = 1;
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.gridx = 0;
			gridBagConstraints31.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints31.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints31.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints31.gridy = 7;
			jczLaengsRutschenLabel = new JLabel();
			jczLaengsRutschenLabel.setText(LanguageManager.getLabelText("czLaengsRutschen"));
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			gridBagConstraints30.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints30.gridy = 6;
			gridBagConstraints30.weightx = 1.0D;
			gridBagConstraints30.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints30.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints30.gridx = 1;
			GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
			gridBagConstraints29.gridx = 0;
			gridBagConstraints29.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints29.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints29.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints29.gridy = 6;
			jczLaengsKippenLabel = new JLabel();
			jczLaengsKippenLabel.setText(LanguageManager.getLabelText("czLaengsKippen"));
			GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
			gridBagConstraints28.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints28.gridy = 5;
			gridBagConstraints28.weightx = 1.0D;
			gridBagConstraints28.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints28.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints28.gridx = 1;
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			gridBagConstraints27.gridx = 0;
			gridBagConstraints27.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints27.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints27.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints27.gridy = 5;
			jcyKippenLabel = new JLabel();
			jcyKippenLabel.setText(LanguageManager.getLabelText("cyKippen"));
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			gridBagConstraints26.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints26.gridy = 4;
			gridBagConstraints26.weightx = 1.0D;
			gridBagConstraints26.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints26.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints26.gridx = 1;
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			gridBagConstraints25.gridx = 0;
			gridBagConstraints25.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints25.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints25.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints25.gridy = 4;
			jcyRutschenLabel = new JLabel();
			jcyRutschenLabel.setText(LanguageManager.getLabelText("cyRutschen"));
			// Constraint 21 leaves gridx and gridy at their RELATIVE defaults, so the cell of the
			// cxvor label depends on the order of the add calls below, where it is added first.
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints21.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints21.fill = java.awt.GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			gridBagConstraints24.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints24.gridy = 3;
			gridBagConstraints24.weightx = 1.0D;
			gridBagConstraints24.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints24.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints24.gridx = 1;
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.gridx = 0;
			gridBagConstraints23.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints23.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints23.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints23.gridy = 3;
			jcxRutschenLabel = new JLabel();
			jcxRutschenLabel.setText(LanguageManager.getLabelText("cxRutschen"));
			// Both alternative x labels start hidden; getJTransportComboBox then sets the final
			// visibility of all four x labels from the stored transport index.
			jcxRutschenLabel.setVisible(false);
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			gridBagConstraints22.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints22.gridy = 2;
			gridBagConstraints22.weightx = 1.0D;
			gridBagConstraints22.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints22.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints22.gridx = 1;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints2.gridy = 2;
			jcxKippenLabel = new JLabel();
			jcxKippenLabel.setText(LanguageManager.getLabelText("cxKippen"));
			jcxKippenLabel.setVisible(false);
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints5.gridy = 1;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints4.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints4.weightx = 1.0D;
			jcxrueckLabel = new JLabel();
			jcxrueckLabel.setText(LanguageManager.getLabelText("cxrueck"));
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints1.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints1.gridx = 1;
			jcxvorLabel = new JLabel();
			jcxvorLabel.setText(LanguageManager.getLabelText("cxvor"));
			jInputValuePanel = new JPanel();
			jInputValuePanel.setLayout(new GridBagLayout());
			// A titled border with a bold 12 pt Dialog font groups the ten coefficient rows.
			jInputValuePanel.setBorder(BorderFactory
					.createTitledBorder(null, LanguageManager
							.getLabelText("Beschleunigungsbeiwerte"),
							javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
							javax.swing.border.TitledBorder.DEFAULT_POSITION,
							new Font("Dialog", Font.BOLD, 12), new Color(51,
									51, 51)));
			// Each label is added with the constraint for its own row, and each field through its
			// getter, which creates the field on first call seeded from the DTO.
			jInputValuePanel.add(jcxvorLabel, gridBagConstraints21);
			jInputValuePanel.add(getJcxvorTextField(), gridBagConstraints1);
			jInputValuePanel.add(jcxrueckLabel, gridBagConstraints5);
			jInputValuePanel.add(getJcxrueckTextField(), gridBagConstraints4);
			jInputValuePanel.add(jcxKippenLabel, gridBagConstraints2);
			jInputValuePanel.add(getJcxKippenTextField(), gridBagConstraints22);
			jInputValuePanel.add(jcxRutschenLabel, gridBagConstraints23);
			jInputValuePanel.add(getJcxRutschenTextField(), gridBagConstraints24);
			jInputValuePanel.add(jcyRutschenLabel, gridBagConstraints25);
			jInputValuePanel.add(getJcyRutschenTextField(), gridBagConstraints26);
			jInputValuePanel.add(jcyKippenLabel, gridBagConstraints27);
			jInputValuePanel.add(getJcyKippenTextField(), gridBagConstraints28);
			jInputValuePanel.add(jczLaengsKippenLabel, gridBagConstraints29);
			jInputValuePanel.add(getJczLaengsKippenTextField(), gridBagConstraints30);
			jInputValuePanel.add(jczLaengsRutschenLabel, gridBagConstraints31);
			jInputValuePanel.add(getJczLaengsRutschenTextField(), gridBagConstraints32);
			jInputValuePanel.add(jczQuerKippenLabel, gridBagConstraints33);
			jInputValuePanel.add(getJczQuerKippenTextField(), gridBagConstraints34);
			jInputValuePanel.add(jczQuerRutschenLabel, gridBagConstraints35);
			jInputValuePanel.add(getJczQuerRutschenTextField(), gridBagConstraints36);
		}
		return jInputValuePanel;
	}

	/**
	 * This method initializes jcxvorTextField	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	private JFormattedTextField getJcxvorTextField() {
		if (jcxvorTextField == null) {
			// A NumberFormatter with no format argument uses the default locale's number format,
			// so the decimal separator typed and shown follows that locale.
			jcxvorTextField = new JFormattedTextField(new NumberFormatter());
			jcxvorTextField.setColumns(10);
			// Seeded from the DTO; save commits the field and writes the value back with setCxVor.
			jcxvorTextField.setValue(new Double(Data.getCxVor()));
			jcxvorTextField
					.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			// Stays read-only until the direct-entry check box is selected.
			jcxvorTextField.setEnabled(false);
			jcxvorTextField.addFocusListener(new FocusAdapter() {			
				// Clearing the text on entry gives the user an empty field to type into; the
				// committed value is kept until focus is lost.
				public void focusGained(FocusEvent e) {
					jcxvorTextField.setText("");
				}
				public void focusLost(FocusEvent e) {		
					try {
						// If the user leaves without typing, setValue with the unchanged committed
						// value rewrites the text, so commitEdit parses the restored number rather
						// than an empty string. Example: the field shows 0.8, the user clicks in
						// and out, the text becomes "" and then 0.8 again, and the value stays
						// 0.8.
						if(jcxvorTextField.getText().equals("")){
							jcxvorTextField.setValue(jcxvorTextField.getValue());
						}
						jcxvorTextField.commitEdit();
					} catch (ParseException e1) {
						// Unparseable text such as abc makes commitEdit throw. The error is shown
						// in a dialog, and the field keeps its previous committed value for the
						// colour check below.
						new ExceptionDialog(e1);
					}
					// The red/white marking follows verify's zero-or-less rule and applies only in
					// direct-entry mode, the only mode in which verify checks the value.
					if(jCheckBoxDirekt.isSelected()){
						if(((Number) jcxvorTextField.getValue()).doubleValue() <= 0){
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
	 * @return javax.swing.JFormattedTextField	
	 */
	private JFormattedTextField getJcxrueckTextField() {
		if (jcxrueckTextField == null) {
			jcxrueckTextField = new JFormattedTextField(new NumberFormatter());
			jcxrueckTextField.setColumns(10);
			// Seeded from Data.getCxRueck; a transport change or clearing the check box overwrites
			// it with element 1 of the factor row.
			jcxrueckTextField.setValue(new Double(Data.getCxRueck()));
			jcxrueckTextField
					.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			jcxrueckTextField.setEnabled(false);
			// Uses the same focus handling as the cxvor field: clear on entry, then restore,
			// commit and recolour on exit.
			jcxrueckTextField.addFocusListener(new FocusAdapter() {				
				public void focusGained(FocusEvent e) {
					jcxrueckTextField.setText("");
				}
				public void focusLost(FocusEvent e) {
					try {
						if(jcxrueckTextField.getText().equals("")){
							jcxrueckTextField.setValue(jcxrueckTextField.getValue());
						}
						jcxrueckTextField.commitEdit();
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
						
					}
					if(jCheckBoxDirekt.isSelected()){
						if(((Number) jcxrueckTextField.getValue()).doubleValue() <= 0){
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
	 * @return javax.swing.JFormattedTextField	
	 */
	private JFormattedTextField getJcxKippenTextField() {
		if (jcxKippenTextField == null) {
			jcxKippenTextField = new JFormattedTextField(new NumberFormatter());
			jcxKippenTextField.setColumns(10);
			// Takes element 2 of the factor row on a transport change and is shown only when the
			// selected transport index is not 0.
			jcxKippenTextField.setValue(new Double(Data.getCxKippen()));
			jcxKippenTextField.setEnabled(false);
			jcxKippenTextField
					.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			// Starts hidden; getJTransportComboBox decides its visibility right after the grid is
			// built.
			jcxKippenTextField.setVisible(false);
			jcxKippenTextField.addFocusListener(new FocusAdapter() {				
				public void focusGained(FocusEvent e) {
					jcxKippenTextField.setText("");
				}
				public void focusLost(FocusEvent e) {
					try {
						if(jcxKippenTextField.getText().equals("")){
							jcxKippenTextField.setValue(jcxKippenTextField.getValue());
						}
						jcxKippenTextField.commitEdit();
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					if(jCheckBoxDirekt.isSelected()){
						if(((Number) jcxKippenTextField.getValue()).doubleValue() <= 0){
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
	 * @return javax.swing.JFormattedTextField	
	 */
	private JFormattedTextField getJcxRutschenTextField() {
		if (jcxRutschenTextField == null) {
			jcxRutschenTextField = new JFormattedTextField(new NumberFormatter());
			jcxRutschenTextField.setColumns(10);
			// Pairs with cxKippen: the two are shown together for non-zero transport indices and
			// checked together in verify, and this field takes element 3 of the factor row.
			jcxRutschenTextField.setValue(new Double(Data.getCxRutschen()));
			jcxRutschenTextField.setEnabled(false);
			jcxRutschenTextField
					.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			jcxRutschenTextField.setVisible(false);
			jcxRutschenTextField.addFocusListener(new FocusAdapter() {				
				public void focusGained(FocusEvent e) {
					jcxRutschenTextField.setText("");
				}
				public void focusLost(FocusEvent e) {
					try {
						if(jcxRutschenTextField.getText().equals("")){
							jcxRutschenTextField.setValue(jcxRutschenTextField.getValue());
						}
						jcxRutschenTextField.commitEdit();
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					if(jCheckBoxDirekt.isSelected()){
						if(((Number) jcxRutschenTextField.getValue()).doubleValue() <= 0){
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
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJInputLeftPanel() {
		// The label and combo box use RELATIVE positions and land in row 0 in the order they are
		// added; the check box is placed at column 1, row 1, under the combo box.
		if (jInputLeftPanel == null) {						
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.gridx = 1;
			gridBagConstraints20.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints20.gridy = 1;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
			// The 16 px right inset separates the label from the combo box.
			gridBagConstraints3.insets = new Insets(5, 10, 5, 16);
			gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints.weightx = 0.0D;
			jTransportLabel = new JLabel();
			jTransportLabel.setText(LanguageManager.getLabelText("Transportweg"));
			jInputLeftPanel = new JPanel();
			jInputLeftPanel.setLayout(new GridBagLayout());
			jInputLeftPanel.add(jTransportLabel, gridBagConstraints3);
			// The combo box is built before the check box exists. Its listener touches
			// jCheckBoxDirekt only when an item event arrives, and by then the check box has been
			// created.
			jInputLeftPanel.add(getJTransportComboBox(), gridBagConstraints);
			jInputLeftPanel.add(getJCheckBoxDirekt(), gridBagConstraints20);
		}
		return jInputLeftPanel;
	}
	/**
	 * Writes the form back to the DTO. The transport index is stored first and outside the try, so
	 * it is kept even if a field fails to parse.
	 */
	public void save() {
		Data.setTransportwegEn(jTransportComboBox.getSelectedIndex());
			try {				
				// Each field is committed before its value is read, so text still being edited is
				// included. The first ParseException stops the sequence: that field, all later
				// ones and the direct-entry flag keep their old DTO values. Hidden x fields are
				// saved too, so the DTO gets all ten coefficients when nothing fails.
				jcxvorTextField.commitEdit();
				Data.setCxVor(((Number)jcxvorTextField.getValue()).doubleValue());
				jcxrueckTextField.commitEdit();
				Data.setCxRueck(((Number)jcxrueckTextField.getValue()).doubleValue());
				jcxKippenTextField.commitEdit();
				Data.setCxKippen(((Number)jcxKippenTextField.getValue()).doubleValue());
				jcxRutschenTextField.commitEdit();
				Data.setCxRutschen(((Number)jcxRutschenTextField.getValue()).doubleValue());
				jcyRutschenTextField.commitEdit();
				Data.setCyRutschen(((Number)jcyRutschenTextField.getValue()).doubleValue());
				jcyKippenTextField.commitEdit();
				Data.setCyKippen(((Number)jcyKippenTextField.getValue()).doubleValue());
				jczLaengsKippenTextField.commitEdit();
				Data.setCzLaengsKippen(((Number)jczLaengsKippenTextField.getValue()).doubleValue());
				jczLaengsRutschenTextField.commitEdit();
				Data.setCzLaengsRutschen(((Number)jczLaengsRutschenTextField.getValue()).doubleValue());
				jczQuerKippenTextField.commitEdit();
				Data.setCzQuerKippen(((Number)jczQuerKippenTextField.getValue()).doubleValue());
				jczQuerRutschenTextField.commitEdit();
				Data.setCzQuerRutschen(((Number)jczQuerRutschenTextField.getValue()).doubleValue());
				// The direct-entry flag is stored last, after all ten values.
				Data.setTransportwegDirekt(jCheckBoxDirekt.isSelected());
			} catch (ParseException e) {
				new ExceptionDialog(e);
			}
	}	
	/**
	 * This method initializes jTransportComboBox	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	@SuppressWarnings("unchecked")
	private JComboBox getJTransportComboBox() {
		if (jTransportComboBox == null) {
			// The items come from the factor table class, and the same index later selects the
			// matching row from getFaktorenEn.
			jTransportComboBox = new JComboBox(Beschleunigungsfaktoren.getTransportmittelEn());
			// Restores the saved transport before the listener is attached, so this selection does
			// not reset the fields to table values and the DTO values loaded into them remain.
			jTransportComboBox.setSelectedIndex(Data.getTransportwegEn());
			// Index 0 shows the cxvor/cxrueck pair, and any other index shows the
			// cxKippen/cxRutschen pair. The labels are read straight from their fields here, which
			// is why getJInputValuePanel must have run first.
			if(jTransportComboBox.getSelectedIndex() == 0){
				getJcxvorTextField().setVisible(true);		
				getJcxrueckTextField().setVisible(true);
				getJcxKippenTextField().setVisible(false);
				getJcxRutschenTextField().setVisible(false);	
				jcxvorLabel.setVisible(true);		
				jcxrueckLabel.setVisible(true);
				jcxKippenLabel.setVisible(false);
				jcxRutschenLabel.setVisible(false);				
			} else {
				getJcxvorTextField().setVisible(false);		
				getJcxrueckTextField().setVisible(false);
				getJcxKippenTextField().setVisible(true);
				getJcxRutschenTextField().setVisible(true);	
				jcxvorLabel.setVisible(false);		
				jcxrueckLabel.setVisible(false);
				jcxKippenLabel.setVisible(true);
				jcxRutschenLabel.setVisible(true);				
			}			
			// Swing fires itemStateChanged for both the deselected and the newly selected item.
			// This listener ignores the state change, so its body runs twice per selection; each
			// run reads the already updated selection and gives the same result.
			jTransportComboBox.addItemListener(new ItemListener() {			
				public void itemStateChanged(ItemEvent e) {	
					// Direct entry is unchecked first. If it was checked, the check box listener
					// locks the fields and loads the row for the new index, and the lines below
					// then write the same row again.
					jCheckBoxDirekt.setSelected(false);					
					// Elements 0 to 9 of the row go to cxvor, cxrueck, cxKippen, cxRutschen,
					// cyRutschen, cyKippen, czLaengsKippen, czLaengsRutschen, czQuerKippen and
					// czQuerRutschen, the same order the check box reset uses. The row is looked
					// up again for each field.
					jcxvorTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[0]));
					jcxrueckTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[1]));
					jcxKippenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[2]));
					jcxRutschenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[3]));
					jcyRutschenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[4]));
					jcyKippenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[5]));
					jczLaengsKippenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[6]));
					jczLaengsRutschenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[7]));
					jczQuerKippenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[8]));
					jczQuerRutschenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[9]));

					// Updating the DTO right away lets verify pick the right x pair before save is
					// called.
					Data.setTransportwegEn(jTransportComboBox.getSelectedIndex());
					// Same visibility switch as at construction, now driven by the new selection.
					if(jTransportComboBox.getSelectedIndex() == 0){
						getJcxvorTextField().setVisible(true);		
						getJcxrueckTextField().setVisible(true);
						getJcxKippenTextField().setVisible(false);
						getJcxRutschenTextField().setVisible(false);	
						jcxvorLabel.setVisible(true);		
						jcxrueckLabel.setVisible(true);
						jcxKippenLabel.setVisible(false);
						jcxRutschenLabel.setVisible(false);	
					} else {
						getJcxvorTextField().setVisible(false);		
						getJcxrueckTextField().setVisible(false);
						getJcxKippenTextField().setVisible(true);
						getJcxRutschenTextField().setVisible(true);	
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
	public MessagePanel getMessagePanel() {
		// Falls back to a new panel if none exists yet; normally the constructor has already
		// created one.
		if(messagePanel == null){
			messagePanel = new MessagePanel();
		}
		return messagePanel;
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
			// Element 4 of the factor row; always visible and checked in verify for every
			// transport.
			jcyRutschenTextField.setValue(new Double(Data.getCyRutschen()));
			jcyRutschenTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			jcyRutschenTextField.setEnabled(false);
			jcyRutschenTextField.addFocusListener(new FocusAdapter() {				
				public void focusGained(FocusEvent e) {
					jcyRutschenTextField.setText("");
				}
				public void focusLost(FocusEvent e) {
					try {
						// An empty exit restores the last committed value before commitEdit, as in
						// the x fields.
						if(jcyRutschenTextField.getText().equals("")){
							jcyRutschenTextField.setValue(jcyRutschenTextField.getValue());
						}
						jcyRutschenTextField.commitEdit();
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					if(jCheckBoxDirekt.isSelected()){
						if(((Number) jcyRutschenTextField.getValue()).doubleValue() <= 0){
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
	 * @return javax.swing.JFormattedTextField	
	 */
	private JFormattedTextField getJcyKippenTextField() {
		if (jcyKippenTextField == null) {
			jcyKippenTextField = new JFormattedTextField(new NumberFormatter());
			jcyKippenTextField.setColumns(10);
			// Element 5 of the factor row; verify reports a failing value with message key
			// NzEnTransportCyKippen.
			jcyKippenTextField.setValue(new Double(Data.getCyKippen()));
			jcyKippenTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			jcyKippenTextField.setEnabled(false);
			jcyKippenTextField.addFocusListener(new FocusAdapter() {				
				public void focusGained(FocusEvent e) {
					jcyKippenTextField.setText("");
				}
				public void focusLost(FocusEvent e) {
					try {
						if(jcyKippenTextField.getText().equals("")){
							jcyKippenTextField.setValue(jcyKippenTextField.getValue());
						}
						jcyKippenTextField.commitEdit();
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					if(jCheckBoxDirekt.isSelected()){
						if(((Number) jcyKippenTextField.getValue()).doubleValue() <= 0){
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
	 * @return javax.swing.JFormattedTextField	
	 */
	private JFormattedTextField getJczLaengsKippenTextField() {
		if (jczLaengsKippenTextField == null) {
			jczLaengsKippenTextField = new JFormattedTextField(new NumberFormatter());
			jczLaengsKippenTextField.setColumns(10);
			// Element 6 of the factor row; save writes it back through setCzLaengsKippen.
			jczLaengsKippenTextField.setValue(new Double(Data.getCzLaengsKippen()));
			jczLaengsKippenTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			jczLaengsKippenTextField.setEnabled(false);
			jczLaengsKippenTextField.addFocusListener(new FocusAdapter() {				
				public void focusGained(FocusEvent e) {
					jczLaengsKippenTextField.setText("");
				}
				public void focusLost(FocusEvent e) {
					try {
						if(jczLaengsKippenTextField.getText().equals("")){
							jczLaengsKippenTextField.setValue(jczLaengsKippenTextField.getValue());
						}
						jczLaengsKippenTextField.commitEdit();
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					if(jCheckBoxDirekt.isSelected()){
						if(((Number) jczLaengsKippenTextField.getValue()).doubleValue() <= 0){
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
	 * @return javax.swing.JFormattedTextField	
	 */
	private JFormattedTextField getJczLaengsRutschenTextField() {
		if (jczLaengsRutschenTextField == null) {
			jczLaengsRutschenTextField = new JFormattedTextField(new NumberFormatter());
			jczLaengsRutschenTextField.setColumns(10);
			// Element 7 of the factor row; saved through setCzLaengsRutschen.
			jczLaengsRutschenTextField.setValue(new Double(Data.getCzLaengsRutschen()));
			jczLaengsRutschenTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			jczLaengsRutschenTextField.setEnabled(false);
			jczLaengsRutschenTextField.addFocusListener(new FocusAdapter() {				
				public void focusGained(FocusEvent e) {
					jczLaengsRutschenTextField.setText("");
				}
				public void focusLost(FocusEvent e) {
					try {
						if(jczLaengsRutschenTextField.getText().equals("")){
							jczLaengsRutschenTextField.setValue(jczLaengsRutschenTextField.getValue());
						}
						jczLaengsRutschenTextField.commitEdit();
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					if(jCheckBoxDirekt.isSelected()){
						if(((Number) jczLaengsRutschenTextField.getValue()).doubleValue() <= 0){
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
	 * @return javax.swing.JFormattedTextField	
	 */
	private JFormattedTextField getJczQuerKippenTextField() {
		if (jczQuerKippenTextField == null) {
			jczQuerKippenTextField = new JFormattedTextField(new NumberFormatter());
			jczQuerKippenTextField.setColumns(10);
			// Element 8 of the factor row; saved through setCzQuerKippen.
			jczQuerKippenTextField.setValue(new Double(Data.getCzQuerKippen()));
			jczQuerKippenTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			jczQuerKippenTextField.setEnabled(false);
			jczQuerKippenTextField.addFocusListener(new FocusAdapter() {				
				public void focusGained(FocusEvent e) {
					jczQuerKippenTextField.setText("");
				}
				public void focusLost(FocusEvent e) {
					try {
						if(jczQuerKippenTextField.getText().equals("")){
							jczQuerKippenTextField.setValue(jczQuerKippenTextField.getValue());
						}
						jczQuerKippenTextField.commitEdit();
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					if(jCheckBoxDirekt.isSelected()){
						if(((Number) jczQuerKippenTextField.getValue()).doubleValue() <= 0){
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
			// Element 9, the last entry read from each factor row; saved through
			// setCzQuerRutschen.
			jczQuerRutschenTextField.setValue(new Double(Data.getCzQuerRutschen()));
			jczQuerRutschenTextField.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			jczQuerRutschenTextField.setEnabled(false);
			jczQuerRutschenTextField.addFocusListener(new FocusAdapter() {				
				public void focusGained(FocusEvent e) {
					jczQuerRutschenTextField.setText("");
				}
				public void focusLost(FocusEvent e) {
					try {
						if(jczQuerRutschenTextField.getText().equals("")){
							jczQuerRutschenTextField.setValue(jczQuerRutschenTextField.getValue());
						}
						jczQuerRutschenTextField.commitEdit();
					} catch (ParseException e1) {
						new ExceptionDialog(e1);
					}
					if(jCheckBoxDirekt.isSelected()){
						if(((Number) jczQuerRutschenTextField.getValue()).doubleValue() <= 0){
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
			// Created unselected; initComponents applies the DTO flag afterwards.
			jCheckBoxDirekt = new JCheckBox();
			jCheckBoxDirekt.setText(LanguageManager.getLabelText("Direkteingabe"));
			jCheckBoxDirekt.addItemListener(new ItemListener() {			
				public void itemStateChanged(ItemEvent e) {
					// Only SELECTED and DESELECTED are acted on; any other state change falls
					// through to default and does nothing.
					switch (e.getStateChange()) {					
					    case ItemEvent.SELECTED:
					    	// Enabling goes through the getters, which also ensure the fields
					    	// exist. Backgrounds are reset to white so red marks from an earlier
					    	// check do not linger when editing resumes.
					    	getJcxvorTextField().setEnabled(true);		
							getJcxrueckTextField().setEnabled(true);
							getJcxKippenTextField().setEnabled(true);
							getJcxRutschenTextField().setEnabled(true);
							getJcyRutschenTextField().setEnabled(true);
							getJcyKippenTextField().setEnabled(true);
							getJczLaengsKippenTextField().setEnabled(true);
							getJczLaengsRutschenTextField().setEnabled(true);
							getJczQuerKippenTextField().setEnabled(true);
							getJczQuerRutschenTextField().setEnabled(true);
							getJcxvorTextField().setBackground(Color.WHITE);		
							getJcxrueckTextField().setBackground(Color.WHITE);
							getJcxKippenTextField().setBackground(Color.WHITE);
							getJcxRutschenTextField().setBackground(Color.WHITE);
							getJcyRutschenTextField().setBackground(Color.WHITE);
							getJcyKippenTextField().setBackground(Color.WHITE);
							getJczLaengsKippenTextField().setBackground(Color.WHITE);
							getJczLaengsRutschenTextField().setBackground(Color.WHITE);
							getJczQuerKippenTextField().setBackground(Color.WHITE);
							getJczQuerRutschenTextField().setBackground(Color.WHITE);
					    	break;
					    case ItemEvent.DESELECTED:
					    	getJcxvorTextField().setEnabled(false);		
							getJcxrueckTextField().setEnabled(false);
							getJcxKippenTextField().setEnabled(false);
							getJcxRutschenTextField().setEnabled(false);
							getJcyRutschenTextField().setEnabled(false);
							getJcyKippenTextField().setEnabled(false);
							getJczLaengsKippenTextField().setEnabled(false);
							getJczLaengsRutschenTextField().setEnabled(false);
							getJczQuerKippenTextField().setEnabled(false);
							getJczQuerRutschenTextField().setEnabled(false);
							// Clearing direct entry discards manual values: every field is
							// refilled from the factor row of the current transport index.
							// Example: with a manual cxvor of 1.2, unchecking puts element 0 of
							// the row back into cxvor, and checking again starts from that table
							// value.
							jcxvorTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[0]));
							jcxrueckTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[1]));
							jcxKippenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[2]));
							jcxRutschenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[3]));
							jcyRutschenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[4]));
							jcyKippenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[5]));
							jczLaengsKippenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[6]));
							jczLaengsRutschenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[7]));
							jczQuerKippenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[8]));
							jczQuerRutschenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[9]));
							// Whitening clears any red marks, since verify does not check the
							// table values outside direct-entry mode.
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
				    	default:
						break;
					}					
				}				
			});			
		}
		return jCheckBoxDirekt;
	}
}
