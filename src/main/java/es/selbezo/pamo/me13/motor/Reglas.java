/*
 * Runs numbered validation and calculation rules against a rule engine. Each reglaN method reads
 * entries as strings with obtenerPartidaString and tests them with Operaciones.evaluarOperacion or
 * with functions invoked by name through the IValidador. It then reports through the "error"
 * function, switches entries with "setst", or writes derived values back with establecerPartida.
 * constructor must run first: it stores both engine references, then loads and constructs the next
 * rule class from the engine's jar. ejecutaRegla maps a rule number to its method and forwards any
 * unknown number to that next class, so rule sets form a chain. Every rule method catches any
 * Exception, logs it through mostrarError and returns false.
 */
package es.selbezo.pamo.me13.motor;

import com.aeat.ProcesadorReglas.Operaciones;
import com.aeat.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.aeat.Utilidades.ExceptionMotor;
import com.aeat.Utilidades.GeneradorDinamicoClases;
import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.motorreglas.Motor.IMotorGestionFicheros;
import com.aeat.motorreglas.Motor.IValidador;

/**
 * Holds no state besides the three references set by constructor. A rule run before constructor
 * hits a NullPointerException on the null references, and its own catch turns that into false.
 */
public class Reglas implements IReglas{
	
	/**
	 * Engine view used for every entry read and write; it is the same object received by
	 * constructor, cast to IMotor.
	 */
	private IMotor refMotor = null;
	/**
	 * Function executor that each rule uses to call named functions with an Object[] of arguments.
	 * Callers cast the untyped result themselves, so an unexpected return type shows up as a
	 * ClassCastException, which the rule's catch turns into false.
	 */
	private IValidador refProcesadorReglas = null;
	/**
	 * Next link in the rule chain. It stays null when loading returned null, and then ejecutaRegla
	 * ends unknown rule numbers in its error branch instead of forwarding them.
	 */
	private IReglas siguienteClaseDeReglas = null;
	
	/**
	 * Takes Object so the interface signature fits any engine, but clMotor must implement both
	 * IMotor and IMotorGestionFicheros. There is no catch here, so a ClassCastException or a
	 * failure while loading reaches the caller.
	 */
	public void constructor(Object clMotor)
	{
		refMotor = (IMotor)clMotor;
		// Fetched once and reused by every rule, so all function calls go through the executor
		// that was current at construction time.
		refProcesadorReglas = refMotor.getInterfazParaEjecutarFunciones();
		
		/* Carga de reglas siguiente*/
		String paquete = ((IMotorGestionFicheros)clMotor).getGestorPrincipal().getRutaCompletaFicheroJar();
		// The class name is fixed to Reglas1 in this package. The loaded object is used as an
		// IReglas, so whatever is loaded must implement that interface or the cast throws here.
		siguienteClaseDeReglas = (IReglas)GeneradorDinamicoClases.loadClassFromJarFile(paquete,"es.selbezo.pamo.me13.motor.Reglas1");
		//Creamos objeto
		if (siguienteClaseDeReglas!= null)
			siguienteClaseDeReglas.constructor(clMotor);
	}
	
	
	/**
	 * Writes only to standard output, as "Reglas::" plus the reason plus the exception's toString,
	 * e.g. "Reglas::regla400 : " followed by a NumberFormatException text. Nothing is rethrown, so
	 * callers see only the false that the failing rule returns.
	 */
	private void mostrarError(String motivo,Exception e){
		System.out.println("Reglas::"+motivo+" : "+e.toString());
	}
	
