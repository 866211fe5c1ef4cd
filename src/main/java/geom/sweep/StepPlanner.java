/*
 * Creates LayoutSteps bound to this planner and moves an edge's path into and out of a GraphState.
 * capture copies the DiagramGraph's current path into a GeomPoint array as the state's data.
 * restore casts that data back and sets it as the path, so the state must hold a GeomPoint array.
 */
package geom.sweep;

import diagram.geom.GeomPoint;
import diagram.graph.GraphEdge;
import diagram.graph.GraphState;
import diagram.layout.DiagramGraph;

/** Makes layout steps that capture an edge's path and restore it on commit. */
class StepPlanner {
    private final DiagramGraph graph;

    StepPlanner(final DiagramGraph graph) {
        this.graph = graph;
    }

    public LayoutStep createStep(final GraphEdge edge, final int index) {
        return new LayoutStep(edge, this, index, null);
    }

    GraphState capture(final GraphEdge edge) {
        return new GraphState(edge, SweepUtil.toPoints(this.graph.getEdgeLayout(edge).getPath()));
    }

    void restore(final GraphState state) {
        this.graph.setPath(state.edge, (GeomPoint[])state.data);
    }
}
