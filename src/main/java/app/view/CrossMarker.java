/*
 * Draws a small plus-shaped marker centred on a fixed point and reports integer bounds that cover
 * the whole cross.
 */
package app.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

class CrossMarker implements Drawable
{
	/**
	 * Each arm reaches 3 units from the centre, so the cross spans 6 units each way.
	 */
	private static final int HALF_SIZE = 3;
	final double centerX;
    final double centerY;
    
    CrossMarker(double x, double y)
    {
        centerX = x;
        centerY = y;
    }
    
    public void paint(Graphics2D gr)
    {
     	// One Line2D is reused: drawn first as the horizontal stroke, then reset to the vertical
     	// one.
     	Line2D.Double l = new Line2D.Double((centerX - HALF_SIZE), centerY,
                                            (centerX + HALF_SIZE), centerY);
     	gr.draw(l);
        l.setLine(centerX, (centerY - HALF_SIZE), centerX, (centerY + HALF_SIZE));
	    gr.draw(l);
    }
    
    public Rectangle getBounds()
    {
        double minX = centerX - HALF_SIZE;     
        double maxX = centerX + HALF_SIZE;
        double minY = centerY - HALF_SIZE;
        double maxY = centerY + HALF_SIZE;
                       
        // Flooring the minimum and ceiling the maximum keeps fractional ends inside; a centre at x
        // 10.5 gives x 7 and width 14 - 7 = 7.
        return new Rectangle(
            (int)Math.floor(minX), (int)Math.floor(minY),
            (int)Math.ceil(maxX) - (int)Math.floor(minX),
            (int)Math.ceil(maxY) - (int)Math.floor(minY)
        );
    }
}
