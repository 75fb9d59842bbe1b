/*
 * Compresses a chosen image block by block in a JPEG-like way and rebuilds it, so the loss can be
 * previewed and saved as a BMP. readImage drives the whole run. It reads and pads the image,
 * converts RGB to YUV and halves the U and V planes by 2x2 averaging. Each 8x8 block is then
 * shifted by 128, transformed with the DCT, quantized with the selector's table, put in zig-zag
 * order, and fed to Huffman and run-length coding. From the zig-zag values every step is undone,
 * the blocks are merged, chroma is doubled back and the pixels are converted to RGB and written
 * out. All planes are indexed [x][y], and the instance fields hold the last image, the chroma
 * block counts and the Huffman coders between steps.
 */
package JPEG;

import Utils.FileSaver;
import Utils.InputTransformer;
import Utils.Quantizator;
import Utils.RunLengthEncoding.RunLengthEncoder;
import Utils.huffman.Huffman;

import View.Utils.QuantationTableSelector;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * One instance serves one preview label, panel and table selector; readImage can run again, and
 * each call replaces img, imgRGB, rows, cols and the Huffman fields.
 */
public class JPEGEncoder {

    /**
     * Shared by every block of every channel; each block's 64 zig-zag values are passed to it in
     * turn.
     */
    private RunLengthEncoder runLengthEncoder;

    private BufferedImage img;

    private MyImageRGB imgRGB = new MyImageRGB();

    /**
     * Side of a square block in pixels. The padding in ParseImage and the chroma block counts use
     * 2 * BlockSize because chroma is halved before it is cut into blocks.
     */
    private int BlockSize;

    /**
     * Number of chroma blocks along x, that is the padded width / 16; set by readImage, not by the
     * constructor.
     */
    private int rows;

    /**
     * Number of chroma blocks along y, the padded height / 16. For a 640x480 image rows is 40 and
     * cols is 30.
     */
    private int cols;
    /**
     * Holds 64 (first index, second index) pairs written by initZigZag; allocated in the
     * constructor and all zero until initZigZag runs.
     */
    private int[][] zigZag;

    /**
     * Rebuilt for each Y block, so after readImage it holds only the coder of the last Y block;
     * huffmanU and huffmanV work the same way for chroma.
     */
    private Huffman huffmanY;
    private Huffman huffmanU;
    private Huffman huffmanV;

    private File bitstream_file;

    private FileSaver fileSaver;

    private JLabel previewLabel;

    private JPanel previewPanel;

    private QuantationTableSelector quantationTableSelector;

    /**
     * BlockSize is fixed at 8. DCT, IDCT and the zig-zag methods hard-code 8 as well, so changing
     * it here alone would not change the transform size.
     */
    public JPEGEncoder(JLabel previewLabel, JPanel previewPanel, QuantationTableSelector quantationTableSelector) {
        this.runLengthEncoder = new RunLengthEncoder();

        //The new RGB image
        this.imgRGB = new MyImageRGB();
        this.BlockSize = 8;
        this.zigZag = new int[64][2];

        //Other Utilities
        this.previewLabel = previewLabel;
        this.previewPanel = previewPanel;

        this.quantationTableSelector = quantationTableSelector;
    }

