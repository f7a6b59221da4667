/*
 * Builds the results step of this procedure: a form where the user chooses whether the calculation
 * starts from an STF force or from a count, types that value and presses calculate. Widgets are
 * built lazily by getter methods, and initialize assembles them through getJContentPanel. Input
 * flows from the two text fields into the shared SicherungDTO through save(),
 * NiederzurrenVdi.berechne computes a result list from it, and calculate writes the derived count
 * or force back into the fields, the labels and the DTO. reset runs whenever the step is shown or
 * the radio choice changes; it zeroes both fields, saves, and clears the result texts.
 */
package de.milavik.dolores2.gui.content.verfahren.vdi.niederzurren_vdi;

import de.milavik.dolores2.Berechnungsmethoden.Vdi.NiederzurrenVdi;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.gui.components.DocumentationComponent;
import de.milavik.dolores2.gui.components.ImageComponent;
import de.milavik.dolores2.gui.components.MessagePanel;
import de.milavik.dolores2.gui.components.XButton;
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
import java.awt.GridLayout;
import java.awt.Insets;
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
 * Class which represents the window for entering data and
 * calculating the result
 * for the niederzurren_vdi procedure
 */
public class NzVdi_6_Ergebnisse extends VerfahrensStep{

	private static final long serialVersionUID = 1L;
	private JPanel jInputPanel = null;
	private ImageComponent jPicturePanel = null;
	private DocumentationComponent jDocPanel = null;
	/**
	 * Shared data holder from the constructor; save() writes the inputs into it,
	 * NiederzurrenVdi.berechne reads it, and calculate stores r and the detail strings in it.
	 */
	private SicherungDTO Data = null;
	private JPanel jResultPanel = null;
	private JPanel jContentPanel = null;
	private JLabel jSTFLabel = null;
	private JFormattedTextField jSTFTextField = null;
	private JLabel jSTFUnitLabel = null;
	private JLabel jSTFAnzahlLabel = null;
	private JRadioButton jSTFRadioButton = null;
	private JRadioButton jAnzahlRadioButton = null;
	private JPanel jSTFAnzahlPanel = null;
	private JLabel jAnzahlLabel = null;
	private JFormattedTextField jAnzahlTextField = null;
	private XButton jCalculateButton = null;
	private MessagePanel messagePanel = null;
	/**
	 * Raw list returned by NiederzurrenVdi.berechne; calculate reads index 0 as the total r and
	 * indices 1 to 5 as the five detail values, each cast to Double.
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
	private JLabel jLabelDetails5Label = null;
	private JLabel jLabelDetails5Result = null;
	//String array for result storage
	private String [] result = new String[6];
	
	/**
	 * Stores the data holder and creates the message panel before initialize(), so getMessagePanel
	 * finds it already set.
	 */
	public NzVdi_6_Ergebnisse(SicherungDTO data)
	{
		super();
		Data = data;
		
		//initialize MessagePanel
		messagePanel = new MessagePanel();
		
		initialize();
	}
	
	/**
	 * startup
	 */
	private void initialize()
	{
		FlowLayout layout = new FlowLayout();
		layout.setHgap(10);
		layout.setVgap(10);
		
		this.setLayout(layout);
		this.setName(LanguageManager.getLabelText("Ergebnisse"));
        this.setSize(new Dimension(320, 450));
        // The step starts hidden; the componentShown listener added below fires once it is made
        // visible.
        this.setVisible(false);
        
        // getJContentPanel builds every field and label that the listeners and reset() later
        // touch, so it must run before the step can be shown.
        this.add(getJContentPanel(), null);
        
        //add a ComponentListener
        addComponentListener(new ComponentAdapter(){
        	// Runs reset() each time the step becomes visible, so both fields start at 0 and the
        	// force and count in Data are overwritten with those zeros.
        	@Override
        	public void componentShown(ComponentEvent e)
        	{
        		//reset label texts etc. after procedure has been shown
        		reset();
        	}
        });
	}

