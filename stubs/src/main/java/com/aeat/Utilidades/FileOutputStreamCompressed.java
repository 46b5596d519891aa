/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.Utilidades;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/** Fichero escrito comprimido en GZIP. */
public class FileOutputStreamCompressed extends FilterOutputStream
{
	public FileOutputStreamCompressed(File f) throws IOException
	{
		super(new GZIPOutputStream(new FileOutputStream(f)));
	}

	public void write(byte[] b, int off, int len) throws IOException
	{
		out.write(b, off, len);
	}
}
