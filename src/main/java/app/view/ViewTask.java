/*
 * The constructor attaches the painter to the view at once; run calls the job on the calling
 * thread, passes a non-null result to the subclass, then calls finish.
 */
package app.view;

/** Runs a job for a ParentView through a painter attached to it, then delivers the result. */
abstract class ViewTask implements Runnable {

    final ViewPainter target;
    app.job.JobResult result;
    private final ParentView view;
    private final app.job.Job job;
    private final boolean viewChanged;

    ViewTask(TaskManager owner, ViewPainter painter, ParentView view, app.job.Job job, boolean viewChanged) {
        target = painter;
        target.setParentView(view);
        this.view = view;
        this.job = job;
        this.viewChanged = viewChanged;
    }

    public void run() {
        result = job.run();
        // A job may yield no result; finish still runs and then tells nobody.
        if (result != null) {
            deliverResult(result);
        }
        finish();
    }

    protected abstract void deliverResult(app.job.JobResult result);

    protected void finish() {
        if (viewChanged) {
            // With viewChanged set, listeners of the ParentView get an update after every run,
            // whether or not a result came.
            view.update();
        }
    }
}
