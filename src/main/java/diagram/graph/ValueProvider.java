/*
 * Lookup that answers a boolean for a given graph item, as stored by DiagramGraph.
 */
package diagram.graph;

/** Answers a boolean value for a graph item. */
public interface ValueProvider {
    boolean getBool(Object item);
}
