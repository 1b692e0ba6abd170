package obtabex;

import track.manager.RacingCarInterface;

/**
 * Starts the Racing Car Program
 */
public class Main
{	
	/**
	 * Starts the Racing Car Main Frame
	 */
	public static void main(String[] args)
	{
		System.out.println(">>> Starting Interactive Racing Car (2012) ");
		// The constructor builds the frame; it is shown only after setVisible(true) on the next
		// line.
		RacingCarInterface r = new RacingCarInterface();
		r.setVisible(true);
	}
}
