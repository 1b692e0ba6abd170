package util.operation;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class only allow to make a sleep operation.
 */
public class SleepManager {
    public static void sleep(Object o){
            try {
                // This pauses for a fixed 10 ms.
                Thread.sleep(10);
            } catch (InterruptedException ex) {
                // The interrupt is logged under the caller's class name and then swallowed; o must
                // be non-null.
                Logger.getLogger(o.getClass().getName()).log(Level.SEVERE, null, ex);
            }
    }
}
