/*
 * Computes the quarterly form 131 results for the active quarter and stores them as items
 * (partidas) in the rules engine, and answers whether the activity records carry withholdings.
 * calculaModelo131 first sums R_PAGO and R_CUOTA over the ACTIVIDAD131 records. It then gets the
 * PV amounts from calcula2PV3, calcula2PV1 and calcula2PV2, and the reduction inputs from
 * calculaRNACT, calculaVPI and calcularDTAE. From these it writes a chain of results ending in
 * R_II and the R_W1 and R_WDRD flags. The static VIT fields carry values from the calcula2PV
 * methods into calculaModelo131, and the helpers that move the engine to other quarters through
 * FuncionesModulos.irTrimestre switch back to the active quarter before returning;
 * calcula4Modelos131 reruns the whole calculation for each quarter in turn.
 */
package es.selbezo.pamo.me13.motor;

import com.aeat.Utilidades.FuncionesUtiles;
import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATLogger;

import java.awt.Cursor;

/**
 * Clase de cálculos para el modelo 131.
 */
public final class Calculos131 extends CalculosModulos
{
    /** Tabla ACTIVIDAD **/
    private static String tabla ="ACTIVIDAD/DATO";
    /** Tabla  ACTIVIDAD131**/
    private static String tabla1M ="ACTIVIDAD131/DATO";
    /**
     * These static fields are filled by calcula2PV1 (the VIT0 and VIT1 pair), calcula2PV2 (the CM
     * pair) and calcula2PV3 (iCM0RVIT and dVIT2RVIT), and are read by calculaModelo131, so they
     * only hold current values after those calls in the same run.
     */
    private static double dVIT0RVIT2 =0;
    private static double dVIT1RVIT2 =0;
    private static double dVIT0CMRVIT2 =0;
    private static double dVIT1CMRVIT2 =0;
    private static int iCM0RVIT =0;
    private static double dVIT2RVIT=0;


    /**
     * Constructor de la clase.
     */
    private Calculos131()
    {
    }


