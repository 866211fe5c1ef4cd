/*
 * EventObject that also carries an integer type fixed at construction; ParentView.update fires it
 * with type 5.
 */
package E.graph;

import java.util.EventObject;

/** An event of a graph object, told apart by its type. */
public class GraphEvent extends EventObject {

    private final int type;

    public GraphEvent(Object source, int type) {
        super(source);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
