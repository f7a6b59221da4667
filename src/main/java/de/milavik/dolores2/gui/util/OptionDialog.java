/*
 * A modal Swing message dialog that shows a trimmed, possibly multi-line message beside an icon,
 * with one or two buttons, and reports the user's choice as a boolean. Each static show method
 * builds the dialog: the constructor formats the message and resolves the icon, then builds the
 * panels through getters that each create their component only on the first call. Because the
 * dialog is modal, setVisible blocks until it is disposed. After that, optionAnswer holds true
 * only if Ok or Ja was clicked or Enter was pressed on one of them; every other way of closing it
 * leaves false.
 */
package de.milavik.dolores2.gui.util;

import de.milavik.dolores2.gui.components.XButton;
import de.milavik.dolores2.lang.LanguageManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;

public class OptionDialog extends JDialog implements KeyListener{

	private static final long serialVersionUID = 1L;
	//Optionen
	public static final int OK_OPTION = 10;
	public static final int YES_NO_OPTION = 11;
	/**
	 * The values 10 to 12 also appear as literals in the switch in getXButtonPanel, so changing a
	 * constant here needs the same change there.
	 */
	public static final int OK_CANCEL_OPTION = 12;
	
	//Icons
	public static final int ERROR_ICON = 20;
	/**
	 * getIcon maps these codes to images, and any other code gets a default image instead of
	 * failing.
	 */
	public static final int INFO_ICON = 21;
	public static final int WARNING_ICON = 22;
	public static final int QUESTION_ICON = 23;
	
	/**
	 * These are lower bounds for the message panel's preferred size, applied in getJContentPanel.
	 */
	private final int MINIMUM_HEIGHT = 90;
	private final int MINIMUM_WIDTH = 200;
	
	private JPanel jContentPane = null;
	private JPanel jSouthPanel = null;
	private JPanel XButtonPanel = null;  
	private JPanel jIconPanel = null;  
	private JPanel jContentPanel = null;
	private String msg = null;
	private int options;
	/**
	 * Stays false when the dialog is closed by the window button or by Escape, because neither
	 * path writes it.
	 */
	private boolean optionAnswer = false;
	private ImageIcon icon = null;
	private JLabel jIconLabel = null;
	private XButton jOkButton = null;
	private XButton jAbbrechenButton = null;
	private XButton jJaButton = null;
	private XButton jNeinButton = null;
	private JTextPane jContentTextPane = null;

	/**
	 * msg, options and icon must be set before initialize, because the panel getters it triggers
	 * read all three; a null msg throws a NullPointerException in formatMsg.
	 */
	private OptionDialog(Frame owner, String title, boolean modal, String msg, int options, int icon){
		super(owner, title, modal);
		this.msg = this.formatMsg(msg);
		this.options = options;
		this.icon = this.getIcon(icon);
		this.initialize();
	}
	
	/**
	 * Each line is trimmed, then the lines are joined with newlines and the result trimmed again.
	 * For example, "  Hello \n  world  \n" splits into "  Hello " and "  world  " (split drops
	 * trailing empty parts) and becomes "Hello\nworld".
	 */
	private String formatMsg(String msg) {
		msg.trim();
		String tmpMsg = new String();
		String[] sArray = msg.split("\n");
		for(int i=0; i<sArray.length; i++){
			tmpMsg = tmpMsg + sArray[i].trim() + "\n";
		}
		return tmpMsg.trim();
	}

	private ImageIcon getIcon(int id) {
		switch(id){
		case ERROR_ICON: return new ImageIcon(this.getClass().getResource("/de/milavik/dolores2/images/48/Error.png"));
		case INFO_ICON: return new ImageIcon(this.getClass().getResource("/de/milavik/dolores2/images/48/Check.png"));
		case WARNING_ICON: return new ImageIcon(this.getClass().getResource("/de/milavik/dolores2/images/48/Warning.png"));
		case QUESTION_ICON: return new ImageIcon(this.getClass().getResource("/de/milavik/dolores2/images/48/Help.png"));
		}
		return new ImageIcon(this.getClass().getResource("/de/milavik/dolores2/images/48/Configurator.png"));
	}

