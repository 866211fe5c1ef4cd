/*
 * run makes a NotifyingTask with a fresh ViewPainter and runs it on the calling thread;
 * applyResult stores a value under the painter's ParentView, replacing any earlier one.
 */
package app.view;

import java.util.HashMap;
import java.util.Map;

/** Runs view jobs and keeps the last value applied for each ParentView. */
public class TaskManager {

    private final Map results = new HashMap();

    public void run(app.job.Job job, ParentView view, ResultListener listener, Runnable done) {
        new NotifyingTask(this, new ViewPainter(), view, job, true, listener, done).run();
    }

    void applyResult(ViewPainter target, Object value) {
        results.put(target.parent, value);
    }

    Object getResult(ParentView view) {
        return results.get(view);
    }
}
