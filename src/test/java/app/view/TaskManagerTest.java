/*
 * TaskManager.run is expected to attach the view, run the job, store its result where detach can
 * read it with getResult, detach, and only then call the result listener and the done callback.
 * The anonymous ParentView and the listeners all append to the shared log, so the expected list
 * pins down the order of every call.
 */
package app.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import app.job.JobResult;

class TaskManagerTest {

    private final List log = new ArrayList();
    private final TaskManager manager = new TaskManager();
    private final ParentView view = new ParentView() {
        void attach(ViewPainter painter) {
            log.add("attach");
            super.attach(painter);
        }

        void detach(ViewPainter painter) {
            // getResult is read inside detach, so "detach v" shows the result was already stored
            // for this view before it was released.
            log.add("detach " + manager.getResult(this));
            super.detach(painter);
        }
    };

    @Test
    void appliesReleasesThenTellsBothListeners() {
        // The expected log puts this listener's "update" after attach and before detach, so graph
        // events fire while the view is attached.
        view.events.addGraphEventListener(e -> log.add("update"));
        manager.run(() -> new JobResult("v"), view, r -> log.add("result " + r.getValue()),
                () -> log.add("done"));
        assertEquals(Arrays.asList("attach", "update", "detach v", "result v", "done"), log);
    }

    @Test
    void withoutListenerOrResultNobodyIsTold() {
        manager.run(() -> new JobResult("v"), view, null, null);
        // A null result still detaches and calls done, but the result listener is skipped; detach
        // still reads v, kept from the first run.
        manager.run(() -> null, view, r -> log.add("result"), () -> log.add("done"));
        assertEquals(Arrays.asList("attach", "detach v", "attach", "detach v", "done"), log);
    }
}