	private void initialize(){
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		this.setResizable(false);
		this.setContentPane(getJContentPane());
		// The size comes from the content pane's preferred size, and it must be set before the
		// location is computed, since calculateLocation reads getSize.
		this.setSize(this.getJContentPane().getPreferredSize());
		this.setLocation(this.calculateLocation());
	}
	
    // Centers the dialog on its owner if the owner is visible, otherwise on the screen
    private Point calculateLocation() {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	if(this.getOwner().isVisible()){
    		Point ownerLocation = this.getOwner().getLocation();
    		Dimension ownerSize = this.getOwner().getSize();
    		// Example: an owner at (100,100) sized 800x600 and a dialog of 300x150 give
    		// (100+400-150, 100+300-75) = (350,325).
    		return new Point(ownerLocation.x+(ownerSize.width/2)-(this.getSize().width/2), ownerLocation.y+(ownerSize.height/2)-(this.getSize().height/2));
    	}
    	return new Point((screenSize.width - this.getSize().width)/2, (screenSize.height - this.getSize().height)/2);
	}

	private JPanel getJContentPane(){
		if(jContentPane == null){
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			// Buttons go south, the icon west and the message in the center.
			jContentPane.add(getJSouthPanel(), BorderLayout.SOUTH);
			jContentPane.add(getJIconPanel(), BorderLayout.WEST);
			jContentPane.add(getJContentPanel(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	private JPanel getJSouthPanel() {
		if(jSouthPanel == null){
			jSouthPanel = new JPanel();
			jSouthPanel.setLayout(new FlowLayout());
			jSouthPanel.add(getXButtonPanel(), null);
		}
		return jSouthPanel;
	}

	private JPanel getXButtonPanel() {
		if(XButtonPanel == null){
			XButtonPanel = new JPanel();
			XButtonPanel.setLayout(new FlowLayout());
			// Any other options value leaves the panel empty, so the dialog can then only be
			// closed through the window, which returns false.
			switch(options){
			case 10: XButtonPanel.add(getJOkButton(), null); break;
			case 11: XButtonPanel.add(getJJaButton(), null);
					XButtonPanel.add(getJNeinButton(), null); break;
			case 12: XButtonPanel.add(getJOkButton(), null);
					XButtonPanel.add(getJAbbrechenButton(), null); break;
			}
		}
		return XButtonPanel;
	}

	private JPanel getJIconPanel() {
		if(jIconPanel == null){
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setAlignment(FlowLayout.CENTER);
			flowLayout.setVgap(10);
			flowLayout.setHgap(10);
			jIconLabel = new JLabel();
			jIconLabel.setIcon(icon);
			jIconPanel = new JPanel();
			jIconPanel.setLayout(flowLayout);
			jIconPanel.add(jIconLabel, null);
		}
		return jIconPanel;
	}

	private JPanel getJContentPanel() {
		if(jContentPanel == null){
			FlowLayout flowLayout1 = new FlowLayout();
			flowLayout1.setHgap(10);
			flowLayout1.setAlignment(FlowLayout.LEFT);
			flowLayout1.setVgap(10);
			jContentPanel = new JPanel();
			jContentPanel.setLayout(flowLayout1);
			// jContentPanel is already assigned above, and it must be, because getJContentTextPane
			// copies its background; calling this before the assignment would throw a
			// NullPointerException.
			jContentPanel.add(getJContentTextPane(), null);
			Dimension minSize = new Dimension(MINIMUM_WIDTH, MINIMUM_HEIGHT);
			// Each dimension is raised to at least the minimum on its own. A panel preferring
			// 170x60 becomes 200x90, and one preferring 320x80 becomes 320x90.
			jContentPanel.setPreferredSize(new Dimension( jContentPanel.getPreferredSize().width > minSize.width ? jContentPanel.getPreferredSize().width : minSize.width, jContentPanel.getPreferredSize().height > minSize.height ? jContentPanel.getPreferredSize().height : minSize.height));
		}
		return jContentPanel;
	}

	/**
	 * Returns only after the modal dialog closes. The result is true only for Ok or Ja, so with
	 * OK_OPTION, true means the user confirmed rather than closed the window.
	 */
	public static boolean showMessageDialog(JFrame parentFrame, String title, String msg, int options, int icon) {
		OptionDialog op = new OptionDialog(parentFrame, title, true, msg, options, icon);
		op.setVisible(true);
		return op.optionAnswer;
	}

	/**
	 * With only an Ok button, the result is true for Ok and false if the window was closed or
	 * Escape pressed.
	 */
	public static boolean showErrorDialog(JFrame parentFrame, String title, String msg) {
		OptionDialog op = new OptionDialog(parentFrame, title, true, msg, OK_OPTION, ERROR_ICON);
		op.setVisible(true);
		return op.optionAnswer;
	}

	public static boolean showInfoDialog(JFrame parentFrame, String title, String msg) {
		OptionDialog op = new OptionDialog(parentFrame, title, true, msg, OK_OPTION, INFO_ICON);
		op.setVisible(true);
		return op.optionAnswer;
	}

	/**
	 * Returns true for Ja, and false for Nein, Escape or closing the window.
	 */
	public static boolean showConfirmationDialog(JFrame parentFrame, String title, String msg) {
		OptionDialog op = new OptionDialog(parentFrame, title, true, msg, YES_NO_OPTION, QUESTION_ICON);
		op.setVisible(true);
		return op.optionAnswer;
	}

	private XButton getJOkButton() {
		if(jOkButton == null){
			jOkButton = new XButton();
			jOkButton.setText(LanguageManager.getText("Ok"));
			jOkButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e){
					optionAnswer = true;
					dispose();
				}
			});
			// The dialog listens for keys on each button, so Enter and Escape act on whichever
			// button has focus.
			jOkButton.addKeyListener(this);
		}
		return jOkButton;
	}

	private XButton getJAbbrechenButton() {
		if(jAbbrechenButton == null){
			jAbbrechenButton = new XButton();
			jAbbrechenButton.setText(LanguageManager.getText("Abbrechen"));
			jAbbrechenButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e){
					// Setting false here matters only for clarity of the outcome, since false is
					// already the default and no other path sets true before disposal.
					optionAnswer = false;
					dispose();
				}
			});
			jAbbrechenButton.addKeyListener(this);
		}
		return jAbbrechenButton;
	}

	private XButton getJJaButton() {
		if(jJaButton == null){
			jJaButton = new XButton();
			jJaButton.setText(LanguageManager.getText("Ja"));
			jJaButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e){
					optionAnswer = true;
					dispose();
				}
			});
			jJaButton.addKeyListener(this);
		}
		return jJaButton;
	}

	private XButton getJNeinButton() {
		if(jNeinButton == null){
			jNeinButton = new XButton();
			jNeinButton.setText(LanguageManager.getText("Nein"));
			jNeinButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e){
					optionAnswer = false;
					dispose();
				}
			});
			jNeinButton.addKeyListener(this);
		}
		return jNeinButton;
	}

	private JTextPane getJContentTextPane() {
		if(jContentTextPane == null){
			jContentTextPane = new JTextPane();
			jContentTextPane.setEditable(false);
			jContentTextPane.setEnabled(false);
			jContentTextPane.setFont(new Font("Dialog", Font.BOLD, 12));
			jContentTextPane.setBackground(jContentPanel.getBackground());
			// A disabled pane would draw its text grey, so the disabled text color is forced to
			// black to keep the message readable while the pane cannot be edited or focused.
			jContentTextPane.setDisabledTextColor(SystemColor.black);
			jContentTextPane.setText(msg);
			// The height is 20 pixels per line. For example, "Hello\nworld" has 2 lines and gets
			// 40 pixels, while the width stays what the pane prefers for the set text.
			jContentTextPane.setPreferredSize(new Dimension(jContentTextPane.getPreferredSize().width, msg.split("\n").length*20));
		}
		return jContentTextPane;
	}

	public void keyPressed(KeyEvent e) {
        switch(e.getKeyCode()){
            // Enter gives true only when Ok or Ja has focus. On Abbrechen or Nein it gives false,
            // matching what a click on that button would return.
            case KeyEvent.VK_ENTER : {optionAnswer = (e.getSource() == jOkButton || e.getSource() == jJaButton); this.dispose(); break;}
            // Escape leaves optionAnswer untouched, which is false at this point.
            case KeyEvent.VK_ESCAPE: {this.dispose(); break;}
            default: break;
        }
	}

	/**
	 * Only keyPressed is acted on; these two exist to satisfy KeyListener.
	 */
	public void keyReleased(KeyEvent e) {}
	public void keyTyped(KeyEvent e) {}

}
