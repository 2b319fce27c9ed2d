/*
 * Runs its initializer on the first getValue, caches the result and then drops the initializer.
 * getValue reads the volatile field first and rechecks under the lock, so concurrent first calls
 * compute only once. If the initializer throws, nothing is cached and a later call runs it again.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;

public final class LazyValue implements Lazy, Serializable {
    public ChannelSource initializer;
    public volatile Object cachedValue;
    public final Object lock;

    public LazyValue(ChannelSource channelSource) {
        this.initializer = channelSource;
        // A sentinel, not null, marks the value as not computed, so a computed null is still
        // cached.
        this.cachedValue = LazyUninitialized.INSTANCE;
        // The lock is the instance itself.
        this.lock = this;
    }

    @Override
    public final boolean isInitialized() {
        return this.cachedValue != LazyUninitialized.INSTANCE;
    }

    @Override
    public final Object getValue() {
        Object value = this.cachedValue;
        LazyUninitialized lazyUninitialized = LazyUninitialized.INSTANCE;
        if (value != lazyUninitialized) {
            return value;
        }
        Object computed;
        synchronized (this.lock) {
            computed = this.cachedValue;
            if (computed == lazyUninitialized) {
                ChannelSource channelSource = this.initializer;
                computed = channelSource.invoke();
                this.cachedValue = computed;
                // The initializer is cleared only after the value is stored, so it can no longer
                // be reached once it is no longer needed.
                this.initializer = null;
            }
        }
        return computed;
    }

    @Override
    public final String toString() {
        // toString never starts the computation.
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
