package geom.sweep;

import diagram.graph.GraphEdge;

/**
 * Immutable pair of an edge and a flag; node holds a GraphEdge.
 */
class NodeFlag {
    final GraphEdge node;
    final boolean flag;

    NodeFlag(final GraphEdge node, final boolean flag) {
        this.node = node;
        this.flag = flag;
    }
}
