/*
 * Grows a caller-owned rectangle so that it encloses every visited line.
 */
package app.view;

import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/** Collects the bounds of the lines of a BezierEdgePainter. */
class LineBoundsCollector implements LineVisitor {

    private final Rectangle2D.Double bounds;

    LineBoundsCollector(BezierEdgePainter painter, Rectangle2D.Double bounds) {
        this.bounds = bounds;
    }

    public void visit(Line2D line) {
        // A negative width or height marks the rectangle empty, so the first line replaces it
        // instead of being added to it.
        if (bounds.width < 0 || bounds.height < 0) {
            bounds.setRect(line.getBounds2D());
        } else {
            bounds.add(line.getBounds2D());
        }
    }
}
