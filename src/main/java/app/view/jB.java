package app.view;

/** Router handler type: the jb handler of a router config. */
public interface jB {
}
