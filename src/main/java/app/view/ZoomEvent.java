package app.view;

import java.util.EventObject;

/**
 * Immutable zoom event carrying the viewer, point, modifier flags, scale and angle. The viewer is
 * also the event source. The consumed flag is fixed at construction and cannot be changed
 * afterwards.
 */
public class ZoomEvent
  extends EventObject
{
  private final Viewer viewer;
  private final ViewPoint point;
  private final int modifiers;
  private final double scale;
  private final double angle;
  private final boolean consumed;
  
  public ZoomEvent(Viewer viewer, ViewPoint point, int modifiers, double scale, double angle, boolean consumed)
  {
    super(viewer);
    
    this.viewer = viewer;
    this.point = point;
    this.modifiers = modifiers;
    this.scale = scale;
    this.angle = angle;
    this.consumed = consumed;
  }
  
  public Viewer getViewer()
  {
    return viewer;
  }
  
  public ViewPoint getPoint()
  {
    return point;
  }
  
  public int getModifiers()
  {
    return modifiers;
  }
  
  public double getScale()
  {
    return scale;
  }
  
  public double getAngle()
  {
    return angle;
  }
  
  public boolean isConsumed()
  {
    return consumed;
  }
}
