/*
 * Holds content drawables, attached ViewPainters and its own event source; add fires an update, so
 * listeners learn of every new drawable.
 */
package app.view;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import E.graph.EventSource;

/** The graph content that views show, painted in the order it was added. */
public class ParentView extends app.base.Model {

    private final List content = new ArrayList();
    private final List painters = new ArrayList();
    final EventSource events = Events.create(this);

    void add(Drawable d) {
        content.add(d);
        update();
    }

    void paintContent(Graphics2D g) {
        // Later drawables paint over earlier ones, since each paints on the same Graphics in list
        // order.
        for (Iterator i = content.iterator(); i.hasNext();) {
            ((Drawable) i.next()).paint(g);
        }
    }

    void attach(ViewPainter painter) {
        painters.add(painter);
    }

    void detach(ViewPainter painter) {
        painters.remove(painter);
    }

    /** Tells the listeners that the content changed (graph event type 5). */
    void update() {
        events.fireGraphEvent(5);
    }
}
