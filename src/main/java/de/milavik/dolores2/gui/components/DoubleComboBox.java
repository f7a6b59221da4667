/*
 * A combo box subtype that adds no behaviour to JComboBox.
 */
package de.milavik.dolores2.gui.components;

import javax.swing.JComboBox;

public class DoubleComboBox extends JComboBox {
    private static final long serialVersionUID = 1L;

    public DoubleComboBox() {
        super();
    }

}
