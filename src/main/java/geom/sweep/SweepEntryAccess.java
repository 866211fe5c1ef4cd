package geom.sweep;

/** Marks the package's use of the SweepEntry constructor; nothing reads it. */
class SweepEntryAccess {
}
