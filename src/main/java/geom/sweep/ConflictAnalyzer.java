/*
 * At construction, builds one EdgeSegment per pair of consecutive path points of every edge, one
 * obstacle per node, and one per label; blocks may be added later. analyze tries every pair of
 * segments and obstacles whose margin-grown bounds meet and passes it to a ConflictResolver. The
 * list analyze returns is filled only through markCrossing. dependencies builds a separate graph
 * over the segments of different edges with a DependencyAdder. Segments and obstacles are fixed
 * when the analyzer is built, so later changes to the graph's paths or nodes are not seen.
 */
package geom.sweep;

import diagram.geom.GeomObject;
import diagram.geom.GeomPoint;
import diagram.geom.GeomRect;
import diagram.geom.LineSegment;
import diagram.graph.DirectedGraph;
import diagram.graph.EdgeIterator;
import diagram.graph.GraphEdge;
import diagram.graph.GraphNode;
import diagram.graph.NodeIterator;
import diagram.layout.DiagramGraph;
import diagram.layout.LabelLayout;

import java.awt.Shape;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Finds the edge segments of a diagram that cross other segments, nodes, groups or blocks.
 */
public class ConflictAnalyzer {
    /**
     * Distance at or below which two points coincide; segments shorter than it are reported by
     * isIgnored.
     */
    final double tolerance;
    /**
     * Every bounds rectangle is grown by this on each side before pairing, and node obstacles also
     * receive their bounds grown by it.
     */
    private final double margin;
    private final DiagramGraph graph;
    /**
     * All edge segments, ordered by edge and then by path position; dependencies creates its nodes
     * in this order.
     */
    private final ArrayList segments = new ArrayList();
    /**
     * Node and label obstacles in node order, then blocks as they are added; in analyze they come
     * after all segments.
     */
    private final ArrayList obstacles = new ArrayList();
    /**
     * Maps each edge to its segment array; an edge whose path has fewer than two points maps to an
     * empty array.
     */
    private final HashMap edgeSegments = new HashMap();
    private final HashMap costs = new HashMap();
    private final PortRules portRules = new PortRules();
    /**
     * analyze replaces this with a new list each run, so a list returned earlier is not changed by
     * later runs.
     */
    private ArrayList marked = new ArrayList();
    /**
     * Empty until analyze has run.
     */
    private List crossedLabels = new ArrayList();

    public ConflictAnalyzer(final DiagramGraph graph, final double tolerance, final double margin) {
        this.graph = graph;
        this.tolerance = tolerance;
        this.margin = margin;
        EdgeIterator edges = graph.edges();
        while(edges.isValid()) {
            GraphEdge edge = edges.current();
            List path = graph.getEdgeLayout(edge).getPath();
            // Math.max turns an empty path into zero segments rather than a negative array size.
            // Example: a path of 4 points gives 3 segments, indexes 0 to 2.
            EdgeSegment[] pieces = new EdgeSegment[Math.max(0, path.size() - 1)];
            for(int index = 0; index < pieces.length; ++index) {
                // The index is the segment's position along the path, 0 for the piece leaving the
                // first point.
                pieces[index] = new EdgeSegment(this, edge, index, new LineSegment((GeomPoint)path.get(index), (GeomPoint)path.get(index + 1)));
                this.segments.add(pieces[index]);
            }

            this.edgeSegments.put(edge, pieces);
            edges.advance();
        }

        NodeIterator nodes = graph.nodes();
        while(nodes.isValid()) {
            GraphNode node = nodes.current();
            GeomRect bounds = graph.getNodeBounds(node);
            boolean group = false;
            // A node counts as a group when it contains both the upper-left and the lower-right
            // corner of some other node's bounds, closed sides included. Example: bounds
            // 0,0,100,100 around a node at 10,10 sized 20 by 20 make the outer node a group. Two
            // nodes with identical bounds both count as groups, and the scan is quadratic in the
            // number of nodes.
            NodeIterator others = graph.nodes();
            while(others.isValid()) {
                GeomRect other = graph.getNodeBounds(others.current());
                group |= others.current() != node && inside(bounds, other.getLocation()) && inside(bounds, new GeomPoint(other.getX() + other.getWidth(), other.getY() + other.getHeight()));
                others.advance();
            }

            // Passes both the exact bounds and the bounds grown by the margin.
            this.obstacles.add(new NodeObstacle(node, bounds, grow(bounds, margin), group));
            // Each node's label obstacles follow its own obstacle, in the order the graph stores
            // them.
            LabelLayout[] labels = graph.getLabelLayouts(node);
            for(int index = 0; index < labels.length; ++index) {
                this.obstacles.add(new LabelObstacle(labels[index].getBounds()));
            }

            nodes.advance();
        }
    }

