/*
 * Layer that holds one node object together with lists for its parts and queued tasks, both empty
 * at construction.
 */
package app.view;

import java.util.ArrayList;
import java.util.List;

/** A layer for one node of a ParentView, with its parts and queued tasks. */
class BaseNode implements Layer {

    final Object node;
    final List parts = new ArrayList();
    final List tasks = new ArrayList();

    BaseNode(ParentView view, Object node, int position) {
        this.node = node;
    }
}
