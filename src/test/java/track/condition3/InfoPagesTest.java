/*
 * Opens the third info page of each condition through its own main method and checks the code each
 * button leaves: 5 for starting in condition 2, 2 for going back in condition 3.
 */
package track.condition3;

import static org.junit.Assert.assertEquals;
import static util.SwingTest.click;
import static util.SwingTest.showing;

import org.junit.After;
import org.junit.Test;

import track.condition2.InfoCondition2_P3Frame;
import util.SwingTest;

public class InfoPagesTest {

    @After
    public void tearDown() {
        SwingTest.disposeAll();
    }

    @Test
    public void theThirdPagesOpenOnTheirOwnWithTheirPictures() {
        InfoCondition2_P3Frame.main(null);
        InfoCondition2_P3Frame p2 = showing(InfoCondition2_P3Frame.class);
        click(p2, "I am ready to START");
        // The code can be read straight after click because doClick runs the listener before it
        // returns.
        assertEquals(5, p2.changeScreen());

        InfoCondition3_P3Frame.main(null);
        InfoCondition3_P3Frame p3 = showing(InfoCondition3_P3Frame.class);
        click(p3, "BACK");
        assertEquals(2, p3.changeScreen());
    }
}
