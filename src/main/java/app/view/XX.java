package app.view;

/** Router handler type: the xx handler of a router config. */
public interface XX {
}
