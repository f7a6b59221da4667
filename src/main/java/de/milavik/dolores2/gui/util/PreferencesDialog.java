/*
 * Shows a modal preferences dialog over the main frame, with one Layout tab holding two checkboxes
 * whose starting states come from the layout settings in ConfigManager. Each component is built
 * lazily by its getter on first call. The content pane getter pulls the whole tree together:
 * tabbed pane, scroll pane, layout panel, titled group, checkboxes and button row. OK writes both
 * checkbox states back to the layout settings and disposes the dialog; Cancel only disposes, so
 * the settings stay as they were. Constructing the dialog also opens it.
 */
package de.milavik.dolores2.gui.util;

import de.milavik.dolores2.Dolores2Start;
import de.milavik.dolores2.config.ConfigManager;
import de.milavik.dolores2.lang.LanguageManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.border.TitledBorder;

/**
 * Einstellungsdialog Allgemein.
 *
 */
public class PreferencesDialog extends JDialog
{

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JTabbedPane jContentTabbedPane = null;
	private JPanel jLayoutPreferencesPanel = null;
	private JPanel jButtonPanel = null;
	private JButton jOkButton = null;

	private JButton jCancelButton = null;
	private JScrollPane jLayoutScrollPane = null;
	/**
	 * Panel-Komponente.
	 */
	private JPanel jVerfahrenInputPanel = null;

	/**
	 * Checkbox-Komponente.
	 */
	private JCheckBox jDocPanelCheckBox = null;

	/**
	 * Checkbox-Komponente.
	 */
	private JCheckBox jStepPanelCheckBox = null;

	/**
	 * This is the default constructor.
	 */
	public PreferencesDialog()
	{
		// Passing true makes the dialog modal and owned by the main frame; calculateLocation later
		// centres it on that owner when the owner is visible.
		super(Dolores2Start.getMainFrame(),
				LanguageManager.getLabelText("Einstellungen"), true);
		// The constructor does not return until the dialog is closed, because initialize ends with
		// setVisible(true) on a modal dialog, which blocks until dispose is called.
		initialize();
	}

	/**
	 * Einstellungsdialog initialisieren und anzeigen.
	 */
	private void initialize()
	{
		// The size must be set before calculateLocation, which centres using getSize(); with the
		// default zero size the dialog's corner, not its middle, would sit at the centre point,
		// about 175 pixels right and 225 down of where a 350x450 dialog belongs.
		this.setSize(350, 450);
		this.setResizable(false);
		// The whole component tree is built here, before positioning and showing, through the
		// chain of lazy getters.
		this.setContentPane(getJContentPane());
		this.setLocation(calculateLocation());
		this.setVisible(true);
	}

