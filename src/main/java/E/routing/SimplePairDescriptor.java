package E.routing;

/** Describes a pair to a SimplePairFactory. */
public class SimplePairDescriptor {
}
