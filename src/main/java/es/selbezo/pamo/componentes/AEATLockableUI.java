/*
 * Runs a method by reflection on a background thread while a busy animation locks a JXLayer.
 * metodoAInvocar stores the target, method and arguments and installs a BusyPainterUI if the layer
 * has none. It then starts two SwingWorkers: a low-priority one that shows the JEspera indicator
 * and a high-priority one that invokes the method and then stops the indicator. JEspera keeps the
 * layer locked from its own thread until interrupted, and BusyPainterUI animates a circle of dots
 * while locked. The fields parent, metodo, parametros and espera are shared by the caller and both
 * worker threads.
 */
package es.selbezo.pamo.componentes;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Ellipse2D;
import java.lang.reflect.Method;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.jdesktop.jxlayer.JXLayer;
import org.jdesktop.jxlayer.plaf.ext.LockableUI;
import org.jdesktop.swingx.painter.BusyPainter;

public class AEATLockableUI{
	protected Object parent = null;
	protected Method metodo;
	protected Object[] parametros=null;
	protected JEspera espera=null;
	protected JFrame framePadre=null;
	


	public void stop(){
		try{
			if(espera!=null){
				espera.stop();
				espera=null;
			}
		}catch (Exception e) {
		}
	}
	/**
	 * Casts the container to a JXLayer and installs a new busy UI. The attempt is made twice, and
	 * false is returned when both throw.
	 */
	private boolean estableceUI(Object cont){
	
		BusyPainterUI UI=new BusyPainterUI();
		try {
			((JXLayer<JComponent>)cont).setUI(UI);
			return true;
		} catch (Exception e) {
			try {
				((JXLayer<JComponent>)cont).setUI(UI);
				return true;
			} catch (Exception e2) {
				return  false;
			}
		}
	}
	  public boolean metodoAInvocar(JXLayer<?> lockablecomponent,Object obj,Method method,Object[] param){
		try {
			// A null layer or a null param array ends in the catch, is logged and returns false.
			if(lockablecomponent==null){
				throw new Excepcion("Parametro lockablecomponent es nulo!!!!");
			}
			parent = obj;
			metodo=method;
			parametros=param.clone();
			
			// The indicator is created only when the layer ends up with a UI, and that UI must be
			// a LockableUI for JEspera's cast to succeed.
			boolean UIAsignado=(lockablecomponent.getUI()!=null);
			if(!UIAsignado){
				UIAsignado=estableceUI(lockablecomponent);
			}
			
			if(UIAsignado){
				espera=new JEspera(lockablecomponent.getUI());
			}
			
			SwingWorker muestraEspera = new SwingWorker(Thread.MIN_PRIORITY) {
				public Object construct() {
					if (espera!=null){
						espera.show();
					}
					return null;
				}
			};
			muestraEspera.start();
			SwingWorker ejecutaFuncion = new SwingWorker(Thread.MAX_PRIORITY) {
				public Object construct() {
					try {
						// Exceptions from the invoked method are logged, and the indicator is
						// still stopped afterwards.
						metodo.invoke(parent,parametros);
					} catch (Exception e) {
						AEATLogger.getLogger().fatal("Función no ejecutada (Reflection)... " + e.toString());
					}
					
					// The finished work stops the indicator; if the show thread has not started
					// yet, its later show does nothing.
					if (espera!=null){
						espera.stop();	
						espera=null;
					}
					return null;
				}
			};
			ejecutaFuncion.start();
			return true;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("" + e.toString());
			return false;
		}
		}
	public class JEspera{
			protected HiloEsperaThread hiloEspera;
			protected boolean running = false;
			/**
			 * detenido stays true once stop runs, so a JEspera cannot be shown again.
			 */
			protected boolean detenido = false;
			protected LockableUI lockablecomponent=null;
			public JEspera(Object lockablecomponentUi){
				lockablecomponent=(LockableUI) lockablecomponentUi;
			}
			public JEspera(LockableUI lockablecomponentUi){
				lockablecomponent=lockablecomponentUi;
			}
			public synchronized void show() {
					if (detenido) {
						return;
					}
					hiloEspera = null;
					hiloEspera = new HiloEsperaThread();
					hiloEspera.start();
			}
			public boolean running() {
				return running;
			}
			/**
			 * If called before show, the later show does nothing.
			 */
			public synchronized void stop() {
				detenido = true;
				if (hiloEspera != null) {
					hiloEspera.interrupt();
				}
				running = false;
			}
			class HiloEsperaThread extends Thread {
				public HiloEsperaThread() {
					setPriority(Thread.MIN_PRIORITY);

				}
				public void run() {
					// The loop re-locks the layer every 2000 ms. Only an interrupt leaves it,
					// which unlocks the layer and clears running.
					while (true) {
						lockablecomponent.setLocked(true);
						running = true;
						try {
							sleep(2000);
						} catch (InterruptedException e) {
							if(lockablecomponent!=null){
								lockablecomponent.setLocked(false);
							}
							running = false;

							break;
						}
					}
				}
			}
		}
		/**
		 * The constructor prepares a thread with the given priority. start runs construct on that
		 * thread, stores the result, clears the thread reference and then calls finished on the
		 * event thread.
		 */
		public abstract class SwingWorker {
			private Object value;
			private ThreadVar threadVar;

