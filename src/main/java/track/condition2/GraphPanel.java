package track.condition2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JPanel;

import util.operation.EuclideanSpaceUtilities;
import util.operation.PolynomialX;

/**
 * The Graphic Class is responsible by the correct drawing a graph in Java drawing classes and methods. 
 * 
 * This Class is able to draw all the features on a graph - the major marcs and labels in x and y.
 * 
 * The basic graph is defined by a set of co-ordinate translations that will define which is the zero value of y.
 * 
 */
public class GraphPanel extends JPanel
{
	/** Divisor of the panel width giving the x separation.*/
	final int xproportion = 10;
	/** Divisor of the panel height giving the y separation.*/
	final int yproportion = 10;

	/** xdistance defines a separating distance in x.*/
	int xseparation; // begining and end of x in window plus place to write
	/** ydistance defines a separating distance in y.*/
	int yseparation; // begining and end of y in window plus place to write
	int letterSize = 12;// it's the height of the letters *** use this to define the distance between lines
	int panelHeight;
	int panelWidth;
	//graphics variables
	/** Size in pixels of one unit in the x axis.*/
	int xunit = 10;
	/** Size in pixels of one unit in the y axis.*/
	int yunit = 10;
	final int MARK_SIZE=2;
	final int MAIN_MARK_SIZE = 6;
	// every how many marks a main mark is drawn in x
	int SET_X_MAIN_MARK_POSITION;
	// every how many marks a main mark is drawn in y
	int SET_Y_MAIN_MARK_POSITION;
	//graphics variables
	String xaxislabel = "Xaxis";
	String yaxislabel = "Yaxis";

	int trackLongitud = 0;
	
	// sub graphic propreties
	//where the draw will start.
	int xorigin = 0;
	int yorigin = 0;
	//how big will it be
	int xaxissize;
	int yaxissize;
		
	int xNumberMarks;
	int yNumberMarks;
	int valueXUnit =0;
	int valueYUnit=1;
	
	Vector points2connect;
	
	/** true, when x unit is zero.*/
	private boolean noDrawXUnit = false;
	/** true, when y unit is zero.*/
	private boolean noDrawYUnit = false;
	
	public GraphPanel(Dimension d, int trackLongitud, int xunit, int yunit, 
			int xMainMark, int yMainMark, String xlabel, String ylabel)
	{
		this.trackLongitud = trackLongitud;
		init(d, xunit, yunit);
		SET_X_MAIN_MARK_POSITION=xMainMark;
		SET_Y_MAIN_MARK_POSITION=yMainMark;
		xaxislabel=xlabel;
		yaxislabel=ylabel;
		
	}
	private void init(Dimension d, int xunit, int yunit)
	{			
		// initialize the graphics data
		panelHeight = (int) d.getHeight();
		panelWidth = (int) d.getWidth();
		// With a 600 px wide panel, xseparation is 60 and xorigin is 90.
		xseparation = panelWidth /xproportion;
		yseparation = panelHeight /yproportion;
		
		// default size
		xorigin =  (xseparation + xseparation/2);
		// The y origin sits 1.5 separations above the bottom edge; y grows downward, so values are
		// drawn by subtracting from it.
		yorigin = panelHeight  - (yseparation + yseparation/2);
		
		xaxissize = panelWidth;
		yaxissize = panelHeight;
		
		// verify the x/y axis size
		verifyAxisSize();
		
		// make sure that x/y is not zero
		if(xunit==0) 
		{
			// A zero unit is replaced by 1 to avoid division by zero below, and the minor marks
			// are then not drawn.
			xunit = 1;
			noDrawXUnit = true;
		}
		if(yunit==0)
		{
			yunit=1;
			noDrawYUnit = true;
		}
		
		this.xunit = xunit;
		this.yunit = yunit;
		
		//dimensions
		this.setSize(d);
		this.setMaximumSize(d);
		
		xNumberMarks = xaxissize/xunit;
		yNumberMarks = yaxissize/yunit;
		
		// Integer division runs before ceil, so ceil has no effect; for a track of 250 and 48
		// marks this gives 250/48+1=6 track units per mark.
		valueXUnit = (int) Math.ceil((trackLongitud/xNumberMarks))+1;
				
		points2connect = new Vector();
		this.setBackground(Color.WHITE);
	}//init
	
