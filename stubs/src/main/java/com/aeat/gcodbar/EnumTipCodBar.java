/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.gcodbar;

public enum EnumTipCodBar { B_EAN_128, B_PDF_MACRO }
