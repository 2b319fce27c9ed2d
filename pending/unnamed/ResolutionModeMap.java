package unnamed;

public abstract class ResolutionModeMap {
    // Switch case index for each ResolutionMode ordinal
    public static final int[] $SwitchMap$unnamed$ResolutionMode;

    static {
        // Maps each enum ordinal to a switch case number; unlisted ordinals stay 0.
        int[] cases = new int[ResolutionMode.values().length];
        // NoSuchFieldError is caught so that a missing constant leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            cases[ResolutionMode.FROM_DEPENDENCIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ResolutionMode.FROM_CLASS_LOADER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ResolutionMode.FALLBACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ResolutionMode = cases;
    }
}
