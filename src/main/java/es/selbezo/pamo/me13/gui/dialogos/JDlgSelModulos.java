/*
 * Lets the user pick an activity from three linked Swing lists and writes the choice, and the
 * module data derived from it, into the rules engine obtained from FrameApp. The sector list and
 * the activity list are filled by the same ordered query, so a row index means the same activity
 * in both. m_IdIAE holds each row's ID, and choosing a row loads that activity's description and
 * its epigraphs into the third list. Construction and setVisible read the engine's current IAE and
 * IDIAE back, then reselect and scroll to the matching row. On accept, ponDatos may ask before
 * wiping earlier module data, runs a follow-up dialog chosen by the ID, and fills module slots,
 * maximum amount, percentage, day counts and MASEPI through one database connection that it closes
 * at the end; cancel puts the engine's earlier values back.
 */
package es.selbezo.pamo.me13.gui.dialogos;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JDialogo;
import es.selbezo.pamo.componentes.JMensajesProperties;
import es.selbezo.pamo.componentes.Lanzable;
import es.selbezo.pamo.me13.datos.AccesoDatLocal;
import es.selbezo.pamo.me13.datos.AccesoModulos;
import es.selbezo.pamo.me13.motor.CalculosModulos;
import es.selbezo.pamo.me13.motor.FuncionesModulos;
import es.selbezo.pamo.me13.motor.ValidacionesDatosPrevios;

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
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Modal activity picker that also acts as a container (cargar, getError and tieneContenido are
 * delegated to mlComponentes) and as a launchable dialog whose result is read through devolucion.
 */
public class JDlgSelModulos extends JDialogo implements AEATcontenedores, Lanzable {
	
	/**
	 * Set to msOld by restaurarValoresIniciales and cleared by accionAceptar; devolucion returns
	 * the old epigraph while it is non-null and the current list_2 choice otherwise.
	 */
	private String valorEnDialogo = null;	
	static final long serialVersionUID = 0;

    /**
     * Row of the sector list to select. RellenaLista sets it when a row's ID equals m_dOld, and it
     * is reset to 0 once applied, so 0 doubles as "nothing pending".
     */
    public int seleccionado = 0;

    /**
     * mAccesoModulos is the one connection shared by every query method; each fill method opens it
     * only when it is null and then disconnects and nulls it, so it must be null before those
     * methods are called.
     */
    public AccesoDatLocal mAccesoLocal = null;
    public AccesoModulos mAccesoModulos = null;
    
    /**
     * Row-aligned with the sector list: entry i is the ID_IAE string of row i, filled by
     * RellenaLista and parsed by seleccionaLista1 with the same index.
     */
    public ArrayList<String> m_IdIAE = new ArrayList<String>();
    public int mnRepetido = 0;
    /**
     * Active key of the ACTIVIDAD/DATO record, saved by ponDatos so the engine cursor can be moved
     * back to it after the record is cleared.
     */
    public int cual;
    public boolean m_bRepetido = false;
    public int NUMEROACT = 5;
    /**
     * Numeric IDIAE read from the engine; a nonzero value means an ID is already stored, and the
     * row is then found by ID rather than by epigraph text.
     */
    public double m_dOld;
    
    /**
     * Values written into DT1 to DT4 by PonDiasTrimestres when TM0 is 0.
     */
    private static final int DIASTRIM1 = 90;
    private static final int DIASTRIM2 = 91;
    private static final int DIASTRIM3 = 92;
    private static final int DIASTRIM4 = 92;
    

    /**
     * The two JTextPane fields are read-only, non-focusable panes placed in grid column 4 with
     * internal vertical padding; no text is set on them here.
     */
    private JTextPane jTextPane352;
    private JTextPane jTextPane351;
    /**
     * Shows the activity description loaded by seleccionaLista1 from the EPIMOD table.
     */
    private JTextArea jTextPane35;
    
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * ID of the activity row last chosen in the sector list, as a double; it stays 0.0 until a row
     * is selected.
     */
    private double mIdIAE;
    private String mDesc;
    /**
     * msOld is the engine's IAE epigraph and msIAEOld its IDIAE string, both captured when the
     * dialog is shown so a declined change can be written back.
     */
    private String msOld;	
    private String msIAEOld;
  
    /**
     * list shows sector codes, list_1 the activity descriptions on the same rows, and list_2 the
     * epigraphs of the chosen activity.
     */
    final JList list = new JList();
  	final JList list_1 = new JList();
  	final JList list_2 = new JList();
    /**
     * The first two scroll panes have their vertical bars kept at the same value by listeners
     * added in initialize.
     */
    final JScrollPane scrollPane = new JScrollPane();
    final JScrollPane scrollPane_1 = new JScrollPane();
	final JScrollPane scrollPane_2 = new JScrollPane();

    /**
     * The layout is built and the lists are filled first, so the selection logic in
     * seleccionarValorActual has rows to work on.
     */
    public JDlgSelModulos() {
    	initialize();
        constructor();
        // Labels the extra button and shows it; pressing it leads to accionConsulta.
        textoBoton5 = "Consulta";
        setVisibleOtroboton(true);
        msOld = FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("IAE");
        // Double.parseDouble throws on an empty or non-numeric IDIAE entry, so the engine must
        // hold a number there, 0 when no ID is set.
        m_dOld = Double.parseDouble(FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("IDIAE"));
        seleccionarValorActual();
    }



	/**
	 * Restores the stored choice in one of two ways: by epigraph text when only IAE is known
	 * (m_dOld is 0), or by ID when IDIAE is nonzero. When both are empty or zero nothing is
	 * selected.
	 */
	private void seleccionarValorActual() {

		// Epigraph-only case: the lists are refilled and the text is first looked up as a
		// sector-list value, then casosMultiples maps epigraphs that share a grouped row.
		if(msOld != null && !msOld.equals("") && m_dOld==0){
			RellenaLista();
			RellenaLista1();
			// Selecting a row fires the list listener, which loads list_2 with that activity's
			// epigraphs, so the list_2 search below runs on fresh data.
			list.setSelectedValue(msOld, true);
			casosMultiples();
			seleccionado = list.getSelectedIndex();
			if (seleccionado != -1) {
				// Desplaza ambas listas hasta la fila seleccionada
				int valorIni = 17;
				// A fixed 17 pixels per row puts the selection at the top of both panes; for
				// example row 4 gives a scroll value of 68.
				int valorFin = valorIni * seleccionado; 
        		scrollPane.getVerticalScrollBar().setValue(valorFin);
           		scrollPane_1.getVerticalScrollBar().setValue(valorFin);
           		// Marks the stored epigraph itself in the third list; the first equal entry wins.
           		for (int i=0; i<list_2.getModel().getSize(); i++) {
 					if (list_2.getModel().getElementAt(i).toString().equals(msOld)) {
 						list_2.setSelectedIndex(i);
 						break;
 					}
 				}
				
            }
            else{
				// Sin coincidencia exacta: se elige un sector según el primer dígito del epígrafe
				int nIAE = Integer.parseInt(msOld.substring(0, 1));
				// Needs msOld to start with a digit, since Integer.parseInt throws otherwise. The
				// fallback row differs for a community of goods; for example a first digit of 6
				// selects "641" normally and "642.1,2 y 3" for a community of goods.
				if (!FuncionesModulos.esNIFComBienes()) {
					switch (nIAE) {
					case 0:
						case 1:
						case 2: 
							list.setSelectedIndex(0);
				            break;
						case 3:
							list.setSelectedIndex(1);
				            break;
						case 4:
							list.setSelectedIndex(3);
			            break;
						case 5:
							list.setSelectedValue("501.3", true);
							break;
						case 6:
							list.setSelectedValue("641", true);
							break;
						case 7:
							list.setSelectedValue("721.1 y 3", true);
							break;
						case 8:
							list.setSelectedValue("849.5", true);
							break;
						case 9:
							list.setSelectedValue("933.1", true);
							break;
			          default:
							list.setSelectedIndex(0);
			          }
					}
				else {
					switch (nIAE) {
					case 0: 
						case 1: 
						case 2: 
						case 3: 
							list.setSelectedIndex(0);
				          break;
						case 4:
							list.setSelectedIndex(2);
				          break;
						case 5:
							list.setSelectedValue("501.3", true);
				          break;
						case 6:
							list.setSelectedValue("642.1,2 y 3", true);
				          break;
						case 7:
							list.setSelectedValue("721.1 y 3", true);
				          break;
						case 8:
							list.setSelectedValue("849.5", true);
				          break;
						case 9:
							list.setSelectedValue("933.1", true);
				          break;
						default:
				list.setSelectedIndex(0);
					}
				}
				// Here seleccionado keeps the fallback row rather than being reset, so
				// setInitialFocus will apply it again later.
				seleccionado = list.getSelectedIndex();
			}
        }
        // ID case: RellenaLista records in seleccionado the row whose ID equals m_dOld.
        if (m_dOld != 0) {
            	seleccionado = 0;
				RellenaLista();
				RellenaLista1();
				// A match on row 0 falls to the else branch, which selects row 0 anyway, so both
				// cases end on the right row.
				if (seleccionado != 0) {
					list.setSelectedIndex(seleccionado);
		
						// Scroll offset is rows times 1.5 times the look-and-feel text-area font
						// size; for example a size-12 font and row 10 give 12 * 1.5 * 10 = 180.
						int valorFin = (int) (UIManager.getLookAndFeelDefaults().getFont("TextArea.font").getSize() * 1.5 * seleccionado);
		        		scrollPane.getVerticalScrollBar().setValue(valorFin);
		           		scrollPane_1.getVerticalScrollBar().setValue(valorFin);
		           		
		           		for (int i=0; i<list_2.getModel().getSize(); i++) {
 					
		 					if (list_2.getModel().getElementAt(i).toString().equals(msOld)) {
		                
		 						list_2.setSelectedIndex(i);
		 						break;
		 					}
		 				}
		            
						// Reset so the same row is not applied again by setInitialFocus.
						seleccionado = 0;
					}
					else{
						list.setSelectedIndex(0);
		                
		            }
			
        }
    }
    
