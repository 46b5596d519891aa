/*
 * Keeps a Swing text document limited to a fixed set of characters and a maximum length. Each
 * insertion is first checked character by character against letters, digits, space, newline and a
 * fixed list of punctuation. It is then stored in upper case only if the whole document still fits
 * within the length limit given at construction. Otherwise it beeps and inserts nothing.
 */
package es.selbezo.pamo.me13.gui;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

//Clase AEATCadNumDocument...
class AEATCadNumDocument extends DefaultStyledDocument {
	static final long serialVersionUID = 0L;
    /**
     * Maximum total number of characters the document may hold, compared against the whole
     * document length and not per insertion.
     */
    private int lParteEntera;
    
    public  AEATCadNumDocument (int parteEntera) {
        this.setlParteEntera(parteEntera);
    }
    /**
     * Deletions are passed straight through, so removing text is never limited or filtered.
     */
    public void remove(int offs, int len)
    throws BadLocationException {
        super.remove(offs, len);
    }

    public void insertString (int offs, String str, AttributeSet a) 
        throws BadLocationException {

        // Rechaza cualquier caracter que no sea letra, digito o uno de los signos admitidos
        char[] cadena = str.toCharArray();
        
        // One disallowed character rejects the entire string, so a paste with a single bad
        // character inserts nothing at all.
        for (int i=0;i<str.length();i++) {
        	if (!Character.isLetter(cadena[i]) && !Character.isDigit(cadena[i]) && 
        		cadena[i] != ' ' && cadena[i] != 'Ç' && cadena[i] != 'Ñ'&& cadena[i] != '\'' && cadena[i] != ',' &&
        		cadena[i] != '-' && cadena[i] != '.' && cadena[i] != '/' && cadena[i] != ':' &&
        		cadena[i] != ';' && cadena[i] != '_' && cadena[i] != '´' && cadena[i] != '&' &&	
        		cadena[i] != '(' && cadena[i] != ')'&& cadena[i] != '\n'	) { // Enter
        		Toolkit.getDefaultToolkit().beep();
        		return;
        	}
        }

        int lPE = this.getlParteEntera();
        
        // Nothing is truncated: with a limit of 10 and 8 characters present, a 3-character insert
        // gives 11 > 10 and is refused whole, while a 2-character insert fits exactly.
        if ((getLength() + str.length()) <= lPE) {
        	super.insertString (offs, str.toUpperCase(), a);
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

	public void setlParteEntera(int lParteEntera) {
		this.lParteEntera = lParteEntera;
	}

	public int getlParteEntera() {
		return lParteEntera;
	}
	
} // End of AEATCadNumDocument...	

// ...End of Clase AEATCadNumDocument //
