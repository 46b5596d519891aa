package es.selbezo.pamo.componentes;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * Orden de tabulación explícito. setComponentAfter encadena los componentes; los que no están en
 * la cadena no reciben el foco con el tabulador, salvo que rellenaFocos los incorpore. Al recorrer
 * la cadena se saltan los componentes ocultos, deshabilitados o no enfocables.
 */
public class AEATGestionFoco extends FocusTraversalPolicy {

	/**
	 * setComponentAfter keeps both maps in step: when siguientes maps a to b, anteriores maps b to
	 * a.
	 */
	private final Map<Component, Component> siguientes = new HashMap<Component, Component>();
	private final Map<Component, Component> anteriores = new HashMap<Component, Component>();
	private Component primero = null;

	/**
	 * Fija que tras el componente a viene el componente b.
	 */
	public void setComponentAfter(Component a, Component b) {
		if (primero == null) {
			// The first link ever set fixes the start of the cycle, and later calls do not change
			// it.
			primero = a;
		}
		siguientes.put(a, b);
		anteriores.put(b, a);
	}

	/**
	 * Incorpora a la cadena los componentes enfocables del contenedor (salvo etiquetas) que no
	 * están en ella: cada uno se coloca tras el que le precede en el orden del contenedor.
	 */
	public void rellenaFocos(Container contenedor) {
		List<Component> lista = new ArrayList<Component>();
		recoger(contenedor, lista);
		// Position of the first component in container order that already has a successor. Gaps
		// are filled starting from there.
		int inicio = -1;
		for (int i = 0; i < lista.size() && inicio == -1; i++) {
			if (siguientes.containsKey(lista.get(i))) {
				inicio = i;
			}
		}
		if (inicio == -1) {
			// Sin cadena previa: el orden del contenedor, cerrado en círculo.
			for (int i = 0; i < lista.size(); i++) {
				// The modulo closes the ring. With A, B and C the links are A to B, B to C and C
				// to A.
				setComponentAfter(lista.get(i), lista.get((i + 1) % lista.size()));
			}
			return;
		}
		int n = lista.size();
		for (int j = 1; j < n; j++) {
			Component c = lista.get((inicio + j) % n);
			if (!siguientes.containsKey(c)) {
				// A new component goes between its predecessor in container order and that
				// predecessor's old successor. For example, a chain A to C with order A, B, C
				// becomes A to B and B to C.
				Component previo = lista.get((inicio + j - 1) % n);
				Component siguiente = siguientes.get(previo);
				setComponentAfter(previo, c);
				if (siguiente != null && siguiente != c) {
					setComponentAfter(c, siguiente);
				}
			}
		}
	}

	private void recoger(Container contenedor, List<Component> lista) {
		for (Component c : contenedor.getComponents()) {
			// Panels and scroll containers are flattened into their children unless they are
			// themselves in the chain.
			if (!siguientes.containsKey(c) && (c instanceof JPanel || c instanceof JScrollPane
					|| c instanceof JViewport || c instanceof JRootPane || c instanceof JLayeredPane)) {
				recoger((Container) c, lista);
			} else if (c.isFocusable() && !(c instanceof JLabel)) {
				lista.add(c);
			}
		}
	}

	private boolean aceptable(Component c) {
		return c != null && c.isVisible() && c.isEnabled() && c.isFocusable();
	}

	/**
	 * Recorre la cadena desde c en el sentido indicado hasta el primer componente aceptable.
	 */
	private Component recorrer(Component c, Map<Component, Component> sentido) {
		Component actual = sentido.get(c);
		// The walk is capped at the map size, so a cycle with no acceptable component ends with
		// null instead of looping.
		for (int i = 0; i <= sentido.size() && actual != null; i++) {
			if (aceptable(actual)) {
				return actual;
			}
			actual = sentido.get(actual);
		}
		return null;
	}

	@Override
	public Component getComponentAfter(Container focusCycleRoot, Component aComponent) {
		// A component outside the chain moves to the first component.
		if (!siguientes.containsKey(aComponent)) {
			return getFirstComponent(focusCycleRoot);
		}
		return recorrer(aComponent, siguientes);
	}

	@Override
	public Component getComponentBefore(Container focusCycleRoot, Component aComponent) {
		if (!anteriores.containsKey(aComponent)) {
			return getLastComponent(focusCycleRoot);
		}
		return recorrer(aComponent, anteriores);
	}

	@Override
	public Component getFirstComponent(Container focusCycleRoot) {
		if (aceptable(primero)) {
			return primero;
		}
		return recorrer(primero, siguientes);
	}

	@Override
	public Component getLastComponent(Container focusCycleRoot) {
		// Walks backwards from primero. In a closed ring, this reaches the last acceptable
		// component of the cycle.
		return recorrer(primero, anteriores);
	}

	@Override
	public Component getDefaultComponent(Container focusCycleRoot) {
		return getFirstComponent(focusCycleRoot);
	}
}
