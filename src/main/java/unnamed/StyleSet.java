package unnamed;

import androidx.compose.ui.text.SpanStyle;

/**
 * The styles of a link (ui-text's TextLinkStyles): spanA is the plain style, spanB the focused,
 * spanC the hovered and spanD the pressed one; any of them may be null. The focused, hovered and
 * pressed styles are merged onto the plain one while the link is in that state.
 */
public final class StyleSet {
    public final SpanStyle spanA;
    public final SpanStyle spanB;
    public final SpanStyle spanC;
    public final SpanStyle spanD;

    public StyleSet(SpanStyle spanA, SpanStyle spanB, SpanStyle spanC, SpanStyle spanD) {
        this.spanA = spanA;
        this.spanB = spanB;
        this.spanC = spanC;
        this.spanD = spanD;
    }
}
