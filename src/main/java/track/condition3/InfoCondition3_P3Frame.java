/*
 * Shows a full-screen instruction page for a racing-car graph task: a title band, four numbered
 * steps beside an example picture, a note and action buttons. The buttons and the window's close
 * box only record a screen code in changeScreen (5 for START or close, 4 for practice, 2 for
 * BACK). Nothing in the frame acts on that code, so any screen change depends on whoever reads
 * changeScreen() and resets it with setChangeScreen. The constructor calls init3, which places
 * every widget at absolute coordinates. Those coordinates come from splitting the screen into 16
 * columns and 26 rows, with font size, picture file and column offsets picked by screen-size
 * brackets. initComponents builds a different GroupLayout arrangement of the same widget fields
 * with fixed pixel sizes.
 */
package track.condition3;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import util.SystemInformation;

public class InfoCondition3_P3Frame extends  JFrame {
	
	 /**
	  * Screen request code: 0 until a button or the close box stores 5, 4 or 2.
	  */
	 int changeScreen=0;


	/**
	 * Creates new form InfoCondition3_P3Frame
	 */
	public InfoCondition3_P3Frame() {
		// The window stays open when the user clicks close; the listener below turns that click
		// into the same code 5 the START button records, and the frame remains until its owner
		// hides or disposes it.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		    
		 // WindowListener requires all seven methods; only windowClosing does any work.
		 addWindowListener(new WindowListener() {
			    @Override 
			    public void windowOpened(WindowEvent e) {
			    }
			    // closing the window skips the track
			    @Override 
			    public void windowClosing(WindowEvent e) {
	                           // Passing null works because bTaskActionPerformed never reads its
	                           // event argument.
	                           bTaskActionPerformed(null);
			    }
			    @Override 
			    public void windowClosed(WindowEvent e) {
			    }
			    @Override 
			    public void windowIconified(WindowEvent e) {
			    }
			    @Override 
			    public void windowDeiconified(WindowEvent e) {
			    }
			    @Override 
			    public void windowActivated(WindowEvent e) {
			    }
			    @Override 
			    public void windowDeactivated(WindowEvent e) {
			    }
			});
	
		// init3 creates every button, so it has to run before bTask is used on the next line.
		init3();
		// A new JButton is already enabled, so this only matters if something disabled it earlier;
		// enableTaskButton does the same later.
		bTask.setEnabled(true);
	}

	/**
	 * Lays out the form with absolute positions scaled to the screen size.
	 */
	
