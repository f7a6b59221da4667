/*
 * Builds the main menu bar for a Dolores2Frame and wires its items to their actions: opening
 * calculation procedures, loading and saving, showing reference PDFs, loading example files,
 * switching look and feel or language, and arranging internal frames. Each menu and item is built
 * lazily by its own getter, which creates it on the first call, stores it in a field and returns
 * that same instance on later calls, so the constructor builds the whole tree once. Actions reach
 * the rest of the program through static helpers (the task manager on Dolores2Frame,
 * ConfigManager, Utilities, VerfahrenManager, Dolores2System) and through the frame passed in. The
 * language and look-and-feel check items act as hand-made radio groups: the active choice is
 * selected and disabled, and choosing another enables the rest again. The two save items start
 * disabled and change state only through setSaveItemsEnabled.
 */
package de.milavik.dolores2.gui.menu;

import de.milavik.dolores2.Dolores2Start;
import de.milavik.dolores2.beans.Dolores2System;
import de.milavik.dolores2.config.ConfigManager;
import de.milavik.dolores2.gui.Dolores2Frame;
import de.milavik.dolores2.gui.catalog.Catalog;
import de.milavik.dolores2.gui.content.Dolores2VerfahrenInternalFrame;
import de.milavik.dolores2.gui.content.verfahren.VerfahrenManager;
import de.milavik.dolores2.gui.util.AboutScreen;
import de.milavik.dolores2.gui.util.ChangeLogFrame;
import de.milavik.dolores2.gui.util.ExceptionDialog;
import de.milavik.dolores2.gui.util.PreferencesDialog;
import de.milavik.dolores2.gui.util.RegistrationFrame;
import de.milavik.dolores2.lang.LanguageManager;
import de.milavik.dolores2.util.Utilities;
import de.muntjak.tinylookandfeel.TinyLookAndFeel;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.OceanTheme;

/**
 * Hauptmenueleiste fuer den Programm-Hauptrahmen.
 *
 */
public class Dolores2Menu extends JMenuBar {

	/**
	 * Fixed serial version for this JMenuBar subclass, which is serializable through its Swing
	 * superclass.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Top-level File menu. Every menu and item field in this class starts null, and its getter
	 * treats null as the only sign that it has not been built yet.
	 */
	private JMenu jMenuDatei = null;
	
	/**
	 * Top-level View menu holding the look-and-feel chooser and the window arrangement commands.
	 */
	private JMenu jMenuAnsicht = null;
	
	/**
	 * Exit item. Its handler ends the whole JVM rather than closing only this frame.
	 */
	private JMenuItem jMenuItemDateiEnde = null;
	
	/**
	 * Submenu holding the two look-and-feel check items; building it is also what applies the
	 * stored scheme at start-up.
	 */
	private JMenu jLookAndFeelMenu = null;

	/**
	 * Frame that owns this bar, assigned once in the constructor. The look-and-feel handlers use
	 * it as the root to refresh; example loading, file loading and registration call into it.
	 */
	private Dolores2Frame MainFrame = null;
    
	/**
	 * Metal Ocean check item. Config value 0 maps to it; while its scheme is active it stays
	 * selected and disabled.
	 */
	private JCheckBoxMenuItem jOceanCheckBoxMenuItem = null;
	
	/**
	 * Check item for the TinyLookAndFeel scheme. Config value 1 maps to it, and it follows the
	 * same selected-and-disabled rule as the Ocean item.
	 */
	private JCheckBoxMenuItem jXPCheckBoxMenuItem = null;

	/**
	 * Top-level Extras menu: language, reference material and preferences.
	 */
	private JMenu jMenuExtras = null;

	/**
	 * Language submenu under Extras that holds the seven language check items.
	 */
	private JMenu jMenuExtrasSprache = null;
	
	/**
	 * New submenu under File; its only child is the procedure selection menu.
	 */
	private JMenu jMenuDateiNeu = null;

	/**
	 * First of seven language check items. The item whose code matches the stored language is
	 * selected and disabled; the others stay enabled so a click on one switches language.
	 */
	private JCheckBoxMenuItem jMenuItemSpracheDeutsch = null;

	private JCheckBoxMenuItem jMenuItemSpracheEnglisch = null;

	private JCheckBoxMenuItem jMenuItemSpracheSpanisch = null;

	private JCheckBoxMenuItem jMenuItemSpracheRussisch = null;
	
	private JCheckBoxMenuItem jMenuItemSpracheLettisch = null;
	
	private JCheckBoxMenuItem jMenuItemSprachePolnisch = null;

	private JCheckBoxMenuItem jMenuItemSpracheChinesisch = null;
	
	/**
	 * Examples submenu under Extras, split into an EN list and a VDI list of example files.
	 */
	private JMenu jMenuExtrasBeispiele = null;

	/**
	 * Libraries submenu under Extras. Every leaf under it opens a PDF through Utilities.openPDF.
	 */
	private JMenu jMenuExtrasBibliotheken = null;

	/**
	 * Catalog item; each click adds a newly created Catalog to the task manager.
	 */
	private JMenuItem jMenuItemKatalog = null;

	/**
	 * Submenu of seven Niederzurren diagram PDFs.
	 */
	private JMenu jMenuNiederzurrenDiagramme = null;

	/**
	 * Submenu for the diagonal diagrams, split into the Beta6 and Beta26 groups.
	 */
	private JMenu jMenuDiagonalzurrenDiagramme = null;

	/**
	 * Two diagram items placed directly in the library menu rather than in a submenu.
	 */
	private JMenuItem jMenuItemSchraegLaengs = null;

	private JMenuItem jMenuItemSchraegQuer = null;

	/**
	 * Submenu of the two friction-coefficient tables.
	 */
	private JMenu jMenuGleitreibTabellen = null;

	/**
	 * Table PDFs for lashing equipment, one for Nieder and one for Diagonal.
	 */
	private JMenuItem jMenuItemZurrmittelNieder = null;

	private JMenuItem jMenuItemZurrmittelDiagonal = null;

	/**
	 * Seven diagram items, numbered 01 to 07, in the Niederzurren submenu.
	 */
	private JMenuItem jMenuItemNieder01 = null;

	private JMenuItem jMenuItemNieder02 = null;

	private JMenuItem jMenuItemNieder03 = null;

	private JMenuItem jMenuItemNieder04 = null;

	private JMenuItem jMenuItemNieder05 = null;

	private JMenuItem jMenuItemNieder06 = null;

	private JMenuItem jMenuItemNieder07 = null;

	/**
	 * The two beta group submenus inside the diagonal diagram menu.
	 */
	private JMenu jMenuDiagonalBeta6 = null;

	private JMenu jMenuDiagonalBeta26 = null;

	/**
	 * The seven items of the Beta6 group; the 2601 to 2607 fields below are the matching Beta26
	 * items.
	 */
	private JMenuItem jMenuItemDiagonalBeta601 = null;

	private JMenuItem jMenuItemDiagonalBeta602 = null;

	private JMenuItem jMenuItemDiagonalBeta603 = null;

	private JMenuItem jMenuItemDiagonalBeta604 = null;

	private JMenuItem jMenuItemDiagonalBeta605 = null;

	private JMenuItem jMenuItemDiagonalBeta606 = null;

	private JMenuItem jMenuItemDiagonalBeta607 = null;

	private JMenuItem jMenuItemDiagonalBeta2601 = null;

	private JMenuItem jMenuItemDiagonalBeta2602 = null;

	private JMenuItem jMenuItemDiagonalBeta2603 = null;

	private JMenuItem jMenuItemDiagonalBeta2604 = null;

	private JMenuItem jMenuItemDiagonalBeta2605 = null;

	private JMenuItem jMenuItemDiagonalBeta2606 = null;

	private JMenuItem jMenuItemDiagonalBeta2607 = null;

	/**
	 * PDF items of the friction-table submenu.
	 */
	private JMenuItem jMenuItemWerkstoffpaarungen = null;

	private JMenuItem jMenuItemPapierrollen = null;

	/**
	 * Formula library submenu, split into EN and VDI formula lists.
	 */
	private JMenu jMenuFormelbibliothek = null;

	/**
	 * Window submenu whose three items rearrange every internal frame on the desktop pane.
	 */
	private JMenu jFensterMenu = null;
	
	private JMenuItem jHorizontalMenuItem = null;
	
	private JMenuItem jVertikalMenuItem = null;
	
	private JMenuItem jDiagonalMenuItem = null;
	
	/**
	 * Procedure items under New. A click records a procedure key in Dolores2System and adds the
	 * frame VerfahrenManager returns for that key.
	 */
	private JMenuItem jMenuItemNiederzurrenVdi = null;
	
	private JMenuItem jMenuItemNiederzurrenEn = null;
	
	private JMenuItem jMenuItemSchraegzurrenLaengsVdi = null;
	
	private JMenuItem jMenuItemSchraegzurrenQuerVdi = null;
	
	private JMenuItem jMenuItemDiagonalzurrenVdi = null;
	
	private JMenuItem jMenuItemDiagonalzurrenEn = null;
	
	private JMenuItem jMenuItemSchraegzurrenLaengsEn = null;
	
	private JMenuItem jMenuItemSchraegzurrenQuerEn = null;
	
	private JMenuItem jMenuItemKombiNzDzVdi = null;
	
	private JMenuItem jMenuItemKombiNzDzEn = null;
	
	/**
	 * Procedure selection submenu and its three group submenus: EN, VDI and VDI2700Blatt9.
	 */
	private JMenu jMenuSicherungsverfahren = null;
	
	private JMenu jMenuEN = null;
	
	private JMenu jMenuVDI = null;
	
	private JMenu jMenuVDI2700Blatt9 = null;

	/**
	 * Preferences item; each click constructs a PreferencesDialog.
	 */
	private JMenuItem jMenuItemPreferences = null;
	
	/**
	 * Help menu with a fixed "?" title, holding registration, update, change log and about.
	 */
	private JMenu jMenuHilfe = null;
	
	private JMenuItem jMenuItemAbout = null;

	/**
	 * EN formula submenu. The field keeps the spelling "Formenln", and its getter uses the same
	 * spelling.
	 */
	private JMenu jMenuFormenlnEn = null;

	/**
	 * Eighteen EN formula items. Their numbers (11 to 18, 21 to 22, 31 to 38) match both their
	 * label keys and their file names.
	 */
	private JMenuItem jMenuItemFormelnEn11 = null;

	private JMenuItem jMenuItemFormelnEn12 = null;

	private JMenuItem jMenuItemFormelnEn13 = null;
	
	private JMenuItem jMenuItemFormelnEn14 = null;
	
	private JMenuItem jMenuItemFormelnEn15 = null;
	
	private JMenuItem jMenuItemFormelnEn16 = null;
	
	private JMenuItem jMenuItemFormelnEn17 = null;
	
	private JMenuItem jMenuItemFormelnEn18 = null;
	
	private JMenuItem jMenuItemFormelnEn21 = null;
	
	private JMenuItem jMenuItemFormelnEn22 = null;
	
	private JMenuItem jMenuItemFormelnEn31 = null;
	
	private JMenuItem jMenuItemFormelnEn32 = null;
	
	private JMenuItem jMenuItemFormelnEn33 = null;
	
	private JMenuItem jMenuItemFormelnEn34 = null;
	
	private JMenuItem jMenuItemFormelnEn35 = null;
	
	private JMenuItem jMenuItemFormelnEn36 = null;
	
	private JMenuItem jMenuItemFormelnEn37 = null;
	
	private JMenuItem jMenuItemFormelnEn38 = null;

	/**
	 * VDI formula submenu and its twenty-four items, numbered 11 to 18, 21 to 28, 31 to 34 and 41
	 * to 44.
	 */
	private JMenu jMenuFormelnVdi = null;

	private JMenuItem jMenuItemFormelnVdi11 = null;

	private JMenuItem jMenuItemFormelnVdi12 = null;

	private JMenuItem jMenuItemFormelnVdi13 = null;

	private JMenuItem jMenuItemFormelnVdi14 = null;

	private JMenuItem jMenuItemFormelnVdi15 = null;

	private JMenuItem jMenuItemFormelnVdi16 = null;

	private JMenuItem jMenuItemFormelnVdi17 = null;

	private JMenuItem jMenuItemFormelnVdi18 = null;

	private JMenuItem jMenuItemFormelnVdi21 = null;

	private JMenuItem jMenuItemFormelnVdi22 = null;

	private JMenuItem jMenuItemFormelnVdi23 = null;

	private JMenuItem jMenuItemFormelnVdi24 = null;

	private JMenuItem jMenuItemFormelnVdi25 = null;

	private JMenuItem jMenuItemFormelnVdi26 = null;

	private JMenuItem jMenuItemFormelnVdi27 = null;

	private JMenuItem jMenuItemFormelnVdi28 = null;

	private JMenuItem jMenuItemFormelnVdi31 = null;

	private JMenuItem jMenuItemFormelnVdi32 = null;

	private JMenuItem jMenuItemFormelnVdi33 = null;

	private JMenuItem jMenuItemFormelnVdi34 = null;

	private JMenuItem jMenuItemFormelnVdi41 = null;

	private JMenuItem jMenuItemFormelnVdi42 = null;

	private JMenuItem jMenuItemFormelnVdi43 = null;

	private JMenuItem jMenuItemFormelnVdi44 = null;

	/**
	 * The EN and VDI example submenus, each with twenty numbered example items.
	 */
	private JMenu jMenuBeispieleEN = null;

	private JMenu jMenuBeispieleVDI = null;

	/**
	 * EN example items 01 to 20. The suffix (Nz, Dz, Kombi, Szq, Szl) names the procedure type the
	 * example file belongs to.
	 */
	private JMenuItem jMenuItemBeispiel01NzEn = null;

	private JMenuItem jMenuItemBeispiel02NzEn = null;

	private JMenuItem jMenuItemBeispiel03NzEn = null;

	private JMenuItem jMenuItemBeispiel04NzEn = null;

	private JMenuItem jMenuItemBeispiel05NzEn = null;

	private JMenuItem jMenuItemBeispiel06NzEn = null;

	private JMenuItem jMenuItemBeispiel07NzEn = null;

	private JMenuItem jMenuItemBeispiel08NzEn = null;

	private JMenuItem jMenuItemBeispiel09NzEn = null;

	private JMenuItem jMenuItemBeispiel10DzEn = null;

	private JMenuItem jMenuItemBeispiel11DzEn = null;

	private JMenuItem jMenuItemBeispiel12DzEn = null;

	private JMenuItem jMenuItemBeispiel13DzEn = null;

	private JMenuItem jMenuItemBeispiel14DzEn = null;

	private JMenuItem jMenuItemBeispiel15DzEn = null;

	private JMenuItem jMenuItemBeispiel16DzEn = null;

	private JMenuItem jMenuItemBeispiel17KombiEn = null;

	private JMenuItem jMenuItemBeispiel18SzqEn = null;
	
	private JMenuItem jMenuItemBeispiel19SzqEn = null;

	private JMenuItem jMenuItemBeispiel20SzlEn = null;
	
	/**
	 * VDI example items. They use the same numbering and suffixes as the EN list, with Vdi in
	 * place of En.
	 */
	private JMenuItem jMenuItemBeispiel01NzVdi = null;

	private JMenuItem jMenuItemBeispiel02NzVdi = null;

	private JMenuItem jMenuItemBeispiel03NzVdi = null;

	private JMenuItem jMenuItemBeispiel04NzVdi = null;

	private JMenuItem jMenuItemBeispiel05NzVdi = null;

	private JMenuItem jMenuItemBeispiel06NzVdi = null;

	private JMenuItem jMenuItemBeispiel07NzVdi = null;

	private JMenuItem jMenuItemBeispiel08NzVdi = null;

	private JMenuItem jMenuItemBeispiel09NzVdi = null;

	private JMenuItem jMenuItemBeispiel10DzVdi = null;

	private JMenuItem jMenuItemBeispiel11DzVdi = null;

	private JMenuItem jMenuItemBeispiel12DzVdi = null;

	private JMenuItem jMenuItemBeispiel13DzVdi = null;

	private JMenuItem jMenuItemBeispiel14DzVdi = null;

	private JMenuItem jMenuItemBeispiel15DzVdi = null;

	private JMenuItem jMenuItemBeispiel16DzVdi = null;

	private JMenuItem jMenuItemBeispiel17KombiVdi = null;

	private JMenuItem jMenuItemBeispiel18SzqVdi = null;
	
	private JMenuItem jMenuItemBeispiel19SzqVdi = null;

	private JMenuItem jMenuItemBeispiel20SzlVdi = null;
	
	/**
	 * Registration item in the help menu; it opens a RegistrationFrame bound to the main frame.
	 */
	private JMenuItem jMenuItemRegistrierung = null;
	
