/*
 * Returns null for a missing Transferable, an unsupported flavor or an I/O failure, so callers
 * test for null rather than catch exceptions.
 */
package app.view;

import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/** Extracts the Payload that a Transferable carries under FlavorRegistry's flavor. */
class PayloadExtractor extends TransferableExtractor {

    protected Object convert(Transferable t) {
        if (t == null) {
            return null;
        }
        try {
            return (Payload) t.getTransferData(FlavorRegistry.getFlavor());
        } catch (UnsupportedFlavorException | IOException e) {
            return null;
        }
    }
}
