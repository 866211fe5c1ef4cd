/*
 * Keeps a name-keyed table of NodeConfig objects and applies a chosen one to a GraphState.
 * putConfig and applyNewConfig build a NodeConfig through createConfig, which fills a fixed set of
 * component slots from a map keyed by Class. getConfigByType reads one slot back by its class.
 * applyConfig looks a name up, failing on unknown names, and only when the state's config really
 * changes swaps it in and calls refreshView. The component Class objects are loaded on first use
 * and cached in static fields of GraphState that both lookup paths share.
 */
package app.view;

import E.y.*;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigRegistry {

  /**
   * Held apart from configs: the constructor never registers it, so name lookups through getConfig
   * do not return it.
   */
  private final NodeConfig defaultConfig;

  /**
   * Maps each name to its NodeConfig; putting an existing name replaces the earlier config.
   */
  Map configs;

  /**
   * Read-only view over the keys of configs, so it follows later puts and removes but cannot
   * change them itself.
   */
  Set configNames;

  /**
   * Gives a fresh empty map on each call, for the caller to fill with class-to-component entries
   * before passing it to putConfig.
   */
  public Map newConfigMap() {
    return new HashMap();
  }

  /**
   * The components map is read once here, so later changes to it do not reach the stored config.
   */
  public void putConfig(String name, Map components) {
    configs.put(name, createConfig(name, components));
  }

  /**
   * Returns null for an unknown name, unlike getConfig which throws, and also returns null when no
   * slot class matches or when the matching slot was never filled. Classes are compared in a fixed
   * order and each is loaded just before its own test, so asking for GraphState.edgeClass loads at
   * most two classes and returns config.edge.
   */
  public Object getConfigByType(String name, Class type) {
    NodeConfig config = (NodeConfig) configs.get(name);
    if (config == null) {
      return null;
    }
    // The component classes are resolved lazily and cached on GraphState.
    if (GraphState.bodyClass == null) {
      GraphState.bodyClass = GraphState.loadClass("E.y.vW");
    }
    // Identity comparison: a subclass of a slot class matches no slot.
    if (type == GraphState.bodyClass) {
      return config.body;
    }
    if (GraphState.edgeClass == null) {
      GraphState.edgeClass = GraphState.loadClass("E.y.EH");
    }
    if (type == GraphState.edgeClass) {
      return config.edge;
    }
    if (GraphState.edgeLabelClass == null) {
      GraphState.edgeLabelClass = GraphState.loadClass("E.y.NL");
    }
    if (type == GraphState.edgeLabelClass) {
      return config.edgeLabel;
    }
    if (GraphState.nodeLabelClass == null) {
      GraphState.nodeLabelClass = GraphState.loadClass("E.y.AD");
    }
    if (type == GraphState.nodeLabelClass) {
      return config.nodeLabel;
    }
    if (GraphState.portClass == null) {
      GraphState.portClass = GraphState.loadClass("E.y.At");
    }
    if (type == GraphState.portClass) {
      return config.port;
    }
    if (GraphState.arrowClass == null) {
      GraphState.arrowClass = GraphState.loadClass("E.y.Xi");
    }
    if (type == GraphState.arrowClass) {
      return config.arrow;
    }
    if (GraphState.shapeClass == null) {
      GraphState.shapeClass = GraphState.loadClass("E.y.up");
    }
    if (type == GraphState.shapeClass) {
      return config.shape;
    }
    if (GraphState.selectionClass == null) {
      GraphState.selectionClass = GraphState.loadClass("E.y.NU");
    }
    if (type == GraphState.selectionClass) {
      return config.selection;
    }
    if (GraphState.bendClass == null) {
      GraphState.bendClass = GraphState.loadClass("E.y.j_");
    }
    if (type == GraphState.bendClass) {
      return config.bend;
    }
    if (GraphState.lineStyleClass == null) {
      GraphState.lineStyleClass = GraphState.loadClass("E.y.J");
    }
    if (type == GraphState.lineStyleClass) {
      return config.lineStyle;
    }
    if (GraphState.fillClass == null) {
      GraphState.fillClass = GraphState.loadClass("E.y.II");
    }
    if (type == GraphState.fillClass) {
      return config.fill;
    }
    if (GraphState.colorClass == null) {
      GraphState.colorClass = GraphState.loadClass("E.y.E.k");
    }
    if (type == GraphState.colorClass) {
      return config.color;
    }
    if (GraphState.smoothClass == null) {
      GraphState.smoothClass = GraphState.loadClass("E.y.k");
    }
    if (type == GraphState.smoothClass) {
      return config.smooth;
    }
    if (GraphState.handlerClass == null) {
      GraphState.handlerClass = GraphState.loadClass("E.y.sU");
    }
    if (type == GraphState.handlerClass) {
      return config.handler;
    }
    if (GraphState.decorationClass == null) {
      GraphState.decorationClass = GraphState.loadClass("E.y.Dg");
    }
    if (type == GraphState.decorationClass) {
      return config.decoration;
    }
    if (GraphState.textClass == null) {
      GraphState.textClass = GraphState.loadClass("E.y.E8");
    }
    if (type == GraphState.textClass) {
      return config.text;
    }
    if (GraphState.groupClass == null) {
      GraphState.groupClass = GraphState.loadClass("E.y.E_");
    }
    if (type == GraphState.groupClass) {
      return config.group;
    }
    // No slot class matched the requested type.
    return null;
  }

  NodeConfig getDefaultConfig()
  {
      return defaultConfig;
  }

  /**
   * Throws IllegalArgumentException with the name quoted when it is not registered; applyConfig
   * relies on this to reject unknown names before touching the state.
   */
  NodeConfig getConfig(String name)
  {
      NodeConfig config = (NodeConfig) this.configs.get(name);
      if (config == null) {
          throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + name + "\"");
      } else {
          return config;
      }
  }

  public void applyConfig(GraphState state, String name)
  {
      NodeConfig config = this.getConfig(name);
      // Identity check skips a needless refresh when the same object is applied again; re-putting
      // a name creates a new NodeConfig, so applying it afterwards does refresh.
      if (state.config != config) {
          state.config = config;
          ConfigRegistry.refreshView(state);
      }
  }

  /**
   * Returns the live read-only key view, not a snapshot.
   */
  public Set getConfigNames()
  {
      return this.configNames;
  }

  /**
   * A GraphState that already holds the removed config keeps it; removing an absent name changes
   * nothing.
   */
  public void removeConfig(String name)
  {
      this.configs.remove(name);
  }

  /**
   * Needs state.config to be non-null. Runs the handler first, when one is set, and only then
   * updates nodes and edges.
   */
  static void refreshView(GraphState state)
  {
      sU handler = state.config.handler;
      if (handler != null) {
          handler.apply(state);
      }
      state.updateNodes();
      state.updateEdges();
  }

  /**
   * Unlike applyConfig, the config is never registered and is applied with no check against the
   * current one.
   */
  static void applyNewConfig(GraphState state, String name, Map components)
  {
      state.config = ConfigRegistry.createConfig(name, components);
      ConfigRegistry.refreshView(state);
  }

  /**
   * Each slot takes components.get of its class; a missing key leaves the slot null, and a value
   * of another type fails with ClassCastException.
   */
  private static NodeConfig createConfig(String name, Map components)
  {
      NodeConfig config = new NodeConfig(name);
      if (GraphState.bodyClass == null) {
          GraphState.bodyClass = GraphState.loadClass("E.y.vW");
      }
      config.body = ((vW) components.get(GraphState.bodyClass));
      if (GraphState.edgeClass == null) {
          GraphState.edgeClass = GraphState.loadClass("E.y.EH");
      }
      config.edge = ((EH) components.get(GraphState.edgeClass));
      if (GraphState.edgeLabelClass == null) {
          GraphState.edgeLabelClass = GraphState.loadClass("E.y.NL");
      }
      config.edgeLabel = ((NL) components.get(GraphState.edgeLabelClass));
      if (GraphState.nodeLabelClass == null) {
          GraphState.nodeLabelClass = GraphState.loadClass("E.y.AD");
      }
      config.nodeLabel = ((AD) components.get(GraphState.nodeLabelClass));
      if (GraphState.portClass == null) {
          GraphState.portClass = GraphState.loadClass("E.y.At");
      }
      config.port = ((At) components.get(GraphState.portClass));
      if (GraphState.arrowClass == null) {
          GraphState.arrowClass = GraphState.loadClass("E.y.Xi");
      }
      config.arrow = ((Xi) components.get(GraphState.arrowClass));
      if (GraphState.shapeClass == null) {
          GraphState.shapeClass = GraphState.loadClass("E.y.up");
      }
      config.shape = ((up) components.get(GraphState.shapeClass));
      if (GraphState.selectionClass == null) {
          GraphState.selectionClass = GraphState.loadClass("E.y.NU");
      }
      config.selection = ((NU) components.get(GraphState.selectionClass));
      if (GraphState.bendClass == null) {
          GraphState.bendClass = GraphState.loadClass("E.y.j_");
      }
      config.bend = ((j_) components.get(GraphState.bendClass));
      if (GraphState.lineStyleClass == null) {
          GraphState.lineStyleClass = GraphState.loadClass("E.y.J");
      }
      config.lineStyle = ((J) components.get(GraphState.lineStyleClass));
      if (GraphState.fillClass == null) {
          GraphState.fillClass = GraphState.loadClass("E.y.II");
      }
      config.fill = ((II) components.get(GraphState.fillClass));
      if (GraphState.colorClass == null) {
          GraphState.colorClass = GraphState.loadClass("E.y.E.k");
      }
      config.color = ((E.y.E.k) components.get(GraphState.colorClass));
      if (GraphState.smoothClass == null) {
          GraphState.smoothClass = GraphState.loadClass("E.y.k");
      }
      config.smooth = ((k) components.get(GraphState.smoothClass));
      if (GraphState.handlerClass == null) {
          GraphState.handlerClass = GraphState.loadClass("E.y.sU");
      }
      config.handler = ((sU) components.get(GraphState.handlerClass));
      if (GraphState.decorationClass == null) {
          GraphState.decorationClass = GraphState.loadClass("E.y.Dg");
      }
      config.decoration = ((Dg) components.get(GraphState.decorationClass));
      if (GraphState.textClass == null) {
          GraphState.textClass = GraphState.loadClass("E.y.E8");
      }
      config.text = ((E8) components.get(GraphState.textClass));
      if (GraphState.groupClass == null) {
          GraphState.groupClass = GraphState.loadClass("E.y.E_");
      }
      config.group = ((E_) components.get(GraphState.groupClass));
      return config;
  }

  private ConfigRegistry()
  {
      this.configs = new HashMap();
      this.defaultConfig = new NodeConfig("DEFAULT");
      // Built after configs is assigned, so the view tracks this instance's map.
      this.configNames = Collections.unmodifiableSet(this.configs.keySet());
  }

  ConfigRegistry(ConfigRegistryAccess access)
  {
      this();
  }
}
