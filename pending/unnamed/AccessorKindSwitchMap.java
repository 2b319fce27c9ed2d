package unnamed;

public abstract class AccessorKindSwitchMap {
    // maps enum ordinals to switch case labels
    public static final int[] $SwitchMap$unnamed$AccessorKind;

    static {
        int[] ordinals = new int[AccessorKind.values().length];
        try {
            ordinals[AccessorKind.PROPERTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccessorKind.PROPERTY_GETTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccessorKind.PROPERTY_SETTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AccessorKind = ordinals;
    }
}
