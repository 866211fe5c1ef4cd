package E.y;

/** Node component type: the smoothing of a node config. */
public interface k {
}
