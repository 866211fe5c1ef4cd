package E.y;

/** Node component type: the shape of a node config. */
public interface up {
}
