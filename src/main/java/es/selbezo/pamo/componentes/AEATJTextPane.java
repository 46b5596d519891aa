package es.selbezo.pamo.componentes;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;

/** 
 * Componente grupo de textfields
 *  
 */
public final class AEATJTextPane extends JPanel{
	private static final long serialVersionUID = 7684819566848894809L;

	/** 
	 * Formato normal
	 */
	public final static int NORMAL = 0;
	/** Formato titulo 1 */
	public final static int TIT_1 = 1;
	/** Formato titulo 2 */
	public final static int TIT_2 = 2;
	/** Formato negrita */
	public final static int NEGRITA = 3;
	/** Formato normal pequenyo */
	public final static int PEQUENYA = 4;
	
	private int items = 0;
	
	/**
	 * getItems
	 * @return  items
	 */
	public int getItems() {
		return items;
	}

	/**
	 * setItems
	 * @param items  items
	 */
	public void setItems(int items) {
		this.items = items;
	}

	/**
	* Constructor implementado para crear un JTextPaneRaya basico con un numero de items
	* @param nombre	 nombre
	* @param items	 items
	*/
	public AEATJTextPane(String nombre,int items){
		this.setName(nombre);
		this.items = items;
		init();
	}

	/**
	 * Devuelve el texto sin espacio entre ellos
	 *  
	 * @return el texto
	 */
	public String getText(){
		String texto = "";
		for(int i=0; i<items; i++)
			texto += ((JTextPaneRaya)this.getComponent(i)).getText();
		return texto; 
	}
	/**
	 * getTextos
	 * @return array con textos
	 */
	public List<String> getTextos(){
			List<String> textos = new ArrayList<String>();
			for(int i=0;i<items;i++)
				textos.add(((JTextPaneRaya)this.getComponent(i)).getText());
		return textos; 
	}
	
	/**
	 * Pone el texto en el componente correcto
	 *  
	 * @param i	 i
	 * @param text	 text
	 */
	public void setText(int i,String text){
		try{
			((JTextPaneRaya)this.getComponent(i)).setText(text);
		}
		catch(Exception e){
			AEATLogger.getLogger().fatal("No existe el componente "+i+" en "+this.getName());
		}
	}
	/**
	 * Devuelve un set de items al formato pasado por parametro
	 * @param i i
	 * @param formato formato
	 * @param altura altura
	 * @param tamano tamano
	 * 
	 */
	public void setFormato(int i, int formato, boolean altura, boolean tamano){
		setFormato(i, formato, altura, tamano, false, false);
	}
	
	/**
	 * setFormato
	 * @param i		i
	 * @param formato		formato
	 * @param altura		altura
	 * @param tamano		tamano
	 * @param aplicar		aplicar
	 * @param semirrayado		semirrayado
	 */
public void setFormato(int i, int formato, boolean altura, boolean tamano, boolean aplicar, boolean semirrayado){
		
		new JTextPaneRaya();
		try{
			((JTextPaneRaya)this.getComponent(i)).setFormato(formato, altura, tamano, aplicar, semirrayado);
		}
		catch(Exception e){
			AEATLogger.getLogger().fatal("No existe el componente "+i+" en "+this.getName());
		}		
	}
	/**
	 * getFormato
	 * @param i		i
	 * @return int 
	 */
	public int getFormato(int i){
		return ((JTextPaneRaya)this.getComponent(i)).getEstilo();
	}
	/**
	 * getRayado
	 * @param i		i
	 * @return aplicar
	 */
	public boolean getRayado(int i){
		return ((JTextPaneRaya)this.getComponent(i)).isRayado();
	}

	
	
	private void init(){
		this.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		for(int i=0;i<this.items;i++){
			JTextPaneRaya tf = new JTextPaneRaya();
			tf.setOpaque(false);
			// Child names are the panel name followed by the index, for example "NIF0" and "NIF1".
			tf.setName(this.getName()+i);
			tf.setText("");
			c.gridx=i;
			c.anchor = GridBagConstraints.WEST;
			c.fill=GridBagConstraints.HORIZONTAL;
			// Only the last field takes the extra width, and the earlier ones keep their preferred
			// size.
			if(i==items-1) c.weightx=1;	
			if(i>0)
				if(UIManager.getLookAndFeel().getDescription().toUpperCase().contains("MAC OS"))
					c.insets.left = 5;
			add(tf,c);
		}
	}

	@Override
	public void setToolTipText(String s) {
		// The tooltip goes only to the children and is not set on the panel itself.
		for(int i=0;i<this.getComponentCount();i++)
			((JComponent)this.getComponent(i)).setToolTipText(s);		
	}

	@Override
	public void setEnabled(boolean b) {
		super.setEnabled(b);
		for(int i=0;i<this.getComponentCount();i++){
			((JComponent)this.getComponent(i)).setEnabled(b);
		}
	}
	/** (non-Javadoc)
	 * @see java.awt.Component#setForeground(java.awt.Color)
	 */
	@Override
	public void setForeground(Color r) {
		super.setForeground(r);
		for(int i=0;i<this.getComponentCount();i++){
			((JComponent)this.getComponent(i)).setForeground(r);
		}
	}
}
