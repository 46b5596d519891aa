/*
 * Keeps a list of components whose connectors read and write their values in the rules engine. A
 * component is added only if it is named and the connector factory returns a connector for it.
 * After the container is bound, every connector's field is set to its own name. cargar pulls
 * values from the engine into every connector and records both whether any connector had content
 * and whether any failed.
 */
package es.selbezo.pamo.componentes;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pamo.aplicacion.FrameApp;

import java.awt.Component;
import java.awt.Container;

import org.w3c.dom.Document;

public class AEATListaConMotor extends AEATlistaComponentes{
  
	public boolean bErrorListaConMotor;
	public boolean bTieneContenido;

	public boolean incluir(Component cmp) {
		try {
			AEATConectoresMotor elemento = null;

			elemento = AEATFactoriaDeConectores.generarConectorMotor(cmp); 
			
			if(elemento == null){
				return false;
			}else{
				// A component without a name is not added, and any exception during inclusion also
				// yields false.
				if (cmp.getName() == null) {
					return false;
					} else {
					  return getmListacomponentes().add(elemento);
					}
				}

		} catch (Exception e) {
			return false;
			} 
		}

	public void definicionMotor(String Clave, String Campos[]) {

		// Campos needs at least as many entries as the list, since entry i names the field of
		// connector i.
		for (int i = 0; i < getmListacomponentes().size(); i++) {
			componente(i).ponerTabla(Clave);
			componente(i).ponerCampo(Campos[i]);
			}
		}


	public void definicionXML(String Nodo) {
		AEATHerramientas.marcarObsoleta();
		}

	public boolean contenedor(Container panel) {

		boolean resultado = super.contenedor(panel);
		definicion();
		return resultado;
		}

	 public void definicion() {

		 for (int i = 0; i < getmListacomponentes().size(); i++) {

			 componente(i).ponerCampo(componente(i).nombre());
			 }
		 }

	 public void definicionMotor(String Clave) {

		 for (int i = 0; i < getmListacomponentes().size(); i++) {
			 componente(i).ponerTabla(Clave);
			 componente(i).ponerCampo(componente(i).nombre());
			 }
		 }
	 
	
	 public boolean salvar(Document archivo) {
		 



		 return true;
		 }

	
	 public boolean cargar() {

		 boolean resultado = true;
		 IMotor motor = FrameApp.getInstanciaApp().getMotorReglas();

		 bTieneContenido = false;
		 // Content is true if at least one connector reports content. AEATExcepcionCon is caught
		 // per connector, so one failure does not stop the rest. The error flag is cleared only
		 // when every connector loaded.
		 for (int i = 0; i < getmListacomponentes().size(); i++) { 
			 try{
				 boolean bComp = componente(i).aComponente(motor);
				 if(!bTieneContenido && bComp){
					 bTieneContenido  = bComp;
				 }
			 } catch (AEATExcepcionCon e){
				 resultado = false;
				 bErrorListaConMotor = true;
				 AEATLogger.getLogger().fatal("Error en: " + componente(i).getClass().getName());
			 }
		 }	
		 if(resultado){
			 bErrorListaConMotor = false;
		 }
		 return resultado;

		 }

	 public boolean getError() {
		 return bErrorListaConMotor;
	 }

	 public boolean tieneContenido() {
		 return bTieneContenido;
	 }

	 protected AEATconectores elemento(int index) {
		 
		 AEATHerramientas.marcarObsoleta();
		 
		 return (AEATconectores) getmListacomponentes().get(index);
	 }
	 
	 protected AEATConectoresMotor componente(int index){
		 return (AEATConectoresMotor) getmListacomponentes().get(index);
	 }
	 public boolean cargar(Document a) {
		 
		 AEATHerramientas.marcarObsoleta();
		 
		 return cargar();
	 }

}
