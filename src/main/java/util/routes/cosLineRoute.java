package util.routes;

import java.awt.Point;
import java.util.Vector;

import util.routes.keys.KeyIndexPoint;
import util.routes.keys.KeyPoint;

/**
 * Route for draving cosLine (drawn with PROPORTION times as many points) and a line
 */
public class cosLineRoute extends Route {
    
    /** Creates a new instance of cosLineRoute */
    public cosLineRoute(int height,int width) {
        super(height,width);
        initRoute();
    }
    
    public cosLineRoute(int height, int width, int xcoord, int ycoord){
        super(height,width,xcoord,ycoord);
        initRoute();
    }
    public cosLineRoute(int height, int width, int xcoord, int ycoord, int thickness){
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
        if(mainPoints==null) return routePoints();
        return mainPoints;
    }
    
    private Vector routePoints() {
        Vector v=new Vector();
        
        int increment=height/4;
        int a=width/2;
        int b=height/2;
        int ratio=Math.min(width,height)/3;
        int PROPORTION=6;
        double angle=2*Math.PI/(PROPORTION*ratio);
        // One point per pixel of width; the angle keeps growing, so wide components wrap around
        // the ellipse several times.
        for (int i=0;i<=width;i++){
            // x follows cos with radius ratio and y follows sin with amplitude height/4, so this
            // traces an ellipse around the centre, not a wave across the width.
            Point p=new Point((int)(ratio*Math.cos(angle*i)+a),(int)(Math.sin(angle*i)*increment+b));
            v.add(p);
            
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
