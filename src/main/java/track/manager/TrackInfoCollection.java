/*
 * Provides the fixed table of built-in tracks, each pairing an identifier constant from
 * util.register.TrackFilesFromUser with a display name and a classpath icon path. The table is
 * static, so every instance shares it and creating one builds nothing new. TrackInfoModel exposes
 * it to a combo box, and TrackInfo's one-argument constructor searches it by identifier.
 * getTrackInfoArray returns the array itself, so a change to any element is seen by every user.
 */
package track.manager;

public class TrackInfoCollection{
    
    /**
     * The order here is the combo box order and the index TrackInfoModel uses; the first entry is
     * the one the add overlay starts on.
     */
    private static TrackInfo [] trackDefaultLocations = {
        new TrackInfo( util.register.TrackFilesFromUser.CIRCULAR, "Circle","/util/images/track/icons/icon_circle1.jpg"),
        new TrackInfo( util.register.TrackFilesFromUser.ELLIPSE, "Ellipse Type 1", "/util/images/track/icons/icon_elipse1.jpg"),
        new TrackInfo( util.register.TrackFilesFromUser.ELLIPSE_WITH_LINE, "Ellipse Type 2", "/util/images/track/icons/icon_elipse2.jpg"),
        new TrackInfo( util.register.TrackFilesFromUser.LINE, "Line Type 1", "/util/images/track/icons/icon_line1.jpg"),
        new TrackInfo( util.register.TrackFilesFromUser.LINE_UP_DOWN, "Line Type 2", "/util/images/track/icons/icon_line2.jpg"),
        new TrackInfo( util.register.TrackFilesFromUser.LINE_DOWN_UP, "Line Type 3", "/util/images/track/icons/icon_line3.jpg"),
        new TrackInfo( util.register.TrackFilesFromUser.V_LINE, "V Line","/util/images/track/icons/icon_line4.jpg" ),
        new TrackInfo( util.register.TrackFilesFromUser.SEMICIRCLE_LINE, "J Line", "/util/images/track/icons/icon_circle2.jpg"),
        new TrackInfo( util.register.TrackFilesFromUser.SEMICIRCLE_ONLY, "Semicircle", "/util/images/track/icons/icon_circle3.jpg"),
        new TrackInfo( util.register.TrackFilesFromUser.RECTANGULAR, "Rectangle Type 1", "/util/images/track/icons/icon_rectangle1.jpg" ),
        new TrackInfo( util.register.TrackFilesFromUser.RECTANGULAR_UP_DOWN, "Rectangle Type 2", "/util/images/track/icons/icon_rectangle2.jpg"),
        new TrackInfo( util.register.TrackFilesFromUser.TRIANGLE, "Triangle Type 1", "/util/images/track/icons/icon_triangle1.jpg"),
        new TrackInfo( util.register.TrackFilesFromUser.TRIANGLE_A, "Triangle Type 2", "/util/images/track/icons/icon_triangle2.jpg"),
        new TrackInfo( util.register.TrackFilesFromUser.TRIANGLE_HORIZONTAL, "Triangle Type 3", "/util/images/track/icons/icon_triangle3.jpg"),
        new TrackInfo( util.register.TrackFilesFromUser.RECTANGULAR_WITH_ELIPSES, "Curves", "/util/images/track/icons/icon_rectangle3.jpg"),
    };
    
    public TrackInfoCollection() {
    }
    
    public int getNumberOfTracks(){
        return trackDefaultLocations.length;
    }
    
    public TrackInfo[] getTrackInfoArray(){
        return trackDefaultLocations;
    }
    
    /**
     * Returns the position of the entry equal in identifier, name and location. A TrackInfo with
     * no match gives 0, the first track, and anything else, null included, gives -1; for example,
     * a TrackInfo with the Circle identifier but a different name falls back to 0.
     */
    public int getIndex( Object obj ){
        
        if( obj instanceof TrackInfo ){
            
            for( int i=0; i<trackDefaultLocations.length; i++ ){
                if( trackDefaultLocations[i].equals(obj) ) return i;
            }
            
            return 0;
        }
        
        return -1;
    }
}
