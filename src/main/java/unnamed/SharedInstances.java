package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;

/** Shared stateless instances. */
public final class SharedInstances {
    private SharedInstances() {
    }

    /**
     * The prefetch handle returned when nothing was scheduled (foundation's DummyHandle): cancelling
     * or hurrying it does nothing.
     */
    public static final LazyLayoutPrefetchState.PrefetchHandle emptyPrefetchTask = new LazyLayoutPrefetchState.PrefetchHandle() {
        @Override
        public void cancel() {
        }

        @Override
        public void markAsUrgent() {
        }
    };
}
