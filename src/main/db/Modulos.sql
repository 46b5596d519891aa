-- Base de datos de solo lectura "Modulos" (CloudScape/Modulos.zip): actividades del régimen de
-- módulos de 2013 con sus módulos de IRPF e IVA. La construye el pom (fase process-classes) con ij.
-- Importes por unidad aproximados a los de la Orden EHA/2549/2012 (ejercicio 2013).
--
-- ID_IAE con tratamiento propio en el programa: 143 (JDlgMIRA04), 173 (JDlgMIRA02A),
-- 174 (JDlgMIRA03), 175 y 178 (JDlgMIRA02B), 227 (JDlgMIRA05); las demás abren JDlgMIRA01.
-- ID_MODULO decide la ventana de unidades (FuncionesModulos.dameVentModulo/dameVentModuloIVA):
-- 1, 15, 16 -> VMOD01; 2 -> VMOD06; 3, 12, 14 -> VMOD08; 4 -> VMOD03; 26 -> VMOD02 (VMOD05 en
-- el 175); el resto -> VMOD07.

CREATE TABLE IAEMOD (
	ID_IAE INTEGER NOT NULL PRIMARY KEY,
	COD_SECTOR VARCHAR(20) NOT NULL,
	DESCRIPCIO VARCHAR(250) NOT NULL,
	IRPF SMALLINT DEFAULT 0 NOT NULL,
	MOD_IVA SMALLINT DEFAULT 0 NOT NULL,
	MOD_AGR SMALLINT DEFAULT 0 NOT NULL);

CREATE TABLE EPIMOD (ID_IAE INTEGER NOT NULL, DESCRIPCIO VARCHAR(2000));

CREATE TABLE LISTAMOD (ID_IAE INTEGER NOT NULL, EPIGRAFE VARCHAR(20) NOT NULL);

-- ORDENMOD se compara siempre con un literal entre comillas: tiene que ser de texto
CREATE TABLE IRPFMOD (ID_IAE INTEGER NOT NULL, ORDENMOD CHAR(1) NOT NULL, ID_MODULO INTEGER NOT NULL, IMPORTE DOUBLE);

CREATE TABLE IVAMOD (ID_IAE INTEGER NOT NULL, ORDENMOD CHAR(1) NOT NULL, ID_MODULO INTEGER NOT NULL, IMPORTE DOUBLE);

CREATE TABLE MOD (ID_MODULO INTEGER NOT NULL PRIMARY KEY, DES_CORTA VARCHAR(100) NOT NULL, UNI_CORTA VARCHAR(60));

CREATE TABLE MAXMOD (ID_IAE INTEGER NOT NULL, MAX_IMPORT DECIMAL(15,2));

CREATE TABLE PORMOD (ID_IAE INTEGER NOT NULL, PORCENTAJE DECIMAL(7,2));

-- COD_SECTOR y DESCRIPCIO distintos en cada fila: la búsqueda de JDlgSelModulos se queda con la última
INSERT INTO IAEMOD VALUES
	(20, '419.1', 'Industrias del pan y de la bollería', 1, 1, 0),
	(139, '641', 'Comercio al por menor de frutas, verduras, hortalizas y tubérculos', 1, 0, 0),
	(143, '659.4', 'Comercio al por menor de prensa, revistas y libros en quioscos situados en la vía pública', 1, 0, 0),
	(150, '673.2', 'Otros cafés y bares', 1, 1, 0),
	(173, '721.1 y 721.3', 'Transporte urbano colectivo y de viajeros por carretera', 1, 1, 0),
	(174, '721.2', 'Transporte por autotaxis', 1, 1, 0),
	(175, '722', 'Transporte de mercancías por carretera', 1, 1, 0),
	(178, '757', 'Servicios de mudanzas', 1, 1, 0),
	(227, 'Batea', 'Producción de mejillón en batea', 1, 0, 0),
	(301, 'Agrícola', 'Obtención de uva para vino sin denominación de origen', 0, 0, 1),
	(302, 'Forestal', 'Obtención de madera de especies de crecimiento rápido', 0, 0, 1),
	(303, 'Ganadera', 'Explotación intensiva de ganado porcino de carne', 0, 0, 1);

INSERT INTO EPIMOD VALUES
	(20, 'Epígrafe 419.1. Incluye la venta al público de los productos de la propia fabricación en el mismo local.'),
	(139, 'Epígrafe 641. Comercio al por menor de frutas, verduras, hortalizas y tubérculos.'),
	(143, 'Epígrafe 659.4. Sólo quioscos situados en la vía pública.'),
	(150, 'Epígrafe 673.2. Otros cafés y bares.'),
	(173, 'Epígrafes 721.1 y 721.3. Transporte urbano colectivo y transporte de viajeros por carretera.'),
	(174, 'Epígrafe 721.2. Transporte por autotaxis.'),
	(175, 'Epígrafe 722. Transporte de mercancías por carretera.'),
	(178, 'Epígrafe 757. Servicios de mudanzas.'),
	(227, 'Producción de mejillón en batea.'),
	(301, 'Obtención de uva para vino sin denominación de origen.'),
	(302, 'Obtención de madera de especies de crecimiento rápido.'),
	(303, 'Explotación intensiva de ganado porcino de carne.');

