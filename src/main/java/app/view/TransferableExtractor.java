package app.view;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.lang.reflect.Method;

/** Converts Transferable objects to Objects.
 *  During drag over, the Transferable is obtained by reflection if the
 *  running JRE offers DropTargetDragEvent.getTransferable().
 */
abstract class TransferableExtractor implements TransferableConverter {

    /** Extracts Java Object from Transferable during drag event.
     *  Returns the conversion of null if the Transferable is not available.
     */
    public Object extract(DropTargetDragEvent ev) {
        // convert must accept null, since the Transferable is null whenever the reflective call is
        // unavailable or fails.
        return convert(getTransferable(ev));
    }

    /** Extracts Java Object from Transferable during final drop event.
     */
    public Object extractFromDrop(DropTargetDropEvent ev) {
        // Drop events expose getTransferable directly, so no reflection is needed here.
        return convert(ev.getTransferable());
    }

    /** Template method for converting Transferable into Object. */
    protected abstract Object convert(Transferable t);


    /** Calls DropTargetDragEvent.getTransferable() by reflection, or returns null
     *  if it is not available or fails.
     */
    Transferable getTransferable(DropTargetDragEvent ev) {
        if (getTransferableMethod != null) {
            try {
                // Any Throwable, including one thrown by getTransferable itself, is swallowed and
                // yields null.
                return (Transferable)getTransferableMethod.invoke(ev);
            } catch (Throwable ignored) {
                // fall through and return null
            }
        }
        return null;
    }


    /** DropTargetDragEvent.getTransferable(), or null if the JRE does not provide it. */
    static final Method getTransferableMethod = findGetTransferableMethod();

    /**
     * This runs once when the class is initialized. If the method is missing or access is denied,
     * the field stays null and every drag extraction converts null.
     */
    private static Method findGetTransferableMethod() {
        try {
            return DropTargetDragEvent.class.getMethod("getTransferable");
        } catch (Throwable ignored) {
            return null; // nothing to do
        }
    }

}