    /**
     * A block added after analyze takes effect on the next run.
     */
    public void addBlock(final Shape shape) {
        this.obstacles.add(new BlockObstacle(shape));
    }

    /**
     * Created on the first request with every cost at 1, so an edge that was never configured uses
     * those defaults.
     */
    public CrossingCosts getCosts(final GraphEdge edge) {
        CrossingCosts edgeCosts = (CrossingCosts)this.costs.get(edge);
        if(edgeCosts == null) {
            edgeCosts = new CrossingCosts();
            this.costs.put(edge, edgeCosts);
        }

        return edgeCosts;
    }

    public PortRules getPortRules() {
        return this.portRules;
    }

    /**
     * Returns null for an edge that was not in the graph when this analyzer was built.
     */
    EdgeSegment[] getSegments(final GraphEdge edge) {
        return (EdgeSegment[])this.edgeSegments.get(edge);
    }

    /**
     * Counts 0, 1 or 2: one for each of the two queries, with flag true and with flag false, that
     * the port rules answer as constrained.
     */
    int getFixedPortCount(final GraphEdge edge) {
        return (this.portRules.isConstrained(edge, null, true) ? 1 : 0) + (this.portRules.isConstrained(edge, null, false) ? 1 : 0);
    }

    /**
     * Hands every pair of segments and obstacles whose bounds, grown by the margin, meet to a
     * ConflictResolver and returns the segments it marked, each once, in marking order.
     */
    public List analyze() {
        // A fresh list per run, because markCrossing appends to whatever list this field holds.
        this.marked = new ArrayList();
        ConflictResolver resolver = new ConflictResolver(this, null);
        // Segments come first, so in any segment–obstacle pair the segment is the first argument;
        // pairs of two segments, including segments of the same edge, and pairs of two obstacles
        // are offered too.
        ArrayList objects = new ArrayList(this.segments);
        objects.addAll(this.obstacles);
        // Each unordered pair is tried once. Example: 3 segments and 2 obstacles give 10 bound
        // tests.
        for(int index = 0; index < objects.size(); ++index) {
            GeomObject first = (GeomObject)objects.get(index);
            for(int other = index + 1; other < objects.size(); ++other) {
                GeomObject second = (GeomObject)objects.get(other);
                // Growing both sides means objects up to twice the margin apart still reach the
                // resolver. Example: with margin 5, a gap of 9 becomes an overlap of 1.
                if(meets(grow(first.getBounds(), this.margin), grow(second.getBounds(), this.margin))) {
                    resolver.resolve(first, second);
                }
            }
        }

        // The crossed labels are read from the resolver once all pairs are done, replacing the
        // previous run's list.
        this.crossedLabels = resolver.getResolved();
        return this.marked;
    }

    /** The labels that the last analyze() found crossed, once per crossing. */
    public List getCrossedLabels() {
        return this.crossedLabels;
    }

    /**
     * A graph with one node per segment and an edge from each segment to every segment of another
     * edge that it precedes.
     */
    public DirectedGraph dependencies() {
        // Each segment stores its own node, so a later call replaces the nodes set by an earlier
        // one.
        DirectedGraph dependencyGraph = new DirectedGraph();
        for(int index = 0; index < this.segments.size(); ++index) {
            ((EdgeSegment)this.segments.get(index)).dependencyNode = dependencyGraph.createNode();
        }

        DependencyAdder adder = new DependencyAdder(this, dependencyGraph);
        // Both orders of each pair of segments from different edges are offered, because a
        // dependency is directed. Example: edges with 2 and 3 segments give 12 calls.
        for(int index = 0; index < this.segments.size(); ++index) {
            EdgeSegment first = (EdgeSegment)this.segments.get(index);
            for(int other = 0; other < this.segments.size(); ++other) {
                EdgeSegment second = (EdgeSegment)this.segments.get(other);
                if(first.getEdge() != second.getEdge()) {
                    adder.resolve(first, second);
                }
            }
        }

        return dependencyGraph;
    }

    static boolean isIgnored(final ConflictAnalyzer analyzer, final EdgeSegment segment) {
        LineSegment line = segment.getLine();
        // Measures end-to-end length with a strict <. Example: length 0.5 with tolerance 1 is
        // ignored.
        return Math.hypot(line.getEnd().x - line.getStart().x, line.getEnd().y - line.getStart().y) < analyzer.tolerance;
    }

