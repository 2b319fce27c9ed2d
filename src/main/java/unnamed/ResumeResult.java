package unnamed;

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;

/**
 * The result of a LifecycleResumeEffect body whose onPauseOrDispose block is empty (the update
 * screen's changelog check): nothing is undone on pause or dispose.
 */
public final class ResumeResult implements LifecyclePauseOrDisposeEffectResult {
    @Override
    public final void runPauseOrOnDisposeEffect() {
    }
}
