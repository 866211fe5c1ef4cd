package app.view;

/** A component that shows a graph; zoom events come from it. */
public interface Viewer {
}