	/**
	 * File items. Save and save-as are the only items whose enabled state is changed from outside,
	 * through setSaveItemsEnabled.
	 */
	private JMenuItem jMenuItemDateiLaden = null;
	
	private JMenuItem jMenuItemDateiSichern = null;
	
	private JMenuItem jMenuItemDateiSichernUnter = null;
	
	/**
	 * Change log item with a fixed English label.
	 */
	private JMenuItem jMenuItemChangeLog = null;
	
	/**
	 * Single procedure item of the VDI2700Blatt9 group; it uses procedure key PR_VDI.
	 */
	private JMenuItem jMenuItemPapierrollenVdi = null;

	/**
	 * Help item that runs the version check in Utilities.
	 */
	private JMenuItem jMenuItemUpdate = null;
	
	
	/**
	 * Creates the bar for one frame. The whole tree, and the look-and-feel switch it may trigger,
	 * is built inside this constructor.
	 */
	public Dolores2Menu(Dolores2Frame mainFrame) {
		
		super();
		// Must be assigned before initialize runs: building the View menu can fire a look-and-feel
		// handler at once, and that handler refreshes this frame's component tree.
		MainFrame = mainFrame;
		initialize();
	}

	/**
	 * Adds the four top-level menus in display order. Each getter call builds that menu's whole
	 * subtree, including the config reads that preselect language and look and feel.
	 */
	private void initialize() {
		// Building the File menu here also creates the two save items, so setSaveItemsEnabled
		// finds non-null fields on any constructed bar.
		this.add(getJMenuDatei());
		// This call applies the stored look and feel, because selecting a check item in
		// getJLookAndFeelMenu runs that item's listener.
		this.add(getJMenuAnsicht());
		this.add(getJMenuExtras());
		// The help menu goes last, so it appears at the right end of the bar.
		this.add(getJMenuHilfe());
	}
	
	/**
	 * Switches save and save-as together. Both start disabled in their getters and stay grey until
	 * a caller passes true. The fields are filled during construction, so calling this after the
	 * constructor cannot hit null.
	 */
	public void setSaveItemsEnabled(boolean enabled) {
		jMenuItemDateiSichern.setEnabled(enabled);
		jMenuItemDateiSichernUnter.setEnabled(enabled);
	}
	
	/**
	 * Builds the File menu once. The separators divide it into three blocks: create, load/save,
	 * and exit.
	 */
	private JMenu getJMenuDatei() {

		if (jMenuDatei == null) {
			jMenuDatei = new JMenu();
			jMenuDatei.setText(LanguageManager.getLabelText("Datei"));
			jMenuDatei.add(getJMenuDateiNeu());
			jMenuDatei.addSeparator();
			jMenuDatei.add(getJMenuItemDateiLaden());
			jMenuDatei.add(getJMenuItemDateiSichern());
			jMenuDatei.add(getJMenuItemDateiSichernUnter());
			jMenuDatei.addSeparator();
			jMenuDatei.add(getJMenuItemDateiEnde());
		}
		
		return jMenuDatei;
	}
	
	/**
	 * Holds only the procedure selection menu, so a new calculation is always started via New,
	 * then a group such as EN or VDI, then a procedure.
	 */
	private JMenu getJMenuDateiNeu() {

		if (jMenuDateiNeu == null) {
			jMenuDateiNeu = new JMenu();
			jMenuDateiNeu.setText(LanguageManager.getLabelText("Neu"));
			jMenuDateiNeu.add(getJMenuSicherungsverfahren());
		}
		
		return jMenuDateiNeu;
	}
	
	/**
	 * Builds the View menu. Calling getJLookAndFeelMenu here is what re-applies the configured
	 * scheme, so the position of this call within construction decides when the switch happens.
	 */
	private JMenu getJMenuAnsicht() {

		if (jMenuAnsicht == null) {
			jMenuAnsicht = new JMenu();
			jMenuAnsicht.setText(LanguageManager.getLabelText("Ansicht"));
			jMenuAnsicht.add(getJLookAndFeelMenu());
			jMenuAnsicht.add(getJFensterMenu());
		}
		
		return jMenuAnsicht;
	}
	
