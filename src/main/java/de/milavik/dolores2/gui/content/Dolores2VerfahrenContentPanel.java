/*
 * Builds a step-by-step wizard panel over an array of VerfahrensStep objects and a LayoutDTO that
 * holds its saved layout and progress. The west side lists every step in a clickable progress
 * column, the center shows a title bar, a message area, all step input panels and Back/Next
 * buttons, and the east side shows the current step's picture and documentation. Components are
 * built lazily by getters, and the order matters: showStep, first run while the input panel is
 * built, needs the title label, picture pane, doc pane and both buttons to exist already.
 * Navigation runs verify, saveActualStepData where used, then showStep, and saveData writes
 * progress back into the LayoutDTO.
 */
package de.milavik.dolores2.gui.content;

import de.milavik.dolores2.gui.beans.LayoutDTO;
import de.milavik.dolores2.gui.components.XButton;
import de.milavik.dolores2.gui.content.verfahren.VerfahrensStep;
import de.milavik.dolores2.lang.LanguageManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.SoftBevelBorder;

public class Dolores2VerfahrenContentPanel extends JPanel implements Serializable {

	private static final long serialVersionUID = 1L;
	private JScrollPane jWestScrollPane = null;
	private JPanel jProgressPanel = null;
	/**
	 * Steps in display order; each array index is a step number used by the progress labels and
	 * panels, so the array must not be empty.
	 */
	private VerfahrensStep[] Steps = null;
	private JPanel jInputPanel = null;
	private JPanel jEastPanel = null;
	private JScrollPane jPictureScrollPane = null;
	private JScrollPane jDocScrollPane = null;
	private JPanel jCenterPanel = null;
	private JPanel XButtonPanel = null;
	private XButton jNextButton = null;
	private XButton jBackButton = null;
	private JScrollPane jInputScrollPane = null;
	private JLabel[] jProgressStepLabels = null;
	/**
	 * Index of the step currently shown; showStep is the only place that changes it after
	 * construction.
	 */
	private int ActualStep;
	private JPanel jProgressContentPanel = null;
	private JPanel[] jProgressStepPanels = null;
	private JPanel jStepTitlePanel = null;
	private JLabel jStepTitleLabel = null;
	private JPanel jCenterNorthPanel = null;
	/**
	 * Holds the persisted layout and progress state: picture/doc visibility, step-panel
	 * visibility, current step and the verified-step boundary.
	 */
	private LayoutDTO Data;
	private JLabel jStepTitleLogoLabel = null;
	private JScrollPane jMessageScrollPane = null;
	private JPanel jMessageContainerPanel = null;
	private JPanel jWestPanel = null;

	/**
	 * Requires a non-null data object whose actual step is a valid index into vs, because the
	 * picture and doc panes index Steps with it while being built.
	 */
	public Dolores2VerfahrenContentPanel(VerfahrensStep[] vs, LayoutDTO data) {
		super();
		Steps = vs;
		Data = data;
		this.setName(this.Data.getName());
		this.ActualStep = this.Data.getActualStep();
		this.initialize();
	}

	/**
	 * The east panel is added before the center panel so the picture and doc scroll panes exist
	 * when showStep first runs inside the center panel's input pane.
	 */
	private void initialize() {
		this.setLayout(new BorderLayout());
		this.setSize(new Dimension(640, 480));
		this.add(this.getJEastPanel(), BorderLayout.EAST);
		this.add(this.getJCenterPanel(), BorderLayout.CENTER);
		this.add(this.getJWestPanel(), BorderLayout.WEST);
	}

	private JScrollPane getJWestScrollPane() {
		if (this.jWestScrollPane == null) {

			this.jWestScrollPane = new JScrollPane();
			// Sizes the progress column to the widest step row plus 2 pixels; the zero height is
			// ignored by the WEST slot of BorderLayout, which stretches it vertically.
			this.jWestScrollPane.setPreferredSize(new Dimension(this.getMaxStepPanelWidth() + 2, 0));
			this.jWestScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			this.jWestScrollPane.setViewportView(this.getJProgressPanel());
		}
		return this.jWestScrollPane;
	}

