/*
 * Draws each tree cell with the default look, then swaps in the node's own icon when the node is a
 * Treeable that supplies one.
 */
package de.milavik.dolores2.gui.tree;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Zeichnet die Knoten des Hauptmenuebaums mit dem Symbol ihres Treeable
 */
public class LeafIconRenderer extends DefaultTreeCellRenderer {

	private static final long serialVersionUID = 1L;

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
			boolean expanded, boolean leaf, int row, boolean hasFocus) {
		// The superclass sets text, colours and the default icon first.
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		if (value instanceof Treeable && ((Treeable) value).getIcon() != null) {
			setIcon(((Treeable) value).getIcon());
		}
		return this;
	}
}
