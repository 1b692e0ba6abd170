/*
 * Builds a closed track whose top edge is a chain of elliptic quarter-arcs and half-arcs with a
 * narrow bump and one deep dip, and whose right, bottom and left edges are straight lines joined
 * by quarter-ellipse corners. Each constructor fills the inherited mainPoints once through
 * initRoute, and Route uses that list for drawing, distances and angles.
 */
package util.routes;

import java.awt.Point;
import java.util.Vector;

import util.routes.keys.KeyIndexPoint;
import util.routes.keys.KeyPoint;

public class RectangularWithElipsesRoute extends Route {

    public RectangularWithElipsesRoute(int height, int width) {
        super(height, width);
        initRoute();
    }

    public RectangularWithElipsesRoute(int height, int width, int xcoord, int ycoord) {
        super(height, width, xcoord, ycoord);
        initRoute();
    }

    public RectangularWithElipsesRoute(int height, int width, int xcoord, int ycoord, int thickness) {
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
     * Returns an empty list unless one was given through setKeyPoints.
     */
    @Override
    public Vector<KeyPoint> getKeyPoints() {
        if (keyPoints == null) {
            keyPoints = new Vector<>();
        }
        return keyPoints;
    }

    @Override
    public Vector<KeyIndexPoint> getKeyIndexPoints() {
        if (keyIndexPoints == null) {
            keyIndexPoints = new Vector<>();
        }
        return keyIndexPoints;
    }

    /**
     * All coordinates lie on a grid of rw = width/10 by rh = height/6, so the shape stays within x
     * from rw to 9*rw and y from rh to 5*rh. The path runs clockwise on screen, starting at (rw,
     * 2*rh), and the last loop ends just below that point, which closes the loop.
     */
    private Vector routePoints() {
        Vector v = new Vector();
        double angle;
        int r;
        Point p;
        int rw = width / 10;
        int rh = height / 6;
        int a = rw;
        int b = rh;

        r = rw;
        int ratio = rw;
        int PROPORTION = 5;
        // PROPORTION * r steps make one full turn; for width 500, rw is 50, so a full turn is 250
        // steps and a quarter is 62.
        angle = 2 * Math.PI / (PROPORTION * r);
        int x, y, i;
        //drawing long and low S curvy line
        x = 2 * rw;
        y = 2 * rh;
        a = rw;
        b = rh;
        // From π to 1.5π the cosine goes from -1 to 0 and the sine from 0 to -1, giving the
        // upper-left quarter from (rw, 2*rh) to (2*rw, rh).
        for (i = PROPORTION * r * 2 / 4; i <= PROPORTION * r * 3 / 4; i++) {
            p = new Point((int) (x + a * Math.cos(angle * i)), (int) (y + b * Math.sin(angle * i)));
            v.add(p);
        }
        for (i = 2 * rw; i < 3 * rw; i++) {
            v.add(new Point(i, rh));
        }
        x = 3 * rw;
        y = 2 * rh;
        a = rw / 2;
        b = rh;
        // Here a is rw/2, so this quarter is narrower and runs from (3*rw, rh) down to (3.5*rw,
        // 2*rh).
        for (i = PROPORTION * r * 3 / 4; i <= PROPORTION * r; i++) {
            p = new Point((int) (x + a * Math.cos(angle * i)), (int) (y + b * Math.sin(angle * i)));
            v.add(p);
        }
        x = 4 * rw;
        y = 2 * rh;
        ratio = rw / 2;
        // Counting i down from 3π to just above 2π traces the lower half-circle of radius rw/2
        // from left to right. Only even steps are kept, so this arc has about half as many points
        // as the others.
        for (i = PROPORTION * r * 6 / 4; i > PROPORTION * r; i--) {
            if (i % 2 == 0) {
                p = new Point((int) (ratio * Math.cos(angle * i) + x), (int) (ratio * Math.sin(angle * i) + y));
                v.add(p);
            }
        }
        x = 5 * rw;
        y = 2 * rh;
        // a is still rw/2 from the narrow arc above, so this quarter rises from (4.5*rw, 2*rh) to
        // (5*rw, rh).
        for (i = PROPORTION * r * 2 / 4; i <= PROPORTION * r * 3 / 4; i++) {
            p = new Point((int) (x + a * Math.cos(angle * i)), (int) (y + b * Math.sin(angle * i)));
            v.add(p);
        }
        // The last four points of that narrow quarter are dropped; the wider quarter that follows
        // starts at the same top point (5*rw, rh).
        if (v.size() > 4) {
            v.removeElementAt(v.size() - 1);
            v.removeElementAt(v.size() - 1);
            v.removeElementAt(v.size() - 1);
            v.removeElementAt(v.size() - 1);
        }
        x = 5 * rw;
        y = 2 * rh;
        a = rw;
        b = rh;
        for (i = PROPORTION * r * 3 / 4; i <= PROPORTION * r; i++) {
            // Steps divisible by 8 are skipped, which thins this arc slightly.
            if (i % 8 != 0) {
                p = new Point((int) (x + a * Math.cos(angle * i)), (int) (y + b * Math.sin(angle * i)));
                v.add(p);
            }
        }

        // A second step size gives 8*r steps per turn, so the half-ellipse below is drawn with
        // more points. With b = 2*rh it dips from y 2*rh down to 4*rh between x 6*rw and 7*rw.
        int PROPORTION_2 = 8;
        double angle_2 = Math.PI * 2 / (PROPORTION_2 * r);
        x = 6 * rw + rw / 2;
        y = 2 * rh;
        a = rw / 2;
        b = 2 * rh;
        for (i = PROPORTION_2 * r * 6 / 4; i > PROPORTION_2 * r; i--) {
            p = new Point((int) (x + a * Math.cos(angle_2 * i)), (int) (y + b * Math.sin(angle_2 * i)));
            v.add(p);
        }

        x = 8 * rw;
        y = 2 * rh;
        a = rw;
        b = rh;
        for (i = PROPORTION * r * 2 / 4; i <= PROPORTION * r * 3 / 4; i++) {
            if (i % 8 != 0) {
                p = new Point((int) (x + a * Math.cos(angle * i)), (int) (y + b * Math.sin(angle * i)));
                v.add(p);
            }
        }
        x = 8 * rw;
        y = 2 * rh;
        a = rw;
        b = rh;
        for (i = PROPORTION * r * 3 / 4; i <= PROPORTION * r; i++) {
            p = new Point((int) (x + a * Math.cos(angle * i)), (int) (y + b * Math.sin(angle * i)));
            v.add(p);
        }
        // Right edge, going down from y 2*rh to 4*rh - 1 at x 9*rw.
        for (i = 2 * rh; i < 4 * rh; i++) {
            v.add(new Point(9 * rw, i));
        }
        x = 8 * rw;
        y = 4 * rh;
        a = rw;
        b = rh;
        // From 2π to 2.5π the bottom-right corner turns from (9*rw, 4*rh) to (8*rw, 5*rh).
        for (i = PROPORTION * r; i <= PROPORTION * r * 5 / 4; i++) {
            p = new Point((int) (x + a * Math.cos(angle * i)), (int) (y + b * Math.sin(angle * i)));
            v.add(p);
        }

        // Bottom edge, going left at y 5*rh; x stops at 2*rw + 1, where the bottom-left corner arc
        // begins.
        for (i = 8 * rw; i > 2 * rw; i--) {
            v.add(new Point(i, 5 * rh));
        }
        x = 2 * rw;
        y = 4 * rh;
        a = rw;
        b = rh;
        for (i = PROPORTION * r / 4; i <= PROPORTION * r * 2 / 4; i++) {
            p = new Point((int) (x + a * Math.cos(angle * i)), (int) (y + b * Math.sin(angle * i)));
            v.add(p);
        }
        // Left edge, going up at x rw; it stops at 2*rh + 1, just below the first point.
        for (i = 4 * rh; i > 2 * rh; i--) {
            v.add(new Point(rw, i));
        }

        return v;
    }

}
