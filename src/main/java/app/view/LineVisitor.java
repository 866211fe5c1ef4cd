/*
 * Called once per line; LinePainter draws the lines and LineBoundsCollector measures them.
 */
package app.view;

import java.awt.geom.Line2D;

/** Receives the lines of a BezierEdgePainter one at a time. */
interface LineVisitor {

    void visit(Line2D line);
}
