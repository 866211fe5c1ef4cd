package E.y;

/** Node component type: the bend of a node config. */
public interface j_ {
}
