package E.y.E;

/** Node component type: the color of a node config. */
public interface k {
}
