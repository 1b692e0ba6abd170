package util.routes;

import java.awt.Point;
import java.util.Vector;

import util.routes.keys.KeyIndexPoint;
import util.routes.keys.KeyPoint;

/**
 * This class creates a <code>Vector</code> with points to form an elliptical<br>through half-plane and a straight flat surface. <br>
 * @see Route
 * @see EllipticalRoute
 */
public class EllipticalLinedRoute extends Route {

    /**
     * Creates an instance of EllipticalLinedRoute. <br>
     * @param height    height of the bounding box
     * @param width     width of the bounding box
     */
    public EllipticalLinedRoute(int height, int width) {
        super(height, width);
        initRoute();
    }

    /**
     * Creates an instance of EllipticalLinedRoute specifying 
     * the position where the route starts.<br>
     * @param height    height of the bounding box
     * @param width width of the bounding box
     * @param xcoord x starting coordinate of the bounding box
     * @param ycoord y starting coordinate of the bounding box
     */
    public EllipticalLinedRoute(int height, int width, int xcoord, int ycoord) {
        super(height, width, xcoord, ycoord);
        initRoute();
    }

    /**
     * Creates an instance of EllipticalLinedRoute specifying
     * the dimension of the bounding box<br> and the width
     * of the thickness for route.<br>
     * This constructor is used to create route that is more
     * visible from the view of the user
     * @param height height of the bounding box
     * @param width width of the bounding box
     * @param xcoord x starting coordinate of the bounding box
     * @param ycoord y starting coordinate of the bounding box
     * @param thickness width of the route
     */
    public EllipticalLinedRoute(int height, int width, int xcoord, int ycoord, int thickness) {
        super(height, width, xcoord, ycoord);
        // Thickness is set before initRoute, although routePoints does not use it.
        this.thickness = thickness;
        initRoute();
    }

    /**
     * Initialize the main points
     */
    private void initRoute() {
        mainPoints = getMainPoints();
    }

    @Override
    public Vector getMainPoints() {
        if (mainPoints == null) {
            return routePoints();
        }
        return mainPoints;
    }

    private Vector routePoints() {
        Vector v = new Vector();

        int x = width/2;
        int y = height/2;

        // The horizontal semi-axis is 3/8 of the width and the vertical one a quarter of the
        // height, so the ellipse stays inside the box.
        int a = (width*3)/8;
        int b = height/4;

        // ratio only sets the point count, not the size of the ellipse; a side under 3 gives 0,
        // which leads to an infinite angle.
        int ratio = Math.min(width, height)/3;
        final int PROPORTION = 8;//PROPORTION between the quantity of points and ratio


        double angle = 2*Math.PI/(PROPORTION*ratio);

        // Steps 3/8 to 9/8 of a turn span the left side, the bottom of the screen and the right
        // side. With ratio 100 these are i = 300 to 900.
        for (int i = PROPORTION*ratio*3/8; i <= PROPORTION*ratio*5/8; i++) {
            // Points are thinned only on the two side arcs, so they sit closer on the middle arc
            // than on the ends.
            if (i % 3 != 0) {//skips every third point
                Point p = new Point((int)(x + a*Math.cos(angle*i)), (int)(y + b*Math.sin(angle*i)));
                v.add(p);
            }
        }

        // The middle section is kept dense; its boundary indexes 5/8 and 7/8 are also visited by
        // the neighbouring loops, so those points appear twice when they are not multiples of 3.
        for (int i = PROPORTION*ratio*5/8; i <= PROPORTION*ratio*7/8; i++) {
            Point p = new Point((int)(x + a*Math.cos(angle*i)), (int)(y + b*Math.sin(angle*i)));
            v.add(p);
        }

        for (int i = PROPORTION*ratio*7/8; i <= PROPORTION*ratio*9/8; i++) {
            if (i % 3 != 0) {//skips every third point
                Point p = new Point((int)(x + a*Math.cos(angle*i)), (int)(y + b*Math.sin(angle*i)));
                v.add(p);
            }
        }

        // close the arc with a horizontal line back to the first point
        Point last = (Point) v.lastElement();
        Point first = (Point) v.firstElement();
        if (last != null && first != null) {
            // The line runs right to left and stops before first's X, so the start point is not
            // repeated. If last is not to the right of first, nothing is added.
            for (int i = (int)last.getX(); i > (int)first.getX(); i--) {
                v.add(new Point(i, (int)last.getY()));
            }
        }

        return v;
    }


    /**
     * Return the key points where the color can be accentuated.
     * @return keys
     */
    @Override
    public Vector<KeyPoint> getKeyPoints() {
        // No key points are defined for this route, so an empty vector is returned.
        if (keyPoints == null) {
            keyPoints = new Vector<KeyPoint>();
        }
        return keyPoints;
    }

    /**
     * Return the key points indexes where the color can be accentuated.
     * @return keys
     */
    @Override
    public Vector<KeyIndexPoint> getKeyIndexPoints() {
        if (keyIndexPoints == null) {
            keyIndexPoints = new Vector<KeyIndexPoint>();
        }
        return keyIndexPoints;
    }
}
