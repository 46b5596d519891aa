package es.selbezo.pamo.me13.datos;

import com.aeat.Utilidades.FuncionesUtiles;
import com.aeat.motorreglas.Motor.FactoriaMotor;
import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.aplicacion.FrameApp;
import es.selbezo.pamo.componentes.AEATGestorConMotor;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATLogger;
import es.selbezo.pamo.componentes.AEATmotorListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;
import javax.swing.Timer;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;

/**
 * Declaración: manejador de la información de cada declaración 
 */
public class Declaracion {

	public static class NoExisteDeclaracionException extends Exception {

		private static final long serialVersionUID = 1L;

		/**
		 * Constructor por defecto
		 */
		public NoExisteDeclaracionException() {
			super();
		}

		/**
		 * @param mensaje
		 */
		public NoExisteDeclaracionException(String mensaje) {
			super(mensaje);
		}

		/**
		 * @param causa
		 */
		public NoExisteDeclaracionException(Throwable causa) {
			super(causa);
		}

		/**
		 * @param mensaje
		 * @param causa
		 */
		public NoExisteDeclaracionException(String mensaje, Throwable causa) {
			super(mensaje, causa);
		}

	}

	/**
	 * Estado de la declaración respecto de la persistencia 
	 */
	public enum EstadoAlta {
		/** Recién creada: no existe en la base de datos, pero se tiene que crear */
		alta,
		/** La declaración existe y no se va a eliminar */
		normal,
		/** La declaración existe en la base de datos, pero se ha marcado para borrar */
		eliminada
	};

	/**
	 * Estado de la declaración respecto de los datos guardados en el Cargador de Reglas 
	 */
	public enum EstadoGuarda {
		/** La declaración guardó su estado en cuanto lo modificó desde el Cargador de Reglas */
		guardada,
		/** La declaración no ha sido guardada desde su última carga (o desde que fue creada) */
		noGuardada;
	}

	private EstadoAlta estadoAlta = EstadoAlta.normal;

	private EstadoGuarda estadoGuarda = Declaracion.EstadoGuarda.noGuardada;

	private String ordenDeclaracion;

	private String clave;

	private String nif;

	private String descripcion = "";

	private String modelo = "Modulos"; // Modelo de la declaración

	private String documentoBBDD = ""; // Documento de la declaración con el formato de la base de datos

	private String documentoEnMotor = ""; // Documento de la declaración en el formato usado por el motor

	private IMotor motor; // Cargador de Reglas asociado a la declaración

	private List<IModelChangeListener> listaListenerModelo = new ArrayList<IModelChangeListener>();

	/** 
	 * Constructor
	 * @param clave de la declaración
	 */
	public Declaracion( String clave ) {
		this.clave = clave;
	}

	/**
	 * Devuelve el listado de las declaraciones existentes en la base de datos
	 * @return lista de declaraciones existentes
	 */
	public static ArrayList<Declaracion> getDeclaraciones() {
		return AccesoDeclaracion.dameListaDeclaraciones();
	}
	
	/**
	 * Duplica la declaración actual con otra clave
	 * @param claveCopia: clave de la nueva declaración
	 */
	public void duplicar( String claveCopia ) {
		AccesoDeclaracion.duplicaDeclaracion( getClave(), claveCopia );
	}
	
	/**
	 * Devuelve el documento que tiene el motor de reglas con la declaración
	 * @return documento del motor de reglas con la declaración
	 */
	public String getDocumentoEnMotor() {

		// Re-reads the engine data on every call, so the cached field always holds the latest
		// serialisation; the first call may start the engine through getMotor().
		documentoEnMotor = ((XmlDocument) getMotor().getDatos()).getFirstChild().toString();

		return documentoEnMotor;
	}

