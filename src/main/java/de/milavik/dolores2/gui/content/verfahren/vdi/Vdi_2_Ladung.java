package de.milavik.dolores2.gui.content.verfahren.vdi;

import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.gui.content.verfahren.en.En_2_Ladung;

/**
 * Verfahrensschritt "Ladung" der VDI-Verfahren: wie nach EN, die Gewichtskraft
 * der Ladung aber in daN nach VDI 2700
 */
public class Vdi_2_Ladung extends En_2_Ladung {

	private static final long serialVersionUID = 1L;

	public Vdi_2_Ladung(SicherungDTO data) {
		super(data);
	}

	protected String getEinheit() {
		return "daN";
	}

	protected String getKippDokumentation() {
		return "DCVdiKipp";
	}
}
