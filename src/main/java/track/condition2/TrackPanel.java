package track.condition2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.util.Calendar;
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
 * Clase para control del panel que dibuja la ruta y anima al carro. 
 */
public class TrackPanel extends JPanel implements MouseListener, MouseMotionListener{
    Route route;
    long time4graphing;
    UserData user;
    GraphPanel graph;
    Point startPoint;
    Vector mainPathPoints;
    Vector<Point> registerOfPoints4Graphing;
    Timer timer4graphing;
    Timer reproduction; //variables para controlar la reproduccion del espacio proporcionado por el usuario.
    ImageIcon carImage;
    boolean lastPoint = false;
    boolean insideCar = false;
    int xcar, ycar;
    int indexCurrentPoint; // punto actual en el trayecto.
    Point currentPoint;
    Point previousPoint;
    int xhalfwidth; // anchura del carro sobre 2.
    int yhalfheight;// longitud del carro sobre 2.
    int xnewcar;
    int ynewcar;
    private boolean startToMoveCar = false; // variable para mover el carro, inicialmente falso al iniciar la actividad y a falso cuando se termina la actividad.
    private boolean inReproduction = false; // indica que esta en modo reproduccion
    //variables para velocimetro. El velocimetro esta dibujado debajo del carro.
    int speedometerwidth, speedometerheight; // longitud, anchura del velocimetro
    int xseparationfromcar, yseparationfromcar; // separacion (x,y) del velocimetro con respecto al carro.
    int TOLERANCE_OF_POINTS = 20; // variable para tolerancia de punto en punto.
    //variable para el ploteo
    long indexMillisecond = 0;
    int indexVectorDelay=0; //indice para eliminar informacion de punto anterior.
    boolean registeredBefore = false; // indica si se ha registrado la actividad.
    boolean tripFinished = false; // indica que el recorrido ha sido terminado.
    private Vector<Point> registerOfPoints4GraphingRegister;
    long timeOfMillisecondsTakenForTheTask = 0; // tiempo de realizacion de la tarea en milisegundos
    Calendar startingTimeForTheTask = null; // tiempo inicial para calcular el tiempo empleado en realizar la tarea
    Vector<Point> positionEachMillisecond = new Vector<Point>(); // registra la posicion del carro en cada milisegundo del recorrido para poder ser reproducido en reproduccion
    Vector<Integer> indexEachMillisecond4CurrentPoint = new Vector<Integer>(); // indice del punto actual en el trayecto en cada milisegundo del tiempo empleado para la actividad de movimiento del carro. 
    int indexPreviousPointBeforeThisMillisecond;// indice del punto anterior antes de que se repita por un millisegundo mas de lo deseado en position4millisecond
    int counter4timeAtSamePoint=0; // contador para indicar cuanto tiempo se mantuvo en el mismo punto y asi poder obviar esos movimiento espurios, que deben de ser eliminados.
    // sound variablees
    Synthesizer synthesizer = null;
    Sequencer sequencer = null;
    MidiChannel currentMidiChannel = null; // canal de audio a utilizar para emitir notas.
    int instrument = 58; // tuba.
    int channel = 0; // canal donde se va a alojar la nota.
    int note = 60; // nota del sonido
    int velocity = 64; // intensidad de la nota del sonido
    Image icar = null;
    int lookPointsAhead = 20;
    Vector<Double> angle4points;
    Image iground = null;
    //variables para auxiliar a determinar la velocidad maxima. Si excede este valor se quedara en el valor maximo.
    int MAXIMUM_VELOCITY = 200;
    int excess = 10; // exceso para mover al carro. Tiene muy poco margen de error el usuario para determinar su movimiento
    int iground_width = 0;
    int iground_height = 0;
    
