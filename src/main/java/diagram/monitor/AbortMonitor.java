/*
 * Gives each DiagramGraph one shared monitor, created on the first request and held under a weak
 * key. Another thread can flag the monitor for abort. A computation calls check at suitable points
 * and is stopped by the CancellationException it throws once the flag is set.
 */
package diagram.monitor;

import diagram.layout.DiagramGraph;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

/** Lets a running computation on a graph be aborted from outside. */
public class AbortMonitor {
    private static final Map MONITORS = new WeakHashMap();
    /**
     * Volatile, so a flag set by one thread is seen by another thread's check.
     */
    private volatile boolean aborted;

    public static synchronized AbortMonitor forGraph(final DiagramGraph graph) {
        AbortMonitor monitor = (AbortMonitor)MONITORS.get(graph);
        if(monitor == null) {
            monitor = new AbortMonitor();
            MONITORS.put(graph, monitor);
        }

        return monitor;
    }

    /**
     * The flag is never cleared, so every later check on this graph's monitor throws as well.
     */
    public void requestAbort() {
        this.aborted = true;
    }

    public void check() {
        if(this.aborted) {
            throw new CancellationException("aborted");
        }
    }
}
