/*
 * Callback that handles two objects which were found to meet.
 */
package diagram.geom;

/** Handles a pair of objects found to meet. */
public interface PairResolver {
    void resolve(Object first, Object second);
}
