package util.operation;

import java.awt.Point;

/**
 * Class for defining the equation on a segment.<br>
 * It generates the equation as <code>Y = mx + b</code>
 * @see Point
 * @see EuclideanSpaceUtilities
 */
public class LineEquation {
    private Point original_p1;//segment start point
    private Point original_p2;//segment end point

    private double m = 0;   //the slope of the segment
    private double b = 0;   //the intercept of the line (value of Y at X = 0)
    /**
     * Creates a linear equation for two points.
     * @param p1    starting point
     * @param p2    ending point
     */
    public LineEquation(Point p1, Point p2) {
        // The points are kept even when null, so isWithinSegment can detect the missing segment
        // later.
        this.original_p1 = p1;
        this.original_p2 = p2;
        // A null point leaves the line as y = 0.
        if (p1 == null || p2 == null) {
            m = 0;
            b = 0;
            return;
        }
        // A horizontal segment is forced to slope 0 before dividing, so it never produces a signed
        // zero or NaN when the X values also match.
        if (p1.getY() == p2.getY()) {
            m = 0;
        } else {
            // A vertical segment (same X, different Y) divides by zero and gives an infinite
            // slope.
            m = (p2.getY() - p1.getY()) / (p2.getX() - p1.getX());
        }
        // For (0,2) and (2,6), m = 2 and b = 2.
        b = (p1.getY() - m * p1.getX());
    }

    /**
     * Obtains the corresponding Y value for X
     * @param xvalue abscissa X value
     * @return  y value
     */
    public double getYvalueFor(double xvalue) {
        return getM() * xvalue + getB();
    }

    /**
     * Check if a specified value for X is within the coordinates 
     * of the segment.
     * @param xvalue    an X value
     * @return  flag of interference.
     */
    public boolean isWithinSegment(double xvalue) {
        if (getOriginal_p1() == null || getOriginal_p2() == null) {
            return false;
        }
        // The endpoints may come in either X order; both bounds are inclusive. When the X values
        // are equal, the else branch matches only that X.
        if (getOriginal_p1().getX() < getOriginal_p2().getX()) {
            if (getOriginal_p1().getX() <= xvalue && xvalue <= getOriginal_p2().getX()) {
                return true;
            } else {
                return false;
            }
        } else {
            if (getOriginal_p2().getX() <= xvalue && xvalue <= getOriginal_p1().getX()) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public String toString() {
        // The formula always prints a "+" sign, so a negative b shows as "+-3.0".
        return "[LineEquation, m=" + m + ", b=" + getB() + ", y=" + m + "x" + "+" + b + "]";
    }

    /**
     * Obtains the slope (m) of the linear equation
     * @return  the slope
     */
    public double getM() {
        return m;
    }

    /**
     * Obtains free constant in the linear equation 
     * @return  the constant
     */
    public double getB() {
        return b;
    }


    /**
     * Obtains the starting point.
     * @return starting point
     */
    public Point getOriginal_p1() {
        return original_p1;
    }

    /**
     * Obtains the ending point.
     * @return ending point
     */
    public Point getOriginal_p2() {
        return original_p2;
    }


}
