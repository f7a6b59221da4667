/*
 * Holds a fixed, non-floating toolbar with one button that asks the owning frame to load data from
 * XML. The frame passed to the constructor is kept in owner, and the button's listener calls it on
 * each click.
 */
package de.milavik.dolores2.gui.toolbar;

import de.milavik.dolores2.gui.Dolores2Frame;
import de.milavik.dolores2.gui.components.XButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JToolBar;

public class Dolores2Toolbar extends JToolBar {

	private static final long serialVersionUID = 1L;
	Dolores2Frame owner = null;
	private XButton jLoadButton = null;

	public Dolores2Toolbar(Dolores2Frame frame) {
		super();
		owner = frame;
		initialize();
	}

	private void initialize() {
		this.setFloatable(false);
		this.add(getJLoadButton());
	}

	/**
	 * This method initializes jLoadButton
	 * 
	 * @return de.milavik.dolores2.gui.components.XButton
	 */
	private XButton getJLoadButton() {
		if (jLoadButton == null) {
			jLoadButton = new XButton();
			// The icon is read from the classpath by an absolute resource path starting with a
			// slash.
			jLoadButton.setIcon(new ImageIcon(getClass().getResource(
					"/de/milavik/dolores2/images/24/Open.png")));
			jLoadButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					owner.loadFromXML();
				}
			});
		}
		return jLoadButton;
	}

}
