/*
 * Checks that FadeController makes a node fully transparent and that restoreAll puts back, once,
 * the color captured at the first fade.
 */
package app.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class FadeControllerTest {

    @Test
    void fadeMakesTransparentAndRestoreAllBringsBackTheCapturedColor() {
        ParentView view = new ParentView();
        Color color = new Color(10, 20, 30, 200);
        NodeFigure node = new NodeFigure(view, new Rectangle2D.Double(0, 0, 10, 10), color);
        List updates = new ArrayList();
        view.events.addGraphEventListener(e -> updates.add(e.getType()));
        FadeController controller = new FadeController();

        controller.fade(node);
        assertEquals(new Color(10, 20, 30, 0), node.getColor());
        // Fading kept red, green and blue, set alpha to 0 and sent one type 5 event.
        assertEquals(Arrays.asList(5), updates);

        node.setColor(Color.RED);
        controller.restoreAll();
        // The color set after fading is overwritten by the captured one, with a second event.
        assertEquals(color, node.getColor());
        assertEquals(Arrays.asList(5, 5), updates);

        node.setColor(Color.BLUE);
        controller.restoreAll();
        // A second restoreAll leaves the node alone, so restoring clears what was captured.
        assertEquals(Color.BLUE, node.getColor());

        controller.fade(node);
        controller.fade(node);
        controller.restoreAll();
        // Two fades in a row still restore blue, not the transparent color the second fade found.
        assertEquals(Color.BLUE, node.getColor());
    }
}