    // Reads the image, compresses and reconstructs it, shows the preview and saves it as bmp
    public void readImage(File imageSelected) {

        try {
            // Printed so the relative output path used near the end of readImage can be located.
            String current = new File(".").getCanonicalPath();
            System.out.println("Current dir:" + current);

            // ImageIO.read throws IOException on a file it cannot read and returns null on a format
            // it does not know; both end up in the catch below before the preview is touched.
            img = ImageIO.read(imageSelected);
            if (img == null) {
                throw new IOException("Unknown image format: " + imageSelected);
            }

            //Parse The Image
            imgRGB = ParseImage(img);

            //The y u v values
            int[][] Y = new int[imgRGB.width][imgRGB.height];
            int[][] U = new int[imgRGB.width][imgRGB.height];
            int[][] V = new int[imgRGB.width][imgRGB.height];


            /**********************************
             * Trasform image  From RGB to YUV
             ********************************/

            for (int k = 0; k < (this.imgRGB.height); k++) {
                for (int l = 0; l < (this.imgRGB.width); l++) {
                    int[] YUV = RGBtoYUV(this.imgRGB.R[l][k], this.imgRGB.G[l][k], this.imgRGB.B[l][k]);
                    Y[l][k] = YUV[0];
                    U[l][k] = YUV[1];
                    V[l][k] = YUV[2];

                }
            }
            System.out.println("YUV values:");

            // Wraps the three planes with their padded size; later steps read the width, height
            // and U, V planes back from it.
            MyImageYUV myImageYUV = new MyImageYUV();
            myImageYUV.setYUV(this.imgRGB.width, this.imgRGB.height, Y, U, V);

            /**********************************
             * Down Sample the U & V values by 2
             ********************************/
            // Call the DownSampler for U
            int[][] downU_ = downSampler(myImageYUV.width, myImageYUV.height, myImageYUV.U);
            // Call the DownSampler for V
            int[][] downV_ = downSampler(myImageYUV.width, myImageYUV.height, myImageYUV.V);


            // Keep the sizes of the U V after downsampling
            this.rows = myImageYUV.width / (2 * BlockSize);
            this.cols = myImageYUV.height / (2 * BlockSize);

            // Y keeps full resolution, so it has twice as many blocks each way as chroma. A padded
            // 112x80 image gives 14x10 Y blocks and 7x5 chroma blocks; both divisions are exact
            // because of the padding to 16.
            int nblocksW = (myImageYUV.width / BlockSize);
            int nblocksH = (myImageYUV.height / BlockSize);

            System.out.println("rows:" + rows + " cols: " + cols);
            // These arrays receive the reconstructed blocks; they are pre-filled with new Block
            // objects, which the processing loops later replace slot by slot.
            Block[][] blockU_rec = new Block[rows][cols];
            Block[][] blockV_rec = new Block[rows][cols];
            Block[][] blockY_rec = new Block[nblocksW][nblocksH];


            //Filling the blockU_rec with empty blocks
            for (int c = 0; c < rows; c++) {
                for (int d = 0; d < cols; d++) {
                    blockU_rec[c][d] = new Block();
                }
            }
            //Filling the blockV_rec with empty blocks
            for (int c = 0; c < rows; c++) {
                for (int d = 0; d < cols; d++) {
                    blockV_rec[c][d] = new Block();
                }
            }
            //Filling the blockY_rec with empty blocks
            for (int c = 0; c < nblocksW; c++) {
                for (int d = 0; d < nblocksH; d++) {
                    blockY_rec[c][d] = new Block();
                }
            }



            // Reused for every block in the loops below; each iteration assigns them before
            // reading them.
            Block DCTShiftedLeftU;
            Block DCTShiftedLeftV;
            Block DCTShiftedLeftY;

            Block DCTShiftedRightU;
            Block DCTShiftedRightV;
            Block DCTShiftedRightY;

            int[][] DCTU;
            int[][] DCTV;
            int[][] DCTY;

            int[][] IDCTU;
            int[][] IDCTV;
            int[][] IDCTY;

            int[] sortedBlockU;
            int[] sortedBlockV;
            int[] sortedBlockY;

            int[][] invertedZigZagU;
            int[][] invertedZigZagV;
            int[][] invertedZigZagY;

            //Create the blocks from Y V U

            //[Block * ]  [Block *] [Block *] [Block *] [Block *] [Block *] .......
            //Each row represents a row of blocks of data for channels Y V U
            Block[][] blockU = imageBlock(downU_,BlockSize);

            // imageBlock expects both dimensions of its input to be multiples of BlockSize. downU_
            // is width/2 by height/2, which is why ParseImage pads the image to multiples of 16.
            Block[][] blockV = imageBlock(downV_,BlockSize);
            // Y is cut at full size, so its grid comes out nblocksW by nblocksH, because
            // imageBlock divides both dimensions by the same BlockSize.
            Block[][] blockY = imageBlock(Y,BlockSize);


            /**************
             * Y Optimisation
             *************/
            System.out.println("Y processing");


            //looping throught the blocks
            for (int c = 0; c < nblocksW; c++) {
                for (int d = 0; d < nblocksH; d++) {

                    // shiftValuesLeft changes blockY[c][d] in place and returns that same object,
                    // so from here on the stored block holds values in -128..127 instead of
                    // 0..255.
                    DCTShiftedLeftY = shiftValuesLeft(blockY[c][d]);

                    // For a flat block of 100, shifted to -28, the DC term is 0.125 * 64 * -28 =
                    // -224, and every other coefficient truncates to 0.
                    DCTY = DCT(DCTShiftedLeftY);

                    // The same selector table is used for Y, U and V. reverseQuantation further
                    // down reads it again for this block, and both calls must see the same table
                    // for the scaling to undo.
                    int[][] quantisedY = Quantizator.getQuantizedBlock(DCTY,quantationTableSelector.getQuantationTable());

                    // Orders the 64 quantized values from the [0][0] corner outward along
                    // anti-diagonals, so low-frequency coefficients come first and zero
                    // high-frequency ones gather at the end.
                    sortedBlockY = SortInZigZagFormat(quantisedY);

                    // Huffman and the run-length encoder take a Vector of Integer, so the int
                    // array is boxed value by value, keeping zig-zag order.
                    Vector<Integer> sortedBlockVectorY = new Vector<Integer>();
                    for (int i = 0; i < sortedBlockY.length; i++) {
                        sortedBlockVectorY.add(sortedBlockY[i]);
                    }

                    // A fresh coder for every block: its codes are built from this block's 64
                    // values alone.
                    huffmanY = new Huffman(sortedBlockVectorY);

                    //the huffman table containing the frequences
                    huffmanY.generateFrequenciesTable();

                    //the huffman binary tree
                    huffmanY.buildTree();

                    // Codes are derived from the tree just built, starting from an empty prefix,
                    // so this call comes after both calls above.
                    huffmanY.generatePrefixTable(huffmanY.getTree(), new StringBuffer());

                    System.out.println("Hufftable Size:" + huffmanY.getPrefixTable().size());

                    // Run-length encodes the same zig-zag sequence that fed the Huffman coder.
                    runLengthEncoder.RunLengthEncoder(sortedBlockVectorY);

                    // Maps the quantized block through this block's own prefix table.
                    InputTransformer.blockToPrefixBlock(quantisedY, huffmanY.getPrefixTable());
                    //Image Huffman
                    System.out.println("Huffman of block [" + c + "] [" + d + "]");

                    // Reconstruction restarts from sortedBlockY, the zig-zag values taken before
                    // Huffman and run-length coding. InvertZigZagFormat puts each value back where
                    // SortInZigZagFormat took it from, so this yields quantisedY again.
                    invertedZigZagY =  InvertZigZagFormat(sortedBlockY);

                    int[][] reverseQuantizedBlockY = Quantizator.reverseQuantation(invertedZigZagY,quantationTableSelector.getQuantationTable());

                    // Continuing the flat example, if quantization left the DC at -224, every
                    // pixel comes out as 0.125 * -224 = -28, which the shift below turns back into
                    // 100.
                    IDCTY = IDCT(reverseQuantizedBlockY);

                    // IDCT returns a bare 8x8 array, while shiftValuesRight and blockY_rec work on
                    // Block objects, hence this copy.
                    Block tempY = new Block();
                    //Copying the IDCT values of the Y channel into a block
                    for (int l = 0; l < 8; l++) {
                        for (int m = 0; m < 8; m++) {
                            tempY.block[l][m] = IDCTY[l][m];
                        }
                    }

                    //Shifting up the values of IDCT
                    DCTShiftedRightY = shiftValuesRight(tempY);

                    //Optimised image

                    blockY_rec[c][d] = DCTShiftedRightY;

                }

            }


            /**************
             * U V Optimisation
             *************/
            System.out.println("U V processing.........");

            //looping throught the blocks
            for (int c = 0; c < this.rows; c++) {
                for (int d = 0; d < this.cols; d++) {

                    //Shifting down the values of each block
                    DCTShiftedLeftU = shiftValuesLeft(blockU[c][d]);
                    DCTShiftedLeftV = shiftValuesLeft(blockV[c][d]);

                    //Calculating the DCT values of each block
                    DCTU = DCT(DCTShiftedLeftU);
                    DCTV = DCT(DCTShiftedLeftV);

                    //Quantization

                    int[][] quantisedU = Quantizator.getQuantizedBlock(DCTU,quantationTableSelector.getQuantationTable());
                    int[][] quantisedV = Quantizator.getQuantizedBlock(DCTV,quantationTableSelector.getQuantationTable());

                    sortedBlockU = SortInZigZagFormat(quantisedU);
                    sortedBlockV = SortInZigZagFormat(quantisedV);

                    Vector<Integer> sortedBlockVectorU = new Vector<Integer>();
                    Vector<Integer> sortedBlockVectorV = new Vector<Integer>();

                    for (int i = 0; i < sortedBlockU.length; i++) {
                        sortedBlockVectorU.add(sortedBlockU[i]);
                    }

                    for (int i = 0; i < sortedBlockV.length; i++) {
                        sortedBlockVectorV.add(sortedBlockV[i]);
                    }

                    // U and V get separate coders, each built only from its own block's 64 values,
                    // with the same order of calls as for Y.
                    huffmanU = new Huffman(sortedBlockVectorU);
                    //the huffman table containing the frequences
                    huffmanU.generateFrequenciesTable();
                    //the huffman binary tree
                    huffmanU.buildTree();

                    huffmanU.generatePrefixTable(huffmanU.getTree(), new StringBuffer());
                    runLengthEncoder.RunLengthEncoder(sortedBlockVectorU);
                    InputTransformer.blockToPrefixBlock(quantisedU, huffmanU.getPrefixTable());

                    huffmanV = new Huffman(sortedBlockVectorV);
                    //the huffman table containing the frequences
                    huffmanV.generateFrequenciesTable();
                    //the huffman binary tree
                    huffmanV.buildTree();

                    huffmanV.generatePrefixTable(huffmanV.getTree(), new StringBuffer());
                    runLengthEncoder.RunLengthEncoder(sortedBlockVectorV);
                    InputTransformer.blockToPrefixBlock(quantisedV, huffmanV.getPrefixTable());

                    // As for Y, the rebuild starts from the zig-zag arrays, not from the encoded
                    // output.
                    invertedZigZagU =  InvertZigZagFormat(sortedBlockU);

                    invertedZigZagV = InvertZigZagFormat(sortedBlockV);

                    int[][] reverseQuantizedBlockU = Quantizator.reverseQuantation(invertedZigZagU,quantationTableSelector.getQuantationTable());
                    int[][] reverseQuantizedBlockV = Quantizator.reverseQuantation(invertedZigZagV,quantationTableSelector.getQuantationTable());

                    IDCTU = IDCT(reverseQuantizedBlockU);
                    IDCTV = IDCT(reverseQuantizedBlockV);


                    Block tempU = new Block();
                    Block tempV = new Block();
                    //Copying the IDCT values of the U channel into a block
                    for (int l = 0; l < 8; l++) {
                        for (int m = 0; m < 8; m++) {
                            tempU.block[l][m] = IDCTU[l][m];
                        }
                    }
                    //Copying the IDCT values of the V channel into a block
                    for (int l = 0; l < 8; l++) {
                        for (int m = 0; m < 8; m++) {
                            tempV.block[l][m] = IDCTV[l][m];
                        }
                    }

                    //Shifting up the values of IDCT
                    DCTShiftedRightU = shiftValuesRight(tempU);
                    // The rebuilt chroma block lands at the grid position [c][d] it was cut from.
                    blockU_rec[c][d] = DCTShiftedRightU;

                    DCTShiftedRightV = shiftValuesRight(tempV);
                    blockV_rec[c][d] = DCTShiftedRightV;


                }

            }

            /**********************************
             * Make 2D Array from Blocks images
             ********************************/
            // mergeBlocks returns an array whose first index runs over the first index of
            // blockY_rec, that is over x. This matches the [x][y] layout used for Y.
            int[][] mergedImageY = mergeBlocks(blockY_rec, BlockSize);

            // The chroma planes come out at rows * 8 by cols * 8, which equals half the padded
            // width by half the padded height.
            int[][] mergedImageU = mergeBlocks(blockU_rec, BlockSize);

            int[][] mergedImageV = mergeBlocks(blockV_rec, BlockSize);

            /**********************************
             * UP Sample the U' & V' values by 2
             ********************************/
            // UpSampler writes into a width x height array, so each merged chroma plane must be
            // half of that in both directions. For a 640x480 source that is 320x240.
            int[][] UpU_ = UpSampler(myImageYUV.width, myImageYUV.height, mergedImageU);
            int[][] UpV_ = UpSampler(myImageYUV.width, myImageYUV.height, mergedImageV);

            System.out.println("-------------Merged U and upsampled-------------");

            System.out.println("Arxiki timi U");System.out.println("downU_:");

            /**********************************
             * Transformations from YUV To RGB
             ********************************/
            int[][] R_ = new int[myImageYUV.width][myImageYUV.height];
            int[][] G_ = new int[myImageYUV.width][myImageYUV.height];
            int[][] B_ = new int[myImageYUV.width][myImageYUV.height];

            // Y comes from the merged full-size plane and U, V from the doubled planes, so the
            // four pixels of a 2x2 group share one chroma pair. Y 76, U 84, V 255 gives R 254, G
            // 0, B 0, because B's -1.968 truncates to -1 and is clamped to 0.
            for (int s = 0; s < myImageYUV.height; s++) {
                for (int t = 0; t < myImageYUV.width; t++) {
                    int[] RGB = YUVtoRGB(mergedImageY[t][s], UpU_[t][s], UpV_[t][s]);

                    R_[t][s] = RGB[0];
                    G_[t][s] = RGB[1];
                    B_[t][s] = RGB[2];

                }
            }

            // Holds packed 0xRRGGBB values at the padded size; only the part inside the original
            // image is copied out below.
            int[][] ImageData = new int[imgRGB.width][imgRGB.height];

            // Render image.
            for (int q = 0; q < myImageYUV.height; q++) {
                for (int v = 0; v < myImageYUV.width; v++) {
                    // Packed after YUVtoRGB has clamped each component, so each one fits its byte.
                    ImageData[v][q] = getPixelData(R_[v][q], G_[v][q], B_[v][q]);
                }
            }


            // TYPE_INT_RGB has no alpha channel, which matches getPixelData leaving the top byte
            // zero. It has the size of the selected image; the padding ParseImage added is left out.
            BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);

            this.previewLabel.setIcon(new ImageIcon(out));

            this.previewPanel.repaint();

            // A relative path with backslash separators, resolved against the working directory
            // printed at the start.
            File outputfile = new File("src\\JPEG\\bmp_images\\new_image_saved.bmp");

            // Loops over the original size only, so the padded rows and columns in ImageData are
            // dropped.
            for (int q = 0; q < img.getHeight(); q++) {
                for (int v = 0; v < img.getWidth(); v++) {
                    out.setRGB(v, q, ImageData[v][q]);
                }
            }

            ImageIO.write(out, "bmp", outputfile);
        } catch (IOException e) {
            // Any read, unknown-format or write failure lands here; the run stops at that step and
            // none of the later steps runs.
            System.out.println("IO Error occured.Catched " + e.toString());
        }

    }