	private JPanel getJInputPanel() 
	{
		if (jInputPanel == null) 
		{
			//initialize variables, set layout positions, other attributes
			GridBagConstraints jCalculateButtonConstraints = new GridBagConstraints();
			GridBagConstraints jSTFTextFieldConstraints = new GridBagConstraints();
			GridBagConstraints jAnzahlTextFieldConstraints = new GridBagConstraints();
			GridBagConstraints jAnzahlLabelConstraints = new GridBagConstraints();
			GridBagConstraints jSTFUnitLabelConstraints = new GridBagConstraints();
			GridBagConstraints jSTFLabelConstraints = new GridBagConstraints();
			GridBagConstraints jSTFAnzahlPanelConstraints = new GridBagConstraints();
			GridBagConstraints jSTFAnzahlLabelConstraints = new GridBagConstraints();
			
			// Grid layout: the BerechnungMit label spans rows 0 and 1 beside the radio panel at
			// column 1, row 0; the STF row sits at row 2 with its daN unit in column 2; the count
			// row is row 3; the calculate button is column 1, row 4.
			jCalculateButtonConstraints.gridx = 1;
			jCalculateButtonConstraints.insets = new Insets(5, 10, 5, 10);
			jCalculateButtonConstraints.anchor = GridBagConstraints.WEST;
			jCalculateButtonConstraints.gridy = 4;
			jSTFTextFieldConstraints.fill = GridBagConstraints.NONE;
			jSTFTextFieldConstraints.gridy = 2;
			jSTFTextFieldConstraints.weightx = 0.0D;
			jSTFTextFieldConstraints.anchor = GridBagConstraints.WEST;
			jSTFTextFieldConstraints.insets = new Insets(5, 10, 5, 10);
			jSTFTextFieldConstraints.gridx = 1;
			jAnzahlTextFieldConstraints.fill = GridBagConstraints.NONE;
			jAnzahlTextFieldConstraints.gridx = 1;
			jAnzahlTextFieldConstraints.gridy = 3;
			jAnzahlTextFieldConstraints.anchor = GridBagConstraints.WEST;
			jAnzahlTextFieldConstraints.insets = new Insets(5, 10, 5, 10);
			jAnzahlTextFieldConstraints.weightx = 0.0D;
			jAnzahlLabelConstraints.gridx = 0;
			jAnzahlLabelConstraints.anchor = GridBagConstraints.WEST;
			jAnzahlLabelConstraints.insets = new Insets(5, 10, 5, 10);
			jAnzahlLabelConstraints.gridy = 3;
			jAnzahlLabel = new JLabel();
			jAnzahlLabel.setText(LanguageManager.getLabelText("AnzahlZurrmittel"));
			// Enabled state follows the saved mode: the count widgets are enabled when the
			// calculation is not by STF, and the STF widgets in the opposite case.
			jAnzahlLabel.setEnabled(!Data.isCalcBySTF());
			jSTFUnitLabelConstraints.gridx = 2;
			jSTFUnitLabelConstraints.anchor = GridBagConstraints.WEST;
			jSTFUnitLabelConstraints.insets = new Insets(5, 0, 5, 0);
			// Only the unit label gets horizontal weight, so extra width goes to column 2 and the
			// fields stay at their preferred size.
			jSTFUnitLabelConstraints.weightx = 1.0D;
			jSTFUnitLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			jSTFUnitLabelConstraints.gridy = 2;
			jSTFLabelConstraints.anchor = GridBagConstraints.WEST;
			jSTFLabelConstraints.gridx = 0;
			jSTFLabelConstraints.gridy = 2;
			jSTFLabelConstraints.insets = new Insets(5, 10, 5, 10);
			jSTFAnzahlPanelConstraints.insets = new Insets(5, 10, 5, 10);
			jSTFAnzahlPanelConstraints.gridx = 1;
			jSTFAnzahlPanelConstraints.gridy = 0;
			jSTFAnzahlPanelConstraints.anchor = GridBagConstraints.WEST;
			jSTFAnzahlLabelConstraints.weighty = 0.0D;
			jSTFAnzahlLabelConstraints.anchor = GridBagConstraints.WEST;
			jSTFAnzahlLabelConstraints.insets = new Insets(5, 10, 5, 20);
			jSTFAnzahlLabelConstraints.gridheight = 2;
			jSTFAnzahlLabel = new JLabel();
			jSTFAnzahlLabel.setText(LanguageManager.getLabelText("BerechnungMit"));
			jSTFUnitLabel = new JLabel();
			jSTFUnitLabel.setText("daN");
			jSTFLabel = new JLabel();
			jSTFLabel.setText(LanguageManager.getLabelText("STFVorspannkraft"));
			jSTFLabel.setEnabled(Data.isCalcBySTF());
			
			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			jInputPanel.setBorder(BorderFactory.createTitledBorder(null,
					LanguageManager.getLabelText("Eingabe"),
					TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, 
					new Font("Dialog", Font.BOLD, 12), 
					new Color(51, 51, 51)));
			// Grouping makes the two radio buttons mutually exclusive, so a switch fires
			// DESELECTED on one button and SELECTED on the other; both listeners call reset(), so
			// save() runs twice per switch.
			ButtonGroup buttongroup = new ButtonGroup();

			jInputPanel.add(jSTFAnzahlLabel, jSTFAnzahlLabelConstraints);
			jInputPanel.add(getJSTFAnzahlPanel(), jSTFAnzahlPanelConstraints);
			jInputPanel.add(jSTFLabel, jSTFLabelConstraints);
			jInputPanel.add(getJSTFTextField(), jSTFTextFieldConstraints);
			jInputPanel.add(jSTFUnitLabel, jSTFUnitLabelConstraints);
			jInputPanel.add(jAnzahlLabel, jAnzahlLabelConstraints);
			jInputPanel.add(getJAnzahlTextField(), jAnzahlTextFieldConstraints);
			jInputPanel.add(getJCalculateButton(), jCalculateButtonConstraints);
			
			//add radio buttons for group
			buttongroup.add(getJSTFRadioButton());
			buttongroup.add(getJAnzahlRadioButton());
		}
		return jInputPanel;
	}

