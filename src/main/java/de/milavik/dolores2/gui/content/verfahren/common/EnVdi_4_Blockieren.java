/*
 * Builds one Swing step of a load-securing dialog where the user enters a payload in kg and
 * optional blocking forces in daN for the front wall, the side walls and the rear wall, plus a
 * Code XL flag. Construction creates every widget through lazy getters and then loads the saved
 * selections and forces from the shared SicherungDTO. Ticking a side, changing the payload or
 * toggling Code XL recalculates suggested forces from the payload with fixed factors and caps. The
 * three side checkboxes also pick the illustration shown. verify marks invalid fields red and
 * collects messages, and save commits every field back into the DTO.
 */
package de.milavik.dolores2.gui.content.verfahren.common;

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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * A VerfahrensStep whose input panel is the component itself; the caller shows it through
 * getInputPanel, which returns this.
 */
public class EnVdi_4_Blockieren extends VerfahrensStep {

    private static final long serialVersionUID = 1L;
    
    
    private JPanel   jInputPanel = null;
    private JPanel   jInputContentPanel = null;
    private ImageComponent    jPicturePanel = null;
    private DocumentationComponent jDocPanel = null;
    
    /**
     * Shared DTO read while building the widgets and written by save, by fireNutzlastChanged and
     * by the Code XL listener, so its values can change while the step is open.
     */
    private SicherungDTO Data = null;
    
    private JCheckBox jFrontCheckBox = null;
    private JFormattedTextField jFrontTextField = null;
    private JCheckBox jSideCheckBox = null;
    private JFormattedTextField jSideTextField = null;
    private JCheckBox jBackCheckBox = null;
    private JFormattedTextField jBackTextField = null;
    
    private JLabel jFrontLabel = null;
    private JLabel jSideLabel = null;
    private JLabel jBackLabel = null;
    private JLabel jFrontUnitLabel = null;
    private JLabel jSideUnitLabel = null;
    private JLabel jBackUnitLabel = null;
	private JLabel jNutzlastLabel = null;
	private JFormattedTextField jNutzlastTextField = null;
	private JLabel jNutzlastKgLabel = null;
	
	/**
	 * Created in the constructor before initialize runs, because verify writes error messages into
	 * it.
	 */
	private MessagePanel messagePanel = null;
	private JCheckBox jCheckBoxCodeXL = null;
	private JLabel jLabelCodeXL = null;
	/**
	 * Stores the DTO before initialize because the layout code and the visibility checks already
	 * read its regulation set and procedure.
	 */
	public EnVdi_4_Blockieren(SicherungDTO data){
		Data = data;
		messagePanel = new MessagePanel();
		this.initialize();
	}
	
	
	/**
	 * The step name depends on whether the regulation set string contains "VDI". initComponents
	 * must run after the input panel is added, since adding it is what creates the checkboxes and
	 * text fields that initComponents touches.
	 */
	private void initialize() {
		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setHgap(10);
		flowLayout.setVgap(10);
		this.setLayout(flowLayout);
		if(Data.getRegelwerk().contains("VDI")){
			this.setName(LanguageManager.getLabelText("Formschluss"));
		}else{
		this.setName(LanguageManager.getLabelText("Blockieren"));
		}
		this.setSize(new Dimension(400,200));
		this.setVisible(false);

		// getJInputPanel builds the content panel, which in turn creates every checkbox and text
		// field through their getters.
		this.add(this.getJInputPanel(),null);
		this.initComponents();
	}
	
	
	/**
	 * Restores the stored state into the widgets. The Code XL box is set first so that the item
	 * listeners fired by the side checkboxes compute suggestions with the right factor.
	 */
	private void initComponents(){
		this.jCheckBoxCodeXL.setSelected(Data.isCodeXL());
		// Selecting a checkbox here fires its item listener, which runs calcFront, calcSide or
		// calcBack and may write a computed suggestion into the field.
		this.jFrontCheckBox.setSelected(Data.isFormBlockVorn());
		this.jSideCheckBox.setSelected(Data.isFormBlockQuer());
		this.jBackCheckBox.setSelected(Data.isFormBlockHinten());
		// The stored forces overwrite any suggestion made by the listeners above, and commitEdit
		// turns the text into the field value. A ParseException stops the remaining loads and
		// opens an ExceptionDialog.
		try {
			if(Data.isFormBlockVorn()){
				this.jFrontTextField.setValue(Data.getFormBlockGewichtVorn());
				this.jFrontTextField.commitEdit();
			}
			if(Data.isFormBlockQuer()){
				this.jSideTextField.setValue(Data.getFormBlockGewichtQuer());
				this.jSideTextField.commitEdit();
			}
			if(Data.isFormBlockHinten()){
				this.jBackTextField.setValue(Data.getFormBlockGewichtHinten());
				this.jBackTextField.commitEdit();
			}
		} catch (ParseException ex) {
			new ExceptionDialog(ex);
		}
	}
	
