package geom.sweep;

/** Marks the package's use of the SweepEvent constructors; nothing reads it. */
class SweepEventAccess {
}
