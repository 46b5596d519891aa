/*
 * Provides a combo box look whose drop-down list is widened to fit its longest entry. createPopup
 * returns a BasicComboPopup subclass whose show() measures the longest item text in the
 * look-and-feel combo font and sizes the scroll pane before opening the popup below the combo.
 * installComponents repeats the base install steps inside a try block so that a failure is logged
 * instead of thrown.
 */
package es.selbezo.pamo.componentes;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 * La clase ScrollComboBoxUI
 * <p>
 * Interfaz de combo cuya lista desplegable se ensancha hasta el elemento más largo.
 */
public class ScrollComboBoxUI extends BasicComboBoxUI {

    /**
     * ScrollComboBoxUI [cm]
     */
    public ScrollComboBoxUI() {
        super();
    }

    /**
     * createPopup [cm]
     * <p>
     * @see javax.swing.plaf.basic.BasicComboBoxUI#createPopup()
     */
    protected ComboPopup createPopup() {
        BasicComboPopup basicComboPopup1 = new BasicComboPopup( comboBox ){

            static final long serialVersionUID = 0;
            
            /**
             * show [cm]
             * <p>
             * Calcula el ancho de la lista a partir del texto más largo, limitado al ancho de pantalla.
             * @see javax.swing.plaf.basic.BasicComboPopup#show()
             */
            public void show() {
                // Used only as the lower bound for the selected index checked after showing, so
                // any selection of 0 or more counts.
                final int tempRowCount = 0;
                int longestItemIndex = 0;
                String longestItemString = "";
                // Picks the longest entry by character count, not by pixel width: ObjetoCombo
                // items use their trimmed description, other items their trimmed toString.
                for ( int i = 0; i < this.comboBox.getItemCount(); i++ ) {
                    Class clazz = this.comboBox.getItemAt( i ).getClass();
                    boolean useItem = false;

                    if ( clazz.equals( ObjetoCombo.class ) ) useItem = true;

                    String stringItem;
                    if ( useItem ) {
                        stringItem = ( (ObjetoCombo)this.comboBox.getItemAt( i ) ).getsDescripcion()
                                .trim();
                    } else {
                        stringItem = this.comboBox.getItemAt( i ).toString().trim();
                    }
                    if ( stringItem.length() > longestItemIndex ) {
                        longestItemIndex = stringItem.length();
                        longestItemString = stringItem;
                    }
                }
                // When the combo is shown with nothing selected, the first item becomes selected.
                this.comboBox.addComponentListener( new ComponentAdapter(){

                    /**
                     * componentShown [cm]
                     * <p>
                     * @see java.awt.event.ComponentAdapter#componentShown(java.awt.event.ComponentEvent)
                     */
                    public void componentShown( ComponentEvent e ) {
                        if ( comboBox.getSelectedIndex() == -1 ) comboBox.setSelectedIndex( 0 );
                    }
                } );
                // The measured width is that of the look-and-feel "ComboBox.font", cast to
                // FontUIResource, drawn with the combo's current graphics transform.
                Object jfont = UIManager.getLookAndFeelDefaults().get( "ComboBox.font" );
                AffineTransform at = ( (Graphics2D)this.comboBox.getGraphics() ).getTransform();
                FontRenderContext frc = new FontRenderContext( at, false, false );
                Rectangle2D r = ( (FontUIResource)jfont ).getStringBounds( longestItemString, frc );
                int tempMaxWidth = new Double( r.getWidth() ).intValue();
                final Dimension defaultSize = this.comboBox.getSize();
                // Adds 30 pixels to the text width and keeps the combo's own width when that is
                // larger; for example, text 120 px wide gives 150, but a combo 200 px wide keeps
                // 200.
                int dimWidth = tempMaxWidth;
                dimWidth += 30;
                if ( defaultSize.width > dimWidth ) {
                    dimWidth = defaultSize.width;
                }
                Dimension sDim = Toolkit.getDefaultToolkit().getScreenSize();
                // getSize returns a copy, so this sets the wanted popup size without resizing the
                // combo; the height fits getMaximumRowCount rows.
                defaultSize.setSize( dimWidth, this.getPopupHeightForRowCount( this.comboBox
                        .getMaximumRowCount() ) );
                // Places the popup at the combo's left edge, directly below it.
                Rectangle r2 = this.computePopupBounds( 0, this.comboBox.getBounds().height,
                        defaultSize.width, defaultSize.height );
                this.setLightWeightPopupEnabled( this.comboBox.isLightWeightPopupEnabled() );
                Dimension d;
                // A width beyond the screen width is cut to the screen width, keeping the computed
                // height.
                if ( dimWidth > sDim.width ) {
                    d = new Dimension( sDim.width, r2.height );
                } else {
                    d = new Dimension( r2.getSize() );
                }
                // The scroll pane's preferred size carries the new width; the list is invalidated
                // and the combo revalidated so the layout uses it before the popup opens.
                this.scroller.setPreferredSize( d );
                this.list.invalidate();
                this.comboBox.validate();
                this.show( this.comboBox, r2.x, r2.y );
                int sel = this.comboBox.getSelectedIndex();
                // Setting the current index again after opening re-applies any existing selection
                // to the shown list.
                if ( this.comboBox.isVisible() && sel >= tempRowCount ) {
                    this.comboBox.setSelectedIndex( sel );
                }
            }

            /**
             * createScroller [cm]
             * <p>
             * @see javax.swing.plaf.basic.BasicComboPopup#createScroller()
             */
            protected JScrollPane createScroller() {
                // Allows a horizontal scrollbar when the list is still wider than the popup, as
                // after the screen-width cap.
                return new JScrollPane( this.list, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED ); 
            }
        };
        basicComboPopup1.getAccessibleContext().setAccessibleParent( this.comboBox );
        return basicComboPopup1;
    }

    /**
     * createUI [cm]
     * <p>
     * @see javax.swing.plaf.basic.BasicComboBoxUI#createUI(javax.swing.JComponent)
     */
    public static ComponentUI createUI(JComponent c) {
        // Factory that the UIManager calls; each component gets its own instance.
        return new ScrollComboBoxUI();
    }

    protected void installComponents() {
        // Any exception while adding the arrow button, the editor or the value pane is logged as
        // fatal and swallowed, so the combo may be left only partly built.
        try {
            arrowButton = createArrowButton();
            if ( arrowButton != null ) {
                comboBox.add( arrowButton );
                configureArrowButton();
            }
            if ( comboBox.isEditable() ) {
                addEditor();
            }
            comboBox.add( currentValuePane );
        } catch ( Exception e ) {
            AEATLogger.getLogger().fatal( "ic" );
        }
    }

}
