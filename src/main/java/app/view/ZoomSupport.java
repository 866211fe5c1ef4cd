/*
 * Holds a GraphView with a fixed minimum and maximum zoom; each createZoomAction call builds a new
 * ZoomAction bound to this support, the given factor and the icon.
 */
package app.view;

import javax.swing.Action;
import javax.swing.Icon;

/** The zoom limits of a GraphView and the actions that zoom it within them. */
public class ZoomSupport {

    final GraphView view;
    private final double minZoom;
    private final double maxZoom;

    public ZoomSupport(GraphView view, double minZoom, double maxZoom) {
        this.view = view;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    double getMinZoom() {
        return minZoom;
    }

    double getMaxZoom() {
        return maxZoom;
    }

    public Action createZoomAction(double factor, Icon icon) {
        return new ZoomAction(this, factor, icon);
    }
}
