package Utils;

import java.util.Map;

public class InputTransformer {

    // Replaces every value of the block by its prefix code
    public static String[][] blockToPrefixBlock(int[][] block, Map<Integer, String> prefixTable) {
        String[][] prefixBlock = new String[block.length][block[0].length];
        for (int i = 0; i < block.length; i++) {
            for (int j = 0; j < block[i].length; j++) {
                prefixBlock[i][j] = prefixTable.get(block[i][j]);
            }
        }
        return prefixBlock;
    }
}
