package track.condition3;

import track.condition2.InfoCondition2_P1Frame;

/**
 * Second info page of condition 3: how to read the graph. BACK gives 1, NEXT gives 3.
 */
public class InfoCondition3_P2Frame extends InfoCondition2_P1Frame {

	public InfoCondition3_P2Frame() {
		super(1, 3, "How to read the graph:",
				"1.  The bottom axis shows the distance the car has covered.",
				"2.  The side axis shows the speed of the car.",
				"3.  The black circles on the graph can be moved up or down.");
	}
}
