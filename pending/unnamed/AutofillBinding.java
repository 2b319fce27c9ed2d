/*
 * Ties an AndroidComposeView to an AutofillListener and, when constructed, flags the view as
 * important for autofill and records its AutofillId.
 */
package unnamed;
import androidx.compose.ui.platform.AndroidComposeView;

import android.view.autofill.AutofillId;

/**
 * Marks a view as important for autofill and keeps its {@link AutofillId}.
 */
public final class AutofillBinding implements Binding {
    public final AndroidComposeView aView;
    public final AutofillListener autoFill;
    public final AutofillId autofillId;

    public AutofillBinding(AndroidComposeView view, AutofillListener listener) {
        aView = view;
        autoFill = listener;
        aView.setImportantForAutofill(1);
        AutofillId id = aView.getAutofillId();
        // A view without an AutofillId cannot be bound, because the constructor throws instead of
        // storing null.
        if (id == null) {
            throw DbUtils.illegalState("Required value was null.");
        }

        this.autofillId = id;
    }
}
