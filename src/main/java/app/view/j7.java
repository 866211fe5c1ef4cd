package app.view;

/** Router handler type: the j7 handler of a router config. */
public interface j7 {
}
