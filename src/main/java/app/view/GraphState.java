/*
 * Pairs a ParentView target with a node config taken from one ConfigRegistry that all states
 * share; both update methods fire an update on the target.
 */
package app.view;

/** The state of a view: the ParentView it shows and its node config. */
public class GraphState {

    // The node component classes, loaded on first use by ConfigRegistry.
    static Class bodyClass;
    static Class edgeClass;
    static Class edgeLabelClass;
    static Class nodeLabelClass;
    static Class portClass;
    static Class arrowClass;
    static Class shapeClass;
    static Class selectionClass;
    static Class bendClass;
    static Class lineStyleClass;
    static Class fillClass;
    static Class colorClass;
    static Class smoothClass;
    static Class handlerClass;
    static Class decorationClass;
    static Class textClass;
    static Class groupClass;

    /**
     * Created once at class initialisation, so every GraphState's default config and
     * getConfigRegistry come from this one registry.
     */
    private static final ConfigRegistry registry = new ConfigRegistry(null);

    ParentView target;
    NodeConfig config = registry.getDefaultConfig();

    GraphState(ParentView target) {
        this.target = target;
    }

    public ParentView getTarget() {
        return target;
    }

    void updateNodes() {
        target.update();
    }

    void updateEdges() {
        target.update();
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, so callers need no throws clause and a missing class fails as a linkage error.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static ConfigRegistry getConfigRegistry() {
        return registry;
    }
}