    /**
     * Método que calcula el modelo 131 del trimestre activo.
     * 
     * @return String "true".
     */
    public static String calculaModelo131()
    {
        Trimestres trimestres=null;
        try
        {
            trimestres=FuncionesModulos.cualTrimestre();
        }
        catch(Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }

        FrameApp.getInstanciaApp().getMotorReglas();
        // irTrimestre returns the engine for the given quarter; every read and write below goes to
        // the active quarter, except where the dedvi branch moves away and back.
        IMotor motor = FuncionesModulos.irTrimestre(trimestres);

        /**Suma de pagos y cuotas de todas las actividades*/
        double auxSPF=0;
        double auxTRN=0;
        // Saves the current position in ACTIVIDAD131 so it can be restored after the sum and
        // before the totals are written.
        long posicion = motor.getPosicion(tabla1M);
        long m_posrAnt = 0;
        long m_posr = motor.moveFirst(tabla1M);
        long numReg = motor.recordCount(tabla1M);
        // Walks every record: the loop ends when the position stops changing, which happens once
        // m_posr equals the record count and moveNext is no longer called; if moveFirst returns 0
        // the body never runs, because m_posrAnt also starts at 0.
        while (m_posr != m_posrAnt)
        {
            auxSPF=auxSPF+obtenerValorPartidaDob("R_PAGO");
            auxTRN=auxTRN+obtenerValorPartidaDob("R_CUOTA");
            m_posrAnt = m_posr;
            if (m_posr != numReg){
                m_posr = motor.moveNext(tabla1M);
            }
        }
        /**Importe del pago fraccionado*/
        double spf=redondea(auxSPF, 2);
        /**Importe del trn*/
        double dTRN=redondea(auxTRN, 2);
        motor.move(tabla1M, posicion);
        motor.establecerPartida("R_SPF", spf);
        motor.establecerPartida("R_TRN", dTRN);

        // calcula2PV3 must run first: it stores VIT2R_VIT in dVIT2RVIT, which is written to R_VIT
        // here and read back as dVIT2 for the deduction test.
        double d2PV=calcula2PV3();
        motor.establecerPartida("R_VIT", dVIT2RVIT);
        double dVIT2=obtenerValorPartidaDob("R_VIT");
        motor.establecerPartida("R_2PV", d2PV);
        // calcula2PV1 and calcula2PV2 refresh the four static VIT fields, so the total on the next
        // line is only correct when they run before it.
        double dPV1=calcula2PV1();
        double dPV2=calcula2PV2();
        double dVITTotal=dVIT0RVIT2+dVIT1RVIT2+dVIT0CMRVIT2+dVIT1CMRVIT2;
        double d2PV2=dPV1+dPV2;
        motor.establecerPartida("R_VIT_2", dVITTotal);
        double dVIT=obtenerValorPartidaDob("R_VIT_2");
        motor.establecerPartida("R_2PV2", d2PV2);
        // R_SPCR adds the three parts, e.g. spf 100, PV3 20, PV1 50 and PV2 25 give 195.
        double dSPCR =spf+ d2PV + d2PV2;
        motor.establecerPartida("R_SPCR", dSPCR);
        double rit=obtenerValorPartidaDob("R_RIT");
        // Only the text "true", in any case, turns on the ART80BIS reduction; any other value
        // leaves ART80bis at 0.
        boolean crucelart80bis=motor.obtenerPartidaString("CRUZART80BIS").equalsIgnoreCase("true");
        double rnact=calculaRNACT();
        double vpi1=calculaVPI(1);
        double vpi2=calculaVPI(2);
        double ART80bis=0;
        if(crucelart80bis){
            double d1MB80bis=obtenerValorPartidaDob("DED130ART80BIS");
            // The quarterly share is a quarter of the calcularDTAE amount minus DED130ART80BIS:
            // DTAE 200 gives 50, and minus 20 gives 30; a negative result is clamped to 0.
            ART80bis=redondea(calcularDTAE(vpi1,vpi2,rnact)/4-d1MB80bis,2);
            if(ART80bis<0){
                ART80bis=0;
            }
        }
        motor.establecerPartida("ART80BIS", ART80bis);
        // R_DIF is SPCR minus RIT minus ART80BIS, e.g. 195 - 40 - 30 = 125.
        motor.partidaModificada("R_DIF", CalculosModulos.redondea(dSPCR - rit - ART80bis,2));
        double dDIF=obtenerValorPartidaDob("R_DIF");
        double dADC=obtenerValorPartidaDob("R_ADC");
        double dedvi=0.0d;
        boolean activaDedvi=motor.obtenerPartidaString("VDEDVIR_DEDVI").equalsIgnoreCase("true");
        double vpi=vpi1+vpi2;
        boolean cumpleCondiciones=false;
        // The deduction applies only when rnact plus both VPI values is under 33007.20, the amount
        // left after ADC is positive, and exactly one side has a value: spf plus dVIT2 positive
        // with dVIT zero, or dVIT positive with spf plus dVIT2 zero.
        if(rnact+vpi<33007.20 && ((spf + dVIT2 > 0 && dVIT==0 ) ||(dVIT > 0 && spf+dVIT2==0)) && (dDIF-dADC)>0 ){
            cumpleCondiciones=true;        
        }
        double dedviMax=0.00d;
        // When VDEDVIR_DEDVI is not "true" the cap stays 0 and the branch below is skipped, so
        // R_DEDVI is written as 0.
        if(activaDedvi){
            dedviMax=660.14;
        }
        if(activaDedvi &&cumpleCondiciones){
            // Base amount before any cap, e.g. rnact 10000 and dVIT2 plus dVIT of 5000 give 50 +
            // 100 = 150.
            dedvi=redondea(0.005*rnact+0.02*(dVIT2+dVIT),2);
            
            // In the first quarter only the cap applies; later quarters read the R_DEDVI already
            // stored in each earlier quarter and keep the running total within the cap.
            if(trimestres.equals(Trimestres.TRIM1)){
                if(dedvi>dedviMax){
                    dedvi=dedviMax;
                }
            }else{
                //Se descuenta lo deducido en los trimestres anteriores
                if(trimestres.equals(Trimestres.TRIM2)){
                    FuncionesModulos.irTrimestre(Trimestres.TRIM1);
                    double dedviTrim1=obtenerValorPartidaDob("R_DEDVI");
                    if(dedviTrim1+dedvi>dedviMax){
                        dedvi=dedviMax-dedviTrim1;
                        if(dedvi<0){
                            dedvi=0.0;
                        }                    
                    }
                }else if(trimestres.equals(Trimestres.TRIM3)){
                    FuncionesModulos.irTrimestre(Trimestres.TRIM1);
                    double dedviTrim1=obtenerValorPartidaDob("R_DEDVI");
                    FuncionesModulos.irTrimestre(Trimestres.TRIM2);
                    double dedviTrim2=obtenerValorPartidaDob("R_DEDVI");
                    // Example: 300 in TRIM1 and 300 in TRIM2 with 150 now give 750, which exceeds
                    // 660.14, so dedvi becomes 60.14; if the earlier quarters alone pass the cap,
                    // the result is clamped to 0.
                    if(dedviTrim1+dedviTrim2+dedvi>dedviMax){
                        dedvi=dedviMax-dedviTrim1-dedviTrim2;
                        if(dedvi<0){
                            dedvi=0.0;
                        }                    
                    }
                }else if(trimestres.equals(Trimestres.TRIM4)){
                    FuncionesModulos.irTrimestre(Trimestres.TRIM1);
                    double dedviTrim1=obtenerValorPartidaDob("R_DEDVI");
                    FuncionesModulos.irTrimestre(Trimestres.TRIM2);
                    double dedviTrim2=obtenerValorPartidaDob("R_DEDVI");
                    FuncionesModulos.irTrimestre(Trimestres.TRIM3);
                    double dedviTrim3=obtenerValorPartidaDob("R_DEDVI");
                    if(dedviTrim1+dedviTrim2+dedviTrim3+dedvi>dedviMax){
                        dedvi=dedviMax-dedviTrim1-dedviTrim2-dedviTrim3;
                        if(dedvi<0){
                            dedvi=0.0;
                        }  
                    }
                }
                // Returns to the active quarter and takes its engine again, so the writes that
                // follow land there and not in the last quarter read.
                motor = FuncionesModulos.irTrimestre(trimestres);
            }
            // The deduction cannot exceed what is left after ADC, e.g. a remainder of 100 cuts 150
            // down to 100.
            if(dedvi>dDIF-dADC){
                dedvi=dDIF-dADC;
            }
            if(dDIF-dADC<0){                
                dedvi=0.0;
            }            
            
        }
        
        motor.establecerPartida("R_DEDVI", dedvi);
        // R_TLI is DIF minus ADC minus DEDVI; the lines below read it back through the engine
        // rather than using the local value.
        motor.partidaModificada("R_TLI",dDIF-dADC-dedvi);
        double tli=obtenerValorPartidaDob("R_TLI");
        double ingAnt=obtenerValorPartidaDob("R_INGANT");
        // An R_INGANT above zero that is not below tli is rejected with dialog PAR003 and reset to
        // 0.
        if(ingAnt>0 && ingAnt>=tli){
            Validaciones.dialogo("PAR003",10);
            motor.partidaModificada("R_INGANT", "0.0");
            ingAnt=0;
        }
        // With tli zero or negative, R_INGANT is also reset and its state set to 254; otherwise
        // its state is set to 255.
        if(tli <=0){
            motor.establecerEstado("R_INGANT", 254);
            motor.partidaModificada("R_INGANT", "0.0");
            ingAnt=0.0;
        }else{
            motor.establecerEstado("R_INGANT", 255);
        }
        // R_II keeps only a positive R_DECOM, so a decom of -20 gives an II of 0.
        motor.partidaModificada("R_DECOM", tli-ingAnt);
        double decom=obtenerValorPartidaDob("R_DECOM");
        double ii=0;
        if(decom>0){
            ii=decom;
        }
        motor.partidaModificada("R_II", ii);
        String f="false";
        // R_W1 is "true" for a zero result in TRIM1 to TRIM3, and for a zero or negative result in
        // TRIM4.
        if(!trimestres.equals(Trimestres.TRIM4)){
            if(decom==0){
                f="true";
            }
        }else{
            if(decom<=0){
                f="true";
            }
        }
        motor.establecerPartida("R_W1", f);
        f="false";
        // R_WDRD is "true" only for a negative result outside TRIM4, so in TRIM4 it stays "false".
        if(!trimestres.equals(Trimestres.TRIM4)){
            if(decom<0){
                f="true";
            }
        }
        motor.establecerPartida("R_WDRD", f);
        // The result is always "true"; the computed values are only visible through the engine
        // items.
        return("true");
    }

