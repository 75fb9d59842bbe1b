/*
 * Exercises JPEGEncoder end to end through its preview label: tests write a synthetic gradient PNG
 * into a temporary directory, pass it to readImage and read the rebuilt image back from the
 * label's icon. They check size, closeness to the input, that changing the selector changes the
 * output, that unreadable files set no icon, and that the zig-zag scan round-trips.
 */
package JPEG;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import View.Utils.QuantationTableSelector;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JPEGEncoderTest {

    /**
     * JUnit makes a new test instance per test method, so each test starts with a fresh label,
     * selector and encoder.
     */
    private final JLabel previewLabel = new JLabel();
    private final QuantationTableSelector selector = new QuantationTableSelector();
    private final JPEGEncoder encoder = new JPEGEncoder(previewLabel, new JPanel(), selector);

    private File gradientPng(Path dir) throws Exception {
        return gradientPng(dir, 64, 48);
    }

    private File gradientPng(Path dir, int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Red is 4x, green 5y and blue 2(x+y); at the default 64x48 the maxima are 252,
                // 235 and 220, so every channel fits in its byte.
                image.setRGB(x, y, (x * 4 << 16) | (y * 5 << 8) | (x + y) * 2);
            }
        }
        File file = dir.resolve("gradient.png").toFile();
        ImageIO.write(image, "png", file);
        return file;
    }

    private BufferedImage preview() {
        // Assumes the icon wraps a BufferedImage; any other image type fails the test with a cast
        // exception.
        return (BufferedImage) ((ImageIcon) previewLabel.getIcon()).getImage();
    }

    @Test
    void readImageShowsTheRebuiltImageAndSavesTheBmp(@TempDir Path dir) throws Exception {
        // Deleted first so that the final read, which fails if the file is absent, proves this
        // readImage call wrote it.
        File bmp = new File("src\\JPEG\\bmp_images\\new_image_saved.bmp");
        bmp.delete();
        File png = gradientPng(dir);
        BufferedImage input = ImageIO.read(png);

        encoder.readImage(png);

        BufferedImage rebuilt = preview();
        assertEquals(64, rebuilt.getWidth());
        assertEquals(48, rebuilt.getHeight());
        long error = 0;
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                // Shifts of 0, 8 and 16 pick blue, green and red from each packed pixel.
                for (int shift = 0; shift <= 16; shift += 8) {
                    int difference = Math.abs((input.getRGB(x, y) >> shift & 0xff) - (rebuilt.getRGB(x, y) >> shift & 0xff));
                    assertTrue(difference <= 32, "pixel " + x + "," + y + " off by " + difference);
                    error += difference;
                }
            }
        }
        // The bound is an average below 8 per channel: 8 times the 9216 channel samples of a 64x48
        // image.
        assertTrue(error < 8 * 64 * 48 * 3, "total error " + error);
        assertEquals(64, ImageIO.read(bmp).getWidth());
    }

    @Test
    void sizesThatAreNotMultiplesOf16KeepTheirSize(@TempDir Path dir) throws Exception {
        // 100 and 70 are not multiples of 8 or 16, so any padding of partial blocks must be cut
        // away again.
        encoder.readImage(gradientPng(dir, 100, 70));
        assertEquals(100, preview().getWidth());
        assertEquals(70, preview().getHeight());
    }

    @Test
    void eachQuantationTableGivesItsOwnPreview(@TempDir Path dir) throws Exception {
        File png = gradientPng(dir);
        encoder.readImage(png);
        BufferedImage luminance = preview();
        // Selects index 1, so the selector now returns the chrominance table.
        selector.setSelectedItem("chrominance");
        encoder.readImage(png);
        BufferedImage chrominance = preview();

        boolean differ = false;
        for (int x = 0; x < 64 && !differ; x++) {
            for (int y = 0; y < 48 && !differ; y++) {
                differ = luminance.getRGB(x, y) != chrominance.getRGB(x, y);
            }
        }
        assertTrue(differ);
    }

    @Test
    void aMissingOrUnknownFileLeavesThePreviewEmpty(@TempDir Path dir) throws Exception {
        // Both a missing file and a text file must leave the label without an icon.
        encoder.readImage(new File("no_such_image.png"));
        assertNull(previewLabel.getIcon());
        File text = dir.resolve("notes.txt").toFile();
        Files.writeString(text.toPath(), "not an image");
        encoder.readImage(text);
        assertNull(previewLabel.getIcon());
    }

    @Test
    void zigZagScanIsUndoneByItsInverse() {
        // Filled with the distinct values 0 to 63, so any misplaced entry shows up.
        int[][] block = new int[8][8];
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                block[i][j] = i * 8 + j;
            }
        }
        int[][] rebuilt = encoder.InvertZigZagFormat(encoder.SortInZigZagFormat(block));
        for (int i = 0; i < 8; i++) {
            assertArrayEquals(block[i], rebuilt[i]);
        }
    }
}
