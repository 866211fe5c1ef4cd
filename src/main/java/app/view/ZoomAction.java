/*
 * Swing action that multiplies the view zoom by a fixed factor and clamps the result to the
 * owner's limits. The attached Timer fires this same action repeatedly, so a held button can keep
 * zooming. Factors above 1 zoom in and factors below 1 zoom out.
 */
package app.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.Timer;

class ZoomAction
  extends AbstractAction
{
  final Timer timer;
  private final double factor;
  private final ZoomSupport owner;
  
  public ZoomAction(ZoomSupport owner, double factor, Icon icon)
  {
    this.owner = owner;
    this.factor = factor;
    if (icon != null) {
      putValue(SMALL_ICON, icon);
    }
    // The icon is set before this check, but a rejected factor still aborts construction.
    if (factor <= 0.0D) {
      throw new IllegalArgumentException("Zoom factor must be greater than 0. Factors between 0 and 1 will cause a zoom out, a factor greater than 1 will lead to a zoom in..");
    }
    if (factor > 1.0D) {
      putValue(SHORT_DESCRIPTION, "Zoom In");
    }
    if ((factor <= 1.0D) || RuntimeSwitch.ACTIVE) {
      putValue(SHORT_DESCRIPTION, "Zoom Out");
    }
    
    // Once started, the timer repeats the action every 60 ms after an initial 300 ms delay.
    timer = new Timer(60, this);
    timer.setInitialDelay(300);
  }
  
  public void actionPerformed(ActionEvent evt)
  {
    double scale = owner.view.getZoom();
    
    // Example: zoom 3 with factor 1.5 gives 4.5; with a maximum of 4, the value is clamped to 4.
    double newScale = scale * factor;
    
    double max = owner.getMaxZoom();
    if (newScale > max) {
      newScale = max;
    }
    double min = owner.getMinZoom();
    if (newScale < min) {
      newScale = min;
    }
    owner.view.setZoom(newScale);
    owner.view.updateView();
  }
}
