/*
 * Builds a codepoint trie over androidx emoji2 TypefaceEmojiRasterizer objects: addPath descends
 * through one SparseArray child per codepoint from start through end, creating missing children
 * with capacity 1, and stores the rasterizer on the final node, replacing any earlier rasterizer
 * on the same path.
 */
package unnamed;

import android.util.SparseArray;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

public final class SparseTrieNode
{
    public final SparseArray children;
    public TypefaceEmojiRasterizer value;
    
    public SparseTrieNode(final int capacity) {
        super();
        this.children = new SparseArray(capacity);
    }
    
    public final void addPath(final TypefaceEmojiRasterizer intKeyNode, final int start, final int end) {
        final int keyAt = intKeyNode.getCodepointAt(start);
        final SparseArray children = this.children;
        final SparseTrieNode sparseTrieNode = (SparseTrieNode)children.get(keyAt);
        SparseTrieNode sparseTrieNode2;
        if (sparseTrieNode == null) {
            sparseTrieNode2 = new SparseTrieNode(1);
            children.put(intKeyNode.getCodepointAt(start), (Object)sparseTrieNode2);
        }
        else {
            sparseTrieNode2 = sparseTrieNode;
        }
        // end is inclusive: start 0 and end 1 add nodes for the codepoints at 0 and 1, then set
        // value on the second node.
        if (end > start) {
            sparseTrieNode2.addPath(intKeyNode, start + 1, end);
            return;
        }
        sparseTrieNode2.value = intKeyNode;
    }
}
