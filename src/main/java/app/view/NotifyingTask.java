/*
 * A ViewTask that hands each job result's value to the TaskManager for its target. When the task
 * finishes, it releases the target and notifies the optional listeners. Base cleanup runs first,
 * then the target is released, then the result listener is called, and last the done callback.
 */
package app.view;

class NotifyingTask extends ViewTask
{
  private final ResultListener listener;
  private final Runnable doneListener;
  private final TaskManager owner;
  
  NotifyingTask(TaskManager owner, ViewPainter painter, ParentView view, app.job.Job job, boolean viewChanged, ResultListener listener, Runnable doneListener)
  {
    super(owner, painter, view, job, viewChanged);
    
    this.owner = owner;
    this.listener = listener;
    this.doneListener = doneListener;
  }
  
  protected void deliverResult(app.job.JobResult result)
  {
    owner.applyResult(target, result.getValue());
  }
  
  protected void finish()
  {
    super.finish();
    
    target.release();
    
    // No result listener call happens without a result.
    if ((result != null) && (listener != null)) {
      listener.resultAvailable(result);
    }
    
    if (doneListener != null) {
      doneListener.run();
    }
  }
}
