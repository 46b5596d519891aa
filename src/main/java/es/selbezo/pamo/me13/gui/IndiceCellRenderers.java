/*
 * Holds the table renderers for the declaration index. HeaderRenderer paints header cells in the
 * theme colours. RowRenderer cycles row backgrounds through a colour array by row index.
 * ComentariosRenderer turns a multi-line comment string into a JTree whose root "Comentarios" has
 * one leaf per non-blank line, wrapped at 50 characters. That tree is expanded only on the row
 * that a JPanelIndiceDeclaraciones.JTableExtension reports as expanded. Every call to
 * ComentariosRenderer builds a new tree and tree renderer and stores them in its fields, so those
 * fields always reflect the last cell painted.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.aplicacion.Constantes;

import java.awt.Color;
import java.awt.Component;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * esta clase alberga a todos los renderers de las celdas de las tablas usadas en la clase JPanelIndiceDeclaraciones
 *
 */
class IndiceCellRenderers {
	
	/**
	 * formatea el encabezado de la tabla
	 *
	 */
    public static class HeaderRenderer extends DefaultTableCellRenderer {
        
		private static final long serialVersionUID = 1L;

		public Component getTableCellRendererComponent(
                                    JTable table, Object value, boolean isSelected,
                                    boolean hasFocus, int row, int column) {
            
			// The superclass call comes first because it sets the default colours, font and focus
			// border; the calls after it must override those values.
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            
			// A null header value is shown as the literal text "unknown".
			setText((value == null) ? "unknown" : value.toString());
            // Each header cell gets a 5-pixel border in the light background colour over the dark
            // fill set next.
            setBorder(BorderFactory.createLineBorder(Constantes.getColorBkClaro(),5));
            setBackground(Constantes.getColorBkOscuro());
            if(column == 0 || column == 2) {
            	setHorizontalAlignment(JLabel.CENTER);
            }
            
            return this;
        }
        
        public boolean isOpaque() { return true; }
    } // de la clase estática IndiceCellRenderers.HeaderRenderer
    
    /**
     * esta clase hereda de DefaultTableCellRenderer
     * alterna el color de fondo de las filas segun el array de colores
     * @see javax.swing.table.DefaultTableCellRenderer
     */
    public static class RowRenderer extends DefaultTableCellRenderer {
    	
		private static final long serialVersionUID = 1L;

        /**
         * Row backgrounds are chosen as row % length. The array must therefore hold at least one
         * colour, or the modulo throws ArithmeticException.
         */
        private Color[] rowColors;
        
        /**
         * constructor por defecto, usa el color de fondo de las tablas
         */
        public RowRenderer() {
        	
        	// Default of a single colour, so every row gets the table's standard background.
        	rowColors = new Color[1];
        	rowColors[0] = UIManager.getColor("Table.background");
        }
        
        /**
         *método constructor recibiendo un array de colores
         */
        public RowRenderer(Color[] rowColors) {
        	setRowColors(rowColors);
        }
        
        /**
         * añade un array de colores 
         */
        public void setRowColors(Color[] rowColors) {
        	// The array is cloned so later changes to the caller's array do not affect painting; a
        	// null argument throws NullPointerException on clone.
        	this.rowColors = rowColors.clone();
        }
        
        /* (non-Javadoc)
         * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
         *
         * reecribe el metodo que conforma la apariencia de las celdas de la tabla
         */
        public Component getTableCellRendererComponent(
                                    JTable table, Object value, boolean isSelected,
                                    boolean hasFocus, int row, int column) {

            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            setText((value == null) ? "unknown" : value.toString());
                    
            // Selected rows keep the selection background already set by the superclass call.
            if (!isSelected) {
                // For example, with three colours row 4 uses index 4 % 3 = 1, the second colour.
                setBackground(rowColors[row % rowColors.length]);
            }
            if(column == 0 || column == 2) {
            	setHorizontalAlignment(JLabel.CENTER);
            } 
                        
            return this;
        }
        
