package util.settings;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import track.manager.TrackInfo;
import track.manager.TrackInfoCollection;

/**
 * Settings file class is for interacting with a settings file in txt format.
 * It allows for reading and writing of the file
 */
public class SettingsFile {
    
    /**
     * Raw Vector; every element is expected to be a TrackInfo, and write casts without checking.
     */
    Vector tracks; // of TrackInfo objects
    /**
     * This is a relative path, so the file is resolved against the working directory.
     */
    String FILE_NAME = "settings.txt";

    /**
     * Constructor for a SettingsFile. 
     * It initializes vectors of TrackInfo objects and file name according to the file name that will be used. 
     */
    public SettingsFile() {
        super();  //superclass is object anyway
        tracks = new Vector();
    }

    /**
     * Getter method for the tracks vector.
     * @return Vector of TrackInfo objects.
     */
    public Vector getTracks() {
        return tracks;
    }

    /**
     * Custom setter method for the tracks vector
     * @param tracks Vector of TrackInfo objects
     */
    public void setTracks(Vector tracks) {
        this.tracks = tracks;
    }
    
    /**
     * This method reads the settings.txt file and stores it on a vector of TrackInfo object.
     * If the file cannot be read, a new one is created with default tracks.
     */
    public void read() {
        InputStreamReader isr = null;
        File file = new File(FILE_NAME);
        // The list is cleared first, so read always replaces the tracks rather than appending.
        tracks = new Vector();
        try {
            //Open the settings file
            FileInputStream fis = new FileInputStream(file);
            //Chain an InputStreamReader to the 
            // FileInputStream.
            isr = new InputStreamReader(fis);
            BufferedReader br = new BufferedReader(isr);
        
            // Continue to read lines while
            // there are still some left to read
            String line;
            while (br.ready()) {
                line = br.readLine();
                // Blank lines are skipped. Other lines are kept only if TrackInfo yields a
                // non-null identifier.
                if(!line.isEmpty()){
                    //check if this is a track identifier
                    TrackInfo ti = new TrackInfo(line);
                    if(ti.getTrackIdentifier() != null){
                        tracks.add(ti);
                    }
                }
            }
            
        } catch (IOException ex) {
            //file is missing, create a new file with default values
            Writer output = null;
            try {
                File outFile = new File(FILE_NAME);
                output = new BufferedWriter(new FileWriter(outFile));
                
                //write a distribution:
                TrackInfoCollection tic = new TrackInfoCollection();
                // Index 13 exists only when there are at least 14 tracks. A smaller collection
                // falls back to track 0, and an empty one to no tracks.
                if (tic.getNumberOfTracks() >= 14)  //load some of the default tracks
                {
                    tracks.add(tic.getTrackInfoArray()[3]);
                    tracks.add(tic.getTrackInfoArray()[0]);
                    tracks.add(tic.getTrackInfoArray()[13]);
                } else if(tic.getNumberOfTracks()>0){
                    tracks.add(tic.getTrackInfoArray()[0]);
                } //else tracks remains empty
                
                //write to the new file
                for(int i=0;i<tracks.size(); i++)
                {
                    // One identifier per line matches the line-by-line format that read parses.
                    output.write(((TrackInfo)tracks.get(i)).getTrackIdentifier() + "\n");
                }
                
                try {
                    output.close();
                } catch (IOException exC3) {
                    Logger.getLogger(SettingsFile.class.getName()).log(Level.SEVERE, "Error when closing the output.", exC3);
                }
            } catch (IOException exC2) {
                Logger.getLogger(SettingsFile.class.getName()).log(Level.SEVERE, "It was not possible to create a new File.", exC2);
            }
            
        } finally {
            try {
                if (isr != null) {
                    // Closing the reader also closes the chained FileInputStream.
                    isr.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(SettingsFile.class.getName()).log(Level.SEVERE, null, ex);
            }
        }    
        
    }  //end of read()
    
    /**
     * Overloaded method of write(Vector).
     * Uses the saved tracks vector to save the settings file.
     */
    public void write(){
        write(this.tracks);
    }
    /**
     * Method to rewrite file information.
     * Creates a new settings file
     */
    public void write(Vector tracks) 
    {
        // A null argument keeps the current tracks; the field is never left null.
        if(tracks != null)
            this.tracks = tracks; //update
        else if(this.tracks==null)
            this.tracks = new Vector();  //can't be null if an empty vector
        
        
        Writer output = null;
        try {
            File file = new File(FILE_NAME);
            // FileWriter truncates the existing file, so the whole list is rewritten each time.
            output = new BufferedWriter(new FileWriter(file));

            for (int i = 0; i < this.tracks.size(); i++) {
                
                output.write(((TrackInfo) this.tracks.get(i)).getTrackIdentifier() + "\n");
            }
            
        } catch (IOException ex) {
            Logger.getLogger(SettingsFile.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (output != null) {
                    // Closing flushes the BufferedWriter; without it, buffered lines may never
                    // reach the file.
                    output.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(SettingsFile.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        
    } // end of write


}  //end of SettingsFile class
