/*
 * Builds the step in which the user picks how the dynamic friction coefficient Mue is obtained,
 * and shows the current value. There are three choices: type it in directly, compute it with
 * GleitreibzahlEN from a material and a contact surface, or use the fixed anti-slip mat value. The
 * constructor loads Mue from the shared SicherungDTO and then builds the nested panels through
 * lazy getters. Each combo box listener updates Mue, refreshes the display label and calls save(),
 * which writes Mue, the surface choice index and the combination id back into the DTO. When the
 * configured language is "de", numbers are shown and parsed with a decimal comma.
 */
package de.milavik.dolores2.gui.content.verfahren.en;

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
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel of one calculation step; it returns itself as its input panel, so the step is shown by
 * displaying this component.
 */
public class En_5_Gleitreibung extends VerfahrensStep {

	private static final long serialVersionUID = 1L;

	private ImageComponent jPicturePanel = null;

	private DocumentationComponent jDocPanel = null;
	private JPanel jInputPanel = null;

	private JComboBox jOberflaecheComboBox = null;

	private JPanel jDirectPanel = null;
	private JLabel jGleitreibzahlLabel = null;
	private JComboBox jGleitreibzahlComboBox = null;

	private JPanel jSurfacePropertiesPanel = null;
	private JLabel jWerkstoffLabel = null;
	private JComboBox jWerkstoffComboBox = null;

	private JLabel jBeruehrungsflaecheLabel = null;
	private JComboBox jBeruehrungsflaecheComboBox = null;
	private JPanel jMaterialPanel = null;

	/**
	 * DTO shared with the rest of the calculation; every listener writes into it through save().
	 */
	private SicherungDTO Data = null;

	/**
	 * Current friction coefficient, shared by all listeners, the display label, save() and
	 * verify(); its range is checked only in verify() and only for direct entry.
	 */
	private double Mue;
	private JLabel jOberflaecheLabel = null;

	private MessagePanel messagePanel;
	private JLabel jAufLabel = null;
	private JPanel jPanelShowMue = null;

	private JLabel jLabelMueLabel = null;
	private JLabel jLabelMue = null;

	/**
	 * Creates this step for the given data
	 */
	public En_5_Gleitreibung(SicherungDTO data) {
		super();
		this.Data = data;
		this.messagePanel = new MessagePanel();
		
		// Mue must be loaded before initialize(), because building the display panel formats it
		// into jLabelMue.
		Mue = Data.getMueEn();
		
		// Building order matters: the surface combo is created before jDirectPanel,
		// jSurfacePropertiesPanel and jLabelMue exist. Its listener is registered only after its
		// initial selection is set, so no listener touches those fields during construction.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setHgap(10);
		flowLayout.setAlignment(FlowLayout.CENTER);
		flowLayout.setVgap(10);
		this.setLayout(flowLayout);
		this.setName(LanguageManager.getLabelText("Gleitreibung"));
		// Starts hidden; showing the step is left to the caller.
		this.setVisible(false);
		this.setBounds(new java.awt.Rectangle(0, 0, 300, 250));
		this.add(getJInputPanel(), null);

	}

	@Override
	public JPanel getInputPanel() {
		// This step is itself the input panel, so the whole layout built in initialize() is what
		// gets displayed.
		return this;
	}

	@Override
	public ImageComponent getImageComponent() {
		// Created on first request and reused afterwards.
		if (jPicturePanel == null) {
			jPicturePanel = new ImageComponent(
			"/de/milavik/dolores2/images/pictures/antirutschmatte.jpg");
		}
		return jPicturePanel;
	}

