package util.routes;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;

/**
 *  Class that defines the behavior for routes in 2 dimensions, drawn from
 * a set of vectors that contain Point objects. A route
 * is a way to calculate whether a point or set of points lie  in an existing route
 * in order to determine the correctness of the activity. The route is formed
 * on the corresponding class that extends it and is constructed dinamically 
 * according to some values (width and height of component that wants to draw it) or
 * it is drawn statitcally (width and height of component + values)
 */

public abstract class Route2D extends Route{
    
    /**
     * rectangle's half height
     */
    protected int rectangleHalfHeight;
    /**
     * rectangle's width
     */
    protected int rectangleWidth;
    
    /**
     * Number of rectangles ahead of the offset to check for inclusion
     */
    protected int lookAhead = 3 ;
    
    /**
     * Creates a new instance of Route2D
     * 
     * @param height component's height
     * @param width component's width
     */
    public Route2D(int height,int width) {
        super(height,width);
    }
    
    /**
     * Creates a new instance of Route2D
     * 
     * @param height component's height
     * @param width component's width
     * @param rectangleHalfHeight the rectangle's Half Height that draws the route
     * @param rectangleWidth the rectangle's Width that draws the route
     */
    public Route2D(int height,int width,int rectangleHalfHeight,int rectangleWidth) {
        super(height,width);
        this.rectangleHalfHeight=rectangleHalfHeight;
        this.rectangleWidth=rectangleWidth;
    }
    
    
    
    /**
     * Returns the index value of a point in a bigger route path, starting from offset
     * The offset is used as a reference point where we start looking for inclusion, until
     * offset + lookAhead points 
     * 
     * @param p point to be checked for inclusion in route
     * @param offset value from the beginning of the route from which we are looking for the p point 
     * @return the index value of the point in the route, which is between 0 and lookAhead value 
     * Otherwise it returns -1, which means that the point is not in the route
     * 
     */
    public int pointIsInsideRoute(Point p,int offset){
        if(p!=null){
            return pointIsInsideRoute((int)p.getX(),(int)p.getY(),offset);
        }else{
            return -1;
        }
    }
    
    /**
     * Returns the index value of a point in a bigger route path, starting from offset
     * The offset is used as a reference point where we start looking for inclusion, until
     * offset + lookAhead points 
     * 
     * @param xp the x coordiante of a point to be checked in route
     * @param yp the y coordiante of a point to be checked in route
     * @param offset the offset value from which we are looking for the point
     * @return the index value of the point in the route, which is between 0 and lookAhead value
     * Otherwise it returns -1, which means that the point is not in the route 
     */
    
    public int pointIsInsideRoute(int xp,int yp,int offset){
        // With a null or exhausted path, or an offset at or past its end, no rectangle is tested
        // and the result is -1.
        if(mainPoints!=null && offset<mainPoints.size()){
            // Scans from the farthest rectangle back toward the offset, so when rectangles overlap
            // the largest matching step ahead wins; with lookAhead 3 and offset 10, indices 13,
            // 12, 11 and 10 are tried in that order.
            for (int i=lookAhead;0<=i;i--){
                // Indices past the end of mainPoints are skipped rather than read, so near the end
                // fewer than lookAhead+1 rectangles are checked.
                if((offset+i)<mainPoints.size()&&insideRectangle(xp,yp,offset+i)){
                    return i;
                }
            }
        }
        return -1;
    }
    
    /**
     * It checks a point drawn in a rectangular area whether it's inside or not relative to another 
     * point of the main path, located at index and computed from mainPoints
     * @param xp x point coordinate
     * @param yp y point coordinate
     * @param index index of the rectangular area point, which is calculated from mainPoints
     * @return <code>true</code> if point (xp,yp) is inside rectangular 
     */
    protected boolean insideRectangle(int xp,int yp,int index){
        // The index must be valid for mainPoints; callers in this class guarantee it before
        // calling.
        Point p=(Point)mainPoints.get(index);
        // The rectangle starts at the point's x and extends rightwards by rectangleWidth, and
        // spans rectangleHalfHeight above and below its y, edges included; for point (50,100),
        // width 10 and half height 5 it covers x 50..60 and y 95..105.
        if ((int) p.getX() <= xp && xp <= ((int) p.getX()) + rectangleWidth
                && (int) p.getY() - rectangleHalfHeight <= yp
                && yp <= ((int) p.getY()+rectangleHalfHeight)){
        return true;
        }
        return false;
    }
    
    /**
     * Draw 3D route up to position^th rectangle
     * 
     * @param g Graphics to draw
     * @param position the number of rectangles to be drawn in 3D
     */
    public void drawRoute3D(Graphics2D g,int position){
            if(mainPoints!=null && !mainPoints.isEmpty()){
                // Clamped so a position beyond the route length draws every rectangle blue and
                // none red.
                position=Math.min(position,mainPoints.size());
                g.setColor(Color.BLUE);
                Point p;
                int i;
                // Rectangles before position are drawn blue, the rest red; each point is drawn as
                // two stacked half-height boxes, one above and one below its y.
                for(i=0;i<position;i++){
                    p=(Point)(mainPoints.get(i));
                    g.draw3DRect((int)p.getX(),(int)p.getY()-rectangleHalfHeight,rectangleWidth,rectangleHalfHeight,true);
                    g.draw3DRect((int)p.getX(),(int)p.getY(),rectangleWidth,rectangleHalfHeight,true);
                }
                g.setColor(Color.RED);
                for(i=position;i<mainPoints.size();i++){
                    p=(Point)(mainPoints.get(i));
                    g.draw3DRect((int)p.getX(),(int)p.getY()-rectangleHalfHeight,rectangleWidth,rectangleHalfHeight,true);
                    g.draw3DRect((int)p.getX(),(int)p.getY(),rectangleWidth,rectangleHalfHeight,true);
                }
                g.setColor(Color.BLACK);
                // Marks the start of the route with a black oval just left of the first point.
                p=(Point)(mainPoints.get(0));
                g.fillOval((int)p.getX()-rectangleWidth,(int)p.getY()-rectangleHalfHeight,rectangleWidth,2*rectangleHalfHeight);
        }
    }
    
}
