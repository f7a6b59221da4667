/*
 * Extends JButton so that pressing Enter while the button has keyboard focus fires it like a mouse
 * click; every constructor ends in initialize, which adds that key listener.
 */
package de.milavik.dolores2.gui.components;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JButton;

public class XButton extends JButton {

	private static final long serialVersionUID = 1L;

	public XButton() {
		super();
		initialize();
	}

	public XButton(Icon icon) {
		super(icon);
		initialize();
	}

	public XButton(String text) {
		super(text);
		initialize();
	}

	public XButton(String text, Icon icon) {
		super(text, icon);
		initialize();
	}

	private void initialize() {
		this.addKeyListener(new KeyAdapter() {
			@Override
            public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					// doClick runs the same action listeners as a mouse click.
					XButton.this.doClick();
				}
			}
		});
	}
}
