package util.routes;

import java.awt.Point;
import java.util.Vector;

import util.routes.keys.KeyIndexPoint;
import util.routes.keys.KeyPoint;

/**
 * This class creates a <code>Vector</code> with points to form
 * a full closed path.
 * @see Route
 * @see CircularRoute
 */
public class CircularRoute2D extends Route2D {

    /**
     * Creates an instance of CircularRoute2D. <br>
     * @param height    height of the bounding box
     * @param width     width of the bounding box
     */
    public CircularRoute2D(int height, int width) {
        super(height, width);
        // Route2D must have set width and height before initRoute reads them.
        initRoute();
    }

    /**
     * Creates an instance of CircularRoute2D specifying 
     * the rectangle dimensions.<br>
     * @param height    height of the bounding box
     * @param width width of the bounding box
     * @param rectangleHalfHeight half height of the rectangle
     * @param rectangleWidth width of the rectangle
     */
    public CircularRoute2D(int height, int width, int rectangleHalfHeight, int rectangleWidth) {
        super(height, width, rectangleHalfHeight, rectangleWidth);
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
            return getRoute();
        } else {
            return mainPoints;
        }
    }

    /**
     * Generates the points for a CircularRoute 2D.
     * @return points representing the route to follow
     */
    private Vector getRoute() {

        Vector v = new Vector();

        int a = width/2;
        int b = height/2;

        // The radius is a third of the smaller side; a side below 3 gives 0 and an infinite angle.
        int ratio = Math.min(width, height)/3;
        // With PROPORTION 8, the circle has more points than CircularRoute's 5 for the same size;
        // ratio 100 gives 800 steps, i = 600 to 1400, or 801 points.
        final int PROPORTION = 8;//PROPORTION between the quantity of points and ratio


        double angle = 2*Math.PI/(PROPORTION*ratio);

        // The loop runs from 3/4 to 7/4 of the step count, one full turn starting at the top of
        // the screen.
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
            // The four key points alternate true and false at the 1/8, 3/8, 5/8 and 7/8 marks;
            // with fewer than 8 points they all land on index 0.
            int octet = getMainPoints().size()/8;
            keyPoints.add(new KeyPoint((Point) getMainPoints().get(octet), true));
            keyPoints.add(new KeyPoint((Point) getMainPoints().get(octet*3), false));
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
            // These indexes mirror getKeyPoints, keeping the positions and flags in step.
            int octet = getMainPoints().size()/8;
            keyIndexPoints.add(new KeyIndexPoint(octet, true));
            keyIndexPoints.add(new KeyIndexPoint(octet*3, false));
            keyIndexPoints.add(new KeyIndexPoint(octet*5, true));
            keyIndexPoints.add(new KeyIndexPoint(octet*7, false));
        }
        return keyIndexPoints;
    }
}
