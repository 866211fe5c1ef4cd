package app.view;

import E.geom.LineSegment;
import E.geom.Path;
import E.info.EdgeInfo;
import E.routing.PairDescriptor;
import E.routing.PairFactory;
import E.routing.PortLocation;
import E.routing.PortModel;
import E.routing.SimplePairDescriptor;
import E.routing.SimplePairFactory;

/**
 * This is an internal implementation class that maps a LineSegment to a pair of
 * LineSegment objects holding it twice, and maps such a pair back to a LineSegment.
 */
final class PointPairFactory implements PairFactory, SimplePairFactory {
    //
    // PairFactory stuff
    //

    PointPairFactory() {
    }

    /**
     * Creates a pair holding the given segment twice.
     * 
     * @param segment segment to put in the pair
     * @param fromSPM location of endpoint on side of source node
     * @param realFromSPM realFromSPM
     * @param realToSPM realToSPM
     * @return the new pair
     */
    public Object createPair(LineSegment segment, PortLocation fromSPM, PortModel realFromSPM,
                    PortModel realToSPM) {
        // The same segment is given for both slots, and the port arguments are not used.
        return new SegmentPair(segment, segment);
    }

    /**
     * Creates a pair holding an all-zero segment twice.
     * 
     * @return Object default pair instance
     */
    public Object createDefaultPair() {
        LineSegment zero = new LineSegment(0, 0, 0, 0);
        // One all-zero segment instance fills both slots.
        return new SegmentPair(zero, zero);
    }

    /**
     * Returns a copy of the first segment of the given pair.
     */
    public LineSegment pairToPoint(Path p, PortLocation newPathLoc,
                    PortModel SPM, PortModel TPM, Object pair) {
        // This throws ClassCastException for any pair not created by this factory.
        // Only the first slot is read, and the path and port arguments are ignored.
        return new LineSegment(((SegmentPair) pair).first);
    }

    /**
     * Returns a new empty EdgeInfo.
     */
    public EdgeInfo createEdgeInfo(PairDescriptor pd, PortLocation fromSPM, PortModel realFromSPM,
                    PortModel realToSPM) {
        // The descriptor and ports are ignored, and every call returns a separate EdgeInfo.
        return new EdgeInfo();
    }

    //
    // SimplePairFactory stuff
    //

    /**
     * Creates a pair holding the given segment twice.
     */
    public Object createPairSimple(LineSegment startP,
                    PortModel realFromSPM) {
        // As in createPair, one segment fills both slots and the port model is unused.
        return new SegmentPair(startP, startP);
    }

    /**
     * Returns a copy of the first segment of the given pair.
     */
    public LineSegment pairToPointSimple(Path p,
                    PortModel realFromSPM, Object pair) {
        // This throws ClassCastException for a pair not made here, and only the first slot is
        // read.
        return new LineSegment(((SegmentPair) pair).first);
    }

    /**
     * Returns a new empty EdgeInfo.
     */
    public EdgeInfo createEdgeInfoSimple(SimplePairDescriptor pd,
                    PortModel realSPM) {
        // Every call returns a separate EdgeInfo regardless of the descriptor or port model.
        return new EdgeInfo();
    }
}
