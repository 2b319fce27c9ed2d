package unnamed;

/**
 * Switch table that maps {@link ShareCommand} constants to case numbers.
 */
public abstract class EventActionMap {
    public static final int[] $SwitchMap$unnamed$ShareCommand;

    static {
        // Constants without an entry stay 0, which matches no case.
        int[] table = new int[ShareCommand.values().length];
        // Each entry is guarded separately, so a missing constant skips only its own entry.
        try {
            table[ShareCommand.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[ShareCommand.STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[ShareCommand.STOP_AND_RESET_REPLAY_CACHE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ShareCommand = table;
    }
}
