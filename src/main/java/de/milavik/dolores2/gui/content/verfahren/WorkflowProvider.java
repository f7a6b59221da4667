/*
 * Assembles, for each lashing procedure under the EN or VDI rule set, the ordered sequence of
 * wizard pages one calculation passes through. The array index is the page order. Each static
 * method builds fresh step objects and passes the same SicherungDTO to every one, so all pages of
 * a run share one data object. Every sequence has a Ladung page at index 1, EnVdi_4_Blockieren at
 * index 3 and a Gleitreibung page at index 4. The Transport, Winkel and Ergebnisse pages change
 * with the procedure.
 */
package de.milavik.dolores2.gui.content.verfahren;

import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.gui.content.verfahren.common.EnVdi_4_Blockieren;
import de.milavik.dolores2.gui.content.verfahren.en.En_2_Ladung;
import de.milavik.dolores2.gui.content.verfahren.en.En_5_Gleitreibung;
import de.milavik.dolores2.gui.content.verfahren.en.En_6_Koeffizient;
import de.milavik.dolores2.gui.content.verfahren.en.diagonalzurren_en.DzEn_1_Transport;
import de.milavik.dolores2.gui.content.verfahren.en.diagonalzurren_en.DzEn_3_Winkel;
import de.milavik.dolores2.gui.content.verfahren.en.diagonalzurren_en.DzEn_6_Ergebnisse;
import de.milavik.dolores2.gui.content.verfahren.en.kombiNzDz_en.KombiNzDzEn_1_Transport;
import de.milavik.dolores2.gui.content.verfahren.en.kombiNzDz_en.KombiNzDzEn_3_Winkel;
import de.milavik.dolores2.gui.content.verfahren.en.kombiNzDz_en.KombiNzDzEn_7_Ergebnisse;
import de.milavik.dolores2.gui.content.verfahren.en.niederzurren_en.NzEn_1_Transport;
import de.milavik.dolores2.gui.content.verfahren.en.niederzurren_en.NzEn_3_Winkel;
import de.milavik.dolores2.gui.content.verfahren.en.niederzurren_en.NzEn_7_Ergebnisse;
import de.milavik.dolores2.gui.content.verfahren.en.schraegzurrenLaengs_en.SzLaengsEn_1_Transport;
import de.milavik.dolores2.gui.content.verfahren.en.schraegzurrenLaengs_en.SzLaengsEn_3_Winkel;
import de.milavik.dolores2.gui.content.verfahren.en.schraegzurrenLaengs_en.SzLaengsEn_6_Ergebnisse;
import de.milavik.dolores2.gui.content.verfahren.en.schraegzurrenQuer_en.SzQuerEn_1_Transport;
import de.milavik.dolores2.gui.content.verfahren.en.schraegzurrenQuer_en.SzQuerEn_3_Winkel;
import de.milavik.dolores2.gui.content.verfahren.en.schraegzurrenQuer_en.SzQuerEn_6_Ergebnisse;
import de.milavik.dolores2.gui.content.verfahren.vdi.Vdi_1_Transport;
import de.milavik.dolores2.gui.content.verfahren.vdi.Vdi_2_Ladung;
import de.milavik.dolores2.gui.content.verfahren.vdi.Vdi_5_Gleitreibung;
import de.milavik.dolores2.gui.content.verfahren.vdi.diagonalzurren_vdi.DzVdi_3_Winkel;
import de.milavik.dolores2.gui.content.verfahren.vdi.diagonalzurren_vdi.DzVdi_6_Ergebnisse;
import de.milavik.dolores2.gui.content.verfahren.vdi.kombiNzDz_vdi.KombiNzDzVdi_3_Winkel;
import de.milavik.dolores2.gui.content.verfahren.vdi.kombiNzDz_vdi.KombiNzDzVdi_6_Ergebnisse;
import de.milavik.dolores2.gui.content.verfahren.vdi.niederzurren_vdi.NzVdi_3_Winkel;
import de.milavik.dolores2.gui.content.verfahren.vdi.niederzurren_vdi.NzVdi_6_Ergebnisse;
import de.milavik.dolores2.gui.content.verfahren.vdi.papierrollen_vdi.PapierrollenVdi_1_Transport;
import de.milavik.dolores2.gui.content.verfahren.vdi.papierrollen_vdi.PapierrollenVdi_2_Ladung;
import de.milavik.dolores2.gui.content.verfahren.vdi.papierrollen_vdi.PapierrollenVdi_3_Winkel;
import de.milavik.dolores2.gui.content.verfahren.vdi.papierrollen_vdi.PapierrollenVdi_5_Gleitreibung;
import de.milavik.dolores2.gui.content.verfahren.vdi.papierrollen_vdi.PapierrollenVdi_6_Ergebnisse;
import de.milavik.dolores2.gui.content.verfahren.vdi.schraegzurrenLaengs_vdi.SzLVdi_6_Ergebnisse;
import de.milavik.dolores2.gui.content.verfahren.vdi.schraegzurrenQuer_vdi.SzQVdi_6_Ergebnisse;

