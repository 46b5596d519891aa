/*
 * Static helpers that turn raw declaration data into printable text and coded digit strings:
 * Spanish-locale number formatting, splitting long text at 18 characters, lookups in bundled text
 * tables, a time-based receipt number with a check digit, and a name-plus-ID check code.
 * financiero and financiero2 build a digit string from the prefix 90558, a case digit chosen by
 * the sign of an amount, a 20-character block, two 11-digit amounts from formateaNumeros2 and
 * reference suffixes; any exception inside them yields a row of X characters instead. anagrama
 * normalises the full name through quitar, weighs its first three characters with peso via
 * algoritmoAnagrama and picks a letter from mLetras. The table lookups open a new reader on a
 * classpath resource for every call and return null when no line matches. Nothing is shared
 * between calls except the constant letter string.
 */
package velvaro;

import es.selbezo.pamo.aplicacion.Constantes;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class Aeat {
    /**
     * 23 letters indexed by a remainder modulo 23 in anagrama, so every index from 0 to 22 maps to
     * exactly one letter.
     */
    static final String mLetras = "TRWAGMYFPDXBNJZSQVHLCKE";

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private Aeat() {
    }

   /*
   * Devuelve la primera parte de la cadena, como mucho nDos caracteres.
   */

    public static String formateaCadenaUno(String cadena) {
        String sCadenaF = "";
        int nDos = 18;

        if (cadena == null) {
            return ("");
        }

        if (cadena.length() <= nDos) {
            return (cadena);

        } else {

            // Together with formateaCadenaDos this splits a text at character 18, e.g. a
            // 25-character text gives its first 18 here and the last 7 there.
            sCadenaF = sCadenaF + cadena.substring(0, nDos);

        }

        return (sCadenaF);
    }

    /*
     * Compone la cadena financiera: prefijo 90558, tipo, importes y referencias.
     */

    public static String financiero(String ref1, String ref2, String periodoDevengo, String importe1, String importe2, String importe3,
                                    String importe4, String importe5, String importe6, String importe7, String importe8, String cartaPago,
                                    String superiorAnualidad, String inferiorAnualidad) {
        try {

            String financiero = "90558";
            String txtResultado = "";
            String sLineaPaGiro1 = "";
            String sLineaPaGiro2 = "";

            double nValor = 0;
            double nTotal = 0;

            // Si la concatenación de importes no es numérica se rellena con ceros
            try {
                // The four pieces are joined as text, not added; parseDouble only checks that the
                // joined text reads as a number, so a null or non-numeric piece replaces the whole
                // block with 20 zeros.
                sLineaPaGiro1 = importe1 + importe2 + importe3 + importe4;
                Double.parseDouble(sLineaPaGiro1);
            } catch (Exception e) {
                sLineaPaGiro1 = "00000000000000000000";
            }

            try {
                sLineaPaGiro2 = importe5 + importe6 + importe7 + importe8;
                Double.parseDouble(sLineaPaGiro2);
            } catch (Exception e) {
                sLineaPaGiro2 = "00000000000000000000";
            }

            try {
                // The sign of cartaPago drives every choice below; a null or unparsable value
                // counts as 0.
                nTotal = Double.parseDouble(cartaPago);

            } catch (Exception e) {
                nTotal = 0;
            }

            // The leading "0" lets an empty value read as 0 ("" gives "0") and leaves "12.5" as
            // 12.5; text that still will not parse, null included, throws to the outer catch and
            // the X string is returned.
            nValor = Double.parseDouble("0" + superiorAnualidad);

            if (nValor == 0) {
                nValor = Double.parseDouble("0" + inferiorAnualidad);
            }

            // Case digit: positive total gives 0, zero gives 3, negative gives 5 when no annual
            // amount was found and 1 when one was.
            if (nTotal > 0) {
                txtResultado = financiero + "0";
            } else if (nTotal < 0) {
                if (nValor == 0) {
                    txtResultado = financiero + "5";
                } else {
                    txtResultado = financiero + "1";
                }
            } else {
                txtResultado = financiero + "3";
            }

            // Only a negative total with a nonzero annual amount gets "12" here; every other case
            // gets "00".
            if (nTotal < 0) {
                if (nValor == 0) {
                    txtResultado = txtResultado + "00";
                } else {
                    txtResultado = txtResultado + "12";
                }
            } else {
                txtResultado = txtResultado + "00";
            }

            // The 20-character block is all zeros for a zero total or for a positive total with
            // periodoDevengo "1"; otherwise positive totals take importes 1 to 4 and negative
            // totals importes 5 to 8.
            if ((nTotal == 0) || (nTotal > 0 && periodoDevengo.equals("1"))) {
                txtResultado = txtResultado + "00000000000000000000";
            } else if (nTotal > 0) {
                txtResultado = txtResultado + sLineaPaGiro1;
            } else {

                txtResultado = txtResultado + sLineaPaGiro2;
            }

            // formateaNumeros2 turns the minus sign into a 0, so the amount fields carry magnitude
            // only and the sign lives in the case digit.
            txtResultado = txtResultado + formateaNumeros2(Double.toString(nTotal));

            // The second 11-digit field repeats the total when the annual amount is zero;
            // otherwise it holds the annual amount, which is 0 for a zero total.
            if ((nTotal != 0) && (nValor == 0)) {
                txtResultado = txtResultado + formateaNumeros2(Double.toString(nTotal));

            } else {
                txtResultado = txtResultado + formateaNumeros2(Double.toString(nValor));
            }

            String ref = ref1;
            String refParte1 = ""; //almacena la derecha
            String refParte2 = "";

            // Takes the last two characters of ref1; a ref1 shorter than two characters throws and
            // the X string is returned.
            refParte1 = ref.substring(ref.length() - 2);
            refParte2 = ref2.substring(refParte1.length() - 2);

            txtResultado = txtResultado + refParte1;

            txtResultado = txtResultado + refParte2;

            return txtResultado;
        } catch (Exception e) {
            // 27 X characters replace the whole result on any exception, including a null
            // periodoDevengo or ref2.
            String txtResultado = "XXXXXXXXXXXXXXXXXXXXXXXXXXX";
            return txtResultado;
        }

    }

    public static String financiero2(String ref1, String ref2, String periodoDevengo, String importe1, String importe2, String importe3, String importe4) {
        String txtResultado = "";
        try {

            String financiero = "90558";
            String sLineaPaGiro1 = "";
            String sLineaPaGiro2 = "";

            double nValor = 0;
            double nTotal = 0;

            // Resolved first, so a null periodoDevengo throws at once and the method returns the X
            // string.
            String trimestre = dameTrimestre(periodoDevengo);

            try {
                sLineaPaGiro2 = importe2.replaceAll("-", ""); //se elimina el signo menos para comprobar que el resto es numérico
                Double.parseDouble(sLineaPaGiro2);

            } catch (Exception e) {
                sLineaPaGiro2 = "00000000000000000000";
            }
            // Fixed zeros, used as the block for negative amounts.
            sLineaPaGiro1 = "00000000000000000000";

            try {
                // importe3 alone decides the case digit and both amounts; null or unparsable
                // counts as 0.
                nValor = Double.parseDouble(importe3);
            } catch (Exception e) {
                nValor = 0;
            }

            // Positive gives 0 and zero gives 3; for a negative amount ref2 "131" gives 7, or 3 in
            // the fourth quarter, ref2 "310" with a non-null importe4 gives 5, and anything else
            // gives 1.
            if (nValor > 0) {
                txtResultado = financiero + "0";
            } else if (nValor < 0) {

                if (ref2.equals("131") == true) {
                    if (!trimestre.equalsIgnoreCase("4T")) {
                        txtResultado = financiero + "7";
                    } else {
                        txtResultado = financiero + "3";
                    }
                } else if ((ref2.equals("310") == true) && (importe4 != null)) {
                    txtResultado = financiero + "5";
                } else {
                    txtResultado = financiero + "1";
                }

            } else {
                txtResultado = financiero + "3";
            }

            txtResultado = txtResultado + "00";

            // A zero amount, a positive one with importe1 "1", and any negative amount all get 20
            // zeros; only other positive amounts carry importe2 without its minus signs.
            if ((nValor == 0) || (nValor > 0 && importe1.equals("1"))) {
                txtResultado = txtResultado + "00000000000000000000";

            } else if (nValor > 0) {
                txtResultado = txtResultado + sLineaPaGiro2;
            } else {

                txtResultado = txtResultado + sLineaPaGiro1;
            }

            txtResultado = txtResultado + formateaNumeros2(Double.toString(nValor));

            // nTotal is never reassigned, so the second amount field always equals the first, e.g.
            // 150.0 gives "00000015000" twice.
            if ((nValor != 0) && (nTotal == 0)) {
                txtResultado = txtResultado + formateaNumeros2(Double.toString(nValor));
            } else {
                txtResultado = txtResultado + formateaNumeros2(Double.toString(nTotal));
            }

            String ref = ref1;
            String refParte1 = ""; //almacena la derecha

            // Last two characters of ref1 followed by "1T" to "4T", or nothing when the period
            // word is not recognised.
            refParte1 = ref.substring(ref.length() - 2);

            txtResultado = txtResultado + refParte1;

            txtResultado = txtResultado + trimestre;

        } catch (Exception e) {
            txtResultado = "XXXXXXXXXXXXXXXXXXXXXXXXXXX";
        }
        return txtResultado;
    }

    public static String formateaCadenaDos(String cadena) {
        String sCadenaF = "";

        if (cadena == null) {
            return ("");
        }

        // Texts of 18 characters or fewer have no second part, so they return "".
        if (cadena.length() <= 18) {
            return ("");
        }

        sCadenaF = sCadenaF + cadena.substring(18, cadena.length());

        return sCadenaF;

    }

    public static String formateaReferencia(String cadena) {
        String sCadenaF = "";

        try {


            // Needs at least 20 characters; e.g. "12345678901234567890" gives
            // "Ref.:1234.56789012.34.56789.0". Characters after the 20th are dropped, and a
            // shorter or null input throws and returns "".
            sCadenaF = sCadenaF + "Ref.:";
            sCadenaF = sCadenaF + cadena.substring(0, 4) + ".";
            sCadenaF = sCadenaF + cadena.substring(4, 12) + ".";
            sCadenaF = sCadenaF + cadena.substring(12, 14) + ".";
            sCadenaF = sCadenaF + cadena.substring(14, 19) + ".";
            sCadenaF = sCadenaF + cadena.substring(19, 20);
        } catch (Exception e) {
            return ("");
        }
        return sCadenaF;

    }

    public static String formateaNumeros(String cadena) {
        String sResultado = "";
        double nNum = 0;

        try {
            nNum = Double.parseDouble(cadena);
        } catch (Exception e) {
            return (cadena);
        }

        // The es-ES symbols use '.' for grouping and ',' for decimals, so 1234.5 prints as
        // "1.234,50"; non-numeric input comes back unchanged.
        Locale currentLocale = new Locale("es", "ES");
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(currentLocale);

        DecimalFormat formatoDecimal =
                new DecimalFormat("#,###,###,##0.00", otherSymbols);
        sResultado = formatoDecimal.format(nNum);

        // A value that rounds to zero prints as an empty string rather than "0,00".
        if (!sResultado.equals("0,00")) {
            return sResultado;
        } else {
            return "";
        }
    }

    public static String formatNumCeros(String folStr) {
        String sResultado = "";
        double nNum = 0;

        try {
            // Unlike formateaNumeros, null and zero both print as "0,00"; non-numeric text is
            // returned unchanged from the catch.
            if (folStr == null) {
                return ("0,00");
            } else {
                nNum = Double.parseDouble(folStr);

                Locale currentLocale = new Locale("es", "ES");
                DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(currentLocale);

                DecimalFormat formatoDecimal =
                        new DecimalFormat("#,###,###,##0.00", otherSymbols);
                sResultado = formatoDecimal.format(nNum);
            }

        } catch (Exception e) {
            return (folStr);
        }
        return sResultado;

    }

    public static String formateaNumeros2(String cadena) {
        String sResultado = "";
        double nNum = 0;


        try {
            // An empty string gives 11 zeros directly; a null input throws inside the try and the
            // method returns null.
            if (cadena.equals("")) {
                return "00000000000";
            }

            nNum = Double.parseDouble(cadena);
        } catch (Exception e) {

            return null;
        }

        Locale currentLocale = new Locale("es", "ES");
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(currentLocale);

        DecimalFormat formatoDecimal =
                new DecimalFormat("000000000.00", otherSymbols);
        // Pattern and comma removal give a fixed 11 digits with two implied decimals: 1234.5
        // becomes "000001234,50" and then "00000123450".
        sResultado = formatoDecimal.format(nNum).replaceAll("\\,", "");
        // A negative value keeps a leading minus, which becomes a 0 and makes 12 characters: -12.3
        // gives "-00000001230", then "000000001230".
        sResultado = sResultado.replaceAll("-", "0");

        // Keeps only the rightmost 11 characters, so the 12-character negative case above ends as
        // "00000001230", and values of a billion or more lose their leading digits.
        int nc = sResultado.length() - 11;
        if (nc > 0) {
            sResultado = sResultado.substring(nc);

        }

        return sResultado;
    }

    public static String formateaNumeros3(String cadena) {
        String sResultado = "";
        double nNum = 0;

        try {
            nNum = Double.parseDouble(cadena);
        } catch (Exception e) {
            return (cadena);
        }

        Locale currentLocale = new Locale("es", "ES");
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(currentLocale);

        // Same as formateaNumeros but with three decimals, so zero is tested against "0,000".
        DecimalFormat formatoDecimal =
                new DecimalFormat("#,###,###,##0.000", otherSymbols);
        sResultado = formatoDecimal.format(nNum);

        if (!sResultado.equals("0,000")) {
            return sResultado;
        } else {
            return "";
        }
    }

    public static String admon(String admon, String modelo) {
        try {
            // Class.getResourceAsStream resolves the name next to this class in the velvaro
            // package; the table is read as ISO-8859-1.
            BufferedReader tab = new BufferedReader(new InputStreamReader(Aeat.class.getResourceAsStream("ADMON.TAB"), Charset.forName("ISO-8859-1")));

            // Models 850 and 950 return fixed names without reading the table.
            if (modelo.equals("850")) {
                return "UGGE(DRI)";
            }
            if (modelo.equals("950")) {
                return "DCGC";
            }


            String cadena = admon + modelo;
            String linea = "";
            if (cadena.equals("")) return "";
            // Returns the first line that contains the code anywhere, not only at its start; at
            // end of file readLine gives null, the indexOf call throws and the catch returns null.
            while (true) {
                linea = tab.readLine();
                if (linea.indexOf(cadena) != -1) {
                    break;
                }
            }
            String str[] = new String[2];
            // The first 5 characters of a line are the key area; everything after them is returned
            // as the name.
            str[0] = linea.substring(0, 5);
            str[1] = linea.substring(5);
            return str[1];
        } catch (Exception e) {
            return null;
        }
    }

    public static String admon036(String admon) {


        try {

            BufferedReader tab = new BufferedReader(new InputStreamReader(Aeat.class.getResourceAsStream("ADMON.TAB"), Charset.forName("ISO-8859-1")));

            String linea = "";
            // Same search as admon but on the administration code alone, with no model and no
            // fixed cases.
            while (true) {
                linea = tab.readLine();
                if (linea.indexOf(admon) != -1) {
                    break;
                }
            }
            String str[] = new String[2];
            str[0] = linea.substring(0, 5);
            str[1] = linea.substring(5);
            return str[1];
        } catch (Exception e) {
            return null;
        }
    }


    public static String justificante(String justi) {

        long justiControl = 0;
        long temp = 0;
        long timeNn = 0;

        String justificante = null;
        String auxiliar = null;
        String tiempo = null;

        // justi must parse to a value from 100 to 999 or the method returns null; text that does
        // not parse throws NumberFormatException to the caller.
        if (Integer.parseInt(justi) < 100 || Integer.parseInt(justi) > 999) return justificante;

        // Tomar milisegundos actuales
        timeNn = System.currentTimeMillis();

        // Poner en los mil millones los ultimos milisegundos
        temp = System.currentTimeMillis();
        // The last four digits of a second clock reading are added at the millions, e.g. a reading
        // ending in 4321 adds 4,321,000,000.
        timeNn += (temp % 10000) * 1000000;
        tiempo = Long.toString(timeNn);

        // One digit, (ejercicio - 3) modulo 10, placed after the three justi digits.
        temp = (Constantes.getEjercicio() - 3) % 10;

        // si tiene menos de 8 dígitos
        //		añadir milisegundos por la derecha
        while (tiempo.length() < 8) {
            tiempo = tiempo + Long.toString(System.currentTimeMillis());
        }

        // Justificante de 3 posiciones + dígito del ejercicio + 8 dígitos de tiempo
        auxiliar = justi + Long.toString(temp);
        // With the last 8 digits of the time the number has 12 digits, e.g. "300" + "1" +
        // "12345678" gives "300112345678".
        auxiliar += tiempo.substring(tiempo.length() - 8);

        // Dígito de control: módulo 7
        temp = Long.valueOf(auxiliar).longValue() % 7;
        justificante = auxiliar;
        // For 300112345678 the remainder modulo 7 is 5, so the check digit is 2 and the result is
        // "3001123456782"; a remainder of 0 gives 7, which becomes 0 so the digit stays single.
        justiControl = 7 - temp;
        if (justiControl == 7) justiControl = 0;


        return justificante + Long.toString(justiControl);



    }

    public static String deleg(String delega) {

        try {
            BufferedReader tab = new BufferedReader(new InputStreamReader(Aeat.class.getResourceAsStream("DELEG.tab"), Charset.forName("ISO-8859-1")));


            // Only the first two characters of delega are searched; a shorter or null value throws
            // and returns null.
            String cadena = delega.substring(0, 2);
            String linea = "";
            while (true) {
                linea = tab.readLine();
                // Matches the code anywhere in the line, and the first two characters of the
                // matching line are stripped from the returned name.
                if (linea.indexOf(cadena) != -1) {
                    break;
                }
            }
            String str[] = new String[2];
            str[0] = linea.substring(0, 2);
            str[1] = linea.substring(2);
            return str[1];
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns "X" for any non-empty text, while xSi and xSiNo return it only for exactly "S" or
     * "N".
     */
    public static String xSiEtiqueta(String etiqueta) {

        if (etiqueta != null && !etiqueta.equals("")) {
            return "X";
        } else {
            return "";
        }

    }

    public static String xSi(String etiqueta) {

        if (etiqueta != null && etiqueta.equals("S")) {
            return "X";
        } else {
            return "";
        }

    }

    public static String xSiNo(String etiqueta) {

        if (etiqueta != null && etiqueta.equals("N")) {
            return "X";
        } else {
            return "";
        }

    }


    public static String provincia(String prov) {
        try {
            BufferedReader tab = new BufferedReader(new InputStreamReader(Aeat.class.getResourceAsStream("provinci.tab"), Charset.forName("ISO-8859-1")));


            String cadena = prov.substring(0, 2);
            String linea = "";
            while (true) {
                linea = tab.readLine();
                // Unlike deleg, the two-character code must start the line; no match at end of
                // file gives null through the catch.
                if (linea.startsWith(cadena)) {
                    break;
                }
            }
            String str[] = new String[2];
            str[0] = linea.substring(0, 2);

            str[1] = linea.substring(2);
            return str[1];
        } catch (Exception e) {
            return null;
        }
    }

    public static String apenombre(String nombre, String apellido1, String apellido2) {
        String resultado = "";

        if (nombre == null && apellido1 == null && apellido2 == null) return resultado;

        // Builds "APELLIDO1 APELLIDO2, NOMBRE", leaving out the second surname and its space when
        // it is null.
        resultado += apellido1;
        if (apellido2 != null) resultado += " " + apellido2;
        resultado += ", " + nombre;

        return resultado;
    }

    public static String dameFormaPago(String formaPago) {
        // Devuelve el literal de la forma de pago según su código (0 a 3)

        String resultado = "";

        // A null code, "0" and any code outside 0 to 3 all give an empty string.
        if (formaPago == null) return resultado;

        if (formaPago.equals("0")) {
            resultado = "";
        } else if (formaPago.equals("1")) {
            resultado = "EN EFECTIVO";
        } else if (formaPago.equals("2")) {
            resultado = "ADEUDO EN CUENTA";
        } else if (formaPago.equals("3")) {
            resultado = "DOMICILIACION BANCARIA";
        }
        return resultado;
    }

    //Función que devuelve cada uno de los componentes de una cuenta [indiceCuenta]
    public static String dameComponenteCuenta(String cuenta, String indiceCuenta) {

        String resultado = "";

        if (cuenta == null) return resultado;

        // Splits on every hyphen, e.g. "1111-2222-33-4444" gives four parts.
        String[] cuentaVector = cuenta.split("-"); //Extraigo en un vector cada uno de los componentes


            for(int i=0; i < cuentaVector.length; i++) {
                // A part made of a single space means the account is blank, so "" is returned
                // before indexing.
                if (cuentaVector[i].equals(" ")) return resultado;
            }

        // indiceCuenta picks the part by position, so "2" on the example above gives "33"; an
        // index out of range or non-numeric throws to the caller.
        resultado = cuentaVector[Integer.parseInt(indiceCuenta)];

        return resultado;

    }

    public static String dameTrimestre(String trimestre) {
        String resultado = "";

        // Accepts the Spanish ordinal words in any case and maps them to "1T" to "4T"; other words
        // give "", and null throws.
        if (trimestre.equals("")) return resultado;

        if (trimestre.equalsIgnoreCase("PRIMERO")) resultado = "1T";
        else if (trimestre.equalsIgnoreCase("SEGUNDO")) resultado = "2T";
        else if (trimestre.equalsIgnoreCase("TERCERO")) resultado = "3T";
        else if (trimestre.equalsIgnoreCase("CUARTO")) resultado = "4T";

        return resultado;

    }

    public static String anagrama(String nombre, String apellido1, String apellido2, String nif) {
        String nombreCompleto;

        // Five spaces match the width of a normal result, three name characters plus '-' plus a
        // letter.
        if (nif == null) return "     ";
        if (nif.length() == 0) return "     ";

        nombreCompleto = "" + apellido1;
        if (apellido2 != null) nombreCompleto += " " + apellido2;
        nombreCompleto += ", " + nombre;

        nombreCompleto = quitar(nombreCompleto);

        String parteAnagrama;
        String parteAnagramaTemp;
        long valorAnagrama;
        long lNIF;
        long lNIFCompar;
        char cDigitoVerificador;
        char digitoVerificado;

        // quitar always returns at least 3 characters, so the first three are always taken here.
        if (nombreCompleto.length() < 3) {

            parteAnagramaTemp = nombreCompleto;

        } else {

            parteAnagramaTemp = nombreCompleto.substring(0, 3);

        }

        // A leading letter in the NIF is replaced by '0' and its weight is prefixed to the name
        // weights in algoritmoAnagrama.
        if (!Character.isDigit(nif.charAt(0))) {
            cDigitoVerificador = nif.charAt(0);
            digitoVerificado = '0';
            nif = digitoVerificado + nif.substring(1);
        } else {
            cDigitoVerificador = '\0';
        }

        // The first 8 characters must be digits once the leading letter is replaced, or parseLong
        // throws to the caller.
        lNIF = Long.parseLong(nif.substring(0, 8));
        lNIFCompar = lNIF + algoritmoAnagrama(parteAnagramaTemp, cDigitoVerificador);
        // For "X1234567L" and the name part "GAR": 1234567 + 257119 = 1491686, which modulo 23 is
        // 21, so the result is "GAR-K".
        valorAnagrama = lNIFCompar % 23;
        parteAnagrama = parteAnagramaTemp + '-';
        parteAnagrama += mLetras.charAt((int) valorAnagrama);

        return parteAnagrama;

    }

    public static String cualRelleno(String cadena, String relleno) {
        if (cadena.length() > 0) {
            return cadena;
        } else {
            return relleno;
        }
    }

    public static void main(String args[]) {
    }

// funciones de ajuste de apellido
    /* Esta función lee el peso asociada a una letra */

    private static int peso(char c) {

        // A space weighs 0, A to N weigh 1 to 14, N with tilde weighs 15, and O to Z for uppercase
        // start at 16. Any other character weighs 0, as a space does.
        if (c == ' ') return 0;
        if ((c >= 'a') && (c <= 'n')) return (c - 'a') + 1;
        if ((c >= 'A') && (c <= 'N')) return (c - 'A') + 1;
        // Lower-case o maps to 16 like upper-case O; adding 2 instead of 1 leaves weight 15 free
        // for Ñ, and Z gets 27.
        if ((c >= 'o') && (c <= 'z')) return (c - 'a') + 2;
        if ((c >= 'O') && (c <= 'Z')) return (c - 'A') + 2;
        if ((c == 'Ñ') || (c == 'ñ')) return 15;
        return 0;

    }

    // Concatena los pesos del dígito verificador (si lo hay) y de las tres primeras letras

    private static int algoritmoAnagrama(String cadena, char cDigitoVerificador) {
        String str;
        String str_aux;

        // A NIF that starts with a digit passes '\0', so only the three name weights are used.
        if (cDigitoVerificador != '\0') {
            str = Integer.toString(peso(cDigitoVerificador));
        } else {

            str = "";
        }

        // quitar always pads the name to at least 3 characters, so indexes 0 to 2 exist.
        for (int i = 0; i < 3; i++) {
            str_aux = Integer.toString(peso(cadena.charAt(i)));
            str += str_aux;
        }


        // The weights are joined as decimal text, not summed: "GAR" gives 7, 1 and 19, so "7119",
        // and a leading X adds "25" in front, giving 257119.
        return Integer.parseInt(str);
    }

    private static String quitar(String nombreCompleto) {

        String[] nombreVector;
        // Splits on space, apostrophe, comma, Ç and Ü; two separators in a row leave an empty
        // part, so "GARCIA LOPEZ, ANA" gives GARCIA, LOPEZ, an empty part and ANA.
        nombreVector = nombreCompleto.split("[ ',ÇÜ]");

        String aux = "";
        // Drops listed particles and company-form words; every other part, empty ones too, is
        // appended with a leading space, so the example above becomes "GARCIA LOPEZ  ANA".
        for (int i = 0; i < nombreVector.length; i++) {
            if (nombreVector[i].equals("DEL"))
                continue;
            else if (nombreVector[i].equals("LAS"))
                continue;
            else if (nombreVector[i].equals("DE"))
                continue;
            else if (nombreVector[i].equals("LA"))
                continue;
            else if (nombreVector[i].equals("EL"))
                continue;
            else if (nombreVector[i].equals("Y"))
                continue;
            else if (nombreVector[i].equals("LOS"))
                continue;
            else if (nombreVector[i].equals("I"))
                continue;
            else if (nombreVector[i].equals("SA"))
                continue;
            else if (nombreVector[i].equals("SL"))
                continue;
            else if (nombreVector[i].equals("SOC"))
                continue;
            else if (nombreVector[i].equals("LTDA"))
                continue;
            else if (nombreVector[i].equals("SAT"))
                continue;
            else if (nombreVector[i].equals("CLA"))
                continue;
            else if (nombreVector[i].equals("ASOC"))
                continue;
            else if (nombreVector[i].equals("COOP"))
                continue;
            else if (nombreVector[i].equals("SAE"))
                continue;
            else if (nombreVector[i].equals("SC"))
                continue;
            else if (nombreVector[i].equals("SCL"))
                continue;
            else if (nombreVector[i].equals("SDAD"))
                continue;
            else if (nombreVector[i].equals("SRC"))
                continue;
            else if (nombreVector[i].equals("CB"))
                continue;
            else if (nombreVector[i].equals("CDAD"))
                continue;
            else if (nombreVector[i].equals("ANONIMA"))
                continue;
            else if (nombreVector[i].equals("COMPAÑIA"))
                continue;
            else if (nombreVector[i].equals("LIMITADA"))
                continue;
            else if (nombreVector[i].equals("ASOCIACION"))
                continue;
            else if (nombreVector[i].equals("COOPERATIVA"))
                continue;
            else if (nombreVector[i].equals("BIENES"))
                continue;
            else if (nombreVector[i].equals("COMUNIDAD"))
                continue;
            else if (nombreVector[i].equals("PROPIETARIOS"))
                continue;
            else if (nombreVector[i].equals("HNOS"))
                continue;
            else {
                aux += " " + nombreVector[i];

            }
        }

        // Each abbreviation is expanded only when a space follows it, so an abbreviation that ends
        // the name stays as it is.
        nombreCompleto = aux.trim().replaceAll("FCO ", "FRANCISCO ");

        nombreCompleto = nombreCompleto.replaceAll("VQUEZ ", "VAZQUEZ ");
        nombreCompleto = nombreCompleto.replaceAll("SCHEZ ", "SANCHEZ ");
        nombreCompleto = nombreCompleto.replaceAll("RGUEZ ", "RODRIGUEZ ");
        nombreCompleto = nombreCompleto.replaceAll("RREZ ", "RAMIREZ ");
        nombreCompleto = nombreCompleto.replaceAll("MDEZ ", "MENENDEZ ");
        nombreCompleto = nombreCompleto.replaceAll("MNEZ ", "MARTINEZ ");
        nombreCompleto = nombreCompleto.replaceAll("JNEZ ", "JIMENEZ ");
        nombreCompleto = nombreCompleto.replaceAll("HDEZ ", "HERNANDEZ ");
        nombreCompleto = nombreCompleto.replaceAll("GRREZ ", "GUTIERREZ ");
        nombreCompleto = nombreCompleto.replaceAll("GLEZ ", "GONZALEZ ");
        nombreCompleto = nombreCompleto.replaceAll("FEDEZ ", "FERNANDEZ ");
        nombreCompleto = nombreCompleto.replaceAll("FDEZ ", "FERNANDEZ ");
        nombreCompleto = nombreCompleto.replaceAll("DGUEZ ", "DOMINGUEZ ");
        nombreCompleto = nombreCompleto.replaceAll("ALREZ ", "ALVAREZ ");
        nombreCompleto = nombreCompleto.replaceAll("/", "Ñ");
        nombreCompleto = nombreCompleto.replaceAll("\\'", "Ñ");
        nombreCompleto = nombreCompleto.replaceAll("#", "Ñ");


        nombreCompleto = nombreCompleto.trim();

        // Pads to at least 3 characters, which the three charAt calls in algoritmoAnagrama rely
        // on.
        if (nombreCompleto.length() == 0) {
            nombreCompleto = "   ";
        } else if (nombreCompleto.length() == 1) {
            nombreCompleto += "  ";
        } else if (nombreCompleto.length() == 2) {
            nombreCompleto += " ";
        }

        // A one-letter first word keeps only that letter padded to 3, e.g. "J GARCIA" becomes "J
        // ".
        if (nombreCompleto.charAt(1) == ' ')
            nombreCompleto = nombreCompleto.substring(0, 2) + " ";


        return nombreCompleto;
    }
}
