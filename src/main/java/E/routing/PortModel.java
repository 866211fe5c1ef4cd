package E.routing;

/** The ports an edge end may use. */
public class PortModel {
}
