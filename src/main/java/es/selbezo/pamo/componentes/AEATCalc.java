/*
 * Modal calculator dialog that hands the display text back to its caller. inic() builds a display
 * over a 6x4 keypad. Every button click, and every key pressed while a button has focus, becomes a
 * short token for action(). action() runs an accumulator (dReg1, sOperator, isFixReg) plus a
 * memory register dMem, and uses calculation() for the arithmetic. Copiar saves the display in
 * mRes and disposes the dialog, after which resultado() returns it.
 */
package es.selbezo.pamo.componentes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AEATCalc extends JDialog{

	static final long serialVersionUID = 0L;

	/**
	 * Display only: inic() disables it, so all input arrives through the buttons and their key
	 * listeners, and action() reads the current number back from its text.
	 */
	private JTextField text;
	/**
	 * Held statically, so the button from the most recently built dialog is the one getcopiar()
	 * returns and refrescaCopiar() enables or disables.
	 */
	private static JButton copiar ;
	private JButton		
		botonC, 
		botonMR,
		botonMemoriaMenos,
		botonMemoriaMas,
		boton7,
		boton8,
		boton9,
		botonDividir,
		boton4, 
		boton5,
		boton6,
		botonMultiplicar,
		boton1;
	public JButton
		boton2;
	private JButton
		boton3,
		botonRestar,
		boton0,
		botonPunto,
		botonIgual,
		botonMas;

	/**
	 * sText2 is the last string put on the display; refrescaCopiar() tests it, and it stays null
	 * until the first digit, operator or memory key is handled. sText1 is only a scratch copy of
	 * the display text before parsing.
	 */
	private String sText1, sText2, sOperator;

	/**
	 * dReg1 holds the running result, dReg2 the operand just parsed from the display, and dMem the
	 * memory register, which the C key leaves untouched.
	 */
	private double dReg1, dReg2, dMem;

	/**
	 * When true, the next digit replaces the display instead of being appended; operators, memory
	 * keys and C set it, digits clear it.
	 */
	private boolean isFixReg;
	
	public static void setcopiar(JButton copiar) {
		AEATCalc.copiar = copiar;
	}


	public JButton getcopiar() {
		return this.copiar;
	}

	
	/**
	 * Display text at the moment Copiar was pressed; stays null if the dialog is closed any other
	 * way.
	 */
	private	String	mRes = null;
	
	private Rectangle r; 

	private boolean pulsado;
	
	/**
	 * @return Retorna como String el resultado de la Calculadora.
	 */
	public String resultado () { 
		
		return mRes; 
	}//FIN resultado




	/**
	 * r must be set before inic() because inic() positions the dialog from it; pack() then sizes
	 * the dialog to its content.
	 */
	public AEATCalc(JFrame frame){
		super(frame, true);
		r = frame.getBounds();
		inic();
		this.pack();
	}

	public AEATCalc(JDialog dialog){
		super(dialog, true);
		r = dialog.getBounds();
		inic();
		this.pack();
	}

	 public void inic(){
		setTitle("Calculadora");

		final JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout());

		text = new JTextField("");
		
		copiar	=	new	JButton("Copiar");
		copiar.setName("CopiarCalculadora");
		

		botonC = new JButton("C");
		botonMR = new JButton("MR");
		botonMemoriaMenos = new JButton("M-");
		botonMemoriaMas = new JButton("M+");
		boton7 = new JButton("7");
		boton8 = new JButton("8");
		boton9 = new JButton("9");
		botonDividir = new JButton("/");
		boton4 = new JButton("4");
		boton5 = new JButton("5");
		boton6 = new JButton("6");
		botonMultiplicar = new JButton("X");
		boton1 = new JButton("1");
		boton2 = new JButton("2");
		boton3 = new JButton("3");
		botonRestar = new JButton("-");
		boton0 = new JButton("0");
		// Labelled with a comma but sends "." so Double.valueOf can parse the display text.
		botonPunto = new JButton(",");
		botonIgual = new JButton("=");
		botonMas = new JButton("+");

		text.setEnabled(false);

		final JPanel panel1 = new JPanel();
		panel1.setLayout(new BorderLayout(0, 10));
		panel1.add(BorderLayout.NORTH, text);
		panel.add(BorderLayout.CENTER, panel1);

		Dimension numero = panel1.getSize();
		numero.width = numero.width + 20; 
		numero.height = numero.height + 20;
		panel.setSize(numero);

		// Offsets the dialog 100 pixels right and down from the parent; pack() in the constructor
		// later replaces the 195x250 size but keeps this position.
		this.setBounds(r.x + 100, r.y + 100, 195, 250);

		final JPanel panel2 = new JPanel();
		panel2.setFocusable(false);
		// Six rows of four: the twenty-one buttons added below fill five rows and put Copiar alone
		// on the last.
		panel2.setLayout(new GridLayout(6, 4, 5, 5));
		panel.add(BorderLayout.CENTER, panel2);

		panel2.add(botonC);
		panel2.add(botonMR);
		panel2.add(botonMemoriaMenos);
		panel2.add(botonMemoriaMas);
		panel2.add(boton7);
		panel2.add(boton8);
		panel2.add(boton9);
		panel2.add(botonDividir);
		panel2.add(boton4);
		panel2.add(boton5);
		panel2.add(boton6);
		panel2.add(botonMultiplicar);
		panel2.add(boton1);
		panel2.add(boton2);
		panel2.add(boton3);
		panel2.add(botonRestar);
		panel2.add(boton0);			        
		panel2.add(botonPunto);
		panel2.add(botonIgual);
		panel2.add(botonMas);
		panel2.add(copiar);
		

		// Container.add removes panel2 from panel first, so the keypad ends up below the display
		// inside panel1.
		panel1.add(BorderLayout.SOUTH, panel2);
		
		getContentPane().setLayout(new BorderLayout(0, 0));
		getContentPane().add(BorderLayout.NORTH, panel);
		setBackground(Color.darkGray);
		
		// limpiar registros...es la C
		dReg1 = 0.0;
		dReg2 = 0.0;
		// Only this initial reset zeroes the memory; the C key and action("C") leave dMem alone.
		dMem = 0.0;
		sOperator = "";
		text.setText("0");
		isFixReg = true;
		this.establecerFocos();
		
		botonC.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					// limpiar registros...es la C
					dReg1 = 0.0;
					dReg2 = 0.0;
					sOperator = "";
					text.setText("0");
					isFixReg = true;
			}
		});
		
		// The display is disabled and panel2 is not focusable, so keyboard focus sits on a button;
		// every button gets this same key listener so typed keys reach pulsar() whichever one is
		// focused.
		botonC.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
					pulsar (ke);
			}
		});

		botonMR.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				pulsar (ke);
			}
		});
		
		
		botonMR.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action(null, "MR");
			}
		});

		botonMemoriaMenos.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				pulsar (ke);
			}
		});
		
		botonMemoriaMenos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action(null, "M-");
			}
		});

		
		botonMemoriaMas.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				pulsar (ke);
			}
		});

		botonMemoriaMas.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action(null, "M+");
			}
		});
		
		
		boton7.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				pulsar (ke);
			}
		});
		
		boton7.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action(null, "7");
			}
		});
		
	
		boton8.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				pulsar (ke);
			}
		});
	
		
		boton8.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action(null, "8");
			}
		});
	
		boton9.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				pulsar (ke);
			}
		});
		
		boton9.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action(null, "9");
			}
		});
	
	
		botonDividir.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				pulsar (ke);
			}
		});
		
		
	
		botonDividir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action(null, "/");
			}
		});
	
		boton4.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				pulsar (ke);
			}
		});
		
		
	
		boton4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action(null, "4");
			}
		});
		

		boton5.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				pulsar (ke);
			}
		});
		
		boton5.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action(null, "5");
			}
		});
		
		
		boton6.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				pulsar (ke);
			}
		});
		
		boton6.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action(null, "6");
			}
		});
		
		botonMultiplicar.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				pulsar (ke);
			}
		});
		
		
		
		botonMultiplicar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action(null, "*");
			}
		});
		

		boton1.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				pulsar (ke);
			}
		});
		
		boton1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action(null, "1");
			}
		});

		boton2.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				pulsar (ke);
			}
		});
		
		boton2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action(null, "2");
			}
		});
		
		boton3.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				pulsar (ke);
			}
		});
		
		boton3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action(null, "3");
			}
		});
		

		botonRestar.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				pulsar (ke);
			}
		});
		
		
		botonRestar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action(null, "-");
			}
		});
		
		
		boton0.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				pulsar (ke);
			}
		});
		
		boton0.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action(null, "0");
			}
		});
		
		
		botonPunto.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				pulsar (ke);
			}
		});
		
		
		botonPunto.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action(null, ".");
			}
		});
		
		
		botonIgual.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				pulsar (ke);
			}
		});
		
		botonIgual.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action(null, "=");
			}
		});
		
		
		botonMas.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				pulsar (ke);
			}
		});

		
		
		botonMas.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action(null, "+");
			}
		});

		
		copiar.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				pulsar (ke);
			}
		});
		
		copiar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The modal dialog blocks the code that showed it until dispose(); that code can
				// then read the copied text through resultado().
				mRes = text.getText();
				dispose();
			}
		});
		
		
		
		
		
	}	// Fin inic.



	/**
	 * The key character is passed to action() unchanged, so digits, '.', '+', '-', '*', '/', '='
	 * and an upper-case 'C' act like their buttons, while ',' or 'x' match no branch and change
	 * nothing.
	 */
	public void pulsar(KeyEvent ke) {
		// pulsado is only ever narrowed here, never set to true.
		pulsado =	pulsado &&	ke.getKeyCode() == KeyEvent.VK_ENTER;
		
		// Backspace clears everything as "C" does. It is not a
		// single-character delete.
		if (ke.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
			action(null, "C");
		}
		
		// Ctrl+Enter computes like "="; a plain Enter does nothing, since the next test skips
		// every Enter key.
		if (ke.isControlDown() && ke.getKeyCode() == KeyEvent.VK_ENTER) {
			action(null, "=");
		}
		
		// Backspace also reaches here with its own character, which action() ignores after the
		// clear above.
		if (ke.getKeyCode() != KeyEvent.VK_ENTER) {
			action (null,"" + ke.getKeyChar());
		} 
		refrescaCopiar();
		

	}
	
	/**
	 * Every value this class assigns to sText2 is non-empty, so once any digit, operator or memory
	 * key has been handled Copiar stays enabled; before that its state is left as created.
	 */
	private void refrescaCopiar() {
		if(sText2!=null){
			getcopiar().setEnabled(sText2.length()  >0);
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.Component#action(java.awt.Event, java.lang.Object)
	 */
	public boolean action(Event ev, Object valor) {

		// limpiar registros
		if ("C".equals(valor)) {
				dReg1 = 0.0;
				dReg2 = 0.0;
				sOperator = "";
				text.setText("0");
				isFixReg = true;
		}
		// numeros
		else if ("0".equals(valor) | "1".equals(valor) | "2".equals(valor) |
				 "3".equals(valor) | "4".equals(valor) | "5".equals(valor) |
				 "6".equals(valor) | "7".equals(valor) | "8".equals(valor) | 
				 "9".equals(valor) | ".".equals(valor)) {
			
			// isFixReg true means a result or recalled value is on display, so the first digit
			// starts a new number; later digits append, e.g. "1", "2", ".", "5" builds "12.5".
			if (isFixReg)
				sText2 = valor.toString();
			else
				sText2 = text.getText()+valor.toString();
			
			text.setText(sText2);
			isFixReg = false;			
		}
		// signos aritmeticos
		else if ("+".equals(valor) | "-".equals(valor) | "*".equals(valor) |
				 "/".equals(valor) | "=".equals(valor) ) {
			
			// pasar de string a registro   
			sText1 = text.getText();
			// Operators finish the pending operation with the previous operator. For 2 + 3 =: "+"
			// computes calculation("",0,2)=2 and shows "2.0"; "=" computes 2+3 and shows "5.0",
			// leaving "=" pending, so another "=" just redisplays 5.0.
			dReg2 = Double.valueOf(sText1).doubleValue();
			
			// ejecutar operacion
			dReg1 = calculation(sOperator, dReg1, dReg2);
			
			// dejar en display		
			sText2 = new Double(dReg1).toString();
			text.setText(sText2);
			
			// cambiar el signo
			sOperator = valor.toString();
			
			// activar el siguiente numero 
			isFixReg = true;
			
		}
		// memoria recuperar
		
		else if ("MR".equals(valor)) {
			
			// Recalling memory drops the pending operator, so the next operator press takes the
			// recalled value as the new running result through calculation()'s default branch.
			sText2 = new Double(dMem).toString();
			text.setText(sText2);
			// cambiar el signo
			sOperator = "";
			
			// activar el siguiente numero 
			isFixReg = true;
			
		}
		// memoria suma
		else if ("M+".equals(valor)) {
			
			// pasar de string a registro   
			sText1 = text.getText();
			dReg2 = Double.valueOf(sText1).doubleValue();
			
			// ejecutar operacion
			dReg1 = calculation(sOperator, dReg1, dReg2);
			
			// dejar en display		
			sText2 = new Double(dReg1).toString();
			text.setText(sText2);
			
			// suma a registro memoria
			dMem = dMem + dReg1;
			
			// cambiar el signo
			sOperator = "";
			
			// activar el siguiente numero 
			isFixReg = true;
			
		}
		// memoria resta
		else if ("M-".equals(valor)) {
			
			// pasar de string a registro   
			sText1 = text.getText();
			dReg2 = Double.valueOf(sText1).doubleValue();
			
			// ejecutar operacion
			dReg1 = calculation(sOperator, dReg1, dReg2);
			
			// dejar en display		
			sText2 = new Double(dReg1).toString();
			text.setText(sText2);
			
			// resta de registro memoria
			dMem = dMem-dReg1;
			
			// cambiar el signo
			sOperator = "";
			
			// activar el siguiente numero 
			isFixReg = true;
			
		}
		
		refrescaCopiar();
		

		// Always true; the Event argument is never read, and callers in this class pass null.
		return true;
	}

	/**
	 * An empty operator or "=" returns valor2 unchanged, which is how the first number of a chain
	 * becomes the running result. Division follows double arithmetic, so dividing by zero gives
	 * Infinity or NaN, not an exception.
	 */
	private double calculation(String operador, double valor1, double valor2) {
		double resultado = 0.0;
		
		if ("+".equals(operador)) 
			resultado = valor1 + valor2;
	
		else if ("-".equals(operador))
			resultado = valor1 - valor2;
	
		else if ("*".equals(operador))
			resultado = valor1 * valor2;
	
		else if ("/".equals(operador))
			resultado = valor1 / valor2;
		else
			resultado = valor2;
		
		return resultado;
	
	}

	private void establecerFocos(){
		AEATGestionFoco	g	=	new AEATGestionFoco();
		// As a focus cycle root the dialog keeps Tab traversal inside itself, under policy g.
		this.setFocusCycleRoot(true);
		this.setFocusTraversalPolicy(g);
		
		
		// Successors follow the keypad's row order, and copiar leads back to botonC so the chain
		// is a closed loop.
		g.setComponentAfter(botonC		,	botonMR);

		g.setComponentAfter(botonMR		,	botonMemoriaMenos);
		g.setComponentAfter(botonMemoriaMenos		,	botonMemoriaMas);
		g.setComponentAfter(botonMemoriaMas		,	boton7);


		g.setComponentAfter(boton7		,	boton8);
		g.setComponentAfter(boton8		,	boton9);
		g.setComponentAfter(boton9		,	botonDividir);
		g.setComponentAfter(botonDividir	, boton4);

		g.setComponentAfter(boton4		,	boton5);
		g.setComponentAfter(boton5		,	boton6);
		g.setComponentAfter(boton6		,	botonMultiplicar);
		g.setComponentAfter(botonMultiplicar		,	boton1);

		g.setComponentAfter(boton1		,	boton2);
		g.setComponentAfter(boton2		,	boton3);
		g.setComponentAfter(boton3		,	botonRestar);
		g.setComponentAfter(botonRestar		,	boton0);

		g.setComponentAfter(boton0		,	botonPunto);
		g.setComponentAfter(botonPunto	, botonIgual);
		g.setComponentAfter(botonIgual	, botonMas);
		g.setComponentAfter(botonMas	, copiar);
		
		g.setComponentAfter(copiar	, botonC);
		g.rellenaFocos(this);
	}//FIN	establecerFocos
	
}
