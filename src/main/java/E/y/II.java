package E.y;

/** Node component type: the fill of a node config. */
public interface II {
}
