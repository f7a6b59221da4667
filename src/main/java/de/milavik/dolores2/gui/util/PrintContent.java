/*
 * Lays out the values of one SicherungDTO as a report page of 595 by 841 units and draws it both
 * into an on-screen preview panel and onto the pages of an AWT PrintJob. Each paint* method draws
 * one section and moves the shared cursor iPosY down, so the sections must run in a fixed order
 * and iPosY must be reset to its top value before each page. The preview paint checks whether the
 * content reaches the footer. If it does, it sets pages and nextPage, shows the back and next
 * buttons, and repaints as two pages. printComponent then reuses paintPage with the same split, so
 * the printout follows the layout the preview chose.
 */
package de.milavik.dolores2.gui.util;

import de.milavik.dolores2.Berechnungsmethoden.Kippsicherheit;
import de.milavik.dolores2.Berechnungsmethoden.Vdi.Papierrollen;
import de.milavik.dolores2.beans.Dolores2System;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.lang.LanguageManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.PrintJob;
import java.text.DateFormat;
import java.util.Calendar;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * A panel with a toolbar at the top and the page preview in the centre. Printing goes through
 * printComponent. Almost all layout state lives in instance fields, so the preview and the
 * printout share the same cursor and the same cached texts.
 */
public class PrintContent extends JPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * The field has the same simple name as the Swing type. Inside this class, the bare name
	 * JToolBar in an expression means this field, while "new JToolBar()" still means the type.
	 */
	private JToolBar JToolBar = null;
	private JPanel jContentPanel = null;
	private JButton jButtonNext = null;
	private JButton jButtonBack = null;
	private JButton jButtonCancel = null;
	private JButton jButtonPrint = null;
	/**
	 * The enclosing window. The cancel button disposes it, which closes the preview without
	 * printing.
	 */
	private PrintFrame frame = null;
	private SicherungDTO sdto = null;
	/**
	 * Created as a field initializer, so it already exists when the constructor calls initialize
	 * and getJContentPanel adds it to the content panel.
	 */
	private Paint paint = new Paint();
	/**
	 * Starts false, meaning one page. It is set to true only when a preview paint finds that
	 * content reaches the footer, and nothing in this class sets it back to false. printComponent
	 * reads it to choose between one and two printed pages.
	 */
	private boolean pages = false;
	/**
	 * The preview page being shown, either 1 or 2. Only the back and next buttons change it, and
	 * they are visible only once pages is true.
	 */
	private int page = 1;
	/**
	 * Holds "Mue", "K" or "Ergebnisse", the name of the first section moved to page 2. It stays
	 * null until the overflow check sets it, and it is read only on the two-page paths.
	 */
	private String nextPage;

	/**
	 * Captured once when the panel is built, so the printed date and time show when the preview
	 * was created, not when the print job runs.
	 */
	Calendar Cal = Calendar.getInstance();
	DateFormat Date;
	DateFormat Time;

	private String Datum = null;
	private String Zeit = null;

	/**
	 * The route heading, the blocking heading and the friction value. getTransportweg fills all
	 * three together and only once, so paintBlockieren and paintMue rely on it having run first.
	 */
	private String Transportweg;
	private String Blockieren;
	private double Mue;

	/**
	 * The labels and values of the first two coefficient rows for the DIN EN rule set.
	 * getTransportweg picks them from the route code, and paintTransportweg prints them.
	 */
	private String sCx1;
	private String sCx2;
	private double dCx1;
	private double dCx2;

	/**
	 * Units per inch for page coordinates. At 72, one unit is one typographic point.
	 */
	private int iPageResol = 72;
	/**
	 * Page width and height in those units, close to an A4 sheet in points. Every column position
	 * and the footer position are worked out from these two numbers.
	 */
	private Dimension dimPageDimension = new Dimension(595, 841);
	/**
	 * Refreshed after each font change. It is used to right-align values and to centre text, so a
	 * stale value would shift those columns.
	 */
	private FontMetrics fm;

	/**
	 * Row height. The font sizes come from it too: 16*2/3 = 10 for body text and 16*3/4 = 12 for
	 * section headings, using integer division.
	 */
	private int iAddY = 16;
	/**
	 * A 2 cm margin in units: 72*2 = 144, and 144/2.54 = 56.69, which rounds to 57.
	 */
	private int iRand = (int) Math.round(iPageResol * 2 / 2.54);
	/**
	 * The left text column: 57 + 57/4 = 57 + 14 = 71.
	 */
	private int iPosX = iRand + iRand / 4;
	/**
	 * The top cursor value, 71 - 16/2 = 63. paintComponent, printComponent and page 2 of paintPage
	 * all reset iPosY to this same expression before drawing a header.
	 */
	private int iPosY = iPosX - iAddY / 2;
	/**
	 * Scratch coordinates and text shared by every paint method. Each method overwrites them
	 * before use.
	 */
	private int x;
	private int y;
	private String text;

	/**
	 * Stores the data object and the owning frame before initialize runs, because the button
	 * listeners and every paint method read them.
	 */
	public PrintContent(SicherungDTO Data, PrintFrame Frame) {
		super();
		sdto = Data;
		frame = Frame;
		initialize();
	}

	private void initialize() {
		// Sizes the panel to the page dimensions, so the preview matches the printed page one to
		// one.
		setSize(dimPageDimension.width, dimPageDimension.height);
		setLayout(new BorderLayout());
		add(getJToolBar(), BorderLayout.NORTH);
		add(getJContentPanel(), BorderLayout.CENTER);
	}

	/**
	 * Every getJ* accessor builds its widget on first call and returns the same instance
	 * afterwards. initialize calls each of them only once.
	 */
	private JToolBar getJToolBar() {
		if (JToolBar == null) {
			JToolBar = new JToolBar();
			JToolBar.setFloatable(false);
			// The order in which buttons are added sets their left-to-right order in the toolbar:
			// print, cancel, back, next.
			JToolBar.add(getJButtonPrint());
			JToolBar.add(getJButtonCancel());
			JToolBar.add(getJButtonBack());
			JToolBar.add(getJButtonNext());

		}
		return JToolBar;
	}

	private JButton getJButtonPrint() {
		if (jButtonPrint == null) {
			jButtonPrint = new JButton();
			jButtonPrint.setIcon(new ImageIcon(
					getClass()
							.getResource(
									"/de/milavik/dolores2/images/24/Printer.png")));
			jButtonPrint.setToolTipText(LanguageManager
					.getLabelText("Drucken"));
			// Printing uses the current state of pages and nextPage. If the preview has not been
			// painted yet, pages is still false and the job prints one page.
			jButtonPrint.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					printComponent();
				}
			});
		}
		return jButtonPrint;
	}

	private JButton getJButtonCancel() {
		if (jButtonCancel == null) {
			jButtonCancel = new JButton();
			jButtonCancel.setIcon(new ImageIcon(
					getClass()
							.getResource(
									"/de/milavik/dolores2/images/24/Error.png")));
			jButtonCancel.setToolTipText(LanguageManager
					.getText("Abbrechen"));
			jButtonCancel
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							frame.dispose();
						}
					});
		}
		return jButtonCancel;
	}

	private JButton getJButtonBack() {
		if (jButtonBack == null) {
			jButtonBack = new JButton();
			// Back starts disabled and hidden because page 1 is showing and no split exists yet.
			// paintComponent makes it visible once pages is true.
			jButtonBack.setEnabled(false);
			jButtonBack.setVisible(false);
			jButtonBack.setIcon(new ImageIcon(getClass().getResource(
					"/de/milavik/dolores2/images/16/Left1.png")));
			jButtonBack.setToolTipText(LanguageManager
					.getLabelText("Zurueck"));
			jButtonBack
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// Returning to page 1 swaps which button is enabled. Only the inner
							// paint panel is repainted, which is enough because page content is
							// drawn there.
							page = 1;
							jButtonNext.setEnabled(true);
							jButtonBack.setEnabled(false);
							paint.repaint();
						}
					});
		}
		return jButtonBack;
	}

	private JButton getJButtonNext() {
		if (jButtonNext == null) {
			jButtonNext = new JButton();
			// Next is hidden but left enabled, so it is ready the moment paintComponent shows it
			// in two-page mode.
			jButtonNext.setVisible(false);
			jButtonNext.setIcon(new ImageIcon(getClass().getResource(
					"/de/milavik/dolores2/images/16/Right1.png")));
			jButtonNext.setToolTipText(LanguageManager
					.getLabelText("Weiter"));
			jButtonNext
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// Page 2 is a fixed choice: the layout never needs more than two
							// pages.
							page = 2;
							jButtonNext.setEnabled(false);
							jButtonBack.setEnabled(true);
							paint.repaint();
						}
					});
		}
		return jButtonNext;
	}

	private JPanel getJContentPanel() {
		if (jContentPanel == null) {
			jContentPanel = new JPanel();
			jContentPanel.setSize(dimPageDimension.width,
					dimPageDimension.height);
			// A GridLayout with default arguments has one row and one column, so the single paint
			// panel fills the whole content area.
			jContentPanel.setLayout(new GridLayout());
			jContentPanel.add(paint);
		}
		return jContentPanel;
	}

	/**
	 * The preview surface. It reads and changes the outer fields pages, page and nextPage, and it
	 * draws through the outer paint* methods, so the preview and the printout share one layout.
	 */
	class Paint extends JPanel {

		private static final long serialVersionUID = 1L;

		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			// Sets the background colour inside the paint call, so a white page shows from the
			// next repaint on.
			setBackground(Color.white);

			// Each repaint starts from the top cursor value, 63. Without this reset, every repaint
			// would push the content further down the page.
			iPosY = iPosX - iAddY / 2;

			// Single-page pass: draws the sections in order and checks the cursor after Mue, after
			// K and after the results. The first check that fails decides which section starts
			// page 2.
			if (!pages) {

				paintHeader(g);
				paintTransportweg(g);
				paintLadung(g);
				paintKSicherheit(g);
				paintWinkelLaengen(g);
				paintBlockieren(g);
				paintMue(g);

				// content would reach the footer: switch to two pages
				if (iPosY > dimPageDimension.height
						- (iRand + iRand / 4 - iAddY / 2) - iAddY * 4 - 20) {
					// With the current numbers, the footer rule sits at 841 - (57 + 14 - 8) - 64 =
					// 714. The limit is therefore 714 - 20 = 694, and a cursor of 700 at this
					// point makes Mue the first section on page 2.
					pages = true;
					nextPage = "Mue";
					// repaint only queues a new paint. This pass still goes on to draw the footer,
					// and the next pass takes the two-page branch.
					repaint();
				} else {
					// K is printed only for the DIN EN rule set with the Niederzurren or
					// KombinierteVerfahren procedure. The procedure is compared with the localized
					// label text, so getVerfahren must hold the label in the current language.
					if (sdto.getRegelwerk().equals("DIN EN 12195-1:2003(4/2004)")) {
						if (sdto.getVerfahren().equals(
								LanguageManager.getLabelText("Niederzurren"))
								|| sdto
										.getVerfahren()
										.equals(
												LanguageManager
														.getLabelText("KombinierteVerfahren"))) {
							paintK(g);
						}
					}

					// A second overflow check, now after K has been drawn. If it fails, K stays on
					// page 1 and the results start page 2.
					if (iPosY > dimPageDimension.height
							- (iRand + iRand / 4 - iAddY / 2) - iAddY * 4 - 20) {
						pages = true;
						nextPage = "K";
						repaint();
					} else {
						paintErgebnisse(g);
						// A third check after the results. In that case page 1 keeps Mue and K,
						// and page 2 repeats only the results.
						if (iPosY > dimPageDimension.height
								- (iRand + iRand / 4 - iAddY / 2) - iAddY * 4
								- 20) {
							pages = true;
							nextPage = "Ergebnisse";
							repaint();
						}
					}
				}
				// The footer is pinned to the bottom of the page and does not use iPosY, so it is
				// drawn here even when this pass has just found an overflow.
				paintFooter(g);
			} else {
				// Showing the navigation buttons here means they appear on the first repaint after
				// the split.
				jButtonBack.setVisible(true);
				jButtonNext.setVisible(true);

				if (page == 1) {
					paintHeader(g);
					paintTransportweg(g);
					paintLadung(g);
					paintKSicherheit(g);
					paintWinkelLaengen(g);
					paintBlockieren(g);
					// Page 1 stops before the section named by nextPage. With "Mue" it ends after
					// Blockieren, with "K" it adds Mue, and with "Ergebnisse" it adds Mue and,
					// when the K rule holds, K.
					if (nextPage.equals("K")) {
						paintMue(g);
					}
					if (nextPage.equals("Ergebnisse")) {
						paintMue(g);
						if (sdto.getRegelwerk().equals("DIN EN 12195-1:2003(4/2004)")) {

							if (sdto.getVerfahren().equals(
									LanguageManager.getLabelText("Niederzurren"))
									|| sdto
											.getVerfahren()
											.equals(
													LanguageManager
															.getLabelText("KombinierteVerfahren"))) {
								paintK(g);
							}
						}
					}

				}

				// The two-page branch paints a footer on whichever page is showing.
				paintFooter(g);
			}

			// Reached only in two-page mode, because page becomes 2 only through the next button.
			// The page-1 block was skipped, so iPosY is still 63 when the header is drawn.
			if (page == 2) {
				paintHeader(g);

				// Page 2 begins with the section named by nextPage and then continues with the
				// sections that follow it.
				if (nextPage.equals("Mue")) {
					paintMue(g);
					if (sdto.getRegelwerk().equals("DIN EN 12195-1:2003(4/2004)")) {

						if (sdto.getVerfahren().equals(
								LanguageManager.getLabelText("Niederzurren"))
								|| sdto
										.getVerfahren()
										.equals(
												LanguageManager
														.getLabelText("KombinierteVerfahren"))) {
							paintK(g);
						}
					}
					paintErgebnisse(g);
				}
				if (nextPage.equals("K")) {
					if (sdto.getRegelwerk().equals("DIN EN 12195-1:2003(4/2004)")) {

						if (sdto.getVerfahren().equals(
								LanguageManager.getLabelText("Niederzurren"))
								|| sdto
										.getVerfahren()
										.equals(
												LanguageManager
														.getLabelText("KombinierteVerfahren"))) {
							paintK(g);
						}
					}
					paintErgebnisse(g);
				}
				if (nextPage.equals("Ergebnisse"))
					paintErgebnisse(g);
				paintFooter(g);

			}

		}

	}

	/**
	 * Prints the report through the AWT Toolkit print dialog. It uses the split that the preview
	 * decided, with paintPage numbers 1 and 2 for two pages or 0 for one page.
	 */
	public void printComponent() {

		// getPrintJob returns null when the dialog is cancelled. In that case nothing is printed
		// and the method ends.
		PrintJob prjob = getToolkit().getPrintJob(new Frame(), "Dolores 2",
				null);
		if (prjob == null) {
			return;
		}
		Graphics pg = null;
		// The cursor is shared with the preview, so it must start from the top of the page before
		// the first printed header.
		iPosY = iPosX - iAddY / 2;

		if (pages) {
			for (int i = 1; i <= 2; i++) {
				// Each getGraphics call on a PrintJob returns the graphics for the next page, so
				// two calls give two sheets.
				pg = prjob.getGraphics();
				if (prjob != null && pg != null) {
					paintPage(pg, i);

					// Disposing a page's graphics sends that page to the job. The next getGraphics
					// then starts a new sheet.
					pg.dispose();
					pg = null;
				}
			}
			// end finishes the job after both pages have been disposed.
			prjob.end();
		}

		if (!pages) {
			pg = prjob.getGraphics();
			if (prjob != null && pg != null) {
				// Page number 0 asks paintPage for the full single-page layout.
				paintPage(pg, 0);
				pg.dispose();
			}
			prjob.end();
		}

	}

	/**
	 * Draws a print page. 0 means the whole report on one page, 1 means the part before nextPage,
	 * and 2 means the part from nextPage on. The content matches paintComponent, without the
	 * overflow checks.
	 */
	private void paintPage(Graphics g, int i) {
		if (i == 0) {
			paintHeader(g);
			paintTransportweg(g);
			paintLadung(g);
			paintKSicherheit(g);
			paintWinkelLaengen(g);
			paintBlockieren(g);
			paintMue(g);

			if (sdto.getRegelwerk().equals("DIN EN 12195-1:2003(4/2004)")) {

				if (sdto.getVerfahren().equals(
						LanguageManager.getLabelText("Niederzurren"))
						|| sdto
								.getVerfahren()
								.equals(
										LanguageManager
												.getLabelText("KombinierteVerfahren"))) {
					paintK(g);
				}
			}
			// In the single-page case, the results always follow Mue and the optional K, because
			// the preview found that everything fits.
			paintErgebnisse(g);
			paintFooter(g);

		} else if (i == 1) {
			paintHeader(g);
			paintTransportweg(g);
			paintLadung(g);
			paintKSicherheit(g);
			paintWinkelLaengen(g);
			paintBlockieren(g);
			if (nextPage.equals("K")) {
				paintMue(g);
			}
			if (nextPage.equals("Ergebnisse")) {
				paintMue(g);

				if (sdto.getRegelwerk().equals("DIN EN 12195-1:2003(4/2004)")) {

					if (sdto.getVerfahren().equals(
							LanguageManager.getLabelText("Niederzurren"))
							|| sdto
									.getVerfahren()
									.equals(
											LanguageManager
													.getLabelText("KombinierteVerfahren"))) {
						paintK(g);
					}
				}
			}
			paintFooter(g);
		} else if (i == 2) {
			// Page 1 left the cursor near the bottom of the page, so page 2 must start again from
			// the top value.
			iPosY = iPosX - iAddY / 2;
			paintHeader(g);

			if (nextPage.equals("Mue")) {
				paintMue(g);

				if (sdto.getRegelwerk().equals("DIN EN 12195-1:2003(4/2004)")) {

					if (sdto.getVerfahren().equals(
							LanguageManager.getLabelText("Niederzurren"))
							|| sdto
									.getVerfahren()
									.equals(
											LanguageManager
													.getLabelText("KombinierteVerfahren"))) {
						paintK(g);
					}
				}
				paintErgebnisse(g);
			}
			if (nextPage.equals("K")) {
				if (sdto.getRegelwerk().equals("DIN EN 12195-1:2003(4/2004)")) {

					if (sdto.getVerfahren().equals(
							LanguageManager.getLabelText("Niederzurren"))
							|| sdto
									.getVerfahren()
									.equals(
											LanguageManager
													.getLabelText("KombinierteVerfahren"))) {
						paintK(g);
					}
				}
				paintErgebnisse(g);
			}
			if (nextPage.equals("Ergebnisse")) {
				paintErgebnisse(g);
			}
			paintFooter(g);

		}
	}

	/**
	 * Draws the top of each page and leaves iPosY on the rule under it. The header has an image
	 * band, two rows of text and a horizontal rule.
	 */
	private void paintHeader(Graphics g) {

		Image img = null;

		img = getToolkit().getImage(
				getClass().getResource(
						"/de/milavik/dolores2/images/init/milavik.jpg"));
		// The image is stretched into a band inside the margins: it starts at (57, 57) and is 595
		// - 2*57 = 481 wide and 110 high.
		g.drawImage(img, iRand, iRand, dimPageDimension.width - 2 * iRand, 110,
				null);

		g.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN,
				iAddY * 2 / 3));
		fm = this.getFontMetrics(g.getFont());

		// Moves the cursor below the image. From the top value 63 this gives 173, so the two text
		// rows land at 189 and 205 and the rule at 221.
		iPosY = iPosY + 110;
		y = iPosY + iAddY * 1;

		text = sdto.getVerfahren();
		g.drawString(text, iPosX, y);

		// The centred title gets an extra word when isTestVersion is true.
		if (Dolores2System.isTestVersion()) {
			text = "Dolores 2 " + "Testversion ";
		} else {
			text = "Dolores 2 ";
		}
		text += "Version " + Dolores2System.getVersion();
		// Centres the text: half the page width, 297, minus half the text width.
		x = dimPageDimension.width / 2 - fm.stringWidth(text) / 2;
		g.drawString(text, x, y);

		text = getDate();
		// Right-aligns the date so that it ends at 595 - 71 + 2 = 526. The time below it ends two
		// units earlier, at 524.
		x = dimPageDimension.width - fm.stringWidth(text) - iPosX + 2;
		g.drawString(text, x, y);

		text = sdto.getRegelwerk();
		g.drawString(text, iPosX, iPosY + iAddY * 2);

		// A fixed text, centred on the second header row.
		text = "Examplecorp";
		x = dimPageDimension.width / 2 - fm.stringWidth(text) / 2;
		g.drawString(text, x, iPosY + iAddY * 2);

		text = getTime();
		x = dimPageDimension.width - fm.stringWidth(text) - iPosX;
		g.drawString(text, x, iPosY + iAddY * 2);

		g.drawLine(iRand, iPosY + iAddY * 3, dimPageDimension.width - iRand,
				iPosY + iAddY * 3);

		// Leaves the cursor on the rule, so the first section heading is measured from there.
		iPosY = iPosY + iAddY * 3;

	}

	/**
	 * Fixed to the bottom of the page and independent of iPosY. It draws a rule at 714 and three
	 * text rows at 730, 746 and 762, which is the band the overflow limit of 694 keeps clear.
	 */
	private void paintFooter(Graphics g) {

		g.drawLine(iRand, dimPageDimension.height
				- (iRand + iRand / 4 - iAddY / 2) - iAddY * 4,
				dimPageDimension.width - iRand, dimPageDimension.height
						- (iRand + iRand / 4 - iAddY / 2) - iAddY * 4);

		g.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN,
				iAddY * 2 / 3));
		fm = this.getFontMetrics(g.getFont());

		text = LanguageManager.getLabelText("Hinweis");
		g.drawString(text, iPosX, dimPageDimension.height
				- (iRand + iRand / 4 - iAddY / 2) - iAddY * 3);
		// The three hint lines share one indent: the end of the hint label plus 71/3 = 23 units.
		x = iPosX + fm.stringWidth(text) + iPosX / 3;

		text = LanguageManager.getLabelText("HinweistextPart1");
		g.drawString(text, x, dimPageDimension.height
				- (iRand + iRand / 4 - iAddY / 2) - iAddY * 3);

		text = LanguageManager.getLabelText("HinweistextPart2");
		g.drawString(text, x, dimPageDimension.height
				- (iRand + iRand / 4 - iAddY / 2) - iAddY * 2);

		text = LanguageManager.getLabelText("HinweistextPart3");
		g.drawString(text, x, dimPageDimension.height
				- (iRand + iRand / 4 - iAddY / 2) - iAddY * 1);
	}

	/**
	 * Draws the route heading and the coefficient grid for the current rule set. It calls
	 * getTransportweg, which also fills Blockieren, Mue and the sCx/dCx fields that later sections
	 * use.
	 */
	private void paintTransportweg(Graphics g) {

		g.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD,
				iAddY * 3 / 4));

		text = getTransportweg();
		// Each section heading uses the same pattern: 10 units of space, the heading on the next
		// row, then 5 more units of space before the body rows.
		iPosY += 10;
		g.drawString(text, iPosX, iPosY + iAddY * 1);
		iPosY += 5;
		g.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN,
				iAddY * 2 / 3));
		fm = this.getFontMetrics(g.getFont());
		// For the DIN EN rule set, four rows of two label/value pairs. The left value is
		// right-aligned to end at 297 - 35 = 262, the right label starts at 297, and the right
		// value ends at 595 - 71 - 35 = 489.
		if (sdto.getRegelwerk().toString().equals("DIN EN 12195-1:2003(4/2004)")) {
			text = sCx1;
			g.drawString(text, iPosX, iPosY + iAddY * 2);
			text = dCx1 + "";

			x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
			g.drawString(text, x, iPosY + iAddY * 2);

			text = LanguageManager.getLabelText("cyRutschen");
			x = dimPageDimension.width / 2;
			g.drawString(text, x, iPosY + iAddY * 2);

			text = sdto.getCyRutschen() + "";
			x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
			g.drawString(text, x, iPosY + iAddY * 2);

			text = sCx2;
			g.drawString(text, iPosX, iPosY + iAddY * 3);
			text = dCx2 + "";
			x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
			g.drawString(text, x, iPosY + iAddY * 3);

			text = LanguageManager.getLabelText("cyKippen");
			x = dimPageDimension.width / 2;
			g.drawString(text, x, iPosY + iAddY * 3);
			text = sdto.getCyKippen() + "";
			x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
			g.drawString(text, x, iPosY + iAddY * 3);

			text = LanguageManager.getLabelText("czLaengsKippen");
			g.drawString(text, iPosX, iPosY + iAddY * 4);
			text = sdto.getCzLaengsKippen() + "";
			x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
			g.drawString(text, x, iPosY + iAddY * 4);

			text = LanguageManager.getLabelText("czQuerKippen");
			x = dimPageDimension.width / 2;
			g.drawString(text, x, iPosY + iAddY * 4);
			text = sdto.getCzQuerKippen() + "";
			x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
			g.drawString(text, x, iPosY + iAddY * 4);

			text = LanguageManager.getLabelText("czLaengsRutschen");
			g.drawString(text, iPosX, iPosY + iAddY * 5);
			text = sdto.getCzLaengsRutschen() + "";
			x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
			g.drawString(text, x, iPosY + iAddY * 5);

			text = LanguageManager.getLabelText("czQuerRutschen");
			x = dimPageDimension.width / 2;
			g.drawString(text, x, iPosY + iAddY * 5);
			text = sdto.getCzQuerRutschen() + "";
			x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
			g.drawString(text, x, iPosY + iAddY * 5);

			// Body rows were drawn at offsets 2 to 5, so the cursor moves 5 rows to sit on the
			// last one.
			iPosY = iPosY + iAddY * 5;
		}
		// Both VDI rule sets print the same two rows of f values. Only one of the three rule-set
		// blocks can match, because each compares getRegelwerk with a different string.
		if (sdto.getRegelwerk().toString().equals("VDI 2700 Blatt 2 (11/2002)")) {
			text = "fl";
			g.drawString(text, iPosX, iPosY + iAddY * 2);
			text = sdto.getFl() + "";
			x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
			g.drawString(text, x, iPosY + iAddY * 2);

			text = "fq";
			x = dimPageDimension.width / 2;
			g.drawString(text, x, iPosY + iAddY * 2);
			text = sdto.getFq() + "";
			x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
			g.drawString(text, x, iPosY + iAddY * 2);

			text = "fw";
			g.drawString(text, iPosX, iPosY + iAddY * 3);
			text = sdto.getFw() + "";
			x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
			g.drawString(text, x, iPosY + iAddY * 3);

			text = "f";
			x = dimPageDimension.width / 2;
			g.drawString(text, x, iPosY + iAddY * 3);
			text = sdto.getF() + "";
			x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
			g.drawString(text, x, iPosY + iAddY * 3);

			iPosY = iPosY + iAddY * 3;
		}
		if (sdto.getRegelwerk().toString().equals("VDI 2700 Blatt 9 (4/2006)")) {
			text = "fl";
			g.drawString(text, iPosX, iPosY + iAddY * 2);
			text = sdto.getFl() + "";
			x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
			g.drawString(text, x, iPosY + iAddY * 2);

			text = "fq";
			x = dimPageDimension.width / 2;
			g.drawString(text, x, iPosY + iAddY * 2);
			text = sdto.getFq() + "";
			x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
			g.drawString(text, x, iPosY + iAddY * 2);

			text = "fw";
			g.drawString(text, iPosX, iPosY + iAddY * 3);
			text = sdto.getFw() + "";
			x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
			g.drawString(text, x, iPosY + iAddY * 3);

			text = "f";
			x = dimPageDimension.width / 2;
			g.drawString(text, x, iPosY + iAddY * 3);
			text = sdto.getF() + "";
			x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
			g.drawString(text, x, iPosY + iAddY * 3);

			iPosY = iPosY + iAddY * 3;
		}
	}

	/**
	 * Builds the route heading on first call and caches it. As side effects it sets Blockieren and
	 * Mue for every known rule set, plus the DIN EN coefficient labels and values, so it must run
	 * before paintBlockieren and paintMue.
	 */
	private String getTransportweg() {
		if (Transportweg == null) {
			Transportweg = LanguageManager.getLabelText("Transportweg")
					+ ": ";

			if (sdto.getRegelwerk().toString().equals("DIN EN 12195-1:2003(4/2004)")) {
				// Route code 0 labels the two rows with cxvor and cxrueck. Codes 1 to 5 label them
				// with cxKippen and cxRutschen. Any other code adds no route name and leaves sCx1
				// and sCx2 unset.
				switch (sdto.getTransportwegEn()) {
				case 0:
					Transportweg += LanguageManager.getLabelText("Strasse");

					sCx1 = LanguageManager.getLabelText("cxvor");
					dCx1 = sdto.getCxVor();
					sCx2 = LanguageManager.getLabelText("cxrueck");
					dCx2 = sdto.getCxRueck();
					break;
				case 1:
					Transportweg += LanguageManager.getLabelText("Schiene");
					sCx1 = LanguageManager.getLabelText("cxKippen");
					dCx1 = sdto.getCxKippen();
					sCx2 = LanguageManager.getLabelText("cxRutschen");
					dCx2 = sdto.getCxRutschen();
					break;
				case 2:
					Transportweg += LanguageManager
							.getLabelText("Rangierbetrieb");
					sCx1 = LanguageManager.getLabelText("cxKippen");
					dCx1 = sdto.getCxKippen();
					sCx2 = LanguageManager.getLabelText("cxRutschen");
					dCx2 = sdto.getCxRutschen();
					break;
				case 3:
					Transportweg += LanguageManager.getLabelText("SeeA");
					sCx1 = LanguageManager.getLabelText("cxKippen");
					dCx1 = sdto.getCxKippen();
					sCx2 = LanguageManager.getLabelText("cxRutschen");
					dCx2 = sdto.getCxRutschen();
					break;
				case 4:
					Transportweg += LanguageManager.getLabelText("SeeB");
					sCx1 = LanguageManager.getLabelText("cxKippen");
					dCx1 = sdto.getCxKippen();
					sCx2 = LanguageManager.getLabelText("cxRutschen");
					dCx2 = sdto.getCxRutschen();
					break;
				case 5:
					Transportweg += LanguageManager.getLabelText("SeeC");
					sCx1 = LanguageManager.getLabelText("cxKippen");
					dCx1 = sdto.getCxKippen();
					sCx2 = LanguageManager.getLabelText("cxRutschen");
					dCx2 = sdto.getCxRutschen();
					break;
				}
				// Blockieren and Mue are set for the DIN EN rule set once the switch is done,
				// whatever the route code.
				Blockieren = LanguageManager.getLabelText("Blockieren");
				Mue = sdto.getMueEn();
			}

			if (sdto.getRegelwerk().toString().equals("VDI 2700 Blatt 2 (11/2002)")) {
				// The VDI route codes are 0 to 2. The transporter suffix is added only on the road
				// case of the Blatt 2 rule set.
				switch (sdto.getTransportwegVdi()) {
				case 0:
					Transportweg += LanguageManager.getLabelText("Strasse");
					if (sdto.isTransporter()) {
						Transportweg += " (" + LanguageManager.getLabelText("Transporter") + ")";
					}
					break;
				case 1:
					Transportweg += LanguageManager.getLabelText("Kombiniert");
					break;
				case 2:
					Transportweg += LanguageManager
							.getLabelText("Rangierbetrieb");
					break;
				}
				// Both VDI rule sets use the Formschluss heading and the VDI friction value.
				Blockieren = LanguageManager.getLabelText("Formschluss");
				Mue = sdto.getMueVdi();
			}

			if (sdto.getRegelwerk().toString().equals("VDI 2700 Blatt 9 (4/2006)")) {
				switch (sdto.getTransportwegVdi()) {
				case 0:
					Transportweg += LanguageManager.getLabelText("Strasse");
					break;
				case 1:
					Transportweg += LanguageManager.getLabelText("Kombiniert");
					break;
				case 2:
					Transportweg += LanguageManager
							.getLabelText("Rangierbetrieb");
					break;
				}
				Blockieren = LanguageManager.getLabelText("Formschluss");
				Mue = sdto.getMueVdi();
			}

			// The direct-route suffix goes after everything else, for any rule set.
			if (sdto.isTransportwegDirekt()) {
				Transportweg += " ("
						+ LanguageManager.getLabelText("Direkt") + ")";
			}
		}
		return Transportweg;

	}

	/**
	 * Draws the load section: weight with a unit, and for the VDI Blatt 9 rule set a loading-type
	 * row.
	 */
	private void paintLadung(Graphics g) {

		g.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD,
				iAddY * 3 / 4));

		text = LanguageManager.getLabelText("Ladung");
		iPosY = iPosY + 10;
		g.drawString(text, iPosX, iPosY + iAddY * 1);
		iPosY += 5;
		g.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN,
				iAddY * 2 / 3));
		fm = this.getFontMetrics(g.getFont());

		// DIN EN weights are shown in kg and all other rule sets in daN.
		String einheit;
		if (sdto.getRegelwerk().equals("DIN EN 12195-1:2003(4/2004)")) {
			einheit = " kg";
		} else {
			einheit = " daN";
		}
		text = LanguageManager.getLabelText("Ladungsgewicht") + " = "
				+ sdto.getGewicht() + einheit;
		x = dimPageDimension.width / 2;
		if (sdto.isKippsicherheit()) {
			g.drawString(text, iPosX, iPosY + iAddY * 2 - 5);
		} else {
			g.drawString(text, iPosX, iPosY + iAddY * 2 - 5);
		}

		// The VDI Blatt 9 rule set gets an extra row, so the cursor moves three rows instead of
		// two.
		if (sdto.getRegelwerk().toString().equals("VDI 2700 Blatt 9 (4/2006)")) {
			text = LanguageManager.getLabelText("Verladung") + " = "
					+ Papierrollen.getVerladung(sdto.getVerladung());
			g.drawString(text, iPosX, iPosY + iAddY * 3);
			x = dimPageDimension.width / 2;
			iPosY += iAddY * 3;
		} else {
			iPosY += iAddY * 2;
		}
	}

	/**
	 * Draws the tipping-check section only when isKippsicherheit is true. Each verdict text comes
	 * from a Kippsicherheit call, with a separate pair of calls for each loading type.
	 */
	private void paintKSicherheit(Graphics g) {
		if (sdto.isKippsicherheit()) {
			// Pulls the cursor up half a row before the heading, so this section sits closer to
			// the load section above it.
			iPosY -= iAddY / 2;
			g.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD,
					iAddY * 2 / 3 + 1));

			text = LanguageManager.getLabelText("Kippsicherheit");
			iPosY = iPosY + 10;
			g.drawString(text, iPosX, iPosY + iAddY * 1);
			iPosY += 5;
			g.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN,
					iAddY * 2 / 3));
			fm = this.getFontMetrics(g.getFont());

			if (sdto.getRegelwerk().toString().equals("VDI 2700 Blatt 9 (4/2006)")) {
				x = dimPageDimension.width / 2;
				text = LanguageManager.getLabelText("Rollendurchmesser")
						+ " = " + sdto.getRollendurchmesser() + " mm";
				g.drawString(text, iPosX, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("Rollenbreite") + " = "
						+ sdto.getRollenbreite() + " mm";
				g.drawString(text, iPosX, iPosY + iAddY * 3);

				// Loading codes 0 to 4 each choose one pair of lengthwise and crosswise checks.
				// Any other code prints the two dimensions without verdicts. Verdicts go in the
				// middle column, beside the diameter and width rows.
				Kippsicherheit k = new Kippsicherheit();
				if (sdto.getVerladung() == 0) {
					if (k.laengsVdiPapierStehend(sdto.getRollendurchmesser(),
							sdto.getRollenbreite()))
						text = LanguageManager
								.getLabelText("KippsicherLaengsTrue");
					else
						text = LanguageManager
								.getLabelText("KippsicherLaengsFalse");
					g.drawString(text, x, iPosY + iAddY * 2);

					if (k.querVdiPapierStehend(sdto.getRollendurchmesser(),
							sdto.getRollenbreite()))
						text = LanguageManager
								.getLabelText("KippsicherQuerTrue");
					else
						text = LanguageManager
								.getLabelText("KippsicherQuerFalse");
					g.drawString(text, x, iPosY + iAddY * 3);
				}

				else if (sdto.getVerladung() == 1) {
					if (k.laengsVdiPapierLiegend(sdto.getRollendurchmesser(),
							sdto.getRollenbreite()))
						text = LanguageManager
								.getLabelText("KippsicherLaengsTrue");
					else
						text = LanguageManager
								.getLabelText("KippsicherLaengsFalse");
					g.drawString(text, x, iPosY + iAddY * 2);

					if (k.querVdiPapierLiegend(sdto.getRollendurchmesser(),
							sdto.getRollenbreite()))
						text = LanguageManager
								.getLabelText("KippsicherQuerTrue");
					else
						text = LanguageManager
								.getLabelText("KippsicherQuerFalse");
					g.drawString(text, x, iPosY + iAddY * 3);
				}

				else if (sdto.getVerladung() == 2) {
					if (k.laengsVdiPapierDreierverbund(sdto
							.getRollendurchmesser(), sdto.getRollenbreite()))
						text = LanguageManager
								.getLabelText("KippsicherLaengsTrue");
					else
						text = LanguageManager
								.getLabelText("KippsicherLaengsFalse");
					g.drawString(text, x, iPosY + iAddY * 2);

					if (k.querVdiPapierDreierverbund(sdto.getRollendurchmesser(),
							sdto.getRollenbreite()))
						text = LanguageManager
								.getLabelText("KippsicherQuerTrue");
					else
						text = LanguageManager
								.getLabelText("KippsicherQuerFalse");
					g.drawString(text, x, iPosY + iAddY * 3);
				}

				else if (sdto.getVerladung() == 3) {
					if (k.laengsVdiPapierViererverbund(sdto
							.getRollendurchmesser(), sdto.getRollenbreite()))
						text = LanguageManager
								.getLabelText("KippsicherLaengsTrue");
					else
						text = LanguageManager
								.getLabelText("KippsicherLaengsFalse");
					g.drawString(text, x, iPosY + iAddY * 2);

					if (k.querVdiPapierViererverbund(sdto
							.getRollendurchmesser(), sdto.getRollenbreite()))
						text = LanguageManager
								.getLabelText("KippsicherQuerTrue");
					else
						text = LanguageManager
								.getLabelText("KippsicherQuerFalse");
					g.drawString(text, x, iPosY + iAddY * 3);
				}

				else if (sdto.getVerladung() == 4) {
					if (k.laengsVdiPapierSattellage(sdto
							.getRollendurchmesser(), sdto.getRollenbreite()))
						text = LanguageManager
								.getLabelText("KippsicherLaengsTrue");
					else
						text = LanguageManager
								.getLabelText("KippsicherLaengsFalse");
					g.drawString(text, x, iPosY + iAddY * 2);

					if (k.querVdiPapierSattellage(sdto.getRollendurchmesser(),
							sdto.getRollenbreite()))
						text = LanguageManager
								.getLabelText("KippsicherQuerTrue");
					else
						text = LanguageManager
								.getLabelText("KippsicherQuerFalse");
					g.drawString(text, x, iPosY + iAddY * 3);
				}

				// The cursor moves three rows to the width row.
				iPosY = iPosY + iAddY * 3;
			} else {
				x = dimPageDimension.width / 2;
				Kippsicherheit k = new Kippsicherheit();
				// bx and d must both be positive before laengsVdi is called. Otherwise the
				// lengthwise false text is printed without running the check.
				if (sdto.getBx() > 0 && sdto.getD() > 0
						&& k.laengsVdi(sdto.getBx(), sdto.getD(), sdto.getFl()))
					text = LanguageManager.getLabelText("KippsicherLaengsTrue");
				else
					text = LanguageManager
							.getLabelText("KippsicherLaengsFalse");
				g.drawString(text, x, iPosY + iAddY * 3);

				// Same guard for the crosswise check: by and d must be positive, else the false
				// text is shown.
				if (sdto.getBy() > 0
						&& sdto.getD() > 0
						&& k.querVdi(sdto.getBy(), sdto.getD(), sdto.getFq(),
								sdto.getFw()))
					text = LanguageManager.getLabelText("KippsicherQuerTrue");
				else
					text = LanguageManager
							.getLabelText("KippsicherQuerFalse");
				g.drawString(text, x, iPosY + iAddY * 4);

				text = "bx";
				g.drawString(text, iPosX, iPosY + iAddY * 2);
				text = sdto.getBx() + " mm";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = "by";
				g.drawString(text, iPosX, iPosY + iAddY * 3);
				text = sdto.getBy() + " mm";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 3);

				text = "d";
				g.drawString(text, iPosX, iPosY + iAddY * 4);
				text = sdto.getD() + " mm";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 4);

				// bx, by and d take rows 2 to 4 of the left column, so the cursor moves four rows.
				iPosY += iAddY * 4;
			}
		}
	}

	/**
	 * Draws either the angle section, when isMitWinkel is true, or the length section. The heading
	 * gets a symmetric or asymmetric suffix.
	 */
	private void paintWinkelLaengen(Graphics g) {
		String Sym;
		if (sdto.isWinkelAsymmetrisch()) {
			Sym = " (" + LanguageManager.getLabelText("Asymmetrisch")
					+ ")";
		} else {
			Sym = " (" + LanguageManager.getLabelText("Symmetrisch") + ")";
		}

		if (sdto.isMitWinkel()) {
			g.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD,
					iAddY * 3 / 4));
			text = LanguageManager.getLabelText("Winkel") + Sym;
			iPosY += 10;
			g.drawString(text, iPosX, iPosY + iAddY * 1);
			iPosY += 5;
			g.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN,
					iAddY * 2 / 3));
			fm = this.getFontMetrics(g.getFont());

			// Each procedure is matched against its localized label. At most one of these blocks
			// draws, because they test the same getVerfahren value against different labels.
			if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("Papierrollen"))) {

				text = LanguageManager.getLabelText("WinkelLinks");
				g.drawString(text, iPosX, iPosY + iAddY * 2);
				text = sdto.getAlphaVorn() + "\ufffd";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("WinkelRechts");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 2);
				text = sdto.getAlphaHinten() + "\ufffd";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				iPosY = iPosY + iAddY * 2;
			}

			if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("Diagonalzurren"))) {

				text = LanguageManager.getLabelText("AlphaVorn");
				g.drawString(text, iPosX, iPosY + iAddY * 2);
				text = sdto.getAlphaVorn() + "\ufffd";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("BetaVorn");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 2);
				text = sdto.getBetaVorn() + "\ufffd";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("AlphaHinten");
				g.drawString(text, iPosX, iPosY + iAddY * 3);
				text = sdto.getAlphaHinten() + "\ufffd";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 3);

				text = LanguageManager.getLabelText("BetaHinten");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 3);
				text = sdto.getBetaHinten() + "\ufffd";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 3);

				iPosY = iPosY + iAddY * 3;
			}

			if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("Niederzurren"))) {

				// This block shows getAlphaVorn and getAlphaHinten under the AlphaLinks and
				// AlphaRechts labels. The SchraegzurrenQuer block below reads getAlphaLinks and
				// getAlphaRechts instead.
				text = LanguageManager.getLabelText("AlphaLinks");
				g.drawString(text, iPosX, iPosY + iAddY * 2);
				text = sdto.getAlphaVorn() + "\ufffd";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("AlphaRechts");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 2);
				text = sdto.getAlphaHinten() + "\ufffd";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				iPosY = iPosY + iAddY * 2;
			}

			if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("SchraegzurrenQuer"))) {

				text = LanguageManager.getLabelText("AlphaLinks");
				g.drawString(text, iPosX, iPosY + iAddY * 2);
				text = sdto.getAlphaLinks() + "\ufffd";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("AlphaRechts");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 2);
				text = sdto.getAlphaRechts() + "\ufffd";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				iPosY = iPosY + iAddY * 2;
			}

			if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("SchraegzurrenLaengs"))) {

				text = LanguageManager.getLabelText("AlphaVorn");
				g.drawString(text, iPosX, iPosY + iAddY * 2);
				text = sdto.getAlphaVorn() + "\ufffd";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("AlphaHinten");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 2);
				text = sdto.getAlphaHinten() + "\ufffd";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				iPosY = iPosY + iAddY * 2;
			}

			if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("KombinierteVerfahren"))) {

				text = LanguageManager.getLabelText("AlphaVorn");
				g.drawString(text, iPosX, iPosY + iAddY * 2);
				text = sdto.getAlphaVorn() + "\ufffd";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("BetaVorn");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 2);
				text = sdto.getBetaVorn() + "\ufffd";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("AlphaHinten");
				g.drawString(text, iPosX, iPosY + iAddY * 3);
				text = sdto.getAlphaHinten() + "\ufffd";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 3);

				text = LanguageManager.getLabelText("BetaHinten");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 3);
				text = sdto.getBetaHinten() + "\ufffd";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 3);

				// The combined procedure prints three rows: front angles, rear angles, then the
				// left and right angles on one more row. The cursor ends on that third row.
				iPosY = iPosY + iAddY * 3;

				text = LanguageManager.getLabelText("AlphaLinks");
				g.drawString(text, iPosX, iPosY + iAddY * 1);
				text = sdto.getAlphaLinks() + "\ufffd";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 1);

				text = LanguageManager.getLabelText("AlphaRechts");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 1);
				text = sdto.getAlphaRechts() + "\ufffd";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 1);

				iPosY = iPosY + iAddY * 1;
			}
		} else if (!sdto.isMitWinkel()) {
			g.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD,
					iAddY * 3 / 4));
			text = LanguageManager.getLabelText("Laenge") + Sym;
			iPosY += 10;
			g.drawString(text, iPosX, iPosY + iAddY * 1);
			iPosY += 5;
			g.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN,
					iAddY * 2 / 3));
			fm = this.getFontMetrics(g.getFont());

			// The whole block of four lengthwise rows is shown only when getLivVorn is greater
			// than zero, even though it also prints other length values.
			if (sdto.getLivVorn() > 0) {
				text = LanguageManager.getLabelText("LiVorn");
				g.drawString(text, iPosX, iPosY + iAddY * 2);
				text = sdto.getLiVorn() + " mm";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("LiHinten");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 2);
				text = sdto.getLiHinten() + " mm";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("LivVorn");
				g.drawString(text, iPosX, iPosY + iAddY * 3);
				text = sdto.getLivVorn() + " mm";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 3);

				text = LanguageManager.getLabelText("LivHinten");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 3);
				text = sdto.getLivHinten() + " mm";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 3);

				text = LanguageManager.getLabelText("LiqVorn");
				g.drawString(text, iPosX, iPosY + iAddY * 4);
				text = sdto.getLiqVorn() + " mm";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 4);

				text = LanguageManager.getLabelText("LiqHinten");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 4);
				text = sdto.getLiqHinten() + " mm";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 4);

				text = LanguageManager.getLabelText("LilVorn");
				g.drawString(text, iPosX, iPosY + iAddY * 5);
				text = sdto.getLilVorn() + " mm";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 5);

				text = LanguageManager.getLabelText("LilHinten");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 5);
				text = sdto.getLilHinten() + " mm";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 5);

				iPosY = iPosY + iAddY * 5;
			}

			// The crosswise block of three rows depends only on getLiLinks being positive. If both
			// gates are false, only the heading is printed.
			if (sdto.getLiLinks() > 0) {
				text = LanguageManager.getLabelText("LiLinks");
				g.drawString(text, iPosX, iPosY + iAddY * 2);
				text = sdto.getLiLinks() + " mm";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("LiRechts");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 2);
				text = sdto.getLiRechts() + " mm";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("LivLinks");
				g.drawString(text, iPosX, iPosY + iAddY * 3);
				text = sdto.getLivLinks() + " mm";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 3);

				text = LanguageManager.getLabelText("LivRechts");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 3);
				text = sdto.getLivRechts() + " mm";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 3);

				text = LanguageManager.getLabelText("LiqLinks");
				g.drawString(text, iPosX, iPosY + iAddY * 4);
				text = sdto.getLiqLinks() + " mm";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 4);

				text = LanguageManager.getLabelText("LiqRechts");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 4);
				text = sdto.getLiqRechts() + " mm";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 4);

				iPosY = iPosY + iAddY * 4;
			}
		}

	}

	/**
	 * Draws the blocking section only when getNutzlast is positive. The heading comes from the
	 * Blockieren field that getTransportweg set.
	 */
	private void paintBlockieren(Graphics g) {
		if (sdto.getNutzlast() > 0) {
			g.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD,
					iAddY * 3 / 4));
			text = Blockieren;
			if (sdto.isCodeXL()) {
				text += " (12642 Code XL)";
			}
			iPosY += 10;
			g.drawString(text, iPosX, iPosY + iAddY * 1);
			iPosY += 5;
			g.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN,
					iAddY * 2 / 3));
			fm = this.getFontMetrics(g.getFont());

			// Moves one row down so the payload sits on a body row. The payload takes the left
			// column, and the wall entries then fill the grid two per row.
			iPosY += iAddY * 1;
			text = LanguageManager.getLabelText("Nutzlast");
			g.drawString(text, iPosX, iPosY + iAddY * 1);
			text = sdto.getNutzlast() + " kg";
			x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
			g.drawString(text, x, iPosY + iAddY * 1);

			// Walls fill the free cells in order. With front, side and rear all set: front goes
			// right of the payload, side goes left on the next row, and rear goes right of the
			// side.
			if (sdto.isFormBlockVorn() || sdto.isFormBlockQuer()
					|| sdto.isFormBlockHinten()) {
				if (sdto.isFormBlockVorn()) {
					text = LanguageManager.getLabelText("Stirnwand");
					x = dimPageDimension.width / 2;
					g.drawString(text, x, iPosY + iAddY * 1);
					text = sdto.getFormBlockGewichtVorn() + " daN";
					x = dimPageDimension.width - fm.stringWidth(text) - iPosX
							- 35;
					g.drawString(text, x, iPosY + iAddY * 1);

					iPosY += iAddY * 1;

					if (sdto.isFormBlockQuer()) {
						text = LanguageManager.getLabelText("Seitenwaende");
						g.drawString(text, iPosX, iPosY + iAddY * 1);
						text = sdto.getFormBlockGewichtQuer() + " daN";
						x = dimPageDimension.width / 2 - fm.stringWidth(text)
								- 35;
						g.drawString(text, x, iPosY + iAddY * 1);

						iPosY += iAddY * 1;
						if (sdto.isFormBlockHinten()) {
							text = LanguageManager
									.getLabelText("HintereStirnwand");
							x = dimPageDimension.width / 2;
							// Drawn at iPosY itself, not one row below, because the cursor has
							// already moved to the side-wall row. The cursor is not moved again.
							g.drawString(text, x, iPosY);
							text = sdto.getFormBlockGewichtHinten() + " daN";
							x = dimPageDimension.width - fm.stringWidth(text)
									- iPosX - 35;
							g.drawString(text, x, iPosY);
						}

					} else if (sdto.isFormBlockHinten()) {
						text = LanguageManager.getLabelText("HintereStirnwand");
						g.drawString(text, iPosX, iPosY + iAddY * 1);
						text = sdto.getFormBlockGewichtHinten() + " daN";
						x = dimPageDimension.width / 2 - fm.stringWidth(text)
								- 35;
						g.drawString(text, x, iPosY + iAddY * 1);

						iPosY += iAddY * 1;
					}

				} else if (sdto.isFormBlockQuer()) {
					text = LanguageManager.getLabelText("Seitenwaende");
					x = dimPageDimension.width / 2;
					g.drawString(text, x, iPosY + iAddY * 1);
					text = sdto.getFormBlockGewichtQuer() + " daN";
					x = dimPageDimension.width - fm.stringWidth(text) - iPosX
							- 35;
					g.drawString(text, x, iPosY + iAddY * 1);

					iPosY += iAddY * 1;

					if (sdto.isFormBlockHinten()) {
						text = LanguageManager.getLabelText("HintereStirnwand");
						g.drawString(text, iPosX, iPosY + iAddY * 1);
						text = sdto.getFormBlockGewichtHinten() + " daN";
						x = dimPageDimension.width / 2 - fm.stringWidth(text)
								- 35;
						g.drawString(text, x, iPosY + iAddY * 1);

						iPosY += iAddY * 1;
					}
				} else if (sdto.isFormBlockHinten()) {

					text = LanguageManager.getLabelText("HintereStirnwand");
					x = dimPageDimension.width / 2;
					g.drawString(text, x, iPosY + iAddY * 1);
					text = sdto.getFormBlockGewichtHinten() + " daN";
					x = dimPageDimension.width - fm.stringWidth(text) - iPosX
							- 35;
					g.drawString(text, x, iPosY + iAddY * 1);

					iPosY += iAddY * 1;

				}
			} else {
				// Without any wall, the cursor still moves one row to pass the payload row.
				iPosY += iAddY * 1;
			}
		}
	}

	/**
	 * Draws the friction section: a heading and one row with a fixed prefix followed by the Mue
	 * value that getTransportweg set.
	 */
	private void paintMue(Graphics g) {

		g.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD,
				iAddY * 3 / 4));
		text = LanguageManager.getLabelText("Gleitreibzahl");
		iPosY += 10;
		g.drawString(text, iPosX, iPosY + iAddY * 1);
		iPosY += 5;
		g.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN,
				iAddY * 2 / 3));
		fm = this.getFontMetrics(g.getFont());

		text = "\ufffd = " + Mue;
		g.drawString(text, iPosX, iPosY + iAddY * 2 - 5);

		// Advances two rows, although the value was drawn five units above the second row.
		iPosY = iPosY + iAddY * 2;

	}

	/**
	 * Draws the k value for the DIN EN rule set. The callers decide when it applies, so this
	 * method has no condition of its own.
	 */
	private void paintK(Graphics g) {

		g.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD,
				iAddY * 3 / 4));
		text = LanguageManager.getLabelText("Uebertragungskoeffizient");
		iPosY += 10;
		g.drawString(text, iPosX, iPosY + iAddY * 1);
		iPosY += 5;
		g.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN,
				iAddY * 2 / 3));
		fm = this.getFontMetrics(g.getFont());

		text = "k = " + sdto.getK();
		g.drawString(text, iPosX, iPosY + iAddY * 2 - 5);

		iPosY = iPosY + iAddY * 2;

	}

	/**
	 * Draws the results for the rule set and procedure. It reads getResult by fixed index, and
	 * index 0 is never read. The combined procedure reads up to index 12 for VDI Blatt 2 and up to
	 * 10 for DIN EN, so the array must be at least that long.
	 */
	private void paintErgebnisse(Graphics g) {
		String[] result = sdto.getResult();

		g.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD,
				iAddY * 3 / 4));

		text = LanguageManager.getLabelText("Ergebnisse");
		iPosY += 15;
		g.drawString(text, iPosX, iPosY + iAddY * 1);
		iPosY += 5;
		g.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN,
				iAddY * 2 / 3));
		fm = this.getFontMetrics(g.getFont());


		// Diagonalzurren and Niederzurren share one block: a subheading with the procedure name,
		// then the lines for the rule set.
		if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("Diagonalzurren"))
				|| sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("Niederzurren"))) {

			if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("Diagonalzurren"))) {

				g.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN,
						iAddY * 2 / 3));
				fm = this.getFontMetrics(g.getFont());
				text = LanguageManager.getLabelText("Diagonalzurren");
				g.drawString(text, iPosX, iPosY + iAddY * 2);
			} else {
				g.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN,
						iAddY * 2 / 3));
				fm = this.getFontMetrics(g.getFont());
				text = LanguageManager.getLabelText("Niederzurren");
				g.drawString(text, iPosX, iPosY + iAddY * 2);
			}

			iPosY += iAddY * 2;

			if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("Niederzurren"))) {
				if (sdto.getRegelwerk().toString().equals("DIN EN 12195-1:2003(4/2004)")) {

				} else if (sdto.getRegelwerk().toString().equals(
						"VDI 2700 Blatt 2 (11/2002)")) {

				}
			} else if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("Diagonalzurren"))) {
				if (sdto.getRegelwerk().toString().equals("DIN EN 12195-1:2003(4/2004)")) {

				} else if (sdto.getRegelwerk().toString().equals(
						"VDI 2700 Blatt 2 (11/2002)")) {

				}
			}

			if (sdto.getRegelwerk().toString().equals("VDI 2700 Blatt 2 (11/2002)")) {
				if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("Niederzurren"))) {
					double r = sdto.getR();
					int anzahl = sdto.getAnzahlZurrmittel();
					text = LanguageManager.getLabelText("NzErgebnis1") + anzahl
							+ LanguageManager.getLabelText("NzErgebnis2");
					g.drawString(text, iPosX + 20, iPosY + iAddY * 1);
					// The per-device value is r divided by the number of devices, rounded up. For
					// example, r = 2500 with 3 devices gives 833.33, which is printed as 834.
					text = LanguageManager.getLabelText("NzErgebnis3")
							+ (int) Math.ceil(r / anzahl)
							+ LanguageManager.getLabelText("NzErgebnis4");
					g.drawString(text, iPosX + 20, iPosY + iAddY * 2);

					iPosY = iPosY + iAddY * 2 + 10;
				}

				if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("Diagonalzurren"))) {
					double r = sdto.getR();
					int anzahl = sdto.getAnzahlZurrmittel();
					// For diagonal lashing the text shows twice the counted number. For example, 2
					// counted gives 4 in the second part of the line.
					text = " " + LanguageManager.getLabelText("NzErgebnis1")
							+ anzahl + LanguageManager.getLabelText("DzErgebnis1")
							+ (anzahl * 2) + " "
							+ LanguageManager.getLabelText("Zurrmittel") + ")";
					g.drawString(text, iPosX + 20, iPosY + iAddY * 1);
					text = LanguageManager.getLabelText("DzErgebnis2")
							+ (int) Math.ceil(r / anzahl)
							+ LanguageManager.getLabelText("DzErgebnis3")
							+ LanguageManager.getLabelText("erforderlich") + ".";
					g.drawString(text, iPosX + 20, iPosY + iAddY * 2);

					iPosY = iPosY + iAddY * 2 + 10;
				}

				text = LanguageManager.getLabelText("LCRutschenVorn");
				g.drawString(text, iPosX, iPosY + iAddY * 1);
				// Five result rows take indices 1 to 5: sliding front, cross and rear, then
				// tipping front and cross. Diagonal lashing adds a tipping-rear row from index 6.
				text = result[1] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 1);

				text = LanguageManager.getLabelText("LCRutschenQuer");
				g.drawString(text, iPosX, iPosY + iAddY * 2);
				text = result[2] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("LCRutschenHinten");
				g.drawString(text, iPosX, iPosY + iAddY * 3);
				text = result[3] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 3);

				text = LanguageManager.getLabelText("LCKippenVorn");
				g.drawString(text, iPosX, iPosY + iAddY * 4);
				text = result[4] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 4);

				text = LanguageManager.getLabelText("LCKippenQuer");
				g.drawString(text, iPosX, iPosY + iAddY * 5);
				text = result[5] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 5);

				iPosY = iPosY + iAddY * 5;

				if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("Diagonalzurren"))) {

					text = LanguageManager.getLabelText("LCKippenHinten");
					g.drawString(text, iPosX, iPosY + iAddY * 1);
					text = result[6] + "";
					x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
					g.drawString(text, x, iPosY + iAddY * 1);

					iPosY = iPosY + iAddY * 1;
				}

			}

			// The DIN EN lines match the VDI Blatt 2 ones, except the fourth row is labelled
			// lengthwise tipping and there is no sixth row.
			if (sdto.getRegelwerk().toString().equals("DIN EN 12195-1:2003(4/2004)")) {
				if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("Niederzurren"))) {
					double r = sdto.getR();
					int anzahl = sdto.getAnzahlZurrmittel();
					text = LanguageManager.getLabelText("NzErgebnis1") + anzahl
							+ LanguageManager.getLabelText("NzErgebnis2");
					g.drawString(text, iPosX + 20, iPosY + iAddY * 1);
					text = LanguageManager.getLabelText("NzErgebnis3")
							+ (int) Math.ceil(r / anzahl)
							+ LanguageManager.getLabelText("NzErgebnis4");
					g.drawString(text, iPosX + 20, iPosY + iAddY * 2);

					iPosY = iPosY + iAddY * 2 + 10;
				}

				if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("Diagonalzurren"))) {
					double r = sdto.getR();
					int anzahl = sdto.getAnzahlZurrmittel();
					text = " " + LanguageManager.getLabelText("NzErgebnis1")
							+ anzahl + LanguageManager.getLabelText("DzErgebnis1")
							+ (anzahl * 2) + " "
							+ LanguageManager.getLabelText("Zurrmittel") + ")";
					g.drawString(text, iPosX + 20, iPosY + iAddY * 1);
					text = LanguageManager.getLabelText("DzErgebnis2")
							+ (int) Math.ceil(r / anzahl)
							+ LanguageManager.getLabelText("DzErgebnis3")
							+ LanguageManager.getLabelText("erforderlich") + ".";
					g.drawString(text, iPosX + 20, iPosY + iAddY * 2);

					iPosY = iPosY + iAddY * 2 + 10;
				}

				text = LanguageManager.getLabelText("LCRutschenVorn");
				g.drawString(text, iPosX, iPosY + iAddY * 1);
				text = result[1] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 1);

				text = LanguageManager.getLabelText("LCRutschenQuer");
				g.drawString(text, iPosX, iPosY + iAddY * 2);
				text = result[2] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("LCRutschenHinten");
				g.drawString(text, iPosX, iPosY + iAddY * 3);
				text = result[3] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 3);

				text = LanguageManager.getLabelText("LCKippenLaengs");
				g.drawString(text, iPosX, iPosY + iAddY * 4);
				text = result[4] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 4);

				text = LanguageManager.getLabelText("LCKippenQuer");
				g.drawString(text, iPosX, iPosY + iAddY * 5);
				text = result[5] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 5);

				iPosY = iPosY + iAddY * 5;
			}

		}

		// The VDI Blatt 9 block does not test the procedure. It prints the count lines and five
		// rows from indices 1 to 5 after 15 units of space.
		if (sdto.getRegelwerk().toString().equals("VDI 2700 Blatt 9 (4/2006)")) {

			System
					.out
					.print(LanguageManager.getText("Papierrollen"));

			iPosY += 15;

			double r = sdto.getR();
			int anzahl = sdto.getAnzahlZurrmittel();
			text = LanguageManager.getLabelText("NzErgebnis1") + anzahl
					+ LanguageManager.getLabelText("NzErgebnis2");
			g.drawString(text, iPosX + 20, iPosY + iAddY * 1);
			text = LanguageManager.getLabelText("NzErgebnis3")
					+ (int) Math.ceil(r / anzahl)
					+ LanguageManager.getLabelText("NzErgebnis4");
			g.drawString(text, iPosX + 20, iPosY + iAddY * 2);

			iPosY = iPosY + iAddY * 2 + 10;

			text = LanguageManager.getLabelText("LCRutschenVorn");
			g.drawString(text, iPosX, iPosY + iAddY * 1);
			text = result[1] + "";
			x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
			g.drawString(text, x, iPosY + iAddY * 1);

			text = LanguageManager.getLabelText("LCRutschenQuer");
			g.drawString(text, iPosX, iPosY + iAddY * 2);
			text = result[2] + "";
			x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
			g.drawString(text, x, iPosY + iAddY * 2);

			text = LanguageManager.getLabelText("LCRutschenHinten");
			g.drawString(text, iPosX, iPosY + iAddY * 3);
			text = result[3] + "";
			x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
			g.drawString(text, x, iPosY + iAddY * 3);

			text = LanguageManager.getLabelText("LCKippenLaengs");
			g.drawString(text, iPosX, iPosY + iAddY * 4);
			text = result[4] + "";
			x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
			g.drawString(text, x, iPosY + iAddY * 4);

			text = LanguageManager.getLabelText("LCKippenQuer");
			g.drawString(text, iPosX, iPosY + iAddY * 5);
			text = result[5] + "";
			x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
			g.drawString(text, x, iPosY + iAddY * 5);

			iPosY = iPosY + iAddY * 5;

		}

		// SchraegzurrenLaengs reads only indices 1 to 4: sliding front and rear, then tipping
		// front and rear. The count lines are added only for the DIN EN and VDI Blatt 2 rule sets.
		if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("SchraegzurrenLaengs"))) {

			text = LanguageManager.getLabelText("SchraegzurrenLaengs");
			g.drawString(text, iPosX, iPosY + iAddY * 2);

			iPosY = iPosY + iAddY * 2;

			if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("SchraegzurrenLaengs"))) {

				if (sdto.getRegelwerk().toString().equals("DIN EN 12195-1:2003(4/2004)")) {
					double r = sdto.getR();
					int anzahl = sdto.getAnzahlZurrmittel();
					text = " " + LanguageManager.getLabelText("NzErgebnis1")
							+ anzahl + LanguageManager.getLabelText("DzErgebnis1")
							+ (anzahl * 2) + " "
							+ LanguageManager.getLabelText("Zurrmittel") + ")";
					g.drawString(text, iPosX + 20, iPosY + iAddY * 1);
					text = LanguageManager.getLabelText("DzErgebnis2")
							+ (int) Math.ceil(r / anzahl)
							+ LanguageManager.getLabelText("DzErgebnis3")
							+ LanguageManager.getLabelText("erforderlich") + ".";
					g.drawString(text, iPosX + 20, iPosY + iAddY * 2);

					iPosY = iPosY + iAddY * 2 + 10;
				}

				if (sdto.getRegelwerk().toString().equals("VDI 2700 Blatt 2 (11/2002)")) {
					double r = sdto.getR();
					int anzahl = sdto.getAnzahlZurrmittel();
					text = " " + LanguageManager.getLabelText("NzErgebnis1")
							+ anzahl + LanguageManager.getLabelText("DzErgebnis1")
							+ (anzahl * 2) + " "
							+ LanguageManager.getLabelText("Zurrmittel") + ")";
					g.drawString(text, iPosX + 20, iPosY + iAddY * 1);
					text = LanguageManager.getLabelText("DzErgebnis2")
							+ (int) Math.ceil(r / anzahl)
							+ LanguageManager.getLabelText("DzErgebnis3")
							+ LanguageManager.getLabelText("erforderlich") + ".";
					g.drawString(text, iPosX + 20, iPosY + iAddY * 2);

					iPosY = iPosY + iAddY * 2 + 10;
				}
			}

			text = LanguageManager.getLabelText("LCRutschenVorn");
			g.drawString(text, iPosX, iPosY + iAddY * 1);
			text = result[1] + "";
			x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
			g.drawString(text, x, iPosY + iAddY * 1);

			text = LanguageManager.getLabelText("LCRutschenHinten");
			g.drawString(text, iPosX, iPosY + iAddY * 2);
			text = result[2] + "";
			x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
			g.drawString(text, x, iPosY + iAddY * 2);

			text = LanguageManager.getLabelText("LCKippenVorn");
			g.drawString(text, iPosX, iPosY + iAddY * 3);
			text = result[3] + "";
			x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
			g.drawString(text, x, iPosY + iAddY * 3);

			text = LanguageManager.getLabelText("LCKippenHinten");
			g.drawString(text, iPosX, iPosY + iAddY * 4);
			text = result[4] + "";
			x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
			g.drawString(text, x, iPosY + iAddY * 4);

			iPosY = iPosY + iAddY * 4;
		}

		// SchraegzurrenQuer prints the results only for the VDI Blatt 2 and DIN EN rule sets.
		// Other rule sets get nothing here.
		if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("SchraegzurrenQuer"))) {
			if (sdto.getRegelwerk().toString().equals("VDI 2700 Blatt 2 (11/2002)")) {

				text = LanguageManager.getLabelText("SchraegzurrenQuer");
				g.drawString(text, iPosX, iPosY + iAddY * 2);

				iPosY = iPosY + iAddY * 2;

				if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("SchraegzurrenQuer"))) {

					double r = sdto.getR();
					int anzahl = sdto.getAnzahlZurrmittel();
					text = " " + LanguageManager.getLabelText("NzErgebnis1")
							+ anzahl + LanguageManager.getLabelText("DzErgebnis1")
							+ (anzahl * 2) + " "
							+ LanguageManager.getLabelText("Zurrmittel") + ")";
					g.drawString(text, iPosX + 20, iPosY + iAddY * 1);
					text = LanguageManager.getLabelText("DzErgebnis2")
							+ (int) Math.ceil(r / anzahl)
							+ LanguageManager.getLabelText("DzErgebnis3")
							+ LanguageManager.getLabelText("erforderlich") + ".";
					g.drawString(text, iPosX + 20, iPosY + iAddY * 2);

					iPosY = iPosY + iAddY * 2 + 10;
				}

				text = LanguageManager.getLabelText("LCRutschenLinks");
				g.drawString(text, iPosX, iPosY + iAddY * 1);
				text = result[1] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 1);

				text = LanguageManager.getLabelText("LCRutschenRechts");
				g.drawString(text, iPosX, iPosY + iAddY * 2);
				text = result[2] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("LCKippenLinks");
				g.drawString(text, iPosX, iPosY + iAddY * 3);
				text = result[3] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 3);

				text = LanguageManager.getLabelText("LCKippenRechts");
				g.drawString(text, iPosX, iPosY + iAddY * 4);
				text = result[4] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 4);

				// Moves the cursor six rows after four value rows, which leaves two empty rows
				// below the block.
				iPosY = iPosY + iAddY * 6;

			}
			if (sdto.getRegelwerk().toString().equals("DIN EN 12195-1:2003(4/2004)")) {

				text = LanguageManager.getLabelText("SchraegzurrenQuer");
				g.drawString(text, iPosX, iPosY + iAddY * 2);

				iPosY = iPosY + iAddY * 2;

				if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("SchraegzurrenQuer"))) {

					double r = sdto.getR();
					int anzahl = sdto.getAnzahlZurrmittel();
					text = " " + LanguageManager.getLabelText("NzErgebnis1")
							+ anzahl + LanguageManager.getLabelText("DzErgebnis1")
							+ (anzahl * 2) + " "
							+ LanguageManager.getLabelText("Zurrmittel") + ")";
					g.drawString(text, iPosX + 20, iPosY + iAddY * 1);
					text = LanguageManager.getLabelText("DzErgebnis2")
							+ (int) Math.ceil(r / anzahl)
							+ LanguageManager.getLabelText("DzErgebnis3")
							+ LanguageManager.getLabelText("erforderlich") + ".";
					g.drawString(text, iPosX + 20, iPosY + iAddY * 2);

					iPosY = iPosY + iAddY * 2 + 10;
				}

				text = LanguageManager.getLabelText("LCRutschenLinks");
				g.drawString(text, iPosX, iPosY + iAddY * 1);
				text = result[1] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 1);

				text = LanguageManager.getLabelText("LCRutschenRechts");
				g.drawString(text, iPosX, iPosY + iAddY * 2);
				text = result[2] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				// Under DIN EN the crosswise procedure has a single tipping row, from index 3,
				// instead of a left and a right row.
				text = LanguageManager.getLabelText("LCKippen");
				g.drawString(text, iPosX, iPosY + iAddY * 3);
				text = result[3] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 3);

				iPosY = iPosY + iAddY * 3;

			}
		}

		// The combined procedure prints two halves. The Niederzurren half reads the odd indices 1,
		// 3, 5, 7 and 9, and the Diagonalzurren half reads the even indices from 2 up.
		if (sdto.getVerfahren().toString().equals(LanguageManager.getLabelText("KombinierteVerfahren"))) {
			if (sdto.getRegelwerk().toString().equals("VDI 2700 Blatt 2 (11/2002)")) {

				text = LanguageManager.getLabelText("Niederzurren");
				g.drawString(text, iPosX, iPosY + iAddY * 2);

				iPosY = iPosY + iAddY * 2;

				double stf = sdto.getVorspannkraft();
				int anzahlNz = sdto.getAnzahlZurrmittelNz();
				text = LanguageManager.getLabelText("KombiErgebnis1")
						+ anzahlNz + LanguageManager.getLabelText("KombiErgebnis2");
				g.drawString(text, iPosX + 20, iPosY + iAddY * 1);
				// The pretension value is rounded up before printing, so 1250.2 appears as 1251.
				text = LanguageManager.getLabelText("NzErgebnis3")
						+ (int) Math.ceil(stf)
						+ LanguageManager.getLabelText("KombiErgebnis3")
						+ LanguageManager.getLabelText("KombiErgebnis4");
				g.drawString(text, iPosX + 20, iPosY + iAddY * 2);

				iPosY = iPosY + iAddY * 2 + 10;
				text = LanguageManager.getLabelText("LCRutschenVorn");
				g.drawString(text, iPosX, iPosY + iAddY * 1);
				text = result[1] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 1);

				text = LanguageManager.getLabelText("LCRutschenQuer");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 1);
				text = result[3] + "";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 1);

				text = LanguageManager.getLabelText("LCRutschenHinten");
				g.drawString(text, iPosX, iPosY + iAddY * 2);
				text = result[5] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("LCKippenLaengs");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 2);
				text = result[7] + "";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("LCKippenQuer");
				g.drawString(text, iPosX, iPosY + iAddY * 3);
				text = result[9] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 3);

				// Moves four rows after three value rows, leaving one blank row before the
				// diagonal subheading.
				iPosY = iPosY + iAddY * 4;

				text = LanguageManager.getLabelText("Diagonalzurren");
				g.drawString(text, iPosX, iPosY + iAddY * 1);

				iPosY = iPosY + iAddY * 1;

				double r = sdto.getR();
				int anzahl = sdto.getAnzahlZurrmittel();
				text = " " + LanguageManager.getLabelText("NzErgebnis1")
						+ anzahl + LanguageManager.getLabelText("DzErgebnis1")
						+ (anzahl * 2) + " "
						+ LanguageManager.getLabelText("Zurrmittel") + ")";
				g.drawString(text, iPosX + 20, iPosY + iAddY * 1);
				text = LanguageManager.getLabelText("DzErgebnis2")
						+ (int) Math.ceil(r / anzahl)
						+ LanguageManager.getLabelText("DzErgebnis3")
						+ LanguageManager.getLabelText("erforderlich") + ".";
				g.drawString(text, iPosX + 20, iPosY + iAddY * 2);

				iPosY = iPosY + iAddY * 2 + 10;
				text = LanguageManager.getLabelText("LCRutschenVorn");
				g.drawString(text, iPosX, iPosY + iAddY * 1);
				// The diagonal half reads the even indices. Under VDI Blatt 2 it goes up to 12, so
				// the array needs at least 13 entries.
				text = result[2] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 1);

				text = LanguageManager.getLabelText("LCRutschenQuer");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 1);
				text = result[4] + "";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 1);

				text = LanguageManager.getLabelText("LCRutschenHinten");
				g.drawString(text, iPosX, iPosY + iAddY * 2);
				text = result[6] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("LCKippenVorn");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 2);
				text = result[8] + "";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("LCKippenQuer");
				g.drawString(text, iPosX, iPosY + iAddY * 3);
				text = result[10] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 3);

				text = LanguageManager.getLabelText("LCKippenHinten");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 3);
				text = result[12] + "";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 3);

				iPosY = iPosY + iAddY * 5;
			}
			if (sdto.getRegelwerk().toString().equals("DIN EN 12195-1:2003(4/2004)")) {

				text = LanguageManager.getLabelText("Niederzurren");
				g.drawString(text, iPosX, iPosY + iAddY * 2);

				iPosY = iPosY + iAddY * 2;

				double stf = sdto.getVorspannkraft();
				int anzahlNz = sdto.getAnzahlZurrmittelNz();
				text = LanguageManager.getLabelText("KombiErgebnis1")
						+ anzahlNz + LanguageManager.getLabelText("KombiErgebnis2");
				g.drawString(text, iPosX + 20, iPosY + iAddY * 1);
				text = LanguageManager.getLabelText("NzErgebnis3")
						+ (int) Math.ceil(stf)
						+ LanguageManager.getLabelText("KombiErgebnis3")
						+ LanguageManager.getLabelText("KombiErgebnis4");
				g.drawString(text, iPosX + 20, iPosY + iAddY * 2);

				iPosY = iPosY + iAddY * 2 + 10;
				text = LanguageManager.getLabelText("LCRutschenVorn");
				g.drawString(text, iPosX, iPosY + iAddY * 1);
				text = result[1] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 1);

				text = LanguageManager.getLabelText("LCRutschenQuer");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 1);
				text = result[3] + "";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 1);

				text = LanguageManager.getLabelText("LCRutschenHinten");
				g.drawString(text, iPosX, iPosY + iAddY * 2);
				text = result[5] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("LCKippenLaengs");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 2);
				text = result[7] + "";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("LCKippenQuer");
				g.drawString(text, iPosX, iPosY + iAddY * 3);
				text = result[9] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 3);

				// Under DIN EN the gap before the diagonal half is 12 units instead of the blank
				// row used for VDI Blatt 2.
				iPosY = iPosY + iAddY * 3 + 12;

				text = LanguageManager.getLabelText("Diagonalzurren");
				g.drawString(text, iPosX, iPosY + iAddY * 1);

				iPosY = iPosY + iAddY * 1;

				double r = sdto.getR();
				int anzahl = sdto.getAnzahlZurrmittel();
				text = " " + LanguageManager.getLabelText("NzErgebnis1")
						+ anzahl + LanguageManager.getLabelText("DzErgebnis1")
						+ (anzahl * 2) + " "
						+ LanguageManager.getLabelText("Zurrmittel") + ")";
				g.drawString(text, iPosX + 20, iPosY + iAddY * 1);
				text = LanguageManager.getLabelText("DzErgebnis2")
						+ (int) Math.ceil(r / anzahl)
						+ LanguageManager.getLabelText("DzErgebnis3")
						+ LanguageManager.getLabelText("erforderlich") + ".";
				g.drawString(text, iPosX + 20, iPosY + iAddY * 2);

				iPosY = iPosY + iAddY * 2 + 10;
				text = LanguageManager.getLabelText("LCRutschenVorn");
				g.drawString(text, iPosX, iPosY + iAddY * 1);
				// The DIN EN diagonal half reads even indices 2 to 10 and stops there, with no
				// rear tipping row.
				text = result[2] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 1);

				text = LanguageManager.getLabelText("LCRutschenQuer");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 1);
				text = result[4] + "";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 1);

				text = LanguageManager.getLabelText("LCRutschenHinten");
				g.drawString(text, iPosX, iPosY + iAddY * 2);
				text = result[6] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("LCKippenLaengs");
				x = dimPageDimension.width / 2;
				g.drawString(text, x, iPosY + iAddY * 2);
				text = result[8] + "";
				x = dimPageDimension.width - fm.stringWidth(text) - iPosX - 35;
				g.drawString(text, x, iPosY + iAddY * 2);

				text = LanguageManager.getLabelText("LCKippenQuer");
				g.drawString(text, iPosX, iPosY + iAddY * 3);
				text = result[10] + "";
				x = dimPageDimension.width / 2 - fm.stringWidth(text) - 35;
				g.drawString(text, x, iPosY + iAddY * 3);

				iPosY = iPosY + iAddY * 3;
			}
		}
	}

	/**
	 * Formats the creation time once, in the default locale's long date style, and returns the
	 * cached text on later calls. Every page and every repaint therefore shows the same date.
	 */
	private String getDate() {
		if (Datum == null) {
			Date = DateFormat.getDateInstance(DateFormat.LONG);
			Datum = Date.format(Cal.getTime());
		}
		return Datum;
	}

	/**
	 * Same caching for the time, in medium style. It uses the same Calendar, so the date and time
	 * always describe the same moment.
	 */
	private String getTime() {
		if (Zeit == null) {
			Time = DateFormat.getTimeInstance(DateFormat.MEDIUM);
			Zeit = Time.format(Cal.getTime());
		}
		return Zeit;
	}

}
