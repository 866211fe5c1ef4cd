/*
 * Declares a single callback through which a ConfigurableEdge gets configured.
 */
package app.view;

/** Router handler type: configures an edge once a router config is applied to it. */
public interface vf {

    void configure(ConfigurableEdge edge);
}
