/*
 * Every edge starts with the default config of one registry that all edges share; the static
 * getConfig and setConfig read and replace an edge's config, and refresh fires an update on the
 * owning ParentView.
 */
package app.view;

/** An edge of a ParentView that is routed by a named router config. */
public class ConfigurableEdge {

    private static final RouterConfigRegistry registry = new RouterConfigRegistry();

    private final ParentView view;
    RouterConfig config = registry.getDefaultConfig();

    ConfigurableEdge(ParentView view) {
        this.view = view;
    }

    public static RouterConfigRegistry getConfigRegistry() {
        return registry;
    }

    static RouterConfig getConfig(ConfigurableEdge edge) {
        return edge.config;
    }

    static void setConfig(ConfigurableEdge edge, RouterConfig config) {
        edge.config = config;
    }

    void refresh() {
        view.update();
    }
}