	private void init3() {

		bTask = new JButton();
		bTrials = new JButton();
		bBack = new JButton();

		jPanel5 = new JPanel();
		jLabel18 = new JLabel();
		jLabel7 = new JLabel();
		jLabel3 = new JLabel();
		jLabel13 = new JLabel();
		jLabel11 = new JLabel();
		jLabel2 = new JLabel();
		jLabel9 = new JLabel();
		jLabel4 = new JLabel();

		// With no layout manager, each setLocation/setSize below gives a component its final
		// bounds, and nothing repositions them if the frame is resized.
		setLayout(null);

		int xt = util.SystemInformation.getScreenWidth();
		int yt = util.SystemInformation.getScreenHeight();
		
		// Text is 24 pt, or 18 pt when both screen dimensions are at most 1300; the title adds 6
		// (30 or 24). label_y is a fixed 34 px line height whatever the screen.
		int fontSize=24;
		int label_y = 34;
		if (xt <= 1300 && yt <= 1300) {
			fontSize=18;
		}
		
		//divide screen dimension in a number of sections

		int y_section = yt / 26;
		// Integer division, with y_section above, gives the grid cell: at 1920x1080 x_section is
		// 120 and y_section is 41 (1080/26 = 41.5 truncated); at 1280x800 they are 80 and 30.
		int x_section = xt / 16;
		
		// Title band spans columns 1 to 15 and rows 1 to 3; at 1920x1080 that is (120,41) with
		// size 1680x82.
		jPanel5.setLocation(x_section, y_section);
		jPanel5.setSize(new Dimension(x_section*14, y_section*2));
		jPanel5.setBackground(new Color(226, 210, 210));
		jPanel5.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		jPanel5.setFocusable(false);

		// BorderLayout.CENTER stretches the label over the panel's interior, so this size is
		// replaced once the panel lays out.
		jLabel18.setSize(x_section*6,y_section*2);
		// Style 1 is Font.BOLD; the labels below use 0, Font.PLAIN.
		jLabel18.setFont(new Font("Dialog", 1, fontSize+6));
		jLabel18.setText("A RACING CAR!"); 
		jLabel18.setHorizontalAlignment(SwingConstants.CENTER);

		jPanel5.setLayout(new BorderLayout());
		 jPanel5.add(jLabel18, BorderLayout.CENTER);

		//Upper label
		if (   xt <= 1680 && yt <= 1200) {
			// With the enclosing test this picks column 1 for screens up to 1200x1000, column 2 up
			// to 1680x1200, else column 3. These are the same brackets and columns used for the
			// picture, so the heading lines up with the picture's left edge.
			if ( xt <= 1200 && yt <= 1000) {
				jLabel7.setLocation(x_section*1, y_section*5);
			} else {
				jLabel7.setLocation(x_section*2, y_section*5);
			}
		} else {
			jLabel7.setLocation(x_section*3, y_section*5);
		}
		jLabel7.setSize(x_section*11, label_y);
		jLabel7.setFont(new Font("Tahoma", 0, fontSize));
		jLabel7.setText("You have to do the following:");
		
		// Instruction lines beside the graph
		if (xt <= 1300 && yt <= 1300) {
			// Brackets are tested in order and the first match wins. A 1280x800 screen passes both
			// this test and the laptop test but takes this branch; since 1280 is not below 1280 it
			// lands in column 7 (560 px).
			if (xt<1280 && yt<1024) { // e.g., virtual box
				jLabel2.setLocation(x_section*6, y_section*8);
			} else { // e.g., Android tablet
				jLabel2.setLocation(x_section*7, y_section*8);
			}
		} else if (xt <= 1680 && yt <= 1200) { //  Laptop
			// Reached only when a dimension exceeds 1300 but fits 1680x1200, e.g. 1440x900 gives
			// column 6.
			jLabel2.setLocation(x_section*6, y_section*8);
		} else { // PC, etc.
			// Wider than 1680 or taller than 1200, e.g. 1920x1080 gives column 8 = 960 px.
			jLabel2.setLocation(x_section*8, y_section*8);	
		}
		jLabel2.setSize(x_section*11, label_y);
		jLabel2.setFont(new Font("Tahoma", 0, fontSize));
		jLabel2.setText("1. Press any of the black circles over the graph. ");
		
		if (xt <= 1300 && yt <= 1300) {
			if (xt<1280 && yt<1024) { // e.g., virtual box
				// Same bracket choice as step 1, one row lower; the four steps share one column
				// and stack on rows 8 to 11.
				jLabel9.setLocation(x_section*6, y_section*9);
			} else { // e.g., Android tablet
				jLabel9.setLocation(x_section*7, y_section*9);
			}
		} else if (xt <= 1680 && yt <= 1200) { //  Laptop
			jLabel9.setLocation(x_section*6, y_section*9);
		} else { // PC, etc.
			jLabel9.setLocation(x_section*8, y_section*9);
		}
		jLabel9.setSize(x_section*11, label_y);
		jLabel9.setFont(new Font("Tahoma", 0, fontSize));
		jLabel9.setText("2. Move the circles up or down.");
		
		if (xt <= 1300 && yt <= 1300) {
			if (xt<1280 && yt<1024) { // e.g., virtual box
				jLabel3.setLocation(x_section*6, y_section*10);
			} else { // e.g., Android tablet
				jLabel3.setLocation(x_section*7, y_section*10);
			}
		} else if (xt <= 1680 && yt <= 1200) { //  Laptop
			jLabel3.setLocation(x_section*6, y_section*10);
		} else { // PC, etc.
			jLabel3.setLocation(x_section*8, y_section*10);
		}
		jLabel3.setSize(x_section*11, label_y);
		jLabel3.setFont(new Font("Tahoma", 0, fontSize));
		jLabel3.setText("3. If the track has bends then try to make the car go slowly around the bends.");
		
		if (xt <= 1300 && yt <= 1300) {
			if (xt<1280 && yt<1024) { // e.g., virtual box
				jLabel13.setLocation(x_section*6, y_section*11);
			} else { // e.g., Android tablet
				jLabel13.setLocation(x_section*7, y_section*11);
			}
		} else if (xt <= 1680 && yt <= 1200) { //  Laptop
			jLabel13.setLocation(x_section*6, y_section*11);
		} else { // PC, etc.
			jLabel13.setLocation(x_section*8, y_section*11);
		}
		jLabel13.setSize(x_section*11, label_y);
		jLabel13.setFont(new Font("Tahoma", 0, fontSize));
		jLabel13.setText( "4. When you have finished changing the graph, press the button \"START\".");
		
		// Note starts five and a half columns in (x_section/2 truncates) on row 17, the same for
		// every screen.
		jLabel11.setLocation(x_section * 5+x_section/2, y_section*17);
		jLabel11.setSize(x_section*11, label_y);
		jLabel11.setFont(new java.awt.Font("Tahoma", 0, fontSize));
		jLabel11.setText("Note: Close the window if you want to skip a track.");
		
		if (   xt <= 1680 && yt <= 1200) {
			if ( xt <= 1200 && yt <= 1000) {
				// Picture size is fixed in pixels to fit the chosen file; only its position
				// scales. The file must be on the classpath at this path for getResource to find
				// it.
				jLabel4.setSize(280, 153);
				jLabel4.setIcon(new ImageIcon(getClass().getResource("/util/images/track/example03h_280x153.jpg")));
				jLabel4.setLocation(x_section*1, y_section*7);
			} else {
				jLabel4.setSize(359, 212);
				jLabel4.setIcon(new ImageIcon(getClass().getResource("/util/images/track/example03h_359x212.jpg")));
				jLabel4.setLocation(x_section*2, y_section*7);
			}
		} else {
			
			// Largest picture, used above 1680 wide or 1200 high, placed in column 3 like the
			// heading.
			jLabel4.setSize(530, 289);
			jLabel4.setIcon(new ImageIcon(getClass().getResource("/util/images/track/example03h_530x289.jpg")));
			jLabel4.setLocation(x_section*3, y_section*7);
			
		}
		jLabel4.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		
		// START sits on row 22, two rows tall; small screens give it 4 columns from column 11
		// instead of 3 from column 12. At 1280x800 its bounds are (880,660), 320x60.
		if (xt <= 1300 && yt <= 1300) {
			bTask.setLocation(x_section*11, y_section*22);
			bTask.setSize(x_section*4, y_section*2);
		} else {
			bTask.setLocation(x_section*12, y_section*22);
			bTask.setSize(x_section*3, y_section*2);
		}	
		
		bTask.setFont(new java.awt.Font("Tahoma", 1, fontSize));
		bTask.setText("I am ready to START"); 
		bTask.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				bTaskActionPerformed(evt);
			}
		});
		
		bTrials.setLocation(x_section*7, y_section*22);
		bTrials.setSize(x_section*4, y_section*2);
		bTrials.setFont(new java.awt.Font("Tahoma", 1, fontSize));
		bTrials.setText("Let's do some PRACTICE first!");
		bTrials.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				bTrialsActionPerformed(evt);
			}
		});

	
		// BACK sits on the same row as START, at column 1, two columns wide.
		bBack.setLocation(x_section*1, y_section*22);
		bBack.setSize(x_section*2, y_section*2);
		bBack.setFont(new java.awt.Font("Tahoma", 1, fontSize));
		bBack.setText("BACK");
		bBack.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				bBackActionPerformed(evt);
			}
		});
		
		add(jPanel5);
		add(jLabel2);
		add(jLabel3);
		add(jLabel13);
		add(jLabel4);
		add(jLabel7);
		add(jLabel9);
		add(jLabel11);
		add(bTask);
		add(bBack);
		// pack() enlarges any dimension below the minimum size, so the frame keeps the full screen
		// dimension instead of shrinking to the content pane's preferred size.
		setSize(util.SystemInformation.getScreenDimension());
		setMinimumSize(util.SystemInformation.getScreenDimension());
 	
		pack();
	}

	/**
	 * Builds a GroupLayout arrangement with fixed 18 pt fonts, a 997x593 panel and different step
	 * texts, and switches closing to EXIT_ON_CLOSE. It recreates every widget field, so whichever
	 * of init3 and this method runs last decides which components the fields and handlers refer
	 * to.
	 */
	private void initComponents() {

		mainPanel = new JPanel();
		bTask = new JButton();
		bTrials = new JButton();

		jPanel5 = new JPanel();
		jLabel18 = new JLabel();
		bBack = new JButton();
		jLabel7 = new JLabel();
		jLabel3 = new JLabel();
		jLabel11 = new JLabel();
		jLabel2 = new JLabel();
		jLabel9 = new JLabel();
		jLabel4 = new JLabel();
		jLabel13 = new JLabel();

		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		mainPanel.setPreferredSize(new Dimension(997, 593));

		bTask.setFont(new Font("Tahoma", 1, 18)); // NOI18N
		bTask.setText("I am ready to START"); // NOI18N
		bTask.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				bTaskActionPerformed(evt);
			}
		});

		bTrials.setFont(new Font("Tahoma", 1, 18)); // NOI18N
		bTrials.setText("Let's do some PRACTICE first!"); // NOI18N
		bTrials.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				bTrialsActionPerformed(evt);
			}
		});

		jPanel5.setBackground(new Color(226, 210, 210));
		jPanel5.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		jPanel5.setFocusable(false);

		jLabel18.setFont(new Font("Dialog", 1, 24)); // NOI18N
		jLabel18.setText("A RACING CAR!"); // NOI18N

		// Title label sits 383 px from the panel's left edge; the right gap is at least 407 px and
		// may grow without limit.
		GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
		jPanel5.setLayout(jPanel5Layout);
		jPanel5Layout.setHorizontalGroup(jPanel5Layout
				.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
						jPanel5Layout
								.createSequentialGroup()
								.addGap(383, 383, 383)
								.addComponent(jLabel18)
								.addContainerGap(407, Short.MAX_VALUE)));
		jPanel5Layout.setVerticalGroup(jPanel5Layout
				.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
						jPanel5Layout
								.createSequentialGroup()
								.addContainerGap()
								.addComponent(jLabel18)
								.addContainerGap(GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)));

		bBack.setFont(new Font("Tahoma", 1, 18)); // NOI18N
		bBack.setText("BACK"); // NOI18N
		bBack.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				bBackActionPerformed(evt);
			}
		});

		jLabel7.setFont(new Font("Tahoma", 0, 18)); // NOI18N
		jLabel7.setText("You have to do the following:"); // NOI18N

		jLabel3.setFont(new Font("Tahoma", 0, 18)); // NOI18N
		jLabel3.setText("3.  When you have finished changing"
				+ " the graph, press the button \"START\"."); // NOI18N

		jLabel11.setFont(new Font("Tahoma", 0, 18)); // NOI18N
		jLabel11.setText("Speak aloud whatever that comes into your mind as well."); // NOI18N

		jLabel2.setFont(new Font("Tahoma", 0, 18)); // NOI18N
		jLabel2.setText("1.  With your finger,"
				+ " press any of the black circles over the graph. "); // NOI18N
																		
		
		jLabel9.setFont(new Font("Tahoma", 0, 18)); // NOI18N
		jLabel9.setText("2.  Move the circles upwards or downwards."); // NOI18N
		
				
		jLabel4.setIcon((new ImageIcon(getClass().getResource(
				"/util/images/track/example03h.jpg")))); // NOI18N

		jLabel13.setFont(new Font("Tahoma", 0, 18));
		jLabel13.setText("4. Experiment how the car moves when you change the graph.");

		GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
		mainPanel.setLayout(mainPanelLayout);
		// Horizontally the panel holds four rows: the title, the note held 267 px from the right,
		// and BACK with a stretchable gap (at least 326 px) pushing practice and START right. The
		// last row is the picture, then the four step labels in one left-aligned column ending 76
		// px from the edge.
		mainPanelLayout
				.setHorizontalGroup(mainPanelLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								mainPanelLayout
										.createSequentialGroup()
										.addContainerGap()
										.addComponent(jPanel5,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE))
						.addGroup(
								GroupLayout.Alignment.TRAILING,
								mainPanelLayout
										.createSequentialGroup()
										.addContainerGap(278, Short.MAX_VALUE)
										.addComponent(jLabel11).addGap(267,267,267))
						.addGroup(
								mainPanelLayout
										.createSequentialGroup()
										.addGap(54, 54, 54)
										.addGroup(
												mainPanelLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addGroup(
																mainPanelLayout
																		.createSequentialGroup()
																		.addComponent(
																				bBack)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.RELATED,
																				326,
																				Short.MAX_VALUE)
																		.addComponent(
																				bTrials)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.UNRELATED)
																		.addComponent(
																				bTask))
														.addComponent(jLabel7))
										.addContainerGap())
						.addGroup(
								GroupLayout.Alignment.TRAILING,
								mainPanelLayout
										.createSequentialGroup()
										.addContainerGap(63, Short.MAX_VALUE)
										.addComponent(jLabel4)
										.addPreferredGap(
												LayoutStyle.ComponentPlacement.UNRELATED)
										.addGroup(
												mainPanelLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addComponent(jLabel2)
														.addComponent(jLabel9)
														.addComponent(jLabel3)
														.addComponent(jLabel13))
										.addGap(76, 76, 76)));
		// Vertically it stacks the title, a 30 px gap, the heading and a 42 px gap. Next the
		// picture sits beside the step column, which starts 27 px lower, then come 60 px, the
		// note, 123 px, and the button row aligned on baseline at a fixed 25 px height, with 42 px
		// below.
		mainPanelLayout
				.setVerticalGroup(mainPanelLayout
						.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(
								mainPanelLayout
										.createSequentialGroup()
										.addContainerGap()
										.addComponent(jPanel5,
												GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE)
										.addGap(30, 30, 30)
										.addComponent(jLabel7)
										.addGap(42, 42, 42)
										.addGroup(
												mainPanelLayout
														.createParallelGroup(
																GroupLayout.Alignment.LEADING)
														.addComponent(jLabel4)
														.addGroup(
																mainPanelLayout
																		.createSequentialGroup()
																		.addGap(27,
																				27,
																				27)
																		.addComponent(
																				jLabel2)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.UNRELATED)
																		.addComponent(
																				jLabel9)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.UNRELATED)
																		.addComponent(
																				jLabel3)
																		.addPreferredGap(
																				LayoutStyle.ComponentPlacement.UNRELATED)
																		.addComponent(
																				jLabel13)))
										.addGap(60, 60, 60).addComponent(jLabel11)
										.addGap(123, 123, 123)
										.addGroup(
												mainPanelLayout
														.createParallelGroup(
																GroupLayout.Alignment.BASELINE)
														.addComponent(bBack,
																GroupLayout.PREFERRED_SIZE,
																25,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(bTrials,
																GroupLayout.PREFERRED_SIZE,
																25,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(bTask,
																GroupLayout.PREFERRED_SIZE,
																25,
																GroupLayout.PREFERRED_SIZE))
										.addGap(42, 42, 42)));

		// The content pane keeps mainPanel at its preferred size, pushed right by a stretchable
		// leading gap and held 37 px from the right edge.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						GroupLayout.Alignment.TRAILING,
						layout.createSequentialGroup()
								.addContainerGap(GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)
								.addComponent(mainPanel,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)
								.addGap(37, 37, 37)));
		layout.setVerticalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
						layout.createSequentialGroup()
								.addContainerGap()
								.addComponent(mainPanel,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)
								.addContainerGap(GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)));

		pack();
	}

	/**
	 * Code 5 means START; the close handler also lands here with a null event.
	 */
	private void bTaskActionPerformed(ActionEvent evt) {
		changeScreen = 5;
	}

	/**
	 * Code 4 means practice.
	 */
	private void bTrialsActionPerformed(ActionEvent evt) {
		changeScreen = 4;
	}

	/**
	 * Code 2 means BACK.
	 */
	private void bBackActionPerformed(ActionEvent evt) {
		changeScreen = 2;
	}

	/**
	 * Returns the last recorded code; it stays the same until setChangeScreen or another click
	 * overwrites it, so repeated reads see the same request.
	 */
	public int changeScreen() {
		return changeScreen;
	}

	/**
	 * Lets the owner clear or set the request, e.g. back to 0, before the frame is shown again.
	 */
	public void setChangeScreen(int screen) {
		changeScreen = screen;
	}

	/**
	 * Re-enables START; in this class only the constructor and this method change its enabled
	 * state.
	 */
	public void enableTaskButton() {
		bTask.setEnabled(true);
	}

	/**
	 * Standalone launch: invokeLater builds and shows the frame on the Swing event thread. Closing
	 * it then only records code 5 and does not exit.
	 */
	public static void main(String args[]) {
		/* Create and display the form */
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				new InfoCondition3_P3Frame().setVisible(true);
			}
		});
	}

	/**
	 * Widget fields, assigned by init3 or initComponents and null until one of them runs.
	 */
	private JButton bTask;
	private JButton bTrials;
	private JButton bBack;
	private JLabel jLabel11;
	private JLabel jLabel18;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel13;
	private JLabel jLabel7;
	private JLabel jLabel9;
	private JPanel jPanel5;
	private JPanel mainPanel;

}
