package obtabex;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Vector;

import track.condition2.InfoCondition2_P1Frame;
import track.condition2.InfoCondition2_P2Frame;
import track.condition2.InfoCondition2_P3Frame;
import track.condition2.TrackGraphFrame;
import track.condition3.InfoCondition3_P1Frame;
import track.condition3.InfoCondition3_P2Frame;
import track.condition3.InfoCondition3_P3Frame;
import track.condition3.TrackGraphFrameInteractive;
import track.manager.TrackInfo;

import user.UserData;

import util.operation.SleepManager;
import util.register.TrackFilesFromUser;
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
import util.settings.SettingsFile;

/** 
 * ** Main Class - Racing Car** </br>
 * Performs all the tasks between the different frames and timed screens. 
 *  Its role is to run all the screen that the user sees.
 *  </br></br>
 *   
 *  Input:</br>
 *  -Either a Condition: 2 / 3.
 *  
 *  Output:
 *  -Info Frames
 *  -The Graph and Route frames for each registered track.
 *  
 */
public class RacingCarManager implements Runnable
{
	/** Used to find the screen size of the computer.*/
	Dimension dscreen = Toolkit.getDefaultToolkit().getScreenSize();
	
	/** True when the manager has finished.*/
	boolean exitRacingCarManager = false;
	
	/**
	 * Any value other than 2 is treated as condition 3 by run and doConditions.
	 */
	int condition = 2;
	
	/**
	 * Constructor manages the INFO frames for each condition. Its input is a condition: 2 or 3.
	 */
	public RacingCarManager(int condition)
	{
		// Stored only; run() decides the flow from it, so no frames exist until run is called.
		this.condition = condition;
	}//RacingCarManager
	
	/**
	 * When thread starts.
	 */
	public void run()
	{
		// each condition has info with different messages
		if(condition==2)
			infoAndCondition2();
		else
			infoAndCondition3();
	}
	
	/**
	 * Performs the course of actions concerning the info frames and condition 2. 
	 */
	private void infoAndCondition2()
	{
		// do the frames
		InfoCondition2_P1Frame info1= new InfoCondition2_P1Frame();
		InfoCondition2_P2Frame info2 = new InfoCondition2_P2Frame();
		InfoCondition2_P3Frame info3 = new InfoCondition2_P3Frame();
		
		// controls the loop's exit
		boolean exit = false;		
		// controls the switch
		int option =1;
		while(!exit)
		{
			// Values 1 to 3 move between info pages, 5 runs the tracks and 100 quits; any other
			// value loops forever printing the error, since option is not changed.
			switch (option)
			{
			// load the first info
			case 1:
				info1.setVisible(true);
				// Blocks this thread, polling until the frame sets a nonzero screen value; the
				// value picks the next case.
				while(info1.changeScreen()==0)
					SleepManager.sleep(this);
				option = info1.changeScreen();
				// Reset to 0 before hiding so a later return to this page waits for a fresh choice
				// instead of reusing the old one.
				info1.setChangeScreen(0);
				info1.setVisible(false);
				break;
			case 2:
				info2.setVisible(true);
				while(info2.changeScreen()==0)
					SleepManager.sleep(this);
				option = info2.changeScreen();
				info2.setChangeScreen(0);
				info2.setVisible(false);
				break;
			case 3:
				info3.setVisible(true);
				while(info3.changeScreen()==0)
					SleepManager.sleep(this);
				option = info3.changeScreen();
				info3.setChangeScreen(0);
				info3.setVisible(false);
				break;
				// do the racing car in condition 2
			case 5:
				doConditions();
				exit=true;
				break;
			case 100:
				exit = true;				
				break;
			default:
				System.err.println(" *** RacingCarManager - startInteractiveRacingCar (condition2) - there was no selection for the car racing.");
			break;		
			}//switch
		}// while
		// All three frames are disposed only after the loop ends, so pages can be revisited
		// without rebuilding them.
		info1.dispose();
		info2.dispose();
		info3.dispose();
		
		// signal that the manager is done
		exitRacingCarManager=true;
	}//infoAndCondition2
	
