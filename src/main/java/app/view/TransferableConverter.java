/*
 * Two extraction entry points, one for drag-over events and one for drop events, each returning an
 * object.
 */
package app.view;

import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;

/** Turns the Transferable of a drag or drop event into an object. */
interface TransferableConverter {

    Object extract(DropTargetDragEvent ev);

    Object extractFromDrop(DropTargetDropEvent ev);
}
