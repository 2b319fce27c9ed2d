package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of TypedBase.showProgress: recomposes the progress dialog with the same
 * title, message, progress and cancel action, and the caller's flags with bit 0 forced on.
 */
public final class ProgressRestartLambda implements Function2 {
    public final String title;
    public final String message;
    public final Float progress;
    public final ChannelSource onCancel;
    public final int changed;

    public ProgressRestartLambda(String title, String message, Float progress, ChannelSource onCancel, int changed) {
        this.title = title;
        this.message = message;
        this.progress = progress;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        TypedBase.showProgress(this.title, this.message, this.progress, this.onCancel, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
