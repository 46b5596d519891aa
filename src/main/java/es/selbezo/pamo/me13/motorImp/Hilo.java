/*
 * Animates a progress text in a Swing list from its own daemon thread: each three-second cycle
 * appends a "Generando" row and a row of dots that grows every half second. The thread starts only
 * when setModelo supplies the model and list, so that call must come first.
 */
package es.selbezo.pamo.me13.motorImp;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;

class Hilo implements Runnable 
{
    private DefaultListModel mModel;
    private JList mLista;

    private Thread mHilo = new java.lang.Thread(this, "venga");

    //----------------------------------------------------------------------------------
    public void setModelo( DefaultListModel mModel, JScrollPane scroll, JList mLista )
    {
        this.mModel = mModel;
        this.mLista = mLista;
        // Starting only after both fields are set means run never reads a null model or list; a
        // second call makes Thread.start throw IllegalThreadStateException.
        mHilo.start();
    }
    
    //----------------------------------------------------------------------------------
    public Hilo()
    {
        mHilo.setPriority( Thread.MAX_PRIORITY );
        mHilo.setDaemon( true );
    }
    
    //----------------------------------------------------------------------------------
    public void start()
    {
        run();
    }
    
    //----------------------------------------------------------------------------------
    public void run() 
    {
        try
        {
            for(;;)
            {
                Thread.sleep( 500 );
                mModel.addElement( "Generando" );
                String s = ".       ";
                // lastIndexOf finds the "Generando" row just added, so i is size minus one and the
                // dot row goes at the end; its one dot grows to six by the end of the cycle.
                int i = mModel.lastIndexOf( mModel.lastElement() );
                mModel.add( i+1, s );

                s = ".       ";
                for ( int l = 0; l < 5 ; l ++ )
                {
                    Thread.sleep( 500 );
                    s = s + ".       ";
                    mModel.set( i+1,s );
                    mLista.setSelectedValue( mModel.lastElement(), true );
                }
            }
        } catch( Exception e) {}
    }
    
//----------------------------------------------------------------------------------
}
