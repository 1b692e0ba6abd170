package util.routes;

import java.awt.Point;
import java.util.Vector;

import util.routes.keys.KeyIndexPoint;
import util.routes.keys.KeyPoint;

/**
 * Route for draving semicircle (drawn with PROPORTION times as many points) and a line
 */
public class SemicircleLineRoute extends Route {
    
    /** Creates a new instance of SemicircleLineRoute */
    public SemicircleLineRoute(int height,int width) {
        super(height,width);
        initRoute();
    }
    
    public SemicircleLineRoute(int height, int width, int xcoord, int ycoord){
        super(height,width,xcoord,ycoord);
        initRoute();
    }
    public SemicircleLineRoute(int height, int width, int xcoord, int ycoord, int thickness){
        super(height,width,xcoord,ycoord);
        this.thickness=thickness;
        initRoute();
    }
    
    private void initRoute() {
        mainPoints=getMainPoints();
    }
    
    /**
     * Returns a set of Points that define the route
     * @return Vector vector of points (Point objects)
     */
    public Vector getMainPoints() {
        // While mainPoints is still null the points are computed fresh on each call; initRoute
        // stores the result once.
        if(mainPoints==null) return routePoints();
        return mainPoints;
    }
    
    private Vector routePoints() {
        Vector v=new Vector();
        
        //Semicircle here
        int cx=width/5;
        // Semicircle centred at one fifth of the width and half the height, with a radius of a
        // sixth of the smaller side.
        int cy=height/2;
        int ratio=Math.min(height,width)/6;
        int PROPORTION=6;
        // The step angle gives PROPORTION*ratio steps per full turn, so the point count grows with
        // the radius; with ratio 50 that is 300 steps.
        double angle=2*Math.PI/(PROPORTION*ratio);
        // Steps from a quarter to three quarters of the turn, i.e. angles pi/2 to 3pi/2, tracing
        // the left half of the circle; with ratio 50, i runs 75..225.
        for (int i=PROPORTION*ratio*1/4;i<=PROPORTION*ratio*3/4;i++){
            Point p=new Point((int)(cx+ratio*Math.cos(angle*i)),(int)(cy+ratio*Math.sin(angle*i)));
            v.add(p);
        }
        
        //Horizontal line from the end of the semicircle
        Point lastPoint;
        int xvalue;
        // lastElement needs at least one point; with a zero ratio the loop still adds the i=0
        // point, so the vector is not empty.
        lastPoint=(Point) v.lastElement();
        xvalue = (int) lastPoint.getX();
        // The line continues at the y of the last arc point, one point per pixel, up to seven
        // eighths of the width.
        for (int i=xvalue;i<width*7/8;i++) {
            v.add(new Point(i, (int) lastPoint.getY()));
        }        
        return v;
    }
    
    
    public Vector<KeyPoint> getKeyPoints(){
        if(keyPoints==null) keyPoints=new Vector<KeyPoint>();
        return keyPoints;
    }

    /**
     * Returns the key points of a route, defined in absolute index position, which is very
     * meaningful for the drawing of words etc.
     * 
     * @return Vector vector of key points 
     */
    public Vector<KeyIndexPoint> getKeyIndexPoints(){
        if(keyIndexPoints==null) keyIndexPoints=new Vector<KeyIndexPoint>();
        return keyIndexPoints;
    }
    
}
