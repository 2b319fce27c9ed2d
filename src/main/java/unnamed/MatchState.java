package unnamed;

/**
 * The walk of one emoji sequence through the code-point trie (emoji2's EmojiProcessor.ProcessorSm):
 * {@link #mode} is 1 between sequences and 2 while walking, {@link #matched} the last complete
 * sequence found.
 */
public final class MatchState {
    public int mode = 1;
    public final EmojiTrieNode root;
    public EmojiTrieNode current;
    public EmojiTrieNode matched;
    public int lastCodePoint;
    public int depth;

    public MatchState(EmojiTrieNode root) {
        this.root = root;
        this.current = root;
    }

    public void reset() {
        this.mode = 1;
        this.current = this.root;
        this.depth = 0;
    }

    /**
     * A single code point is an emoji when its metadata marks emoji presentation as the default
     * (table field 6), or when it was followed by the emoji variation selector U+FE0F.
     */
    public boolean isPresentation() {
        FlatTable table = this.current.metadata.table();
        int offset = table.fieldOffset(6);
        if (offset != 0 && table.buffer.get(offset + table.position) != 0) {
            return true;
        }
        return this.lastCodePoint == 65039;
    }
}
