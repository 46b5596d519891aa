/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.motorreglas.Motor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.w3c.dom.Document;

import com.aeat.Configuracion.GestorConfiguracion;
import com.aeat.Configuracion.IGestorConfiguracion;
import com.aeat.Configuracion.RegEntrada;
import com.aeat.Configuracion.RegError;
import com.aeat.Configuracion.RegTabla;
import com.aeat.OrigenDatos.IPersistencia;
import com.aeat.OrigenDatos.Xml.Persistencia;
import com.aeat.OrigenDatos.mem.OrigenDatosMem;
import com.aeat.OrigenDatos.mem.Tabla;
import com.aeat.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.aeat.Puente.TablaMotorEntrada;
import com.aeat.Utilidades.NodoArbol;
import com.aeat.tipos.TipoDatosRegistro;

/**
 * Motor de reglas: la declaracion es un arbol de registros (Tabla) con una posicion actual por
 * tabla hija en cada registro. Una partida se lee y escribe en el registro actual de su tabla,
 * bajando desde la raiz por las posiciones actuales. partidaModificada ejecuta, en orden, las
 * reglas que dispara la partida segun la definicion.
 */
class MotorReglas implements IMotor, IMotorGestionFicheros, GestorFicheros
{
	/** Limite de llamadas anidadas a partidaModificada que todavia ejecutan reglas. */
	private static final int PROFUNDIDAD_MAXIMA = 40;

	private final GestorConfiguracion conf;
	private final String rutaJar;
	private final OrigenDatosMem datos = new OrigenDatosMem();
	private final IValidador validador = new Validador();
	private IReglas reglas;
	private IValidador validadorAplicacion;
	private Persistencia persistencia;

	/** Punteros con nombre: posicion guardada y tabla de cada uno. */
	private Map<String, Integer> punteros = new HashMap<String, Integer>();
	private final Map<String, String> tablasPuntero = new HashMap<String, String>();
	private String punteroActual;
	private final Deque<Object[]> pilaEstados = new ArrayDeque<Object[]>();

	private List<RegError> errores = new ArrayList<RegError>();
	/** Valor que tenia cada partida escrita desde que empezo la partidaModificada exterior. */
	private final Map<TablaMotorEntrada, Object> anteriores = new IdentityHashMap<TablaMotorEntrada, Object>();
	/** Partidas cuyas reglas se estan ejecutando, para no volver a dispararlas. */
	private final Set<String> enCurso = new HashSet<String>();
	private int profundidad = 0;
	/** Mientras se construye el motor o se cargan datos no se ejecuta ninguna regla. */
	private boolean cargando = true;

	MotorReglas(GestorConfiguracion conf, String rutaJar)
	{
		this.conf = conf;
		this.rutaJar = rutaJar;
	}

	/** Ultimos pasos de FactoriaMotor: validador, datos y reglas, por este orden. */
	void inicia(IReglas reglas, IValidador validadorAplicacion, Persistencia persistencia, Document documento)
	{
		this.validadorAplicacion = validadorAplicacion;
		this.persistencia = persistencia;
		validadorAplicacion.constructor(this);
		setDatos(documento);
		this.reglas = reglas;
		reglas.constructor(this);
		cargando = false;
	}

	// ---------------------------------------------------------------- registros

	private String padre(String tabla)
	{
		RegTabla t = conf.getTabla(tabla);
		return (t == null) ? null : t.getPadre();
	}

	/** Registro actual de la tabla, o null si la tabla no existe o falta algun registro en la cadena. */
	private Tabla registroActual(String tabla)
	{
		RegTabla t = conf.getTabla(tabla);
		if (t == null) return null;
		if (t.getNivel() == 0) return datos.getRaiz();
		Tabla p = registroActual(t.getPadre());
		if (p == null) return null;
		asegurarMinimo(p, tabla);
		return p.getTablaHija(tabla, p.getPosicion(tabla));
	}

