/*
 * Shows read-only text on a pale yellow panel. The constructor sets a left-aligned flow layout
 * with 10-pixel gaps and adds one text area, and setText replaces that area's contents.
 */
package de.milavik.dolores2.gui.components;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JPanel;
import javax.swing.JTextArea;

public class DocumentationComponent extends JPanel {

    private static final long serialVersionUID = 1L;

    private JTextArea jTextArea = null;

    public DocumentationComponent() {
        super();
        this.initialize();
    }

    private void initialize() {
        FlowLayout flowLayout = new FlowLayout();
        flowLayout.setHgap(10);
        flowLayout.setAlignment(FlowLayout.LEFT);
        flowLayout.setVgap(10);
        this.setLayout(flowLayout);
        this.setBackground(new Color(255, 255, 204));
        this.add(getJTextArea(), null);
    }

    /**
     * Creates the text area on the first call only. initialize and setText therefore share the
     * same instance.
     */
    private JTextArea getJTextArea() {
        if (jTextArea == null) {
            jTextArea = new JTextArea();
            jTextArea.setEditable(false);
            jTextArea.setBackground(new Color(255, 255, 204));
            // The area is both non-editable and disabled, so Swing paints its text in the disabled
            // colour. Setting that colour to black keeps the text from looking greyed out.
            jTextArea.setDisabledTextColor(Color.BLACK);
            jTextArea.setEnabled(false);
        }
        return jTextArea;
    }

    public void setText(String text) {
        this.getJTextArea().setText(text);
    }


}
