package track.condition2;

/**
 * Second info page of condition 2: how to read the graph. BACK gives 1, NEXT gives 3.
 */
public class InfoCondition2_P2Frame extends InfoCondition2_P1Frame {

	public InfoCondition2_P2Frame() {
		super(1, 3, "How to read the graph:",
				"1.  The bottom axis shows the distance the car has covered.",
				"2.  The side axis shows the speed of the car.");
	}
}
