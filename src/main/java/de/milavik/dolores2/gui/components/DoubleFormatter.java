/*
 * Converts between Double values and text that uses a comma as the decimal separator. A '.' in the
 * value's toString is shown as ',', and parsing swaps ',' back before calling Double.parseDouble.
 * For example, "1,5" becomes 1.5.
 */
package de.milavik.dolores2.gui.components;

import java.text.ParseException;

import javax.swing.text.DefaultFormatter;

class DoubleFormatter extends DefaultFormatter {

	private static final long serialVersionUID = 1L;

	public DoubleFormatter(int dec, boolean neg) {
	}

	public String valueToString(Object value) throws ParseException {
		String result = null;
		// A null value is displayed as "0,0".
		result = (value != null ? value.toString() : "0,0");
		result = result.replace('.', ',');
		return result;
	}
	
	public Object stringToValue(String string) throws ParseException {
		Object result = null;
		try {
			string = string.replace(',', '.');
			result = new Double(Double.parseDouble(string));
		} catch (NumberFormatException nfx) {
			// Any unparseable text, including an empty string, becomes a ParseException at offset
			// 0. The verifier shows that message in its popup.
			throw new ParseException("Nur Dezimalzahlen eingeben !", 0);
		}
		return result;
	}
}
