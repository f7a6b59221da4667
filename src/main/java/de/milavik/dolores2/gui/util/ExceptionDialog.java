/*
 * Shows a modal error dialog for an exception. It has three read-only tabs: the caller's message,
 * the exception's message, and the exception's toString text. The constructors store the inputs
 * and then call initialize(), which builds the component tree through lazy getters, sizes and
 * centers the dialog, and shows it. The getters must run in a set order, because each text pane
 * reads jContentPanel and jContentTabbedPane while they are still being filled. After the user
 * closes the dialog, the stack trace is printed.
 */
package de.milavik.dolores2.gui.util;

import de.milavik.dolores2.gui.components.XButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;

public class ExceptionDialog extends JDialog {

    private static final long serialVersionUID = 1L;
    private JPanel                  jContentPane    = null;
    private JPanel                  jSouthPanel     = null;
    private JPanel                  jIconPanel      = null;
    private JPanel                  jContentPanel   = null;
    private JPanel                  XButtonPanel    = null;
    private JLabel                  jIconLabel      = null;
    private JTabbedPane             jContentTabbedPane = null;
    private Exception exception = null;
    private JTextPane               jMessageTextPane      = null;
    private XButton                 jOKButton        = null;
    private JScrollPane 			jMessageScrollPane = null;
    /**
     * Lower bounds, in pixels, for the preferred size of the Message and Cause scroll panes.
     */
    private final int MINIMUM_HEIGHT = 150;
    private final int MINIMUM_WIDTH = 250;
    private JScrollPane jCauseScrollPane = null;
    private JTextPane jCauseTextPane = null;
    private JScrollPane jInfoScrollPane = null;
    private JTextPane jInfoTextPane = null;
    private String msg = null;
    private static final String DEFAULT_MESSAGE = "Standard Fehler";

    public ExceptionDialog(Frame owner, String msg, Exception ex) {
        super(owner, "Exception", true);
        // Both fields must be set before initialize(), because the text-pane getters read them. ex
        // must be non-null, as every path dereferences it.
        exception = ex;
        this.msg = msg;
        // The dialog is modal, so setVisible(true) inside initialize() blocks until it is
        // disposed.
        initialize();
        // This line runs only after the user has closed the dialog.
        ex.printStackTrace();
    }
    
    public ExceptionDialog(String msg, Exception ex){
    	// With a null Frame, Swing gives the dialog a shared hidden owner, so calculateLocation
    	// falls through to centering on the screen.
    	this(null ,msg ,ex);
    }
    
    public ExceptionDialog(Exception ex){
    	this(null, DEFAULT_MESSAGE, ex);
    }
    
    private void initialize() {
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setResizable(false);
        this.setContentPane(getJContentPane());
        // The size must be set before calculateLocation, which centers using this dialog's current
        // size.
        this.setSize(this.getJContentPane().getPreferredSize());
        this.setLocation(this.calculateLocation());
        setVisible(true);
    }

