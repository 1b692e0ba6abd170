/*
 * Exercises condition 3: circles on the graph are dragged with mouse events in pixel coordinates,
 * START runs the car at the resulting speeds, and the steps per segment, the sound velocities and
 * closing are checked. Graph values are turned into pixels the way dragCircle does it, so these
 * tests read the graph panel's origin and unit fields directly.
 */
package track.condition3;

import static java.awt.event.MouseEvent.MOUSE_DRAGGED;
import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static java.awt.event.MouseEvent.MOUSE_RELEASED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static util.SwingTest.button;
import static util.SwingTest.click;
import static util.SwingTest.mouse;
import static util.SwingTest.onEdt;
import static util.SwingTest.waitUntil;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Vector;

import org.junit.After;
import org.junit.Test;

import user.UserData;
import util.operation.LineEquation;
import util.SwingTest;
import util.routes.LineRoute;

public class TrackGraphFrameInteractiveTest {

    TrackGraphFrameInteractive frame;

    @After
    public void tearDown() {
        SwingTest.disposeAll();
    }

    private void open() {
        open(0);
    }

    /**
     * A straight route of length 600 with x unit 2 and the given y unit; open() passes 0.
     */
    private void open(int yunit) {
        onEdt(() -> {
            frame = new TrackGraphFrameInteractive(new UserData(), new LineRoute(200, 600), new Dimension(600, 200),
                    new Dimension(500, 400), 3, 2, yunit, 20, 20, "Distance (m)", "Speed (m/s)");
            frame.setVisible(true);
        });
    }

    /** Drags circle i of the graph to the given height above the x axis, as the pupil does. */
    private void dragCircle(int i, int height) {
        GraphPanelInteractive g = frame.graph;
        Point p = (Point) g.getPoints2Connect().get(i);
        // A distance becomes a pixel column as xorigin plus p.x scaled by xunit per valueXUnit;
        // speed counts up from yorigin, so the pixel row drops by yunit per speed unit.
        int x = g.xorigin + p.x * g.xunit / g.valueXUnit;
        mouse(g, MOUSE_PRESSED, x, g.yorigin - p.y * g.yunit);
        mouse(g, MOUSE_DRAGGED, x, g.yorigin - height * g.yunit);
        mouse(g, MOUSE_RELEASED, x, g.yorigin - height * g.yunit);
        // A circle dragged to 0 is stored as 1, so the expected height is never below 1.
        assertEquals(Math.max(1, height), ((Point) g.getPoints2Connect().get(i)).y);
    }

    @Test
    public void theCarDrivesTheChangedGraphThenContinueEndsTheTask() {
        open();
        dragCircle(3, 20);
        click(frame, "START");
        // While the car runs, the graph cannot be changed.
        assertFalse(frame.graph.getModifyGraph());
        // The frame's timer shows CONTINUE once the route is finished, and brings START back with
        // the graph editable again.
        waitUntil("CONTINUE", () -> button(frame, "CONTINUE").isShowing());
        assertTrue(frame.track.routeFinished());
        assertTrue(button(frame, "START").isShowing());
        assertTrue(frame.graph.getModifyGraph());
        assertFalse(frame.nextTask());
        click(frame, "CONTINUE");
        assertTrue(frame.nextTask());
    }

    @Test
    public void lowerCirclesGiveSmallerStepsButNeverZero() {
        open();
        dragCircle(3, 20);
        dragCircle(1, 0);
        click(frame, "START");
        Vector<Integer> steps = frame.track.getDistanceMovedForEachSegment();
        // Six circles plus the two end points make 8 points and so 7 segments.
        assertEquals(7, steps.size());
        // Segment 0 joins (0,0) to circle 1, stored at height 1; its mean speed is so low that the
        // step rounds down to 0 and the floor of 1 applies.
        assertEquals(1, (int) steps.get(0));
        // Segments 2 and 3 touch circle 3 at height 20 while segments 4 and 5 join untouched
        // circles at half the y axis, so this holds only while 20 is under half the axis.
        assertTrue(steps.get(2) < steps.get(4) && steps.get(3) < steps.get(4));
        assertEquals(steps.get(4), steps.get(5));
    }

    @Test
    public void aCircleCanBeDraggedWhenASpeedUnitSpansSeveralPixels() {
        open(2);
        // With yunit 2 each speed unit spans 2 pixels, and dragCircle's own assertion checks the
        // circle still lands on exactly 20.
        dragCircle(3, 20);
    }

    @Test
    public void theSoundFollowsTheSpeedWithinTheMidiRange() {
        Vector<Integer> velocities = new Vector<Integer>();
        onEdt(() -> {
            GraphPanelInteractive graph = new GraphPanelInteractive(new Dimension(500, 400), 600, 2, 1, 20, 20, "x", "y");
            TrackPanelInteractive track = new TrackPanelInteractive(new UserData(), new LineRoute(200, 600), 3,
                    new Dimension(600, 200), graph) {
                // Overriding noteOn records each velocity instead of sounding it; the event thread
                // adds while the test thread reads, and Vector methods are synchronized.
                public void noteOn(int vel) {
                    velocities.add(vel);
                }
            };
            Vector<LineEquation> equations = new Vector<LineEquation>();
            // Both segments lie at speed 0, so only the steps 10 and 30 set them apart.
            equations.add(new LineEquation(new Point(0, 0), new Point(300, 0)));
            equations.add(new LineEquation(new Point(300, 0), new Point(1000, 0)));
            track.setEquations(equations);
            Vector<Integer> steps = new Vector<Integer>();
            steps.add(10);
            steps.add(30);
            track.setDistanceMovedForEachSegment(steps);
            track.startToMoveCar();
        });
        // A velocity of 0 is taken as the sign that the car reached the end.
        waitUntil("the end of the track", () -> velocities.contains(0));
        // The velocities recorded are 20 and 60, twice the steps 10 and 30.
        assertTrue(velocities.contains(20));
        assertTrue(velocities.contains(60));
    }

    @Test
    public void closingSkipsTheTrack() {
        open();
        click(frame, "START");
        // Closing right after START stops both timers and marks the task done, which leaves the
        // track able to start again.
        SwingTest.close(frame);
        assertTrue(frame.nextTask());
        assertTrue(frame.track.canStartReproduction());
    }
}
