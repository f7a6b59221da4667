/*
 * Shows an undecorated window, owned by the given window, with the supplied image above a 0–100
 * progress bar that callers advance through setProgressValue. The window sizes itself to its
 * content's preferred size and centres on the screen, but does not make itself visible.
 */
package de.milavik.dolores2.gui.util;

import de.milavik.dolores2.gui.components.ImageComponent;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;

public class SplashScreen extends JWindow
{
	/** <code>serialVersionUID</code>. */
	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;

	private JPanel jCenterPanel = null;

	private JPanel jSouthPanel = null;

	private JProgressBar jLoadProgressBar = null;

	private ImageComponent image = null;

	public SplashScreen(JWindow logWindow, ImageComponent img)
	{
		super(logWindow);
		this.image = img;
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize()
	{
		// getJContentPane builds the panel tree here, before setContentPane, so its preferred size
		// (image plus progress bar) gives the window size; the same lazily created panel is
		// installed afterwards.
		this.setSize(this.getJContentPane().getPreferredSize());
		// position Splash Screen in the middle of the screen
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension labelSize = this.getSize();
		// Example: a 400x300 window on a 1920x1080 screen lands at ((1920 - 400) / 2, (1080 - 300)
		// / 2) = (760, 390).
		this.setLocation((screenSize.width - labelSize.width) / 2,
				(screenSize.height - labelSize.height) / 2);
		this.setContentPane(getJContentPane());
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJCenterPanel(), BorderLayout.CENTER);
			jContentPane.add(getJSouthPanel(), BorderLayout.SOUTH);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jCenterPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJCenterPanel()
	{
		if (jCenterPanel == null)
		{
			FlowLayout flowLayout = new FlowLayout();
			// Zero gaps make the image sit flush, so the window's preferred width follows the
			// image.
			flowLayout.setHgap(0);
			flowLayout.setVgap(0);
			jCenterPanel = new JPanel();
			jCenterPanel.setLayout(flowLayout);
			jCenterPanel.add(image);
		}
		return jCenterPanel;
	}

	/**
	 * This method initializes jSouthPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJSouthPanel()
	{
		if (jSouthPanel == null)
		{
			// A one-row grid stretches the progress bar across the full width of the window.
			GridLayout gridLayout = new GridLayout();
			gridLayout.setRows(1);
			jSouthPanel = new JPanel();
			jSouthPanel.setLayout(gridLayout);
			jSouthPanel.add(getJLoadProgressBar(), null);
		}
		return jSouthPanel;
	}

	/**
	 * This method initializes jLoadProgressBar
	 * 
	 * @return javax.swing.JProgressBar
	 */
	private JProgressBar getJLoadProgressBar()
	{
		if (jLoadProgressBar == null)
		{
			jLoadProgressBar = new JProgressBar(0, 100);
			// The painted string shows the current value as a percentage of the 0–100 range.
			jLoadProgressBar.setStringPainted(true);
		}
		return jLoadProgressBar;
	}

	public int getProgressValue()
	{
		// Reads the bar's current value; it is always inside 0–100 because the bar's model clamps
		// what is set.
		return getJLoadProgressBar().getValue();
	}

	public void setProgressValue(int v)
	{
		// The bar's model clamps values to its 0–100 range, so 150 shows as 100 and -5 as 0.
		getJLoadProgressBar().setValue(v);
	}
}
