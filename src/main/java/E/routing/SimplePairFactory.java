/*
 * Reduced form of PairFactory's contract that takes one PortModel instead of a PortLocation with
 * source and target models.
 */
package E.routing;

import E.geom.LineSegment;
import E.geom.Path;
import E.info.EdgeInfo;

/** Maps segments to pairs and back, with a single port model. */
public interface SimplePairFactory {

    Object createPairSimple(LineSegment startP, PortModel realFromSPM);

    LineSegment pairToPointSimple(Path p, PortModel realFromSPM, Object pair);

    EdgeInfo createEdgeInfoSimple(SimplePairDescriptor pd, PortModel realSPM);
}