    /**
     * Maps a stored epigraph to the sector-list entry that groups several epigraphs; for example
     * "504.5" selects "504.4,5,6,7 y 8" and "315.1" selects "314 y 315". Texts that match no rule
     * keep whatever selection the caller made.
     */
    private void casosMultiples(){
    	
    	if(msOld.startsWith("314") || msOld.startsWith("315"))
		{
		    list.setSelectedValue("314 y 315", true);
		}
		else if(msOld.startsWith("316"))
		{
			list.setSelectedValue("316.2,3,4 y 9", true);
		}
		else if(msOld.startsWith("504"))
		{
			// A "504" epigraph ending in .4 to .8 goes to the large group, .2 or .3 to the smaller
			// one, and any other ending to "504.1".
			if(msOld.endsWith(".4") || msOld.endsWith(".5") || msOld.endsWith(".6") || msOld.endsWith(".7") || msOld.endsWith(".8"))
			{
				list.setSelectedValue("504.4,5,6,7 y 8", true);
			}
			else if(msOld.endsWith(".2") || msOld.endsWith(".3"))
			{
				list.setSelectedValue("504.2 y 3", true);
			}
			else
			{
				list.setSelectedValue("504.1", true);
			}
		}
		else if(msOld.equals("505.1") || msOld.equals("505.2") || msOld.equals("505.3") || msOld.equals("505.4"))
		{
			list.setSelectedValue("505.1,2,3 y 4", true);
		}
		else if(msOld.equals("642.1") || msOld.equals("642.2") || msOld.equals("642.3") || msOld.equals("642.4"))
		{
    		// The grouped label for 642 differs with the community-of-goods flag, matching the
    		// label each list variant contains.
    		if (!FuncionesModulos.esNIFComBienes()){
           		list.setSelectedValue("642.1,2,3 y 4", true);
	    	}
    		else{
        		list.setSelectedValue("642.1,2 y 3", true);
    		}
		}
		else if(msOld.equals("643.1") || msOld.equals("643.2"))
		{
			list.setSelectedValue("643.1 y 2", true);
		}
				
		else if(msOld.equals("647.2") || msOld.equals("647.3") )
		{
			list.setSelectedValue("647.2 y 3", true);
		}
		else if(msOld.equals("651.3") || msOld.equals("651.5"))
		{
			list.setSelectedValue("651.3 y 5", true);
		}
		else if(msOld.equals("652.2") || msOld.equals("652.3"))
		{
			list.setSelectedValue("652.2 y 3", true);
		}
		else if(msOld.equals("653.4") || msOld.equals("653.5"))
		{
			list.setSelectedValue("653.4 y 5", true);
		}
		else if(msOld.equals("672.1") || msOld.equals("672.2") || msOld.equals("672.3"))
		{
			list.setSelectedValue("672.1,2 y 3", true);
		}
		else if(msOld.equals("721.1") || msOld.equals("721.3"))
		{
			list.setSelectedValue("721.1 y 3", true);
		}
		
    }

    /**
     * raiz, cargar and the other container methods forward to mlComponentes; cargar is also called
     * at the end of PonerModulos.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Returns the result of the component list's cargar unchanged.
     */
    @Override
    public boolean cargar() {
        return(mlComponentes.cargar());
    }

    /**
     * Runs when the dialog takes focus and applies any row still pending in seleccionado, with the
     * same font-based scroll and list_2 match as setVisible.
     */
    @Override
    public void setInitialFocus() {

    	list.requestFocus();

    	// A pending row of 0 and "no pending row" look the same, and either way row 0 ends up
    	// selected.
    	if (seleccionado != 0) {
			list.setSelectedIndex(seleccionado);

				int valorFin = (int) (UIManager.getLookAndFeelDefaults().getFont("TextArea.font").getSize() * 1.5 * seleccionado);
        		scrollPane.getVerticalScrollBar().setValue(valorFin);
           		scrollPane_1.getVerticalScrollBar().setValue(valorFin);
                    
				for (int i=0; i<list_2.getModel().getSize(); i++) {
 					
 					if (list_2.getModel().getElementAt(i).toString().equals(msOld)) {
                    
 						list_2.setSelectedIndex(i);
 						break;
 					}
 				}
            
            
                // Cleared after use so a later focus change does not jump back to this row.
                seleccionado = 0;
           }
           else{
            	list.setSelectedIndex(0);
            }
    }

    

