/*
 * Immutable wrapper around one result value, which may be null.
 */
package app.job;

/** The value a job produced. */
public class JobResult {

    private final Object value;

    public JobResult(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
