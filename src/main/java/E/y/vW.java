package E.y;

/** Node component type: the body of a node config. */
public interface vW {
}
