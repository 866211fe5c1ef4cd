/*
 * Single-method callback that receives the GraphState it is applied to.
 */
package E.y;

/** Node component type: the handler a node config runs on a state it is applied to. */
public interface sU {

    void apply(app.view.GraphState state);
}
