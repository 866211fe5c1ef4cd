/*
 * Each fade makes a ColorFadeHandler, fades the node at once and keeps the handler; restoreAll
 * undoes them newest first and empties the list, so a second restoreAll does nothing.
 */
package app.view;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/** Fades nodes and restores all of them at once. */
public class FadeController {

    private final List handlers = new ArrayList();

    public void fade(NodeFigure node) {
        FadeAction handler = new ColorFadeHandler(this, node);
        handler.fadeToTransparent();
        handlers.add(handler);
    }

    public void restoreAll() {
        // Last made first: a node faded twice ends with the colour its first handler captured.
        for (ListIterator i = handlers.listIterator(handlers.size()); i.hasPrevious();) {
            ((FadeAction) i.previous()).restoreColor();
        }
        handlers.clear();
    }
}