	/**
	 * Indica si la declaración cambió.
	 * Sólo se debería cambiar a estado guardada desde aquí. Se necesita versión de la base de datos y del motor actualizadas 
	 * @return estado de guarda
	 */
	public EstadoGuarda getEstadoGuarda() {

		// Both documents are fetched before the check, so every call queries the database and
		// serialises the engine data even when the state is noGuardada.
		String documentoEnBBDD = getDocumentoEnBBDD();
		String documentoEnMotor = getDocumentoEnMotor();

		// Only a guardada state is re-checked: it falls back to noGuardada when either text is
		// null or differs from the other. A noGuardada state stays as it is until setEstadoGuarda
		// or guardar changes it.
		if( EstadoGuarda.guardada == estadoGuarda ) {
			if( documentoEnBBDD == null || documentoEnMotor == null || documentoEnBBDD.compareTo(documentoEnMotor ) != 0 ) { 
				estadoGuarda = EstadoGuarda.noGuardada;
			} else {
				estadoGuarda = EstadoGuarda.guardada;
			}
		}

		return estadoGuarda;
	}


	public void setEstadoGuarda(EstadoGuarda estadoGuarda) {
		this.estadoGuarda = estadoGuarda;
	}


	/**
	 * Devuelve el estado de la declaración respecto de la base de datos
	 * @return estado de alta
	 */
	public EstadoAlta getEstadoAlta() {
		return estadoAlta;
	}

	
	/**
	 * Establece el estado de la declaración respecto de la base de datos
	 * @param nuevoEstado
	 */
	public void setEstado( EstadoAlta nuevoEstado ) {
		estadoAlta = nuevoEstado;
	}


	/**
	 * Devuelve el valor del campo ORDEN
	 * @return valor del campo ORDEN
	 */
	public String getOrdenDeclaracion() {
		return ordenDeclaracion;
	}

	/**
	 * Devuelve la clave de la declaración
	 * @return clave de la declaración
	 */
	public String getClave() {
		return clave;
	}

	
	public void setClave( String nuevaClave ) {
		renombrar( nuevaClave );
	}
	
	/**
	 * On a declaration with no key this only sets the field. Otherwise it renames the row in the
	 * database and then updates this.clave.
	 */
	void renombrar( String clave ) {
		if( this.clave == null ) {
			this.clave = clave;
		} else {
			AccesoDeclaracion.renombrarDeclaracion( this.clave, clave );
			this.clave = clave;
		}
	}
	
	/**
	 * Devuelve la descripción de la declaración
	 * @return descripción de la declaración
	 */
	public String getDescripcion() {
		return descripcion;
	}