	@Override
	public JPanel getInputPanel() 
	{
		// The whole step serves as its own input panel; initialize adds the content to this
		// component.
		return this;
	}

	@Override
	public boolean verify() 
	{
		// Accepts the step unconditionally; number parsing is left to commitEdit in save().
		return true;
	}

	@Override
	public ImageComponent getImageComponent()
	{
		if (jPicturePanel == null) 
		{
			jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/nz.jpg");
		}
		return jPicturePanel;
	}
	
	@Override
	public DocumentationComponent getDocumentationPanel() 
	{
		if (jDocPanel == null) 
		{
			jDocPanel = new DocumentationComponent();
			// jDocPanel is already assigned at this point, so this nested call returns it and does
			// not recurse further.
			getDocumentationPanel().setText(
					LanguageManager.getDocumentationText("DCNErgebnisse"));
		}
		return jDocPanel;
	}
	
	/**
	 * Copies the mode and both field values into Data. commitEdit first parses the current text
	 * into the field's value. The values are then read through Number, because the STF field uses
	 * a plain NumberFormatter and calculate may put a Double into the count field. If the STF text
	 * fails to parse, the count is not saved either, because both commits share one try block.
	 */
	@Override
	public void save()
	{
		// save all data to the dolores data holding instance
		Data.setCalcBySTF(getJSTFRadioButton().isSelected());	
		try
		{
			jSTFTextField.commitEdit();
			Data.setVorspannkraft(((Number)jSTFTextField.getValue()).doubleValue());
			jAnzahlTextField.commitEdit();
			Data.setAnzahlZurrmittel(((Number)jAnzahlTextField.getValue()).intValue());
		}
		catch (ParseException e)
		{
			// On a ParseException an ExceptionDialog is built from the exception; the mode and any
			// value stored before the failure remain in Data.
			@SuppressWarnings("unused")
			ExceptionDialog excpD = new ExceptionDialog(e);
		}
	}
	
