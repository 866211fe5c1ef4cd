/*
 * SortedSequence inserts an equal value after the ones already present and returns its cell. find
 * returns the last cell whose value is not greater than the key, or null when every value is
 * greater.
 */
package diagram.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SortedSequenceTest {
    @Test
    void insertGoesAfterEqualValuesAndFindTakesTheLastNotGreater() {
        SortedSequence sequence = new SortedSequence();
        // Separate String objects let assertSame tell the two equal b values apart.
        String first = new String("b");
        String second = new String("b");
        sequence.insert("c");
        sequence.insert(first);
        sequence.insert("a");
        SequenceCell cell = sequence.insert(second);
        assertSame(first, cell.previous().getValue());
        assertSame("c", cell.next().getValue());
        assertSame(cell, sequence.find("b"));
        // "bz" sorts between b and c, so the last b is found.
        assertSame(cell, sequence.find("bz"));
        assertNull(sequence.find("0"));
    }
}
