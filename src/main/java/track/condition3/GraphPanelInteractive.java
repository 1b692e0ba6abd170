package track.condition3;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

import util.operation.LineEquation;

public class GraphPanelInteractive extends JPanel implements MouseListener, MouseMotionListener {

	final int xproportion = 10;
	final int yproportion = 10;
	int xseparation;
	int yseparation;
	int letterSize = 12;
	// Size of the panel
	// ----------------------
	int panelHeight;
	int panelWidth;

	int xunit = 10;
	int yunit = 10;
	final int MARK_SIZE = 2;
	final int MAIN_MARK_SIZE = 6;

	// ----------------------

	int SET_X_MAIN_MARK_POSITION; // This is every how many x origin dash
									// it has to be drawn a long dash
	int SET_Y_MAIN_MARK_POSITION; // This is every how many y origin dash
									// it has to be drawn a long dash

	// ----------------------
	String xaxislabel = "Xaxis";
	String yaxislabel = "Yaxis";

	int trackLongitud = 0; // in real world by default it is 0...
	// ----------------------
	//
	int xorigin = 0;
	int yorigin = 0;
	int xaxissize;
	int yaxissize;
	int xNumberMarks;
	int yNumberMarks;
	int valueXUnit = 0;
	int valueYUnit = 1;

	private Vector originalpoints2connect;
	Vector points2connect;
	boolean modifyGraph = false;
	// if there is reproduction (End in modification phase)
	
	boolean reproductionON = false;
	JButton bdone;
	int dotRatio = 35;

	int xposition2beplotted = 0;
	
	private Vector<LineEquation> equations = new Vector<LineEquation>();

	// if a unit of 0 is given, the small unit dashes are not drawn
	private boolean noDrawXUnit = false;
	private boolean noDrawYUnit = false;

	public GraphPanelInteractive(Dimension d, int trackLongitud, int xunit,
			int yunit, int xMainMark, int yMainMark, String xlabel,
			String ylabel) {
		this.trackLongitud = trackLongitud;

		// Initialize everything related to the ranges and the sizes.
		init(d, xunit, yunit);

		SET_X_MAIN_MARK_POSITION = xMainMark;
		SET_Y_MAIN_MARK_POSITION = yMainMark;

		// create labels and update them
		xaxislabel = xlabel;
		yaxislabel = ylabel;

		addMouseListener(this);
		addMouseMotionListener(this);

	}

	// Initializes the sizes, origin, units and ranges of the axes.
	// ----------------------
	private void init(Dimension d, int xunit, int yunit) {
		panelHeight = (int) (d.getHeight());
		panelWidth = (int) (d.getWidth());
		xseparation = panelWidth / xproportion;
		yseparation = panelHeight / yproportion;
		// The origin sits one and a half separations in from the left and bottom edges. For
		// example, an 800x600 panel gives xseparation 80 and yseparation 60, so the origin is at
		// (120, 510).
		xorigin = xseparation + (xseparation / 2);
		yorigin = panelHeight - (yseparation + (yseparation / 2));

		xaxissize = panelWidth;
		yaxissize = panelHeight;

		// This must run after the origin and separations are set, because the limits it applies
		// depend on them.
		verifyAxisSize();

		// A unit of 0 would make the mark loops below step by 0 and never end, and would divide by
		// zero in init. It is therefore replaced by 1 and only the small dashes are suppressed.
		if (xunit == 0) {
			xunit = 1;
			this.noDrawXUnit = true;
		}
		if (yunit == 0) {
			yunit = 1;
			this.noDrawYUnit = true;
		}

		this.xunit = xunit;
		this.yunit = yunit;

		// change size of panel and also the max size.
		setSize(d);
		setMaximumSize(d);

		// x or y units according to the actual range
		xNumberMarks = xaxissize / xunit; // px
		yNumberMarks = yaxissize / yunit; // px

		// value represented by each x mark
		valueXUnit = (int) Math.ceil(trackLongitud / xNumberMarks) + 1;

		points2connect = new Vector();
		equations = new Vector<LineEquation>();

		setBackground(Color.WHITE);
	}

