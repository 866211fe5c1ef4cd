/*
 * Supplies a paint color; NodeFigure implements it by returning its current fill color.
 */
package app.view;

import java.awt.Color;

/** Gives the color to paint with. */
interface ColorSource {

    Color getColor();
}
