/*
 * Fills a multi-page PDF form with iText. Pages from a classpath PDF template are imported and
 * overlaid with text, barcodes and images, whose values come from an XML data document and from
 * parameters. The constructor loads an XML print definition into three layers: page templates,
 * copies that repeat those pages with extra parameters, and print jobs that list copies by id.
 * Callers then supply data and parameters through setXML, optionally the codigoPuntos bytes
 * through setDatosCodigoPuntos, and finally call generaAdobePDFiText. That call builds a header,
 * encodes those bytes into up to five PDF-type images and writes every page of the chosen job,
 * resolving each value through cogerValor from an XPath, a parameter, a reflective call into Aeat
 * or a quoted literal.
 */
package es.selbezo.pamo.me13.motorImp;

import com.aeat.Configuracion.RegEntrada;
import com.aeat.Configuracion.RegTabla;
import com.aeat.Utilidades.FuncionesUtiles;
import com.aeat.Utilidades.NodoArbol;
import com.aeat.gcodbar.CodBarException;
import com.aeat.gcodbar.DimenPDF;
import com.aeat.gcodbar.EnumTipCodBar;
import com.aeat.gcodbar.EnumTipFichG;
import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.pdfm.CodBarrWork;
import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import es.selbezo.pamo.aplicacion.Constantes;
import es.selbezo.pamo.componentes.AEATHerramientas;
import es.selbezo.pamo.componentes.AEATLogger;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.RGBImageFilter;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import velvaro.Aeat;

/**
 * Keeps one parsed definition plus the state of a generation run: the iText document and writer,
 * the printed-page counter and the codigoPuntos images. generarPDFiText does not reset any of
 * this, so the counter and any injected document carry over between calls.
 */
public class MotorImpresionIText implements JMotorImpresion {

    /**
     * Engine that supplies the configuration manager and the data tree; only checkEntrada reads
     * it.
     */
    private IMotor mot = null;
    private String mModelo;
    private int mEjercicio;
    /**
     * Header text handed to the compressor along with the codigoPuntos bytes. It is built per job
     * in generaAdobePDFiText, so it must be set before generaCodigosPuntos runs.
     */
    private String mCabezera;
    /**
     * Output file; generarPDFiText opens it only when no writer has been injected through
     * setWriter.
     */
    private File mFilepdf;

