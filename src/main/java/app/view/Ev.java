package app.view;

/** Router handler type: the ev handler of a router config. */
public interface Ev {
}
