/*
 * Checks that ModelDataBinding registers its object as the provider of its view's model, and moves
 * with the view when setModel changes the model.
 */
package app.view;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class ModelDataBindingTest {

    @Test
    void providerFollowsTheViewsModelAndLeavesOthersInPlace() {
        ParentView first = new ParentView();
        ParentView second = new ParentView();
        GraphView view = new GraphView(first);
        GraphView other = new GraphView(first);
        Object own = new Object();
        Object others = new Object();
        new ModelDataBinding(view, own);
        new ModelDataBinding(other, others);
        // With both views on first, findProvider reports the binding that was made first.
        assertSame(own, ModelDataBinding.findProvider(first));

        other.setModel(second);
        assertSame(own, ModelDataBinding.findProvider(first));
        assertSame(others, ModelDataBinding.findProvider(second));

        view.setModel(second);
        // view leaving first clears its provider there and does not replace others on second.
        assertNull(ModelDataBinding.findProvider(first));
        assertSame(others, ModelDataBinding.findProvider(second));
    }
}
