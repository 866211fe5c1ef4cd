/*
 * Paints a parent's content, then its own drawables, through one copied and transformed Graphics;
 * release detaches it from the parent.
 */
package app.view;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Paints a ParentView's content and its own overlays into another Graphics. */
class ViewPainter {

    ParentView parent;
    private final List drawables = new ArrayList();
    private int width;
    private int height;
    private double zoom = 1.0;
    private double centerX;
    private double centerY;

    void setParentView(ParentView parent) {
        this.parent = parent;
        // paintContent and release need this to be called first; otherwise parent is null and they
        // throw NullPointerException.
        parent.attach(this);
    }

    void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    void setZoom(double zoom) {
        this.zoom = zoom;
    }

    void setCenter(double x, double y) {
        centerX = x;
        centerY = y;
    }

    void addDrawable(Drawable d) {
        drawables.add(d);
    }

    void removeDrawable(Drawable d) {
        drawables.remove(d);
    }

    /** Paints with the center in the middle of the size, at the zoom. */
    void paintContent(Graphics2D g) {
        Graphics2D g2 = (Graphics2D) g.create();
        // Transforms act on points from last to first: subtract the center, scale, then move to
        // the middle; with size 200 by 100, zoom 2 and center (50, 50), world (60, 50) lands at
        // (120, 50).
        g2.translate(width / 2.0, height / 2.0);
        g2.scale(zoom, zoom);
        g2.translate(-centerX, -centerY);
        parent.paintContent(g2);
        for (Iterator i = drawables.iterator(); i.hasNext();) {
            ((Drawable) i.next()).paint(g2);
        }
        g2.dispose();
    }

    void release() {
        parent.detach(this);
    }
}
