package Utils.huffman;

import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Vector;

/**
 * Builds a Huffman code for the values of one vector.
 */
public class Huffman {

    private Vector<Integer> input;

    private Map<Integer, Integer> frequenciesTable = new HashMap<Integer, Integer>();

    private Map<Integer, String> prefixTable = new HashMap<Integer, String>();

    private HuffmanNode tree;

    public Huffman(Vector<Integer> input) {
        this.input = input;
    }

    // Counts how often each value occurs
    public void generateFrequenciesTable() {
        for (Integer value : input) {
            frequenciesTable.merge(value, 1, Integer::sum);
        }
    }

    // Joins the two rarest nodes until one tree is left
    public void buildTree() {
        PriorityQueue<HuffmanNode> queue = new PriorityQueue<HuffmanNode>();
        for (Map.Entry<Integer, Integer> entry : frequenciesTable.entrySet()) {
            queue.add(new HuffmanNode(entry.getKey(), entry.getValue()));
        }
        while (queue.size() > 1) {
            queue.add(new HuffmanNode(queue.poll(), queue.poll()));
        }
        tree = queue.poll();
    }

    public HuffmanNode getTree() {
        return tree;
    }

    // Records the code of each leaf: '0' to the left, '1' to the right. A tree of one leaf gets "0".
    public void generatePrefixTable(HuffmanNode node, StringBuffer prefix) {
        if (node.isLeaf()) {
            prefixTable.put(node.value, prefix.length() == 0 ? "0" : prefix.toString());
            return;
        }
        prefix.append('0');
        generatePrefixTable(node.left, prefix);
        prefix.deleteCharAt(prefix.length() - 1);

        prefix.append('1');
        generatePrefixTable(node.right, prefix);
        prefix.deleteCharAt(prefix.length() - 1);
    }

    public Map<Integer, String> getPrefixTable() {
        return prefixTable;
    }
}
