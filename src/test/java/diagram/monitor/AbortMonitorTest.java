package diagram.monitor;

import static org.junit.jupiter.api.Assertions.*;

import diagram.layout.DiagramGraph;
import java.util.concurrent.CancellationException;
import org.junit.jupiter.api.Test;

class AbortMonitorTest {
    @Test
    void checkThrowsOnlyForTheAbortedGraph() {
        DiagramGraph graph = new DiagramGraph();
        AbortMonitor monitor = AbortMonitor.forGraph(graph);
        monitor.check();
        AbortMonitor.forGraph(graph).requestAbort();
        assertThrows(CancellationException.class, monitor::check);
        AbortMonitor.forGraph(new DiagramGraph()).check();
    }
}