	/**
	 * Wraps the titled content panel in an outer GridBagLayout panel at cell 0,0, filled
	 * horizontally and anchored west; created once and then reused.
	 */
	private JPanel getJInputPanel() {
        if (jInputPanel == null) {
        	GridBagConstraints gridBagConstraints = new GridBagConstraints();
        	gridBagConstraints.gridx = 0;
        	gridBagConstraints.anchor = GridBagConstraints.WEST;
        	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        	gridBagConstraints.gridy = 0;
        	jInputPanel = new JPanel();
 	        jInputPanel.setLayout(new GridBagLayout());
 	        jInputPanel.add(this.getJInputContentPanel(), gridBagConstraints);
        }
        return jInputPanel;
	}

	@Override
	public JPanel getInputPanel() {
		return this;
	}

	@Override
	public boolean verify() {
		boolean returnValue = true;
		this.messagePanel.clear();
		// A negative payload is rejected. Otherwise a nonzero payload below the DTO weight is
		// rejected, for example a payload of 1000 with a weight of 1200.
		if (((Number)this.jNutzlastTextField.getValue()).doubleValue() < 0){	
			this.jNutzlastTextField.setBackground(Utilities.LIGHT_RED);
			messagePanel.addErrorMessage(LanguageManager.getText("NzEnBlockierenNutzlast"));
			returnValue = false;
		}else if((Data.getGewicht() > ((Number)this.jNutzlastTextField.getValue()).doubleValue()) && ((Number)this.jNutzlastTextField.getValue()).doubleValue() != 0){
			this.jNutzlastTextField.setBackground(Utilities.LIGHT_RED);
			messagePanel.addErrorMessage(LanguageManager.getText("NzEnBlockierenNutzlastZuKlein"));
			returnValue = false;
		}else{
			this.jNutzlastTextField.setBackground(Color.white);
		}
		// Truncated to int for the side checks; unticked sides are not checked and keep their
		// current background.
		int Nutzlast = ((Number)this.jNutzlastTextField.getValue()).intValue();
		if (this.jFrontCheckBox.isSelected()){	
			// A force is rejected when it is negative or, with a positive payload, larger than the
			// payload; with a payload of 1000 a front force of 1200 fails.
			if (((Number)jFrontTextField.getValue()).intValue() < 0 || (Nutzlast > 0 && ((Number)jFrontTextField.getValue()).intValue() > Nutzlast)){
				jFrontTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnBlockierenFront"));
				returnValue = false;
			}
			else {
				jFrontTextField.setBackground(Color.white);
				}
		}
		if (this.jSideCheckBox.isSelected()){
			if (((Number)jSideTextField.getValue()).intValue() < 0 || (Nutzlast > 0 && ((Number)jSideTextField.getValue()).intValue() > Nutzlast)){
				jSideTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnBlockierenSide"));
				returnValue = false;
			}
			else {
				jSideTextField.setBackground(Color.white);}
		}
		if (this.jBackCheckBox.isSelected()){
			if (((Number)jBackTextField.getValue()).intValue() < 0 || (Nutzlast > 0 && ((Number)jBackTextField.getValue()).intValue() > Nutzlast)){
				jBackTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnBlockierenBack"));
				returnValue = false;
			}
			else {
				jBackTextField.setBackground(Color.white);
				}
		}
		return returnValue;
	}
	
