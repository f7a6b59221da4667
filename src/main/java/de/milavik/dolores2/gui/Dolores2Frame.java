/*
 * Builds the application's main window from lazily created parts: a toolbar at the top, a split
 * pane in the centre with the menu tree on the left and the task manager on the right, and a
 * status panel at the bottom. The frame's size, location, maximized state and divider position are
 * read from ConfigManager when it is built and written back by saveLayout when the window closes.
 * The task manager is held in a static field, so getTaskManager hands the same instance to other
 * code. Procedure files opened by the user are scanned against a whitelist before XMLDecoder reads
 * a LayoutDTO and then a SicherungDTO; the resulting procedure window is then added to the task
 * manager.
 */
package de.milavik.dolores2.gui;

import de.milavik.dolores2.beans.Dolores2System;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.config.ConfigManager;
import de.milavik.dolores2.gui.beans.LayoutDTO;
import de.milavik.dolores2.gui.components.DoloresFilter;
import de.milavik.dolores2.gui.content.Dolores2TaskManager;
import de.milavik.dolores2.gui.content.verfahren.VerfahrenManager;
import de.milavik.dolores2.gui.menu.Dolores2Menu;
import de.milavik.dolores2.gui.status.StatusPanel;
import de.milavik.dolores2.gui.toolbar.Dolores2Toolbar;
import de.milavik.dolores2.gui.tree.MainMenuTree;
import de.milavik.dolores2.gui.util.ComicFrame;
import de.milavik.dolores2.gui.util.ExceptionDialog;
import de.milavik.dolores2.lang.LanguageManager;
import de.milavik.dolores2.util.RegUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.UnsupportedLookAndFeelException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.TransformerException;

import org.jdom.JDOMException;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 
 * Hauptfenster.
 * 
 * 
 */
public class Dolores2Frame extends JFrame {
	private static final long serialVersionUID = 1L;
	/**
	 * Haupt-ContentPane
	 */
	private JPanel jContentPane = null;

	/**
	 * Hauptmenueleiste
	 */
	private Dolores2Menu jJMenuBar = null;

	/**
	 * Hauptwerkzeugleiste
	 */
	private JToolBar jJToolBar = null;

	/**
	 * Splitter zwischen Menuebaum und Taskbar
	 */
	private JSplitPane jMenuSplitPane = null;

	/**
	 * Hauptmenueplan
	 */
	private JScrollPane jMenuScrollPane = null;

	/**
	 * Menuebaum
	 */
	private JTree jMenuTree = null;

	/**
	 * Taskbar
	 */
	private static Dolores2TaskManager jTaskBar = null;

	/**
	 * Panel am unteren Rand
	 */
	private JPanel jSouthPanel = null;

	/**
	 * Panel fuer Statusmeldungen
	 */
	private JPanel jStatusPanel = null;

	/**
	 * Getter.
	 * 
	 * @return die Hauptmenueleiste
	 */
	public Dolores2Menu getDolores2Menu() {
		// Created on first call and reused afterwards; the menu receives this frame as its owner.
		if (jJMenuBar == null) {
			jJMenuBar = new Dolores2Menu(this);
		}
		return jJMenuBar;
	}

	/**
	 * Getter.
	 * 
	 * @return die Hauptwerkzeugleiste
	 */
	private JToolBar getJJToolBar() {
		if (jJToolBar == null) {
			// Created once, like the menu; the toolbar also receives this frame.
			jJToolBar = new Dolores2Toolbar(this);
		}
		return jJToolBar;
	}

	/**
	 * Konstruktor. Initialisiert das Fenster.
	 */
	public Dolores2Frame() {
		super();
		// Any exception thrown inside initialize is shown in an ExceptionDialog instead of being
		// rethrown, so the constructor can return a frame that is only partly set up.
		initialize();
	}

