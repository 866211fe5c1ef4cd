package E.y;

/** Node component type: the text of a node config. */
public interface E8 {
}
