/*
 * Shows a fixed-size settings window where the user builds an ordered list of tracks to play. The
 * list is loaded once through SettingsFile at construction, edited in place with the add, remove,
 * up and down buttons, and written back through SettingsFile only by DONE. Adding goes through an
 * overlay panel holding a combo box of the built-in tracks from TrackInfoCollection. The same
 * overlay doubles as a message box when REMOVE is pressed with nothing selected, and the selection
 * field records which of these two modes the OK button must finish. While the overlay is up the
 * main controls are disabled, and OK or Cancel re-enables them. Closing the window, DONE and
 * CANCEL only set the exit flag, which callers read through getExitSettings, and getFinalTrackList
 * hands out the edited Vector.
 */
package track.manager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.ListModel;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import util.settings.SettingsFile;

/**
 * Implementing Runnable lets the frame be passed wherever a Runnable is expected; run only makes
 * it visible, because the constructor leaves it hidden.
 */
public class SettingsInterface extends javax.swing.JFrame implements Runnable{
    
    /**
     * Mode of the overlay panel: 0 while it is closed, 1 while adding a track, 2 while it shows
     * the remove prompt; bOKActionPerformed branches on it, and both OK and Cancel reset it to 0.
     */
    int selection = 0;
    /**
     * Set to true by closing the window, by DONE and by CANCEL, and never set back to false, so
     * once getExitSettings reports true it stays true for this frame.
     */
    boolean exit = false;
    /**
     * The list being edited; it is the same Vector that getFinalTrackList returns and DONE writes,
     * and the list models read from it directly, so every edit changes it in place.
     */
    Vector tracks;
    
    /**
     * The frame size, also used to centre the frame on the screen and the overlay panel inside the
     * frame.
     */
    int width = 550;
    int height = 400;
    
    /** Creates new form SettingsInterface */
    public SettingsInterface() {
        super("Settings");
        
        setPreferredSize(new Dimension( this.width , this.height ));
        setMinimumSize(new Dimension( this.width , this.height ));
        
        // Runs before initComponents because updateListValues, called from there, captures
        // whatever reference tracks holds at that moment.
        getTracks();
        
        initComponents();
        
        // With a null layout each component appears only where its own setBounds call puts it.
        this.getContentPane().setLayout(null);
        this.setResizable(false);
        this.getContentPane().setBackground(new Color(180,180,200));
        // Stays hidden until run or a caller makes it visible.
        this.setVisible(false);
        
        //to center the frame in the desktop
        Dimension screenSize  = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the window: on a 1920 by 1080 screen it lands at x=(1920-550)/2=685 and
        // y=(1080-400)/2=340.
        this.setLocation((int) (screenSize.getWidth()-this.width)/2,(int) (screenSize.getHeight()-this.height)/2);
        
        
        //properties window listener
        this.addWindowListener( new WindowListener(){
            public void windowOpened(WindowEvent e) {}
            // Closing the window is the only event acted on; it marks the window finished without
            // saving, the same as CANCEL, and HIDE_ON_CLOSE means the frame is only hidden.
            public void windowClosing(WindowEvent e) {exit = true;}
            public void windowClosed(WindowEvent e) {}
            public void windowIconified(WindowEvent e) {}
            public void windowDeiconified(WindowEvent e) {}
            public void windowActivated(WindowEvent e) {}
            public void windowDeactivated(WindowEvent e) {}
        });
    }
    
    /**
     * Only shows the frame and returns at once without waiting for the user, so the caller learns
     * the outcome through getExitSettings.
     */
    public void run(){
        setVisible(true);
    }
    
    /**
     * Reads the settings file and keeps the Vector it returns as the list to edit; no copy is made
     * here, so every edit goes into that object.
     */
    private void getTracks(){
        
        SettingsFile sf = new SettingsFile();
        sf.read();
        
        tracks = sf.getTracks();
    }
    
    /**
     * Returns the live Vector, not a copy. CANCEL skips the file write but does not undo edits
     * already made, so those edits are still visible through this method.
     */
    public Vector getFinalTrackList(){
        return tracks;
    }
    