	/**
	 * Initialisiert die Komponente.
	 */
	private void initialize() {
		try {
			// The size must be set first because the centring code below reads it back with
			// getSize().
			this.setSize(ConfigManager.getConfig().getFrameSize());
			this.setIconImage(Toolkit.getDefaultToolkit().getImage(
					this.getClass().getResource(
							"/de/milavik/dolores2/images/pictures/FrameIcon.gif")));
			this.setResizable(true);
			// Builds the whole component tree through the lazy getters; a failure here skips the
			// remaining setup and lands in the catch blocks.
			this.setContentPane(getJContentPane());
			this.setJMenuBar(getDolores2Menu());
			this.setFont(new Font("Dialog", Font.PLAIN, 12));
			this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			// The title is chosen in this order: a test version always gets the test title, an
			// unlicensed release gets the "not registered" suffix, and only a licensed release
			// gets the plain title.
			if (Dolores2System.isTestVersion())
				this
						.setTitle("Dolores 2 Testversion (nicht zum Verkauf bestimmt)");
			else if (!RegUtil.isValidLicense())
				this.setTitle("Dolores 2 - "
						+ LanguageManager
								.getLabelText("NichtRegistriert"));
			else
				this.setTitle("Dolores 2");

			// Setzt Position des Frames
			Toolkit tk = Toolkit.getDefaultToolkit();
			Dimension d = tk.getScreenSize();
			Dimension f = this.getSize();
			// The clamped copy is used only for the centring arithmetic; the frame itself is not
			// resized. For example, a saved size of 1600x1200 on a 1280x1024 screen is treated as
			// 1280x1024 here.
			if (f.height > d.height) {
				f.height = d.height;
			}
			if (f.width > d.width) {
				f.width = d.width;
			}
			Point p = new Point(ConfigManager.getConfig().getFrameLocation());
			// A stored location of (0,0) counts as "no saved position", so a frame saved in the
			// exact top-left corner also reopens centred. For example, an 800x600 frame on a
			// 1280x1024 screen is placed at (240, 212).
			if (p.getX() == 0.0 && p.getY() == 0.0) {
				this.setLocation((d.width - f.width) / 2,
						(d.height - f.height) / 2);
			} else {
				this.setLocation(p);
			}
			// Maximizing is applied last, so the size and location set above remain the frame's
			// normal bounds.
			if (ConfigManager.getConfig().isFrameMaximized()) {
				this.setExtendedState(MAXIMIZED_BOTH);
			}
			
			// Both closing and closed save the layout and the config, so saving may run twice on
			// one close; each failure is shown in a dialog rather than thrown.
			this.addWindowListener(new WindowAdapter() {
				public void windowClosed(WindowEvent e) {
					try {
						Dolores2Frame.this.saveLayout();
						ConfigManager.save();
					} catch (Exception ex) {
						new ExceptionDialog(ex);
					}
				}
				public void windowClosing(WindowEvent e) {
					try {
						Dolores2Frame.this.saveLayout();
						ConfigManager.save();
					} catch (Exception ex) {
						new ExceptionDialog(ex);
					}

				}
			});

		} catch (NumberFormatException ex) {
			// Every caught type is handled the same way; the final Exception clause covers
			// anything not listed.
			new ExceptionDialog(ex);
		} catch (HeadlessException ex) {
			new ExceptionDialog(ex);
		} catch (TransformerException ex) {
			new ExceptionDialog(ex);
		} catch (JDOMException ex) {
			new ExceptionDialog(ex);
		} catch (IOException ex) {
			new ExceptionDialog(ex);
		} catch (UnsupportedLookAndFeelException ex) {
			new ExceptionDialog(ex);
		} catch (Exception ex) {
			new ExceptionDialog(ex);
		}

	}

