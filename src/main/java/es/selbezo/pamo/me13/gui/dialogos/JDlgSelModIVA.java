/*
 * Lets the user pick one IAEMOD row with MOD_AGR = 1 from two side-by-side lists, one holding
 * COD_SECTOR and the other DESCRIPCIO. Both lists are filled from the same query in the same
 * order. Their selection listeners and scroll bars mirror each other, so a row index means the
 * same record in both. The chosen row's ID_IAE is kept in mIdIAEAGR. On accept, ponDatos writes it
 * to the rules engine as IDIAEAGR and then fills I_IAG, IT2I_CUOTA and IT4I_CUOTA from lookups
 * keyed by that ID. Each database step opens an AccesoModulos only when the field is null, then
 * disconnects and nulls it again.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JMensajesProperties;
import es.selbezo.pamo.componentes.Lanzable;
import es.selbezo.pamo.me13.datos.AccesoModulos;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Modulos IVA
*/
public class JDlgSelModIVA extends JDialogo implements AEATcontenedores,Lanzable {
	static final long serialVersionUID=0;
	/**
	 * Index of the row whose ID_IAE equals mdOld, found by rellenaLista; it is read once to
	 * preselect that row and then reset to 0, so 0 also means no match.
	 */
	private int seleccionado=0;
	/**
	 * Non-null only while a database step is running; the fill and lookup methods connect only
	 * when it is null, so it must be nulled after each disconnect.
	 */
	private AccesoModulos mAccesoModulos = null;
	/**
	 * ID_IAE values appended in query order, so the value at index i belongs to row i of both
	 * lists.
	 */
	private ArrayList<String> mlistaIdIAEAGR=new ArrayList<String>();
	private int cual;
	/**
	 * Previous IDIAEAGR read from the rules engine; 0.0 means no activity chosen yet, and then no
	 * row is preselected.
	 */
	private double mdOld;
	private JTextPane jTextPane352;
	private JTextPane jTextPane351;
	private JTextArea jTextPane35;
	private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
	/**
	 * ID of the row chosen last, parsed from mlistaIdIAEAGR; returned by iDIAEAGR and written back
	 * by ponDatos and accionAceptar.
	 */
	private double mIdIAEAGR;
	private String mDesc;
	private String msIAEOld;
	//Usando clases anonimas para implementar el manejador de eventos
	final JList list=new JList();
	final JList list1=new JList();;
	final JScrollPane scrollPane=new JScrollPane();
	final JScrollPane scrollPane1=new JScrollPane();

	/**
	 * Constructor base
	 */
	public JDlgSelModIVA()  {
		// initialize already fills the lists, but mdOld is still 0.0 at that point, so the
		// matching row can only be found by the refill in seleccionarValorActual.
		initialize();
		constructor();
		textoBoton5="Consulta";
		setVisibleOtroboton(true);
		// Double.parseDouble throws if the stored IDIAEAGR is empty or not numeric.
		mdOld = Double.parseDouble(FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("IDIAEAGR"));
		seleccionarValorActual();
	}

	private void seleccionarValorActual() {
		// With no previous ID the lists keep what was loaded earlier and nothing is selected here.
		if (mdOld!=0.0) {
			seleccionado=0;
			rellenaLista();		
			rellenaLista1();
			if (seleccionado==0) {
				list1.setSelectedIndex(0);
			} else {
				list1.setSelectedIndex(seleccionado);
				// desplazamiento aproximado hasta la fila seleccionada
				int lineas=(int)(seleccionado * 1.5 * (UIManager.getLookAndFeelDefaults().getFont("TextArea.font").getSize()));
				scrollPane.getVerticalScrollBar().setValue(lineas);
				scrollPane1.getVerticalScrollBar().setValue(lineas);	
				// Reset so a later setInitialFocus falls back to the first row.
				seleccionado=0;
			}
		}
	}
	
