/*
 * Sweeps a line across a rectangle along one axis and passes to emitSegment the rectangles not
 * covered by padded node boxes, node sides or edge segments. sweep turns each obstacle, clipped to
 * the bounds, into an opening and a closing IntervalEvent and sorts them. A SortedSequence of
 * SweepEntry values records, per cross-axis coordinate, the sweep position where free space last
 * began. Each opening emits the free space in front of it, minus intervals still open, and each
 * closing resets that start for its range. The horizontal, clipBounds and events fields are set at
 * the start of each sweep and read by the helpers.
 */
package geom.sweep;

import diagram.geom.GeomPoint;
import diagram.graph.EdgeIterator;
import diagram.graph.GraphNode;
import diagram.graph.NodeIterator;
import diagram.graph.ValueProvider;
import diagram.layout.DiagramGraph;
import diagram.layout.NodeGeometry;
import diagram.layout.keys.LayoutKeys;
import diagram.monitor.AbortMonitor;
import diagram.util.SequenceCell;
import diagram.util.SortedSequence;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

abstract class SweepClipper {
    private Rectangle2D clipBounds;
    private ArrayList events;
    private boolean horizontal;
    private static final double MARGIN = 5.0;
    private final ChannelRouter owner;

    protected SweepClipper(final ChannelRouter router) {
        owner = router;
    }

    private void sweep(final DiagramGraph graph, final boolean horizontal, final Rectangle2D bounds, final NodeIterator nodes, final EdgeIterator links) {
        nodes.reset();
        links.reset();
        // With no nodes and no links nothing is emitted, not even the border gaps.
        if(nodes.size() == 0 && links.size() == 0) {
            return;
        }

        this.horizontal = horizontal;
        this.clipBounds = bounds;
        this.events = new ArrayList((2 * nodes.size() + links.size() + 2) * 2);
        this.addNodeEvents(graph, nodes);
        this.addLinkEvents(graph, links);
        // closing border just outside the clip bounds
        if(horizontal) {
            // The closing half sits at min - 1 and the opening half at max + 1: handling the
            // closing sets the stored start of the whole bounds range to min - 1, and handling the
            // opening emits the free spans still open up to max + 1.
            IntervalEvent border = new IntervalEvent(bounds.getMaxX() + 1.0, bounds.getMinY(), bounds.getMaxY(), null);
            this.events.add(border);
            this.events.add(new IntervalEvent(bounds.getMinX() - 1.0, border, null));
        }
        else {
            IntervalEvent border = new IntervalEvent(bounds.getMaxY() + 1.0, bounds.getMinX(), bounds.getMaxX(), null);
            this.events.add(border);
            this.events.add(new IntervalEvent(bounds.getMinY() - 1.0, border, null));
        }

        Collections.sort(this.events);
        SortedSequence sequence = new SortedSequence();
        // sentinels covering the whole axis
        sequence.insert(new SweepEntry(-Double.MAX_VALUE, -Double.MAX_VALUE, null));
        sequence.insert(new SweepEntry(Double.MAX_VALUE, -Double.MAX_VALUE, null));
        // Holds the opening events of obstacles not yet closed; clipSpan leaves out their
        // cross-axis ranges.
        HashSet open = new HashSet();
        AbortMonitor monitor = AbortMonitor.forGraph(graph);
        for(int index = 0; index < this.events.size(); ++index) {
            monitor.check();
            IntervalEvent event = (IntervalEvent)this.events.get(index);
            // Keyed by the event's low end; its value, the event's sweep position, is stored only
            // for a closing event.
            SweepEntry entry = new SweepEntry(IntervalEvent.getLow(event), IntervalEvent.getPosition(event), null);
            SequenceCell startCell = sequence.find(entry);
            SequenceCell cell = startCell;
            if(IntervalEvent.isOpening(event)) {
                // Visits stored entries from the one find returns for low while they start below
                // high; each entry covers up to the next entry's coordinate, capped at high.
                while(cell != null && ((SweepEntry)cell.getValue()).coordinate < IntervalEvent.getHigh(event)) {
                    this.clipSpan(open, event, (SweepEntry)cell.getValue(), Math.min(IntervalEvent.getHigh(event), ((SweepEntry)cell.next().getValue()).coordinate));
                    cell = cell.next();
                }

                // Added only after its own span is clipped, so an obstacle does not hide the free
                // space in front of itself.
                open.add(event);
                continue;
            }

            open.remove(IntervalEvent.getOpening(event));
            SequenceCell endCell = sequence.find(new SweepEntry(IntervalEvent.getHigh(event), Double.NaN, null));
            double endValue = ((SweepEntry)endCell.getValue()).value;
            SequenceCell inserted = sequence.insertAfter(startCell, entry);
            // When low and high fall in the same cell, the closing entry must go after the newly
            // inserted entry to keep the order.
            if(startCell.equals(endCell)) {
                endCell = inserted;
            }

            SequenceCell closing = sequence.insertAfter(endCell, new SweepEntry(IntervalEvent.getHigh(event), endValue, null));
            // Entries strictly between the two new ones are dropped, so from low to high the
            // stored start is this event's position and from high on it is the value found at
            // high. Example: a closing at 30 over 10..25 leaves entry 10 with value 30 and entry
            // 25 with the earlier value.
            if(!inserted.next().equals(closing)) {
                sequence.removeRange(inserted.next(), closing.previous());
            }
        }
    }

