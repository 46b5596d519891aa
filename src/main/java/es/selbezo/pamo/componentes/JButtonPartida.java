/*
 * Provides a button that, in its two-argument form, opens a breakdown panel. On click it builds
 * the panel by reflection and places it in a scroll pane on the owner panel. It then moves focus
 * into the panel once the layout is done. The button sizes itself to its text plus icon at the
 * height of a text field, and re-sizes whenever its font or text changes. The image-path
 * constructor instead only passes focus on after each click.
 */
package es.selbezo.pamo.componentes;

import es.selbezo.pamo.aplicacion.Constantes;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public final class JButtonPartida extends JButton {
	private static final long serialVersionUID = 1L;
	/**
	 * Stored on the created panel as client property "IDDesglose".
	 */
	private Integer idPanelDesglosable;
	private JPanel panelPropietario;
	/**
	 * Panel class to build; must be set before the first click and needs a public no-argument
	 * constructor.
	 */
	private Class classDesglose;
	private JPanel panelCaptura;
	
	private String imgEnabled = Constantes.getDirectorioImagenes()+"epi1.gif";
	private String imgDisabled = Constantes.getDirectorioImagenes()+"epi1.gif";
	
	public JButtonPartida(Integer pIDPanelDesglosable, JPanel pPanelControlador) {
		super();
		this.idPanelDesglosable = pIDPanelDesglosable;
		this.panelPropietario = pPanelControlador;
		this.setIcon(new ImageIcon(this.getClass().getResource(imgEnabled)));
		// Called once here and again from the font and text listeners, so the size follows later
		// setText or setFont calls.
		dimensionaBoton();
		
		addPropertyChangeListener("font", 
				new PropertyChangeListener(){
				public void propertyChange(PropertyChangeEvent evt){
				  dimensionaBoton();
				}
		});
		addPropertyChangeListener(JButtonPartida.TEXT_CHANGED_PROPERTY, 
				new PropertyChangeListener(){
				public void propertyChange(PropertyChangeEvent evt){
				  dimensionaBoton();
				}
		});
		
		ActionListener al = null;
		
		al = new ActionListener(){

			public void actionPerformed(ActionEvent e) {
						// The breakdown panel is shown in a scroll pane on the owner panel, in
						// place of the one from an earlier click.
						Container visor = getPanelCaptura().getParent();
						if (visor != null) panelPropietario.remove(visor.getParent());
						JScrollPane scrollPane = new JScrollPane();
						scrollPane.setViewportView(getPanelCaptura());
						panelPropietario.add(scrollPane);
						panelPropietario.revalidate();
						SwingUtilities.updateComponentTreeUI(getPanelCaptura());
						
						// Deferred so focus is set after the revalidated layout is processed, and
						// only for panels that are AEATcontenedores.
						SwingUtilities.invokeLater(new Runnable(){
							public void run(){
								if (AEATcontenedores.class.isAssignableFrom(getPanelCaptura().getClass())){
									((AEATcontenedores)getPanelCaptura()).setInitialFocus();
								}
							}
						});	
						
			}
		};
		FocusAdapter fadap = new FocusAdapter(){
			public void focusGained(FocusEvent e){
			}
		};
		
		this.addActionListener(al);
		this.addFocusListener(fadap);
		
	}	

	
	/**
	 * Width is text width plus icon width plus 20 pixels, e.g. 60 + 16 + 20 = 96. Height copies a
	 * fresh JTextField's preferred height so the button lines up with fields. Minimum and maximum
	 * are pinned to the same size so layouts do not stretch it.
	 */
	private void dimensionaBoton() {
		JTextField textField = new JTextField();
		int heightOfTextFieldWithBorders = textField.getPreferredSize().height;
		FontMetrics fontMetrics = getFontMetrics(getFont());
		int currentTextWidth = fontMetrics.stringWidth(getText());
		setPreferredSize(new Dimension(currentTextWidth + getIcon().getIconWidth()+20, heightOfTextFieldWithBorders));
		setMaximumSize(new Dimension(getPreferredSize().width, heightOfTextFieldWithBorders));
		setMinimumSize(new Dimension(getPreferredSize().width, heightOfTextFieldWithBorders));
	}

	/**
	 * Sets only the icon; no sizing or click behaviour is attached.
	 */
	public JButtonPartida() {
		super();
		this.setIcon(new ImageIcon(this.getClass().getResource(imgEnabled)));

	}

	public JButtonPartida(String imgEnabled, String imgDisabled) {
		super();
		this.imgEnabled = imgEnabled;
		this.imgDisabled = imgDisabled;
		this.setIcon(new ImageIcon(this.getClass().getResource(this.imgEnabled)));
		
		ActionListener al = new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// Focus moves to the next component after the click has been fully processed.
				SwingUtilities.invokeLater(new Runnable(){
					public void run(){
						transferFocus();
					}
				});							
			}
		};
		
		FocusAdapter fadap = new FocusAdapter(){
			public void focusGained(FocusEvent e){
			}
		};

		this.addActionListener(al);
		this.addFocusListener(fadap);

	}
	
	public Class getClassDesglose() {
		return classDesglose;
	}

	public void setClassDesglose(Class classDesglose) {
		this.classDesglose = classDesglose;
	}

	/**
	 * Built once; if construction fails the error is logged and null is returned, leaving the
	 * field null so the next call retries.
	 */
	public JPanel getPanelCaptura() {
		if (panelCaptura == null){
			try {
				panelCaptura = (JPanel)getClassDesglose().getConstructor(new Class[]{}).newInstance(new Object[]{});
				panelCaptura.putClientProperty("IDDesglose", this.idPanelDesglosable);
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			}		
		}
		return panelCaptura;
	}

	public String getImgEnabled() {
		return imgEnabled;
	}

	public void setImgEnabled(String imgEnabled) {
		this.imgEnabled = imgEnabled;
	}

	public String getImgDisabled() {
		return imgDisabled;
	}

	public void setImgDisabled(String imgDisabled) {
		this.imgDisabled = imgDisabled;
	}

}
