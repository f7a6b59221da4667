package de.milavik.dolores2.gui.content.verfahren;

import de.milavik.dolores2.gui.components.DocumentationComponent;
import de.milavik.dolores2.gui.components.ImageComponent;
import de.milavik.dolores2.gui.components.MessagePanel;

import java.io.Serializable;

import javax.swing.JPanel;

/**
 * Beschreibt allgemeinen Verfahrensschritt. Jedes Verfahren setzt sich aus solchen
 * VerfahrensSteps zusammen.
 */
public abstract class VerfahrensStep extends JPanel implements Serializable{

	public abstract boolean verify();
	
	/**
	 * Speichert alle eingebenen Daten auf dem Inputpanel
	 */
	public abstract void save();
	
	/**
	 * Gibt das Eingabepanel zurueck
	 * 
	 * @return das Eingabepanel
	 */
	public abstract JPanel getInputPanel();
	
	/**
	 * Gibt das Panel mit dem Bild-zum-Verfahrens-Schritt zurueck
	 * 
	 * @return das Panel
	 */
	public abstract ImageComponent getImageComponent();
	
	/**
	 * Gibt das Panel mit der Dokumentation des Verfahrensschritts zurueck
	 * 
	 * @return das Panel
	 */
	public abstract DocumentationComponent getDocumentationPanel();
	
	/**
	 * Gibt das Panel mit Zwischenanmerkungen zum Verfahrensschritt zurueck
	 * 
	 * @return das Panel
	 */
	public abstract MessagePanel getMessagePanel();

}
