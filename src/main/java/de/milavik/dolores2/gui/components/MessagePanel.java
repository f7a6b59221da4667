/*
 * Collects status messages as icon labels stacked in one column. The panel stays hidden while it
 * holds none. Each add method appends a label with the error, info or warning icon and makes the
 * panel visible. clear hides the panel and removes every label. The labels live in an inner panel,
 * which a GridBagLayout stretches to fill this panel.
 */
package de.milavik.dolores2.gui.components;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class MessagePanel extends JPanel {

    private static final long serialVersionUID = 1L;


    private JPanel layoutPanel = null;

    public MessagePanel() {
        super();

        this.initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {

        // Zero rows with one column means the grid adds a row for each label, so messages stack
        // top to bottom with 5 pixels between them.
        GridLayout gridLayout = new GridLayout(0, 1);
        gridLayout.setVgap(5);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(1, 3, 1, 0);
        // The single cell takes all extra space through fill BOTH and weights of 1. The insets
        // leave 1 pixel above and below and 3 pixels on the left.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.gridy = 0;
        this.setLayout(new GridBagLayout());


        layoutPanel = new JPanel();
        layoutPanel.setLayout(gridLayout);
        layoutPanel.setBackground(SystemColor.info);
        layoutPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));


        this.setBackground(SystemColor.info);
        // Starts hidden. The first added message makes it visible.
        this.setVisible(false);
        this.add(layoutPanel, gridBagConstraints);

    }

    public void addErrorMessage(String msg) {
        // The info variant uses Right.png and the warning variant uses Warning.png. The three add
        // methods differ only in that icon.
        layoutPanel.add(new JLabel(msg,
                new ImageIcon(getClass().getResource("/de/milavik/dolores2/images/16/Error.png")),
                SwingConstants.LEFT));
        this.setVisible(true);
    }

    public void addInfoMessage(String msg) {
        layoutPanel.add(new JLabel(msg,
                new ImageIcon(getClass().getResource("/de/milavik/dolores2/images/16/Right.png")),
                SwingConstants.LEFT));
        this.setVisible(true);
    }

    public void addWarningMessage(String msg) {
        layoutPanel.add(new JLabel(msg,
                new ImageIcon(getClass().getResource("/de/milavik/dolores2/images/16/Warning.png")),
                SwingConstants.LEFT));
        this.setVisible(true);
    }

    public void clear() {
        this.setVisible(false);
        // Hides the panel before removing the labels, then validates the inner panel so its layout
        // reflects the empty state.
        layoutPanel.removeAll();
        layoutPanel.validate();
    }

    public int getMessageCount() {
        // Returns the number of labels in the inner panel, which is 0 right after construction or
        // clear.
        return layoutPanel.getComponentCount();
    }
}
