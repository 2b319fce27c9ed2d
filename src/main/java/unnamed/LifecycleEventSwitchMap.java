/*
 * Maps Lifecycle.Event ordinals to case numbers 1 to 4 for start, stop, resume and pause; every
 * other event stays 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$ed2;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        // Each entry is guarded on its own, so a constant missing at runtime leaves only its slot
        // at 0.
        try {
            is[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            is[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            is[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$ed2 = is;
    }

    public LifecycleEventSwitchMap() {
    }
}
