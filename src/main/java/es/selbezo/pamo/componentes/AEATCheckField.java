/*
 * Check box form field whose caption is blank padding while unfocused. Gaining focus passes the
 * box to AEATmotorListener.setComponentePierdeFoco, resets the global CheckBox.background default,
 * strips an html wrapper from the text and shows "<<<" if the text is blank; losing focus restores
 * the padding. When the desarrollo property is "si", setIcon swaps in an icon that paints the
 * component's name.
 */
package es.selbezo.pamo.componentes;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.UIManager;

/**
 * Objeto que simula el comportamiento de un Checkbox.
 */

public class AEATCheckField extends JCheckBox{

	/**
	 * Static: once any instance sees desarrollo=si, every later setIcon call on any instance uses
	 * the name-painting icon.
	 */
	private static boolean	bdesarrollo	=	false;
	private static final long serialVersionUID = 1L;


	protected boolean puedeSerReadOnly;
	private final FocusListener fl;
	
	public AEATCheckField(){
		
		String	p	=	System.getProperty("desarrollo");

		if(p!=null && p.equalsIgnoreCase("si")){
			this.bdesarrollo	=	true;
		}

		fl = new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				
				AEATmotorListener.setComponentePierdeFoco(AEATCheckField.this);

				UIManager.put("CheckBox.background", UIManager.getLookAndFeel().getDefaults()
				          .get("CheckBox.background"));
				// Se quitan las marcas html del texto
				String	texto	=	getText();
				if(texto.startsWith("<html>"))	texto	=	texto.substring("<html>".length());
				if(texto.endsWith("</html>"))	texto	=	texto.substring(0,texto.length() - "</html>".length());
				setText(texto);

				// The seven-space padding set by the constructor counts as blank here, so a
				// focused box shows the marker that focusLost removes.
				if (getText() == null || getText().trim().equals("")) {
					setText("<<<");
				}
			}

			public void focusLost(FocusEvent e) {
				if (getText() != null && getText().equals("<<<")) {
					setText("       ");
				}
			}
		};
		this.addFocusListener(fl);
		setOpaque(false);
		setText("       ");
		// Goes through the overridden setIcon, so in development mode the name-painting icon is
		// installed at construction.
		setIcon(null);
		
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#setIcon(javax.swing.Icon)
	 */
	@Override
	public void setIcon(Icon ic) {
		if(bdesarrollo){
			ic	=	new Icon (){

				@Override
				public int getIconHeight() {
					return	5;
				}

				@Override
				public int getIconWidth() {
					return	5;
				}

				@Override
				public void paintIcon(Component c, Graphics g, int x, int y) {
					
					
					String	s	=	c.getName();
					if(s!=null){
						JCheckBox	cb	=	(JCheckBox)c;
						// Blue when selected, gray otherwise, drawn at a fixed offset rather than
						// at x and y.
						if(cb.isSelected()){
							g.setColor(Color.blue);
							g.drawChars(s.toCharArray(), 0, s.length(), 5, 10);
						
						}else{
							g.setColor(Color.gray);
							g.drawChars(s.toCharArray(), 0, s.length(), 5, 10);
						
						}
					}
				}
			};
		}
		
		
		
		super.setIcon(ic);
	}



	public boolean setPuedeSerReadOnly() {
		return puedeSerReadOnly;
	}

	public void setPuedeSerReadOnly(boolean puedeSerReadOnly) {
		this.puedeSerReadOnly = puedeSerReadOnly;
	}

	public Object getValor() {
		
		// Concatenation yields "true" or "false".
		return this.isSelected()+ "";
	}

	public Object getEstado() {
		return "IMotor.Habilitado";
	}

 	public void accesibilidad(String e) {
		setToolTipText(e);
 		getAccessibleContext().setAccessibleName(e);
 		getAccessibleContext().setAccessibleDescription(e);
 	}

}
