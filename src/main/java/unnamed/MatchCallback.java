package unnamed;

/**
 * Told of each emoji sequence the emoji processor finds (emoji2's EmojiProcessCallback); returning
 * false stops the scan.
 */
public interface MatchCallback {
    boolean onMatch(CharSequence cs, int start, int end, GlyphMetadata metadata);

    Object result();
}
