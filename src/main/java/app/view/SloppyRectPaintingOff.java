/*
 * Marker object whose only behaviour is a readable toString label.
 */
package app.view;

final class SloppyRectPaintingOff
{
  public String toString()
  {
    return "sloppy rect painting off";
  }
}
