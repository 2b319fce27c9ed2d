package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Annotation mappers picked by kind. Kind 23 is TextAnnotatorScope.replaceStyle's: the span style
 * range that follows a link's own range (same start and end) is replaced by the link's merged
 * state style, or by an empty style when there is none; every other range is kept. found tells
 * whether the range just seen was the link.
 */
public final class LinkStyleReplace implements Function1 {
    public final Ref.BooleanRef found;
    public final LinkRange link;
    public final Object style;
    public final byte kind;

    public LinkStyleReplace(Ref.BooleanRef found, LinkRange link, Object style, byte kind) {
        this.found = found;
        this.link = link;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 23: {
                AnnotatedString.Range range = (AnnotatedString.Range) arg;
                Object result = range;
                if (this.found.element && range.getItem() instanceof SpanStyle
                        && range.getStart() == this.link.start && range.getEnd() == this.link.end) {
                    SpanStyle replacement = this.style != null ? (SpanStyle) this.style : emptyStyle();
                    result = new AnnotatedString.Range(replacement, range.getStart(), range.getEnd());
                }
                this.found.element = range.getItem().equals(this.link.provider)
                        && range.getStart() == this.link.start && range.getEnd() == this.link.end;
                return result;
            }
            default:
                throw new IllegalStateException("LinkStyleReplace: no case " + this.kind);
        }
    }

    /** SpanStyle() with every property unspecified. */
    private static SpanStyle emptyStyle() {
        return BasicText.spanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16383);
    }
}
