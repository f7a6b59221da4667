package de.milavik.dolores2.gui.content.verfahren;

import de.milavik.dolores2.beans.Dolores2System;
import de.milavik.dolores2.beans.SicherungDTO;
import de.milavik.dolores2.config.ConfigManager;
import de.milavik.dolores2.gui.beans.LayoutDTO;
import de.milavik.dolores2.gui.content.Dolores2VerfahrenInternalFrame;
import de.milavik.dolores2.gui.util.Constants;
import de.milavik.dolores2.lang.LanguageManager;

import javax.swing.ImageIcon;

/**
 * Verfahrenklasse zur ertuellung von Dolores-Verfahren.
 */
public class VerfahrenManager {
	
	public static final String VERFAHREN_ID_NZ_EN = "NZ_EN";
	
	public static final String VERFAHREN_ID_SZL_EN = "SZL_EN";
	
	public static final String VERFAHREN_ID_SZQ_EN = "SZQ_EN";
	
	public static final String VERFAHREN_ID_DZ_EN = "DZ_EN";
	
	public static final String VERFAHREN_ID_KO_EN = "KO_EN";
	
	public static final String VERFAHREN_ID_NZ_VDI = "NZ_VDI";
	
	public static final String VERFAHREN_ID_SZL_VDI = "SZL_VDI";
	
	public static final String VERFAHREN_ID_SZQ_VDI = "SZQ_VDI";
	
	public static final String VERFAHREN_ID_DZ_VDI = "DZ_VDI";
	
	public static final String VERFAHREN_ID_KO_VDI = "KO_VDI";
	
	public static final String VERFAHREN_ID_PR_VDI = "PR_VDI";
	
	/**
	 * Gibt die InternalFrames mit dem dementsprechenden Verfahren
	 * 
	 * @param verfahrenId
	 * @return gewuenschetes Verfahren
	 */
	public static Dolores2VerfahrenInternalFrame getVerfahren(String verfahrenId){
		LayoutDTO lDto = new LayoutDTO();
		lDto.setActualStep(ConfigManager.getLayout().getActualStep());
		lDto.setFrameLocation(ConfigManager.getLayout().getFrameLocation());
		lDto.setFrameMaximized(ConfigManager.getLayout().isFrameMaximized());
		lDto.setFrameSize(ConfigManager.getLayout().getFrameSize());
		lDto.setName(ConfigManager.getLayout().getName());
		lDto.setPictureDocVisible(ConfigManager.getLayout().isPictureDocVisible());
		lDto.setStepPanelVisible(ConfigManager.getLayout().isStepPanelVisible());
		lDto.setVerfahrenId(ConfigManager.getLayout().getVerfahrenId());
		lDto.setVerifiedSteps(ConfigManager.getLayout().getVerifiedSteps());
		return getVerfahren(verfahrenId, lDto, new SicherungDTO(), null);
	}
	
	/**
	 * Gibt die InternalFrames mit dem dementsprechenden Verfahren
	 * 
	 * @param verfahrenId
	 * @param lData
	 * @param sData
	 * @return gewuenschetes Verfahren
	 */
	public static Dolores2VerfahrenInternalFrame getVerfahren(String verfahrenId, LayoutDTO lData, SicherungDTO sData, String fileName){
		Dolores2System.setVerfahren(verfahrenId);
		if(verfahrenId.equals(VERFAHREN_ID_NZ_EN)){
			return getNiederzurrenEn(lData, sData, fileName);
		}
		if(verfahrenId.equals(VERFAHREN_ID_SZL_EN)){
			return getSchraegzurrenLaengsEn(lData, sData, fileName);
		}
		if(verfahrenId.equals(VERFAHREN_ID_SZQ_EN)){
			return getSchraegzurrenQuerEn(lData, sData, fileName);
		}
		if(verfahrenId.equals(VERFAHREN_ID_DZ_EN)){
			return getDiagonalzurrenEn(lData, sData, fileName);
		}
		if(verfahrenId.equals(VERFAHREN_ID_KO_EN)){
			return getKombiNzDzEn(lData, sData, fileName);
		}
		if(verfahrenId.equals(VERFAHREN_ID_NZ_VDI)){
			return getNiederzurrenVdi(lData, sData, fileName);
		}
		if(verfahrenId.equals(VERFAHREN_ID_SZL_VDI)){
			return getSchraegzurrenLaengsVdi(lData, sData, fileName);
		}
		if(verfahrenId.equals(VERFAHREN_ID_SZQ_VDI)){
			return getSchraegzurrenQuerVdi(lData, sData, fileName);
		}
		if(verfahrenId.equals(VERFAHREN_ID_DZ_VDI)){
			return getDiagonalzurrenVdi(lData, sData, fileName);
		}
		if(verfahrenId.equals(VERFAHREN_ID_KO_VDI)){
			return getKombiNzDzVdi(lData, sData, fileName);
		}
		if(verfahrenId.equals(VERFAHREN_ID_PR_VDI)){
			return getPapierrollenVdi(lData, sData, fileName);
		}
		return null;
	}
	
