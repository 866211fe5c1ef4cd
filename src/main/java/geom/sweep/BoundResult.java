package geom.sweep;

/** The result of a RouteSolver's bound. */
class BoundResult {
}
