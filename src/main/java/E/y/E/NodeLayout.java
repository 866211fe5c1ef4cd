package E.y.E;

/** The layout of a node. */
public class NodeLayout {
}
