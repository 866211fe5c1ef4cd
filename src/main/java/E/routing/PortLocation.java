package E.routing;

/** Where an edge end lies on its node. */
public class PortLocation {
}
