package track.condition2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import util.SystemInformation;

/**
 * First info page of condition 2: what the pupil will do. It is also the layout of the other
 * first and second info pages, which pass their own lines and codes.
 */
public class InfoCondition2_P1Frame extends JFrame {

	/**
	 * The screen the user chose: 0 until a choice is made, then the code of BACK (also a closed
	 * window) or of NEXT. Callers poll this value, so these codes must match theirs.
	 */
	int changeScreen = 0;// P1: bBack:100 bNext:2   P2: bBack:1 bNext:3

	public InfoCondition2_P1Frame() {
		this(100, 2, "You have to do the following:",
				"1.  Move the car along each track with the mouse.",
				"2.  While the car moves, a graph of its speed is drawn.");
	}

	/**
	 * Lays out the header, the given lines, BACK and NEXT on the 16 x 26 screen grid.
	 */
	protected InfoCondition2_P1Frame(int backScreen, int nextScreen, String... lines) {
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		// closing the window does what BACK does
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				changeScreen = backScreen;
			}
		});
		setLayout(null);

		int x_section = SystemInformation.getScreenWidth() / 16;
		int y_section = SystemInformation.getScreenHeight() / 26;
		int fontSize = 18;

		JPanel jPanel5 = new JPanel(new BorderLayout());
		jPanel5.setLocation(x_section, y_section);
		jPanel5.setSize(new Dimension(x_section * 14, y_section * 2));
		jPanel5.setBackground(new Color(226, 210, 210));
		jPanel5.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		JLabel jLabel18 = new JLabel("A RACING CAR!", SwingConstants.CENTER);
		jLabel18.setFont(new Font("Dialog", 1, fontSize + 6));
		jPanel5.add(jLabel18, BorderLayout.CENTER);
		add(jPanel5);

		for (int i = 0; i < lines.length; i++) {
			JLabel label = new JLabel(lines[i]);
			label.setLocation(x_section * 2, y_section * (6 + 2 * i));
			label.setSize(x_section * 13, 34);
			label.setFont(new Font("Tahoma", 0, fontSize));
			add(label);
		}

		add(button("BACK", x_section, y_section * 22, x_section * 2, y_section * 2, backScreen));
		add(button("NEXT", x_section * 13, y_section * 22, x_section * 2, y_section * 2, nextScreen));

		setSize(SystemInformation.getScreenDimension());
		setMinimumSize(SystemInformation.getScreenDimension());
		pack();
	}

	private JButton button(String text, int x, int y, int width, int height, final int screen) {
		JButton b = new JButton(text);
		b.setLocation(x, y);
		b.setSize(width, height);
		b.setFont(new Font("Tahoma", 1, 18));
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				changeScreen = screen;
			}
		});
		return b;
	}

	public int changeScreen() {
		return changeScreen;
	}

	public void setChangeScreen(int screen) {
		changeScreen = screen;
	}
}
