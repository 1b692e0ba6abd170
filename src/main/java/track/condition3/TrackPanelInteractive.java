package track.condition3;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Sequencer;
import javax.sound.midi.Soundbank;
import javax.sound.midi.Synthesizer;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.Timer;

import user.UserData;

import util.operation.EuclideanSpaceUtilities;
import util.operation.LineEquation;
import util.routes.CircularRoute;
import util.routes.EllipticalLinedRoute;
import util.routes.EllipticalRoute;
import util.routes.LineDownUpRoute;
import util.routes.LineRoute;
import util.routes.LineUpDownRoute;
import util.routes.RectangularRoute;
import util.routes.RectangularUpDownRoute;
import util.routes.RectangularWithElipsesRoute;
import util.routes.Route;
import util.routes.SemicircleLineRoute;
import util.routes.SemicircleOnlyRoute;
import util.routes.TriangleARoute;
import util.routes.TriangleHorizontalRoute;
import util.routes.TriangleRoute;
import util.routes.vLineRoute;

/**
 * Permits to reproduce the register with speed and distance of a trip. An audio
 * representing the speed is also present.
 *
 *
 */
public class TrackPanelInteractive extends JPanel {

    Route route; //the route
    UserData user;
    GraphPanelInteractive graph;// this graph will be update with the reproduction
    Point startPoint;// the starting point of the route
    Vector mainPathPoints;
    Vector<Point> registerOfPoints4Graphing;
    Timer timer4graphing;// timer that helps to execute a replay of the car movement
    Timer reproduction;// timers used to move the car
    ImageIcon carImage;// image of the car
    boolean lastPoint = false;// determines when the car is moving outside its set of points the car 
    boolean insideCar = false;//indicates whether the object is inside the car's area 
    int xcar;// x coordinate of the car
    int ycar;// y coordinate of the car 
    int indexCurrentPoint;// index of the point where the car is at the moment
    Point currentPoint;// point where the car is allocated
    Point previousPoint; //point used to calculate the speed of the car
    int xhalfwidth;
    int yhalfheight;
    int xnewcar;
    int ynewcar;// point where the car is allocated
    private boolean startToMoveCar = false;// indicates if the car has been moving
    int speedometerwidth;
    int speedometerheight;
    int xseparationfromcar;
    int yseparationfromcar;
    int TOLERANCE_OF_POINTS = 15;// tolerance for how up or down a point can be drawn to fit the route
    long indexMillisecond = 0;// index indicating the last value in milliseconds that corresponds to the x axis
    int indexVectorDelay = 0;
    boolean registeredBefore = false;// used to know when a registering was done before
    boolean tripFinished = false;

    private Vector<Point> registerOfPoints4GraphingRegister;
    int indexPreviousPoint;
    int counter4timeAtSamePoint = 0;// number of times acumulated at the same point
    int accumulativeDistance = 0;// this variable helps to calculate the position of the object at equal intervals of time
    boolean flag_use_alternative_distance_calculation = false;
    int MAX_DIFFERENCE_BETWEEN_DISTANCES = 100;
    private Vector<LineEquation> equations = new Vector<LineEquation>();
    private Vector<Integer> distanceMovedForEachSegment = new Vector<Integer>();
    // variables relation with sound
    Synthesizer synthesizer = null;
    Sequencer sequencer = null;
    MidiChannel currentMidiChannel = null;
    int instrument = 58;
    int channel = 0;// (0-15)
    int note = 60;
    int velocity = 64;
    // variance to "look" to some lookPointsAhead and get the angle
    Image icar = null;
    int lookPointsAhead = 10;
    // angle in degrees
    Vector<Double> angle4points;
    Image iground = null;
    int MAXIMUM_VELOCITY = 200;
    int STEPS_FORWARD_FOR_HIGH_SPEEDS = 50;
    int STEPS_FORWARD_FOR_LOW_SPEEDS = 40;
    int MAXIMUM_NUMBER_STEPS_FORWARD = 1;// maximum of forwards the car can make
    int excess = 10;// in case it is necessary to travel more in Y than in X
    // used for image
    int iground_width = 0;
    int iground_height = 0;

