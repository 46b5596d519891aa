/*
 * Shows a Swing dialog with four fields labelled as capacities and four labelled as table counts,
 * laid out side by side in a GridBagLayout, plus a total field, and works out that total in the
 * rules engine. Both constructors build the widgets and rename each field with the getsSufijo
 * suffix. They then attach document and listener hooks to the content pane and hand the pane to
 * m_lComponentes, which the load, error and content queries delegate to. Accepting checks for
 * errors and runs CalculosModulos.calculaActividad, while cancelling restores the initial values
 * and sets m_bCancelando. The static calculosVMOD03 reads the eight input partidas from the
 * engine, averages the four capacity-times-count products and writes the result to the suffixed
 * V3D09 partida.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.AEATmotorCtrlDocument;
import es.selbezo.pamo.componentes.AEATmotorListener;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JTextPaneRaya;
import es.selbezo.pamo.componentes.Lanzable;
import es.selbezo.pamo.me13.motor.CalculosDatosPrevios;
import es.selbezo.pamo.me13.motor.CalculosModulos;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.math.BigDecimal;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class JDlgVMOD03 extends JDialogo implements AEATcontenedores, Lanzable
{
	private static final long serialVersionUID = 1L;
    /**
     * Holds the components registered from the content pane once contenedor is called in a
     * constructor; cargar, raiz, getError and tieneContenido all forward to this list.
     */
    private AEATlistaComponentes   m_lComponentes = new AEATListaConMotor();
	/**
	 * Set to true by accionCancelar after the initial values are restored; nothing in this class
	 * sets it back to false.
	 */
	public  boolean m_bCancelando = false;
	public  String  m_sPartida;
	/**
	 * Passed to setTitle every time setVisible runs; the no-argument constructor leaves it null.
	 */
	public  String  m_sTitulo;
	/**
	 * Text that traducirEspecial puts into the header jTPtextpane0, replacing the "UNIDADES" set
	 * when that pane is built; it is "CAPACIDAD" with the two-argument constructor and empty with
	 * the other.
	 */
	private String  m_sUnidades;
	private JTextPaneRaya jTPtextpane0;
	private JTextField jTFV3D02;
	private JTextField jTFV3D04;
	private JTextField jTFV3D06;
	private JTextField jTFV3D01;
	private JTextField jTFV3D03;
	private JTextField jTFV3D05;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextField jTFV3D08;
    private JTextField jTFV3D09;
    private JTextField jTFV3D07;


	public JDlgVMOD03(String sPartida, String sTitulo)
	{
		m_sTitulo   = sTitulo;
		m_sPartida  = sPartida;
    	m_sUnidades = "CAPACIDAD";
		// initComponents must come first, because initRestoComponentes and the help-topic lines
		// below dereference the fields it creates; in any other order they would throw
		// NullPointerException.
		initComponents();
		initRestoComponentes();
        constructor();
        // Every field gets the same HELPTOPIC client property value.
        jTFV3D01.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV3D02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV3D03.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV3D04.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV3D05.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV3D06.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV3D07.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV3D08.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV3D09.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        // These three calls receive the content pane only after every field has been added and
        // renamed, so they work on the final set of components and their suffixed names.
        AEATmotorCtrlDocument.annadirDocument(getContentPane());
		AEATmotorListener.annadirListeners(getContentPane());
		m_lComponentes.contenedor(getContentPane());
        // situar runs once the fields exist, so pack measures the full layout before the dialog is
        // centred and focus is requested.
        situar();
        setInitialFocus();
	}
	
	/**
	 * Builds the same form as the two-argument constructor but sets no title, so m_sTitulo stays
	 * null, and an empty m_sUnidades, so traducirEspecial would blank the header.
	 */
	public JDlgVMOD03()
	{
		m_sPartida  = "";
		m_sUnidades = "";
		initComponents();
		initRestoComponentes();
        constructor();
        jTFV3D01.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV3D02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV3D03.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV3D04.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV3D05.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV3D06.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV3D07.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV3D08.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV3D09.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        AEATmotorCtrlDocument.annadirDocument(getContentPane());
		AEATmotorListener.annadirListeners(getContentPane());
		m_lComponentes.contenedor(getContentPane());
        situar();
        setInitialFocus();
	}

	/**
	 * Replaces the plain names given in initComponents (V3D01 to V3D09) with the same names plus
	 * the getsSufijo suffix; these are the same strings calculosVMOD03 uses as partida keys.
	 */
	private void initRestoComponentes()
	{
		jTFV3D01.setName("V3D01"+getsSufijo());
		jTFV3D02.setName("V3D02"+getsSufijo());
		jTFV3D03.setName("V3D03"+getsSufijo());
		jTFV3D04.setName("V3D04"+getsSufijo());
		jTFV3D05.setName("V3D05"+getsSufijo());
		jTFV3D06.setName("V3D06"+getsSufijo());
		jTFV3D07.setName("V3D07"+getsSufijo());
		jTFV3D08.setName("V3D08"+getsSufijo());
		jTFV3D09.setName("V3D09"+getsSufijo());
	}

	/**
	 * Overwrites the header text "UNIDADES" from initComponents with m_sUnidades, which may be
	 * empty.
	 */
	public void traducirEspecial()
	{
		jTPtextpane0.setText(m_sUnidades);
	}

   /** Situar el diálogo en el centro de la pantalla */

   private void situar()
   {
      // Packs to the preferred size, adds 50 pixels each way and centres; e.g. a packed 300x200
      // dialog becomes 350x250, and on a 1920x1080 screen it is placed at (785, 415).
      pack();
      int nX, nY;
      nX = getWidth()+50;
      nY = getHeight()+50;
      this.setSize(nX, nY);
      Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
      setLocation((pantalla.width-nX)/2, (pantalla.height-nY)/2);
   }

   /**
    * Re-applies the title and re-centres on every call, hiding included; because pack first resets
    * the size to the preferred one, the extra 50 pixels do not pile up across calls.
    */
   public void setVisible(boolean b)
   {
      setTitle(m_sTitulo);
      situar();
      super.setVisible(b);
   }
