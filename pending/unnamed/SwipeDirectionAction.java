/*
 * Action for one swipe direction, chosen by variant: 0 means LEFT and any other value RIGHT. Each
 * call runs onSwipe first, then gives BuildersKt3.D the scope and a SuspendTask carrying the
 * direction and controller, and returns Unit. Because onSwipe runs first, its effects come before
 * the task is handed over.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SwipeDirectionAction implements Continuation2 {
    public final byte variant;
    public final Continuation2 onSwipe;
    public final CoroutineScope scope;
    public final PagerController controller;

    public SwipeDirectionAction(Continuation2 onSwipe, CoroutineScope scope, PagerController controller, byte variant) {
        this.variant = variant;
        this.onSwipe = onSwipe;
        this.scope = scope;
        this.controller = controller;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                SwipeDirection left = SwipeDirection.LEFT;
                this.onSwipe.a();
                BuildersKt3.D(this.scope, null, null, new SuspendTask(left, this.controller, null, (byte) 5), 3);
                return Unit.INSTANCE;
            default:
                SwipeDirection right = SwipeDirection.RIGHT;
                this.onSwipe.a();
                BuildersKt3.D(this.scope, null, null, new SuspendTask(right, this.controller, null, (byte) 5), 3);
                return Unit.INSTANCE;
        }
    }
}
