package app.view;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Paints an optional line between two endpoints and a cross marker
 *  at each added point, oriented along the line.
 */
class BezierEdgePainter implements Drawable {

    /** Creates painter with a line between the given endpoints. 
     */
    BezierEdgePainter(double x1, double y1, double x2, double y2) {
        this.x1 = x1; this.y1 = y1;
        this.x2 = x2; this.y2 = y2;
        // The capacity is only a hint, so any number of markers can be added.
        markers = new ArrayList/*<E.geom.Point>*/(3);
        hasEndpoints = true;
    }
    /** Creates painter without endpoints; markers are oriented upwards. */
    BezierEdgePainter() {
        // These are never read when hasEndpoints is false.
        x1 = y1 = x2 = y2 = 0;
        markers = new ArrayList/*<E.geom.Point>*/(1);
        hasEndpoints = false;
    }

    /** Draws the line and the markers. */
    public void paint(Graphics2D g) {
        Color oldColor = g.getColor();
        Stroke oldStroke = g.getStroke();
        g.setColor(getColor());
        // This sets a default stroke of width 1, and the caller's color and stroke are put back
        // below.
        g.setStroke(new BasicStroke());
        drawBezier(new LinePainter(this, g));
        g.setColor(oldColor);
        g.setStroke(oldStroke);
    }

    /** Implementation of Drawable.getBounds */
    public Rectangle getBounds() {
        // The bounds start with a negative size, and while they stay negative the padding below is
        // skipped.
        Rectangle2D.Double b = new Rectangle2D.Double(0, 0, -1, -1);
        drawBezier(new LineBoundsCollector(this, b));
        // force space for line width in case of rotation or horizontal line
        if(b.getWidth() >= 0 && b.getHeight() >= 0)
            b.setFrame(b.getX()-2, b.getY()-2, b.getWidth()+4, b.getHeight()+4);
        // This rounds outward to the enclosing integer rectangle.
        return b.getBounds();
    }

    /** Adds a point where a marker is drawn. */
    void addMarker(E.geom.Point w) {
        markers.add(w);
    }

    void setColorSource(ColorSource src) {
        colorSource = src;
    }

    Color getColor() {
        // Without a color source, the painter uses light gray.
        if(colorSource == null) return Color.LIGHT_GRAY;
        return colorSource.getColor();
    }

    /** 
     * Passes the line and the two strokes of each marker to the given visitor.
     */
    void drawBezier(LineVisitor visitor) {
        // One Line2D is reused for every visit, so a visitor must read its coordinates before
        // returning rather than keep the object.
        Line2D.Double l = new Line2D.Double();
        double a, c, dx, dy;
        E.geom.Vector2D v;

        // line between the endpoints, extended by ARROW_LENGTH on both sides
        if (hasEndpoints) {
            v = new E.geom.Vector2D(x2 - x1, y2 - y1);
            v.normalize();
            // These are the offsets along the unit direction. For example, (0,0) to (20,0) gives
            // v=(1,0) and a line from (-10,0) to (30,0).
            dx = ARROW_LENGTH * v.getX();
            dy = ARROW_LENGTH * v.getY();
            l.setLine(x1 - dx, y1 - dy, x2 + dx, y2 + dy);
            visitor.visit(l);
        } else {
            // AWT y grows downward, so (0,-1) points up on screen.
            v = new E.geom.Vector2D(0, -1); // "up"
        }
        a = v.getX();
        c = v.getY();

        if (!markers.isEmpty()) {
            for (Iterator i = markers.iterator(); i.hasNext();) {
                E.geom.Point w = (E.geom.Point) i.next();
                // corner of the marker square centered on w
                double wX = w.getX() - (3 * (a - c));
                double wY = w.getY() - (3 * (a + c));
                double w1X = wX + (a * ARROW_WIDTH);
                double w1Y = wY + (c * ARROW_WIDTH);

                double w2X = wX + (a * ARROW_WIDTH) - (c * ARROW_WIDTH);
                double w2Y = wY + (c * ARROW_WIDTH) + (a * ARROW_WIDTH);
                double w3X = wX - (c * ARROW_WIDTH);
                double w3Y = wY + (a * ARROW_WIDTH);

                // The two diagonals of the 6-unit square form the cross marker.
                l.setLine(wX, wY, w2X, w2Y);
                visitor.visit(l);
                l.setLine(w1X, w1Y, w3X, w3Y);
                visitor.visit(l);
            }
        }
    }


    // fields

    // endpoints of the line (if hasEndpoints)
    private final double x1, y1;
    private final double x2, y2;

    private boolean hasEndpoints;

    /** Points where markers are drawn. */
    private final List/*<E.geom.Point>*/ markers;
    private ColorSource colorSource;

    private static final double ARROW_LENGTH = 10;
    private static final double ARROW_WIDTH = 6;
}