	/** Crea los registros que la tabla tiene siempre (MODELO131/DATO) bajo el registro padre. */
	private void asegurarMinimo(Tabla p, String tabla)
	{
		int min = conf.getMinimoRegistros(tabla);
		if (min == 0) return;
		while (p.getHijas(tabla).size() < min) p.addTablaHija(tabla);
		if (p.getPosicion(tabla) == 0) p.setPosicion(tabla, 1);
	}

	/** Registro padre actual de la tabla (con sus registros minimos creados), o null. */
	private Tabla registroPadre(String tabla)
	{
		if (conf.getTabla(tabla) == null) return null;
		Tabla p = registroActual(padre(tabla));
		if (p != null) asegurarMinimo(p, tabla);
		return p;
	}

	private TablaMotorEntrada entrada(RegEntrada e)
	{
		Tabla r = registroActual(e.getIdTabla());
		return (r == null) ? null : (TablaMotorEntrada)r.getRegistro().get(e.getIdPartida());
	}

	private void guarda(TablaMotorEntrada t, String valor)
	{
		if (profundidad > 0 && !anteriores.containsKey(t)) anteriores.put(t, t.getValor());
		t.setValor(valor);
	}

	/** Cada tabla hija queda en su primer registro (0 si no tiene). */
	private void posicionesIniciales(Tabla r)
	{
		for (String hija : conf.getTablasHijas(r.getTabla()))
			r.setPosicion(hija, r.getHijas(hija).isEmpty() ? 0 : 1);
		for (Object h : r.getTablasHijas()) posicionesIniciales((Tabla)h);
	}

	private void recogePosiciones(Tabla r, Map<Tabla, Map<String, Integer>> m)
	{
		m.put(r, r.getPosiciones());
		for (Object h : r.getTablasHijas()) recogePosiciones((Tabla)h, m);
	}

	// ---------------------------------------------------------------- partidas

	public String obtenerPartidaString(String partida)
	{
		RegEntrada e = conf.getEntrada(partida);
		if (e == null) return null;
		TablaMotorEntrada t = entrada(e);
		return (t == null) ? e.getValorInicial() : t.getValor().toString();
	}

	public String obtenerPartidaAnteriorDuranteReglaString(String partida)
	{
		RegEntrada e = conf.getEntrada(partida);
		if (e == null) return null;
		TablaMotorEntrada t = entrada(e);
		if (t == null) return e.getValorInicial();
		return (profundidad > 0 && anteriores.containsKey(t)) ? anteriores.get(t).toString() : t.getValor().toString();
	}

	public boolean establecerPartida(String partida, Object valor)
	{
		RegEntrada e = conf.getEntrada(partida);
		if (e == null) return false;
		String v = Tabla.normaliza(e, valor);
		TablaMotorEntrada t = entrada(e);
		if (v == null || t == null) return false;
		guarda(t, v);
		return true;
	}

	/**
	 * Guarda el valor (null: lo deja como esta) y ejecuta en orden ascendente las reglas que
	 * dispara la partida. Si una devuelve false se repone el valor anterior y se devuelve false.
	 */
	public boolean partidaModificada(String partida, Object valor)
	{
		RegEntrada e = conf.getEntrada(partida);
		if (e == null) return false;
		TablaMotorEntrada t = entrada(e);
		if (t == null) return false;
		String v = null;
		if (valor != null)
		{
			v = Tabla.normaliza(e, valor);
			if (v == null) return false;
		}
		if (profundidad == 0)
		{
			errores = new ArrayList<RegError>();
			anteriores.clear();
		}
		profundidad++;
		try
		{
			Object viejo = t.getValor();
			if (v != null) guarda(t, v);
			String p = e.getIdPartida();
			if (cargando || reglas == null || enCurso.contains(p) || profundidad > PROFUNDIDAD_MAXIMA) return true;
			enCurso.add(p);
			try
			{
				for (int n : conf.getReglas(p))
				{
					if (!reglas.ejecutaRegla(n))
					{
						t.setValor(viejo);
						return false;
					}
				}
			}
			finally
			{
				enCurso.remove(p);
			}
			return true;
		}
		finally
		{
			profundidad--;
		}
	}

