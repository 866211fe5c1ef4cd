/*
 * Keeps values in ascending order in a doubly linked list reached through its first cell,
 * comparing them by casting to Comparable. Each insert finds its place by a linear scan from the
 * front, so its cost grows with the number of cells passed. removeRange expects first and last to
 * be cells of this list, with first not after last.
 */
package diagram.util;

/** A doubly linked list of Comparable values kept in ascending order. */
public class SortedSequence {
    private SequenceCell first;

    /**
     * Inserts value after all values not greater than it, so equal values keep insertion order.
     */
    public SequenceCell insert(final Object value) {
        SequenceCell cell = this.find(value);
        if(cell != null) {
            return this.insertAfter(cell, value);
        }

        // No value is less than or equal to the new one, so it becomes the new head.
        cell = new SequenceCell(value);
        cell.next = this.first;
        if(this.first != null) {
            this.first.previous = cell;
        }

        this.first = cell;
        return cell;
    }

    /**
     * The last cell whose value is not greater than value, or null when every value is greater.
     */
    public SequenceCell find(final Object value) {
        SequenceCell result = null;
        // The scan stops at the first greater value, so among equal values the last one is
        // returned. Example: for 1, 3, 3, 5 and value 3 it returns the second 3; for value 0 it
        // returns null.
        for(SequenceCell cell = this.first; cell != null && ((Comparable)cell.value).compareTo(value) <= 0; cell = cell.next) {
            result = cell;
        }

        return result;
    }

    /**
     * Links a new cell for value right after cell, without checking the order.
     */
    public SequenceCell insertAfter(final SequenceCell cell, final Object value) {
        // Later find calls stop at the first greater value, so a value placed out of order hides
        // the cells behind it from the scan.
        SequenceCell inserted = new SequenceCell(value);
        inserted.previous = cell;
        inserted.next = cell.next;
        if(cell.next != null) {
            cell.next.previous = inserted;
        }

        cell.next = inserted;
        return inserted;
    }

    /**
     * Unlinks the cells from first to last, both included.
     */
    public void removeRange(final SequenceCell first, final SequenceCell last) {
        // When first is the head, the head moves to the cell after last, which may be null and
        // leave the list empty.
        if(first.previous == null) {
            this.first = last.next;
        }
        else {
            first.previous.next = last.next;
        }

        if(last.next != null) {
            last.next.previous = first.previous;
        }

        // Clearing the outer links detaches the removed range as a chain of its own, still linked
        // internally.
        first.previous = null;
        last.next = null;
    }
}
