/*
 * Interface for objects that hand out a Layer through getLayer.
 */
package app.view;

public interface LayerProvider
{
  Layer getLayer();
}
