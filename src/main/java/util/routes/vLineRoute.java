package util.routes;

import java.awt.Point;
import java.util.Vector;

import util.routes.keys.KeyIndexPoint;
import util.routes.keys.KeyPoint;

/**
 * This is a subclass of the abstract Route class<br /> Implements methods for
 * the row route. It is a line route "v" shaped.
 */
public class vLineRoute extends Route {

    /****** Constructors *****/
    public vLineRoute(int height, int width) {
        // initRoute runs after super so the point vector uses the width and height already stored.
        super(height, width);
        initRoute();
    }

    /**
     * This constructor provides custom parameters for constructing a route.
     *
     * @param height - track height
     * @param width - track width
     * @param xcoord - x reference point
     * @param ycoord - y reference point
     */
    public vLineRoute(int height, int width, int xcoord, int ycoord) {
        super(height, width, xcoord, ycoord);
        initRoute();
    }

    public vLineRoute(int height, int width, int xcoord, int ycoord, int thickness) {
        super(height, width, xcoord, ycoord);
        // thickness is set before initRoute so it is in place before the points are built.
        this.thickness = thickness;
        initRoute();
    }

    /**
     * Initializes all state vectors.
     */
    private void initRoute() {
        // This caches the points; getMainPoints returns the cached vector afterwards and stops
        // recomputing.
        mainPoints = getMainPoints();

    }  //end of init function

    /****** Functions *****/
    /**
     * Getter method for main route Vectors.
     *
     * @return - The main route Vectors array
     */
    @Override
    public Vector getMainPoints() {
        // Only the first call from initRoute computes the points. A vector built then is not
        // stored here.
        if (mainPoints == null) {
            return routePoints();
        } else {
            return mainPoints;
        }
    }

    /**
     * Helper method to generate the main route Vector.
     *
     * @return - the main route vectors
     */
    private Vector routePoints() {
        // The route is a left line down to a lower arc, then a mirrored line back up. Screen y
        // grows downward, so the arc is below the centre.
        Vector v = new Vector();
        int cx = (width / 2);
        int cy = (height * 3) / 4;

        // Width should be at least 16 so ratio, the arc radius, is nonzero. Width 160 gives radius
        // 10.
        int ratio = width / 16;

        final int PROPORTION = 8;

        //arc will be ratio*2PI so number of points per 2 Pi = PROPORTION*ratio
        double angle = (2 * Math.PI / (PROPORTION * ratio));

        //First generate the arc:
        for (int i = ((PROPORTION * ratio * 3) / 8); i >= (PROPORTION * ratio * 1) / 8; i--) {
            // The index runs from 3N/8 down to N/8 of a full turn of N = 8*ratio steps, so from
            // 135 to 45 degrees. With ratio 10, N is 80 and i goes 30..10, giving 21 points.
            Point p = new Point((int) (ratio * Math.cos(angle * i) + cx), (int) (ratio * Math.sin(angle * i) + cy));
            v.add(p);
        }
        //arc generated

        //Now a line at 45 degrees from each of the arc endpoints to the top,
        Point lastPoint = (Point) v.firstElement();

        //slope of the line from the center to the arc endpoint
        double mvalue = (cy - lastPoint.getY()) / (cx - lastPoint.getX());
        double mvalueInv = -1 / mvalue;  //slope of line perpendicular to the line from the center

        //Add a line from the end point
        Vector line1 = new Vector();
        // The first arc point is its left end at 135 degrees. The line starts at equal x and y
        // offsets from it, so it slopes at 45 degrees.
        int minimum = Math.min((int) lastPoint.getX(), (int) lastPoint.getY());
        // For example, a left end at (93, 127) gives minimum 93*4/5 = 74, so the line starts at
        // (19, 53).
        minimum = minimum * 4 / 5;   //so that we end at 45 degree angle from corner of screen. if 5/5 then we end in corner
        int xtmp = (int) (lastPoint.getX() - minimum);
        int ytmp = (int) (lastPoint.getY() - minimum);
        LinePoints.addUpDownLineToVector(line1, xtmp, ytmp, (int) lastPoint.getX(), (int) lastPoint.getY());

        // Order matters: the down line comes first, then the arc, so the points run continuously
        // left to right.
        line1.addAll(v);  //add the arc to the vector

        // This is the arc's right end, at 45 degrees, where the return line starts.
        Point startPoint = (Point) line1.lastElement();
        Vector line2 = new Vector();
        // The width mirrors the start x, so both arms end symmetrically at the same height ytmp.
        xtmp = width - xtmp;  //End at 45 degrees
        LinePoints.addDownUpLineToVector(line2, (int) (startPoint.getX()), ytmp, xtmp, (int) (startPoint.getY()));

        line1.addAll(line2);  //add the return line to the vector

        return line1;
    }

    /**
     * Getter method for key position vectors. Not relevant on this subtrack.
     *
     * @return - The key positions
     */
    @Override
    public Vector<KeyPoint> getKeyPoints() {
        // This route has no key points, so the vector is created empty once and then reused.
        if (keyPoints == null) {
            keyPoints = new Vector<KeyPoint>();
            return keyPoints;
        } else {
            return keyPoints;
        }
    }  //end of getKeyPoints function

    /**
     * Getter method for key data vectors for each starting position.
     *
     * @return - The key index data structure vector
     */
    @Override
    public Vector<KeyIndexPoint> getKeyIndexPoints() {
        // The vector is created empty once, and the same instance is returned on later calls.
        if (keyIndexPoints == null) {
            keyIndexPoints = new Vector<KeyIndexPoint>();
            return keyIndexPoints;
        } else {
            return keyIndexPoints;
        }
    }  // end of getKeyIndex
}
