/*
 * Builds a Swing panel for a payment entry: an amount field, two parallel combo boxes holding the
 * literal and the code of each payment method, and an account-code control, all placed on one
 * GridBagLayout. The constructor first creates and places the widgets, then fills both combos from
 * the local FPAGOE table through AccesoDatLocal, then attaches help topics. A failure in any of
 * these steps is logged and swallowed, so the panel is still sized and usable. The two combos are
 * kept index-aligned, and a listener makes the code combo follow the literal combo by index.
 * Loading, root path, error and content queries are all delegated to an AEATListaConMotor
 * instance.
 */
package es.selbezo.pamo.me13.gui;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATControlCuenta;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATListaConMotor;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontenedores;
import es.selbezo.pamo.componentes.AEATlistaComponentes;
import es.selbezo.pamo.componentes.JPanelRenta;
import es.selbezo.pamo.componentes.JTextPaneRaya;
import es.selbezo.pamo.me13.datos.AccesoDatLocal;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel con los datos del ingreso del modelo 310: importe, forma de pago y
 * código cuenta cliente.
 */

public class JPanelM310Ingreso extends JPanelRenta implements AEATcontenedores
{
	private static final long serialVersionUID = 1L;

	/**
	 * Delegate that answers cargar, raiz, getError and tieneContenido for this panel.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * El objeto para la gestión local de datos.
	 */
	public AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

	/**
	 * Set back to true each time RellenarCombos actually fills the combos.
	 */
	public boolean bModificar = true;

	/**
	 * Invisible one-space filler label; its layout constraints give it all spare vertical space so
	 * the real rows stay at the top.
	 */
	private JLabel jLBlabelAncla = null;
	private JTextPaneRaya jTPtextpane0 = null;
	private JTextPaneRaya jTPtextpane1 = null;
	private JTextPaneRaya jTPtextpane11 = null;
	private JTextPaneRaya jTPtextpane21 = null;
	private JLabel jLBlabel1 = null;
	/** Importe. */
	private JTextField jTFIII = null;
	private JTextPaneRaya jTPtextpane3 = null;

	/** Literal de la forma de pago. */
	private JComboBox jCBFPAGO = null;
	private JTextPaneRaya jTPtextpane4 = null;
	/** Control cuenta. */
	private AEATControlCuenta CC_II = null;

	/** Código de la forma de pago. */
	private JComboBox jCBFPAGOC = null;

