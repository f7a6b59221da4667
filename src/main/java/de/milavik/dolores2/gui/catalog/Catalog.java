/*
 * Shows the catalog in an internal frame: a tree from CatalogTreeBuilder on the left, and on the
 * right the article last clicked. Each component is built on the first call to its getter and then
 * cached in its field, so the hierarchy exists once initialize has called getJContentPane. A click
 * on a tree leaf replaces the right scroll pane's view with a new CatalogArticlePresentationPanel,
 * so the initial right panel holding the button panel and an empty scroll pane is shown only until
 * then. The toolbar and button panel are created without content.
 */
package de.milavik.dolores2.gui.catalog;

import de.milavik.dolores2.gui.catalog.beans.CatalogArticle;
import de.milavik.dolores2.lang.LanguageManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class Catalog extends JInternalFrame {

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;

	private JSplitPane jCenterSplitPane = null;

	private JPanel jRightPanel = null;

	private JPanel jRightSouthPanel = null;
	
	private JToolBar jToolBar = null;
	
	private JScrollPane jLeftScrollPane = null;
	
	private JScrollPane jRightScrollPane = null;

	private JTree jCatalogTree = null;

	private JPanel jButtonPanel = null;

	private JScrollPane jRightCenterScrollPane = null;

	public Catalog() {
		super();
		initialize();
	}
	
	/**
	 * The size comes from the 800 by 600 preferred size set in getJContentPane; that first call
	 * builds the whole hierarchy, and the later setContentPane receives the same cached panel.
	 */
	private void initialize() {
		this.setSize(this.getJContentPane().getPreferredSize());
		this.setTitle(LanguageManager.getLabelText("Katalog"));
		this.setResizable(true);
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setContentPane(this.getJContentPane());
		this.setVisible(true);
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(this.getJCenterSplitPane(), BorderLayout.CENTER);
			jContentPane.add(this.getJToolBar(), BorderLayout.NORTH);
			jContentPane.setPreferredSize(new Dimension(800, 600));
		}
		return jContentPane;
	}
	
	private JSplitPane getJCenterSplitPane() {
		if (jCenterSplitPane == null) {
			jCenterSplitPane = new JSplitPane();
			jCenterSplitPane.setOneTouchExpandable(true);
			jCenterSplitPane.setLeftComponent(this.getJLeftScrollPane());
			jCenterSplitPane.setRightComponent(this.getJRightScrollPane());
			// The tree initially gets 150 pixels of width; the one-touch arrows can collapse
			// either side.
			jCenterSplitPane.setDividerLocation(150);
		}
		return jCenterSplitPane;
	}
	
	/**
	 * Initial right view: an empty scroll pane in the center and the button panel at the bottom.
	 */
	private JPanel getJRightPanel() {
		if (jRightPanel == null) {
			jRightPanel = new JPanel();
			jRightPanel.setLayout(new BorderLayout());
			jRightPanel.add(this.getJRightSouthPanel(), BorderLayout.SOUTH);
			jRightPanel.add(this.getJRightCenterScrollPane(), BorderLayout.CENTER);
		}
		return jRightPanel;
	}
	
	private JPanel getJRightSouthPanel() {
		if (jRightSouthPanel == null) {
			FlowLayout jRightSouthLayout = new FlowLayout();
			jRightSouthLayout.setAlignment(FlowLayout.RIGHT);	
			jRightSouthPanel = new JPanel();
			jRightSouthPanel.setLayout(jRightSouthLayout);
			jRightSouthPanel.add(this.getJButtonPanel(), null);
		}
		return jRightSouthPanel;
	}
	
	private JToolBar getJToolBar() {
		if (jToolBar == null) {
			jToolBar = new JToolBar();	
		}
		return jToolBar;
	}
	
	private JScrollPane getJLeftScrollPane() {
		if (jLeftScrollPane == null) {
			jLeftScrollPane = new JScrollPane();
			jLeftScrollPane.setViewportView(this.getJCatalogTree());
		}
		return jLeftScrollPane;
	}
	
	private JScrollPane getJRightScrollPane() {
		if (jRightScrollPane == null) {
			jRightScrollPane = new JScrollPane();
			jRightScrollPane.setViewportView(this.getJRightPanel());
		}
		return jRightScrollPane;
	}

	/**
	 * Thirty visible rows set the tree's preferred viewport height before the left scroll pane
	 * lays it out.
	 */
	private JTree getJCatalogTree() {
		if (jCatalogTree == null) {
			jCatalogTree = CatalogTreeBuilder.getTree();
			jCatalogTree.setVisibleRowCount(30);
			jCatalogTree.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					// The path is null when the click misses every row, and the click is then
					// ignored.
					TreePath SelectionPath = jCatalogTree.getPathForLocation(e.getX(), e.getY());
					if (SelectionPath != null) {
						// Only leaf nodes are shown; their user object is cast to CatalogArticle.
						if (((DefaultMutableTreeNode)SelectionPath.getLastPathComponent()).isLeaf()) {
							showCatalogArticle((CatalogArticle)((DefaultMutableTreeNode)SelectionPath.getLastPathComponent()).getUserObject());
						}
					}
				}
			});
			// Single selection keeps one highlighted node, matching the one article shown.
			jCatalogTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		}
		return jCatalogTree;
	}

	private JPanel getJButtonPanel() {
		if (jButtonPanel == null) {
			FlowLayout jButtonPanelLayout = new FlowLayout();
			jButtonPanelLayout.setAlignment(FlowLayout.CENTER);
			jButtonPanel = new JPanel();
			jButtonPanel.setLayout(jButtonPanelLayout);
		}
		return jButtonPanel;
	}
	
	/**
	 * Each call builds a fresh panel and drops the previous view from the right scroll pane; it is
	 * public, so it can be called from outside the tree listener.
	 */
	public void showCatalogArticle(CatalogArticle article) {
		this.getJRightScrollPane().setViewportView(new CatalogArticlePresentationPanel(article));
	}

	private JScrollPane getJRightCenterScrollPane() {
		if (jRightCenterScrollPane == null) {
			jRightCenterScrollPane = new JScrollPane();
		}
		return jRightCenterScrollPane;
	}

}