	/**
	 * Set's new graph and draws the polygon of the graph.
	 * 
	 * @param points4graph Collection of points to update the graph.
	 */
	public void updateGraph(Vector points4graph)
	{
		points2connect = points4graph;
		repaint();
	}//updateGraph
	
	/**
	 * Set's new graph, updates the smoothing polynomials and draws the polygon of the graph.
	 * 
	 * @param points4graph Collection of points to update the graph.
	 */
	public void updateGraphAndSmooth(Vector points4graph)
	{
		points2connect = points4graph;
		calculateMidPointsAndPolynomial();
		repaint();
	}//updateGraph
	
	
	/**
	 * Midpoints are used to create the equivalent polynomial for the given intervals.<p>
	 * Just the segment that is between the point participating in the polynomial will
	 * be presented in the graph.
	 */
	Vector<Point> midpoints = new Vector<Point>();
	Vector<PolynomialX> polynomials = new Vector<PolynomialX>();
	private void calculateMidPointsAndPolynomial()
	{
		int n = points2connect.size();
		// Fewer than two points give no interval to smooth.
		if(n==0 || n==1)
			return;
		
		// calculate the mid points and create the poynomial association
		// first point
		if (n==2)
		{
			// With two points only the first half segment, from the first point to the midpoint,
			// gets a line.
			Point m1 = EuclideanSpaceUtilities.findMidPoint((Point) points2connect.get(0), (Point) points2connect.get(1)); 
			polynomials.add(EuclideanSpaceUtilities.createLineFunction(
					(Point) points2connect.get(0), m1));
			midpoints.add(m1);
		}
		else// find the midpoints and then associate with a smooth polynomial function
		{
			//pn2 = n-1, pn1 = n-2, pn0 = n-3, mn0 = previous midpoint, mn1 = new midpoint
			Point pn2 = (Point) points2connect.get(n-1);
			Point pn1 = (Point) points2connect.get(n-2);
			Point pn0 = (Point) points2connect.get(n-3);
			// Points whose x lies within 5 of each other are treated as the same x, using the
			// point itself instead of a midpoint.
			int offset = 5;
			Point mn0;
			if(pn0.getX()<=pn1.getX() && pn1.getX()<=pn0.getX()+offset)
				mn0 = (Point) pn0.clone();
			else
				mn0 = midpoints.lastElement();
			Point mn1;
			
			if(pn1.getX()<=pn2.getX() && pn2.getX()<=pn1.getX()+offset)
				mn1 =  (Point) pn2.clone();
			else
				mn1 = EuclideanSpaceUtilities.findMidPoint(pn1, pn2);
			
			// four cases: 1) line; 2) last point is middlepoint; 3) pn0 == mn0; 4) midpoint in between
			if(pn0.getX()<=pn2.getX() && pn2.getX()<=pn0.getX()+offset)
			{
				midpoints.add(mn1);
				polynomials.add(EuclideanSpaceUtilities.createLineFunction(pn0, pn2));
			}
			else if(mn1.equals(pn2))
			{
				midpoints.add(mn1);
				polynomials.add(EuclideanSpaceUtilities.createParaboleFunction(pn0, mn0, mn1));
			}
			else if(mn0.equals(pn0))
			{
				midpoints.add(mn1);
				polynomials.add(EuclideanSpaceUtilities.createParaboleFunction(pn0, mn1, pn2));
			}
			else	
			{
				midpoints.add(mn1);
				polynomials.add(EuclideanSpaceUtilities.createParaboleFunction(mn0, pn1, mn1));
			}
			
			// update the end of the race - 
			if(pn2.equals(new Point(trackLongitud,0)))
			{
				polynomials.add(EuclideanSpaceUtilities.createLineFunction(mn1, pn2));
			}
		}		
			
	}//calculateMidPointsAndPolynomial
	
	
	@Override
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		
		//first draw the basic pannel
		g.drawLine(xorigin,yorigin,xorigin,yorigin-yaxissize);
		g.drawLine(xorigin,yorigin,xorigin+xaxissize,yorigin);
	
