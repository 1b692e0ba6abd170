/*
 * Holds a track as an ordered list of AWT Points that each subclass computes through
 * getMainPoints, plus the drawing thickness and lazily built caches derived from that list. The
 * drawing methods paint the points with a Graphics, colour them blue or red around a progress
 * index, and add a round start marker and a checkered end flag, each rotated about its point.
 * getDistanceFromStartingPoint turns the list into cumulative path lengths, and
 * getAngleAtEachPoint turns it into heading angles in degrees. Both caches are filled on first use
 * and are never rebuilt afterwards, so mainPoints must be final before either is called.
 */
package util.routes;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import util.operation.EuclideanSpaceUtilities;
import util.routes.keys.KeyIndexPoint;
import util.routes.keys.KeyPoint;

/**
 *
 * Base class for routes - track, route or course. <br>
 * Collects main course points, the drawing 'thickness' of the track,
 * starting point (xcoord and ycoord), route width and height of the map.
 * <br>Method 'drawRoute' uses the main points list to draw the route.<br>
 *
 */
public abstract class Route {

    protected int width;
    protected int height;
    protected int xcoord = 0;
    protected int ycoord = 0;
    protected int thickness = 1;
    /**
     * Raw list whose elements are cast to Point by every reader; the start marker and the start
     * and end lines read its first and last elements.
     */
    protected Vector mainPoints;
    protected Vector<KeyPoint> keyPoints;
    protected Vector<KeyIndexPoint> keyIndexPoints;
    /**
     * Used as the diameter of the start marker, not as its radius.
     */
    protected int START_POINT_RADIUS = 10;
    /**
     * Cache filled by getAngleAtEachPoint; null until then.
     */
    protected Vector<Double> angles = null;
    /**
     * Cache of cumulative path lengths, one entry per main point.
     */
    Vector<Long> distanceFromStartingPoint;

    /**
     * calls the basic constructor with 'height' and 'width' without setting
     * coordinate. With those values, we create a route close to the upper-left
     * corner of the map.
     *
     *
     * @param height height of the main frame
     * @param width width of the main frame
     */
    public Route(int height, int width) {
        this.width = width;
        this.height = height;
        xcoord = 0;
        ycoord = 0;
    }

    /**
     * The first argument is the height and the second the width, the reverse of the usual AWT
     * order.
     */
    public Route(int height, int width, int xcoord, int ycoord) {
        this.width = width;
        this.height = height;
        this.xcoord = xcoord;
        this.ycoord = ycoord;
    }

    protected int getWidth() {
        return width;
    }

    protected int getHeight() {
        return height;
    }

    protected int getXcoord() {
        return xcoord;
    }

    protected int getYcoord() {
        return ycoord;
    }

    protected void setXcoord(int x) {
        this.xcoord = x;
    }

    protected void setYcoord(int y) {
        this.ycoord = y;
    }

    /**
     * Matches only a point with exactly the same x and y, because Point.equals compares both
     * coordinates.
     */
    public boolean isInRoute(Point point) {
        if (mainPoints != null) {
            return mainPoints.contains(point);
        }
        return false;
    }

    /**
     * Basic method to draw the route.
     *
     * @param g graphic object (for size of frame)
     */
    public void drawRoute(Graphics g) {
        // Each point is drawn as a thickness-by-thickness outline square, and the start marker is
        // placed over element 0, so a set list must not be empty.
        if (mainPoints != null) {
            for (int i = 0; i < mainPoints.size(); i++) {
                Point p = (Point) mainPoints.get(i);
                g.drawRect((int) p.getX(), (int) p.getY(), thickness, thickness);
            }
            Point p = (Point) mainPoints.get(0);
            g.fillOval((int) p.getX() - START_POINT_RADIUS / 2, (int) p.getY() - START_POINT_RADIUS / 2, START_POINT_RADIUS + thickness, START_POINT_RADIUS + thickness);
        }
    }

    /**
     * Draws main points in the route to simulate moving object. Points split
     * into two parts - one (1:index-1) to be already covered, second: (index:
     * mainPoints.size) - not covered yet.
     *
     * @param g graphic object (for size of frame)
     * @param index index of point name (mainPoints(i)) to divide route into
     * already covered and not covered
     */
    public void drawRoute(Graphics g, int index) {
        if (mainPoints != null) {
            // Clamping keeps the first loop within the list; an index past the end paints the
            // whole track blue.
            index = Math.min(index, mainPoints.size());
            g.setColor(Color.BLUE);
            int i;
            for (i = 0; i < index; i++) {
                Point p = (Point) mainPoints.get(i);
                g.drawRect((int) p.getX(), (int) p.getY(), thickness, thickness);
            }
            g.setColor(Color.RED);
            for (i = index; i < mainPoints.size(); i++) {
                Point p = (Point) mainPoints.get(i);
                g.drawRect((int) p.getX(), (int) p.getY(), thickness, thickness);
            }
            g.setColor(Color.BLACK);
            Point p = (Point) mainPoints.get(0);
            g.fillOval((int) p.getX() - START_POINT_RADIUS / 2, (int) p.getY() - START_POINT_RADIUS / 2, START_POINT_RADIUS + thickness, START_POINT_RADIUS + thickness);
        }
    }

