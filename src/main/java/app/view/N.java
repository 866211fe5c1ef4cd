package app.view;

/** Router handler type: the n handler of a router config. */
public interface N {
}
