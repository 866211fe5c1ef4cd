package geom.sweep;

/** The context a RouteSolver solves in. */
class SolveContext {
}
