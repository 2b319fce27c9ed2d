package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;

/** The empty annotated string a text field starts with. */
public final class cf {
    public static final AnnotatedString a = AnnotatedStringKt.emptyAnnotatedString();

    private cf() {
    }
}
