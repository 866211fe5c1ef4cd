/*
 * Cursor over a copy of a node list taken at creation, so later changes to the graph do not affect
 * it. Callers loop with isValid, current and advance.
 */
package diagram.graph;

import java.util.ArrayList;
import java.util.List;

/** A cursor over a snapshot of nodes. */
public class NodeIterator {
    private final ArrayList items;
    private int index;

    NodeIterator(final List items) {
        this.items = new ArrayList(items);
    }

    public void reset() {
        this.index = 0;
    }

    public int size() {
        return this.items.size();
    }

    public boolean isValid() {
        return this.index < this.items.size();
    }

    /**
     * Throws an index exception if called after the cursor has moved past the last node.
     */
    public GraphNode current() {
        return (GraphNode)this.items.get(this.index);
    }

    public void advance() {
        ++this.index;
    }
}
