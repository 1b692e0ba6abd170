package util.routes;

import java.awt.Point;
import java.util.Vector;

import util.routes.keys.KeyIndexPoint;
import util.routes.keys.KeyPoint;

/**
 * 
 * La ruta lineal es una ruta recta que va de izquierda a derecha donde el ultimo<br>
 * punto de coordenadas va a ser el derecho y el inicial el izquierdo<br>
 * 
 */
public class LineRoute extends Route
{
	
	/**
	 * Longitud en X que ocupara la linea a tomar como path
	 */
	private int lineLength = 0;

	/**
	 * Example: width 200 gives a margin of 20 on each side, so the line is 160 points long.
	 */
	private int SEPARATION_PROPORTION = 10;	// La anchura total se divide por este valor para obtener la separacion
											// de la linea con los bordes en X.
	
	
	public LineRoute(int height,int width)
	{
		super(height,width);
		// Only this constructor centres the line; the others keep the given xcoord and ycoord.
		calculateCoordinates();
		initComponents();
	}
	
	public LineRoute(int height,int width,int xcoord,int ycoord)
	{
		super(height,width,xcoord,ycoord);
		initComponents();
	}
	
	/**
	 * Constructor donde se diseña la ruta con grosor
	 */
	public LineRoute(int height,int width,int xcoord,int ycoord,int thickness)
	{
		super(height,width,xcoord,ycoord);
		this.thickness = thickness;
		initComponents();
	}
	

	
	
	private void initComponents()
	{
		calculateLineLength();
		// lineLength must be set before getMainPoints runs; otherwise the loop would add no
		// points.
		mainPoints =  getMainPoints();
	}
	
	
	/**
	 * Retorna la lista de coordenadas que contendra la linea del path asignada a<br>
	 * esta ruta
	 */
	@Override
	public Vector getMainPoints()
	{
		// Points are built once and cached. Later changes to xcoord, ycoord or width do not affect
		// them.
		if(mainPoints == null)
		{
			mainPoints = new Vector();
			for(int i=0;i<lineLength;i++)
			{
				mainPoints.add(new Point(xcoord+i,ycoord));
			}
		}
		return mainPoints;
	}
	
	
	
	
	/**
	 * Calcula las coordenadas iniciales de la linea, centrada en la altura
	 */
	private void calculateCoordinates()
	{
		int xseparation = width/SEPARATION_PROPORTION;
		ycoord = height/2;
		xcoord = xseparation;
	}

	/**
	 * Calcula la separacion disponible para la linea del path
	 */
	private void calculateLineLength()
	{
		int xseparation = width/SEPARATION_PROPORTION;
		lineLength = width - 2*xseparation;
	}
	
	
	
	
	@Override
	public Vector<KeyPoint> getKeyPoints()
	{
		if(keyPoints == null)
		{
			keyPoints = new Vector<KeyPoint>();
			// With fewer than 8 points octet is 0, so all key points fall on the first point.
			int octet = getMainPoints().size()/8;
			// Keys sit at 1/8, 5/8 and 7/8 of the path; only the last one is flagged false.
			keyPoints.add(new KeyPoint((Point)getMainPoints().get(octet),true));
			keyPoints.add(new KeyPoint((Point)getMainPoints().get(octet*5),true));
			keyPoints.add(new KeyPoint((Point)getMainPoints().get(octet*7),false));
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
			// Index keys use the same positions as getKeyPoints, so the two lists stay in step.
			keyIndexPoints.add(new KeyIndexPoint(octet,true));
			keyIndexPoints.add(new KeyIndexPoint(octet*5,true));
			keyIndexPoints.add(new KeyIndexPoint(octet*7,false));
		}
		return keyIndexPoints;
	}

	
	
	
}
