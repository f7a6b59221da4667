/*
 * A wizard step panel where the user sets the dynamic friction coefficient Mue for the VDI
 * paper-roll calculation. There are three ways to set it: the editable combo box, the
 * anti-slip-mat button, or a click on a cell of the preset table. Each path updates the Mue field,
 * refreshes the green display label through getMue and writes the value into the SicherungDTO
 * passed to the constructor by calling save. verify saves once more and marks values outside 0 to
 * 1 as errors. When the configured language is "de", values are shown with a decimal comma, which
 * is swapped back to a dot before parsing.
 */
package de.milavik.dolores2.gui.content.verfahren.vdi.papierrollen_vdi;

import de.milavik.dolores2.Berechnungsmethoden.En.GleitreibzahlEN;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.config.ConfigManager;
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
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * This is the Step for selecting the kinematic coefficient of friction with the VDI method
 */
public class PapierrollenVdi_5_Gleitreibung extends VerfahrensStep {

	private static final long serialVersionUID = 1L;
	private ImageComponent jPicturePanel = null;
	private DocumentationComponent jDocPanel = null;
	private JPanel jInputPanel = null;
	private JPanel jDirectPanel = null;
	private JLabel jGleitreibzahlLabel = null;
	private JComboBox jGleitreibzahlComboBox = null;
	/**
	 * Passed in by the constructor. It supplies the starting Mue and the surface value that
	 * decides whether the direct-input panel is visible, and it receives Mue on every save.
	 */
	private SicherungDTO Data = null;
	/**
	 * Working copy of the coefficient. It reaches Data only when save is called.
	 */
	private double Mue;
	private MessagePanel messagePanel = null;
	private JPanel jPanelShowMue = null;
	private JLabel jLabelMueLabel = null;
	private JLabel jLabelMue = null;
	private JButton jButtonAntirutschmatte = null;
	private JScrollPane jScrollPaneWSP = null;
	private JTable jTableWSP = null;
	private JLabel jLabelKlickenSie = null;
	
	/**
	 * This is the constructor for PapierrollenVdi_5_Gleitreibung
	 */
	public PapierrollenVdi_5_Gleitreibung(final SicherungDTO data){
		super();
		this.Data = data;
		this.messagePanel = new MessagePanel();
		// Must be read before initialize, because getJPanelShowMue builds the display label from
		// this field.
		this.Mue = Data.getMueVdi();
		initialize();
	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		final FlowLayout flowLayout = new FlowLayout();
		flowLayout.setHgap(10);
		flowLayout.setAlignment(FlowLayout.CENTER);
		flowLayout.setVgap(10);
		this.setLayout(flowLayout);
		this.setName(LanguageManager.getLabelText("Gleitreibung"));
		this.setVisible(false);
		this.setBounds(new Rectangle(0, 0, 300, 250));
		this.add(getJInputPanel(), null);
	}

	
	
	/**
	 * @return This panel, which serves as the input panel.
	 */
	@Override
	public JPanel getInputPanel() {
		return this;
	}

	@Override
	public boolean verify() {
		boolean myReturn = true;

		// Saving happens before the range check, so an out-of-range value is still written to
		// Data; the check only reports it.
		save();
		messagePanel.clear();
		// The bounds are inclusive, so 0 and 1 pass while for example 1.2 fails.
		if(Mue < 0 || Mue > 1){
			// The focusGained handler of the combo box turns editing back on and resets the
			// background to white.
			this.jGleitreibzahlComboBox.setEditable(false);
			this.jGleitreibzahlComboBox.setBackground(Utilities.LIGHT_RED);
			messagePanel.addErrorMessage(LanguageManager.getText("NzVdiGleitreibungMue"));
			myReturn = false;
		}else {
			this.jGleitreibzahlComboBox.setBackground(Color.WHITE);
		}
		return myReturn;
	}
	
	@Override
	public ImageComponent getImageComponent(){
		if(jPicturePanel == null){
			jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/antirutschmatte.jpg");
		}
		return jPicturePanel;
	}
	
	@Override
	public DocumentationComponent getDocumentationPanel(){
		
		if(jDocPanel == null){
			jDocPanel = new DocumentationComponent();
			// jDocPanel is already assigned at this point, so this nested call returns it instead
			// of recursing.
			this.getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNGleitreibung"));
		}
		return jDocPanel;
	}
			
