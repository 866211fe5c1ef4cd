/*
 * Two string constants, each equal to its own field name, for use as data provider keys.
 */
package diagram.layout.keys;

/** Keys of the data providers a diagram graph holds. */
public final class LayoutKeys {
    public static final Object ATTACHED_DATA = "ATTACHED_DATA";
    public static final Object OUTLINE_NODES = "OUTLINE_NODES";
}