	public void establecerEstado(String partida, int estado)
	{
		RegEntrada e = conf.getEntrada(partida);
		TablaMotorEntrada t = (e == null) ? null : entrada(e);
		if (t != null) t.setEstado(estado);
	}

	public int obtenerEstadoPartida(String partida)
	{
		RegEntrada e = conf.getEntrada(partida);
		if (e == null) return 0;
		TablaMotorEntrada t = entrada(e);
		return (t == null) ? e.getEstadoInicial() : Integer.parseInt(t.getEstado().toString());
	}

	public RegEntrada obtenerCaracteristicasPartida(String partida)
	{
		return conf.getEntrada(partida);
	}

	// ---------------------------------------------------------------- navegacion

	public long recordCount(String tabla)
	{
		Tabla p = registroPadre(tabla);
		return (p == null) ? 0 : p.getHijas(tabla).size();
	}

	public long anniadirRegistro(String tabla)
	{
		Tabla p = registroPadre(tabla);
		if (p == null) return 0;
		long n = p.addTablaHija(tabla);
		p.setPosicion(tabla, (int)n);
		return n;
	}

	/** Borra el registro actual; el siguiente ocupa su posicion (o el anterior si era el ultimo). */
	public long borrarRegistro(String tabla)
	{
		Tabla p = registroPadre(tabla);
		if (p == null) return 0;
		int pos = p.getPosicion(tabla);
		Tabla r = p.getTablaHija(tabla, pos);
		if (r == null) return 0;
		p.borrarTablaHija(r);
		p.setPosicion(tabla, Math.min(pos, p.getHijas(tabla).size()));
		return pos;
	}

	public void limpiarRegistro(String tabla)
	{
		Tabla r = registroActual(tabla);
		if (r != null) r.limpia();
	}

	public long moveFirst(String tabla)
	{
		return move(tabla, 1);
	}

	public long moveLast(String tabla)
	{
		return move(tabla, recordCount(tabla));
	}

	public long moveNext(String tabla)
	{
		return move(tabla, getPosicion(tabla) + 1);
	}

	public long movePrevious(String tabla)
	{
		return move(tabla, getPosicion(tabla) - 1);
	}

	/** Se coloca en el registro n (1..n) y lo devuelve; fuera de rango no se mueve. */
	public long move(String tabla, long registro)
	{
		Tabla p = registroPadre(tabla);
		if (p == null) return 0;
		if (registro >= 1 && registro <= p.getHijas(tabla).size()) p.setPosicion(tabla, (int)registro);
		return p.getPosicion(tabla);
	}

	public long getPosicion(String tabla)
	{
		Tabla p = registroPadre(tabla);
		return (p == null) ? 0 : p.getPosicion(tabla);
	}

	public long obtenerClaveActiva(String tabla)
	{
		return getPosicion(tabla);
	}

	public boolean createPtr(String puntero, String tabla)
	{
		if (conf.getTabla(tabla) == null) return false;
		punteros.put(puntero, Integer.valueOf((int)getPosicion(tabla)));
		tablasPuntero.put(puntero, tabla);
		return true;
	}

	/** El puntero pasa a ser la posicion de su tabla; la del puntero anterior queda guardada en el. */
	public boolean setCurrentPtr(String puntero)
	{
		if (!punteros.containsKey(puntero)) return false;
		if (punteroActual != null)
			punteros.put(punteroActual, Integer.valueOf((int)getPosicion(tablasPuntero.get(punteroActual))));
		punteroActual = puntero;
		move(tablasPuntero.get(puntero), punteros.get(puntero).longValue());
		return true;
	}

	public void saveMotorStatus()
	{
		Map<Tabla, Map<String, Integer>> posiciones = new IdentityHashMap<Tabla, Map<String, Integer>>();
		if (datos.getRaiz() != null) recogePosiciones(datos.getRaiz(), posiciones);
		pilaEstados.push(new Object[]{posiciones, new HashMap<String, Integer>(punteros), punteroActual});
	}