	/**
	 * Performs the course of actions concerning the info frames and condition 3.
	 */
	private void infoAndCondition3()
	{
		// do the frames
		InfoCondition3_P1Frame info1 = new InfoCondition3_P1Frame();
		InfoCondition3_P2Frame info2 = new InfoCondition3_P2Frame();
		InfoCondition3_P3Frame info3 = new InfoCondition3_P3Frame();
		
		// controls the loop's exit
		boolean exit = false;		
		// controls the switch
		int option =1;
		while(!exit)
		{
			switch (option)
			{
			// load the first info
			case 1:
				info1.setVisible(true);
				// loop until the frame sets a change screen value
				while(info1.changeScreen()==0)
					SleepManager.sleep(this);
				option = info1.changeScreen();
				info1.setChangeScreen(0);
				info1.setVisible(false);
				break;
			case 2:
				info2.setVisible(true);
				while(info2.changeScreen()==0)
					SleepManager.sleep(this);
				option = info2.changeScreen();
				info2.setChangeScreen(0);
				info2.setVisible(false);
				break;
			case 3:
				info3.setVisible(true);
				while(info3.changeScreen()==0)
					SleepManager.sleep(this);
				option = info3.changeScreen();
				info3.setChangeScreen(0);
				info3.setVisible(false);
				break;
				// do the racing car in condition 3
			case 5:
				doConditions();
				exit=true;
				break;
			case 100:
				exit = true;				
				break;
			default:
				System.err.println(" *** RacingCarManager - startInteractiveRacingCar (condition3) - there was no selection for the car racing.");
			break;		
			}//switch
		}// while
		info1.dispose();
		info2.dispose();
		info3.dispose();
		
		// signal that the manager is done
		exitRacingCarManager=true;
	}//infoAndCondition3
	
