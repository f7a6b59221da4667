/*
 * Builds the application's Swing navigation tree and wires its click handling in one static call.
 * getMainMenuTree assembles a fixed hierarchy of TreeNode objects whose displayed text comes from
 * LanguageManager, wraps it in a single-selection JTree with a custom renderer, and attaches a
 * mouse listener. On a single click on a leaf, the listener compares the leaf's name with label
 * texts it fetches again at that moment. Depending on the match it starts a securing procedure
 * through Dolores2System and the frame's task manager, loads an example file into the stored
 * frame, or opens a PDF through Utilities. The frame passed in is kept in a static field that the
 * listener reads later, and the displayed leaf text is the only link between building a leaf and
 * dispatching its click.
 */
package de.milavik.dolores2.gui.tree;

import de.milavik.dolores2.beans.Dolores2System;
import de.milavik.dolores2.gui.Dolores2Frame;
import de.milavik.dolores2.gui.content.verfahren.VerfahrenManager;
import de.milavik.dolores2.gui.util.Constants;
import de.milavik.dolores2.lang.LanguageManager;
import de.milavik.dolores2.util.Utilities;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Holds no instance state, and the shown code never instantiates it; everything goes through the
 * static factory and the single static frame reference.
 */
public class MainMenuTree 
{
	private static final long serialVersionUID = 1L;
	/**
	 * Set on every call to getMainMenuTree and read only inside the click listener when an example
	 * is loaded. Because it is static, a second call also replaces the frame for the listeners of
	 * trees built earlier. If null was passed, clicking any example leaf throws a
	 * NullPointerException at loadExampleFromXML.
	 */
	private static Dolores2Frame MainFrame = null;

	
	/**
	 * Returns a new tree on each call. The caller must pass the frame that should receive loaded
	 * examples, because the listener uses the static copy rather than a captured parameter. Labels
	 * are resolved once here, so the tree text reflects the language active at build time, while
	 * the listener resolves them again on each click. If LanguageManager returns different text at
	 * those two moments, no branch matches and the click does nothing. Every label string built
	 * below must stay identical to the one compared in the listener, or that leaf becomes inert.
	 */
	public static JTree getMainMenuTree ( Dolores2Frame d2f )
	{
		MainFrame = d2f;
		// The root label is a literal rather than a LanguageManager lookup, so it is never
		// translated. It is not a leaf, so clicks on it are ignored.
		DefaultMutableTreeNode root = new TreeNode( "Dolores 2" );

		// Level.1...
		DefaultMutableTreeNode category = new TreeNode( LanguageManager.getLabelText( "Sicherungsverfahren" ) );
		// First of three top-level branches: procedures, examples and libraries. They are added in
		// this order, which is also their display order under the root.
		root.add( category );
		
		// Level.2...
		DefaultMutableTreeNode childCategory = new TreeNode( LanguageManager.getLabelText( "EN" ) );
		// The same icon constant is reused by matching procedure and example leaves. For example,
		// nzIconPath appears on both Niederzurren procedure leaves and on examples 01 to 09 in
		// both example groups.
		category.add( childCategory );
		
		// Leaves in this group are dispatched by exact name to procedure codes: NiederzurrenEn to
		// NZ_EN, DiagonalzurrenEn to DZ_EN, SchraegzurrenLaengsEn to SZL_EN, SchraegzurrenQuerEn
		// to SZQ_EN and KombiNzDzEn to KO_EN.
		DefaultMutableTreeNode leaf = new TreeNode( LanguageManager.getLabelText( "NiederzurrenEn" ),
				new ImageIcon( Constants.nzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "DiagonalzurrenEn" ),
				new ImageIcon( Constants.dzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "SchraegzurrenLaengsEn" ),
				new ImageIcon( Constants.szlIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "SchraegzurrenQuerEn" ),
				new ImageIcon( Constants.szqIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "KombiNzDzEn" ),
				new ImageIcon( Constants.koIconPath ) );
		childCategory.add( leaf );
		
		// Reassigning childCategory only moves the local reference; the EN node already added
		// stays in the tree. The method reuses leaf in the same way throughout.
		childCategory = new TreeNode( LanguageManager.getLabelText( "VDI" ) );
		category.add( childCategory );
		
		// The VDI group mirrors the EN group: five leaves that the listener maps to NZ_VDI,
		// DZ_VDI, SZL_VDI, SZQ_VDI and KO_VDI.
		leaf = new TreeNode( LanguageManager.getLabelText( "NiederzurrenVdi" ),
				new ImageIcon( Constants.nzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "DiagonalzurrenVdi" ),
				new ImageIcon( Constants.dzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "SchraegzurrenLaengsVdi" ),
				new ImageIcon( Constants.szlIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "SchraegzurrenQuerVdi" ),
				new ImageIcon( Constants.szqIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "KombiNzDzVdi" ),
				new ImageIcon( Constants.koIconPath ) );
		childCategory.add( leaf );
		
		// This third procedure group has a single leaf, which dispatches to the PR_VDI code.
		childCategory = new TreeNode( LanguageManager.getLabelText( "VDI2700Blatt9" ) );
		category.add( childCategory );
		
		// prIconPath is used by no other leaf in the tree.
		leaf = new TreeNode( LanguageManager.getLabelText( "PapierVDI" ),
				new ImageIcon( Constants.prIconPath ) );
		childCategory.add( leaf );
		
		// Level.1...
		category = new TreeNode( LanguageManager.getLabelText( "Beispiele" ) );
		// The examples branch holds two groups of twenty numbered leaves each, one EN and one VDI.
		root.add( category );
		
		//Level.2...
		childCategory = new TreeNode( LanguageManager.getLabelText( "BeispieleEN" ) );
		// Example leaves are named with a two-digit number, a space and a shared label, for
		// example "03 " plus the BeispielNzEn text. The number is the only thing that tells leaves
		// with the same label apart, and the listener rebuilds the same string to pick a file.
		// Numbers 01 to 09 are Niederzurren, 10 to 16 Diagonalzurren, 17 the combined case, 18 and
		// 19 Schraegzurren quer, and 20 Schraegzurren laengs.
		category.add( childCategory );
		
		//Unterverfahren: Niederzurren
		leaf = new TreeNode("01 " + LanguageManager.getLabelText( "BeispielNzEn" ),
				new ImageIcon( Constants.nzIconPath ) );
		// Leaves 01 to 09 are matched by the loop inside the final else of the listener, which
		// maps "0"+i to "Beispiel0"+i+"NzEn.dol". For i = 3 that yields Beispiel03NzEn.dol.
		childCategory.add( leaf );
		
		leaf = new TreeNode("02 " + LanguageManager.getLabelText( "BeispielNzEn" ),
				new ImageIcon( Constants.nzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("03 " + LanguageManager.getLabelText( "BeispielNzEn" ),
				new ImageIcon( Constants.nzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("04 " + LanguageManager.getLabelText( "BeispielNzEn" ),
				new ImageIcon( Constants.nzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("05 " + LanguageManager.getLabelText( "BeispielNzEn" ),
				new ImageIcon( Constants.nzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("06 " + LanguageManager.getLabelText( "BeispielNzEn" ),
				new ImageIcon( Constants.nzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("07 " + LanguageManager.getLabelText( "BeispielNzEn" ),
				new ImageIcon( Constants.nzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("08 " + LanguageManager.getLabelText( "BeispielNzEn" ),
				new ImageIcon( Constants.nzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("09 " + LanguageManager.getLabelText( "BeispielNzEn" ),
				new ImageIcon( Constants.nzIconPath ) );
		childCategory.add( leaf );
		
		//Unterverfahren: Diagonalzurren
		leaf = new TreeNode("10 " + LanguageManager.getLabelText( "BeispielDzEn" ),
				new ImageIcon( Constants.dzIconPath ) );
		// Leaves 10 to 16 are matched by a loop that runs after the whole if-else chain. For i =
		// 12 it builds the name "12 " plus the BeispielDzEn text and loads the file
		// Beispiel12DzEn.dol.
		childCategory.add( leaf );
		
		leaf = new TreeNode("11 " + LanguageManager.getLabelText( "BeispielDzEn" ),
				new ImageIcon( Constants.dzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("12 " + LanguageManager.getLabelText( "BeispielDzEn" ),
				new ImageIcon( Constants.dzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("13 " + LanguageManager.getLabelText( "BeispielDzEn" ),
				new ImageIcon( Constants.dzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("14 " + LanguageManager.getLabelText( "BeispielDzEn" ),
				new ImageIcon( Constants.dzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("15 " + LanguageManager.getLabelText( "BeispielDzEn" ),
				new ImageIcon( Constants.dzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("16 " + LanguageManager.getLabelText( "BeispielDzEn" ),
				new ImageIcon( Constants.dzIconPath ) );
		childCategory.add( leaf );
		
		//Unterverfahren: kombi_Nz_Dz
		leaf = new TreeNode("17 " + LanguageManager.getLabelText( "BeispielKombiEn" ),
				new ImageIcon( Constants.koIconPath ) );
		// Leaves 17 to 20 have explicit listener branches with fixed file names instead of loops,
		// so renumbering them means editing those branches too.
		childCategory.add( leaf );
		
		//Unterverfahren: Schraegzurren quer
		leaf = new TreeNode("18 " + LanguageManager.getLabelText( "BeispielSzqEn" ),
				new ImageIcon( Constants.szqIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("19 " + LanguageManager.getLabelText( "BeispielSzqEn" ),
				new ImageIcon( Constants.szqIconPath ) );
		childCategory.add( leaf );
		
		//Unterverfahren: Schraegzurren laengs
		leaf = new TreeNode("20 " + LanguageManager.getLabelText( "BeispielSzlEn" ),
				new ImageIcon( Constants.szlIconPath ) );
		childCategory.add( leaf );
		
		childCategory = new TreeNode( LanguageManager.getLabelText( "BeispieleVDI" ) );
		// The VDI examples repeat the EN numbering with the Vdi label keys. The listener resolves
		// 01 to 16 through the two later loops, to files ending in NzVdi.dol and DzVdi.dol, and
		// resolves 17 to 20 to fixed names.
		category.add( childCategory );
		
		//Unterverfahren: Niederzurren
		leaf = new TreeNode("01 " + LanguageManager.getLabelText( "BeispielNzVdi" ),
				new ImageIcon( Constants.nzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("02 " + LanguageManager.getLabelText( "BeispielNzVdi" ),
				new ImageIcon( Constants.nzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("03 " + LanguageManager.getLabelText( "BeispielNzVdi" ),
				new ImageIcon( Constants.nzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("04 " + LanguageManager.getLabelText( "BeispielNzVdi" ),
				new ImageIcon( Constants.nzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("05 " + LanguageManager.getLabelText( "BeispielNzVdi" ),
				new ImageIcon( Constants.nzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("06 " + LanguageManager.getLabelText( "BeispielNzVdi" ),
				new ImageIcon( Constants.nzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("07 " + LanguageManager.getLabelText( "BeispielNzVdi" ),
				new ImageIcon( Constants.nzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("08 " + LanguageManager.getLabelText( "BeispielNzVdi" ),
				new ImageIcon( Constants.nzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("09 " + LanguageManager.getLabelText( "BeispielNzVdi" ),
				new ImageIcon( Constants.nzIconPath ) );
		childCategory.add( leaf );
		
		//Unterverfahren: Diagonalzurren
		leaf = new TreeNode("10 " + LanguageManager.getLabelText( "BeispielDzVdi" ),
				new ImageIcon( Constants.dzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("11 " + LanguageManager.getLabelText( "BeispielDzVdi" ),
				new ImageIcon( Constants.dzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("12 " + LanguageManager.getLabelText( "BeispielDzVdi" ),
				new ImageIcon( Constants.dzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("13 " + LanguageManager.getLabelText( "BeispielDzVdi" ),
				new ImageIcon( Constants.dzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("14 " + LanguageManager.getLabelText( "BeispielDzVdi" ),
				new ImageIcon( Constants.dzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("15 " + LanguageManager.getLabelText( "BeispielDzVdi" ),
				new ImageIcon( Constants.dzIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("16 " + LanguageManager.getLabelText( "BeispielDzVdi" ),
				new ImageIcon( Constants.dzIconPath ) );
		childCategory.add( leaf );
		
		//Unterverfahren: kombi_Nz_Dz
		leaf = new TreeNode("17 " + LanguageManager.getLabelText( "BeispielKombiVdi" ),
				new ImageIcon( Constants.koIconPath ) );
		childCategory.add( leaf );
		
		//Unterverfahren: Schraegzurren quer
		leaf = new TreeNode("18 " + LanguageManager.getLabelText( "BeispielSzqVdi" ),
				new ImageIcon( Constants.szqIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode("19 " + LanguageManager.getLabelText( "BeispielSzqVdi" ),
				new ImageIcon( Constants.szqIconPath ) );
		childCategory.add( leaf );
		
		//Unterverfahren: Schraegzurren laengs
		leaf = new TreeNode("20 " + LanguageManager.getLabelText( "BeispielSzlVdi" ),
				new ImageIcon( Constants.szlIconPath ) );
		childCategory.add( leaf );
		
		/* BIBLIOTHEKEN */
		category = new TreeNode( LanguageManager.getLabelText( "Bibliotheken" ) );
		// The library branch nests one level deeper than the others. It holds formula collections
		// split by standard, and diagram collections in which the Diagonalzurren diagrams are
		// split again into two sub-groups.
		root.add( category );
		
		// subCategory is a new local for this extra level; childCategory is reused beneath it for
		// the EN and VDI formula lists.
		DefaultMutableTreeNode subCategory = new TreeNode( LanguageManager.getLabelText("Formelbibliothek") );
		category.add( subCategory );
		// FormelnEN and FormelnVDI are the two children of the formula library. All their leaves
		// use pdfIconPath, so within this branch the icon does not tell leaves apart.
		childCategory = new TreeNode( LanguageManager.getLabelText( "FormelnEN" ) );
		subCategory.add( childCategory );
		
		// Every formula leaf opens a PDF whose file name is its label key plus ".pdf"; the leaf
		// labelled by FormelEn11Nz opens FormelEn11Nz.pdf. Adding a formula therefore means adding
		// a leaf here and a matching branch in the listener.
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelEn11Nz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelEn12Nz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelEn13Nz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelEn14Nz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelEn15Nz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelEn16Nz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelEn17Nz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelEn18Nz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		// The EN list holds eighteen formulas in three runs: 11 to 18, then 21 and 22, then 31 to
		// 38.
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelEn21Sz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelEn22Sz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelEn31Dz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelEn32Dz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelEn33Dz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelEn34Dz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelEn35Dz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelEn36Dz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelEn37Dz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelEn38Dz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		// Added as a sibling of the EN list under the same formula library node.
		childCategory = new TreeNode( LanguageManager.getLabelText( "FormelnVDI" ) );
		subCategory.add( childCategory );
		
		// The VDI list holds twenty-four formulas in four runs: 11 to 18, 21 to 28, 31 to 34 and
		// 41 to 44.
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi11Nz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi12Nz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi13Nz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi14Nz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi15Nz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi16Nz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi17Nz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi18Nz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi21Dz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi22Dz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi23Dz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi24Dz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi25Dz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi26Dz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi27Dz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi28Dz" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi31Szl" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi32Szl" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi33Szl" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi34Szl" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi41Szq" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi42Szq" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi43Szq" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "FormelVdi44Szq" ), new ImageIcon( Constants.pdfIconPath ) );
		childCategory.add( leaf );
		
		// These seven leaves use their key only as a label. The listener maps NzMue01 to NzMue07
		// onto nieder01.pdf to nieder07.pdf, so here the key and the file name differ.
		subCategory = new TreeNode( LanguageManager.getLabelText("Niederzurrendiagramme") );
		category.add( subCategory );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "NzMue01" ), new ImageIcon( Constants.pdfIconPath ) );
		subCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "NzMue02" ), new ImageIcon( Constants.pdfIconPath ) );
		subCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "NzMue03" ), new ImageIcon( Constants.pdfIconPath ) );
		subCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "NzMue04" ), new ImageIcon( Constants.pdfIconPath ) );
		subCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "NzMue05" ), new ImageIcon( Constants.pdfIconPath ) );
		subCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "NzMue06" ), new ImageIcon( Constants.pdfIconPath ) );
		subCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "NzMue07" ), new ImageIcon( Constants.pdfIconPath ) );
		subCategory.add( leaf );
		
		subCategory = new TreeNode( LanguageManager.getLabelText("Diagonalzurrendiagramme") );
		category.add( subCategory );
		
		// The two sub-groups share the Mue01 to Mue07 numbering. The listener maps DzBeta6MueNN to
		// diaNN-1.pdf and DzBeta26MueNN to diaNN-2.pdf, so the digit after the dash selects the
		// group.
		DefaultMutableTreeNode subSubCategory = new TreeNode( LanguageManager.getLabelText("DiagonalBeta6") );
		subCategory.add( subSubCategory );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "DzBeta6Mue01" ), new ImageIcon( Constants.pdfIconPath ) );
		subSubCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "DzBeta6Mue02" ), new ImageIcon( Constants.pdfIconPath ) );
		subSubCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "DzBeta6Mue03" ), new ImageIcon( Constants.pdfIconPath ) );
		subSubCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "DzBeta6Mue04" ), new ImageIcon( Constants.pdfIconPath ) );
		subSubCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "DzBeta6Mue05" ), new ImageIcon( Constants.pdfIconPath ) );
		subSubCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "DzBeta6Mue06" ), new ImageIcon( Constants.pdfIconPath ) );
		subSubCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "DzBeta6Mue07" ), new ImageIcon( Constants.pdfIconPath ) );
		subSubCategory.add( leaf );
		
		// subSubCategory is reassigned, so this second group is a sibling of the first under the
		// same Diagonalzurren node.
		subSubCategory = new TreeNode( LanguageManager.getLabelText("DiagonalBeta26") );
		subCategory.add( subSubCategory );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "DzBeta26Mue01" ), new ImageIcon( Constants.pdfIconPath ) );
		subSubCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "DzBeta26Mue02" ), new ImageIcon( Constants.pdfIconPath ) );
		subSubCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "DzBeta26Mue03" ), new ImageIcon( Constants.pdfIconPath ) );
		subSubCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "DzBeta26Mue04" ), new ImageIcon( Constants.pdfIconPath ) );
		subSubCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "DzBeta26Mue05" ), new ImageIcon( Constants.pdfIconPath ) );
		subSubCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "DzBeta26Mue06" ), new ImageIcon( Constants.pdfIconPath ) );
		subSubCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "DzBeta26Mue07" ), new ImageIcon( Constants.pdfIconPath ) );
		subSubCategory.add( leaf );
		
		// Two standalone diagrams with no numbering; each has its own listener branch with a fixed
		// PDF name.
		subCategory = new TreeNode( LanguageManager.getLabelText("Schraegzurrendiagramme") );
		category.add( subCategory );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "DiagrammSchraegLaengs" ), new ImageIcon( Constants.pdfIconPath ) );
		subCategory.add( leaf );
		
		leaf = new TreeNode( LanguageManager.getLabelText( "DiagrammSchraegQuer" ), new ImageIcon( Constants.pdfIconPath ) );
		subCategory.add( leaf );
		
		
		// Passing the root node makes JTree build its own default model around it, and the root
		// row is shown.
		final JTree mainMenuTree = new JTree( root );
		// JTree's default renderer only knows the leaf, open and closed icons, not the icons
		// handed to each TreeNode, so showing those icons depends on this renderer.
		mainMenuTree.setCellRenderer( new LeafIconRenderer() );
		// Allows at most one selected node, but the dispatch below does not read the selection; it
		// locates the node under the mouse instead.
		mainMenuTree.getSelectionModel().setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION );
		
		// Only mouse clicks trigger actions. Keyboard navigation does not reach this code, because
		// no TreeSelectionListener is registered here.
		mainMenuTree.addMouseListener( new MouseAdapter()
		{
			@Override
			public void mouseClicked ( MouseEvent e )
			{
				// Swing reports a double click as one event with count 1 followed by one with
				// count 2. The action therefore runs once, on the first click, and the second
				// event is ignored.
				if ( e.getClickCount() == 1 )
				{
					// getPathForLocation returns null when the point is not over a row, for
					// example in empty space below the last row. The node under the pointer is
					// used, not the current selection.
					TreePath selectionPath = mainMenuTree.getPathForLocation( e.getX(), e.getY() );
					// Category nodes are skipped because every category built above has children.
					// A category left empty would count as a leaf and fall through to the name
					// checks.
					if ( selectionPath == null || !( (DefaultMutableTreeNode) selectionPath.getLastPathComponent() ).isLeaf() )
					{
						return;
					}
					else
					{
						// Each branch casts the last path component to TreeNode and compares its
						// name with a label fetched now. The first match wins, so if two keys ever
						// produce the same text only the earlier branch runs; the order of
						// branches is part of the behaviour.
						if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "NiederzurrenVdi" ) ) )
						{
							// The procedure code is stored globally first, and the same code is
							// then used to fetch the procedure from VerfahrenManager, which is
							// added to the frame's task manager.
							Dolores2System.setVerfahren("NZ_VDI");
							// getTaskManager is called on the Dolores2Frame class, not on the
							// stored MainFrame, so this path does not depend on the static field.
							Dolores2Frame.getTaskManager().add( VerfahrenManager.getVerfahren( "NZ_VDI" ) );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "NiederzurrenEn" ) ) )
						{
							Dolores2System.setVerfahren("NZ_EN");
							Dolores2Frame.getTaskManager().add( VerfahrenManager.getVerfahren( "NZ_EN" ) );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "SchraegzurrenLaengsEn" ) ) )
						{
							Dolores2System.setVerfahren("SZL_EN");
							Dolores2Frame.getTaskManager().add( VerfahrenManager.getVerfahren( "SZL_EN" ) );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "SchraegzurrenQuerEn" ) ) )
						{
							Dolores2System.setVerfahren("SZQ_EN");
							Dolores2Frame.getTaskManager().add( VerfahrenManager.getVerfahren( "SZQ_EN" ) );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "DiagonalzurrenEn" ) ) )
						{
							Dolores2System.setVerfahren("DZ_EN");
							Dolores2Frame.getTaskManager().add( VerfahrenManager.getVerfahren( "DZ_EN" ) );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "KombiNzDzEn" ) ) )
						{
							Dolores2System.setVerfahren("KO_EN");
							Dolores2Frame.getTaskManager().add( VerfahrenManager.getVerfahren( "KO_EN" ) );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "DiagonalzurrenVdi" ) ) )
						{
							Dolores2System.setVerfahren("DZ_VDI");
							Dolores2Frame.getTaskManager().add( VerfahrenManager.getVerfahren( "DZ_VDI" ) );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "SchraegzurrenLaengsVdi" ) ) )
						{
							Dolores2System.setVerfahren("SZL_VDI");
							Dolores2Frame.getTaskManager().add( VerfahrenManager.getVerfahren( "SZL_VDI" ) );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "SchraegzurrenQuerVdi" ) ) )
						{
							Dolores2System.setVerfahren("SZQ_VDI");
							Dolores2Frame.getTaskManager().add( VerfahrenManager.getVerfahren( "SZQ_VDI" ) );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "KombiNzDzVdi" ) ) )
						{
							Dolores2System.setVerfahren("KO_VDI");
							Dolores2Frame.getTaskManager().add( VerfahrenManager.getVerfahren( "KO_VDI" ) );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "PapierVDI" ) ) )
						{
							// PapierVDI is the only leaf of the VDI2700Blatt9 group and the last
							// procedure branch before the example branches.
							Dolores2System.setVerfahren("PR_VDI");
							Dolores2Frame.getTaskManager().add( VerfahrenManager.getVerfahren( "PR_VDI" ) );
						}
						
						/* EN */
						/* kombi_Nz_Dz */
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( "17 " + LanguageManager.getLabelText( "BeispielKombiEn" ) ) )
						{
							// Example 17 is loaded from a fixed file name. The argument is a bare
							// file name, and locating the file is left to loadExampleFromXML.
							MainFrame.loadExampleFromXML( "Beispiel17KombiEn.dol" );
						}
						
						/* Schraegzurren quer */
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( "18 " + LanguageManager.getLabelText( "BeispielSzqEn" ) ) )
						{
							// Examples 18 and 19 share a label and differ only in their number
							// prefix, so the prefix alone picks the file.
							MainFrame.loadExampleFromXML( "Beispiel18SzqEn.dol" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( "19 " + LanguageManager.getLabelText( "BeispielSzqEn" ) ) )
						{
							MainFrame.loadExampleFromXML( "Beispiel19SzqEn.dol" );
						}
						
						/* Schraegzurren laengs */
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( "20 " + LanguageManager.getLabelText( "BeispielSzlEn" ) ) )
						{
							MainFrame.loadExampleFromXML( "Beispiel20SzlEn.dol" );
						}
						
						/* VDI */
						/* kombi_Nz_Dz */
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( "17 " + LanguageManager.getLabelText( "BeispielKombiVdi" ) ) )
						{
							// The VDI branches for 17 to 20 mirror the EN ones, differing only in
							// the label key and the Vdi suffix of the file name.
							MainFrame.loadExampleFromXML( "Beispiel17KombiVdi.dol" );
						}
						
						/* Schraegzurren quer */
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( "18 " + LanguageManager.getLabelText( "BeispielSzqVdi" ) ) )
						{
							MainFrame.loadExampleFromXML( "Beispiel18SzqVdi.dol" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( "19 " + LanguageManager.getLabelText( "BeispielSzqVdi" ) ) )
						{
							MainFrame.loadExampleFromXML( "Beispiel19SzqVdi.dol" );
						}
						
						/* Schraegzurren laengs */
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( "20 " + LanguageManager.getLabelText( "BeispielSzlVdi" ) ) )
						{
							MainFrame.loadExampleFromXML( "Beispiel20SzlVdi.dol" );
						}
						
						/*GESAMTE FORMELBIBLIOTHEK */
						/*European Norm Niederzurren */
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelEn11Nz" ) ) )
						{
							// Formula PDFs are opened by file name through Utilities.openPDF, and
							// resolving that name is left to that method.
							Utilities.openPDF( "FormelEn11Nz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelEn12Nz" ) ) )
						{
							Utilities.openPDF( "FormelEn12Nz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelEn13Nz" ) ) )
						{
							Utilities.openPDF( "FormelEn13Nz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelEn14Nz" ) ) )
						{
							Utilities.openPDF( "FormelEn14Nz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelEn15Nz" ) ) )
						{
							Utilities.openPDF( "FormelEn15Nz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelEn16Nz" ) ) )
						{
							Utilities.openPDF( "FormelEn16Nz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelEn17Nz" ) ) )
						{
							Utilities.openPDF( "FormelEn17Nz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelEn18Nz" ) ) )
						{
							Utilities.openPDF( "FormelEn18Nz.pdf" );
						}
						
						/* European Norm Schraegzurren */
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelEn21Sz" ) ) )
						{
							// Unlike the VDI list, the EN Schraegzurren formulas are not split
							// into laengs and quer runs.
							Utilities.openPDF( "FormelEn21Sz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelEn22Sz" ) ) )
						{
							Utilities.openPDF( "FormelEn22Sz.pdf" );
						}
						
						/* European Norm Diagonalzurren */
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelEn31Dz" ) ) )
						{
							Utilities.openPDF( "FormelEn31Dz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelEn32Dz" ) ) )
						{
							Utilities.openPDF( "FormelEn32Dz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelEn33Dz" ) ) )
						{
							Utilities.openPDF( "FormelEn33Dz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelEn34Dz" ) ) )
						{
							Utilities.openPDF( "FormelEn34Dz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelEn35Dz" ) ) )
						{
							Utilities.openPDF( "FormelEn35Dz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelEn36Dz" ) ) )
						{
							Utilities.openPDF( "FormelEn36Dz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelEn37Dz" ) ) )
						{
							Utilities.openPDF( "FormelEn37Dz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelEn38Dz" ) ) )
						{
							Utilities.openPDF( "FormelEn38Dz.pdf" );
						}
						
						/*VDI Niederzurren */
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi11Nz" ) ) )
						{
							// VDI formulas follow the same key-to-file rule as the EN ones; for
							// example, FormelVdi27Dz opens FormelVdi27Dz.pdf.
							Utilities.openPDF( "FormelVdi11Nz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi12Nz" ) ) )
						{
							Utilities.openPDF( "FormelVdi12Nz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi13Nz" ) ) )
						{
							Utilities.openPDF( "FormelVdi13Nz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi14Nz" ) ) )
						{
							Utilities.openPDF( "FormelVdi14Nz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi15Nz" ) ) )
						{
							Utilities.openPDF( "FormelVdi15Nz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi16Nz" ) ) )
						{
							Utilities.openPDF( "FormelVdi16Nz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi17Nz" ) ) )
						{
							Utilities.openPDF( "FormelVdi17Nz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi18Nz" ) ) )
						{
							Utilities.openPDF( "FormelVdi18Nz.pdf" );
						}
						
						/*VDI Diagonalzurren*/
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi21Dz" ) ) )
						{
							Utilities.openPDF( "FormelVdi21Dz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi22Dz" ) ) )
						{
							Utilities.openPDF( "FormelVdi22Dz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi23Dz" ) ) )
						{
							Utilities.openPDF( "FormelVdi23Dz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi24Dz" ) ) )
						{
							Utilities.openPDF( "FormelVdi24Dz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi25Dz" ) ) )
						{
							Utilities.openPDF( "FormelVdi25Dz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi26Dz" ) ) )
						{
							Utilities.openPDF( "FormelVdi26Dz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi27Dz" ) ) )
						{
							Utilities.openPDF( "FormelVdi27Dz.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi28Dz" ) ) )
						{
							Utilities.openPDF( "FormelVdi28Dz.pdf" );
						}
						
						
						/* VDI Schraegzurren laengs */
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi31Szl" ) ) )
						{
							Utilities.openPDF( "FormelVdi31Szl.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi32Szl" ) ) )
						{
							Utilities.openPDF( "FormelVdi32Szl.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi33Szl" ) ) )
						{
							Utilities.openPDF( "FormelVdi33Szl.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi34Szl" ) ) )
						{
							Utilities.openPDF( "FormelVdi34Szl.pdf" );
						}
						
						
						/*VDI Schraegzurren quer*/
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi41Szq" ) ) )
						{
							Utilities.openPDF( "FormelVdi41Szq.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi42Szq" ) ) )
						{
							Utilities.openPDF( "FormelVdi42Szq.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi43Szq" ) ) )
						{
							Utilities.openPDF( "FormelVdi43Szq.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "FormelVdi44Szq" ) ) )
						{
							Utilities.openPDF( "FormelVdi44Szq.pdf" );
						}
						
						/*NIEDERZURRENDIAGRAMME*/
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "NzMue01" ) ) )
						{
							// Here the file name is built from a stem plus ".pdf" and does not
							// follow the label key; NzMue04 opens nieder04.pdf.
							Utilities.openPDF( "nieder01" + ".pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "NzMue02" ) ) )
						{
							Utilities.openPDF( "nieder02" + ".pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "NzMue03" ) ) )
						{
							Utilities.openPDF( "nieder03" + ".pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "NzMue04" ) ) )
						{
							Utilities.openPDF( "nieder04" + ".pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "NzMue05" ) ) )
						{
							Utilities.openPDF( "nieder05" + ".pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "NzMue06" ) ) )
						{
							Utilities.openPDF( "nieder06" + ".pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "NzMue07" ) ) )
						{
							Utilities.openPDF( "nieder07" + ".pdf" );
						}
						
						
						/*DIAGONALZURRENDIAGRAMM BETA 6*/
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "DzBeta6Mue01" ) ) )
						{
							// Beta 6 diagram files end in -1; for example, DzBeta6Mue05 opens
							// dia05-1.pdf.
							Utilities.openPDF( "dia01-1" + ".pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "DzBeta6Mue02" ) ) )
						{
							Utilities.openPDF( "dia02-1" + ".pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "DzBeta6Mue03" ) ) )
						{
							Utilities.openPDF( "dia03-1" + ".pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "DzBeta6Mue04" ) ) )
						{
							Utilities.openPDF( "dia04-1" + ".pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "DzBeta6Mue05" ) ) )
						{
							Utilities.openPDF( "dia05-1" + ".pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "DzBeta6Mue06" ) ) )
						{
							Utilities.openPDF( "dia06-1" + ".pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "DzBeta6Mue07" ) ) )
						{
							Utilities.openPDF( "dia07-1" + ".pdf" );
						}
						
						/*DIAGONALZURRENDIAGRAMM BETA 26*/
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "DzBeta26Mue01" ) ) )
						{
							// Beta 26 diagram files end in -2; for example, DzBeta26Mue03 opens
							// dia03-2.pdf.
							Utilities.openPDF( "dia01-2" + ".pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "DzBeta26Mue02" ) ) )
						{
							Utilities.openPDF( "dia02-2" + ".pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "DzBeta26Mue03" ) ) )
						{
							Utilities.openPDF( "dia03-2" + ".pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "DzBeta26Mue04" ) ) )
						{
							Utilities.openPDF( "dia04-2" + ".pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "DzBeta26Mue05" ) ) )
						{
							Utilities.openPDF( "dia05-2" + ".pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "DzBeta26Mue06" ) ) )
						{
							Utilities.openPDF( "dia06-2" + ".pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "DzBeta26Mue07" ) ) )
						{
							Utilities.openPDF( "dia07-2" + ".pdf" );
						}
						
						
						/*SCHRÄGZURRENDIAGRAMM*/
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "DiagrammSchraegLaengs" ) ) )
						{
							Utilities.openPDF( "schr\ufffdg-l\ufffdngs.pdf" );
						}
						else if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( LanguageManager.getLabelText( "DiagrammSchraegQuer" ) ) )
						{
							Utilities.openPDF( "schr\ufffdg-quer.pdf" );
						}
						else
						{
							//Exampleloading nz_en
							for ( int i = 0; i <= 9; i++ )
							{
								// Reached only when no earlier branch matched. The name is rebuilt
								// from "0", the loop index, a space and the label, so "05 " plus
								// the BeispielNzEn text matches at i = 5 and loads
								// Beispiel05NzEn.dol. The loop keeps running after a match, but no
								// later index can match the same name.
								if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( "0" + i + " " + LanguageManager.getLabelText( "BeispielNzEn" ) ) )
								{
									// Uses the stored MainFrame, so it loads into whichever frame
									// was passed in the most recent getMainMenuTree call.
									MainFrame.loadExampleFromXML( "Beispiel0" + i + "NzEn.dol" );
								}
							}
						}
						
						//Exampleloading dz_en
						for ( int i = 10; i <= 16; i++ )
						{
							// This loop and the two below sit outside the if-else chain, so they
							// run after every leaf click, including clicks already handled above.
							// They act only when the name carries one of their labels. Without a
							// "0" prefix, i from 10 to 16 already gives two digits, for example
							// "14 ".
							if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( i + " " + LanguageManager.getLabelText( "BeispielDzEn" ) ) )
							{
								MainFrame.loadExampleFromXML( "Beispiel" + i + "DzEn.dol" );
							}
						}
						
						//Exampleloading nz_vdi
						for ( int i = 0; i <= 9; i++ )
						{
							// Same construction as the EN loop but with the BeispielNzVdi label;
							// for example, i = 7 loads Beispiel07NzVdi.dol.
							if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( "0" + i + " " + LanguageManager.getLabelText( "BeispielNzVdi" ) ) )
							{
								MainFrame.loadExampleFromXML( "Beispiel0" + i + "NzVdi.dol" );
							}
						}
						
						//Exampleloading dz_vdi
						for ( int i = 10; i <= 16; i++ )
						{
							// For i = 10 this matches "10 " plus the BeispielDzVdi text and loads
							// Beispiel10DzVdi.dol.
							if ( ( (TreeNode) selectionPath.getLastPathComponent() ).getName().equals( i + " " + LanguageManager.getLabelText( "BeispielDzVdi" ) ) )
							{
								MainFrame.loadExampleFromXML( "Beispiel" + i + "DzVdi.dol" );
							}
						}
					}
				}
			}
		});
		
		// The returned tree is fully wired, so nothing else has to be called before clicks are
		// handled.
		return mainMenuTree;
	}
}
