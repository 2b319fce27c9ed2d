package unnamed;

import android.util.SparseArray;

/**
 * One node of the emoji code-point trie (emoji2's MetadataRepo.Node): the children by next code
 * point, and the emoji that ends here, if any.
 */
public final class EmojiTrieNode {
    public final SparseArray<EmojiTrieNode> children;
    public GlyphMetadata metadata;

    public EmojiTrieNode() {
        this(1);
    }

    public EmojiTrieNode(int defaultChildSize) {
        this.children = new SparseArray<>(defaultChildSize);
    }
}
