/*
 * Reads the screen size once, when the class loads. From it, fixed fractions give pixel sizes and
 * positions for the frames, a title area, buttons and a subscreen, using integer arithmetic.
 */
package util;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

public class SystemInformation {

	/**
	 * Toolkit.getScreenSize throws HeadlessException when there is no display, so the class then
	 * fails to load.
	 */
	private static Dimension screenDimension= Toolkit.getDefaultToolkit().getScreenSize();
	
	private static int BUTTON_WIDTH_PROPORTION= 16;
	private static int BUTTON_HEIGHT_PROPORTION= 27;
	
	private static int FONT_SIZE_14= 14;
	private static int FONT_SIZE_16= 16;
	private static int FONT_SIZE_18= 18;
			
	
	public static int getScreenWidth(){
		return (int) screenDimension.getWidth();
	}

	public static int getScreenHeight(){
	    return (int) screenDimension.getHeight();
	}
	
	public static int getStandardButtonWidth(){
		return getScreenWidth()/BUTTON_WIDTH_PROPORTION;
	}

	public static int getStandardButtonHeight(){
		return getScreenHeight()/BUTTON_HEIGHT_PROPORTION;
	}
	
	/**
	 * A width up to 800 gives 14, 801 to 1024 gives 16, and anything wider gives 18.
	 */
	public static int getFontSizeForButton(){
		if (getScreenWidth()<=800)
			return FONT_SIZE_14;
		if ((800<getScreenWidth()) && (getScreenWidth()<=1024))
			return FONT_SIZE_16;
		return FONT_SIZE_18;
	}

	/**
	 * Returns the shared field, so changing the returned object changes every later result.
	 */
	public static Dimension getScreenDimension(){
		return screenDimension;
	}

	
	
	
	public static Dimension getF1Dimension(){
	    return screenDimension;
	}

	public static Dimension getF2Dimension(){
		
	    // Divides before multiplying, so width 1366 gives 136*9 = 1224; with getF2Position's
	    // 1366/20 = 68, the frame sits about 5% in on each side.
	    int x= 9*(getScreenWidth()/10);
	    int y= 9*(getScreenHeight()/10);
	    return new Dimension( x, y); 
	}
	
	public static Point getF2Position(){
	    int x= getScreenWidth()/20;
	    int y= getScreenHeight()/20;
	    return new Point(x,y); 
	}

	
	public static Dimension getTitleDimension(Dimension f2){
		
	    int x= (int)(9*(f2.getWidth()/10));
	    int y= (int)(f2.getHeight()/20);
	    return new Dimension( x, y); 
	}
	
	public static Dimension getTitleDimension(){
		return getTitleDimension(getF2Dimension());		
		
	}
	
	
	public static Point getTitlePosition(Dimension f2){
	    int x= (int) f2.getWidth()/20;
	    int y= (int) f2.getHeight()/20;
	    return new Point(x,y); 
	}

	public static Point getTitlePosition(){
		return getTitlePosition(getF2Dimension());		
	    
	}

	public static Dimension getButtonDimension(){
		return new Dimension(getStandardButtonWidth(),getStandardButtonHeight());
	}

	/**
	 * Places the button at the lower right of f2, inset by the title gap; the button size comes
	 * from the screen, not f2. A 1366x768 screen with f2 1224x684 gives a 61x34 gap, an 85x28
	 * button, x 1078 and y 622.
	 */
	public static Point getButtonPosition(Dimension f2){
	    Point gap= SystemInformation.getTitlePosition(f2);
	    Dimension but = SystemInformation.getButtonDimension();
	    int x= (int) (f2.getWidth() - (gap.getX())  - ( but.getWidth()));
	    int y= (int) (f2.getHeight() - (gap.getY())  - ( but.getHeight()));
	    return 	new Point(x,y); 
	}
		
	
	public static Dimension getSubscreenDimension(Dimension m){
		
		int x=  (int) (9*m.getWidth()/10);
		int y=  (int) (7*m.getHeight()/10);
	    return new Dimension( x, y);
	    
	}
	
	/**
	 * Together with getSubscreenDimension, this covers 5% to 95% across and 15% to 85% down of m.
	 */
	public static Point getSubscreenPosition(Dimension m){
		
		int x=  (int) (m.getWidth()/20);
		int y=  (int) (3*m.getHeight()/20);
	    return new Point( x, y);
	    
	}
	

	
}