	/**
	 * This method initializes jContentPane.
	 * 
	 * @return javax.swing.JPanel.
	 */
	private JPanel getJContentPane()
	{
		// Lazy creation: the first call builds and stores the panel, and later calls return the
		// same instance.
		if (jContentPane == null)
		{
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJContentTabbedPane(), BorderLayout.CENTER);
			jContentPane.add(getJButtonPanel(), BorderLayout.SOUTH);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jContentTabbedPane.
	 * 
	 * @return javax.swing.JTabbedPane.
	 */
	private JTabbedPane getJContentTabbedPane()
	{
		if (jContentTabbedPane == null)
		{
			jContentTabbedPane = new JTabbedPane();
			// The tab title is a fixed string, unlike the dialog title, which goes through
			// LanguageManager.
			jContentTabbedPane.addTab("Layout", null,
					getJLayoutScrollPane(), null);
		}
		return jContentTabbedPane;
	}

	/**
	 * This method initializes jLayoutPreferencesPanel.
	 * 
	 * @return javax.swing.JPanel.
	 */
	private JPanel getJLayoutPreferencesPanel()
	{
		if (jLayoutPreferencesPanel == null)
		{
			// One cell at (0,0) with weighty 1 and anchor NORTHWEST keeps the titled group at the
			// top left with the spare height below it. Fill HORIZONTAL stretches it across the
			// width less the 15-pixel insets, and ipadx/ipady add 15 pixels to its minimum size.
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3
					.insets = new java.awt.Insets(15, 15, 15, 15);
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.weightx = 1.0D;
			gridBagConstraints3.weighty = 1.0D;
			gridBagConstraints3.anchor = java.awt.GridBagConstraints.NORTHWEST;
			gridBagConstraints3.ipadx = 15;
			gridBagConstraints3.ipady = 15;
			gridBagConstraints3.gridx = 0;
			jLayoutPreferencesPanel = new JPanel();
			jLayoutPreferencesPanel.setLayout(new GridBagLayout());
			jLayoutPreferencesPanel.add(getJVerfahrenInputPanel(),
					gridBagConstraints3);
		}
		return jLayoutPreferencesPanel;
	}

	/**
	 * Berechnet den Punkt an dem das Fenster <br />
	 * anzuzeigen ist.
	 * 
	 * @return Postion.
	 */
	private Point calculateLocation()
	{
		// Centres on the owner when it is visible, else on the screen; integer division rounds
		// down. Example: owner at (100, 50) sized 800x600 and a 350x450 dialog give x = 100 + 400
		// - 175 = 325 and y = 50 + 300 - 225 = 125.
		final Dimension screenSize = Toolkit.getDefaultToolkit()
				.getScreenSize();
		if (this.getOwner().isVisible())
		{
			Point ownerLocation = this.getOwner().getLocation();
			Dimension ownerSize = this.getOwner().getSize();
			return new Point(ownerLocation.x + (ownerSize.width / 2)
					- (this.getSize().width / 2), ownerLocation.y
					+ (ownerSize.height / 2) - (this.getSize().height / 2));
		}
		else
		{
			// Example on a 1920x1080 screen: ((1920 - 350) / 2, (1080 - 450) / 2) = (785, 315).
			return new Point((screenSize.width - this.getSize().width) / 2,
					(screenSize.height - this.getSize().height) / 2);
		}
	}

	/**
	 * This method initializes jButtonPanel.
	 * 
	 * @return javax.swing.JPanel.
	 */
	private JPanel getJButtonPanel()
	{
		if (jButtonPanel == null)
		{
			// Right-aligned flow puts OK and then Cancel at the lower right, with 10-pixel gaps
			// around them.
			java.awt.FlowLayout flowLayout = new java.awt.FlowLayout();
			flowLayout.setAlignment(java.awt.FlowLayout.RIGHT);
			flowLayout.setVgap(10);
			flowLayout.setHgap(10);
			jButtonPanel = new JPanel();
			jButtonPanel.setLayout(flowLayout);
			jButtonPanel.add(getJOkButton(), null);
			jButtonPanel.add(getJCancelButton(), null);
		}
		return jButtonPanel;
	}

	/**
	 * This method initializes jOkButton.
	 * 
	 * @return javax.swing.JButton.
	 */
	private JButton getJOkButton()
	{
		if (jOkButton == null)
		{
			jOkButton = new JButton();
			jOkButton.setText("OK");
			jOkButton.addActionListener(new java.awt.event.ActionListener()
				{
					// Both checkbox values are read at click time and written to the shared layout
					// settings from ConfigManager before the dialog is disposed. No other setting
					// is stored here.
					public void actionPerformed(java.awt.event.ActionEvent e)
					{

						// Dokumentationsbereich anzeigen.
						ConfigManager.getLayout().setPictureDocVisible(
								PreferencesDialog.this.getJDocPanelCheckBox()
										.isSelected());

						// Schritte anzeigen.
						ConfigManager.getLayout().setStepPanelVisible(
								PreferencesDialog.this.getJStepPanelCheckBox()
										.isSelected());

						// Only echoes the documentation checkbox state to standard output; it does
						// not affect what is stored.
						System.out.println(PreferencesDialog.this
								.getJDocPanelCheckBox().isSelected());
						// getThis is used because inside the anonymous listener, this refers to
						// the listener, not the dialog.
						getThis().dispose();
					}

				});
		}
		return jOkButton;
	}

	/**
	 * This method initializes jCancelButton.
	 * 
	 * @return javax.swing.JButton.
	 */
	private JButton getJCancelButton()
	{
		if (jCancelButton == null)
		{
			jCancelButton = new JButton();
			jCancelButton.setText("Cancel");
			jCancelButton
					.addActionListener(new java.awt.event.ActionListener()
						{
							public void actionPerformed(
									java.awt.event.ActionEvent e)
							{
								// Closing without writing leaves ConfigManager's layout values
								// untouched; any checkbox changes are dropped with the dialog.
								getThis().dispose();
							}

						});
		}
		return jCancelButton;
	}

	/**
	 * This method initializes jLayoutScrollPane.
	 * 
	 * @return javax.swing.JScrollPane.
	 */
	private JScrollPane getJLayoutScrollPane()
	{
		if (jLayoutScrollPane == null)
		{
			jLayoutScrollPane = new JScrollPane();
			// The layout panel is the viewport view, so scroll bars appear if its contents outgrow
			// the fixed dialog size.
			jLayoutScrollPane.setViewportView(getJLayoutPreferencesPanel());
		}
		return jLayoutScrollPane;
	}

	/**
	 * This method initializes jVerfahrenInputPanel.
	 * 
	 * @return javax.swing.JPanel.
	 */
	private JPanel getJVerfahrenInputPanel()
	{
		if (jVerfahrenInputPanel == null)
		{
			// Two rows in one column: documentation checkbox at gridy 0, step checkbox at gridy 1.
			// Both keep their natural size (fill NONE) and sit left-aligned (NORTHWEST), while
			// weightx 1 lets the column span the panel's width.
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.insets = new java.awt.Insets(0, 0, 0, 0);
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.anchor = java.awt.GridBagConstraints.NORTHWEST;
			gridBagConstraints5.weightx = 1.0D;
			gridBagConstraints5.weighty = 0.0D;
			gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints5.gridx = 0;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.insets = new java.awt.Insets(0, 0, 0, 0);
			gridBagConstraints4.anchor = java.awt.GridBagConstraints.NORTHWEST;
			gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints4.weightx = 1.0D;
			gridBagConstraints4.weighty = 0.0D;
			gridBagConstraints4.gridy = 0;
			jVerfahrenInputPanel = new JPanel();
			jVerfahrenInputPanel.setLayout(new GridBagLayout());
			// The group title is a fixed German string drawn bold at 12 points in dark gray, not
			// passed through LanguageManager.
			jVerfahrenInputPanel.setBorder(BorderFactory.createTitledBorder(
					null, "Standardeinstellung der Verfahren",
					TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new Font("Dialog",
							Font.BOLD, 12), new Color(51, 51, 51)));
			jVerfahrenInputPanel.add(getJDocPanelCheckBox(),
					gridBagConstraints4);
			jVerfahrenInputPanel.add(getJStepPanelCheckBox(),
					gridBagConstraints5);
		}
		return jVerfahrenInputPanel;
	}

	/**
	 * This method initializes jDocPanelCheckBox.
	 * 
	 * @return javax.swing.JCheckBox.
	 */
	private JCheckBox getJDocPanelCheckBox()
	{
		if (jDocPanelCheckBox == null)
		{
			jDocPanelCheckBox = new JCheckBox();
			jDocPanelCheckBox.setText("Dokumentationsbereich anzeigen");
			// The starting state is copied from the layout settings only when the checkbox is
			// first created; later changes to the settings are not reflected while this dialog
			// exists.
			jDocPanelCheckBox.setSelected(ConfigManager.getLayout()
					.isPictureDocVisible());
		}
		return jDocPanelCheckBox;
	}

	/**
	 * Returns the dialog itself so the anonymous listeners can call dispose on it.
	 */
	private JDialog getThis()
	{
		return this;
	}

	/**
	 * This method initializes jStepPanelCheckBox.
	 * 
	 * @return javax.swing.JCheckBox.
	 */
	private JCheckBox getJStepPanelCheckBox()
	{
		if (jStepPanelCheckBox == null)
		{
			jStepPanelCheckBox = new JCheckBox();
			jStepPanelCheckBox.setText("Schritte anzeigen");
			// As with the documentation checkbox, the state is copied once from the layout
			// settings and written back only by OK.
			jStepPanelCheckBox.setSelected(ConfigManager.getLayout()
					.isStepPanelVisible());
		}
		return jStepPanelCheckBox;
	}

}
