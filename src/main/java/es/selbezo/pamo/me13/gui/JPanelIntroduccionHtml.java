/*
 * Builds the introduction screen: a header with logo, module year, version and description, a
 * column of links for new or imported declarations and help, a scrolling list of recent
 * declarations, and footer notices. The constructor first lays out every component with
 * GridBagLayout in initialize, then sets colours, then registers the panel with the
 * recent-declarations manager from FrameApp. When that manager passes a new list to
 * actualizarListaDeclaracionesRecientes, the list panel is emptied and refilled with link buttons,
 * which are cached by name in the recientes map. Every link sends its action command to a listener
 * from createActionListener, which dispatches to FrameApp navigation or to AccionesComun actions.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.AccionesComun;
import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.JHyperlink;
import es.selbezo.pamo.componentes.JTextPaneRaya;
import es.selbezo.pamo.componentes.LabelTituloSegundo;
import es.selbezo.pamo.me13.datos.ICambioListaDeclaracionesRecientes;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;

/**
 * Implements ICambioListaDeclaracionesRecientes so the recent-declarations manager can push lists
 * of names into this panel. The recent-list area is the only part rebuilt after construction.
 */
public class JPanelIntroduccionHtml extends JPanel implements ICambioListaDeclaracionesRecientes {

    private static final long serialVersionUID = 1L;

	private JLabel jLabelIconAgencia = null;

	private JTextPaneRaya jLabelModulos = null;

	private JTextPaneRaya jTPVersion = null;

	private LabelTituloSegundo jLabelDescripicion = null;

	private LabelTituloSegundo jLabelNumTel = null;

	private LabelTituloSegundo jLabelInformacion = null;

	private JTextPaneRaya jLabelOptimizado = null;

	private JLabel jLabelIcon = null;

	/**
	 * Opaque white label that the layout stretches behind the header rows as a backdrop.
	 */
	private JLabel jLabelRelleno = null;

	/**
	 * Spacer that gives row 1 of the main grid a height, leaving a gap above the logo in row 2.
	 */
	private JLabel jLabel1 = null;

	private JTextPaneRaya jLabelDifusion = null;

	private JTextPaneRaya jLabelVirus = null;

	private JPanel jPanelEnlaces = null;

	private LabelTituloSegundo jLabeAlta = null;

	private JHyperlink jButtonModelo131 = null;

	private JHyperlink jButtonImportar = null;

	private LabelTituloSegundo jLabelAyuda = null;

	private JHyperlink jButtonManual = null;

	private JHyperlink jButtonGuia = null;

	private JHyperlink jButtonInfTecnica = null;

	private JPanel jPanelReciente = null;

	private LabelTituloSegundo jLabelRecientes = null;

	private JScrollPane jScrollPaneRecientes = null;

	/**
	 * Content of the recent-list scroll pane, and the container that each list update empties and
	 * refills.
	 */
	private JPanel jPanelRecienteBotones = null;

	/**
	 * Cache from declaration name to its link button, so each refresh reuses the button and its
	 * listener. getBoton adds entries and this class never removes them, so the map keeps every
	 * name shown since construction unless setRecientes replaces it.
	 */
	private Map<String, JHyperlink> recientes = new HashMap<String, JHyperlink>();
	private JButton jButtonIrListaDeclaraciones = null;

	private JButton jButtonBorrarLista = null;

	/**
	 * Vertical spacer at the bottom of the links panel.
	 */
	private JLabel jLabel3 = null;

    private JHyperlink jButtonVerNovedades;



	/**
	 * This is the default constructor
	 */
	public JPanelIntroduccionHtml() {
		// The order matters: ponerColores uses the panels and labels that initialize creates, so
		// calling it first would throw a NullPointerException. Registering as a listener last
		// means any list update arrives after the recent panel exists.
		super();
		
		// Inicializar
		initialize();

		// Poner los colores
		ponerColores();

		// Anadir como escuchador al gestor de declaraciones recientes
		FrameApp.getListaDeclaraciones().getGestorRecientes().addListaRecientesListener(this);
	}

