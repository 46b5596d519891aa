/*
 * Shows one checkbox asking whether a printed copy of the generated file is wanted, inside an
 * inner GridBagLayout panel. Nothing is added to this object itself, so callers display the panel
 * returned by getPanel, read the box with getCB1 and preset it with setCB1.
 */
package es.selbezo.pamo.me13.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class JPanelImprimir extends javax.swing.JPanel
{

    private static final long serialVersionUID = 1L;
    private JPanel panel = new JPanel();
    private JCheckBox jCB1 = new JCheckBox();

    public JPanelImprimir()
    {
        panel.setLayout(new GridBagLayout());

        jCB1.setName("jCB1"); // NOI18N
        jCB1.setToolTipText("");
        jCB1.getAccessibleContext().setAccessibleName("");
        jCB1.getAccessibleContext().setAccessibleDescription("");
        jCB1.setText("Marque la casilla si desea una copia impresa del fichero generado"); // NOI18N

        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The checkbox sits in column 0, row 0 with a 10-pixel left inset, so it is slightly
        // indented from the panel's left edge.
        gridBagConstraints.insets = new Insets(0,10,0,0);
        panel.add(jCB1,gridBagConstraints);
    }

    public JPanel getPanel(){
        return panel;
    }
    public boolean getCB1(){
        return jCB1.isSelected();
    }
    public void setCB1(boolean seleccionado){
        jCB1.setSelected(seleccionado);
    }

}
