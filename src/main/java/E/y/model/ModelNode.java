package E.y.model;

/** A node of the graph model. */
public class ModelNode {
}
