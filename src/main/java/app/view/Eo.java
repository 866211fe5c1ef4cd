package app.view;

/** Router handler type: the eo handler of a router config. */
public interface Eo {
}
