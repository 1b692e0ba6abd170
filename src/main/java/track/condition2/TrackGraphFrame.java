/*
 * Runs one track task in a full-screen frame, using a track panel that receives the graph panel
 * when it is built. START hides itself, starts the car and starts a 50 ms timer that polls
 * track_2.routeFinished(). When that returns true, the frame stops the track, saves data if
 * saveData(true, …) was called, shows a dialog and asks the track for a replay. A second 50 ms
 * timer watches the replay and reveals CONTINUE when it ends. CONTINUE or closing the window sets
 * nextTask, which the caller polls through nextTask(); the frame never disposes itself.
 */
package track.condition2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import user.UserData;

import util.routes.Route;

public class TrackGraphFrame extends JFrame{
    UserData user;
    TrackPanel track_2;
    GraphPanel graph;
    JButton bstart, bcontinue;
    Timer timer;
    Timer reproduction;
    /**
     * Becomes true on CONTINUE or on window close, and nothing in this class sets it back to
     * false.
     */
    boolean nextTask = false;

    /**
     * These stay false and null unless saveData(boolean, String) is called, so by default a
     * finished run is not saved.
     */
    boolean saveDataFlag = false;
    String directory = null;

    public TrackGraphFrame(UserData user, Route r, Dimension dtrack, Dimension dgraph, long time4graphing,
                           int xunit, int yunit, int xMainMarkGraph, int yMainMarkGraph, String xlabel, String ylabel){
        super("Racing Car - Condition 2");

        bstart = new JButton("START");
        bcontinue = new JButton("CONTINUE");
        this.user = user;
        // Created here but started only by startTask, so nothing is polled before START is
        // pressed.
        timer = new Timer(50, new TrackGraphTimerHandler());
        
        this.addWindowListener( new WindowListener(){

            public void windowOpened(WindowEvent e) {

            }

            // Closing stops the timers and marks the task done without saving any data. The frame
            // stays open because the close operation is DO_NOTHING_ON_CLOSE.
            public void windowClosing(WindowEvent e) {
                if(timer!=null)
                    timer.stop();

                if(reproduction!=null)
                    reproduction.stop();

                if(track_2!=null)
                    track_2.stopTrackTimer();

                nextTask = true;
            }

            public void windowClosed(WindowEvent e) {}

            public void windowIconified(WindowEvent e) {}

            public void windowDeiconified(WindowEvent e) {}

            public void windowActivated(WindowEvent e) {}

            public void windowDeactivated(WindowEvent e) {}        

        });




        bcontinue.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                nextTask = true;
            }
        });

        
        bstart.setVisible(true);
        bstart.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                bstart.setVisible(false);
                startTask();
            }
        });

        // The graph's x range is the route's total track distance, narrowed to int.
        graph = new GraphPanel(dgraph, (int)r.getTotalDistanceOfTrack(),
                xunit, yunit, xMainMarkGraph, yMainMarkGraph, xlabel, ylabel);
        // The graph must already exist here, because the track panel receives it.
        track_2 = new TrackPanel(user, r, time4graphing, dtrack, graph);
        layOut(this, track_2, graph, bstart, bcontinue, dtrack, dgraph);
    }

    /**
     * Lays out a race frame: full screen with no layout manager, the track below the graph's
     * height with START above it, the graph beside it and CONTINUE, hidden, under the graph.
     * Condition 3 lays out its frame the same way.
     */
    public static void layOut(JFrame frame, JComponent track, JComponent graph, JButton bstart, JButton bcontinue,
                              Dimension dtrack, Dimension dgraph){
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        frame.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        frame.setMinimumSize(screenSize);
        frame.setMaximumSize(screenSize);
        frame.setSize(screenSize);
        frame.getContentPane().setLayout(null);
        frame.setResizable(false);
        frame.getContentPane().setBackground(new Color(180,180,200));

        bcontinue.setVisible(false);
        // Sizes are set before the setLocation calls below because those calls read
        // bstart.getHeight() and bcontinue.getWidth(); if the order were swapped, both would read
        // 0.
        bcontinue.setSize(150,50);
        bstart.setSize(150,50);

        // moveUp is added, lifting the track and START by 100 px; moveDown is subtracted, lowering
        // the graph and CONTINUE by 50 px.
        int moveUp = -100, moveDown = -50;

        // The space the track and graph leave is split in half as margins. With a 1920x1080
        // screen, an 800x400 graph and an 800x500 track, xseparation = 320 and yseparation = 180,
        // giving the track (160, 390), the graph (960, 140), START (160, 250) and CONTINUE (1610,
        // 630).
        int xseparation = (int)(screenSize.getWidth()-dgraph.getWidth()-dtrack.getWidth());
        int yseparation = (int)(screenSize.getHeight()-dgraph.getHeight()-dtrack.getHeight());

        track.setLocation(xseparation/2, (int)(dgraph.getHeight()+yseparation/2)+moveUp );
        graph.setLocation( (int)(dtrack.getWidth()+xseparation/2), yseparation/2-moveDown);

        bstart.setLocation(xseparation/2, (int)(dgraph.getHeight()-bstart.getHeight())+moveUp );
        bcontinue.setLocation((int)(dtrack.getWidth()+dgraph.getWidth()+xseparation/2-bcontinue.getWidth()), (int)(dgraph.getHeight()+yseparation-moveDown) );

        frame.add(track);
        frame.add(graph);
        frame.add(bstart);
        frame.add(bcontinue);        
        
        frame.pack();
    }

    /**
     * The deviation data will be saved in the given directory.
     * @param flag boolean for saving or not
     * @param directory directory to save the data collected forthe deviation of the car
     */
    public void saveData(boolean flag, String directory){
        // The flag is read only when the route finishes, so a call any time before then applies to
        // that run.
        saveDataFlag = flag;
        this.directory = directory;
    }

    public boolean nextTask(){
        return nextTask;
    }

    /**
     * Reached only from START, whose handler hides the button first, so the task cannot be started
     * a second time from it.
     */
    private void startTask(){
        this.track_2.startToMoveCar();
        timer.start();
        
    }

    private void endTask(){
        // A failure while stopping the track timer is printed and swallowed, so the poll timer
        // below is still stopped.
        try{
            track_2.stopTrackTimer();
        }catch(Exception ouch){
            System.err.println("ggg>>> TrackGraphFrame - endTask - Exception:"+ouch);
            ouch.printStackTrace();
        }
        timer.stop();
    }

    private void saveData(){
        // With a directory the data goes to track_2.saveData(directory); without one, the track's
        // no-argument saveData() is used.
        if(saveDataFlag){
            if(directory!=null)
                saveData(directory);
            else
                track_2.saveData();
        }
    }

    private void saveData(String directory){
        track_2.saveData(directory);
    }

    public void startReproduction(){
        // If the track refuses, no replay timer is created, and this path does not show CONTINUE.
        if(track_2.canStartReproduction()){
            reproduction = new Timer(50, new TrackGraphReproductionHandler());
            reproduction.start();
            track_2.startReproduction();
        }

    }

    public boolean inReproduction(){
        return track_2.inReproduction();
    }

    /**
     * Called only from the replay handler, so reproduction has already been set.
     */
    private void stopReproduction(){
        reproduction.stop();
    }





    private class TrackGraphTimerHandler implements ActionListener{

        public void actionPerformed(ActionEvent e) {
            if(track_2.routeFinished()){

                // endTask runs before the modal dialog because the dialog keeps dispatching
                // events, so a timer still running would fire again and open more dialogs.
                endTask();
                saveData();
                JOptionPane.showMessageDialog(null, "WELL DONE!\n You will see a replay of what you have done.");
                startReproduction();
            }
        }
        
    }

    private class TrackGraphReproductionHandler implements ActionListener{

        public void actionPerformed(ActionEvent e) {
            // The same routeFinished() test marks the end of the replay, and CONTINUE appears only
            // then.
            if(track_2.routeFinished()){
                stopReproduction();
                bcontinue.setVisible(true);

            }
        }
    }

}
