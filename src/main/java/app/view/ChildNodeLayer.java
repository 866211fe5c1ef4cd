package app.view;

/**
 * Node layer which adds a {@link ChildNodePart} for itself.
 * 
 */
class ChildNodeLayer extends BaseNode {
    /** Creates new ChildNodeLayer for node in parentView */
    ChildNodeLayer(ParentView parentView, E.y.model.ModelNode node, int position) {
        super(parentView, node, position);
    }

    /** Adds a part belonging to this layer. */
    void addNode() {
        // Each call adds another part, so calling it twice gives the layer two ChildNodeParts.
        parts.add(new ChildNodePart(this));
    }
}
