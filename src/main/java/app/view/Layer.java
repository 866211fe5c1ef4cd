package app.view;

/** A layer of a view. */
public interface Layer {
}
