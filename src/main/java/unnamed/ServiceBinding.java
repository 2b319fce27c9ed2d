package unnamed;

/**
 * emoji2's MetadataRepo as the app's copy hands it from the loader to the emoji processor: the
 * kind 9 TaggedPair (content = the metadata list, extra = the code-point trie root) plus the emoji
 * font and its glyph chars, which the emoji span draws from. No caller creates one.
 */
public final class ServiceBinding extends TaggedPair {
    public final Object typeface;
    public final Object chars;

    public ServiceBinding(Object metadataList, EmojiTrieNode root, Object typeface, Object chars) {
        super(metadataList, root);
        this.typeface = typeface;
        this.chars = chars;
    }
}
