/*
 * Holds a graph state captured by a StepPlanner for one edge, plus an index and a position; commit
 * hands the stored state back to the planner's restore. The static helpers read or set the private
 * fields, and the setters return the value they store.
 */
package geom.sweep;

import diagram.graph.GraphEdge;
import diagram.graph.GraphState;

class LayoutStep {
    private final StepPlanner owner;
    private final int index;
    private GraphState layout;
    private double position;

    private LayoutStep(final GraphEdge edge, final StepPlanner planner, final int index) {
        this.owner = planner;
        this.index = index;
        // Captured at construction, so commit restores this state unless setLayout replaced it.
        this.layout = planner.capture(edge);
    }

    private void commit() {
        this.owner.restore(this.layout);
    }

    LayoutStep(final GraphEdge edge, final StepPlanner planner, final int index, final LayoutStepAccess access) {
        this(edge, planner, index);
    }

    static double setPosition(final LayoutStep step, final double position) {
        step.position = position;
        return position;
    }

    static double getPosition(final LayoutStep step) {
        return step.position;
    }

    static int getIndex(final LayoutStep step) {
        return step.index;
    }

    static GraphState setLayout(final LayoutStep step, final GraphState layout) {
        step.layout = layout;
        return layout;
    }

    static StepPlanner getOwner(final LayoutStep step) {
        return step.owner;
    }

    static void commit(final LayoutStep step) {
        step.commit();
    }
}
