package app.view;

/** Router handler type: the i5 handler of a router config. */
public interface I5 {
}
