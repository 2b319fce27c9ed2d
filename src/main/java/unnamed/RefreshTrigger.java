package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bumps the library screen's refresh count, which re-runs the effect that loads and sorts the
 * library list (it is keyed on the count). The screen hands one to each source of changes: the
 * setlist sync (kind 1), the list's own refresh (kind 2) and the picker's import callback (kind 0,
 * which takes the import result and ignores it).
 */
public final class RefreshTrigger implements Thunk, Function1 {
    public final Counter counter;
    public final byte kind;

    public RefreshTrigger(Counter counter, byte kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.counter.setIntValue(this.counter.getIntValue() + 1);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object result) {
        return invoke();
    }
}
