package app.view;

/** Router handler type: the ys handler of a router config. */
public interface yS {
}
