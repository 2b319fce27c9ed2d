package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The link scope of a text (foundation's TextLinkScope) as SwitchLambda case 28 reads it: anchor
 * is the text it was built for, state holds the text's current layout ({@link Anchored}, or null
 * before the first layout).
 */
public final class AnchorSelection {
    public final Anchor anchor;
    public final MutableState state;

    public AnchorSelection(Anchor anchor, MutableState state) {
        this.anchor = anchor;
        this.state = state;
    }

    /**
     * The part of range that is laid out (TextLinkScope.calculateVisibleLinkRange): cut at the
     * end of the last line, or null when the range starts beyond it.
     */
    public static LinkRange findSegment(LinkRange range, Anchored layout) {
        int lastOffset = layout.lastOffset();
        if (range.start < lastOffset) {
            return new LinkRange(range.provider, range.start, Math.min(range.end, lastOffset));
        }
        return null;
    }
}
