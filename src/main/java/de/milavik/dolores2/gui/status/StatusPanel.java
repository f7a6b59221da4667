/*
 * Builds a one-row status bar of three etched panels (an info area, a right-aligned message label
 * and a progress bar) and exposes it as a single shared instance. getStatusPanel creates that
 * instance lazily, and the static setters forward to it. So getStatusPanel must run before any
 * static setter, or statusPanel is still null and the call throws a NullPointerException.
 * Construction builds the whole component tree through the lazy getters, so the label and progress
 * bar fields are set before any instance setter can run.
 */
package de.milavik.dolores2.gui.status;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EtchedBorder;

public class StatusPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPanel jMessagePanel = null;
	private JPanel jProgressPanel = null;
	/**
	 * The shared instance, assigned only by getStatusPanel and null until that first call.
	 */
	private static StatusPanel statusPanel = null;
	private JLabel jMessageLabel = null;
	private JProgressBar jProgressBar = null;
	private JPanel jInfoPanel = null;
	private JLabel jInfoLabel = null;

	private StatusPanel() {
		super();
		initialize();
	}

	private void initialize() {
		// A single cell with weight 1 in both directions and BOTH fill, so the content pane
		// stretches over the whole status bar.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0D;
		gridBagConstraints.weighty = 1.0D;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.gridy = 0;
		this.setLayout(new GridBagLayout());
		this.add(getJContentPane(), gridBagConstraints);
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			// Three columns in row 0. The info panel at gridx 0 has weightx 1 and absorbs all
			// extra width, while the message panel (gridx 1) and progress panel (gridx 2) have
			// weightx 0 and keep their preferred widths of 200 and 100. If the preferred widths
			// fit, an 800 pixel wide bar gives the info panel 500 pixels.
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 2;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.anchor = GridBagConstraints.EAST;
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints2.weightx = 0.0D;
			gridBagConstraints2.weighty = 1.0D;
			gridBagConstraints2.gridy = 0;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.weightx = 0.0D;
			gridBagConstraints.weighty = 1.0D;
			gridBagConstraints.gridy = 0;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.ipady = 0;
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints1.weighty = 1.0D;
			gridBagConstraints1.anchor = GridBagConstraints.EAST;
			gridBagConstraints1.gridy = 0;
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			// Added in column order; the getters called here also create jMessageLabel and
			// jProgressBar.
			jContentPane.add(getJInfoPanel(), gridBagConstraints1);
			jContentPane.add(getJMessagePanel(), gridBagConstraints);
			jContentPane.add(getJProgressPanel(), gridBagConstraints2);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jMessagePanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJMessagePanel() {
		if (jMessagePanel == null) {
			// Right alignment keeps the message flush against the progress panel, and vgap 0 keeps
			// the label from adding vertical padding.
			FlowLayout layoutMessage = new FlowLayout();
			layoutMessage.setAlignment(java.awt.FlowLayout.RIGHT);
			layoutMessage.setVgap(0);
			layoutMessage.setHgap(10);
			jMessageLabel = new JLabel();
			jMessagePanel = new JPanel();
			jMessagePanel.setLayout(layoutMessage);
			// Preferred width is fixed at 200. The preferred height of 0 leaves the row height to
			// the info panel, and weighty 1 with BOTH fill stretches this panel to that height.
			jMessagePanel.setPreferredSize(new java.awt.Dimension(200, 0));
			jMessagePanel
					.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
			jMessagePanel.add(jMessageLabel, null);
		}
		return jMessagePanel;
	}

	/**
	 * This method initializes jProgressPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJProgressPanel() {
		if (jProgressPanel == null) {
			// The bar fills its panel in both directions, so it takes the full 100 pixel width
			// less the etched border.
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.weightx = 1.0D;
			gridBagConstraints.weighty = 1.0D;
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			jProgressPanel = new JPanel();
			jProgressPanel.setPreferredSize(new java.awt.Dimension(100, 0));
			jProgressPanel.setLayout(new GridBagLayout());
			jProgressPanel.setBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.LOWERED));
			// The bar starts hidden, but this panel stays visible, so its bordered 100 pixel slot
			// is reserved even while nothing is in progress.
			jProgressPanel.add(getJProgressBar(), gridBagConstraints);
		}
		return jProgressPanel;
	}

	public void setMessageText(String msg) {
		this.jMessageLabel.setText(msg);
	}

	/**
	 * Showing the bar puts it in indeterminate mode, which animates without a value; hiding it
	 * also turns indeterminate mode off.
	 */
	public void setProgressBarVisible(boolean visible) {
		this.jProgressBar.setIndeterminate(visible);
		this.jProgressBar.setVisible(visible);
	}

	/**
	 * Shows or hides the bar with its percentage string painted; indeterminate mode is not changed
	 * here.
	 */
	public void setProgressBarByValueVisible(boolean visible) {
		this.jProgressBar.setStringPainted(visible);
		this.jProgressBar.setVisible(visible);
	}

	/**
	 * The bar keeps its default range of 0 to 100, so with the string painted a value of 40 shows
	 * as 40%; its model clamps values outside that range.
	 */
	public void setProgressBarValue(int value) {
		this.jProgressBar.setValue(value);
	}

	/**
	 * Creates the instance on the first call and returns the same one on every later call; the
	 * declared return type is JPanel.
	 */
	public static JPanel getStatusPanel() {
		if (statusPanel == null) {
			statusPanel = new StatusPanel();
		}
		return statusPanel;
	}

	/**
	 * Each static setter below forwards to the matching instance method of statusPanel.
	 */
	public static void setMessage(String msg) {
		statusPanel.setMessageText(msg);
	}

	public static void setProgressVisible(boolean visible) {
		statusPanel.setProgressBarVisible(visible);
	}

	public static void setProgressByValueVisible(boolean visible) {
		statusPanel.setProgressBarByValueVisible(visible);
	}

	public static void setProgressValue(int value) {
		statusPanel.setProgressBarValue(value);
	}

	/**
	 * This method initializes jProgressBar
	 * 
	 * @return javax.swing.JProgressBar
	 */
	private JProgressBar getJProgressBar() {
		if (jProgressBar == null) {
			// Hidden until one of the visibility setters shows it.
			jProgressBar = new JProgressBar();
			jProgressBar.setVisible(false);
		}
		return jProgressBar;
	}

	/**
	 * This method initializes jInfoPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJInfoPanel() {
		if (jInfoPanel == null) {
			// Default centre alignment; hgap 10 and vgap 0 match the message panel's spacing.
			FlowLayout layoutInfo = new FlowLayout();
			layoutInfo.setHgap(10);
			layoutInfo.setVgap(0);
			jInfoLabel = new JLabel();
			jInfoPanel = new JPanel();
			jInfoPanel.setLayout(layoutInfo);
			jInfoPanel
					.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
			jInfoPanel.add(jInfoLabel, null);
		}
		return jInfoPanel;
	}

}
