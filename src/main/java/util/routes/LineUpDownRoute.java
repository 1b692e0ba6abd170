package util.routes;

import java.awt.Point;
import java.util.Vector;

import util.routes.keys.KeyIndexPoint;
import util.routes.keys.KeyPoint;

/**
 * La ruta LineUpDownRoute es una linea diagonal que baja de izquierda a derecha,
 * cuyos puntos se calculan con LinePoints.
 */
public class LineUpDownRoute extends Route
{
	
	/**
	 * Used only by the two-argument constructor and getMainPoints0; getMainPoints uses its own
	 * margin.
	 */
	private int SEPARATION_PROPORTION = 10;	// La anchura se divide por este valor para obtener la separacion en X
											// y la altura para obtener la separacion en Y.
	
	int xseparation = 0;
	
	int yseparation = 0;
	
	public LineUpDownRoute(int height,int width)
	{
		super(height,width);
		calculateCoordinates();
	}
	
	public LineUpDownRoute(int height,int width,int xcoord,int ycoord)
	{
		super(height,width,xcoord,ycoord);
	}
	
	public LineUpDownRoute(int height,int width,int xcoord,int ycoord,int thickness)
	{
		super(height,width,xcoord,ycoord);
		this.thickness = thickness;
	}

	
	
	/**
	 * Genera una diagonal descendente dejando como margen la decima parte
	 * del lado menor del area.
	 */
	@Override
	public Vector getMainPoints()
	{
		if(mainPoints == null)
		{			
			mainPoints = new Vector();
			// The margin is a tenth of the smaller side. Example: 300x200 gives space 20, so the
			// line runs from (20,20) to (260,160), with x=260 excluded.
			int space = Math.min(width,height)/10;
			// The third and fourth arguments are end coordinates, not sizes, so the right and
			// bottom margins are twice the left and top ones.
			LinePoints.addUpDownLineToVector(mainPoints,space,space,width-(space*2),height-(space*2));
		}
		return mainPoints;
	}
	
	/**
	 * Genera una parabola y = a*x*x con x entre 0 y 299
	 */
	public Vector getMainPoints2()
	{
		if(mainPoints == null)
		{
			
			mainPoints = new Vector();
			int a=1;
			int b=10;
			for(int i=0;i<300;i++)
			{
					// b is not used; with a=1 the y values reach 299*299.
					mainPoints.add(new Point(i,(a*i*i)));
			}
		}
		return mainPoints;
	}

	/**
	 * Genera una diagonal intercalando puntos adicionales para cubrir la
	 * diferencia entre la anchura y la altura disponibles.
	 */
	public Vector getMainPoints0()
	{
		if(mainPoints == null)
		{
			mainPoints = new Vector();
			// theight is the shorter usable side and sets how many steps the diagonal takes.
			int theight = Math.min(height-(2*yseparation), width-(2*xseparation));
			int fill = 0;
			boolean horizontalForm = true;
			if(width <= height)
				horizontalForm = false;
			if(horizontalForm)
			{
				fill = (width-(2*xseparation))-theight;
			}
			else
			{
				fill = (height-(2*yseparation))-theight;
			}
			int numberOfPoints = 1;
			int skip = 0;
			if(fill!=0)
				skip = theight/fill;	//skip equivale a cada cuanto se rellena con un elemento
			else
				skip =theight; //sin relleno no se agregan puntos extra

			// skip is 0 when the long side is more than twice the short one; then each step adds
			// several points.
			if(skip==0 && theight>0)
			{
				numberOfPoints = fill/theight;
				skip = 1;
			}

			
			int flag = skip;
			int x = xseparation;
			int y = yseparation;
			for(int i=0;i<theight;i++)		//height or width points
			{
				
				if(flag==0)
				{
					for(int j=0;j<numberOfPoints;j++)
					{
						if(horizontalForm)
							mainPoints.add(new Point(x+i,y+i+j));
						else
							mainPoints.add(new Point(x+i+j,y+i));
					}
					
					flag=skip;
					if(horizontalForm)
						x=x+numberOfPoints-1;
					else
						y=y+numberOfPoints-1;
				}
				else
				{
					mainPoints.add(new Point(x+i,y+i));
				}
				flag--;
			}
		}
		return mainPoints;
	}
	
	
	
	private void calculateCoordinates()
	{
		xseparation = width/SEPARATION_PROPORTION;
		yseparation = height/SEPARATION_PROPORTION;
		
		xcoord = xseparation;
		ycoord = yseparation;
	}
	
	
	
	@Override
	public Vector<KeyPoint> getKeyPoints()
	{
		if(keyPoints == null)
		{
			keyPoints = new Vector<KeyPoint>();
			int octet = getMainPoints().size()/8;
			keyPoints.add(new KeyPoint((Point)getMainPoints().get(octet),true));
			keyPoints.add(new KeyPoint((Point)getMainPoints().get(octet*3),false));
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
			keyIndexPoints.add(new KeyIndexPoint(octet,true));
			keyIndexPoints.add(new KeyIndexPoint(octet*3,false));
			keyIndexPoints.add(new KeyIndexPoint(octet*5,true));
			keyIndexPoints.add(new KeyIndexPoint(octet*7,false));
		}
		return keyIndexPoints;
	}
	

	
}
