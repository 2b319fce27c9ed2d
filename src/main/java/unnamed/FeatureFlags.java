/*
 * Holds two static AtomicBoolean flags, both starting false and shared by every thread of the
 * process.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FeatureFlags {
    public static final AtomicBoolean isLoaded = new AtomicBoolean(false);
    public static final AtomicBoolean isRunning = new AtomicBoolean(false);
}
