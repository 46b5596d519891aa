/*
 * Empty placeholder panel: the constructor calls the parent constructor and then sets its size, a
 * grid-bag layout and its name.
 */
package es.selbezo.pamo.me13.gui;

import es.selbezo.pamo.componentes.JPanelRenta;

import java.awt.GridBagLayout;

public class JPanelVacio extends JPanelRenta {
  
  private static final long serialVersionUID = 1L;

  /**
   * This is the default constructor
   */
  public JPanelVacio() {
    super();
    initialize();
  }

  /**
   * This method initializes this
   */
  private void initialize() {
    this.setSize(629, 404);
    this.setLayout(new GridBagLayout());
    this.setName(" @JPanelVacio");
  }
}
