package util.routes;

import java.awt.Point;
import java.util.Vector;

import util.routes.keys.KeyIndexPoint;
import util.routes.keys.KeyPoint;

/**
 * Route for draving a triangle in the position 0 (in an 4-panel component), with h=L times
 * as many points in small triangle (as many keys on the key board) and in large circle d=2Pi*L times length.
 * The triangle is normal with only -73,50 degrees inclination
 * 
 */
public class TriangleRoute extends Route {
    
    /** 
     * Creates a new instance of TriangleRoute
     * 
     * @param height component's height
     * @param width component's width
     */
    public TriangleRoute(int height,int width) {
        super(height,width);
        initRoute();
    }
            
    /**
     * Creates a new instance of TriangleRoute
     * 
     * @param height component's height
     * @param width component's width
     * @param xcoord x coordinate that specifies the position of the renderer
     * @param ycoord y coordinate that specifies the position of the renderer
     */
    public TriangleRoute(int height,int width,int xcoord,int ycoord){
        super(height,width,xcoord,ycoord);
        initRoute();
    }
    
    /**
     * Creates a new instance of TriangleRoute
     * 
     * @param height component's height
     * @param width component's width
     * @param xcoord x coordinate that specifies the position of the renderer
     * @param ycoord y coordinate that specifies the position of the renderer
     * @param thickness the thickness of the rectangles that draw the line of the route 
     */
    public TriangleRoute(int height,int width,int xcoord,int ycoord,int thickness){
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
        int ratio;
        int PROPORTION;
        double angle;
        
        // Radius is the smaller of an eighth of the width and half the height; with 400x200 it is
        // 50.
        ratio=Math.min(width/8,height/2);
        int avalue=width/4;
        int bvalue=height/8;
        
        int xcc=width/2;
        int ycc=height/4;
        int xec=width/2;
        int yec=height*3/4;
        PROPORTION=8;
        angle=2*Math.PI/(PROPORTION*ratio);
        Vector vtmp=new Vector();
        for (int i=PROPORTION*ratio*2/4;i<=PROPORTION*ratio;i++){
            Point p=new Point((int)(ratio*Math.cos(angle*i)+xcc),(int)(ratio*Math.sin(angle*i)+ycc));
            vtmp.add(p);
        }
        
        // Eight points are dropped from each end of the top arc; an arc of fewer than sixteen is
        // dropped whole, and the fallback points below are used.
        if(vtmp.size()<16) vtmp.clear();
        else {
            vtmp.removeElementAt(0);
            vtmp.removeElementAt(0);
            vtmp.removeElementAt(0);
        
            vtmp.removeElementAt(0);
            vtmp.removeElementAt(0);
            vtmp.removeElementAt(0);
        
            vtmp.removeElementAt(0);   
            vtmp.removeElementAt(0);
        
            vtmp.removeElementAt(vtmp.size()-1);
            vtmp.removeElementAt(vtmp.size()-1);
            vtmp.removeElementAt(vtmp.size()-1);
        
            vtmp.removeElementAt(vtmp.size()-1);
            vtmp.removeElementAt(vtmp.size()-1);
            vtmp.removeElementAt(vtmp.size()-1);
        
            vtmp.removeElementAt(vtmp.size()-1);   
            vtmp.removeElementAt(vtmp.size()-1);
        }
        
        Point pinit;
        if(!vtmp.isEmpty()) pinit=(Point)vtmp.elementAt(vtmp.size()-1);
        else pinit=new Point(xcc+ratio,ycc);
        LinePoints.addUpDownSHORTLineToVector(v,(int)pinit.getX(),(int)pinit.getY(),xec+avalue,yec);
        
        PROPORTION=8;
        angle=2*Math.PI/(PROPORTION*ratio);
        // Bottom ellipse from one full turn to one and a half, the lower half on screen; every
        // eighth index is skipped.
        for (int i=PROPORTION*ratio;i<=PROPORTION*ratio*6/4;i++){
            if(i%8!=0) {
                Point p=new Point((int)(xec+avalue*Math.cos(angle*i)),(int)(yec+bvalue*Math.sin(angle*i)));
                v.add(p);   
            }
        }
        
        if(!vtmp.isEmpty()) pinit=(Point)vtmp.elementAt(0);
        else pinit=new Point(xcc-ratio,ycc);
        
        LinePoints.addDownUpSHORTLineToVector(v,xec-avalue,(int)pinit.getY(),(int)pinit.getX(),yec);
        
        // The trimmed top arc is appended last, closing the outline.
        for (int i=0;i<vtmp.size();i++) v.add(vtmp.elementAt(i));
        return v;
    }
    
    /**
     * Builds the same outline without trimming or thinning.
     */
    private Vector routePoints0(){
        Vector v=new Vector();
        int ratio;
        int PROPORTION;
        double angle;
        
        ratio=Math.min(width/8,height/2);
        int avalue=width/4;
        int bvalue=height/8;
        
        int xcc=width/2;
        int ycc=height/4;
        int xec=width/2;
        int yec=height*3/4;
        PROPORTION=10;
        angle=2*Math.PI/(PROPORTION*ratio);
        LinePoints.addUpDownLineToVector(v,xcc+ratio,ycc,xec+avalue,yec);
        for (int i=PROPORTION*ratio;i<=PROPORTION*ratio*6/4;i++){
            Point p=new Point((int)(xec+avalue*Math.cos(angle*i)),(int)(yec+bvalue*Math.sin(angle*i)));
            v.add(p);
        }
        
        LinePoints.addDownUpLineToVector(v,xec-avalue,ycc,xcc-ratio,yec);
        
        for (int i=PROPORTION*ratio*2/4;i<=PROPORTION*ratio;i++) {
            Point p=new Point((int)(ratio*Math.cos(angle*i)+xcc),(int)(ratio*Math.sin(angle*i)+ycc));            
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
