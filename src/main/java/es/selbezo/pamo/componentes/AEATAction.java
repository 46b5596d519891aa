package es.selbezo.pamo.componentes;

import com.aeat.Utilidades.FuncionesUtiles;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
*
* Clase que contiene la descripción de una acción en el programa
*
*/
public abstract class AEATAction extends AbstractAction {

    /* Campos miembro */

    private static final long serialVersionUID = -2935480541912388852L;

    /**
     * Classes checked before every action runs. Each must declare a static, no-argument isBusy
     * method. Null means no check is made.
     */
    private static Class<?>[] instancias = null;
    
    public static void setInstancias(Class<?>[] i) {
        // This is shared by all AEATAction instances, so setting it affects every action. The
        // array is stored as given, so later changes to its elements also take effect.
        instancias = i;
    }
    
    /*
     * Constructor(es)
     */
    public AEATAction(String name, String icono) {
        super(name);
        try {
            if (icono != null) {
                URL url = getClass().getResource(icono);
                if (url == null) {
                    // A missing resource is turned into an exception so that it takes the same
                    // warning path as a failure to load. The action is still created, just without
                    // an icon.
                    throw new Exception("Path not found");
                }
                super.putValue(SMALL_ICON, new ImageIcon(Toolkit.getDefaultToolkit().getImage(url)));
            }
        } catch (Exception e) {
            FuncionesUtiles.muestraAviso("Icono para " + name + " en " + icono + " no encontrado!!!");
        }
    }

    public AEATAction(String name, Icon icono) {
        super(name, icono);
    }

    public AEATAction(String name) {
        super(name);
    }

    /* Métodos */

    /**
     * Acción del botón que se le debe a asignar alguna acción.
     * Si alguna instancia está ocupada se sale sin realizar la acción.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        // Any exception from the busy checks or from the subclass is shown with muestraError here.
        // It never reaches the Swing event thread.
        try {

            if (instancias != null) {
                for (Class c : instancias) {
                    try {
                        // invoke(null) works only for a static method. getDeclaredMethod does not
                        // look at superclasses, so isBusy must be declared on the listed class
                        // itself.
                        Object resultado = c.getDeclaredMethod("isBusy").invoke(null);
                        // One class reporting true is enough to drop the event without running the
                        // action. A null or false result counts as not busy.
                        if (resultado != null && (Boolean) resultado) {
                            return;
                        }
                    } catch (Exception ex) {
                        // A class that cannot be queried only produces a warning. The loop moves
                        // on, and the action can still run.
                        FuncionesUtiles.muestraAviso(ex);
                    }
                }
            }
            // The subclass logic runs only when no listed class reported busy.
            actionperformed(e);
        } catch (Exception ex) {
            FuncionesUtiles.muestraError(ex);
        }

    }

    /**
     * Acción del botón que se le debe a asignar alguna acción.
     */
    public abstract void actionperformed(ActionEvent e);
}
