/*
 * Builds a half circle of points centred in the component, for use as the route's main path. Each
 * constructor passes the size, and optionally position and thickness, to the superclass, then
 * initRoute caches the points in mainPoints. Key point lists start empty and are created on first
 * request.
 */
package util.routes;

import java.awt.Point;
import java.util.Vector;

import util.routes.keys.KeyIndexPoint;
import util.routes.keys.KeyPoint;

/**
 * Route for draving half circle (drawn with PROPORTION times as many points)
 */
public class SemicircleOnlyRoute extends  Route {
    
    /** Creates a new instance of SemicircleOnlyRoute */
    public SemicircleOnlyRoute(int height,int width) {
        super(height,width);
        initRoute();
    }
    
    public SemicircleOnlyRoute(int height, int width, int xcoord, int ycoord){
        super(height,width,xcoord,ycoord);
        initRoute();
    }
    public SemicircleOnlyRoute(int height, int width, int xcoord, int ycoord, int thickness){
        super(height,width,xcoord,ycoord);
        this.thickness=thickness;
        initRoute();
    }
    
    private void initRoute() {
        // Caching here makes later getMainPoints calls return this same Vector instead of building
        // a new one.
        mainPoints=getMainPoints();
    }
    
    /**
     * Returns a set of Points that define the route
     * @return Vector vector of points (Point objects)
     */
    public Vector getMainPoints() {
        if(mainPoints==null) return routePoints();
        return mainPoints;
    }
    
    private Vector routePoints() {
        Vector v=new Vector();
        int increment=height/4;
        int a=width/2;
        int b=height/2;
        // Example: width 300 and height 240 give ratio 80, so one full turn is 400 steps. i runs
        // from 200 to 400, which is 201 points from angle pi to 2pi, tracing (70,120) through
        // (150,40) to (230,120).
        int ratio=Math.min(width,height)/3;
        int PROPORTION=5;
        double angle=2*Math.PI/(PROPORTION*ratio);
        for (int i=PROPORTION*ratio*1/2;i<=PROPORTION*ratio;i++){
            Point p=new Point((int)(a+ratio*Math.cos(angle*i)),(int)(b+ratio*Math.sin(angle*i)));
            v.add(p);
            
        }
        return v;
    }
    
    /**
     * Creates the list once and keeps it in the field, so any points callers add are kept.
     */
    public Vector<KeyPoint> getKeyPoints(){
        if(keyPoints==null) keyPoints=new Vector<KeyPoint>();
        return keyPoints;
    }

    public Vector<KeyIndexPoint> getKeyIndexPoints(){
        if(keyIndexPoints==null) keyIndexPoints=new Vector<KeyIndexPoint>();
        return keyIndexPoints;
    }
    

}
