/*
 * Holds loading and visibility flags as snapshot state, a pending queue with starting capacity 16
 * and a last-time stamp, and renders a Compose content function. The function starts an effect
 * only while the content is visible or loading. The effect object captures a remembered nullable
 * state cell and this instance, is rebuilt whenever this instance changes, and is handed to
 * runEffect together with this instance. After composition the restart scope is re-registered so
 * Content can be recomposed with the same changed flags.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public final class LazyLoadState {
    public final NodeStack pending = new NodeStack(new PendingEntry[16]);
    public final SnapshotCell isLoading;
    public long lastTime;
    public final SnapshotCell isVisible;

    public LazyLoadState() {
        this.isLoading = AppUtils2.createState(Boolean.FALSE);
        // Long.MIN_VALUE lies below any real long timestamp.
        this.lastTime = Long.MIN_VALUE;
        this.isVisible = AppUtils2.createState(Boolean.TRUE);
    }

    public final void Content(UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-318043801);
        // The 4 bit marks this instance as changed and the 2 bit as unchanged, OR-ed with the
        // caller's flags. With changed == 0 and an unchanged instance, flags is 2, so (flags & 3)
        // != 2 is false and shouldExecute may skip the body.
        int flags = (impl.changed(this) ? 4 : 2) | changed;
        if (impl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Object remembered = impl.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                remembered = AppUtils2.createState(null);
                impl.updateRememberedValue(remembered);
            }

            MutableCell state = (MutableCell) remembered;
            // The effect only runs while visible or loading.
            if (!((Boolean) this.isVisible.getValue()) && !((Boolean) this.isLoading.getValue())) {
                // Distinct replace-group keys keep the empty branch and the effect branch from
                // sharing remembered slots.
                impl.startReplaceGroup(-143455237);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-144841960);
                boolean changedThis = impl.changed(this);
                Object effect = impl.rememberedValue();
                if (changedThis || effect == empty) {
                    effect = new BitmapPool(state, this, null);
                    impl.updateRememberedValue(effect);
                }

                BuildersKt3.runEffect(impl, (Function2) effect, this);
                impl.endGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ServerOnConnect(this, changed, (byte) 14));
        }
    }
}
