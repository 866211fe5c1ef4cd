package app.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Provides access to named sets of handler objects used by {@link ConfigurableEdge}.
 */
public final class RouterConfigRegistry {

    /** Name and values of default configuration */
    private final RouterConfig defaultConfig = new RouterConfig("DEFAULT");

    /** contains name->config pairs */
    Map configs;

    /** keys of 'configs' as an unmodifiable set for getConfigNames() */
    Set configNames;

    /** Creates default instance of RouterConfigRegistry. */
    RouterConfigRegistry() {
        // init default config
        defaultConfig.bendHandler = new DefaultBendHandler();
        // The default config is filled only here and is never put into configs, so lookup and
        // apply cannot reach it by name.
        defaultConfig.pathCalculator = new DefaultPathCalculator();
        // init config storage
        configs = new HashMap();
        // This is a live read-only view of the map's keys, so register and unregister show up in
        // it at once, and callers cannot change it.
        configNames = Collections.unmodifiableSet(configs.keySet());
    }
    /**
     * Getter of defaultConfig.
     * 
     * @return defaultConfig
     */
    RouterConfig getDefaultConfig() {
        return defaultConfig;
    }


    /** Creates a map holding the default handler implementations.
     *  @return map where handlers are registered (key is type, value is handler)
     */
    public Map defaultHandlerMap() {
        // A fresh map is built on each call, so a caller may add or replace entries before
        // register without affecting other callers.
        Map handlerRegistry = new HashMap();
        handlerRegistry.put(vs.class, new DefaultBendHandler());
        handlerRegistry.put(AZ.class, new DefaultPathCalculator());
        return handlerRegistry;
    }


    /** register configuration with given name. */
    public void register(String name, Map handlerRegistry) {
        RouterConfig newConfig = new RouterConfig(name);
        // Each value is cast to its key's type, and a value of the wrong type throws
        // ClassCastException here, before anything is stored. Types absent from the map stay null.
        newConfig.xcHandler = (Xc) handlerRegistry.get(Xc.class);
        newConfig.viHandler = (vI) handlerRegistry.get(vI.class);
        newConfig.j7Handler = (j7) handlerRegistry.get(j7.class);
        newConfig.evHandler = (Ev) handlerRegistry.get(Ev.class);
        newConfig.eoHandler = (Eo) handlerRegistry.get(Eo.class);
        newConfig.pathCalculator = (AZ) handlerRegistry.get(AZ.class);
        newConfig.ylHandler = (yl) handlerRegistry.get(yl.class);
        newConfig.siHandler = (sI) handlerRegistry.get(sI.class);
        newConfig.nHandler = (N) handlerRegistry.get(N.class);
        newConfig.jbHandler = (jB) handlerRegistry.get(jB.class);
        newConfig.bendHandler = (vs) handlerRegistry.get(vs.class);
        newConfig.ysHandler = (yS) handlerRegistry.get(yS.class);
        newConfig.xxHandler = (XX) handlerRegistry.get(XX.class);
        newConfig.vfHandler = (vf) handlerRegistry.get(vf.class);
        newConfig.i5Handler = (I5) handlerRegistry.get(I5.class);
        newConfig.n4Handler = (N4) handlerRegistry.get(N4.class);
        // Only these two handlers are required. If either check fails, nothing is stored and an
        // earlier config under the same name remains.
        if(newConfig.pathCalculator == null) throw new IllegalArgumentException("Need PathCalculator instance!");
        if(newConfig.bendHandler == null) throw new IllegalArgumentException("Need BendHandler instance!");
        // An existing name is replaced, and edges already using the old config keep it until apply
        // is called again.
        configs.put(name, newConfig);
    }


    /** Returns handler of given type from config with given name or null if not found. 
     */
    public Object lookup(String name, Class type) {
        RouterConfig config = (RouterConfig)configs.get(name);
        if(config == null) return null;
        // This matches the exact Class object, so a subtype or any unlisted type returns null, the
        // same as an unknown name.
        if(type == Xc.class) return config.xcHandler;
        if(type == vI.class) return config.viHandler;
        if(type == j7.class) return config.j7Handler;
        if(type == Ev.class) return config.evHandler;
        if(type == Eo.class) return config.eoHandler;
        if(type == AZ.class) return config.pathCalculator;
        if(type == yl.class) return config.ylHandler;
        if(type == sI.class) return config.siHandler;
        if(type == N.class) return config.nHandler;
        if(type == jB.class) return config.jbHandler;
        if(type == vs.class) return config.bendHandler;
        if(type == yS.class) return config.ysHandler;
        if(type == XX.class) return config.xxHandler;
        if(type == vf.class) return config.vfHandler;
        if(type == I5.class) return config.i5Handler;
        if(type == N4.class) return config.n4Handler;
        return null;
    }

    /** Sets context to use some config.
     *  @param context edge to apply config
     *  @param name config name
     *  @throws IllegalArgumentException if no config with given name is registered
     */
    public void apply(ConfigurableEdge context, String name) {
        RouterConfig nc = (RouterConfig) configs.get(name);
        if(nc == null) throw new IllegalArgumentException();
        // Configs are compared by identity. Reapplying the same config skips configure and
        // refresh, but a config re-registered under the same name is a new object and is applied
        // again.
        if(ConfigurableEdge.getConfig(context) == nc) return;
        ConfigurableEdge.setConfig(context, nc);
        // This runs after setConfig, so the handler sees the new config already in place, and
        // refresh comes last.
        if(ConfigurableEdge.getConfig(context).vfHandler != null)
            ConfigurableEdge.getConfig(context).vfHandler.configure(context);
        context.refresh();
    }

    /**  Returns Set of all known configurations names. */
    public Set getConfigNames() {
        return configNames;
    }

    /**  Removes configuration with given name. */
    public void unregister(String name) {
        // Edges already set to this config keep it, and only later apply and lookup calls miss it.
        configs.remove(name);
    }
}
