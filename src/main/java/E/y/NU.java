package E.y;

/** Node component type: the selection of a node config. */
public interface NU {
}
