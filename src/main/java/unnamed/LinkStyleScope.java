package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * The styling of a text's links (foundation's TextAnnotatorScope): source is the text as given,
 * result the text with each link's current state style applied (SwitchLambda case 27 sets it).
 */
public final class LinkStyleScope {
    public final LinkText source;
    public AnnotatedString result;

    public LinkStyleScope(AnnotatedString text) {
        this.source = new LinkText(text);
        this.result = text;
    }
}
