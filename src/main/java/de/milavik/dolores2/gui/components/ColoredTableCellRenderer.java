/*
 * Renders table cells by parsing each non-null value as a double: numbers are right-aligned and
 * tinted by sign, while text that fails to parse is shown left-aligned on white.
 */
package de.milavik.dolores2.gui.components;

import de.milavik.dolores2.util.Utilities;

import java.awt.Color;

import javax.swing.table.DefaultTableCellRenderer;

public class ColoredTableCellRenderer extends DefaultTableCellRenderer {


    private static final long serialVersionUID = 1L;


    public ColoredTableCellRenderer() {
        super();
    }

    public void setValue(Object value) {
        // Only null fails this test, and it is handed to the default renderer.
        if (value instanceof Object) {
            setHorizontalAlignment(RIGHT);
            try {
                // Zero stays white; negatives fall to light red, and so does NaN, since it
                // compares false.
                if ((Double.parseDouble(value.toString())) >= 0) {
                    setBackground(Color.WHITE);
                    if ((Double.parseDouble(value.toString()) > 0 && Double.parseDouble(value.toString()) < Double.POSITIVE_INFINITY)) {
                        setBackground(Utilities.LIGHT_GREEN);
                    }
                    if ((Double.parseDouble(value.toString()) == Double.POSITIVE_INFINITY))
                        setBackground(Utilities.LIGHT_RED);
                } else
                    setBackground(Utilities.LIGHT_RED);
            } catch (NumberFormatException nfx) {
                // Non-numeric text such as "abc" resets the colour and alignment set for an
                // earlier numeric cell by this shared renderer.
                setBackground(Color.WHITE);
                setHorizontalAlignment(LEFT);
            }
            setText(value.toString());
        } else
            super.setValue(value);

    }


}
