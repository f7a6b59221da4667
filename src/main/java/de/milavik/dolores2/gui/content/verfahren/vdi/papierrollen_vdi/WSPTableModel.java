/*
 * A read-only table model of surface materials, each with two preset friction coefficients. The
 * coefficients are held as strings with a decimal comma whatever the language.
 */
package de.milavik.dolores2.gui.content.verfahren.vdi.papierrollen_vdi;

import de.milavik.dolores2.lang.LanguageManager;

import javax.swing.table.DefaultTableModel;

/**
 * This is a TableModel for the Table with the global default Gleitwerte for the VDI method
 */
public class WSPTableModel extends DefaultTableModel {

	private static final long serialVersionUID = 1L;
	/**
	 * Column 0 is the localized material name. Columns 1 and 2 hold the coefficient strings shown
	 * under the two headers set by the step panel.
	 */
	private final String[][] rowData = {
	        {LanguageManager.getLabelText("Papier"),       "0,4",  "0,4"},
	        {LanguageManager.getLabelText("Siebdruck"), "0,3",  "0,25"},
	        {LanguageManager.getLabelText("SiebdruckJoloda"), "0,25", "0,35"},
	        {LanguageManager.getLabelText("Bretter"),    "0,4",  "0,45"},
	        {LanguageManager.getLabelText("Metall"),     "0,3",  "0,3"},
	        {LanguageManager.getLabelText("Kunststoff"), "0,25", "0,15"}};
	
	
	@Override
	public int getColumnCount() {
		// This count and the row count are hard-coded and must match the dimensions of rowData.
		return 3;
	}

	@Override
	public int getRowCount() {
		return 6;
	}

	@Override
	public Object getValueAt(final int rowIndex, final int columnIndex) {
		// Indexes the array directly, so a row or column outside 6 by 3 throws
		// ArrayIndexOutOfBoundsException.
		return rowData[rowIndex][columnIndex];
	}
	
	@Override
	public boolean isCellEditable(final int rowIndex, final int columnIndex){
		return false;
	}

}