    /**
     * Builds a four-column GridBagLayout: row 0 holds the labels, row 1 the sector and activity
     * lists, row 2 the labels for the lower part, and row 3 the epigraph list and description. The
     * layout manager sets child bounds from the constraints, so the setBounds calls on child
     * components do not decide their placement.
     */
    private void initialize() {
        getContentPane().setLayout(new GridBagLayout());
        
        
        // Size and position of the dialog itself, which has no layout manager above it.
        setBounds(0, 0, 496, 397);
        setTitle("Seleccionar Actividad");
        setName("JDlgSelModulos");
        
        jTextPane351 = new JTextPane();
        jTextPane351.setRequestFocusEnabled(false);
        jTextPane351.setOpaque(false);
        jTextPane351.setFocusable(false);
        
        jTextPane351.setEditable(false);
        GridBagConstraints gridBagConstraints_5 = new GridBagConstraints();
        gridBagConstraints_5.ipady = 80;
        gridBagConstraints_5.gridy = 3;
        gridBagConstraints_5.gridx = 4;
        
        getContentPane().add(jTextPane351, gridBagConstraints_5);
        
        JLabel comp = new JLabel();
        comp.setName("IDC_TSECTOR");
        comp.setText("Sector:");
        comp.setBounds(16, 11, 59, 14);
        GridBagConstraints gridBagConstraints_2 = new GridBagConstraints();
        gridBagConstraints_2.anchor = GridBagConstraints.WEST;
        gridBagConstraints_2.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints_2.gridy = 0;
        gridBagConstraints_2.gridx = 0;
        getContentPane().add(comp, gridBagConstraints_2);
        
  
        JLabel label = new JLabel();
        label.setName("IDC_TACTIVIDAD");
        label.setText("Actividad:");
        label.setBounds(120, 11, 62, 14);
        GridBagConstraints gridBagConstraints_1 = new GridBagConstraints();
        gridBagConstraints_1.anchor = GridBagConstraints.WEST;
        gridBagConstraints_1.gridwidth = 3;
        gridBagConstraints_1.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints_1.gridy = 0;
        gridBagConstraints_1.gridx = 1;
        getContentPane().add(label, gridBagConstraints_1);
        
        // Selecting a sector row loads the matching activity; the list_1 listener sets the same
        // index back, and JList fires no event when the index is unchanged, so the two listeners
        // do not loop.
        list.setName("EPIGRAFE");
        list.setBounds(10, 35, 83, 134);
        list.addListSelectionListener(new ListSelectionListener() {
        	public void valueChanged(ListSelectionEvent e) {
        		seleccionaLista1();
        	}
        });
        
        // Las barras de desplazamiento de sector y actividad se mueven juntas
        scrollPane.getVerticalScrollBar().addAdjustmentListener(
                new AdjustmentListener() {
                        @Override
                        public void adjustmentValueChanged(AdjustmentEvent e) {

                                // Copying the value to the other bar fires its listener, which
                                // copies the same value back; an unchanged value fires no further
                                // event, so the exchange stops after one round.
                                int valor = scrollPane.getVerticalScrollBar().getValue();
                                scrollPane_1.getVerticalScrollBar().setValue(valor);

                        }
                }
        );
        
        scrollPane.setPreferredSize(new Dimension(70,120));
        GridBagConstraints gridBagConstraints_3 = new GridBagConstraints();
        gridBagConstraints_3.insets = new Insets(0, 0, 0, 30);
        gridBagConstraints_3.fill = GridBagConstraints.BOTH;
        gridBagConstraints_3.gridy = 1;
        gridBagConstraints_3.gridx = 0;
        
        getContentPane().add(scrollPane, gridBagConstraints_3);
        
        list_1.setName("ACTIVIDAD");
        list_1.setBounds(120, 35, 456, 136);
        // Choosing an activity row forwards the index to the sector list, whose listener does the
        // loading.
        list_1.addListSelectionListener(new ListSelectionListener() {
        	public void valueChanged(ListSelectionEvent e) {
        		seleccionaLista();
        	}
        });
        
        scrollPane_1.getVerticalScrollBar().addAdjustmentListener(
                new AdjustmentListener() {
                        @Override
                        public void adjustmentValueChanged(AdjustmentEvent e) {

                                int valor = scrollPane_1.getVerticalScrollBar().getValue();
                                scrollPane.getVerticalScrollBar().setValue(valor);

                        }
                }
        );
        
        scrollPane_1.setPreferredSize(new Dimension(70,120));
        GridBagConstraints gridBagConstraints_10 = new GridBagConstraints();
        gridBagConstraints_10.fill = GridBagConstraints.BOTH;
        gridBagConstraints_10.gridwidth = 3;
        gridBagConstraints_10.gridy = 1;
        gridBagConstraints_10.gridx = 1;
                                
        getContentPane().add(scrollPane_1, gridBagConstraints_10);

        
        list_2.setName("UNICO");
        list_2.setBounds(10, 210, 80, 105);
        // Zero preferred width leaves the epigraph list's width to the fill and the inset.
        scrollPane_2.setPreferredSize(new Dimension(0,100));
        GridBagConstraints gridBagConstraints_4 = new GridBagConstraints();
        gridBagConstraints_4.insets = new Insets(0, 0, 0, 40);
        gridBagConstraints_4.fill = GridBagConstraints.BOTH;
        gridBagConstraints_4.gridy = 3;
        gridBagConstraints_4.gridx = 0;
                                
        getContentPane().add(scrollPane_2, gridBagConstraints_4);
        

        
        
        jTextPane352 = new JTextPane();
        jTextPane352.setRequestFocusEnabled(false);
        jTextPane352.setOpaque(false);
        jTextPane352.setFocusable(false);
        
        jTextPane352.setEditable(false);
        GridBagConstraints gridBagConstraints_6 = new GridBagConstraints();
        gridBagConstraints_6.ipady = 100;
        gridBagConstraints_6.gridy = 1;
        gridBagConstraints_6.gridx = 4;
        
        getContentPane().add(jTextPane352, gridBagConstraints_6);
        
        JLabel lblUnico = new JLabel();
        lblUnico.setName("IDC_CODUNICO");
        lblUnico.setText("Ep\u00edgrafe:");
        lblUnico.setBounds(16, 190, 59, 14);
        GridBagConstraints gridBagConstraints_7 = new GridBagConstraints();
        gridBagConstraints_7.anchor = GridBagConstraints.WEST;
        gridBagConstraints_7.insets = new Insets(10, 0, 0, 0);
        gridBagConstraints_7.gridy = 2;
        gridBagConstraints_7.gridx = 0;
        getContentPane().add(lblUnico, gridBagConstraints_7);
        // The lists are filled here, before jTextPane35 exists; nothing may select a row before
        // that field is set, because the selection listener writes into it.
        seleccionado = 0;
        RellenaLista();
        RellenaLista1();
        
        
        JLabel label_1 = new JLabel();
        GridBagConstraints gridBagConstraints_9 = new GridBagConstraints();
        gridBagConstraints_9.insets = new Insets(10, 0, 0, 0);
        gridBagConstraints_9.anchor = GridBagConstraints.WEST;
        gridBagConstraints_9.gridwidth = 3;
        gridBagConstraints_9.gridy = 2;
        gridBagConstraints_9.gridx = 1;
        getContentPane().add(label_1, gridBagConstraints_9);
        label_1.setText("Descripci\u00f3n");
        
        // Wrapped, read-only text area sized to 40 columns by 6 rows for the activity description.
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
        GridBagConstraints gridBagConstraints_8 = new GridBagConstraints();
        gridBagConstraints_8.gridwidth = 3;
        gridBagConstraints_8.gridy = 3;
        gridBagConstraints_8.gridx = 1;
        getContentPane().add(jTextPane35, gridBagConstraints_8);

    }


    /**
     * Loads the data for the sector-list row now selected: mirrors the index into list_1, takes
     * the ID from m_IdIAE, looks up the activity's ID_IAE and description, and refills list_2 with
     * its epigraphs. A deselection (index -1) changes nothing past the mirroring.
     */
    protected void seleccionaLista1() {

        String strId = "";
        String strDesc = "";
        int nEpi = list.getSelectedIndex();
        list_1.setSelectedIndex(nEpi);

        if (nEpi != -1) {

        	// Row-aligned lookup; for example row 2 with m_IdIAE ["119", "120", "143"] gives
        	// mIdIAE 143.0.
        	mIdIAE =  Double.parseDouble(m_IdIAE.get(nEpi)) ;
        	// Index ranges for the third list: rows 0 to 5 select entry 0, 6 to 11 entry 1, and
        	// later rows entry 2; for example row 7 selects entry 1. RellenaLista2 replaces that
        	// list's data further down.
        	if (nEpi <= 5) {
        		list_2.setSelectedIndex(0);
        	}
        	else if (nEpi <= 11) {
        		list_2.setSelectedIndex(1);
        	}
        	else {
        		list_2.setSelectedIndex(2);
        	}
            try {
                    // Queries run only when no other connection is open; otherwise strId and the
                    // description stay empty and list_2 is filled with no rows.
                    if ( mAccesoModulos == null) {
                            mAccesoModulos = new AccesoModulos();
                            if (mAccesoModulos.conectar()) {

                            	    // Single quotes in the description are doubled so the text
                            	    // stays one SQL string literal; for example "Bar d'Or" becomes
                            	    // 'Bar d''Or'.
                            	    String sCONDICION = "COD_SECTOR = \'" + list.getSelectedValue()
                                      + "\' AND (IRPF = 1 OR MOD_IVA = 1) "
                                      + "AND DESCRIPCIO = \'" + ((String) list_1.getSelectedValue()).replaceAll("'", "''") + "\'";

                                        // When several rows match, the last one read sets strId.
                                        ResultSet pRst = mAccesoModulos.dameTabla("IAEMOD", sCONDICION, "");
                                        
                                        while (pRst.next()){
                                                strId = pRst.getString("ID_IAE");
                                        }

                                        // mIdIAE is a double, so the condition reads, for example,
                                        // "ID_IAE = 143.0".
                                        sCONDICION = "ID_IAE = " + mIdIAE;
                                        pRst = mAccesoModulos.dameTabla("EPIMOD", sCONDICION, "");
                                        
                                        while (pRst.next()) {
                                            strDesc= (pRst.getString("DESCRIPCIO"));
                                        }


                                        // Closed and nulled here so RellenaLista2 below can open
                                        // its own connection.
                                        mAccesoModulos.desconectar();
                                        mAccesoModulos = null;
                            }
						
                    }
            } catch (Exception e) {
                    AEATLogger.getLogger().fatal(e);
            }


            
            // An empty string is shown when no EPIMOD row was found or the query failed.
            jTextPane35.setText(strDesc);

            // RellenaLista2 uses strId, the value from IAEMOD, not mIdIAE.
            RellenaLista2(strId);
            list_2.setSelectedIndex(0);

        }

    }
    
