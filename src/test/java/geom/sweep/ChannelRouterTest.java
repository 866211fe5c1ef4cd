/*
 * ChannelRouter.findChannels turns nodes, edge segments and labels into padded blocking boxes and
 * returns the free rectangles between them within the bounds. The horizontal flag picks the sweep
 * direction. The channels helper renders the result, in the router's own order, as
 * x,y,width,height. The tests cover both directions, outline nodes that block only their sides,
 * spacing rounded up by the grid, abort through AbortMonitor, and labels that stand outside their
 * node.
 */
package geom.sweep;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import diagram.geom.GeomPoint;
import diagram.geom.GeomRect;
import diagram.graph.GraphNode;
import diagram.layout.DiagramGraph;
import diagram.layout.LabelLayout;
import diagram.layout.keys.LayoutKeys;
import diagram.monitor.AbortMonitor;

import java.awt.geom.Rectangle2D;
import java.util.concurrent.CancellationException;
import org.junit.jupiter.api.Test;

// Bounds 0..100; the border events at -1 and 101 bound channels along the sweep axis.
// Default padding: max(10, 5) + 5 = 15. Rectangles: x,y,width,height.
class ChannelRouterTest {
    private final DiagramGraph graph = new DiagramGraph();
    private final ChannelRouter router = new ChannelRouter();

    private GraphNode node(final double x, final double y, final double size) {
        // Square nodes are enough here, so one size serves as both width and height.
        GraphNode node = graph.createNode();
        graph.setSize(node, size, size);
        graph.setLocation(node, new GeomPoint(x, y));
        return node;
    }

    private String channels(final boolean horizontal) {
        String text = "";
        for(Object item : router.findChannels(graph, horizontal, new Rectangle2D.Double(0, 0, 100, 100))) {
            Rectangle2D r = (Rectangle2D)item;
            // Truncating to int keeps the expected strings in whole numbers.
            text += " " + (int)r.getX() + "," + (int)r.getY() + "," + (int)r.getWidth() + "," + (int)r.getHeight();
        }
        return text.trim();
    }

    @Test
    void findsChannelsBetweenNodesAndSegmentsInBothDirections() {
        GraphNode node = node(20, 20, 20);
        // The self-loop's path is a single vertical segment at x 80 over the full height, and it
        // has nothing to do with the node's position.
        graph.setPath(graph.createEdge(node, node), new GeomPoint[] {new GeomPoint(80, 0), new GeomPoint(80, 100)});
        // Horizontal: node box 5..55 square, segment box x 75..85, y 0..100: left of the node,
        // above it and below it up to the segment, between the two, right of the segment.
        assertEquals("-1,5,6,50 -1,0,76,5 55,5,20,50 -1,55,76,45 85,0,16,100", channels(true));
        // Vertical: the segment does not block; above, left of, below, right of the node.
        assertEquals("5,-1,50,6 0,-1,5,102 5,55,50,46 55,-1,45,102", channels(false));
    }

    @Test
    void outlineNodesBlockTheirSidesOnly() {
        node(20, 20, 20);
        // The provider answers true for every item, so the node counts as an outline node.
        graph.addDataProvider(LayoutKeys.OUTLINE_NODES, item -> true);
        // Two sides: left x 15..25 and right x 35..45 (y 15..45) leave a channel through the node.
        assertEquals("-1,15,16,30 25,15,10,30 -1,0,102,15 45,15,56,30 -1,45,102,55", channels(true));
        // Four: top y 15..25 and bottom y 35..45 leave the hole 25..35; the stretch right of
        // the node splits at 35.
        router.setAllNodeSidesUsed(true);
        assertEquals("-1,15,16,30 25,25,10,10 -1,0,102,15 45,15,56,20 45,35,56,10 -1,45,102,55", channels(true));
    }

    @Test
    void gridRoundsThePaddingUp() {
        node(40, 40, 20);
        // Spacing 12 replaces the default 10 in the padding formula.
        router.setNodeSpacing(12);
        // 12 + 5 = 17: box 23..77.
        assertEquals("-1,23,24,54 -1,0,102,23 77,23,24,54 -1,77,102,23", channels(true));
        // 20 + 5 = 25: box 15..85.
        router.setGridEnabled(true);
        assertEquals("-1,15,16,70 -1,0,102,15 85,15,16,70 -1,85,102,15", channels(true));
    }

    @Test
    void abortStopsTheSweepAndRemovesTheDummies() {
        graph.addLabel(node(20, 20, 20), new LabelLayout(new GeomRect(60, 60, 10, 10)));
        // The abort is requested before the sweep, so findChannels throws. A node count of 1 shows
        // that the dummy added for the label was still removed.
        AbortMonitor.forGraph(graph).requestAbort();
        assertThrows(CancellationException.class, () -> channels(true));
        assertEquals(1, graph.nodes().size());
    }

    @Test
    void labelOutsideItsNodeBlocksWhileTheSweepRuns() {
        // The node's box 185..225 misses the bounds; its label's box is 25..75.
        GraphNode node = node(200, 200, 10);
        // The label at 40..60 padded by 15 gives the blocking box 25..75, which is the only
        // obstacle inside the bounds.
        graph.addLabel(node, new LabelLayout(new GeomRect(40, 40, 20, 20)));
        assertEquals("-1,25,26,50 -1,0,102,25 75,25,26,50 -1,75,102,25", channels(true));
        // Once the sweep is done, only the real node remains in the graph.
        assertEquals(1, graph.nodes().size());
        // After removal the node has no label layouts and its bounds read x 0.
        graph.removeNode(node);
        assertEquals(0, graph.getLabelLayouts(node).length);
        assertEquals(0.0, graph.getNodeBounds(node).getX());
    }
}
