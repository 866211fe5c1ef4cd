/*
 * Extends the plain directed graph with side tables keyed by node or edge: geometry per node, a
 * path per edge, label layouts per node, and boolean providers under arbitrary keys. Geometry
 * objects are created lazily on first lookup. As a result, reading a node's layout or bounds never
 * yields null, and an untouched node reads as a zero-size rectangle at the origin.
 */
package diagram.layout;

import diagram.geom.GeomPoint;
import diagram.geom.GeomRect;
import diagram.graph.DirectedGraph;
import diagram.graph.GraphEdge;
import diagram.graph.GraphNode;
import diagram.graph.ValueProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/** A directed graph with node geometry, edge paths, node labels and keyed data providers. */
public class DiagramGraph extends DirectedGraph {
    private final HashMap nodeLayouts = new HashMap();
    private final HashMap edgeLayouts = new HashMap();
    private final HashMap labels = new HashMap();
    private final HashMap providers = new HashMap();

    /**
     * A lookup for an unknown node creates and stores its geometry, so even a read adds an entry;
     * the node is not checked to belong to this graph.
     */
    public NodeGeometry getNodeLayout(final GraphNode node) {
        NodeGeometry layout = (NodeGeometry)this.nodeLayouts.get(node);
        if(layout == null) {
            layout = new NodeGeometry();
            this.nodeLayouts.put(node, layout);
        }

        return layout;
    }

    /**
     * Changes only the size and keeps the current location.
     */
    public void setSize(final GraphNode node, final double width, final double height) {
        NodeGeometry layout = this.getNodeLayout(node);
        layout.width = width;
        layout.height = height;
    }

    public void setLocation(final GraphNode node, final GeomPoint location) {
        NodeGeometry layout = this.getNodeLayout(node);
        layout.x = location.x;
        layout.y = location.y;
    }

    public GeomRect getNodeBounds(final GraphNode node) {
        NodeGeometry layout = this.getNodeLayout(node);
        // Returns a fresh rectangle on each call, so later changes to the geometry do not show up
        // in it.
        return new GeomRect(layout.x, layout.y, layout.width, layout.height);
    }

    public EdgeGeometry getEdgeLayout(final GraphEdge edge) {
        EdgeGeometry layout = (EdgeGeometry)this.edgeLayouts.get(edge);
        if(layout == null) {
            layout = new EdgeGeometry();
            this.edgeLayouts.put(edge, layout);
        }

        return layout;
    }

    /**
     * Copies the array into a new list, so later changes to the array do not alter the stored
     * path.
     */
    public void setPath(final GraphEdge edge, final GeomPoint[] points) {
        this.getEdgeLayout(edge).path = new ArrayList(Arrays.asList(points));
    }

    /**
     * Labels keep the order they were added in; adding the same label twice stores it twice.
     */
    public void addLabel(final GraphNode node, final LabelLayout label) {
        ArrayList list = (ArrayList)this.labels.get(node);
        if(list == null) {
            list = new ArrayList();
            this.labels.put(node, list);
        }

        list.add(label);
    }

    public LabelLayout[] getLabelLayouts(final GraphNode node) {
        ArrayList list = (ArrayList)this.labels.get(node);
        // A node with no labels yields an empty array, never null.
        return list == null ? new LabelLayout[0] : (LabelLayout[])list.toArray(new LabelLayout[list.size()]);
    }

    /**
     * Runs the base removal first, which also drops the node's edges, then forgets the node's
     * geometry and labels.
     */
    public void removeNode(final GraphNode node) {
        super.removeNode(node);
        this.nodeLayouts.remove(node);
        this.labels.remove(node);
    }

    /**
     * Returns null when nothing was registered under the key.
     */
    public ValueProvider getDataProvider(final Object key) {
        return (ValueProvider)this.providers.get(key);
    }

    /**
     * A second provider registered under the same key replaces the first.
     */
    public void addDataProvider(final Object key, final ValueProvider provider) {
        this.providers.put(key, provider);
    }
}
