/*
 * Offers a two-item drop-down whose selected index picks one of two fixed 8x8 quantization tables.
 */
package View.Utils;

import javax.swing.JComboBox;

/**
 * Chooses the quantization table: the standard luminance or chrominance table of JPEG
 * (ITU-T T.81, Annex K, tables K.1 and K.2).
 */
public class QuantationTableSelector extends JComboBox<String> {

    /**
     * Entries grow toward the lower right, so quantizing divides coefficients there by larger
     * steps.
     */
    private static final int[][] LUMINANCE = {
            {16, 11, 10, 16, 24, 40, 51, 61},
            {12, 12, 14, 19, 26, 58, 60, 55},
            {14, 13, 16, 24, 40, 57, 69, 56},
            {14, 17, 22, 29, 51, 87, 80, 62},
            {18, 22, 37, 56, 68, 109, 103, 77},
            {24, 35, 55, 64, 81, 104, 113, 92},
            {49, 64, 78, 87, 103, 121, 120, 101},
            {72, 92, 95, 98, 112, 100, 103, 99}};

    private static final int[][] CHROMINANCE = {
            {17, 18, 24, 47, 99, 99, 99, 99},
            {18, 21, 26, 66, 99, 99, 99, 99},
            {24, 26, 56, 99, 99, 99, 99, 99},
            {47, 66, 99, 99, 99, 99, 99, 99},
            {99, 99, 99, 99, 99, 99, 99, 99},
            {99, 99, 99, 99, 99, 99, 99, 99},
            {99, 99, 99, 99, 99, 99, 99, 99},
            {99, 99, 99, 99, 99, 99, 99, 99}};

    public QuantationTableSelector() {
        // The item order fixes the mapping used below: index 0 is luminance, index 1 chrominance.
        super(new String[]{"luminance", "chrominance"});
    }

    public int[][] getQuantationTable() {
        // Any index other than 1, including -1 when nothing is selected, gives luminance; the
        // static array itself is returned, so a caller that writes into it changes every later
        // result.
        return getSelectedIndex() == 1 ? CHROMINANCE : LUMINANCE;
    }
}
