/*
 * Holds spacing, grid and flag settings and runs a sweep over a diagram, collecting each emitted
 * free area as a Rectangle2D. findChannels first calls collectNodes on a NodeCollector, then has a
 * SweepClipper sweep the graph's nodes and edges in the given direction within the bounds. It
 * calls clearNodes afterwards, whatever the outcome.
 */
package geom.sweep;

import diagram.layout.DiagramGraph;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/** Finds the free rectangular channels between the padded nodes and the edge segments of a diagram. */
public class ChannelRouter {
    /**
     * Defaults are 5 between edges, 10 around nodes and a grid step of 10; the grid and both flags
     * start off.
     */
    private double edgeSpacing = 5.0;
    private double nodeSpacing = 10.0;
    private double gridSpacing = 10.0;
    private boolean gridEnabled;
    private boolean orientedSegmentsOnly;
    private boolean allNodeSidesUsed;

    /**
     * Labels outside their nodes block channels as dummy nodes while the sweep runs.
     */
    public List findChannels(final DiagramGraph graph, final boolean horizontal, final Rectangle2D bounds) {
        final List channels = new ArrayList();
        NodeCollector collector = new NodeCollector(graph, null);
        collector.collectNodes();
        // The anonymous subclass turns each emitted area into a rectangle appended to channels, so
        // the list follows the sweep's emitting order.
        SweepClipper clipper = new SweepClipper(this) {
            protected void emitSegment(final double x, final double y, final double width, final double height) {
                channels.add(new Rectangle2D.Double(x, y, width, height));
            }
        };
        try {
            // The node and edge cursors are taken after collectNodes, so their copies include
            // whatever it added to the graph.
            SweepClipper.sweep(clipper, graph, horizontal, bounds, graph.nodes(), graph.edges());
        }
        finally {
            // Runs even if the sweep throws, so the graph is not left holding what collectNodes
            // added.
            collector.clearNodes();
        }

        return channels;
    }

    public double getEdgeSpacing() {
        return this.edgeSpacing;
    }

    public void setEdgeSpacing(final double edgeSpacing) {
        this.edgeSpacing = edgeSpacing;
    }

    public double getNodeSpacing() {
        return this.nodeSpacing;
    }

    public void setNodeSpacing(final double nodeSpacing) {
        this.nodeSpacing = nodeSpacing;
    }

    public double getGridSpacing() {
        return this.gridSpacing;
    }

    public void setGridSpacing(final double gridSpacing) {
        this.gridSpacing = gridSpacing;
    }

    public boolean isGridEnabled() {
        return this.gridEnabled;
    }

    public void setGridEnabled(final boolean gridEnabled) {
        this.gridEnabled = gridEnabled;
    }

    public void setOrientedSegmentsOnly(final boolean orientedSegmentsOnly) {
        this.orientedSegmentsOnly = orientedSegmentsOnly;
    }

    public void setAllNodeSidesUsed(final boolean allNodeSidesUsed) {
        this.allNodeSidesUsed = allNodeSidesUsed;
    }

    /**
     * Give other classes of this package read access to the two flags, which have setters but no
     * public getters.
     */
    static boolean isOrientedSegmentsOnly(final ChannelRouter router) {
        return router.orientedSegmentsOnly;
    }

    static boolean isAllNodeSidesUsed(final ChannelRouter router) {
        return router.allNodeSidesUsed;
    }
}
