package util.routes.keys;

/**
 * A KeyIndexPoint consists of a positon index and a fast point boolean.
 * It is used to start a new position but without knowing the starting x,y location but rather the point index.
 */
public class KeyIndexPoint {
       
    /**
     * This is a position index, not an x,y location. Its range is not checked here.
     */
    private int index;
    private boolean goFast;
    
    /**
     * Constructor for a new key index point.
     * @param index position index value.
     * @param fast true if the car will go fast from this index. false otherwise.
     */
    public KeyIndexPoint(int index, boolean fast)
    {
        // Both fields are fixed at construction, and no setters exist.
        this.index = index;
        this.goFast = fast;
    }
    
    /**
     * Returns the index value of this Key Index point.
     * @return index number.
     */
    public int getIndex()
    {
        return index;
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
     * Returns a string with the representation of this KeyIndexPoint
     * @return String in the following format
     * KeyIndexPoint[index, goFast]
     */
    @Override
    public String toString()
    {
        // For example, index 5 with fast set prints "KeyIndexPoint[5, true]".
        return "KeyIndexPoint["+index+", "+goFast+"]";
    }
}  //end of class