	/**
	 * Getter.
	 * 
	 * @return ContentPane des Fensters
	 * 
	 * @throws Exception
	 */
	private JPanel getJContentPane() throws Exception {
		// Built only once; BorderLayout places each child by its constraint, not by the order in
		// which it is added.
		if (jContentPane == null) {

			// Content Panel
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());

			// add ToolBar
			jContentPane.add(getJJToolBar(), BorderLayout.NORTH);

			// add SplitPane
			jContentPane.add(getJMenuSplitPane(), BorderLayout.CENTER);

			// add Southpanel
			jContentPane.add(getJSouthPanel(), BorderLayout.SOUTH);

		}
		return jContentPane;
	}

	/**
	 * Getter. Erstellt den Splitter.
	 * 
	 * @return Splitter zwischen Hauptmenue und Taskbereich
	 * @throws Exception
	 */
	private JSplitPane getJMenuSplitPane() throws Exception {
		if (jMenuSplitPane == null) {
			jMenuSplitPane = new JSplitPane();
			jMenuSplitPane.setOneTouchExpandable(true);
			jMenuSplitPane.setDividerSize(10);
			// The right side is the static task manager, so every frame built in this JVM shares
			// that one instance. The divider position comes from the config and is stored again by
			// saveLayout.
			jMenuSplitPane.setRightComponent(getJTaskBar());
			jMenuSplitPane.setLeftComponent(getJMenuScrollPane());
			jMenuSplitPane.setDividerLocation(ConfigManager.getConfig()
					.getDividerLocation());
		}
		return jMenuSplitPane;
	}

	/**
	 * Getter. ScrollPane fuer das Menu.
	 * 
	 * @return ScrollPane
	 */
	private JScrollPane getJMenuScrollPane() {
		if (jMenuScrollPane == null) {
			jMenuScrollPane = new JScrollPane();
			// The preferred size of 180x403 pixels gives the tree its starting space in the split
			// pane.
			jMenuScrollPane.setPreferredSize(new java.awt.Dimension(180, 403));
			jMenuScrollPane.setViewportView(getJMenuTree());
		}
		return jMenuScrollPane;
	}

	/**
	 * Getter.
	 * 
	 * @return das Hauptmenue
	 */
	private JTree getJMenuTree() {
		if (jMenuTree == null) {
			jMenuTree = MainMenuTree.getMainMenuTree(this);
		}
		return jMenuTree;
	}

	/**
	 * Fabrikmethode. Baut das Taskpanel rechts auf.
	 * 
	 * @return Taskpanel rechts
	 */
	private Dolores2TaskManager getJTaskBar() {
		// The null check runs against a static field, so the task manager and its initial
		// ComicFrame are created once per JVM.
		if (jTaskBar == null) {
			jTaskBar = new Dolores2TaskManager();
			jTaskBar.add(new ComicFrame());
		}
		return jTaskBar;
	}

	/**
	 * Getter fur den TaskManager
	 * 
	 * @return Der Taskmanager
	 */
	public static Dolores2TaskManager getTaskManager() {
		// Returns null until a Dolores2Frame has built its split pane.
		return jTaskBar;
	}

	/**
	 * Laedt ein Verfahren aus einer Verfahrensdatei
	 */
	public void loadFromXML() {
		final JFileChooser Chooser = new JFileChooser();
		Chooser.setFileFilter(new DoloresFilter());
		// The dialog is modal to this frame; any result other than approval, such as cancel or
		// error, does nothing.
		final int returnVal = Chooser.showOpenDialog(this);
		if(returnVal == JFileChooser.APPROVE_OPTION) {
			try {
				// The scan runs before the decoder opens the file; if it rejects the file it
				// throws an IOException, which is caught below, so nothing is decoded.
				pruefeVerfahrensdatei(Chooser.getSelectedFile());
				XMLDecoder dec = new XMLDecoder(new BufferedInputStream(new FileInputStream(Chooser.getSelectedFile())));
				// The file must hold a LayoutDTO first and a SicherungDTO second, in that order.
				final LayoutDTO lData = (LayoutDTO) dec.readObject();
				final SicherungDTO sData = (SicherungDTO) dec.readObject();
				dec.close();
				// The procedure is looked up by the id stored in the layout, and the file's
				// absolute path is passed along with both DTOs.
				getJTaskBar().add(VerfahrenManager.getVerfahren(lData.getVerfahrenId(), lData, sData, Chooser.getSelectedFile().getAbsolutePath()));
			} catch (IOException ex) {
				new ExceptionDialog(ex);
			}
		}
	}

	/**
	 * Prueft eine Verfahrensdatei vor dem XMLDecoder. Erlaubt ist nur, was
	 * Dolores2VerfahrenInternalFrame mit dem XMLEncoder schreibt: LayoutDTO und
	 * SicherungDTO mit ihren Eigenschaften (Point, Dimension, String[]). Eine
	 * fremde Datei kann so keine anderen Klassen erzeugen oder Methoden aufrufen.
	 * 
	 * @param file Verfahrensdatei
	 * @throws IOException wenn die Datei mehr als Verfahrensdaten enthaelt
	 */
	private static void pruefeVerfahrensdatei(File file) throws IOException {
		// The allowed element names; any other element aborts the parse.
		final Set<String> elemente = new HashSet<String>(Arrays.asList("java", "object", "void", "array", "string", "int", "double", "boolean", "null", "char"));
		final Set<String> attribute = new HashSet<String>(Arrays.asList("id", "idref", "version", "length", "index", "code"));
		// The allowed values of a class attribute; the root java element carries
		// class="java.beans.XMLDecoder", which is why it is listed.
		final Set<String> klassen = new HashSet<String>(Arrays.asList("java.beans.XMLDecoder", LayoutDTO.class.getName(), SicherungDTO.class.getName(), Point.class.getName(), Dimension.class.getName(), String.class.getName()));
		// Point und Dimension schreibt der XMLEncoder ueber getField und Field.set
		final Set<String> eigenschaften = new HashSet<String>(Arrays.asList("getField", "set"));
		try {
			// Adds each bean property name and getter name of both DTOs. Stopping the
			// introspection at Object leaves out the inherited "class" property, so a property
			// named verfahrenId and its getter getVerfahrenId would both be admitted.
			for (Class<?> c : new Class<?>[] { LayoutDTO.class, SicherungDTO.class }) {
				for (PropertyDescriptor p : Introspector.getBeanInfo(c, Object.class).getPropertyDescriptors()) {
					eigenschaften.add(p.getName());
					if (p.getReadMethod() != null)
						eigenschaften.add(p.getReadMethod().getName());
				}
			}
			final SAXParserFactory factory = SAXParserFactory.newInstance();
			// Rejecting any DOCTYPE means the file cannot declare entities, so the parser sees
			// only the literal elements.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			factory.newSAXParser().parse(file, new DefaultHandler() {
				public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
					if (!elemente.contains(qName))
						throw new SAXException("<" + qName + ">");
					for (int i = 0; i < attributes.getLength(); i++) {
						final String name = attributes.getQName(i);
						final String wert = attributes.getValue(i);
						// A class attribute is checked by its value against klassen, a property or
						// method attribute by its value against eigenschaften, and every other
						// attribute by its name against attribute. For example, object
						// class="java.io.File" fails with the message class="java.io.File".
						if (name.equals("class") ? !klassen.contains(wert)
								: name.equals("property") || name.equals("method") ? !eigenschaften.contains(wert)
								: !attribute.contains(name))
							throw new SAXException(name + "=\"" + wert + "\"");
					}
				}
			});
		} catch (IOException ex) {
			// IOExceptions from reading pass through unchanged; every other failure is wrapped
			// with the file name as a prefix, for example "a.xml: <foo>".
			throw ex;
		} catch (Exception ex) {
			throw new IOException(file.getName() + ": " + ex.getMessage(), ex);
		}
	}
	
	/**
	 * Laedt ein Beispielverfahren aus einer Verfahrensdatei
	 */
	public void loadExampleFromXML(String Filename) {
		String Path = null;
		// Outside a release version the path gains a "bin" segment; the separator depends on
		// whether os.name contains "Windows".
		if(!Dolores2System.isReleaseVersion()){
			if(System.getProperty("os.name").contains("Windows"))
				Path = System.getProperty("user.dir")+"\\bin\\de\\milavik\\dolores2\\data\\beispiele\\"+Filename;
			else
				Path = System.getProperty("user.dir")+"/bin/de/milavik/dolores2/data/beispiele/"+Filename;
		}
		else {
			if(System.getProperty("os.name").contains("Windows"))
				Path = System.getProperty("user.dir")+"\\de\\milavik\\dolores2\\data\\beispiele\\"+Filename;
			else
				Path = System.getProperty("user.dir")+"/de/milavik/dolores2/data/beispiele/"+Filename;
		}
		try {
			// Reads the same two-object sequence as loadFromXML; only FileNotFoundException is
			// turned into a dialog here.
			XMLDecoder dec = new XMLDecoder(new BufferedInputStream(new FileInputStream(Path)));
			final LayoutDTO lData = (LayoutDTO) dec.readObject();
			final SicherungDTO sData = (SicherungDTO) dec.readObject();
			dec.close();
			getJTaskBar().add(VerfahrenManager.getVerfahren(lData.getVerfahrenId(), lData, sData, Path));
		} catch (FileNotFoundException ex) {
			new ExceptionDialog(ex);
		}
	}

	/**
	 * Speichert das Layout.
	 * 
	 * @throws Exception
	 */
	private void saveLayout() throws Exception {
		// Updates only the in-memory config; the window listener calls ConfigManager.save
		// afterwards to persist it.
		ConfigManager.getConfig().setFrameLocation(this.getLocation());
		ConfigManager.getConfig().setFrameSize(this.getSize());
		ConfigManager.getConfig().setFrameMaximized(
				(this.getExtendedState() & MAXIMIZED_BOTH) == MAXIMIZED_BOTH);
		ConfigManager.getConfig().setDividerLocation(
				this.getJMenuSplitPane().getDividerLocation());
	}

	/**
	 * Getter. Panel, welches ganz unten erstellt wird.
	 * 
	 * @return ganz unteres Panel
	 */
	private JPanel getJSouthPanel() {
		if (jSouthPanel == null) {
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			// A weight of 1.0 on both axes with horizontal fill stretches the status panel across
			// the full width of the south area.
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.weighty = 1.0;
			jSouthPanel = new JPanel();
			jSouthPanel.setLayout(new GridBagLayout());
			jSouthPanel.add(getJStatusPanel(), gridBagConstraints1);
		}
		return jSouthPanel;
	}

	/**
	 * Getter. Liefert das StatusPanel
	 * 
	 * @return StatusPanel
	 */
	private JPanel getJStatusPanel() {
		if (jStatusPanel == null) {
			jStatusPanel = StatusPanel.getStatusPanel();
			// The width is taken from the frame's preferred size at the moment the panel is built;
			// the height is fixed at 20 pixels.
			jStatusPanel.setPreferredSize(new java.awt.Dimension(this
					.getPreferredSize().width, 20));
		}
		return jStatusPanel;
	}

}
