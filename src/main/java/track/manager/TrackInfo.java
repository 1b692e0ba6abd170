/*
 * Holds one track's identifier, display name and resource location. The one-argument constructor
 * fills these by searching the built-in TrackInfoCollection for a matching identifier. The
 * three-argument constructor sets them directly, and TrackInfoCollection uses it to build its own
 * table. Equality compares all three fields, which is how TrackInfoCollection.getIndex finds an
 * entry.
 */
package track.manager;

public class TrackInfo {
    
    private String TrackIdentifier;
    private String TrackName;
    private String TrackLocation;
    
    /** Creates a new instance of TrackInfo */
    public TrackInfo() {
    }
    
    /**
     * Searches the built-in table in order and copies the first entry whose identifier matches; if
     * none matches, an error line is printed and all three fields stay null, so toString then
     * returns null.
     */
    public TrackInfo( String identifier ){
        TrackInfoCollection collection = new TrackInfoCollection();
        
        int i=0;
        
        for( i=0; i<collection.getNumberOfTracks(); i++ ){
            if( collection.getTrackInfoArray()[i].getTrackIdentifier().equals( identifier ) ){
                this.TrackIdentifier = collection.getTrackInfoArray()[i].getTrackIdentifier();
                
                this.TrackLocation = collection.getTrackInfoArray()[i].getTrackLocation();

                this.TrackName = collection.getTrackInfoArray()[i].getTrackName();
                
                return;
            }
        }
        
        if( i >= collection.getNumberOfTracks() ){
            System.err.println( "TrackInfo - constructor - The identifier was not found." );
        }
        
    }
    
    public TrackInfo( String ID, String Name, String Location){
        
        this.TrackIdentifier = ID;
        this.TrackName = Name;
        this.TrackLocation = Location;
    }
    
    public boolean equals( Object obj ){
        
        if( !(obj instanceof TrackInfo) ) return false;
        
        TrackInfo ti = (TrackInfo) obj;
        
        // Two entries are equal only if all three fields match, null fields included; hashCode is
        // not overridden to match.
        if( java.util.Objects.equals(ti.getTrackIdentifier(), this.TrackIdentifier) && java.util.Objects.equals(ti.getTrackName(), this.TrackName) && java.util.Objects.equals(ti.getTrackLocation(), this.TrackLocation) ) return true;
        
        return false;
    }
    
    /**
     * The display name serves as the string form, so anything that shows a TrackInfo through
     * toString shows its name.
     */
    public String toString(){
        return this.TrackName;
    }
    
    public String getTrackIdentifier() {
        return TrackIdentifier;
    }
    
    public void setTrackIdentifier(String TrackIdentifier) {
        this.TrackIdentifier = TrackIdentifier;
    }
    
    public String getTrackName() {
        return TrackName;
    }
    public void setTrackName(String TrackName) {
        this.TrackName = TrackName;
    }
    
    public String getTrackLocation() {
        return TrackLocation;
    }
    
    public void setTrackLocation(String TrackLocation) {
        this.TrackLocation = TrackLocation;
    }
}