	/**
	 * Returns the largest preferred width among the step rows, e.g. rows of 140, 172 and 96 pixels
	 * give 172; an empty step array gives 0.
	 */
	private int getMaxStepPanelWidth() {
		int maxStepPanelWidth = 0;
		for (int i = 0; i < this.getJProgressStepPanels().length; i++) {
			if (this.getJProgressStepPanels()[i].getPreferredSize().width > maxStepPanelWidth) {
				maxStepPanelWidth = this.getJProgressStepPanels()[i].getPreferredSize().width;
			}
		}
		return maxStepPanelWidth;
	}

	private JPanel getJProgressPanel() {
		if (this.jProgressPanel == null) {
			// The FlowLayout wrapper keeps the grid of step rows at its preferred size at the top
			// instead of stretching it to the viewport.
			FlowLayout progressFlowLayout = new FlowLayout();
			progressFlowLayout.setHgap(0);
			progressFlowLayout.setVgap(10);
			this.jProgressPanel = new JPanel();
			this.jProgressPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			this.jProgressPanel.setLayout(progressFlowLayout);
			this.jProgressPanel.setLocation(new Point(0, 0));
			this.jProgressPanel.setSize(new Dimension(0, 0));
			this.jProgressPanel.add(this.getJProgressContentPanel(), null);
		}
		return this.jProgressPanel;
	}

	/**
	 * Builds one label per step, enabled for step 0 and for every index up to getVerifiedSteps();
	 * with a stored value of 2, labels 0 to 2 are enabled and 3 onwards disabled.
	 */
	private JLabel[] getJProgressStepLabels() {
		if (this.jProgressStepLabels == null) {
			this.jProgressStepLabels = new JLabel[this.Steps.length];
			for (int i = 0; i < this.jProgressStepLabels.length; i++) {
				this.jProgressStepLabels[i] = new JLabel(this.Steps[i].getName(), new ImageIcon(getClass()
						.getResource("/de/milavik/dolores2/images/24/Help.png")), JLabel.LEFT);
				if (i != 0) {
					if (i > this.Data.getVerifiedSteps()) {
						this.jProgressStepLabels[i].setEnabled(false);
					}
				}
				// The current step gets the arrow icon; other enabled steps keep the help icon
				// until verify replaces it.
				if (i == this.ActualStep) {
					this.jProgressStepLabels[i].setIcon(new ImageIcon(getClass().getResource(
							"/de/milavik/dolores2/images/24/Right1.png")));
				}
			}
		}
		return this.jProgressStepLabels;
	}

	/**
	 * All step input panels are added at once and showStep switches which step is visible, so
	 * switching steps never adds or removes components here.
	 */
	private JPanel getJInputPanel() {
		if (this.jInputPanel == null) {
			this.jInputPanel = new JPanel();
			this.jInputPanel.setLayout(new FlowLayout());
			this.jInputPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			for (int i = 0; i < this.Steps.length; i++) {
				this.jInputPanel.add(this.Steps[i].getInputPanel());
			}
			// Runs the first showStep; it only works because getJCenterPanel has already created
			// the title label and both buttons by the time this input panel is built.
			this.showStep(this.ActualStep);
		}
		return this.jInputPanel;
	}

	private JPanel getJEastPanel() {
		if (this.jEastPanel == null) {
			this.jEastPanel = new JPanel();
			this.jEastPanel.setLayout(new BorderLayout());
			// Starts with the saved visibility so a restored layout shows or hides the picture and
			// documentation column as before.
			this.jEastPanel.setVisible(this.Data.isPictureDocVisible());
			this.jEastPanel.add(this.getJPictureScrollPane(), BorderLayout.NORTH);
			this.jEastPanel.add(this.getJDocScrollPane(), BorderLayout.CENTER);
		}
		return this.jEastPanel;
	}

	private JScrollPane getJPictureScrollPane() {
		if (this.jPictureScrollPane == null) {
			this.jPictureScrollPane = new JScrollPane();
			this.jPictureScrollPane.setViewportView(this.Steps[this.ActualStep].getImageComponent());
			this.jPictureScrollPane.setPreferredSize(new Dimension(208, 135));
		}
		return this.jPictureScrollPane;
	}