    // Constructor
    /**
     * Permits to reproduce the register (through graphic) with speed and
     * distance against time of motion velocity of a trip and adding a variable
     * tone for conveying the same information.
     *
     * @param r route drawn to reproduce the information
     * @param graph graphic representing the motion velocity against the route
     * @param time time specifying the interval of time (in milliseconds) that
     * will be used for the timer
     * @param d dimension for the panel that will contain the representation of
     * the route
     */
    public TrackPanelInteractive(UserData user, Route r, long time, Dimension d, GraphPanelInteractive graph) {
	this.user = user;
	route = r;
	mainPathPoints = r.getMainPoints();
	startPoint = (Point) mainPathPoints.get(0);
	this.graph = graph;
	registerOfPoints4Graphing = new Vector<Point>();
	registerOfPoints4GraphingRegister = new Vector<Point>();
        // set the timer and specify the class that will manage the timer
        timer4graphing = new Timer(1, new TrackTimer());
        // get the image and adjust data in panel
        carImage = new ImageIcon(getClass().getResource("/util/images/track/miniCar02-60x35-color-transparentLayer.gif"));
        icar = carImage.getImage();
        // in case the distance calculation is not adecuate it is necessary to consider instead the magninute of the set
        if (mainPathPoints != null
                && MAX_DIFFERENCE_BETWEEN_DISTANCES
                < Math.abs(mainPathPoints.size() - route.getTotalDistanceOfTrack())) {
            this.flag_use_alternative_distance_calculation = true;
        }

        if (r instanceof LineRoute) {
            iground = new ImageIcon(getClass().getResource("/util/images/track/elements/ground09c.jpg")).getImage();
        } else if (r instanceof LineUpDownRoute) {
            iground = new ImageIcon(getClass().getResource("/util/images/track/elements/ground10b.jpg")).getImage();
        } else if (r instanceof LineDownUpRoute) {
            iground = new ImageIcon(getClass().getResource("/util/images/track/elements/ground11b.jpg")).getImage();
        } else if (r instanceof vLineRoute) {
            iground = new ImageIcon(getClass().getResource("/util/images/track/elements/ground18.jpg")).getImage();
        } else if (r instanceof RectangularRoute) {
            iground = new ImageIcon(getClass().getResource("/util/images/track/elements/ground09c.jpg")).getImage();
        } else if (r instanceof RectangularUpDownRoute) {
            iground = new ImageIcon(getClass().getResource("/util/images/track/elements/ground15.jpg")).getImage();
        } else if (r instanceof RectangularWithElipsesRoute) {
            iground = new ImageIcon(getClass().getResource("/util/images/track/elements/ground16.jpg")).getImage();
        } else if (r instanceof CircularRoute) {
            iground = new ImageIcon(getClass().getResource("/util/images/track/elements/ground15.jpg")).getImage();
        } else if (r instanceof SemicircleLineRoute) {
            iground = new ImageIcon(getClass().getResource("/util/images/track/elements/ground09c.jpg")).getImage();
        } else if (r instanceof SemicircleOnlyRoute) {
            iground = new ImageIcon(getClass().getResource("/util/images/track/elements/ground15.jpg")).getImage();
        } else if (r instanceof TriangleRoute) {
            iground = new ImageIcon(getClass().getResource("/util/images/track/elements/ground15.jpg")).getImage();
        } else if (r instanceof TriangleARoute) {
            iground = new ImageIcon(getClass().getResource("/util/images/track/elements/ground15.jpg")).getImage();
        } else if (r instanceof TriangleHorizontalRoute) {
            iground = new ImageIcon(getClass().getResource("/util/images/track/elements/ground17.jpg")).getImage();
        } else if (r instanceof EllipticalRoute) {
            iground = new ImageIcon(getClass().getResource("/util/images/track/elements/ground09c.jpg")).getImage();
        } else if (r instanceof EllipticalLinedRoute) {
            iground = new ImageIcon(getClass().getResource("/util/images/track/elements/ground09c.jpg")).getImage();
        } else {
            iground = new ImageIcon(getClass().getResource("/util/images/track/elements/ground09c.jpg")).getImage();
        }


        ImageIcon itmp = new ImageIcon(iground);
        iground_height = itmp.getIconHeight();
        iground_width = itmp.getIconWidth();

        // Waits for the car image to load so its width and height are valid for the sizes computed
        // below.
        MediaTracker tracker = new MediaTracker(this);
        tracker.addImage(icar, 0);
        try {
            tracker.waitForID(0);
        } catch (InterruptedException ouch) {
        }

        setSize(d);
        setMinimumSize(d);
        setMaximumSize(d);
        // initial values
        indexCurrentPoint = 0;// the starting point corresponds to the index 0 of the points
	currentPoint = new Point((int) startPoint.getX(), (int) startPoint.getY());
	previousPoint = (Point) currentPoint.clone();
	// Suppose the image of the car it is not square, then:
	xhalfwidth = carImage.getIconWidth() / 2;
	yhalfheight = carImage.getIconHeight() / 2;
	xcar = (int) currentPoint.getX() - xhalfwidth;
	ycar = (int) currentPoint.getY() - yhalfheight;
	// set values of variables related with the speedometer
	speedometerwidth = Math.min(carImage.getIconWidth() * 2 / 3, carImage.getIconHeight());
	speedometerheight = speedometerwidth;
	xseparationfromcar = (carImage.getIconWidth() - speedometerwidth) / 2;
	yseparationfromcar = (carImage.getIconHeight() - speedometerheight) / 2;
	// The speed cap follows the vertical axis of the graph so the plotted speed never leaves it.
	MAXIMUM_VELOCITY = graph.getYAxisSize();
        route.getDistanceFromStartingPoint();
        // calculate the slope of some points and try to use it in order to make the car adjust correctly
        // to the slope of the set of points
	lookPointsAhead = xhalfwidth/2;
	angle4points = route.getAngleAtEachPoint(lookPointsAhead);
	setBackground(new Color(226, 210, 210));

        indexPreviousPoint = 0;
	prepareSound();
    }