/**
 * Arbeitsflussklasse: Sie enthält alle Möglichkeiten, welchen Weg ein
 * Berechnungsverfahren im Laufe seiner Bearbeitung haben kann
 */

public class WorkflowProvider {
    //************************ Niederzurren ************************************//
    public static VerfahrensStep[] getNiederzurrenEn(SicherungDTO data) {
        VerfahrensStep[] VStepTmp;
        // Seven slots, because this is one of the two sequences that insert En_6_Koeffizient; the
        // results page therefore lands at index 6 instead of 5.
        VStepTmp = new VerfahrensStep[7];
        // Index 0 is the transport page specific to down-lashing, while indices 1, 3 and 4 use the
        // page classes that all EN sequences share.
        VStepTmp[0] = new NzEn_1_Transport(data);
        VStepTmp[1] = new En_2_Ladung(data);
        VStepTmp[2] = new NzEn_3_Winkel(data);
        VStepTmp[3] = new EnVdi_4_Blockieren(data);
        VStepTmp[4] = new En_5_Gleitreibung(data);
        // The coefficient page sits between the friction page and the results page; removing it
        // would shift the results to index 5 and leave one slot null unless the array size is also
        // reduced.
        VStepTmp[5] = new En_6_Koeffizient(data);
        VStepTmp[6] = new NzEn_7_Ergebnisse(data);
        return VStepTmp;
    }
    
    //************************ Diagonalzurren ***********************************//
    
    public static VerfahrensStep[] getDiagonalzurrenEn(SicherungDTO data) {
        VerfahrensStep[] VStepTmp;
        // Six slots, as in every EN sequence without the coefficient page, so the results page is
        // the last element at index 5.
        VStepTmp= new VerfahrensStep[6];
        VStepTmp[0] = new DzEn_1_Transport(data);
        VStepTmp[1] = new En_2_Ladung(data);
        // Only the transport, angle and results pages make this diagonal sequence differ from the
        // other six-page EN sequences.
        VStepTmp[2] = new DzEn_3_Winkel(data);
        VStepTmp[3] = new EnVdi_4_Blockieren(data);
        VStepTmp[4] = new En_5_Gleitreibung(data);
        VStepTmp[5] = new DzEn_6_Ergebnisse(data);
        return VStepTmp;
    }
    
    //************************ Schrägzurren - Längs *****************************//
    
    public static VerfahrensStep[] getSchraegzurrenLaengsEn(SicherungDTO data) {
        VerfahrensStep[] VStepTmp;
        // Same six-page layout as getDiagonalzurrenEn, with the longitudinal variants at indices
        // 0, 2 and 5.
        VStepTmp= new VerfahrensStep[6];
        VStepTmp[0] = new SzLaengsEn_1_Transport(data);
        VStepTmp[1] = new En_2_Ladung(data);
        VStepTmp[2] = new SzLaengsEn_3_Winkel(data);
        VStepTmp[3] = new EnVdi_4_Blockieren(data);
        VStepTmp[4] = new En_5_Gleitreibung(data);
        VStepTmp[5] = new SzLaengsEn_6_Ergebnisse(data);
        return VStepTmp;
    }
    
    //************************ Schrägzurren - Quer ******************************//
    
    public static VerfahrensStep[] getSchraegzurrenQuerEn(SicherungDTO data) {
        VerfahrensStep[] VStepTmp;
        // Same layout again, with the transverse variants at indices 0, 2 and 5; the shared pages
        // keep their positions so index-based navigation matches across procedures.
        VStepTmp= new VerfahrensStep[6];
        VStepTmp[0] = new SzQuerEn_1_Transport(data);
        VStepTmp[1] = new En_2_Ladung(data);
        VStepTmp[2] = new SzQuerEn_3_Winkel(data);
        VStepTmp[3] = new EnVdi_4_Blockieren(data);
        VStepTmp[4] = new En_5_Gleitreibung(data);
        VStepTmp[5] = new SzQuerEn_6_Ergebnisse(data);
        return VStepTmp;
    }
    
    /**
     * Combined down- and diagonal-lashing under EN follows getNiederzurrenEn: seven pages, with
     * En_6_Koeffizient at index 5, but with the combined variants for transport, angle and
     * results.
     */
    public static VerfahrensStep[] getKombiNzDzEn(SicherungDTO data) {
        VerfahrensStep[] VStepTmp;
        VStepTmp = new VerfahrensStep[7];
        VStepTmp[0] = new KombiNzDzEn_1_Transport(data);
        VStepTmp[1] = new En_2_Ladung(data);
        VStepTmp[2] = new KombiNzDzEn_3_Winkel(data);
        VStepTmp[3] = new EnVdi_4_Blockieren(data);
        VStepTmp[4] = new En_5_Gleitreibung(data);
        VStepTmp[5] = new En_6_Koeffizient(data);
        VStepTmp[6] = new KombiNzDzEn_7_Ergebnisse(data);
        return VStepTmp;
    }

