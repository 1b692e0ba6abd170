package util.routes;

import java.awt.Point;
import java.util.Vector;

import util.routes.keys.KeyIndexPoint;
import util.routes.keys.KeyPoint;

/**
 * Route for drawing a triangle in the position 1 (left-middle) (in an 4-panel component), with h=L times
 * as many points in small triangle (as many keys on the key board) and in large circle d=2Pi*L times length.
 * The triangle is horizontal (with inclination 0 degrees)
 */
public class TriangleHorizontalRoute extends Route {
    
    /**
     * Creates a new instance of TriangleHorizontalRoute
     * 
     * @param height component's height
     * @param width component's width
     */
    public TriangleHorizontalRoute(int height,int width) {
        super(height,width);
        initRoute();
    }
    
    /**
     * Creates a new instance of TriangleHorizontalRoute
     * 
     * @param height component's height
     * @param width component's width
     * @param xcoord x coordinate that specifies the position of the renderer
     * @param ycoord y coordinate that specifies the position of the renderer
     */
    public TriangleHorizontalRoute(int height,int width,int xcoord,int ycoord){
        super(height,width,xcoord,ycoord);
        initRoute();
    }
    
    /**
     * Creates a new instance of TriangleHorizontalRoute
     * 
     * @param height component's height
     * @param width component's width
     * @param xcoord x coordinate that specifies the position of the renderer
     * @param ycoord y coordinate that specifies the position of the renderer
     * @param thickness the thickness of the rectangles that draw the line of the route 
     */
    public TriangleHorizontalRoute(int height,int width,int xcoord,int ycoord,int thickness){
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
        
        int a=width/6;
        int b=height/6;
        // r sets both the step count of the arcs and the radius of the small corner arc; with
        // height 120, b is 20 and r 10.
        int r=b/2;
        int xbc=2*a;
        int ybc=2*b;
        int xac=4*a;
        int yac=3*b;
        int xcc=a;
        int ycc=4*b;
        
        int PROPORTION=10;
        double angle=2*Math.PI/(PROPORTION*r);
        Vector vtmp=new Vector();
        for (int i=PROPORTION*r*3/4;i<=PROPORTION*r*5/4;i++){
            Point p=new Point((int)(xac+a*Math.cos(angle*i)),(int)(yac+b*Math.sin(angle*i)));
            vtmp.add(p);
        }
        
        // Eighteen leading arc points are dropped; the isEmpty check below covers a short arc, but
        // fewer than eighteen points makes this throw.
        vtmp.removeElementAt(0);
        vtmp.removeElementAt(0);
        vtmp.removeElementAt(0);
        
        vtmp.removeElementAt(0);
        vtmp.removeElementAt(0);
        vtmp.removeElementAt(0);
        vtmp.removeElementAt(0);
               
        vtmp.removeElementAt(0);   
        vtmp.removeElementAt(0);
        
        vtmp.removeElementAt(0);
        vtmp.removeElementAt(0);
               
        vtmp.removeElementAt(0);   
        vtmp.removeElementAt(0);
        
        vtmp.removeElementAt(0);
        vtmp.removeElementAt(0);
        
        vtmp.removeElementAt(0);
        vtmp.removeElementAt(0);
        vtmp.removeElementAt(0);
        vtmp.removeElementAt(0);
        vtmp.removeElementAt(0);
                        
        Point pinit;
        if(!vtmp.isEmpty()) pinit=(Point)vtmp.elementAt(0);
        else pinit=new Point(xac,yac-b);
        LinePoints.addUpDownLineToVector(v,xbc,ybc-b,(int)pinit.getX(),(int)pinit.getY());
        
        for (int i=0;i<vtmp.size();i++) v.add(vtmp.elementAt(i));
        
        LinePoints.addDownUpBackwardsLineToVector(v,xcc,ycc,xac,yac+b+r);
        
        int PROPORTION2=5;
        double angle2=2*Math.PI/(PROPORTION2*r);
        for (int i=PROPORTION2*r/4;i<=PROPORTION2*r*2/4;i++) {
            // Every third index is skipped to thin the small arc.
            if(i%3!=0) {
                Point p=new Point((int)(r*Math.cos(angle2*i)+xcc),(int)(r*Math.sin(angle2*i)+ycc));  
                v.add(p);
            }
        }
        
        vtmp=new Vector();
        for (int i=PROPORTION*r*2/4;i<=PROPORTION*r*3/4;i++) {
            Point p=new Point((int)(xbc+a*Math.cos(angle*i)),(int)(ybc+b*Math.sin(angle*i)));
            vtmp.add(p);
        }
        // Five leading points of the last arc are dropped, with the same size precondition.
        vtmp.removeElementAt(0);
        vtmp.removeElementAt(0);
        
        vtmp.removeElementAt(0);
        vtmp.removeElementAt(0);
    
        vtmp.removeElementAt(0);
                        
        if(!vtmp.isEmpty()) pinit=(Point)vtmp.elementAt(0);
        else pinit=new Point(xcc,ybc);
        // The line's start x is xcc-r, the left edge of the small arc.
        LinePoints.addDownUpSHORTLineToVector(v,xcc-r,(int)pinit.getY(),(int)pinit.getX(),ycc);
        for (int i=0;i<vtmp.size();i++) v.add(vtmp.elementAt(i));
        
        return v;
    }
    
    /**
     * Builds the same outline without trimming or thinning.
     */
    private Vector routePoints0(){
        Vector v=new Vector();
        
        int a=width/6;
        int b=height/6;
        int r=b/2;
        int xbc=2*a;
        int ybc=2*b;
        int xac=4*a;
        int yac=3*b;
        int xcc=a;
        int ycc=4*b;
        
        int PROPORTION=14;
        double angle=2*Math.PI/(PROPORTION*r);
        LinePoints.addUpDownLineToVector(v,xbc,ybc-b,xac,yac-b);
        for (int i=PROPORTION*r*3/4;i<=PROPORTION*r*5/4;i++){
            Point p=new Point((int)(xac+a*Math.cos(angle*i)),(int)(yac+b*Math.sin(angle*i)));
            v.add(p);
        }        
        LinePoints.addDownUpBackwardsLineToVector(v,xcc,ycc,xac,yac+b+r);
        for (int i=PROPORTION*r/4;i<=PROPORTION*r*2/4;i++) {
            Point p=new Point((int)(r*Math.cos(angle*i)+xcc),(int)(r*Math.sin(angle*i)+ycc));  
            v.add(p);
        }
        
        LinePoints.addDownUpLineToVector(v,xcc-r,ybc,xcc,ycc);        
        for (int i=PROPORTION*r*2/4;i<=PROPORTION*r*3/4;i++) {
            Point p=new Point((int)(xbc+a*Math.cos(angle*i)),(int)(ybc+b*Math.sin(angle*i)));
            v.add(p);
        }
        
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
