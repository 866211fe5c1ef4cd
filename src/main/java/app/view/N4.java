package app.view;

/** Router handler type: the n4 handler of a router config. */
public interface N4 {
}