    /**
     * Forwards the activity row to the sector list, which then triggers seleccionaLista1.
     */
    protected void seleccionaLista() {
	    int nAct = list_1.getSelectedIndex();
	    list.setSelectedIndex(nAct);

  
    }

    /**
     * Fills the sector list with COD_SECTOR values and m_IdIAE with the IDs, in one pass over
     * IAEMOD sorted by sector and ID. Along the way it records in seleccionado the row whose ID
     * equals m_dOld.
     */
    protected void RellenaLista() {
        try {
            Vector items = new Vector();
            boolean bNIFCB = FuncionesModulos.esNIFComBienes();
            // With a connection already open nothing is read, and the list is set to empty data.
            if ( mAccesoModulos == null) {
                    this.mAccesoModulos = new AccesoModulos();
                    if (mAccesoModulos.conectar()) {
                    
						// Without a community of goods only IRPF=1 rows are listed; with one only
						// MOD_IVA=1 rows are listed.
						String sWHERE = "IRPF=1";
						if (bNIFCB) {
							sWHERE = "MOD_IVA=1";
						}                
						// This filter and sort order must stay identical to RellenaLista1 so list
						// and list_1 rows line up by index.
						ResultSet pRst = mAccesoModulos.dameTabla("IAEMOD", sWHERE , "COD_SECTOR ASC, ID_IAE ASC");
						int nItem = 0;
						// Cleared just before reading; an exception while reading is logged and
						// skips setListData, so the list keeps its previous rows while m_IdIAE is
						// left partly refilled.
						m_IdIAE.clear();
                        while (pRst.next()) {
                                boolean bmod_iva = pRst.getBoolean("MOD_IVA");
                                if (!bNIFCB || (bNIFCB && bmod_iva)) {
	                                String strId = pRst.getString("ID_IAE");
	                                
	    							m_IdIAE.add(strId);
	    							// Matching compares numbers; for example m_dOld 143.0 matches
	    							// the string "143" on the third row and sets seleccionado to
	    							// 2.
	    							if (m_dOld != 0) {
	    								double dId = Double.parseDouble(strId);
	    								if (m_dOld == dId) {
    										seleccionado = nItem;
	    								}
	    								
	    							}
	    								// nItem grows only for listed rows, so it stays equal to
	    								// the row index in the list.
	    								items.addElement(pRst.getString("COD_SECTOR"));
										nItem++;
									}
	                                
	                        }
	                        
	                        mAccesoModulos.desconectar();
	                        mAccesoModulos = null;
	
                        }

                }
                // Replacing the model clears any earlier selection of the list.
                list.setListData(items);
                scrollPane.setViewportView(list);
        } catch (Exception e) {
                AEATLogger.getLogger().fatal(e);
        }
}
    
    /**
     * Fills the activity list with DESCRIPCIO values using the same filter and order as
     * RellenaLista, which keeps each description on the same row index as its sector code.
     */
    protected void RellenaLista1() {
        try {
            Vector items = new Vector();
            boolean bNIFCB = FuncionesModulos.esNIFComBienes();
            if ( mAccesoModulos == null) {
            	
                    this.mAccesoModulos = new AccesoModulos();
                    if (mAccesoModulos.conectar()) {
                    
						String sWHERE = "IRPF=1";
						if (bNIFCB) {
							sWHERE = "MOD_IVA=1";
						}                
						// Uses the same table, filter and order as RellenaLista; changing one
						// without the other breaks the row alignment.
						ResultSet pRst = mAccesoModulos.dameTabla("IAEMOD", sWHERE, "COD_SECTOR ASC, ID_IAE ASC");
						while (pRst.next()) {
                                boolean bmod_iva = pRst.getBoolean("MOD_IVA");
                                if (!bNIFCB || (bNIFCB && bmod_iva)) {
                               
	                                items.addElement(pRst.getString("DESCRIPCIO"));
	
                                }
	                        }
	                        
	                        mAccesoModulos.desconectar();
	                        mAccesoModulos = null;
	
                        }

                }
                list_1.setListData(items);
                scrollPane_1.setViewportView(list_1);
        } catch (Exception e) {
                AEATLogger.getLogger().fatal(e);
        }
}




/**
 * Fills the epigraph list with the EPIGRAFE values of LISTAMOD rows for the given ID; no rows, a
 * connection already open, or an error leave it empty or unchanged.
 */
protected void RellenaLista2 (String strId) {
        try {

            Vector items = new Vector();
            if ( mAccesoModulos == null) {
                    this.mAccesoModulos = new AccesoModulos();
                    if (mAccesoModulos.conectar()) {

                            // strId is placed unquoted, so it must be a numeric string; an empty
                            // one yields "ID_IAE = ", which fails and is logged.
                            String sCONDICION = "ID_IAE = " + strId;
                            ResultSet pRst = mAccesoModulos.dameTabla("LISTAMOD", sCONDICION, "");
                            while (pRst.next()) {
                                items.addElement(pRst.getString("EPIGRAFE"));
                            }
                            mAccesoModulos.desconectar();
                            mAccesoModulos = null;
                    }
            }
            // Replaces the list model, so any earlier selection in list_2 is cleared.
            list_2.setListData(items);
            scrollPane_2.setViewportView(list_2);
        } catch (Exception e) {
                AEATLogger.getLogger().fatal(e);
        }
}

/**
 * Before showing, it rereads IAE and IDIAE from the engine and, when an ID is stored, refills the
 * lists and restores its row; with IDIAE at 0 the lists keep their earlier contents.
 */
@Override
public void setVisible(boolean value) {
    if (value) {
    	// Dropped without disconnecting so the refill methods below open a fresh connection.
    	mAccesoModulos = null;
    	// Reapplies the current look and feel, which also changes the font size used in the scroll
    	// offset.
    	SwingUtilities.updateComponentTreeUI(this);
        msOld = FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("IAE");
        // Kept as the engine's text so a declined change in ponDatos can write back exactly what
        // was there.
        msIAEOld = FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("IDIAE");
        m_dOld = Double.parseDouble(FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("IDIAE"));
        // Same row-restoring steps as the ID branch of seleccionarValorActual.
        if (m_dOld != 0) {
        	seleccionado = 0;
			RellenaLista();
			RellenaLista1();
			if (seleccionado != 0) {
				list.setSelectedIndex(seleccionado);
	            
				int valorFin = (int) (UIManager.getLookAndFeelDefaults().getFont("TextArea.font").getSize() * 1.5 * seleccionado);
				 
        		scrollPane.getVerticalScrollBar().setValue(valorFin);
           		scrollPane_1.getVerticalScrollBar().setValue(valorFin);
           		
           		for (int i=0; i<list_2.getModel().getSize(); i++) {
 					
 					if (list_2.getModel().getElementAt(i).toString().equals(msOld)) {
                  
 						list_2.setSelectedIndex(i);
 						break;
 					}
 				}
				
				seleccionado = 0;
			}
			else{
				list.setSelectedIndex(0);
                
            }
        }
    }
    super.setVisible(value);
}

