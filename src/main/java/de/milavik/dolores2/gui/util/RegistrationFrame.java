/*
 * Shows an internal registration window with the machine's hardware key as a read-only customer
 * key and an editable license key field. On first build the license field is filled from
 * RegUtil.readLicenseFile; if RegUtil reports a valid license, the field is locked and the save
 * button disabled. Saving writes the field text to license.key, asks RegUtil again, and on success
 * resets the main frame's title. Another button opens the default mail handler with the customer
 * key in the body, and a close button disposes the window.
 */
package de.milavik.dolores2.gui.util;

import de.milavik.dolores2.beans.Dolores2System;
import de.milavik.dolores2.lang.LanguageManager;
import de.milavik.dolores2.util.RegUtil;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class RegistrationFrame extends JInternalFrame
{
	/** <code>serialVersionUID</code>. */
	private static final long serialVersionUID = 1L;

	/**
	 * Inhaltspanel-Komponente.
	 */
	private JPanel jContentPane = null;

	/**
	 * Panel-Komponente.
	 */
	private JPanel jPanelRegPanel = null;

	/**
	 * Label-Komponente.
	 */
	private JLabel jLabelCustKeyLabel = null;

	/**
	 * Label-Komponente.
	 */
	private JLabel jLabelLicenseKeyLabel = null;

	/**
	 * Textfeld-Komponente.
	 */
	private JTextField jTextFieldLicenseKey = null;

	/**
	 * Textfeld-Komponente.
	 */
	private JTextField jTextFieldCustomerKey = null;

	/**
	 * Schaltflaechen-Komponente.
	 */
	private JButton jButtonSaveLicenseFile = null;

	/**
	 * Panel-Komponente.
	 */
	private JPanel jPanelTitel = null;

	/**
	 * Label-Komponente.
	 */
	private JLabel jLabelRegTitel = null;

	/**
	 * Owner frame whose title is set to the plain program name once a saved license is found
	 * valid.
	 */
	private Frame MainFrame = null;

	/**
	 * Schaltflaechen-Komponente.
	 */
	private JButton jButtonCloseRegistration = null;

	/**
	 * Schaltflaechen-Komponente.
	 */
	private JButton jButtonMailKey = null;

	/**
	 * Konstruktor.
	 */
	public RegistrationFrame(Frame frame)
	{

		super();
		// Stored before initialize; only the save listener uses it.
		this.MainFrame = frame;
		initialize();
	}

	/**
	 * Registrierungsfenster initialisieren.
	 */
	private void initialize()
	{
		// Fixed 700x300 size; both the frame's close box and the Beenden button end the window.
		this.setSize(700, 300);
		this.setClosable(true);
		this.setTitle(LanguageManager.getLabelText("Registrierung"));
		this.setVisible(true);
		// Building the content pane here also reads the license file through
		// getJTextFieldLicenseKey.
		this.setContentPane(getJContentPane());
	}

	/**
	 * Inhaltspanel des Registrierungsfensters zurueck.
	 * 
	 * @return Panel.
	 */
	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			java.awt.BorderLayout borderLayout = new java.awt.BorderLayout();
			borderLayout.setHgap(5);
			borderLayout.setVgap(5);
			jContentPane = new JPanel();
			jContentPane.setLayout(borderLayout);
			// Form in the centre and a one-line title label in the north, with 5-pixel gaps.
			jContentPane.add(getJPanelRegPanel(), java.awt.BorderLayout.CENTER);
			jContentPane.add(getJPanelTitel(), java.awt.BorderLayout.NORTH);
		}
		return jContentPane;
	}

	/**
	 * Panel mit Komponenten der Registrierungsformulars zurueck.
	 * 
	 * @return Panel.
	 */
	private JPanel getJPanelRegPanel()
	{
		if (jPanelRegPanel == null)
		{
			// Column 1 holds the two bold labels, column 2 the fields and buttons. Rows: 0
			// customer key, 1 mail button, 2 license key, 3 save button, 4 close button anchored
			// east. The two fields carry weightx 1, so column 2 takes all extra width, and the
			// buttons in rows 1 and 3 fill the column horizontally.
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.gridx = 2;
			gridBagConstraints9.insets = new java.awt.Insets(5, 5, 5, 5);
			gridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.gridy = 1;
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 2;
			gridBagConstraints7.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints7.insets = new java.awt.Insets(5, 5, 5, 5);
			gridBagConstraints7.gridy = 4;
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 2;
			gridBagConstraints6.insets = new java.awt.Insets(5, 5, 5, 5);
			gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.gridy = 3;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.weightx = 1.0;
			gridBagConstraints5.insets = new java.awt.Insets(5, 5, 5, 5);
			gridBagConstraints5.gridx = 2;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints1.gridy = 2;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.insets = new java.awt.Insets(5, 5, 5, 5);
			gridBagConstraints1.gridx = 2;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
			gridBagConstraints.gridy = 2;
			jLabelLicenseKeyLabel = new JLabel();
			jLabelLicenseKeyLabel.setText(LanguageManager
					.getLabelText("Lizenzschluessel"));
			jLabelLicenseKeyLabel.setFont(new java.awt.Font("Dialog",
					java.awt.Font.BOLD, 14));
			GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
			gridBagConstraints0.gridx = 1;
			gridBagConstraints0.insets = new java.awt.Insets(5, 5, 5, 5);
			gridBagConstraints0.gridy = 0;
			jLabelCustKeyLabel = new JLabel();
			jLabelCustKeyLabel.setText(LanguageManager
					.getLabelText("Kundenschluessel"));
			jLabelCustKeyLabel.setFont(new java.awt.Font("Dialog",
					java.awt.Font.BOLD, 14));
			jPanelRegPanel = new JPanel();
			jPanelRegPanel.setLayout(new GridBagLayout());
			jPanelRegPanel.add(jLabelCustKeyLabel, gridBagConstraints0);
			// getJTextFieldLicenseKey, called next, may disable the save button; because the
			// button getter is lazy, this works before the button is added at row 3.
			jPanelRegPanel.add(getJTextFieldCustomerKey(), gridBagConstraints5);
			jPanelRegPanel.add(jLabelLicenseKeyLabel, gridBagConstraints);
			jPanelRegPanel.add(getJTextFieldLicenseKey(), gridBagConstraints1);
			jPanelRegPanel.add(getJButtonSaveLicenseFile(), gridBagConstraints6);
			jPanelRegPanel.add(getJButtonCloseRegistration(),
					gridBagConstraints7);
			jPanelRegPanel.add(getJButtonMailKey(), gridBagConstraints9);
		}
		return jPanelRegPanel;
	}

	/**
	 * Lizenzschluesselfeld zurueck.
	 * 
	 * @return Textfeld.
	 */
	private JTextField getJTextFieldLicenseKey()
	{
		if (jTextFieldLicenseKey == null)
		{
			// Editable is the state that remains whenever no valid license is found.
			jTextFieldLicenseKey = new JTextField();
			jTextFieldLicenseKey
					.setHorizontalAlignment(javax.swing.JTextField.CENTER);
			jTextFieldLicenseKey.setEditable(true);
			jTextFieldLicenseKey.setFont(new java.awt.Font("Dialog",
					java.awt.Font.PLAIN, 18));

			try
			{
				// Any exception from reading or validating is swallowed, leaving the field
				// editable and the save button enabled so a key can be typed. A readable but
				// invalid license also stays editable, showing the stored text.
				jTextFieldLicenseKey.setText(RegUtil.readLicenseFile());
				if (RegUtil.isValidLicense())
				{
					jTextFieldLicenseKey.setEditable(false);
					getJButtonSaveLicenseFile().setEnabled(false);
				}
			}
			catch (Exception e)
			{
				// Lizenz nicht lesbar: Feld bleibt editierbar.
			}
		}
		return jTextFieldLicenseKey;
	}

	/**
	 * Kundenschluesselfeld zurueck.
	 * 
	 * @return Textfeld.
	 */
	private JTextField getJTextFieldCustomerKey()
	{
		if (jTextFieldCustomerKey == null)
		{
			jTextFieldCustomerKey = new JTextField();
			jTextFieldCustomerKey.setEditable(false);
			jTextFieldCustomerKey
					.setHorizontalAlignment(javax.swing.JTextField.CENTER);
			jTextFieldCustomerKey.setFont(new java.awt.Font("Dialog",
					java.awt.Font.PLAIN, 18));
			// The hardware key is shown read-only so it can be copied or mailed, but not changed.
			jTextFieldCustomerKey.setText(Dolores2System.getHardwareKey());
		}
		return jTextFieldCustomerKey;
	}

	/**
	 * Schaltflaeche zum speichern des Lizenzschluessels zurueck.
	 * 
	 * @return Schaltflaeche.
	 */
	private JButton getJButtonSaveLicenseFile()
	{
		if (jButtonSaveLicenseFile == null)
		{
			jButtonSaveLicenseFile = new JButton();
			jButtonSaveLicenseFile.setText(LanguageManager
					.getLabelText("SaveLicenseFile"));
			jButtonSaveLicenseFile
					.addActionListener(new java.awt.event.ActionListener()
						{
							public void actionPerformed(
									java.awt.event.ActionEvent e)
							{
								// An empty field does nothing: no file is written and no message
								// is shown.
								if (!jTextFieldLicenseKey.getText().equals("")
										&& jTextFieldLicenseKey.getText() != null)
								{
									Writer fw = null;
									try
									{
										// FileWriter replaces any existing license.key in the
										// current working directory with the field text, in the
										// platform's default encoding.
										fw = new FileWriter("license.key");
										fw.write(jTextFieldLicenseKey
												.getText());
									}
									catch (IOException e1)
									{
										JOptionPane
												.showMessageDialog(
														null,
														e1.getMessage(),
														"Dolores 2 "
																+ LanguageManager
																		.getLabelText("Fehler"),
														JOptionPane.ERROR_MESSAGE);
									}
									finally
									{
										// fw stays null if the FileWriter constructor failed, so
										// there is nothing to close; closing otherwise flushes the
										// text to disk before RegUtil is asked below.
										if (fw != null)
										{
											try
											{
												fw.close();
											}
											catch (IOException e2)
											{
												JOptionPane
														.showMessageDialog(
																null,
																e2
																		.getMessage(),
																"Dolores 2 "
																		+ LanguageManager
																				.getLabelText("Fehler"),
																JOptionPane.ERROR_MESSAGE);
											}
										}
									}
									// This check runs after the write attempt whether or not
									// writing succeeded, and its result alone picks the success or
									// invalid-key message.
									try
									{
										if (RegUtil.isValidLicense())
										{
											JOptionPane
													.showMessageDialog(
															null,
															LanguageManager
																	.getLabelText("LizenzdateiGesichert"),
															"Dolores 2 "
																	+ LanguageManager
																			.getLabelText("Erfolg"),
															JOptionPane.INFORMATION_MESSAGE);
											// Only the main frame title changes; the field stays
											// editable and the button enabled, since only
											// getJTextFieldLicenseKey locks them, and only when
											// first built.
											MainFrame.setTitle("Dolores 2");
										}
										else
										{
											JOptionPane
													.showMessageDialog(
															null,
															LanguageManager
																	.getLabelText("UngueltigerSchluessel"),
															"Dolores 2 "
																	+ LanguageManager
																			.getLabelText("Fehler"),
															JOptionPane.ERROR_MESSAGE);
										}
									}
									catch (Exception e1)
									{
										// Exceptions from RegUtil are shown by their message in an
										// error dialog with no parent component.
										JOptionPane
												.showMessageDialog(
														null,
														e1.getMessage(),
														"Dolores 2 "
																+ LanguageManager
																		.getLabelText("Fehler"),
														JOptionPane.ERROR_MESSAGE);
									}
								}
							}
						});
		}
		return jButtonSaveLicenseFile;
	}

	/**
	 * Titelpanel zurueck meldung anzuzeigen wenn sich das Fester oeffnet.
	 * 
	 * @return Panel.
	 */
	private JPanel getJPanelTitel()
	{
		if (jPanelTitel == null)
		{
			// Default constraints centre the single title label in its panel.
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
			jLabelRegTitel = new JLabel();
			jLabelRegTitel.setText(LanguageManager.getLabelText("RegTitel"));
			jPanelTitel = new JPanel();
			jPanelTitel.setLayout(new GridBagLayout());
			jPanelTitel.add(jLabelRegTitel, gridBagConstraints);
		}
		return jPanelTitel;
	}

	/**
	 * Schaltflaeche zum beenden des Fensters.
	 * 
	 * @return Schaltflaeche.
	 */
	private JButton getJButtonCloseRegistration()
	{
		if (jButtonCloseRegistration == null)
		{
			jButtonCloseRegistration = new JButton();
			jButtonCloseRegistration.setText(LanguageManager
					.getLabelText("Beenden"));
			jButtonCloseRegistration
					.addActionListener(new java.awt.event.ActionListener()
					{
						public void actionPerformed(
								java.awt.event.ActionEvent e)
						{
							// Disposes only this internal frame; the main frame and any written
							// license file are left as they are.
							dispose();
						}
					});
		}
		return jButtonCloseRegistration;
	}

	/**
	 * Schaltflaeche zum Versenden des Kundenschluessels zurueck.
	 * 
	 * @return Schaltflaeche.
	 */
	private JButton getJButtonMailKey()
	{
		if (jButtonMailKey == null)
		{
			jButtonMailKey = new JButton();
			jButtonMailKey.setText(LanguageManager.getLabelText("MailKey"));
			jButtonMailKey
					.addActionListener(new java.awt.event.ActionListener()
					{
						public void actionPerformed(
								java.awt.event.ActionEvent e)
						{
							// The string array passes each part as one argument to rundll32, whose
							// url.dll FileProtocolHandler is a Windows facility that opens the
							// mailto link in the default mail program, with the hardware key
							// appended to the Body parameter.
							String[] email =
							{
									"rundll32",
									"url.dll,FileProtocolHandler",
									"mailto:keys@registration.example?&Subject=Dolores 2 Key&Body="
											+ Dolores2System.getHardwareKey() };
							try
							{
								// dient zum Ausfuehren des Mailto-Kommandos
								Process p = Runtime.getRuntime().exec(email);
								// waitFor holds this listener, and with it the event thread, until
								// the rundll32 process ends.
								p.waitFor();
							}
							catch (Exception ex)
							{
								// Any failure, for example the command not being found or the wait
								// being interrupted, is passed to ExceptionDialog.
								new ExceptionDialog(ex);
							}
						}
					});
		}
		return jButtonMailKey;
	}

}
