package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function1;

/** A text with link annotations, as the link styling maps its annotations (AnnotatedString.mapAnnotations). */
public final class LinkText {
    public final AnnotatedString text;

    public LinkText(AnnotatedString text) {
        this.text = text;
    }

    /** The text with each annotation range replaced by what transform returns for it. */
    public final AnnotatedString subscribe(Function1 transform) {
        return this.text.mapAnnotations(transform);
    }
}
