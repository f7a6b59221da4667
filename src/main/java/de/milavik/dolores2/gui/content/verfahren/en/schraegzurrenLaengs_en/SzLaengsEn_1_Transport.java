/*
 * Builds a Swing step that edits transport-load coefficients held in the SicherungDTO passed to
 * the constructor. It offers a route combo box, a direct-input check box and six numeric fields.
 * The fields start with the values stored in the DTO. Choosing another route, or clearing direct
 * input, refills them from the Beschleunigungsfaktoren table, and checking direct input unlocks
 * them for typing. The route index decides which pair of x fields is shown: cxvor/cxrueck for
 * index 0, cxKippen/cxRutschen for any other index. verify() checks that visible pair plus both z
 * fields, but only while direct input is on, and save() copies the index, all six values and the
 * check-box state back into the DTO.
 */
package de.milavik.dolores2.gui.content.verfahren.en.schraegzurrenLaengs_en;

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
import javax.swing.border.TitledBorder;
import javax.swing.text.NumberFormatter;

/**
 * Schräg-/Längsverzurrung (nach DIN EN 12195-1:2003(4/2004)):
 * 		Editor für die Transportbeanspruchung
 *
 */
public class SzLaengsEn_1_Transport extends VerfahrensStep {
	
	private static final long serialVersionUID = 1L;
	private JPanel jCenterPanel = null;
	private JPanel jInputPanel = null;
	private ImageComponent jPicturePanel = null;
	private DocumentationComponent jDocPanel = null;
	private JPanel jInputValuePanel = null;
	private JLabel jcxvorLabel = null;
	private JFormattedTextField jcxvorTextField = null;
	private JLabel jcxrueckLabel = null;
	private JFormattedTextField jcxrueckTextField = null;
	private JLabel jcxKippenLabel = null;
	private JFormattedTextField jcxKippenTextField = null;
	private JLabel jcxRutschenLabel = null;
	private JFormattedTextField jcxRutschenTextField = null;
	private JPanel jInputLeftPanel = null;
	/**
	 * Shared DTO. It is read while the widgets are built and written by initialize() (procedure
	 * and rule set), by the combo-box listener (route index) and by save().
	 */
	private SicherungDTO Data = null;
	private JLabel jTransportLabel = null;
	/**
	 * Its selected index is the route key used for the factor-table lookup, stored in the DTO and
	 * read back by verify().
	 */
	private JComboBox jTransportComboBox = null;
	private MessagePanel messagePanel = null;
	private JLabel jczLaengsKippenLabel = null;
	private JFormattedTextField jczLaengsKippenTextField = null;
	private JLabel jczLaengsRutschenLabel = null;
	private JFormattedTextField jczLaengsRutschenTextField = null;
	/**
	 * When selected, the six coefficient fields are editable and verify() checks them; when
	 * cleared, they are locked to values from the factor table.
	 */
	private JCheckBox jCheckBoxDirekt = null;

	/**
	 * This is the default constructor
	 * 			@param data	: SicherungDTO
	 */
	public SzLaengsEn_1_Transport(SicherungDTO data) {
		super();
		// Data must be assigned before initialize(), because building the text fields and the
		// combo box reads their starting values from it.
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
        this.setSize(350,200);
        this.setLayout(new BorderLayout());
        // Adding the center panel builds every widget in the step: the six fields, their labels,
        // the combo box and the check box.
        this.add(getJCenterPanel(), BorderLayout.CENTER);
        this.setVisible(false);
        
        // Both DTO values are overwritten on every construction, whatever the DTO held before.
        Data.setVerfahren(LanguageManager.getLabelText("SchraegzurrenLaengs"));	// Arbeitsverfahren
        Data.setRegelwerk("DIN EN 12195-1:2003(4/2004)");	// Regelwerk
        
        // Must run after getJCenterPanel() has created jCheckBoxDirekt. If the DTO flag is true,
        // the SELECTED event enables the fields and keeps their DTO values. If it is false, no
        // event fires because the box starts cleared, so the fields stay locked with their DTO
        // values.
        initComponents();
	}

