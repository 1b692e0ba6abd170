package util.settings;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Vector;

import org.junit.Test;

import track.manager.TrackInfo;

public class SettingsFileTest {

    private String identifiers(Vector tracks) {
        StringBuilder s = new StringBuilder();
        for (Object t : tracks)
            s.append(((TrackInfo) t).getTrackIdentifier()).append('\n');
        return s.toString();
    }

    @Test
    public void unknownAndBlankLinesAreSkipped() throws Exception {
        Files.write(Paths.get("settings.txt"),
                "util.routes.CircularRoute\n\nutil.routes.NoSuchRoute\nutil.routes.vLineRoute\n".getBytes());
        SettingsFile sf = new SettingsFile();
        sf.read();
        assertEquals("util.routes.CircularRoute\nutil.routes.vLineRoute\n", identifiers(sf.getTracks()));
    }

    @Test
    public void aWrittenListReadsBackInTheSameOrder() {
        Vector tracks = new Vector();
        tracks.add(new TrackInfo("util.routes.TriangleRoute"));
        tracks.add(new TrackInfo("util.routes.EllipticalRoute"));
        tracks.add(new TrackInfo("util.routes.TriangleRoute"));
        new SettingsFile().write(tracks);
        SettingsFile sf = new SettingsFile();
        sf.read();
        assertEquals(identifiers(tracks), identifiers(sf.getTracks()));
    }
}
