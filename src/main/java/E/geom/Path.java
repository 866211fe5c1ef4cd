package E.geom;

/** The path of an edge. */
public class Path {
}
