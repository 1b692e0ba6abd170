/*
 * Turns two endpoints into the pixel coordinates of a straight segment and appends them as Point
 * objects to a caller-supplied Vector, keeping anything already in it. The slope-intercept helpers
 * emit one point per x column. The SHORT methods spread the longer side of the bounding box over
 * the shorter one in equal runs, adding or dropping single points at intervals to absorb the
 * remainder. UpDown variants move down the screen, DownUp variants start at y2 and climb, and
 * Backwards variants emit the points in reverse order; all methods are static and share no state.
 */
package util.routes;

import java.awt.Point;
import java.util.Vector;

/**
 * Clase que genera las coordenadas para cada juego, todos agregan a un Vector
 * las coordenadas para pintar una linea
 * <br>
 * Las lineas cortas se generan comparando la anchura con la altura y repartiendo
 * los puntos sobrantes o faltantes a lo largo del trazo.
 */
public class LinePoints
{
	/**
	 * Evaluates y = m*x + b and truncates the product-plus-intercept to int with the cast.
	 */
	private static int lineFunction(int xvalue,float mvalue, int bvalue)
	{
		return (int) ((mvalue*xvalue)+bvalue);
	}
	
	public static void addUpDownLineToVector(Vector v,int x1,int y1,int x2,int y2)
	{
		addPoints2LineUpDown(v, x1, y1, x2, y2, true);		
	}

	public static void addUpDownBackwardsLineToVector(Vector v,int x1,int y1,int x2,int y2)
	{
		addPoints2LineUpDown(v, x1, y1, x2, y2, false);
	}

	public static void addDownUpLineToVector(Vector v,int x1,int y1,int x2,int y2)
	{
		addPoints2LineDownUp(v, x1, y1, x2, y2,true);
	}

	public static void addDownUpBackwardsLineToVector(Vector v,int x1,int y1,int x2,int y2)
	{
		addPoints2LineDownUp(v, x1, y1, x2, y2,false);
	}
	
	private static void addPoints2LineUpDown(Vector v,int x1,int y1,int x2,int y2,boolean startLeftSide)
	{
		// The intercept below is also truncated to int, so each y carries that truncation on top
		// of the one in lineFunction.
		float mvalue = ((float)(y2- y1)/(x2-x1));
		int bvalue = (int) (y1-(mvalue*x1));
		if(startLeftSide)
		{
			// The forward loop covers x1 to x2-1 and the backward loop x2 down to x1+1, so each
			// direction leaves out one endpoint; if x2 is not greater than x1 neither loop adds
			// anything.
			for(int i=x1;i<x2;i++)
				v.add(new Point(i, lineFunction(i,mvalue,bvalue)));
		}
		else
		{
			for(int i=x2;i>x1;i--)
				v.add(new Point(i, lineFunction(i,mvalue,bvalue)));
		}
	}
	
	/**
	 * Steps the same way as the private version but uses the caller's slope, so the segment passes
	 * through (x1,y1) only; y2 is never read.
	 */
	public static void addPoints2LineUpDown(Vector v,int x1,int y1,int x2,int y2,boolean startLeftSide,float mvalue)
	{
		int bvalue = (int) (y1-(mvalue*x1));
		if(startLeftSide)
		{
			for(int i=x1;i<x2;i++)
				v.add(new Point(i, lineFunction(i,mvalue,bvalue)));
		}
		else
		{
			for(int i=x2;i>x1;i--)
				v.add(new Point(i, lineFunction(i,mvalue,bvalue)));
		}
	}

