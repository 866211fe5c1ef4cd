/*
 * Exercises GraphView painting at zoom 2 with a node, overlay drawables and a RectangleMode rubber
 * band. It also checks the bounds reported by BezierEdgePainter and CrossMarker, and which model
 * events make the view refresh. paint renders into an ARGB image the size of the view, starting
 * with blue as the Graphics color; mouse builds a single-click event at a device position.
 * MagnifierTest reuses both helpers and the color constants.
 */
package app.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import E.graph.GraphEvent;

class GraphViewTest {

    /**
     * Opaque ARGB values as getRGB returns them; pixels of the image that were never painted read
     * 0.
     */
    static final int RED = 0xFFFF0000, BLUE = 0xFF0000FF;

    static BufferedImage paint(GraphView view) {
        BufferedImage image = new BufferedImage(view.getWidth(), view.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.BLUE);
        view.paintComponent(g);
        g.dispose();
        return image;
    }

    static MouseEvent mouse(GraphView view, int id, int x, int y) {
        return new MouseEvent(view, id, 0, 0, x, y, 1, false);
    }

    @Test
    void paintsContentOverlaysAndRubberBandAtZoom() {
        ParentView model = new ParentView();
        NodeFigure node = new NodeFigure(model, new Rectangle2D.Double(10, 10, 20, 20), Color.RED);
        GraphView view = new GraphView(model);
        view.setSize(200, 200);
        view.setZoom(2);
        view.addDrawable(new CrossMarker(50, 10));
        BezierEdgePainter edge = new BezierEdgePainter(40, 50, 70, 50);
        edge.addMarker(new E.geom.Point(55, 50));
        // The edge takes its color from the node, which is why its line and marker read RED below.
        edge.setColorSource(node);
        view.addDrawable(edge);
        RectangleMode mode = new RectangleMode(view);
        // Device (20,120) is world (10,60); the drags end at device (60,160), world (30,80), and
        // the band follows the last one.
        mode.mousePressed(mouse(view, MouseEvent.MOUSE_PRESSED, 20, 120));
        mode.mouseDragged(mouse(view, MouseEvent.MOUSE_DRAGGED, 50, 150));
        mode.mouseDragged(mouse(view, MouseEvent.MOUSE_DRAGGED, 60, 160));
        // The cross, the edge, and the band the mode added while dragging.
        assertEquals(3, view.getDrawables().size());
        // World (x, y) lands on device (2x, 2y); a 1-wide stroke covers the 2 device pixels
        // beside its line.
        BufferedImage image = paint(view);
        assertEquals(RED, image.getRGB(40, 40));    // node 10..30 -> 20..60
        assertEquals(BLUE, image.getRGB(100, 16));  // cross x = 50 -> 100, y 7..13 -> 14..26
        assertEquals(RED, image.getRGB(140, 100));  // edge line (30,50)-(80,50) -> y 100, node color
        assertEquals(RED, image.getRGB(106, 96));   // marker diagonal (52,47)-(58,53), at (53,48)
        assertEquals(BLUE, image.getRGB(40, 120));  // band from world (10,60): top edge y 120
        assertEquals(BLUE, image.getRGB(60, 140));  // right edge at the last drag, world x 30
        mode.mouseReleased(mouse(view, MouseEvent.MOUSE_RELEASED, 60, 160));
        // Release removes the band: its former top edge is transparent and two drawables remain.
        assertEquals(0, paint(view).getRGB(40, 120));
        assertEquals(2, view.getDrawables().size());
    }

    @Test
    void boundsOfEdgePainterAndCrossMarker() {
        // line (0,0)-(20,0) grown by 10 each way: (-10,0)-(30,0); marker square (7,-3)-(13,3);
        // their union (-10,-3) 40x6, padded by 2
        BezierEdgePainter edge = new BezierEdgePainter(0, 0, 20, 0);
        edge.addMarker(new E.geom.Point(10, 0));
        // -10 - 2 = -12, -3 - 2 = -5, 40 + 4 = 44, 6 + 4 = 10.
        assertEquals(new Rectangle(-12, -5, 44, 10), edge.getBounds());
        // no lines: the bounds stay negative, unpadded
        BezierEdgePainter free = new BezierEdgePainter();
        assertEquals(new Rectangle(), free.getBounds());
        // the upward marker at (5,5) spans (2,2)-(8,8), padded by 2
        free.addMarker(new E.geom.Point(5, 5));
        assertEquals(new Rectangle(0, 0, 10, 10), free.getBounds());
        // centre (10.5, 20.25): x 7.5..13.5 -> 7..14, y 17.25..23.25 -> 17..24
        assertEquals(new Rectangle(7, 17, 7, 7), new CrossMarker(10.5, 20.25).getBounds());
    }

    @Test
    void refreshesOnContentChangeOfShownModelOnly() {
        final int[] refreshes = {0};
        ParentView model = new ParentView();
        GraphView view = new GraphView(model) {
            // Counts refreshes instead of updating, so the test sees each call the view makes.
            void updateView() {
                refreshes[0]++;
            }
        };
        model.update();
        assertEquals(1, refreshes[0]);
        // A type 4 event on the shown model and a type 5 event from another ParentView both leave
        // the count at 1.
        model.events.fireGraphEvent(4);
        new GraphEventAdapter(view).onGraphEvent(new GraphEvent(new ParentView(), 5));
        assertEquals(1, refreshes[0]);
        ParentView other = new ParentView();
        view.setModel(other);
        model.update();
        other.update();
        // After setModel, updates of the old and the new model together add exactly one refresh.
        assertEquals(2, refreshes[0]);
    }
}
