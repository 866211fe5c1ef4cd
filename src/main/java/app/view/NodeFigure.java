/*
 * Filled rectangle that adds itself to its ParentView on construction, which fires an update; it
 * also serves as a ColorSource that reports its current fill.
 */
package app.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/** A node drawn as a filled rectangle in a ParentView. */
public class NodeFigure implements Drawable, ColorSource {

    private final ParentView view;
    private final Rectangle2D bounds;
    private Color color;

    NodeFigure(ParentView view, Rectangle2D bounds, Color color) {
        this.view = view;
        this.bounds = bounds;
        this.color = color;
        view.add(this);
    }

    public void paint(Graphics2D g) {
        // Restoring the previous color leaves later painters on the same Graphics unaffected.
        Color old = g.getColor();
        g.setColor(color);
        g.fill(bounds);
        g.setColor(old);
    }

    public Rectangle getBounds() {
        return bounds.getBounds();
    }

    public Color getColor() {
        return color;
    }

    /**
     * Does not notify the view; call repaint(true) afterwards for the change to be announced.
     */
    void setColor(Color color) {
        this.color = color;
    }

    /** With now true, the ParentView is told of the change at once. */
    void repaint(boolean now) {
        if (now) {
            view.update();
        }
    }
}
