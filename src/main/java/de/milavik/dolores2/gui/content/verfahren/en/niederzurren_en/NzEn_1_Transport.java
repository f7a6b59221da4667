/*
 * Builds the Swing input step where the user picks a transport mode and sees or enters ten
 * acceleration coefficients held in a shared SicherungDTO. The combo box index selects a row of
 * ten factors from Beschleunigungsfaktoren.getFaktorenEn, which is written into the ten formatted
 * fields in a fixed order. The direct-entry checkbox unlocks those fields for manual values and,
 * when cleared, reloads the table row. Index 0 shows the cxvor/cxrueck pair and any other index
 * shows the cxKippen/cxRutschen pair. verify rejects values at or below zero, but only in
 * direct-entry mode; save copies the index, every field and the checkbox state back into the DTO.
 */
package de.milavik.dolores2.gui.content.verfahren.en.niederzurren_en;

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
 * A VerfahrensStep that is itself the input panel. Every widget is built once by a lazy getter and
 * cached in the fields below, so the order in which the getters first run decides which fields
 * already exist.
 */
public class NzEn_1_Transport extends VerfahrensStep {
	private static final long serialVersionUID = 1L;
	
	private JPanel jCenterPanel = null;
	private JPanel jInputPanel = null;
	/**
	 * Created on the first call to getImageComponent, not during initialize.
	 */
	private ImageComponent jPicturePanel = null;
	private DocumentationComponent jDocPanel = null;
	private JPanel jInputValuePanel = null;
	/**
	 * Each coefficient has a label and a JFormattedTextField backed by a NumberFormatter. The
	 * fields start disabled and are enabled only while jCheckBoxDirekt is selected.
	 */
	private JLabel jcxvorLabel = null;
	private JFormattedTextField jcxvorTextField = null;
	private JLabel jcxrueckLabel = null;
	private JFormattedTextField jcxrueckTextField = null;
	/**
	 * The cxKippen/cxRutschen label and field pair and the cxvor/cxrueck pair are never visible
	 * together; the combo box index decides which pair is shown.
	 */
	private JLabel jcxKippenLabel = null;
	private JFormattedTextField jcxKippenTextField = null;
	private JLabel jcxRutschenLabel = null;
	private JFormattedTextField jcxRutschenTextField = null;
	private JPanel jInputLeftPanel = null;
	/**
	 * Shared DTO. Field getters read their starting values from it, the combo listener writes the
	 * transport index into it, and save writes everything back.
	 */
	private SicherungDTO Data = null;
	private JLabel jTransportLabel = null;
	/**
	 * Its selected index is both the transport choice stored in Data and the row index passed to
	 * getFaktorenEn.
	 */
	private JComboBox jTransportComboBox = null;
	/**
	 * The panel that verify fills with error texts and that getMessagePanel hands out.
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
	 * When selected, the ten coefficient fields are editable and verify checks them; when cleared,
	 * the fields show the table row for the current transport index.
	 */
	private JCheckBox jCheckBoxDirekt = null;
	
	/**
	 * data must not be null: initialize writes the method name and standard into it, and every
	 * field getter reads its starting value from it.
	 */
	public NzEn_1_Transport(SicherungDTO data) {
		super();
		this.Data=data;
		// This instance is replaced during initialize, because getJCenterPanel assigns a new
		// MessagePanel.
		this.messagePanel=new MessagePanel();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// The step's name is the localized label text.
		this.setName(LanguageManager.getLabelText("TransportbeanspruchungEN"));
        this.setSize(350, 200);
        this.setLayout(new BorderLayout());
        this.add(getJCenterPanel(), BorderLayout.CENTER);
        // The step starts hidden, and nothing in this class makes it visible again.
        this.setVisible(false);
        // Constructing this step overwrites the method and standard recorded in the shared DTO.
        Data.setVerfahren(LanguageManager.getLabelText("Niederzurren"));
        Data.setRegelwerk("DIN EN 12195-1:2003(4/2004)");
        // Must run after getJCenterPanel has created jCheckBoxDirekt; if it ran earlier,
        // initComponents would dereference a null field.
        initComponents();
	}
	
	private void initComponents()
	{
		// If the DTO flag is true, the checkbox's SELECTED branch fires: the fields are enabled
		// and keep the DTO values. If the flag is false, a fresh checkbox sees no change and fires
		// no event, so the fields stay disabled and show the DTO values rather than the table row.
		this.jCheckBoxDirekt.setSelected(Data.isTransportwegDirekt());
	}

	/**
	 * This method initializes jCenterPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJCenterPanel() {
		// The center panel is built only once. It wraps the input panel in a centered FlowLayout
		// with 10-pixel gaps.
		if (jCenterPanel == null) {
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setAlignment(java.awt.FlowLayout.CENTER);
			flowLayout.setVgap(10);
			flowLayout.setHgap(10);
			jCenterPanel = new JPanel();
			jCenterPanel.setLayout(flowLayout);
			// Building the input panel here creates every label, field, the combo box and the
			// checkbox.
			jCenterPanel.add(getJInputPanel(), null);
			// This replaces the instance the constructor assigned, so verify and getMessagePanel
			// use this one.
			messagePanel=new MessagePanel();
		}
		return jCenterPanel;
	}

	/**
	 * The step itself is returned, because initialize placed the whole layout into this panel.
	 */
	public JPanel getInputPanel() {
		return this;
	}