	private JScrollPane getJDocScrollPane() {
		if (this.jDocScrollPane == null) {
			this.jDocScrollPane = new JScrollPane();
			this.jDocScrollPane.setViewportView(this.Steps[this.ActualStep].getDocumentationPanel());
			this.jDocScrollPane.setFont(new Font("Dialog", Font.PLAIN, 12));
			this.jDocScrollPane.setPreferredSize(new Dimension(208, 0));
		}
		return this.jDocScrollPane;
	}

	/**
	 * Stores the visibility in the data object as well as applying it, so saveData and a later
	 * rebuild see the same value.
	 */
	public void setPictureDoc(boolean visible) {
		this.Data.setPictureDocVisible(visible);
		this.getJEastPanel().setVisible(visible);
	}

	public void setStepPanel(boolean visible) {
		this.Data.setStepPanelVisible(visible);
		this.getJWestPanel().setVisible(visible);
	}

	/**
	 * The north and south parts are added before the center scroll pane, because building that
	 * pane calls showStep, which sets the title label text and enables or disables the buttons.
	 */
	private JPanel getJCenterPanel() {
		if (this.jCenterPanel == null) {
			this.jCenterPanel = new JPanel();
			this.jCenterPanel.setLayout(new BorderLayout());
			this.jCenterPanel.add(this.getJCenterNorthPanel(), BorderLayout.NORTH);
			this.jCenterPanel.add(this.getXButtonPanel(), BorderLayout.SOUTH);
			this.jCenterPanel.add(this.getJInputScrollPane(), BorderLayout.CENTER);
		}
		return this.jCenterPanel;
	}

	private JPanel getXButtonPanel() {
		if (this.XButtonPanel == null) {
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setAlignment(FlowLayout.RIGHT);
			flowLayout.setVgap(10);
			flowLayout.setHgap(10);
			this.XButtonPanel = new JPanel();
			this.XButtonPanel.setLayout(flowLayout);
			this.XButtonPanel.add(this.getJBackButton(), null);
			this.XButtonPanel.add(this.getJNextButton(), null);
		}
		return this.XButtonPanel;
	}