	// --------------------------

	public void updateGraph(Vector points4graph) {
		points2connect = points4graph;
		repaint();
	}
	
	@Override
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		// draw the x and y axes.
		g.drawLine(xorigin, yorigin, xorigin, yorigin - yaxissize);

		g.drawLine(xorigin, yorigin, xorigin + xaxissize, yorigin);

		drawLabels(g);

		int markIndex = 1;
		int countmarks = 0;
		// This is the pixel position where the track ends on the x axis. Marks before it are drawn
		// red and marks after it black.
		int top = trackLongitud * xunit / valueXUnit;
		// draw the x axis marks
		for (int j = xunit; j < xaxissize; j += xunit) {
			countmarks++;
			// Draw small dash for each mark...except if it is a main one
			// (longer a with the units)
			if (j < top) {
				g.setColor(Color.RED);
			} else {
				g.setColor(Color.BLACK);
			}
			// Every SET_X_MAIN_MARK_POSITION-th mark is drawn long and labelled. The counter then
			// restarts at 1, and countmarks keeps the absolute mark number used for the label
			// value.
			if (markIndex == SET_X_MAIN_MARK_POSITION) {
				g.drawLine(xorigin + j, yorigin, xorigin + j, yorigin
						+ MAIN_MARK_SIZE);

				String s = Integer.toString(valueXUnit * countmarks);
				// After draw a longer one draw a dash with the value at bottom
				g.drawString(s, xorigin + j - 6, yorigin + 10 + 4
						+ MAIN_MARK_SIZE);
				markIndex = 1;
			} else {
				// Draw smaller dashes at the bottom axis X for each position
				// moved from the previous one.
				if (!this.noDrawXUnit) {
					g.drawLine(xorigin + j, yorigin, xorigin + j, yorigin
							+ MARK_SIZE);

				}
				markIndex++;
			}
		}

		markIndex = 1;
		countmarks = 0;
		// draw the y axis marks
		for (int i = yunit; i < yaxissize; i += yunit) {
			// Which marks have to be bigger for y axis
			countmarks++;
			if (markIndex == SET_Y_MAIN_MARK_POSITION) {
				g.drawLine(xorigin, yorigin - i, xorigin - MAIN_MARK_SIZE,
						yorigin - i);
				// create value to be shown
				String s = Integer.toString(valueYUnit * countmarks);
				g.drawString(s, xorigin - MAIN_MARK_SIZE - 20, yorigin - i + 4);
				markIndex = 1;
			} else {
				// Draw smaller dashes at the bottom axis Y for each position
				// moved from the previous one.
				if (!this.noDrawYUnit) {
					g.drawLine(xorigin, yorigin - i, xorigin - MARK_SIZE,
							yorigin - i);
				}
				markIndex++;
			}
		}
		
