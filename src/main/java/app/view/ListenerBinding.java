/*
 * A BaseNode that builds an EventSource from its node when constructed and can queue an ActionTask
 * bound to itself.
 */
package app.view;

import E.graph.EventSource;
import E.y.E.NodeLayout;

class ListenerBinding extends BaseNode
{
    private final EventSource listener;
    
    ListenerBinding(ParentView pView, NodeLayout nLayout, int position)
    {
        super(pView, nLayout, position);
        listener = Events.create(node);
    }
    
    void addTask()
    {
        tasks.add(new ActionTask(this, null));
    }
    
    /**
     * Static accessor that hands out the EventSource created in the constructor.
     */
    static EventSource getListener(ListenerBinding lBinding)
    {
        return lBinding.listener;
    }
}
