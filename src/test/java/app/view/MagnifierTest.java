/*
 * Tests MagnifierMode on a zoomed GraphView, both on the buffered path and on the direct path
 * chosen by a client property. It covers what the lens shows, where its outline lies, how the lens
 * clears when moved, and how overlay drawables reach it. It reuses GraphViewTest's paint and mouse
 * helpers.
 */
package app.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class MagnifierTest {

    /** A 400x400 view at zoom 2 with its lens (radius 100, zoom 2) at world (100,100). */
    private static GraphView lensView(ParentView model, boolean direct) {
        GraphView view = new GraphView(model);
        view.setSize(400, 400);
        view.setZoom(2);
        if (direct) {
            view.putClientProperty("MagnifierViewMode.noDoubleBuffering", Boolean.TRUE);
        }
        MagnifierMode mode = new MagnifierMode(view);
        mode.mouseMoved(GraphViewTest.mouse(view, MouseEvent.MOUSE_MOVED, 200, 200));
        // Device (200,200) at zoom 2 is world (100,100). A radius of 100 device pixels is 50 world
        // units, so the frame spans 50..150 each way.
        assertEquals(new Rectangle2D.Double(50, 50, 100, 100), MagnifierMode.getMagnifier(mode).getLensFrame());
        return view;
    }

    @Test
    void lensShowsContentMagnifiedInOutlinedCircleOnBothPaths() {
        for (boolean direct : new boolean[] {false, true}) {
            ParentView model = new ParentView();
            new NodeFigure(model, new Rectangle2D.Double(100, 100, 10, 10), Color.RED);
            new NodeFigure(model, new Rectangle2D.Double(70, 70, 10, 10), Color.GREEN);
            GraphView view = lensView(model, direct);
            // In the lens world w lands on device 200 + 2 * 2 * (w - 100): the red node covers
            // 200..240 there, 200..220 without the lens.
            assertEquals(0, GraphViewTest.paint(view).getRGB(230, 230));
            BufferedImage image = GraphViewTest.paint(view);
            assertEquals(GraphViewTest.RED, image.getRGB(230, 230));
            // in the lens the green node lands on 100..120, outside the circle: cleared (buffer)
            // or clipped (direct); the view's own green (140..160) shows through the empty lens
            assertEquals(0, image.getRGB(110, 110));
            assertEquals(0xFF00FF00, image.getRGB(150, 150));
            // outline 1.5 device pixels wide on the circle of radius 100 about (200,200)
            assertEquals(0xFF000000, image.getRGB(200, 100));
            // moved 30 world units down, the lens keeps nothing of the red it showed at 220..240
            ((MagnifierMode) view.getMouseMotionListeners()[0]).mouseMoved(GraphViewTest.mouse(view, MouseEvent.MOUSE_MOVED, 200, 260));
            GraphViewTest.paint(view);
            // The lens is now centred at device (200,260), world (100,130). Device (220,280) there
            // is world (105,135), outside the red node's 100..110 in y, and it is also outside
            // 200..220 in the plain view.
            assertEquals(0, GraphViewTest.paint(view).getRGB(220, 280));
        }
    }

    @Test
    void overlaysReachLensPainterForOnePaintOnly() {
        final List scales = new ArrayList();
        GraphView view = lensView(new ParentView(), false);
        // A drawable with null bounds is still painted; it records the x scale of every transform
        // it is drawn under.
        view.addDrawable(new Drawable() {
            public void paint(Graphics2D g) {
                scales.add(g.getTransform().getScaleX());
            }

            public Rectangle getBounds() {
                return null;
            }
        });
        for (int i = 0; i < 4; i++) {
            GraphViewTest.paint(view);
        }
        // each paint draws it in the view at 2; every second one, in the lens at 2 * 2
        assertEquals(Arrays.asList(2.0, 2.0, 4.0, 2.0, 2.0, 4.0), scales);
    }
}
