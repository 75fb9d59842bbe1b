/*
 * Checks that the three zeros of 5,0,0,0,2 collapse into the single pair 0,3 between the pairs of
 * 5 and 2.
 */
package Utils.RunLengthEncoding;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class RunLengthEncoderTest {

    @Test
    void givesValueAndRunLengthPairs() {
        Vector<Integer> runs = new RunLengthEncoder().RunLengthEncoder(new Vector<Integer>(Arrays.asList(5, 0, 0, 0, 2)));
        assertEquals(Arrays.asList(5, 1, 0, 3, 2, 1), runs);
    }
}