    /**
     * Paints every point as a black disc of diameter thickness centred on it. On thicker lines it
     * then adds coloured dashes, blue up to and including index and red after it, and finishes
     * with the rotated start and end markers.
     */
    public void drawRouteWithFormInBlack(Graphics2D g, int index, double angle4startPoint, double angle4lastPoint) {

        int halfThickness = thickness / 2;
        if (mainPoints != null) {
            index = Math.min(index, mainPoints.size());
            g.setColor(Color.BLACK);
            int i;
            for (i = 0; i < mainPoints.size(); i++) {
                Point p = (Point) mainPoints.get(i);
                g.fillArc((int) (p.getX()) - halfThickness, (int) (p.getY()) - halfThickness, thickness, thickness, 0, 360);
            }
            //inside part of line:
            if (thickness > 3) {
                int mod = 10;
                g.setColor(Color.BLUE);
                for (i = 0; i < mainPoints.size(); i++) {
                    if (i > index) {
                        g.setColor(Color.RED);
                    }
                    Point p = (Point) mainPoints.get(i);
                    // With mod 10, points 0–2 of every 10 get a 2-pixel dot, which draws a dashed
                    // centre line.
                    if (i % mod < 3) {
                        g.fillArc((int) p.getX(), (int) p.getY(), 2, 2, 0, 360);
                    }
                }
            }
            g.setColor(Color.BLACK);
            this.drawSTARTLine(g, angle4startPoint);
            this.drawENDLine(g, angle4lastPoint);
        }
    }

    /**
     * Points before index are painted blue and the rest red, as centred discs. Lines thicker than
     * 3 pixels get a white dashed centre stripe, and both markers are drawn rotated by the same
     * angle.
     */
    public void drawRouteWithForm(Graphics2D g, int index, double angle4startPoint) {

        int halfThickness = thickness / 2;
        if (mainPoints != null) {
            index = Math.min(index, mainPoints.size());
            g.setColor(Color.BLUE);
            int i;
            for (i = 0; i < index; i++) {
                Point p = (Point) mainPoints.get(i);
                g.fillArc((int) (p.getX()) - halfThickness, (int) (p.getY()) - halfThickness, thickness, thickness, 0, 360);
            }
            g.setColor(Color.RED);
            for (i = index; i < mainPoints.size(); i++) {
                Point p = (Point) mainPoints.get(i);
                g.fillArc((int) (p.getX()) - halfThickness, (int) (p.getY()) - halfThickness, thickness, thickness, 0, 360);
            }
            //inside part of line:
            if (thickness > 3) {
                g.setColor(Color.WHITE);
                int mod = 10;
                for (i = 0; i < mainPoints.size(); i++) {
                    Point p = (Point) mainPoints.get(i);
                    if (i % mod < 3) {
                        g.fillArc((int) p.getX(), (int) p.getY(), 2, 2, 0, 360);
                    }
                }
            }
            g.setColor(Color.BLACK);
            this.drawSTARTLine(g, angle4startPoint);
            this.drawENDLine(g, angle4startPoint);
        }
    }

