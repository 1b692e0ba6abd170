package track.condition3;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.Timer;

import track.condition2.TrackGraphFrame;
import user.UserData;

import util.operation.LineEquation;
import util.routes.Route;

/**
 * Condition 3: the pupil changes the distance-speed graph, then the car drives the track at the
 * speeds that the graph gives while the graph is drawn along.
 */
public class TrackGraphFrameInteractive extends JFrame {
    TrackPanelInteractive track;
    GraphPanelInteractive graph;
    JButton bstart, bcontinue;
    Timer timer;
    boolean nextTask = false;
    /** Number of circles the pupil can move, evenly spaced along the track. */
    int NUMBER_OF_CIRCLES = 6;

    public TrackGraphFrameInteractive(UserData user, Route r, Dimension dtrack, Dimension dgraph, long time4graphing,
                                      int xunit, int yunit, int xMainMarkGraph, int yMainMarkGraph, String xlabel, String ylabel) {
        super("Racing Car - Condition 3");
        bstart = new JButton("START");
        bcontinue = new JButton("CONTINUE");
        timer = new Timer(50, new TrackGraphTimerHandler());

        // Closing stops both timers and skips the track.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                timer.stop();
                track.stopTrackTimer();
                nextTask = true;
            }
        });

        bcontinue.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                nextTask = true;
            }
        });

        bstart.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                startTask();
            }
        });

        int total = (int) r.getTotalDistanceOfTrack();
        graph = new GraphPanelInteractive(dgraph, total, xunit, yunit, xMainMarkGraph, yMainMarkGraph, xlabel, ylabel);
        track = new TrackPanelInteractive(user, r, time4graphing, dtrack, graph);

        // (0,0), the circles half-way up the y axis, and (total distance, 0)
        Vector<Point> points = new Vector<Point>();
        points.add(new Point(0, 0));
        for (int i = 1; i <= NUMBER_OF_CIRCLES; i++)
            points.add(new Point(total * i / (NUMBER_OF_CIRCLES + 1), graph.getYAxisSize() / 2));
        points.add(new Point(total, 0));
        graph.updateGraph(points);
        graph.saveOriginalPointsThatWerePresented2User();
        graph.setModifyGraph(true);

        TrackGraphFrame.layOut(this, track, graph, bstart, bcontinue, dtrack, dgraph);
    }

    public boolean nextTask(){
        return nextTask;
    }

    /**
     * One equation for each pair of neighbouring points of the graph (x distance, y speed), and for
     * each the car's step per tick: the segment's mean speed on a scale where the top of the y
     * axis is STEPS_FORWARD_FOR_LOW_SPEEDS steps, and never less than 1.
     */
    private void startTask(){
        Vector points = graph.getPoints2Connect();
        Vector<LineEquation> equations = new Vector<LineEquation>();
        Vector<Integer> steps = new Vector<Integer>();
        int maximumSteps = track.STEPS_FORWARD_FOR_LOW_SPEEDS;
        for (int i = 0; i + 1 < points.size(); i++) {
            Point p1 = (Point) points.get(i);
            Point p2 = (Point) points.get(i + 1);
            equations.add(new LineEquation(p1, p2));
            steps.add(Math.max(1, (p1.y + p2.y) * maximumSteps / (2 * graph.getYAxisSize())));
        }
        graph.setEquations(equations);
        track.setEquations(equations);
        track.setDistanceMovedForEachSegment(steps);
        track.setMaximumNumberOfStepsMovedForward(maximumSteps);
        graph.setModifyGraph(false);
        bstart.setVisible(false);
        track.startToMoveCar();
        timer.start();
    }

    private class TrackGraphTimerHandler implements ActionListener{

        // When the car is at the end the graph can be changed and run again, or the pupil goes on.
        public void actionPerformed(ActionEvent e) {
            if(track.routeFinished()){
                timer.stop();
                graph.setModifyGraph(true);
                bstart.setVisible(true);
                bcontinue.setVisible(true);
            }
        }
    }
}
