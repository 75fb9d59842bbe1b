/*
 * Builds Huffman prefix tables in the order the class needs, counting values, then building the
 * tree, then walking it from the root, and checks the tables for skewed counts and for a single
 * repeated value.
 */
package Utils.huffman;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.Map;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class HuffmanTest {

    private Map<Integer, String> prefixTable(Vector<Integer> values) {
        Huffman huffman = new Huffman(values);
        huffman.generateFrequenciesTable();
        huffman.buildTree();
        // The walk starts at the root with an empty prefix; it must follow buildTree, which sets
        // the tree.
        huffman.generatePrefixTable(huffman.getTree(), new StringBuffer());
        return huffman.getPrefixTable();
    }

    @Test
    void unevenCountsGivePrefixFreeCodesShortestForTheMostFrequent() {
        Vector<Integer> values = new Vector<Integer>();
        // Counts 40, 12, 6, 4, 2 merge as 2+4=6, 6+6=12, 12+12=24, 24+40=64, so 0 ends one level
        // below the root; ties let exact codes vary with queue order, so only properties are
        // checked.
        values.addAll(Collections.nCopies(40, 0));
        values.addAll(Collections.nCopies(12, 3));
        values.addAll(Collections.nCopies(6, -2));
        values.addAll(Collections.nCopies(4, 7));
        values.addAll(Collections.nCopies(2, 15));

        Map<Integer, String> table = prefixTable(values);

        assertEquals(5, table.size());
        for (Map.Entry<Integer, String> code : table.entrySet()) {
            assertTrue(table.get(0).length() <= code.getValue().length());
            for (Map.Entry<Integer, String> other : table.entrySet()) {
                if (!code.getKey().equals(other.getKey())) {
                    // No code may begin another value's code, otherwise the bit stream could not
                    // be split back into values.
                    assertFalse(other.getValue().startsWith(code.getValue()), code + " is a prefix of " + other);
                }
            }
        }
    }

    @Test
    void oneRepeatedValueGetsOneCode() {
        Map<Integer, String> table = prefixTable(new Vector<Integer>(Collections.nCopies(64, 0)));
        assertEquals(1, table.size());
        // A tree of a single leaf has no edges, so the empty prefix is replaced by "0".
        assertFalse(table.get(0).isEmpty());
    }
}