    /**
     * Returns the selected epigraph, or null when none is selected.
     */
    public String DameUnico () {
        return (String)list_2.getSelectedValue();
    }

    /**
     * Returns the ID last loaded by seleccionaLista1, or 0.0 if no row has been chosen.
     */
    public double IDIAE() {
        return mIdIAE;
    }

    public String DameDescripcion () {
        return mDesc;
    }
    
    /**
     * Short description (DES_CORTA) of a module from the MOD table, or "" when there is no row. It
     * uses mAccesoModulos without opening it, so it is only called while PonerModulos holds the
     * connection open.
     */
    public String DameDescripcion(String strId)
    {
        String strDesc = "";
        String sCONDICION = "ID_MODULO = "+ strId;
        ResultSet pRst = mAccesoModulos.dameTabla("MOD", sCONDICION, "");
        
        try
        {
        	if (pRst.next()) {
        		strDesc = pRst.getString("DES_CORTA");
        	}
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }
        

        return strDesc;
    }

    /**
     * Cancel path: restores the focused panel and then writes back the epigraph captured when the
     * dialog was shown.
     */
    @Override
	public void restaurarValoresIniciales() {
    	
		((AEATcontenedores)FrameApp.getInstanciaApp().getPanelEnFoco()).restaurarValoresIniciales();

    	// From here on devolucion returns this old epigraph instead of the list choice.
    	valorEnDialogo = msOld;
		if (valorEnDialogo != null){
			// Integer.parseInt throws unless ID11 and ID21 hold integer text.
			int icasillaI1 = Integer.parseInt(FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("ID11"));
			int icasillaI2 = Integer.parseInt(FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("ID21"));
			// With no module ID in either first slot IAE is cleared, and the next statement then
			// writes msOld into IAE after that.
			if (icasillaI1 == 0 && icasillaI2 == 0) {
				FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("IAE", "");
			}
		}
    	
		FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("IAE", msOld);
	}

    
    /**
     * Opens the follow-up data dialog that the ID selects and returns false when that dialog
     * reports it was not accepted. IDs 173, 175 or 178, 143, 174 and 227 each pick their own
     * dialog class, and every other ID uses JDlgMIRA01; for example 178 opens JDlgMIRA02B. Each
     * dialog is disposed after use.
     */
    public boolean EjecutaMIRA (double idiae) {
    	boolean bEjecuto = true;
            // FINICIO is reset to a fixed start date before the dialog opens; PonDiasTrimestres
            // later reads this entry.
            FrameApp.getInstanciaApp().getMotorReglas().establecerPartida("FINICIO","01/01/2013");
            this.setsHTMAyuda(FrameApp.getResourceAyuda().getString("informacinadicionaldelaactividad"));
			// The double ID is compared as an exact number and passed to the dialog cast to int;
			// for example 173.0 becomes 173.
			if(idiae == 173){
                JDlgMIRA02A dialogo = new JDlgMIRA02A();
                dialogo.idIAEEscrito = (int)idiae;
                if(AEATHerramientas.visualizarDialogo(dialogo, getsHTMAyuda())){
                   
                }else{
                    bEjecuto = false;
                }
                dialogo.dispose();
                
            }else
            if(idiae == 175|| idiae == 178){
        	    
                JDlgMIRA02B dialogo = new JDlgMIRA02B();
                dialogo.idIAEEscrito = (int)idiae;
                if(AEATHerramientas.visualizarDialogo(dialogo, getsHTMAyuda())){
                   
                }else{
                    bEjecuto = false;
                }
                dialogo.dispose();
                
            }
            else if(idiae == 143){
        	    
                JDlgMIRA04 dialogo = new JDlgMIRA04();
                dialogo.idIAEEscrito = (int)idiae;
                if(AEATHerramientas.visualizarDialogo(dialogo, getsHTMAyuda())){
                   
                }else{
                    bEjecuto = false;
                }
                dialogo.dispose();
                
            }
            else if(idiae == 174){
        	    
                JDlgMIRA03 dialogo = new JDlgMIRA03();
                dialogo.idIAEEscrito = (int)idiae;
                if(AEATHerramientas.visualizarDialogo(dialogo, getsHTMAyuda())){
                   
                }else{
                    bEjecuto = false;
                }
                dialogo.dispose();
                
            }
            else if(idiae == 227){
                JDlgMIRA05 dialogo = new JDlgMIRA05();
                dialogo.idIAEEscrito = (int)idiae;
                if(AEATHerramientas.visualizarDialogo(dialogo, getsHTMAyuda())){
                   
                }else{
                    bEjecuto = false;
                }
                dialogo.dispose();
                
            }
            else{
                JDlgMIRA01 dialogo = new JDlgMIRA01();
                dialogo.idIAEEscrito = (int)idiae;
                if(AEATHerramientas.visualizarDialogo(dialogo, getsHTMAyuda())){
                   
                }else{
                    bEjecuto = false;
                }
                dialogo.dispose();
                
            }
        
        return bEjecuto;
    }
    


