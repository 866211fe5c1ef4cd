/*
 * Wraps one Payload for AWT data transfer, offering only the single flavor that
 * FlavorRegistry.getFlavor returns.
 */
package app.view;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

final class SingleFlavorTransferable implements Transferable {

  private final Payload payload;

  SingleFlavorTransferable(Payload payload) {
    this.payload = payload;
  }

  public DataFlavor[] getTransferDataFlavors() {
    // A new array on each call, so a caller changing it does not affect later calls.
    return new DataFlavor[]{FlavorRegistry.getFlavor()};
  }

  public boolean isDataFlavorSupported(DataFlavor flavor) {
    // Compares with equals, so a null or other flavor is reported as unsupported.
    return FlavorRegistry.getFlavor().equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException,
      IOException {
    // Hands back the same Payload object; any other flavor throws UnsupportedFlavorException.
    if (isDataFlavorSupported(flavor)) {
      return payload;
    } else
      throw new UnsupportedFlavorException(flavor);
  }
}
