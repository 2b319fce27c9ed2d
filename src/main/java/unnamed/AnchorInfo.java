package unnamed;

import androidx.compose.ui.text.TextLayoutInput;

/** A text layout's input (TextLayoutInput): anchor is the text that was laid out. */
public final class AnchorInfo {
    public final TextLayoutInput input;
    public final Anchor anchor;

    public AnchorInfo(TextLayoutInput input) {
        this.input = input;
        this.anchor = new Anchor(input.getText());
    }
}