    /**
     * Devuelve un double con el porcentaje correspondiente según el tipo de idiae 
     * @param dVal double
     * @param idiaeTipo int
     * @return double
     */
    public static double calculoPorcentaje(double dVal,int idiaeTipo)
    {
        // With idiaeTipo 1, values above 1 give 2, exactly 1 gives 1.5 and 0 gives 1; any other
        // type gives 4, 3 and 2. A value between 0 and 1, or a negative one, matches no case and
        // yields 0, e.g. dVal 0.5 returns 0.
        double dRetVal=0;
        if(idiaeTipo!=1)
        {
            if(dVal>1)
            {
                dRetVal=4;
            }
            else if(dVal==1)
            {
                dRetVal=3;
            }
            else if(dVal==0)
            {
                dRetVal=2;
            }
        }
        else
        {
            if(dVal>1)
            {
                dRetVal=2;
            }
            else if(dVal==1)
            {
                dRetVal=1.5;
            }
            else if(dVal==0)
            {
                dRetVal=1;
            }
        }
        return dRetVal;
    }



    /** Calculo del vpi a partir de los datos de los cuatro trimestres.
     * 
     * @param trim int índice de las partidas (1 para R_VIT, otro valor para R_VIT_2)
     * @return double
     */
    private static double calculaVPI(int trim)
    {
        double aux3=0;
        FrameApp.getInstanciaApp().getMotorReglas();
        Trimestres trimestres=null;
        try
        {
            trimestres=FuncionesModulos.cualTrimestre();
        }
        catch(Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }
        // comparaTrim is the active quarter's number, used below to ignore data from later
        // quarters.
        int comparaTrim=trimestres.toNumero();

        //comprobamos el primer trimestre                        
        FuncionesModulos.irTrimestre(Trimestres.TRIM1);
        // Each read goes to whichever quarter irTrimestre selected last, so every group of reads
        // must stay right after its own quarter switch.
        int diasT1=obtenPartidaIntIndice("DIAST1R_VIT","DIAST2R_VIT_2",trim);
        int diasA1=obtenPartidaIntIndice("DIASA1R_VIT","DIASA2R_VIT_2",trim);
        double vit21=obtenPartidaDobIndice("VIT2R_VIT","R_VIT_2",trim);

        //comprobamos el segundo trimestre                        
        FuncionesModulos.irTrimestre(Trimestres.TRIM2);
        int diasT2=obtenPartidaIntIndice("DIAST1R_VIT","DIAST2R_VIT_2",trim);
        int diasA2=obtenPartidaIntIndice("DIASA1R_VIT","DIASA2R_VIT_2",trim);
        double vit22=obtenPartidaDobIndice("VIT2R_VIT","R_VIT_2",trim);

        //comprobamos el tercer trimestre                        
        FuncionesModulos.irTrimestre(Trimestres.TRIM3);
        int diasT3=obtenPartidaIntIndice("DIAST1R_VIT","DIAST2R_VIT_2",trim);
        int diasA3=obtenPartidaIntIndice("DIASA1R_VIT","DIASA2R_VIT_2",trim);
        double vit23=obtenPartidaDobIndice("VIT2R_VIT","R_VIT_2",trim);

        //comprobamos el cuarto trimestre                        
        FuncionesModulos.irTrimestre(Trimestres.TRIM4);
        int diasT4=obtenPartidaIntIndice("DIAST1R_VIT","DIAST2R_VIT_2",trim);
        int diasA4=obtenPartidaIntIndice("DIASA1R_VIT","DIASA2R_VIT_2",trim);
        double vit24=obtenPartidaDobIndice("VIT2R_VIT","R_VIT_2",trim);

        //Volvemos al trimestre original
        FuncionesModulos.irTrimestre(trimestres);

        // Later quarters with days overwrite earlier ones, up to the active quarter. Example: vit
        // 1000, diasA 90 and diasT 45 give 2000.00.
        if(diasT1+diasT2+diasT3+diasT4 > 0){
            //Prevalece el último trimestre con días hasta el trimestre actual
            if(diasT1 > 0){
                // vit21 * diasA1 is a double, so the division by diasT1 is not integer division.
                aux3 =redondea(vit21 *diasA1/diasT1,2);
            }
            if(diasT2 > 0 && comparaTrim>=2){
                aux3 =redondea(vit22 *diasA2/diasT2,2);
            }
            if(diasT3 > 0 && comparaTrim>=3){
                aux3 =redondea(vit23 *diasA3/diasT3,2);
            }
            if(diasT4 > 0 && comparaTrim==4){
                aux3 =redondea(vit24 *diasA4/diasT4,2);
            }
        }else{
            // With no days in any quarter, the first quarter's value is scaled to a year, e.g. 500
            // gives 2000.
            aux3 =redondea(vit21*4,2);
        }
	
        return aux3;
    }



