package es.selbezo.pamo.me13;

import es.selbezo.pamo.aplicacion.FrameApp;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * Esta clase sirve como base comun para las clases que heredan de JFrame.
 * Al cerrar la ventana se delega el cierre en las acciones de la aplicación.
 */
public class JFrameUI extends JFrame
{
		private static final long serialVersionUID = 1L;
		
		public JFrameUI()
		{
			super();
			
			// Closing the window does not close the frame directly. The application's closing
			// action decides, for example to ask before exiting.
			this.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					FrameApp.getInstanciaApp().getAccion().cerrarAplicacion();
				}
			});
		}
}
