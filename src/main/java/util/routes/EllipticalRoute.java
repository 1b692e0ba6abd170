package util.routes;

import java.awt.Point;
import java.util.Vector;

import util.routes.keys.KeyIndexPoint;
import util.routes.keys.KeyPoint;

/**
 * This class creates a <code>Vector</code> with points to form
 * an elliptical through half-plane.<br>
 * @see Route
 */
public class EllipticalRoute extends Route {

    /**
     * Creates an instance of EllipticalRoute. <br>
     * @param height    height of the bounding box
     * @param width     width of the bounding box
     */
    public EllipticalRoute(int height, int width) {
        super(height, width);
        initRoute();
    }

    /**
     * Creates an instance of EllipticalRoute specifying 
     * the position where the route starts.<br>
     * @param height    height of the bounding box
     * @param width width of the bounding box
     * @param xcoord x starting coordinate of the bounding box
     * @param ycoord y starting coordinate of the bounding box
     */
    public EllipticalRoute(int height, int width, int xcoord, int ycoord) {
        super(height, width, xcoord, ycoord);
        initRoute();
    }

    /**
     * Creates an instance of EllipticalRoute specifying 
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
    public EllipticalRoute(int height, int width, int xcoord, int ycoord, int thickness) {
        // width and height must be set by Route before routePoints reads them.
        super(height, width, xcoord, ycoord);
        this.thickness = thickness;
        initRoute();
    }

    /**
     * Initialize the main points for the flowing route.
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

        // The semi-axes are 3/8 of the width and 1/4 of the height; for 400x200 that gives a = 150
        // and b = 50.
        int a = (width*3)/8;
        int b = height/4;

        // ratio only sets how many points there are; a side under 3 gives 0 and an infinite angle.
        int ratio = Math.min(width, height)/3;
        final int PROPORTION = 8;//PROPORTION between the quantity of points and ratio


        double angle = 2*Math.PI/(PROPORTION*ratio);

        // The loop makes one full turn, 3/4 to 7/4 of the step count, starting at the top of the
        // screen; 400x200 gives ratio 66, 528 steps, and i = 396 to 924.
        for (int i = PROPORTION*ratio*3/4; i <= PROPORTION*ratio*7/4; i++) {
            Point p = new Point((int)(x + a*Math.cos(angle*i)), (int)(y + b*Math.sin(angle*i)));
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
        // This route defines no key points; the lazily created vector stays empty.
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