    /**
     * Commits the selection to the engine. When the epigraph or ID changed, or MIRAOK is false,
     * existing module, MIRA or lottery data is cleared, after confirmation when any exists, and
     * the follow-up dialog runs; otherwise IAE and IDIAE are simply rewritten. On success it fills
     * modules, limits, percentage, days and MASEPI, then closes the shared connection. Returns
     * false when the user declines or the follow-up dialog is not accepted.
     */
    public boolean ponDatos() {
            boolean bDatos = true;
            // Saved so the engine cursor can be moved back after limpiarRegistro clears the
            // ACTIVIDAD/DATO record.
            cual = (int)FrameApp.getInstanciaApp().getMotorReglas().obtenerClaveActiva("ACTIVIDAD/DATO");
            // motivo is null when no epigraph is selected; the change branch is then skipped and
            // IAE is written as that null value.
            String motivo = DameUnico();
            // The engine's stored ID, compared with the newly chosen one to detect a change of
            // activity even when the epigraph text is the same.
            double dIdIAEAnterior = Double.parseDouble(FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("IDIAE"));
            double dIdIAENuevo = IDIAE();
            rellenaMASEPI(String.valueOf(IDIAE()));

            boolean bMira = Boolean.parseBoolean(FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("MIRAOK"));

            AEATLogger.getLogger().debug("MIRAOK: " + bMira);
            
            // For example, keeping epigraph "641" but choosing a row with a different ID, or
            // having MIRAOK false, takes this branch; keeping both the same with MIRAOK true takes
            // the else branch.
            if ((bMira == false && motivo != null) || (motivo != null && (!motivo.equals(msOld) || dIdIAENuevo != dIdIAEAnterior))){
            
                    // Si ya hay datos de módulos se pide confirmación antes de borrarlos
                    if (HayModulos() || ValidacionesDatosPrevios.tengoDatosMira() || ValidacionesDatosPrevios.tengoDatosLoterias())
                    {
                    		
                            // Yes confirms wiping the earlier data; any other answer restores the
                            // old values.
                            if ((new JMensajesProperties("WIN102")).muestraMensaje() == JOptionPane.YES_OPTION) {

                                    // INDICE_DPR is saved before the record is cleared and
                                    // restored afterwards, so it survives the wipe; a blank old
                                    // epigraph skips the clearing.
                                    if (!msOld.equals("")) {
                                            String iNDICEDPR=FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("INDICE_DPR");
                                        FrameApp.getInstanciaApp().getMotorReglas().limpiarRegistro("ACTIVIDAD/DATO");
                                            FrameApp.getInstanciaApp().getMotorReglas().establecerPartida("INDICE_DPR",iNDICEDPR);
                                    }					
                                   
                                    // The old module and MIRA data are deleted and the activity
                                    // recalculated before IAE and IDIAE get the new values.
                                    ValidacionesDatosPrevios.borrarModulos();
                                    ValidacionesDatosPrevios.borrarDatosMira();
                                    AEATLogger.getLogger().debug("Borrar datos m\u00f3dulos");
                                    CalculosModulos.calculaActividad("true");
                                    FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("IAE",DameUnico());
                                    FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("IDIAE", IDIAE()+"");
                                    rellenaMASEPI(String.valueOf(IDIAE()));
                                    bDatos=EjecutaMIRA(IDIAE());	

                            }
                            else {
                                    // On decline the engine gets back the exact texts read when
                                    // the dialog was shown, and the list selection is rebuilt from
                                    // them.
                                    FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("IAE",msOld);
                                    FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("IDIAE",msIAEOld);
                                    seleccionarValorActual();
                                    bDatos = false;
                            }									
                            // Returns the ACTIVIDAD/DATO cursor to the key it had on entry, on
                            // both the yes and no paths.
                            FrameApp.getInstanciaApp().getMotorReglas().move("ACTIVIDAD/DATO",cual);
                    
                    }
                    else{
                    	// No earlier data to lose, so the wipe and the follow-up dialog run
                    	// without asking.
                    	ValidacionesDatosPrevios.borrarModulos();
                        ValidacionesDatosPrevios.borrarDatosMira();
                        AEATLogger.getLogger().debug("Borrar datos m\u00f3dulos");
                        CalculosModulos.calculaActividad("true");
                        FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("IAE",DameUnico());
                        FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("IDIAE", IDIAE());
                        bDatos=EjecutaMIRA(IDIAE());	
                    	
                    }
            }
            else
            {
                    // Nothing changed: IAE and IDIAE are rewritten with the current selection, the
                    // ID in string form such as "143.0".
                    String idAnt = IDIAE()+"";

                    FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("IAE",DameUnico());
                    FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("IDIAE",idAnt);

            }
            


            // Order matters: PonerModulos opens mAccesoModulos when it is null, and PonMaxImporte
            // and PonPorcentaje use that same open connection.
            if (bDatos) {
                    PonerModulos(IDIAE());
                    PonMaxImporte(IDIAE());
                    PonPorcentaje(IDIAE());
                    // An ID of 0 means no activity, so the day counts are left as they are.
                    if (IDIAE()!= 0) {
                        PonDiasTrimestres();
                    }
                    // String.valueOf of the double gives text such as "143.0", the form that
                    // dameMASEPI compares against.
                    rellenaMASEPI(String.valueOf(IDIAE()));
            }


      
            // Closes whatever connection the steps above left open, so the next fill method starts
            // from null.
            if (mAccesoModulos != null) {
                mAccesoModulos.desconectar();
                mAccesoModulos = null;
            }
        
            return bDatos;
    }
    
    /**
     * Copies MAX_IMPORT of the first MAXMOD row for the ID into AIEX; with no row AIEX is left
     * unchanged. It needs mAccesoModulos already connected.
     */
    public void PonMaxImporte(double dIdIAE)
    {
        String sCONDICION = "ID_IAE = " + dIdIAE;
        try
        {
            ResultSet pRst = mAccesoModulos.dameTabla("MAXMOD", sCONDICION, "");
            
            if (pRst.next()) {
            	String importe = (pRst.getString("MAX_IMPORT"));
            	FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("AIEX",importe);
       		}
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }
    }
    
    /**
     * Copies PORCENTAJE of the first PORMOD row for the ID into POA, with the same open-connection
     * requirement as PonMaxImporte; with no row POA is left unchanged.
     */
    public void PonPorcentaje(double dIdIAE)
    {
        String sCONDICION = "ID_IAE = " + dIdIAE;
        try
        {
            ResultSet pRst = mAccesoModulos.dameTabla("PORMOD", sCONDICION, "");
            
            if (pRst.next()) {
            	String porcentaje = (pRst.getString("PORCENTAJE"));
            	FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("POA",porcentaje);
       		}
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }
    }
    
    /**
     * Sets the state and value of the four day entries DT1 to DT4 from FINICIO and TM0. FINICIO is
     * compared with four fixed start dates in order; entries before the matching start get state
     * 254 and the rest 255, while DT4 always gets 255. When TM0 is 0, DT4 gets DIASTRIM4 and the
     * entries from the start onward get their DIASTRIM value; otherwise all four become "0".
     */
    public void PonDiasTrimestres()
	{
		IMotor oMotor = FrameApp.getInstanciaApp().getMotorReglas();
		int nTM0= CalculosModulos.obtenerValorPartidaInt("TM0");
		String sFIni= oMotor.obtenerPartidaString("FINICIO");
        // DT4's state does not depend on FINICIO.
        oMotor.establecerEstado("DT4",255);
        
        // Estado de las casillas de días según el trimestre de inicio de la actividad
		if(sFIni.equals("01/01/2013"))
		{
			// For example, a FINICIO equal to the second start date gives DT1 state 254 and DT2
			// and DT3 state 255; a FINICIO matching none of the four leaves DT1 to DT3 states
			// untouched.
			oMotor.establecerEstado("DT1",255);
			oMotor.establecerEstado("DT2",255);
			oMotor.establecerEstado("DT3",255);
		}
		else if(sFIni.equals("01/04/2013"))
		{
			oMotor.establecerEstado("DT1",254);
			oMotor.establecerEstado("DT2",255);
			oMotor.establecerEstado("DT3",255);
		}
		else if(sFIni.equals("01/07/2013"))
		{
			oMotor.establecerEstado("DT1",254);
			oMotor.establecerEstado("DT2",254);
			oMotor.establecerEstado("DT3",255);
		}
		else if(sFIni.equals("01/10/2013"))
		{
			oMotor.establecerEstado("DT1",254);
			oMotor.establecerEstado("DT2",254);
			oMotor.establecerEstado("DT3",254);
		}
		// For example, with TM0 0 and FINICIO at the third start date, DT3 and DT4 become 92 and
		// DT1 and DT2 keep their values; a start at the fourth date sets only DT4.
		if(nTM0==0)
		{
			FrameApp.getInstanciaApp().getMotorReglas().establecerPartida("DT4",DIASTRIM4);
			if(sFIni.equals("01/01/2013"))
			{		
				oMotor.establecerPartida("DT1",DIASTRIM1);
				oMotor.establecerPartida("DT2",DIASTRIM2);
				oMotor.establecerPartida("DT3",DIASTRIM3);
			}
			else
			if(sFIni.equals("01/04/2013"))
			{
				oMotor.establecerPartida("DT2",DIASTRIM2);
				oMotor.establecerPartida("DT3",DIASTRIM3);
			}
			else
				if(sFIni.equals("01/07/2013"))
				{
					oMotor.establecerPartida("DT3",DIASTRIM3);
				}
				
		}else
		{
			// A nonzero TM0 zeroes all four day entries whatever FINICIO holds.
			FrameApp.getInstanciaApp().getMotorReglas().establecerPartida("DT1","0");
			FrameApp.getInstanciaApp().getMotorReglas().establecerPartida("DT2","0");
			FrameApp.getInstanciaApp().getMotorReglas().establecerPartida("DT3","0");
			FrameApp.getInstanciaApp().getMotorReglas().establecerPartida("DT4","0");
		}
	}

