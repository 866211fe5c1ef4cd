/*
 * Holds an edge's path as an ordered list of points. getPath returns the live list, so changes
 * made through it alter the stored path.
 */
package diagram.layout;

import java.util.ArrayList;
import java.util.List;

/** The path of an edge in a diagram, from its source end to its target end. */
public class EdgeGeometry {
    List path = new ArrayList();

    public List getPath() {
        return this.path;
    }
}
