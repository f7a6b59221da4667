/*
 * A step panel for choosing the coefficient k from six fixed values, written with a decimal comma
 * when the configured language is "de" and with a decimal point otherwise. The constructor copies
 * k from the shared SicherungDTO, then builds the panels and the combo box, which selects the
 * entry matching that k. Each item change in the combo box parses the chosen text back into the
 * field k, and save() writes that field to the DTO. verify() always returns true, so this step
 * accepts any choice.
 */
package de.milavik.dolores2.gui.content.verfahren.en;

import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.config.ConfigManager;
import de.milavik.dolores2.gui.components.DocumentationComponent;
import de.milavik.dolores2.gui.components.ImageComponent;
import de.milavik.dolores2.gui.components.MessagePanel;
import de.milavik.dolores2.gui.content.verfahren.VerfahrensStep;
import de.milavik.dolores2.lang.LanguageManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * 6. Uebertragungskoeffizient
 */
public class En_6_Koeffizient extends VerfahrensStep {

	private static final long serialVersionUID = 1L;
	private static final String[] KOEFFIZIENTEN_DE = {"1,5","1,6","1,7","1,8","1,9","2,0"};
	private static final String[] KOEFFIZIENTEN_EN = {"1.5","1.6","1.7","1.8","1.9","2.0"};
	/**
	 * Set to one of the two arrays the first time the combo box is built, and used as its item
	 * list.
	 */
	private String[] KOEFFIZIENTEN = null;
	private ImageComponent jPicturePanel = null;
	private DocumentationComponent jDocPanel = null;
	private JPanel jInputPanel = null;
	private JPanel jDirectPanel = null;
	private JLabel jKoeffizientLabel = null;
	private JComboBox jKoeffizientComboBox = null;
	private SicherungDTO Data = null;
	/**
	 * Working copy of the coefficient; the DTO only receives it when save() is called.
	 */
	private double k;
	private MessagePanel messagePanel = null;

	public En_6_Koeffizient(SicherungDTO data) {
		super();
		Data = data;
		messagePanel = new MessagePanel();
		// k must be read before initialize(), because building the combo box calls
		// parseKToString(), which formats k to preselect an entry.
		k = Data.getK();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setHgap(10);
		flowLayout.setAlignment(FlowLayout.CENTER);
		flowLayout.setVgap(10);
		this.setLayout(flowLayout);
		this.setName(LanguageManager.getLabelText("Uebertragungskoeffizient"));
		this.setVisible(false);
		this.setBounds(new Rectangle(0,0,300,250));
		this.add(getJInputPanel(), null);
	}

	@Override
	public JPanel getInputPanel() {
		return this;
	}

	@Override
	public boolean verify() {
		return true;
	}


	@Override
	public ImageComponent getImageComponent() {
		if(jPicturePanel == null) {
			jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/Spannelement.jpg");
		}
		return jPicturePanel;
	}


	@Override
	public DocumentationComponent getDocumentationPanel() {
		if(jDocPanel == null) {
			jDocPanel = new DocumentationComponent();
			// The nested getDocumentationPanel() call returns the component just assigned, since
			// jDocPanel is already non-null here.
			getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNEnK"));
		}
		return jDocPanel;
	}


	/**
	 * This method initializes jInputPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJInputPanel() {
		if (jInputPanel == null) {
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.anchor = GridBagConstraints.CENTER;
			gridBagConstraints11.insets = new Insets(15,0,0,0);
			gridBagConstraints11.fill = GridBagConstraints.BOTH;
			gridBagConstraints11.gridy = 1;
			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			// The direct-input panel is the only child, placed in row 1 with a 15 pixel top inset.
			jInputPanel.add(getJDirectPanel(), gridBagConstraints11);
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
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new Insets(5,10,5,10);
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.gridx = 0;
			gridBagConstraints13.gridy = 2;
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.gridy = 0;
			gridBagConstraints12.weightx = 0.0;
			gridBagConstraints12.insets = new Insets(5,10,5,10);
			gridBagConstraints12.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.fill = GridBagConstraints.NONE;
			gridBagConstraints12.gridx = 1;
			jKoeffizientLabel = new JLabel();
			jKoeffizientLabel.setText(LanguageManager.getLabelText("Uebertragungskoeffizient") + " k");
			jDirectPanel = new JPanel();
			jDirectPanel.setLayout(new GridBagLayout());
			jDirectPanel.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("Direkteingabe"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			jDirectPanel.add(jKoeffizientLabel,gridBagConstraints2);
			jDirectPanel.add(getJKoeffizientComboBox(), gridBagConstraints12);
		}
		return jDirectPanel;
	}

	/**
	 * This method initializes jKoeffizientComboBox
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getJKoeffizientComboBox() {
		if (jKoeffizientComboBox == null) {
			// Only the exact code "de" selects comma-separated entries; every other language gets
			// dot-separated ones.
			if(ConfigManager.getConfig().getLanguage().equals("de")) {
				KOEFFIZIENTEN = KOEFFIZIENTEN_DE;
			} else {
				KOEFFIZIENTEN = KOEFFIZIENTEN_EN;
			}
			jKoeffizientComboBox = new JComboBox(KOEFFIZIENTEN);
			jKoeffizientComboBox.setEditable(false);
			jKoeffizientComboBox.setPreferredSize(new Dimension(100,25));
			// For example, k = 2.0 becomes "2.0", or "2,0" under "de", which matches an entry. A k
			// not in the list leaves the combo's default first item shown while k keeps the loaded
			// value until the user picks an item.
			jKoeffizientComboBox.setSelectedItem(parseKToString());
			// Swing fires item events for both deselection and selection, but parseK() always
			// reads the current selection, so k ends up with the newly chosen value.
			jKoeffizientComboBox.addItemListener(new ItemListener() { 
				public void itemStateChanged(ItemEvent e) {    
					k = parseK();
				}
			});
		}
		return jKoeffizientComboBox;
	}

	
	@Override
	public void save() {
		// Writes k even when the user changed nothing, in which case it is the value loaded in the
		// constructor.
		Data.setK(k);
	}

	@Override
	public MessagePanel getMessagePanel() {
		// The constructor already creates the panel, so this branch only runs if the field is
		// null.
		if(messagePanel==null) {
			messagePanel = new MessagePanel();
 		}
		return messagePanel;
	}

	private String parseKToString() {
		// Komma/Punkt parsing nach Ländereinstellung
		if(ConfigManager.getConfig().getLanguage().equals("de")) {
			// String.valueOf(double) gives text such as "1.7", and swapping the point for a comma
			// yields "1,7" to match KOEFFIZIENTEN_DE.
			return String.valueOf(new Double(k)).replace('.', ',');
		} else {
			return String.valueOf(new Double(k));
		}
	}
	
	private double parseK() {
		// Komma/Punkt parsing nach Ländereinstellung
		String kString = (String)jKoeffizientComboBox.getSelectedItem();
		if(ConfigManager.getConfig().getLanguage().equals("de")) {
			// Double.parseDouble only accepts a point, so "1,8" is turned into "1.8" first, giving
			// 1.8.
			kString = kString.replace(',', '.');
		}
		return Double.parseDouble(kString); 
	}
	
}  //  @jve:decl-index=0:visual-constraint="10,10"
