/*
 * Sorts each pair handed to resolve into one of three cases: two segments, a segment and an
 * obstacle, or two non-segment objects. A conflict is recorded either by marking an EdgeSegment
 * through ConflictAnalyzer.markCrossing or by adding a crossing to a LabelObstacle. Most checks
 * run only when the matching cost in the owner's CrossingCosts for the segment's edge is above
 * zero. canCross, crossesSelf and crossesBlock supply the geometric tests, using port rules and
 * tolerance from the owning ConflictAnalyzer.
 */
package geom.sweep;

import diagram.geom.GeomObject;
import diagram.geom.GeomPoint;
import diagram.geom.GeomRect;
import diagram.geom.Intersections;
import diagram.geom.LineSegment;
import diagram.geom.PairResolver;
import diagram.graph.GraphEdge;
import diagram.graph.GraphNode;

import java.util.ArrayList;

class ConflictResolver implements PairResolver {
    /**
     * Label obstacles are appended once per recorded pair, so the same label can appear more than
     * once.
     */
    private final ArrayList resolved;
    private final ConflictAnalyzer owner;

    private ConflictResolver(final ConflictAnalyzer analyzer) {
        this.owner = analyzer;
        this.resolved = new ArrayList();
    }

    ArrayList getResolved() {
        return this.resolved;
    }

    /**
     * Arguments are expected to be EdgeSegment or GeomObject instances in either order; any other
     * type in the obstacle position fails the cast.
     */
    public void resolve(final Object first, final Object second) {
        EdgeSegment segment = null;
        EdgeSegment otherSegment = null;
        GeomObject obstacle = null;
        if(first instanceof EdgeSegment) {
            segment = (EdgeSegment)first;
            if(second instanceof EdgeSegment) {
                otherSegment = (EdgeSegment)second;
            }
            else {
                obstacle = (GeomObject)second;
            }
        }
        else if(second instanceof EdgeSegment) {
            segment = (EdgeSegment)second;
            obstacle = (GeomObject)first;
        }

        if(segment != null && otherSegment != null) {
            // A pair is skipped when either segment is ignored or when neither is movable, so past
            // this point at least one segment is movable, which the choice of segment below relies
            // on.
            if(ConflictAnalyzer.isIgnored(this.owner, segment) || ConflictAnalyzer.isIgnored(this.owner, otherSegment) || !segment.isMovable() && !otherSegment.isMovable()) {
                return;
            }

            // Two segments of the same edge only set that edge's self-crossing flag; they never
            // mark a segment.
            if(segment.getEdge() == otherSegment.getEdge()) {
                CrossingCosts costs = this.owner.getCosts(segment.getEdge());
                if(costs.getSelfCrossingCost() > 0.0 && this.crossesSelf(segment, otherSegment)) {
                    costs.setSelfCrossing(true);
                }

                return;
            }

            if(!ConflictAnalyzer.mayConflict(this.owner, segment, otherSegment)) {
                return;
            }

            // prefer marking the movable segment of the edge with more segments
            if(otherSegment.isMovable() && (!segment.isMovable() || this.owner.getSegments(segment.getEdge()).length > this.owner.getSegments(otherSegment.getEdge()).length)) {
                ConflictAnalyzer.markCrossing(this.owner, otherSegment);
                return;
            }

            ConflictAnalyzer.markCrossing(this.owner, segment);
            return;
        }

        if(segment != null && obstacle != null) {
            if(!segment.isMovable() || ConflictAnalyzer.isIgnored(this.owner, segment)) {
                return;
            }

            CrossingCosts costs = this.owner.getCosts(segment.getEdge());
            if(obstacle instanceof NodeObstacle) {
                NodeObstacle nodeObstacle = (NodeObstacle)obstacle;
                GraphEdge edge = segment.getEdge();
                if(NodeObstacle.isGroup(nodeObstacle)) {
                    boolean groupCrossingCosts = costs.getGroupCrossingCost() > 0.0;
                    GeomRect bounds = nodeObstacle.getBounds();
                    boolean atSource = edge.getSource() == NodeObstacle.nodeOf(nodeObstacle);
                    boolean atTarget = edge.getTarget() == NodeObstacle.nodeOf(nodeObstacle);
                    // Source and target are both this group, as with a self-loop, so only a plain
                    // crossing of the group counts.
                    if(atSource && atTarget) {
                        if(groupCrossingCosts && this.canCross(segment, nodeObstacle, false)) {
                            ConflictAnalyzer.markCrossing(this.owner, segment);
                        }

                        return;
                    }

                    if(atSource || atTarget) {
                        if(!groupCrossingCosts) {
                            return;
                        }

                        // opposite is the edge's other end node; when touches reports false for it
                        // and the group bounds a plain crossing is tested, otherwise the end-group
                        // coverage check applies.
                        GraphNode opposite = atSource ? edge.getTarget() : edge.getSource();
                        if(!ConflictAnalyzer.touches(this.owner, opposite, bounds)) {
                            if(this.canCross(segment, nodeObstacle, false)) {
                                ConflictAnalyzer.markCrossing(this.owner, segment);
                            }

                            return;
                        }

                        if(costs.isEndGroupCheckEnabled() && !ConflictAnalyzer.isCovered(this.owner, bounds, segment)) {
                            ConflictAnalyzer.markCrossing(this.owner, segment);
                        }

                        return;
                    }

                    // Neither end node is the group, and classify picks the test: 0 uses the
                    // coverage test, 2 the crossing and margin tests, and any other value marks
                    // nothing.
                    int relation = ConflictAnalyzer.classify(this.owner, edge, bounds);
                    if(relation == 0) {
                        if(groupCrossingCosts && !ConflictAnalyzer.isCovered(this.owner, bounds, segment)) {
                            ConflictAnalyzer.markCrossing(this.owner, segment);
                        }

                        return;
                    }

                    if(relation == 2 && (groupCrossingCosts && this.canCross(segment, nodeObstacle, false) || costs.getGroupMarginCost() > 0.0 && this.canCross(segment, nodeObstacle, true))) {
                        ConflictAnalyzer.markCrossing(this.owner, segment);
                    }

                    return;
                }

                // Ordinary nodes mark the segment when a positive node cost meets a crossing of
                // the bounds, or a positive margin cost meets a crossing of the outer bounds.
                if(costs.getNodeCrossingCost() > 0.0 && this.canCross(segment, nodeObstacle, false) || costs.getNodeMarginCost() > 0.0 && this.canCross(segment, nodeObstacle, true)) {
                    ConflictAnalyzer.markCrossing(this.owner, segment);
                }

                return;
            }

            if(obstacle instanceof LabelObstacle) {
                // Label crossings are recorded on the label, not as a segment mark.
                if(costs.getLabelCrossingCost() > 0.0) {
                    this.resolved.add(obstacle);
                    ((LabelObstacle)obstacle).addCrossing(segment);
                }

                return;
            }

            if(obstacle instanceof BlockObstacle && costs.getBlockCrossingCost() > 0.0 && this.crossesBlock(segment, (BlockObstacle)obstacle)) {
                ConflictAnalyzer.markCrossing(this.owner, segment);
            }

            return;
        }

        // Neither argument is an EdgeSegment: each label obstacle records the other object, so two
        // labels record each other.
        if(first instanceof LabelObstacle) {
            this.resolved.add(first);
            ((LabelObstacle)first).addCrossing((GeomObject)second);
        }

        if(second instanceof LabelObstacle) {
            this.resolved.add(second);
            ((LabelObstacle)second).addCrossing((GeomObject)first);
        }
    }

