package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;
import androidx.compose.foundation.text.selection.SelectedTextType;

/**
 * The state of Compose foundation's PlatformSelectionBehaviorsImpl that its text classification
 * session step reads and writes: the context, the kind of selected text, and the session once made.
 */
public final class ClassifierRequest {
    public final Context context;
    public final SelectedTextType type;
    public TextClassifier classifier;

    public ClassifierRequest(Context context, SelectedTextType type) {
        this.context = context;
        this.type = type;
    }
}
