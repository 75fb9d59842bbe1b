package JPEG;

/**
 * One N x N block of samples or coefficients.
 */
public class Block {

    public static final int N = 8;

    public int[][] block;

    public Block() {
        this.block = new int[N][N];
    }
}
