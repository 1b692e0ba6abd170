/*
 * Helpers that find windows and controls as a user sees them and work them on the event thread.
 * Lookups that may race the program's own threads go through waitUntil, which retries every 20 ms
 * for up to a minute and then fails the test. Clicks, mouse and window events are dispatched
 * through invokeAndWait, so their listeners have run when the helper returns.
 */
package util;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Finds windows and controls as a user sees them and works them on the event thread.
 */
public class SwingTest {

    public static void waitUntil(String what, BooleanSupplier condition) {
        // A 60 second deadline; the condition is checked again after each 20 ms sleep.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                fail("timed out waiting for: " + what);
            sleep(20);
        }
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt becomes an unchecked exception so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /** The showing window of the given type, once there is one. */
    public static <T extends Window> T showing(Class<T> type) {
        // A one-element array so the lambda can hand back the window it found.
        Window[] found = new Window[1];
        waitUntil(type.getSimpleName() + " to show", () -> {
            // Keeps the last matching window in the order of Window.getWindows(), not the first.
            for (Window w : Window.getWindows())
                if (type.isInstance(w) && w.isShowing())
                    found[0] = w;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    public static boolean anyShowing(Class<? extends Window> type) {
        for (Window w : Window.getWindows())
            if (type.isInstance(w) && w.isShowing())
                return true;
        return false;
    }

    /** The first component of the given type in the tree, or null. */
    public static <T extends Component> T find(Container root, Class<T> type) {
        // Depth first: a component is tested before its children, and the first match in component
        // order wins.
        for (Component c : root.getComponents()) {
            if (type.isInstance(c))
                return type.cast(c);
            if (c instanceof Container) {
                T inner = find((Container) c, type);
                if (inner != null)
                    return inner;
            }
        }
        return null;
    }

    /** The button whose text, trimmed, is the given one. */
    public static AbstractButton button(Container root, String text) {
        for (Component c : root.getComponents()) {
            if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText().trim()))
                return (AbstractButton) c;
            if (c instanceof Container) {
                AbstractButton inner = button((Container) c, text);
                if (inner != null)
                    return inner;
            }
        }
        return null;
    }

    public static void onEdt(Runnable r) {
        try {
            // Runs r on the event thread and blocks until it ends; any exception from r comes back
            // wrapped in a RuntimeException.
            SwingUtilities.invokeAndWait(r);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void click(Container root, String text) {
        // Waits for the button to exist, then looks it up again, and doClick fires its listeners
        // before returning.
        waitUntil("button " + text, () -> button(root, text) != null);
        onEdt(button(root, text)::doClick);
    }

    public static void close(Window w) {
        // Sends the same closing event the title bar would, so window listeners run and the
        // frame's default close operation applies.
        onEdt(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
    }

    public static void mouse(Component c, int id, int x, int y) {
        // Button 1 is held for press and drag and released for release, with a click count of 1; x
        // and y are in c's own coordinates.
        onEdt(() -> c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(),
                id == MouseEvent.MOUSE_RELEASED ? 0 : MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1)));
    }

    public static void disposeAll() {
        onEdt(() -> {
            // Disposes every window the JVM knows, hidden ones too, so no frame carries over into
            // the next test.
            for (Window w : Window.getWindows())
                w.dispose();
        });
    }
}