    /** Obtiene el valor de la partida nombre1 si el índice es 1, o el de nombre2 en otro caso.
     * 
     * @param nombre1 String
     * @param nombre2 String
     * @param i int
     * @return double
     */
    private static double obtenPartidaDobIndice(String nombre1, String nombre2, int i)
    {
        double resul=0;
        // Only an index of 1 selects nombre1; 2 or any other value selects nombre2, which is what
        // calculaVPI(2) relies on.
        if(i==1){
                resul=obtenerValorPartidaDob(nombre1);
        }else{
                resul=obtenerValorPartidaDob(nombre2);
        }
        return resul;
    }


    /** Obtiene el valor de la partida nombre1 si el índice es 1, o el de nombre2 en otro caso.
     * 
     * @param nombre1 String
     * @param nombre2 String
     * @param i int
     * @return int
     */
    private static int obtenPartidaIntIndice(String nombre1, String nombre2, int i)
    {
        int resul=0;
        // Same choice as obtenPartidaDobIndice, reading the items as int.
        if(i==1){
                resul=obtenerValorPartidaInt(nombre1);
        }else{
                resul=obtenerValorPartidaInt(nombre2);
        }
        return resul;
    }


    /**
     * Calcula la deducción por tramos a partir del rendimiento neto y los vpi.
     * @param vPI1 double
     * @param vPI2 double
     * @param rnact double
     * @return double
     */
    private static double calcularDTAE(double vPI1,double vPI2, double rnact)
    {
        double aux=0;
        // formula adds a quarter of both VPI values to rnact; up to 8000 it gives 400, between
        // 8000 and 12000 it falls linearly, and above 12000 it gives 0. Example: 9000 + 0.25 *
        // 4000 = 10000 gives 400 - 200 = 200.
        double formula=rnact+(0.25)*(vPI1+vPI2);
        if(formula<=8000)
        {
            aux=400;
        }
        else if((formula>8000)&&(formula<=12000))
        {
            aux=redondea((400-0.1*(formula-8000)),2);
        }
        return aux;
    }

