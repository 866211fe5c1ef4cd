package E.info;

/** Routing information kept for one edge. */
public class EdgeInfo {
}
