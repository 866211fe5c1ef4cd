package E.y;

/** Node component type: the group of a node config. */
public interface E_ {
}