	private static void addPoints2LineDownUp(Vector v,int x1, int y1, int x2, int y2,boolean startLeftSide)
	{
		float mvalue = ((float)(y2- y1)/(x2-x1));
		// Negating the slope and anchoring the intercept on y2 at x1 mirrors the segment
		// vertically: for (0,0)-(10,10) the slope becomes -1 and b is 10, so points run from
		// (0,10) toward (10,0).
		mvalue*=-1;
		int bvalue = (int) (y2-(mvalue*x1));
		if(startLeftSide)
		{
			for(int i=x1;i<x2;i++)
				v.add(new Point(i, lineFunction(i,mvalue,bvalue)));
		}
		else
		{
			for(int i=x2;i>x1;i--)
				v.add(new Point(i, lineFunction(i,mvalue,bvalue)));
		}
	}
	
	
	/**
	 * Offsets are always added to x1 and y1, so points run right and down from (x1,y1) whatever
	 * order the endpoints come in, and their count equals the larger of w and h. If exactly one of
	 * w and h is zero, the modulo by it throws ArithmeticException.
	 */
	public static void addUpDownSHORTLineToVector(Vector v,int x1,int y1,int x2,int y2)
	{
		int w = Math.abs(x2-x1);
		int h = Math.abs(y2-y1);
		boolean agregar = true;
		int tocaAgregar = 0;
		int tocaBorrar = 0;
		int residuoAgregar = 0;
		int residuoBorrar = 0;
		// Equal sides give a 45-degree diagonal of w points that stops one short of the far
		// corner.
		if(w==h)
		{
			for(int i=0;i<w;i++)
				v.add(new Point(i+x1,i+y1));

		}
			
		else if(w < h)
		{
			// Each column gets longitud rows, the quotient h / w. If the remainder is below half
			// of w it is absorbed by extra points; otherwise every run is made one longer and the
			// surplus is removed.
			int residuo = h % w;
			int longitud = (h - residuo)/w;
			// For w = 4, h = 10: residuo 2 equals w/2, so a point is added every second column,
			// giving runs 2, 3, 2, 3 for 10 points.
			if(residuo != 0 && residuo == w/2)
			{
				tocaAgregar = w / residuo;
				residuoAgregar = residuo;
			}
			else
				if(residuo < w/2)
				{
					if(residuo !=0)
					{
						tocaAgregar = w / residuo;
						residuoAgregar = residuo;
					}
				}
				else
				{
					// For w = 4, h = 11: residuo 3 is not below 2, so runs grow to 3 and
					// residuoBorrar is 12 - 11 = 1, dropped in the fourth column.
					longitud++;
					residuoBorrar = (w*longitud) - h;
					agregar = false;
					tocaBorrar = w / residuoBorrar;
				}
			int iy = 0;
			int count = 0;
			// count resets only when a point is added or removed, so adjustments fall every
			// tocaAgregar or tocaBorrar columns until the remaining budget reaches zero.
			for(int i=0;i<w;i++)
			{
				count++;
				for(int j=0;j<longitud;j++)
				{
					v.add(new Point(i+x1,iy+y1));
					iy++;
				}
				if(agregar)
				{
					if(count == tocaAgregar && residuoAgregar>0)
					{
						v.add(new Point(i+x1, iy+y1));
						iy++;
						residuoAgregar--;
						count = 0;
					}
				}
				else
					if(count == tocaBorrar && residuoBorrar>0 && !v.isEmpty())
					{
						// Dropping the last element removes this column's final row, and iy steps
						// back so the next column continues from the vacated row.
						v.removeElementAt(v.size()-1);
						iy--;
						residuoBorrar--;
						count = 0;
					}
			}
			
		}
		else
		{
			// Same scheme with the axes swapped: each of the h rows gets a horizontal run of
			// longitud points, and ix carries the column across rows.
			int residuo = w % h;
			int longitud = (w - residuo)/h;
			if(residuo != 0 && residuo == h/2)
			{
				tocaAgregar = h / residuo;
				residuoAgregar = residuo;
			}
			else
				if(residuo < h/2)
				{
					if(residuo !=0)
					{
						tocaAgregar = h / residuo;
						residuoAgregar = residuo;
					}
				}
				else
				{
					longitud++;
					agregar = false;
					residuoBorrar = (h*longitud) - w;
					tocaBorrar = h / residuoBorrar;
				}
			System.out.println(">>>WIDTH > HEIGHT");
			System.out.println("10/4=2");
			System.out.println(">>>initial value x1="+x1);
			System.out.println(">>>initial value y1="+y1);
			System.out.println(">>>initial value x2="+x2);
			System.out.println(">>>initial value y2="+y2);
			System.out.println(">>>Value for width ="+w);
			System.out.println(">>>Value for height="+h);
			System.out.println(">>>Value for longitud   ="+longitud);
			System.out.println(">>>Value for agregar      ="+agregar);
			System.out.println(">>>Value for tocaAgregar  ="+tocaAgregar);
			System.out.println(">>>Value for residuo      ="+residuo);
			System.out.println(">>>Value for tocaBorrar   ="+tocaBorrar);
			System.out.println(">>>Value for residuoBorrar="+residuoBorrar);
			int ix=0;
			int count=0;
			for(int i=0;i<h;i++)
			{
				count++;
				for(int j=0;j<longitud;j++)
				{
					v.add(new Point(ix+x1,i+y1));
					ix++;
				}
				if(agregar)
				{
					if(count == tocaAgregar && residuoAgregar>0)
					{
						v.add(new Point(ix+x1,i+y1));
						ix++;
						residuoAgregar--;
						count = 0;
					}					
				}
				else
				{
					if(count == tocaBorrar && residuoBorrar>0 && !v.isEmpty())
					{
						v.removeElementAt(v.size()-1);
						ix--;
						residuoBorrar--;
						count = 0;
					}
				}
			}
		}
	}
	
