/*
 * ZoomSupport builds Swing actions for a GraphView, and each action multiplies the view's zoom by
 * a fixed factor. The result is clamped to the maximum and then to the minimum given to the
 * constructor, in that order. The factor also picks the action's short description. ZoomEvent is
 * checked to return exactly the values passed to its constructor.
 */
package app.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import javax.swing.Action;

import org.junit.jupiter.api.Test;

class ZoomTest {

    @Test
    void zoomActionMultipliesZoomAndDescribesItself() {
        GraphView view = new GraphView(new ParentView());
        ZoomSupport support = new ZoomSupport(view, 0.5, 4);
        Action in = support.createZoomAction(1.25, null);
        assertEquals("Zoom In", in.getValue(Action.SHORT_DESCRIPTION));
        // A factor above 1 is described as zooming in and one below 1 as zooming out.
        assertEquals("Zoom Out", support.createZoomAction(0.8, null).getValue(Action.SHORT_DESCRIPTION));
        in.actionPerformed(null);
        // A fresh view reads 1.25 after one step, so it starts at 1.0, which is inside the range
        // 0.5..4.
        assertEquals(1.25, view.getZoom(), 1e-9);
    }

    @Test
    void clampsToMaxThenMinAndRefusesNonPositiveFactor() {
        GraphView view = new GraphView(new ParentView());
        new ZoomSupport(view, 0.5, 1.1).createZoomAction(1.25, null).actionPerformed(null);
        // 1.0 times 1.25 gives 1.25, which is above the maximum 1.1, so the zoom stops at 1.1.
        assertEquals(1.1, view.getZoom(), 1e-9);
        view.setZoom(1.0);
        // 1.25 is cut to the max 1.0, then raised to the min 2.0
        new ZoomSupport(view, 2.0, 1.0).createZoomAction(1.25, null).actionPerformed(null);
        assertEquals(2.0, view.getZoom(), 1e-9);
        // A zero factor is refused when the action is built, not when it runs.
        assertThrows(IllegalArgumentException.class, () -> new ZoomSupport(view, 0.5, 4).createZoomAction(0, null));
    }

    @Test
    void zoomEventCarriesItsValues() {
        GraphView view = new GraphView(new ParentView());
        ViewPoint point = new ViewPoint(3, 4);
        // The arguments, in order, are the viewer, point, modifiers, scale, angle and the consumed
        // flag.
        ZoomEvent event = new ZoomEvent(view, point, 1, 1.5, 0.25, true);
        assertSame(view, event.getViewer());
        assertSame(point, event.getPoint());
        assertEquals(1, event.getModifiers());
        assertEquals(1.5, event.getScale(), 0);
        assertEquals(0.25, event.getAngle(), 0);
        assertEquals(true, event.isConsumed());
    }
}
