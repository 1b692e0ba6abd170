package util.routes;

import java.awt.Point;
import java.util.Vector;

import util.routes.keys.KeyIndexPoint;
import util.routes.keys.KeyPoint;

/**
 * This class creates a <code>Vector</code> with points to form
 * a full closed path.
 * @see Route
 * @see CircularRoute2D
 */
public class CircularRoute extends Route {

    /**
     * Creates an instance of CircularRoute. <br>
     * @param height    height of the bounding box
     * @param width     width of the bounding box
     */
    public CircularRoute(int height, int width) {
        // Fields set by the superclass constructor (width, height) must be ready before initRoute
        // reads them.
        super(height, width);
        initRoute();
    }

    /**
     * Creates an instance of CircularRoute specifying 
     * the position where the route starts.<br>
     * @param height    height of the bounding box
     * @param width width of the bounding box
     * @param xcoord x starting coordinate of the bounding box
     * @param ycoord y starting coordinate of the bounding box
     */
    public CircularRoute(int height, int width, int xcoord, int ycoord) {
        super(height, width, xcoord, ycoord);
        initRoute();
    }

    /**
     * Creates an instance of CircularRoute specifying 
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
    public CircularRoute(int height, int width, int xcoord, int ycoord, int thickness) {
        super(height, width, xcoord, ycoord);
        // Thickness is assigned before initRoute, although getRoute does not read it.
        this.thickness = thickness;
        initRoute();
    }

    /**
     * Initialize the main points
     */
    private void initRoute() {
        // Until this assignment mainPoints is null, so getMainPoints builds a fresh route on each
        // call.
        mainPoints = getMainPoints();
    }

    @Override
    public Vector getMainPoints() {
        if (mainPoints == null) {
            return getRoute();
        } else {
            return mainPoints;
        }
    }

    /**
     * Generates the points for a CircularRoute.
     * @return points representing the route to follow
     */
    private Vector getRoute() {
       
        Vector v = new Vector();
        
        // (a, b) is the center of the bounding box, relative to its own origin.
        int a = width/2;
        int b = height/2;
        
        // The radius is a third of the smaller side; a side under 3 gives 0, which makes angle
        // infinite and the loop add a single point.
        int ratio = Math.min(width, height)/3;
        final int PROPORTION = 5;//PROPORTION between the quantity of points and ratio

        
        // The angular step gives PROPORTION*ratio points per full turn; for width = height = 300,
        // ratio = 100 and there are 500 steps.
        double angle = 2*Math.PI/(PROPORTION*ratio);

        // The loop runs from 3/4 to 7/4 of the step count, one full turn starting at the top in
        // screen coordinates; with 500 steps it is i = 375 to 875, or 501 points.
        for (int i = PROPORTION*ratio*3/4; i <= PROPORTION*ratio*7/4; i++) {
            Point p = new Point((int)(ratio*Math.cos(angle*i) + a), (int)(ratio*Math.sin(angle*i) + b));
            v.add(p);
        }
       
        return v;
    }

    /**
     * Return the key points where the color can be accentuated.
     * @return keys
     */
    @Override
    public Vector<KeyPoint> getKeyPoints() {
        if (keyPoints == null) {
            keyPoints = new Vector<KeyPoint>();
            // The key points are taken at the 1/8, 5/8 and 7/8 marks of the path. With fewer than
            // 8 points octet is 0, so all three share index 0.
            int octet = getMainPoints().size()/8;
            keyPoints.add(new KeyPoint((Point) getMainPoints().get(octet), true));
            keyPoints.add(new KeyPoint((Point) getMainPoints().get(octet*5), true));
            keyPoints.add(new KeyPoint((Point) getMainPoints().get(octet*7), false));
        }
        return keyPoints;
    }

    /**
     * Return the key points indexes where the color can be perceived clearly.
     * @return keys
     */
    @Override
    public Vector<KeyIndexPoint> getKeyIndexPoints() {
        if (keyIndexPoints == null) {
            keyIndexPoints = new Vector<KeyIndexPoint>();
            // These indexes mirror getKeyPoints, so the two lists stay aligned.
            int octet = getMainPoints().size()/8;
            keyIndexPoints.add(new KeyIndexPoint(octet, true));
            keyIndexPoints.add(new KeyIndexPoint(octet*5, true));
            keyIndexPoints.add(new KeyIndexPoint(octet*7, false));
        }
        return keyIndexPoints;
    }
}