    /**
     * Cálculo del rendimiento neto del trimestre
     * @return double
     */
    public static double calculaRNACT()
    {
        IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();        
        Trimestres trimestres=null;
        try
        {
            trimestres=FuncionesModulos.cualTrimestre();
        }
        catch(Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }
        // Saves the ACTIVIDAD position, which is restored before returning.
        long posicion = motorReglas.getPosicion(tabla);
        long m_posrAnt =0 ;
        long m_posr = motorReglas.moveFirst(tabla);
        long numReg = motorReglas.recordCount(tabla);
        double suma=0;
        double sumaT1 =0;
        double sumaT2 =0;
        double sumaT3 =0;
        double sumaT4 =0;
        String cadenaFecha="";            
        while (m_posr != m_posrAnt)
        {
            // FINICIO is compared with four fixed strings; a match adds RPFR to that quarter's sum
            // and to every later quarter's sum, so each sum collects records that start in that
            // quarter or earlier; a record matching none of them adds nothing.
            cadenaFecha=motorReglas.obtenerPartidaString("FINICIO");
            if(cadenaFecha.equals("01/10/2013")){
                sumaT4=sumaT4+obtenerValorPartidaDob("RPFR");

            }else if(cadenaFecha.equals("01/07/2013")){
                sumaT4=sumaT4+obtenerValorPartidaDob("RPFR");
                sumaT3=sumaT3+obtenerValorPartidaDob("RPFR");

            }else if(cadenaFecha.equals("01/04/2013")){
                sumaT4=sumaT4+obtenerValorPartidaDob("RPFR");
                sumaT3=sumaT3+obtenerValorPartidaDob("RPFR");
                sumaT2=sumaT2+obtenerValorPartidaDob("RPFR");

            }else if(cadenaFecha.equals("01/01/2013")){
                sumaT4=sumaT4+obtenerValorPartidaDob("RPFR");
                sumaT3=sumaT3+obtenerValorPartidaDob("RPFR");
                sumaT2=sumaT2+obtenerValorPartidaDob("RPFR");
                sumaT1=sumaT1+obtenerValorPartidaDob("RPFR");
            }
            // Selects the active quarter's engine again on each pass, before moveNext is called on
            // it.
            motorReglas = FuncionesModulos.irTrimestre(trimestres);
            m_posrAnt = m_posr;
            if (m_posr != numReg){
                m_posr = motorReglas.moveNext(tabla);
            }
        }
        // Picks the cumulative sum for the active quarter, e.g. records of 1000 in the first
        // branch and 500 in the third give 1000 for TRIM1 and TRIM2 and 1500 for TRIM3 and TRIM4.
        if(trimestres.equals(Trimestres.TRIM1)){
            suma=sumaT1;
        }else if(trimestres.equals(Trimestres.TRIM2)){
            suma=sumaT2;
        }else if(trimestres.equals(Trimestres.TRIM3)){
            suma=sumaT3;
        }else if(trimestres.equals(Trimestres.TRIM4)){
            suma=sumaT4;
        }
        motorReglas.move(tabla, posicion);
        return suma;
    }

