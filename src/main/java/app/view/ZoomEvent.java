package app.view;

import java.util.EventObject;

/**
 * Zoom gesture on a viewer; the viewer is also the event source.
 */
public class ZoomEvent
  extends EventObject
{
  private final Viewer viewer;
  private final ViewPoint point;
  private final int modifiers;
  private final double scale;
  private final double angle;
  /**
   * Fixed at construction; nothing here can mark the event consumed later.
   */
  private final boolean consumed;
  
  /**
   * All values are stored as given; scale and angle are not range-checked.
   */
  public ZoomEvent(Viewer viewer_param, ViewPoint point_param, int modifiers_param, double scale_param, double angle_param, boolean consumed_param)
  {
    super(viewer_param);
    
    viewer = viewer_param;
    point = point_param;
    modifiers = modifiers_param;
    scale = scale_param;
    angle = angle_param;
    consumed = consumed_param;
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