    public Document getDocument() {
        return document;
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    private ByteArrayOutputStream mSalidaPDF = null;
    /**
     * Print jobs read by leerXMLDefinicion; each holds its own copies and is looked up by numeric
     * id at generation time.
     */
    private List<DefImpresion> mImpresiones = new ArrayList<DefImpresion>();
    /**
     * Copy definitions, needed only while the definition loads: leerXMLDefinicion clears and nulls
     * this list once the jobs hold their own copies.
     */
    private List<DefCopia> mCopias = new ArrayList<DefCopia>();
    /**
     * Page templates keyed by IdPagina; each copy starts from a duplicate of the matching template
     * and adds its own parameters.
     */
    private List<DefPagina> mPaginas = new ArrayList<DefPagina>();
    /**
     * Created on the first generation with the size of the template's first page, unless injected
     * beforehand with setDocument; setWriter plays the same part for the writer.
     */
    private Document document = null;
    private PdfWriter writer = null;
    /**
     * Pages written by this instance so far; once it is above zero, each new form page is preceded
     * by a page holding the blank.pdf template.
     */
    private int paginasImpresas = 0;
    /**
     * Taken from the NIF parameter in setXML, or the fixed default when that is absent, and passed
     * to the compressor alongside the header.
     */
    private String nif;
    /**
     * PNG parts produced by generaCodigosPuntos, in order; a PDF-type image at position i on a
     * page takes entry i.
     */
    private List<byte[]> lPDFs;

    /**
     * Data document parsed in setXML; XPath fields, page conditions and image data are all read
     * from it.
     */
    org.w3c.dom.Document xml;
    /**
     * Raw codigoPuntos bytes from setDatosCodigoPuntos; null means no PDF-type images are
     * generated.
     */
    byte is_codigoPuntos[];
    /**
     * Global parameters from setXML. They are consulted before page and copy parameters, and
     * generaCodigosPuntos stores $ASTERISCO in them.
     */
    MotorImpresionIText.Parametros param;

    /**
     * Constructor.
     */
    public MotorImpresionIText(String codigo, int ejercicio, IMotor motor) throws JMotorImpresionException {
        mot = motor;
        paginasImpresas = 0;
        String sTemp = "JMI";
        // Pads the year to four digits by keeping the last four characters: 5 gives 00005 and then
        // 0005, while 12345 gives 000012345 and then 2345. With codigo X the resource read is
        // JMIX0005.xml.
        String sEjer = "0000" + Integer.toString(ejercicio);
        sEjer = sEjer.substring(sEjer.length() - 4);
        sTemp += codigo;
        sTemp += sEjer;
        sTemp += ".xml";
        mEjercicio = ejercicio;
        // Loads the definition immediately, so a missing or malformed resource makes the
        // constructor throw JMotorImpresionException.
        leerXMLDefinicion(sTemp);
    }

    /**
     * @see JMotorImpresion#getModelo
     */
    @Override
    public String getModelo() {
        return mModelo;
    }

    /** 
     * @see JMotorImpresion#getEjercicio
     */
    @Override
    public int getEjercicio() {
        return mEjercicio;
    }

    /**
     * @see JMotorImpresion#generaAdobePDFiText
     */
    @Override
    public void generaAdobePDFiText(int impresion, File pdf) throws JMotorImpresionException {
        try {
            // Jobs 11, 21 and 31 get the 131 prefix and every other job gets 310. With year 5, job
            // 21 gives 13151E1 and job 12 gives 31051E1.
            if (impresion == 11 || impresion == 21 || impresion == 31) // modelo 131
            {
                mCabezera = "131";
                mCabezera = mCabezera + Integer.toString(mEjercicio);
                mCabezera = mCabezera + "1E1";
            } else {
                mCabezera = "310"; 
                mCabezera = mCabezera + Integer.toString(mEjercicio); 
                mCabezera = mCabezera + "1E1";
            }
            // Set before generarPDFiText because the writer, when created there, opens a
            // FileOutputStream on this file.
            mFilepdf = pdf;
            generarPDFiText(impresion);
        } catch (Exception ex) {
            // Logs and wraps every failure, including those generarPDFiText already wrapped, so
            // callers see a single exception type.
            AEATLogger.getLogger().fatal(ex);
            throw new JMotorImpresionException(ex);
        }
    }

    private void generarPDFiText(int impresion) throws JMotorImpresionException {
        try {
            // Finds the job by id through DefImpresion.equals, which compares only m_id. An
            // unknown job gives pos -1, get throws, and the outer catch logs and rethrows it.
            int pos = mImpresiones.indexOf(new DefImpresion(impresion, ""));
            DefImpresion def = mImpresiones.get(pos);
            DefCopia copia;
            DefPagina pagina;
            int i, k, l, irem = 0;
            
            // Must run first: it fills lPDFs and sets $ASTERISCO, which fields may print. It reads
            // param, nif and mCabezera, so setXML and the header step have to come before it.
            generaCodigosPuntos();
            // The template is chosen by the year from Constantes, not by mEjercicio, and every
            // form page is imported from this one reader.
            PdfReader reader = new PdfReader(this.getClass().getResource("Imp_MOD" + Constantes.getEjercicioString() + ".pdf"));
           
            // The first template page fixes the page size for the whole document, blank pages
            // included.
            Rectangle tamanoPagina = reader.getPageSize(1);

            // A document or writer injected through the setters is reused, and an already open
            // document is not reopened; only missing pieces are created here.
            if (getDocument() == null) {
                setDocument(new Document(tamanoPagina, 10, 10, 10, 10));
            }

            if (getWriter() == null) {
                setWriter(PdfWriter.getInstance(getDocument(), new FileOutputStream(mFilepdf)));
            }

            if (!getDocument().isOpen()) {
                getDocument().open();
            }

            PdfContentByte cb = getWriter().getDirectContent();
            PdfImportedPage page;
            // One Times-Bold font, Cp1252 and not embedded, serves every text field; only the size
            // changes per field.
            BaseFont bf = BaseFont.createFont("Times-Bold", "Cp1252", false);

            int nrPaginas = 0;
            for (l = 0; l < def.numCopias(); l++) {
                copia = def.copia(l);
                nrPaginas = nrPaginas + copia.numPaginas();
            }
           
            // Output follows the job's copies in definition order, then each copy's pages in
            // order, then each page's repeats.
            for (l = 0; l < def.numCopias(); l++) {
                copia = def.copia(l);
                for (k = 0; k < copia.numPaginas(); k++) {
                    pagina = copia.pagina(k);
                    // A page repeats while its conditions hold for iteration irem. Iterations
                    // after the first are complementary sheets, with "#" indexes in paths shifted
                    // by irem (see expandeCorchetes).
                    for (irem = 0; pagina.condiciones(this.xml, irem); irem++) {
                        // Before every form page except the very first one this instance produces,
                        // a new page is begun and the blank template drawn on it. The empty
                        // beginText/endText pair writes no text.
                        if (paginasImpresas > 0) {
                            PdfReader blankReader = new PdfReader(this.getClass().getResource("blank.pdf"));
                            page = getWriter().getImportedPage(blankReader, 1);
                            getDocument().newPage();
                            cb.addTemplate(page, 0, 0);
                            cb.beginText();

                            cb.endText();
                        }
                        if (irem > 0) {
                            // Later repeats store the heading under $COM (Parametros adds the $)
                            // on this page object, so fields named $COM print it. The entry is not
                            // removed afterwards.
                            pagina.mParametros.annadir("COM", "HOJA COMPLEMENTARIA");
                        }
                        // Values for this repeat are resolved before anything is drawn; the text
                        // loop below reads them back from the fields.
                        rellenaPagina(pagina, copia, irem);
                        getDocument().newPage();
                        paginasImpresas++;

                        //Cogemos la pagina (del fichero de imagen) a partir de NumPagPdf que indica la pagina en el fichero
                        int npaginaPdfItext = pagina.numPagPdfItext();

                        page = getWriter().getImportedPage(reader, npaginaPdfItext);
                        cb.addTemplate(page, 0, 0);
                        // Draft jobs 21, 22 and 23 get the watermark image, hide fields whose raw
                        // path starts with $JUS and skip barcode images.
                        int iBorrador = 0;
                        /* Si son borradores */
                        if ((impresion == 21) || (impresion == 22) || (impresion == 23)) {
                            iBorrador = 1;

                            // The watermark goes at 10,50 with white pixels made transparent so
                            // the template shows through.
                            Image gif = Image.getInstance(makeColorTransparent(java.awt.Toolkit.getDefaultToolkit().createImage(this.getClass().getResource("borrador_new.gif")), java.awt.Color.WHITE), null, false);

                            gif.setAbsolutePosition(10, 50);
                            cb.addImage(gif);
                        }
                        //Colocación de campos
                        cb.beginText();
                        def_imagen img;
                        for (i = 0; i < pagina.numCampos(); i++) {
                            DefCampo Campo = pagina.dameCampo(i);
                            // The raw path is tested case-sensitively, unlike the upper-cased path
                            // used to resolve values.
                            if (iBorrador == 0 || !Campo.m_xpath.startsWith("$JUS")) {
                                // An anchor ending in + selects 14 points and any other anchor 10;
                                // a non-blank size then overrides both. Anchor RIGHT+ with size 8
                                // prints right aligned at 8 points.
                                if (Campo.getMAnchor().endsWith("+")) {
                                    cb.setFontAndSize(bf, 14);
                                } else {
                                    cb.setFontAndSize(bf, 10);
                                }

                                if (!"".equals(Campo.getmSize().trim())) {
                                    // The size is parsed untrimmed, so it must be a bare integer
                                    // such as 8.
                                    cb.setFontAndSize(bf, Integer.parseInt(Campo.getmSize()));
                                }

                                int iAlineacion;
                                // Alignment comes from the anchor prefix, so CENTER+ centres at 14
                                // points, and an empty or unknown anchor aligns left.
                                if (Campo.getMAnchor().startsWith("LEFT")) {
                                    iAlineacion = PdfContentByte.ALIGN_LEFT;
                                } else if (Campo.getMAnchor().startsWith("RIGHT")) {
                                    iAlineacion = PdfContentByte.ALIGN_RIGHT;
                                } else if (Campo.getMAnchor().startsWith("CENTER")) {
                                    iAlineacion = PdfContentByte.ALIGN_CENTER;
                                } else {
                                    iAlineacion = PdfContentByte.ALIGN_LEFT;
                                }
                                // Coordinates are integer strings in PDF user units. A non-numeric
                                // value throws, and the whole document is aborted.
                                cb.showTextAligned(iAlineacion, Campo.valor(), Integer.parseInt(Campo.getM_x()), Integer.parseInt(Campo.getM_y()), 0);
                            }
                        }
                        cb.endText();

                        //Colocación de imágenes dpe tipo pdf-417 y código de barras
                        for (i = 0; i < pagina.numImagenes(); i++) {
                            // Images are placed after the text block closes. Type PDF takes a
                            // codigoPuntos part, type CB a barcode, and any other type is ignored.
                            img = pagina.imagen(i);
                            if (img.tipo().equals("PDF")) {

                                // Entry i of lPDFs belongs to the image at position i on the page,
                                // counting every image type; when fewer parts were produced, the
                                // image is left out.
                                if (lPDFs != null && lPDFs.size() > i) {
                                    //Esto es para hacer transparente el fondo
                                    Image gif = Image.getInstance(makeColorTransparent(java.awt.Toolkit.getDefaultToolkit().createImage(escribeCodigosPuntos(i)), Color.WHITE), Color.WHITE, true);                                    
                                    float x = Float.parseFloat(pagina.imagen(i).getMX());
                                    float y = Float.parseFloat(pagina.imagen(i).getMY());
                                    // The definition's y is the top edge: the image is lowered by
                                    // its height, read before the fixed 267 by 94 scaling.
                                    gif.setAbsolutePosition(x, y - gif.height());
                                    gif.scaleAbsolute(267, 94);
                                    cb.addImage(gif);
                                }
                            } else if (img.tipo().equals("CB") && iBorrador == 0) //Si hay que poner el código de barras y no es borrador
                            {
                                // Barcodes are drawn only outside drafts. x and y are parsed as
                                // floats, while alto and ancho must be integers and stay 0 when
                                // the definition omits them.
                                float x = Float.parseFloat(pagina.imagen(i).getMX());
                                float y = Float.parseFloat(pagina.imagen(i).getMY());
                                int iAlto = Integer.parseInt(pagina.imagen(i).getAlto());
                                int iAncho = Integer.parseInt(pagina.imagen(i).getAncho());
                                // The barcode encodes the dato that setValor resolved for this
                                // repeat, rendered at ancho by alto.
                                Image gif = Image.getInstance(makeColorTransparent(java.awt.Toolkit.getDefaultToolkit().createImage(generaEscribeCodigoBarras(pagina.imagen(i).dato(), iAncho, iAlto)), Color.WHITE), null, false);
                                gif.setAbsolutePosition(x, y - gif.height());
                                // Width is rescaled in integer arithmetic while height is kept:
                                // ancho 826 gives 595, and ancho 400 gives 238000 / 826, truncated
                                // to 288.
                                gif.scaleAbsolute(iAncho * 595 / 826, iAlto);
                                cb.addImage(gif);                                
                            }
                        }
                     }                   
                }
            }
            // Closes the document, so one instance produces only one document per writer. Any
            // exception is logged and passed on to the caller.
            getDocument().close();
        } catch (Exception ex) {
            // Logged with an empty message and wrapped; generaAdobePDFiText then logs and wraps it
            // once more.
            AEATLogger.getLogger().fatal("", ex);
            throw new JMotorImpresionException(ex);
        }
    }

    /**
     * Builds a PNG of an EAN-128 barcode for codigo with setCode128('C'), the given width and
     * height and fixed further dimensions; encoding failures surface as CodBarException.
     */
    private byte[] generaEscribeCodigoBarras(String codigo, int ancho, int alto) throws CodBarException {
        CodBarrWork c128 = new CodBarrWork(EnumTipCodBar.B_EAN_128);
        c128.setDimensiones(ancho, alto);
        c128.setOtrasDimen(0.03D, 2, 1.2D);
        c128.setCode128('C');
        c128.setDatos(codigo);
        return c128.getBufferIcono(EnumTipFichG.CREAR_PNG);
    }

    private void generaCodigosPuntos() throws CodBarException {
        try {
            int iTiradas = 4;
            
            // Without bytes it returns before the reset below, so lPDFs keeps any images from an
            // earlier run and $ASTERISCO is not set.
            if (is_codigoPuntos == null) {
                return;
            }
            
            // Cleared before generation so a failure below leaves no images rather than stale
            // ones.
            lPDFs = null;
           
            CodBarrWork pdf417 = new CodBarrWork(EnumTipCodBar.B_PDF_MACRO);
            pdf417.setNivelPdf(6);
            pdf417.setResolucion(4);

            ByteArrayOutputStream FlujoGz = new ByteArrayOutputStream();     
                        
            // The raw bytes go to GzCompres through a stream, and its output, built with the
            // header and NIF, becomes the symbol data.
            FlujoGz.write(is_codigoPuntos);
        
            GzCompres gz = new GzCompres();
            ByteArrayOutputStream salida = new ByteArrayOutputStream();
            salida = gz.getCompr(mCabezera, nif, FlujoGz);
            pdf417.setDatos(salida.toByteArray());
            byte[] buffer = null;
            // Five size sets, one per possible part. The loop requests parts in this order and
            // stops at the first null, so lPDFs ends with zero to five images.
            DimenPDF arrayDimensiones[] = new DimenPDF[5];
            arrayDimensiones[0] = new DimenPDF(371, 133, 58, 15);
            arrayDimensiones[1] = new DimenPDF(371, 133, 58, 15);
            arrayDimensiones[2] = new DimenPDF(371, 133, 58, 15);
            arrayDimensiones[3] = new DimenPDF(371, 133, 0, 15);
            arrayDimensiones[4] = new DimenPDF(50, 50, 50, 10);
            int indice = 0;
            lPDFs = new ArrayList<byte[]>();
            while (indice != arrayDimensiones.length) {
                buffer = pdf417.getBufferIconPdfM(EnumTipFichG.CREAR_PNG, arrayDimensiones[indice]);
                if (buffer == null) {
                    break;
                }
                lPDFs.add(buffer);
                indice++;
            }

            // With iTiradas at 4, five parts give +, three or four give *, and zero to two give a
            // space.
            if (lPDFs.size() > iTiradas) {
                param.annadir("$ASTERISCO", "+");
            } else if (lPDFs.size() > iTiradas - 2) {
                param.annadir("$ASTERISCO", "*");
            } else {
                param.annadir("$ASTERISCO", " ");
            }

        } catch (Exception exc) {
            // Any failure, including a null param, is rethrown as CodBarException and aborts
            // generation.
            throw new CodBarException(exc);
        }

    }

    /**
     * Callers check the index against lPDFs first; an index out of range throws.
     */
    private byte[] escribeCodigosPuntos(int ind) {
        return lPDFs.get(ind);         
    }

    /**
     * Rewrites each [#a#b# marker as [ followed by a times indice plus b. With indice 3,
     * /R/L[#2#1#] becomes /R/L[7]; with indice 0 it becomes /R/L[1]. Text without markers comes
     * back unchanged.
     */
    public String expandeCorchetes(String sCadena, int indice) {
        int ind = sCadena.indexOf("[#");

        while (ind != -1) {
            // ind1 ends the multiplier and ind2 ends the offset, which must be at least one
            // character long; non-numeric parts throw NumberFormatException.
            int ind1 = sCadena.indexOf("#", ind + 2);
            int ind2 = sCadena.indexOf("#", ind1 + 2);
            int resultado = Integer.parseInt(sCadena.substring(ind + 2, ind1)) * indice + Integer.parseInt(sCadena.substring(ind1 + 1, ind2));
            sCadena = sCadena.substring(0, ind + 1) + Integer.toString(resultado) + sCadena.substring(ind2 + 1);
            // The search resumes just after the rewritten bracket, so every marker in a path is
            // rewritten once.
            ind = sCadena.indexOf("[#", ind + 1);
        }
        return sCadena;
    }

    /**
     * @see JMotorImpresion#getAdobePDF
     */
    @Override
    public InputStream getAdobePDF() {
        // Each call returns a new stream over the buffered bytes as they are at that moment, or
        // null when no buffer is held.
        if (mSalidaPDF == null) {
            return null;
        } else {
            return new ByteArrayInputStream(mSalidaPDF.toByteArray());
        }
    }

    /** 
     * @see JMotorImpresion#setXML
     */
    @Override
    public void setXML(InputStream xml, JMotorImpresion.Parametros parametros) {
        try {
            // Reads the data as ISO-8859-1 line by line. readLine drops line terminators, so lines
            // are joined with no separator before parsing.
            BufferedReader r = new BufferedReader(new InputStreamReader(xml, Charset.forName("ISO-8859-1")));
            String s;
            String sDatos = "";

            for (s = r.readLine(); s != null; s = r.readLine()) {
                sDatos += s;
            }

            byte[] temp;
            // Re-encoded with the same charset, so the characters reach the parser unchanged.
            temp = sDatos.getBytes("ISO-8859-1");

            this.xml = AEATHerramientas.documento(new ByteArrayInputStream(temp));
            // The parameters must be this class's Parametros; another implementation throws
            // ClassCastException, which the IOException handler does not catch.
            this.param = (Parametros) parametros;

            // A missing NIF parameter falls back to the fixed default; a null parametros throws
            // here.
            nif = param.valor("NIF");
            if (nif == null) {
                nif = "00000000X";
            }
        } catch (IOException ex) {
        }
    }

    @Override
    public void setDatosCodigoPuntos(InputStream i_codigoPuntos) {

        // Copies the stream one byte at a time until read returns -1; closing the stream is left
        // to the caller.
        try {
            ByteArrayOutputStream temp = new ByteArrayOutputStream();
            byte[] buffer = new byte[1];
            while (i_codigoPuntos.read(buffer) != -1) {
                temp.write(buffer);
            }
            is_codigoPuntos = temp.toByteArray();
        } catch (EOFException exc) { // fin de fichero
        } catch (IOException exc) { // error
            // A read error drops the bytes so no PDF-type images are generated; an EOFException
            // instead keeps the previous value.
            is_codigoPuntos = null;
        }
    }

    /**
     * Rellena la página.
     * Barre la lista de campos e imágenes y asigna el valor de cada uno.
     */
    private void rellenaPagina(DefPagina pagina, DefCopia copia, int irem) {
        // Field paths come from getM_xpath, which upper-cases them, so XPaths, parameter names and
        // quoted literals are all resolved in upper case. The DefCampo objects are shared with the
        // template page and its other copies, so values must be drawn right after filling.
        for (int i = 0; i < pagina.numCampos(); i++) {
            DefCampo campo = pagina.dameCampo(i);
            campo.setM_valor(cogerValor(xml, campo.getM_xpath(), param, pagina, copia, irem));
        }
        for (int img = 0; img < pagina.numImagenes(); img++) {
            // Image data keep their original case, unlike field paths.
            pagina.imagen(img).setValor(pagina, copia, irem);
        }
    }

    private String cogerValor(org.w3c.dom.Document xml, String nombre, JMotorImpresion.Parametros param, DefPagina pagina, DefCopia copia, int iIter) {
        // Top-level form: a path whose node is missing does not turn into null here.
        return cogerValor(xml, nombre, param, pagina, copia, iIter, false);
    }

    /**
     * Checks an expanded XPath against the engine configuration and only warns, through
     * muestraAviso or muestraError; it never stops the value lookup that follows.
     */
    private void checkEntrada (String sValor)
    { 
      String sCadenaError = "";
      try {   
        sCadenaError = "Entrada " + sValor + " no encontrada en entradas, verifiquelo!!!";
        // Strips a leading slash and every bracketed predicate, so /A/B[3]/C becomes A/B/C.
        if(sValor.startsWith("/"))
        {
            sValor = sValor.substring(1);
        }
        while(sValor.indexOf("[") > -1)
        {
            int posInicio;
            int posFin;
            posInicio = sValor.indexOf("[");
            // posFin is relative to posInicio; a [ with no closing ] throws, and the catch below
            // reports it.
            posFin = sValor.substring(posInicio).indexOf("]");
            if(posFin == -1)
            {
                throw new Exception ("Cadena posiblemente mal formada " + sValor);
            }
            sValor = sValor.substring(0, posInicio) + sValor.substring(posInicio + posFin + 1);
        }
        // The last segment is the entry name looked up in the configuration.
        String sPartes[] = sValor.split("/");                

        RegEntrada regEntrada =  mot.getGestorConfiguracion().getEntrada(sPartes[sPartes.length - 1]);
        if (regEntrada == null) 
        {            
            FuncionesUtiles.muestraAviso(sCadenaError);
            return;
        }
                
        String TablaRuta = mot.getGestorConfiguracion().getRuta(regEntrada.getIdVariable());
        String TablaPadre = "";
        if (TablaRuta.length() > 0)
        {
            // With a route, the path must end with it, and the parent tables are the text before
            // it: path A/B/C with route B/C gives TablaPadre A.
            if(!sValor.toUpperCase().endsWith(TablaRuta.toUpperCase() ))
            {
                FuncionesUtiles.muestraAviso(sCadenaError);
                return;
            }
            int posFin = sValor.toUpperCase().indexOf(TablaRuta.toUpperCase()) - 1;
            TablaPadre = sValor.substring(0,posFin);
        }
        else
        { 
            // Without a route, the parent part ends before the variable id; an id at the very
            // start or absent gives a negative end, and the catch reports the exception.
            int posFin = (sValor.toUpperCase().indexOf(regEntrada.getIdVariable().toUpperCase())) - 1;
            TablaPadre = sValor.substring(0,posFin);
        }

        String sPartesTabla[] = TablaPadre.split("/");
                
        // Table segments are consumed from the last one backwards.
        int iPosActual = sPartesTabla.length - 1;
                
        RegTabla Tabla = null;
        String sTablaActual = "";
        /**
         *  Tabla seria la tabla en la que busca la entrada por lo que 
         *  la primera vez la tabla viene por configuración 
         */
        Tabla = mot.getGestorConfiguracion().getTabla(regEntrada.getIdTabla());
                
        sTablaActual = "";
        // Walks up from the entry's table. Each round takes as many trailing segments as the table
        // id has, compares them ignoring case and moves to the parent table, until a level-0 table
        // matches; table id T1/T2 consumes two segments at once. Running out of segments throws
        // and is reported.
        while (true) {
            sTablaActual = sPartesTabla[iPosActual];
            iPosActual--;
            int numPartes = (Tabla.getIdTabla().split("/")).length - 1;
                    
            for (int i = numPartes; i > 0; i--) {
                sTablaActual = sPartesTabla[iPosActual] + "/" + sTablaActual;
                iPosActual--;
            }
            if(Tabla.getIdTabla().toUpperCase().equalsIgnoreCase(sTablaActual))
            {
                // A level-0 table ends the walk without any warning.
                if(Tabla.getNivel() == 0)
                {
                    break;
                } 
                // The parent table comes from the engine's data tree, not from the path.
                NodoArbol arbol = mot.getArbolDatos().buscaHijo(Tabla.getIdTabla());       
                Tabla = mot.getGestorConfiguracion().getTabla(arbol.getParent().getNombreNodo());          
            }
            else
            {
                FuncionesUtiles.muestraAviso(sCadenaError);
                return;                        
            }
        }
        } catch (Exception ex) {
            FuncionesUtiles.muestraError(ex);
        }
    }    
    
    /**
     * Resolves a name by its first character: / is an XPath, $ a parameter, an aeat1: prefix a
     * function call, and anything else a literal. An empty name throws on charAt.
     */
    private String cogerValor(org.w3c.dom.Document xml, String nombre, JMotorImpresion.Parametros param, DefPagina pagina, DefCopia copia, int iIter, boolean bInterno) {
        String resul = "";
        nombre = nombre.trim();
        if (nombre.charAt(0) == '/') {
            // The repeat index rewrites [#a#b# markers before the lookup, so successive repeats
            // read successive nodes.
            String s = expandeCorchetes(nombre, iIter);
            checkEntrada(s);       
            resul = AEATHerramientas.cogerValor(xml, s);

            // Only in internal mode (function arguments) can a path give null, and only when
            // nodoPorXpath finds no node, so functions can tell an absent node from a value.
            if (bInterno && resul == "" && AEATHerramientas.nodoPorXpath(xml, s) == null) {
                return null;
            }
        } else if (nombre.charAt(0) == '$') {
            // Global parameters win over the page's, which win over the copy's; a name defined in
            // none of them yields null.
            resul = param.valor(nombre);
            if (resul == null) {
                resul = pagina.mParametros.valor(nombre);
                if (resul == null) {
                    resul = copia.m_parametros.valor(nombre);
                }
            }
        } else if (nombre.length() >= 6 && nombre.substring(0, 6).equalsIgnoreCase("aeat1:")) {
            // Matches every static method of Aeat whose name, ignoring case, is followed by (.
            // Each match is invoked in the order getDeclaredMethods returns, and the last result
            // is kept; with no match the value is Funcion.
            String s = nombre.substring(6);
            resul = "Funcion";
            Method metodos[] = Aeat.class.getDeclaredMethods();
            Method metodo;
            int iNumPar;
            String sParam[];
            int iPosI;
            int iPosF;
            Object oRes;
            for (int i = 0; i < metodos.length; i++) {
                metodo = metodos[i];
                if ((s.toUpperCase()).startsWith((metodo.getName().toUpperCase()) + "(")) {
                    // One argument per declared parameter, split at commas and at the first ). For
                    // metodo(/A/B,'7') the first runs from 7 to the comma at 11, giving /A/B, and
                    // the second from 12 to the ) at 15, giving '7'. Each is resolved recursively
                    // in internal mode.
                    iNumPar = metodo.getParameterTypes().length;
                    sParam = new String[iNumPar];
                    iPosI = s.indexOf('(') + 1;
                    for (int j = 0; j < iNumPar; j++) {
                        iPosF = s.indexOf(',', iPosI + 1);
                        if (iPosF == -1) {
                            iPosF = s.indexOf(')');
                        }
                        if (iPosI != -1 && iPosF != -1) {
                            sParam[j] = cogerValor(xml, s.substring(iPosI, iPosF), param, pagina, copia, iIter, true);
                            iPosI = iPosF + 1;
                        } else {
                            // Arguments the text does not supply are passed as empty strings.
                            sParam[j] = "";
                        }
                    }
                    try {
                        // Called statically with String arguments; a method that needs other types
                        // or throws gives the error text instead of an exception.
                        oRes = metodo.invoke(null, (Object[]) sParam);
                        if (oRes != null) {
                            resul = oRes.toString();
                        } else {
                            resul = "";
                        }
                    } catch (Exception ex) {
                        resul = "error en función: " + metodo.getName();
                    }
                }
            }
        } else {
            // Literals have tabs and line breaks turned into spaces and are trimmed, then lose one
            // leading and one trailing quote: 'ABC' gives ABC, and ABC stays ABC.
            resul = nombre.replace('\t', ' ').replace('\n', ' ').replace('\r', ' ').trim();
            if (resul.charAt(0) == '\'') {
                resul = resul.substring(1);
            }
            if (resul.charAt(resul.length() - 1) == '\'') {
                resul = resul.substring(0, resul.length() - 1);
            }
        }
        return resul;
    }

    /**
     * Reads the definition in three passes whose order matters: pages first, because copies
     * duplicate pages by id; then copies, because jobs duplicate copies by id; then jobs. Any
     * error is wrapped with the message Error en el XML de definicion.
     */
    private void leerXMLDefinicion(String sFic) throws JMotorImpresionException {        
        try {
            org.w3c.dom.Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(JMotorImpresion.class.getResourceAsStream(sFic));

            // Preleemos las páginas
            DefPagina pagina;
            NodeList lPag = xml.getElementsByTagName("Pagina");

            for (int iPag = 0; iPag < lPag.getLength(); iPag++) {
                // Only Pagina elements directly under the root are templates; those nested in a
                // Copia are references handled in the second pass.
                if (lPag.item(iPag).getParentNode().getNodeName() == "AEATDefImpresion") {
                    // IdPagina is required and a missing one throws; Descripcion is optional.
                    String Id = (lPag.item(iPag).getAttributes().getNamedItem("IdPagina")).getNodeValue();
                    String Desc = "";
                    Node nodoAux = (lPag.item(iPag).getAttributes().getNamedItem("Descripcion"));
                    if (nodoAux != null) {
                        Desc = nodoAux.getNodeValue();
                    }
                    pagina = new DefPagina(Id, Desc);

                    NodeList lCampos = lPag.item(iPag).getChildNodes();
                    for (int iCampo = 0; iCampo < lCampos.getLength(); iCampo++) {
                        if (lCampos.item(iCampo).getNodeName() == "campo") {
                            NodeList lSubcampos = lCampos.item(iCampo).getChildNodes();
                            String Xpath = "";
                            String mX = "";
                            String mY = "";
                            String mAnchor = "";
                            String mSize = "";

                            for (int iSubcampo = 0; iSubcampo < lSubcampos.getLength(); iSubcampo++) {
                                if (lSubcampos.item(iSubcampo).getNodeName() == "nombre") {
                                    // nombre is trimmed and stripped of tabs; every subelement
                                    // read here needs a text child or it throws.
                                    Xpath = lSubcampos.item(iSubcampo).getFirstChild().getNodeValue().trim().replaceAll("\t", "");
                                } else if (lSubcampos.item(iSubcampo).getNodeName() == "x") {
                                    mX = lSubcampos.item(iSubcampo).getFirstChild().getNodeValue();
                                } else if (lSubcampos.item(iSubcampo).getNodeName() == "y") {
                                    mY = lSubcampos.item(iSubcampo).getFirstChild().getNodeValue();
                                } else if (lSubcampos.item(iSubcampo).getNodeName() == "anchor") {
                                    mAnchor = lSubcampos.item(iSubcampo).getFirstChild().getNodeValue();
                                } else if (lSubcampos.item(iSubcampo).getNodeName() == "size") {
                                    mSize = lSubcampos.item(iSubcampo).getFirstChild().getNodeValue();
                                }
                            }
                            pagina.annadirCampo(Xpath, mX, mY, mAnchor, mSize);
                        } else if (lCampos.item(iCampo).getNodeName() == "imagen") {
                            NodeList lSubCampos = lCampos.item(iCampo).getChildNodes();
                            String Nombre = "";
                            String mX = "";
                            String mY = "";
                            // alto and ancho default to 0 when not given; tipo is a required
                            // attribute.
                            String mAlto = "0";
                            String mAncho = "0";
                            String mOrden = "";
                            String mTipo = (lCampos.item(iCampo).getAttributes().getNamedItem("tipo")).getNodeValue();
                            for (int iSubcampo = 0; iSubcampo < lSubCampos.getLength(); iSubcampo++) {
                                if (lSubCampos.item(iSubcampo).getNodeName() == "nombre") {
                                    Nombre = lSubCampos.item(iSubcampo).getFirstChild().getNodeValue();
                                } else if (lSubCampos.item(iSubcampo).getNodeName() == "x") {
                                    mX = lSubCampos.item(iSubcampo).getFirstChild().getNodeValue();
                                } else if (lSubCampos.item(iSubcampo).getNodeName() == "alto") {
                                    mAlto = lSubCampos.item(iSubcampo).getFirstChild().getNodeValue();
                                } else if (lSubCampos.item(iSubcampo).getNodeName() == "ancho") {
                                    mAncho = lSubCampos.item(iSubcampo).getFirstChild().getNodeValue();
                                } else if (lSubCampos.item(iSubcampo).getNodeName() == "y") {
                                    mY = lSubCampos.item(iSubcampo).getFirstChild().getNodeValue();
                                } else if (lSubCampos.item(iSubcampo).getNodeName() == "orden") {
                                    mOrden = lSubCampos.item(iSubcampo).getFirstChild().getNodeValue();
                                }
                            }
                            // lista de datos
                            List lDatos = AEATHerramientas.nodosPorXpathDesdeNodo(xml, lCampos.item(iCampo), "datos/dato");
                            // Each datos/dato text is normalised by añadir_dato and appended in
                            // order; setValor later concatenates their values.
                            def_imagen img = pagina.annadirImagen(Nombre, mX, mY, mAlto, mAncho, mOrden, mTipo);
                            for (int indice = 0; indice < lDatos.size(); indice++) {
                                img.añadir_dato(((Node) lDatos.get(indice)).getFirstChild().getNodeValue());
                            }
                        }
                    }                    
                    // NumPagPdf is optional: the page keeps 1 when it is missing, and a
                    // non-numeric value throws.
                    Node n = AEATHerramientas.nodoPorXpath(xml, "AEATDefImpresion/Pagina[@IdPagina=\"" + pagina.m_id + "\"]/@NumPagPdf");
                    if (n != null) {
                        pagina.numPagPdfItext(Integer.parseInt(n.getNodeValue()));
                    }
                    // Each child of Requeridos adds the upper-cased text of its first child as a
                    // condition; children without content are skipped.
                    n = AEATHerramientas.nodoPorXpath(xml, "AEATDefImpresion/Pagina[@IdPagina=\"" + pagina.m_id + "\"]/Requeridos");
                    
                    if (n != null) { 
                        NodeList lhijosCondiciones = n.getChildNodes(); 
                        if (lhijosCondiciones != null) {                             
                            for (int indice = 0; indice < lhijosCondiciones.getLength(); indice++) {                                 
                                Node nCond = lhijosCondiciones.item(indice);                                 
                                if (null != nCond) {                                 
                                    Node nCond2 = nCond.getFirstChild();                                     
                                    if (null != nCond2) {                                     
                                        pagina.annadirCondicion(nCond2.getNodeValue().toUpperCase());                                     
                                    }                                     
                                }                                 
                            }                             
                        }                         
                    }                     
                    mPaginas.add(pagina);                 
                }            
            }                       
            // Preleemos las copias 
            DefCopia copia; 
            NodeList lCop = xml.getElementsByTagName("Copia"); 
            for (int iCop = 0; iCop < lCop.getLength(); iCop++) {                            
                // Only Copia elements directly under the root are definitions; Copia children of
                // Impresion are references.
                if (lCop.item(iCop).getParentNode().getNodeName() == "AEATDefImpresion") {                                 
                    String Id = (lCop.item(iCop).getAttributes().getNamedItem("IdCopia")).getNodeValue();                
                    String Desc = "";                
                    Node nodo = (lCop.item(iCop).getAttributes().getNamedItem("Descripcion"));                 
                    if (nodo != null) {                
                        Desc = nodo.getNodeValue();                                     
                    }                                     
                    copia = new DefCopia(Id, Desc);                
                    NodeList lPags = lCop.item(iCop).getChildNodes(); 
                    for (int iPag = 0; iPag < lPags.getLength(); iPag++) {                
                        // A copy's Parametro children become copy parameters built from their
                        // Codigo and Valor texts.
                        if (lPags.item(iPag).getNodeName() == "Parametro") {   
                            NodeList lParam = lPags.item(iPag).getChildNodes();                 
                            String sCod = "";                
                            String sValor = "";
                            for (int iParam = 0; iParam < lParam.getLength(); iParam++) {                
                                if (lParam.item(iParam).getNodeName() == "Codigo") {                
                                    sCod = lParam.item(iParam).getFirstChild().getNodeValue();                                                    
                                } else if (lParam.item(iParam).getNodeName() == "Valor") {                
                                    sValor = lParam.item(iParam).getFirstChild().getNodeValue();                                                    
                                }                                                    
                            }                                 
                            copia.annadirParametro(sCod, sValor);                                     
                        } else if (lPags.item(iPag).getNodeName() == "Pagina") {                                 
                            // Looks up the template with this IdPagina and works on a duplicate of
                            // it, so page-level parameters do not reach the template.
                            String sIdPag = ((lPags.item(iPag)).getAttributes().getNamedItem("IdPagina")).getNodeValue();                                
                            DefPagina defpagina = null;                      
                            for (int i = 0; i < mPaginas.size(); i++) {                    
                                defpagina = mPaginas.get(i);                                        
                                if (defpagina.m_id.equals(sIdPag)) {                    
                                    break;                                             
                                }                                                    
                            }                                
                            DefPagina pausar = new DefPagina(defpagina);                                                 
                            String sCodPag = "";               
                            String sValorPag = "";
                            NodeList lParametrosPag = lPags.item(iPag).getChildNodes();               
                            for (int iParPag = 0; iParPag < lParametrosPag.getLength(); iParPag++) {                                    
                                if (lParametrosPag.item(iParPag).getNodeName() == "Parametro") {                                 
                                    NodeList lParamPag = lParametrosPag.item(iParPag).getChildNodes();                                         
                                    for (int iParam2 = 0; iParam2 < lParamPag.getLength(); iParam2++) {                    
                                        if (lParamPag.item(iParam2).getNodeName() == "Codigo") {                                                                        
                                            sCodPag = lParamPag.item(iParam2).getFirstChild().getNodeValue();                                                                        
                                        } else if (lParamPag.item(iParam2).getNodeName() == "Valor") {                                                                        
                                            sValorPag = lParamPag.item(iParam2).getFirstChild().getNodeValue();                                                                                            
                                        }                                                                            
                                    }                                             
                                    // Parameters nested in a page reference apply to this copy's
                                    // page only.
                                    pausar.annadirParametro(sCodPag, sValorPag);                                                         
                                }                                                     
                            }                    
                            // The duplicate already carries the template's upper-cased conditions;
                            // these are added again in their original case, and a page repeats
                            // when any of them matches.
                            Node n = AEATHerramientas.nodoPorXpath(xml, "AEATDefImpresion/Pagina[@IdPagina=\"" + pausar.m_id + "\"]/Requeridos");                    
                            if (n != null) {                    
                                NodeList lhijosCondiciones = n.getChildNodes();                                             
                                if (lhijosCondiciones != null) {                                                 
                                    for (int indice = 0; indice < lhijosCondiciones.getLength(); indice++) {                                    
                                        Node nCond = lhijosCondiciones.item(indice);                                                  
                                        if (null != nCond) {                                                  
                                            Node nCond2 = nCond.getFirstChild();                                                                    
                                            if (null != nCond2) {                                                                    
                                                pausar.annadirCondicion(nCond2.getNodeValue());                                                                            
                                            }                                                                        
                                        }                                                      
                                    }                                                 
                                }                                     
                            }                                
                            copia.annadirPagina(pausar);                                    
                        }                                
                    }                                
                    mCopias.add(copia);                                
                }                
            }                                                             
               
            // Preleemos las impresiones
            DefImpresion impresion; 
            // Jobs are read from every Impresion element. Each Copia child names a copy by id, and
            // an unknown id throws through get(-1).
            NodeList listaImpresiones = xml.getElementsByTagName("Impresion"); 
            int posicion = -1; 
            String sDescripcion = "";
            
            for (int iImp = 0; iImp < listaImpresiones.getLength(); iImp++) {
                int nImpresion = Integer.parseInt((listaImpresiones.item(iImp).getAttributes().getNamedItem("IdImpresion")).getNodeValue());
                Node nDescripcion = (listaImpresiones.item(iImp).getAttributes().getNamedItem("Descripcion"));
                if (nDescripcion != null) {
                    sDescripcion = nDescripcion.getNodeValue();
                }
                impresion = new DefImpresion(nImpresion, sDescripcion);
                NodeList lhijos = listaImpresiones.item(iImp).getChildNodes();
                for (int iCopia = 0; iCopia < lhijos.getLength(); iCopia++) {
                    if (lhijos.item(iCopia).getNodeName() == "Copia") {
                        String valor = lhijos.item(iCopia).getFirstChild().getNodeValue();
                        posicion = mCopias.indexOf(new DefCopia(valor, ""));
                        // The job stores its own duplicate of the copy, so releasing mCopias below
                        // loses nothing.
                        impresion.annadirCopia(new DefCopia(mCopias.get(posicion)));
                    }
                }
                mImpresiones.add(impresion);
            }
            // After construction only the jobs reach the copies.
            mCopias.clear();
            mCopias = null;
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
            throw new JMotorImpresionException("Error en el XML de definicion.", ex);
        }
    }

    /**
     * Returns a filtered image in which every pixel matching color, whatever its alpha, becomes
     * fully transparent: white 0xFFFFFFFF becomes 0x00FFFFFF, and other pixels pass unchanged.
     */
    private static java.awt.Image makeColorTransparent(java.awt.Image im, final java.awt.Color color) {
        RGBImageFilter filter = new RGBImageFilter() {
            // the color we are looking for... Alpha bits are set to opaque
            public int markerRGB = color.getRGB() | 0xFF000000;

            @Override
            public final int filterRGB(int x, int y, int rgb) {
                // Alpha is forced opaque on both sides, so partly transparent pixels of the same
                // colour match too.
                if ((rgb | 0xFF000000) == markerRGB) {
                    // Mark the alpha bits as zero - transparent
                    return 0x00FFFFFF & rgb;
                } else {
                    // nothing to do
                    return rgb;
                }
            }
        };

        // Filtering runs when the toolkit produces the image, not at this call.
        FilteredImageSource ip = new FilteredImageSource(im.getSource(), filter);
        return Toolkit.getDefaultToolkit().createImage(ip);
    }

    public void setWriter(PdfWriter writer) {
        this.writer = writer;
    }

    public PdfWriter getWriter() {
        return writer;
    }

    /**
     * A print job: its id and the copies it prints, in order.
     */
    class DefImpresion {

        private List<DefCopia> m_copias = new ArrayList<DefCopia>();
        private int m_id;
        private String m_descripcion;

        /**
         * Equality is by id only, which lets indexOf find a job from a probe object with an empty
         * description.
         */
        @Override
        public boolean equals(Object obj) {
            return ((DefImpresion) obj).m_id == m_id;
        }

        public DefImpresion(int id, String descripcion) {
            m_id = id;
            m_descripcion = descripcion;
        }

        /**
         * Copies the list but shares the DefCopia objects.
         */
        public DefImpresion(DefImpresion def) {
            m_id = def.m_id;
            m_descripcion = def.m_descripcion;
            m_copias = new ArrayList<DefCopia>(def.m_copias);
        }

        public int numCopias() {
            return m_copias.size();
        }

        /**
         * Stores a duplicate, so later changes to the argument do not reach the job.
         */
        public void annadirCopia(DefCopia copia) {
            m_copias.add(new DefCopia(copia));
        }

        public DefCopia copia(int i) {
            return m_copias.get(i);
        }
    }

    /**
     * A copy: ordered pages plus parameters that are consulted after the global and page ones.
     */
    class DefCopia {

        private List<DefPagina> m_paginas = new ArrayList<DefPagina>();
        private MotorImpresionIText.Parametros m_parametros = new MotorImpresionIText.Parametros();
        private String m_descripcion;
        private String m_id;

        public int numPaginas() {
            return m_paginas.size();
        }

        public void annadirParametro(String cod, String val) {
            m_parametros.annadir(cod, val);
        }

        public String valorParametro(String cod) {
            return m_parametros.valor(cod);
        }

        /**
         * Equality is by id only, which leerXMLDefinicion uses to find a copy from its id.
         */
        @Override
        public boolean equals(Object obj) {
            return ((DefCopia) obj).m_id.equals(m_id);
        }

        public DefCopia(String id, String descripcion) {
            m_id = id;
            m_descripcion = descripcion;
        }

        /**
         * The page list is new but its pages are shared; the parameters get their own map.
         */
        public DefCopia(DefCopia def) {
            m_id = def.id();
            m_descripcion = def.descripcion();
            m_paginas = new ArrayList<DefPagina>(def.m_paginas);
            m_parametros = new MotorImpresionIText.Parametros(def.m_parametros);
        }

        public String id() {
            return m_id;
        }

        public String descripcion() {
            return m_descripcion;
        }

        public void annadirPagina(String id, String descripcion) {
            m_paginas.add(new DefPagina(id, descripcion));
        }

        /**
         * Adds a duplicate with its own lists and parameter map.
         */
        public void annadirPagina(DefPagina pagina) {
            m_paginas.add(new DefPagina(pagina));
        }

        public DefPagina pagina(int i) {
            return m_paginas.get(i);
        }
    }

    /**
     * A page: fields, images, conditions, parameters and the template page it is drawn on.
     */
    class DefPagina {

        private String m_id;
        private String m_descripcion;
        private MotorImpresionIText.Parametros mParametros = new MotorImpresionIText.Parametros();
        private List<String> mCondiciones = new ArrayList<String>();
        private List<DefCampo> m_campos = new ArrayList<DefCampo>();
        /**
         * Template page index passed to getImportedPage; 1 when NumPagPdf is absent.
         */
        private int numPagPdfItext = 1;
        private List<def_imagen> m_imagenes = new ArrayList<def_imagen>();

        public void numPagPdfItext(int nPagPdfItext) {
            numPagPdfItext = nPagPdfItext;
        }

        public int numPagPdfItext() {
            return numPagPdfItext;
        }

        public void annadirCondicion(String Condicion) {
            mCondiciones.add(Condicion);
        }

        /**
         * Single-pass check: true when any condition XPath yields non-empty text, or when there
         * are no conditions.
         */
        public boolean condiciones(org.w3c.dom.Document xml) {
            for (int i = 0; i < mCondiciones.size(); i++) {
                if (mCondiciones.get(i) != null) {
                    String cond = AEATHerramientas.cogerValor(xml, mCondiciones.get(i));
                    if (cond != null && cond.length() > 0) {
                        return true;
                    }
                }
            }
            return mCondiciones.size() == 0;
        }

        /**
         * Repeat check used by generation. Conditions without # count only on repeat 0, while
         * those with # are expanded for the repeat and hold when their node exists. A page with no
         * conditions prints once; with /A/B[#1#1#] it prints for /A/B[1], /A/B[2] and so on while
         * each node is found.
         */
        public boolean condiciones(org.w3c.dom.Document xml, int iIter) {
            String cond;
            for (int i = 0; i < mCondiciones.size(); i++) {
                if (mCondiciones.get(i) != null) {
                    cond = mCondiciones.get(i);
                    if (cond.indexOf('#') == -1) {
                        if (iIter > 0) {
                            continue;
                        }
                    } else {
                        cond = expandeCorchetes(cond, iIter);
                    }
                    if (AEATHerramientas.nodoPorXpath(xml, cond) != null) {
                        return true;
                    }
                }
            }
            // Past repeat 0, a lack of matches ends the repeats.
            if (iIter > 0) {
                return false;
            } else {
                return mCondiciones.size() == 0;
            }
        }

        public void annadirParametro(String cod, String val) {
            mParametros.annadir(cod, val);
        }

        public String valorParametro(String cod) {
            return mParametros.valor(cod);
        }

        public int numCampos() {
            return m_campos.size();
        }

        public DefCampo dameCampo(int i) {
            return m_campos.get(i);
        }

        public int posCampo(DefCampo campo) {
            return m_campos.indexOf(campo);
        }

        /**
         * Equality is by id only.
         */
        @Override
        public boolean equals(Object obj) {
            return ((DefPagina) obj).m_id.equals(m_id);
        }

        public DefPagina(String id, String descripcion) {
            m_id = id;
            m_descripcion = descripcion;
        }

        /**
         * The lists and parameters are copied, but the DefCampo and def_imagen objects stay shared
         * with the source, so a value set through one page copy shows in all of them.
         */
        public DefPagina(DefPagina def) {
            m_id = def.id();
            m_descripcion = def.descripcion();
            m_campos = new ArrayList<DefCampo>(def.m_campos);
            m_imagenes = new ArrayList<def_imagen>(def.m_imagenes);
            mParametros = new MotorImpresionIText.Parametros(def.mParametros);
            mCondiciones = new ArrayList<String>(def.mCondiciones);
            numPagPdfItext = def.numPagPdfItext;
        }

        public String id() {
            return m_id;
        }

        public String descripcion() {
            return m_descripcion;
        }

        public void annadirCampo(String xpath, String x, String y, String anchor, String size) {
            m_campos.add(new DefCampo(xpath, x, y, anchor, size));
        }

        public DefCampo campo(int i) {
            return m_campos.get(i);
        }

        public def_imagen annadirImagen(String nombre, String x, String y, String alto, String ancho, String orden, String tipo) {
            def_imagen img = new def_imagen(nombre, x, y, alto, ancho, orden, tipo);
            m_imagenes.add(img);
            return img;
        }

        public def_imagen imagen(int i) {
            return m_imagenes.get(i);
        }

        public int numImagenes() {
            return m_imagenes.size();
        }
    }

    /**
     * A text field: source path, position strings, anchor, size and the value resolved most
     * recently.
     */
    class DefCampo {

        private String m_valor;
        private String m_xpath;
        private String m_x;
        private String m_y;
        private String mAnchor;
        private String mSize;

        public DefCampo(String xpath, String x, String y, String anchor, String size) {
            m_xpath = xpath;
            m_x = x;
            m_y = y;
            mAnchor = anchor;
            mSize = size;
        }

        public String valor() {
            return m_valor;
        }

        public String getM_x() {
            return m_x;
        }

        public String getM_y() {
            return m_y;
        }

        public String getMAnchor() {
            return mAnchor;
        }

        public void setMAnchor(String sAnchor) {
            mAnchor = sAnchor;

        }

        /**
         * Returns the path upper-cased; the raw path is read directly only for the $JUS test.
         */
        public String getM_xpath() {
            return m_xpath.toUpperCase();
        }

        public void setM_xpath(String sM_xpath) {
            m_xpath = sM_xpath;
        }

        public void setM_valor(String mValor) {
            m_valor = mValor;
        }

        public void setmSize(String mSize) {
            this.mSize = mSize;
        }

        public String getmSize() {
            return mSize;
        }
    }

    /**
     * An image slot: position and size strings, a type, the dato sources and the value they
     * resolved to.
     */
    class def_imagen {

        private String m_x;
        private String m_y;
        private String m_alto;
        private String m_ancho;
        private String m_orden;
        private String m_nombre;
        private String m_tipo;
        private List<String> m_listadatos = new ArrayList<String>();
        private String dato;

        public def_imagen(String nombre, String x, String y, String alto, String ancho, String orden, String tipo) {
            m_x = x;
            m_y = y;
            m_alto = alto;
            m_ancho = ancho;
            m_orden = orden;
            m_nombre = nombre;
            m_tipo = tipo;
        }

        /**
         * Returns the orden value.
         */
        public String getM_id() {
            return m_orden;
        }

        public String getAlto() {
            return m_alto;
        }

        public String getAncho() {
            return m_ancho;
        }

        public String getMX() {
            return m_x;
        }

        public String getMY() {
            return m_y;
        }

        public String getM_nombre() {
            return m_nombre;
        }

        /**
         * Turns tabs and newlines into spaces and trims before storing.
         */
        public void añadir_dato(String sValor) {
            sValor = sValor.replace('\t', ' ');
            sValor = sValor.replace('\n', ' ');
            sValor = sValor.trim();
            m_listadatos.add(sValor);
        }

        /**
         * Rellena el valor del objeto def_imagen.
         * 
         */
        public void setValor(DefPagina pagina, DefCopia copia, int irem) {
            // Concatenates the resolved value of each dato in order: a literal '12' followed by a
            // parameter holding 34 gives 1234. It uses the outer xml and param, and a null result
            // appends the text null.
            dato = "";
            for (int i = 0; i < m_listadatos.size(); i++) {
                dato = dato + cogerValor(xml, m_listadatos.get(i).toString(), param, pagina, copia, irem);
            }
        }

        public String dato() {
            return dato;
        }

        public String tipo() {
            return m_tipo;
        }
    }

    /**
     * Implementación de una clase parametros a partir de un hashmap. Almacena
     * los parametros.
     */
    public static class Parametros implements JMotorImpresion.Parametros {

        /**
         * Keys are stored with a leading $, added when missing, so NIF and $NIF name the same
         * entry; lookups are case-sensitive.
         */
        private Map<String, String> hs = new HashMap<String, String>();

        public Parametros() {
        }

        @Override
        public String annadir(String clave, String valor) {
            // Returns the value that was replaced, or null for a new key; an empty key throws on
            // charAt.
            String nuevaClave = clave;

            if (clave.charAt(0) != '$') {
                nuevaClave = new String("$" + clave);
            }

            Object elemento = hs.put(nuevaClave, valor);

            if (null != elemento) {
                return elemento.toString();
            }

            return null;
        }

        /**
         * Recoge el valor de una clave.
         */
        @Override
        public String valor(String clave) {
            // Applies the same $ prefix rule as annadir before the lookup.
            String nuevaClave = clave;
            if (clave.charAt(0) != '$') {
                nuevaClave = new String("$" + clave);
            }

            return hs.get(nuevaClave);
        }

        /**
         * Copies the entries into a new map, so each copy's parameters can change independently.
         */
        public Parametros(MotorImpresionIText.Parametros param) {
            hs = new HashMap<String, String>(param.hs);
        }
    }
}