	/**
	 * Constructor para realizar la configuración inicial del panel
	 */
	public JPanelM310Ingreso()
	{
		super();

		try
		{
			// Order matters: initRestoComponentes dereferences jCBFPAGO and jCBFPAGOC, which exist
			// only after initComponents. If initComponents throws, the fill and the listener are
			// skipped and the exception is only logged at warn level.
			initComponents();
			initRestoComponentes();
		}
		catch (Exception e)
		{
			AEATLogger.getLogger().warn("Error controlado si estamos en el HerramientasXML" + e);
		}

		// Runs whether or not the initialisation above failed, so the panel always gets its 783 x
		// 420 size.
		this.setSize(783, 420);

		// Para cuando se esta manejando el HerramientasXML
		try
		{
			// establecerAyuda already catches RuntimeException itself; this outer try only logs,
			// at info level, anything else that escapes it.
			establecerAyuda();
		}
		catch (Exception e)
		{
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",
					e);
		}
	}

	/**
	 * Rellena los combos desde la base de datos local y añade los listener
	 */
	private void initRestoComponentes()
	{
		// Needed on a second call, because a successful fill below sets the field to null; on a
		// fresh panel the field initializer has already created it.
		if (mAccesoLocal == null)
		{
			mAccesoLocal = new AccesoDatLocal();
		}
		// If the connection fails, the combos stay empty, the access object is kept, and the
		// listener is still attached.
		if (mAccesoLocal.conectar())
		{
			RellenarCombos();
			mAccesoLocal.desconectar();
			// After this, mAccesoLocal is null. A later call to RellenarCombos that finds the
			// combos empty reaches mAccesoLocal.dameTabla with no object; its catch logs that
			// failure and it still runs the selection step.
			mAccesoLocal = null;
		}

		// Añado los Listener: el combo de códigos sigue al de literales
		jCBFPAGO.addItemListener(new ItemListener()
		{
			// Swing calls this for both the DESELECTED and SELECTED events of one change, so the
			// code combo is set twice to the same index. That is harmless.
			public void itemStateChanged(ItemEvent evento)
			{
				// Index sync is valid only because both combos were filled in the same order
				// behind the same leading blank. For example, the third FPAGOE row sits at index 3
				// in both, and index 0 is the blank in both.
				jCBFPAGOC.setSelectedIndex(jCBFPAGO.getSelectedIndex());
			}
		});

	}

	/**
	 * Rellena los combos de forma de pago con la tabla FPAGOE y selecciona el
	 * valor guardado en el motor de reglas
	 */
	public void RellenarCombos()
	{
		String sCodigo;
		String sLiteral;
		// Obtained outside the try, so a failure here is not caught by this method and propagates
		// to the caller.
		IMotor lObjMotor = FrameApp.getInstanciaApp().getMotorReglas();
		ResultSet lrs;

		try
		{
			// Fills only when the literal combo is empty, so repeated calls do not duplicate items
			// and only redo the selection step.
			if (jCBFPAGO.getItemCount() == 0)
			{
				// A blank first entry in each combo means index 0 stands for no payment method,
				// and table rows start at index 1.
				jCBFPAGOC.addItem("");
				jCBFPAGO.addItem("");
				// Rows are read by ascending ID_FORMAPAGO, which fixes the order shared by both
				// combos.
				lrs = mAccesoLocal.dameTabla("FPAGOE", "", "ID_FORMAPAGO ASC");
				while (lrs.next())
				{
					// The code and the literal come from the same row and are added in the same
					// iteration, which keeps them at equal indices.
					sCodigo = lrs.getString("ID_FORMAPAGO");
					sLiteral = lrs.getString("FORMAPAGO");
					jCBFPAGOC.addItem(sCodigo);
					jCBFPAGO.addItem(sLiteral);
				}
				bModificar = true;
			}
		}
		catch (Exception exeption)
		{
			// Any failure while filling is logged at fatal level, and execution still falls
			// through to the selection below.
			AEATLogger.getLogger().fatal(exeption);
		}

		// Selecciono la forma de pago guardada en el motor, si la hay
		if (null != lObjMotor.obtenerPartidaString("I_FPAGOC")
				&& !lObjMotor.obtenerPartidaString("I_FPAGOC").equals(""))
		{
			// Runs only when the engine's I_FPAGOC value is non-null and non-empty. The code combo
			// is selected by value, and the literal combo follows by index. For example, a code
			// found at index 2 selects the literal at index 2. A value not in the items leaves a
			// non-editable combo's selection unchanged.
			jCBFPAGOC.setSelectedItem(lObjMotor.obtenerPartidaString("I_FPAGOC"));
			// On the first call from initRestoComponentes the listener is not attached yet. On
			// later calls this change also fires the listener, which sets the code combo to the
			// same index it already has.
			jCBFPAGO.setSelectedIndex(jCBFPAGOC.getSelectedIndex());
		}
	}

	/**
	 * Gives the amount field, both combos and the account control the same help topic, read from
	 * the help bundle under key "ingreso1", then lets AEATHerramientas wire help on the whole
	 * panel. Any RuntimeException, including one from fields left null by a failed initComponents,
	 * is logged rather than thrown.
	 */
	public void establecerAyuda()
	{
		try
		{
			jTFIII.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("ingreso1"));
			jCBFPAGO.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("ingreso1"));
			CC_II.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("ingreso1"));
			jCBFPAGOC.putClientProperty("HELPTOPIC", FrameApp.getResourceAyuda().getString("ingreso1"));
			AEATHerramientas.initHelp(this);
		}
		catch (RuntimeException e)
		{
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	/**
	 * Translation for this panel only re-applies the help topics; no label text is changed here.
	 */
	public void traducirPanel()
	{
		establecerAyuda();
	}

	/**
	 * Inicializa los componentes del panel.
	 */
	public void initComponents()
	{

		// Every control below is created here and placed on a grid of six columns (0 to 5). Its
		// rows are: 1 for the heading, 2 for the subheading, 3 for the amount, 4 for the payment
		// method, 5 for the account caption, and 6 to 8 for the account control. The filler sits
		// at row 90.
		this.setName("Modelo310_Ingreso@JPanel_Modelo310_Ingreso");
		// ***************Propiedades para el control del panel en si
		// mismo****************************
		this.putClientProperty("tamx", "20");
		this.putClientProperty("tamy", "100");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "37");
		this.putClientProperty("indText", "56");

		// Layout
		this.setLayout(new GridBagLayout());
		GridBagConstraints labelEnFondoGBC = new GridBagConstraints();
		labelEnFondoGBC.anchor = GridBagConstraints.WEST;
		labelEnFondoGBC.fill = GridBagConstraints.HORIZONTAL;
		labelEnFondoGBC.gridheight = 1;
		labelEnFondoGBC.gridwidth = GridBagConstraints.REMAINDER; // Todo el ancho
		labelEnFondoGBC.gridx = 0;
		labelEnFondoGBC.gridy = 0;
		labelEnFondoGBC.ipadx = 0;
		labelEnFondoGBC.ipady = 0;
		labelEnFondoGBC.weightx = 1;
		labelEnFondoGBC.weighty = 0;
		labelEnFondoGBC.insets.bottom = 5;
		labelEnFondoGBC.insets.left = 25;
		labelEnFondoGBC.insets.right = 25;
		labelEnFondoGBC.insets.top = 5;
		// The titled border frames the whole panel; the insets used below are measured inside it.
		this.setBorder(new TitledBorder("Ingreso"));
		GridBagConstraints gridBagConstraintsL;

		GridBagConstraints gridBagConstraintsL4;
		jLBlabelAncla = new JLabel();
		jLBlabelAncla.setText(" ");
		jLBlabelAncla.setName("labelAncla"); // NOI18N
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

		gridBagConstraintsL4 = new GridBagConstraints();
		gridBagConstraintsL4.anchor = GridBagConstraints.CENTER ;
		gridBagConstraintsL4.fill = GridBagConstraints.NONE;
		gridBagConstraintsL4.gridheight = 1;
		gridBagConstraintsL4.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraintsL4.gridx = 0;
		// gridy 90 places the filler below every other row, the deepest being the account control
		// spanning rows 6 to 8. Combined with weighty 1, and every other component at weighty 0,
		// it takes all extra height.
		gridBagConstraintsL4.gridy = 90;
		gridBagConstraintsL4.weightx = 0.0D;
		gridBagConstraintsL4.weighty = 1.0D;
		gridBagConstraintsL4.insets.top = 10;
		gridBagConstraintsL4.insets.bottom = 0;
		gridBagConstraintsL4.insets.left = 0;
		gridBagConstraintsL4.insets.right = 0;
		this.add(jLBlabelAncla, gridBagConstraintsL4);

		GridBagConstraints textPaneConstraints;
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(3, false, false);
		jTPtextpane0.setName("textpane0"); // NOI18N
		jTPtextpane0.setText("Ingreso efectuado a favor del Tesoro p\u00FAblico.");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		textPaneConstraints = new GridBagConstraints();
		textPaneConstraints.anchor = GridBagConstraints.CENTER;
		textPaneConstraints.fill = GridBagConstraints.HORIZONTAL;
		textPaneConstraints.gridheight = 1;
		// Covers columns 0 to 3. jTPtextpane1 then takes columns 4 and 5, so row 1 spans the same
		// six columns as rows 2 and 5.
		textPaneConstraints.gridwidth = 4;
		textPaneConstraints.gridx = 0;
		textPaneConstraints.gridy = 1;
		textPaneConstraints.ipadx = 0;
		textPaneConstraints.ipady = 0;
		textPaneConstraints.weightx = 0.0D;
		textPaneConstraints.weighty = 0.0D;
		textPaneConstraints.insets.top = 0;
		textPaneConstraints.insets.bottom = 0;
		textPaneConstraints.insets.left = 0;
		textPaneConstraints.insets.right = 0;
		this.add(jTPtextpane0, textPaneConstraints);

		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1"); // NOI18N
		jTPtextpane1.setText("Cuenta restringida de colaboraci\u00F3n");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		textPaneConstraints = new GridBagConstraints();
		textPaneConstraints.anchor = GridBagConstraints.CENTER;
		textPaneConstraints.fill = GridBagConstraints.HORIZONTAL;
		textPaneConstraints.gridheight = 1;
		textPaneConstraints.gridwidth = 2;
		textPaneConstraints.gridx = 4;
		textPaneConstraints.gridy = 1;
		textPaneConstraints.ipadx = 0;
		textPaneConstraints.ipady = 0;
		textPaneConstraints.weightx = 0.0D;
		textPaneConstraints.weighty = 0.0D;
		textPaneConstraints.insets.top = 0;
		textPaneConstraints.insets.bottom = 0;
		textPaneConstraints.insets.left = 0;
		textPaneConstraints.insets.right = 0;
		this.add(jTPtextpane1, textPaneConstraints);

		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0, false, false);
		jTPtextpane11.setName("textpane11"); // NOI18N
		jTPtextpane11
				.setText("en la recaudaci\u00F3n de la AEAT de declaraciones-liquidaciones o autoliquidaciones");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		textPaneConstraints = new GridBagConstraints();
		// NORTH anchoring together with a 10-pixel bottom inset separates the heading block from
		// the amount row.
		textPaneConstraints.anchor = GridBagConstraints.NORTH;
		textPaneConstraints.fill = GridBagConstraints.HORIZONTAL;
		textPaneConstraints.gridheight = 1;
		textPaneConstraints.gridwidth = 6;
		textPaneConstraints.gridx = 0;
		textPaneConstraints.gridy = 2;
		textPaneConstraints.ipadx = 0;
		textPaneConstraints.ipady = 0;
		textPaneConstraints.weightx = 0.0D;
		textPaneConstraints.weighty = 0.0D;
		textPaneConstraints.insets.top = 0;
		textPaneConstraints.insets.bottom = 10;
		textPaneConstraints.insets.left = 0;
		textPaneConstraints.insets.right = 0;
		this.add(jTPtextpane11, textPaneConstraints);

		jTPtextpane21 = new JTextPaneRaya();
		jTPtextpane21.setFormato(3, false, true);
		jTPtextpane21.setName("textpane21"); // NOI18N
		jTPtextpane21.setText("Importe");
		jTPtextpane21.setEditable(false);
		jTPtextpane21.setFocusCycleRoot(false);
		jTPtextpane21.setFocusable(false);
		jTPtextpane21.setRequestFocusEnabled(false);
		jTPtextpane21.setOpaque(false);
		jTPtextpane21.setVerifyInputWhenFocusTarget(false);
		textPaneConstraints = new GridBagConstraints();
		textPaneConstraints.anchor = GridBagConstraints.CENTER;
		textPaneConstraints.fill = GridBagConstraints.HORIZONTAL;
		textPaneConstraints.gridheight = 1;
		textPaneConstraints.gridwidth = 2;
		textPaneConstraints.gridx = 0;
		textPaneConstraints.gridy = 3;
		textPaneConstraints.ipadx = 0;
		textPaneConstraints.ipady = 0;
		textPaneConstraints.weightx = 0.0D;
		textPaneConstraints.weighty = 0.0D;
		textPaneConstraints.insets.top = 0;
		textPaneConstraints.insets.bottom = 0;
		textPaneConstraints.insets.left = 0;
		textPaneConstraints.insets.right = 0;
		this.add(jTPtextpane21, textPaneConstraints);

		jLBlabel1 = new JLabel();
		jLBlabel1.setText("  I  ");
		jLBlabel1.setName("label1"); // NOI18N
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraintsL4 = new GridBagConstraints();
		gridBagConstraintsL4.anchor = GridBagConstraints.EAST;
		gridBagConstraintsL4.fill = GridBagConstraints.NONE;
		gridBagConstraintsL4.gridheight = 1;
		gridBagConstraintsL4.gridwidth = 1;
		gridBagConstraintsL4.gridx = 2;
		// Column 2 of row 3, between the "Importe" caption (columns 0 and 1) and the amount field
		// (columns 3 to 5). The EAST anchor keeps the box next to the field.
		gridBagConstraintsL4.gridy = 3;
		gridBagConstraintsL4.weightx = 0.0D;
		gridBagConstraintsL4.weighty = 0.0D;
		gridBagConstraintsL4.insets.top = 0;
		gridBagConstraintsL4.insets.bottom = 0;
		gridBagConstraintsL4.insets.left = 0;
		gridBagConstraintsL4.insets.right = 0;
		// A black line border draws the boxed "I" marker beside the amount.
		jLBlabel1.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel1, gridBagConstraintsL4);

		jTFIII = new JTextField("");
		// The component names I_II, I_FPAGO, I_FPAGOC and I_CCC follow one scheme. I_FPAGOC is
		// also the key whose engine value RellenarCombos uses to preselect a payment method.
		jTFIII.setName("I_II"); // NOI18N
		// With fill NONE the field keeps the preferred width of 17 columns instead of stretching
		// over its three grid cells.
		jTFIII.setColumns(17);
		jTFIII.setToolTipText("Importe ");
		jTFIII.getAccessibleContext().setAccessibleName("Importe");
		jTFIII.getAccessibleContext().setAccessibleDescription("Importe");
		gridBagConstraintsL = new GridBagConstraints();
		gridBagConstraintsL.anchor = GridBagConstraints.WEST;
		gridBagConstraintsL.fill = GridBagConstraints.NONE;
		gridBagConstraintsL.gridheight = 1;
		gridBagConstraintsL.gridwidth = 3;
		gridBagConstraintsL.gridx = 3;
		gridBagConstraintsL.gridy = 3;
		gridBagConstraintsL.weightx = 0.0D;
		gridBagConstraintsL.weighty = 0.0D;
		gridBagConstraintsL.insets.top = 0;
		gridBagConstraintsL.insets.bottom = 0;
		gridBagConstraintsL.insets.left = 0;
		gridBagConstraintsL.insets.right = 0;
		this.add(jTFIII, gridBagConstraintsL);

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3"); // NOI18N
		jTPtextpane3.setText("Forma de pago:");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		textPaneConstraints = new GridBagConstraints();
		textPaneConstraints.anchor = GridBagConstraints.EAST;
		textPaneConstraints.fill = GridBagConstraints.HORIZONTAL;
		textPaneConstraints.gridheight = 1;
		textPaneConstraints.gridwidth = 2;
		textPaneConstraints.gridx = 0;
		textPaneConstraints.gridy = 4;
		textPaneConstraints.ipadx = 0;
		textPaneConstraints.ipady = 0;
		textPaneConstraints.weightx = 0.0D;
		textPaneConstraints.weighty = 0.0D;
		textPaneConstraints.insets.top = 10;
		// A 40-pixel left inset indents the "Forma de pago:" caption relative to the captions
		// above it.
		textPaneConstraints.insets.left = 40;
		textPaneConstraints.insets.right = 0;
		textPaneConstraints.insets.bottom = 10;
		this.add(jTPtextpane3, textPaneConstraints);

		jCBFPAGO = new JComboBox();
		jCBFPAGO.setName("I_FPAGO"); // NOI18N
		jCBFPAGO.setToolTipText("Forma de pago:");
		jCBFPAGO.getAccessibleContext().setAccessibleName("Forma de pago:");
		jCBFPAGO.getAccessibleContext().setAccessibleDescription("Forma de pago:");
		gridBagConstraintsL = new GridBagConstraints();
		gridBagConstraintsL.anchor = GridBagConstraints.WEST;
		gridBagConstraintsL.fill = GridBagConstraints.NONE;
		gridBagConstraintsL.gridheight = 1;
		gridBagConstraintsL.gridwidth = 4;
		gridBagConstraintsL.gridx = 2;
		// The literal combo starts at column 2 of row 4 and spans four columns. The 10-pixel top
		// and bottom insets match those of its caption.
		gridBagConstraintsL.gridy = 4;
		gridBagConstraintsL.weightx = 0.0D;
		gridBagConstraintsL.weighty = 0.0D;
		gridBagConstraintsL.insets.top = 10;
		gridBagConstraintsL.insets.bottom = 10;
		gridBagConstraintsL.insets.left = 0;
		gridBagConstraintsL.insets.right = 0;
		this.add(jCBFPAGO, gridBagConstraintsL);

		jCBFPAGOC = new JComboBox();
		jCBFPAGOC.setName("I_FPAGOC"); // NOI18N
		jCBFPAGOC.setToolTipText("Forma de pago");
		jCBFPAGOC.getAccessibleContext().setAccessibleName("Forma de pago");
		jCBFPAGOC.getAccessibleContext().setAccessibleDescription("Forma de pago");
		gridBagConstraintsL = new GridBagConstraints();
		gridBagConstraintsL.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsL.fill = GridBagConstraints.NONE;
		gridBagConstraintsL.gridheight = 1;
		gridBagConstraintsL.gridwidth = 1;
		// The code combo is placed at column 3 of row 4, the same row as the literal combo it
		// follows.
		gridBagConstraintsL.gridx = 3;
		gridBagConstraintsL.gridy = 4;
		gridBagConstraintsL.weightx = 0.0D;
		gridBagConstraintsL.weighty = 0.0D;
		gridBagConstraintsL.insets.top = 0;
		gridBagConstraintsL.insets.bottom = 0;
		gridBagConstraintsL.insets.left = 0;
		gridBagConstraintsL.insets.right = 0;
		this.add(jCBFPAGOC, gridBagConstraintsL);

		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(3, false, false);
		jTPtextpane4.setName("textpane4"); // NOI18N
		jTPtextpane4.setText("C\u00F3digo cuenta cliente (CCC)");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		textPaneConstraints = new GridBagConstraints();
		textPaneConstraints.anchor = GridBagConstraints.CENTER;
		textPaneConstraints.fill = GridBagConstraints.NONE;
		textPaneConstraints.gridheight = 1;
		textPaneConstraints.gridwidth = 6;
		textPaneConstraints.gridx = 0;
		textPaneConstraints.gridy = 5;
		textPaneConstraints.ipadx = 0;
		textPaneConstraints.ipady = 0;
		textPaneConstraints.weightx = 0.0D;
		textPaneConstraints.weighty = 0.0D;
		textPaneConstraints.insets.top = 0;
		textPaneConstraints.insets.bottom = 0;
		textPaneConstraints.insets.left = 0;
		textPaneConstraints.insets.right = 0;
		this.add(jTPtextpane4, textPaneConstraints);

		CC_II = new AEATControlCuenta();
		// The casts assume the account control's first four children are JTextFields, in the order
		// entity, branch, check digit and account number, as their tooltips say. A different
		// structure throws ClassCastException, which the constructor logs, skipping
		// initRestoComponentes.
		CC_II.setName("I_CCC"); // NOI18N
		((JTextField) CC_II.getComponent(0)).setToolTipText("C\u00f3digo cuenta cliente - entidad");
		((JTextField) CC_II.getComponent(0)).getAccessibleContext().setAccessibleName(
				"C\u00f3digo cuenta cliente - entidad");
		((JTextField) CC_II.getComponent(0)).getAccessibleContext().setAccessibleDescription(
				"C\u00f3digo cuenta cliente - entidad");
		((JTextField) CC_II.getComponent(1)).setToolTipText("C\u00f3digo cuenta cliente - sucursal");
		((JTextField) CC_II.getComponent(1)).getAccessibleContext().setAccessibleName(
				"C\u00f3digo cuenta cliente - sucursal");
		((JTextField) CC_II.getComponent(1)).getAccessibleContext().setAccessibleDescription(
				"C\u00f3digo cuenta cliente - sucursal");
		((JTextField) CC_II.getComponent(2)).setToolTipText("C\u00f3digo cuenta cliente - digito de control");
		((JTextField) CC_II.getComponent(2)).getAccessibleContext().setAccessibleName(
				"C\u00f3digo cuenta cliente - digito de control");
		((JTextField) CC_II.getComponent(2)).getAccessibleContext().setAccessibleDescription(
				"C\u00f3digo cuenta cliente - digito de control");
		((JTextField) CC_II.getComponent(3)).setToolTipText("C\u00f3digo cuenta cliente - n\u00famero de cuenta");
		((JTextField) CC_II.getComponent(3)).getAccessibleContext().setAccessibleName(
				"C\u00f3digo cuenta cliente - n\u00famero de cuenta");
		((JTextField) CC_II.getComponent(3)).getAccessibleContext().setAccessibleDescription(
				"C\u00f3digo cuenta cliente - n\u00famero de cuenta");

		gridBagConstraintsL = new GridBagConstraints();
		gridBagConstraintsL.anchor = GridBagConstraints.CENTER;
		gridBagConstraintsL.fill = GridBagConstraints.NONE;
		// A height of three rows puts the account control on rows 6 to 8, and a width of six makes
		// it span the full grid.
		gridBagConstraintsL.gridheight = 3;
		gridBagConstraintsL.gridwidth = 6;
		gridBagConstraintsL.gridx = 0;
		gridBagConstraintsL.gridy = 6;
		gridBagConstraintsL.weightx = 0.0D;
		gridBagConstraintsL.weighty = 0.0D;
		gridBagConstraintsL.insets.top = 0;
		gridBagConstraintsL.insets.bottom = 0;
		gridBagConstraintsL.insets.left = 0;
		gridBagConstraintsL.insets.right = 0;
		this.add(CC_II, gridBagConstraintsL);

	}

	/**
	 * Cargará el panel con los valores indicados
	 * 
	 * @return <code>true</code> si se carga correctamente el contenido del panel
	 */
	public boolean cargar()
	{
		// The return value is the delegate's load result. tieneContenido is then queried on the
		// same delegate after loading.
		boolean lbCargo = mlComponentes.cargar();

		tieneContenido();

		return lbCargo;
	}

	public void setInitialFocus()
	{

	}

	public void restaurarValoresIniciales()
	{
	}

	/**
	 * Devuelve la raíz del path donde están los campos del panel
	 * 
	 * @return el path raiz
	 */
	public String raiz()
	{
		// The root path comes straight from the component list, so it depends on how that list was
		// configured.
		return mlComponentes.raiz();
	}

	/**
	 * Indica si hubo algun error al cargar o almacenar los datos en el panel
	 * 
	 * @return <code>true</code> indica que hubo error
	 */
	public boolean getError()
	{
		return mlComponentes.getError();
	}

	/**
	 * Indica si el panel tiene contenido con datos. Atención, este método no
	 * comprueba si hubo error al cargar.
	 * 
	 * @return <code>true</code> si tiene contenido
	 */
	public boolean tieneContenido()
	{
		// Because this does not check getError, a caller needs both results to tell empty data
		// from a failed load.
		return mlComponentes.tieneContenido();
	}

	public void traducirEspecial()
	{
	}

}
