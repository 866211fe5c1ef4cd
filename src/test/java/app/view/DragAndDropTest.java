/*
 * Tests PayloadExtractor against drop and drag events that carry either a SingleFlavorTransferable
 * or some other Transferable. The events are anonymous subclasses whose getTransferable returns
 * the given object, possibly null. They are built on a context taken from a DropTarget on a bare
 * JPanel.
 */
package app.view;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import javax.swing.JPanel;
import org.junit.jupiter.api.Test;

class DragAndDropTest {

    /**
     * Used both as the drop action and as the source actions.
     */
    private static final int COPY = DnDConstants.ACTION_COPY;

    private final DropTargetContext context = new DropTarget(new JPanel(), null).getDropTargetContext();
    private final PayloadExtractor extractor = new PayloadExtractor();

    // The context hands out only what a native peer gives it, so the events answer for it.
    private DropTargetDropEvent drop(final Transferable t) {
        return new DropTargetDropEvent(context, new Point(), COPY, COPY) {
            public Transferable getTransferable() {
                return t;
            }
        };
    }

    private DropTargetDragEvent drag(final Transferable t) {
        return new DropTargetDragEvent(context, new Point(), COPY, COPY) {
            public Transferable getTransferable() {
                return t;
            }
        };
    }

    @Test
    void payloadComesBackOnDropAndDrag() {
        Payload payload = new Payload("node");
        Transferable t = new SingleFlavorTransferable(payload);
        // Both event kinds hand back the very Payload instance, not a copy.
        assertSame(payload, extractor.extractFromDrop(drop(t)));
        assertSame(payload, extractor.extract(drag(t)));
    }

    @Test
    void otherFlavorOrNoTransferableGivesNull() {
        // A transferable without the payload's flavor yields null rather than an exception, and so
        // does a drag with no transferable at all.
        assertNull(extractor.extractFromDrop(drop(new StringSelection("text"))));
        assertNull(extractor.extract(drag(null)));
        // The single-flavor transferable itself refuses any other flavor with
        // UnsupportedFlavorException.
        assertThrows(UnsupportedFlavorException.class, () ->
                new SingleFlavorTransferable(new Payload("node")).getTransferData(DataFlavor.stringFlavor));
    }
}