    /**
     * Fills the engine's module slots for an ID from two tables. Up to seven IRPFMOD rows go into
     * M11..M17, ID11..ID17 and AB11..AB17 unless the SPNIF marks a community of goods, and up to
     * six IVAMOD rows go into M21..M26, ID21..ID26 and AB21..AB26 when CB0 is 0 and IAE is not
     * "642.4". It opens mAccesoModulos when needed and leaves it open for the callers that follow.
     */
    public void PonerModulos(double dIdIAE)
    {
        String tabla1 = "IRPFMOD";
        String tabla2 = "IVAMOD";
        String sCONDICION = "ID_IAE = " + dIdIAE;
        IMotor oMotor = FrameApp.getInstanciaApp().getMotorReglas();
        if (mAccesoModulos == null)
        {
            mAccesoModulos = new AccesoModulos();
            mAccesoModulos.conectar();
        }

        try
        {
            // SPNIF decides the IRPF part and CB0 the IVA part; Double.parseDouble throws on
            // non-numeric CB0 and the exception is logged, skipping all slots.
            String spnif= oMotor.obtenerPartidaString("SPNIF");
            double dCB0 = Double.parseDouble(oMotor.obtenerPartidaString("CB0"));
            boolean ECBInicial=false;
                        
            // ECBInicial holds only when CB0 is 0 and the ID is in this fixed list; for example
            // CB0 0 and ID 146 set IMC1 to IMC3 to state 255, while any nonzero CB0 gives 254.
            if (dCB0==0 && (dIdIAE==119 || dIdIAE==120 || dIdIAE==121 || dIdIAE==122 || dIdIAE==123 || dIdIAE==124 || dIdIAE== 130 || dIdIAE==146 || dIdIAE == 153 || dIdIAE == 154 || dIdIAE == 155 || dIdIAE == 156 || dIdIAE == 157 || dIdIAE == 158 || dIdIAE == 159 || dIdIAE == 160 || dIdIAE == 142 || dIdIAE == 143))
            	ECBInicial=true;

            if (!ECBInicial)
            {
	            oMotor.establecerEstado("IMC1",254);
	            oMotor.establecerEstado("IMC2",254);
	            oMotor.establecerEstado("IMC3",254);
            }
            else{
	            oMotor.establecerEstado("IMC1",255);
	            oMotor.establecerEstado("IMC2",255);
	            oMotor.establecerEstado("IMC3",255);
            }
            
            // For a community of goods the IRPF slots are not touched and keep their earlier
            // values.
            if (!CalculosModulos.comunidadBienes(spnif))
            {
                    ArrayList<String> vectDesc = new ArrayList<String>();
                    ArrayList<String> vectId = new ArrayList<String>();
                    ArrayList<String> vectImpor = new ArrayList<String>();
                    // Rows are read in ORDENMOD order, so the nth row lands in slot n; rows past
                    // the seventh are ignored.
                    ResultSet pRst = mAccesoModulos.dameTabla(tabla1, sCONDICION ,"ORDENMOD ASC");
                    while (pRst.next()) {
                    	String iDMod = (pRst.getString("id_modulo"));
                    	vectDesc.add(DameDescripcion(iDMod));
                    	vectId.add(iDMod);
                    	vectImpor.add(pRst.getString("importe"));
                    }     
                           

                    // Slot n is filled from row n when that row has a description and cleared
                    // otherwise; for example three rows fill slots 11 to 13 and blank 14 to 17.
                    if ((vectDesc.size() > 0) && (vectDesc.get(0) != "" && (vectDesc.get(0) != null)))
                    {
                        oMotor.establecerPartida("M11",vectDesc.get(0));
                        oMotor.establecerPartida("ID11",vectId.get(0));             
                        oMotor.establecerPartida("AB11",vectImpor.get(0));
                    }
                    else{
                        oMotor.establecerPartida("M11", "");
                        oMotor.establecerPartida("ID11", "");
                        oMotor.establecerPartida("AB11", "");               
                    }

                    if ((vectDesc.size() > 1) && (vectDesc.get(1) != "" && (vectDesc.get(1) != null)))
                    {
                        oMotor.establecerPartida("M12",vectDesc.get(1));
                        oMotor.establecerPartida("ID12",vectId.get(1));             
                        oMotor.establecerPartida("AB12",vectImpor.get(1));
                    }
                    else{
                        oMotor.establecerPartida("M12", "");
                        oMotor.establecerPartida("ID12", "");
                        oMotor.establecerPartida("AB12", "");               
                    }

                    if ((vectDesc.size() > 2) && (vectDesc.get(2) != "" && (vectDesc.get(2) != null)))
                    {
                        oMotor.establecerPartida("M13",vectDesc.get(2));
                        oMotor.establecerPartida("ID13",vectId.get(2));             
                        oMotor.establecerPartida("AB13",vectImpor.get(2));          
                    }
                    else{
                        oMotor.establecerPartida("M13", "");
                        oMotor.establecerPartida("ID13", "");
                        oMotor.establecerPartida("AB13", "");               
                    }

                    if ((vectDesc.size() > 3) && (vectDesc.get(3) != "" && (vectDesc.get(3) != null)))
                    {
                        oMotor.establecerPartida("M14",vectDesc.get(3));
                        oMotor.establecerPartida("ID14",vectId.get(3));             
                        oMotor.establecerPartida("AB14",vectImpor.get(3));
                    }
                    else{
                        oMotor.establecerPartida("M14", "");
                        oMotor.establecerPartida("ID14", "");
                        oMotor.establecerPartida("AB14", "");               
                    }


                    if ((vectDesc.size() > 4) && (vectDesc.get(4) != "" && (vectDesc.get(4) != null)))
                    {
                        oMotor.establecerPartida("M15",vectDesc.get(4));
                        oMotor.establecerPartida("ID15",vectId.get(4));             
                        oMotor.establecerPartida("AB15",vectImpor.get(4));          
                    }
                    else{
                        oMotor.establecerPartida("M15", "");
                        oMotor.establecerPartida("ID15", "");
                        oMotor.establecerPartida("AB15", "");               
                    }

                    if ((vectDesc.size() > 5) && (vectDesc.get(5) != "" && (vectDesc.get(5) != null)))
                    {
                        oMotor.establecerPartida("M16",vectDesc.get(5));
                        oMotor.establecerPartida("ID16",vectId.get(5));             
                        oMotor.establecerPartida("AB16",vectImpor.get(5));
                    }
                    else{
                        oMotor.establecerPartida("M16", "");
                        oMotor.establecerPartida("ID16", "");
                        oMotor.establecerPartida("AB16", "");               
                    }

                    if ((vectDesc.size() > 6) && (vectDesc.get(6) != "" && (vectDesc.get(6) != null)))
                    {
                        oMotor.establecerPartida("M17",vectDesc.get(6));
                        oMotor.establecerPartida("ID17",vectId.get(6));             
                        oMotor.establecerPartida("AB17",vectImpor.get(6));          
                    }
                    else{
                        oMotor.establecerPartida("M17", "");
                        oMotor.establecerPartida("ID17", "");
                        oMotor.establecerPartida("AB17", "");               
                    }
            }
            // The IVA slots are filled only when CB0 is 0 and the engine's IAE, already updated by
            // ponDatos, is not "642.4"; otherwise they keep their earlier values.
            if (dCB0==0 && !oMotor.obtenerPartidaString("IAE").equals("642.4")) {
                    ArrayList<String>vectDesc = new ArrayList<String>();
                    ArrayList<String>vectId = new ArrayList<String>();
                    ArrayList<String>vectImpor = new ArrayList<String>();
                    ResultSet pRst = mAccesoModulos.dameTabla(tabla2, sCONDICION ,"ORDENMOD ASC");
                    while (pRst.next())
                    {
                    	String iDMod = pRst.getString("id_modulo");
                        double dIdIAEAux = Double.parseDouble(iDMod);
                        String sDes="";
                        // Modules 54 and 58 get the empty description, which sends their slot to
                        // the clearing branch below.
                        if(dIdIAEAux==54||dIdIAEAux==58)
                        {
                        	sDes="";       
                        }
                        else
                            sDes = DameDescripcion(iDMod);
                        vectDesc.add(sDes);
                        vectId.add(iDMod);
                        vectImpor.add(pRst.getString("importe"));
                    }

                    // Same fill-or-clear rule as the IRPF slots, over six IVA slots.
                    if ((vectDesc.size() > 0) && (vectDesc.get(0) != "" && vectDesc.get(0) != null))
                    {
                            oMotor.establecerPartida("M21",vectDesc.get(0));
                            oMotor.establecerPartida("ID21",vectId.get(0));             
                            oMotor.establecerPartida("AB21",vectImpor.get(0));
                    }
                    else{
                            oMotor.establecerPartida("M21", "");
                            oMotor.establecerPartida("ID21", "");
                            oMotor.establecerPartida("AB21", "");               
                    }

                    if ((vectDesc.size() > 1) && (vectDesc.get(1) != "" && vectDesc.get(1) != null))
                    {
                        oMotor.establecerPartida("M22",vectDesc.get(1));
                        oMotor.establecerPartida("ID22",vectId.get(1));             
                        oMotor.establecerPartida("AB22",vectImpor.get(1));
                    }
                    else{
                        oMotor.establecerPartida("M22", "");
                        oMotor.establecerPartida("ID22", "");
                        oMotor.establecerPartida("AB22", "");               
                    }

                    if ((vectDesc.size() > 2) && (vectDesc.get(2) != "" && vectDesc.get(2) != null))
                    {
                        oMotor.establecerPartida("M23",vectDesc.get(2));
                        oMotor.establecerPartida("ID23",vectId.get(2));             
                        oMotor.establecerPartida("AB23",vectImpor.get(2));          
                    }
                    else{
                        oMotor.establecerPartida("M23", "");
                        oMotor.establecerPartida("ID23", "");
                        oMotor.establecerPartida("AB23", "");               
                    }

                    if ((vectDesc.size() > 3) && (vectDesc.get(3) != "" && vectDesc.get(3) != null))
                    {
                        oMotor.establecerPartida("M24",vectDesc.get(3));
                        oMotor.establecerPartida("ID24",vectId.get(3));             
                        oMotor.establecerPartida("AB24",vectImpor.get(3));
                    }
                    else{
                        oMotor.establecerPartida("M24", "");
                        oMotor.establecerPartida("ID24", "");
                        oMotor.establecerPartida("AB24", "");               
                    }


                    if ((vectDesc.size() > 4) && (vectDesc.get(4) != "" && vectDesc.get(4) != null))
                    {
                        oMotor.establecerPartida("M25",vectDesc.get(4));
                        oMotor.establecerPartida("ID25",vectId.get(4));             
                        oMotor.establecerPartida("AB25",vectImpor.get(4));          
                    }
                    else{
                        oMotor.establecerPartida("M25", "");
                        oMotor.establecerPartida("ID25", "");
                        oMotor.establecerPartida("AB25", "");               
                    }

                    if ((vectDesc.size() > 5) && (vectDesc.get(5) != "" && vectDesc.get(5) != null))
                    {
                        oMotor.establecerPartida("M26",vectDesc.get(5));
                        oMotor.establecerPartida("ID26",vectId.get(5));             
                        oMotor.establecerPartida("AB26",vectImpor.get(5));
                    }
                    else{
                        oMotor.establecerPartida("M26", "");
                        oMotor.establecerPartida("ID26", "");
                        oMotor.establecerPartida("AB26", "");               
                    }
            }
            // Reloads the dialog's components so they show the slot values just written.
            this.cargar();
    } 		
    catch (Exception e) {
        AEATLogger.getLogger().fatal(e);
    }
 }
    
