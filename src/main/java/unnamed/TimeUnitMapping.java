package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Maps each TimeUnit to a fixed case number for switch statements, indexed by ordinal.
 */
public abstract class TimeUnitMapping {
    public static final int[] $SwitchMap$unnamed$TimeUnit;

    static {
        // Sized by values() so every ordinal has a slot; any constant not assigned below keeps 0.
        int[] mapping = new int[TimeUnit.values().length];
        try {
            // Each assignment is guarded so that a constant missing at run time leaves its slot at
            // 0 instead of failing class initialization. With the standard order NANOSECONDS to
            // DAYS, the array reads [6, 7, 5, 4, 3, 2, 1].
            mapping[TimeUnit.DAYS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeUnit.HOURS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeUnit.MINUTES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeUnit.MILLISECONDS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeUnit.NANOSECONDS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeUnit.MICROSECONDS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TimeUnit = mapping;
    }
}
