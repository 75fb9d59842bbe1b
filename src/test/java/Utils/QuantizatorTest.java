/*
 * Checks that quantizing then de-quantizing a block moves each coefficient by at most half its
 * table step, using the luminance table a fresh selector returns.
 */
package Utils;

import static org.junit.jupiter.api.Assertions.assertTrue;

import View.Utils.QuantationTableSelector;

import org.junit.jupiter.api.Test;

class QuantizatorTest {

    @Test
    void reverseQuantationComesBackWithinHalfATableStep() {
        int[][] table = new QuantationTableSelector().getQuantationTable();
        int[][] block = new int[8][8];
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                // Spreads values over -250 to 250; for example index 1 gives 37 - 250 = -213.
                block[i][j] = (i * 8 + j) * 37 % 501 - 250;
            }
        }
        int[][] restored = Quantizator.reverseQuantation(Quantizator.getQuantizedBlock(block, table), table);
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                // Doubling the error compares it with half the step in integers; rounding to
                // nearest bounds it by step/2.
                assertTrue(Math.abs(restored[i][j] - block[i][j]) * 2 <= table[i][j], i + "," + j);
            }
        }
    }
}
