/*
 * Checks the RouterConfigRegistry reached through ConfigurableEdge.getConfigRegistry. A handler
 * map registered under a name is looked up by class, applied to a ConfigurableEdge once, validated
 * on register and removed by unregister.
 */
package app.view;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class RouterConfigRegistryTest {

    private final RouterConfigRegistry registry = ConfigurableEdge.getConfigRegistry();

    @Test
    void registeredConfigIsAppliedToEdgeOnce() {
        ParentView view = new ParentView();
        List events = new ArrayList();
        view.events.addGraphEventListener(e -> events.add(e.getType()));
        ConfigurableEdge edge = new ConfigurableEdge(view);
        List seen = new ArrayList();
        // The handler records the edge's config at the moment it is called.
        vf handler = e -> seen.add(ConfigurableEdge.getConfig(e));
        Map handlers = registry.defaultHandlerMap();
        handlers.put(vf.class, handler);
        registry.register("apply", handlers);
        assertSame(handler, registry.lookup("apply", vf.class));

        registry.apply(edge, "apply");
        RouterConfig config = ConfigurableEdge.getConfig(edge);
        assertSame(handler, config.vfHandler);
        assertEquals(Arrays.asList(config), seen);
        // Apply stored the handler in the edge's RouterConfig, called it once after that config
        // was in place, and fired one type 5 event.
        assertEquals(Arrays.asList(5), events);

        registry.apply(edge, "apply");
        // A second apply of the same name changes nothing.
        assertEquals(1, seen.size());
        assertEquals(1, events.size());
    }

    @Test
    void registerNeedsPathCalculatorAndBendHandler() {
        registry.register("keep", registry.defaultHandlerMap());
        Object calculator = registry.lookup("keep", AZ.class);
        Map noCalculator = registry.defaultHandlerMap();
        noCalculator.remove(AZ.class);
        // A map without its AZ.class entry, or without its vs.class entry, is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> registry.register("keep", noCalculator));
        Map noBend = registry.defaultHandlerMap();
        noBend.remove(vs.class);
        assertThrows(IllegalArgumentException.class, () -> registry.register("keep", noBend));
        // The rejected registrations left the earlier "keep" entry in place.
        assertSame(calculator, registry.lookup("keep", AZ.class));
    }

    @Test
    void unregisteredNameIsGone() {
        registry.register("gone", registry.defaultHandlerMap());
        assertTrue(registry.getConfigNames().contains("gone"));
        registry.unregister("gone");
        assertFalse(registry.getConfigNames().contains("gone"));
        // After unregister the name is gone from the name set, lookups give null and apply throws.
        assertNull(registry.lookup("gone", vs.class));
        assertThrows(IllegalArgumentException.class,
                () -> registry.apply(new ConfigurableEdge(new ParentView()), "gone"));
    }
}
