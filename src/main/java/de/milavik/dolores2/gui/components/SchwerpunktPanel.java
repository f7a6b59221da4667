/*
 * Builds a bordered panel on top of Schwerpunkt with a control strip along its bottom edge that
 * shows three captioned values, by, bx and d, next to a start button. The constructor passes the
 * SicherungDTO to the superclass first, then initialize sizes this panel and adds the strip
 * through its lazy getter, which in turn creates the button. The value labels placed in the strip
 * are inherited fields, and a click on the button calls the inherited resetCG.
 */
package de.milavik.dolores2.gui.components;

import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.lang.LanguageManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SchwerpunktPanel extends Schwerpunkt {

	private static final long serialVersionUID = 1L;

	private JPanel	jPanelControl	= null;

	/**
	 * Public but set only by getJButtonStart; because the constructor builds the control strip, it
	 * is non-null once construction has finished.
	 */
	public JButton	jButtonStart	= null;

	private JLabel	jLabelByLabel	= null;	// @jve:decl-index=0:visual-constraint="40,10"

	private JLabel	jLabelBxLabel	= null;	// @jve:decl-index=0:visual-constraint="79,8"

	private JLabel	jLabelDLabel	= null;	// @jve:decl-index=0:visual-constraint="115,9"

	public SchwerpunktPanel(SicherungDTO data) {
		super(data);
		// Runs only after super(data) returns, so the inherited value labels that the control
		// strip adds must already be in place.
		initialize();
	}

	private void initialize() {
		this.setSize(300, 280);
		this.setLayout(new BorderLayout());
		this.setBorder(BorderFactory.createLineBorder(SystemColor.activeCaptionBorder, 1));
		// BorderLayout and enclosing layouts use the preferred 300x250, so the 280 height given to
		// setSize holds only until the first layout pass.
		this.setPreferredSize(new Dimension(300, 250));
		this.add(getJPanelControl(), BorderLayout.SOUTH);
	}

	private JPanel getJPanelControl() {
		if (jPanelControl == null) {
			// The strip is one row of seven grid cells: caption/value pairs in columns 0 to 5 with
			// 5 px side insets, captions anchored west, and the button in column 6 anchored east
			// after a 20 px gap.
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.gridx = 0;
			gridBagConstraints17.insets = new Insets(0, 5, 0, 5);
			gridBagConstraints17.anchor = GridBagConstraints.WEST;
			gridBagConstraints17.gridy = 0;
			jLabelByLabel = new JLabel();
			jLabelByLabel.setText("by =");
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.gridx = 1;
			gridBagConstraints18.insets = new Insets(0, 5, 0, 5);
			gridBagConstraints18.gridy = 0;
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			gridBagConstraints19.gridx = 2;
			gridBagConstraints19.insets = new Insets(0, 5, 0, 5);
			gridBagConstraints19.anchor = GridBagConstraints.WEST;
			gridBagConstraints19.gridy = 0;
			jLabelBxLabel = new JLabel();
			jLabelBxLabel.setText("bx =");
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.gridx = 3;
			gridBagConstraints20.insets = new Insets(0, 5, 0, 5);
			gridBagConstraints20.gridy = 0;
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.gridx = 4;
			gridBagConstraints21.insets = new Insets(0, 5, 0, 5);
			gridBagConstraints21.gridy = 0;
			jLabelDLabel = new JLabel();
			jLabelDLabel.setText("d =");
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			gridBagConstraints22.gridx = 5;
			gridBagConstraints22.insets = new Insets(0, 5, 0, 5);
			gridBagConstraints22.gridy = 0;
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.gridx = 6;
			gridBagConstraints23.gridy = 0;
			gridBagConstraints23.anchor = GridBagConstraints.EAST;
			gridBagConstraints23.fill = GridBagConstraints.NONE;
			gridBagConstraints23.insets = new Insets(0, 20, 0, 0);
			gridBagConstraints23.ipadx = 0;
			gridBagConstraints23.ipady = 0;
			jPanelControl = new JPanel();
			jPanelControl.setLayout(new GridBagLayout());
			// In the SOUTH slot, BorderLayout uses the preferred height of 50 px, not the 25 px
			// given to setSize.
			jPanelControl.setPreferredSize(new Dimension(300, 50));
			jPanelControl.setSize(new Dimension(300, 25));
			jPanelControl.add(jLabelByLabel, gridBagConstraints17);
			// jLabelBy, jLabelBx and jLabelD are inherited and not created here; only their
			// captions are.
			jPanelControl.add(jLabelBy, gridBagConstraints18);
			jPanelControl.add(jLabelBxLabel, gridBagConstraints19);
			jPanelControl.add(jLabelBx, gridBagConstraints20);
			jPanelControl.add(jLabelDLabel, gridBagConstraints21);
			jPanelControl.add(jLabelD, gridBagConstraints22);
			jPanelControl.add(getJButtonStart(), gridBagConstraints23);
		}
		return jPanelControl;
	}

	/**
	 * Lazy, so the button and its single listener are created once, when getJPanelControl first
	 * calls this during construction.
	 */
	public JButton getJButtonStart() {
		if (jButtonStart == null) {
			jButtonStart = new JButton();
			// The caption is looked up through LanguageManager under the key "Schwerpunktmitte".
			jButtonStart.setText(LanguageManager.getLabelText("Schwerpunktmitte"));
			jButtonStart.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// resetCG is inherited from Schwerpunkt.
					resetCG();
				}
			});
		}
		return jButtonStart;
	}
}
