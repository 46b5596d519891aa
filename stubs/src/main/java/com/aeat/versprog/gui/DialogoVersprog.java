/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.versprog.gui;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** Comprobacion de version sin conexion: informa de que la version es la vigente. */
public class DialogoVersprog extends JDialog
{
	public DialogoVersprog(Frame owner, String ficheroProperties, String ejercicio, String version)
	{
		super(owner, "Versión " + version, true);
		getContentPane().add(new JLabel("La versión " + version + " del ejercicio " + ejercicio + " es la vigente.",
				SwingConstants.CENTER), BorderLayout.CENTER);
		JButton aceptar = new JButton("Aceptar");
		aceptar.addActionListener(e -> dispose());
		getContentPane().add(aceptar, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(owner);
	}
}
