/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.motorreglas.Motor;

import java.util.List;

import com.aeat.Configuracion.IGestorConfiguracion;
import com.aeat.Configuracion.RegEntrada;
import com.aeat.Configuracion.RegError;
import com.aeat.Utilidades.NodoArbol;

/**
 * Acceso de la aplicacion al motor de reglas: partidas, registros, punteros, errores y datos.
 */
public interface IMotor
{
	String obtenerPartidaString(String partida);
	String obtenerPartidaAnteriorDuranteReglaString(String partida);
	boolean establecerPartida(String partida, Object valor);
	boolean partidaModificada(String partida, Object valor);
	void establecerEstado(String partida, int estado);
	int obtenerEstadoPartida(String partida);
	RegEntrada obtenerCaracteristicasPartida(String partida);
	long recordCount(String tabla);
	long anniadirRegistro(String tabla);
	long borrarRegistro(String tabla);
	void limpiarRegistro(String tabla);
	long moveFirst(String tabla);
	long moveLast(String tabla);
	long moveNext(String tabla);
	long movePrevious(String tabla);
	long move(String tabla, long registro);
	long getPosicion(String tabla);
	long obtenerClaveActiva(String tabla);
	boolean createPtr(String puntero, String tabla);
	boolean setCurrentPtr(String puntero);
	void saveMotorStatus();
	void loadMotorStatus();
	/** Registro actual de la tabla como lista de TipoDatosRegistro. */
	List obtenerRegistroTabla(String tabla);
	/** Registro n de la tabla como lista plana [nombre, tipo, valor]*. */
	List obtenerRegistroTabla(String tabla, int registro);
	List<RegError> getListaErroresEnReglas();
	IValidador getInterfazParaEjecutarFunciones();
	IGestorConfiguracion getGestorConfiguracion();
	NodoArbol getArbolDatos();
	/** Devuelve un org.apache.crimson.tree.XmlDocument nuevo con la declaracion. */
	Object getDatos();
	void setDatos(org.w3c.dom.Document doc);
	Object clona();
	void restauraDocumento(Object copia);
	void liberaMemoria();
	void setInterfazUsuario(Object ui);
	Object getPuenteDatos();
	List getTablaFicherosAuxiliares(String clave);
	List getTablaFiltradaFicherosAuxiliares(String clave, String claveHija, String filtro);
}
