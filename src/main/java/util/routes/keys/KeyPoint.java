package util.routes.keys;

import java.awt.Point;

/**
 * A KeyPoint consists of a position defined by a (x,y) point and a fast point boolean.
 * It is used to start a new position in the sub_track.
 */
public class KeyPoint {
       
    /**
     * The point is stored by reference, so a caller changing that Point changes this key.
     */
    private Point point;
    private boolean goFast;
    
    /**
     * Constructor for a new key point.
     * @param point position that will be used to start a new position.
     * @param fast true if the car will go fast from this point. false otherwise.
     */
    public KeyPoint(Point point, boolean fast)
    {
        // No null check is done; toString then prints "null" for the point.
        this.point = point;
        this.goFast = fast;
    }
    
    /**
     * Returns the position of this Key point.
     * @return Point defining the position.
     */
    public Point getPoint()
    {
        return point;
    }
    /**
     * Returns whether a car must go fast in order to start a new position.
     * @return true if the car must go fast, false if the car must go slow.
     */
    public boolean goFast()
    {
        return goFast;
    }
    /**
     * Returns a string with the representation of the Key Point
     * @return String in the following format
     * KeyPoint[point, goFast]
     */
    @Override
    public String toString()
    {
        // This relies on Point.toString for the position text.
        return "KeyPoint["+point+", "+goFast+"]";
    }
    
}  //end of class
