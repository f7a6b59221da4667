/*
 * Displays one CatalogArticle: a white header with its name, id and a logo, then its picture, its
 * force value and its read-only text. The whole layout is built once in the constructor, and every
 * getter reads the article, so a null article ends in a NullPointerException at the first getter.
 * initialize must build the north panel before the center panel because getJNorthPanel creates
 * jPictureLabel, which getJCenterNorthPanel adds; with the order swapped the label would still be
 * null when added and the add would throw.
 */
package de.milavik.dolores2.gui.catalog;

import de.milavik.dolores2.gui.catalog.beans.CatalogArticle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;

public class CatalogArticlePresentationPanel extends JPanel {
	private static final long serialVersionUID = 1L;

	/**
	 * Set in the constructor before initialize, because every component reads it.
	 */
	CatalogArticle article = null;

	private JPanel jNorthPanel = null;

	private JPanel jCenterPanel = null;

	private JLabel jPictureLabel = null;

	private JPanel jCenterNorthPanel = null;

	private JPanel jCenterCenterPanel = null;
	
	private JLabel jForceTitleLabel = null;
	
	private JTextPane jInfoTextPane = null;
	
	private JLabel jNameLabel = null;
	
	private JLabel jIdLabel = null;

	private JLabel jLogoLabel = null;
	
	public CatalogArticlePresentationPanel(CatalogArticle article) {
		super();
		this.article = article;
		initialize();
	}

	/**
	 * North before center: the north getter creates the picture label the center uses.
	 */
	private void initialize() {
		this.setSize(300, 200);
		this.setLayout(new BorderLayout());
		this.add(this.getJNorthPanel(), BorderLayout.NORTH);
		this.add(this.getJCenterPanel(), BorderLayout.CENTER);
	}

	private JPanel getJNorthPanel() {
		if (jNorthPanel == null) {

			// The logo spans two rows, and its zero weights give it no extra space.
			GridBagConstraints logoGridBagConstraints = new GridBagConstraints();
			logoGridBagConstraints.gridheight = 2;
			logoGridBagConstraints.weighty = 0.0;      
			logoGridBagConstraints.fill = GridBagConstraints.BOTH;      
			logoGridBagConstraints.anchor = GridBagConstraints.EAST;      
			logoGridBagConstraints.weightx = 0.0;
			jLogoLabel = new JLabel();
			jLogoLabel.setIcon(new ImageIcon(getClass().getResource("/de/milavik/dolores2/images/logo/title.png")));

			// Name sits in row 0 and id in row 1 of column 0; weightx 1 lets both columns of text
			// absorb extra width while staying left-aligned with 10 pixel side insets.
			GridBagConstraints idGridBagConstraints = new GridBagConstraints();
			idGridBagConstraints.insets = new Insets(0, 10, 0, 10);
			idGridBagConstraints.gridy = 1;
			idGridBagConstraints.anchor = GridBagConstraints.WEST;
			idGridBagConstraints.fill = GridBagConstraints.NONE;
			idGridBagConstraints.weightx = 1.0;
			idGridBagConstraints.weighty = 1.0;
			idGridBagConstraints.gridx = 0;

			GridBagConstraints nameGridBagConstraints = new GridBagConstraints();
			nameGridBagConstraints.insets = new Insets(0, 10, 0, 10);
			nameGridBagConstraints.gridy = 0;
			nameGridBagConstraints.anchor = GridBagConstraints.WEST;
			nameGridBagConstraints.fill = GridBagConstraints.NONE;
			nameGridBagConstraints.weightx = 1.0;
			nameGridBagConstraints.weighty = 1.0;
			nameGridBagConstraints.gridx = 0;
			
			jIdLabel = new JLabel();
			jIdLabel.setText(article.getId());
			
			jNameLabel = new JLabel();
			jNameLabel.setText(article.getName());
			jNameLabel.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 24));

