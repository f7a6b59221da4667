/*
 * A Swing wizard step that decides the sliding friction coefficient Mue for the VDI method. The
 * value comes from one of three sources: a typed or picked value, three surface-property
 * selections passed to GleitreibzahlVDI.berechne, or the fixed GleitreibzahlVDI.MueAntiRutschmatte
 * constant. The Mue field is the working value, and the SicherungDTO passed to the constructor is
 * where it is saved. Each combo-box listener recomputes Mue, refreshes the result label and calls
 * save(), which writes Mue and the selected indices back to the DTO. verify() calls save() before
 * it checks that Mue lies in 0..1, so the check sees the current selection.
 */
package de.milavik.dolores2.gui.content.verfahren.vdi;

import de.milavik.dolores2.Berechnungsmethoden.En.GleitreibzahlEN;
import de.milavik.dolores2.Berechnungsmethoden.Vdi.GleitreibzahlVDI;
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
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Class - This form allows to determine the Mue for the Vdi-Method
 */
public class Vdi_5_Gleitreibung extends VerfahrensStep {

	private static final long serialVersionUID = 1L;

	private ImageComponent jPicturePanel = null; // ImagePanel
	
	private DocumentationComponent jDocPanel = null; // DocuPanel
	
	private JPanel jInputPanel = null; // InputPanel
	
	private JComboBox jOberflaecheComboBox = null; // Auswahl der Oberflaechenart
	
	private JPanel jDirectPanel = null;  // Gleitreibzahl (Eingabe-Panel)

	private JLabel jGleitreibzahlLabel = null; // "Gleitreibzahl"
	
	private JComboBox jGleitreibzahlComboBox = null; // Gleitreibzahl-Auswahl

	private JPanel jSurfacePropertiesPanel = null;  // Oberflaecheneigenschaften (Angabe der Eigenschaften)
	
	private JLabel jLadeflaecheLabel = null;  // "Ladeflaeche"
	private JComboBox jLadeflaecheComboBox = null; // Ladeflaeche
	
	private JLabel jLadungLabel = null;  // "Ladung"
	private JComboBox jLadungComboBox = null;  // Ladung
	
	private JLabel jKontaktLabel = null;  // "Kontakt"
	private JComboBox jKontaktComboBox = null; // Kontakt
	
	private JPanel jMaterialPanel = null; // Panel mit Label und JComboBox fuer die Oberflaechenart

	private SicherungDTO Data = null; // Data
	
	private double Mue; // Mue
	
	private JLabel jOberflaecheLabel = null; // "Oberflaeche"
	
	private MessagePanel messagePanel = null;
	
	private JPanel jPanelShowMue = null;

	private JLabel jLabelMueLabel = null;

	private JLabel jLabelMue = null;
	
	// KONSTRUKTOR ********************************************************

	/**
	 * This is the default constructor
	 */
	public Vdi_5_Gleitreibung(SicherungDTO data) {
		// Mue must be read from Data before initialize(), because building the result panel puts
		// getMue() into its label. Data must not be null, since it is dereferenced right away.
		super();
		Data = data; // Initializing the given Data
		messagePanel = new MessagePanel();
		
		Mue = Data.getMueVdi(); // Mue aus Data

		// initialize() builds every panel eagerly through the lazy getters, so all component
		// fields are set before any listener can fire.
		initialize(); // Initializing
	}
	
	/**
	 * This method initializes this
	 */
	private void initialize() {
		FlowLayout flowLayout1 = new FlowLayout();
		flowLayout1.setHgap(10);
		flowLayout1.setAlignment(FlowLayout.CENTER);
		flowLayout1.setVgap(10);
		this.setLayout(flowLayout1);
		this.setName(LanguageManager.getLabelText("Gleitreibung")); // "Gleitreibung"
		// The step starts hidden; the surrounding wizard decides when to show it.
		this.setVisible(false); // Set invisible bevor added
		this.setBounds(new java.awt.Rectangle(0,0,300,250)); // Set Bounds
		// getJInputPanel() creates every sub-panel and combo box, and all later methods depend on
		// those fields.
		this.add(getJInputPanel(), null); // Adding InputPanel
	}

