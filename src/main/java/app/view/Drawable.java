/*
 * Painting contract shared by ParentView content and by GraphView and ViewPainter overlays.
 */
package app.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/** Something that paints itself in world coordinates. */
interface Drawable {

    void paint(Graphics2D g);

    Rectangle getBounds();
}