	/**
	 * method which initializes the panel to display results
	 * @return
	 */
	private JPanel getJResultPanel() 
	{
		//initialize panel variable and set layout constraints
		if (jResultPanel == null) 
		{
			//initalize variables, set layout constraints, other attributes
			GridBagConstraints jPanelDetailsConstraints = new GridBagConstraints();
			jPanelDetailsConstraints.gridx = 0;
			jPanelDetailsConstraints.gridy = 1;
			GridBagConstraints jLabelErgebnisConstraints = new GridBagConstraints();	
			jLabelErgebnisConstraints.gridx = 0;
			jLabelErgebnisConstraints.gridy = 0;
			jLabelErgebnis = new JLabel();
			jLabelErgebnis.setFont(new Font("Dialog", Font.PLAIN, 14));
        				jLabelErgebnis.setText("JLabel");
        				// The initial text is the not-registered notice in dark red; reset()
        				// replaces it with the press-calculate prompt when the license is valid.
        				jLabelErgebnis.setText(LanguageManager.getLabelText("NichtRegistriert"));
        				jLabelErgebnis.setForeground(new Color(153, 0, 0));

			jResultPanel = new JPanel();
	        jResultPanel.setLayout(new GridBagLayout());
	        jResultPanel.setBorder(BorderFactory.createTitledBorder(null,
					LanguageManager.getLabelText("Ergebnisse"),
					TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, 
					new Font("Dialog", Font.BOLD, 12), 
					new Color(51, 51, 51)));
	        jResultPanel.setBackground(new Color(204, 255, 204));
	        jResultPanel.add(jLabelErgebnis, jLabelErgebnisConstraints);
			// The summary label sits in row 0 and the detail table in row 1, under the
			// green-backed titled border.
			jResultPanel.add(getJPanelDetails(), jPanelDetailsConstraints);
		}
		return jResultPanel;
	}
	
	/**
	 * method to show all objects on the content pane
	 * @return
	 */
	private JPanel getJContentPanel()
	{
		if (jContentPanel == null)
		{
			//set layout position
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.gridy = 0;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        	// The input panel goes in row 0 and the result panel in row 1 with a 15 px top gap;
        	// both fill horizontally, so they take the same width.
        	gridBagConstraints1.insets = new Insets(15, 0, 0, 0);
        	gridBagConstraints1.gridy = 1;
        	gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        	gridBagConstraints1.anchor = GridBagConstraints.WEST;
        	gridBagConstraints1.gridx = 0;
			
			jContentPanel = new JPanel();
			jContentPanel.setLayout(new GridBagLayout());
			// The input panel is built first, creating the text fields and radio buttons; no
			// listener fires during the build, because each button's initial selection is set
			// before its listener is attached.
			jContentPanel.add(getJInputPanel(), gridBagConstraints);
			jContentPanel.add(getJResultPanel(), gridBagConstraints1);
		}
		return jContentPanel;
	}
	
	
	/**
	 * this method initializes jSTFTextField
	 * @return
	 */
	private JFormattedTextField getJSTFTextField() 
	{
		if (jSTFTextField == null) 
		{
			//only for numbers
			jSTFTextField = new JFormattedTextField(new NumberFormatter());
			jSTFTextField.setColumns(10);
			jSTFTextField.setHorizontalAlignment(SwingConstants.RIGHT);
			jSTFTextField.setEnabled(Data.isCalcBySTF());
			//set value from holder class
			jSTFTextField.setValue(Data.getVorspannkraft());
			jSTFTextField.addFocusListener(new FocusAdapter() 
			{
				@Override
				public void focusGained(FocusEvent e) 
				{
					// on focus, clear 0 for fast retyping
					if (jSTFTextField.getText().equals("0")) 
					{
						jSTFTextField.setText("");
					}
				}
			});
		}
		return jSTFTextField;
	}
	