	/**
	 * @param lData
	 * @param sData
	 * @param fileName 
	 */
	private static Dolores2VerfahrenInternalFrame getNiederzurrenEn(LayoutDTO lData, SicherungDTO sData, String fileName){
		lData.setVerfahrenId(VERFAHREN_ID_NZ_EN);
		lData.setName(LanguageManager.getLabelText("NiederzurrenEn"));
		return new Dolores2VerfahrenInternalFrame(
				lData,
				sData, 
				WorkflowProvider.getNiederzurrenEn(sData),
				new ImageIcon(Constants.nzIconPath),
				fileName);
	}
	

	/**
	 * @param lData
	 * @param sData
	 * @param fileName 
	 */
	private static Dolores2VerfahrenInternalFrame getSchraegzurrenLaengsEn(LayoutDTO lData, SicherungDTO sData, String fileName){
		lData.setVerfahrenId(VERFAHREN_ID_SZL_EN);
		lData.setName(LanguageManager.getLabelText("SchraegzurrenLaengsEn"));
		return new Dolores2VerfahrenInternalFrame(
				lData,
				sData, 
				WorkflowProvider.getSchraegzurrenLaengsEn(sData),
				new ImageIcon(Constants.szlIconPath),
				fileName);
	}
	
	/**
	 * Gibt das Verfahren Schraegzurren quer zurueck
	 * 
	 * @param lData
	 * @param sData
	 * @param fileName 
	 * @return das Verfahren Schraegzurren quer
	 */
	private static Dolores2VerfahrenInternalFrame getSchraegzurrenQuerEn(LayoutDTO lData, SicherungDTO sData, String fileName){
		lData.setVerfahrenId(VERFAHREN_ID_SZQ_EN);
		lData.setName(LanguageManager.getLabelText("SchraegzurrenQuerEn"));
		return new Dolores2VerfahrenInternalFrame(
				lData,
				sData, 
				WorkflowProvider.getSchraegzurrenQuerEn(sData),
				new ImageIcon(Constants.szqIconPath),
				fileName);
	}
	
	/**
	 * Gibt das Verfahren Diagonalzurrenen zurueck
	 * 
	 * @param lData
	 * @param sData
	 * @param fileName 
	 * @return das Verfahren Diagonalzurrenen
	 */
	private static Dolores2VerfahrenInternalFrame getDiagonalzurrenEn(LayoutDTO lData, SicherungDTO sData, String fileName){
		lData.setVerfahrenId(VERFAHREN_ID_DZ_EN);
		lData.setName(LanguageManager.getLabelText("DiagonalzurrenEn"));
		return new Dolores2VerfahrenInternalFrame(
				lData,
				sData, 
				WorkflowProvider.getDiagonalzurrenEn(sData),
				new ImageIcon(Constants.dzIconPath),
				fileName);
	}
	
	/**
	 * Gibt das Verfahren Kombiverfahren Niederzurren / Diagonalzurren zurueck
	 * 
	 * @param lData
	 * @param sData
	 * @param fileName 
	 * @return das Verfahren Kombiverfahren Niederzurren / Diagonalzurren
	 */
	private static Dolores2VerfahrenInternalFrame getKombiNzDzEn(LayoutDTO lData, SicherungDTO sData, String fileName){
		lData.setVerfahrenId(VERFAHREN_ID_KO_EN);
		lData.setName(LanguageManager.getLabelText("KombiNzDzEn"));
		return new Dolores2VerfahrenInternalFrame(
				lData,
				sData, 
				WorkflowProvider.getKombiNzDzEn(sData),
				new ImageIcon(Constants.koIconPath),
				fileName);
	}
	