			// If building the icon from the article's picture throws, a text label stands in for
			// the picture, so a missing picture does not stop the panel.
			try {
				jPictureLabel = new JLabel(new ImageIcon(article.getPicture()));
			} catch (Exception e) {
				jPictureLabel = new JLabel("Kein Bild vorhanden !");
			}
			
			jNorthPanel = new JPanel();
			jNorthPanel.setBackground(Color.white);
			jNorthPanel.setLayout(new GridBagLayout());
			jNorthPanel.add(jNameLabel, nameGridBagConstraints);
			jNorthPanel.add(jIdLabel, idGridBagConstraints);
			jNorthPanel.add(jLogoLabel, logoGridBagConstraints);
		}
		return jNorthPanel;
	}

	private JPanel getJCenterPanel() {
		if (jCenterPanel == null) {
			jCenterPanel = new JPanel();
			jCenterPanel.setLayout(new BorderLayout());
			jCenterPanel.add(this.getJCenterNorthPanel(), BorderLayout.NORTH);
			jCenterPanel.add(this.getJCenterCenterPanel(), BorderLayout.CENTER);
		}
		return jCenterPanel;
	}

	private JPanel getJCenterNorthPanel() {
		if (jCenterNorthPanel == null) {
			// The picture sits at the left with 10 pixel gaps around it.
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setHgap(10);
			flowLayout.setAlignment(FlowLayout.LEFT);
			flowLayout.setVgap(10);
			jCenterNorthPanel = new JPanel();
			jCenterNorthPanel.setLayout(flowLayout);
			jCenterNorthPanel.add(jPictureLabel, null);
		}
		return jCenterNorthPanel;
	}

	private JPanel getJCenterCenterPanel() {
		if (jCenterCenterPanel == null) {
			
			// The force label takes the first free cell at the top left; the text pane sits below
			// it in row 1 and, with both weights 1 and fill BOTH, takes all remaining space.
			GridBagConstraints forceGridBagConstraints = new GridBagConstraints();
			forceGridBagConstraints.anchor = GridBagConstraints.WEST;      
			forceGridBagConstraints.insets = new Insets(10, 10, 10, 10);
			
			GridBagConstraints infoTextGridBagConstraints = new GridBagConstraints();      
			infoTextGridBagConstraints.fill = GridBagConstraints.BOTH;      
			infoTextGridBagConstraints.weighty = 1.0;      
			infoTextGridBagConstraints.gridx = 0;    
			infoTextGridBagConstraints.gridy = 1;
			infoTextGridBagConstraints.anchor = GridBagConstraints.WEST;      
			infoTextGridBagConstraints.insets = new Insets(10, 10, 10, 10);      
			infoTextGridBagConstraints.weightx = 1.0;
			
			jForceTitleLabel = new JLabel();
			// The force is shown in its string form, for example "-1.0" when CatalogTreeBuilder
			// could not parse it.
			jForceTitleLabel.setText(String.valueOf(article.getForce()));
			
			jCenterCenterPanel = new JPanel();
			jCenterCenterPanel.setLayout(new GridBagLayout());
			jCenterCenterPanel.add(jForceTitleLabel, forceGridBagConstraints);
			jCenterCenterPanel.add(this.getJInfoTextPane(), infoTextGridBagConstraints);
		}
		return jCenterCenterPanel;
	}
	
	private JTextPane getJInfoTextPane() {
		if (jInfoTextPane == null) {
			jInfoTextPane = new JTextPane();
			// This runs from inside getJCenterCenterPanel after jCenterCenterPanel is assigned, so
			// the call returns that existing panel rather than building a second one.
			jInfoTextPane.setBackground(this.getJCenterCenterPanel().getBackground());
			jInfoTextPane.setEditable(false);
			// All tabs are removed, so "\tline" shows as "line"; a null text throws here.
			jInfoTextPane.setText(article.getText().replaceAll("\t", ""));
		}
		return jInfoTextPane;
	}
}