	/**
	 * Main control for the graphs. 
	 * Shows the track and graph frame of the current condition for each registered track.
	 */
	private void doConditions()
	{
		/** The separation in the x-axis of the usable screen. It depends on the screen size. */
		int xseparation = (int) dscreen.getWidth() / 100;
		/** The separation in the y-axis of the usable screen. It depends on the screen size. */
		int yseparation = (int) dscreen.getHeight() / 100;
		/** The real value that the x-axis of the usable screen may grow. */
		int xUsableScreen = (int) dscreen.getWidth() - 2 * xseparation;
		/** The real value that the y-axis of the usable screen may grow. */
		int yUsableScreen = (int) dscreen.getHeight() - 2 * yseparation;
		
		// to the route frame - 7/12 of x axis and 4/7 of the y axis
		/** Dimension of the width of the track (58%).**/
		int routeWidth = 7 * xUsableScreen / 12;
		/** Dimension of the width of the graph (42%).**/
		int graphWidth = 5 * xUsableScreen / 12;
		/** Dimension of the height of the track (57%).**/
		int routeHeight = 4 * yUsableScreen / 7;
		/** Dimension of the height of the graph (43%).**/
		int graphHeight = 3 * yUsableScreen / 7;
		
		/** User customised tracks.**/
		Vector options = getListOfTracks();
		// for now use a generic user
		UserData user1 = new UserData();
		user1.setName("UserName");
		user1.setId("UserID");
		
		// if undefined value, does not do anything
		if(options!=null)
		{
			// do as many tracks as necessary
			for(int i =0; i< options.size(); i++)
			{
				// do the right track
				Route route = null;
				// The identifier is compared with equals, so a null identifier throws here rather
				// than reaching the error branch.
				if(((TrackInfo)options.get(i)).getTrackIdentifier().equals(TrackFilesFromUser.RECTANGULAR))
					route = new RectangularRoute(routeHeight,routeWidth);
				else if(((TrackInfo)options.get(i)).getTrackIdentifier().equals(TrackFilesFromUser.CIRCULAR))
					route = new CircularRoute(routeHeight,routeWidth);
				else if(((TrackInfo)options.get(i)).getTrackIdentifier().equals(TrackFilesFromUser.LINE))
					route = new LineRoute(routeHeight,routeWidth);
				else if(((TrackInfo)options.get(i)).getTrackIdentifier().equals(TrackFilesFromUser.LINE_UP_DOWN))
					route = new LineUpDownRoute(routeHeight,routeWidth);
				else if(((TrackInfo)options.get(i)).getTrackIdentifier().equals(TrackFilesFromUser.LINE_DOWN_UP))
					route = new LineDownUpRoute(routeHeight,routeWidth);
				else if(((TrackInfo)options.get(i)).getTrackIdentifier().equals(TrackFilesFromUser.RECTANGULAR_UP_DOWN))
					route = new RectangularUpDownRoute(routeHeight,routeWidth);
				else if(((TrackInfo)options.get(i)).getTrackIdentifier().equals(TrackFilesFromUser.RECTANGULAR_WITH_ELIPSES))
					route = new RectangularWithElipsesRoute(routeHeight,routeWidth);
				else if(((TrackInfo)options.get(i)).getTrackIdentifier().equals(TrackFilesFromUser.TRIANGLE))
					route = new TriangleRoute(routeHeight,routeWidth);
				else if(((TrackInfo)options.get(i)).getTrackIdentifier().equals(TrackFilesFromUser.TRIANGLE_HORIZONTAL))
					route = new TriangleHorizontalRoute(routeHeight,routeWidth);
				else if(((TrackInfo)options.get(i)).getTrackIdentifier().equals(TrackFilesFromUser.ELLIPSE_WITH_LINE))
					route = new EllipticalLinedRoute(routeHeight,routeWidth);
				else if(((TrackInfo)options.get(i)).getTrackIdentifier().equals(TrackFilesFromUser.ELLIPSE))
					route = new EllipticalRoute(routeHeight,routeWidth);
				else if(((TrackInfo)options.get(i)).getTrackIdentifier().equals(TrackFilesFromUser.TRIANGLE_A))
					route = new TriangleARoute(routeHeight,routeWidth);
				else if(((TrackInfo)options.get(i)).getTrackIdentifier().equals(TrackFilesFromUser.SEMICIRCLE_LINE))
					route = new SemicircleLineRoute(routeHeight,routeWidth);
				else if(((TrackInfo)options.get(i)).getTrackIdentifier().equals(TrackFilesFromUser.V_LINE))
					route = new vLineRoute(routeHeight,routeWidth);
				else if(((TrackInfo)options.get(i)).getTrackIdentifier().equals(TrackFilesFromUser.SEMICIRCLE_ONLY))
					route = new SemicircleOnlyRoute(routeHeight,routeWidth);
				else
				{
					System.err.println(" *** RacingCarManager - doConditions - route was not initialized.");
				}	
			
				// An unrecognised identifier skips that track only.
				if(route == null)
					continue;
				
				// Every route is drawn with the same thickness of 20.
				route.setThickness(20);
				// the route size is the same for all conditions
				Dimension dtrack = new Dimension(routeWidth, routeHeight);
				// graph size - same for all tracks
				Dimension dgraph = new Dimension(graphWidth, graphHeight);
				
				if(condition==2)
				{
					// Route and graph sizes come from the usable screen: on 1280x1024, usable x is
					// 1280-2*12=1256, route width 7*1256/12=732 and graph width 5*1256/12=523.
					TrackGraphFrame condition2 = new TrackGraphFrame(user1, route,dtrack, dgraph,
											 10L, 2, 0, 20, 20, "Distance (m)", "Speed (m/s)");
					condition2.setVisible(true);
					// wait for the condition to end to do next task
					while(!condition2.nextTask())
						SleepManager.sleep(this);
					// free resources
					condition2.dispose();
				}
				else 
				{
					// Condition 3 passes a time value of 3 where condition 2 passes 10L, in the
					// same argument position.
					int TIME_FOR_GRAPHING = 3;
					TrackGraphFrameInteractive condition3 = new TrackGraphFrameInteractive(user1, route, dtrack, dgraph,
																TIME_FOR_GRAPHING, 2, 0, 20, 20, "Distance (m)", "Speed (m/s)");
					condition3.setVisible(true);
					// wait for the condition to end to do next task
					while(!condition3.nextTask())
						SleepManager.sleep(this);
					// free resources
					condition3.dispose();
				}
			}//for move to different track	
		}// if options
		
		// signal that the manager is done
		exitRacingCarManager=true;	
	}//doConditions
	
	/**
	 * Get list of tracks that were registered by user, read from the settings file. 
	 * 
	 * @return A vector of TrackInfo with track information.
	 */
	public Vector getListOfTracks()
	{
		// The tracks come from the settings file on every call.
 		SettingsFile rsf = new SettingsFile();
 		rsf.read();
 		return rsf.getTracks();
	}//getListOfTracks
	
	/**
	 * Returns a flag to indicate whether this update is complete (all tasks) or not.
	 * Flag is <code>false</code> (not updating) or <code>true</code>.
	 * 
	 * @return Flag indicating when graphing is over.
	 */
	public boolean getExitManager()
	{
		// Set true at the end of both info flows and of doConditions, so callers on another thread
		// can poll it.
		return exitRacingCarManager;
	}
	
	/**
	 * Static method to ease open class application.
	 */
	public static void main(String args[])
	{
		// Runs condition 2 on the calling thread instead of a new Thread.
		RacingCarManager rcm = new RacingCarManager(2);
		rcm.run();
	}
}