    //VDI
    //Niederzurren
    public static VerfahrensStep[] getNiederzurrenVdi(SicherungDTO data) {
        // VDI down-lashing has six pages and no coefficient step. Vdi_1_Transport at index 0 is
        // shared by every VDI sequence except the paper-roll one.
        VerfahrensStep[] VStepTmp ;  
        VStepTmp= new VerfahrensStep[6];
        VStepTmp[0] = new Vdi_1_Transport(data);
        VStepTmp[1] = new Vdi_2_Ladung(data);
        // The angle page here and the results page at index 5 are the only pages that set this
        // sequence apart from the other VDI lashing methods.
        VStepTmp[2] = new NzVdi_3_Winkel(data);
        VStepTmp[3] = new EnVdi_4_Blockieren(data);
        VStepTmp[4] = new Vdi_5_Gleitreibung(data);
        VStepTmp[5] = new NzVdi_6_Ergebnisse(data);
        return VStepTmp;
    }
    
    //************************ Diagonalzurren ***********************************//
    
    public static VerfahrensStep[] getDiagonalzurrenVdi(SicherungDTO data) {
        // Declared and allocated in one statement; the resulting six-element layout matches
        // getNiederzurrenVdi.
        VerfahrensStep[] VStepTmp= new VerfahrensStep[6];
        VStepTmp[0] = new Vdi_1_Transport(data);
        VStepTmp[1] = new Vdi_2_Ladung(data);
        VStepTmp[2] = new DzVdi_3_Winkel(data);
        VStepTmp[3] = new EnVdi_4_Blockieren(data);
        VStepTmp[4] = new Vdi_5_Gleitreibung(data);
        VStepTmp[5] = new DzVdi_6_Ergebnisse(data);
        return VStepTmp;
    }
    
    //************************ Schrägzurren - Längs *****************************//
    
    public static VerfahrensStep[] getSchraegzurrenLaengsVdi(SicherungDTO data) {
        VerfahrensStep[] VStepTmp = new VerfahrensStep[6];
        VStepTmp[0] = new Vdi_1_Transport(data);
        VStepTmp[1] = new Vdi_2_Ladung(data);
        // This VDI sequence takes its angle page from the EN longitudinal set, while transport,
        // load, friction and results come from the VDI set.
        VStepTmp[2] = new SzLaengsEn_3_Winkel(data);
        VStepTmp[3] = new EnVdi_4_Blockieren(data);
        VStepTmp[4] = new Vdi_5_Gleitreibung(data);
        VStepTmp[5] = new SzLVdi_6_Ergebnisse(data);
        return VStepTmp;
    }
    
    //************************ Schrägzurren - Quer ******************************//
    
    public static VerfahrensStep[] getSchraegzurrenQuerVdi(SicherungDTO data) {
        VerfahrensStep[] VStepTmp = new VerfahrensStep[6];
        VStepTmp[0] = new Vdi_1_Transport(data);
        VStepTmp[1] = new Vdi_2_Ladung(data);
        // The transverse VDI sequence also takes its angle page from the EN set. Only the results
        // page at index 5 is a transverse VDI class.
        VStepTmp[2] = new SzQuerEn_3_Winkel(data);
        VStepTmp[3] = new EnVdi_4_Blockieren(data);
        VStepTmp[4] = new Vdi_5_Gleitreibung(data);
        VStepTmp[5] = new SzQVdi_6_Ergebnisse(data);
        return VStepTmp;
    }
    
    //************************ Kombination Nieder-Diagonal **********************//
    
    public static VerfahrensStep[] getKombiNzDzVdi(SicherungDTO data) {
        // Combined lashing under VDI has six pages, one fewer than getKombiNzDzEn, because no
        // coefficient page is inserted before the results.
        VerfahrensStep[] VStepTmp = new VerfahrensStep[6];
        VStepTmp[0] = new Vdi_1_Transport(data);
        VStepTmp[1] = new Vdi_2_Ladung(data);
        VStepTmp[2] = new KombiNzDzVdi_3_Winkel(data);
        VStepTmp[3] = new EnVdi_4_Blockieren(data);
        VStepTmp[4] = new Vdi_5_Gleitreibung(data);
        VStepTmp[5] = new KombiNzDzVdi_6_Ergebnisse(data);
        return VStepTmp;
    }
    
    /**
     * Paper rolls use their own page classes at every index except 3. Unlike the other VDI
     * methods, it uses none of Vdi_1_Transport, Vdi_2_Ladung or Vdi_5_Gleitreibung.
     */
    public static VerfahrensStep[] getPapierrollenVdi(SicherungDTO data) {
        VerfahrensStep[] VStepTmp = new VerfahrensStep[6];
        VStepTmp[0] = new PapierrollenVdi_1_Transport(data);
        VStepTmp[1] = new PapierrollenVdi_2_Ladung(data);
        VStepTmp[2] = new PapierrollenVdi_3_Winkel(data);
        // EnVdi_4_Blockieren is the one page class that appears in every sequence of this class,
        // and it is always at index 3.
        VStepTmp[3] = new EnVdi_4_Blockieren(data);
        VStepTmp[4] = new PapierrollenVdi_5_Gleitreibung(data);
        VStepTmp[5] = new PapierrollenVdi_6_Ergebnisse(data);
        return VStepTmp;
    }
}
