/*
 * Registers its lens painter as an overlay of the view and itself as mouse listener; every move or
 * drag recenters the lens on the pointer and repaints.
 */
package app.view;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputAdapter;

/** Mouse mode that shows a magnifying lens at the pointer on a GraphView. */
public class MagnifierMode extends MouseInputAdapter {

    final GraphView view;
    private final MagnifierPainter magnifier;

    public MagnifierMode(GraphView view) {
        this.view = view;
        magnifier = new MagnifierPainter(this, new ViewPainter());
        view.addDrawable(magnifier);
        view.addMouseListener(this);
        view.addMouseMotionListener(this);
    }

    public void mouseMoved(MouseEvent e) {
        double zoom = view.getZoom();
        // Pointer pixels are divided by the view zoom to get world coordinates; at zoom 2, a
        // pointer at (200, 100) centers the lens on (100, 50).
        magnifier.setCenter(new app.geom.PlanePoint(e.getX() / zoom, e.getY() / zoom));
        view.updateView();
    }

    public void mouseDragged(MouseEvent e) {
        mouseMoved(e);
    }

    ParentView getParentView() {
        return view.getModel();
    }

    static MagnifierPainter getMagnifier(MagnifierMode mode) {
        return mode.magnifier;
    }
}