	// METHODEN ***********************************************************
	/**
	 * This method returns this VerfahrensStep as InputPanel
	 * 
	 * @return VerfahrensStep
	 */
	@Override
	public JPanel getInputPanel() {
		// The step itself is the input panel, so the wizard adds this component directly.
		return this;
	}
	
	/**
	 * Automatische Ueberpruefung der Eingaben.<br>
	 * Die Fehler werden in die messagePanel-Variable geschrieben.
	 * 
	 * @return true - falls ohne Fehler, false
	 */
	@Override
	public boolean verify() {
		boolean r = true;
		// save() runs first so that Mue is recomputed from the surface-property combos when that
		// panel is visible. Without it, verify would check a stale value.
		save();
		messagePanel.clear();  // Fehlermeldungen loeschen
		// The range is inclusive, so 0 and 1 pass. The value -1, which ifMueUndefined treats as an
		// undefined property combination, fails here too.
		if (Mue < 0 || Mue > 1) {
			// Fehlerhafte Eingabe in der Gleitreibzahl
			jGleitreibzahlComboBox.setEditable(false);
			jGleitreibzahlComboBox.setBackground(Utilities.LIGHT_RED);
			messagePanel.addErrorMessage(LanguageManager.getText("NzVdiGleitreibungMue"));
			r = false;
		} else {
			jGleitreibzahlComboBox.setBackground(Color.WHITE);
		}
		return r;
	}

	/**
	 * This method returns the Picture
	 * 
	 * @return ImageComponent
	 */
	@Override
	public ImageComponent getImageComponent() {
		// The image is created once on first request and reused after that.
		if (jPicturePanel == null) {
			jPicturePanel = new ImageComponent("/de/milavik/dolores2/images/pictures/antirutschmatte.jpg");
		}
		return jPicturePanel;
	}

	/**
	 * This method initializes jDocPanel
	 * 
	 * @return DocumentationComponent
	 */
	@Override
	public DocumentationComponent getDocumentationPanel() {
		if (jDocPanel == null) {
			jDocPanel = new DocumentationComponent();
			// This inner call is not recursive in practice: jDocPanel is already assigned, so the
			// call just returns it and the text is set once.
			getDocumentationPanel().setText(LanguageManager.getDocumentationText("DCNGleitreibung"));
		}
		return jDocPanel;
	}

	
	// This method initializes jInputPanel	
	private JPanel getJInputPanel() {
		if (jInputPanel == null) {
			// This constraint has default grid coordinates and receives the material selector,
			// which is added first and therefore occupies the top cell. The other three panels are
			// pinned to rows 1, 2 and 3 of column 0.
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.CENTER;
			gridBagConstraints2.insets = new Insets(15, 0, 0, 0);
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.gridy = 2;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.CENTER;
			gridBagConstraints1.insets = new Insets(15, 0, 0, 0);
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.gridy = 1;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.anchor = GridBagConstraints.CENTER;
			gridBagConstraints3.insets = new Insets(15, 0, 0, 0);
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			// getJMaterialPanel must run before the other getters here, because it creates
			// jOberflaecheComboBox. The other panels' setVisible calls read Data, not that combo
			// box, so they do not depend on its listener.
			jInputPanel.add(getJMaterialPanel(), gridBagConstraints);  // InputPanel
			jInputPanel.add(getJDirectPanel(), gridBagConstraints1);   // Direkteingabe
			jInputPanel.add(getJSurfacePropertiesPanel(), gridBagConstraints2);  // Oberflaecheneigenschaften
			jInputPanel.add(getJPanelShowMue(), gridBagConstraints3);  // Anzeige des dynamischen Reibbeiwerts
		}
		return jInputPanel;
	}
	
	/*
	 *  JCOMPONENTS *******************************************************
	 */
	
