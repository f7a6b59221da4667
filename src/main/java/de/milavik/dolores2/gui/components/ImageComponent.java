/*
 * Shows one image from the classpath as an icon on a label. Zero flow gaps and an empty border let
 * the panel wrap the image tightly. The String constructor and setImage load the file the same
 * way. setImage first removes the current label, so the panel holds one image at a time.
 */
package de.milavik.dolores2.gui.components;

import java.awt.FlowLayout;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Mit dieser Komponente wird ein Bild angezeigt.
 */
public class ImageComponent extends JPanel {

    private static final long serialVersionUID = 1L;


    private Image image = null;

    /**
     * This is the default constructor
     */
    public ImageComponent() {
        super();
        FlowLayout flowLayout = new FlowLayout();
        flowLayout.setHgap(0);
        flowLayout.setVgap(0);
        this.setLayout(flowLayout);
    }

    public ImageComponent(String file) {
        super();
        FlowLayout flowLayout = new FlowLayout();
        flowLayout.setHgap(0);
        flowLayout.setVgap(0);
        this.setLayout(flowLayout);

        // getResource resolves a path with a leading slash from the classpath root. A path without
        // one is resolved against this class's package.
        JLabel l = new JLabel(new ImageIcon(getClass().getResource(file)));
        l.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.add(l);

    }

    public Image getImage() {
        return this.image;
    }

    public void setImage(String file) {
        this.removeAll();
        JLabel l = new JLabel(new ImageIcon(getClass().getResource(file)));
        l.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.add(l);
        // validate lays the container out again after the removeAll and add calls above. Without
        // it, the new label may not be sized or shown.
        this.validate();
    }
}