    /**
     * Método que Hay loterías ?
     * @return boolean
     */
    public static boolean hayLoterias(){
        boolean retorno = false;
        String tablaAct ="ACTIVIDAD/DATO";
        IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
        // Keeps the active key so the table can be put back with move at the end, including after
        // the early break.
        long clave = motorReglas.obtenerClaveActiva(tablaAct);
        long m_posr = 0;
        long m_posrAnt = 0;
        m_posr = motorReglas.moveFirst(tablaAct);
        long numReg = motorReglas.recordCount(tablaAct);
        while (m_posr != m_posrAnt){
            // Integer.parseInt throws NumberFormatException on non-numeric IDIAE text, and this
            // method does not catch it.
            int idiae = Integer.parseInt(motorReglas.obtenerPartidaString("IDIAE"));
            // The scan stops at the first record whose IDIAE is in this fixed list; otherwise it
            // advances with the same end test as the other loops.
            if(idiae==119 || idiae==120 || idiae==121 || idiae==122 || 
            		idiae==123 || idiae==124 ||idiae==130 ||
            		idiae==146 || idiae==153 ||idiae==154 ||
            		idiae==155 || idiae==156 || idiae==157 ||
            		idiae==158 || idiae==159 || idiae==160 ||
            		idiae==142 || idiae==143){
                retorno = true;
                break;
            }else{
                m_posrAnt = m_posr;
                if (m_posr != numReg){
                        m_posr = motorReglas.moveNext(tablaAct);
                }
            }
        }
        motorReglas.move(tablaAct,clave);
        return retorno;
    }

    /**
     * Método que Hay otras retenciones?
     * @return boolean
     */
    public static boolean hayOtrasRetenciones(){
        boolean process = false;
        String tablaActividad ="ACTIVIDAD/DATO";
        IMotor motorReglas = FrameApp.getInstanciaApp().getMotorReglas();
        long clave = motorReglas.obtenerClaveActiva(tablaActividad);
        long m_posr = 0;
        long m_posrAnt = 0;
        m_posr = motorReglas.moveFirst(tablaActividad);
        long numReg = motorReglas.recordCount(tablaActividad);
        while (m_posr != m_posrAnt){
            int idiae = Integer.parseInt(motorReglas.obtenerPartidaString("IDIAE"));
            // Either of the two lists ends the scan with true; records matching neither advance
            // the cursor.
            if(idiae==40 || idiae==42 || idiae==84 || idiae==85 || idiae==89 ||
                    idiae==92 || idiae==94 || idiae==101 || idiae==103 || idiae==104 ||
                    idiae==105 || idiae==106 || idiae==107 || idiae==108 ||
                    idiae==109 || idiae==175 || idiae==178){
                process = true;
                break;
            }else if(idiae==167||idiae==174||idiae==175){
                //Existen otras retenciones
                process = true;
                break;
            }else{
                m_posrAnt = m_posr;
                if (m_posr != numReg){
                        m_posr = motorReglas.moveNext(tablaActividad);}
            }
        }
        motorReglas.move(tablaActividad,clave);
        return process;
    }

