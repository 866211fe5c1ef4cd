package diagram.graph;

/** A node of a directed graph. */
public class GraphNode {
}
