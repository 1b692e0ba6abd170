package util.operation;

import java.awt.Point;

/**
 * This class has operations related to Euclidean geometry for the plane
 * such as distance between points and other operations
 * @see Point
 */
public class EuclideanSpaceUtilities {

    /**
     * Euclidean distance; for (0,0) and (3,4) this returns 5.0. Null points are not checked here
     * and fail on access.
     */
    public static double getDistance(Point p1, Point p2) {
        return Math.sqrt(Math.pow((p2.getX() - p1.getX()), 2) + Math.pow((p2.getY() - p1.getY()), 2));
    }

    public static double getDistance(double x1, double y1, double x2, double y2) {
        return Math.sqrt(Math.pow((x2 - x1), 2) + Math.pow((y2 - y1), 2));
    }

    /**
     * Returns null when either point is null, unlike getDistance, which does not check.
     */
    public static Point findMidPoint(Point P1, Point P2) {
        if (P1 == null || P2 == null) {
            return null;
        }
        // The cast binds to the sum before the division, so the midpoint is truncated to an int;
        // (1,0) and (4,0) give x = 2.
        int xm = (int) (P2.getX() + P1.getX()) / 2;
        int ym = (int) (P2.getY() + P1.getY()) / 2;
        return new Point(xm, ym);
    }

    /**
     * Returns the polynomial equation for the straight line between 2 points
     * y=b+m*x
     * @param p1    the first point
     * @param p2    the last point
     * @return  polynomial for a line strategy
     */
    public static PolynomialX createLineFunction(Point p1, Point p2) {
        PolynomialX line = new PolynomialX(1);
        // Two points with the same X divide by zero and give an infinite or NaN slope, since the
        // operands are doubles.
        double m = (p2.getY() - p1.getY()) / (p2.getX() - p1.getX());
        double b = (p1.getY() - m * p1.getX());
        // Index 0 holds the constant term and index 1 the slope, matching the order calculateValue
        // expects.
        line.coefficient4component(b, 0);
        line.coefficient4component(m, 1);
        return line;
    }

    /**
     * Returns the polynomial equation for a parabole between 3 points
     * y=a+b*x+c*x^2
     * @param p1    the first point
     * @param p2    the point between
     * @param p3    the last point
     * @return  polynomial for a parabole strategy
     */
    public static PolynomialX createParaboleFunction(Point p1, Point p2, Point p3) {
        PolynomialX parabole = new PolynomialX(2);

        double a1 = p1.getY();
        // a2 is the first divided difference between p1 and p2; points sharing an X divide by
        // zero.
        double a2 = (p2.getY() - p1.getY()) / (p2.getX() - p1.getX());
        // a3 is the second divided difference over all three points and becomes the x^2
        // coefficient.
        double a3 = ((((p3.getY() - p2.getY()) / ((p3.getX() - p2.getX())) - a2)) / (p3.getX() - p1.getX()));

        // Expands a1 + a2(x - x1) + a3(x - x1)(x - x2) into plain powers of x.
        double a = a1 - (a2 * p1.getX()) + a3 * p1.getX() * p2.getX();
        double b = a2 - a3 * p1.getX() - a3 * p2.getX();
        double c = a3;

        parabole.coefficient4component(a, 0);
        parabole.coefficient4component(b, 1);
        parabole.coefficient4component(c, 2);
        return parabole;
    }

}
