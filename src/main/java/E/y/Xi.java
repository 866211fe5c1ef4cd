package E.y;

/** Node component type: the arrow of a node config. */
public interface Xi {
}
