package es.selbezo.pamo.componentes;

import com.aeat.Configuracion.RegEntrada;
import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.tipos.TipoDatosRegistro;

import es.selbezo.pamo.aplicacion.FrameApp;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.w3c.dom.Document;

/**
 * 
 * Gestor que "habla" con el Motor
 * Intentaremos que cualquier componente que use el motor sea capaz de extraer 
 * los datos a traves de un DOM y que sea asi de este modo (incluso de forma recursiva)
 */
public final class AEATGestorConMotor extends AEATgestorComponentes {
	/**
	 * Indica si se trazan por el log los cambios de motores.
	 */
	private static boolean logTrazaCambioMotores = false;
	/**
	 * Identifica si el grupo de componenenes identificados con una misma traza
	 * ha fallado
	 */
	private boolean bErrorGestorConMotor = false;
	/**
	 * Identifica si el grupo de componenenes identificados con una misma traza
	 * tienen algún contenido
	 */
	private boolean bTieneContenidoGestorConMotor = false;
	/**
	 * Fuente de datos
	 */
	private String mTabla;
	/**
	 * Conjuntos de partidas que tienen valores que no son los iniciales y 
	 * que con ellos consideraremos que ese registro ya no es nuevo
	 */
	private HashSet<Object> mIdsNoNueva = new HashSet<Object>(){
		/** Aunque es el linting */
		static final long serialVersionUID = 0;{
			this.add("ID");
		}}; 
	private String partidaOrden;

	/**
	 * Variable que contiene el orden de la tabla(Para ordenar las partidas).
	 */
	private List<Double> arrayOrdenado;

	/**
	 * Variable que contiene el orden natural de la tabla.
	 */
	private List<Double> arrayNormal;

	/**
	 * Array que nos indica donde está en la tabla no ordenada un registro de la ordenada.
	 */
	private ArrayList<Integer> arrayOrdenadoANormal;

	/**
	 * Array que nos indica donde está en la tabla ordenada un registro de la no ordenada.
	 */
	private ArrayList<Integer> arrayNormalAOrdenado;
	
	/**
	 * Indica si se trazan por el log los cambios de motores.
	 * @return the logTrazaCambioMotores
	 */
	public static boolean isLogTrazaCambioMotores() {
		return logTrazaCambioMotores;
	}

	/**
	 * Indica si se trazan por el log los cambios de motores.
	 * @param logTrazaCambioMotores the logTrazaCambioMotores to set
	 */
	public static void setLogTrazaCambioMotores(boolean logTrazaCambioMotores) {
		AEATGestorConMotor.logTrazaCambioMotores = logTrazaCambioMotores;
	}

	/**
	 * Constructor que asigna una fuente de datos a todos los componentes de la traza
	 * @param tabla La tabla que se quiere usar
	 */
	public AEATGestorConMotor(String tabla) {
		mTabla = tabla;
	}
	
	/**
	 * Identifica a los recurso que a traves de {@link #incluir(Component)} se incluyen
	 * @see AEATgestorComponentes#fuente()
	 */
	@Override
	public String fuente() {
		return mTabla;
	}
	/**
	 * <p>
	 * Identifica los ids cuya modificación hacen que un
	 * registro deje de ser nuevo
	 * piensese para aquellos que tienen muchos valores posibles y por defecto
	 * vacíos
	 * </p>
	 * @param id El id de la partida
	 * @see mIdsNoNueva
	 */
	@Override
	public void annadirIdNoNueva(String id) {
		// Null and empty ids are ignored, and the set already holds "ID".
		if(id!=null && id.length()>0)
			mIdsNoNueva.add(id);
	}
	
	public static void motorGeneral(IMotor motor) {
	}

	/**
	 * @param pos	El número del componente en la lista de componentes
	 * @return	El valor del componente de acuerdo con la logica de cargar
	 */
	@Override
	public Object valorAct(int pos) {
		return componente(pos).valorAct();
	}

