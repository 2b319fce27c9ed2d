/*
 * Builds a lookup table indexed by InitState ordinal in which NotInitialized maps to 1 and every
 * other constant stays 0.
 */
package unnamed;

// Maps InitState constants to switch case indices.
public abstract class InitStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$InitState;

    static {
        int[] is = new int[InitState.values().length];
        try {
            is[InitState.NotInitialized.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$InitState = is;
    }
}