	/**
	 * Lays out a four-column grid: column 0 holds the row labels, column 1 the checkboxes, column
	 * 2 the fields and column 3 the units. Row 0 is the payload in kg, row 1 the Code XL checkbox
	 * and its label, and rows 2 to 4 hold the front, side and rear forces in daN.
	 */
	private JPanel getJInputContentPanel() {
        if (jInputContentPanel == null) {
        	GridBagConstraints gridBagConstraints = new GridBagConstraints();
        	gridBagConstraints.gridx = 0;
        	gridBagConstraints.gridy = 0;
        	gridBagConstraints.insets = new Insets(5, 10, 5, 10);
        	gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        	gridBagConstraints.anchor = GridBagConstraints.WEST;
        	jNutzlastLabel = new JLabel();
        	jNutzlastLabel.setText(LanguageManager.getLabelText("Nutzlast"));
        	GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        	gridBagConstraints1.gridx = 2;
        	gridBagConstraints1.gridy = 0;
        	gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
        	gridBagConstraints1.weightx = 1.0D;
        	gridBagConstraints1.insets = new Insets(5, 10, 5, 10);
        	GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
        	gridBagConstraints12.gridx = 3;
        	gridBagConstraints12.gridy = 0;
        	gridBagConstraints12.insets = new Insets(5, 0, 5, 10);
        	gridBagConstraints12.anchor = GridBagConstraints.WEST;
        	jNutzlastKgLabel = new JLabel();
        	jNutzlastKgLabel.setText("kg");
        	
        	GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        	gridBagConstraints8.gridx = 1;
        	gridBagConstraints8.anchor = GridBagConstraints.WEST;
        	gridBagConstraints8.insets = new Insets(5, 0, 5, 0);
        	gridBagConstraints8.gridy = 1;
        	GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        	gridBagConstraints10.gridx = 2;
        	gridBagConstraints10.anchor = GridBagConstraints.CENTER;
        	gridBagConstraints10.gridy = 1;
        	jLabelCodeXL = new JLabel();
        	jLabelCodeXL.setText("12642 Code XL?");
        	GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        	gridBagConstraints2.gridx = 0;
        	gridBagConstraints2.gridy = 2;
        	gridBagConstraints2.anchor = GridBagConstraints.WEST;
        	gridBagConstraints2.insets = new Insets(5, 10, 5, 10);
        	jFrontLabel = new JLabel();
 	        jFrontLabel.setText(LanguageManager.getLabelText("Stirnwand"));
 	        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        	gridBagConstraints3.gridx = 1;
        	gridBagConstraints3.gridy = 2;
        	gridBagConstraints3.anchor = GridBagConstraints.WEST;
        	gridBagConstraints3.insets = new Insets(5, 0, 5, 0);
 	        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        	gridBagConstraints4.gridx = 2;
        	gridBagConstraints4.gridy = 2;
        	gridBagConstraints4.fill = GridBagConstraints.VERTICAL;
        	gridBagConstraints4.anchor = GridBagConstraints.WEST;
        	gridBagConstraints4.insets = new Insets(5, 10, 5, 10);
        	gridBagConstraints4.weightx = 1.0D;
        	GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        	gridBagConstraints5.gridx = 3;
        	gridBagConstraints5.gridy = 2;
        	gridBagConstraints5.insets = new Insets(5, 0, 5, 10);
        	gridBagConstraints5.anchor = GridBagConstraints.WEST;
        	jFrontUnitLabel = new JLabel();
 	        jFrontUnitLabel.setText("daN");
        	GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        	gridBagConstraints6.gridx = 0;
        	gridBagConstraints6.gridy = 3;
        	gridBagConstraints6.anchor = GridBagConstraints.WEST;
        	gridBagConstraints6.insets = new Insets(5, 10, 5, 10);
        	jSideLabel = new JLabel();
 	        jSideLabel.setText(LanguageManager.getLabelText("Seitenwaende"));
 	        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        	gridBagConstraints7.gridx = 1;
        	gridBagConstraints7.gridy = 3;
        	gridBagConstraints7.anchor = GridBagConstraints.WEST;
        	gridBagConstraints7.insets = new Insets(5, 0, 5, 0);
 	        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        	gridBagConstraints9.gridx = 2;
        	gridBagConstraints9.gridy = 3;
        	gridBagConstraints9.fill = GridBagConstraints.VERTICAL;
        	gridBagConstraints9.anchor = GridBagConstraints.WEST;
        	gridBagConstraints9.insets = new Insets(5, 10, 5, 10);
        	gridBagConstraints9.weightx = 1.0D;
        	GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        	gridBagConstraints13.gridx = 3;
        	gridBagConstraints13.gridy = 3;
        	gridBagConstraints13.insets = new Insets(5, 0, 5, 10);
        	gridBagConstraints13.anchor = GridBagConstraints.WEST;
        	jSideUnitLabel = new JLabel();
 	        jSideUnitLabel.setText("daN");
 	        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
 	        gridBagConstraints11.gridx = 0;
 	        gridBagConstraints11.gridy = 4;
 	        gridBagConstraints11.anchor = GridBagConstraints.WEST;
 	        gridBagConstraints11.insets = new Insets(5, 10, 5, 10);
 	        jBackLabel = new JLabel();
 	        jBackLabel.setText(LanguageManager.getLabelText("HintereStirnwand"));
 	        GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
 	        gridBagConstraints14.gridx = 1;
 	        gridBagConstraints14.gridy = 4;
 	        gridBagConstraints14.anchor = GridBagConstraints.WEST;
 	        gridBagConstraints14.insets = new Insets(5, 0, 5, 0);
 	        GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
 	        gridBagConstraints15.gridx = 2;
 	        gridBagConstraints15.gridy = 4;
 	        gridBagConstraints15.fill = GridBagConstraints.VERTICAL;
 	        gridBagConstraints15.anchor = GridBagConstraints.WEST;
 	        gridBagConstraints15.insets = new Insets(5, 10, 5, 10);
 	        gridBagConstraints15.weightx = 1.0D;
 	        GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
 	        gridBagConstraints16.gridx = 3;
 	        gridBagConstraints16.gridy = 4;
 	        gridBagConstraints16.insets = new Insets(5, 0, 5, 10);
 	        gridBagConstraints16.anchor = GridBagConstraints.WEST;
 	        jBackUnitLabel = new JLabel();
 	        
 	        jBackUnitLabel.setText("daN");
	        // The procedure is compared with the localized label texts. Diagonal lashing across
	        // hides the front and rear unit and row labels, and diagonal lashing lengthwise hides
	        // the side ones. The matching checkboxes and fields hide themselves in their own
	        // getters.
	        if(this.Data.getVerfahren().equals(LanguageManager.getLabelText("SchraegzurrenQuer"))){
	        	this.jFrontUnitLabel.setVisible(false);
	        	this.jBackUnitLabel.setVisible(false);
	        }
	        
	        if(this.Data.getVerfahren().equals(LanguageManager.getLabelText("SchraegzurrenLaengs"))){
	        	this.jSideUnitLabel.setVisible(false);
	        }
	        if(this.Data.getVerfahren().equals(LanguageManager.getLabelText("SchraegzurrenQuer"))){
	        	this.jFrontLabel.setVisible(false);
	        	this.jBackLabel.setVisible(false);
	        }
	        
	        if(this.Data.getVerfahren().equals(LanguageManager.getLabelText("SchraegzurrenLaengs"))){
	        	this.jSideLabel.setVisible(false);
	        }
	        jInputContentPanel = new JPanel();
	        
	        jInputContentPanel.setLayout(new GridBagLayout());
			// The border title always uses the "Blockieren" label, even when the step name is
			// "Formschluss".
			jInputContentPanel.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("Blockieren"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			jInputContentPanel.add(jNutzlastLabel, gridBagConstraints); 
			jInputContentPanel.add(getJNutzlastTextField(), gridBagConstraints1);
			jInputContentPanel.add(jNutzlastKgLabel,gridBagConstraints12);
			jInputContentPanel.add(getJCheckBoxCodeXL(),gridBagConstraints8);
			jInputContentPanel.add(jLabelCodeXL,gridBagConstraints10);	
			// Each widget goes to its own constraints object; the insertion order does not affect
			// placement, only the gridx and gridy values do.
			jInputContentPanel.add(jFrontLabel, gridBagConstraints2);
			jInputContentPanel.add(getJFrontTextField(), gridBagConstraints4);
			jInputContentPanel.add(this.getJFrontCheckBox(), gridBagConstraints3);
			jInputContentPanel.add(jFrontUnitLabel, gridBagConstraints5);
			jInputContentPanel.add(jSideLabel, gridBagConstraints6);
			jInputContentPanel.add(getJSideTextField(), gridBagConstraints9);
			jInputContentPanel.add(getJSideCheckBox(), gridBagConstraints7);
			jInputContentPanel.add(jSideUnitLabel, gridBagConstraints13);
			jInputContentPanel.add(jBackLabel, gridBagConstraints11);
			jInputContentPanel.add(getJBackTextField(), gridBagConstraints15);
			jInputContentPanel.add(getJBackCheckBox(), gridBagConstraints14);
			jInputContentPanel.add(jBackUnitLabel, gridBagConstraints16);
        }
        return jInputContentPanel;
	}

	@Override
	public ImageComponent getImageComponent() {
		// Created once with the no-blocking picture; setImageFormschluss and the payload field
		// later swap the image shown.
		if (jPicturePanel == null){
    		jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/fs-ohne.jpg");
		}
		return jPicturePanel;
	}

	@Override
	public DocumentationComponent getDocumentationPanel() {
		if (jDocPanel == null) {
			jDocPanel = new DocumentationComponent();
			// The nested getter call returns the panel that was just assigned, so this does not
			// recurse.
			this.getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNFormschluss"));
		}
		return jDocPanel;
	}
	
	/**
	 * Lazily creates the front checkbox; hidden for diagonal lashing across. Ticking it computes a
	 * suggested force and enables the field. Unticking sets the text to "0", clears the red
	 * marker, updates the image and disables the field.
	 */
	private JCheckBox getJFrontCheckBox() {
		if (jFrontCheckBox == null) {
			jFrontCheckBox = new JCheckBox();
			if(this.Data.getVerfahren().equals(LanguageManager.getLabelText("SchraegzurrenQuer"))){
				this.jFrontCheckBox.setVisible(false);
			}
			jFrontCheckBox.addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED){
						calcFront();
					}
					if (e.getStateChange() == ItemEvent.DESELECTED){
						// Only the text is changed here; the zero becomes the field value when
						// save calls commitEdit.
						jFrontTextField.setText("0");
						jFrontTextField.setBackground(Color.WHITE);
						setImageFormschluss();
						jFrontTextField.setEnabled(false);
					}
				}
			});
			jFrontCheckBox.addFocusListener(new FocusAdapter(){
				@Override
				public void focusGained(FocusEvent e) {
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNFormschlussFront"));
				}
			});
		}	
		return jFrontCheckBox;
	}
	
	/**
	 * Suggests a front force from the payload, but only when the DTO is not a transporter or its
	 * ZGM is 2; otherwise the field keeps its value and is only enabled. Without Code XL the
	 * factor is 0.3924 with a cap of 5000: 10000 kg gives 3924, and 20000 kg gives 7848, which is
	 * capped to 5000 with a warning. With Code XL the factor is 0.4905 and there is no cap, so
	 * 10000 gives 4905.
	 */
	private void calcFront(){
		if(!Data.isTransporter() || (Data.isTransporter() && Data.getZGM()==2)){
			if(!jCheckBoxCodeXL.isSelected()){
			int nlast = (int) Math.floor(((Number)jNutzlastTextField.getValue()).intValue() * 0.3924);
					if(nlast>5000){
					nlast = 5000;
					JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("MaxFrontUeberschritten"), "Dolores 2 "+LanguageManager.getLabelText("Warnung"), JOptionPane.WARNING_MESSAGE);
					}
			// An empty or zero payload leaves the field untouched, though the cap warning above
			// can still appear.
			if(!jNutzlastTextField.getText().equals("") && !jNutzlastTextField.getValue().equals(0))jFrontTextField.setValue(nlast);
			}else{
				int nlast = (int) Math.floor(((Number)jNutzlastTextField.getValue()).intValue() * 0.4905);
				if(!jNutzlastTextField.getText().equals("") && !jNutzlastTextField.getValue().equals(0))jFrontTextField.setValue(nlast);
			}
		}
		// Always runs, even when no suggestion was made, so the field is enabled and the image
		// follows the checkbox state.
		jFrontTextField.setBackground(Color.WHITE);
		this.setImageFormschluss();
		jFrontTextField.setEnabled(true);
	}
	
	/**
	 * Same gating as calcFront, with no cap. The factor is 0.2943 without Code XL and 0.3924 with
	 * it, so 10000 kg gives 2943 or 3924.
	 */
	private void calcSide(){
		if(!Data.isTransporter() || (Data.isTransporter() && Data.getZGM()==2)){
			if(!jCheckBoxCodeXL.isSelected()){
			int nlast = (int) Math.floor(((Number)jNutzlastTextField.getValue()).intValue() * 0.2943);
			if(!jNutzlastTextField.getText().equals("") && !jNutzlastTextField.getValue().equals(0))jSideTextField.setValue(nlast);
			}else{
			int nlast = (int) Math.floor(((Number)jNutzlastTextField.getValue()).intValue() * 0.3924);
			if(!jNutzlastTextField.getText().equals("") && !jNutzlastTextField.getValue().equals(0))jSideTextField.setValue(nlast);	
			}
		}
		jSideTextField.setBackground(Color.WHITE);
		this.setImageFormschluss();
		jSideTextField.setEnabled(true);
	}
	
	/**
	 * Same gating as calcFront. Without Code XL the factor is 0.24525 with a cap of 3100 and a
	 * warning: 10000 kg gives 2452, and 15000 gives 3678, which is capped to 3100. With Code XL
	 * the factor is 0.2943 and there is no cap.
	 */
	private void calcBack(){
		if(!Data.isTransporter() || (Data.isTransporter() && Data.getZGM()==2)){
			if(!jCheckBoxCodeXL.isSelected()){
					int nlast = (int) Math.floor(((Number)jNutzlastTextField.getValue()).intValue() * 0.24525);
					if (nlast > 3100){
					nlast=3100;
					JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("MaxBackUeberschritten"), "Dolores 2 "+LanguageManager.getLabelText("Warnung"), JOptionPane.WARNING_MESSAGE);
				}
			if(!jNutzlastTextField.getText().equals("") && !jNutzlastTextField.getValue().equals(0))jBackTextField.setValue(nlast);
			}else{
				int nlast = (int) Math.floor(((Number)jNutzlastTextField.getValue()).intValue() * 0.2943);
				
				if(!jNutzlastTextField.getText().equals("") && !jNutzlastTextField.getValue().equals(0))jBackTextField.setValue(nlast);
			}
		}
		jBackTextField.setBackground(Color.WHITE);
		this.setImageFormschluss();
		jBackTextField.setEnabled(true);
	}
	
	/**
	 * Lazily creates the front force field with an initial value of 0, hidden for diagonal lashing
	 * across. It starts enabled only if the DTO already has front blocking.
	 */
	private JFormattedTextField getJFrontTextField() {
		if (jFrontTextField == null) {
				     jFrontTextField = new JFormattedTextField(0);
				     if(this.Data.getVerfahren().equals(LanguageManager.getLabelText("SchraegzurrenQuer"))){
				     	this.jFrontTextField.setVisible(false);
				     	
				     }
					 jFrontTextField.setColumns(10);
					 jFrontTextField.setHorizontalAlignment(JTextField.RIGHT);
					 jFrontTextField.setEnabled(Data.isFormBlockVorn());
					 jFrontTextField.addFocusListener(new FocusAdapter(){
						 @Override
						public void focusGained(FocusEvent e) {
							 // The field is cleared when it gains focus so the user types a fresh
							 // number; the old value stays until commitEdit.
							 jFrontTextField.setText("");
						 }
						 @Override
						public void focusLost(FocusEvent e) {
							 // Checks run only while the front box is ticked and the payload is
							 // positive; otherwise the marker is just cleared. Empty text becomes
							 // 0, and commitEdit throws ParseException on text that is not a
							 // number.
							 if(jFrontCheckBox.isSelected() && (((Number)jNutzlastTextField.getValue()).intValue()) > 0){
								try {
									if(jFrontTextField.getText().equals("")) jFrontTextField.setValue(0);
									jFrontTextField.commitEdit();
									// Red when the force is above the payload or negative, using
									// the same bounds as verify.
									if (((Number)jFrontTextField.getValue()).intValue() > ((Number)jNutzlastTextField.getValue()).intValue() || ((Number)jFrontTextField.getValue()).intValue() < 0){
										jFrontTextField.setBackground(Utilities.LIGHT_RED);
									}else{
										jFrontTextField.setBackground(Color.WHITE);
									}
									// Warns about the 5000 front cap only without Code XL and only
									// when the value is still within the payload, so an
									// out-of-range value shows red but no dialog.
									if (jCheckBoxCodeXL.isSelected() == false && ((Number)jFrontTextField.getValue()).intValue() > 5000 && ((Number)jFrontTextField.getValue()).intValue() <= ((Number)jNutzlastTextField.getValue()).intValue()){
										JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("MaxFrontUeberschritten"), "Dolores 2 "+LanguageManager.getLabelText("Warnung"), JOptionPane.WARNING_MESSAGE);
									}
								} catch (ParseException ex) {
									new ExceptionDialog(ex);
								} 
							 }else{
								 jFrontTextField.setBackground(Color.WHITE);
							 }
						 }
					 });
		}
		return jFrontTextField;
	}
	
	/**
	 * Lazily creates the side checkbox, hidden for diagonal lashing lengthwise. Its listener
	 * mirrors the front box, using calcSide and the side field.
	 */
	private JCheckBox getJSideCheckBox() {
		if (jSideCheckBox == null) {
			jSideCheckBox = new JCheckBox();
			if(this.Data.getVerfahren().equals(LanguageManager.getLabelText("SchraegzurrenLaengs"))){
				this.jSideCheckBox.setVisible(false);
	        }
			jSideCheckBox.addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED){
						calcSide();
					}
					if (e.getStateChange() == ItemEvent.DESELECTED){
						jSideTextField.setText("0");
						jSideTextField.setBackground(Color.WHITE);
						setImageFormschluss();
						jSideTextField.setEnabled(false);
						
					}
				}
			});
			jSideCheckBox.addFocusListener(new FocusAdapter(){
				@Override
				public void focusGained(FocusEvent e) {
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNFormschlussSide"));
				}
			});
		}	
		return jSideCheckBox;
	}
	
	/**
	 * Side force field, built like the front field but hidden for diagonal lashing lengthwise. On
	 * focus loss it checks only the payload bounds and shows no cap warning, since calcSide has no
	 * cap.
	 */
	private JFormattedTextField getJSideTextField() {
		if (jSideTextField == null) {
				     jSideTextField = new JFormattedTextField(0);
				     if(this.Data.getVerfahren().equals(LanguageManager.getLabelText("SchraegzurrenLaengs"))){
					     this.jSideTextField.setVisible(false);
				     }
				     jSideTextField.setColumns(10);
				     jSideTextField.setHorizontalAlignment(JTextField.RIGHT);
				     jSideTextField.setEnabled(Data.isFormBlockQuer());
				     jSideTextField.addFocusListener(new FocusAdapter(){
						 @Override
						public void focusGained(FocusEvent e) {
							 jSideTextField.setText("");
						 }
						 @Override
						public void focusLost(FocusEvent e) {
							 if(jSideCheckBox.isSelected() && (((Number)jNutzlastTextField.getValue()).intValue()) > 0){
								try {
									if(jSideTextField.getText().equals("")) jSideTextField.setValue(0);
									jSideTextField.commitEdit();
									if (((Number)jSideTextField.getValue()).intValue() > ((Number)jNutzlastTextField.getValue()).intValue() || ((Number)jSideTextField.getValue()).intValue() < 0){
										jSideTextField.setBackground(Utilities.LIGHT_RED);
									}else{
										jSideTextField.setBackground(Color.WHITE);
									}
							} catch (ParseException ex) {
								new ExceptionDialog(ex);
							} 
						 }else{
							 jSideTextField.setBackground(Color.WHITE);
						 }
					 }
				 });
		}
		return jSideTextField;
	}
	
	/**
	 * Lazily creates the rear checkbox, hidden for diagonal lashing across. It mirrors the front
	 * box, using calcBack and the rear field.
	 */
	private JCheckBox getJBackCheckBox() {
		if (jBackCheckBox == null) {
			jBackCheckBox = new JCheckBox();
			if(this.Data.getVerfahren().equals(LanguageManager.getLabelText("SchraegzurrenQuer"))){
				this.jBackCheckBox.setVisible(false);
			}
			jBackCheckBox.addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED){
						calcBack();
					}
					if (e.getStateChange() == ItemEvent.DESELECTED){
						jBackTextField.setText("0");
						jBackTextField.setBackground(Color.WHITE);
						setImageFormschluss();
						jBackTextField.setEnabled(false);
					}
				}
			});
			jBackCheckBox.addFocusListener(new FocusAdapter(){
				@Override
				public void focusGained(FocusEvent e) {
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNFormschlussBack"));
				}
			});
		}	
		return jBackCheckBox;
	}
	
	/**
	 * Rear force field, built like the front field, hidden for diagonal lashing across, and
	 * enabled only if the DTO already has rear blocking.
	 */
	private JFormattedTextField getJBackTextField() {
		if (jBackTextField == null) {
				     jBackTextField = new JFormattedTextField(0);
				     if(this.Data.getVerfahren().equals(LanguageManager.getLabelText("SchraegzurrenQuer"))){
				    	 this.jBackTextField.setVisible(false);
				     }
					 jBackTextField.setColumns(10);
					 jBackTextField.setHorizontalAlignment(JTextField.RIGHT);
					 jBackTextField.setEnabled(Data.isFormBlockHinten());
					 jBackTextField.addFocusListener(new FocusAdapter(){
						 @Override
						 public void focusGained(FocusEvent e) {
							 jBackTextField.setText("");
						 }
						 @Override
						 public void focusLost(FocusEvent e) {
							 if(jBackCheckBox.isSelected() && (((Number)jNutzlastTextField.getValue()).intValue()) > 0){
								try {
									if(jBackTextField.getText().equals("")) jBackTextField.setValue(0);
									jBackTextField.commitEdit();
									if (((Number)jBackTextField.getValue()).intValue() > ((Number)jNutzlastTextField.getValue()).intValue() || ((Number)jBackTextField.getValue()).intValue() < 0){
										jBackTextField.setBackground(Utilities.LIGHT_RED);
									}else{
										jBackTextField.setBackground(Color.WHITE);
									}
									// Warns about the 3100 rear cap under the same conditions as
									// the front warning: Code XL is off and the value does not
									// exceed the payload.
									if (jCheckBoxCodeXL.isSelected() == false && ((Number)jBackTextField.getValue()).intValue() > 3100 && ((Number)jBackTextField.getValue()).intValue() <= ((Number)jNutzlastTextField.getValue()).intValue()){
										JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("MaxBackUeberschritten"), "Dolores 2 "+LanguageManager.getLabelText("Warnung"), JOptionPane.WARNING_MESSAGE);
									}
								} catch (ParseException ex) {
									new ExceptionDialog(ex);
								} 
							 }else{
								 jBackTextField.setBackground(Color.WHITE);
							 }
						 }
					 });
		}
		return jBackTextField;
	}
	
	@Override
	public void save() {
		try {
			//Nutzlast
			this.jNutzlastTextField.commitEdit();
			Data.setNutzlast(((Number)this.jNutzlastTextField.getValue()).intValue());
			//Front
			Data.setFormBlockVorn(this.jFrontCheckBox.isSelected());
			jFrontTextField.commitEdit();
			Data.setFormBlockGewichtVorn(((Number)jFrontTextField.getValue()).intValue());
			//Side
			Data.setFormBlockQuer(this.jSideCheckBox.isSelected());
			jSideTextField.commitEdit();
			Data.setFormBlockGewichtQuer(((Number)jSideTextField.getValue()).intValue());
			//Back
			Data.setFormBlockHinten(this.jBackCheckBox.isSelected());
			jBackTextField.commitEdit();
			Data.setFormBlockGewichtHinten(((Number)jBackTextField.getValue()).intValue());
		} catch (ParseException e) {
			new ExceptionDialog(e);
		}
	}
	/**
	 * Lazily creates the payload field, seeded from the DTO payload. Only a valid payload on focus
	 * loss triggers recalculation and saving.
	 */
	private JFormattedTextField getJNutzlastTextField() {
		if (jNutzlastTextField == null){
			jNutzlastTextField = new JFormattedTextField(0);
			jNutzlastTextField.setColumns(10);
			jNutzlastTextField.setHorizontalAlignment(JTextField.RIGHT);
			jNutzlastTextField.setValue(Data.getNutzlast());
			jNutzlastTextField.addFocusListener(new FocusAdapter(){				
				@Override
				public void focusLost(FocusEvent e) {
					try {
						// Empty text becomes 0 before commitEdit so that the Number cast below has
						// a value.
						if(jNutzlastTextField.getText().equals("")) jNutzlastTextField.setValue(0);;
						jNutzlastTextField.commitEdit();
						// Uses the same two rules as verify: a negative payload, or a nonzero
						// payload below the DTO weight, is marked red and triggers neither
						// recalculation nor saving.
						if (((Number)jNutzlastTextField.getValue()).doubleValue() < 0){	
							jNutzlastTextField.setBackground(Utilities.LIGHT_RED);
							
						}else if((Data.getGewicht() > ((Number)jNutzlastTextField.getValue()).doubleValue()) && ((Number)jNutzlastTextField.getValue()).doubleValue() != 0){
							jNutzlastTextField.setBackground(Utilities.LIGHT_RED);
						}
						else{
							jNutzlastTextField.setBackground(Color.white);
							fireNutzlastChanged();
						}
					} catch (ParseException ex) {
						new ExceptionDialog(ex);
					} 
				}
				@Override
				public void focusGained(FocusEvent e) {
					
					// A shown "0" is cleared for typing, and the image is reset to the no-blocking
					// picture while the payload is edited.
					if(jNutzlastTextField.getText().equals("0")) jNutzlastTextField.setText("");
					getImageComponent().setImage("/de/milavik/dolores2/images/pictures/fs-ohne.jpg");
					getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNFormschlussNutzlast"));
					
				}
			});
		}
		return jNutzlastTextField;
	}
	
 	/**
 	 * Recomputes the suggestion for every ticked side from the new payload, which overwrites any
 	 * hand-entered forces, and then saves the whole step into the DTO.
 	 */
 	private void fireNutzlastChanged(){
		if (this.jFrontCheckBox.isSelected()) {
			calcFront();
		} 
		if (this.jSideCheckBox.isSelected()){
			this.calcSide();
		}
		if (this.jBackCheckBox.isSelected()){
			this.calcBack();
		}
		this.save();
	}
	
	/**
	 * Chooses one of eight pictures from the three checkbox states, for example front and rear
	 * without side shows the front-rear picture. With no box ticked it shows the same picture the
	 * step starts with.
	 */
	private void setImageFormschluss(){
		boolean front = this.jFrontCheckBox.isSelected();
		boolean side = this.jSideCheckBox.isSelected();
		boolean back = this.jBackCheckBox.isSelected();
		
		if(front && side && back){
			this.getImageComponent().setImage("/de/milavik/dolores2/images/pictures/fs-vhs.jpg");
			return;
		}else if(front && side && !back){
			this.getImageComponent().setImage("/de/milavik/dolores2/images/pictures/fs-vs.jpg");
		return;
	}else if(front && !side && back){
		this.getImageComponent().setImage("/de/milavik/dolores2/images/pictures/fs-vh.jpg");
		return;
	}else if(front && !side &&!back){
		this.getImageComponent().setImage("/de/milavik/dolores2/images/pictures/fs-v.jpg");
		return;
	}else if(!front && side && back){
		this.getImageComponent().setImage("/de/milavik/dolores2/images/pictures/fs-hs.jpg");
		return;
	}else if(!front && side && !back){
		this.getImageComponent().setImage("/de/milavik/dolores2/images/pictures/fs-s.jpg");
		return;
	}else if(!front && !side && back){
		this.getImageComponent().setImage("/de/milavik/dolores2/images/pictures/fs-h.jpg");
		return;
	}else if(!front && !side && !back){
		this.getImageComponent().setImage("/de/milavik/dolores2/images/pictures/fs-ohne.jpg");
		return;
	}
	return;
}

	
	@Override
	public MessagePanel getMessagePanel() {
		// The constructor already creates the panel, so this branch only matters if the field was
		// cleared to null.
		if (this.messagePanel == null){
			this.messagePanel = new MessagePanel();
		}
		return this.messagePanel;
	}

	/**
	 * This method initializes jCheckBoxCodeXL	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCheckBoxCodeXL() {
		// Lazily creates the Code XL checkbox. Its state changes the factors and caps used by
		// calcFront, calcSide and calcBack.
		if (jCheckBoxCodeXL == null) {
			jCheckBoxCodeXL = new JCheckBox();
			jCheckBoxCodeXL.addItemListener(new ItemListener() {

				public void itemStateChanged(ItemEvent e) {
					if(e.getStateChange() == ItemEvent.SELECTED){
						
						// For a transporter whose ZGM is not 2, a selection is reverted at once.
						// The resulting deselection runs this listener again, which stores false
						// in the DTO.
						if(Data.isTransporter() == true && (Data.isTransporter() == false || Data.getZGM() != 2)){
							jCheckBoxCodeXL.setSelected(false);
						}else{
							Data.setCodeXL(true);
						}
					}
					if(e.getStateChange() == ItemEvent.DESELECTED){
						Data.setCodeXL(false);
					}
					// Recomputes every ticked side so the suggested forces follow the new factors;
					// this replaces any values typed by hand.
					if(jFrontCheckBox.isSelected())calcFront();
					if(jSideCheckBox.isSelected())calcSide();
					if(jBackCheckBox.isSelected())calcBack();
				}
			});
			
		}
		return jCheckBoxCodeXL;
	}
}
