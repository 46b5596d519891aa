package es.selbezo.pamo.me13.gui;

import com.aeat.motorreglas.Motor.IMotor;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATGestorConMotor;
import es.selbezo.pamo.componentes.AEATLanzaVentana;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATcontgestor;
import es.selbezo.pamo.componentes.AEATgestorComponentes;
import es.selbezo.pamo.componentes.JAEATToolBar;
import es.selbezo.pamo.componentes.JMensajesProperties;
import es.selbezo.pamo.componentes.JPanelRenta;
import es.selbezo.pamo.me13.ModulosFrameApp;
import es.selbezo.pamo.me13.datos.AccesoModulos;
import es.selbezo.pamo.me13.motor.Calculos131;
import es.selbezo.pamo.me13.motor.Calculos310;
import es.selbezo.pamo.me13.motor.CalculosDatosPrevios;
import es.selbezo.pamo.me13.motor.Validaciones131;
import java.sql.ResultSet;
import java.util.ArrayList;
import javax.swing.JButton;

/**
 * Panel of preliminary data: enables the buttons from the rule engine state, looks up the
 * titles of a module, and delegates the panel's navigation and loading to the component manager.
 */
public class JPanelDatosPrevios extends JPanelRenta implements AEATcontgestor {

    private JAEATToolBar toolBar;
    private AEATgestorComponentes m_gComponentes = new AEATGestorConMotor("ACTIVIDAD/DATO");
    AccesoModulos acceso = new AccesoModulos();
    private AEATLanzaVentana lvIAE;
    private JButton jBMIRA;

