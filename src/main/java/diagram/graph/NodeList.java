/*
 * ArrayList of nodes that hands out a cursor over a copy of its current contents.
 */
package diagram.graph;

import java.util.ArrayList;

/** A list of nodes. */
public class NodeList extends ArrayList {
    public NodeIterator nodes() {
        return new NodeIterator(this);
    }
}