	/**
	 * @nombre: raiz
	 * @return Devuelve la etiqueta de inicio de la flls
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * @nombre: cargar
	 * @return indica si hay carga
	 */
	public boolean cargar() {
		return mlComponentes.cargar();
	}

	public void setInitialFocus() {
	    list1.requestFocus();
		// Repeats the preselection with the focus now on the description list; after
		// seleccionarValorActual has reset the index, this selects row 0.
		if (seleccionado==0) {
			list1.setSelectedIndex(0);
		} else {
			list1.setSelectedIndex(seleccionado);
			int lineas=(int)(seleccionado * 1.5 * (UIManager.getLookAndFeelDefaults().getFont("TextArea.font").getSize()));
			scrollPane.getVerticalScrollBar().setValue(lineas);
			scrollPane1.getVerticalScrollBar().setValue(lineas);	
			seleccionado=0;
		}
	}
	
	private void initialize() {
		//Ponemos el Gridbag
		GridBagLayout contentPaneLayout=new GridBagLayout();
		getContentPane().setLayout(contentPaneLayout);
		
		this.setBounds(0,0,496,397);
		this.setTitle("Seleccionar Actividad");
		this.setName("JDlgSelModIVA");
	

		jTextPane351 = new JTextPane();
		jTextPane351.setRequestFocusEnabled(false);
		jTextPane351.setOpaque(false);
		jTextPane351.setFocusable(false);
		jTextPane351.setEditable(false);
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		gridBagConstraints12.ipady=80;
		gridBagConstraints12.gridy = 3;
		gridBagConstraints12.gridx = 4;
		getContentPane().add(jTextPane351,gridBagConstraints12);
		
		
		
		JLabel label2=null;
	    
		JLabel label5 = new JLabel();
		label5.setName("LBCLAVE");
		label5.setText("CLAVE:");
		label5.setBounds(16,11,59,14);
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.anchor = GridBagConstraints.WEST;
		gridBagConstraints9.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints9.gridy = 0;
		gridBagConstraints9.gridx = 0;
		getContentPane().add(label5,gridBagConstraints9);
		
		
		JLabel label4 = new JLabel();
		label4.setName("LBACTIVIDAD");
		label4.setText("Actividad:");
		label4.setBounds(120,11,62,14);
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		gridBagConstraints8.anchor = GridBagConstraints.WEST;
		gridBagConstraints8.gridwidth=3;
		
		gridBagConstraints8.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints8.gridy = 0;
		gridBagConstraints8.gridx = 1;
		getContentPane().add(label4,gridBagConstraints8);
		
		
		list.setName("EPIGRAFE");
		list.setBounds(10,35,83,134);


		//manejador eventos
		list.addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(
							ListSelectionEvent e) {
					// Selecting a sector row also selects the same index in list1, which fires
					// seleccionaLista and sets the same index back on list. The default selection
					// model raises no event for an unchanged selection, so the mirroring stops
					// there.
					seleccionaLista1();	
					}

					
					
				});
		
		
		
		
		// sincroniza el scroll vertical con la otra lista
		scrollPane.getVerticalScrollBar().addAdjustmentListener(new AdjustmentListener() {
		      public void adjustmentValueChanged(AdjustmentEvent e) {
		        // The two scroll bars copy each other's value; when the value is already equal, no
		        // further adjustment event is raised, which ends the loop.
		        int value=scrollPane.getVerticalScrollBar().getValue();
		        scrollPane1.getVerticalScrollBar().setValue(value);
		      }
		    });

		
		scrollPane.setPreferredSize(new Dimension(70, 120));
	
		
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.insets = new Insets(0, 0, 0, 30);
		gridBagConstraints10.fill=GridBagConstraints.BOTH;
		gridBagConstraints10.gridy = 1;
		gridBagConstraints10.gridx = 0;
		
		getContentPane().add(scrollPane,gridBagConstraints10);

		
		//list1
		
		list1.setName("ACTAGRICOLA");
		list1.setBounds(120,35,456,136);
		//manejador eventos
		list1.addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(
							ListSelectionEvent e) {
					seleccionaLista();	
					}

								
				});
	
		
		
		
	    		scrollPane1.getVerticalScrollBar().addAdjustmentListener(new AdjustmentListener() {
	    		      public void adjustmentValueChanged(AdjustmentEvent e) {
	    		        int value=scrollPane1.getVerticalScrollBar().getValue();
	    		        scrollPane.getVerticalScrollBar().setValue(value);
	    		      }
	    		    });

	    
		scrollPane1.setPreferredSize(new Dimension(70, 120));
		
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.fill=GridBagConstraints.BOTH;
		gridBagConstraints11.gridwidth=3;
		gridBagConstraints11.gridy = 1;
		gridBagConstraints11.gridx = 1;
		getContentPane().add(scrollPane1,gridBagConstraints11);
		
		jTextPane352 = new JTextPane();
		jTextPane352.setRequestFocusEnabled(false);
		jTextPane352.setOpaque(false);
		jTextPane352.setFocusable(false);
		jTextPane352.setEditable(false);
		GridBagConstraints gridBagConstraints10a = new GridBagConstraints();
		gridBagConstraints10a.ipady =100;
		gridBagConstraints10a.gridy = 1;
		gridBagConstraints10a.gridx = 4;
		getContentPane().add(jTextPane352,gridBagConstraints10a);
		
		
		// Loads both lists once while the dialog is built; seleccionado must be 0 before
		// rellenaLista searches for the matching row.
		seleccionado=0;
		rellenaLista();
		rellenaLista1();
		
	    
		
		

		
		label2 = new JLabel();
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.fill=GridBagConstraints.NONE;
	    gridBagConstraints7.insets = new Insets(10, 0, 0, 0);
		gridBagConstraints7.anchor = GridBagConstraints.WEST;
		gridBagConstraints7.gridwidth=3;
		gridBagConstraints7.gridy = 2;
		gridBagConstraints7.gridx = 1;
		getContentPane().add(label2,gridBagConstraints7);
		label2.setText("Descripción");
		
		jTextPane35 = new JTextArea();
		jTextPane35.setEditable(false);
	    jTextPane35.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		jTextPane35.setRequestFocusEnabled(false);
		jTextPane35.setOpaque(false);
		jTextPane35.setFocusable(false);
		jTextPane35.setAutoscrolls(true);
		jTextPane35.setLineWrap(true);
		jTextPane35.setWrapStyleWord(true);
		jTextPane35.setColumns(40);
		jTextPane35.setRows(6);
		GridBagConstraints gridBagConstraints11a = new GridBagConstraints();
		gridBagConstraints11a.gridwidth=3;
	    gridBagConstraints11a.gridy = 3;
		gridBagConstraints11a.gridx = 1;
		getContentPane().add(jTextPane35,gridBagConstraints11a);
		
    
		
	}
	
	/**
	 * Runs on every sector selection. It records the row's ID, finds the ID_IAE of the row
	 * matching the selected sector and description, and shows the DESCRIPCIO of that ID from
	 * EPIMOD.
	 */
	protected void seleccionaLista1() {
		
		String anop=""; 
		String sql13="";
		String sql14="";
		String cod_ID_IAE="";
		ResultSet rs04=null;
		ResultSet rs03=null;
		int i=list.getSelectedIndex();
		// A cleared selection (-1) also clears list1 before the early return.
		list1.setSelectedIndex(i);
		if (i==-1) return;
		
		
		
		
		// Relies on mlistaIdIAEAGR having the same row order as the list.
		mIdIAEAGR=Double.parseDouble(mlistaIdIAEAGR.get(i));
		
	    
		
		
		
		try{    		
			// When mAccesoModulos is already set, both queries are skipped and the description
			// area is set to an empty string.
			if (mAccesoModulos==null) {
				mAccesoModulos = new AccesoModulos();
				if (mAccesoModulos.conectar()){

					// Buscamos el ID_IAE en la tabla IAEMOD
					sql13="COD_SECTOR = '"+
					list.getSelectedValue()+
					"' AND MOD_AGR = 1 AND DESCRIPCIO = '"+
					((String)list1.getSelectedValue()).replaceAll("'", "''")+
					"'"
					;
					
										
					rs03 = mAccesoModulos.dameTabla("IAEMOD", sql13, "");
					
					// If several rows match, the ID_IAE of the last one is kept.
					while (rs03.next()){
						
						cod_ID_IAE=rs03.getString("ID_IAE");	
					}
						
			
						
						//Buscamos la descripcion en la tabla EPIMOD
						sql14="ID_IAE = "+cod_ID_IAE;
						
						// If no IAEMOD row matched, cod_ID_IAE is empty and the condition reads
						// "ID_IAE = " with no value; any exception is only logged.
						rs04= mAccesoModulos.dameTabla("EPIMOD", sql14, "");
						while (rs04.next()){
							anop=rs04.getString("DESCRIPCIO"); 
						}
						
						
					    mAccesoModulos.desconectar();
				     	mAccesoModulos = null;
					
					 }
				
				}
		
		
		}
		catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		
		
		jTextPane35.setText(anop);
	}
	
	
	
	/**
	 * Keeps the sector list on the same row as the description list.
	 */
	protected void seleccionaLista() {
		int i=list1.getSelectedIndex();
		list.setSelectedIndex(i);
	}



	/**
	 * Fills the sector list and mlistaIdIAEAGR, and records in seleccionado the index whose ID_IAE
	 * equals mdOld.
	 */
	protected void rellenaLista() {
	try{    		
		Vector<String> vector=new Vector<String>();
		ResultSet rs02=null;
		
		if (mAccesoModulos==null) {
			mAccesoModulos = new AccesoModulos();
			if (mAccesoModulos.conectar()){
				// Recorremos la tabla IAEMOD con MOD_AGR=1
				String sql12="MOD_AGR=1";
				// This ordering must stay identical to the one in rellenaLista1, or the two lists
				// stop lining up row by row.
				rs02 = mAccesoModulos.dameTabla("IAEMOD", sql12, "COD_SECTOR ASC, ID_IAE ASC");
				int i=0;
				String idia="";
				double didia=0.0;
				while (rs02.next()){
					idia=rs02.getString("ID_IAE");
					mlistaIdIAEAGR.add(idia);
					if (mdOld!=0.0) {
						didia=Double.parseDouble(idia);
						// For example, with mdOld 312.0, a row whose ID_IAE is "312" has that
						// value after parsing, so its index becomes seleccionado; a later equal
						// row would override it.
						if (mdOld==didia) {
							seleccionado=i;
						}
					}
					i++;
					
					vector.addElement(rs02.getString("COD_SECTOR"));
				}
			    
				
			    mAccesoModulos.desconectar();
		     	mAccesoModulos = null;
			}
	
	}
	
	// If no connection was made, the vector is empty and the list is cleared.
	list.setListData(vector);
	scrollPane.setViewportView(list);
	
	
	}

	catch (Exception e) {
		AEATLogger.getLogger().fatal(e);
	}
	}		


	
	
	/**
	 * Fills the description list from the same rows and order as rellenaLista.
	 */
	protected void rellenaLista1() {
	try{    		
			Vector<String> vector1=new Vector<String>();
			ResultSet rs02=null;
			
			if (mAccesoModulos==null) {
				mAccesoModulos = new AccesoModulos();
				if (mAccesoModulos.conectar()){
					// Recorremos la tabla IAEMOD con MOD_AGR=1
					String sql12="MOD_AGR=1";
					rs02 = mAccesoModulos.dameTabla("IAEMOD", sql12, "COD_SECTOR ASC, ID_IAE ASC");
					while (rs02.next()){						
						vector1.addElement(rs02.getString("DESCRIPCIO"));
					}
					
				    mAccesoModulos.desconectar();
			     	mAccesoModulos = null;
					
				}				
		}
		
		list1.setListData(vector1);
		scrollPane1.setViewportView(list1);
	
}

catch (Exception e) {
	AEATLogger.getLogger().fatal(e);
}
	}		
	
	
	
