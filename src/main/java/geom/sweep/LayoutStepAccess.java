package geom.sweep;

/** Marks the package's use of the LayoutStep constructor; nothing reads it. */
class LayoutStepAccess {
}