			protected synchronized Object getValue() {
				return value;
			}

			private synchronized void setValue(Object x) {
				value = x;
			}

			public abstract Object construct();


			public void finished() {
			}

			public void interrupt() {
				Thread t = threadVar.get();
				if (t != null) {
					t.interrupt();
				}
				threadVar.clear();
			}

			public Object get() {
				// Joins the worker thread until its reference is cleared, then returns the stored
				// value. An interrupt while waiting restores the flag and returns null.
				while (true) {
					Thread t = threadVar.get();
					if (t == null) {
						return getValue();
					}
					try {
						t.join();
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
						return null;
					}
				}
			}
			public SwingWorker(int prioridad) {
				final Runnable doFinished = new Runnable() {
					public void run() {
						finished();
					}
				};

				Runnable doConstruct = new Runnable() {
					public void run() {
						try {
							setValue(construct());
						} catch (Exception e) {
							AEATLogger.getLogger().debug(
									"SwingWorker : " + e.toString());
						} finally {
							// Clearing in finally lets get stop waiting even when construct
							// throws.
							threadVar.clear();
						}

						SwingUtilities.invokeLater(doFinished);
					}
				};

				Thread t = new Thread(doConstruct);
				t.setPriority(prioridad);
				threadVar = new ThreadVar(t);
			}
			public void start() {
				Thread t = threadVar.get();
				if (t != null) {
					t.start();
				}
			}
		}
		/**
		 * Holds the worker's thread under a lock, so start, get and interrupt see a cleared
		 * reference consistently.
		 */
		private static class ThreadVar {
			private Thread thread;

			ThreadVar(Thread t) {
				thread = t;
			}

			synchronized Thread get() {
				return thread;
			}

			synchronized void clear() {
				thread = null;
			}
		}

		
		public static class BusyPainterUI extends LockableUI
		implements ActionListener
		{
			private static final long serialVersionUID = -2237034937881491750L;
			private BusyPainter<JComponent> busyPainter;
			private Timer timer;
			private int frameNumber;

			public BusyPainterUI()
			{
				busyPainter = new BusyPainter<JComponent>()
				{
					@Override
					protected void doPaint(Graphics2D g, JComponent object, int width, int height)
					{
						Rectangle bounds = getTrajectory().getBounds();
						// Centers the trajectory: with width 300 and trajectory bounds at x 0 with
						// width 100, dx is 200. The painter shifts by 100, leaving 100 px on each
						// side.
						int dx = width - bounds.width - 2*bounds.x;
						int dy = height - bounds.height - 2*bounds.y;
						g.translate(dx/2, dy/2);
						super.doPaint(g, object, width, height);
					}
				};
				busyPainter.setPointShape(new Ellipse2D.Double(0, 0, 20, 20));
				busyPainter.setTrajectory(new Ellipse2D.Double(0, 0, 100, 100));
				timer = new Timer(100, this);
			}

			@Override
			protected void paintLayer(Graphics2D g2, JXLayer<? extends JComponent> l)
			{
				super.paintLayer(g2, l);
				if (isLocked())
					busyPainter.paint(g2, l, l.getWidth(), l.getHeight());
			}
			@Override
			public void setLocked(boolean isLocked)
			{
				super.setLocked(isLocked);
				// The animation timer runs only while locked, so no frames advance otherwise.
				if (isLocked)
					timer.start();
				else
					timer.stop();
			}
			public void actionPerformed(ActionEvent e)
			{
				// Every 100 ms the frame advances through 0 to 7 and the layer is marked dirty so
				// it repaints.
				frameNumber = (frameNumber + 1) % 8;
				busyPainter.setFrame(frameNumber);
				setDirty(true);
			}
		}
	}
