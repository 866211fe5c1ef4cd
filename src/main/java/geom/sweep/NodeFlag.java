package geom.sweep;

import diagram.graph.GraphEdge;

/**
 * Immutable pair of an edge and a flag.
 */
class NodeFlag {
    final GraphEdge edge;
    final boolean flag;

    NodeFlag(final GraphEdge edge, final boolean flag) {
        this.edge = edge;
        this.flag = flag;
    }
}
