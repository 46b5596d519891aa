<?xml version="1.0" encoding="ISO-8859-1"?>
<!DOCTYPE helpset PUBLIC "-//Sun Microsystems Inc.//DTD JavaHelp HelpSet Version 2.0//EN"
  "http://java.sun.com/products/javahelp/helpset_2_0.dtd">
<helpset version="2.0">
  <title>Ayuda de M&#243;dulos 2013</title>
  <maps>
    <homeID>programa</homeID>
    <mapref location="map.jhm"/>
  </maps>
  <view>
    <name>TOC</name>
    <label>Contenido</label>
    <type>javax.help.TOCView</type>
    <data>toc.xml</data>
  </view>
  <presentation default="true">
    <name>MODULOS 2013</name>
    <size width="700" height="500"/>
    <location x="100" y="100"/>
    <title>Ayuda de M&#243;dulos 2013</title>
  </presentation>
</helpset>
