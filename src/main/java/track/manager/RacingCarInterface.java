/*
 * Builds a fixed-size main menu window whose controls are placed by absolute bounds, with an about
 * panel laid over them. Each of three launch buttons hides the window and records a mode in type.
 * It then runs a RacingCarManager or SettingsInterface on a new single-thread executor and starts
 * a 10 ms Swing timer. On each tick the timer checks the running task's exit flag. Once the flag
 * is set, the timer stops, the executor shuts down, the window shows again and type returns to 0.
 */
package track.manager;

import obtabex.RacingCarManager;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.Timer;

public class RacingCarInterface extends JFrame 
{
  /**
   * Replaced by a new instance on every launch; stopTimerAndThread stops the current one.
   */
  Timer timer = null;
  /**
   * Set by the race and change-graph handlers; the timer polls its getExitManager flag.
   */
  RacingCarManager manager = null;
  /**
   * Set only in settings mode (type 2); the timer polls its getExitSettings flag.
   */
  SettingsInterface settings = null;
  /**
   * A new one-thread pool per launch, so the task runs off the event thread while the menu waits.
   */
  ExecutorService threadExecutor = null;
  /**
   * 0 idle, 1 race, 2 settings, 3 change graph; it picks which exit flag the timer polls and what
   * cleanup runs.
   */
  int type = 0;
  
  /**
   * Equal preferred, minimum and maximum sizes pin the frame at 517x400. It is then centred: on a
   * 1920x1080 screen, x = (int)(1920-517)/2 = 701 and y = (1080-400)/2 = 340.
   */
  public RacingCarInterface() 
  {
    super("Interactive Racing Car");    
    setPreferredSize(new Dimension(517, 400));
    setMinimumSize(new Dimension(517, 400));
    setMaximumSize(new Dimension(517, 400));
    
    initComponents();    
    // Needs initComponents to have run first, since pAbout is created there.
    pAbout.setVisible(false);
    pAbout.setEnabled(false);
    Dimension screenSize =  Toolkit.getDefaultToolkit().getScreenSize();
    setLocation((int)(screenSize.getWidth()-517)/2,(int)(screenSize.getHeight()-400)/2);
  }
  
