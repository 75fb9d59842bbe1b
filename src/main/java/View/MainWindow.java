/*
 * Builds the Swing window: a button opens a file chooser and passes the chosen file to the
 * encoder, which receives the preview label, its panel and the same table selector that sits
 * beside the button.
 */
package View;

import JPEG.JPEGEncoder;
import View.Utils.QuantationTableSelector;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The main window: open an image, choose the quantization table and see the rebuilt image.
 */
public class MainWindow {

    public static void main(String[] args) {
        // Swing components are created and wired on the event dispatch thread, as Swing requires.
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("JPEG Encoder");
            JLabel previewLabel = new JLabel();
            JPanel previewPanel = new JPanel();
            previewPanel.add(previewLabel);
            QuantationTableSelector selector = new QuantationTableSelector();
            JPEGEncoder encoder = new JPEGEncoder(previewLabel, previewPanel, selector);

            JButton openButton = new JButton("Open image");
            openButton.addActionListener(e -> {
                JFileChooser chooser = new JFileChooser();
                // Cancelling or closing the dialog returns another option, so nothing is read.
                if (chooser.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION) {
                    encoder.readImage(chooser.getSelectedFile());
                }
            });

            JPanel controls = new JPanel();
            controls.add(openButton);
            controls.add(selector);

            frame.add(controls, BorderLayout.NORTH);
            frame.add(previewPanel, BorderLayout.CENTER);
            // Closing the window ends the whole program, not just hides the frame.
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setSize(800, 600);
            frame.setVisible(true);
        });
    }
}
