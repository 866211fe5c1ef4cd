/*
 * Keeps nodes and edges in lists ordered by insertion, filled only through the create methods.
 * Iteration goes through cursors over copies of these lists, so changing the graph during a loop
 * does not disturb a running cursor. Neither end of a new edge is checked to belong to this graph.
 */
package diagram.graph;

import java.util.ArrayList;
import java.util.Iterator;

/** A directed graph of nodes and the edges between them. */
public class DirectedGraph {
    private final ArrayList nodeList = new ArrayList();
    private final ArrayList edgeList = new ArrayList();

    public GraphNode createNode() {
        GraphNode node = new GraphNode();
        this.nodeList.add(node);
        return node;
    }

    public GraphEdge createEdge(final GraphNode source, final GraphNode target) {
        GraphEdge edge = new GraphEdge(source, target);
        this.edgeList.add(edge);
        return edge;
    }

    /**
     * Also drops every edge that starts or ends at the node, compared by identity, so no remaining
     * edge refers to a removed node.
     */
    public void removeNode(final GraphNode node) {
        this.nodeList.remove(node);
        for(Iterator iterator = this.edgeList.iterator(); iterator.hasNext();) {
            GraphEdge edge = (GraphEdge)iterator.next();
            if(edge.getSource() == node || edge.getTarget() == node) {
                iterator.remove();
            }
        }
    }

    public NodeIterator nodes() {
        return new NodeIterator(this.nodeList);
    }

    public EdgeIterator edges() {
        return new EdgeIterator(this.edgeList);
    }
}
