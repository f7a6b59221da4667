/*
 * Shows one procedure document in an internal frame, with a toolbar for saving, printing and
 * showing or hiding two parts of a content panel that holds the procedure steps. The constructor
 * derives a file name, builds the panel and then calls initialize, which assembles the toolbar and
 * panel through lazy getters. Saving first lets the panel store its current step data, copies the
 * frame's maximized state, location and size into the layout object, and then writes the layout
 * and data objects with XMLEncoder to a .dol file. If no file path is known yet, a file chooser
 * asks for one, and the frame title is rewritten to match the new file name.
 */
package de.milavik.dolores2.gui.content;

import de.milavik.dolores2.beans.Dolores2System;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.gui.beans.LayoutDTO;
import de.milavik.dolores2.gui.components.DoloresFilter;
import de.milavik.dolores2.gui.components.XButton;
import de.milavik.dolores2.gui.content.verfahren.VerfahrensStep;
import de.milavik.dolores2.gui.tree.Treeable;
import de.milavik.dolores2.gui.util.ExceptionDialog;
import de.milavik.dolores2.gui.util.PrintFrame;
import de.milavik.dolores2.lang.LanguageManager;
import de.milavik.dolores2.util.RegUtil;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyVetoException;
import java.beans.XMLEncoder;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class Dolores2VerfahrenInternalFrame extends JInternalFrame implements Treeable, Serializable{
	
	private static final long serialVersionUID = 1L;
	private JToolBar jToolBar = null;
	private JToggleButton jPictureDocToggleButton = null;
	private JPanel jContentPane = null;
	private Dolores2VerfahrenContentPanel jContentPanel = null;
	private XButton jSaveButton = null;
	private XButton jSaveAsButton = null;
	/**
	 * Layout settings: it supplies the initial toggle states, location and maximized flag, and
	 * saveLayout writes the frame geometry back into it before each write.
	 */
	private LayoutDTO lData = null;
	private SicherungDTO sData = null;
	private JToggleButton jStepPanelToggleButton = null;
	private JButton jPrintButton = null;
	/**
	 * Null until a path is passed in or chosen, so save on a new document goes through the file
	 * chooser.
	 */
	private String filePath = null;
	private String fileName = null;
	

	public Dolores2VerfahrenInternalFrame(LayoutDTO lData, SicherungDTO sData, VerfahrensStep[] vs, Icon icon, String filePath) {
		super();
		this.lData = lData;
		this.sData = sData;
		this.filePath = filePath;
		if (this.filePath != null){
			fileName = new File (this.filePath).getName();
		}
		// With no path, or a path whose name is empty, the name becomes the localized "Neu" label
		// plus ".dol".
		if (fileName == null || fileName.equals("")){
			fileName = LanguageManager.getLabelText("Neu") + ".dol";
		}
		this.jContentPanel = new Dolores2VerfahrenContentPanel(vs, lData);
		// The " - " separator placed here is what makeTitle searches for when the title is
		// rewritten after a save.
		this.setName(jContentPanel.getName() + " - " + fileName);
		this.setFrameIcon(icon);
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		try {
			this.setContentPane(getJContentPane());
			this.setResizable(true);
			this.setMaximizable(true);
			this.setIconifiable(true);
			this.setClosable(true);
			if (Dolores2System.isTestVersion()){
				this.setTitle(getName() + " Testversion");
			}else{
				this.setTitle(getName());
			}
			// The frame takes the content panel's size, so that panel must be sized before
			// initialize runs.
			this.setSize(getJContentPanel().getSize());
			this.setLocation(lData.getFrameLocation());
			this.setVisible(true);
			this.addInternalFrameListener(new InternalFrameAdapter() {
				@Override
				public void internalFrameActivated(InternalFrameEvent e) {
					try {
						// Runs on every activation and restores the maximized flag from the layout
						// object, which only changes in saveLayout, so the frame returns to the
						// last saved state each time it is activated.
						Dolores2VerfahrenInternalFrame.this.setMaximum(lData.isFrameMaximized());
					} catch (PropertyVetoException e1) {
						new ExceptionDialog(e1);
					}
				}
			});
		} catch (Exception e) {
			new ExceptionDialog(e);
		}
	}

	/**
	 * This method initializes jToolBar	
	 * 	
	 * @return javax.swing.JToolBar	
	 */
	private JToolBar getJToolBar() {
		if (jToolBar == null) {
			jToolBar = new JToolBar();
			jToolBar.add(getJSaveButton());
			jToolBar.add(getJSaveAsButton());
			jToolBar.add(getJPrintButton());
			jToolBar.add(getJStepPanelToggleButton());
			jToolBar.add(getJPictureDocToggleButton());
		}
		return jToolBar;
	}

	/**
	 * This method initializes jPictureDocToggleButton	
	 * 	
	 * @return javax.swing.JToggleButton	
	 */
	private JToggleButton getJPictureDocToggleButton() {
		if (jPictureDocToggleButton == null) {
			jPictureDocToggleButton = new JToggleButton();
			jPictureDocToggleButton.setIcon(new ImageIcon(getClass().getResource("/de/milavik/dolores2/images/toolbar/showPictureDocPanel.png")));
			// The initial state is set before the listener is added, so setting it here does not
			// call setPictureDoc on the panel.
			jPictureDocToggleButton.setSelected(lData.isPictureDocVisible());
			jPictureDocToggleButton.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED){
						getJContentPanel().setPictureDoc(true);
					}
					if (e.getStateChange() == ItemEvent.DESELECTED){
						getJContentPanel().setPictureDoc(false);
					}
				}
			});
		}
		return jPictureDocToggleButton;
	}

	/**
	 * This method initializes jContentPane	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			BorderLayout borderLayout = new BorderLayout();
			borderLayout.setHgap(0);
			borderLayout.setVgap(0);
			jContentPane = new JPanel();
			jContentPane.setLayout(borderLayout);
			jContentPane.add(getJToolBar(), BorderLayout.NORTH);
			jContentPane.add(getJContentPanel(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	/**
	 * Returns jContentPanel	
	 * 	
	 * @return de.milavik.dolores2.gui.content.Dolores2VerfahrenContentPanel	
	 */
	private Dolores2VerfahrenContentPanel getJContentPanel() {
		return jContentPanel;
	}

	/**
	 * save verfahren to xml
	 *
	 */
	public void save(){
		// The panel stores its current step first so that the written data includes edits not yet
		// committed.
		getJContentPanel().saveActualStepData();
		saveLayout();
		// A frame opened from a file saves straight back to that path; a new one prompts for a
		// target.
		if (filePath == null){
			saveToXML();
		}else{
			saveToXML(this.filePath);
		}
	}
	
	/**
	 * save verfahren to xml
	 *
	 */
	public void saveAs(){
		// Unlike save, this always opens the file chooser, even when a path is already known.
		getJContentPanel().saveActualStepData();
		saveLayout();
		saveToXML();
	}
	
	/**
	 * This method initializes jSaveButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private XButton getJSaveButton() {
		if (jSaveButton == null) {
			jSaveButton = new XButton();
			jSaveButton.setIcon(new ImageIcon(getClass().getResource("/de/milavik/dolores2/images/24/Save.png")));
			jSaveButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The license check sits in the button handler, not in save, so direct calls
					// to save are not gated by it.
					if (RegUtil.isValidLicense()){
						save();
					}else{
						JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("NurMitLizenz"), "Dolores 2 " + LanguageManager.getLabelText("Information"), JOptionPane.INFORMATION_MESSAGE);
					}
				}
			});
		}
		return jSaveButton;
	}

	/**
	 * This method initializes jSaveAsButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private XButton getJSaveAsButton() {
		if (jSaveAsButton == null) {
			jSaveAsButton = new XButton();
			jSaveAsButton.setIcon(new ImageIcon(getClass().getResource("/de/milavik/dolores2/images/24/Save_As.png")));
			jSaveAsButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (RegUtil.isValidLicense()){
						saveAs();
					}else{
						JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("NurMitLizenz"), "Dolores 2 " + LanguageManager.getLabelText("Information"), JOptionPane.INFORMATION_MESSAGE);
					}
				}
			});
		}
		return jSaveAsButton;
	}

	/**
	 * save layout
	 *
	 */
	private void saveLayout(){
		lData.setFrameMaximized(isMaximum());
		lData.setFrameLocation(this.getLocation());
		lData.setFrameSize(this.getSize());
	}
	
	/**
	 * save verfahren to xml
	 *
	 */
	private void saveToXML(){
		JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(new DoloresFilter());

		// If the dialog is cancelled, nothing is written and the path and title stay as they were.
		int returnVal = chooser.showSaveDialog(this);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			// A chosen file named "plan" is saved as "plan.dol"; a name already ending in ".dol"
			// is used as is.
			if (!chooser.getSelectedFile().getName().endsWith(".dol")) {
				this.fileName = chooser.getSelectedFile().getAbsolutePath() + ".dol";
			} else {
				this.fileName = chooser.getSelectedFile().getAbsolutePath();
			}
			saveToXML(this.fileName);
		}
	}
	
	/**
	 * save verfahren to xml
	 * @param filePath 
	 *
	 */
	private void saveToXML(String filePath){
		try {
			// The name and path are updated before writing, so the title shows the new file even
			// if the write then fails.
			this.fileName = new File (filePath).getName();
			this.filePath = filePath;
			this.setTitle(makeTitle(this.getTitle(), this.fileName));
			XMLEncoder e = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(new File(filePath))));
			// Layout is written before data, so anything that reads the file with an XMLDecoder
			// must read the objects in the same order.
			e.writeObject(lData);
			e.writeObject(sData);
			e.close();
		} catch (Exception e1) {
			new ExceptionDialog(e1);
		}
	}
	
	/* (non-Javadoc)
	 * @see de.milavik.dolores2.gui.tree.Treeable#getIcon()
	 */
	public Icon getIcon() {
		return this.getFrameIcon();
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.JInternalFrame#toString()
	 */
	public String toString() {
		// Returns the name fixed in the constructor; a later save changes the title but not this
		// name.
		return this.getName();
	}
	
	/**
	 * This method initializes jStepPanelToggleButton	
	 * 	
	 * @return javax.swing.JToggleButton	
	 */
	private JToggleButton getJStepPanelToggleButton() {
		if (jStepPanelToggleButton == null) {
			jStepPanelToggleButton = new JToggleButton();
			jStepPanelToggleButton.setIcon(new ImageIcon(getClass().getResource("/de/milavik/dolores2/images/toolbar/showStepPanel.png")));
			// As with the picture toggle, the stored visibility is applied before the listener
			// exists, so setStepPanel is not called at construction.
			jStepPanelToggleButton.setSelected(lData.isStepPanelVisible());
			jStepPanelToggleButton.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED){
						getJContentPanel().setStepPanel(true);
					}
					if (e.getStateChange() == ItemEvent.DESELECTED){
						getJContentPanel().setStepPanel(false);
					}
				}
			});
		}
		return jStepPanelToggleButton;
	}

	/**
	 * This method initializes jPrintButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJPrintButton() {
		if (jPrintButton == null) {
			jPrintButton = new JButton();
			jPrintButton.setIcon(new ImageIcon(getClass().getResource("/de/milavik/dolores2/images/24/Printer.png")));
			jPrintButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (RegUtil.isValidLicense()){
						// Prints the data object as it currently stands in memory, without first
						// storing the panel's current step.
						PrintFrame pf = new PrintFrame(sData);
						pf.setVisible(true);
					}else{
						JOptionPane.showMessageDialog(null, LanguageManager.getLabelText("NurMitLizenz"), "Dolores 2 " + LanguageManager.getLabelText("Information"), JOptionPane.INFORMATION_MESSAGE);
					}
				}
			});
		}
		return jPrintButton;
	}

	/**
	 * Replaces everything after the first hyphen with "- " and the file name, for example
	 * "Verfahren - Neu.dol" with "a.dol" becomes "Verfahren - a.dol"; a title without " - " comes
	 * back unchanged.
	 */
	private String makeTitle (String Titel , String Filename){

		String tempStr = null;
	
		if (Titel.contains(" - ")){
	
			// The cut is made at the first "-" of any kind, so a hyphen inside the panel name
			// moves the cut point earlier, and text after the old file name, such as the "
			// Testversion" suffix, is replaced along with it.
			int pos = Titel.indexOf("-");
	
	
			tempStr = Titel.substring(0, pos);
	
			return tempStr + "- " + Filename;
	
		}else {
	
			return Titel;
	
		}
	
		}
}