	/**
	 * The image panel is created lazily on the first call.
	 */
	public ImageComponent getImageComponent() {
		return getJPicturePanel();
	}

	/**
	 * The documentation panel is created and filled with its text on the first call.
	 */
	public DocumentationComponent getDocumentationPanel() {
		return getJDocPanel();
	}

	/**
	 * Returns false if any checked coefficient is zero or negative. Each failing field turns light
	 * red and adds one error message. Every check runs, so all errors are reported together
	 * instead of stopping at the first.
	 */
	public boolean verify() {
		// Messages from an earlier run are removed before the new checks add theirs.
		messagePanel.clear();
		boolean returnValue=true;
		// Without direct entry, the values come from the factor table and are accepted unchecked,
		// so the method returns true.
		if (jCheckBoxDirekt.isSelected()){
			// Data holds the index written by the combo listener or by save, so this branch checks
			// the pair that is currently visible.
			if (Data.getTransportwegEn()==0){
				// The value is the last committed one, cast to Number. If a field's text failed to
				// parse, the field is judged on its previous value.
				if (((Number)this.jcxvorTextField.getValue()).doubleValue()<=0){
					this.jcxvorTextField.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCxVor"));
					returnValue = false;
				}
				if(((Number)this.jcxrueckTextField.getValue()).doubleValue()<=0){
					this.jcxrueckTextField.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCxRueck"));
					returnValue = false;
				}
			}
			else{
				if(((Number)this.jcxKippenTextField.getValue()).doubleValue()<=0){
					this.jcxKippenTextField.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCxKippen"));
					returnValue = false;
				}
				if (((Number)this.jcxRutschenTextField.getValue()).doubleValue()<=0)
				{
					this.jcxRutschenTextField.setBackground(Utilities.LIGHT_RED);
					messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCxRutschen"));
					returnValue = false;
				}
			}
			// The six cy and cz coefficients are checked for every transport index.
			if (((Number)this.jcyRutschenTextField.getValue()).doubleValue()<=0)
			{
				this.jcyRutschenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCyRutschen"));
				returnValue = false;
			}
			if (((Number)this.jcyKippenTextField.getValue()).doubleValue()<=0)
			{
				this.jcyKippenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCyKippen"));
				returnValue = false;
			}
			if (((Number)this.jczLaengsKippenTextField.getValue()).doubleValue()<=0)
			{
				this.jczLaengsKippenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCzLaengsKippen"));
				returnValue = false;
			}
			if (((Number)this.jczLaengsRutschenTextField.getValue()).doubleValue()<=0)
			{
				this.jczLaengsRutschenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCzLaengsRutschen"));
				returnValue = false;
			}
			if (((Number)this.jczQuerKippenTextField.getValue()).doubleValue()<=0)
			{
				this.jczQuerKippenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCzQuerKippen"));
				returnValue = false;
			}
			if (((Number)this.jczQuerRutschenTextField.getValue()).doubleValue()<=0)
			{
				this.jczQuerRutschenTextField.setBackground(Utilities.LIGHT_RED);
				messagePanel.addErrorMessage(LanguageManager.getText("NzEnTransportCzQuerRutschen"));
				returnValue = false;
			}
		}	
		// Example: cxvor = 0 and cyKippen = -0.5 with index 0 give two messages, two red fields
		// and false. Fields that pass keep their background; the focus-lost handlers and the
		// checkbox handler repaint them white.
		return returnValue;
	}

	/**
	 * This method initializes jInputPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJInputPanel() {
		if (jInputPanel == null) {
			// Row 2 holds the coefficient panel, with 15 pixels of space above it.
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.insets = new Insets(15, 0, 0, 0);
			gridBagConstraints17.gridy = 2;
			gridBagConstraints17.anchor = GridBagConstraints.WEST;
			gridBagConstraints17.fill = GridBagConstraints.BOTH;
			gridBagConstraints17.gridx = 0;
			// Row 0 holds the transport label, the combo box and the checkbox.
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.gridx = 0;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(10, 0, 0, 0);
			gridBagConstraints1.gridy = 1;
			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			// the value panel must be built first; the combo box setup accesses its fields
			jInputPanel.add(getJInputValuePanel(), gridBagConstraints17);
			jInputPanel.add(getJInputLeftPanel(), gridBagConstraints3);
		}
		return jInputPanel;
	}

	/**
	 * This method initializes jPicturePanel	
	 * 	
	 * @return de.milavik.dolores2.gui.components.ImageComponent	
	 */
	private ImageComponent getJPicturePanel() {
		// The image is loaded from the classpath resource the first time it is needed.
		if (jPicturePanel == null) {
			jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/en-massenkraft.gif");
		}
		return jPicturePanel;
	}

