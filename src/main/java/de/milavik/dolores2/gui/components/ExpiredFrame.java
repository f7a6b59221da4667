/*
 * A window that becomes visible as soon as it is constructed. It shows a notice in German and
 * English, centred in a BorderLayout, that the test period has expired. Closing the window exits
 * the application because of EXIT_ON_CLOSE.
 */
package de.milavik.dolores2.gui.components;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ExpiredFrame extends JFrame {

    private static final long serialVersionUID = 1L;

    private JPanel jContentPane = null;
    private JLabel jLabelExpired = null;

    public ExpiredFrame() {
        super();
        this.initialize();
    }

    private void initialize() {
        this.setSize(300, 200);
        this.setDefaultCloseOperation(EXIT_ON_CLOSE);
        this.setContentPane(getJContentPane());
        this.setTitle("JFrame");
        // Visibility comes last, so the frame's size and content pane are in place before it
        // appears.
        this.setVisible(true);
    }

    /**
     * Creates the label and panel on the first call only. Later calls return the same panel.
     */
    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jLabelExpired = new JLabel();
            jLabelExpired.setText("<html>Der Testzeitraum ist abgelaufen.<p> The test period has expired.</html>");
            jContentPane = new JPanel();
            jContentPane.setLayout(new BorderLayout());
            jContentPane.add(jLabelExpired, BorderLayout.CENTER);
        }
        return jContentPane;
    }

}