    // emits the parts of the span that are not covered by currently open intervals
    private void clipSpan(final HashSet open, final IntervalEvent event, final SweepEntry entry, final double end) {
        // width is how far the sweep moved since this span's free space began; e.g. entry value 10
        // and an event at 50 give 40.
        double start = Math.max(IntervalEvent.getLow(event), entry.coordinate);
        double width = IntervalEvent.getPosition(event) - entry.value;
        if(width > SweepUtil.EPSILON && end - start > SweepUtil.EPSILON) {
            ArrayList boundaries = new ArrayList();
            Boundary startBoundary = new Boundary(start, true, null);
            boundaries.add(startBoundary);
            Boundary endBoundary = new Boundary(end, false, null);
            boundaries.add(endBoundary);
            // Every open obstacle adds a boundary pair; depth counts how many cover the current
            // point, and gaps are emitted only while it is 0 after the start boundary.
            Iterator iterator = open.iterator();
            while(iterator.hasNext()) {
                IntervalEvent other = (IntervalEvent)iterator.next();
                boundaries.add(new Boundary(IntervalEvent.getLow(other), true, null));
                boundaries.add(new Boundary(IntervalEvent.getHigh(other), false, null));
            }

            // Example: span 0..30 with one open interval 10..20 emits two gaps, 0..10 and 20..30,
            // each as wide as width.
            Collections.sort(boundaries);
            boolean started = false;
            double spanStart = Double.NaN;
            int depth = 0;
            int count = boundaries.size();
            for(int index = 0; index < count; ++index) {
                Boundary boundary = (Boundary)boundaries.get(index);
                if(boundary.equals(startBoundary)) {
                    started = true;
                    spanStart = start;
                }
                else if(boundary.equals(endBoundary)) {
                    if(depth == 0) {
                        this.emitGap(entry.value, spanStart, width, end - spanStart);
                    }

                    return;
                }
                else if(boundary.opening) {
                    if(depth == 0 && started) {
                        this.emitGap(entry.value, spanStart, width, boundary.position - spanStart);
                    }

                    ++depth;
                }
                else if(--depth == 0) {
                    spanStart = boundary.position;
                }
            }
        }
    }

    /**
     * Only segments lying across the sweep direction become obstacles (x constant for a horizontal
     * sweep, y constant otherwise), each padded by the edge spacing; when isOrientedSegmentsOnly
     * is false, near zero-length segments are added too. All other segments are skipped.
     */
    private void addLinkEvents(final DiagramGraph graph, final EdgeIterator links) {
        links.reset();
        while(links.isValid()) {
            GeomPoint[] points = SweepUtil.toPoints(graph.getEdgeLayout(links.current()).getPath());
            for(int index = 1; index < points.length; ++index) {
                Segment segment = new Segment(points[index - 1].x, points[index - 1].y, points[index].x, points[index].y);
                boolean orientedOnly = ChannelRouter.isOrientedSegmentsOnly(this.owner);
                if(!orientedOnly && SweepUtil.isClose(segment.getStart(), segment.getEnd())) {
                    this.addClipped(SweepUtil.segmentBounds(segment, this.owner.getEdgeSpacing()));
                }
                else if(this.horizontal && SweepUtil.isClose(segment.getX1(), segment.getX2()) || !this.horizontal && SweepUtil.isClose(segment.getY1(), segment.getY2())) {
                    this.addClipped(SweepUtil.segmentBounds(segment, this.owner.getEdgeSpacing()));
                }
            }

            links.advance();
        }
    }