/**
 * Each time the dialog is shown, the previous ID is re-read and the lists are reloaded with that
 * row preselected.
 */
public void setVisible(boolean valor) {
	if (valor) {
		// Drops any leftover reference so that the fill methods connect again.
		mAccesoModulos = null;		
		SwingUtilities.updateComponentTreeUI(JDlgSelModIVA.this);
		mdOld = Double.parseDouble(FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("IDIAEAGR"));
		if (mdOld!=0.0) {
			seleccionado=0;
			rellenaLista();		
			rellenaLista1();
			if (seleccionado==0) {
				list1.setSelectedIndex(0);
			} else {
				list1.setSelectedIndex(seleccionado);
				int lineas=(int)(seleccionado * 1.5 * (UIManager.getLookAndFeelDefaults().getFont("TextArea.font").getSize()));
				scrollPane.getVerticalScrollBar().setValue(lineas);
				scrollPane1.getVerticalScrollBar().setValue(lineas);	
				seleccionado=0;
			}
		}
	} 
	super.setVisible(valor);
}

public double iDIAEAGR() {
	return mIdIAEAGR;
}

public String dameDescripcion() {
	return mDesc;
}

/**
 * Needs mAccesoModulos to be connected already; returns the first matching DESCRIPCIO in upper
 * case, or an empty string if none matches.
 */
