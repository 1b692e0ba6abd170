/*
 * Shows the instruction screen for a racing-car track and records the viewer's choice as a number
 * instead of acting on it: BACK stores 2, the START button stores 5, and the practice button,
 * built only by initComponents, stores 4. Callers poll changeScreen() to read the choice and may
 * overwrite it with setChangeScreen. The constructor builds the screen through init2, which places
 * every component by hand on a null layout, with sizes taken from the screen dimension.
 * initComponents holds a fixed-pixel GroupLayout arrangement of a similar screen. Closing the
 * window counts exactly like pressing START.
 */
package track.condition2;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import util.SystemInformation;

/**
 * changeScreen is the only state other code sees, and it keeps its last value until a button, a
 * close or setChangeScreen changes it.
 */
public class InfoCondition2_P3Frame extends JFrame {

    /** Creates new form InfoCondition2_P3 */
    public InfoCondition2_P3Frame() {
        // With DO_NOTHING_ON_CLOSE the frame is neither hidden nor disposed on close, so the
        // listener below alone decides what a close means.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.addWindowListener( new WindowListener(){
        public void windowOpened(WindowEvent e) {}

        public void windowClosing(WindowEvent e) {
            // A close records the same choice as START (changeScreen = 5); passing null works
            // because bTaskActionPerformed never reads its event.
            bTaskActionPerformed(null);
        }

        public void windowClosed(WindowEvent e) {}

        public void windowIconified(WindowEvent e) {}

        public void windowDeiconified(WindowEvent e) {}

        public void windowActivated(WindowEvent e) {}

        public void windowDeactivated(WindowEvent e) {}

    });

        // init2 creates bTask, so it must run before the setEnabled call below, or that call would
        // throw a NullPointerException.
        this.init2();
        // The start button is enabled right after construction, so enableStartButton only matters
        // if other code disables it.
        this.bTask.setEnabled(true);
    }

    /**
     * Lays the screen out on a grid of 16 columns by 26 rows of the screen size, and picks one of
     * three size classes for positions, font and image.
     */
    private void init2(){
        this.bTask = new JButton();
        this.bBack = new JButton();
        this.jPanel5 = new JPanel();
        this.jLabel18 = new JLabel();
        this.jLabel7 = new JLabel();
        this.jLabel3 = new JLabel();
        this.jLabel11 = new JLabel();
        this.jLabel2 = new JLabel();
        this.jLabel9 = new JLabel();
        this.jLabel4 = new JLabel();

        // On a JFrame this sets the content pane's layout to null, so every component added below
        // needs an explicit location and size, or it is not visible.
        this.setLayout(null);

        int xt = SystemInformation.getScreenWidth();
        int yt = SystemInformation.getScreenHeight();
        // Both values are pixels: fontSize is the body text size, and label_y is the fixed height
        // of every text row.
        int fontSize = 24;
        int label_y = 34;

        // Only screens no larger than 1300 in both width and height get the smaller font; if
        // either dimension is above 1300 the font stays at 24.
        if(xt<=1300 && yt<=1300){
            fontSize = 18;
        }

        // With integer division on a 1920x1080 screen, x_section = 120 and y_section = 41, so the
        // title panel below starts at (120, 41) and is 1680 by 82.
        int y_section = yt/26;
        int x_section = xt/16;

        jPanel5.setLocation(x_section,y_section);
        jPanel5.setSize(new Dimension(x_section*14,2*y_section));
        jPanel5.setBackground(new java.awt.Color(226, 210, 210));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setFocusable(false);

        // This size is only a starting value: once the panel's BorderLayout runs, CENTER stretches
        // the label over the whole panel, and the centred alignment keeps the title in the middle.
        jLabel18.setSize(6*x_section,2*y_section );
        // Style 1 is Font.BOLD, and the title is 6 points larger than the body text.
        jLabel18.setFont(new java.awt.Font("Dialog", 1, fontSize+6));
        jLabel18.setText("A RACING CAR!");
        jLabel18.setHorizontalAlignment(SwingConstants.CENTER);

        jPanel5.setLayout(new BorderLayout());
        jPanel5.add(jLabel18,BorderLayout.CENTER);

        // Three size classes recur below: large when either dimension exceeds 1300, small when
        // width is at most 1024 and height at most 1000, and medium otherwise. For example,
        // 1280x1024 is medium because its height exceeds 1000, and 1024x768 is small.
        if(!(xt<=1300 && yt<=1300)){
           jLabel2.setLocation(x_section*3, y_section*5);
        }
        else if(xt<=1024 && yt<=1000){
           jLabel2.setLocation(x_section*1, y_section*5);
        }
        else{
           jLabel2.setLocation(x_section*2, y_section*5);
        }

        
        // Every text label is 11 columns wide and label_y pixels tall; text longer than that at
        // the chosen font is cut off with an ellipsis by JLabel.
        jLabel2.setSize(x_section*11,label_y);
        jLabel2.setFont(new java.awt.Font("Tahoma", 0, fontSize));
        jLabel2.setText("You have to do the following:");

        // The numbered steps test only the small class, so large and medium screens both put them
        // in column 8, beside the graph image. On 1920x1080 they sit at x = 960, with y = 328, 369
        // and 410.
        if(xt<=1024 && yt<=1000){
           jLabel3.setLocation(x_section*6, y_section*8);
           jLabel4.setLocation(x_section*6, y_section*9);
           jLabel7.setLocation(x_section*6, y_section*10);
        }
        else{
           jLabel3.setLocation(x_section*8, y_section*8);
           jLabel4.setLocation(x_section*8, y_section*9);
           jLabel7.setLocation(x_section*8, y_section*10);
        }        

        jLabel3.setSize(x_section*11,label_y);
        jLabel3.setFont(new java.awt.Font("Tahoma", 0, fontSize));
        jLabel3.setText("1.  Press the \"START\" button. ");

        jLabel4.setSize(x_section*11,label_y);
        jLabel4.setFont(new java.awt.Font("Tahoma", 0, fontSize));
        jLabel4.setText("2.  With the mouse move the car along all the track.");

        jLabel7.setSize(x_section*11,label_y);
        jLabel7.setFont(new java.awt.Font("Tahoma", 0, fontSize));
        jLabel7.setText("3.  Experiment how the graph changes when you change the speed!");

        // graph image sized to the screen
        if(!(xt<=1300 && yt<=1300)){
           jLabel11.setLocation(x_section*3,y_section*7);
           // Image sizes are fixed pixels, not grid units, and all three keep a 5:3 ratio
           // (500x300, 420x252, 280x168); each size class loads the file of matching size.
           jLabel11.setSize(500,300);
           // getResource looks the image up on the classpath; if it is not found it returns null,
           // and the ImageIcon constructor then throws.
           jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/util/images/track/graph5_500x300.jpg"))); // NOI18N
        }
        else if(xt<=1024 && yt<=1000){
           jLabel11.setLocation(x_section*1,y_section*7);
           jLabel11.setSize(280,168);
           jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/util/images/track/graph5_280x168.jpg"))); // NOI18N
        }
        else{
           jLabel11.setLocation(x_section*2,y_section*7);
           jLabel11.setSize(420,252);
           jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/util/images/track/graph5_420x252.jpg"))); // NOI18N
        }
        jLabel11.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));

        // Placed 5.5 columns from the left; on 1920x1080 that is x = 660, y = 17 * 41 = 697.
        jLabel9.setLocation(x_section*5+x_section/2, y_section*17);
        jLabel9.setSize(x_section*11,label_y);
        jLabel9.setFont(new java.awt.Font("Tahoma", 0, fontSize));
        jLabel9.setText("Note: Close the window if you want to skip a track.");

         bTask.setFont(new java.awt.Font("Tahoma", 1, fontSize)); // NOI18N
        // On small and medium screens START is 4 columns wide instead of 3, giving the text more
        // room; both variants end at column 15, leaving one column of margin on the right.
        if(xt<=1300 && yt<=1300){
            bTask.setLocation(x_section*11,y_section*22);
            bTask.setSize(x_section*4,y_section*2);
        }
        else{
            bTask.setLocation(x_section*12,y_section*22);
            bTask.setSize(x_section*3,y_section*2);
        }
        bTask.setText("I am ready to START");
        // A click only records the choice; the frame stays shown, and the caller reacts after
        // polling changeScreen().
        bTask.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt) {
                bTaskActionPerformed(evt);
            }
        });

        // BACK shares START's row at the left margin, so the two buttons sit at opposite ends of
        // the bottom row.
        bBack.setLocation(x_section,y_section*22);
        bBack.setSize(x_section*2,y_section*2);
        bBack.setFont(new java.awt.Font("Tahoma", 1, fontSize));
        bBack.setText("BACK");
        bBack.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt) {
                bBackActionPerformed(evt);
            }
        });

        this.add(jPanel5);
        this.add(jLabel2);
        this.add(jLabel3);
        this.add(jLabel4);
        this.add(jLabel7);
        this.add(jLabel9);
        this.add(jLabel11);
        this.add(bTask);
        this.add(bBack);

        this.setSize(SystemInformation.getScreenDimension());
        // With the minimum equal to the screen size, the pack() below cannot shrink the window,
        // because a Window enlarges any size smaller than its minimum.
        this.setMinimumSize(SystemInformation.getScreenDimension());
        this.pack();
    }

    /** Initializes the form with a GroupLayout.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    private void initComponents() {

        // Builds a different arrangement from init2: the labels hold other strings, the image is
        // graph5.jpg with no size suffix, a PRACTICE button bTrials is added, and the frame exits
        // on close.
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

        // EXIT_ON_CLOSE ends the whole application on close, unlike the constructor's
        // DO_NOTHING_ON_CLOSE; whichever call runs last decides.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        mainPanel.setPreferredSize(new Dimension(997, 593));

        bTask.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        bTask.setText("I am ready to START");
        bTask.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt) {
                bTaskActionPerformed(evt);
            }
        });

        bTrials.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        bTrials.setText("Let's do some PRACTICE first!");
        bTrials.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt) {
                bTrialsActionPerformed(evt);
            }
        });

        jPanel5.setBackground(new java.awt.Color(226, 210, 210));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setFocusable(false);

        jLabel18.setFont(new java.awt.Font("Dialog", 1, 24)); // NOI18N
        jLabel18.setText("A RACING CAR!");

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        // Horizontally the title has a 383 px gap before it and a gap of at least 407 px after it,
        // which can grow.
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addGap(383, 383, 383)
                .addComponent(jLabel18)
                .addContainerGap(407, Short.MAX_VALUE))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel18)
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        bBack.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        bBack.setText("BACK");
        bBack.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt) {
                bBackActionPerformed(evt);
            }
        });

        jLabel7.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jLabel7.setText("You have to do the following:");

        jLabel3.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jLabel3.setText("3.  Experiment how the graph changes when you change the speed!");

        jLabel11.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jLabel11.setText("Speak aloud whatever that comes into your mind as well.");

        jLabel2.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jLabel2.setText("1.  Press the \"START\" button.");

        jLabel9.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jLabel9.setText("2.  With your finger move the car along all the track.");

        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/util/images/track/graph5.jpg"))); // NOI18N

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // The width holds four groups: the title panel, jLabel11 pushed right against a 267 px
        // gap, the button row with BACK at the left and PRACTICE and START at the right after a
        // gap of at least 326 px, and the image jLabel4 followed by the three step labels.
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGroup(GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addContainerGap(278, Short.MAX_VALUE)
                .addComponent(jLabel11)
                .addGap(267, 267, 267))
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addGap(54, 54, 54)
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addComponent(bBack)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 326, Short.MAX_VALUE)
                        .addComponent(bTrials)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(bTask))
                    .addComponent(jLabel7))
                .addContainerGap())
            .addGroup(GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addContainerGap(119, Short.MAX_VALUE)
                .addComponent(jLabel4)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel2)
                    .addComponent(jLabel9)
                    .addComponent(jLabel3))
                .addGap(76, 76, 76))
        );
        // Top to bottom: title, 30 px, header text, 42 px, the image beside the step labels (which
        // start 27 px lower), 60 px, jLabel11, 123 px, then the three buttons on one baseline at
        // 25 px high, and 42 px.
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(30, 30, 30)
                .addComponent(jLabel7)
                .addGap(42, 42, 42)
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel4)
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addGap(27, 27, 27)
                        .addComponent(jLabel2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabel9)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel3)))
                .addGap(60, 60, 60)
                .addComponent(jLabel11)
                .addGap(123, 123, 123)
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(bBack, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(bTrials, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(bTask, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addGap(42, 42, 42))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(mainPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(37, 37, 37))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(mainPanel, GroupLayout.PREFERRED_SIZE, 593, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        pack();
    }

    /**
     * Ignores evt, which lets the close handler pass null.
     */
    private void bTaskActionPerformed(ActionEvent evt) {
        this.changeScreen = 5;
    }

    private void bTrialsActionPerformed(java.awt.event.ActionEvent evt) {
        this.changeScreen = 4;
    }

    private void bBackActionPerformed(ActionEvent evt) {
        this.changeScreen = 2;
    }

    /**
     * Returns 0 until a choice is made and then the latest choice; reading does not clear it, so
     * setting it back to 0 is what makes the next poll report no choice.
     */
    public int changeScreen(){
        return this.changeScreen;
    }
    /**
     * No range check: any int is stored as it is and returned by changeScreen().
     */
    public void setChangeScreen(int screen){
        this.changeScreen = screen;
    }

    /**
     * bTask is created in init2 and in initComponents, so this works only after one of them has
     * run, which the constructor ensures.
     */
    public void enableStartButton(){
        this.bTask.setEnabled(true);
    }

    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        // Creates and shows the frame on the Swing event thread, where Swing components are meant
        // to be built.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new InfoCondition2_P3Frame().setVisible(true);
            }
        });
    }

    /**
     * Shared by the button handlers, the close handler and the accessors. It is package-private,
     * so classes in track.condition2 can also read or write it directly.
     */
    int changeScreen = 0;//bBack:2   bTrials:4  bTask:5

    // Variables declaration - do not modify
    private JButton bBack;
    private JButton bTask;
    private JButton bTrials;
    private JLabel jLabel11;
    private JLabel jLabel18;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel7;
    private JLabel jLabel9;
    private JPanel jPanel5;
    private JPanel mainPanel;
    // End of variables declaration
    
}
