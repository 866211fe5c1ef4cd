package geom.sweep;

/** The search tree that TreeNodes belong to. */
class SearchTree {
}
