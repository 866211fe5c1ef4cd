/*
 * Checks the ConfigRegistry reached through GraphState.getConfigRegistry. A named map of
 * components keyed by class is stored, read back by exact key, applied to a GraphState once,
 * listed in a live name set and removed. Each test uses its own config name, so entries left by
 * another test never meet its lookups.
 */
package app.view;

import static org.junit.jupiter.api.Assertions.*;

import E.y.sU;
import E.y.vW;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class ConfigRegistryTest {

    private final ConfigRegistry registry = GraphState.getConfigRegistry();

    @Test
    void namedConfigIsAppliedToStateOnce() {
        ParentView view = new ParentView();
        List events = new ArrayList();
        view.events.addGraphEventListener(e -> events.add(e.getType()));
        GraphState state = new GraphState(view);
        List ran = new ArrayList();
        vW body = new vW() { };
        Map components = registry.newConfigMap();
        components.put(vW.class, body);
        // The sU.class entry is a method reference that records each argument it receives in ran.
        components.put(sU.class, (sU) ran::add);
        registry.putConfig("apply", components);
        assertSame(body, registry.getConfigByType("apply", vW.class));

        registry.applyConfig(state, "apply");
        assertSame(body, state.config.body);
        assertEquals(Arrays.asList(state), ran);
        // One apply put the vW.class entry into state.config, called the recorder once with the
        // state, and sent two type 5 events to the view's listeners.
        assertEquals(Arrays.asList(5, 5), events);

        registry.applyConfig(state, "apply");
        // Applying the same name again calls nothing and fires nothing.
        assertEquals(1, ran.size());
        assertEquals(2, events.size());
    }

    interface Body extends vW { }

    @Test
    void subtypeKeyMatchesNothing() {
        Map components = registry.newConfigMap();
        components.put(Body.class, new Body() { });
        registry.putConfig("subtype", components);
        // An entry stored under a subinterface key is found neither by that key nor by vW.class.
        assertNull(registry.getConfigByType("subtype", Body.class));
        assertNull(registry.getConfigByType("subtype", vW.class));
    }

    @Test
    void namesFollowPutAndRemove() {
        Set names = registry.getConfigNames();
        registry.putConfig("names", registry.newConfigMap());
        // The set was taken before putConfig and still sees the new name, so it follows the
        // registry rather than being a snapshot.
        assertTrue(names.contains("names"));
        registry.removeConfig("names");
        assertFalse(names.contains("names"));
        assertNull(registry.getConfigByType("names", vW.class));
        assertThrows(IllegalArgumentException.class,
                () -> registry.applyConfig(new GraphState(new ParentView()), "names"));
    }
}
