/*
 * Swing's Metal look and feel with a high-contrast, large-font theme installed by its constructor.
 * The nested theme overrides Metal's palette, highlight and font getters so they return shared
 * constant resources: black, white, two greys, and Dialog fonts at 22 and 20 points. Metal's
 * current theme is static, so building an instance replaces the theme for every Metal look and
 * feel in the JVM.
 */
package es.selbezo.pamo.aplicacion;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Esta clase implementa el Look and Feel de baja visión: el componente Metal de Swing con un
 * tema de alto contraste (texto negro sobre blanco, selección en negro) y letra grande.
 */
public class LowVisionMetalLookAndFeel extends MetalLookAndFeel {

    /** Identificador para serialización */
    static final long serialVersionUID = 0L;

    public LowVisionMetalLookAndFeel() {
        // Set in the constructor so the theme is already in place when the look and feel's
        // defaults are built during installation.
        setCurrentTheme(new TemaBajaVision());
    }

    /**
     * FrameApp marca la opción "Baja Visión" del menú Apariencia comparando su texto sin acentos
     * con este nombre.
     */
    @Override
    public String getName() {
        return "Baja Vision";
    }

    @Override
    public String getDescription() {
        return "Metal de alto contraste y letra grande";
    }

    /**
     * Tema de alto contraste con letra de 22 puntos (la base que usa Acciones.cambiarFuente para
     * esta apariencia).
     */
    static class TemaBajaVision extends DefaultMetalTheme {

        /**
         * ColorUIResource and FontUIResource mark these values as look-and-feel defaults, so a
         * later look-and-feel change can replace them, while colours and fonts set directly by
         * application code are kept.
         */
        private static final ColorUIResource NEGRO = new ColorUIResource(0, 0, 0);
        private static final ColorUIResource BLANCO = new ColorUIResource(255, 255, 255);
        private static final ColorUIResource GRIS = new ColorUIResource(204, 204, 204);
        private static final ColorUIResource GRIS_OSCURO = new ColorUIResource(102, 102, 102);

        /**
         * Controls, menus and window titles use the bold 22-point font, and user and system text
         * use the plain one.
         */
        private static final FontUIResource NORMAL = new FontUIResource("Dialog", java.awt.Font.PLAIN, 22);
        private static final FontUIResource NEGRITA = new FontUIResource("Dialog", java.awt.Font.BOLD, 22);
        private static final FontUIResource PEQUENA = new FontUIResource("Dialog", java.awt.Font.PLAIN, 20);

        @Override
        public String getName() {
            return "Baja Visión";
        }

        @Override
        protected ColorUIResource getPrimary1() {
            return NEGRO;
        }

        @Override
        protected ColorUIResource getPrimary2() {
            return GRIS_OSCURO;
        }

        @Override
        protected ColorUIResource getPrimary3() {
            return GRIS;
        }

        @Override
        protected ColorUIResource getSecondary1() {
            return NEGRO;
        }

        @Override
        protected ColorUIResource getSecondary2() {
            return GRIS_OSCURO;
        }

        @Override
        protected ColorUIResource getSecondary3() {
            // Metal uses secondary3 as the control background, which gives white behind black text
            // in panels and buttons.
            return BLANCO;
        }

        @Override
        public ColorUIResource getFocusColor() {
            return NEGRO;
        }

        @Override
        public ColorUIResource getTextHighlightColor() {
            // Selected text is inverted, white on black; each background and foreground pair here
            // must stay opposite, or the selected text becomes unreadable.
            return NEGRO;
        }

        @Override
        public ColorUIResource getHighlightedTextColor() {
            return BLANCO;
        }

        @Override
        public ColorUIResource getMenuSelectedBackground() {
            return NEGRO;
        }

        @Override
        public ColorUIResource getMenuSelectedForeground() {
            return BLANCO;
        }

        @Override
        public FontUIResource getControlTextFont() {
            return NEGRITA;
        }

        @Override
        public FontUIResource getSystemTextFont() {
            return NORMAL;
        }

        @Override
        public FontUIResource getUserTextFont() {
            return NORMAL;
        }

        @Override
        public FontUIResource getMenuTextFont() {
            return NEGRITA;
        }

        @Override
        public FontUIResource getWindowTitleFont() {
            return NEGRITA;
        }

        @Override
        public FontUIResource getSubTextFont() {
            return PEQUENA;
        }
    }
}
