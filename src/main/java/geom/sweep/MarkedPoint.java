/*
 * Point2D.Double carrying a boolean flag, which is true when the two-argument constructor is used.
 */
package geom.sweep;

import java.awt.geom.Point2D;

class MarkedPoint extends Point2D.Double {
    boolean flag;

    MarkedPoint(final double x, final double y) {
        this(x, y, true);
    }

    MarkedPoint(final double x, final double y, final boolean flag) {
        super(x, y);
        this.flag = flag;
    }
}
