package unnamed;

import android.text.TextUtils;

/**
 * Kind 0 (emoji2's MarkExclusionCallback): marks the emoji whose text is exactly {@link #exclusion}
 * as excluded, then stops the scan.
 */
public final class ExclusionCallback implements MatchCallback {
    public final byte kind;
    public final String exclusion;

    public ExclusionCallback(String exclusion, byte kind) {
        this.kind = kind;
        this.exclusion = exclusion;
    }

    @Override
    public boolean onMatch(CharSequence cs, int start, int end, GlyphMetadata metadata) {
        if (TextUtils.equals(cs.subSequence(start, end), this.exclusion)) {
            // Keeps the has-glyph bits and sets the exclusion bit.
            metadata.flags = (metadata.flags & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public Object result() {
        return this;
    }
}