/** This method is called from within the constructor to
      * initialize the form.
      */
     public void initComponents() {
//--varios

        setName("@JDlgVMOD03");

        ((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamx","2");
        ((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamy","7");
        ((javax.swing.JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
        ((javax.swing.JPanel)this.getContentPane()).putClientProperty("listalistener","true");
        ((javax.swing.JPanel)this.getContentPane()).putClientProperty("indLabel","0");
        ((javax.swing.JPanel)this.getContentPane()).putClientProperty("indText","7");

        // Column 0 holds the UNIDADES header, the capacity fields V3D01, V3D03, V3D05 and V3D07 in
        // rows 1 to 4, and the "Unidades:" label in row 5. Column 1 holds the MESAS header, the
        // count fields V3D02, V3D04, V3D06 and V3D08 in the same rows, and V3D09 in row 5, so each
        // capacity sits beside the count it is multiplied by.
        getContentPane().setLayout(new GridBagLayout());
       GridBagConstraints gridBagConstraints;
//--jTPtextpane0
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane0 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        jTPtextpane0.setFormato(0,false,false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("UNIDADES");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);
//--jTFV3D02
        gridBagConstraints = new GridBagConstraints();
        jTFV3D02 = new JTextField("");
        // initRestoComponentes later replaces this name with a suffixed one; the same happens to
        // every field name set here.
        jTFV3D02.setName("V3D02");
        jTFV3D02.setColumns(8);
        jTFV3D02.setToolTipText("Número de mesas 1");
        jTFV3D02.getAccessibleContext().setAccessibleName(" Número de mesas 1");
        jTFV3D02.getAccessibleContext().setAccessibleDescription("Número de mesas 1"); 
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV3D02, gridBagConstraints);
//--jTFV3D04
        gridBagConstraints = new GridBagConstraints();
        jTFV3D04 = new JTextField("");
        jTFV3D04.setName("V3D04");
        jTFV3D04.setColumns(8);
        jTFV3D04.setToolTipText("Número de mesas 2");
        jTFV3D04.getAccessibleContext().setAccessibleName("Número de mesas 2");
        jTFV3D04.getAccessibleContext().setAccessibleDescription("Número de mesas 2");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV3D04, gridBagConstraints);
//--jTFV3D06
        gridBagConstraints = new GridBagConstraints();
        jTFV3D06 = new JTextField("");
        jTFV3D06.setName("V3D06");
        jTFV3D06.setColumns(8);
        jTFV3D06.setToolTipText("Número de mesas 3");
        jTFV3D06.getAccessibleContext().setAccessibleName("Número de mesas 3");
        jTFV3D06.getAccessibleContext().setAccessibleDescription("Número de mesas 3");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV3D06, gridBagConstraints);
//--jTFV3D01
        gridBagConstraints = new GridBagConstraints();
        jTFV3D01 = new JTextField("");
        jTFV3D01.setName("V3D01");
        jTFV3D01.setColumns(8);
        jTFV3D01.setToolTipText("Capacidad 1");
        jTFV3D01.getAccessibleContext().setAccessibleName("Capacidad 1");
        jTFV3D01.getAccessibleContext().setAccessibleDescription("Capacidad 1");
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV3D01, gridBagConstraints);
//--jTFV3D03
        gridBagConstraints = new GridBagConstraints();
        jTFV3D03 = new JTextField("");
        jTFV3D03.setName("V3D03");
        jTFV3D03.setColumns(8);
        jTFV3D03.setToolTipText("Capacidad 2");
        jTFV3D03.getAccessibleContext().setAccessibleName("Capacidad 2");
        jTFV3D03.getAccessibleContext().setAccessibleDescription("Capacidad 2");
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV3D03, gridBagConstraints);
//--jTFV3D05
        gridBagConstraints = new GridBagConstraints();
        jTFV3D05 = new JTextField("");
        jTFV3D05.setName("V3D05");
        jTFV3D05.setColumns(8);
        jTFV3D05.setToolTipText("Capacidad 3");
        jTFV3D05.getAccessibleContext().setAccessibleName("Capacidad 3");
        jTFV3D05.getAccessibleContext().setAccessibleDescription("Capacidad 3");
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 95;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV3D05, gridBagConstraints);
//--jTPtextpane5
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane5 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(0,false,false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("MESAS");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints);
//--jTPtextpane6
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane6 = new es.selbezo.pamo.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(0,false,false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Unidades:");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane6, gridBagConstraints);
//--jTFV3D08
        gridBagConstraints = new GridBagConstraints();
        jTFV3D08 = new JTextField("");
        jTFV3D08.setName("V3D08");
        jTFV3D08.setColumns(8);
        jTFV3D08.setToolTipText("Número de mesas 4");
        jTFV3D08.getAccessibleContext().setAccessibleName("Número de mesas 4");
        jTFV3D08.getAccessibleContext().setAccessibleDescription("Número de mesas 4");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV3D08, gridBagConstraints);
//--jTFV3D09
        gridBagConstraints = new GridBagConstraints();
        // Field for the total that calculosVMOD03 writes under the suffixed V3D09 key.
        jTFV3D09 = new JTextField("");
        jTFV3D09.setName("V3D09");
        jTFV3D09.setColumns(8);
        jTFV3D09.setToolTipText("Unidades:Total");
        jTFV3D09.getAccessibleContext().setAccessibleName("Unidades:Total");
        jTFV3D09.getAccessibleContext().setAccessibleDescription("Unidades:Total");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV3D09, gridBagConstraints);
