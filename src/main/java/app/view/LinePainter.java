/*
 * Strokes each visited line with the Graphics it was built with, using that Graphics' current
 * color and stroke.
 */
package app.view;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/** Draws each line of a BezierEdgePainter into a Graphics. */
class LinePainter implements LineVisitor {

    private final Graphics2D g;

    LinePainter(BezierEdgePainter painter, Graphics2D g) {
        this.g = g;
    }

    public void visit(Line2D line) {
        g.draw(line);
    }
}
