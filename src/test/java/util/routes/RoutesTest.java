/*
 * Checks two route shapes: a line route fitted to a box much wider than high, and the short-line
 * helpers of LinePoints when one side of the line is only 1.
 */
package util.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.util.Vector;

import org.junit.Test;

public class RoutesTest {

    @Test
    public void aLineInABoxMoreThanTwiceAsWideAsHighSpansTheExtraWidth() {
        // Only x matters: the span of the points, max minus min, must exceed twice the usable
        // height.
        Vector points = new LineDownUpRoute(100, 400).getMainPoints2();
        int minX = Integer.MAX_VALUE, maxX = 0;
        for (Object p : points) {
            minX = Math.min(minX, ((Point) p).x);
            maxX = Math.max(maxX, ((Point) p).x);
        }
        // the usable box is 320 x 80
        assertTrue(maxX - minX > 2 * 80);
    }

    @Test
    public void shortLinesWithASideOfOneGetAPointForEachStepOfTheOtherSide() {
        // Each row holds the four coordinates of a line whose sides are 1 and 10, once upright and
        // once lying flat.
        int[][] ends = { { 0, 0, 1, 10 }, { 0, 0, 10, 1 } };
        for (int[] e : ends) {
            Vector upDown = new Vector(), downUp = new Vector(), backwards = new Vector();
            LinePoints.addUpDownSHORTLineToVector(upDown, e[0], e[1], e[2], e[3]);
            LinePoints.addDownUpSHORTLineToVector(downUp, e[0], e[1], e[2], e[3]);
            LinePoints.addDownUpBackwardsSHORTLineToVector(backwards, e[0], e[1], e[2], e[3]);
            // Each helper adds one point per step along the longer side, 10 here, whichever side
            // is the long one.
            assertEquals(10, upDown.size());
            assertEquals(10, downUp.size());
            assertEquals(10, backwards.size());
        }
    }
}
