/*
 * TaskManager.run hands this listener to the task it creates for the job.
 */
package app.view;

/** Is told the result of a finished view job. */
public interface ResultListener {

    void resultAvailable(app.job.JobResult result);
}