	@SuppressWarnings("unchecked")
	public void loadMotorStatus()
	{
		if (pilaEstados.isEmpty()) return;
		Object[] estado = pilaEstados.pop();
		for (Map.Entry<Tabla, Map<String, Integer>> e : ((Map<Tabla, Map<String, Integer>>)estado[0]).entrySet())
			e.getKey().setPosiciones(e.getValue());
		punteros = (Map<String, Integer>)estado[1];
		punteroActual = (String)estado[2];
	}

	public List obtenerRegistroTabla(String tabla)
	{
		List<TipoDatosRegistro> l = new ArrayList<TipoDatosRegistro>();
		Tabla r = registroActual(tabla);
		if (r != null)
			for (Object k : r.getRegistro().keySet())
				l.add(new TipoDatosRegistro((String)k, conf.getEntrada((String)k).getTipoDato(), ((TablaMotorEntrada)r.getRegistro().get(k)).getValor()));
		return l;
	}

	public List obtenerRegistroTabla(String tabla, int registro)
	{
		List<Object> l = new ArrayList<Object>();
		Tabla p = registroPadre(tabla);
		Tabla r = (p == null) ? null : p.getTablaHija(tabla, registro);
		if (r != null)
			for (Object k : r.getRegistro().keySet())
			{
				l.add(k);
				l.add(conf.getEntrada((String)k).getTipoDato());
				l.add(((TablaMotorEntrada)r.getRegistro().get(k)).getValor());
			}
		return l;
	}

	// ---------------------------------------------------------------- errores y funciones

	/** Entrega los errores levantados desde la ultima partidaModificada exterior y empieza una lista nueva. */
	public List<RegError> getListaErroresEnReglas()
	{
		List<RegError> l = errores;
		errores = new ArrayList<RegError>();
		return l;
	}

	public IValidador getInterfazParaEjecutarFunciones()
	{
		return validador;
	}

	public IGestorConfiguracion getGestorConfiguracion()
	{
		return conf;
	}

	public NodoArbol getArbolDatos()
	{
		return conf.getArbol();
	}

	/** Las funciones error, setst y dameTipoNif son del motor; el resto va al validador de la aplicacion. */
	private class Validador implements IValidador
	{
		public Object ejecutarFuncion(String nombre, Object[] args)
		{
			if (nombre.equalsIgnoreCase("error")) return error(args[0].toString(), args[1].toString(), args[2].toString());
			if (nombre.equalsIgnoreCase("setst"))
			{
				int estado = ((Boolean)args[1]).booleanValue() ? 255 : 254;
				for (String p : args[0].toString().split(";"))
					if (!p.trim().isEmpty()) establecerEstado(p.trim(), estado);
				return Boolean.TRUE;
			}
			if (nombre.equalsIgnoreCase("dameTipoNif")) return Integer.valueOf(dameTipoNif(args[0].toString()));
			return validadorAplicacion.ejecutarFuncion(nombre, args);
		}

		public void constructor(IMotor motor)
		{
		}
	}

	/** Anota el error; su tipo es el dado o, si viene vacio, el del catalogo ("E" si no esta). */
	private Boolean error(String codigo, String tipo, String campo)
	{
		String t = tipo.trim();
		if (t.isEmpty()) t = conf.getTipoError(codigo);
		if (t.isEmpty()) t = "E";
		RegError r = new RegError();
		r.setIdError(codigo);
		r.setTipoError(t);
		r.setCampoError(campo);
		errores.add(r);
		return Boolean.valueOf(!t.equals("E"));
	}

	private static final String LETRAS_DNI = "TRWAGMYFPDXBNJZSQVHLCKE";
	private static final String LETRAS_FISICAS = "KLMXYZ";
	private static final String LETRAS_JURIDICAS = "ABCDEFGHJNPQRSUVW";
	private static final Pattern DNI = Pattern.compile("[0-9]{8}[A-Z]");
	private static final Pattern OTRO = Pattern.compile("[A-Z][0-9]{7}[0-9A-Z]");

