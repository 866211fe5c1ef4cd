package app.view;

import java.awt.Color;

/**
 * A simple fade action which makes the node's color fully transparent, and can reset
 * the original color later.
 */
class ColorFadeHandler implements FadeAction {

    ColorFadeHandler(FadeController owner, NodeFigure node) {
        this.owner = owner;
        this.node = node;
        // The color is captured once, so any change made to the node's color after construction is
        // overwritten by restoreColor.
        origCol = this.node.getColor();
    }

    public void fadeToTransparent() {
        // Only alpha becomes 0, and the RGB values are kept.
        node.setColor(new Color(origCol.getRed(), origCol.getGreen(), 
                                origCol.getBlue(), 0));
        node.repaint(true);
    }

    public void restoreColor() {
        node.setColor(origCol);
        node.repaint(true);
    }

    private final FadeController owner;
    private final NodeFigure node;
    private final Color origCol; 
}
