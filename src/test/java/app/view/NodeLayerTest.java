/*
 * Checks that ChildNodeLayer and ListenerBinding append a new part or task on every call, and that
 * a ListenerBinding's event source reports the node it was made for.
 */
package app.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import E.y.E.NodeLayout;
import E.y.model.ModelNode;

class NodeLayerTest {

    @Test
    void childNodeLayerAddsAPartEachCall() {
        ChildNodeLayer layer = new ChildNodeLayer(new ParentView(), new ModelNode(), 0);
        layer.addNode();
        layer.addNode();
        assertEquals(2, layer.parts.size());
        assertTrue(layer.parts.get(1) instanceof ChildNodePart);
    }

    @Test
    void listenerBindingMakesASourceForItsNodeAndQueuesATaskEachCall() {
        NodeLayout node = new NodeLayout();
        ListenerBinding binding = new ListenerBinding(new ParentView(), node, 0);
        List sources = new ArrayList();
        ListenerBinding.getListener(binding).addGraphEventListener(e -> sources.add(e.getSource()));
        ListenerBinding.getListener(binding).fireGraphEvent(1);
        // Firing type 1 delivers an event whose source is the bound NodeLayout itself.
        assertSame(node, sources.get(0));

        binding.addTask();
        binding.addTask();
        assertEquals(2, binding.tasks.size());
        // Each addTask appends an ActionTask; none is merged or reused.
        assertTrue(binding.tasks.get(1) instanceof ActionTask);
    }
}
