package util.register;

import java.io.File;
import java.util.Vector;

/**
 * This class is a bean that uses two vectors <code>files</code> and 
 * <code>trackName</code> in order to map each value of the first
 * vector with each value of the second vector. <br>
 * It also plays another role such as to provide, as static attrribute,
 * a string to identify each value with a route of the application<br>
 */
public class TrackFilesFromUser {

    /**
     * These values are fully qualified class names of route types in util.routes.
     */
    public static String RECTANGULAR = "util.routes.RectangularRoute";
    public static String CIRCULAR = "util.routes.CircularRoute";
    public static String LINE = "util.routes.LineRoute";
    public static String LINE_UP_DOWN = "util.routes.LineUpDownRoute";
    public static String LINE_DOWN_UP = "util.routes.LineDownUpRoute";
    public static String RECTANGULAR_UP_DOWN = "util.routes.RectangularUpDownRoute";
    public static String RECTANGULAR_WITH_ELIPSES = "util.routes.RectangularWithElipsesRoute";
    public static String TRIANGLE = "util.routes.TriangleRoute";
    public static String TRIANGLE_HORIZONTAL = "util.routes.TriangleHorizontalRoute";
    public static String ELLIPSE_WITH_LINE = "util.routes.EllipticalLinedRoute";
    public static String ELLIPSE = "util.routes.EllipticalRoute";
    public static String TRIANGLE_A = "util.routes.TriangleARoute";
    public static String SEMICIRCLE_LINE = "util.routes.SemicircleLineRoute";
    /**
     * The class name starts with a lowercase "v", unlike its siblings, so it must match the class
     * exactly as named.
     */
    public static String V_LINE = "util.routes.vLineRoute";
    public static String SEMICIRCLE_ONLY = "util.routes.SemicircleOnlyRoute";

    /**
     * files and trackName are parallel lists; entry i of one pairs with entry i of the other.
     */
    private Vector<File> files = new Vector<File>();
    private Vector<String> trackName = new Vector<String>();

    private String userID = "none specified";   //it is the session user ID

    /**
     * Adds a the file name to identify associated with
     * an <code>File</code> object. <br>
     * <b>This mechanism guaranteed the associated of both object:<br>
     * they are placed in identical position within each vector</b>
     * @param file    a file for example a model file
     * @param trackname file name
     */
    public void addFileAndTrackName(File file, String trackname) {
        // Both vectors grow together here, which keeps the index pairing intact.
        this.files.add(file);
        this.trackName.add(trackname);
    }

    /**
     * Obtains <code>Vector</code> with file objects.
     * @return   vector with file objects
     */
    public Vector<File> getFiles() {
        // The live vector is returned, so changes made by the caller alter this bean and can break
        // the pairing.
        return files;
    }

    /**
     * Replaces the current <code>Vector&lt;File&gt;</code> with the given one.
     * @param files list of files
     */
    public void setFiles(Vector<File> files) {
        // Replacing one vector alone does not touch the other, so the caller must keep the two
        // lengths matched.
        this.files = files;
    }

    /**
     * Returns the name associated with a <code>File</code> object.
     * @return list of names as <code>Vector<String></code>
     */
    public Vector<String> getTrackName() {
        return trackName;
    }

    /**
     * Replaces the current <code>Vector&lt;String&gt;</code> with the given one.
     * @param trackName  list of names
     */
    public void setTrackName(Vector<String> trackName) {
        // As with setFiles, the new list must line up with files index by index.
        this.trackName = trackName;
    }

    /**
     * Obtains the user ID
     * @return   user id
     */
    public String getUserID() {
        return userID;
    }

    /**
     * Set the user ID
     * @param userID    User ID
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }


}
