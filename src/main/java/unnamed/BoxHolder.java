package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * A text field's value (ui-text's TextFieldValue): the text, the selection as a packed TextRange,
 * and the range being composed by the input method, or null when nothing is.
 */
public final class BoxHolder {
    public final AnnotatedString text;
    public final long selection;
    public final TextDefaults composition;

    public BoxHolder(AnnotatedString text, long selection, TextDefaults composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
