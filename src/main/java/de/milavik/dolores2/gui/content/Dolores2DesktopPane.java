/*
 * Desktop pane that grows its preferred size to fit a Dolores2VerfahrenInternalFrame added through
 * the typed add, so an enclosing scroll pane can reach frames larger than the pane.
 */
package de.milavik.dolores2.gui.content;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JDesktopPane;

public class Dolores2DesktopPane extends JDesktopPane {

	private static final long	serialVersionUID	= 1L;

	public Dolores2DesktopPane() {
		super();
		initialize();
	}

	private void initialize() {
		this.setAutoscrolls(true);
	}

	public void add(Dolores2VerfahrenInternalFrame IFrame) {
		// sizes desktop pane according to iframes
		Dimension d = new Dimension(getPreferredSize());
		// Example: pane 500 wide, frame 800 wide, so the preferred width becomes 800.
		if (IFrame.getWidth() > getWidth()) {
			d.width = IFrame.getWidth();
		}
		if (IFrame.getHeight() > getHeight()) {
			d.height = IFrame.getHeight();
		}
		setPreferredSize(d);
		// The cast selects the inherited add(Component) instead of recursing into this overload.
		add((Component) IFrame);
	}
	
}
