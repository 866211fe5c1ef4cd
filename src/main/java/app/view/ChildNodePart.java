/*
 * Package-private part object constructed with the ChildNodeLayer it belongs to.
 */
package app.view;

/** A part that a ChildNodeLayer adds for itself. */
class ChildNodePart {

    ChildNodePart(ChildNodeLayer layer) {
    }
}
