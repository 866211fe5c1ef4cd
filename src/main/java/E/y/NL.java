package E.y;

/** Node component type: the edge label of a node config. */
public interface NL {
}
