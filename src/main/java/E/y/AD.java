package E.y;

/** Node component type: the node label of a node config. */
public interface AD {
}