	@Override
	public DocumentationComponent getDocumentationPanel() {
		if (jDocPanel == null) {
			jDocPanel = new DocumentationComponent();		
			// The recursive getter call is safe because jDocPanel is already assigned at this
			// point, so the nested call returns immediately without re-entering this block.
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
		if (jInputPanel == null) {
			// Stacks the four sub-panels in one column: surface selection, then direct entry in
			// row 1, material properties in row 2 and the Mue display in row 3. The 15-pixel top
			// insets separate the rows.
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.fill = GridBagConstraints.BOTH;
			gridBagConstraints31.anchor = GridBagConstraints.CENTER;
			GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
			gridBagConstraints28.gridx = 0;
			gridBagConstraints28.gridy = 1;
			gridBagConstraints28.anchor = GridBagConstraints.CENTER;
			gridBagConstraints28.insets = new Insets(15, 0, 0, 0);
			gridBagConstraints28.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.anchor = GridBagConstraints.CENTER;
			gridBagConstraints3.insets = new Insets(15, 0, 0, 0);
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridbagc = new GridBagConstraints();
			gridbagc.gridx = 0;
			gridbagc.gridy = 3;
			gridbagc.anchor = GridBagConstraints.CENTER;
			gridbagc.insets = new Insets(15, 0, 0, 0);
			gridbagc.fill = GridBagConstraints.BOTH;
			jInputPanel = new JPanel();
			jInputPanel.setLayout(new GridBagLayout());
			// Calling the getters here, in this order, is what creates all components; later
			// listener code assumes these fields are no longer null.
			jInputPanel.add(getJMaterialPanel(), gridBagConstraints31);
			jInputPanel.add(getJDirectPanel(), gridBagConstraints28);
			jInputPanel.add(getJSurfacePropertiesPanel(), gridBagConstraints3);
			jInputPanel.add(getJPanelShowMue(),gridbagc);
		}
		return jInputPanel;
	}

	/**
	 * This method initializes jOberflaecheComboBox
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getJOberflaecheComboBox() {
		if (jOberflaecheComboBox == null) {
			// The option list comes from GleitreibzahlEN. The stored surface index from the DTO is
			// preselected before the listener is attached, so restoring the state does not trigger
			// a recalculation.
			jOberflaecheComboBox = new JComboBox(GleitreibzahlEN
					.getOberflaechen());
			jOberflaecheComboBox.setSelectedIndex(Data.getOberflaecheEn());
			jOberflaecheComboBox
			.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {

					// The branches compare the selected text with localized labels, so the options
					// returned by getOberflaechen must use the same LanguageManager texts or no
					// branch matches. Every branch, including an unmatched one, still ends in
					// save().
					if (jOberflaecheComboBox.getSelectedItem().equals(
							LanguageManager.getLabelText("Direkteingabe"))) {

						jDirectPanel.setVisible(true);
						jSurfacePropertiesPanel.setVisible(false);
						// On switching back to direct entry, the value already in the editable box
						// is taken over. In "de", "0,3" becomes "0.3" and parses to 0.3.
						String MueString = jGleitreibzahlComboBox.getSelectedItem().toString();						
						if(ConfigManager.getConfig().getLanguage().equals("de")) MueString = MueString.replace(",", ".");
						try {
							Mue = Double.parseDouble(MueString);
						} catch (NumberFormatException e1) {
							// On a parse error Mue keeps its previous value and only the box is
							// marked red; the label and the DTO then receive that old value.
							jGleitreibzahlComboBox.setBackground(Utilities.LIGHT_RED);
						}
						
						jLabelMue.setText(getMue());

					} else if (jOberflaecheComboBox.getSelectedItem().equals(
							LanguageManager
							.getLabelText("Oberflaecheneigenschaften"))) {
						jSurfacePropertiesPanel.setVisible(true);
						jDirectPanel.setVisible(false);

						// Material mode recomputes Mue from the currently selected material and
						// contact surface as text.
						Mue = GleitreibzahlEN.berechne(""
								+ jWerkstoffComboBox.getSelectedItem(), ""
								+ jBeruehrungsflaecheComboBox.getSelectedItem());
						jLabelMue.setText(getMue());
						jPanelShowMue.setVisible(true);

					} else if (jOberflaecheComboBox.getSelectedItem().equals(
							LanguageManager.getLabelText("AntiRutschmatte"))) {
						jSurfacePropertiesPanel.setVisible(false);
						jDirectPanel.setVisible(false);

						// Anti-slip mode hides both input panels and uses the fixed constant from
						// GleitreibzahlEN.
						Mue = GleitreibzahlEN.MueAntiRutschmatte;
						jLabelMue.setText(getMue());
						jPanelShowMue.setVisible(true);
					}
					save();
				}
			});
		}
		return jOberflaecheComboBox;
	}

	/**
	 * This method initializes jDirectPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJDirectPanel() {
		// Holds the label and the editable coefficient box used for direct entry.
		if (jDirectPanel == null) {
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints20.fill = GridBagConstraints.BOTH;
			gridBagConstraints20.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 2;
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.fill = GridBagConstraints.NONE;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.weightx = 0.0;
			gridBagConstraints6.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.gridx = 1;
			jGleitreibzahlLabel = new JLabel();
			jGleitreibzahlLabel.setText(LanguageManager
					.getLabelText("Gleitreibzahl") + " µ");
			jDirectPanel = new JPanel();
			jDirectPanel.setLayout(new GridBagLayout());
			jDirectPanel.setBorder(javax.swing.BorderFactory
					.createTitledBorder(null, LanguageManager
							.getLabelText("Direkteingabe"),
							javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
							javax.swing.border.TitledBorder.DEFAULT_POSITION,
							new java.awt.Font("Dialog", java.awt.Font.BOLD, 12),
							new java.awt.Color(51, 51, 51)));
			jDirectPanel.add(jGleitreibzahlLabel, gridBagConstraints20);
			jDirectPanel.add(getJGleitreibzahlComboBox(), gridBagConstraints6);
			
			// Initial visibility follows the stored surface index: index 0 means direct entry. The
			// surface listener toggles it afterwards.
			if(Data.getOberflaecheEn() == 0) jDirectPanel.setVisible(true);
			else jDirectPanel.setVisible(false);
		}
		return jDirectPanel;
	}

	/**
	 * This method initializes jGleitreibzahlComboBox
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getJGleitreibzahlComboBox() {
		if (jGleitreibzahlComboBox == null) {
			String[] list = null;
			// The value lists depend on the language so that their decimal separator matches what
			// getMue() displays and what the listeners parse.
			String listDE[] = GleitreibzahlEN.MUEVALUES_DE;
			String listEN[] = GleitreibzahlEN.MUEVALUES_EN;
			
			if(ConfigManager.getConfig().getLanguage().equals("de")) list = listDE;
			else list = listEN;
			
			jGleitreibzahlComboBox = new JComboBox(list);

			// Editable so that values outside the predefined list can be typed in.
			jGleitreibzahlComboBox.setEditable(true);
			
			// The stored Mue is converted to text in the display format. In "de", 0.45 becomes
			// "0,45", which is then selected even if it is not one of the list entries.
			String defaultMue = String.valueOf(Data.getMueEn());
			if(ConfigManager.getConfig().getLanguage().equals("de")) defaultMue = defaultMue.replace(".", ",");
			
			jGleitreibzahlComboBox.setSelectedItem(defaultMue);

			jGleitreibzahlComboBox
			.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					try {

						// An empty entry is replaced by "0", so clearing the box results in Mue =
						// 0 rather than a parse error.
						if (jGleitreibzahlComboBox.getSelectedItem().equals(
						"")) {
							jGleitreibzahlComboBox.setSelectedItem("0");
						}
						String MueString = jGleitreibzahlComboBox.getSelectedItem().toString();

						if(ConfigManager.getConfig().getLanguage().equals("de")) MueString = MueString.replace(",", ".");
						
						// Input that cannot be parsed throws NumberFormatException, which the
						// RuntimeException handler below catches, so Mue and the DTO are not
						// updated in that case.
						Mue = Double.parseDouble(MueString);

						jLabelMue.setText(getMue());


						save();
					} catch (RuntimeException e1) {
						// Marks the box as invalid by locking it and colouring it red; focusGained
						// below unlocks it and restores white when the user returns to it.
						jGleitreibzahlComboBox.setEditable(false);
						jGleitreibzahlComboBox
						.setBackground(Utilities.LIGHT_RED);
						new ExceptionDialog(e1);
					}
				}
			});
			jGleitreibzahlComboBox.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					// The same empty-to-"0" rule is applied when leaving the box, so it is never
					// left blank.
					if (jGleitreibzahlComboBox.getSelectedItem().equals("")) {
						jGleitreibzahlComboBox.setSelectedItem("0");
					}
				}

				public void focusGained(FocusEvent e) {
					jGleitreibzahlComboBox.setEditable(true);
					jGleitreibzahlComboBox.setBackground(Color.WHITE);
				}
			});
		}
		return jGleitreibzahlComboBox;
	}

	/**
	 * This method initializes jSurfacePropertiesPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJSurfacePropertiesPanel() {
		// Lays out material (row 0), the connecting label (row 1, column 1) and contact surface
		// (row 2) as label/box pairs; the boxes get horizontal weight so they stretch.
		if (jSurfacePropertiesPanel == null) {
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			gridBagConstraints27.gridx = 1;
			gridBagConstraints27.anchor = GridBagConstraints.WEST;
			gridBagConstraints27.fill = GridBagConstraints.BOTH;
			gridBagConstraints27.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints27.gridy = 1;
			jAufLabel = new JLabel();
			jAufLabel.setText(LanguageManager.getLabelText("auf"));
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.anchor = GridBagConstraints.WEST;
			gridBagConstraints18.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints18.gridx = 0;
			gridBagConstraints18.gridy = 0;
			gridBagConstraints18.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints17.gridy = 2;
			gridBagConstraints17.weightx = 1.0;
			gridBagConstraints17.anchor = GridBagConstraints.WEST;
			gridBagConstraints17.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints17.gridx = 1;
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.gridx = 0;
			gridBagConstraints15.anchor = GridBagConstraints.WEST;
			gridBagConstraints15.fill = GridBagConstraints.BOTH;
			gridBagConstraints15.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints15.gridy = 2;
			jBeruehrungsflaecheLabel = new JLabel();
			jBeruehrungsflaecheLabel.setText(LanguageManager
					.getLabelText("Beruehrungsflaeche"));
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.weightx = 1.0;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints5.gridx = 1;
			jWerkstoffLabel = new JLabel();
			jWerkstoffLabel.setText(LanguageManager.getLabelText("Werkstoff"));
			jSurfacePropertiesPanel = new JPanel();
			jSurfacePropertiesPanel.setLayout(new GridBagLayout());
			jSurfacePropertiesPanel.setBorder(javax.swing.BorderFactory
					.createTitledBorder(null, LanguageManager
							.getLabelText("Oberflaecheneigenschaften"),
							javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
							javax.swing.border.TitledBorder.DEFAULT_POSITION,
							new java.awt.Font("Dialog", java.awt.Font.BOLD, 12),
							new java.awt.Color(51, 51, 51)));
			jSurfacePropertiesPanel.add(jWerkstoffLabel, gridBagConstraints18);
			jSurfacePropertiesPanel.add(getJWerkstoffComboBox(),
					gridBagConstraints5);
			jSurfacePropertiesPanel.add(jBeruehrungsflaecheLabel,
					gridBagConstraints15);
			jSurfacePropertiesPanel.add(getJBeruehrungsflaecheComboBox(),
					gridBagConstraints17);
			
			// Visible only when the stored surface index is 2, the material-properties option;
			// save() relies on this visibility to decide whether to recompute Mue.
			if(Data.getOberflaecheEn() == 2) jSurfacePropertiesPanel.setVisible(true);
			else jSurfacePropertiesPanel.setVisible(false);
			
			jSurfacePropertiesPanel.add(jAufLabel, gridBagConstraints27);
		}
		return jSurfacePropertiesPanel;
	}

	/**
	 * This method initializes jWerkstoffComboBox
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getJWerkstoffComboBox() {
		if (jWerkstoffComboBox == null) {
			// The preselected material is derived from the stored combination id via
			// getKombination and translated with LanguageManager, so it matches the localized list
			// entries.
			jWerkstoffComboBox = new JComboBox(GleitreibzahlEN.getWerkstoffe());
			jWerkstoffComboBox.setSelectedItem(LanguageManager.getLabelText(GleitreibzahlEN.getKombination(Data.getKombinationEn()).getWerkstoff()));
			jWerkstoffComboBox
			.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {

					// Changing the material replaces the contact-surface list with the surfaces
					// allowed for that material, so Mue is always computed from a valid pair.
					jBeruehrungsflaecheComboBox.setModel(new DefaultComboBoxModel(
							GleitreibzahlEN
							.getBeruehrungsflaechen(""
									+ jWerkstoffComboBox
									.getSelectedItem())));

					Mue = GleitreibzahlEN.berechne(""
							+ jWerkstoffComboBox.getSelectedItem(), ""
							+ jBeruehrungsflaecheComboBox.getSelectedItem());
					jLabelMue.setText(getMue());
					save();
				}
			});
		}
		return jWerkstoffComboBox;
	}

	/**
	 * This method initializes jBeruehrungsflaecheComboBox
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getJBeruehrungsflaecheComboBox() {
		// Needs the material box to exist, because the initial list of surfaces depends on the
		// selected material; getJWerkstoffComboBox() creates it if necessary.
		if (jBeruehrungsflaecheComboBox == null) {
			jBeruehrungsflaecheComboBox = new JComboBox(GleitreibzahlEN
					.getBeruehrungsflaechen(""
							+ getJWerkstoffComboBox().getSelectedItem()));
			
			// Restores the stored contact surface from the same combination id used for the
			// material.
			jBeruehrungsflaecheComboBox
			.setSelectedItem(LanguageManager.getLabelText(GleitreibzahlEN.getKombination(Data.getKombinationEn()).getBeruehrungsflaeche()));
			jBeruehrungsflaecheComboBox
			.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {

					// Any change of contact surface recomputes Mue from the current
					// material/surface pair and saves it.
					Mue = GleitreibzahlEN.berechne(""
							+ jWerkstoffComboBox.getSelectedItem(), ""
							+ jBeruehrungsflaecheComboBox.getSelectedItem());
					jLabelMue.setText(getMue());

					save();
				}
			});
		}
		return jBeruehrungsflaecheComboBox;
	}

	/**
	 * This method initializes jMaterialPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJMaterialPanel() {
		if (jMaterialPanel == null) {
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			gridBagConstraints25.gridx = 0;
			gridBagConstraints25.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints25.anchor = GridBagConstraints.WEST;
			gridBagConstraints25.weightx = 0.0;
			gridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints25.gridy = 0;
			jOberflaecheLabel = new JLabel();
			jOberflaecheLabel.setText(LanguageManager.getLabelText("Oberflaeche"));
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.anchor = GridBagConstraints.WEST;
			gridBagConstraints16.insets = new Insets(5, 10, 5, 10);
			gridBagConstraints16.gridx = 1;
			gridBagConstraints16.gridy = 0;
			gridBagConstraints16.weightx = 0.0;
			gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			jMaterialPanel = new JPanel();
			jMaterialPanel.setLayout(new GridBagLayout());
			// Only the surface-choice combo and its label; creating the combo here is what
			// registers the listener that switches the lower panels.
			jMaterialPanel.add(getJOberflaecheComboBox(), gridBagConstraints16);
			jMaterialPanel.add(jOberflaecheLabel, gridBagConstraints25);
		}
		return jMaterialPanel;
	}

	@Override
	public boolean verify() {
		// Validation covers direct entry only, where Mue must lie in 0..1 (1.2 or -0.1 fail).
		// Computed and fixed values are not range-checked.
		boolean returnValue = true;

		// save() runs first so the check and the DTO use the latest value, including a value
		// recomputed from the material panel.
		save();
		messagePanel.clear();

		if(jDirectPanel.isVisible() && (Mue < 0 || Mue > 1)){
			// Same invalid marking as after a parse error; focusGained restores the box.
			jGleitreibzahlComboBox.setEditable(false);
			jGleitreibzahlComboBox.setBackground(Utilities.LIGHT_RED);
			messagePanel.addErrorMessage(LanguageManager.getText("NzEnGleitreibungMue"));	
			returnValue = false;
		}else {
			// Clears a red marking left by an earlier failed check or parse.
			jGleitreibzahlComboBox
			.setBackground(Color.WHITE);
		}
		return returnValue;
	}

	@Override
	public void save() {

		// Visibility of the material panel stands for the material-properties mode, so Mue is
		// recomputed from the boxes only when that mode is active.
		if(jSurfacePropertiesPanel.isVisible()){
			Mue = GleitreibzahlEN.berechne(""
					+ jWerkstoffComboBox.getSelectedItem(), ""
					+ jBeruehrungsflaecheComboBox.getSelectedItem());
		}
		jLabelMue.setText(getMue());

		Data.setMueEn(Mue);
		// Stores the index, not the text, so the selection can be restored by setSelectedIndex in
		// any language.
		Data.setOberflaecheEn(jOberflaecheComboBox.getSelectedIndex());
		
		// In material mode the pair is turned into a combination id; otherwise 0 is stored, and
		// the comboboxes are restored from that id the next time the step is built.
		if(jSurfacePropertiesPanel.isVisible()) Data.setKombinationEn(GleitreibzahlEN.getKombinationId("" + jWerkstoffComboBox.getSelectedItem(), 
				"" + jBeruehrungsflaecheComboBox.getSelectedItem()));
		else Data.setKombinationEn(0);

	}
	
	@Override
	public MessagePanel getMessagePanel() {
		// The constructor already creates the panel, so normally this returns that same instance
		// whose messages verify() fills.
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
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			gridBagConstraints30.gridx = 1;
			gridBagConstraints30.gridy = 0;
			// Initial text comes from Mue loaded in the constructor; listeners and save() update
			// it afterwards.
			jLabelMue = new JLabel();
			jLabelMue.setText(getMue());
			jLabelMue.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
			jLabelMueLabel = new JLabel();
			jLabelMueLabel.setText("µD = ");
			jLabelMueLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
			jPanelShowMue = new JPanel();
			jPanelShowMue.setLayout(new GridBagLayout());
			jPanelShowMue.setBorder(javax.swing.BorderFactory.createTitledBorder(null, LanguageManager.getLabelText("DynamischerReibbeiwert"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.BOLD, 12), new java.awt.Color(51, 51, 51)));
			// The green background sets the result box apart from the input panels.
			jPanelShowMue.setBackground(Utilities.LIGHT_GREEN);
			jPanelShowMue.add(jLabelMueLabel, new GridBagConstraints());
			jPanelShowMue.add(jLabelMue, gridBagConstraints30);
		}
		return jPanelShowMue;
	}
	private String getMue(){
		// Uses Java's default double formatting, then swaps the decimal point for a comma in "de":
		// 0.6 gives "0,6". This is the reverse of the replacement done by the input listeners
		// before parsing.
		String MueString = String.valueOf(Mue);
		if(ConfigManager.getConfig().getLanguage().equals("de")) MueString = MueString.replace('.', ',');
		return MueString;
	}
}