/**
 * Converts one pixel with the full-range JPEG weights, with U and V offset by 128. Each value is
 * truncated toward zero by the int cast and then clamped to 0..255. For example, (255, 0, 0) gives
 * Y 76.245 to 76, U 84.97 to 84 and V 255.5 to 255.
 */
public int[] RGBtoYUV(int R, int G, int B){
    int[] YUV = new int[3];
    int y,u,v;
    y = (int)(0.299*R+0.587*G+0.114*B);
    u = (int)(128+(-0.168736*R)+(-0.331264*G)+0.5*B);
    v = (int)(128+0.5*R+(-0.418688*G)+(-0.081312*B));

    //Clamping to the 0..255 range
    if (y<0){
        y=0;
    }
    if (y>255){
        y=255;
    }
    if (u<0){
        u=0;
    }
    if (u>255){
        u=255;
    }
    if (v<0){
        v=0;
    }
    if (v>255){
        v=255;
    }
    YUV[0] = y;
    YUV[1] = u;
    YUV[2] = v;

    return YUV;
}

    /**
     * Inverse of RGBtoYUV with the matching inverse weights. Because the int casts truncate, a
     * round trip can lose a step: red (255, 0, 0) goes to Y 76, U 84, V 255 and comes back with R
     * at 254.
     */
    public int[] YUVtoRGB(int Y, int U, int V){
        int[] RGB = new int[3];
        int r,g,b;

        r = (int)(Y + 1.402 *(V - 128));
        g = (int)(Y - 0.34414*(U- 128) - 0.71414*(V-128));
        b = (int)(Y + 1.772*(U-128));

        //Clamping to the 0..255 range
        if (r<0){
            r=0;
        }
        if (r>255){
            r=255;
        }
        if (g<0){
            g=0;
        }
        if (g>255){
            g=255;
        }
        if (b<0){
            b=0;
        }
        if (b>255){
            b=255;
        }
        RGB[0] = r;
        RGB[1] = g;
        RGB[2] = b;

        return RGB;
    }

    /**
     * Unpacks an int in the ARGB layout that BufferedImage.getRGB returns, dropping the alpha
     * byte. For example, 0xFF336699 gives 51, 102 and 153.
     */
    public int[] getRGBvalues(int pixel){
        int[] RGBvalues = new int[3];

        int red = (pixel >> 16) & 0xff;
        int green = (pixel >> 8) & 0xff;
        int blue = (pixel) & 0xff;

        RGBvalues[0]=red;
        RGBvalues[1]=green;
        RGBvalues[2]=blue;

        return RGBvalues;
    }

    /**
     * Packs R into bits 16-23, G into 8-15 and B into 0-7, leaving the top byte zero. Nothing is
     * masked, so each component must be 0..255, which YUVtoRGB ensures; (254, 0, 0) gives
     * 0xFE0000.
     */
    public int getPixelData(int R, int G, int B) {
        //Packs the components into one integer
        int pixelData = R;
        pixelData = (pixelData << 8) + G;
        pixelData = (pixelData << 8) + B;

        return pixelData;
    }

    /**
     * Returns planes indexed [x][y]. getRGB takes (x, y), hence R[j][i] with j as the column.
     * The planes are padded to multiples of 16 by repeating the last column and row.
     */
    public MyImageRGB ParseImage(BufferedImage image) {
        // Rounds up to the next multiple of 16 (2 * BlockSize), so the halved chroma still splits
        // into whole 8x8 blocks. A width of 100 gives (100 + 15) / 16 * 16 = 112, and 640 stays
        // 640.
        int width = (image.getWidth() + 2 * BlockSize - 1) / (2 * BlockSize) * (2 * BlockSize);
        int height = (image.getHeight() + 2 * BlockSize - 1) / (2 * BlockSize) * (2 * BlockSize);

        int R[][] = new int[width][height];
        int G[][] = new int[width][height];
        int B[][] = new int[width][height];

        //Reading pixel information
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                // Coordinates past the source edge are clamped to the last column or row, so each
                // padding pixel copies the nearest edge pixel.
                int pixel = image.getRGB(Math.min(j, image.getWidth() - 1), Math.min(i, image.getHeight() - 1));
                int[] rgb = getRGBvalues(pixel);

                R[j][i] = rgb[0];
                G[j][i] = rgb[1];
                B[j][i] = rgb[2];

                System.out.println("");

            }
        }

        // The planes, width and height stored here are the padded ones, not the source size.
        MyImageRGB image2RGB = new MyImageRGB();
        image2RGB.setRGB(width, height, R, G, B);
        return image2RGB;
    }

    /*
     * Downsampling Method Returns Downsampled U or V
     */

    public int [][] downSampler(int width, int height, int[][] imageComponent) {

        // Each output cell is the truncated integer mean of one 2x2 group, so 10, 11, 12, 13 gives
        // 46 / 4 = 11. width and height should be even, which the padding ensures; with an odd
        // size the last column or row would not be read.
        int[][] imageComp = new int[width / 2][height / 2];

        for (int q = 0; q < height / 2; q++) {
            for (int v = 0; v < width / 2; v++) {
                imageComp[v][q] = (imageComponent[2 * v][2 * q] + imageComponent[2 * v + 1][2 * q] +
                        imageComponent[2 * v][2 * q + 1] + imageComponent[2 * v + 1][2 * q + 1]) / 4;

            }
        }
        System.out.println("Downsampler before");

        System.out.println("--------------------");
        System.out.println("Downsampler after");

        return imageComp;
    }

    /*
     * UpSampling Method Returns UpSampled U or V
     */

    public int[][] UpSampler(int width, int height, int[][] imageComponent) {

        // The output size comes from the arguments, while the loops run over the input size. Each
        // input value fills a 2x2 square, so width and height must be twice the input's dimensions
        // for every cell to be written and no write to fall out of bounds.
        int[][] imageComp = new int[width][height];

        System.out.println("imageComponent:");

        for (int q = 0; q < imageComponent.length; q++) {
            for (int v = 0; v < imageComponent[0].length; v++) {
                imageComp[2 * q][2 * v] = imageComponent[q][v];

                imageComp[2 * q + 1][2 * v] = imageComponent[q][v];
                imageComp[2 * q + 1][2 * v + 1] = imageComponent[q][v];
                imageComp[2 * q][2 * v + 1] = imageComponent[q][v];

            }
        }
        return imageComp;
    }


    /**
     * Debug print of a matrix, with a rule line every 8 rows and a bar every 8 columns, so block
     * edges show when the array is 8-aligned.
     */
    private static void displayMatrix(int p[][]) {
        for (int i = 0; i < p.length; i++) {
            if (i % 8 == 0){
                System.out.println("--------------------------------------------------------------------------------------------------");

            }
            for (int j = 0; j < p[i].length; j++) {
                if (j % 8 == 0){
                    System.out.print(" | ");

                }
                System.out.format("%-3s ", p[i][j]);
            }
            System.out.println();
        }
        System.out.println("----------------------------------------------------------------------------------------------------------");

    }



    /**
     * Prints a vector, such as the 64 zig-zag values, on one line, followed by a rule.
     */
    private static void displayMatrix(int p[]) {
            for (int j = 0; j < p.length; j++) {
                System.out.format("%-3s ", p[j]);
            }
        System.out.println("----------------------------------------------------------------------------------------------------------");

    }

    /**
     * Same as the int vector print, with values to two decimals.
     */
    private static void displayMatrix(double p[]) {
        for (int j = 0; j < p.length; j++) {
            System.out.format("%.2f ", p[j]);
        }
        System.out.println("----------------------------------------------------------------------------------------------------------");

    }

    /**
     * Same layout as the int matrix print, with values to two decimals.
     */
    private static void displayMatrix(double p[][]) {
        for (int i = 0; i < p.length; i++) {
            if (i % 8 == 0){
                System.out.println("--------------------------------------------------------------------------------------------------");

            }
            for (int j = 0; j < p[i].length; j++) {
                if (j % 8 == 0){
                    System.out.print(" | ");

                }
                System.out.printf("%.2f ", p[i][j]);
            }
            System.out.println();
        }
        System.out.println("----------------------------------------------------------------------------------------------------------");

    }

    /*
     * Prints each 8x8 block of the matrix
     */
    private static void displayEachBlock(int array[][]) {
        // Blocks are printed in row-major block order and numbered from 0. Both array dimensions
        // must be multiples of 8, or the inner loops read past the end.
        int block = 0;
        for (int i = 0; i < array.length; i = i + 8) {

            for (int j = 0; j < array[i].length; j = j + 8) {

                System.out.println("Block : " + block);
                block++;

                int[][] newArray = new int[8][8];
                int newRow = 0;
                //Columns
                for (int k = i; k < i + 8; k++) {
                    int newColumn = 0;
                    //Rows
                    for (int l = j; l < j + 8; l++) {

                        newArray[newRow][newColumn] = array[k][l];

                        System.out.format("[%-1s][%-1s] : %-3s ", newRow, newColumn, newArray[newRow][newColumn]);
                        newColumn++;
                    }
                    newRow++;
                    System.out.println();

                }
            }

        }
    }

    /*
     * Splits the matrix into NxN blocks
     */
    public Block[][] imageBlock(int array[][], int N) {
        // One scratch array is reused for every block; its values are copied into each Block
        // below, so no Block keeps a reference to it.
        int[][] newBlock = new int[N][N];

        // Block grid size by integer division. The loops below step through the full length, so
        // both dimensions must be multiples of N or they read past the end. A 320x240 plane with N
        // = 8 gives 40 by 30 blocks.
        int rows = array.length / N;
        int cols = array[0].length / N;
        //The whole image(All Blocks)
        Block[][] allBlocks = new Block[rows][cols];

        for (int c = 0; c < rows; c++) {
            for (int d = 0; d < cols; d++) {
                allBlocks[c][d] = new Block();
            }
        }

        // Block [blockrow][blockcol] takes the N x N cells starting at [i][j], keeping the [x][y]
        // orientation inside the block.
        for (int i = 0; i < array.length; i = i + N) {

            for (int j = 0; j < array[i].length; j = j + N) {
                int blockrow = i / N;
                int blockcol = j / N;

                int newRow = 0;
                //Columns
                for (int k = i; k < i + N; k++) {
                    int newColumn = 0;
                    //Rows
                    for (int l = j; l < j + N; l++) {

                        newBlock[newRow][newColumn] = array[k][l];
                        newColumn++;
                    }
                    newRow++;

                }

                //filling the big block;
                for (int a = 0; a < N; a++) {
                    for (int b = 0; b < N; b++) {
                        allBlocks[blockrow][blockcol].block[a][b] = newBlock[a][b];
                    }
                }
            }
        }
        return allBlocks;
    }

    /**
     * Inverse of imageBlock: lays the block grid out as one rows*N by cols*N array. The column
     * count comes from the first row, so every row of blocks must have the same length and the
     * grid must not be empty.
     */
    public int[][] mergeBlocks(Block[][] imageBlocks, int N) {

        //The whole image(All Blocks)
        int rows = imageBlocks.length;
        int cols = imageBlocks[0].length;

        int[][] image = new int[rows * N][cols * N];
        for (int i = 0; i < rows * N; i++) {
            // i - (i / N) * N equals i % N for non-negative i; for N = 8 and i = 19 that is block
            // 2, offset 3.
            for (int j = 0; j < cols * N; j++) {
                // Each output cell reads the matching cell of block [i/N][j/N].
                image[i][j] = imageBlocks[i / N][j / N].block[i - (i / N) * N][j - (j / N) * N];
            }
        }

        return image;
    }

    /**********************************
     * Shifting pixel's values of 8x8 block down by 128.
     ********************************/
    public Block shiftValuesLeft(Block block){

        // Changes the given block in place and returns the same object, so the caller's block is
        // altered. Values in 0..255 become -128..127, centred on zero before the DCT.
        for (int s = 0; s < block.N; s++) {
            for (int t = 0; t < block.N; t++) {
                //Shifting down by 128.
                block.block[s][t] = block.block[s][t] - 128;
            }
        }
        return block;
    }

    /**********************************
     * Shifting pixel's values of 8x8 block up by 128.
     * For restoring values after IDCT
     ********************************/
    public Block shiftValuesRight(Block block){

        // Also in place, and undoes shiftValuesLeft. No clamp is applied here, so values can fall
        // outside 0..255 until YUVtoRGB clamps the final colour.
        for (int s = 0; s < block.N; s++) {
            for (int t = 0; t < block.N; t++) {
                //Shifting up by 128.
                block.block[s][t] = block.block[s][t] + 128;
            }
        }
        return block;
    }

    /**********************************
     * Performing DCT
     ********************************/
    /**
     * 2D DCT of an 8x8 block
     */
    public int[][] DCT( Block block) {

        // A direct sum over four loops: 64 terms for each of the 64 coefficients, 4096 cosine
        // pairs per block. Cu and Cv are 1/sqrt(2) for index 0 and 1 otherwise; with the 1/4
        // factor they make the transform orthonormal, so IDCT below inverts it up to rounding.
        int N = 8;
        int i = 0;
        double Cu = 0;
        double Cv = 0;

        int DCT[][] = new int[N][N];
        double temp = 0;

        // to make the output zero
        for (int u = 0; u < N; u++) {
            for (int v = 0; v < N; v++) { // v = y = j
                DCT[u][v] = 0;
            }
        }

        for (int u = 0; u < N; u++) {

            //u signify x axis
            if (u == 0) {
                Cu = Math.sqrt(2) / 2;
            } else {
                Cu = 1;
            }

            //v signifies y axis
            for (int v = 0; v < N; v++) { // v = y = j

                if (v == 0) {
                    Cv = Math.sqrt(2) / 2;
                } else {
                    Cv = 1;
                }
                i = 0;
                temp = 0;

                for (i = 0; i < N; i++) { // mult. by (2i+1=x)u.PI/2N
                    for (int j = 0; j < N; j++) { // mult. by (2j+1=y)v.PI/2N
                        temp += Math.cos((2 * i + 1) * u * Math.PI / (2 * N))
                                * Math.cos((2 * j + 1) * v * Math.PI / (2 * N))
                                * block.block[i][j];
                    }
                }

                // Truncated toward zero by the cast: 12.7 becomes 12 and -12.7 becomes -12.
                DCT[u][v] = (int) ((Cu * Cv / 4) * temp);

            }
        }
        return DCT;
    }


    /**********************************
     * Performing IDCT
     ********************************/
    /**
     * 2D inverse DCT of an 8x8 block
     */
    public int[][] IDCT(int[][] block) {

        // Each output pixel [i][j] sums all 64 coefficients, weighted by the same cosines and the
        // same Cu * Cv / 4 as DCT; Cu and Cv are recomputed inside the loops for each (u, v).
        int N = 8;
        int i = 0;
        int u = 0;
        int v = 0;
        double Cu = 0;
        double Cv = 0;

        int IDCT[][] = new int[N][N];
        double temp = 0;

        // to make the output zero
        for (u = 0; u < N; u++) {
            for (v = 0; v < N; v++) { // v = y = j
                IDCT[u][v] = 0;
            }
        }

        // i signify x axis
        for (i = 0; i < N; i++) {
            // j signifies y axis
            for (int j = 0; j < N; j++) {

                // u and v are declared at method level, so they are reset here and before the v
                // loop; without the resets, later pixels would start with the loops already
                // finished and add nothing.
                u = 0;
                temp = 0;
                // u signify x axis

                for (; u < N; u++) {
                    if (u == 0) {
                        Cu = Math.sqrt(2) / 2;
                    } else {
                        Cu = 1;
                    }

                    v = 0;

                    for (; v < N; v++) {//v signifies y axis
                        if (v == 0) {
                            Cv = Math.sqrt(2) / 2;
                        } else {
                            Cv = 1;
                        }

                            temp += (Cu * Cv / 4) * (Math.cos((2 * i + 1) * u * Math.PI / (2 * N))
                                    * Math.cos((2 * j + 1) * v * Math.PI / (2 * N)) * block[u][v]);



                    }
                }
                // Truncated like DCT, so a forward and inverse pass with no quantization can still
                // drift by one.
                IDCT[i][j] = (int) (temp);

            }
        }

        return IDCT;
    }

    /**********************************
     * Zig-zag scan order of an 8x8 block
     ********************************/
    public void initZigZag() {

        // Entry k names the cell that SortInZigZagFormat puts at out[k]; for example, entry 3 is
        // (2, 0) and entry 6 is (0, 3).
        zigZag[0][0] = 0;
        zigZag[0][1] = 0;

        zigZag[1][0] = 0;
        zigZag[1][1] = 1;

        zigZag[2][0] = 1;
        zigZag[2][1] = 0;

        zigZag[3][0] = 2;
        zigZag[3][1] = 0;

        zigZag[4][0] = 1;
        zigZag[4][1] = 1;

        zigZag[5][0] = 0;
        zigZag[5][1] = 2;

        zigZag[6][0] = 0;
        zigZag[6][1] = 3;

        zigZag[7][0] = 1;
        zigZag[7][1] = 2;

        zigZag[8][0] = 2;
        zigZag[8][1] = 1;

        zigZag[9][0] = 3;
        zigZag[9][1] = 0;

        zigZag[10][0] = 4;
        zigZag[10][1] = 0;

        zigZag[11][0] = 3;
        zigZag[11][1] = 1;

        zigZag[12][0] = 2;
        zigZag[12][1] = 2;

        zigZag[13][0] = 1;
        zigZag[13][1] = 3;

        zigZag[14][0] = 0;
        zigZag[14][1] = 4;

        zigZag[15][0] = 0;
        zigZag[15][1] = 5;

        zigZag[16][0] = 1;
        zigZag[16][1] = 4;

        zigZag[17][0] = 2;
        zigZag[17][1] = 3;

        zigZag[18][0] = 3;
        zigZag[18][1] = 2;

        zigZag[19][0] = 4;
        zigZag[19][1] = 1;

        zigZag[20][0] = 5;
        zigZag[20][1] = 0;

        zigZag[21][0] = 6;
        zigZag[21][1] = 0;

        zigZag[22][0] = 5;
        zigZag[22][1] = 1;

        zigZag[23][0] = 4;
        zigZag[23][1] = 2;

        zigZag[24][0] = 3;
        zigZag[24][1] = 3;

        zigZag[25][0] = 2;
        zigZag[25][1] = 4;

        zigZag[26][0] = 1;
        zigZag[26][1] = 5;

        zigZag[27][0] = 0;
        zigZag[27][1] = 6;

        zigZag[28][0] = 0;
        zigZag[28][1] = 7;

        zigZag[29][0] = 1;
        zigZag[29][1] = 6;

        zigZag[30][0] = 2;
        zigZag[30][1] = 5;

        zigZag[31][0] = 3;
        zigZag[31][1] = 4;

        zigZag[32][0] = 4;
        zigZag[32][1] = 3;

        zigZag[33][0] = 5;
        zigZag[33][1] = 2;

        zigZag[34][0] = 6;
        zigZag[34][1] = 1;

        zigZag[35][0] = 7;
        zigZag[35][1] = 0;

        zigZag[36][0] = 7;
        zigZag[36][1] = 1;

        zigZag[37][0] = 6;
        zigZag[37][1] = 2;

        zigZag[38][0] = 5;
        zigZag[38][1] = 3;

        zigZag[39][0] = 4;
        zigZag[39][1] = 4;

        zigZag[40][0] = 3;
        zigZag[40][1] = 5;

        zigZag[41][0] = 2;
        zigZag[41][1] = 6;

        zigZag[42][0] = 1;
        zigZag[42][1] = 7;

        zigZag[43][0] = 2;
        zigZag[43][1] = 7;

        zigZag[44][0] = 3;
        zigZag[44][1] = 6;

        zigZag[45][0] = 4;
        zigZag[45][1] = 5;

        zigZag[46][0] = 5;
        zigZag[46][1] = 4;

        zigZag[47][0] = 6;
        zigZag[47][1] = 3;

        zigZag[48][0] = 7;
        zigZag[48][1] = 2;

        zigZag[49][0] = 7;
        zigZag[49][1] = 3;

        zigZag[50][0] = 6;
        zigZag[50][1] = 4;

        zigZag[51][0] = 5;
        zigZag[51][1] = 5;

        zigZag[52][0] = 4;
        zigZag[52][1] = 6;

        zigZag[53][0] = 3;
        zigZag[53][1] = 7;

        zigZag[54][0] = 4;
        zigZag[54][1] = 7;

        zigZag[55][0] = 5;
        zigZag[55][1] = 6;

        zigZag[56][0] = 6;
        zigZag[56][1] = 5;

        zigZag[57][0] = 7;
        zigZag[57][1] = 4;

        zigZag[58][0] = 7;
        zigZag[58][1] = 5;

        zigZag[59][0] = 6;
        zigZag[59][1] = 6;

        zigZag[60][0] = 5;
        zigZag[60][1] = 7;

        zigZag[61][0] = 6;
        zigZag[61][1] = 7;

        zigZag[62][0] = 7;
        zigZag[62][1] = 6;

        zigZag[63][0] = 7;
        zigZag[63][1] = 7;

    }

    /**
     * Unrolled scan of an 8x8 block: out[k] takes the cell named by zigZag[k], moving along
     * anti-diagonals from [0][0] to [7][7]. Only the first 8x8 corner of the input is read.
     */
    public int[] SortInZigZagFormat(int[][] blockdata) {
        int[] out = new int[64];

        out[0] = blockdata[0][0];
        out[1] = blockdata[0][1];
        out[2] = blockdata[1][0];
        out[3] = blockdata[2][0];
        out[4] = blockdata[1][1];
        out[5] = blockdata[0][2];
        out[6] = blockdata[0][3];
        out[7] = blockdata[1][2];
        out[8] = blockdata[2][1];
        out[9] = blockdata[3][0];
        out[10] = blockdata[4][0];
        out[11] = blockdata[3][1];
        out[12] = blockdata[2][2];
        out[13] = blockdata[1][3];
        out[14] = blockdata[0][4];
        out[15] = blockdata[0][5];
        out[16] = blockdata[1][4];
        out[17] = blockdata[2][3];
        out[18] = blockdata[3][2];
        out[19] = blockdata[4][1];
        out[20] = blockdata[5][0];
        out[21] = blockdata[6][0];
        out[22] = blockdata[5][1];
        out[23] = blockdata[4][2];
        out[24] = blockdata[3][3];
        out[25] = blockdata[2][4];
        out[26] = blockdata[1][5];
        out[27] = blockdata[0][6];
        out[28] = blockdata[0][7];
        out[29] = blockdata[1][6];
        out[30] = blockdata[2][5];
        out[31] = blockdata[3][4];
        out[32] = blockdata[4][3];
        out[33] = blockdata[5][2];
        out[34] = blockdata[6][1];
        out[35] = blockdata[7][0];
        out[36] = blockdata[7][1];
        out[37] = blockdata[6][2];
        out[38] = blockdata[5][3];
        out[39] = blockdata[4][4];
        out[40] = blockdata[3][5];
        out[41] = blockdata[2][6];
        out[42] = blockdata[1][7];
        out[43] = blockdata[2][7];
        out[44] = blockdata[3][6];
        out[45] = blockdata[4][5];
        out[46] = blockdata[5][4];
        out[47] = blockdata[6][3];
        out[48] = blockdata[7][2];
        out[49] = blockdata[7][3];
        out[50] = blockdata[6][4];
        out[51] = blockdata[5][5];
        out[52] = blockdata[4][6];
        out[53] = blockdata[3][7];
        out[54] = blockdata[4][7];
        out[55] = blockdata[5][6];
        out[56] = blockdata[6][5];
        out[57] = blockdata[7][4];
        out[58] = blockdata[7][5];
        out[59] = blockdata[6][6];
        out[60] = blockdata[5][7];
        out[61] = blockdata[6][7];
        out[62] = blockdata[7][6];
        out[63] = blockdata[7][7];
        return out;
    }


    /**
     * The same scan, for blocks of doubles.
     */
    public double[] SortInZigZagFormat(double[][] blockdata) {
        double[] out = new double[64];

        out[0] = blockdata[0][0];
        out[1] = blockdata[0][1];
        out[2] = blockdata[1][0];
        out[3] = blockdata[2][0];
        out[4] = blockdata[1][1];
        out[5] = blockdata[0][2];
        out[6] = blockdata[0][3];
        out[7] = blockdata[1][2];
        out[8] = blockdata[2][1];
        out[9] = blockdata[3][0];
        out[10] = blockdata[4][0];
        out[11] = blockdata[3][1];
        out[12] = blockdata[2][2];
        out[13] = blockdata[1][3];
        out[14] = blockdata[0][4];
        out[15] = blockdata[0][5];
        out[16] = blockdata[1][4];
        out[17] = blockdata[2][3];
        out[18] = blockdata[3][2];
        out[19] = blockdata[4][1];
        out[20] = blockdata[5][0];
        out[21] = blockdata[6][0];
        out[22] = blockdata[5][1];
        out[23] = blockdata[4][2];
        out[24] = blockdata[3][3];
        out[25] = blockdata[2][4];
        out[26] = blockdata[1][5];
        out[27] = blockdata[0][6];
        out[28] = blockdata[0][7];
        out[29] = blockdata[1][6];
        out[30] = blockdata[2][5];
        out[31] = blockdata[3][4];
        out[32] = blockdata[4][3];
        out[33] = blockdata[5][2];
        out[34] = blockdata[6][1];
        out[35] = blockdata[7][0];
        out[36] = blockdata[7][1];
        out[37] = blockdata[6][2];
        out[38] = blockdata[5][3];
        out[39] = blockdata[4][4];
        out[40] = blockdata[3][5];
        out[41] = blockdata[2][6];
        out[42] = blockdata[1][7];
        out[43] = blockdata[2][7];
        out[44] = blockdata[3][6];
        out[45] = blockdata[4][5];
        out[46] = blockdata[5][4];
        out[47] = blockdata[6][3];
        out[48] = blockdata[7][2];
        out[49] = blockdata[7][3];
        out[50] = blockdata[6][4];
        out[51] = blockdata[5][5];
        out[52] = blockdata[4][6];
        out[53] = blockdata[3][7];
        out[54] = blockdata[4][7];
        out[55] = blockdata[5][6];
        out[56] = blockdata[6][5];
        out[57] = blockdata[7][4];
        out[58] = blockdata[7][5];
        out[59] = blockdata[6][6];
        out[60] = blockdata[5][7];
        out[61] = blockdata[6][7];
        out[62] = blockdata[7][6];
        out[63] = blockdata[7][7];
        return out;
    }

    /**
     * Exact inverse of SortInZigZagFormat: each cell gets back the value read from it, so
     * InvertZigZagFormat(SortInZigZagFormat(b)) equals b for any 8x8 b. The input needs at least
     * 64 values.
     */
    public int[][] InvertZigZagFormat(int[] zigzagdata) {

        int N = 8;

        int[][] out = new int[N][N];
        out[0][0] =	zigzagdata[0];
        out[0][1] =	zigzagdata[1];
        out[1][0] =	zigzagdata[2];
        out[2][0] =	zigzagdata[3];
        out[1][1] =	zigzagdata[4];
        out[0][2] =	zigzagdata[5];
        out[0][3] =	zigzagdata[6];
        out[1][2] =	zigzagdata[7];
        out[2][1] =	zigzagdata[8];
        out[3][0] =	zigzagdata[9];
        out[4][0] =	zigzagdata[10];
        out[3][1] =	zigzagdata[11];
        out[2][2] =	zigzagdata[12];
        out[1][3] =	zigzagdata[13];
        out[0][4] =	zigzagdata[14];
        out[0][5] =	zigzagdata[15];
        out[1][4] =	zigzagdata[16];
        out[2][3] =	zigzagdata[17];
        out[3][2] =	zigzagdata[18];
        out[4][1] =	zigzagdata[19];
        out[5][0] =	zigzagdata[20];
        out[6][0] =	zigzagdata[21];
        out[5][1] =	zigzagdata[22];
        out[4][2] =	zigzagdata[23];
        out[3][3] =	zigzagdata[24];
        out[2][4] =	zigzagdata[25];
        out[1][5] =	zigzagdata[26];
        out[0][6] =	zigzagdata[27];
        out[0][7] =	zigzagdata[28];
        out[1][6] =	zigzagdata[29];
        out[2][5] =	zigzagdata[30];
        out[3][4] =	zigzagdata[31];
        out[4][3] =	zigzagdata[32];
        out[5][2] =	zigzagdata[33];
        out[6][1] =	zigzagdata[34];
        out[7][0] =	zigzagdata[35];
        out[7][1] =	zigzagdata[36];
        out[6][2] =	zigzagdata[37];
        out[5][3] =	zigzagdata[38];
        out[4][4] =	zigzagdata[39];
        out[3][5] =	zigzagdata[40];
        out[2][6] =	zigzagdata[41];
        out[1][7] =	zigzagdata[42];
        out[2][7] =	zigzagdata[43];
        out[3][6] =	zigzagdata[44];
        out[4][5] =	zigzagdata[45];
        out[5][4] =	zigzagdata[46];
        out[6][3] =	zigzagdata[47];
        out[7][2] =	zigzagdata[48];
        out[7][3] =	zigzagdata[49];
        out[6][4] =	zigzagdata[50];
        out[5][5] =	zigzagdata[51];
        out[4][6] =	zigzagdata[52];
        out[3][7] =	zigzagdata[53];
        out[4][7] =	zigzagdata[54];
        out[5][6] =	zigzagdata[55];
        out[6][5] =	zigzagdata[56];
        out[7][4] =	zigzagdata[57];
        out[7][5] =	zigzagdata[58];
        out[6][6] =	zigzagdata[59];
        out[5][7] =	zigzagdata[60];
        out[6][7] =	zigzagdata[61];
        out[7][6] =	zigzagdata[62];
        out[7][7] =	zigzagdata[63];
        return out;
    }

    /**
     * Double counterpart of the inverse scan, with the same cell order.
     */
    public double[][] InvertZigZagFormat(double[] zigzagdata) {

        int N = 8;

        double[][] out = new double[N][N];
        out[0][0] =	zigzagdata[0];
        out[0][1] =	zigzagdata[1];
        out[1][0] =	zigzagdata[2];
        out[2][0] =	zigzagdata[3];
        out[1][1] =	zigzagdata[4];
        out[0][2] =	zigzagdata[5];
        out[0][3] =	zigzagdata[6];
        out[1][2] =	zigzagdata[7];
        out[2][1] =	zigzagdata[8];
        out[3][0] =	zigzagdata[9];
        out[4][0] =	zigzagdata[10];
        out[3][1] =	zigzagdata[11];
        out[2][2] =	zigzagdata[12];
        out[1][3] =	zigzagdata[13];
        out[0][4] =	zigzagdata[14];
        out[0][5] =	zigzagdata[15];
        out[1][4] =	zigzagdata[16];
        out[2][3] =	zigzagdata[17];
        out[3][2] =	zigzagdata[18];
        out[4][1] =	zigzagdata[19];
        out[5][0] =	zigzagdata[20];
        out[6][0] =	zigzagdata[21];
        out[5][1] =	zigzagdata[22];
        out[4][2] =	zigzagdata[23];
        out[3][3] =	zigzagdata[24];
        out[2][4] =	zigzagdata[25];
        out[1][5] =	zigzagdata[26];
        out[0][6] =	zigzagdata[27];
        out[0][7] =	zigzagdata[28];
        out[1][6] =	zigzagdata[29];
        out[2][5] =	zigzagdata[30];
        out[3][4] =	zigzagdata[31];
        out[4][3] =	zigzagdata[32];
        out[5][2] =	zigzagdata[33];
        out[6][1] =	zigzagdata[34];
        out[7][0] =	zigzagdata[35];
        out[7][1] =	zigzagdata[36];
        out[6][2] =	zigzagdata[37];
        out[5][3] =	zigzagdata[38];
        out[4][4] =	zigzagdata[39];
        out[3][5] =	zigzagdata[40];
        out[2][6] =	zigzagdata[41];
        out[1][7] =	zigzagdata[42];
        out[2][7] =	zigzagdata[43];
        out[3][6] =	zigzagdata[44];
        out[4][5] =	zigzagdata[45];
        out[5][4] =	zigzagdata[46];
        out[6][3] =	zigzagdata[47];
        out[7][2] =	zigzagdata[48];
        out[7][3] =	zigzagdata[49];
        out[6][4] =	zigzagdata[50];
        out[5][5] =	zigzagdata[51];
        out[4][6] =	zigzagdata[52];
        out[3][7] =	zigzagdata[53];
        out[4][7] =	zigzagdata[54];
        out[5][6] =	zigzagdata[55];
        out[6][5] =	zigzagdata[56];
        out[7][4] =	zigzagdata[57];
        out[7][5] =	zigzagdata[58];
        out[6][6] =	zigzagdata[59];
        out[5][7] =	zigzagdata[60];
        out[6][7] =	zigzagdata[61];
        out[7][6] =	zigzagdata[62];
        out[7][7] =	zigzagdata[63];

        return out;
    }

}//End of class

/**
 * This is a color encoder and decoder based on (JPEG-like) DCT encoding.
 * The block dimension is fixed at 8x8.
 */