	/**
	 * Tipo del NIF (ya ajustado a 9 caracteres): 1 DNI; 2 a 7 K, L, M, X, Y, Z; 20 a 36 personas
	 * juridicas por su letra inicial; 0 si no es valido (formato o caracter de control).
	 */
	static int dameTipoNif(String nif)
	{
		if (DNI.matcher(nif).matches())
			return (LETRAS_DNI.charAt(Integer.parseInt(nif.substring(0, 8)) % 23) == nif.charAt(8)) ? 1 : 0;
		if (!OTRO.matcher(nif).matches()) return 0;
		char inicial = nif.charAt(0);
		char control = nif.charAt(8);
		int fisica = LETRAS_FISICAS.indexOf(inicial);
		if (fisica >= 0)
		{
			// X, Y y Z valen 0, 1 y 2 delante de los digitos; K, L y M se calculan con los 7 digitos.
			String numero = (inicial >= 'X' ? String.valueOf(inicial - 'X') : "") + nif.substring(1, 8);
			return (LETRAS_DNI.charAt(Integer.parseInt(numero) % 23) == control) ? fisica + 2 : 0;
		}
		int juridica = LETRAS_JURIDICAS.indexOf(inicial);
		if (juridica < 0) return 0;
		int suma = 0;
		for (int i = 1; i <= 7; i++)
		{
			int d = nif.charAt(i) - '0';
			if (i % 2 == 1)
			{
				d *= 2;
				d = d / 10 + d % 10;
			}
			suma += d;
		}
		int digito = (10 - suma % 10) % 10;
		boolean bueno = (control == (char)('0' + digito)) || (control == "JABCDEFGHI".charAt(digito));
		return bueno ? 20 + juridica : 0;
	}

	// ---------------------------------------------------------------- datos y ciclo de vida

	/** Documento crimson nuevo con la declaracion, construido por la persistencia. */
	public Object getDatos()
	{
		return persistencia.genera(datos, conf);
	}

	/** Sustituye los datos sin ejecutar reglas; cursores al primer registro y punteros conservados. */
	public void setDatos(Document doc)
	{
		boolean antes = cargando;
		cargando = true;
		try
		{
			((IPersistencia)persistencia).establece(datos, conf, doc);
			if (datos.getRaiz() == null) datos.setRaiz(new Tabla(conf.getRaiz(), conf));
			posicionesIniciales(datos.getRaiz());
			if (punteroActual != null) move(tablasPuntero.get(punteroActual), punteros.get(punteroActual).longValue());
			pilaEstados.clear();
		}
		finally
		{
			cargando = antes;
		}
	}

	public Object clona()
	{
		return new Object[]{(datos.getRaiz() == null) ? null : datos.getRaiz().copia(), new HashMap<String, Integer>(punteros), punteroActual};
	}

	@SuppressWarnings("unchecked")
	public void restauraDocumento(Object copia)
	{
		Object[] c = (Object[])copia;
		datos.setRaiz((c[0] == null) ? null : ((Tabla)c[0]).copia());
		punteros = new HashMap<String, Integer>((Map<String, Integer>)c[1]);
		punteroActual = (String)c[2];
	}

	public void liberaMemoria()
	{
		datos.setRaiz(null);
		pilaEstados.clear();
		errores = new ArrayList<RegError>();
	}

	public void setInterfazUsuario(Object ui)
	{
	}

	public Object getPuenteDatos()
	{
		return (datos.getRaiz() == null) ? null : datos;
	}

	public List getTablaFicherosAuxiliares(String clave)
	{
		return new ArrayList<Object>();
	}

	public List getTablaFiltradaFicherosAuxiliares(String clave, String claveHija, String filtro)
	{
		return new ArrayList<Object>();
	}

	public GestorFicheros getGestorPrincipal()
	{
		return this;
	}

	public String getRutaCompletaFicheroJar()
	{
		return rutaJar;
	}
}
