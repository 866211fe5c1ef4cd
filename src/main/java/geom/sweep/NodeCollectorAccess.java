package geom.sweep;

/** Marks the package's use of the NodeCollector constructor; nothing reads it. */
class NodeCollectorAccess {
}
