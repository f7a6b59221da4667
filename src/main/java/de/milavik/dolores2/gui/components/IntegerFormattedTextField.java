/*
 * A plain JTextField subtype. It installs no formatter and no input check of its own.
 */
package de.milavik.dolores2.gui.components;

import javax.swing.JTextField;

public class IntegerFormattedTextField extends JTextField {

	private static final long serialVersionUID = 1L;

	/**
	 * This is the default constructor
	 */
	public IntegerFormattedTextField() 
	{
		super();
	}

}
