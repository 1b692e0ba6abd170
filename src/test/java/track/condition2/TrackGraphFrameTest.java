/*
 * Plays condition 2 on one straight route: START, drag the car along the track so the graph draws,
 * then OK the dialog and press CONTINUE. Being in the same package, the test reads the frame's
 * package-private track and graph fields.
 */
package track.condition2;

import static java.awt.event.MouseEvent.MOUSE_DRAGGED;
import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static java.awt.event.MouseEvent.MOUSE_RELEASED;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static util.SwingTest.button;
import static util.SwingTest.click;
import static util.SwingTest.mouse;
import static util.SwingTest.onEdt;
import static util.SwingTest.showing;
import static util.SwingTest.sleep;
import static util.SwingTest.waitUntil;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Vector;

import javax.swing.JDialog;

import org.junit.After;
import org.junit.Test;

import user.UserData;
import util.SwingTest;
import util.routes.LineRoute;
import util.routes.Route;

public class TrackGraphFrameTest {

    TrackGraphFrame frame;

    @After
    public void tearDown() {
        SwingTest.disposeAll();
    }

    @Test
    public void draggingTheCarDrawsTheGraphThenReplaysAndContinues() {
        Route route = new LineRoute(200, 400);
        onEdt(() -> {
            // Built and shown on the event thread so the frame exists before the test thread reads
            // its fields.
            frame = new TrackGraphFrame(new UserData(), route, new Dimension(400, 200), new Dimension(500, 400),
                    10L, 2, 0, 20, 20, "Distance (m)", "Speed (m/s)");
            frame.setVisible(true);
        });
        TrackPanel track = frame.track_2;
        click(frame, "START");
        Vector points = route.getMainPoints();
        Point start = (Point) points.get(0);
        mouse(track, MOUSE_PRESSED, start.x, start.y);
        // Drags through every fourth main point, and Math.min clamps the last step to the final
        // point: with 10 points the drags land on points 4, 8 and 9.
        for (int i = 4; i < points.size() + 4; i += 4) {
            Point p = (Point) points.get(Math.min(i, points.size() - 1));
            mouse(track, MOUSE_DRAGGED, p.x, p.y);
            sleep(3);
        }
        // More than one point to connect shows the drag was turned into a graph.
        assertTrue(frame.graph.points2connect.size() > 1);
        mouse(track, MOUSE_RELEASED, start.x + points.size(), start.y);

        // The dialog is waited for by type, since it only appears once the mouse is released.
        JDialog wellDone = showing(JDialog.class);
        click(wellDone, "OK");
        waitUntil("CONTINUE", () -> button(frame, "CONTINUE").isShowing());
        // nextTask stays false after the race until CONTINUE is pressed.
        assertFalse(frame.nextTask());
        click(frame, "CONTINUE");
        assertTrue(frame.nextTask());
    }
}
