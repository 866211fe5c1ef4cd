package app.view;

/** Router handler type: the yl handler of a router config. */
public interface yl {
}