	/**
	 * Uses the same distribution as the UpDown SHORT method, but rows are y2 minus the offset, so
	 * the segment starts at (x1,y2) and climbs toward y2-h+1.
	 */
	public static void addDownUpSHORTLineToVector(Vector v,int x1,int y1,int x2,int y2)
	{
		int w = Math.abs(x2-x1);
		int h = Math.abs(y2-y1);
		boolean agregar = true;
		int tocaAgregar = 0;
		int tocaBorrar = 0;
		int residuoAgregar = 0;
		int residuoBorrar = 0;
		if(w==h)
		{
			for(int i=0;i<w;i++)
				v.add(new Point(i+x1,y2-i));

		}
		else
		{
			if(w < h)
			{
				int residuo = h % w;
				int longitud = (h - residuo)/w;
				if(residuo != 0 && residuo == w/2)
				{
					tocaAgregar = w / residuo;
					residuoAgregar = residuo;
				}
				else
					if(residuo < w/2)
					{
						if(residuo !=0)
						{
							tocaAgregar = w / residuo;
							residuoAgregar = residuo;
						}
					}
					else
					{
						longitud++;
						residuoBorrar = (w*longitud) - h;
						agregar = false;
						tocaBorrar = w / residuoBorrar;
					}
				int iy = 0;
				int count = 0;
				for(int i=0;i<w;i++)
				{
					count++;
					for(int j=0;j<longitud;j++)
					{
						v.add(new Point(i+x1,y2-iy));
						iy++;
					}
					if(agregar)
					{
						if(count == tocaAgregar && residuoAgregar>0)
						{
							v.add(new Point(i+x1, y2-iy));
							iy++;
							residuoAgregar--;
							count = 0;
						}
					}
					else
						if(count == tocaBorrar && residuoBorrar>0 && !v.isEmpty())
						{
							v.removeElementAt(v.size()-1);
							iy--;
							residuoBorrar--;
							count = 0;
						}
				}

			}
			else
			{
				int residuo = w % h;
				int longitud = (w - residuo)/h;
				if(residuo != 0 && residuo == h/2)
				{
					tocaAgregar = h / residuo;
					residuoAgregar = residuo;
				}
				else
					if(residuo < h/2)
					{
						if(residuo !=0)
						{
							tocaAgregar = h / residuo;
							residuoAgregar = residuo;
						}
					}
					else
					{
						longitud++;
						agregar = false;
						residuoBorrar = (h*longitud) - w;
						tocaBorrar = h / residuoBorrar;
					}

				int ix=0;
				int count=0;
				for(int i=0;i<h;i++)
				{
					count++;
					for(int j=0;j<longitud;j++)
					{
						v.add(new Point(ix+x1,y2-i));
						ix++;
					}
					if(agregar)
					{
						if(count == tocaAgregar && residuoAgregar>0)
						{
							v.add(new Point(ix+x1,y2-i));
							ix++;
							residuoAgregar--;
							count = 0;
						}					
					}
					else
					{
						if(count == tocaBorrar && residuoBorrar>0 && !v.isEmpty())
						{
							v.removeElementAt(v.size()-1);
							ix--;
							residuoBorrar--;
							count = 0;
						}
					}
				}
			}
		}	
	}
	