	/**
	 * Ponemos colores
	 * 
	 */
	public void ponerColores() {

		// Poner el color
		this.setBackground(Constantes.getColorBK());
		// Every field used here is still null until initialize has run, so this method is valid
		// only after construction. It only reassigns backgrounds and can be called again later.
		this.jPanelEnlaces.setBackground(Constantes.getColorBkOscuro());
		this.jPanelReciente.setBackground(Constantes.getColorBkOscuro());
		this.jPanelRecienteBotones.setBackground(Constantes.getColorBkOscuro());

		// White shows only on components that initialize makes opaque: the filler, the continue
		// icon and the three footer panes. A non-opaque component does not paint its background.
		this.jLabelVirus.setBackground(Color.white);
		this.jLabelDifusion.setBackground(Color.white);
		this.jLabelRelleno.setBackground(Color.white);
		this.jLabelIcon.setBackground(Color.white);
		this.jLabelOptimizado.setBackground(Color.white);
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		GridBagConstraints constraintsPanelReciente;
		GridBagConstraints constraintsPanelEnlaces;
		GridBagConstraints constraintsVirus;
		GridBagConstraints constraintsDifusion;
		GridBagConstraints constraintsLabel1;
		GridBagConstraints constraintsRelleno;
		GridBagConstraints constraintsIcon;
		GridBagConstraints constraintsOptimizado;
		GridBagConstraints constraintsInformacion;
		GridBagConstraints constraintsNumTel;
		GridBagConstraints constraintsDescripicion;
		GridBagConstraints constraintsVersion;
		GridBagConstraints constraintsModulos;
		GridBagConstraints constraintsIconAgencia;
		

		// Crear el nombre
		this.setName("intro");
		
		
		// Main grid: rows 0 to 4 form the header, where the filler spans all five columns behind
		// the logo, texts and phone block. Row 5 holds the links column in columns 0-1 and the
		// recent panel in columns 2-4. Rows 6 to 8 place the icon in column 0 beside the three
		// footer lines in columns 1-4.
		constraintsPanelReciente = new GridBagConstraints();
		constraintsPanelReciente.gridx = 2;
		constraintsPanelReciente.fill = GridBagConstraints.BOTH;
		// The recent panel is the only main-grid cell with a non-zero weightx, so it takes all
		// extra width. No cell has weighty, so extra height leaves the whole grid centred
		// vertically.
		constraintsPanelReciente.weightx = 1.0;
		constraintsPanelReciente.weighty = 0.0;
		constraintsPanelReciente.anchor = GridBagConstraints.WEST;
		constraintsPanelReciente.gridwidth = 3;
		constraintsPanelReciente.insets = new java.awt.Insets(0, 0, 0, 30);
		constraintsPanelReciente.gridy = 5;
		
		
		constraintsPanelEnlaces = new GridBagConstraints();
		constraintsPanelEnlaces.gridx = 0;
		constraintsPanelEnlaces.fill = GridBagConstraints.BOTH;
		constraintsPanelEnlaces.insets = new java.awt.Insets(0, 30, 0, 0);
		constraintsPanelEnlaces.weighty = 0.0D;
		constraintsPanelEnlaces.weightx = 0.0D;
		constraintsPanelEnlaces.gridwidth = 2;
		constraintsPanelEnlaces.anchor = GridBagConstraints.WEST;
		constraintsPanelEnlaces.gridy = 5;
		constraintsVirus = new GridBagConstraints();
		constraintsVirus.gridx = 1;
		constraintsVirus.anchor = GridBagConstraints.WEST;
		constraintsVirus.gridwidth = 4;
		constraintsVirus.fill = GridBagConstraints.HORIZONTAL;
		constraintsVirus.insets = new java.awt.Insets(0, 0, 0, 30);
		constraintsVirus.gridy = 8;
		constraintsDifusion = new GridBagConstraints();
		constraintsDifusion.gridx = 1;
		constraintsDifusion.anchor = GridBagConstraints.WEST;
		constraintsDifusion.gridwidth = 4;
		constraintsDifusion.fill = GridBagConstraints.HORIZONTAL;
		constraintsDifusion.insets = new java.awt.Insets(0, 0, 0, 30);
		constraintsDifusion.gridy = 7;
		constraintsLabel1 = new GridBagConstraints();
		constraintsLabel1.gridx = 0;
		constraintsLabel1.gridy = 1;
		// Starting at row 0 with gridheight 5 and gridwidth 5, the filler covers the whole header
		// area and overlaps the components placed there.
		constraintsRelleno = new GridBagConstraints();
		constraintsRelleno.gridx = 0;
		constraintsRelleno.gridwidth = 5;
		constraintsRelleno.fill = GridBagConstraints.BOTH;
		constraintsRelleno.insets = new java.awt.Insets(0, 30, 0, 30);
		constraintsRelleno.gridheight = 5;
		constraintsRelleno.weightx = 0.0D;
		constraintsRelleno.weighty = 0.0D;
		constraintsRelleno.ipady = 0;
		constraintsRelleno.gridy = 0;
		constraintsIcon = new GridBagConstraints();
		constraintsIcon.gridx = 0;
		constraintsIcon.insets = new java.awt.Insets(0, 30, 0, 0);
		constraintsIcon.fill = GridBagConstraints.BOTH;
		constraintsIcon.ipadx = 0;
		constraintsIcon.gridheight = 3;
		constraintsIcon.anchor = GridBagConstraints.CENTER;
		constraintsIcon.gridy = 6;
		constraintsOptimizado = new GridBagConstraints();
		constraintsOptimizado.gridx = 1;
		constraintsOptimizado.gridwidth = 4;
		constraintsOptimizado.fill = GridBagConstraints.HORIZONTAL;
		constraintsOptimizado.insets = new java.awt.Insets(0, 0, 0, 30);
		constraintsOptimizado.gridy = 6;
		constraintsInformacion = new GridBagConstraints();
		constraintsInformacion.gridx = 4;
		constraintsInformacion.anchor = GridBagConstraints.NORTH;
		constraintsInformacion.insets = new java.awt.Insets(0, 0, 0, 50);
		constraintsInformacion.gridy = 4;
		// The phone number sits in row 3 anchored SOUTH and the information heading in row 4
		// anchored NORTH, so the two lines meet at the row boundary in column 4.
		constraintsNumTel = new GridBagConstraints();
		constraintsNumTel.gridx = 4;
		constraintsNumTel.anchor = GridBagConstraints.SOUTH;
		constraintsNumTel.insets = new java.awt.Insets(0, 0, 0, 50);
		constraintsNumTel.gridy = 3;
		constraintsDescripicion = new GridBagConstraints();
		constraintsDescripicion.gridx = 0;
		constraintsDescripicion.gridwidth = 2;
		constraintsDescripicion.insets = new java.awt.Insets(0, 50, 0, 0);
		constraintsDescripicion.anchor = GridBagConstraints.WEST;
		constraintsDescripicion.gridy = 4;
		constraintsVersion = new GridBagConstraints();
		constraintsVersion.gridx = 1;
		constraintsVersion.anchor = GridBagConstraints.WEST;
		constraintsVersion.insets = new java.awt.Insets(0, 20, 0, 0);
		constraintsVersion.gridy = 3;
		constraintsModulos = new GridBagConstraints();
		constraintsModulos.gridx = 0;
		constraintsModulos.fill = GridBagConstraints.NONE;
		constraintsModulos.insets = new java.awt.Insets(0, 50, 0, 0);
		constraintsModulos.anchor = GridBagConstraints.WEST;
		constraintsModulos.gridwidth = 1;
		constraintsModulos.gridy = 3;
		constraintsIconAgencia = new GridBagConstraints();
		constraintsIconAgencia.gridx = 0;
		constraintsIconAgencia.gridwidth = 2;
		constraintsIconAgencia.anchor = GridBagConstraints.WEST;
		constraintsIconAgencia.insets = new java.awt.Insets(0, 50, 0, 0);
		constraintsIconAgencia.fill = GridBagConstraints.NONE;
		constraintsIconAgencia.ipadx = 20;
		constraintsIconAgencia.gridy = 2;
		jLabelIconAgencia = new JLabel();
		jLabelIconAgencia.setText(" ");
		// The image must exist as a classpath resource under Constantes.getDirectorioImagenes().
		// If it is missing, getResource returns null and the ImageIcon construction fails; the
		// same holds for continuar.png below.
		jLabelIconAgencia.setIcon(new ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes() + "Logo.gif")));
		jLabelModulos = new JTextPaneRaya();
		jLabelModulos.setOpaque(false);
		jLabelModulos.setFormato(0, false, false);
		jLabelModulos.setName("textpane2");
		jLabelModulos.setEditable(false);
		jLabelModulos.setFocusCycleRoot(false);
		jLabelModulos.setFocusable(false);
		jLabelModulos.setRequestFocusEnabled(false);
		jLabelModulos.setOpaque(false);
		jLabelModulos.setVerifyInputWhenFocusTarget(false);
		// The exercise year comes from Constantes, as it does in the description below, so both
		// texts follow the same value.
		jLabelModulos.setText("Módulos " + Constantes.getEjercicioString());
		jTPVersion = new JTextPaneRaya();
		jTPVersion.setOpaque(false);
		jTPVersion.setFormato(0, false, false);
		jTPVersion.setName("textpane2");
		jTPVersion.setEditable(false);
		jTPVersion.setFocusCycleRoot(false);
		jTPVersion.setFocusable(false);
		jTPVersion.setRequestFocusEnabled(false);
		jTPVersion.setOpaque(false);
		jTPVersion.setVerifyInputWhenFocusTarget(false);
		jTPVersion.setText("(versión 1.00)");
		jLabelDescripicion = new LabelTituloSegundo();
		jLabelDescripicion.setText("<html>Programa de Ayuda para la cumplimentación de las declaraciones-"
				+ "<br>liquidaciones trimestrales correspondientes al ejercicio " + Constantes.getEjercicioString()
				+ "; <br>es decir, los pagos fraccionados del IRPF (modelo 131) y los ingresos<br> a cuenta del IVA (modelo 310)</html>");
		jLabelNumTel = new LabelTituloSegundo();
		jLabelNumTel.setText("000 00 00 00");
		jLabelInformacion = new LabelTituloSegundo();
		jLabelInformacion.setOpaque(false);
		jLabelInformacion.setText("Información tributaria");
		jLabelOptimizado = new JTextPaneRaya();
		jLabelOptimizado.setOpaque(false);
		jLabelOptimizado.setFormato(0, false, false);
		jLabelOptimizado.setName("textpane2");
		jLabelOptimizado.setEditable(false);
		jLabelOptimizado.setFocusCycleRoot(false);
		jLabelOptimizado.setFocusable(false);
		jLabelOptimizado.setRequestFocusEnabled(false);
		jLabelOptimizado.setOpaque(false);
		jLabelOptimizado.setVerifyInputWhenFocusTarget(false);
		jLabelOptimizado.setText("Optimizado para resoluciones de pantalla de 1024x768 píxeles o superiores.");
		// This later setOpaque(true) overrides the false set above, so the pane paints the white
		// background that ponerColores assigns. The difusion and virus panes use the same
		// sequence.
		jLabelOptimizado.setOpaque(true);
		jLabelIcon = new JLabel();
		jLabelIcon.setText("");
		jLabelIcon.setIcon(new javax.swing.ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes() + "continuar.png")));
		jLabelIcon.setOpaque(true);
		jLabelRelleno = new JLabel();
		jLabelRelleno.setText(" ");
		jLabelRelleno.setOpaque(true);
		jLabelRelleno.setDisplayedMnemonic(0);
		jLabel1 = new JLabel();
		jLabel1.setText("  ");
		jLabelDifusion = new JTextPaneRaya();
		jLabelDifusion.setOpaque(false);
		jLabelDifusion.setFormato(0, false, false);
		jLabelDifusion.setName("textpane2");
		jLabelDifusion.setEditable(false);
		jLabelDifusion.setFocusCycleRoot(false);
		jLabelDifusion.setFocusable(false);
		jLabelDifusion.setRequestFocusEnabled(false);
		jLabelDifusion.setOpaque(false);
		jLabelDifusion.setVerifyInputWhenFocusTarget(false);
		jLabelDifusion.setOpaque(true);
		jLabelDifusion.setText("Este programa es de libre difusión.");
		jLabelVirus = new JTextPaneRaya();
		jLabelVirus.setOpaque(false);
		jLabelVirus.setFormato(0, false, false);
		jLabelVirus.setName("textpane2");
		jLabelVirus.setEditable(false);
		jLabelVirus.setFocusCycleRoot(false);
		jLabelVirus.setFocusable(false);
		jLabelVirus.setRequestFocusEnabled(false);
		jLabelVirus.setOpaque(false);
		jLabelVirus.setVerifyInputWhenFocusTarget(false);
		jLabelVirus.setOpaque(true);
		jLabelVirus.setText("Se ha verificado que no contiene virus.");
		// This is only an initial size. Once a parent lays this panel out, the parent's layout
		// manager decides the real bounds.
		this.setSize(new Dimension(1208, 637));

		this.setLayout(new GridBagLayout());
		this.add(jLabelIconAgencia, constraintsIconAgencia);
		this.add(jLabelModulos, constraintsModulos);
		this.add(jTPVersion, constraintsVersion);
		this.add(jLabelDescripicion, constraintsDescripicion);
		this.add(jLabelNumTel, constraintsNumTel);
		this.add(jLabelInformacion, constraintsInformacion);
		this.add(jLabelOptimizado, constraintsOptimizado);
		this.add(jLabelIcon, constraintsIcon);
		// The filler is added after the header components, and Swing paints later-added children
		// first. It therefore sits behind them and acts as a white backdrop rather than hiding
		// them.
		this.add(jLabelRelleno, constraintsRelleno);
		this.add(jLabel1, constraintsLabel1);
		this.add(jLabelDifusion, constraintsDifusion);
		this.add(jLabelVirus, constraintsVirus);
		// This is the first call to each lazy getter, so both sub-panels exist before the
		// constructor calls ponerColores.
		this.add(getJPanelEnlaces(), constraintsPanelEnlaces);
		this.add(getJPanelReciente(), constraintsPanelReciente);
	}

	/**
	 * Se devuelve un ActionListener
	 */
	public ActionListener createActionListener() {
		// Each call returns a new listener, but all of them share this dispatch on the action
		// command string, so a new link only needs a command handled here. Unmatched commands are
		// ignored.
		return new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent evt) {

				// Recent links use the command 'abrir:' followed by the name. startsWith ensures
				// the first match of replaceFirst is the prefix, which has no regex
				// metacharacters; for example 'abrir:Trimestre1' passes 'Trimestre1' to
				// abrirDeclaracion.
				if ((evt.getActionCommand().equals("nueva")) || (evt.getActionCommand().equals("modelo131"))) {

					// 'nueva' and 'modelo131' both open the 'indice' view, the same target as
					// 'verTodas'.
					FrameApp.getInstanciaApp().irA("indice");

				} else if (evt.getActionCommand().equals("importar")) {

					// The click event is passed unchanged to the shared import action.
					AccionesComun.getInstancia().getAccionImportar().actionPerformed(evt);

				} else if (evt.getActionCommand().equals("manual")) {

					// abrirURL receives a short key (man, GUI or FAQ) rather than an address; this
					// class only chooses the key.
					AccionesComun.getInstancia().abrirURL("man");

				} else if (evt.getActionCommand().equals("guia")) {

					AccionesComun.getInstancia().abrirURL("GUI");

				} else if (evt.getActionCommand().equals("faq")) {

					AccionesComun.getInstancia().abrirURL("FAQ");

				} else if (evt.getActionCommand().equals("borrartodo")) {

					// Mandarlo a la clase
					FrameApp.getListaDeclaraciones().getGestorRecientes().borrarDeclaracionesRecientes();

				} else if (evt.getActionCommand().equals("verTodas")) {

					// Llamar al indice
					FrameApp.getInstanciaApp().irA("indice");

				}else if (evt.getActionCommand().equals("VerNovedades")) {

					// Llamar a VerNovedades
					FrameApp.verNovedades();					

		        } else if (evt.getActionCommand().startsWith("abrir:")) {
					
					// Quitar la parte de 'abrir:' para tener el nombre de la declaracion
					String declaYear = evt.getActionCommand().replaceFirst("abrir:", "");
					
					// Llamar a abrir
					AccionesComun.getInstancia().abrirDeclaracion(declaYear);
				}
			}
		};
	}

	/**
	 * This method initializes jPanelEnlaces
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelEnlaces() {
		GridBagConstraints constraintsLabel3;
		GridBagConstraints constraintsInfTecnica;
		GridBagConstraints constraintsExtra2;
		GridBagConstraints constraintsExtra3;
		GridBagConstraints constraintsExtra4;
		GridBagConstraints constraintsAyuda;
		GridBagConstraints constraintsImportar;
		GridBagConstraints constraintsModelo131;
		GridBagConstraints constraintsAlta;
		// The panel is built once; later calls return the same instance, which the ponerColores
		// field access also depends on.
		if (jPanelEnlaces == null) {
			// jLabel3 in row 8 has the panel's only weighty and fills vertically. It absorbs extra
			// height, keeping the links packed at the top when the recent panel in the same
			// main-grid row is taller.
			constraintsLabel3 = new GridBagConstraints();
			constraintsLabel3.gridx = 0;
			constraintsLabel3.weighty = 0.1;
			constraintsLabel3.fill = GridBagConstraints.VERTICAL;
			constraintsLabel3.gridy = 8;
			jLabel3 = new JLabel();
			jLabel3.setText("   ");
			constraintsInfTecnica = new GridBagConstraints();
			constraintsInfTecnica.gridx = 0;
			constraintsInfTecnica.anchor = GridBagConstraints.SOUTHWEST;
			constraintsInfTecnica.insets = new java.awt.Insets(5, 20, 0, 0);
			// Rows 4, 5 and 7 hold no component and collapse to zero height, so the FAQ link
			// appears directly below the Ayuda heading.
			constraintsInfTecnica.gridy = 6;
			constraintsExtra2 = new GridBagConstraints();
			constraintsExtra2.gridx = 0;
			constraintsExtra2.anchor = GridBagConstraints.SOUTHWEST;
			constraintsExtra2.insets = new java.awt.Insets(5, 20, 0, 0);
			constraintsExtra2.gridy = 7;
			constraintsExtra3 = new GridBagConstraints();
			constraintsExtra3.gridx = 0;
			constraintsExtra3.anchor = GridBagConstraints.SOUTHWEST;
			constraintsExtra3.insets = new java.awt.Insets(5, 20, 0, 0);
			constraintsExtra3.gridy = 5;
			constraintsExtra4 = new GridBagConstraints();
			constraintsExtra4.gridx = 0;
			constraintsExtra4.anchor = GridBagConstraints.SOUTHWEST;
			constraintsExtra4.insets = new java.awt.Insets(5, 20, 0, 0);
			constraintsExtra4.gridy = 4;
			constraintsAyuda = new GridBagConstraints();
			constraintsAyuda.gridx = 0;
			constraintsAyuda.anchor = GridBagConstraints.SOUTHWEST;
			// Headings use a left inset of 0 and links use 20, which indents each link under its
			// heading.
			constraintsAyuda.insets = new java.awt.Insets(5, 0, 0, 0);
			constraintsAyuda.gridy = 3;
			jLabelAyuda = new LabelTituloSegundo();
			jLabelAyuda.setText("Ayuda");
			constraintsImportar = new GridBagConstraints();
			constraintsImportar.gridx = 0;
			constraintsImportar.anchor = GridBagConstraints.SOUTHWEST;
			constraintsImportar.insets = new java.awt.Insets(5, 20, 0, 0);
			constraintsImportar.gridy = 2;
			constraintsModelo131 = new GridBagConstraints();
			constraintsModelo131.gridx = 0;
			constraintsModelo131.anchor = GridBagConstraints.SOUTHWEST;
			constraintsModelo131.insets = new java.awt.Insets(5, 20, 0, 0);
			constraintsModelo131.gridy = 1;
			constraintsAlta = new GridBagConstraints();
			constraintsAlta.gridx = 0;
			constraintsAlta.fill = GridBagConstraints.BOTH;
			constraintsAlta.weightx = 0.0D;
			constraintsAlta.weighty = 0.0D;
			constraintsAlta.anchor = GridBagConstraints.SOUTHWEST;
			constraintsAlta.insets = new java.awt.Insets(10, 0, 0, 0);
			constraintsAlta.gridy = 0;
			jLabeAlta = new LabelTituloSegundo();
			jLabeAlta.setText("Dar de alta una nueva declaración");
			jPanelEnlaces = new JPanel();
			jPanelEnlaces.setLayout(new GridBagLayout());
			jPanelEnlaces.add(jLabeAlta, constraintsAlta);
			// Each link getter creates its button once and attaches a dispatcher from
			// createActionListener.
			jPanelEnlaces.add(getJButtonModelo131(), constraintsModelo131);
			jPanelEnlaces.add(getJButtonImportar(), constraintsImportar);
			jPanelEnlaces.add(jLabelAyuda, constraintsAyuda);
			jPanelEnlaces.add(getJButtonInfTecnica(), constraintsInfTecnica);
			jPanelEnlaces.add(jLabel3, constraintsLabel3);
		}
		return jPanelEnlaces;
	}

	/**
	 * This method initializes jButtonModelo131
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonModelo131() {
		// The 'modelo131' command makes the dispatcher open the 'indice' view.
		if (jButtonModelo131 == null) {
			jButtonModelo131 = new JHyperlink();
			jButtonModelo131.setText("Modelo 131/310 Módulos");
			jButtonModelo131.setActionCommand("modelo131");
			jButtonModelo131.addActionListener(createActionListener());
		}
		return jButtonModelo131;
	}
	/**
	 * This method initializes jButtonVerNovedades
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonVerNovedades() {
		// The dispatcher matches 'VerNovedades' case-sensitively and then calls
		// FrameApp.verNovedades.
		if (jButtonVerNovedades == null) {
			jButtonVerNovedades = new JHyperlink();
			jButtonVerNovedades.setText("Ver Novedades");
			jButtonVerNovedades.setActionCommand("VerNovedades");
			jButtonVerNovedades.addActionListener(createActionListener());
		}
		return jButtonVerNovedades;
	}

	/**
	 * This method initializes jButtonImportar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonImportar() {
		// The 'importar' command passes the click event to AccionesComun's import action.
		if (jButtonImportar == null) {
			jButtonImportar = new JHyperlink();
			jButtonImportar.setText("Importar declaraciones");
			jButtonImportar.setActionCommand("importar");
			jButtonImportar.addActionListener(createActionListener());
		}
		return jButtonImportar;
	}

	/**
	 * This method initializes jButtonManual
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonManual() {
		// The 'manual' command makes the dispatcher open the URL key 'man'.
		if (jButtonManual == null) {
			jButtonManual = new JHyperlink();
			jButtonManual.setText("Manual Práctico Módulos 2013");
			jButtonManual.setActionCommand("manual");
			jButtonManual.addActionListener(createActionListener());
		}
		return jButtonManual;
	}

	/**
	 * This method initializes jButtonGuia
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonGuia() {
		// The 'guia' command makes the dispatcher open the URL key 'GUI'.
		if (jButtonGuia == null) {
			jButtonGuia = new JHyperlink();
			jButtonGuia.setText("Guía de Módulos 2013");
			jButtonGuia.addActionListener(createActionListener());
			jButtonGuia.setActionCommand("guia");
			jButtonGuia.addActionListener(createActionListener());
		}
		return jButtonGuia;
	}

	/**
	 * This method initializes jButtonInfTecnica
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonInfTecnica() {
		if (jButtonInfTecnica == null) {
			jButtonInfTecnica = new JHyperlink();
			// Unlike the fixed texts of the other links, this text comes from the FrameApp
			// messages under the key 'menu.faq'.
			jButtonInfTecnica.setText(FrameApp.getMessages().getString("menu.faq"));
			jButtonInfTecnica.setActionCommand("faq");
			jButtonInfTecnica.addActionListener(createActionListener());
		}
		return jButtonInfTecnica;
	}

	/**
	 * This method initializes jPanelReciente
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelReciente() {
		GridBagConstraints constraintsBorrarLista;
		GridBagConstraints constraintsIrListaDeclaraciones;
		GridBagConstraints constraintsScrollRecientes;
		GridBagConstraints constraintsRecientes;
		// From top to bottom: the heading in row 2, the scroll list in row 3 taking all the
		// weight, then the two action links in rows 4 and 5. Rows 0 and 1 are empty and collapse,
		// and the bottom inset of 20 on the last link leaves a margin.
		if (jPanelReciente == null) {
			constraintsBorrarLista = new GridBagConstraints();
			constraintsBorrarLista.gridx = 0;
			constraintsBorrarLista.anchor = GridBagConstraints.SOUTHWEST;
			constraintsBorrarLista.insets = new java.awt.Insets(5, 50, 20, 0);
			constraintsBorrarLista.gridy = 5;
			constraintsIrListaDeclaraciones = new GridBagConstraints();
			constraintsIrListaDeclaraciones.gridx = 0;
			constraintsIrListaDeclaraciones.anchor = GridBagConstraints.SOUTHWEST;
			constraintsIrListaDeclaraciones.insets = new java.awt.Insets(5, 50, 0, 0);
			constraintsIrListaDeclaraciones.gridy = 4;
			constraintsScrollRecientes = new GridBagConstraints();
			constraintsScrollRecientes.fill = GridBagConstraints.BOTH;
			constraintsScrollRecientes.gridy = 3;
			constraintsScrollRecientes.weightx = 1.0;
			constraintsScrollRecientes.weighty = 1.0;
			constraintsScrollRecientes.anchor = GridBagConstraints.WEST;
			constraintsScrollRecientes.gridx = 0;
			constraintsScrollRecientes.insets = new java.awt.Insets(0, 0, 0, 20);
			constraintsRecientes = new GridBagConstraints();
			constraintsRecientes.gridx = 0;
			constraintsRecientes.anchor = GridBagConstraints.WEST;
			constraintsRecientes.insets = new java.awt.Insets(5, 0, 0, 0);
			constraintsRecientes.gridy = 2;
			jLabelRecientes = new LabelTituloSegundo();
			jLabelRecientes.setOpaque(false);
			jLabelRecientes.setText("Declaraciones recientes");
			jPanelReciente = new JPanel();
			jPanelReciente.setLayout(new GridBagLayout());
			jPanelReciente.add(jLabelRecientes, constraintsRecientes);
			jPanelReciente.add(getJScrollPaneRecientes(), constraintsScrollRecientes);
			jPanelReciente.add(getJButtonIrListaDeclaraciones(), constraintsIrListaDeclaraciones);
			jPanelReciente.add(getJButtonBorrarLista(), constraintsBorrarLista);
		}
		return jPanelReciente;
	}

	/**
	 * This method initializes jScrollPaneRecientes
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneRecientes() {
		if (jScrollPaneRecientes == null) {
			jScrollPaneRecientes = new JScrollPane();
			jScrollPaneRecientes.setBorder(new LineBorder(Constantes.getColorBkOscuro()));
			// The preferred size scales with the panel's font: 20 by 16 times its point size. For
			// example, a 12-point font gives 240 by 192 pixels.
			jScrollPaneRecientes.setPreferredSize(new Dimension(this.getFont().getSize() * 20, this.getFont().getSize() * 16));
			jScrollPaneRecientes.setViewportView(getJPanelRecienteBotones());
		}
		return jScrollPaneRecientes;
	}

	/**
	 * This method initializes jPanelRecienteBotones
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelRecienteBotones() {
		// Only actualizarListaDeclaracionesRecientes fills this panel: one row per recent name,
		// with the link in column 0 and a stretching blank label in column 1.
		if (jPanelRecienteBotones == null) {
			jPanelRecienteBotones = new JPanel();
			jPanelRecienteBotones.setLayout(new GridBagLayout());
		}
		return jPanelRecienteBotones;
	}

	/**
	 * This method initializes jButtonIrListaDeclaraciones
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonIrListaDeclaraciones() {
		if (jButtonIrListaDeclaraciones == null) {
			jButtonIrListaDeclaraciones = new JHyperlink();
			jButtonIrListaDeclaraciones.setText("Ir a lista de declaraciones");
			// 'verTodas' opens the 'indice' view, the same target as the Modelo 131 link.
			jButtonIrListaDeclaraciones.setActionCommand("verTodas");
			jButtonIrListaDeclaraciones.addActionListener(createActionListener());
		}
		return jButtonIrListaDeclaraciones;
	}

	/**
	 * This method initializes jButtonBorrarLista
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonBorrarLista() {
		if (jButtonBorrarLista == null) {
			jButtonBorrarLista = new JHyperlink();
			jButtonBorrarLista.setText("Borrar lista declaraciones recientes");
			// 'borrartodo' asks the recent manager to clear its list. The dispatcher does not
			// touch this panel itself; the displayed list changes through the listener callback.
			jButtonBorrarLista.setActionCommand("borrartodo");
			jButtonBorrarLista.addActionListener(createActionListener());
		}
		return jButtonBorrarLista;
	}

	/*
	 * Cuando cargamos la lista de recientes entonces las ponemos
	 */
	public void actualizarListaDeclaracionesRecientes(List<String> lista) {

		// fila is the grid row of the next entry, so names appear in list order from row 0. The
		// removal below also discards the blank labels, while cached buttons survive in recientes
		// for reuse. It does not revalidate; that happens at the end of this method.
		int fila = 0;
		int tamano = 0;
		int tmp;

		// Borrar botones que hubiera
		this.quitarBotonesRecientesDelPanel();

		// An empty list leaves the panel empty after the removal, and a null list throws in the
		// for-each. If a name appears twice, getBoton returns the same button and Container.add
		// moves it to the later row, so the earlier row keeps only its blank label.
		for (String s : lista) {
			// Crear un boton para cada una de las declaraciones recientes
			// (si existia en el mapa, entonces se retorna uno de los ya
			// existentes)
			this.getJPanelRecienteBotones().add(getBoton(s),
					new GridBagConstraints(0, fila, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
			// The blank label has weightx 1.0 and takes the remaining width, which keeps the links
			// left-aligned. A new label is created for each row because removeAll discards the old
			// ones.
			this.getJPanelRecienteBotones().add(new JLabel(" "), new GridBagConstraints(1, fila, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));

			fila++;
			tmp = getBoton(s).getSize().width;
			tamano = tmp < tamano ? tamano : tmp;
		}

		// The panel is changed after it may already be shown, so it is revalidated to force a new
		// layout and repainted.
		getJPanelRecienteBotones().revalidate();
		getJPanelRecienteBotones().repaint();
	}

	/*
	 * Quitar los botones de recientes generados anteriormente
	 * 
	 */
	public void quitarBotonesRecientesDelPanel() {

		// Borrar el panel
		this.getJPanelRecienteBotones().removeAll();

	}

	/*
	 * Crear un boton con el nombre indicado, hay un mapa con los botones ya creados para no se tengan que crear cada vez 
	 */
	private JHyperlink getBoton(String texto) {
		// Looks up the exact text. A miss creates the link, stores it and wires it once, so a hit
		// returns a button that is already wired and never gets a second listener from here.
		JHyperlink boton;

		// Ver si ya existia ese boton
		if (getRecientes().containsKey(texto)) {

			// Obtenerlo del mapa
			boton = getRecientes().get(texto);
		} else {

			// Crearlo
			boton = new JHyperlink(texto);

			// Anadirlo al mapa
			getRecientes().put(texto, boton);

			// The prefix keeps recent names apart from the fixed commands. For example, a
			// declaration named 'importar' gets 'abrir:importar' and is opened rather than
			// imported.
			boton.setActionCommand("abrir:" + texto);
			boton.addActionListener(createActionListener());
		}

		return boton;
	}

	/**
	 * After a replacement, names missing from the new map get freshly created buttons on the next
	 * refresh. A null map makes getBoton throw.
	 */
	public void setRecientes(Map<String, JHyperlink> recientes) {
		this.recientes = recientes;
	}

	/**
	 * Returns the live map held in the field, so changes made by the caller affect which buttons
	 * getBoton reuses.
	 */
	public Map<String, JHyperlink> getRecientes() {
		return recientes;
	}

}
