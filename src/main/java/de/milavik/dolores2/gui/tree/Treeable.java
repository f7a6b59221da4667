/*
 * Contract for objects that supply an Icon through getIcon.
 */
package de.milavik.dolores2.gui.tree;

import javax.swing.Icon;

public interface Treeable {
	public Icon getIcon();
}
