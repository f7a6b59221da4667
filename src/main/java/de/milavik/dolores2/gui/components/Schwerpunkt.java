/*
 * Draws a load's centre of gravity as a red dot inside a 200×200-pixel box. Clicking or dragging
 * within the box moves the dot horizontally, and also vertically when isSchwerpunktQuer is true.
 * Each paint measures the dot's pixel distance to the nearer side wall and to the floor. setLabels
 * scales those distances into by or bx and into d, then writes them to both the SicherungDTO and
 * the labels. When the DTO enables the tipping check, Kippsicherheit's result colours a status dot
 * green or red.
 */
package de.milavik.dolores2.gui.components;

import de.milavik.dolores2.Berechnungsmethoden.Kippsicherheit;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.lang.LanguageManager;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class Schwerpunkt extends JPanel
{
	private static final long serialVersionUID = 1L;

	/**
	 * The panel is 300×230 pixels. The floor strip drawn in paintComponent fills its bottom 10
	 * pixels.
	 */
	private final int PanelX = 300;
	private final int PanelY = 230;
	// Palette
	private final int RectBreite = 200;
	private final int RectHoehe = 200;
	private final int RectStartX = 50;
	private final int RectStartY = 20;
	private final int MitteX = 150;
	private final int MitteY = 120;
	// Schwerpunktkreis
	private final int CogWidth = 10;
	// Koordinaten Linien
	private int bx;
	private int by;
	private int d;
	/**
	 * The dot's centre in panel pixels, starting at the box centre.
	 */
	private int CogX = MitteX;
	private int CogY = MitteY;

	protected JLabel jLabelBy = new JLabel();
	protected JLabel jLabelBx = new JLabel("0");
	protected JLabel jLabelD = new JLabel();

	// Methodenobjekt für die Berechnungen
	private Kippsicherheit kippsicher = new Kippsicherheit();

	// Beanobjekt der Sicherungsdaten
	private SicherungDTO Data;

	// Hilfswerte für die Gesamtparameter
	private double cx;
	private double cy;
	private double cz;

	// Grenzen der Schwerpunktlinien
	protected int bLine = RectStartX + RectBreite - MitteX;
	/**
	 * Each holds the dot's distance to the nearer side wall (0–100) and to the floor (0–200).
	 * Field initialisers run before the constructor body, so resetCG already sees 100 and 100.
	 * Each paint overwrites both.
	 */
	protected int dLine = RectStartY + RectBreite - MitteY;

	// Farben für die Schwerpunkte
	Color ColorQ = Color.ORANGE;
	/**
	 * These colours persist between paints and start as orange. They change only when a tipping
	 * check runs.
	 */
	Color ColorL = Color.ORANGE;

	public Schwerpunkt(SicherungDTO data)
	{
		super();
		// Data must be set before initialize, because resetCG and setLabels read it immediately.
		Data = data;
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize()
	{
		this.setSize(PanelX, PanelY);
		this.setLayout(new GridBagLayout());
		this.setBackground(Color.white);
		// At start-up the distances are 100 and 100, so the DTO receives half the width or length
		// and half the height.
		this.resetCG();

		this.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				setSchwerpunkt(e.getX(), e.getY());
			}

		});

		this.addMouseMotionListener(new MouseMotionAdapter()
		{
			public void mouseDragged(MouseEvent e)
			{
				setSchwerpunkt(e.getX(), e.getY());
			}
		});
	}

	/**
	 * Die Funktion handelt das verschieben des Schwerpunkts und die Ausgabe der
	 * entsprechenden Werte in die Felder.
	 */
	private void setSchwerpunkt(int x, int y)
	{
		// The bounds include the box edges. In non-quer mode the y test still applies, even though
		// only CogX changes.
		if (x >= RectStartX && x <= RectStartX + RectBreite && y >= RectStartY && y <= RectStartY + RectHoehe)
		{
			CogX = x;
			if (Data.isSchwerpunktQuer())
			{
				CogY = y;
			}

			repaint();
			// This call uses bLine and dLine from the previous paint. The repaint requested above
			// runs later and calls setLabels again with the new distances.
			setLabels(bLine, dLine);
		}
	}

	/**
	 * Diese Funktion setzt die Textfelder für die Schwerpunktbreiten
	 */
	private void setLabels(int x, int y)
	{
		// A 100-pixel distance maps to half the real dimension. For example, Breite 120 with x =
		// 60 gives 120 / 2 × 60 / 100 = 36. The result goes to the DTO as well as the label.
		if (Data.isSchwerpunktQuer())
		{
			by = Math.round(Data.getBreite() / 2 * x / 100);
			Data.setBy(by);
			jLabelBy.setText(String.valueOf(by));
		}
		else
		{
			bx = Math.round(Data.getLaenge() / 2 * x / 100);
			Data.setBx(bx);
			jLabelBx.setText(String.valueOf(bx));
		}

		// The floor distance is scaled the same way, so the box centre gives half the height. For
		// example, Hoehe 80 with y = 100 gives 40, and the top edge (y = 200) gives the full 80.
		d = Math.round(Data.getHoehe() / 2 * y / 100);
		Data.setD(d);
		jLabelD.setText(String.valueOf(d));

	}

	/**
	 * Schwerpunkt-Canvas initialieseren
	 */
	protected void resetCG()
	{
		CogX = MitteX;
		if (Data.isSchwerpunktQuer())
		{
			CogY = MitteY;
		}

		repaint();
		// Returns CogX to the centre. CogY is reset only in quer mode, so in length mode the dot
		// keeps the last vertical position set in quer mode.
		setLabels(bLine, dLine);
	}

	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D)g;

		// Grundfläche zeichnen
		g.setColor(Color.GRAY);
		// A grey floor strip from y 220 to 230, right under the box's bottom edge.
		g.fill3DRect(0, 220, 300, 10, true);

		g.setColor(Color.BLACK);
		// Stilart der Rechteckslinie
		g2.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_BUTT, 0));
		// Container
		g.drawLine(RectStartX, RectStartY, RectStartX + RectBreite, RectStartY);
		g.drawLine(RectStartX + RectBreite, RectStartY, RectStartX + RectBreite, RectStartY + RectHoehe);
		g.drawLine(RectStartX + RectBreite, RectStartY + RectHoehe, RectStartX, RectStartY + RectHoehe);
		g.drawLine(RectStartX, RectStartY + RectHoehe, RectStartX, RectStartY);

		g.setColor(Color.GRAY);
		if (Data.isSchwerpunktQuer())
			g.drawString(LanguageManager.getLabelText("quer"), RectStartX + 10, RectStartY + 15);
		else
			g.drawString(LanguageManager.getLabelText("laengs"), RectStartX + 10, RectStartY + 15);

		// Schwerpunkt zeichnen
		g.setColor(Color.RED);
		// Centres a 10-pixel circle on (CogX, CogY).
		g.fillOval(CogX - (CogWidth / 2), CogY - (CogWidth / 2), CogWidth, CogWidth);
		g.setColor(Color.GRAY);
		// kleiner Abstand von Schwerpunkt bis Beschriftung
		g.drawString(LanguageManager.getLabelText("Schwerpunkt"), CogX - (CogWidth / 2), CogY - (CogWidth / 2) - 6);

		/* Koordinaten Linien */
		g.setColor(Color.BLACK);
		// line y
		g.drawLine(MitteX - 10, MitteY, MitteX + 10, MitteY);
		// line d
		g.drawLine(MitteX, MitteY - 10, MitteX, MitteY + 10);
		// line bx/by
		g.setColor(Color.BLUE);
		// 250 is the box's right edge. From CogX 150 onward the blue line goes to the right wall,
		// otherwise to the left wall. For example, CogX 190 gives bLine 60, and CogX 100 gives 100
		// − 50 = 50.
		if (250 - CogX <= 100)
		{
			g.drawLine(CogX + 5, CogY, 250, CogY);
			// bx/by schreiben
			if (Data.isSchwerpunktQuer())
				g.drawString("by", CogX + ((250 - CogX) / 2), CogY - (CogWidth / 2) + 20);
			else
				g.drawString("bx", CogX + ((250 - CogX) / 2), CogY - (CogWidth / 2) + 20);
			bLine = 250 - CogX;
		}
		else
		{
			g.drawLine(RectStartX, CogY, CogX - (CogWidth / 2), CogY);
			// bx/by schreiben
			if (Data.isSchwerpunktQuer())
				g.drawString("by", RectStartX + ((CogX - RectStartX) / 2), CogY - (CogWidth / 2) + 20);
			else
				g.drawString("bx", RectStartX + ((CogX - RectStartX) / 2), CogY - (CogWidth / 2) + 20);
			bLine = CogX - RectStartX;
		}

		// line d
		g.drawLine(CogX, CogY + (CogWidth / 2), CogX, RectStartY + RectHoehe - 1);
		// d schreiben
		g.drawString("d", CogX + (CogWidth / 2) + 2, CogY + ((RectStartY + RectHoehe - CogY) / 2) + 10);
		// The vertical distance is always measured down to the floor at y 220. For example, CogY
		// 120 gives 100.
		dLine = RectStartY + RectHoehe - CogY;

		// Every repaint pushes the freshly measured distances into the DTO. Painting therefore
		// changes by or bx and d.
		setLabels(bLine, dLine);

		/* SICHERUNGSBERECHNUNG EINBINDEN */
		// Eingabe-Verriegelung beim Checken
		if (Data.isKippsicherheit())
		{
			// Berechnung nur bei gesetzten Feldern durchführen
			if (Data.isSchwerpunktQuer())
			{
				// If a needed dimension is 0 or less, no check runs and the status dot turns
				// orange.
				if (Data.getBreite() > 0 && Data.getHoehe() > 0)
				{
					cy = Data.getCyKippen(); // Wert für Kippen in Querrichtung
					cz = Data.getCzQuerKippen();

					// querEn receives the by and d just stored by setLabels. true gives green and
					// false gives red.
					if (kippsicher.querEn(by, d, cy, cz))
						ColorQ = Color.GREEN;
					else
						ColorQ = Color.RED;
				}
				else ColorQ = Color.ORANGE;
				g.setColor(ColorQ);
				// The quer status dot sits at the top-left. The length-mode dot goes at the
				// top-right, at x 270.
				g.fillOval(10, 10, 20, 20);
			}
			else
			{
				if (Data.getLaenge() > 0 && Data.getHoehe() > 0)
				{
					// When getTransportwegEn is 0, the tipping factor falls back to getCxVor.
					if (Data.getTransportwegEn() != 0)
						cx = Data.getCxKippen(); // Wert für Kippen in Seiten-/Höhenrichtung
					else cx = Data.getCxVor();

					cz = Data.getCzLaengsKippen();

					if (kippsicher.laengsEn(bx, d, cx, cz))
						ColorL = Color.GREEN;
					else
						ColorL = Color.RED;
				}
				else ColorL = Color.ORANGE;
				g.setColor(ColorL);
				g.fillOval(270, 10, 20, 20);
			}
		}
		else
		{
			// With the check switched off, the dot keeps whatever colour the last check left,
			// orange if none has run.
			if (Data.isSchwerpunktQuer())
			{
				g.setColor(ColorQ);
				g.fillOval(10, 10, 20, 20);
			}
			else
			{
				g.setColor(ColorL);
				g.fillOval(270, 10, 20, 20);
			}
		}

		// Dimension lines use a 1-pixel stroke, thinner than the box outline.
		g2.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, 0));
		g.setColor(Color.GRAY);
		// Line W
		g.drawLine(RectStartX, RectStartY - 16, RectStartX, RectStartY - 10);
		// The width line is drawn in two parts, leaving a 20-pixel gap around MitteX for the "w"
		// text.
		g.drawLine(RectStartX, RectStartY - 13, MitteX - 10, RectStartY - 13);
		g.drawLine(MitteX + 10, RectStartY - 13, RectStartX + RectBreite, RectStartY - 13);
		g.drawLine(RectStartX + RectBreite, RectStartY - 16, RectStartX + RectBreite, RectStartY - 10);
		// W schreiben
		g.drawString("w", MitteX - 3, RectStartY - 10);

		// Line H
		g.drawLine(RectStartX + RectBreite + 10, RectStartY + RectHoehe - 1, RectStartX + RectBreite + 16, RectStartY + RectHoehe - 1);
		// The height line likewise leaves a gap from MitteY − 10 to MitteY + 10 for the "h" text.
		g.drawLine(RectStartX + RectBreite + 13, RectStartY + RectHoehe - 1, RectStartX + RectBreite + 13, MitteY + 10);
		g.drawLine(RectStartX + RectBreite + 13, MitteY - 10, RectStartX + RectBreite + 13, RectStartY);
		g.drawLine(RectStartX + RectBreite + 10, RectStartY, RectStartX + RectBreite + 16, RectStartY);
		// H schreiben
		g.drawString("h", RectStartX + RectBreite + 10, MitteY + 4);

	}
} // @jve:decl-index=0:visual-constraint="10,10"
