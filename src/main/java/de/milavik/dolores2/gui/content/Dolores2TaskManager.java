/*
 * Hosts internal frames in a scrollable desktop pane, with a toolbar along the bottom that acts as
 * a task bar holding one toggle button per frame. add puts a frame on the desktop, creates its
 * button through makeButton, selects the frame and enables the main menu's save items for a
 * Dolores2VerfahrenInternalFrame. The listener registered in makeButton keeps the button's state
 * in step with activation, switches the save items by frame type and removes the button when the
 * frame closes.
 */
package de.milavik.dolores2.gui.content;

import de.milavik.dolores2.Dolores2Start;
import de.milavik.dolores2.gui.util.ExceptionDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class Dolores2TaskManager extends JPanel {

	private static final long			serialVersionUID	= 1L;

	private JScrollPane					jContentScrollPane	= null;

	private Dolores2DesktopPane	jContentDesktopPane	= null;

	private JToolBar					jTaskBar			= null;

	public Dolores2TaskManager() {
		super();
		initialize();
	}

	private void initialize() {
		this.setLayout(new BorderLayout());
		this.setPreferredSize(new Dimension(600, 400));
		this.add(getJContentScrollPane(), BorderLayout.CENTER);
		this.add(getJTaskBar(), BorderLayout.SOUTH);
	}

	private JScrollPane getJContentScrollPane() { //  @jve:decl-index=0:visual-constraint="46,3"
		if (jContentScrollPane == null) {
			jContentScrollPane = new JScrollPane();
			jContentScrollPane.setViewportView(getJContentDesktopPane());
		}
		return jContentScrollPane;
	}

	private Dolores2DesktopPane getJContentDesktopPane() {
		if (jContentDesktopPane == null) {
			jContentDesktopPane = new Dolores2DesktopPane();
		}
		return jContentDesktopPane;
	}

	/**
	 * Any exception from these steps is shown in an ExceptionDialog instead of propagating; the
	 * button is made before setSelected so that its listener already sees the activation event.
	 */
	public void add(JInternalFrame IFrame) {
		try {
			getJContentDesktopPane().add(IFrame);
			getJTaskBar().add(makeButton(IFrame));
			// updateUI reinstalls the toolbar's look-and-feel delegate, which revalidates and
			// repaints it so the new button shows.
			getJTaskBar().updateUI();
			try {
				// A veto leaves the frame unselected; the frame is still added and keeps its
				// button.
				IFrame.setSelected(true);
			} catch (PropertyVetoException e) {
				// ignore
			}
			if (IFrame instanceof Dolores2VerfahrenInternalFrame) {
				Dolores2Start.getMainFrame().getDolores2Menu().setSaveItemsEnabled(true);
			}
		} catch (Exception e) {
			new ExceptionDialog(e);
		}
	}

	private JToggleButton makeButton(final JInternalFrame IFrame) {
		// Starts selected; title and icon are copied now, so later changes to the frame's title
		// are not shown on the button.
		final JToggleButton B = new JToggleButton(IFrame.getTitle(), IFrame.getFrameIcon(), true);
		B.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				try {
					// A click on a selected frame's button hides and disables the frame; a click
					// on a hidden frame's button shows it again, and on a visible but unselected
					// frame's button it selects that frame.
					if (IFrame.isSelected()) {
						IFrame.setEnabled(false);
						IFrame.setVisible(false);
						IFrame.setSelected(false);
					} else {
						if (!IFrame.isVisible()) {
							IFrame.setEnabled(true);
							IFrame.setVisible(true);
						} else {
							IFrame.setSelected(true);
						}
					}
				} catch (PropertyVetoException e1) {
					// ignore
				}
			}
		});
		IFrame.addInternalFrameListener(new InternalFrameAdapter() {

			@Override
            public void internalFrameActivated(InternalFrameEvent e) {
				// Save items are enabled only while a Dolores2VerfahrenInternalFrame is the active
				// frame.
				if (IFrame instanceof Dolores2VerfahrenInternalFrame) {
					Dolores2Start.getMainFrame().getDolores2Menu().setSaveItemsEnabled(true);
				} else {
					Dolores2Start.getMainFrame().getDolores2Menu().setSaveItemsEnabled(false);
				}
				B.setSelected(true);
			}

			@Override
            public void internalFrameClosed(InternalFrameEvent e) {
				getJTaskBar().remove(B);
				getJTaskBar().updateUI();
				// Save items go off on every close and come back only when a
				// Dolores2VerfahrenInternalFrame is activated again.
				Dolores2Start.getMainFrame().getDolores2Menu().setSaveItemsEnabled(false);
			}

			@Override
            public void internalFrameDeactivated(InternalFrameEvent e) {
				// Together with activation and opening, this keeps the toggle state matching the
				// frame.
				B.setSelected(false);
			}

			@Override
            public void internalFrameOpened(InternalFrameEvent e) {
				B.setSelected(true);
			}
		});
		return B;
	}

	public Dolores2DesktopPane getDesktopPane() {
		return getJContentDesktopPane();
	}

	/**
	 * Null when no frame on the desktop is selected.
	 */
	public JInternalFrame getActiveIFrame() {
		return getJContentDesktopPane().getSelectedFrame();
	}

	private JToolBar getJTaskBar() {
		if (jTaskBar == null) {
			jTaskBar = new JToolBar();
		}
		return jTaskBar;
	}
}
