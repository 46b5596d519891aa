/*
 * Prints a Swing container as one portrait page. imprime stores the container and passes this
 * object to a PrinterJob as both Printable and Pageable. The job then calls getPageFormat and
 * print. print paints the container into an off-screen image and scales it under a heading built
 * from the static nombreAImprimir.
 */
package es.selbezo.pamo.componentes;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.print.PrintService;

/**
 * Clase encargada de imprimir
 */
public class AEATImprimeDialogos implements Printable, Pageable {
	/**
	 * Incremented before each job, so job names start at 11 and rise with every print in the
	 * process.
	 */
	static int contadorTrabajos = 10;
	/**
	 * El nombre que se imprime en la cabecera y en el nombre del trabajo
	 */
	public static String nombreAImprimir="";
	
	private Container cnt;
	
    @Override
    public int getNumberOfPages() {
        return 1;
    }
    
    @Override
    public PageFormat getPageFormat(int pageIndex)
    throws IndexOutOfBoundsException {
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        Paper paper = new Paper();
        paper.setImageableArea(0, 0, 620, 730);
       
        pageFormat.setPaper(paper);
        
        return pageFormat;
    }

    @Override
    public Printable getPrintable(int pageIndex)
    throws IndexOutOfBoundsException {
        return this;
    }

    @Override
    public int print(Graphics g, PageFormat pageFormat, int pageIndex) throws PrinterException {
    // Only page 0 draws anything, although every index returns PAGE_EXISTS; getNumberOfPages keeps
    // the job to one page.
    if (pageIndex==0){
    	
    	g.translate(20, 15);
    	Image imagen;
    	// The container is painted at its current size, so imprime must set cnt first; a zero
    	// width or height makes this constructor throw.
    	imagen=new BufferedImage(cnt.getWidth(),cnt.getHeight(),BufferedImage.TYPE_INT_RGB);
    	cnt.printAll(imagen.getGraphics());
    	    	    	
    	ImageObserver antImageObserver = new ImageObserver(){

			@Override
			public boolean imageUpdate(Image img, int infoflags, int x, int y,
					int width, int height) {
				
				return false;
			}
    		
    	
    	};
    	// Keeps the image's aspect ratio at page width: a 400x300 image on a 600-wide page gives
    	// 300*600/400 = 450.
    	int height = (int) (imagen.getHeight(antImageObserver)*pageFormat.getWidth())/imagen.getWidth(antImageObserver);
    	g.drawString("Nombre: "+nombreAImprimir,10 , 10);
    	
    	g.drawImage(imagen,0, 12, (int) pageFormat.getWidth()-35, height, Color.WHITE, antImageObserver);
    	
    }
      return Printable.PAGE_EXISTS;
    }

    public void imprime(Container cont){
		this.cnt=cont;
		
	    PrinterJob pj = PrinterJob.getPrinterJob();
	    pj.setJobName(++contadorTrabajos+"-"+nombreAImprimir+".pdf");
		PrintService printService = pj.getPrintService();
		
		pj.setPrintable(this);
		pj.setPageable(this);
		try {
			pj.setPrintService(printService);
		    pj.print();
		} catch (PrinterException pe) {
			AEATLogger.getLogger().fatal(pe);
		}
    }
}
