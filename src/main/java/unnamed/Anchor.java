package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** The text a link scope was built for; two anchors are equal when their texts are. */
public final class Anchor {
    public final AnnotatedString text;

    public Anchor(AnnotatedString text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Anchor && this.text.equals(((Anchor) other).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }
}
