/*
 * Keeps listeners for one fixed source; each fire builds a single GraphEvent that all listeners
 * share, called in the order they were added.
 */
package E.graph;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Delivers the graph events of one source object to its listeners. */
public class EventSource {

    private final Object source;
    private final List listeners = new ArrayList();

    public EventSource(Object source) {
        this.source = source;
    }

    public void addGraphEventListener(GraphEventListener listener) {
        listeners.add(listener);
    }

    public void removeGraphEventListener(GraphEventListener listener) {
        listeners.remove(listener);
    }

    public void fireGraphEvent(int type) {
        GraphEvent event = new GraphEvent(source, type);
        // Iterating a copy lets listeners add or remove listeners during the call; such changes
        // only apply from the next event.
        for (Iterator i = new ArrayList(listeners).iterator(); i.hasNext();) {
            ((GraphEventListener) i.next()).onGraphEvent(event);
        }
    }
}
