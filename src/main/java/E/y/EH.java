package E.y;

/** Node component type: the edge of a node config. */
public interface EH {
}
