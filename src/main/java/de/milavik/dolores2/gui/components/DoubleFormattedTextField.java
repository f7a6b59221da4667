/*
 * A right-aligned text field for decimal numbers. Every constructor delegates to the two-argument
 * one, which installs a DoubleFormatter for display and parsing and a
 * DoubleFormattedTextFieldVerifier. Pressing Enter moves focus on, and the verifier can hold focus
 * in the field while the text does not parse.
 */
package de.milavik.dolores2.gui.components;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JFormattedTextField;
import javax.swing.SwingConstants;
import javax.swing.text.DefaultFormatterFactory;

public class DoubleFormattedTextField extends JFormattedTextField {

    private static final long serialVersionUID = 1L;

    public DoubleFormattedTextField() {
        this(2, true);
    }

    public DoubleFormattedTextField(int dez) {
        this(dez, true);
    }

    public DoubleFormattedTextField(boolean neg) {
        this(2, neg);
    }

    public DoubleFormattedTextField(int dec, boolean neg) {
        super();
        DoubleFormatter formatter = new DoubleFormatter(dec, neg);
        this.setFormatterFactory(new DefaultFormatterFactory(formatter));
        this.setInputVerifier(new DoubleFormattedTextFieldVerifier());
        this.initialize();
    }

    private void initialize() {
        this.setHorizontalAlignment(SwingConstants.RIGHT);
        this.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    transferFocus();

                }
            }
        });

    }


    /**
     * Casts the committed value to Double and unboxes it. If no value has been committed, getValue
     * returns null and the unboxing throws NullPointerException.
     */
    public double getDouble() {
        return (Double) this.getValue();
    }

}
