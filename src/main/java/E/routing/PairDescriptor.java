package E.routing;

/** Describes a pair to a PairFactory. */
public class PairDescriptor {
}