	/**
	 * This method initializes jInputPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJInputPanel() {
		// The panels stack in one column: the coefficient display in row 1, the button in row 2,
		// direct input in row 3, the table in row 4 (filled horizontally only) and the hint label
		// in row 5.
		if (jInputPanel == null) {
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.anchor = GridBagConstraints.CENTER;
			gridBagConstraints6.insets = new Insets(15,0,0,0);
			gridBagConstraints6.fill = GridBagConstraints.BOTH;
			
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 2;
			gridBagConstraints4.anchor = GridBagConstraints.CENTER;
			gridBagConstraints4.insets = new Insets(15,0,0,0);
			gridBagConstraints4.fill = GridBagConstraints.BOTH;
			
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.anchor = GridBagConstraints.CENTER;
			gridBagConstraints3.insets = new Insets(15,0,0,0);
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 4;
			gridBagConstraints2.anchor = GridBagConstraints.CENTER;
			gridBagConstraints2.insets = new Insets(15,0,0,0);
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 5;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			gridBagConstraints.insets = new Insets(15,0,0,0);
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			jLabelKlickenSie = new JLabel();
			jLabelKlickenSie.setText(LanguageManager.getLabelText("BitteKlicken"));
			jLabelKlickenSie.setHorizontalAlignment(SwingConstants.CENTER);
			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			jInputPanel.add(getJDirectPanel(), gridBagConstraints3);
			jInputPanel.add(getJButtonAntirutschmatte(), gridBagConstraints4);
			jInputPanel.add(getJScrollPaneWSP(), gridBagConstraints2);
			jInputPanel.add(getJPanelShowMue(), gridBagConstraints6);
			jInputPanel.add(jLabelKlickenSie, gridBagConstraints);
		}
		return jInputPanel;
	}
	
	/**
	 * This method initializes jDirectPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJDirectPanel() {
		if (jDirectPanel == null) {
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.insets = new Insets(5,10,5,10);
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 2;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.fill = GridBagConstraints.NONE;
			gridBagConstraints11.gridy = 0;
			gridBagConstraints11.weightx = 0.0;
			gridBagConstraints11.insets = new Insets(5,10,5,10);
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.gridx = 1;
			jGleitreibzahlLabel = new JLabel();
			jGleitreibzahlLabel.setText(LanguageManager.getLabelText("Gleitreibzahl") + " \u00B5");
			jDirectPanel = new JPanel();
			jDirectPanel.setLayout(new GridBagLayout());
			jDirectPanel.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("Direkteingabe"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			jDirectPanel.add(jGleitreibzahlLabel, gridBagConstraints1);
			jDirectPanel.add(getJGleitreibzahlComboBox(), gridBagConstraints11);
			// Visible only when getOberflaecheVdi() is 0. The combo box is created on the line
			// above either way, so the button and table handlers can always call setSelectedItem
			// on it.
			jDirectPanel.setVisible(Data.getOberflaecheVdi() == 0);
		}
		return jDirectPanel;
	}

	/**
	 * This method initializes jGleitreibzahlComboBox	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	@SuppressWarnings("unchecked")
	private JComboBox getJGleitreibzahlComboBox() {
		if (jGleitreibzahlComboBox == null) {
			String[] list = (String[])null;
			// Which preset list is used depends only on whether the configured language equals
			// "de".
			final String[] listDE = GleitreibzahlEN.MUEVALUES_DE;
			final String[] listEN = GleitreibzahlEN.MUEVALUES_EN;
			
			if(ConfigManager.getConfig().getLanguage().equals("de")){
				list = listDE;
			}else{
				list = listEN;
			}
			
			jGleitreibzahlComboBox = new JComboBox(list);
			jGleitreibzahlComboBox.setEditable(true);
			
			// The current value is formatted like getMue, so 0.4 becomes "0,4" in German. Because
			// the box is editable, it can be selected even if it is not one of the list entries.
			String defaultMue = String.valueOf(this.Data.getMueVdi());
			if(ConfigManager.getConfig().getLanguage().equals("de")){
				defaultMue = defaultMue.replace(".", ",");
			}
			jGleitreibzahlComboBox.setSelectedItem(defaultMue);
			// Also fires when the button and table handlers call setSelectedItem, so the text they
			// set is parsed here again.
			jGleitreibzahlComboBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(final java.awt.event.ItemEvent e) {
					try{
						
						// An empty entry becomes "0", which fires a new item event and so sets Mue
						// to 0.
						if (jGleitreibzahlComboBox.getSelectedItem().equals("")) {
							jGleitreibzahlComboBox.setSelectedItem("0");
						}
						
						String MueString = jGleitreibzahlComboBox.getSelectedItem().toString();
						if(ConfigManager.getConfig().getLanguage().equals("de")){
							// For example "0,25" becomes "0.25" and parses as 0.25. In a
							// non-German setting a comma is left in place, so parseDouble throws
							// and the catch block runs.
							MueString = MueString.replace(",", ".");
						}
						Mue = Double.parseDouble(MueString);
						jLabelMue.setText(getMue());
						save();
					}catch (final RuntimeException e1){
						jGleitreibzahlComboBox.setEditable(false);
						jGleitreibzahlComboBox.setBackground(Utilities.LIGHT_RED);
						new ExceptionDialog(e1);
					}
				}
			});
			jGleitreibzahlComboBox.addFocusListener(new FocusAdapter(){
				@Override
				public void focusLost(final FocusEvent e){
					// Replaces a cleared entry with "0" when the user leaves the field.
					if (jGleitreibzahlComboBox.getSelectedItem().equals("")){
						jGleitreibzahlComboBox.setSelectedItem("0");
					}
				}
				@Override
				public void focusGained(final FocusEvent e){
					jGleitreibzahlComboBox.setEditable(true);
					jGleitreibzahlComboBox.setBackground(Color.WHITE);
				}
			});
		}
		return jGleitreibzahlComboBox;
	}

	@Override
	public void save(){
		// Only the coefficient is written; Data is not changed in any other way here.
		Data.setMueVdi(Mue);
	}

	@Override
	public MessagePanel getMessagePanel() {
		if(this.messagePanel == null){	
			this.messagePanel = new MessagePanel();
		}
		return this.messagePanel;
	}

	/**
	 * This method initializes jPanelShowMue	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelShowMue() {
		if (jPanelShowMue == null) {
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.gridx = 0;
			gridBagConstraints16.gridy = 0;
			jLabelMueLabel = new JLabel();
			// Fixed prefix for the value label. The number itself comes from getMue and is updated
			// by each input path.
			jLabelMueLabel.setText("\u00B5D = ");
			jLabelMueLabel.setFont(new Font("Dialog", Font.PLAIN, 14));
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.gridx = 1;
			gridBagConstraints15.gridy = 0;
			jLabelMue = new JLabel();
			jLabelMue.setText(this.getMue());
			jLabelMue.setFont(new Font("Dialog", Font.PLAIN, 14));
			jPanelShowMue = new JPanel();
			jPanelShowMue.setLayout(new GridBagLayout());
			jPanelShowMue.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("DynamischerReibbeiwert"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			jPanelShowMue.setBackground(Utilities.LIGHT_GREEN);
			jPanelShowMue.add(jLabelMueLabel, gridBagConstraints16);
			jPanelShowMue.add(jLabelMue, gridBagConstraints15);
		}
		return jPanelShowMue;
	}
	
	/**
	 * Formats Mue for display; with language "de", 0.25 becomes "0,25".
	 */
	private String getMue(){
		String MueString = String.valueOf(this.Mue);
		if(ConfigManager.getConfig().getLanguage().equals("de")){
			MueString = MueString.replace('.', ',');
		}
		return MueString;
	}

