package JPEG;

/**
 * The Y, U and V planes of an image, each indexed [x][y].
 */
public class MyImageYUV {

    public int width;
    public int height;

    public int[][] Y;
    public int[][] U;
    public int[][] V;

    public void setYUV(int width, int height, int[][] Y, int[][] U, int[][] V) {
        this.width = width;
        this.height = height;
        this.Y = Y;
        this.U = U;
        this.V = V;
    }
}