    /**
     * Método que hay retenciones?
     * @return boolean
     */
    public static boolean hayRetenciones(){
    	boolean hay=false;
    	// The || short-circuits, so the second table scan is skipped when hayLoterias already
    	// returns true.
    	if(hayLoterias() || hayOtrasRetenciones()){
    		hay=true;
    	}
    	return hay;
    }


    /**
     * Calcula y establece PV1R_VIT_2.
     * @return double
     */
    public static double calcula2PV1(){
        double dPV1=0;
        dVIT0RVIT2=obtenerValorPartidaDob("VIT0R_VIT_2");
        dVIT1RVIT2=obtenerValorPartidaDob("VIT1R_VIT_2");
        IMotor m = FrameApp.getInstanciaApp().getMotorReglas();
        // Example: VIT0 1000 and VIT1 2000 give 0.02 * (1000 + 1500) = 50.
        dPV1 = redondea((0.02*(dVIT0RVIT2 +0.75* dVIT1RVIT2)),2);
        m.establecerPartida("PV1R_VIT_2", dPV1);
        return dPV1;
    }


    /**
     * Calcula y establece PV2R_VIT_2.
     * @return double
     */
    public static double calcula2PV2(){
        double dPV2=0;
        dVIT0CMRVIT2=obtenerValorPartidaDob("VIT0CMR_VIT_2");
        dVIT1CMRVIT2=obtenerValorPartidaDob("VIT1CMR_VIT_2");
        IMotor m = FrameApp.getInstanciaApp().getMotorReglas();                
        // Same weighting at 1 percent: CM values of 1000 and 2000 give 25.
        dPV2 = redondea((0.01 * (dVIT0CMRVIT2 +0.75* dVIT1CMRVIT2)),2);        
        m.establecerPartida("PV2R_VIT_2", dPV2);
        return dPV2;
    }


    /**
     * Calcula y establece PV3R_VIT.
     * @return double
     */
    public static double calcula2PV3(){
        double dPV3=0;
        iCM0RVIT=obtenerValorPartidaInt("CM0R_VIT");
        dVIT2RVIT=obtenerValorPartidaDob("VIT2R_VIT");
        IMotor m = FrameApp.getInstanciaApp().getMotorReglas();
        double i=0;
        // CM0R_VIT of zero or less applies 2 percent, and a positive value applies 1 percent, so a
        // VIT2R_VIT of 1000 gives 20 or 10.
        if(iCM0RVIT<=0){
        	i = redondea((0.02*dVIT2RVIT),2);
        }else{
        	i = redondea((0.01*dVIT2RVIT),2);
        }           

        m.establecerPartida("PV3R_VIT", i);
        dPV3=i;
        return dPV3;
    }
    
    /**
     * Recalcula el modelo 131 en los cuatro trimestres y vuelve al trimestre activo.
     * @return String "true" si no hay errores, "false" en otro caso
     */
    public static String calcula4Modelos131(){
    	Trimestres trimestres=null;
        try
        {
            trimestres=FuncionesModulos.cualTrimestre();
        }
        catch(Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }
    	Cursor c=null;
    	try{
			// Keeps the current cursor to restore later; if this fails, c stays null and the
			// finally block leaves the cursor as it is.
			c=FrameApp.getInstanciaApp().getJFrame().getCursor();
			FrameApp.getInstanciaApp().getJFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		}catch(Exception e){
			
		}
		try{
    		// The quarters run in order, each on the quarter selected just before it, so a later
    		// quarter's deduction reads the R_DEDVI just recalculated for the earlier ones.
    		FuncionesModulos.irTrimestre(Trimestres.TRIM1);
            calculaModelo131();
            FuncionesModulos.irTrimestre(Trimestres.TRIM2);
            calculaModelo131();
            FuncionesModulos.irTrimestre(Trimestres.TRIM3);
            calculaModelo131();
            FuncionesModulos.irTrimestre(Trimestres.TRIM4);
            calculaModelo131();
            // The finally block still runs before this value is returned, restoring the cursor and
            // the original quarter.
            return "true";
    	}catch(Exception e){
    		// Any exception from the four runs is shown to the user and the method returns
    		// "false"; quarters calculated before the failure keep their new results.
    		FuncionesUtiles.muestraError(e);
    	}finally{
    		if(c!=null){
    			FrameApp.getInstanciaApp().getJFrame().setCursor(c);
    		}
    		FuncionesModulos.irTrimestre(trimestres);
    	}
    	return "false";
    }
}