INSERT INTO LISTAMOD VALUES
	(20, '419.1'),
	(139, '641'),
	(143, '659.4'),
	(150, '673.2'),
	(173, '721.1'),
	(173, '721.3'),
	(174, '721.2'),
	(175, '722'),
	(178, '757'),
	(227, 'BATEA');

INSERT INTO MOD VALUES
	(1, 'Personal asalariado', 'Persona'),
	(2, 'Personal no asalariado', 'Persona'),
	(3, 'Carga vehículos', '100 kilogramos'),
	(4, 'Mesas', 'Mesa'),
	(5, 'Potencia eléctrica', 'kW contratado'),
	(6, 'Superficie del local', 'Metro cuadrado'),
	(7, 'Máquinas tipo A', 'Máquina tipo A'),
	(8, 'Máquinas tipo B', 'Máquina tipo B'),
	(9, 'Asientos', 'Asiento'),
	(11, 'Bateas', 'Batea'),
	(12, 'Distancia recorrida', '1.000 kilómetros'),
	(14, 'Superficie del horno', '100 decímetros cuadrados'),
	(15, 'Personal asalariado de fabricación', 'Persona'),
	(16, 'Resto personal asalariado', 'Persona'),
	(26, 'Personal empleado', 'Persona'),
	(30, 'Consumo de energía eléctrica', '100 kWh'),
	(60, 'Volumen de ingresos', 'Euro');

-- Rendimiento neto anual por unidad (IRPF)
INSERT INTO IRPFMOD VALUES
	(20, '1', 15, 2003.47), (20, '2', 16, 1121.89), (20, '3', 2, 11843.26), (20, '4', 14, 66.13), (20, '5', 6, 9.61),
	(139, '1', 1, 1034.68), (139, '2', 2, 7957.61), (139, '3', 6, 40.92), (139, '4', 5, 121.93),
	(143, '1', 1, 1245.64), (143, '2', 2, 9966.37), (143, '3', 6, 172.63),
	(150, '1', 1, 1254.93), (150, '2', 2, 11052.47), (150, '3', 5, 73.94), (150, '4', 4, 151.83),
	(150, '5', 7, 836.27), (150, '6', 8, 1947.85),
	(173, '1', 1, 1104.73), (173, '2', 2, 11234.26), (173, '3', 9, 36.57),
	(174, '1', 1, 1182.63), (174, '2', 2, 6915.27), (174, '3', 12, 31.04),
	(175, '1', 1, 1203.67), (175, '2', 2, 6883.15), (175, '3', 3, 32.71),
	(178, '1', 1, 1278.43), (178, '2', 2, 9457.81), (178, '3', 3, 28.14),
	(227, '1', 1, 1117.48), (227, '2', 2, 6748.83), (227, '3', 11, 5008.37);

-- Cuota devengada anual por unidad (IVA); en las actividades agrícolas, índice de cuota devengada
INSERT INTO IVAMOD VALUES
	(20, '1', 26, 1587.34), (20, '2', 30, 4.95), (20, '3', 14, 31.27), (20, '4', 6, 4.37),
	(150, '1', 26, 1193.71), (150, '2', 5, 86.12), (150, '3', 4, 63.46), (150, '4', 7, 126.37), (150, '5', 8, 472.54),
	(173, '1', 26, 1018.47), (173, '2', 9, 17.43),
	(174, '1', 26, 893.38), (174, '2', 12, 14.73),
	(175, '1', 26, 1004.57), (175, '2', 3, 15.43),
	(178, '1', 26, 1183.62), (178, '2', 3, 12.27),
	(301, '1', 60, 0.065),
	(302, '1', 60, 0.086),
	(303, '1', 60, 0.045);

-- Cuantía a partir de la cual se aplica el índice corrector de exceso (AIEX)
INSERT INTO MAXMOD VALUES
	(20, 30050.61), (139, 12020.24), (143, 12020.24), (150, 18030.36), (173, 18030.36),
	(174, 12020.24), (175, 24040.48), (178, 24040.48), (227, 24040.48);

-- Porcentaje del ingreso a cuenta de IVA (POA; IT4I_CUOTA en las agrícolas)
INSERT INTO PORMOD VALUES
	(20, 2.00), (150, 4.00), (173, 4.00), (174, 4.00), (175, 4.00), (178, 4.00),
	(301, 30.00), (302, 35.00), (303, 20.00);
