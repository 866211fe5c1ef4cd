/*
 * Builds the Payload data flavor once at class load, so every caller gets the same DataFlavor
 * instance.
 */
package app.view;

import java.awt.datatransfer.DataFlavor;

/** Holds the one data flavor under which a Payload is transferred. */
final class FlavorRegistry {

    private static final DataFlavor flavor = new DataFlavor(Payload.class, "Payload");

    static DataFlavor getFlavor() {
        return flavor;
    }
}
