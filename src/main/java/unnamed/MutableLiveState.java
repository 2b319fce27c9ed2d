package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/**
 * An observable value as the shrunk code types it: the runtime's MutableState (made with
 * mutableStateOf and the structural-equality policy), which does the snapshot work. Reads in a
 * composition or snapshot observer are tracked and writes notify them, as with any state.
 * SnapshotCell and MutableCell are the names LazyLoadState and ActionHandler give it.
 */
public final class MutableLiveState implements MutableState<Object>, ListenableValue, SnapshotCell, MutableCell {
    public final MutableState<Object> state;

    public MutableLiveState(Object value) {
        this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return this.state.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.state.setValue(value);
    }

    @Override
    public Object component1() {
        return this.state.component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return this.state.component2();
    }
}
