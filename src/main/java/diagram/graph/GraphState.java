/*
 * Pairs an edge with an arbitrary data object in public final fields; nothing here interprets the
 * data.
 */
package diagram.graph;

/** A saved state of an edge: the edge and the data captured for it. */
public class GraphState {
    public final GraphEdge edge;
    public final Object data;

    public GraphState(final GraphEdge edge, final Object data) {
        this.edge = edge;
        this.data = data;
    }
}