    public TrackPanel(UserData user, Route r, long time, Dimension d, GraphPanel graph){
        this.user = user;
        route = r;
        mainPathPoints = r.getMainPoints();
        startPoint = (Point) mainPathPoints.get(0);
        this.time4graphing = time;
        this.graph = graph;
        registerOfPoints4Graphing = new Vector<Point>();
        registerOfPoints4GraphingRegister = new Vector<Point>();
        // Fires about every millisecond. Each tick counts as one millisecond of the recorded trip.
        timer4graphing = new Timer(1, new TrackTimer());
        carImage = new ImageIcon(getClass().getResource("/util/images/track/miniCar02-60x35-color-transparentLayer.gif"));
        icar = carImage.getImage();
        
        // dibuujo de fondo
        if(r instanceof LineRoute)
            iground = (new ImageIcon(getClass().getResource("/util/images/track/elements/ground09c.jpg"))).getImage();
        else if(r instanceof LineUpDownRoute)
            iground = (new ImageIcon(getClass().getResource("/util/images/track/elements/ground10b.jpg"))).getImage();
        else if(r instanceof LineDownUpRoute)
            iground = (new ImageIcon(getClass().getResource("/util/images/track/elements/ground11b.jpg"))).getImage();
        else if(r instanceof vLineRoute)
            iground = (new ImageIcon(getClass().getResource("/util/images/track/elements/ground18.jpg"))).getImage();
        else if(r instanceof RectangularRoute)
            iground = (new ImageIcon(getClass().getResource("/util/images/track/elements/ground09c.jpg"))).getImage();
        else if(r instanceof RectangularUpDownRoute)
            iground = (new ImageIcon(getClass().getResource("/util/images/track/elements/ground15.jpg"))).getImage();
        else if(r instanceof RectangularWithElipsesRoute)
            iground = (new ImageIcon(getClass().getResource("/util/images/track/elements/ground16.jpg"))).getImage();
        else if(r instanceof CircularRoute)
            iground = (new ImageIcon(getClass().getResource("/util/images/track/elements/ground15.jpg"))).getImage();
        else if(r instanceof SemicircleLineRoute)
            iground = (new ImageIcon(getClass().getResource("/util/images/track/elements/ground09c.jpg"))).getImage();
        else if(r instanceof SemicircleOnlyRoute)
            iground = (new ImageIcon(getClass().getResource("/util/images/track/elements/ground15.jpg"))).getImage();
        else if(r instanceof TriangleRoute)
            iground = (new ImageIcon(getClass().getResource("/util/images/track/elements/ground15.jpg"))).getImage();
        else if(r instanceof TriangleARoute)
            iground = (new ImageIcon(getClass().getResource("/util/images/track/elements/ground15.jpg"))).getImage();
        else if(r instanceof TriangleHorizontalRoute)
            iground = (new ImageIcon(getClass().getResource("/util/images/track/elements/ground17.jpg"))).getImage();
        else if(r instanceof EllipticalRoute)
            iground = (new ImageIcon(getClass().getResource("/util/images/track/elements/ground09c.jpg"))).getImage();
        else if(r instanceof EllipticalLinedRoute)
            iground = (new ImageIcon(getClass().getResource("/util/images/track/elements/ground09c.jpg"))).getImage();
        else
            iground = (new ImageIcon(getClass().getResource("/util/images/track/elements/ground09c.jpg"))).getImage();
        
        // obteniendo tamapnos del contenedor de la imagen
        ImageIcon itmp = new ImageIcon(iground);
        iground_height = itmp.getIconHeight();
        iground_width = itmp.getIconWidth();
        
        // esperar a que se carge la imagen del carro para evitar errores
        MediaTracker tracker = new MediaTracker(this);
        tracker.addImage(icar, 0);
        try { tracker.waitForID(0);}
        catch(InterruptedException ouch) {}
        
        addMouseListener(this);
        addMouseMotionListener(this);
        setSize(d);
        setMinimumSize(d);
        setMaximumSize(d);
        indexCurrentPoint = 0; //inicia punto a valor cero.
        currentPoint = new Point((int)startPoint.getX(), (int)startPoint.getY()); // punto 
        previousPoint = (Point)currentPoint.clone();
        xhalfwidth = this.carImage.getIconWidth() / 2;
        yhalfheight = this.carImage.getIconHeight() / 2;        
        
        xcar = (int) currentPoint.getX() - xhalfwidth;
        ycar = (int) currentPoint.getY() - yhalfheight; 
        
        //inicializar velocimetro
        speedometerwidth = Math.min((this.carImage.getIconWidth() * 2 / 3),this.carImage.getIconHeight());
        speedometerheight = speedometerwidth;
        xseparationfromcar = (this.carImage.getIconWidth()  - speedometerwidth) / 2;
        yseparationfromcar = (this.carImage.getIconHeight() - speedometerheight) / 2;                
        MAXIMUM_VELOCITY = graph.getYAxisSize(); // al inicio, ya que podria ser modificada
        this.route.getDistanceFromStartingPoint(); // registrat en un vector los totales de la route.
        // This is a quarter of the car width. For example, a width of 60 gives 15 points of
        // look-ahead.
        lookPointsAhead = xhalfwidth / 2; // hacia adelante. Cantidad de puntos a donde dirigiran la vista los autos para tomar decisiones.
        angle4points = route.getAngleAtEachPoint(lookPointsAhead); // calcular angulo en cada punto del trayecto.
        // color de fondo temporal
        setBackground( new Color(226,210,210));
        indexPreviousPointBeforeThisMillisecond = 0;                
        // formas del canal de audios.
        prepareSound();
    }
    
