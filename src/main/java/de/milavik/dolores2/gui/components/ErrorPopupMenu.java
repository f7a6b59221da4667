/*
 * A popup menu that starts with the system info background colour. Its no-argument show(),
 * inherited from Component, is replaced by an empty method.
 */
package de.milavik.dolores2.gui.components;

import java.awt.SystemColor;

import javax.swing.JPopupMenu;

public class ErrorPopupMenu extends JPopupMenu {

    private static final long serialVersionUID = 1L;

    public ErrorPopupMenu() {
        super();
        this.initialize();
    }

    private void initialize() {
        this.setBackground(SystemColor.info);
    }

    public void show() {
    }

}
