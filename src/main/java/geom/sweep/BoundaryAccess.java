package geom.sweep;

/** Marks the package's use of the Boundary constructor; nothing reads it. */
class BoundaryAccess {
}
