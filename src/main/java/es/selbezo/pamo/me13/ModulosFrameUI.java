/*
 * Main window that passes the close request, and on macOS the About and Quit menu items, to the
 * shared application's actions, then applies the base font setting. The focus manager is held here
 * and can be replaced through its setter.
 */
package es.selbezo.pamo.me13;

import com.apple.eawt.AboutHandler;
import com.apple.eawt.AppEvent;
import com.apple.eawt.Application;
import com.apple.eawt.QuitHandler;
import com.apple.eawt.QuitResponse;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATGestionFoco;

/**
 * Interfaz de usuario de la aplicación, con la integración necesaria para MAC
 *
 */
	public final class ModulosFrameUI extends JFrameUI
	{
		
		private static final long serialVersionUID = 1L;

		private AEATGestionFoco gestorFoco = new AEATGestionFoco ();
		
		public ModulosFrameUI()
		{	
			super();
			
			// Detected from the os.name system property; on macOS the FrameApp is flagged and the
			// system menu handlers are installed.
			if(System.getProperty("os.name").toLowerCase().startsWith("mac os")){
				FrameApp.setMac(true);
				final Application app = Application.getApplication();
				app.setAboutHandler(new AboutHandler(){
					@Override
					public void handleAbout(AppEvent.AboutEvent arg0) {
						FrameApp.getInstanciaApp().getAccion().getAccionAcercaDe().actionPerformed(null);						
					}
				});
				app.setQuitHandler(new QuitHandler(){
					@Override
					public void handleQuitRequestWith(AppEvent.QuitEvent evento, QuitResponse quitResponse) {
						FrameApp.getInstanciaApp().getAccion().getAccionSalirApp().actionPerformed(null);
						// The quit request is cancelled after running the exit action, so that
						// action alone decides whether the application closes.
						quitResponse.cancelQuit();
					}
				});
				}
			
			// Needs ModulosFrameApp already registered as the shared instance, since
			// getInstanciaApp casts it to that class.
			ModulosFrameApp.getInstanciaApp().getAccion().cambiarFuente(0, false);
		}
		
		/**
		 * Fija el gestor que fuerza el foco a un componente o a otro.
		 *
		 */
		public void setGestorFoco (AEATGestionFoco gestorFoco)
		{ this.gestorFoco = gestorFoco;	}
		
		public AEATGestionFoco getGestorFoco ()
		{ return gestorFoco; }
	}
