package app.view;

/** Router handler type: the vi handler of a router config. */
public interface vI {
}
