package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.runtime.snapshots.StateObject;
import kotlin.Unit;

/**
 * The read observer of a derived-state calculation: records each state object read, with the
 * smallest nesting level (relative to the calculation's) it was read at. Reading the derived
 * state itself is an error.
 */
public final class DependencyRecorder implements UnaryFunction {
    private final Object state;
    private final NestingCounter counter;
    private final MutableObjectIntMap dependencies;
    private final int baseDepth;

    public DependencyRecorder(Object state, NestingCounter counter, MutableObjectIntMap dependencies, int baseDepth) {
        this.state = state;
        this.counter = counter;
        this.dependencies = dependencies;
        this.baseDepth = baseDepth;
    }

    @Override
    public Object invoke(Object read) {
        if (read == state) {
            throw new IllegalStateException("A derived state calculation cannot read itself");
        }
        if (read instanceof StateObject) {
            int level = counter.depth - baseDepth;
            dependencies.set(read, Math.min(level, dependencies.getOrDefault(read, Integer.MAX_VALUE)));
        }
        return Unit.INSTANCE;
    }
}
