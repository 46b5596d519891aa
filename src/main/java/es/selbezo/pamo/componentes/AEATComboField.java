package es.selbezo.pamo.componentes;

import com.aeat.motorreglas.Motor.IMotor;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComboBox;

/**
 * Combo que muestra los registros (código y descripción) de un fichero auxiliar.
 * Si tiene un combo principal, los registros se filtran por el código
 * seleccionado en él.
 */
public class AEATComboField extends JComboBox implements ItemListener {
	private static IMotor		miMotor;
	private String				sClave = "";
	private String				subClave = "";
	private AEATComboField		comboPrincipal = null;
	private boolean				relacionado = false;
	private String				valorPorDefecto;
	private static final long serialVersionUID = 1L;
	/**
	 * Devuelve el combo principal.
	 */
	public AEATComboField getComboPrincipal() {
		return comboPrincipal;
	}
	
	/**
	 * Método para establecer el combo principal.
	 * @param combo padre
	 */
	public void setComboPrincipal(AEATComboField combo) {
		this.comboPrincipal = combo;
		
		// Establecemos esta instancia como listener de 
		// su fichero padre
		if (this.comboPrincipal != null) {
			this.comboPrincipal.addItemListener(this);
			this.relacionado = true;
		}
		else
			this.relacionado = false;	
		
		// The old rows are cleared first, or the placeholder and rows would be appended twice.
		this.removeAllItems();
		// Rellenamos la lista de campos con los registros
		// correspondientes de la tabla
		rellenarListaCombo();
	}

	/** 
	 * Devuelve si tiene combo principal.
	 * @return 'true' si lo tiene o 'false' en caso contrario
	 */
	public boolean isRelacionado() {
		return relacionado;
	}
	
	/**
	 * Constructor
	 */
	public AEATComboField() {
		miMotor = AEATGestorConMotor.dameMotorGeneral();
		
		// Asignamos el renderer multicolumna (aquellos que se compongan
		// de varios campos por cada registro)
		setRenderer(new MulticolumnRenderer(1));	
	}

	/**
	 * Devuelve la clave del fichero.
	 */
	public String getClave() {
		return sClave;
	}
	/**
	 * Establecemos la clave del ComboBox.
	 * @param clave
	 */
	public void setClave(String clave) {
		this.sClave = clave;
		
		// Rellenamos la lista de campos con los registros
		// correspondientes de la tabla
		if (miMotor != null) {
			removeAllItems();
			rellenarListaCombo();
		}
	}	
	/**
	 * Devuelve la subclave del fichero.
	 */
	public String getSubClave() {
		return subClave;
	}
	/**
	 * Establecemos la subclave del ComboBox.
	 * @param subClave
	 */
	public void setSubClave(String subClave) {
		this.subClave = subClave;
		
		// Rellenamos la lista de campos con los registros
		// correspondientes de la tabla
		if (miMotor != null) {
			removeAllItems();
			rellenarListaCombo();
		}
	}


	/** 
	 * Al cambiar la selección del combo principal rellenamos de nuevo
	 * este combo.
	 */
	public void itemStateChanged(ItemEvent e) {
		AEATComboField c = (AEATComboField)e.getSource();
	    // This runs only for list items, which skips string selections. The dependent combo is
	    // re-enabled only when rows beyond the placeholder exist.
	    if (c.getSelectedItem() instanceof ArrayList) {
	    	removeAllItems();
			rellenarListaCombo();	    
		
			if (getItemCount() > 1) {
				setEnabled(true);
				setSelectedIndex(0);
			}
	    }
	}

	/**
	 * Rellenamos la lista ('Creamos el modelo')
	 */
	private void rellenarListaCombo() {
		ArrayList listaCompleta = null;
		String codigo, descripcion;
		
		listaCompleta = new ArrayList();
		
		// El primer elemento de las listas no tienen codigo ni descripcion
		if (getValorPorDefecto() == null) {
			listaCompleta.add(" ");
			listaCompleta.add(" ");
		}
		else {
			listaCompleta.add(getValorPorDefecto());
			listaCompleta.add(" ");
		}
		addItem(listaCompleta);
	
		if (!relacionado) {
			// The motor table is a flat list of alternating code and description. An odd length
			// makes the second next() throw NoSuchElementException.
			ArrayList listaCodigos = (ArrayList)miMotor.getTablaFicherosAuxiliares(sClave);
			Iterator it = listaCodigos.iterator();
			
			/* Nos recorrimos todos los elementos de la tabla ('registros') */ 
			while (it.hasNext()) {
				listaCompleta = new ArrayList();
				codigo = (String)it.next();
				it.hasNext();
				descripcion = (String)it.next();
				listaCompleta.add(codigo);
				listaCompleta.add(descripcion);
				addItem(listaCompleta);
			}
		} else {
			String claveFichero = this.getComboPrincipal().getClave();
			// The principal combo's selected item must be a list whose first element is the code.
			// Anything else throws ClassCastException.
			String filtro = (String)((ArrayList)this.getComboPrincipal().getSelectedItem()).get(0);
			
			if (claveFichero != null && filtro != null && 
					(!filtro.equals("") && !filtro.equals(" ") && !filtro.equals("000"))) {	
				ArrayList listaCodigos = (ArrayList)miMotor.getTablaFiltradaFicherosAuxiliares(claveFichero, getClave(), filtro);
				Iterator it = listaCodigos.iterator();
				/* Nos recorrimos todos los elementos de la tabla ('registros') */ 
				while (it.hasNext()) {
					listaCompleta = new ArrayList();
					codigo = (String)it.next();
					it.hasNext();
					descripcion = (String)it.next();
					// Codes in the filtered table start with the principal's code. Example: with
					// filtro "28", the code "28079" is shown as "079".
					listaCompleta.add(codigo.substring(filtro.length()));
					listaCompleta.add(descripcion);
					addItem(listaCompleta);
				}
			}
		}
	}
	
	/**
	 * @return the valorPorDefecto
	 */
	public String getValorPorDefecto() {
		return valorPorDefecto;
	}

	/**
	 * @param valorPorDefecto the valorPorDefecto to set
	 */
	public void setValorPorDefecto(String valorPorDefecto) {
		this.valorPorDefecto = valorPorDefecto;
	}

	public void accesibilidad(String e) {
	}
	public void setSelectedItem(Object c){
	    // Strings are matched against each row's code. Other types are ignored, so the selection
	    // stays unchanged.
	    if(c instanceof String ){
	        String elemento=(String)c;
	        this.ajustarItem(elemento);
	        
	    } else if (c instanceof ArrayList) {
	    	ArrayList item = (ArrayList)c;
	    	this.ajustarItem(item);
		}
	}
	

	private void ajustarItem(String s){
		
		// Los comboBox de los campos no pueden contener cadenas vacías como 
		// claves o descripciones por lo que si se emparejan con una, se 
		// sustituye por blanco
		if (s.equals("")) {
			// A "" key is turned into " " to match the blank placeholder row. If no code matches,
			// the selection is left as it was.
			s = " "; 
		}

		// Recorremos la lista hasta en encontrar la clave deseada
	    for(int i=0;i<getItemCount();i++){
	        ArrayList elemX= (ArrayList)getItemAt(i);
	        if(((String)elemX.get(0)).equals(s)){
	            super.setSelectedItem(elemX);
	            break;
	        }
	    }
	}
	
	private void ajustarItem(ArrayList item){
        super.setSelectedItem(item);
	}
}