    /**
     * Example: node spacing 12, edge spacing 8 and an enabled grid of 10 round 12 up to 20, giving
     * 25; without a grid the result is 17.
     */
    private double paddedExtent() {
        double extent = Math.max(this.owner.getNodeSpacing(), this.owner.getEdgeSpacing());
        double grid = this.owner.getGridSpacing();
        if(this.owner.isGridEnabled() && grid > 1.0) {
            extent = Math.ceil(extent / grid) * grid;
        }

        return extent + MARGIN;
    }

    private void addNodeEvents(final DiagramGraph graph, final NodeIterator nodes) {
        double padding = this.paddedExtent();
        ValueProvider outlineOnly = graph.getDataProvider(LayoutKeys.OUTLINE_NODES);
        nodes.reset();
        while(nodes.isValid()) {
            GraphNode node = nodes.current();
            NodeGeometry layout = graph.getNodeLayout(node);
            Rectangle2D bounds = SweepUtil.enlargedBounds(layout.getX(), layout.getY(), layout.getWidth(), layout.getHeight(), padding);
            // Nodes not flagged by OUTLINE_NODES, or all nodes when that provider is missing,
            // block their whole box enlarged by paddedExtent; flagged nodes block only their
            // sides, padded by the edge spacing.
            if(outlineOnly == null || !outlineOnly.getBool(node)) {
                this.addClipped(bounds);
            }
            else if(ChannelRouter.isAllNodeSidesUsed(this.owner)) {
                Segment[] sides = SweepUtil.sidesOf(layout);
                for(int index = 0; index < sides.length; ++index) {
                    this.addClipped(SweepUtil.segmentBounds(sides[index], this.owner.getEdgeSpacing()));
                }
            }
            else {
                Segment[] sides = SweepUtil.sidesOf(layout);
                if(this.horizontal) {
                    this.addClipped(SweepUtil.segmentBounds(sides[0], this.owner.getEdgeSpacing()));
                    this.addClipped(SweepUtil.segmentBounds(sides[2], this.owner.getEdgeSpacing()));
                }
                else {
                    this.addClipped(SweepUtil.segmentBounds(sides[1], this.owner.getEdgeSpacing()));
                    this.addClipped(SweepUtil.segmentBounds(sides[3], this.owner.getEdgeSpacing()));
                }
            }

            nodes.advance();
        }
    }

    private void addClipped(final Rectangle2D bounds) {
        if(this.clipBounds.intersects(bounds)) {
            Rectangle2D clipped = this.clipBounds.createIntersection(bounds);
            // The opening sits at the clipped rectangle's minimum along the sweep axis with its
            // cross-axis range, the closing at its maximum and linked back to the opening.
            // Example: horizontal sweep, rectangle x 90..120, y 10..20 clipped to a 0..100 square
            // gives an opening at x 90 for y 10..20 and a closing at x 100.
            IntervalEvent opening = this.horizontal ? new IntervalEvent(clipped.getMinX(), clipped.getMinY(), clipped.getMaxY(), null) : new IntervalEvent(clipped.getMinY(), clipped.getMinX(), clipped.getMaxX(), null);
            this.events.add(opening);
            this.events.add(new IntervalEvent(this.horizontal ? clipped.getMaxX() : clipped.getMaxY(), opening, null));
        }
    }

    private void emitGap(final double position, final double start, final double width, final double length) {
        // Pieces thinner than EPSILON either way are dropped; for a vertical sweep, position and
        // start swap places, as do width and length.
        if(width >= SweepUtil.EPSILON && length >= SweepUtil.EPSILON) {
            if(this.horizontal) {
                this.emitSegment(position, start, width, length);
                return;
            }

            this.emitSegment(start, position, length, width);
        }
    }

    protected abstract void emitSegment(final double x, final double y, final double width, final double height);

    static void sweep(final SweepClipper clipper, final DiagramGraph graph, final boolean horizontal, final Rectangle2D bounds, final NodeIterator nodes, final EdgeIterator links) {
        clipper.sweep(graph, horizontal, bounds, nodes, links);
    }
}