		// draw the labels
		drawLabels(g);
		
		// go through the x axis and draw a set of marks
		int m=1;
		int countmarks = 0;
		// calculate the top of the graph used
		// trackLongitud*xunit/valueXUnit - the track length converted to pixels
		int top = trackLongitud*xunit/valueXUnit;
		for(int j = xunit;j<xaxissize;j+=xunit)
		{
			countmarks++;
			// if inside defined track draw red line
			// if outside draw black line
			if(j<top)
			{
				g.setColor(Color.RED);
			}
			else 
			{				
				g.setColor(Color.BLACK);
			}
			
			// decide in which mark you are to draw a different mark
			if(m==SET_X_MAIN_MARK_POSITION)
			{
				g.drawLine(xorigin+j, yorigin, xorigin+j, yorigin+MAIN_MARK_SIZE);
				// count the marks
				String s = Integer.toString(valueXUnit * countmarks);
				g.drawString(s,xorigin+j-6,yorigin+10+4+MAIN_MARK_SIZE);
				// reset the counting of x marks
				m=1;
			}
			else 
			{
				// draw only when unit is not zero
				if(!noDrawXUnit)
					g.drawLine(xorigin+j, yorigin, xorigin+j, yorigin+MARK_SIZE);
				m++;
			}
		}//for
		
