/*
 * Checks a formatted field's text when it is about to lose focus. verify runs the field's
 * formatter over the current text without committing it. On a ParseException it shows an error
 * popup just under the field and returns false. shouldYieldFocus returns the same answer, so focus
 * stays put until the text parses. A component that is not a JFormattedTextField, or that has no
 * formatter, always passes.
 */
package de.milavik.dolores2.gui.components;

import java.awt.Dimension;
import java.awt.SystemColor;
import java.text.ParseException;

import javax.swing.ImageIcon;
import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

class DoubleFormattedTextFieldVerifier extends InputVerifier {

    public boolean verify(JComponent input) {
        if (input instanceof JFormattedTextField) {
            DoubleFormattedTextField ftf = (DoubleFormattedTextField) input;
            JFormattedTextField.AbstractFormatter formatter = ftf.getFormatter();
            if (formatter != null) {
                String text = ftf.getText();
                try {
                    // The parsed value is thrown away. Only whether parsing throws matters here.
                    formatter.stringToValue(text);
                    return true;
                } catch (ParseException ex) {
                    showErrorPopup(input, "Eingabe falsch !\n" + ex.getMessage());
                    return false;
                }
            }
        }
        return true;
    }

    public boolean shouldYieldFocus(JComponent input) {
        return verify(input);
    }

    /**
     * Builds a new 150×50 popup on every failed check and loads the error icon from the classpath
     * each time.
     */
    private void showErrorPopup(JComponent input, String msg) {
        JPopupMenu jErrorPopupMenu = new JPopupMenu();
        jErrorPopupMenu.setBackground(SystemColor.info);
        jErrorPopupMenu.setPreferredSize(new Dimension(150, 50));

        jErrorPopupMenu.add(new JLabel(msg,
                new ImageIcon(getClass().getResource("/de/milavik/dolores2/images/16/Error.png")),
                SwingConstants.LEFT));

        // Anchors the popup's top-left corner at the field's bottom-left, so it appears directly
        // below the input.
        jErrorPopupMenu.show(input, 0, input.getHeight());
    }
}
