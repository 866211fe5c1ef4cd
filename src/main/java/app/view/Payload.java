/*
 * Immutable wrapper for one dragged value, transferred under FlavorRegistry's flavor.
 */
package app.view;

/** The value carried by a drag and drop. */
class Payload {

    final Object value;

    Payload(Object value) {
        this.value = value;
    }
}
