package unnamed;

import androidx.compose.ui.autofill.ContentType;

/** Compose's autofill content types under the names the autofill structure code reads them by. */
public final class AutofillHints {
    public static final ContentType PASSWORD = ContentType.Companion.getPassword();

    private AutofillHints() {
    }
}
