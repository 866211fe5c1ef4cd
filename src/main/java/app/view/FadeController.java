package app.view;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Fades nodes and restores all of them at once. */
public class FadeController {

    private final List handlers = new ArrayList();

    public void fade(NodeFigure node) {
        FadeAction handler = new ColorFadeHandler(this, node);
        handler.fadeToTransparent();
        handlers.add(handler);
    }

    public void restoreAll() {
        for (Iterator i = handlers.iterator(); i.hasNext();) {
            ((FadeAction) i.next()).restoreColor();
        }
        handlers.clear();
    }
}