	/**
	 * This method intializes components dependent on the Data variable
	 */
	private void initComponents() {
		
		//TransportwegDirekt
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
			flowLayout.setAlignment(FlowLayout.CENTER);
			flowLayout.setVgap(10);
			flowLayout.setHgap(10);
			jCenterPanel = new JPanel();
			jCenterPanel.setLayout(flowLayout);
			// Only the input panel is placed here; the picture, documentation and message panels
			// are handed out separately through the overridden getters.
			jCenterPanel.add(getJInputPanel(), null);
			messagePanel = new MessagePanel();
		}

		return jCenterPanel;
	}
	
	/**
	 * Returns the InputPanel for this editor
	 */
	@Override
	public JPanel getInputPanel() {
		// The step itself serves as the input panel, so the caller receives the whole BorderLayout
		// with the center panel in it.
		return this;
	}

	/**
	 * Returns the ImageComponent for this editor
	 * @see ImageComponent
	 */
	@Override
	public ImageComponent getImageComponent() {
		// Built on first request only; see getJPicturePanel().
		return getJPicturePanel();
	}

	/**
	 * Returns the DocumentationComponent for this editor
	 */
	@Override
	public DocumentationComponent getDocumentationPanel() {
		return getJDocPanel();
	}

	/**
	 * Verifies the input for this editor.
	 * Automatically displays errors made by the user.
	 */
	@Override
	public boolean verify() {
		// Clearing first means the panel lists only the errors of this run. Backgrounds of valid
		// fields are not reset here; only failing fields are set red.
		messagePanel.clear();
		boolean returnValue = true;		
		// With direct input off, the fields hold table values and nothing is checked, so the
		// result stays true.
		if (jCheckBoxDirekt.isSelected()) {
			// Reads the route index from Data, which the combo-box listener keeps current, so only
			// the visible x pair is checked: index 0 checks cxvor/cxrueck, any other index checks
			// cxKippen/cxRutschen.
			if (Data.getTransportwegEn() == 0) {
				// Zero and negative values both fail. For example, 0.0 or -0.5 turns the field red
				// and adds a message, while 0.01 passes. The value is read through Number, so any
				// numeric type the formatter holds is accepted.
				if (((Number)jcxvorTextField.getValue()).doubleValue()<=0) {
					jcxvorTextField.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCxVor"));
					returnValue = false;
				}
				if (((Number)jcxrueckTextField.getValue()).doubleValue()<=0) {
					jcxrueckTextField.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCxRueck"));
					returnValue = false;
				}
			} else {
				if (((Number)jcxKippenTextField.getValue()).doubleValue()<=0) {
					jcxKippenTextField.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCxKippen"));
					returnValue = false;
				}
				if (((Number)jcxRutschenTextField.getValue()).doubleValue()<=0) {
					jcxRutschenTextField.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCxRutschen"));
					returnValue = false;
				}
			}
			// Both z fields are checked whichever route is selected.
			if (((Number)jczLaengsKippenTextField.getValue()).doubleValue()<=0) {
				jczLaengsKippenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCzLaengsKippen"));
				returnValue = false;
			}
			if (((Number)jczLaengsRutschenTextField.getValue()).doubleValue()<=0) {
				jczLaengsRutschenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCzLaengsRutschen"));
				returnValue = false;
			}
		}
					
		// Every check runs even after an earlier failure, so all bad fields are marked and listed
		// in one pass.
		return returnValue;	
	}
	/**
	 * This method initializes jInputPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJInputPanel() {
		if (jInputPanel == null) {
			// The value panel goes in row 1 with a 15-pixel top gap, below the route selector in
			// row 0; both fill their cells.
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.insets = new Insets(15, 0, 0, 0);
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.fill = GridBagConstraints.BOTH;
			gridBagConstraints6.gridx = 0;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady = 0;
			gridBagConstraints5.fill = GridBagConstraints.BOTH;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.gridx = 0;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.insets = new Insets(10, 0, 0, 0);
			gridBagConstraints4.gridy = 1;
			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			// The value panel must be built before the left panel. Building the combo box there
			// reads the text fields and labels that getJInputValuePanel() creates, and they would
			// still be null otherwise.
			jInputPanel.add(getJInputValuePanel(), gridBagConstraints6);
			jInputPanel.add(getJInputLeftPanel(), gridBagConstraints5);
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
			// Created on first request only, from an image resource on the class path.
			jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/en-massenkraft.gif");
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
			// getDocumentationPanel() calls back into this method and gets the new component
			// because jDocPanel is already assigned. The assignment has to come first, or this
			// call would recurse without end.
			getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNEnTransportbeanspruchung"));		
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
			// Labels go in column 0 and fields in column 1, anchored east with weightx 1. Rows 0
			// to 3 hold the four x values and rows 6 and 7 the two z values.
			GridBagConstraints czRutschenValueConstraints = new GridBagConstraints();
			czRutschenValueConstraints.fill = GridBagConstraints.NONE;
			czRutschenValueConstraints.gridy = 7;
			czRutschenValueConstraints.weightx = 1.0;
			czRutschenValueConstraints.anchor = GridBagConstraints.EAST;
			czRutschenValueConstraints.insets = new Insets(5, 10, 5, 10);
			czRutschenValueConstraints.gridx = 1;
			GridBagConstraints czRutschenLabelConstraints = new GridBagConstraints();
			czRutschenLabelConstraints.gridx = 0;
			czRutschenLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			czRutschenLabelConstraints.anchor = GridBagConstraints.WEST;
			czRutschenLabelConstraints.insets = new Insets(5, 10, 5, 10);
			czRutschenLabelConstraints.gridy = 7;
			jczLaengsRutschenLabel = new JLabel();
			jczLaengsRutschenLabel.setText(LanguageManager.getLabelText("czLaengsRutschen"));
			GridBagConstraints czKippenValueConstraints = new GridBagConstraints();
			czKippenValueConstraints.fill = GridBagConstraints.NONE;
			czKippenValueConstraints.gridy = 6;
			czKippenValueConstraints.weightx = 1.0;
			czKippenValueConstraints.anchor = GridBagConstraints.EAST;
			czKippenValueConstraints.insets = new Insets(5, 10, 5, 10);
			czKippenValueConstraints.gridx = 1;
			GridBagConstraints czKippenLabelConstraints = new GridBagConstraints();
			czKippenLabelConstraints.gridx = 0;
			czKippenLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			czKippenLabelConstraints.anchor = GridBagConstraints.WEST;
			czKippenLabelConstraints.insets = new Insets(5, 10, 5, 10);
			czKippenLabelConstraints.gridy = 6;
			jczLaengsKippenLabel = new JLabel();
			jczLaengsKippenLabel.setText(LanguageManager.getLabelText("czLaengsKippen"));
			// The cxvor label keeps RELATIVE grid positions; being added first, it takes the first
			// cell of the panel.
			GridBagConstraints cxvorLabelConstraints = new GridBagConstraints();
			cxvorLabelConstraints.anchor = GridBagConstraints.WEST;
			cxvorLabelConstraints.insets = new Insets(5, 10, 5, 10);
			cxvorLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints cxRutschenValueConstraints = new GridBagConstraints();
			cxRutschenValueConstraints.fill = GridBagConstraints.NONE;
			cxRutschenValueConstraints.gridy = 3;
			cxRutschenValueConstraints.weightx = 1.0;
			cxRutschenValueConstraints.anchor = GridBagConstraints.EAST;
			cxRutschenValueConstraints.insets = new Insets(5, 10, 5, 10);
			cxRutschenValueConstraints.gridx = 1;
			GridBagConstraints cxRutschenLabelConstraints = new GridBagConstraints();
			cxRutschenLabelConstraints.gridx = 0;
			cxRutschenLabelConstraints.anchor = GridBagConstraints.WEST;
			cxRutschenLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			cxRutschenLabelConstraints.insets = new Insets(5, 10, 5, 10);
			cxRutschenLabelConstraints.gridy = 3;
			jcxRutschenLabel = new JLabel();
			jcxRutschenLabel.setText(LanguageManager.getLabelText("cxRutschen"));
			// The Kippen/Rutschen labels start hidden; getJTransportComboBox() later sets the
			// final visibility from the stored route index.
			jcxRutschenLabel.setVisible(false);
			GridBagConstraints cxKippenValueConstraints = new GridBagConstraints();
			cxKippenValueConstraints.fill = GridBagConstraints.NONE;
			cxKippenValueConstraints.gridy = 2;
			cxKippenValueConstraints.weightx = 1.0;
			cxKippenValueConstraints.anchor = GridBagConstraints.EAST;
			cxKippenValueConstraints.insets = new Insets(5, 10, 5, 10);
			cxKippenValueConstraints.gridx = 1;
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
			GridBagConstraints cxrueckValueConstraints = new GridBagConstraints();
			cxrueckValueConstraints.fill = GridBagConstraints.NONE;
			cxrueckValueConstraints.gridx = 1;
			cxrueckValueConstraints.gridy = 1;
			cxrueckValueConstraints.anchor = GridBagConstraints.EAST;
			cxrueckValueConstraints.insets = new Insets(5, 10, 5, 10);
			cxrueckValueConstraints.weightx = 1.0;
			jcxrueckLabel = new JLabel();
			jcxrueckLabel.setText(LanguageManager.getLabelText("cxrueck"));
			GridBagConstraints cxvorValueConstraints = new GridBagConstraints();
			cxvorValueConstraints.fill = GridBagConstraints.NONE;
			cxvorValueConstraints.gridy = 0;
			cxvorValueConstraints.weightx = 1.0;
			cxvorValueConstraints.anchor = GridBagConstraints.EAST;
			cxvorValueConstraints.insets = new Insets(5, 10, 5, 10);
			cxvorValueConstraints.gridx = 1;
			jcxvorLabel = new JLabel();
			jcxvorLabel.setText(LanguageManager.getLabelText("cxvor"));
			jInputValuePanel = new JPanel();
			jInputValuePanel.setLayout(new GridBagLayout());
			jInputValuePanel.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("Beschleunigungsbeiwerte"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			// GridBagLayout skips invisible components, so switching route swaps rows 0–1 for rows
			// 2–3 without leaving an empty gap.
			jInputValuePanel.add(jcxvorLabel, cxvorLabelConstraints);
			jInputValuePanel.add(getJcxvorTextField(), cxvorValueConstraints);
			jInputValuePanel.add(jcxrueckLabel, cxrueckLabelConstraints);
			jInputValuePanel.add(getJcxrueckTextField(), cxrueckValueConstraints);
			jInputValuePanel.add(jcxKippenLabel, cxKippenLabelConstraints);
			jInputValuePanel.add(getJcxKippenTextField(), cxKippenValueConstraints);
			jInputValuePanel.add(jcxRutschenLabel, cxRutschenLabelConstraints);
			jInputValuePanel.add(getJcxRutschenTextField(), cxRutschenValueConstraints);
			jInputValuePanel.add(jczLaengsKippenLabel, czKippenLabelConstraints);
			jInputValuePanel.add(getJczLaengsKippenTextField(), czKippenValueConstraints);
			jInputValuePanel.add(jczLaengsRutschenLabel, czRutschenLabelConstraints);
			jInputValuePanel.add(getJczLaengsRutschenTextField(), czRutschenValueConstraints);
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
			// NumberFormatter parses the typed text. The starting value comes from the DTO, not
			// from the factor table.
			jcxvorTextField = new JFormattedTextField(new NumberFormatter());
			jcxvorTextField.setColumns(10);
			jcxvorTextField.setValue(new Double(Data.getCxVor()));
			jcxvorTextField.setHorizontalAlignment(JFormattedTextField.RIGHT);
			// Locked until the direct-input box is checked.
			jcxvorTextField.setEnabled(false);
			jcxvorTextField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(FocusEvent e) {
					// Clearing on focus lets the user type a new number without first deleting the
					// old one.
					jcxvorTextField.setText("");	
				}		
				@Override
				public void focusLost(FocusEvent e) {
		  			try {
						// An untouched empty field gets its last committed value back as text. For
						// example, 2.5 is shown, focus clears it to empty, and leaving restores
						// 2.5, so commitEdit() then succeeds.
						if (jcxvorTextField.getText().equals("")) {
							jcxvorTextField.setValue(jcxvorTextField.getValue());
						}
						// Text that cannot be parsed raises ParseException, which is shown in a
						// dialog; the field's value keeps its previous number.
						jcxvorTextField.commitEdit();
				  	} catch (ParseException e1) {
				  		new ExceptionDialog(e1);
				  	}
					// Colour feedback applies only while direct input is on: 0 or below turns red,
					// anything above turns white, matching the rule in verify().
					if (jCheckBoxDirekt.isSelected()==true) {
						if ((((Number)jcxvorTextField.getValue()).doubleValue())<=0) {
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
			// Same clear-on-focus, restore-on-empty and colour logic as the cxvor field, with its
			// start value taken from the DTO's CxRueck.
			jcxrueckTextField = new JFormattedTextField(new NumberFormatter());
			jcxrueckTextField.setColumns(10);
			jcxrueckTextField.setValue(new Double(Data.getCxRueck()));
			jcxrueckTextField.setHorizontalAlignment(JFormattedTextField.RIGHT);
			jcxrueckTextField.setEnabled(false);
			jcxrueckTextField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(FocusEvent e) {
					jcxrueckTextField.setText("");	
				}		
				@Override
				public void focusLost(FocusEvent e) {
		  			try {
						if (jcxrueckTextField.getText().equals("")) {
							jcxrueckTextField.setValue(jcxrueckTextField.getValue());
						}
						jcxrueckTextField.commitEdit();
				  	} catch (ParseException e1) {
				  		new ExceptionDialog(e1);
				  	}
					if (jCheckBoxDirekt.isSelected()==true) {
						if ((((Number)jcxrueckTextField.getValue()).doubleValue())<=0) {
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
			jcxKippenTextField.setValue(new Double(Data.getCxKippen()));
			jcxKippenTextField.setEnabled(false);
			jcxKippenTextField.setHorizontalAlignment(JFormattedTextField.RIGHT);
			// Starts hidden along with its label; it is shown for any route index other than 0.
			jcxKippenTextField.setVisible(false);
			jcxKippenTextField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(FocusEvent e) {
					jcxKippenTextField.setText("");	
				}		
				@Override
				public void focusLost(FocusEvent e) {
		  			try {
						if (jcxKippenTextField.getText().equals("")) {
							// Restores the last committed value when the field is left empty, as
							// in the cxvor field.
							jcxKippenTextField.setValue(jcxKippenTextField.getValue());
						}
						jcxKippenTextField.commitEdit();
				  	} catch (ParseException e1) {
				  		new ExceptionDialog(e1);
				  	}
					if (jCheckBoxDirekt.isSelected()==true) {
						if ((((Number)jcxKippenTextField.getValue()).doubleValue())<=0) {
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
			jcxRutschenTextField.setValue(new Double(Data.getCxRutschen()));
			jcxRutschenTextField.setEnabled(false);
			jcxRutschenTextField.setHorizontalAlignment(JFormattedTextField.RIGHT);
			// Starts hidden like the cxKippen field and is shown under the same route condition.
			jcxRutschenTextField.setVisible(false);
			jcxRutschenTextField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(FocusEvent e) {
					jcxRutschenTextField.setText("");	
				}		
				@Override
				public void focusLost(FocusEvent e) {
		  			try {
						if (jcxRutschenTextField.getText().equals("")) {
							// Same empty-text restore and commit as the other fields, followed by
							// the colour check while direct input is on.
							jcxRutschenTextField.setValue(jcxRutschenTextField.getValue());
						}
						jcxRutschenTextField.commitEdit();
				  	} catch (ParseException e1) {
				  		new ExceptionDialog(e1);
				  	}
					if (jCheckBoxDirekt.isSelected()==true) {
						if ((((Number)jcxRutschenTextField.getValue()).doubleValue())<=0) {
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
		if (jInputLeftPanel == null) {
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 1;
			gridBagConstraints7.anchor = GridBagConstraints.EAST;
			gridBagConstraints7.gridy = 1;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(5, 10, 5, 16);
			gridBagConstraints3.fill = GridBagConstraints.NONE;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints2.weightx = 0.0D;
			jTransportLabel = new JLabel();
			jTransportLabel.setText(LanguageManager.getLabelText("Transportweg"));
			jInputLeftPanel = new JPanel();
			jInputLeftPanel.setLayout(new GridBagLayout());
			// The label and combo box keep RELATIVE positions and sit side by side in row 0; the
			// check box is placed at column 1, row 1, under the combo box.
			jInputLeftPanel.add(jTransportLabel, gridBagConstraints3);
			// The combo box is built before the check box, so jTransportComboBox exists by the
			// time the check-box listener reads its index.
			jInputLeftPanel.add(getJTransportComboBox(), gridBagConstraints2);
			jInputLeftPanel.add(getJCheckBoxDirekt(), gridBagConstraints7);
		}
		return jInputLeftPanel;
	}

	/**
	 * Saves the values the user has entered in this editor
	 */
	@Override
	public void save() {
		// The route index is stored first and outside the try, so it is saved even if a field
		// later fails to parse.
		Data.setTransportwegEn(jTransportComboBox.getSelectedIndex());
		try {
			// Each field is committed just before its value is copied, so text still being edited
			// is saved too. All six values are saved, including the pair hidden for the current
			// route.
			jcxvorTextField.commitEdit();
			Data.setCxVor(((Number) jcxvorTextField.getValue()).doubleValue());
			jcxrueckTextField.commitEdit();
			Data.setCxRueck(((Number) jcxrueckTextField.getValue()).doubleValue());
			jcxKippenTextField.commitEdit();
			Data.setCxKippen(((Number) jcxKippenTextField.getValue()).doubleValue());
			jcxRutschenTextField.commitEdit();
			Data.setCxRutschen(((Number) jcxRutschenTextField.getValue()).doubleValue());
			jczLaengsKippenTextField.commitEdit();
			Data.setCzLaengsKippen(((Number) jczLaengsKippenTextField.getValue()).doubleValue());
			jczLaengsRutschenTextField.commitEdit();
			Data.setCzLaengsRutschen(((Number) jczLaengsRutschenTextField.getValue()).doubleValue());
			// A ParseException from any earlier commit skips every later setter, this flag
			// included, and those DTO values stay as they were.
			Data.setTransportwegDirekt(jCheckBoxDirekt.isSelected());
		} catch (ParseException e1) {
	  		new ExceptionDialog(e1);
	  	}	
	}

	/**
	 * This method initializes jTransportComboBox	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getJTransportComboBox() {
		if (jTransportComboBox == null) {
			// The selected index of this list is also the key passed to getFaktorenEn().
			jTransportComboBox = new JComboBox(Beschleunigungsfaktoren.getTransportmittelEn());
			// The stored index is selected before the listener is attached, so opening the step
			// does not overwrite the DTO's coefficient values with table values.
			jTransportComboBox.setSelectedIndex(Data.getTransportwegEn());
			// Index 0 shows the cxvor/cxrueck pair and every other index the cxKippen/cxRutschen
			// pair. This dereferences the fields and labels, so they must already be built.
			if (jTransportComboBox.getSelectedIndex()==0) {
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
				// The event's state change is not checked, so one selection change runs this body
				// for both its DESELECTED and SELECTED events. Both runs read the new selected
				// index and give the same result.
				public void itemStateChanged(ItemEvent e) {
					// Clearing direct input locks the fields. If the box was checked, its own
					// DESELECTED handler has already refilled them from the table for the new
					// index.
					jCheckBoxDirekt.setSelected(false);
					// Array positions 0, 1, 2, 3, 6 and 7 fill the six fields in order; for
					// example, position 0 goes to cxvor and position 6 to czLaengsKippen.
					// Positions 4 and 5 are not read here.
					jcxvorTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[0]));
					jcxrueckTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[1]));
					jcxKippenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[2]));
					jcxRutschenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[3]));
					jczLaengsKippenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[6]));
					jczLaengsRutschenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[7]));
					// Written to the DTO at once, not only in save(), because verify() reads the
					// route index from Data to pick which x pair to check.
					Data.setTransportwegEn(jTransportComboBox.getSelectedIndex());
					// Same visibility switch as at build time, now for the newly chosen index.
					if (jTransportComboBox.getSelectedIndex()==0) {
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
	 * Returns the MessagePanel for this editor
	 * (the MessagePanel contains warnings and errors)
	 */
	@Override
	public MessagePanel getMessagePanel() {
		// Created only if none exists. verify() writes into this same field, so the returned panel
		// shows its errors.
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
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
			// Starts from the DTO value and is visible for every route.
			jczLaengsKippenTextField.setValue(new Double(Data.getCzLaengsKippen()));
			jczLaengsKippenTextField.setHorizontalAlignment(JFormattedTextField.RIGHT);
			jczLaengsKippenTextField.setEnabled(false);
			jczLaengsKippenTextField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(FocusEvent e) {
					jczLaengsKippenTextField.setText("");	
				}		
				@Override
				public void focusLost(FocusEvent e) {
		  			try {
						// Empty text restores the last committed value before commitEdit(), as in
						// the other fields.
						if (jczLaengsKippenTextField.getText().equals("")) {
							jczLaengsKippenTextField.setValue(jczLaengsKippenTextField.getValue());
						}
						jczLaengsKippenTextField.commitEdit();
				  	} catch (ParseException e1) {
				  		new ExceptionDialog(e1);
				  	}
					if (jCheckBoxDirekt.isSelected()==true) {
						if ((((Number)jczLaengsKippenTextField.getValue()).doubleValue())<=0) {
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
			// Starts from the DTO value, is visible for every route, and is checked by verify()
			// whenever direct input is on.
			jczLaengsRutschenTextField.setValue(new Double(Data.getCzLaengsRutschen()));
			jczLaengsRutschenTextField.setHorizontalAlignment(JFormattedTextField.RIGHT);
			jczLaengsRutschenTextField.setEnabled(false);
			jczLaengsRutschenTextField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(FocusEvent e) {
					jczLaengsRutschenTextField.setText("");	
				}		
				@Override
				public void focusLost(FocusEvent e) {
		  			try {
						// Same restore-then-commit sequence as the other fields; a parse failure
						// only shows a dialog.
						if (jczLaengsRutschenTextField.getText().equals("")) {
							jczLaengsRutschenTextField.setValue(jczLaengsRutschenTextField.getValue());
						}
						jczLaengsRutschenTextField.commitEdit();
				  	} catch (ParseException e1) {
				  		new ExceptionDialog(e1);
				  	}
					if (jCheckBoxDirekt.isSelected()==true) {
						if ((((Number)jczLaengsRutschenTextField.getValue()).doubleValue())<=0) {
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
	 * This method initializes jCheckBoxDirekt	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCheckBoxDirekt() {
		if (jCheckBoxDirekt == null) {
			jCheckBoxDirekt = new JCheckBox();
			jCheckBoxDirekt.setText(LanguageManager.getLabelText("Direkteingabe"));
			jCheckBoxDirekt.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					switch (e.getStateChange()) {
					// Checking unlocks all six fields, including the two hidden for the current
					// route, and clears any red marking. The values stay as they are, so the user
					// edits from the current numbers.
					case ItemEvent.SELECTED:
						jcxvorTextField.setEnabled(true);
						jcxrueckTextField.setEnabled(true);
						jcxKippenTextField.setEnabled(true);
						jcxRutschenTextField.setEnabled(true);
						jczLaengsKippenTextField.setEnabled(true);
						jczLaengsRutschenTextField.setEnabled(true);
						jcxvorTextField.setBackground(Color.WHITE);
						jcxrueckTextField.setBackground(Color.WHITE);
						jcxKippenTextField.setBackground(Color.WHITE);
						jcxRutschenTextField.setBackground(Color.WHITE);
						jczLaengsKippenTextField.setBackground(Color.WHITE);
						jczLaengsRutschenTextField.setBackground(Color.WHITE);
						break;
					// Unchecking locks the fields and discards typed values. Each field is
					// refilled from the factor table for the selected route; for example, position
					// 0 goes into cxvor and position 7 into czLaengsRutschen.
					case ItemEvent.DESELECTED:
						jcxvorTextField.setEnabled(false);
						jcxrueckTextField.setEnabled(false);
						jcxKippenTextField.setEnabled(false);
						jcxRutschenTextField.setEnabled(false);
						jczLaengsKippenTextField.setEnabled(false);
						jczLaengsRutschenTextField.setEnabled(false);
						jcxvorTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[0]));
						jcxrueckTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[1]));
						jcxKippenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[2]));
						jcxRutschenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[3]));
						jczLaengsKippenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[6]));
						jczLaengsRutschenTextField.setValue(new Double(Beschleunigungsfaktoren.getFaktorenEn(jTransportComboBox.getSelectedIndex())[7]));
						// Backgrounds return to white because verify() skips all checks while
						// direct input is off.
						jcxvorTextField.setBackground(Color.WHITE);
						jcxrueckTextField.setBackground(Color.WHITE);
						jcxKippenTextField.setBackground(Color.WHITE);
						jcxRutschenTextField.setBackground(Color.WHITE);
						jczLaengsKippenTextField.setBackground(Color.WHITE);
						jczLaengsRutschenTextField.setBackground(Color.WHITE);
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