	/**
	 * Uses the pattern "ejecutarRegla || error(...)": when the condition holds, ejecutarRegla is
	 * false and the result of error with code 131M001 becomes the rule result. For example, with
	 * SPNIF empty, c1 is false, ejecutarRegla is true, and the rule returns true without calling
	 * error.
	 */
	public boolean regla10(){
		try{
			String miif;
			String IS00;
			IS00 = refMotor.obtenerPartidaString("SPNIF");
			// ajustaNIF runs before the empty check, so it is called even for an empty SPNIF; its
			// result feeds only the type check below.
			miif = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{IS00});
			String cod = "131M001";
			String mensaje = "";
			// Reads SPNIF again instead of reusing IS00; both reads give the engine's current
			// value.
			boolean c1 = (!refMotor.obtenerPartidaString("SPNIF").equals(""));
			// The error fires when SPNIF is non-empty and either dameTipoNif of the adjusted value
			// compared with 1.0 under operator "L" is true, or esNIFBueno of the raw value is
			// false. With short-circuit evaluation, esNIFBueno is skipped whenever the type
			// comparison is already true.
			boolean ejecutarRegla = !(c1 && ((Boolean)Operaciones.evaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameTipoNif", new Object[]{miif}),Double.valueOf(1.0),"L",2) || !(Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{IS00})));
			// Only reached with ejecutarRegla false, so error's Boolean decides pass or fail; a
			// null from error throws on unboxing and ends in false.
			return ejecutarRegla || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje});
		}
		catch(Exception e){
			mostrarError("regla10",e);
			return false;
		}
	}
	
	/**
	 * Normalises SPNIF in place by writing back the ajustaNIF result. It returns
	 * establecerPartida's result, or true when nothing is written.
	 */
	public boolean regla20(){
		try{ 
			String IS00=null;
			IS00 = refMotor.obtenerPartidaString("SPNIF");
			String miif=null;
			boolean colAcc=true;
			boolean c1 = (!refMotor.obtenerPartidaString("SPNIF").equals(""));
			// An empty SPNIF skips ajustaNIF entirely and leaves colAcc true.
			if (c1){ 
				miif = (String) refProcesadorReglas.ejecutarFuncion("ajustaNIF", new Object[]{IS00});
				// A null adjustment leaves the entry unchanged and the rule still passes.
				if (miif!= null) colAcc = refMotor.establecerPartida("SPNIF",miif);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla20",e);
			return false;
		}
	}
	
	/**
	 * Reports 131M002 when SPNIF is non-empty, esNIFBueno is true, and both esNIFComBienes and
	 * esNIFFisica are false.
	 */
	public boolean regla30(){
		try{
			String IS00;
			IS00 = refMotor.obtenerPartidaString("SPNIF");
			String cod = "131M002";
			String mensaje = "";
			boolean c1 = (!refMotor.obtenerPartidaString("SPNIF").equals(""));
			// The && chain stops at the first false term, so esNIFComBienes runs only for a good
			// NIF, and esNIFFisica runs only when esNIFComBienes is false.
			boolean ejecutarRegla = !(c1 && (Boolean)refProcesadorReglas.ejecutarFuncion("esNIFBueno", new Object[]{IS00}) && !(Boolean)refProcesadorReglas.ejecutarFuncion("esNIFComBienes", new Object[]{IS00}) && !(Boolean)refProcesadorReglas.ejecutarFuncion("esNIFFisica", new Object[]{IS00}));
			return ejecutarRegla || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje});
		}
		catch(Exception e){
			mostrarError("regla30",e);
			return false;
		}
	}
	
	/**
	 * Returns avisaCambioTipoNIF's result as is. A null result throws on unboxing and is reported
	 * as false.
	 */
	public boolean regla40(){
		try{
			boolean ejecutarRegla = (Boolean)refProcesadorReglas.ejecutarFuncion("avisaCambioTipoNIF", new Object[]{});
			return ejecutarRegla;
		}
		catch(Exception e){
			mostrarError("regla40",e);
			return false;
		}
	}
	
	/**
	 * Passes SPNOM to cambiarVentanaPartida with the window id "JDlgRazonSocial#T" when
	 * esNIFComBienes is true, else "JDlgNomApe#T". It returns true unless a call throws.
	 */
	public boolean regla50(){
		try{
			String IS00;
			String prt1 = "SPNOM";
			String vent1 = "JDlgRazonSocial#T";
			String vent2 = "JDlgNomApe#T";
			IS00 = refMotor.obtenerPartidaString("SPNIF");
			// The boolean only picks the window id; it does not affect the result.
			boolean ejecutarRegla = (Boolean)refProcesadorReglas.ejecutarFuncion("esNIFComBienes", new Object[]{IS00});
			if(ejecutarRegla){
				refProcesadorReglas.ejecutarFuncion("cambiarVentanaPartida", new Object[]{prt1,vent1});}
			else{
				refProcesadorReglas.ejecutarFuncion("cambiarVentanaPartida", new Object[]{prt1,vent2});}
			return true;
		}
		catch(Exception e){
			mostrarError("regla50",e);
			return false;
		}
	}
	
	/**
	 * Calls error with code 131M003 and "I" as its second argument when esNIFComBienes is true.
	 * The trailing "|| true" makes the result true whatever error returns, so only an exception
	 * makes this rule fail.
	 */
	public boolean regla60(){
		try{
			String IS00;
			String cod = "131M003";
			String prt = "I";
			String mensaje = "";
			IS00 = refMotor.obtenerPartidaString("SPNIF");
			boolean ejecutarRegla = (Boolean)refProcesadorReglas.ejecutarFuncion("esNIFComBienes", new Object[]{IS00});
			// When esNIFComBienes is false, !ejecutarRegla is true and error is not called.
			return !ejecutarRegla || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,mensaje}) || true;
		}
		catch(Exception e){
			mostrarError("regla60",e);
			return false;
		}
	}
	
	/**
	 * Passes the whole semicolon list of entry names as one argument to setst: false when
	 * esNIFComBienes is true, true otherwise. It returns true unless a call throws.
	 */
	public boolean regla70(){
		try{
			String reglas = "RL0;NV0;ME0;SL0;TRC;NTRC";
			String IS00;
			Boolean b1 = false;
			Boolean b2 = true;
			IS00 = refMotor.obtenerPartidaString("SPNIF");
			boolean ejecutarRegla = (Boolean)refProcesadorReglas.ejecutarFuncion("esNIFComBienes", new Object[]{IS00});
			if(ejecutarRegla)
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b1});
				else
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b2});
				return true;
		}
		catch(Exception e){
			mostrarError("regla70",e);
			return false;
		}
	}
	
	/**
	 * Rules 100 to 160 share this shape and differ only in the index (1 to 7) and the target
	 * (VMOD01 to VMOD07). ejecutarRegla is the constant 1!=0, so the block always runs.
	 */
	public boolean regla100(){
		try{ 
			Double RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				// IDIAE is parsed with Integer.valueOf, so an empty or non-numeric value throws
				// NumberFormatException and the rule returns false. With IDIAE "123", this calls
				// dameValorModulo(123, 1.0).
				RT00 = (Double) refProcesadorReglas.ejecutarFuncion("dameValorModulo", new Object[]{Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),Double.valueOf(1)});
				// A null Double skips the write and the rule returns true; otherwise the rule
				// returns establecerPartida's result.
				if (RT00!= null) colAcc = refMotor.establecerPartida("VMOD01",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla100",e);
			return false;
		}
	}
	
	/**
	 * Same as regla100 with index 2.0, writing VMOD02.
	 */
	public boolean regla110(){
		try{ 
			Double RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				RT00 = (Double) refProcesadorReglas.ejecutarFuncion("dameValorModulo", new Object[]{Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),Double.valueOf(2)});
				if (RT00!= null) colAcc = refMotor.establecerPartida("VMOD02",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla110",e);
			return false;
		}
	}
	
	/**
	 * Same as regla100 with index 3.0, writing VMOD03.
	 */
	public boolean regla120(){
		try{ 
			Double RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				RT00 = (Double) refProcesadorReglas.ejecutarFuncion("dameValorModulo", new Object[]{Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),Double.valueOf(3)});
				if (RT00!= null) colAcc = refMotor.establecerPartida("VMOD03",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla120",e);
			return false;
		}
	}
	
	/**
	 * Same as regla100 with index 4.0, writing VMOD04.
	 */
	public boolean regla130(){
		try{ 
			Double RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				RT00 = (Double) refProcesadorReglas.ejecutarFuncion("dameValorModulo", new Object[]{Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),Double.valueOf(4)});
				if (RT00!= null) colAcc = refMotor.establecerPartida("VMOD04",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla130",e);
			return false;
		}
	}
	
	/**
	 * Same as regla100 with index 5.0, writing VMOD05.
	 */
	public boolean regla140(){
		try{ 
			Double RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				RT00 = (Double) refProcesadorReglas.ejecutarFuncion("dameValorModulo", new Object[]{Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),Double.valueOf(5)});
				if (RT00!= null) colAcc = refMotor.establecerPartida("VMOD05",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla140",e);
			return false;
		}
	}
	
	/**
	 * Same as regla100 with index 6.0, writing VMOD06.
	 */
	public boolean regla150(){
		try{ 
			Double RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				RT00 = (Double) refProcesadorReglas.ejecutarFuncion("dameValorModulo", new Object[]{Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),Double.valueOf(6)});
				if (RT00!= null) colAcc = refMotor.establecerPartida("VMOD06",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla150",e);
			return false;
		}
	}
	
	/**
	 * Same as regla100 with index 7.0, writing VMOD07.
	 */
	public boolean regla160(){
		try{ 
			Double RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				RT00 = (Double) refProcesadorReglas.ejecutarFuncion("dameValorModulo", new Object[]{Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),Double.valueOf(7)});
				if (RT00!= null) colAcc = refMotor.establecerPartida("VMOD07",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla160",e);
			return false;
		}
	}
	
	/**
	 * Rules 200 to 260 mirror rules 100 to 160 but call dameVentModulo, cast its result to String,
	 * and write WMOD01 to WMOD07. A non-String result throws ClassCastException, which ends in
	 * false.
	 */
	public boolean regla200(){
		try{ 
			String RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				// The same IDIAE parse rule applies: the text must be a plain integer or the rule
				// returns false before the function runs.
				RT00 = (String) refProcesadorReglas.ejecutarFuncion("dameVentModulo", new Object[]{Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),Double.valueOf(1)});
				if (RT00!= null) colAcc = refMotor.establecerPartida("WMOD01",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla200",e);
			return false;
		}
	}
	
	/**
	 * Index 2.0, writing WMOD02.
	 */
	public boolean regla210(){
		try{ 
			String RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				RT00 = (String) refProcesadorReglas.ejecutarFuncion("dameVentModulo", new Object[]{Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),Double.valueOf(2)});
				if (RT00!= null) colAcc = refMotor.establecerPartida("WMOD02",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla210",e);
			return false;
		}
	}
	
	/**
	 * Index 3.0, writing WMOD03.
	 */
	public boolean regla220(){
		try{ 
			String RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				RT00 = (String) refProcesadorReglas.ejecutarFuncion("dameVentModulo", new Object[]{Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),Double.valueOf(3)});
				if (RT00!= null) colAcc = refMotor.establecerPartida("WMOD03",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla220",e);
			return false;
		}
	}
	
	/**
	 * Index 4.0, writing WMOD04.
	 */
	public boolean regla230(){
		try{ 
			String RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				RT00 = (String) refProcesadorReglas.ejecutarFuncion("dameVentModulo", new Object[]{Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),Double.valueOf(4)});
				if (RT00!= null) colAcc = refMotor.establecerPartida("WMOD04",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla230",e);
			return false;
		}
	}
	
	/**
	 * Index 5.0, writing WMOD05.
	 */
	public boolean regla240(){
		try{ 
			String RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				RT00 = (String) refProcesadorReglas.ejecutarFuncion("dameVentModulo", new Object[]{Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),Double.valueOf(5)});
				if (RT00!= null) colAcc = refMotor.establecerPartida("WMOD05",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla240",e);
			return false;
		}
	}
	
	/**
	 * Index 6.0, writing WMOD06.
	 */
	public boolean regla250(){
		try{ 
			String RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				RT00 = (String) refProcesadorReglas.ejecutarFuncion("dameVentModulo", new Object[]{Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),Double.valueOf(6)});
				if (RT00!= null) colAcc = refMotor.establecerPartida("WMOD06",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla250",e);
			return false;
		}
	}
	
	/**
	 * Index 7.0, writing WMOD07.
	 */
	public boolean regla260(){
		try{ 
			String RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				RT00 = (String) refProcesadorReglas.ejecutarFuncion("dameVentModulo", new Object[]{Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),Double.valueOf(7)});
				if (RT00!= null) colAcc = refMotor.establecerPartida("WMOD07",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla260",e);
			return false;
		}
	}
	
	/**
	 * Rules 300 to 350 use dameVentModuloIVA with indexes 1 to 6 and targets WMODIVA01 to
	 * WMODIVA06. There are six of them, not seven as in the groups above.
	 */
	public boolean regla300(){
		try{ 
			String RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				RT00 = (String) refProcesadorReglas.ejecutarFuncion("dameVentModuloIVA", new Object[]{Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),Double.valueOf(1)});
				if (RT00!= null) colAcc = refMotor.establecerPartida("WMODIVA01",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla300",e);
			return false;
		}
	}
	
	/**
	 * Index 2.0, writing WMODIVA02.
	 */
	public boolean regla310(){
		try{ 
			String RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				RT00 = (String) refProcesadorReglas.ejecutarFuncion("dameVentModuloIVA", new Object[]{Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),Double.valueOf(2)});
				if (RT00!= null) colAcc = refMotor.establecerPartida("WMODIVA02",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla310",e);
			return false;
		}
	}
	
	/**
	 * Index 3.0, writing WMODIVA03.
	 */
	public boolean regla320(){
		try{ 
			String RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				RT00 = (String) refProcesadorReglas.ejecutarFuncion("dameVentModuloIVA", new Object[]{Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),Double.valueOf(3)});
				if (RT00!= null) colAcc = refMotor.establecerPartida("WMODIVA03",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla320",e);
			return false;
		}
	}
	
	/**
	 * Index 4.0, writing WMODIVA04.
	 */
	public boolean regla330(){
		try{ 
			String RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				RT00 = (String) refProcesadorReglas.ejecutarFuncion("dameVentModuloIVA", new Object[]{Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),Double.valueOf(4)});
				if (RT00!= null) colAcc = refMotor.establecerPartida("WMODIVA04",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla330",e);
			return false;
		}
	}
	
	/**
	 * Index 5.0, writing WMODIVA05.
	 */
	public boolean regla340(){
		try{ 
			String RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				RT00 = (String) refProcesadorReglas.ejecutarFuncion("dameVentModuloIVA", new Object[]{Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),Double.valueOf(5)});
				if (RT00!= null) colAcc = refMotor.establecerPartida("WMODIVA05",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla340",e);
			return false;
		}
	}
	
	/**
	 * Index 6.0, writing WMODIVA06.
	 */
	public boolean regla350(){
		try{ 
			String RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				RT00 = (String) refProcesadorReglas.ejecutarFuncion("dameVentModuloIVA", new Object[]{Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),Double.valueOf(6)});
				if (RT00!= null) colAcc = refMotor.establecerPartida("WMODIVA06",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla350",e);
			return false;
		}
	}
	
	/**
	 * Calls avisaCambioIAE and returns true for any non-null result. The unboxing on the first
	 * line is the only way a null result can turn this rule into false.
	 */
	public boolean regla360(){
		try{
			boolean ejecutarRegla = (Boolean)refProcesadorReglas.ejecutarFuncion("avisaCambioIAE", new Object[]{});
			return !ejecutarRegla || true;
		}
		catch(Exception e){
			mostrarError("regla360",e);
			return false;
		}
	}
	
	/**
	 * Reports 131M014 when TM0 compared with 180.0 under operator "G" is true; otherwise it passes
	 * without calling error.
	 */
	public boolean regla400(){
		try{
			String cod = "131M014";
			String mensaje = "";
			Double d1 = 180.0d;
			// TM0 must parse as an Integer; an empty TM0 makes this rule return false before any
			// comparison.
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("TM0")),d1,"G",2);
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje});
		}
		catch(Exception e){
			mostrarError("regla400",e);
			return false;
		}
	}
	
	/**
	 * Reports 131M015 as "I" when TM0 compared with 0.0 under "G" and with 180.0 under "M" are
	 * both true. Because of "|| true" it always returns true unless something throws.
	 */
	public boolean regla410(){
		try{
			String cod = "131M015";
			String prt = "I";
			String mensaje = "";
			Double d1 = 0.0d;
			Double d2 = 180.0d;
			// TM0 is parsed twice, and the second comparison runs only when the first one is true.
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("TM0")),d1,"G",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("TM0")),d2,"M",2);
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,mensaje}) || true;
		}
		catch(Exception e){
			mostrarError("regla410",e);
			return false;
		}
	}
	
	/**
	 * Calls setst for RL0 with false when TM0 compared with 0.0 under "G" and RL0 compared with
	 * 0.0 under "=" are both true, and with true otherwise.
	 */
	public boolean regla420(){
		try{
			String reglas = "RL0";
			Boolean b1 = false;
			Boolean b2 = true;
			Double d1 = 0.0d;
			Double d2 = 0.0d;
			// RL0 is parsed only if the TM0 test is true, so a non-numeric RL0 throws only in that
			// case.
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("TM0")),d1,"G",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("RL0")),d2,"=",2);
			if(c1)
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b1});
				else
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b2});
				return true;
		}
		catch(Exception e){
			mostrarError("regla420",e);
			return false;
		}
	}
	
	/**
	 * Reports 131M018 when TM0 "G" 0.0 and RL0 "!" 0.0 both hold. It passes mensaje, not "I", as
	 * the second argument, and it always returns true unless something throws.
	 */
	public boolean regla430(){
		try{
			String cod = "131M018";
			String mensaje = "";
			Double d1 = 0.0d;
			Double d2 = 0.0d;
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("TM0")),d1,"G",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("RL0")),d2,"!",2);
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje}) || true;
		}
		catch(Exception e){
			mostrarError("regla430",e);
			return false;
		}
	}
	
	/**
	 * Uses the same condition as regla430; when it holds, it switches RL0 off with setst false and
	 * writes 0 to RL0. If it does not hold, nothing is touched and the rule returns true.
	 */
	public boolean regla435(){
		try{ 
			Integer RT00=null;
			boolean colAcc=true;
			String reglas = "RL0";
			Boolean b = false;
			Double d1 = 0.0d;
			Double d2 = 0.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("TM0")),d1,"G",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("RL0")),d2,"!",2);
			if (ejecutarRegla){ 
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b});
				// Autoboxed from a literal, so the null check below always passes and the write
				// always happens inside this branch.
				RT00 = (Integer) 0;
				if (RT00!= null) colAcc = refMotor.establecerPartida("RL0",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla435",e);
			return false;
		}
	}
	
	/**
	 * Reports 131M016 when RL0 compared under "!" with each of 0.0, 2012.0 and 2013.0 is true.
	 * Each later comparison runs only if the ones before it held, and RL0 is parsed afresh for
	 * each.
	 */
	public boolean regla440(){
		try{
			String cod = "131M016";
			String mensaje = "";
			Double d1 = 0.0d;
			Double d2 = 2012.0d;
			Double d3 = 2013.0d;
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("RL0")),d1,"!",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("RL0")),d2,"!",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("RL0")),d3,"!",2);
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje});
		}
		catch(Exception e){
			mostrarError("regla440",e);
			return false;
		}
	}
	
	/**
	 * c1 is the constant 1==0, so the result is always actualizarDT's Boolean.
	 */
	public boolean regla445(){
		try{
			boolean c1 = (1==0);
			return c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("actualizarDT", new Object[]{});
		}
		catch(Exception e){
			mostrarError("regla445",e);
			return false;
		}
	}
	
	/**
	 * Reports 131M017 as "I" when RL0 "=" 2012.0 or RL0 "=" 2013.0. The second test runs only when
	 * the first is false, and "|| true" keeps the result true.
	 */
	public boolean regla450(){
		try{
			String cod = "131M017";
			String prt = "I";
			String mensaje = "";
			Double d1 = 2012.0d;
			Double d2 = 2013.0d;
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("RL0")),d1,"=",2) || (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("RL0")),d2,"=",2);
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,mensaje}) || true;
		}
		catch(Exception e){
			mostrarError("regla450",e);
			return false;
		}
	}
	
	/**
	 * Reports 131M028 when ME0 "G" 7.0 and IDIAE "=" 227.0. IDIAE is read only if the ME0 test
	 * holds.
	 */
	public boolean regla460(){
		try{
			String cod = "131M028";
			String mensaje = "";
			Double d1 = 7.0d;
			Double d2 = 227.0d;
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("ME0")),d1,"G",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("IDIAE")),d2,"=",2);
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje});
		}
		catch(Exception e){
			mostrarError("regla460",e);
			return false;
		}
	}
	
	/**
	 * Stores the Boolean from gestionComBienes in the entry NADA. The rule's result is that
	 * write's success, or true when the function returns null.
	 */
	public boolean regla480(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("gestionComBienes", new Object[]{});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla480",e);
			return false;
		}
	}
	
	/**
	 * Rules 500 to 513 share this condition and code 131M023: CB0 parsed as Double "=" 0.0, SPNIF
	 * not ComBienes, and an amount entry "G" 1800.0. For example, with CB0 "0" and V6D01U12
	 * "2000", error runs only if esNIFComBienes returns false and the "G" test holds.
	 */
	public boolean regla500(){
		try{
			String IS00;
			String cod = "131M023";
			String mensaje = "";
			IS00 = refMotor.obtenerPartidaString("SPNIF");
			Double d1 = 0.0d;
			Double d2 = 1800.0d;
			// The amount entry is parsed with Integer.valueOf, so a decimal text such as "1800.5"
			// throws and the rule returns false instead of comparing.
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("CB0")),d1,"=",2) && !(Boolean)refProcesadorReglas.ejecutarFuncion("esNIFComBienes", new Object[]{IS00}) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("V6D01U12")),d2,"G",2);
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje});
		}
		catch(Exception e){
			mostrarError("regla500",e);
			return false;
		}
	}
	
	/**
	 * Same as regla500 but tests V6D01U13.
	 */
	public boolean regla501(){
		try{
			String IS00;
			String cod = "131M023";
			String mensaje = "";
			IS00 = refMotor.obtenerPartidaString("SPNIF");
			Double d1 = 0.0d;
			Double d2 = 1800.0d;
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("CB0")),d1,"=",2) && !(Boolean)refProcesadorReglas.ejecutarFuncion("esNIFComBienes", new Object[]{IS00}) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("V6D01U13")),d2,"G",2);
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje});
		}
		catch(Exception e){
			mostrarError("regla501",e);
			return false;
		}
	}
	
	/**
	 * Same as regla500 but tests V2DN01U21.
	 */
	public boolean regla502(){
		try{
			String IS00;
			String cod = "131M023";
			String mensaje = "";
			IS00 = refMotor.obtenerPartidaString("SPNIF");
			Double d1 = 0.0d;
			Double d2 = 1800.0d;
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("CB0")),d1,"=",2) && !(Boolean)refProcesadorReglas.ejecutarFuncion("esNIFComBienes", new Object[]{IS00}) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("V2DN01U21")),d2,"G",2);
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje});
		}
		catch(Exception e){
			mostrarError("regla502",e);
			return false;
		}
	}
	
	/**
	 * Same as regla500 but compares the int sum of V5DN01OU21 and V5DN01RU21; each part must parse
	 * as an Integer.
	 */
	public boolean regla503(){
		try{
			String IS00;
			String cod = "131M023";
			String mensaje = "";
			IS00 = refMotor.obtenerPartidaString("SPNIF");
			Double d1 = 0.0d;
			Double d2 = 1800.0d;
			// Both Integers are unboxed and added as int, then boxed again for evaluarOperacion.
			// For example, "1000" plus "900" gives 1900 for the "G" test.
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("CB0")),d1,"=",2) && !(Boolean)refProcesadorReglas.ejecutarFuncion("esNIFComBienes", new Object[]{IS00}) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("V5DN01OU21"))+Integer.valueOf(refMotor.obtenerPartidaString("V5DN01RU21")),d2,"G",2);
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje});
		}
		catch(Exception e){
			mostrarError("regla503",e);
			return false;
		}
	}
	
	/**
	 * Same as regla500 but tests V6D02U12.
	 */
	public boolean regla510(){
		try{
			String IS00;
			String cod = "131M023";
			String mensaje = "";
			IS00 = refMotor.obtenerPartidaString("SPNIF");
			Double d1 = 0.0d;
			Double d2 = 1800.0d;
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("CB0")),d1,"=",2) && !(Boolean)refProcesadorReglas.ejecutarFuncion("esNIFComBienes", new Object[]{IS00}) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("V6D02U12")),d2,"G",2);
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje});
		}
		catch(Exception e){
			mostrarError("regla510",e);
			return false;
		}
	}
	
	/**
	 * Same as regla500 but tests V6D02U13.
	 */
	public boolean regla511(){
		try{
			String IS00;
			String cod = "131M023";
			String mensaje = "";
			IS00 = refMotor.obtenerPartidaString("SPNIF");
			Double d1 = 0.0d;
			Double d2 = 1800.0d;
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("CB0")),d1,"=",2) && !(Boolean)refProcesadorReglas.ejecutarFuncion("esNIFComBienes", new Object[]{IS00}) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("V6D02U13")),d2,"G",2);
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje});
		}
		catch(Exception e){
			mostrarError("regla511",e);
			return false;
		}
	}
	
	/**
	 * Same as regla500 but tests V2DN02U21.
	 */
	public boolean regla512(){
		try{
			String IS00;
			String cod = "131M023";
			String mensaje = "";
			IS00 = refMotor.obtenerPartidaString("SPNIF");
			Double d1 = 0.0d;
			Double d2 = 1800.0d;
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("CB0")),d1,"=",2) && !(Boolean)refProcesadorReglas.ejecutarFuncion("esNIFComBienes", new Object[]{IS00}) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("V2DN02U21")),d2,"G",2);
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje});
		}
		catch(Exception e){
			mostrarError("regla512",e);
			return false;
		}
	}
	
	/**
	 * Same as regla503 with the sum of V5DN02OU21 and V5DN02RU21.
	 */
	public boolean regla513(){
		try{
			String IS00;
			String cod = "131M023";
			String mensaje = "";
			IS00 = refMotor.obtenerPartidaString("SPNIF");
			Double d1 = 0.0d;
			Double d2 = 1800.0d;
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("CB0")),d1,"=",2) && !(Boolean)refProcesadorReglas.ejecutarFuncion("esNIFComBienes", new Object[]{IS00}) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("V5DN02OU21"))+Integer.valueOf(refMotor.obtenerPartidaString("V5DN02RU21")),d2,"G",2);
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje});
		}
		catch(Exception e){
			mostrarError("regla513",e);
			return false;
		}
	}
	
	/**
	 * If TRC or NTRC reads as "true" (Boolean.valueOf ignores case, and any other text, including
	 * empty, is false), NV0 is switched off with setst and set to 0. Otherwise NV0 is switched on
	 * and its value is left as is.
	 */
	public boolean regla520(){
		try{ 
			Integer RT00=null;
			boolean colAcc=true;
			String reglas = "NV0";
			Boolean b1 = false;
			Boolean b2 = true;
			boolean ejecutarRegla = Boolean.valueOf(refMotor.obtenerPartidaString("TRC")) || Boolean.valueOf(refMotor.obtenerPartidaString("NTRC"));
			if (ejecutarRegla){ 
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b1});
				RT00 = (Integer) 0;
				if (RT00!= null) colAcc = refMotor.establecerPartida("NV0",RT00);
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b2});
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla520",e);
			return false;
		}
	}
	
	/**
	 * Reports 131M024 when DT1 "G" 90.0. Rules 601 to 603 repeat this for DT2 with 91.0, DT3 with
	 * 92.0 and DT4 with 92.0.
	 */
	public boolean regla600(){
		try{
			String cod = "131M024";
			String mensaje = "";
			Double d1 = 90.0d;
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("DT1")),d1,"G",2);
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje});
		}
		catch(Exception e){
			mostrarError("regla600",e);
			return false;
		}
	}
	
	/**
	 * DT2 against 91.0, same code 131M024.
	 */
	public boolean regla601(){
		try{
			String cod = "131M024";
			String mensaje = "";
			Double d1 = 91.0d;
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("DT2")),d1,"G",2);
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje});
		}
		catch(Exception e){
			mostrarError("regla601",e);
			return false;
		}
	}
	
	/**
	 * DT3 against 92.0, same code 131M024.
	 */
	public boolean regla602(){
		try{
			String cod = "131M024";
			String mensaje = "";
			Double d1 = 92.0d;
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("DT3")),d1,"G",2);
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje});
		}
		catch(Exception e){
			mostrarError("regla602",e);
			return false;
		}
	}
	
	/**
	 * DT4 against 92.0, the same bound as DT3.
	 */
	public boolean regla603(){
		try{
			String cod = "131M024";
			String mensaje = "";
			Double d1 = 92.0d;
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("DT4")),d1,"G",2);
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje});
		}
		catch(Exception e){
			mostrarError("regla603",e);
			return false;
		}
	}
	
	/**
	 * Returns true when validaDiasTrimestre is true. Otherwise it calls error with 131M025 and
	 * returns false whatever error returns, because of "&& false".
	 */
	public boolean regla610(){
		try{
			// The cast to primitive boolean unboxes the result, so a null from validaDiasTrimestre
			// throws and the rule returns false without calling error.
			boolean c1 = (boolean)refProcesadorReglas.ejecutarFuncion("validaDiasTrimestre", new Object[]{});
			String cod = "131M025";
			String mensaje = "";
			return c1 || ((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje}) && false);
		}
		catch(Exception e){
			mostrarError("regla610",e);
			return false;
		}
	}
	
	/**
	 * c1 is the constant true, so the early return is never taken; the rule calls
	 * actualizaDiasTrimestresTM0 and returns true unless it throws.
	 */
	public boolean regla620(){
		try{
			boolean c1 = true;
			if(!c1)
				return true;
			refProcesadorReglas.ejecutarFuncion("actualizaDiasTrimestresTM0", new Object[]{});
			return c1;
		}
		catch(Exception e){
			mostrarError("regla620",e);
			return false;
		}
	}
	
	/**
	 * Both branches make the same call, so the rule always calls calculaDiasTrimestres and returns
	 * true unless it throws.
	 */
	public boolean regla700(){
		try{
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				refProcesadorReglas.ejecutarFuncion("calculaDiasTrimestres", new Object[]{});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("calculaDiasTrimestres", new Object[]{});
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla700",e);
			return false;
		}
	}
	
	/**
	 * Switches R_ADC on when TRIMESTRE is not "PRIMERO" and R_DIF "G" 0.0. Otherwise it switches
	 * R_ADC off and resets it to 0.0, returning that write's result.
	 */
	public boolean regla720(){
		try{ 
			Double RT00=null;
			boolean colAcc=true;
			String reglas = "R_ADC";
			Boolean b1 = true;
			Boolean b2 = false;
			Double d1 = 0.0d;
			// R_DIF is parsed only when TRIMESTRE differs from "PRIMERO", so an empty R_DIF does
			// not throw when TRIMESTRE is "PRIMERO".
			boolean ejecutarRegla = (!refMotor.obtenerPartidaString("TRIMESTRE").equals("PRIMERO")) && (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("R_DIF")),d1,"G",2);
			if (ejecutarRegla){ 
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b2});
				RT00 = (Double) 0.0d;
				if (RT00!= null) colAcc = refMotor.establecerPartida("R_ADC",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla720",e);
			return false;
		}
	}
	
	/**
	 * When R_ADC "G" R_DIF and R_ADC "G" 0.0, the result is validaCasilla10_11_131's Boolean;
	 * otherwise the rule passes. Both entries must parse as Double.
	 */
	public boolean regla725(){
		try{
			Double d1 = 0.0d;
			// This is the only comparison here between two entries rather than an entry and a
			// constant; R_ADC is parsed again for the zero test.
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("R_ADC")),Double.valueOf(refMotor.obtenerPartidaString("R_DIF")),"G",2) && (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("R_ADC")),d1,"G",2);
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("validaCasilla10_11_131", new Object[]{});
		}
		catch(Exception e){
			mostrarError("regla725",e);
			return false;
		}
	}
	
	/**
	 * habilitarRetenciones decides: true switches R_RIT on, and false switches it off and writes
	 * 0.0 to it. A null result throws on unboxing and the rule returns false.
	 */
	public boolean regla740(){
		try{ 
			Double RT00=null;
			boolean colAcc=true;
			String reglas = "R_RIT";
			Boolean b1 = true;
			Boolean b2 = false;
			boolean ejecutarRegla = (Boolean) refProcesadorReglas.ejecutarFuncion("habilitarRetenciones", new Object[]{});
			if (ejecutarRegla){ 
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b2});
				RT00 = (Double) 0.0d;
				if (RT00!= null) colAcc = refMotor.establecerPartida("R_RIT",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla740",e);
			return false;
		}
	}
	
	/**
	 * c1 is the constant 1==0, so the rule always calls calcula2PV3 and returns true unless it
	 * throws. Rules 1010 and 1020 call calcula2PV1 and calcula2PV2.
	 */
	public boolean regla1000(){
		try{
			boolean c1 = (1==0);
			if(!c1)
				refProcesadorReglas.ejecutarFuncion("calcula2PV3", new Object[]{});
				return !c1 || true;
		}
		catch(Exception e){
			mostrarError("regla1000",e);
			return false;
		}
	}
	
	/**
	 * Always calls calcula2PV1 and returns true.
	 */
	public boolean regla1010(){
		try{
			boolean c1 = (1==0);
			if(!c1)
				refProcesadorReglas.ejecutarFuncion("calcula2PV1", new Object[]{});
				return !c1 || true;
		}
		catch(Exception e){
			mostrarError("regla1010",e);
			return false;
		}
	}
	
	/**
	 * Always calls calcula2PV2 and returns true.
	 */
	public boolean regla1020(){
		try{
			boolean c1 = (1==0);
			if(!c1)
				refProcesadorReglas.ejecutarFuncion("calcula2PV2", new Object[]{});
				return !c1 || true;
		}
		catch(Exception e){
			mostrarError("regla1020",e);
			return false;
		}
	}
	
	/**
	 * Both branches call habilitarDias, so the rule always makes that one call and returns true.
	 */
	public boolean regla1030(){
		try{
			boolean c1 = false;
			if(!c1)
				refProcesadorReglas.ejecutarFuncion("habilitarDias", new Object[]{});
				else
				refProcesadorReglas.ejecutarFuncion("habilitarDias", new Object[]{});
				return !c1 || true;
		}
		catch(Exception e){
			mostrarError("regla1030",e);
			return false;
		}
	}
	
	/**
	 * Same as regla1030 but calls habilitarDias2.
	 */
	public boolean regla1031(){
		try{
			boolean c1 = false;
			if(!c1)
				refProcesadorReglas.ejecutarFuncion("habilitarDias2", new Object[]{});
				else
				refProcesadorReglas.ejecutarFuncion("habilitarDias2", new Object[]{});
				return !c1 || true;
		}
		catch(Exception e){
			mostrarError("regla1031",e);
			return false;
		}
	}
	
	/**
	 * Switches DED130ART80BIS on when CRUZART80BIS reads as "true". Otherwise it switches it off
	 * and writes 0.0 to it.
	 */
	public boolean regla1040(){
		try{ 
			Double RT00=null;
			boolean colAcc=true;
			String reglas = "DED130ART80BIS";
			Boolean b1 = true;
			Boolean b2 = false;
			boolean ejecutarRegla = Boolean.valueOf(refMotor.obtenerPartidaString("CRUZART80BIS"));
			if (ejecutarRegla){ 
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b2});
				RT00 = (Double) 0.0d;
				if (RT00!= null) colAcc = refMotor.establecerPartida("DED130ART80BIS",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla1040",e);
			return false;
		}
	}
	
	/**
	 * When DED130ART80BIS "G" 100.0, it calls error with WIN097, an empty second argument and the
	 * entry name as third, then resets the entry to 0.0. The result is the reset's success, not
	 * error's.
	 */
	public boolean regla1041(){
		try{
			String cod = "WIN097";
			String prt = "";
			String reglas = "DED130ART80BIS";
			Double d1 = 100.0d;
			boolean c1 = (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("DED130ART80BIS")),d1,"G",2);
			// error's value is unboxed and thrown away, but a null still throws there. The reset
			// below is then skipped and the rule returns false.
			if(c1){
				((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,reglas})).booleanValue();
			}
			boolean colAcc=true;
			if(c1){ 
				Double RT00=null;
				RT00 = (Double) 0.0d;
				if (RT00!= null) colAcc = refMotor.establecerPartida("DED130ART80BIS",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla1041",e);
			return false;
		}
	}
	
	/**
	 * Always calls calcula4Modelos131 and returns true unless it throws.
	 */
	public boolean regla1100(){
		try{
			boolean c1 = (1==0);
			if(!c1)
				refProcesadorReglas.ejecutarFuncion("calcula4Modelos131", new Object[]{});
				return !c1 || true;
		}
		catch(Exception e){
			mostrarError("regla1100",e);
			return false;
		}
	}
	
	/**
	 * Passes the String "false", not a Boolean, to calculaActividad; regla30130 passes the same
	 * string to a different function.
	 */
	public boolean regla1200(){
		try{
			String microempresa = "false";
			boolean c1 = (1==0);
			if(!c1)
				refProcesadorReglas.ejecutarFuncion("calculaActividad", new Object[]{microempresa});
				return !c1 || true;
		}
		catch(Exception e){
			mostrarError("regla1200",e);
			return false;
		}
	}
	
	/**
	 * Returns validaDedViv's Boolean, because c1 is the constant 1==0.
	 */
	public boolean regla1310(){
		try{
			boolean c1 = (1==0);
			return c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("validaDedViv", new Object[]{});
		}
		catch(Exception e){
			mostrarError("regla1310",e);
			return false;
		}
	}
	
	/**
	 * Always calls calculaCuotaIVA and returns true unless it throws.
	 */
	public boolean regla2000(){
		try{
			boolean c1 = (1==0);
			if(!c1)
				refProcesadorReglas.ejecutarFuncion("calculaCuotaIVA", new Object[]{});
				return !c1 || true;
		}
		catch(Exception e){
			mostrarError("regla2000",e);
			return false;
		}
	}
	
	/**
	 * Switches I_CUOTA on when I_IAG is non-empty and off otherwise. The entry's value is not
	 * written, and the rule returns true unless a call throws.
	 */
	public boolean regla2010(){
		try{
			String reglas = "I_CUOTA";
			Boolean b1 = true;
			Boolean b2 = false;
			boolean c1 = !refMotor.obtenerPartidaString("I_IAG").equals("");
			if(c1)
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b1});
				else
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b2});
				return true;
		}
		catch(Exception e){
			mostrarError("regla2010",e);
			return false;
		}
	}
	
	/**
	 * Returns validaComplementaria310's Boolean.
	 */
	public boolean regla2022(){
		try{
			boolean c1 = (1==0);
			return c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("validaComplementaria310", new Object[]{});
		}
		catch(Exception e){
			mostrarError("regla2022",e);
			return false;
		}
	}
	
	/**
	 * Always calls calcula3Modelos310 and returns true.
	 */
	public boolean regla2100(){
		try{
			boolean c1 = (1==0);
			if(!c1)
				refProcesadorReglas.ejecutarFuncion("calcula3Modelos310", new Object[]{});
				return !c1 || true;
		}
		catch(Exception e){
			mostrarError("regla2100",e);
			return false;
		}
	}
	
	/**
	 * Returns cambiarEstadoRCCC's Boolean.
	 */
	public boolean regla3000(){
		try{
			boolean c1 = (1==0);
			return c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("cambiarEstadoRCCC", new Object[]{});
		}
		catch(Exception e){
			mostrarError("regla3000",e);
			return false;
		}
	}
	
	/**
	 * Stores habilitarR_WC's Boolean in NADA and returns the write's success, or true for a null
	 * result.
	 */
	public boolean regla3015(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			boolean ejecutarRegla = (1!=0);
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("habilitarR_WC", new Object[]{});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla3015",e);
			return false;
		}
	}
	
	/**
	 * Switches R_JUSTIFI on when R_WC reads as "true". Otherwise it switches it off and clears it
	 * to "", so regla3050 then finds it empty and does not check it.
	 */
	public boolean regla3040(){
		try{ 
			String RT00=null;
			boolean colAcc=true;
			String reglas = "R_JUSTIFI";
			Boolean b1 = true;
			Boolean b2 = false;
			boolean ejecutarRegla = Boolean.valueOf(refMotor.obtenerPartidaString("R_WC"));
			if (ejecutarRegla){ 
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b2});
				RT00 = "";
				if (RT00!= null) colAcc = refMotor.establecerPartida("R_JUSTIFI",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla3040",e);
			return false;
		}
	}
	
	/**
	 * When R_JUSTIFI is non-empty and compNumJustSimple("131", R_JUSTIFI) is false, it calls error
	 * with 131M026 and returns false whatever error returns. An empty R_JUSTIFI passes without
	 * calling compNumJustSimple.
	 */
	public boolean regla3050(){
		try{
			String modelo = "131";
			String cod = "131M026";
			String prt1 = refMotor.obtenerPartidaString("R_JUSTIFI");
			String mensaje = "";
			boolean c1 = !refMotor.obtenerPartidaString("R_JUSTIFI").equals("") && !(boolean)refProcesadorReglas.ejecutarFuncion("compNumJustSimple", new Object[]{modelo, prt1});
			return !c1 || ((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje}) && false);
		}
		catch(Exception e){
			mostrarError("regla3050",e);
			return false;
		}
	}
	
	/**
	 * Returns trasladarRCCC's Boolean.
	 */
	public boolean regla3060(){
		try{
			boolean c1 = (1==0);
			return c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("trasladarRCCC", new Object[]{});
		}
		catch(Exception e){
			mostrarError("regla3060",e);
			return false;
		}
	}
	
	/**
	 * When R_YR is non-empty and valRango(2013.0, 9999.0, R_YR text) is false, it reports 131M029
	 * with "R_YR" as the third argument. An empty R_YR passes without calling valRango.
	 */
	public boolean regla3070(){
		try{
			Double min = 2013.0d;
			Double max = 9999.0d;
			String prt = refMotor.obtenerPartidaString("R_YR");
			String cod = "131M029";
			String mensaje = "";
			String prt1 = "R_YR";
			boolean c1 = !refMotor.obtenerPartidaString("R_YR").equals("") && !(Boolean)refProcesadorReglas.ejecutarFuncion("valRango", new Object[]{min, max, prt});
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,prt1});
		}
		catch(Exception e){
			mostrarError("regla3070",e);
			return false;
		}
	}
	
	/**
	 * Reports PAR008 when R_DD, R_MES and R_YR are all non-empty and either R_YR is "2013" with
	 * R_MES one of ENERO, FEBRERO or MARZO, or the "L" comparison of R_YR with "2013" holds.
	 */
	public boolean regla3080(){
		try{
			String cod = "PAR008";
			String mensaje = "";
			String prt = "R_YR";
			// Inside the last group, && binds tighter than ||. For R_YR "2013" and R_MES "ABRIL",
			// the month test fails, so the outcome rests on evaluarOperacion, which here gets two
			// Strings instead of numbers.
			boolean c1 = !refMotor.obtenerPartidaString("R_DD").equals("") && !refMotor.obtenerPartidaString("R_MES").equals("") && !refMotor.obtenerPartidaString("R_YR").equals("") && (refMotor.obtenerPartidaString("R_YR").equals("2013") && (refMotor.obtenerPartidaString("R_MES").equals("ENERO") || refMotor.obtenerPartidaString("R_MES").equals("FEBRERO") || refMotor.obtenerPartidaString("R_MES").equals("MARZO")) || (Boolean)Operaciones.evaluarOperacion(refMotor.obtenerPartidaString("R_YR"),"2013","L",2));
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,prt});
		}
		catch(Exception e){
			mostrarError("regla3080",e);
			return false;
		}
	}
	
	/**
	 * Returns cambiarEstadoICCC's Boolean.
	 */
	public boolean regla5000(){
		try{
			boolean c1 = (1==0);
			return c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("cambiarEstadoICCC", new Object[]{});
		}
		catch(Exception e){
			mostrarError("regla5000",e);
			return false;
		}
	}
	
	/**
	 * When I_ADC "!" 0.0, it switches I_WC off and stores Boolean true in it. Rules 5020 and 5030
	 * apply other states under other conditions, so the last one that matches decides I_WC's final
	 * value.
	 */
	public boolean regla5010(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String reglas = "I_WC";
			Boolean b = false;
			Double d1 = 0.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("I_ADC")),d1,"!",2);
			if (ejecutarRegla){ 
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b});
				RT00 = (Boolean) true;
				if (RT00!= null) colAcc = refMotor.establecerPartida("I_WC",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla5010",e);
			return false;
		}
	}
	
	/**
	 * When I_ADC "=" 0.0 and I_RESLI "!" 0.0, it switches I_WC on and stores false in it. I_RESLI
	 * is parsed only when the I_ADC test holds.
	 */
	public boolean regla5020(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String reglas = "I_WC";
			Boolean b = true;
			Double d1 = 0.0d;
			Double d2 = 0.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("I_ADC")),d1,"=",2) && (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("I_RESLI")),d2,"!",2);
			if (ejecutarRegla){ 
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b});
				RT00 = (Boolean) false;
				if (RT00!= null) colAcc = refMotor.establecerPartida("I_WC",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla5020",e);
			return false;
		}
	}
	
	/**
	 * When I_RESLI "=" 0.0, it switches I_WC off and stores false in it; otherwise nothing changes
	 * and the rule returns true.
	 */
	public boolean regla5030(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String reglas = "I_WC";
			Boolean b = false;
			Double d1 = 0.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("I_RESLI")),d1,"=",2);
			if (ejecutarRegla){ 
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b});
				RT00 = (Boolean) false;
				if (RT00!= null) colAcc = refMotor.establecerPartida("I_WC",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla5030",e);
			return false;
		}
	}
	
	/**
	 * Same pattern as regla3040, applied to I_WC and I_JUSTIFI: I_JUSTIFI is switched on, or
	 * switched off and cleared to "".
	 */
	public boolean regla5040(){
		try{ 
			String RT00=null;
			boolean colAcc=true;
			String reglas = "I_JUSTIFI";
			Boolean b1 = true;
			Boolean b2 = false;
			// I_WC is read back as text, so a Boolean stored by rules 5010 to 5030 counts as true
			// here only if its text is "true".
			boolean ejecutarRegla = Boolean.valueOf(refMotor.obtenerPartidaString("I_WC"));
			if (ejecutarRegla){ 
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b1});
			}
			else
			{
				refProcesadorReglas.ejecutarFuncion("setst", new Object[]{reglas,b2});
				RT00 = "";
				if (RT00!= null) colAcc = refMotor.establecerPartida("I_JUSTIFI",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla5040",e);
			return false;
		}
	}
	
	/**
	 * Same as regla3050, but for I_JUSTIFI and with the model "310" passed to compNumJustSimple;
	 * on failure it returns false whatever error returns.
	 */
	public boolean regla5050(){
		try{
			String modelo = "310";
			String cod = "131M026";
			String prt1 = refMotor.obtenerPartidaString("I_JUSTIFI");
			String mensaje = "";
			boolean c1 = !refMotor.obtenerPartidaString("I_JUSTIFI").equals("") && !(boolean)refProcesadorReglas.ejecutarFuncion("compNumJustSimple", new Object[]{modelo, prt1});
			return !c1 || ((Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,mensaje}) && false);
		}
		catch(Exception e){
			mostrarError("regla5050",e);
			return false;
		}
	}
	
	/**
	 * Returns trasladarICCC's Boolean.
	 */
	public boolean regla5060(){
		try{
			boolean c1 = (1==0);
			return c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("trasladarICCC", new Object[]{});
		}
		catch(Exception e){
			mostrarError("regla5060",e);
			return false;
		}
	}
	
	/**
	 * Same range test as regla3070 on I_YR with 2013.0 and 9999.0. It reports 131M029 with "R_A"
	 * as the third argument to error.
	 */
	public boolean regla5070(){
		try{
			Double min = 2013.0d;
			Double max = 9999.0d;
			String prt = refMotor.obtenerPartidaString("I_YR");
			String cod = "131M029";
			String mensaje = "";
			String prt1 = "R_A";
			boolean c1 = !refMotor.obtenerPartidaString("I_YR").equals("") && !(Boolean)refProcesadorReglas.ejecutarFuncion("valRango", new Object[]{min, max, prt});
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,prt1});
		}
		catch(Exception e){
			mostrarError("regla5070",e);
			return false;
		}
	}
	
	/**
	 * Same as regla3080, but on I_DD, I_MES and I_YR, and reports PAR008 against "I_YR".
	 */
	public boolean regla5080(){
		try{
			String cod = "PAR008";
			String mensaje = "";
			String prt = "I_YR";
			boolean c1 = !refMotor.obtenerPartidaString("I_DD").equals("") && !refMotor.obtenerPartidaString("I_MES").equals("") && !refMotor.obtenerPartidaString("I_YR").equals("") && (refMotor.obtenerPartidaString("I_YR").equals("2013") && (refMotor.obtenerPartidaString("I_MES").equals("ENERO") || refMotor.obtenerPartidaString("I_MES").equals("FEBRERO") || refMotor.obtenerPartidaString("I_MES").equals("MARZO")) || (Boolean)Operaciones.evaluarOperacion(refMotor.obtenerPartidaString("I_YR"),"2013","L",2));
			return !c1 || (Boolean)refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,mensaje,prt});
		}
		catch(Exception e){
			mostrarError("regla5080",e);
			return false;
		}
	}
	
	/**
	 * Calls msgTransformacion and returns true. Only a null result, which throws on negation,
	 * makes the rule return false.
	 */
	public boolean regla5090(){
		try{
			boolean c1 = !(Boolean)refProcesadorReglas.ejecutarFuncion("msgTransformacion", new Object[]{});
			return !c1 || true;
		}
		catch(Exception e){
			mostrarError("regla5090",e);
			return false;
		}
	}
	
	/**
	 * Always calls calculosVMOD03 and returns true.
	 */
	public boolean regla6300(){
		try{
			boolean c1 = (1==0);
			if(!c1)
				refProcesadorReglas.ejecutarFuncion("calculosVMOD03", new Object[]{});
				return !c1 || true;
		}
		catch(Exception e){
			mostrarError("regla6300",e);
			return false;
		}
	}
	
	/**
	 * Always calls calculosVMOD08 and returns true.
	 */
	public boolean regla6800(){
		try{
			boolean c1 = (1==0);
			if(!c1)
				refProcesadorReglas.ejecutarFuncion("calculosVMOD08", new Object[]{});
				return !c1 || true;
		}
		catch(Exception e){
			mostrarError("regla6800",e);
			return false;
		}
	}
	
	/**
	 * In the 30000 group, each rule acts only when INFORMACION "!" 5.0 (31010 and 31020 test "="
	 * 2.0 instead). The Boolean from error is stored in NADA, so the rule returns that write's
	 * success, not error's. Here PAR001 "E" targets SPNIF when SPNIF is empty.
	 */
	public boolean regla30010(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String cod = "PAR001";
			String prt = "E";
			String prt1 = "SPNIF";
			Double d1 = 5.0d;
			// INFORMACION is parsed first, so an empty or non-integer INFORMACION makes every rule
			// of this group return false without any check.
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && refMotor.obtenerPartidaString("SPNIF").equals("");
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30010",e);
			return false;
		}
	}
	
	/**
	 * PAR002 "E" for SPNOM when SPNOM is empty.
	 */
	public boolean regla30020(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String cod = "PAR002";
			String prt = "E";
			String prt1 = "SPNOM";
			Double d1 = 5.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && refMotor.obtenerPartidaString("SPNOM").equals("");
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30020",e);
			return false;
		}
	}
	
	/**
	 * PAR002 "E" for SPNOM when SPNIF is not ComBienes and either APELLIDOS or NOMBRE is empty.
	 * esNIFComBienes runs only after the INFORMACION test passes.
	 */
	public boolean regla30025(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String IS00;
			String cod = "PAR002";
			String prt = "E";
			String prt1 = "SPNOM";
			IS00 = refMotor.obtenerPartidaString("SPNIF");
			Double d1 = 5.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && !(Boolean)refProcesadorReglas.ejecutarFuncion("esNIFComBienes", new Object[]{IS00}) && (refMotor.obtenerPartidaString("APELLIDOS").equals("") || refMotor.obtenerPartidaString("NOMBRE").equals(""));
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30025",e);
			return false;
		}
	}
	
	/**
	 * INF001 "I" against DT1 when condicionINF001(1.0) is true. Rules 30031 to 30033 pass 2.0 to
	 * 4.0 and target DT2 to DT4.
	 */
	public boolean regla30030(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String cod = "INF001";
			String prt = "I";
			String prt1 = "DT1";
			Double d1 = 5.0d;
			Double d2 = 1.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && (Boolean)refProcesadorReglas.ejecutarFuncion("condicionINF001", new Object[]{d2});
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30030",e);
			return false;
		}
	}
	
	/**
	 * condicionINF001(2.0), reported against DT2.
	 */
	public boolean regla30031(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String cod = "INF001";
			String prt = "I";
			String prt1 = "DT2";
			Double d1 = 5.0d;
			Double d2 = 2.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && (Boolean)refProcesadorReglas.ejecutarFuncion("condicionINF001", new Object[]{d2});
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30031",e);
			return false;
		}
	}
	
	/**
	 * condicionINF001(3.0), reported against DT3.
	 */
	public boolean regla30032(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String cod = "INF001";
			String prt = "I";
			String prt1 = "DT3";
			Double d1 = 5.0d;
			Double d2 = 3.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && (Boolean)refProcesadorReglas.ejecutarFuncion("condicionINF001", new Object[]{d2});
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30032",e);
			return false;
		}
	}
	
	/**
	 * condicionINF001(4.0), reported against DT4.
	 */
	public boolean regla30033(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String cod = "INF001";
			String prt = "I";
			String prt1 = "DT4";
			Double d1 = 5.0d;
			Double d2 = 4.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && (Boolean)refProcesadorReglas.ejecutarFuncion("condicionINF001", new Object[]{d2});
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30033",e);
			return false;
		}
	}
	
	/**
	 * PAR004 "E" for R_FPAGO when IMPMODELO "=" 131.0, R_II "G" 0.0 and R_FPAGOC is empty. The
	 * error names R_FPAGO while the test reads R_FPAGOC.
	 */
	public boolean regla30040(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String cod = "PAR004";
			String prt = "E";
			String prt1 = "R_FPAGO";
			Double d1 = 5.0d;
			Double d2 = 131.0d;
			Double d3 = 0.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("IMPMODELO")),d2,"=",2) && (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("R_II")),d3,"G",2) && refMotor.obtenerPartidaString("R_FPAGOC").equals("");
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30040",e);
			return false;
		}
	}
	
	/**
	 * PAR005 "E" for R_CCC when IMPMODELO "=" 131.0, R_FPAGOC is "2" or "3", and R_CCC equals the
	 * literal " - - -" or its dameLongitud "L" 23.0.
	 */
	public boolean regla30050(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String IS00;
			String cod = "PAR005";
			String prt = "E";
			String prt1 = "R_CCC";
			IS00 = refMotor.obtenerPartidaString("R_CCC");
			Double d1 = 5.0d;
			Double d2 = 131.0d;
			Double d3 = 23.0d;
			// dameLongitud is called only when R_CCC is not the literal, and its result is cast to
			// Integer, so any other return type throws and the rule returns false.
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("IMPMODELO")),d2,"=",2) && (refMotor.obtenerPartidaString("R_FPAGOC").equals("2") || refMotor.obtenerPartidaString("R_FPAGOC").equals("3")) && (refMotor.obtenerPartidaString("R_CCC").equals(" - - -") || (Boolean)Operaciones.evaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameLongitud", new Object[]{IS00}),d3,"L",2));
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30050",e);
			return false;
		}
	}
	
	/**
	 * Same as regla30040 but for model 310.0, with I_II, I_FPAGOC and target I_FPAGO.
	 */
	public boolean regla30060(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String cod = "PAR004";
			String prt = "E";
			String prt1 = "I_FPAGO";
			Double d1 = 5.0d;
			Double d2 = 310.0d;
			Double d3 = 0.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("IMPMODELO")),d2,"=",2) && (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("I_II")),d3,"G",2) && refMotor.obtenerPartidaString("I_FPAGOC").equals("");
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30060",e);
			return false;
		}
	}
	
	/**
	 * Same as regla30050 but for model 310.0, with I_FPAGOC and I_CCC.
	 */
	public boolean regla30070(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String IS00;
			String cod = "PAR005";
			String prt = "E";
			String prt1 = "I_CCC";
			IS00 = refMotor.obtenerPartidaString("I_CCC");
			Double d1 = 5.0d;
			Double d2 = 310.0d;
			Double d3 = 23.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("IMPMODELO")),d2,"=",2) && (refMotor.obtenerPartidaString("I_FPAGOC").equals("2") || refMotor.obtenerPartidaString("I_FPAGOC").equals("3")) && (refMotor.obtenerPartidaString("I_CCC").equals(" - - -") || (Boolean)Operaciones.evaluarOperacion((Integer)refProcesadorReglas.ejecutarFuncion("dameLongitud", new Object[]{IS00}),d3,"L",2));
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30070",e);
			return false;
		}
	}
	
	/**
	 * PAR012 "E" for R_YR when IMPMODELO "=" 131.0 and valDiaMesAnno(R_DD, R_MES, R_YR) returns
	 * true. Here a true result from that function is what raises the error.
	 */
	public boolean regla30080(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String IS00;
			String IS01;
			String IS02;
			String cod = "PAR012";
			String prt = "E";
			String prt1 = "R_YR";
			IS00 = refMotor.obtenerPartidaString("R_DD");
			IS01 = refMotor.obtenerPartidaString("R_MES");
			IS02 = refMotor.obtenerPartidaString("R_YR");
			Double d1 = 5.0d;
			Double d2 = 131.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("IMPMODELO")),d2,"=",2) && (Boolean)refProcesadorReglas.ejecutarFuncion("valDiaMesAnno", new Object[]{IS00,IS01,IS02});
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30080",e);
			return false;
		}
	}
	
	/**
	 * Same as regla30080 for model 310.0 using I_DD, I_MES and I_YR.
	 */
	public boolean regla30090(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String IS00;
			String IS01;
			String IS02;
			String cod = "PAR012";
			String prt = "E";
			String prt1 = "I_YR";
			IS00 = refMotor.obtenerPartidaString("I_DD");
			IS01 = refMotor.obtenerPartidaString("I_MES");
			IS02 = refMotor.obtenerPartidaString("I_YR");
			Double d1 = 5.0d;
			Double d2 = 310.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("IMPMODELO")),d2,"=",2) && (Boolean)refProcesadorReglas.ejecutarFuncion("valDiaMesAnno", new Object[]{IS00,IS01,IS02});
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30090",e);
			return false;
		}
	}
	
	/**
	 * PAR007 "E" for R_JUSTIFI when IMPMODELO "=" 131.0, R_WC reads as "true" and R_JUSTIFI is
	 * empty.
	 */
	public boolean regla30100(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String cod = "PAR007";
			String prt = "E";
			String prt1 = "R_JUSTIFI";
			Double d1 = 5.0d;
			Double d2 = 131.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("IMPMODELO")),d2,"=",2) && Boolean.valueOf(refMotor.obtenerPartidaString("R_WC")) && refMotor.obtenerPartidaString("R_JUSTIFI").equals("");
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30100",e);
			return false;
		}
	}
	
	/**
	 * Same as regla30100 for model 310.0 with I_WC and I_JUSTIFI.
	 */
	public boolean regla30110(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String cod = "PAR007";
			String prt = "E";
			String prt1 = "I_JUSTIFI";
			Double d1 = 5.0d;
			Double d2 = 310.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("IMPMODELO")),d2,"=",2) && Boolean.valueOf(refMotor.obtenerPartidaString("I_WC")) && refMotor.obtenerPartidaString("I_JUSTIFI").equals("");
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30110",e);
			return false;
		}
	}
	
	/**
	 * INF014 "I" for IAE when validarPersonalAsalariado("true") is false; regla30130 runs the same
	 * check with "false" and reports PAR013 "E".
	 */
	public boolean regla30120(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String micro = "true";
			String cod = "INF014";
			String prt = "I";
			String prt1 = "IAE";
			Double d1 = 5.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && !(Boolean)refProcesadorReglas.ejecutarFuncion("validarPersonalAsalariado", new Object[]{micro});
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30120",e);
			return false;
		}
	}
	
	/**
	 * PAR013 "E" for IAE when validarPersonalAsalariado("false") is false.
	 */
	public boolean regla30130(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String micro = "false";
			String cod = "PAR013";
			String prt = "E";
			String prt1 = "IAE";
			Double d1 = 5.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && !(Boolean)refProcesadorReglas.ejecutarFuncion("validarPersonalAsalariado", new Object[]{micro});
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30130",e);
			return false;
		}
	}
	
	/**
	 * Unlike the rules around it, this one writes NADA on both paths: error's result when
	 * validaDedViv12 is false for model 131.0, and false otherwise. The rule's result is always
	 * the write's success.
	 */
	public boolean regla30140(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String cod = "INF004";
			String prt = "I";
			String prt1 = "R_DEDVI";
			Double d1 = 5.0d;
			Double d2 = 131.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("IMPMODELO")),d2,"=",2) && !(Boolean)refProcesadorReglas.ejecutarFuncion("validaDedViv12", new Object[]{});
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
			}
			else
			{
				RT00 = false;
			}
			if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30140",e);
			return false;
		}
	}
	
	/**
	 * Calls no error itself: when validaCompensacion is false for model 131.0, it stores true in
	 * NADA. Rules 30160 and 30170 do the same with validaRNACT and validaRetenciones.
	 */
	public boolean regla30150(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			Double d1 = 5.0d;
			Double d2 = 131.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("IMPMODELO")),d2,"=",2) && !(Boolean)refProcesadorReglas.ejecutarFuncion("validaCompensacion", new Object[]{});
			if (ejecutarRegla){ 
				RT00 = true;
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30150",e);
			return false;
		}
	}
	
	/**
	 * Stores true in NADA when validaRNACT is false for model 131.0.
	 */
	public boolean regla30160(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			Double d1 = 5.0d;
			Double d2 = 131.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("IMPMODELO")),d2,"=",2) && !(Boolean)refProcesadorReglas.ejecutarFuncion("validaRNACT", new Object[]{});
			if (ejecutarRegla){ 
				RT00 = true;
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30160",e);
			return false;
		}
	}
	
	/**
	 * Stores true in NADA when validaRetenciones is false for model 131.0.
	 */
	public boolean regla30170(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			Double d1 = 5.0d;
			Double d2 = 131.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("IMPMODELO")),d2,"=",2) && !(Boolean)refProcesadorReglas.ejecutarFuncion("validaRetenciones", new Object[]{});
			if (ejecutarRegla){ 
				RT00 = true;
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30170",e);
			return false;
		}
	}
	
	/**
	 * 131M061 "I" with "R_VIT(1T)" as the third argument when condicionesError131M061 is true for
	 * model 131.0.
	 */
	public boolean regla30180(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String cod = "131M061";
			String prt = "I";
			String prt1 = "R_VIT(1T)";
			Double d1 = 5.0d;
			Double d2 = 131.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("IMPMODELO")),d2,"=",2) && (Boolean)refProcesadorReglas.ejecutarFuncion("condicionesError131M061", new Object[]{});
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30180",e);
			return false;
		}
	}
	
	/**
	 * PAR003 "E" for I_ADC when IMPMODELO "=" 310.0, I_ADC "H" I_RES and I_ADC "G" 0.0. All three
	 * values are parsed as numbers, so any empty one ends in false.
	 */
	public boolean regla30190(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String cod = "PAR003";
			String prt = "E";
			String prt1 = "I_ADC";
			Double d1 = 5.0d;
			Double d2 = 310.0d;
			Double d3 = 0.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("IMPMODELO")),d2,"=",2) && (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("I_ADC")),Double.valueOf(refMotor.obtenerPartidaString("I_RES")),"H",2) && (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("I_ADC")),d3,"G",2);
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30190",e);
			return false;
		}
	}
	
	/**
	 * PAR003 "E" for I_WC when model 310.0, I_RESLI "M" 0.0 and I_WC reads as "true".
	 */
	public boolean regla30195(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String cod = "PAR003";
			String prt = "E";
			String prt1 = "I_WC";
			Double d1 = 5.0d;
			Double d2 = 310.0d;
			Double d3 = 0.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("IMPMODELO")),d2,"=",2) && (Boolean)Operaciones.evaluarOperacion(Double.valueOf(refMotor.obtenerPartidaString("I_RESLI")),d3,"M",2) && Boolean.valueOf(refMotor.obtenerPartidaString("I_WC"));
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30195",e);
			return false;
		}
	}
	
	/**
	 * Runs compruebaNumPersonalAsalariado only when INFORMACION "!" 5.0 and stores its Boolean in
	 * NADA. Rules 30210 and 30220 do the same with compruebaLorca and compruebaLorca13.
	 */
	public boolean regla30200(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			Double d1 = 5.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2);
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("compruebaNumPersonalAsalariado", new Object[]{});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30200",e);
			return false;
		}
	}
	
	/**
	 * Same as regla30200 with compruebaLorca.
	 */
	public boolean regla30210(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			Double d1 = 5.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2);
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("compruebaLorca", new Object[]{});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30210",e);
			return false;
		}
	}
	
	/**
	 * Same as regla30200 with compruebaLorca13.
	 */
	public boolean regla30220(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			Double d1 = 5.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"!",2);
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("compruebaLorca13", new Object[]{});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla30220",e);
			return false;
		}
	}
	
	/**
	 * PAR006 "E" for R_FPAGO when INFORMACION "=" 2.0, IMPMODELO "=" 131.0 and R_FPAGOC is "3".
	 */
	public boolean regla31010(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String cod = "PAR006";
			String prt = "E";
			String prt1 = "R_FPAGO";
			Double d1 = 2.0d;
			Double d2 = 131.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"=",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("IMPMODELO")),d2,"=",2) && refMotor.obtenerPartidaString("R_FPAGOC").equals("3");
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla31010",e);
			return false;
		}
	}
	
	/**
	 * Same as regla31010 for model 310.0 with I_FPAGOC and target I_FPAGO.
	 */
	public boolean regla31020(){
		try{ 
			Boolean RT00=null;
			boolean colAcc=true;
			String cod = "PAR006";
			String prt = "E";
			String prt1 = "I_FPAGO";
			Double d1 = 2.0d;
			Double d2 = 310.0d;
			boolean ejecutarRegla = (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("INFORMACION")),d1,"=",2) && (Boolean)Operaciones.evaluarOperacion(Integer.valueOf(refMotor.obtenerPartidaString("IMPMODELO")),d2,"=",2) && refMotor.obtenerPartidaString("I_FPAGOC").equals("3");
			if (ejecutarRegla){ 
				RT00 = (Boolean) refProcesadorReglas.ejecutarFuncion("error", new Object[]{cod,prt,prt1});
				if (RT00!= null) colAcc = refMotor.establecerPartida("NADA",RT00);
			}
			return colAcc;
		}
		catch(Exception e){
			mostrarError("regla31020",e);
			return false;
		}
	}
	
	/**
	 * Every case here assigns respuesta from its rule, so the starting true is never what gets
	 * returned. Example: 10 runs regla10; 15 matches no case and goes to the next rule set, which
	 * may forward it further down the chain.
	 */
	public boolean ejecutaRegla(int numRegla){
		boolean respuesta = true;
		switch(numRegla)
		{
			case 10:
				respuesta = regla10();
				break;
			case 20:
				respuesta = regla20();
				break;
			case 30:
				respuesta = regla30();
				break;
			case 40:
				respuesta = regla40();
				break;
			case 50:
				respuesta = regla50();
				break;
			case 60:
				respuesta = regla60();
				break;
			case 70:
				respuesta = regla70();
				break;
			case 100:
				respuesta = regla100();
				break;
			case 110:
				respuesta = regla110();
				break;
			case 120:
				respuesta = regla120();
				break;
			case 130:
				respuesta = regla130();
				break;
			case 140:
				respuesta = regla140();
				break;
			case 150:
				respuesta = regla150();
				break;
			case 160:
				respuesta = regla160();
				break;
			case 200:
				respuesta = regla200();
				break;
			case 210:
				respuesta = regla210();
				break;
			case 220:
				respuesta = regla220();
				break;
			case 230:
				respuesta = regla230();
				break;
			case 240:
				respuesta = regla240();
				break;
			case 250:
				respuesta = regla250();
				break;
			case 260:
				respuesta = regla260();
				break;
			case 300:
				respuesta = regla300();
				break;
			case 310:
				respuesta = regla310();
				break;
			case 320:
				respuesta = regla320();
				break;
			case 330:
				respuesta = regla330();
				break;
			case 340:
				respuesta = regla340();
				break;
			case 350:
				respuesta = regla350();
				break;
			case 360:
				respuesta = regla360();
				break;
			case 400:
				respuesta = regla400();
				break;
			case 410:
				respuesta = regla410();
				break;
			case 420:
				respuesta = regla420();
				break;
			case 430:
				respuesta = regla430();
				break;
			case 435:
				respuesta = regla435();
				break;
			case 440:
				respuesta = regla440();
				break;
			case 445:
				respuesta = regla445();
				break;
			case 450:
				respuesta = regla450();
				break;
			case 460:
				respuesta = regla460();
				break;
			case 480:
				respuesta = regla480();
				break;
			case 500:
				respuesta = regla500();
				break;
			case 501:
				respuesta = regla501();
				break;
			case 502:
				respuesta = regla502();
				break;
			case 503:
				respuesta = regla503();
				break;
			case 510:
				respuesta = regla510();
				break;
			case 511:
				respuesta = regla511();
				break;
			case 512:
				respuesta = regla512();
				break;
			case 513:
				respuesta = regla513();
				break;
			case 520:
				respuesta = regla520();
				break;
			case 600:
				respuesta = regla600();
				break;
			case 601:
				respuesta = regla601();
				break;
			case 602:
				respuesta = regla602();
				break;
			case 603:
				respuesta = regla603();
				break;
			case 610:
				respuesta = regla610();
				break;
			case 620:
				respuesta = regla620();
				break;
			case 700:
				respuesta = regla700();
				break;
			case 720:
				respuesta = regla720();
				break;
			case 725:
				respuesta = regla725();
				break;
			case 740:
				respuesta = regla740();
				break;
			case 1000:
				respuesta = regla1000();
				break;
			case 1010:
				respuesta = regla1010();
				break;
			case 1020:
				respuesta = regla1020();
				break;
			case 1030:
				respuesta = regla1030();
				break;
			case 1031:
				respuesta = regla1031();
				break;
			case 1040:
				respuesta = regla1040();
				break;
			case 1041:
				respuesta = regla1041();
				break;
			case 1100:
				respuesta = regla1100();
				break;
			case 1200:
				respuesta = regla1200();
				break;
			case 1310:
				respuesta = regla1310();
				break;
			case 2000:
				respuesta = regla2000();
				break;
			case 2010:
				respuesta = regla2010();
				break;
			case 2022:
				respuesta = regla2022();
				break;
			case 2100:
				respuesta = regla2100();
				break;
			case 3000:
				respuesta = regla3000();
				break;
			case 3015:
				respuesta = regla3015();
				break;
			case 3040:
				respuesta = regla3040();
				break;
			case 3050:
				respuesta = regla3050();
				break;
			case 3060:
				respuesta = regla3060();
				break;
			case 3070:
				respuesta = regla3070();
				break;
			case 3080:
				respuesta = regla3080();
				break;
			case 5000:
				respuesta = regla5000();
				break;
			case 5010:
				respuesta = regla5010();
				break;
			case 5020:
				respuesta = regla5020();
				break;
			case 5030:
				respuesta = regla5030();
				break;
			case 5040:
				respuesta = regla5040();
				break;
			case 5050:
				respuesta = regla5050();
				break;
			case 5060:
				respuesta = regla5060();
				break;
			case 5070:
				respuesta = regla5070();
				break;
			case 5080:
				respuesta = regla5080();
				break;
			case 5090:
				respuesta = regla5090();
				break;
			case 6300:
				respuesta = regla6300();
				break;
			case 6800:
				respuesta = regla6800();
				break;
			case 30010:
				respuesta = regla30010();
				break;
			case 30020:
				respuesta = regla30020();
				break;
			case 30025:
				respuesta = regla30025();
				break;
			case 30030:
				respuesta = regla30030();
				break;
			case 30031:
				respuesta = regla30031();
				break;
			case 30032:
				respuesta = regla30032();
				break;
			case 30033:
				respuesta = regla30033();
				break;
			case 30040:
				respuesta = regla30040();
				break;
			case 30050:
				respuesta = regla30050();
				break;
			case 30060:
				respuesta = regla30060();
				break;
			case 30070:
				respuesta = regla30070();
				break;
			case 30080:
				respuesta = regla30080();
				break;
			case 30090:
				respuesta = regla30090();
				break;
			case 30100:
				respuesta = regla30100();
				break;
			case 30110:
				respuesta = regla30110();
				break;
			case 30120:
				respuesta = regla30120();
				break;
			case 30130:
				respuesta = regla30130();
				break;
			case 30140:
				respuesta = regla30140();
				break;
			case 30150:
				respuesta = regla30150();
				break;
			case 30160:
				respuesta = regla30160();
				break;
			case 30170:
				respuesta = regla30170();
				break;
			case 30180:
				respuesta = regla30180();
				break;
			case 30190:
				respuesta = regla30190();
				break;
			case 30195:
				respuesta = regla30195();
				break;
			case 30200:
				respuesta = regla30200();
				break;
			case 30210:
				respuesta = regla30210();
				break;
			case 30220:
				respuesta = regla30220();
				break;
			case 31010:
				respuesta = regla31010();
				break;
			case 31020:
				respuesta = regla31020();
				break;
			// Unlisted numbers are forwarded to the next rule set when one was loaded. Otherwise
			// the rule is reported as missing and the result is false, and nothing is thrown to
			// the caller.
			default:
				if (siguienteClaseDeReglas!= null)
					respuesta = siguienteClaseDeReglas.ejecutaRegla(numRegla);
				else
				{
					// The ExceptionMotor is built only to carry the message into mostrarError; it
					// is never thrown.
					ExceptionMotor e = new ExceptionMotor("No se encuentra la implementación de la regla "+numRegla);
					mostrarError("ejecutaRegla", e);
					respuesta = false;
				}
				break;
		}
		return respuesta;
	}
	
}
