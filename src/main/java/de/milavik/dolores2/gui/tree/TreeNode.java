/*
 * Tree node that keeps its name as the Swing user object, plus an optional icon that is null when
 * none was given.
 */
package de.milavik.dolores2.gui.tree;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Knoten des Hauptmenuebaums mit Namen und optionalem Symbol
 */
public class TreeNode extends DefaultMutableTreeNode implements Treeable {

	private static final long serialVersionUID = 1L;

	private Icon icon = null;

	public TreeNode(String name) {
		super(name);
	}

	public TreeNode(String name, Icon icon) {
		super(name);
		this.icon = icon;
	}

	public String getName() {
		// The cast holds because both constructors store the name String.
		return (String) getUserObject();
	}

	public Icon getIcon() {
		return icon;
	}
}
