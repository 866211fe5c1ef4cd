package E.y;

/** Node component type: the decoration of a node config. */
public interface Dg {
}
