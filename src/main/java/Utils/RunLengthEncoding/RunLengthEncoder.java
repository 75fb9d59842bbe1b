/*
 * Compresses a vector of integers into (value, run length) pairs in one pass, counting each
 * stretch of equal neighbours.
 */
package Utils.RunLengthEncoding;

import java.util.Vector;

public class RunLengthEncoder {

    // Returns (value, run length) pairs: 5,0,0,0,2 gives 5,1,0,3,2,1
    public Vector<Integer> RunLengthEncoder(Vector<Integer> input) {
        Vector<Integer> runs = new Vector<Integer>();
        int i = 0;
        while (i < input.size()) {
            int value = input.get(i);
            int length = 0;
            // Equal values that are not adjacent start separate pairs, and an empty input gives an
            // empty vector.
            while (i < input.size() && input.get(i) == value) {
                length++;
                i++;
            }
            runs.add(value);
            runs.add(length);
        }
        return runs;
    }
}