    public boolean getExitSettings(){
        return exit;
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        mainPanel = new javax.swing.JPanel();
        bAdd = new javax.swing.JButton();
        bUp = new javax.swing.JButton();
        bDown = new javax.swing.JButton();
        linstructions = new javax.swing.JLabel();
        linstructions2 = new javax.swing.JLabel();
        bRemove = new javax.swing.JButton();
        pAddOrRemove = new javax.swing.JPanel();
        bOK = new javax.swing.JButton();
        bAddCancel = new javax.swing.JButton();
        label1 = new javax.swing.JLabel();
        label2 = new javax.swing.JLabel();
        tracksBox = new javax.swing.JComboBox();
        jScrollPane1 = new javax.swing.JScrollPane();
        list = new javax.swing.JList();
        bDONE = new javax.swing.JButton();
        bEXIT = new javax.swing.JButton();

        // HIDE_ON_CLOSE keeps the frame and its fields alive after the window closes, so the track
        // list and exit flag can still be read.
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        getContentPane().setLayout(null);

        pAddOrRemove = new JPanel();
        pAddOrRemove.setVisible(false);
        pAddOrRemove.setBorder(BorderFactory.createRaisedBevelBorder());
        pAddOrRemove.setBackground(new Color(153,153,153));
        pAddOrRemove.setEnabled(false);
        pAddOrRemove.setLayout(null);
        // Centred in the frame: with width 550 and height 400 the panel sits at x=(550-300)/2=125
        // and y=(400-240)/2=80, sized 300 by 200.
        pAddOrRemove.setBounds((width-300)/2,(height-240)/2, 300, 200);
        // Added to mainPanel before any button, so it has the lowest index and Swing paints it
        // above the buttons it overlaps when shown.
        mainPanel.add(pAddOrRemove);

        bOK.setText("OK");
        bOK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bOKActionPerformed(evt);
            }
        });

        bOK.setBounds(170,160,100,28);
        bOK.setFont( new java.awt.Font("Comic Sans MS", 1, 14) );
        bOK.setIcon( new ImageIcon( getClass().getResource("/util/images/icons/ok1.gif")));

        pAddOrRemove.add(bOK);

        bAddCancel.setText("Cancel");
        bAddCancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bAddCancelActionPerformed(evt);
            }
        });

        bAddCancel.setBounds(30,160,100,28);
        bAddCancel.setFont( new java.awt.Font("Comic Sans MS", 1, 14) );
        bAddCancel.setIcon( new ImageIcon( getClass().getResource("/util/images/icons/cancel2.gif")));

        pAddOrRemove.add(bAddCancel);

        label1.setText("The option is:");

        label2.setBackground(new java.awt.Color(255, 255, 255));
        // The blank text only holds the label's place; the add and remove handlers set the message
        // in label1 and label2 each time the overlay opens.
        label2.setText("     ");

        label1.setBounds(20,30,260,20);
        label2.setBounds(20,50,260,20);

        label1.setFont( new java.awt.Font("Comic Sans MS", 1, 14) );
        label2.setFont( new java.awt.Font("Comic Sans MS", 1, 14) );

        pAddOrRemove.add(label1);
        pAddOrRemove.add(label2);

        // Starts disabled; the add path shows and enables it, and the remove prompt hides it.
        tracksBox.setEnabled(false);
        
        // Fills the list from the loaded tracks; the inline model set further down replaces this
        // one until the first edit calls updateListValues again.
        updateListValues();
        
        // The combo box offers the fixed set of built-in tracks, not the current list, and its
        // selection starts at index 0.
        TrackInfoModel model = new TrackInfoModel(new TrackInfoCollection());
        tracksBox.setModel( model );
        tracksBox.setRenderer( new CustomTrackRender() );
        tracksBox.setBounds(55,70,200,45);
        pAddOrRemove.add(tracksBox);
        
        mainPanel.setBorder(BorderFactory.createEtchedBorder());
        mainPanel.setLayout(null);

        bUp.setText("Up");
        bUp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                bUpActionPerformed(e);
            }
        });

        bUp.setFont( new java.awt.Font("Comic Sans MS", 1, 12) );
        bUp.setBounds(430,130,80,30);
        bUp.setAlignmentY(Component.TOP_ALIGNMENT);
        bUp.setIcon( new ImageIcon( getClass().getResource("/util/images/icons/up2.gif")));
        bUp.setOpaque(false);
        // Up and Down start disabled, and only the list selection listener below turns them on.
        bUp.setEnabled(false);
        mainPanel.add(bUp);

        bDown.setText("Down");
        bDown.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                bDownActionPerformed(e);
            }
        });

        bDown.setFont( new java.awt.Font("Comic Sans MS", 1, 12) );
        bDown.setBounds(430,175,80,30);
        bDown.setIcon( new ImageIcon( getClass().getResource("/util/images/icons/down2.gif")));
        bDown.setOpaque(false);
        bDown.setEnabled(false);
        mainPanel.add(bDown);

        bAdd.setText("ADD Track");
        bAdd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bAddActionPerformed(evt);
            }
        });

        bAdd.setFont( new java.awt.Font("Comic Sans MS", 1, 12) );
        bAdd.setBounds(40,130,130,30);
        bAdd.setOpaque(false);
        mainPanel.add(bAdd);

        bRemove.setText("REMOVE Track");
        bRemove.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bRemoveActionPerformed(evt);
            }
        });

        bRemove.setFont( new java.awt.Font("Comic Sans MS", 1, 12) );
        bRemove.setBounds(40,175,130,30);
        bRemove.setOpaque(false);
        mainPanel.add(bRemove);

        bDONE.setText("DONE");
        bDONE.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bDONEActionPerformed(evt);
            }
        });

        bDONE.setFont( new java.awt.Font("Comic Sans MS", 1, 12) );
        bDONE.setBounds(400,320,110,30);
        bDONE.setIcon( new ImageIcon( getClass().getResource("/util/images/icons/ok1.gif")));
        bDONE.setOpaque(false);
        mainPanel.add(bDONE);

        bEXIT.setText("CANCEL");
        bEXIT.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bEXITActionPerformed(evt);
            }
        });

        bEXIT.setFont( new java.awt.Font("Comic Sans MS", 1, 12) );
        bEXIT.setBounds(40,320,110,30);
        bEXIT.setIcon( new ImageIcon( getClass().getResource("/util/images/icons/cancel2.gif")));
        bEXIT.setOpaque(false);
        mainPanel.add(bEXIT);

        linstructions.setText("Select the tracks you want to play with by adding or removing");
        linstructions.setFont( new java.awt.Font("Comic Sans MS", 0, 16));
        mainPanel.add(linstructions);
        linstructions.setBounds(50,30,474,23);

        linstructions2.setText("tracks from the list.");
        linstructions2.setFont( new java.awt.Font("Comic Sans MS", 0, 16));
        mainPanel.add(linstructions2);
        linstructions2.setBounds(50,50,474,23);

        // This model keeps no listeners, so the JList is never told when tracks changes; edits
        // therefore install a fresh model through updateListValues.
        list.setModel(new ListModel() {
            public int getSize() { 
                if( tracks == null ) return -1;
                return tracks.size();
            }
            public Object getElementAt(int index) { 
                if( index < 0 || index >= this.getSize() ) return null;
                
                return tracks.get(index);
            }
            
            public void addListDataListener(ListDataListener l) {}
            public void removeListDataListener(ListDataListener l) {}
        });
        
        list.setCellRenderer( new CustomTrackRender() );
        list.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // Decides which of Up and Down fit the selected row. With three tracks, row 0 enables only
        // Down, row 2 only Up and row 1 both; with zero or one track both stay off.
        list.addListSelectionListener( new ListSelectionListener(){
            public void valueChanged(ListSelectionEvent e) {

                if( list.isSelectionEmpty()) {
                    
                    bUp.setEnabled(false);
                    bDown.setEnabled(false);
                }
                else if( tracks != null ){
                    
                    if( list.getSelectedIndex() == -1 ){
                        
                        bUp.setEnabled(false);
                        bDown.setEnabled(false);
                    }
                    else if( tracks.size() == 0 || tracks.size() == 1 ){
                        
                        bUp.setEnabled(false);
                        
                        bDown.setEnabled(false);
                    }
                    else{
                        
                        bUp.setEnabled(true);
                        bDown.setEnabled(true);
                        if( list.getSelectedIndex() == 0 ){
                            
                            bUp.setEnabled(false);
                        }
                        else if( list.getSelectedIndex() == (tracks.size()-1)  ){

                            bDown.setEnabled(false);
                        }
                    }
                }
            }
        } );
        
        jScrollPane1.setViewportView(list);

        mainPanel.add(jScrollPane1);
        jScrollPane1.setBounds(190,110,230,150);

        getContentPane().add(mainPanel);
        mainPanel.setBounds(0,0,width,height);

        // pack sizes the frame from the preferred size set in the constructor, since the null
        // layout supplies no size of its own.
        pack();
    }
    
    /**
     * With a row selected, it removes that row at once, without the overlay, and keeps a selection
     * near the same place; with no row selected, it opens the overlay as a prompt instead.
     */
    private void bRemoveActionPerformed(ActionEvent evt) {
        if( !list.isSelectionEmpty() ){
            
            int idx = list.getSelectedIndex();
            
            tracks.remove(idx);
            
            updateListValues();
            
            // Removing row 2 of three leaves two rows, so index 2 is past the end and row 1 is
            // selected; removing the only row leaves nothing selected.
            if( idx < tracks.size() )
                list.setSelectedIndex(idx);
            else if( idx > 0 )
                list.setSelectedIndex(idx-1);
        }
        else{
            
            // Mode 2 turns the overlay into a message: the combo box and Cancel are hidden, so OK
            // is the only way out, and OK shows Cancel again.
            selection = 2;
            
            disableObjectsFromMainPanel();
            disableObjectsWhenRemovingFromAddRemovePanel();
            
            pAddOrRemove.setVisible(true);
            pAddOrRemove.setEnabled(true);
            
            label1.setText("You need to select a track from the");
            label2.setText("list.");
            
            bAddCancel.setVisible(false);
        }
    }
    
    /**
     * Opens the overlay in add mode with the combo box reset to its first track; the main controls
     * stay disabled until OK or Cancel.
     */
    private void bAddActionPerformed(ActionEvent evt) {
        
        selection = 1;
        
        bRemove.setFocusPainted(false);
        
        restartValuesAddRemovePanel();
        enableObjectsWhenAddingFromAddRemovePanel();
        
        disableObjectsFromMainPanel();
        
        pAddOrRemove.setEnabled(true);
        pAddOrRemove.setVisible(true);
        
        label1.setText("Please select a track from the list:");
        label2.setText("");
    }
    
    /**
     * Closes the overlay without changing the list; Cancel is hidden during the remove prompt, so
     * it only ever ends add mode.
     */
    private void bAddCancelActionPerformed(ActionEvent evt) {
        
        pAddOrRemove.setVisible(false);
        pAddOrRemove.setEnabled(false);
        
        enableObjectsFromMainPanel();
        
        selection = 0;
    }
    
    /**
     * In mode 1 it appends the chosen built-in track to the end of the list without checking for
     * duplicates, so one track can appear several times; in mode 2 it removes a selected row if
     * there is one. Both paths then close the overlay and return to mode 0.
     */
    private void bOKActionPerformed(ActionEvent evt) {
        
        if( selection == 1 ){
            
            if( tracksBox.getSelectedIndex() >= 0 ){
                
                Object obj = tracksBox.getSelectedItem();
                
                if( obj != null ) tracks.add(obj);
                
                updateListValues();
            }
        }
        else if( selection == 2 ){
            
            if( !list.isSelectionEmpty() ){
                
                tracks.remove( list.getSelectedIndex() );
                
                updateListValues();
            }
            
            bAddCancel.setVisible(true);
        }
        
        disableObjectFromAddRemovePanel();
        enableObjectsFromMainPanel();
        
        selection = 0;
    }
    
    /**
     * Saves the current list through SettingsFile, then marks the window finished; the frame is
     * neither hidden nor disposed here.
     */
    private void bDONEActionPerformed(ActionEvent evt) {
        
        SettingsFile sf = new SettingsFile();
        sf.write(tracks);

        exit = true;
    }
    
    /**
     * Marks the window finished without writing the file.
     */
    private void bEXITActionPerformed(ActionEvent evt) {
        exit = true;
    }
    
    /**
     * Moves the selected row up one place and keeps it selected: with row 2 selected, rows 2 and 1
     * are swapped and row 1 is reselected, which also refreshes Up and Down through the selection
     * listener.
     */
    private void bUpActionPerformed(ActionEvent e) {
        
        if( !list.isSelectionEmpty() ) {
            
            int idx = list.getSelectedIndex();
            
            if( idx > 0 ) {
                
                this.swapInTrackList( idx, idx-1 );
                this.updateListValues();
                
                list.setSelectedIndex(idx-1);
            }
        }
    }
    
    private void bDownActionPerformed(ActionEvent e) {
        
        if( !list.isSelectionEmpty() ) {
            
            int idx = list.getSelectedIndex();
            
            // The bound keeps idx+1 inside the list; with four tracks, row 3 cannot move down.
            if( idx < (tracks.size()-1) ) {
                
                this.swapInTrackList( idx, idx+1 );
                this.updateListValues();
                
                list.setSelectedIndex(idx+1);
            }
        }
    }
    
    /**
     * Exchanges two entries in place; both indexes must already be valid, and the Up and Down
     * handlers check this before calling.
     */
    private void swapInTrackList( int current, int next ){
        
        Object oc = tracks.get(current);
        Object on = tracks.get(next);
        
        tracks.setElementAt( oc, next);
        tracks.setElementAt( on, current);
    }
    
    /**
     * Installs a fresh model so the JList rereads its size and rows; JList.setModel also clears
     * the selection, which is why callers select a row again afterwards.
     */
    private void updateListValues(){
        
         list.setModel(new javax.swing.AbstractListModel() {
            // Captures the reference tracks holds now; if tracks were later reassigned, this model
            // would keep showing the old Vector until updateListValues ran again.
            Vector tracksList = tracks;
            
            public int getSize() { 

                if( tracksList == null ) return 0;
                
                return tracksList.size(); 
            }
            
            public Object getElementAt(int i) { 
                
                if( tracksList == null || tracksList.size()==0 )
                    return null;

                return tracksList.get(i);
            }
        });
    }
    
    /**
     * Selecting index 0 passes the first built-in track to TrackInfoModel.setSelectedItem, which
     * maps it back to index 0, so each add starts from that track.
     */
    public void restartValuesAddRemovePanel(){
         
         tracksBox.setSelectedIndex(0);
    }
    
    //Object controller
    private void disableObjectsFromMainPanel(){
        
        list.setEnabled(false);
        
        bAdd.setEnabled(false);
        bRemove.setEnabled(false);
        
        bDONE.setEnabled(false);
        bEXIT.setEnabled(false);
        
        bUp.setEnabled(false);
        bDown.setEnabled(false);
        
        linstructions.setEnabled(false);
        linstructions2.setEnabled(false);
    }
    
    /**
     * Restores the main controls after the overlay closes, except Up and Down, which wait for the
     * next selection change.
     */
    private void enableObjectsFromMainPanel(){
        
        list.setEnabled(true);
        
        bAdd.setEnabled(true);
        bRemove.setEnabled(true);
        
        bDONE.setEnabled(true);
        bEXIT.setEnabled(true);
        
        linstructions.setEnabled(true);
        linstructions2.setEnabled(true);
    }
    
    private void disableObjectFromAddRemovePanel(){
        
        pAddOrRemove.setVisible(false);
        pAddOrRemove.setEnabled(false);
    }
    
    private void disableObjectsWhenRemovingFromAddRemovePanel(){
        
        tracksBox.setVisible(false);
        tracksBox.setEnabled(false);
    }
    
    private void enableObjectsWhenAddingFromAddRemovePanel(){
        
        tracksBox.setVisible(true);
        tracksBox.setEnabled(true);
    }
    
    /**
    * @param args the command line arguments
    */
    public static void main( String args[] ) {
        // Builds the window on the event dispatch thread and shows it directly instead of through
        // run.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new SettingsInterface().setVisible(true);
            }
        });
    }
    
    // Variables declaration
    private javax.swing.JButton bAdd;
    private javax.swing.JButton bAddCancel;
    private javax.swing.JButton bDONE;
    private javax.swing.JButton bEXIT;
    private javax.swing.JButton bOK;
    private javax.swing.JButton bRemove;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel label1;
    private javax.swing.JLabel label2;
    private javax.swing.JLabel linstructions;
    private javax.swing.JLabel linstructions2;
    private javax.swing.JList list;
    private javax.swing.JPanel mainPanel;
    private javax.swing.JPanel pAddOrRemove;
    private javax.swing.JComboBox tracksBox;
    private javax.swing.JButton bUp;
    private javax.swing.JButton bDown;
    
}
