package app.view;

/** Router handler type: the bend handler of a router config. */
public interface vs {
}
