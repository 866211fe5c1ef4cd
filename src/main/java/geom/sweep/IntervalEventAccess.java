package geom.sweep;

/** Marks the package's use of the IntervalEvent constructors; nothing reads it. */
class IntervalEventAccess {
}
