/*
 * Adapts TrackInfoCollection to a combo box, holding the selection as an index into the
 * collection's array. Selecting an object maps it through TrackInfoCollection.getIndex, and
 * reading the selection maps the index back through getElementAt, so an index out of range reads
 * as null.
 */
package track.manager;

import javax.swing.ComboBoxModel;
import javax.swing.event.ListDataListener;

public class TrackInfoModel implements ComboBoxModel {
    
    private TrackInfoCollection collection;
    
    /**
     * Index of the selected track; it becomes -1 when the selected object is not a TrackInfo, and
     * getSelectedItem then returns null.
     */
    private int selection = 0;
    
    /** Creates a new instance of TrackInfoModel */
    public TrackInfoModel( TrackInfoCollection collection ) {
        this.collection = collection;
    }
    
    public int getSize() {
        if( collection == null ) return 0;
        return this.collection.getNumberOfTracks();
    }
    
    public Object getElementAt(int index) {
        
        if( collection == null ) return null;
        
        if( index < collection.getTrackInfoArray().length && index >= 0) return collection.getTrackInfoArray()[index];
        
        return null;
    }
    
    /**
     * No listeners are kept, so a combo box is never notified of changes made through this model.
     */
    public void addListDataListener(ListDataListener l) {
    }
    
    public void removeListDataListener(ListDataListener l) {
    }
    
    public int getSelectedItemIndex(){
        return selection;
    }
    
    public void setSelectedItemIndex( int idx ){
        selection = idx;
    }
    
    public void setSelectedItem(Object anItem) {
        this.setSelectedItemIndex( collection.getIndex(anItem) );
    }

    public Object getSelectedItem() {
        return this.getElementAt( selection );
    }
    
    
}