		// The modify view takes priority over replay. Replay draws only once the replay x position
		// is nonzero.
		if (modifyGraph) {
			drawLines(g);
		} else if (reproductionON && xposition2beplotted != 0) {
			drawLines4Replay(g);
		}
}

	public int getYAxisSize() {
		return yaxissize;
	}

	// Verify that the size of the axis is less than the width of the screen. It
	// is always called after updating the size of the axis.
	// ----------------------
	private void verifyAxisSize() {
		// Verify the axis X
		if (xaxissize > (panelWidth - (2 * xseparation)) || xaxissize < 1) {
			xaxissize = panelWidth - (2 * xseparation);
		}
		// Verify the axis Y
		if (yaxissize > (panelHeight - (yseparation + 35)) || yaxissize < 1) {
			yaxissize = panelHeight - (yseparation + 35);
		}
	}

	private void drawLabels(Graphics g) {
		// Set the label
		g.drawString(xaxislabel, xorigin + (xaxissize / 2) - xaxislabel.length(),
				yorigin + yseparation);

		StringTokenizer tokens = new StringTokenizer(yaxislabel);
		int nextLine = 0;
		while (tokens.hasMoreTokens()) {
			g.drawString(tokens.nextToken(), 1, yseparation + nextLine);
			nextLine += letterSize;
		}
	}

	// Draws the lines connecting all points, the dots of the movable middle
	// points and colours the x axis marks up to each point.
	// ----------------------
	private void drawLines(Graphics g) {
		int idx = points2connect.size();
		int countmarks = 0;
		int p1x = 0;
		int p1y = yorigin;

		int p2x = 0;
		int p2y = yorigin;

		int start = 0;
		// Draw the lines connecting the points.
		while (start < idx) {
			Point point = (Point) points2connect.get(start);

			// Point values are in data units. They are scaled to pixels by the unit and then
			// compressed by valueXUnit, which is how many data units one mark represents.
			p2x = (int) point.getX() * xunit;
			p2y = yorigin
					- ((int) point.getY() * yunit);
			int a1x = p1x / valueXUnit;
			int a2x = p2x / valueXUnit;

			g.drawLine(a1x + xorigin, p1y, a2x + xorigin, p2y);

			// Only the middle points get a draggable dot. The first and last points stay fixed,
			// which matches the check in mousePressed.
			if (modifyGraph && (start != 0) && (start != (idx - 1))) {
				g.fillOval(((a2x + xorigin) - (dotRatio / 2)), p2y
						- (dotRatio / 2), dotRatio, dotRatio);
			}

			// from diagonal point to axis X
			// create variance x area to draw
			g.setColor(Color.BLUE);
			g.drawLine(xorigin, yorigin, a2x + xorigin, yorigin);

			int markIndex = 1;
			countmarks = 0;
			// The marks are redrawn for every segment so that the blue colouring extends up to the
			// current segment end. The last pass wins.
			int top = trackLongitud * xunit / valueXUnit;
			// draw the x axis marks
			for (int j = xunit; j < xaxissize; j += xunit) {
				countmarks++;
				// From origin but it is blue until last point where diagonal
				// starts.
				if (j <= (a2x)) {
					g.setColor(Color.BLUE);
				} else if (j < top)
					g.setColor(Color.RED);
				else {
					g.setColor(Color.BLACK);
				}
				if (markIndex == this.SET_X_MAIN_MARK_POSITION) {
					g.drawLine(xorigin + j, yorigin, xorigin + j, yorigin
							+ MAIN_MARK_SIZE);

					String s = Integer.toString(valueXUnit * countmarks);
					g.drawString(s, xorigin + j - 6, yorigin + 10
							+ 4 + MAIN_MARK_SIZE);
					markIndex = 1;
				} else {
					if (!this.noDrawXUnit) {
						g.drawLine(xorigin + j, yorigin, xorigin + j, yorigin
								+ MARK_SIZE);
					}
					markIndex++;
				}
			}
			g.setColor(Color.BLACK);

			p1x = p2x;
			p1y = p2y;

			start++;
		}

	}

	private void drawLines4Replay(Graphics g) {
		int lastEquation2Plot = 0;
		int maxPointThatIsPlottedNow = 0;
		int countmarks = 0;
		int p1x = 0;
		int p1y = yorigin;

		int p2x = 0;
		int p2y = yorigin;
		
		// This keeps the first equation whose segment contains the replay position. Setting i to
		// the size ends the loop. If no segment matches, the index stays 0.
		for (int i=0; i< equations.size(); i++) {
			if (this.equations.get(i).isWithinSegment(xposition2beplotted)) {
				lastEquation2Plot = i;
				// to stop iterating...
				i = equations.size();
			}
		}
		
		// Draw the lines connecting the points.
		while (maxPointThatIsPlottedNow <= lastEquation2Plot) {
			Point point = null;
			// Segments before the current one are drawn to their stored end points. The current
			// segment ends at the replay position, with y evaluated from its equation, so the line
			// grows as playback advances.
			if (maxPointThatIsPlottedNow < lastEquation2Plot) {
				// it should be binded by the equation...
				point = (Point) this.points2connect.get(maxPointThatIsPlottedNow + 1);
			} else {
				if (equations != null && equations.size() != 0) {
					point = new Point(xposition2beplotted, (int) equations.get(maxPointThatIsPlottedNow).getYvalueFor(xposition2beplotted));
				} else {
					point = new Point(0,0);
				}
			}

			p2x = (int) point.getX() * xunit;
			p2y = yorigin
					- ((int) point.getY() * yunit);
			int a1x = p1x / valueXUnit;
			int a2x = p2x / valueXUnit;

			g.drawLine(a1x + xorigin, p1y, a2x + xorigin, p2y);

			// from diagonal point to axis X
			// create variance x area to draw
			g.setColor(Color.BLUE);
			g.drawLine(xorigin, yorigin, a2x + xorigin, yorigin);

			int markIndex = 1;
			countmarks = 0;
			int top = trackLongitud * xunit / valueXUnit;
			// draw the x axis marks
			for (int j = xunit; j < xaxissize; j += xunit) {
				countmarks++;
				// From origin but it is blue until last point where diagonal
				// starts.
				if (j <= (a2x)) {
					g.setColor(Color.BLUE);
				} else if (j < top)
					g.setColor(Color.RED);
				else {
					g.setColor(Color.BLACK);
				}
				if (markIndex == this.SET_X_MAIN_MARK_POSITION) {
					g.drawLine(xorigin + j, yorigin, xorigin + j, yorigin
							+ MAIN_MARK_SIZE);

					String s = Integer.toString(valueXUnit * countmarks);
					g.drawString(s, xorigin + j - 6, yorigin + 10
							+ 4 + MAIN_MARK_SIZE);
					markIndex = 1;
				} else {
					if (!this.noDrawXUnit) {
						g.drawLine(xorigin + j, yorigin, xorigin + j, yorigin
								+ MARK_SIZE);
					}
					markIndex++;
				}
			}
			g.setColor(Color.BLACK);

			p1x = p2x;
			p1y = p2y;

			maxPointThatIsPlottedNow++;
		}

	}

	public Vector getPoints2Connect() {
		return this.points2connect;
	}

	public void saveOriginalPointsThatWerePresented2User() {
		// The clone is a shallow copy: it is a new Vector holding the same Point objects. The drag
		// handlers replace elements instead of mutating the Points, so the saved list keeps the
		// presented values.
		if (this.points2connect != null)
			this.originalpoints2connect = (Vector) this.points2connect.clone();
	}

	/**
	 * Rebuilds the points to connect from the equations: the origin followed
	 * by the end point of each equation.
	 */
	private void setNewPoints2ConnectFromEquations() {
		// With null or empty equations the current points are left unchanged.
		if (equations != null && equations.size() > 0) {
			this.points2connect = new Vector<Point>();
			this.points2connect.add(new Point(0,0));
			for(int i= 0; i < equations.size(); i++) {
				points2connect.add(equations.get(i).getOriginal_p2());
			}
		}
	}
	// ---------------- To modify ---------------------
	// for mouse listener
	boolean withinAreaPoint = false;
	int index_point_selected = -1;

	public void setModifyGraph(boolean value) {
		modifyGraph = value;
		repaint();
	}

	public boolean getModifyGraph() {
		return modifyGraph;
	}

	public Vector getOriginalpoints2connect() {
		return originalpoints2connect;
	}

	// -------------- Reproduction graph -------------------------
	public void setReproductionON(boolean value) {
		reproductionON = value;
	}

	public boolean getReproductionON() {
		return reproductionON;
	}

	public void setXposition2beplotted(int newvalue) {
		xposition2beplotted = newvalue;
	}

	public int getXposition2beplotted() {
		return xposition2beplotted;
	}
	
	public void setEquations(Vector<LineEquation> equations) {
		this.equations = equations;
		// and update the points2connect
		setNewPoints2ConnectFromEquations();
	}

	// Returns the index of the first point near the given screen position, or
	// the number of points if none is near.
	private int obtainIndexPointUsed(Point point) {
		int idx = points2connect.size();
		int start = 0;
		int p2x = 0;
		int p2y = yorigin;
		
		// The screen position is converted back to data units by reversing the scaling in
		// drawLines, as mouseDragged does for y.
		p2x = (((int) point.getX() - xorigin) * valueXUnit)/ xunit;
		p2y = (yorigin
		- (int) point.getY()) / yunit;
		
		// To get a ratio ... and allow certain difference because sometimes...
		// well , it is to difficult to be exact in the point.
		int offset = this.dotRatio;
		// Look for the first point within the offset.
		while (start < idx) {
			Point tmp = (Point) points2connect.get(start);
			if (((tmp.getX() - offset) <= p2x)
					&& (p2x <= (tmp.getX() + offset))
					&& ((tmp.getY() - offset) <= p2y)
					&& (p2y <= (tmp.getY() + offset)))
				break;
			else {
				start++;
			}
		}
		// If no point is near, this returns the list size, which mousePressed rejects because it
		// is outside the middle range.
		return start;
	}

	private int newYvalueWithinAxisIfItIsOverOrUnderLimit(int yvalue) {
		// find maximum...
		int maximum = (yaxissize / yunit) * valueYUnit;
		// round it...
		maximum = maximum - (maximum % SET_Y_MAIN_MARK_POSITION);

		if (yvalue > maximum) {
			return maximum;
		} else if (yvalue < 1) {
			return 1;
		} else {
			return yvalue;
		}
	}

	@Override
	public void mouseClicked(MouseEvent e) {

	}

	@Override
	public void mouseMoved(MouseEvent e) {

	}

	@Override
	public void mouseExited(MouseEvent e) {

	}

	@Override
	public void mouseEntered(MouseEvent e) {

	}

	@Override
	public void mousePressed(MouseEvent e) {
		if (getModifyGraph()) {
			this.index_point_selected = this.obtainIndexPointUsed(e.getPoint());

			// points modified are just the middle points so there are not the
			// the beginning point neither the final...
			if (this.index_point_selected > 0
					&& this.index_point_selected < (points2connect.size() - 1)) {
				this.withinAreaPoint = true;
			} else {
				this.index_point_selected = -1;
				this.withinAreaPoint = false;
			}
		}
	}

	@Override
	public void mouseReleased(MouseEvent e) {

		if (getModifyGraph()) {

			// can change only y position
			if (this.withinAreaPoint) {
				// keep old x
				int newx = (int) (((Point) points2connect
						.get(this.index_point_selected)).getX());
				// Only y changes. The screen distance above the origin is converted to y units
				// with integer division.
				int newy = (yorigin - e.getY()) / yunit;
				// check that always there is a true value...
				newy = newYvalueWithinAxisIfItIsOverOrUnderLimit(newy);
				Point newchange = new Point(newx, newy);
				// A new Point replaces the element rather than the old Point being changed, so
				// Points shared with the saved original list are not altered.
				points2connect.setElementAt(newchange,
						this.index_point_selected);
				repaint();

			}
		}
		// The selection is always cleared on release, even outside modify mode, so a later drag
		// cannot act on a stale index.
		this.withinAreaPoint = false;
		this.index_point_selected = -1;
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		if (getModifyGraph()) {
			// can change only y position
			if (this.withinAreaPoint) {

				int newx = (int) (((Point) points2connect
						.get(this.index_point_selected)).getX());
				int newy = (yorigin - e.getY()) / yunit;
				// check that always there is a true value...
				newy = newYvalueWithinAxisIfItIsOverOrUnderLimit(newy);

				Point newchange = new Point(newx, newy);
				points2connect.setElementAt(newchange,
						this.index_point_selected);
				repaint();
			}
		}
	}

}
