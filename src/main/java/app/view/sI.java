package app.view;

/** Router handler type: the si handler of a router config. */
public interface sI {
}