    public boolean routeFinished() {
	return tripFinished;
    }

    public void startToMoveCar() {
	restartValues();
	startToMoveCar = true;
	// set the timer
	timer4graphing = new Timer(100, new TrackTimer());
	graph.setXposition2beplotted(0);
	graph.setReproductionON(true);
	// begin
	timer4graphing.start();
    }

    /**
     * Only the first call marks the activity as registered; later calls only print a message.
     */
    public void saveData() {
	if (registeredBefore == false) {
	registeredBefore = true;
	} else {
	System.out.println("condition3.TrackPanelInteractive - saveData - " +
		"this activity was already been registered.");
	}
    }

    public void saveData(String directory) {
	if (registeredBefore == false) {
	    registeredBefore = true;
	} else {
	    System.out.println("condition3.TrackPanelInteractive - saveData - "
		    + "this activity was already been registered.");
	}
    }

    public Route getRoute() {
	return route;
    }

    public Point getStartPoint() {
	return startPoint;
    }

    public Vector getPathPoints() {
	return mainPathPoints;
    }

    public Vector getDistanceVsSpeedVector() {
	return registerOfPoints4GraphingRegister;
    }

    @Override
    public void paintComponent(Graphics g) {
	Graphics2D g2 = (Graphics2D) g;
	super.paintComponent(g2);
	// get the size of the panel
	if (getSize() != null && iground_height != 0) {
	    g2.drawImage(
		    iground,
		    0, 0,// x1,y1, 
		    (int) getSize().getWidth(),(int)  getSize().getHeight(),// x2,y2
		    0, 0, iground_width, iground_height,
		    this);
	} else {
	    g2.drawImage(iground, 0, 0, this);
	}
	// The first and last angles give the orientation of the ends of the route.
	route.drawRouteWithFormInBlack(g2, indexCurrentPoint, angle4points.get(0).doubleValue(), angle4points.get(angle4points.size() - 1).doubleValue());
        g2.setColor(Color.BLACK);// car color
        // rotate the image of the car to the angle that corresponds
        AffineTransform origXform = g2.getTransform();
        AffineTransform newXform = (AffineTransform) (origXform.clone());
        AffineTransform identity = new AffineTransform(1, 0, 0, 1, 0, 0);
        // When the graphics already carry a transform, concatenating its inverse cancels it, so
        // the rotation below is applied in panel coordinates; origXform is restored after the car
        // is drawn.
        if (identity.equals(newXform) == false) {
            try {
                AffineTransform tmpT = newXform.createInverse();
                newXform.concatenate(tmpT);
            } catch (NoninvertibleTransformException ex) {
                Logger.getLogger(TrackPanelInteractive.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // angle4points is indexed by point, so it must have at least as many entries as the route
        // has main points.
        double angle = Math.toRadians(angle4points.get(indexCurrentPoint).doubleValue());
        // Rotating about the current point turns the car around its own centre, since xcar and
        // ycar place the image centred on that point.
        newXform.rotate(angle, currentPoint.getX(), currentPoint.getY());
        g2.transform(newXform);
        // draw the image
        carImage.paintIcon(this, g2, xcar, ycar);
        g2.setTransform(origXform);
	drawSpeedometer(g2);
    }

    /**
     * tripFinished is set only when a running timer is stopped; startToMoveCar is cleared in every
     * case.
     */
    public void stopTrackTimer() {
	if (timer4graphing.isRunning() == true) {
	    tripFinished = true;
	    timer4graphing.stop();
	}
	startToMoveCar = false;
    }

    public boolean canStartReproduction() {
	return !timer4graphing.isRunning();
    }

    public void setMaximumNumberOfStepsMovedForward(int max) {
	MAXIMUM_NUMBER_STEPS_FORWARD = max;
    }

    /*
     * Reinitiate all the values
     */
    private void restartValues() {
	currentPoint = new Point((int) startPoint.getX(), (int) startPoint.getY());
	xcar = (int) startPoint.getX() - xhalfwidth;
	ycar = (int) startPoint.getY() - yhalfheight;
	indexMillisecond = 0;
	indexCurrentPoint = 0;
	accumulativeDistance = 0;
	previousPoint = (Point) currentPoint.clone();
	registerOfPoints4Graphing = new Vector<Point>();
	tripFinished = false;
	repaint();
    }

    /* Draw in a corner a "speedometer" related with the velocity of the car 
     * through a zone over the car with two colors             
     */
    private void drawSpeedometer(Graphics g) {
	Color ccolor = g.getColor();
	g.setColor(Color.RED);
	g.fillArc(xcar + xseparationfromcar, ycar + yseparationfromcar, speedometerwidth, speedometerheight, 0, 60);
	g.setColor(Color.YELLOW);
	g.fillArc(xcar + xseparationfromcar, ycar + yseparationfromcar, speedometerwidth, speedometerheight, 60, 60);
	g.setColor(Color.GREEN);
	g.fillArc(xcar + xseparationfromcar, ycar + yseparationfromcar, speedometerwidth, speedometerheight, 120, 60);

	g.setColor(Color.GRAY);
	// The grey inner arc covers the middle of the coloured bands, leaving a ring.
	g.fillArc(xcar + xseparationfromcar + 6, ycar + yseparationfromcar + 6, speedometerwidth - 12, speedometerheight - 6, 0, 180);

	g.setColor(ccolor);
	int angle = 10;
	int offset = 2;
	double langle1 = 0;
	int divide = 1;
	if (startToMoveCar == true) { // draw the arc
	    int getInterval = 0;
	    int i = 0;
	    // Finds the segment that holds the current distance; the loop ends early by setting i to
	    // the size.
	    for (i = 0; i < equations.size(); i++) {
		if (equations.get(i).isWithinSegment(accumulativeDistance)) {
		    getInterval = i;
		    i = equations.size();// inmediately finish the cycle
		}
	    }
	    if (i == equations.size()) {
		i = equations.size() - 1;
	    }
	    // The step length of the segment is scaled to 0..1 by the step limit, then to 0..180
	    // degrees; e.g. a step of 20 with the low limit 40 gives 0.5*180 = 90, so the needle sits
	    // at the top.
	    langle1 = Math.abs((int) distanceMovedForEachSegment.get(getInterval));
	    // The higher limit is used only when the allowed steps exceed
	    // STEPS_FORWARD_FOR_HIGH_SPEEDS, so faster settings fill the dial less per step.
	    if (MAXIMUM_NUMBER_STEPS_FORWARD > STEPS_FORWARD_FOR_HIGH_SPEEDS) {
		if (langle1 > STEPS_FORWARD_FOR_HIGH_SPEEDS) {
		    langle1 = STEPS_FORWARD_FOR_HIGH_SPEEDS;
		}
		langle1 /= STEPS_FORWARD_FOR_HIGH_SPEEDS;
	    } else {
		if (langle1 > STEPS_FORWARD_FOR_LOW_SPEEDS) {
		    langle1 = STEPS_FORWARD_FOR_LOW_SPEEDS;
		}
		langle1 /= STEPS_FORWARD_FOR_LOW_SPEEDS;
	    }
	    langle1 *= 180;
	    // The needle angle counts from 180, the slow end on the left, towards 0 on the fast side;
	    // offset shifts it slightly off the edge.
	    g.fillArc(xcar + xseparationfromcar, ycar + yseparationfromcar, speedometerwidth, speedometerheight, (int) (180 - langle1) + offset, angle);
	} else {
	    g.fillArc(xcar + xseparationfromcar, ycar + yseparationfromcar, speedometerwidth, speedometerheight, 180 + offset, angle);
	}
    }

    /******************************************************
     * 
     * SOUND CODE
     * 
     *  
     * 
     *******************************************************
     */
    public void prepareSound() {
	try {
	    synthesizer = MidiSystem.getSynthesizer();
	    synthesizer.open();
	    // channel must be 0..15 and instrument a valid index in the soundbank, or the array access
	    // throws.
	    currentMidiChannel = synthesizer.getChannels()[channel];
	    Soundbank sb = synthesizer.getDefaultSoundbank();
	    //obtain and load instruments from default sound bank
	    if (sb != null) {
		boolean result = synthesizer.loadInstrument(sb.getInstruments()[instrument]);
		if (result) {
		    currentMidiChannel.programChange(instrument);
		}

	    }
	} catch (MidiUnavailableException ex) {
	    Logger.getLogger(TrackPanelInteractive.class.getName()).log(Level.SEVERE, null, ex);
	}
    }

    public void noteOn() {
	if (currentMidiChannel != null) {
	    currentMidiChannel.noteOn(note, velocity);
	}
    }

    /**
     * Plays and stops the note at once, so each tick sends a short pulse and notes never pile up.
     */
    public void noteOn(int vel) {
	if (currentMidiChannel != null) {
	    currentMidiChannel.noteOn(note, vel);
	    try {
		Thread.sleep(0, 1);
	    } catch (InterruptedException e) {
		e.printStackTrace();
	    }
	    currentMidiChannel.noteOff(note, vel);
        }
    }

    public void noteOff() {
	if (currentMidiChannel != null) {
	    currentMidiChannel.noteOff(note, velocity);
	}
    }

    public void noteOff(int vel) {
	if (currentMidiChannel != null) {
	    currentMidiChannel.noteOff(note, vel);
	}
    }

    public void closeSound() {
	if (synthesizer != null) {
	    synthesizer.close();
	}
	if (sequencer != null) {
	    sequencer.close();
	}
	synthesizer = null;
	sequencer = null;
	currentMidiChannel = null;
    }

    /**
     * Speeds above 63 are capped, so the result lies between 0 and 126, within the MIDI velocity
     * range, for non-negative input.
     */
    public int getCorrespondingVelocitySound(int carVelocity) {
	int maximumVelocity = 63;
	if (carVelocity > maximumVelocity) {
	    carVelocity = maximumVelocity;
	}
	return carVelocity * 2;
    }

    public Vector<LineEquation> getEquations() {
        return equations;
    }

    public void setEquations(Vector<LineEquation> equations) {
        this.equations = equations;
    }

    public Vector<Integer> getDistanceMovedForEachSegment() {
        return distanceMovedForEachSegment;
    }

    public void setDistanceMovedForEachSegment(Vector<Integer> distanceMovedForEachSegment) {
        this.distanceMovedForEachSegment = distanceMovedForEachSegment;
    }
    /*~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
     *    PRIVATE CLASS
     *~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~*/

    /**
     * Listener or class that manages the timer
     */
    private class TrackTimer implements ActionListener {

	/**
	 * Counts how many points ahead of indexCurrentPoint the first point whose distance from the
	 * start exceeds value lies; when none does, the move reaches the final point.
	 */
	private int getDistance2MoveThatIsCloseToValue(int value) {
	    int idx = indexCurrentPoint;
	    int move = 0;
	    for (int i = idx; i < route.getMainPoints().size(); i++) {
		if (i + 1 < route.getMainPoints().size()) {
		    int d1 = (int) route.getDistanceFromStartingPoint(i);    // pixels
		    // Returns as soon as the distance passes value, so the move lands on the first point
		    // beyond it.
		    if(d1 > value){ return move;} // return the last valid number
		    move++;
		} // END IF
	    }//END FOR
	    return move;
	}

	/**
	 * Method executed when the event of jtimerEvent happens
	 */
	public void actionPerformed(ActionEvent e) {
	    // Nothing moves until both the segment equations and their step sizes have been supplied
	    // through the setters.
	    if (distanceMovedForEachSegment != null && equations != null) {
		// Every time this method is call the point has to change
		previousPoint = (Point) currentPoint.clone();
		indexPreviousPoint = indexCurrentPoint;// Use it in the calculations

		int getInterval = 0;
		int i = 0;
		for (i = 0; i < equations.size(); i++) {
		    if (equations.get(i).isWithinSegment(accumulativeDistance)) {
			getInterval = i;
			if (route instanceof SemicircleOnlyRoute
				|| route instanceof TriangleHorizontalRoute
				|| route instanceof RectangularUpDownRoute
				|| route instanceof RectangularWithElipsesRoute
				|| route instanceof vLineRoute
				|| route instanceof CircularRoute
				|| route instanceof TriangleARoute
				|| route instanceof EllipticalRoute
				|| route instanceof EllipticalLinedRoute) {
			    // for these routes the index is found from the distance along the track
			    accumulativeDistance += (int) distanceMovedForEachSegment.get(getInterval);
			    // For these routes the main points are not one pixel apart, so the index advance
			    // is taken from the distance table instead of adding the step to the index
			    // directly.
			    int move = getDistance2MoveThatIsCloseToValue(accumulativeDistance);
			    indexCurrentPoint += move;
			    if (indexCurrentPoint >= mainPathPoints.size()) {
				indexCurrentPoint = mainPathPoints.size() - 1;
			    }
			    // Resynchronise the distance with the point actually reached, so rounding in the
			    // index search cannot accumulate over the trip.
			    accumulativeDistance = (int) route.getDistanceFromStartingPoint(indexCurrentPoint);
			} else {
			    // Here one main point is taken as one unit of distance, so index and distance
			    // advance by the same step.
			    indexCurrentPoint += (int) distanceMovedForEachSegment.get(getInterval);
			    accumulativeDistance += (int) distanceMovedForEachSegment.get(getInterval);
			}
			// Clamp both together so the car stops at the last point exactly when the distance
			// reaches the track length.
			if (accumulativeDistance >= route.getTotalDistanceOfTrack()) {
			    accumulativeDistance = (int) route.getTotalDistanceOfTrack();
			    indexCurrentPoint = mainPathPoints.size() - 1;
			}
			// keep the index within the points of the route
			if (indexCurrentPoint >= mainPathPoints.size()) {
			    indexCurrentPoint = mainPathPoints.size() - 1;
			    accumulativeDistance = (int) route.getTotalDistanceOfTrack();
			}
			// Jumping past equations.size() both ends the loop and lets the check below tell a
			// match apart from no match.
			i = equations.size() + 10;// finish the cycle
		    }
		}//END FOR
		// Reached only when no equation contains accumulativeDistance (the loop ends at exactly
		// equations.size()); a match sets i past that, so this treats "distance beyond every
		// segment" as the end of the track.
		if (i == equations.size()) {
		    getInterval = equations.size() - 1;
		    accumulativeDistance = (int) route.getTotalDistanceOfTrack();
		    indexCurrentPoint = mainPathPoints.size() - 1;
		}
		currentPoint = (Point) mainPathPoints.get(indexCurrentPoint);
		xcar = (int) currentPoint.getX() - xhalfwidth;
		ycar = (int) currentPoint.getY() - yhalfheight;
		graph.setXposition2beplotted(accumulativeDistance);
		graph.repaint();
		// The pixel distance covered in this tick stands for the speed; it is capped so the pitch
		// and velocity stay in range.
		int y = (int) EuclideanSpaceUtilities.getDistance(previousPoint, currentPoint);
		if (y > MAXIMUM_VELOCITY) {
		    y = MAXIMUM_VELOCITY;
		}
		// give the appropiate sound to the speed
		noteOn(getCorrespondingVelocitySound(y));
		int x = (int) route.getDistanceFromStartingPoint(indexCurrentPoint);
		// The trip ends once the point reached is at or beyond the total track length.
		if (route.getTotalDistanceOfTrack() <= x) {
		    // automatically finish the trip!
		    noteOn(0);// will not sound...
                    repaint();
		    graph.setXposition2beplotted((int) route.getTotalDistanceOfTrack());
		    graph.repaint();
		    tripFinished = true;
		    stopTrackTimer();
		}
		repaint();
	    }
	}
    }
}
