package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import android.app.Dialog;
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect and LifecycleResumeEffect bodies picked by $id$.
 * Case 25: the library screen's LifecycleResumeEffect (UiUtils.b) on its pair action
 * ImportController (first) and its opening flag (second); its result runs on pause or dispose.
 * Case 21: the DisposableEffect of Compose's InfiniteTransition.animateValue (see
 * ComposeHelpers.rememberScrollState): the transition runs the animation state while it stays in
 * the composition, and drops it when the effect leaves.
 * As a DisposableEffectResult (built with the id first, see TaskDispatcher), dispose() undoes an
 * effect: case 11 dismisses the dialog the effect showed; 7 and 9 are library onDispose bodies.
 */
public final class DisposeAction implements Function1, DisposableEffectResult {

    public final byte $id$;
    public final Object first;
    public final Object second;

    public DisposeAction(Object first, Object second, byte id) {
        this.$id$ = id;
        this.first = first;
        this.second = second;
    }

    public DisposeAction(byte id, Object first) {
        this.$id$ = id;
        this.first = first;
        this.second = null;
    }

    @Override
    public void dispose() {
        switch (this.$id$) {
            case 7:
                // material3 BasicTooltipBox's DisposableEffect(state) { onDispose { state.onDispose() } }
                // (TaskDispatcher case 14).
                ((TooltipState) this.first).onDispose();
                return;
            case 9:
                // animation-core updateTransition's DisposableEffect(transition) { onDispose {
                // transition.onDisposed() } } (TaskDispatcher case 15).
                ((Transition) this.first).onDisposed$animation_core();
                return;
            case 11:
                ((Dialog) this.first).dismiss();
                return;
            default:
                throw new IllegalStateException("DisposeAction: no dispose case " + this.$id$);
        }
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.$id$) {
            case 21: {
                ((DisposableEffectScope) obj).getClass();
                InfiniteTransition transition = (InfiniteTransition) this.first;
                InfiniteTransition.TransitionAnimationState animation = (InfiniteTransition.TransitionAnimationState) this.second;
                transition.addAnimation$animation_core(animation);
                return (DisposableEffectResult) () -> transition.removeAnimation$animation_core(animation);
            }
            case 25: {
                // The library screen's LifecycleResumeEffect on its pair action ImportController:
                // when the screen pauses or leaves, the opening flag is cleared (onPauseOrDispose).
                ((LifecycleResumePauseEffectScope) obj).getClass();
                DisposableEffectResult controller = (DisposableEffectResult) this.first;
                MutableState opening = (MutableState) this.second;
                return (LifecyclePauseOrDisposeEffectResult) () -> {
                    controller.dispose();
                    opening.setValue(Boolean.FALSE);
                };
            }
            default:
                throw new IllegalStateException("DisposeAction: no case " + this.$id$);
        }
    }
}