	/**
	 * Builds the DownUp SHORT points in a scratch Vector, inserting each at the front so that it
	 * holds them reversed. The result runs from the upper right of the box back to (x1,y2).
	 */
	public static void addDownUpBackwardsSHORTLineToVector(Vector points,int x1,int y1,int x2,int y2)
	{
		int w = Math.abs(x2-x1);
		int h = Math.abs(y2-y1);
		Vector v = new Vector();
		boolean agregar = true;
		int tocaAgregar = 0;
		int tocaBorrar = 0;
		int residuoAgregar = 0;
		int residuoBorrar = 0;
		if(w==h)
		{
			for(int i=0;i<w;i++)
				v.add(0,new Point(i+x1,y2-i));

		}
		else
		{
			if(w < h)
			{
				int residuo = h % w;
				int longitud = (h - residuo)/w;
				if(residuo != 0 && residuo == w/2)
				{
					tocaAgregar = w / residuo;
					residuoAgregar = residuo;
				}
				else
					if(residuo < w/2)
					{
						if(residuo !=0)
						{
							tocaAgregar = w / residuo;
							residuoAgregar = residuo;
						}
					}
					else
					{
						longitud++;
						residuoBorrar = (w*longitud) - h;
						agregar = false;
						tocaBorrar = w / residuoBorrar;
					}
				int iy = 0;
				int count = 0;
				for(int i=0;i<w;i++)
				{
					count++;
					for(int j=0;j<longitud;j++)
					{
						v.add(0,new Point(i+x1,y2-iy));
						iy++;
					}
					if(agregar)
					{
						if(count == tocaAgregar && residuoAgregar>0)
						{
							v.add(0,new Point(i+x1, y2-iy));
							iy++;
							residuoAgregar--;
							count = 0;
						}
					}
					else
						if(count == tocaBorrar && residuoBorrar>0 && !v.isEmpty())
						{
							// With front insertion, index 0 holds the newest point, so this
							// removes the same point the forward version drops from the end.
							v.removeElementAt(0);
							iy--;
							residuoBorrar--;
							count = 0;
						}
				}

			}
			else
			{
				int residuo = w % h;
				int longitud = (w - residuo)/h;
				if(residuo != 0 && residuo == h/2)
				{
					tocaAgregar = h / residuo;
					residuoAgregar = residuo;
				}
				else
					if(residuo < h/2)
					{
						if(residuo !=0)
						{
							tocaAgregar = h / residuo;
							residuoAgregar = residuo;
						}
					}
					else
					{
						longitud++;
						agregar = false;
						residuoBorrar = (h*longitud) - w;
						tocaBorrar = h / residuoBorrar;
					}

				int ix=0;
				int count=0;
				for(int i=0;i<h;i++)
				{
					count++;
					for(int j=0;j<longitud;j++)
					{
						v.add(0,new Point(ix+x1,y2-i));
						ix++;
					}
					if(agregar)
					{
						if(count == tocaAgregar && residuoAgregar>0)
						{
							v.add(0,new Point(ix+x1,y2-i));
							ix++;
							residuoAgregar--;
							count = 0;
						}					
					}
					else
					{
						if(count == tocaBorrar && residuoBorrar>0 && !v.isEmpty())
						{
							v.removeElementAt(0);
							ix--;
							residuoBorrar--;
							count = 0;
						}
					}
				}
			}
		}	
		// Copying front to back keeps the reversed order and appends after whatever points already
		// holds.
		for(int k=0;k<v.size();k++)
			points.add(v.elementAt(k));
	}
}