	/**
	 * This method initializes jButtonAntirutschmatte	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonAntirutschmatte() {
		if (jButtonAntirutschmatte == null) {
			jButtonAntirutschmatte = new JButton();
			jButtonAntirutschmatte.setText(LanguageManager.getLabelText("AntiRutschmatte"));
			jButtonAntirutschmatte.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(final java.awt.event.ActionEvent e) {
					// The field is set directly, and the combo box text set next fires the item
					// listener, which parses "0,6" or "0.6" back to the same 0.6.
					Mue = 0.6;
					if(ConfigManager.getConfig().getLanguage().equals("de")){
						jGleitreibzahlComboBox.setSelectedItem("0,6");
					}else{
						jGleitreibzahlComboBox.setSelectedItem("0.6");
					}
					jLabelMue.setText(getMue());
					save();
				}
			});
		}
		return jButtonAntirutschmatte;
	}

	/**
	 * This method initializes jScrollPaneWSP	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPaneWSP() {
		if (jScrollPaneWSP == null) {
			jScrollPaneWSP = new JScrollPane();
			jScrollPaneWSP.setPreferredSize(new Dimension(453, 114));
			jScrollPaneWSP.setEnabled(true);
			jScrollPaneWSP.setVisible(true);
			jScrollPaneWSP.setViewportView(getJTableWSP());
		}
		return jScrollPaneWSP;
	}

	/**
	 * This method initializes jTableWSP	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getJTableWSP() {
		if (jTableWSP == null) {
			// The model fixes the table at 6 rows and 3 columns; only the header texts are set
			// here.
			DefaultTableModel dtm = new WSPTableModel();
			jTableWSP = new JTable();
			jTableWSP.setPreferredSize(new Dimension(450, 96));
			jTableWSP.setModel(dtm);
			jTableWSP.getTableHeader().setReorderingAllowed(false);
			jTableWSP.getTableHeader().setResizingAllowed(false);
			jTableWSP.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTableWSP.setRowSelectionAllowed(true);
			jTableWSP.setColumnSelectionAllowed(true);
			TableColumnModel tcm = jTableWSP.getColumnModel();
			tcm.getColumn(0).setHeaderValue(LanguageManager.getLabelText("PapierGegen"));
			tcm.getColumn(1).setHeaderValue(LanguageManager.getLabelText("PapierInPapier"));
			tcm.getColumn(2).setHeaderValue(LanguageManager.getLabelText("PapierUnverpackt"));
			jTableWSP.addMouseListener(new java.awt.event.MouseAdapter() {
				@Override
				public void mouseClicked(final java.awt.event.MouseEvent e) {
					// Reads the text of the clicked cell from the model, for example "0,25", and
					// converts it with Utilities.localString2double.
					String temp = jTableWSP.getModel().getValueAt(jTableWSP.getSelectedRow(), jTableWSP.getSelectedColumn()).toString();
					Mue = Utilities.localString2double(temp);
					// The value is formatted for the current language so that the combo box item
					// listener can parse it again.
					jGleitreibzahlComboBox.setSelectedItem(getMue());
					jLabelMue.setText(getMue());
					save();
				}
			});
		}
		return jTableWSP;
	}
}
