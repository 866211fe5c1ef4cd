/*
 * Cell of SortedSequence's doubly linked list. The value is fixed; next and previous are rewired
 * only from within the package and are null at the ends.
 */
package diagram.util;

/** A cell of a SortedSequence holding one value. */
public class SequenceCell {
    final Object value;
    SequenceCell next;
    SequenceCell previous;

    SequenceCell(final Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public SequenceCell next() {
        return this.next;
    }

    public SequenceCell previous() {
        return this.previous;
    }
}
