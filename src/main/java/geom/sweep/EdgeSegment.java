/*
 * Represents one straight piece of a routed edge as a GeomObject, holding the edge, the piece's
 * index, its LineSegment and the ConflictAnalyzer it belongs to. isMovable asks that analyzer for
 * its PortRules and for whether this piece is the edge's first or last, so a segment can only
 * answer in the context of its owner. getBounds and precedes work only on the line's endpoints,
 * and the static accessors give package code the index, line and dependency node.
 */
package geom.sweep;

import diagram.geom.GeomObject;
import diagram.geom.GeomPoint;
import diagram.geom.GeomRect;
import diagram.geom.LineSegment;
import diagram.graph.GraphEdge;
import diagram.graph.GraphNode;

/**
 * One straight piece of an edge's path, from path point index to index + 1.
 */
class EdgeSegment implements GeomObject {
    private final ConflictAnalyzer owner;
    private final GraphEdge edge;
    private final int index;
    private final LineSegment line;
    /**
     * The only mutable field. Nothing here sets it, so it stays null until package code assigns
     * it; dependencyNodeOf reads it back.
     */
    GraphNode dependencyNode;

    EdgeSegment(final ConflictAnalyzer analyzer, final GraphEdge edge, final int index, final LineSegment line) {
        this.owner = analyzer;
        this.edge = edge;
        this.index = index;
        this.line = line;
    }

    GraphEdge getEdge() {
        return this.edge;
    }

    LineSegment getLine() {
        return this.line;
    }

    /**
     * Not the first segment of an edge with a fixed source port, nor the last with a fixed target
     * port.
     */
    boolean isMovable() {
        PortRules rules = ConflictAnalyzer.portRules(this.owner);
        // A segment that is neither first nor last is movable whatever the port rules say. Only a
        // first segment with a fixed source end, or a last segment with a fixed target end, is
        // held.
        return !(ConflictAnalyzer.isFirstSegment(this.owner, this) && rules.isConstrained(this.edge, this.line, true)) && !(ConflictAnalyzer.isLastSegment(this.owner, this) && rules.isConstrained(this.edge, this.line, false));
    }

    public GeomRect getBounds() {
        GeomPoint start = this.line.getStart();
        GeomPoint end = this.line.getEnd();
        // Endpoints may come in either order: (5,2) to (1,2) gives x 1, y 2, width 4 and height 0,
        // so a horizontal segment has zero height.
        return new GeomRect(Math.min(start.x, end.x), Math.min(start.y, end.y), Math.abs(end.x - start.x), Math.abs(end.y - start.y));
    }

    /**
     * True if both segments are horizontal or both vertical, they overlap along that axis, and
     * this one lies at the smaller cross coordinate.
     */
    boolean precedes(final EdgeSegment other) {
        GeomPoint a = this.line.getStart();
        GeomPoint b = this.line.getEnd();
        GeomPoint c = other.line.getStart();
        GeomPoint d = other.line.getEnd();
        if(a.y == b.y && c.y == d.y) {
            return a.y < c.y && overlaps(a.x, b.x, c.x, d.x);
        }

        return a.x == b.x && c.x == d.x && a.x < c.x && overlaps(a.y, b.y, c.y, d.y);
    }

    private static boolean overlaps(final double a1, final double a2, final double b1, final double b2) {
        // The comparison is strict, so ranges that only touch do not overlap: 0..5 and 5..9 give 5
        // < 5, which is false.
        return Math.max(Math.min(a1, a2), Math.min(b1, b2)) < Math.min(Math.max(a1, a2), Math.max(b1, b2));
    }

    static int indexOf(final EdgeSegment segment) {
        return segment.index;
    }

    static LineSegment lineOf(final EdgeSegment segment) {
        return segment.line;
    }

    static GraphNode dependencyNodeOf(final EdgeSegment segment) {
        return segment.dependencyNode;
    }
}
