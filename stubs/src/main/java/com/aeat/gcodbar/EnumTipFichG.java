/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.gcodbar;

public enum EnumTipFichG { CREAR_PNG }
