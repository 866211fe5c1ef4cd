/*
 * Paints a circular magnifying lens over the view by repainting the area around center through a
 * separate ViewPainter at a higher zoom, then outlining it in black. For each real paint, the
 * view's other drawables are first lent to that painter so they appear inside the lens too. The
 * content is painted, and then the drawables are taken back through the pending list. By default
 * the lens is rendered into a reused translucent buffer whose pixels outside the circle are
 * cleared before it is drawn. When the view carries the noDoubleBuffering client property, it is
 * painted directly under an elliptical clip instead.
 */
package app.view;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Collection;

class MagnifierPainter
  implements Drawable
{
  private final MagnifierMode owner;
  /**
   * Lens center in the view's plane coordinates. The radius field is in screen pixels, and zoom is
   * the magnification relative to the view's own zoom.
   */
  private app.geom.PlanePoint center;
  private int radius;
  private double zoom;
  private ViewPainter painter;
  /**
   * Reused between paints and only replaced when it is smaller than 2 × radius in either
   * direction, so it can be larger than the area drawn.
   */
  private BufferedImage buffer;
  /**
   * Its alpha bits are zero, so both as a Color with alpha and as an ARGB pixel this value is
   * fully transparent white.
   */
  private static final int WHITE_RGB = 0xFFFFFF;
  private boolean alternate;
  /**
   * Drawables lent to painter for the current paint; flushPending takes them back.
   */
  app.base.ItemList pending = new app.base.ItemList();
  
  MagnifierPainter(MagnifierMode owner, ViewPainter painter)
  {
    this.owner = owner;
    alternate = true;
    zoom = 2.0D;
    radius = 100;
    center = app.geom.PlanePoint.ORIGIN;
    this.painter = painter;
  }
  
  public void paint(Graphics2D g)
  {
    // every other call only re-registers this drawable with the view and paints nothing
    if (alternate) {
      owner.view.addDrawable(this);
      owner.view.removeDrawable(this);
      alternate = false;
      return;
    }
    alternate = true;
    
    Graphics2D g2 = (Graphics2D)g.create();
    
    Rectangle2D frame = getLensFrame();
    
    Ellipse2D.Double lens = new Ellipse2D.Double();
    lens.setFrame(frame);
    
    // rscale undoes the view zoom so that buffer pixels map one to one onto screen pixels.
    double scale = owner.view.getZoom();
    double rscale = 1.0D / scale;
    
    // At a zoom of exactly 1 the lens would show the view unchanged, so only the outline is drawn.
    if (zoom != 1.0D)
    {
      Shape oldClip = g2.getClip();
      AffineTransform oldTX = g2.getTransform();
      

      if (owner.view.getClientProperty("MagnifierViewMode.noDoubleBuffering") == null)
      {
        g2.translate(frame.getX(), frame.getY());
        
        int size = 2 * radius;
        if ((buffer == null) || (buffer.getWidth() < size) || (buffer.getHeight() < size))
        {
          buffer = createBuffer(g2, size, size);
        }
        
        Graphics2D bg = buffer.createGraphics();
        bg.addRenderingHints(g2.getRenderingHints());
        
        bg.setClip(0, 0, size, size);
        // clear what the last paint left in the reused buffer
        bg.setBackground(new Color(WHITE_RGB, true));
        bg.clearRect(0, 0, size, size);
        
        collectOverlays();
        ParentView view = owner.getParentView();
        
        painter.setParentView(view);
        painter.setSize(size, size);
        // Example: a lens zoom of 2 with the view at 1.5 paints the content at 3, so the lens
        // shows twice what the view shows.
        painter.setZoom(zoom * scale);
        painter.setCenter(center.x, center.y);
        
        painter.paintContent(bg);
        
        // Together with flushPending, this undoes the setup from setParentView and
        // collectOverlays, so the painter holds nothing of this view between paints.
        view.detach(painter);
        flushPending();
        bg.dispose();
        

        // clear the pixels outside the circular lens
        int r2 = radius * radius;
        for (int x = 0; x < size; x++) {
          for (int y = 0; y < size; y++)
          {
            int dx = x - radius;
            int dy = y - radius;
            if (dx * dx + dy * dy > r2) {
              buffer.setRGB(x, y, WHITE_RGB);
            } else {
              // the column is symmetric, so skip ahead to the mirrored pixel
              y = Math.max(y, size - y);
            }
          }
        }
        
        // Example: radius 100 at view zoom 2 gives a 200-pixel buffer drawn into a 100-unit frame,
        // matching getLensFrame.
        g2.scale(rscale, rscale);
        // Only the top-left size × size region is copied, because a buffer kept from a larger
        // earlier radius may hold more pixels.
        g2.drawImage(buffer, 0, 0, size, size, 0, 0, size, size, null);
      }
      else
      {
        g2.clip(lens);
        g2.translate(frame.getX(), frame.getY());
        drawLens(g2);
      }
      g2.setTransform(oldTX);
      g2.setClip(oldClip);
    }
    g2.setColor(Color.BLACK);
    // Dividing by the view zoom keeps the outline about 1.5 screen pixels wide at any zoom.
    float strokeWidth = (float)(1.5D * rscale);
    

    g2.setStroke(new BasicStroke(strokeWidth));
    g2.draw(lens);
    
    g2.dispose();
  }
  
  /**
   * Unbuffered lens paint; the caller has already clipped to the lens and translated to the frame
   * corner.
   */
  private void drawLens(Graphics2D g)
  {
    collectOverlays();
    ParentView view = owner.getParentView();
    
    painter.setParentView(view);
    double error = 20.0D / owner.view.getZoom();
    painter.setSize((int)(2 * radius / owner.view.getZoom()), (int)(2 * radius / owner.view.getZoom()));
    painter.setZoom(zoom);
    painter.setCenter(center.x, center.y);
    painter.setSize((int)(2 * radius / owner.view.getZoom()), (int)(2 * radius / owner.view.getZoom() + error));
    
    painter.paintContent(g);
    
    view.detach(painter);
    flushPending();
  }
  
  /**
   * Converts the pixel radius into view units. For example, radius 100 at view zoom 0.5 gives a
   * 400 by 400 frame centered on center.
   */
  public Rectangle2D getLensFrame()
  {
    Rectangle2D.Double frame = new Rectangle2D.Double();
    
    double lensRadius = radius / owner.view.getZoom();
    
    frame.setFrame(center.x - lensRadius, center.y - lensRadius, 2.0D * lensRadius, 2.0D * lensRadius);
    
    return frame;
  }
  
  /**
   * Lends the view's drawables, except the owner's magnifier, to the painter and records each one
   * in pending so flushPending can remove it later.
   */
  public void collectOverlays() {
    boolean switchActive = RuntimeSwitch.ACTIVE;
    
    Collection<Drawable> elements = (Collection<Drawable>)owner.view.getDrawables();
    for (Drawable d : elements) {
      if (d == MagnifierMode.getMagnifier(owner)) {
        continue;
      }
      pending.add(d);
      painter.addDrawable(d);
      if (switchActive) break;
    }
  }
  
  public void flushPending() {
    boolean switchActive = RuntimeSwitch.ACTIVE;
    
    while (!pending.isEmpty()) {
      Drawable d = (Drawable)pending.pop();
      painter.removeDrawable(d);
      if (switchActive) break;
    }
  }
  
  /**
   * Rectangle.setFrame turns the double frame into an integer rectangle enclosing it.
   */
  public Rectangle getBounds() {
    Rectangle r = new Rectangle();
    r.setFrame(getLensFrame());
    return r;
  }
  
  public void setCenter(app.geom.PlanePoint l) { center = l; }
  
  public app.geom.PlanePoint getCenter()
  {
    return center;
  }
  
  public int getRadius() {
    return radius;
  }
  
  public void setRadius(int radius) { this.radius = radius; }
  
  public double getZoom()
  {
    return zoom;
  }
  
  public void setZoom(double zoom) { this.zoom = zoom; }
  
  /**
   * Prefers an image compatible with the screen device; with no device configuration it falls back
   * to a plain ARGB image. Both have an alpha channel, which the cleared corners rely on.
   */
  private BufferedImage createBuffer(Graphics2D g, int width, int height)
  {
    GraphicsConfiguration gc = g.getDeviceConfiguration();
    if (gc != null) {
      return gc.createCompatibleImage(width, height, Transparency.TRANSLUCENT);
    }
    return new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
  }
}
