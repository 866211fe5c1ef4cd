/*
 * Adds to the graph a dummy node for every node label that sticks out of its node's bounds, sized
 * and placed like the label, and keeps these dummies in a list. collectNodes first removes the
 * dummies of its previous call, and clearNodes removes them from the graph; until one of these
 * runs, the dummies stay in the graph.
 */
package geom.sweep;

import diagram.geom.GeomRect;
import diagram.graph.GraphNode;
import diagram.graph.NodeIterator;
import diagram.graph.NodeList;
import diagram.layout.DiagramGraph;
import diagram.layout.LabelLayout;

class NodeCollector {
    private DiagramGraph graph;
    private NodeList nodes;

    private NodeCollector(final DiagramGraph graph) {
        this.graph = graph;
        this.nodes = new NodeList();
    }

    /**
     * Returns the same internal list on every call, so a reference from an earlier call is emptied
     * by the next call.
     */
    public NodeList collectNodes() {
        this.clearNodes();
        NodeIterator iterator = this.graph.nodes();
        while(iterator.isValid()) {
            GraphNode node = iterator.current();
            GeomRect nodeBounds = this.graph.getNodeBounds(node);
            LabelLayout[] labels = this.graph.getLabelLayouts(iterator.current());
            if(labels != null && labels.length > 0) {
                for(int index = 0; index < labels.length; ++index) {
                    GeomRect labelBounds = labels[index].getBounds();
                    if(!this.contains(nodeBounds, labelBounds, 3.0)) {
                        GraphNode dummy = this.graph.createNode();
                        // Sizes below 1 are raised to 1, so a label of width 0 gives a dummy 1
                        // wide.
                        this.graph.setSize(dummy, Math.max(1.0, labelBounds.getWidth()), Math.max(1.0, labelBounds.getHeight()));
                        this.graph.setLocation(dummy, labelBounds.getLocation());
                        this.nodes.add(dummy);
                    }
                }
            }

            iterator.advance();
        }

        return this.nodes;
    }

    // true if the first rectangle contains the second within the given tolerance
    private boolean contains(final GeomRect outer, final GeomRect inner, final double tolerance) {
        // Example with tolerance 3: node x 0..100 and label x -2..10 give 0 < -2 + 3 and 100 > 10
        // - 3, so on this axis the label counts as inside.
        return outer.getY() < inner.getY() + tolerance && outer.getX() < inner.getX() + tolerance && outer.getY() + outer.getHeight() > inner.getY() + inner.getHeight() - tolerance && outer.getX() + outer.getWidth() > inner.getX() + inner.getWidth() - tolerance;
    }

    public void clearNodes() {
        if(!this.nodes.isEmpty()) {
            NodeIterator iterator = this.nodes.nodes();
            while(iterator.isValid()) {
                this.graph.removeNode(iterator.current());
                iterator.advance();
            }

            this.nodes.clear();
        }
    }

    NodeCollector(final DiagramGraph graph, final NodeCollectorAccess access) {
        this(graph);
    }
}