        public boolean isOpaque() { return true; }
    } // de la clase estática IndiceCellRenderers.RowRenderer
    
    /**
     * muestra los comentarios como un arbol desplegable y alterna el color de fondo de las filas
     *
     */
    public static class ComentariosRenderer extends DefaultTableCellRenderer {
        
		/**
		 * Background colours cycled by row index, used both for the tree and for empty comment
		 * cells.
		 */
		private Color[] rowColors;
		
	    /**
	     * Tree renderer built for the most recent cell, read back through its getter when
	     * configuring the tree.
	     */
	    private DefaultTreeCellRenderer cellTreeRenderer;
        
		private static final long serialVersionUID = 1L;
        
		/**
		 * Tree returned as the cell component; replaced on every call that has comment text.
		 */
		private JTree arbol;
		
		/**
		 * Root node "Comentarios" of the latest tree, replaced on every render with text.
		 */
		private DefaultMutableTreeNode dmtn;
		
		private boolean expandir;
		
        public ComentariosRenderer() {
        	
        	rowColors = new Color[1];
        	rowColors[0] = Constantes.getColorBkOscuro();
        }
        
        public ComentariosRenderer(Color[] rowColors) {
        	setRowColors(rowColors);
        }
        
        public void setRowColors(Color[] rowColors) {
        	this.rowColors = rowColors.clone();
        }
                
        public Component getTableCellRendererComponent(
                                    JTable table, Object value, boolean isSelected,
                                    boolean hasFocus, int row, int column) {
            
			
        	// The cell value must be a String or null; any other type throws ClassCastException.
        	String descComent = (String)value;
        	
        	if(descComent != null && !descComent.trim().equals("")) {
	        	// Splits on either carriage return or line feed, so "a\r\nb" yields "a", "" and
	        	// "b", and the empty piece is then skipped by the blank check.
	        	String[] lineas = descComent.split("["+'\n'+'\r'+"]"); 
	        	
	        	// nodo raiz de "comentarios"
	        	setDmtn(new DefaultMutableTreeNode("Comentarios"));
	        	
	        	// nodo de cada linea
	        	for(int i = 0; i < lineas.length;i++) {
	        		
	        		String  linea = lineas[i];
	        		
	        		if(!linea.trim().equals("")) {
	        			
	        			// formateo de las lineas
	        			linea = this.normalizarLinea(linea);
	        			
	        			DefaultMutableTreeNode dmtn1 = new DefaultMutableTreeNode(linea);
	        			dmtn.add(dmtn1);
	        		}
        		
	        	}
	        	
	        	arbol = new JTree(dmtn);        	
	        	
	        	// Leaf lines are painted as a JTextArea so the line breaks added by
	        	// normalizarLinea show as several visual lines; the root uses the normal label
	        	// rendering.
	        	setTreeCellRenderer(new DefaultTreeCellRenderer(){
	
					private static final long serialVersionUID = 1L;

					public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
	
						Component nodoTree = null;
						
						if(leaf) {
							
							JTextArea nodo = new JTextArea(value.toString());
							// The leaf area takes the non-selection background, which is set to
							// the row colour further down.
							nodo.setBackground(getBackgroundNonSelectionColor());
							
							nodoTree = (Component)nodo;
							
						} else {
							nodoTree = super.getTreeCellRendererComponent(tree,value,selected,expanded,leaf,row, hasFocus);  
						}
						
						return nodoTree;
					}
					
				});
	        	
	        	
	        	// iconos del arbol y el color de fondo
	    		URL urlCheckImage1 = getClass().getResource(Constantes.getDirectorioImagenes()+"menos.jpg");
	    		URL urlCheckImage2 = getClass().getResource(Constantes.getDirectorioImagenes()+"mas.jpg");
	        	
	        	// The collapsed root shows the "mas" image and the expanded root the "menos"
	        	// image; leaves get no icon.
	        	getTreeCellRenderer().setClosedIcon(new ImageIcon(urlCheckImage2));
	        	getTreeCellRenderer().setOpenIcon(new ImageIcon(urlCheckImage1));
	        	getTreeCellRenderer().setLeafIcon(null);
	        	getTreeCellRenderer().setBackgroundNonSelectionColor(rowColors[row % rowColors.length]);
	        	
	        	arbol.setCellRenderer(getTreeCellRenderer());
	        	
	        	arbol.setRootVisible(true);
	        	
	        	arbol.putClientProperty("JTree.lineStyle","None");
	        	
	        	// Stays -1, so no row matches, when the table is not a JTableExtension and the
	        	// tree is always collapsed.
	        	int filaExpandida = -1;
	        	
		        	if(table instanceof JPanelIndiceDeclaraciones.JTableExtension) {
		        		
		        		JPanelIndiceDeclaraciones.JTableExtension jTable = (JPanelIndiceDeclaraciones.JTableExtension)table;
		        		
		        		filaExpandida = jTable.getExpandRow();

		        	}

	        	// Row 0 is the visible root; expanding it reveals the comment lines only on the
	        	// chosen table row.
	        	if(filaExpandida == row ) {
	        		arbol.expandRow(0);
	        	} else {
	        		 arbol.collapseRow(0);
	        	}
	        	
	        	// A row height of 0 lets each tree row take its renderer's preferred height, so
	        	// wrapped multi-line leaves are not clipped.
	        	arbol.setRowHeight(0);
	        	arbol.setBackground(rowColors[row % rowColors.length]);
	        	
	           	return arbol;
        	
        	} else {
                
        		// Null or blank comments build no tree and only paint the renderer label in the
        		// row colour.
        		setBackground(rowColors[row % rowColors.length]);
        		
           	return this;
        	}
            
        }
        