    /**
     * Returns without touching any state or button when no rule engine exists yet.
     */
    public void habilitarBotones() {

        IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();

        if (motorReglas == null) {
            return;
        }

        String IAE = motorReglas.obtenerPartidaString("IAE");

        // The button is enabled only for a non-empty IAE whose first character is not a blank, the
        // same test cargar() uses to set MIRA.
        jBMIRA.setEnabled((IAE != null) && (IAE.length() > 0) && (IAE.charAt(0) != ' '));

        String USST_wmod01 = motorReglas.obtenerPartidaString("WMOD01");
        String USST_wmod02 = motorReglas.obtenerPartidaString("WMOD02");
        String USST_wmod03 = motorReglas.obtenerPartidaString("WMOD03");
        String USST_wmod04 = motorReglas.obtenerPartidaString("WMOD04");
        String USST_wmod05 = motorReglas.obtenerPartidaString("WMOD05");
        String USST_wmod06 = motorReglas.obtenerPartidaString("WMOD06");
        String USST_wmod07 = motorReglas.obtenerPartidaString("WMOD07");

        String USST_wmodIVA01 = motorReglas.obtenerPartidaString("WMODIVA01");
        String USST_wmodIVA02 = motorReglas.obtenerPartidaString("WMODIVA02");
        String USST_wmodIVA03 = motorReglas.obtenerPartidaString("WMODIVA03");
        String USST_wmodIVA04 = motorReglas.obtenerPartidaString("WMODIVA04");
        String USST_wmodIVA05 = motorReglas.obtenerPartidaString("WMODIVA05");
        String USST_wmodIVA06 = motorReglas.obtenerPartidaString("WMODIVA06");

        motorReglas.obtenerPartidaString("MIRAOK");
        // The MIRAOK value read above is not used; the check below is fixed to "true"
        String USST_MIRAOK = "true";

        // USST_MIRAOK is always "true" here, so this block never runs and the WMOD and WMODIVA
        // values reach the state checks unchanged.
        if (USST_MIRAOK.equalsIgnoreCase("false")) {

            USST_wmod01 = "";
            USST_wmod02 = "";
            USST_wmod03 = "";
            USST_wmod04 = "";
            USST_wmod05 = "";
            USST_wmod06 = "";
            USST_wmod07 = "";

            USST_wmodIVA01 = "";
            USST_wmodIVA02 = "";
            USST_wmodIVA03 = "";
            USST_wmodIVA04 = "";
            USST_wmodIVA05 = "";
            USST_wmodIVA06 = "";
        }

        // Becomes true when at least one of WMOD01 to WMOD07 is non-empty; it stays false when the
        // ACTIVIDAD/DATO table has no records, which sets IIV to 254.
        boolean SIRTEO = false;
        // Each of WMOD01..WMOD07 maps to U11..U17: 255 when the value is non-null and non-empty,
        // 254 when it is null or "". A value of " " counts as non-empty.
        if (motorReglas.recordCount("ACTIVIDAD/DATO") > 0) {

            if ((USST_wmod01 == null) || (USST_wmod01.equals(""))) {
                motorReglas.establecerEstado("U11", 254);
            } else {
                motorReglas.establecerEstado("U11", 255);
                SIRTEO = true;
            }

            if ((USST_wmod02 == null) || (USST_wmod02.equals(""))) {
                motorReglas.establecerEstado("U12", 254);
            } else {
                motorReglas.establecerEstado("U12", 255);
                SIRTEO = true;
            }

            if ((USST_wmod03 == null) || (USST_wmod03.equals(""))) {
                motorReglas.establecerEstado("U13", 254);
            } else {
                motorReglas.establecerEstado("U13", 255);
                SIRTEO = true;
            }

            if ((USST_wmod04 == null) || (USST_wmod04.equals(""))) {
                motorReglas.establecerEstado("U14", 254);
            } else {
                motorReglas.establecerEstado("U14", 255);
                SIRTEO = true;
            }

            if ((USST_wmod05 == null) || (USST_wmod05.equals(""))) {
                motorReglas.establecerEstado("U15", 254);
            } else {
                motorReglas.establecerEstado("U15", 255);
                SIRTEO = true;
            }

            if ((USST_wmod06 == null) || (USST_wmod06.equals(""))) {
                motorReglas.establecerEstado("U16", 254);
            } else {
                motorReglas.establecerEstado("U16", 255);
                SIRTEO = true;
            }

            if ((USST_wmod07 == null) || (USST_wmod07.equals(""))) {
                motorReglas.establecerEstado("U17", 254);
            } else {
                motorReglas.establecerEstado("U17", 255);
                SIRTEO = true;
            }

        }

        // IIV is written on every call, unlike U11..U17 and U21..U26, which keep their previous
        // state when there are no records.
        if (SIRTEO) {
            motorReglas.establecerEstado("IIV", 255);
        } else {
            motorReglas.establecerEstado("IIV", 254);
        }

        // Same rule as for U11..U17, applied to WMODIVA01..WMODIVA06 and U21..U26; these do not
        // affect IIV.
        if (motorReglas.recordCount("ACTIVIDAD/DATO") > 0) {

            if ((USST_wmodIVA01 == null) || (USST_wmodIVA01.equals(""))) {
                motorReglas.establecerEstado("U21", 254);
            } else {
                motorReglas.establecerEstado("U21", 255);
            }

            if ((USST_wmodIVA02 == null) || (USST_wmodIVA02.equals(""))) {
                motorReglas.establecerEstado("U22", 254);
            } else {
                motorReglas.establecerEstado("U22", 255);
            }

            if ((USST_wmodIVA03 == null) || (USST_wmodIVA03.equals(""))) {
                motorReglas.establecerEstado("U23", 254);
            } else {
                motorReglas.establecerEstado("U23", 255);
            }

            if ((USST_wmodIVA04 == null) || (USST_wmodIVA04.equals(""))) {
                motorReglas.establecerEstado("U24", 254);
            } else {
                motorReglas.establecerEstado("U24", 255);
            }

            if ((USST_wmodIVA05 == null) || (USST_wmodIVA05.equals(""))) {
                motorReglas.establecerEstado("U25", 254);
            } else {
                motorReglas.establecerEstado("U25", 255);
            }

            if ((USST_wmodIVA06 == null) || (USST_wmodIVA06.equals(""))) {
                motorReglas.establecerEstado("U26", 254);
            } else {
                motorReglas.establecerEstado("U26", 255);
            }

        }

    }

