package util.routes;

import java.awt.Point;
import java.util.Vector;

import util.routes.keys.KeyIndexPoint;
import util.routes.keys.KeyPoint;

/**
 * This class creates a <code>Vector</code> with points to form
 * a straight line route going from the bottom upwards.
 * @see Route
 */
public class LineDownUpRoute extends Route {

    /**
     * The separation is width/10 and height/10, computed only in calculateCoordinates.
     */
    private int SEPARATION_PROPORTION = 10;

    int xseparation = 0;
    int yseparation = 0;

    /**
     * Creates an instance of LineDownUpRoute. <br>
     * @param height    height of the bounding box
     * @param width     width of the bounding box
     */
    public LineDownUpRoute(int height, int width) {
        super(height, width);
        // Only this constructor calls calculateCoordinates; the other two keep the xcoord and
        // ycoord passed in and leave the separations at 0.
        calculateCoordinates();
    }

    /**
     * Creates an instance of LineDownUpRoute specifying
     * the position where the route starts.<br>
     * @param height    height of the bounding box
     * @param width width of the bounding box
     * @param xcoord x starting coordinate of the bounding box
     * @param ycoord y starting coordinate of the bounding box
     */
    public LineDownUpRoute(int height, int width, int xcoord, int ycoord) {
        // The separations stay 0 here, which affects only getMainPoints2.
        super(height, width, xcoord, ycoord);
    }

    /**
     * Creates an instance of LineDownUpRoute specifying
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
    public LineDownUpRoute(int height, int width, int xcoord, int ycoord, int thickness) {
        super(height, width, xcoord, ycoord);
        // Thickness is stored only; the line built in getMainPoints does not read it.
        this.thickness = thickness;
    }

    @Override
    public Vector getMainPoints() {
        if (mainPoints == null) {
            mainPoints = new Vector();
            // The inset is a tenth of the smaller side, so for 400x200 the line runs between
            // (20,20) and (380,180) as passed to LinePoints.
            int space = Math.min(width, height)/10;//variable separation
            // This method and getMainPoints2 both fill mainPoints when it is null, so whichever is
            // called first fixes the route.
            LinePoints.addDownUpLineToVector(mainPoints, space, space, width - space, height - space);
        }
        return mainPoints;
    }

    /**
     * Obtains the major points for creating the route.
     * @return    Vector of points
     */
    public Vector getMainPoints2() {
        if (mainPoints == null) {
            mainPoints = new Vector();

            //integer that determines the area will be occupated by the line
            int theight = Math.min(height - (2 * yseparation), width - (2 * xseparation));
            int fill = 0;


            boolean horizontalForm = true;
            if (width <= height) {
                horizontalForm = false;
            }

            //initialize variable fill accorting with form of bound
            if (horizontalForm) {
                // fill is how much longer the long side is than the square side, always 0 or more.
                fill = (width - (2 * xseparation)) - theight;
            } else {
                fill = (height - (2 * yseparation)) - theight;
            }

            /*it is the quantity of points to skip to repeat the other
            (fill/theight) times over the x coordiante, otherwise over the y coordinate*/
            int numberOfPoints = 1;
            int skip = 0;
            if (fill != 0) {
                // skip is how many diagonal steps pass between extra points; theight 80 and fill
                // 40 give skip 2.
                skip = theight / fill;
            } else {
                skip = theight;
            }

            // skip is 0 when the long side is more than twice the short one; then each step adds
            // several points.
            if (skip == 0 && theight > 0) {
                /*the line points will be reapeted ((fill)/theight) times
                in the other side of the screen and it is necessary
                check where will have the repetition of the sample*/
                numberOfPoints = fill / theight;
                skip = 1;
            }
            // flag counts down to the next step where extra points are added.
            int flag = skip;

            int x = xcoord;
            // ycoord is the bottom edge, and each step subtracts i from y, so the line climbs
            // toward the top.
            int y = ycoord;

            for (int i = 0; i < theight; i++) {

                /*generates the line points according skip*/
                if (flag == 0) {
                    // The x and y offsets use j in opposite ways, so the extra points shift in
                    // different directions depending on the form.
                    for (int j = 0; j < numberOfPoints; j++) {

                        if (horizontalForm) {
                            mainPoints.add(new Point(x + i, y - i - j));
                        } else {
                            mainPoints.add(new Point(x + i + j, y - i));
                        }
                    }
                    flag = skip;

                    if (horizontalForm) {
                        // With numberOfPoints at 1, these shifts add nothing.
                        x = x + numberOfPoints - 1;
                    } else {
                        y = y + numberOfPoints - 1;
                    }
                } else {
                    mainPoints.add(new Point(x + i, y - i));
                }
                // On a step that adds extras, flag is reset to skip and then lowered at once, so
                // the extras come every skip steps.
                flag--;
            }

        }
        return mainPoints;
    }

    /**
     * This method initializes the coordinates after create the instance of
     * LineDownUpRoute.<br>
     * The initial coordinates correspond to the lower left corner,
     * inset by the separation.
     */
    private void calculateCoordinates() {
        // The separation is a tenth of each side; for 400x200 that is 40 and 20, so the start is
        // (40, 180).
        xseparation = width / SEPARATION_PROPORTION;
        yseparation = height / SEPARATION_PROPORTION;
        xcoord = xseparation;
        ycoord = height - yseparation;
    }

    /**
     * Return the key points where the color can be accentuated.
     * @return keys
     */
    @Override
    public Vector<KeyPoint> getKeyPoints() {
        if (keyPoints == null) {
            keyPoints = new Vector<KeyPoint>();
            // Key points sit at the 1/8, 3/8, 5/8 and 7/8 marks, alternating true and false. With
            // fewer than 8 points they all fall on index 0.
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
            // These indexes match the positions used in getKeyPoints.
            int octet = getMainPoints().size()/8;
            keyIndexPoints.add(new KeyIndexPoint(octet, true));
            keyIndexPoints.add(new KeyIndexPoint(octet*3, false));
            keyIndexPoints.add(new KeyIndexPoint(octet*5, true));
            keyIndexPoints.add(new KeyIndexPoint(octet*7, false));
        }
        return keyIndexPoints;
    }
}
