/*
 * Contract for turning a LineSegment plus port data into an opaque pair object, for turning a pair
 * back into a segment along a Path, and for building EdgeInfo from a PairDescriptor.
 */
package E.routing;

import E.geom.LineSegment;
import E.geom.Path;
import E.info.EdgeInfo;

/** Maps segments to pairs and back, with port information. */
public interface PairFactory {

    Object createPair(LineSegment segment, PortLocation fromSPM, PortModel realFromSPM,
                    PortModel realToSPM);

    Object createDefaultPair();

    LineSegment pairToPoint(Path p, PortLocation newPathLoc, PortModel SPM, PortModel TPM,
                    Object pair);

    EdgeInfo createEdgeInfo(PairDescriptor pd, PortLocation fromSPM, PortModel realFromSPM,
                    PortModel realToSPM);
}
