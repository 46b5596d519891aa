package es.selbezo.pamo.aplicacion;

import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Esta clase implementa el Look and Feel original (tema por defecto) del componente Metal de Swing.
 * 
 * 
 */
public class OriginalMetalLookAndFeel extends MetalLookAndFeel {
    
    /** Identificador para serialización */
    static final long serialVersionUID = 0L;
    
    /**
     * Forces the default Metal theme, so a theme installed earlier on MetalLookAndFeel does not
     * carry over to this look and feel.
     */
    public OriginalMetalLookAndFeel() {
        setCurrentTheme(new DefaultMetalTheme());    
    }
    
}
