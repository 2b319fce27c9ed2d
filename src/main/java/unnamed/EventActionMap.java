/*
 * Builds a table that maps each SharingCommand ordinal to a case number from 1 to 3; slots with no
 * entry stay 0.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingCommand;

/**
 * Switch table that maps {@link ShareCommand} constants to case numbers.
 */
public abstract class EventActionMap {
    public static final int[] $SwitchMap$unnamed$ShareCommand;

    static {
        int[] table = new int[SharingCommand.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            table[SharingCommand.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[SharingCommand.STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[SharingCommand.STOP_AND_RESET_REPLAY_CACHE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ShareCommand = table;
    }
}