	/**
	 * This method initializes jDocPanel	
	 * 	
	 * @return de.milavik.dolores2.gui.components.DocumentationComponent	
	 */
	private DocumentationComponent getJDocPanel() {
		// The field is assigned before getDocumentationPanel is called. That call therefore
		// returns the new component instead of recursing back into this branch.
		if (jDocPanel == null) {
			jDocPanel = new DocumentationComponent();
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
		// Lays out ten rows, 0 to 9, with labels in column 0 and fields in column 1. The field
		// constraints have weightx 1 and anchor EAST, so extra width goes to the field column and
		// the fields stay right-aligned.
		if (jInputValuePanel == null) {
			GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
			gridBagConstraints43.fill = GridBagConstraints.NONE;
			gridBagConstraints43.gridy = 9;
			gridBagConstraints43.weightx = 1.0D;
			gridBagConstraints43.anchor = GridBagConstraints.EAST;
			gridBagConstraints43.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints43.gridx = 1;
			GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
			gridBagConstraints42.gridx = 0;
			gridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints42.anchor = GridBagConstraints.WEST;
			gridBagConstraints42.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints42.gridy = 9;
			jczQuerRutschenLabel = new JLabel();
			jczQuerRutschenLabel.setText(LanguageManager.getLabelText("czQuerRutschen"));
			GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
			gridBagConstraints41.fill = GridBagConstraints.NONE;
			gridBagConstraints41.gridy = 8;
			gridBagConstraints41.weightx = 1.0D;
			gridBagConstraints41.anchor = GridBagConstraints.EAST;
			gridBagConstraints41.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints41.gridx = 1;
			GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
			gridBagConstraints40.gridx = 0;
			gridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints40.anchor = GridBagConstraints.WEST;
			gridBagConstraints40.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints40.gridy = 8;
			jczQuerKippenLabel = new JLabel();
			jczQuerKippenLabel.setText(LanguageManager.getLabelText("czQuerKippen"));
			GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
			gridBagConstraints39.fill = GridBagConstraints.NONE;
			gridBagConstraints39.gridy = 7;
			gridBagConstraints39.weightx = 1.0D;
			gridBagConstraints39.anchor = GridBagConstraints.EAST;
			gridBagConstraints39.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints39.gridx = 1;
			GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
			gridBagConstraints38.gridx = 0;
			gridBagConstraints38.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints38.anchor = GridBagConstraints.WEST;
			gridBagConstraints38.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints38.gridy = 7;
			jczLaengsRutschenLabel = new JLabel();
			jczLaengsRutschenLabel.setText(LanguageManager.getLabelText("czLaengsRutschen"));
			GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
			gridBagConstraints37.fill = GridBagConstraints.NONE;
			gridBagConstraints37.gridy = 6;
			gridBagConstraints37.weightx = 1.0D;
			gridBagConstraints37.anchor = GridBagConstraints.EAST;
			gridBagConstraints37.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints37.gridx = 1;
			GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
			gridBagConstraints36.gridx = 0;
			gridBagConstraints36.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints36.anchor = GridBagConstraints.WEST;
			gridBagConstraints36.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints36.gridy = 6;
			jczLaengsKippenLabel = new JLabel();
			jczLaengsKippenLabel.setText(LanguageManager.getLabelText("czLaengsKippen"));
			GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
			gridBagConstraints35.fill = GridBagConstraints.NONE;
			gridBagConstraints35.gridy = 5;
			gridBagConstraints35.weightx = 1.0D;
			gridBagConstraints35.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints35.anchor = GridBagConstraints.EAST;
			gridBagConstraints35.gridx = 1;
			GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
			gridBagConstraints34.gridx = 0;
			gridBagConstraints34.anchor = GridBagConstraints.WEST;
			gridBagConstraints34.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints34.gridy = 5;
			jcyKippenLabel = new JLabel();
			jcyKippenLabel.setText(LanguageManager.getLabelText("cyKippen"));
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			gridBagConstraints30.fill = GridBagConstraints.NONE;
			gridBagConstraints30.gridy = 4;
			gridBagConstraints30.weightx = 1.0D;
			gridBagConstraints30.anchor = GridBagConstraints.EAST;
			gridBagConstraints30.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints30.gridx = 1;
			GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
			gridBagConstraints29.gridx = 0;
			gridBagConstraints29.anchor = GridBagConstraints.WEST;
			gridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints29.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints29.gridy = 4;
			jcyRutschenLabel = new JLabel();
			jcyRutschenLabel.setText(LanguageManager.getLabelText("cyRutschen"));
			// gridx and gridy are left RELATIVE. Because this label is the first component added,
			// it lands in the first cell, on row 0 next to the cxvor field.
			GridBagConstraints cxvorLabelConstraints = new GridBagConstraints();
			cxvorLabelConstraints.anchor = GridBagConstraints.WEST;
			cxvorLabelConstraints.insets = new Insets(5, 10, 5, 10);
			cxvorLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.fill = GridBagConstraints.NONE;
			gridBagConstraints10.gridy = 3;
			gridBagConstraints10.weightx = 1.0D;
			gridBagConstraints10.anchor = GridBagConstraints.EAST;
			gridBagConstraints10.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints10.gridx = 1;
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints9.gridy = 3;
			jcxRutschenLabel = new JLabel();
			jcxRutschenLabel.setText(LanguageManager.getLabelText("cxRutschen"));
			// Hidden at first; getJTransportComboBox shows it when the stored index is not 0.
			jcxRutschenLabel.setVisible(false);
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.fill = GridBagConstraints.NONE;
			gridBagConstraints8.gridy = 2;
			gridBagConstraints8.weightx = 1.0D;
			gridBagConstraints8.anchor = GridBagConstraints.EAST;
			gridBagConstraints8.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints8.gridx = 1;
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints7.gridy = 2;
			jcxKippenLabel = new JLabel();
			jcxKippenLabel.setText(LanguageManager.getLabelText("cxKippen"));
			// Hidden at first, like the cxRutschen label; the combo box setup decides its
			// visibility.
			jcxKippenLabel.setVisible(false);
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints6.gridy = 1;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.fill = GridBagConstraints.NONE;
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.anchor = GridBagConstraints.EAST;
			gridBagConstraints5.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints5.weightx = 1.0D;
			jcxrueckLabel = new JLabel();
			jcxrueckLabel.setText(LanguageManager.getLabelText("cxrueck"));
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.NONE;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.weightx = 1.0D;
			gridBagConstraints2.anchor = GridBagConstraints.EAST;
			gridBagConstraints2.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints2.gridx = 1;
			jcxvorLabel = new JLabel();
			jcxvorLabel.setText(LanguageManager.getLabelText("cxvor"));
			jInputValuePanel = new JPanel();
			jInputValuePanel.setLayout(new GridBagLayout());
			// The titled border uses a bold 12-point Dialog font in dark grey.
			jInputValuePanel.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("Beschleunigungsbeiwerte"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			// Each label is added with its column-0 constraints and each field with the matching
			// column-1 constraints of the same row.
			jInputValuePanel.add(jcxvorLabel, cxvorLabelConstraints);
			jInputValuePanel.add(getJcxvorTextField(), gridBagConstraints2);
			jInputValuePanel.add(jcxrueckLabel, gridBagConstraints6);
			jInputValuePanel.add(getJcxrueckTextField(), gridBagConstraints5);
			jInputValuePanel.add(jcxKippenLabel, gridBagConstraints7);
			jInputValuePanel.add(getJcxKippenTextField(), gridBagConstraints8);
			jInputValuePanel.add(jcxRutschenLabel, gridBagConstraints9);
			jInputValuePanel.add(getJcxRutschenTextField(), gridBagConstraints10);
			jInputValuePanel.add(jcyRutschenLabel, gridBagConstraints29);
			jInputValuePanel.add(getJcyRutschenTextField(), gridBagConstraints30);
			jInputValuePanel.add(jcyKippenLabel, gridBagConstraints34);
			jInputValuePanel.add(getJcyKippenTextField(), gridBagConstraints35);
			jInputValuePanel.add(jczLaengsKippenLabel, gridBagConstraints36);
			jInputValuePanel.add(getJczLaengsKippenTextField(), gridBagConstraints37);
			jInputValuePanel.add(jczLaengsRutschenLabel, gridBagConstraints38);
			jInputValuePanel.add(getJczLaengsRutschenTextField(), gridBagConstraints39);
			jInputValuePanel.add(jczQuerKippenLabel, gridBagConstraints40);
			jInputValuePanel.add(getJczQuerKippenTextField(), gridBagConstraints41);
			jInputValuePanel.add(jczQuerRutschenLabel, gridBagConstraints42);
			jInputValuePanel.add(getJczQuerRutschenTextField(), gridBagConstraints43);
		}
		return jInputValuePanel;
	}

	/**
	 * This method initializes jcxvorTextField	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	private JFormattedTextField getJcxvorTextField() {
		// The field is created once with a NumberFormatter, so commitEdit accepts only parseable
		// numbers.
		if (jcxvorTextField == null) {
			jcxvorTextField = new JFormattedTextField(new NumberFormatter());
			jcxvorTextField.setColumns(10);
			// The starting value comes from the DTO, boxed as a Double.
			jcxvorTextField.setValue(new Double(Data.getCxVor()));
			jcxvorTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			// Disabled until the direct-entry checkbox is selected.
			jcxvorTextField.setEnabled(false);
			jcxvorTextField.addFocusListener(new FocusAdapter(){
				// The text is cleared on focus so the user types a fresh number.
				public void focusGained(FocusEvent e){
					jcxvorTextField.setText("");
				}
				public void focusLost(FocusEvent e){
					try{
						// If the user leaves without typing, setValue rewrites the text from the
						// last committed value. Example: the field shows 1.0, is focused and
						// cleared, then left empty; the text becomes 1.0 again and commitEdit
						// keeps 1.0.
						if (jcxvorTextField.getText().equals(""))
							jcxvorTextField.setValue(jcxvorTextField.getValue());		
						// commitEdit parses the text into the value. On a ParseException, a dialog
						// is shown and the previous value stays.
						jcxvorTextField.commitEdit();
					}
					catch (ParseException e1){
						new ExceptionDialog(e1);
					}
					// Colouring is applied only in direct-entry mode: light red for a value of
					// zero or less, white otherwise.
					if (jCheckBoxDirekt.isSelected()){
						if (((Number)jcxvorTextField.getValue()).doubleValue()<=0)
							jcxvorTextField.setBackground(Utilities.LIGHT_RED);
						else
							jcxvorTextField.setBackground(java.awt.Color.white);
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
		// Built the same way as the cxvor field, but starts from getCxRueck and uses the same
		// clear-on-focus, commit and colouring steps.
		if (jcxrueckTextField == null) {
			jcxrueckTextField = new JFormattedTextField(new NumberFormatter());
			jcxrueckTextField.setColumns(10);
			jcxrueckTextField.setValue(new Double(Data.getCxRueck()));
			jcxrueckTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			jcxrueckTextField.setEnabled(false);
			jcxrueckTextField.addFocusListener(new FocusAdapter(){
				public void focusGained(FocusEvent e){
					jcxrueckTextField.setText("");
				}
				public void focusLost(FocusEvent e){
					try{
						if (jcxrueckTextField.getText().equals(""))
							jcxrueckTextField.setValue(jcxrueckTextField.getValue());
						jcxrueckTextField.commitEdit(); 	
					}
					catch (ParseException e1){
						new ExceptionDialog(e1);
					}
					if (jCheckBoxDirekt.isSelected()){
						if(((Number)jcxrueckTextField.getValue()).doubleValue()<=0)
							jcxrueckTextField.setBackground(Utilities.LIGHT_RED);
						else
							jcxrueckTextField.setBackground(java.awt.Color.white);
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
		// Starts from getCxKippen. Besides being disabled, it also starts invisible until the
		// combo box setup picks the pair to show.
		if (jcxKippenTextField == null) {
			jcxKippenTextField = new JFormattedTextField(new NumberFormatter());
			jcxKippenTextField.setColumns(10);
			jcxKippenTextField.setValue(new Double(Data.getCxKippen()));
			jcxKippenTextField.setEnabled(false);
			jcxKippenTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			jcxKippenTextField.setVisible(false);
			jcxKippenTextField.addFocusListener(new FocusAdapter(){
				public void focusGained(FocusEvent e){
					jcxKippenTextField.setText("");
				}
				public void focusLost(FocusEvent e){
					try{
						// An empty text is refilled from the current value before committing, as
						// in the other fields.
						if (jcxKippenTextField.getText().equals(""))
							jcxKippenTextField.setValue(jcxKippenTextField.getValue());	
						jcxKippenTextField.commitEdit(); 		
					}
					catch (ParseException e1){
						new ExceptionDialog(e1);
					}
					if (jCheckBoxDirekt.isSelected()){
						if (((Number)jcxKippenTextField.getValue()).doubleValue()<=0)
							jcxKippenTextField.setBackground(Utilities.LIGHT_RED);
						else
							jcxKippenTextField.setBackground(
									java.awt.Color.white);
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
		// Starts from getCxRutschen and is hidden at first, like the cxKippen field.
		if (jcxRutschenTextField == null) {
			jcxRutschenTextField = new JFormattedTextField(new NumberFormatter());
			jcxRutschenTextField.setColumns(10);
			jcxRutschenTextField.setValue(new Double(Data.getCxRutschen()));
			jcxRutschenTextField.setEnabled(false);
			jcxRutschenTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			jcxRutschenTextField.setVisible(false);
			jcxRutschenTextField.addFocusListener(new FocusAdapter(){
				public void focusGained(FocusEvent e){
					jcxRutschenTextField.setText("");
				}
				public void focusLost(FocusEvent e){
					try{
						if (jcxRutschenTextField.getText().equals(""))
							jcxRutschenTextField.setValue(jcxRutschenTextField.getValue());	
						jcxRutschenTextField.commitEdit(); 		
					}
					catch (ParseException e1){
						new ExceptionDialog(e1);
					}
					if (jCheckBoxDirekt.isSelected()){
						if (((Number)jcxRutschenTextField.getValue()).doubleValue()<=0)
							jcxRutschenTextField.setBackground(Utilities.LIGHT_RED);
						else
							jcxRutschenTextField.setBackground(java.awt.Color.white);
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
		// The transport label and the combo box have RELATIVE positions and fill row 0. The
		// checkbox is placed at column 1, row 1, anchored east, below the combo box.
		if (jInputLeftPanel == null) {
			GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
			gridBagConstraints32.gridx = 1;
			gridBagConstraints32.anchor = GridBagConstraints.EAST;
			gridBagConstraints32.gridy = 1;
			GridBagConstraints gridBagConstraints1a = new GridBagConstraints();
			gridBagConstraints1a.anchor = GridBagConstraints.WEST;
			gridBagConstraints1a.insets = new Insets(5, 10, 5, 16);
			gridBagConstraints1a.fill = GridBagConstraints.NONE;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints4.weightx = 0.0D;
			jTransportLabel = new JLabel();
			jTransportLabel.setText(LanguageManager.getLabelText("Transportweg"));
			jInputLeftPanel = new JPanel();
			jInputLeftPanel.setLayout(new GridBagLayout());
			jInputLeftPanel.add(jTransportLabel, gridBagConstraints1a);
			// The combo box is built before the checkbox. Its setup must not touch
			// jCheckBoxDirekt, which is still null at that point.
			jInputLeftPanel.add(getJTransportComboBox(), gridBagConstraints4);
			jInputLeftPanel.add(getJCheckBoxDirekt(), gridBagConstraints32);
		}
		return jInputLeftPanel;
	}

	/**
	 * Writes the transport index, all ten coefficients (visible or not) and the direct-entry flag
	 * into the DTO, in that order.
	 */
	public void save() {
		// The index is stored first, so it is written even if a later commit fails.
		Data.setTransportwegEn(jTransportComboBox.getSelectedIndex());
		try {
			// Each field is committed just before its value is read. A ParseException stops the
			// sequence there, and the fields after it, plus the direct-entry flag, keep their
			// previous values in Data.
			this.jcxvorTextField.commitEdit();
			Data.setCxVor(((Number)this.jcxvorTextField.getValue()).doubleValue());
			this.jcxrueckTextField.commitEdit();
			Data.setCxRueck(((Number)this.jcxrueckTextField.getValue()).doubleValue());
			this.jcxKippenTextField.commitEdit();
			Data.setCxKippen(((Number)this.jcxKippenTextField.getValue()).doubleValue());
			this.jcxRutschenTextField.commitEdit();
			Data.setCxRutschen(((Number)this.jcxRutschenTextField.getValue()).doubleValue());
			this.jcyRutschenTextField.commitEdit();
			Data.setCyRutschen(((Number)this.jcyRutschenTextField.getValue()).doubleValue());
			this.jcyKippenTextField.commitEdit();
			Data.setCyKippen(((Number)this.jcyKippenTextField.getValue()).doubleValue());
			this.jczLaengsKippenTextField.commitEdit();
			Data.setCzLaengsKippen(((Number)this.jczLaengsKippenTextField.getValue()).doubleValue());
			this.jczLaengsRutschenTextField.commitEdit();
			Data.setCzLaengsRutschen(((Number)this.jczLaengsRutschenTextField.getValue()).doubleValue());
			this.jczQuerKippenTextField.commitEdit();
			Data.setCzQuerKippen(((Number)this.jczQuerKippenTextField.getValue()).doubleValue());
			this.jczQuerRutschenTextField.commitEdit();
			Data.setCzQuerRutschen(((Number)this.jczQuerRutschenTextField.getValue()).doubleValue());
			// Written last, so it is only saved when all ten commits succeeded.
			Data.setTransportwegDirekt(jCheckBoxDirekt.isSelected());
		
		}
		catch (ParseException e){
			// A parse failure is shown in a dialog and is not rethrown.
			new ExceptionDialog(e);
		}
		
	}

	/**
	 * This method initializes jTransportComboBox	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getJTransportComboBox() {
		if (jTransportComboBox == null) {
			// The items come from getTransportmittelEn. An item's position is the row index later
			// passed to getFaktorenEn.
			jTransportComboBox = new JComboBox<>(Beschleunigungsfaktoren.getTransportmittelEn());
			// The stored index is selected before the listener is added, so no event fires here.
			// That keeps the DTO's coefficients from being replaced by table values and avoids
			// using the still-null checkbox. JComboBox throws IllegalArgumentException if the
			// index is below -1 or not less than the item count.
			jTransportComboBox.setSelectedIndex(Data.getTransportwegEn());
			// Index 0 shows the cxvor/cxrueck pair and hides the cxKippen/cxRutschen pair; any
			// other index does the reverse.
			if (jTransportComboBox.getSelectedIndex()==0)
			{
				jcxvorTextField.setVisible(true);
				jcxrueckTextField.setVisible(true);
				jcxKippenTextField.setVisible(false);
				jcxRutschenTextField.setVisible(false);
				jcxvorLabel.setVisible(true);
				jcxrueckLabel.setVisible(true);
				jcxKippenLabel.setVisible(false);
				jcxRutschenLabel.setVisible(false);
			}
			else
			{
				jcxvorTextField.setVisible(false);
				jcxrueckTextField.setVisible(false);
				jcxKippenTextField.setVisible(true);
				jcxRutschenTextField.setVisible(true);
				jcxvorLabel.setVisible(false);
				jcxrueckLabel.setVisible(false);
				jcxKippenLabel.setVisible(true);
				jcxRutschenLabel.setVisible(true);
			}
			// JComboBox fires a DESELECTED and a SELECTED event for each change. The handler
			// ignores the event type and reads getSelectedIndex both times, so both runs do the
			// same work.
			jTransportComboBox.addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent e){
					// If direct entry was on, clearing it fires the checkbox's DESELECTED branch
					// first, which disables the fields and loads the table row. The lines below
					// then load the same row again.
					jCheckBoxDirekt.setSelected(false);
					// Positions in the factor row map to fields in a fixed order: 0 cxvor, 1
					// cxrueck, 2 cxKippen, 3 cxRutschen, 4 cyRutschen, 5 cyKippen, 6
					// czLaengsKippen, 7 czLaengsRutschen, 8 czQuerKippen, 9 czQuerRutschen.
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
					// The index is stored immediately, before save, so verify's branch follows the
					// new selection.
					Data.setTransportwegEn(jTransportComboBox.getSelectedIndex());
					// Applies the same visibility rule as the initial setup above.
					if (jTransportComboBox.getSelectedIndex()==0)
					{
						jcxvorTextField.setVisible(true);
						jcxrueckTextField.setVisible(true);
						jcxKippenTextField.setVisible(false);
						jcxRutschenTextField.setVisible(false);
						jcxvorLabel.setVisible(true);
						jcxrueckLabel.setVisible(true);
						jcxKippenLabel.setVisible(false);
						jcxRutschenLabel.setVisible(false);
					}
					else
					{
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
	 * Returns the panel verify writes into, and creates one only if none exists yet.
	 */
	public MessagePanel getMessagePanel() {
		if (messagePanel==null)
			messagePanel=new MessagePanel();
		return messagePanel;
	}

	/**
	 * This method initializes jcyRutschenTextField	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	private JFormattedTextField getJcyRutschenTextField() {
		// Starts from getCyRutschen. It is checked by verify for every transport index.
		if (jcyRutschenTextField == null) {
			jcyRutschenTextField = new JFormattedTextField(new NumberFormatter());
			jcyRutschenTextField.setColumns(10);
			jcyRutschenTextField.setValue(new Double(Data.getCyRutschen()));
			jcyRutschenTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			jcyRutschenTextField.setEnabled(false);
			jcyRutschenTextField.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(FocusEvent e){
					jcyRutschenTextField.setText("");
				}
				public void focusLost(FocusEvent e){
					try{
						// An empty text falls back to the committed value, as in the cx fields.
						if (jcyRutschenTextField.getText().equals(""))
							jcyRutschenTextField.setValue(jcyRutschenTextField.getValue());
						jcyRutschenTextField.commitEdit(); 	
					}
					catch (ParseException e1){
						new ExceptionDialog(e1);
					}
					if (jCheckBoxDirekt.isSelected()){
						if(((Number)jcyRutschenTextField.getValue()).doubleValue()<=0)
							jcyRutschenTextField.setBackground(Utilities.LIGHT_RED);
						else
							jcyRutschenTextField.setBackground(java.awt.Color.white);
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
		// Starts from getCyKippen and follows the same focus and colouring steps as the other
		// fields.
		if (jcyKippenTextField == null) {
			jcyKippenTextField = new JFormattedTextField(new NumberFormatter());
			jcyKippenTextField.setColumns(10);
			jcyKippenTextField.setValue(new Double(Data.getCyKippen()));
			jcyKippenTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			jcyKippenTextField.setEnabled(false);
			jcyKippenTextField.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(FocusEvent e){
					jcyKippenTextField.setText("");
				}
				public void focusLost(FocusEvent e){
					try{
						if (jcyKippenTextField.getText().equals(""))
							jcyKippenTextField.setValue(jcyKippenTextField.getValue());	
						jcyKippenTextField.commitEdit(); 		
					}
					catch (ParseException e1){
						new ExceptionDialog(e1);
					}
					if (jCheckBoxDirekt.isSelected()){
						if (((Number)jcyKippenTextField.getValue()).doubleValue()<=0)
							jcyKippenTextField.setBackground(Utilities.LIGHT_RED);
						else
							jcyKippenTextField.setBackground(
									java.awt.Color.white);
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
		// Starts from getCzLaengsKippen; the same focus handling applies.
		if (jczLaengsKippenTextField == null) {
			jczLaengsKippenTextField = new JFormattedTextField(new NumberFormatter());
			jczLaengsKippenTextField.setColumns(10);
			jczLaengsKippenTextField.setValue(new Double(Data.getCzLaengsKippen()));
			jczLaengsKippenTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			jczLaengsKippenTextField.setEnabled(false);
			jczLaengsKippenTextField.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(FocusEvent e){
					jczLaengsKippenTextField.setText("");
				}
				public void focusLost(FocusEvent e){
					try{
						if (jczLaengsKippenTextField.getText().equals(""))
							jczLaengsKippenTextField.setValue(jczLaengsKippenTextField.getValue());
						jczLaengsKippenTextField.commitEdit(); 	
					}
					catch (ParseException e1){
						new ExceptionDialog(e1);
					}
					if (jCheckBoxDirekt.isSelected()){
						if(((Number)jczLaengsKippenTextField.getValue()).doubleValue()<=0)
							jczLaengsKippenTextField.setBackground(Utilities.LIGHT_RED);
						else
							jczLaengsKippenTextField.setBackground(java.awt.Color.white);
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
		// Starts from getCzLaengsRutschen; the same focus handling applies.
		if (jczLaengsRutschenTextField == null) {
			jczLaengsRutschenTextField = new JFormattedTextField(new NumberFormatter());
			jczLaengsRutschenTextField.setColumns(10);
			jczLaengsRutschenTextField.setValue(new Double(Data.getCzLaengsRutschen()));
			jczLaengsRutschenTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			jczLaengsRutschenTextField.setEnabled(false);
			jczLaengsRutschenTextField.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(FocusEvent e){
					jczLaengsRutschenTextField.setText("");
				}
				public void focusLost(FocusEvent e){
					try{
						if (jczLaengsRutschenTextField.getText().equals(""))
							jczLaengsRutschenTextField.setValue(jczLaengsRutschenTextField.getValue());
						jczLaengsRutschenTextField.commitEdit(); 	
					}
					catch (ParseException e1){
						new ExceptionDialog(e1);
					}
					if (jCheckBoxDirekt.isSelected()){
						if (((Number)jczLaengsRutschenTextField.getValue()).doubleValue()<=0)
							jczLaengsRutschenTextField.setBackground(Utilities.LIGHT_RED);
						else
							jczLaengsRutschenTextField.setBackground(java.awt.Color.white);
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
		// Starts from getCzQuerKippen; the same focus handling applies.
		if (jczQuerKippenTextField == null) {
			jczQuerKippenTextField = new JFormattedTextField(new NumberFormatter());
			jczQuerKippenTextField.setColumns(10);
			jczQuerKippenTextField.setValue(new Double(Data.getCzQuerKippen()));
			jczQuerKippenTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			jczQuerKippenTextField.setEnabled(false);
			jczQuerKippenTextField.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(FocusEvent e){
					jczQuerKippenTextField.setText("");
				}
				public void focusLost(FocusEvent e){
					try{
						if (jczQuerKippenTextField.getText().equals(""))
							jczQuerKippenTextField.setValue(jczQuerKippenTextField.getValue());	
						jczQuerKippenTextField.commitEdit(); 		
					}
					catch (ParseException e1){
						new ExceptionDialog(e1);
					}
					if (jCheckBoxDirekt.isSelected()){
						if (((Number)jczQuerKippenTextField.getValue()).doubleValue()<=0)
							jczQuerKippenTextField.setBackground(Utilities.LIGHT_RED);
						else
							jczQuerKippenTextField.setBackground(
									java.awt.Color.white);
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
		// Starts from getCzQuerRutschen; this is the last row of the coefficient panel.
		if (jczQuerRutschenTextField == null) {
			jczQuerRutschenTextField = new JFormattedTextField(new NumberFormatter());
			jczQuerRutschenTextField.setColumns(10);
			jczQuerRutschenTextField.setValue(new Double(Data.getCzQuerRutschen()));
			jczQuerRutschenTextField.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
			jczQuerRutschenTextField.setEnabled(false);
			jczQuerRutschenTextField.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(FocusEvent e){
					jczQuerRutschenTextField.setText("");
				}
				public void focusLost(FocusEvent e){
					try{
						if (jczQuerRutschenTextField.getText().equals(""))
							jczQuerRutschenTextField.setValue(jczQuerRutschenTextField.getValue());
						jczQuerRutschenTextField.commitEdit(); 	
					}
					catch (ParseException e1){
						new ExceptionDialog(e1);
					}
					if (jCheckBoxDirekt.isSelected()){
						if (((Number)jczQuerRutschenTextField.getValue()).doubleValue()<=0)
							jczQuerRutschenTextField.setBackground(Utilities.LIGHT_RED);
						else
							jczQuerRutschenTextField.setBackground(java.awt.Color.white);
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
		// The checkbox is built once. Its listener switches all ten fields between table mode and
		// manual mode.
		if (jCheckBoxDirekt == null) {
			jCheckBoxDirekt = new JCheckBox();
			jCheckBoxDirekt.setText(LanguageManager.getLabelText("Direkteingabe"));
			jCheckBoxDirekt.addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent e){
					// Only the state change is used; the handler then works on the fields
					// directly.
					switch (e.getStateChange()){
					// Leaving direct entry disables all ten fields and discards manual values by
					// reloading the table row for the current transport index.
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

						// Uses the same index-to-field mapping as the combo box listener.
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

						// Red marks are cleared, because table values are not checked by verify.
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
					// Entering direct entry enables all ten fields, including the hidden pair, and
					// keeps their current values as the starting point.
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
						
						// Backgrounds are reset to white; red reappears only after a focus-lost
						// check or verify.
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
		// The same cached instance is returned on every later call.
		return jCheckBoxDirekt;
	}
	
	

}
