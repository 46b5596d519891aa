/* Stand-in for the outside com.aeat library (not the original): only the members this program calls. */
package com.aeat.Utilidades;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/** Lectura de un fichero GZIP; un fichero sin comprimir se lee tal cual. */
public class FileInputStreamCompressed extends FilterInputStream
{
	public FileInputStreamCompressed(File f) throws IOException
	{
		super(abrir(f));
	}

	private static InputStream abrir(File f) throws IOException
	{
		InputStream in = new BufferedInputStream(new FileInputStream(f));
		in.mark(2);
		int b1 = in.read(), b2 = in.read();
		in.reset();
		if (b1 == 0x1f && b2 == 0x8b)
			return new GZIPInputStream(in);
		return in;
	}
}