	/**
	 * method to initialize the STF Button and associated event handlers
	 * @return
	 */
	private JRadioButton getJSTFRadioButton() 
	{
		if (jSTFRadioButton == null) 
		{
			jSTFRadioButton = new JRadioButton();
			jSTFRadioButton.setText("STF");
			// The selection is set before the ItemListener is attached, so building the button
			// does not trigger reset().
			jSTFRadioButton.setSelected(Data.isCalcBySTF());
			//add event listener
			jSTFRadioButton.addItemListener(new ItemListener() 
			{
				public void itemStateChanged(ItemEvent e) 
				{
					// SELECTED enables the STF row and zeroes the count text, and reset() then
					// zeroes both fields and saves the mode from this button's new state;
					// DESELECTED disables the STF row and also resets.
					switch (e.getStateChange()) 
					{
						//selected
						case ItemEvent.SELECTED: jSTFLabel.setEnabled(true); jSTFTextField.setEnabled(true); 
												 jAnzahlTextField.setText("0");jSTFUnitLabel.setEnabled(true); reset();
												 break;
						//deselected
						case ItemEvent.DESELECTED: jSTFLabel.setEnabled(false); jSTFTextField.setEnabled(false); 
												   jSTFUnitLabel.setEnabled(false);reset();
												   break;
							
					} //end switch
				}
			});
			//add event listener
			jSTFRadioButton.addFocusListener(new FocusAdapter() 
			{
				@Override
				public void focusGained(FocusEvent e) 
				{
					// nothing to do
				}
			});
		}
		return jSTFRadioButton;
	}
	
	/**
	 * method to initialize the Anzahl Button and associated event handlers
	 * @return
	 */
	private JRadioButton getJAnzahlRadioButton() 
	{
		if (jAnzahlRadioButton == null) 
		{
			jAnzahlRadioButton = new JRadioButton();
			jAnzahlRadioButton.setText(LanguageManager.getLabelText("AnzahlZurrmittel"));
			// Mirrors the STF button: it is selected exactly when the saved mode is not STF, so
			// the group starts with one selection.
			jAnzahlRadioButton.setSelected(!Data.isCalcBySTF());
			//add event listener
			jAnzahlRadioButton.addItemListener(new ItemListener() 
			{
				public void itemStateChanged(ItemEvent e) 
				{
					// Selecting count mode sets the STF value to 0.0 before reset(); reset also
					// writes "0" into both fields and saves. Deselection disables the count row
					// and resets.
					switch (e.getStateChange()) 
					{
						//selected
						case ItemEvent.SELECTED: jAnzahlLabel.setEnabled(true); jAnzahlTextField.setEnabled(true); 
												 jSTFTextField.setValue(0.0);reset();break;
						//deselected
						case ItemEvent.DESELECTED: jAnzahlLabel.setEnabled(false); jAnzahlTextField.setEnabled(false); reset();break;
							
					} //end switch
				}
			});
			//add event listener
			jAnzahlRadioButton.addFocusListener(new FocusAdapter() 
			{
				@Override
				public void focusGained(FocusEvent e) 
				{
					// nothing to do
				}
			});
		}
		return jAnzahlRadioButton;
	}
	
	/**
	 * method for the panel holding the STF and Anzahl radio buttons
	 * @return
	 */
	private JPanel getJSTFAnzahlPanel() 
	{
		if (jSTFAnzahlPanel == null) 
		{
			//initialize variables
			GridLayout layout = new GridLayout();
			GridBagConstraints jAnzahlRadioButtonConstraints = new GridBagConstraints();
			GridBagConstraints jSTFRadioButtonConstraints = new GridBagConstraints();
			//set attributes
			layout.setRows(2);
			layout.setHgap(10);
			layout.setVgap(5);
			layout.setColumns(1);
			jAnzahlRadioButtonConstraints.anchor = GridBagConstraints.WEST;
			jAnzahlRadioButtonConstraints.gridy = 1;
			jAnzahlRadioButtonConstraints.gridx = 0;
			jSTFRadioButtonConstraints.anchor = GridBagConstraints.WEST;
			jSTFRadioButtonConstraints.gridy = 0;
			jSTFRadioButtonConstraints.gridx = 0;
			
			//create panel
			jSTFAnzahlPanel = new JPanel();
			jSTFAnzahlPanel.setLayout(layout);
			
			jSTFAnzahlPanel.add(getJSTFRadioButton(), null);
			jSTFAnzahlPanel.add(getJAnzahlRadioButton(), null);
		}
		return jSTFAnzahlPanel;
	}
	
