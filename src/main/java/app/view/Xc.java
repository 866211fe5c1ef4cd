package app.view;

/** Router handler type: the xc handler of a router config. */
public interface Xc {
}
