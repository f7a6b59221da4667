/*
 * A combo box subtype with only a default constructor. It adds nothing to JComboBox.
 */
package de.milavik.dolores2.gui.components;

import javax.swing.JComboBox;

public class IntegerComboBox extends JComboBox {
    private static final long serialVersionUID = 1L;

    /**
     * This is the default constructor
     */
    public IntegerComboBox() {
        super();
    }

}
