/*
 * Refreshes a GraphView when it receives a graph event of type 5 whose source is that view's
 * current target.
 */
package app.view;

import E.graph.GraphEvent;
import E.graph.GraphEventListener;

class GraphEventAdapter implements GraphEventListener
{
    private final GraphView graphView;
    
    GraphEventAdapter(GraphView gv)
    {
        graphView = gv;
    }
    
    public void onGraphEvent(GraphEvent gevt)
    {
        // The target is fetched at event time, so events from any other graph are ignored.
        if (gevt.getType() == 5 &&
            gevt.getSource().equals(GraphView.getState(graphView).getTarget()) ) {
                GraphView.refresh(graphView);
        }
    }
}