	/**
	 * this method initializes jAnzahlTextField
	 *
	 * @return javax.swing.JFormattedTextField
	 */
	private JFormattedTextField getJAnzahlTextField() 
	{
		if (jAnzahlTextField == null) 
		{
			//Only numbers
			jAnzahlTextField = new JFormattedTextField(Integer.valueOf(0));
			jAnzahlTextField.setColumns(10);
			jAnzahlTextField.setEnabled(!Data.isCalcBySTF());
			jAnzahlTextField.setHorizontalAlignment(SwingConstants.RIGHT);	
			
			//set text from holder
			jAnzahlTextField.setText(String.valueOf(Data.getAnzahlZurrmittel()));
			//add focus listener
			jAnzahlTextField.addFocusListener(new java.awt.event.FocusAdapter() 
			{
				//focus lost
				@Override
				public void focusLost(java.awt.event.FocusEvent e) 
				{
					// if only one zurrmittel entered, show warning
					if (jAnzahlTextField.getText().equals("1")) 
					{
						// Warns only when the exact text is "1" as focus leaves; the dialog has no
						// parent component and leaves the entered value as it is.
						JOptionPane.showMessageDialog(null, 
								LanguageManager.getLabelText("NurEinZurrmittel"), 
								"Dolores 2 "
								+ LanguageManager.getLabelText("Warnung"), 
								JOptionPane.WARNING_MESSAGE);
					}
				}
				// focus gained
				@Override
				public void focusGained(java.awt.event.FocusEvent e) 
				{
					// now clear old value for fast retyping
					if (jAnzahlTextField.getText().equals("0")) 
					{
						jAnzahlTextField.setText("");
					}
				}
			});
		}
		return jAnzahlTextField;
	}
	
