/*
 * Attachment wraps the graph's ATTACHED_DATA provider with an extra filter and puts back the
 * previous provider, or none, on detach. StepPlanner captures an edge's current path in a
 * LayoutStep, and LayoutStep.commit writes that path back. SweepEvent and SweepEntry sort by
 * coordinate, and events at the same coordinate are ordered by type.
 */
package geom.sweep;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import diagram.geom.GeomPoint;
import diagram.graph.GraphEdge;
import diagram.graph.GraphNode;
import diagram.graph.ValueProvider;
import diagram.layout.DiagramGraph;
import diagram.layout.keys.LayoutKeys;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;

class SweepPartsTest {
    @Test
    void attachFiltersTheAttachedDataUntilDetach() {
        DiagramGraph graph = new DiagramGraph();
        ValueProvider original = item -> !"c".equals(item);
        graph.addDataProvider(LayoutKeys.ATTACHED_DATA, original);
        Attachment attachment = new Attachment();
        // After attach an item is accepted only when both the original provider and the new filter
        // accept it, so b and c both read false.
        attachment.attach(graph, item -> !"b".equals(item));
        ValueProvider filtered = graph.getDataProvider(LayoutKeys.ATTACHED_DATA);
        assertTrue(filtered.getBool("a"));
        assertFalse(filtered.getBool("b"));
        assertFalse(filtered.getBool("c"));
        attachment.detach(graph);
        // detach restores the very same provider object, not a copy.
        assertSame(original, graph.getDataProvider(LayoutKeys.ATTACHED_DATA));
        DiagramGraph empty = new DiagramGraph();
        // On a graph with no provider, detach leaves no provider behind rather than the filter.
        attachment.attach(empty, item -> true);
        attachment.detach(empty);
        assertNull(empty.getDataProvider(LayoutKeys.ATTACHED_DATA));
    }

    @Test
    void committedStepRestoresTheCapturedPath() {
        DiagramGraph graph = new DiagramGraph();
        GraphNode node = graph.createNode();
        GraphEdge edge = graph.createEdge(node, node);
        graph.setPath(edge, new GeomPoint[] {new GeomPoint(1, 2), new GeomPoint(3, 4)});
        LayoutStep step = new StepPlanner(graph).createStep(edge, 0);
        // The step was created before this change, so it holds the two-point path, and commit
        // replaces the one-point path with it.
        graph.setPath(edge, new GeomPoint[] {new GeomPoint(9, 9)});
        LayoutStep.commit(step);
        GeomPoint[] path = SweepUtil.toPoints(graph.getEdgeLayout(edge).getPath());
        assertEquals(2, path.length);
        assertEquals(4, path[1].y);
    }

    @Test
    void sweepEventsAndEntriesSortByCoordinate() {
        GeomPoint at5 = new GeomPoint(5, 0);
        // Three events share x 5, so only their types decide their order there.
        List events = Arrays.asList(new SweepEvent(at5, null, 2, true, false, null), new SweepEvent(at5, null, 0, true, false, null), new SweepEvent(at5, true, null), new SweepEvent(new GeomPoint(1, 9), true, null));
        Collections.sort(events);
        String order = "";
        for(Object event : events) {
            order += SweepEvent.getType((SweepEvent)event);
        }
        // x 1 (POINT), then at x 5: START, POINT, END.
        assertEquals("1012", order);
        List entries = Arrays.asList(new SweepEntry(3, 0, null), new SweepEntry(1, 7, null));
        Collections.sort(entries);
        assertEquals(1, ((SweepEntry)entries.get(0)).coordinate);
        // Entries with equal coordinates compare as equal, whatever their second value.
        assertEquals(0, new SweepEntry(2, 1, null).compareTo(new SweepEntry(2, 8, null)));
    }
}
