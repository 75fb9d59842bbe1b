package JPEG;

/**
 * The R, G and B planes of an image, each indexed [x][y].
 */
public class MyImageRGB {

    public int width;
    public int height;

    public int[][] R;
    public int[][] G;
    public int[][] B;

    public void setRGB(int width, int height, int[][] R, int[][] G, int[][] B) {
        this.width = width;
        this.height = height;
        this.R = R;
        this.G = G;
        this.B = B;
    }
}