	/**
	 * method to initialize jCalculateButton
	 *
	 * @return XButton 
	 */
	private XButton getJCalculateButton() 
	{

		if (jCalculateButton == null) 
		{
			jCalculateButton = new XButton();
			jCalculateButton.setText(LanguageManager.getLabelText("Berechnen"));
			//add action listener
			jCalculateButton.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{	
					// when license present, allow calculation
					if (RegUtil.isValidLicense()) 
					{
						// calculate is run twice. The first pass reads the count into anzahl
						// before it writes a new count into the field in STF mode. The second pass
						// then reads that new count for the summary. Example: r = 1000 and an STF
						// force of 300; pass one writes ceil(3.33) = 4 into the count field, and
						// pass two shows 4 and ceil(1000 / 4) = 250.
						calculate();
						calculate();
					}
					// else forbid
					else 
					{
						// Without a valid license no calculation runs; only an information dialog
						// appears.
						JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("NurMitLizenz"), "Dolores 2 "
						+ LanguageManager.getLabelText("Information"), JOptionPane.INFORMATION_MESSAGE);
					}
				}
			});
		}
		return jCalculateButton;
	}
	
	/**
	 * Method which starts the calculation of the function niederzurrenVDI
	 * small helper method 
	 */
	private void calculate()
	{
		// Commits both fields into Data first, so berechne works on the current inputs and mode.
		save();
		
		Ergebnis = NiederzurrenVdi.berechne(Data);
		
		// r is the total from index 0; the cast expects the list to hold a Double there.
		double r = (Double)Ergebnis.get(0);
		// vs and anzahl are read before either field is rewritten below, so the summary uses the
		// values as they stood at the start of this call.
		double vs  = ((Number)jSTFTextField.getValue()).doubleValue();
		int anzahl = ((Number)jAnzahlTextField.getValue()).intValue();
		
		//depending on options, set STF or number of restraints
		if (Data.isCalcBySTF()) 
		{
			// STF mode: count = ceil(r / vs), e.g. r = 1000 and vs = 300 give ceil(3.33) = 4; the
			// step is skipped when the saved force is 0, which leaves the count field unchanged.
			if (Data.getVorspannkraft() != 0) 
			{
				jAnzahlTextField.setValue(Math.ceil(r / vs));
			}
		}
		else 
		{
			// In count mode with a count of 0 the method returns here, before any label, r or
			// result is stored, and the closing save() is skipped too.
			if (anzahl == 0) 
			{
				return;
			}
			// The force per item is ceil(r / anzahl), e.g. r = 1000 and a count of 3 give 334.
			jSTFTextField.setValue(Math.ceil(r / anzahl));
		}
		
		// The summary shows anzahl and ceil(r / anzahl) in an html string, where the p tags split
		// it into separate lines.
		jLabelErgebnis.setText("<html><p>" 
        		+ LanguageManager.getLabelText("NzErgebnis1") + " " + anzahl + " "
        		+ LanguageManager.getLabelText("NzErgebnis2") + "<p>"
        		+ LanguageManager.getLabelText("NzErgebnis3") + " "
        		+ (int)Math.ceil(r / anzahl) + " "
        		+ LanguageManager.getLabelText("NzErgebnis4") + "<p><p></html>");
		
		// Each detail value is rounded up to a whole number and given the daN suffix, e.g. 412.3
		// becomes "413 daN".
		jLabelDetails1Result.setText(Integer.toString(
			 (int)Math.ceil((Double)Ergebnis.get(1))) + " daN");
		jLabelDetails2Result.setText(Integer.toString(
			 (int)Math.ceil((Double)Ergebnis.get(2))) + " daN"); 
		jLabelDetails3Result.setText(Integer.toString(
			 (int)Math.ceil((Double)Ergebnis.get(3))) + " daN");
		jLabelDetails4Result.setText(Integer.toString(
			 (int)Math.ceil((Double)Ergebnis.get(4))) + " daN");
		jLabelDetails5Result.setText(Integer.toString(
			 (int)Math.ceil((Double)Ergebnis.get(5))) + " daN");
		
		//save results
		Data.setR(r);
		// Index 0 of result is never assigned here; slots 1 to 5 mirror detail labels 1 to 5, and
		// the same array object is passed to setResult on every call.
		result[1]=jLabelDetails1Result.getText();
		result[2]=jLabelDetails2Result.getText();
		result[3]=jLabelDetails3Result.getText();
		result[4]=jLabelDetails4Result.getText();
		result[5]=jLabelDetails5Result.getText();
		Data.setResult(result);
		
		// Saves again, so the count or force just written into a field is committed into Data.
		save();
	}

	@Override
	public MessagePanel getMessagePanel()
	{
		// The constructor already assigns messagePanel, so this normally returns that instance.
		if(messagePanel == null)
		{
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * panel to display results in more detail
	 * @return
	 */
	private JPanel getJPanelDetails() 
	{
		if (jPanelDetails == null) 
		{
			//set texts, fonts and so forth
			jLabelDetailsGesamt1= new JLabel();
			jLabelDetailsGesamt1.setText(LanguageManager.getLabelText("DetailsNzGesamt"));
			jLabelDetailsGesamt1.setFont(new Font("Dialog", Font.BOLD, 12));
			
			jLabelDetails1Result = new JLabel();
			jLabelDetails1Result.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails1Label = new JLabel();
			jLabelDetails1Label.setText(LanguageManager.getLabelText("LCRutschenVorn"));
			
			jLabelDetails2Result = new JLabel();
			jLabelDetails2Result.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails2Label = new JLabel();
			jLabelDetails2Label.setText(LanguageManager.getLabelText("LCRutschenQuer"));
			
			jLabelDetails3Result = new JLabel();
			jLabelDetails3Result.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails3Label = new JLabel();
			jLabelDetails3Label.setText(LanguageManager.getLabelText("LCRutschenHinten"));
			
			jLabelDetails4Result = new JLabel();
			jLabelDetails4Result.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails4Label = new JLabel();
			jLabelDetails4Label.setText(LanguageManager.getLabelText("LCKippenLaengs"));
			
			jLabelDetails5Result = new JLabel();
			jLabelDetails5Result.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabelDetails5Label = new JLabel();
			jLabelDetails5Label.setText(LanguageManager.getLabelText("LCKippenQuer"));
			
			//add attributes to layout
			GridBagLayout layout = new GridBagLayout();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			// Rows: the title is in row 0, then each label goes in column 0 and its right-aligned
			// value in column 1. The constraints passed to add below put detail 1 in row 1, detail
			// 3 in row 2, detail 2 in row 3, and details 4 and 5 in rows 4 and 5.
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.LINE_START;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 1;
			// ipadx 50 widens each value cell, so the numbers with their daN suffix have room
			// beside the labels.
			gridBagConstraints2.ipadx = 50;
			gridBagConstraints2.ipady = 5;
			gridBagConstraints11.gridy = 2;
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.anchor = GridBagConstraints.LINE_START;
			gridBagConstraints12.gridy = 2;
			gridBagConstraints12.gridx = 1;
			gridBagConstraints12.ipadx = 50;
			gridBagConstraints12.ipady = 5;
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.LINE_START;
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.ipadx = 50;
			gridBagConstraints4.ipady = 5;
			gridBagConstraints13.gridy = 4;
			gridBagConstraints13.gridx = 0;
			gridBagConstraints13.anchor = GridBagConstraints.LINE_START;
			gridBagConstraints10.gridy = 4;
			gridBagConstraints10.gridx = 1;
			gridBagConstraints10.ipadx = 50;
			gridBagConstraints10.ipady = 5;		
			gridBagConstraints5.gridy = 5;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = GridBagConstraints.LINE_START;
			gridBagConstraints6.gridy = 5;
			gridBagConstraints6.gridx = 1;
			gridBagConstraints6.ipadx = 50;
			gridBagConstraints6.ipady = 5;
			
			//create panel
			jPanelDetails = new JPanel();
			jPanelDetails.setLayout(layout);
			jPanelDetails.setBackground(new Color(153, 204, 255));
			jPanelDetails.add(jLabelDetailsGesamt1, gridBagConstraints);
			jPanelDetails.add(jLabelDetails1Label, gridBagConstraints1);
			jPanelDetails.add(jLabelDetails1Result, gridBagConstraints2);
			jPanelDetails.add(jLabelDetails2Label,gridBagConstraints3);
			jPanelDetails.add(jLabelDetails2Result, gridBagConstraints4);
			jPanelDetails.add(jLabelDetails3Label, gridBagConstraints11);
			jPanelDetails.add(jLabelDetails3Result, gridBagConstraints12);
			jPanelDetails.add(jLabelDetails4Label, gridBagConstraints13);
			jPanelDetails.add(jLabelDetails4Result, gridBagConstraints10);
			jPanelDetails.add(jLabelDetails5Label, gridBagConstraints5);
			jPanelDetails.add(jLabelDetails5Result, gridBagConstraints6);
		}
		return jPanelDetails;
	}
	
	// reset all data
	private void reset()
	{
		// Called when the step is shown and by both radio listeners; the prompt it shows depends
		// on the license state.
		if (RegUtil.isValidLicense()) 
		{	
			// if with license, prompt to press calculate
			jLabelErgebnis.setText("<html><br>" + LanguageManager.getLabelText("DrueckeBerechnen") + "<br><br></html>");
		}
		else 
		{
			// else show license notice
			jLabelErgebnis.setText("<html><br>" + LanguageManager.getLabelText("NichtRegistriert") + "<br><br></html>");
		}
		// Writes "0" into both fields and then saves, so commitEdit stores a force of 0 and a
		// count of 0 in Data along with the current radio mode.
		jSTFTextField.setText("0");
		jAnzahlTextField.setText("0");
		save();
		// The detail labels keep only the unit until the next calculate fills them again.
		jLabelDetails1Result.setText(" daN");
		jLabelDetails2Result.setText(" daN");	
		jLabelDetails3Result.setText(" daN");
		jLabelDetails4Result.setText(" daN");
		jLabelDetails5Result.setText(" daN");
	}
}