	// Centers the dialog on its owner if the owner is visible, otherwise on the screen
	private Point calculateLocation() {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	if(this.getOwner().isVisible()){
    		Point ownerLocation = this.getOwner().getLocation();
    		Dimension ownerSize = this.getOwner().getSize();
    		// For example, an owner at (100,50) sized 800x600 and a dialog of 400x300 give
    		// (100+400-200, 50+300-150) = (300,200).
    		return new Point(ownerLocation.x+(ownerSize.width/2)-(this.getSize().width/2), ownerLocation.y+(ownerSize.height/2)-(this.getSize().height/2));
    	}
    	// For example, a 1920x1080 screen and a 400x300 dialog give ((1920-400)/2, (1080-300)/2) =
    	// (760,390).
    	return new Point((screenSize.width - this.getSize().width)/2, (screenSize.height - this.getSize().height)/2);
	}

    
    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new JPanel();
            jContentPane.setLayout(new BorderLayout());
            jContentPane.add(getJSouthPanel(), BorderLayout.SOUTH);
            jContentPane.add(getJIconPanel(), BorderLayout.WEST);
            jContentPane.add(getJContentPanel(), BorderLayout.CENTER);
        }
        return jContentPane;
    }

    private JPanel getJSouthPanel() {
        if (jSouthPanel == null) {
            jSouthPanel = new JPanel();
            jSouthPanel.setLayout(new GridBagLayout());
            // Default constraints have zero weight and no fill, so the button row stays centered
            // at its own width.
            jSouthPanel.add(getXButtonPanel(), new GridBagConstraints());
        }
        return jSouthPanel;
    }

    private JPanel getJIconPanel() {
        if (jIconPanel == null) {
            FlowLayout flowLayout = new FlowLayout();
            // The 10-pixel gaps keep the icon away from the dialog edge and from the tabs.
            flowLayout.setHgap(10);
            flowLayout.setVgap(10);
            jIconLabel = new JLabel();
            // The icon is loaded from the classpath, so the image must be packaged at this path.
            jIconLabel.setIcon(new ImageIcon(getClass().getResource("/de/milavik/dolores2/images/48/Error.png")));
            jIconPanel = new JPanel();
            jIconPanel.setLayout(flowLayout);
            jIconPanel.add(jIconLabel, null);
        }
        return jIconPanel;
    }

    private JPanel getJContentPanel() {
        if (jContentPanel == null) {
           GridBagConstraints gridBagConstraints = new GridBagConstraints();
           // The fill is BOTH with both weights at 1, so the tabbed pane takes all the space in
           // the center area.
           gridBagConstraints.fill = GridBagConstraints.BOTH;
           gridBagConstraints.gridx = 0;
           gridBagConstraints.gridy = 0;
           gridBagConstraints.weightx = 1.0;
           gridBagConstraints.weighty = 1.0;
           // The field is assigned before the tabbed pane is built, because the text-pane getters
           // read its background and preferred size.
           jContentPanel = new JPanel();
           jContentPanel.setLayout(new GridBagLayout());
           // At the point the scroll panes ask for this panel's preferred size, the tabbed pane
           // has not been added yet.
           jContentPanel.add(getJContentTabbedPane(), gridBagConstraints);
        }
        return jContentPanel;
    }

    private JPanel getXButtonPanel() {
        if (XButtonPanel == null) {
            XButtonPanel = new JPanel();
            XButtonPanel.setLayout(new FlowLayout());
            XButtonPanel.add(getJOKButton(), null);
        }
        return XButtonPanel;
    }

    private JTabbedPane getJContentTabbedPane() {
        if (jContentTabbedPane == null) {
            // It is assigned before any tab is added, because each text-pane getter reads this
            // field's preferred size.
            jContentTabbedPane = new JTabbedPane();
            // "Info" is added first, so it is the tab selected when the dialog opens.
            jContentTabbedPane.addTab("Info", null, getJInfoScrollPane(), null);
            jContentTabbedPane.addTab("Message", null, getJMessageScrollPane(), null);
            jContentTabbedPane.addTab("Cause", null, getJCauseScrollPane(), null);
        }
        return jContentTabbedPane;
    }

    private JTextPane getJMessageTextPane() {
        if (jMessageTextPane == null) {
        	jMessageTextPane = new JTextPane();
        	jMessageTextPane.setEditable(false);
        	jMessageTextPane.setBackground(jContentPanel.getBackground());
        	// A null exception message is shown as an empty pane.
        	jMessageTextPane.setText(exception.getMessage() != null ? exception.getMessage() : "");
        	// The height is 20 pixels per line, so "a\nb" gives 2 lines and 40 px. An empty text
        	// still splits into one element and gives 20 px. Trailing newlines are dropped by
        	// split and add no height.
        	jMessageTextPane.setPreferredSize(new Dimension(jContentTabbedPane.getPreferredSize().width, jMessageTextPane.getText().split("\n").length*20));
        }
        return jMessageTextPane;
    }

    private XButton getJOKButton() {
        if (jOKButton == null) {
            jOKButton = new XButton();
            jOKButton.setText("OK");
            jOKButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Disposing ends the modal wait, so the constructor resumes and prints the
                    // stack trace.
                    dispose();
                }
            });
        }
        return jOKButton;
    }

    private JScrollPane getJMessageScrollPane() {
        if (jMessageScrollPane == null) {
            jMessageScrollPane = new JScrollPane();
            jMessageScrollPane.setViewportView(getJMessageTextPane());
            Dimension minSize = new Dimension(MINIMUM_WIDTH, MINIMUM_HEIGHT);
            // Each dimension takes the larger of the content panel's preferred value and the
            // minimum. For example, a panel reporting 300x100 gives 300x150, and one reporting
            // 100x40 gives 250x150.
            jMessageScrollPane.setPreferredSize(new Dimension( jContentPanel.getPreferredSize().width > minSize.width ? jContentPanel.getPreferredSize().width : minSize.width, jContentPanel.getPreferredSize().height > minSize.height ? jContentPanel.getPreferredSize().height : minSize.height));
        }
        return jMessageScrollPane;
    }

    private JScrollPane getJCauseScrollPane() {
        if (jCauseScrollPane == null) {
            jCauseScrollPane = new JScrollPane();
            jCauseScrollPane.setViewportView(getJCauseTextPane());
            Dimension minSize = new Dimension(MINIMUM_WIDTH, MINIMUM_HEIGHT);
            // This uses the same sizing rule as the Message scroll pane, with the same minimums.
            jCauseScrollPane.setPreferredSize(new Dimension( jContentPanel.getPreferredSize().width > minSize.width ? jContentPanel.getPreferredSize().width : minSize.width, jContentPanel.getPreferredSize().height > minSize.height ? jContentPanel.getPreferredSize().height : minSize.height));
        }
        return jCauseScrollPane;
    }

    private JTextPane getJCauseTextPane() {
        if (jCauseTextPane == null) {
        	jCauseTextPane = new JTextPane();
        	jCauseTextPane.setEditable(false);
        	jCauseTextPane.setBackground(jContentPanel.getBackground());
        	// toString yields the exception's class name, followed by its message when there is
        	// one.
        	jCauseTextPane.setText(exception.toString() != null ? exception.toString() : "");
        	jCauseTextPane.setPreferredSize(new Dimension(jContentTabbedPane.getPreferredSize().width, jCauseTextPane.getText().split("\n").length*20));
        }
        return jCauseTextPane;
    }

    private JScrollPane getJInfoScrollPane() {
        if (jInfoScrollPane == null) {
            jInfoScrollPane = new JScrollPane();
            // No preferred size is set here, so this scroll pane follows the text pane's preferred
            // size and is not held to the minimums.
            jInfoScrollPane.setViewportView(getJInfoTextPane());
        }
        return jInfoScrollPane;
    }

    private JTextPane getJInfoTextPane() {
        if (jInfoTextPane == null) {
        	jInfoTextPane = new JTextPane();
        	jInfoTextPane.setEditable(false);
        	jInfoTextPane.setBackground(jContentPanel.getBackground());
        	// The caller's message is used as given. The exception-only constructor supplies
        	// DEFAULT_MESSAGE instead.
        	jInfoTextPane.setText(msg);
        	// Like the other panes, the height is 20 pixels for each line of the caller's message.
        	jInfoTextPane.setPreferredSize(new Dimension(jContentTabbedPane.getPreferredSize().width, jInfoTextPane.getText().split("\n").length*20));
        }
        return jInfoTextPane;
    }
}
