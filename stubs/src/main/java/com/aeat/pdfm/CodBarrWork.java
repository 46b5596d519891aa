/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.pdfm;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

import com.aeat.gcodbar.CodBarException;
import com.aeat.gcodbar.DimenPDF;
import com.aeat.gcodbar.EnumTipCodBar;
import com.aeat.gcodbar.EnumTipFichG;
import com.lowagie.text.pdf.Barcode128;
import com.lowagie.text.pdf.BarcodePDF417;

/**
 * Genera codigos de barras como PNG con las clases de iText: EAN-128 (Barcode128) y
 * PDF417 macro (BarcodePDF417), este ultimo en varios simbolos sucesivos.
 */
public class CodBarrWork
{
	/** Bytes de datos por simbolo PDF417 con nivel de correccion 6. */
	private static final int BYTES_POR_SIMBOLO = 700;

	private final EnumTipCodBar tipo;
	private int ancho, alto;
	private byte[] datos = new byte[0];
	private int nivelPdf = 5;
	private int resolucion = 1;
	private int siguiente = 0;

	public CodBarrWork(EnumTipCodBar tipo)
	{
		this.tipo = tipo;
	}

	public void setDimensiones(int ancho, int alto) { this.ancho = ancho; this.alto = alto; }
	/** Anchura de modulo, relacion y altura en cm: el PNG se ajusta a setDimensiones. */
	public void setOtrasDimen(double modulo, int relacion, double altura) { }
	/** Solo subconjunto C: Barcode128 ya lo elige para los tramos de digitos. */
	public void setCode128(char subconjunto) { }
	public void setDatos(String s) { setDatos(s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)); }
	public void setDatos(byte[] b) { datos = b; siguiente = 0; }
	public void setNivelPdf(int n) { nivelPdf = n; }
	public void setResolucion(int r) { resolucion = Math.max(1, r); }

	/** PNG del codigo EAN-128 con los datos dados. */
	public byte[] getBufferIcono(EnumTipFichG t) throws CodBarException
	{
		try
		{
			Barcode128 b = new Barcode128();
			b.setCodeType(tipo == EnumTipCodBar.B_EAN_128 ? Barcode128.CODE128_UCC : Barcode128.CODE128);
			b.setCode(new String(datos, java.nio.charset.StandardCharsets.ISO_8859_1));
			return png(b.createAwtImage(Color.BLACK, Color.WHITE), ancho, alto);
		}
		catch (Exception e)
		{
			throw new CodBarException(e);
		}
	}

	/**
	 * PNG del siguiente simbolo PDF417 macro de los datos, del ancho y alto de d; null cuando ya
	 * no quedan. El simbolo lleva las columnas que caben en ese ancho con modulos de un pixel, y
	 * cada modulo ocupa los pixeles enteros que quepan, hasta setResolucion.
	 */
	public byte[] getBufferIconPdfM(EnumTipFichG t, DimenPDF d) throws CodBarException
	{
		int total = Math.max(1, (datos.length + BYTES_POR_SIMBOLO - 1) / BYTES_POR_SIMBOLO);
		if (siguiente >= total) return null;
		try
		{
			int desde = siguiente * BYTES_POR_SIMBOLO;
			BarcodePDF417 p = new BarcodePDF417();
			int opciones = BarcodePDF417.PDF417_USE_MACRO | BarcodePDF417.PDF417_USE_ERROR_LEVEL | BarcodePDF417.PDF417_FORCE_BINARY;
			// Ancho en modulos de un simbolo: 17 por columna de datos mas 69 de arranque, parada e indicadores
			int columnas = (d.getAncho() - 69) / 17;
			if (columnas > 0)
			{
				opciones |= BarcodePDF417.PDF417_FIXED_COLUMNS;
				p.setCodeColumns(Math.min(columnas, 30));
			}
			p.setOptions(opciones);
			p.setErrorLevel(nivelPdf);
			p.setMacroSegmentId(siguiente);
			p.setMacroSegmentCount(total);
			p.setMacroFileId("0");
			p.setText(Arrays.copyOfRange(datos, desde, Math.min(datos.length, desde + BYTES_POR_SIMBOLO)));
			siguiente++;
			Image img = p.createAwtImage(Color.BLACK, Color.WHITE);
			int w = img.getWidth(null), h = img.getHeight(null);
			int escala = Math.max(1, Math.min(resolucion, Math.min(d.getAncho() / w, d.getAlto() / h)));
			if (w * escala > d.getAncho() || h * escala > d.getAlto())
				return png(img, d.getAncho(), d.getAlto());
			// Arriba a la izquierda, sobre blanco, sin cambiar el tamanio de los modulos
			BufferedImage bi = new BufferedImage(d.getAncho(), d.getAlto(), BufferedImage.TYPE_BYTE_BINARY);
			Graphics2D g = bi.createGraphics();
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, d.getAncho(), d.getAlto());
			g.drawImage(img, 0, 0, w * escala, h * escala, null);
			g.dispose();
			return png(bi, d.getAncho(), d.getAlto());
		}
		catch (Exception e)
		{
			throw new CodBarException(e);
		}
	}

	/** Escala la imagen (sin suavizar, para no emborronar los modulos) y la codifica en PNG. */
	private static byte[] png(Image img, int ancho, int alto) throws java.io.IOException
	{
		int w = ancho > 0 ? ancho : img.getWidth(null);
		int h = alto > 0 ? alto : img.getHeight(null);
		BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_BINARY);
		Graphics2D g = bi.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
		g.drawImage(img, 0, 0, w, h, Color.WHITE, null);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(bi, "png", out);
		return out.toByteArray();
	}
}
