/*
 * Works the track settings window: a list of tracks shown by name, with buttons to add, remove and
 * reorder them, and DONE or CANCEL to leave. Each test starts with no settings file, so the list
 * opens with three default tracks. DONE writes the route class names to the file, one per line, in
 * list order.
 */
package track.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static util.SwingTest.click;
import static util.SwingTest.find;
import static util.SwingTest.onEdt;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import util.SwingTest;

public class SettingsInterfaceTest {

    /**
     * Relative to the working directory, the same file the manager test writes; it is deleted
     * before each test here.
     */
    Path file = Paths.get("settings.txt");
    SettingsInterface settings;
    JList list;

    @Before
    public void openWithoutSettingsFile() throws Exception {
        Files.deleteIfExists(file);
        onEdt(() -> {
            settings = new SettingsInterface();
            // Built and run on the event thread so the window exists once onEdt returns and find
            // can search it.
            settings.run();
        });
        list = find(settings, JList.class);
    }

    @After
    public void tearDown() {
        SwingTest.disposeAll();
    }

    /**
     * Reads the names as the list model holds them, by each element's toString.
     */
    private List<String> shown() {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getModel().getSize(); i++)
            names.add(list.getModel().getElementAt(i).toString());
        return names;
    }

    private void select(int row) {
        onEdt(() -> list.setSelectedIndex(row));
    }

    @Test
    public void editsTheListAndDoneWritesItInOrder() throws Exception {
        assertEquals(Arrays.asList("Line Type 1", "Circle", "Triangle Type 3"), shown());

        click(settings, "ADD Track");
        // Row 14 of the catalogue box is the track shown as Curves, and OK appends it at the end
        // of the list.
        onEdt(() -> find(settings, JComboBox.class).setSelectedIndex(14));
        click(settings, "OK");
        assertEquals(Arrays.asList("Line Type 1", "Circle", "Triangle Type 3", "Curves"), shown());

        // With no row selected, REMOVE shows a notice instead of removing anything.
        click(settings, "REMOVE Track");
        StringBuilder notice = new StringBuilder();
        // Gathers the text of every label in the panel of the first label found, each followed by
        // a space, hence the trailing space expected.
        for (java.awt.Component c : find(settings, JLabel.class).getParent().getComponents())
            if (c instanceof JLabel)
                notice.append(((JLabel) c).getText()).append(' ');
        assertEquals("You need to select a track from the list. ", notice.toString());
        click(settings, "OK");
        // OK on the notice leaves all four tracks in place.
        assertEquals(4, shown().size());

        select(1);
        click(settings, "REMOVE Track");
        assertEquals(Arrays.asList("Line Type 1", "Triangle Type 3", "Curves"), shown());

        select(2);
        // Up moves the selected row one place toward the top and Down one place toward the bottom.
        click(settings, "Up");
        assertEquals(Arrays.asList("Line Type 1", "Curves", "Triangle Type 3"), shown());
        select(0);
        click(settings, "Down");
        assertEquals(Arrays.asList("Curves", "Line Type 1", "Triangle Type 3"), shown());

        click(settings, "DONE");
        assertTrue(settings.getExitSettings());
        // The file holds class names, not shown names: Curves is written as
        // RectangularWithElipsesRoute.
        assertEquals(Arrays.asList("util.routes.RectangularWithElipsesRoute", "util.routes.LineRoute",
                "util.routes.TriangleHorizontalRoute"), Files.readAllLines(file));
    }

    @Test
    public void aTrackOutsideTheCatalogueSelectsTheFirstAndShowsWithoutIcon() {
        TrackInfoModel model = new TrackInfoModel(new TrackInfoCollection());
        // A class name not in the catalogue falls back to index 0.
        model.setSelectedItem(new TrackInfo("util.routes.NoSuchRoute"));
        assertEquals(0, model.getSelectedItemIndex());

        TrackInfo noImage = new TrackInfo("util.routes.LineRoute", "Line", "/util/images/track/icons/none.jpg");
        onEdt(() -> {
            // Renders a track whose image path gives no icon; the cell keeps the name and has a
            // null icon.
            JLabel cell = (JLabel) list.getCellRenderer().getListCellRendererComponent(list, noImage, 0, false, false);
            assertEquals("Line", cell.getText());
            assertNull(cell.getIcon());
        });
    }

    @Test
    public void cancelLeavesTheFileAsItWas() throws Exception {
        // The file as it stands after the settings opened; CANCEL must leave it byte for byte even
        // after a removal in the list.
        byte[] before = Files.readAllBytes(file);
        select(0);
        click(settings, "REMOVE Track");
        click(settings, "CANCEL");
        assertTrue(settings.getExitSettings());
        assertEquals(new String(before), new String(Files.readAllBytes(file)));
    }
}
