package util.routes;

import java.awt.Point;
import java.util.Vector;

import util.routes.keys.KeyIndexPoint;
import util.routes.keys.KeyPoint;

/**
 * Route for draving a triangle in the position 3 (in an 4-panel component), with h=L times
 * as many points in small triangle (as many keys on the key board) and in large circle d=2Pi*L times length.
 * The triangle is angled with inclination 15 degrees (arctan(0.27)=15)
 */
public class TriangleARoute extends Route {
    
    /**
     * Creates a new instance of TriangleARoute
     * 
     * @param height component's height
     * @param width component's width
     */
    public TriangleARoute(int height,int width) {
        super(height,width);
        initRoute();
    }
    
    /**
     * Creates a new instance of TriangleARoute
     * 
     * @param height component's height
     * @param width component's width
     * @param xcoord x coordinate that specifies the position of the renderer
     * @param ycoord y coordinate that specifies the position of the renderer
     */
    public TriangleARoute(int height,int width,int xcoord,int ycoord){
        super(height,width,xcoord,ycoord);
        initRoute();
    }
    
    /**
     * Creates a new instance of TriangleARoute
     * 
     * @param height component's height
     * @param width component's width
     * @param xcoord x coordinate that specifies the position of the renderer
     * @param ycoord y coordinate that specifies the position of the renderer
     * @param thickness the thickness of the rectangles that draw the line of the route 
     */
    public TriangleARoute(int height,int width,int xcoord,int ycoord,int thickness){
        super(height,width,xcoord,ycoord);
        this.thickness=thickness;
        initRoute();
    }
    
    private void initRoute(){
        mainPoints=getMainPoints();
    }
    
    /**
     * Returns a set of Points that define the route
     * @return <code> Vector</code> vector of points (Point objects) that define the route
     */
    public Vector getMainPoints(){
        if(mainPoints==null) return routePoints();
        return mainPoints;
    }
    
    private Vector routePoints(){
        Vector v=new Vector();
        
        int cx;
        int cy;
        int ratio;
        int PROPORTION;
        double angle;
        
        //first triangle happens here
        //Draw arc first
        //find center of semicircle arc
        cx=9*width/16;
        cy=height/4;
        ratio=3*height/16;
        PROPORTION=4;
        angle=2*Math.PI/(PROPORTION*ratio);
        // Arc over i from two thirds to eleven twelfths of a turn of the circle centred at (9w/16,
        // h/4); with ratio 30 and PROPORTION 4, i runs 80..110.
        for (int i=PROPORTION*ratio*16/24;i<=PROPORTION*ratio*11/12;i++){
            Point p=new Point((int)(cx+ratio*Math.cos(angle*i)),(int)(cy+ratio*Math.sin(angle*i)));
            v.add(p);
        }
                
        // The first two arc points are dropped; this needs the arc to hold at least two points or
        // remove throws.
        v.remove(0); v.remove(0);
        Point lastPoint=(Point)v.lastElement();
        double mvalue;
        double mvalueInv;
        //find inclination to find perpendicular slope and add Line from lastPoint with length =15*width/20 (and number of points too)
        //draw it up-down with perpendicular slope
        mvalue=(lastPoint.getY()-cy)/(lastPoint.getX()-cx);
        mvalueInv=mvalue;
        if(mvalue!=0) mvalueInv=(-1)/mvalue;
        
        LinePoints.addPoints2LineUpDown(v,(int)lastPoint.getX(),(int)lastPoint.getY(),15*width/20,0,true,(float)mvalueInv);
        
        //Then Draw semicircle back to x-axis and small semi-circle arc (reverse of first smaller semicircle)
        lastPoint=(Point)v.lastElement();
        //find new center to draw semicircle arc
        ratio=width/16;
        // Since cos(0) is 1 and sin(0) is 0, the new centre lies ratio pixels left of the line's
        // end point at the same y.
        int c2x=(int)(lastPoint.getX()-ratio*Math.cos(0));
        int c2y=(int)(lastPoint.getY()-ratio*Math.sin(0));        
        angle=2*Math.PI/(PROPORTION*ratio);
        int count=1;
        // The line's last point is dropped, and count skips the first arc point, so the join is
        // not doubled.
        v.remove(v.size()-1);
        //Draw smaller semicircle arc
        for (int i=PROPORTION*ratio*12/12;i<=PROPORTION*ratio*14/12;i++){
            Point p=new Point((int)(ratio*Math.cos(angle*i)+c2x),(int)(ratio*Math.sin(angle*i)+c2y));
            if(count>0)  count--;
            else v.add(p);
        }
        
        //Draw arc line - go down and back up drawing an arc
        lastPoint=(Point)v.lastElement();
        Vector v2=new Vector();
        int cex=3*width/8; //center x position
        int cey=height*12/16; //center y position    
        int a=width/6; //x axis width
        int b=height/9; //y axis height
        ratio=Math.min(width,height)/3;
        angle=2*Math.PI/(PROPORTION*ratio);
        // Elliptic arc, semi-axes w/6 and h/9, from 10/8 to 25/16 of a turn; every third index is
        // skipped to thin the points.
        for (int i=PROPORTION*ratio*10/8;i<=PROPORTION*ratio*25/16;i++){
            if(i%3!=0) { //only add key points 2/3 of the circumference
                Point p=new Point((int)(cex+a*Math.cos(angle*i)),(int)(cey+b*Math.sin(angle*i)));
                v2.add(p);
            } 
        }
        Point firstPoint=(Point)v2.firstElement();
        // firstPoint is taken before trimming, so the connecting line aims at the arc's first
        // point while its last is dropped.
        v2.remove(v2.size()-1);
        //Draw line going down first
        LinePoints.addDownUpBackwardsLineToVector(v,(int)firstPoint.getX(),(int)lastPoint.getY(),(int)lastPoint.getX(),(int)firstPoint.getY());
        //Draw second line ARC
        v.addAll(v2);
        //Draw line back to start (left)
        firstPoint=(Point)v.lastElement();
        lastPoint=(Point)v.firstElement();
        // Closes the route with a line from the current end toward the very first point.
        LinePoints.addDownUpSHORTLineToVector(v,(int)firstPoint.getX(),(int)lastPoint.getY(),(int)lastPoint.getX(),(int)firstPoint.getY());
        
        return v;
    }
    
    public Vector<KeyPoint> getKeyPoints(){
        if(keyPoints==null) keyPoints=new Vector<KeyPoint>();
        return keyPoints;
    }

    public Vector<KeyIndexPoint> getKeyIndexPoints(){
        if(keyIndexPoints==null) keyIndexPoints=new Vector<KeyIndexPoint>();
        return keyIndexPoints;
    }
    
}