public String dameDescripcion(double cod_IAE) {
	String anop="";
	ResultSet rs = null;
   
    // The double is printed as Java text, so ID 312 is queried as "ID_IAE = 312.0".
    String sql03="ID_IAE = "+cod_IAE;
	rs= mAccesoModulos.dameTabla("IAEMOD", sql03, "");
    try {
		if (rs.next()){
			anop=rs.getString("DESCRIPCIO"); 
		}
	} catch (Exception e) {
		AEATLogger.getLogger().fatal(e);
	}
	return anop.toUpperCase();
}

public void restaurarValoresIniciales() {
	((AEATcontenedores)FrameApp.getInstanciaApp().getPanelEnFoco()).restaurarValoresIniciales();
}

/**
 * Stores the chosen ID and derived values in the rules engine. If a nonzero previous ID would
 * change, the user is asked through message WIN102. Returns false when the user declines; in that
 * case the old ID and selection are restored.
 */
public boolean ponDatos() {
	boolean va=true;
	// Position in ACTAGRICOLA/DATO, restored after the record is cleared or kept.
	cual=(int)FrameApp.getInstanciaApp().getMotorReglas().obtenerClaveActiva("ACTAGRICOLA/DATO");
	msIAEOld=FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("IDIAEAGR");
	// This local shadows the field mdOld, so the field keeps its value.
	double mdOld=	Double.parseDouble(msIAEOld);
	double mdNew=iDIAEAGR();
	if ((mdOld!=0.0)&&(mdNew!=mdOld)) {
		if(new JMensajesProperties("WIN102").muestraMensaje()==JMensajesProperties.ACEPTAR) {
			//Salvamos INDICE_AGR
			String s09=FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("INDICE_AGR");
			
			//Borramos la regla
			FrameApp.getInstanciaApp().getMotorReglas().limpiarRegistro("ACTAGRICOLA/DATO");
			//Restauramos datos necesarios
			FrameApp.getInstanciaApp().getMotorReglas().establecerPartida("INDICE_AGR",s09);			
			AEATLogger.getLogger().debug("Borrar datos módulos");
			FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("IDIAEAGR",""+iDIAEAGR());
		} else {
			FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("IDIAEAGR",msIAEOld);
			// Reselects the old row so the lists match the restored ID.
			seleccionarValorActual();
			va=false;			
		}
		FrameApp.getInstanciaApp().getMotorReglas().move("ACTAGRICOLA/DATO",cual);	
	} else {
		String mdNew2 = ""+iDIAEAGR();
		FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("IDIAEAGR", mdNew2);
	}	
	// From here a connection is opened only if none is held; a failed connection skips I_IAG,
	// IT2I_CUOTA and IT4I_CUOTA.
	if (mAccesoModulos==null) {
		mAccesoModulos = new AccesoModulos();
		if (mAccesoModulos.conectar()){
			FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("I_IAG",dameDescripcion(iDIAEAGR()));
			
			ponerModulos(iDIAEAGR());
			ponPorcentaje(iDIAEAGR());
	
		}
	}
	// The connection is closed and the field is nulled, so later callers that test for null
	// open a fresh one.
	if (mAccesoModulos!=null) {
		mAccesoModulos.desconectar();
		mAccesoModulos = null;
	}
	return va;

}



	/**
	 * Sets IT4I_CUOTA from the first PORMOD row for the ID, and leaves it unchanged when there is
	 * no row; needs a connected mAccesoModulos.
	 */
	public void ponPorcentaje(double idiae) {
		
		String por = "";
		ResultSet rs04=null;
		String sql04=("ID_IAE = "+ idiae);
		try {
			
			rs04= mAccesoModulos.dameTabla("PORMOD", sql04, "");
			if (rs04.next()){
				por=rs04.getString("PORCENTAJE"); 
				FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("IT4I_CUOTA",por);			
			}
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}	
	}
	
	
	/**
	 * Reads every IMPORTE for the ID in ORDENMOD order, and sets IT2I_CUOTA only from the first
	 * one if it is non-empty; it opens its own connection when none is held.
	 */
	public void ponerModulos(double idiae) {
		
		
		ResultSet rs05=null;
		String sql05=("ID_IAE = "+ idiae);
		if (mAccesoModulos==null) {
			mAccesoModulos = new AccesoModulos();
			mAccesoModulos.conectar();
			
		}
		try {
			String cuo = "";
			ArrayList<String> imp=new ArrayList<String>();
			rs05= mAccesoModulos.dameTabla("IVAMOD", sql05, "ORDENMOD ASC");
			while (rs05.next()){
				imp.add(rs05.getString("IMPORTE"));
			}
			
			if( (0<imp.size()) &&(!"".equals(imp.get(0)) ) && (imp.get(0)!=null) ){ 
			cuo=imp.get(0);
			FrameApp.getInstanciaApp().getMotorReglas().establecerPartida("IT2I_CUOTA",cuo);
			}
			// Refreshes the components through mlComponentes after the rules engine has been
			// updated.
			cargar();		
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}
	
	/**
	 * @nombre: getError
	 * @return indica si hay error
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}
	/**
	 * @nombre: tieneContenido
	 * @return si tiene contenido
	 */
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
	/**
	 * @nombre: accionAceptar
	 * @return indica si ha aceptado
	 */
	@Override
	public boolean accionAceptar() {
		// Returns false exactly when ponDatos does, that is, when the user declined the change.
		boolean va=true;
		if (ponDatos()){
			FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("IDIAEAGR", ""+iDIAEAGR());
		}else{
			va=false;			
		}
		return va;
	}
	public void accionAyuda() {
		
	}
	@Override
	public void accionCalculadora() {
		
	}
	@Override
	public void accionCancelar() {
		
	}
	@Override
	public void accionConsulta() {
		 		 // The details dialog is opened only once a row has set a nonzero ID, and it gets
		 		 // the selected description and that ID.
		 		 if (iDIAEAGR()!=0.0){
		AEATHerramientas.visualizarDialogo
		(new JDialogINFACT310(null,true,(String)list1.getSelectedValue(),iDIAEAGR()));}
		
	}
	@Override
	public void setParametro(String orden, Object parametro) {
		
	}
	@Override
	public String devolucion() {
		// Returns the description that ponDatos stored under I_IAG.
		return FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("I_IAG");
	}
	
	
}