	/**
	 * 
	 * @param pos determina el componente que se busca
	 * @param regg determina el registro que se desea pedir
	 * @return	El valor actual del componente especificando donde buscarlo
	 */
	@Override
	public String valorAct(int pos, int regg) {
		IMotor motor = dameMotorGeneral();
		try {
			return cogerValorDelMotor(motor, componente(pos).cogerTabla(),
					componente(pos).cogerCampo(), regg);

		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * @param motor El motor
	 * @param tabla La tabla donde está el campo del que quiero coger el valor
	 * @param campo El campo del que quiero coger el valor
	 * @param reg El registro de la tabla del que quiero coger el valor
	 * @return El valor
	 */
	public static String cogerValorDelMotor(IMotor motor,
			String tabla, String campo, int reg) {
		List regs = motor.obtenerRegistroTabla(tabla, reg);
		String valor = null;
		for (int i = 0; i < regs.size(); i++) {
			if (campo.equalsIgnoreCase(regs.get(i).toString())) {
				// Each field in the row list is followed by two other entries, and the value is
				// the second one after the field name, so a match at index i reads index i + 2. A
				// match in the last two slots would read past the end; that exception is caught in
				// valorAct(int, int) and returns null there.
				valor = regs.get(i + 2).toString();
				break;
			}
		}
		return valor;
	}

	/**
	 * Coge un string de la tabla general a traves del motor
	 * 
	 * @param nombreCampo El campo del que se coge el valor
	 * @param numReg El registro de la tabla donde esta
	 * @return El valor actual desde el motor
	 */
	@Override
	public String valorAct(String nombreCampo, int numReg) {
			IMotor motor = dameMotorGeneral();
			long lActivaAntes = motor.obtenerClaveActiva(mTabla);
	        
	        // Salvamos estado motor
	        motor.saveMotorStatus();
	        boolean bLoadEstadoMotor = true;
			
			try{
								
				motor.move(mTabla,numReg);
				String valor = motor.obtenerPartidaString(nombreCampo);
				
				motor.loadMotorStatus();
                // This flag stops the catch block from restoring the state a second time when the
                // failure happens after loadMotorStatus has already run.
                bLoadEstadoMotor = false;
                
				// Restoring the status is not enough here; the active record is moved back to the
				// key it had before, so the caller's position stays the same.
				motor.move(mTabla,lActivaAntes);
				
				return valor;
			} catch (Exception ex) {
				
				if(bLoadEstadoMotor) 
                    motor.loadMotorStatus();
                   
				motor.move(mTabla, lActivaAntes);
				return null;
			}
	}

	/**
	 *@param pos Posición del componente
	 * @return El nombre del elemento con esa posición en la lista
	 */
	@Override
	public String nombre(int pos) {
		return componente(pos).nombre();
	}

	
	@Override
	public boolean contenedor(Container cont) {
		boolean bContenedor = super.contenedor(cont);
		// Fields and table are assigned after the container is registered, so every included
		// component ends up bound to mTabla.
		definicion();
		
		return bContenedor;
	}
	/**
	 * Se intenta eliminar la clase de Motor
	 * @return El motor de la aplicación que haya en ese momento
	 */
	public static IMotor dameMotorGeneral() {
			return FrameApp
				.getInstanciaApp().getMotorReglas();

	}
	
	/**
	 * Incluye un componene a la lista de componentes del gestor
	 * @param c El componente a incluir
	 * @return true si se ha incluido correctamente en la lista y false si no.
	 */
	@Override
	public boolean incluir(Component c) {
		try {			
				AEATConectoresMotor conecEntra = AEATFactoriaDeConectores.generarConectorMotor(c);
				if((conecEntra==null) || (c.getName()==null))
					return false;
				boolean incluido = this.getmListacomponentes().add(conecEntra);
			// A component is rejected when the factory gives no connector or when it has no name,
			// because definicion() uses the name as the field.
			return incluido;
		} catch (Exception ioe) {
			return false;
		}
	}

	/**
	 * Se intentará eliminar
	 *
	 */
	public void definicionXML(String dXml) {
		AEATHerramientas.marcarObsoleta();
	}
	/**
	 * Pone a continuación del gestor de componentes con motor la tabla a la
	 * que apunta y a cada campo el nombre del componente y en ese orden
	 */
	public void definicion() {
		for (int i = 0; i < this.getmListacomponentes().size(); i++) {
			componente(i).ponerCampo(componente(i).nombre());
			componente(i).ponerTabla(mTabla);
		}
	}

	/**
	 * Este método es util para cambiar de formulario y que todos
	 * los componentes se actualicen por el nuevo motor
	 * @param tabla La tabla desde la que se actualiza
	 */
	public void definicionMotor(String tabla) {
		for (int i = 0; i < this.getmListacomponentes().size(); i++) {
			componente(i).ponerTabla(tabla);
			componente(i).ponerCampo(componente(i).nombre());
		}
	}

	protected AEATConectoresMotor componente(int pos) {
		return (AEATConectoresMotor) this.getmListacomponentes().get(pos);
	}

	/**
	 * @return Un booleano indicando si ha logrado cargar todos los campos
	 */
	@Override
	public boolean cargar() {
		boolean bSalida = true;
		IMotor motor = dameMotorGeneral();
		bTieneContenidoGestorConMotor = false;
		for (int i = 0; i < this.getmListacomponentes().size(); i++) {
			try {
				boolean bCargar = componente(i).aComponente(motor);
				// Si cualquiera de las partidas tiene valor
				// pongo la traza como que tiene algún dato
				if(!bTieneContenidoGestorConMotor && bCargar && !componente(i).cogerCampo().startsWith("OCURRE_")){
					bTieneContenidoGestorConMotor = bCargar;
				} 
			} catch (AEATExcepcionCon aEATExcepcionCon) {
				//SI ALGÚN COMPONENTE FALLA EN SU CARGA ESTE GESTOR TAMBIEN
				bSalida = false;
			}
		}
		if(!bSalida)
			bErrorGestorConMotor = true;
		else
			bErrorGestorConMotor = false;
		
		return bSalida;
	}

	/**
	 *Es posible que haya motores con necesidades extra
	 *por eso se puede definir con este método.
	 */
	public void motorParticular(IMotor motor) {
	}


	@Override
	public int puedoNuevoRegistro() {
		try {
			IMotor motor = FrameApp.getInstanciaApp()
					.getMotorReglas();
			long lActivaAntes = motor.getPosicion(mTabla);
			
			String traza2 = "";
			long lActiva = -1;
			
			String traza3 = "";
			long lActiva3 = -1;
			// With this table the move to the last record can also shift the active records of
			// MODULOIRPF and MODULOIVA. Their positions are saved here and restored at the end. A
			// value of -1 means there was nothing to restore.
			if(mTabla.equalsIgnoreCase("ACTIVIDAD/DATO")){
				traza2 = "MODULOIRPF";
				lActiva = motor.getPosicion(traza2);
				traza3 = "MODULOIVA";
				lActiva3 = motor.getPosicion(traza3);
			}
			if(motor.recordCount(mTabla)>0)
				motor.moveLast(mTabla);
			
			List lista;
				lista = motor.obtenerRegistroTabla(mTabla);
			
			// The result is 1 when a new record may be added, 0 when the last record is still
			// unchanged (it counts as new), and -1 when the maximum has been reached.
			int resultado = 1;
			int puedoNuevoRegistro = resultado;
			
			int regActual = 0;
			int regGrid = 0;
				
			regActual = (int) (motor.recordCount(mTabla));
			regGrid = mMaximo;
			if (lista.size() != 0) {
				if (compruebaNueva(lista)) {
					if (mMaximo != 0 && regActual >= mMaximo) {
						puedoNuevoRegistro = -1;
					}
				} else
					puedoNuevoRegistro = 0;
			} else {
				if (mMaximo != 0 && regActual >= mMaximo) {
					puedoNuevoRegistro = -1;
				}
			}
			// With mMaximo of 0 there is no limit.
			if (mMaximo != 0 && regActual >= regGrid) {
				puedoNuevoRegistro = -1;
			}
			
			motor.move(mTabla, lActivaAntes);
			if (lActiva != -1) 
				motor.move(traza2, lActiva);
			if (lActiva3 != -1)
				motor.move(traza3, lActiva3);
			return puedoNuevoRegistro;

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			// Any exception is logged and gives 0, which makes nueva() move to the last record
			// instead of adding one.
			return 0;
		}
	}

	/**
	 * Indica si el último registro de la tabla tiene algún valor distinto del inicial
	 */
	private boolean compruebaNueva(List<TipoDatosRegistro> lista) {
		for (int i = 0; i < lista.size(); i++) {
			String nombreEntrada = lista.get(i).getNombreEntrada();
			String tipoDato = lista.get(i).getTipoDato();
			String valor = lista.get(i).getValor().toString();
			if (!tipoDato.equalsIgnoreCase("Cadena") && !tipoDato.equalsIgnoreCase("Alfabetico")
					&& !tipoDato.equalsIgnoreCase("Fecha") && !tipoDato.equalsIgnoreCase("CadNum")
					&& !tipoDato.equalsIgnoreCase("CadNum2")) {
				if (tipoDato.equalsIgnoreCase("Entero")) {
					if (!nombreEntrada.equals("IDINF") && !nombreEntrada.equals("ID")
							&& !nombreEntrada.startsWith("INDICE")) {
						if (nombreEntrada.startsWith("IP0")) {
							if (valor != null && !valor.equals("-1")) {
								return true;
							}
						} else if (valor != null && !valor.equals("0")) {
							return true;
						}
					}
				} else if (tipoDato.equalsIgnoreCase("Doble") && valor != null && !"0.0".equals(valor)
						&& !nombreEntrada.startsWith("NUMACT") && !nombreEntrada.equals("V01PCD")) {
					return true;
				}
			} else if (valor != null && valor.length() > 0 && !nombreEntrada.startsWith("NUMACT")
					&& !nombreEntrada.startsWith("POA")) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean nueva() {
		try {

			IMotor motor = dameMotorGeneral();
			int puedoNuevoRegistro = puedoNuevoRegistro();
			if (puedoNuevoRegistro == 1) {
				motor.anniadirRegistro(mTabla);
				motor.moveLast(mTabla);
			} else if (puedoNuevoRegistro == 0 || puedoNuevoRegistro == -1) {
				// When no record is added, the view moves to the last existing record, whose
				// number equals the count.
				irA(cuantas());
				if(puedoNuevoRegistro == -1)
					new JMensajesProperties("WIN098").muestraMensaje(); // Aviso de que no se pueden añadir más registros
			}
			cargar();
			return (puedoNuevoRegistro == 1);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
	}

	public boolean borrar(Document doc) {
		return borrar();
	}

	@Override
	public boolean borrar() {
		long filaBorrada = dameMotorGeneral().borrarRegistro(mTabla);
		irA(1);
		return (filaBorrada > 0);
	}

	@Override
	public int posicion(){
		long l=(FrameApp.getInstanciaApp().getMotorReglas())
				.obtenerClaveActiva(mTabla);
		return (int)l;
	}

	@Override
	public boolean irA(int reg) {

		long lReg = -1;

				lReg=(FrameApp.getInstanciaApp().getMotorReglas())
				.move(mTabla, reg);

			cargar();

		// The move is treated as successful only if the motor returns the same record number that
		// was asked for.
		return (lReg == reg);
	}

	public int avanzar(Document doc) {
		return avanzar();
	}

	public int retroceder(Document doc) {
		return retroceder();
	}

	public int primera(Document doc) {
		return primera();
	}

	public int ultima(Document doc) {
		return ultima();
	}

	@Override
	public int avanzar() {
		IMotor motor = dameMotorGeneral();
		long regtabl = motor.moveNext(mTabla);
		cargar();
		return (int) regtabl;
	}

	@Override
	public int primera() {
		IMotor motor = dameMotorGeneral();
		long regtabl = motor.moveFirst(mTabla);
		cargar();
		return (int) regtabl;
	}

	@Override
	public int ultima() {
		IMotor motor = dameMotorGeneral();
		long regtabl = motor.moveLast(mTabla);
		cargar();
		return (int) regtabl;
	}

	@Override
	public boolean hay(int rr) {
		IMotor motor = dameMotorGeneral();
		long regtabl = motor.recordCount(mTabla);
		// Record numbers start at 1, so hay(n) is true when at least n records exist.
		return (regtabl >= rr);
	}

	public boolean hay(Document doc, int rr) {
		return hay(rr);
	}

	@Override
	public int retroceder() {
		IMotor motor = dameMotorGeneral();
		long regtabl = motor.movePrevious(mTabla);
		cargar();
		return (int) regtabl;
	}

	public boolean cargar(Document doc) {
		AEATHerramientas.marcarObsoleta();
		return cargar();
	}

	@Override
	public int cuantas() {
		return (int) dameMotorGeneral().recordCount(mTabla);
	}

	@Override
	public boolean getError(){
		return this.bErrorGestorConMotor;
	}
	
	@Override
	public boolean tieneContenido(){
		return bTieneContenidoGestorConMotor;
	}

	@Override
	public void ordenarSegun(String nombrePartidaOrden) {
		this.partidaOrden = nombrePartidaOrden;
		RegEntrada entrada = dameMotorGeneral().obtenerCaracteristicasPartida(nombrePartidaOrden);
		if(null != entrada){
			
			//si la partida no pertenece al gestor tampoco se podría ordenar
			if(!entrada.getIdTabla().equalsIgnoreCase(this.mTabla)){
				this.partidaOrden = null;
				AEATLogger.getLogger().error(this.getClass().getName()+"::ordenarSegun()"+" La partida no petenece a este gestor");
			}
		}
		else{
			this.partidaOrden = null;
			AEATLogger.getLogger().error(this.getClass().getName()+"::ordenarSegun()"+" La partida no existe");
		}
	}

	/**
	 * @param motor El Motor que hay que movel
	 * @param partidaOrden La partida por la que se quiere ordenar
	 */
	public void ordenar(IMotor motor, String partidaOrden) {
		if(null!=partidaOrden)
			this.partidaOrden =  partidaOrden; 
	 		// Positions are checked against size2 because the records are numbered from 1 to the
	 		// count. The loop stops at the last record so it does not step past it.
	 		int size2 = (int) motor.recordCount(this.mTabla);
			int posimotor = (int) motor.getPosicion(mTabla);
			Double[] arrayEntero = new Double[size2];
			motor.moveFirst(this.mTabla);
			for (int i = 0; i <= size2 - 1; i++) {
				String valores = motor.obtenerPartidaString(this.partidaOrden);
					if((null!=valores) && (!valores.equalsIgnoreCase("")))
						arrayEntero[i] = Double.parseDouble(valores);//Rellena el Array
					else
						arrayEntero[i] = 0d;
					if(motor.getPosicion(this.mTabla)==size2)	
						break;
					motor.moveNext(mTabla);			
			}
			motor.move(mTabla, posimotor);

			// The values are sorted in ascending order and then reversed, so arrayOrdenado runs
			// from the highest value to the lowest.
			Double[] arrayAux = Arrays.copyOf(arrayEntero, arrayEntero.length);
			Arrays.sort(arrayAux);
			// Se invierte para dejarlo en orden descendente
			 for (int i = 0; i < arrayAux.length/2; i++) {
			       Double temp = arrayAux[i];
			       arrayAux[i] = arrayAux[arrayAux.length-1-i];
			       arrayAux[arrayAux.length-1-i] = temp;
			   }
			setArrayOrdenado(Arrays.asList(arrayAux));
			 setArrayNormal(Arrays.asList(arrayEntero));

			setArrayOrdenadoANormal(new ArrayList<Integer>());
			setArrayNormalAOrdenado(new ArrayList<Integer>());
			
			ArrayList<Double> arrayOrdenadoAux = new ArrayList<>(getArrayOrdenado());
			ArrayList<Double> arrayNormalAux = new ArrayList<>(getArrayNormal());
			for (int i= 0; i < getArrayNormal().size(); i++) {
				// Each matched slot is replaced by NaN so that equal values map to different
				// indices. NaN never equals anything under indexOf. For example, normal [5,9,5]
				// gives ordered [9,5,5], ordenadoANormal [1,0,2] and normalAOrdenado [1,0,2].
				int aux = arrayNormalAux.indexOf(getArrayOrdenado().get(i));
				getArrayOrdenadoANormal().add(aux);
				arrayNormalAux.remove(aux);
				arrayNormalAux.add(aux,Double.NaN);
				aux = arrayOrdenadoAux.indexOf(getArrayNormal().get(i));
				getArrayNormalAOrdenado().add(aux);
				arrayOrdenadoAux.remove(aux);
				arrayOrdenadoAux.add(aux,Double.NaN);
			}
	}
	
	/**
	 * @param arrayNormal the arrayNormal to set
	 */
	public void setArrayNormal(List<Double> arrayNormal) {
		this.arrayNormal = arrayNormal;
	}

	/**
	 * @return the arrayNormal
	 */
	public List<Double> getArrayNormal() {
		return arrayNormal;
	}

	/**
	 * @param arrayOrdenadoANormal the arrayOrdenadoANormal to set
	 */
	public void setArrayOrdenadoANormal(ArrayList<Integer> arrayOrdenadoANormal) {
		this.arrayOrdenadoANormal = arrayOrdenadoANormal;
	}

	/**
	 * @return the arrayOrdenadoANormal
	 */
	public ArrayList<Integer> getArrayOrdenadoANormal() {
		return arrayOrdenadoANormal;
	}

	/**
	 * @param arrayNormalAOrdenado the arrayNormalAOrdenado to set
	 */
	public void setArrayNormalAOrdenado(ArrayList<Integer> arrayNormalAOrdenado) {
		this.arrayNormalAOrdenado = arrayNormalAOrdenado;
	}

	/**
	 * @return the arrayNormalAOrdenado
	 */
	public ArrayList<Integer> getArrayNormalAOrdenado() {
		return arrayNormalAOrdenado;
	}

	/**
	 * @param arrayOrdenado the arrayOrdenado to set
	 */
	public void setArrayOrdenado(List<Double> arrayOrdenado) {
		this.arrayOrdenado = arrayOrdenado;
	}

	/**
	 * @return the arrayOrdenado
	 */
	public List<Double> getArrayOrdenado() {
		return arrayOrdenado;
	}
}
