package es.selbezo.pamo.componentes;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;

/**
 * La clase UltimoFoco
 * <p>
 * @see java.awt.Toolkit#addAWTEventListener(java.awt.event.AWTEventListener, long)
 *
 */
public class UltimoFoco {

    static boolean iniciado = false;

    private UltimoFoco() {
    }
    
    /**
     * La clase ManejadorFoco
     * <p>
     * Guarda el componente con el foco actual y el que lo tuvo antes.
     * 
     */
    private static class ManejadorFoco implements java.awt.event.AWTEventListener {

        public Component[] componentes;

        /**
         * ManejadorFoco [cm]
         */
        ManejadorFoco() {
            componentes = new Component[2];
        }

        /**
         * eventDispatched [cm]
         * <p>
         * @see java.awt.event.AWTEventListener#eventDispatched(java.awt.AWTEvent)
         */
        public void eventDispatched( AWTEvent ev ) {
            if ( ev instanceof java.awt.event.FocusEvent ) {
                java.awt.event.FocusEvent e = (java.awt.event.FocusEvent)ev;
                if ( e.getID() == java.awt.event.FocusEvent.FOCUS_LOST ) {
                    // On FOCUS_LOST the opposite component is the one gaining focus. Index 0
                    // therefore becomes the new owner and index 1 the previous one. Either entry
                    // can be null.
                    this.componentes[1] = this.componentes[0];
                    this.componentes[0] = e.getOppositeComponent();
                }
            }
        }
    }

    private static ManejadorFoco mf;

    /**
     * init [cs]
     * <p>
     */
    public static void init() {
        // One focus listener is registered until reinit clears the flag.
        if ( iniciado ) return;
        mf = new ManejadorFoco();
        Toolkit.getDefaultToolkit().addAWTEventListener( mf, FocusEvent.FOCUS_EVENT_MASK );
        iniciado = true;
    }

    /**
     * focoAhora [cs]
     * @return
     */
    public static Component focoAhora() {
        // init must run first, because mf is null until then. The result stays null until the
        // first focus change.
        return mf.componentes[0];
    }

    /**
     * focoAntes [cs]
     * @return
     */
    public static Component focoAntes() {
        return mf.componentes[1];
    }
    
    /**
     * reinit [cs]
     * <p>
     * Crea un manejador nuevo y lo vuelve a registrar.
     */
    public static void reinit() {
        iniciado = false;
        // reinit starts again with an empty focus history.
        mf = new ManejadorFoco();
        init();
    }
    
}