	/**
	 * Builds the exit item. Its label comes from the Beenden key like other translated labels.
	 */
	private JMenuItem getJMenuItemDateiEnde() {
		
		if (jMenuItemDateiEnde == null) {
			jMenuItemDateiEnde = new JMenuItem();
			jMenuItemDateiEnde.setText(LanguageManager.getLabelText("Beenden"));
			jMenuItemDateiEnde.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					// Ends the JVM with status 0 straight away; open internal frames are not asked
					// to close first, and nothing is saved here.
					System.exit(0);
				}
				
			});
		}
		
		return jMenuItemDateiEnde;
	}

	/**
	 * 
	 * @return	This returns the jLookAndFeelMenu
	 */
	private JMenu getJLookAndFeelMenu() {
		
		// Both check items are created and added before the stored value is read, because
		// setSelected below fires their listeners, and those listeners refer to both fields.
		if (this.jLookAndFeelMenu == null) {
			jLookAndFeelMenu = new JMenu();
			jLookAndFeelMenu.setText(LanguageManager.getLabelText("LookAndFeel"));
			jLookAndFeelMenu.add(getJOceanCheckBoxMenuItem());
			jLookAndFeelMenu.add(getJXPCheckBoxMenuItem());
			
			try {
				// Selecting an item here does more than mark it. It fires that item's listener,
				// which installs the scheme, refreshes MainFrame, writes the same value back to
				// the config and disables the item. Value 0 runs the Ocean path and 1 the Tiny
				// path. Any other value leaves both items unselected and enabled, and no scheme is
				// applied from here.
				switch (ConfigManager.getConfig().getLookAndFeel()) {
					case 0:
						this.jOceanCheckBoxMenuItem.setSelected(true);
						break;
					case 1:
						this.jXPCheckBoxMenuItem.setSelected(true);
						break;
				}
			} catch (Exception ex) {
				// A config read failure opens an ExceptionDialog, and the menu is still returned,
				// with neither item selected.
				new ExceptionDialog(ex);
			}
			
		}
		
		return jLookAndFeelMenu;
	}
	
	/**
	 * 
	 * @return	This returns the jOceanCheckBoxMenuItem
	 */
	private JCheckBoxMenuItem getJOceanCheckBoxMenuItem() {
		
		// Builds the Ocean item. Its label is fixed text and does not come from LanguageManager.
		if (this.jOceanCheckBoxMenuItem == null) {
			jOceanCheckBoxMenuItem = new JCheckBoxMenuItem();
			jOceanCheckBoxMenuItem.setText("Ocean");
			// The listener is attached when the item is created, so the setSelected call in
			// getJLookAndFeelMenu already reaches it.
			jOceanCheckBoxMenuItem.addItemListener(new java.awt.event.ItemListener () {
				
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					
					// Reacts only to becoming selected. The deselect event fired when another
					// handler unticks this item falls through without doing anything.
					if (jOceanCheckBoxMenuItem.isSelected()) {
						
						try {
							
							// Metal reads its current theme when it builds its defaults during
							// setLookAndFeel, so the theme is set before installing; the second
							// call sets it again once Metal is active.
							MetalLookAndFeel.setCurrentTheme(new OceanTheme());
							UIManager.setLookAndFeel(new MetalLookAndFeel());
							MetalLookAndFeel.setCurrentTheme(new OceanTheme());
							// Recreates the UI delegates of every component under MainFrame so
							// that open windows change at once; components created later pick up
							// the new UIManager defaults on their own.
							SwingUtilities.updateComponentTreeUI(MainFrame);
							// Saves 0, so the next start selects this item in getJLookAndFeelMenu
							// and re-applies the scheme.
							ConfigManager.getConfig().setLookAndFeel(0);
							
							// If the Tiny scheme was active, its item is disabled. Re-enable it
							// and clear its tick; clearing fires its listener, which ignores
							// deselection.
							if (!jXPCheckBoxMenuItem.isEnabled()) {
								jXPCheckBoxMenuItem.setEnabled(true);
								jXPCheckBoxMenuItem.setSelected(false);
							}
							
							// Disabling the chosen item means it cannot be unticked by a click. It
							// becomes enabled again only when the other scheme is chosen.
							jOceanCheckBoxMenuItem.setEnabled(false);
							
						} catch (Exception ex) {
							// Any failure during the switch, including one after UIManager has
							// already changed, opens a dialog. The item states from the steps
							// after the failing one are then not applied.
							new ExceptionDialog(ex);
						}
					}
				}
			});
		}
		
		return jOceanCheckBoxMenuItem;
	}

	/**
	 * This method initializes jXPCheckBoxMenuItem	
	 * 	
	 * @return javax.swing.JCheckBoxMenuItem	
	 */
	private JCheckBoxMenuItem getJXPCheckBoxMenuItem() {
		
		// Builds the Tiny scheme item, again with fixed label text.
		if (this.jXPCheckBoxMenuItem == null) {
			jXPCheckBoxMenuItem = new JCheckBoxMenuItem();
			jXPCheckBoxMenuItem.setText("Windows XP");
			jXPCheckBoxMenuItem.addItemListener(new java.awt.event.ItemListener() {
				
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					
					// Acts only on selection, as the Ocean handler does. Deselect events, such as
					// the one fired by the Ocean handler, do nothing.
					if (jXPCheckBoxMenuItem.isSelected()) {
						
						// Unlike the Ocean handler, this one clears the Ocean tick first. If Ocean
						// was ticked and enabled, that fires the Ocean listener, which does
						// nothing on deselection.
						jOceanCheckBoxMenuItem.setSelected(false);

						try {
							
							// Installs TinyLookAndFeel. No Metal theme call is made on this path.
							UIManager.setLookAndFeel(new TinyLookAndFeel());
							// Refreshes the main frame's component tree so the open windows take
							// on the Tiny scheme at once.
							SwingUtilities.updateComponentTreeUI(MainFrame);
							// Saves 1, the value getJLookAndFeelMenu maps to this item on the next
							// start.
							ConfigManager.getConfig().setLookAndFeel(1);
							
							// If Ocean was the active scheme, its item is disabled; re-enable it
							// and clear its tick so that it can be chosen again.
							if (!jOceanCheckBoxMenuItem.isEnabled()) {
								jOceanCheckBoxMenuItem.setEnabled(true);
								jOceanCheckBoxMenuItem.setSelected(false);
							}
							
							// The chosen item is disabled so the active scheme cannot be unticked.
							jXPCheckBoxMenuItem.setEnabled(false);

						} catch (Exception ex) {
							// On failure the dialog is shown and the enable and disable steps
							// after the failing call are skipped.
							new ExceptionDialog(ex);
						}
					}
				}
			});
		}
		
		return jXPCheckBoxMenuItem;
	}

	/**
	 * This method initializes jMenuExtras	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuExtras() {
		
		// Builds Extras. Each submenu getter called here builds all of its items now, so this one
		// call creates over a hundred menu items.
		if (jMenuExtras == null) {
			jMenuExtras = new JMenu();
			jMenuExtras.setText(LanguageManager.getLabelText("Extras"));
			jMenuExtras.add(getJMenuExtrasSprache());
			jMenuExtras.addSeparator();
			jMenuExtras.add(getJMenuExtrasBeispiele());
			jMenuExtras.add(getJMenuExtrasBibliotheken());
			jMenuExtras.add(getJMenuItemKatalog());
			jMenuExtras.addSeparator();
			jMenuExtras.add(getJMenuItemPreferences());
		}
		
		return jMenuExtras;
	}

	/**
	 * This method initializes jMenuExtrasSprache	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuExtrasSprache() {
		
		// Adds the seven languages in this order, which differs from the order of the fields; only
		// the on-screen order depends on it.
		if (jMenuExtrasSprache == null) {
			jMenuExtrasSprache = new JMenu();
			jMenuExtrasSprache.setText(LanguageManager.getLabelText("Sprache"));
			jMenuExtrasSprache.add(getJMenuItemSpracheDeutsch());
			jMenuExtrasSprache.add(getJMenuItemSpracheEnglisch());
			jMenuExtrasSprache.add(getJMenuItemSpracheLettisch());
			jMenuExtrasSprache.add(getJMenuItemSpracheRussisch());
			jMenuExtrasSprache.add(getJMenuItemSpracheSpanisch());
			jMenuExtrasSprache.add(getJMenuItemSprachePolnisch());
			jMenuExtrasSprache.add(getJMenuItemSpracheChinesisch());
		}
		
		return jMenuExtrasSprache;
	}

	/**
	 * This method initializes jMenuItemSpracheDeutsch	
	 * 	
	 * @return javax.swing.JCheckBoxMenuItem	
	 */
	private JCheckBoxMenuItem getJMenuItemSpracheDeutsch() {
		
		// Builds the German item. Preselection runs before the listener is attached, so marking
		// the stored language here fires nothing and triggers no restart.
		if (jMenuItemSpracheDeutsch == null) {
			jMenuItemSpracheDeutsch = new JCheckBoxMenuItem();
			jMenuItemSpracheDeutsch.setText(LanguageManager.getLabelText("Deutsch"));
			
			try {
				// Compares the stored code with "de". If getLanguage returns null, the resulting
				// NullPointerException is caught below and shown in a dialog.
				if (ConfigManager.getConfig().getLanguage().equals("de")) {
					jMenuItemSpracheDeutsch.setSelected(true);
					// Disabled as well as selected: a disabled item cannot be clicked, so the
					// active language cannot be chosen again or unticked.
					jMenuItemSpracheDeutsch.setEnabled(false);
				}
			} catch (Exception ex) {
				new ExceptionDialog(ex);
			}

			jMenuItemSpracheDeutsch.addItemListener(new java.awt.event.ItemListener() {

				public void itemStateChanged(java.awt.event.ItemEvent e) {
					
					// The enabled check is what makes the group work. The previously active item
					// is still disabled when the new choice calls setSelected(false) on it, so its
					// handler skips, and only the clicked, enabled item goes on to switch.
					if (jMenuItemSpracheDeutsch.isEnabled()) {

						// The click has already ticked the item, so this setSelected changes
						// nothing and fires no event; disabling the item marks it as the active
						// language.
						jMenuItemSpracheDeutsch.setSelected(true);
						jMenuItemSpracheDeutsch.setEnabled(false);

						// For every other item the order is: untick, then enable. Enabling first
						// would let the old language's handler see an enabled item on its deselect
						// event and run its own switch and restart.
						jMenuItemSpracheEnglisch.setSelected(false);
						jMenuItemSpracheEnglisch.setEnabled(true);
						jMenuItemSpracheLettisch.setSelected(false);
						jMenuItemSpracheLettisch.setEnabled(true);
						jMenuItemSpracheRussisch.setSelected(false);
						jMenuItemSpracheRussisch.setEnabled(true);
						jMenuItemSpracheSpanisch.setSelected(false);
						jMenuItemSpracheSpanisch.setEnabled(true);
						jMenuItemSprachePolnisch.setSelected(false);
						jMenuItemSprachePolnisch.setEnabled(true);
						jMenuItemSpracheChinesisch.setSelected(false);
						jMenuItemSpracheChinesisch.setEnabled(true);
						
						// The code is saved before the restart so that the restarted program reads
						// it. Labels in this bar were fetched once when the items were built, and
						// this handler does not refresh them.
						try {
							ConfigManager.getConfig().setLanguage("de");
							Dolores2Start.restart();
						} catch (Exception ex) {
							// If saving or restarting throws, the error is shown and the program
							// keeps running in its current language.
							new ExceptionDialog(ex);
						}
					
					}
				}
			});
		}
		
		return jMenuItemSpracheDeutsch;
	}

	/**
	 * This method initializes jMenuItemSpracheEnglisch	
	 * 	
	 * @return javax.swing.JCheckBoxMenuItem	
	 */
	private JCheckBoxMenuItem getJMenuItemSpracheEnglisch() {
		
		// Builds the English item with the same pattern and the code "en".
		if (jMenuItemSpracheEnglisch == null) {
			jMenuItemSpracheEnglisch = new JCheckBoxMenuItem();
			jMenuItemSpracheEnglisch.setText(LanguageManager.getLabelText("Englisch"));
			
			try {
				// String.equals is exact, so a stored value of "EN" or "En" would not preselect
				// this item and it would stay enabled.
				if (ConfigManager.getConfig().getLanguage().equals("en")) {
					jMenuItemSpracheEnglisch.setSelected(true);
					jMenuItemSpracheEnglisch.setEnabled(false);
				}
			} catch (Exception ex) {
				new ExceptionDialog(ex);
			}

			jMenuItemSpracheEnglisch.addItemListener(new java.awt.event.ItemListener() {

				public void itemStateChanged(java.awt.event.ItemEvent e) {
					
					// Same guard as the German item. A disabled English item means English is
					// already active, so events on it are ignored.
					if (jMenuItemSpracheEnglisch.isEnabled()) {

						jMenuItemSpracheEnglisch.setSelected(true);
						jMenuItemSpracheEnglisch.setEnabled(false);

						jMenuItemSpracheDeutsch.setSelected(false);
						jMenuItemSpracheDeutsch.setEnabled(true);
						jMenuItemSpracheLettisch.setSelected(false);
						jMenuItemSpracheLettisch.setEnabled(true);
						jMenuItemSpracheRussisch.setSelected(false);
						jMenuItemSpracheRussisch.setEnabled(true);
						jMenuItemSpracheSpanisch.setSelected(false);
						jMenuItemSpracheSpanisch.setEnabled(true);
						jMenuItemSprachePolnisch.setSelected(false);
						jMenuItemSprachePolnisch.setEnabled(true);
						jMenuItemSpracheChinesisch.setSelected(false);
						jMenuItemSpracheChinesisch.setEnabled(true);
						
						try {
							// Saves "en" and restarts. This handler does not look at the
							// look-and-feel setting; only the Chinese handler does.
							ConfigManager.getConfig().setLanguage("en");
							Dolores2Start.restart();
						} catch (Exception ex) {
							new ExceptionDialog(ex);
						}
					
					}
				}
			});
		}
		
		return jMenuItemSpracheEnglisch;
	}

	/**
	 * This method initializes jMenuItemSpracheSpanisch	
	 * 	
	 * @return javax.swing.JCheckBoxMenuItem	
	 */
	private JCheckBoxMenuItem getJMenuItemSpracheSpanisch() {
		
		// Builds the Spanish item with the code "es".
		if (jMenuItemSpracheSpanisch == null) {
			jMenuItemSpracheSpanisch = new JCheckBoxMenuItem();
			jMenuItemSpracheSpanisch.setText(LanguageManager.getLabelText("Spanisch"));
			
			try {
				// If the stored code matches none of de, en, es, ru, lv, pl and cn, no item is
				// preselected and all seven stay enabled, so a click on any of them switches and
				// restarts.
				if (ConfigManager.getConfig().getLanguage().equals("es")) {
					jMenuItemSpracheSpanisch.setSelected(true);
					jMenuItemSpracheSpanisch.setEnabled(false);
				}
			} catch (Exception ex) {
				new ExceptionDialog(ex);
			}

			jMenuItemSpracheSpanisch.addItemListener(new java.awt.event.ItemListener() {

				public void itemStateChanged(java.awt.event.ItemEvent e) {
					
					if (jMenuItemSpracheSpanisch.isEnabled()) {

						jMenuItemSpracheSpanisch.setSelected(true);
						jMenuItemSpracheSpanisch.setEnabled(false);

						// Unticks and re-enables the six other items in a fixed order. Only the
						// item that was active actually fires an event, and its handler skips
						// because that item is still disabled.
						jMenuItemSpracheEnglisch.setSelected(false);
						jMenuItemSpracheEnglisch.setEnabled(true);
						jMenuItemSpracheDeutsch.setSelected(false);
						jMenuItemSpracheDeutsch.setEnabled(true);
						jMenuItemSpracheLettisch.setSelected(false);
						jMenuItemSpracheLettisch.setEnabled(true);
						jMenuItemSpracheRussisch.setSelected(false);
						jMenuItemSpracheRussisch.setEnabled(true);
						jMenuItemSprachePolnisch.setSelected(false);
						jMenuItemSprachePolnisch.setEnabled(true);
						jMenuItemSpracheChinesisch.setSelected(false);
						jMenuItemSpracheChinesisch.setEnabled(true);
						
						try {
							// Saves "es" before Dolores2Start.restart, in the same try block, so
							// the restart happens only if the save did not throw.
							ConfigManager.getConfig().setLanguage("es");
							Dolores2Start.restart();
						} catch (Exception ex) {
							new ExceptionDialog(ex);
						}
					
					}
				}
			});
		}
		
		return jMenuItemSpracheSpanisch;
	}

	/**
	 * This method initializes jMenuItemSpracheRussisch	
	 * 	
	 * @return javax.swing.JCheckBoxMenuItem	
	 */
	private JCheckBoxMenuItem getJMenuItemSpracheRussisch() {
		
		// Builds the Russian item with the code "ru".
		if (jMenuItemSpracheRussisch == null) {
			jMenuItemSpracheRussisch = new JCheckBoxMenuItem();
			jMenuItemSpracheRussisch.setText(LanguageManager.getLabelText("Russisch"));
			
			try {
				// Reads the config once for this item. While the language menu is built, each of
				// the seven items reads it again, and each failure opens its own dialog.
				if (ConfigManager.getConfig().getLanguage().equals("ru")) {
					jMenuItemSpracheRussisch.setSelected(true);
					jMenuItemSpracheRussisch.setEnabled(false);
				}
			} catch (Exception ex) {
				new ExceptionDialog(ex);
			}

			jMenuItemSpracheRussisch.addItemListener(new java.awt.event.ItemListener() {

				public void itemStateChanged(java.awt.event.ItemEvent e) {
					
					if (jMenuItemSpracheRussisch.isEnabled()) {

						jMenuItemSpracheRussisch.setSelected(true);
						jMenuItemSpracheRussisch.setEnabled(false);

						// Each handler names the other six items explicitly. Adding a language
						// means creating its item, adding it to getJMenuExtrasSprache, and adding
						// untick-and-enable lines for it to all seven handlers.
						jMenuItemSpracheDeutsch.setSelected(false);
						jMenuItemSpracheDeutsch.setEnabled(true);
						jMenuItemSpracheEnglisch.setSelected(false);
						jMenuItemSpracheEnglisch.setEnabled(true);
						jMenuItemSpracheLettisch.setSelected(false);
						jMenuItemSpracheLettisch.setEnabled(true);
						jMenuItemSpracheSpanisch.setSelected(false);
						jMenuItemSpracheSpanisch.setEnabled(true);
						jMenuItemSprachePolnisch.setSelected(false);
						jMenuItemSprachePolnisch.setEnabled(true);
						jMenuItemSpracheChinesisch.setSelected(false);
						jMenuItemSpracheChinesisch.setEnabled(true);
						
						try {
							// Saves "ru" and restarts the program.
							ConfigManager.getConfig().setLanguage("ru");
							Dolores2Start.restart();
						} catch (Exception ex) {
							new ExceptionDialog(ex);
						}
					
					}
				}
			});
		}
		
		return jMenuItemSpracheRussisch;
	}
	
	/**
	 * This method initializes jMenuItemSpracheLettisch	
	 * 	
	 * @return javax.swing.JCheckBoxMenuItem	
	 */
	private JCheckBoxMenuItem getJMenuItemSpracheLettisch() {
		
		// Builds the Latvian item with the code "lv".
		if (this.jMenuItemSpracheLettisch == null) {
			jMenuItemSpracheLettisch = new JCheckBoxMenuItem();
			jMenuItemSpracheLettisch.setText(LanguageManager.getLabelText("Lettisch"));
			
			try {
				// All seven language fields are filled while getJMenuExtrasSprache runs, before
				// any click can happen, so the handlers can refer to the other items without null
				// checks.
				if (ConfigManager.getConfig().getLanguage().equals("lv")) {
					jMenuItemSpracheLettisch.setSelected(true);
					jMenuItemSpracheLettisch.setEnabled(false);
				}
			} catch (Exception ex) {
				new ExceptionDialog(ex);
			}

			jMenuItemSpracheLettisch.addItemListener(new java.awt.event.ItemListener() {

				public void itemStateChanged(java.awt.event.ItemEvent e) {
					
					if (jMenuItemSpracheLettisch.isEnabled()) {

						jMenuItemSpracheLettisch.setSelected(true);
						jMenuItemSpracheLettisch.setEnabled(false);

						// Resets the six other items. For items that were already unticked and
						// enabled these calls change nothing and fire no events.
						jMenuItemSpracheDeutsch.setSelected(false);
						jMenuItemSpracheDeutsch.setEnabled(true);
						jMenuItemSpracheEnglisch.setSelected(false);
						jMenuItemSpracheEnglisch.setEnabled(true);
						jMenuItemSpracheSpanisch.setSelected(false);
						jMenuItemSpracheSpanisch.setEnabled(true);
						jMenuItemSpracheRussisch.setSelected(false);
						jMenuItemSpracheRussisch.setEnabled(true);
						jMenuItemSprachePolnisch.setSelected(false);
						jMenuItemSprachePolnisch.setEnabled(true);
						jMenuItemSpracheChinesisch.setSelected(false);
						jMenuItemSpracheChinesisch.setEnabled(true);
						
						try {
							// Saves "lv" and restarts the program.
							ConfigManager.getConfig().setLanguage("lv");
							Dolores2Start.restart();
						} catch (Exception ex) {
							new ExceptionDialog(ex);
						}
					
					}
				}
			});
		}
		
		return jMenuItemSpracheLettisch;
	}
	
	/**
	 * This method initializes jMenuItemSprachePolnisch	
	 * 	
	 * @return javax.swing.JCheckBoxMenuItem	
	 */
	private JCheckBoxMenuItem getJMenuItemSprachePolnisch() {
		
		// Builds the Polish item with the code "pl".
		if (this.jMenuItemSprachePolnisch == null) {
			jMenuItemSprachePolnisch = new JCheckBoxMenuItem();
			jMenuItemSprachePolnisch.setText(LanguageManager.getLabelText("Polnisch"));
			
			try {
				// Preselecting only the matching item, while the others keep their default enabled
				// and unticked state, gives the group its starting shape before any listener is
				// attached.
				if (ConfigManager.getConfig().getLanguage().equals("pl")) {
					jMenuItemSprachePolnisch.setSelected(true);
					jMenuItemSprachePolnisch.setEnabled(false);
				}
			} catch (Exception ex) {
				new ExceptionDialog(ex);
			}

			jMenuItemSprachePolnisch.addItemListener(new java.awt.event.ItemListener() {

				public void itemStateChanged(java.awt.event.ItemEvent e) {
					
					if (jMenuItemSprachePolnisch.isEnabled()) {

						// Locks the clicked item as the active language before the others are
						// reset, so a stray event on it during the reset is ignored.
						jMenuItemSprachePolnisch.setSelected(true);
						jMenuItemSprachePolnisch.setEnabled(false);

						jMenuItemSpracheEnglisch.setSelected(false);
						jMenuItemSpracheEnglisch.setEnabled(true);
						jMenuItemSpracheDeutsch.setSelected(false);
						jMenuItemSpracheDeutsch.setEnabled(true);
						jMenuItemSpracheLettisch.setSelected(false);
						jMenuItemSpracheLettisch.setEnabled(true);
						jMenuItemSpracheRussisch.setSelected(false);
						jMenuItemSpracheRussisch.setEnabled(true);
						jMenuItemSpracheSpanisch.setSelected(false);
						jMenuItemSpracheSpanisch.setEnabled(true);
						jMenuItemSpracheChinesisch.setSelected(false);
						jMenuItemSpracheChinesisch.setEnabled(true);
						
						try {
							// If setLanguage throws, the restart on the next line is skipped and
							// the running program keeps the language it started with.
							ConfigManager.getConfig().setLanguage("pl");
							Dolores2Start.restart();
						} catch (Exception ex) {
							new ExceptionDialog(ex);
						}
					
					}
				}
			});
		}
		
		return jMenuItemSprachePolnisch;
	}

	/**
	 * This method initializes jMenuItemSpracheChinesisch	
	 * 	
	 * @return javax.swing.JCheckBoxMenuItem	
	 */
	private JCheckBoxMenuItem getJMenuItemSpracheChinesisch() {
		
		// Builds the Chinese item with the code "cn". It is the only language item whose handler
		// also changes the look and feel.
		if (this.jMenuItemSpracheChinesisch == null) {
			jMenuItemSpracheChinesisch = new JCheckBoxMenuItem();
			jMenuItemSpracheChinesisch.setText(LanguageManager.getLabelText("Chinesisch"));
			
			try {
				// Matches the stored code "cn" exactly, in the same way as the other items.
				if (ConfigManager.getConfig().getLanguage().equals("cn")) {
					jMenuItemSpracheChinesisch.setSelected(true);
					jMenuItemSpracheChinesisch.setEnabled(false);
				}
			} catch (Exception ex) {
				new ExceptionDialog(ex);
			}

			jMenuItemSpracheChinesisch.addItemListener(new java.awt.event.ItemListener() {

				public void itemStateChanged(java.awt.event.ItemEvent e) {
					
					if (jMenuItemSpracheChinesisch.isEnabled()) {

						jMenuItemSpracheChinesisch.setSelected(true);
						jMenuItemSpracheChinesisch.setEnabled(false);

						// Resets the six other items before any scheme change, in the same
						// untick-then-enable order as the other handlers.
						jMenuItemSpracheEnglisch.setSelected(false);
						jMenuItemSpracheEnglisch.setEnabled(true);
						jMenuItemSpracheDeutsch.setSelected(false);
						jMenuItemSpracheDeutsch.setEnabled(true);
						jMenuItemSpracheLettisch.setSelected(false);
						jMenuItemSpracheLettisch.setEnabled(true);
						jMenuItemSpracheRussisch.setSelected(false);
						jMenuItemSpracheRussisch.setEnabled(true);
						jMenuItemSpracheSpanisch.setSelected(false);
						jMenuItemSpracheSpanisch.setEnabled(true);
						jMenuItemSprachePolnisch.setSelected(false);
						jMenuItemSprachePolnisch.setEnabled(true);
						
						//Fuer Chinesisch wird auf das Ocean-Theme umgeschaltet
						if (ConfigManager.getConfig().getLookAndFeel() != 0) {
							
							try {
								
								// Repeats the Ocean handler's steps, including saving 0, so the
								// restarted program finds scheme 0 and selects the Ocean item in
								// getJLookAndFeelMenu.
								MetalLookAndFeel.setCurrentTheme(new OceanTheme());
								UIManager.setLookAndFeel(new MetalLookAndFeel());
								MetalLookAndFeel.setCurrentTheme(new OceanTheme());
								SwingUtilities.updateComponentTreeUI(MainFrame);
								ConfigManager.getConfig().setLookAndFeel(0);
								
								// The Tiny item was disabled while it was active; re-enable it and
								// clear its tick. Only the Ocean item's enabled state is changed
								// here; its tick is left as it was.
								if (!jXPCheckBoxMenuItem.isEnabled()) {
									jXPCheckBoxMenuItem.setEnabled(true);
									jXPCheckBoxMenuItem.setSelected(false);
								}
								
								jOceanCheckBoxMenuItem.setEnabled(false);
								
							} catch (Exception ex) {
								// A failed scheme switch is shown in a dialog, and the language
								// change below still goes ahead.
								new ExceptionDialog(ex);
							}
							
						}
						
						// The language is saved and the program restarted in a try block of their
						// own, after the scheme switch, so the saved scheme 0 is already in the
						// config when the restart reads it.
						try {
							ConfigManager.getConfig().setLanguage("cn");
							Dolores2Start.restart();
						} catch (Exception ex) {
							new ExceptionDialog(ex);
						}
					
					}
				}
			});
		}
		
		return jMenuItemSpracheChinesisch;
	}
	
	/**
	 * This method initializes jMenuExtrasBeispiele	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuExtrasBeispiele() {
		
		// Builds the examples menu with the EN list first, then the VDI list. Each leaf loads a
		// .dol file through MainFrame.
		if (jMenuExtrasBeispiele == null) {
			jMenuExtrasBeispiele = new JMenu();
			jMenuExtrasBeispiele.setText(LanguageManager.getLabelText("Beispiele"));
			jMenuExtrasBeispiele.add(getJMenuBeispieleEN());
			jMenuExtrasBeispiele.add(getJMenuBeispieleVDI());
			jMenuExtrasBeispiele.addSeparator();
			jMenuExtrasBeispiele.addSeparator();
		}
		
		return jMenuExtrasBeispiele;
	}

	/**
	 * This method initializes jMenuExtrasBibliotheken	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuExtrasBibliotheken() {
		
		// Builds the library menu. The order here, from formulas and diagrams to tables, is the
		// order shown to the user.
		if (jMenuExtrasBibliotheken == null) {
			jMenuExtrasBibliotheken = new JMenu();
			jMenuExtrasBibliotheken.setText(LanguageManager.getLabelText("Bibliotheken"));
			jMenuExtrasBibliotheken.add(getJMenuFormelbibliothek());
			jMenuExtrasBibliotheken.add(getJMenuNiederzurrenDiagramme());
			jMenuExtrasBibliotheken.add(getJMenuDiagonalzurrenDiagramme());
			jMenuExtrasBibliotheken.add(getJMenuItemSchraegLaengs());
			jMenuExtrasBibliotheken.add(getJMenuItemSchraegQuer());
			jMenuExtrasBibliotheken.add(getJMenuGleitreibTabellen());
			jMenuExtrasBibliotheken.add(getJMenuItemZurrmittelNieder());
			jMenuExtrasBibliotheken.add(getJMenuItemZurrmittelDiagonal());
		}
		
		return jMenuExtrasBibliotheken;
	}

	/**
	 * This method initializes jMenuItemKatalog	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemKatalog() {
		
		// Builds the catalog item. Each click creates a new Catalog and passes it to the task
		// manager; this handler keeps no reference to an earlier one.
		if (jMenuItemKatalog == null) {
			jMenuItemKatalog = new JMenuItem();
			jMenuItemKatalog.setText(LanguageManager.getLabelText("Katalog"));
			jMenuItemKatalog.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					// Uses the static task manager of Dolores2Frame, not MainFrame, to add the
					// window.
					Dolores2Frame.getTaskManager().add(new Catalog());
				}
				
			});
		}
		
		return jMenuItemKatalog;
	}

	/**
	 * This method initializes jMenuNiederzurrenDiagramme	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuNiederzurrenDiagramme() {
		
		// Seven items numbered 01 to 07. Their label keys NzMue01 to NzMue07 and their files
		// nieder01 to nieder07 share the number, so adding an eighth needs a key, a PDF, a field,
		// a getter and a line here.
		if (jMenuNiederzurrenDiagramme == null) {
			jMenuNiederzurrenDiagramme = new JMenu();
			jMenuNiederzurrenDiagramme.setText(LanguageManager.getLabelText("Niederzurrendiagramme"));
			jMenuNiederzurrenDiagramme.add(getJMenuItemNieder01());
			jMenuNiederzurrenDiagramme.add(getJMenuItemNieder02());
			jMenuNiederzurrenDiagramme.add(getJMenuItemNieder03());
			jMenuNiederzurrenDiagramme.add(getJMenuItemNieder04());
			jMenuNiederzurrenDiagramme.add(getJMenuItemNieder05());
			jMenuNiederzurrenDiagramme.add(getJMenuItemNieder06());
			jMenuNiederzurrenDiagramme.add(getJMenuItemNieder07());
		}
		
		return jMenuNiederzurrenDiagramme;
	}

	/**
	 * This method initializes jMenuDiagonalzurrenDiagramme	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuDiagonalzurrenDiagramme() {
		
		// Two submenus, one per beta group. Each holds seven chart items built by its own getter.
		if (jMenuDiagonalzurrenDiagramme == null) {
			jMenuDiagonalzurrenDiagramme = new JMenu();
			jMenuDiagonalzurrenDiagramme.setText(LanguageManager.getLabelText("Diagonalzurrendiagramme"));
			jMenuDiagonalzurrenDiagramme.add(getJMenuDiagonalBeta6());
			jMenuDiagonalzurrenDiagramme.add(getJMenuDiagonalBeta26());
		}
		
		return jMenuDiagonalzurrenDiagramme;
	}

	/**
	 * This method initializes jMenuItemSchraegLaengs	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemSchraegLaengs() {
		
		// Builds a diagram item that sits directly in the library menu. The PDF name is passed to
		// openPDF exactly as written, so the file that openPDF looks up must have exactly that
		// name.
		if (jMenuItemSchraegLaengs == null) {
			jMenuItemSchraegLaengs = new JMenuItem();
			jMenuItemSchraegLaengs.setText(LanguageManager.getLabelText("DiagrammSchraegLaengs"));
			jMenuItemSchraegLaengs.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("schr\ufffdg-l\ufffdngs.pdf");
				}
				
			});
		}
		
		return jMenuItemSchraegLaengs;
	}

	/**
	 * This method initializes jMenuItemSchraegQuer	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemSchraegQuer() {
		
		// Companion to the previous item, with label key DiagrammSchraegQuer; it also hands a
		// fixed file name to openPDF.
		if (jMenuItemSchraegQuer == null) {
			jMenuItemSchraegQuer = new JMenuItem();
			jMenuItemSchraegQuer.setText(LanguageManager.getLabelText("DiagrammSchraegQuer"));
			jMenuItemSchraegQuer.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("schr\ufffdg-quer.pdf");
				}
				
			});
		}
		
		return jMenuItemSchraegQuer;
	}

	/**
	 * This method initializes jMenuGleitreibTabellen	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuGleitreibTabellen() {
		
		// Holds the two table items; the label key GleitreibzahlVDI-Tabellen contains a hyphen,
		// which the translation resources must match.
		if (jMenuGleitreibTabellen == null) {
			jMenuGleitreibTabellen = new JMenu();
			jMenuGleitreibTabellen.setText(LanguageManager.getLabelText("GleitreibzahlVDI-Tabellen"));
			jMenuGleitreibTabellen.add(getJMenuItemWerkstoffpaarungen());
			jMenuGleitreibTabellen.add(getJMenuItemPapierrollen());
		}
		
		return jMenuGleitreibTabellen;
	}

	/**
	 * This method initializes jMenuItemZurrmittelNieder	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemZurrmittelNieder() {
		
		// openPDF receives only a bare file name. Where that name is resolved is decided in
		// Utilities, not here.
		if (jMenuItemZurrmittelNieder == null) {
			jMenuItemZurrmittelNieder = new JMenuItem();
			jMenuItemZurrmittelNieder.setText(LanguageManager.getLabelText("ZurrmitteltabelleNiederzurren"));
			jMenuItemZurrmittelNieder.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("Zurrmittel_Nieder.pdf");
				}
				
			});
		}
		
		return jMenuItemZurrmittelNieder;
	}

	/**
	 * This method initializes jMenuItemZurrmittelDiagonal	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemZurrmittelDiagonal() {
		
		// Second equipment table. Its file name Zurrmittel_Diag.pdf is shorter than its label key,
		// so key and file cannot be derived from each other.
		if (jMenuItemZurrmittelDiagonal == null) {
			jMenuItemZurrmittelDiagonal = new JMenuItem();
			jMenuItemZurrmittelDiagonal.setText(LanguageManager.getLabelText("ZurrmitteltabelleDiagonalzurren"));
			jMenuItemZurrmittelDiagonal.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("Zurrmittel_Diag.pdf");
				}
				
			});
		}
		
		return jMenuItemZurrmittelDiagonal;
	}

	/**
	 * This method initializes jMenuItemNieder01	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemNieder01() {
		
		// Each click calls openPDF again; nothing here tracks whether the document is already
		// open.
		if (jMenuItemNieder01 == null) {
			jMenuItemNieder01 = new JMenuItem();
			jMenuItemNieder01.setText(LanguageManager.getLabelText("NzMue01"));
			jMenuItemNieder01.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("nieder01.pdf");
				}
				
			});
		}
		
		return jMenuItemNieder01;
	}

	/**
	 * This method initializes jMenuItemNieder02	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemNieder02() {
		
		if (jMenuItemNieder02 == null) {
			jMenuItemNieder02 = new JMenuItem();
			jMenuItemNieder02.setText(LanguageManager.getLabelText("NzMue02"));
			jMenuItemNieder02.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("nieder02.pdf");
				}
				
			});
		}
		
		return jMenuItemNieder02;
	}

	/**
	 * This method initializes jMenuItemNieder03	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemNieder03() {
		
		if (jMenuItemNieder03 == null) {
			jMenuItemNieder03 = new JMenuItem();
			jMenuItemNieder03.setText(LanguageManager.getLabelText("NzMue03"));
			jMenuItemNieder03.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("nieder03.pdf");
				}
				
			});
		}
		
		return jMenuItemNieder03;
	}

	/**
	 * This method initializes jMenuItemNieder04	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemNieder04() {
		
		if (jMenuItemNieder04 == null) {
			jMenuItemNieder04 = new JMenuItem();
			jMenuItemNieder04.setText(LanguageManager.getLabelText("NzMue04"));
			jMenuItemNieder04.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("nieder04.pdf");
				}
				
			});
		}
		
		return jMenuItemNieder04;
	}
	
	/**
	 * This method initializes jMenuItemNieder05	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemNieder05() {
		
		if (jMenuItemNieder05 == null) {
			jMenuItemNieder05 = new JMenuItem();
			jMenuItemNieder05.setText(LanguageManager.getLabelText("NzMue05"));
			jMenuItemNieder05.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("nieder05.pdf");
				}
				
			});
		}
		
		return jMenuItemNieder05;
	}
	
	/**
	 * This method initializes jMenuItemNieder06	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemNieder06() {
		
		if (jMenuItemNieder06 == null) {
			jMenuItemNieder06 = new JMenuItem();
			jMenuItemNieder06.setText(LanguageManager.getLabelText("NzMue06"));
			jMenuItemNieder06.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("nieder06.pdf");
				}
				
			});
		}
		
		return jMenuItemNieder06;
	}
	
	/**
	 * This method initializes jMenuItemNieder07	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemNieder07() {
		
		if (jMenuItemNieder07 == null) {
			jMenuItemNieder07 = new JMenuItem();
			jMenuItemNieder07.setText(LanguageManager.getLabelText("NzMue07"));
			jMenuItemNieder07.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("nieder07.pdf");
				}
				
			});
		}
		
		return jMenuItemNieder07;
	}

	/**
	 * This method initializes jMenuDiagonalBeta6	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuDiagonalBeta6() {
		
		// Items 01 to 07 open dia01-1.pdf to dia07-1.pdf. The first number follows the chart
		// number, and the -1 suffix marks this group.
		if (jMenuDiagonalBeta6 == null) {
			jMenuDiagonalBeta6 = new JMenu();
			jMenuDiagonalBeta6.setText(LanguageManager.getLabelText("DiagonalBeta6"));
			jMenuDiagonalBeta6.add(getJMenuItemDiagonalBeta601());
			jMenuDiagonalBeta6.add(getJMenuItemDiagonalBeta602());
			jMenuDiagonalBeta6.add(getJMenuItemDiagonalBeta603());
			jMenuDiagonalBeta6.add(getJMenuItemDiagonalBeta604());
			jMenuDiagonalBeta6.add(getJMenuItemDiagonalBeta605());
			jMenuDiagonalBeta6.add(getJMenuItemDiagonalBeta606());
			jMenuDiagonalBeta6.add(getJMenuItemDiagonalBeta607());
		}
		
		return jMenuDiagonalBeta6;
	}

	/**
	 * This method initializes jMenuDiagonalBeta26	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuDiagonalBeta26() {
		
		// Same seven-item layout as the Beta6 submenu, but the files end in -2. Keep the two lists
		// in step when adding a chart.
		if (jMenuDiagonalBeta26 == null) {
			jMenuDiagonalBeta26 = new JMenu();
			jMenuDiagonalBeta26.setText(LanguageManager.getLabelText("DiagonalBeta26"));
			jMenuDiagonalBeta26.add(getJMenuItemDiagonalBeta2601());
			jMenuDiagonalBeta26.add(getJMenuItemDiagonalBeta2602());
			jMenuDiagonalBeta26.add(getJMenuItemDiagonalBeta2603());
			jMenuDiagonalBeta26.add(getJMenuItemDiagonalBeta2604());
			jMenuDiagonalBeta26.add(getJMenuItemDiagonalBeta2605());
			jMenuDiagonalBeta26.add(getJMenuItemDiagonalBeta2606());
			jMenuDiagonalBeta26.add(getJMenuItemDiagonalBeta2607());
		}
		
		return jMenuDiagonalBeta26;
	}

	/**
	 * This method initializes jMenuItemDiagonalBeta601	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemDiagonalBeta601() {
		
		if (jMenuItemDiagonalBeta601 == null) {
			jMenuItemDiagonalBeta601 = new JMenuItem();
			jMenuItemDiagonalBeta601.setText(LanguageManager.getLabelText("DzBeta6Mue01"));
			jMenuItemDiagonalBeta601.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("dia01-1.pdf");
				}
				
			});
		}
		
		return jMenuItemDiagonalBeta601;
	}
	
	/**
	 * This method initializes jMenuItemDiagonalBeta602	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemDiagonalBeta602() {
		
		if (jMenuItemDiagonalBeta602 == null) {
			jMenuItemDiagonalBeta602 = new JMenuItem();
			jMenuItemDiagonalBeta602.setText(LanguageManager.getLabelText("DzBeta6Mue02"));
			jMenuItemDiagonalBeta602.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("dia02-1.pdf");
				}
				
			});
		}
		
		return jMenuItemDiagonalBeta602;
	}
	
	/**
	 * This method initializes jMenuItemDiagonalBeta603	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemDiagonalBeta603() {
		
		if (jMenuItemDiagonalBeta603 == null) {
			jMenuItemDiagonalBeta603 = new JMenuItem();
			jMenuItemDiagonalBeta603.setText(LanguageManager.getLabelText("DzBeta6Mue03"));
			jMenuItemDiagonalBeta603.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("dia03-1.pdf");
				}
				
			});
		}
		
		return jMenuItemDiagonalBeta603;
	}
	
	/**
	 * This method initializes jMenuItemDiagonalBeta604	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemDiagonalBeta604() {
		
		if (jMenuItemDiagonalBeta604 == null) {
			jMenuItemDiagonalBeta604 = new JMenuItem();
			jMenuItemDiagonalBeta604.setText(LanguageManager.getLabelText("DzBeta6Mue04"));
			jMenuItemDiagonalBeta604.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("dia04-1.pdf");
				}
				
			});
		}
		
		return jMenuItemDiagonalBeta604;
	}
	
	/**
	 * This method initializes jMenuItemDiagonalBeta605	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemDiagonalBeta605() {
		
		if (jMenuItemDiagonalBeta605 == null) {
			jMenuItemDiagonalBeta605 = new JMenuItem();
			jMenuItemDiagonalBeta605.setText(LanguageManager.getLabelText("DzBeta6Mue05"));
			jMenuItemDiagonalBeta605.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("dia05-1.pdf");
				}
				
			});
		}
		
		return jMenuItemDiagonalBeta605;
	}
	
	/**
	 * This method initializes jMenuItemDiagonalBeta606	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemDiagonalBeta606() {
		
		if (jMenuItemDiagonalBeta606 == null) {
			jMenuItemDiagonalBeta606 = new JMenuItem();
			jMenuItemDiagonalBeta606.setText(LanguageManager.getLabelText("DzBeta6Mue06"));
			jMenuItemDiagonalBeta606.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("dia06-1.pdf");
				}
				
			});
		}
		
		return jMenuItemDiagonalBeta606;
	}
	
	/**
	 * This method initializes jMenuItemDiagonalBeta607	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemDiagonalBeta607() {
		
		if (jMenuItemDiagonalBeta607 == null) {
			jMenuItemDiagonalBeta607 = new JMenuItem();
			jMenuItemDiagonalBeta607.setText(LanguageManager.getLabelText("DzBeta6Mue07"));
			jMenuItemDiagonalBeta607.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("dia07-1.pdf");
				}
				
			});
		}
		
		return jMenuItemDiagonalBeta607;
	}
	
	/**
	 * This method initializes jMenuItemDiagonalBeta2601	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemDiagonalBeta2601() {
		
		if (jMenuItemDiagonalBeta2601 == null) {
			jMenuItemDiagonalBeta2601 = new JMenuItem();
			jMenuItemDiagonalBeta2601.setText(LanguageManager.getLabelText("DzBeta26Mue01"));
			jMenuItemDiagonalBeta2601.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("dia01-2.pdf");
				}
				
			});
		}
		
		return jMenuItemDiagonalBeta2601;
	}
	
	/**
	 * This method initializes jMenuItemDiagonalBeta2602	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemDiagonalBeta2602() {
		
		if (jMenuItemDiagonalBeta2602 == null) {
			jMenuItemDiagonalBeta2602 = new JMenuItem();
			jMenuItemDiagonalBeta2602.setText(LanguageManager.getLabelText("DzBeta26Mue02"));
			jMenuItemDiagonalBeta2602.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("dia02-2.pdf");
				}
				
			});
		}
		
		return jMenuItemDiagonalBeta2602;
	}
	
	/**
	 * This method initializes jMenuItemDiagonalBeta2603	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemDiagonalBeta2603() {
		
		if (jMenuItemDiagonalBeta2603 == null) {
			jMenuItemDiagonalBeta2603 = new JMenuItem();
			jMenuItemDiagonalBeta2603.setText(LanguageManager.getLabelText("DzBeta26Mue03"));
			jMenuItemDiagonalBeta2603.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("dia03-2.pdf");
				}
				
			});
		}
		
		return jMenuItemDiagonalBeta2603;
	}
	
	/**
	 * This method initializes jMenuItemDiagonalBeta2604	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemDiagonalBeta2604() {
		
		if (jMenuItemDiagonalBeta2604 == null) {
			jMenuItemDiagonalBeta2604 = new JMenuItem();
			jMenuItemDiagonalBeta2604.setText(LanguageManager.getLabelText("DzBeta26Mue04"));
			jMenuItemDiagonalBeta2604.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("dia04-2.pdf");
				}
				
			});
		}
		
		return jMenuItemDiagonalBeta2604;
	}
	
	/**
	 * This method initializes jMenuItemDiagonalBeta2605	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemDiagonalBeta2605() {
		
		if (jMenuItemDiagonalBeta2605 == null) {
			jMenuItemDiagonalBeta2605 = new JMenuItem();
			jMenuItemDiagonalBeta2605.setText(LanguageManager.getLabelText("DzBeta26Mue05"));
			jMenuItemDiagonalBeta2605.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("dia05-2.pdf");
				}
				
			});
		}
		
		return jMenuItemDiagonalBeta2605;
	}
	
	/**
	 * This method initializes jMenuItemDiagonalBeta2606	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemDiagonalBeta2606() {
		
		if (jMenuItemDiagonalBeta2606 == null) {
			jMenuItemDiagonalBeta2606 = new JMenuItem();
			jMenuItemDiagonalBeta2606.setText(LanguageManager.getLabelText("DzBeta26Mue06"));
			jMenuItemDiagonalBeta2606.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("dia06-2.pdf");
				}
				
			});
		}
		
		return jMenuItemDiagonalBeta2606;
	}
	
	/**
	 * This method initializes jMenuItemDiagonalBeta2607	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemDiagonalBeta2607() {
		
		if (jMenuItemDiagonalBeta2607 == null) {
			jMenuItemDiagonalBeta2607 = new JMenuItem();
			jMenuItemDiagonalBeta2607.setText(LanguageManager.getLabelText("DzBeta26Mue07"));
			jMenuItemDiagonalBeta2607.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
			Utilities.openPDF("dia07-2.pdf");
				}
				
			});
		}
		
		return jMenuItemDiagonalBeta2607;
	}

	/**
	 * This method initializes jMenuItemWerkstoffpaarungen	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemWerkstoffpaarungen() {
		
		// Opens the material-pairing table, the first entry of the friction-table submenu.
		if (jMenuItemWerkstoffpaarungen == null) {
			jMenuItemWerkstoffpaarungen = new JMenuItem();
			jMenuItemWerkstoffpaarungen.setText(LanguageManager.getLabelText("MenueWerkstoffpaarungen"));
			jMenuItemWerkstoffpaarungen.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Utilities.openPDF("werkstoffpaarungen.pdf");
				}
				
			});
		}
		
		return jMenuItemWerkstoffpaarungen;
	}

	/**
	 * This method initializes jMenuItemPapierrollen	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemPapierrollen() {
		
		// This PDF item is separate from the Papierrollen procedure under New, which opens a
		// calculation frame instead of a document.
		if (jMenuItemPapierrollen == null) {
			jMenuItemPapierrollen = new JMenuItem();
			jMenuItemPapierrollen.setText(LanguageManager.getLabelText("MenuePapierrollen"));
			jMenuItemPapierrollen.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Utilities.openPDF("papier.pdf");
				}
				
			});
		}
		
		return jMenuItemPapierrollen;
	}

	/**
	 * This method initializes jMenuFormelbibliothek	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuFormelbibliothek() {
		
		// EN formulas come first, then VDI. Both submenus take their titles from the same EN and
		// VDI keys that the procedure group menus use.
		if (jMenuFormelbibliothek == null) {
			jMenuFormelbibliothek = new JMenu();
			jMenuFormelbibliothek.setText(LanguageManager.getLabelText("Formelbibliothek"));
			jMenuFormelbibliothek.add(getJMenuFormenlnEn());
			jMenuFormelbibliothek.add(getJMenuFormelnVdi());
		}
		
		return jMenuFormelbibliothek;
	}

	/**
	 * Three arrangement commands. Each sets new bounds on every internal frame of the task
	 * manager's desktop pane and keeps no record of the old bounds.
	 */
	private JMenu getJFensterMenu() {
		
		if (jFensterMenu == null) {
			jFensterMenu = new JMenu();
			jFensterMenu.setText(LanguageManager.getLabelText("Fenster"));
			jFensterMenu.add(getJHorizontalMenuItem());
			jFensterMenu.add(getJVertikalMenuItem());
			jFensterMenu.add(getJDiagonalMenuItem());
		}
		
		return jFensterMenu;
	}

	/**
	 * Tiles the frames side by side, each at the full pane height.
	 */
	private JMenuItem getJHorizontalMenuItem() {
		
		if (jHorizontalMenuItem == null ){
			jHorizontalMenuItem = new JMenuItem();
			jHorizontalMenuItem.setText(LanguageManager.getLabelText("Horizontal"));
			jHorizontalMenuItem.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					JDesktopPane dPane = Dolores2Frame.getTaskManager().getDesktopPane();
					// getAllFrames also returns iconified frames, so those receive bounds here as
					// well.
					JInternalFrame[] iFrames = dPane.getAllFrames();
					// This check prevents a division by zero when no internal frame is open.
					if (iFrames.length > 0) {
						// Integer division: a 1000 px wide pane with 3 frames gives a width of
						// 333, so the frames start at x 0, 333 and 666, and the last pixel column
						// stays empty.
						int width = dPane.getWidth() / iFrames.length;
						int height = dPane.getHeight();
						for (int i = 0 ; i < iFrames.length ; i++ ) {
							if (i == 0) {
								iFrames[i].setBounds(0,0,width,height);
							} else {
								// Each x is the previous frame's x, which was just set, plus the
								// width, so frame i ends up at i times the width.
								iFrames[i].setBounds(iFrames[i-1].getLocation().x + width,0,width,height);
							}
						}
					} else {
						return;
					}
				}
			});
		}
		return jHorizontalMenuItem;
	}

	/**
	 * Stacks the frames top to bottom, each at the full pane width. Nothing follows the if, so no
	 * early return is needed.
	 */
	private JMenuItem getJVertikalMenuItem() {
		
		if (jVertikalMenuItem == null ){
			jVertikalMenuItem = new JMenuItem();
			jVertikalMenuItem.setText(LanguageManager.getLabelText("Vertikal"));
			jVertikalMenuItem.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					JDesktopPane dPane = Dolores2Frame.getTaskManager().getDesktopPane();
					JInternalFrame[] iFrames = dPane.getAllFrames();
					if (iFrames.length > 0) {
						int width = dPane.getWidth();
						// A 700 px high pane with 4 frames gives a height of 175, so the frames
						// start at y 0, 175, 350 and 525.
						int height = dPane.getHeight() / iFrames.length;
						for (int i = 0 ; i < iFrames.length ; i++ ) {
							if (i == 0) {
								iFrames[i].setBounds(0,0,width,height);
							} else {
								// Builds each y on the previous frame's y, which was just set, in
								// the same way as the horizontal tiling.
								iFrames[i].setBounds(0,iFrames[i-1].getLocation().y + height,width,height);
							}
						}
					}
				}
			});
		}
		return jVertikalMenuItem;
	}

	/**
	 * Cascades the frames with a 10 px offset. It has no empty check; with no frames the loop does
	 * not run, and no division takes place.
	 */
	private JMenuItem getJDiagonalMenuItem() {
		
		if (jDiagonalMenuItem == null ){
			jDiagonalMenuItem = new JMenuItem();
			jDiagonalMenuItem.setText(LanguageManager.getLabelText("Diagonal"));
			jDiagonalMenuItem.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					JDesktopPane dPane = Dolores2Frame.getTaskManager().getDesktopPane();
					JInternalFrame[] iFrames = dPane.getAllFrames();
					int space = 10;
					// The size shrinks by 10 px per open frame, not per step. An 800x600 pane with
					// 3 frames gives each frame 770x570, placed at (0,0), (10,10) and (20,20), so
					// the last one reaches 790 by 590.
					int width = dPane.getWidth() - iFrames.length * space;
					int height = dPane.getHeight() - iFrames.length * space;
					for (int i = 0 ; i < iFrames.length ; i++ ) {
						iFrames[i].setBounds(i*space,i*space,width,height);
					}
				}
			});
		}
		return jDiagonalMenuItem;
	}

	/**
	 * This method initializes jMenuItemNiederzurrenVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemNiederzurrenVdi() {
		
		// Builds the VDI Nieder procedure item. Key NZ_VDI is used twice, once for Dolores2System
		// and once for VerfahrenManager, and the two strings must stay identical.
		if (jMenuItemNiederzurrenVdi == null) {
			jMenuItemNiederzurrenVdi = new JMenuItem();
			jMenuItemNiederzurrenVdi.setText(LanguageManager.getLabelText("NiederzurrenVdi"));
			jMenuItemNiederzurrenVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					// The global procedure setter runs before the frame lookup. Swapping the two
					// lines would fetch the frame while Dolores2System still holds the previous
					// key.
					Dolores2System.setVerfahren("NZ_VDI");
					Dolores2Frame.getTaskManager().add(VerfahrenManager.getVerfahren("NZ_VDI"));
				}
				
			});
		}
		
		return jMenuItemNiederzurrenVdi;
	}

	/**
	 * This method initializes jMenuItemNiederzurrenEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemNiederzurrenEn() {
		
		// EN counterpart of the previous item. Its key differs only in the suffix: _EN instead of
		// _VDI.
		if (jMenuItemNiederzurrenEn == null) {
			jMenuItemNiederzurrenEn = new JMenuItem();
			jMenuItemNiederzurrenEn.setText(LanguageManager.getLabelText("NiederzurrenEn"));
			jMenuItemNiederzurrenEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Dolores2System.setVerfahren("NZ_EN");
					Dolores2Frame.getTaskManager().add(VerfahrenManager.getVerfahren("NZ_EN"));
				}
				
			});
		}
		
		return jMenuItemNiederzurrenEn;
	}

	/**
	 * This method initializes jMenuItemSchraegzurrenLaengsVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemSchraegzurrenLaengsVdi() {
		
		// The key prefixes line up with the item names: SZL for the Laengs item, SZQ for Quer, NZ
		// for Nieder, DZ for Diagonal and KO for Kombi.
		if (jMenuItemSchraegzurrenLaengsVdi == null) {
			jMenuItemSchraegzurrenLaengsVdi = new JMenuItem();
			jMenuItemSchraegzurrenLaengsVdi.setText(LanguageManager.getLabelText("SchraegzurrenLaengsVdi"));
			jMenuItemSchraegzurrenLaengsVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Dolores2System.setVerfahren("SZL_VDI");
					Dolores2Frame.getTaskManager().add(VerfahrenManager.getVerfahren("SZL_VDI"));
				}
				
			});
		}
		
		return jMenuItemSchraegzurrenLaengsVdi;
	}

	/**
	 * This method initializes jMenuItemSchraegzurrenQuerVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemSchraegzurrenQuerVdi() {
		
		// Uses the same set-then-fetch sequence as the other procedure items, with key SZQ_VDI.
		if (jMenuItemSchraegzurrenQuerVdi == null) {
			jMenuItemSchraegzurrenQuerVdi = new JMenuItem();
			jMenuItemSchraegzurrenQuerVdi.setText(LanguageManager.getLabelText("SchraegzurrenQuerVdi"));
			jMenuItemSchraegzurrenQuerVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Dolores2System.setVerfahren("SZQ_VDI");
					Dolores2Frame.getTaskManager().add(VerfahrenManager.getVerfahren("SZQ_VDI"));
				}
				
			});
		}
		
		return jMenuItemSchraegzurrenQuerVdi;
	}

	/**
	 * This method initializes jMenuItemDiagonalzurrenVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemDiagonalzurrenVdi() {
		
		// Diagonal procedure for the VDI group, with key DZ_VDI.
		if (jMenuItemDiagonalzurrenVdi == null) {
			jMenuItemDiagonalzurrenVdi = new JMenuItem();
			jMenuItemDiagonalzurrenVdi.setText(LanguageManager.getLabelText("DiagonalzurrenVdi"));
			jMenuItemDiagonalzurrenVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Dolores2System.setVerfahren("DZ_VDI");
					Dolores2Frame.getTaskManager().add(VerfahrenManager.getVerfahren("DZ_VDI"));
				}
				
			});
		}
		
		return jMenuItemDiagonalzurrenVdi;
	}

	/**
	 * This method initializes jMenuItemDiagonalzurrenEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemDiagonalzurrenEn() {
		
		// Diagonal procedure for the EN group, with key DZ_EN.
		if (jMenuItemDiagonalzurrenEn == null) {
			jMenuItemDiagonalzurrenEn = new JMenuItem();
			jMenuItemDiagonalzurrenEn.setText(LanguageManager.getLabelText("DiagonalzurrenEn"));
			jMenuItemDiagonalzurrenEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Dolores2System.setVerfahren("DZ_EN");
					Dolores2Frame.getTaskManager().add(VerfahrenManager.getVerfahren("DZ_EN"));
				}
				
			});
		}
		
		return jMenuItemDiagonalzurrenEn;
	}

	/**
	 * This method initializes jMenuItemSchraegzurrenLaengsEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemSchraegzurrenLaengsEn() {
		
		// EN Schraeg laengs procedure with key SZL_EN.
		if (jMenuItemSchraegzurrenLaengsEn == null) {
			jMenuItemSchraegzurrenLaengsEn = new JMenuItem();
			jMenuItemSchraegzurrenLaengsEn.setText(LanguageManager.getLabelText("SchraegzurrenLaengsEn"));
			jMenuItemSchraegzurrenLaengsEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Dolores2System.setVerfahren("SZL_EN");
					Dolores2Frame.getTaskManager().add(VerfahrenManager.getVerfahren("SZL_EN"));
				}
				
			});
		}
		
		return jMenuItemSchraegzurrenLaengsEn;
	}

	/**
	 * This method initializes jMenuItemSchraegzurrenQuerEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemSchraegzurrenQuerEn() {
		
		// EN Schraeg quer procedure with key SZQ_EN.
		if (jMenuItemSchraegzurrenQuerEn == null) {
			jMenuItemSchraegzurrenQuerEn = new JMenuItem();
			jMenuItemSchraegzurrenQuerEn.setText(LanguageManager.getLabelText("SchraegzurrenQuerEn"));
			jMenuItemSchraegzurrenQuerEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Dolores2System.setVerfahren("SZQ_EN");
					Dolores2Frame.getTaskManager().add(VerfahrenManager.getVerfahren("SZQ_EN"));
				}
				
			});
		}
		
		return jMenuItemSchraegzurrenQuerEn;
	}

	/**
	 * This method initializes jMenuItemKombiNzDzVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemKombiNzDzVdi() {
		
		// The label key is KombiNzDzVdi but the procedure key is KO_VDI; label keys and procedure
		// keys follow separate naming schemes.
		if (jMenuItemKombiNzDzVdi == null) {
			jMenuItemKombiNzDzVdi = new JMenuItem();
			jMenuItemKombiNzDzVdi.setText(LanguageManager.getLabelText("KombiNzDzVdi"));
			jMenuItemKombiNzDzVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Dolores2System.setVerfahren("KO_VDI");
					Dolores2Frame.getTaskManager().add(VerfahrenManager.getVerfahren("KO_VDI"));
				}
				
			});
		}
		
		return jMenuItemKombiNzDzVdi;
	}

	/**
	 * This method initializes jMenuItemKombiNzDzEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemKombiNzDzEn() {
		
		// EN combination procedure with key KO_EN.
		if (jMenuItemKombiNzDzEn == null) {
			jMenuItemKombiNzDzEn = new JMenuItem();
			jMenuItemKombiNzDzEn.setText(LanguageManager.getLabelText("KombiNzDzEn"));
			jMenuItemKombiNzDzEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Dolores2System.setVerfahren("KO_EN");
					Dolores2Frame.getTaskManager().add(VerfahrenManager.getVerfahren("KO_EN"));
				}
				
			});
		}
		
		return jMenuItemKombiNzDzEn;
	}

	/**
	 * This method initializes jMenuSicherungsverfahren	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuSicherungsverfahren() {
		
		// Groups the procedures as EN, VDI and VDI2700Blatt9. The first two list the same five
		// procedures in the same order.
		if (jMenuSicherungsverfahren == null) {
			jMenuSicherungsverfahren = new JMenu();
			jMenuSicherungsverfahren.setText(LanguageManager.getLabelText("Sicherungsverfahren"));
			jMenuSicherungsverfahren.add(getJMenuEN());
			jMenuSicherungsverfahren.add(getJMenuVDI());
			jMenuSicherungsverfahren.add(getJMenuVDI2700Blatt9());
		}
		
		return jMenuSicherungsverfahren;
	}

	/**
	 * This method initializes jMenuEN	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuEN() {
		
		// EN procedure list: Nieder, Diagonal, Schraeg laengs, Schraeg quer and Kombi, in the same
		// slots as in the VDI list.
		if (jMenuEN == null) {
			jMenuEN = new JMenu();
			jMenuEN.setText(LanguageManager.getLabelText("EN"));
			jMenuEN.add(getJMenuItemNiederzurrenEn());
			jMenuEN.add(getJMenuItemDiagonalzurrenEn());
			jMenuEN.add(getJMenuItemSchraegzurrenLaengsEn());
			jMenuEN.add(getJMenuItemSchraegzurrenQuerEn());
			jMenuEN.add(getJMenuItemKombiNzDzEn());
		}
		
		return jMenuEN;
	}

	/**
	 * This method initializes jMenuVDI	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuVDI() {
		
		// VDI procedure list, in the same order as the EN list.
		if (jMenuVDI == null) {
			jMenuVDI = new JMenu();
			jMenuVDI.setText(LanguageManager.getLabelText("VDI"));
			jMenuVDI.add(getJMenuItemNiederzurrenVdi());
			jMenuVDI.add(getJMenuItemDiagonalzurrenVdi());
			jMenuVDI.add(getJMenuItemSchraegzurrenLaengsVdi());
			jMenuVDI.add(getJMenuItemSchraegzurrenQuerVdi());
			jMenuVDI.add(getJMenuItemKombiNzDzVdi());
		}
		
		return jMenuVDI;
	}

	/**
	 * This method initializes jMenuItemPreferences	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemPreferences() {
		
		// Builds the preferences item.
		if (jMenuItemPreferences == null) {
			jMenuItemPreferences = new JMenuItem();
			jMenuItemPreferences.setText(LanguageManager.getLabelText("Einstellungen"));
			jMenuItemPreferences.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					// Only constructs the dialog. The handler keeps no reference to it and calls
					// nothing on it.
					new PreferencesDialog();
				}
				
			});
		}
		
		return jMenuItemPreferences;
	}

	/**
	 * This method initializes jMenuHilfe	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuHilfe() {
		
		// The help menu title is a literal "?" and stays the same in every language.
		if (jMenuHilfe == null) {
			jMenuHilfe = new JMenu();
			jMenuHilfe.setText("?");
			jMenuHilfe.add(getJMenuItemRegistrierung());
			jMenuHilfe.add(getJMenuItemUpdate());
			jMenuHilfe.add(getJMenuItemChangeLog());
			jMenuHilfe.addSeparator();
			jMenuHilfe.add(getJMenuItemAbout());
		}
		
		return jMenuHilfe;
	}

	/**
	 * This method initializes jMenuItemAbout	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemAbout() {
		
		// Builds the about item.
		if (jMenuItemAbout == null) {
			jMenuItemAbout = new JMenuItem();
			// The label joins the translated "Ueber" text with a fixed suffix, so only the first
			// part changes with the language.
			jMenuItemAbout.setText(LanguageManager.getLabelText("Ueber")+" Dolores 2");
			jMenuItemAbout.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					// The about screen opens through the task manager, like the catalog and the
					// change log, and each click creates a new instance.
					Dolores2Frame.getTaskManager().add(new AboutScreen());
				}
				
			});
		}
		
		return jMenuItemAbout;
	}

	/**
	 * This method initializes jMenuFormenlnEn	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuFormenlnEn() {
		
		// Eighteen EN formula PDFs. Each label key is also its file name without ".pdf".
		if (jMenuFormenlnEn == null) {
			jMenuFormenlnEn = new JMenu();
			jMenuFormenlnEn.setText(LanguageManager.getLabelText("EN"));

			jMenuFormenlnEn.add(getJMenuItemFormelnEn11());
			jMenuFormenlnEn.add(getJMenuItemFormelnEn12());
			jMenuFormenlnEn.add(getJMenuItemFormelnEn13());
			jMenuFormenlnEn.add(getJMenuItemFormelnEn14());
			jMenuFormenlnEn.add(getJMenuItemFormelnEn15());
			jMenuFormenlnEn.add(getJMenuItemFormelnEn16());
			jMenuFormenlnEn.add(getJMenuItemFormelnEn17());
			jMenuFormenlnEn.add(getJMenuItemFormelnEn18());
			jMenuFormenlnEn.add(getJMenuItemFormelnEn21());
			jMenuFormenlnEn.add(getJMenuItemFormelnEn22());
			jMenuFormenlnEn.add(getJMenuItemFormelnEn31());
			jMenuFormenlnEn.add(getJMenuItemFormelnEn32());
			jMenuFormenlnEn.add(getJMenuItemFormelnEn33());
			jMenuFormenlnEn.add(getJMenuItemFormelnEn34());
			jMenuFormenlnEn.add(getJMenuItemFormelnEn35());
			jMenuFormenlnEn.add(getJMenuItemFormelnEn36());
			jMenuFormenlnEn.add(getJMenuItemFormelnEn37());
			jMenuFormenlnEn.add(getJMenuItemFormelnEn38());
	
		}
		
		return jMenuFormenlnEn;
	}

	/**
	 * This method initializes jMenuItemFormelnEn11	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnEn11() {
		
		// Key and file share one string, so renaming a formula means changing both the label
		// resource and the PDF file name.
		if (jMenuItemFormelnEn11 == null) {
			jMenuItemFormelnEn11 = new JMenuItem();
			jMenuItemFormelnEn11.setText(LanguageManager.getLabelText("FormelEn11Nz"));
			jMenuItemFormelnEn11.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelEn11Nz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnEn11;
	}

	/**
	 * This method initializes jMenuItemFormelnEn12	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnEn12() {
		
		if (jMenuItemFormelnEn12 == null) {
			jMenuItemFormelnEn12 = new JMenuItem();
			jMenuItemFormelnEn12.setText(LanguageManager.getLabelText("FormelEn12Nz"));
			jMenuItemFormelnEn12.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelEn12Nz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnEn12;
	}

	/**
	 * This method initializes jMenuItemFormelnEn13	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnEn13() {
		
		if (jMenuItemFormelnEn13 == null) {
			jMenuItemFormelnEn13 = new JMenuItem();
			jMenuItemFormelnEn13.setText(LanguageManager.getLabelText("FormelEn13Nz"));
			jMenuItemFormelnEn13.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelEn13Nz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnEn13;
	}

	/**
	 * This method initializes jMenuItemFormelnEn14	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnEn14() {
		
		if (jMenuItemFormelnEn14 == null) {
			jMenuItemFormelnEn14 = new JMenuItem();
			jMenuItemFormelnEn14.setText(LanguageManager.getLabelText("FormelEn14Nz"));
			jMenuItemFormelnEn14.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelEn14Nz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnEn14;
	}

	/**
	 * This method initializes jMenuItemFormelnEn15	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnEn15() {
		
		if (jMenuItemFormelnEn15 == null) {
			jMenuItemFormelnEn15 = new JMenuItem();
			jMenuItemFormelnEn15.setText(LanguageManager.getLabelText("FormelEn15Nz"));
			jMenuItemFormelnEn15.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelEn15Nz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnEn15;
	}

	/**
	 * This method initializes jMenuItemFormelnEn16	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnEn16() {
		
		if (jMenuItemFormelnEn16 == null) {
			jMenuItemFormelnEn16 = new JMenuItem();
			jMenuItemFormelnEn16.setText(LanguageManager.getLabelText("FormelEn16Nz"));
			jMenuItemFormelnEn16.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelEn16Nz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnEn16;
	}

	/**
	 * This method initializes jMenuItemFormelnEn17	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnEn17() {
		
		if (jMenuItemFormelnEn17 == null) {
			jMenuItemFormelnEn17 = new JMenuItem();
			jMenuItemFormelnEn17.setText(LanguageManager.getLabelText("FormelEn17Nz"));
			jMenuItemFormelnEn17.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelEn17Nz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnEn17;
	}

	/**
	 * This method initializes jMenuItemFormelnEn18	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnEn18() {
		
		if (jMenuItemFormelnEn18 == null) {
			jMenuItemFormelnEn18 = new JMenuItem();
			jMenuItemFormelnEn18.setText(LanguageManager.getLabelText("FormelEn18Nz"));
			jMenuItemFormelnEn18.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelEn18Nz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnEn18;
	}

	/**
	 * This method initializes jMenuItemFormelnEn21	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnEn21() {
		
		// From item 21 on, the suffix after the number changes from Nz to Sz; the suffix is part
		// of both the key and the file name.
		if (jMenuItemFormelnEn21 == null) {
			jMenuItemFormelnEn21 = new JMenuItem();
			jMenuItemFormelnEn21.setText(LanguageManager.getLabelText("FormelEn21Sz"));
			jMenuItemFormelnEn21.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelEn21Sz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnEn21;
	}

	/**
	 * This method initializes jMenuItemFormelnEn22	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnEn22() {
		
		if (jMenuItemFormelnEn22 == null) {
			jMenuItemFormelnEn22 = new JMenuItem();
			jMenuItemFormelnEn22.setText(LanguageManager.getLabelText("FormelEn22Sz"));
			jMenuItemFormelnEn22.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelEn22Sz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnEn22;
	}

	/**
	 * This method initializes jMenuItemFormelnEn31	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnEn31() {
		
		// Items 31 to 38 carry the Dz suffix, the last block of the EN list.
		if (jMenuItemFormelnEn31 == null) {
			jMenuItemFormelnEn31 = new JMenuItem();
			jMenuItemFormelnEn31.setText(LanguageManager.getLabelText("FormelEn31Dz"));
			jMenuItemFormelnEn31.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelEn31Dz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnEn31;
	}

	/**
	 * This method initializes jMenuItemFormelnEn32	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnEn32() {
		
		if (jMenuItemFormelnEn32 == null) {
			jMenuItemFormelnEn32 = new JMenuItem();
			jMenuItemFormelnEn32.setText(LanguageManager.getLabelText("FormelEn32Dz"));
			jMenuItemFormelnEn32.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelEn32Dz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnEn32;
	}

	/**
	 * This method initializes jMenuItemFormelnEn33	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnEn33() {
		
		if (jMenuItemFormelnEn33 == null) {
			jMenuItemFormelnEn33 = new JMenuItem();
			jMenuItemFormelnEn33.setText(LanguageManager.getLabelText("FormelEn33Dz"));
			jMenuItemFormelnEn33.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelEn33Dz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnEn33;
	}

	/**
	 * This method initializes jMenuItemFormelnEn34	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnEn34() {
		
		if (jMenuItemFormelnEn34 == null) {
			jMenuItemFormelnEn34 = new JMenuItem();
			jMenuItemFormelnEn34.setText(LanguageManager.getLabelText("FormelEn34Dz"));
			jMenuItemFormelnEn34.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelEn34Dz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnEn34;
	}

	/**
	 * This method initializes jMenuItemFormelnEn35	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnEn35() {
		
		if (jMenuItemFormelnEn35 == null) {
			jMenuItemFormelnEn35 = new JMenuItem();
			jMenuItemFormelnEn35.setText(LanguageManager.getLabelText("FormelEn35Dz"));
			jMenuItemFormelnEn35.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelEn35Dz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnEn35;
	}

	/**
	 * This method initializes jMenuItemFormelnEn36	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnEn36() {
		
		if (jMenuItemFormelnEn36 == null) {
			jMenuItemFormelnEn36 = new JMenuItem();
			jMenuItemFormelnEn36.setText(LanguageManager.getLabelText("FormelEn36Dz"));
			jMenuItemFormelnEn36.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelEn36Dz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnEn36;
	}

	/**
	 * This method initializes jMenuItemFormelnEn37	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnEn37() {
		
		if (jMenuItemFormelnEn37 == null) {
			jMenuItemFormelnEn37 = new JMenuItem();
			jMenuItemFormelnEn37.setText(LanguageManager.getLabelText("FormelEn37Dz"));
			jMenuItemFormelnEn37.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelEn37Dz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnEn37;
	}

	/**
	 * This method initializes jMenuItemFormelnEn38	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnEn38() {
		
		// Last EN formula item.
		if (jMenuItemFormelnEn38 ==null ) {
			jMenuItemFormelnEn38 = new JMenuItem();
			jMenuItemFormelnEn38.setText(LanguageManager.getLabelText("FormelEn38Dz"));
			jMenuItemFormelnEn38.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelEn38Dz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnEn38;
	}

	/**
	 * This method initializes jMenuFormelnVdi	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuFormelnVdi() {
		
		// Twenty-four VDI formula PDFs in four blocks: Nz for 11 to 18, Dz for 21 to 28, Szl for
		// 31 to 34 and Szq for 41 to 44. Key and file name match here as well.
		if (jMenuFormelnVdi == null) {
			jMenuFormelnVdi = new JMenu();
			jMenuFormelnVdi.setText(LanguageManager.getLabelText("VDI"));

			jMenuFormelnVdi.add(getJMenuItemFormelnVdi11());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi12());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi13());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi14());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi15());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi16());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi17());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi18());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi21());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi22());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi23());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi24());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi25());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi26());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi27());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi28());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi31());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi32());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi33());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi34());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi41());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi42());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi43());
			jMenuFormelnVdi.add(getJMenuItemFormelnVdi44());
		}
		
		return jMenuFormelnVdi;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi11	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi11() {
		// Builds the first VDI formula item; its key and file name match, as in the EN list.
		if (jMenuItemFormelnVdi11 == null) {
			jMenuItemFormelnVdi11 = new JMenuItem();
			jMenuItemFormelnVdi11.setText(LanguageManager.getLabelText("FormelVdi11Nz"));
			jMenuItemFormelnVdi11.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi11Nz.pdf");
				}
				
			});
		}
		return jMenuItemFormelnVdi11;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi12	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi12() {
		if (jMenuItemFormelnVdi12 == null) {
			jMenuItemFormelnVdi12 = new JMenuItem();
			jMenuItemFormelnVdi12.setText(LanguageManager.getLabelText("FormelVdi12Nz"));
			jMenuItemFormelnVdi12.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi12Nz.pdf");
				}
			});
		}
		
		return jMenuItemFormelnVdi12;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi13	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi13() {
		if (jMenuItemFormelnVdi13 ==null) {
			jMenuItemFormelnVdi13 = new JMenuItem();
			jMenuItemFormelnVdi13.setText(LanguageManager.getLabelText("FormelVdi13Nz"));
			jMenuItemFormelnVdi13.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi13Nz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnVdi13;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi14	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi14() {
		if (jMenuItemFormelnVdi14 ==null) {
			jMenuItemFormelnVdi14 = new JMenuItem();
			jMenuItemFormelnVdi14.setText(LanguageManager.getLabelText("FormelVdi14Nz"));
			jMenuItemFormelnVdi14.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi14Nz.pdf");
				}
			});
		}
		
		return jMenuItemFormelnVdi14;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi15	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi15() {
		if (jMenuItemFormelnVdi15 ==null) {
			jMenuItemFormelnVdi15 = new JMenuItem();
			jMenuItemFormelnVdi15.setText(LanguageManager.getLabelText("FormelVdi15Nz"));
			jMenuItemFormelnVdi15.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi15Nz.pdf");
				}
			});
		}
		
		return jMenuItemFormelnVdi15;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi16	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi16() {
		if (jMenuItemFormelnVdi16 ==null) {
			jMenuItemFormelnVdi16 = new JMenuItem();
			jMenuItemFormelnVdi16.setText(LanguageManager.getLabelText("FormelVdi16Nz"));
			jMenuItemFormelnVdi16.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi16Nz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnVdi16;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi17	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi17() {
		if (jMenuItemFormelnVdi17 ==null) {
			jMenuItemFormelnVdi17 = new JMenuItem();
			jMenuItemFormelnVdi17.setText(LanguageManager.getLabelText("FormelVdi17Nz"));
			jMenuItemFormelnVdi17.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi17Nz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnVdi17;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi18	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi18() {
		if (jMenuItemFormelnVdi18 ==null) {
			jMenuItemFormelnVdi18 = new JMenuItem();
			jMenuItemFormelnVdi18.setText(LanguageManager.getLabelText("FormelVdi18Nz"));
			jMenuItemFormelnVdi18.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi18Nz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnVdi18;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi21	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi21() {
		// In the VDI list the Dz block is the second one, whereas in the EN list Dz is the third
		// block.
		if (jMenuItemFormelnVdi21 ==null) {
			jMenuItemFormelnVdi21 = new JMenuItem();
			jMenuItemFormelnVdi21.setText(LanguageManager.getLabelText("FormelVdi21Dz"));
			jMenuItemFormelnVdi21.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi21Dz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnVdi21;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi22	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi22() {
		if (jMenuItemFormelnVdi22 ==null) {
			jMenuItemFormelnVdi22 = new JMenuItem();
			jMenuItemFormelnVdi22.setText(LanguageManager.getLabelText("FormelVdi22Dz"));
			jMenuItemFormelnVdi22.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi22Dz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnVdi22;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi23	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi23() {
		if (jMenuItemFormelnVdi23 ==null) {
			jMenuItemFormelnVdi23 = new JMenuItem();
			jMenuItemFormelnVdi23.setText(LanguageManager.getLabelText("FormelVdi23Dz"));
			jMenuItemFormelnVdi23.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi23Dz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnVdi23;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi24	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi24() {
		if (jMenuItemFormelnVdi24 ==null) {
			jMenuItemFormelnVdi24 = new JMenuItem();
			jMenuItemFormelnVdi24.setText(LanguageManager.getLabelText("FormelVdi24Dz"));
			jMenuItemFormelnVdi24.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi24Dz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnVdi24;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi25	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi25() {
		if (jMenuItemFormelnVdi25 ==null) {
			jMenuItemFormelnVdi25 = new JMenuItem();
			jMenuItemFormelnVdi25.setText(LanguageManager.getLabelText("FormelVdi25Dz"));
			jMenuItemFormelnVdi25.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi25Dz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnVdi25;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi26	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi26() {
		if (jMenuItemFormelnVdi26 ==null) {
			jMenuItemFormelnVdi26 = new JMenuItem();
			jMenuItemFormelnVdi26.setText(LanguageManager.getLabelText("FormelVdi26Dz"));
			jMenuItemFormelnVdi26.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi26Dz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnVdi26;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi27	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi27() {
		if (jMenuItemFormelnVdi27 ==null) {
			jMenuItemFormelnVdi27 = new JMenuItem();
			jMenuItemFormelnVdi27.setText(LanguageManager.getLabelText("FormelVdi27Dz"));
			jMenuItemFormelnVdi27.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi27Dz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnVdi27;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi28	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi28() {
		if (jMenuItemFormelnVdi28 ==null) {
			jMenuItemFormelnVdi28 = new JMenuItem();
			jMenuItemFormelnVdi28.setText(LanguageManager.getLabelText("FormelVdi28Dz"));
			jMenuItemFormelnVdi28.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi28Dz.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnVdi28;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi31	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi31() {
		// First item of the four-item Szl block.
		if (jMenuItemFormelnVdi31 ==null) {
			jMenuItemFormelnVdi31 = new JMenuItem();
			jMenuItemFormelnVdi31.setText(LanguageManager.getLabelText("FormelVdi31Szl"));
			jMenuItemFormelnVdi31.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi31Szl.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnVdi31;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi32	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi32() {
		if (jMenuItemFormelnVdi32 ==null) {
			jMenuItemFormelnVdi32 = new JMenuItem();
			jMenuItemFormelnVdi32.setText(LanguageManager.getLabelText("FormelVdi32Szl"));
			jMenuItemFormelnVdi32.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi32Szl.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnVdi32;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi33	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi33() {
		if (jMenuItemFormelnVdi33 ==null) {
			jMenuItemFormelnVdi33 = new JMenuItem();
			jMenuItemFormelnVdi33.setText(LanguageManager.getLabelText("FormelVdi33Szl"));
			jMenuItemFormelnVdi33.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi33Szl.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnVdi33;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi34	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi34() {
		if (jMenuItemFormelnVdi34 ==null) {
			jMenuItemFormelnVdi34 = new JMenuItem();
			jMenuItemFormelnVdi34.setText(LanguageManager.getLabelText("FormelVdi34Szl"));
			jMenuItemFormelnVdi34.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi34Szl.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnVdi34;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi41	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi41() {
		// First item of the Szq block, which closes the VDI list.
		if (jMenuItemFormelnVdi41 ==null) {
			jMenuItemFormelnVdi41 = new JMenuItem();
			jMenuItemFormelnVdi41.setText(LanguageManager.getLabelText("FormelVdi41Szq"));
			jMenuItemFormelnVdi41.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi41Szq.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnVdi41;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi42	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi42() {
		if (jMenuItemFormelnVdi42 ==null) {
			jMenuItemFormelnVdi42 = new JMenuItem();
			jMenuItemFormelnVdi42.setText(LanguageManager.getLabelText("FormelVdi42Szq"));
			jMenuItemFormelnVdi42.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi42Szq.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnVdi42;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi43	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi43() {
		if (jMenuItemFormelnVdi43 ==null) {
			jMenuItemFormelnVdi43 = new JMenuItem();
			jMenuItemFormelnVdi43.setText(LanguageManager.getLabelText("FormelVdi43Szq"));
			jMenuItemFormelnVdi43.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi43Szq.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnVdi43;
	}

	/**
	 * This method initializes jMenuItemFormelnVdi44	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemFormelnVdi44() {
		if (jMenuItemFormelnVdi44 ==null) {
			jMenuItemFormelnVdi44 = new JMenuItem();
			jMenuItemFormelnVdi44.setText(LanguageManager.getLabelText("FormelVdi44Szq"));
			jMenuItemFormelnVdi44.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Utilities.openPDF("FormelVdi44Szq.pdf");
				}
				
			});
		}
		
		return jMenuItemFormelnVdi44;
	}

	/**
	 * This method initializes jMenuBeispieleEN	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuBeispieleEN() {
		
		// Twenty EN examples: 01 to 09 Nz, 10 to 16 Dz, 17 Kombi, 18 and 19 Szq, and 20 Szl. Items
		// in the same block share one translated label text and differ only by their number.
		if (jMenuBeispieleEN == null) {
			jMenuBeispieleEN = new JMenu();
			jMenuBeispieleEN.setText(LanguageManager.getLabelText("BeispieleEN"));
			jMenuBeispieleEN.add(getJMenuItemBeispiel01NzEn());
			jMenuBeispieleEN.add(getJMenuItemBeispiel02NzEn());
			jMenuBeispieleEN.add(getJMenuItemBeispiel03NzEn());
			jMenuBeispieleEN.add(getJMenuItemBeispiel04NzEn());
			jMenuBeispieleEN.add(getJMenuItemBeispiel05NzEn());
			jMenuBeispieleEN.add(getJMenuItemBeispiel06NzEn());
			jMenuBeispieleEN.add(getJMenuItemBeispiel07NzEn());
			jMenuBeispieleEN.add(getJMenuItemBeispiel08NzEn());
			jMenuBeispieleEN.add(getJMenuItemBeispiel09NzEn());
			jMenuBeispieleEN.add(getJMenuItemBeispiel10DzEn());
			jMenuBeispieleEN.add(getJMenuItemBeispiel11DzEn());
			jMenuBeispieleEN.add(getJMenuItemBeispiel12DzEn());
			jMenuBeispieleEN.add(getJMenuItemBeispiel13DzEn());
			jMenuBeispieleEN.add(getJMenuItemBeispiel14DzEn());
			jMenuBeispieleEN.add(getJMenuItemBeispiel15DzEn());
			jMenuBeispieleEN.add(getJMenuItemBeispiel16DzEn());
			jMenuBeispieleEN.add(getJMenuItemBeispiel17KombiEn());
			jMenuBeispieleEN.add(getJMenuItemBeispiel18SzqEn());
			jMenuBeispieleEN.add(getJMenuItemBeispiel19SzqEn());
			jMenuBeispieleEN.add(getJMenuItemBeispiel20SzlEn());
		}
		
		return jMenuBeispieleEN;
	}

	/**
	 * This method initializes jMenuBeispieleVDI	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuBeispieleVDI() {
		
		// The same twenty slots as the EN list, with Vdi in place of En in every label key and
		// file name.
		if (jMenuBeispieleVDI == null) {
			jMenuBeispieleVDI = new JMenu();
			jMenuBeispieleVDI.setText(LanguageManager.getLabelText("BeispieleVDI"));
			jMenuBeispieleVDI.add(getJMenuItemBeispiel01NzVdi());
			jMenuBeispieleVDI.add(getJMenuItemBeispiel02NzVdi());
			jMenuBeispieleVDI.add(getJMenuItemBeispiel03NzVdi());
			jMenuBeispieleVDI.add(getJMenuItemBeispiel04NzVdi());
			jMenuBeispieleVDI.add(getJMenuItemBeispiel05NzVdi());
			jMenuBeispieleVDI.add(getJMenuItemBeispiel06NzVdi());
			jMenuBeispieleVDI.add(getJMenuItemBeispiel07NzVdi());
			jMenuBeispieleVDI.add(getJMenuItemBeispiel08NzVdi());
			jMenuBeispieleVDI.add(getJMenuItemBeispiel09NzVdi());
			jMenuBeispieleVDI.add(getJMenuItemBeispiel10DzVdi());
			jMenuBeispieleVDI.add(getJMenuItemBeispiel11DzVdi());
			jMenuBeispieleVDI.add(getJMenuItemBeispiel12DzVdi());
			jMenuBeispieleVDI.add(getJMenuItemBeispiel13DzVdi());
			jMenuBeispieleVDI.add(getJMenuItemBeispiel14DzVdi());
			jMenuBeispieleVDI.add(getJMenuItemBeispiel15DzVdi());
			jMenuBeispieleVDI.add(getJMenuItemBeispiel16DzVdi());
			jMenuBeispieleVDI.add(getJMenuItemBeispiel17KombiVdi());
			jMenuBeispieleVDI.add(getJMenuItemBeispiel18SzqVdi());
			jMenuBeispieleVDI.add(getJMenuItemBeispiel19SzqVdi());
			jMenuBeispieleVDI.add(getJMenuItemBeispiel20SzlVdi());
		}
		
		return jMenuBeispieleVDI;
	}

	/**
	 * This method initializes jMenuItemBeispiel01NzEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel01NzEn() {
		
		if (jMenuItemBeispiel01NzEn == null) {
			jMenuItemBeispiel01NzEn = new JMenuItem();
			// The number prefix is fixed text placed before the translated part, so it reads the
			// same in every language.
			jMenuItemBeispiel01NzEn.setText("01 "+LanguageManager.getLabelText("BeispielNzEn"));
			jMenuItemBeispiel01NzEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					// Loading goes through MainFrame rather than the task manager; this handler
					// passes only the file name.
					MainFrame.loadExampleFromXML("Beispiel01NzEn.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel01NzEn;
	}

	/**
	 * This method initializes jMenuItemBeispiel02NzEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel02NzEn() {
		
		if (jMenuItemBeispiel02NzEn == null) {
			jMenuItemBeispiel02NzEn = new JMenuItem();
			jMenuItemBeispiel02NzEn.setText("02 "+LanguageManager.getLabelText("BeispielNzEn"));
			jMenuItemBeispiel02NzEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel02NzEn.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel02NzEn;
	}

	/**
	 * This method initializes jMenuItemBeispiel03NzEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel03NzEn() {
		
		if (jMenuItemBeispiel03NzEn == null) {
			jMenuItemBeispiel03NzEn = new JMenuItem();
			jMenuItemBeispiel03NzEn.setText("03 "+LanguageManager.getLabelText("BeispielNzEn"));
			jMenuItemBeispiel03NzEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel03NzEn.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel03NzEn;
	}

	/**
	 * This method initializes jMenuItemBeispiel04NzEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel04NzEn() {
		
		if (jMenuItemBeispiel04NzEn == null) {
			jMenuItemBeispiel04NzEn = new JMenuItem();
			jMenuItemBeispiel04NzEn.setText("04 "+LanguageManager.getLabelText("BeispielNzEn"));
			jMenuItemBeispiel04NzEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel04NzEn.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel04NzEn;
	}

	/**
	 * This method initializes jMenuItemBeispiel05NzEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel05NzEn() {
		
		if (jMenuItemBeispiel05NzEn == null) {
			jMenuItemBeispiel05NzEn = new JMenuItem();
			jMenuItemBeispiel05NzEn.setText("05 "+LanguageManager.getLabelText("BeispielNzEn"));
			jMenuItemBeispiel05NzEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel05NzEn.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel05NzEn;
	}

	/**
	 * This method initializes jMenuItemBeispiel06NzEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel06NzEn() {
		
		if (jMenuItemBeispiel06NzEn == null) {
			jMenuItemBeispiel06NzEn = new JMenuItem();
			jMenuItemBeispiel06NzEn.setText("06 "+LanguageManager.getLabelText("BeispielNzEn"));
			jMenuItemBeispiel06NzEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel06NzEn.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel06NzEn;
	}

	/**
	 * This method initializes jMenuItemBeispiel07NzEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel07NzEn() {
		
		if (jMenuItemBeispiel07NzEn == null) {
			jMenuItemBeispiel07NzEn = new JMenuItem();
			jMenuItemBeispiel07NzEn.setText("07 "+LanguageManager.getLabelText("BeispielNzEn"));
			jMenuItemBeispiel07NzEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel07NzEn.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel07NzEn;
	}

	/**
	 * This method initializes jMenuItemBeispiel08NzEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel08NzEn() {
		
		if (jMenuItemBeispiel08NzEn == null) {
			jMenuItemBeispiel08NzEn = new JMenuItem();
			jMenuItemBeispiel08NzEn.setText("08 "+LanguageManager.getLabelText("BeispielNzEn"));
			jMenuItemBeispiel08NzEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel08NzEn.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel08NzEn;
	}

	/**
	 * This method initializes jMenuItemBeispiel09NzEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel09NzEn() {
		
		if (jMenuItemBeispiel09NzEn == null) {
			jMenuItemBeispiel09NzEn = new JMenuItem();
			jMenuItemBeispiel09NzEn.setText("09 "+LanguageManager.getLabelText("BeispielNzEn"));
			jMenuItemBeispiel09NzEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel09NzEn.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel09NzEn;
	}

	/**
	 * This method initializes jMenuItemBeispiel10DzEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel10DzEn() {
		
		if (jMenuItemBeispiel10DzEn == null) {
			jMenuItemBeispiel10DzEn = new JMenuItem();
			// From 10 on the label key changes to BeispielDzEn while the number keeps counting, so
			// the numbering runs across all procedure types.
			jMenuItemBeispiel10DzEn.setText("10 "+LanguageManager.getLabelText("BeispielDzEn"));
			jMenuItemBeispiel10DzEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel10DzEn.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel10DzEn;
	}

	/**
	 * This method initializes jMenuItemBeispiel11DzEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel11DzEn() {
		
		if (jMenuItemBeispiel11DzEn == null) {
			jMenuItemBeispiel11DzEn = new JMenuItem();
			jMenuItemBeispiel11DzEn.setText("11 "+LanguageManager.getLabelText("BeispielDzEn"));
			jMenuItemBeispiel11DzEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel11DzEn.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel11DzEn;
	}

	/**
	 * This method initializes jMenuItemBeispiel12DzEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel12DzEn() {
		
		if (jMenuItemBeispiel12DzEn == null) {
			jMenuItemBeispiel12DzEn = new JMenuItem();
			jMenuItemBeispiel12DzEn.setText("12 "+LanguageManager.getLabelText("BeispielDzEn"));
			jMenuItemBeispiel12DzEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel12DzEn.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel12DzEn;
	}

	/**
	 * This method initializes jMenuItemBeispiel13DzEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel13DzEn() {
		
		if (jMenuItemBeispiel13DzEn == null) {
			jMenuItemBeispiel13DzEn = new JMenuItem();
			jMenuItemBeispiel13DzEn.setText("13 "+LanguageManager.getLabelText("BeispielDzEn"));
			jMenuItemBeispiel13DzEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel13DzEn.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel13DzEn;
	}

	/**
	 * This method initializes jMenuItemBeispiel14DzEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel14DzEn() {
		
		if (jMenuItemBeispiel14DzEn == null) {
			jMenuItemBeispiel14DzEn = new JMenuItem();
			jMenuItemBeispiel14DzEn.setText("14 "+LanguageManager.getLabelText("BeispielDzEn"));
			jMenuItemBeispiel14DzEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel14DzEn.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel14DzEn;
	}

	/**
	 * This method initializes jMenuItemBeispiel15DzEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel15DzEn() {
		
		if (jMenuItemBeispiel15DzEn == null) {
			jMenuItemBeispiel15DzEn = new JMenuItem();
			jMenuItemBeispiel15DzEn.setText("15 "+LanguageManager.getLabelText("BeispielDzEn"));
			jMenuItemBeispiel15DzEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel15DzEn.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel15DzEn;
	}

	/**
	 * This method initializes jMenuItemBeispiel16DzEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel16DzEn() {
		
		if (jMenuItemBeispiel16DzEn == null) {
			jMenuItemBeispiel16DzEn = new JMenuItem();
			jMenuItemBeispiel16DzEn.setText("16 "+LanguageManager.getLabelText("BeispielDzEn"));
			jMenuItemBeispiel16DzEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel16DzEn.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel16DzEn;
	}

	/**
	 * This method initializes jMenuItemBeispiel17KombiEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel17KombiEn() {
		
		if (jMenuItemBeispiel17KombiEn == null) {
			jMenuItemBeispiel17KombiEn = new JMenuItem();
			// Item 17 is the only EN combination example and uses the BeispielKombiEn label.
			jMenuItemBeispiel17KombiEn.setText("17 "+LanguageManager.getLabelText("BeispielKombiEn"));
			jMenuItemBeispiel17KombiEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel17KombiEn.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel17KombiEn;
	}

	/**
	 * Items 18 and 19 share the BeispielSzqEn label key and differ only by their number prefix.
	 */
	private JMenuItem getJMenuItemBeispiel18SzqEn() {
		
		if (jMenuItemBeispiel18SzqEn == null) {
			jMenuItemBeispiel18SzqEn = new JMenuItem();
			jMenuItemBeispiel18SzqEn.setText("18 "+LanguageManager.getLabelText("BeispielSzqEn"));
			jMenuItemBeispiel18SzqEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					MainFrame.loadExampleFromXML("Beispiel18SzqEn.dol");
				}
			});
		}
		return jMenuItemBeispiel18SzqEn;
	}
	
	/**
	 * This method initializes jMenuItemBeispiel19SzqEn	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel19SzqEn() {
		
		if (jMenuItemBeispiel19SzqEn == null) {
			jMenuItemBeispiel19SzqEn = new JMenuItem();
			jMenuItemBeispiel19SzqEn.setText("19 "+LanguageManager.getLabelText("BeispielSzqEn"));
			jMenuItemBeispiel19SzqEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel19SzqEn.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel19SzqEn;
	}

	/**
	 * Last EN example and the only Szl one.
	 */
	private JMenuItem getJMenuItemBeispiel20SzlEn() {
		
		if (jMenuItemBeispiel20SzlEn == null) {
			jMenuItemBeispiel20SzlEn = new JMenuItem();
			jMenuItemBeispiel20SzlEn.setText("20 "+LanguageManager.getLabelText("BeispielSzlEn"));
			jMenuItemBeispiel20SzlEn.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					MainFrame.loadExampleFromXML("Beispiel20SzlEn.dol");
				}
			});
		}
		return jMenuItemBeispiel20SzlEn;
	}
	
	/**
	 * This method initializes jMenuItemBeispiel01NzVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel01NzVdi() {
		
		if (jMenuItemBeispiel01NzVdi == null) {
			jMenuItemBeispiel01NzVdi = new JMenuItem();
			// VDI examples reuse the EN numbers. The Vdi label key and the file suffix keep the
			// two lists apart.
			jMenuItemBeispiel01NzVdi.setText("01 "+LanguageManager.getLabelText("BeispielNzVdi"));
			jMenuItemBeispiel01NzVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel01NzVdi.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel01NzVdi;
	}

	/**
	 * This method initializes jMenuItemBeispiel02NzVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel02NzVdi() {
		
		if (jMenuItemBeispiel02NzVdi == null) {
			jMenuItemBeispiel02NzVdi = new JMenuItem();
			jMenuItemBeispiel02NzVdi.setText("02 "+LanguageManager.getLabelText("BeispielNzVdi"));
			jMenuItemBeispiel02NzVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel02NzVdi.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel02NzVdi;
	}

	/**
	 * This method initializes jMenuItemBeispiel03NzVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel03NzVdi() {
		
		if (jMenuItemBeispiel03NzVdi == null) {
			jMenuItemBeispiel03NzVdi = new JMenuItem();
			jMenuItemBeispiel03NzVdi.setText("03 "+LanguageManager.getLabelText("BeispielNzVdi"));
			jMenuItemBeispiel03NzVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel03NzVdi.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel03NzVdi;
	}

	/**
	 * This method initializes jMenuItemBeispiel04NzVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel04NzVdi() {
		
		if (jMenuItemBeispiel04NzVdi == null) {
			jMenuItemBeispiel04NzVdi = new JMenuItem();
			jMenuItemBeispiel04NzVdi.setText("04 "+LanguageManager.getLabelText("BeispielNzVdi"));
			jMenuItemBeispiel04NzVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel04NzVdi.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel04NzVdi;
	}

	/**
	 * This method initializes jMenuItemBeispiel05NzVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel05NzVdi() {
		
		if (jMenuItemBeispiel05NzVdi == null) {
			jMenuItemBeispiel05NzVdi = new JMenuItem();
			jMenuItemBeispiel05NzVdi.setText("05 "+LanguageManager.getLabelText("BeispielNzVdi"));
			jMenuItemBeispiel05NzVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel05NzVdi.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel05NzVdi;
	}

	/**
	 * This method initializes jMenuItemBeispiel06NzVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel06NzVdi() {
		
		if (jMenuItemBeispiel06NzVdi == null) {
			jMenuItemBeispiel06NzVdi = new JMenuItem();
			jMenuItemBeispiel06NzVdi.setText("06 "+LanguageManager.getLabelText("BeispielNzVdi"));
			jMenuItemBeispiel06NzVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel06NzVdi.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel06NzVdi;
	}

	/**
	 * This method initializes jMenuItemBeispiel07NzVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel07NzVdi() {
		
		if (jMenuItemBeispiel07NzVdi == null) {
			jMenuItemBeispiel07NzVdi = new JMenuItem();
			jMenuItemBeispiel07NzVdi.setText("07 "+LanguageManager.getLabelText("BeispielNzVdi"));
			jMenuItemBeispiel07NzVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel07NzVdi.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel07NzVdi;
	}

	/**
	 * This method initializes jMenuItemBeispiel08NzVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel08NzVdi() {
		
		if (jMenuItemBeispiel08NzVdi == null) {
			jMenuItemBeispiel08NzVdi = new JMenuItem();
			jMenuItemBeispiel08NzVdi.setText("08 "+LanguageManager.getLabelText("BeispielNzVdi"));
			jMenuItemBeispiel08NzVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel08NzVdi.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel08NzVdi;
	}

	/**
	 * This method initializes jMenuItemBeispiel09NzVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel09NzVdi() {
		
		if (jMenuItemBeispiel09NzVdi == null) {
			jMenuItemBeispiel09NzVdi = new JMenuItem();
			jMenuItemBeispiel09NzVdi.setText("09 "+LanguageManager.getLabelText("BeispielNzVdi"));
			jMenuItemBeispiel09NzVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel09NzVdi.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel09NzVdi;
	}

	/**
	 * This method initializes jMenuItemBeispiel10DzVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel10DzVdi() {
		
		if (jMenuItemBeispiel10DzVdi == null) {
			jMenuItemBeispiel10DzVdi = new JMenuItem();
			// From 10 on the VDI labels switch to BeispielDzVdi, in the same way as the EN list.
			jMenuItemBeispiel10DzVdi.setText("10 "+LanguageManager.getLabelText("BeispielDzVdi"));
			jMenuItemBeispiel10DzVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel10DzVdi.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel10DzVdi;
	}

	/**
	 * This method initializes jMenuItemBeispiel11DzVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel11DzVdi() {
		
		if (jMenuItemBeispiel11DzVdi == null) {
			jMenuItemBeispiel11DzVdi = new JMenuItem();
			jMenuItemBeispiel11DzVdi.setText("11 "+LanguageManager.getLabelText("BeispielDzVdi"));
			jMenuItemBeispiel11DzVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel11DzVdi.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel11DzVdi;
	}

	/**
	 * This method initializes jMenuItemBeispiel12DzVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel12DzVdi() {
		
		if (jMenuItemBeispiel12DzVdi == null) {
			jMenuItemBeispiel12DzVdi = new JMenuItem();
			jMenuItemBeispiel12DzVdi.setText("12 "+LanguageManager.getLabelText("BeispielDzVdi"));
			jMenuItemBeispiel12DzVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel12DzVdi.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel12DzVdi;
	}

	/**
	 * This method initializes jMenuItemBeispiel13DzVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel13DzVdi() {
		
		if (jMenuItemBeispiel13DzVdi == null) {
			jMenuItemBeispiel13DzVdi = new JMenuItem();
			jMenuItemBeispiel13DzVdi.setText("13 "+LanguageManager.getLabelText("BeispielDzVdi"));
			jMenuItemBeispiel13DzVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel13DzVdi.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel13DzVdi;
	}

	/**
	 * This method initializes jMenuItemBeispiel14DzVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel14DzVdi() {
		
		if (jMenuItemBeispiel14DzVdi == null) {
			jMenuItemBeispiel14DzVdi = new JMenuItem();
			jMenuItemBeispiel14DzVdi.setText("14 "+LanguageManager.getLabelText("BeispielDzVdi"));
			jMenuItemBeispiel14DzVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel14DzVdi.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel14DzVdi;
	}

	/**
	 * This method initializes jMenuItemBeispiel15DzVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel15DzVdi() {
		
		if (jMenuItemBeispiel15DzVdi == null) {
			jMenuItemBeispiel15DzVdi = new JMenuItem();
			jMenuItemBeispiel15DzVdi.setText("15 "+LanguageManager.getLabelText("BeispielDzVdi"));
			jMenuItemBeispiel15DzVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel15DzVdi.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel15DzVdi;
	}

	/**
	 * This method initializes jMenuItemBeispiel16DzVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel16DzVdi() {
		
		if (jMenuItemBeispiel16DzVdi == null) {
			jMenuItemBeispiel16DzVdi = new JMenuItem();
			jMenuItemBeispiel16DzVdi.setText("16 "+LanguageManager.getLabelText("BeispielDzVdi"));
			jMenuItemBeispiel16DzVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel16DzVdi.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel16DzVdi;
	}

	/**
	 * This method initializes jMenuItemBeispiel17KombiVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel17KombiVdi() {
		
		if (jMenuItemBeispiel17KombiVdi == null) {
			jMenuItemBeispiel17KombiVdi = new JMenuItem();
			// The single VDI combination example, in slot 17.
			jMenuItemBeispiel17KombiVdi.setText("17 "+LanguageManager.getLabelText("BeispielKombiVdi"));
			jMenuItemBeispiel17KombiVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel17KombiVdi.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel17KombiVdi;
	}

	private JMenuItem getJMenuItemBeispiel18SzqVdi() {
		
		if (jMenuItemBeispiel18SzqVdi == null) {
			jMenuItemBeispiel18SzqVdi = new JMenuItem();
			// VDI items 18 and 19 share the BeispielSzqVdi label.
			jMenuItemBeispiel18SzqVdi.setText("18 "+LanguageManager.getLabelText("BeispielSzqVdi"));
			jMenuItemBeispiel18SzqVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel18SzqVdi.dol");
				}
			});
		}
		
		return jMenuItemBeispiel18SzqVdi;
	}
	
	/**
	 * This method initializes jMenuItemBeispiel19SzqVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemBeispiel19SzqVdi() {
		
		if (jMenuItemBeispiel19SzqVdi == null) {
			jMenuItemBeispiel19SzqVdi = new JMenuItem();
			jMenuItemBeispiel19SzqVdi.setText("19 "+LanguageManager.getLabelText("BeispielSzqVdi"));
			jMenuItemBeispiel19SzqVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadExampleFromXML("Beispiel19SzqVdi.dol");
				}
				
			});
		}
		
		return jMenuItemBeispiel19SzqVdi;
	}
	
	/**
	 * Last VDI example, Szl, loaded from Beispiel20SzlVdi.dol.
	 */
	private JMenuItem getJMenuItemBeispiel20SzlVdi() {
		
		if (jMenuItemBeispiel20SzlVdi == null) {
			jMenuItemBeispiel20SzlVdi = new JMenuItem();
			jMenuItemBeispiel20SzlVdi.setText("20 "+LanguageManager.getLabelText("BeispielSzlVdi"));
			jMenuItemBeispiel20SzlVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					MainFrame.loadExampleFromXML("Beispiel20SzlVdi.dol");
				}
			});
		}
		return jMenuItemBeispiel20SzlVdi;
	}
	
	/**
	 * This method initializes jMenuItemRegistrierung	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemRegistrierung() {
		
		// Builds the registration item.
		if (jMenuItemRegistrierung == null) {
			jMenuItemRegistrierung = new JMenuItem();
			jMenuItemRegistrierung.setText(LanguageManager.getLabelText("Registrierung"));
			jMenuItemRegistrierung.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					// RegistrationFrame is given the main frame, unlike the about and change log
					// frames, which are created without arguments.
					Dolores2Frame.getTaskManager().add(new RegistrationFrame(MainFrame));
				}
				
			});
		}
		
		return jMenuItemRegistrierung;
	}
	
	/**
	 * This method initializes jMenuItemDateiLaden	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemDateiLaden() {
		
		// Load has no enabled guard and works with no frame open; the rest is up to
		// MainFrame.loadFromXML.
		if (jMenuItemDateiLaden == null) {
			jMenuItemDateiLaden = new JMenuItem();
			jMenuItemDateiLaden.setText(LanguageManager.getLabelText("Laden"));
			jMenuItemDateiLaden.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					MainFrame.loadFromXML();
				}
				
			});
		}
		
		return jMenuItemDateiLaden;
	}
	
	/**
	 * This method initializes jMenuItemDateiSichern	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemDateiSichern() {
		
		if (jMenuItemDateiSichern == null) {
			jMenuItemDateiSichern = new JMenuItem();
			jMenuItemDateiSichern.setText(LanguageManager.getLabelText("Sichern"));
			// Starts disabled; only setSaveItemsEnabled turns it on.
			jMenuItemDateiSichern.setEnabled(false);
			jMenuItemDateiSichern.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					// Saving applies only to a procedure frame. If the active internal frame is of
					// another type, or there is none, the click does nothing; instanceof is false
					// for null, so no separate null check is needed.
					if (Dolores2Frame.getTaskManager().getActiveIFrame() instanceof Dolores2VerfahrenInternalFrame) {
						
						((Dolores2VerfahrenInternalFrame)Dolores2Frame.getTaskManager().getActiveIFrame()).save();
					}
				}
				
			});
		}
		
		return jMenuItemDateiSichern;
	}
	
	/**
	 * This method initializes jMenuItemDateiSichernUnter	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemDateiSichernUnter() {
		
		if (jMenuItemDateiSichernUnter == null) {
			jMenuItemDateiSichernUnter = new JMenuItem();
			jMenuItemDateiSichernUnter.setText(LanguageManager.getLabelText("SichernUnter"));
			// Also starts disabled and is switched only together with the save item.
			jMenuItemDateiSichernUnter.setEnabled(false);
			jMenuItemDateiSichernUnter.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					// Same dispatch as save, but it calls saveAs. The active frame is fetched once
					// for the type test and again for the cast, both within this one handler run.
					if (Dolores2Frame.getTaskManager().getActiveIFrame() instanceof Dolores2VerfahrenInternalFrame) {
							
						((Dolores2VerfahrenInternalFrame)Dolores2Frame.getTaskManager().getActiveIFrame()).saveAs();
					}
				}
				
			});
		}
		
		return jMenuItemDateiSichernUnter;
	}

	/**
	 * This method initializes jMenuItemChangeLog	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemChangeLog() {
		
		if (jMenuItemChangeLog == null) {
			jMenuItemChangeLog = new JMenuItem();
			// The label is fixed English text, not a translation key.
			jMenuItemChangeLog.setText("Change Log");
			jMenuItemChangeLog.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Dolores2Frame.getTaskManager().add(new ChangeLogFrame());
				}
				
			});
		}
		
		return jMenuItemChangeLog;
	}
	
	/**
	 * This method initializes jMenuVDI2700Blatt9	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenuVDI2700Blatt9() {
		
		// The only group under Sicherungsverfahren with a single procedure.
		if (jMenuVDI2700Blatt9 == null) {
			jMenuVDI2700Blatt9 = new JMenu();
			jMenuVDI2700Blatt9.setText(LanguageManager.getLabelText("VDI2700Blatt9"));
			jMenuVDI2700Blatt9.add(getJMenuItemPapierrollenVdi());
		}
		
		return jMenuVDI2700Blatt9;
	}
	
	/**
	 * This method initializes jMenuItemPapierrollenVdi	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemPapierrollenVdi() {
		
		if (jMenuItemPapierrollenVdi == null) {
			jMenuItemPapierrollenVdi = new JMenuItem();
			jMenuItemPapierrollenVdi.setText(LanguageManager.getLabelText("PapierVDI"));
			jMenuItemPapierrollenVdi.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					// Records PR_VDI before fetching the frame, using the same set-then-fetch
					// sequence as the other procedure items.
					Dolores2System.setVerfahren("PR_VDI");
					Dolores2Frame.getTaskManager().add(VerfahrenManager.getVerfahren("PR_VDI"));
				}
				
			});
		}
		
		return jMenuItemPapierrollenVdi;
	}
	
	/**
	 * This method initializes jMenuItemUpdate	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItemUpdate() {
		
		// Builds the update item.
		if (jMenuItemUpdate == null) {
			jMenuItemUpdate = new JMenuItem();
			jMenuItemUpdate.setText(LanguageManager.getLabelText("Update"));
			jMenuItemUpdate.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					// Leaves the whole version check to Utilities.CheckVersion. Like every handler
					// here, it runs on the event dispatch thread.
					Utilities.CheckVersion();
				}
				
			});
		}
		
		return jMenuItemUpdate;
	}
	
}
