/*
 * Contract for any object that can report an axis-parallel bounding rectangle.
 */
package diagram.geom;

/** A geometric object with rectangular bounds. */
public interface GeomObject {
    GeomRect getBounds();
}