    public boolean routeFinished(){
        return tripFinished;
    }
        
    public void startToMoveCar(){
        startToMoveCar = true; // si se puede mover el carro.
        startTrackTimer(); // iniciar recorrido.
        startingTimeForTheTask = Calendar.getInstance(); // obtener tiempo actual.
    }
    
    /**
     * Marca la actividad como registrada.
     */
    public void saveData(){
        if(!registeredBefore){
            System.out.println("condition2.TrackPanel - saveData - saving data...");
            registeredBefore = true;
        }else{
            System.out.println("condition2.TrackPanel - saveData - this activity was already been registered.");
        }
    }
    
    /**
     * Marca la actividad como registrada, indicando un nombre de carpeta o ruta.
     * @param directory nombre de la carpeta que se asignará a este proceso.
     */
    public void saveData(String directory){
        if(!registeredBefore){
            System.out.println("condition2.TrackPanel - saveData - saving data in directory "+ directory + "...");
            registeredBefore = true;
        }else{
            System.out.println("condition2.TrackPanel - saveData - this activity was already been registered.");
        }
    }
    
    public Route getRoute(){ return route; }
    public Point getStartPoint(){ return startPoint; }
    public long getTime4Graphing(){ return this.time4graphing; }
    public Vector getPathPoints(){ return mainPathPoints; }
    public Vector getDistanceVsSpeedVector(){ return registerOfPoints4GraphingRegister; }
    public long timeTakenForTheTask(){ return timeOfMillisecondsTakenForTheTask; }            
    public Vector positionEachMillisecond(){return positionEachMillisecond;}
    public Vector indexPositionEachMillisecond(){return indexEachMillisecond4CurrentPoint;}

