/*
 * Press stores the start in world coordinates; the first drag adds a RectanglePainter over one
 * shared rectangle, later drags reshape it, and release removes the painter.
 */
package app.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.event.MouseInputAdapter;

/** Mouse mode that shows a rubber band rectangle on a GraphView while the pointer is dragged. */
public class RectangleMode extends MouseInputAdapter {

    private final GraphView view;
    private final Rectangle2D rect = new Rectangle2D.Double();
    private RectanglePainter painter;
    private double startX;
    private double startY;

    public RectangleMode(GraphView view) {
        this.view = view;
        view.addMouseListener(this);
        view.addMouseMotionListener(this);
    }

    public void mousePressed(MouseEvent e) {
        startX = e.getX() / view.getZoom();
        startY = e.getY() / view.getZoom();
    }

    public void mouseDragged(MouseEvent e) {
        // Corners are ordered, so dragging up or left still gives a positive size; at zoom 2, a
        // press at (40, 20) and a drag to (10, 60) give x 5, y 10, 15 wide and 20 high.
        rect.setFrameFromDiagonal(startX, startY, e.getX() / view.getZoom(), e.getY() / view.getZoom());
        if (painter == null) {
            painter = new RectanglePainter(this, rect);
            view.addDrawable(painter);
        } else {
            view.updateView();
        }
    }

    public void mouseReleased(MouseEvent e) {
        if (painter != null) {
            view.removeDrawable(painter);
            painter = null;
        }
    }

    void paintRectangle(Graphics2D g, Rectangle2D r) {
        g.draw(r);
    }

    Rectangle getRectangleBounds(Rectangle2D r) {
        Rectangle bounds = r.getBounds();
        // One extra pixel per side covers the outline that draw strokes around the rectangle's
        // edge.
        bounds.grow(1, 1);
        return bounds;
    }
}