	/**
	 * Gibt das Verfahren Niederzurren vdi zurueck
	 * 
	 * @param lData
	 * @param sData
	 * @param fileName 
	 * @return das Verfahren Niederzurren vdi
	 */
	private static Dolores2VerfahrenInternalFrame getNiederzurrenVdi(LayoutDTO lData, SicherungDTO sData, String fileName){
		lData.setVerfahrenId(VERFAHREN_ID_NZ_VDI);
		lData.setName(LanguageManager.getLabelText("NiederzurrenVdi"));
		return new Dolores2VerfahrenInternalFrame(
				lData,
				sData, 
				WorkflowProvider.getNiederzurrenVdi(sData),
				new ImageIcon(Constants.nzIconPath),
				fileName);
	}
	
	/**
	 * Gibt das Verfahren Diagonalzurren vdi zurueck
	 * 
	 * @param lData
	 * @param sData
	 * @param fileName 
	 * @return das Verfahren Diagonalzurren vdi
	 */
	private static Dolores2VerfahrenInternalFrame getDiagonalzurrenVdi(LayoutDTO lData, SicherungDTO sData, String fileName){
		lData.setVerfahrenId(VERFAHREN_ID_DZ_VDI);
		lData.setName(LanguageManager.getLabelText("DiagonalzurrenVdi"));
		return new Dolores2VerfahrenInternalFrame(
				lData,
				sData, 
				WorkflowProvider.getDiagonalzurrenVdi(sData),
				new ImageIcon(Constants.dzIconPath),
				fileName);
	}
	
	/**
	 * Gibt das verfahren SchraegzurrenLaengs Vdi zurueck
	 * 
	 * @param lData
	 * @param sData
	 * @param fileName 
	 * @return das verfahren SchraegzurrenLaengs Vdi
	 */
	private static Dolores2VerfahrenInternalFrame getSchraegzurrenLaengsVdi(LayoutDTO lData, SicherungDTO sData, String fileName){
		lData.setVerfahrenId(VERFAHREN_ID_SZL_VDI);
		lData.setName(LanguageManager.getLabelText("SchraegzurrenLaengsVdi"));
		return new Dolores2VerfahrenInternalFrame(
				lData,
				sData, 
				WorkflowProvider.getSchraegzurrenLaengsVdi(sData),
				new ImageIcon(Constants.szlIconPath),
				fileName);
	}
	
	/**
	 * Gibt das verfahren SchraegzurrenQuer Vdi zurueck
	 * 
	 * @param lData
	 * @param sData
	 * @param fileName 
	 * @return das verfahren SchraegzurrenQuer Vdi
	 */
	private static Dolores2VerfahrenInternalFrame getSchraegzurrenQuerVdi(LayoutDTO lData, SicherungDTO sData, String fileName){
		lData.setVerfahrenId(VERFAHREN_ID_SZQ_VDI);
		lData.setName(LanguageManager.getLabelText("SchraegzurrenQuerVdi"));
		return new Dolores2VerfahrenInternalFrame(
				lData,
				sData, 
				WorkflowProvider.getSchraegzurrenQuerVdi(sData),
				new ImageIcon(Constants.szqIconPath),
				fileName);
	}
	
	/**
	 * Gibt das verfahren KombiNzDz Vdi zurueck
	 * 
	 * @param lData
	 * @param sData
	 * @param fileName 
	 * @return das Verfahren KombiNzDz Vdi
	 */
	private static Dolores2VerfahrenInternalFrame getKombiNzDzVdi(LayoutDTO lData, SicherungDTO sData, String fileName){
		lData.setVerfahrenId(VERFAHREN_ID_KO_VDI);
		lData.setName(LanguageManager.getLabelText("KombiNzDzVdi"));
		return new Dolores2VerfahrenInternalFrame(
				lData,
				sData, 
				WorkflowProvider.getKombiNzDzVdi(sData),
				new ImageIcon(Constants.koIconPath),
				fileName);
	}
	
	/**
	 * Gibt das verfahren Papierrollen Vdi zurueckck
	 * 
	 * @param lData
	 * @param sData
	 * @param fileName 
	 * @return das Verfahren Papierrollen Vdi
	 */
	private static Dolores2VerfahrenInternalFrame getPapierrollenVdi(LayoutDTO lData, SicherungDTO sData, String fileName){
		lData.setVerfahrenId(VERFAHREN_ID_PR_VDI);
		lData.setName(LanguageManager.getLabelText("PapierVDI"));
		return new Dolores2VerfahrenInternalFrame(
				lData,
				sData, 
				WorkflowProvider.getPapierrollenVdi(sData),
				new ImageIcon(Constants.prIconPath),
				fileName);
	}
}
