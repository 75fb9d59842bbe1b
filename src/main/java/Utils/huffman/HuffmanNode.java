package Utils.huffman;

/**
 * A node of the Huffman tree: a leaf holds a value, an inner node joins two subtrees.
 */
public class HuffmanNode implements Comparable<HuffmanNode> {

    public int value;
    public int frequency;
    public HuffmanNode left;
    public HuffmanNode right;

    public HuffmanNode(int value, int frequency) {
        this.value = value;
        this.frequency = frequency;
    }

    public HuffmanNode(HuffmanNode left, HuffmanNode right) {
        this.frequency = left.frequency + right.frequency;
        this.left = left;
        this.right = right;
    }

    public boolean isLeaf() {
        return left == null && right == null;
    }

    @Override
    public int compareTo(HuffmanNode other) {
        return Integer.compare(frequency, other.frequency);
    }
}
