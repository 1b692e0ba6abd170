package track.condition3;

import track.condition2.InfoCondition2_P1Frame;

/**
 * First info page of condition 3: what the pupil will do. BACK gives 100, NEXT gives 2.
 */
public class InfoCondition3_P1Frame extends InfoCondition2_P1Frame {

	public InfoCondition3_P1Frame() {
		super(100, 2, "You have to do the following:",
				"1.  Change a graph of the speed of a car.",
				"2.  Watch the car drive the track at the speeds the graph gives.");
	}
}
