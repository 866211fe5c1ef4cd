package E.y;

/** Node component type: the line style of a node config. */
public interface J {
}