    /**
     * Returns the short description and unit of the first MOD row matching idModulo, or an empty
     * list when there is no match or the read fails. The double is concatenated as Java prints it,
     * so 3 becomes "ID_MODULO = 3.0".
     */
    public ArrayList<String> DameTitulos(double idModulo) {
        ArrayList titulos = new ArrayList();
        String orden = "";
        String condicion = "ID_MODULO = " + idModulo;

        ResultSet resultado = acceso.dameTabla("MOD", condicion, "");

        try {
            // Only the first matching row is read; any further rows are ignored.
            if (resultado.next()) {
                titulos.add(resultado.getString("DES_CORTA"));
                titulos.add(resultado.getString("UNI_CORTA"));
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }

        return titulos;
    }

    @Override
    public boolean cargar() {

        IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();

        // IAE is set to 255 before its value is read, and MIRA is then derived from that value.
        motorReglas.establecerEstado("IAE", 255);

        String IAE = motorReglas.obtenerPartidaString("IAE");

        if ((IAE != null) && (IAE.length() > 0) && (IAE.charAt(0) != ' ')) {
            motorReglas.establecerEstado("MIRA", 255);
        } else {
            motorReglas.establecerEstado("MIRA", 254);
        }

        // The manager's result is what is returned; the counter refresh and tieneContenido() below
        // run even when loading fails.
        boolean continuar = m_gComponentes.cargar();

        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());

        tieneContenido();

        return continuar;
    }

    @Override
    public void setInitialFocus() {
            ModulosFrameApp.getInstanciaApp().getPanelCabNIF();

            lvIAE.requestFocusInWindow();

            cambiaBotones();

    }

    @Override
    public boolean avanzar() {

        boolean avanza = false;

        // -1 from the manager means there is no next record; the panel is then not reloaded.
        if (m_gComponentes.avanzar() != -1) {

            cargar();
            cambiaBotones();

            avanza = true;

        } else {

            avanza = false;

        }

        return avanza;

    }

    @Override
    public boolean borrar() {

        boolean borrado = false;
        int corregido = 0;

        // Without a root pane no confirmation can be shown, so nothing is deleted, but the panel
        // is still reloaded.
        if (getRootPane() != null) {

            JMensajesProperties msgs = new JMensajesProperties("131M011");
            int opcion = msgs.muestraMensaje();

            // Option 0 is the confirming answer of message 131M011; any other answer leaves the
            // records untouched.
            if (opcion == 0) {

                borrado = m_gComponentes.borrar();

                // After deleting, the activities are copied and the 131 and 310 models
                // recalculated before the button and retention states are refreshed, so those
                // states reflect the data left after the deletion.
                CalculosDatosPrevios.copiaActividades();

                Calculos131.calcula4Modelos131();

                Calculos310.calcula3Modelos310();

                cambiaBotones();

                habilitarBotones();

                Validaciones131.habilitarRetenciones();

            }

        }

        // Runs whether or not anything was deleted, so the fields always show the manager's
        // current record.
        cargar();

        lvIAE.requestFocusInWindow();

        return borrado;

    }

    @Override
    public boolean irA(int pos) {

        boolean avanza = m_gComponentes.irA(pos);

        cargar();

        return avanza;

    }

    @Override
    public boolean primera() {
        boolean avanza = false;

        // Unlike avanzar(), the panel is reloaded even when the manager reports -1.
        int ok = m_gComponentes.primera();

        cargar();

        if (ok != -1) {
            avanza = true;
        }

        return avanza;
    }

    @Override
    public boolean ultima() {
        boolean avanza = false;

        int ok = m_gComponentes.ultima();

        cargar();

        if (ok != -1) {
            avanza = true;
        }

        return avanza;
    }

    @Override
    public void nueva() {

        // A new record is created only when hay(1) is true; the panel is reloaded either way.
        if (m_gComponentes.hay(1)) {

            m_gComponentes.nueva();

        }

        cargar();

        habilitarBotones();

    }

    @Override
    public boolean retroceder() {

        boolean avanza = false;

        // Unlike avanzar(), a successful step back also refreshes the enabled state of the
        // buttons.
        if (m_gComponentes.retroceder() != -1) {

            cargar();
            cambiaBotones();

            habilitarBotones();

            avanza = true;

        } else {

            avanza = false;

        }

        return avanza;

    }

    @Override
    public int cambiaBotones() {

        int cuantas = m_gComponentes.cuantas();

        return cuantas;

    }

    @Override
    public boolean getError() {

        boolean error = m_gComponentes.getError();

        return error;
    }

    @Override
    public boolean tieneContenido() {

        boolean tieneContenido = m_gComponentes.tieneContenido();

        return tieneContenido;

    }
}
