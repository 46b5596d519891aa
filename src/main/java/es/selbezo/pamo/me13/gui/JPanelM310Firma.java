/*
 * Swing panel for the signature and date block of form 310: the user enters a place, a day, a
 * month chosen from a list and a year. The fields sit in one row, separated by fixed text panes,
 * so from left to right it reads "place , a day de month de year". The constructor builds the
 * widgets, fills the month list from the local MESES table and then attaches help topics. Loading,
 * error and content queries are passed on to the mlComponentes list.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JPanelRenta;
import es.selbezo.pamo.componentes.JTextPaneRaya;
import es.selbezo.pamo.me13.datos.AccesoDatLocal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class JPanelM310Firma extends JPanelRenta {


	private static final long serialVersionUID = -8836983392567809828L;
	/*Attribute declarations*/

	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/*end of attribute declarations*/
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
	/**
	 * Place field, in grid column 0.
	 */
	private javax.swing.JTextField jTFI_POB;
	private JTextPaneRaya jTPtextpane1;
	private javax.swing.JTextField jTFI_DD;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private javax.swing.JTextField jTFI_YR;
	/**
	 * Month list: index 0 is an empty entry, and the following entries are DESCRIPC values in
	 * CLAVE order.
	 */
	private javax.swing.JComboBox jCBI_MES;

	/**
	 * The order matters. initComponents creates jCBI_MES, which rellenaCombos reads, and the
	 * fields that establecerAyuda tags. Failures are only logged, so a panel is still returned,
	 * possibly with null or half-filled fields.
	 */
	public JPanelM310Firma()
	{
		super();

		try {
			/* CREACION E INICIALIZACION DE LOS COMPONENTES */
			initComponents();
			rellenaCombos();
		}
		catch (Exception e) {
			AEATLogger.getLogger().warn("Error controlado si estamos en el HerramientasXML" +e);
		}

		//Establecemos el topic de la ayuda
		try
		{
			// If initComponents failed before the fields were set, the null field access here is a
			// RuntimeException. establecerAyuda catches and logs it itself, so it does not reach
			// this catch.
			establecerAyuda();
		}
		catch (Exception e) {
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
		}
	}
	

	/**
	 * Gives all four input fields the same help key, "fechayfirma1", and then has initHelp build
	 * the contextual help for this panel from those client properties. It runs from both the
	 * constructor and traducirPanel, so each call fetches the help text again from the current
	 * resource bundle.
	 */
	public void establecerAyuda()
	{
		try
		{
			jTFI_POB.putClientProperty("HELPTOPIC",FrameApp.getResourceAyuda().getString("fechayfirma1"));
			jTFI_DD.putClientProperty("HELPTOPIC",FrameApp.getResourceAyuda().getString("fechayfirma1"));
			jCBI_MES.putClientProperty("HELPTOPIC",FrameApp.getResourceAyuda().getString("fechayfirma1"));
			jTFI_YR.putClientProperty("HELPTOPIC",FrameApp.getResourceAyuda().getString("fechayfirma1"));
	
			//Creo los ayudara contextuales asociados a los componentes
			AEATHerramientas.initHelp(this);
			
		}
		catch (RuntimeException e) {
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}
	/*
 * Traduccion de los atributos que sean susceptibles de ser traducidos.
 * No utilizar el atributo title de los componentes.
 */
	@Override
	public void traducirPanel() {
		// Only the help topics are refreshed here. Tooltips, accessible names and the border title
		// stay as the fixed Spanish text set in initComponents.
		establecerAyuda();
    }

	
	/**
	 * Loads the month names into jCBI_MES once per panel. It opens the local data source, adds a
	 * blank entry, and then adds one entry per MESES row sorted by CLAVE. For example, 12 rows
	 * give 13 items, so selected index 3 is the third row. If conectar returns false, nothing is
	 * added and the list stays empty.
	 */
	private void rellenaCombos() 
	{
		ResultSet rs = null;
		String sCombo ="";
		// More than one item means the months were already loaded, so a repeated call adds nothing
		// twice.
		if(jCBI_MES.getItemCount() > 1)
			return;
		
		// mAccesoLocal is set to null after each load, so a later call needs a new instance.
		if (mAccesoLocal == null)	
			mAccesoLocal = new AccesoDatLocal();
		boolean res = mAccesoLocal.conectar();

		if(res == true)
		{
			try
			{

				// The blank entry comes first, so the list can start with no month chosen.
				jCBI_MES.addItem("");
				// Read errors after this point are logged as fatal, and the entries added so far
				// stay in the list.
				rs = mAccesoLocal.dameTabla("MESES","", "CLAVE ASC");
				while (rs.next()) 
				{
					 sCombo = rs.getString("DESCRIPC");
					 jCBI_MES.addItem(sCombo);
				}
			}
			catch (Exception e){
				AEATLogger.getLogger().fatal(e);
			}
			finally{
				// Closing sits in finally, so the ResultSet is released even when reading the rows
				// fails.
				try {
					if(rs!=null) 
						rs.close();
				}
				catch (SQLException e1) 
				{
					AEATLogger.getLogger().fatal(e1);
				}
			}
			// Runs only when conectar succeeded. The connection is dropped right after loading,
			// and the object is released so that it is not held for the life of the panel.
			mAccesoLocal.desconectar();	
			mAccesoLocal = null;
		}
	}
	
	
/**
 * initComponents
 *
 */
	public void initComponents() {

		/* Properties setup */
		/* Set the name */
		this.setName("Modelo310_Firma@JPanel_Modelo310_Firma");
		/* Set the tamx */
		this.putClientProperty("tamx", "7");
		/* Set the tamy */
		this.putClientProperty("tamy", "2");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		/* Property to set the label index*/
		this.putClientProperty("indLabel","0");
		/* Property to set the text index*/
		this.putClientProperty("indText","5");

		// The border is created with an empty title and named just after.
		javax.swing.border.TitledBorder titulo = new javax.swing.border.TitledBorder("");
		setBorder(titulo);
		titulo.setTitle("Firma");
		// Every widget goes in row 0. Its column, not the order of the add calls, fixes where it
		// appears: the month list is added last but sits in column 4.
		this.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints1;
		/* ************  jTFI_POB ************ */
		jTFI_POB = new JTextField("");
		jTFI_POB.setName("I_POB");
		// Width hint of 24 characters for the place name.
		jTFI_POB.setColumns(24);
		jTFI_POB.setToolTipText("Fecha de la declaración: Lugar");
		/*
		 * Set accesible descriptions for objects:
		 * AccessibleContext.AccessibleName and
		 * AccessibleContext.AccessibleDescription for the object
		 */
		jTFI_POB.getAccessibleContext().setAccessibleName("Fecha de la declaración: Lugar");
		jTFI_POB.getAccessibleContext().setAccessibleDescription("Fecha de la declaración: Lugar");
		/* Constraints Creation */
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		// A left inset of 20 pixels indents the whole row from the border.
		gridBagConstraints1.insets.left = 20;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		this.add(jTFI_POB,gridBagConstraints1);
		/* ************  jTPtextpane1 ************ */
		GridBagConstraints gridBagConstraints2;
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false,false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText(", a");
		// The text pane is read-only and cannot take focus, so it acts as a label and the user
		// cannot type into it.
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		/* Constraints Creation */
		gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 1;
		gridBagConstraints2.gridx = 1;
		gridBagConstraints2.gridy = 0;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 0.0;
		gridBagConstraints2.weighty = 0.0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 5;
		gridBagConstraints2.insets.right = 10;
		gridBagConstraints2.insets.top = 0;
		this.add(jTPtextpane1,gridBagConstraints2);
		/* ************  jTFI_DD ************ */
		GridBagConstraints gridBagConstraints3;
		jTFI_DD = new JTextField("");
		jTFI_DD.setName("I_DD");
		// Two columns fit a day number.
		jTFI_DD.setColumns(2);
		jTFI_DD.setToolTipText("Fecha de la declaración: Día");
		/*
		 * Set accesible descriptions for objects:
		 * AccessibleContext.AccessibleName and
		 * AccessibleContext.AccessibleDescription for the object
		 */
		jTFI_DD.getAccessibleContext().setAccessibleName("Fecha de la declaración: Día");
		jTFI_DD.getAccessibleContext().setAccessibleDescription("Fecha de la declaración: Día");
		/* Constraints Creation */
		gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.fill = GridBagConstraints.NONE;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx = 2;
		gridBagConstraints3.gridy = 0;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0;
		gridBagConstraints3.weighty = 0.0;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 0;
		this.add(jTFI_DD,gridBagConstraints3);
		/* ************  jTPtextpane2 ************ */
		GridBagConstraints gridBagConstraints4;
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false,false);
		jTPtextpane2.setName("textpane2");
		// Separator between the day and the month.
		jTPtextpane2.setText("de");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		/* Constraints Creation */
		gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 1;
		gridBagConstraints4.gridx = 3;
		gridBagConstraints4.gridy = 0;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0.0;
		gridBagConstraints4.weighty = 0.0;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 10;
		gridBagConstraints4.insets.right = 10;
		gridBagConstraints4.insets.top = 0;
		this.add(jTPtextpane2,gridBagConstraints4);
		/* ************  jTPtextpane3 ************ */
		GridBagConstraints gridBagConstraints5;
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false,false);
		jTPtextpane3.setName("textpane3");
		// Separator between the month and the year.
		jTPtextpane3.setText("de");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		/* Constraints Creation */
		gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 1;
		gridBagConstraints5.gridx = 5;
		gridBagConstraints5.gridy = 0;
		gridBagConstraints5.ipadx = 0;
		gridBagConstraints5.ipady = 0;
		gridBagConstraints5.weightx = 0.0;
		gridBagConstraints5.weighty = 0.0;
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left = 10;
		gridBagConstraints5.insets.right = 10;
		gridBagConstraints5.insets.top = 0;
		this.add(jTPtextpane3,gridBagConstraints5);
		/* ************  jTFI_YR ************ */
		GridBagConstraints gridBagConstraints6;
		jTFI_YR = new JTextField("");
		jTFI_YR.setName("I_YR");
		// Four columns fit a four-digit year.
		jTFI_YR.setColumns(4);
		jTFI_YR.setToolTipText("Fecha de la declaración: Año");
		/*
		 * Set accesible descriptions for objects:
		 * AccessibleContext.AccessibleName and
		 * AccessibleContext.AccessibleDescription for the object
		 */
		jTFI_YR.getAccessibleContext().setAccessibleName("Fecha de la declaración: Año");
		jTFI_YR.getAccessibleContext().setAccessibleDescription("Fecha de la declaración: Año");
		/* Constraints Creation */
		gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.fill = GridBagConstraints.NONE;
		gridBagConstraints6.gridheight = 1;
		gridBagConstraints6.gridwidth = 1;
		gridBagConstraints6.gridx = 6;
		gridBagConstraints6.gridy = 0;
		gridBagConstraints6.ipadx = 0;
		gridBagConstraints6.ipady = 0;
		gridBagConstraints6.weightx = 0.0;
		gridBagConstraints6.weighty = 0.0;
		gridBagConstraints6.insets.bottom = 0;
		gridBagConstraints6.insets.left = 0;
		gridBagConstraints6.insets.right = 0;
		gridBagConstraints6.insets.top = 0;
		this.add(jTFI_YR,gridBagConstraints6);
		/* ************  jCBI_MES ************ */
		GridBagConstraints gridBagConstraints7;
		jCBI_MES = new javax.swing.JComboBox();
		jCBI_MES.setName("I_MES");
		jCBI_MES.setToolTipText("Fecha de la declaración: Mes");
		/*
		 * Set accesible descriptions for objects:
		 * AccessibleContext.AccessibleName and
		 * AccessibleContext.AccessibleDescription for the object
		 */
		jCBI_MES.getAccessibleContext().setAccessibleName("Fecha de la declaración: Mes");
		jCBI_MES.getAccessibleContext().setAccessibleDescription("Fecha de la declaración: Mes");
		/* Constraints Creation */
		gridBagConstraints7 = new GridBagConstraints();
		// The month list is the only widget centred in its cell, and ipadx widens it by 10 pixels
		// beyond its preferred size.
		gridBagConstraints7.anchor = GridBagConstraints.CENTER;
		gridBagConstraints7.fill = GridBagConstraints.NONE;
		gridBagConstraints7.gridheight = 1;
		gridBagConstraints7.gridwidth = 1;
		// Column 4 places the list between the two "de" panes, in columns 3 and 5.
		gridBagConstraints7.gridx = 4;
		gridBagConstraints7.gridy = 0;
		gridBagConstraints7.ipadx = 10;
		gridBagConstraints7.ipady = 0;
		gridBagConstraints7.weightx = 0.0;
		gridBagConstraints7.weighty = 0.0;
		gridBagConstraints7.insets.bottom = 0;
		gridBagConstraints7.insets.left = 0;
		gridBagConstraints7.insets.right = 0;
		gridBagConstraints7.insets.top = 0;
		this.add(jCBI_MES,gridBagConstraints7);
	}
  /**
   * Returns the result of mlComponentes.cargar. The call to tieneContenido here throws its answer
   * away, so it only matters for any side effect it has.
   */
  public boolean cargar()
  {
	  boolean bCargado = true;
	  bCargado =  mlComponentes.cargar();
	  tieneContenido();
	  return(bCargado);
  }
  /**
   * Empty on purpose for this panel, and the same holds for the next line.
   */
  public void setInitialFocus(){};
  public void restaurarValoresIniciales(){};
  /**
   * The root comes from mlComponentes, not from this panel's fields.
   */
  public java.lang.String raiz()
  {
    return(mlComponentes.raiz());
  }
  /**
   * Error state also belongs to mlComponentes.
   */
  public boolean getError(){
    return(mlComponentes.getError());
  }
  /**
   * Whether there is content is decided by mlComponentes.
   */
  public boolean	tieneContenido()
  {
    return(mlComponentes.tieneContenido());
  }
	/**
	 * Has no body, so special translation does nothing for this panel.
	 */
	public void traducirEspecial(){
	
	}
}
