/*
 * ViewTask.run calls run and skips delivery when it returns null.
 */
package app.job;

/** A unit of work that yields a result. */
public interface Job {

    JobResult run();
}
