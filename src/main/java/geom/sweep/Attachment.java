/*
 * Swaps the graph's ATTACHED_DATA provider for a FilteredProvider built from this object and the
 * given provider, and detach puts the earlier provider back.
 */
package geom.sweep;

import diagram.graph.ValueProvider;
import diagram.layout.DiagramGraph;
import diagram.layout.keys.LayoutKeys;

class Attachment {
    ValueProvider attached;

    void attach(final DiagramGraph graph, final ValueProvider provider) {
        this.attached = graph.getDataProvider(LayoutKeys.ATTACHED_DATA);
        // With no earlier provider nothing is swapped, and detach then does nothing.
        if(this.attached != null) {
            FilteredProvider filtered = new FilteredProvider(this, provider);
            graph.addDataProvider(LayoutKeys.ATTACHED_DATA, filtered);
        }
    }

    void detach(final DiagramGraph graph) {
        if(this.attached != null) {
            graph.addDataProvider(LayoutKeys.ATTACHED_DATA, this.attached);
        }
    }
}
