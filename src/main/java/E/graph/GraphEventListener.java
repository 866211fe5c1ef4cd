/*
 * EventSource.fireGraphEvent calls this once per registered listener for each event it fires.
 */
package E.graph;

/** Listens to the graph events of an EventSource. */
public interface GraphEventListener {

    void onGraphEvent(GraphEvent event);
}