		//Método que retorna un imageIcon.
		public Icon getImageIcon(String nombreIcon) {
			
			// Looks up the image by name inside the application's image directory on the
			// classpath.
			URL url = getClass().getResource(Constantes.getDirectorioImagenes()+nombreIcon);			
			return new ImageIcon(url);
			
		}        

		/**
		 * formatea texto en filas de 50 caracteres y añade '\n'
		 * @param linea
		 * @return String
		 */
		private String normalizarLinea(String linea) {
			
			// Cuts the line into 50-character chunks joined by "\n": a 120-character line becomes
			// 50 + "\n" + 50 + "\n" + 20.
			String lineaNormalizada = "";
			
			while(linea.length() > 50){
										
				lineaNormalizada += linea.substring(0,50) + "\n";
				linea = linea.substring(50,linea.length());
				
			}
			
			lineaNormalizada+= linea;
			
			// compruebo que si la cadena acaba con \n se lo quito
			if(lineaNormalizada.endsWith("\n")) {
				// Drops one trailing newline so the leaf does not end with an empty visual line.
				lineaNormalizada = lineaNormalizada.substring(0,lineaNormalizada.length()-1);
				
				
			}
						
			return lineaNormalizada;
			
		}

		public DefaultMutableTreeNode getDmtn() {
			return dmtn;
		}

		public void setDmtn(DefaultMutableTreeNode dmtn) {
			this.dmtn = dmtn;
		}

		public boolean isExpandir() {
			return expandir;
		}

		public void setExpandir(boolean expandir) {
			this.expandir = expandir;
		}

		public void setArbol(JTree arbol) {
			this.arbol = arbol;
		}

		public JTree getArbol() {
			return arbol;
		}

		public void setTreeCellRenderer(DefaultTreeCellRenderer cellTreeRenderer) {
			this.cellTreeRenderer = cellTreeRenderer;
		}

		public DefaultTreeCellRenderer getTreeCellRenderer() {
			return cellTreeRenderer;
		}
    } // de la clase estatica IndiceCellRenderers.ComentariosRenderer
}