	/**
	 * Next checks steps, saves the current step, enables the following step's label and shows it;
	 * it is disabled on the last step by showStep, so ActualStep + 1 stays in range.
	 */
	private XButton getJNextButton() {
		if (this.jNextButton == null) {
			this.jNextButton = new XButton();
			this.jNextButton.setText(LanguageManager.getLabelText("Weiter"));
			this.jNextButton.setHorizontalTextPosition(SwingConstants.LEFT);
			this.jNextButton.setIcon(new ImageIcon(getClass().getResource("/de/milavik/dolores2/images/16/Forward.png")));
			this.jNextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					Dolores2VerfahrenContentPanel.this.verify();
					// Saving happens before the next label is enabled, so saveData records the
					// first disabled index as the new step; e.g. on step 2 with labels 0 to 2
					// enabled it stores 3, and label 3 is then enabled.
					Dolores2VerfahrenContentPanel.this.saveActualStepData();
					Dolores2VerfahrenContentPanel.this.jProgressStepLabels[Dolores2VerfahrenContentPanel.this.ActualStep + 1]
							.setEnabled(true);
					Dolores2VerfahrenContentPanel.this.showStep(Dolores2VerfahrenContentPanel.this.ActualStep + 1);
				}
			});
		}
		return this.jNextButton;
	}

	private XButton getJBackButton() {
		if (this.jBackButton == null) {
			this.jBackButton = new XButton();
			this.jBackButton.setText(LanguageManager.getLabelText("Zurueck"));
			this.jBackButton.setIcon(new ImageIcon(getClass().getResource("/de/milavik/dolores2/images/16/Back.png")));
			this.jBackButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Back re-runs verify to refresh icons and messages, then moves one step down;
					// it does not call saveActualStepData.
					Dolores2VerfahrenContentPanel.this.verify();
					Dolores2VerfahrenContentPanel.this.showStep(Dolores2VerfahrenContentPanel.this.ActualStep - 1);
				}
			});
			// Disabled at creation; showStep sets its real state from the current step.
			this.jBackButton.setEnabled(false);
		}
		return this.jBackButton;
	}

	private JScrollPane getJInputScrollPane() {
		if (this.jInputScrollPane == null) {
			this.jInputScrollPane = new JScrollPane();
			this.jInputScrollPane.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
			this.jInputScrollPane.setViewportView(this.getJInputPanel());
		}
		return this.jInputScrollPane;
	}

	/**
	 * Hides the old step, makes step i current, marks it with the arrow icon and points the title,
	 * picture and documentation at it. Next is enabled only below the last index and Back only
	 * above 0, e.g. with 5 steps, i = 4 disables Next and i = 0 disables Back.
	 */
	private void showStep(int i) {
		this.Steps[this.ActualStep].setVisible(false);
		this.ActualStep = i;
		this.getJProgressStepLabels()[this.ActualStep].setIcon(new ImageIcon(getClass().getResource(
				"/de/milavik/dolores2/images/24/Right1.png")));
		this.Steps[this.ActualStep].setVisible(true);
		this.jStepTitleLabel.setText(this.Steps[this.ActualStep].getName());
		this.jPictureScrollPane.setViewportView(this.Steps[this.ActualStep].getImageComponent());
		this.jDocScrollPane.setViewportView(this.Steps[this.ActualStep].getDocumentationPanel());
		if (this.ActualStep >= this.Steps.length - 1) {
			this.jNextButton.setEnabled(false);
		} else {
			this.jNextButton.setEnabled(true);
		}
		if (this.ActualStep <= 0) {
			this.jBackButton.setEnabled(false);
		} else {
			this.jBackButton.setEnabled(true);
		}
	}

	private JPanel getJProgressContentPanel() {
		if (this.jProgressContentPanel == null) {
			GridLayout gridLayout = new GridLayout();
			// One grid row per step and a single column, so every step row gets the same height.
			gridLayout.setRows(this.getJProgressStepLabels().length);
			gridLayout.setColumns(1);
			this.jProgressContentPanel = new JPanel();
			this.jProgressContentPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			this.jProgressContentPanel.setLayout(gridLayout);
			for (int i = 0; i < this.getJProgressStepPanels().length; i++) {
				this.jProgressContentPanel.add(this.getJProgressStepPanels()[i]);
			}
		}
		return this.jProgressContentPanel;
	}

	/**
	 * Wraps each step label in a row panel that reacts to hover and clicks only while its label is
	 * enabled. All rows share one FlowLayout instance, and j captures the row index for the
	 * listeners.
	 */
	private JPanel[] getJProgressStepPanels() {
		if (this.jProgressStepPanels == null) {
			this.jProgressStepPanels = new JPanel[this.getJProgressStepLabels().length];
			JPanel tmpPanel = null;
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setAlignment(FlowLayout.LEFT);
			flowLayout.setVgap(5);
			flowLayout.setHgap(5);
			for (int i = 0; i < this.getJProgressStepLabels().length; i++) {
				final int j = i;
				tmpPanel = new JPanel(flowLayout);
				tmpPanel.add(this.getJProgressStepLabels()[i]);
				this.jProgressStepPanels[i] = tmpPanel;
				// The 1-pixel border starts in the label's background colour so it is invisible
				// but takes the same space as the hover border, keeping the row from shifting on
				// hover.
				this.jProgressStepPanels[i].setBorder(BorderFactory.createLineBorder(this.jProgressStepLabels[i]
						.getBackground(), 1));
				this.jProgressStepPanels[i].setOpaque(true);
				this.jProgressStepPanels[i].addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						if (Dolores2VerfahrenContentPanel.this.jProgressStepLabels[j].isEnabled()) {
							Dolores2VerfahrenContentPanel.this.verify();
							Dolores2VerfahrenContentPanel.this.saveActualStepData();
							// A click on an enabled row verifies, saves the current step and jumps
							// directly to step j, which may lie before or after the current one.
							Dolores2VerfahrenContentPanel.this.showStep(j);
						}
					}

					public void mouseEntered(MouseEvent e) {
						if (Dolores2VerfahrenContentPanel.this.jProgressStepLabels[j].isEnabled()) {
							Dolores2VerfahrenContentPanel.this.jProgressStepPanels[j].setBorder(BorderFactory
									.createLineBorder(SystemColor.windowBorder, 1));
							// Highlights the hovered enabled row with a window-border line and a
							// light blue fill; mouseExited restores the progress panel background
							// and the invisible border.
							Dolores2VerfahrenContentPanel.this.jProgressStepPanels[j].setBackground(new Color(159,
									173, 217));
						}
					}

					public void mouseExited(MouseEvent e) {
						if (Dolores2VerfahrenContentPanel.this.jProgressStepLabels[j].isEnabled()) {
							Dolores2VerfahrenContentPanel.this.jProgressStepPanels[j]
									.setBackground(Dolores2VerfahrenContentPanel.this.getJProgressPanel()
											.getBackground());
							Dolores2VerfahrenContentPanel.this.jProgressStepPanels[j]
									.setBorder(BorderFactory
											.createLineBorder(
													Dolores2VerfahrenContentPanel.this.jProgressStepLabels[j]
															.getBackground(), 1));
						}
					}

				});
			}
			// Runs the first verification once the rows exist, giving enabled steps their check or
			// error icons and sizing the message area.
			this.verify();
		}
		return this.jProgressStepPanels;
	}

	private JPanel getJStepTitlePanel() {
		if (this.jStepTitlePanel == null) {
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			// Negative vertical padding shrinks the logo cell by 8 pixels, while the title cell
			// takes all spare width and height through its weights.
			gridBagConstraints.ipady = -8;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.gridy = 0;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(0, 10, 0, 0);
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints1.weighty = 1.0D;
			gridBagConstraints1.gridy = 0;
			this.jStepTitleLogoLabel = new JLabel();
			this.jStepTitleLogoLabel.setText("");
			this.jStepTitleLogoLabel.setIcon(new ImageIcon(getClass().getResource(
					"/de/milavik/dolores2/images/logo/title.png")));
			this.jStepTitleLabel = new JLabel();
			this.jStepTitleLabel.setText(this.Steps[this.ActualStep].getName());
			this.jStepTitleLabel.setHorizontalAlignment(JLabel.LEFT);
			this.jStepTitleLabel.setHorizontalTextPosition(JLabel.CENTER);
			this.jStepTitleLabel.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 24));
			this.jStepTitlePanel = new JPanel();
			this.jStepTitlePanel.setBackground(SystemColor.text);
			this.jStepTitlePanel.setLayout(new GridBagLayout());
			this.jStepTitlePanel.add(this.jStepTitleLabel, gridBagConstraints1);
			this.jStepTitlePanel.add(this.jStepTitleLogoLabel, gridBagConstraints);
		}
		return this.jStepTitlePanel;
	}

	private JPanel getJCenterNorthPanel() {
		if (this.jCenterNorthPanel == null) {
			this.jCenterNorthPanel = new JPanel();
			this.jCenterNorthPanel.setBackground(SystemColor.info);
			// The BoxLayout needs its target container; the getter returns the field already
			// assigned above, so this call does not recurse.
			this.jCenterNorthPanel.setLayout(new BoxLayout(this.getJCenterNorthPanel(), BoxLayout.Y_AXIS));
			this.jCenterNorthPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
			this.jCenterNorthPanel.add(this.getJStepTitlePanel(), null);
			this.jCenterNorthPanel.add(this.getJMessageScrollPane(), null);
		}
		return this.jCenterNorthPanel;
	}

	public LayoutDTO getData() {
		return this.Data;
	}

	/**
	 * Replaces only the reference; built components keep their current state, and later saves
	 * write into the new object.
	 */
	public void setData(LayoutDTO data) {
		this.Data = data;
	}

	/**
	 * Checks steps in order from 0 until the first disabled label, giving each a check or error
	 * icon; disabled steps are skipped. This replaces the current step's arrow icon until showStep
	 * sets it again.
	 */
	private void verify() {
		int i = 0;
		while (i < this.getJProgressStepLabels().length && this.getJProgressStepLabels()[i].isEnabled() == true) {
			if (this.Steps[i].verify() == true) {
				this.getJProgressStepLabels()[i].setIcon(new ImageIcon(getClass().getResource(
						"/de/milavik/dolores2/images/24/Check.png")));
			} else {
				this.getJProgressStepLabels()[i].setIcon(new ImageIcon(getClass().getResource(
						"/de/milavik/dolores2/images/24/Error.png")));
			}
			i++;
		}
		// Reuses i as the total message count to size the message area at 23 pixels per message,
		// e.g. 3 messages give 69 pixels and 0 collapse it; more than 4 are capped at 86 pixels
		// and scroll.
		i = this.calcMessages();
		if (i <= 4) {
			this.getJMessageScrollPane().setPreferredSize(
					new Dimension(this.getJMessageContainerPanel().getSize().width, i * 23));
		} else {
			this.getJMessageScrollPane().setPreferredSize(
					new Dimension(this.getJMessageContainerPanel().getSize().width, 86));
		}
	}

	/**
	 * Copies the east panel visibility and current step into the data object, then stores the
	 * index of the first disabled label as the verified-step boundary; if all labels are enabled
	 * the stored value is left unchanged.
	 */
	private void saveData() {
		this.Data.setPictureDocVisible(this.getJEastPanel().isVisible());
		this.Data.setActualStep(this.ActualStep);
		for (int i = 0; i < this.getJProgressStepLabels().length; i++) {
			if (this.getJProgressStepLabels()[i].isEnabled() == false) {
				this.Data.setVerifiedSteps(i);
				break;
			}
		}
	}

	/**
	 * Public so callers can persist the current step's own input and the panel's progress in one
	 * call.
	 */
	public void saveActualStepData() {
		this.Steps[this.ActualStep].save();
		this.saveData();
	}

	private JScrollPane getJMessageScrollPane() {
		if (this.jMessageScrollPane == null) {
			this.jMessageScrollPane = new JScrollPane();
			this.jMessageScrollPane.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			// Starts at zero height; verify sets the real height from the message count.
			this.jMessageScrollPane.setPreferredSize(new Dimension(0, 0));
			this.jMessageScrollPane.setBackground(SystemColor.info);
			this.jMessageScrollPane.setViewportView(this.getJMessageContainerPanel());
		}
		return this.jMessageScrollPane;
	}

	private JPanel getJMessageContainerPanel() {
		if (this.jMessageContainerPanel == null) {
			this.jMessageContainerPanel = new JPanel();
			// As with the center north panel, the getter returns the field already assigned above,
			// so the BoxLayout gets this panel without recursion.
			this.jMessageContainerPanel.setLayout(new BoxLayout(this.getJMessageContainerPanel(), BoxLayout.Y_AXIS));
			this.jMessageContainerPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			this.jMessageContainerPanel.setSize(new Dimension(0, 0));
			this.jMessageContainerPanel.setBackground(SystemColor.info);
			// Every step's message panel is stacked here permanently, so messages from all steps
			// stay visible regardless of which step is shown.
			for (int i = 0; i < this.Steps.length; i++) {
				this.jMessageContainerPanel.add(this.Steps[i].getMessagePanel(), null);
			}
		}
		return this.jMessageContainerPanel;
	}

	/**
	 * Sums the message counts of all steps, not only the current one, e.g. 2 messages on step 0
	 * and 1 on step 3 give 3.
	 */
	private int calcMessages() {
		int total = 0;
		for (int i = 0; i < this.Steps.length; i++) {
			total += this.Steps[i].getMessagePanel().getMessageCount();
		}
		return total;
	}

	private JPanel getJWestPanel() {
		if (this.jWestPanel == null) {
			// A single-row grid makes the progress scroll pane fill the whole west panel.
			GridLayout gridLayout = new GridLayout();
			gridLayout.setRows(1);
			this.jWestPanel = new JPanel();
			this.jWestPanel.setLayout(gridLayout);
			// Starts with the saved visibility; setStepPanel changes it later and records the
			// choice in the data object.
			this.jWestPanel.setVisible(this.Data.isStepPanelVisible());
			this.jWestPanel.add(this.getJWestScrollPane(), null);
		}
		return this.jWestPanel;
	}

}