    private boolean areAdjacent(final EdgeSegment first, final EdgeSegment second) {
        // Index distance of at most one, e.g. 3 and 4, or a segment with itself; 3 and 5 are not
        // adjacent.
        return Math.abs(EdgeSegment.indexOf(first) - EdgeSegment.indexOf(second)) <= 1;
    }

    private boolean crossesSelf(final EdgeSegment first, final EdgeSegment second) {
        if(this.areAdjacent(first, second)) {
            return false;
        }

        LineSegment firstLine = EdgeSegment.lineOf(first);
        LineSegment secondLine = EdgeSegment.lineOf(second);
        GeomPoint crossing = LineSegment.intersection(firstLine, secondLine);
        if(crossing == null) {
            return false;
        }

        // a crossing at one of the end points does not count
        return !ConflictAnalyzer.coincides(this.owner, crossing, firstLine.getStart()) && !ConflictAnalyzer.coincides(this.owner, crossing, firstLine.getEnd()) && !ConflictAnalyzer.coincides(this.owner, crossing, secondLine.getStart()) && !ConflictAnalyzer.coincides(this.owner, crossing, secondLine.getEnd());
    }

    private boolean canCross(final EdgeSegment segment, final NodeObstacle obstacle, final boolean withMargin) {
        GraphEdge edge = segment.getEdge();
        GraphNode node = obstacle.getNode();
        LineSegment line = segment.getLine();
        // For the first segment at the edge's source, or the last at its target, only the port
        // rules decide: the segment counts if its end is not constrained and the port may be
        // shifted, and the node's geometry is not tested.
        if(ConflictAnalyzer.isFirstSegment(this.owner, segment) && node == edge.getSource()) {
            return !ConflictAnalyzer.portRules(this.owner).isConstrained(edge, line, true) && ConflictAnalyzer.portRules(this.owner).canShift(edge, true);
        }

        if(ConflictAnalyzer.isLastSegment(this.owner, segment) && node == edge.getTarget()) {
            return !ConflictAnalyzer.portRules(this.owner).isConstrained(edge, line, false) && ConflictAnalyzer.portRules(this.owner).canShift(edge, false);
        }

        if(line.intersects(obstacle.getBounds())) {
            return true;
        }

        // Margin crossing means the outer bounds are hit; when the edge has exactly two fixed
        // ports the node must also be neither end. Example: both ports fixed and the node is the
        // source gives false.
        return withMargin && line.intersects(obstacle.getOuterBounds()) && (this.owner.getFixedPortCount(edge) != 2 || node != edge.getSource() && node != edge.getTarget());
    }

    private boolean crossesBlock(final EdgeSegment segment, final BlockObstacle block) {
        return Intersections.intersects(block.getShape(), segment.getLine(), this.owner.tolerance);
    }

    ConflictResolver(final ConflictAnalyzer analyzer, final DependencyAdder access) {
        this(analyzer);
    }
}
