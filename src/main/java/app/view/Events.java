/*
 * Factory that gives each graph object its own new EventSource.
 */
package app.view;

import E.graph.EventSource;

/** Makes the event sources of graph objects. */
final class Events {

    static EventSource create(Object source) {
        return new EventSource(source);
    }
}
