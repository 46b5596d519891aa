/*
 * Shows a small, fixed-size dialog holding a single label whose text comes from the application's
 * language texts under the key "imp.generando". The constructor builds the components first and
 * only then sets the localized text, because initBotones writes to jLabel1, which initComponents
 * creates; swapping the two calls would throw a NullPointerException.
 */
package es.selbezo.pamo.me13.motorImp;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.aplicacion.ITextosIdioma;

import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;

public class JDialogImpre extends JDialog
{
     private static final long serialVersionUID = -3291394557428823627L;
     private JLabel jLabel1;

     
     // Dialog
     public JDialogImpre( Frame parent, boolean modal )
    {
        super( parent, modal );
        initComponents();
        this.initBotones( FrameApp.getMessages() );
    }

    // Botones
    private void initBotones( ITextosIdioma textos )
    {
         jLabel1.setText( textos.getString ( "imp.generando" ));
         addWindowListener( new WindowAdapter()
         {
               public void windowClosing( WindowEvent e ){
                    closeDialog();
               }
         });
    }

    
    private void closeDialog()
    {
    }

    
    // Cuadro del dialogo
    private void initComponents()
    {          
         jLabel1 = new JLabel();
  
         getContentPane().setLayout(new GridBagLayout());
  
         // Disposal on close comes from this default operation, not from the windowClosing
         // listener added in initBotones.
         setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
         setResizable  (false);
         addMouseMotionListener(new MouseMotionAdapter() {
         public void mouseMoved(MouseEvent evt) {
                                                             formMouseMoved();
                                                         }
         });
  
         jLabel1.setFont(new Font("MS Sans Serif", Font.PLAIN, 12));
         // Placeholder text, replaced by initBotones right after construction.
         jLabel1.setText("jLabel1");
         GridBagConstraints gridBagConstraints = new GridBagConstraints(); 
         // Default constraints centre the label in the single grid cell; the insets add 10 pixels
         // above and below it, and pack sizes the dialog to fit.
         gridBagConstraints.insets = new Insets(10, 0, 10, 0);
         getContentPane().add(jLabel1,  gridBagConstraints);
  
         pack();
    }

    
    private void formMouseMoved() 
    {
    }

    public void matarhilo()
    {
    }

    public void terminarhilo()
    {
    }
}
