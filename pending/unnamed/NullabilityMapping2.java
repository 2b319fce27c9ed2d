package unnamed;

public abstract class NullabilityMapping2 {
    public static final int[] $SwitchMap$unnamed$NullabilityKind;

    static {
        // Maps each constant's ordinal to a one-based switch label. A slot stays 0 for other
        // constants, and also when a constant is missing at runtime, since NoSuchFieldError is
        // caught.
        int[] ordinals = new int[NullabilityKind.values().length];
        try {
            ordinals[NullabilityKind.NOT_NULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NullabilityKind.NULLABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NullabilityKind = ordinals;
    }
}