		// go through the y-axis and draw a set of marks
		int i;
		m=1;
		countmarks = 0;
		for(i=yunit;i<yaxissize;i+=yunit)
		{
			countmarks++;
			if(m==SET_Y_MAIN_MARK_POSITION)
			{
				g.drawLine(xorigin, yorigin-i, xorigin-MAIN_MARK_SIZE, yorigin-i);
				String s = Integer.toString(valueYUnit * countmarks);
				g.drawString(s,xorigin-MAIN_MARK_SIZE-20,yorigin-i+4);
				m=1;				
			}
			else 
			{
				// draw only when unit is not zero
				if(!noDrawYUnit)
					g.drawLine(xorigin, yorigin-i, xorigin-MARK_SIZE, yorigin-i);
				m++;
			}
		}//for y
		// draw the points
		drawLines(g);
	}//paintComponent
	
	/**
	 * Draw a smooth function over the polygon's lines.
	 */
	private void drawSmoothFunction(Graphics g)
	{
		if(midpoints.size()==0)
			return;

		int lastXplotted = 0;
		// Equal sizes mean the end line was not added yet, so plotting stops at the last midpoint;
		// otherwise it runs to the track end.
		if(midpoints.size()==polynomials.size())
			lastXplotted = (int) midpoints.lastElement().getX();
		else
			lastXplotted = trackLongitud;
			
		int intervalIdx = 0;
		int xvalue = 0;
		double yvalue = 0;
		
		for(int i = 0; i<=lastXplotted; i+=xunit)
		{
			xvalue = i;
			// calculate yvalue by ineterpolating the polynomial that contains 
			// the mid point of the interval - to follow the curvature
			if(xvalue>midpoints.get(intervalIdx).getX())
			{
				 // The index advances at most once per step, so a step of xunit must not skip over
				 // a whole interval.
				 intervalIdx++;
				if(intervalIdx>=polynomials.size())
					return;
			}
			
			yvalue = getValueFromXinInterval(xvalue,intervalIdx);
			
			int x1 = xvalue*xunit/valueXUnit + xorigin;
			double y1 = yorigin - yvalue;
			
			// draw the interpolated value!
			((Graphics2D) g).drawOval(x1,(int)y1,MARK_SIZE,MARK_SIZE);
		}//for 1,n loop each point
	}
	
	
	/**
	 * Find the polynomial that "contains" the midpoint and that can best represent
	 * the curve for that interval.<p>
	 * @param xvalue x value to evaluate.
	 * @param indexInterval Index of the polynomial of the interval.
	 * @return The value of the polynomial at xvalue.
	 */
	private double getValueFromXinInterval(int xvalue, int indexInterval)
	{
		return (polynomials.get(indexInterval)).calculateValue(xvalue);
	}
	
	
	
	/**
	 * @return The size of the y axis.
	 */
	public int getYAxisSize()
	{
		return yaxissize;
	}
	
	/**
	 * Verify boundaries of axis - to make sure they are inside of panel
	 */
	private void verifyAxisSize()
	{
		if( xaxissize>panelWidth-2*xseparation || xaxissize<1)
			xaxissize = panelWidth-2*xseparation;
		// 35 px are kept below the axis for the mark labels and the x axis label.
		if(yaxissize>panelHeight-(yseparation+35)|| yaxissize<1)
			yaxissize = panelHeight-(yseparation+35);
	}//verifyAxisSize
	
	/**
	 * Draw basic labels of graph
	 * @param g Graphics class to draw the labels.
	 */
	private void drawLabels(Graphics g)
	{
		g.drawString(xaxislabel, xorigin+xaxissize/2 - (xaxislabel.length()),yorigin+yseparation);

		StringTokenizer tokens = new StringTokenizer(yaxislabel);
		int nextLine = 0;
		while(tokens.hasMoreTokens())
		{
			// Each word of the y label is drawn on its own line, letterSize px apart, at the left
			// edge.
			g.drawString(tokens.nextToken(), 1,yseparation+nextLine);
			nextLine+=letterSize;
		}
	}//drawLabels
	
	/**
	 * Draw all the data points in this graph connecting them with straight lines.
	 * 
	 * @param g Graphics class to draw graph.
	 */
	private void drawLines(Graphics g)
	{
		int idx = points2connect.size();
		int countmarks = 0;
		
		int p1x = 0;
		int p1y = yorigin;
		int a1x,a2x;
		int p2x = 0;
		int p2y = yorigin;
		// more marks to go
		int m;
		// go through all the points
		for(int start = 0; start<idx; start++)
		{		
			Point point = (Point)points2connect.get(start);
			// define the points - in terms of distance in x and velocity in y (for now)
			p2x = (int) point.getX()*xunit;
	 		p2y = yorigin- (int) point.getY()*yunit;
	 		// Integer division drops fractions, so neighbouring points may share one pixel column.
	 		a1x = p1x/valueXUnit;
	 		a2x = p2x/valueXUnit;
	 		
	 		// draw the line
			g.drawLine(a1x+xorigin, p1y, a2x+xorigin, p2y);
			
			// draw the distance covered so far as a blue line on the x-axis
			g.setColor(Color.BLUE);
			g.drawLine(xorigin, yorigin, a2x+xorigin, yorigin );
			
			// redraw the x axis marks
			m=1;
			countmarks = 0;
			// calculate the top of the graph used
			int top = trackLongitud*xunit/valueXUnit;
			for(int j = xunit;j<xaxissize;j+=xunit)
			{
				countmarks++;
				// blue up to the covered distance, red inside the defined track
				// and black outside of it
				if(j<=a2x)
				{
					g.setColor(Color.BLUE);
				}
				else if(j<top)
				{
					g.setColor(Color.RED);
				}
				else 
					g.setColor(Color.BLACK);
				
				// decide in which mark you are to draw a different mark
				if(m==SET_X_MAIN_MARK_POSITION)
				{
					g.drawLine(xorigin+j, yorigin, xorigin+j, yorigin+MAIN_MARK_SIZE);
					// count the marks
					String s = Integer.toString(valueXUnit * countmarks);
					g.drawString(s,xorigin+j-6,yorigin+10+4+MAIN_MARK_SIZE);
					// reset the counting of x marks
					m=1;
				}
				else 
				{
					// draw only when unit is not zero
					if(!noDrawXUnit)
						g.drawLine(xorigin+j, yorigin, xorigin+j, yorigin+MARK_SIZE);
					m++;
				}
			}//for
			
			// reset color
			g.setColor(Color.BLACK);	
	 		// and for the next point
			p1x=p2x;
			p1y=p2y;
		}// for until the last point	
	}//drawLines
	
}//class
