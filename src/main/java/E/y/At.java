package E.y;

/** Node component type: the port of a node config. */
public interface At {
}
