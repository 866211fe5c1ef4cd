package app.view;

/**
 * Supplies the layer a caller should work with.
 */
public abstract interface LayerProvider
{
  public abstract Layer getLayer();
}
