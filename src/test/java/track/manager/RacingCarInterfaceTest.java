/*
 * Starts the program through Main and checks the main window: each icon button has a loaded image,
 * About disables the other controls until OK, and Exit ends the program with status 0. For the
 * exit test System.exit is intercepted so the test JVM keeps running.
 */
package track.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static util.SwingTest.button;
import static util.SwingTest.click;
import static util.SwingTest.showing;

import java.security.Permission;

import javax.swing.JPanel;

import org.junit.After;
import org.junit.Test;

import obtabex.Main;
import util.SwingTest;

public class RacingCarInterfaceTest {

    @After
    public void tearDown() {
        SwingTest.disposeAll();
    }

    @Test
    public void mainOpensTheMainWindowWithItsIcons() {
        Main.main(new String[0]);
        RacingCarInterface main = showing(RacingCarInterface.class);
        assertEquals("Interactive Racing Car", main.getTitle());
        // An icon width above 0 shows the image was found and loaded.
        for (String text : new String[] {"Race a Car!", "Change a Graph!", "Settings"})
            assertTrue(text, button(main, text).getIcon().getIconWidth() > 0);
    }

    @Test
    public void aboutDisablesTheOtherControlsUntilOk() {
        Main.main(new String[0]);
        RacingCarInterface main = showing(RacingCarInterface.class);
        // The About panel is taken as the parent of its OK button, so it can be checked before and
        // after it shows.
        JPanel about = (JPanel) button(main, "OK").getParent();
        String[] others = {"Race a Car!", "Change a Graph!", "Settings", "Exit", "About"};

        click(main, "About");
        assertTrue(about.isShowing());
        for (String text : others)
            assertFalse(text, button(main, text).isEnabled());

        click(main, "OK");
        assertFalse(about.isShowing());
        for (String text : others)
            assertTrue(text, button(main, text).isEnabled());
    }

    @Test
    public void exitEndsTheProgram() {
        Main.main(new String[0]);
        RacingCarInterface main = showing(RacingCarInterface.class);
        // An array cell so the anonymous class can store the exit status; -1 stays if exit is
        // never reached.
        int[] status = {-1};
        // stands between the Exit button and the JVM for this test alone
        System.setSecurityManager(new SecurityManager() {
            // Allowing every other permission lets the test go on, including removing this manager
            // again.
            public void checkPermission(Permission p) {}
            // Records the status and throws instead of exiting; the exception comes back out of
            // click wrapped by onEdt and is caught below.
            public void checkExit(int s) {
                status[0] = s;
                throw new SecurityException("exit");
            }
        });
        try {
            click(main, "Exit");
        } catch (RuntimeException stopped) {
        } finally {
            // Runs even if click fails, so later tests run without this manager.
            System.setSecurityManager(null);
        }
        assertEquals(0, status[0]);
    }
}