    /**
     * True when RNP or OPC holds a value other than "" and "0.0"; RNP is checked first and OPC
     * only when RNP is empty or zero.
     */
    public boolean HayModulos() {
        IMotor oMotor = FrameApp.getInstanciaApp().getMotorReglas();

        boolean bHay = false;
        String RNP = oMotor.obtenerPartidaString("RNP");
        if (!RNP.equals("") && !RNP.equals("0.0")){
            bHay = true;
        }
        if (!bHay) {
        	String OPC = "";
            OPC = oMotor.obtenerPartidaString("OPC");
            if (!OPC.equals("") && !OPC.equals("0.0"))
            {
                    bHay = true;
            }
        }
        return bHay;
    }

    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Clears valorEnDialogo so devolucion returns the list choice, then commits through ponDatos;
     * IAE and IDIAE are written again only when ponDatos succeeds.
     */
    @Override
    public boolean accionAceptar() {
        IMotor oMotor = FrameApp.getInstanciaApp().getMotorReglas();
        valorEnDialogo = null;
        if(ponDatos()) {
            oMotor.partidaModificada("IAE", DameUnico());
            oMotor.partidaModificada("IDIAE", IDIAE()+"");
            return true;
        }
        return false;
    }

    /**
     * Opens the activity information dialog for the selected epigraph and ID.
     */
    public void accionAyuda() {
        JDialogINFACT oDlgInfAct = new JDialogINFACT(null, true, DameUnico(),IDIAE());
        oDlgInfAct.setVisible(true);

    }

    @Override
    public void accionCalculadora() {
    }

    /**
     * Cancel goes through restaurarValoresIniciales, which also makes devolucion return the old
     * epigraph.
     */
    @Override
    public void accionCancelar() {
    	restaurarValoresIniciales();
    }
    /**
     * Opens the information dialog only when an epigraph is selected.
     */
    @Override
    public void accionConsulta() {
       if(DameUnico()!=null){
            AEATHerramientas.visualizarDialogo(new JDialogINFACT(null, true, DameUnico(), IDIAE()));
       }
    }
    
    /**
     * Stores in MASEPI the text dameMASEPI returns for the ID string.
     */
    public void rellenaMASEPI(String sIdIAT)
    {
        String sEpi = dameMASEPI(sIdIAT);
        FrameApp.getInstanciaApp().getMotorReglas().establecerPartida("MASEPI",sEpi);
    }
    
    /**
     * Maps an ID in Double.toString form to a message text; for example "85.0" gives the
     * JDlgSelModulos.MASEPI.85 message. "84.0" and any unlisted ID give "", and "85" without ".0"
     * would also give "".
     */
    public static String dameMASEPI(String codIAT) {
    	String salida = "";
        if (codIAT.equals("227.0")) {
        	salida = FrameApp.getMessages().getString("JDlgSelModulos.MASEPI.227");
        } 
        else if (codIAT.equals("84.0")) {
        	salida = "";
        }
        else if (codIAT.equals("85.0")) {
        	salida = FrameApp.getMessages().getString("JDlgSelModulos.MASEPI.85");
        }
        else if (codIAT.equals("142.0")) {
        	salida = FrameApp.getMessages().getString("JDlgSelModulos.MASEPI.140");                    	
        }	    	                   	 
        else if (codIAT.equals("143.0")) {
        	salida = FrameApp.getMessages().getString("JDlgSelModulos.MASEPI.141");                    	
        }	
        else if (codIAT.equals("168.0")) {
        	salida = FrameApp.getMessages().getString("JDlgSelModulos.MASEPI.168");                    	
        }  
        else if (codIAT.equals("169.0")) {
        	salida = FrameApp.getMessages().getString("JDlgSelModulos.MASEPI.169");                    	
        }              	
        else{	
        	salida = "";
        }
        return salida;
    }

    @Override
    public void setParametro(String nombre, Object valor) {
        
    }

	/**
	 * After a cancel, valorEnDialogo holds the old epigraph: it is returned unless ID11 and ID21
	 * both parse to 0, in which case IAE is cleared and "" is returned. After accept it is null
	 * and the selected epigraph is returned.
	 */
	@Override
	public String devolucion() {
		
		if(valorEnDialogo != null){
			String sICasillaI1 = FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("ID11");
			String sICasillaI2 = FrameApp.getInstanciaApp().getMotorReglas().obtenerPartidaString("ID21");
			// Integer.parseInt throws unless both entries hold integer text.
			int icasillaI1 = Integer.parseInt(sICasillaI1);
			int icasillaI2 = Integer.parseInt(sICasillaI2);
			if (icasillaI1 == 0 && icasillaI2 == 0) {
				FrameApp.getInstanciaApp().getMotorReglas().partidaModificada("IAE", "");
				return "";
			}
			return valorEnDialogo;
		} else {
			return DameUnico();
		}
		
	}
      
}
