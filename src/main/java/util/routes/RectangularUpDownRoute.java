/*
 * Builds a closed oval track with two vertical straight sides joined by semicircles below and
 * above, centred horizontally in the given area. Each constructor fills the inherited mainPoints
 * once through initRoute, and Route uses that list for drawing, distances and angles.
 */
package util.routes;

import java.awt.Point;
import java.util.Vector;

import util.routes.keys.KeyIndexPoint;
import util.routes.keys.KeyPoint;

public class RectangularUpDownRoute extends Route {

    public RectangularUpDownRoute(int height, int width) {
        super(height, width);
        initRoute();
    }

    public RectangularUpDownRoute(int height, int width, int xcoord, int ycoord) {
        super(height, width, xcoord, ycoord);
        initRoute();
    }

    public RectangularUpDownRoute(int height, int width, int xcoord, int ycoord, int thickness) {
        super(height, width, xcoord, ycoord);
        this.thickness = thickness;
        initRoute();
    }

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

    /**
     * Traces the oval clockwise on screen: down the right side, along the lower semicircle from
     * right to left, up the left side, then along the upper semicircle from left to right. For
     * height 400 and width 200, space is 25, a1 125, a2 275, b 100 and ratio 40, so the sides sit
     * at x 60 and 140 and the first point is (140, 162).
     */
    private Vector routePoints() {
        Vector v = new Vector();
        int space = height / 16;
        if (height < width) {
            space = height / 6;
        }
        //vertical bounds of the straight sections
        int a1 = height / 4 + space;
        int a2 = 3 * height / 4 - space;
        //horizontal center
        int b = width / 2;
        //radius of the rounded ends
        int ratio = width / 5;
        int PROPORTION = 5;
        double angle = 2 * Math.PI / (PROPORTION * ratio);
        // The start lies a quarter of the way down the right side; the last loop fills y from a1
        // up to this offset, so the path ends one pixel above its first point.
        int ystart = (a2 - a1) / 4;
        for (int i = a1+ystart; i <= a2; i++) {
            v.add(new Point(b + ratio, i));
        }
        //lower arc
        for (int i = PROPORTION * ratio; i <= 6 * PROPORTION * ratio / 4; i++) {
            Point p = new Point((int) (ratio * Math.cos(angle * i) + b), (int) (ratio * Math.sin(angle * i) + a2));
            v.add(p);
        }        
        for (int i = a2; i >= a1; i--) {
            v.add(new Point(b - ratio, i));
        }
        //upper arc
        for (int i = 2 * PROPORTION * ratio / 4; i <= PROPORTION * ratio; i++) {
            Point p = new Point((int) (ratio * Math.cos(angle * i) + b), (int) (ratio * Math.sin(angle * i) + a1));
            v.add(p);
        }
        for (int i = a1; i < a1+ystart; i++) { 
            v.add(new Point(b + ratio, i));
        }

        return v;
    }

    @Override
    public Vector<KeyPoint> getKeyPoints() {
        if (keyPoints == null) {
            keyPoints = new Vector<>();
            int octet = getMainPoints().size() / 8;
        }
        return keyPoints;
    }

    @Override
    public Vector<KeyIndexPoint> getKeyIndexPoints() {
        if (keyIndexPoints == null) {
            keyIndexPoints = new Vector<>();
            int octet = getMainPoints().size() / 8;
        }
        return keyIndexPoints;
    }

}