  /**
   * Creates every component, positions it with setBounds inside null layouts and links each button
   * to its handler method.
   */
  private void initComponents() 
  {
    mainPanel = new javax.swing.JPanel();
    pAbout = new javax.swing.JPanel();
    jLabel5 = new javax.swing.JLabel();
    jLabel6 = new javax.swing.JLabel();
    jLabel8 = new javax.swing.JLabel();
    jLabel9 = new javax.swing.JLabel();
    jLabel7 = new javax.swing.JLabel();
    jLabel10 = new javax.swing.JLabel();
    jButton1 = new javax.swing.JButton();
    jLabel11 = new javax.swing.JLabel();
    jLabel12 = new javax.swing.JLabel();
    jLabel13 = new javax.swing.JLabel();
    jLabel1 = new javax.swing.JLabel();
    bStart = new javax.swing.JButton();
    bSettings = new javax.swing.JButton();
    jLabel2 = new javax.swing.JLabel();
    jLabel3 = new javax.swing.JLabel();
    jLabel4 = new javax.swing.JLabel();
    bAbout = new javax.swing.JButton();
    bExit = new javax.swing.JButton();
    jLabel14 = new javax.swing.JLabel();
    bChangeGraph = new javax.swing.JButton();

    setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
    setBounds(new java.awt.Rectangle(0, 0, 500, 400));
    // With a null layout, nothing is arranged automatically; each component appears only at the
    // bounds set after it is added.
    getContentPane().setLayout(null);

    mainPanel.setLayout(null);

    pAbout.setBackground(new java.awt.Color(204, 204, 255));
    pAbout.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
    pAbout.setEnabled(false);
    pAbout.setLayout(null);

    jLabel5.setFont(new java.awt.Font("Comic Sans MS", 0, 11));
    jLabel5.setText("The \"Interactive Racing Car\" (Version 2.0) software");
    pAbout.add(jLabel5);
    jLabel5.setBounds(20, 10, 280, 20);

    jLabel6.setFont(new java.awt.Font("Comic Sans MS", 0, 11));
    jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    jLabel6.setText("was created at Example University (2012) by Alex");
    pAbout.add(jLabel6);
    jLabel6.setBounds(20, 30, 280, 20);

    jLabel8.setFont(new java.awt.Font("Comic Sans MS", 0, 11));
    jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    jLabel8.setText("Doe. Please send comments or queries to:");
    pAbout.add(jLabel8);
    jLabel8.setBounds(20, 50, 270, 20);

    jLabel9.setFont(new java.awt.Font("Comic Sans MS", 0, 11));
    jLabel9.setText("This software can be used and distributed for educational");
    pAbout.add(jLabel9);
    jLabel9.setBounds(10, 110, 300, 20);

    jLabel7.setFont(new java.awt.Font("Comic Sans MS", 0, 11));
    jLabel7.setText("purposes at Sample Primary School");
    pAbout.add(jLabel7);
    jLabel7.setBounds(10, 120, 300, 20);

    jLabel10.setFont(new java.awt.Font("Comic Sans MS", 0, 11));
    jLabel10.setText("(Sampletown, UK).  This software cannot be sold or used for ");
    pAbout.add(jLabel10);
    jLabel10.setBounds(10, 130, 300, 20);

    jButton1.setFont(new java.awt.Font("Comic Sans MS", 1, 14));
    jButton1.setText("OK");
    jButton1.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
    jButton1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        jButton1ActionPerformed(evt);
      }
    });
    pAbout.add(jButton1);
    jButton1.setBounds(230, 180, 80, 30);

    jLabel11.setFont(new java.awt.Font("Comic Sans MS", 0, 11));
    jLabel11.setText("commercial purposes. This software comes with");
    pAbout.add(jLabel11);
    jLabel11.setBounds(10, 140, 300, 20);

    jLabel12.setFont(new java.awt.Font("Comic Sans MS", 0, 11));
    jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    jLabel12.setText("A.Doe@university.example");
    pAbout.add(jLabel12);
    jLabel12.setBounds(20, 70, 280, 17);

    jLabel13.setFont(new java.awt.Font("Comic Sans MS", 0, 11));
    jLabel13.setText("absolutely no warranty.");
    pAbout.add(jLabel13);
    jLabel13.setBounds(10, 150, 300, 20);

    // Added to mainPanel before the other controls, pAbout gets the lowest index and so paints on
    // top of the title, labels and buttons it overlaps.
    mainPanel.add(pAbout);
    pAbout.setBounds(80, 70, 320, 220);

    jLabel1.setFont(new java.awt.Font("Comic Sans MS", 1, 24));
    jLabel1.setText("Interactive Racing Car");
    mainPanel.add(jLabel1);
    jLabel1.setBounds(100, 40, 280, 34);

    bStart.setFont(new java.awt.Font("Comic Sans MS", 0, 18));
    bStart.setIcon(new javax.swing.ImageIcon(getClass().getResource("/util/images/icons/race6.gif")));
    bStart.setText(" Race a Car!");
    bStart.setActionCommand("Race a Car!");
    bStart.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
    bStart.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        bStartActionPerformed(evt);
      }
    });
    mainPanel.add(bStart);
    bStart.setBounds(290, 110, 190, 40);

    bSettings.setFont(new java.awt.Font("Comic Sans MS", 0, 18));
    bSettings.setIcon(new javax.swing.ImageIcon(getClass().getResource("/util/images/icons/tool1.gif")));
    bSettings.setText("Settings");
    bSettings.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
    bSettings.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        bSettingsActionPerformed(evt);
      }
    });
    mainPanel.add(bSettings);
    bSettings.setBounds(290, 210, 190, 40);

    jLabel2.setFont(new java.awt.Font("Comic Sans MS", 0, 14));
    jLabel2.setText("Press \"Race a Car!\" or \"Change a Graph!\"");
    mainPanel.add(jLabel2);
    jLabel2.setBounds(10, 120, 260, 40);

    jLabel3.setFont(new java.awt.Font("Comic Sans MS", 0, 14));
    jLabel3.setText("to start racing or press \"Settings\" to");
    mainPanel.add(jLabel3);
    jLabel3.setBounds(10, 160, 270, 30);

    jLabel4.setFont(new java.awt.Font("Comic Sans MS", 0, 14));
    jLabel4.setText("select the tracks you want to use.");
    mainPanel.add(jLabel4);
    jLabel4.setBounds(10, 200, 240, 30);

    bAbout.setFont(new java.awt.Font("Comic Sans MS", 0, 14));
    bAbout.setText("About");
    bAbout.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        bAboutActionPerformed(evt);
      }
    });
    mainPanel.add(bAbout);
    bAbout.setBounds(20, 310, 73, 23);

    bExit.setFont(new java.awt.Font("Comic Sans MS", 0, 18));
    bExit.setText("Exit");
    bExit.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
    bExit.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        bExitActionPerformed(evt);
      }
    });
    mainPanel.add(bExit);
    bExit.setBounds(290, 290, 190, 40);

    jLabel14.setFont(new java.awt.Font("Comic Sans MS", 0, 7));
    jLabel14.setText("Interactive Racing Car (Version 2.0) Copyright (C) 2012 by Alex Doe");
    mainPanel.add(jLabel14);
    jLabel14.setBounds(100, 70, 270, 16);

    bChangeGraph.setFont(new java.awt.Font("Comic Sans MS", 0, 18));
    bChangeGraph.setIcon(new javax.swing.ImageIcon(getClass().getResource("/util/images/icons/graphIcon01_40x27.gif")));
    bChangeGraph.setText("Change a Graph!");
    bChangeGraph.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
    bChangeGraph.setMaximumSize(new java.awt.Dimension(114, 39));
    bChangeGraph.setMinimumSize(new java.awt.Dimension(114, 39));
    bChangeGraph.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        bChangeGraphActionPerformed(evt);
      }
    });
    mainPanel.add(bChangeGraph);
    bChangeGraph.setBounds(290, 160, 190, 40);

    getContentPane().add(mainPanel);
    // The panel is offset one pixel up and 17 pixels right within the content pane.
    mainPanel.setBounds(17, -1, 490, 360);

    pack();
  }

    /**
     * Switches to race mode. The manager runs on its own thread so the event thread stays free for
     * the timer that waits for it to finish.
     */
    private void bStartActionPerformed(ActionEvent evt) 
    {
        setVisible(false);
        type=1;
        manager = new RacingCarManager(2);
        threadExecutor = Executors.newFixedThreadPool(1);
        threadExecutor.execute(manager);        
        startTimer();
    }

    /**
     * Runs a SettingsInterface the same way as a race; its exit flag is polled instead of the
     * manager's.
     */
    private void bSettingsActionPerformed(ActionEvent evt) 
    {
        setVisible(false);
        type = 2;
        settings = new SettingsInterface();
        threadExecutor = Executors.newFixedThreadPool(1);
        threadExecutor.execute(settings);                        
        startTimer();        
    }

    /**
     * Ends the JVM at once, including any executor thread still running.
     */
    private void bExitActionPerformed(ActionEvent evt) 
    {
        System.exit(0);
    }

    /**
     * Shows the about panel and disables every menu control, so only the panel's OK button
     * responds. jButton1ActionPerformed reverses this, and both methods must list the same
     * controls.
     */
    private void bAboutActionPerformed(ActionEvent evt) 
    {
      pAbout.setVisible(true);
      pAbout.setEnabled(true);
      jLabel1.setEnabled(false);
      jLabel2.setEnabled(false);
      jLabel3.setEnabled(false);
      jLabel4.setEnabled(false);
      bStart.setEnabled(false);
      bChangeGraph.setEnabled(false);
      bSettings.setEnabled(false);
      bExit.setEnabled(false);
      bAbout.setEnabled(false);
    }

    /**
     * Re-enables exactly the controls bAboutActionPerformed disabled, then hides the panel again.
     */
    private void jButton1ActionPerformed(ActionEvent evt) 
    {
      jLabel1.setEnabled(true);
      jLabel2.setEnabled(true);
      jLabel3.setEnabled(true);
      jLabel4.setEnabled(true);
      bStart.setEnabled(true);
      bChangeGraph.setEnabled(true);
      bSettings.setEnabled(true);
      bExit.setEnabled(true);
      bAbout.setEnabled(true);
      pAbout.setVisible(false);  
      pAbout.setEnabled(false);
    }

    /**
     * Same sequence as a race, but in mode 3 with a manager built from 3 rather than 2.
     */
    private void bChangeGraphActionPerformed(ActionEvent evt) 
    {
        setVisible(false);
        type = 3;
        manager = new RacingCarManager(3);
        threadExecutor = Executors.newFixedThreadPool(1);
        threadExecutor.execute(manager);        
        startTimer();
    }
     
  /**
   * The Swing timer repeats every 10 ms and delivers its ticks on the event thread. The handler
   * can therefore read manager and settings and call stopTimerAndThread without extra locking.
   */
  private void startTimer()
  {
      timer = new Timer(10, new TimerHandler());
      timer.start();     
  }
  
  /**
   * Called only from TimerHandler once the current task reports it is finished. Stopping the timer
   * first means no later tick starts a second cleanup. shutdown lets the already finished task's
   * thread end without interrupting it. type is reset last; with type 0 the handler matches no
   * branch, so any leftover tick does nothing.
   */
  private void stopTimerAndThread()
  {
      timer.stop();
      threadExecutor.shutdown();     
      setVisible(true);
      if(type==1)
      manager= null;
      else
      if(type == 2)
      {
        // Hides and invalidates the settings window before dropping the reference; a later
        // settings launch builds a fresh one.
        settings.setVisible(false);
        settings.invalidate();
        settings = null;        
      }
      type=0;
  }
  
  /**
   * Races and graph changes share the manager exit flag, and settings uses its own. The null
   * checks skip a tick that arrives before the task object is assigned.
   */
  private class TimerHandler implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    { 
        if(type == 1 || type == 3)
        {
          if(manager != null && manager.getExitManager())
          stopTimerAndThread();
        }
        else
        if(type == 2)
        if(settings != null && settings.getExitSettings() )
        stopTimerAndThread();
    }
  }
  
  /**
   * The window is built and shown on the event dispatch thread via invokeLater.
   */
  public static void main(String args[]) 
  {
    java.awt.EventQueue.invokeLater(new Runnable() 
    {
      public void run() 
      {
        new RacingCarInterface().setVisible(true);
      }
    });
  }
  private javax.swing.JButton bAbout;
  private javax.swing.JButton bChangeGraph;
  private javax.swing.JButton bExit;
  private javax.swing.JButton bSettings;
  private javax.swing.JButton bStart;
  /**
   * OK button on the about panel; it restores the menu.
   */
  private javax.swing.JButton jButton1;
  private javax.swing.JLabel jLabel1;
  private javax.swing.JLabel jLabel10;
  private javax.swing.JLabel jLabel11;
  private javax.swing.JLabel jLabel12;
  private javax.swing.JLabel jLabel13;
  private javax.swing.JLabel jLabel14;
  private javax.swing.JLabel jLabel2;
  private javax.swing.JLabel jLabel3;
  private javax.swing.JLabel jLabel4;
  private javax.swing.JLabel jLabel5;
  private javax.swing.JLabel jLabel6;
  private javax.swing.JLabel jLabel7;
  private javax.swing.JLabel jLabel8;
  private javax.swing.JLabel jLabel9;
  private javax.swing.JPanel mainPanel;
  /**
   * Holds the about labels and OK button. It starts hidden and disabled and is shown only by the
   * About button.
   */
  private javax.swing.JPanel pAbout;
}