//--jTFV3D07
        gridBagConstraints = new GridBagConstraints();
        jTFV3D07 = new JTextField("");
        jTFV3D07.setName("V3D07");
        jTFV3D07.setColumns(8);
        jTFV3D07.setToolTipText("Capacidad 4");
        jTFV3D07.getAccessibleContext().setAccessibleName("Capacidad 4");
        jTFV3D07.getAccessibleContext().setAccessibleDescription("Capacidad 4");
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV3D07, gridBagConstraints);
    }

	/**
	 * Returns the success flag from m_lComponentes.cargar; the call to tieneContenido runs
	 * afterwards, but its result is not used.
	 */
	public boolean cargar()
	{
		boolean bOk;
		bOk = m_lComponentes.cargar();
		tieneContenido();
		return bOk;
	}

	/**
	 * Called last in both constructors, so the first capacity field is the one asked to take
	 * focus.
	 */
	public void setInitialFocus()
	{
		jTFV3D01.requestFocus();
	}

	public String raiz()
	{
		return m_lComponentes.raiz();
	}

	public boolean getError()
	{
		return m_lComponentes.getError();
	}

	public boolean tieneContenido()
	{
		return m_lComponentes.tieneContenido();
	}
    
    /**
     * Retorna el string asociado a las unidades
     */
    public String DameUnidades()
    {
        // Reads the partida named V3VD09 straight from the application's rules engine, with no
        // getsSufijo suffix appended.
        return FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("V3VD09");
    }
	
	public boolean puedoSalir()
	{
		boolean bRet = true;
		// Returns false only when m_lComponentes reports an error; in every other case the result
		// is true, since bRet keeps its initial value.
		if(getError())
			return false;
		int longitud = 9;
		for (int indice = 2; indice < longitud; indice += 2)
		{
		}
		 return bRet;
	}

	public boolean accionAceptar()
	{
		// Only when puedoSalir passes does it run CalculosModulos.calculaActividad with "false"
		// and return true; otherwise it returns false and nothing is calculated.
		if(puedoSalir())
		{
            CalculosModulos.calculaActividad("false");
			return true;
		}
		return false;
	}

	public void accionCalculadora()
	{
	}

	public String devolucion()
	{
		return null;
	}

	public void setParametro(String sParametro, Object objeto)
	{
	}

	public void accionConsulta()
	{
	}

	public void accionCancelar()
	{
		// restaurarValoresIniciales runs before the flag is set, so the values are already
		// restored when m_bCancelando becomes true.
		restaurarValoresIniciales();
		m_bCancelando = true;
	}
    
    /**
	 * Calcula las unidades a partir de las capacidades y el número de mesas
	 * y guarda el resultado en la partida V3D09.
	 */
	public static String calculosVMOD03()
	{
		// Each of the eight inputs starts at zero and stays zero when its suffixed partida is an
		// empty string. Otherwise the engine string goes straight into new BigDecimal, which
		// throws NumberFormatException on non-numeric text and ends the method before V3D09 is
		// written.
		double dResultado = 0;
		BigDecimal bdV3D01=BigDecimal.ZERO;
		BigDecimal bdV3D02=BigDecimal.ZERO;
		BigDecimal bdV3D03=BigDecimal.ZERO;
		BigDecimal bdV3D04=BigDecimal.ZERO;
		BigDecimal bdV3D05=BigDecimal.ZERO;
		BigDecimal bdV3D06=BigDecimal.ZERO;
		BigDecimal bdV3D07=BigDecimal.ZERO;
		BigDecimal bdV3D08=BigDecimal.ZERO;

		// The method is static, so it takes the engine from the application singleton and the key
		// suffix from getsSufijo, and needs no dialog instance.
		IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();
        // Each partida is read twice, once for the empty check and once for parsing.
        if(motor.obtenerPartidaString("V3D01"+getsSufijo()).equals(""))
        {        	
        	bdV3D01=BigDecimal.ZERO;
        }
        else
        {
	        bdV3D01 = new BigDecimal(motor.obtenerPartidaString("V3D01"+getsSufijo()));
        }
        if(motor.obtenerPartidaString("V3D02"+getsSufijo()).equals(""))
        {
        	bdV3D02=BigDecimal.ZERO;
        }
        else
        {
	        bdV3D02 = new BigDecimal(motor.obtenerPartidaString("V3D02"+getsSufijo()));
        }
        if(motor.obtenerPartidaString("V3D03"+getsSufijo()).equals(""))
        {
        	bdV3D03=BigDecimal.ZERO;
        }
        else
        {
	        bdV3D03 = new BigDecimal(motor.obtenerPartidaString("V3D03"+getsSufijo()));
        }
        if(motor.obtenerPartidaString("V3D04"+getsSufijo()).equals(""))
        {
        	bdV3D04=BigDecimal.ZERO;
        }
        else
        {
	        bdV3D04 = new BigDecimal(motor.obtenerPartidaString("V3D04"+getsSufijo()));
        }
        if(motor.obtenerPartidaString("V3D05"+getsSufijo()).equals(""))
        {
        	bdV3D05=BigDecimal.ZERO;
        }
        else
        {
	        bdV3D05 = new BigDecimal(motor.obtenerPartidaString("V3D05"+getsSufijo()));
        }
        if(motor.obtenerPartidaString("V3D06"+getsSufijo()).equals(""))
        {
        	bdV3D06=BigDecimal.ZERO;
        }
        else
        {
	        bdV3D06 = new BigDecimal(motor.obtenerPartidaString("V3D06"+getsSufijo()));
        }
        if(motor.obtenerPartidaString("V3D07"+getsSufijo()).equals(""))
        {
        	bdV3D07=BigDecimal.ZERO;
        }
        else
        {
	        bdV3D07 = new BigDecimal(motor.obtenerPartidaString("V3D07"+getsSufijo()));
        }
        if(motor.obtenerPartidaString("V3D08"+getsSufijo()).equals(""))
        {
        	bdV3D08=BigDecimal.ZERO;
        }
        else
        {
	        bdV3D08 = new BigDecimal(motor.obtenerPartidaString("V3D08"+getsSufijo()));
        }

		// Media de capacidad por mesas, truncada a dos decimales
		dResultado=CalculosDatosPrevios.trunca((bdV3D01.multiply(bdV3D02)).add
		             (bdV3D03.multiply(bdV3D04)).add
		             (bdV3D05.multiply(bdV3D06)).add
		             (bdV3D07.multiply(bdV3D08))
		             .divide(new BigDecimal("4.0"), 10, BigDecimal.ROUND_HALF_UP).doubleValue(),2);
		// The sum V3D01·V3D02 + V3D03·V3D04 + V3D05·V3D06 + V3D07·V3D08 is divided by 4 at scale
		// 10 with HALF_UP, then turned into a double for trunca. For example, 10, 2, 5 and 3 with
		// the rest empty give 20 + 15 = 35, and 35 / 4 = 8.7500000000. Any result below 0.001,
		// negatives included, is then forced to 0.
		if(dResultado <0.001)
			dResultado=0;
		
		// The result is written as "" plus a double, so a zero result is stored as "0.0"; the key
		// carries the same suffix as the eight inputs.
		motor.establecerPartida("V3D09"+getsSufijo(), ""+dResultado); 

		// Returns "true" whenever it completes; a failure shows up only as an exception, in which
		// case V3D09 is not written.
		return "true";
	}
 
}
