/*
 * ConflictAnalyzer splits every edge path of a DiagramGraph into EdgeSegments. analyze returns the
 * segments that must move because they cross other segments, nodes, node margins, group nodes or
 * added blocks, and it records crossed labels and self-crossing edges. dependencies links parallel
 * overlapping segments of different edges in a DirectedGraph. Per-edge costs and port rules change
 * which segment of a conflicting pair is chosen. The helpers build nodes and polyline edges whose
 * end nodes s and t lie far away, and ConflictResolver then records crossings between labels and
 * segments.
 */
package geom.sweep;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import diagram.geom.GeomPoint;
import diagram.geom.GeomRect;
import diagram.graph.DirectedGraph;
import diagram.graph.EdgeIterator;
import diagram.graph.GraphEdge;
import diagram.graph.GraphNode;
import diagram.layout.DiagramGraph;
import diagram.layout.LabelLayout;
import java.awt.geom.Rectangle2D;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class ConflictAnalyzerTest {
    private final DiagramGraph g = new DiagramGraph();
    // far-away end nodes: only the obstacles a test places are met
    private final GraphNode s = node(-500, -500, 10, 10);
    private final GraphNode t = node(500, -500, 10, 10);

    private GraphNode node(final double x, final double y, final double w, final double h) {
        GraphNode n = g.createNode();
        g.setSize(n, w, h);
        g.setLocation(n, new GeomPoint(x, y));
        return n;
    }

    private GraphEdge edge(final GraphNode from, final GraphNode to, final double... xy) {
        GraphEdge e = g.createEdge(from, to);
        // xy holds x,y pairs, and an odd trailing value is dropped by the integer division.
        GeomPoint[] path = new GeomPoint[xy.length / 2];
        for(int i = 0; i < path.length; ++i) {
            path[i] = new GeomPoint(xy[2 * i], xy[2 * i + 1]);
        }
        g.setPath(e, path);
        return e;
    }

    // an edge whose only real segment is its middle one (zero-length ends are ignored)
    private GraphEdge mid(final GraphNode from, final GraphNode to, final double x1, final double y1, final double x2, final double y2) {
        // Repeating each end point makes segments 0 and 2 zero-length, so the tests ask for index
        // 1.
        return edge(from, to, x1, y1, x1, y1, x2, y2, x2, y2);
    }

    private static EdgeSegment seg(final ConflictAnalyzer a, final GraphEdge e, final int i) {
        // i indexes the edge's segments as getSegments returns them, in path order.
        return a.getSegments(e)[i];
    }

    @Test
    void analyzeMarksSegmentsThatCross() {
        edge(s, t, 0, 0, 40, 0, 40, 40);
        // This vertical segment crosses the first segment of the previous edge at (20,0). It has
        // one segment against two, so its segment is the one listed.
        GraphEdge one = edge(s, t, 20, -20, 20, 20);
        node(100, 0, 20, 20);
        // y 10 runs through the node 100..120 × 0..20.
        GraphEdge through = edge(s, t, 90, 10, 130, 10);
        // y 23 lies 3 below that node's bottom edge at 20 and is still listed, so it falls inside
        // the node margin.
        GraphEdge margin = edge(s, t, 90, 23, 130, 23);
        node(200, 0, 60, 60);
        node(210, 10, 10, 10);
        // y 40 crosses the large node 200..260 × 0..60 that contains the small one.
        GraphEdge group = edge(s, t, 190, 40, 270, 40);
        GraphEdge block = edge(s, t, 290, 10, 370, 10);
        // This edge crosses the first block too, but its block crossing cost is set to 0, so it is
        // not listed.
        GraphEdge free = edge(s, t, 290, 15, 330, 15);
        // The last segment, from (20,140) to (20,80), crosses the first one at (20,100), an inner
        // point of both.
        GraphEdge self = edge(s, t, 0, 100, 40, 100, 40, 140, 20, 140, 20, 80);
        ConflictAnalyzer a = new ConflictAnalyzer(g, 1, 5);
        a.addBlock(new Rectangle2D.Double(300, 0, 20, 20));
        a.addBlock(new Rectangle2D.Double(340, 0, 20, 20));
        a.getCosts(free).setBlockCrossingCost(0);
        // the edge with fewer segments gives way, as the code (not its comment) says
        assertEquals(Arrays.asList(seg(a, one, 0), seg(a, through, 0), seg(a, margin, 0), seg(a, group, 0), seg(a, block, 0)), a.analyze());
        assertTrue(a.getCosts(self).isSelfCrossing());
    }

    @Test
    void dependenciesLinkParallelOverlappingSegmentsOfOtherEdges() {
        // p's first segment and q's overlap along x 0..30 at y 0 and y 10. The third edge shares
        // no x range with them, so it adds a node but no link.
        GraphEdge p = edge(s, t, 0, 0, 50, 0, 50, 30, 40, 30);
        GraphEdge q = edge(s, t, 0, 10, 30, 10);
        edge(s, t, 100, 20, 150, 20);
        ConflictAnalyzer a = new ConflictAnalyzer(g, 1, 5);
        DirectedGraph d = a.dependencies();
        // Five dependency nodes, one per segment: three for p, one for q and one for the third
        // edge.
        assertEquals(5, d.nodes().size());
        EdgeIterator edges = d.edges();
        assertEquals(1, edges.size());
        assertSame(EdgeSegment.dependencyNodeOf(seg(a, p, 0)), edges.current().getSource());
        assertSame(EdgeSegment.dependencyNodeOf(seg(a, q, 0)), edges.current().getTarget());
    }

    @Test
    void selfCrossingAtAnEndPointDoesNotCount() {
        // The last segment ends at (20,0), on the first segment, so the edges meet only at an end
        // point.
        GraphEdge e = edge(s, t, 0, 0, 40, 0, 40, 40, 20, 0);
        ConflictAnalyzer a = new ConflictAnalyzer(g, 1, 5);
        assertEquals(0, a.analyze().size());
        assertFalse(a.getCosts(e).isSelfCrossing());
    }

    @Test
    void segmentPairsMarkTheMovableSegmentOrElseTheFirst() {
        GraphEdge fixed = edge(s, t, 0, 0, 40, 0);
        GraphEdge longer = edge(s, t, 20, -20, 20, 20, 30, 20);
        GraphEdge tie = edge(s, t, 100, 0, 140, 0);
        // The two single-segment edges cross at (120,0), and the first one created, tie, is
        // listed.
        edge(s, t, 120, -20, 120, 20);
        edge(s, t, 200, 0, 240, 0);
        // These two meet only at the end point (240,0), so they add nothing.
        edge(s, t, 240, 0, 240, 40);
        ConflictAnalyzer a = new ConflictAnalyzer(g, 1, 5);
        // fixed cannot give way, so longer's segment is listed even though it has more segments.
        a.getPortRules().setFixed(fixed, true);
        assertEquals(Arrays.asList(seg(a, longer, 0), seg(a, tie, 0)), a.analyze());
    }

    @Test
    void nodeMarginDoesNotCountAtTheEndsOfAnEdgeWithTwoFixedPorts() {
        GraphNode n = node(0, 0, 20, 20);
        // The middle segment at y -3 runs 3 above n's top edge, and n is this edge's own source
        // node.
        GraphEdge both = mid(n, t, -30, -3, 50, -3);
        ConflictAnalyzer a = new ConflictAnalyzer(g, 1, 5);
        a.getPortRules().setFixed(both, true);
        // Calling setFixed with true and with false fixes both ports, so the margin at n is
        // ignored.
        a.getPortRules().setFixed(both, false);
        assertEquals(0, a.analyze().size());
    }

    @Test
    void groupAtOneOrBothEnds() {
        GraphNode grp = node(0, 0, 100, 100);
        GraphNode child = node(80, 80, 10, 10);
        // The segment at y 50 crosses grp, which is one end of this edge, and it is listed.
        GraphEdge away = mid(grp, t, -10, 50, 110, 50);
        // The same kind of crossing with grp and its child at the ends is not listed unless the
        // end group check is on, as it is for check.
        mid(grp, child, -10, 30, 110, 30);
        GraphEdge check = mid(grp, child, -10, 20, 110, 20);
        GraphEdge loop = mid(grp, grp, -10, 10, 110, 10);
        // A loop on grp that only passes through the margin 3 above grp's top is not listed, while
        // the loop at y 10 through grp is.
        mid(grp, grp, -10, -3, 110, -3);
        ConflictAnalyzer a = new ConflictAnalyzer(g, 1, 5);
        a.getCosts(check).setEndGroupCheckEnabled(true);
        assertEquals(Arrays.asList(seg(a, away, 1), seg(a, check, 1), seg(a, loop, 1)), a.analyze());
    }

    @Test
    void groupAtNeitherEnd() {
        node(0, 0, 100, 100);
        GraphNode c1 = node(80, 80, 10, 10);
        GraphNode c2 = node(10, 80, 10, 10);
        // This segment stays inside the unconnected group, so it is not listed.
        mid(c1, c2, 30, 65, 60, 65);
        // This segment runs from y 70 to y 110 and leaves the group at its bottom edge y 100.
        GraphEdge leaves = mid(c1, c2, 50, 70, 50, 110);
        // An edge between unrelated nodes, 3 above the group's top, is listed for the margin.
        GraphEdge margin = mid(s, t, -10, -3, 110, -3);
        ConflictAnalyzer a = new ConflictAnalyzer(g, 1, 5);
        assertEquals(Arrays.asList(seg(a, leaves, 1), seg(a, margin, 1)), a.analyze());
    }

    @Test
    void labelsRecordWhatCrossesThem() {
        GraphEdge e = edge(s, t, 0, 0, 40, 0);
        GeomRect crossed = new GeomRect(30, -5, 4, 10);
        g.addLabel(s, new LabelLayout(crossed));
        ConflictAnalyzer a = new ConflictAnalyzer(g, 1, 5);
        // Labels are recorded only by analyze, so the list is empty before it runs.
        assertEquals(0, a.getCrossedLabels().size());
        a.analyze();
        assertEquals(1, a.getCrossedLabels().size());
        assertSame(crossed, ((LabelObstacle)a.getCrossedLabels().get(0)).getBounds());
        // The resolver is used only through resolve and getResolved here.
        ConflictResolver r = new ConflictResolver(a, null);
        LabelObstacle first = new LabelObstacle(new GeomRect(10, -5, 10, 10));
        LabelObstacle second = new LabelObstacle(new GeomRect(15, -5, 10, 10));
        r.resolve(first, seg(a, e, 0));
        r.resolve(first, second);
        // With the label crossing cost at 0, the segment-and-second pair is not added to either
        // label's crossings.
        a.getCosts(e).setLabelCrossingCost(0);
        r.resolve(seg(a, e, 0), second);
        assertEquals(Arrays.asList(seg(a, e, 0), second), first.getCrossings());
        assertEquals(Arrays.asList(first), second.getCrossings());
        // getResolved lists first twice and then second for the three resolve calls.
        assertEquals(Arrays.asList(first, first, second), r.getResolved());
    }

    @Test
    void portRulesDecideForEndSegmentsAtTheirOwnNodes() {
        GraphNode n = node(0, 0, 20, 20);
        GraphNode m = node(100, 0, 20, 20);
        // Each edge's end segments start inside n or m, the nodes at its own ends.
        GraphEdge free = edge(n, m, 10, 10, 110, 10);
        GraphEdge fixed = edge(n, m, 10, 12, 110, 12);
        GraphEdge source = edge(n, m, 10, 14, 60, 14, 110, 14);
        ConflictAnalyzer a = new ConflictAnalyzer(g, 1, 5);
        a.getPortRules().setFixed(fixed, true);
        a.getPortRules().setFixed(fixed, false);
        a.getPortRules().setFixed(source, true);
        // free has no fixed port, so its segment is listed. fixed is fixed at both ends, so it is
        // not. source is fixed only at its source, so only its segment ending at m is listed.
        assertEquals(Arrays.asList(seg(a, free, 0), seg(a, source, 1)), a.analyze());
    }
}
