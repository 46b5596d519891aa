package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.AccionesComun;
import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.aplicacion.ITextosIdioma;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.JHyperlink;
import es.selbezo.pamo.componentes.JTituloPag;
import es.selbezo.pamo.componentes.LabelRaya;
import es.selbezo.pamo.me13.Acciones;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public final class JPanelIndiceDeclaraciones extends JPanel implements
		TableModelListener {

	private static final int COLUM_COMENTARIO = 2;

	/**
	 * Textos traducidos de la aplicación
	 */
	private static ITextosIdioma messages =FrameApp.getMessages();

	/**
	 * NecesaraPara la persistencia de la tabla
	 */
	private static final long serialVersionUID = 1L;

	private JButton jButtonNuevaDeclaracion = null;

	private JTituloPag jtitulo = null;

	private JLabel jLabelRayaHor = null;

	private JLabel jLabelBusqueSu = null;

	private JTextField jTextFieldBuscaDeclaracion = null;

	private JButton jButtonAbrir = null;

	private JScrollPane jScrollPane = null;

	private JTableExtension jTable = null;

	private JButton jButtonBorrar = null;

	private JButton jButtonDuplicar = null;
	
	private JButton jButtonRenombrar = null;

	private DefaultTableModel tableModel;

	private Color[] rowColors;

	private String[] nomRow;

	private int modoApertura;

	private JLabel jLabel = null;

	private JLabel jLabelNombre = null;

	/** Tamaño linea del texto de comentarios */
	protected static final int TAMANYO_LINEA = 50;
	
	private LabelRaya jTPTexto;

	private JButton jButtonVerIntroduccion = null;

	/**Variables de control para realizar los cambios oportunos cuando se expande el comentario*/
	private static boolean comentarioExpandido=false;

	/**Variable tambien para guardar la fila seleccionada para poder expandir text del comentario*/
	private static int selectY;
	
	private static int selectX;
	
	/**Variable para saber si se procede a realizar un cambio de linea o filas*/
	private static boolean cambioLinea;



	/**
	 * This is the default constructor
	 */
	public JPanelIndiceDeclaraciones() {
		super();
		// Se nombran las columnas de la tabla
		
		setNomRow(new String[] {
				" ",
				(messages!=null?messages.getString("dec.tabla.dec"):"Declaración"),
				(messages!=null?messages.getString("dec.descripcion"):"Descripición")});
		initialize();
		this.setName("indice");

		// Initial state: only "new" is enabled, and the maximum-count rule in setEstadoBotones
		// still applies.
		setEstadoBotones(false, true, false, false, false);

		// A click on empty panel space clears the table selection and the search box. That text
		// change then disables everything except "new".
		addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent arg0) {
				JPanelIndiceDeclaraciones.this.getJTable().getSelectionModel()
						.clearSelection();
				JPanelIndiceDeclaraciones.this.getJTextFieldBuscaDeclaracion()
						.setText("");
			}
		});

	}


	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {

		GridBagConstraints gridBagConstraints142 = new GridBagConstraints();


		gridBagConstraints142.gridx = 0;
		gridBagConstraints142.weightx = 0.0D;
		gridBagConstraints142.anchor = GridBagConstraints.WEST;
		gridBagConstraints142.insets.left = 50;
		gridBagConstraints142.gridy = 2;

		
		GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
		gridBagConstraints14.gridx = 0;
		gridBagConstraints14.weightx = 0.0D;
		gridBagConstraints14.anchor = GridBagConstraints.WEST;
		gridBagConstraints14.insets.left = 50;
		gridBagConstraints14.insets.top = 5;
		gridBagConstraints14.gridwidth = 2;
		gridBagConstraints14.gridy = 3;

		
		GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
		gridBagConstraints16.gridx = 0;
		gridBagConstraints16.weighty = 1.0;
		gridBagConstraints16.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints16.gridy = 5;

		jLabel = new JLabel();
		jLabel.setText("   ");

		
		jLabelNombre = new JLabel();
		jLabelNombre.setText("Nombre de la declaración:");
		
		GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
		gridBagConstraints17.gridx = 5;
		gridBagConstraints17.gridy = 3;
		gridBagConstraints17.anchor = GridBagConstraints.WEST;
		gridBagConstraints17.insets.left = 10;
		gridBagConstraints17.insets.top = 5;

		GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
		gridBagConstraints15.gridx = 3;
		gridBagConstraints15.gridy = 3;
		gridBagConstraints15.anchor = GridBagConstraints.WEST;
		gridBagConstraints15.gridwidth = 2;
		gridBagConstraints15.insets.left = 10;
		gridBagConstraints15.insets.top = 5;

		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		gridBagConstraints12.gridx = 2;
		gridBagConstraints12.anchor = GridBagConstraints.WEST;
		gridBagConstraints12.gridy = 3;
		gridBagConstraints12.insets.top = 5;

		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints4.gridy = 4;
		gridBagConstraints4.weightx = 1.0;
		gridBagConstraints4.weighty = 0.0;
		gridBagConstraints4.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints4.insets = new java.awt.Insets(0, 50, 50, 50);
		gridBagConstraints4.gridheight = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints4.gridx = 0;

		GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		gridBagConstraints13.gridx = 4;
		gridBagConstraints13.weightx = 0.0D;
		gridBagConstraints13.anchor = GridBagConstraints.WEST;
		gridBagConstraints13.gridy = 2;
		gridBagConstraints13.gridwidth = 2;
		gridBagConstraints13.insets.left = 10;

		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.weightx = 0.0D;
		gridBagConstraints1.insets.bottom = 5;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 5;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.gridx = 1;

		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.gridx = 0;
		gridBagConstraints11.insets = new java.awt.Insets(0, 50, 0, 0);

		gridBagConstraints11.gridy = 2;
		jLabelBusqueSu = new JLabel();
		jLabelBusqueSu.setText("Busque su declaración:");

		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.insets = new java.awt.Insets(0, 50, 0, 50);
		gridBagConstraints3.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints3.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints3.gridheight = 2;
		gridBagConstraints3.gridy = 1;
		jLabelRayaHor = new JLabel();
		jLabelRayaHor.setText("   ");

		jLabelRayaHor
				.setBackground(Constantes.getColorBkOscuro() != null ? Constantes
						.getColorBkOscuro()
						: Color.LIGHT_GRAY);

		jLabelRayaHor.setOpaque(true);

		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.gridx = 2;
		gridBagConstraints10.anchor = GridBagConstraints.WEST;
		gridBagConstraints10.gridy = 2;
		gridBagConstraints10.gridwidth = 2;

		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.gridx = 4;
		gridBagConstraints9.insets = new java.awt.Insets(0, 0, 0, 0);
		gridBagConstraints9.anchor = GridBagConstraints.WEST;
		gridBagConstraints9.weightx = 5.0D;
		gridBagConstraints9.gridheight = 1;
		gridBagConstraints9.gridwidth = 1;

		gridBagConstraints9.gridy = 2;

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		jtitulo = new JTituloPag("", messages
				.getString("dec.titulo"),"");
		this.setLayout(new GridBagLayout());
				
		this.setBackground(Constantes.getColorBK());
		jTPTexto = new LabelRaya();
		jTPTexto.setText( "Declaraciones (I) Impresas, (F) Fichero Internet, (P) Presentación Inmediata");
		jTPTexto.setFocusCycleRoot(false);
		jTPTexto.setFocusable(false);
		jTPTexto.setRequestFocusEnabled(false);
		jTPTexto.setOpaque(false);
		jTPTexto.setVerifyInputWhenFocusTarget(false);
		GridBagConstraints gbc_panel = new GridBagConstraints();
		gbc_panel.anchor = GridBagConstraints.WEST;
		gbc_panel.fill = GridBagConstraints.HORIZONTAL;
		gbc_panel.gridheight = 1;
		gbc_panel.gridwidth = 0;
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 6;
		gbc_panel.weightx = 1;
		gbc_panel.weighty = 0.0;
		gbc_panel.insets = new java.awt.Insets(0, 50, 25, 50);

		this.add(jtitulo, gridBagConstraints);
		this.add(jLabelNombre, gridBagConstraints142);
		this.add(getJButtonNuevaDeclaracion(), gridBagConstraints10);
		this.add(getJTextFieldBuscaDeclaracion(), gridBagConstraints1);
		
		this.add(getJButtonAbrir(), gridBagConstraints13);
		this.add(getJButtonVerIntroduccion(), gridBagConstraints14);
		
		this.add(getJScrollPane(), gridBagConstraints4);
		this.add(getJButtonBorrar(), gridBagConstraints12);
		this.add(getJButtonDuplicar(), gridBagConstraints15);
		this.add(getJButtonRenombrar(), gridBagConstraints17);
		this.add(jLabelRayaHor, gridBagConstraints3);
		this.add(jLabel, gridBagConstraints16);

	}

	/**
	 * Traduce a los textos de este panel si es necesario
	 * 
	 */
	public void traducir() {
		jButtonNuevaDeclaracion.setText(messages.getString("dec.nueva"));
		jButtonBorrar.setText(messages.getString("dec.borrar"));
		jButtonAbrir.setText(messages.getString("dec.abrir"));
		jButtonDuplicar.setText(messages.getString("dec.duplicar"));
		jButtonRenombrar.setText(messages.getString("dec.renombrar"));
		jtitulo.setTit((messages.getString("dec.indice")));

		// Restablece la tabla con las nuevas cadenas
		setNomRow(null);

		// setNomRow(null) has to come first: createColumnModel reads getNomRow, which then
		// rebuilds the headers with the current language texts.
		getJTable().setColumnModel(createColumnModel());

	}

	public String[] getNomRow() {
		// A null array is built lazily. When messages is null, fixed Spanish headers are used.
		if (nomRow == null) {
			nomRow = new String[] {
					" ",
					(messages!=null?messages.getString("dec.tabla.dec"):"Declaración"),
					(messages!=null?messages.getString("dec.descripcion"):"Descripción")};
		}
		return nomRow;
	}

	/**
	 * This method initializes jButtonNuevaDeclaracion
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonNuevaDeclaracion() {
		if (jButtonNuevaDeclaracion == null) {
			jButtonNuevaDeclaracion = new JHyperlink();

			jButtonNuevaDeclaracion.setIcon(new ImageIcon(getClass()
					.getResource(
							Constantes.getDirectorioImagenes() + "nueva.png")));

			jButtonNuevaDeclaracion
					.setText(messages.getString("dec.nueva"));
			jButtonNuevaDeclaracion.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					nuevaDeclaracion();
					getJTextFieldBuscaDeclaracion().setText("");
				}
			});
		}
		return jButtonNuevaDeclaracion;
	}

	/**
	 * This method initializes jTextFieldBuscaDeclaracion
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldBuscaDeclaracion() {
		if (jTextFieldBuscaDeclaracion == null) {
			jTextFieldBuscaDeclaracion = new JTextField();
			AEATCadNumDocument aeatDoc = new AEATCadNumDocument(50);



			aeatDoc.addDocumentListener(new DocumentListener() {
				private String texto;

				public void changedUpdate(DocumentEvent e) {
					actualiza();
				}

				public void insertUpdate(DocumentEvent e) {
					actualiza();
				}

				public void removeUpdate(DocumentEvent e) {
					actualiza();
				}

				private void actualiza() {
					String nombre = getJTextFieldBuscaDeclaracion().getText();

					// The enabled states are recomputed only when the text is non-blank and
					// differs from the last value seen, including the first non-empty value. An
					// unchanged or blank text falls to the else branch, which disables every
					// action except "new".
					if ((getTexto() != null && nombre != null
							&& !nombre.equals(getTexto()) && !nombre.trim()
							.equals(""))
							||
							// Contemplamos el caso en el que el texto sería
							// vacio en el "else"
							(getTexto() == null && !nombre.equals(""))) {

						String nomDeclarAnt = "";
						if (JPanelIndiceDeclaraciones.this.jTable
								.getSelectedRow() != -1) {
							nomDeclarAnt = (String) JPanelIndiceDeclaraciones.this.jTable
									.getValueAt(
											JPanelIndiceDeclaraciones.this.jTable
													.getSelectedRow(), 1);
						}

						boolean existeDeclaracion = FrameApp
								.getListaDeclaraciones().existeDeclaracion(
										nombre);
						// Si la dec está existe y ya hemos pinchado y no la
						// hemos cambiado...
						if (existeDeclaracion) {
							// Open, duplicate, rename and delete are all enabled only when the
							// typed name matches the selected row. A name that exists but is only
							// typed enables just open and new.
							if (nombre.equals(nomDeclarAnt)) {
								setEstadoBotones(true, false, true, true, true);
							} else {
								setEstadoBotones(true, true, false, false,
										false);

							}
						} else {
							if (JPanelIndiceDeclaraciones.this.getJTable()
									.getSelectedRow() != -1) {
								setEstadoBotones(false, true, false, false,
										false);
							} else {
								setEstadoBotones(false, true, false, false,
										false);
							}
						}
					} else {
						setEstadoBotones(false, true, false, false, false);
					}
					// Remembers the text just processed so that the next event can detect whether
					// it changed.
					setTexto(nombre);
				}

				private void setTexto(String texto) {
					this.texto = texto;
				}

				private String getTexto() {
					return texto;
				}
			});
			// The listener is added before the document is installed, so events fire from the
			// first edit onward. The document is created with 50 as its argument.
			jTextFieldBuscaDeclaracion.setDocument(aeatDoc);

			jTextFieldBuscaDeclaracion.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent ke) {
					// Transferimos el foco si es enter (intro)
					if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
						ke.consume();
						// Enter moves the focus away and does not open the declaration. Enter in
						// the table opens it.
						jTextFieldBuscaDeclaracion.transferFocus();
					}
				}
			});

			jTextFieldBuscaDeclaracion.setColumns(40);
		}
		return jTextFieldBuscaDeclaracion;
	}

	/**
	 * Grafica el estado que tendran los botones.
	 * 
	 * @param abrir estado del botón abrir
	 * @param nDecl estado del botón nueva declaración
	 * @param duplicar estado del botón duplicar
	 * @param renombrar estado del botón renombrar
	 * @param borrar estado del botón borrar
	 */
	protected void setEstadoBotones(boolean abrir, boolean nDecl,
			boolean duplicar, boolean renombrar, boolean borrar) {
		getJButtonAbrir().setEnabled(abrir);
		getJButtonBorrar().setEnabled(borrar);
		/**
		 * En el caso de que exista may decs, o otra dec ya esté abierta no
		 * permitimos crear más declaraciones.
		 */
		if (FrameApp.getListaDeclaraciones().getDeclaracionAbierta() != null
				|| FrameApp.getListaDeclaraciones().getDeclaraciones().size() == Constantes
						.getNumeroMaximoDeclaraciones()) {

			desactivarAltas();
		} else { // Activando por defecto las opciones
			getJButtonDuplicar().setEnabled(duplicar);
			getJButtonNuevaDeclaracion().setEnabled(nDecl);
			FrameApp.getInstanciaApp().getAccion().getAccionImportar().setEnabled(true);
		}
		getJButtonRenombrar().setEnabled(renombrar);
	}

	/**
	 * Desactiva los botones de duplicar y de nueva declaración y la acción de
	 * importar.
	 */
	private void desactivarAltas() {
		getJButtonDuplicar().setEnabled(false);
		getJButtonNuevaDeclaracion().setEnabled(false);
		FrameApp.getInstanciaApp().getAccion().getAccionImportar().setEnabled(false);
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonAbrir() {
		if (jButtonAbrir == null) {
			jButtonAbrir = new JHyperlink();

			jButtonAbrir.setIcon(new ImageIcon(getClass().getResource(
					Constantes.getDirectorioImagenes() + "abrir.png")));
			jButtonAbrir.setText(messages
					.getString("dec.abrir"));
			jButtonAbrir.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {
					abrirDeclaracion();

				}
			});
		}
		return jButtonAbrir;
	}

	/**
	 * Enlace para ir a la introducción
	 * 
	 * @return JButton
	 */
	private JButton getJButtonVerIntroduccion() {
		if (jButtonVerIntroduccion == null) {
			jButtonVerIntroduccion = new JHyperlink();
			jButtonVerIntroduccion.setAction(Acciones.getInstancia()
					.getAccionVerIntro());
			jButtonVerIntroduccion.setText(messages.getString("dec.iraIntroduccion"));
		}

		return jButtonVerIntroduccion;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTable());
			jScrollPane
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane
					.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		}
		return jScrollPane;
	}

	/**
	 * Tabla que recuerda la fila cuyo comentario está expandido.
	 */
	final class JTableExtension extends JTable {
		// Para la persistencia
		private static final long serialVersionUID = 1L;
		
		 /**
		  * -1 means no row is expanded.
		  */
		 private int expandRow=-1;

		/**
		 * @param expandRow de la tabla que queremos expandir.
		 */
		public void setExpandRow(int expandRow) {
			this.expandRow = expandRow;
		}

		/**
		 * @return la fila expandida.
		 */
		public int getExpandRow() {
			return expandRow;
		}

	}

	/**
	 * This method initializes jTable
	 * 
	 * @return javax.swing.JTable
	 */
	private JTableExtension getJTable() {
		if (jTable == null) {
			jTable = new JTableExtension();
			jTable.setModel(getTableModel());
			getTableModel().addTableModelListener(this);

			jTable.setColumnModel(createColumnModel());

			jTable.addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent ke) {
					if (ke.getKeyChar() == ' ') {
						ListSelectionModel sel = jTable.getSelectionModel();
						// If the lead index is not below the row count it falls back to row 1, not
						// to the last row. With an empty model, row 1 is then passed to
						// cambiarArbol.
						int idx = getTableModel().getRowCount() > sel.getLeadSelectionIndex() ? sel
								.getLeadSelectionIndex() : 1;
						cambiarArbol(idx, jTable.getSelectedColumn());
					} else {
						if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
							abrirDeclaracion();
						}
					}
				}
			});

			jTable.addMouseListener(new MouseAdapter() {
				// Hay que abrir la dec con el doble click
				@Override
				public void mousePressed(MouseEvent me) {
					// The press itself fills the search box with the selected row's name. That
					// fires the document listener, which sets the button states for an existing,
					// selected declaration.
					me.consume();
					String nomDecOriginal = "";
					ListSelectionModel selModel = ((JTable) me.getSource())
							.getSelectionModel();
					if (selModel.getLeadSelectionIndex() != -1
							&& getTableModel().getRowCount() > 0) {

						int idx = getTableModel().getRowCount() > selModel
								.getLeadSelectionIndex() ? selModel
								.getLeadSelectionIndex() : 1;
						nomDecOriginal = ((String) getTableModel().getValueAt(
								idx, 1));
						cambiarArbol(idx, jTable.getSelectedColumn());
						getJTextFieldBuscaDeclaracion().setText(nomDecOriginal);

					}
				}// mousePressed

				@Override
				public void mouseClicked(java.awt.event.MouseEvent mousecli) {
					int columna = getJTable().getSelectedColumn();
					// A double click on the comment column only toggles expansion in mousePressed
					// and does not open the declaration.
					if (mousecli.getClickCount() == 2 && columna != COLUM_COMENTARIO) {
						abrirDeclaracion();
					}
				}

			});

			jTable.getSelectionModel().addListSelectionListener(
					new ListSelectionListener() {
						// Se actualiza la caja de texto.
						public void valueChanged(ListSelectionEvent lse) {
							DefaultListSelectionModel selModel = (DefaultListSelectionModel) lse
									.getSource();

							String nomDecOriginal = "";
							// Skips a lead index equal to the row count and skips -1, which the
							// model leaves while rows are removed or the selection is cleared.
							if ((getTableModel().getRowCount() != selModel
									.getLeadSelectionIndex())
									&& selModel.getLeadSelectionIndex() != -1
									&& getTableModel().getRowCount() > 0) {

								int idx = getTableModel().getRowCount() > selModel
										.getLeadSelectionIndex() ? selModel
										.getLeadSelectionIndex() : 1;
								nomDecOriginal = ((String) getTableModel()
										.getValueAt(idx, 1));

								getJTextFieldBuscaDeclaracion().setText(
										nomDecOriginal);
							}
						}
					});

			int fontSize = UIManager.getLookAndFeelDefaults().getFont(
					"TextArea.font").getSize();
			// The base row height is 1.75 times the TextArea font size. cambiarArbol uses the same
			// formula, so collapsed rows return to exactly this height.
			jTable.setRowHeight((int) (1.75 * fontSize));
			jTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			
			// No hay reordenacion secuencial de columnas
			jTable.getTableHeader().setReorderingAllowed(false);

			jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTable.setIntercellSpacing(new Dimension(5, 5));

			// Alineación centrada de los titulos
			TableCellRenderer tableRenderer = jTable.getTableHeader()
					.getDefaultRenderer();
			if (tableRenderer instanceof JLabel) {
				((JLabel) tableRenderer).setHorizontalAlignment(JLabel.CENTER);
			}

		}
		return jTable;
	}

	/**
	 * Se crea una nueva declaracion.
	 */
	protected void nuevaDeclaracion() {
		String nomDecl = AEATHerramientas
				.quitaApostrofes(getJTextFieldBuscaDeclaracion().getText());

		// Es una dec nueva para insertar o ya existe
		if ((nomDecl != null && nomDecl.trim().equals(""))
				|| FrameApp.getListaDeclaraciones().existeDeclaracion(nomDecl)) {

			JDialogNombreDecl ind = new JDialogNombreDecl();
			// Si la caja está vacia se obliga a pedir nombre para la dec
			AEATHerramientas.visualizarDialogo(ind);

			nomDecl = ind.getClave();
		}

		// nomDecl is not checked for null before trim.
		if (!nomDecl.trim().equals("")) {
			AccionesComun.getInstancia().crearYAbrirDeclaracion(nomDecl);
		}

	}

	/**
	 * Abre una declaración.
	 */
	protected void abrirDeclaracion() {

		String nomDeclaracion = this.getJTextFieldBuscaDeclaracion().getText();
		AccionesComun.getInstancia().abrirDeclaracion(nomDeclaracion);

	}

	/**
	 * Manejo del arbol para expandir comentario
	 * 
	 * @param sel
	 *            fila sobre la que queremos expdadir
	 * @param col
	 *            columna seleccionada
	 * 
	 */
	void cambiarArbol(int sel, int col) {

		// Para expandiir en el caso de que la selecion sea la columna de los comentarios
		if (col == COLUM_COMENTARIO) {
			// Si la fila no es la expandida la expandimos; si ya lo era, la contraemos
			if (sel != getJTable().getExpandRow()) {
				getJTable().setExpandRow(sel);				
			} else {
				getJTable().setExpandRow(-1);
			}
		}

		TableCellRenderer cpr = getJTable().getCellRenderer(sel, col);
		// Heights change only when the cell uses the comment renderer, meaning column
		// COLUM_COMENTARIO as createColumnModel builds it.
		if (cpr instanceof IndiceCellRenderers.ComentariosRenderer) {
			int fontSize = UIManager.getLookAndFeelDefaults().getFont("TextArea.font").getSize();
			//Cambiamos el tamaño de la fila en expandimos el comentario
			String text = (String) getJTable().getValueAt(sel, col);
			int multRow = 1;
			// An empty or blank comment leaves multRow at 1, so an expanded row keeps the normal
			// height.
			if (!text.trim().equals(""))
				multRow = cuantasLineas(text) + 1;

			// The bound uses <=, so the index reaches getRowCount(), one past the last row.
			for (int i = 0; i <= getJTable().getRowCount(); i++) {
				if (i == getJTable().getExpandRow()) {
					// The expanded row is multRow times the base height. Example: with a 12 point
					// font the base height is (int)21.0 = 21, and a comment needing 3 lines gives
					// multRow 4 and a height of 84.
					getJTable().setRowHeight(i, multRow * (int) (1.75 * fontSize));
				} else {
					getJTable().setRowHeight(i, (int) (1.75 * fontSize));
				}
			}
		}
	}

	/**
	 * Calculo de saltos de linea necesarios para mostrar el texto introducido
	 * en comentarios.
	 * 
	 * @param text
	 *            Texto a calcular el numero de filas para mostrarlo en pantalla
	 * @return El numero de lineas para mostrar el comentario.
	 */
	private int cuantasLineas(String text) {
		// Primero calculamos a partir de los saltos de linea ...
		String[] split = text.split("\n");
		int nLineas = split.length;

		// Después realizamos el salto de lineas en función del tamanyo de la
		// columna.
		for (int i = 0; i < split.length; i++) {
			// Each line adds one extra line for every full TAMANYO_LINEA characters. Example: a
			// 120 character line adds 120/50 = 2, so "abc\n" followed by 120 characters gives 2 +
			// 2 = 4 lines.
			int lineasExtra = (split[i].length())/ TAMANYO_LINEA;
			if (lineasExtra > 0) {
				nLineas += lineasExtra;
			}
		}
		return nLineas;
	}

	protected void paintComponent(Graphics g) {
		// Column widths are recomputed before each paint, so they follow resizes of the scroll
		// pane.
		ajustarTamañoTabla();
		super.paintComponent(g);
	};

	
	/**
	 * Devuelve el modelo de la tabla
	 * 
	 * @return TableModel
	 */
	private TableModel getTableModel() {
		if (tableModel == null) {
			tableModel = new TableModelIndiceDeclaraciones();
		}
		return tableModel;
	}
	
	/**
	 * Botón para borrar la declaración indicada en la caja de texto.
	 * 
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonBorrar() {
		if (jButtonBorrar == null) {
			jButtonBorrar = new JHyperlink();

			jButtonBorrar.setIcon(new ImageIcon(getClass().getResource(
					Constantes.getDirectorioImagenes() + "borrar.png")));
			jButtonBorrar.setText(messages
					.getString("dec.borrar"));
			jButtonBorrar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {

					String nomDecBorrar = getJTextFieldBuscaDeclaracion()
							.getText();
					int cambia = JOptionPane
							.showConfirmDialog(
									JPanelIndiceDeclaraciones.this,
									"¿Desea realmente borrar la declaración?");

					// Only OK deletes. Cancel or closing the dialog leaves the name in the text
					// box.
					if (!(cambia == JOptionPane.OK_OPTION)) {

						// nomDecBorrar se queda en l a caja de texto.
					} else {
						// Se borra la dec de la lista de declaraciones

						boolean b = FrameApp.getListaDeclaraciones()
								.borrarDeclaracion(nomDecBorrar);
						// Dejamos la caja de texto vacía
						getJTextFieldBuscaDeclaracion().setText("");
						// Resets the shared expanded-comment flag after a deletion.
						setComentarioExpandido(false);
						if (!b) {
							JOptionPane.showMessageDialog(
									JPanelIndiceDeclaraciones.this, "No se encuentra "
											+ nomDecBorrar
											+ " en la lista de declaraciones");
						}
					}

				}
			});
		}
		return jButtonBorrar;
	}

	/**
	 * This method initializes jButtonDuplicar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonDuplicar() {
		if (jButtonDuplicar == null) {
			jButtonDuplicar = new JHyperlink();

			jButtonDuplicar.setIcon(new ImageIcon(getClass().getResource(
					Constantes.getDirectorioImagenes() + "copiar.png")));
			jButtonDuplicar.setText(messages
					.getString("dec.duplicar"));
			jButtonDuplicar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {
					String nomDecOriginal = getJTextFieldBuscaDeclaracion()
							.getText();
					FrameApp.getListaDeclaraciones().duplicarDeclaracion(
							nomDecOriginal);

				}
			});
		}

		return jButtonDuplicar;
	}
	
	/**
	 * This method initializes jButtonRenombrar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonRenombrar() {
		if (jButtonRenombrar == null) {
			jButtonRenombrar = new JHyperlink();

			jButtonRenombrar.setIcon(new ImageIcon(getClass().getResource(
					Constantes.getDirectorioImagenes() + "reescribir_16.gif")));
			jButtonRenombrar.setText(messages
					.getString("dec.renombrar"));
			jButtonRenombrar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {
					int seleccion = JPanelIndiceDeclaraciones.this.getJTable()
							.getSelectedRow();
					// Rename works from the selected row's name, not from the text box, and does
					// nothing when no row is selected.
					if (seleccion >= 0) {
						String nomGuardado = (String) JPanelIndiceDeclaraciones.this
								.getJTable().getValueAt(seleccion, 1);
						JDlgRenombrar dlg = new JDlgRenombrar(nomGuardado,
								getJTable());
						dlg.setVisible(true);
					}
				}
			});
		}

		return jButtonRenombrar;
	}

	/**
	 * Crea las columnas de la tabla del indice, donde se ponen los datos de las
	 * declaraciones.
	 * 
	 * @return TableColumnModel
	 */
	protected TableColumnModel createColumnModel() {

		DefaultTableColumnModel tableColumnModel = new DefaultTableColumnModel();
		IndiceCellRenderers.RowRenderer rowRenderer = new IndiceCellRenderers.RowRenderer(getTableRowColors());

		TableColumn columnaEspacios = new TableColumn();
		columnaEspacios.setModelIndex(0);
		columnaEspacios.setHeaderValue(getNomRow()[0]);
		// The spacer column gets its own RowRenderer instance. The declaration column gets the
		// shared rowRenderer.
		columnaEspacios.setCellRenderer(new IndiceCellRenderers.RowRenderer(getTableRowColors()));
		tableColumnModel.addColumn(columnaEspacios);

		TableColumn columnaDeclaracion = new TableColumn();
		columnaDeclaracion.setModelIndex(1);
		columnaDeclaracion.setHeaderValue(getNomRow()[1]);
		columnaDeclaracion.setCellRenderer(rowRenderer);
		tableColumnModel.addColumn(columnaDeclaracion);

		TableColumn columnaComentarios = new TableColumn();
		columnaComentarios.setModelIndex(COLUM_COMENTARIO);
		columnaComentarios.setHeaderValue(getNomRow()[COLUM_COMENTARIO]);
		columnaComentarios.setCellRenderer(new IndiceCellRenderers.ComentariosRenderer(
				getTableRowColors()));
		tableColumnModel.addColumn(columnaComentarios);

		return tableColumnModel;
	}

	/**
	 * Obtenemos los colores para el color de la tabla segun el lookandFeel
	 * 
	 * @return Color[]
	 */
	private Color[] getTableRowColors() {
		if (rowColors == null) {
			rowColors = new Color[2];
			rowColors[0] = UIManager.getColor("Table.background");
			// The alternate row colour is the table background darkened to 90% per channel.
			// Example: white (255, 255, 255) becomes (229, 229, 229).
			rowColors[1] = new Color((int) (rowColors[0].getRed() * 0.9D),
					(int) (rowColors[0].getGreen() * 0.9D), (int) (rowColors[0]
							.getBlue() * 0.9D));
		}
		return rowColors;
	}


	/**
     * Listener ante cambios en la tabla
     * @param e
     */
	public void tableChanged(TableModelEvent e) {
		// Every model change rebuilds the column model, so header texts and renderers are replaced
		// and column widths are recomputed just after.
		getJTable().setColumnModel(createColumnModel());
		ajustarTamañoTabla();
		// Disables adding declarations when the maximum is reached and re-enables "new" otherwise.
		// Duplicate and import are left unchanged here.
		if (FrameApp.getListaDeclaraciones().getDeclaraciones().size() == Constantes
				.getNumeroMaximoDeclaraciones()) {
			desactivarAltas();
		} else {
			getJButtonNuevaDeclaracion().setEnabled(true);
		}

	}

	/**
	 * Ajuste de tabla acorde al tamaño del panel en pantalla
	 */
	private void ajustarTamañoTabla() {

		// Called on every paint and on every model change, so column widths follow the current
		// panel width.
		TableColumnModel columnModel = getJTable().getColumnModel();
		// si no hay escrollpane no hacemos caso al numero de columnas ya
		// que se supone que solo se cargan cuando la tabla se visibiliza.
		if (getJScrollPane().getColumnHeader() != null) {
			// Acomodamos  tamaño para rellenar el espacio y que no
			// cobremos la scroll bar
			int totalWidthJTable = getJScrollPane().getWidth()
					- getJScrollPane().getVerticalScrollBar().getWidth() - 5;

			// Porcentaje en % del tamaño de la tabla de sus columnas.
			int[] porcentColumnas = { 5, 30 };
			// Gives the number of percentage entries minus the number of columns. With the usual
			// three columns this is 2 - 3 = -1, so the first loop covers only the first two
			// columns.
			int diferenciaColumProp = porcentColumnas.length
					- columnModel.getColumnCount();
			int sobrante = totalWidthJTable;

			// The bound equals porcentColumnas.length, so the loop never indexes past the
			// percentage array. If the model had fewer columns than entries, getColumn(c) would be
			// called for columns that do not exist.
			for (int c = 0; c < columnModel.getColumnCount() + diferenciaColumProp; c++) {

				// Example with a scroll pane 1020 wide and a 15 pixel scroll bar: totalWidthJTable
				// is 1000. Column 0 gets 5*1000/100 = 50 and column 1 gets 300.
				columnModel.getColumn(c).setPreferredWidth(
						(porcentColumnas[c] * totalWidthJTable) / 100);
				sobrante = sobrante - ((porcentColumnas[c] * totalWidthJTable) / 100);
			}// for each column

			// Si hay mas de 'porcentColumnas.length' columnas, el resto se
			// reparte el espacio sobrante a partes iguales
			for (int c = columnModel.getColumnCount() + diferenciaColumProp; c < columnModel
					.getColumnCount(); c++) {

				// Runs only when the model has more columns than porcentColumnas has entries;
				// diferenciaColumProp is then negative, so the divisor is the count of extra
				// columns. Example: 3 columns with a width of 1000 gives sobrante 1000 - 50 - 300
				// = 650, and diferenciaColumProp is -1. The formula then yields (-650)/(-1) = 650
				// for the third column.
				columnModel.getColumn(c).setPreferredWidth(
						(-sobrante) / (diferenciaColumProp));
			}

		} // columnHeader!=null
	}

	public void setModoApertura(int modoApertura) {
		this.modoApertura = modoApertura;
	}

	public int getModoApertura() {
		return modoApertura;
	}

	public void setNomRow(String[] nomRow) {
		// null obliga a recalcular los nombres en getNomRow
		this.nomRow = nomRow != null ? nomRow.clone() : null;
	}

	/**
	 * Muestra u oculta el comentario según se seleccione o deseleccione la fila.
	 * @param comentarioExpandido 
	 */
	public static void setComentarioExpandido(boolean comentarioExpandido) {
		JPanelIndiceDeclaraciones.comentarioExpandido = comentarioExpandido;
	}

	/**
	 * @return the comentarioExpandido
	 */
	public static boolean isComentarioExpandido() {
		return comentarioExpandido;
	}

	/**
	 * @param i the altura(y) de selección
	 */
	public static void setSelectY(int i) {
		selectY = i;
	}

	/**
	 * @return the selectY
	 */
	public static int getSelectY() {
		return selectY;
	}

	/**
	 * @param selectX the selectX to set
	 */
	public static void setSelectX(int selectX) {
		JPanelIndiceDeclaraciones.selectX = selectX;
	}

	/**
	 * @return the selectX
	 */
	public static int getSelectX() {
		return selectX;
	}

	/**
	 * @param b
	 * Indica si la selección ha sido debida a cambio de fila o de columna
	 */
	public static void setCambioLinea(boolean b) {
		cambioLinea=b;
		
	}

	/**
	 * @return true si se ha producido un cambio de linea, false en otro caso
	 */
	public static boolean isCambioLinea() {
		return JPanelIndiceDeclaraciones.cambioLinea;
	}

}
