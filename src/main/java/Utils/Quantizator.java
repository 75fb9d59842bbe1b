package Utils;

/**
 * Quantizes an 8x8 block of DCT coefficients with a quantization table, and back.
 */
public class Quantizator {

    // Divides each coefficient by the table entry at the same place, rounded to the nearest integer
    public static int[][] getQuantizedBlock(int[][] block, int[][] table) {
        int[][] quantized = new int[block.length][block[0].length];
        for (int i = 0; i < block.length; i++) {
            for (int j = 0; j < block[i].length; j++) {
                quantized[i][j] = (int) Math.round((double) block[i][j] / table[i][j]);
            }
        }
        return quantized;
    }

    // Multiplies each quantized coefficient back by its table entry
    public static int[][] reverseQuantation(int[][] block, int[][] table) {
        int[][] restored = new int[block.length][block[0].length];
        for (int i = 0; i < block.length; i++) {
            for (int j = 0; j < block[i].length; j++) {
                restored[i][j] = block[i][j] * table[i][j];
            }
        }
        return restored;
    }
}
