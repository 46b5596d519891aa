/*
 * Shows a dialog announcing that the print file is being generated, with an Aceptar button that
 * the caller enables once the work is done. The constructor must run initComponents before
 * initFrame, because initFrame adds the label and button to jPanel1, which initComponents creates.
 * Pressing the button, closing the window or calling matarhilo all end by disposing the dialog.
 */
package es.selbezo.pamo.me13.motorImp;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JImpresInfor extends JDialog 
{
         private static final long serialVersionUID = 7950852232658369964L;

         private JButton mBoton;
         
         private JLabel mLabel;
         
         private JPanel jPanel1;


    
    public JImpresInfor(Frame parent, boolean modal) 
   {
        super( parent, modal );
        initComponents();
        initFrame();
    }

    private void initFrame() 
   {
        // The button stays disabled until habilitarBoton.
        mBoton = new JButton( "Aceptar" );
        mBoton.setEnabled( false );
        mLabel = new JLabel( "Generando fichero de impresion ..." );
        jPanel1.add( mLabel, BorderLayout.CENTER );
        jPanel1.add( mBoton, BorderLayout.SOUTH );
        
        mBoton.addActionListener( new ActionListener() 
                   {
                        public void actionPerformed(ActionEvent evt) {
                                                                        jButtonActionPerformed();
                                                                    }
                    });            
   }


   private void initComponents() 
   {            
        jPanel1 = new JPanel();
      
        // With a null layout, the panel is placed only by the explicit bounds set below: 400 by
        // 380 pixels at the top-left corner.
        getContentPane().setLayout( null );

        addWindowListener(new WindowAdapter() {
           public void windowClosing(WindowEvent evt) {
                                                            closeDialog();
                                                      }
        });

        getContentPane().add( jPanel1 );
        jPanel1.setBounds( 0, 0, 400, 380 );

        pack();
    }

    
   private void closeDialog() 
   {
          setVisible(false);
          dispose();
    }

   
   /**
    * Lets the user dismiss the dialog with the button; until this is called, the window close
    * control is the only way to close it from the interface.
    */
   public void habilitarBoton()
   {
      mBoton.setEnabled( true );
   }
   

   private void jButtonActionPerformed() 
   {
          setVisible( false );
          dispose();
    }
    

   public void estatus( String mensaje )
   {
   }
   
   
   public void arrancarhilo()
   {
   }

   
   public void matarhilo()
   {
        dispose();
   }
   
   public void titulo( String t )
   {
        setTitle( t );
   }

}
