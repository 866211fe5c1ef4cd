/*
 * Drawable for one fixed rectangle whose painting and bounds are both delegated to the owning
 * RectangleMode.
 */
package app.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

class RectanglePainter
  implements Drawable
{
  private final Rectangle2D rect;
  private final RectangleMode owner;
  
  RectanglePainter(RectangleMode owner, Rectangle2D rect)
  {
    this.owner = owner;
    this.rect = rect;
  }
  
  public void paint(Graphics2D g)
  {
    owner.paintRectangle(g, rect);
  }
  
  public Rectangle getBounds()
  {
    return owner.getRectangleBounds(rect);
  }
}
