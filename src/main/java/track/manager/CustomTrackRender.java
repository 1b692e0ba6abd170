/*
 * Renders list cells as labels and, for TrackInfo entries, adds an image loaded from the classpath
 * location the entry reports. Each loaded icon is cached against its entry, so repaints reuse it
 * instead of reloading. Any other value, or an entry whose image is not found, is drawn with no
 * icon.
 */
package track.manager;

import java.awt.Component;
import java.util.Hashtable;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;

public class CustomTrackRender extends DefaultListCellRenderer
{
  private Hashtable icons = new Hashtable();  
  
  @Override
  public Component getListCellRendererComponent(JList list,
    Object obj,
    int idx,
    boolean isSelected,
    boolean hasFocus)
  {
      JLabel label = (JLabel)super.getListCellRendererComponent(list, 
                    obj, idx, isSelected, hasFocus);    
      
      if(obj instanceof TrackInfo)
      {
        TrackInfo info = (TrackInfo)obj;      
        // The lookup relies on TrackInfo's equals and hashCode, so equal entries share one cached
        // icon.
        ImageIcon icon = (ImageIcon)icons.get(info);            
        // getResource returns null for a missing path; such an entry is shown with no icon.
        if (icon==null && getClass().getResource(info.getTrackLocation())!=null)
        {          
          icon = new ImageIcon(getClass().getResource(info.getTrackLocation()));
          icons.put(info,icon);            
        }
        label.setIcon(icon);
      }      
      else
      label.setIcon(null);
    return label;
  }
}
