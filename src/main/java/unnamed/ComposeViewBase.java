package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;

/**
 * Compose ui's AbstractComposeView under the names its subclasses use: the composable content is
 * b (Content) and e creates the composition.
 */
public abstract class ComposeViewBase extends AbstractComposeView {

    public ComposeViewBase(Context context) {
        super(context);
    }

    /** The view's composable content, as Content(Composer, int). */
    public abstract void b(Composer composer, int changed);

    @Override
    public final void Content(Composer composer, int changed) {
        b(composer, changed);
    }

    /** createComposition. */
    public final void e() {
        createComposition();
    }
}