    @Override
    public void paintComponent(Graphics g){
        Graphics2D g2 = (Graphics2D) g;
        super.paintComponent(g2);
        // dibujar fondo
        
        if(getSize()!=null && iground_height!=0){
            g2.drawImage(iground,0, 0, (int)getSize().getWidth(), (int)getSize().getHeight(), 0, 0, iground_width, iground_height, this); // imagen de fondo
        }else{
            g2.drawImage(iground, 0,0,this);
        }
        // dibujar route
        route.drawRouteWithFormInBlack(g2, indexCurrentPoint, angle4points.get(0), angle4points.get(angle4points.size()-1));        
        // carro con rotacion       
        g2.setColor(Color.BLACK);// unico color de la route
        AffineTransform origXform = g2.getTransform();
        AffineTransform newXform = (AffineTransform)(origXform.clone());                
        AffineTransform identity = new AffineTransform(1, 0.0f, 0.0f, 1,0.0f,0.0f);        
        // Multiplying by its own inverse turns newXform into the identity. The rotation below then
        // becomes the only change applied on top of the current graphics transform.
        if(!identity.equals(newXform)){
            AffineTransform tmpT;
            try {
                tmpT = newXform.createInverse();
                newXform.concatenate(tmpT);
            } catch (NoninvertibleTransformException ex) {
                Logger.getLogger(TrackPanel.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // angle4points holds degrees per route index, and the car turns about its current route
        // point.
        double angle = Math.toRadians( angle4points.get(indexCurrentPoint) );
        newXform.rotate(angle, currentPoint.getX(), currentPoint.getY());        
        g2.transform(newXform);
        carImage.paintIcon(this, g2, xcar, ycar);
        // Restores the unrotated transform so the speedometer and later painting are not rotated.
        g2.setTransform(origXform);        
        // velocimetro
        drawSpeedometer(g2);
    }
    
    private void startTrackTimer(){
        timer4graphing.start();
    }
    
    /**
     * Only acts while the trip timer runs. It stores the elapsed time and copies the graph data,
     * so a later restartValues does not clear what getDistanceVsSpeedVector returns.
     */
    public void stopTrackTimer(){ 
        if(timer4graphing.isRunning()){
            tripFinished = true;
            timer4graphing.stop();
            if(startingTimeForTheTask != null)
                timeOfMillisecondsTakenForTheTask = Calendar.getInstance().getTimeInMillis()-startingTimeForTheTask.getTimeInMillis();
            tripFinished = false;
            //copiando vector registerOfPoints4Graphing.
            registerOfPoints4GraphingRegister = (Vector<Point>) registerOfPoints4Graphing.clone();
        }
        startToMoveCar = false; 
    }
    
    public boolean inReproduction(){
        return inReproduction;
    }
    
    public boolean canStartReproduction(){
        // True until the trip starts and again after the timer is stopped.
        return !timer4graphing.isRunning(); // regresa verdadero si el trayecto no ha comenzado.        
    }
    
    public void startReproduction(){
        startToMoveCar = false;
        restartValues();
        inReproduction = true;          
        // A zero delay replays the samples as fast as the Swing timer can fire, not in real time.
        reproduction = new Timer(0, new TrackReproductionTimer());
        reproduction.start();
    }
    
    /**
     * restablece valores a 0 originales.
     */
    private void restartValues(){
        // This resets the car, the index and the graph, but not the recorded lists the replay
        // reads from.
        currentPoint = new Point((int)startPoint.getX(), (int)startPoint.getY());    
        xcar = (int)startPoint.getX() - xhalfwidth;
        ycar = (int)startPoint.getY() - yhalfheight;
        indexMillisecond = 0;
        indexCurrentPoint = 0;
        previousPoint = (Point)currentPoint.clone();
        //vector para graficar.
        registerOfPoints4Graphing = new Vector<Point>();
        repaint();
        graph.updateGraph(registerOfPoints4Graphing);
    }
    
    /**
     * Detener reproduccion.
     */
    private void stopReproduction(){
        inReproduction = false;          
        reproduction.stop();         
    }
    
    
    private void drawSpeedometer(Graphics g){
        //favorecer visual pal velocimetro
        Color ccolor = g.getColor();
        g.setColor(Color.RED);        
        g.fillArc(xcar + xseparationfromcar, ycar + yseparationfromcar, speedometerwidth, speedometerheight, 0, 60);
        g.setColor(Color.YELLOW);        
        g.fillArc(xcar + xseparationfromcar, ycar + yseparationfromcar, speedometerwidth, speedometerheight, 60, 60);
        g.setColor(Color.GREEN);        
        g.fillArc(xcar + xseparationfromcar, ycar + yseparationfromcar, speedometerwidth, speedometerheight, 120, 60);
        g.setColor(Color.GRAY);        
        // The gray half-disc is inset by 6 px to leave a colored rim of red (0–60°), yellow
        // (60–120°) and green (120–180°).
        g.fillArc(xcar + xseparationfromcar + 6, ycar + yseparationfromcar + 6, speedometerwidth-12, speedometerheight-6, 0, 180);
        g.setColor(ccolor);
        int angle = 10; // angulo en grados de la flecha.
        int langle = 0; // angulo anterior.
        if(registerOfPoints4Graphing.size() > 0)
            langle = (int) registerOfPoints4Graphing.lastElement().getY();
        // The needle angle is 180 minus twice the last graphed speed. For example, a speed of 45
        // gives 90 degrees, straight up. At a speed of 90 or more the needle is drawn at 0
        // degrees.
        int maxValue = 180 - (langle*2); //maximo alcanzable
        if(maxValue <= 0) // se sale del velocitemtro, entononces empieza desde 0 grados otra vez.
            g.fillArc(xcar + xseparationfromcar, ycar + yseparationfromcar, speedometerwidth, speedometerheight, 0, angle);
        else
            g.fillArc(xcar + xseparationfromcar, ycar + yseparationfromcar, speedometerwidth, speedometerheight, 180 - (langle*2), angle);
        
    }
    
    //funcion para prepara sonidos    
    public void prepareSound(){
        
        try{
            synthesizer = MidiSystem.getSynthesizer();    
            synthesizer.open(); // abrir canal para su recepcion
            currentMidiChannel = synthesizer.getChannels()[channel]; // obtenemos el canal predeterminado de recepcion.            
            // crear el banco de sonidos
            Soundbank sb = synthesizer.getDefaultSoundbank();
            if(sb != null){
                // The instrument is only switched if the default soundbank exists and the load
                // succeeds. Otherwise the channel keeps its default program.
                boolean result = synthesizer.loadInstrument(sb.getInstruments()[instrument]);
                if(result)
                    currentMidiChannel.programChange(instrument);                
            }
        } catch (MidiUnavailableException ex) {
            Logger.getLogger(TrackPanel.class.getName()).log(Level.SEVERE, null, ex);
        }        
    }
    //para emitir nota con parametros predeterminados.
    public void noteOn(){        
        if(currentMidiChannel != null)            
            currentMidiChannel.noteOn(note, velocity);                
    }                
    //para emitir nota cuya intensidad dependra de velocidad actual.
    public void noteOn(int vel){
        if(currentMidiChannel != null){            
            currentMidiChannel.noteOn(note, vel);
            try {
                Thread.sleep(0L, 1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            currentMidiChannel.noteOff(note, vel);
        }
    }

    public void noteOff(){
        if( currentMidiChannel!=null )
            currentMidiChannel.noteOff(note, velocity );
    }

    public void noteOff(int vel){
        if( currentMidiChannel!=null )
            currentMidiChannel.noteOff(note,vel);
    }

    /**
     * After this call the channel is null, so every noteOn and noteOff does nothing.
     */
    public void closeSound(){
        if (synthesizer != null)
            synthesizer.close();
        if (sequencer != null)
            sequencer.close();
        synthesizer = null;
        sequencer = null;
        currentMidiChannel  = null;
    }
    
    //funcion para regresar un valor de sonido correspondiente a la velocidad actual del carro.
    public int getCorrespondingVelocitySound(int carVelocity){
        int maximumVelocity = 63;// cantidad maxima de velocidad.
        if(carVelocity > maximumVelocity)
            carVelocity = maximumVelocity;
        return carVelocity*2; // regresara no mas de 126, dentro del rango MIDI.
    }
        
    // clase para manejo de timer
    private class TrackTimer implements ActionListener{
        public void actionPerformed(ActionEvent e) {
            indexMillisecond++;
            if(indexPreviousPointBeforeThisMillisecond==indexCurrentPoint) // punto repetido por otro milisegundo
                counter4timeAtSamePoint++;
            else{
                indexPreviousPointBeforeThisMillisecond=indexCurrentPoint;
                counter4timeAtSamePoint=0;
            }
            // eliminar los milisegundos que se repiten en un punto.
            if( (counter4timeAtSamePoint + time4graphing) > 400L ){
                for(int i=0;i<time4graphing;i++){
                    // Both lists always grow and shrink together, one entry per kept tick, so an
                    // empty check on one list covers both.
                    if(!positionEachMillisecond.isEmpty()){
                        positionEachMillisecond.removeElementAt(positionEachMillisecond.size()-1); // eliminar ultimo elemento de la lista
                        indexEachMillisecond4CurrentPoint.removeElementAt(indexEachMillisecond4CurrentPoint.size()-1); // eliminar ultimo indice del punto. 
                    }
                }
                counter4timeAtSamePoint = (int) (counter4timeAtSamePoint - time4graphing);
            }
            else{
                //registra posicion del carro cada milisegundo y su correspondiente punto en el trayecto.
                positionEachMillisecond.add(currentPoint); // registrar posicion del carro por cada milisegundo.
                indexEachMillisecond4CurrentPoint.add(new Integer(indexCurrentPoint));// indice del punto
            }
            
            // registro de la grafica
            if(indexMillisecond == time4graphing){                
                int x = (int) route.getDistanceFromStartingPoint(indexCurrentPoint);
                // Speed is the straight-line distance moved since the last sample, capped at
                // MAXIMUM_VELOCITY (the graph's Y-axis size).
                int y = (int) EuclideanSpaceUtilities.getDistance(previousPoint, currentPoint); // cantidad proporcional a velocidad
                if(y > MAXIMUM_VELOCITY)
                    y = MAXIMUM_VELOCITY;                
                previousPoint = (Point)currentPoint.clone();
                Point point = new Point(x,y);
                
                if(registerOfPoints4Graphing.size()>0){
                    // A sample equal to the previous one is not added, so the graph and the sound
                    // only change when distance or speed changes.
                    if( !registerOfPoints4Graphing.lastElement().equals(point) ){
                        noteOn( getCorrespondingVelocitySound(y) );
                        registerOfPoints4Graphing.add(point);
                        graph.updateGraph(registerOfPoints4Graphing);
                    }
                }else{                    
                    noteOn( getCorrespondingVelocitySound(y) );
                    registerOfPoints4Graphing.add(point);
                    graph.updateGraph(registerOfPoints4Graphing);                    
                }
                repaint();
                indexMillisecond = 0;
                //terminar
                if( route.getTotalDistanceOfTrack() <= x ){
                    noteOn( getCorrespondingVelocitySound(0) );
                    registerOfPoints4Graphing.add(new Point((int) route.getTotalDistanceOfTrack(), 0));
                    graph.updateGraph(registerOfPoints4Graphing);
                    repaint();
                    tripFinished = true;
                }
            }
        }// end method actionPerformed
    }
            
    /**
     * Timer para controlar la reproduccion de recorrido realizado.
     */
    private class TrackReproductionTimer implements ActionListener{
        public void actionPerformed(ActionEvent e) {
            indexMillisecond++;
            // When there are no more samples, the replay timer stops and the trip counts as
            // finished.
            if( positionEachMillisecond.isEmpty() ){
                // no hay mas datos registrados.
                stopReproduction(); 
                tripFinished = true;
            }else{
                // Replay consumes the recorded lists from the front. After one replay they are
                // empty, and a second replay stops on its first tick.
                Point p = positionEachMillisecond.remove(0);
                indexCurrentPoint = indexEachMillisecond4CurrentPoint.remove(0);
                xcar = (int)p.getX() - xhalfwidth;
                ycar = (int)p.getY() - yhalfheight;                
                // The car image is placed from the recorded position, but currentPoint is taken
                // from the route by the recorded index. This point drives the rotation and the
                // speed sample.
                currentPoint = (Point) mainPathPoints.get(indexCurrentPoint);
                repaint();
            }
            // registro de la grafica
            if(indexMillisecond == time4graphing){                
                int x = (int) route.getDistanceFromStartingPoint(indexCurrentPoint);
                int y = (int) EuclideanSpaceUtilities.getDistance(previousPoint, currentPoint); // cantidad proporcional a velocidad
                if(y > MAXIMUM_VELOCITY)
                    y = MAXIMUM_VELOCITY;                
                previousPoint = (Point)currentPoint.clone();
                Point point = new Point(x,y);
                
                if(registerOfPoints4Graphing.size()>0){
                    if( !registerOfPoints4Graphing.lastElement().equals(point) ){
                        noteOn( getCorrespondingVelocitySound(y) );
                        registerOfPoints4Graphing.add(point);
                        graph.updateGraph(registerOfPoints4Graphing);
                    }
                }else{                    
                    noteOn( getCorrespondingVelocitySound(y) );
                    registerOfPoints4Graphing.add(point);
                    graph.updateGraph(registerOfPoints4Graphing);                    
                }
                repaint();
                indexMillisecond = 0;
                //terminar
                if( route.getTotalDistanceOfTrack() <= x ){
                    noteOn( getCorrespondingVelocitySound(0) );
                    registerOfPoints4Graphing.add(new Point((int) route.getTotalDistanceOfTrack(), 0));
                    graph.updateGraph(registerOfPoints4Graphing);
                    repaint();
                    tripFinished = true;
                }
            }
        }// end method actionPerformed
    }// end class reproduction
    
    public void mouseMoved(MouseEvent e) { 
    }
    
    public void mouseClicked(MouseEvent e) { }
    public void mouseEntered(MouseEvent e) { }
    public void mouseExited(MouseEvent e) { }
    
    public void mouseReleased(MouseEvent e) {  
        // A release only ends a grab that started on the car while movement is allowed.
        if(insideCar==true && startToMoveCar==true){ 
            insideCar = false;
            if(routeFinished()){
                tripFinished = true;
                startToMoveCar = false;
            }
        }
    }

    public void mousePressed(MouseEvent e) {  
        int x = e.getX(); // point pressed (x,y)
        int y = e.getY(); // point pressed (x,y)        
        // The hit box is the car image widened by excess pixels on every side. A press outside it
        // does not grab the car.
        if( ((xcar-excess) <= x) && (x <= (xcar + carImage.getIconWidth()+excess)) && ((ycar-excess) <= y) && (y <= (ycar+carImage.getIconHeight()+excess)) ){            
            insideCar = true;
            xnewcar = x;
            ynewcar = y;            
        }// end if            
    }
    
    public void mouseDragged(MouseEvent e) { 
        if(startToMoveCar == true && insideCar == true){ // si puede mover el carro
            // Movement is measured from the last drag position, which is updated below, so each
            // event only applies the new delta.
            int x = e.getX()-xnewcar;
            int y = e.getY()-ynewcar;                        
            int move = movements(x,y,indexCurrentPoint);            
            indexCurrentPoint = indexCurrentPoint + move;
            currentPoint = (Point)((Point) mainPathPoints.get(indexCurrentPoint)).clone();
            xcar = (int) currentPoint.getX() - xhalfwidth;
            ycar = (int) currentPoint.getY() - yhalfheight;                        
            xnewcar = e.getX();
            ynewcar = e.getY();            
            repaint();
        }
    }
    
    //movimiento del carro
    private int movements(int x, int y, int index){
        // Walks forward along the route by up to max(|dx|, |dy|) points and counts those that lie
        // in the drag direction relative to the car. For example, a drag of (5, -2) checks at most
        // 5 points. The loop also stops at the last route point, so the new index never passes the
        // end.
        int m = Math.max(Math.abs(x),Math.abs(y));
        int count = 0;
        for(int idx = 1;idx <= m && index+idx < mainPathPoints.size();idx++){                    
            Point p = (Point)mainPathPoints.get(index+idx);                
            int x0 = (int)(p.getX() - currentPoint.getX());                
            int y0 = (int)(p.getY() - currentPoint.getY());
            //chequear si estan en direccion igual
            if(x0 == 0){
                if(equalSign(y,y0) && y!=0) count++;                        
            }else if(y0 == 0){
                if(equalSign(x,x0) && x!=0) count++;
            }
            else{
                if(equalSign(y,y0) && equalSign(x,x0)) count++;
                else break;
            }            
        }// end for        
        return count;
    }
    // two numbers a,b if same sign return true; false otherwise
    private boolean equalSign( int a, int b ){
        if((a<0 && b<0) || (a>0 && b>0) || a==0 || b==0)
            return true;        
        return false;
    }    
    
}
