package util.routes;

import java.awt.Point;
import java.util.Vector;

import util.routes.keys.KeyIndexPoint;
import util.routes.keys.KeyPoint;

/**
 * Define la ruta como un rectangulo con los extremos izquierdo y derecho
 * redondeados en semicirculos.
 * No generara un rectangulo en toda el area del panel, sera uno mas pequeño para 
 * que exista espacio para que el personaje o grafica se mueva por el borde del 
 * mismo.
 */
public class RectangularRoute extends Route
{

	public RectangularRoute(int height,int width)
	{
		super(height,width);
		initRoute();
	}
	
	public RectangularRoute(int height,int width,int xcoord,int ycoord)
	{
		super(height,width,xcoord,ycoord);
		initRoute();
	}
	
	public RectangularRoute(int height,int width,int xcoord,int ycoord,int thickness)
	{
		super(height,width,xcoord,ycoord);
		this.thickness = thickness;
		initRoute();
	}

	
	private void initRoute()
	{
		mainPoints =  getMainPoints();		
	}
	
	/**
	 * Retorna la lista de coordenadas que contendra la linea del path asignada a<br>
	 * esta ruta
	 */
	@Override
	public Vector getMainPoints()
	{
		if(mainPoints == null)
		{
			// The result is not stored, so mainPoints stays null and every call builds a new
			// Vector. Key point lookups that call this more than once rebuild the path each time.
			return routePoints();
		}
			
		return mainPoints;
	}

	
	
	
	private Vector routePoints()
	{
		Vector v = new Vector();
		/*
		 * h/4=ratio
		 */
		int space = width/16;
		if(width < height)
			space = width/6;
		int a1 = (width/4)+space;
		int a2 = ((3*width)/4)-space;
		int b = height/2;
		// ratio is both the half-height of the track and the radius of the end semicircles.
		int ratio = height/4;
		int PROPORTION = 6;
		// Steps the angle so PROPORTION*ratio steps make a full turn. Each semicircle then uses
		// about 3*ratio points, roughly one per pixel of arc.
		double angle = (2*Math.PI)/(PROPORTION*ratio);
		// The path starts a quarter of the way along the top edge and finishes with the part it
		// skipped, so it forms a closed loop.
		int xstart = (a2-a1)/4;
		//esc derecha
		for(int i=a1+xstart;i<=a2;i++)
			v.add(new Point(i,b-ratio));

		//curva derecha
		for(int i=((PROPORTION*ratio*3)/4);i<=((PROPORTION*ratio*5)/4);i++)
		{
			Point p = new Point((int)((ratio*Math.cos(angle*i)+a2)),(int)((ratio*Math.sin(angle*i))+b));
			v.add(p);
		}

		//inf derecha
		for(int i=a2;i>=a1;i--)
			v.add(new Point(i,b+ratio));
		
		//curva izq
		for(int i=((PROPORTION*ratio)/4);i<=((PROPORTION*ratio*3)/4);i++)
		{
			Point p = new Point((int)((ratio*Math.cos(angle*i)+a1)),(int)((ratio*Math.sin(angle*i))+b));
			v.add(p);
		}
			
		
		//esc izq
		for(int i=a1;i<a1+xstart;i++)
			v.add(new Point(i,b-ratio));
		
		
		return v;
	}
	
	@Override
	public Vector<KeyPoint> getKeyPoints()
	{
		if(keyPoints == null)
		{
			keyPoints = new Vector<KeyPoint>();
			int octet = getMainPoints().size()/8;
			keyPoints.add(new KeyPoint((Point)getMainPoints().get(octet),true));
			// Keys at 1/8, 3/8 and 4/8 of the loop; the last one is flagged false.
			keyPoints.add(new KeyPoint((Point)getMainPoints().get(octet*3),true));
			keyPoints.add(new KeyPoint((Point)getMainPoints().get(octet*4),false));
		}
		return keyPoints;
	}

	@Override
	public Vector<KeyIndexPoint> getKeyIndexPoints()
	{
		if(keyIndexPoints == null)
		{
			keyIndexPoints = new Vector<KeyIndexPoint>();
			int octet = getMainPoints().size()/8;
			keyIndexPoints.add(new KeyIndexPoint(octet,true));
			keyIndexPoints.add(new KeyIndexPoint(octet*3,true));
			keyIndexPoints.add(new KeyIndexPoint(octet*4,false));
		}
		return keyIndexPoints;
	}	
}
