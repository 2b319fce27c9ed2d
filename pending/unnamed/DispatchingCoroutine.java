/*
 * Launches start and stop work as undispatched coroutines on the channel's scope, and runs
 * dispatch blocks through a delegate at user-input priority. launchStart and launchStop launch
 * only while attached and only when their dispatcher is not the matching layout default.
 * launchStop and dispatch also need an orientation and do nothing without one. dispatch hands back
 * the suspension marker when the delegate suspends, otherwise Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class DispatchingCoroutine extends PlaybackChannel {
    public boolean fastPath;
    public TriFunction dispatcher;
    public TriFunction ioDispatcher;
    public DispatchDelegate delegate;
    public boolean cancelled;

    @Override
    public final boolean usesFastPath() {
        return this.fastPath;
    }

    @Override
    public final void launchStart(long position) {
        // Skipped while detached or when dispatcher equals ModifierUtils.defaultLayout, so nothing
        // is started for the default layout.
        if (this.attached && !ObjectUtils.areEqual(this.dispatcher, ModifierUtils.defaultLayout)) {
            BuildersKt2.launch(
                    this.coroutineScope(),
                    null,
                    StartMode.UNDISPATCHED,
                    new StartBlock(this, position, null),
                    1
            );
        }
    }

    @Override
    public final void launchStop(DragOffset offset) {
        if (this.attached && !ObjectUtils.areEqual(this.ioDispatcher, ModifierUtils.alternateLayout)) {
            Orientation orientation = this.orientation;
            // Without an orientation there is nothing to build the stop request from, so the call
            // does nothing.
            if (orientation != null) {
                BuildersKt2.launch(
                        this.coroutineScope(),
                        null,
                        StartMode.UNDISPATCHED,
                        new DownloadRequest(this, offset, orientation, null, (byte)5),
                        1
                );
            }
        }
    }

    @Override
    public final Object dispatch(DownloadRequest request, TaskContinuation continuation) {
        Orientation orientation = this.orientation;
        if (orientation == null) return Unit.INSTANCE;

        DownloadRequest block = new DownloadRequest(request, this, orientation, null, (byte)4);
        Object outcome = this.delegate.runWithPriority(InputPriority.UserInput, block, continuation);
        // Passing COROUTINE_SUSPENDED back lets the caller suspend; any other outcome is dropped
        // and replaced by Unit.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) return outcome;

        return Unit.INSTANCE;
    }

    public DispatchingCoroutine(Function1 handler, boolean enabled, SourceHolder source, Orientation orientation) {
        super(handler, enabled, source, orientation);
    }
}