	/**
	 * This methods initializes jOberflaecheComboBox <br><br>
	 * Es werden folgende Eintraege hinzugefuegt: <br>
	 * <br>- Direkteingabe
	 * <br>- Oberflaecheneigenschaften
	 * <br>- Antirutschmatte
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getJOberflaecheComboBox() {
		if (jOberflaecheComboBox == null) {
			// The initial index comes from Data and is set before the listener is added, so
			// restoring the saved choice does not trigger a recompute or save.
			jOberflaecheComboBox = new JComboBox(GleitreibzahlVDI.getOberflaechen()); 
			jOberflaecheComboBox.setSelectedIndex(Data.getOberflaecheVdi());
			jOberflaecheComboBox.addItemListener(new java.awt.event.ItemListener() {
				// The branch is chosen by comparing the current selection with localized label
				// texts. If no label matches, only save() runs. The listener also reads
				// jDirectPanel, jSurfacePropertiesPanel, jLabelMue and jPanelShowMue, which exist
				// by the time a user can change the selection.
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					
					// Switch nach ItemState
					if (jOberflaecheComboBox.getSelectedItem().equals(LanguageManager.getLabelText("Direkteingabe"))) {
						jDirectPanel.setVisible(true);  // Panel Direkteingabe anzeigen
						jSurfacePropertiesPanel.setVisible(false); // Panel Oberflaecheneigenschaften ausblenden
						// Switching back to direct entry re-parses whatever the direct combo box
						// currently shows. This restores the typed value, which another mode may
						// have overwritten.
						String MueString = jGleitreibzahlComboBox.getSelectedItem().toString();
						//replace ',' by '.' when language is german
						if(ConfigManager.getConfig().getLanguage().equals("de")) {
							// German input uses a decimal comma, so "0,4" becomes "0.4" and parses
							// to 0.4.
							MueString = MueString.replace(",", ".");
						}
						try {
							Mue = Double.parseDouble(MueString);
						} catch (NumberFormatException e1) {
							jGleitreibzahlComboBox.setBackground(Utilities.LIGHT_RED);
						}
						jLabelMue.setText(getMue());
						ifMueUndefined();
					} else if (jOberflaecheComboBox.getSelectedItem().equals(LanguageManager.getLabelText("Oberflaecheneigenschaften"))) {
						jSurfacePropertiesPanel.setVisible(true); // Panel Oberflaecheneigenschaften anzeigen
						jDirectPanel.setVisible(false); // Panel Direkteingabe ausblenden
						// Property mode recomputes from the three current selections even if none
						// of them changed, so the result matches the visible panel at once.
						Mue = GleitreibzahlVDI.berechne(String.valueOf(jLadeflaecheComboBox.getSelectedItem()), String.valueOf(jLadungComboBox.getSelectedItem()), 
								String.valueOf(jKontaktComboBox.getSelectedItem()));
						jLabelMue.setText(getMue());
						jPanelShowMue.setVisible(true);
					} else if (jOberflaecheComboBox.getSelectedItem().equals(LanguageManager.getLabelText("AntiRutschmatte"))) {  // Antirutschmatte
						jSurfacePropertiesPanel.setVisible(false); // Panel Oberflaecheneigenschaften ausblenden
						jDirectPanel.setVisible(false); // Panel Direkteingabe ausblenden
						// The anti-slip mat mode ignores both input panels and uses the fixed
						// constant.
						Mue = GleitreibzahlVDI.MueAntiRutschmatte; // Mue = Antirutschmatte
						jLabelMue.setText(getMue());
						ifMueUndefined();
						jPanelShowMue.setVisible(true);
					}
					
					// save() persists the new mode index and, depending on which panel is now
					// visible, either the property indices or the defaults.
					save(); // speichern
				}
			});
		}
		return jOberflaecheComboBox;
	}
	
	/**
	 * This method initializes jDirectPanel <br><br>
	 * Es werden folgende Eintraege hinzugefuegt: <br>
	 * <br>- jGleitreibzahlComboBox in jDirectPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJDirectPanel() {
		if (jDirectPanel == null) {
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints4.fill = GridBagConstraints.BOTH;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 2;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.fill = GridBagConstraints.NONE;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.weightx = 0.0;
			gridBagConstraints5.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.gridx = 1;
			jGleitreibzahlLabel = new JLabel();
			// The label text ends in the micro sign, rendered as the Greek mu.
			jGleitreibzahlLabel.setText(LanguageManager.getLabelText("Gleitreibzahl")+" \u00B5"); // Gleitreibzahl
			jDirectPanel = new JPanel();
			jDirectPanel.setLayout(new GridBagLayout());
			jDirectPanel.setBorder(BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("Direkteingabe"), 
					javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, 
					new java.awt.Font("Dialog", java.awt.Font.BOLD, 12), new java.awt.Color(51, 51, 51)));
			jDirectPanel.add(jGleitreibzahlLabel, gridBagConstraints4);
			jDirectPanel.add(getJGleitreibzahlComboBox(), gridBagConstraints5);
			// The direct-entry panel is shown only when the saved mode index is 0. The property
			// panel uses index 2.
			jDirectPanel.setVisible(Data.getOberflaecheVdi() == 0);
		}
		return jDirectPanel;
	}

	/**
	 * This method initializes jGleitreibzahlComboBox <br><br>
	 * Es werden folgende Eintraege angezeigt: <br>
	 * <br>- Die durch GleitreibzahlEN definierten Werte
	 * 
	 * @return JComboBox
	 */
	private JComboBox getJGleitreibzahlComboBox() {
		if (jGleitreibzahlComboBox == null) {
			// Which list is shown depends on the configured language. Only "de" gets the German
			// value strings, and every other language uses the English ones.
			String[] list = (String[])null;
			final String[] listDE = GleitreibzahlEN.MUEVALUES_DE; // Werte aus GleitreibzahlEN
			final String[] listEN = GleitreibzahlEN.MUEVALUES_EN; // Werte aus GleitreibzahlEN
			if (ConfigManager.getConfig().getLanguage().equals("de")) {
				list = listDE;
			} else {
				list = listEN;
			}
			jGleitreibzahlComboBox = new JComboBox(list);
			// The box is editable, so the user may type values that are not in the list.
			jGleitreibzahlComboBox.setEditable(true); // frei editierbar
			
			// The saved Mue is shown in the local format, for example 0.5 becomes "0,5" when the
			// language is "de". setSelectedItem accepts it even if it is not a list entry, because
			// the box is editable.
			String defaultMue = String.valueOf(Data.getMueVdi());  // Pruefen, aus Defaultwert
			if (ConfigManager.getConfig().getLanguage().equals("de")) {
				defaultMue = defaultMue.replace(".", ",");
			}
			jGleitreibzahlComboBox.setSelectedItem(defaultMue); // Add defaultValue to ComboBox

			// The listener is added after the default selection, so loading the saved value does
			// not trigger a save.
			jGleitreibzahlComboBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					try { // try um nur gueltige Eingaben (hier von Doubles) zu akzeptieren
						// An empty entry is replaced by "0". Changing the selection fires this
						// listener again for "0", and then the outer call goes on to parse the new
						// selection as well.
						if (jGleitreibzahlComboBox.getSelectedItem().equals("")) {  // Wenn leer, dann '0'
							jGleitreibzahlComboBox.setSelectedItem("0");
						}
						
						String MueString = jGleitreibzahlComboBox.getSelectedItem().toString();
						if(ConfigManager.getConfig().getLanguage().equals("de")) {
							MueString = MueString.replace(",", ".");
						}
						// Double.parseDouble accepts any double here, including values outside
						// 0..1. The range is enforced only later, in verify().
						Mue = Double.parseDouble(MueString);
						jLabelMue.setText(getMue());
						save();
					} catch (RuntimeException ex) {
						jGleitreibzahlComboBox.setEditable(false);
						jGleitreibzahlComboBox.setBackground(Utilities.LIGHT_RED);
						new ExceptionDialog(ex);
					}  		
				}
			});
			
			jGleitreibzahlComboBox.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusLost(java.awt.event.FocusEvent e) {  // wenn der Focus verlassen wird
					// Leaving the field empty is turned into "0" on focus loss. That selection
					// change goes through the item listener, so Mue becomes 0 and is saved.
					if (jGleitreibzahlComboBox.getSelectedItem().equals("")) {  // und die JComboBox leer ist
						jGleitreibzahlComboBox.setSelectedItem("0");  // wird '0' hinzugefuegt
					}
				}
				@Override
				public void focusGained(java.awt.event.FocusEvent e) {  // wenn der Focus erlangt wird
					   // This undoes the locked red state set by the item listener or by verify(),
					   // so the user can correct the entry.
					   jGleitreibzahlComboBox.setEditable(true);
					   jGleitreibzahlComboBox.setBackground(Color.WHITE);			
				}
			});
		}
		return jGleitreibzahlComboBox;
	}

	/**
	 * This method initializes jSurfacePropertiesPanel <br><br>
	 * Es werden folgende Eintraege hinzugefuegt: <br>
	 * <br>- Ladeflaeche
	 * <br>- Ladung
	 * <br>- Kontakt
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJSurfacePropertiesPanel() {
		if (jSurfacePropertiesPanel == null) {
			// This builds a two-column grid with labels in column 0 and combo boxes in column 1.
			// The rows are loading surface (0), load (1) and contact (2).
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.gridy = 0;
			gridBagConstraints10.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.gridy = 2;
			gridBagConstraints9.weightx = 1.0;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints9.gridx = 1;
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.fill = GridBagConstraints.BOTH;
			gridBagConstraints8.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints8.gridy = 2;
			jKontaktLabel = new JLabel();
			jKontaktLabel.setText(LanguageManager.getLabelText("Kontakt")); // Kontakt
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.weightx = 1.0;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints7.gridx = 1;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints3.gridy = 1;
			jLadungLabel = new JLabel();
			jLadungLabel.setText(LanguageManager.getLabelText("Ladung")); // Ladung
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints2.gridx = 1;
			jLadeflaecheLabel = new JLabel();
			jLadeflaecheLabel.setText(LanguageManager.getLabelText("Ladeflaeche")); // Ladeflaeche
			jSurfacePropertiesPanel = new JPanel();
			jSurfacePropertiesPanel.setLayout(new GridBagLayout());
			jSurfacePropertiesPanel.setBorder(BorderFactory.createTitledBorder(
					null, LanguageManager.getLabelText("Oberflaecheneigenschaften"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, 
					javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.BOLD, 12), 
					new java.awt.Color(51, 51, 51)));
			jSurfacePropertiesPanel.add(jLadeflaecheLabel, gridBagConstraints10);
			jSurfacePropertiesPanel.add(getJLadeflaecheComboBox(), gridBagConstraints2);
			jSurfacePropertiesPanel.add(jLadungLabel, gridBagConstraints3);
			jSurfacePropertiesPanel.add(getJLadungComboBox(), gridBagConstraints7);
			jSurfacePropertiesPanel.add(jKontaktLabel, gridBagConstraints8);
			jSurfacePropertiesPanel.add(getJKontaktComboBox(), gridBagConstraints9);
			// The property panel is visible only when the saved mode index is 2. save() relies on
			// this visibility to decide whether the property indices are real or should be reset
			// to defaults.
			jSurfacePropertiesPanel.setVisible(Data.getOberflaecheVdi() == 2);
		}
		return jSurfacePropertiesPanel;
	}

	/**
	 * This method initializes jLadeflaecheComboBox	
	 * 	
	 * @return javax.swing.JComboBox	
	 */    
	private JComboBox getJLadeflaecheComboBox() {
		if (jLadeflaecheComboBox == null) {
			// Each property combo restores its saved index before its listener is attached, so
			// building the panel does not compute or save anything.
			jLadeflaecheComboBox = new JComboBox(GleitreibzahlVDI.getLadeflaechen());
			jLadeflaecheComboBox.setSelectedIndex(Data.getLadeflaecheVdi());
			jLadeflaecheComboBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// All three property combos are read together. This needs the other two to
					// exist already, which holds because getJSurfacePropertiesPanel builds all
					// three before any user event.
					Mue = GleitreibzahlVDI.berechne(String.valueOf(jLadeflaecheComboBox.getSelectedItem()), String.valueOf(jLadungComboBox.getSelectedItem()), String.valueOf(jKontaktComboBox.getSelectedItem()));
					jLabelMue.setText(getMue());
					// If the combination is undefined, the result panel turns red and an error
					// dialog is shown. Otherwise the panel turns green again.
					ifMueUndefined();
					// save() calls berechne again, because the panel is visible, and stores all
					// three indices.
					save(); // speichern
				}
			});
		}
		return jLadeflaecheComboBox;
	}

	/**
	 * This method initializes jLadungComboBox	
	 * 	
	 * @return javax.swing.JComboBox	
	 */    
	private JComboBox getJLadungComboBox() {
		if (jLadungComboBox == null) {
			jLadungComboBox = new JComboBox(GleitreibzahlVDI.getLadungsoberflaechen());
			jLadungComboBox.setSelectedIndex(Data.getLadungVdi());
			jLadungComboBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// This follows the same recompute, display, check and save sequence as the
					// loading-surface listener, triggered by the load surface.
					Mue = GleitreibzahlVDI.berechne(String.valueOf(jLadeflaecheComboBox.getSelectedItem()), 
							String.valueOf(jLadungComboBox.getSelectedItem()), String.valueOf(jKontaktComboBox.getSelectedItem()));
					jLabelMue.setText(getMue());
					ifMueUndefined();
					save(); // speichern
				}
			});
		}
		return jLadungComboBox;
	}

	/**
	 * This method initializes jKontaktComboBox	
	 * 	
	 * @return javax.swing.JComboBox	
	 */    
	private JComboBox getJKontaktComboBox() {
		if (jKontaktComboBox == null) {
			jKontaktComboBox = new JComboBox(GleitreibzahlVDI.getKontaktarten());
			jKontaktComboBox.setSelectedIndex(Data.getKontaktVdi());
			jKontaktComboBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// This follows the same recompute, display, check and save sequence, triggered
					// by the contact type.
					Mue = GleitreibzahlVDI.berechne(String.valueOf(jLadeflaecheComboBox.getSelectedItem()), String.valueOf(jLadungComboBox.getSelectedItem()), 
							String.valueOf(jKontaktComboBox.getSelectedItem()));
					jLabelMue.setText(getMue());
					ifMueUndefined();
					save(); // speichern
				}
			});
		}
		return jKontaktComboBox;
	}

	/**
	 * This method initializes jMaterialPanel <br><br>
	 * Es werden folgende Elemente hinzugefuegt: <br>
	 * <br>- jOberflaecheComboBox
	 * <br>- jOberflaecheLabel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJMaterialPanel() {
		if (jMaterialPanel == null) {
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.gridx = 0;
			gridBagConstraints16.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints16.anchor = GridBagConstraints.WEST;
			gridBagConstraints16.weightx = 0.0;
			gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints16.gridy = 0;
			jOberflaecheLabel = new JLabel();
			jOberflaecheLabel.setText(LanguageManager.getLabelText("Oberflaeche")); // "Oberflaeche"
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.anchor = GridBagConstraints.WEST;
			gridBagConstraints15.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints15.gridx = 1;
			gridBagConstraints15.gridy = 0;
			gridBagConstraints15.weightx = 0.0;
			gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			jMaterialPanel = new JPanel();
			jMaterialPanel.setLayout(new GridBagLayout());
			// The combo box is added before its label but placed in column 1, while the label sits
			// in column 0. Only the constraints fix the visual order.
			jMaterialPanel.add(getJOberflaecheComboBox(), gridBagConstraints15);
			jMaterialPanel.add(jOberflaecheLabel, gridBagConstraints16);
		}
		return jMaterialPanel;
	}
	
	/**
	 * This method sets Mue and <br>
	 * the selected Properties to the Data-Bean.
	 */
	@Override
	public void save() {
		// In property mode Mue is always recomputed from the visible combos, so a stale value left
		// by another mode is never saved.
		if(jSurfacePropertiesPanel.isVisible()) {
			Mue = GleitreibzahlVDI.berechne(String.valueOf(jLadeflaecheComboBox.getSelectedItem()), String.valueOf(jLadungComboBox.getSelectedItem()), String.valueOf(jKontaktComboBox.getSelectedItem()));
		}
		Data.setMueVdi(Mue);
		// The mode is saved by index. The constructor and the panel getters restore it with
		// setSelectedIndex and compare it with 0 and 2.
		Data.setOberflaecheVdi(jOberflaecheComboBox.getSelectedIndex());
		if(jSurfacePropertiesPanel.isVisible()) {
			Data.setLadeflaecheVdi(jLadeflaecheComboBox.getSelectedIndex());
			Data.setLadungVdi(jLadungComboBox.getSelectedIndex());
			Data.setKontaktVdi(jKontaktComboBox.getSelectedIndex());
		} else {
			// When the property panel is hidden, its selections are not kept and fixed default
			// indices (1, 0, 0) are stored instead. A later return to property mode therefore
			// starts from these defaults.
			Data.setLadeflaecheVdi(1);
			Data.setLadungVdi(0);
			Data.setKontaktVdi(0);
		}
	}
	
	/**
	 * This method returns the Error-Messages
	 */
	@Override
	public MessagePanel getMessagePanel() {
		// The constructor already creates the panel, so this lazy branch only matters if the field
		// was cleared.
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * This method initializes jPanelShowMue	
	 * 	
	 * @return javax.swing.JPanel	
	 */    
	private JPanel getJPanelShowMue() {
		if (jPanelShowMue == null) {
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.gridx = 0;
			gridBagConstraints21.gridy = 0;
			jLabelMueLabel = new JLabel();
			// This label is fixed text, and only jLabelMue changes when Mue is recomputed.
			jLabelMueLabel.setText("\u00b5D = ");
			jLabelMueLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
			gridBagConstraints11.gridx = 1;
			gridBagConstraints11.gridy = 0;
			jLabelMue = new JLabel();
			// This shows the Mue loaded from Data at construction time, which is why the
			// constructor sets Mue before initialize().
			jLabelMue.setText(getMue());
			jLabelMue.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
			jPanelShowMue = new JPanel();
			jPanelShowMue.setLayout(new GridBagLayout());
			jPanelShowMue.setBorder(BorderFactory.createTitledBorder(null, 
					LanguageManager.getLabelText("DynamischerReibbeiwert"), 
					javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, 
					new java.awt.Font("Dialog", java.awt.Font.BOLD, 12), new java.awt.Color(51, 51, 51)));
			// The panel starts green whatever the loaded value is. Only ifMueUndefined switches it
			// to red.
			jPanelShowMue.setBackground(Utilities.LIGHT_GREEN);
			jPanelShowMue.add(jLabelMueLabel, gridBagConstraints21);
			jPanelShowMue.add(jLabelMue, gridBagConstraints11);
		}
		return jPanelShowMue;
	}
	
	/**
	 * Liefert die Gleitreibzahl als Text.
	 * 
	 * Das Trennzeichen wird ersetzt wenn die deutsche Spracheinstellung
	 * gewaehlt ist. 
	 */
	private String getMue() {
		// String.valueOf(double) always uses a dot, so 0.3 gives "0.3". Under "de" this becomes
		// "0,3", which matches the format of the direct-entry list and parser.
		String MueString = String.valueOf(Mue);
		if(ConfigManager.getConfig().getLanguage().equals("de")) {
			MueString = MueString.replace('.', ',');
		}
		return MueString;
	}
	
	/**
	 * Wenn eine ungueltige Kombination der Eigenschaften gewaehlt wurde, 
	 * den Hintergrund des Ergebnis-Panels rot einstellen 
	 * und eine Fehlermeldung anzeigen. 
	 */
	private void ifMueUndefined() {
		// -1 is treated as the marker of an undefined property combination. It is compared
		// exactly, so any other value, even one outside 0..1, keeps the panel green.
		if(Mue == -1) {
			jPanelShowMue.setBackground(Utilities.LIGHT_RED);
			// The label is refreshed again so the red panel shows the -1 value itself.
			jLabelMue.setText(getMue());
			// The dialog is modal with a null parent, so it blocks the listener that called it
			// until the user closes it.
			JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("UndefinierteKombination"), "Dolores 2 "+LanguageManager.getLabelText("Fehler"), JOptionPane.ERROR_MESSAGE);
		}else{
			jPanelShowMue.setBackground(Utilities.LIGHT_GREEN);
		}
	}
}