	/**
	 * Establece la descripción de la declaración: 
	 * @param descripcion: nueva descripción de la declaración
	 */
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
		this.estadoGuarda = Declaracion.EstadoGuarda.noGuardada;
	}

	/**
	 * Devuelve el modelo de la declaración
	 * @return modelo de la declaración 
	 */
	public String getModelo() {
		return modelo;
	}

	/**
	 * Establece el modelo para la declaración
	 * @param modelo: modelo que se quiere fijar para la declaración 
	 */
	public void setModelo(String modelo) {
		this.modelo = modelo;

		fireModelChange();
	}
		
	private void fireModelChange() {
		for(IModelChangeListener listenerModelo: listaListenerModelo ) {
			// The model must be numeric text, because Integer.parseInt throws
			// NumberFormatException otherwise. The default "Modulos" makes this throw as soon as
			// any listener is registered.
			listenerModelo.cambiarElModelo( Integer.parseInt( getModelo() ) );
		}
	}


	/**
	 * Elimina todos los escuchadores del modelo de la Declaración. 
	 */
	public void removeAllModelChageListener() {
		listaListenerModelo.clear();
	}

	/**
	 * Añade un listener al modelo
	 * @param listener: escuchador del modelo
	 */
	public void addModelChangeListener( IModelChangeListener listener ) {
		listaListenerModelo.add(listener);
	}

	/**
	 * Recupera el valor del campo DOCUMENTO de la base de datos
	 * @return valor del campo DOCUMENTO
	 */
	public String getDocumentoEnBBDD() {
		documentoBBDD = AccesoDeclaracion.getDocumento( this );
		
		return documentoBBDD;
	}

	
	/**
	 * Establece el documento con la Declaración
	 * @param documentoBBDD: el documento con la Declaración
	 */
	public void setDocumentoBBDD( String documentoBBDD ) {
		this.documentoBBDD = documentoBBDD;
		// Bytes are encoded as ISO-8859-1 to match the encoding declared in the blank document
		// that getMotor builds.
		final String codificacion = "ISO-8859-1";
		Document documento;
		
		try {
			// getMotor() may start the engine from the database copy first; the parsed document
			// then replaces its data.
			documento = AEATHerramientas.documento(new ByteArrayInputStream( documentoBBDD.getBytes(codificacion)) );
			getMotor().setDatos( documento );
		} catch( UnsupportedEncodingException e ) {
			e.printStackTrace();
		}

	}

	/**
	 * Guarda la declaración como declaración nueva en la base de datos
	 */
	boolean guardarNueva() {
		AccesoDeclaracion.nuevaDeclaracion( this );
		return true;
	}

	/**
	 * Salva los cambios en la declaración en la base de datos
	 */
	public boolean guardar() {
		boolean guardado = false; 
		if( AccesoDeclaracion.actualizarDeclaracion( getClave(), getDocumentoEnMotor(), getDescripcion() ) ) {
			setEstado( EstadoAlta.normal );
			setEstadoGuarda( EstadoGuarda.guardada );
			guardado = true;
		}
		return guardado;

	}
	
	
	public String getNif() {
		return nif;
	}

	public void setNif(String nif) {
		this.nif = nif;
	}


	/**
	 * Recupera la instancia del Cargador de Reglas asociado con la declaración.
	 * Se devuelve el motor ya arrancado, con el documento de la declaración definida. 
	 * @return Cargador de Reglas
	 */
	public IMotor getMotor() {
				
		// The engine is created lazily once and reused until limpiarMotor clears it. If startup
		// fails, the field stays null and the next call tries again.
		if( motor == null ) {

			// Se abre el motor de reglas con el documento de la declaración
			String documentoEnBBDD = getDocumentoEnBBDD();
			
			// Si no hay documento válido en la base de datos, se parte de una declaración en blanco
			// con la tabla MODULOS del ejercicio.
			
			if( documentoEnBBDD == null || !documentoEnBBDD.startsWith( "<DECLARACIONES" ) ) {				
				
				// The table name carries the fiscal year, so a new blank declaration holds a
				// single empty MODULOS<year> table.
				documentoEnBBDD = "<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><DECLARACIONES><MODULOS" + Constantes.getEjercicioString() + "></MODULOS" + Constantes.getEjercicioString() + ">" + 
						"</DECLARACIONES>";
				
			}
		
			final String codificacion = "ISO-8859-1";
			Document documento;
						
			try {
				
				documento = AEATHerramientas.documento( new ByteArrayInputStream( documentoEnBBDD.getBytes(codificacion) ) );

				// Se lanza un hilo aparte que arranque el motor porque este proceso tarda y el dialogo estado espera no se puede mover innecesariamente
			    SwingWorker<IMotor,String> tarea = new SwingWorker<IMotor,String>(){

			    	/**
			    	 * Arranca el motor de reglas en segundo plano
			    	 * @return motor de reglas creado
			    	 */
			    	protected IMotor doInBackground() throws Exception {

			    		FuncionesUtiles.removeEventosMensajes();
			    		FuncionesUtiles.addEventosMensajes( new AEATLogger() );
							    		
			    		// The engine is built off the event thread with the document parsed above.
			    		// The message listeners are replaced first so its messages go to
			    		// AEATLogger.
			    		IMotor motor = FactoriaMotor.crearMotor( FrameApp.getPathMotorJar(), documento);

			    		return motor;
			    	}

			    	@Override
					protected void done() {
			    		// This field initialiser runs when the worker is constructed, so the timer
			    		// starts at creation, before execute(). done() must stop it, or it would
			    		// keep publishing.
			    		timer.stop();
			    		FrameApp.getInstanciaApp().mostrarEspera( false );			    		
			    	}
			    	
			    	@Override
					protected void process( List<String> chunks ) {
			    		// Each tick publishes one empty chunk, so the count is just the number of
			    		// ticks batched since the last update, not real progress.
			    		FrameApp.getInstanciaApp().informarCargandoPaneles( chunks.size() );
			    	}
			    		
			    	private Timer timer = new Timer( 500, new ActionListener() {
						
						public void actionPerformed( ActionEvent e ) {
							/* Se publica un aviso periódico para que no parezca bloqueada la aplicación */
							publish( new String[] {""} );
						}
					});

			    	{
						timer.start();
					}
					
			    };			
			    
				tarea.execute();

				try {
					FrameApp.getInstanciaApp().mostrarEspera( true );

					// This blocks the calling thread until the engine is built. The worker's own
					// updates still reach the UI through the event queue, since process and done
					// run there.
					motor = tarea.get();
					
					AEATmotorListener.ponerMotor( motor );
					AEATGestorConMotor.motorGeneral( motor );
					
				} catch( InterruptedException error ) {
					AEATLogger.getLogger().fatal( error );
				} catch( ExecutionException error ) {
					AEATLogger.getLogger().fatal( error );
				}

			} catch( UnsupportedEncodingException error ) {
				AEATLogger.getLogger().fatal( error );
			}

			// Se preparan en el motor los registros y punteros de los cuatro trimestres
			try {

				IMotor motorReglas = motor;
				String tabla = "MODULOS" + Constantes.getEjercicioString();
	
				// An empty table gets the first quarter's record; a table with exactly one record
				// then gets the other three, giving four records labelled PRIMERO to CUARTO.
				if( motorReglas.recordCount( tabla ) == 0 ) { 
					motorReglas.anniadirRegistro( tabla );
				}
				
				motorReglas.establecerPartida( "TRIMESTRE", "PRIMERO" );
				
				if( motorReglas.recordCount( tabla ) == 1 ) {
					motorReglas.anniadirRegistro( tabla );
					motorReglas.establecerPartida( "TRIMESTRE", "SEGUNDO" );
					motorReglas.anniadirRegistro( tabla );
					motorReglas.establecerPartida( "TRIMESTRE", "TERCERO" );
					motorReglas.anniadirRegistro( tabla );
					motorReglas.establecerPartida( "TRIMESTRE", "CUARTO" );
				}
				
				// One pointer is made per quarter, named after the TRIMESTRE value. The pointer
				// ends on PRIMERO so the first quarter is current after loading.
				motorReglas.moveFirst( tabla );
				motorReglas.createPtr( "PRIMERO", tabla );
				motorReglas.setCurrentPtr( "PRIMERO" );
				motorReglas.createPtr( "SEGUNDO", tabla );
				motorReglas.setCurrentPtr( "SEGUNDO" );
				motorReglas.move( tabla, 2 );
				motorReglas.createPtr( "TERCERO", tabla );
				motorReglas.setCurrentPtr( "TERCERO" );
				motorReglas.move( tabla, 3 );
				motorReglas.createPtr( "CUARTO", tabla );
				motorReglas.setCurrentPtr( "CUARTO" );
				motorReglas.move( tabla, 4 );
	
				motorReglas.setCurrentPtr( "PRIMERO" );

			} catch( Exception e ) {
				AEATLogger.getLogger().fatal( "Error al cambiar de trimestre de xml " , e );
			}
			
		}

		return motor;
	}
	
	/**
	 * Elimina la declaración de la base de datos
	 */
	boolean borrarEnBBDD() {
		
		return AccesoDeclaracion.eliminaDeclaracion( getClave() );
	}
	
	public void limpiarMotor() {

		if( motor != null ) {
			// getMotor() is safe here because motor is non-null, so no engine is started. Setting
			// the field to null makes the next getMotor rebuild from the database.
			getMotor().liberaMemoria();
			getMotor().setInterfazUsuario( null );
			motor = null;
		}
	}
	
	
} // Declaración
