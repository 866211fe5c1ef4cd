package app.view;

/**
 * Runs a view job and, on finish, applies its result to the owner and notifies the optional
 * listeners.
 */
class NotifyingTask extends ViewTask
{
  private final ResultListener listener;
  private final Runnable doneListener;
  private final TaskManager owner;
  
  NotifyingTask(TaskManager owner_param, ViewPainter painter_param, ParentView view_param, app.job.Job job_param, boolean view_changed_param, ResultListener listener_param, Runnable done_listener_param)
  {
    super(owner_param, painter_param, view_param, job_param, view_changed_param);
    
    owner = owner_param;
    listener = listener_param;
    doneListener = done_listener_param;
  }
  
  protected void deliverResult(app.job.JobResult result_param)
  {
    // Only the job's value reaches the owner; the listener gets the whole result in finish.
    owner.applyResult(target, result_param.getValue());
  }
  
  protected void finish()
  {
    // Base cleanup runs first, then the target is released before either listener is called.
    super.finish();
    
    target.release();
    
    if ((result != null) && (listener != null)) {
      // A task without a result, or without a listener, notifies nobody here.
      listener.resultAvailable(result);
    }
    
    if (doneListener != null) {
      doneListener.run();
    }
  }
}