    // true if the lines cross at a point that is not an end point of both
    static boolean mayConflict(final ConflictAnalyzer analyzer, final EdgeSegment first, final EdgeSegment second) {
        LineSegment a = first.getLine();
        LineSegment b = second.getLine();
        // intersection returns null for parallel or collinear segments, so overlapping collinear
        // segments never count here. Example with tolerance 1: (0,0)-(4,0) and (0,0)-(0,4) share
        // an end point and do not conflict, but (0,0)-(4,0) and (2,0)-(2,2) meet mid-way along the
        // first and do.
        GeomPoint crossing = LineSegment.intersection(a, b);
        return crossing != null && !((coincides(analyzer, crossing, a.getStart()) || coincides(analyzer, crossing, a.getEnd())) && (coincides(analyzer, crossing, b.getStart()) || coincides(analyzer, crossing, b.getEnd())));
    }

    static void markCrossing(final ConflictAnalyzer analyzer, final EdgeSegment segment) {
        // The linear contains check keeps each segment once and preserves the order of first
        // marking.
        if(!analyzer.marked.contains(segment)) {
            analyzer.marked.add(segment);
        }
    }

    static boolean touches(final ConflictAnalyzer analyzer, final GraphNode node, final GeomRect rect) {
        // Uses the node's exact bounds, without margin; closed rectangles that only touch along a
        // side count as meeting.
        return meets(analyzer.graph.getNodeBounds(node), rect);
    }

    static boolean isCovered(final ConflictAnalyzer analyzer, final GeomRect rect, final EdgeSegment segment) {
        // The rectangle is convex, so both end points inside it mean the whole straight segment
        // lies inside.
        return inside(rect, segment.getLine().getStart()) && inside(rect, segment.getLine().getEnd());
    }

    // the number of end nodes of the edge whose centre lies outside the rectangle
    static int classify(final ConflictAnalyzer analyzer, final GraphEdge edge, final GeomRect rect) {
        int count = 0;
        GraphNode[] ends = {edge.getSource(), edge.getTarget()};
        for(int index = 0; index < ends.length; ++index) {
            GeomRect bounds = analyzer.graph.getNodeBounds(ends[index]);
            // Uses the centre of each end node's bounds. Example: a self-loop whose node centre
            // lies outside rect counts 2, since source and target are checked separately.
            if(!inside(rect, new GeomPoint(bounds.getX() + bounds.getWidth() / 2.0, bounds.getY() + bounds.getHeight() / 2.0))) {
                ++count;
            }
        }

        return count;
    }

    static boolean coincides(final ConflictAnalyzer analyzer, final GeomPoint p, final GeomPoint q) {
        // Uses <=, so points exactly tolerance apart coincide, while isIgnored uses a strict < for
        // length.
        return Math.hypot(p.x - q.x, p.y - q.y) <= analyzer.tolerance;
    }

    static boolean isFirstSegment(final ConflictAnalyzer analyzer, final EdgeSegment segment) {
        return EdgeSegment.indexOf(segment) == 0;
    }

    static boolean isLastSegment(final ConflictAnalyzer analyzer, final EdgeSegment segment) {
        // The segment's edge must have been in the graph at construction; otherwise getSegments
        // returns null.
        return EdgeSegment.indexOf(segment) == analyzer.getSegments(segment.getEdge()).length - 1;
    }

    static PortRules portRules(final ConflictAnalyzer analyzer) {
        return analyzer.portRules;
    }

    /**
     * Grows each side by distance, so width and height grow by twice that amount; a negative
     * distance shrinks the rectangle.
     */
    private static GeomRect grow(final GeomRect rect, final double distance) {
        return new GeomRect(rect.getX() - distance, rect.getY() - distance, rect.getWidth() + 2.0 * distance, rect.getHeight() + 2.0 * distance);
    }

    // true if the closed rectangles meet
    private static boolean meets(final GeomRect a, final GeomRect b) {
        // Example: a rectangle ending at x 10 and another starting at x 10 meet, provided their y
        // ranges also overlap.
        return a.getX() <= b.getX() + b.getWidth() && b.getX() <= a.getX() + a.getWidth() && a.getY() <= b.getY() + b.getHeight() && b.getY() <= a.getY() + a.getHeight();
    }

    private static boolean inside(final GeomRect rect, final GeomPoint point) {
        // Points on the boundary count as inside.
        return point.x >= rect.getX() && point.x <= rect.getX() + rect.getWidth() && point.y >= rect.getY() && point.y <= rect.getY() + rect.getHeight();
    }
}
