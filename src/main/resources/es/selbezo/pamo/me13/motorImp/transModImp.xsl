<?xml version="1.0" encoding="ISO-8859-1"?>
<!-- Copia los datos de la declaracion (DECLARACIONES con el trimestre que se imprime) tal cual,
     en una sola linea, para el motor de impresion y los codigos de puntos. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:output method="xml" encoding="ISO-8859-1" indent="no"/>
	<xsl:template match="@*|node()">
		<xsl:copy>
			<xsl:apply-templates select="@*|node()"/>
		</xsl:copy>
	</xsl:template>
</xsl:stylesheet>
