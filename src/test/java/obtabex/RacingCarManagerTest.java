/*
 * Drives the manager end to end on its own thread while the test thread works the windows as a
 * user would. The first test writes the track list file itself, so the race order is known: a line
 * route, then a circular one. Each window is waited for by its type, and the manager's exit flag
 * shows when the whole run is over.
 */
package obtabex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static util.SwingTest.click;
import static util.SwingTest.close;
import static util.SwingTest.find;
import static util.SwingTest.showing;
import static util.SwingTest.waitUntil;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;

import track.condition2.InfoCondition2_P1Frame;
import track.condition2.InfoCondition2_P2Frame;
import track.condition2.InfoCondition2_P3Frame;
import track.condition2.TrackGraphFrame;
import track.condition2.TrackPanel;
import track.condition3.InfoCondition3_P1Frame;
import track.condition3.TrackGraphFrameInteractive;
import util.SwingTest;
import util.routes.CircularRoute;
import util.routes.LineRoute;

public class RacingCarManagerTest {

    @After
    public void tearDown() {
        SwingTest.disposeAll();
    }

    @Test
    public void condition2GoesThroughTheInfoPagesThenOneRacePerTrack() throws Exception {
        Files.write(Paths.get("settings.txt"), "util.routes.LineRoute\nutil.routes.CircularRoute\n".getBytes());
        // 2 selects condition 2; run() does not return until the run ends, so it gets its own
        // thread and the test stays free to click.
        RacingCarManager manager = new RacingCarManager(2);
        new Thread(manager).start();

        click(showing(InfoCondition2_P1Frame.class), "NEXT");
        click(showing(InfoCondition2_P2Frame.class), "NEXT");
        // BACK on the third page must lead back to the second page, not out of the run.
        click(showing(InfoCondition2_P3Frame.class), "BACK");
        click(showing(InfoCondition2_P2Frame.class), "NEXT");
        click(showing(InfoCondition2_P3Frame.class), "I am ready to START");

        TrackGraphFrame first = showing(TrackGraphFrame.class);
        assertTrue(find(first, TrackPanel.class).getRoute() instanceof LineRoute);
        close(first);
        // Without this wait, showing could return the closing frame again, since it can still be
        // in the window list and showing.
        waitUntil("first race frame to go", () -> !first.isShowing());
        TrackGraphFrame second = showing(TrackGraphFrame.class);
        assertNotSame(first, second);
        assertTrue(find(second, TrackPanel.class).getRoute() instanceof CircularRoute);
        // The flag stays false while a track from the file is still to be raced.
        assertFalse(manager.getExitManager());
        close(second);
        waitUntil("manager to end", manager::getExitManager);
    }

    @Test
    public void backOnTheFirstPageEndsCondition3WithoutRacing() {
        RacingCarManager manager = new RacingCarManager(3);
        new Thread(manager).start();
        // BACK on the first page ends the run before any race frame opens.
        click(showing(InfoCondition3_P1Frame.class), "BACK");
        waitUntil("manager to end", manager::getExitManager);
        assertFalse(SwingTest.anyShowing(TrackGraphFrameInteractive.class));
    }
}