    /**
     * Draws the start disc rotated by angle4startPoint degrees about the first point, then
     * restores the colour and transform of g.
     */
    public void drawSTARTLine(Graphics2D g, double angle4startPoint) {
        Point p = (Point) mainPoints.get(0);
        int partThickness = thickness / 2;
        AffineTransform origXform = g.getTransform();
        AffineTransform newXform = (AffineTransform) (origXform.clone());
        AffineTransform identity = new AffineTransform(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f);
        // Concatenating the copy with its own inverse reduces it to the identity, so the transform
        // applied below adds only the rotation on top of the transform g already holds.
        if (!identity.equals(newXform)) {
            try {
                AffineTransform tmpT = newXform.createInverse();
                newXform.concatenate(tmpT);
            } catch (NoninvertibleTransformException ex) {
                Logger.getLogger(Route.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        double angle = Math.toRadians(angle4startPoint);
        newXform.rotate(angle, p.getX(), p.getY());
        g.transform(newXform);
        Color init = g.getColor();
        g.setColor(Color.BLACK);
        // The disc is offset by half the marker size plus half the thickness, so it is centred
        // over the line at the first point.
        g.fillOval((int) p.getX() - START_POINT_RADIUS / 2 - partThickness, (int) p.getY() - START_POINT_RADIUS / 2 - partThickness, START_POINT_RADIUS + thickness, START_POINT_RADIUS + thickness);
        g.setColor(init);
        g.setTransform(origXform);
    }

    /**
     * Draws a checkered flag at the last point, rotated by angle4endPoint degrees about that
     * point, and then restores the colour and transform of g.
     */
    public void drawENDLine(Graphics2D g, double angle4endPoint) {
        Point p = (Point) mainPoints.get(mainPoints.size() - 1);
        int halfThickness = thickness / 2;
        AffineTransform origXform = g.getTransform();
        AffineTransform newXform = (AffineTransform) (origXform.clone());
        AffineTransform identity = new AffineTransform(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f);
        if (!identity.equals(newXform)) {
            try {
                AffineTransform tmpT = newXform.createInverse();
                newXform.concatenate(tmpT);
            } catch (NoninvertibleTransformException ex) {
                Logger.getLogger(Route.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        double angle = Math.toRadians(angle4endPoint);

        newXform.rotate(angle, p.getX(), p.getY());
        g.transform(newXform);
        // The flag's top-left corner is moved half a thickness left and thickness +
        // START_POINT_RADIUS up from the last point.
        p = new Point((int) p.getX() - halfThickness, (int) p.getY() - (thickness + START_POINT_RADIUS));
        // Each of the two columns holds five cells of height fifth, so the flag is about twice
        // (thickness + START_POINT_RADIUS) tall. For thickness 10 and radius 10, cells are 5 by 8
        // pixels and the flag is 10 by 40.
        int fifth = 2 * (thickness + START_POINT_RADIUS) / 5;
        Color init = g.getColor();
        Color next = Color.WHITE;
        // The colour flips before every cell, so the first cell is black. Because a column has an
        // odd number of cells, the second column starts white, which gives the checkerboard.
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 5; j++) {
                if (next.equals(Color.WHITE)) {
                    next = Color.BLACK;
                } else {
                    next = Color.WHITE;
                }
                g.setColor(next);
                g.fillRect((int) p.getX() + i * (halfThickness), (int) p.getY() + j * fifth, halfThickness, fifth);
            }
        }
        g.setColor(init);
        g.setTransform(origXform);
    }

    /**
     * Entry k is the sum of the step lengths from point 0 to point k, so the first entry is always
     * 0. For step lengths 5 and 6, the result is [0, 5, 11]. The result is cached, so later
     * changes to mainPoints are not reflected.
     */
    public Vector getDistanceFromStartingPoint() {
        if (this.mainPoints == null) {
            getMainPoints();
        }
        if (distanceFromStartingPoint != null) {
            return distanceFromStartingPoint;
        }
        distanceFromStartingPoint = new Vector();
        distanceFromStartingPoint.add(new Long(0));
        long sum = 0;
        if (this.mainPoints.size() > 1) {
            for (int i = 2; i <= this.mainPoints.size(); i++) {
                sum += EuclideanSpaceUtilities.getDistance((Point) this.mainPoints.get(i - 1), (Point) this.mainPoints.get(i - 2));
                distanceFromStartingPoint.add(new Long(sum));
            }
        }

        return distanceFromStartingPoint;
    }

    /**
     * Returns 0 for any index outside the list, including negative ones.
     */
    public long getDistanceFromStartingPoint(int idx) {
        if (distanceFromStartingPoint == null) {
            distanceFromStartingPoint = getDistanceFromStartingPoint();
        }
        long e = 0;
        if (idx >= 0 && idx < distanceFromStartingPoint.size()) {
            e = distanceFromStartingPoint.get(idx);
        } else {
            e = 0;
        }
        return e;
    }

    public long getDistanceFromStartingPoint(Point point) {
        long e = 0;
        if (mainPoints != null) {
            // indexOf gives -1 for a point not on the track, which the index overload turns into
            // 0.
            int idx = mainPoints.indexOf(point);
            return getDistanceFromStartingPoint(idx);
        } else {
            System.out.println("Route - getDistanceFromStartingPoint<Point>- no main values. ");
        }
        return e;
    }
    
    /**
     * The last cumulative entry, which is the length of the whole path from the first point to the
     * last.
     */
    public long getTotalDistanceOfTrack(){
        if (distanceFromStartingPoint == null) {
            distanceFromStartingPoint = getDistanceFromStartingPoint();
        }
        return getDistanceFromStartingPoint(distanceFromStartingPoint.size() - 1);        
    }

    public abstract Vector getMainPoints();

    public abstract Vector<KeyPoint> getKeyPoints();

    public abstract Vector<KeyIndexPoint> getKeyIndexPoints();

    /**
     * A null argument is replaced by an empty list, so the getters never return null after a set
     * call.
     */
    public void setKeyPoints(Vector<KeyPoint> kp) {
        if (kp == null) {
            keyPoints = new Vector<KeyPoint>();
        } else {
            keyPoints = kp;
        }
    }

    public void setKeyIndexPoints(Vector<KeyIndexPoint> kp) {
        if (kp == null) {
            keyIndexPoints = new Vector<KeyIndexPoint>();
        } else {
            keyIndexPoints = kp;
        }
    }

    public int getThickness() {
        return thickness;
    }

    /**
     * Values below 1 are ignored and the current thickness is kept.
     */
    public void setThickness(int thickness) {
        if (thickness >= 1) {
            this.thickness = thickness;
        }
    }

    /**
     * Each angle points from a point toward the point lookaheadPoints further along the list,
     * wrapping modulo the size. For 100 points and lookahead 9, point 95 looks at point 4. The
     * result is cached on the first call, so later calls return it regardless of their
     * lookaheadPoints.
     */
    public Vector<Double> getAngleAtEachPoint(int lookaheadPoints) {
        if (angles != null) {
            return angles;
        }
        if (this.mainPoints == null) {
            getMainPoints();
        }
        int max = this.mainPoints.size();
        angles = new Vector<Double>();
        for (int i = 0; i < max; i++) {
            Point p1 = (Point) this.mainPoints.get(i);
            Point p2 = (Point) this.mainPoints.get((i + lookaheadPoints) % max);
            double x = p2.getX() - p1.getX();
            double y = p2.getY() - p1.getY();
            angles.add(new Double(getAngle(x, y)));
        }
        checkAnglesForLastPoints(angles, lookaheadPoints);
        return angles;
    }

    /**
     * Runs only when the first and last points are more than lookaheadPoints apart, because then
     * the wrapped directions would point back across the gap. For 100 points, lookahead 9 and
     * repeat 3, points 90–96 are re-aimed at the last point, and the angle of point 96 is then
     * copied to points 96–99.
     */
    private void checkAnglesForLastPoints(Vector<Double> angles, int lookaheadPoints) {
        if (mainPoints != null && this.angles != null) {
            // Number of trailing points sharing one angle, e.g. lookahead 9 gives 3, and at least 1
            // so the last point never takes its direction from itself.
            int repeat = Math.max(1, lookaheadPoints / 3);
            try {

                Point p2 = (Point) mainPoints.get(mainPoints.size() - 1);
                Point p1 = (Point) mainPoints.get(0);
                if (Math.sqrt(Math.pow(p2.getX() - p1.getX(), 2) + Math.pow(p2.getY() - p1.getY(), 2)) > lookaheadPoints) {
                    for (int i = mainPoints.size() - lookaheadPoints - 1; i < mainPoints.size() - repeat; i++) {
                        p1 = (Point) mainPoints.get(i);
                        double x = p2.getX() - p1.getX();
                        double y = p2.getY() - p1.getY();
                        angles.setElementAt(new Double(getAngle(x, y)), i);
                    }
                    //push to the end last repeat angles
                    Double d = angles.get(angles.size() - repeat - 1);
                    for (int i = mainPoints.size() - repeat - 1; i < mainPoints.size(); i++) {
                        angles.setElementAt(new Double(d.doubleValue()), i);
                    }
                }
            } catch (ArrayIndexOutOfBoundsException ouch) {
                //too few points for the requested lookahead
                System.err.println("Route - checkAnglesForLastPoints - no elements");
            }
        }
    }

    public Vector<Double> getAngles() {
        return angles;
    }

    private static double toDegrees = (180.0 / Math.PI);

    /**
     * Returns degrees, with screen y growing downward. Results run from -90 to 270: for example
     * (1, 1) gives 45, (-1, 1) gives 135 and (1, -1) gives -45. A zero vector falls into the x ==
     * 0 branch and gives 270.
     */
    private double getAngle(double x, double y) {
        if (x == 0) {
            if (y > 0) {
                return 90;
            } else {
                return 270;
            }
        } else if (y == 0) {
            if (x > 0) {
                return 0;
            } else {
                return 180;
            }
        } else {
            if (x > 0 && y > 0) {// I quad
                return transform2Angle(y / x);
            } else if (x < 0 && y < 0) {//III quad
                // For the left half-plane, atan returns the angle of the opposite direction, so
                // 180 is added.
                return (transform2Angle(y / x) + 180);
            } else if (x < 0 && y > 0) {
                return (transform2Angle(y / x) + 180);
            } else {//negative y, and positive x
                return transform2Angle(y / x);
            }

        }
    }

    private double transform2Angle(double tangValue) {
        return (Math.atan(tangValue) * toDegrees);
    }

}
